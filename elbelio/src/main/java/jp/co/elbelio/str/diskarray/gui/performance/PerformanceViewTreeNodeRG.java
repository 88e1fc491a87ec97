/*
 * Tree node for one RAID group under a controller's RAID Groups folder. Besides the controller
 * index held by the superclass, it keeps the RAID group number. Its label is built from that
 * number and the group's RAID level, which is looked up on the unit in a way that depends on the
 * unit type.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * TreeNode Objecto.<br>
 */
public
class PerformanceViewTreeNodeRG
extends PerformanceViewTreeNode{
	/** rg_no */
	private int rg_no;
	
	/**
	 * @param dfUnit DFUnit instans.
	 * @param rg_no RG no
	 * @param ix index
  	 */
	public PerformanceViewTreeNodeRG(final DFUnit dfUnit, final int rg_no, final int ix){
		super(dfUnit, ix);
		this.rg_no = rg_no;
	}
	
	//=================================================================================
	/**
	 * RGnoを返します。
	 * @return RGno rg_no
	 */
	public int getRGNo(){
		return rg_no;
	}
	
	/**
	 * アイコンのbase nameを返します。パフォーマンスツリーではアイコンバージョンは参照されませんので、ベースネームのみ返します。
	 * @return アイコンツリーのベースアイコン名を返します。
	 */
	public String getIconBaseName(){
		return "tree/RG-NORMAL";
	}
	
	/**
	 * ツリーに表記されるノードの名称を返します。
	 * @return ノードの名称.
	 */
	public String getName(){
		String levelStr = "";
		// Digit count handed to StringTools.toNumberString: 3 on DF800 units, otherwise 2.
		int NUM = 2;
		if (dfUnit.getDFType() == DFUnit.DF800){
			NUM = 3;
		}
		String no = StringTools.toNumberString(rg_no, NUM);
	    // DF700 and DF800 units read the level from the RAID group information table, and other
	    // unit types read it from the RaidGroup object. If either lookup returns null, levelStr is
	    // left empty.
	    if (dfUnit.getDFType() == DFUnit.DF700 || dfUnit.getDFType() == DFUnit.DF800){
		    RgDetail rgInfo = dfUnit.getRaidGroupInformation().getRGInfo(rg_no);
		    if (null != rgInfo){
		        levelStr = "RG-" + no + " (" + rgInfo.getRAIDLevelString() +")";
		    }
		} else {
		    RaidGroup raidGroup = dfUnit.getRaidGroup(rg_no);
		    if (null != raidGroup){
		        levelStr = "RG-" + no + " (" + raidGroup.getLevelString2() +")";
		    }
        }
        // Returns an empty string when no group data exists for rg_no, so the node shows no text.
        return levelStr;
	}
}
