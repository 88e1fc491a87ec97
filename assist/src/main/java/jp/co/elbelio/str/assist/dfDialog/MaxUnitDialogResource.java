/*
 * Loads the dialog's title and button labels from the MaxUnitDialogResources bundle for the
 * default locale and exposes them as public fields for MaxUnitDialog.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ResourceBundle;

/**
 * 最大筐体数画面の表示文字列保持用のクラス<BR>
 */
public class MaxUnitDialogResource implements MaxUnitDialogConst {
	
	static ResourceBundle resMax = null;
	
	//表示文字列
	public String TITLE;  // タイトルバーテキスト
	public String BTN_NAME_OK;  // ＯＫボタンテキスト
	public String BTN_NAME_CANCEL;  // キャンセルボタンテキスト
	public String[] BTN_NAME;  // ボタンテキスト
	public Object[] OPTION;

	public MaxUnitDialogResource() {
		// getBundle picks the _ja class under a Japanese default locale and falls back to the base
		// class otherwise; a missing key makes getString throw MissingResourceException.
		resMax = ResourceBundle.getBundle("jp.co.elbelio.str.assist.dfDialog.MaxUnitDialogResources");

		this.TITLE  = resMax.getString("TITLE");
		this.BTN_NAME_OK     = resMax.getString("BTN_OK");
		this.BTN_NAME_CANCEL = resMax.getString("BTN_CANCEL");

		//オプション文字列設定
		this.BTN_NAME = new String[]{BTN_NAME_OK, BTN_NAME_CANCEL};
		// The labels are looked up a second time, so OPTION holds the same labels as BTN_NAME.
		OPTION = new Object[]   {resMax.getString("BTN_OK")
								,resMax.getString("BTN_CANCEL")};
	}
}
