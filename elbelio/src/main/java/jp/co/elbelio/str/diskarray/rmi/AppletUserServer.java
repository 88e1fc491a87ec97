/*
 * Exposes user-management operations over RMI by forwarding each call to an AppletUserManager, and
 * application log writes to an AppletLogManager. Most forwarding methods catch the manager's
 * DiskArrayException and rethrow it as a RemoteException carrying the same message and the
 * original as its cause, so clients see one exception type; a few call straight through. The
 * object also holds a function-control configuration that in-process code sets once and clients
 * read through the remote interface.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * RMI server that forwards client user management requests to AppletUserManager.
 */
public class AppletUserServer extends UnicastRemoteObject 
                              implements AppletUserServerInterface {
    
    /**
     * Target of every user, login, license and configuration call below; it is never null-checked
     * here, so it must be supplied to either constructor.
     */
    private AppletUserManager userManager;
    /**
     * Receives only putAppLog calls; AppletLogManager ignores DiskArrayException from the write,
     * so a failed log write raises no error back to the client.
     */
    private AppletLogManager logManager;
    /**
     * Stays null until setSNMAppletFunctionCtlConf first gets a non-null value; clients reading
     * before then receive null.
     */
    private SNMAppletFunctionCtlConf snmAppletFunctionCtlConf = null;

    public AppletUserServer(
        AppletUserManager userManager,
        AppletLogManager logManager) throws RemoteException {
        // The no-argument UnicastRemoteObject constructor exports this object on an anonymous port
        // with default socket factories, so it can take remote calls once constructed.
        super();
        this.userManager = userManager;
        this.logManager = logManager;
    }

    /**
     * Creates the server exported on the given port with custom socket factories.
     * @param userManager user manager
     * @param logManager log manager
     * @param port RMI port
     * @param clientSocketFactory client socket factory
     * @param serverSocketFactory server socket factory
     */
    public AppletUserServer(
        AppletUserManager userManager,
        AppletLogManager logManager,
        int port,
        RMIClientSocketFactory clientSocketFactory,
        RMIServerSocketFactory serverSocketFactory) throws RemoteException {
        // Exports on the given port with the supplied socket factories; a port of 0 lets the RMI
        // runtime pick one.
        super(port, clientSocketFactory, serverSocketFactory);
        this.userManager = userManager;
        this.logManager = logManager;
    }
    
    public int getAutoLogoffIntervalTime(String serverName) throws RemoteException {
        try {
            return this.userManager.getAutoLogoffIntervalTime(serverName);
        } catch (DiskArrayException e) {
            // Wrapping keeps the manager's message as the RemoteException text and the
            // DiskArrayException as its cause, so the client can still inspect the original
            // failure; the other catch blocks follow the same pattern.
            throw new RemoteException(e.getMessage(), e);
        }
    }

    public void setAutoLogoffIntervalTime(String serverName, int intervalTime) throws RemoteException {
        try {
            this.userManager.setAutoLogoffIntervalTime(serverName, intervalTime);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    public void unsetAutoLogoffIntervalTime(String serverName, int intervalTime) throws RemoteException {
        try {
            this.userManager.unsetAutoLogoffIntervalTime(serverName, intervalTime);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    public String loginMain(String userId, String password,
            String accountUserId, int portNo, boolean temporary)
            throws RemoteException {
        try {
            return this.userManager.loginMain(userId, password, accountUserId, 
                    portNo, temporary);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);            
        }
    }

    public void logoutMain(String userId) throws RemoteException {
        try {
            this.userManager.logoutMain(userId);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);            
        }
    }

    public void loginUnit(String userId, String unitName, int userMode, int loginType) throws RemoteException {
        try {
            this.userManager.loginUnit(userId, unitName, userMode, loginType);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    public void logoutUnit(String userId, String unitName) throws RemoteException {
        try {
            // Remote callers cannot choose the third argument; logouts arriving through this
            // method always pass false.
            this.userManager.logoutUnit(userId, unitName, false);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);            
        }
    }

    public void registerUser(
        final String userId, 
        final String password, 
        final boolean temporary,
        final int portNo, 
        final String hostName,
        final String serverName, 
        final String pswprtUserId,
        final String pswprtPassword) throws RemoteException {

        try {
            this.userManager.registerUser(userId, password, temporary, portNo, hostName, serverName, pswprtUserId, pswprtPassword);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }
 
    public void removeUser(
        final String userId,
        final String password) throws RemoteException {

        try{
            this.userManager.removeUser(userId, password);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
    public boolean isSomebodyMainLogined() throws RemoteException {
    	// Forwards with no try block, so any exception the manager throws reaches the caller
    	// unwrapped; getMainLoginedUserCount, getSeparator and getClientJavaMemoryConf do the
    	// same.
    	return this.userManager.isSomebodyMainLogined();
    }

    public int getRegisteredUserCount() throws RemoteException {
    	try {
			return this.userManager.getRegisteredUserCount();
		} catch (DiskArrayException e) {
			throw new RemoteException(e.getMessage(), e);
		}
    }

    public int getMainLoginedUserCount() throws RemoteException {
        return this.userManager.getMainLoginedUserCount();
    }

    public boolean isAvailableLicenseKey(final String modelSerialKey) throws RemoteException {
        try {
            return this.userManager.isAvailableLicenseKey(modelSerialKey);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    public String[][] getUserList() throws RemoteException {
        try {
            // The remote name getUserList maps onto the manager's getUserListApplet method.
            return this.userManager.getUserListApplet();
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
    public String[] getUserIdPassword(String serverName) throws RemoteException {
        try {
            return this.userManager.getUserIdPassword(serverName);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
    public String[] getPWPUserIdPassword(String userId) throws RemoteException {
        try {
            return this.userManager.getPWPUserIdPassword(userId);
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
    public void notifyLoginedSubsystem(String userId, String serverName, 
    	boolean loginedSubsystem, byte[] sessionId) throws RemoteException {
        try {
            this.userManager.notifyLoginedSubsystem(userId, serverName, loginedSubsystem,sessionId );
        } catch (DiskArrayException e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }    
    
    public String getSeparator() throws RemoteException {
        return userManager.getSeparator();
    }
    
    /**
     * Returns the client Java memory setting.
     */
    public long getClientJavaMemoryConf() throws RemoteException{
        return userManager.getClientJavaMemoryConf();
    }
    
    /**
     * Writes an application log entry.
     * @param message the formatted message
     */
    public void putAppLog(String message) throws RemoteException{
    	// logManager is not null-checked, so the server must be built with one; AppletLogManager
    	// itself returns silently when its native setup failed.
    	logManager.putAppLog( message );
    }

    /**
     * Not declared in AppletUserServerInterface, so RMI clients cannot call it; only code holding
     * this object directly can set the configuration.
     */
    public synchronized void setSNMAppletFunctionCtlConf(
    	SNMAppletFunctionCtlConf snmAppletFunctionCtlConf) {
    	// only the first value is kept
    	if(null == this.snmAppletFunctionCtlConf) {
            // Because the method is synchronized, the null check and this assignment cannot
            // interleave between two callers; a null argument leaves the field null, so a later
            // call can still set it.
            this.snmAppletFunctionCtlConf = snmAppletFunctionCtlConf;
        }
    }

    public SNMAppletFunctionCtlConf getSNMAppletFunctionCtlConf() 
        throws RemoteException {
        // Read without synchronization; returns null until the first non-null value has been set.
        return this.snmAppletFunctionCtlConf;
    }

}
