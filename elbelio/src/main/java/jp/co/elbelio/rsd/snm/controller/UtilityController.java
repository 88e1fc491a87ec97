/*
 * Static helpers for a storage management screen. They turn block counts into display strings
 * through the common model's utility, turn a capacity typed in a chosen unit into a block count
 * with a per-unit upper limit, and check address and other input text. Most methods wrap one
 * library call between a start and an end debug log tagged with CLASS_NM. The capacity and
 * IP-analysis paths fetch the model from the CommonController singleton on every call. A
 * DiskArrayException is either turned into a default return value or rethrown wrapped in
 * SNMException, and the class keeps no mutable state.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elbelio.rsd.snm.bean.IPAddressAnalyzeResultBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLoginException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.IPAddressAnalyzeForm;
import jp.co.elbelio.str.diskarray.IPAddressAnalyzeResult;
import jp.co.elbelio.str.diskarray.StringTools;

public class UtilityController {
    /**
     * Class tag passed as the first argument of every start and end log call in this class.
     */
    private static final String CLASS_NM = "jp.co.elbelio.rsd.snm.controller.UtilityController";
    /**
     * Display placeholder that convertLUCapacityString returns for a negative capacity.
     */
    private static final String ITEM_NA = "---";

    /**
     * 容量単位種別定数(ブロック)
     */
    public static final int TYPE_BLOCK = 0;

    /**
     * 容量単位種別定数(MB)
     */
    public static final int TYPE_MB = 1;

    /**
     * 容量単位種別定数(GB)
     */
    public static final int TYPE_GB = 2;

    /**
     * 容量単位種別定数(TB)
     */
    public static final int TYPE_TB = 3;


    /**
     * LU容量最大値(TB)
     */
    public static final long LU_CAPACITY_MAX_TB = 128;

    /**
     * 単位(次位の単位へ移るための基数)
     */
    private static final long UNIT_BYTE_NEXT = 1024;

    /**
     * 1ブロックのバイト数
     */
    private static final long UNIT_BLOCK_BYTE = 512;

    /**
     * ホスト名の最大値
     */
    public static final int HOST_NAME_MAX = 255;


    /**
     * IPアドレスタイプ.
     */
    public static final int IP_ADDRESS_TYPE_UNSPEC = 0;

    /**
     * IPアドレスタイプ.
     */
    public static final int IP_ADDRESS_TYPE_HOSTNAME = 1;

    /**
     * IPアドレスタイプ.
     */
    public static final int IP_ADDRESS_TYPE_IPV4 = 2;

    /**
     * IPアドレスタイプ.
     */
    public static final int IP_ADDRESS_TYPE_IPV6 = 3;


    /**
     * IPアドレスチェック結果.
     */
    public static final int IP_ADDRESS_CHECK_NG = -1;


    /**
     * Formats a block count as an auto-unit string through the model utility. A negative count
     * returns ITEM_NA before the utility is called, and that early return writes no end log.
     */
    public static String convertLUCapacityString(long longCapacity) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "convertLUCapacityString", new Object[]{new Long(longCapacity)});

        CommonModel model = CommonController.getInstance().getCommonModel();

        if(longCapacity < 0){
            return ITEM_NA;
        }
        String returnKey = model.getUtility().blockToFloatedAutoUnitString(longCapacity);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "convertLUCapacityString", returnKey);
        return returnKey;
    }

    public static String convertCapacityString(long longCapacity, int addressMode) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"convertCapacityString", new Object[]{new Long(longCapacity), new Integer(addressMode)});

        String returnStr = "";
        // The long is split into two ints for DF_BlockToByte: the high word comes from shifting
        // right by 32, and the int cast keeps the low 32 bits.
        int conversionTarget_HiOrder = (int) (( longCapacity >> 32 ) & 0xFFFFFFFF);
        int conversionTarget_LoOrder = (int) (  longCapacity        & 0xFFFFFFFF);

        try {
            CommonModel model = CommonController.getInstance().getCommonModel();
            // The returned array is read by index. Elements 1 and 2 are joined with a dot, so
            // values 5 and 12 give "5.12".
            int[] result = model.getUtility().getInterface().DF_BlockToByte(addressMode, conversionTarget_HiOrder, conversionTarget_LoOrder);
            long capacity = result[1];
            long byteMod  = result[2];
            returnStr = Long.toString(capacity)+"."+Long.toString(byteMod);
        } catch (DiskArrayException e) {
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"convertCapacityString", returnStr);
            return returnStr;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"convertCapacityString", returnStr);
        return  returnStr ;
    }

    /**
     * Uses the same DF_BlockToByte call as convertCapacityString, with TYPE_BLOCK as the mode, but
     * returns only element 0 of the result. On DiskArrayException it returns 0.
     */
    public static int getCapacityType(long longCapacity) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getCapacityType", new Object[]{longCapacity});

        int capacityType = 0;
        int conversionTarget_HiOrder = (int) (( longCapacity >> 32 ) & 0xFFFFFFFF);
        int conversionTarget_LoOrder = (int) (  longCapacity        & 0xFFFFFFFF);

        try {
            CommonModel model = CommonController.getInstance().getCommonModel();
            int addressMode = TYPE_BLOCK;
            int[] result = model.getUtility().getInterface().DF_BlockToByte(addressMode, conversionTarget_HiOrder, conversionTarget_LoOrder);
            capacityType = result[0];
        } catch (DiskArrayException e) {
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getCapacityType", capacityType);
            return capacityType;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getCapacityType", capacityType);
        return  capacityType ;
    }

    /**
     * Returns the string array from blockToFloatedAutoUnitStrings as is. The local three-element
     * array is never filled or returned.
     */
    public static String[] convertCapacityString(long longCapacity) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"convertCapacityString", new Object[]{new Long(longCapacity)});

        String[] returnStr = new String[3];

        CommonModel model = CommonController.getInstance().getCommonModel();
        String[] result = model.getUtility().blockToFloatedAutoUnitStrings(longCapacity);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"convertCapacityString", result);
        return  result ;
    }

    /*
     * IPv4 Checker
     */
    public static boolean checkIPv4(String address) {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "checkIPv4", new Object[]{address});

        boolean bRtn = true;
        String buff;
        int iBuff;

        Pattern p = Pattern.compile("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");
        Matcher m = p.matcher(address);
        if (m.matches()) {
            String[] ipadressString = address.split("\\.");
            for (int i = 0; i < ipadressString.length; ++i) {
                buff = ipadressString[i];
                iBuff = StringTools.convertStringToUIntValue(buff);
                if (iBuff < 0 || iBuff > 255) {
                    bRtn = false;
                    break;
                }
            }
        } else {
            bRtn = false;
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "checkIPv4", new Boolean(bRtn));

        return bRtn;
    }

    public static boolean checkHexadecimalNumber(String address) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkHexadecimalNumber", new Object[]{address});

        boolean check = false;
        // 16進数の文字列かチェック
        Pattern p = Pattern.compile("[a-fA-F0-9]*");
        Matcher m = p.matcher(address);
        if (m.matches()) {
            check = true;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkHexadecimalNumber", new Boolean(check));
        return check;
    }

    /**
     * Whether the whole text is a number in the locale, without grouping separators.
     */
    public static boolean isLocaleNumber(String str, Locale locale){
        // Parses with the locale's number format and succeeds only if the parse consumed every
        // character. For "12a" in Locale.US the parse stops after "12", the index is 2 against a
        // length of 3, and the result is false.
        NumberFormat format = NumberFormat.getInstance(locale);
        // With grouping off, "1,000" in Locale.US stops at the comma and is rejected. An empty
        // string leaves the index at 0, which equals its length, so it is accepted.
        format.setGroupingUsed(false);
        ParsePosition pos = new ParsePosition(0);
        format.parse(str, pos);
        return pos.getIndex() == str.length();
    }

    /**
     * 2バイト文字列を含むかチェックをする
     * @param str 対象文字列
     * @return boolean trueの場合、2バイト文字列が含まれている。
     */
    public static boolean isMultiByteContained(String str){
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,"isMultiByteContained",new Object[]{str});
        boolean value = StringTools.isMultiByteContained(str);
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,"isMultiByteContained",new Boolean(value));
        return value;
    }

    /**
     * 文字列として渡された数値を int値 に変換し、戻す。<br>
     *
     * @param string 数値とみなした文字列
     * @return 変換された値。
     *
     */
    public static int convertStringToUIntValue(String string) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "convertStringToUIntValue",new Object[]{string});
        int result = StringTools.convertStringToUIntValue(string);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "convertStringToUIntValue", new Integer(result));
        return result;
    }

    /**
     * 文字列として渡された数値を unsigned long値 に変換し、戻す。<br>
     *
     * @param string 数値とみなした文字列
     * @return 変換された値。
     *
     */
    public static long convertStringToULongValue(String string) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "convertStringToULongValue",new Object[]{string});
        long result = StringTools.convertStringToULongValue(string);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "convertStringToULongValue", new Long(result));
        return result;
    }

    /**
     * 渡された文字列が 0-9 で構成された文字列であるか確認し、戻す。<br>
     *
     * @param string 対象文字列
     * @return true : 0-9 以外の文字を含まない<br>
     *         false : 0-9 以外の文字を含む<br>
     */
    public static boolean isStringAllNumeric(String string) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"isStringAllNumeric",new Object[]{string});
        boolean bool =StringTools.isStringAllNumeric(string);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"isStringAllNumeric",new Boolean(bool));
        return bool;
    }

    /**
     * GByteをBlockに変換する
     *
     * @param gByte
     * @return block
     */
    public static long gByteToBlock(long gByte){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "gByteToBlock",new Object[]{new Long(gByte)});
        long block = DiskArrayUtility.gByteToBlock(gByte);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "gByteToBlock",new Long(block));
        return block;
    }

    /**
     * ByteをBlockに変換する
     *
     * @param gByte
     * @return block
     */
    public static long byteToBlock(long gByte, int type){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "byteToBlock",new Object[]{new Long(gByte)});
        long block = 0;
        switch (type) {
            case TYPE_MB:
                block = DiskArrayUtility.mByteToBlock(gByte);
                break;
            case TYPE_GB:
                block = DiskArrayUtility.gByteToBlock(gByte);
                break;
            case TYPE_TB:
                block = DiskArrayUtility.tByteToBlock(gByte);
                break;
            default:
                break;
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "byteToBlock",new Long(block));
        return block;
    }

    /**
     * 容量の上限は、ブロックの場合2の38乗、MBの場合128M（2の27乗)、GBの場合128K、TBの場合128とする。
     * 桁あふれの場合は-1を返す。
     * @param lblks
     * @param type
     * @return ブロック数、不正な場合は-1
     */
    public static long  getBlockSize(String lblks, int type){

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getBlockSize",new Object[]{lblks, new Integer(type)});

        long block = -1;

        if(isMultiByteContained(lblks)){
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getBlockSize",new Long(-1));
            return -1;
        }

        switch (type) {
            case TYPE_BLOCK:
                try {
                    long size = Long.parseLong(lblks);
                    // The block limit is 128 × 1024⁴ / 512 = 2³⁸ = 274877906944 blocks. The
                    // multiplication stays well inside the long range.
                    if (size <= LU_CAPACITY_MAX_TB*UNIT_BYTE_NEXT*UNIT_BYTE_NEXT*UNIT_BYTE_NEXT*UNIT_BYTE_NEXT / UNIT_BLOCK_BYTE){
                        block = size;
                    // 桁あふれ処理
                    } else {
                        block = -1;
                    }
                } catch (NumberFormatException e) {
                    // 桁あふれ処理
                    block = -1;
                }
                break;

            case TYPE_MB:

                try {

                    long size = Long.parseLong(lblks);

                    // The MB limit is 128 × 1024 × 1024 = 134217728 (2²⁷). For example, "2048"
                    // with TYPE_MB is under the limit and goes to byteToBlock.
                    if (size <= LU_CAPACITY_MAX_TB*UNIT_BYTE_NEXT*UNIT_BYTE_NEXT){
                        block = byteToBlock(size, TYPE_MB);
                    // 桁あふれ処理
                    } else {
                        block = -1;
                    }
                } catch (NumberFormatException e) {
                    block = -1;
                }
                break;

            case TYPE_GB:

                try {
                    long size = Long.parseLong(lblks);

                    // The GB limit is 128 × 1024 = 131072. The TB case below compares directly
                    // against 128.
                    if(size <= LU_CAPACITY_MAX_TB*UNIT_BYTE_NEXT){
                        block = byteToBlock(size, TYPE_GB);
                    // 桁あふれ処理
                    } else {
                        block = -1;
                    }
                } catch (NumberFormatException e) {
                    block = -1;
                }
                break;

            case TYPE_TB:

                try {

                    long size = Long.parseLong(lblks);

                    if (size <= LU_CAPACITY_MAX_TB){
                        block = byteToBlock(size, TYPE_TB);
                    // 桁あふれ処理
                    } else {
                        block = -1;
                    }
                } catch (NumberFormatException e) {
                    block = -1;
                }
                break;

            default:

                break;
        }

        // 入力値から算出されたブロックが０の場合も-1を戻す。
        if(block == 0){
            block = -1;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getBlockSize",new Long(block));

        return block;
    }

    /**
     * 文字列に対して、最小値、最大値をチェックする<br>
     *
     * @param string 対象文字列
     * @param min    最小値
     * @param max    最大値
     * @return true : 最小値～最大値範囲内<br>
     *         false : 最小値～最大値範囲外<br>
     */
    public static boolean lengthCheck(String string, int min , int max){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "lengthCheck", new Object[]{string, new Integer (min), new Integer(max)});
        boolean lengthCheck= StringTools.lengthCheck(string, min, max);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "lengthCheck", new Boolean(lengthCheck));

        return lengthCheck;
    }


    /**
     * IPアドレスを解析します。.<br>
     *
     * @param iPAddress
     * @return IPアドレスの解析結果
     */
    public static IPAddressAnalyzeResultBean analyzeIPAddressForm(String iPAddress) throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "analyzeIPAddressForm",new Object[]{iPAddress});

        // Wraps the raw string in a form object, has the model utility classify it, and turns the
        // result into a bean built with the JVM default locale. A DiskArrayException is rethrown
        // as SNMException.
        IPAddressAnalyzeForm analyzeForm = new IPAddressAnalyzeForm();
        analyzeForm.setIPAddress(iPAddress);

        CommonModel model = CommonController.getInstance().getCommonModel();

        IPAddressAnalyzeResult result;
        try {
            result = model.getUtility().DF_AnalyzeIPAddressForm(analyzeForm);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        IPAddressAnalyzeResultBean analyzeResultBean = new IPAddressAnalyzeResultBean(result, Locale.getDefault());


        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "analyzeIPAddressForm",analyzeResultBean);


        return analyzeResultBean;
    }

    /**
     * IPv6 Checker
     * @param iPAddress IPアドレス
     * @return true: IPv6アドレス
     * @return false: それ以外
     */
    public static boolean checkIPv6(String iPAddress) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkIPv6", new Object[]{iPAddress});

        boolean result = false;

        // Strings outside 1 to HOST_NAME_MAX characters return false without calling the analyzer.
        // Only a successful result whose type equals IP_ADDRESS_TYPE_IPV6 returns true.
        if (lengthCheck(iPAddress, 1, UtilityController.HOST_NAME_MAX)) {
            IPAddressAnalyzeResultBean infoBean = analyzeIPAddressForm(iPAddress);
            if (infoBean.isResultOK()) {
                if (infoBean.getIpAddressType() == UtilityController.IP_ADDRESS_TYPE_IPV6) {
                    result = true;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkIPv6", new Boolean(result));
        return result;
    }

    /**
     * IPv4/IPv6 Checker
     * @param iPAddress IPアドレス
     * @return true: IPv4アドレスまたはIPv6アドレス
     * @return false: それ以外
     */
    public static boolean checkIPv4_v6(String iPAddress) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkIPv4_v6", new Object[]{iPAddress});

        boolean result = false;

        if (lengthCheck(iPAddress, 1, UtilityController.HOST_NAME_MAX)) {
            IPAddressAnalyzeResultBean infoBean = analyzeIPAddressForm(iPAddress);
            if (infoBean.isResultOK()) {
                // A successful analysis that reports IP_ADDRESS_TYPE_HOSTNAME or
                // IP_ADDRESS_TYPE_UNSPEC still gives false, so host names are rejected even though
                // they pass the length check.
                if (infoBean.getIpAddressType() == UtilityController.IP_ADDRESS_TYPE_IPV4 ||
                    infoBean.getIpAddressType() == UtilityController.IP_ADDRESS_TYPE_IPV6) {
                    result = true;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkIPv4_v6", new Boolean(result));
        return result;
    }


    /**
     * IPv4/IPv6 Checker
     * @param iPAddress IPアドレス
     * @param ipv6 true: IPv4/IPv6をチェック、false: IPv4のみチェック
     * @return true: 有効なIPアドレス
     */
    public static boolean checkIPv4_v6(String iPAddress, boolean ipv6) throws SNMLoginException, SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkIPv4_v6", new Object[]{iPAddress, ipv6});
        boolean result = false;

        // IPv6:on IPv4/IPv6チェック返却
        if(ipv6){
            if(checkIPv4_v6(iPAddress)){
                result = true;
            }
        // IPv6:off IPv4チェック返却
        }else{
            if(checkIPv4(iPAddress)){
                result = true;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkIPv4_v6", new Boolean(result));
        return result;
    }

    /**
     * 数値をカンマ区切りのフォーマットに変換する
     * @param longValue
     * @return 変換された文字列
     */
    public static String convertLongToStringWithCommma(long longValue){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "convertLongToStringWithCommma", new Object[]{longValue});

        // The DecimalFormat pattern uses the JVM default locale's symbols and groups every three
        // digits. In a comma-grouping locale, 1234567 gives "1,234,567", -1234 gives "-1,234", and
        // 0 gives "0".
        DecimalFormat format = new DecimalFormat("#,###");
        String returnStr = format.format(longValue);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "convertLongToStringWithCommma", returnStr);

        return returnStr;
   }

}
