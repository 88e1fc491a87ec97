package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Port radio buttons, two ports per controller. Button i stands for controller i/2, port i%2,
 * so getSelectedData returns that packed index. Ports of a blocked controller, ports beyond
 * dfu.getMaxPort() and, on a single-controller unit, controller 1 are disabled.
 */
public class TargetIdPortPanel extends TargetIdDataPanel {

	private static final int PORT_PER_CTL = 2;

	protected JRadioButton[] portRadio;
	private CButtonGroup group;
	private boolean reflectSupport = false;

	public void setKind(int kind) {
		// The ports are the same for every kind.
		portRadio = new CRadioButton[2 * PORT_PER_CTL];
		group = new CButtonGroup();
		for (int i = 0; i < portRadio.length; i++) {
			portRadio[i] = new CRadioButton(DiskArrayUtility.getPortString(i / PORT_PER_CTL, i % PORT_PER_CTL));
			portRadio[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			group.add(portRadio[i]);
		}
	}

	public JPanel createDataPanel() {
		JPanel panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets = new Insets(0, 5, 0, 0);
		panel.setLayout(layout);
		for (int i = 0; i < portRadio.length; i++) {
			layout.setConstraints(portRadio[i], c);
			panel.add(portRadio[i]);
		}
		enableSet();
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		return panel;
	}

	/**
	 * Read by panelInitialize, which preselects a port only with reflect support.
	 */
	public void setReflectSupport(boolean reflectSupport) {
		this.reflectSupport = reflectSupport;
	}

	public int[] getSelectedData() {
		// -1 when no port is selected.
		int[] ret = { -1 };
		for (int i = 0; i < portRadio.length; i++) {
			if (portRadio[i].isSelected()) {
				ret[0] = i;
				break;
			}
		}
		return ret;
	}

	public boolean needScrollPane() {
		return false;
	}

	public String getDataListTitle() {
		return DiskArrayUtility.getLabelStr("PORT");
	}

	public void enableSet() {
		for (int i = 0; i < portRadio.length; i++) {
			int ctl = i / PORT_PER_CTL;
			boolean enabled = (i % PORT_PER_CTL) < dfu.getMaxPort()
					&& dfu.getUnitCondition(ctl) != null
					&& !(ctl == 1 && dfu.isSingle());
			portRadio[i].setEnabled(enabled);
		}
	}

	public void panelInitialize() {
		group.deselectAll();
		if (!reflectSupport) {
			return;
		}
		// With reflect support the T-IDs follow the selected port, so the first enabled port is
		// selected at once.
		for (int i = 0; i < portRadio.length; i++) {
			if (portRadio[i].isEnabled()) {
				portRadio[i].setSelected(true);
				break;
			}
		}
	}

	public void addItemListener(ItemListener l) {
		for (int i = 0; i < portRadio.length; i++) {
			portRadio[i].addItemListener(l);
		}
	}

	public void removeItemListener(ItemListener l) {
		for (int i = 0; i < portRadio.length; i++) {
			portRadio[i].removeItemListener(l);
		}
	}
}
