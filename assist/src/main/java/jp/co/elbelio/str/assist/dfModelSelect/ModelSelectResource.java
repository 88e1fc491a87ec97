/*
 * Loads the ModelSelectResources bundle for the default locale and copies its five display strings
 * into public fields that ModelSelect reads for the title, label and button names.
 */
package jp.co.elbelio.str.assist.dfModelSelect;

import java.util.ResourceBundle;

import jp.co.elbelio.str.assist.dfCommon.CommonConst;

/**
 * ModelSelect 画面で使われるリソースを保持するクラスである。
 */
public class ModelSelectResource implements CommonConst, ModelSelectConst {

  static ResourceBundle resSel = null;
  static ResourceBundle resBtn = null;

  // 変数宣言
  public String TITLE ;
  public String LBL_TITLE;
  public String BTN_NAME_DAMP;
  public String BTN_NAME_OK;
  public String BTN_NAME_CANCEL;
  
  /**
   * リソースの定数を生成するコンストラクタ.
   */
  public ModelSelectResource() {
    // getBundle picks the locale variant, such as the _ja class under a Japanese locale, and
    // otherwise falls back to the base class; a missing key makes getString throw
    // MissingResourceException.
    resSel = ResourceBundle.getBundle("jp.co.elbelio.str.assist.dfModelSelect.ModelSelectResources");
    // リソースより名称文字列を取得
    TITLE = resSel.getString(RES_TITLE);
    LBL_TITLE = resSel.getString(RES_LBL_TITLE);
    BTN_NAME_DAMP = resSel.getString(RES_BTN_NAME_DAMP);
    BTN_NAME_OK = resSel.getString(RES_BTN_NAME_OK);
    BTN_NAME_CANCEL = resSel.getString(RES_BTN_NAME_CANCEL);
  }

}
