/*
 * Holds the values for deleting a TC pair in a SimpleTCPairInfo: the forced read/write choice,
 * given to the constructor or setRange, and the remote serial from setRemoteSerial. getSimpleInfo
 * returns that same object for the request.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.SimpleTCPairInfo;

/**
 * <code>DeleteTrueCopyBean</code> は、TCペアの削除情報を保持する。従来のものはそのまま使う為インスタンス化する。
 *
 */
public class DeleteTrueCopyBean extends AbstractBean {

    /** アクセス制限 Read Only */
    public static final int ACCESS_RISTRICT_READONLY = 0;
    /** アクセス制限 Read/Write */
    public static final int ACCESS_RISTRICT_READWRITE = 1;

    /** 強制Read/Write実行  チェックボックス有効 */
    public static final int FORCED_RW_ENABLE = 1;

    /** 強制Read/Write実行  チェックボックス無効 */
    public static final int FORCED_RW_DISABLE = 0;


    /* コンストラクタ */
    /**
     * コンストラクタ 削除する範囲を指定する
     *
     */
    public  DeleteTrueCopyBean(int forced_rw,Locale locale) {
        // tc_info already exists here although it is declared below, because field initializers
        // run before this body. forced_rw is expected to be FORCED_RW_ENABLE (1) or
        // FORCED_RW_DISABLE (0) and is not checked.
        super(locale);
        tc_info.setSimpleRange(forced_rw);
    }

    /**
     * コンストラクタ 範囲の設定はなし
     */
    public  DeleteTrueCopyBean(Locale locale) {
        // Leaves the range at SimpleTCPairInfo's default until setRange is called.
        super(locale);

    }

    /**
     * 範囲を設定する
     * @param forced_rw
     */
    public void setRange(int forced_rw){
        tc_info.setSimpleRange(forced_rw);
    }

    // -----------------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------------
    private SimpleTCPairInfo tc_info = new SimpleTCPairInfo();

    /**
     * Tc用simple用構造体を返す。
     * @return
     */
    public SimpleTCPairInfo getSimpleInfo() {
        return this.tc_info;
    }

    /**
     * ペア削除時のリモート装置シリアル値を設定する
     * @param remote_serial
     */
    public void setRemoteSerial(String remote_serial){
        tc_info.setRemoteSerial(remote_serial);
    }

}
