/*
 * Static helpers that turn raw tray attributes into localized display text and icon paths for a
 * list of trays. Text comes from SNMMessageUtil message keys resolved for the given locale, while
 * icon paths append a fixed file name to the image path from the SNMUrlResolver singleton. Status
 * codes 2 and 4 mean normal and warning, and any other code yields "---" as text or 0 as icon
 * enum. Only constants are held, so calls need no order.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.str.diskarray.StringTools;


public class DTTray {

	private static final String TRAY_NAME_CONTROLLER_TRAY = "TrayParts.ControlUnit";
	private static final String TRAY_NAME_EXPAND_TRAY = "TrayParts.Unit";

	private static final String TRAY_NAME_CONTROLLER_TRAY_SHORT = "TrayParts.ControlUnit.Short";

	/**
	 * Width handed to StringTools.toNumberString for tray numbers, shared by the full and short
	 * expansion tray names.
	 */
	private static final int UNIT_NO_LENGTH = 2;

	private static final String TRAY_STATUS_NORMAL = "ComponentsTraysList.status.NORMAL";
	private static final String TRAY_STATUS_WARNING = "ComponentsTraysList.status.WARNING";

	private static final String TRAY_LOCATE_ON = "ComponentsTraysList.locate.on";
	private static final String TRAY_LOCATE_OFF = "ComponentsTraysList.locate.off";

	private static final String TRAY_TYPE_STANDARD = "ComponentsTraysList.type.Standard";
	private static final String TRAY_TYPE_DENSE = "ComponentsTraysList.type.Dense";

	private static final String TRAY_POSITION_A = "ComponentsTraysList.pos.A";
	private static final String TRAY_POSITION_B = "ComponentsTraysList.pos.B";

    public static String getHduTrayIconName(int ctnNumber, boolean isPairHduAlone) {
    	String iconName = null;


    	iconName = SNMUrlResolver.getInstance().getImagePath() + "/icons/unit.gif";

    	return iconName;
    }

    public static String getCtuTrayIconName() {
    	return SNMUrlResolver.getInstance().getImagePath() + "/icons/controlunit.gif";
    }

    public static String getTraysIconName() {
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/units.gif";
    }


	/**
	 * Builds the expand-tray label, one space, then the tray number formatted to UNIT_NO_LENGTH.
	 */
	public static String getHduTrayNameString( int ctnNumber, Locale locale ){
		return SNMMessageUtil.getLabel(TRAY_NAME_EXPAND_TRAY,locale) + " " + StringTools.toNumberString(ctnNumber,UNIT_NO_LENGTH);
	}

	public static String getCtuTrayNameString( Locale locale ){
		String label = null;
		label = SNMMessageUtil.getLabel(TRAY_NAME_CONTROLLER_TRAY,locale);
		return label;
	}

	/**
	 * Yields only the formatted number without any label, so short and full names show the same
	 * number.
	 */
	public static String getHduTrayNameShortString( int ctnNumber, Locale locale ){
			return StringTools.toNumberString(ctnNumber,UNIT_NO_LENGTH);
	}

	public static String getCtuTrayNameShortString( Locale locale ){
		String label = null;
		label = SNMMessageUtil.getLabel(TRAY_NAME_CONTROLLER_TRAY_SHORT,locale);
		return label;
	}

	/**
	 * Code 2 gives the normal label and code 4 the warning label; any other code keeps the "---"
	 * placeholder.
	 */
	public static String getTrayStatusString( int status, Locale locale ){
		String result = "---";
		if( 2 == status ){
			result = SNMMessageUtil.getLabel(TRAY_STATUS_NORMAL,locale);
		}
		else if( 4 == status ){
			result = SNMMessageUtil.getLabel(TRAY_STATUS_WARNING,locale);
		}
		return result;
	}

	/**
	 * Returns 1 for normal and 2 for warning, using the same codes as getTrayStatusString, and 0
	 * for anything else.
	 */
	public static int getTrayStatusIconEnum( int status ){
		int result = 0;
		if( 2 == status ){
			result = 1;
		}
		else if( 4 == status ){
			result = 2;
		}
		return result;
	}

	public static String getTrayLocateString( boolean isLocate, Locale locale ){
		String result = "---";
		if( isLocate ){
			result = SNMMessageUtil.getLabel(TRAY_LOCATE_ON,locale);
		}
		else{
			result = SNMMessageUtil.getLabel(TRAY_LOCATE_OFF,locale);
		}
		return result;
	}

	public static String getTrayLocateIcon( boolean isLocate ){
		String result = "---";
		String iconName = "";
		if( isLocate ){
			iconName = "/icons/locateon.gif";
		}
		else{
			iconName = "/icons/locateoff.gif";
		}
		result = SNMUrlResolver.getInstance().getImagePath() + iconName;
		return result;
	}

	/**
	 * The standard flag is checked first; otherwise only denseType 5 gets the dense form, and
	 * every other dense type falls back to the standard label.
	 */
	public static String getTrayTypeString( boolean isStandard, int denseType, int trayNo, int position, Locale locale ){
		String result = "---";
		if( isStandard ){
			result = SNMMessageUtil.getLabel(TRAY_TYPE_STANDARD,locale);
		}
		else if( 5 == denseType ){
			String stPosition = getPairTypeString(position, locale);

			String denseLabel = SNMMessageUtil.getLabel(TRAY_TYPE_DENSE,locale);
			// For example, trayNo 3 with position 1 gives the dense label followed by "(3-", the B
			// label and ")".
			result = denseLabel + "(" + trayNo + "-" + stPosition + ")";
		}
		else{
			result = SNMMessageUtil.getLabel(TRAY_TYPE_STANDARD,locale);
		}
		return result;
	}

	/**
	 * Position 0 maps to A and 1 to B; any other value returns "---", which then appears inside
	 * the dense label's parentheses.
	 */
	private static String getPairTypeString( int position, Locale locale ){
		String result = "---";
		if( position == 0 ){
			result = SNMMessageUtil.getLabel(TRAY_POSITION_A,locale);
		}
		else if( position == 1 ){
			result = SNMMessageUtil.getLabel(TRAY_POSITION_B,locale);
		}
		return result;
	}

}
