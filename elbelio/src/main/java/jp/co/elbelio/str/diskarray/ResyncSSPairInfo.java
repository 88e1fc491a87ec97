package jp.co.elbelio.str.diskarray;

/**
 * Request fields for resyncing an SS pair. Setters store their arguments unchecked, so a null CTG
 * or pair info is kept as given.
 */
public class ResyncSSPairInfo extends ApiData
{
    private int set_division;
	private int ctg_valid;
	private SpecifyCTGInfo ctg_info;
	private SpecifyPairInfo pair_info;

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


}
