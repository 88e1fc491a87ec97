package jp.co.elbelio.rsd.snm.common;

import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 *
 * [SNMException用Thread]
 *
 */
public abstract class APICallRunner implements Runnable
{
    /**
     * クラス名 = "jp.co.elbelio.rsd.snm.common.APICallRunner"
     */
    private static final String CLASS_NM = "jp.co.elbelio.rsd.snm.common.APICallRunner";

    /**
     * Exception
     */
    private SNMException exception;

    /**
     * RuntimeException
     */
    private RuntimeException runtimeException;

    /**
     * result
     */
    private Object result;

    /**
     * API実行メソッド
     * @throws SNMException SNMException
     * @return
     */
    public abstract Object callAPI() throws SNMException;

    /**
     * getException
     * @return
     */
    private SNMException getException()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getException", null);
        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getException", exception);
        return exception;
    }

    /**
     * getResult
     * @return
     */
    private Object getResult()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getResult", null);
        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getResult", result);
        return result;
    }

    /**
     * run
     */
    public void run()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "run", null);
        // All fields are cleared first so that a runner that is run again never reports the
        // result or exception of an earlier call.
        exception = null;
        runtimeException = null;
        result = null;
        try {
            result = callAPI();
            SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "run", void.class);
        } catch (SNMException e) {
            // SNMException is captured here so that start can rethrow it on the calling
            // thread.
            exception = e;
        } catch (RuntimeException e) {
            runtimeException = e;
        }
    }

    /**
     * start
     * @param runner runner
     * @return
     */
    public static Object start(APICallRunner runner) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "start", new Object[]{runner});
        Thread aThread = new Thread(runner);
        aThread.start();
        try
        {
            // join blocks the caller until callAPI has finished, so start acts as a synchronous
            // call. It also makes the fields written in run visible to this thread.
            aThread.join();
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "start", runner.getResult());
        } catch(InterruptedException e)
        {
            // An interrupt while waiting becomes an SNMException. The worker thread is not stopped
            // and keeps running.
            throw new SNMException(new DiskArrayException(45072));
        }
        //例外が存在する場合
        SNMException tmpException = runner.getException();
        if( null != tmpException )
        {
            throw tmpException;
        }
        if( null != runner.runtimeException )
        {
            throw runner.runtimeException;
        }
        return runner.getResult();
    }
}
