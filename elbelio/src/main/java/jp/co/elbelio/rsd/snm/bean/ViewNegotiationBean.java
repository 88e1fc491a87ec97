/*
 * One pull-down entry for the negotiation setting: the name comes from DTArrayMigration and
 * ignores the label, while the label number is shown as localized link-speed text from
 * DTLANInformation.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTArrayMigration;
import jp.co.elbelio.rsd.snm.datatype.DTLANInformation;

/**
 * 【View】転送速度設定にて使用されるネゴシエーションのリストデータを格納します。
 */
public class ViewNegotiationBean extends ViewPullDownListBean {

    /**
     * 指定されたインフォメーションを使って設定情報保持Beanインスタンスを生成します。
     *
     * @param  label ネゴシエーションのラベル番号
     * @param  param ネゴシエーションのパラメータ。
     * @param  locale    ロケール
     *
     */
    public ViewNegotiationBean(int label, boolean param, Locale locale) {

        super(label, param, locale);
    }

    /**
     * ネゴシエーションの名前を返します。
     *
     * @return ネゴシエーションの名前
     */
    public String getName() {
        return DTArrayMigration.getNegotiationName();
    }

    /**
     * ネゴシエーションのラベル文字列を返します。
     *
     * @return ネゴシエーションのラベル文字列
     */
    public String getLabel() {
        // Turns the numeric label into link-speed text for this bean's locale.
        return DTLANInformation.getLinkSpeedString(label, locale);
    }

}
