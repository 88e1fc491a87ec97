/*
 * Refreshes component data and unit condition through one components controller, then option
 * licenses; any SNMException propagates and leaves the later steps undone.
 */
package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.controller.ComponentsController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * コンポーネント情報画面を更新します.
 */
public class RefreshComponents implements RefreshProcessInterface {


    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {
        // Fetched once and held, so both component calls below go to the same controller
        // reference.
        ComponentsController compController = bean.getComponentsController(locale);

        //コンポーネント情報の再取得
        compController.refreshAll();

        //ユニット状態の更新
        compController.refreshUnitCondition();

        //オプションライセンス情報の更新を行う
        bean.getOptionLicenseController(locale).refreshOptionLicenses();

    }
}
