package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * iSCSIの再取得を行う.
 */
public class RefreshISCSISettings implements RefreshProcessInterface {

    /**
     * コンストラクタ.
     */
    public RefreshISCSISettings() {
    }

    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {

        //iSCSI情報の取得
        bean.getISCSIController(locale).refreshAll();

    }
}
