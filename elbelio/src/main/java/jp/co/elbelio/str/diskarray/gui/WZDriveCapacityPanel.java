/*
 * Lets the wizard choose how many spare disks to use through one combo box, and writes the choice
 * into the wizard's WZDualConfig. layoutInit builds the combo and calls reset, which selects the
 * entry matching the stored spare-disk code. setWizard maps the selected index back to a code and
 * passes the config to wparam. If wparam rejects it, setWizard shows INVALID_DATA and returns
 * false.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WZDualConfig;

/**
 * ウィザードのドライブ容量設定。使用するスペアディスクの数(1台、2台、なし)を WZDualConfig に設定します。
 */
public class WZDriveCapacityPanel extends WizardFunctionPanel {

	/**
	 * Indexed in step with the combo items built in layoutInit, so index 0 is SPARE_DISK_ONE,
	 * shown with the SPARE_0 label; reordering either list breaks the mapping in both reset and
	 * setWizard.
	 */
	private static final int[] SPARE_DISKS = {
		WZDualConfig.SPARE_DISK_ONE, WZDualConfig.SPARE_DISK_TWO, WZDualConfig.SPARE_DISK_NONE };

	private JComboBox spareCombo;

	public void layoutInit() {
		spareCombo = new CComboBox(new String[] {
				DiskArrayUtility.getLabelStr("SPARE_0"),
				DiskArrayUtility.getLabelStr("SPARE_1"),
				DiskArrayUtility.getLabelStr("SPARE_2") });

		String[] ttl = { DiskArrayUtility.getLabelStr("SPAREDISK_USE") };
		Component[] comp = { spareCombo };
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

	public void reset() {
		int spare = wparam.getDualConfig().getSpareDisk();
		// A stored code that matches no entry leaves the combo selection unchanged.
		for (int i = 0; i < SPARE_DISKS.length; i++) {
			if (SPARE_DISKS[i] == spare) {
				spareCombo.setSelectedIndex(i);
			}
		}
	}

	public boolean setWizard() throws DiskArrayException {
		WZDualConfig dualConfig = wparam.getDualConfig();
		dualConfig.setSpareDisk(SPARE_DISKS[spareCombo.getSelectedIndex()]);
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
		return "Drive Capacity";
	}

	public String getWZTitleString() {
		return "Drive Capacity";
	}

	public boolean isWZSupport() {
		return true;
	}

	public boolean equals() {
		return true;
	}
}
