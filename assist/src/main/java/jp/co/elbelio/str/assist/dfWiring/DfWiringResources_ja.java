package jp.co.elbelio.str.assist.dfWiring;

import java.util.ListResourceBundle;

/**
 * Japanese texts of the wiring screen.
 */
public class DfWiringResources_ja extends ListResourceBundle
									implements
									DfWiringConst {

	///////////////////////////////
	//title
	private static final String TITLE = "\u69cb\u6210\u56f3";

	///////////////////////////////
	//unit names and main panel texts
	public static final String [] UNIT_NAME_BASE = {
		"",					//Null
		"",					//RKL(BD)
		"",					//NULL
		" RK(Fibre)",		//RK
		"",					//NULL
		"",					//NULL
		" RKXS(SATA)",		//RKXS
		" RKS(Fibre)",		//RKS
		" RKM(Fibre)",		//RKM
		"",
	};
	public static final String PNL_NAME_LOGICAL		= "\u8ad6\u7406\u69cb\u6210\u56f3";
	public static final String PNL_NAME_PHYSICAL	= "\u7269\u7406\u69cb\u6210\u56f3";
	public static final String BTN_NAME_CREATE		= "\u751f\u6210";
	public static final String BTN_NAME_LOAD		= "\u30ed\u30fc\u30c9";
	public static final String BTN_NAME_SAVE		= "\u30bb\u30fc\u30d6";
	public static final String BTN_NAME_BASE		= "\u30d9\u30fc\u30b9";
	public static final String BTN_NAME_CLEAR		= "\u30af\u30ea\u30a2";
	public static final String BTN_NAME_WIR_END		= "\u9589\u3058\u308b";

	/////////////////////////////////
	//logical panel texts
	public static final String BTN_NAME_LOG_EDIT	= "\u7de8\u96c6";
	/**
	 * Each label is an escaped prefix plus an ASCII digit 0 to 3, matching the four entries of the
	 * default bundle.
	 */
	public static final String [] LBL_NAME_LOG_PATH = {
		"\u30d1\u30b90",
		"\u30d1\u30b91",
		"\u30d1\u30b92",
		"\u30d1\u30b93",
	};
	//mode names
	public static final String [] MODE_NAME = {
		"Single",
		"Dual"
	};

	/////////////////////////////////
	//physical panel texts
	public static final String BTN_NAME_PHY_EDIT	= "\u7de8\u96c6";
	public static final String BTN_NAME_PHY_FIGURE	= "\u914d\u7dda\u56f3";
	/** Title of the maximum number of disk units */
	public static final String LBL_NAME_PHY_MAX_TITLE	= "\u6700\u5927\u7b50\u4f53\u6570";
	/**
	 * Three entries, the same count as the default bundle.
	 */
	public static final String [] LBL_NAME_PHY_RACK		= {
		"\u30e9\u30c3\u30af1",
		"\u30e9\u30c3\u30af2",
		"\u30e9\u30c3\u30af3",
	};


	/**
	 * Returns the resource contents.
	 *
	 * @return	resource contents
	 */
	public Object [][] getContents() {
		// For Japanese locales these entries override DfWiringResources. Keys absent here fall
		// back to the default bundle.
		return contents;
	}

	/**
	 * Resource contents.
	 */
	static final Object [][] contents = {

		//title
		{"TITLE", TITLE},

		//unit names and main panel texts
		{"UNIT_NAME_BASE",		UNIT_NAME_BASE},
		{"PNL_NAME_LOGICAL",	PNL_NAME_LOGICAL},
		{"PNL_NAME_PHYSICAL",	PNL_NAME_PHYSICAL},
		{"BTN_NAME_CREATE",		BTN_NAME_CREATE},
		{"BTN_NAME_LOAD",		BTN_NAME_LOAD},
		{"BTN_NAME_SAVE",		BTN_NAME_SAVE},
		{"BTN_NAME_BASE",		BTN_NAME_BASE},
		{"BTN_NAME_CLEAR",		BTN_NAME_CLEAR},
		{"BTN_NAME_WIR_END",	BTN_NAME_WIR_END},

		//logical panel texts
		{"BTN_NAME_LOG_EDIT",	BTN_NAME_LOG_EDIT},
		{"LBL_NAME_LOG_PATH",	LBL_NAME_LOG_PATH},
		{"MODE_NAME", MODE_NAME},

		//physical panel texts
		{"BTN_NAME_PHY_EDIT",		BTN_NAME_PHY_EDIT},
		{"BTN_NAME_PHY_FIGURE",		BTN_NAME_PHY_FIGURE},
		{"LBL_NAME_PHY_MAX_TITLE",	LBL_NAME_PHY_MAX_TITLE},
		{"LBL_NAME_PHY_RACK",		LBL_NAME_PHY_RACK},
	};
}
