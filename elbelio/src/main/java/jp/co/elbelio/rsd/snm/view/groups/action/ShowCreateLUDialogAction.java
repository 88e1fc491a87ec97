/*
 * Prepares everything the create-logical-unit dialog shows for one RAID group and hands it to the
 * view as request attributes. checkParam throws when the unit-wide LU limit or the per-group LU
 * limit is already reached. doAction builds the free-area list, either from parallel arrays
 * carried in the form or from the RAID group controller. It then picks default selections for the
 * area, LU number, capacity type, stripe size and cache partition, and forwards to "success". The
 * private helpers build the combo lists; each cache partition entry carries its own pair-cache
 * list, which doAction searches to restore a prior choice.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.AreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.CachePartitionBean;
import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.bean.SelectCachePartitionBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.AreaInfoComparator;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateLUDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Every method resolves the subsystem model again from the form's unit name and token, so nothing
 * is cached between calls on this action.
 */
public class ShowCreateLUDialogAction extends ProcedureAction {
	/** ログ出力用：クラス名 */
	private final String	CLASS_NM = this.getClass().getName();

	/** 容量指定単位：MB */
	protected static String CAPACITY_TYPE_MB = "MB";

	/** 容量指定単位：GB */
	protected static String CAPACITY_TYPE_GB = "GB";

	/** 容量指定単位：TB */
	protected static String CAPACITY_TYPE_TB = "TB";

	/** 容量指定単位：ALL */
	protected static String CAPACITY_TYPE_ALL = "ALL";

	/** 容量指定単位：BLOK数 */
	protected static int CAPACITY_TYPE_BLOCK_NUM = 4;

	/** 容量指定単位：MB */
	protected static int CAPACITY_TYPE_MB_NUM = 1;

	/** 容量指定単位：GB */
	protected static int CAPACITY_TYPE_GB_NUM = 2;

	/** 容量指定単位：TB */
	protected static int CAPACITY_TYPE_TB_NUM = 3;

	/** 容量指定単位：ALL */
	protected static int CAPACITY_TYPE_ALL_NUM = 0;

	/** ペアキャッシュ選択:AUTO TL値 */
	protected static int PAIR_CACHE_AUTO_NUM = -1;

	/** ペアキャッシュ選択:AUTO */
	protected static String PAIR_CACHE_AUTO = "AUTO";

	/** STRIPE SIZEのコンボボックスのデフォルト値 */
	private static final int STRIPE_SIZE_DEF_INDEX = 1;

	/**
	 * パラメータチェックメソッド
	 * @param	request	リクエスト
	 * @param	baseForm	フォーム
	 */
	protected void checkParam(final HttpServletRequest request, final BaseForm baseForm)
		throws SNMException {
		// Passed with CLASS_NM to the start and end debug logs so each log line identifies the
		// method.
		final String METDH_NM = "checkParam";
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, METDH_NM
				, new Object[]{request, baseForm});

		final String unitName = baseForm.getUnitName();
		// The LU controller obtained from this model supplies both counts for the unit-wide check
		// below; with a maximum of 2048 and 2048 existing LUs, the check throws DMEG310019.
		final SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(), unitName, this.getLocale(request));
		final LogicalUnitController logicalUnitController = subsystemModel.getLogicalUnitController(this.getLocale(request));

		//最大数に達しているかチェック
		if(logicalUnitController.getMaxLU() <= logicalUnitController.getLogicalUnits().size()){
			//LDEVの上限に達しているので作成できません。
			throw new SNMException("DMEG310019");
		}

		//RAIDグループ内の作成可能数
		final UnitInformationBean unitInformationController =
				subsystemModel.getUnitInformationController(this.getLocale(request)).getUnitInformation();
		final ShowCreateLUDialogForm showCreateLUDialogForm = (ShowCreateLUDialogForm) baseForm;
		// The group number arrives as a string from the drill-down; only the LUs of that group are
		// compared against getRGLUCount, and DMEG31001B is thrown when the group is already full.
		final int rgNo = StringTools.convertStringToUIntValue(showCreateLUDialogForm.getDrillRgNo());
		final List logicalUnits =
				logicalUnitController.getLogicalUnits(rgNo);
		//RAIDグループ内のLDEVの上限に達しているかチェック
		if (unitInformationController.getRGLUCount() <= logicalUnits.size()) {
			//同一RAIDグループ内の論理ユニット数が上限に達しています。
			throw new SNMException("DMEG31001B");
		}

		// Reached only when both limits leave room for one more LU.
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,METDH_NM,void.class);

	}

	/**
	 * 権限のチェックメソッド
	 * @param baseForm フォーム
	 */
	protected void checkPermission(final BaseForm baseForm) throws SNMException{
		// Checks nothing beyond logging, so any form passes.
		final String METDH_NM = "checkPermission";
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, METDH_NM
				, new Object[]{baseForm});


		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,METDH_NM,void.class);
	}


	/**
	 * アクション実行処理
	 * @param mapping ActionMapping
	 * @param baseForm ActionForm
	 * @param request ServletRequest
	 * @param response ServletResponse
	 * @param locale ロケール
	 * @throws SNMException 想定内のエラーが出力された場合
	 */
	protected ActionForward doAction(final ActionMapping mapping,
							     final BaseForm baseForm,
							     final HttpServletRequest request,
							     final HttpServletResponse response,
							     final Locale locale)throws SNMException
	{
		final String METDH_NM = "doAction";
		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM,METDH_NM
				,new Object[]{mapping,baseForm,request,response,locale});


		final String unitName = baseForm.getUnitName();
		final SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(), unitName, this.getLocale(request));
		final RAIDGroupController raidGroupController =
			subsystemModel.getRAIDGroupController(locale);
		final LogicalUnitController logicalUnitController =
			subsystemModel.getLogicalUnitController(locale);

		//選択されたRGの取得
		final ShowCreateLUDialogForm showCreateLUDialogForm = (ShowCreateLUDialogForm) baseForm;
		// Parsed the same way as in checkParam, so both methods refer to the same RAID group.
		final int rgNo = StringTools.convertStringToUIntValue(
				((ShowCreateLUDialogForm)baseForm).getDrillRgNo());


		// These four arrays are read in parallel by index, bounded by freeAreaNo's length, so the
		// other three must be at least as long.
		final String[] freeAreaNo = showCreateLUDialogForm.getFreeAreaNo();
		final String[] freeAreaCapa = showCreateLUDialogForm.getFreeAreaCapa();
		final int[] freeAreaBeforeLUN = showCreateLUDialogForm.getFreeAreaBeforeLUN();
		final long[] freeAreaCapaValue = showCreateLUDialogForm.getFreeAreaCapaValue();
		// When the dialog posts back with no current selection, the last selected area number is
		// used instead.
		String selectedAreaNo = showCreateLUDialogForm.getSelectedAreaNo();
        if (selectedAreaNo == null || selectedAreaNo.length() == 0) {
            selectedAreaNo = showCreateLUDialogForm.getLastSelectedAreaNo();
        }
        // Stays empty unless a carried-over area matches the selection or a default area is chosen
        // below.
        String selectedAreaCapacity = "";

		List areaInfoList = null;

		// [前画面から選択エリア情報を引き継いでいる場合]
		if(freeAreaNo != null && freeAreaCapa != null && freeAreaBeforeLUN != null) {

			areaInfoList = new ArrayList();
			// Each carried-over area is rebuilt as a bean, so the list has the same shape as one
			// fetched from the controller.
			for(int l = 0; l < freeAreaNo.length; l++){
				final AreaInfoBean areaInfoBean =
						new AreaInfoBean(
								StringTools.convertStringToUIntValue(freeAreaNo[l]),
								freeAreaBeforeLUN[l],
								freeAreaCapaValue[l],
								freeAreaCapa[l],
								locale);

				areaInfoList.add(areaInfoBean);

				// 選択領域ラベルのための選択エリア選択値が指定されてる場合。
				if(selectedAreaNo.equals(areaInfoBean.getAreaNo())){
					// Remembers the capacity label of the selected area so the view can show it
					// beside the table.
					selectedAreaCapacity = areaInfoBean.getAreaCapacity();
				}
			}
		}
		//[選択エリア情報を引き継いでいない場合]
		else {
			// エリア情報を取得
			areaInfoList = raidGroupController.getRGAreaInfomation(rgNo).getFreeAreaInfo();
			// 空き領域数のチェック
			if(areaInfoList.size() == 0){
				// Fresh fetch found no free area, so no LU can be placed in this group.
				throw new SNMException("DMEG31001C");
			}
		}


		//RGの取得
		final RAIDGroupBean raidGroup = raidGroupController.getRAIDGroup(rgNo);
		if(raidGroup == null){
			// The group number no longer resolves to a RAID group.
			throw new SNMException("DMEG800008");
		}

		// TableContextを取得し、テーブルのソート、デフォルトで選択する行を設定する
		final String freeAreaTableContext =
				((ShowCreateLUDialogForm)baseForm).getFreeAreaTableContext();
		// Restores the table's sort and selection state from the form's string; the two other
		// arguments are fixed identifiers passed as literals.
		final TableContext tableContext = TableUtility.
			getTableContext(freeAreaTableContext, "CreateLUDialogFreeSapaceList", "no");

		// TableContextがNullの場合は、容量の最も大きいエリアを選択する
		if(freeAreaTableContext == null){
			long largestCapacityValue = 0L;
			String largestArea = "";
			String largestAreaCapa = "";
			final String[] newClickedRows = {""};

			for(int i = 0; i < areaInfoList.size(); i++){
				final AreaInfoBean areaInfoBean = (AreaInfoBean)areaInfoList.get(i);
				if(largestCapacityValue < areaInfoBean.getAreaCapacityValue()){
					largestCapacityValue = areaInfoBean.getAreaCapacityValue();
					largestArea = areaInfoBean.getAreaNo();
					largestAreaCapa = areaInfoBean.getAreaCapacity();
				}
			}

			// 選択エリア
			newClickedRows[0] = largestArea;

			// Check Condition取得
			final CheckCondition checkCondition = tableContext.getCheckCondition();

			// Check Condition設定
			checkCondition.setClickedRowKeys(newClickedRows);
			// Writes the modified condition back so the clicked row is kept in the context sent to
			// the view.
			tableContext.setCheckCondition(checkCondition);

			// On first display the default area replaces any number taken from the form.
			selectedAreaNo = largestArea;
			selectedAreaCapacity = largestAreaCapa;

		}

		// 選択エリア番号をフォームに設定する
		showCreateLUDialogForm.setSelectedAreaNo(selectedAreaNo);


		// テーブルの件数、ソートの設定
		tableContext.setNumberOfAllRows(areaInfoList.size());
		// The row count is set from the unsorted list; sorting uses the context's sort condition,
		// so the list stored in the request is already in display order.
		Collections.sort(areaInfoList,
				new AreaInfoComparator(tableContext.getSortCondition()));

		// 表示するLU NO
		String luNo = showCreateLUDialogForm.getLuNo();
		// A new dialog defaults to formatting the LU; on redisplay the form's own choice is kept.
		boolean luFormat = true;
		if (luNo == null) {
			// Searches for the lowest unused LU number. The search assumes this list is ordered by
			// ascending LU number without duplicates. For numbers 0, 1, 3 the loop stops at i=2
			// because 3 > 2, giving 2.
			final List logicalUnitList =logicalUnitController.getLogicalUnits();
			int availableLuNo = -1;
			int i = 0;
			for (; i < logicalUnitList.size(); i++) {
				if (((LogicalUnitBean)logicalUnitList.get(i)).getLuNumberValue() > i) {
					availableLuNo = i;
					break;
				}
			}
			// No gap was found, so the number after the last one is used: for 0, 1, 2 this gives
			// 3, and for an empty list it gives 0.
			if (i == logicalUnitList.size()) {
				availableLuNo = logicalUnitList.size();
			}
			luNo = DTLogicalUnit.getLuNo(availableLuNo);

		} else {
			// luNo is already present, so this is a redisplay, and the form's format flag is kept.
			luFormat = showCreateLUDialogForm.isLuFormat();
		}

		// 作成容量
		String luCapacity = showCreateLUDialogForm.getCapacityNumber();
		if (luCapacity == null) {
			// Null becomes empty so the view always receives a string.
			luCapacity = "";
		}

		// 作成容量種別のコンボボックス
		final List capacityTypeComboboxList =
			this.getCapacityTypeComboData(baseForm, this.getLocale(request));
		// A form index other than -1 means a choice was made earlier. The stored capacityType
		// value is mapped back to its list position; GB (2) gives position 2. If no value matches,
		// the form's index is kept unchanged.
		int selectCapacityTypeIndex = showCreateLUDialogForm.getCapacityTypeIndex();
		if (selectCapacityTypeIndex != -1) {
			int capacityType = showCreateLUDialogForm.getCapacityType();
			for (int i = 0; i < capacityTypeComboboxList.size(); i++) {
				final int selectValue =
						((Integer)((ComboBoxBean) capacityTypeComboboxList.get(i)).getValue()).intValue();
				if (capacityType == selectValue) {
					selectCapacityTypeIndex = i;
					break;
				}
			}
		} else {
			// First display selects position 0, the ALL entry.
			selectCapacityTypeIndex = 0;
		}

		// ストライプサイズのコンボボックス
		final List strpSizeList = this.getStripeSizeComboData(baseForm);
		// Same value-to-position mapping as above: a stored stripe size of 512 gives position 2.
		int strpSizeIndex = showCreateLUDialogForm.getStripeSizeIndex();
		if (strpSizeIndex != -1) {
			int strpSize = showCreateLUDialogForm.getStripeSize();
			for (int i = 0; i < strpSizeList.size(); i++) {
				final int selectValue =
						((Integer)((ComboBoxBean) strpSizeList.get(i)).getValue()).intValue();
				if (strpSize == selectValue) {
					strpSizeIndex = i;
					break;
				}
			}
		} else {
			// Position 1 is the 256KB entry.
			strpSizeIndex = STRIPE_SIZE_DEF_INDEX;
		}

		// キャッシュパーティション選択プルダウンメニュー
		final List cachePartitionComboboxList = getCachePartitionComboData(request, baseForm);
		int selectCachePartitionIndex = showCreateLUDialogForm.getCachePartitionIndex();
		int selectPairCacheIndex  = showCreateLUDialogForm.getPairCacheIndex();
		// The partition number is matched first. The pair cache is then searched only within that
		// partition's own list, so the pair index is relative to the matched entry. If either
		// search fails, the form's index is kept.
		if (selectCachePartitionIndex != -1) {
			int cachePartition   = showCreateLUDialogForm.getCachePartition();
			int pairCache = showCreateLUDialogForm.getPairCache();

			for (int i = 0; i < cachePartitionComboboxList.size(); i++) {
				final SelectCachePartitionBean bean =
						(SelectCachePartitionBean) cachePartitionComboboxList.get(i);
				final int selectValue = ((Integer)bean.getValue()).intValue();
				if (cachePartition == selectValue) {
					selectCachePartitionIndex = i;
					final List pairCacheValue = bean.getSelPairCache();
					for (int j = 0; j < pairCacheValue.size(); j++) {
						final int pairCacheValueInt =
								((Integer)((ComboBoxBean) pairCacheValue.get(j)).getValue()).intValue();
						if (pairCache == pairCacheValueInt) {
							selectPairCacheIndex = j;
							break;
						}
					}
					break;
				}
			}
		} else {
				// First display selects AUTO for both the partition and its pair cache.
				selectCachePartitionIndex = 0;
				selectPairCacheIndex = 0;
		}

		// 搭載オプションのPPの状態を取得
		final boolean isCachePartitionEnabled = subsystemModel.getOptionLicenseController(locale).isEnableCachePartition();

		// リクエスト情報
		request.setAttribute("cachePartitionPP", new Boolean(isCachePartitionEnabled));
		// The attribute names below are the keys the dialog's view reads.
		request.setAttribute("selectedAreaNo", selectedAreaNo);
		request.setAttribute("selectedAreaCapacity", selectedAreaCapacity);
		request.setAttribute("freeAreaTableContext", tableContext);
		request.setAttribute("freeAreaList", areaInfoList);
		request.setAttribute("selectRG",raidGroup);
		request.setAttribute("luNo", luNo);
		request.setAttribute("luCapacity", luCapacity);
		request.setAttribute("selectCapacityTypeIndex", new Integer(selectCapacityTypeIndex));
		request.setAttribute("selectCapacityType", capacityTypeComboboxList);
		request.setAttribute("selectStripeSize", strpSizeList);
		request.setAttribute("selectStripeSizeIndex", new Integer(strpSizeIndex));
		request.setAttribute("selectCachePartition", cachePartitionComboboxList);
		request.setAttribute("selectCachePartitionIndex", new Integer(selectCachePartitionIndex));
		request.setAttribute("selectPairCacheIndex", new Integer(selectPairCacheIndex));
		request.setAttribute("luFormat", new Boolean(luFormat));


		// The same forward is returned whatever defaults were chosen; every error path above
		// leaves by exception.
		final ActionForward forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, METDH_NM, forward);
		return forward;
	}

	/**
	 * キャッシュパーティションコンボボックスの表示
	 * @param request ServletRequest
	 * @param baseForm ActionForm
	 * @return select cache partition data
	 * @throws SNMException
	 */
	private List getCachePartitionComboData(final HttpServletRequest request, final BaseForm baseForm) throws SNMException {
		final String METDH_NM = "getCachePartitionComboData";
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,METDH_NM,new Object[]{request, baseForm});

		// The leading AUTO entry gets a pair list holding only AUTO, because null arguments make
		// the helper return early.
		final List list =  new ArrayList();
		list.add(new SelectCachePartitionBean(
				new Integer(PAIR_CACHE_AUTO_NUM), PAIR_CACHE_AUTO, getPairCacheComboData(null, null)));

		final String unitName = baseForm.getUnitName();
		final SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(), unitName, this.getLocale(request));
		// Each real partition follows AUTO in controller order, with its value set to the
		// partition number.
		final List cachePartionList = subsystemModel.getCachePartitionController(this.getLocale(request)).getCachePartionList();

		for (int i = 0; i < cachePartionList.size(); i++) {
			final CachePartitionBean cachePartition = (CachePartitionBean)cachePartionList.get(i);
			// The whole partition list is passed so the helper can compare every partition against
			// this one.
			final List pairCacheComboData = getPairCacheComboData(cachePartionList, cachePartition);
			list.add(new SelectCachePartitionBean(
					new Integer(cachePartition.getPrtNoValue()),
					cachePartition.getCachePartitionItemName(),
					pairCacheComboData));
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,METDH_NM,list);
		return list;
	}

	/**
	 * ペアキャッシュのコンボデータの作成
	 * @param alCachePartition キャッシュパーティション情報のリスト
	 * @param targetCachePartition キャッシュパーティション情報
	 * @return List List
	 */
	private List getPairCacheComboData(
			final List alCachePartition,
			final CachePartitionBean targetCachePartition){
		final String METDH_NM = "getPairCacheComboData";
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,METDH_NM,new Object[]{alCachePartition, targetCachePartition});

		// AUTO is always the first pair choice, so position 0 selects it.
		final List pairCacheList = new ArrayList();
		pairCacheList.add(new ComboBoxBean(new Integer(PAIR_CACHE_AUTO_NUM), PAIR_CACHE_AUTO));

		// With no partition data there is nothing to pair with, so only AUTO is returned.
		if (alCachePartition == null || targetCachePartition == null) {
			return pairCacheList;
		}

		for (int i = 0; i < alCachePartition.size(); i++) {
			final CachePartitionBean cachePartition = (CachePartitionBean) alCachePartition.get(i);
			// A partition qualifies as a pair only when it has the same segment size but a
			// different controller number, so the target never pairs with itself. Take partitions
			// 0 (CTL 0, 16), 1 (CTL 1, 16) and 2 (CTL 1, 8): for partition 0 the list is AUTO, 1.
			if (	(cachePartition.getSegmentSizeValue() == targetCachePartition.getSegmentSizeValue()) &&
				(cachePartition.getCTLNoValue() != targetCachePartition.getCTLNoValue())) {
				pairCacheList.add(new ComboBoxBean(
						new Integer(cachePartition.getPrtNoValue()), cachePartition.getCachePartitionItemName()));
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,METDH_NM,pairCacheList);
		return pairCacheList;
	}

	/**
	 * 作成容量種別のコンボデータの作成
	 * @param baseForm フォーム
	 * @param locale ロケール
	 * @return 作成容量種別のコンボデータ
	 */
	private List getCapacityTypeComboData(
			final BaseForm baseForm, final Locale locale){
		final String METDH_NM = "getCapacityTypeComboData";
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,METDH_NM,new Object[]{baseForm});

		final List result = new ArrayList();
		// The list order is ALL, MB, GB, TB, Block, and here each list position equals its value,
		// 0 through 4. Only the Block label is taken from the locale's messages.
		result.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_ALL_NUM), CAPACITY_TYPE_ALL));
		result.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_MB_NUM),  CAPACITY_TYPE_MB));
		result.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_GB_NUM),  CAPACITY_TYPE_GB));
		result.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_TB_NUM),  CAPACITY_TYPE_TB));
		result.add(new ComboBoxBean(
				new Integer(CAPACITY_TYPE_BLOCK_NUM),
				SNMMessageUtil.getLabel("CreateLUDialog.label.Block", locale)));

		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,METDH_NM,result);
		return result;
	}

	/**
	 * ストライプサイズのコンボデータの作成
	 * @param baseForm フォーム
	 * @return Strip SIze コンボデータ
	 */
	private List getStripeSizeComboData(final BaseForm baseForm){
		final String METDH_NM = "getStripeSizeComboData";
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,METDH_NM,new Object[]{baseForm});

		final List result = new ArrayList();
		// Values are sizes in KB matching the labels; STRIPE_SIZE_DEF_INDEX refers to position 1,
		// the 256KB entry.
		result.add(new ComboBoxBean(new Integer(64), "64KB"));
		result.add(new ComboBoxBean(new Integer(256), "256KB"));
		result.add(new ComboBoxBean(new Integer(512), "512KB"));

		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,METDH_NM,result);
		return result;
	}

	/**
	 * タイトル取得メソッド
	 *
	 * @param baseForm フォーム
	 * @param locale ロケール
	 * @return タイトル
	 */
	protected String getTitle(
		final BaseForm baseForm,
		final Locale locale
	)throws SNMException {
		final String METDH_NM = "getTitle";
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM,METDH_NM,
				new Object[]{baseForm,locale});

		// The title comes from the locale's message resources, not from the form.
		final String title = SNMMessageUtil.getLabel("CreateLUDialog.title", locale);

		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,METDH_NM,title);
		return title;
	}



	/**
	 * メイン画面識別フラグ
	 * @return 識別フラグ false
	 */
	protected boolean isMainWindowFlg() {
		final String METDH_NM = "isMainWindowFlg";
		SNMMgrLogger.printMethodStartDebugLevelLog( this.CLASS_NM, METDH_NM,  null);
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM,METDH_NM,new Boolean(false));
		// Always returns false, so this action's screen is marked as a dialog rather than the main
		// window.
		return false;
	}
}
