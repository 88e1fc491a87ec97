/*
 * Runs a BaseTask on a thread: it sets status 100, calls doTask, and then sets the task's finish
 * status, or 300 if the task holds an exception afterwards.
 */
package jp.co.elbelio.rsd.snm.common;

import jp.co.elbelio.rsd.snm.task.BaseTask;

/**
 * <p>ＳＮＭタスク実行処理の具象クラスです。</p>
 */
public class BeginTaskRunner implements Runnable{
    private BaseTask task;
    
    public BeginTaskRunner(BaseTask task)
    {
        this.task = task;
        SNMMgrLogger.printObjectCreateLog(this.getClass().getName(), new Object[]{task}, SNMMgrLogger.DEBUG);
    }

    public void run()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "run", null);
        task.setStatus(100);
        try
        {
            task.doTask();
        }
        catch (Exception e)
        {
            // Exceptions thrown by doTask are wrapped and stored on the task; an exception the
            // task recorded itself without throwing also leads to status 300 below.
            SNMException sne = new SNMException(e);
            task.setTaskException(sne);
        }
        SNMException taskException = task.getTaskException();
        if(taskException == null)
        {
            task.setStatus(task.getFinishStatus());
        }
        else
        {
            task.setStatus(300);
            task.setTaskException(taskException);
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "run", void.class);
    }

}
