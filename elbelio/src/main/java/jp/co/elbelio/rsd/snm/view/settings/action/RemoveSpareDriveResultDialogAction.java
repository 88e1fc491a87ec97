/*
 * Releases the spare drives picked in a dialog and prepares the result view. doAction reads the
 * checked row keys from the form's table context, turns them into drive beans through
 * SpareDriveActionUtility and asks the unit's spare drive controller to release them one by one,
 * in that order. The first SNMException stops the run. The request then carries a message naming
 * the failed drive's position, the controller's error text and, when some drives were already
 * released, a table of those drives; a clean run shows one completion message instead. getTitle
 * rebuilds the same selection to add the drive positions to the title.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SpareDriveController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHDU;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.SpareDriveActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.RemoveSpareDriveResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
*
* スペアドライブの割り当て解除結果アクションクラスです。
*
*/
public class RemoveSpareDriveResultDialogAction extends ProcedureAction{
    /**クラス名*/
    private final String CLASS_NM = this.getClass().getName();

    /**画面タイトルキー*/
    protected static final String TITLE_REMOVESPAREDRIVE="RemoveSpareDriveDialog.title";

    /**スペアドライブ割り当て解除対象一覧テーブルID*/
    private static final String LIST_SPAREDRIVES_SPAREDRIVES = "SpareDrivesSpareDrivesList";
    /**スペアドライブ番号カラムID*/
    private static final String COLUMN_SPAREDRIVENO_ID = "sparedriveNo";

    /**結果メッセージID*/
    private static final String ID_RESULT_MSG = "Message";
    /**エラーメッセージID*/
    private static final String ID_ERR_MSG = "errMessage";
    /**説明文ID*/
    private static final String ID_DESC_MSG = "description";
    /**スペアドライブ一覧タイトルID*/
    private static final String ID_LIST_TITLE = "listTitle";

    /**結果メッセージキー(前半)*/
    private static final String KEY_RESULT_MSG_BEFORE = "RemoveSpareDriveDialog.result.mes.before";
    /**結果メッセージキー(後半)*/
    private static final String KEY_RESULT_MSG_AFTER = "RemoveSpareDriveDialog.result.mes.after";
    /**説明文キー*/
    private static final String KEY_DESC_MSG = "RemoveSpareDriveDialog.result.desc";
    /**完了後スペアドライブ一覧タイトルキー*/
    private static final String KEY_LIST_TITLE = "RemoveSpareDriveDialog.result.label.list";
    /**完了後スペアドライブ対象一覧ID*/
    private static final String ID_RESULT_LIST = "resultList";
    /**完了後スペアドライブ対象一覧ID(テーブル)*/
    private static final String LISTID_RESULT_LIST = "SpareDriveResultList";
    /**完了後スペアドライブ対象一覧テーブルTableID*/
    private static final String TABLECONTEXT_RESULT_LIST = LISTID_RESULT_LIST + "_TableContext";

    /**
    *
    * パラメータチェックを行います。<br>
    *
    * @param request リクエスト
    * @param form フォームクラス
    *
    * @throws SNMException 処理におけるエラー時に通知される。
    *
    */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException{
        // Only entry and exit are logged; no parameter is checked, so this hook never rejects a
        // request.
        final String METHOD_NM = "checkParam()";
        Object methodTempArr[] = {form, request};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        // 現状チェックなし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    } // method end

    /**
     *
     * 権限チェックをします。<br>
     *
     * @param form 入力フォーム
     *
     * @throws SNMException
     */
    protected void checkPermission(BaseForm form) throws SNMException{
        // As with checkParam, nothing is checked and nothing is thrown; only the form is logged.
        final String METHOD_NM = "checkPermission()";
        Object methodTempArr[] = {form};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        // 現状チェックなし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    } // method end


    /**
     * 選択されたスペアドライブを順に割り当て解除します。<br>
     * 途中でエラーになった場合は以降の解除を中止し、エラー内容と解除済みのドライブ一覧を表示します。<br>
     *
     * @param mapping リクエスト内容に応じたフォワード先情報
     * @param form 入力フォーム
     * @param request リクエスト
     * @param response 結果画面
     * @param locale Locale
     *
     * @return mapping 次画面へフォワードするアクション情報
     * @throws SNMException
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {
        final String METHOD_NM = "doAction()";
        Object[] methodTempArr = {mapping, form, request, response, locale};
        // The unit name and SubsystemModel below are resolved from the form's token and unit name;
        // the same pair is used again for the CTU flag and the final refresh.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        ActionForward retForward = null;

        // ユニット名取得
        String unitName = form.getUnitName();

        // SubsystemModel 取得
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName, locale);

        // 対象ID取得
        String[] targetIds = TableUtility.getTableContext(((RemoveSpareDriveResultDialogForm) form).getTableContext(),
                                          LIST_SPAREDRIVES_SPAREDRIVES, COLUMN_SPAREDRIVENO_ID).getCheckCondition().getClickedRowKeys();

        // スペアドライブコントローラーを取得
        SpareDriveController spareDriveControll= subsystemModel.getSpareDriveController(locale);

        // スペアドライブ変数宣言
        TrayPartsHDUBean targetDrive = null;
        // Holds, in selection order, only the drives whose release call returned without an
        // exception; on the error path it becomes the released-drive table.
        List<TrayPartsHDUBean> sparedrives = new ArrayList<TrayPartsHDUBean>();
        // 正常フラグ
        boolean isNormal = true;

        // エラーになったスペアドライブ情報
        TrayPartsHDUBean errorTarget = null;
        // エラーメッセージ
        String errorMessage = "";

        // IDから対象ドライブ配列を作成
        List<TrayPartsHDUBean> targetSpareDriveList = SpareDriveActionUtility.getTargetDriveListFromRowID(form, targetIds, locale);

        // 対象ドライブ数分ループ
        for (int lop = 0; lop < targetSpareDriveList.size(); lop++) {
            targetDrive = targetSpareDriveList.get(lop);
            if (isNormal) {
                try {
                    // Each drive is addressed by getUnitNoValue() and getHduNoValue(); it is added
                    // to sparedrives only after this call returns.
                    spareDriveControll.removeSpareDrive(
                                                        targetDrive.getUnitNoValue(),
                                                        targetDrive.getHduNoValue()
                                                       );
                }catch (SNMException snme) {
                     // エラーメッセージを取得
                    errorMessage = snme.getMessage(locale);
                    // 異常フラグセット
                    isNormal = false;

                    // エラーになったドライブを取得
                    errorTarget = targetDrive;

                    // Leaving the loop here means later drives are never attempted. Example: with
                    // three drives selected and the second failing, the first is released and
                    // listed, the second is named in the message and the third gets no release
                    // call.
                    break;
                }
                // スペアドライブ保持
                sparedrives.add(targetDrive);
            }
        } // 対象ドライブ数分ループ終わり

        // An empty selection never enters the loop, so isNormal stays true and the completion
        // message is shown although no drive was released.
        if (isNormal) {
            // normal
            retForward = mapping.findForward("success");
            String message = SNMMessageUtil.getMessage("MSG410003", locale);
            // This branch returns the forward built by resultCompleteAction from the localized
            // MSG410003 text.
            retForward = resultCompleteAction(mapping, request, message);
        }else {
            // abnormal
            retForward = mapping.findForward("success");

            StringBuffer mes = new StringBuffer("");

            // 結果メッセージ取得
            String msg_before = SNMMessageUtil.getLabel(KEY_RESULT_MSG_BEFORE, locale);
            String msg_after= SNMMessageUtil.getLabel(KEY_RESULT_MSG_AFTER, locale);

            // The CTU flag is needed because the position text of the failed drive depends on it;
            // the model is fetched again from the form's token and unit name.
            boolean isCTUExists = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getComponentsController(locale).isCTUExists();

            // The message is the 'before' label, the failed drive's position text and the 'after'
            // label, joined in that order with no separators added here.
            mes
            .append(msg_before)
            .append(DTTrayPartsHDU.getHduPositionString(errorTarget.getUnitNoValue(), errorTarget.getHduNoValue(), isCTUExists, locale))
            .append(msg_after);

            // The composed message and the error text go under separate attribute names; the error
            // text is whatever snme.getMessage(locale) returned.
            request.setAttribute(ID_RESULT_MSG, mes.toString());
            request.setAttribute(ID_ERR_MSG, errorMessage);

            // The description, list title and released-drive table are set only when at least one
            // drive was released before the failure; a failure on the first drive leaves just the
            // two messages.
            if (sparedrives.size()>0) {
                // 説明文
                request.setAttribute(ID_DESC_MSG , SNMMessageUtil.getLabel(KEY_DESC_MSG,locale));
                // ラベル取得
                request.setAttribute(ID_LIST_TITLE , SNMMessageUtil.getLabel(KEY_LIST_TITLE,locale));
                // 解除済み一覧用のテーブルコンテキストを生成する。
                TableContext tableContext=TableUtility.getTableContext(null,LISTID_RESULT_LIST,COLUMN_SPAREDRIVENO_ID);
                // テーブルの全行数を設定
                tableContext.setNumberOfAllRows(sparedrives.size());
                // 解除済み一覧とテーブルコンテキストをリクエストに設定する。
                request.setAttribute(ID_RESULT_LIST, sparedrives);
                // A new table context is built from null for the result list and stored under the
                // list ID plus '_TableContext'. Its total row count equals sparedrives.size(), so
                // one released drive gives a one-row table.
                request.setAttribute(TABLECONTEXT_RESULT_LIST,tableContext);
            }
        }

        // 本処理終了時に情報の更新を行なう
        try {
            // Runs after either branch; an SNMException here is swallowed, so a failed refresh
            // cannot replace the result already prepared.
            SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), unitName, locale).refreshAll();
        } catch (SNMException e) {
            // 例外が発生した場合は無視する。
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, retForward);
        return retForward;
    } // method end

    /**
    *
    * タイトルを取得します。<br>
    *
    * @param form フォーム
    * @param locale 表示言語
    *
    * @return タイトル名(i18nされている)
    *
    * @throws SNMException 処理におけるエラー時に通知される。
    *
    */
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        final String METHOD_NM = "getTitle()";
        Object methodTempArr[] = {form, locale};
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        // タイトル取得
        String title = SNMMessageUtil.getLabel(TITLE_REMOVESPAREDRIVE,locale);

        // 対象ID取得
        String[] targetIds = TableUtility.getTableContext(((RemoveSpareDriveResultDialogForm) form).getTableContext(),
                                          LIST_SPAREDRIVES_SPAREDRIVES, COLUMN_SPAREDRIVENO_ID).getCheckCondition().getClickedRowKeys();

        // The title comes from the form's selection, not from the drives actually released, so
        // after a partial failure it still names every selected drive.
        List<TrayPartsHDUBean> targetSpareDriveList = SpareDriveActionUtility.getTargetDriveListFromRowID(form, targetIds, locale);

        // スペアドライブ位置格納用変数
        String[] spareposititions = new String[targetSpareDriveList.size()];

        // Read once and reused for every position string in the loop.
        boolean isCTUExists = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getComponentsController(locale).isCTUExists();

        for(int lop = 0 ; lop < targetSpareDriveList.size() ; lop++){
            TrayPartsHDUBean targetHDU = targetSpareDriveList.get(lop);
            // spareposititions keeps the selection order, with one position string per selected
            // drive.
            spareposititions[lop] = DTTrayPartsHDU.getHduPositionString(targetHDU.getUnitNoValue(), targetHDU.getHduNoValue(), isCTUExists, locale);
        }

        // タイトル追加
        String targetString =  getTargetTitle(spareposititions);
        // For label L and target text T the title is 'L - T'; when getTargetTitle returns an empty
        // string the label is returned alone, with no dangling separator.
        title += (targetString.equals("")? "" : " - " + targetString);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, title);
        return title;
    } // method end

    /**
    *
    * メインウィンドウがあるページかどうかを判別します。<br>
    *
    * メインウィンドウがあるときはtrueを、ないときはfalseを返します。<br>
    *
    * @return true（あり）/false（なし）
    *
    */
    protected boolean isMainWindowFlg(){
        final String METHOD_NM = "isMainWindowFlg()";
        Object methodTempArr[] = null;
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, methodTempArr);

        // Always false for this result dialog.
        boolean ret = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(ret));
        return ret;
    } // method end
} // class end
