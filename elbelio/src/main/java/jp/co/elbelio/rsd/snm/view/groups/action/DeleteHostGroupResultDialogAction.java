/*
 * Deletes the host groups selected in the delete dialog, one controller call per port. checkParam
 * first calls chkLunManager. It then rejects a missing selection, and any entry whose decoded
 * controller, port or host group number is negative or whose host group number is 0. doAction
 * sorts the selection, turns each entry into a HostGroupBean, reduces them to one
 * HostGroupSecurityBean per controller and port pair, and calls deleteHostGroups once per port in
 * that order. If one port fails, the loop stops and the request gets a message naming that port
 * and the ports already done, plus the exception text. Otherwise resultCompleteAction reports
 * completion.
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
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.DeleteHostGroupResultDialogForm;
import jp.co.elbelio.str.diskarray.HGInfo;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ホストグループ削除を実行するクラス
 *
 */
public class DeleteHostGroupResultDialogAction extends AbstractHostGroupAction {

    /** 当クラスの FQDN */
    private final String CLASS_NM = this.getClass().getName();

    /** Delete Host Group画面タイトルキー */
    protected static final String TITLE_DELETEHG = "DeleteHostGroupDialog.Title";

    /** 終了メッセージ */
    private static final String MESID = "DeleteHostGroupDialog.Result.Message.Complete";

    /** 一部失敗時メッセージ */
    private static final String ERR_MESID1 = "DeleteHostGroupDialog.Result.Message.Error1";

    /** 一部失敗時メッセージ2 */
    private static final String ERR_MESID2 = "DeleteHostGroupDialog.Result.Message.Error2";

    /** 一部失敗時メッセージ3 */
    private static final String ERR_MESID3 = "DeleteHostGroupDialog.Result.Message.Error3";

    /** 一部失敗時メッセージ4 */
    private static final String ERR_MESID4 = "DeleteHostGroupDialog.Result.Message.Error4";

    /** メッセージ該当の情報がForwardされるキー */
    private static final String MESSAGE = "Message";

    /** エラーメッセージ該当の情報がForwardされるキー */
    private static final String ERR_MESSAGE = "errMessage";

    @Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, form});

    	// このクラスで利用するSNMExceptionのメッセージIDキー
    	final String MID_EX320002 = "DMEG320002";
    	final String MID_EX320001 = "DMEG320001";
    	final String MID_EX000008 = "DMEG000008";

    	// The cast requires a DeleteHostGroupResultDialogForm; doAction and getTitle rely on the
    	// same type.
    	DeleteHostGroupResultDialogForm dhgform = (DeleteHostGroupResultDialogForm)form;

    	// LUNManagerが有効か検証する
        chkLunManager(dhgform);

    	// 選択した情報を取得
    	String[] deleteInf = dhgform.getDeleteHG();

    	// A null selection is rejected with DMEG320002, after the dialog title has been set on the
    	// form.
    	if(deleteInf == null){
    	    form.setTitle(SNMMessageUtil.getLabel(TITLE_DELETEHG, this.getLocale(request)));
    	    throw new SNMException(MID_EX320002);
    	}

    	// 選択した情報より一部でもCTL,PORTが未取得の場合
    	for (int i = 0; i < deleteInf.length; i++){

    	    // 選択した情報よりHostGroupBeanを取得する
            HostGroupBean hgb = getHgBean(form, deleteInf[i]);

    	    // Entries are checked in order and the first bad one throws, so later entries are not
    	    // examined. A negative value in any of the three fields gives DMEG000008 before the
    	    // zero check is reached.
    	    if ((hgb.getCtlNo() < 0) || (hgb.getPortNo() < 0) || (hgb.getHgNumber() < 0)) {
    	            form.setTitle(SNMMessageUtil.getLabel(TITLE_DELETEHG, this.getLocale(request)));
        	    throw new SNMException(MID_EX000008);
    	    }

            // HostGroupNumberが0の場合
            if(hgb.getHgNumber() == 0) {
                // Host group number 0 is refused even though it passes the negative check; for
                // example, values 0, 1, 0 give DMEG320001.
                throw new SNMException(MID_EX320001);
            }
    	}
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * No permission check is made here; the method only logs entry and exit.
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});
     	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }

    @Override
    protected ActionForward doAction(
    								ActionMapping mapping,
    								BaseForm form,
    								HttpServletRequest request,
    								HttpServletResponse response,
    								Locale locale)
    								throws SNMException {

    	SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

    	DeleteHostGroupResultDialogForm dhgform = (DeleteHostGroupResultDialogForm)form;

    	// 選択した HostGroup情報
    	String[] deleteInf = dhgform.getDeleteHG();

    	// The sorted order decides the order in which beans are built, ports are discovered and
    	// deletions run.
    	String[] deleteTargetInfs = sortTargetData(deleteInf);

    	// 選択した情報よりHostGroupBeanを取得する
    	HostGroupBean hostGroupBean = null;
    	List<HostGroupBean> hgList = new ArrayList<HostGroupBean>();
    	for (int i = 0; i < deleteTargetInfs.length; i++){
    		// 選択した情報よりHostGroupBeanを取得する
    	    hostGroupBean = getHgBean(form, deleteTargetInfs[i]);

    	    if (hostGroupBean != null) {
    	    	hgList.add(hostGroupBean);
    	    }
    	}

    	// 既に処理が完了したポート一覧
    	List<String> completedPortList = new ArrayList<String>();
        HostGroupSecurityBean bean = null;

    	// 削除対象のポート一覧を取得
    	List portList = getTargetPortList(hgList, form);

    	if (portList != null) {
			for (int i = 0; i < portList.size(); i++) {

			    // ポート一覧からポートを１つ取り出す
			    bean = (HostGroupSecurityBean)portList.get(i);

			    // Each port gets its own delete call. A port processed before a later failure is
			    // not rolled back, which is why completedPortList is tracked for the message.
			    try{
					// ホストグループを削除
					doDeleteHg(hgList, bean, form);
			    } catch (SNMException e){
			        // The header is empty, so sb holds only the localized exception text and sb2
			        // starts with the first label.
			        String header = "";
			        StringBuffer sb = new StringBuffer(header);
			        sb.append(e.getMessage(locale));

			        StringBuffer sb2 = new StringBuffer(header);
                    // For example, a failure on port "1B" after "0A" completed gives ERR_MESID1 +
                    // "1B" + ERR_MESID2 + ERR_MESID3 + "0A" + ERR_MESID4. With nothing completed,
                    // the last three parts are left out.
                    sb2.append(SNMMessageUtil.getLabel(ERR_MESID1,locale));
                    sb2.append(bean.getPortName());
                    sb2.append(SNMMessageUtil.getLabel(ERR_MESID2,locale));

			        if (completedPortList.size() > 0) {
			            sb2.append(SNMMessageUtil.getLabel(ERR_MESID3,locale));
			            sb2.append(getCompPort(completedPortList));
			            sb2.append(SNMMessageUtil.getLabel(ERR_MESID4,locale));
			        }

			        request.setAttribute(MESSAGE, sb2.toString());
	                request.setAttribute(ERR_MESSAGE, sb.toString());

			        // A partial failure still goes to the "success" forward, with both messages on
			        // the request, rather than through resultCompleteAction.
			        ActionForward forward = mapping.findForward("success");
			        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
			        return forward;
			    }

			    // 完了したポート一覧に追加する
                completedPortList.add(bean.getPortName());
			}
    	}

    	// Reached only when every port's delete call returned normally, or when there were no
    	// ports to process.
    	ActionForward forward = resultCompleteAction(mapping, request, SNMMessageUtil.getLabel(MESID, locale));
    	SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
    	return forward;
    }

    /**
     * 選択したホストグループが属するポートの一覧を取得する
     * @param list 選択したホストグループ一覧
     * @param form フォーム
     * @return ポート一覧
     */
    private List getTargetPortList(List list, BaseForm form) {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTargetPortList()", new Object[]{list});

        // The result is never null; an empty or null input list yields an empty list.
        List targetPortList = new ArrayList();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // リスト１つ取り出し、どのポートに属するかHostGroupBeanから取得する
                HostGroupBean bean = (HostGroupBean) list.get(i);

                boolean portMatch = false;
                HostGroupSecurityBean data = null;

                // A linear scan looks for an existing entry with the same controller and port
                // numbers. For example, groups on (0,0), (0,0) and (1,0) yield two entries, (0,0)
                // then (1,0), in first-seen order.
                for (int count = 0; count < targetPortList.size(); count++) {
                    // 既にリストに存在するポート情報を１つ取得する
                    data = (HostGroupSecurityBean) targetPortList.get(count);

                    // ポートが同じであれば、追加しない
                    if ((bean.getCtlNo() == data.getCtlNo())
                            && (bean.getPortNo() == data.getPortNo())) {
                        portMatch = true;
                        break;
                    }
                }

                // ポートが一致しなかった場合、リストに追加
                if (!portMatch) {

                    // Only the controller and port numbers are set on the new port bean;
                    // doDeleteHg matches host groups on exactly these two values.
                    data = new HostGroupSecurityBean(getLocale(form.getRequest()));
                    data.setCtlNo(bean.getCtlNo());
                    data.setPortNo(bean.getPortNo());
                    targetPortList.add(data);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTargetPortList()", targetPortList);
        return targetPortList;
    }

    /**
     * ホストグループを削除する
     * @param list 選択したホストグループ一覧
     * @param portbean 対象ポート
     * @param form フォーム
     * @throws SNMException
     */
    private void doDeleteHg(List list, HostGroupSecurityBean portbean, BaseForm form) throws SNMException {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doDeleteHg()", new Object[]{list, portbean, form});

        HostGroupBean bean = null;
        List ctlPortList = new ArrayList();

        if (list != null) {
            // 選択状態のホストグループ一覧からportbeanで渡されたポートに紐づくホストグループを取り出す
            for (int i = 0; i < list.size(); i++) {
                bean = (HostGroupBean) list.get(i);
                // Picks the selected groups on this port; for example, groups 3 and 5 on (0,0)
                // become hgNum {3, 5}, in list order.
                if ((portbean.getCtlNo() == bean.getCtlNo())
                        && (portbean.getPortNo() == bean.getPortNo())) {
                    ctlPortList.add(bean);
                }
            }

            // ホストグループ番号配列をセットする
            int[] hgNum = new int[ctlPortList.size()];
            for (int i = 0; i < ctlPortList.size(); i++) {
                // リストからBeanを取り出す
                bean = (HostGroupBean) ctlPortList.get(i);
                hgNum[i] = bean.getHgNumber();
            }

            // ホストグループ一覧が存在した場合
            if (ctlPortList.size() > 0) {
                // ホストグループ削除
                getHgCtl(form).deleteHostGroups(
                			portbean.getCtlNo(),
                			portbean.getPortNo(),
                			hgNum,
                			false);
            }
        }
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doDeleteHg()", null);
    }

    /**
     * ホストグループBeanを取得
     * @param form フォーム
     * @param data 選択したホストグループ情報
     * @return ホストグループBean
     */
    private HostGroupBean getHgBean(BaseForm form, String data) {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHgBean()", new Object[]{form, data});

        // getHgValue decodes the selection string into an int array, read here as controller, port
        // and host group number at indices 0, 1 and 2.
        int[] hgValue = HostGroupActionUtility.getHgValue(data);
        int ctlNo = hgValue[0];
        int portNo = hgValue[1];
        int hgNumber = hgValue[2];

        // 表示用にホストグループBeanを作成する
        HostGroupBean hg = new HostGroupBean(ctlNo, portNo, hgNumber, new HGInfo(), getLocale(form.getRequest()));

    	// The bean wraps a default-constructed HGInfo, so only the three decoded numbers carry
    	// selection data.
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHgBean()", hg);
    	return hg;
    }

    /**
     * 完了したポート一覧の文字列を取得する
     * @param list 完了したポート一覧
     * @return カンマ区切りのポート一覧
     */
    private String getCompPort(List list) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCompPort()", new Object[]{list});

        StringBuffer portList = new StringBuffer("");
        for (int i = 0; i < list.size(); i++) {
            String port = (String) list.get(i);
            // The first port is written bare and later ones are prefixed with ", ". For example,
            // ["0A", "1B", "2C"] gives "0A, 1B, 2C", and an empty list gives "".
            if (i == 0) {
                portList.append(port);
            } else {
                portList.append(", ").append(port);
            }
        }
        String portStr = portList.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCompPort()", portStr);
        return portStr;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale) {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

		// ラベルを取得する
    	String title = SNMMessageUtil.getLabel(TITLE_DELETEHG, locale);

        String[] selectedHG = ((DeleteHostGroupResultDialogForm)form).getDeleteHG();
        // The same sortTargetData ordering as in doAction is applied before the port text is
        // derived.
        selectedHG = sortTargetData(selectedHG);

        String targetSpecify = getTargetTitlePort(selectedHG, form);

        // An empty target text leaves the plain label; otherwise the label and the target text are
        // joined with " - ".
        if (!targetSpecify.equals("")) {
            title = title + " - " + targetSpecify;
        }

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
    	return title;
    }

    /**
     * Fixed at false for this dialog.
     */
    @Override
	protected boolean isMainWindowFlg() {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
    	boolean flg = false;
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(flg));
    	return flg;
    }
}
