/*
 * Default (English) list bundle that maps the five resource keys from ModelSelectConst to display
 * strings; it is used whenever no locale-specific variant matches.
 */
package jp.co.elbelio.str.assist.dfModelSelect;

import java.util.ListResourceBundle;

/**
 * ModelSelect 画面上に表示するアイテムを定義したクラスである。
 */
public class ModelSelectResources extends ListResourceBundle
                                implements ModelSelectConst {

  /** アプリケーションタイトル */
  private static final String TITLE = "Assist the Connection of Enclosure";
  
  /** 装置種類選択ラベルのタイトル */
  private static final String LBL_TITLE = "Array Unit Type";

  /** ダンプファイル読み込みボタンの名称 */
  private static final String BTN_DAMP = "File input";

  /** OKボタンの名称 */
  private static final String BTN_OK = "OK";

  /** Cancel ボタンの名称 */
  private static final String BTN_CANCEL = "Cancel";

  /**
   * ModelSelect に定義されるリソースのコンテントを取得する。
   */
  public Object[][] getContents() {
    // The same static array is returned on every call; ListResourceBundle reads it to build its
    // key lookup.
    return contents;
  }

  /**
   * ModelSelect に定義されるリソースのコンテントである。
   */
  static final Object[][] contents = {
    {
      RES_TITLE, TITLE
    },
    {
      RES_LBL_TITLE, LBL_TITLE
    },
    {
      RES_BTN_NAME_DAMP, BTN_DAMP
    },
    {
      RES_BTN_NAME_OK, BTN_OK
    },
    {
      RES_BTN_NAME_CANCEL, BTN_CANCEL
    },
  };


}
