/*
 * Holds the create-unified-LU dialog inputs as strings: the unified LUN, the size to create, the
 * table contexts of the main and sub LU groups, and a value telling which button action was
 * requested. The setters store values unchanged and the getters return them, so any parsing of the
 * size or the table contexts happens outside this class. toString lists every field of this class,
 * then the BaseForm text.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * Show Create Unified LU Dialog
 * 
 */
public class ShowCreateUnifiedLUDialogForm extends BaseForm {

    private static final long serialVersionUID               = 1L;

    /**
     * Computed per instance from getClass, so a subclass's toString shows the subclass name.
     */
    private final String      CLASS_NAME                     = this.getClass().getName();

    /**
     *入力: Unified LUN
     */
    private String            unifiedLUN;

    /**
     * 作成するUnified LUのサイズ
     */
    private String            unifiedLUSize;

    /**
     *入力: LUs in sub LU group
     */
    private String            subLUsTableContext;

    /**
     *入力: LUs in main LU group
     */
    private String            mainLUsTableContext;

    /**
     *入力:Actionを決める為の情報
     */
    private String            btnActionType;

    public ShowCreateUnifiedLUDialogForm() {

    }

    /**
     * @return the unifiedLUN
     */
    public String getUnifiedLUN() {

        return unifiedLUN;
    }

    public String getMainLUsTableContext() {

        return mainLUsTableContext;
    }

    public String getSubLUsTableContext() {

        return subLUsTableContext;
    }

    /**
     * @return the btnActionType
     */
    public String getBtnActionType() {

        return btnActionType;
    }

    public String getUnifiedLUSize() {
        return unifiedLUSize;
    }

    public void setUnifiedLUN(final  String  pUnifiedLUN ) {

        this.unifiedLUN = pUnifiedLUN;
    }

    public void setMainLUsTableContext(final  String  pMainLUsTableContext ) {

        this.mainLUsTableContext = pMainLUsTableContext;
    }

    public void setSubLUsTableContext(final  String  pSubLUsTableContext ) {

        this.subLUsTableContext = pSubLUsTableContext;
    }

    /**
     * @param pBtnActionType the btnActionType to set
     */
    public void setBtnActionType(final  String  pBtnActionType ) {

        this.btnActionType = pBtnActionType;
    }

    public void setUnifiedLUSize(String unifiedLUSize) {
        this.unifiedLUSize = unifiedLUSize;
    }

    @Override
    public String toString() {

        // Output has the form
        // {className,unifiedLUN=…,subLUsTableContext=…,mainLUsTableContext=…,btnActionType=…,unifiedLUSize=…,}->
        // followed by super.toString(); an unset field appends the text null, so unset fields
        // never make this method throw.
        StringBuffer oSB = new StringBuffer();

        oSB.append("{");
        oSB.append(CLASS_NAME);
        oSB.append(",");

        oSB.append("unifiedLUN").append("=").append(unifiedLUN).append(",");
        oSB.append("subLUsTableContext").append("=").append(subLUsTableContext).append(",");
        oSB.append("mainLUsTableContext").append("=").append(mainLUsTableContext).append(",");
        oSB.append("btnActionType").append("=").append(btnActionType).append(",");
        // Every pair ends in a comma, the last one included, so the closing brace follows a
        // trailing comma.
        oSB.append("unifiedLUSize").append("=").append(unifiedLUSize).append(",");

        oSB.append("}->");
        oSB.append(super.toString());

        return oSB.toString();
    }
}
