/*
 * Unites the selected sub LUs into a target LU one at a time, synchronously within the request,
 * and builds the result dialog. doAction reads the target and sub LU numbers from
 * ShowChangeLUCapacityDialogForm and calls the LUNExpansionController of the SubsystemModel once
 * per sub LU. Each call is followed by a refresh, and the loop stops at the first SNMException.
 * Afterwards it stores the icon, messages, an optional table context and the beans of the united
 * sub LUs as request attributes and forwards to 'success'.
 */
package jp.co.elbelio.rsd.snm.view.groups.luexp.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.LUNExpansionController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.SelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.luexp.form.ShowChangeLUCapacityDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AddLUResultDialogAction extends AddSeparateConfirmAction {

    private final String CLASS_NM = this.getClass().getName();

    // ---------------------------------------------------------------------
    // Override Method

    /**
     * {@inheritDoc}
     */
    protected ActionForward doAction (ActionMapping mapping,
                                      BaseForm form,
                                      HttpServletRequest request,
                                      HttpServletResponse response,
                                      Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
            new Object[] {mapping, form, request, response, locale});

        // The controller comes from the subsystem model for this form and locale; every unite and
        // refresh below goes through it.
        SubsystemModel subsystemModel = getSubsystemModel(form, locale);
        LUNExpansionController ctrl = subsystemModel.getLUNExpansionController(locale);

        // ユーザ処理開始：処理開始時に統合対象ＬＵの情報をフォームから取得する

        // 統合対象ＬＵ
        int targetLUN = UtilityController.convertStringToUIntValue (
                ((ShowChangeLUCapacityDialogForm)form).getLuNo());

        // 統合対象サブＬＵ配列
        String[] subLun = getSubLUListSelectLUN(form);

        // LUNで昇順ソート
        Arrays.sort(subLun);

        // Arrays.sort above orders the strings lexicographically, not by numeric value:
        // {"9","10","2"} becomes {"10","2","9"}, and that is the order in which the LUs are
        // converted here and united below.
        int [] subLunInt = new int[subLun.length];
        for (int i = 0; i < subLunInt.length; i++) {
            subLunInt[i] = UtilityController.convertStringToUIntValue(subLun[i]);
        }

        // 完了可否フラグ
        boolean compFlg = true;

        // 処理結果リスト
        List errLunList = new ArrayList();

        // メッセージ
        String finishMsg = "";
        String description = "";
        TableContext tableContext = null;

        // imgName starts as the image path plus '/', and exactly one file name is appended later:
        // the exception's icon on failure, or icn_info32.gif after the loop on full success.
        StringBuffer imgName = new StringBuffer("");     // アイコン名
        StringBuffer refreshErrMsg = new StringBuffer("");
        String errorLun = "";

        // アイコンのsrc取得
        imgName.append(SNMUrlResolver.getInstance().getImagePath());
        imgName.append("/");

        // 各サブＬＵの処理ループ
        List luListforUnifiedLU = SelectorForEachFunction.getLUListforUnifiedLU(subsystemModel, locale);
        // Each sub LU is united alone and followed by refreshAll. A failure in either sets compFlg
        // false, keeps that LU string and message, and breaks, so later sub LUs are not tried.
        // Example: with sorted {"10","2","9"} and a failure on "2", only 10 is united and 2 is
        // reported.
        for (int i = 0; i < subLunInt.length; i++) {

            try {
                // 単一処理
                ctrl.uniteLU(targetLUN, new int[]{subLunInt[i]});

                // LU一覧のリフレッシュを実行
                ctrl.refreshAll();

            } catch (SNMException e) {

                // リフレッシュエラー、単一処理エラーの場合

                // 完了可否フラグ
                compFlg = false;

                // LU#の取得
                errorLun = subLun[i];

                // エラーメッセージ追加
                refreshErrMsg.append(e.getMessage(locale));

                // アイコンの設定
                imgName.append(e.getMsgIcon());

                // エラー発生時点でループを抜ける
                break;
            }

            // リフレッシュ成功の場合
            LogicalUnitBean subluBean = null;
            // On success the sub LU's bean is found by numeric LU number in the list read before
            // the loop; if none matches, null is added, so the list gets one entry per successful
            // sub LU.
            for (int j = 0; j < luListforUnifiedLU.size(); j++) {
                LogicalUnitBean luBean = (LogicalUnitBean) luListforUnifiedLU.get(j);
                if (UtilityController.convertStringToUIntValue(luBean.getLuNumber()) == subLunInt[i]) {
                    subluBean = luBean;
                    break;
                }
            }
            // errLunList collects the beans of the sub LUs that were united before any failure,
            // not the failed one.
            errLunList.add(subluBean);
        }

        // 完了メッセージ取得
        if (compFlg) {
            // 完了
            finishMsg = SNMMessageUtil.getMessage("MSG310045", locale);
            // 完了用アイコン
            imgName.append("icn_info32.gif");
        } else {
            // テーブル情報設定
            tableContext = TableUtility.getTableContext(
                    null,
                    "AddLUResultDialogList", null);
            // The table context is built only on failure; on full success it stays null and
            // description stays empty. Its row count is the number of sub LUs united before the
            // failure.
            tableContext.setNumberOfAllRows(errLunList.size());

            // エラーメッセージ
            finishMsg = StringTools.replace(SNMMessageUtil.getMessage("MSG310046", locale),
                    "XXX",
                    errorLun);

            // 説明文
            description = SNMMessageUtil.getMessage("MSG310047", locale);
        }

        request.setAttribute("resultIcon", imgName.toString());
        // refreshErrMsg is stored as the StringBuffer itself, empty on full success.
        request.setAttribute("refreshErrMsg", refreshErrMsg);
        request.setAttribute("resultMesssage", finishMsg);
        request.setAttribute("description", description);
        request.setAttribute("addLUResultDialogListTableContext", tableContext);

        //処理結果リスト
        request.setAttribute("resultListBean", errLunList);

        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

        return forward;
    }

    /**
     * {@inheritDoc}
     */
    protected String getTitle(final BaseForm form, final Locale locale) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
            "getTitle()", new Object[] { form, locale });

        // The title is the ShowChangeLUCapacityDialog title label, a space and the form's LU
        // number, which is the same rule the asynchronous actions use.
        String title = SNMMessageUtil.getLabel(
                "groups.luexp.dialog.ShowChangeLUCapacityDialog.dlgtitlearea.title", locale)
            + " " + ((ShowChangeLUCapacityDialogForm)form).getLuNo();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()",
            new Boolean(isMainWindowFlg));

        return isMainWindowFlg;
    }
}
