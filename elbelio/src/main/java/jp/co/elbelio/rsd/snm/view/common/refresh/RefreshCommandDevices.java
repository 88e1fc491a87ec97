/*
 * Refreshes command devices, then RAID groups, then logical units through controllers the
 * subsystem model hands out for the given locale.
 */
package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * CDEV情報画面を更新します.
 */
public class RefreshCommandDevices implements RefreshProcessInterface {

    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {

        //CDEV情報の再取得
        bean.getCommandDeviceController(locale).refreshCommandDevices();

        //RG,LU情報の再取得
        bean.getRAIDGroupController(locale).refreshAll();
        // Reached only when both earlier refreshes returned, since an SNMException from either
        // propagates out.
        bean.getLogicalUnitController(locale).refreshAll();

    }
}
