/*
 * Deletes the CHAP users chosen in the confirmation step and reports the outcome in a result
 * dialog. doAction takes the ids held in ChapDialogForm, resolves them to CHAPUserBean objects and
 * sets control flag 2 on each. It then hands them to executeOperation, which groups the users by
 * iSCSI port and calls the controller once per port in sorted port-name order. The first failing
 * port stops the loop, and the outcome is left on the request as errFlg and completeMessage.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.CHAPUserBean;
import jp.co.elbelio.rsd.snm.bean.ISCSIPortBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ChapDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowDeleteChapUserResultDialogAction extends AbstractChapDialogAction {
	
	//--------------------
	// インスタンス変数
	//--------------------
	/**
	 * クラス名
	 */
	private final String CLASS_NAME = this.getClass().getName();
	/**
	 * タイトル文字列キー
	 */
	private static final String TITLE_KEY = "DeleteChapUserDialog.title";
	//--------------------
	// コンストラクタ
	//--------------------
	/**
	 * デフォルトコンストラクタ
	 */
	public ShowDeleteChapUserResultDialogAction() {
		// なにもしない
	}

	/**
	 * 業務処理実行メソッド<br>
	 *
	 *
	 * @param mapping マッピング
	 * @param baseForm 画面フォーム
	 * @param request リクエスト
	 * @param response レスポンス
	 * @param locale Locale情報
	 * @return ActionForward 遷移先情報
	 */
	protected ActionForward doAction(ActionMapping mapping, 
			BaseForm baseForm, 
			HttpServletRequest request, 
			HttpServletResponse response, 
			Locale locale) throws SNMException {
		
		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NAME, "doAction()",
				new Object[]{mapping, baseForm, request, response,locale});
		
		ChapDialogForm chapForm = (ChapDialogForm)baseForm;
		String[] ids =chapForm.getIds();
		// Unlike the confirmation step, the ids come from the form itself. A null or empty array
		// ends the request with DMEG000008 before anything is changed.
		if( ids== null || ids.length<1){
			throw new SNMException("DMEG000008");
		}

		List userList = getSelectedUsers(ids,baseForm);
		// 削除対象として制御フラグを設定
		for( int i=0; i<userList.size(); i++ ){
			CHAPUserBean user = (CHAPUserBean) userList.get(i);
			user.setCtrlFlag(2);
		}
		
//		削除処理実行
		ISCSIController ctl = getISCSICtl(baseForm, locale);
		// Deletion runs before the title is adjusted, so an SNMException that escapes
		// executeOperation also skips modifyDialogTitle.
		executeOperation(userList, ctl, chapForm);

		// タイトル
		modifyDialogTitle(userList, chapForm);

		ActionForward fwd = mapping.findForward("success");
		
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NAME, "doAction()", fwd);
		return fwd;
	}


	private void executeOperation(List userList, ISCSIController ctl, BaseForm form)
	throws SNMException 
	{		
		List ports = ctl.getISCSIPortInfo();
		if( ports == null ){
			throw new SNMException("DMEG000008");
		}
		
//		ポート情報でHashMapを作成
		HashMap map = new HashMap();
		// Every reported port gets an empty bucket first. A user whose port name matches none of
		// them is then caught below with DMEG000008 before any deletion starts.
		for( int i=0; i<ports.size(); i++ ){
			ISCSIPortBean port = (ISCSIPortBean)ports.get(i);
			map.put(port.getPortName(), new ArrayList());
		}

//		ポート名ごとに削除対象ユーザをHashMapに分配
		for( int i=0; i<userList.size(); i++ ){
			CHAPUserBean user = (CHAPUserBean)userList.get(i);
			List chapList = (List)map.get(user.getPortName());
			if( chapList == null ){
				throw new SNMException("DMEG000008");
			}
			chapList.add(user);
		}
		
		
//		ポート名ごとに削除を実行
		boolean errFlg = false;
		String msg = new String();
		Locale locale = getLocale(form.getRequest());

		List successPorts = new ArrayList();
		String[] portNames =
			sortTargetData((String[])map.keySet().toArray(new String[0]));
		for( int i=0; i<portNames.length; i++ ){
			List chapList = (List)map.get(portNames[i]);
			// Ports with no selected users get no controller call.
			if( chapList.size() > 0 ){
				CHAPUserBean user1st = (CHAPUserBean)chapList.get(0);
				try{
					ctl.setCHAPUser(chapList, true);
					successPorts.add(user1st.getPortName());
				}catch( SNMException se ){
					errFlg = true;
					StringBuffer msgBuf = new StringBuffer();
					msgBuf.append(SNMMessageUtil.getLabel(
							"DeleteChapUserResultDialog.message.err1", locale));
					msgBuf.append(user1st.getPortName());
					msgBuf.append(SNMMessageUtil.getLabel(
							"DeleteChapUserResultDialog.message.err2", locale));

					// Example: with ports A and B done and C failing, the text is err1, C, err2,
					// then err3, "A, B", err4, a blank line and the exception text. The inner loop
					// puts a comma after every name but the last.
					if( successPorts.size() > 0 ){
						msgBuf.append(SNMMessageUtil.getLabel(
								"DeleteChapUserResultDialog.message.err3", locale));
						for( int j=0; j<successPorts.size()-1; j++ ){
							msgBuf.append(successPorts.get(j)).append(", ");
						}
						msgBuf.append(successPorts.get(successPorts.size()-1));
						msgBuf.append(SNMMessageUtil.getLabel(
								"DeleteChapUserResultDialog.message.err4", locale));
					}

					msgBuf.append("\n\n");
					msgBuf.append(se.getMessage(locale));

					msg = msgBuf.toString();
					// Stops at the first failing port, so later ports are not attempted and
					// earlier deletions are not undone here.
					break;
				}
			}
		}

		
		// 処理結果をリクエストに設定
		if( ! errFlg ){
			msg = SNMMessageUtil.getLabel(
					"DeleteChapUserResultDialog.message", locale);
		}
		// errFlg is stored as the string "true" or "false", not as a Boolean.
		form.getRequest().setAttribute("errFlg", Boolean.toString(errFlg));
		form.getRequest().setAttribute("completeMessage", msg);
	}


	/**
	 * タイトル取得メソッド<br>
	 * <p>
	 * ダイアログのタイトルを返却する。<br>
	 * </p>
	 *
	 * @param baseForm 画面フォーム
	 * @param locale Locale情報
	 * @return String タイトル文字列
	 * @throws SNMException 
	 */
	protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle",
				new Object[]{baseForm, locale});
		
		String title = SNMMessageUtil.getLabel(TITLE_KEY, locale);
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);
		return title;		
	}

}
