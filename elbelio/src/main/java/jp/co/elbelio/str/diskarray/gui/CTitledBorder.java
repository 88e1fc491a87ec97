/*
 * Wraps an etched border with a title drawn in the application's default font, so titled frames
 * share one look.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

/**
 * TitledBorderラッパー<BR>
 * タイトルにデフォルトフォントを使用します。
 */
public class CTitledBorder extends TitledBorder {

	/**
	 * コンストラクタです。エッチングされた枠に指定されたタイトルを付けます。
	 * @param title タイトル文字列
	 */
	public CTitledBorder(String title)
	{
		super(BorderFactory.createEtchedBorder(), title);
		setTitleFont(ConmanCommon.getDefaultFont());
	}
}
