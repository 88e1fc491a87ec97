/*
 * Connects the web layer to a separate RMI launch server. It resolves the server host, looks up
 * the remote object on a given port, registers the launching user's credentials under a private
 * path, and builds the parameter bean the launched client needs. connectRMIServer must succeed
 * before registerLaunchUser, because the remote stub in snmObj starts null and only a successful
 * lookup sets it. The port kept from that lookup is also the one getLaunchParamBean reports.
 * Remote failures become SNMException carrying a localized message whose "XXX" placeholder is
 * replaced by the remote error code in parentheses, or by nothing.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.net.InetAddress;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.LaunchParamBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMRMIServerProperties;
import jp.co.elbelio.rsd.snm.model.ClientAccessInfo;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMRMFunctions;

/**
 *  <PRE>
 *  RMIサーバに対する操作用コントローラ クラス
 *  </PRE>
 *
 */
public class RMIAppletController extends BaseController {

    /** プライベートパス名ヘッダ */
    private final String PP_HEADER = "SNM2";

    /** ランチャーID */
    private final int LAUNCHER_ID = 2;

    /** サブシステムモデルクラス */
    protected SubsystemModel subsys;

    /** 接続先RMIサーバオブジェクト */
    private SNMRMFunctions snmObj = null;

    /** RMI接続ポート */
    private int connectPortNo = -1;

    /* -------------------- [public] -------------------- */

    /**
     * コンストラクタ
     *
     * @param ss サブシステムモデルクラスのインスタンス
     * @param unitName ユニット名
     * @param locale 国際化対応情報
     */
    public RMIAppletController(SubsystemModel ss, String unitName, Locale locale) {
        super(ss, unitName, locale);
        SNMMgrLogger.printObjectCreateLog(
                this.getClass().getName(), new Object[] {this.subsys}, SNMMgrLogger.DEBUG);
    }

    /* -------------------- [public] -------------------- */


    /**
     * <PRE>
     * RMIサーバホスト名取得
     * </PRE>
     *
     * @return RMIサーバホスト名
     */
    public synchronized String getRMIServerAddr() throws Exception{

        final String METHOD_NAME = "getRMIServerAddr";

        // ----- ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), METHOD_NAME, null);

        // プロパティファイルに定義されているホスト名を取得
        String host = SNMRMIServerProperties.getHostName();

        // "localhost"が定義されている場合、連携サーバのIPアドレスを取得し、ホスト名の代替とする
        if (host.equals("localhost")) {
            // Only the exact, case-sensitive string "localhost" is replaced. The substitute is
            // this machine's IP address as text, so the RMI URL then names the host by address.
            host = InetAddress.getLocalHost().getHostAddress();
            SNMMgrLogger.printTraceLog("LOCALHOST ADDRESS : " + host, SNMMgrLogger.MSG);
        }

        // ----- ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), METHOD_NAME, host);

        return host;
    }

    /**
     * <PRE>
     * RMIサーバへの接続
     * </PRE>
     *
     * @param connectPortNo 接続ポート番号
     * @throws SNMException
     */
    public synchronized void connectRMIServer(int connectPortNo) throws SNMException {

        Object params[] = {new Integer(connectPortNo)};
        final String METHOD_NAME = "connectRMIServer";

        // ----- ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), METHOD_NAME, params);

        // 接続ポートを指定して、RMIサーバに接続する
        String host = null;
        try {
            host = this.getRMIServerAddr();
            this.snmObj = (SNMRMFunctions)Naming.lookup("rmi://"+host+":"+connectPortNo+"/SNMLaunchServer");

            // RMI接続に成功したのでポートを保持しておく
            this.connectPortNo = connectPortNo;

        } catch (Exception e) {

            // Every failure, including host resolution and a failed cast, is reported with the
            // connection-failure message. connectPortNo keeps its previous value, which starts at
            // -1.
            String detail = SNMMessageUtil.getMessage("DMEG800003", this.locale); //接続失敗
            // A remote-extension SNMException carries a numeric code, so code 5 turns the
            // placeholder into "(5)". For any other exception the stack trace is printed and the
            // placeholder is removed.
            if(e instanceof jp.co.elbelio.str.diskarray.rmi.ext.SNMException){
                jp.co.elbelio.str.diskarray.rmi.ext.SNMException dfe = (jp.co.elbelio.str.diskarray.rmi.ext.SNMException)e;
                detail = StringTools.replace(detail, "XXX", "("+Long.toString(dfe.getCode())+")");
            } else {
                e.printStackTrace();
                detail = StringTools.replace(detail, "XXX", "");
            }
            // The wrapper gets an empty message key and an error icon name. The localized text is
            // then attached with setMsg.
            SNMException snme = new SNMException( "", "icn_err32.gif" );
            snme.setMsg(detail);
            throw snme;
        }

        // ----- ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), METHOD_NAME, void.class);
    }

    /**
     * <PRE>
     * ランチャー起動先情報のRMIサーバへの登録
     * </PRE>
     *
     * @param LPATH プライベートパス名
     * @param cm クライアント情報
     * @throws SNMException
     */
    public void registerLaunchUser(String LPATH, ClientModel cm) throws SNMException
    {

        Object params[] = {LPATH, cm};
        final String METHOD_NAME = "registerLaunchUser";

        // ----- ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), METHOD_NAME, params);

        // ランチャー識別子
        String launchUser  = this.PP_HEADER + LPATH;
        // ランチャーID
        int launcherID = this.LAUNCHER_ID;

        // ID・パスワード情報をモデルから取得
        ClientAccessInfo cAccessInfo = cm.getClientAccessInfo(this.unitName);

        // このユニットのアクセス情報が無い場合はエラー
        if(null == cAccessInfo) {
            // Without stored access info for this unit there are no credentials to register, so
            // the method fails before contacting the RMI server.
            throw new SNMException("DMEG000016");
        }
        String ID       = cAccessInfo.getUserID();
        String password = cAccessInfo.getPassword();

        String event      = "";
        String eventPwd   = "";
        String operation  = "";
        String operatePwd = "";

        // ユニットのログインTypeに応じてID・パスワードを設定する
        int loginType = SubsystemController.getInstance().getSubsystemModelPureNotLogin(
                cm.getHssoToken(), this.unitName).getUnitLoginController(this.locale).getUnitLoginType();
        // The login type comes from the subsystem model found by the client's HSSO token and this
        // unit name. A value of 2 fills the operation pair and 0 fills the event pair. Any other
        // value leaves all four strings empty, so empty credentials are registered.
        if(2 == loginType ) {
            operation  = ID;
            operatePwd = password;
        } else if(0 == loginType ) {
            event    = ID;
            eventPwd = password;
        }

        // ランチャー起動先情報をRMIサーバに登録
        try {
            // The headed private path is sent both as the path and as the launcher identifier,
            // together with the fixed launcher ID 2. snmObj must already have been set by
            // connectRMIServer.
            this.snmObj.registerLaunchUserEx(this.PP_HEADER + LPATH,
                    launchUser, launcherID, event, eventPwd, operation, operatePwd);
        } catch (RemoteException e) {
            String detail = SNMMessageUtil.getMessage("DMEG800004", this.locale); //登録失敗
            // RMI can nest RemoteExceptions. The loop follows the detail links until it reaches a
            // cause that is not a RemoteException, or null, so a server-side extension
            // SNMException is found however deeply it is wrapped.
            Throwable th_target = e.detail;
            while (th_target instanceof RemoteException) {
                th_target = ((RemoteException)th_target).detail;
            }

            // エラーメッセージの組み立て
            if (th_target instanceof jp.co.elbelio.str.diskarray.rmi.ext.SNMException){
                jp.co.elbelio.str.diskarray.rmi.ext.SNMException dfe = (jp.co.elbelio.str.diskarray.rmi.ext.SNMException)th_target;
                detail = StringTools.replace(detail, "XXX", "("+Long.toString(dfe.getCode())+")");
            } else {
                // The trace printed here is the outer RemoteException's, not the unwrapped
                // cause's.
                e.printStackTrace();
                detail = StringTools.replace(detail, "XXX", "");
            }
            SNMException snme = new SNMException( "", "icn_err32.gif" );
            snme.setMsg(detail);
            throw snme;
        }

        // ----- ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), METHOD_NAME, void.class);
    }

    /**
     * <PRE>
     * 起動ランチャー情報 VOを取得する
     * </PRE>
     *
     * @param HSS_TOKEN HSSOトークン情報
     * @param LPATH プライベートパス名
     * @return VOオブジェクト
     * @throws SNMException
     */
    public LaunchParamBean getLaunchParamBean(String HSS_TOKEN, String LPATH) throws SNMException{

        // ランチャーパラメータVOを生成
        LaunchParamBean launchParamVO = new LaunchParamBean(this.unitName, LPATH, this.locale);

        // クライアント情報を取得
        ClientController cc = ClientController.getInstance();
        // The token must map to an existing client model, since cm is dereferenced directly below.
        ClientModel cm = cc.getClientModel(HSS_TOKEN);

        // セッションＩＤ
        String sessionID = "";
        DFSessionInfo sessionInfo = cm.getSessionID();
        if(null != sessionInfo) {
            byte[] dfSession = sessionInfo.getSessionID();
            // 配列の先頭から2桁(byteのためint変換）ずつ16進数の文字列に変換します。
            for(int i=0;i<dfSession.length;i++){
                // Each session byte becomes exactly two lowercase hex digits. Masking with 0xff
                // turns byte -1 into 255, printed as "ff"; byte 5 stays 5 and gets a leading zero,
                // "05". An n-byte session ID therefore yields a 2n-character string, and a null
                // session info leaves it empty.
                int hex   = new Byte(dfSession[i]).intValue();
                int mskhex= hex & 0xff;

                if (mskhex> 0x0F) {     // 2桁になるように帳尻を合わせています。
                    sessionID += Integer.toHexString(mskhex);  // 元の値の16進数表示を構築する。
                } else {
                    sessionID += "0" + Integer.toHexString(mskhex);
                }
            }
        }

        // 操作権限
        String permission = "";
        int[]  jkijunflg = cm.getPermission();
        if(null != jkijunflg) {
            long   unsignInt = 0;
            for(int i=0;i<jkijunflg.length;i++){
                // Each permission word is masked to an unsigned 32-bit value, then narrowed back
                // to int for StringTools.toHexString. Each word adds one 8-digit chunk, so two
                // words give a 16-character string. A null array leaves permission empty.
                unsignInt = jkijunflg[i] & 0x00000000ffffffffL;
                permission += StringTools.toHexString((int)unsignInt, 8); // 8桁の16進数表示とする
            }
        }

        // Mode 1 launches in modify mode ("2"); every other mode gives viewer mode ("1").
        String usermode = "1"; // Viewer起動
        if(1 ==  cm.getMode()) {
            usermode = "2"; // Modify起動
        }
        launchParamVO.setSessionID(sessionID);
        launchParamVO.setPermission(permission);
        launchParamVO.setUserMode(usermode);
        launchParamVO.setLaunchUrl(SNMPropertyManager.getInstance().getSnmConfinfo().getProperty("launch.url"));
        // Reports the port of the last successful connectRMIServer call on this instance, or "-1"
        // if none has succeeded.
        launchParamVO.setRmiPort(String.valueOf(this.connectPortNo));
        launchParamVO.setUtlprmDir(SNMPropertyManager.getInstance().getSharedSNMDirPath());

        return launchParamVO;
    }
}
