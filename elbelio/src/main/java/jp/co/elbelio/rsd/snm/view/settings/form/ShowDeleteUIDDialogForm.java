/*
 * Holds the user ID and password entered in the delete-UID dialog as plain strings; each setter
 * stores whatever it is given, null included.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Show Delete UniqueID Dialog
 * 
 */
public class ShowDeleteUIDDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    private String userID;
    private String pass;

    /**
     * Starts both fields empty rather than null, so each getter returns "" until a value is set.
     */
    public ShowDeleteUIDDialogForm() {
        userID = "";
        pass = "";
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

    public String getUserID() {
        return userID;
    }

    public void setUserID(String pUserID) {
        userID = pUserID;
    }
}
