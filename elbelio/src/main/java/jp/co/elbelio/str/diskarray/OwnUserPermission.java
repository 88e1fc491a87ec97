/*
 * Records one account's access level for each of nine resource groups in an int array indexed by
 * the ACCOUNT_RESOURCE_* ids, alongside a role value and a second nine-slot level array. Levels
 * are set whole or per index, and the two predicates turn a slot into view or modify answers. copy
 * builds a separate instance with the same values, and makeDummy builds a shared static instance
 * with every level at view/modify.
 */
package jp.co.elbelio.str.diskarray;

/** 
 * 操作権限情報用クラス
 */
public class OwnUserPermission extends ApiData {
    
    /** リソースグループの最大数 */
    public static final int RESOURCE_GROUP_MAX_COUNT = 9;
    
    /** 権限なしの定数 */
    public static final int DFACCOUNT_RESOURCE_AUTH_NONE = 0;
    
    /** 参照権限の定数 */
    public static final int DFACCOUNT_RESOURCE_AUTH_VIEW =1;
    
    /** 参照／更新権限の定数 */
    public static final int DFACCOUNT_RESOURCE_AUTH_VIEW_MODIFY =3;
    
    /** アカウント操作のリソースID */
    public static final int ACCOUNT_RESOURCE_ACCOUNT = 0;

    /** 個人情報設定のリソースID */
    public static final int ACCOUNT_RESOURCE_PERSONALDATA = 1;
    
    /** ロール付与のリソースID */
    public static final int ACCOUNT_RESOURCE_ROLEMAP = 2;
    
    /** アカウントロック解除のリソースID */
    public static final int ACCOUNT_RESOURCE_ACCOUNTMANAGE = 3;
    
    /** ロール定義のリソースID */
    public static final int ACCOUNT_RESOURCE_ROLEDEFINE = 4;

    /** 暗号化鍵操作のリソースID */
    public static final int ACCOUNT_RESOURCE_KEY = 5;

    /** 監査ログ設定のリソースID */
    public static final int ACCOUNT_RESOURCE_MANAGE = 6;
    
    /** 監査ログ転送設定のリソースID */
    public static final int ACCOUNT_RESOURCE_AUDITLOGMANAGE = 7;

    /** 監査ログ参照のリソースID */
    public static final int ACCOUNT_RESOURCE_AUDITLOG = 8;

    
    /**
     * Current level per resource group, holding 0 (none), 1 (view) or 3 (view/modify); the index
     * must lie within the array's length or access throws ArrayIndexOutOfBoundsException.
     */
    private int[] operation_auth;
    private int role;
    /**
     * Second level table, filled with none by the constructor and carried over by copy, but not
     * read by any method here.
     */
    private int[] original_operation_auth;
    
    /**
     * Both arrays start at length nine with every slot at none, so an unset instance grants
     * nothing.
     */
    public OwnUserPermission() {
        operation_auth = new int[RESOURCE_GROUP_MAX_COUNT];
        for (int i=0; i<operation_auth.length; i++) {
            operation_auth[i] = DFACCOUNT_RESOURCE_AUTH_NONE;
        }
        original_operation_auth = new int[RESOURCE_GROUP_MAX_COUNT];
        for (int i=0; i<original_operation_auth.length; i++) {
            original_operation_auth[i] = DFACCOUNT_RESOURCE_AUTH_NONE; 
        }
    }
    
    /**
     * Copies element by element into the fresh instance's own arrays, so later
     * setOparationAuth(idx, op) calls on either object leave the other unchanged; both loops run
     * to operation_auth.length, so an array longer than nine passed to setOparationAuth(int[])
     * makes this throw.
     */
    public OwnUserPermission copy() {
        OwnUserPermission p = new OwnUserPermission();
        for (int i=0; i<operation_auth.length; i++) {
            p.operation_auth[i] = this.operation_auth[i];
        }
        p.role = this.role;
        for (int i=0; i<operation_auth.length; i++) {
            p.original_operation_auth[i] = this.original_operation_auth[i];
        }
        return p;       
    }
    
    /**
     * リソースグループに対応する操作権限を設定する。
     * 各リソースグループに対応する操作権限は
     * {@link OwnUserPermission#operation_auth}を参照のこと。
     * @param op リソースグループに対応する操作権限情報
     * @see #getOparationAuth()
     */
    public void setOparationAuth(int[] op) {
        // Stores the caller's array reference itself, so changes the caller makes to that array
        // show up here.
        operation_auth = op;
    }
    
    /**
     * リソースグループに対応する操作権限を返す。
     * 各リソースグループに対応する操作権限は
     * {@link OwnUserPermission#operation_auth}を参照のこと。
     * @return リソースグループに対応する操作権限
     * @see #setOparationAuth(int[])
     */
    public int[] getOparationAuth() {
        return operation_auth;
    }
    
    /**
     * リソースグループに対応する操作権限を設定する。
     * 各リソースグループに対応する操作権限は
     * {@link OwnUserPermission#operation_auth}を参照のこと。
     * @param idx リソースグループID
     * @param op リソースグループに対応する操作権限情報
     * @see #getOparationAuth(int)
     */
    public void setOparationAuth(int idx, int op) {
        // Changes only the currently held array, which may be one the caller passed to
        // setOparationAuth(int[]).
        operation_auth[idx] = op;
    }
    
    /**
     * 参照権限を持っているか判定する。
     * @param idx リソースグループID
     * @return true:参照権限あり, false:参照権限なし
     */
    public boolean isViewPermission(int idx) {
        // Level 1 or 3 grants view; for example 3 gives true here and in isModifyPermission, while
        // 1 gives true here but false there.
        if(operation_auth[idx] == DFACCOUNT_RESOURCE_AUTH_VIEW || operation_auth[idx] == DFACCOUNT_RESOURCE_AUTH_VIEW_MODIFY) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 参照更新権限を持っているか判定する。
     * @param idx リソースグループID
     * @return true:参照更新権限あり, false:参照更新権限なし
     */
    public boolean isModifyPermission(int idx) {
        // Only level 3 counts; 0, 1 and any other value give false.
        if(operation_auth[idx] == DFACCOUNT_RESOURCE_AUTH_VIEW_MODIFY) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * リソースグループに対応する操作権限を返す。
     * 各リソースグループに対応する操作権限は
     * {@link OwnUserPermission#operation_auth}を参照のこと。
     * @param idx リソースグループID
     * @return リソースグループに対応する操作権限
     * @see #setOparationAuth(int, int)
     */
    public int getOparationAuth(int idx) {
        // Returns the raw level, so 2 or another unnamed value comes back unchanged.
        return operation_auth[idx];
    }
    
    /**
     * Static slot that makeDummy fills; each call replaces the instance it holds.
     */
    static OwnUserPermission dummy = null;
    
    /**
     * Builds an instance with full view/modify in all nine groups and role 0, stores it in dummy
     * and returns it.
     */
    static OwnUserPermission makeDummy() {
        dummy = new OwnUserPermission();
        // Replaces the array the constructor made, so no slot keeps the none level.
        dummy.operation_auth = new int[RESOURCE_GROUP_MAX_COUNT];
          //define operation_auth
        for ( int i = 0; i < dummy.operation_auth.length; ++i ) {
            dummy.operation_auth[i] = DFACCOUNT_RESOURCE_AUTH_VIEW_MODIFY;
        }

        dummy.role = 0;
        
        //set original_operation_auth
        dummy.original_operation_auth = new int[RESOURCE_GROUP_MAX_COUNT];
        for ( int i = 0; i < dummy.original_operation_auth.length; ++i ) {
            dummy.original_operation_auth[i] = DFACCOUNT_RESOURCE_AUTH_VIEW_MODIFY;
        }

        return dummy;
    }
}
