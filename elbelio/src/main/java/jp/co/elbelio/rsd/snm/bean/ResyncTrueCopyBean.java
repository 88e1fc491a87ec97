/*
 * Holds one ResyncTCPairInfo made at construction, lets callers set its remote serial, and returns
 * that same instance.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.ResyncTCPairInfo;

/**
 * TrueCopyの再同期情報を保持するBeanです
 * ResyncTCPairInfoを参照して下さい
 *
 */
public class ResyncTrueCopyBean extends AbstractBean {

    /**
     * 再同期TrueCopyを表します
     */
    private ResyncTCPairInfo tc_info;

    /**
     * コンストラクタ.
     * @param locale ロケール
     */
    public ResyncTrueCopyBean(Locale locale) {

        super(locale);

        tc_info = new ResyncTCPairInfo();
    }

    /**
     * リモートシリアルを設定するメソッドです
     * @param remoteSerial リモートシリアル
     */
    public void setRemoteSerial(String remoteSerial) {
        // Forwards to the held info; no separate copy is kept here.
        this.tc_info.setRemoteSerial(remoteSerial);
    }

    /**
     * ResyncTCPairInfoインスタンスを返すメソッドです
     * @return ResyncTCPairInfo インスタンス
     */
    public ResyncTCPairInfo getResyncTCPairInfo() {

        // Always the same instance, so earlier settings are visible through it.
        return this.tc_info;
    }

}
