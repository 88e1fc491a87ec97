/*
 * Holds one user's server-side session state: credentials, a main login counter, a list of
 * per-unit login entries, requested auto logout intervals and connection details. unitLogin
 * creates the unit entry on first use and then hands the login to it, while unitLogout and the
 * query methods find entries by a linear search on the unit name. getIntervalTime merges the
 * requested intervals with a default floor. toString and dump show the main password only as
 * asterisks and leave out the PWP and account passwords.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.DiskArrayException;

public class AppletUserInfo {
    private String userId;
    private String password;
    /**
     * Changed only by incrMainLoginCount and decrMainLoginCount, neither of which checks bounds;
     * isTemporaryLogined treats any value above 0 as logged in.
     */
    private int mainLoginCount;
    /**
     * Entries are added by unitLogin and no method of this class removes them; a logout only
     * updates the entry.
     */
    private Vector appletUnitInfoVector;// unit login information
    private String hostName;
    private String serverName;
    private ConmanServer conmanServer;
    private boolean temporary;
    /**
     * Holds Integer values and may contain duplicates, one element for each setIntervalTime call.
     */
    private List intervalTimes;         // requested auto logout intervals
    private long registeredTime;
    private String pwpUserId;
    private String pwpPassword;
    private String accountUserId;
    private String accountPassword;
    private boolean deleteAfterLogout;
    /**
     * initialize sets this to -1 until setPortNo is called.
     */
    private int portNo;

    /** Default auto logout interval. */
    private static final int INTERVAL_TIME_DEFALUT = 20;
    
    public AppletUserInfo(){
        initialize();
    }
    
    /**
     * Resets the counters, unit entries, intervals, server details and port, but leaves the user
     * ID, password, temporary flag and the PWP and account credentials as they were.
     */
    public void initialize(){
        mainLoginCount = 0;
        appletUnitInfoVector = new Vector();
        hostName = null;
        serverName = null;
        conmanServer = null;
        intervalTimes = new ArrayList();
        registeredTime = 0L;
        deleteAfterLogout = false;
        portNo = -1;
    }

    public String toString() {
        // The password shows as null when unset and as asterisks otherwise.
        String buf = "";
        buf += "userId:" + userId;
        buf += ", password:" + (null == password ? null : "********");
        buf += ", mainLoginCount:" + mainLoginCount;
        buf += ", hostName:" + hostName;
        buf += ", serverName:" + serverName;
        buf += ", conmanServer:" + conmanServer;
        buf += ", temporary:" + temporary;
        buf += ", registeredTime:" + registeredTime;
        buf += ", pwpUserId:" + pwpUserId;
        buf += ", accountUserId:" + accountUserId;
        buf += ", deleteAfterLogout:" + deleteAfterLogout;
        buf += ", portNo:" + portNo;
        return buf;
    }

    public void setUserId(
        final String userId ){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void incrMainLoginCount() {
        // Each change is written to the server log with the new count.
        this.mainLoginCount++;
        DiskArrayServerUtilities.outputLog("Increase MAIN login count:" + this.mainLoginCount);
    }
    public void decrMainLoginCount() {
        this.mainLoginCount--;
        DiskArrayServerUtilities.outputLog("Decrease MAIN login count:" + this.mainLoginCount);
    }
    
    public int getMainLoginCount() {
        return this.mainLoginCount;
    }
    
    public void setHostName(
        final String hostName) {
        this.hostName = hostName;
    }

    public String getHostName() {
        return this.hostName;
    }

    public void setServerName(
        final String serverName) {
        this.serverName = serverName;
    }
    
    public String getServerName() {
        return this.serverName;
    }
    
    /**
     * Adds an auto logout interval. With several entries the largest one is used.
     * @param intervalTime
     */
    public void setIntervalTime(int intervalTime) {
        intervalTimes.add(new Integer(intervalTime));
    }
    
    public void unsetIntervalTime(int intervalTime) {
        // List.remove(Object) drops only the first equal element. For example, after
        // setIntervalTime(30) twice and one unsetIntervalTime(30), 30 stays in effect; removing a
        // value that is absent changes nothing.
        intervalTimes.remove(new Integer(intervalTime));
    }
    
    public int getIntervalTime() {
        // Starts at the default and keeps the maximum. For example, with intervals [10, 45],
        // max(20,10)=20 and then max(20,45)=45; with an empty list the result is 20.
        int interval = INTERVAL_TIME_DEFALUT;
        Iterator it = intervalTimes.iterator();
        while (it.hasNext()) {
            Integer it_interval = (Integer) it.next();
            interval = Math.max(interval, it_interval.intValue()); // use the largest interval
        }
        return interval;
    }
    
    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }
    
    public boolean isTemporary() {
        return temporary;
    }

    public void setConmanServer(ConmanServer conmanServer) {
        this.conmanServer = conmanServer;
    }

    public ConmanServer getConmanServer() {
        return this.conmanServer;
    }

    public boolean isUnitLogined(
        final String unitName){
        AppletUnitInfo appletUnitInfo = getUnitInfo(unitName);
        // False both when the unit has no entry and when its entry's login count is 0 or less.
        if( null != appletUnitInfo && appletUnitInfo.getUnitLoginCount() > 0 ){
            return true;
        }
        return false;
    }
    
    public void setRegisteredTimeMillis(long time) {
        this.registeredTime = time;
    }
    
    public long getRegisteredTimeMillis() {
        return this.registeredTime;
    }

    public void unitLogin(
        final String unitName, 
        final int userMode,
        final int loginType) throws DiskArrayException{
        
        AppletUnitInfo appletUnitInfo = getUnitInfo(unitName);
        // A first login to a unit appends a new entry named after it; the lookup that follows then
        // returns that new entry.
        if( null == appletUnitInfo ){
            AppletUnitInfo newAppletUnitInfo = new AppletUnitInfo();
            newAppletUnitInfo.setUnitName(unitName);
            appletUnitInfoVector.addElement(newAppletUnitInfo);
            appletUnitInfo = getUnitInfo(unitName);
        }
        appletUnitInfo.unitLogin(userMode);
        // Set only after the entry's unitLogin returns without throwing, and overwritten on every
        // later login to the same unit.
        appletUnitInfo.setLoginType(loginType);
    }
    
    public void unitLogout(
        final String unitName){

        AppletUnitInfo appletUnitInfo = getUnitInfo(unitName);
        // A logout for a unit that has no entry is ignored.
        if( null != appletUnitInfo ){
            appletUnitInfo.unitLogout();
        }
    }

    public AppletUnitInfo getUnitInfo(String unitName) {
        AppletUnitInfo info = null ;
        int count = appletUnitInfoVector.size();
        for(int i=0; i<count; i++){
            info = (AppletUnitInfo)appletUnitInfoVector.elementAt(i);
            if( info.getUnitName().equals(unitName) )
                break;
            // info is cleared after each non-matching entry, so a search that finds nothing
            // returns null; when names repeat, the first match wins.
            info = null;
        }
        return info;
    }
    
    public void setPWPUserId(String pwpUserId){
    	this.pwpUserId = pwpUserId; 
    }
    
    public String getPWPUserId(){
    	return this.pwpUserId; 
    }
    
    public void setPWPPassword(String pwpPassword){
        this.pwpPassword = pwpPassword; 
    }
    
    public String getPWPPassword(){
        return this.pwpPassword; 
    }
    
    public boolean isTemporaryLogined() {
    	// Requires both the temporary flag and at least one main login.
    	return (temporary && (getMainLoginCount() > 0));
    }
    
    public boolean isDeleteAfterLogout() {
        return deleteAfterLogout;
    }
    
    public void setDeleteAfterLogout(boolean deleteAfterLogout) {
        this.deleteAfterLogout = deleteAfterLogout;
    }
    
    /**
     * Returns the subsystems this user is currently logged in to.
     * @return Vector of logged-in AppletUnitInfo
     */
    public Vector getUnitInfoLogined() {
        // Builds a new Vector on each call, but it holds the same entry objects as the internal
        // list.
        Vector result = new Vector();
        
        AppletUnitInfo info = null;
        
        for(int i = 0; i < appletUnitInfoVector.size(); i++){
            info = (AppletUnitInfo)appletUnitInfoVector.elementAt(i);
            if( info.isLogined() ){
                result.addElement(info);
            }
        }
        
        return result;
    }

    public String getAccountPassword(){
    	return accountPassword;
    }
    
    public void setAccountPassword(String accountPassword){
    	this.accountPassword = accountPassword;
    }
    
    public String getAccountUserId(){
    	return accountUserId;
    }
    
    public void setAccountUserId(String accountUserId){
    	this.accountUserId = accountUserId;
    }

    /**
     * Returns how the user is logged in to the given subsystem.
     * @param unitName subsystem name
     * @return the login type, or -1 when no entry exists
     */
    public int getUnitLoginType( String unitName ){
        // Stays -1 when the unit has no entry.
        int loginType = -1;
        AppletUnitInfo info = getUnitInfo( unitName );
        
        if( info != null ){
            loginType = info.getLoginType();
        }
        
        return loginType;
    }

    public void setPortNo(int portNo) {
        this.portNo = portNo;
    }

    public int getPortNo() {
        return this.portNo;
    }

    public void dump() {

        // Logs the same fields as toString, one per line, followed by each unit entry's toString.
        DiskArrayServerUtilities.outputLog("AppletUserInfo Dump");
        DiskArrayServerUtilities.outputLog(" userId: " + userId);
        DiskArrayServerUtilities.outputLog(" password: " + (null == password ? null : "********"));
        DiskArrayServerUtilities.outputLog(" mainLoginCount: " + mainLoginCount);
        DiskArrayServerUtilities.outputLog(" hostName: " + hostName);
        DiskArrayServerUtilities.outputLog(" serverName: " + serverName);
        DiskArrayServerUtilities.outputLog(" conmanServer: " + conmanServer);
        DiskArrayServerUtilities.outputLog(" temporary: " + temporary);
        DiskArrayServerUtilities.outputLog(" registeredTime: " + registeredTime);
        DiskArrayServerUtilities.outputLog(" pwpUserId: " + pwpUserId);
        DiskArrayServerUtilities.outputLog(" accountUserId: " + accountUserId);
        DiskArrayServerUtilities.outputLog(" deleteAfterLogout:" + deleteAfterLogout);
        DiskArrayServerUtilities.outputLog(" portNo:" + portNo);
        
        for (int i=0; i < appletUnitInfoVector.size(); i++) {
            AppletUnitInfo info = (AppletUnitInfo)appletUnitInfoVector.elementAt(i);
            DiskArrayServerUtilities.outputLog(info.toString());
        }
        return ;
    }
}
