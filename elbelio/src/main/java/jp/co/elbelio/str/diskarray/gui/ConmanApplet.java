/*
 * Runs the monitoring tool as an applet. It turns the "option" applet parameter into command-line
 * style arguments, connects to the RMI user server on the applet's code-base host, and hosts the
 * menu bar and content pane of a hidden ConmanFrame. init leaves userServer null if the RMI lookup
 * fails, and checkLogin and stop check for that before using the server. stop closes any open
 * dialog and, only when the "option2" parameter is exactly "false", stops the statistics watch and
 * logs out with the current key. Login helpers return the key from the server, or an empty string
 * on failure.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.ConmanAppletParamInfo;
import jp.co.elbelio.str.diskarray.ConmanLoggerRMI;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.rmi.AppletUserServerInterface;

/**
 * 監視ツールApplet.
 */
public class ConmanApplet extends ConmanAppletBase {
    private ConmanFrame conmanFrame; // メイン画面
    /**
     * This is the last key issued by checkLogin, or the initial one from conmanMode; stop reads
     * the key from conmanMode instead.
     */
    private String key;
    /**
     * These are the arguments parsed in init, kept so that getDefaultOption can rebuild the option
     * string.
     */
    private String defargs[];

    /**
     * initアプレットコンストラクタ
     */
    public void init() {
        ConmanCommon.setOut(System.out);
        ConmanCommon.setAppletClass(super.getClass());

        // The option parameter is split on single spaces, so each argument must itself contain no
        // space.
        String[] args = parseOption();
        defargs = args;

        // 引数を解析する
        conmanMode = ConmanMode.optionAnalysis(args);
        conmanMode.setApplet(this);
        // The mode is marked no-launch and unit boot is cancelled before the frame is built, so
        // the frame is created from these settings.
        conmanMode.setNoLaunchMode(true);
        conmanMode.cancelUnitBoot();

        ConmanCommon.setDialogResize(conmanMode.isAllMode());
        ConmanCommon.setDefaultFontSize(conmanMode.getDefaultFontSize());

        // Applet Paramater情報の読み込み
        ConmanAppletParamInfo paraminfo = new ConmanAppletParamInfo();
        paraminfo.loadParameters(this);

        conmanMode.setRMIPortNo(paraminfo.analyzeRMIPortNo());
        conmanMode.setUtlprmDir(paraminfo.analyzeUtlprmDir());

        // The RMI server is always the host the applet was loaded from; an empty host falls back
        // to localhost.
        String rmiserver = this.getCodeBase().getHost();
        if (rmiserver.equals("")) {
            // ホスト名が取れない場合はlocalhostにする
            rmiserver = "localhost";
        }
        DiskArrayUtility.putAppLogFnC("host: " + rmiserver);
        conmanMode.setRmiServer(rmiserver);
        key = conmanMode.getKeyCode();
        int portNo = conmanMode.getRMIPortNo();
        DiskArrayUtility.putAppLogFnC("PortNo:" + portNo);

        try {
            // ログイン、ログアウトなどのユーザー処理を行うオブジェクトの呼び出し
            userServer = (AppletUserServerInterface) Naming.lookup("//" + rmiserver + ":" + portNo
                    + "/" + "SNMAppletServer");
        } catch (Exception e) {
            // If the lookup fails, init returns silently: no frame is built, userServer stays
            // null, checkLogin then returns "" and stop skips the logout.
            return;
        }

        DiskArrayUtility.setConmanLoggerInterface(new ConmanLoggerRMI(userServer));

        // フレームを作成
        try {
            // ConmanExitException comes from disposeApplet when exit is called before conmanFrame
            // is assigned; its code selects the error text shown.
            conmanFrame = new ConmanFrame(args, conmanMode, key);
        } catch (ConmanExitException e) {
            displayError(e.getCode());
            return;
        }

        conmanFrame.setInitialize(conmanFrame, args, conmanMode);
        // The frame itself stays hidden; its menu bar and content pane are moved into the applet
        // below, so the UI renders inside the page.
        conmanFrame.setVisible(false);

        // フレームのメニューとコンテナをAppletに登録
        setJMenuBar(conmanFrame.getJMenuBar());
        setContentPane(conmanFrame.getContentPane());
        // keyリスナーの登録
        addKeyListener(conmanFrame);

        repaint();
    }

    /**
     * stopアプレットメソッド
     */
    public void stop() {

        // ダイアログを閉じる
        super.commonExitProcess();

        if (userServer == null) {
            DiskArrayUtility.putAppLogFnC("not login user.");
            return;
        }
        try {
            // 単体ユーザーのログイン、ストレージ接続状態の確認
            conmanMode.getUtility().DF_EnvironmentCheck();
        } catch (DiskArrayException dae) {
            // Either of these two error codes from the environment check ends stop with no logout;
            // any other failure still goes on to the logout step.
            if ((dae.getCode() == 45057) || (dae.getCode() == 45056)) {
                return;
            }
        } catch (Exception e) {
            // その他の例外時は次へ進む
        }

        // HTML画面側でLogoutするかを指定する
        // 引数の値がfalseの場合のみLogoutMainを呼ぶ
        if ("false".equals(getParameter("option2"))) {
            // statis出力停止
            if (conmanFrame != null) {
                conmanFrame.watchStop();
            }

            try {
                String key = conmanMode.getKeyCode();
                // A RemoteException during logout is ignored, and "logout." is still logged.
                userServer.logoutMain(key);

            } catch (RemoteException e) {
            }
            DiskArrayUtility.putAppLogFnC("logout.");
        }
    }

    /**
     * @return メイン画面
     */
    public ConmanFrame getConmanFrame() {
        return conmanFrame;
    }

    /**
     * @see jp.co.elbelio.str.diskarray.gui.ConmanAppletBase#disposeApplet(int)
     * @param exitcode 終了コード
     */
    protected void disposeApplet(int exitcode) {
        // Before the frame exists, this throws so that exit skips its own displayError and the
        // exit code travels to the catch in init.
        if (conmanFrame == null) {
            throw new ConmanExitException(exitcode);
        }
        conmanFrame.dispose();
        conmanFrame = null;

    }

    /**
     * コマンドラインオプションを取得します.
     * 
     * @return コマンドラインオプション
     */
    private String[] parseOption() {
        String option = getParameter("option");
        if (option == null) {
            return new String[] {};
        }

        // For example, "  -a  -b" yields {"-a", "-b"}: skip moves start to 2, the next space at 4
        // ends "-a", skip(4) moves to 6, and indexOf returns -1, so "-b" runs to the end.
        Vector vec = new Vector(10);
        int start = 0;
        start = skip(option, start);
        while (start < option.length()) {
            int next = option.indexOf(' ', start);
            String args;
            if (next == -1) {
                args = option.substring(start);
            } else {
                args = option.substring(start, next);
            }
            DiskArrayUtility.putAppLogFnC("option: " + args);
            vec.add(args);

            // When next is -1, skip returns the string length, which ends the loop.
            start = skip(option, next);
        }

        String[] options = new String[vec.size()];
        for (int i = 0; i < vec.size(); i++) {
            options[i] = (String) vec.get(i);
        }
        return options;
    }

    /**
     * スペース回避.
     * 
     * @param option パラメータ文字列
     * @param start 開始位置
     * @return スペース回避後の開始位置
     */
    private int skip(String option, int start) {
        // A start of -1 means no further space was found, so the whole remainder has been used.
        if (start == -1) {
            return option.length();
        }
        while (start < option.length() && option.charAt(start) == ' ') {
            start++;
            if (start >= option.length()) {
                break;
            }
        }
        return start;
    }

    /**
     * ログイン処理.
     * 
     * @param idstr ユーザID
     * @param pass パスワード
     * @param username ログインに渡すフラグ
     * @return キーコード
     */
    public String checkLogin2(String idstr, String pass, boolean username) {
        return checkLogin(idstr, pass, username);
    }

    /**
     * @param idstr ユーザID
     * @param pass パスワード
     * @return キーコード
     */
    public String checkLogin(String idstr, String pass) {
        return checkLogin(idstr, pass, false);
    }

    /**
     * @param idstr ユーザID
     * @param pass パスワード
     * @param username ログインに渡すフラグ
     * @return キーコード（失敗時は空文字）
     */
    public String checkLogin(String idstr, String pass, boolean username) {
        if (userServer == null) {
            return "";
        }
        try {
            // A successful result is stored in key as well as returned.
            key = userServer.loginMain(idstr, pass, conmanMode.getRmiServer(), conmanMode.getRMIPortNo(),
                    username);
        } catch (RemoteException e) {
            return "";
        }
        return key;
    }

    /**
     * @return 起動オプションを空白区切りで連結した文字列
     */
    public String getDefaultOption() {
        String option = "";
        for (int i = 0; i < defargs.length; i++) {
            // Each argument is followed by a space, so {"-a","-b"} becomes "-a -b " with a
            // trailing space, and an empty array gives "".
            option = option + defargs[i] + " ";
        }
        return option;
    }

    /**
     * 一定時間資源操作がない場合に自動でログアウトする時間を返却する.
     * 
     * @return 一定時間資源操作がない場合に自動でログアウトする時間
     */
    public int getIntervalTime() {
        // The value 3 is returned when the server call throws RemoteException.
        int ret = 3;

        try {
            ret = userServer.getAutoLogoffIntervalTime(this.conmanMode.getRmiServer());
        } catch (RemoteException e) {
        }
        return ret;
    }

    /**
     * ユーザ管理クラス初期化.
     */
    public void initializeUserManager() {
        // After this, checkLogin returns "" and stop returns early with "not login user."
        userServer = null;
    }

    /**
     * アップレットからユーザID取得.
     * 
     * @return ユーザID
     */
    public String getAppletUserID() {
        // The same fixed user ID is returned every time, whatever the login state.
        return "tempuser";
    }

    /**
     * アップレットからパスワード取得.
     * 
     * @return パスワード
     */
    public String getAppletPassword() {
        return "<APPLET_PASSWORD>";
    }
}
