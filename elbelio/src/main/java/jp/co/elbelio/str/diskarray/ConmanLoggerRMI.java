package jp.co.elbelio.str.diskarray;

import java.rmi.RemoteException;

import jp.co.elbelio.str.diskarray.rmi.AppletUserServerInterface;

/**
 * Sends log lines to the RMI server object. A null object makes every call a no-op.
 */
public class ConmanLoggerRMI implements ConmanLoggerInterface {
    /**************************************************************************
     *
     * Attributes
     *
     *************************************************************************/

    AppletUserServerInterface rmiObj = null;

    /**************************************************************************
     *
     * Methods
     *
     *************************************************************************/

    /**
     * Class ConmanLoggerRMI Constructor
     * Connect to Logger I/F.
     * is not thrown exception.
     *
     */
    public ConmanLoggerRMI(AppletUserServerInterface rmiObj)
    {
        this.rmiObj = rmiObj;
    }

    /**
     * Put Application Log(Unused resource)
     *
     * @param[in] data Log data(msg). Save information.
     *
     */
    public synchronized void putAppLog(String data)
    {
		//----* 1. check interface
        if (null == rmiObj) {
            return;
        }

		//----* 2. send data to logger I/F
        try {
            // Only RemoteException is caught, so a lost server connection does not break the
            // caller. synchronized serialises calls on one instance.
            rmiObj.putAppLog(data);
            return;
        } catch (RemoteException rx) { ; }

        return;
    }

}; /* end of ConmanLoggerRMI */
