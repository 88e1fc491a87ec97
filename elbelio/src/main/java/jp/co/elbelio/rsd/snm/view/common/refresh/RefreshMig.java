package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * Mig画面を更新します.
 */
public class RefreshMig implements RefreshProcessInterface {


    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel model, Locale locale) throws SNMException {

        //システム情報のリフレッシュを行う
        model.refreshAll();

        //コンポーネント情報の更新を行う
        model.getComponentsController(locale).refreshAll();

    }
}
