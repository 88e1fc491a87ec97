package jp.co.elbelio.str.diskarray;

/**
 * Log sink. Each implementation here drops a line instead of throwing when logging fails.
 */
public interface ConmanLoggerInterface {
    /**************************************************************************
     *
     * Methods
     *
     *************************************************************************/

    /**
     * Put Application Log(Unused resource)
     *
     * @param[in] data Log data(msg). Save information.
     *
     */
    public void putAppLog(String data);

}; /* end of ConmanLoggerInterface */
