package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.datatype.DTVVolInfo;
import jp.co.elbelio.str.diskarray.VvolDetailInformation;

public class ViewVVolInfoBean extends AbstractBean implements ListItemBean {

	/**
	 * This holds the runtime class name, so a subclass reports its own name in toString.
	 */
	private final String CLASS_NM = this.getClass().getName();

	/** Bean */
	private VVolInfoBean	bean;

	/** Capacity Disable状態(容量指定がない場合の状態) */
	private static final int VVOL_CAPACITY_DISABLE = 0;

	/** Capacity Enable状態(容量指定がある場合の状態) */
	private static final int VVOL_CAPACITY_ENABLE = 1;

	/** 容量(Viewレイヤ用) */
	private String capacity;
	
	/**
	 * Constructor
	 * @param vi VVOL情報-Webレイヤの保持用
	 * @param l	Locale
	 */
	public ViewVVolInfoBean(VVolInfoBean vi, Locale l) {
		super(l);
		this.bean	= vi;
	}

	/**
	 * Constructor
	 * @param vlun 		入力されたLUNの番号
	 * @param capaSpec	入力された容量指定状態
	 * @param capa		入力された容量
	 * @param l			Locale情報
	 */
	public ViewVVolInfoBean(int vlun, boolean capaSpec, long capa, Locale l) {
		super(l);
		this.bean	= new VVolInfoBean(l);
		// 受け取ったパラメータをSNMの変数に詰めなおす。
		bean.getVvolInfo().setLUN(vlun);
		// The stored flag is 1 when a capacity was given and 0 otherwise. getCapaSpecify treats
		// any value other than 1 as false.
		int capaSpecify = capaSpec ?
							VVOL_CAPACITY_ENABLE : VVOL_CAPACITY_DISABLE;
		bean.getVvolInfo().setCapacitySpecify(capaSpecify);
		bean.getVvolInfo().setCapacity(capa);

		// This field only feeds toString. getCapacity reads from the wrapped bean instead.
		capacity = "";
	}

	/**
	 * Constructor
	 * @param vi VVOL情報
	 * @param dispCapa 容量(表示用)
	 * @param l	Locale
	 */
	public ViewVVolInfoBean(VvolDetailInformation vi, String dispCapa, Locale l) {
		super(l);
		this.bean	= new VVolInfoBean(vi, dispCapa, l);
		// 容量(表示用)
		this.capacity		= dispCapa;
	}

	public ViewVVolInfoBean(Locale l){
		super(l);
		this.bean	= new VVolInfoBean(l);

		capacity = "";
	}

	/**
	 * LUN(表示用)
	 */
	public String getVvolLUN() {
		return DTLogicalUnit.getLuNo(bean.getVvolInfo().getLUN());
	}

	/**
	 * 容量指定状態を取得。
	 */
	public boolean getCapaSpecify() {

		if ( bean.getVvolInfo().getCapacitySpecify() == VVOL_CAPACITY_ENABLE ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 容量を取得。
	 */
	public String getCapacity() {
		return bean.getCapacity();
	}

	public VvolDetailInformation getVvolInfo() {
		return bean.getVvolInfo();
	}

	/**
	 * LUNがフィルタリング条件にあっているか判定する。
	 *
	 * @param filtArray		フィルタリング条件配列
	 * @param filtString	フィルタリングキーワード
	 * @return	TRUE:フィルタリングの条件と合う FALSE:フィルタリングの条件と合わない
	 */
	public boolean isFilteringMatchLUN(SearchValue[] filtArray, String filtString) {
		// super.isFilteringMatchIntegerへ移譲する
		return super.isFilteringMatchInteger(bean.getVvolInfo().getLUN(), filtArray, filtString);
	}	
	
	/**
	 * The raw capacity number and its display text are passed together, so either form can match.
	 */
	public boolean isFilteringMatchCapacity(SearchValue[] filtArray, String filtString) {
		// super.isFilteringMatchCapacityへ移譲する
		return super.isFilteringMatchCapacity(bean.getVvolInfo().getCapacity(),
												getCapacity(),
												filtArray, filtString);
	}
	
	/**
	 * アイコン名を返します
	 * @return String
	 */
	public String getSsIconName(){
		return DTVVolInfo.getSsIconName();
	}
	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("CLASS_NAME").append( CLASS_NM );
		sb.append(",").append( super.toString() );
		sb.append(",").append( "capacity" ).append("=").append( capacity );
		return sb.toString();
	}

	/**
	 * VVOL№の比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doCompareVVolNo(ViewVVolInfoBean comp) {
		// getVvolLUN()が、表示用のフォーマットなので、doCompare(int,int)は使用しない。
		return super.doCompare( getVvolLUN(), comp.getVvolLUN() );
	}	

	/**
	 * 容量の比較
	 * @param comp 比較対象のBean
	 * @return	<int>  0 :等しい。
	 * 					-1:このオブジェクトが小さい。
	 * 					 1:このオブジェクトが大きい。
	 */
	public int doCompareAllCapacity(ViewVVolInfoBean comp) {	
		// getCapacity()が、表示用のフォーマットなので、super.doCompare(long,long)は使用しない。
		return super.doCompare( getCapacity(), comp.getCapacity() );
	}
	
	/**
	 * RowIDの取得
	 * @return VVOL№
	 */
	public String getRowID(){
		// The row key is the formatted LUN text, the same text used for display and for sorting.
		return String.valueOf(getVvolLUN());
	}
}
