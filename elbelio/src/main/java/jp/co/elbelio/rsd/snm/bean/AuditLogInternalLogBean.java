/*
 * Wraps one internal log setting, converting between the boolean this bean exposes and the 1 or 0
 * the wrapped object stores. Reads and writes go straight to the held object.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.DFAuditLogInternalLog;

/**
 * DFAuditLogInternalLogをラッピングします。
 *
 */
public class AuditLogInternalLogBean extends AbstractBean {

    /** Internallog 情報 */
    private DFAuditLogInternalLog internallog;

    public AuditLogInternalLogBean(DFAuditLogInternalLog interLog, Locale locale) {
        super(locale);
        this.internallog = interLog;
    }

    public AuditLogInternalLogBean(Locale locale) {
        // Leaves internallog null, so both methods fail on a bean built with only a locale.
        super(locale);
    }

   /**
    *  Internallog の有効/無効を表わす値を取得する
    * @return internallog の有効/無効
    */
    public boolean isInternallogUsed() {
        return internallog.isUsedInternalLog() ;
    }

   /**
    *  Internallog の有効/無効値を設定する
    * @param internallogValid
    */
    public void setInternallogUsed(boolean internallogValid) {
        if ( internallogValid) {
            internallog.setUsedInternalLog(1);
        } else {
            internallog.setUsedInternalLog(0);
        }
    }

}
