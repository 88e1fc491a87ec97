package jp.co.elbelio.str.diskarray;

/**
 * <B>ＬＵ所属コントローラ情報を構成するクラスです。</B><BR>
 * ＊注：このクラスは内部処理用データ構造のため、参照のインタフェースのみがpublicで提供されている
 *
 */
public class LuOwnershipInfo extends ApiData 
{
	/**
	 * デフォルトコンストラクタ
	 * 
	 */
	public LuOwnershipInfo() {
	}
	
	/**
	 * ＬＵ番号を取得します。
	 * @return ＬＵ番号
	 */
	public int getLUNum() {
		return lu_num;
	}
	/**
	 * ＬＵ番号を設定します。<BR>
	 * （＊このメソッドを呼び出すことはできません。）<BR>
	 * @param lu_num ＬＵ番号
	 */
	public void setLUNum(int lu_num) {
		this.lu_num = lu_num;
	}

	/**
	 * ＲＧ番号を取得します。
	 * @return ＲＧ番号
	 */
	public int getRGNum() {
		return rg_num;
	}
	
	/**
	 * ＲＧ番号を設定します。<BR>
	 * （＊このメソッドを呼び出すことはできません。）<BR>
	 * @param rg_num ＲＧ番号
	 */
	public void setRGNum(int rg_num) {
		this.rg_num = rg_num;
	}

	/**
	 * ＬＵ種別を取得します。<BR>
	 * （＊１：デフォルト値<BR>
	 * （＊２：ＳＡＴＡ<BR>
	 * （＊３：ＳＡＳ<BR>
	 * @return ＬＵ種別
	 */
	public int getLUType() {
		return lu_type;
	}
	
	/**
	 * ＬＵ種別を設定します。<BR>
	 * （＊このメソッドを呼び出すことはできません。）<BR>
	 * @param lu_type ＬＵ種別
	 */
	public void setLUType(int lu_type) {
		this.lu_type = lu_type;
	}

	/**
	 * デフォルトＣＴＬを設定します。
	 * @param d_ctl デフォルトＣＴＬ
	 */
	public void setDefCTL(int d_ctl) {
		this.d_ctl = d_ctl;
	}

	/**
	 * 現状ＣＴＬを取得します。
	 * @return 現状ＣＴＬ
	 */
	public int getCurrentCTL() {
		return c_ctl;
	}

	/**
	 * 現状ＣＴＬを設定します。<BR>
	 * （＊このメソッドを呼び出すことはできません。）<BR>
	 * @param c_ctl Current_CTL
	 */
	public void setCurrentCTL(int c_ctl) {
		this.c_ctl = c_ctl;
	}
	
	/**
	 * CacheＣＴＬを取得します。
	 * @return CacheＣＴＬ
	 */
	public int getCacheNum() {
		return cache_num;
	}
	
	/**
	 * CacheＣＴＬを設定します。<BR>
	 * （＊このメソッドを呼び出すことはできません。）<BR>
	 * @param cache_num "ＣＴＬ" => 0 , "非ＣＴＬ" => 1(オンボードキャッシュ)
	 */
	public void setCacheNum( int cache_num ) {
		this.cache_num = cache_num;
	}

	/**
	 * CPUｺｱを取得します。
	 * @return CPUｺｱ
	 */
	public int getCPUCoreNum() {
		return cpucore_num;
	}
	
	/**
	 * CPUｺｱを設定します。<BR>
	 * （＊このメソッドを呼び出すことはできません。）<BR>
	 * @param cpucore_num "Ｘ" => 0 , "Ｙ" => 1
	 */
	public void setCPUCoreNum( int cpucore_num ) {
		this.cpucore_num = cpucore_num;
	}

	/**
	 * コピーを返します。
	 * @return Copy of this
	 */
	public LuOwnershipInfo copy()
	{
		// d_ctl has no getter, so a copy is the only way its value is carried over.
		LuOwnershipInfo ret = new LuOwnershipInfo();
		ret.lu_num = lu_num;
		ret.rg_num = rg_num;
		ret.lu_type = lu_type;
		ret.d_ctl = d_ctl;
		ret.c_ctl = c_ctl;
		ret.cache_num = cache_num;
		ret.cpucore_num = cpucore_num;
		return ret;
	}

	/**
	 * ＬＵＮ種別の文字列を返します。
	 * @return ＬＵＮ種別の文字列
	 */
	public String getUnitTypeString(){
		String unit_str = "--";
		// Only 2 and 3 have labels; 1 and any other value give "--".
		switch(lu_type){
			case LogicalUnit.LU_TYPE_SATA:		// ＳＡＴＡ
				unit_str = DiskArrayUtility.getLabelStr("DRIVE_TYPE_SATA");
				break;
			case LogicalUnit.LU_TYPE_SAS:		// ＳＡＳ
				unit_str = DiskArrayUtility.getLabelStr("DRIVE_TYPE_SAS");
				break;
			default:
				break;
		}
		return unit_str;
	}

	/**
	 * ＣＰＵコアの文字列を返します。
	 * @param du ＤＦユニットクラス
	 * @return ＣＰＵコアの文字列
	 */
	public String getCoreString(DFUnit du){
		final int cpucore = du.getCPUCoreCount();				// CPU Core数
		String core_str = DiskArrayUtility.getLabelStr("CORE_NONE");
		// A unit with one core or none always shows CORE_NONE. A cpucore_num other than 0 or 1
		// shows it too.
		if( cpucore > 1 )
		{
			switch( cpucore_num )
			{
				case 0:		// Ｘ
					core_str = DiskArrayUtility.getLabelStr("CORE_X");
					break;
				case 1:		// Ｙ
					core_str = DiskArrayUtility.getLabelStr("CORE_Y");
					break;
				default:
					break;
			}
		}
		return core_str;
	}

	/**
	 * ＬＵ番号
	 */
	private int lu_num;
	/**
	 * ＲＧ番号
	 */
	private int rg_num;
	/**
	 * lu_type_undef :1, lu_type_sata:2, lu_type_sas:3
	 */
	private int lu_type;
	/**
	 * デフォルトＣＴＬ
	 */
	private int d_ctl;
	/**
	 * Current_ＣＴＬ
	 */
	private int c_ctl;
	/**
	 * "ＣＴＬ" => 0 , "非ＣＴＬ" => 1(オンボードキャッシュ)
	 */
	private int cache_num;
	/**
	 * "Ｘ" => 0 , "Ｙ" => 1
	 */
	private int cpucore_num;

}
