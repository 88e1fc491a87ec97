/*
 * Gives read-only access to a WebTrace record of host interface change messages, exposing its
 * common text and its ctl0 and ctl1 texts for display.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.WebTrace;

/**
 * 運用情報メッセージのホストI/F情報を保持するBeanクラス。
 */
public class InformationMessageBean extends AbstractBean {

    //クラス名称を表す定数
    private final String CLASS_NM = this.getClass().getName();

    /** 前回採取時からのホストI/F情報変更状況 */
    private WebTrace vo = null;

    public InformationMessageBean(WebTrace information, Locale locale) {
        super(locale);
        // The WebTrace is kept by reference without copying, so a null argument makes the three
        // getters throw.
        this.vo = information;
    }

    public String getCommon() {
        return vo.getCommon();
    }
    public String getCtl0Infomsg() {
        return vo.getCtl0();
    }
    public String getCtl1Infomsg() {
        return vo.getCtl1();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("CLASS_NAME").append(this.CLASS_NM).append(",");
        sb.append(super.toString()).append(",");
        sb.append("WebTrace").append("=").append(this.vo);

        return sb.toString();
    }
}
