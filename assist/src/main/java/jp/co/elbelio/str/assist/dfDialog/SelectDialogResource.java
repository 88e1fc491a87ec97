/*
 * Loads the select-dialog bundle through ResourceBundle.getBundle and copies each label into
 * public fields that SelectDialog reads. Under a Japanese default locale getBundle picks
 * SelectDialogResources_ja; otherwise it falls back to SelectDialogResources. Every key requested
 * must exist in the chosen bundle or its parents, or getString throws MissingResourceException.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ResourceBundle;

/**
 * カテゴリ：リソース<BR><BR>
 *
 * クラス説明：リソースクラス<BR>
 *
 * 　<BR>
 */
public class SelectDialogResource implements SelectDialogConst {
	
    static ResourceBundle resSel = null;
    
	/** メッセージ（タイトル：ＵＮＩＴ選択） */
    public String TITLE;
    public String TITLE_BAS;
    public String TITLE_EXT;
    public String ADD_UNIT_NAME;
	/** ボタン定義 */
    public String BTN_NAME_OK;
    public String BTN_NAME_CANCEL;
    public String[] BTN_NAME;
    public Object[] OPTION;
	
	/**
	 * リソース定義
	 */
	public SelectDialogResource() {

	    resSel = ResourceBundle.getBundle("jp.co.elbelio.str.assist.dfDialog.SelectDialogResources");
        TITLE   = resSel.getString("TITLE");
        TITLE_BAS    = resSel.getString("TITLE_BAS");
        TITLE_EXT    = resSel.getString("TITLE_EXT");
        // The key comes from SelectDialogConst, so it matches the entry that both bundles declare
        // under RES_ADD_UNIT_NAME.
        ADD_UNIT_NAME = resSel.getString(RES_ADD_UNIT_NAME);

        BTN_NAME_OK  = resSel.getString("BTN_OK");
        BTN_NAME_CANCEL  = resSel.getString("BTN_CANCEL");
        BTN_NAME = new String[] {BTN_NAME_OK, BTN_NAME_CANCEL};

        OPTION = new Object[] {
	       resSel.getString("BTN_OK"),
           resSel.getString("BTN_CANCEL")
	    };


	}
}
