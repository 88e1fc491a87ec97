/*
 * Parses the string forms of controller, port, target, LUN mapping and initiator values from iSCSI
 * settings input, and builds or filters bean lists from them. The parsers share one convention: a
 * malformed part comes back as -1 instead of an exception. getValue and the char form of
 * getPortValue are the base converters that getPortValue(String), getTgValue and getInitiatorValue
 * build on. Callers must check each returned number for -1, or for null from getInitiatorValue.
 * Every method is static and keeps no state apart from debug logging, and initiatorListFilter is
 * the only one that changes its arguments.
 */
package jp.co.elbelio.rsd.snm.view.groups;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.MappingBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.bean.ViewTargetLuBean;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

public class ISCSIActionUtility {

    /**
     * Written out as a fixed string because every method is static and has no instance to call
     * getClass() on.
     */
    private static final String CLASS_NM = "jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility";

    /**
     * 引数の値を10進数の数値に変換して返します。<br>
     * 
     * @param target
     * @return
     */
    public static int getValue(String target) {
        String methodNm = "getValue()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, new Object[] {target});
        int retVal;
        try {
            // Accepts an optional sign, so "-5" gives -5, and an input of "-1" returns the same
            // value as a failure; null, blank, non-digit or out-of-int-range input all reach the
            // catch.
            retVal = Integer.parseInt(target);
        } catch (NumberFormatException e) {
            retVal = -1;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, String.valueOf(retVal));
        return retVal;
    }

    /**
     * 引数のアルファベットに相当する数値を返します。<br>
     * 
     * @param target
     * @return
     */
    public static int getPortValue(char target) {
        String methodNm = "getPortValue()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm,
                new Object[] {String.valueOf(target)});
        int retVal = 0;
        // Linear search over uppercase A to Z only: 'A' gives 0 and 'D' gives 3, while lowercase
        // or any other character runs the loop to 26.
        for (; retVal < "ABCDEFGHIJKLMNOPQRSTUVWXYZ".length(); retVal++) {
            if (target == "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(retVal)) {
                break;
            }
        }
        // An index of 26 means no letter matched, and it is mapped to -1.
        if (retVal >= "ABCDEFGHIJKLMNOPQRSTUVWXYZ".length()) {
            retVal = -1;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, String.valueOf(retVal));
        return retVal;
    }

    /**
     * 引数の配列内の値を10進数の数値に変換して返します。<br>
     * 
     * @param target
     * @return 
     */
    public static int[] getStringArrayValue(String[] target) {
        String methodNm = "getStringArrayValue()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, new Object[] {target});
        int i;
        int[] retVal;
        // A null array is treated as empty, so the result is never null.
        if (target == null) {
            retVal = new int[0];
        } else {
            retVal = new int[target.length];
        }
        for (i = 0; retVal.length > i; i++) {
            // Each element is converted on its own, so invalid entries become -1 in place and
            // positions stay aligned with the input.
            retVal[i] = getValue(target[i]);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, retVal);
        return retVal;
    }

    /**
     * 引数の文字列からコントローラ, ポートに相当する数値を返します。<br>
     * 
     * @param target
     * @return 
     */
    public static int[] getPortValue(String target) {
        String methodNm = "getPortValue()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, new Object[] {target});
        int[] retVal = new int[2];
        // The string must be exactly two characters, a controller digit then a port letter: "1C"
        // gives [1, 2], "1c" gives [1, -1] and "10" gives [1, -1].
        if (target == null || target.length() != 2) {
            retVal[0] = -1;
            retVal[1] = -1;
        } else {
            retVal[0] = getValue(target.charAt(0) + "");
            retVal[1] = getPortValue(target.charAt(1));
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, String.valueOf(retVal));
        return retVal;
    }

    /**
     * 引数の文字列から数値に変換して返します。<br>
     * Controller⇒nPort:Target の形式で表される値を数値に変換します。<br>
     * 
     * @param target
     * @return 
     */
    public static int[] getTgValue(String target) {
        String methodNm = "getTgValue()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, new Object[] {target});
        int[] retVal = new int[3];
        // Requires at least one character after a colon at index 2; for example "0B:12" gives [0,
        // 1, 12], while "0B:" or "0B-12" give all -1.
        if (target == null || target.length() <= 3 || target.charAt(2) != ":".charAt(0)) {
            retVal[0] = -1;
            retVal[1] = -1;
            retVal[2] = -1;
        } else {
            int[] temp = new int[2];
            temp = getPortValue(target.substring(0, 2));
            retVal[0] = temp[0];
            retVal[1] = temp[1];
            // Everything after the colon is parsed as one decimal number, so "0B:1x" still returns
            // a valid controller and port with -1 as the target.
            retVal[2] = getValue(target.substring(3));
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, retVal);
        return retVal;
    }

    /**
     * 引数の文字列が、0, 2048, 4096, 8192のいずれかに該当するかを返します。<br>
     * 該当する場合は、文字列の値を数値に変換した値を返し、<br>
     * いずれにも該当しない場合は、-1を返します。<br>
     * 
     * @param target
     * @return 
     */
    public static int getCommonValue(String target) {
        String methodNm = "getCommonValue()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, new Object[] {target});
        int retVal = getValue(target);
        // Only these four literal values pass: "4096" returns 4096, while "1024" or "abc" return
        // -1.
        switch (retVal) {
            case 0:
            case 2048:
            case 4096:
            case 8192:
                break;
            default:
                retVal = -1;
                break;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, String.valueOf(retVal));
        return retVal;
    }

    /**
     * 
     * 引数がnullまたは"true"以外の場合、falseを返します。<br>
     * 
     * @param target
     * @return 
     */
    public static boolean isOptionValid(String target) {
        String methodNm = "isOptionValid()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, new Object[] {target});
        boolean retVal = false;
        // The comparison is case-sensitive and exact, so "TRUE" or " true" count as false.
        if (target != null && target.equals("true")) {
            retVal = true;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, String.valueOf(retVal));
        return retVal;
    }

    /**
     * TgLu設定メニューから渡されたMap型を、
     * パースして返します。<br>
     * 
     * @param targetList
     * @return 
     */
    public static List convertTgLuToMap(List targetList, int ctlNo, int port, int target, Locale locale) {
        String methodNm = "convertMapToTgLu()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, new Object[] {targetList,
                String.valueOf(ctlNo), String.valueOf(port), String.valueOf(target), locale});
        List retVal = new ArrayList();
        ViewTargetLuBean target_Tmp;
        // Each element must be a ViewTargetLuBean. Every MappingBean shares the given controller,
        // port and target and takes its HLUN and LUN from its element, keeping list order. A null
        // list throws.
        for (int i = 0; i < targetList.size(); i++) {
            target_Tmp = (ViewTargetLuBean) targetList.get(i);
            retVal.add(new MappingBean(ctlNo, port, target, target_Tmp.getHlunValue(), target_Tmp
                    .getLunValue(), locale));
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, retVal);
        return retVal;
    }

    /**
     * 引数の文字列からHLUN:LUNに該当する数値を返します。<br>
     * 
     * @param target
     * @return 
     */
    public static int[] getMapValue(String target) {
        String methodNm = "getMapValue()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, new Object[] {target});
        int[] retVal = new int[2];
        // Expects four characters, a colon at index 4, then four more: "0012:0345" gives [12,
        // 345].
        if (target == null || target.length() != 9
                || target.charAt(4) != ":".charAt(0)) {
            retVal[0] = -1;
            retVal[1] = -1;
        } else {
            // The two halves are parsed separately, so "0012:00x5" gives [12, -1] rather than
            // failing both.
            try {
                retVal[0] = Integer.parseInt(target.substring(0, 4));
            } catch (NumberFormatException e) {
                retVal[0] = -1;
            }

            try {
                retVal[1] = Integer.parseInt(target.substring(5));
            } catch (NumberFormatException e) {
                retVal[1] = -1;
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, retVal);
        return retVal;
    }

    /**
     * ポートとiSCSI NameをIniator情報として返します。<br>
     * 引数がnullの場合、不正な形式の場合はnullを返します。<br>
     * 
     * @param target
     * @param locale
     * @return 
     */
    public static InitiatorBean getInitiatorValue(String target, Locale locale) {
        String methodNm = "getInitiatorValue()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, new Object[] {target, locale});
        int ctlNo;
        int port;
        String iScsiName;
        // Accepts 4 to 226 characters with a colon at index 2, leaving an iSCSI name of at least
        // one character; "0A:iqn.x" gives controller 0, port 0 and name "iqn.x".
        if (target == null || target.length() <= 3 || target.length() > 226
                || target.charAt(2) != ":".charAt(0)) {
            ctlNo = -1;
            port = -1;
            iScsiName = "";
        } else {
            int[] temp = getPortValue(target.substring(0, 2));
            ctlNo = temp[0];
            port = temp[1];
            iScsiName = target.substring(3);
        }
        InitiatorBean retVal = null;
        // A bean is built only when both controller and port parsed, so a lowercase port letter
        // such as "0a:name" returns null even though the length and colon checks passed.
        if (ctlNo >= 0 && port >= 0) {
            retVal = new InitiatorBean(ctlNo, port, locale);
            retVal.setIscsiName(iScsiName);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, retVal);
        return retVal;
    }

    /**
     * ポートに関連付けらていないOportを除去<br>
     * 
     * @param target
     * @param iniList
     */
    public static void initiatorListFilter(List target, List iniList) {
        String methodNm = "initiatorListFilter()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodNm, new Object[] {target, iniList});
        int i, j;
        TargetSecurityBean target_Obj;
        InitiatorBean iniTmp;
        // Keeps an initiator only if some entry in target has the same controller and port
        // numbers, so an empty target list removes every initiator. iniList must be modifiable.
        for (i = 0; iniList.size() > i; i++) {
            iniTmp = (InitiatorBean) iniList.get(i);
            for (j = 0; target.size() > j; j++) {
                target_Obj = (TargetSecurityBean) target.get(j);
                if (iniTmp.getCtlNo() == target_Obj.getCtlNo()
                        && iniTmp.getPortNo() == target_Obj.getPortNo()) {
                    break;
                }
            }
            // j reaching the end means the inner loop found no matching controller and port.
            if (target.size() <= j) {
                // Decrementing i after the removal makes the next pass read the element that
                // shifted into this index, so none is skipped.
                iniList.remove(i--);
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodNm, null);
    }

}
