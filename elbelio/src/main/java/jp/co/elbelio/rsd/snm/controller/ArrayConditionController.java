/*
 * Reads the condition of a storage array on behalf of a given access user. The shared CommonModel
 * supplies both the DFUnit for a subsystem ID and the utility that performs DF_GetArrayCondition.
 * This class does not extend BaseController and is not tied to one subsystem: callers pass the
 * unit ID with each request. Array failures come back as SNMException.
 */
package jp.co.elbelio.rsd.snm.controller;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.str.diskarray.ArrayAccessUser;
import jp.co.elbelio.str.diskarray.ArrayCondition;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * [解  説] ストレージ装置から装置状態を取得するためのクラスです。
 */
public class ArrayConditionController
{
    /**
     * This field is assigned once, in the constructor. Both the unit lookup and the condition call
     * go through it.
     */
    private CommonModel common = null;

    /**********************************************************
     * [解  説] コンストラクタ。
     * [引  数] CommonModel common 共通モデル オブジェクト
     * [戻り値] ArrayConditionController
     */
    public ArrayConditionController(CommonModel common)
    {
        // The constructor argument is logged at DEBUG level before it is stored.
        SNMMgrLogger.printObjectCreateLog(getClass().getName(),
                                          new Object[]{common},
                                          SNMMgrLogger.DEBUG);
        this.common = common;
    }

    /**********************************************************
     * [解  説] DFUnit オブジェクト、取得。
     * [引  数] String unitId サブシステムID。
     * [戻り値] DFUnit 要求されたサブシステムID のオブジェクト。
     */
    private DFUnit getDFUnit(String unitId) throws SNMException
    {
        // Unlike the controllers built on BaseController, this class logs at debug level rather
        // than message level.
        final String METHOD_NAME = "getDFUnit";
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), METHOD_NAME,
                                                   new Object[]{unitId});

        DFUnit ret = null ;
        // Whatever CommonModel returns for the ID, including any result for an unknown ID, is
        // passed on without being checked.
        ret = common.getDFUnit( unitId) ;

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), METHOD_NAME, ret);

        return ret ;
    }

    /**********************************************************
     * [解  説] ArrayCondition オブジェクト、取得。
     * [引  数] String unitId          サブシステムID
     * [引  数] ArrayAccessUser user   アクセスユーザ情報
     * [戻り値] ArrayCondition 要求されたサブシステムの装置状態オブジェクト。
     */
    public ArrayCondition getArrayCondition(String unitId, ArrayAccessUser user) throws SNMException
    {
        final String METHOD_NAME = "getArrayCondition";
        SNMMgrLogger.printMethodStartDebugLevelLog(getClass().getName(), METHOD_NAME,
                                                   new Object[]{unitId, user});

        DFUnit           dfUnit    = null;
        ArrayCondition   ret       = null;

        // サブシステムからDFUnitオブジェクトを取得。
        dfUnit = getDFUnit( unitId );

        // 対象サブシステムから装置状態を取得。
        try
        {
            // The access user is passed along with the unit, so the array receives the caller's
            // identity for this read.
            ret = common.getUtility().DF_GetArrayCondition( dfUnit , user);
        }
        catch( DiskArrayException e )
        {
            // The DiskArrayException is wrapped, so callers handle only SNMException. On failure
            // the end log is not written.
            throw new SNMException( e );
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(getClass().getName(), METHOD_NAME, ret);

        return ret ;
    }
}
