/*
 * Refreshes iSCSI data, then RAID groups, logical units and option licenses through
 * locale-specific controllers from the subsystem model; the no-argument constructor does nothing.
 */
package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * ターゲットグループの再取得を行う
 */
public class RefreshTG implements RefreshProcessInterface {

    /**
     * コンストラクタ.
     */
    public RefreshTG() {
    }

    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {

        //TG情報の取得
        bean.getISCSIController(locale).refreshAll();

        //RG,LU情報の更新
        bean.getRAIDGroupController(locale).refreshAll();
        // Skipped, along with the license refresh, when an earlier step throws an SNMException.
        bean.getLogicalUnitController(locale).refreshAll();

        //オプションライセンス情報の更新
        bean.getOptionLicenseController(locale).refreshOptionLicenses();

    }
}
