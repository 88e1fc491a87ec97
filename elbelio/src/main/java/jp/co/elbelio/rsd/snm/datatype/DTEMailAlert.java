/*
 * Maps e-mail alert settings and results to localized labels through SNMMessageUtil. Covered
 * values are the error-report flag, per-controller completion flags, numeric execution results and
 * To/Bcc send types. Empty or null entries are replaced with a no-info label. The label keys are
 * public constants, and every method is a stateless static conversion.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

/**
 *
 * E-mail 通報をするの動作データの文字列変換クラス.
 *
 */
public class DTEMailAlert {

    /**
     * Email error report ラベルリソースキー.
     */
    public static final String LABEL_ERROR_REPORT_ENABLE = "EMailAlert.EmailErrorReport.enabled";
    public static final String LABEL_ERROR_REPORT_DISABLE = "EMailAlert.EmailErrorReport.disabled";

    /**
     * CTL 完了フラグ条件ラベルリソースキー.
     */
    public static final String LABEL_FLAG_SET_FINISHED = "EMailAlert.CtlFlagCondition.Finished";
    public static final String LABEL_FLAG_SET_UNFINISHED = "EMailAlert.CtlFlagCondition.Unfinished";

    /**
     * 実行結果ラベルリソースキー.
     */
    public static final String LABEL_EXEC_RESULT_NORMAL =
        "EMailAlert.ExecResult.Normal";
    /**
     * Result labels chosen by getExecResult from its numeric code.
     */
    public static final String LABEL_EXEC_RESULT_SET_NOT_COMPLETED_CTL0 =
        "EMailAlert.ExecResult.SetNotCompletedCTL0";
    public static final String LABEL_EXEC_RESULT_SET_NOT_COMPLETED_CTL1 =
        "EMailAlert.ExecResult.SetNotCompletedCTL1";
    public static final String LABEL_EXEC_RESULT_SEND_TEST_FAILED =
        "EMailAlert.ExecResult.SendTestFailed";
    public static final String LABEL_EXEC_RESULT_SET_PARAM_ERROR_CTL0 =
        "EMailAlert.ExecResult.SetParamErrorCTL0";
    public static final String LABEL_EXEC_RESULT_SET_PARAM_ERROR_CTL1 =
        "EMailAlert.ExecResult.SetParamErrorCTL1";
    public static final String LABEL_EXEC_RESULT_NOT_SET_UP_IP =
        "EMailAlert.ExecResult.NotSetUpIP";
    public static final String LABEL_EXEC_RESULT_IN_PROGRESS =
        "EMailAlert.ExecResult.Inprogress";

    /**
     * 情報なしラベル.
     */
    public static final String LABEL_NA = "EMailAlert.info.na";

    /**
     * 送信タイプ　TO/BCCラベル.
     */
    public static final String LABEL_SEND_TYPE_TO = "EMailAlert.SendType.To";
    public static final String LABEL_SEND_TYPE_BCC = "EMailAlert.SendType.Bcc";

    /**
     * E-mailエラー通報のON/OFFの文字列を返します。
     * 
     * @param flag エラー通報フラグ
     * @param loc
     * @return E-mailエラー通報のON/OFFの文字列
     */
    public static String getEmailErrorReport(boolean flag, Locale loc) {

        // Never stays null, since both branches assign a label.
        String retString = null;

        if (flag) {
            retString = SNMMessageUtil.getLabel(LABEL_ERROR_REPORT_ENABLE, loc);
        } else {
            retString = SNMMessageUtil.getLabel(LABEL_ERROR_REPORT_DISABLE, loc);
        }
        return retString;
    }

    /**
     * CTL完了フラグの状態結果の文字列を返します。
     * 
     * @param flags ステータスフラグを複数個格納する配列
     * @param single CTL0状態
     * @param loc
     * @return CTL完了フラグの状態結果の文字列を複数個格納する配列
     */
    public static String[] getCtlFlag(int[] flags, boolean single, Locale loc) {
        // The result has one entry per flag; a flag of 1 means finished and any other value means
        // unfinished.
        String[] statusString = new String[flags.length];

        for (int ii = 0; ii < flags.length; ii++) {
            // シングル構成ではCTL1以降は情報なしとする
            if ( ii == 1 && single) {
                // With single true, index 1 gets the no-info label and the method returns at once,
                // so indices past 1 stay null; e.g. flags {1,0,1} with single give {finished, n/a,
                // null}.
                statusString[ii] = SNMMessageUtil.getLabel(LABEL_NA, loc);
                return statusString;
            }
            if (flags[ii] == 1) {
                statusString[ii] = SNMMessageUtil.getLabel(LABEL_FLAG_SET_FINISHED, loc);
            } else {
                statusString[ii] = SNMMessageUtil.getLabel(LABEL_FLAG_SET_UNFINISHED, loc);
            }
        }
        return statusString;
    }

    /**
     * 実行結果のラベルの文字列を返します。
     * 
     * @param result 結果定数
     * @param loc
     * @return 実行結果のラベルの文字列
     */
    public static String getExecResult(int result, Locale loc) {
        // Codes are not grouped by controller: 1 and 5 are the not-completed cases for CTL0 and
        // CTL1, 3 and 4 are the parameter errors, and -1 means in progress; any other code returns
        // null.
        String retString = null;
        switch (result) {
            case 0:
                retString = SNMMessageUtil.getLabel(LABEL_EXEC_RESULT_NORMAL, loc);
                break;
            case 1:
                retString =
                    SNMMessageUtil.getLabel(LABEL_EXEC_RESULT_SET_NOT_COMPLETED_CTL0, loc);
                break;
            case 2:
                retString = SNMMessageUtil.getLabel(LABEL_EXEC_RESULT_SEND_TEST_FAILED, loc);
                break;
            case 3:
                retString = SNMMessageUtil.getLabel(LABEL_EXEC_RESULT_SET_PARAM_ERROR_CTL0, loc);
                break;
            case 4:
                retString = SNMMessageUtil.getLabel(LABEL_EXEC_RESULT_SET_PARAM_ERROR_CTL1, loc);
                break;
            case 5:
                retString =
                    SNMMessageUtil.getLabel(LABEL_EXEC_RESULT_SET_NOT_COMPLETED_CTL1, loc);
                break;
            case 6:
                retString = SNMMessageUtil.getLabel(LABEL_EXEC_RESULT_NOT_SET_UP_IP, loc);
                break;
            case -1:
                retString = SNMMessageUtil.getLabel(LABEL_EXEC_RESULT_IN_PROGRESS, loc);
                break;
            default:
                break;
        }
        return retString;
    }

    /**
     * 入力が空文字列の場合は情報なしの文字列に変換します。
     * 
     * @param input 入力する文字列
     * @param loc
     * @return 変換される文字列
     */
    public static String getDisplayString(String input, Locale loc) {
        // Only the exact empty string is replaced; a null input throws NullPointerException from
        // equals, unlike the array overload, which also maps null.
        if (input.equals("")) {
            return SNMMessageUtil.getLabel(LABEL_NA, loc);
        } else {
            return input;
        }
    }
    
   /**
    * 入力の各要素がnullまたは空文字列の場合は情報なしの文字列に変換します。
    * 
    * @param input 入力する文字列
    * @param loc
    * @return 変換される文字列
    */
   public static String[] getDisplayString(String[] input, Locale loc) {
       // Rewrites the caller's array in place and returns that same array; e.g. {"x", null, ""}
       // becomes {"x", n/a, n/a}.
       for(int i = 0; i < input.length; i++){
           if(input[i] == null || input[i].equals("")){
               input[i] = SNMMessageUtil.getLabel(LABEL_NA, loc);
           }
       }
       return input;
   }

    /**
     * 送信タイプ付きのアドレス文字列を取得します。
     *
     * @param sendType int値リスト Eメール通知の送信タイプ
     * @param To アドレス
     * @param loc
     * @return 送信タイプ（TO/BCC）:アドレス
     */
    public static String[] getSendTypeToAddressString(int[] sendType, String[] To, Locale loc) {
        // Output length follows sendType, so To needs at least as many entries; each entry is the
        // type label, a colon, then the address.
        String[] retValue = new String[sendType.length];
        for (int i = 0; i < sendType.length; i++) {
            // Here 0 means To and any other value means Bcc, whereas getEmailSendTypeString maps
            // only 1 to Bcc and shows "---" for values other than 0 and 1.
            if (sendType[i] == 0) {
                retValue[i] = SNMMessageUtil.getLabel(LABEL_SEND_TYPE_TO, loc) + ":";
            } else {
                retValue[i] = SNMMessageUtil.getLabel(LABEL_SEND_TYPE_BCC, loc) + ":";
            }

            retValue[i] = retValue[i] + To[i];
        }

        return retValue;
    }

    /**
     * E-mail送信タイプを取得します。
     * 
     * @param type SendTo種類
     * @param loc
     * @return 送信タイプ（TO/BCC）
     */
    public static String getEmailSendTypeString(int type, Locale loc) {
       String ret = "---";

       switch(type) {
           case 0:
               ret = SNMMessageUtil.getLabel(LABEL_SEND_TYPE_TO, loc);
               break;
           case 1:
               ret = SNMMessageUtil.getLabel(LABEL_SEND_TYPE_BCC, loc);
               break;
       }

       return ret;
    }
}
