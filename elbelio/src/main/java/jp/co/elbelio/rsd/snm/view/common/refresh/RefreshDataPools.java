package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * DPの再取得を行う.
 */
public class RefreshDataPools implements RefreshProcessInterface {


    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {
        //DP情報の取得
        bean.getReplicationController(locale).refreshAll();

        //LU情報の更新
        bean.getLogicalUnitController(locale).refreshAll();

    }
}
