/*
 * Carries one backup wizard screen's state as plain strings set and read through bean accessors,
 * with no checks or conversion: pair name, primary-volume table context, selected primary volume,
 * secondary-volume LUN and data pool. toString lists these as braced name=value pairs and then
 * appends the base form's own text.
 */
package jp.co.elbelio.rsd.snm.view.wizard.form;

import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

/**
 * Backup Your Volume

 */
public class ShowBackupYourVolumeWizardForm extends BaseForm {

	/** UID */
	private static final long serialVersionUID = 1L;

	/**
	 * CLASS_NAME
	 */
	private final String CLASS_NAME = this.getClass().getName();

	//ペア名
	private String pairName;

	private String pvolTableContext;

	/** 選択されたPVOL名 */
	private String selectedPvol;

	/** SVOL名(LUN) */
	private String svolLUN;

	/** Data Pool */
	private String dataPool;

	public String getPairName() {
		return pairName;
	}

	public void setPairName(String pairName) {
		this.pairName = pairName;
	}

	public String getPvolTableContext() {
		return pvolTableContext;
	}

	public void setPvolTableContext(String pvolTableContext) {
		this.pvolTableContext = pvolTableContext;
	}

	public String getSelectedPvol() {
		return selectedPvol;
	}

	public void setSelectedPvol(String selectedPvol) {
		this.selectedPvol = selectedPvol;
	}

	public String getDataPool() {
		return dataPool;
	}

	public void setDataPool(String dataPool) {
		this.dataPool = dataPool;
	}

	public String getSvolLUN() {
		return svolLUN;
	}

	public void setSvolLUN(String svolLUN) {
		this.svolLUN = svolLUN;
	}

	@Override
	public String toString() {
		// Fields are written in a fixed order, and a null field prints as "null". For example,
		// with only pairName set to P1, the output reads
		// "{<class>,pairName=P1,pvolTableContext=null,selectedPvol=null,svolLUN=null,dataPool=null}-><base>".
		StringBuffer buffer = new StringBuffer();
		buffer.append("{"); //$NON-NLS-1$
		// CLASS_NAME comes from getClass(), so a subclass instance prints the subclass name.
		buffer.append(this.CLASS_NAME);
		buffer.append(","); //$NON-NLS-1$
		buffer.append("pairName");
		buffer.append("="); //$NON-NLS-1$
		buffer.append(this.pairName);
		buffer.append(","); //$NON-NLS-1$
		buffer.append("pvolTableContext");
		buffer.append("="); //$NON-NLS-1$
		buffer.append(this.pvolTableContext);
		buffer.append(","); //$NON-NLS-1$
		buffer.append("selectedPvol");
		buffer.append("="); //$NON-NLS-1$
		buffer.append(this.selectedPvol);
		buffer.append(","); //$NON-NLS-1$
		buffer.append("svolLUN");
		buffer.append("="); //$NON-NLS-1$
		buffer.append(this.svolLUN);
		buffer.append(","); //$NON-NLS-1$
		buffer.append("dataPool");
		buffer.append("="); //$NON-NLS-1$
		buffer.append(this.dataPool);
		// The "}->" marker closes this form's own fields and separates them from the base form's
		// text that follows.
		buffer.append("}->");
		// スーパークラスの内容
		buffer.append(super.toString());
		return buffer.toString();
	}

}
