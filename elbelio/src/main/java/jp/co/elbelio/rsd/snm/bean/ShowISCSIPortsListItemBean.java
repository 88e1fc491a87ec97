package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTISCSIPort;
import jp.co.elbelio.rsd.snm.datatype.DTISNS;

/**
 * One row of the iSCSI port list. Most getters read straight through to the port bean and iSNS
 * bean, so both must be set before rendering.
 */
public class ShowISCSIPortsListItemBean extends AbstractBean {

    // iSCSIポート Bean
    private ISCSIPortBean iscsiPortBean;

    // iSNS Bean
    private ISNSBean isnsBean;

    /**
     * Constructor
     * @param locale
     */
    public ShowISCSIPortsListItemBean(ISCSIPortBean iscsiPortBean, ISNSBean isnsBean, Locale locale) {
        super(locale);
        this.iscsiPortBean = iscsiPortBean;
        this.isnsBean = isnsBean;
    }

    /**
     * row IDを取得
     * @param String
     */
    public String getRowID() {
        // Rows are identified by port name, so this follows whatever port bean is currently set.
        return getPortName();
    }

    /**
     * ポート名称の取得
     * @param String ポート名称
     */
    public String getPortName() {
        return iscsiPortBean.getPortName();
    }


    /**
     * iSCSIポートBeanの設定
     * @param iSCSIポートBean
     */
    public void setISCSIBean(ISCSIPortBean iscsiPortBean) {
        this.iscsiPortBean = iscsiPortBean;
    }

    /**
     * iSCSIポートBeanの取得
     * @return iSCSIポート Bean
     */
    public ISCSIPortBean getISCSIBean() {
        return this.iscsiPortBean;
    }

    /**
     * iSNSBeanの設定
     * @param iSNSBean
     */
    public void setISNSBean(ISNSBean isnsBean) {
        this.isnsBean = isnsBean;
    }

    /**
     * iSNSBeanの取得
     * @return iSNS Bean
     */
    public ISNSBean getISNSBean() {
        return this.isnsBean;
    }

    /**
     * IPアドレスの取得
     * @param String IPアドレス
     */
    public String getIpaddress() {
        return iscsiPortBean.getIpAddress();
    }


    /**
     * iSNSの取得
     * @param String iSNS
     */
    public String getIsns() {
        // Uses isnsBean directly. The use flag is passed along with the address, not just the
        // address.
        return DTISNS.getISNSIpAddress(isnsBean.isIsnsUse(), isnsBean.getIpAddress(), super.locale);
    }

    /**
     * 状態の取得
     * @param String 状態(リリースキー)
     */
    public String getStatus() {
        return DTISCSIPort.getResult(this.iscsiPortBean.getSetStatus(), super.locale);
    }

    /**
     * icon(Norlmal)名称の取得
     * @param String icon名称
     */
    public String getPortIconName() {
        // The icon name is the same for every port and does not depend on this row's bean.
        return DTISCSIPort.getPrtIconName();
    }

    /**
     * ホスト接続数の取得
     * @return ホスト接続数
     */
    public int getHostCount() {
        return iscsiPortBean.getHostCount();
    }

}
