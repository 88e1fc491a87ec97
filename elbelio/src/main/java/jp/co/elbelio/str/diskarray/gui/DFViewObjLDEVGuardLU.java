/*
 * Builds the right-click menu for an LU under LDEV Guard, and chooses between two action families
 * by array type. Both variants build the same items. There is an access-attribute radio submenu
 * with three items and an S-VOL radio submenu with two. The item matching the LU's current setting
 * is pre-selected, and a retention-term item comes last. The LU whose settings are read comes from
 * the listener's current selection, not from lu_no. It is read only when that selection is itself
 * an LDEV Guard LU object; otherwise the menus are still built but nothing is pre-selected.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuGuard;
import jp.co.elbelio.str.diskarray.gui700.ChangeAccessLevelAction2;
import jp.co.elbelio.str.diskarray.gui700.ExtendRetentionTermAction2;

/**
 * 構成ツリー（RG/LU詳細表示）の選択オブジェクト（グラフィック用）<br>
 * LDEV Guard設定対象のLUを表すオブジェクト。<br>
 */
public class DFViewObjLDEVGuardLU extends DFViewObj{
	/** LUの番号 */
	private int lu_no;
	
	/**
	 * コンストラクタ
	 * @param lu_no	LUの番号
	 */
	public DFViewObjLDEVGuardLU(int lu_no){
		// The menu builders read this number back through getLUNo and use it directly as the index
		// into the LU guard array.
		this.lu_no = lu_no;
		assoc_kind = 5;
	}
	
	/**
	 * 対象LUの番号
	 * @return LUの番号
	 */
	public int getLUNo(){
		return lu_no;
	}
	
	/**
	 * ポップアップメニューを取得する
	 * @param base 表示対象詳細画面
	 * @param unit 表示対象DFUnit
	 * @return ポップアップメニュー
	 */
	public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit, ConmanMode mode){

		JPopupMenu menu = null;

		// DF600 gets the first action family, and DF700 and DF800 share the second. Any other type
		// falls through both branches, so the method returns null.
		if ( unit.getDFType() == DFUnit.DF600 ){
			menu = getPopupMenuDF600(base, unit, mode);
		} else if ( unit.getDFType() == DFUnit.DF700 ||  unit.getDFType() == DFUnit.DF800 ){
			menu = getPopupMenuDF700(base, unit, mode);
		}

		return menu;
	}

	public JPopupMenu getPopupMenuDF600(UnitDetailFrameBase base, DFUnit unit, ConmanMode mode){

		ArrayViewerListener varl = base.getArrayViewerListener();

		DFPopupMenu menu = new DFPopupMenu();

		int index = -1;
		LuGuard lu = null;

		// If the listener's selection is not an LDEV Guard LU, lu stays null and both
		// pre-selection blocks below are skipped.
		if(varl.getDFViewObj() instanceof DFViewObjLDEVGuardLU) {
			DFViewObjLDEVGuardLU vol = (DFViewObjLDEVGuardLU)varl.getDFViewObj();
			index = vol.getLUNo();
			// The LU number is used as the array index as it stands, so LU 4 reads
			// getLuGuards()[4].
			lu = unit.getAllInfo().getLuGuardInformation().getLuGuards()[index];
		}

		JMenu attrMenu = new CMenu(DiskArrayUtility.getLabelStr("LDEVGUARD_MENU_ATTR"));
		menu.add(attrMenu);

		// The integer argument 0 to 4 is unique across both submenus and tells each action which
		// setting it targets; 0 to 2 are the access attributes.
		CAction[] attrActions = {
				/** Read/Writeアクセス属性変更メニュー */
				new ChangeAccessLevelAction(base, unit, varl, 0),
				/** Read Only 属性変更メニュー */
				new ChangeAccessLevelAction(base, unit, varl, 1),
				/** Protect属性変更メニュー */
				new ChangeAccessLevelAction(base, unit, varl, 2), };

		DFPopupMenu.addRadioPopupMenuAction(attrMenu, attrActions, mode);

		if(null != lu) {
			// 現在の設定に応じて選択状態にする
			int index_ = -1;
			// Maps access level ID 1, 2 or 3 onto submenu positions 0, 1 or 2; for example, ID 2
			// selects position 1. Any other ID leaves all three items unselected.
			switch( lu.getAccessLevelID() ) {
			case 1:
				index_ = 0;
				break;
			case 2:
				index_ = 1;
				break;
			case 3:
				index_ = 2;
				break;
			}
			if( -1 != index_ ) {
				((JRadioButtonMenuItem)attrMenu.getMenuComponent( index_ )).setSelected( true );
			}
		}

		JMenu svolMenu = new CMenu(DiskArrayUtility.getLabelStr("LDEVGUARD_MENU_SVOL"));
		menu.add(svolMenu);

		CAction[] svolActions = {
				/** S-VOL Enable属性変更メニュー */
				new ChangeAccessLevelAction(base, unit, varl, 3),
				/** S-VOL Disable属性変更メニュー */
				new ChangeAccessLevelAction(base, unit, varl, 4), };

		DFPopupMenu.addRadioPopupMenuAction(svolMenu, svolActions, mode);

		if(null != lu) {
			// 現在の設定に応じて選択状態にする
			int index_ = -1;
			// S-VOL ID 1 selects position 0 and ID 2 selects position 1; any other value selects
			// nothing.
			switch( lu.getSVOLID() ) {
			case 1:
				index_ = 0;
				break;
			case 2:
				index_ = 1;
				break;
			}
			if( -1 != index_ ) {
				((JRadioButtonMenuItem)svolMenu.getMenuComponent( index_ )).setSelected( true );
			}
		}

		/** 保持期間設定メニュー */
		menu.addAction(new ExtendRetentionTermAction(base, unit, varl), mode);

		return menu;
	}

	/**
	 * Same layout and selection logic as the DF600 variant; only the action classes differ, so any
	 * change to the menu structure has to be made in both methods.
	 */
	public JPopupMenu getPopupMenuDF700(UnitDetailFrameBase base, DFUnit unit, ConmanMode mode){

		ArrayViewerListener varl = base.getArrayViewerListener();

		DFPopupMenu menu = new DFPopupMenu();

		int index = -1;
		LuGuard lu = null;

		if(varl.getDFViewObj() instanceof DFViewObjLDEVGuardLU) {
			DFViewObjLDEVGuardLU vol = (DFViewObjLDEVGuardLU)varl.getDFViewObj();
			index = vol.getLUNo();
			lu = unit.getAllInfo().getLuGuardInformation().getLuGuards()[index];
		}

		JMenu attrMenu = new CMenu(DiskArrayUtility.getLabelStr("LDEVGUARD_MENU_ATTR"));
		menu.add(attrMenu);

		CAction[] attrActions = {
				/** Read/Writeアクセス属性変更メニュー */
				new ChangeAccessLevelAction2(base, unit, varl, 0),
				/** Read Only 属性変更メニュー */
				new ChangeAccessLevelAction2(base, unit, varl, 1),
				/** Protect属性変更メニュー */
				new ChangeAccessLevelAction2(base, unit, varl, 2), };

		DFPopupMenu.addRadioPopupMenuAction(attrMenu, attrActions, mode);

		if(null != lu) {
			// 現在の設定に応じて選択状態にする
			int index_ = -1;
			switch( lu.getAccessLevelID() ) {
			case 1:
				index_ = 0;
				break;
			case 2:
				index_ = 1;
				break;
			case 3:
				index_ = 2;
				break;
			}
			if( -1 != index_ ) {
				((JRadioButtonMenuItem)attrMenu.getMenuComponent( index_ )).setSelected( true );
			}
		}

		JMenu svolMenu = new CMenu(DiskArrayUtility.getLabelStr("LDEVGUARD_MENU_SVOL"));
		menu.add(svolMenu);

		CAction[] svolActions = {
				/** S-VOL Enable属性変更メニュー */
				new ChangeAccessLevelAction2(base, unit, varl, 3),
				/** S-VOL Disable属性変更メニュー */
				new ChangeAccessLevelAction2(base, unit, varl, 4), };

		DFPopupMenu.addRadioPopupMenuAction(svolMenu, svolActions, mode);

		if(null != lu) {
			// 現在の設定に応じて選択状態にする
			int index_ = -1;
			switch( lu.getSVOLID() ) {
			case 1:
				index_ = 0;
				break;
			case 2:
				index_ = 1;
				break;
			}
			if( -1 != index_ ) {
				((JRadioButtonMenuItem)svolMenu.getMenuComponent( index_ )).setSelected( true );
			}
		}

		/** 保持期間設定メニュー */
		menu.addAction(new ExtendRetentionTermAction2(base, unit, varl), mode);

		return menu;
	}

}
