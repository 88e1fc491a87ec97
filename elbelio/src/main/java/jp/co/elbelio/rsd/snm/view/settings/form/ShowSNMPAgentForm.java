package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

import org.apache.struts.upload.FormFile;

/**
 * Holds two groups of inputs, environment settings and array names. Each group has a manual flag,
 * a text value and an uploaded file.
 */
public class ShowSNMPAgentForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    private final String CLASS_NM = this.getClass().getName();

    // Items relating to Environment file

    /**
     * Environment情報を手動で指定可能かどうか
     */
    private String            environmentSettingsManually = "true";

    /**
     * Environment情報を手動で指定する際のテキスト情報
     */
    private String            environmentSettingsText;

    /**
     * Environment情報を自動で指定する際のファイル名
     */
    private FormFile          environmentSettingsFile;

    // Items relating to Array Name file

    /**
     * ArrayName情報を手動で指定可能かどうか
     */
    private String            arrayNameManually          = "true";

    /**
     * ArrayName情報を手動で指定する際のテキスト情報
     */
    private String            arrayNameText;

    /**
     * ArrayName情報を自動で指定する際のファイル名
     */
    private FormFile          arrayNameFile;

    /**
     * Constructor
     */
    public ShowSNMPAgentForm() {
        
    }

    /**
     * @return the environmentSettingsManually
     */
    public String getEnvironmentSettingsManually() {
        return environmentSettingsManually;
    }
    /**
     * @param pEnvironmentSettingsManually the environmentSettingsManually to set
     */
    public void setEnvironmentSettingsManually(final String pEnvironmentSettingsManually) {
        // Accepts any string and stores it unchanged. Before this is called the value is the
        // string "true", not a boolean, so compare it as a string.
        environmentSettingsManually = pEnvironmentSettingsManually;
    }
    /**
     * @return the environmentSettingsText
     */
    public String getEnvironmentSettingsText() {
        return environmentSettingsText;
    }
    /**
     * @param pEnvironmentSettingsText the environmentSettingsText to set
     */
    public void setEnvironmentSettingsText(final String pEnvironmentSettingsText) {
        environmentSettingsText = pEnvironmentSettingsText;
    }
    /**
     * @return the environmentSettingsFile
     */
    public FormFile getEnvironmentSettingsFile() {
        return environmentSettingsFile;
    }
    /**
     * @param pEnvironmentSettingsFile the environmentSettingsFile to set
     */
    public void setEnvironmentSettingsFile(final FormFile pEnvironmentSettingsFile) {
        // The text and the file are stored independently, so setting one never clears the other.
        environmentSettingsFile = pEnvironmentSettingsFile;
    }
    /**
     * @return the arrayNameManually
     */
    public String getArrayNameManually() {
        return arrayNameManually;
    }
    /**
     * @param pArrayNameManually the arrayNameManually to set
     */
    public void setArrayNameManually(final String pArrayNameManually) {
        // Accepts any string and stores it unchanged. The default is the string "true", the same
        // as the environment flag.
        arrayNameManually = pArrayNameManually;
    }
    /**
     * @return the arrayNameText
     */
    public String getArrayNameText() {
        return arrayNameText;
    }
    /**
     * @param pArrayNameText the arrayNameText to set
     */
    public void setArrayNameText(final String pArrayNameText) {
        arrayNameText = pArrayNameText;
    }
    /**
     * @return the arrayNameFile
     */
    public FormFile getArrayNameFile() {
        return arrayNameFile;
    }
    /**
     * @param pArrayNameFile the arrayNameFile to set
     */
    public void setArrayNameFile(final FormFile pArrayNameFile) {
        arrayNameFile = pArrayNameFile;
    }
    
    /* (非 Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        
        StringBuffer oSB = new StringBuffer();

        // The label is glued to the class name with no separator, and the parent's text follows.
        oSB.append("CLASS_NAME").append(CLASS_NM);
        oSB.append(",");
        oSB.append(super.toString());
        oSB.append(",");
        // Prints the literal 0L rather than the field. No field values are printed at all, so the
        // flags, texts and uploaded files never appear in this output.
        oSB.append("this.serialVersionUID").append("=").append(0L);
        oSB.append(",");
        
        return oSB.toString();
    }
}
