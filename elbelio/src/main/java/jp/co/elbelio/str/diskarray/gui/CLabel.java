package jp.co.elbelio.str.diskarray.gui;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** JLabelラッパー<BR> */
public class CLabel extends JLabel {

	/** コンストラクタです。表示しないラベルを作成します。 */
	public CLabel()
	{
		// Text labels default to LEADING alignment. The icon-only constructor centers instead.
		this(null, null, SwingConstants.LEADING);
	}

	/**
	 * コンストラクタです。指定された文字列のラベルを作成します。
	 * @param text
	 *            ラベルに表示する文字列
	 */
	public CLabel(String text)
	{
		this(text, null, SwingConstants.LEADING);
	}

	/**
	 * コンストラクタです。指定されたイメージを表示するラベルを作成します。
	 * @param image ラベルに表示するイメージ
	 */
	public CLabel(Icon image)
	{
		this(null, image, SwingConstants.CENTER);
	}

	/**
	 * コンストラクタです。ラベルに表示するイメージと水平方向の位置を指定します。
	 * @param image
	 *            ラベルに表示するイメージ
	 * @param horizontalAlignment
	 *            ラベルの水平方向の位置
	 */
	public CLabel(Icon image, int horizontalAlignment)
	{
		this(null, image, horizontalAlignment);
	}

	/**
	 * コンストラクタです。表示するテキストと、水平方向の位置を指定します。
	 * @param text ラベルに表示する文字列
	 * @param horizontalAlignment ラベルの水平方向の位置
	 */
	public CLabel(String text, int horizontalAlignment)
	{
		this(text, null, horizontalAlignment);
	}

	/**
	 * コンストラクタです。表示するテキスト、イメージ、水平方向の位置を指定します。
	 * @param text
	 *            ラベルに表示する文字列
	 * @param icon
	 *            ラベルに表示するイメージ
	 * @param horizontalAlignment
	 *            ラベルの水平方向の位置
	 */
	public CLabel(String text, Icon icon, int horizontalAlignment)
	{
		super(text, icon, horizontalAlignment);
		// Every constructor ends here, so all labels get the default font. It is set after super()
		// so it replaces the look-and-feel font.
		setFont(ConmanCommon.getDefaultFont());
	}

}
