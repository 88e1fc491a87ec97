package jp.co.elbelio.str.diskarray.gui;

import javax.swing.Icon;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/**
 * ConMan VisualGUIデザイン管理用、各種コンポーネントクラス
 * JRadioButtonを継承
 */
public class CRadioButton extends JRadioButton {
	/**
	 * デフォルトコンストラクタ
	 */
	public CRadioButton() {
		// Every constructor funnels into the three-argument one, so the settings there apply to
		// all of them.
		this(null, null, false);
	}
	
	/**
	 * アイコン設定付きコンストラクタ
	 * @param icon アイコン
	 */
	public CRadioButton(Icon icon) {
		this(null, icon, false);
	}
	
	/**
	 * アイコン、選択情報設定付きコンストラクタ
	 * @param icon アイコン
	 * @param selected 選択状態
	 */
	public CRadioButton(Icon icon, boolean selected) {
		this(null, icon, selected);
	}
	
	/**
	 * 文字列設定付きコンストラクタ
	 * @param text 文字列
	 */
	public CRadioButton(String text) {
		this(text, null, false);
	}
	
	/**
	 * 文字列、選択情報設定付きコンストラクタ
	 * @param text 文字列
	 * @param selected 選択状態
	 */
	public CRadioButton(String text, boolean selected) {
		this(text, null, selected);
	}
	
	/**
	 * 文字列、アイコン設定付きコンストラクタ
	 * @param text 文字列
	 * @param icon アイコン
	 */
	public CRadioButton(String text, Icon icon) {
		this(text, icon, false);
	}
	
	/**
	 * 文字列、アイコン、選択情報設定付きコンストラクタ
	 * @param text 文字列
	 * @param icon アイコン
	 * @param selected 選択状態
	 */
	public CRadioButton(String text, Icon icon, boolean selected) {
		super(text, icon, selected);
		// No painted border and left-aligned content, with the default font from ConmanCommon as
		// in the other components here.
		this.setBorderPainted(false);
		this.setHorizontalAlignment(SwingConstants.LEFT);
		this.setFont(ConmanCommon.getDefaultFont());
	}
}
