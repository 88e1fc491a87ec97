package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTViewTargetLogicalUnit;

/**
 * ターゲット設定のLU情報に対するViewパターンのBeanクラス。
 *
 */
public class ViewTargetLogicalUnitBean
		extends AbstractBean {

	/**
	 * mapBean is used without a null check by the HLU and LUN getters, filters and comparisons, so
	 * it must never be null. luBean and mapGuardBean may be null.
	 */
	private LogicalUnitBean		luBean;
	private MappingBean			mapBean;
	private MappingGuardBean	mapGuardBean;

	/**
	 * コンストラクタ
	 *
	 * @param lu	ターゲット設定のLu情報
	 * @param map	ホストグループ/ターゲット設定のLUマッピング情報
	 * @param mapGuard	ホストグループ/ターゲット設定のLUマッピングプロテクション情報
	 * @param l		Locale
	 */
	public ViewTargetLogicalUnitBean(LogicalUnitBean lu, MappingBean map, MappingGuardBean mapGuard, Locale l) {
		super(l);
		luBean		= lu;
		mapBean		= map;
		mapGuardBean	= mapGuard;
	}

	/**
	 * HLUを取得する。
	 *
	 * @return	HLU
	 */
	public String getHlun() {
		return mapBean.getHlun();
	}

	/**
	 * LU番号を取得する。
	 *
	 * @return	LU番号
	 */
	public String getLuNumber() {
		return mapBean.getLun();
	}

	/**
	 * マッピングプロテクションを取得する。
	 *
	 * @return	マッピングプロテクション
	 */
	public String getMappingGuard() {
		return DTViewTargetLogicalUnit.getMappingGuard(mapGuardBean, locale);
	}

	/**
	 * 容量を取得する。
	 *
	 * @return	容量
	 */
	public String getCapacity() {
		return DTViewTargetLogicalUnit.getCapacity(luBean, locale);
	}

	/**
	 * RAIDグループを取得する。
	 *
	 * @return	RAIDグループ
	 */
	public String getRaidGroup() {
		return DTViewTargetLogicalUnit.getRaidGroup(luBean, locale);
	}

	/**
	 * RAIDレベルを取得する。
	 *
	 * @return RAIDレベル
	 */
	public String getRaidLevel() {
		return DTViewTargetLogicalUnit.getRaidLevel(luBean, locale);
	}

	/**
	 * ドライブ種別を取得する。
	 *
	 * @return	ドライブ種別
	 */
	public String getDriveType() {
		return DTViewTargetLogicalUnit.getDriveType(luBean, locale);
	}

	/**
	 * ステータスを取得する。
	 *
	 * @return	ステータス
	 */
	public String getStatus() {
		return DTViewTargetLogicalUnit.getStatus(luBean, locale);
	}

	/**
	 * HLUがフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */
	public boolean isFilteringMatchHlun(SearchValue[] filtArray, String filtString) {
		return isFilteringMatchInteger(mapBean.getHlunValue(), filtArray, filtString);
	}

	/**
	 * LUNがフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */
	public boolean isFilteringMatchLun(SearchValue[] filtArray, String filtString) {
		return isFilteringMatchInteger(mapBean.getLunValue(), filtArray, filtString);
	}

	/**
	 * マッピングプロテクションがフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */
	public boolean isFilteringMatchMippingGuard(SearchValue[] filtArray, String filtString) {
		boolean ret = false;

		// A row with no mapping protection info never matches a protection filter, whatever the
		// keyword.
		if (mapGuardBean != null) {
			ret = isFilteringMatchString(getMappingGuard(), filtArray, filtString);
		}

		return ret;
	}

	/**
	 * 容量がフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */
	public boolean isFilteringMatchCapacity(SearchValue[] filtArray, String filtString) {
		boolean ret = false;

		if (luBean != null) {
			// Both the numeric capacity and its display text go to the parent matcher, so a filter
			// can test either one.
			ret = isFilteringMatchCapacity(	luBean.getLuCapacityValue(), luBean.getLuCapacity(),
											filtArray, filtString);
		}

		return ret;
	}

	/**
	 * RAIDグループがフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */
	public boolean isFilteringMatchRaidGroup(SearchValue[] filtArray, String filtString) {
		boolean ret = false;

		if (luBean != null) {
			ret = isFilteringMatchInteger(luBean.getRgNumberValue(), filtArray, filtString);
		}

		return ret;
	}

	/**
	 * RAIDレベルがフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */
	public boolean isFilteringMatchRaidLevel(SearchValue[] filtArray, String filtString) {
		boolean ret = false;

		if (luBean != null) {
			ret = isFilteringMatchString(getRaidLevel(), filtArray, filtString);
		}

		return ret;
	}

	/**
	 * ドライブ種別がフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */
	public boolean isFilteringMatchDriveType(SearchValue[] filtArray, String filtString) {
		boolean ret = false;

		if (luBean != null) {
			ret = isFilteringMatchString(getDriveType(), filtArray, filtString);
		}

		return ret;
	}

	/**
	 * ステータスがフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */
	public boolean isFilteringMatchStatus(SearchValue[] filtArray, String filtString) {
		boolean ret = false;

		if (luBean != null) {
			ret = isFilteringMatchString(getStatus(), filtArray, filtString);
		}

		return ret;
	}

	/**
	 * ステータスの比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doCompareStatus( ViewTargetLogicalUnitBean comp ){
		// If either side has no LU info, the order depends only on which side has it. A missing
		// one sorts first, and two missing ones compare equal.
		if( (luBean!=null) && (comp.luBean!=null) ){
			return doCompare( getStatus(), comp.getStatus() );
		} else {
			return doCompareHelper(luBean, comp.luBean);
		}
	}

	/**
	 * ドライブ種別の比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doCompareDriveType( ViewTargetLogicalUnitBean comp ){
		if( (luBean!=null) && (comp.luBean!=null) ){
			return doCompare( getDriveType(), comp.getDriveType() );
		} else {
			return doCompareHelper(luBean, comp.luBean);
		}
	}

	/**
	 * RAIDレベルの比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doCompareRaidLevel( ViewTargetLogicalUnitBean comp ){
		if( (luBean!=null) && (comp.luBean!=null) ){
			return doCompare( getRaidLevel(), comp.getRaidLevel() );
		} else {
			return doCompareHelper(luBean, comp.luBean);
		}
	}

	/**
	 * RAIDグループの比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doCompareRaidGroup( ViewTargetLogicalUnitBean comp ){
		if( (luBean!=null) && (comp.luBean!=null) ){
			// RAID group and capacity are compared by raw numbers. Status, drive type, RAID level
			// and protection are compared by their localized display strings.
			return doCompare( luBean.getRgNumberValue(), comp.luBean.getRgNumberValue() );
		} else {
			return doCompareHelper(luBean, comp.luBean);
		}
	}

	/**
	 * マッピングプロテクションの比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doCompareMippingGuard( ViewTargetLogicalUnitBean comp ){
		// Same null ordering as the LU comparisons, but keyed on the protection info.
		if( (mapGuardBean!=null) && (comp.mapGuardBean!=null) ){
			return doCompare( getMappingGuard(), comp.getMappingGuard() );
		} else {
			return doCompareHelper(mapGuardBean, comp.mapGuardBean);
		}
	}

	/**
	 * 容量の比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doCompareCapacity( ViewTargetLogicalUnitBean comp ){
		if( (luBean!=null) && (comp.luBean!=null) ){
			return doCompare( luBean.getLuCapacityValue(), comp.luBean.getLuCapacityValue() );
		} else {
			return doCompareHelper(luBean, comp.luBean);
		}
	}

	/**
	 * HLUの比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doCompareHlun( ViewTargetLogicalUnitBean comp ){
		// There is no null check here, so both beans must carry mapping info.
		return doCompare( mapBean.getHlunValue(), comp.mapBean.getHlunValue() );
	}

	/**
	 * LUNの比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doCompareLun( ViewTargetLogicalUnitBean comp ){
		return doCompare( mapBean.getLunValue(), comp.mapBean.getLunValue() );
	}

	/**
	 * 比較補助
	 * @param ownBean 比較対象のBean1
	 * @param compBean 比較対象のBean2
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	private int doCompareHelper( AbstractBean ownBean, AbstractBean compBean ){
		// This only decides by presence. For example, (null, x) gives -1, (x, null) gives 1, and
		// (null, null) gives 0. Two present beans also give 0, so callers must compare the real
		// values before falling back here.
		int ret = 0;

		// ownBean、compBeanのnullチェック。
		// 自分がnullの場合
		if( ownBean == null ){
			// 両方nullの場合は、0。
			if( compBean == null ){
				ret = 0;
			// 対象の方がnull以外の場合は、自分の方が小さい。
			} else {
				ret = -1;
			}

		// 自分がnull以外の場合
		} else {
			// 対象の方がnullの場合は、自分の方が大きい。
			if( compBean == null ){
				ret = 1;
			// 両方null以外の場合は、0。
			} else {
				ret = 0;
			}
		}
		return ret;
	}



}
