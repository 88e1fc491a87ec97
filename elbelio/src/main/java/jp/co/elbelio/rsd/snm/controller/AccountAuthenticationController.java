/*
 * Carries out account-authentication tasks on one disk-array subsystem for the account sub-screen.
 * Reads get the account list, role definitions, account options and login banners from the object
 * returned by the inherited getArrayAllInfo(). Writes send password, account, option, banner and
 * forced-logout structures through the DF_ methods of subsystem.getUtility(), always against
 * subsystem.getDFUnit(). Every array call rethrows DiskArrayException wrapped in SNMException.
 * getAccountInfo, getRoleInfo, getAccountOption and getAccountBannerAuth return null when the
 * account-authentication option license is disabled. getOwnUserID and getOwnRoleInfo never touch
 * the array and read the caller's state from the ClientController singleton.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.AccountBannerBean;
import jp.co.elbelio.rsd.snm.bean.AccountBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.AccountInfoBean;
import jp.co.elbelio.rsd.snm.bean.AccountOptionBean;
import jp.co.elbelio.rsd.snm.bean.AccountOwnUserPwdBean;
import jp.co.elbelio.rsd.snm.bean.AccountRoleBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.AccountBannerInfo;
import jp.co.elbelio.str.diskarray.AccountOption;
import jp.co.elbelio.str.diskarray.DFAccountBaseInfo;
import jp.co.elbelio.str.diskarray.DFAccountDelete;
import jp.co.elbelio.str.diskarray.DFAccountInfo;
import jp.co.elbelio.str.diskarray.DFAccountInfoList;
import jp.co.elbelio.str.diskarray.DFAccountRoleInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.ForcedLogoutInfo;
import jp.co.elbelio.str.diskarray.OwnUserPassword;

/**
 * [解  説] アカウント認証管理サブ画面への処理を実装したクラスです。<br>
 *          アカウント関連の構造体を取り扱います。
 */

public class AccountAuthenticationController extends BaseController
{
    /**
     * Taken from getClass() when the object is built, so entry and exit log lines carry the
     * runtime class name, which is a subclass's name if this class is extended.
     */
    private final String CLASS_NM = getClass().getName() ;

    // リソースグループID定数
    /** アカウントとロールの関連定義リソースグループ */
    public static final int ACCOUNT_RESOURCE_ACCOUNT           = 0 ;
    /** 個人認証情報パスワード管理リソースグループ */
    public static final int ACCOUNT_RESOURCE_PERSONALDATA      = 1 ;
    /** データアクセス時ロールマッピングリソースグループ */
    public static final int ACCOUNT_RESOURCE_ROLEMAP           = 2 ;
    /** ユーザアカウント管理リソースグループ */
    public static final int ACCOUNT_RESOURCE_ACCOUNTMANAGE     = 3 ;
    /** ロール定義リソースグループ */
    public static final int ACCOUNT_RESOURCE_ROLEDEFINE        = 4 ;
    /** キー定義リソースグループ */
    public static final int ACCOUNT_RESOURCE_KEY               = 5 ;
    /** 管理リソースグループ */
    public static final int ACCOUNT_RESOURCE_MANAGE            = 6 ;
    /** 監査ログ設定リソースグループ */
    public static final int ACCOUNT_RESOURCE_AUDITLOGMANAGE    = 7 ;
    /** 監査ログ情報リソースグループ */
    public static final int ACCOUNT_RESOURCE_AUDITLOG          = 8 ;
    // 権限定数
    /** 権限：権限なし */
    public static final int ACCOUNT_RESOURCE_AUTH_NONE = 0 ;
    /** 権限：参照のみ */
    public static final int ACCOUNT_RESOURCE_AUTH_VIEW_ONLY = 1 ;
    /** 権限：参照/変更 */
    public static final int ACCOUNT_RESOURCE_AUTH_VIEW_MODIFY = 3 ;
    /** リソースグループ数定数 */
    public static final int RESOURCE_GROUP_MAX_COUNT = 9 ;
    /** 登録可能アカウント数定数 */
    public static final int ACCOUNT_MAX_COUNT = 21 ;

    // [コンストラクタ]
    /**********************************************************
     * [解  説] アカウント認証管理サブ画面制御のコンストラクタです。
     * [引  数] SubsystemModel subsystem サブシステムモデル
     * [引  数] String unitid           サブシステムID
     * [引  数] Locale locale           Java固有ロケール
     * <br>
     */
    public AccountAuthenticationController( SubsystemModel subsystem, String unitid, Locale locale )
    {
        // The base class keeps subsystem, unitid and locale. Every method below reads subsystem
        // and locale as inherited fields, so none of them can run until this call has finished.
        super( subsystem, unitid, locale ) ;
        // ログ出力：オブジェクト生成ログ
        Object[] listenerArgs = {subsystem, unitid, locale};
        // The constructor arguments are logged at DEBUG level, in the same order they were passed.
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, listenerArgs, SNMMgrLogger.DEBUG);
    }

    /**
     * [解  説] ログイン中のユーザIDを取得します。<br>
     *
     */
    public String getOwnUserID(String accessKey,  String clientIPv4Address )
                                                throws SNMException
    {
        // The array is built only for the entry log and is not used again.
        Object[] args = {accessKey, clientIPv4Address};
        String METHOD_NM = "getOwnUserID()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, args);

        // The next statement always overwrites the empty default. The value comes from a chain of
        // lookups: the client model for the IPv4 address, then the access info for accessKey on
        // that client, then the user ID of its array access.
        String result = "";

        // ClientControllerからクライアントモデルを取得してユーザIDを返す。
        result = ClientController.getInstance().getClientModel( clientIPv4Address )
            .getClientAccessInfo( accessKey ).getArrayAccess().getUserId();

        // The end log runs only if every step of the lookup chain succeeded. If any step throws,
        // the exception leaves the method before this line.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, result);
        return result ;
    }

    /**
     * [解  説] クライアントの権限情報を取得します。<br>
     *
     */
    public int[] getOwnRoleInfo(String clientIPv4Address)
                                                throws SNMException
    {
        Object[] args = {clientIPv4Address};
        String METHOD_NM = "getOwnRoleInfo()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, args);

        // The permission array is read from the client model registered for the address. No DF_
        // call is made, so this method gives no picture of the array's current roles.
        int[] result = ClientController.getInstance().getClientModel( clientIPv4Address ).getPermission();

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, result);
        return result ;
    }


    /**
     * [解  説] Struct: OwnUserPasswordに対応したBeanを使用します。<br>
     *
     */
    public void changeOwnUserPassword( AccountOwnUserPwdBean ownUserPwdBean )
                                            throws SNMException
    {
        Object[] args = {ownUserPwdBean};
        String METHOD_NM = "changeOwnUserPassword()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, args);

        // 構造体フィールド
        OwnUserPassword dfOwnUserPassword ;

        // ---------- 構造体インスタンス　取得 ----------
        dfOwnUserPassword = ownUserPwdBean.getOwnUserPassword();

        // ---------- [DFメソッド] 情報設定 ----------
        try {
            // The OwnUserPassword structure held by the bean is sent as is to the subsystem's
            // unit. This method neither checks nor changes it, so any checking belongs to the bean
            // or to the array.
            subsystem.getUtility().DF_ChangeOwnUserPassword( subsystem.getDFUnit(), dfOwnUserPassword );
        } catch( DiskArrayException e ) {

            // Callers see only SNMException. Because the exception leaves the method here, the end
            // log is skipped on failure.
            throw new SNMException( e ) ;
        }

        // void.class stands in for the return value in the end log, since the method returns
        // nothing.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * [解  説] Struct: DFAccountInfoListに対応したBeanを使用します。
     *         アカウント認証のオプションライセンスが無効の場合はnullを返却する。<br>
     *
     */
    public List getAccountInfo()
                            throws SNMException
    {
        // There are no parameters, so null is logged as the argument list.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAccountInfo()", null);

        // オプションライセンス有効かチェック
        if (!(subsystem.getOptionLicenseController(locale)).isEnableAccountAuthetication())
        {
            // This early return comes before any array access and writes no end log. Callers must
            // read null as "license disabled". An empty list means the license is on but no
            // accounts are registered.
            return null;
        }

        // アカウント共通情報リスト
        List info = null ;

        // 構造体フィールド
        DFAccountInfoList dfInfo ;

        // [DFメソッド] 共通情報取得
        try {
	    // The account list is taken from the all-info object. Its EXT getter is the step that can
	    // throw DiskArrayException.
	    dfInfo = getArrayAllInfo().getDFAccountInfoListEXT() ;
        } catch( DiskArrayException e )
        {
            throw new SNMException( e ) ;
        }

        // 構造体から生成BeanへBeanList変換
        DFAccountInfo[] dfInfoRet = dfInfo.getAccountInfo() ;
        // The loop below is bounded by the registered-account count, not by the array length, so
        // the count must not exceed the length. For example, a count of 3 with an array of 21
        // slots converts only indices 0, 1 and 2.
        int count = dfInfo.getRegistAccountCount();

        // This is a raw List of AccountInfoBean. It stays empty when the count is 0.
        info = new ArrayList() ;

        for( int i=0; i<count; i++ )
        {
            // Each bean wraps one structure and takes the controller's locale for its text.
            info.add( new AccountInfoBean( dfInfoRet[i], this.locale )) ;
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAccountInfo()", info);
        // 戻り値の格納領域(生成Bean)
        return info ;
    }

    /**
     * [解  説] Struct: DFAccountRoleInformationに対応したBeanを使用します。<br>
     *          アカウント認証のオプションライセンスが
     *          無効の場合はnullを返却する。
     *
     */
    public AccountRoleBean getRoleInfo()
                            throws SNMException
    {
        // There are no parameters, so null is logged as the argument list.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getRoleInfo()", null);

        // オプションライセンス有効かチェック
        if (!(subsystem.getOptionLicenseController(locale)).isEnableAccountAuthetication())
        {
            // This return also skips the end log. Null tells the caller the option is unlicensed,
            // not that no roles are defined.
            return null;
        }

        // 構造体フィールド
        DFAccountRoleInformation dfInfo ;

        // [DFメソッド] 共通情報取得
        try {
	    // The role information is read from the same all-info object that getAccountInfo uses.
	    dfInfo = getArrayAllInfo().getDFAccountRoleInformationEXT() ;
        } catch( DiskArrayException e )
        {
            // The failure is wrapped the same way as in the other read methods.
            throw new SNMException( e ) ;
        }

        // 構造体から生成Beanへ変換
        AccountRoleBean role = new AccountRoleBean( dfInfo, this.locale ) ;
        // 戻り値の格納領域(生成Bean)
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getRoleInfo()", role);
        // One bean covers the whole role structure. Unlike getAccountInfo, this method does no
        // per-entry loop.
        return role ;
    }

    /**
     * [解  説] Struct: DFAccountBaseInfoに対応したBeanを使用します。<br>
     *
     */
    public void createAccount( AccountBaseInfoBean accountBaseInfoBean )
                                            throws SNMException
    {
        // The bean is logged before its structure is pulled out.
        Object[] args = {accountBaseInfoBean};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "createAccount()", args);

        // 構造体フィールド
        DFAccountBaseInfo dfAccountBaseInfo ;

        // ---------- 構造体インスタンス　取得 ----------
        dfAccountBaseInfo = accountBaseInfoBean.getDFAccountBaseInfo();

        // ---------- [DFメソッド] 情報設定 ----------
        try {
            // The DFAccountBaseInfo built by the bean is sent to the array to create the account.
            // This method does not check the ACCOUNT_MAX_COUNT limit itself.
            subsystem.getUtility().DF_CreateAccount( subsystem.getDFUnit(), dfAccountBaseInfo );
        } catch( DiskArrayException e )
        {
            // If creation fails, the exception leaves the method and the end log is not written.
            throw new SNMException( e ) ;

        }

        // void.class marks the empty return in the end log.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "createAccount()", void.class);
    }

    /**
     * [解  説] Struct: DFAccountBaseInfoに対応したBeanを使用します。<br>
     *
     */
    public void changeAccount( AccountBaseInfoBean accountBaseInfoBean )
                                            throws SNMException
    {
        // This method takes the same bean type as createAccount. The DF_ method called below is
        // what decides between creating and changing.
        Object[] args = {accountBaseInfoBean};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "changeAccount()", args);

        // 構造体フィールド
        DFAccountBaseInfo dfAccountBaseInfo ;

        // ---------- 構造体インスタンス　取得 ----------
        dfAccountBaseInfo = accountBaseInfoBean.getDFAccountBaseInfo();



        // ---------- [DFメソッド] 情報設定 ----------
        try {
        // The same DFAccountBaseInfo shape is sent through DF_ChangeAccount, which changes an
        // existing account instead of adding one.
        subsystem.getUtility().DF_ChangeAccount( subsystem.getDFUnit(), dfAccountBaseInfo );
        } catch( DiskArrayException e )
        {
            // The failure is wrapped as in every other write method.
            throw new SNMException( e ) ;
        }

        // void.class marks the empty return in the end log.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "changeAccount()", void.class);
    }

    /**
     * [解  説] Struct: DFAccountDeleteを使用してアカウントを削除します。<br>
     *
     */
    public void  deleteAccount( String userId )
                                throws SNMException
    {
        // The user ID is the only input, and it is logged as passed.
        Object[] args = {userId};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "deleteAccount()", args);

        // 構造体フィールド
        DFAccountDelete dfAccountDel ;

        // ---------- 構造体インスタンス生成 ----------
        dfAccountDel = new DFAccountDelete();
        // Only the user ID is set on a freshly built structure, so any other fields keep their
        // default values.
        dfAccountDel.setUserID( userId );

        // ---------- [DFメソッド] 情報設定 ----------
        try {
            // The delete request for that user goes to the subsystem's unit.
            subsystem.getUtility().DF_DeleteAccount( subsystem.getDFUnit(), dfAccountDel );
        } catch( DiskArrayException e ) {
            throw new SNMException( e ) ;
        }

        // void.class marks the empty return in the end log.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "deleteAccount()", void.class);
    }

    /**
     * [解  説] 強制ログアウトを実行します.<br>
     *
     */
    public void forcedAccountLogout( String userId )
                                throws SNMException
    {
        // The user ID of the session to end is logged as passed.
        Object[] args = {userId};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "forcedAccountLogout()", args);

        // 構造体フィールド
        ForcedLogoutInfo forcedLogoutInfo ;

        // ---------- 構造体インスタンス生成 ----------
        forcedLogoutInfo = new ForcedLogoutInfo();
        // A new ForcedLogoutInfo is built that carries only the user ID.
        forcedLogoutInfo.setUserId( userId );

        // ---------- [DFメソッド] 情報設定 ----------
        try {
          // The array performs the logout of that user's session.
          subsystem.getUtility().DF_ForcedLogoutDFAccount( subsystem.getDFUnit(), forcedLogoutInfo );
        } catch( DiskArrayException e ) {
            throw new SNMException( e ) ;
        }

        // void.class marks the empty return in the end log.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "forcedAccountLogout()", void.class);
    }

    /**
     * [解  説] Struct: AccountOptionに対応したBeanを使用します。<br>
     *      アカウント認証のオプションライセンスが無効の場合はnullを返却する。
     *
     */
    public AccountOptionBean getAccountOption()
                                                throws SNMException
    {
        // There are no parameters, so null is logged as the argument list.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAccountOption()", null);

        // オプションライセンス有効かチェック
        if (!(subsystem.getOptionLicenseController(locale)).isEnableAccountAuthetication())
        {
            // The license gate matches the other read methods: it returns null before any array
            // read and writes no end log.
            return null;
        }

        // 構造体フィールド
        AccountOption info ;

        // [DFメソッド] 共通情報取得
        try {
	    // The option settings are read from the all-info object.
	    info = getArrayAllInfo().getAccountOptionEXT() ;
        } catch( DiskArrayException e )
        {
            throw new SNMException( e ) ;
        }

        // 構造体から生成Beanへ変換
        AccountOptionBean option = new AccountOptionBean( info, this.locale ) ;


        // 戻り値の格納領域(生成Bean)
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAccountOption()", option);
        // The bean wraps the structure and uses the controller's locale.
        return option ;
    }


    /**
     * [解  説] Struct: AccountOptionに対応したBeanを使用します。<br>
     *
     */
    public void setAccountOption( AccountOptionBean accountOptionBean )
                                            throws SNMException
    {
        // The bean is logged before its structure is pulled out.
        Object[] args = {accountOptionBean};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setAccountOption()", args);

        // 構造体フィールド
        AccountOption accountOption ;

        // ---------- 構造体インスタンス　取得 ----------
        accountOption = accountOptionBean.getAccountOption();

        // ---------- [DFメソッド] 情報設定 ----------
        try {
            // There is no license check before this write, unlike the option read in
            // getAccountOption.
            subsystem.getUtility().DF_SetAccountOption( subsystem.getDFUnit(), accountOption );
        } catch( DiskArrayException e ) {
            throw new SNMException( e ) ;
        }

        // void.class marks the empty return in the end log.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setAccountOption()", void.class);
    }

    /**
     * [解  説] Struct: AccountBannerInfoに対応したBeanを使用します。<br>
     *
     */
    public AccountBannerBean getAccountBanner()
                                                throws SNMException
    {
        // This reader has no license check, so it returns a banner bean even when account
        // authentication is unlicensed.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAccountBanner()", null);

        // 構造体フィールド
        AccountBannerInfo info ;

        // [DFメソッド] 共通情報取得
        try {
	    // It uses getAccountBannerEXT, which is a different getter from the
	    // getAccountBannerAuthEXT used by getAccountBannerAuth.
	    info = getArrayAllInfo().getAccountBannerEXT();
        } catch( DiskArrayException e )
        {
            throw new SNMException( e ) ;
        }

        // 構造体から生成Beanへ変換
        AccountBannerBean banner = new AccountBannerBean( info, this.locale ) ;

        // 戻り値の格納領域(生成Bean)
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAccountBanner()", banner);
        // The bean is built with the controller's locale.
        return banner ;
    }

    /**
     * [解  説] Struct: AccountBannerInfoに対応したBeanを使用します。<br>
     *      アカウント認証のオプションライセンスが無効の場合はnullを返却する。
     *
     */
    public AccountBannerBean getAccountBannerAuth()
                                                throws SNMException
    {
        // There are no parameters, so null is logged as the argument list.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAccountBannerAuth()", null);

        // オプションライセンス有効かチェック
        if (!(subsystem.getOptionLicenseController(locale)).isEnableAccountAuthetication())
        {
            // When the license is disabled, null is returned and no end log is written.
            return null;
        }

        // 構造体フィールド
        AccountBannerInfo info ;

        // [DFメソッド] 共通情報取得
        try {
	    // The authentication banner is read through getAccountBannerAuthEXT.
	    info = getArrayAllInfo().getAccountBannerAuthEXT();
        } catch( DiskArrayException e )
        {
            throw new SNMException( e ) ;
        }

        // 構造体から生成Beanへ変換
        AccountBannerBean banner = new AccountBannerBean( info, this.locale ) ;

        // 戻り値の格納領域(生成Bean)
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAccountBannerAuth()", banner);
        // The returned bean has the same type as the one from getAccountBanner, so callers tell
        // the two apart only by which method they called.
        return banner ;
    }

    /**
     * [解  説] Struct: AccountBannerInfoに対応したBeanを使用します。<br>
     *
     */
    public void setAccountBannerAuth( AccountBannerBean accountBannerBean )
                                            throws SNMException
    {
        // The bean is logged before its structure is pulled out.
        Object[] args = {accountBannerBean};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setAccountBannerAuth()", args);

        // 構造体フィールド
        AccountBannerInfo accountBannerInfo ;

        // ---------- 構造体インスタンス　取得 ----------
        accountBannerInfo = accountBannerBean.getAccountBannerInfo();

        // ---------- [DFメソッド] 情報設定 ----------
        try {
            // This writes the authentication banner only. No method shown here writes the banner
            // that getAccountBanner reads.
            subsystem.getUtility().DF_SetAccountBannerAuth( subsystem.getDFUnit(), accountBannerInfo );
        } catch( DiskArrayException e ) {
            throw new SNMException( e ) ;
        }

        // void.class marks the empty return in the end log.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setAccountBannerAuth()", void.class);
    }


} // end of class
