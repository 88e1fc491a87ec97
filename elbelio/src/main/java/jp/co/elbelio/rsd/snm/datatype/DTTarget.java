/*
 * Turns raw iSCSI target values (type codes, port and controller indices, target and LUN numbers,
 * mode, auth and status codes) into display strings, default names and option lists for the views.
 * Most strings are localized labels looked up through SNMMessageUtil.getLabel with the caller's
 * locale, and a code with no case of its own falls back to the label under UNKNOWN_ID.
 * getDefaultISCSIName puts its name together from getISCSITypeID and getPortNoName, and
 * getPortNoFullName reuses getPortNoName. Paired methods rely on the same code sets: getCommon
 * with getCommonOptionList, getAuthParam with getAuthList, and getOptionLabel with getOptionName.
 * No instance or mutable static state is held, so the methods can be called in any order.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.ViewTargetAuthBean;
import jp.co.elbelio.rsd.snm.bean.ViewTargetOptionBean;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.str.diskarray.DFiSCSIInitiatorInfo;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * Every member is static and the only fields are constants, so callers use the class directly
 * without creating an instance.
 */
public class DTTarget {

    /**
     * Indexed by controller number, so controllers 0 to 25 map to the letters A to Z.
     * getPortNoName checks the controller against this length before reading a letter.
     */
    public static final String PORT_NO_ALPHABETS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Label keys that getTargetSecurityName chooses between, by its boolean flag.
     */
    private static final String LABEL_TARGET_SECURITY_ENABLE = "iSCSI.security.Enable";
    private static final String LABEL_TARGET_SECURITY_DISABLE = "iSCSI.security.Disable";

    /**
     * Label keys that getInitiatorStatus chooses between, by whether the initiator reports an
     * assigned target.
     */
    private static final String LABEL_TARGET_INITIATOR_ASSIGNED = "iSCSI.host.Assigned";
    private static final String LABEL_TARGET_INITIATOR_NOTASSIGNED = "iSCSI.host.Notassigned";

    /**
     * Label key that getPortNoFullName puts in front of the port name.
     */
    private static final String LABEL_TARGET_PORT_PREFIX = "iSCSI.port.Prefix";


    /**
     * Common mode label keys that getCommon picks for the codes 0, 2048, 4096 and 8192, in the
     * order declared.
     */
    private static final String STANDARD_MODE_ID = "iSCSI.option.Standard";
    private static final String VMS_MODE_ID = "iSCSI.option.Vms";
    private static final String WOLFPACK_MODE_ID = "iSCSI.option.Wolfpack";
    private static final String TRESPASS_MODE_ID = "iSCSI.option.Trespass";
    /**
     * Label keys returned by getOptionParam for a true or a false flag.
     */
    private static final String OPTION_ENABLE = "iSCSI.option.Enable";
    private static final String OPTION_DISABLE = "iSCSI.option.Disable";

    /**
     * Auth label keys that getAuthParam picks for codes 1, 2 and 3, in the order declared.
     */
    private static final String LABEL_TARGET_AUTH_CHAP = "iSCSI.authMethod.CHAP";
    private static final String LABEL_TARGET_AUTH_NONE = "iSCSI.authMethod.None";
    private static final String LABEL_TARGET_AUTH_NoneCHAP = "iSCSI.authMethod.NoneCHAP";


    /**
     * Leading text of the name built by getDefaultTGName.
     */
    private static final String TGHEAD = "T";

    /**
     * These widths are passed as the second argument to StringTools.toNumberString. HLUN and LUN
     * share the value 4 but keep separate constants, so either can change without the other.
     */
    public static final int HLUN_LENGTH = 4;
    public static final int LUN_LENGTH = 4;
    public static final int TGNO_LENGTH = 3;


    /**
     * The additional option codes run from 0 to 12 with no gaps. Each code has an _ID label key,
     * which getOptionLabel uses, and a _NAME field name, which getOptionName uses.
     */
    public static final int HPUX_MODE = 0;

    private static final String HPUX_MODE_ID = "iSCSI.option.additional.HPUX";

    /**
     * The _NAME values are returned exactly as written and are never localized.
     */
    private static final String HPUX_MODE_NAME = "optionHPUX";

    public static final int PSUE_MODE = 1;


    private static final String PSUE_MODE_ID = "iSCSI.option.additional.PSUE";

    private static final String PSUE_MODE_NAME = "optionPSUE";

    public static final int UA_MODE = 2;

    private static final String UA_MODE_ID = "iSCSI.option.additional.UA";

    private static final String UA_MODE_NAME = "optionUA";

    public static final int NACA_MODE = 3;

    private static final String NACA_MODE_ID = "iSCSI.option.additional.NACA";

    private static final String NACA_MODE_NAME = "optionNACA";

    public static final int RESET_MODE = 4;


    private static final String RESET_MODE_ID = "iSCSI.option.additional.Reset";

    private static final String RESET_MODE_NAME = "optionRESET";

    public static final int UNIQ_MODE = 5;


    private static final String UNIQ_MODE_ID = "iSCSI.option.additional.Uniq";

    private static final String UNIQ_MODE_NAME = "optionUNIQ";

    public static final int PORT_MODE = 6;


    private static final String PORT_MODE_ID = "iSCSI.option.additional.Port";

    private static final String PORT_MODE_NAME = "optionPORT";

    public static final int TRU_MODE = 7;


    private static final String TRU_MODE_ID = "iSCSI.option.additional.Tru";

    private static final String TRU_MODE_NAME = "optionTRU";

    public static final int SERIAL_MODE = 8;


    private static final String SERIAL_MODE_ID = "iSCSI.option.additional.Serial";

    private static final String SERIAL_MODE_NAME = "optionSERIAL";

    public static final int NODE_MODE = 9;


    private static final String NODE_MODE_ID = "iSCSI.option.additional.Node";

    private static final String NODE_MODE_NAME = "optionNODE";

    public static final int CCHS_MODE = 10;


    private static final String CCHS_MODE_ID = "iSCSI.option.additional.CCHS";

    private static final String CCHS_MODE_NAME = "optionCCHS";

    public static final int INQ_MODE = 11;


    private static final String INQ_MODE_ID = "iSCSI.option.additional.INQ";

    private static final String INQ_MODE_NAME = "optionINQ";

    public static final int NOP_MODE = 12;


    private static final String NOP_MODE_ID = "iSCSI.option.additional.NOP";

    private static final String NOP_MODE_NAME = "optionNOP";

    /**
     * Label key used by the default branch of every switch in this class.
     */
    public static final String UNKNOWN_ID = "ISCSI.Common.Unknown";

    /**
     * Fixed names returned by getCommonName and getAuthName. Both return the key itself and never
     * a localized label.
     */
    private static final String COMMON_NAME = "optionCommon";

    private static final String AUTH_NAME = "authMethod";

    /**
     * Every default iSCSI name starts with ISCSI_HEAD. The type id, ISCSI_SEP and ISCSI_TAG follow
     * it in the order laid down by getDefaultISCSIName.
     */
    private static final String ISCSI_HEAD = "iqn.1994-04.jp.co.hitachi:rsd.";
    private static final String ISCSI_SEP = ".";
    private static final String ISCSI_TAG = "t";

    /**
     * getISCSITypeID selects these six ids for type codes 4, 8, 2, 0, 1 and 16, in the order
     * declared.
     */
    private static final String ISCSI_TYPE_SA800 = "d8a";
    private static final String ISCSI_TYPE_SA810 = "d8b";
    private static final String ISCSI_TYPE_DF800S = "d8s";
    private static final String ISCSI_TYPE_DF800M = "d8m";
    private static final String ISCSI_TYPE_DF800H = "d8h";
    private static final String ISCSI_TYPE_DF800HX = "d8x";



    /**
     * getCreateTgResult maps status codes 0 to 7 onto these message keys in declaration order.
     */
    private static final String MSGID_STATUS_SUCCESS = "CreateTargetDialogResultList.Status.0";
    private static final String MSGID_STATUS_ERR_CREATE_OPT = "CreateTargetDialogResultList.Status.1";
    private static final String MSGID_STATUS_ERR_CREATE_LU = "CreateTargetDialogResultList.Status.2";
    private static final String MSGID_STATUS_ERR_CREATE_HOSTS = "CreateTargetDialogResultList.Status.3";
    private static final String MSGID_STATUS_ERR_EDIT_OPT = "CreateTargetDialogResultList.Status.4";
    private static final String MSGID_STATUS_ERR_EDIT_LU = "CreateTargetDialogResultList.Status.5";
    private static final String MSGID_STATUS_ERR_EDIT_HOSTS = "CreateTargetDialogResultList.Status.6";
    private static final String MSGID_STATUS_ERR_TGSOFF_OPT = "CreateTargetDialogResultList.Status.7";

    /**
     * Padding digit that getDefaultISCSIName puts before a short hex port.
     */
    private static final String ZERO = "0";

    /**
     * Builds the default iSCSI name from these parts in order: ISCSI_HEAD, the type id, ".t.", the
     * last five characters of ss, ".", the lower-cased port name, then the port number in hex
     * padded to at least three digits. Example: type 0, index 0, controller 0, port 31 and ss
     * "85000123" give ISCSI_HEAD + "d8m.t.00123.0a01f".
     */
    public static String getDefaultISCSIName(int type, int portNoAlphabetIdx, int controller, int port, String ss, Locale locale) {
        // ss must not be null, because its length is read to pick the suffix.
        StringBuffer buf = new StringBuffer();
        buf.append(ISCSI_HEAD);
        // An unrecognized type embeds the localized unknown label in the name in place of a short
        // id.
        buf.append(getISCSITypeID(type, locale));
        buf.append(ISCSI_SEP);
        buf.append(ISCSI_TAG);
        buf.append(ISCSI_SEP);
        // Only the trailing five characters of ss are kept, so "1234567" contributes "34567". A
        // shorter value goes in whole.
        if (ss.length() > 5)
            buf.append(ss.substring(ss.length() - 5, ss.length()));
        else
            buf.append(ss);
        buf.append(ISCSI_SEP);
        // The lower-casing turns the controller letter into lower case, so index 0 and controller
        // 0 give "0a". An out-of-range controller adds nothing, which leaves two separators side
        // by side.
        buf.append(getPortNoName(portNoAlphabetIdx, controller, locale).toLowerCase());
        // Pads the hex port to three digits, so 5 becomes "005" and 31 becomes "01f". Three or
        // more hex digits are appended as they are.
        String portStr = Integer.toHexString(port).toLowerCase();
        if (portStr.length() == 1) {
            buf.append(ZERO).append(ZERO);
        } else if (portStr.length() == 2) {
            buf.append(ZERO);
        }
        // A negative port gives eight hex digits from Integer.toHexString (-1 gives "ffffffff"),
        // so it skips the padding and is appended as it is.
        buf.append(portStr);
        return buf.toString();
    }


    /**
     * Maps the type code to the short model id used in the default iSCSI name. The codes are 0 and
     * single bits up to 16, and any other code yields the localized unknown label instead.
     */
    private static String getISCSITypeID(int type, Locale locale) {
        String iSCSI_Type;
        switch (type) {
            case 0:
                iSCSI_Type = ISCSI_TYPE_DF800M;
                break;
            case 1:
                iSCSI_Type = ISCSI_TYPE_DF800H;
                break;
            case 2:
                iSCSI_Type = ISCSI_TYPE_DF800S;
                break;
            case 4:
                iSCSI_Type = ISCSI_TYPE_SA800;
                break;
            case 8:
                iSCSI_Type = ISCSI_TYPE_SA810;
                break;
            case 16:
                iSCSI_Type = ISCSI_TYPE_DF800HX;
                break;
            // Whatever this default returns ends up inside the iSCSI name built by
            // getDefaultISCSIName.
            default:
                iSCSI_Type = getUnknown(locale);
                break;
        }
        return iSCSI_Type;
    }


    /**
     * Joins the decimal index with the controller letter from PORT_NO_ALPHABETS, so index 1 and
     * controller 2 give "1C". A controller of 26 or more has no letter and yields an empty string.
     */
    public static String getPortNoName(int portNoAlphabetIdx, int controller, Locale locale) {
        StringBuffer buf = new StringBuffer();
        // A negative controller passes this test, and charAt then throws
        // StringIndexOutOfBoundsException, so callers must pass 0 or more.
        if (PORT_NO_ALPHABETS.length() > controller) {
            // The index is appended in decimal without padding, so index 10 and controller 0 give
            // "10A".
            buf.append(portNoAlphabetIdx).append(PORT_NO_ALPHABETS.charAt(controller));
        }
        return buf.toString();
    }


    /**
     * Prefixes the result of getPortNoName with the localized port prefix label. An out-of-range
     * controller leaves the prefix alone.
     */
    public static String getPortNoFullName(int portNoAlphabetIdx, int controller, Locale locale) {
        StringBuffer buf = new StringBuffer();
        // The prefix label is looked up on every call, so it follows the locale passed in.
        buf.append(SNMMessageUtil.getLabel(LABEL_TARGET_PORT_PREFIX, locale))
                .append(DTTarget.getPortNoName(portNoAlphabetIdx, controller, locale));
        return buf.toString();
    }

    public static String getTargetSecurityName(boolean iScsiTgSecurity, Locale locale) {
        String secName;
        // True gives the enable label and false gives the disable label. No third state exists.
        if (iScsiTgSecurity) {
            secName = SNMMessageUtil.getLabel(LABEL_TARGET_SECURITY_ENABLE, locale);
        } else {
            secName = SNMMessageUtil.getLabel(LABEL_TARGET_SECURITY_DISABLE, locale);
        }
        return secName;
    }

    /**
     * Only the width differs among these three formatters. The locale parameter has no effect on
     * the result.
     */
    public static String getHLUNName(int lun, Locale locale) {
        return StringTools.toNumberString(lun, HLUN_LENGTH);
    }

    public static String getLUNName(int lun, Locale locale) {
        return StringTools.toNumberString(lun, LUN_LENGTH);
    }

    /**
     * The target number is formatted to TGNO_LENGTH, which is narrower than the LUN widths.
     */
    public static String getTGNoName(int tg, Locale locale) {
        return StringTools.toNumberString(tg, TGNO_LENGTH);
    }


    /**
     * The default target name is "T" followed by the target number as formatted by getTGNoName to
     * TGNO_LENGTH.
     */
    public static String getDefaultTGName(int tg, Locale locale) {
        StringBuffer stBuffer = new StringBuffer("");
        // getDefaultTGName depends on getTGNoName, so a change to TGNO_LENGTH also changes default
        // target names.
        stBuffer.append(TGHEAD).append(getTGNoName(tg, locale));
        return stBuffer.toString();
    }

    public static String getInitiatorStatus(DFiSCSIInitiatorInfo initiatorInfo, Locale locale) {
        String status;
        // initiatorInfo must not be null. The call is made with a null argument, and only its
        // boolean result picks one of the two labels.
        if (initiatorInfo.isAssignedSomeTarget(null)) {
            status = SNMMessageUtil.getLabel(LABEL_TARGET_INITIATOR_ASSIGNED, locale);
        } else {
            status = SNMMessageUtil.getLabel(LABEL_TARGET_INITIATOR_NOTASSIGNED, locale);
        }
        return status;
    }


    /**
     * Labels the common mode code. The four codes recognized here are the same four listed by
     * getCommonOptionList, and any other code gives the unknown label.
     */
    public static String getCommon(int common, Locale locale) {
        String commonName;
        switch (common) {
            case 0:
                commonName = SNMMessageUtil.getLabel(STANDARD_MODE_ID, locale);
                break;
            // The three non-zero codes are single bits (2048, 4096, 8192). A combined value such
            // as 6144 matches no case and gets the unknown label.
            case 2048:
                commonName = SNMMessageUtil.getLabel(VMS_MODE_ID, locale);
                break;
            case 4096:
                commonName = SNMMessageUtil.getLabel(WOLFPACK_MODE_ID, locale);
                break;
            case 8192:
                commonName = SNMMessageUtil.getLabel(TRESPASS_MODE_ID, locale);
                break;
            default:
                commonName = SNMMessageUtil.getLabel(UNKNOWN_ID, locale);
                break;
        }
        return commonName;
    }

    /**
     * Returns the fixed option name, not a localized label.
     */
    public static String getCommonName() {
        return COMMON_NAME;
    }

    public static String getAuthName() {
        return AUTH_NAME;
    }

    /**
     * getISCSITypeID and getCreateTgResult use this shared fallback in their default branches.
     */
    public static String getUnknown(Locale locale) {
        return SNMMessageUtil.getLabel(UNKNOWN_ID, locale);
    }


    /**
     * Returns the localized label of an additional option. The cases mirror getOptionName, so a
     * new mode constant has to be added to both switches.
     */
    public static String getOptionLabel(int addOption, Locale locale) {
        String optionName;
        switch (addOption) {
            // Each case refers to the public mode constants rather than literals, so renumbering a
            // constant keeps this switch in step.
            case DTTarget.HPUX_MODE:
                optionName = SNMMessageUtil.getLabel(HPUX_MODE_ID, locale);
                break;
            case DTTarget.PSUE_MODE:
                optionName = SNMMessageUtil.getLabel(PSUE_MODE_ID, locale);
                break;
            case DTTarget.UA_MODE:
                optionName = SNMMessageUtil.getLabel(UA_MODE_ID, locale);
                break;
            case DTTarget.NACA_MODE:
                optionName = SNMMessageUtil.getLabel(NACA_MODE_ID, locale);
                break;
            case DTTarget.RESET_MODE:
                optionName = SNMMessageUtil.getLabel(RESET_MODE_ID, locale);
                break;
            case DTTarget.UNIQ_MODE:
                optionName = SNMMessageUtil.getLabel(UNIQ_MODE_ID, locale);
                break;
            case DTTarget.PORT_MODE:
                optionName = SNMMessageUtil.getLabel(PORT_MODE_ID, locale);
                break;
            case DTTarget.TRU_MODE:
                optionName = SNMMessageUtil.getLabel(TRU_MODE_ID, locale);
                break;
            case DTTarget.SERIAL_MODE:
                optionName = SNMMessageUtil.getLabel(SERIAL_MODE_ID, locale);
                break;
            case DTTarget.NODE_MODE:
                optionName = SNMMessageUtil.getLabel(NODE_MODE_ID, locale);
                break;
            case DTTarget.CCHS_MODE:
                optionName = SNMMessageUtil.getLabel(CCHS_MODE_ID, locale);
                break;
            case DTTarget.INQ_MODE:
                optionName = SNMMessageUtil.getLabel(INQ_MODE_ID, locale);
                break;
            case DTTarget.NOP_MODE:
                optionName = SNMMessageUtil.getLabel(NOP_MODE_ID, locale);
                break;
            // Any code outside 0 to 12, negative values included, ends here.
            default:
                optionName = SNMMessageUtil.getLabel(UNKNOWN_ID, locale);
                break;
        }
        return optionName;
    }


    /**
     * Labels the auth method codes 1, 2 and 3, which are the codes getAuthList offers. Any other
     * code gives the unknown label.
     */
    public static String getAuthParam(int authType, Locale locale) {
        // A code of 0 has no case of its own and gets the unknown label.
        String authName;
        switch (authType) {
            case 1:
                authName = SNMMessageUtil.getLabel(LABEL_TARGET_AUTH_CHAP, locale);
                break;
            case 2:
                authName = SNMMessageUtil.getLabel(LABEL_TARGET_AUTH_NONE, locale);
                break;
            case 3:
                authName = SNMMessageUtil.getLabel(LABEL_TARGET_AUTH_NoneCHAP, locale);
                break;
            default:
                authName = SNMMessageUtil.getLabel(UNKNOWN_ID, locale);
                break;
        }
        return authName;
    }


    /**
     * Returns a new list on every call, holding one unselected bean for each auth code 1, 2 and 3,
     * in that order.
     */
    public static List getAuthList(Locale locale) {
        // A raw List holding only ViewTargetAuthBean elements, so callers must cast what they
        // read. The order 1, 2, 3 matches the cases in getAuthParam.
        List authList = new ArrayList();
        authList.add(new ViewTargetAuthBean(1, false, locale));
        authList.add(new ViewTargetAuthBean(2, false, locale));
        authList.add(new ViewTargetAuthBean(3, false, locale));
        return authList;
    }


    /**
     * Returns the fixed field name of an additional option, not a localized label. The default
     * case is the exception and returns the localized unknown label.
     */
    public static String getOptionName(int addOption, Locale locale) {
        String optionName;
        switch (addOption) {
            // Each case returns the _NAME field of the same mode as the matching case in
            // getOptionLabel.
            case DTTarget.HPUX_MODE:
                optionName = HPUX_MODE_NAME;
                break;
            case DTTarget.PSUE_MODE:
                optionName = PSUE_MODE_NAME;
                break;
            case DTTarget.UA_MODE:
                optionName = UA_MODE_NAME;
                break;
            case DTTarget.NACA_MODE:
                optionName = NACA_MODE_NAME;
                break;
            case DTTarget.RESET_MODE:
                optionName = RESET_MODE_NAME;
                break;
            case DTTarget.UNIQ_MODE:
                optionName = UNIQ_MODE_NAME;
                break;
            case DTTarget.PORT_MODE:
                optionName = PORT_MODE_NAME;
                break;
            case DTTarget.TRU_MODE:
                optionName = TRU_MODE_NAME;
                break;
            case DTTarget.SERIAL_MODE:
                optionName = SERIAL_MODE_NAME;
                break;
            case DTTarget.NODE_MODE:
                optionName = NODE_MODE_NAME;
                break;
            case DTTarget.CCHS_MODE:
                optionName = CCHS_MODE_NAME;
                break;
            case DTTarget.INQ_MODE:
                optionName = INQ_MODE_NAME;
                break;
            case DTTarget.NOP_MODE:
                optionName = NOP_MODE_NAME;
                break;
            default:
                optionName = SNMMessageUtil.getLabel(UNKNOWN_ID, locale);
                break;
        }
        return optionName;
    }

    public static String getOptionParam(boolean use, Locale locale) {
        String optionParam;
        // True gives the option enable label and false gives the disable label.
        if (use) {
            optionParam = SNMMessageUtil.getLabel(OPTION_ENABLE, locale);
        } else {
            optionParam = SNMMessageUtil.getLabel(OPTION_DISABLE, locale);
        }
        return optionParam;
    }



    /**
     * Builds one bean per common mode in the fixed order 0, 2048, 4096, 8192, and flags every bean
     * as common. Only the bean matching common gets its param set, so a code outside these four
     * leaves every entry unset.
     */
    public static List getCommonOptionList(int common, Locale locale) {
        // Example: common 4096 leaves only the third bean with its param set, and the beans for 0,
        // 2048 and 8192 stay unset.
        List currentOptionList = new ArrayList();

        // Apart from the code, every bean gets the same constructor arguments. The bean's
        // selection comes only from the setParam call below.
        ViewTargetOptionBean data = new ViewTargetOptionBean(0, false, false, locale);
        // setCommon(true) goes on all four beans, whichever code is selected.
        data.setCommon(true);
        if (common == 0) {
            data.setParam(true);
        }
        currentOptionList.add(data);

        data = new ViewTargetOptionBean(2048, false, false, locale);
        data.setCommon(true);
        if (common == 2048) {
            data.setParam(true);
        }
        currentOptionList.add(data);

        data = new ViewTargetOptionBean(4096, false, false, locale);
        data.setCommon(true);
        if (common == 4096) {
            data.setParam(true);
        }
        currentOptionList.add(data);

        data = new ViewTargetOptionBean(8192, false, false, locale);
        data.setCommon(true);
        if (common == 8192) {
            data.setParam(true);
        }
        currentOptionList.add(data);

        return currentOptionList;
    }

    /**
     * Status codes 0 to 7 map to the create target result messages. Anything else gives the
     * unknown label.
     */
    public static String getCreateTgResult(int status, Locale locale) {
        String result;
        switch (status) {
            // The cases run from 0 to 7, and each case picks the key in the same position among
            // the status message constants.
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
                result = SNMMessageUtil.getLabel(MSGID_STATUS_ERR_CREATE_HOSTS, locale);
                break;
            case 4:
                result = SNMMessageUtil.getLabel(MSGID_STATUS_ERR_EDIT_OPT, locale);
                break;
            case 5:
                result = SNMMessageUtil.getLabel(MSGID_STATUS_ERR_EDIT_LU, locale);
                break;
            case 6:
                result = SNMMessageUtil.getLabel(MSGID_STATUS_ERR_EDIT_HOSTS, locale);
                break;
            case 7:
                result = SNMMessageUtil.getLabel(MSGID_STATUS_ERR_TGSOFF_OPT, locale);
                break;
            // Negative values and values from 8 up fall through to the shared unknown label.
            default:
                result = getUnknown(locale);
                break;
        }

        return result;
    }

    /**
     * The icon path is built from the resolver's image path on every call, so it follows any
     * change to that path.
     */
    public static String getTgIconName() {
        // The fixed icon file name is appended after the resolver's image path with a leading
        // slash.
        String iconName = SNMUrlResolver.getInstance().getImagePath() + "/icons/iscsitarget.gif";

        return iconName;
    }

    public static String getInitiatorIconName() {
        // Same construction as getTgIconName with the port icon file. The resolver's path is read
        // again on each call.
        String initiatorIconName = SNMUrlResolver.getInstance().getImagePath() + "/icons/iscsiport.gif";

        return initiatorIconName;
    }

    /**
     * Only code 1 has a label. Every other value returns an empty string, not the unknown label.
     */
    public static String getAlgorithmStr(int Algorithm, Locale locale) {
        String retStr = "";

        if (Algorithm == 1) {
            // The algorithm label key is written inline rather than held in a constant.
            retStr = SNMMessageUtil.getLabel("Target.Algorithm.MD5", locale);
        }

        return retStr;
    }

    /**
     * Zero reads as no, and any other value, negative included, reads as yes.
     */
    public static String getAuthStr(int AuthStatus, Locale locale) {
        String retStr = "";

        // Only the value 0 yields the no label.
        if (AuthStatus == 0) {
            retStr = SNMMessageUtil.getLabel("common.no", locale);
        } else {
            retStr = SNMMessageUtil.getLabel("common.yes", locale);
        }

        return retStr;
    }

    public static String getISCSIHostIconName() {
        // Built the same way as the other icon paths, from the resolver's current image path and a
        // fixed file name.
        String iconName = SNMUrlResolver.getInstance().getImagePath() + "/icons/host.gif";

        return iconName;
    }
}
