/*
 * Handles the result step of a dialog that swaps the remote copy pairs the user selected on one
 * storage unit. doAction first validates the ids and rejects an empty or mixed-type selection. It
 * sorts the pairs, fetches each pair's property to get its group number and remote serial, and
 * swaps the pairs in order. It stops at the first failure and rethrows that failure if nothing has
 * been swapped yet. Without the option license, only the first sorted pair is processed. The
 * message and icon are stored as request attributes for the "success" forward.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RemoteReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.RemoteReplicationPropertyBean;
import jp.co.elbelio.rsd.snm.bean.SwapTrueCopyBean;
import jp.co.elbelio.rsd.snm.bean.SwapTrueCopyExtendedDistanceBean;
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
import jp.co.elbelio.rsd.snm.view.replication.form.ShowSwapRemotePairResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 交換完了画面のアクションクラスです。<br>
 *
 */
public class ShowSwapRemotePairResultDialogAction extends ProcedureAction {

	private final String CLASS_NAME = this.getClass().getName();

	// タイトルのラベル情報
	private static final String KEY_TITLE = "SwapRemotePairResultDialog.title";
	
	// メインウィンドウフラグ
	private static final boolean MAIN_WINDOW = false;
	
	// 結果メッセージ設定用キー
	private static final String KEY_RESULT_MSG = "resultMesssage";
	
	// 結果アイコン設定用キー
	private static final String KEY_RESULT_ICON = "resultIcon";
	
	// 結果メッセージのラベル（交換動作正常）
	private static final String LABEL_RESULT_MSG = "SwapRemotePairResultDialog.Message";
	
	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) {
		// Performs no checks; it only writes start and end debug logs.
		String METHOD_NAME = "checkParam";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[]{form, request});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, void.class);
	}
	
	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkPermission(BaseForm form) {
		// Performs no permission checks; it only writes start and end debug logs.
		String METHOD_NAME = "checkPermission";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[]{form});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, void.class);
	}
	
	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {
		
		String METHOD_NAME = "doAction";
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, METHOD_NAME, new Object[]{mapping, form, request, response, locale});
		
		// FORM取得
		ReplicationController replicationController = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getReplicationController(locale);
		ShowSwapRemotePairResultDialogForm localForm = (ShowSwapRemotePairResultDialogForm)form;
		String ids[] = localForm.getIds();
		
		// タイトルパラメータ取得
		String title = localForm.getTitleStr();

		// 存在チェック
		List pairInfoList = new ArrayList();
 
		// Every id must resolve to a non-empty info array. One failure throws before any swap, so
		// the list is either complete or the request is rejected.
		for (int i=0; i<ids.length; i++) {
			// チェックを行いPairInfoを取得
			Object[] pairInfo = ViewRemoteReplicationBean.getRemoteReplicationInfo(ids[i], replicationController);
			if (pairInfo == null || pairInfo.length<1) {
				throw new SNMException("DMEG916034");
			} else {
				pairInfoList.add(pairInfo);
			}
		}
		
		/* 交互入力チェック */
		if(pairInfoList.size()>0) {
			// 分散か同期か判定
			int pType = ((Integer)(((Object[])pairInfoList.get(0))[0])).intValue();
			// Element 0 of each array is the pair type. Mixed types throw, so the per-pair type
			// read in the loop below is the same for every element.
			boolean isSame = true;
			for (int i=1; i<pairInfoList.size(); i++) {
				if (((Integer)(((Object[])pairInfoList.get(i))[0])).intValue() != pType) {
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
		
		// リモートペアが1つも選択されていない場合
		if (pairInfoList.size() < 1) {
			// This is reached only when the form supplied no ids, because each id either adds an
			// entry or throws.
			throw new SNMException("DMEG916009");
		}
		
		// PairInfoリストをソート
		RemoteReplicationUtility.sortPairInfo(pairInfoList);

		// 異常フラグ
		boolean isError = false;
		// Stays false until one pair swaps without an exception. A failure before that point is
		// rethrown rather than shown as a partial result.
		boolean isExec = false;
		int pLUN, sLUN, state;
		
		// 結果メッセージ
		String warnMsg = "";
		
		//ライセンスチェック
        boolean enableTrueCopy = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getOptionLicenseController(locale).isEnableTrueCopy();
		
		// 実行
		for (int i=0; i<pairInfoList.size(); i++) {
			Object[] pairInfoArray = (Object[])pairInfoList.get(i);
			// Info layout used here: 0 is the type, 1 and 2 are the LUNs, and 4 is the state.
			int pairType = ((Integer)pairInfoArray[0]).intValue();
			pLUN = ((Integer)pairInfoArray[1]).intValue();
			sLUN = ((Integer)pairInfoArray[2]).intValue();
			state = ((Integer)pairInfoArray[4]).intValue();
			
			// 形成情報
			RemoteReplicationBaseInfoBean bean = new RemoteReplicationBaseInfoBean(locale);
			// TrueCopyライセンスの有無で設定区分を切り替える
			if(enableTrueCopy) {
				// With the license, division 1 is used and the whole list is processed. Without
				// it, division 0 is used and the loop stops after the first pair.
				bean.setSetDivision(1);
			} else {
				bean.setSetDivision(0);
			}
			
			// The state swaps the LUN roles exactly as in the split dialog: state 0 makes pLUN the
			// P-VOL, and any other state makes sLUN the P-VOL.
			bean.setPairSetFlag(1);

			// Pvol,Pairのセットは状態情報を元に形成情報Beanにセット
			if (state == 0) {
				bean.setPvolLUN(pLUN);
				bean.setPairLUN(sLUN);
			} else {
				bean.setPvolLUN(sLUN);
				bean.setPairLUN(pLUN);
			}
			// The group number is left unset here and filled in from the property lookup inside
			// the try block.
			bean.setCtgValid(true);
			bean.setCtgSetFlag(0);
			bean.setPairName("");
			
			try {
				// The lookup uses the unswapped pLUN and sLUN from the info array. A null result
				// is turned into an SNMException, so it follows the same rethrow-or-report path as
				// a failed swap.
				RemoteReplicationPropertyBean properyBean = replicationController.getRemoteReplicationProperty(pairType, pLUN, sLUN);
				
				// 存在しない場合エラー
				if (properyBean == null) {
					throw new SNMException("DMEG916009");
				}
				bean.setCtgNo(properyBean.getCtgNo());
				
				// 交換
				if (pairType == 0) {
					// Type 0 uses the plain swap bean and type 1 uses the extended-distance bean.
					// Both take the remote serial from the property, not from the info array.
					SwapTrueCopyBean swapBean = new SwapTrueCopyBean(locale);
					swapBean.setRemoteSerial(properyBean.getRemoteSerial());
					replicationController.swapTrueCopyPair(bean, swapBean, true);
				} else if (pairType == 1) {
					SwapTrueCopyExtendedDistanceBean swapBean = new SwapTrueCopyExtendedDistanceBean(locale);
					swapBean.setRemoteSerial(properyBean.getRemoteSerial());
					replicationController.swapTrueCopyExtendedDistancePair(bean, swapBean, true);
				}
				
				// 実行フラグON
				isExec = true;
			} catch (SNMException e) {
				isError = true;
				// 一組も処理されてない場合
				if (!isExec) {
					throw e;
				}
				// The message is the localized swap error label, a blank line, and then the
				// exception's localized message.
				StringBuffer msg = new StringBuffer();
				msg.append(SNMMessageUtil.getLabel("SwapRemotePairResultDialog.ErrMsg", locale));
				msg.append("\n");
				msg.append("\n");
				msg.append(e.getMessage(locale));
				warnMsg = msg.toString();
				// ループを終了する
				break;
			}
			
			// TrueCopyライセンスが無効の場合は最初のペアのみ処理
			if (!enableTrueCopy) {
				// This runs only after a successful swap, so without the license at most one pair
				// is ever swapped.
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
		String image_path = SNMUrlResolver.getInstance().getImagePath();
		String image = "";
		// The completion label replaces warnMsg only when no pair failed. After a partial failure,
		// the page shows the error icon with the built message.
		if (isError) {
			image = image_path + "/" + "icn_err32.gif";
		} else {
			warnMsg = SNMMessageUtil.getLabel(LABEL_RESULT_MSG, locale);
			image = image_path + "/" + "icn_info32.gif";
		}
		request.setAttribute(KEY_RESULT_ICON, image);
		request.setAttribute(KEY_RESULT_MSG, warnMsg);
		
		// タイトルを設定
		form.setTitle(form.getTitle() + title);
		
		ActionForward ret = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, METHOD_NAME, ret);
		return ret;
	}
	
	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		// Returns only the localized title. doAction appends the form's title string to the form
		// title.
		String METHOD_NAME = "getTitle";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[] {form, locale});
		StringBuffer title = new StringBuffer();
		title.append(SNMMessageUtil.getLabel(KEY_TITLE, locale));
		String ret = title.toString();
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME, ret);
		return ret;
	}
	
	
	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
	 */
	protected boolean isMainWindowFlg() {
		String METHOD_NAME = "isMainWindowFlg";
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, METHOD_NAME, new Object[]{});
		// Always false, taken from MAIN_WINDOW.
		boolean ret = MAIN_WINDOW;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, METHOD_NAME,Boolean.toString(MAIN_WINDOW));
		return ret;
	}
}
