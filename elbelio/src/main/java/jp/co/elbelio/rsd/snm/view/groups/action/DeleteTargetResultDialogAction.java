/*
 * Runs the result step of the target-delete dialog. It turns the selected target identifiers on
 * the form into sorted target beans and groups them into distinct controller/port pairs. For each
 * pair in turn it asks the controller to delete that pair's targets, or to initialise the port
 * when the delete flag is false. It stops at the first failure and builds a localized message
 * naming the failed port and the ports already finished. It then forwards either to the completion
 * result or to "success" with the error text set on the request.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowDeleteTargetDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Uses the inherited helpers getTarget, sortTargetData, getTgBean, getIsCtl and getTargetTitle.
 * Because doResult takes a delete flag, the same per-port loop also serves initialisation when it
 * is called with false.
 */
public class DeleteTargetResultDialogAction extends ShowInitTargetDialogAction {

    /**
     * CLASS名称
     */
    private final String CLASS_NM = this.getClass().getName();
    
    //  [削除の実行]ダイアログ メッセージID --------------------------------------
    /**
     * 完了メッセージ
     */
    private static final String MESID = "DeleteTargetDialog.Result.Message.Complete";

    /**
     * 途中の削除失敗メッセージ (1)
     */
    private static final String ERR_DEL_MESID1 = "DeleteTargetDialog.Result.Message.Error1";

    /**
     * 途中の削除失敗メッセージ (2)
     */
    private static final String ERR_DEL_MESID2 = "DeleteTargetDialog.Result.Message.Error2";
    
    /**
     * 途中の削除失敗メッセージ (3)
     */
    private static final String ERR_DEL_MESID3 = "DeleteTargetDialog.Result.Message.Error3";
    
    /**
     * 途中の削除失敗メッセージ (4)
     */
    private static final String ERR_DEL_MESID4 = "DeleteTargetDialog.Result.Message.Error4";
    
    //  [初期化の実行]ダイアログ メッセージID --------------------------------------
    /**
     * 途中の初期化失敗メッセージ (1)
     */
    private static final String ERR_INIT_MESID1 = "InitTargetDialog.Result.Message.Error1";

    /**
     * 途中の初期化失敗メッセージ (2)
     */
    private static final String ERR_INIT_MESID2 = "InitTargetDialog.Result.Message.Error2";
    
    /**
     * 途中の初期化失敗メッセージ (3)
     */
    private static final String ERR_INIT_MESID3 = "InitTargetDialog.Result.Message.Error3";

    /**
     * 途中の初期化失敗メッセージ (4)
     */
    private static final String ERR_INIT_MESID4 = "InitTargetDialog.Result.Message.Error4";

    /**
     * メッセージ・キー
     */
    protected static final String MESSAGE = "Message";

    /**
     * エラーメッセージ
     */
    protected static final String ERR_MESSAGE = "errMessage";

    //==========================================================================
    // Main メソッド
    //==========================================================================
    
    
    /**
     * 入力されたパラメータをチェックします。<BR>
     * 
     * @param request ＨｔｔｐＳｅｒｖｌｅｔＲｅｑｕｅｓｔ クライアントリクエスト
     * @param form ＢａｓｅＦｏｒｍ ＡｃｔＩｔｏｎＦｏｒｍ
     * @throws SNMException SNM例外
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "checkParam()", new Object[] { request, form });
        // Validation is left entirely to the inherited checkCommon, and any SNMException it throws
        // passes straight out of this method; this override adds only the logging around it.
        checkCommon(request, form, true);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "checkParam()", null);
    }

    /**
     * アクションを処理します。<BR>
     * 
     * @param mapping ＡｃｔｉｏｎＭａｐｐｉｎｇ ＳＴｒｕｔｓの設定ファイルで定義されたマッピングインスタンス
     * @param form ＢａｓｅＦｏｒｍ ＡｃｔＩｔｏｎＦｏｒｍ
     * @param request ＨｔｔｐＳｅｒｖｌｅｔＲｅｑｕｅｓｔ クライアントリクエスト
     * @param response ＨｔｔｐＳｅｒｖｌｅｔＲｅｓｐｏｎｓｅ サーブレットレスポンス
     * @param locale ＬＯＣＡＬＥ
     * @return ActionForward
     * @throws SNMException SNM例外
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "doAction()", new Object[] { mapping, form, request, response,
                        locale });

        // doResult is always called with delete=true here.
        ActionForward forward = null;
        // On success the forward is built from the completion label. On failure doResult has
        // already stored the "Message" and "errMessage" attributes, and the "success" forward is
        // taken with them in place.
        if (doResult(mapping, form, request, response, locale, true)) {
            forward = resultCompleteAction(mapping, request,
                    SNMMessageUtil.getLabel(MESID, locale));
        } else {
            forward = mapping.findForward("success");
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()",
                forward);
        return forward;
    }

    /**
     * ターゲットの削除/初期化を実行します。<BR>
     * 
     * @param mapping ＡｃｔｉｏｎＭａｐｐｉｎｇ ＳＴｒｕｔｓの設定ファイルで定義されたマッピングインスタンス
     * @param form ＢａｓｅＦｏｒｍ ＡｃｔＩｔｏｎＦｏｒｍ
     * @param request ＨｔｔｐＳｅｒｖｌｅｔＲｅｑｕｅｓｔ クライアントリクエスト
     * @param response ＨｔｔｐＳｅｒｖｌｅｔＲｅｓｐｏｎｓｅ サーブレットレスポンス
     * @param locale ＬＯＣＡＬＥ
     * @param delete true:削除(true以外は初期化とする）
     * @return 失敗 =false、それ以外 =true
     * @throws SNMException SNM例外
     */
    @SuppressWarnings("unchecked")
    protected boolean doResult(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale, boolean delete) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "doResult()", new Object[] { mapping, form, request, response,
                        locale, String.valueOf(delete) });
        // The form must be a ShowDeleteTargetDialogForm, or this cast throws ClassCastException.
        ShowDeleteTargetDialogForm sForm = (ShowDeleteTargetDialogForm) form;

        String[] targets = getTarget(sForm);
        // The sorted order matters: getTargetPortList adds controller/port pairs in the order it
        // first meets them, so this order decides which port is processed first.
        targets = sortTargetData(targets);
        TargetBean tgBean = null;
        List<TargetBean> tgLst = new ArrayList<TargetBean>();

        // Any identifier for which getTgBean returns null is skipped without an error. If nothing
        // resolves, tgLst is empty, no port is processed and the method returns true.
        for (int i = 0; i < targets.length; i++) {
            tgBean = getTgBean(form, targets[i]);
            if (tgBean != null) {
                tgLst.add(tgBean);
            }
        }

        // Holds the names of ports finished before a failure, so the error message can list them.
        List<String> compPort = new ArrayList<String>();
        // ターゲットポートを取得
        List<TargetSecurityBean> tgPortLst = getTargetPortList(tgLst, form);

        if (tgPortLst != null) {
            SNMException sEx = null;
            TargetSecurityBean tBean = null;
            // Ports are processed one at a time. The first SNMException ends the loop, so later
            // ports are never attempted, and ports already processed are not undone here.
            for (int i = 0; i < tgPortLst.size(); i++) {
                tBean = tgPortLst.get(i);

                //ターゲットの削除/初期化
                try {
                    doExecute(tgLst, tBean, form, delete);
                } catch (SNMException e) {
                    sEx = e;
                    break;
                }

                // 完了したポートを保存
                compPort.add(tBean.getPortName());
            }

            // sEx is set only when the loop broke, and in that case tBean still refers to the port
            // that failed.
            if (sEx != null) {
                StringBuffer errMessage = new StringBuffer("");
                String errMsg = "";
                String escStr = "";
                String comStr = "";
                String portStr = "";
                // errMessage holds only the exception's own localized text; the port summary is
                // built separately in message3.
                errMessage.append(sEx.getMessage(locale));

                String err1;
                String err2;
                String err3;
                String err4;
                // 失敗メッセージIDを設定
                if(delete) {
                    // The delete and initialise key sets share the same four-part layout, so only
                    // the label texts differ between them.
                    err1 = ERR_DEL_MESID1;
                    err2 = ERR_DEL_MESID2;
                    err3 = ERR_DEL_MESID3;
                    err4 = ERR_DEL_MESID4;
                } else {
                    err1 = ERR_INIT_MESID1;
                    err2 = ERR_INIT_MESID2;
                    err3 = ERR_INIT_MESID3;
                    err4 = ERR_INIT_MESID4;
                }
                
                // Example: the loop fails on port "C" after "A" and "B" were done. The message is
                // then label1 + "C" + label2 + label3 + "A, B" + label4. If no port had finished,
                // only the first three parts appear.
                StringBuffer message3 = new StringBuffer("");
                message3.append(SNMMessageUtil.getLabel(err1, locale));
                message3.append(tBean.getPortName());
                message3.append(SNMMessageUtil.getLabel(err2, locale));
                if (compPort.size() > 0) {
                    message3.append(SNMMessageUtil.getLabel(err3, locale));
                    message3.append(getCompPort(compPort));
                    message3.append(SNMMessageUtil.getLabel(err4, locale));
                }
                errMsg = message3.toString();

                // The summary and the exception text go under separate request attributes,
                // "Message" and "errMessage".
                request.setAttribute(MESSAGE, errMsg);
                request.setAttribute(ERR_MESSAGE, errMessage.toString());
                
                SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                        "doResult()", String.valueOf(false));

                return false;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "doResult()", String.valueOf(true));
        // Also reached when no target resolved, because an empty port list leaves nothing to fail.
        return true;
    }

    /**
     * ターゲットのポート一覧を取得します。<BR>
     * 
     * @param tgLst　List&lt;TargetBean&gt; ターゲットBeanリスト
     * @param form ＢａｓｅＦｏｒｍ ＡｃｔＩｔｏｎＦｏｒｍ
     * @return TargetSecurityBeanのリスト
     */
    private List<TargetSecurityBean> getTargetPortList(
            List<TargetBean> tgLst, BaseForm form) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getTargetPortList()", new Object[] { tgLst, form });
        //戻り値
        List<TargetSecurityBean> retList = new ArrayList<TargetSecurityBean>();
        TargetBean tgBean = null;
        TargetSecurityBean secBean = null;

        // A null tgLst yields an empty list rather than null.
        if (tgLst != null) {
            for (int i = 0; i < tgLst.size(); i++) {
                tgBean = tgLst.get(i);
                int index = 0;
                // A linear scan for a pair already present. If the scan runs to the end without a
                // break, index equals the list size, and the test below reads that as "not found".
                for (index = 0; index < retList.size(); index++) {
                    secBean = retList.get(index);
                    if ((tgBean.getCtlNo() == secBean.getCtlNo())
                            && (tgBean.getPortNo() == secBean.getPortNo())) {
                        break;
                    }
                }
                if (index >= retList.size()) {
                    // Only the controller and port numbers are set on the new bean, and it uses
                    // the locale of the form's request. Example: targets on (0,1), (0,1) and (1,1)
                    // give two beans, (0,1) and (1,1).
                    secBean =
                            new TargetSecurityBean(getLocale(form.getRequest()));
                    secBean.setCtlNo(tgBean.getCtlNo());
                    secBean.setPortNo(tgBean.getPortNo());
                    retList.add(secBean);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getTargetPortList()", retList);
        return retList;
    }

    /**
     * 指定されたリストから指定されたコントローラ、ポートに一致するターゲットを削除/初期化します。<BR>
     * 
     * @param tgLst　List&lt;TargetBean&gt; ターゲットBeanリスト
     * @param tBean Targetセキュリティ情報
     * @param form ＢａｓｅＦｏｒｍ ＡｃｔＩｔｏｎＦｏｒｍ
     * @param delete true:削除(true以外は初期化とする）
     * @throws SNMException SNM例外
     */
    @SuppressWarnings("unchecked")
    private void doExecute(List<TargetBean> tgLst, TargetSecurityBean tBean,
            BaseForm form, boolean delete) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "doExecute()", new Object[] { tgLst, tBean, form, String.valueOf(delete) });
        
        if (tgLst != null) {
            // Keeps only the targets on the given controller/port pair, in tgLst order.
            List<TargetBean> newLst = new ArrayList<TargetBean>();
            TargetBean targetBean = null;
            for (int i = 0; i < tgLst.size(); i++) {
                targetBean = tgLst.get(i);
                if ((targetBean.getCtlNo() == tBean.getCtlNo())
                        && (targetBean.getPortNo() == tBean.getPortNo())) {
                    newLst.add(targetBean);
                }
            }

            if (newLst.size() > 0) {
                // At most one controller call is made per port.
                ISCSIController isCtrl = getIsCtl(form);
                if(delete) {
                    // The target numbers of every matching target are collected, so one
                    // deleteTargets call removes them all on this port.
                    int[] tgNos = new int[newLst.size()];
                    for (int i = 0; i < newLst.size(); i++) {
                        targetBean = newLst.get(i);
                        tgNos[i] = targetBean.getTgNumber();
                    }
                    isCtrl.deleteTargets(tBean.getCtlNo(), tBean.getPortNo(), tgNos, false);
                } else {
                    // Initialisation is done per port and does not use the target numbers
                    // collected for this port.
                    isCtrl.initTarget(tBean.getCtlNo(), tBean.getPortNo(), false);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "doExecute()", null);
    }
    /**
     * 完了したポート名を取得します<BR>
     * @param ps List&lt;String&gt; String型のリスト
     * @return 指定されたポート名リスト
     */
    private String getCompPort(List<String> ps) {
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getCompPort()", new Object[] { ps });
        
        // Joins the names with ", ". For example, ["A", "B"] gives "A, B", and an empty list gives
        // "".
        StringBuffer buff = new StringBuffer("");
        for (int i = 0; i < ps.size(); i++) {
            String value = ps.get(i);
            if (i == 0) {
                buff.append(value);
            } else {
                buff.append(", ").append(value);
            }
        }
        String str = buff.toString();
        
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "getCompPort()", str);
        return str;
    }

    //==========================================================================
    // Override
    //==========================================================================
    
    
    /**
     * ダイアログタイトルを返します。<BR>
     * 
     * @param form ＢａｓｅＦｏｒｍ ＡｃｔＩｔｏｎＦｏｒｍ
     * @param locale ＬＯＣＡＬＥ
     * @return タイトル文字列
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getTitle()", new Object[] { form, locale });
        
        // The inherited getTargetTitle builds the title around the "DeleteTargetDialog.Title"
        // label.
        String title =getTargetTitle(form, SNMMessageUtil
                .getLabel("DeleteTargetDialog.Title", locale));
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()",title);
        return title;
    }
}
