package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.ResyncTCEPairInfo;

/**
 * TrueCopy Extended Distanceの再同期情報を保持するBeanです
 * ResyncTCEPairInfoを参照して下さい
 *
 */
public class ResyncTrueCopyExtendedDistanceBean extends AbstractBean {

    /**
     * 再同期TrueCopy Extended Distanceを表します
     */
    private ResyncTCEPairInfo tce_info;

    /**
     * コンストラクタ.
     * @param locale ロケール
     */
    public ResyncTrueCopyExtendedDistanceBean(Locale locale) {

        super(locale);

        // Created once per bean. setRemoteSerial writes into this instance and
        // getResyncTCEPairInfo returns the same one. All other fields keep whatever
        // ResyncTCEPairInfo starts with.
        tce_info = new ResyncTCEPairInfo();
    }

    /**
     * リモートシリアルを設定するメソッドです
     * @param remoteSerial リモートシリアル
     */
    public void setRemoteSerial(String remoteSerial) {
        this.tce_info.setRemoteSerial(remoteSerial);
    }

    /**
     * ResyncTCEPairInfoインスタンスを返すメソッドです
     * @return ResyncTCEPairInfo インスタンス
     */
    public ResyncTCEPairInfo getResyncTCEPairInfo() {

        return this.tce_info;
    }

}
