/*
 * Holds access data for one array: its name, an ArrayAccessUser that stores the user ID and
 * password, a hash value, and an access level. The level is a bit mask in which bit 0 allows
 * registering information and both bits together allow viewing all information. setEnableParam
 * derives the level from subsystem parameters and an array condition. The user ID and password
 * accessors delegate to the ArrayAccessUser, so it must be non-null when they are called.
 */
package jp.co.elbelio.rsd.snm.model;

import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.str.diskarray.ArrayAccessUser;
import jp.co.elbelio.str.diskarray.ArrayCondition;

public class ClientAccessInfo {
    
    /** クラス名 */
    private final String CLASS_NAME = getClass().getName();
    
    /** HITRECの情報登録不可設定用定数 */
    public static final int ENABLE_PARAM_NAME   = 0x00;
    /** HITRECの情報登録可能設定用定数 */
    public static final int ENABLE_PARAM_REGIST = 0x01;
    /** HITRECの全情報閲覧可能設定用定数 */
    public static final int ENABLE_PARAM_ALL    = 0x03;
    
    /** アレイ固有名 */
    private String unitName;
    
    /** Arrayアクセス情報 */
    private ArrayAccessUser arrayAccess;
    
    /** HITRECのクライアントパラメーター */
    private int enableParam;
    
    /** SPMのハッシュ値。 */
    private int spmHash;
    
    /**
     * The level starts at ENABLE_PARAM_NAME, which allows neither registering nor full viewing,
     * until a setter changes it.
     */
    public ClientAccessInfo(
        String    unitName,
        ArrayAccessUser arrayAccessUser,
        int       spmHash ) {
        SNMMgrLogger.printObjectCreateLog(CLASS_NAME, new Object[] { }, SNMMgrLogger.DEBUG);
        this.unitName     = unitName;
        this.arrayAccess  = arrayAccessUser;
        this.enableParam  = ENABLE_PARAM_NAME;
        this.spmHash      = spmHash;
    }
    
    public ClientAccessInfo(
        String    unitName,
        ArrayAccessUser arrayAccessUser,
        int       enableParam,
        int       spmHash
    ) {
        SNMMgrLogger.printObjectCreateLog(CLASS_NAME, new Object[] { }, SNMMgrLogger.DEBUG);
        this.unitName     = unitName;
        this.arrayAccess  = arrayAccessUser;
        this.enableParam  = enableParam;
        this.spmHash      = spmHash;
    }

    /**
     * アレイ固有名を設定します。
     * 
     * @param unitName アレイ固有名
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
    
    /**
     * アレイ固有名を取得します。
     * 
     * @return アレイ固有名
     */
    public String getUnitName() {
        return unitName;
    }
    
    /**
     * ArrayAccessUserの情報を設定します。
     * 
     * @param arrayAccess
     */
    public void setArrayAccess(ArrayAccessUser arrayAccess) {
        this.arrayAccess = arrayAccess;
    }
    
    /**
     * ArrayAccessUserの情報を取得します。
     * 
     * @return ArrayAccessUser
     */
    public ArrayAccessUser getArrayAccess() {
        return this.arrayAccess;
    }

    /**
     * HITRECユーザIDを設定します。
     * 
     * @param userID ユーザID
     */
    public void setUserID(final String userID) { 
        this.arrayAccess.setUserId(userID);
    }
    
    /**
     * HITRECユーザIDを取得します。
     * 
     * @return HITRECユーザID
     */
    public String getUserID() {
        return  this.arrayAccess.getUserId();
    }
    
    /**
     * HITRECパスワードを設定します。
     * 
     * @param password パスワード
     */
    public void setPassword(final String password) {
        this.arrayAccess.setPassword(password);
    }
    
    /**
     * HITRECパスワードを取得します。
     * 
     * @return パスワード
     */
    public String getPassword() {
        return this.arrayAccess.getPassword();
    }

    
    /**
     * HITRECのクライアントパラメーターを設定します。
     * 
     * @param enableParam クライアントパラメーター
     */
    public void setEnableParam(int enableParam) {
        // The value is stored unchecked; values other than 0, 1 and 3 are still read bitwise by
        // the two is-methods.
        this.enableParam = enableParam;
    }

    /**
     * HITRECのクライアントパラメーターを設定します。
     * 
     * @param subParam サブシステムパラメーター
     * @param cond アレイの状態
     */
    public void setEnableParam(SubsystemParamModel subParam, ArrayCondition cond) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "setEnableParam", 
                                               new Object[] { subParam, cond } );
        
        // Resetting first means any path below that assigns nothing leaves the level at NAME, for
        // example a failed login or an invalid login result.
        this.enableParam = ENABLE_PARAM_NAME;
        
        // With no condition, only the subsystem parameters decide: an unsupported array gets
        // REGIST and a supported one stays NAME, so subParam must be non-null here. This path
        // returns before the INFO trace.
        if (null == cond) {
            if (!subParam.isSupportedArray()) {
                this.enableParam = ENABLE_PARAM_REGIST;
            }
            
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "setEnableParam", void.class);
            return;
        }

        if (1 == cond.getLoginKind()) {
            // HSNM2非連携アレイが選択された場合
            // 固定で全ての情報を閲覧
            this.enableParam = ENABLE_PARAM_ALL;
        } else if (
            0 == cond.getLoginKind()) {
            // アレイ登録時：Enabledとする。
            if (!cond.isValidLoginResult()) {
                
            } else {
                // Login kind 0 grants ALL only when the login result is valid and the login
                // succeeded; otherwise the level stays NAME.
                if (cond.isLoginSucceed()) {
                    // ログイン失敗の時はdisabled
                    // ログイン成功：ログインまでは出来ている場合
                    this.enableParam = ENABLE_PARAM_ALL;
                }   
            }
        } else if (
            2 ==
            cond.getLoginKind()) {
            // ログイン成功：ログインまでは出来ている場合
            if (cond.isValidLoginResult() && cond.isLoginSucceed()) {
                // For login kind 2, a valid and successful login gives ALL when element 6 of the
                // operation authority is at least 1. It gives REGIST when that element is 0 or
                // below, or when the authority is invalid. Any login kind other than 0, 1 or 2
                // leaves NAME.
                if (cond.isValidOperationAuth()) {
                    if (cond.getOperationAuth()[6] >= 1) {
                        this.enableParam = ENABLE_PARAM_ALL;
                    } else {
                        this.enableParam = ENABLE_PARAM_REGIST;
                    }
                } else {
                    // 操作権限が無効な場合は登録のみ可能
                    this.enableParam = ENABLE_PARAM_REGIST;
                }
            }
        }
        // The chosen level is traced at INFO for every non-null condition.
        SNMMgrLogger.printTraceLog(
                        CLASS_NAME,
                        "setEnableParam",
                        String.valueOf(this.enableParam),
                        SNMMgrLogger.INFO);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "setEnableParam", void.class);
    }
    
    /**
     * HITRECのクライアントパラメーターを取得します。
     * 
     * @return クライアントパラメーター
     */
    public int getEnableParam() {
        return enableParam;
    }

    /**
     * 情報登録が可能かを返します。
     * 
     * @return 可能ならtrue
     */
    public boolean isEnableRegistInfo() {
        // This tests bit 0: REGIST (1) and ALL (3) give true and NAME (0) gives false. Because x &
        // 1 is always 0 or 1, comparing with 1 is exact.
        return (1 == (enableParam & ENABLE_PARAM_REGIST));
    }
    
    /**
     * 全ての情報を取得可能かを返します。
     * 
     * @return 可能ならtrue
     */
    public boolean isEnableAllInfo() {
        // Both bits must be set: 3 gives true and 1 gives false, and a value such as 7 also gives
        // true.
        return (ENABLE_PARAM_ALL == (enableParam & ENABLE_PARAM_ALL));
    }
    
    /**
     * SPMのハッシュ値を取得します。
     * 
     * @return SPMのハッシュ値。
     */
    public int getSpmHash() {
        return spmHash;
    }
}
