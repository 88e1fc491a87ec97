/*
 * Handles the confirmation step for adding DMLUs: it checks the remaining-slot count and the LU
 * rows ticked in the table, then sends the selection on to the confirm page. checkParam rejects a
 * remaining count outside 1 to 2 by throwing. When more LUs are ticked than there are slots, it
 * records an input-error bean in the request instead of throwing. doAction relies on checkParam
 * having run earlier in the same request. If that bean is present, doAction rebuilds the add
 * dialog through ShowAddDMLUDialogAction and forwards to "redraw". Otherwise it forwards to
 * "success" with the selected LUs. getSelectedLus turns the ticked table keys into LogicalUnitBean
 * objects through the subsystem's LU controller.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowAddDMLUConfirmDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * DMLU追加の確認ダイアログを表示するアクションクラスです。
 */
public class ShowAddDMLUConfirmDialogAction extends ProcedureAction {

	/** クラス名 */
	private final String CLASS_NM = getClass().getName();
	
	/** 確認ダイアログのページタイトルのキー */
	protected static final String TITLE_ID = "AddDMLUConfirm.title";
	
	
	/**
	 * Returns a fixed false; no form or request value affects it.
	 */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);
		boolean flg = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(flg));
		return flg;
	}

	
	/**
	 * The title is only the localized TITLE_ID label; doAction later appends the selected-target
	 * suffix to the form's title.
	 */
	protected String getTitle(BaseForm param, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{param, locale});
		
		StringBuffer title = new StringBuffer();
		
		title.append(SNMMessageUtil.getLabel(TITLE_ID, locale));
		
		String returnWindowTitle = title.toString();
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", returnWindowTitle);
		return returnWindowTitle;
	}

	
	/**
	 * Produces one of two kinds of failure: a malformed or out-of-range remaining count throws,
	 * while too many selected LUs only records an error bean that doAction checks.
	 */
	protected void checkParam(HttpServletRequest request, BaseForm param) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, param});

		// フォームをキャストする
		ShowAddDMLUConfirmDialogForm form = (ShowAddDMLUConfirmDialogForm)param;
		
		// 入力エラー情報のリスト
		List inputErrorBeanList = new ArrayList();
		
		try {
			
			// A value such as "abc" throws NumberFormatException, which the catch below turns into
			// DMEG900001.
			int remainSize = Integer.parseInt(form.getRemainSize());
			
			// For example "0" or "3" throws DMEG900001 at once, before any LU is looked up.
			if (remainSize<1 || remainSize>2) {
				// 残数が1～2の範囲外の場合はエラーとする
				throw new SNMException("DMEG900001");
			}
			
			// 選択されたLU数がLU残数より多い場合にはエラーとする
			
			List lus = this.getSelectedLus(param, request);
			
			// For example, with remainSize 1 and two ticked rows, 2 > 1 adds a DMEG900014 bean
			// tied to the LU-selection label.
			if (lus.size()>remainSize) {
				SNMInputErrorBean bean = new SNMInputErrorBean(this.getLocale(request),
						"DMEG900014",
						null,
						"AddDMLUDialog_Label_SelectLU");
				inputErrorBeanList.add(bean);
			}
		} catch (NumberFormatException e) {
			throw new SNMException("DMEG900001");
		}
		// The bean list is stored only when it has entries, so on valid input getInputErrorBean
		// stays null and doAction takes the success path.
		if (!inputErrorBeanList.isEmpty()) {
			this.setInputErrorBean(request, inputErrorBeanList);
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
	}

	
	/**
	 * Performs no permission check; it only logs, so every form passes.
	 */
	protected void checkPermission(BaseForm param) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{param});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);
	}

	
	/**
	 * The selection is read again here instead of being passed from checkParam, so the same table
	 * context and LU controller lookup run a second time.
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm param,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
	throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[]{mapping, param, request, response, locale});
		
		// The error branch hands the same confirm form to the add dialog's helper, which reads the
		// remaining count and table context from that form type.
		if (getInputErrorBean(request) != null) {
			// 入力内容にエラーが存在した場合の処理(DMLU追加画面を再描画する)
			
			// DMLU追加ダイアログの表示アクションを呼び出す
			ShowAddDMLUDialogAction action = new ShowAddDMLUDialogAction();
			action.doActionHelper(mapping, param, request, response, locale);
			
			ActionForward actionForward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction", actionForward);
			
			return actionForward;
		}
		
		List selectedLus = this.getSelectedLus(param, request);
		
		// The LU numbers are collected only to build the title suffix shown on the confirm page.
		String[] luNumbers = new String[selectedLus.size()];
		
		for (int i=0; i<selectedLus.size(); i++) {
			luNumbers[i] = ((LogicalUnitBean)selectedLus.get(i)).getLuNumber();
		}
		
		// 対象に選択されているデータについてタイトル作成
		String targetTitle = this.getTargetTitle(luNumbers);
		// For example, if getTargetTitle returns "LU 3" (an illustrative value), the suffix
		// becomes " - LU 3" and is appended to the existing form title.
		targetTitle = " - " + targetTitle;
		String paramTitle = param.getTitle() + targetTitle;
		param.setTitle(paramTitle);
		
		// 対象データをリクエストに追加する
		request.setAttribute("titleStr", targetTitle);
		// The confirm page receives the LU beans, the suffix and the remaining count as a string,
		// straight from the form.
		request.setAttribute("selectedLus", selectedLus);
		request.setAttribute("remainSize", ((ShowAddDMLUConfirmDialogForm)param).getRemainSize());
		
		ActionForward actionForward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", actionForward);
		
		return actionForward;
	}

	/**
	 * 選択されたLU集合を取得します。
	 * @param param フォーム
	 * @param request リクエスト
	 * @return 選択されたLU
	 * @throws SNMException 処理に失敗した場合
	 */
	private List getSelectedLus(BaseForm param, HttpServletRequest request) 
	throws SNMException {
		
		// LUs are added in the order that sortTargetData returns their keys.
		List result = new ArrayList();
		
		// 自身のフォームを取得する
		ShowAddDMLUConfirmDialogForm form = (ShowAddDMLUConfirmDialogForm)param;
		
		// フォームから選択されたLUを取得する
		TableContext tableContext = TableUtility.getTableContext(form.getTableContext(), null, null);
		// Each clicked row key is expected to be the LU number in decimal text.
		String[] selectedKeys = this.sortTargetData(tableContext.getCheckCondition().getClickedRowKeys());

		// LUコントローラーを取得する
		LogicalUnitController luc = 
			SubsystemController.getInstance()
				.getSubsystemModel(param.getHssoToken(), param.getUnitName(), this.getLocale(request))
					.getLogicalUnitController(this.getLocale(request));
		
		// 取得されたLUキーからLU集合を導きだす
		for (int i=0; i<selectedKeys.length; i++) {
			try {
				LogicalUnitBean logicalUnit = null;
				// A key "7" looks up LU 7; a non-numeric key aborts the whole lookup with
				// DMEG900001.
				int luNumber = Integer.parseInt(selectedKeys[i]);
				logicalUnit = luc.getLogicalUnit(luNumber);
				result.add(logicalUnit);
			} catch (NumberFormatException e) {
				throw new SNMException("DMEG900001");
			}
		}
		return result;
	}
}
