/*
 * Edits the start-up attribute, host connection mode and SCSI ID taking-over of a WZDualConfig
 * read from wparam. reset stores that config in a field and shows its codes in two combos and a
 * check box. setWizard writes the chosen codes back into the same object and passes it to wparam.
 * WZDualConfigDelayPanel gets this object through getDualConfig and adds its delay, so both panels
 * edit one config until the next reset replaces it.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WZDualConfig;

/**
 * ウィザードのホスト接続設定。起動属性、ホスト接続モード、SCSI ID 引継ぎを WZDualConfig に設定します。
 * 編集中の値は WZDualConfigDelayPanel と共有し、同時にリセットされます。
 */
public class WZDualConfigPanel extends WizardFunctionPanel {

	/**
	 * Entry i here pairs with label key START_KEYS[i] in the start combo, so the two arrays must
	 * keep the same length and order.
	 */
	private static final int[] START_ATTRS = {
		WZDualConfig.ATTR_SINGLE_MODE,
		WZDualConfig.ATTR_DUAL_CONNECT_MODE,
		WZDualConfig.ATTR_DUAL_NOT_CONNECT_MODE,
		WZDualConfig.ATTR_HOT_STANDBY_CONNECT_MODE,
		WZDualConfig.ATTR_HOT_STANDBY_NOT_CONNECT_MODE };
	private static final String[] START_KEYS = {
		"START_0", "DUAL_ACT_MOD_C", "DUAL_ACT_MOD_N", "HOT_STANB_C", "HOT_STANB_N" };

	/**
	 * Parallel to CONNECT_NAMES, whose strings are shown as they are rather than looked up as
	 * labels; the two arrays must stay aligned.
	 */
	private static final int[] CONNECT_MODES = {
		WZDualConfig.HOST_CONNECT_MODE_STANDARD,
		WZDualConfig.HOST_CONNECT_MODE_VMS,
		WZDualConfig.HOST_CONNECT_MODE_WOLFPACK,
		WZDualConfig.HOST_CONNECT_MODE_TRESPASS,
		WZDualConfig.HOST_CONNECT_MODE_7135_EMU,
		WZDualConfig.HOST_CONNECT_MODE_NCR_EMU };
	private static final String[] CONNECT_NAMES = {
		"Standard", "VMS", "Wolfpack", "Trespass", "7135 Emulation", "NCR Emulation" };

	private JComboBox startCombo;
	private JComboBox connectCombo;
	private JCheckBox idTakingCheck;

	/** reset で読み、setWizard で書き戻す値。 */
	private WZDualConfig dualConfig;

	public void layoutInit() {
		String[] starts = new String[START_KEYS.length];
		for (int i = 0; i < starts.length; i++) {
			starts[i] = DiskArrayUtility.getLabelStr(START_KEYS[i]);
		}
		startCombo = new CComboBox(starts);
		connectCombo = new CComboBox(CONNECT_NAMES);
		// The row title and the check box text are both the literal SCSI ID, not a looked-up
		// label.
		idTakingCheck = new CCheckBox("SCSI ID");
		idTakingCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		String[] ttl = { DiskArrayUtility.getLabelStr("STARTMODE"),
				DiskArrayUtility.getLabelStr("HOST_CONNECT"), "SCSI ID" };
		Component[] comp = { startCombo, connectCombo, idTakingCheck };
		JPanel table = new MakeTablePanel().makeTable(ttl, comp);

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(2, 5, 2, 2);
		setLayout(gbl);
		gbl.setConstraints(table, gbc);
		add(table);
		reset();
	}

	/**
	 * 編集中のホスト接続設定。WZDualConfigDelayPanel はこれに遅延時間を加えて設定します。
	 */
	WZDualConfig getDualConfig() {
		return dualConfig;
	}

	public void reset() {
		dualConfig = wparam.getDualConfig();
		selectCode(startCombo, START_ATTRS, dualConfig.getStartUpAttribute());
		selectCode(connectCombo, CONNECT_MODES, dualConfig.getHostConnectionMode());
		// SCSI ID taking over can be set only when the array offers it.
		idTakingCheck.setEnabled(dualConfig.isIdTakingOn());
		idTakingCheck.setSelected(dualConfig.getSCSIIDTaking() == WZDualConfig.ID_TAKING_USED);
	}

	/**
	 * Selects the entry whose position holds code in codes. An unmatched code leaves the selection
	 * unchanged.
	 */
	private static void selectCode(JComboBox combo, int[] codes, int code) {
		for (int i = 0; i < codes.length; i++) {
			if (codes[i] == code) {
				combo.setSelectedIndex(i);
			}
		}
	}

	/**
	 * 画面の値を WizardParam に設定します。SCSI ID 引継ぎを設定した場合、SCSI ID の設定を実行したことに
	 * なります。
	 */
	public boolean setWizard() throws DiskArrayException {
		dualConfig.setStartUpAttribute(START_ATTRS[startCombo.getSelectedIndex()]);
		dualConfig.setHostConnectionMode(CONNECT_MODES[connectCombo.getSelectedIndex()]);
		// While the box is disabled, the taking-over code read in reset is left untouched rather
		// than overwritten with NOUSED.
		if (idTakingCheck.isEnabled()) {
			dualConfig.setSCSIIDTaking(idTakingCheck.isSelected()
					? WZDualConfig.ID_TAKING_USED : WZDualConfig.ID_TAKING_NOUSED);
		}
		// Passes true only when taking-over is both available and checked, and false in every
		// other case.
		setSCSIIDStatus(idTakingCheck.isEnabled() && idTakingCheck.isSelected());
		// On rejection the edits stay in the shared dualConfig object, so the delay panel still
		// sees them.
		if (!wparam.setDualConfig(dualConfig)) {
			MessageDialog.displayError(parent, "INVALID_DATA");
			return false;
		}
		return true;
	}

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return "Host Connection";
	}

	public String getWZTitleString() {
		return "Host Connection";
	}

	public boolean isWZSupport() {
		return true;
	}

	public boolean equals() {
		return true;
	}
}
