/*
 * Shows each host connection mode 2 option bit as a check box and applies the checked set to every
 * port and instance of the wizard's WZDualConfig. reset reads one word, port 0 and instance 0, to
 * set the boxes. It enables the HP2 box only when the array reports HP2 support. setWizard
 * rebuilds each of the four mode-2 words from the boxes and passes the config to wparam.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WZDualConfig;

/**
 * ウィザードの拡張オプション。ホスト接続モード2の各ビットをチェックボックスで選び、
 * WZDualConfig の全ポート・全インスタンスに同じ値を設定します。表示はポート0・インスタンス0の値です。
 * HP2 は装置が対応している場合だけ選べます。
 */
public class WZEnhancedOptionPanel extends WizardFunctionPanel {

	/**
	 * BITS[i] and NAMES[i] describe the same option, and the check boxes are built in this order,
	 * so both arrays must change together.
	 */
	private static final int[] BITS = {
		WZDualConfig.WZ_HOST_CONNECT_MODE2_VXVM, WZDualConfig.WZ_HOST_CONNECT_MODE2_ODE,
		WZDualConfig.WZ_HOST_CONNECT_MODE2_HP, WZDualConfig.WZ_HOST_CONNECT_MODE2_IN,
		WZDualConfig.WZ_HOST_CONNECT_MODE2_UA, WZDualConfig.WZ_HOST_CONNECT_MODE2_HISUP,
		WZDualConfig.WZ_HOST_CONNECT_MODE2_CCHS, WZDualConfig.WZ_HOST_CONNECT_MODE2_STDINQ,
		WZDualConfig.WZ_HOST_CONNECT_MODE2_HP2, WZDualConfig.WZ_HOST_CONNECT_MODE2_PID400,
		WZDualConfig.WZ_HOST_CONNECT_MODE2_EXINQWWN, WZDualConfig.WZ_HOST_CONNECT_MODE2_NACA,
		WZDualConfig.WZ_HOST_CONNECT_MODE2_SUNCLUSTER, WZDualConfig.WZ_HOST_CONNECT_MODE2_RSVCLUSTER,
		WZDualConfig.WZ_HOST_CONNECT_MODE2_SPC2 };
	private static final String[] NAMES = {
		"VxVM", "ODE", "HP", "IN", "UA", "HISUP", "CCHS", "STDINQ", "HP2", "PID400",
		"EXINQWWN", "NACA", "Sun Cluster", "Reserve Cluster", "SPC-2" };

	private JCheckBox[] optionCheck;

	public void layoutInit() {
		// Zero rows with three columns lets the grid add rows as needed, so the 15 boxes fill 5
		// rows.
		JPanel checkPanel = new JPanel(new GridLayout(0, 3, 5, 2));
		checkPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		optionCheck = new JCheckBox[BITS.length];
		for (int i = 0; i < BITS.length; i++) {
			optionCheck[i] = new CCheckBox(NAMES[i]);
			optionCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			checkPanel.add(optionCheck[i]);
		}
		JPanel panel = MakeTablePanel.makeVerticalPanel(DiskArrayUtility.getLabelStr("HOST_CONNECT2"), checkPanel);

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(2, 5, 2, 2);
		setLayout(gbl);
		gbl.setConstraints(panel, gbc);
		add(panel);
		reset();
	}

	public void reset() {
		WZDualConfig dualConfig = wparam.getDualConfig();
		// Arguments are instance then port, as in setWizard. Words for other ports or instances
		// are not shown here, and setWizard overwrites their masked bits.
		int mode2 = dualConfig.getHostConnectionMode2(0, 0);
		for (int i = 0; i < BITS.length; i++) {
			optionCheck[i].setSelected((mode2 & BITS[i]) != 0);
			if (BITS[i] == WZDualConfig.WZ_HOST_CONNECT_MODE2_HP2) {
				optionCheck[i].setEnabled(dualConfig.getHP2SupportMode() == WZDualConfig.HP2_SUPPORT);
			}
		}
	}

	/**
	 * マスク外のビットは保持している値のままです。
	 */
	public boolean setWizard() throws DiskArrayException {
		WZDualConfig dualConfig = wparam.getDualConfig();
		for (int port = 0; port < 2; port++) {
			for (int instance = 0; instance < 2; instance++) {
				// Clears every bit inside the mask before the checked options are ORed in, so
				// unchecking a box clears its bit.
				int mode2 = dualConfig.getHostConnectionMode2(instance, port)
						& ~WZDualConfig.WZ_HOST_CONNECT_MODE2_MASK;
				for (int i = 0; i < BITS.length; i++) {
					// Only isSelected is tested, so a disabled HP2 box still sets its bit if it is
					// selected.
					if (optionCheck[i].isSelected()) {
						mode2 |= BITS[i];
					}
				}
				dualConfig.setHostConnectionMode2(instance, port, mode2);
			}
		}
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
		return "Enhanced Option";
	}

	public String getWZTitleString() {
		return "Enhanced Option";
	}

	public boolean isWZSupport() {
		return true;
	}

	public boolean equals() {
		return true;
	}
}
