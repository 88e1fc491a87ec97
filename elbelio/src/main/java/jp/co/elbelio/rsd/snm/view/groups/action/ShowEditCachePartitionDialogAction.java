/*
 * Builds the request data for the dialog that edits the cache partition of selected logical units.
 * doAction gets the selected LU numbers and sorts them. It then builds two combo lists from the
 * subsystem's cache partition list and stores them in request attributes, with the selected
 * indexes held in the form, before forwarding to "success". getTitle repeats the same LU lookup
 * and sort to append the target names to the dialog title. Both combo lists come from the same
 * controller chain; the pair cache list differs only by a leading AUTO entry.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.CachePartitionBean;
import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowEditCachePartitionDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Class name : ShowEditCachePartitionDialogAction
 *
 * Description : 「キャッシュパーティション編集」ダイアログを表示する処理
 *               Actionクラス
 *
 */
public class ShowEditCachePartitionDialogAction extends ProcedureAction {

	/* クラス名 */
	private final String CLASS_NM = this.getClass().getName();
	// ペア用キャッシュの値定数
	protected static int PAIR_CACHE_AUTO_NUM = -1;
	/**
	 * The value -1 and the label "AUTO" make up the first pair cache combo entry, placed ahead of
	 * all partition numbers.
	 */
	protected static String PAIR_CACHE_AUTO = "AUTO";

	/*
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

		// Only logs entry and exit; no parameter is checked here.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, form});

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", Void.TYPE);

	}

	/*
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	protected void checkPermission(BaseForm form) throws SNMException {

		// Only logs entry and exit; no permission is checked here.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{form});

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", Void.TYPE);

	}

	/**
	 * <code>doAction()</code> メソッド
	 * 「キャッシュパーティション編集」ダイアログを表示します。
	 *
	 * @param mapping The ActionMapping used to select this instance
	 * @param form The optional ActionForm bean for this request (if any)
	 * @param request The HTTP request we are processing
	 * @param response The HTTP response we are creating
	 * @param locale Current Locale
	 *
	 * @return The forward to which control should be transferred, or null if the response has been completed
	 *
	 * @throws SNMException Affect to exception in module
	 */

	protected ActionForward doAction(
			ActionMapping mapping,
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale locale)
			throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[]{mapping, form, request, response, locale});

		// The form's luNos are used when present; otherwise the clicked rows of the LU table are
		// used.
		String[] luNos = getSelectLUN(form, locale);

		// getTitle performs the same lookup and sort, so the title order follows this list.
		luNos = sortTargetData(luNos);

		// The cast requires the form to be a ShowEditCachePartitionDialogForm, or a
		// ClassCastException is thrown.
		ShowEditCachePartitionDialogForm showEditCachePartitionForm = (ShowEditCachePartitionDialogForm)form;

		// Each builder fetches the partition list from the subsystem model again, once per call.
		List cachePartitionCmboDataList = getCachePartitionComboData(request, form);
		List pairCacheCmboDataList = getPairCacheComboData(request, form);
		// The indexes are passed on unchanged; in the pair cache list, index 0 is the AUTO entry.
		int cachePartitionComboSelectIndex = showEditCachePartitionForm.getCachePartitionIndex();
		int pairCacheComboSelectIndex = showEditCachePartitionForm.getPairCacheIndex();

		request.setAttribute("luNos", luNos);
		request.setAttribute("selectCachePartition", cachePartitionCmboDataList);
		request.setAttribute("selectCachePartitionIndex", new Integer(cachePartitionComboSelectIndex));
		request.setAttribute("selectPairCache", pairCacheCmboDataList);
		request.setAttribute("selectPairCacheIndex", new Integer(pairCacheComboSelectIndex));

		ActionForward actionForward = mapping.findForward("success");

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", actionForward);

		return actionForward;
	}

	/*
	 * キャッシュパーティション用コンボボックスデータを生成
	 */
	private List getCachePartitionComboData(HttpServletRequest request, BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCachePartitionComboData", new Object[]{request, form});

		// リターンリスト
		List list = new ArrayList();

		// サブシステム名を取得
		final String subSystemName = form.getUnitName();

		// SubsystemModel のキャッシュパーティションController からキャッシュパーティション一覧を取得。
		List cachePartitionList = SubsystemController.getInstance()
				.getSubsystemModel(form.getHssoToken(), subSystemName, getLocale(request))
				.getCachePartitionController(getLocale(request)).getCachePartionList();

		// Each partition becomes one ComboBoxBean, with its partition number as the value and its
		// item name as the label, in list order; an empty partition list gives an empty combo.
		for( int cnt = 0; cnt < cachePartitionList.size(); cnt++ ){

			CachePartitionBean cachePartition = (CachePartitionBean) cachePartitionList.get(cnt);

			list.add(
					new ComboBoxBean(
					        new Integer(cachePartition.getPrtNoValue()),
					        cachePartition.getCachePartitionItemName()
					)
			);
		}

	    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCachePartitionComboData", list);

	    return list;
	}


	/*
	 * ペア用キャッシュ用コンボボックスデータを生成
	 */
	private List getPairCacheComboData(HttpServletRequest request, BaseForm form) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCachePartitionComboData", new Object[]{request, form});

		// リターンリスト
		List list = new ArrayList();

		// サブシステム名を取得
		final String subSystemName = form.getUnitName();

		// SubsystemModel のキャッシュパーティションController からキャッシュパーティション一覧を取得。
		List cachePartitionList = SubsystemController.getInstance()
				.getSubsystemModel(form.getHssoToken(), subSystemName, getLocale(request))
				.getCachePartitionController(getLocale(request)).getCachePartionList();

		// ペア用キャッシュの一番最初には”AUTO”があるのでそれを追加。
		list.add(new ComboBoxBean(
		        new Integer(PAIR_CACHE_AUTO_NUM),
			        PAIR_CACHE_AUTO
			)
		);

		// Partitions follow the AUTO entry, so n partitions yield n+1 entries; for example, 2
		// partitions give [-1 AUTO, p0, p1].
		for( int cnt = 0; cnt < cachePartitionList.size(); cnt++ ){

			CachePartitionBean cachePartition = (CachePartitionBean) cachePartitionList.get(cnt);

			list.add(
					new ComboBoxBean(
					        new Integer(cachePartition.getPrtNoValue()),
					        cachePartition.getCachePartitionItemName()
					)
			);
		}

	    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCachePartitionComboData", list);

	    return list;
	}

	/*
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
	 */
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {

    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{form, locale});

		// Base title from the message resources; the LU names are appended below.
		String title = SNMMessageUtil.getLabel("EditCachePartitionDialog.title", locale);

		String[] luNos = getSelectLUN(form, locale);

		luNos = sortTargetData(luNos);

		String[] targetNames = new String[luNos.length];
		for(int i = 0; i < luNos.length; i++){
			// Each LU string is parsed as an unsigned int and then formatted by
			// DTLogicalUnit.getTitleLuNo.
			targetNames[i] = DTLogicalUnit.getTitleLuNo(StringTools.convertStringToUIntValue(luNos[i]));
		}

		String targetTitle = getTargetTitle(targetNames);

		// The suffix is appended as " - " plus the names only when getTargetTitle returns a
		// non-empty string.
		if(!targetTitle.equals("")){
			title += " - " + targetTitle;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);

        return title;
    }

    /**
     * 選択されているLUNをフォーム、またはTableContextより取得
     * @param actionForm
     * @param locale
     * @return 選択されているLUNのLUNをString配列で返す
     */
    protected String[] getSelectLUN(BaseForm actionForm, Locale locale) {

    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSelectLUN", new Object[]{actionForm, locale});

    	// A non-null luNos in the form takes precedence over the table selection.
    	String[] luNos = ((ShowEditCachePartitionDialogForm)actionForm).getLuNos();

    	if(luNos == null){

			// Reads the context of the "RAIDGroup_LogicalUnitsList" table keyed by "luNo", so the
			// clicked row keys are LU numbers.
			TableContext lunTableContext = TableUtility.getTableContext(
					((ShowEditCachePartitionDialogForm)actionForm).getLuTableContext(),
					"RAIDGroup_LogicalUnitsList", "luNo");

			luNos = lunTableContext.getCheckCondition().getClickedRowKeys();

    	}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSelectLUN", luNos);

    	return luNos;
    }

    /**
     * メイン画面からの表示処理かどうかを返す。
     * @return メイン画面からの表示処理かどうか
     */
    protected boolean isMainWindowFlg() {

		// Always returns false.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSelectLUN", null);

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSelectLUN", new Boolean(false));

    	return false;
    }
}
