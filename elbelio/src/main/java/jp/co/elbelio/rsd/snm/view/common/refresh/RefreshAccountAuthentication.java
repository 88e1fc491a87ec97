/*
 * Supplies a refresh step whose body makes no call on the subsystem model or the locale.
 */
package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * アカウント認証画面を更新します.
 */
public class RefreshAccountAuthentication implements RefreshProcessInterface {


    /**
     * Declares no SNMException, which Java allows for an interface method.
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) {

    }
}
