/*
 * Holds the values of the licenses view: the licenses table context, a checkbox value, a code for
 * uninstalling a key, a radio button value for the install mode, a key string to install and an
 * uploaded key file as a Struts FormFile. Every accessor stores or returns its value unchanged,
 * and nothing here links the radio value to the key string or the key file. toString prints the
 * class name, the inherited BaseForm text, a serial version literal and the table context.
 */
package jp.co.elbelio.rsd.snm.view.settings.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.upload.FormFile;

public class ShowLicensesForm extends BaseForm {

    private static final long serialVersionUID = 0L;

    /**
     * Taken from getClass, so a subclass prints its own name.
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * licensesText
     */
    private String            licensesTableContext;
    
    /**
     * licensesText（チェックボックス）
     */
    private String            enableCheckbox;
    
    /**
     * ライセンスキー解除コード　入力テキストbox
     */
    private String            deinstallKeyCode;

    /**
     * ライセンスインストールインストールモード指定ラジオボタン
     */
    private String            radioButtonForLicenseInstall;
    /**
     * ライセンスキー文字列 入力テキストbox
     */
    private String            installKeyCode;

    /**
     * ライセンスキーファイル指定 　ファイル選択ボタン
     */
    private FormFile          installKeyFile;

    /**
     * Constructor
     */
    public ShowLicensesForm() {
        
    }
    

    public String getLicensesTableContext() {
        return licensesTableContext;
    }

    public void setLicensesTableContext(final String pLicensesTableContext) {
        this.licensesTableContext = pLicensesTableContext;
    }

    /**
     * @return licensesText（チェックボックス）
     */
    public String getEnableCheckbox() {
        return enableCheckbox;
    }

    /**
     * @param pEnableCheckbox licensesText（チェックボックス）
     */
    public void setEnableCheckbox(final String pEnableCheckbox) {
        enableCheckbox = pEnableCheckbox;
    }
    
    
    /**
     * @return ライセンスキー解除コード　入力テキストbox
     */
    public String getDeinstallKeyCode() {
        return deinstallKeyCode;
    }

    /**
     * @param pDeinstallKeyCode ライセンスキー解除コード　入力テキストbox
     */
    public void setDeinstallKeyCode(final String pDeinstallKeyCode) {
        deinstallKeyCode = pDeinstallKeyCode;
    }

    /**
     * @return ライセンスインストールインストールモード指定ラジオボタン
     */
    public String getRadioButtonForLicenseInstall() {
        return radioButtonForLicenseInstall;
    }

    /**
     * @param pRadioButtonForLicenseInstall ライセンスインストールインストールモード指定ラジオボタン
     */
    public void setRadioButtonForLicenseInstall(final String pRadioButtonForLicenseInstall) {
        radioButtonForLicenseInstall = pRadioButtonForLicenseInstall;
    }

    /**
     * @return ライセンスキー文字列 入力テキストbox
     */
    public String getInstallKeyCode() {
        return installKeyCode;
    }

    /**
     * @param pInstallKeyCode ライセンスキー文字列 入力テキストbox
     */
    public void setInstallKeyCode(final String pInstallKeyCode) {
        installKeyCode = pInstallKeyCode;
    }

    /**
     * @return licenseKeyFile
     */
    public FormFile getInstallKeyFile() {
        return installKeyFile;
    }

    /**
     * @param pInstallKeyFile licenseKeyFile
     */
    public void setInstallKeyFile(final FormFile pInstallKeyFile) {
        installKeyFile = pInstallKeyFile;
    }
    
    /* (非 Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {


        StringBuffer oSB = new StringBuffer();

        // The label CLASS_NAME is joined to the name with no separator, so the text starts
        // CLASS_NAMEjp.co.elbelio.rsd.snm.view.settings.form.ShowLicensesForm.
        oSB.append("CLASS_NAME").append(CLASS_NM);
        oSB.append(",");
        oSB.append(super.toString());
        oSB.append(",");
        // 0L is written as a literal and not read from serialVersionUID, so changing the field
        // leaves this output as it is.
        oSB.append("this.serialVersionUID").append("=").append(0L);
        oSB.append(",");
        // Only the table context is printed; the checkbox, both key codes, the radio value and the
        // uploaded file are left out of the output, and it ends with a trailing comma.
        oSB.append("this.licensesTableContext").append("=").append(this.licensesTableContext);
        oSB.append(",");

        return oSB.toString();
    }
}
