/*
 * Holds the edit-ID dialog values: the old and new user ID, the old and new password, and a second
 * entry of the new password. The constructor sets all five strings to empty strings, so each
 * getter returns non-null until a setter is given null, and no comparison of the new password with
 * its second entry is made in this class.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Show Edit UniqueID Dialog
 * 
 */
public class ShowEditUIDDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 0L;

    private String            oldUserID;
    private String            newUserID;
    private String            oldPass;
    private String            newPass;
    /**
     * Set and read on its own; setting newPass does not change it.
     */
    private String            newPassRet;

    public ShowEditUIDDialogForm() {
        oldUserID = "";
        newUserID = "";
        oldPass = "";
        newPass = "";
        newPassRet = "";
    }

    /**
     * @return the newPass
     */
    public String getNewPass() {
        return newPass;
    }

    /**
     * @param pNewPass the newPass to set
     */
    public void setNewPass(String pNewPass) {
        newPass = pNewPass;
    }

    /**
     * @return the newPassRet
     */
    public String getNewPassRet() {
        return newPassRet;
    }

    /**
     * @param pNewPassRet the newPassRet to set
     */
    public void setNewPassRet(String pNewPassRet) {
        newPassRet = pNewPassRet;
    }

    public String getNewUserID() {
        return newUserID;
    }

    public void setNewUserID(String pNewUserID) {
        newUserID = pNewUserID;
    }

    public String getOldPass() {
        return oldPass;
    }

    public void setOldPass(String pOldPass) {
        oldPass = pOldPass;
    }

    public String getOldUserID() {
        return oldUserID;
    }

    public void setOldUserID(String pOldUserID) {
        oldUserID = pOldUserID;
    }
}
