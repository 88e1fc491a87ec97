package jp.co.elbelio.rsd.snm.view.replication.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Form for the add DMLU result dialog.
 */
public class ShowAddDMLUResultDialogForm extends ProcedureForm {

    /**
     * Fixed so serialized instances stay compatible across changes that keep the same fields.
     */
    private static final long serialVersionUID = 0L;

    private final String CLASS_NAME = getClass().getName();

    /**
     * The setter stores the given array itself and the getter returns that same array, so changes
     * made through either reference are shared.
     */
    private String[] selectedLus;

    /**
     * Title string
     */
    private String titleStr;

    /**
     * Remaining size.
     */
    private String remainSize;
    
    /**
     * Returns the selected LUs.
     * 
     * @return selectedLus
     */
    public String[] getSelectedLus() {
        return selectedLus;
    }

    /**
     * Sets the selected LUs.
     * 
     * @param selectedLus
     */
    public void setSelectedLus(String[] selectedLus) {
        this.selectedLus = selectedLus;
    }

    /**
     * Returns the title string.
     * 
     * @return titleStr
     */
    public String getTitleStr() {
        return titleStr;
    }

    /**
     * Sets the title string.
     * 
     * @param titleStr
     */
    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    /**
     * Returns the remaining size.
     * @return remainSize remaining size
     */
    public String getRemainSize() {
        // The remaining size stays the posted string; nothing here parses or checks it.
        return remainSize;
    }

    /**
     * Sets the remaining size.
     * @param remainSize remaining size
     */
    public void setRemainSize(String remainSize) {
        this.remainSize = remainSize;
    }

    @Override
    public String toString() {

        StringBuffer str = new StringBuffer();

        str.append("{").append(CLASS_NAME).append(",");
        // Fields here are separated by ", " rather than the bare "," the other forms use.
        str.append("titleStr").append("=").append(titleStr).append(",").append(" ");
        str.append("selectedLus").append("=").append(selectedLus).append(",").append(" ");
        str.append("remainSize").append("=").append(remainSize).append(",");
        str.append("}->").append(super.toString());

        return str.toString();
        
    }
}
