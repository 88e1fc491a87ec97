/*
 * Binds a remote utility object for one server name and starts a low-priority thread that logs
 * that server's user out after a period without remote activity. The constructor picks a plain or
 * a secure socket setup by matching the given port against the two configured ports. The watcher
 * thread checks once a second whether the remote object has flagged a call, and it compares the
 * time of the last activity with the user manager's interval in minutes. Setting serverThread to
 * null ends the loop, and so does nulling rmiServer in initializeJNI.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.Calendar;
import java.util.GregorianCalendar;

import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * Binds a per-server remote object and logs the user out automatically after inactivity.
 */
public class ConmanServer implements Runnable{
    
    private DiskArrayUtilityRMIServer rmiServer = null;
    private Thread serverThread;                    // auto logout watcher thread
    private AppletUserManager userManager;

    private String hostname;
    private String servername;

    public ConmanServer(
        AppletUserManager userManager,
        String hostname,
        final int portNo,
        final String serverName) throws RemoteException, MalformedURLException {

        this.userManager = userManager;
        this.hostname = hostname;
        this.servername = serverName;
        
        // If portNo matches neither configured port, nothing is bound and rmiServer stays null, so
        // the watcher exits on its first pass after the license check.
        if (DiskArrayServerProperties.getPort() == portNo) {
            rmiServer = new DiskArrayUtilityRMIServer();
            bindRMIObject(rmiServer, serverName, DiskArrayServerProperties.getPort());
        } else if (DiskArrayServerProperties.getPortSecure() == portNo){
            RMISecureClientSocketFactory rmiClientSocketFactory = RMISecureClientSocketFactory.getInstance();
            RMISecureServerSocketFactory rmiServerSocketFactory = RMISecureServerSocketFactory.getInstance();
            rmiServer = new DiskArrayUtilityRMIServer(0,
                    rmiClientSocketFactory, rmiServerSocketFactory);
            bindRMIObject(rmiServer, serverName, DiskArrayServerProperties.getPortSecure());
        }
        DiskArrayServerUtilities.outputLog("bind: " + serverName);
        
        if (null == serverThread) {
            serverThread = new Thread(this);
            serverThread.setPriority(Thread.MIN_PRIORITY);
            serverThread.start();
        }
    }
    
    private void bindRMIObject(RemoteObject obj, final String serverName, int portNo) 
        throws RemoteException, MalformedURLException {
        
        String url = DiskArrayServerUtilities.makeURLRMI(
            DiskArrayServerProperties.getHostname(), serverName, portNo);
        
        DiskArrayServerUtilities.outputLog("bind: " + url + ": start");
        // rebind replaces any object already bound under the same URL instead of failing.
        Naming.rebind(url , obj);
        DiskArrayServerUtilities.outputLog("bind: " + url + ": complete");

    }

    public void run() {
                
        Calendar calendar1, calendar2;
        calendar1 = null;
        Thread myThread = Thread.currentThread();
        
        calendar2 = new GregorianCalendar();
        // Default of 20 minutes, used only while userManager is null.
        int interval = 20;
        // The thread keeps running only while it is still the registered watcher, so any branch
        // that clears serverThread stops it.
        while (serverThread == myThread) {
            try{
                // stop watching when the license is no longer valid
                if( ! userManager.isAvailableLicenseKey(this.servername) ){
                    serverThread = null;
                    break;
                }
    
                if (rmiServer != null) {
                    if (rmiServer.isExecute()) {
                        // Activity resets the idle start to the previous poll's time, about one
                        // second before the call was seen.
                        calendar1 = calendar2;
                        calendar2 = new GregorianCalendar();
                        rmiServer.setExecute(false);
                    } else {
                        calendar2 = new GregorianCalendar();
                        // No auto logout can happen until activity has been seen at least once,
                        // because calendar1 starts as null.
                        if (null != calendar1) {
                            long timeTemp1 = calendar1.getTimeInMillis();
                            long timeTemp2 = calendar2.getTimeInMillis();
                            if (null != userManager) {
                                interval = userManager.getAutoLogoffIntervalTime(this.servername);
                            }
                            // interval is in minutes
                            if ((timeTemp2 - timeTemp1) >= (interval * 60 * 1000)) {
                                DiskArrayServerUtilities.outputLog("Auto logout.");
                                // Subsystems are logged out before the main login for this server.
                                this.userManager.logoutAllSubsystems(this.servername);
                                this.userManager.logoutMainPrm(this.servername, true);
                                serverThread = null;
                                calendar1 = null;
                            }
                        }
                    }
                    
                    // Interrupts are swallowed; the loop only stops through serverThread or
                    // rmiServer.
                    try{Thread.sleep(1000);} catch(InterruptedException e){}
                    
                 } else {
                     serverThread = null;
                     break;
                 }
            } catch (RemoteException e) {
                serverThread = null;
                break;
            } catch (DiskArrayException e){
                serverThread = null;
                break;
            }
        }
    }

    public void initializeJNI() {
        // rmiServer must still be non-null here; clearing it afterwards makes the watcher stop on
        // its next pass.
        rmiServer.initializeJNI();
        rmiServer = null;
    }
}
