package jp.co.elbelio.str.diskarray;

/**
 * @brief   ペア番号指定用構造体。<br>
 * <br>
 * -# ペア名を指定する場合<br>
 * --# pair_set_flag = 1<br>
 * --# pair_name にペア名を設定します。<br>
 * --# (setPairName(ペア名))<br>
 * -# Pvol-Svol LUNを指定する場合<br>
 * --# pair_set_flag = 2<br>
 * --# pvol_lun にP-VOLのLUNを、pair_lunにS-VOLのLUNを設定します。<br>
 * --# (setPvolLUN(P-VOLのLUN), setPairLUN(S-VOLのLUN))<br>
 * 
 */
public class SpecifyPairInfo
extends		jp.co.elbelio.str.diskarray.ApiData
{
	/**
	 * @brief	ペア設定フラグ。<BR>
	 * 	1	ペア名
	 * 	2	Pvol-Svol LUN
	 */
	private	int	pair_set_flag;

	/**
	 * @brief	ペア名。
	 */
	private	String	pair_name = "";

	/**
	 * @brief	Pvol LUN。
	 */
	private	int	pvol_lun;

	/**
	 * @brief	Pair LUN。
	 * 	ShadowImage での設定では使用しません。
	 */
	private	int	pair_lun;

	/**
	 * @brief	P-VOL-S-VOL LUNの指定フラグを設定します。
	 * @param	v	フラグ
	 */
	public void setPairSetFlag(int v)
	{ pair_set_flag = v; }

	/**
	 * @brief	ペア名を設定します。
	 * @param	v	ペア名
	 */
	public void setPairName(String v)
	{ pair_name = v; }

	/**
	 * @brief	Pvol LUNを設定します。
	 * @param	v	Pvol LUN
	 */
	public void setPvolLUN(int v)
	{ pvol_lun = v; }

	/**
	 * @brief	Pair LUNを設定します。
	 * @param	v	Svol LUN
	 */
	public void setPairLUN(int v)
	{ pair_lun = v; }
}
