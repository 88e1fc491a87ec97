/*
 * Applies a cache partition edit or a pair cache partition edit to each selected logical unit,
 * then sends the user to a result page. Its checkParam and checkPermission only log, so doAction
 * relies on input-error beans already on the request: if they exist, it redraws the edit dialog
 * through the parent's doAction. Otherwise it loads the subsystem model from the form's token and
 * unit name. It looks up each selected LU in sorted order, sets one of the two numbers depending
 * on the edit mode, and passes the whole list to changeCachePartition in one call.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.EditCachePartitionResultDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * キャッシュパーティション編集実行時アクションクラスです。<br>
 */
public class EditCachePartitionResultDialogAction extends
		ShowEditCachePartitionDialogAction {

	/** キャッシュパーティションを編集する場合 */
	private static int EDIT_CACHEPARTITION = 0;

	/**
	 * パラメタチェックを行います。一切行いません。
	 * 
	 * @param request
	 *            HTTPリクエスト
	 * @param form
	 *            アクションフォーム
	 * @throws SNMException
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form)
			throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
				"checkParam", new Object[] {
						request, form });

		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
				"checkParam", void.class);
	}

	/**
	 * 権限チェックを行います。一切行いません。<br>
	 * 
	 * @param form
	 *            アクションフォーム
	 * @throws SNMException
	 */
	protected void checkPermission(BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
				"checkPermission", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
				"checkPermission", void.class);

	}

	/**
	 * キャッシュパーティション編集（メイン処理）処理を行います。<br>
	 * <br>
	 * 
	 * @param mapping
	 *            アクションマッピング
	 * @param form
	 *            アクションフォーム
	 * @param request
	 *            HTTPリクエスト
	 * @param response
	 *            HTTPレスポンス
	 * @param locale
	 *            ロケール
	 * @throws SNMException
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(),
				"doAction", new Object[] {
						mapping, form, request, response, locale });

		// 入力値チェックエラーの場合は、リダイレクト
		List list = getInputErrorBean(request);

		// A null list means no input errors were recorded. Otherwise the parent's doAction refills
		// the form, so the "redraw" forward shows the dialog with its data.
		if (null != list) {
			// 編集画面へ再表示
			super.doAction(mapping, form, request, response, locale);

			ActionForward forward = mapping.findForward("redraw");

			SNMMgrLogger
					.printMethodEndDebugLevelLog(getClass().getName(),
							"doAction", forward);

			return forward;
		}

		// セッションからサブシステムコントローラを取得
		String unitName = form.getUnitName();
		// サブシステムコントローラ
		SubsystemController subsystemController = SubsystemController
				.getInstance();
		// サブシステムデータ
		SubsystemModel subsystemModel = subsystemController
				.getSubsystemModel(form.getHssoToken(), unitName,
								   getLocale(request));

		LogicalUnitController logicalUnitController = subsystemModel
				.getLogicalUnitController(getLocale(request));

		EditCachePartitionResultDialogForm editCachePartitionResultDialogForm = (EditCachePartitionResultDialogForm) form;

		// 画面で選択されたキャッシュパーティション番号／ペアキャッシュパーティション番号を取得
		int inputCacheNum = editCachePartitionResultDialogForm
				.getCachePartition();
		int inputPairCacheNum = editCachePartitionResultDialogForm
				.getPairCache();

		// The automatic pair-cache choice arrives as the inherited PAIR_CACHE_AUTO_NUM and is
		// turned into -1 before any LU is touched. Any other value is written as entered.
		if (inputPairCacheNum == PAIR_CACHE_AUTO_NUM) {
			// 自動チェックボックスが入力された場合は、-1（自動設定）
			inputPairCacheNum = -1;
		}

		// 更新後データ格納用リスト
		List list2 = new ArrayList();

		// 選択された論理デバイス番号を取得
		String[] lunNos = sortTargetData(getSelectLUN(form, locale));
		// Mode 0 (EDIT_CACHEPARTITION) sets the cache partition. Every other value sets only the
		// pair cache partition, and it also chooses the result path further down.
		int editMode = editCachePartitionResultDialogForm.getEditMode();

		for (int i = 0; i < lunNos.length; i++) {
			// getSelectLUN returns the form's raw luNos, and sortTargetData orders them first, so
			// LUs are updated and sent in that order.
			int lunNo = StringTools.convertStringToUIntValue(lunNos[i]);

			LogicalUnitBean logicalUnit = logicalUnitController
					.getLogicalUnit(lunNo);
			// A missing LU means the unit's state changed since the dialog was shown. Throwing
			// here ends the request before changeCachePartition is reached, so none of the
			// collected LUs is submitted.
			if (null == logicalUnit) {
				// ＬＵの状態が替っている場合
				throw new SNMException("DMEG800008");
			}

			// 編集モードに応じて番号を代入
			if(EDIT_CACHEPARTITION == editMode) {
				logicalUnit.setCacheprtNo(inputCacheNum);
				// In partition mode, the pair number is forced to -1 only when
				// getPairCachepartValidValue is 0. When it is non-zero, the LU keeps the pair
				// number it already had.
				if(0 == logicalUnit.getPairCachepartValidValue()){
					// ソフトウェアサービスが有効でない場合は-1を代入します。
					logicalUnit.setPairCachepartNo(-1/*AUTOMATIC*/);
				}
			} else {
				// ペアキャッシュパーティション番号を代入
				logicalUnit.setPairCachepartNo(inputPairCacheNum);
			}
			// The bean returned by the controller is modified and collected, so every LU is handed
			// to the controller in a single batch call.
			list2.add(logicalUnit);
		}

		// コントローラのキャッシュパーティションナンバー変更処理を呼び出す
		logicalUnitController.changeCachePartition(list2);

		// Any non-zero mode (pair cache edit) finishes through resultCompleteAction with
		// MSG31002D. Mode 0 instead puts MSG310024 in the "resultMessage" request attribute and
		// forwards to "success".
		if(EDIT_CACHEPARTITION != editMode){
			ActionForward af = resultCompleteAction(
				mapping, 
				request, 
				SNMMessageUtil.getMessage(
					"MSG31002D", getLocale(request)
				)
			);
			
			SNMMgrLogger.printMethodEndMsgLevelLog(
				getClass().getName(),
				"doAction",
				af
			);
			
			return af;			
		}

		// 結果ページのキャッシュパーティション編集処理キー
		request.setAttribute(
			"resultMessage", 
			SNMMessageUtil.getMessage(
				"MSG310024", 
				getLocale(request)
			)
		);

		ActionForward forward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(),
				"doAction", forward);

		return forward;

	}

	/**
	 * 選択された論理デバイス番号を取得します。
	 * 
	 * @param form
	 *            アクションフォーム
	 * @param locale
	 *            ロケール
	 * @return 選択された論理デバイス番号
	 */
	protected String[] getSelectLUN(BaseForm form, Locale locale) {
		SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(),
				"getSelectLUN", new Object[] {
						form, locale });

		// The form is cast to EditCachePartitionResultDialogForm, and its LU number strings are
		// returned unsorted. doAction does the sorting.
		String[] selectLUN = ((EditCachePartitionResultDialogForm) form).getLuNos();

		SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(),
				"getSelectLUN", selectLUN);

		return selectLUN;
	}

}
