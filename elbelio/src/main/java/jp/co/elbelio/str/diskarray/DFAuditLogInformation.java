/*
 * Holds audit log settings: an enable option, a bitmap telling which parts are valid, and nested
 * syslog server and internal log settings. copy builds a new instance field by field through each
 * nested object's own copy(). makeDummy builds one static sample the first time and hands back
 * that same object afterwards.
 */
package jp.co.elbelio.str.diskarray;

/**
 * This class contains Audit Log Information.<br>
 */
public class DFAuditLogInformation extends ApiData {
	public static final int DFAUDITLOG_OPTION_DISABLE		= 0;
	public static final int DFAUDITLOG_OPTION_ENABLE		= 1;

	/**
	 * Bit flags OR-ed into set_valid; the dummy sets both, giving 3.
	 */
	public static final int DFAUDITLOG_SET_VALID_SERVER     = 0x00000001;
	public static final int DFAUDITLOG_SET_VALID_INTERNALLOG= 0x00000002;

	private int						option;
	private int                     set_valid;
	private DFAuditLogSyslogServerInfo	auditlog_server;
	private DFAuditLogInternalLog 		auditlog_internallog;

    /**
     * Constructor
     */
    public DFAuditLogInformation () {
    	auditlog_server       = new DFAuditLogSyslogServerInfo();
    	auditlog_internallog  = new DFAuditLogInternalLog();
    }

    /**
     * True only when option equals 1; 0, which is also the default, or any other value gives
     * false.
     */
    public boolean isOptionOpen() {
        if (option == DFAUDITLOG_OPTION_ENABLE) {
            return true;
        }else {
            return false;
        }
    }
    
    public void setValidBitmap(int flg) { set_valid = flg; }
    public DFAuditLogSyslogServerInfo getSyslogServer() { return auditlog_server; }
    public DFAuditLogInternalLog getInternalLog() { return auditlog_internallog; }
    
    public DFAuditLogInformation copy() {
    	DFAuditLogInformation newObj = new DFAuditLogInformation();
    	newObj.option = this.option;
    	newObj.set_valid = this.set_valid;
    	newObj.auditlog_server = this.auditlog_server.copy();
    	newObj.auditlog_internallog = this.auditlog_internallog.copy();
    	return newObj;
    }
    
	//----------------------------------------------------------------------
	//	for Dummy
	//----------------------------------------------------------------------
    static DFAuditLogInformation dummy = null;
    public static DFAuditLogInformation makeDummy() {
    	// Later calls return the first instance, so changes a caller makes to it remain visible to
    	// every other caller.
    	if (null != dummy) return dummy;
    	
    	dummy = new DFAuditLogInformation();
    	dummy.option = DFAUDITLOG_OPTION_ENABLE;
    	dummy.set_valid = DFAUDITLOG_SET_VALID_SERVER|DFAUDITLOG_SET_VALID_INTERNALLOG;
    	// Each nested class gets the freshly built object through setDummy before its makeDummy
    	// result replaces the field.
    	DFAuditLogSyslogServerInfo.setDummy(dummy.auditlog_server);
    	dummy.auditlog_server = DFAuditLogSyslogServerInfo.makeDummy();
    	DFAuditLogInternalLog.setDummy(dummy.auditlog_internallog);
    	dummy.auditlog_internallog = DFAuditLogInternalLog.makeDummy();
    	
    	return dummy;
    }
}
