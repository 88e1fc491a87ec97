/*
 * Refreshes only option license data, through the controller the subsystem model returns for the
 * caller's locale.
 */
package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * ライセンス情報画面を更新します.
 */
public class RefreshLicenses implements RefreshProcessInterface {


    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {

        // An SNMException from this call passes straight to the caller.
        bean.getOptionLicenseController(locale).refreshOptionLicenses();

    }
}
