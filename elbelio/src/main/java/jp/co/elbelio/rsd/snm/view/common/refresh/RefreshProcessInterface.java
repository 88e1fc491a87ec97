package jp.co.elbelio.rsd.snm.view.common.refresh;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;

/**
 * リフレッシュ処理インターフェース.
 *
 */
public interface RefreshProcessInterface {


    /**
     * 各画面のリフレッシュ処理.
     * @param bean サブシステムモデル
     * @param locale ロケール
     * @throws SNMException 例外
     */
    void refreshProcess(SubsystemModel bean, Locale locale) throws SNMException;
}
