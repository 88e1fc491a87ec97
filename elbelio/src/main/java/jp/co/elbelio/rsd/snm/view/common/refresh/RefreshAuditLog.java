package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * 監査ログ情報画面を更新します.
 */
public class RefreshAuditLog implements RefreshProcessInterface {


    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {
    }
}
