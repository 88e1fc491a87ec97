package jp.co.elbelio.str.assist.dfWiring;

import java.util.ListResourceBundle;

/**
 * Default texts of the wiring screen.
 */
public class DfWiringResources extends ListResourceBundle
									implements
									DfWiringConst {

	///////////////////////////////
	//title
	private static final String TITLE = "Configuration";

	///////////////////////////////
	//unit names and main panel texts
	public static final String [] UNIT_NAME_BASE = {
		"",					//Null
		" RKL(BD)",			//RKL
		"",					//NULL
		" RK(Fibre)",		//RK
		"",					//NULL
		"",					//NULL
		" RKXS(SATA)",		//RKXS
		" RKS(Fibre)",		//RKS
		" RKM(Fibre)",		//RKM
		"",
	};
	/**
	 * This is the base bundle. Any key missing from a locale bundle such as DfWiringResources_ja
	 * is taken from here, so every key DfWiringResource asks for must appear in contents below.
	 */
	public static final String PNL_NAME_LOGICAL	= "Logical";
	public static final String PNL_NAME_PHYSICAL= "Physical";
	public static final String BTN_NAME_CREATE	= "Create";
	public static final String BTN_NAME_LOAD	= "Load";
	public static final String BTN_NAME_SAVE	= "Save";
	public static final String BTN_NAME_BASE	= "Base";
	public static final String BTN_NAME_CLEAR	= "Clear";
	public static final String BTN_NAME_WIR_END	= "End";

	/////////////////////////////////
	//logical panel texts
	public static final String BTN_NAME_LOG_EDIT = "Edit";
	/**
	 * Keep the same four entries as DfWiringResources_ja so both locales show the same number of
	 * path labels.
	 */
	public static final String [] LBL_NAME_LOG_PATH = {
		"Path0",
		"Path1",
		"Path2",
		"Path3"
	};
	//mode names
	public static final String [] MODE_NAME = {
		"Single",
		"Dual"
	};
	/////////////////////////////////
	//physical panel texts
	public static final String BTN_NAME_PHY_EDIT	= "Edit";
	public static final String BTN_NAME_PHY_FIGURE	= "Cable figure";
	/** Title of the maximum number of disk units */
	public static final String LBL_NAME_PHY_MAX_TITLE= "Max number of disk units";
	/**
	 * Three rack labels. The Japanese bundle has the same count.
	 */
	public static final String [] LBL_NAME_PHY_RACK = {
		"Rack1",
		"Rack2",
		"Rack3",
	};


	/**
	 * Returns the resource contents.
	 *
	 * @return	resource contents
	 */
	public Object [][] getContents() {
		// ListResourceBundle reads this table to build its key lookup. A constant that is declared
		// but has no row in contents is never returned by the bundle.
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
		{"MODE_NAME",			MODE_NAME},

		//physical panel texts
		{"BTN_NAME_PHY_EDIT",		BTN_NAME_PHY_EDIT},
		{"BTN_NAME_PHY_FIGURE",		BTN_NAME_PHY_FIGURE},
		{"LBL_NAME_PHY_MAX_TITLE",	LBL_NAME_PHY_MAX_TITLE},
		{"LBL_NAME_PHY_RACK", LBL_NAME_PHY_RACK},

	};
}
