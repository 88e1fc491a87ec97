/*
 * Initializes the selected host groups one port at a time and picks the result page. doAction
 * turns the form's selected names into HostGroupBean objects and reduces them to distinct
 * controller/port pairs with getTargetPortList. setHgs replaces each pair with the matching
 * security entry, and doInitHg runs once per entry in that order. The first port that fails ends
 * the loop: the request gets a message naming that port and, if earlier ports succeeded, their
 * names joined by getCompPort, and the "success" forward is returned. If no port fails, the page
 * comes from resultCompleteAction with the completion message.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowInitHostGroupDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [概要]
 * <br>ホストグループ初期化結果アクションクラス
 * <br>[説明]
 * <br>ホストグループ初期化終了後の画面表示を行う。
 */
public class InitHostGroupResultDialogAction extends ShowInitHostGroupDialogAction {

    /**
     * Built from the runtime class, so log lines written by a subclass carry the subclass name
     * rather than this one.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * ホストグループ初期化ダイアログのタイトル用リソースIDを表します。
     */
    protected static final String TITLE_INITHG =
        "InitHostGroupDialog.Title";

    /**
     * ホストグループ初期化処理が完了時のメッセージID
     */
    private static final String MESID =
        "InitHostGroupDialog.Result.Message.Complete";

    /**
     * ホストグループ初期化処理が失敗時のメッセージID
     */
    private static final String ERR_MESID1 =
        "InitHostGroupDialog.Result.Message.Error1";

    /**
     * ホストグループ初期化処理が失敗時のメッセージID
     */
    private static final String ERR_MESID2 =
        "InitHostGroupDialog.Result.Message.Error2";

    /**
     * ホストグループ初期化処理が失敗時のメッセージID
     */
    private static final String ERR_MESID3 =
        "InitHostGroupDialog.Result.Message.Error3";

    /**
     * ホストグループ初期化処理が失敗時のメッセージID
     */
    private static final String ERR_MESID4 =
        "InitHostGroupDialog.Result.Message.Error4";

    /**
     * メッセージ表示時に使用する
     */
    private static final String MESSAGE = "Message";

    /**
     * エラー文表示用
     */
    private static final String ERR_MESSAGE = "errMessage";

    /**
     * <pre>
     * [概要]
     * <br>アクション実行処理
     * <br>[説明]
     * <br>初期化対象のホストグループ及びホストグループセキュリティから、初期化処理を行う。
     * <br>処理終了後は完了画面へ遷移する。
     * </pre>
     *
     * @param mapping アクションマッピングクラス actionFormに対する設計値を保持
     * @param form アクションフォームクラス
     * @param request リクエスト情報
     * @param response レスポンス情報
     * @param locale ロケール情報
     * @return アクションフォワード
     *         <ul>
     *           <li>success 初期化に失敗した場合、エラーメッセージを設定して返す</li>
     *           <li>初期化が完了した場合は完了画面用のActionForwardを返す</li>
     *         </ul>
     * @throws jp.co.elbelio.rsd.snm.common.SNMException doActionに失敗した場合
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM,
                                                 "doAction()",
                                                 new Object[] { mapping,
                                                                form,
                                                                request,
                                                                response,
                                                                locale });

        // The form must be a ShowInitHostGroupDialogForm; any other BaseForm fails here with a
        // ClassCastException before any work is done.
        ShowInitHostGroupDialogForm localForm = (ShowInitHostGroupDialogForm)form;
        String[] targetNames = getInitTarget(localForm);
        // The order after sorting is the order hgBeans is filled in. getTargetPortList keeps ports
        // in first-seen order, so this sort also fixes the order in which ports are initialized
        // and listed in a failure message.
        targetNames = sortTargetData(targetNames);
        Object chkWwn = null;

        // Names for which getHgBean returns null are skipped without error, so hgBeans can be
        // shorter than targetNames, or empty.
        List hgBeans = new ArrayList();
        for (int i = 0; i < targetNames.length; i++) {
            HostGroupBean temp = getHgBean(form, targetNames[i]);
            if ( temp != null ) {
                hgBeans.add(temp);
            }
        }

        List completePort = new ArrayList();
        // Example: host groups on (ctl 0, port 1), (0, 1) and (1, 0) give two port keys, (0, 1)
        // and (1, 0). setHgs then swaps each key for the stored security entry of that port.
        List targetPorts = getTargetPortList(hgBeans, localForm);
        List hgsList = setHgs(targetPorts, localForm);
        if (hgsList != null) {
            // Ports are handled strictly in list order, and each one is initialized before the
            // next is attempted.
            for (int i = 0; i < hgsList.size(); i++) {
                HostGroupSecurityBean portBean = (HostGroupSecurityBean)hgsList.get(i);
                try {
                    // doInitHg throws if host group security is off for this port or if the
                    // controller call fails; either case lands in the catch below.
                    doInitHg(hgBeans, portBean, localForm);
                } catch(SNMException e) {

                    // The exception's localized text is kept apart from the summary line and goes
                    // into its own request attribute, so the page can show both.
                    StringBuffer msg2Buf = new StringBuffer("");
                    msg2Buf.append(e.getMessage(locale));
                    StringBuffer msg1Buf = new StringBuffer("");
                    // The summary is ERR_MESID1 label, then the failing port's name, then
                    // ERR_MESID2 label.
                    msg1Buf.append(SNMMessageUtil.getLabel(this.ERR_MESID1, locale));
                    msg1Buf.append(portBean.getPortName());
                    msg1Buf.append(SNMMessageUtil.getLabel(this.ERR_MESID2, locale));
                    // 初期化に成功したポートが存在した場合
                    if (completePort.size() > 0) {
                        // When ports "0A" and "1A" succeeded before the failure, the summary is
                        // extended with ERR_MESID3 label, "0A, 1A" and ERR_MESID4 label.
                        msg1Buf.append(SNMMessageUtil.getLabel(this.ERR_MESID3, locale));
                        msg1Buf.append(getCompPort(completePort));
                        msg1Buf.append(SNMMessageUtil.getLabel(this.ERR_MESID4, locale));
                    }
                    // 例外のメッセージを設定する
                    request.setAttribute(MESSAGE, msg1Buf.toString());
                    request.setAttribute(this.ERR_MESSAGE, msg2Buf.toString());
                    // Returning here means later ports are never attempted, and nothing undoes the
                    // ports already initialized; the message tells the user which ones those are.
                    ActionForward result = mapping.findForward("success");
                    SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM,
                                                           "doAction()",
                                                           result);
                    return result;
                }
                // Reached only when doInitHg returned normally, so completePort holds just the
                // ports that succeeded, in processing order.
                completePort.add(portBean.getPortName());
            }
        }

        // Reached when every port succeeded, and also when no port was processed at all, for
        // example because no selected name resolved to a host group.
        ActionForward result = this.resultCompleteAction(mapping, request, SNMMessageUtil.getLabel(MESID, locale));

        SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM,
                                               "doAction()",
                                               result);
        return (result);
    }

    /**
     * <pre>
     * [概要]
     * <br>初期化対象のHostGroupSecurityBeanの設定
     * <br>[説明]
     * <br>対象ポートに一致するHostGroupSecurityBeanを取得して設定する。
     * </pre>
     *
     * @param portList 対象ポートのHostGroupSecurityBean
     * @param localForm アクションフォームクラス
     * @return HostGroupSecurityBeanのList セットされたHostGroupSecurityBeanを返す
     * @throws jp.co.elbelio.rsd.snm.common.SNMException 情報取得が失敗した場合
     */
    private List<HostGroupSecurityBean> setHgs(List<HostGroupSecurityBean> portList, BaseForm localForm)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM,
            "setHgs()",
            new Object[] { portList, localForm });

        List rtn = new ArrayList();

        // For each port key, the first security entry with the same controller and port number is
        // taken. A key with no such entry is dropped, so the result can be shorter than portList.
        // Both portList and the list from getHgsList must be non-null, since size() is called on
        // them.
        List hgsList = getHgsList(localForm);
        for (int i = 0; i < portList.size(); i++) {
            HostGroupSecurityBean portBean = portList.get(i);
            for (int j = 0; j < hgsList.size(); j++) {
                HostGroupSecurityBean hgsBean = (HostGroupSecurityBean)hgsList.get(j);
                if (portBean.getCtlNo() == hgsBean.getCtlNo()
                    && portBean.getPortNo() == hgsBean.getPortNo()) {
                    rtn.add(hgsBean);
                    // Stopping at the first match keeps at most one entry per port, so a repeated
                    // entry in getHgsList cannot make a port be initialized twice.
                    break;
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "setHgs()", rtn);
        return (rtn);
    }

    /**
     * <pre>
     * [概要]
     * <br>初期化対象のHostGroupSecurityBeanリストを取得する。
     * <br>[説明]
     * <br>初期化対象のポートを重複なく取得する。
     * </pre>
     *
     * @param hgBeans 対象のホストグループのList
     * @param form アクションフォームクラス
     * @return HostGroupSecurityBeanのList ポートのリストを返す
     */
    private List<HostGroupSecurityBean> getTargetPortList(List hgBeans, BaseForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM,
            "getTargetPortList()",
            new Object[] { hgBeans });

        // Collects each distinct controller/port pair once. Example: host groups on (0, 1), (0,
        // 2), (0, 1) give [(0, 1), (0, 2)].
        List rtn = new ArrayList();
        if (hgBeans != null) {
            for (int i = 0; i < hgBeans.size(); i++) {
                HostGroupBean hg = (HostGroupBean)hgBeans.get(i);
                // j is declared outside the loop so it can be checked afterwards. It equals
                // rtn.size() only when the inner loop ran to the end without finding the pair.
                int j = 0;
                for (j = 0; j < rtn.size(); j++) {
                    HostGroupSecurityBean hgs = (HostGroupSecurityBean)rtn.get(j);
                    if (hg.getCtlNo() == hgs.getCtlNo()
                        && hg.getPortNo() == hgs.getPortNo()) {
                        break;
                    }
                }
                if (j >= rtn.size()) {
                    // The new bean carries only the controller and port numbers and the request
                    // locale; it serves as a lookup key that setHgs later replaces with the stored
                    // entry.
                    HostGroupSecurityBean hgs =
                        new HostGroupSecurityBean(getLocale(form.getRequest()));
                    hgs.setCtlNo(hg.getCtlNo());
                    hgs.setPortNo(hg.getPortNo());
                    rtn.add(hgs);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTargetPortList()", rtn);
        return (rtn);
    }

    /**
     * <pre>
     * [概要]
     * <br>ホストグループの初期化処理を実行する。
     * <br>[説明]
     * <br>指定ポートに属する対象ホストグループを初期化する。
     * </pre>
     *
     * @param hgBeans 対象のホストグループのList
     * @param portBean 初期化対象のHostGroupSecurityBean
     * @param localForm アクションフォームクラス
     * @throws jp.co.elbelio.rsd.snm.common.SNMException ホストグループの初期化に失敗した場合
     */
    private void doInitHg(List hgBeans, HostGroupSecurityBean portBean, BaseForm localForm)
        throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM,
            "doDeleteHg()",
            new Object[] { hgBeans, portBean, localForm });

        // ホストグループセキュリティが無効の場合はエラー
        if (!portBean.isHgsValid()) {
            // The security state is checked before any host group is touched, so a port with host
            // group security off is rejected without any change.
            throw new SNMException("DMEG32000B");
        }

        // 対象がある場合に実行
        if (hgBeans != null) {
            // Only host groups on this controller and port are passed on; those on other ports are
            // initialized when their own port comes round.
            List hgs = new ArrayList();

            for (int i = 0; i < hgBeans.size(); i++) {
                HostGroupBean hg = (HostGroupBean)hgBeans.get(i);
                if (hg.getCtlNo() == portBean.getCtlNo()
                    && hg.getPortNo() == portBean.getPortNo()) {
                    hgs.add(hg);
                }
            }

            // ホストグループの番号の配列を作成する
            int[] targetHgNo = new int[hgs.size()];
            // Host group numbers are copied in hgBeans order, so the controller receives them in
            // the sorted order set in doAction.
            for (int i = 0; i < hgs.size(); i++) {
                targetHgNo[i] = ((HostGroupBean)hgs.get(i)).getHgNumber();
            }

            // The controller call is skipped when no selected host group is on this port, so no
            // initialize request is sent with an empty number array.
            if (hgs.size() > 0) {
                getHgCtl(localForm).initHostGroups(
                    portBean.getCtlNo(), portBean.getPortNo(), targetHgNo, false);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "doDeleteHg()", null);
    }

    /**
     * <pre>
     * [概要]
     * <br>初期化に成功したポートを取得する。
     * <br>[説明]
     * <br>ポート名を「, 」で区切って連結する。
     * </pre>
     *
     * @param completePort 完了したポートのList
     * @return String 「, 」区切りの文字列を返す
     */
    private String getCompPort(List completePort) {

        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.CLASS_NM,
            "getCompPort()",
            new Object[] { completePort });

        // Joins names with ", " and puts no separator before the first. For example, ["0A", "1B",
        // "1C"] gives "0A, 1B, 1C", and an empty list gives "". Every element must be a String, or
        // the cast fails.
        StringBuffer temp = new StringBuffer("");
        for(int i = 0; i < completePort.size(); i++) {
            String port = (String)completePort.get(i);
            if ( i == 0 ) {
                temp.append(port);
            } else {
                temp.append(", ").append(port);
            }
        }

        String rtn = temp.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getCompPort()", rtn);
        return (rtn);
    }

}
