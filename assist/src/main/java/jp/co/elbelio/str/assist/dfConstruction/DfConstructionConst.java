/*
 * Constants shared by the classes that implement this interface: resource keys for the labels,
 * button indices, panel and button colours, dashed strokes for connection lines, and the per-unit
 * click-check states. As interface fields they are all implicitly public, static and final,
 * including the dash arrays declared without the final keyword. LINE and LINE_COLOR are parallel
 * arrays indexed by path number, so a path keeps one colour and one stroke wherever it is drawn.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import java.awt.BasicStroke;
import java.awt.Color;

/**
 * DE 構成解析機能 定数クラス
 *
 */
public interface DfConstructionConst {

	// ===========================
	// リソースファイル関連
	// ===========================
	/**
	 * ディスク装置構成解析リソースファイル名
	 */
	final String RESOURCE_CONSTRUCTION =
		"dfConstruction.DfConstructionResources" ;

	/**
	 * リソースキー（画面）
	 */
	final String RES_TITLE = "TITLE";					// タイトル
	/**
	 * DfConstructionResource reads this entry with getStringArray, so it must hold a string array;
	 * the other keys are read as single strings.
	 */
	final String RES_LBL_NAME_RACK = "LBL_NAME_RACK";	// パネルラベル（RACK名、ノード名）
	final String RES_LBL_NAME_PARTIAL = "LBL_NAME_PARTIAL";		// 部分的に
	final String RES_LBL_NAME_WHOLE = "LBL_NAME_WHOLE";			// 全体を
	final String RES_LBL_NAME_MILK = "LBL_NAME_MILK";			// 白
	final String RES_LBL_NAME_YELLOW = "LBL_NAME_YELLOW";		// 黄色

	//　構成ボタン
	final String RES_BTN_NAME_PATH0 = "BTN_NAME_PATH0";		// シングルパス：0-0
	/**
	 * Each button key pairs with the BTN_INDEX constant of the same suffix below.
	 */
	final String RES_BTN_NAME_PATH1 = "BTN_NAME_PATH1";		// シングルパス：1-1
	final String RES_BTN_NAME_PATH2 = "BTN_NAME_PATH2";		// シングルパス：0-2
	final String RES_BTN_NAME_PATH3 = "BTN_NAME_PATH3";		// シングルパス：1-3
	final String RES_BTN_NAME_LOOP0 = "BTN_NAME_LOOP0";		// ループ：0
	final String RES_BTN_NAME_LOOP1 = "BTN_NAME_LOOP1";		// ループ：1
	final String RES_BTN_NAME_PATH02 = "BTN_NAME_PATH02";	// 直接二重パス：0-2
	final String RES_BTN_NAME_PATH13 = "BTN_NAME_PATH13";	// 直接二重パス：1-3
	final String RES_BTN_NAME_PATH02UP = "BTN_NAME_PATH02UP";	// 接続線末端ポート対応（直接二重パス）
	final String RES_BTN_NAME_PATH13UP = "BTN_NAME_PATH13UP";	// 接続線末端ポート対応（直接二重パス）
	final String RES_BTN_NAME_STD = "BTN_NAME_STD";			// 標準構成
	final String RES_BTN_NAME_CON_END = "BTN_NAME_CON_END";	// 接続線末端ポート

	// ===========================
	// ボタン番号
	// ===========================
	final int BTN_INDEX_NULL = 99;			// 初期値：値無し
	/**
	 * Indices 0 to 7 also select the entry of LINE and LINE_COLOR for that path; 8 to 11 lie
	 * outside those arrays.
	 */
	final int BTN_INDEX_PATH0 = 0;			// シングルパス：0-0
	final int BTN_INDEX_PATH1 = 1;			// シングルパス：1-1
	final int BTN_INDEX_PATH2 = 2;			// シングルパス：0-2
	final int BTN_INDEX_PATH3 = 3;			// シングルパス：1-3
	final int BTN_INDEX_LOOP0 = 4;				// ループ：0
	final int BTN_INDEX_LOOP1 = 5;				// ループ：1
	final int BTN_INDEX_PATH02 = 6;				// 直接二重パス：0-2
	final int BTN_INDEX_PATH13 = 7;				// 直接二重パス：1-3
	final int BTN_INDEX_PATH02UP = 8;			// 接続線末端ポート対応（直接二重パス）
	final int BTN_INDEX_PATH13UP = 9;			// 接続線末端ポート対応（直接二重パス）
	final int BTN_INDEX_STD = 10;				// 標準構成
	final int BTN_INDEX_CON_END = 11;			// 接続線末端ポート
	// ===============================================
	// ボタン番号
	// ===============================================
	// シングルパス：0-0、シングルパス：1-1、シングルパス：0-2、シングルパス：1-3
	final int[] BTN_INDEX_PATH = {BTN_INDEX_PATH0, BTN_INDEX_PATH1,
			BTN_INDEX_PATH2, BTN_INDEX_PATH3};
	// ループ：0、ループ：1
	final int[] BTN_INDEX_LOOP = {BTN_INDEX_LOOP0, BTN_INDEX_LOOP1};
	// 直接二重パス：接続線番号0-2、直接二重パス：接続線番号1-3
	final int[] BTN_INDEX_PATH_DOUBLE = {BTN_INDEX_PATH02,
			BTN_INDEX_PATH13};
	// 直接二重パス：接続線末端ポート対応
	final int[] BTN_INDEX_PATH_DOUBLE_UP = {BTN_INDEX_PATH02UP,
			BTN_INDEX_PATH13UP};
    // ===============================================
	// 色関連
	// ===============================================
	// ===========================
	// 基本画面の色
	// ===========================
	// パネルの色	1.先行可能パネル、2.未増設パネル
	final Color[] COLOR_BASE = {Color.white, Color.yellow};
	// FC（ファイバーケーブル）の色	1.先行可能パネル、2.未増設パネル
	final Color[] COLOR_FIBRE = {Color.white, Color.yellow};
	// SATA PORT	1.スロット有、2.スロット無（増設不可）
	final Color[] COLOR_SATA = {Color.green, new Color(153, 153, 255)};
	// ===========================
	// ボタン押下色
	// ===========================
	final Color COLOR_BTN_DOWN = new Color(255, 153, 153);
	// ===========================
	// Ctrlキーを押しながらボタンを押下した場合の色
	// ===========================
	final Color COLOR_BTN_CTRL_CLICK = Color.green;
	// ===============================================
	// 罫線関連
	// ===============================================
	// ===========================
	// 線の状態
	// ===========================
	// 1.選択された線
	final BasicStroke LINE_SEL = new BasicStroke(2.0f);	// 選択された線
	/**
	 * Dash pattern of 15 units drawn, 5 skipped, giving the long dashes of LINE_1.
	 */
	float[] dash1 = {15.0f, 5.0f};
	final BasicStroke LINE_1 =
		new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash1, 0.0f);	// 長い点線
	/**
	 * 2 drawn, 2 skipped: the short dots of LINE_2.
	 */
	float[] dash2 = {2.0f, 2.0f};
	final BasicStroke LINE_2 =
        new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash2, 0.0f);	// 短い点線
	/**
	 * 10 drawn, 5 skipped, 5 drawn, 5 skipped: a long dash followed by one short dash, used by
	 * LINE_3.
	 */
	float[] dash3 = {10.0f, 5.0f, 5.0f, 5.0f};
	final BasicStroke LINE_3 =
		new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash3, 0.0f);	// 点線
	/**
	 * Like dash3 with one more 5-on, 5-off pair, so each long dash is followed by two short ones.
	 */
	float[] dash4 = {10.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
	final BasicStroke LINE_4 =
		new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash4, 0.0f);	// 二重点線
	// =========================
	// 色と罫線の組み合わせ
	// =========================
	final BasicStroke[] LINE = {LINE_1, LINE_2,
			LINE_1, LINE_2, LINE_3, LINE_4, LINE_3, LINE_4};

	/**
	 * Eight entries parallel to LINE: 0 and 2 are red long dashes, 1 and 3 blue short dots, 4 and
	 * 6 dark green dash-dot, 5 and 7 magenta dash-dot-dot, matching button indices 0 to 7.
	 */
	final Color[] LINE_COLOR = {Color.red, Color.blue, Color.red,
			Color.blue, new Color(0, 153, 0), Color.magenta,
			new Color(0, 153, 0), Color.magenta
	};

	/**
	 * Values stored per unit through DfConstructionPathBean.setClickCheck; 0 is the value every
	 * new int array starts with.
	 */
	int CLICK_CHECK_NULL = 0;			// 初期状態：0
	int CLICK_CHECK_ORANGE = 1;		// クリック済（マーカー0）：1
	int CLICK_CHECK_WHITE = 2;			// クリック済（マーカー1）：2
}
