/*
 * Shows the dialog that confirms host group initialization for the selected host groups.
 * checkParam checks the LUN Manager license and the target list and rejects a request with no
 * targets, with any negative controller, port or host group number, or with any host group number
 * above zero. doAction then turns each target string into a HostGroupBean and puts the list on the
 * request. Targets come from the form's initHG values, or failing that from the rows clicked in
 * the host group tab's table. getTitle reads those targets again to add their ports to the dialog
 * title.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowInitHostGroupDialogForm;
import jp.co.elbelio.str.diskarray.HGInfo;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * ホストグループ画面のHost Group Initialization Dialog画面のShowActionクラス。
 * </p>
 */
public class ShowInitHostGroupDialogAction extends AbstractHostGroupAction {

	/** クラス名 */
	private final String CLASS_NM = getClass().getName();

	/** Resource.の画面タイトル部のキー(表示時使用)(リソース初期化) */
	protected static final String TITLE_INITHG =
			"InitHostGroupDialog.Title";
	/** ホストグループタブのHostGroupBeanのリスト名 */
	private static final String LIST_HOSTGROUPS_HG = "HostGroupsHostGroupsList";
	/** カラム名のキー：ポート名 */
	private static final String COLUMN_PORTNAME_ID = "portName";
	/** 選択した情報が入ったリストを設定するキー */
	private static final String SEL_HG = "selHgList";

	/**
	 * パラメータの整合性チェック
	 * @param aRequest リクエスト
	 * @param aForm フォーム
	 */
	protected void checkParam(final HttpServletRequest aRequest,
	                          final BaseForm aForm)
	                          throws SNMException {
		// Check order matters: license first, then a missing target list, then each target's
		// numbers.
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "checkParam()", new Object[]{aRequest, aForm});

		// LUN Managerライセンスチェック
		chkLunManager(aForm);

		ShowInitHostGroupDialogForm form = (ShowInitHostGroupDialogForm)aForm;
		String[] trgArr = getInitTarget(form);
		// No targets in the form and none clicked in the table means there is nothing to
		// initialize.
		if (trgArr == null) {
			String errmsg = SNMMessageUtil.getLabel(TITLE_INITHG,
					getLocale(aRequest));
			// The title is set before throwing so the error page still shows the dialog title.
			aForm.setTitle(errmsg);

			throw new SNMException("DMEG320002");
		}
		for (int i = 0; i < trgArr.length; i++) {
			HostGroupBean hgBean = getHgBean(aForm, trgArr[i]);
			// Rejects any target whose controller, port or host group number is negative.
			if (hgBean.getCtlNo() < 0 || hgBean.getPortNo() < 0
					|| hgBean.getHgNumber() < 0) {
				String errmsg = SNMMessageUtil.getLabel(TITLE_INITHG,
						getLocale(aRequest));
				aForm.setTitle(errmsg);

				throw new SNMException("DMEG000008");
			} else if (hgBean.getHgNumber() > 0) {
				throw new SNMException("DMEG320013");
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}

	/**
	 * 権限チェック
	 * @param aForm フォーム
	 */
	protected void checkPermission(final BaseForm aForm)
	                               throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM, "checkPermission()", new Object[]{aForm});

		// 権限チェックをしない。

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
	}

	/**
	 * 主処理
	 * @param aMapping アクションマッピング
	 * @param aForm フォーム
	 * @param aRequest リクエスト
	 * @param aResponse レスポンス
	 * @param aLocale ロケール
	 * @return アクションフォワード
	 */
	protected ActionForward doAction(
			final ActionMapping aMapping,
			final BaseForm aForm,
			final HttpServletRequest aRequest,
			final HttpServletResponse aResponse,
			final Locale aLocale)
			throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
				new Object[]{aMapping, aForm, aRequest, aResponse, aLocale});

		ShowInitHostGroupDialogForm form = (ShowInitHostGroupDialogForm)aForm;
		// Reads the same targets that checkParam checked; a null array here would throw at
		// trgArr.length.
		String[] trgArr = getInitTarget(form);
		List rtnList = new ArrayList();

		for (int i = 0; i < trgArr.length; i++) {
			HostGroupBean hgBean = getHgBean(aForm, trgArr[i]);
			// getHgBean always builds a new bean, so every target is added.
			if (hgBean != null) {
				rtnList.add(hgBean);
			}
		}

		// リクエストにリストを設定。
		aRequest.setAttribute(SEL_HG, rtnList);

		ActionForward retForward = aMapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", retForward);
		return retForward;
	}

	/**
	 * HostGroupBean に HGInfo も含めて返す。
	 * @param aForm フォーム
	 * @param aTarget 対象とするHg情報
	 * @return HostGroupBean
	 */
	protected HostGroupBean getHgBean(final BaseForm aForm, final String aTarget) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHgBean()",
				new Object[]{aForm, aTarget});

		// The target string is split into three numbers, read here as controller number, port
		// number and host group number.
		int[] valInt = HostGroupActionUtility.getHgValue(aTarget);
		int ctlNo = valInt[0];
		int portNo = valInt[1];
		int number = valInt[2];
		// The bean gets an empty HGInfo because only the three numbers are needed to identify the
		// host group in this dialog.
		HGInfo HG = new HGInfo();

		HostGroupBean rtnBean = new HostGroupBean(ctlNo, portNo, number, HG, getLocale(aForm.getRequest()));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHgBean()", rtnBean);
		return rtnBean;
	}

	/**
	 * Initializeの処理対象を取得
	 * @param aForm フォーム
	 * @return 対象POSTDATA配列
	 */
	protected String[] getInitTarget(final ShowInitHostGroupDialogForm aForm) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"getInitTarget()", new Object[]{aForm});

		// Explicit initHG values take priority over the table selection.
		String[] data = aForm.getInitHG();
		if (data == null) {
			// 対象が無い場合は、TableContextから選択されたものをもってくる
			TableContext tblCtx = TableUtility.getTableContext(
					aForm.getHgTableContext(), LIST_HOSTGROUPS_HG, COLUMN_PORTNAME_ID);
			// The table context is built with the same list name and sort column as the host group
			// tab, so the clicked rows match what the user selected there.
			data = tblCtx.getCheckCondition().getClickedRowKeys();
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getInitTarget()", data);
		return data;
	}

	/**
	 * アクション固有情報として、リソースファイルから画面のタイトルを取得する。
	 * @param aForm フォーム
	 * @param aLocale ロケール
	 * @return タイトル
	 */
	protected String getTitle(final BaseForm aForm, final Locale aLocale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{aForm, aLocale});
		
		// Starts from the dialog's base title for the locale.
		String title = SNMMessageUtil.getLabel(TITLE_INITHG, aLocale);
		
		// 選択した対象に対応したポート情報を取得し、ページタイトルに付ける。
		String[] checkedValue = sortTargetData(getInitTarget((ShowInitHostGroupDialogForm)aForm));
		String addString = getTargetTitlePort(checkedValue, aForm);
		if(!(addString.equals(""))){
			// With a base title "T" and port text "P" the result is "T - P"; empty port text
			// leaves the base title unchanged.
			title += " - " + addString;
		}//end if

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

		return title;
	}

	/**
	 * アクション固有情報として、対象画面のメインウィンドウフラグを返す。
	 * @return メインウィンドウの場合は true を、それ以外の場合（ダイアログの場合）は false を返す。
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

		// false marks this screen as a dialog rather than a main window.
		boolean retFlag = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(retFlag));

		return retFlag;
	}

}
