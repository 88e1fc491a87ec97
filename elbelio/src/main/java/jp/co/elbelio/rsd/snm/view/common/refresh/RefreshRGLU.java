/*
 * Refreshes components, RAID groups, logical units and then option licenses through
 * locale-specific controllers from the subsystem model; any SNMException stops the sequence and
 * reaches the caller.
 */
package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * RG,LU画面を更新します.
 */
public class RefreshRGLU implements RefreshProcessInterface {


    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {
        //コンポーネント情報のリフレッシュ
        bean.getComponentsController(locale).refreshAll();

        //RG,LU情報取得
        bean.getRAIDGroupController(locale).refreshAll();
        // Not reached if the component or RAID group refresh throws.
        bean.getLogicalUnitController(locale).refreshAll();

        //オプションライセンス情報も取得
        bean.getOptionLicenseController(locale).refreshOptionLicenses();

    }
}
