/*
 * Shared helpers for the account-management actions. They resolve the account authentication
 * controller for the subsystem chosen on the form, check input strings for length and allowed
 * characters, and work out whether the selected users include the logged-in user or a built-in
 * account. Every controller lookup goes through getSubsystemModel, using the form's unit name and
 * HSSO token, so each call acts on the unit currently named on the form. User selection is handled
 * as parallel arrays on ShowAccountDialogForm. getSelectedUserIDIndex turns IDs into positions in
 * the form's userID array, and isBuiltinExist reads the accountType flag at those positions.
 */
package jp.co.elbelio.rsd.snm.view.security.account;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.AccountAuthenticationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.ActionUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.security.account.form.ShowAccountDialogForm;

/**
 * 账户管理模块Action共通处理类。
 */
public class AccountAuthenticationActionUtility {

    /** 本类名。 */
    private final static String CLASS_NM = "jp.co.elbelio.rsd.snm.view.security.account.AccountAuthenticationActionUtility";
    
    /** 
     * 用户列表主键名
     */
    private static final String LIST_ACCOUNT = "AccountAuthenticationAccountList";
    
    /** 列：Account类型 */
    private static final String COLUMN_ACCOUNT_ACCOUNTTYPE_ID = "accountType";
    
    /** 用户账户可使用字符 */
    public static final String UID_SPCHAR = "!#$%&'*+-./=?@^_`{}~|";
    
    /** 密码可使用字符（UniCode） */
    public static final String PASS_SPCHAR = "\"!#$%&'()*+,-./:;<=>?@[\\]^_`{|}~";
    
    /**
     *　番号ボックスの選択により、サブシステム情報を取得
     *　@param      form 画面入力情報
     *　@param      locale Locale
     *　@return      サブシステム情報
     *　@throws      SNMException SNM异常
     */
    public static SubsystemModel getSubsystemModel(BaseForm form, Locale locale) throws SNMException {
        
        // 番号ボックスの選択により、サブシステム名を取得
        String unitName = form.getUnitName();
        
        // サブシステム情報コントローラーの取得
        SubsystemController subsystemCtl = SubsystemController.getInstance();
        
        // サブシステムごとのモデル情報の取得
        SubsystemModel model = subsystemCtl.getSubsystemModel(form.getHssoToken(), unitName, locale);
        
        // getAccountAuthenticationCtl asks this model for its controller, so every controller
        // lookup resolves the subsystem from the form again.
        return model;
    }
    
    /**
     * アカウント認証関連情報コントローラの取得
     *　@param      form 画面入力情報
     *　@param      locale Locale
     *　@return      アカウント認証関連情報コントローラ
     *　@throws      SNMException SNM异常
     */
    public static AccountAuthenticationController getAccountAuthenticationCtl(
            BaseForm form,
            Locale locale) throws SNMException {
        // Nothing is cached in this class, so isLoginUserExist and the dialog actions each get the
        // controller for the unit currently named on the form.
        SubsystemModel model = getSubsystemModel(form, locale);
        
        // アカウント認証関連情報コントローラを取得
        AccountAuthenticationController authCtl = model.getAccountAuthenticationController(locale);
        
        return authCtl;
        
    }
    
    

    /**
     * 入力文字列の長さをチェックします。
     *　@param      str    チェックの文字列
     *　@param      minLen 最小文字長
     *　@param      maxLen 最大文字長
     *　@param      notUseSpChar 不備チェック
     *　@return     true: 正常入力, false: 異常入力
     */
    public static boolean checkString(String str, int minLen, int maxLen, String notUseSpChar) {
        SNMMgrLogger.printMethodStartDebugLevelLog( CLASS_NM,
                "checkString()",
                 new Object[]{str, String.valueOf(minLen), String.valueOf(maxLen)});
        // isOK starts true, and each failed rule only ever sets it to false. Both the length rule
        // and the character rule always run, and either one can reject the string.
        boolean isOK = true;
        
        // A null input is checked as the empty string, so it passes the length rule only when
        // minLen is 0. For example, the add dialog's user ID check uses minLen 1 and rejects null.
        if( str == null ) {
            str = "";
        }
        
        // Both bounds are inclusive. With minLen 6 and maxLen 256, strings of 6 or 256 characters
        // pass and a 5-character string fails. Length is counted in UTF-16 char units by
        // String.length().
        if((str.length() < minLen) || (str.length() > maxLen)){
            isOK = false;
        }
        
        // A true result from ActionUtility.chkAlphaNum marks the string invalid. The callers shown
        // pass UID_SPCHAR or PASS_SPCHAR as the character set.
        if(ActionUtility.chkAlphaNum(str, notUseSpChar)) {
            isOK = false;
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog( CLASS_NM,
                "checkString()",
                new Boolean(isOK));
        return isOK;
    }

    /**
     * 選択されたユーザIDのインデックスを返す。
     * 
     *　@param      selectedUserID 選択されたユーザID
     *　@param      userIDArray ユーザリスト
     *　@return     選択されたユーザIDのインデックス
     */
    public static int getSelectedUserIDIndex(String selectedUserID, String[] userIDArray) {
        // 選択されたユーザID
        String[] selectedUserIDs = new String[] {selectedUserID};
        
        // 選択されたユーザIDのインデックス
        int[] selectedUserIDIndexes  = getSelectedUserIDIndex(selectedUserIDs, userIDArray);
        
        // The single ID is wrapped in a one-element array so the array overload does the search,
        // and slot 0 of its result is the answer. An unmatched ID therefore yields 0, as explained
        // there.
        return selectedUserIDIndexes[0];
        
    }

    /**
     * 選択された複数のユーザIDのインデックスを返す。
     * 
     *　@param      selectedUserIDs 選択された複数のユーザID
     *　@param      userIDArray ユーザリスト
     *　@return     選択されたユーザIDのインデックス
     */
    public static int[] getSelectedUserIDIndex(String[] selectedUserIDs, String[] userIDArray) {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getSelectedUserIDIndex()",
                new Object[]{selectedUserIDs, userIDArray});
        
        // Slots start at 0, the Java default for int arrays. A slot stays 0 for any selected ID
        // not found in userIDArray, so a miss reads the same as a match at the first position.
        int[] returnArray = new int[selectedUserIDs.length];
        
        // 選択したユーザ情報を構築する。
        for(int i = 0; i < selectedUserIDs.length; i++) {
            // equals is called on the selected ID, so a null entry in selectedUserIDs throws
            // NullPointerException. Null entries in userIDArray are simply not matched.
            String userID = selectedUserIDs[i];
            for(int index = 0; index < userIDArray.length; index++) {
                // ユーザIDが一致するとき、その添字を記録する
                if(userID.equals(userIDArray[index])) {
                    // The break keeps the first match, so when userIDArray has duplicates the
                    // lowest index wins. For example, selected {"b"} against {"a","b","b"} gives
                    // {1}.
                    returnArray[i] = index;
                    break;
                }
            }
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getSelectedUserIDIndex()", returnArray);
        
        return returnArray;
    }

    /**
     * ログインユーザを含む場合、
     * または組込みアカウントを含む場合にはtrueを返す。
     * 
     *　@param      selectedUserIDs 選択されたユーザ
     *　@param      form 画面入力情報
     *　@param      locale Locale
     *　@return     ログインユーザを含む場合、
     *              または組込みアカウントを含む場合にはtrue
     *　@throws      SNMException SNM异常
     */
    public static boolean isLoginUserOrBuiltinExist(
            String[] selectedUserIDs,
            BaseForm form,
            Locale locale)
    throws SNMException {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "isLoginUserOrBuiltinExist()",
                new Object[]{selectedUserIDs, form, locale});
        
        // ログインユーザを含むかどうか
        boolean loninUserFlg = isLoginUserExist(selectedUserIDs, form, locale);

        // 組込みアカウントを含むかどうか
        boolean builtinFlg = isBuiltinExist(selectedUserIDs, form);
        
        // Both helpers run before this test, so isBuiltinExist still runs, and casts the form,
        // even when the login user was already found.
        if(loninUserFlg || builtinFlg) {
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                    "isLoginUserOrBuiltinExist()",
                    true);
            return true;
        } else {
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                    "isLoginUserOrBuiltinExist()",
                    false);
            return false;
        }
        
    }
    
    /**
     * ログインユーザを含む場合にはtrueを返す。
     * 
     *　@param      selectedUserIDs 選択されたユーザ
     *　@param      form 画面入力情報
     *　@param      locale Locale
     *　@return     ログインユーザを含む場合にはtrue
     *　@throws      SNMException SNM异常
     */
    public static boolean isLoginUserExist(
            String[] selectedUserIDs,
            BaseForm form,
            Locale locale)
    throws SNMException {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "isLoginUserExist()",
                new Object[]{selectedUserIDs, form, locale});
        
        // アカウント認証関連情報コントローラを取得
        AccountAuthenticationController authCtl = getAccountAuthenticationCtl(form, locale);
        
        //  ログインしたユーザのユーザIDを取得する。
        String ownUserID = authCtl.getOwnUserID(form.getUnitName(), form.getHssoToken());
        
        // The own user ID comes from the controller for the form's unit and token. The loop
        // returns at the first selected ID that is equal to it, using case-sensitive
        // String.equals.
        for(int i = 0; i < selectedUserIDs.length; i++) {
            
            // ログインユーザを選択したユーザの中に存在する場合にはtrueを返す
            if(ownUserID.equals(selectedUserIDs[i])) {
                SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                        "isLoginUserExist()",
                        true);
                return true;
            }

        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "isLoginUserExist()",
                false);
        return false;
        
    }
    
    /**
     * 選択されたユーザに組込みアカウントを含む場合にはtrueを返す。
     * 
     *　@param      selectedUserIDs 選択されたユーザ
     *　@param      form 画面入力情報
     *　@return     選択されたユーザに組込みアカウントを含む場合にはtrue
     * @throws SNMException SNM异常
     */
    public static boolean isBuiltinExist(
            String[] selectedUserIDs,
            BaseForm form)
    throws SNMException {
        
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "isBuiltinExist()",
                new Object[]{selectedUserIDs, form});
        
        // The cast requires a ShowAccountDialogForm; any other BaseForm subtype throws
        // ClassCastException.
        ShowAccountDialogForm actForm = (ShowAccountDialogForm)form;
        
        // 選択したユーザ情報を構築する。
        int[] userIDIndexes = getSelectedUserIDIndex(selectedUserIDs, actForm.getUserID());
        
        // accountTypes is indexed in parallel with actForm.getUserID(). A true entry at a user's
        // position marks that user as a built-in account.
        boolean[] accountTypes = actForm.getAccountType();
        
        for(int i = 0; i < userIDIndexes.length; i++) {
            
            // Example: userID {"admin","u1"} with accountType {true,false}. Selecting {"u1"} gives
            // index {1}, whose flag is false, so the method returns false. Selecting "admin"
            // returns true.
            if(accountTypes[userIDIndexes[i]]){
                // アカウント種別：組込みアカウントの場合
                SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                        "isBuiltinExist()",
                        true);
                return true;
            }

        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "isBuiltinExist()",
                false);
        return false;
        
    }
    
    /**
     * ユーザテーブルから、選択することによるユーザIDを取得する。
     * @param form 画面入力情報
     * @return 選択することによるユーザID
     */
    public static String[] getSelectedUserID(BaseForm form){
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,
                "getSelectedUserID()",
                new Object[]{form});
        ShowAccountDialogForm actForm = (ShowAccountDialogForm)form;
        
        // The checked rows are read from the account table context registered under LIST_ACCOUNT,
        // with accountType as the column argument. Their row keys are returned as the selected
        // user IDs.
        String[] selectedUserID
            = TableUtility.getTableContext(
                actForm.getAccountTableContext(), LIST_ACCOUNT, COLUMN_ACCOUNT_ACCOUNTTYPE_ID)
                .getCheckCondition().getClickedRowKeys();
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,
                "getSelectedUserID()",
                selectedUserID);
        return selectedUserID;
    }
    
}
