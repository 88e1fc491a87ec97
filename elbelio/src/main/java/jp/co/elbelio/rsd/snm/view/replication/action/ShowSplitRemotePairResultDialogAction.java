/*
 * Handles the result step of a dialog that splits the remote copy pairs the user selected on one
 * storage unit, and shows the outcome. doAction looks up every selected id through
 * getSelectedRemotePairList, requires all pairs to share one pair type, sorts them and splits them
 * one by one through the unit's ReplicationController. It stops at the first failure. When nothing
 * has been split yet, the exception propagates. Otherwise the error text and an error icon are
 * stored as request attributes for the "success" page. If the request already carries an input
 * error bean, the dialog is redrawn instead.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RemoteReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.SplitTrueCopyBean;
import jp.co.elbelio.rsd.snm.bean.SplitTrueCopyExtendedDistanceBean;
import jp.co.elbelio.rsd.snm.bean.ViewRemoteReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.RemoteReplicationUtility;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowSplitRemotePairResultDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowSplitRemotePairResultDialogAction extends ProcedureAction {

	// クラス名
	private final String CLASS_NAME = this.getClass().getName();
	
	// タイトルのラベル
	protected static final String TITLE_ID = "SplitRemotePairResultDialog.title";
	// 結果メッセージ設定用キー
	private static final String KEY_RESULT_MSG = "resultMesssage";
	// 結果アイコン設定用キー
	private static final String KEY_RESULT_ICON = "resultIcon";
	// 結果メッセージのラベル（スプリット動作正常）
	private static final String LABEL_RESULT_MSG = "SplitRemotePairResultDialog.Message";

	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		// Performs no parameter checks; it only writes start and end debug logs.
		String METHOD_NAME = "checkParam()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[] {request, form});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, void.class);
	}

	
	/**
	 * Builds one Object[] per id in form.getIds(), in id order, by asking
	 * ViewRemoteReplicationBean for that id's remote replication info through the unit's
	 * controller.
	 */
	private List getSelectedRemotePairList(ShowSplitRemotePairResultDialogForm form, Locale locale) throws SNMException {
		
		List ret = new ArrayList();
		String[] ids = form.getIds();
		ReplicationController replicationController = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getReplicationController(locale);
		
		for (int i=0; i<ids.length; i++) {
			Object[] objs = ViewRemoteReplicationBean.getRemoteReplicationInfo(ids[i], replicationController);
			// A single unknown id aborts the whole request before any pair is touched, so the
			// caller never gets a partial list.
			if (objs == null) {
				throw new SNMException("DMEG916009");
			} else {
				ret.add(objs);
			}
		}
		
		return ret;
	}
	
	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkPermission(BaseForm form) throws SNMException {
		// Performs no permission checks; it only writes start and end debug logs.
		String METHOD_NAME = "checkPermission()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[] {form});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, void.class);
	}

	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {

		String METHOD_NAME = "doAction()";
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, METHOD_NAME, new Object[] {mapping, form, request, response, locale});
		
		/**
		 * 1.コントローラ取得
		 * 2.パラメータからデータ取得
		 * 3.交互入力チェック
		 * 4.実行
		 * 5.成功メッセージの設定
		 */
		/* 1.コントローラ取得 */
		ShowSplitRemotePairResultDialogForm localForm = (ShowSplitRemotePairResultDialogForm)form;
		ReplicationController replicationController = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getReplicationController(locale);
		
		
		/* 2.パラメータからデータ取得 */
		List pairRepInfoList = getSelectedRemotePairList(localForm, getLocale(request));
		
		
		/* 3.交互入力チェック */
		int pairType = -1;
		
		// Element 0 of each info array is the pair type, which chooses the split call below. A
		// mixed selection such as types 1, 1, 0 fails at the third entry and throws before
		// anything runs. An empty list skips the check and leaves pairType at -1.
		if (pairRepInfoList.size()>0) {
			// 分散か同期か判定
			pairType = ((Integer)(((Object[])pairRepInfoList.get(0))[0])).intValue();
			boolean isSame = true;
			for (int i=1; i<pairRepInfoList.size(); i++) {
				if (((Integer)(((Object[])pairRepInfoList.get(i))[0])).intValue() != pairType) {
					isSame = false;
					break;
				}
			}
			// すべてのペアが同じタイプでない場合エラー
			if (!isSame)
			{
				throw new SNMException("DMEG916035");
			}
		}
		
		
		
		// エラーがない場合
		if(getInputErrorBean(request)==null) {
			/* 4.実行 */
			String accessibility = localForm.getAccessibility();
			// A missing accessibility value becomes an empty string, so convertStringToUIntValue
			// never receives null.
			if (accessibility == null) {
				accessibility = "";
			}

			// PairInfoリストをソート
			RemoteReplicationUtility.sortPairInfo(pairRepInfoList);
		
			// 異常フラグ
			boolean isError = false;
			// Set once any pair has split without an exception. It decides whether a later failure
			// is rethrown or reported on the result page.
			boolean isExec = false;
			// Never reassigned, so every pair is formed with an empty pair name.
			String pairName = "";
			String remoteSerial = "";
			int pLUN, sLUN, state;
			
			// 結果メッセージ
			String warnMsg = "";
			
			
			// 選択されたペアを一つずつ実行
			for (int i=0; i<pairRepInfoList.size(); i++) {
				Object[] pairInfoArray = (Object[])pairRepInfoList.get(i);
				// Info layout used here: 1 is one LUN, 2 is the other LUN, 4 is the pair state and
				// 5 is the remote serial.
				pLUN = ((Integer)pairInfoArray[1]).intValue();
				sLUN = ((Integer)pairInfoArray[2]).intValue();
				state = ((Integer)pairInfoArray[4]).intValue();
				remoteSerial = (String)pairInfoArray[5];
				
				// 形成情報
				RemoteReplicationBaseInfoBean bean = new RemoteReplicationBaseInfoBean(locale);
				// Division and pair-set flag are fixed at 1 for every pair in this dialog.
				bean.setSetDivision(1);
				bean.setPairSetFlag(1);
				bean.setPairName(pairName);
				// The state decides which LUN is sent as the P-VOL. For example, with pLUN 10 and
				// sLUN 20, state 0 gives P-VOL 10 and pair 20, while any other state gives P-VOL
				// 20 and pair 10.
				try {
					// Pvol,Pairのセットは状態情報を元にJavaBeanに登録
					if (state == 0) {
						bean.setPvolLUN(pLUN);
						bean.setPairLUN(sLUN);
					} else {
						bean.setPvolLUN(sLUN);
						bean.setPairLUN(pLUN);
					}
			
					// スプリット
					if (pairType == 1) {
						// Type 1 uses the extended-distance split bean with cascade fixed at 1.
						// The bean also carries the access restriction parsed from accessibility
						// and the pair's remote serial.
						SplitTrueCopyExtendedDistanceBean splitBean = new SplitTrueCopyExtendedDistanceBean(locale);
						splitBean.setAccessRestrict(StringTools.convertStringToUIntValue(accessibility));
						splitBean.setCascadeVvol(1);	// カスケード固定
						splitBean.setRemoteSerial(remoteSerial);
						replicationController.splitTrueCopyExtendedDistancePair(bean, splitBean, true);

					} else if (pairType == 0) {
						// Type 0 uses the plain split bean with forced read/write fixed at 0, plus
						// the same access restriction and remote serial.
						SplitTrueCopyBean splitBean = new SplitTrueCopyBean(locale);
						splitBean.setAccessRestrict(StringTools.convertStringToUIntValue(accessibility));
						splitBean.setForcedRW(0);											// 強制RW 固定
						splitBean.setRemoteSerial(remoteSerial);
						replicationController.splitTrueCopyPair(bean, splitBean, true);
					}
						
					
					// 実行フラグON
					isExec = true;
					
				} catch (SNMException e) {
					// For example, with three pairs: if the first fails, the exception reaches the
					// caller. If the second fails, the first stays split, the third is never
					// tried, and the error is shown on the result page.
					isError = true;
					// 一組も処理されてない場合
					if (!isExec) {
						throw e;
					}
					// The message is the localized error label, a blank line, and then the
					// exception's localized message.
					StringBuffer msg = new StringBuffer();
					msg.append(SNMMessageUtil.getLabel("SplitRemotePairResultDialog.ErrMsg", locale));
					msg.append("\n");
					msg.append("\n");
					msg.append(e.getMessage(locale));
					warnMsg = msg.toString();
					// ループを終了する
					break;
				}
			}
				
		
			/*
			 * エラーが発生した場合
			 * 		-> 警告メッセージを表示
			 * 
			 * エラーでない場合
			 * 		-> 完了メッセージを表示
			 */
			String resultStr = "";
			// The info icon and completion label are used only when no pair failed. Otherwise
			// warnMsg keeps the error text built in the catch block.
			String image_path = SNMUrlResolver.getInstance().getImagePath();
			String image = "";
			if (isError) {
				image = image_path + "/" + "icn_err32.gif";
			} else {
				warnMsg = SNMMessageUtil.getLabel(LABEL_RESULT_MSG, locale);
				image = image_path + "/" + "icn_info32.gif";
			}
			request.setAttribute(KEY_RESULT_ICON, image);
			request.setAttribute(KEY_RESULT_MSG, warnMsg);
			
			// タイトルを設定
			form.setTitle(form.getTitle() + localForm.getTitleStr());
			
			// 完了表示へ
			ActionForward ret = mapping.findForward("success");
			SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, METHOD_NAME, ret);
			return ret;
			
	
		// エラーがある場合
		} else {
			
			// リクエスト属性にフォームの値設定し、所定のページに遷移させる
			(new ShowSplitRemotePairDialogAction()).doActionHelper(mapping, form, request, response, locale);
			// Input errors skip execution entirely. ShowSplitRemotePairDialogAction.doActionHelper
			// refills the request from the form, and the "redraw" forward then shows the input
			// dialog again.
			ActionForward ret = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "doAction", ret);
			return ret;
		}
	}

	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
	protected String getTitle(BaseForm form, Locale locale) {	
		// Returns only the localized dialog title. doAction later appends the form's title string
		// to the form title.
		String METHOD_NAME = "getTitle()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[] {form, locale});
		StringBuffer title = new StringBuffer();
		title.append(SNMMessageUtil.getLabel(TITLE_ID, locale));
		String ret = title.toString();
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, ret);
		return ret;
	}
	
	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
	 */
	protected boolean isMainWindowFlg() {
		String METHOD_NAME = "isMainWindowFlg()";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, null);
		// Always false for this dialog.
		boolean ret = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, new Boolean(ret));
		return ret;
	}
}
