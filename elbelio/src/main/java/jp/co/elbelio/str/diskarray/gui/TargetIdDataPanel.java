/*
 * Base for the selection lists of the target ID screen. Subclasses build their controls in setKind
 * and lay them out in createDataPanel. changeKind runs those two in order and puts the result in
 * this panel, and initialize clears the selection and then reapplies enabling.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridLayout;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * ターゲットID設定画面の選択リスト(ポート、T-ID、LUN、H-LUN)の基底クラス。<br>
 * setDFUnit の後、changeKind で種別(TARGET_ID_MODE)に合った内容を作成します。
 */
public abstract class TargetIdDataPanel extends JPanel {

	protected DFUnit dfu;

	public void setDFUnit(DFUnit dfu) {
		this.dfu = dfu;
	}

	/**
	 * 種別に合わせて選択項目を作成します。createDataPanel より前に呼ばれます。
	 */
	public abstract void setKind(int kind);

	public abstract JPanel createDataPanel();

	/**
	 * 選択されている項目の番号を返します。
	 */
	public abstract int[] getSelectedData();

	public abstract String getDataListTitle();

	/**
	 * 種別に合わせて選択項目の有効/無効を設定します。
	 */
	public abstract void enableSet();

	/**
	 * 選択を解除します。
	 */
	public abstract void panelInitialize();

	/**
	 * 1項目の高さ。スクロールの単位に使います。
	 */
	public int getCheckboxSize() {
		return 16;
	}

	/**
	 * createDataPanel の結果をスクロールペインに入れる場合 true。
	 */
	public boolean needScrollPane() {
		return true;
	}

	/**
	 * マッピングガードの状況でLUNリストを作り直します。LUNリスト以外では何もしません。
	 */
	public void setLunListDataByMapguardCheckStatus(boolean isChecked) {
	}

	/**
	 * 種別を変え、このパネルの中身を作り直します。
	 */
	public void changeKind(int kind) {
		// setKind must run before createDataPanel, which lays out what setKind made; removeAll
		// drops the previous kind's controls.
		setKind(kind);
		removeAll();
		setLayout(new GridLayout(1, 1));
		JPanel data = createDataPanel();
		if (needScrollPane()) {
			CScrollPane jsp = new CScrollPane(data);
			// One scroll step moves one item: 16 pixels unless a subclass overrides
			// getCheckboxSize.
			jsp.getVerticalScrollBar().setUnitIncrement(getCheckboxSize());
			add(jsp);
		} else {
			add(data);
		}
		// The contents may change while the panel is already shown, so layout and painting are
		// redone.
		revalidate();
		repaint();
	}

	/**
	 * 選択を解除し、有効/無効を設定し直します。
	 */
	public void initialize() {
		panelInitialize();
		enableSet();
	}
}
