package jp.co.elbelio.str.diskarray;

/**
 * This class represents User Logout Parameter.<br>
 *	* <br>
 * You won't need to instantiate this class in users prgrams.<br>
 */
public class DFAccountLogout extends ApiData {
	public static final int DFACCOUNT_LOG_NONE				= 0;
	public static final int DFACCOUNT_LOG_OUTPUT			= 1;

	private int         log_option;             /**<  [in] Log output specification */

    /**
     * Constructor
     */
    public DFAccountLogout() {
    	// Log output is on by default.
    	this.log_option = DFACCOUNT_LOG_OUTPUT;			
   	}

	/**
	 * Constructor
	 * @param log_option Log output specification
	 */
	public DFAccountLogout(int log_option) {
		// Any int is stored; it is not limited to the two constants.
		this.log_option = log_option;			
	}

	/**
	 * set the log_option
	 * @param log_option Log output specification
	 */	
	public void setLoginOption(int log_option){this.log_option = log_option;}
	
}
