package jp.co.elbelio.str.diskarray;

/**
 * @brief   CTG番号指定用構造体。
 *
 */
public class SpecifyCTGInfo
extends		jp.co.elbelio.str.diskarray.ApiData
{
	/**
	 * @brief	CTG番号設定フラグ。
	 */
	private	int	ctg_set_flag;

	/**
	 * @brief	CTG番号。
	 */
	private	int	ctg_no;

	/**
	 * @brief	CTG名。
	 */
	private	String	ctg_name = "";

	/**
	 * @brief	CTG番号指定フラグを設定します。
	 * @param v	フラグ
	 */
	public void setCtgSetFlag(int v)
	{ ctg_set_flag = v; }

	/**
	 * @brief	CTG番号を設定します。
	 * @param v	CTG番号
	 */
	public void setCtgNo(int v)
	{ ctg_no = v; }

	/**
	 * @brief	CTG名を設定します。
	 * @param v	CTG名
	 */
	public void setCtgName(String v)
	{ ctg_name = v; }
}
