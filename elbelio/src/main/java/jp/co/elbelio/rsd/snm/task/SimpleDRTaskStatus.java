/*
 * Tracks the progress of the SimpleDR setup task: the current step code, whether the final refresh
 * succeeded, and one result entry per requested LUN. initialize must run first to create the
 * entries. After that, setCreatePairStatus marks each LUN as done. copyStatus gives another
 * instance copies of the entries, so its list does not share objects with this one.
 */
package jp.co.elbelio.rsd.snm.task;

import java.util.ArrayList;
import java.util.List;

import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

//================================================================================
/**
 * SimpleDRタスクステータスクラスです。
 * 
 * 
 */
public class SimpleDRTaskStatus extends BaseTaskStatus {

    /**
     * The runtime class name, used as the class tag in the debug logs of copyStatus.
     */
    private final String CLASS_NM = this.getClass().getName(); 
    
    /**
     * The step codes: status stays 0 until a step starts, and skips straight to 30 when path
     * creation is not requested.
     */
    public static final int STATUS_PATH_CREATING = 10;

    public static final int STATUS_PAIR_CREATING = 30;

    /** 現在のステータス */
    private int status;
    
    /** ペア作成タスクステータスリスト */
    private List createPairStatusList;
    
    /** リフレッシュが完了したか否か */
    boolean compRefresh = true;
    
    //--------------------------------------------------------------------------------
    /**
     * コンストラクタ。
     * 
     */
    public SimpleDRTaskStatus() {
        // Starts empty, so setCreatePairStatus finds nothing to update until initialize has run.
        createPairStatusList = new ArrayList();
    }
    
//------------------------------------------------------------------------------
    /**
     * ステータスの初期化する。
     * 
     */
    public void initialize(List pairLUNList) {
        // One unsucceeded entry is appended per LUN in list order; a repeated LUN gives a second
        // entry, and a second call adds more entries to the list.
        for (int i = 0; i < pairLUNList.size(); i++) {
            int pairLUN = ((Integer)pairLUNList.get(i)).intValue();
            CreatePairStatus createPairStatus = new CreatePairStatus(pairLUN);
            createPairStatusList.add(createPairStatus);
        }

    }
    
    //--------------------------------------------------------------------------------
    /**
     * 自身のステータスをコピー先タスクステータスへコピーする。
     * 
     * 
     * @param  status  コピー先タスクステータス
     */
    protected void copyStatus(BaseTaskStatus status) {
        Object[] args = {status};
        // The argument is the target; the pair list passes through setCreatePairStatusList, which
        // copies each entry.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "copyStatus()", args);

        ((SimpleDRTaskStatus)status).setStatus(this.status);
        ((SimpleDRTaskStatus)status).setCreatePairStatusList(this.createPairStatusList);
        ((SimpleDRTaskStatus)status).setCompRefresh(this.compRefresh);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "copyStatus()", Void.TYPE);
    }

//------------------------------------------------------------------------------
    /**
     * 現在のステータス値を退避する。
     * 
     * @param status ステータス
     */
    public void setStatus(int status) {
        // Holds one of the step codes above, set by the task at the start of each step.
        this.status = status;
    }

//------------------------------------------------------------------------------
    /**
     * 現在のステータスを戻す。
     * 
     * @return ステータス
     */
    public int getStatus() {
        return status;
    }
    
    
//------------------------------------------------------------------------------
    /**
     * ペア作成の退避対象項目を設定する。
     * 
     * @param createPairStatusList ペア作成タスクステータスリスト
     */
    public void setCreatePairStatusList(List createPairStatusList) {
        
        // ペア作成タスクステータスリスト
        this.createPairStatusList = new ArrayList();
        // The list is rebuilt from copies of the given entries, so later changes to the source
        // entries do not reach this list.
        for (int i = 0; i < createPairStatusList.size(); i++) {
            CreatePairStatus createPairStatus = (CreatePairStatus)createPairStatusList.get(i);
            this.createPairStatusList.add(createPairStatus.copy());
        }
    }

    /**
     * ペア作成結果を取得する。
     * 
     * @return ペア作成タスクステータスリスト
     */
    public List getCreatePairStatusList() {
        // Returns the live list; its entries are the same objects that setCreatePairStatus
        // changes.
        return createPairStatusList;
    }
    
//------------------------------------------------------------------------------
    /**
     * ペア作成結果を設定する。
     * 
     * @param pairLUN 対象のLUN
     * @param isSucceeded ペア作成に成功したか否か
     */
    public void setCreatePairStatus(int pairLUN, boolean isSucceeded) {
        // Only the first entry with a matching LUN is updated; a LUN not in the list leaves
        // everything unchanged.
        CreatePairStatus createPairStatus = null;
        for (int i = 0; i < createPairStatusList.size(); i++) {
            createPairStatus = (CreatePairStatus)createPairStatusList.get(i);
            if (pairLUN == createPairStatus.getLUN()) {
                createPairStatus.setSuceeded(isSucceeded);
                break;
            }
        }
    }

    /**
     * True by default; only a refresh failure in the task sets it to false, so a skipped refresh
     * still reads as complete.
     */
    public boolean isCompRefresh() {
        return compRefresh;
    }

    public void setCompRefresh(boolean compRefresh) {
        this.compRefresh = compRefresh;
    }
    
//////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////////////
    
    public class CreatePairStatus {
        /**
         * Each entry pairs a LUN with whether its remote pair was created.
         */
        private int lun;
        private boolean succeeded;

        /**
         * Every entry starts as not succeeded.
         */
        public CreatePairStatus(int lun) {
            this.lun = lun;
            this.succeeded = false;
        }
        
        public int getLUN() {
            return lun;
        }
        
        public void setSuceeded(boolean succeeded) {
            this.succeeded = succeeded;
        }
        
        public boolean isSucceeded() {
            return succeeded;
        }
        
        /**
         * The copy has the same LUN and flag but is a separate object, so changing one does not
         * affect the other.
         */
        public CreatePairStatus copy() {
            CreatePairStatus createPairStatus = new CreatePairStatus(this.lun);
            createPairStatus.setSuceeded(this.succeeded);
            return createPairStatus;
        }
    }
}
// end of class

//================================================================================
//end of SimpleDRTaskStatus.java
//================================================================================
