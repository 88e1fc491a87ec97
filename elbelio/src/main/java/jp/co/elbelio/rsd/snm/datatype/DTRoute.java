/*
 * Static helpers that turn a route's numeric status into a localized status label and an icon URL,
 * and turn route numbers into plain decimal strings; the class holds no instance state.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 * ルート情報データクラス
 *
 */
public class DTRoute {

    /** ルートステータス「NORMAL」メッセージキー */
    private static final String ROUTE_STATUS_NORMAL = "ComponentsRoutesList.status.NORMAL";

    /** ルートステータス「ALERM」メッセージキー */
    private static final String ROUTE_STATUS_ALERM = "ComponentsRoutesList.status.ALARM";

    /** ルートアイコンパス */
    private static final String ROUTE_ICON_DEFAULT_NAME = "/icons/icn_route";

    /**
     * ルートステータスのアイコン名を取得する。
     *
     * @param status ルートステータス
     * @return アイコン名
     */
    public static String getRouteIconName(int status){

        // The icon path is the resolver's image path plus "/icons/icn_route" and a suffix. Only
        // status 3 takes "-alarm.jpg"; every other status takes "-normal.jpg", including statuses
        // that getRouteStatus shows as "---".
        StringBuilder iconName = new StringBuilder(SNMUrlResolver.getInstance().getImagePath());
        iconName.append(ROUTE_ICON_DEFAULT_NAME);

        if (3 == status) {
            iconName.append("-alarm.jpg");
        } else {
            iconName.append("-normal.jpg");
        }

        return iconName.toString();
    }

    /**
     * ルートパス番号をString型に変換する。
     *
     * @param routePathNo ルートパス番号
     * @return ルートパス番号
     */
    public static String getRoutePathNoString(int routePathNo) {
        return Integer.toString(routePathNo);
    }

    /**
     * ルート番号をString型に変換する。
     *
     * @param routeNo ルート番号
     * @return ルート番号
     */
    public static String getRouteNoString(int routeNo) {
        return Integer.toString(routeNo);
    }

    /**
     * ルートステータスの文字列表現を取得する。
     *
     * @param status ルートステータス
     * @param locale 操作環境
     * @return ステータスの文字列表現
     */
    public static String getRouteStatus(int status, Locale locale) {

        // Status 2 gives the normal label and 3 the alarm label; any other value, such as 0 or 4,
        // keeps this placeholder.
        String routeStatus = "---";

        if (2 == status) {
            routeStatus = SNMMessageUtil.getLabel(ROUTE_STATUS_NORMAL, locale);
        } else if (3 == status) {
            routeStatus = SNMMessageUtil.getLabel(ROUTE_STATUS_ALERM, locale);
        }

        return routeStatus;
    }

}
