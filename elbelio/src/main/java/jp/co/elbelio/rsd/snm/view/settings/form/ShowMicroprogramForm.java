/*
 * Holds one microprogram revision string and prints it in toString after the class name, the
 * inherited BaseForm text and a serial version literal.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * 
 * ShowMicroprogramForm
 *
 */
public class ShowMicroprogramForm extends BaseForm {

    private static final long serialVersionUID = 0L;

    private final String CLASS_NM = this.getClass().getName();

    /**
     * マイクロプログラムリビジョン
     */
    private String            microprogramRevision;

    /**
     * Constructor
     */
    public ShowMicroprogramForm() {

    }

    /**
     * @return the microprogramRevision
     */
    public String getMicroprogramRevision() {
        return microprogramRevision;
    }
    /**
     * @param pMicroprogramRevision the microprogramRevision to set
     */
    public void setMicroprogramRevision(final String pMicroprogramRevision) {
        microprogramRevision = pMicroprogramRevision;
    }
    /* (非 Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        StringBuffer oSB = new StringBuffer();

        // The label is joined to the name with no separator, for example
        // CLASS_NAMEjp.co.elbelio.rsd.snm.view.settings.form.ShowMicroprogramForm.
        oSB.append("CLASS_NAME").append(CLASS_NM);
        oSB.append(",");
        oSB.append(super.toString());
        oSB.append(",");
        // 0L is a literal and is not read from the field, so the two can differ if the field
        // changes.
        oSB.append("this.serialVersionUID").append("=").append(0L);
        oSB.append(",");
        // An unset revision prints as null, and a comma follows it at the end of the output.
        oSB.append("this.microprogramRevision").append("=").append(this.microprogramRevision);
        oSB.append(",");

        return oSB.toString();
    }
}
