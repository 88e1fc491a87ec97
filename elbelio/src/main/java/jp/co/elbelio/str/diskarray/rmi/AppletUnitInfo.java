/*
 * Tracks one user's login state for a single subsystem (unit): user mode, login time, credentials,
 * login type, subsystem flag and account session id. Logins nest: each unitLogin raises a counter
 * and each unitLogout lowers it. Only when the counter returns to zero are the mode, credentials,
 * counter, login type, subsystem flag and session id cleared together. Unit name and login time
 * survive that reset.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.util.GregorianCalendar;

/**
 * Holds a user's login state for one subsystem.
 */
public class AppletUnitInfo {
    private String unitName;
    private long loginedTime;
    private String pswprtUserId;
    private String pswprtPassword;
    private int userMode;
    private int unitLoginCount;         // number of nested unit logins
    private int loginType;
    private boolean loginedSubsystem;
    private byte[] accSessionId;

    public static final int LOGIN_TYPE_NONE = 0;
    public static final int LOGIN_TYPE_PWP = 1;
    public static final int LOGIN_TYPE_ACCOUNT = 2;
    
    public AppletUnitInfo(){
        initialize();
    }
    
    /**
     * Puts the fields into their logged-out state; loginType becomes -1, which matches none of the
     * LOGIN_TYPE constants, so it reads as not set.
     */
    private void initialize(){
        userMode = 0;
        pswprtUserId = null; 
        pswprtPassword = null;
        unitLoginCount = 0;
        loginType = -1;
        loginedSubsystem = false;
        accSessionId = null;
    }
    
    public String getUnitName() {
        return unitName;
    }
    
    public long getLoginedTimeMillis() {
        return loginedTime;
    }
    
    public String getPswprtPassword() {
        return pswprtPassword;
    }
    
    public String getPswprtUserId() {
        return pswprtUserId;
    }
    
    public int getUserMode() {
        return userMode;
    }
    
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
    
    public void setLoginedTime(long loginedTime) {
        this.loginedTime = loginedTime;
    }
    
    public void setPswprtPassword(String pswprtPassword) {
        this.pswprtPassword = pswprtPassword;
    }
    
    public void setPswprtUserId(String pswprtUserId) {
        this.pswprtUserId = pswprtUserId;
    }
    
    public void setUserMode(int userMode) {
        this.userMode = userMode;
    }
        
    public int getUnitLoginCount(){
        return unitLoginCount;
    }
    
    public void setUnitLoginCount(int unitLoginCount){
        this.unitLoginCount = unitLoginCount;
    }
    
    /**
     * Each call raises the nesting count and overwrites the mode and timestamp, so after two
     * logins the mode and time are those of the latest call.
     */
    public void unitLogin(int userMode){
        this.unitLoginCount++;
        this.userMode = userMode;
        this.loginedTime = (new GregorianCalendar()).getTimeInMillis();
    }
    
    public void unitLogout(){
        // Example: after two unitLogin calls the count is 2; the first logout leaves 1 and keeps
        // all state, and the second reaches 0 and triggers the reset below.
        this.unitLoginCount--;
        // reset the state once the last login is gone
        if( 0 == unitLoginCount ){
            initialize();
        }
    }
    
    public boolean isLogined(){
        return unitLoginCount > 0;
    }
    
    public int getLoginType(){
    	return loginType;
    }
    
    public void setLoginType(int loginType){
    	this.loginType = loginType;
    }

    public boolean isLoginedSubsystem(){
    	return loginedSubsystem;
    }
    
    public void setLoginedSubsystem(boolean loginedSubsystem){
    	this.loginedSubsystem = loginedSubsystem;
    }
    
    /**
     * Returns the account system session id.
     * @return the session id
     */
    public byte[] getAccSessionId(){
    	// Returns the stored array itself, not a copy, so changes made by the caller reach this
    	// object.
    	return accSessionId;
    }
    
    /**
     * Stores a copy of the account system session id.
     * @param sessionId the session id; ignored when null
     */
    public void setAccSessionId(byte[] sessionId){
    	
    	// Copying keeps later changes to the caller's array out of this object; a null argument
    	// leaves any earlier session id in place rather than clearing it.
    	if( null != sessionId ){
    		accSessionId = new byte[ sessionId.length ];
    		System.arraycopy(sessionId, 0, accSessionId, 0, sessionId.length);
    	}
    }
}
