/*
 * Menu action that reloads unit information. actionPerformed2 resets the viewer, which must be a
 * UnitInfoPanel, and then refreshes the parent's menu, which must be a ConmanFrame. isSupport
 * enables the action only when the parent is a ConmanFrame that is not in watch mode.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import jp.co.elbelio.str.diskarray.ConmanMode;

/**
 * メインメニューの「表示」->「ユニット情報の更新」
 * にあるアクション。
 *
 */
public class UnitInfoRefreshAction extends CAction {
	private JFrame parent;
	private UnitViewer view;

	/**
	 * コンストラクタ。
	 * @param parent ConmanFrame
	 * @param view UnitViewer
	 * @param conmanMode 接続モード
	 */
	public UnitInfoRefreshAction(JFrame parent, UnitViewer view, ConmanMode conmanMode) {
		this.parent = parent;
		this.view = view;
		initialize();
	}

	public String getMenuKey() {
		return "MENU_ITEM_VIEW_REFRESH_UNIT";
	}

	public String getTooltipKey() {
		return "";
	}

	public String getIconName() {
		return "";
	}

	public String getDisableIconName() {
		return "";
	}

	/**
	 * Resetting first lets refreshMenu read the freshly loaded units; both casts throw a
	 * ClassCastException if the constructor received other types.
	 */
	public void actionPerformed2(ActionEvent e) {
		((UnitInfoPanel)view).reset();
		((ConmanFrame)parent).refreshMenu();
	}

	public boolean isSupport(ConmanMode conmanMode) {
		// Watchモード時はReset不可
		if (parent instanceof ConmanFrame) {
			ConmanFrame cf = (ConmanFrame)parent;
			if (cf.isWatch()) {
				return false;
			}
		}

		if (parent instanceof ConmanFrame) {
			return true;
		}
		return false;
	}
}
