package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

/**
 * 起動アイテムをポップアップメニューやツールメニューバーに表示するための起動アイテムを提供するためのクラスです。
 */
@SuppressWarnings("serial")
public class PopupParentAction extends CAction {
	/** ポップアップで表示するアイテム */
	private CAction[] actions = null;
	/** ポップアップアイテムに設定したいメニューキー */
	private String menuKey = "";

	/**
	 * インスタンスを開始します。
	 * 
	 * @param actions 子アクションリスト
	 * @param menuKey メニューキー
	 */
	public PopupParentAction(CAction[] actions, String menuKey) {
		super();
		// Both fields are set before initialize(). While super() runs, they still have their
		// default null values.
		this.actions = actions;
		this.menuKey = menuKey;
		initialize();
	}

	/**
	 * 子アクションを取得します。
	 * 
	 * @return 子アクションリスト
	 */
	public CAction[] getChildActions() {
		// This returns the stored array itself, not a copy, so changes by the caller reach this
		// action.
		return (this.actions);
	}
	
	/**
	 * 本アクションが表示するメニューキーを返します。
	 * 
	 * @return メニューキー
	 */
	@Override
	public String getMenuKey() {
		return (this.menuKey);
	}

	/**
	 * アクションイベントを処理します。
	 * 
	 * @param e アクションイベント
	 */
	@Override
	public void actionPerformed2(ActionEvent e) {
	}
}
