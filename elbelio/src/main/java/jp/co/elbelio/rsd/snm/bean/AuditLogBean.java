/*
 * Presents audit log settings. It keeps the result of copy() on a DFAuditLogInformation and
 * reaches its syslog server and internal log parts through wrapper beans. getSyslogServer and
 * getInternallog build a new wrapper on each call around the object the held record returns, and
 * the validity setters and getters go through those wrappers. getIpAddress combines the overall
 * server switch with each server's own flag to decide which addresses to show.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTAuditLog;
import jp.co.elbelio.str.diskarray.DFAuditLogInformation;

/**
 * DFAuditLogInformationをラッピングします。
 *
 */
public class AuditLogBean extends AbstractBean {

    /** ValidBitmap 情報 Serverのみ valid*/
    public static final int DFAUDITLOG_SET_VALID_SERVER = 0x01;
    /** ValidBitmap 情報 Internal Logのみ valid*/
    public static final int DFAUDITLOG_SET_VALID_INTERNALLOG = 0x02;

    private DFAuditLogInformation auditLoginfo;

    public AuditLogBean(DFAuditLogInformation  info, Locale locale) {
        super(locale);
        // A null info fails here on copy(). The bean keeps what copy() returns, and
        // getAuditLogInfo hands back that object.
        this.auditLoginfo = info.copy();
    }

    public AuditLogBean(Locale locale) {
        // Leaves auditLoginfo null, so every method except getAuditLogInfo throws a
        // NullPointerException on a bean built this way.
        super(locale);
    }

   /**
    * Syslogserverのインスタンスを取得する
    * @return syslogserverのインスタンス
    */
    public AuditLogSysLogServerInfoBean getSyslogServer() {
        return new AuditLogSysLogServerInfoBean(this.auditLoginfo.getSyslogServer(), locale);
    }

   /**
    * Internallogのインスタンスを取得する
    * @return internallogのインスタンス
    */
    public AuditLogInternalLogBean getInternallog() {
        return new AuditLogInternalLogBean(this.auditLoginfo.getInternalLog(), locale);
    }

    public DFAuditLogInformation getAuditLogInfo(){
        return auditLoginfo;
    }

   /**
    * validBitmapをセットする
    * @param validBitmap
    */
    public void setValid(int validBitmap){
       this.auditLoginfo.setValidBitmap(validBitmap);
    }

   /**
    * ServerValidをセットする
    * @param serverValid
    */
    public void setServerValid(boolean serverValid){
       this.getSyslogServer().setServerallUsed(serverValid);
    }

   /**
    * ServerValidのインスタンスを取得する
    * @return ServerValidが有効か否か
    */
    public boolean isServerValid(){
       return this.getSyslogServer().isServerallUsed();
    }
    /**
     * ServerValidのインスタンスを文字列で取得する
     * @return ServerValidの「Valid」「Invalid」の文字列(サーバなし考慮)
     */
     public String getServerSt(){
        return DTAuditLog.getServerValidString(this.getSyslogServer().isServerallUsed(),locale);
     }

   /**
    * InternalLogValidをセットする
    * @param internalLogValid
    */
    public void setInternalLogValid(boolean internalLogValid){
       this.getInternallog().setInternallogUsed(internalLogValid);
    }

   /**
    * InternalLogValidのインスタンスを取得する
    * @return InternalLogValidが有効無効
    */
    public boolean isInternalLogValid(){
       return getInternallog().isInternallogUsed();
    }

     /**
     * InternalLogValidのインスタンスを文字列で取得する
     * @return InternalLogValidの「Valid」「Invalid」の文字列
     */
     public String getInternalLogSt(){
        return DTAuditLog.getInternalLogValidString(this.getInternallog().isInternallogUsed(),locale);
     }

    /**
     * IPAddress(syslogserver[]のIPAddress)を取得するメソッドの実装
     * @return IPAddressの値
     */
    public String[] getIpAddress() {
        // Holds one slot per server, DFAUDITLOG_SERVER_MAX_COUNT (2) in all.
        String[] ipAddress = new String[AuditLogSysLogServerInfoBean.DFAUDITLOG_SERVER_MAX_COUNT];

        AuditLogSysLogServerBean auditLogSysLogServerBean = null;

        for( int i=0; i<ipAddress.length; i++) {
            // getSyslogServer() runs on each pass and builds a fresh list. The cast holds because
            // getServer fills that list with AuditLogSysLogServerBean objects.
            auditLogSysLogServerBean = (AuditLogSysLogServerBean)(getSyslogServer().getServer().get(i));
            // An address shows only when the overall switch and that server's own flag are both
            // on. For example, with the switch on, server 0 used and server 1 unused, the result
            // is server 0's address followed by the string DTAuditLog.getNAString gives.
            if( isServerValid() && auditLogSysLogServerBean.isServerUsed()) {
                ipAddress[i] = auditLogSysLogServerBean.getIpAddress();
            } else {
                ipAddress[i] = DTAuditLog.getNAString(locale);
            }
        }
        return ipAddress;
    }
}
