/*
 * Wraps the syslog server settings as a whole: an overall used switch, stored as 1 or 0, and a
 * list of per-server wrapper beans built from the wrapped object's server array.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.DFAuditLogSyslogServer;
import jp.co.elbelio.str.diskarray.DFAuditLogSyslogServerInfo;

/**
 * DFAuditLogSyslogServerInfoをラッピングします。
 *
 */
public class AuditLogSysLogServerInfoBean extends AbstractBean {

    /** サーバ情報個数*/
    public static final int DFAUDITLOG_SERVER_MAX_COUNT = 2;
    private DFAuditLogSyslogServerInfo syslogServer;

    public AuditLogSysLogServerInfoBean(DFAuditLogSyslogServerInfo logServer, Locale locale) {
        super(locale);
        this.syslogServer = logServer;
    }

    public AuditLogSysLogServerInfoBean(Locale locale) {
        super(locale);
    }

   /**
    * サーバー情報全体の有効/無効を取得する
    * @return 有効/無効の設定
    */
    public boolean isServerallUsed() {
        return syslogServer.isUsed();
    }

   /**
    * サーバー情報の個数分の配列を取得する
    * AuditLogSysLogServerBeanを格納しているListがgetされる
    * @return サーバー情報
    */
    public List getServer() {
        // The array must hold at least DFAUDITLOG_SERVER_MAX_COUNT (2) entries, or the loop below
        // throws ArrayIndexOutOfBoundsException; entries past the second are left out.
        DFAuditLogSyslogServer[] serverAll = this.syslogServer.getServerAll ();

        List lst = new ArrayList();
        for (int i=0; i<DFAUDITLOG_SERVER_MAX_COUNT;i++){
            AuditLogSysLogServerBean auditLogSysLogServerBean =
                    new AuditLogSysLogServerBean(serverAll[i],locale);
            // Each call builds new wrappers around the entries the array holds, so setters on a
            // wrapper act on that entry object.
            lst.add( auditLogSysLogServerBean );
        }
        return lst;

   }

   /**
    * サーバー情報全体の有効/無効をsetする
    * @param userValid
    */
    public void setServerallUsed(boolean userValid) {
        if( userValid) {
            syslogServer.setUsed(1);
        } else {
            syslogServer.setUsed(0);
        }
    }



}
