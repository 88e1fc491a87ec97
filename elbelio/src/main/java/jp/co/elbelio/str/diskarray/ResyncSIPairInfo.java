package jp.co.elbelio.str.diskarray;

/**
 * Request fields for resyncing an SI pair, with quick_mode added to the SS fields. Setters store
 * their arguments unchecked, including null object values.
 */
public class ResyncSIPairInfo extends ApiData
{
    private int set_division;
	private int ctg_valid;
	private SpecifyCTGInfo ctg_info;
	private SpecifyPairInfo pair_info;
	private int quick_mode;

	/** setDivisionをセットします。
	 *  @param set_division  [in]
	 */
	public void setSetDivision( int set_division )
	{
		this.set_division = set_division;
	}

	/** ctgValidをセットします。
	 *  @param ctg_valid  [in]
	 */
	public void setCtgValid( int ctg_valid )
	{
		this.ctg_valid = ctg_valid;
	}

	/** ctgInfoをセットします。
	 *  @param ctg_info  [in]
	 */
	public void setCtgInfo( SpecifyCTGInfo ctg_info )
	{
		this.ctg_info = ctg_info;
	}

	/** pairInfoをセットします。
	 *  @param pair_info  [in]
	 */
	public void setPairInfo( SpecifyPairInfo pair_info )
	{
		this.pair_info = pair_info;
	}

	/** quickModeをセットします。
	 *  @param quick_mode  [in]
	 */
	public void setQuickMode( int quick_mode )
	{
		this.quick_mode = quick_mode;
	}

}
