/*
 * Edits one controller's wizard options: a combo for the failure-info output mode and a checkbox
 * for write-and-verify. reset loads the controller's WZControllerOption from WizardParam into the
 * inputs, and setwizard writes the inputs back and returns WizardParam's result.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WZControllerOption;
import jp.co.elbelio.str.diskarray.WizardParam;

/**
 * ウィザードのコントローラオプション(1コントローラ分)。障害情報出力モードと
 * Write &amp; Verify 実行モードを WizardParam の WZControllerOption に設定します。
 */
public class CtlOptionPanel extends JPanel {

	/**
	 * Combo index i maps to OUTFLOW_MODES[i], so this array must keep the same order as the combo
	 * labels built in layoutInit.
	 */
	private static final int[] OUTFLOW_MODES = {
		WZControllerOption.OUTFLOW_MODE_OFF,
		WZControllerOption.OUTFLOW_MODE_NORMAL,
		WZControllerOption.OUTFLOW_MODE_HITRAC };

	private int ctl;
	private DFUnit dfu;
	private WizardParam wparam;
	private JComboBox outflowCombo;
	private JCheckBox writeVerifyCheck;

	public CtlOptionPanel(int ctl, DFUnit dfu, WizardParam wparam) {
		this.ctl = ctl;
		this.dfu = dfu;
		this.wparam = wparam;
		layoutInit();
	}

	private void layoutInit() {
		outflowCombo = new CComboBox(new String[] {
				DiskArrayUtility.getLabelStr("OFF"), DiskArrayUtility.getLabelStr("NORMAL"), "HITRAC" });
		writeVerifyCheck = new CCheckBox(DiskArrayUtility.getLabelStr("ON"));
		writeVerifyCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		String[] ttl = { DiskArrayUtility.getLabelStr("ERROR_PRT_T"),
				DiskArrayUtility.getLabelStr("WRITE_EX_MOD") };
		Component[] comp = { outflowCombo, writeVerifyCheck };
		JPanel table = new MakeTablePanel().makeTable(ttl, comp);

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(2, 2, 2, 2);
		setLayout(gbl);
		gbl.setConstraints(table, gbc);
		add(table);
	}

	/**
	 * WizardParam の値を表示します。シングル構成のCTL1は無効にします。
	 */
	public void reset() {
		WZControllerOption opt = wparam.getControllerOption(ctl);
		for (int i = 0; i < OUTFLOW_MODES.length; i++) {
			// If the stored mode matches no entry, the combo keeps its previous selection.
			if (OUTFLOW_MODES[i] == opt.getOutflowMode()) {
				outflowCombo.setSelectedIndex(i);
			}
		}
		writeVerifyCheck.setSelected(opt.getWriteVerifyMode() == WZControllerOption.WRITE_VERIFY_MODE_ON);

		// Only controller index 1 on a single-controller unit is disabled; its values are still
		// loaded above.
		boolean enabled = !(ctl == 1 && dfu.isSingle());
		outflowCombo.setEnabled(enabled);
		writeVerifyCheck.setEnabled(enabled);
	}

	/**
	 * 画面の値を WizardParam に設定します。
	 *
	 * @return 設定できた場合 true
	 */
	public boolean setwizard() {
		WZControllerOption opt = wparam.getControllerOption(ctl);
		opt.setOutflowMode(OUTFLOW_MODES[outflowCombo.getSelectedIndex()]);
		opt.setWriteVerifyMode(writeVerifyCheck.isSelected()
				? WZControllerOption.WRITE_VERIFY_MODE_ON : WZControllerOption.WRITE_VERIFY_MODE_OFF);
		// opt is changed in place, then passed back through setControllerOption, whose result is
		// returned.
		return wparam.setControllerOption(ctl, opt);
	}
}
