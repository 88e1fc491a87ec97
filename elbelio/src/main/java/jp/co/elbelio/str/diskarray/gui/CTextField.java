package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.JTextField;

/**
 * Text field with a monospaced default font. Editable and enabled change together unless
 * selectLabel is set. It can also hide its text while disabled.
 */
public class CTextField extends JTextField {
	private boolean showDisabledText = true;	//非編集状態時に文字を表示する
	private String disabledTextString = "";		//非編集状態時に文字を表示するための文字を保持する。
	/**
	 * When true, setEditable leaves the enabled state untouched, so the text stays selectable.
	 */
	private boolean selectLabel = false;

	/**
	 * TextFieldのコンストラクタです。
	 * 初期化時の文字列は指定しません。
	 *
	 */
	public CTextField()
	{
		this(null);
	}

	/**
	 * TextFieldのコンストラクタです。
	 * 初期化時の文字列を指定した場合、その文字列を初期値として使用します。
	 *
	 *
	 * @param defText   初期化時の文字列。
	 *
	 */
	public CTextField(String defText)
	{
		this(defText, 0);
	}

	/**
	 * TextFieldのコンストラクタです。
	 *
	 * @param numColumns    表示桁数。
	 */
	public CTextField(int numColumns)
	{
		this(null, numColumns);
	}

	/**
	 * TextFieldのコンストラクタです。
	 * 初期化時の文字列を指定した場合、その文字列を初期値として使用します。
	 * 文字列、文字の表示数を指定します。
	 *
	 * @param defText		初期化時の文字列。
	 * @param numColumns    表示桁数。
	 */
	public CTextField(String defText, int numColumns)
	{
		super(defText, numColumns);
		this.setFont(ConmanCommon.getDefaultFont("MonoSpaced")); //デフォルトフォント設定
		this.setMargin(new Insets(1, 2, 1, 2));
		this.setDisabledTextColor(Color.black);
	}

	/**
	 * ラベルタイプのコンストラクタです。
	 *
	 * @param selectLabel trueの場合、編集可設定で有効状態を変更しない。
	 */
	public CTextField(boolean selectLabel){
		this(null);
		this.selectLabel = selectLabel;
	}



	/**********************************************************
	 * 編集可設定
	 **********************************************************/
	public void setEditable(boolean flag){
		// Text is hidden only when showDisabledText is false. The text is stashed on an
		// enabled-to-disabled change and restored on the reverse, so repeating the same flag
		// changes nothing.
		if(!showDisabledText){
			// Must be read before super.setEnabled below changes it; otherwise the transition
			// cannot be detected. selectLabel keeps the enabled state, so editable is read then.
			boolean preValue = selectLabel ? isEditable() : isEnabled();
			if(!flag) {
				// 無効に変更
				if(preValue) {
					// 現在有効なら文字を保持し、空文字に変更
					disabledTextString = getText();
					setText("");
				}
			} else {
				// 有効に変更
				if(!preValue) {
					// 現在無効なら文字を保持から元へ
					setText(disabledTextString);
				}
			}
		}
		super.setEditable(flag);
		if(!selectLabel){
			super.setEnabled(flag);
		}
		// White when editable, light gray otherwise, whether or not selectLabel kept the field
		// enabled.
		if(flag)
			setBackground(Color.white);
		else
			setBackground(Color.lightGray);
	}


	/**********************************************************
	 * 編集可設定
	 **********************************************************/
	public void setEnabled(boolean flag)
	{
		// Routed through setEditable so the text-hiding and colour rules apply to both calls.
		setEditable(flag);
	}

	/**
	 * 文字列を設定します。
	 * @param str  文字列
	 */
	public void setText(String str){
		super.setText(str);
		//空文字が設定された場合、参照ポジションを初期化する。
		if("" == str || null == str){
			setCaretPosition(0);
		}
	}

	/**
	 * 非編集状態(無効)時に文字を表示するかどうかを設定します。
	 * 初期値はtrueです。
	 * @param showDisabledText 非編集状態時に文字を表示する場合にtrueを指定します。
	 */
	public void setShowDisabledText(boolean showDisabledText){
		this.showDisabledText = showDisabledText;
	}
}
