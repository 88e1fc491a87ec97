/*
 * Maps a component status code to an icon path and to localized status text. 1 is normal, 2 is
 * warning, 3 is error or alert, and any other code is unknown. The text comes from the
 * SNMStringResolver singleton rather than SNMMessageUtil.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/*******************************************************************************
 * <p><b>File:</b> DTComponentStatus.java</p>
 *
 *  <p><b>Description:</b></p>
 *  <p>状態情報のデータ型を管理します。<br/>
 *  </p>
 *
 */
public class DTComponentStatus {
    /**
     * 部位状態アイコンを取得する。
     */
    public static String getComponentStatusIcon(int status) {
        String icon = "";
        switch (status) {
            case 1 :
                icon = "/icons/icn_normal.gif";
                break;
            case 2 :
                icon = "/icons/icn_warn.gif";
                break;
            case 3 :
                icon = "/icons/icn_error.gif";
                break;
            default :
                icon = "/icons/unknown.gif";
        }
    	// The image root is added once after the switch, so every branch, including unknown,
    	// returns a full path; status 2, for example, gives the root plus "/icons/icn_warn.gif".
    	icon = SNMUrlResolver.getInstance().getImagePath() + icon;
        return icon;
    }

    /**
     * 部位状態を表す文字列を取得する。
     */
    public static String getComponentStatusString(int status, Locale locale) {
        String statusStr;
        // Code 3 reads as Alert in text while the icon method shows the error icon; codes such as
        // 0 or 4 give Unknown.
        switch (status) {
            case 1 :
                statusStr = SNMStringResolver.getInstance().getString("ComponentStatus.Normal", locale);
                break;
            case 2 :
                statusStr = SNMStringResolver.getInstance().getString("ComponentStatus.Warning", locale);
                break;
            case 3 :
                statusStr = SNMStringResolver.getInstance().getString("ComponentStatus.Alert", locale);
                break;
            default :
                statusStr = SNMStringResolver.getInstance().getString("ComponentStatus.Unknown", locale);
                break;
        }
        return statusStr;
    }
}
