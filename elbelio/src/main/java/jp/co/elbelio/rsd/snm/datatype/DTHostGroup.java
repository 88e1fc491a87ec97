/*
 * Turns raw host group values into display text and bean lists, using only static methods and no
 * shared state. Numeric codes are mapped to message keys, which SNMMessageUtil.getLabel resolves
 * for the caller's locale. The codes are port letter indexes, common mode codes, option indexes
 * and create results. LUN and host group numbers are formatted through StringTools.toNumberString
 * with the fixed lengths declared here. The four common mode codes appear in both getCommon and
 * getCommonOptionList, and the option indexes in both getOptionLabel and getOptionName, so a new
 * code must be added to each switch that handles it.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.ViewHostGroupOptionBean;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.WWNHostInfo;

public class DTHostGroup {

    /** ポート番号名として使用するアルファベット */
    public static final String PORT_NO_ALPHABETS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    // //////////////////////////////////////////////////////////////////////////
    // Label for HostGroupWizard
    // //////////////////////////////////////////////////////////////////////////
    private static final String LABEL_HOSTGROUP_SECURITY_ENABLE = "hostGroup.security.enable";

    private static final String LABEL_HOSTGROUP_SECURITY_DISABLE = "hostGroup.security.disable";

    private static final String LABEL_HOSTGROUP_WWN_ASSIGNED = "hostGroup.wwn.assigned";

    private static final String LABEL_HOSTGROUP_WWN_NOTASSIGNED = "hostGroup.wwn.notassigned";

    /**
     * Placed directly before the port name by getPortNoFullName, with no separator between them.
     */
    private static final String LABEL_HOSTGROUP_PORT_PREFIX = "hostGroup.port.prefix";

    private static final String STANDARD_MODE_ID = "hostGroup.option.standard";

    private static final String VMS_MODE_ID = "hostGroup.option.vms";

    private static final String WOLFPACK_MODE_ID = "hostGroup.option.wolfpack";

    private static final String TRESPASS_MODE_ID = "hostGroup.option.trespass";

    private static final String OPTION_ENABLE = "hostGroup.option.enable";

    private static final String OPTION_DISABLE = "hostGroup.option.disable";

    /**
     * Prefix of the default host group name built by getDefaultHGName.
     */
    private static final String HGHEAD = "G";

    /**
     * Lengths passed to StringTools.toNumberString when formatting host LUN, LUN and host group
     * numbers.
     */
    public static final int HLUN_LENGTH = 4;

    public static final int LUN_LENGTH = 4;

    public static final int HGNO_LENGTH = 3;

    // //////////////////////////////////////////////////////////////////////////
    // Host group options
    // //////////////////////////////////////////////////////////////////////////
    public static final int HPUX_MODE = 0;

    /**
     * Each option index from 0 to 13 pairs with an _ID message key used by getOptionLabel and a
     * _NAME string used by getOptionName; an index outside that range falls to the unknown label
     * in both.
     */
    private static final String HPUX_MODE_ID = "HostGroupOptionsList.Row.Additional.HPUX";

    private static final String HPUX_MODE_NAME = "optionHPUX";

    public static final int PSUE_MODE = 1;

    private static final String PSUE_MODE_ID = "HostGroupOptionsList.Row.Additional.PSUE";

    private static final String PSUE_MODE_NAME = "optionPSUE";

    public static final int UA_MODE = 2;

    private static final String UA_MODE_ID = "HostGroupOptionsList.Row.Additional.UA";

    private static final String UA_MODE_NAME = "optionUA";

    public static final int NACA_MODE = 3;

    private static final String NACA_MODE_ID = "HostGroupOptionsList.Row.Additional.NACA";

    private static final String NACA_MODE_NAME = "optionNACA";

    public static final int RESET_MODE = 4;

    private static final String RESET_MODE_ID = "HostGroupOptionsList.Row.Additional.Reset";

    private static final String RESET_MODE_NAME = "optionRESET";

    public static final int UNIQ_MODE = 5;

    private static final String UNIQ_MODE_ID = "HostGroupOptionsList.Row.Additional.Uniq";

    private static final String UNIQ_MODE_NAME = "optionUNIQ";

    public static final int PORT_MODE = 6;

    private static final String PORT_MODE_ID = "HostGroupOptionsList.Row.Additional.Port";

    private static final String PORT_MODE_NAME = "optionPORT";

    public static final int TRU_MODE = 7;

    private static final String TRU_MODE_ID = "HostGroupOptionsList.Row.Additional.Tru";

    private static final String TRU_MODE_NAME = "optionTRU";

    public static final int SERIAL_MODE = 8;

    private static final String SERIAL_MODE_ID = "HostGroupOptionsList.Row.Additional.Serial";

    private static final String SERIAL_MODE_NAME = "optionSERIAL";

    public static final int NODE_MODE = 9;

    private static final String NODE_MODE_ID = "HostGroupOptionsList.Row.Additional.Node";

    private static final String NODE_MODE_NAME = "optionNODE";

    public static final int CCHS_MODE = 10;

    private static final String CCHS_MODE_ID = "HostGroupOptionsList.Row.Additional.CCHS";

    private static final String CCHS_MODE_NAME = "optionCCHS";

    public static final int INQ_MODE = 11;

    private static final String INQ_MODE_ID = "HostGroupOptionsList.Row.Additional.INQ";

    private static final String INQ_MODE_NAME = "optionINQ";

    public static final int NOP_MODE = 12;

    private static final String NOP_MODE_ID = "HostGroupOptionsList.Row.Additional.NOP";

    private static final String NOP_MODE_NAME = "optionNOP";

    public static final int NAS_MODE = 13;

    private static final String NAS_MODE_ID = "HostGroupOptionsList.Row.Additional.NAS";

    private static final String NAS_MODE_NAME = "optionNAS";

    /**
     * Fallback label for unmatched codes in getCommon, getOptionLabel, getOptionName and
     * getCreateHgResult.
     */
    public static final String UNKNOWN_ID = "HostGroup.Common.Unknown";

    public static final String NA_ID = "HostGroup.Common.NA";

    private static final String COMMON_NAME = "optionCommon";

    /**
     * Result message keys for getCreateHgResult, where each key's numeric suffix equals the status
     * number that selects it, from 0 to 7.
     */
    private static final String MSGID_STATUS_SUCCESS = "CreateHostGroupDialogResultList.Status.0";

    private static final String MSGID_STATUS_ERR_CREATE_OPT = "CreateHostGroupDialogResultList.Status.1";

    private static final String MSGID_STATUS_ERR_CREATE_LU = "CreateHostGroupDialogResultList.Status.2";

    private static final String MSGID_STATUS_ERR_CREATE_WWN = "CreateHostGroupDialogResultList.Status.3";

    private static final String MSGID_STATUS_ERR_EDIT_OPT = "CreateHostGroupDialogResultList.Status.4";

    private static final String MSGID_STATUS_ERR_EDIT_LU = "CreateHostGroupDialogResultList.Status.5";

    private static final String MSGID_STATUS_ERR_EDIT_WWN = "CreateHostGroupDialogResultList.Status.6";

    private static final String MSGID_STATUS_ERR_HGSOFF_OPT = "CreateHostGroupDialogResultList.Status.7";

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
        // The letter comes from PORT_NO_ALPHABETS, and the number and letter are appended only
        // when the index is below its length of 26. An index of 26 or more returns an empty
        // string, and a negative index makes charAt throw StringIndexOutOfBoundsException. For
        // example, port 0 with index 1 gives "0B".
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
        // The localized prefix is joined to the short port name as is, so an out-of-range letter
        // index leaves just the prefix.
        sb.append(SNMMessageUtil.getLabel(LABEL_HOSTGROUP_PORT_PREFIX, locale));
        sb.append(DTHostGroup.getPortNoName(portNumber, alphabetIndex, locale));
        return sb.toString();
    }

    /**
     * Chooses the enabled or disabled label from the flag and resolves it for the locale.
     */
    public static String getHostGroupSecurityName(boolean HgIsEnabled, Locale locale) {
        return SNMMessageUtil.getLabel(HgIsEnabled ? LABEL_HOSTGROUP_SECURITY_ENABLE
                : LABEL_HOSTGROUP_SECURITY_DISABLE, locale); // I18N
    }

    /**
     * Formats the host LUN with StringTools.toNumberString at HLUN_LENGTH, which is 4; getLUNName
     * does the same with LUN_LENGTH.
     */
    public static String getHLUNName(int HLUN, Locale locale) {
        return StringTools.toNumberString(HLUN, HLUN_LENGTH);
    }

    public static String getLUNName(int LUN, Locale locale) {
        return StringTools.toNumberString(LUN, LUN_LENGTH);
    }

    /**
     * Also used by getDefaultHGName, so a change to HGNO_LENGTH changes default host group names
     * too.
     */
    public static String getHGNoName(int HGNo, Locale locale) {
        return StringTools.toNumberString(HGNo, HGNO_LENGTH);
    }

    /**
     * Joins HGHEAD with the formatted number, so group 5 becomes "G" followed by whatever
     * toNumberString returns for 5 at length 3.
     */
    public static String getDefaultHGName(int HGNo, Locale locale) {
        StringBuffer sb = new StringBuffer("");
        sb.append(HGHEAD).append(getHGNoName(HGNo, locale));
        return sb.toString();
    }

    /**
     * Picks the assigned label when the WWN's host group number is valid and the not-assigned
     * label otherwise; a null wwn throws NullPointerException.
     */
    public static String getWWNStatus(WWNHostInfo wwn, Locale locale) {
        return SNMMessageUtil.getLabel(wwn.isHgnumberValid() ? LABEL_HOSTGROUP_WWN_ASSIGNED
                                                            : LABEL_HOSTGROUP_WWN_NOTASSIGNED, locale); // I18N
    }

    /**
     * Maps the four common mode codes 0x0000, 0x0800, 0x1000 and 0x2000 to their mode labels. Any
     * other value, including a combination such as 0x1800, gets the unknown label.
     */
    public static String getCommon(int ModelName, Locale locale) {
        String MName;
        switch (ModelName) {
        case 0x0000:
            MName = SNMMessageUtil.getLabel(STANDARD_MODE_ID, locale);
            break;
        case 0x0800:
            MName = SNMMessageUtil.getLabel(VMS_MODE_ID, locale);
            break;
        case 0x1000:
            MName = SNMMessageUtil.getLabel(WOLFPACK_MODE_ID, locale);
            break;
        case 0x2000:
            MName = SNMMessageUtil.getLabel(TRESPASS_MODE_ID, locale);
            break;
        default:
            MName = SNMMessageUtil.getLabel(UNKNOWN_ID, locale);
        }
        return MName;
    }

    public static String getCommonName() {
        return COMMON_NAME;
    }

    public static String getUnknown(Locale locale) {
        return SNMMessageUtil.getLabel(UNKNOWN_ID, locale);
    }

    public static String getNA(Locale locale) {
        return SNMMessageUtil.getLabel(NA_ID, locale);
    }

    /**
     * Returns localized display text for an option index, whereas getOptionName returns the fixed
     * name string for the same index.
     */
    public static String getOptionLabel(int OptionName, Locale locale) {
        String MName = "";
        switch (OptionName) {
        case HPUX_MODE:
            MName = SNMMessageUtil.getLabel(HPUX_MODE_ID, locale);
            break;
        case PSUE_MODE:
            MName = SNMMessageUtil.getLabel(PSUE_MODE_ID, locale);
            break;
        case UA_MODE:
            MName = SNMMessageUtil.getLabel(UA_MODE_ID, locale);
            break;
        case NACA_MODE:
            MName = SNMMessageUtil.getLabel(NACA_MODE_ID, locale);
            break;
        case RESET_MODE:
            MName = SNMMessageUtil.getLabel(RESET_MODE_ID, locale);
            break;
        case UNIQ_MODE:
            MName = SNMMessageUtil.getLabel(UNIQ_MODE_ID, locale);
            break;
        case PORT_MODE:
            MName = SNMMessageUtil.getLabel(PORT_MODE_ID, locale);
            break;
        case TRU_MODE:
            MName = SNMMessageUtil.getLabel(TRU_MODE_ID, locale);
            break;
        case SERIAL_MODE:
            MName = SNMMessageUtil.getLabel(SERIAL_MODE_ID, locale);
            break;
        case NODE_MODE:
            MName = SNMMessageUtil.getLabel(NODE_MODE_ID, locale);
            break;
        case CCHS_MODE:
            MName = SNMMessageUtil.getLabel(CCHS_MODE_ID, locale);
            break;
        case INQ_MODE:
            MName = SNMMessageUtil.getLabel(INQ_MODE_ID, locale);
            break;
        case NOP_MODE:
            MName = SNMMessageUtil.getLabel(NOP_MODE_ID, locale);
            break;
        case NAS_MODE:
            MName = SNMMessageUtil.getLabel(NAS_MODE_ID, locale);
            break;
        default:
            MName = SNMMessageUtil.getLabel(UNKNOWN_ID, locale);
        }
        return MName;
    }

    /**
     * Returns the fixed optionXXX name for a known index. Only the default branch resolves a
     * localized label, so an unknown index yields the unknown text rather than a name.
     */
    public static String getOptionName(int OptionMode, Locale locale) {
        String result;
        switch (OptionMode) {
        case HPUX_MODE:
            result = HPUX_MODE_NAME;
            break;
        case PSUE_MODE:
            result = PSUE_MODE_NAME;
            break;
        case UA_MODE:
            result = UA_MODE_NAME;
            break;
        case NACA_MODE:
            result = NACA_MODE_NAME;
            break;
        case RESET_MODE:
            result = RESET_MODE_NAME;
            break;
        case UNIQ_MODE:
            result = UNIQ_MODE_NAME;
            break;
        case PORT_MODE:
            result = PORT_MODE_NAME;
            break;
        case TRU_MODE:
            result = TRU_MODE_NAME;
            break;
        case SERIAL_MODE:
            result = SERIAL_MODE_NAME;
            break;
        case NODE_MODE:
            result = NODE_MODE_NAME;
            break;
        case CCHS_MODE:
            result = CCHS_MODE_NAME;
            break;
        case INQ_MODE:
            result = INQ_MODE_NAME;
            break;
        case NOP_MODE:
            result = NOP_MODE_NAME;
            break;
        case NAS_MODE:
            result = NAS_MODE_NAME;
            break;
        default:
            result = SNMMessageUtil.getLabel(UNKNOWN_ID, locale);
        }
        return result;
    }

    /**
     * True maps to the enable label and false to the disable label.
     */
    public static String getOptionParam(boolean set, Locale locale) {
        if (set) {
            return SNMMessageUtil.getLabel(OPTION_ENABLE, locale);
        }
        return SNMMessageUtil.getLabel(OPTION_DISABLE, locale);
    }

    /**
     * Builds one bean per common mode code, always four, in the order 0x0000, 0x0800, 0x1000,
     * 0x2000, and marks each one common. Only the bean whose code equals hgOption gets
     * setParam(true). For example, hgOption 0x1000 marks the third bean, while a value matching
     * none, such as 0x1800, leaves all four unset.
     */
    public static List getCommonOptionList(int hgOption, Locale locale) {
        List list = new ArrayList();
        ViewHostGroupOptionBean optBean;

        optBean = new ViewHostGroupOptionBean(0x0000, false, false, locale);
        optBean.setCommon(true);
        if (hgOption == 0x0000) {
            optBean.setParam(true);
        }
        list.add(optBean);

        optBean = new ViewHostGroupOptionBean(0x0800, false, false, locale);
        optBean.setCommon(true);
        if (hgOption == 0x0800) {
            optBean.setParam(true);
        }
        list.add(optBean);

        optBean = new ViewHostGroupOptionBean(0x1000, false, false, locale);
        optBean.setCommon(true);
        if (hgOption == 0x1000) {
            optBean.setParam(true);
        }
        list.add(optBean);

        optBean = new ViewHostGroupOptionBean(0x2000, false, false, locale);
        optBean.setCommon(true);
        if (hgOption == 0x2000) {
            optBean.setParam(true);
        }
        list.add(optBean);
        return list;
    }

    /**
     * Statuses 0 to 7 select the message key with the same suffix, 0 being success and 1 to 7 the
     * error keys; any other status falls back to getUnknown.
     */
    public static String getCreateHgResult(int status, Locale locale) {
        String result;
        switch (status) {
        case 0:
            result = SNMMessageUtil.getLabel(MSGID_STATUS_SUCCESS, locale);
            break;
        case 1:
            result = SNMMessageUtil.getLabel(MSGID_STATUS_ERR_CREATE_OPT, locale);
            break;
        case 2:
            result = SNMMessageUtil.getLabel(MSGID_STATUS_ERR_CREATE_LU, locale);
            break;
        case 3:
            result = SNMMessageUtil.getLabel(MSGID_STATUS_ERR_CREATE_WWN, locale);
            break;
        case 4:
            result = SNMMessageUtil.getLabel(MSGID_STATUS_ERR_EDIT_OPT, locale);
            break;
        case 5:
            result = SNMMessageUtil.getLabel(MSGID_STATUS_ERR_EDIT_LU, locale);
            break;
        case 6:
            result = SNMMessageUtil.getLabel(MSGID_STATUS_ERR_EDIT_WWN, locale);
            break;
        case 7:
            result = SNMMessageUtil.getLabel(MSGID_STATUS_ERR_HGSOFF_OPT, locale);
            break;
        default:
            result = getUnknown(locale);
            break;
        }
        return result;
    }

    /**
     * Both icon paths append a fixed relative file to the image path held by the SNMUrlResolver
     * instance.
     */
    public static String getHgIconName() {
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/hostgroup.gif";
    }

    public static String getWwnIconName() {
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/host.gif";
    }

}
