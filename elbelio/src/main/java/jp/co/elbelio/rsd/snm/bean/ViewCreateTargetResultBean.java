package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTTarget;

/**
 *
 * ListItemBeanの実装クラスです。
 * <p>
 *
 */
public class ViewCreateTargetResultBean extends AbstractBean
                implements ListItemBean{

    //////////////////////////////////////////////////
    //
    // 定数
    //
    //////////////////////////////////////////////////
    // クラス名
    private final String CLASS_NM =
        this.getClass().getName();

    // 作成処理結果 成功
    public static final int STATUS_SUCCESS = 0;

    // 作成処理結果 失敗（グループオプション作成）
    public static final int STATUS_ERR_CREATE_OPT = 1;

    // 作成処理結果 失敗（LUパス追加）
    public static final int STATUS_ERR_CREATE_LU = 2;

    // 作成処理結果 失敗（ホスト追加）
    public static final int STATUS_ERR_CREATE_HOSTS = 3;

    // 作成処理結果 失敗（グループオプション登録）
    public static final int STATUS_ERR_EDIT_OPT = 4;

    // 作成処理結果 失敗（LUパス追加）
    public static final int STATUS_ERR_EDIT_LU = 5;

    // 作成処理結果 失敗（ホスト追加）
    public static final int STATUS_ERR_EDIT_HOSTS = 6;

    // 作成処理結果 失敗（グループオプション接続オプション削除）
    public static final int STATUS_ERR_TGSOFF_OPT = 7;

    //////////////////////////////////////////////////
    //
    // フィールド
    //
    //////////////////////////////////////////////////
    // ターゲット名 CTL No
    private int ctlNo;

    // ターゲット名 Port No
    private int portNo;

    // ターゲット名 TG No
    private int tgNumber;

    // 作成処理結果
    private int status;

    //////////////////////////////////////////////////
    //
    // コンストラクタ
    //
    //////////////////////////////////////////////////
    /**
     *
     * コンストラクタ
     *
     */
    public ViewCreateTargetResultBean(int ctlNo, int portNo,
                         int tgNumber, int status, Locale locale) {
        super(locale);

        this.ctlNo = ctlNo;
        this.portNo = portNo;
        this.tgNumber = tgNumber;
        // Expected to be one of the STATUS_ constants; getStatusString turns it into text through
        // DTTarget.
        this.status = status;
    }


    //////////////////////////////////////////////////
    //
    // Getter/Setter
    //
    //////////////////////////////////////////////////

    /**
     *
     * 行IDを取得します。
     *
     * @return 行ID
     */
    public String getRowID() {
        // The row ID is built only from ctlNo and portNo, so results for different TG numbers on
        // the same port share a row ID.
        return this.getPortName();
    }

    /**
     *
     * CTL Noを取得します。
     *
     * @return CTL No
     */
    public int getCtlNo() {
        return this.ctlNo;
    }

    /**
     *
     * CTL Noを設定します。
     *
     * @param ctlNo CTL No
     */
    public void setCtlNo(int ctlNo) {
        this.ctlNo = ctlNo;
    }

    /**
     *
     * TG Noを表示用の文字列で取得します。
     *
     * @return TG No
     */
    public String getTgNo() {
        // Display text for the TG number depends on the locale; getTgNumber returns the raw value.
        return DTTarget.getTGNoName(this.tgNumber, this.locale);
    }

    /**
     *
     * TG Noを取得します。
     *
     * @return TG No
     */
    public int getTgNumber() {
        return this.tgNumber;
    }

    /**
     *
     * TG Noを設定します。
     *
     * @param tgNumber TG No
     */
    public void setTgNumber(int tgNumber) {
        this.tgNumber = tgNumber;
    }

    /**
     *
     * Port Noを取得します。
     *
     * @return Port No
     */
    public int getPortNo() {
        return this.portNo;
    }

    /**
     *
     * Port Noを設定します。
     *
     * @param portNo Port No
     */
    public void setPortNo(int portNo) {
        this.portNo = portNo;
    }

    /**
     *
     * Port Nameを取得します。
     *
     * @return Port Name
     */
    public String getPortName() {
        return DTTarget.getPortNoName(ctlNo, portNo, this.locale);
    }

    /**
     *
     * 作成処理結果を取得します。
     *
     * @return 作成処理結果
     */
    public int getStatus() {
        return this.status;
    }

    /**
     *
     * 作成処理結果を設定します。
     *
     * @param status 作成処理結果
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     *
     * 作成処理結果を文字列に変換して取得します。
     *
     * @return 作成処理結果
     */
    public String getStatusString() {
        // Text is resolved with this bean's locale, so the same status can read differently per
        // user.
        return DTTarget.getCreateTgResult(this.status, this.locale);
    }
    
    /**
     *
     * ストリング形式でクラスのフィールドと値を取得します。
     *
     * @return ストリング形式のフィールドと値
     */
    @Override
    public String toString() {
        StringBuffer strBuf = new StringBuffer();

        // CLASS_NM comes from getClass() on the instance, so a subclass reports its own name here.
        strBuf.append("CLASS_NAME")
                .append(CLASS_NM);

        strBuf.append(",").append(super.toString());

        strBuf.append(",")
                .append("ctlNo").append("=").append(this.ctlNo);
        strBuf.append(",")
                .append("portNo").append("=").append(this.portNo);
        strBuf.append(",")
                .append("tgNumber").append("=").append(this.tgNumber);
        // Unlike the other fields, status is written as its localized text, not the raw int.
        strBuf.append(",")
                .append("status").append("=").append(this.getStatusString());

        return strBuf.toString();
    }
}
