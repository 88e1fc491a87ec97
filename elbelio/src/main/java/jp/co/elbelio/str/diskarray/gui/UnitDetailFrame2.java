/*
 * Supplies an ArrayUnitPanel as the frame's logical panel, and routes reset, RG and LU menu
 * enabling, and content-view selection to that one panel.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * 詳細表示画面（メイン）
 *   DF600用: UnitDetailFrame with the tree of ArrayUnitPanel as its logical panel
 */
public class UnitDetailFrame2 extends UnitDetailFrame {

	// コンポーネント
	private ArrayUnitPanel arrayUnitPanel;

	/**
	 * コンストラクタ
	 */
	public UnitDetailFrame2( ConmanFrame parent, DFUnit unit, ConmanMode mode ) {
		super(parent, unit, mode);
	}

	protected FunctionPanel createLogicalPanel() {
		// The field is assigned only here, so resetLogicalPanel, enableRgLuMenu and
		// selectObjectInContentView need this factory to have run before them.
		arrayUnitPanel = new ArrayUnitPanel(this);
		return arrayUnitPanel;
	}

	protected void resetLogicalPanel() {
		arrayUnitPanel.reset();
	}

	/**
	 * RG, LUメニューはRAIDグループ選択時のみ有効
	 */
	protected void enableRgLuMenu( JMenu rg, JMenu lu ) {
		rg.setEnabled( arrayUnitPanel.isSelectedRGObj() );
		lu.setEnabled( arrayUnitPanel.isSelectedRGObj() );
	}

	public void selectObjectInContentView( DFViewObj obj ){
		arrayUnitPanel.selectTreeItem( obj );
	}
}
