package jp.co.elbelio.str.assist.dfWiring;

import java.util.ResourceBundle;

import jp.co.elbelio.str.assist.dfCommon.CommonConst;

/**
 * Loads the localized texts of the wiring screen.
 */
public class DfWiringResource implements CommonConst, DfWiringConst {

	/** Wiring resource bundle */
	static ResourceBundle resWir = null;

	/** Window title */
	public String		TITLE;

	/** Unit names and main panel texts */
	public String[]		UNIT_NAME_BASE;
	public String		PNL_NAME_LOGICAL;
	public String		PNL_NAME_PHYSICAL;
	public String		BTN_NAME_CREATE;
	public String		BTN_NAME_LOAD;
	public String		BTN_NAME_SAVE;
	public String		BTN_NAME_BASE;
	public String		BTN_NAME_CLEAR;
	public String		BTN_NAME_WIR_END;
	/** Operation button names */
	public String[]		BTN_NAME;

	/** Logical panel texts */
	public String		BTN_NAME_LOG_EDIT;
	public String[]		LBL_NAME_LOG_PATH;
	public String[]		MODE_NAME;

	/** Physical panel texts */
	public String		BTN_NAME_PHY_EDIT;
	public String		BTN_NAME_PHY_FIGURE;
	/** Title of the maximum number of disk units */
	public String LBL_NAME_PHY_MAX_TITLE;
	public String[]		LBL_NAME_PHY_RACK;


	/**
	 * Constructor.
	 */
	public DfWiringResource() {

		//load the resource bundle
		resWir = ResourceBundle.getBundle("jp.co.elbelio.str.assist."
				 						+ "dfWiring.DfWiringResources");

		//title
		TITLE	= resWir.getString("TITLE");

		//unit names and main panel texts
		UNIT_NAME_BASE		= resWir.getStringArray("UNIT_NAME_BASE");
		// Every key must exist in the bundle for the current locale or its base DfWiringResources,
		// or getString throws MissingResourceException and construction fails. resWir is static,
		// so each new instance replaces the bundle that all instances share.
		PNL_NAME_LOGICAL	= resWir.getString("PNL_NAME_LOGICAL");
		PNL_NAME_PHYSICAL	= resWir.getString("PNL_NAME_PHYSICAL");
		BTN_NAME_CREATE		= resWir.getString("BTN_NAME_CREATE");
		BTN_NAME_LOAD		= resWir.getString("BTN_NAME_LOAD");
		BTN_NAME_SAVE		= resWir.getString("BTN_NAME_SAVE");
		BTN_NAME_BASE		= resWir.getString("BTN_NAME_BASE");
		BTN_NAME_CLEAR		= resWir.getString("BTN_NAME_CLEAR");
		// BTN_NAME below copies these fields, so they must be loaded first. The array order is the
		// button display order and does not follow the load order.
		BTN_NAME_WIR_END	= resWir.getString("BTN_NAME_WIR_END");
		// operation buttons in display order
		BTN_NAME			= new String[] {
							BTN_NAME_LOAD,
							BTN_NAME_SAVE,
							BTN_NAME_BASE,
							BTN_NAME_CLEAR,
							BTN_NAME_CREATE,
							BTN_NAME_WIR_END,
		};

		//logical panel texts
		BTN_NAME_LOG_EDIT	= resWir.getString("BTN_NAME_LOG_EDIT");
		// getStringArray needs a String[] value under this key. A plain String stored here throws
		// ClassCastException.
		LBL_NAME_LOG_PATH	= resWir.getStringArray("LBL_NAME_LOG_PATH");
		MODE_NAME			= resWir.getStringArray("MODE_NAME");

		//physical panel texts
		BTN_NAME_PHY_EDIT	= resWir.getString("BTN_NAME_PHY_EDIT");
		BTN_NAME_PHY_FIGURE	= resWir.getString("BTN_NAME_PHY_FIGURE");
		LBL_NAME_PHY_MAX_TITLE	= resWir.getString("LBL_NAME_PHY_MAX_TITLE");
		LBL_NAME_PHY_RACK	= resWir.getStringArray("LBL_NAME_PHY_RACK");
	}
}
