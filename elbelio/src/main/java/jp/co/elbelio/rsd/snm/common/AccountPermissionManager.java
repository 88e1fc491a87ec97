/*
 * Decides whether a client may run a function by matching the client's integer permission array
 * against rules read from the AccountPermission resource bundle. The constructor first maps each
 * VIEW or MODIFY token to a slot index and minimum level. It then parses every bundle entry into
 * an OR list of AND groups of those pairs, stored per function key. checkPermission allows
 * everything when the client's subsystem has account authentication off, and otherwise compares
 * the client's array slot by slot. initialize creates the shared instance that getInstance
 * returns.
 */
package jp.co.elbelio.rsd.snm.common;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.ClientModel;

/**
 * <p>
 * アカウント権限管理クラスです。
 * </p>
 */
public class AccountPermissionManager
{
    private static final String CLASS_NAME = AccountPermissionManager.class.getName();

    
    /** プロパティファイルパス */
    private final String ACCOUNT_PERMISSION_PROPERTY_PATH = "jp.co.elbelio.rsd.snm.view.AccountPermission";
    
    /** アカウント権限管理インスタンス */
    private static AccountPermissionManager accountPermissionManager;
    
    /** アカウント権限のキー/値定義 */
    private final String[][] permissionValues = {
        {"ACCOUNT_VIEW", "ACCOUNT_MODIFY"}, 
        {"PERSONALDATA_VIEW", "PERSONALDATA_MODIFY"}, 
        {"ROLEMAP_VIEW", "ROLEMAP_MODIFY"},
        {"ACCOUNTMANAGE_VIEW", "ACCOUNTMANAGE_MODIFY"},
        {"ROLEDEFINE_VIEW", "ROLEDEFINE_MODIFY"},
        {"KEY_VIEW", "KEY_MODIFY"},
        {"STORAGEMANAGE_VIEW", "STORAGEMANAGE_MODIFY"},
        {"AUDITLOGMANAGE_VIEW", "AUDITLOGMANAGE_MODIFY"},
        {"AUDITLOG_VIEW", "AUDITLOG_MODIFY"}
    };
    
    /** アカウント権限の参照 */
    private final int VIEW_PERMISSION = 1;
    
    /** アカウント権限の変更 */
    private final int MODIFY_VIEW_PERMISSION = 3;
    
    
    /** エラーメッセージ : 権限に設定されたキー値が空です */
    private final String ERROR_FUNCTION_KEY_EMPTY = "Permission Define Error : The string of function key is empty.";
    
    /** エラーメッセージ : 権限に設定された値が空です */
    private final String ERROR_PERMISSION_KEY_EMPTY = "Permission Define Error : The string of need permission key is empty.";
    
    /** エラーメッセージ : 権限値に未定義の値が設定されています。 */
    private final String ERROR_PERMISSION_KEY_NO_DEFINE = "Permission Define Error : The string of need permission key has been not defined.";

    /** エラーメッセージ : 既に定義済みのキーです。 */
    private final String ERROR_PERMISSION_KEY_ALREADY_REGIST = "Permission Define Error : The string of function key is already registering.";
    
    /** アカウント権限のキー/値プロパティマップ */
    private HashMap valueDefines = new HashMap();
    
    
    /** アカウント権限プロパティマップ */
    private HashMap permissionDefines = new HashMap();

    /**
     * コンストラクタです。
     */
    public AccountPermissionManager() {
        SNMMgrLogger.printObjectCreateLog(CLASS_NAME, new Object[]{}, SNMMgrLogger.DEBUG);
        
        // Must run before initPermissionDefine, which resolves every token in the bundle values
        // through valueDefines; in the other order each entry would be rejected as undefined.
        initValueDefinesMap();
        
        initPermissionDefine();
    }
    /**
     * アカウント権限セットを初期化します。
     */
    public static void initialize() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getSubsystemModel", new Object[]{});
        
        // Replaces any earlier instance, and getInstance returns null until this has run; a
        // missing bundle makes ResourceBundle.getBundle throw MissingResourceException out of the
        // constructor.
        accountPermissionManager = new AccountPermissionManager();
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "initialize", void.class);
    }

    /**
     * インスタンスを取得します。
     * 
     * @return アカウント権限管理インスタンス
     */
    public static AccountPermissionManager getInstance() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getInstance", null);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getInstance", accountPermissionManager);
        
        return accountPermissionManager;
    }
   
    
    /**
     * アカウント権限のキー/値マップを初期化します。
     */
    public void initValueDefinesMap(){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "initValueDefinesMap", new Object[]{});
        
        // Row i of permissionValues is slot i of a client's permission array: its VIEW token maps
        // to {i, 1} and its MODIFY token to {i, 3}, so row 5 gives KEY_VIEW → {5, 1} and
        // KEY_MODIFY → {5, 3}.
        for(int i = 0; i < permissionValues.length; ++i){
            int[] pairValuePermission = new int[2];
            pairValuePermission[0] = i;
            pairValuePermission[1] = VIEW_PERMISSION;
            valueDefines.put(permissionValues[i][0], pairValuePermission);
            
            int[] pairModifyValuePermission = new int[2];
            pairModifyValuePermission[0] = i;
            pairModifyValuePermission[1] = MODIFY_VIEW_PERMISSION;
            valueDefines.put(permissionValues[i][1], pairModifyValuePermission);
            
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "initValueDefinesMap", void.class);
    }
    
    
    /**
     * アカウント権限プロパティマップを初期化します。
     */
    public void initPermissionDefine(){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "initPermissionDefine", new Object[]{});
 
        // Loaded for the default locale with this class's loader, so getKeys can return keys from
        // the base bundle and from any locale-specific one.
        ResourceBundle resource = ResourceBundle.getBundle(ACCOUNT_PERMISSION_PROPERTY_PATH, Locale.getDefault(), this.getClass().getClassLoader());     
        
        Enumeration<String> getKeySet = resource.getKeys();
        while(getKeySet.hasMoreElements()){
            String key = getKeySet.nextElement();
            
            // Entries with an empty key or an empty value are logged and skipped instead of
            // failing initialization.
            if(key.equals("")){
                SNMMgrLogger.printTraceLog(CLASS_NAME, "initPermissionDefine", ERROR_FUNCTION_KEY_EMPTY, SNMMgrLogger.DEBUG);
                continue;
            }

            String needPermissionStr = resource.getString(key);
            
            if(null == needPermissionStr || needPermissionStr.equals("")) {
                SNMMgrLogger.printTraceLog(CLASS_NAME, "initPermissionDefine", ERROR_PERMISSION_KEY_EMPTY + " key = " + key, SNMMgrLogger.DEBUG);
                continue;
            }
            
            // "|" で区切られた条件はOR、"&" で区切られた条件はANDとして扱う
            List orPermission = new ArrayList();
            boolean isError = false;
            // For a value such as "ACCOUNT_VIEW&KEY_MODIFY|AUDITLOG_VIEW" this yields two OR
            // groups, parsed below into {{0,1},{5,3}} and {{8,1}}.
            String[] orPermissionList= needPermissionStr.split("\\|");
            for(int i = 0; i < orPermissionList.length; ++i){
                String[] andPermissionList = orPermissionList[i].split("&");
                int[][] andPermissions = new int[andPermissionList.length][2];
                
                for (int j = 0; j < andPermissions.length; ++j) {
                    // Tokens are matched exactly, with no trimming, so a space around | or & makes
                    // a token unknown; so does the empty group that "A||B" produces, while a
                    // trailing | is dropped by split.
                    int[] permission = (int[])valueDefines.get(andPermissionList[j]);

                    if(null == permission) {
                        isError = true;
                        break;
                    }
                    
                    // The stored pairs are the arrays held in valueDefines, not copies.
                    andPermissions[j] = permission;
                }
                
                if(isError) {
                    SNMMgrLogger.printTraceLog(CLASS_NAME, "initPermissionDefine", ERROR_PERMISSION_KEY_NO_DEFINE + " key = " + key + ", value = " + needPermissionStr , SNMMgrLogger.DEBUG);
                    break;
                }
                
                orPermission.add(andPermissions);
            }
            
            // One unknown token drops the whole key, so that function gets no rule and
            // isEnablePermission denies it.
            if(isError) {
                continue;
            }
            
            // The first registration of a key wins; later ones are logged and ignored.
            if(null != permissionDefines.get(key)) {
                SNMMgrLogger.printTraceLog(CLASS_NAME, "initPermissionDefine", ERROR_PERMISSION_KEY_ALREADY_REGIST + " key = " + key + ", value = " + needPermissionStr , SNMMgrLogger.DEBUG);
                continue;
            }

            PermissionDefine p = new PermissionDefine(key, orPermission);
            permissionDefines.put(key, p);
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "initPermissionDefine", void.class);
    }
    
    /**
     * 指定されたファンクションを実行するための権限を持つか確認します。
     * 
     * 
     * @param functionKey
     *            ファンクションキー
     * @param clientId
     *            クライアント識別情報
     * @param locale
     *            Locale情報
     * @return 確認結果 <br>
     *         true 該当ファンクションを実施するの権限が存在する <br>
     *         false 該当ファンクションを実施するの権限が存在しない <br>
     */
    public boolean checkPermission(String functionKey, String clientId, Locale locale){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[]{functionKey, clientId, locale});
        
        boolean isEnable = false;
        
        try
        {
            // When account authentication is not enabled for the client's subsystem, every
            // function is allowed without looking at the permission array.
            if(!isEnableAccount(clientId, locale)){
                isEnable = true;
            } else {
                isEnable = isEnablePermissionByToken(functionKey, clientId);
            }
        }
        catch (SNMException e)
        {
            // Any SNMException from the client or subsystem lookups denies access.
            isEnable = false;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", Boolean.toString(isEnable));
        
        return isEnable;
    }

    /**
     * アカウントによる認証が有効か判断します。<br />
     */
    public boolean isEnableAccount(String clientId, Locale locale) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isEnableAccount", new Object[]{clientId, locale});

        boolean isEnable = false;
        
        ClientController clientController = ClientController.getInstance();
        ClientModel clientModel = clientController.getClientModel(clientId);
        
        // Goes from the client's unit name to its subsystem model and asks that subsystem's option
        // license controller, in the given locale, whether account authentication is enabled.
        if(SubsystemController.getInstance().getSubsystemModel(clientId,
                clientModel.getUnitName(), locale).getOptionLicenseController(locale).isEnableAccountAuthetication()){
            isEnable = true;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isEnableAccount", Boolean.toString(isEnable));
        
        return isEnable;
    }
    
    /**
     * ユーザ権限セットにより指定されたファンクションの利用が可能か判断します。
     */
    public boolean isEnablePermissionByToken(String functionKey, String clientId) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isEnablePermission", new Object[]{functionKey, clientId});

        ClientController clientController = ClientController.getInstance();
        ClientModel clientModel = clientController.getClientModel(clientId);
        
        // The client model supplies the permission array matched against the function's rule.
        boolean isEnable = isEnablePermission(functionKey, clientModel.getPermission());

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isEnableAccount", Boolean.toString(isEnable));
        
        return isEnable;
    }
    
    /**
     * ユーザ権限セットにより指定されたファンクションの利用が可能か判断します。
     */
    public boolean isEnablePermission(String functionKey, int[] permission){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isEnablePermission", new Object[]{functionKey, permission});
    
        boolean isEnablePermission = false;
        
        // A missing array or key gives false here, and a function with no registered rule gives
        // false just below.
        if(null == permission || null == functionKey){
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isEnablePermission", Boolean.toString(isEnablePermission));
            return isEnablePermission;
        }
        
        PermissionDefine permissionDefine = (PermissionDefine)permissionDefines.get(functionKey);
        
        if(null == permissionDefine){
            return isEnablePermission;
        }
        
        List needPermissionList = permissionDefine.getPermissions();
        
        OUT_SIDE:
        for (int orPermissionId = 0; orPermissionId < needPermissionList.size(); ++orPermissionId) {
            
            int[][] andPermissions = (int[][])needPermissionList.get(orPermissionId);
            
            for (int andPermissionId = 0; andPermissionId < andPermissions.length; ++andPermissionId) {

                // A term passes when the client's level in that slot is at least the required one,
                // so level 3 meets both the VIEW (1) and MODIFY (3) token of its slot, while level
                // 1 meets only VIEW. With rule {{0,1},{5,3}} and a client array holding 1 at slot
                // 0 and 3 at slot 5, both terms pass and the result is true. The array must reach
                // every slot the rule names, or the index throws ArrayIndexOutOfBoundsException.
                if (permission[andPermissions[andPermissionId][0]] >= andPermissions[andPermissionId][1]) {
                    isEnablePermission = true;
                    continue;
                }

                // A failing term ends this AND group with false; the next OR group is then tried
                // from scratch.
                isEnablePermission = false;
                break;
            }
            
            // The first fully satisfied group settles the answer; if no group is satisfied, the
            // last group's false is returned.
            if(isEnablePermission){
                break OUT_SIDE;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isEnableAccount", Boolean.toString(isEnablePermission));
        
        return isEnablePermission;
    }
    
    /**
     * アカウント権限定義クラスです。
     */
    private class PermissionDefine {
        private final String INNER_CLASS_NAME = this.getClass().getName();
        /** キー */
        String key;
        
        /** 必要権限 */
        List needPermissions = new ArrayList();
        
        /** コンストラクタ */
        public PermissionDefine(String key, List needPermissions)
        {
            SNMMgrLogger.printObjectCreateLog(INNER_CLASS_NAME, new Object[]{key, needPermissions}, SNMMgrLogger.DEBUG);
            
            this.key = key;
            // Keeps the list built by initPermissionDefine itself; each element is an int[][] AND
            // group of {slot, level} pairs, in the OR order of the bundle value.
            this.needPermissions = needPermissions;
        }
        
        /**
         * キーを返します。
         * 
         * @return キー
         */
        public String getKey(){
            SNMMgrLogger.printMethodStartDebugLevelLog(INNER_CLASS_NAME, "getKey", new Object[]{});
            
            SNMMgrLogger.printMethodEndDebugLevelLog(INNER_CLASS_NAME, "getKey", key);
            
            return key;
        }
        
        /**
         * 必要権限を返します。
         * 
         * @return 必要権限
         */
        public List getPermissions(){
            SNMMgrLogger.printMethodStartDebugLevelLog(INNER_CLASS_NAME, "getPermissions", new Object[]{});
            
            SNMMgrLogger.printMethodEndDebugLevelLog(INNER_CLASS_NAME, "getPermissions", needPermissions);
            
            return needPermissions;
        }
    }
}
