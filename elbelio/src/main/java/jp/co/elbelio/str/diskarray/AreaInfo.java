/*
 * Describes one area as either an LU or free space, with its LUN, a prior LUN and a capacity
 * stored as two 32-bit halves. setSize splits a long into the halves, and getCapacity joins them
 * again. getCapacityString then formats that capacity through the given mode, and
 * getAreaKindString picks a label by kind.
 */
package jp.co.elbelio.str.diskarray;

/**
 * エリア情報を管理するクラスです。
 */
public class AreaInfo extends ApiData {

	public final static int AREA_KIND_LU = 1;
	public final static int AREA_KIND_SPACE = 2;
	public final static int AREA_BEFOR_LUN_NOT_DEFINED = -1;
	private int areakind;
	private int	lun;
	private int befor_lun;
	private int area_capa_h;
	private int area_capa_l;
	private int areaNo;
	/**
	 * コンストラクタ 
	 */	
	public AreaInfo(){
		super();
	}
	
	public AreaInfo copy() {
		AreaInfo instance = new AreaInfo();
		instance.areakind = this.areakind;
		instance.lun = this.lun;
		instance.befor_lun = this.befor_lun;
		
		instance.area_capa_h = this.area_capa_h;
		instance.area_capa_l = this.area_capa_l;
		instance.areaNo = this.areaNo;
		return instance;
	}
	
	/**
	 * コンストラクタ
	 */
	public AreaInfo(int areakind,int lun,int befor_lun,int area_capa_h,int area_capa_l) {
		// This constructor leaves areaNo at 0; set it later with setAreaNo.
		this.areakind = areakind;
		this.lun = lun;
		this.befor_lun = befor_lun;
		
		this.area_capa_h = area_capa_h;
		this.area_capa_l = area_capa_l;
	}
	
	public long getCapacity() {
		// Each half is masked to unsigned before the join so that a negative low word does not
		// sign-extend; for example h=1 and l=-1 give 0x1FFFFFFFF.
		return ((0xFFFFFFFFL & this.area_capa_h) << 32) | (0xFFFFFFFFL & this.area_capa_l);
	}
	/**
	 * エリア容量を、有効範囲の最小単位で表した文字列を返します。<br />
	 *
	 * @param       mode 動作モード
	 * @return      エリア容量
	 */
	public String getCapacityString(ConmanMode mode) {		
		return mode.getUtility().blockToFloatedAutoUnitString(getCapacity());
	}
	
	public int getAreaKind() {
		return this.areakind;
	}
	
	public String getAreaKindString() {
		// Kinds other than the two constants, including the default 0, fall through to "---".
		String areakind = "---";
		if(AreaInfo.AREA_KIND_SPACE == this.areakind) {
			areakind = DiskArrayUtility.getLabelStr("RGASGN_DLG_AREA_TABLE_ASGN_FREE");
		} else if(AreaInfo.AREA_KIND_LU == this.areakind) {
			areakind = "LU" + StringTools.toNumberString(this.lun,4);
		}
		return areakind;
	}
	
	public int getLUN() {
		return this.lun;
	}
	
	public int getBeforeLUN() {
		return this.befor_lun;
	}
	public void setAreaNo(int areno) {
		this.areaNo = areno;
	}
	
	public int getAreaNo() {
		return this.areaNo;
	}
	public void setAreaKind(int areakind) {
		this.areakind = areakind;
	}
	
	public void setLUN(int lunno) {
		this.lun = lunno;
	}
	
	public void setBeforeLUN(int befor_lun) {
		this.befor_lun = befor_lun;
	}
	public void setSize(long size) {
		this.area_capa_h = (int)((size >> 32) & 0xFFFFFFFFL);
		this.area_capa_l = (int)(size & 0xFFFFFFFFL);
	}
}
