/*
 * Refreshes DMLU data, then RAID groups, then logical units through locale-specific controllers
 * from the subsystem model; the empty public constructor lets it be built with no arguments.
 */
package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * DMluリフレッシュ処理
 */
public class RefreshDMLU implements RefreshProcessInterface {

    /**
     * コンストラクタ.
     */
    public RefreshDMLU() {
    }

    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {

        //DMluの再取得
        bean.getDMLUController(locale).refreshDMLUs();

        //RG,LU情報の再取得
        bean.getRAIDGroupController(locale).refreshAll();
        // Skipped if an earlier refresh throws an SNMException.
        bean.getLogicalUnitController(locale).refreshAll();
    }
}
