/*
 * Option node below an HG entry, addressed like the mapping node by controller, port, HG number
 * and a forTarget flag, and equals compares all four. Its popup nests a simple-option set action
 * and a full-option set action inside a labelled submenu rather than at the top level. The parent
 * is a DFViewObjHG2 holding a one-element array with the HG number.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.CMenu;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

// HGツリーの、HGoption側描画用ビューオブジェクト
public class DFViewObjHGOption2 extends DFViewObj{


	private int ctl_no;
	private int port_no;
	private int hg_no;
	private boolean forTarget = false;

	public DFViewObjHGOption2( int ctl_no , int port_no , int hg_no){
		assoc_kind = 2;
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.hg_no = hg_no;
	}

	public void setForTarget( boolean forTarget ){
		this.forTarget = forTarget;
	}

	public boolean isForTarget(){
		return forTarget;
	}

	public boolean equals( DFViewObj target ){
		// nullチェック
		if( null == target ){
			return false;
		}

		if( !(target instanceof DFViewObjHGOption2) ){
			return false;
		}

		DFViewObjHGOption2 obj = (DFViewObjHGOption2)target;
		if( ctl_no != obj.getCtlNo() ){
			return false;
		}
		if( port_no != obj.getPortNo() ){
			return false;
		}
		if( hg_no != obj.getHGNo() ){
			return false;
		}
		if( forTarget != obj.isForTarget() ){
			return false;
		}

		return true;
	}


	public int getCtlNo(){
		return ctl_no;
	}

	public int getPortNo(){
		return port_no;
	}

	public int getHGNo(){
		return hg_no;
	}


	public JPopupMenu getPopupMenu( UnitDetailFrameBase frame , DFUnit df_unit,ConmanMode cmd_mode ){
		CAction act=null;

		CAction[] acts=new CAction[2];
		act=new HGSetSimpleOptionAction2(frame,df_unit,frame.getArrayViewerListener());
		acts[0]=act;
		act=new HGSetOptionAction2(frame,df_unit,frame.getArrayViewerListener());
		acts[1]=act;
		DFPopupMenu pop = new DFPopupMenu();

		CMenu cmnu = new CMenu(DiskArrayUtility.getLabelStr("HGMENU_SETOPTION700"));

		// An invisible CMenu with an empty label key is added first, so the labelled submenu
		// becomes the popup's second component.
		JMenu dmenu = new CMenu(DiskArrayUtility.getLabelStr(""));
		dmenu.setVisible(false);
		pop.add(dmenu);
		pop.add(cmnu);

		for( int inx = 0 ; inx< acts.length ; inx++ ){
			// The static DFPopupMenu.addAction variant adds each action to the submenu with the
			// command mode, not to the popup itself, and no tab-panel check is set here.
			DFPopupMenu.addAction(cmnu,acts[inx],cmd_mode);
		}


		return pop;
	}


	public DFViewObj getParentObj(){
		int[] m_ports={hg_no};
		return new DFViewObjHG2(ctl_no,port_no,m_ports);
	}

}
