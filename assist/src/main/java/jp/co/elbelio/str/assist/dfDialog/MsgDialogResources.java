/*
 * Supplies the English texts for the message dialog as a ListResourceBundle: getContents hands the
 * standard ResourceBundle lookup the static contents table, which pairs key constants inherited
 * from MsgDialogConst with the private strings declared here. The class name has no locale suffix,
 * so ResourceBundle.getBundle falls back to it when no locale-specific bundle with this base name
 * is found. Messages split into an a and b pair hold the text before and after a value, such as a
 * file name, that is placed between them. Strings with a newline followed by spaces break the
 * dialog text onto an indented second line.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ListResourceBundle;

//***********************************************
// メッセージダイアログのリソースクラス(英語)
//***********************************************
public class MsgDialogResources extends 
	ListResourceBundle implements MsgDialogConst{
	
	/**
	 * ListResourceBundle calls this to build its key lookup. It returns the same static array on
	 * every call rather than a copy, so all instances share one table. A null key or null text in
	 * any row makes building that lookup throw NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/*
	 * コンテンツ
	 */
	private static final String TITLE		= "Message";			// タイトル
	/**
	 * The trailing space here and the leading space in MSG_101b leave room for the text joined
	 * between them. For example, joining with the name a.dat gives "Saved as a.dat successfully."
	 */
	private static final String MSG_101a	= "Saved as ";			// 保存実行済メッセージ
	private static final String MSG_101b	= " successfully.";		// 保存実行済メッセージ
	private static final String MSG_102		= "It has not been saved.";			/* 保存未実行メッセージ */
	private static final String MSG_103		= "Please select a proper file name."; 	/* ファイル名入力必須メッセージ */
	/**
	 * Works like the 101 pair: placing a.dat between the halves gives "Loaded from a.dat
	 * successfully."
	 */
	private static final String MSG_104a	= "Loaded from ";		// 復元実行済メッセージ
	private static final String MSG_104b	= " successfully.";		// 復元実行済メッセージ
	private static final String MSG_105		= "It has not been loaded."; // 復元未実行メッセージ
	private static final String MSG_106		= "The format of this file is different.";// ファイルフォーマット不正メッセージ
	private static final String MSG_107a	= "";					// 上書アラート左半分
	/**
	 * The newline puts the overwrite question on its own line, below the name followed by "
	 * already exists."
	 */
	private static final String MSG_107b	= " already exists.\nDoes it overwrite?";	// 上書アラート右半分メッセージ
	private static final String MSG_111		= "This model is not supported.";		/* 不正なモデル指定メッセージ */
	/**
	 * The newline plus ten spaces starts a second dialog line indented to sit under the wording of
	 * the first. MSG_42, 53, 56, 68 and 77 use the same layout.
	 */
	private static final String MSG_301		= "Please be sure to input one or more numerical values \n          into RKA(J)(Fibre) Unit.";
	private static final String MSG_302		= "It exceeds the maximum number of Units.";
	private static final String MSG_303		= "Please install RK(Fibre) Unit in the Base Unit.";
	private static final String MSG_304		= "One or more Units on the PATH0 are skipped.";
	private static final String MSG_305		= "One or more Units on the PATH1 are skipped.";
	private static final String MSG_306		= "More Units to PATH1 than PATH0 are installed.";
	private static final String MSG_307		= "Two or more Units to PATH0 than PATH1 are installed.";
	private static final String MSG_308		= "It exceeds the number of Units which can be carried on a rack.";
	/**
	 * With a value V placed between the halves this reads "It is carried on the V exceeding the
	 * number of maximum Units."
	 */
	private static final String MSG_309a	= "It is carried on the ";
	private static final String MSG_309b	= " exceeding the number of maximum Units.";
	private static final String MSG_310		= "Please install SATA Unit by two Units.";
	private static final String MSG_311		= "It exceeds the number of Units  which can be carried \n          on a physical rack.";
	private static final String MSG_312		= "Two or more Units to PATH2 than PATH3 are installed.";
	private static final String MSG_313		= "More Units to PATH3 than PATH2 are installed.";
	private static final String MSG_314		= "Two or more Units to PATH0 than PATH2 are installed.";
	private static final String MSG_315		= "Two or more Units to PATH0 than PATH3 are installed.";
	private static final String MSG_316		= "One or more Units on the PATH2 are skipped.";
	private static final String MSG_317		= "One or more Units on the PATH3 are skipped.";
	private static final String MSG_318		= "Please install RKH/RKHE Unit and RKA(J)(Fibre) Unit.";
	private static final String MSG_319		= "More Units to PATH2 than PATH1 are installed.";
	private static final String MSG_320		= "Two or more Units to PATH1 than PATH2 are installed.";

	private static final String MSG_321		= "It is possible only with the equipment which \n          installed the corresponding Micro-program(X65D later).";

	private static final String MSG_322		= "Please install RKA(J)(Fibre) Unit in the Base Unit.";
	private static final String MSG_323		= "Please be sure to input one or more numerical values \n          into RKA(J)(Fibre).";
	private static final String MSG_324		= "Please install RK(Fibre) Unit in the Base Unit.";

	private static final String MSG_325		= "Please be sure to input one or more numerical values into Rack1.";
	private static final String MSG_326		= "Please be sure to input one or more numerical values into RKAATL(SATA) Unit.";
	private static final String MSG_327		= "Please install RKL(BD) Unit in the Base Unit.";
	private static final String MSG_328		= "Please install RKXS(SATA) Unit in the Base Unit.";
	/**
	 * Placing RKL(BD) between the halves gives "Please install RKL(BD) Unit in the Base Unit.",
	 * the same text as MSG_327. This lets one pair cover any unit name.
	 */
	private static final String MSG_329a	= "Please install ";
	private static final String MSG_329b	= " Unit in the Base Unit.";

	private static final String MSG_330		= "Please install RKH/RKHE Unit and RKAJ(Fibre) Unit.";
	private static final String MSG_331		= "Please be sure to input one or more numerical values into RKAJATL(SATA) Unit.";
	/**
	 * MSG_332b supplies only the closing period. With "RKAJATL(SATA) Unit" between the halves, the
	 * second dialog line reads "into RKAJATL(SATA) Unit."
	 */
	private static final String MSG_332a	= "Please be sure to input one or more numerical values \n          into ";
	private static final String MSG_332b	= ".";

	private static final String MSG_501		= "Initialize a logic composition figure?";
	private static final String MSG_502		= "Initialize a physical composition figure?";
	private static final String MSG_503		= "Please save before exit. Exit?";
	private static final String MSG_504		= "A logical composition figure is under edit.";
	private static final String MSG_505		= "A physical composition figure is under edit.";
	/** オブジェクトオール消去 */
	private static final String MSG_506 = "Initialize a logical composition figure and \n          a physical composition figure?";
	private static final String BTN_NAME_OK = "OK";			// OKボタン
	private static final String BTN_NAME_CANCEL = "Cancel";	// Cancelボタン
	/**
	 * Each row is {key, text}, and row order does not affect lookup. If a key appeared twice, the
	 * later row's text would replace the earlier one in the lookup built from this table. The
	 * field is package-private, so classes in this package can also read the rows directly.
	 */
	static final Object[][] contents	= {
			// タイトル
		{KEY_TITLE, TITLE},
			// 保存実行済メッセージ
		{KEY_101a, MSG_101a},
		{KEY_101b, MSG_101b},
			// 保存未実行メッセージ
		{KEY_102, MSG_102},
		{KEY_103, MSG_103},
			// 復元実行済メッセージ
		{KEY_104a, MSG_104a},
		{KEY_104b, MSG_104b},
			// 復元未実行メッセージ
		{KEY_105, MSG_105},
			// ファイルフォーマット不正メッセージ
		{KEY_106, MSG_106},
			// 上書アラート左半分メッセージ
		{KEY_107a, MSG_107a},
			// 上書アラート右半分メッセージ
		{KEY_107b, MSG_107b},

			/* 不正なモデル指定メッセージ */
		{KEY_111, MSG_111},
		{KEY_301, MSG_301},
		{KEY_302, MSG_302},
		{KEY_303, MSG_303},

		{KEY_304,	MSG_304},
		{KEY_305,	MSG_305},
		{KEY_306,	MSG_306},
		{KEY_307,	MSG_307},
		{KEY_308,	MSG_308},
		{KEY_309a,	MSG_309a},
		{KEY_309b,	MSG_309b},
		{KEY_310,	MSG_310},
		{KEY_311,	MSG_311},

		{KEY_312,	MSG_312},
		{KEY_313,	MSG_313},
		{KEY_314,	MSG_314},
		{KEY_315,	MSG_315},
		{KEY_316,	MSG_316},
		{KEY_317,	MSG_317},

		{KEY_318,	MSG_318},

		{KEY_319,	MSG_319},
		{KEY_320,	MSG_320},
		{KEY_321,	MSG_321},

		{KEY_322,	MSG_322},
		{KEY_323,	MSG_323},
		{KEY_324,	MSG_324},
		{KEY_325,	MSG_325},
		{KEY_326,	MSG_326},
		{KEY_327,	MSG_327},
		{KEY_328,	MSG_328},
		{KEY_329a,	MSG_329a},
		{KEY_329b,	MSG_329b},
		{KEY_330,	MSG_330},
		{KEY_331,	MSG_331},
		{KEY_332a,	MSG_332a},
		{KEY_332b,	MSG_332b},
		{KEY_501,	MSG_501},
		{KEY_502,	MSG_502},
			// 終了アラートメッセージ
		{KEY_503,	MSG_503},
		{KEY_504,	MSG_504},
		{KEY_505,	MSG_505},
		/** オブジェクトオール消去 */
		{KEY_506,	MSG_506},

			// OKボタン
		{KEY_OK_BTN_NAME, BTN_NAME_OK},
			// Cancelボタン
		{KEY_CANCEL_BTN_NAME, BTN_NAME_CANCEL},
	};
}
