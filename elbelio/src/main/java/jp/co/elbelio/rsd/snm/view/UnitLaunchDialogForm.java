/*
 * Carries the request values this dialog's action reads: the name of the unit to launch and
 * whether a subsystem launch is requested. The flag defaults to false when unset. toString extends
 * the parent's text with both fields for logging.
 */
package jp.co.elbelio.rsd.snm.view;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Unit選択画面表示のFormクラスです。
 */
public class UnitLaunchDialogForm extends ProcedureForm {
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 1L;

	/** 起動先のUnit名 */
	private String launchUnitName;

	/** SUBSYSTEM連携可否 */
	private boolean subsystemsLaunch = false;

	/**
	 * 値を格納する文字列を生成します。
	 *
	 * @return 文字列
	 */
	@Override
	public String toString() {
		// 文字列生成
		StringBuffer buffer = new StringBuffer();
		// Appends this form's fields after the parent's text, each as name=value followed by a
		// comma.
		buffer.append(super.toString());
		buffer.append("launchUnitName").append("=").append(getLaunchUnitName()).append(",");
		buffer.append("subsystemsLaunch").append("=").append(Boolean.toString(isSubsystemsLaunch())).append(",");

		return buffer.toString();
	}

	/**
	 * 起動先のUnit名を取得します。
	 *
	 * @return 起動先のUnit名
	 */
	public String getLaunchUnitName() {
		return launchUnitName;
	}

	/**
	 * 起動先のUnit名を設定します。
	 *
	 * @param launchUnitName 起動先のUnit名
	 */
	public void setLaunchUnitName(String launchUnitName) {
		this.launchUnitName = launchUnitName;
	}

	/**
	 * SUBSYSTEM連携可否を取得します。
	 *
	 * @return SUBSYSTEM連携可否
	 */
	public boolean isSubsystemsLaunch() {
		return subsystemsLaunch;
	}

	/**
	 * SUBSYSTEM連携可否を設定します。
	 *
	 * @param subsystemsLaunch SUBSYSTEM連携可否
	 */
	public void setSubsystemsLaunch(boolean subsystemsLaunch) {
		this.subsystemsLaunch = subsystemsLaunch;
	}

}
