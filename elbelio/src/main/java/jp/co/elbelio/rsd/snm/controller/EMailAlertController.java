/*
 * Drives the disk array's e-mail alert feature: reading its settings, writing or clearing the mail
 * settings, switching the alert mode on or off, and sending a test mail from a given controller.
 * Each operation is a single call on the object returned by getArrayAllInfo(), wrapped in start
 * and end logging, with any DiskArrayException rethrown as an SNMException. Reads wrap the
 * EmailAlertInformation in an EMailAlertBean. Writes unwrap only the mail part of a bean back out.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.EMailAlertBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.EmailAlertInfo;
import jp.co.elbelio.str.diskarray.EmailAlertInformation;
import jp.co.elbelio.str.diskarray.TestEmailAlertInfo;

/**
 * <p>
 * E-mailアラート制御コントローラークラス
 */
public class EMailAlertController extends BaseController {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * コンストラクタ
     *
     * @param subsystem     SubsystemModel
     * @param data_id       データID
     * @param locale        ロケール
     */
    public EMailAlertController(SubsystemModel subsystem, String data_id, Locale locale){
        super(subsystem, data_id, locale);

        Object [] params = new Object [] { subsystem, data_id, locale };
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);
    }

    /**
     * E-mailアラート情報取得
     *
     * @return EMailAlertBean           - E-mailアラート情報
     * @throws SNMException     例外情報
     */
    public EMailAlertBean getEMailAlertInfo() throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getEMailAlertInfo()", null);

        // bean stays null until the read succeeds; a failed read throws before the bean is
        // created, so callers never receive a partly built bean.
        EMailAlertBean bean = null;
        EmailAlertInformation emailAlertInformation = null;

        try {
            /* 情報の取得 */
            emailAlertInformation = getArrayAllInfo().getEmailAlertInformationEXT();
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }
        // The single-controller flag comes from the subsystem model, not from the array's alert
        // data, and is set after the bean is built.
        bean = new EMailAlertBean(emailAlertInformation, locale);
        bean.setIsSingle(subsystem.isSingle());

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getEMailAlertInfo()", bean);
        return bean;
    }

    /**
     * E-mailアラート情報設定
     *
     * @param bean      E-mailアラート情報
     * @throws SNMException     例外情報
     */
    public void setEMailAlertInfo(EMailAlertBean bean) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setEMailAlertInfo()", new Object[] {bean});

        if (null == bean) {
            /* パラメータに null が指定されました。*/
            throw new SNMException("DMEGFF0000");
        }

        /* 設定するメール情報を取得 */
        EmailAlertInfo emailAlertInfo = bean.getEMailAlertInfo().getMail();

        // Only the EmailAlertInfo returned by getMail() is sent; other parts of the bean's
        // EmailAlertInformation are not written here.
        try {
            getArrayAllInfo().setEmailAlertInfoEXT(emailAlertInfo);
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setEMailAlertInfo()", void.class);
    }

    /**
     * E-mailアラート情報クリア
     *
     * @throws SNMException     例外情報
     */
    public void clearEMailAlertInfo() throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "clearEMailAlertInfo()", null);

        try {
            // Clears through the array-info object with no argument; the bean-based setter is not
            // involved.
            getArrayAllInfo().clearEmailAlertInfoEXT();
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "clearEMailAlertInfo()", void.class);
    }

    /**
     * E-mailアラートモード切替
     *
     * @param isValidMode   切り替え後のモード：true：有効, false：無効
     * @throws SNMException     例外情報
     */
    public void changeEMailAlertMode(boolean isValidMode) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "changeEMailAlertMode()", new Object [] { new Boolean(isValidMode) });


        int modeChangeTo;

        if (isValidMode) {
            // TRUE の場合は 有効モードに変更する(1)
            modeChangeTo = 1;
        } else {
            // FALSE の場合は 無効モードに変更する(0)
            modeChangeTo = 0;
        }

        try {
            // Only 1 or 0 can reach the array from this method, because the boolean is its only
            // input.
            getArrayAllInfo().changeEmailAlertModeEXT(modeChangeTo);
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "changeEMailAlertMode()", void.class);
    }

    /**
     * E-mailアラートテストメール送信
     *
     * @param ctlNo     コントローラー番号
     * @throws SNMException     例外情報
     */
    public void testEMailAlert(int ctlNo) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "testEMailAlert()", new Object[] {new Integer(ctlNo)});

        // A new TestEmailAlertInfo is filled with only the controller number, which is passed
        // through without any range check here.
        TestEmailAlertInfo info = new TestEmailAlertInfo();
        info.setCtlNo(ctlNo);

        try {
            getArrayAllInfo().testEmailAlertEXT(info);
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "testEMailAlert()", void.class);
    }
}
