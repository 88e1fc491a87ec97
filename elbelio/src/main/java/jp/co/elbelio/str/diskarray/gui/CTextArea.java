package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.util.Set;

import javax.swing.JTextArea;
import javax.swing.text.Document;

/**
 * Text area with the default font, a small margin, black disabled text and Tab/Shift-Tab focus
 * traversal. Editable and enabled always change together.
 */
public class CTextArea extends JTextArea {
	/**
	 * TextAreaのコンストラクタです。
	 * 初期化時の文字列は指定しません。
	 *
	 */
	public CTextArea()
	{
	    this((String) null);
	}

	/**
	 * TextAreaのコンストラクタです。
	 * 初期化時の文字列を指定した場合、その文字列を初期値として使用します。
	 *
	 * @param defText   初期化時の文字列。
	 */
	public CTextArea(String defText)
	{
	    this(defText, 0, 0);
	}

	/**
	 * TextAreaのコンストラクタです。
	 *
	 * @param numRows       表示行数。
	 * @param numColumns    表示桁数。
	 */
	public CTextArea(int numRows, int numColumns)
	{
	    this(null, numRows, numColumns);
	}

	/**
	 * TextAreaのコンストラクタです。
	 *
	 * @param doc		Documentインスタンス。
	 */
	public CTextArea(Document doc)
	{
		this(doc, null, 0, 0);
	}

	/**
	 * TextAreaのコンストラクタです。
	 * 初期化時の文字列を指定した場合、その文字列を初期値として使用します。
	 * 文字、行の表示数を指定します。
	 *
	 * @param defText		初期化時の文字列。
	 * @param numRows       表示行数。
	 * @param numColumns    表示桁数。
	 */
	public CTextArea(String defText, int numRows, int numColumns)
	{
		this(null, defText, numRows, numColumns);
	}
	/**
	 * テキストエリアのコンストラクタです。
	 *
	 * @param doc			Documentインスタンス。
	 * @param defText		初期化時の文字列。
	 * @param numRows       表示行数。
	 * @param numColumns    表示桁数。
	 */
	public CTextArea(Document doc, String defText, int numRows, int numColumns)
	{
		super(doc, defText, numRows, numColumns);
		this.setFont(ConmanCommon.getDefaultFont());
		this.setMargin(new Insets(1, 2, 1, 2));
		this.setDisabledTextColor(Color.black);
		// JTextArea normally inserts a tab character on Tab. The manager's default keys make Tab
		// and Shift-Tab move focus instead.
		this.setFocusTraversalKeys();		// Tab、ShiftTab 有効化
	}

	/***********************************************
	 * 編集可設定
	 ***********************************************/
	public void setEditable(boolean flag)
	{
	    // Editable and enabled are always set together. Disabling applies the common background
	    // and makes the area non-opaque. Enabling sets white and leaves the opacity as it is.
	    super.setEditable(flag);
	    super.setEnabled(flag);
	    if(flag)
            setBackground(Color.white);
        else
		{
			setBackground(ConmanCommon.DEFAULT_BACKGROUND_COLOR);
			setOpaque(false);
		}
	}


	/***********************************************
	 * 編集可設定(Selectable)
	 ***********************************************/
	public void setEditableSelect(boolean flag)
	{
		// Changes only the editable state, leaving enabled alone, so read-only text can still be
		// selected.
		super.setEditable(flag);
	}


	/***********************************************
	 * 編集可設定
	 ***********************************************/
	public void setEnabled(boolean flag)
	{
	    // Routed through setEditable so that enabling and disabling get the same colour and
	    // opacity rules.
	    setEditable(flag);
	}

	/*****************************************************
	 * FocusTraversalKeys setting
	 * Tab
	 * ShiftTab is valid
	 *****************************************************/
	public void setFocusTraversalKeys(){

		KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		Set sBase = null;

		//ForwardFocusTraversalKey
		sBase = manager.getDefaultFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS);
		this.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,sBase);

		//BackwardFocusTraversalKey
		sBase = manager.getDefaultFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS);
		this.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,sBase);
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
}
