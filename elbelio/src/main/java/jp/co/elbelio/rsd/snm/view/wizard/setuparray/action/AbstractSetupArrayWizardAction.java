/*
 * Supplies the setup-array wizard's Struts actions with shared lookups, validation and page
 * navigation. It picks window and logo titles by whether the unit reports itself as SA, and
 * fetches current device settings (e-mail alert, LAN, FC and iSCSI ports, clock) through the
 * SubsystemModel found from the form's token and unit name. Host-port input is validated into
 * lists of SNMInputErrorBean, where per-field entries carry only an area key and summary entries
 * carry a message ID. The host-port pages are walked through hostPortKind on the form: the
 * next/back methods skip pages whose interface board isMountIFBoard reports absent.
 * showActionForHostPortKind and showConfirmActionForHostPortKind then let that page's own action
 * fill the form and pick the Struts forward.
 */
package jp.co.elbelio.rsd.snm.view.wizard.setuparray.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.EMailAlertBean;
import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.bean.LANInformationBean;
import jp.co.elbelio.rsd.snm.bean.RTCBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.datatype.DTFibreInformation;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.SpareDriveActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.setuparray.form.ShowSetupArrayWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * StorageNavigatorManagerのセットアップアレイウィザード用のアクションクラス
 */
public abstract class AbstractSetupArrayWizardAction extends ProcedureAction {

    /** このクラス(JAVA)の名称. */
    private final String CLASS_NM = this.getClass().getName();

    /** 1ページ目を表します。 */
    protected static final int STEP_NO_INTRO = 1;
    /** 2ページ目を表します。 */
    protected static final int STEP_NO_EMAIL = 2;
    /** 3ページ目を表します。 */
    protected static final int STEP_NO_MANAGEMENT = 3;
    /** 4ページ目を表します。 */
    protected static final int STEP_NO_HOST = 4;
    /** 5ページ目を表します。 */
    protected static final int STEP_NO_SPARE = 5;
    /** 6ページ目を表します。 */
    protected static final int STEP_NO_DATE = 6;
    /** 7ページ目を表します。 */
    protected static final int STEP_NO_CONFIRM = 7;
    /** 8ページ目を表します。 */
    protected static final int STEP_NO_FINISH = 8;

    /** 装置種別 */
    protected static final String DEVICE_TYPE_SA = "SA";
    /** 装置種別 */
    protected static final String DEVICE_TYPE_DF = "DF";

    /** ホストI/F種別 */
    protected static final String HOSTIF_TYPE_FC = "FC";
    /** ホストI/F種別 */
    protected static final String HOSTIF_TYPE_ISCSI = "iSCSI";
    /** ホストI/F種別 */
    protected static final String HOSTIF_TYPE_FCISCSI = "FCISCSI";

    /** コントローラ0の番号を表す定数 */
    protected static final int CTL0 = 0;
    /** コントローラ1の番号を表す定数 */
    protected static final int CTL1 = 1;

    /** ウィンドウタイトルのメッセージキー(SA用) */
    protected static final String KEY_HTML_TITLE_SA = "wizard.ShowSetupArrayWizard.SA.toparea.title";
    /** ウィンドウタイトルのメッセージキー(DF用) */
    protected static final String KEY_HTML_TITLE_DF = "wizard.ShowSetupArrayWizard.DF.toparea.title";
    /** タイトル文字列のメッセージキー(SA用) */
    protected static final String KEY_LOGO_TITLE_SA = "wizard.ShowSetupArrayWizard.SA.toparea.logoarea.title";
    /** タイトル文字列のメッセージキー(DF用) */
    protected static final String KEY_LOGO_TITLE_DF = "wizard.ShowSetupArrayWizard.DF.toparea.logoarea.title";

    /**
     * E-mailの送信種別を表す定数配列
     */
    protected static final int[] EMAIL_SENDTYPE_LIST = new int[] {0, 1};

    /** コントローラ数 */
    protected static final int CTL_MAX_COUNT = 2;

    /**
     * 回線速度の設定値を表す定数配列
     */
    protected static final int[] NEGOTIATION_LIST = {0, 160, 128, 192, 144, 208};

    /* ホストポート画面メッセージ用 */
    /** ホスト設定画面(管理ポートの次) */
    protected static final int HOST_SET_BEFORE = 0;
    /** ホスト設定画面(FCコントローラ0) */
    protected static final int HOST_FC_IF0 = 1;
    /** ホスト設定画面(FCコントローラ1) */
    protected static final int HOST_FC_IF1 = 2;
    /** ホスト設定画面(iSCSIコントローラ0) */
    protected static final int HOST_ISCSI_IF0 = 3;
    /** ホスト設定画面(iSCSIコントローラ1) */
    protected static final int HOST_ISCSI_IF1 = 4;
    /** ホスト設定画面(予備ドライブの設定) */
    protected static final int HOST_SET_AFTER = 5;

    /** ホスト確認画面(FCコントローラ0) */
    protected static final int HOST_CONF_FC_IF0 = 6;
    /** ホスト確認画面(FCコントローラ1) */
    protected static final int HOST_CONF_FC_IF1 = 7;
    /** ホスト確認画面(iSCSIコントローラ0) */
    protected static final int HOST_CONF_ISCSI_IF0 = 8;
    /** ホスト確認画面(iSCSIコントローラ1) */
    protected static final int HOST_CONF_ISCSI_IF1 = 9;
    /** ホスト確認画面(予備ドライブの確認の後) */
    protected static final int HOST_CONF_AFTER = 10;

    /** 管理ポート画面へ進む */
    protected static final String FORWARD_MANAGE = "manage";
    /** ホスト画面へ進む */
    protected static final String FORWARD_HOST = "host";
    /** 予備ドライブ画面へ進む */
    protected static final String FORWARD_SPARE = "spare";
    /** 日付時刻画面へ進む */
    protected static final String FORWARD_DATE = "date";

    /** ポートの数 **/
    protected final  int MAX_PORT = 8;

    /**
     * Transfer Rate の設定値を表す定数配列
     */
    protected static final int[] TRANSFER_LIST = {128, 0, 1, 2};

    /**
     * Topology の設定値を表す定数配列
     */
    protected static final int[] TOPOLOGY_LIST = {1, 2};

    /**
     * ポートアドレス のメッセージキー
     */
    protected static final String KEY_FC_PORT_ADDRESS_MAIN =
            "wizard.SetupArrayWizardHostPort.middlearea.contentsarea.table.FCPorts.label.portAddress.port";

    /**
     * iSCSI ポートのメッセージキー
     */
    protected static final String KEY_ISCSI_PORT_MAIN =
            "wizard.SetupArrayWizardHostPort.middlearea.contentsarea.table.iSCSIPorts.label.";

    /** リクエストスコープ・一覧データの保存用キー(スペアドライブ設定可能リスト情報). */
    protected static final String LIST_SPARE_SETTABLE_DRIVE = "SpareSettableDriveListTable";

    /** テーブルで使用する特殊なパラメータ. */
    protected static final String COLUMN_TRAY_ID = "Unit";

    /** RTC-認証日付-自動. */
    protected static final int DATETIME_AUTO = 0;
    /** RTC-認証日付かRTC-日付時刻かの別-手動. */
    protected static final int DATETIME_MANUAL = 1;
    /** RTC-認証日付かRTC-日付時刻かの別-未設定. */
    protected static final int DATETIME_UNSET = 2;

    /** 確認画面のタイトル用 **/
    protected static final String PAGE_BASE = "wizard.SetupArrayWizardConfirm.toparea.msgarea.page";

    /**  確認画面で未設定の場合、表示する文言のキー */
    protected static final String KEY_DATA_NA = "wizard.SetupArrayWizardConfirm.middlearea.contentsarea.NA";

    /**
     * フォームの初期値のチェック
     *
     * パラメータ文字列で渡された文字列が、期待される内容であるかチェックします。<br />
     *
     * @param request リクエスト
     * @param form フォーム
     * @throws SNMException 期待される内容でない場合の例外タイプ
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // Only entry and exit are logged, so this step raises no SNMException and every request
        // and form pass on to the next stage.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] {request, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * このMVCプロセスの実行権限をチェックします。<br />
     *
     * @param form フォーム
     * @throws SNMException 適切なロールを保持しない場合の例外タイプ
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        // Like checkParam, this only logs, so no role check fails at this point for any wizard
        // subclass.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] {form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);

        return;
    }

    /**
     * このMVCがメインウィンドウかどうかのフラグを返します。
     * @return メインウィンドウのMVCプロセスの場合は true<br />
     * メインウィンドウ以外のMVCプロセスの場合はfalse
     */
    @Override
    protected boolean isMainWindowFlg() {

        // Returning false marks every wizard step as a process outside the main window; subclasses
        // inherit this unless they override it.
        return false;
    }

    /**
     * このクラスが使用するエラー画面遷移キーを返します。<br />
     *
     * @return このクラスが使用するエラー画面遷移キー
     */
    @Override
    protected String getErrorForwardKey() {

        // All subclasses share this error forward key, so any wizard step that fails is sent to
        // the same error page unless it overrides the method.
        return "setupArrayWizardError";
    }

    /**
     * ウィンドウタイトルを返します。
     * @param form フォーム
     * @param locale ロケール
     * @return ウィンドウタイトル
     * @throws SNMException 例外
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] {form, locale});

        // The SA key is used when the unit reports isSA(); any other unit gets the DF key.
        String result = getStringBaseOnDevice(KEY_HTML_TITLE_SA, KEY_HTML_TITLE_DF, form, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", result);

        return result;
    }

    /**
     * タイトル文字列を返します。
     * @param form フォーム
     * @param locale ロケール
     * @return タイトル文字列
     * @throws SNMException ストレージ関連のエラーの場合の例外
     */
    @Override
    protected String getLogoTitle(BaseForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLogoTitle()", new Object[] {form, locale});

        // Chosen the same way as getTitle, from the live unit information rather than from the
        // form.
        String result = getStringBaseOnDevice(KEY_LOGO_TITLE_SA, KEY_LOGO_TITLE_DF, form, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLogoTitle()", result);

        return result;
    }


    /**
     * 装置種別に応じた文字列を取得する
     * @param saKey   装置種別がSAの場合のメッセージキー
     * @param dfKey   装置種別がDFの場合のメッセージキー
     * @param form    フォーム
     * @param locale  ロケール
     * @return  メッセージ文字列
     * @throws SNMException 例外
     */
    protected String getStringBaseOnDevice(String saKey, String dfKey,
                            BaseForm form, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getStringBaseOnDevice()", new Object[] {
            saKey, dfKey, form, locale});

        String result = "";

        // サブシステムコントローラ取得
        SubsystemModel sbModel = SubsystemController.getInstance().getSubsystemModel(
                                        form.getHssoToken(),
                                        form.getUnitName(),
                                        locale);

        // コントローラを取得して、ユニット情報を取得
        UnitInformationController ctl =
            sbModel.getUnitInformationController(locale);

        // The branch reads isSA() from the unit information fetched for this call, so every unit
        // that is not SA, whatever its type, gets the text for dfKey.
        if (ctl.getUnitInformation().isSA()) {
            result = SNMMessageUtil.getLabel(saKey, locale);
        } else {
            result = SNMMessageUtil.getLabel(dfKey, locale);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getStringBaseOnDevice()", result);

        return result;
    }

    /**
     * 現在の EMailAlertBeanを返します。
     * @param sbm サブシステムモデル
     * @param locale ロケール
     * @return EMailAlertBean 現在のEMailAlertBeanを返します。
     * @throws SNMException 取得できなかった場合の例外
     */
    protected EMailAlertBean getEmailAlertBean(SubsystemModel sbm, Locale locale)
                                                                    throws SNMException {
            SNMMgrLogger.printMethodStartDebugLevelLog(
                    CLASS_NM, "getEmailAlertBean()", new Object[] {sbm, locale});

        // A null bean becomes an SNMException, so callers never get null back; getLANInfoBean
        // raises the same error ID for the same case.
        EMailAlertBean bean = sbm.getEMailAlertController(locale).getEMailAlertInfo();
        if (bean == null) {
            // EMailAlertBeanが取得できなかった
            throw new SNMException("DMEG000008");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getEmailAlertBean()", bean);
        return bean;
    }

    /**
     * 現在の LANInformationBeanを返します。
     * @param sbm サブシステムモデル
     * @param locale ロケール
     * @return LANInformationBean 現在のLANInformationBeanを返します。
     * @throws SNMException 取得できなかった場合の例外
     */
    protected LANInformationBean getLANInfoBean(SubsystemModel sbm, Locale locale)
                                                                throws SNMException {
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLANInfoBean()", new Object[] {sbm, locale});
        // Same null rule as getEmailAlertBean: null becomes an SNMException, and any bean returned
        // is passed through unchanged.
        LANInformationBean bean = sbm.getLANInformationController(locale).getLANInformation();
        if (bean == null) {
            // LANInformationBeanが取得できなかった
            throw new SNMException("DMEG000008");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLANInfoBean()", bean);
        return bean;
    }

    /**
     * 現在の FCポート情報のリストを返します。
     * @param sbm サブシステムモデル
     * @param locale ロケール
     * @return 現在のFCポート情報のリスト
     * @throws SNMException 取得できなかった場合の例外
     */
    protected List<FibreInformationBean> getFCPorts(SubsystemModel sbm, Locale locale)
                                                                throws SNMException {
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFCPorts()", new Object[] {sbm, locale});
        // Only null is an error; an empty list is returned as is, so callers must cope with zero
        // FC ports.
        List<FibreInformationBean> result = sbm.getFibreInformationController(locale).getFibreInformation();
        if (result == null) {
            // FCポート情報が取得できなかった
            throw new SNMException("DMEG800009");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFCPorts()", result);
        return result;
    }

    /**
     * 現在の iSCSIポート情報のリストを返します。
     * @param sbm サブシステムモデル
     * @param locale ロケール
     * @return 現在のiSCSIポート情報のリスト
     * @throws SNMException 取得できなかった場合の例外
     */
    protected List<ISCSIPortBean> getISCSIPorts(SubsystemModel sbm, Locale locale) throws SNMException {
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getISCSIPorts()", new Object[] {sbm, locale});
        // As with getFCPorts, null raises an SNMException with the same error ID, while an empty
        // list is returned unchanged.
        List<ISCSIPortBean> result = sbm.getISCSIController(locale).getISCSIPortInfo();
        if (result == null) {
            // iSCSIポート情報が取得できなかった
            throw new SNMException("DMEG800009");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getISCSIPorts()", result);
        return result;
    }

    /**
     * 現在の RTCBeanを返します。
     * @param form フォーム
     * @return RTCBean 現在のRTCBeanを返します。
     * @throws SNMException 取得できなかった場合の例外
     */
    protected RTCBean getDateTimeBean(BaseForm form) throws SNMException {
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getDateTimeBean()", new Object[] {form});
        // Unlike the other getters, this one takes no model or locale: it derives the locale from
        // the form's request and looks up the SubsystemModel itself from the token and unit name.
        Locale locale = this.getLocale(form.getRequest());
        // サブシステムコントローラ取得
        SubsystemModel sbModel = SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), form.getUnitName(), locale);
        // RTC
        RTCBean result = sbModel.getRTCController(locale).getRTCInfo();
        if (result == null) {
            //  RTCBeanが取得できなかった場合
            throw new SNMException("DMEG800009");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getDateTimeBean()", result);
        return result;
    }

    /**
     * 必要な選択肢を選択状態にするindexを返します。
     * 該当しない場合は0を返す
     * @param items 選択肢
     * @param setting 選択状態にしたい選択肢の設定値
     * @return item のなかで 選択状態にするべきitemのindexを返します。<br />
     * item に含まれていなかった場合は0を返します。
     */
    protected int getSelectedIndex(List<ComboBoxBean> items, Integer setting) {

        // Linear search with setting.equals(value), so setting must not be null and only a value
        // equal under Integer.equals matches. Example: values [0, 160, 128] with setting 128 give
        // 2; setting 999 or an empty list give 0, which cannot be told apart from a match on the
        // first item.
        for (int i = 0; i < items.size(); i++) {
            if (setting.equals(items.get(i).getValue())) {
                return i;
            }
        }

        return 0;
    }


    /**
     * エラー対応処理
     *  同じエラー IDで複数回 errListに、add()されないようにするためのメソッド
     *
     * @param locale              ロケール
     * @param errList           入力エラーリスト
     * @param errID               入力エラーID
     * @param areaName            入力エラーエリア
     */
    protected void addListCheckForDuplicate(Locale locale,
                                  List errList,
                                  String errID,
                                  String areaName)
                                                throws SNMException {

        // The raw list is cast element by element, so every entry must be an SNMInputErrorBean. A
        // repeated ID is not skipped: errID is set to null and the entry is still added, so the
        // area is recorded while the message ID appears only once. Example: three bad fields with
        // the same ID give one entry with the ID and two with null.
        for (SNMInputErrorBean bean : (List<SNMInputErrorBean>) errList) {
            if (errID.equals(bean.getErrID())) {
                errID = null;
                break;
            }
        }

        errList.add(new SNMInputErrorBean(locale, errID, null, areaName));
    }


    /**
     * FCポートアドレスのチェック
     *
     * @param data チェック対象文字列
     * @param areaNameKey 入力エラーエリアキー
     * @param errList           入力エラーリスト
     * @param locale              ロケール
     * @throws SNMException 例外
     */
    protected void checkFCPortAddress(String data, String areaNameKey,
                                      List errList, Locale locale) throws SNMException {
        // data.length() is called first, so data must not be null. The length test comes before
        // the content test, so a value like "12AB" fails once here and is not examined further;
        // each failure adds an area-only entry and leaves the message ID to the caller.
        if (data.length() != 6) {
            //  6桁（XXXXXX）でない場合はエラー

            errList.add(new SNMInputErrorBean(locale, null, null, areaNameKey));
            return;
        }
        // チェック処理
        if (UtilityController.isMultiByteContained(data)
            || !UtilityController.checkHexadecimalNumber(data)) {

            // A six-character value passes only if it has no multibyte characters and
            // checkHexadecimalNumber accepts it; either failure adds the same area-only entry.
            errList.add(new SNMInputErrorBean(locale, null, null, areaNameKey));
        }

    }

    /**
     * <p>フォーム画面で入力された内容から、RTCBeanを作成して返します。
     *
     * @param snmForm フォーム
     * @param locale ロケール
     * @return RTCBean フォーム画面で入力した内容を反映したRTCBeanを返します。
     * @throws SNMException 例外
     */
    protected RTCBean getRtcBean(final ShowSetupArrayWizardForm snmForm,
                                 final Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getRtcBean()", new Object[] {snmForm, locale});

        RTCBean result = new RTCBean(locale);

        int year, month, day, hour, minute, second;
        // getDateTime() must hold at least six strings, in the order year, month, day, hour,
        // minute, second. Catching Exception covers a non-numeric string, a null array or entry,
        // and a short array alike, all reported as the same SNMException. No range check is done
        // here, so a month of 13 reaches the bean unchanged.
        try {
            year   =  Integer.parseInt(snmForm.getDateTime()[0]); // 年
            month  =  Integer.parseInt(snmForm.getDateTime()[1]); // 月
            day    =  Integer.parseInt(snmForm.getDateTime()[2]); // 日
            hour   =  Integer.parseInt(snmForm.getDateTime()[3]); // 時
            minute =  Integer.parseInt(snmForm.getDateTime()[4]); // 分
            second =  Integer.parseInt(snmForm.getDateTime()[5]); // 秒
        } catch (Exception e) {
            // 数値に変換できなかった場合
            throw new SNMException("DMEG000008");
        }


        // The setters run only after all six values have parsed, so a parse failure never leaves a
        // half-filled bean.
        result.setYearValue(year);
        result.setMonthValue(month);
        result.setDayValue(day);
        result.setHourValue(hour);
        result.setMinuteValue(minute);
        result.setSecondValue(second);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getRtcBean()", result);

        return result;
    }

    /**
     * FCポート名のリストを取得
     * @param list FCポートリスト
     * @return CTLごとのリスト
     * @throws SNMException 例外
     */
    protected List<String>[] getPortNameList(final List list) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPortNameList()", new Object[] {list});
        // Builds one list per controller and indexes it by the bean's getCtlNo(), so every ctlNo
        // must be 0 or 1 or the array access throws. Row IDs keep their input order within each
        // controller, and an empty input gives two empty lists. The array is created raw because
        // Java cannot create a generic List<String>[] directly.
        List<String>[] result = new ArrayList[CTL_MAX_COUNT];
        for (int i = 0; i < CTL_MAX_COUNT; i++) {
            result[i] = new ArrayList<String>();
        }
        for (FibreInformationBean bean
                        : (List<FibreInformationBean>) list) {
            result[bean.getCtlNo()].add(bean.getRowID());
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPortNameList()", result);
        return result;
    }

    /**
     * iSCSIポート名のリストを取得
     * @param list iSCSIポートリスト
     * @return CTLごとのリスト
     * @throws SNMException 例外
     */
    protected List<String>[] getISCSIPortNameList(final List list) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getISCSIPortNameList()", new Object[] {list});
        // Same grouping as getPortNameList, but it collects getPortName() from each ISCSIPortBean;
        // ctlNo must again be 0 or 1.
        List<String>[] result = new ArrayList[CTL_MAX_COUNT];
        for (int i = 0; i < CTL_MAX_COUNT; i++) {
            result[i] = new ArrayList<String>();
        }
        for (ISCSIPortBean bean
                        : (List<ISCSIPortBean>) list) {
            result[bean.getCtlNo()].add(bean.getPortName());
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getISCSIPortNameList()", result);
        return result;
    }


    /**
     * 現在何ページ目かが分かるように置き換えるメソッド
     * @param pageTitle
     * @param pageNo
     * @param snmForm
     * @param locale ロケール
     * @return text
     * @throws SNMException 例外
     */
    protected String replacePageNo(String pageTitle, String pageNo,
                                    ShowSetupArrayWizardForm snmForm, Locale locale)
                                                            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "replacePageNo()",
                            new Object[] {pageTitle, pageNo, snmForm, locale});
        /* 全ページ数 */
        String pageMax = "";

        // SA units always show a total of three pages. Other units start from three and add one
        // for each board slot (0, 1) and kind (FC = 1, iSCSI = 3) that isMountIFBoard confirms,
        // giving 3 to 7. Example: FC on slot 0 and iSCSI on slot 1 give 5, so the total comes from
        // the label key PAGE_BASE + "5". The SA test reads the form's deviceType string, not the
        // unit information.
        if (DEVICE_TYPE_SA.equals(snmForm.getDeviceType())) {
            // SAの場合は、ページ数固定
            pageMax = SNMMessageUtil.getLabel(PAGE_BASE + 3, locale);
        } else {
            // 実装されているIFボードに応じてページ数を加算
            int pageCnt = 3;
            /* FC任意設定画面 */
            if (isMountIFBoard(snmForm, CTL0, 1, locale)) {
                pageCnt++;
            }
            if (isMountIFBoard(snmForm, CTL1, 1, locale)) {
                pageCnt++;
            }
            /* iSCSI任意設定画面 */
            if (isMountIFBoard(snmForm, CTL0, 3, locale)) {
                pageCnt++;
            }
            if (isMountIFBoard(snmForm, CTL1, 3, locale)) {
                pageCnt++;
            }
            pageMax = SNMMessageUtil.getLabel(PAGE_BASE + pageCnt, locale);
        }

        // replaceFirst treats its first argument as a regular expression and its second as a
        // replacement pattern, so only the first XXX and YYY change, and a '$' or '\' in pageNo or
        // the total is interpreted rather than copied. Example: "Page XXX of YYY" with pageNo "2"
        // and a total label reading "5" gives "Page 2 of 5".
        String text = pageTitle.replaceFirst("XXX", pageNo);
        text = text.replaceFirst("YYY", pageMax);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "replacePageNo()", text);

        return text;
    }


    /**
     * 画面で選択された予備ドライブの一覧を返します。<br />
     *
     * @param form ストラテジ・フォーム
     * @param table スペアドライブ設定可能リストテーブルコンテキスト
     * @param locale ロケール
     * @return 選択された予備ドライブの一覧
     * @throws SNMException セッション等の異常を検出した場合に、例外が送出されます。
     */
    protected List getCheckedDriveList(final ShowSetupArrayWizardForm form,
                                        final TableContext table,
                                        final Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCheckedDriveList()",
                            new Object[] {form, table, locale});

        /* 予備ドライブになりえる一覧 */
        List notUsedNormalDrivesList =
                        SpareDriveActionUtility.getExistNotUsedNormalDrives(form, locale);

        // Starting from an empty list means a table with no clicked keys yields an empty
        // selection; otherwise Arrays.asList gives a fixed-size view of the key array.
        List clickedRowKeys = new ArrayList();
        if (table.getCheckCondition().getClickedRowKeys() != null) {
            /* スペアドライブ可能一覧から、選択された項目のIDを一覧で取得 */
            clickedRowKeys =
                        Arrays.asList(table.getCheckCondition().getClickedRowKeys());
        }

        /* スペアドライブ設定可能リストリストから選択されたものを取得 */
        List<TrayPartsHDUBean> set = new ArrayList<TrayPartsHDUBean>();
        // The outer loop runs over the candidate drives, so the result follows the candidate
        // order, not the click order. Clicked keys that match no candidate are ignored, and a
        // drive is added once for each matching key, so a repeated key adds it twice. The cost is
        // candidates times keys.
        for (TrayPartsHDUBean bean
                        : (List<TrayPartsHDUBean>) notUsedNormalDrivesList) {
            for (Object id : clickedRowKeys) {
                if (bean.getRowID().equals(id)) {
                    set.add(bean);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCheckedDriveList()", set);

        return set;
    }


    /**
     * FCポートのチェックを行うメソッド
     *
     * @param snmForm 入力画面のフォーム
     * @param checkPort 今のチェックポート
     * @param errList           入力エラーリスト
     * @param ui  ユニット情報コントローラ
     *
     * @throws SNMException 例外
     */
    protected void checkFCPortInput(final ShowSetupArrayWizardForm snmForm,
                                final int checkPort,
                                final List<SNMInputErrorBean> errList,
                                final UnitInformationController ui
                                ) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkFCPortInput",
                                    new Object[] {snmForm, checkPort, errList, ui});

        /* パッケージ実装状態 */
        UnitConditionBean ucBean =  ui.getCurrentUnitCondition();
        // Two masks over MAX_PORT slots are combined: the ports this controller has mounted
        // according to the unit condition, and the ports shown for the board this page covers
        // (getIFBoardNo of hostPortKind) given the unit's device type.
        boolean[] isMountPortNo = getFCPortsMountStatus(checkPort, ucBean);
        boolean[] isDisplayPortNo = getPortsDisplayStatus(1,
                getIFBoardNo(snmForm.getHostPortKind()), ui.getUnitInformation().getDeviceType());

        // Only CTL0 and CTL1 select an address array; it holds one entry per mounted port of that
        // controller, in port order, not one per physical slot.
        String[] fcPortAddress = null;
        if (checkPort == CTL0) {
            fcPortAddress = snmForm.getFCPortAddressCtl0();
        } else if (checkPort == CTL1) {
            fcPortAddress = snmForm.getFCPortAddressCtl1();
        }

        Locale locale = getLocale(snmForm.getRequest());
        int selectNum = 0;
        // selectNum advances for every mounted port, shown or not, so it stays aligned with the
        // compact form array while k walks the physical slots. Example: ports 1, 2 and 5 mounted
        // with slots 0-3 shown: entries 0 and 1 are checked for ports 1 and 2, and port 5 moves
        // selectNum to 3 unchecked. The area key appends controller then slot, so controller 1
        // slot 2 gives ...portAddress.port12.
        for (int k = 0; k < MAX_PORT; k++) {
            // 実装されているポートのみチェックを行う
            if (isMountPortNo[k]) {
                // 実装されているポートのうち、表示されているポートのみチェック
                if (isDisplayPortNo[k]) {
                    checkFCPortAddress(fcPortAddress[selectNum],
                                KEY_FC_PORT_ADDRESS_MAIN + checkPort + k, errList, locale);
                }
                selectNum++;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkFCPortInput", void.class);
    }

    /**
     * iSCSIポートのチェックを行うメソッド<br />
     * 本メソッドではIPアドレスの形式確認を行います。
     *
     * @param snmForm 入力画面のフォーム
     * @param checkPort 今のチェックポート
     * @param errList           入力エラーリスト
     * @param ui  ユニット情報コントローラ
     *
     * @throws SNMException 例外
     */
    protected void checkISCSIPortInputValue(final ShowSetupArrayWizardForm snmForm,
                                final int checkPort,
                                final List<SNMInputErrorBean> errList,
                                final UnitInformationController ui
                                ) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkISCSIPortInputValue",
                                    new Object[] {snmForm, checkPort, errList, ui});

        /* パッケージ実装状態 */
        UnitConditionBean ucBean =  ui.getCurrentUnitCondition();
        // Same masking as checkFCPortInput, with isISCSI for the mount flags and port kind 3 for
        // the per-board width.
        boolean[] isMountPortNo = getISCSIPortsMountStatus(checkPort, ucBean);
        boolean[] isDisplayPortNo = getPortsDisplayStatus(3,
                getIFBoardNo(snmForm.getHostPortKind()), ui.getUnitInformation().getDeviceType());

        // IPアドレス
        String[] ipAddressList = null;
        // サブネットマスク
        String[] subnetMaskList = null;
        // デフォルトゲートウェイ
        String[] defaultGatewayList = null;

        // The three arrays come from the same controller and share one index, so for every mounted
        // port the form needs an IP address, a subnet mask and a gateway at the same position.
        if (checkPort == CTL0) {
            ipAddressList = snmForm.getISCSIIPAddressCtl0();
            subnetMaskList = snmForm.getISCSISubnetMaskCtl0();
            defaultGatewayList = snmForm.getISCSIDefaultGatewayCtl0();
        } else if (checkPort == CTL1) {
            ipAddressList = snmForm.getISCSIIPAddressCtl1();
            subnetMaskList = snmForm.getISCSISubnetMaskCtl1();
            defaultGatewayList = snmForm.getISCSIDefaultGatewayCtl1();
        } 

        Locale locale = getLocale(snmForm.getRequest());
        // Uses the same compact indexing as checkFCPortInput. The port suffix is "port" +
        // controller + slot, e.g. "port03" for controller 0 slot 3; checkIPSetting puts the field
        // name before it, giving keys such as KEY_ISCSI_PORT_MAIN + "IPAddress.port03".
        int selectNum = 0;
        for (int k = 0; k < MAX_PORT; k++) {
            // 実装されているポートのみチェックを行う
            if (isMountPortNo[k]) {
                // 実装されているポートのうち、表示されているポートのみチェック
                if (isDisplayPortNo[k]) {

                    // IPアドレス、サブネットマスク、デフォルトゲートウェイ
                    checkIPSetting(ipAddressList[selectNum],
                                      subnetMaskList[selectNum],
                                      defaultGatewayList[selectNum],
                                      KEY_ISCSI_PORT_MAIN,
                                      "port" + checkPort + k, errList, locale);
                }
                selectNum++;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkISCSIPortInputValue", void.class);
    }

    /**
     * iSCSI画面のポートのIPアドレス、サブネットマスク、デフォルトゲートウェイのチェックを行うメソッド
     *
     * @param ipAddress 設定するIPアドレス
     * @param subnetMask 設定するサブネットマスク
     * @param defaultGateway 設定するデフォルトゲートウェイ
     * @param areaName 表示しているエリア名
     * @param port ポート情報
     * @param errList 入力エラーリスト
     * @param locale ロケール
     * @throws SNMException 例外
     */
    protected void checkIPSetting(String ipAddress, String subnetMask, String defaultGateway,
            String areaName, String port, List errList, Locale locale) throws SNMException {

        // The three fields are tested independently, so one port can report all three. Each
        // failure goes through addListCheckForDuplicate, so every message ID appears once across
        // all ports of the page while each failing field still gets its own area entry.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkIPSetting",
                                            new Object[] {ipAddress, subnetMask, defaultGateway,
                                            areaName, port, errList, locale});
        // IPアドレスチェック
        if (!UtilityController.checkIPv4(ipAddress)) {
            addListCheckForDuplicate(locale, errList, "DMEG500008", areaName + "IPAddress." + port);
        }

        // サブネットマスクチェック
        if (!UtilityController.checkIPv4(subnetMask)) {
            addListCheckForDuplicate(locale, errList, "DMEG500009", areaName + "SubnetMask." + port);
        }

        // デフォルトゲートウェイチェック
        if (!UtilityController.checkIPv4(defaultGateway)) {
            addListCheckForDuplicate(locale, errList, "DMEG500010",
                    areaName + "DefaultGateway." + port);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkIPSetting", void.class);

    }

    /**
     * iSCSI画面のポートのIPv6アドレス、サブネットプレフィクス、デフォルトゲートウェイのチェック（IPv6）を行うメソッド
     *
     * @param ipAddress IPv6アドレス
     * @param subnetMask サブネットプレフィクス
     * @param defaultGateway デフォルトゲートウェイ
     * @param areaName 表示しているエリア名
     * @param port ポート情報
     * @param errList 入力エラーリスト
     * @param locale ロケール
     * @throws SNMException 例外
     */
    protected void checkIPv6Setting(String ipAddress, String subnetMask, String defaultGateway,
            String areaName, String port, List errList, Locale locale) throws SNMException {

        // Same pattern as checkIPSetting, but for IPv6 values and a numeric prefix; each failure
        // is again filtered by addListCheckForDuplicate.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkIPv6Setting",
                                            new Object[] {ipAddress, subnetMask, defaultGateway,
                                            areaName, port, errList, locale});
        // IPv6アドレスチェック(必須入力)
        if (!UtilityController.checkIPv6(ipAddress) || ipAddress.length()>39) {
            // An address is rejected when checkIPv6 fails or when it is longer than 39 characters,
            // the length of a fully written IPv6 address (eight groups of four hex digits plus
            // seven colons).
            addListCheckForDuplicate(locale, errList, "DMEG500017", areaName + "ipaddressIPV6." + port);
        }

        // サブネットプレフィクスチェック
        int subnetmaskNum = UtilityController.convertStringToUIntValue(subnetMask);
        // The prefix is accepted from 0 up to DFUSERLAN_SUBNETPREFIX_MAX inclusive; any negative
        // result from convertStringToUIntValue is rejected the same way as a value above the
        // maximum.
        if (subnetmaskNum < 0 || subnetmaskNum > LANInformationBean.DFUSERLAN_SUBNETPREFIX_MAX) {
            addListCheckForDuplicate(locale, errList, "DMEG500016", areaName + "Subnetprefix." + port);
        }

        // デフォルトゲートウェイチェック
        if (!UtilityController.checkIPv6(defaultGateway) || defaultGateway.length()>39) {
            // The gateway follows the same rule as the address: checkIPv6 must accept it and it
            // may have at most 39 characters.
            addListCheckForDuplicate(locale, errList, "DMEG500018", areaName + "gatewayIPV6." + port);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkIPv6Setting", void.class);

    }


    /**
     * iSCSI画面のIPアドレス、サブネットマスク、デフォルトゲートウェイチェック
     *
     * @param snmForm  フォーム
     */
    protected List<SNMInputErrorBean> getISCSIPortInputErrorBeanList(
            final ShowSetupArrayWizardForm snmForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getISCSIPortInputErrorBeanList()",
                                      new Object[] {snmForm});
        /* エラーとして表示するリスト */
        List<SNMInputErrorBean> errList =
                        new ArrayList<SNMInputErrorBean>();
        String areaKey = "";
        int size = 0;
        Locale locale = getLocale(snmForm.getRequest());

        // ----------------- IPアドレスの入力チェック開始----------------
        // 0 Port
        areaKey = KEY_ISCSI_PORT_MAIN + "IPAddress.port0";
        // Each group checks both controllers' arrays. checkIPAddress adds one area-only entry per
        // bad element, keyed by group, controller and index, so the second element of controller 1
        // gives ...IPAddress.port11.
        checkIPAddress(snmForm.getISCSIIPAddressCtl0(), areaKey, errList, locale);
        // 1 Port
        areaKey = KEY_ISCSI_PORT_MAIN + "IPAddress.port1";
        checkIPAddress(snmForm.getISCSIIPAddressCtl1(), areaKey, errList, locale);

        // size records the list length after each group, so a group's summary entry is added only
        // if that group added entries. Example: two bad IP addresses give two area entries plus
        // one DMEG500008 entry, so size becomes 3; if no subnet mask fails, the length stays 3 and
        // no DMEG500009 entry is added.
        size = errList.size();
        if (size > 0) {
            // Summary entries carry the message ID with an empty area, while the per-element
            // entries before them carry only areas.
            errList.add(new SNMInputErrorBean(locale, "DMEG500008", null, ""));
            size = errList.size();
        }
        // ----------------- IPアドレスの入力チェック終了----------------

        // ----------------- サブネットマスクチェック ----------------
        // 0 Port
        areaKey = KEY_ISCSI_PORT_MAIN + "subnetMask.port0";
        checkIPAddress(snmForm.getISCSISubnetMaskCtl0(), areaKey, errList, locale);
        // 1 Port
        areaKey = KEY_ISCSI_PORT_MAIN + "subnetMask.port1";
        checkIPAddress(snmForm.getISCSISubnetMaskCtl1(), areaKey, errList, locale);

        if (errList.size() > size) {
            errList.add(new SNMInputErrorBean(locale, "DMEG500009", null, ""));
            size = errList.size();
        }
        // ----------------- サブネットマスクチェック終了 ----------------

        // ----------------- デフォルトゲートウェイチェック開始----------------
        // 0 Port
        areaKey = KEY_ISCSI_PORT_MAIN + "defaultGateway.port0";
        checkIPAddress(snmForm.getISCSIDefaultGatewayCtl0(), areaKey, errList, locale);
        // 1 Port
        areaKey = KEY_ISCSI_PORT_MAIN + "defaultGateway.port1";
        checkIPAddress(snmForm.getISCSIDefaultGatewayCtl1(), areaKey, errList, locale);

        // size is not updated after the last group because no later group compares against it.
        if (errList.size() > size) {
            errList.add(new SNMInputErrorBean(locale, "DMEG500010", null, ""));
        }
        // ----------------- デフォルトゲートウェイチェック終了----------------

        // エラーリストのログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getISCSIPortInputErrorBeanList()", errList);
        return errList;
    }
    /**
     * IPアドレス fromat チェック
     *
     * @param list 入力文字列リスト
     * @param areaKey 入力エラーエリアキー
     * @param errList           入力エラーリスト
     * @param locale              ロケール
     * @throws SNMException 例外
     */
    protected void checkIPAddress(String[] list, String areaKey,
                                        List errList, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                    "checkIPAddress", new Object[] {list, areaKey, errList, locale});
        //各要素のチェック
        if (list != null) {
            // A null array is skipped and reports nothing. Each failing element adds an entry
            // whose area is areaKey plus its index, with no error ID; unlike
            // addListCheckForDuplicate, nothing here filters repeats.
            for (int i = 0; i < list.length; i++) {
                if (!UtilityController.checkIPv4(list[i])) {
                    errList.add(new SNMInputErrorBean(locale, null, null, areaKey + Integer.toString(i)));
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkIPAddress", void.class);
    }


    /**
     * 次に表示すべきページに応じたステップ番号を返します。<br />
     * @param snmForm フォーム
     * @param locale ロケール
     * @return ステップ番号
     * @throws SNMException 装置情報が取得できなかった場合
     * @throws SNMException セッションでエラーが発生した場合
     */
    protected int getNextPageKind(ShowSetupArrayWizardForm snmForm,
            Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getNextPageKind", new Object[] {snmForm, locale});

        int nextPageKind;
        // No case breaks outside its if, so when a page's board is absent control drops into the
        // next case and tests the next page. Pages are tried in the order FC slot 0, FC slot 1,
        // iSCSI slot 0, iSCSI slot 1, and the walk ends at HOST_SET_AFTER. Example: from
        // HOST_SET_BEFORE with only an iSCSI board on slot 1, three tests fail and the result is
        // HOST_ISCSI_IF1. Any kind outside 0-4 throws.
        switch (snmForm.getHostPortKind()) {
        case HOST_SET_BEFORE:
            if (isMountIFBoard(snmForm, 0, 1, locale)) {
                nextPageKind = HOST_FC_IF0;
                break;
            }
        case HOST_FC_IF0:
            if (isMountIFBoard(snmForm, 1, 1, locale)) {
                nextPageKind = HOST_FC_IF1;
                break;
            }
        case HOST_FC_IF1:
            if (isMountIFBoard(snmForm, 0, 3, locale)) {
                nextPageKind = HOST_ISCSI_IF0;
                break;
            }
        case HOST_ISCSI_IF0:
            if (isMountIFBoard(snmForm, 1, 3, locale)) {
                nextPageKind = HOST_ISCSI_IF1;
                break;
            }
        case HOST_ISCSI_IF1:
            nextPageKind = HOST_SET_AFTER;
            break;
        default:
            throw new SNMException("DMEG800009");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getNextPageKind", nextPageKind);
        return nextPageKind;
    }

    /**
     * 前に表示すべきページにステップ番号を返します。<br />
     * @param snmForm フォーム
     * @param locale ロケール
     * @return ステップ番号
     * @throws SNMException 装置情報が取得できなかった場合
     * @throws SNMException セッションでエラーが発生した場合
     */
    protected int getBackPageKind(ShowSetupArrayWizardForm snmForm,
            Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getBackPageKind", new Object[] {snmForm, locale});

        int backPageKind;
        // Mirrors getNextPageKind in reverse. Example: from HOST_SET_AFTER with only FC on slot 0,
        // the iSCSI 1, iSCSI 0 and FC 1 tests fail and the result is HOST_FC_IF0; with no boards
        // at all the walk reaches HOST_SET_BEFORE. HOST_SET_BEFORE itself has no case and throws.
        switch (snmForm.getHostPortKind()) {
        case HOST_SET_AFTER:
            if (isMountIFBoard(snmForm, 1, 3, locale)) {
                backPageKind = HOST_ISCSI_IF1;
                break;
            }
        case HOST_ISCSI_IF1:
            if (isMountIFBoard(snmForm, 0, 3, locale)) {
                backPageKind = HOST_ISCSI_IF0;
                break;
            }
        case HOST_ISCSI_IF0:
            if (isMountIFBoard(snmForm, 1, 1, locale)) {
                backPageKind = HOST_FC_IF1;
                break;
            }
        case HOST_FC_IF1:
            if (isMountIFBoard(snmForm, 0, 1, locale)) {
                backPageKind = HOST_FC_IF0;
                break;
            }
        case HOST_FC_IF0:
            backPageKind = HOST_SET_BEFORE;
            break;
        default:
            throw new SNMException("DMEG800009");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getBackPageKind", backPageKind);
        return backPageKind;
    }

    /**
     * 次に表示すべき確認画面に応じたステップ番号を返します。<br />
     * @param snmForm フォーム
     * @param locale ロケール
     * @return ステップ番号
     * @throws SNMException 装置情報が取得できなかった場合
     * @throws SNMException セッションでエラーが発生した場合
     */
    protected int getNextConfPageKind(ShowSetupArrayWizardForm snmForm,
            Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getNextConfPageKind", new Object[] {snmForm, locale});

        int nextPageKind;
        // Same fall-through walk over the confirm kinds 6-9. It starts from HOST_SET_AFTER, which
        // serves as the management-port confirmation, and ends at HOST_CONF_AFTER.
        switch (snmForm.getHostPortKind()) {
        case HOST_SET_AFTER:
            if (isMountIFBoard(snmForm, CTL0, 1, locale)) {
                nextPageKind = HOST_CONF_FC_IF0;
                break;
            }
        case HOST_CONF_FC_IF0:
            if (isMountIFBoard(snmForm, CTL1, 1, locale)) {
                nextPageKind = HOST_CONF_FC_IF1;
                break;
            }
        case HOST_CONF_FC_IF1:
            if (isMountIFBoard(snmForm, CTL0, 3, locale)) {
                nextPageKind = HOST_CONF_ISCSI_IF0;
                break;
            }
        case HOST_CONF_ISCSI_IF0:
            if (isMountIFBoard(snmForm, CTL1, 3, locale)) {
                nextPageKind = HOST_CONF_ISCSI_IF1;
                break;
            }
        case HOST_CONF_ISCSI_IF1:
            nextPageKind = HOST_CONF_AFTER;
            break;
        default:
            throw new SNMException("DMEG800009");
        }

        // confStepNo changes only after a valid kind, because the default branch throws first. It
        // grows by exactly one even when several absent pages were skipped, so it counts confirm
        // pages shown, not kinds passed.
        snmForm.setConfStepNo(snmForm.getConfStepNo() + 1);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getNextConfPageKind", nextPageKind);
        return nextPageKind;
    }

    /**
     * 前に表示すべき確認画面のステップ番号を返します。<br />
     * @param snmForm フォーム
     * @param locale ロケール
     * @return ステップ番号
     * @throws SNMException 装置情報が取得できなかった場合
     * @throws SNMException セッションでエラーが発生した場合
     */
    protected int getBackConfPageKind(ShowSetupArrayWizardForm snmForm,
            Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getBackConfPageKind", new Object[] {snmForm, locale});

        int backPageKind;
        // Reverse of getNextConfPageKind: from HOST_CONF_AFTER it skips absent boards back through
        // iSCSI and FC, and from HOST_CONF_FC_IF0 it returns to HOST_SET_AFTER.
        switch (snmForm.getHostPortKind()) {
        case HOST_CONF_AFTER:
            if (isMountIFBoard(snmForm, CTL1, 3, locale)) {
                backPageKind = HOST_CONF_ISCSI_IF1;
                break;
            }
        case HOST_CONF_ISCSI_IF1:
            if (isMountIFBoard(snmForm, CTL0, 3, locale)) {
                backPageKind = HOST_CONF_ISCSI_IF0;
                break;
            }
        case HOST_CONF_ISCSI_IF0:
            if (isMountIFBoard(snmForm, CTL1, 1, locale)) {
                backPageKind = HOST_CONF_FC_IF1;
                break;
            }
        case HOST_CONF_FC_IF1:
            if (isMountIFBoard(snmForm, CTL0, 1, locale)) {
                backPageKind = HOST_CONF_FC_IF0;
                break;
            }
        case HOST_CONF_FC_IF0:
            backPageKind = HOST_SET_AFTER;
            break;
        default:
            throw new SNMException("DMEG800009");
        }

        // Decremented only when a previous page was found, keeping it in step with the increment
        // in getNextConfPageKind.
        snmForm.setConfStepNo(snmForm.getConfStepNo() - 1);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getBackConfPageKind", backPageKind);
        return backPageKind;
    }

    /**
     * 指定した IFBORDの実装があれば、true、なければ、falseを返します<br />
     * @param snmForm フォーム
     * @param ifNo  インターフェースボード番号(0,1)
     * @param ifBoardKind 　インターフェースボードの種別
     * @param locale ロケール
     * @return 指定した IFBORDの実装があれば、true、なければ、falseを返します
     * @throws SNMException 例外
     */
    protected boolean isMountIFBoard(final ShowSetupArrayWizardForm snmForm, final int ifNo,
                               final int ifBoardKind, final Locale locale)
                                  throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMountIFBoard",
                                        new Object[] {snmForm, ifNo, ifBoardKind, locale});
        // サブシステムコントローラ取得
        SubsystemController subCtl = SubsystemController.getInstance();
        SubsystemModel sbModel = subCtl.getSubsystemModel(snmForm.getHssoToken(),
                snmForm.getUnitName(), locale);
        // コントローラを取得して、ユニット情報を取得
        UnitInformationController controller = sbModel.getUnitInformationController(locale);
        // The model and current unit condition are looked up again on every call, so each
        // navigation step that tests several pages repeats this lookup.
        UnitConditionBean unitBean = controller.getCurrentUnitCondition();
        // シングル構成の場合はコントローラ0のみ確認する
        int maxPcb = 2;
        if (sbModel.isSingle()) {
            maxPcb = 1;
        }

        boolean result = false;

        // Returns true if any index from 0 to maxPcb-1 reports board type ifBoardKind at position
        // ifNo; when isSingle() is true only index 0 is examined. Example: in a non-single unit,
        // getIfBoardType(1, 0) == 1 with (0, 0) different still gives true for ifNo 0 and kind 1.
        for (int boardNo = 0; boardNo < maxPcb; boardNo++) {
            if (unitBean.getIfBoardType(boardNo, ifNo) == ifBoardKind) {
                result = true;
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMountIFBoard", result);

        return result;
    }

    /**
     * 指定した FCポートの実装があれば、true、なければ、falseを返します<br />
     * @param ctl ｺﾝﾄﾛｰﾗﾅﾝﾊﾞｰ
     * @param ucBean ユニット情報
     * @return isMountPortNo 指定した FCポートの実装があれば、true、なければ、falseを返します
     * @throws SNMException 例外
     */
    protected boolean[] getFCPortsMountStatus(final int ctl, final UnitConditionBean ucBean)
                                                      throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFCPortsMountStatus()",
                            new Object[] {ctl, ucBean});
        // One flag per slot from 0 to MAX_PORT-1, copied from isFibre(ctl, k); the array is new on
        // each call.
        boolean[] isMountPortNo = new boolean[MAX_PORT];
        for (int k = 0; k < MAX_PORT; k++) {
            if (ucBean.isFibre(ctl, k)) {
                isMountPortNo[k] = true;
            } else {
                isMountPortNo[k] = false;
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFCPortsMountStatus()", isMountPortNo);
        return isMountPortNo;
    }

    /**
     * 指定した iSCSIPortの実装があれば、true、なければ、falseを返します<br />
     * @param ctl ｺﾝﾄﾛｰﾗﾅﾝﾊﾞｰ
     * @param ucBean ユニット情報
     * @return isMountPortNo 指定した iSCSIポートの実装があれば、true、なければ、falseを返します
     * @throws SNMException 例外
     */
    protected boolean[] getISCSIPortsMountStatus(final int ctl, final UnitConditionBean ucBean)
                                                      throws SNMException {
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getISCSIPortsMountStatus()",
                            new Object[] {ctl, ucBean});
        // Same as getFCPortsMountStatus but driven by isISCSI(ctl, k).
        boolean[] isMountPortNo = new boolean[MAX_PORT];
        for (int k = 0; k < MAX_PORT; k++) {
            if (ucBean.isISCSI(ctl, k)) {
                isMountPortNo[k] = true;
            } else {
                isMountPortNo[k] = false;
            }
        }
    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getISCSIPortsMountStatus()", isMountPortNo);
        return isMountPortNo;
    }


    /**
     * 指定した Portの表示があれば、true、なければ、falseを返します<br />
     * @param portKind ポートの種別、FCあるいはiSCSI
     * @param ifBoardNo IFボード番号
     * @param deviceType デバイスタイプ
     * @return isDisplayPortNo 指定した Portが表示されているなら、true、なければ、falseを返します
     * @throws SNMException 例外
     */
    protected boolean[] getPortsDisplayStatus(final int portKind, final int ifBoardNo,
            final int deviceType) throws SNMException {
    SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPortsDisplayStatus()",
                        new Object[] {portKind, ifBoardNo, deviceType});
        // Each board covers four slots, so board 1 starts at slot 4. Example: FC, board 1, device
        // type 2 gives start 4 and width 2, so end is 6 and only slots 4 and 5 are shown.
        boolean[] isDisplayPortNo = new boolean[MAX_PORT];
        /* IFボード内の開始ポート番号 */
        int startIndex = 4 * ifBoardNo;
        /* IFボード内の最終ポート番号 */
        int endIndex = 0;
        // Only kinds 1 and 3 set a width; any other kind leaves it 0, so start equals end and no
        // slot is shown.
        if (portKind == 1) {
            endIndex = getPortNumPerFCIFBoard(deviceType);
        } else if (portKind == 3) {
            endIndex = getPortNumPerISCSIIFBoard(deviceType);
        }
        endIndex += startIndex;

        // The range is half-open, from start inclusive to end exclusive, and slots past MAX_PORT
        // are never reached even if the width would run beyond it.
        for (int k = 0; k < MAX_PORT; k++) {
            if (startIndex <= k && k < endIndex) {
                isDisplayPortNo[k] = true;
            } else {
                isDisplayPortNo[k] = false;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPortsDisplayStatus()", isDisplayPortNo);
        return isDisplayPortNo;
    }

    /**
     * FCインターフェースボード当たりのポート数を返します。<br />
     * このメソッドは、指定したデバイスタイプごとの
     * FCインターフェースボード当たりのポート数を返します。
     *
     * @param deviceType    ストレージのデバイスタイプ
     * @return  FCインターフェースボード当たりのポート数
     */
    protected int getPortNumPerFCIFBoard(int deviceType) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPortNumPerFCIFBoard()", new Object[] {deviceType});

        int result = 0;

        // Device types 0 and 1 give four ports per board, types 2, 4 and 8 give two, and any other
        // type gives 0, which getPortsDisplayStatus turns into no shown ports.
        switch (deviceType) {
        case 0:
        case 1:
            result = 4;
            break;
        case 2:
        case 4:
        case 8:
            result = 2;
            break;
        default:
            break;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPortNumPerFCIFBoard()", result);
        return result;
    }

    /**
     * iSCSIインターフェースボード当たりのポート数を返します。<br />
     * このメソッドは、指定したデバイスタイプごとの
     * iSCSIインターフェースボード当たりのポート数を返します。
     *
     * @param deviceType    ストレージのデバイスタイプ
     * @return  iSCSIインターフェースボード当たりのポート数
     */
    protected int getPortNumPerISCSIIFBoard(int deviceType) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getPortNumPerISCSIIFBoard()", new Object[] {deviceType});

        int result = 0;

        // All listed device types give two ports per board; any other type gives 0.
        switch (deviceType) {
        case 0:
        case 1:
        case 2:
        case 4:
        case 8:
            result = 2;
            break;
        default:
            break;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getPortNumPerISCSIIFBoard()", result);
        return result;
    }

    /**
     * ホストポート設定画面に応じた IFボード番号を返します。<br />
     * 該当しない場合は 0を返します。
     * @param hostPortKind　ホストポート設定画面
     * @return 指定されたホストポート設定画面に応じた IFボード番号
     */
    protected int getIFBoardNo(int hostPortKind) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getIFBoardNo()", new Object[] {hostPortKind});
        int result = 0;
        // Maps each setting page and its confirm page to board slot 0 or 1. HOST_SET_BEFORE,
        // HOST_SET_AFTER, HOST_CONF_AFTER and any unknown value fall to 0, the same as the slot 0
        // pages.
        switch (hostPortKind) {
        case HOST_FC_IF0:
        case HOST_CONF_FC_IF0:
            result = 0;
            break;
        case HOST_FC_IF1:
        case HOST_CONF_FC_IF1:
            result = 1;
            break;
        case HOST_ISCSI_IF0:
        case HOST_CONF_ISCSI_IF0:
            result = 0;
            break;
        case HOST_ISCSI_IF1:
        case HOST_CONF_ISCSI_IF1:
            result = 1;
            break;
        default:
            result = 0;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getIFBoardNo()", result);

        return result;
    }

    /**
     * 現在のホストポート設定画面に応じたエラーチェックを行います。<br />
     *
     * @param snmForm フォーム
     * @throws SNMException 例外
     * @return 現在のホストポート設定画面が<br />
     *  FCポートあるいは、iSCSIポートのときに、入力不備がある場合は、エラーメッセージを含むリストを返します。<br />
     *  それ以外のときは、例外を送出します。<br />
     */
    protected List<SNMInputErrorBean> getHostPortInputErrorBeanList(
            final ShowSetupArrayWizardForm snmForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHostPortInputErrorBeanList()",
                                                    new Object[] {snmForm});

        Locale locale = getLocale(snmForm.getRequest());
        SubsystemController subCtl = SubsystemController.getInstance();
        SubsystemModel sbm = subCtl.getSubsystemModel(snmForm.getHssoToken(),
                                                          snmForm.getUnitName(), locale);
        UnitInformationController unitController = sbm.getUnitInformationController(locale);

        List<SNMInputErrorBean> errList = new ArrayList<SNMInputErrorBean>();

        // Controller 0 is always checked and controller 1 only when the subsystem is not single.
        // Calling this on any page that is not a host-port setting page throws.
        switch (snmForm.getHostPortKind()) {
            case HOST_FC_IF0:
            case HOST_FC_IF1:
                // 0 Port
                checkFCPortInput(snmForm, CTL0, errList, unitController);
                // 1 Port
                if (!sbm.isSingle()) {
                    checkFCPortInput(snmForm, CTL1, errList, unitController);
                }
                // FC entries carry only areas, so one summary entry with the FC message ID is
                // added when any exist. The iSCSI path needs no summary because checkIPSetting
                // already attaches each ID once.
                if (errList.size() > 0) {
                    // FCポートアドレスの入力エラー
                    errList.add(new SNMInputErrorBean(locale, "DMEG500007", null, ""));
                }
                break;
            case HOST_ISCSI_IF0:
            case HOST_ISCSI_IF1:
                // 0 Port
                checkISCSIPortInputValue(snmForm, CTL0, errList, unitController);
                // 1 Port
                if (!sbm.isSingle()) {
                    checkISCSIPortInputValue(snmForm, CTL1, errList, unitController);
                }
                break;
            default:
                throw new SNMException("DMEG800009");
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHostPortInputErrorBeanList()", errList);
        return errList;
    }

    /**
     * HostPortKindの値に応じた次の画面へのアクションを決定する
     * @param mapping   マッピング
     * @param snmForm   RequestにセットするForm
     * @param request   HTTPリクエスト
     * @param locale    ロケール
     * @return  次画面へのアクション
     * @throws SNMException 例外
     */
    public ActionForward showActionForHostPortKind(ActionMapping mapping, final ShowSetupArrayWizardForm snmForm,
            final HttpServletRequest request, final Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showActionForHostPortKind()",
                        new Object[] {snmForm, request, locale});

        String forward = "";
        // Each branch creates a fresh instance of the page's own action and lets it fill the form
        // and request before the forward is looked up by name.
        switch (snmForm.getHostPortKind()) {
        case HOST_SET_BEFORE:
            new SetupArrayWizardManagementPortAction().showManagementPortAction(snmForm, request, locale);
            forward = FORWARD_MANAGE;
            break;

        case HOST_FC_IF0:
        case HOST_FC_IF1:
            new SetupArrayWizardHostPortAction().showFCPortAction(snmForm, request, locale);
            forward = FORWARD_HOST;
            break;

        case HOST_ISCSI_IF0:
        case HOST_ISCSI_IF1:
            new SetupArrayWizardHostPortAction().showISCSIPortAction(snmForm, request, locale);
            forward = FORWARD_HOST;
            break;

        case HOST_SET_AFTER:
            SubsystemController subCtl = SubsystemController.getInstance();
            SubsystemModel sbm = subCtl.getSubsystemModel(snmForm.getHssoToken(),
                                                          snmForm.getUnitName(), locale);

            UnitInformationController unitController = sbm.getUnitInformationController(locale);

            // After the host-port pages, SA units go to the date/time page and all others to the
            // spare-drive page; both use the forward named success.
            if (unitController.getUnitInformation().isSA()) {
                new SetupArrayWizardDateTimeAction().showDateTimeAction(snmForm, request, locale);
            } else {
                new SetupArrayWizardSpareDriveAction().showSpareDriveAction(snmForm, request, locale);
            }
            forward = "success";
            break;

        default:
            // 想定外の画面種別の場合は異常終了します。
            throw new SNMException("DMEG800009");
        }

        // The name must exist in the mapping, since Struts findForward returns null for an unknown
        // name.
        ActionForward result = mapping.findForward(forward);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showActionForHostPortKind()", result);
        return result;
    }

    /**
     * HostPortKindの値に応じた次の確認画面へのアクションを決定する
     * @param mapping   マッピング
     * @param snmForm   RequestにセットするForm
     * @param request   HTTPリクエスト
     * @param locale    ロケール
     * @return  次画面へのアクション
     * @throws SNMException 例外
     */
    public ActionForward showConfirmActionForHostPortKind(ActionMapping mapping, final ShowSetupArrayWizardForm snmForm,
            final HttpServletRequest request, final Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "showConfirmActionForHostPortKind()",
                        new Object[] {snmForm, request, locale});

        String forward = "";
        switch (snmForm.getHostPortKind()) {
        // HOST_SET_AFTER marks the start of the confirm sequence, so here it shows the
        // management-port confirmation.
        case HOST_SET_AFTER: // 管理ポートのconfirm画面
            new SetupArrayWizardConfirmManagementPortAction().showConfirmManagementPortAction(snmForm, request, locale);
            forward = FORWARD_MANAGE;
            break;

        case HOST_CONF_FC_IF0:
        case HOST_CONF_FC_IF1:
            // ホストポートのconfirm画面 FC
            new SetupArrayWizardConfirmHostPortAction().showConfirmFCPortAction(snmForm, request, locale);
            forward = FORWARD_HOST;
            break;

        case HOST_CONF_ISCSI_IF0:
        case HOST_CONF_ISCSI_IF1:
            // ホストポートのconfirm画面 iSCSI
            new SetupArrayWizardConfirmHostPortAction().showConfirmISCSIHostPortAction(snmForm, request, locale);
            forward = FORWARD_HOST;
            break;

        case HOST_CONF_AFTER:
            //　スペアドライブ設定・日付時刻の確認表示
            new SetupArrayWizardConfirmDateTimeAction().showConfirmSpareDriveAction(snmForm, request, locale);
            new SetupArrayWizardConfirmDateTimeAction().showConfirmDateTimeAction(snmForm, request, locale);
            forward = FORWARD_DATE;
            break;

        default:
            // 想定外の画面種別の場合は異常終了します。
            throw new SNMException("DMEG800009");
        }

        ActionForward result = mapping.findForward(forward);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "showConfirmActionForHostPortKind()", result);
        return result;
    }

    /**
     * 指定した FCポートのポートNoから、ポート名を取得する
     * @param ctl ｺﾝﾄﾛｰﾗ番号
     * @param locale ロケール
     * @return portNameList ポート番号ごとのポート名の配列
     * @throws SNMException 例外
     */
    protected String[]
            getPortNameList(final int ctl, final Locale locale)
                                                      throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getFCPortsMountStatus()",
                            new Object[] {ctl, locale});
        // Overloads the list-based getPortNameList: names come from
        // DTFibreInformation.getPortNoName for every slot of the controller, mounted or not, so
        // the array always has MAX_PORT entries.
        String[] portNameList = new String[MAX_PORT];
        for (int k = 0; k < MAX_PORT; k++) {
            portNameList[k] =
                DTFibreInformation.getPortNoName(ctl, k, locale);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getFCPortsMountStatus()", portNameList);
        return portNameList;
    }

}
