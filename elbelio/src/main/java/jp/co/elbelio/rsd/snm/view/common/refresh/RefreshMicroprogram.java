package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * マイクロプログラムの再取得を行います.
 */
public class RefreshMicroprogram implements RefreshProcessInterface {


    /**
     * Override.
     *
     * @see jp.co.elbelio.rsd.snm.view.common.refresh.RefreshProcessInterface
     */
    public void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException {

        //リビジョン情報を再取得
        bean.getMicroProgramController(locale).refreshRevision();

    }
}
