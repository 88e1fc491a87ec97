/*
 * Holds string values for a dialog form on top of BaseForm and renders them for logging. Each
 * setter stores its argument as given and each getter returns it unchanged, with no validation, so
 * a null that is set comes back as null. toString joins the runtime class name, the BaseForm text
 * and the fields into one comma-separated line.
 */
package jp.co.elbelio.rsd.snm.view.alerts.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * •x‹“ñî•ñ•\¦‰æ–Ê‚ÌForm
 * (ShowAlertInfoDialogAction—p)
 */
public class ShowAlertInfoDialogForm extends BaseForm {

    /**
     * ƒNƒ‰ƒX–¼
     */
    private final String CLASS_NM = getClass().getName();

    /**
     * ƒ‚ƒfƒ‹‚©‚çŽæ“¾‚µ‚½•x‹“파ì¬‚³‚ê‚éî•ñƒe[ƒuƒ‹‚Ì¿°ÄÞÝ¿¸Ý
     */
    private String alertPartsTableContext;

    /**
     * ŠÇ—ƒT[ƒoî•ñƒe[ƒuƒ‹‚Ì¿°ÄÞÝ¿¸Ý
     */
    private String ctl01CommonInfoTableContext;

    /**
     * •x‹“ñî•ñƒ^ƒuID
     */
    private String AlertsTabID;

    /**
     * hiddenŽw’è‚³‚ê‚½•x‹“ïID
     */
    private String selectPartsID;

    /**
     * “파ƒVƒŠ[ƒYID
     */
    private static final long serialVersionUID = 0L;

    /**
     * •x‹“파ì¬‚³‚ê‚éî•ñƒe[ƒuƒ‹‚Ì¿°ÄÞÝ¿¸Ý‚ðŽæ“¾‚·‚é
     * 
     * @return alertPartsTableContext •x‹“파ì¬‚³‚ê‚éî•ñƒe[ƒuƒ‹‚Ì¿°ÄÞÝ¿¸Ý
     */
    public String getAlertPartsTableContext() {
        return alertPartsTableContext;
    }

    /**
     * •x‹“파ì¬‚³‚ê‚éî•ñƒe[ƒuƒ‹‚Ì¿°ÄÞÝ¿¸Ý‚ðÝ’è‚·‚é
     * 
     * @param alertPartsTableContext •x‹“파ì¬‚³‚ê‚éî•ñƒe[ƒuƒ‹‚Ì¿°ÄÞÝ¿¸Ý
     */
    public void setAlertPartsTableContext(String alertPartsTableContext) {
        this.alertPartsTableContext = alertPartsTableContext;
    }

    /**
     * •x‹“ñî•ñƒ^ƒuID‚ðŽæ“¾‚·‚é
     * 
     * @return AlertsTabID •x‹“ñî•ñƒ^ƒuID
     */
    public String getAlertsTabID() {
        return AlertsTabID;
    }

    /**
     * •x‹“ñî•ñƒ^ƒuID‚ðÝ’è‚·‚é
     * 
     * @param alertsTabID •x‹“ñî•ñƒ^ƒuID
     */
    public void setAlertsTabID(String alertsTabID) {
        // The field is spelled AlertsTabID with a capital A, so the lowercase parameter does not
        // shadow it and no this qualifier is needed. Giving both the same spelling would turn this
        // line into a self-assignment.
        AlertsTabID = alertsTabID;
    }

    /**
     * hiddenŽw’è‚³‚ê‚½•x‹“ïID‚ðŽæ“¾‚·‚é
     * 
     * @return selectPartsID hiddenŽw’è‚³‚ê‚½•x‹“ïID
     */
    public String getSelectPartsID() {
        return selectPartsID;
    }

    /**
     * hiddenŽw’è‚³‚ê‚½•x‹“ïID‚ðÝ’è‚·‚é
     * 
     * @param selectPartsID hiddenŽw’è‚³‚ê‚½•x‹“ïID
     */
    public void setSelectPartsID(String selectPartsID) {
        this.selectPartsID = selectPartsID;
    }

    /**
     * ••¶Žš—ñ‚ð‹A‚·‚é(log—p)
     * 
     * @return ••¶Žš—ñ
     */
    @Override
    public String toString() {
        final StringBuffer strBuf = new StringBuffer();

        // No equals sign follows the CLASS_NAME label, so the text begins like
        // CLASS_NAMEjp.co.elbelio.rsd.snm.view.alerts.form.ShowAlertInfoDialogForm. CLASS_NM comes
        // from getClass().getName(), so a subclass instance logs its own name instead.
        strBuf.append("CLASS_NAME").append(this.CLASS_NM).append(",");
        strBuf.append(super.toString()).append(",");
        strBuf.append("this.serialVersionUID").append("=").append(this.serialVersionUID).append(",");
        strBuf.append("this.alertPartsTableContext").append("=").append(this.alertPartsTableContext).append(",");
        strBuf.append("this.ctl01CommonInfoTableContext").append("=").append(this.ctl01CommonInfoTableContext).append(",");
        strBuf.append("this.AlertsTabID").append("=").append(this.AlertsTabID).append(",");
        // Null fields print as the text null, and the result keeps a trailing comma after the last
        // pair.
        return strBuf.toString();
    }

}
