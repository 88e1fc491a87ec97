package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Show Create UniqueID Dialog
 * 
 */
public class ShowCreateUIDDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    private String userID;
    /**
     * pass and passRet are held separately, and this class never compares them.
     */
    private String pass;
    private String passRet;

    /**
     * Every field starts as an empty string, so a getter returns null only after its setter was
     * given null.
     */
    public ShowCreateUIDDialogForm() {
        userID = "";
        pass = "";
        passRet = "";
    }

    /**
     * @return the pass
     */
    public String getPass() {
        return pass;
    }

    /**
     * @param pPass the pass to set
     */
    public void setPass(String pPass) {
        pass = pPass;
    }

    /**
     * @return the passRet
     */
    public String getPassRet() {
        return passRet;
    }

    /**
     * @param pPassRet the passRet to set
     */
    public void setPassRet(String pPassRet) {
        passRet = pPassRet;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String pUserID) {
        userID = pUserID;
    }
}
