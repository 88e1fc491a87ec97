/*
 * Holds string values for a list form on top of BaseForm: two table context strings, a tab ID and
 * a position index. Each is read and written through a plain getter and setter pair with no
 * validation, so values pass through unchanged and a null that is set is returned as null.
 * obstPartIndex is kept as a String, so any text is accepted for it. toString builds one
 * comma-separated name=value line for logging.
 */
package jp.co.elbelio.rsd.snm.view.alerts.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * •x‹“ñîˆê——•\¦‰æ–Ê‚ÌForm
 * (ShowAlertsAction—p)
 */
public class ShowAlertsForm extends BaseForm {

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
     * “파ƒVƒŠ[ƒYID
     */
    private static final long serialVersionUID = 0L;

    /**
     * •x‹󍀖ÚˆÊ’u
     */
    private String obstPartIndex;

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
     * ŠÇ—ƒT[ƒoî•ñƒe[ƒuƒ‹‚Ì¿°ÄÞÝ¿¸Ý‚ðŽæ“¾‚·‚é
     * 
     * @return ctl01CommonInfoTableContext
     */
    public String getCtl01CommonInfoTableContext() {
        return ctl01CommonInfoTableContext;
    }

    /**
     * ŠÇ—ƒT[ƒoî•ñƒe[ƒuƒ‹‚Ì¿°ÄÞÝ¿¸Ý‚ðÝ’è‚·‚é
     * 
     * @param ctl01CommonInfoTableContext
     */
    public void setCtl01CommonInfoTableContext(String ctl01CommonInfoTableContext) {
        this.ctl01CommonInfoTableContext = ctl01CommonInfoTableContext;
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
        // The field is AlertsTabID with a capital A, so the lowercase parameter does not shadow it
        // and no this qualifier is needed. Matching the two spellings would make this a
        // self-assignment.
        AlertsTabID = alertsTabID;
    }

    /**
     * ••¶Žš—ñ‚ð‹A‚·‚é(log—p)
     * 
     * @return ••¶Žš—ñ
     */
    @Override
    public String toString() {
        final StringBuffer strBuf = new StringBuffer();

        // CLASS_NM comes from getClass().getName(), so a subclass instance logs its own class
        // name. The name is written straight after the CLASS_NAME label without an equals sign.
        strBuf.append("CLASS_NAME").append(this.CLASS_NM).append(",");
        strBuf.append(super.toString()).append(",");
        strBuf.append("this.serialVersionUID").append("=").append(this.serialVersionUID).append(",");
        strBuf.append("this.alertPartsTableContext").append("=").append(this.alertPartsTableContext).append(",");
        strBuf.append("this.ctl01CommonInfoTableContext").append("=").append(this.ctl01CommonInfoTableContext).append(",");
        strBuf.append("this.AlertsTabID").append("=").append(this.AlertsTabID).append(",");
        // The text covers the class name, the BaseForm output, serialVersionUID and three fields.
        // Null values print as null, and the line ends with a trailing comma.
        return strBuf.toString();
    }

    /**
     * •x‹󍀖ÚˆÊ’u‚ðŽæ“¾‚·‚é
     * 
     * @return obstPartIndex •x‹󍀖ÚˆÊ’u
     */
    public String getObstPartIndex() {
        return obstPartIndex;
    }

    /**
     * •x‹󍀖ÚˆÊ’u‚ðÝ’è‚·‚é
     * 
     * @param obstPartIndex •x‹󍀖ÚˆÊ’u
     */
    public void setObstPartIndex(String obstPartIndex) {
        this.obstPartIndex = obstPartIndex;
    }

}
