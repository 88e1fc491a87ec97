/*
 * Gathers settings for an SI pair-creation request: division, group assignment, group and pair
 * details, copy speed, auto split and two integer flags. Each setter stores its argument
 * unchecked, and the two Specify objects are kept by reference, so later changes to them show
 * here.
 */
package jp.co.elbelio.str.diskarray;

public class CreateSIPairInfo extends ApiData
{
	private int set_division;				// 設定区分
	private int ctg_valid;					// コンシステムグループ番号割り当て状態
	private SpecifyCTGInfo ctg_info;
	private SpecifyPairInfo pair_info;
	private int copy_speed;					// コピー速度
	private int auto_split;
	
	private int no_read;
	private int no_copy;
	
	public void setSetDivision(int set)
	{
		set_division = set;
	}
	
	public void setCtgValid(int value)
	{
		ctg_valid = value;
	}

	public void setCtgInfo( SpecifyCTGInfo info )
	{
		ctg_info = info;
	}
	
	public void setPairInfo( SpecifyPairInfo info )
	{
		pair_info = info;
	}
	
	public void setCopySpeed(int value)
	{
		copy_speed = value;		
	}
	
	public void setAutoSplit(int value)
	{
		auto_split = value;	
	}
	
	public void setNoRead( int value )
	{
		no_read = value;
	}

	public void setNoCopy( int value )
	{
		no_copy = value;
	}
}
