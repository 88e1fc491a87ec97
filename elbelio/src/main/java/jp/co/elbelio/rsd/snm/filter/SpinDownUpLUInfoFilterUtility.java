/*
 * Supplies the filter settings for the logical unit table of the RAID group power saving view and
 * decides whether each row matches. The entry list offers LU number as type "2" and status as "1",
 * and getActionPath returns the dialog action. isFiltering casts each row to SpinDownUpLuInfoBean
 * and delegates to the bean's LU number or power saving status matcher. The column ids are
 * literals repeated in both methods, so a change to "luNumber" or "luStatus" must be made in both
 * places or filtering on that column throws. Logging here uses the Msg-level SNMMgrLogger methods.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.SpinDownUpLuInfoBean;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.AbstractFilterUtility;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/**********************************************************************
 * <p>RAIDグループパワーセービング機能のロジカルユニット一覧表への<br>
 * フィルタリング機能を提供するクラス<br>
 *
 **********************************************************************/
public class SpinDownUpLUInfoFilterUtility extends AbstractFilterUtility {

	//===========================================================
	// Declare of Class Constants
	//===========================================================

	/**
	 * <p>クラス名格納<br>
	 */
	private final String CLASS_NM = this.getClass().getName();

	/**
	 * <p>アクション名格納<br>
	 */
	private static final String FILTERING_ACTION = "/showSpinDownUpLUInfoFilterDialog";

	/**
	 * 表ヘッダーのデータ項目名（LU番号）
	 */
	protected static final String VIEW_NAME_LUN_FILTER 		= "RGPowerSavingProperty.LogicalUnitList.Column.LUNumber";

	/**
	 * 表ヘッダーのデータ項目名（状態）
	 */
	protected static final String VIEW_NAME_STATUS_FILTER 	= "RGPowerSavingProperty.LogicalUnitList.Column.LUStatus";

	//===========================================================
	// Constructor
	//===========================================================

	/**
	 * <p>コンストラクタ
	 * <p>デフォルトコンストラクタは使用できない。</p>
	 * @param model
	 * @param pLocale
	 * @param aRequest
	 * @throws IllegalArgumentException
	 */
	public SpinDownUpLUInfoFilterUtility(	TableContext model,
									      	Locale pLocale,
									      	HttpServletRequest aRequest) throws IllegalArgumentException {
		// All base setup happens in the parent before the creation log is written.
		super(model, pLocale, aRequest);
		SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{model, pLocale, aRequest}, SNMMgrLogger.DEBUG);
	}

	//=============================================================
	// Protected Method
	//=============================================================

	/******************************************************************
	 * <p>ValueEnumのIDと、その画面表示言語名(ヘッダーラベル)と、フィルタリング対象の値の変換場所、<br>
	 * フィルターカラムの区分("STRING"=1,"INTEGER"=2,"CAPACITY"=5 など)<br>
	 * のセットリストを作成し、返す。<br>
	 * ※FilteringDialogにてFilter設定時にこの情報を元にダイアログ画面が作成される。<br>
	 *
	 * @return id と 画面言語名のペアリスト
	 */
	@Override
	protected List createIdAndDisplayNameArray() {

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", null);

		// The initial capacity of 2 matches the two entries added below.
		List idDispname = new ArrayList(2);

		// This literal id must equal the one isFiltering tests for the LU number column; the same
		// holds for "luStatus" below.
		idDispname.add( super.createFilterDialogBean("luNumber",
													VIEW_NAME_LUN_FILTER,
													"2"));

		idDispname.add( super.createFilterDialogBean("luStatus",
													VIEW_NAME_STATUS_FILTER,
													"1"));

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createIdAndDisplayNameArray()", idDispname);

		return idDispname;

	}

	/******************************************************************
	 * <p>フィルタリングダイアログを表示する場合の、画面遷移先のアクションパスを返す。<br>
	 *
	 * @return アクションパス
	 */
	@Override
	protected String getActionPath(){

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getActionPath()", null);

		String str = FILTERING_ACTION;

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getActionPath()", str);

		return str;

	}

	/*****************************************************************
	 * <p>該当する行に対し、フィルタ指定の有無の判定を行う。<br>
	 *
	 * @param bean ロジカルユニット情報
	 * @param filterColumnId 対象となるフィルタリングのカラムのリソースID
	 * @param filterValues テーブルのフィルタ指定で選択され、入力された値のリスト
	 * @param columnValueType フィルター項目の型
	 * @return FILTERINGがある場合――->true ないば―――->false
	 */
	@Override
	protected boolean isFiltering(AbstractBean bean,
								  String filterColumnId,
							      SearchValue[] filterValues,
							      String columnValueType) {

		// The arguments are gathered once, for the start log.
		Object[] args = new Object[] { bean, filterColumnId, filterValues, columnValueType };

		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "isFiltering()", args);

		// Throws ClassCastException if a row is not a SpinDownUpLuInfoBean.
		SpinDownUpLuInfoBean logUnitsBean = (SpinDownUpLuInfoBean) bean;

		boolean result = false;

		// Only two ids are accepted, and their literals match those used in
		// createIdAndDisplayNameArray.
		if (isEquals(filterColumnId, "luNumber")) {

			// LU番号に対しのフィルタリング
			result = logUnitsBean.isFilteringMatchLuNum(filterValues, columnValueType);

		} else if (isEquals(filterColumnId, "luStatus")) {

			// 状態 に対しのフィルタリング
			result = logUnitsBean.isFilteringMatchPowerSavingStatus(filterValues, columnValueType);

		} else {

			// Any other id throws before the end log, so no end entry is written for it.
			throw new IllegalArgumentException();
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "isFiltering()", result);

		return result;

	}

}
