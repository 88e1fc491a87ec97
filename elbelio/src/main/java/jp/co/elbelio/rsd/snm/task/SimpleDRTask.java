/*
 * Runs the SimpleDR setup on one storage system in three steps: an optional remote path, one
 * remote pair per LUN, then a model refresh. doTask calls processCreatePath and processCreatePair
 * in one try block, so a failure in either ends pair creation and is stored as the task exception.
 * The refresh runs in any case, but only if an earlier step succeeded and set doRefresh. A refresh
 * failure is only logged and recorded in the status. SimpleDRTaskStatus tracks the current step
 * and a per-LUN success flag.
 */
package jp.co.elbelio.rsd.snm.task;

import java.util.List;

import jp.co.elbelio.rsd.snm.bean.CreateTrueCopyExtendedDistanceBean;
import jp.co.elbelio.rsd.snm.bean.RemotePathBean;
import jp.co.elbelio.rsd.snm.bean.RemoteReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.SimpleDRParamBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.StringTools;

//================================================================================
/**
 * STR機能【SimpleDR】を設定するタスクです。
 * 
 * <pre>
 * 　（処理）
 * 　1.リモートパス作成
 * 
 * 　2.ペア作成
 * 　　ペア名は TCE_LUXXXX_LUYYYY または SDR_LUXXXX_LUYYYY とする。（XXXX、YYYY:LUN）
 * 　　CTG 	= 0
 * 　　Pvol自動設定	= ON
 * 　　ECCOペア作成抑止	= FALSE
 * 
 * 　3.リフレッシュ
 * </pre>
 * 
 *
 */
public class SimpleDRTask extends BaseTask {
    
    /**
     * The runtime class name, used as the class tag in every log call here.
     */
    private final String CLASS_NM = this.getClass().getName();    
    
    /** TrueCopyペア定義 *****************/
    /** 下記XXXX、YYYYはLUNに置き換える */
    private static final int PAIR_CTG_NO = 0;
    /**
     * The placeholders XXXX and YYYY are both replaced with the same pair LUN, because the primary
     * and pair LUN are set to one value.
     */
    private static final String PAIR_NAME_BASE = "SDR_LUXXXX_LUYYYY";
    private static final String TCE_PAIR_NAME_BASE = "TCE_LUXXXX_LUYYYY";
    /**
     * The copy speed is passed to the pair request unchanged.
     */
    private static final int PAIR_COPY_SPEED = 0x86;
    
    /**
     * These are bit flags, so getRemoteLicense can OR them together; both set gives 3.
     */
    private static final int REMOTE_LICENSE_TCE = 1;
    private static final int REMOTE_LICENSE_SIMPLEDR = 2;

    
    /** Refreshするか否か */
    private boolean doRefresh = false;

    @Override
    protected BaseTaskStatus createStatus() {
        // The status must be a SimpleDRTaskStatus, since getTaskStatus casts to it.
        return new SimpleDRTaskStatus();
    }

    //------------------------------------------------------------------------------
    /**
     * （処理）
     * 　1.リモートパス作成
     * 　2.ペア作成
     * 　3.リフレッシュ
     * 
     * 　ペア作成までに発生したエラーはタスク例外として設定する。
     * 
     */
    public void doTask() {
        // ステータスの初期化
        getTaskStatus().initialize(getTaskParam().getPairLUNList());
        
        // The status list is filled before the start log and before any step, so every requested
        // LUN has an entry marked not yet succeeded.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doTask()", null);

        // ペアの作成
        try {
            // The path must exist before pairs are made, so the order matters; if the path step
            // throws, no pair is attempted.
            this.processCreatePath();
            this.processCreatePair();
        } catch (SNMException e) {
            // A failure here stops at the LUN that failed; earlier LUNs keep their success flags
            // and later ones stay false.
            super.setTaskException(e);
        }
        
        try {
            // Runs even after a creation failure, so changes already made still reach the model.
            this.processRefresh();
        } catch (SNMException e) {
            // A refresh failure is logged at message level and does not replace a creation
            // exception already stored.
            getTaskStatus().setCompRefresh(false);
            String message = "Error(Refresh for SimpleDR):" + e.getMessage(getLocale()) + "(" + e.getMsgCode() + ")"; 
            SNMMgrLogger.printTraceLog(CLASS_NM, "doTask()",
                    message, SNMMgrLogger.MSG);
        }
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doTask()", Void.TYPE);
    }

    //------------------------------------------------------------------------------
    /**
     * （処理）
     * 　　リモートパス作成を実行する。
     * 　　　　　　　セットするデータ
     *　　　　　　　　　　　接続先シリアルNo.、IPアドレス：TaskParameterの設定値。
     *
     * @throws SNMException 何れかの処理に失敗した場合SnMException例外。
     * 
     */
    private void processCreatePath() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "processCreatePath()", null);
        
        SimpleDRParamBean taskParam = this.getTaskParam();
        SimpleDRTaskStatus taskStatus = this.getTaskStatus();
        
        // リモートパス作成を行わない場合、何もせずに戻る
        if (!taskParam.isDoCreatePath()) {
            // When path creation is skipped, doRefresh stays unchanged and the status is not moved
            // to the path step.
            SNMMgrLogger.printTraceLog(
                    CLASS_NM, "processCreatePath()",
                    "Skip create remote path. return.",
                    SNMMgrLogger.MSG);
            return;
        }

        // タスクステータス設定
        taskStatus.setStatus(SimpleDRTaskStatus.STATUS_PATH_CREATING);
        
        // リモートパスの作成を行う
        String remoteArrayId = taskParam.getRemoteArrayId();
        String remoteIPAddress0 = taskParam.getRemoteIPAddress0();
        String remoteIPAddress1 = taskParam.getRemoteIPAddress1();
        SNMMgrLogger.printTraceLog(
                CLASS_NM, "processCreatePath()",
                "Start create remote path."
                + " remoteArrayId:" + remoteArrayId
                + ", remoteIPAddress0:" + remoteIPAddress0
                + ", remoteIPAddress1:" + remoteIPAddress1,
                SNMMgrLogger.MSG);
        
        // The controller is looked up through the subsystem model for this task's token, unit name
        // and locale.
        ReplicationController replicationController = this.getReplicationController();
        
        // RemotePath作成
        RemotePathBean remotePathBean = new RemotePathBean(getLocale());
        // Mode 4 is passed as given; the serial and both IP addresses come straight from the task
        // parameter.
        remotePathBean.setMode(4);
        remotePathBean.setOtherSerialNo(remoteArrayId); // 接続先シリアルNo.
        remotePathBean.setRemoteIPAddPath0(remoteIPAddress0); // IPアドレス
        remotePathBean.setRemoteIPAddPath1(remoteIPAddress1); // IPアドレス
        // doRefresh is set only after this call returns, and the wait that follows gives the new
        // path time before pairs are made.
        replicationController.setRemotePathInfo(remotePathBean, false);
     
        // Refresh必須
        this.doRefresh = true;

        // リモートパス作成後に、待ち
        this.processWait(this.getWaitTimeMillisAfterCreatePath());

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "processCreatePath()", Void.TYPE);
    }
    
    /**
     * リモートパスを作成後にウエイトする時間[msec]を取得する。
     * @return ウエイト時間[msec]。設定値が不正な場合はデフォルト値
     */
    private long getWaitTimeMillisAfterCreatePath() {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getWaitTimeMillisAfterCreatePath()", null);

        // 10000 ms is the fallback when the configured value cannot be parsed by Long.parseLong.
        String DEFAULT_TIME = "10000";
        long time = Long.parseLong(DEFAULT_TIME);
        try {
            // The property "simpleDR.waitTimeMillis.afterCreateRemotePath" overrides the default;
            // for example, "5000" gives a 5-second wait.
            time = Long.parseLong(
                    SNMPropertyManager.getInstance().getSnmConfinfo().getProperty(
                            "simpleDR.waitTimeMillis.afterCreateRemotePath"));
        } catch (NumberFormatException e) {
            SNMMgrLogger.printTraceLog(CLASS_NM, "getWaitTimeMillisAfterCreatePath()",
                    "Specified parameter is invalid. use default.", SNMMgrLogger.MSG);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getWaitTimeMillisAfterCreatePath()", new Long(time));
        return time;
    }

    /**
     * 指定時間ウェイトする。
     * @param timeMillis ウエイト時間[msec]
     */
    private void processWait(long timeMillis) {
        Object[] args = {new Long(timeMillis)};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "processWait()", args);

        try {
            // An interrupt ends the wait early, and the task goes on to the next step.
            Thread.sleep(timeMillis);
        } catch (InterruptedException e) {
            // nothing
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "processWait()", Void.TYPE);
    }
    
//------------------------------------------------------------------------------
    /**
     * （処理）　ペア作成
     * 　　　　　ペア名はリモートライセンスに応じて TCE_LUXXXX_LUYYYY または SDR_LUXXXX_LUYYYY とする。
     *　　　　　　・LUN（LogicalUnitNo）：SimpleDRパラメータで指定したもの。
     *　　　　　　・リモートアレイシリアル：TaskParameterより取得
     *　　　　　　・CTG：0
     *　　　　　　・Pvol自動設定：ON	(AutoSet = 0x01)
     *　　　　　　・ECCOペア作成抑止：NO (NoCopy = false)
     * 
     * @throws SNMException 何れかの処理に失敗した場合SnMException例外。
     * 
     */
    private void processCreatePair() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "processCreatePair()", null);
        SimpleDRParamBean taskParam = this.getTaskParam();
        SimpleDRTaskStatus taskStatus = this.getTaskStatus();
        // タスクステータス設定
        taskStatus.setStatus(SimpleDRTaskStatus.STATUS_PAIR_CREATING);
        // ペア作成
        ReplicationController replicationController = this.getReplicationController();
        String remoteArrayId = taskParam.getRemoteArrayId();
        String pvolPoolName = null;
        String svolPoolName = null;
        String pairNameBase = "";
        // リモートライセンスの取得
        int licenses = getRemoteLicense();
        
        // The TCE bit is tested first, so when both licenses are on (3) the pair names use the TCE
        // pattern; SDR is used only for a value of exactly 2.
        if ((licenses & REMOTE_LICENSE_TCE) == REMOTE_LICENSE_TCE) {
            pairNameBase = TCE_PAIR_NAME_BASE;
        } else if ((licenses & REMOTE_LICENSE_SIMPLEDR) == REMOTE_LICENSE_SIMPLEDR) {
            pairNameBase = PAIR_NAME_BASE;
        }

        List pairLUNList = taskParam.getPairLUNList();
        for (int i = 0; i < pairLUNList.size(); i++) {
            // The parameter list must hold Integer items, the same list used to seed the status.
            int pairLUN = ((Integer)pairLUNList.get(i)).intValue();
            // ペア名の作成
            String pairName
                = StringTools.replace(
                        StringTools.replace(pairNameBase, "XXXX", StringTools.toNumberString(pairLUN, 4)),
                        "YYYY", StringTools.toNumberString(pairLUN, 4));

            // ペア作成の基本情報
            RemoteReplicationBaseInfoBean baseInfo = new RemoteReplicationBaseInfoBean(getLocale());
            // These base-info values and the CTG number 0 are fixed for every pair; only the LUN
            // and the name vary.
            baseInfo.setSetDivision(1);
            baseInfo.setPairSetFlag(2);
            baseInfo.setPvolLUN(pairLUN);
            baseInfo.setPairLUN(pairLUN);
            baseInfo.setPairName(pairName);
            baseInfo.setCtgValid(true);
            baseInfo.setCtgSetFlag(0);
            baseInfo.setCtgNo(PAIR_CTG_NO);

            // ペア作成の追加情報
            CreateTrueCopyExtendedDistanceBean additionalInfo = new CreateTrueCopyExtendedDistanceBean(getLocale());
            // The extended values are also fixed, apart from the remote serial taken from the task
            // parameter.
            additionalInfo.setCopySpeed(PAIR_COPY_SPEED);
            additionalInfo.setPvolDevice(0);
            additionalInfo.setAutoSet(1);
            additionalInfo.setRemoteSerial(remoteArrayId);
            additionalInfo.setNoCopy(false);

            SNMMgrLogger.printTraceLog(CLASS_NM, "processCreatePair()",
                    "Create pair start.", SNMMgrLogger.MSG);
            SNMMgrLogger.printTraceLog(CLASS_NM, "processCreatePair()",
                    "pairName:" + pairName, SNMMgrLogger.MSG);
            SNMMgrLogger.printTraceLog(CLASS_NM, "processCreatePair()",
                    "pairLUN:" + pairLUN, SNMMgrLogger.MSG);
            SNMMgrLogger.printTraceLog(CLASS_NM, "processCreatePair()",
                    "remoteSerial:" + remoteArrayId, SNMMgrLogger.MSG);

            // ペア作成
            replicationController.createTrueCopyExtendedDistancePair(baseInfo, additionalInfo, false);
            
            
            
            // Refresh必須
            doRefresh = true;

            // The status flag and doRefresh change only after createTrueCopyExtendedDistancePair
            // returns without an exception.
            SNMMgrLogger.printTraceLog(CLASS_NM, "processCreatePair()",
                    "Create pair completed.", SNMMgrLogger.MSG);

            // タスクステータス設定
            taskStatus.setCreatePairStatus(pairLUN, true);
        }
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "processCreatePair()", Void.TYPE);
    }    

//------------------------------------------------------------------------------
    /**
     * （処理）　Refresh
     * 
     * @throws SNMException 何れかの処理に失敗した場合SnMException例外。
     * 
     */
    private void processRefresh() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "processRefresh()", null);

        // リフレッシュを行わない場合、何もせずに戻る。
        if (!doRefresh) {
            // Reached when path creation was skipped and no pair was created, so nothing changed
            // that would need a refresh.
            SNMMgrLogger.printTraceLog(
                    CLASS_NM, "processRefresh()",
                    "Skip refresh. return.",
                    SNMMgrLogger.MSG);
            return;
        }

        // Refresh
        SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(getHssoToken(), getUnitName(), getLocale());
        // Reloads the whole subsystem model so that the new path and pairs appear in it.
        model.refreshAll();


        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "processRefresh()", Void.TYPE);
    }
    
    /** SnM2タスクパラメータを取得する。 */
    private SimpleDRParamBean getTaskParam() {
        // The parameter must be a SimpleDRParamBean, or this cast throws.
        return (SimpleDRParamBean) param;
    }

    /** SnM2ステータスを取得する。 */
    private SimpleDRTaskStatus getTaskStatus() {
        return (SimpleDRTaskStatus) status;
    }

    /** 
     * サブシステムモデルからReplicationControllerを取得する。
     * @throws SNMException
     */
    private ReplicationController getReplicationController() throws SNMException {
        // A new subsystem model lookup is done on each call, using the task's token, unit name and
        // locale.
        return SubsystemController.getInstance().getSubsystemModel(getHssoToken(), getUnitName(), getLocale()).getReplicationController(getLocale());
    }

    /** {@inheritDoc} */
    public String getExclusionErrorMessageID() {
        // The message ID is returned as a fixed constant.
        return "DMEG00001C";
    }

    /** {@inheritDoc} */
    public int getExclusionType() {
        // Exclusion type 2 is returned here, where SearchArrayTask returns 0.
        return 2;
    }
    
    /**
     * リモートライセンスを取得する。
     * @return リモートライセンス(int)
     * 1：TrueCopy ExtendedDistanceが有効
     * 2：SimpleDRが有効
     * 1＋2：TrueCopy ExtendedDistanceとSimpleDRが有効
     * 0：どちらも無効
     * @throws SNMException
     */
    private int getRemoteLicense() throws SNMException{
        // Starts at 0, so the result is 0 when neither license check passes.
        int licenses = 0;
        SubsystemModel m = SubsystemController.getInstance().getSubsystemModel(getHssoToken(), getUnitName(), getLocale());
        OptionLicenseController oplc = m.getOptionLicenseController(getLocale());
        UnitConditionBean ub = m.getUnitInformationController(getLocale()).getCurrentUnitCondition();
        
        // TCEライセンスの検索
        if (oplc.isEnableTCE()) {
            // The TCE bit depends only on the option license.
            licenses |= REMOTE_LICENSE_TCE;
        }

        // SimpleDRライセンスの検索
        if (oplc.isEnableSimpleDR() && ub.isSupportSimpleDR_DF800()) {
            // The SimpleDR bit needs both the option license and the unit's support flag.
            licenses |= REMOTE_LICENSE_SIMPLEDR;
        }
        return licenses;
    }
    
}

//================================================================================
//end of SimpleDRTask.java
//================================================================================
