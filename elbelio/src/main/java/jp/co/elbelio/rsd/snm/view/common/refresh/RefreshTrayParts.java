/*
 * Refreshes component data only, through the components controller the subsystem model returns for
 * the given locale.
 */
package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * パーツ情報画面を更新します.
 */
public class RefreshTrayParts implements RefreshProcessInterface {


    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {

        // An SNMException from this call reaches the caller unchanged.
        bean.getComponentsController(locale).refreshAll();

    }
}
