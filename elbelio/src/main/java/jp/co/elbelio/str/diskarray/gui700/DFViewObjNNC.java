/*
 * Wraps a tree node together with a type code and a unit number, so the tree can show the node and
 * build its context menu. Equality looks only at type and nnc, so objects with different wrapped
 * nodes or targets still match. getPopupMenu picks its single action by the runtime class of the
 * wrapped node. getName and getIconBaseName answer only for type 0 and return null for every other
 * type.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class DFViewObjNNC extends DFViewObj {
	/**
	 * getPopupMenu and getName cast this node, so its class decides which menu and which name
	 * appear.
	 */
	private Object o;
	private int type;
	private int nnc;
	
	/**
	 * Is -1 when the object is built through the three-argument constructor; getPopupMenu never
	 * reads this field.
	 */
	private int nncTarget;
	
	public static final int TYPE_NAS=0;
	public static final int TYPE_NNC=1;
	public static final int TYPE_SYSTEM=2;
	public static final int TYPE_USER=3;
	
	public DFViewObjNNC(Object o, int type, int nnc){
		this(o,type,nnc,-1);
	}
	

	public DFViewObjNNC(Object o, int type, int nnc, int nncTarget){
		this.o = o;
		this.type = type;
		this.nnc = nnc;
		this.nncTarget = nncTarget;
	}
	
	// 表示オブジェクトが等しいかチェックする
	public boolean equals(DFViewObj obj){
		if ((obj instanceof DFViewObjNNC)){
			DFViewObjNNC nnc1 = (DFViewObjNNC)obj;
			if(type == nnc1.getType()) {
				if(nnc == nnc1.getNNC()) {
					return true;
				}
			}
		}
		
		return false;
	}

	public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit, ConmanMode conmode){
		if(o instanceof DFTreeNodeNASSys) {
			// The target passed to the action comes from the tree node, not from this object's
			// nncTarget.
			int nncTarget=((DFTreeNodeNASSys)o).getNNCTarget();
			CAction[] actions = {new NASSysLUModifyAction(
					base
					, unit
					, base.getArrayViewerListener()
					, nncTarget)};
			
			DFPopupMenu menu = new DFPopupMenu();
			
			for(int i_actions=0; i_actions<actions.length; i_actions++){
				// Tab-panel checking is switched off for the action, using the viewer listener,
				// before the menu adds the action for the current mode.
				actions[i_actions].setCheckTabPanel(false, base.getArrayViewerListener());
				menu.addAction(actions[i_actions], conmode);
			}

			return menu;
		} 
		if(o instanceof DFTreeNodeNASUser) {
		int nncTarget=((DFTreeNodeNASUser)o).getNNCTarget();
		CAction[] actions = {new NASUserLUModifyAction(
				base
				, unit
				, base.getArrayViewerListener()
				, nncTarget)};
		
		DFPopupMenu menu = new DFPopupMenu();
		
		for(int i_actions=0; i_actions<actions.length; i_actions++){
			actions[i_actions].setCheckTabPanel(false, base.getArrayViewerListener());
			menu.addAction(actions[i_actions], conmode);
		}

		return menu;
		} 
		
		// Nodes of any other class get no popup menu.
		return null;
	}
	
	public int getType() {
		return type;
	}
	
	public int getNNC() {
		return nnc;
	}
	
	public int getNNCTarget() {
		return nncTarget;
	}
	
	public String getName(DFUnit unit){
		switch(type) {
		case 0:
			// Relies on o being a DFTreeNodeNAS whenever type is 0; any other class here fails the
			// cast.
			return ((DFTreeNodeNAS)o).getName();
		}
		return null;
	}
	
	public String getIconBaseName(){
		switch(type) {
		case 0:
			return "functions/NAS";
		}
		
		return null;
	}
}
