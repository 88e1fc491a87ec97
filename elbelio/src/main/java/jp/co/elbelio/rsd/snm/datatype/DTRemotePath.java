/*
 * Static helpers that turn the numeric fields of a remote path into display values. The status,
 * type and port codes become localized labels looked up through SNMMessageUtil.getLabel by message
 * key, and the status also becomes an integer icon ID. The icon URL is built on the image path
 * from SNMUrlResolver. The class holds no instance state and each method works only from its
 * arguments, so calls may come in any order. Codes outside the handled ranges fall back to "---",
 * 0 or an empty string, depending on the method, instead of raising an error.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 *
 * リモートパス情報データクラス。<br>
 *
 */
public class DTRemotePath {

    // リモートパスタイプ表示文字列：FC
    public static String PORT_TYPE_STR_FC = "RemotePathPropertyRemotePathPropertyList.remotePathType.fc";

    // リモートパスタイプ表示文字列：iSCSI
    public static String PORT_TYPE_STR_ISCSI ="RemotePathPropertyRemotePathPropertyList.remotePathType.iscsi";

    // リモートパスポート：A
    public static String PORT_STR_A = "RemotePath.Port.A";

    // リモートパスポート：B
    public static String PORT_STR_B = "RemotePath.Port.B";

    // リモートパスポート：C
    public static String PORT_STR_C = "RemotePath.Port.C";

    // リモートパスポート：D
    public static String PORT_STR_D = "RemotePath.Port.D";

    // リモートパスポート：E
    public static String PORT_STR_E = "RemotePath.Port.E";

    // リモートパスポート：F
    public static String PORT_STR_F = "RemotePath.Port.F";

    // リモートパスポート：G
    public static String PORT_STR_G = "RemotePath.Port.G";

    // リモートパスポート：H
    public static String PORT_STR_H = "RemotePath.Port.H";

    /**
     * リモートパスステータスのアイコン名を取得する。
     * @return アイコン名
     */
    public static String getRemotePathIconName(){
        // The result is the resolver's image path with "/icons/remotepath.gif" appended. No
        // separator is inserted, so the slash in the suffix is the only one added.
        StringBuilder iconName = new StringBuilder();
        iconName.append(SNMUrlResolver.getInstance().getImagePath());
        iconName.append("/icons/remotepath.gif");
        return iconName.toString();
    }

    /**
     * リモートパス番号をString型に変換する
     * @param remotePathNo リモートパス番号
     * @return リモートパス番号
     */
    public static String getRemotePathNoString(int remotePathNo){
        return Integer.toString(remotePathNo);
    }


    /**
     * リモートパスステータスの文字列表現を取得する。
     * @param status リモートパスステータス
     * @param locale 操作環境
     * @return ステータスの文字列表現
     */
    public static String getRemotePathStatus(int status, Locale locale){
        // Codes other than 0 to 3, such as 4 or -1, match no case and return this placeholder
        // instead of a label.
        String remotePathStatus = "---";

        switch(status){
        case 0:
            remotePathStatus = SNMMessageUtil.getLabel("ComponentsRemotePathsList.STATUS_UNDEFINE", locale);
            break;
        case 1:
            remotePathStatus = SNMMessageUtil.getLabel("ComponentsRemotePathsList.STATUS_NORMAL", locale);
            break;
        case 2:
            remotePathStatus = SNMMessageUtil.getLabel("ComponentsRemotePathsList.STATUS_ABNORMAL", locale);
            break;
        case 3:
            remotePathStatus = SNMMessageUtil.getLabel("ComponentsRemotePathsList.STATUS_TRANSIENT", locale);
            break;
        }

        return remotePathStatus;
    }

    /**
     * リモートパスステータスのアイコンIDを取得する。
     * @param status リモートパスステータス
     * @return リモートパスステータスアイコンID
     */
    public static int getRemotePathStatusIconEnum(int status){
        // Stays 0 for any status outside 0 to 3, so an unrecognized status yields icon ID 0.
        int remotePathStatusIconEnum = 0;

        // The mapping is not one to one: statuses 0 and 2 both give ID 3, status 1 gives 1 and
        // status 3 gives 2. The ID therefore cannot be turned back into a single status.
        switch(status){
        case 0:
            remotePathStatusIconEnum = 3;
            break;
        case 1:
            remotePathStatusIconEnum = 1;
            break;
        case 2:
            remotePathStatusIconEnum = 3;
            break;
        case 3:
            remotePathStatusIconEnum = 2;
            break;
        }

        return remotePathStatusIconEnum;
    }

    /**
     * リモートパスタイプの文字列表現を取得する。
     * @param type リモートパスタイプ
     * @param locale 国際化対応
     * @return リモートパスタイプの文字列表現
     */
    public static String getRemotePathType(int type, Locale locale) {
        // Only type 0 (the FC key) and type 1 (the iSCSI key) have labels. The keys are the public
        // static fields above, so reassigning them changes which message is looked up.
        if (type == 0) {
            return SNMMessageUtil.getLabel(PORT_TYPE_STR_FC,locale);
        }
        else if (type == 1) {
            return SNMMessageUtil.getLabel(PORT_TYPE_STR_ISCSI,locale);
        } else {
            return "";
        }
    }

    /**
     * ポートの文字列表現を取得する。
     * @param port ポート
     * @param locale 国際化対応
     * @return ポートの文字列表現
     */
    public static String getRemotePathPort(int port,Locale locale){

        // Stays empty unless the port number is 0 to 7. Port 0 maps to the key for A and each next
        // number to the next letter, so port 7 gives the H label and port 8 gives "".
        String ret = "";

        switch (port) {
        case 0:
            ret = SNMMessageUtil.getLabel(PORT_STR_A,locale);
            break;
        case 1:
            ret = SNMMessageUtil.getLabel(PORT_STR_B,locale);
            break;
        case 2:
            ret = SNMMessageUtil.getLabel(PORT_STR_C,locale);
            break;
        case 3:
            ret = SNMMessageUtil.getLabel(PORT_STR_D,locale);
            break;
        case 4:
            ret = SNMMessageUtil.getLabel(PORT_STR_E,locale);
            break;
        case 5:
            ret = SNMMessageUtil.getLabel(PORT_STR_F,locale);
            break;
        case 6:
            ret = SNMMessageUtil.getLabel(PORT_STR_G,locale);
            break;
        case 7:
            ret = SNMMessageUtil.getLabel(PORT_STR_H,locale);
            break;
        default:
            break;
        }
        return ret;
    }
}
