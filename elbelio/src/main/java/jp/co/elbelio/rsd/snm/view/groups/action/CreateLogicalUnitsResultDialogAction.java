/*
 * Handles the logical unit creation dialog with its basic and advanced settings. checkParam
 * validates the basic settings and, only if they pass, the advanced ones, recording errors on the
 * request and selecting the tab that holds them. doAction redraws that tab when errors exist.
 * Otherwise createLogicalUnit fills a LogicalUnitBean from the form through a fixed series of
 * setters and hands it to the LogicalUnitController. Most setters act only when
 * isSupportLUGrowShrink is true, then branch on capacity types 4 and 5 and on automatic or manual
 * free-area mode. After creation the flow continues either to the assign-LU dialog or to a
 * completion message, depending on the parent window type.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateLogicalUnitsDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * LU作成結果ダイアログ画面アクションクラス。
 */
public class CreateLogicalUnitsResultDialogAction extends ShowCreateLogicalUnitsDialogAction
{
	/**
	 * クラス名
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * 空き容量次で全て作成モードのCapacityType値
	 */
	private static final int CREATE_LU_ALL_SPACE_VALUE = 0;
	/**
	* 空き領域次の複数選択ボックスが選択され場合の複数選択ボックスの個数
	*/
	private static final int LU_CREATE_MANUAL_BEFORE_LUN_COUNT  = 1;

	/**
	 * 空き領域作成方法：自動
	 */
	private static final int FREE_AREA_MODE_AUTO = 0;
	/**
	 * 空き領域作成方法：手動
	 */
	private static final int FREE_AREA_MODE_MANUAL = 1;

	/**
	 * 基本設定タブのID
	 */
	private final static String TAB_ID_BASIC = "LUBasic";

	/**
	 * 高度設定タブのID
	 */
	private final static String TAB_ID_ADVANCED ="LUAdvanced";

	/**
	 * 該当Actionから呼び出されるアクションにより処理される前に入力値のチェックを行う。
	 *
	 * @param request
	 *            リクエスト
	 * @param form
	 *            フォーム
	 * @throws SNMException
	 *             入力チェックエラー
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, form});

		List list = null;
		ShowCreateLogicalUnitsDialogForm createForm = (ShowCreateLogicalUnitsDialogForm)form;

		// 初期化フラグが立っている場合、高度設定項目に初期値を設定
		if(createForm.isInitAdvancedFlag()){
			super.setAdvancedDefaultValue(createForm);
			// 値を設定した以後は実行しないため、Init Advanced Flagは「False」に設定
			createForm.setInitAdvancedFlag(false);
		}

		// 基本設定の値をチェック
		list = checkInputBasicSetup(createForm);
		// Advanced settings are checked only after the basic ones pass, so errors from one tab are
		// reported at a time and the tab id names that tab.
		if(!list.isEmpty()){
			createForm.setTabId(TAB_ID_BASIC);
		}else{
			// 高度設定の値をチェック
			list = checkInputAdvancedSetup(createForm);
			if(!list.isEmpty()){
				createForm.setTabId(TAB_ID_ADVANCED);
			}
		}

		if((list != null) &&(!list.isEmpty())){
			super.setInputErrorBean(request, list);
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkParam", void.class);
	}

	/**
	 * LUを作成し、遷移先を返却する。
	 *
	 * @param mapping
	 *            マッピング
	 * @param form
	 *            フォーム
	 * @param request
	 *            リクエスト
	 * @param response
	 *            レスポンス
	 * @param locale
	 *            ロケール
	 * @return ActionForward 戻り先
	 */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,HttpServletRequest request,
			HttpServletResponse response, Locale locale) throws SNMException
	{
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
				new Object[] { mapping, form, request, response, locale });

		ShowCreateLogicalUnitsDialogForm createForm = (ShowCreateLogicalUnitsDialogForm)form;
		if(super.getInputErrorBean(request) != null)
		{
			// The tab id set by checkParam decides which tab's attributes are rebuilt for the
			// redraw; any id other than the basic one rebuilds the advanced tab.
			if(createForm.getTabId().equals(TAB_ID_BASIC)){
				super.setAttributeBasicSetup(createForm);
			}
			else{
				super.setAttributeAdvancedSetup(createForm);
			}

			ActionForward forward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doAction", (Object)forward);
			return forward;
		}

		// LU作成
		createLogicalUnit(createForm);

		ActionForward forward = null;
		// Parent window type 0 continues in a new AssignLogicalUnitsDialogAction with the same
		// form and request; any other value ends with the completion message.
		if(createForm.getParentWindowType() == 0){
			forward = new AssignLogicalUnitsDialogAction().doAction(mapping,
					form, request, response, locale);
		}else{
			forward = super.resultCompleteAction(mapping, request,
				SNMMessageUtil.getMessage("MSG310023", locale));
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(),
				"doAction", forward);

		return forward;
	}


	/**
	 * Logical Unit Createを実行。
	 *
	 * @param form
	 *            フォーム
	 * @throws SNMException
	 *             例外
	 */
	private void createLogicalUnit(ShowCreateLogicalUnitsDialogForm form)
			throws SNMException
	{

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
				"createLogicalUnit", new Object[] { form });

		// Numbers are parsed with UtilityController, and the locale comes from the request held by
		// the form.
		int luNo = 	UtilityController.convertStringToUIntValue(form.getLuNo());
		int rgNo = 	UtilityController.convertStringToUIntValue(form.getDrillRgNo());

		// LogicalUnitBean の設定
		LogicalUnitBean luBean = new LogicalUnitBean(luNo, getLocale(form.getRequest()));
		luBean.setRgNumber(rgNo); // RG No
		luBean.setFormat(form.isLuFormat()? 1 : 0);	// LUフォーマット
		luBean.setStripe(form.getStripeSize()); // Stripeサイズ
		int cacheNo=form.getCachePartition(); // Cachepartition
		int pairCacheNo = form.getPairCache();// PairCache
		int pairCacheValid = 1;	// pairCacheValid => Default(1)

		// An automatic cache partition sends partition -1 and an invalid pair cache. An automatic
		// pair cache alone only clears the valid flag. Otherwise the pair cache number is set with
		// valid flag 1.
		if(PAIR_CACHE_AUTO_NUM == cacheNo){
			cacheNo = -1;
			pairCacheValid = 0;
		}else if(PAIR_CACHE_AUTO_NUM == pairCacheNo){
			pairCacheValid = 0;
		}
		else
		{
			luBean.setPairCachepartNo(pairCacheNo);
		}

		luBean.setCacheprtNo(cacheNo);
		luBean.setPairCachepartValid(pairCacheValid);

		// LU作成領域範囲モード
		setLuCreateAreaMode(luBean, form);

		// 容量
		setLuCapacity(luBean, form);

		// 先頭LU番号数
		setBeforeLuNumberCount(luBean, form);

		// 先頭LU番号
		setBeforeLuNumber(luBean, form);

		// 先頭LU番号配列
		setBeforeLUNs(luBean, form);

		// 子LU番号設定モード
		setChildLunNumberingMode(luBean, form);

		// 子LU開始番号
		setChildStartLUN(luBean, form);

		// 該当　RAIDグループから　LUの　作成
		LogicalUnitController luController = getLogicalUnitController(form);
		luController.createLogicalUnit(luBean, true);

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createLogicalUnit",
				void.class);
	}

	/**
	 * LU作成領域範囲モードの値を設定する。
	 *
	 * @param luBean
	 *            LUBean
	 * @param form
	 *            フォーム
	 * @throws SNMException 例外
	 */
	private void setLuCreateAreaMode(LogicalUnitBean luBean, ShowCreateLogicalUnitsDialogForm form) throws SNMException{
		// Modelメソッド内で使う引数
		int capacityType = form.getCapacityType();

		// Models without grow/shrink support leave the area mode unset. Otherwise type 5 gives
		// mode 2 and type 4 gives mode 0; other types give 1 in automatic free-area mode and 0 in
		// any other mode.
		if(super.isSupportLUGrowShrink(form)){
			if(capacityType == 5){
				luBean.setLUCreateAreaMode(2);
			}else if(capacityType == 4){
				luBean.setLUCreateAreaMode(0);
			}else{
				// 空き領域作成方法に応じて設定する。
				if(form.getFreeAreaMode() == FREE_AREA_MODE_AUTO){
					luBean.setLUCreateAreaMode(1);
				}else{
					luBean.setLUCreateAreaMode(0);
				}
			}
		}
	}// setLuCreateAreaMode

	/**
	 * 容量を設定する。
	 *
	 * @param luBean
	 *            LUBean
	 * @param form
	 *            フォーム
	 * @throws SNMException
	 *             例外
	 */
	private void setLuCapacity(LogicalUnitBean luBean, ShowCreateLogicalUnitsDialogForm form)
			throws SNMException
	{
		// Modelメソッド内で使う引数
		int capacityType = form.getCapacityType();

		// Type 4 sends capacity 0 and type 5 leaves capacity unset. Every other type converts the
		// entered number to blocks with UtilityController.getBlockSize, whether or not grow/shrink
		// is supported.
		if(capacityType == 4){
			luBean.setLuCapacity(0L);
		}
		else if(capacityType != 5){
			luBean.setLuCapacity(UtilityController.getBlockSize(
				form.getCapacityNumber(), form.getCapacityType()));
		}
	}// setLuCapacity

	/**
	 * <p>LUを作成する場合の空き領域の先頭LUN数を設定する。</p>
	 * <ul>
	 * <li>LU拡張可能モデルの場合
	 * <ul>
	 * 	<li>容量設定方式が「空き容量を使う」の場合
	 * 	<li>空き領域作成方法が「手動」の場合
	 * </ul>
	 * <li>上記以外は以下の通り
	 * <ul>
	 * 	<li>何も設定しない
	 * </ul>
	 * </ul>
	 * @param luBean		LogicalUnitBean
	 * @param form			ShowCreateLogicalUnitsDialogForm
	 * @throws SNMException
	 */
	private void setBeforeLuNumberCount(LogicalUnitBean luBean, ShowCreateLogicalUnitsDialogForm form)
		throws SNMException
	{
		// Type 4 fixes the count at 1. Manual mode with any type other than 5 uses the number of
		// checked free-area rows. All other cases leave the count unset.
		if(super.isSupportLUGrowShrink(form)){
			if(form.getCapacityType() == 4){
				// この値は「１固定」
				luBean.setBeforeLuNumberCount(LU_CREATE_MANUAL_BEFORE_LUN_COUNT);
			}else if(form.getCapacityType() != 5 && form.getFreeAreaMode() == FREE_AREA_MODE_MANUAL){
				// 空き領域作成方法が「手動」の場合
				luBean.setBeforeLuNumberCount(getSelectedFreeAreaBeforeLuns(form).length);
			}
		}
	}

	/**
	 * 空き領域の先頭LUNを設定する。
	 *
	 * @param luBean
	 *            LUBean
	 * @param form
	 *            フォーム
	 */
	private void setBeforeLuNumber(LogicalUnitBean luBean, ShowCreateLogicalUnitsDialogForm form)
			throws SNMException
	{

		// LU拡張可能製品である場合、未設定
		if (!super.isSupportLUGrowShrink(form))
		{	// LU配置空き領域一覧で選択してる行のindexを取得
			// Only for models without grow/shrink: the selected area number is parsed and used
			// directly as an index into the RAID group's free-area list, e.g. "2" reads element 2,
			// so it must lie within that list's bounds.
			int selectIndex = UtilityController.convertStringToUIntValue(super.getSelectedFreeAreaNo(form));
			List rgFreeAreaList = super.getCurrentRGFreeAreaList(form);	// rgFreeAreaInfoBeanList
			AreaInfoBean selectedFreeAreaInfo = (AreaInfoBean) rgFreeAreaList.get(selectIndex);	// 選択済みAreaInfoBean
			// LU配置空き領域一覧で選択してる行の先頭LUN
			int beforeLUN = selectedFreeAreaInfo.getBeforeLUN();
			luBean.setBeforeLuNumber(beforeLUN);
		}
	}

	/**
	 * 空き領域の先頭LUN配列を設定する。
	 *
	 * @param luBean
	 *            LUBean
	 * @param form
	 *            フォーム
	 */
	private void setBeforeLUNs(LogicalUnitBean luBean, ShowCreateLogicalUnitsDialogForm form)
			throws SNMException
	{
		// LU拡張可能製品である場合
		if(super.isSupportLUGrowShrink(form)){
			// 空き領域作成方法が「自動」である場合
			if (form.getFreeAreaMode() == FREE_AREA_MODE_AUTO) {
				// 容量設定方式が「空き容量を使う」である場合
				if(form.getCapacityType() == 4){
					// RAIDグループ内で最大の空き領域の先頭LUNのみを設定
					int[] beforeLUNs = new int[1];		// 空き領域の先頭LUN配列
					// Automatic mode with type 4 passes only the leading LUN of the group's
					// largest free area; automatic mode with other types passes no array.
					AreaInfoBean rgMaxCapFreeAreaInfoBean = super.getRAIDGroupController(form)
							.getRGMaxFreeAreaInfo(getRgNo(form));
					beforeLUNs[0] = rgMaxCapFreeAreaInfoBean.getBeforeLUN();
					luBean.setBeforeLUNs(beforeLUNs);
				}
			}// 空き領域作成方法が「手動」である場合
			else if(form.getCapacityType() != 5){
				// 選択したLU配置空き領域の空き領域の先頭LUNを設定する。
				luBean.setBeforeLUNs(getSelectedFreeAreaBeforeLuns(form));
			}
		}
	}


	/**
	 * 子LU番号設定モードを設定する。
	 *
	 * @param luBean LUBean
	 * @param form フォーム
	 * @throws SNMException 例外
	 */
	private void setChildLunNumberingMode(LogicalUnitBean luBean, ShowCreateLogicalUnitsDialogForm form)
			throws SNMException
	{
		// Modelメソッド内で使う引数
		int capacityType = form.getCapacityType();

		// LU拡張可能製品である場合
		if(super.isSupportLUGrowShrink(form)){
			// Types 4 and 5, and automatic mode, use numbering mode 0; any other mode uses 1.
			// Models without grow/shrink leave it unset.
			if((capacityType == 5) || (capacityType == 4)){
				// 自動設定
				luBean.setChildLuNumberingMode(0);
			}else{
				// 空き領域作成方法に応じて設定する
				if(form.getFreeAreaMode() == FREE_AREA_MODE_AUTO){
					luBean.setChildLuNumberingMode(0);
				}
				else{
					luBean.setChildLuNumberingMode(1);
				}
			}
		}
	}


	/**
	 * 子LU開始番号を設定する。
	 *
	 * @param luBean
	 *            LUBean
	 * @param form
	 *            フォーム
	 */
	private void setChildStartLUN(LogicalUnitBean luBean, ShowCreateLogicalUnitsDialogForm form) throws SNMException
	{
		// LU拡張可能製品である場合
		if(isSupportLUGrowShrink(form))
		{
			int capacityType = form.getCapacityType();

			// Only manual mode with a type other than 4 or 5 sends a child start LUN, parsed from
			// the form's child LUN text.
			if(capacityType == 4
			|| capacityType == 5){
				// 何も設定しない
			}
			// 空き領域作成方法が「手動」の場合
			 else if(form.getFreeAreaMode() == FREE_AREA_MODE_MANUAL)
			{
				// 子LU開始番号を設定する。（手動の場合のみ）
				luBean.setChildStartLUNValue(
					UtilityController.convertStringToUIntValue(form.getChildLun()));
			}
		}
	}

	/**
	 * LU配置空き領域一覧で選択されたチェックボックスに対応する行の先頭LUNの配列を返却する。
	 * 行番号(AreaInfoBean.areaSearchNO)と空き領域の先頭LUN配列の順番は対応しているため、
	 * 行特定にその順番を使う。
	 * @param form フォーム
	 * @return 空き領域の先頭LUN配列
	 */
	private int[] getSelectedFreeAreaBeforeLuns(ShowCreateLogicalUnitsDialogForm form)
			throws SNMException
	{
		// 選択されたRowKey（=AreaNo）を取得
		String[] selectedRowKeys = super.getFreeAreaTableContext(form).getCheckCondition().getClickedRowKeys();

		// LUN配列生成
		String[] freeAreaNoList = form.getFreeAreaNo();
		// freeAreaNo and freeAreaBeforeLUN are parallel arrays. binarySearch needs freeAreaNoList
		// sorted in String order, where "10" sorts before "2", or matches can be missed.
		int[] freeAreaBeforeLUNs = form.getFreeAreaBeforeLUN();
		// Sized to the number of checked keys, so keys with no match leave trailing zeros, and
		// setBeforeLuNumberCount uses this full length as the count. Example: keys {"1","3"},
		// numbers {"0","1","2","3"} and LUNs {5,7,9,11} give {7,11}.
		int[] beforeLUNs = new int[selectedRowKeys.length];
		int m = 0;
		for(String selectedRowKey : selectedRowKeys){
			int index = Arrays.binarySearch(freeAreaNoList, selectedRowKey);
			if(index >= 0){ beforeLUNs[m++] = freeAreaBeforeLUNs[index]; }
		}

		return beforeLUNs;
	}

}
