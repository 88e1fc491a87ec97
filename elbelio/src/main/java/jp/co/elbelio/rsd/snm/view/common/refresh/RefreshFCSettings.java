/*
 * Supplies a refresh step that calls nothing on the model.
 */
package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * FC設定画面を更新します.
 */
public class RefreshFCSettings implements RefreshProcessInterface {


    /**
     * Declares SNMException but never throws it.
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {
    }
}
