/*
 * Holds the primary-volume table context string for a backup wizard filter screen. Its toString
 * joins the class name, the base form's text and that context into one comma-separated string.
 */
package jp.co.elbelio.rsd.snm.view.wizard.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * Backup Your Volume

 */
public class BackupYourVolumeWizardPVolFilterForm extends BaseForm{

	private static final long serialVersionUID = 1L;

	/** class name */
	private final String CLASS_NM = this.getClass().getName(); //$NON-NLS-1$

	//画面固有
	private String pvolTableContext;

	public String getPvolTableContext() {
		return pvolTableContext;
	}

	public void setPvolTableContext(String pvolTableContext) {
		this.pvolTableContext = pvolTableContext;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CLASS_NAME").append(CLASS_NM).append(","); //$NON-NLS-1$ //$NON-NLS-2$
		buffer.append(super.toString()).append(","); //$NON-NLS-1$
		// A null context prints as "null". The whole result reads like
		// "CLASS_NAME<class>,<base>,tableContext=ctx," with a trailing comma.
		buffer.append("tableContext").append("=").append(this.pvolTableContext).append(","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		return buffer.toString();
	}
}
