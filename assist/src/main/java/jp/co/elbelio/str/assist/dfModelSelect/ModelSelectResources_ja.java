/*
 * Japanese variant of the ModelSelect bundle, picked by ResourceBundle under a Japanese locale; it
 * keeps the English title and OK text but translates the label and the other two buttons.
 */
package jp.co.elbelio.str.assist.dfModelSelect;

import java.util.ListResourceBundle;

/**
 * ModelSelect 画面上に表示するアイテムを定義したクラスである。
 */
public class ModelSelectResources_ja extends ListResourceBundle
                                implements ModelSelectConst {

  /** アプリケーションタイトル */
  private static final String TITLE = "Assist the Connection of Enclosure";

  /** 装置種類選択ラベルのタイトル */
  private static final String LBL_TITLE = "装置選択";

  /** ダンプファイル読み込みボタンの名称 */
  private static final String BTN_DAMP = "ファイル入力";

  /** OKボタンの名称 */
  private static final String BTN_OK = "OK";

  /** Cancel ボタンの名称 */
  private static final String BTN_CANCEL = "キャンセル";

  /**
   * ModelSelect に定義されるリソースのコンテントを取得する。
   */
  public Object[][] getContents() {
    // Each key here must match a key in the base bundle; any key left out falls back to the parent
    // bundle's value.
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
