package jp.co.elbelio.rsd.snm.view.replication.setup.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * <p>
 * オプションのForm
 * 
 */
public class ShowEditOptionsDialogForm extends ProcedureForm {
	private static final long serialVersionUID = 1L;

	/**
	 * The field name starts upper-case, but the bean property comes from the accessors and is
	 * cycleTimeMessage.
	 */
	private boolean CycleTimeMessage;

	/** サイクル時間*/
	private String cycleTime;

	/**
	 * @return the cycleTimeMessage
	 */
	public boolean isCycleTimeMessage() {
		return CycleTimeMessage;
	}

	/**
	 * @param cycleTimeMessage the cycleTimeMessage to set
	 */
	public void setCycleTimeMessage(boolean cycleTimeMessage) {
		// No this. prefix is needed because the field and the parameter differ in case.
		CycleTimeMessage = cycleTimeMessage;
	}

	/**
	 * @return the cycleTime
	 */
	public String getCycleTime() {
		return cycleTime;
	}

	/**
	 * @param cycleTime the cycleTime to set
	 */
	public void setCycleTime(String cycleTime) {
		this.cycleTime = cycleTime;
	}
}
