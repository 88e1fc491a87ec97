/*
 * Pairs one array unit's registration parameters (a DFUnitParam) with its SubsystemBaseModel and a
 * lazily created AsyncTaskController. The constructor stores the parameters as given and starts
 * with an empty base model; both can later be replaced through setters. isMatchingRegistInfo,
 * getUnitName and isSupportedArray all read the stored parameters. The controller is kept in a map
 * under one fixed key, so repeated calls on the same model return the same controller.
 */
package jp.co.elbelio.rsd.snm.model;

import java.util.HashMap;

import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.str.diskarray.DFUnitParam;

/********************************************************************************
 概要 :
 アレイ装置の情報を保持する
 ********************************************************************************/

public class SubsystemParamModel {

    // クラス名
    private final String CLASS_NAME = this.getClass().getName();

    // コントローラを格納するマップ
    private HashMap ctlMap = new HashMap();
    /**
     * This is the only key used with ctlMap in this class; getAsyncTaskController both reads and
     * writes under it.
     */
    private static final String CTL_ASYNCTASK = "AsyncTask"; // ASYNCTASKコントローラ

    // アレイ装置
    private DFUnitParam subsystemParam;

    // 基本情報
    private SubsystemBaseModel subsystemBase;

    /********************************************************************************
     概要 :
     コンストラクタ
     制約:
     ********************************************************************************/
    public SubsystemParamModel(DFUnitParam param) {
        // The parameter is kept as a reference, not copied. If it is null, isMatchingRegistInfo,
        // getUnitName and isSupportedArray throw NullPointerException when they dereference it.
        SNMMgrLogger.printObjectCreateLog(CLASS_NAME, new Object[] {param}, SNMMgrLogger.DEBUG);
        // プロパティの初期化
        this.subsystemParam = param;
        // 基本情報
        this.subsystemBase = new SubsystemBaseModel();
    }

    /********************************************************************************
     概要 :
     非同期タスク管理コントローラを取得する
     制約:
     ********************************************************************************/
    public AsyncTaskController getAsyncTaskController() {
        // The start and end logs for this method use the label getAsyncController, so that is the
        // string to search for in the logs.
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), "getAsyncController", null);

        // The first call on a model finds nothing, creates a controller and stores it under
        // CTL_ASYNCTASK. Every later call returns that same stored instance.
        AsyncTaskController ctl = (AsyncTaskController) ctlMap.get(CTL_ASYNCTASK);
        // マップになければ、新規生成
        if (ctl == null) {
            ctl = new AsyncTaskController();
            ctlMap.put(CTL_ASYNCTASK, ctl);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), "getAsyncController", ctl);
        return ctl;
    }

    /********************************************************************************
     概要 :
     アレイ装置を取得する
     制約:
     ********************************************************************************/
    public DFUnitParam getSubsystemParam() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getSubsystemParam", new Object[] {});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getSubsystemParam", subsystemParam);
        return subsystemParam;
    }

    /********************************************************************************
     概要 :
     アレイ装置を設定する
     制約:
     ********************************************************************************/
    public void setSubsystemParam(DFUnitParam param) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "setSubsystemParam", new Object[] {param});
        // Swapping the parameters changes what the matching, name and support checks read; the
        // base model and controller are left as they are.
        subsystemParam = param;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "setSubsystemParam", void.class);
    }

    /********************************************************************************
     概要 :
     アレイ装置の基本情報を取得する
     制約:
     ********************************************************************************/
    public SubsystemBaseModel getSubsystemBase() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getSubsystemBase", new Object[] {});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getSubsystemBase", subsystemBase);
        return subsystemBase;
    }

    /********************************************************************************
     概要 :
     アレイ装置の基本情報を設定する
     制約:
     ********************************************************************************/
    public void setSubsystemBase(SubsystemBaseModel param) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "setSubsystemBase", new Object[] {param});
        // Replaces the base model reference outright. Passing null makes getSubsystemBase return
        // null afterwards.
        subsystemBase = param;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "setSubsystemBase", void.class);
    }

    /********************************************************************************
     概要 :
     本アレイ装置が、引数に存在する登録情報を合致するか
     制約:
     ********************************************************************************/
    public boolean isMatchingRegistInfo(DFUnitParam regist) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMatchingRegistInfo", new Object[] {regist});
        boolean ret = false;

        // All eleven values must agree for a match. Name, group, serial and both IP addresses are
        // compared with equals, and the rest with ==. equals is called on this unit's values, so a
        // null there throws NullPointerException, while a null on the regist side only makes that
        // comparison false. The && chain stops at the first mismatch, so later getters are not
        // called.
        if (subsystemParam.getName().equals(regist.getName())
                && subsystemParam.getGroupName().equals(regist.getGroupName())
                && subsystemParam.getDFType() == regist.getDFType()
                && subsystemParam.getDevice_type() == regist.getDevice_type()
                && subsystemParam.getAlertCheck() == regist.getAlertCheck()
                && subsystemParam.getConnectionType() == regist.getConnectionType()
                && subsystemParam.getSerialNo().equals(regist.getSerialNo())
                && subsystemParam.getUnitConfig() == regist.getUnitConfig()
                && subsystemParam.getIPAddress(0).equals(regist.getIPAddress(0))
                && subsystemParam.getIPAddress(1).equals(regist.getIPAddress(1))
                && subsystemParam.getSSLUsed() == regist.getSSLUsed()) {
            ret = true;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMatchingRegistInfo", Boolean.toString(ret));
        return ret;
    }

    /********************************************************************************
     概要 :
     本アレイ装置の装置名称を取得する
     制約:
     ********************************************************************************/
    public String getUnitName() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getUnitName", new Object[] {});
        String name = subsystemParam.getName();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getUnitName", name);
        return name;
    }

    /********************************************************************************
     概要 :
     本アレイ装置が本製品にてサポート対象かを返却する
     DFTypeが2以下：サポート対象外
     それ以外：サポート対象
     制約:
     ********************************************************************************/
    public boolean isSupportedArray() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isSupportedArray", new Object[] {});
        boolean ret = true;

        // Any DF type of 2 or below, including zero and negative values, is reported unsupported.
        // For example, 2 gives false and 3 gives true.
        if (subsystemParam.getDFType() <= 2) {
            ret = false;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isSupportedArray", Boolean.toString(ret));
        return ret;
    }

}
