/*
 * Represents one RAID group by number, and equality compares only rg_no. Its menu lists four
 * actions, two of them relabelled through overridden menu keys. Its parent in the tree is the
 * unconfigured-RG node.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * 構成ツリー（RG/LU詳細表示）の選択オブジェクト（グラフィック用）<br>
 * RGを表すオブジェクト。<br>
 */
public class DFViewObjRG extends DFViewObj {
	public DFViewObjRG(int rg_no) {
		super();
		assoc_kind = 1;
		this.rg_no = rg_no;
	}

	/**
	 * 対象のRGの番号．
	 */
	int rg_no;
	/**
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#equals
	 */
	public boolean equals(DFViewObj obj){
		if(null == obj){
			return false;
		}
		if(!(obj instanceof DFViewObjRG)){
			return false;
		}
		DFViewObjRG dd = (DFViewObjRG)obj;
		if(rg_no != dd.getRGNo()){
			return false;
		}
		return true;
	}
	public int getRGNo(){
		return rg_no;
	}
	
	/**
	 * オーバーライドされた無名クラスでメニュー追加項目を入れ替えます。<br>
	 * @param base 表示対象詳細画面
	 * @return ポップアップメニュー
	 */
	public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit, ConmanMode mode){

		
		unit.isFormattingQueue();
		
		// Each action gets setCheckTabPanel(false, ...) and is added in array order. The two
		// RGCreateAction entries differ only by their integer argument, 2 and 0.
		CAction[] actions = {
				// LU増設で表示するメニュー項目を「LU追加」に変更する。
				new LuCreateAction(base.getArrayViewerListener(), unit){
					// 表示名をLU作成から「LU追加」に変更する
					public String getMenuKey(){ return "MENU_ADD_LU"; }
				},
				new RGCreateAction(base.getArrayViewerListener(), unit,2),
				// メニューの表示名を
				// メニュー「ドライブ割当(ドライブ設定)」から
				// メニュー「ドライブ割当」に変更する
				new DriveConfigurationAction(base, unit){public String getMenuKey(){return "MENU_POPUP_DRIVECONFIG";}},
				new RGCreateAction(base.getArrayViewerListener(), unit,0)
		};
		
		DFPopupMenu menu = new DFPopupMenu();
		
		for(int i=0;i<actions.length;i++){
			actions[i].setCheckTabPanel(false, base.getArrayViewerListener());
			menu.addAction(actions[i], mode);
		}
		
		return menu;
	}
	
	/**
	 * A new DFViewObjRAIDGroups is returned on each call. Because that class's equals only checks
	 * the type, comparing parents of two RG objects still gives a match.
	 */
	@Override
	public DFViewObj getParentObj() {
		// 親オブジェクトを返す（未構成のRG）
		return new DFViewObjRAIDGroups();
	}

}
