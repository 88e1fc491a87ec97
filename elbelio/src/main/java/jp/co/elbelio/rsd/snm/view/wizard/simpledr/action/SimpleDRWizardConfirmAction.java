/*
 * Validates the logical units checked on the Simple DR LU selection screen and, when they pass,
 * builds the sorted confirmation list. doAction reads the checked LU numbers back from the
 * selection table's saved context, checks them against the unit's pair limit and its current LU
 * list, and forwards to "success" with step number 3. Each of its own failed checks stores one
 * SNMInputErrorBean on the request, calls the inherited showStep3Action so the selection table is
 * rebuilt, and forwards to "redraw" with step number 2. The request attributes "assignedLUTable"
 * and "ListBean" carry the result to the view.
 */
package jp.co.elbelio.rsd.snm.view.wizard.simpledr.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.LogicalUnitComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.SimpleDRWizardUtility;
import jp.co.elbelio.rsd.snm.view.wizard.simpledr.form.ShowSimpleDRWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * メイン処理クラス<br/>
 * ・確認画面の表示及び表等の表示<br/>
 */

public class SimpleDRWizardConfirmAction extends SimpleDRWizardStep3Action {

	/**
	 * クラス名
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * リクエストパラメータチェック<br/>
	 * <br/>
	 * リクエストパラメータ内容が,許可されているパラメータか確認する<br/>
	 * <br/>
	 * @param req リクエスト情報
	 * @param See ProcedureAction
	 * @throws SNMException 実行時例外
	 */
	protected void checkParam(HttpServletRequest req, BaseForm baseForm)
	throws SNMException {
	}

	/**
	 * 操作可否チェック<br/>
	 * <br/>
	 * @form baseForm Strutsアクションフォーム
	 * @see ProcedureAction
	 * @throws SNMException 実行時例外
	 */
	protected void checkPermission(BaseForm baseForm)
	throws SNMException {
	}

	/**
	 * 画面表示処理<br/>
	 *<br/>
	 * 確認画面を表示する<br/>
	 *<br/>
	 * @param See SimpleDRWizardStep3Action
	 * @return ActionForward
	 * @throws SNMException 実行時例外
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm,
		HttpServletRequest req, HttpServletResponse res, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
				new Object[]{mapping, baseForm, req, res, locale});
		ActionForward forward = null;
		ShowSimpleDRWizardForm wForm = (ShowSimpleDRWizardForm)baseForm;
		// Step number 2 is the LU selection screen; it stays 2 on every redraw path and becomes 3
		// only just before the success forward.
		wForm.setStepNo(2);
		// Any input-error list already on the request sends the user straight back to the
		// selection screen, without rebuilding the table or touching the unit data.
		List ibList = getInputErrorBean(req);
		if( ibList != null ){
			forward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
			return forward;
		}

		// データ準備
		TableContext tContext = TableUtility.getTableContext(wForm.getAvailableLUTableContext(), "SimpleDRWizardStep3_AvailableLUList", "luNo");

		// The clicked row keys are the luNo values of the rows checked in the selection table;
		// null means nothing is checked and gives error DMEG530009.
		String[] checkedLUNO = tContext.getCheckCondition().getClickedRowKeys();

		// 割り当て先LUが存在しない場合
		if (checkedLUNO == null) {
		    List list = new ArrayList();
		    String checkLabelId = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.label.assignedLU";
		    list.add(new SNMInputErrorBean(locale, "DMEG530009", null, checkLabelId));
		    setInputErrorBean(req, list);
		    // Rebuilding the selection list puts its table context and rows back on the request,
		    // so the redrawn screen shows them next to the error.
		    super.showStep3Action(mapping, baseForm, req, res, locale);
		    forward = mapping.findForward("redraw");
		    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
	        return forward;
		}
		String unitName = wForm.getUnitName();
		// One subsystem model, looked up by the form's unit name and the session token, supplies
		// the unit information, the remote replications and the LU list used below.
		SubsystemModel subsystemModel = SubsystemController
				.getInstance().getSubsystemModel(baseForm.getHssoToken(),
						unitName, locale);

        // Subsystem Information取得
        UnitInformationBean unitInfo = subsystemModel.getUnitInformationController(locale).getUnitInformation();

        // リモートレプリケーション取得
        List remoteReplicationList = subsystemModel.getReplicationController(locale).getRemoteReplication();

        // 割り当てLUとリモートレプリケーションの数の合計が上限を超える場合
        int pairTotalCount = checkedLUNO.length;
        // A null replication list counts as zero existing pairs.
        if (remoteReplicationList != null) {
        	pairTotalCount = pairTotalCount + remoteReplicationList.size();
        }
        // For example, 3 checked LUs plus 5 existing replications give 8; with a pair count of 7
        // from the unit information this fails with DMEG530011, with 8 it passes.
        if (pairTotalCount > unitInfo.getTCEPairCount()) {
            List list = new ArrayList();
            String checkLabelId = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.label.assignedLU";
            list.add(new SNMInputErrorBean(locale, "DMEG530011", null, checkLabelId));
            setInputErrorBean(req, list);
            super.showStep3Action(mapping, baseForm, req, res, locale);
            forward = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
            return forward;
        }

		String [] checkedArray = sortTargetData(checkedLUNO);
		// The table is a lookup set keyed by LU number, so a number checked twice collapses into
		// one entry.
		Hashtable checkedHash = new Hashtable();
		for( int i = 0; i < checkedArray.length; i++ ){
			checkedHash.put(checkedArray[i], checkedArray[i]);
		}

		List logicalUnitsList = subsystemModel
				.getLogicalUnitController(locale).getLogicalUnits();

		// 割り当て用データ抽出
		List assignTargetLU = new ArrayList();
		for( int i = 0; i < logicalUnitsList.size() ; i++ ){
			LogicalUnitBean temp = (LogicalUnitBean)logicalUnitsList.get(i);
			// Only LUs present in the current LU list are kept, in that list's order.
			if( checkedHash.get( temp.getLuNumber() ) != null ){
				assignTargetLU.add(temp);
			}
		}

		// チェックエラー（割り当て対象LUが無い場合）
		if( assignTargetLU.size() == 0 ){
		    List list = new ArrayList();
            String checkLabelId = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.label.assignedLU";
            list.add(new SNMInputErrorBean(locale, "DMEG53000A", null, checkLabelId));
            setInputErrorBean(req, list);
            super.showStep3Action(mapping, baseForm, req, res, locale);
            forward = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
            return forward;
		}

		// Fewer matches than checked numbers means some checked number has no LU now; for example,
		// checking 1, 2 and 9 when only 1 and 2 exist gives 2 < 3 and error DMEG53000A.
		if( assignTargetLU.size() < checkedArray.length ){
		    List list = new ArrayList();
		    String checkLabelId = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.label.assignedLU";
		    list.add(new SNMInputErrorBean(locale, "DMEG53000A", null, checkLabelId));
		    setInputErrorBean(req, list);
		    super.showStep3Action(mapping, baseForm, req, res, locale);
		    forward = mapping.findForward("redraw");
		    SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
	        return forward;
		}

		// ソート用確認LU情報
        tContext = TableUtility.getTableContext(null, "SimpleDRWizardConfirm_AssignedLUList", "luNo");
        // The confirmation table context is built with no saved condition, unlike the selection
        // table, and its row count is the number of assigned LUs; the list is then sorted by that
        // context's sort condition.
        tContext.setNumberOfAllRows(assignTargetLU.size());
        Collections.sort(assignTargetLU, new LogicalUnitComparator(tContext.getSortCondition()));

		req.setAttribute("assignedLUTable", tContext);
		// The view reads "ListBean", the same attribute name showStep3Action uses for the
		// selection rows.
		req.setAttribute("ListBean",assignTargetLU);


		wForm.setStepNo(3);
		forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
		return forward;
	}


	/**
	 * Titles come from the shared wizard utility, as in the other steps after the first.
	 */
	protected String getTitle(BaseForm baseForm, Locale locale)
			throws SNMException {
		return SimpleDRWizardUtility.getTitle(baseForm, locale);
	}

	protected boolean isMainWindowFlg() {
		return false;
	}

	protected String getLogoTitle(BaseForm baseForm, Locale locale)
			throws SNMException {
		return SimpleDRWizardUtility.getLogoTitle(baseForm, locale);
	}

	/**
	 * ディスパッチ先のエラーキー名を返します。<br>
	 * <br>
	 * @return ディスパッチ先のエラーキー名
	 */
	protected String getErrorForwardKey() {
		return "simpleDRWizardError";
	}
}
