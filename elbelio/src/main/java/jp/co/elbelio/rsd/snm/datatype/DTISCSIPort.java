/*
 * Formats iSCSI port values for display: port names from a number and letter index, status text
 * from a numeric status, and keep-alive and MTU values with localized units. All methods are
 * static and keep no state; labels come from SNMMessageUtil for the given locale, and the icon
 * path comes from SNMUrlResolver.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

public class DTISCSIPort {

    /** ポート番号名として使用するアルファベット */
    public static final String PORT_NO_ALPHABETS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    // //////////////////////////////////////////////////////////////////////////
    // Label for ISCSISettings for SNM
    // //////////////////////////////////////////////////////////////////////////
    private static final String LABEL_ISCSI_PORT_PREFIX = "ISCSISettings.port.prefix";

    private static final String LABEL_ISCSI_STATUS_NORMAL = "ISCSISettings.Properties.STATUS.NORMAL";

    private static final String LABEL_ISCSI_STATUS_EXECUTE = "ISCSISettings.Properties.STATUS.SETTING";

    private static final String LABEL_ISCSI_STATUS_ALARML = "ISCSISettings.Properties.STATUS.ALERT";

    private static final String LABEL_ISCSI_KEEPALIVETIMER_UNIT = "ISCSISettings.Properties.KeepAliveTimer.seconds";

    private static final String LABEL_ISCSI_MTU_UNIT = "ISCSISettings.Properties.MTUSize.bytes";

    /**
     * ポート名を取得します。
     * 
     * @param portNumber
     *            ポート番号
     * @param alphabetIndex
     *            アルファベットのインデックス
     * @param locale
     *            Locale
     * @return ポート名
     */
    public static String getPortNoName(int portNumber, int alphabetIndex, Locale locale) {
        // As in DTHostGroup, an index of 26 or more returns an empty string, and a negative one
        // makes charAt throw; port 2 with index 3 gives "2D".
        StringBuffer sb = new StringBuffer();
        if (PORT_NO_ALPHABETS.length() > alphabetIndex) {
            sb.append(portNumber).append(PORT_NO_ALPHABETS.charAt(alphabetIndex));
        }
        return sb.toString();
    }

    /**
     * ポートフル名を取得します。
     * 
     * @param portNumber
     *            ポート番号
     * @param alphabetIndex
     *            アルファベットのインデックス
     * @param locale
     *            Locale
     * @return ポートフル名
     */
    public static String getPortNoFullName(int portNumber, int alphabetIndex, Locale locale) {
        StringBuffer sb = new StringBuffer();
        sb.append(SNMMessageUtil.getLabel(LABEL_ISCSI_PORT_PREFIX, locale));
        // Unlike the host group version, a space separates the prefix from the port name, so an
        // out-of-range index leaves the prefix with a trailing space.
        sb.append(" ");
        sb.append(DTISCSIPort.getPortNoName(portNumber, alphabetIndex, locale));
        return sb.toString();
    }

    public static String getPrtIconName() {
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/iscsiport.gif";
    }

    /**
     * Statuses 1 and 2 share the setting label, and -1 gives the alert label; any other status
     * returns an empty string rather than an unknown label.
     */
    public static String getResult(int status, Locale locale) {
        String result = "";
        switch (status) {
        case 0:
            result = SNMMessageUtil.getLabel(LABEL_ISCSI_STATUS_NORMAL, locale);
            break;
        case 1:
        case 2:
            result = SNMMessageUtil.getLabel(LABEL_ISCSI_STATUS_EXECUTE, locale);
            break;
        case -1:
            result = SNMMessageUtil.getLabel(LABEL_ISCSI_STATUS_ALARML, locale);
            break;
        default:
            break;
        }
        return result;
    }

    /**
     * Builds the number, a space and the unit label, so 30 gives "30 " followed by the localized
     * seconds text; getMtusize does the same with the bytes label.
     */
    public static String getKeepAliveTimer(int keepalivetimer, Locale locale) {
        String kAT = SNMMessageUtil.getLabel(LABEL_ISCSI_KEEPALIVETIMER_UNIT, locale);
        return keepalivetimer + " " + kAT;
    }

    public static String getMtusize(int mtusize, Locale locale) {
        String mts = SNMMessageUtil.getLabel(LABEL_ISCSI_MTU_UNIT, locale);
        return mtusize + " " + mts;
    }
}
