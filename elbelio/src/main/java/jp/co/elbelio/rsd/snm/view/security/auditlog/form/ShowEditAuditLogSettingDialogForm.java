package jp.co.elbelio.rsd.snm.view.security.auditlog.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * 「監査ログ設定の編集」情報ダイアログ表示のフォームクラスです。
 */
public class ShowEditAuditLogSettingDialogForm extends ProcedureForm {

    /**
     * Every field starts as "", so a getter returns null only after a setter stores null.
     */
    private static final long serialVersionUID = 0;

    /** syslog転送設定 */
    private String syslog = "";
    /** サーバ設定１の有効/無効 */
    private String srv1Enable = "";
    /** サーバ設定１の出力先アドレス */
    private String srv1Address = "";
    /** サーバ設定２の有効/無効 */
    private String srv2Enable = "";
    /** サーバ設定２の出力先アドレス */
    private String srv2Address = "";
    /** 内部ログ転送設定 */
    private String intlog = "";


    /**
     * 内部ログ転送設定 を取得します。
     * @return 内部ログ転送設定
     */
    public String getIntlog() {
        // The enable flags and addresses are kept as raw strings; nothing here validates or
        // converts them.
        return intlog;
    }
    /**
     * 内部ログ転送設定 を設定します。
     * @param intlog 内部ログ転送設定
     */
    public void setIntlog(String intlog) {
        // Setters store the value as given, with no trimming or checks, and they accept null.
        this.intlog = intlog;
    }
    /**
     * サーバ設定１の出力先アドレス を取得します。
     * @return サーバ設定１の出力先アドレス
     */
    public String getSrv1Address() {
        return srv1Address;
    }
    /**
     * サーバ設定１の出力先アドレス を設定します。
     * @param srv1Address サーバ設定１の出力先アドレス
     */
    public void setSrv1Address(String srv1Address) {
        this.srv1Address = srv1Address;
    }
    /**
     * サーバ設定１の有効/無効 を取得します。
     * @return サーバ設定１の有効/無効
     */
    public String getSrv1Enable() {
        return srv1Enable;
    }
    /**
     * サーバ設定１の有効/無効 を設定します。
     * @param srv1Enable サーバ設定１の有効/無効
     */
    public void setSrv1Enable(String srv1Enable) {
        this.srv1Enable = srv1Enable;
    }
    /**
     * サーバ設定２の出力先アドレス を取得します。
     * @return サーバ設定２の出力先アドレス
     */
    public String getSrv2Address() {
        return srv2Address;
    }
    /**
     * サーバ設定２の出力先アドレス を設定します。
     * @param srv2Address サーバ設定２の出力先アドレス
     */
    public void setSrv2Address(String srv2Address) {
        this.srv2Address = srv2Address;
    }
    /**
     * サーバ設定２の有効/無効 を取得します。
     * @return サーバ設定２の有効/無効
     */
    public String getSrv2Enable() {
        return srv2Enable;
    }
    /**
     * サーバ設定２の有効/無効 を設定します。
     * @param srv2Enable サーバ設定２の有効/無効
     */
    public void setSrv2Enable(String srv2Enable) {
        this.srv2Enable = srv2Enable;
    }
    /**
     * syslog転送設定 を取得します。
     * @return syslog転送設定
     */
    public String getSyslog() {
        return syslog;
    }
    /**
     * syslog転送設定 を設定します。
     * @param syslog syslog転送設定
     */
    public void setSyslog(String syslog) {
        this.syslog = syslog;
    }

}
