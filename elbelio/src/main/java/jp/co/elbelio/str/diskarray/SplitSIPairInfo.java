package jp.co.elbelio.str.diskarray;

/**
 * @brief   ShadowImage ペア分割指定用構造体。<br>
 * 
 */
public class SplitSIPairInfo
extends		jp.co.elbelio.str.diskarray.ApiData
{
	/**
	 * @brief	Pvol LUNの指定フラグ。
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
	 * @brief	強制分割フラグ。<br>
	 */
	private int	forced_split;

	/**
	 * @brief	付加情報。
	 */
	private	String	add_message = "";

	/**
	 * @brief	QuickMode。<br>
	 * 	1	QuickMode を使用する<br>
	 * 	2	QuickMode を使用しない<br>
	 */
	private	int	quick_mode;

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
	 * @brief	強制分割フラグを設定します。
	 * 1：強制分割を使用する。<p>
	 * @param v 強制分割フラグ
	 */
	public void setForcedSplit(int v)
	{ forced_split = v; }

	/**
	 * @brief	付加情報を設定します。
	 * @param v 付加情報
	 */
	public void setAddMessage(String v)
	{ add_message = v; }

	/**
	 * @brief	QuickModeを設定します。<br>
	 * 
	 * @param v QuickMode。<br>
	 * 	1	QuickMode を使用する<br>
	 * 	2	QuickMode を使用しない<br>
	 */
	public void setQuickMode(int v)
	{
		// Stored as given, with no range check. Per the field doc, 1 uses QuickMode and 2 does
		// not. The field stays 0 until this is called.
		quick_mode = v;
	}
}
