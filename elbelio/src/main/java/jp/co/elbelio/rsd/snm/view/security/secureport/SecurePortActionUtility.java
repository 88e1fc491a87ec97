/*
 * Static helpers for secure port dialogs, built on LANActionUtility. getSecurePortController
 * resolves the subsystem model from the form and asks it for the secure port controller.
 * setPortSettingStatus runs the inherited status checks and copies their results into a
 * ShowChangePortStatusDialogForm. It records whether secure settings are enabled, the secure
 * connection state, single configuration, and whether controllers 0 and 1 can be set.
 */
package jp.co.elbelio.rsd.snm.view.security.secureport;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SecurePortController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.secureport.form.ShowChangePortStatusDialogForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.LANActionUtility;

/**
 * セキュアポート設定のユーティリティクラスです。
 */
public class SecurePortActionUtility extends LANActionUtility {

    private static final String CLASS_NM = SecurePortActionUtility.class.getName();

    /**
     * セキュアポートの入力フォームから、セキュアポートコントローラを取得します。
     * @param form 入力フォーム
     * @param locale SNMException発生時のロケール情報
     * @return セキュアポートコントローラ
     * @throws SNMException
     */
    public static SecurePortController getSecurePortController(BaseForm form, Locale locale) throws SNMException {
        // getSubsystemModel comes from the superclass chain; any SNMException it raises propagates
        // unchanged to the caller.
        return getSubsystemModel(form, locale).getSecurePortController(locale);
    }

    /**
     * ステータスを設定します。
     * @param form ShowChangePortStatusDialogForm
     * @param locale SNMException発生時のロケール情報
     * @throws SNMException
     */
    public static void setPortSettingStatus(ShowChangePortStatusDialogForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setPortSettingStatus()", new Object[] {form,
                locale});

        // セキュア設定が有効か
        form.setEnableSecure(isEnableSecure(form, locale));

        // セキュア接続状態
        form.setSecureConected(isSecureConected(form, locale));

        // シングル構成か
        form.setSingleMode(isSingle(form, locale));

        // 0系の設定可否
        form.setEnableCtl0(isEnableSettingCtl(form, locale, 0));

        // 1系の設定可否
        form.setEnableCtl1(isEnableSettingCtl(form, locale, 1));

        // The enableCtl0 and enableCtl1 flags set above are what
        // ChangePortStatusResultDialogAction reads to decide which controllers it writes.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setPortSettingStatus()", null);
    }

}
