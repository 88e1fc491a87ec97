/*
 * A background thread that, every interval milliseconds, asks the client manager to purge disabled
 * client models until its stop flag is set. The interval comes from the client.monitoring.interval
 * property, read once in the constructor.
 */
package jp.co.elbelio.rsd.snm.common;

import jp.co.elbelio.rsd.snm.controller.ClientController;

/**
 * <p>ＳＮＭクライアントのタイムアウト監視処理クラスです。</p>
 */
public class ClientTimeoutMonitor extends Thread  
{
    private final String CLASS_NAME = "ClientTimeoutMonitor";
    
    private final String LOGMSG_TIME_INVALID = "Interval time of client monitoring is invalid...";
    private final String LOGMSG_MONITORING = "Client Model Monitoring <<<<<<<<<<<<<<<<<<<<<<<<<<";
    
    
    private final int HSSO_SESSION_TIMEOUT_DEF = 1000 * 1000;
    private int interval = 0;
    private boolean stopFlg    = false;

    public ClientTimeoutMonitor()
    {
        SNMMgrLogger.printObjectCreateLog(CLASS_NAME, new Object[]{},SNMMgrLogger.DEBUG);
        
        try
        {
            // A missing or non-numeric property makes parseInt throw NumberFormatException, which
            // is logged and leaves interval at 0.
            interval = Integer.parseInt(SNMPropertyManager.getInstance().getSnmConfinfo().getProperty("client.monitoring.interval"));
        }
        catch (NumberFormatException e)
        {
            SNMMgrLogger.printErrorLog(CLASS_NAME, "ClientTimeoutMonitor", e);
        }
        
        // Any value up to 1,000,000 ms, including the 0 left by a parse failure, is replaced by
        // 1,020,000 ms.
        if(interval <= HSSO_SESSION_TIMEOUT_DEF)
        {
            SNMMgrLogger.printTraceLog(CLASS_NAME, "ClientTimeoutMonitor", LOGMSG_TIME_INVALID, SNMMgrLogger.SYSTEM);
            interval = Integer.parseInt("1020000");
        }
    }
    
    /**
     * スレッドを停止するようにします。
     * @param stopFlg 停止指示フラグ
     */
    public void setStopFlg(boolean stopFlg) 
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "stopThread", new Object[]{String.valueOf(stopFlg)});
        
        
        // Only sets the flag; the running loop notices it when its current wait ends, up to one
        // interval later.
        this.stopFlg = stopFlg;
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "stopThread", void.class);
    }
    
    /**
     * 実行メソッド。クライアントごとのタイムアウトの監視を行います。
     * 
     */
    @Override
    public void run() 
    {

        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "run", new Object[]{});
        
        while (!stopFlg)
        {
            try
            {
                synchronized(this) 
                {
                    // Waits on this object's monitor, so a notify can end the wait early; the flag
                    // is rechecked right after, so a stop set during the wait skips the purge.
                    wait(interval);
                }
                
                if (stopFlg)
                {
                    break;
                }
            }
            catch (InterruptedException e)
            {
                // An interrupt is logged and the loop continues, so interrupting the thread does
                // not stop it; only the flag does.
                SNMMgrLogger.printErrorLog(CLASS_NAME, "run", e);
                continue;
            }
            
            SNMMgrLogger.printTraceLog(CLASS_NAME, "run", LOGMSG_MONITORING, SNMMgrLogger.MSG);
            
            ClientController clientController = ClientController.getInstance(); 
            clientController.getClientManager().purgeDisabledClientModel();
            
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "run", void.class);
    }
}
