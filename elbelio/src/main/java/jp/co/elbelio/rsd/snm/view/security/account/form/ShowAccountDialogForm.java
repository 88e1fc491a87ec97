package jp.co.elbelio.rsd.snm.view.security.account.form;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

/**
 * The ActionForm that represents the information of [Add Account] window and [Change Password] window and [Edit Account] window.
 */
public class ShowAccountDialogForm extends AsyncTaskForm {
    /** Serial ID */
    private static final long serialVersionUID = 0L;

    /* ===[Account table]=== */
    /** the list of [User ID] column. */
    private String[] userID;

    /** the list of [Type] column. */
    private boolean[] accountType;

    /** the list of [Enabled] column. */
    private boolean[] accountEnable;

    /** the list of [Session Count] column. */
    private int[] sessionCount;

    /** Whether to have hardware modification privileges */
    private boolean[] modifyAuth;

    /** the list of [Role] column in Account table */
    private long[] roleValid;

    /** User ID which is entered at Add Account window or Edit Account window */
    private String inputUserID;

    /** old password which is entered at Change Password window */
    private String oldPassword;

    /** new password which is entered at Add Account window or Change Password window */
    private String newPassword;

    /** the password for confirmation which is entered at Add Account window or Change Password window */
    private String confirmPassword;
    /* ===[/Account table]=== */

    /** TableContext(Role table) */
    private String roleTableContext;

    /* ===[Role table]=== */
    /** the value that represents the checking result in [Role table] after finishing the operation at Add Account window or Role table */
    private long role;
    /* ===[/Role table]=== */

    /** TableContext(Account table) */
    private String accountTableContext;

    /** the flag which represents whether session timeout is set or not. */
    private boolean sessionTimeoutFlag;

    /** Session Timeout (Minutes) which is entered at Add Account window or Edit Account window */
    private int sessionTimeoutValue;

    /** the index of selectedUserID */
    private int targetUserIndex;

    /** [Password Setting] when adding account */
    private boolean passwordSetting;

    /**
     * These getters and setters hand over the array itself, not a copy. A change made by the
     * caller shows up in the form and the other way round, and an unset column stays null.
     */
    public String[] getUserID() {
        return userID;
    }

    public void setUserID(String[] userID) {
        this.userID = userID;
    }

    public boolean[] getAccountType() {
        return accountType;
    }

    /**
     * The Type and Enabled columns are booleans, so each row holds exactly one of two states. An
     * unset array is null, not all false.
     */
    public void setAccountType(boolean[] accountType) {
        this.accountType = accountType;
    }

    public boolean[] getAccountEnable() {
        return accountEnable;
    }

    public void setAccountEnable(boolean[] accountEnable) {
        this.accountEnable = accountEnable;
    }

    public int[] getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(int[] sessionCount) {
        this.sessionCount = sessionCount;
    }

    public boolean[] getModifyAuth() {
        return modifyAuth;
    }

    public void setModifyAuth(boolean[] modifyAuth) {
        this.modifyAuth = modifyAuth;
    }

    public long[] getRoleValid() {
        return roleValid;
    }

    public void setRoleValid(long[] roleValid) {
        this.roleValid = roleValid;
    }

    public String getInputUserID() {
        return inputUserID;
    }

    public void setInputUserID(String inputUserID) {
        this.inputUserID = inputUserID;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getRoleTableContext() {
        return roleTableContext;
    }

    public void setRoleTableContext(String roleTableContext) {
        this.roleTableContext = roleTableContext;
    }

    /**
     * The role is kept as a single long and defaults to 0 when never set. The per-row Role column
     * is a separate long[] in roleValid.
     */
    public long getRole() {
        return role;
    }

    public void setRole(long role) {
        this.role = role;
    }

    public String getAccountTableContext() {
        return accountTableContext;
    }

    public void setAccountTableContext(String accountTableContext) {
        this.accountTableContext = accountTableContext;
    }

    public boolean isSessionTimeoutFlag() {
        return sessionTimeoutFlag;
    }

    public void setSessionTimeoutFlag(boolean sessionTimeoutFlag) {
        this.sessionTimeoutFlag = sessionTimeoutFlag;
    }

    /**
     * This int defaults to 0 when never set. The form does not tie it to sessionTimeoutFlag, so
     * callers decide when the value applies.
     */
    public int getSessionTimeoutValue() {
        return sessionTimeoutValue;
    }

    public void setSessionTimeoutValue(int sessionTimeoutValue) {
        this.sessionTimeoutValue = sessionTimeoutValue;
    }

    /**
     * The index defaults to 0, which is also the first row. An unset index cannot be told apart
     * from a choice of the first user.
     */
    public int getTargetUserIndex() {
        return targetUserIndex;
    }

    public void setTargetUserIndex(int targetUserIndex) {
        this.targetUserIndex = targetUserIndex;
    }

    /**
     * This defaults to false when the Add Account window never sets it.
     */
    public boolean isPasswordSetting() {
        return passwordSetting;
    }

    public void setPasswordSetting(boolean passwordSetting) {
        this.passwordSetting = passwordSetting;
    }
}
