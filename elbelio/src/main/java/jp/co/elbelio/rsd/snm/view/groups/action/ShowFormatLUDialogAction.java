/*
 * Prepares the Format LU dialog for one or more logical units. The LU numbers come from the form's
 * own list or, if that is null, from the rows clicked in the RAID group LU table, and they are
 * passed through sortTargetData. checkParam rejects a null result; doAction loads each LU from the
 * subsystem's logical-unit controller and flags whether any of them is already formatted. The LU
 * beans, numbers, flag and table context go to the view as request attributes. getLUNos is called
 * separately by checkParam, doAction and getTitle, and each call works out the numbers again from
 * the form.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowFormatLUDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「Show Format LUダイアログ」表示アクションクラスです。
 */
public class ShowFormatLUDialogAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * 事前パラメータチェックを行います。
     * 
     * @param request HTTPリクエスト
     * @param baseForm フォーム
     * @throws SNMException SNMプロジェクトで発生した例外
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[] {request, baseForm});

        String[] luNos = getLUNos(baseForm);

        // LU番号が存在しない場合。
        if (luNos == null) {
            // The exception carries a warning icon name in addition to the message ID.
            throw new SNMException("DMEG310025", "icn_warn32.gif");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
    }

    /**
     * パーミッションのチェックを行います。
     * 
     * @param baseForm ベースフォーム
     */
    @Override
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[] {baseForm});

        // パーミッションチェックは行いません。

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);
    }

    /**
     * アクション処理メイン
     * 
     * @param actionMapping マッピング
     * @param baseForm ベースフォーム
     * @param request リクエスト
     * @param response レスポンス
     * @param locale ロケール
     * @return ActionForward フォワード
     * @throws SNMException SNMプロジェクトで発生した例外
     */
    @Override
    protected ActionForward doAction(ActionMapping actionMapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
                new Object[] {actionMapping, baseForm, request, response, locale});

        // フォームから必要な値を取得
        String unitName = (baseForm).getUnitName();
        // The subsystem model is looked up with the request's locale, while the controller below
        // uses the locale argument.
        SubsystemModel ssm = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(), unitName, getLocale(request)); // ssmの取得
        TableContext tableContext = TableUtility.getTableContext(((ShowFormatLUDialogForm)baseForm).getFormatLUTableContext(),
                "FormatLU_LUList", "luNo");
        boolean formatted = false;
        // luNos値の取得します。
        String[] luNos = getLUNos(baseForm);

        // コントローラを取得します。
        LogicalUnitController controller = ssm.getLogicalUnitController(locale);
        List luList = new ArrayList();
        LogicalUnitBean tmpBean = null;

        // LU情報を取得
        for (int i = 0; i < luNos.length; i++) {
            // Each LU number string is converted to an unsigned int value before the lookup; a
            // missing LU stops the whole dialog with DMEG800008.
            tmpBean = controller.getLogicalUnit(StringTools.convertStringToUIntValue(luNos[i]));
            if (tmpBean == null) {
                throw new SNMException("DMEG800008");
            }
            luList.add(tmpBean);
            // Any LU whose status is not 2, 4 or 5 sets formatted to true, and it stays true. For
            // example, statuses 2 and 4 leave it false, while 2 and 7 make it true.
            int luStatus = tmpBean.getStatusValue();
            if ((luStatus != 2)
                    && (luStatus != 4)
                    && (luStatus != 5)) {
                // LUのステータスが2、4、5以外の場合は
                // LUのフォーマット状態をtrueとします。
                formatted = true;
            }
        }

        // The row count is the number of LUs loaded, which equals luNos.length because any missing
        // LU throws.
        tableContext.setNumberOfAllRows(luList.size());

        // リクエストにデータを設定します。
        request.setAttribute("formatted", new Boolean(formatted));
        request.setAttribute("luNos", luNos);
        request.setAttribute("formatLUTableContext", tableContext);
        request.setAttribute("luBeanList", luList);

        // 遷移先を設定
        ActionForward actionForward = actionMapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", actionForward);
        // 画面表示します。
        return actionForward;

    }

    /**
     * luNos値を取得します。
     * 
     * @param baseForm HTTPフォーム
     * @return FormatLU対象のLUN値の配列
     */
    private String[] getLUNos(BaseForm baseForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLUNos", new Object[] {baseForm});

        // A non-null list on the form takes priority, and the table selection is read only when it
        // is null.
        String[] luNos = ((ShowFormatLUDialogForm)baseForm).getLuNos();

        // フォーマット対象のLUが見つかりなかった場合
        if (luNos == null) {
            // RAIDグループのLU一覧で選択されているデータを取得する
            TableContext tableContext = TableUtility.getTableContext(((ShowFormatLUDialogForm)baseForm).getLuTableContext(),
                    "RAIDGroup_LogicalUnitsList", "luNo");

            // TableContextからCheckConditionを取得します。
            CheckCondition cc = tableContext.getCheckCondition();

            // LU値を取得します。
            luNos = cc.getClickedRowKeys();
        }

        String[] luNoArray = this.sortTargetData(luNos);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLUNos", luNoArray);
        return luNoArray;
    }

    /**
     * ウィンドウのタイトルを取得します。
     * 
     * @param baseForm ベースフォーム
     * @param locale ロケール
     * @return String ウィンドウのタイトル
     */
    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[] {baseForm, locale});

        String title = SNMMessageUtil.getLabel("FormatLUDialog.title", locale);
        // The title gets " - " and the target title only when getTargetTitle returns a non-empty
        // string.
        String targetTitle = getTargetTitle(getLUNos(baseForm));
        if (!targetTitle.equals("")) {
            title += " - " + targetTitle;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
        return title;
    }

    /**
     * メインウィンドウか否かを設定します。
     * 
     * @return Dialogの場合、false
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);

        // False marks this action as a dialog rather than the main window.
        boolean mainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(mainWindowFlg));
        return mainWindowFlg;
    }

}
