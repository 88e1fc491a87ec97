/*
 * Turns account settings from the account list into display text and icon paths. A boolean picks
 * one of two message keys, an integer gets a unit label appended, and each key is looked up
 * through SNMMessageUtil for the caller's locale. Every method is static and keeps no state, so
 * calls may come in any order and no instance is needed. The icon method builds its path from the
 * image root that the SNMUrlResolver singleton returns.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

public class DTAccount {

    /*--------------------------------------------------------------------------------
        Constructor
     --------------------------------------------------------------------------------*/
    public DTAccount() {}

    /*--------------------------------------------------------------------------------
        Operation
     --------------------------------------------------------------------------------*/
    /**
     * Get the modifying session exist on ModifySession
     */
    public static String getModifySessionString(boolean modifySession, Locale locale) {
        String str = "";
        // true selects the Exist label and false the None label; the label text itself comes from
        // the message resources.
        str = (modifySession == true) ? SNMMessageUtil.getLabel("Account.AccountList.Column.modify.Exist",locale) : SNMMessageUtil.getLabel("Account.AccountList.Column.modify.None",locale);
        return str;
    }

    /**
     * Get the modifying session exist on ModifySession
     */
    public static String getModifySessionString(boolean modifySession, int arrayManageFlg, Locale locale) {
        // Default shown when the array is not managed: only a nonzero arrayManageFlg reaches the
        // two-argument overload, so flag 0 gives "---" whatever modifySession is.
        String str = "---";
        if ( arrayManageFlg != 0 ){
            str = getModifySessionString(modifySession, locale);
        }
        return str;
    }

    /**
     * Get the Account Type
     * @param       accountType	:The Account Type
     */
    public static String getAccountTypeString(boolean accountType, Locale locale) {
        String str = "";
        // true maps to the builtin label and false to the public label; getUserIconName makes the
        // same split for icons.
        str = accountType ? SNMMessageUtil.getLabel("Account.AccountList.Column.AccountType.builtin",locale) : SNMMessageUtil.getLabel("Account.AccountList.Column.AccountType.public",locale);
        return str;
    }

    /**
     * Get the Account Enable
     * @param       autoLogout	:The Account Enable
     */
    public static String getAccountEnableString(boolean autoLogout, Locale locale) {
        String str = "";
        // The parameter is named autoLogout, but here it picks between the Enable and Disable
        // labels of the account enable column.
        str = autoLogout ? SNMMessageUtil.getLabel("Account.AccountList.Column.AccountEnable.Enable",locale) : SNMMessageUtil.getLabel("Account.AccountList.Column.AccountEnable.Disable",locale);
        return str;
    }

    /**
     * Get the Session Timeout Used
     * @param       sessionTimeoutUsed	:The Session Timeout Used
     */
    public static String getSessionTimeoutUsedString(boolean sessionTimeoutUsed, Locale locale) {
        String str = "";
        str = sessionTimeoutUsed ? SNMMessageUtil.getLabel("Account.AccountList.Column.SessionTimeoutUsed.Enable",locale) : SNMMessageUtil.getLabel("Account.AccountList.Column.SessionTimeoutUsed.Disable",locale);
        return str;
    }

    /**
     * Get the Session Timeout
     * @param       sessionTimeout	:The Session Timeout
     */
    public static String getSessionTimeoutString(int sessionTimeout, Locale locale) {
        String str = "";
        // Only exactly 1440 is shown in hours: 1440 / 60 gives "24" followed by the hour label.
        // Any other value, even 120, stays in minutes, so 120 becomes "120" plus the minute label.
        if (sessionTimeout == 1440) { //1440 minutes = 24 hours
            int hourStr = sessionTimeout / 60;
            str = Integer.toString(hourStr) + SNMMessageUtil.getLabel("Account.AccountList.Column.SessionTimeout.Hour",locale);
        }
        else {
            str = Integer.toString(sessionTimeout) + SNMMessageUtil.getLabel("Account.AccountList.Column.SessionTimeout.Minute",locale);
        }

        return str;
    }

    /**
     * Get the KeepAlive Time
     * @param       keepAliveTime	:The KeepAlive Time
     */
    public static String getKeepAliveTimeString(int keepAliveTime, Locale locale) {
        String str = "";
        // The value is printed as is with the seconds label appended, so 30 gives "30" plus that
        // label; no range check is made.
        str = Integer.toString(keepAliveTime) + SNMMessageUtil.getLabel("Account.AccountList.Column.KeepAliveTime.Sec",locale);
        return str;
    }

    /*--------------------------------------------------------------------------------
        static Operation
     --------------------------------------------------------------------------------*/
    /**
     * Get the User Icon name
     * @param       accountType	:The Account Type.
     */
    public static String getUserIconName(boolean accountType) {
        String path = SNMUrlResolver.getInstance().getImagePath();
        String iconName;
        // true gives the builtin user icon and false the public user icon, both under the same
        // image root.
        iconName = (accountType == true) ? path + "/icons/builtin_user.gif" : path + "/icons/public_user.gif";
        return iconName;
    }
}
