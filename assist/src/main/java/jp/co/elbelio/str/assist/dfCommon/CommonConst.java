/*
 * Shared constants for the assist tool: window sizes, run modes, resource bundle names, array-type
 * codes, per-type tables, unit limits and panel colours. The per-type int and boolean arrays are
 * indexed directly by a TYPE_ code, so each has ten entries and slots 0 and 5 are unused.
 * CommonUtility and the resource bundles read them by that index.
 */
package jp.co.elbelio.str.assist.dfCommon;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * <p>Title: CommonConst </p>
 * <p>Description: 共通 定数 インターフェース</p>
 */

public interface CommonConst {

	final static Dimension WIN_SIZE_DEF =  new Dimension(800,600);
	final static Dimension WIN_SIZE_IRIX = new Dimension(880,660);

	final static String OS_NAME_IRIX       = "IRIX";
	final static String OS_NAME_LINUX      = "LINUX";
	final static int    IRIX_HEIGHT        = 0;

	final static int    RUN_MODE_APPLET    = 0;
	final static int    RUN_MODE_DAMP      = 1;
	final static int    RUN_MODE_OFFLINE   = 2;
	final static int    RUN_MODE_DAMP_FILE = 3;

	final static String RESOURCE_BASE      = "jp.co.elbelio.str.assist.";
	final static String RESOURCE_COMMON    = "dfCommon.CommonResources";

	final static String RES_ARRAY_UNIT_TYPE_NAME = "ARRAY_UNIT_TYPE_NAME";

	final static int TYPE_NULL     = -1;
	final static int TYPE_DF600SE  =  1;
	final static int TYPE_DF600S   =  2;
	final static int TYPE_DF600    =  3;
	final static int TYPE_DF600H   =  4;
	final static int TYPE_DF700XS  =  6;
	final static int TYPE_DF700S   =  7;
	final static int TYPE_DF700M   =  8;
	final static int TYPE_DF700H   =  9;

	/**
	 * Maps each position to a type code. Positions 0 and 5 hold TYPE_NULL, so
	 * ARRAY_UNIT_TYPE_INDEX[i] equals i for every real type.
	 */
	final static int [] ARRAY_UNIT_TYPE_INDEX  = {
		TYPE_NULL,
		TYPE_DF600SE,
		TYPE_DF600S,
		TYPE_DF600,
		TYPE_DF600H,
		TYPE_NULL,
		TYPE_DF700XS,
		TYPE_DF700S,
		TYPE_DF700M,
		TYPE_DF700H
	};

	/**
	 * True for type codes 0 to 4, the DF600 group. CommonUtility uses it to choose between a fixed
	 * sub-type and one looked up from the unit kind.
	 */
	final static boolean [] ARRAY_UNIT_TYPE_DF600  = {
		true,
		true,
		true,
		true,
		true,
		false,
		false,
		false,
		false,
		false
	};

	/**
	 * True only at index 4 (TYPE_DF600H) and index 9 (TYPE_DF700H).
	 */
	final static boolean [] ARRAY_UNIT_TYPE_DFH  = {
		false,
		false,
		false,
		false,
		true,
		false,
		false,
		false,
		false,
		true
	};

	/**
	 * Read by type code. For example, CON_CNT[TYPE_DF600H] is 8, and PATH_CNT and RACK_CNT give 4
	 * and 3 for the same type.
	 */
	final static int [] CON_CNT = {
		0, //0 NULL;
		4, //1 DF600SE;
		0, //2 DF600S;
		4, //3 DF600;
		8, //4 DF600H;
		0, //5 NULL;
		4, //6 DF700XS;
		4, //7 DF700S;
		4, //8 DF700M;
		8  //9 DF700H;
	};

	final static int [] PATH_CNT = {
		0, //0 NULL;
		2, //1 DF600SE;
		0, //2 DF600S;
		2, //3 DF600;
		4, //4 DF600H;
		0, //5 NULL;
		2, //6 DF700XS;
		2, //7 DF700S;
		2, //8 DF700M;
		4  //9 DF700H;

	};

	final static int [] RACK_CNT = {
		0, //0 NULL;
		2, //1 DF600SE;
		0, //2 DF600S;
		2, //3 DF600;
		3, //4 DF600H;
		0, //5 NULL;
		2, //6 DF700XS;
		2, //7 DF700S;
		2, //8 DF700M;
		3, //9 DF700H;
	};

	/**
	 * Number of rows per path in the logical arrays that CommonUtility builds, which are sized
	 * [path count][PATH_MAX_UNIT].
	 */
	final static int    PATH_MAX_UNIT      = 15;
	/**
	 * Slots per rack.
	 */
	final static int    RACK_MAX_UNIT      = 12;

	/**
	 * Per-type unit limits checked in CommonUtility.checkDampFile. There, DF600SE, DF600H and
	 * DF700H are allowed one unit more than the value listed here.
	 */
	final static int    DF600SE_MAX_UNIT     =  3;
	final static int    DF600_MAX_UNIT       = 15;
	final static int    DF600H_MAX_UNIT      = 30;
	final static int    DF700S_MAX_UNIT      =  7;
	final static int    DF700XS_MAX_UNIT     =  7;
	final static int    DF700M_MAX_UNIT      = 15;
	final static int    DF700H_MAX_UNIT      = 30;

	final static int    UNIT_NULL          = 0;
	final static int    UNIT_BASE          = 1;
	final static int    UNIT_SATA          = 2;
	final static int    UNIT_FIBRE         = 3;

	final static int    UNIT_KIND_NULL     = 0;
	final static int    UNIT_KIND_WHOLE    = 1;
	final static int    UNIT_KIND_PORTION  = 2;
	
	final static int    UNIT_NO_NULL       = -1;
	
	/**
	 * Taken from a fresh JPanel when the interface is initialised, so it follows the look and feel
	 * in force at that moment.
	 */
	final static Color COLOR_PNL        = (new JPanel()).getBackground();
	final static Color COLOR_PNL_BLUE   = new Color(204, 204, 255);
	final static Color COLOR_PNL_ORANGE = Color.orange;
	final static Color COLOR_PNL_WHITE  = Color.white;
}
