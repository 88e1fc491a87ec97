/*
 * Runs the final step of the backup wizard. It reads the primary LUN, secondary LUN, pair name and
 * pool number from the wizard form, creates a virtual volume at the secondary LUN with the primary
 * LU's capacity, creates a snapshot pair on it, and then splits that pair. Each replication call
 * runs only if the earlier ones succeeded, and the first SNMException from them replaces the
 * default info icon and messages with error ones. Whatever the outcome of those three calls, the
 * icon and messages go onto the request and the action forwards to "success", so their failures
 * show on the result page instead of propagating.
 */
package jp.co.elbelio.rsd.snm.view.wizard.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.CreateSnapshotBean;
import jp.co.elbelio.rsd.snm.bean.LocalReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SplitSnapshotBean;
import jp.co.elbelio.rsd.snm.bean.VVolInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.form.ShowBackupYourVolumeWizardForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Backup Your Volume Wizard 実行用Action。
 * 
 */
public class BackupYourVolumeWizardStep6FinishAction extends AbstractBackupYourVolumeWizardAction {
	// タイトル用メッセージリソースキー
	private static final String TITLE_BACKUPYOURVOLUMEWIZARDSTEP6FINISH                  = "BackupYourVolumeWizardStep6Finish.title";

	// テキストボックスのマージン
	protected static final int TEXT_BOX_MARGIN = 40;

	/**
	 * 仮想ボリューム作成、ペア作成、ペア分割を実行する。
	 * 
	 */
	protected ActionForward doAction(
			ActionMapping mapping,
			BaseForm      baseForm,
			HttpServletRequest        request,
			HttpServletResponse        response,
			Locale locale) 
	throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(
				CLASS_NAME, 
				"doAction", 
				new Object[] { mapping, baseForm, request, response, locale });

		// 結果画面表示用メッセージ
		String imgURL = SNMUrlResolver.getInstance().getImagePath();
		// These defaults describe success and are overwritten only when one of the three
		// replication calls throws.
		String icon   = imgURL + "/" + "icn_info32.gif";
		String msg    = SNMMessageUtil.getMessage("MSG912014", getLocale(request));
		String desc   = SNMMessageUtil.getMessage("MSG912013", getLocale(request));

		// エラーフラグ
		boolean errorFlg = false;

		/** 
		 * 以下のAPIを実行する
		 * ① 仮想ボリューム作成
		 * ② ペア作成
		 * ③ ペア分割
		 */

		// Modelを取得
		SubsystemModel subSystemModel  = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(),baseForm.getUnitName(), locale);
		// This controller and the LU controller below come from the same subsystem model, so the
		// volume, the pair and the split all act on the unit named in the form.
		ReplicationController replicationController = subSystemModel.getReplicationController(locale);

		// Formからパラメータを取得
		ShowBackupYourVolumeWizardForm theForm = (ShowBackupYourVolumeWizardForm)baseForm;

		// The primary LUN is read first because its LU supplies the capacity that the new virtual
		// volume copies.
		int    pLun       = StringTools.convertStringToUIntValue(theForm.getSelectedPvol());
		int    sLun       = StringTools.convertStringToUIntValue(theForm.getSvolLUN());
		// The pair name is passed through unchanged into the pair-creation bean.
		String pairName   = theForm.getPairName();
		int    poolNumber = StringTools.convertStringToUIntValue(theForm.getDataPool());

		// LUコントローラを取得します
		LogicalUnitController luCtlr = subSystemModel.getLogicalUnitController(locale);

		// LUコントローラからpLunのLUを取得します
		LogicalUnitBean plu = luCtlr.getLogicalUnit(pLun);

		// 仮想ボリューム作成用のパラメータを設定
		VVolInfoBean vvol = new VVolInfoBean(sLun,
				true,
				plu.getLuCapacityValue(),	// pLunと同じ容量
				locale);

		// ペア作成用のパラメータを設定
		LocalReplicationBaseInfoBean baseInfo = new LocalReplicationBaseInfoBean(locale);

		// The same baseInfo bean is used for both pair creation and the split, so its LUNs and
		// pair name set here also identify the pair when it is split.
		baseInfo.setSetDivision(1);
		baseInfo.setPairSetFlag(2);
		baseInfo.setPvolLUN(pLun);				//pLun
		baseInfo.setPairLUN(sLun);				//sLun
		baseInfo.setPairName(pairName);			//ペア名
		baseInfo.setCtgValid(false);	//CTG無効

		// スナップショット作成用のパラメータを設定
		CreateSnapshotBean crInfo = new CreateSnapshotBean(
				poolNumber,	// プール番号
				134,
				false,
				locale);

		// SplitSnapshotBeanのセットアップ
		SplitSnapshotBean splitInfo = new SplitSnapshotBean(locale);

		// 仮想ボリューム作成
		try {
			// This runs first because pair creation below uses sLun as the pair LUN, and this call
			// creates the virtual volume at sLun.
			replicationController.createVVolInfo(vvol, false);
		} catch (SNMException snme) {
			// The flag blocks the later steps, and the icon comes from the exception while the
			// summary uses the common failure key.
			errorFlg = true;
			icon = imgURL + "/" + snme.getMsgIcon();
			msg = SNMMessageUtil.getMessage("MSG912015", getLocale(request));
			desc = snme.getMessage(getLocale(request));
		}

		// 仮想ボリューム作成に成功 → ペア作成処理を実施
		if (errorFlg == false){
			try {
				// This is reached only when the virtual volume was created without an exception.
				replicationController.createSnapshotPair(baseInfo, crInfo, false);
			} catch (SNMException snme) {
				errorFlg = true;
				icon = imgURL + "/" + snme.getMsgIcon();
				msg = SNMMessageUtil.getMessage("MSG912015", getLocale(request));
				desc = snme.getMessage(getLocale(request));
			}		
		}

		// ペア作成に成功 → ペア分割を実施
		if (errorFlg == false){
			// The pair set flag is changed from 2 to 1 between creation and split, which is why
			// baseInfo is not reused untouched.
			baseInfo.setPairSetFlag(1);

			try {
				replicationController.splitSnapshotPair(baseInfo, splitInfo, true);
			} catch (SNMException snme) {
				// A split failure is reported the same way, but the volume and pair created above
				// are left as they are.
				errorFlg = true;
				icon = imgURL + "/" + snme.getMsgIcon();
				msg = SNMMessageUtil.getMessage("MSG912015", getLocale(request));
				desc = snme.getMessage(getLocale(request));
			}		
		}

		// リクエストにinfoMsgとresultMsgとresultIconをセットする。
		request.setAttribute("infoMsg", msg);
		// The view reads these three attributes whether the steps succeeded or not.
		request.setAttribute("resultMsg", desc);
		request.setAttribute("resultIcon", icon);

		request.setAttribute("stepNo", new Integer(5));

		// The forward is "success" even when errorFlg is true; the error is carried only by the
		// attributes set above.
		ActionForward ret = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", ret);

		return ret;
	}

	/**
	 * ページのタイトルを取得します。
	 *
	 * @param form 実行画面用フォーム
	 * @param locale ロケール情報
	 * @return ページタイトル
	 * @throws SNMException
	 */
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[]{ form, locale });
		// The title is the label for this step's resource key in the given locale.
		String title = SNMMessageUtil.getLabel(TITLE_BACKUPYOURVOLUMEWIZARDSTEP6FINISH, locale);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", title);

		return title;
	}

}
