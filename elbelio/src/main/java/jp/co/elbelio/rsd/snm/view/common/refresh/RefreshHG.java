/*
 * Refreshes host groups, RAID groups, logical units and option licenses in that order, each
 * through a controller the subsystem model returns for the given locale.
 */
package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * ホストグループの再取得を行う.
 */
public class RefreshHG implements RefreshProcessInterface {


    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {

        //HG情報の取得
        bean.getHostGroupController(locale).refreshAll();

        //RG,LU情報の更新
        bean.getRAIDGroupController(locale).refreshAll();
        // Skipped when an earlier refresh throws an SNMException.
        bean.getLogicalUnitController(locale).refreshAll();

        //オプションライセンス情報の更新
        bean.getOptionLicenseController(locale).refreshOptionLicenses();

    }
}
