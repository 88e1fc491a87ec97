/*
 * Handles the submit of the iSCSI target create/edit dialog: it checks the form, then for each
 * selected controller port creates or renames the target, binds the chosen hosts as initiators,
 * maps LUs and writes the target options through an ISCSIController. checkParam stores input
 * errors on the request, and doAction reads them back to decide between redrawing the dialog and
 * running doMainResult. doMainResult stops at the first failing step and puts per-port result
 * beans and a composed error message into request attributes. With no failure it passes a
 * completion message to resultCompleteAction. Initiator binding goes through makeInitiatorSetting,
 * which flags each existing initiator and numbers the new ones before at most one setInitiator
 * call per port.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetOptionBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.bean.ViewCreateTargetResultBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateTargetDialogForm;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInfo;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action for the create/edit result step; it reuses the dialog support of
 * ShowEditTargetDialogAction (form helpers, controller access, option and mapping lists) and
 * overrides the check, permission, title and execute hooks.
 */
public class CreateTargetResultDialogAction extends ShowEditTargetDialogAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();


	/** タイトルキー */
	private static final String TITLE_ID = "CreateTargetDialog.Title.Create";

	/** 実行結果メッセージキー */
    // MSG:ポート単位のターゲットの作成に成功しました。
    private static final String RESMES_CREATE = "CreateTargetDialog.Result.Message.Complete.Create";
    /**
     * Label key for the completion message when doMainResult runs with doEdit true; RESMES_CREATE
     * is used otherwise.
     */
    private static final String RESMES_EDIT = "CreateTargetDialog.Result.Message.Complete.Edit";

	/** メインエラーメッセージIDトップ */
    protected final static String MESID_TOP = "MessageTop";
    /** メインエラーメッセージ1(Create) */
    protected final static String MES_ERR_CREATE1 = "CreateTargetDialog.Result.Message.Create.Top1.0";
    /** メインエラーメッセージ2(Create) */
    protected final static String MES_ERR_CREATE2 = "CreateTargetDialog.Result.Message.Create.Top2.0";
    protected final static String MES_ERR_EDIT1 = "CreateTargetDialog.Result.Message.Create.Top1.1";
    protected final static String MES_ERR_EDIT2 = "CreateTargetDialog.Result.Message.Create.Top2.1";

    /**
     * Host-assignment failure prefix, used when assignHosts throws for a port.
     */
    protected final static String MES_ERR_AHOSTS1 = "CreateTargetDialog.Result.Message.Create.Top1.2";
    protected final static String MES_ERR_AHOSTS2 = "CreateTargetDialog.Result.Message.Create.Top2.2";
    /**
     * LU-mapping failure prefix, used when assignLu throws.
     */
    protected final static String MES_ERR_ALU1 = "CreateTargetDialog.Result.Message.Create.Top1.3";
    protected final static String MES_ERR_ALU2 = "CreateTargetDialog.Result.Message.Create.Top2.3";
    /**
     * Option failure prefix, also used when the controller refresh before setTgOption throws.
     */
    protected final static String MES_ERR_OPT1 = "CreateTargetDialog.Result.Message.Create.Top1.4";
    protected final static String MES_ERR_OPT2 = "CreateTargetDialog.Result.Message.Create.Top2.4";
    /**
     * MES_ERR_SUB1/SUB2 wrap the status string of the failing port's result bean; the resulting
     * text is appended after the top message.
     */
    protected final static String MES_ERR_SUB1 = "CreateTargetDialog.Result.Message.Create.Top3";
    protected final static String MES_ERR_SUB2 = "CreateTargetDialog.Result.Message.Create.Top4";

    /** メインエラーメッセージIDミドル */
    protected final static String MESID_MID = "MessageMiddle";
    /** コントロールテーブルID */
    protected final static String LIST_CREDTG_RESULT = "CreateTGResultsList";
    /** リクエストキー:実処理対象リスト */
    protected final static String RESULT_LIST = "resultsList";
    /** テーブルコンテキストキー */
    protected final static String KEY_TABLE_CREDTG_RESULT = "createTgResultsTableContext";

    /**
     * {@inheritDoc}
     */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

		// Validation order: LUN settings, target number, alias, manual iSCSI name, then ports; all
		// input errors are collected in one list so the dialog can show them together.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "checkParam()", new Object[]{request, form});

		// フォーム
		ShowCreateTargetDialogForm theForm = (ShowCreateTargetDialogForm)form;
		// エラー情報
		List errList = new ArrayList();
		// 値に依存しない入力値判定 LUN
		chkLunManager(form);
		// 値に依存しない入力値判定 TG
		errList = chkTgNo(errList, theForm);
		// Alias
		String alias = theForm.getTargetAlias();
		// A missing alias is treated as a system error (exception), not as an input error shown on
		// the dialog.
		if (alias == null) {
			throw new SNMException("DMEG000008");
		}
		// A true result from chkName counts as an invalid alias.
		if (chkName(alias, true)) {
			// MSG:Aliasの入力値が不正です。
			SNMInputErrorBean err = new SNMInputErrorBean(getLocale(request),
					"DMEG330014", null, "CreateTargetDialog.Contents.Label.Alias");
			// Each input error records the message ID and the label key of the offending field.
			errList.add(err);
		}
		// ターゲット名モード取得
		String tgNameMode = theForm.getTargetNameMode();
		// ターゲットモードがmanualの場合
		if (tgNameMode != null && tgNameMode.equals("manual")) {
			// ターゲット名
			String tgName = theForm.getTargetName();
			// ターゲット名チェック
			String errChk = chkISCSINameLocalTG(tgName);
			// ターゲット名チェックでエラーが発生した場合
			if (errChk != null) {
				// メッセージ：Nameの入力値が不正です。
				SNMInputErrorBean err = new SNMInputErrorBean(getLocale(request),
						errChk, null, "CreateTargetDialog.Contents.Label.Name");
				// The iSCSI name is checked only in "manual" name mode; in any other mode a
				// default name is generated later, so the typed name is ignored.
				errList.add(err);
			}
		}

		// 値に依存しない入力値判定 Port
		errList = chkPort(errList, theForm);
		// エラーを設定
		setInputErrorBean(request, errList);

		// The list stored by setInputErrorBean is the one doAction later fetches with
		// getInputErrorBean.
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "checkParam()", errList);
	}

	/**
	 * Target名が有効な値かどうかチェックする
	 * @param tgName 入力されたTG名
	 * @return メッセージID
	 */
	protected String chkISCSINameLocalTG(String tgName) {
		// Returns null for a valid name, DMEG330005 for a malformed eui/iqn name, and DMEG330021
		// when the prefix cannot be recognised.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "chkISCSINameLocalTG()", new Object[]{tgName});

		// 戻り値
		String msgID = null;
		// null
		if (tgName == null) {
			// MSG:Nameの入力値が不正です。
			msgID = "DMEG330005";
			// A null name gets the same "invalid" ID as a malformed one.
			SNMMgrLogger.printMethodEndDebugLevelLog(
					CLASS_NM, "chkISCSINameLocalTG()", msgID);
			// Early return keeps substring below from running on null.
			return msgID;
		}
		// 先頭4文字が何かも判別できない場合はエラー
		if (tgName.length() < "eui.".length()) {
			// MSG:Nameを識別できません。
			msgID = "DMEG330021";
			// Names shorter than 4 characters (the length of "eui.") cannot carry a prefix; e.g.
			// "iq" returns DMEG330021.
			SNMMgrLogger.printMethodEndDebugLevelLog(
					CLASS_NM, "chkISCSINameLocalTG()", msgID);
			// Returning here guarantees that substring(0, 4) below is in range.
			return msgID;
		}
		// Target NameがEUIかIqnかチェックする
		String euiOrIqn = tgName.substring(0,"eui.".length());
		// 待ちかけた初期文字列の場合チェックする
		if (euiOrIqn.equals("eui.")) {
			// Only the part after "eui." is passed to chkEuiName; a true result marks the name
			// invalid.
			if (chkEuiName(tgName.substring("eui.".length()))) {
				// MSG:Nameの入力値が不正です。
				msgID = "DMEG330005";
			}
		} else if (euiOrIqn.equals("iqn.")) {
			// A bare "iqn." with nothing after it is rejected without calling chkIqnName.
			if (tgName.length() == "iqn.".length()) {
				// MSG:Nameの入力値が不正です。
				msgID = "DMEG330005";
			} else {
				// Unlike the eui branch, chkIqnName receives the full name including the "iqn."
				// prefix.
				if (chkIqnName(tgName)) {
					// MSG:Nameの入力値が不正です。
					msgID = "DMEG330005";
				}
			}
		} else {
			// MSG:Nameを識別できません。
			msgID = "DMEG330021";
		}

		// Any other prefix, e.g. "abc.def", falls through to DMEG330021 at this point.
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "chkISCSINameLocalTG()", String.valueOf(msgID));
		// msgID stays null only when the eui or iqn check passed.
		return msgID;
	}

    /**
     * {@inheritDoc}
     */
	@Override
	protected void checkPermission(BaseForm form) throws SNMException {

		// No permission check is made for this action; only entry and exit are logged.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "checkPermission()", new Object[]{form});

		// 処理なし

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "checkPermission()", null);
	}

    /**
     * {@inheritDoc}
     */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {

		// Entry point after checkParam; input errors found there decide the branch.
		SNMMgrLogger.printMethodStartMsgLevelLog(
				CLASS_NM, "doAction()",
				new Object[]{mapping, form, request, response, locale});

		// エラー情報を取得する
		List inputErrorList = getInputErrorBean(request);
		// fwd is always assigned in one of the two branches below.
		ActionForward fwd = null;
		// エラーが存在する場合
		if (!inputErrorList.isEmpty()) {
			// With input errors the dialog is rebuilt through doCreate and redrawn, so no
			// controller change is made.
			doCreate(mapping, form, request, response, locale);
			// フォワードを設定
			fwd = mapping.findForward("redraw");
		// エラーが無い場合
		} else {
			// doEdit is false here, so this action always runs the create path; the edit path is
			// reached only by callers passing true.
			fwd = doMainResult(mapping, form, request, response, locale, false);
		}

		// Logs the chosen forward at message level, unlike the debug-level logs elsewhere.
		SNMMgrLogger.printMethodEndMsgLevelLog(
				CLASS_NM, "doAction()", fwd);
		// Returns "redraw" on input errors, otherwise whatever doMainResult chose.
		return fwd;
	}

	/**
	 * ターゲットの操作の実処理を行う
	 * @param mapping ActionMapping
	 * @param form formオブジェクト
	 * @param request httpリクエスト
	 * @param response httpレスポンス
	 * @param locale ロケール
	 * @param doEdit true:編集を実行する
	 * @return ActionForward
	 * @throws SNMException MSSC例外
	 */
	protected ActionForward doMainResult(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response, Locale locale, boolean doEdit)
			throws SNMException {

		// Runs create or edit per selected port in the order target, hosts, LUs, options, and
		// stops the whole loop at the first failure, so at most one port's failure is reported.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "doMainResult()",
				new Object[]{mapping, form, request, response, locale, String.valueOf(doEdit)});

		// ターゲット実処理結果Beanリスト
		List resList = new ArrayList();
		// フォームBean
		ShowCreateTargetDialogForm theForm = (ShowCreateTargetDialogForm)form;
		// メインエラーメッセージ(Top)
		StringBuffer topErrMes = new StringBuffer("");
		// サブエラーメッセージ(Topの後ろに連結)
		StringBuffer teiErrMes = new StringBuffer("");
		// Holds the exception message of the failing step; it stays empty if nothing fails.
		String lowMes = "";
        // 選択されたポートリスト取得
		List portList = getSelPortList(theForm, null, true);
		// TG番号
		int tgNumber = ISCSIActionUtility.getValue(theForm.getTargetNumber());
		// エラーフラグ
		boolean errFlg = false;
		// このターゲットが存在するか
		boolean isExistTg = false;
		// 取得した既存ターゲット
		TargetBean tgBean = null;
		// MSSCのオブジェクト取得
		ISCSIController ctrl = getIsCtl(theForm);
		// 全ターゲット設定保持領域
		List tgList = new ArrayList();
		// 全ターゲット設定取得
		tgList = ctrl.getTargetsAll();

		// Create/Editの時によって、ホスト設定ありなしが変わるが。
		boolean withHost = true;
		// Creation always assigns hosts; editing assigns hosts only when the form's isTgs flag is
		// set.
		if (doEdit) {
			// With withHost false in edit mode, a port whose target does not yet exist makes the
			// loop throw DMEG000008.
			withHost = theForm.isTgs();
		}

		// LU設定あり・なし
		boolean withLu = theForm.isMapping();

		// tgList was fetched once before this loop, so existence checks compare against the state
		// before any change made here.
		for (int i = 0; i < portList.size(); i++) {
			// ターゲット単位のポート
        	TargetSecurityBean tgSecBean = (TargetSecurityBean)portList.get(i);
        	// このターゲットが存在するか
        	isExistTg = false;
        	// ターゲット新規作成時
        	if (!doEdit) {
        		// TG実処理
    			try {
    				// Create mode: a failure here breaks the loop before any result bean is added
    				// for this port.
    				execCreateTg(theForm, tgSecBean, locale);
    			} catch (SNMException e) {
    				// errFlg switches the final forward to the error result list.
    				errFlg = true;
    				// CTL-No
    				int ctlno = tgSecBean.getCtlNo();
    				// Port-No
    				int portno = tgSecBean.getPortNo();
    				// メイン エラーメッセージ 保存(Top)
    				topErrMes.append(SNMMessageUtil.getLabel(MES_ERR_CREATE1, locale));
    				// The port name sits between the two label parts, so the message names the
    				// port that failed.
    				topErrMes.append(DTTarget.getPortNoName(ctlno, portno, locale));
    				// Earlier ports keep the status-0 beans they already added, so the result list
    				// shows which ports succeeded before the failure.
    				topErrMes.append(SNMMessageUtil.getLabel(MES_ERR_CREATE2, locale));
    				// メイン エラーメッセージ 保存(Middle)
    				lowMes = e.getMessage(locale);
    				// Leaving the loop here also skips host, LU and option steps for this and all
    				// later ports.
    				break;
    			}
        	// ターゲット編集時
        	} else {
        		// TGこのターゲットが既に存在するか確認する
        		tgBean = getExistTg(theForm, tgSecBean, tgList, locale);
        		// A target with the same CTL, port and target number counts as existing.
        		if (tgBean != null) {
        			// isExistTg is reset at the top of each iteration, so it reflects only the
        			// current port.
        			isExistTg = true;
        		} else if (!withHost) {
        			// アロケーションもなくの場合はシステムエラー
        			throw new SNMException("DMEG000008");
        		}
        		// Existing targets are renamed in place; missing ones are created as in create
        		// mode.
        		if (isExistTg) {
        			//ターゲットが既に存在する場合、ターゲットのリネームの実処理
        			try {
        				// execRenTg changes the TargetBean taken from tgList and sends it to
        				// changeTarget.
        				execRenTg(theForm, tgSecBean, tgBean, locale);
        			} catch (SNMException e) {
        				// Rename failures, like creation failures, add no result bean for the
        				// failing port.
        				errFlg = true;
        				// CTL-No
        				int ctlno = tgSecBean.getCtlNo();
        				// Port-No
        				int portno = tgSecBean.getPortNo();
        				// メイン エラーメッセージ 保存(Top)
        				topErrMes.append(SNMMessageUtil.getLabel(MES_ERR_EDIT1, locale));
        				// Uses the edit labels so the message says the rename, not a creation,
        				// failed.
        				topErrMes.append(DTTarget.getPortNoName(ctlno, portno, locale));
        				// The closing half of the edit message pair.
        				topErrMes.append(SNMMessageUtil.getLabel(MES_ERR_EDIT2, locale));
        				// メイン エラーメッセージ 保存(Middle)
        				lowMes = e.getMessage(locale);
        				// Stops processing every remaining port.
        				break;
        			}
        		} else {
        			// ターゲットが存在しない場合、TGの実処理
        			try {
        				// In edit mode a port without the target gets a fresh target with the same
        				// settings as create mode.
        				execCreateTg(theForm, tgSecBean, locale);
        			} catch (SNMException e) {
        				// Reported with the create labels, because a target was being created even
        				// in edit mode.
        				errFlg = true;
        				// CTL-No
        				int ctlno = tgSecBean.getCtlNo();
        				// Port-No
        				int portno = tgSecBean.getPortNo();
        				// メイン エラーメッセージ 保存(Top)
        				topErrMes.append(SNMMessageUtil.getLabel(MES_ERR_CREATE1, locale));
        				// Same port-name placement as in the other failure messages.
        				topErrMes.append(DTTarget.getPortNoName(ctlno, portno, locale));
        				// Closing half of the create message pair.
        				topErrMes.append(SNMMessageUtil.getLabel(MES_ERR_CREATE2, locale));
        				// メイン エラーメッセージ 保存(Middle)
        				lowMes = e.getMessage(locale);
        				// Stops the loop, as for every other failure.
        				break;
        			}
        		}

        	}

			// アロケーション設定あり
			if (withHost) {
				// EMSG:ホストの割り当てが正常に完了しませんでした。
	        	// MessageTop時
        		// EMSG:ターゲットの編集は一部完了しましたが、ホストの再割り当てに失敗しました。
				try {
					// Host assignment runs only after the target exists on this port, because the
					// initiators are bound to its target number.
					assignHosts(theForm, tgSecBean, locale);
				} catch (SNMException e) {
					// From here on the target itself was done, so a result bean with a non-zero
					// status is added for this port.
					errFlg = true;
					// CTL-No
    				int ctlno = tgSecBean.getCtlNo();
    				// Port-No
    				int portno = tgSecBean.getPortNo();
    				// メイン エラーメッセージ 保存(Top)
    				topErrMes.append(SNMMessageUtil.getLabel(MES_ERR_AHOSTS1, locale));
    				// Port name between the host-failure label parts.
    				topErrMes.append(DTTarget.getPortNoName(ctlno, portno, locale));
    				// Closing half of the host-failure message.
    				topErrMes.append(SNMMessageUtil.getLabel(MES_ERR_AHOSTS2, locale));
    				// メイン エラーメッセージ 保存(Middle)
    				lowMes = e.getMessage(locale);
    				// リクエスト設定
    				int resType;

					// Status depends on whether the target was renamed (existing) or newly
					// created: 6 for existing, 3 for new.
					if (isExistTg) {
						// Existing target, host step failed.
						resType = 6;
					} else {
						// New target, host step failed.
						resType = 3;
					}
    				// サイドテーブルリストに追加
    				ViewCreateTargetResultBean r = new ViewCreateTargetResultBean(tgSecBean.getCtlNo(),
    						tgSecBean.getPortNo(), tgNumber, resType, locale);
    				// The sub-message wraps the bean's status text, so it matches the row shown in
    				// the result table.
    				teiErrMes.append(SNMMessageUtil.getLabel(MES_ERR_SUB1, locale));
    				// getStatusString is derived from the resType passed to the bean.
    				teiErrMes.append(r.getStatusString());
    				// Closing half of the sub-message.
    				teiErrMes.append(SNMMessageUtil.getLabel(MES_ERR_SUB2, locale));
    				//　リストに追加
    				resList.add(r);
    				// 保存して戻る
    				break;
				}
			}
			// LUN割り当て設定あり
			if (withLu) {
				// EMSG:LUNの割り当てが正常に完了しませんでした。
	        	// MessageTop時
        		// EMSG:ターゲットの編集は一部完了しましたが、LUNの再割り当てに失敗しました。
				try {
					// LU mapping runs after host assignment, so a failure here means the target
					// and its host step are already done for this port.
					assignLu(theForm, tgSecBean, locale);
				} catch (SNMException e) {
					// Status for LU failure: with hosts, 5 for an existing target and 2 for a new
					// one; without hosts, 6.
					errFlg = true;
					// CTL-No
    				int ctlno = tgSecBean.getCtlNo();
    				// Port-No
    				int portno = tgSecBean.getPortNo();
    				// メイン エラーメッセージ 保存(Top)
    				topErrMes.append(SNMMessageUtil.getLabel(MES_ERR_ALU1, locale));
    				// Port name between the LU-failure label parts.
    				topErrMes.append(DTTarget.getPortNoName(ctlno, portno, locale));
    				// Closing half of the LU-failure message.
    				topErrMes.append(SNMMessageUtil.getLabel(MES_ERR_ALU2, locale));
    				// メイン エラーメッセージ 保存(Middle)
    				lowMes = e.getMessage(locale);
    				// リクエスト設定
    				int resType;
					// ホスト割り当てを行った場合
					if (withHost) {
						// Existing versus new target decides between 5 and 2.
						if (isExistTg) {
							// Existing target, hosts done, LU step failed.
							resType = 5;
						} else {
							// New target, hosts done, LU step failed.
							resType = 2;
						}
					// ホスト割り当てを行っていない場合
					} else {
						// No host step was run; this happens only in edit mode with isTgs false.
						resType = 6;
					}
    				// サイドテーブルリストに追加
    				ViewCreateTargetResultBean r = new ViewCreateTargetResultBean(tgSecBean.getCtlNo(),
    						tgSecBean.getPortNo(), tgNumber, resType, locale);
    				// Same sub-message pattern as the host failure.
    				teiErrMes.append(SNMMessageUtil.getLabel(MES_ERR_SUB1, locale));
    				// Status text of the bean built just above.
    				teiErrMes.append(r.getStatusString());
    				// Closing half of the sub-message.
    				teiErrMes.append(SNMMessageUtil.getLabel(MES_ERR_SUB2, locale));
    				//　リストに追加
    				resList.add(r);
    				// 保存して戻る
    				break;
				}

			}
			// オプション設定更新
			try {
				// After a mapping change the controller data for this port is refreshed first; a
				// refresh failure is reported as an option failure.
				if (withLu) {
					// マッピング設定更新されたリセット
					getIsCtl(theForm).refresh(tgSecBean.getCtlNo(), tgSecBean.getPortNo());
				}
    			// ターゲットのオプション設定更新する
    			setTgOption(theForm, tgSecBean, locale);
			} catch (SNMException e) {
				// Option-step status: with hosts, existing gives 4 with LUs or 5 without, new
				// gives 1 with LUs or 2 without; without hosts it is 7 with LUs, 6 without.
				errFlg = true;
				// CTL-No
				int ctlno = tgSecBean.getCtlNo();
				// Port-No
				int portno = tgSecBean.getPortNo();
				// メイン エラーメッセージ 保存(Top)
				topErrMes.append(SNMMessageUtil.getLabel(MES_ERR_OPT1, locale));
				// Port name between the option-failure label parts.
				topErrMes.append(DTTarget.getPortNoName(ctlno, portno, locale));
				// Closing half of the option-failure message.
				topErrMes.append(SNMMessageUtil.getLabel(MES_ERR_OPT2, locale));
				// メイン エラーメッセージ 保存(Middle)
				lowMes = e.getMessage(locale);
				// リクエスト設定
				int resType;
				// ホスト割り当てを行った場合
				if (withHost) {
					// Existing target with hosts assigned.
					if (isExistTg) {
						// LUN割り当ても行った場合
						if (withLu) {
							// Existing target, hosts and LUs done, options failed.
							resType = 4;
						} else {
							// Existing target, hosts done, no LU step, options failed.
							resType = 5;
						}
					} else {
						// LUN割り当ても行った場合
						if (withLu) {
							// New target, hosts and LUs done, options failed.
							resType = 1;
						} else {
							// New target, hosts done, no LU step, options failed.
							resType = 2;
						}
					}
				// ホスト割り当てを行っていない場合
				} else {
					// LUN割り当てを行った場合
					if (withLu) {
						// No host step, LUs done, options failed.
						resType = 7;
					} else {
						// Neither host nor LU step ran, options failed.
						resType = 6;
					}
				}
				// サイドテーブルリストに追加
				ViewCreateTargetResultBean r = new ViewCreateTargetResultBean(tgSecBean.getCtlNo(),
						tgSecBean.getPortNo(), tgNumber, resType, locale);
				// Same sub-message pattern as the earlier steps.
				teiErrMes.append(SNMMessageUtil.getLabel(MES_ERR_SUB1, locale));
				// Status text for the option-failure bean.
				teiErrMes.append(r.getStatusString());
				// Closing half of the sub-message.
				teiErrMes.append(SNMMessageUtil.getLabel(MES_ERR_SUB2, locale));
				//　リストに追加
				resList.add(r);
				// 保存して戻る
				break;
			}

			// サイドテーブルリストに追加
			resList.add(new ViewCreateTargetResultBean(tgSecBean.getCtlNo(),
					tgSecBean.getPortNo(), tgNumber, 0, locale));
        }
        // エラーフラグが立っている場合
        ActionForward fwd = null;
        // Any failure sends the result table and messages to the "success" forward; only a run
        // with no failure goes to the completion page.
        if (errFlg) {
        	// The table context comes from the form's stored context, for the CreateTGResultsList
        	// table keyed by "portName".
        	TableContext table = TableUtility.getTableContext(
        			theForm.getCreateTgResultsTableContext(), LIST_CREDTG_RESULT,
        			"portName");
        	// テーブルコンテキストにセットする
        	table.setNumberOfAllRows(resList.size());
        	// テーブルリスト
        	request.setAttribute(RESULT_LIST, resList);
        	// テーブルコンテキスト
        	request.setAttribute(KEY_TABLE_CREDTG_RESULT, table);
        	// メイン エラーメッセージをセット
        	request.setAttribute(MESID_TOP, topErrMes.append(teiErrMes).toString());
        	// Middle message is the exception text of the single failing step.
        	request.setAttribute(MESID_MID, lowMes);
        	// 元の操作
        	if (doEdit) {
        		// Tells the result page which operation produced the results.
        		request.setAttribute("moveType", "EDIT");
        	} else {
        		// Create mode marker for the result page.
        		request.setAttribute("moveType", "CREATE");
        	}

        	// 処理結果リストへ移動
        	fwd = mapping.findForward("success");
		// ターゲットが正常設定された場合
        } else {
        	// メッセージを作成
			String resMes;
			// ターゲットの編集完了
			if (doEdit) {
				// Edit completion message.
				resMes = SNMMessageUtil.getLabel(RESMES_EDIT, locale);
			// ターゲットの新規作成完了
			} else {
				// Create completion message.
				resMes = SNMMessageUtil.getLabel(RESMES_CREATE, locale);
			}
	        //ターゲットの作成に成功したのでiSCSI情報表示は再表示します。
			fwd = resultCompleteAction(mapping, request, resMes);
        }

		// Exit log records the chosen forward.
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "doMainResult()", fwd);
		// Returns either the "success" result forward or the one from resultCompleteAction.
		return fwd;
	}

	/**
	 * データベース内にMSSCのTGがすでに存在するかを確認する
	 * @param theForm フォームBean
	 * @param tgSecBean 一個ポートのターゲット設定
	 * @param tgList  登録済のTGリスト
	 * @param locale ロケールto get target name
	 * @return 存在しているTG or null
	 * @throws SNMException SNMExceptionを投げる場合
	 */
	private TargetBean getExistTg(ShowCreateTargetDialogForm theForm,
			TargetSecurityBean tgSecBean, List tgList, Locale locale)
			throws SNMException {

		// Linear search over tgList for the first entry with the same CTL-No, Port-No and target
		// number; returns null when none matches or tgList is empty.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "isExistTg()", new Object[]{theForm, tgSecBean, tgList, locale});

		// 取得した既存ターゲット
		TargetBean ret = null;

		// CTL-No
		int ctlno = tgSecBean.getCtlNo();
		// Port-No
		int portno = tgSecBean.getPortNo();
		// TG番号
		int tgn = ISCSIActionUtility.getValue(theForm.getTargetNumber());

		// Every candidate must match all three keys; a CTL/port match alone is not enough.
		for (int i = 0; i < tgList.size(); i++) {
			// Entries are cast to TargetBean, so tgList must hold only TargetBean objects.
			TargetBean tgBean =	(TargetBean)tgList.get(i);
        	// 設定のCTL-No,Port-Noが一致しているかチェック
        	if ((tgBean.getCtlNo() == ctlno) && (tgBean.getPortNo() == portno)) {
        		// TG番号が一致している場合
            	if (tgBean.getTgNumber() == tgn) {
            		// 取得した既存ターゲット
            		ret = tgBean;
            		// The first match wins; later duplicates are ignored.
            		break;
    			}
        	}
		}

		// Exit log under the name "isExistTg()".
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "isExistTg()", ret);
		// A null result makes doMainResult create the target or throw, depending on withHost.
		return ret;
	}

	/**
	 * ターゲットの作成の実処理　(ターゲットのリネームは行わない)
	 * @param theForm フォームBean
	 * @param tgSecBean 一個ポートのターゲット設定
	 * @param locale ロケール
	 * @throws SNMException SNMExceptionを投げる場合
	 */
	private void execCreateTg(ShowCreateTargetDialogForm theForm,
			TargetSecurityBean tgSecBean, Locale locale) throws SNMException {

		// Builds a new TargetBean from an empty DFiSCSITargetInfo with the form's alias and an
		// iSCSI name, and passes it to addTarget; no rename of an existing target is done here.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "execCreateTg()", new Object[]{theForm, tgSecBean, locale});

		// CTL-No
		int ctlno = tgSecBean.getCtlNo();
		// Port-No
		int portno = tgSecBean.getPortNo();
		// TG番号
		int tgn = ISCSIActionUtility.getValue(theForm.getTargetNumber());
		// DBの設定
		DFiSCSITargetInfo tgInfo = new DFiSCSITargetInfo();
		// TGの設定を作る
		TargetBean tgBean = new TargetBean(ctlno, portno, tgn, tgInfo, locale);
		// Aliasを設定
		tgBean.setTargetName(theForm.getTargetAlias());
		// ローカル名が変更します
		if (theForm.isChangeISCSIName()) {
			// With the change flag set, getISCSIName picks the typed name in manual mode or the
			// default name otherwise.
			tgBean.setIscsiName(getISCSIName(ctlno, portno, tgn, theForm));
		} else {
			// Without the change flag the default name for this CTL, port and target number is
			// used.
			tgBean.setIscsiName(getDefaultISCSIName(ctlno, portno, tgn, theForm));
		}

		// 認証方式はNONEに設定
		tgBean.setAuthmethod(3);
		// 相互認証を行わない
		tgBean.setAuth(0);
		// User name and secret are blanked together with the authentication settings above.
		tgBean.setUserName("");
		// Empty secret, matching the empty user name.
		tgBean.setSecret("");
		// ターゲットの作成する
		ISCSIController ctrl = getIsCtl(theForm);
		// Creates the target through the controller; a failure propagates as SNMException to
		// doMainResult's catch.
		ctrl.addTarget(tgBean, false);

		// Exit log; nothing is returned.
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "execCreateTg()", null);
	}

	/**
	 * ローカル名を取得する
	 * @param ctlno CTL-No
	 * @param portno Port-No
	 * @param tgn TGn
	 * @param theForm formデータ
	 * @return ISCSI名
	 * @throws SNMException 例外
	 */
	private String getISCSIName(int ctlno, int portno, int tgn, ShowCreateTargetDialogForm theForm) throws SNMException {

		// Returns the typed target name in "manual" mode, otherwise the same default name as
		// getDefaultISCSIName.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "execCreateTg()", new Object[]{theForm});

		// 戻るローカル名
		String ret;
		// A null mode is treated like any non-manual mode.
		String tgNameMode = theForm.getTargetNameMode();
		// ターゲットモードがmanualの場合
		if (tgNameMode != null && tgNameMode.equals("manual")) {
			// 入力された名前を設定する
			ret = theForm.getTargetName();
		} else {
			// Non-manual modes fall back to the generated default.
			ret = getDefaultISCSIName(ctlno, portno, tgn, theForm);
		}

		// Exit log with the chosen name.
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "execCreateTg()", ret);
		// In manual mode the value is the one already checked by chkISCSINameLocalTG in
		// checkParam.
		return ret;
	}

	/**
	 * ターゲットのリネーム
	 * @param theForm フォームBean
	 * @param tgSecBean 一個ポートのターゲット設定
	 * @param tgBean すでに存在するターゲット
	 * @param locale ロケールto get target name
	 * @throws SNMException SNMExceptionを投げる場合
	 */
	private void execRenTg(ShowCreateTargetDialogForm theForm, TargetSecurityBean tgSecBean, TargetBean tgBean, Locale locale) throws SNMException {
		// Renames an existing target: the alias is always replaced, the iSCSI name only when the
		// change flag is set, and the changed bean is sent to changeTarget.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "execRenTg()", new Object[]{theForm, tgSecBean, locale});

		// Changes the TargetBean held in the tgList from doMainResult.
		tgBean.setTargetName(theForm.getTargetAlias());

		// ローカル名が変更します
		if (theForm.isChangeISCSIName()) {
			// Uses the bean's own CTL, port and target number, which equal the form's values
			// because getExistTg matched on them.
			tgBean.setIscsiName(getISCSIName(tgBean.getCtlNo(), tgBean.getPortNo(), tgBean.getTgNumber(), theForm));
		}

		// ターゲットのリネームを行う
		ISCSIController ctrl = getIsCtl(theForm);
		// Without the change flag the existing iSCSI name is sent unchanged.
		ctrl.changeTarget(tgBean, false);
		// Exit log; errors propagate to doMainResult.
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "execRenTg()", null);
	}

	/**
	 * 既存ホストに設定された場合
	 * @param theForm フォームBean
	 * @param tgSecBean 一個ポートのターゲット設定
	 * @param locale ロケールto get msg
	 * @throws SNMException SNMExceptionを投げる場合
	 */
	protected void assignHosts(ShowCreateTargetDialogForm theForm, TargetSecurityBean tgSecBean, Locale locale) throws SNMException {
		// Binds the selected hosts on this port to the target: the selected initiators are merged
		// with the port's current ones, and the full result is sent in one setInitiator call.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "assignHosts()", new Object[]{theForm, tgSecBean, locale});

		// CTL-No
		int ctlno = tgSecBean.getCtlNo();
		// Port-No
		int pno = tgSecBean.getPortNo();
		// TG番号
		int tgn = ISCSIActionUtility.getValue(theForm.getTargetNumber());
		// 選択された全ホストリスト
		List selInitList = getPortInitiator(getAhostList(theForm), ctlno, pno);
        // このポートの全イニシエーター
        ISCSIController ctrl = getIsCtl(theForm);
        // Current initiators of this port from the controller; the selection list is compared with
        // them by row ID.
        List iniList = ctrl.getInitiators(ctlno, pno);

        // A null result is handled as a port with no initiators yet.
        if (iniList == null) {
        	// With an empty current list every selected host becomes a new initiator.
        	iniList = new ArrayList();
        }
    	// 選択されたInitiatorの追加と、ターゲットoffのターゲットに新しく
        List setIniList = makeInitiatorSetting(iniList, selInitList, ctlno, pno, tgn, theForm);
    	// 実処理(if need to set initiator)
    	if (setIniList.size() > 0) {
    		 // The list includes all current initiators plus the new ones, so the call is skipped
    		 // only when the port has none and none were selected.
    		 ctrl.setInitiator(setIniList, false);
    	}

		// Exit log; nothing is returned.
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "assignHosts()", null);
	}

	/**
	 * Port単位でportが一致しているinitiatorを取得する
	 * @param iniList List < InitiatorBean >
	 * @param ctlno CTL-No
	 * @param pno Port-No
	 * @return Port単位でまとまったInitiator一覧
	 */
	private List getPortInitiator(List iniList, int ctlno, int pno) {
		// Keeps only the initiators whose CTL-No and Port-No both match; a null input returns an
		// empty list.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "getPortInitiator()", new Object[]{iniList, String.valueOf(ctlno), String.valueOf(pno)});

		// 戻すList < InitiatorBean >
		List portIniList = new ArrayList();

        // Null-safe: a null list gives an empty result instead of an exception.
        if (iniList != null) {
        	// イニシエータのループ
        	for (int i = 0; i < iniList.size(); i++) {
        		// Entries must be InitiatorBean objects.
        		InitiatorBean iniBean = (InitiatorBean)iniList.get(i);
        		// もし前ターゲットが一致している場合に戻すリストに追加
        		if (ctlno == iniBean.getCtlNo() && pno == iniBean.getPortNo()) {
        			// Order of the input list is kept.
        			portIniList.add(iniBean);
        		}
        	}
        }

	    // Exit log with the filtered list.
	    SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "getPortInitiator()", portIniList);
	    // Always a new list, even when empty.
	    return portIniList;
	}


	/**
	 * Initiatorごとに設定状態を調べる
	 * @param allInitList 全INITIATOR :current settings
	 * @param newInitList 選択された INITIATOR List (after CTL or PORT is fixed)
	 * @param ctlNo CTLNo
	 * @param portNo portナンバー
	 * @param tgNumber target number
	 * @param theForm Form
	 * @return List < InitiatorBean >
	 * @throws SNMException 例外を投げる
	 */
	private List makeInitiatorSetting(List allInitList, List newInitList, int ctlNo, int portNo, int tgNumber,
		ShowCreateTargetDialogForm theForm) throws SNMException {
		// Two steps: updateInitiatorSetting flags the current initiators and leaves only unmatched
		// selections, then addInitiatorSetting numbers those and merges them in.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "makeInitiatorSetting()", new Object[]{allInitList, newInitList,
						String.valueOf(ctlNo), String.valueOf(portNo), String.valueOf(tgNumber)});

		// Tgに紐づくinitiators settings
		List[] updatedLists = updateInitiatorSetting(allInitList, newInitList, tgNumber);
		// 新しく設定するinitiators
		List setInitList = addInitiatorSetting(
				updatedLists[0], updatedLists[1], ctlNo, portNo, tgNumber, theForm);

		// Exit log with the merged list.
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "makeInitiatorSetting()", setInitList);
		// The returned list is the one assignHosts sends to setInitiator.
		return setInitList;
	}



	/**
	 * 全selectしたカとペアにある物だけがこのターゲットに紐づけられる
	 * @param iniList 全INITIATOR :current settings
	 * @param selList 選択された INITIATOR (after CTL or PORT is fixed)
	 * @param tgNumber target number
	 * @return List [ List < InitiatorBean>, --> ALL current-setting to set to Target (接続設定以外の変化も含める)
	 *                List < InitiatorBean> ] --> List to be added (if it is on-er, no need to add)
	 */
	private List[] updateInitiatorSetting(List iniList, List selList, int tgNumber) {

		// Returns two lists: every current initiator with a control flag (0 unchanged, 3 changed,
		// 2 bound to no target) and the selected initiators that did not match any current one.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "updateInitiatorSetting()", new Object[]{iniList, selList, String.valueOf(tgNumber)});

		// 戻すList（targetにひもづく設定、新しく追加する設定）
		List[] retList = new ArrayList[2];
		// Slot 0 gets every current initiator in order; slot 1 is the selection list itself after
		// matched entries are removed.
		retList[0] = new ArrayList();
		// iniList(包括、選択リスト全部見る)
	    for (int i = 0; i < iniList.size(); i++) {
	    	// Each current initiator is checked against the selections by row ID.
	    	InitiatorBean iniBeanRet = (InitiatorBean)iniList.get(i);
	    	// sindex is declared outside the inner loop so its final value tells whether a match
	    	// was found.
	    	int sindex = 0;
	    	// 選択されたinitiatorと照合する
	    	for (sindex = 0; sindex < selList.size(); sindex++) {
	    		// Matching is by getRowID equality only.
	    		InitiatorBean selInitBean = (InitiatorBean)selList.get(sindex);
	    		// もしこのinitiatorが照合した場合
	    		if (iniBeanRet.getRowID().equals(selInitBean.getRowID())) {
	    			// この選択されたinitiatorを選択リストから取り除く
	    			selList.remove(sindex);
	    			// After the remove, sindex-1 is always less than the shortened size; e.g. a
	    			// match at index 0 of a 2-entry list leaves sindex -1 and size 1, so the test
	    			// below counts it as matched, while no match leaves sindex equal to size.
	    			sindex = sindex - 1;
	    			// Only the first matching selection is removed.
	    			break;
	    		}
	    	}
	    	// マッチしたものがある場合(sindex < selList.size())
	    	if (sindex < selList.size()) {
	    		// このinitiatorが設定されたtarget
				if (iniBeanRet.isTgValid(tgNumber)) {
					// 変化点なくの場合
					iniBeanRet.setCtrlFlag(0);
				// このinitiatorが設定されていない場合
				} else {
					// 現在のターゲットに設定する
					iniBeanRet.setTgValid(tgNumber, true);
					// 設定変化の制御フラグを設定する
					iniBeanRet.setCtrlFlag(3);
				}
			// マッチしたものがない場合は、解放する
	    	} else {
	    		// このinitiatorが設定されている場合
				if (iniBeanRet.isTgValid(tgNumber)) {
					// このtargetの紐づいたINI-N/Oフラグを解除する
					iniBeanRet.setTgValid(tgNumber, false);
					if (!iniBeanRet.isTgValid()) {
						// どのターゲットにも紐づかなくなった場合は削除
					    iniBeanRet.setCtrlFlag(2);
					} else {
						iniBeanRet.setCtrlFlag(3);
					}
				// initiatorが設定されていない場合(変化点なくの場合)
				} else {
					// 設定変化の制御フラグを設定する
					iniBeanRet.setCtrlFlag(0);
				}
			}
			// リストに追加する
			retList[0].add(iniBeanRet);
		}
		// 新しく追加するinitiatorbeanリスト
		retList[1] = selList;

	    // Example for target 5: current A(r1, bound to 5) and B(r3, bound only to 5), selection r1
	    // and r2 give A flag 0, B unbound and flag 2, and a new list of [r2].
	    SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "updateInitiatorSetting()", retList);
	    // The caller's selection list has been changed in place and is returned as slot 1.
	    return retList;
	}

	/**
	 * 新しく選択された、と既存設定も含めてこのターゲットを設定
	 * @param setList このターゲットに設定されたinitiator
	 * @param newList 追加するinitiator
	 * @param ctlno CTL-No
	 * @param pno Port-No
	 * @param tgn TG番号
	 * @param theForm Form
	 * @return List < InitiatorBean >
	 * @throws SNMException 例外
	 */
	private List addInitiatorSetting(
			List setList, List newList, int ctlno, int pno, int tgn, ShowCreateTargetDialogForm theForm
			)  throws SNMException {
		// Merges each new initiator into setList: it takes over the number and position of the
		// first flag-2 entry, or else gets the smallest free number and is appended.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "addInitiatorSetting()", new Object[]{setList, newList, String.valueOf(ctlno), String.valueOf(pno),
				String.valueOf(tgn), theForm});


		// 新しく設定されたinitiator(newList)を現在のターゲットの設定に更新していく
	    for (int i = 0; i < newList.size(); i++) {
	    	// Each new initiator is bound to target tgn and marked with flag 3.
	    	InitiatorBean newInit = (InitiatorBean)newList.get(i);
	    	// Declared outside the inner loop so the check below knows whether a slot was reused.
	    	int sindex = 0;

	    	// Scans for an entry flagged 2 whose number can be reused.
	    	for (sindex = 0; sindex < setList.size(); sindex++) {
	    		// Once a flag-2 entry is replaced, its slot carries flag 3, so the same slot is
	    		// never reused twice.
	    		InitiatorBean setInit = (InitiatorBean)setList.get(sindex);
	    		// 削除予定のinitiatorの番号を再利用する
				if (setInit.getCtrlFlag() == 2) {
					// 新しく設定されたinitiatorのINIナンバーを設定する
					newInit.setIniNumber(setInit.getIniNumber());
					// このtargetの紐づいたINI-N/Oフラグを設定する
					newInit.setTgValid(tgn, true);
					// The replaced slot now holds a bound initiator with flag 3.
					newInit.setCtrlFlag(3);
					// newListの情報を更新する
					setList.set(sindex, newInit);
					// Only one slot is reused per new initiator.
					break;
				}
			}
			// newListのinitiatorがsetListにない場合（新しく追加）
			if (sindex >= setList.size()) {
				// set the new initiator number here
				int nnum = getNewIniNumber(setList, theForm);
				// Example: with numbers 0, 1 and 3 used and no flag-2 entry, the new initiator
				// gets 2.
				newInit.setIniNumber(nnum);
				// このtargetの紐づいたINI-N/Oフラグを設定する
				newInit.setTgValid(tgn, true);
				// New initiators always carry flag 3.
				newInit.setCtrlFlag(3);
				// ターゲットに設定する
				setList.add(newInit);
			}
		}
		// Exit log with the merged list.
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "addInitiatorSetting()", setList);
		// Same list object as setList, now extended or with replaced slots.
		return setList;
	}



	/**
	 * ゲット新しいイニシエーターナンバー
	 * @param iniList イニシエータリスト
	 * @param theForm フォーム
	 * @return 新しいイニシエーターナンバー
	 * @throws SNMException イニシエータナンバーが上限を超えた場合
	 */
	private int getNewIniNumber(List iniList, ShowCreateTargetDialogForm theForm) throws SNMException {
		// Returns the smallest number from 0 to maxIni inclusive used by no entry in iniList, or
		// throws DMEG33001A when every one is taken.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "getNewIniNumber()", new Object[]{iniList, theForm});

		// 0からmaxIniまでで未使用の最小番号
		int newIniNumber = 0;
		// 最大イニシエータ数
		int maxIni = getMaxIni(theForm);

		// nsearch is kept after the loop so the limit check can see whether the search ran past
		// maxIni.
		int nsearch = 0;
	    // The upper bound is inclusive, so maxIni+1 numbers are candidates.
	    for (nsearch = 0; nsearch <= maxIni; nsearch++) {
	    	// for each number check if it is already set or not
	    	int i = 0;
	    	// An inner scan over the list for each candidate number.
	    	for (i = 0; i < iniList.size(); i++) {
		    	// Entries must be InitiatorBean objects.
		    	InitiatorBean iniBean = (InitiatorBean)iniList.get(i);
		    	// A used number ends the scan early.
		    	if (iniBean.getIniNumber() == nsearch) {
		    		// Leaves i below the list size, marking the number as taken.
		    		break;
		    	}
	    	}
	    	// 該当数字はセットされていない場合
	    	if (i >= iniList.size()) {
	    		// Only reached when the scan ran through the whole list without a match.
	    		newIniNumber = nsearch;
	    		// The first free number is taken, so the result is the smallest.
	    		break;
	    	}
	    }

	    // イニシエータナンバー限界
	    if (nsearch > maxIni) {
	    	// Example: with maxIni 2 and numbers 0, 1, 2 all used, nsearch ends at 3 and this is
	    	// thrown.
	    	throw new SNMException("DMEG33001A");
	    }

	    // Exit log with the chosen number.
	    SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "getNewIniNumber()", String.valueOf(newIniNumber));
		// Always within 0..maxIni when returned.
		return newIniNumber;
	}

	/**
	 * ターゲットのオプション設定を変える
	 * @param theForm フォームBean
	 * @param tgSecBean 一個ポートのターゲット設定
	 * @param locale ロケールto get msg
	 * @throws SNMException SNMExceptionを投げる場合
	 */
	private void setTgOption(ShowCreateTargetDialogForm theForm, TargetSecurityBean tgSecBean, Locale locale) throws SNMException {
		// Writes the form's option settings, stamped with this port's CTL, port and target number,
		// through setTargetOption.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "setTgOption()", new Object[]{theForm, tgSecBean, locale});

		// CTL-No
		int ctlno = tgSecBean.getCtlNo();
		// Port-No
		int pno = tgSecBean.getPortNo();
		// TG番号
		int tgn = ISCSIActionUtility.getValue(theForm.getTargetNumber());
		// オプションbean
		TargetOptionBean optBean = getOption(theForm);
		// CTL-Noを設定
		optBean.setCtlNo(ctlno);
		// Port-Noを設定
		optBean.setPortNo(pno);
		// TG-Noを設定
		optBean.setTgNumber(tgn);

		// ターゲットのオプションを行う
		ISCSIController ctrl = getIsCtl(theForm);
		// The controller receives the option bean for this one port and target number.
		ctrl.setTargetOption(optBean, false);

		// Exit log; failures propagate to doMainResult.
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "setTgOption()", null);
	}

	/**
	 * LUNのマッピングを行う
	 * @param theForm フォームBean
	 * @param tgSecBean 一個ポートのターゲット設定
	 * @param locale ロケールto get msg
	 * @throws SNMException SNMExceptionを投げる場合
	 */
	private void assignLu(ShowCreateTargetDialogForm theForm, TargetSecurityBean tgSecBean, Locale locale) throws SNMException {
		// Turns the form's mapping list into the LU list for this CTL, port and target number,
		// then applies it with setMapping.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "assignLu()", new Object[]{theForm, tgSecBean, locale});

		// CTL-No
		int ctlno = tgSecBean.getCtlNo();
		// Port-No
		int pno = tgSecBean.getPortNo();
		// TG番号
		int tgn = ISCSIActionUtility.getValue(theForm.getTargetNumber());
		// マッピング情報
		List luList = ISCSIActionUtility.convertTgLuToMap(
				getMappingList(theForm), ctlno, pno, tgn, locale);
		// マッピング実処理
		ISCSIController ctrl = getIsCtl(theForm);
		// Applies the converted LU list for this port and target number.
		ctrl.setMapping(ctlno, pno, tgn, luList, false);

		// Exit log; failures propagate to doMainResult.
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "assignLu()", null);
	}

	/**
	 * タブーグ番号をチェックする
	 * @param errList エラー保存領域
	 * @param theForm フォーム
	 * @return エラー
	 * @throws SNMException 例外
	 */
	protected List chkTgNo(List errList, ShowCreateTargetDialogForm theForm) throws SNMException {

		// Adds one DMEG330004 error when the target number is not an integer or lies outside
		// 1..getMaxTg inclusive.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "chkTgNo()", new Object[]{errList, theForm});

		// フォームからTG番号を取得
		String tgn = theForm.getTargetNumber();

		// TGがを数字をチェックする
		try {
			// 新しく設定するターゲット番号をチェックする
			int nTg = Integer.parseInt(tgn);
			// ターゲット番号を限界チェック
			int maxTg = getMaxTg(theForm);
			// 不正な値が設定した場合
			if ((nTg > maxTg) || (nTg < 1)) {
				// MSG:TGNの入力値が不正です。
				SNMInputErrorBean err = new SNMInputErrorBean(getLocale(theForm.getRequest()),
						"DMEG330004", null, "CreateTargetDialog.Contents.Label.TGN");
				// Example: if getMaxTg returns 16, "16" passes while "0" and "17" are rejected.
				errList.add(err);
			}
		} catch (NumberFormatException e) {
			// MSG:TGNの入力値が不正です。
			SNMInputErrorBean err = new SNMInputErrorBean(getLocale(theForm.getRequest()),
					"DMEG330004", null, "CreateTargetDialog.Contents.Label.TGN");
			// A non-numeric or null number fails parseInt and gets the same error as an
			// out-of-range one.
			errList.add(err);
		}

		// Exit log with the current error list.
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "chkTgNo()", errList);
		// Returns the same list it was given, possibly with one more entry.
		return errList;
	}


	/**
	 * 選択されたポートを調べる
	 * @param errList エラー保存領域
	 * @param theForm フォーム
	 * @return エラー
	 */
	protected List chkPort(List errList, ShowCreateTargetDialogForm theForm) {

		// Adds DMEG330006 when no port is selected, since doMainResult needs at least one port to
		// act on.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "chkPort()", new Object[]{errList, theForm});

		// ポートを取得
		String[] selPort = getSelPortSt(theForm);

		// 選択されたポートがない場合
		if ((selPort == null) || (selPort.length <= 0)) {
			// MSG:ターゲットを作成するポートを選択してください。
			SNMInputErrorBean err = new SNMInputErrorBean(
					getLocale(theForm.getRequest()), "DMEG330006", null, "CreateTargetDialog.Contents.Label.CreateTo");
			// Null and an empty array are both treated as no selection.
			errList.add(err);
		}

		// Exit log with the current error list.
		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "chkPort()", errList);
		// Returns the passed list.
		return errList;
	}



	/**
	 * タイトルを求める
	 * @param form フォーム
	 * @param locale ロケール
	 * @return タイトル
	 */
	@Override
	protected String getTitle(BaseForm form, Locale locale) {
		// The title is the fixed create label, whatever the form holds.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "getTitle()", new Object[]{form, locale});

		// タイトルを作る
		String title = SNMMessageUtil.getLabel(TITLE_ID, locale);

	    // Exit log with the title.
	    SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "getTitle()", title);
	    // Returns the localized label for TITLE_ID.
	    return title;
	}



}
