/*
 * Applies the user's DMLU selection and shows a fixed informational result. checkParam rejects a
 * selection larger than the remaining count. doAction reads the subsystem's DMLU list and marks
 * every valid entry invalid. It then fills invalid entries in list order with the selected LU
 * numbers and writes the list back through the DMLU controller. After that it sets the localized
 * result message, the description and the info-icon path for the result page. The window title is
 * extended with the suffix the confirm step built.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.DMLUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.DMLUController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowAddDMLUResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 本クラスは、DMLU追加の実行結果を画面に表示するためのアク
 * ションクラス。<br>
 * 画面上の選択結果をもとにDMLU情報を設定する。<br>
 */
public class ShowAddDMLUResultDialogAction extends ProcedureAction {
	
	/** クラス名 */
	private final String CLASS_NM = getClass().getName();
	
	/** タイトル文字列のキー */
	private static final String TITLE_KEY = "AddDMLUResultDialog.title";
	
	/** 実行結果メッセージのキー */
	private static final String KEY_RESULT_MSG = "resultMesssage";
	
	/** アイコンのキー */
	private static final String KEY_RESULT_ICON = "resultIcon";
	
	/** 実行結果の説明のキー */
	private static final String KEY_DESCRIPTION = "description";
	
	
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);
		boolean mainWindowFlg = false;
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(mainWindowFlg));
		return mainWindowFlg;
	}

	
	protected String getTitle(BaseForm param, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{param, locale});
		
		StringBuffer title = new StringBuffer();
		title.append(SNMMessageUtil.getLabel(TITLE_KEY, locale));
		String returnWindowTitle = title.toString();
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", returnWindowTitle);
		return returnWindowTitle;
	}

	
	/**
	 * Here a selection that is too large throws, because this is the apply step and there is no
	 * page to redraw with an error bean.
	 */
	protected void checkParam(HttpServletRequest request, BaseForm param) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, param});
		
		ShowAddDMLUResultDialogForm form = (ShowAddDMLUResultDialogForm)param;
		
		try {
			// 選択されたLUの数がLUの残数を超えた場合にはエラーとする
			int remainSize = Integer.parseInt(form.getRemainSize());
			String[] selectedLus = form.getSelectedLus();
			// A null selection skips the size check; for example, with remainSize 1 and keys
			// {"3","4"} it throws DMEG900014.
			if (selectedLus != null && selectedLus.length > remainSize) {
				throw new SNMException("DMEG900014");
			}
		} catch (NumberFormatException e) {
			throw new SNMException("DMEG900001");
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
	}

	
	protected void checkPermission(BaseForm param) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{param});
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);
	}

	
	/**
	 * The result message and icon are fixed; they come from labels, not from anything the
	 * controller returns.
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm param,
			HttpServletRequest request, HttpServletResponse response, Locale locale)
			throws SNMException {
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
				"doAction", new Object[]{mapping, param, request, response, locale});
		
		ShowAddDMLUResultDialogForm form = (ShowAddDMLUResultDialogForm)param;
		
		SubsystemModel ssmodel = SubsystemController
		.getInstance().getSubsystemModel(param.getHssoToken(),
				param.getUnitName(),locale);
		// アイコンパスの作成
		String iconPathBase = SNMUrlResolver.getInstance().getImagePath();
		// 情報アイコンのフルパス設定
		String iconPath = iconPathBase + "/" + "icn_info32.gif";
		
		// 結果メッセージの決定
		String resultKey = "AddDMLUResultDialog.ResultMessage";
		String descriptionKey = "AddDMLUResultDialog.DescriptionMessage";
		String result = SNMMessageUtil.getLabel(resultKey, locale);
		String description = SNMMessageUtil.getLabel(descriptionKey, locale);
		
		// 対象のモデルよりDMLUコントローラーを取得する
		DMLUController dc = ssmodel.getDMLUController(getLocale(request));
		// DMLUコントローラーよりDMLU情報の取得結果を取得する
		List dmluResult = dc.getDMLUs();
		// DMLUの数
		int dmluCount = dmluResult.size();
		
		// 現在保持されている有効DMLUを無効に変更する
		//(保持情報を一度まっさらにしてから、選択されたものを有効化する)
		for (int i=0; i<dmluCount; i++) {
			// After this loop every entry is invalid, so the fill loop below can place selections
			// starting at the first entry.
			DMLUBean dmlubean = (DMLUBean)dmluResult.get(i);
			if (dmlubean.isValidDMLU()) {
				dmlubean.setSetValid(0);
			}
		}
		
		// 選択されたLUを取得する
		String[] selectLUKey = this.sortTargetData(form.getSelectedLus());
		
		// m indexes the next selected key to assign and counts how many have been placed.
		int m = 0;
		
		// For example, with two entries and keys {"5","12"}, entry 0 gets LU 5 and entry 1 gets LU
		// 12; any keys beyond the number of entries are not placed.
		for (int i=0; i<dmluCount; i++) {
			if (m < selectLUKey.length) {			
				DMLUBean dmlubean = (DMLUBean)dmluResult.get(i);
				try {
					// 未設定の状態である場合には情報を設定する
					if (!dmlubean.isValidDMLU()) {
						dmlubean.setSetValid(1);
						// A non-numeric key throws DMEG900001 before setDMLUs is reached, so
						// nothing is written back.
						dmlubean.setLu(Integer.parseInt(selectLUKey[m]));
						m++;
					}
				} catch (NumberFormatException e) {
					// String → Integerの型変換に失敗した場合はパラメータチェックエラーとする
					throw new SNMException("DMEG900001");
				}
			
			} else {
				// The loop stops once every selected key has been placed, so the remaining entries
				// stay invalid.
				break;
			}
		}
		
		// DMLUコントローラーのDMLU情報を設定する
		dc.setDMLUs(0, dmluResult);
		
		// titleStr carries the " - ..." suffix built by the confirm action and stored for its
		// page.
		String paramTitle = param.getTitle() + form.getTitleStr();
		param.setTitle(paramTitle);
		
		// リクエストに対して結果情報を設定する
		request.setAttribute(KEY_RESULT_ICON, iconPath);
		request.setAttribute(KEY_DESCRIPTION, description);
		request.setAttribute(KEY_RESULT_MSG, result);
		
		ActionForward actionForward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", actionForward);
		return actionForward;
	}
}
