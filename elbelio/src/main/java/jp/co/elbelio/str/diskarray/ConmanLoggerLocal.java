package jp.co.elbelio.str.diskarray;

/**
 * Sends log lines through DiskArrayUtilityInterfaceLocal. A null interface makes every call a
 * no-op.
 */
public class ConmanLoggerLocal implements ConmanLoggerInterface {
    /**************************************************************************
     *
     * Attributes
     *
     *************************************************************************/

    DiskArrayUtilityInterfaceLocal localIF = null;

    /**************************************************************************
     *
     * Methods
     *
     *************************************************************************/

    /**
     * Class ConmanLoggerLocal Constructor
     * Connect to Logger I/F.
     * is not thrown exception.
     *
     */
    public ConmanLoggerLocal(DiskArrayUtilityInterfaceLocal localIF)
    {
        this.localIF = localIF;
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
        if (null == localIF) {
            return;
        }

		//----* 2. send data to logger I/F
        try {
            // A DiskArrayException here is swallowed, so logging never fails the caller.
            // synchronized serialises calls on one instance.
            localIF.DF_AppLogPut(data);
            return;
        } catch (DiskArrayException e) { ; }

        return;
    }

}; /* end of ConmanLoggerLocal */
