/*
 * Submits the SimpleDR wizard: doAction reads the LU rows checked in the step-3 table context,
 * sorts them and converts each key to an integer pair LU number. It then packs those numbers, the
 * remote array ID, the path-creation flag and the port interface into a SimpleDRParamBean. The
 * bean is passed to requestTaskAction under TASKID_SIMPLE_DR, the processing messages are set, and
 * the "success" forward is returned. The other overrides give AsyncTaskAction the wizard title,
 * logo title and error forward key, and leave parameter and permission checks empty.
 */
package jp.co.elbelio.rsd.snm.view.wizard.simpledr.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SimpleDRParamBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.SimpleDRWizardUtility;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.form.ShowSimpleDRWizardForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 概要説明 </br>
 * SimpleDRウィザードのタスク実行アクション<br>
 * <br>
 */
public class SimpleDRWizardTaskAction extends AsyncTaskAction {

	/**
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
	@Override
	protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {
		// The title is built by SimpleDRWizardUtility from the form and the locale.
		return SimpleDRWizardUtility.getTitle(baseForm, locale);
	}

	@Override
	protected boolean isMainWindowFlg() {
		return false;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction#getErrorForwardKey()
	 */
	@Override
	protected String getErrorForwardKey() {
		// This is a Struts forward name, so it has to match a forward defined in the action
		// mapping configuration.
		return "simpleDRWizardError";
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction#getLogoTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
	@Override
	protected String getLogoTitle(BaseForm form, Locale locale)
			throws SNMException {
		return SimpleDRWizardUtility.getLogoTitle(form, locale);
	}

	/**
	 * FC選択時にリモートIPアドレスとして設定する値
	 */
	private static final String SET_RMTPATH_FC_IPADDRESS = "0.0.0.0";

    /** このクラスの名前 */
    private final String CLASS_NM = this.getClass().getName();


    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
            throws SNMException {
        // 特になし
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        // 特になし
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.AsyncTaskAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response,
            Locale locale) throws SNMException {

        // Logs entry with every argument, and is paired with the end log written just before the
        // return.
        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "doAction", new Object[] {
                        mapping, form, request, response, locale });

        // The cast requires the mapping to bind this action to ShowSimpleDRWizardForm; any other
        // form type raises ClassCastException here.
        ShowSimpleDRWizardForm actionForm = (ShowSimpleDRWizardForm) form;

        // 4ページ目をロードする
        actionForm.setStepNo(4);

        // テーブルからユーザが選択したLUのコンテキストを取得する
        String context = actionForm.getAvailableLUTableContext();

        // クリックされたキーの取得
        String[] selectedKeys = TableUtility.getTableContext(
                context,
                "SimpleDRWizardStep3_AvailableLUList",
                "luNo"
                ).getCheckCondition().getClickedRowKeys();
        // A null key array aborts with DMEG530009 before any task is requested; an empty non-null
        // array passes and yields an empty pair list.
        if (selectedKeys == null) {
            throw new SNMException("DMEG530009");
        }
        // ソートします。
        selectedKeys = sortTargetData(selectedKeys);

        // 選択されたLU番号をペアLUNリストにする
        List pairLUNList = new ArrayList();
        // Each key is the luNo value of a checked row, e.g. keys {"3","10"} become Integer 3 and
        // Integer 10 in sorted order.
        for (int i = 0; i < selectedKeys.length; i++) {
            int pairLUN = StringTools.convertStringToUIntValue(selectedKeys[i]);
            // A result of -1 is treated as a failed conversion, so one bad key aborts the whole
            // request and no partial list is sent.
            if (pairLUN == -1) {
                throw new SNMException("DMEG000007");
            }
            pairLUNList.add(new Integer(pairLUN));
        }

        // リモート、ローカル情報をわたす
        String remoteArrayID = actionForm.getRemoteArrayID();
        // Both IP fields are read for either interface but are only copied into the bean on the
        // iSCSI branch.
        String remoteAdd1 = actionForm.getRemoteIPAdd0();
        String remoteAdd2 = actionForm.getRemoteIPAdd1();
        boolean isPathSetup = actionForm.isPathSetFlg();

        SimpleDRParamBean paramBean = new SimpleDRParamBean();

        paramBean.setRemoteArrayId(remoteArrayID);
        paramBean.setPairLUNList(pairLUNList);
        paramBean.setCreatePath(isPathSetup);

        // iSCSIの場合
        if (actionForm.isSelectISCSI()) {
            paramBean.setRemoteIPAddress0(remoteAdd1);
            paramBean.setRemoteIPAddress1(remoteAdd2);
            // portFlg takes the form's bit constants, where PORT_IF_ISCSI is 1 and PORT_IF_FIBRE
            // is 2.
            paramBean.setPortFlg(ShowSimpleDRWizardForm.PORT_IF_ISCSI);
        } else {
            // FC
            paramBean.setPortFlg(ShowSimpleDRWizardForm.PORT_IF_FIBRE);
            paramBean.setRemoteIPAddress0(SET_RMTPATH_FC_IPADDRESS);
            paramBean.setRemoteIPAddress1(SET_RMTPATH_FC_IPADDRESS);
        }


        // タスク実行リクエスト
        requestTaskAction(
            request,
            (AsyncTaskForm) form,
            AsyncTaskController.TASKID_SIMPLE_DR,
            paramBean
        );

        // メッセージの設定
        request.setAttribute("processingMsg", SNMMessageUtil.getMessage("MSG530003", locale));
        // descMsg is set to an empty string, so the page always receives a defined value for it.
        request.setAttribute("descMsg", "");

        // 成功
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);

        // The "success" forward must exist in the mapping, or findForward returns null.
        return forward;

    }

}
