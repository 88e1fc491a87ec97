/*
 * Removes the command devices checked in the form's table and shows a completion message. doAction
 * takes the checked row IDs and fetches the controller's current device list. It marks each
 * matching bean with the on/off flag value, then submits the full list through setCommandDevices
 * in setting mode 1. The completion page comes from the inherited resultCompleteAction. The dialog
 * title reads the checked rows through a different list ID than doAction does, though both use the
 * same form table context string.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Iterator;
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
import jp.co.elbelio.rsd.snm.controller.CommandDeviceController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowCommandDevicesForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * コマンドデバイス削除結果ダイアログのアクションクラスです。
 * </p>
 */
public class RemoveCommandDeviceResultDialogAction extends
        ProcedureAction {

    // 自クラス
    private final String CLASS_NM = this.getClass().getName();
    /** ダイアログタイトル文言 */
    protected static final String TITLE_REMOVE_CMDDEV_RESULT =
        "RemoveCommandDeviceDialog.title";
    /** ダイアログサブタイトル文言 */
    protected static final String SUBTITLE_CMDDEV =
        "CommandDeviceDialog.subtitle";

    /** コマンドデバイステーブルListID */
    private static final String LIST_CMDDEV_CMDDEV =
            "CommandDevices_CommandDevicesList";
    /** 選択削除コマンドデバイステーブルListID */
    private static final String LIST_REMOVE_CMDDEVDIALOG_CMDDEV =
            "RemoveCommandDeiveDialogCommanddeviceList";

    /** コマンドデバイス番号IDカラム */
    private static final String COLUMN_CMDDEVNO_ID = "commandDevice";
    
    /** コマンドデバイスに設定する有効/無効フラグ値 */
    private static final int FLG_SETTING_ONOFF = 1;
    
    /** コマンドデバイス設定モード値 */
    private static final int FLG_SETTING_MODE = 1;

    /**
     * コンストラクタ.
     */
    public RemoveCommandDeviceResultDialogAction() {

    }

    /**
     * パラメータ・チェックを行います。対象のメソッド名をログに出力します。
     */
    @Override
    protected void checkParam(final HttpServletRequest request,
            final BaseForm baseForm) throws SNMException {

        // No parameter check is done; the method only logs.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{baseForm, request});

        // なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * 権限チェックを行います。 対象のメソッド名をログに出力します。
     */
    @Override
    protected void checkPermission(final BaseForm baseForm) throws SNMException {

        // No permission check is done here either.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{baseForm});

        // なし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * アクション処理を行います。<br>
     * 
     * @return アクションフォワード情報
     * @param baseForm 前画面で入力されたFormデータ
     * @param request リクエストオブジェクト
     * @param mapping アクションマッピングオブジェクト
     * @param response レスポンス
     * @param locale ロケール
     * @throws SNMException このメソッドで発生した例外
     */
    @Override
    protected ActionForward doAction(
            final ActionMapping mapping, final BaseForm baseForm, 
            final HttpServletRequest request, final HttpServletResponse response,
            final Locale locale) throws SNMException {


        // TRC_METHOD_ARG
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[]{mapping, baseForm, request, response, locale});

        // ShowCommandDevicesFormとして受け取る
        ShowCommandDevicesForm form = (ShowCommandDevicesForm) baseForm;

        // SubsystemControllerから、コントローラをGETする
        SubsystemModel subsystemModel =
                SubsystemController.getInstance().getSubsystemModel(
                        baseForm.getHssoToken(),
                    baseForm.getUnitName(), locale);
        
        // ------------------- 表示対象の取得 ---------------------
        
        // 表示対象選択情報のテーブルの表示対象を取得する。(コマンドデバイス)
        TableContext tableContext = TableUtility.getTableContext(form.getCommandDevicesTableContext(), 
                LIST_CMDDEV_CMDDEV, COLUMN_CMDDEVNO_ID);
        // 選択されたコマンドデバイス一覧のRowIDを取得
        String[] tmpCommandDeviceRowIdArray = tableContext.getCheckCondition().getClickedRowKeys();
 
        // Controllerの取得
        CommandDeviceController commandDeviceController = subsystemModel.getCommandDeviceController(locale);
        // コマンドデバイスの状態を取得
        List<CommandDeviceBean> commandDeviceList = subsystemModel.getCommandDeviceController(locale).getCommandDevices();

        // 削除対象にチェックされているリストからContollerへ設定するリストを作成
        CommandDeviceBean commandDeviceBean = null;
        // For each checked row ID, the first bean with an equal getRowID gets the flag, and break
        // ends the search for that ID. IDs with no matching bean are ignored. Unchecked beans keep
        // their state, and the whole list is then passed to setCommandDevices; an empty selection
        // still submits the unchanged list.
        for (int i = 0; i < tmpCommandDeviceRowIdArray.length; i++) {
        	// The raw Iterator needs the cast below; this loop over all devices runs once per
        	// checked ID.
        	for (Iterator iter = commandDeviceList.iterator(); iter.hasNext();) {
        		// The same commandDeviceBean variable is reused on every pass, so after the loops
        		// it holds only the last bean visited.
        		commandDeviceBean = (CommandDeviceBean) iter.next();
        		// Rows are matched by comparing the table's row key with the bean's row ID as
        		// strings.
        		if (tmpCommandDeviceRowIdArray[i].equals(commandDeviceBean.getRowID())) {
        			// FLG_SETTING_ONOFF is 1; this is the only change made to a bean before it is
        			// submitted.
        			commandDeviceBean.setSetValid(FLG_SETTING_ONOFF);
        			break;
        		}
        	}
        }
        
        // コマンドデバイスのセットを実行する
        commandDeviceController.setCommandDevices(FLG_SETTING_MODE, commandDeviceList);
        
        // ----------------------------------
        // アクション処理成功メッセージ
        // ----------------------------------
        ActionForward forward =  resultCompleteAction(mapping, request, 
        		SNMMessageUtil.getMessage("MSG430002", locale));

        // TRC_METHOD_RETURN
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

        // The forward comes from resultCompleteAction with MSG430002; any failure in
        // setCommandDevices escapes as SNMException before this point.
        return forward;

    }

    /**
     * <p>ダイアログタイトルを決定します。
     * 
     * @param baseForm アクションフォーム
     * @param locale   ロケール
     * @return ダイアログタイトル</p>
     */
    @Override
    protected String getTitle(final BaseForm baseForm, final Locale locale) {


        // Builds the same kind of title as the confirmation dialog, from the same form table
        // context.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{baseForm, locale});

        // ダイアログタイトル
        String dialogTitle =
                SNMMessageUtil.getLabel(TITLE_REMOVE_CMDDEV_RESULT, locale);

        // サブタイトル文字列を取得する
        String msg;
        // Like the confirmation dialog, the subtitle label is loaded before it is known whether
        // any target exists.
        msg = SNMMessageUtil.getLabel(SUBTITLE_CMDDEV, locale);
        // 表示対象を取得する
        // 表示対象選択情報のTABLEの表示対象を取得する。
        ShowCommandDevicesForm form = (ShowCommandDevicesForm) baseForm;

        // The list ID used here is the removal dialog's list, not the LIST_CMDDEV_CMDDEV used in
        // doAction.
        TableContext removeCommandDeviceDialogCommandDeviceTableContext =
            TableUtility.getTableContext(form.getCommandDevicesTableContext(),
                    LIST_REMOVE_CMDDEVDIALOG_CMDDEV, COLUMN_CMDDEVNO_ID);
        // These keys are sorted and turned into target text by the inherited sortTargetData and
        // getTargetTitle.
        String[] checkedRowKeys =
            removeCommandDeviceDialogCommandDeviceTableContext.getCheckCondition()
                    .getClickedRowKeys();

        // 表示対象を生成する。
        String targetTitle = getTargetTitle(sortTargetData(checkedRowKeys));

        // The subtitle is appended only for a non-empty target, giving the form title - subtitle
        // target.
        if (!targetTitle.equals("")) {
            // サブタイトル文字列を生成する
            dialogTitle += " - " + msg + targetTitle;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", dialogTitle);

        // With no checked rows, the plain title is returned.
        return dialogTitle;
    }

    /**
     * <p>メインウィンドウ表示判定を決定します。
     * 
     * @return メインウィンドウ表示必要フラグ</p>
     */
    @Override
    protected boolean isMainWindowFlg() {

        // Logs the start of the method with no arguments.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // メインウィンドウ表示なし
        boolean boolMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(boolMainWindowFlg));

        // Always false, so the main window is not requested.
        return boolMainWindowFlg;
    }

}
