package jp.co.elbelio.str.assist.dfModelSelect;

/**
 * ModelSelect 画面で使われる定数を定義したインタフェースである。
 */
public interface ModelSelectConst {

  /** リソース名（ModelSelect） */
  public static final String RESOURCE_NAME_SELECT = "dfModelSelect.ModelSelectResources";

  /** リソースキー：アプリケーションタイトル */
  public static final String RES_TITLE = "TITLE";
  
  /** リソースキー：装置種類選択ラベルのタイトル */
  public static final String RES_LBL_TITLE = "LBL_TITLE";
    
  /** リソースキー：ダンプファイル読み込みボタンの名称 */
  public static final String RES_BTN_NAME_DAMP = "BTN_NAME_DAMP";

  /** リソースキー：OKボタンの名称 */
  public static final String RES_BTN_NAME_OK = "BTN_NAME_OK";

  /** リソースキー：Cancel ボタンの名称 */
  public static final String RES_BTN_NAME_CANCEL = "BTN_NAME_CANCEL";
  
  /** ボタンインデックス：ダンプファイル読み込みボタン */
  public static final int BTN_INDEX_DAMP = 2;

  /** ボタンインデックス：OKボタン */
  public static final int BTN_INDEX_OK = 0;

  /** ボタンインデックス：Cancelボタン */
  public static final int BTN_INDEX_CANCEL = 1;
  
}
