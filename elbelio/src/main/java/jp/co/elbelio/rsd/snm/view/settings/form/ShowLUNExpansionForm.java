/*
 * Holds the LU table context string for the LUN expansion view and prints it in toString.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * 
 * ShowLUNExpansionForm
 * 
 */
public class ShowLUNExpansionForm extends BaseForm {

    private static final long serialVersionUID = 1L;
    private final String CLASS_NAME = this.getClass().getName();

    private String lusTableContext;

    public ShowLUNExpansionForm() {

    }

    public String getLusTableContext() {
        return lusTableContext;
    }

    public void setLusTableContext(final String pLusTableContext) {
        this.lusTableContext = pLusTableContext;
    }

    @Override
    public String toString() {

        StringBuffer oSb = new StringBuffer();

        // Output is {className,lusTableContext=value,}-> followed by the BaseForm text, with null
        // printed for an unset context.
        oSb.append("{");
        oSb.append(CLASS_NAME);
        oSb.append(",");

        oSb.append("lusTableContext").append("=").append(lusTableContext).append(",");
        
        oSb.append("}->");
        oSb.append(super.toString());

        return oSb.toString();
    }

}
