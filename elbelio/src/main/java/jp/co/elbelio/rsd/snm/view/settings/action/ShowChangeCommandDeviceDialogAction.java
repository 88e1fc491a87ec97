/*
 * Opens the change-command-device dialog for rows chosen in the command device list. checkParam
 * rejects the request when the checked key array is null. doAction looks up the CommandDeviceBeans
 * of the checked rows in the subsystem model and stores whether any of them has RM security on.
 * getTitle builds the dialog title, adding the subtitle and selected targets when there are any.
 * Each method reparses the table context string held by ShowCommandDevicesForm through
 * TableUtility, using a table ID and the commandDevice key column.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.CommandDeviceBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowCommandDevicesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * コマンドデバイス変更ダイアログの表示等のアクションを行うクラス。
 *
 */
public class ShowChangeCommandDeviceDialogAction extends ProcedureAction {


    // 本クラス名
    private final String CLASS_NM = this.getClass().getName();

    // ラベルKey：ダイアログのタイトルのキー
    protected static final String TITLE_CHANGE_CMDDEV = "ChangeCommandDeviceDialog.title";

    // ラベルKey：ダイアログのサブタイトルのキー
    protected static final String SUBTITLE_CMDDEV = "CommandDeviceDialog.subtitle";


    // 「コマンドデバイス」テーブルID
    private static final String LIST_CMDDEV_CMDDEV = "CommandDevices_CommandDevicesList";

    // 「コマンドデバイス(変更ダイアログ用)」テーブルID
    private static final String LIST_CHANGE_CMDDEVDIALOG_CMDDEV =
            "ChangeCommandDeiveDialogCommanddeviceList";

    // テーブルカラムID
    private static final String COLUMN_CMDDEVNO_ID = "commandDevice";

    /** タイトルに付与するターゲット */
    protected static final String TITLE_TARGET = "Common.Title.Target";

    // デフォルトで選択状態を選択状態に変更するかの有無
    private static final String KEY_DEFAULT_CHECKED = "checked";


    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {

        // The selection is read from the command device list table (LIST_CMDDEV_CMDDEV). Only a
        // null key array is rejected, with message DMEG430004 and the warning icon.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()"
                , new Object[] { request, form });

        // フォームの取得
        ShowCommandDevicesForm frm = (ShowCommandDevicesForm) form;

        // TableContextの取得1
        TableContext tblCntCommandDevices = TableUtility.getTableContext(
                frm.getCommandDevicesTableContext(), LIST_CMDDEV_CMDDEV,
                COLUMN_CMDDEVNO_ID);

        // チェックを取得
        String[] checkedKeys = tblCntCommandDevices.getCheckCondition()
                .getClickedRowKeys();

        // 1つもチェックされていなかった場合はエラー
        if (checkedKeys == null) {
            throw new SNMException("DMEG430004", "icn_warn32.gif");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()" , null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {


        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()"
                , new Object[] { form });


        // ロールチェックなし


        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()" , null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doAction(ActionMapping actionMapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,Locale locale)
            throws SNMException {



        // The same table context as in checkParam is parsed again.
        // TableUtility.getCheckedListItems matches its checked keys against the full device list
        // from the subsystem model's command device controller.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()"
                , new Object[] { actionMapping, form, request, response, locale });


        // フォームの取得
        ShowCommandDevicesForm frm = (ShowCommandDevicesForm) form;
        // ユニット名を取得
        String unitName = form.getUnitName();
        // サブシステムモデルを取得
        SubsystemModel subsystemModel = SubsystemController.getInstance().
        getSubsystemModel(form.getHssoToken(), unitName, locale);

        // TableContextの取得1
        TableContext tblCntCommandDevices = TableUtility.getTableContext(
                frm.getCommandDevicesTableContext(),
                LIST_CMDDEV_CMDDEV, COLUMN_CMDDEVNO_ID);


        // テーブル内で選択されたコマンドデバイスRM情報を取得
        List<CommandDeviceBean> chkList = TableUtility.getCheckedListItems(
                tblCntCommandDevices,
                subsystemModel.getCommandDeviceController(locale).getCommandDevices());


        // chkFlg starts false and is OR'd with each checked row's RM security value, so it ends
        // true if at least one row has it on. For example, rows [false, true, false] give true,
        // and an empty list leaves it false. The result is stored as a Boolean under "checked".
        boolean chkFlg = false;

        // 選択されている行のRMセキュリティ有効を確認
        for (CommandDeviceBean commandDevice : chkList) {

            chkFlg |= commandDevice.getRmSecurityValue();

        }

        // RMセキュリティチェックの設定
        request.setAttribute(KEY_DEFAULT_CHECKED,new Boolean(chkFlg));


            // 遷移後のパスを設定
        ActionForward actionForward = actionMapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()"
                , actionForward);
        return actionForward;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {

        // Here the checked keys are parsed under LIST_CHANGE_CMDDEVDIALOG_CMDDEV, not the
        // LIST_CMDDEV_CMDDEV ID used by checkParam and doAction, though from the same form string.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { locale });

        // フォームの取得
        ShowCommandDevicesForm frm = (ShowCommandDevicesForm) baseForm;

        // ダイアログタイトルの作成
        String title = SNMMessageUtil.getLabel(TITLE_CHANGE_CMDDEV, locale);
        // サブタイトルの作成
        String subTitle = SNMMessageUtil.getLabel(SUBTITLE_CMDDEV, locale);


        // TableContextの取得1
        TableContext tblCntCmdDevList = TableUtility.getTableContext(
                    frm.getCommandDevicesTableContext(),
                    LIST_CHANGE_CMDDEVDIALOG_CMDDEV, COLUMN_CMDDEVNO_ID);

        // チェックを取得
        String[] checkedKeys = tblCntCmdDevList.getCheckCondition()
                .getClickedRowKeys();

        // 選択された値があるか確認
        if (checkedKeys != null) {

            // ターゲットデータの編集
            String target = getTargetTitle(sortTargetData(checkedKeys));

            // 選択された値がある場合
            if (!target.equals("")) {

                // サブタイトルをセット
                title += " - ";
                title += subTitle;
                title += target;
            }
        }


        // The title is now either the bare label or, when keys were checked and the target text
        // was non-empty, label + " - " + subtitle + target. For example, label T, subtitle S and
        // target X give "T - SX".
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {

        // Returns false, so the screen is handled as a sub window (a dialog) rather than a main
        // window.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()"
                , null);

        // サブウィンドウ
        boolean mainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
                new Boolean(mainWindowFlg));

        return mainWindowFlg;
    }

}
