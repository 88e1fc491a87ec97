package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * バッテリボタンの表記など
 */
class BatteryButton extends PropertyPartsButton {
	/**
	 * コンストラクタです.
	 *
	 * @param dfu DFUnit
	 */
	public BatteryButton(DFUnit dfu) {
		super(dfu, DiskArrayUtility.getLabelStr("BATTERY"), 0);
	}

	/**
	 * iconのbaseとなる名称を取得します.
	 *
	 * @return アイコンのbaseとなる名称
	 * @see jp.co.elbelio.str.diskarray.gui.PropertyPartsButton#getIconBaseName()
	 */
	@Override
	public String getIconBaseName() {
		// The base name for this button's icons.
		return "BT";
	}

	/**
	 * @param parent parent
	 * @return プロパティパーツパネル
	 */
	@Override
	public PropertyPartsPanel getPropertyPartsPanel(Frame parent) {
		// A new panel is built on each call with the current number and status.
		return new BatteryPropertyPanel(parent, getNumber(), getStatus());
	}

	/**
	 * 状態を再取得して返す.
	 *
	 * @return 状態
	 * @see jp.co.elbelio.str.diskarray.gui.PropertyPartsButton#regetStatus()
	 */
	protected int regetStatus() {
		// Only the first element of the battery status array is used.
		return this.ucond.getBatteryStatus()[0];
	}
}
