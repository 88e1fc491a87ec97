package jp.co.elbelio.str.diskarray;

/**
 * Sends log lines through DiskArrayUtilityJNI. A null interface makes every call a no-op.
 */
public class ConmanLoggerJNI implements ConmanLoggerInterface {
    /**************************************************************************
     *
     * Attributes
     *
     *************************************************************************/

    DiskArrayUtilityJNI jniIF = null;

    /**************************************************************************
     *
     * Methods
     *
     *************************************************************************/

    /**
     * Class ConmanLoggerJNI Constructor
     * Connect to Logger I/F.
     * is not thrown exception.
     *
     */
    public ConmanLoggerJNI(DiskArrayUtilityJNI jniIF)
    {
        this.jniIF = jniIF;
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
        if (null == jniIF) {
            return;
        }

		//----* 2. send data to logger I/F
        try {
            // A DiskArrayException from this call is swallowed, so logging never fails the caller.
            // synchronized serialises calls on one instance.
            jniIF.DF_AppLogPut(data);
            return;
        } catch (DiskArrayException e) { ; }

        return;
    }

}; /* end of ConmanLoggerJNI */
