package jp.co.elbelio.rsd.snm.view.security.account.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * ActionForm of [Account Authentication] window.
 *
 */
public class ShowAccountAuthenticationForm extends ProcedureForm {
    /** Serial ID */
    private static final long serialVersionUID = 0L;

    /** TableContext(Account table) */
    private String accountTableContext;

    /** TableContext(User table) */
    private String loginUserTableContext;

    /** TableContext(Option table) */
    private String optionTableContext;

    /** Active tab ID(Account Authentication) */
    private String accountAuthenticationTabID;

    /** The boolean value of whether the current view is Account view */
    private boolean isAccountView;

    /**
     * Constructor.
     */
    public ShowAccountAuthenticationForm() {
        super();
        // The flag starts as true, so a new form shows the Account view. Left to the field default
        // it would be false.
        isAccountView = true;
    }

    /**
     * Returns the setting of the Account table.
     * @return TableContext serialize data in the string
     */
    public String getAccountTableContext() {
        // All three table contexts and the tab ID stay null until set. Callers must allow for a
        // form that was never filled in.
        return this.accountTableContext;
    }

    /**
     * Set the setting of the Account table.
     * @param accountTableContext 	TableContext serialize data in the string
     */
    public void setAccountTableContext(String accountTableContext) {
        this.accountTableContext = accountTableContext;
    }

    /**
     * Returns the setting of the User table.
     * @return TableContext serialize data in the string
     */
    public String getLoginUserTableContext() {
        return this.loginUserTableContext;
    }

    /**
     * Set the setting of the User table.
     * @param loginUserTableContext 	TableContext serialize data in the string
     */
    public void setLoginUserTableContext(String loginUserTableContext) {
        this.loginUserTableContext = loginUserTableContext;
    }

    /**
     * Returns the setting value of the Option table.
     * @return TableContext serialize data in the string
     */
    public String getOptionTableContext() {
        return this.optionTableContext;
    }

    /**
     * Set the setting of the Option table.
     * @param optionTableContext 	TableContext serialize data in the string
     */
    public void setOptionTableContext(String optionTableContext) {
        this.optionTableContext = optionTableContext;
    }

    /**
     * Returns the ID of active tab.
     * @return the ID of active tab.
     */
    public String getAccountAuthenticationTabID() {
        return this.accountAuthenticationTabID;
    }

    /**
     * Set the ID of active tab.
     * @param accountAuthenticationTabID ID of active tab.
     */
    public void setAccountAuthenticationTabID(String accountAuthenticationTabID) {
        this.accountAuthenticationTabID = accountAuthenticationTabID;
    }

    /**
     * Returns whether the current view is Account view.
     * @return true if the current view is Account view, or return false.<br>
     */
    public boolean getIsAccountView() {
        // The getter is named getIsAccountView, not isAccountView. Bean introspection therefore
        // sees a property called "isAccountView", so renaming this getter or its setter changes
        // the property name the form is bound by.
        return this.isAccountView;
    }

    /**
     * Set whether the current view is Account view.
     * @param isAccountView whether the current view is Account view<br>
     *  true : if the current view is Account view, or return false.
     */
    public void setIsAccountView(boolean isAccountView) {
        this.isAccountView = isAccountView;
    }
}
