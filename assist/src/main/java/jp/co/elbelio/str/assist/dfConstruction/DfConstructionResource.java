/*
 * Loads the title, screen labels and button labels from the DfConstructionResources bundle into
 * public fields when an instance is built. ResourceBundle.getBundle picks the variant for the
 * default locale, and getString throws MissingResourceException for an absent key, so one missing
 * entry stops construction. The bundle reference is kept in the static resCon, which every new
 * instance replaces.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import java.util.ResourceBundle;

import jp.co.elbelio.str.assist.dfCommon.CommonConst;

/**
 * リソースファイルから
 * GUIのタイトル、ラベル、ファイル名などの文字列情報を読み込むクラス
 *
 */
public class DfConstructionResource implements CommonConst, DfConstructionConst {
	// リソースバンドル
	static ResourceBundle resCon = null;

	// ===========================
	// 画面
	// ===========================
	// タイトル
	public String TITLE;
	// ラベル
	public String[] LBL_NAME_RACK;					// パネルラベル（モジュール名、RACK名）
	public String LBL_NAME_PARTIAL;				// 部分的に
	public String LBL_NAME_WHOLE;					// 全体を
	public String LBL_NAME_MILK;					// 白
	public String LBL_NAME_YELLOW;					// 黄色
	// ボタンラベル
	public String BTN_NAME_PATH0;					// 0-0
	public String BTN_NAME_PATH1;					// 1-1
	public String BTN_NAME_PATH2;					// 0-2
	public String BTN_NAME_PATH3;					// 1-3
	public String BTN_NAME_LOOP0;					// ループ 0
	public String BTN_NAME_LOOP1;					// ループ 1
	public String BTN_NAME_PATH02;					// 直接二重
	public String BTN_NAME_PATH13;				// 1-3
	public String BTN_NAME_PATH02UP;				// 直接二重（接続線番号アウトサイド）
	public String BTN_NAME_PATH13UP;				// 1-3（接続線番号アウトサイド）
	public String BTN_NAME_STD;					// 標準構成
	public String BTN_NAME_CON_END;				// 接続線末端ポート
    /**
     * コンストラクタ
     */
	public DfConstructionResource(){
		// リソースバンドルを取得
		resCon =
			ResourceBundle.getBundle("jp.co.elbelio.str.assist.dfConstruction.DfConstructionResources");
		// タイトル
		TITLE = resCon.getString(RES_TITLE);
		// ラベル
		LBL_NAME_RACK = resCon.getStringArray(RES_LBL_NAME_RACK);
		// These labels come from the RES_LBL_NAME keys; the rack entry above must hold a string
		// array or getStringArray throws ClassCastException.
		LBL_NAME_PARTIAL = resCon.getString(RES_LBL_NAME_PARTIAL);
		LBL_NAME_WHOLE = resCon.getString(RES_LBL_NAME_WHOLE);
		LBL_NAME_MILK = resCon.getString(RES_LBL_NAME_MILK);
		LBL_NAME_YELLOW = resCon.getString(RES_LBL_NAME_YELLOW);
		// ボタンラベル
		BTN_NAME_PATH0 = resCon.getString(RES_BTN_NAME_PATH0);
		// Each button label field gets the value of the RES_BTN_NAME key with the same suffix.
		BTN_NAME_PATH1 = resCon.getString(RES_BTN_NAME_PATH1);
		BTN_NAME_PATH2 = resCon.getString(RES_BTN_NAME_PATH2);
		BTN_NAME_PATH3 = resCon.getString(RES_BTN_NAME_PATH3);
		BTN_NAME_LOOP0 = resCon.getString(RES_BTN_NAME_LOOP0);
		BTN_NAME_LOOP1 = resCon.getString(RES_BTN_NAME_LOOP1);
		BTN_NAME_PATH02 = resCon.getString(RES_BTN_NAME_PATH02);
		BTN_NAME_PATH13 = resCon.getString(RES_BTN_NAME_PATH13);
		BTN_NAME_PATH02UP = resCon.getString(RES_BTN_NAME_PATH02UP);
		BTN_NAME_PATH13UP = resCon.getString(RES_BTN_NAME_PATH13UP);
		BTN_NAME_STD = resCon.getString(RES_BTN_NAME_STD);
		BTN_NAME_CON_END = resCon.getString(RES_BTN_NAME_CON_END);
	}
}
