/*
 * Carries a file uploaded through the SSL refresh dialog as a Struts FormFile;
 * ShowRefreshSSLDialogAction itself never reads it.
 */
package jp.co.elbelio.rsd.snm.view.security.secureport.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

import org.apache.struts.upload.FormFile;

public class ShowRefreshSSLDialogForm extends ProcedureForm {

    private static final long serialVersionUID = 1L;
    
    /**
     * Stays null until a multipart upload supplies it.
     */
    private FormFile sslCertificateFile;

    public FormFile getSslCertificateFile() {
        return sslCertificateFile;
    }

    public void setSslCertificateFile(FormFile sslCertificateFile) {
        this.sslCertificateFile = sslCertificateFile;
    }
}
