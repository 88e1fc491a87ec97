/*
 * Represents a pair keyed by its P-VOL number, and equality compares only that number. The popup
 * menu offers a single create action whose class depends on the array type.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui700.QSCreateVVOLAction;

/**
 * Pair Informationを表すオブジェクト
 */
public class DFViewObjPairInformation extends DFViewObj {
	int pvol_lun;
	
	public DFViewObjPairInformation(int pvol_lun) {
		super();
		assoc_kind = 3;
		this.pvol_lun = pvol_lun;
	}

	/**
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#equals
	 */
	public boolean equals(DFViewObj obj){
		if(null == obj){
			return false;
		}
		if(!(obj instanceof DFViewObjPairInformation)){
			return false;
		}
		DFViewObjPairInformation dd = (DFViewObjPairInformation)obj;
		if(pvol_lun != dd.getPvolLun()){
			return false;
		}
		return true;
	}

	/**
	 * 指定したペアのPVOLのLDEV No．を取得します．
	 * @return LDEV No．
	 */
	public int getPvolLun() {
		return pvol_lun;
	}
	
	/**
	 * ポップアップメニューを取得する
	 * @param base 表示対象詳細画面
	 * @return ポップアップメニュー
	 */	
	public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit, ConmanMode mode){

		CAction[] actions = new CAction[1];
		
		// Only DF700 gets the virtual-volume creation action; every other type, DF600 and DF800
		// included, gets the snapshot-image action.
		if(unit.getDFType() == DFUnit.DF700 ) {
			actions[0] = new QSCreateVVOLAction(base,unit,base.getArrayViewerListener());
		} else {
			actions[0] = new SnapshotCreateSnapshotImageAction(base,unit,base.getArrayViewerListener());
		}

		DFPopupMenu menu = new DFPopupMenu();

		for(int i=0;i<actions.length;i++){
			menu.addAction(actions[i], mode);
		}
		return menu;
	}
}
