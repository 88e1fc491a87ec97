package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * スクロールペインに載せたテキストエリアを持つパネルです。
 */
public class CTextAreaPanel extends JPanel {

	/** テキストエリア */
	private CTextArea textArea;

	/** テキストエリアを載せるスクロールペイン */
	private JScrollPane scrollPane;

	/**
	 * コンストラクタです。空のテキストエリアを作成します。
	 */
	public CTextAreaPanel()
	{
		super(new BorderLayout());
		textArea = new CTextArea();
		scrollPane = new CScrollPane(textArea);
		add(scrollPane, BorderLayout.CENTER);
	}

	/**
	 * テキストエリアを返します。
	 * @return テキストエリア
	 */
	public CTextArea getTextArea()
	{
		return textArea;
	}

	/**
	 * テキストエリアを返します。
	 * @return テキストエリア
	 */
	public CTextArea getCTextArea()
	{
		return textArea;
	}

	/**
	 * スクロールペインを返します。
	 * @return スクロールペイン
	 */
	public JScrollPane getScrollPane()
	{
		return scrollPane;
	}

	/**
	 * 文字列を設定します。
	 * @param str 文字列
	 */
	public void setText(String str)
	{
		textArea.setText(str);
	}

	/**
	 * 文字列を取得します。
	 * @return 文字列
	 */
	public String getText()
	{
		return textArea.getText();
	}

	/**
	 * パネルとテキストエリアの有効/無効を設定します。
	 * @param flag 有効にする場合true
	 */
	public void setEnabled(boolean flag)
	{
		super.setEnabled(flag);
		// CTextArea ties editable to enabled, so a disabled panel also becomes read-only.
		textArea.setEnabled(flag);
	}
}
