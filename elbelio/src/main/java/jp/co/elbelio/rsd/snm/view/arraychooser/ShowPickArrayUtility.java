/*
 * Builds the localized waiting message for array retrieval. The wait in minutes is the number of
 * registered arrays times a per-array timeout from configuration, rounded up. That number replaces
 * "XXX" in the message, and a singular or plural minute label replaces "YYY". With no registered
 * arrays the wait is always 1 minute.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.CommonModel;

/**
 * Pickアレイ起動時のユーティリティクラスです。
 */
public class ShowPickArrayUtility {
    private static final String CLASS_NM = "jp.co.elbelio.rsd.snm.view.arraychooser.ShowPickArrayUtility";

    /** "(1)分"名称を持つラベル */
    private static final String KEY_1_MINUTE_LABEL = "PickArrayWaitting.minute";

    /** "(複数) 分"名称を持つラベル */
    private static final String KEY_MINUTES_LABEL = "PickArrayWaitting.minutes";

    /**
     * "待機中...総登録アレイ数 分"を取得します
     * 
     * @param p_CommonModel CommonModel
     * @param p_ClientModel ClientModel
     * @param p_Locale Locale
     * @return String ローカルに合わせたメッセージ
     * @throws SNMException SNMException
     */
    public static String getWaittingMsg(
    CommonModel p_CommonModel, ClientModel p_ClientModel, Locale p_Locale) 
    throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getWaittingMsg",
            new Object[]{p_CommonModel, p_ClientModel, p_Locale});

        // The message template must contain "XXX" and "YYY", which are replaced below with
        // replaceAll.
        String t_Msg = SNMMessageUtil.getMessage("MSG100047",  p_Locale);

        //総登録アレイ数取得
        int t_AllRegsterdArray = 0;
        t_AllRegsterdArray = p_CommonModel.getRegistedArray();

        //アプリ側の取得待ち最大時間（単位：ミリ秒）を取得
        int t_Timeout = 0;
        // Despite its name, this holds a number of minutes.
        int t_Maxsecond = 0;
        // A worked case: with a 4000 ms timeout, one array takes 4000 / 1000 / 60 ≈ 0.067 minutes.
        // For 20 arrays that is about 1.33, rounded up to 2. A single array still rounds up to 1.
        if (0 < t_AllRegsterdArray) {
            try {
                // The property is in milliseconds. A missing property makes parseInt fail with
                // NumberFormatException, which is handled by the catch below.
                t_Timeout = Integer.parseInt(SNMPropertyManager.getInstance().getSnmConfinfo().getProperty(
                    "arraysscreen.getinfo.maxtime"));
                // Zero or negative configured values also fall back to 4000 ms.
                if (0 >= t_Timeout) {
                    t_Timeout = Integer.parseInt("4000");
                }
            } catch (NumberFormatException nfe) {
                t_Timeout = Integer.parseInt("4000");
            }

            //分の単位に変換
            double t_TimeoutMinutes = t_Timeout / 1000.0 / 60.0;

            //取得待ち最大時間（分）×アレイ数
            //少数点以下端数切り上げ（最小単位１分）
            t_Maxsecond = (int)Math.ceil(t_AllRegsterdArray * t_TimeoutMinutes);
        } else {
            t_Maxsecond = 1;
        }

        //XXXを置き換え
        t_Msg = t_Msg.replaceAll("XXX", Integer.toString(t_Maxsecond));

        //YYY用表示文字列を設定
        String t_MinutesLabel = SNMMessageUtil.getLabel(KEY_1_MINUTE_LABEL, p_Locale);
        // The plural label is used only above 1 minute, so "1" always pairs with the singular
        // label.
        if (1 < t_Maxsecond) {
            t_MinutesLabel = SNMMessageUtil.getLabel(KEY_MINUTES_LABEL, p_Locale);
        }
        //YYYを置き換え
        t_Msg = t_Msg.replaceAll("YYY", t_MinutesLabel);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getWaittingMsg", t_Msg);

        return t_Msg;
    }
}
