/*
 * Edits the planned-shutdown delay in a numeric field. reset reads the delay from wparam's config.
 * setWizard checks the range, then sets the delay on the WZDualConfig held by the
 * WZDualConfigPanel given to the constructor and passes that object to wparam. That panel's reset
 * must have run first, because getDualConfig returns null until it does.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WZDualConfig;

/**
 * ウィザードの計画停止遅延時間(0-60分)。WZDualConfigPanel が編集中のホスト接続設定に遅延時間を加えて
 * WizardParam に設定します。
 */
public class WZDualConfigDelayPanel extends WizardFunctionPanel {

	private static final int DELAY_MAX = 60;

	private WZDualConfigPanel dualPanel;
	private NumberField delayField;

	public WZDualConfigDelayPanel(WZDualConfigPanel dualPanel) {
		this.dualPanel = dualPanel;
	}

	public void layoutInit() {
		delayField = new NumberField(4);
		JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		p.setOpaque(false);
		p.add(delayField);
		p.add(new CLabel(DiskArrayUtility.getLabelStr("DELAY_SECOND")));

		String[] ttl = { DiskArrayUtility.getLabelStr("DELAY") };
		Component[] comp = { p };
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
		delayField.setNumber(wparam.getDualConfig().getDelayTime());
	}

	/**
	 * 0-60 以外は INVALID_DATA を表示して false を返します。
	 */
	public boolean setWizard() throws DiskArrayException {
		int delay;
		try {
			delay = delayField.getNumber();
		} catch (NumberFormatException e) {
			// An unparsable entry becomes -1, so it fails the range check below with the same
			// INVALID_DATA message.
			delay = -1;
		}
		// Both bounds are inclusive: 0 and 60 pass, while -1 or 61 show INVALID_DATA and return
		// false.
		if (delay < 0 || DELAY_MAX < delay) {
			MessageDialog.displayError(parent, "INVALID_DATA");
			return false;
		}
		// Adding the delay to the host-connection panel's object keeps that panel's start-up,
		// connection and SCSI ID edits in the config sent to wparam.
		WZDualConfig dualConfig = dualPanel.getDualConfig();
		dualConfig.setDelayTime(delay);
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
		return "Delay Planned Shutdown";
	}

	public String getWZTitleString() {
		return "Delay Planned Shutdown";
	}

	public boolean isWZSupport() {
		return true;
	}

	public boolean equals() {
		return true;
	}
}
