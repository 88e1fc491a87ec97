/*
 * Provides the base applet that holds the RMI user-server handle and the parsed ConmanMode, with a
 * wrapper for each server operation. Each login, logout and PWP lookup unwraps any chain of nested
 * RemoteException details: when the innermost cause is a DiskArrayException it is rethrown as is,
 * and otherwise a DiskArrayException with code 45057 is thrown. loginMain also installs an
 * RMI-backed DiskArrayUtility into conmanMode using the new key, so later calls depend on it
 * having succeeded. The auto-logoff setters swallow RemoteException. exit lets a subclass dispose
 * its UI before the content pane is replaced with an error label.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Container;
import java.awt.FlowLayout;
import java.rmi.RemoteException;

import javax.swing.JApplet;
import javax.swing.JComponent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.rmi.AppletUserServerInterface;
import jp.co.elbelio.str.diskarray.rmi.DiskArrayUtilityRMI;

/**
 * 
 * Appletベースクラス
 */
public class ConmanAppletBase extends JApplet {
    /** RMIオブジェクト */
    protected AppletUserServerInterface userServer = null;
    /** 起動引数 */
    protected ConmanMode conmanMode;
    /**
     * This is the property dialog that commonExitProcess closes; it is registered through
     * setPropertyDialog.
     */
    private PropertyDialog propertypanel = null;

    /** 初期化 */
    public void initBase() {
    }

    /**
     * エラー画面を表示する.
     * 
     * @param errcode エラーコード
     */
    protected void displayError(int errcode) {
        Container pane = getContentPane();

        // The whole UI, menu bar included, is replaced by a single label in a FlowLayout.
        pane.removeAll();
        setJMenuBar(null);
        String errmsg = "";
        // An errcode of zero leaves the label text empty, so a normal exit shows a blank pane.
        if (errcode != 0) {
            errmsg = "Error Occurred!!";
        }
        CLabel errlabel = new CLabel(errmsg);
        pane.setLayout(new FlowLayout());
        pane.add(errlabel);
        pane.repaint();
        // Because components were swapped after layout, revalidate forces a new layout so the
        // label actually appears.
        if (pane instanceof JComponent) {
            ((JComponent) pane).revalidate();
        }
        repaint();
    }

    /**
     * 自動ログアウトまでの時間を設定する.
     * @param settime 自動ログアウトまでの時間
     */
    public void setIntervalTime(int settime) {

        try {
            this.userServer.setAutoLogoffIntervalTime(this.conmanMode.getKeyCode(), settime);
        } catch (RemoteException e) {
        }
    }

    /**
     * 前回設定していた自動ログアウトまでの時間に復元する.
     * @param rollbacktime 復元する時間
     */
    public void unsetIntervalTime(int rollbacktime) {
        try {
            this.userServer.unsetAutoLogoffIntervalTime(this.conmanMode.getKeyCode(), rollbacktime);
        } catch (RemoteException e) {
        }
    }

    /**
     * ユーザ管理操作を行うインターフェースを返す.
     * @return ユーザ管理
     */
    public AppletUserServerInterface getUserManager() {
        return userServer;
    }

    /**
     * 終了処理を行う.
     * @param exitcode 終了コード
     */
    public void exit(int exitcode) {
        // If disposeApplet throws, as ConmanApplet's version does before its frame exists,
        // displayError here is skipped.
        disposeApplet(exitcode);
        displayError(exitcode);
    }

    /**
     * Applet終了処理.
     * @param exitcode 終了コード
     */
    protected void disposeApplet(int exitcode) {
    }

    /**
     * ユーザログイン処理.
     * 
     * @param userid ユーザID
     * @param pass パスワード
     * @param host rmiサーバ
     * @return キー
     * @throws DiskArrayException RMIエラー
     */
    public String loginMain(String userid, String pass, String host) throws DiskArrayException {
        String xml = "";
        String user_key = "";
        int portNo = conmanMode.getRMIPortNo();
        try {
            DiskArrayUtility
                    .putAppLogFnC("ConmanAppletBase:loginMain start portNo:" + portNo);
            // The final flag is always false here; ConmanApplet.checkLogin can pass true instead.
            user_key = userServer.loginMain(userid, pass, host, portNo, false);
            DiskArrayUtility.putAppLogFnC("ConmanAppletBase:loginMain end");
        } catch (RemoteException re) {
            re.printStackTrace();
            Throwable cause = re.detail;
            // RMI may wrap the server's exception several levels deep, so the loop follows detail
            // until the cause is no longer a RemoteException.
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }

            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }
            re.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }

        try {
            // Utility calls made after login go through this RMI object, which carries host, key
            // and port; until it is installed, conmanMode has no working utility.
            DiskArrayUtilityRMI diskArrayUtilityRMI = new DiskArrayUtilityRMI(host, user_key, portNo);
            DiskArrayUtility diskArrayUtility = new DiskArrayUtility();
            diskArrayUtility.setInterface(diskArrayUtilityRMI);
            conmanMode.setUtility(diskArrayUtility);

            // 監視機能制御設定情報の取得
            diskArrayUtility.setSNMAppletFunctionCtlConf(userServer.getSNMAppletFunctionCtlConf());
        } catch (Exception t) {
            t.printStackTrace();
            throw new DiskArrayException(45057);
        }
        return user_key;
    }

    /**
     * 単体ログイン処理.
     * 
     * @param target 監視対象DISINC名
     * @param mode モード
     * @throws DiskArrayException ログインエラー
     */
    public void loginUnit(String target, int mode) throws DiskArrayException {
        try {
            // The key used here is the one stored in conmanMode, not the value returned by
            // loginMain, so conmanMode must already hold the current key.
            String user_key = conmanMode.getKeyCode();
            int usermode = conmanMode.getUserMode();
            userServer.loginUnit(user_key, target, usermode, mode);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
        return;
    }

    /**
     * 単体ログアウト処理.
     * 
     * @param target 監視対象DISINC名
     * @throws DiskArrayException ログアウトエラー
     */
    public void logoutUnit(String target) throws DiskArrayException {
        try {
            String user_key = conmanMode.getKeyCode();
            userServer.logoutUnit(user_key, target);
        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
        return;
    }

    /**
     * PWPユーザ名とパスワードを取得.
     * @param diskname 監視対象DISINC名
     * @return ユーザ名、パスワード
     * @throws DiskArrayException PWP情報取得エラー
     */
    public String[] getPWPUserIdPassword(String diskname) throws DiskArrayException {
        try {
            return this.userServer.getPWPUserIdPassword(diskname);

        } catch (RemoteException e) {
            Throwable cause = e.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            if (cause instanceof DiskArrayException) {
                throw (DiskArrayException) cause;
            }
            e.printStackTrace(ConmanCommon.out);
            throw new DiskArrayException(45057);
        }
    }

    /**
     * プロパティダイアログを登録.
     * 
     * @param prop プロパティダイアログ
     */
    public void setPropertyDialog(PropertyDialog prop) {
        propertypanel = prop;
    }

    /** 共通の終了処理(ダイアログを閉じる) */
    public void commonExitProcess() {
        // The dialog is closed and released only if it is visible; a hidden dialog stays
        // registered.
        if ((null != propertypanel) && (propertypanel.isVisible())) {
            propertypanel.cdispose();
            propertypanel = null;
        }
    }
}
