package jp.co.elbelio.str.diskarray;

/**
 * @brief   ShadowImage-in-Disk ペア分割指定用構造体。<br>
 * 
 */
public class SplitSSPairInfo
extends		jp.co.elbelio.str.diskarray.ApiData
{
	/**
	 * @brief	ペア分割の動作を指定します。<br>
	 * 0	ペア分割の動作をLUNの指定とP-VOL-S-VOL LUNの指定のどちらを使用するかを選択する場合<br>
	 * 1	ペア分割の動作をP-VOL-S-VOL LUN の指定にする場合<br>
	 */
	private	int	set_division;

	/**
	 * @brief	CTGの指定の有無。<br>
	 * <br>
	 * 	1： あり<br>
	 * 	0： なし<br>
	 */
	private	int	ctg_valid;

	/**
	 * @brief	SpecifyCTGInfo 構造体。
	 */
	private	SpecifyCTGInfo	ctg_info;

	/**
	 * @brief	SpecifyPairInfo 構造体。
	 */
	private	SpecifyPairInfo	pair_info;

	/**
	 * @brief	付加情報。
	 */
	private	String	add_message = "";

	/**
	 * @brief	ペア分割のときのP-VOL-S-VOL LUNの指定。<br>
	 * 2：P-VOL-S-VOL LUN の指定
	 * @param v	LUN指定。
	 */
	public void setSetDivision(int v)
	{ set_division = v; }

	/**
	 * @brief	CTGの指定の有無を情報を設定します。
	 * @param v	CTGの指定。
	 */
	public void setCtgValid(int v)
	{ ctg_valid = v; }

	/**
	 * @brief	SpecifyCTGInfo 構造体を設定します。
	 * @param v SpecifyCTGInfo 構造体
	 */
	public void setCtgInfo(SpecifyCTGInfo v)
	{ ctg_info = v; }

	/**
	 * @brief	SpecifyPairInfo 構造体を設定します。
	 * @param v SpecifyPairInfo 構造体
	 */
	public void setPairInfo(SpecifyPairInfo v)
	{ pair_info = v; }

	/**
	 * @brief	付加情報を設定します。
	 * @param v 付加情報
	 */
	public void setAddMessage(String v)
	{ add_message = v; }
}
