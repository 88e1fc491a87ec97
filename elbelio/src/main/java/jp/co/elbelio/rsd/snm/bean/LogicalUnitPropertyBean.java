/*
 * Presents one logical unit as a sortable list row. The constructor stores the unit number and its
 * LogicalUnit; the RAID group detail, quick-format status, parity-correction status, cache
 * partition details, expansion data, mapping flags and capacity text arrive later through setters.
 * Each display getter passes the stored objects and the locale to a DTLogicalUnit or DTRAIDGroup
 * formatter. The doCompare methods order two rows for a column sort. Getters and comparisons read
 * whatever the setters have stored, so a caller sets the related objects before the row is shown
 * or sorted.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;
import jp.co.elbelio.str.diskarray.CachePartitionDetail;
import jp.co.elbelio.str.diskarray.CorrectionLuStatus;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.QuickFormatStatus;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.UniteLU2;

public class LogicalUnitPropertyBean extends AbstractBean implements ListItemBean {

	/**
	 * Expansion type codes for luExType. NA is the default until setLUExType is called.
	 */
	public static final int		LU_EXPAND_TYPE_NA		= -1;
	public static final int		LU_EXPAND_TYPE_PARENT	= 1;
	public static final int		LU_EXPAND_TYPE_SUB		= 2;
	public static final int		MAPPING_MAX_COUNT		= 255;

	private int					lun;
	private LogicalUnit			luInfo;
	private UniteLU2			luExParentInfo;
	private RgDetail			rgInfo;
	private QuickFormatStatus	formatStatusInfo;
	private CorrectionLuStatus	parityCorrectInfo;
	private CachePartitionDetail	cachePartitionInfo;
	private CachePartitionDetail	pairCachePartitionInfo;

	private boolean				mapping;
	private boolean				mappingMode;
	/**
	 * Capacity text comes already formatted from the caller. Sorting uses getCapacityValue
	 * instead, which reads the number from the array objects.
	 */
	private String				capacity;
	/**
	 * The type is passed with luExParentLUN or luExSubLUNs to the expansion formatters, so those
	 * values are read only together with it.
	 */
	private int					luExType				= LU_EXPAND_TYPE_NA;
	private int					luExParentLUN;
	private int					luExSubLUNs[];

	/**
	 * Gates the pair cache partition strings and doComparePairCachePartition. It is false until
	 * setEnableCachePartition is called.
	 */
	private boolean				enableCachePartition;

	public LogicalUnitPropertyBean(int lun, LogicalUnit luInfo, Locale Locale) {
		super(Locale);

		this.lun = lun;
		this.luInfo = luInfo;
	}


	/**
	 * The icon URL is the resolver's image directory followed by a fixed relative file name.
	 */
	public String getLuIconName() {
		String imagePath = SNMUrlResolver.getInstance().getImagePath();

		return imagePath + "/icons/logicalunit.gif";
	}
	public void setLUExParentInfo(UniteLU2 luExParentInfo) {
		this.luExParentInfo = luExParentInfo;
	}

	public void setRgInfo(RgDetail rgInfo) {
		this.rgInfo = rgInfo;
	}

	public void setFormatStatusInfo(
		jp.co.elbelio.str.diskarray.QuickFormatStatus formatStatusInfo) {
			this.formatStatusInfo = formatStatusInfo;
			}

	public void setParityCorrectInfo(
		jp.co.elbelio.str.diskarray.CorrectionLuStatus parityCorrectInfo) {
			this.parityCorrectInfo = parityCorrectInfo;
		}

	public void setCachePartitionInfo(
		jp.co.elbelio.str.diskarray.CachePartitionDetail cachePartitionInfo) {
			this.cachePartitionInfo = cachePartitionInfo;
		}

	public void setPairCachePartitionInfo(
		jp.co.elbelio.str.diskarray.CachePartitionDetail pairCachePartitionInfo) {
			this.pairCachePartitionInfo = pairCachePartitionInfo;
		}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public void setLUExType(int luExType) {
		this.luExType = luExType;
	}

	public void setLUExParentLUN(int luExParentLUN) {
		this.luExParentLUN = luExParentLUN;
	}

	public void setLUExSubLUNs(int[] luExSubLUNs) {
		this.luExSubLUNs = luExSubLUNs;
	}


	/**
	 * Formatted unit number. getRowID returns this same text, so the row id matches the displayed
	 * LUN.
	 */
	public String getLun() {

		return DTLogicalUnit.getLuNo(lun);

	}

	public int getLunValue() {

		return lun;

	}

	/**
	 * Status text combines the unit with its expansion parent, quick-format and parity-correction
	 * objects. doCompareStatus sorts on this text.
	 */
	public String getStatus() {
		return DTLogicalUnit.getStatus(luInfo, luExParentInfo,
			formatStatusInfo, parityCorrectInfo, locale);

	}


	public String getRgNo() {

		return DTLogicalUnit.getRgNo(luInfo, locale);

	}

	public String getRaidLV() {

		return DTRAIDGroup.getRAIDLevel(rgInfo);

	}

	public String getRaidLevel() {

		return DTLogicalUnit.getLevelCombination(luInfo, rgInfo, locale);

	}

	public String getDrive() {

		return DTLogicalUnit.getDriveType(luInfo, rgInfo, locale);

	}

	public String getCapacity() {

		return capacity;

	}

	/**
	 * When luInfo reports itself as a parent, the capacity comes from the object given to
	 * setLUExParentInfo; otherwise it comes from the unit itself. Parent units therefore need that
	 * setter called before this method or doCompareCapacity runs.
	 */
	public long getCapacityValue() {

		long diskCapacity;
		if (luInfo.isParent()) {
			diskCapacity = luExParentInfo.getCapacity();
		}
		else {
			diskCapacity = luInfo.getCapacity();
		}
		return (diskCapacity);

	}

	public String getCapacityDesc() {

		return DTLogicalUnit.getCapacityDesc(capacity, luInfo, luExParentInfo, locale);

	}

	public String getStripe() {

		return DTLogicalUnit.getStripeSize(luInfo, locale);

	}

	public void setMapping(boolean mapping) {
		this.mapping = mapping;
	}

	public void setMappingMode(boolean mappingMode) {
		this.mappingMode = mappingMode;
	}

	public String getMapping() {

		return DTLogicalUnit.getMapping(mapping, mappingMode, locale);

	}

	public String getDefCacheptNo() {

		return DTLogicalUnit.getCachePartition(luInfo, locale);

	}

	public String getDefPtSize() {

		return DTLogicalUnit.getCachePartitionSize(cachePartitionInfo,
			luInfo, locale);

	}

	public String getDefSeg() {

		return DTLogicalUnit.getCachePartitionSegmentSize(
			cachePartitionInfo, luInfo, locale);

	}

	/**
	 * The pair-partition valid flag is read fresh from luInfo on each call and passed with the
	 * cache-partition enable flag. The two pair getters below do the same.
	 */
	public String getPairCacheptNo() {
		int validFlag = luInfo.getPairCachePartValid();
		return DTLogicalUnit.getPairCachePartitionNo(luInfo, validFlag,
				isEnableCachePartition(), locale);
	}

	public String getPairPtSize() {
		int validFlag = luInfo.getPairCachePartValid();
		return DTLogicalUnit.getPairCachePartitionSize(pairCachePartitionInfo,
				luInfo, validFlag, isEnableCachePartition(), locale);
	}

	public String getPairSeg() {
		int validFlag = luInfo.getPairCachePartValid();
		return DTLogicalUnit.getPairCachePartitionSegmentSize(
				pairCachePartitionInfo, luInfo, validFlag,
				isEnableCachePartition(), locale);

	}

	public String getCurrentCacheptNo() {

		return DTLogicalUnit.getCurrentCachePartitionNo(luInfo, locale);

	}

	public String getLuExpand() {

		return DTLogicalUnit.getLUExpand(luExType, luExParentLUN, locale);

	}

	public String getExpand() {

		return DTLogicalUnit.getLUExpandType(luExType, locale);

	}

	public int getExpandValue() {

		return luExType;

	}

	public String getExpandChild() {

		return DTLogicalUnit.getLUExpandSubLUNs( luExType,luExSubLUNs, locale);

	}

	public String getExpandParent() {

		return DTLogicalUnit.getLUExpandParentLUN(luExType,luExParentLUN, locale);

	}


	public LogicalUnit getLUInfo() {

		return luInfo;

	}

	public UniteLU2 getLUExParentInfo() {

		return luExParentInfo;

	}



	/**
	 * Builds comma-separated name=value pairs. Unit status and the vvol flag are appended only
	 * when luInfo is set, and RgNo and luExStatus only when their objects have been supplied.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer() ;

		result.append("bean").append(":").append("LogicalUnitPropertyBean");
		result.append(",").append(super.toString());
		result.append(",").append("lun").append("=").append(lun);
		result.append(",").append("capacity").append("=").append(capacity);
		result.append(",").append("luExType").append("=").append(luExType);
		result.append(",").append("luExParentLUN").append("=").append(luExParentLUN);
		result.append(",").append("enableCachePartition").append("=").append(enableCachePartition);

		if (null == luInfo) {
		}
		else {
			if (null != rgInfo) {
				result.append(",").append("RgNo").append("=").append(rgInfo.getNo());
			}
			result.append(",").append("luStatus").append("=").append(luInfo.getStatus());
			result.append(",").append("vvol").append("=").append(luInfo.isVvol());

			if (null != luExParentInfo) {
				result.append(",").append("luExStatus").append("=").append(luExParentInfo.getStatus());
			}
		}

		return result.toString();
	}


	/**
	 * Compares the numbers held in the two LogicalUnit objects, not the lun field given to the
	 * constructor.
	 */
	public int doCompareLUN(LogicalUnitPropertyBean bean) {

		return super.doCompare( luInfo.getNo(),bean.luInfo.getNo());

	}

	public int doCompareCapacity(LogicalUnitPropertyBean bean) {
		return super.doCompare(this.getCapacityValue(), bean.getCapacityValue());
	}

	/**
	 * Virtual volumes sort after ordinary units, and two virtual volumes compare equal. For
	 * example, a vvol row against an ordinary row gives 1; two ordinary rows compare by RAID group
	 * number.
	 */
	public int doCompareRaidGroup(LogicalUnitPropertyBean bean) {
		int cmp = 0;
		if(luInfo.isVvol()){
			if(bean.luInfo.isVvol()){
				cmp = 0;
			}
			else{
				cmp = 1;
			}
		}
		else if(bean.luInfo.isVvol()){
			cmp = -1;
		}
		else{
			cmp= super.doCompare(luInfo.getRGNo(),bean.luInfo.getRGNo());
		}
		return cmp;
	}

	/**
	 * Uses the same vvol ordering. Two ordinary rows compare by RAID level through RAIDGroupBean,
	 * and a tie is broken by parity width difference: widths 4 and 2 give 2. Both rows need rgInfo
	 * set.
	 */
	public int doCompareRaidLevel(LogicalUnitPropertyBean bean) {
		int cmp = 0;
		if(luInfo.isVvol()){
			if(bean.luInfo.isVvol()){
				cmp = 0;
			}
			else{
				cmp = 1;
			}
		}
		else if(bean.luInfo.isVvol()){
			cmp = -1;
		}
		else{
			cmp = RAIDGroupBean.
				doCompareRAIDLevel(rgInfo.getRAIDLevel(), bean.rgInfo.getRAIDLevel());
			if (cmp == 0) {
				cmp= rgInfo.getParityWidth() - bean.rgInfo.getParityWidth();
			}
		}
		return cmp;
	}

	/**
	 * Uses the same vvol-last ordering, then compares stripe size for two ordinary units.
	 */
	public int doCompareStripeSize(LogicalUnitPropertyBean bean) {
		int cmp = 0;
		if(luInfo.isVvol()){
			if(bean.luInfo.isVvol()){
				cmp = 0;
			}
			else{
				cmp = 1;
			}
		}
		else if(bean.luInfo.isVvol()){
			cmp = -1;
		}
		else{
			cmp = super.doCompare(luInfo.getStripeSize(),bean.luInfo.getStripeSize());
		}
		return cmp;
	}

	/**
	 * Uses the same vvol-last ordering, then compares default cache partition numbers.
	 */
	public int doCompareCachePartition(LogicalUnitPropertyBean bean) {

		int cmp = 0;
		if(luInfo.isVvol()){
			if(bean.luInfo.isVvol()){
				cmp = 0;
			}
			else{
				cmp = 1;
			}
		}
		else if(bean.luInfo.isVvol()){
			cmp = -1;
		}
		else{
			cmp = super.doCompare(luInfo.getCachepartNo(),bean.luInfo.getCachepartNo());
		}
		return cmp;
	}

	/**
	 * With cache partitioning disabled, every pair of rows compares equal. Otherwise vvol rows go
	 * last. Among ordinary units, those whose pair valid flag is 0 sort after valid ones, and two
	 * valid units compare by pair partition number.
	 */
	public int doComparePairCachePartition(LogicalUnitPropertyBean bean) {
		int cmp = 0;

		if (!isEnableCachePartition()) {
			cmp = 0;
		} else if(luInfo.isVvol()) {
			if(bean.luInfo.isVvol()){
				cmp = 0;
			} else {
				cmp = 1;
			}
		} else if(bean.luInfo.isVvol()) {
			cmp = -1;
		} else {
			if(luInfo.getPairCachePartValid() == 0) {
				if(bean.luInfo.getPairCachePartValid() == 0){
					cmp = 0;
				} else {
					cmp = 1;
				}
			} else if(bean.luInfo.getPairCachePartValid() == 0) {
				cmp = -1;
			} else {
				cmp = super.doCompare(luInfo.getPairCachepartNo(),
						bean.luInfo.getPairCachepartNo());
			}
		}

		return cmp;
	}

	/**
	 * Every digit is removed before comparing, so statuses that differ only in numbers tie. For
	 * example, "abc12" and "abc7" both become "abc".
	 */
	public int doCompareStatus(LogicalUnitPropertyBean bean){

		return super.doCompare(this.getStatus().replaceAll("\\d", ""),
			bean.getStatus().replaceAll("\\d", ""));

	}

	public String getRowID() {
		return getLun();
	}

	public boolean isEnableCachePartition() {
		return enableCachePartition;
	}

	public void setEnableCachePartition(boolean enableCachePartition) {
		this.enableCachePartition = enableCachePartition;
	}
}
