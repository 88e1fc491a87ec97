/*
 * Refreshes option licenses first, then replication data, RAID groups and logical units via
 * locale-specific controllers from the subsystem model.
 */
package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * レプリケーションに係るパネルを更新します.
 *
 */
public class RefreshReplication implements RefreshProcessInterface {


    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {
        //ライセンス情報のリフレッシュ
        bean.getOptionLicenseController(locale).refreshOptionLicenses();

        //レプリケーション,RG,LU情報の取得
        bean.getReplicationController(locale).refreshAll();
        // These run only after the license and replication refreshes return; an SNMException from
        // any step skips the rest.
        bean.getRAIDGroupController(locale).refreshAll();
        bean.getLogicalUnitController(locale).refreshAll();

    }
}
