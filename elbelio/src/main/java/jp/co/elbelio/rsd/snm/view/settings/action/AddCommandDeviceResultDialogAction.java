/*
 * Handles the Next button of the add-command-device dialog by binding chosen LUs to unused
 * command-device slots. checkParam records input error DMEG430009 when the form posts no LU list.
 * doAction reads the posted LU numbers and the chosen unused command-device numbers, pairs them by
 * array index, and writes each LU into the matching disabled CommandDeviceBean. It then sends the
 * whole device list to the CommandDeviceController in one call and forwards to the completion page
 * with message MSG43000B. The bean list read from the controller is changed in place, so the same
 * objects are read, edited and written back.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.CommandDeviceBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.CommandDeviceController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowAddCommandDeviceDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [コマンドデバイス追加ダイアログ] の [次へ] ボタンを押下後の処理を実装するAction実装クラスです。<br>
 *
 */
public class AddCommandDeviceResultDialogAction extends
        ShowAddCommandDeviceDialogAction {

    /** 当クラスの完全修飾クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** ラベルキー：コマンドデバイスLU */
    protected static final String LABEL_KEY_CMDDEV = "AddCommandDeviceDialog.label.LU";

    /**
     * コマンドデバイス設定フラグ。
     * コマンドデバイス設定状態、またはリモートレプリケーション
     * オプション有効状態を設定する場合に指定する。
     * @see CommandDeviceController#setCommandDevices(int, List)
     */
    private static final int FLG_SETTING_ONOFF = 1;

    /**
     * コマンドデバイス設定フラグ。
     * リモートレプリケーションセキュリティ設定
     * モードを設定する場合に指定する。
     * @see CommandDeviceController#setCommandDevices(int, List)
     */
    private static final int FLG_SETTING_MODE = 0;

    /** コマンドデバイスリモートレプリケーションセキュリティ設定：無効 */
    public static final int CMDDEV_RMSEC_DISABLE = 0;

    /** コマンドデバイスリモートレプリケーションセキュリティ設定：有効 */
    public static final int CMDDEV_RMSEC_ENABLE = 1;

    /**
     * コンストラクタ
     */
    public AddCommandDeviceResultDialogAction() {
        super();
    }

    /** {@inheritDoc} */
    @Override
    protected void checkParam(
            HttpServletRequest request,
            BaseForm form) throws SNMException {

        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "checkParam()",
            new Object[] { request, form });

        // Errors are gathered locally and stored on the request only when at least one was found,
        // so a valid request leaves the error attribute unset.
        List<SNMInputErrorBean> errorList = new ArrayList<SNMInputErrorBean>();
        ShowAddCommandDeviceDialogForm addForm =
            (ShowAddCommandDeviceDialogForm)form;

        // A null LU list is the case reported here, against the LU label; doAction treats null as
        // an empty list.
        String cDsAllList[] = addForm.getCDsALLList();

        if (cDsAllList == null) {
            errorList.add(new SNMInputErrorBean(getLocale(request),
                    "DMEG430009",
                    null,
                    LABEL_KEY_CMDDEV));
        } else  if (cDsAllList.length < 0) {
            errorList.add(new SNMInputErrorBean(getLocale(request),
                    "DMEG430009",
                    null,
                    LABEL_KEY_CMDDEV));
        }

        if (!errorList.isEmpty()) {
            setInputErrorBean(request, errorList);
        }

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
            "checkParam()",
            void.class);

    }

    /** {@inheritDoc} */
    @Override
    protected void checkPermission(BaseForm form) {
        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "checkPermission()",
            new Object[] { form });

        // 権限チェック処理は無い

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "checkPermission()",
            void.class);
    }

    /** {@inheritDoc} */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale) throws SNMException {

        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartMsgLevelLog(
            CLASS_NM,
            "doAction()",
            new Object[] { mapping, form, request, response, locale });

        // サブシステムコントローラ取得
        SubsystemModel subsystemModel = null;
        // The model is looked up by token, unit name and locale; both the controller used for
        // writing and the device list used for editing come from it.
        subsystemModel =
            SubsystemController.getInstance()
                        .getSubsystemModel(form.getHssoToken(),
                                            form.getUnitName(),
                                            locale);

        // コマンドデバイスコントローラ取得
        CommandDeviceController commandDeviceControler =
            subsystemModel.getCommandDeviceController(locale);

        // 現在のコマンドデバイスを取得
        List<CommandDeviceBean> commandDevices =
                subsystemModel.getCommandDeviceController(locale)
                                    .getCommandDevices();

        // LU番号、未使用コマンドデバイス番号の配列作成。
        int[] tmpCDsList = new int[0];
        // Both arrays start empty so they count as assigned after the try block; a normal exit
        // from the try always replaces them, and a parse failure throws instead.
        int[] tmpUnUsedList = new int[0];

        try {

            // 送信されたLU番号配列取得。
            String cDsAllList[] = ((ShowAddCommandDeviceDialogForm)form).
                                        getCDsALLList();

            // A missing LU list is treated as zero entries, so the pairing loop below runs no
            // times.
            if (cDsAllList == null) {
                cDsAllList = new String[0];
            }

            tmpCDsList = new int[cDsAllList.length];

            for (int i = 0; i < cDsAllList.length; i++) {
                // Any non-numeric entry, for example "12a", makes parseInt throw
                // NumberFormatException, which is reported as DMEG000008.
                tmpCDsList[i] = Integer.parseInt(cDsAllList[i]);
            }

            // 選択された未使用コマンドデバイス番号配列取得。
            String unUsedCmdDevNums[] =  ((ShowAddCommandDeviceDialogForm)form).
                                                getUnusedCmdDevNums();

            // Missing unused-number selections are likewise treated as an empty array.
            if (unUsedCmdDevNums == null) {
                unUsedCmdDevNums = new String[0];
            }

            tmpUnUsedList = new int[unUsedCmdDevNums.length];

            for (int i = 0; i < unUsedCmdDevNums.length; i++) {
                tmpUnUsedList[i] = Integer.parseInt(unUsedCmdDevNums[i]);
            }


        } catch (NumberFormatException nfe) {
            // 数値への変換に失敗
            throw new SNMException("DMEG000008");
        }

        // パラメータの数よりも指定されたコマンドデバイス未設定配列が少ない場合
        // 例外発生
        if (tmpUnUsedList.length < tmpCDsList.length) {
            // LU i is paired with unused number i, so every LU needs a partner. For example, LUs
            // {5,7} with unused {2} throw here. LUs {5} with unused {2,3} pass, and only 2 is
            // used.
            throw new SNMException("DMEG000008");
        }

        // コマンドデバイス情報を操作し、設定コントローラへ渡し、処理決定
        for (int i = 0; i < tmpCDsList.length; i++) {

            // availCmdDevFlg records that at least one disabled device exists. findCmdDevFlg
            // records that a disabled device has the chosen number.
            boolean availCmdDevFlg = false;
            boolean findCmdDevFlg = false;

            // 選択された未使用コマンドデバイス番号。
            int unUsedCmdDevNum = tmpUnUsedList[i];

            // The full list is scanned again for each LU. Enabled devices are skipped, so a number
            // that is already in use never matches.
            for (CommandDeviceBean cmdDeviceBean : commandDevices) {

                // 未設定のコマンドデバイスの場合
                if (!cmdDeviceBean.isEnabled()) {

                    availCmdDevFlg = true;

                    if (cmdDeviceBean.getCmddevNoValue() == unUsedCmdDevNum) {
                        findCmdDevFlg = true;

                        // 選択されたLUをコマンドデバイスとして設定する
                        cmdDeviceBean.setCmdLU(tmpCDsList[i]);      // cmdlu
                        // The per-bean setvalid field gets FLG_SETTING_ONOFF (1) and
                        // remote-replication security is set to disabled (0).
                        cmdDeviceBean.setSetValid(FLG_SETTING_ONOFF);   // setvalid
                        cmdDeviceBean.setRmSecurity(
                                CMDDEV_RMSEC_DISABLE);
                                                // rmsecurity
                        break;

                    }

                }

            }

            // This check runs first. When no disabled device exists at all, DMEG430005 is thrown
            // even though findCmdDevFlg is also false, so DMEG43000F is only reported when free
            // slots exist but none has the chosen number.
            if (!availCmdDevFlg) {
                // 未設定のコマンドデバイスが無い
                throw new SNMException(
                    "DMEG430005");
            }

            if (!findCmdDevFlg) {

                // 選択された未設定コマンドデバイスが存在しない
                throw new SNMException(
                    "DMEG43000F");

            }

        }

        // The whole list goes in one call, edited and untouched beans alike, with FLG_SETTING_MODE
        // (0) as the call-level flag. No write happens unless every LU found its slot.
        commandDeviceControler.setCommandDevices(
                FLG_SETTING_MODE, commandDevices);

        // Builds the completion forward carrying the localized MSG43000B text.
        ActionForward forward = resultCompleteAction(
                mapping, request, SNMMessageUtil.getMessage(
                        "MSG43000B", locale));

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "doAction()", forward);

        return forward;

    }

    /** {@inheritDoc} */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "getTitle()",
            new Object[] { form, locale });

        // ローカライズ対応
        String title = SNMMessageUtil.getLabel(
            "AddCommandDeviceDialog.title", locale);

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndDebugLevelLog(
            CLASS_NM,
            "getTitle()",
            title);

        return title;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isMainWindowFlg() {
        // LogUtilログ出力 開始
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM,
            "isMainWindowFlg()",
            null);

        // 値はfalse。変更時注意
        boolean isMainFlg = false;

        // LogUtilログ出力 終了
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM,
            "isMainWindowFlg()",
            new Boolean(isMainFlg));

        return isMainFlg;
    }  // isMainWindowFlg


}
