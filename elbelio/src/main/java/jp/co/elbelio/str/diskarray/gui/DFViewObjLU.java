/*
 * Represents a selection of one or more LUs in the configuration tree and builds its popup menu.
 * Equality depends on the exact sequence of LU numbers. The menu places a format submenu directly
 * after the first LU action.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class DFViewObjLU extends DFViewObj {
	public DFViewObjLU() {
		super();
		assoc_kind = 1;
	}

	public DFViewObjLU(int[] lu_nos) {
		super();
		assoc_kind = 1;
		this.lu_nos = lu_nos;
	}
	/**
	 * 対象のLUの番号．
	 */
	int lu_nos[];
	/**
	 * @see jp.co.elbelio.str.diskarray.gui.DFViewObj#equals
	 */
	public boolean equals(DFViewObj obj){
		if(null == obj){
			return false;
		}
		if(!(obj instanceof DFViewObjLU)){
			return false;
		}
		DFViewObjLU dd = (DFViewObjLU)obj;
		// The comparison is order-sensitive. {1, 2} and {2, 1} have the same length but differ at
		// index 0, so they are not equal.
		if(lu_nos.length != dd.getLUNos().length){
			return false;
		}
		for(int i = 0; i < lu_nos.length; i++){
			if(lu_nos[i] != dd.getLUNos()[i]){
				return false;
			}
		}
		return true;
	}
	public int[] getLUNos(){
		return lu_nos;
	}
	public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit, ConmanMode mode){

		unit.isFormattingQueue();
		
		ArrayViewerListener varl = base.getArrayViewerListener();
		varl.getSelectedLUs();

		//LU更新画面表示
		//Default Controller速度優先ポリシー表示
		//ValidateLUBit表示
		//LU無効化表示
		//Slot再配置メニュー表示
		//LU結合メニュー表示表示
		//LU結合解除メニュー表示表示
		//LUバインドメニュー表示表示
		//LU解除メニュー表示表示
		CAction[] luActions = {
				new LuCreateAction(varl, unit, 2),
				new LUDefaultControllerChangeAction(base, varl, unit),
				new LUValidateAction(base, unit, varl, 1),
				new LUValidateAction(base, unit, varl, 0),
				new LUReallocateAction(base, unit, varl),
				new LUUnificationAction(base, varl, unit, 0),	// 通常ＬＵ結合
				new LUUnificationAction(base, varl, unit, 2),	// ＬＵ結合解除
				new LUUnificationAction(base, varl, unit, 1),		// ＬＵバインド
				new LUParityCorrectionAction(varl, unit),	// パリティ修正
				new LuCreateAction(varl, unit, 0),
		};
		
		//LDE初期化メニュー表示
		//高速フォーマット実行メニュー表示
		//フォーマット実行メニュー表示
		//フォーマットキュー登録メニュー表示
		//フォーマットキューステータスメニュー表示
		CAction[] formatActions =
		{
				new LUFormatAction(varl, unit, 2),
				new LUFormatAction(varl, unit, 3),
				new LUFormatQuickAction(varl, unit),
				new LUFormatQueueAction(varl, unit),
				
				new LUFormatQueueStatusAction(varl, unit),
		};
		
		DFPopupMenu menu = new DFPopupMenu();
		CMenu formatMenu = new CMenu(DiskArrayUtility.getLabelStr("LUMENU_FORMAT"));

		// Each format action gets setCheckTabPanel(false, varl) before it is added. At i == 4, the
		// queue status action, a separator goes in first, but only in maintenance mode.
		for (int i = 0; i < formatActions.length; i++){
			formatActions[i].setCheckTabPanel(false, varl);
			if( 4 == i ){
				if( mode.isMaintenanceMode() ){
					DFPopupMenu.addAction(formatMenu , null, mode ); // セパレータ追加
				}
			}
			DFPopupMenu.addAction(formatMenu , formatActions[i], mode );
		}
		
		// The format submenu is added right after the first LU action, LuCreateAction with 2; the
		// remaining LU actions follow in array order.
		for(int i=0;i<luActions.length;i++){
			luActions[i].setCheckTabPanel(false, varl);
			menu.addAction(luActions[i], mode);
			if(0 == i){
				menu.add(formatMenu);
			}
		}
		
		return menu;
	}
}
