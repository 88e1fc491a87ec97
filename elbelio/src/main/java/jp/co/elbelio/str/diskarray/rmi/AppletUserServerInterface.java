package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface for client user management requests.
 */
public interface AppletUserServerInterface extends Remote{
    
    public int getAutoLogoffIntervalTime(String serverName) throws RemoteException;
    
    public void setAutoLogoffIntervalTime(String serverName, int intervalTime) throws RemoteException;
    
    public void unsetAutoLogoffIntervalTime(String serverName, int intervalTime) throws RemoteException;

    public String loginMain(String userId, String password, String accountUserId, 
        int portNo, boolean temporary)
        throws RemoteException;

    public void logoutMain(String userId) throws RemoteException;

    public void loginUnit(String userId, String unitName, int userMode, int loginType)
        throws RemoteException;
    
    /**
     * Links a subsystem login or logout to the user information.
     * @param userId user id
     * @param serverName server name
     * @param loginedSubsystem true for login, false for logout
     * @param sessionId account user session id
     * @throws RemoteException
     */
    public void notifyLoginedSubsystem(String userId, String serverName, 
    	boolean loginedSubsystem, byte[] sessionId) throws RemoteException;
    
    public void logoutUnit(String userId, String unitName) throws RemoteException;

    public void registerUser(String userId, String password, boolean temporary,
        int portNo, String hostName, String serverName, String pswprtUserId, 
        String pswprtPassword) throws RemoteException;

    public void removeUser(String userId, String password) throws RemoteException;
    
    public boolean isSomebodyMainLogined() throws RemoteException;
    
    public int getRegisteredUserCount() throws RemoteException;

    public int getMainLoginedUserCount() throws RemoteException;
       
    public boolean isAvailableLicenseKey(String modelSerialKey) throws RemoteException;
    
    public String[][] getUserList() throws RemoteException;

    public String[] getUserIdPassword(String serverName) throws RemoteException;
	
	public String[] getPWPUserIdPassword(String userId) throws RemoteException;
    
    /**
     * Writes an application log entry.
     * @param message the formatted message
     */
    public void putAppLog(String message) throws RemoteException;
    
    public String getSeparator() throws RemoteException;
    
    /**
     * Returns the client Java memory setting.
     */
    public long getClientJavaMemoryConf() throws RemoteException;

    public SNMAppletFunctionCtlConf getSNMAppletFunctionCtlConf()
    	throws RemoteException;
}
