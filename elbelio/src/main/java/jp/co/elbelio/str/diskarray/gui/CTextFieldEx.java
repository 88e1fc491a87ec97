package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Insets;

/**
 * テキストフィールドのテキストが変わったときにupdateUIを起動させるようにした拡張クラス
 */
public class CTextFieldEx extends CTextField {

    /**
     * TextFieldEx のコンストラクタです。
     */
    public CTextFieldEx()
    {
        this(null);
    }

    /**
     * テキストフィールドのコンストラクタです。
     * 初期化時の文字列を指定した場合、その文字列を初期値として使用します。
     * @param  defText   初期化時の文字列。
     */
    public CTextFieldEx(String defText)
    {
         this(defText, 0);
    }

    /**
     * テキストフィールドのコンストラクタです。
     * @param  numColumns    表示桁数。
     */
    public CTextFieldEx(int numColumns)
    {
       this(null, numColumns);
    }

    /**
     * テキストフィールドのコンストラクタです。
     * 初期化時の文字列を指定した場合、その文字列を初期値として使用します。
     * 文字列、文字の表示数を指定します。
     *
     * @param  defText      初期化時の文字列。
     * @param  numColumns   文字列の表示桁数。
     */
    public CTextFieldEx(String defText, int numColumns)
    {
        // Applies the same font, margin and disabled colour as CTextField.
        super(defText, numColumns);
        this.setFont(ConmanCommon.getDefaultFont("MonoSpaced")); //デフォルトフォント設定
        this.setMargin(new Insets(1, 2, 1, 2));
        this.setDisabledTextColor(Color.black);
    }

    /**
     * 設定値をテキストフィールドに設定します。
     *
     * @param  value  テキストフィールドに設定する値。
     */
    public void setText(String value){
        // updateUI reinstalls the look-and-feel delegate on every setText. That includes the calls
        // made from setEditable when disabled text is hidden.
        super.setText(value);
        updateUI();
    }

}
