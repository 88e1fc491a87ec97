/*
 * Holds a migration request: PVOL and SVOL unit numbers plus a copy pace, set through setters,
 * with no getters or range checks.
 */
package jp.co.elbelio.str.diskarray;

public class LuMigrationRequestPairInfo extends ApiData
{
	/* PVOL論理ユニット番号 */
	private int pvol_lun;

	/* SVOL論理ユニット番号 */
	private int svol_lun;

	/* コピーペース */
	private int copying_pace;

	public LuMigrationRequestPairInfo()
	{
	}

	public void setPVOL(int pvol)
	{
		this.pvol_lun = pvol;
	}
	public void setSVOL(int svol)
	{
		this.svol_lun = svol;
	}
	public void setCopyPriority(int pace)
	{
		this.copying_pace = pace;
	}
}
