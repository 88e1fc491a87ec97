package jp.co.elbelio.str.diskarray;

/**
 * This class contains Audit Log initialization parameter.<br>
 */
public class DFAuditLogInit extends ApiData {

	/**
	 * Bitmap of the DFAuditLogInformation SET_VALID flags; this class only sets it.
	 */
	private int                     set_valid;

    /**
     * Constructor
     */
    public DFAuditLogInit () {
    }

    /**
     * Set Valid bitmap
     * @param flg bitmap value
     */
    public void setValidBitmap(int flg) { set_valid = flg; }
    
}
