/*
 * Row bean for a target's mapped logical-unit list. It builds on the inherited hlun, lun and
 * locale fields and turns them into localized HLUN and LUN strings through DTTarget. Those strings
 * serve as display values, as a combined mapping label and as the list row key.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTarget;

public class ViewTargetLuBean extends ViewHostGroupLuBean implements ListItemBean{

	/** Property定義(マッピング済み情報 一覧 Logical Unitのマッピング情報) */
	public static final String VTGLBEAN_HLUN		= "hLun";
	public static final String VTGLBEAN_LUN			= "lun";
	public static final String VTGLBEAN_MAP			= "mappingGuard";
	public static final String VTGLBEAN_CAPA		= "capacity";
	public static final String VTGLBEAN_RGN			= "rgNo";
	public static final String VTGLBEAN_RAIDLV		= "raidLV";
	public static final String VTGLBEAN_TYPE		= "type";
	public static final String VTGLBEAN_STATUS		= "status";

	/**
	 * コンストラクタ
	 * @param hlun HLUNの番号
	 * @param lu 　LUの情報
	 * @param locale ロケール情報
	 */
	public ViewTargetLuBean(int hlun, LogicalUnitBean lu, Locale locale){
		super(hlun, lu, locale);
	}
	
	/**
	 * コンストラクタ
	 * @param hlun HLUNの番号
	 * @param locale ロケール情報
	 */
	public ViewTargetLuBean(int hlun, Locale locale){
		super(hlun, locale);
	}

	/**
	 * The row key falls back to the LUN name when hlun is negative; otherwise it is the HLUN name.
	 */
	public String getRowID(){
		if( hlun < 0 ){
			return getLun();
		} else {
			return getHlun();
		}
	}
	
	/**
	 * HLUNとLUNを「:」区切りした文字列を取得する
	 * 
	 * @return HLUNとLUNの文字列
	 */
	public String getMappingString()
	{
		// The label is the HLUN name, a colon, then the LUN name. For hlun 2 and lun 7, that is
		// DTTarget's name for HLUN 2, then ":", then its name for LUN 7.
		StringBuffer wStrBuf = new StringBuffer("");
		
		wStrBuf.append( DTTarget.getHLUNName(hlun,locale) );
		wStrBuf.append(":");
		wStrBuf.append( DTTarget.getLUNName(lun,locale) );
		
		return wStrBuf.toString();
	}
	
	/**
	 * 
	 * HLUNの番号を取得する。
	 * 
	 * @return HLUNの番号
	 */
	public String getHlun(){
		return DTTarget.getHLUNName(hlun,locale);
	}
	
	/**
	 * 
	 * LUNの番号を取得する。
	 * 
	 * @return LUの番号
	 */
	public String getLun(){
		return DTTarget.getLUNName(lun,locale);
	}

}
