/*
 * Recovers the remote paths checked in the remote-path table and shows a completion dialog listing
 * each one. doAction reads the clicked row keys from the table context, builds one
 * RecoverRemotePathBean per key with the form's path value, and calls the replication controller
 * for each key in turn. It then refreshes the subsystem model and stores the icon, message and
 * result list as request attributes before forwarding to "success". getTitle uses the same path
 * value to pick the title and appends a target title built from the sorted checked keys.
 * checkParam and checkPermission only log.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RecoverRemotePathBean;
import jp.co.elbelio.rsd.snm.bean.ResultBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.RecoverRemotePathResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <br>
 * 
 *Replication - Set up - Recover Remote Path dialog<br>
 *Results dialog (completion)<br>
 */
public class RecoverRemotePathResultDialogAction extends ProcedureAction{

	/**
	 * Instance field read from the runtime class, so a subclass logs under its own name.
	 */
	private final String CLASS_NM = this.getClass().getName();


	/** Results dialog Title0 ResId */
	protected static final String TITLE0_RECOVERREMOTEPATH = "RecoverRemotePathResultDialog.title0";

	/** Results dialog Title1 ResId */
	protected static final String TITLE1_RECOVERREMOTEPATH = "RecoverRemotePathResultDialog.title1";

	/** Remote path list */
	private static final String LIST_REMOTEPATH = "RemotePathRemotePathList";

	/** Remote path list key */
	private static final String COLUMN_NO_ID = "otherSerialNo";

	/**
	 * This key and the two below name the request attributes the completion view reads; the
	 * strings must stay as they are, spelling included.
	 */
	private static final String KEY_RESULT_MSG = "resultMesssage";

	private static final String KEY_RESULT_LIST = "resultList";

	private static final String KEY_RESULT_ICON = "resultIcon";

	/**
	 *Value checking <br>
	 *@param request request
	 *@param form form
	 *@throws SNMException
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
	    throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
				new Object[] { form, request });
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()",
				void.class);
	}

	/**
	 *Access control <br>
	 *@param form form
	 *@throws SNMException
	 */
	@Override
	protected void checkPermission(BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}

	/**
	 *Recovers the checked remote paths and prepares the result list <br>
	 *
	 *@param mapping Action mapping
	 *@param form form
	 *@param request request
	 *@param response response
	 *@param locale locale
	 *@return アクションフォワード
	 *@throws SNMException
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
	                                 HttpServletResponse response, Locale locale)
	    throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
				new Object[] { mapping, form, request, response, locale });

		String unitId = form.getUnitName();
		// Zero selects the title0 label and message MSG918011; any other value selects title1 and
		// MSG918012, both here and in getTitle.
		int getpath = ((RecoverRemotePathResultDialogForm) form).getpath();
		SubsystemModel model = SubsystemController.getInstance()
		                                          .getSubsystemModel(form.getHssoToken(), unitId, locale);
		// Each key is the otherSerialNo column of a checked row in the RemotePathRemotePathList
		// table.
		String[] pvolIds = TableUtility.getTableContext(((RecoverRemotePathResultDialogForm) form).getTableContext(),
		                                                LIST_REMOTEPATH, COLUMN_NO_ID)
		                               .getCheckCondition().getClickedRowKeys();

		ReplicationController controller = model.getReplicationController(getLocale(request));

		String message = "";
		String topStr = SNMUrlResolver.getInstance().getImagePath();
		String resultIcon = topStr + "/" + "icn_info32.gif";
		String messageId = "";
		if(getpath == 0){
			messageId = "MSG918011";
		}else{
			messageId = "MSG918012";
		}
		message = SNMMessageUtil.getMessage(messageId, locale);

		List results = new ArrayList();

		// With no checked rows the loop never runs, yet the model is still refreshed and the
		// dialog shows an empty list.
		for (int i = 0; i < pvolIds.length; i++) {
			String s = pvolIds[i];

			RecoverRemotePathBean bean = new RecoverRemotePathBean(locale);

			bean.setPath(getpath);

			bean.setRemoteSerial(s);

			// Starts as the not-recovered label and changes to the recovered label only after
			// recoverRemotePathInfo returns; if that call throws, doAction ends and no attributes
			// are set.
			ResultBean resultBean = new ResultBean(SNMMessageUtil.getLabel(
					"RecoverRemotePathResultDialog.result.notrec", locale), bean);

			controller.recoverRemotePathInfo(bean, false);

			resultBean.setResult(SNMMessageUtil.getLabel(
					"RecoverRemotePathResultDialog.result.rec",	locale));

			results.add(resultBean);
		}

		// Runs once after the loop, not once per path.
		model.refreshAll();

		request.setAttribute(KEY_RESULT_ICON, resultIcon);

		request.setAttribute(KEY_RESULT_LIST, results);

		request.setAttribute(KEY_RESULT_MSG, message);

		ActionForward forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
		return forward;
	}


	/* (non-Javadoc)
	 * @see ProcedureAction#getTitle(BaseForm, java.util.Locale)
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form,locale});
		String messageId = "";
		String title = "";

		if(((RecoverRemotePathResultDialogForm) form).getpath() == 0){
			messageId = TITLE0_RECOVERREMOTEPATH;
		}else{
			messageId = TITLE1_RECOVERREMOTEPATH;
		}
		title = SNMMessageUtil.getLabel(messageId, locale);

		//list上でのcheckvalue
		String[] checkedRows = sortTargetData(TableUtility.getTableContext(
		        ((RecoverRemotePathResultDialogForm) form).getTableContext(),
		        LIST_REMOTEPATH, COLUMN_NO_ID).getCheckCondition().getClickedRowKeys());
		// An empty target title leaves the title unchanged; otherwise the result is "<title> -
		// <targets>".
		String targetTitle = getTargetTitle(checkedRows);
		if (!targetTitle.equals("")) {
			title = title + " - " + targetTitle;
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
		return title;
	}


	/**
	 * Always returns false; the method only logs around that constant.
	 */
	@Override
	protected boolean isMainWindowFlg(){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
		boolean flg = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", Boolean.valueOf(flg));
		return flg;
	}
}
