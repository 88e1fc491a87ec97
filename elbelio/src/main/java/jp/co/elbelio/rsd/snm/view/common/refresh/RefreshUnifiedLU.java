/*
 * Refreshes LUN expansion data, then RAID groups, then logical units through locale-specific
 * controllers from the subsystem model.
 */
package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * UnifiedVolumeを画面リフレッシュ
 */
public class RefreshUnifiedLU implements RefreshProcessInterface {


    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {
        bean.getLUNExpansionController(locale).refreshAll();

        // Reached only if the LUN expansion refresh returned without an SNMException.
        bean.getRAIDGroupController(locale).refreshAll();
        bean.getLogicalUnitController(locale).refreshAll();

    }
}
