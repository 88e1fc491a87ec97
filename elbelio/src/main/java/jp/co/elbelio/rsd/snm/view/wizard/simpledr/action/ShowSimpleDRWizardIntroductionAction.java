/*
 * Handles the wizard's introduction step, which validates the unit and prepares the form on first
 * entry. On a first request, checkParam rejects units with no remote license or no usable port and
 * stores the license and port flags in the form. doAction then reads the existing remote paths to
 * prefill the remote array ID, both IP addresses and the iSCSI choice. It also rejects units
 * already at the TCE pair limit or with no LU that passes the attribute filter. doAction compares
 * the port flag that checkParam stored with the remote path's port type, so checkParam must run
 * first. The init flag is cleared only after every check passes, so later requests skip all of
 * this.
 */
package jp.co.elbelio.rsd.snm.view.wizard.simpledr.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitsAttrBean;
import jp.co.elbelio.rsd.snm.bean.RemotePathBean;
import jp.co.elbelio.rsd.snm.bean.RemoteSrcBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.SimpleDRWizardUtility;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.form.ShowSimpleDRWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowSimpleDRWizardIntroductionAction extends ProcedureAction {

	/* クラス名 ログ出力用 */
	private final String CLASS_NM = this.getClass().getName();

	/** LUN属性(絞り込み条件) */
	private static final long LU_ATTR_FLG = -1L;

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction
	 * #checkParam(javax.servlet.http.HttpServletRequest
	 * ,jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkParam(HttpServletRequest request, BaseForm actionForm)
		throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam"
			, new Object[] {request, actionForm });

		Locale locale = getLocale(request);

		//////////////////////////////////////////////////////////////
		// Formをキャスト
		//////////////////////////////////////////////////////////////
		ShowSimpleDRWizardForm form
			= (ShowSimpleDRWizardForm) actionForm;
		// The step number is reset to 0 on every request, not only on the first one.
		form.setStepNo(0);

		// 初回起動の場合
		if(form.isInitFlg()) {

			/**----------------------------------------------------------
			 * RemoteライセンスがあるかといTCEなのかSinpleDRなのかを設定
			 -----------------------------------------------------------*/
			int flg = SimpleDRWizardUtility.getRemoteLicense(actionForm
				, locale);
			// Zero means neither bit is set, so the wizard stops; a flag of 1, 2 or 3 is stored.
			if(flg == 0) {
				// エラー
				throw new SNMException("DMEG530000");
			}
			// Stored so that later requests and the title helpers can read it once the init flag
			// is cleared.
			form.setRemoteLicenseFlg(flg);

			/**----------------------------------------------------------
			 * FD接続しているかどうか
			 --- ------------------------------------------------------*/

			String unitName = actionForm.getUnitName();

			SubsystemController subsCont = SubsystemController.getInstance();
			// This model supplies the unit condition that is used only for the iSCSI firmware
			// check below.
			SubsystemModel subsModel = subsCont.getSubsystemModel(
					actionForm.getHssoToken(), unitName, locale);

			// ユニット情報コントローラから現在のユニット状態を取得する。
			UnitConditionBean unitCondBean
				= subsModel.getUnitInformationController(locale)
					.getCurrentUnitCondition();

			// ポートの接続状態を取得
			flg = SimpleDRWizardUtility.getPortFlg(actionForm
					, locale);

			// Zero means that neither fibre nor iSCSI is connected.
			if(flg == 0) {
				// エラー
				throw new SNMException("DMEG530000");
			}

			// iSCSIの場合FWが対応しているか
			if(((flg&0x1) == 1)
					&& !unitCondBean.isSupportiSCSISetting_DF800()) {
				// エラー
				throw new SNMException("DMEG530000");
			}

			// doAction later compares this value with the port type of the first remote path.
			form.setPortFlg(flg);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam"
			, void.class);
	}

	/* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction
     * #checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
	protected void checkPermission(BaseForm actionForm) throws SNMException {
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction
	 * #doAction(org.apache.struts.action.ActionMapping
	 * ,jp.co.elbelio.rsd.snm.view.common.form.BaseForm
	 * ,javax.servlet.http.HttpServletRequest
	 * ,javax.servlet.http.HttpServletResponse
	 * ,java.util.Locale)
	 */
	protected ActionForward doAction(ActionMapping mapping
			, BaseForm actionForm, HttpServletRequest request
			, HttpServletResponse response, Locale locale)
		throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction"
			, new Object[] {mapping, actionForm, request, response, locale });

		//////////////////////////////////////////////////////////////
		// Formをキャスト
		//////////////////////////////////////////////////////////////
		ShowSimpleDRWizardForm form
			= (ShowSimpleDRWizardForm) actionForm;

		String unitName = form.getUnitName();
		SubsystemController subsCont = SubsystemController.getInstance();
		SubsystemModel subsModel = subsCont.getSubsystemModel(
				actionForm.getHssoToken(), unitName, locale);

		//////////////////////////////////////////////////////////////
		// 初回起動の場合
		//////////////////////////////////////////////////////////////
		if(form.isInitFlg()){

			//////////////////////////////
			// 対向装置指定画面 ////////////
			//////////////////////////////

			// （リモートパス設定状態を取得）
			RemoteSrcBean remotePaths = subsModel
				.getReplicationController(locale).getRemotePathAllInfo();
			// Only a null result is an error; an empty path list leads to the no-path branch.
			if(remotePaths == null) {
				// エラー
				throw new SNMException("DMEG530000");
			}

			// リモートパス情報を取得
			List remotePathsList = remotePaths.getRemotePathList();

			// 既にリモートパスが設定されている場合
			if(remotePathsList.size() > 0){
				// Only the first path is used. Its port type must agree with the stored port flag.
				// Because the flag is compared with ==, a flag of 0x3 matches neither test and
				// skips the check.
				RemotePathBean remBean
					= (RemotePathBean)remotePathsList.get(0);

				// FD接続 (ポート種別 0:FD)
				if(((form.getPortFlg() == 0x2)
						&& (remBean.getPortType() != 0))
					// iSCSI接続 (ポート種別 1:iSCSI)
					|| ((form.getPortFlg() == 0x1)
						&& (remBean.getPortType() != 1)) ) {

					// エラー
					throw new SNMException("DMEG530013");

				}

				// 画面に設定
				form.setRemoteArrayID(remBean.getOtherSerialNo());
				// Both remote IP addresses are copied from the first path, in the same way as the
				// array ID.
				form.setRemoteIPAdd0(remBean.getRemoteIPAddPath0());
				form.setRemoteIPAdd1(remBean.getRemoteIPAddPath1());

				// パス設定無しは１画面目で選択しない
				form.setPathSetFlg(false);
				// Any port type other than 1 selects fibre.
				if(remBean.getPortType() == 1) {
					form.setSelectISCSI(true);
				}else {
					form.setSelectISCSI(false);
				}
			// リモートパスの設定が無い場合
			}else {

				// Without a path, the remote fields are blanked and pathSetFlg is set to true. The
				// task check action reads that flag to add an extra message when pair creation
				// fails.
				form.setRemoteArrayID("");
				form.setRemoteIPAdd0("");
				form.setRemoteIPAdd1("");

				form.setPathSetFlg(true);

				// ユニット情報コントローラから現在のユニット状態を取得する
				UnitConditionBean unitCondBean
					= subsModel.getUnitInformationController(locale)
					.getCurrentUnitCondition();

				// ISCSIの場合
				if(unitCondBean.isISCSI(0, 1) && unitCondBean.isISCSI(1, 1)){
					// iSCSI is tested first, and both isISCSI calls must hold. A unit where one
					// call is true and the other false, and the same for fibre, is rejected.
					form.setSelectISCSI(true);
				// ISCSIではない(FD接続)場合
				}else if(unitCondBean.isFibre(0, 1)
						&& unitCondBean.isFibre(1, 1)){
					form.setSelectISCSI(false);
				}else {
					// エラー
					throw new SNMException("DMEG530000");
				}
			}

			// ユニット情報を取得する
			UnitInformationBean unitInfoBean
				= subsModel.getUnitInformationController(locale)
					.getUnitInformation();

			// リモートレプリケーション情報を取得する。
			List remoteInfoList = subsModel
				.getReplicationController(locale).getRemoteReplication();

			// 既に最大ペア生成数を超えている場合
			if((remoteInfoList != null)
				&& (remoteInfoList.size() >= unitInfoBean.getTCEPairCount())) {

				// エラー
				throw new SNMException("DMEG530012");
			}

			// LUN一覧取得
			LogicalUnitController logUnitCont
				= subsModel.getLogicalUnitController(locale);
			List logUnitList = logUnitCont.getLogicalUnits();

			// LUN属性情報取得（使用不可・絞り込み属性を取得）
			LogicalUnitsAttrBean logUnitAttrBean =
				logUnitCont.getLogicalUnitsAttr(51546931196L);

			// Keeps only the LUs that isNotIncluded accepts. Only the list's size is used here;
			// if, for example, four LUs are all filtered out, the size is 0 and the wizard stops.
			List luList = new ArrayList();
			for(int i = 0; i < logUnitList.size(); i++){
				LogicalUnitBean lBean = (LogicalUnitBean)logUnitList.get(i);
				// 絞り込み対象外のLUNの場合
				if(logUnitAttrBean.isNotIncluded(lBean.getLuNumberValue()
						, LU_ATTR_FLG)){
					luList.add(lBean);
				}
			}
			// LUN無し
			if(luList.size() == 0){
				// エラー
				throw new SNMException("DMEG530008");
			}


			// Reached only when no check above threw. After a failure the flag stays true, so the
			// next request reruns every check.
			form.setInitFlg(false);
		}

		ActionForward ret = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM
			, "doAction", ret);
		return ret;
	}

	/* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction
     * #getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm
     * ,java.util.Locale)
     */
	protected String getTitle(BaseForm form,Locale locale)
	throws SNMException {
		// While the init flag is still set, this recomputes the license flag instead of reading
		// the stored one.
		return SimpleDRWizardUtility.getTitle(form, locale);
	}

	/*
     * (非 Javadoc)
     *
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
     */
	protected boolean isMainWindowFlg() {
		return false;
	}

	/*
     * (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction
     * #getLogoTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm
     * ,java.util.Locale)
     */
	protected String getLogoTitle(BaseForm form,Locale locale)
	throws SNMException {
		return SimpleDRWizardUtility.getLogoTitle(form, locale);
	}

    /*
     * (非 Javadoc)
     *
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#
     * getErrorForwardKey()
     */
	protected String getErrorForwardKey() {
		// Uses the same error forward key as the wizard's task check action.
		return "simpleDRWizardError";
	}

}
