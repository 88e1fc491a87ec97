/*
 * Wraps one syslog server entry. The used flag and the IP address are read from and written to the
 * held object directly, with the boolean flag passed on as 1 for true and 0 for false.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.DFAuditLogSyslogServer;

/**
 * DFAuditLogSyslogServerをラッピングします。
 *
 */
public class AuditLogSysLogServerBean extends AbstractBean {

    private DFAuditLogSyslogServer server;

    public AuditLogSysLogServerBean(DFAuditLogSyslogServer server, Locale locale) {
        super(locale);
        // Keeps the given entry itself, so the setters change the object the caller supplied.
        this.server = server;
    }

    public AuditLogSysLogServerBean(Locale locale) {
        // Leaves server null, so all four methods fail on a bean built this way.
        super(locale);
    }

   /**
    * SysLogサーバー情報の有効/無効をgetする
    * @return  SysLogサーバー情報の有効/無効
    */
    public boolean isServerUsed() {
        return server.isServerUsed();
    }


   /**
    * IPAddress(syslogserver[i]のIPAddress)を取得する
    * @return syslogserverIPAddressの文字列
    */
    public String getIpAddress() {
        return server.getIPAddress();
    }

   /**
    * SysLogサーバーの有効/無効をsetする
    * @param serverValid SysLogサーバーの有効/無効
    */
    public void setServerUsed(boolean serverValid){
       if(serverValid) {
            server.setServerUsed(1);
       } else {
            server.setServerUsed(0);
       }
    }

   /**
    * syslogserverIPAddressをsetする
    * @param IPAdress syslogserverIPAddressの文字列
    */
    public void setIpAddress(String IPAdress) {
        server.setIPAddress(IPAdress);
    }

}
