/*
 * Read-only property view for one ENC. The constructor keeps the ENC number. createCenterPanel
 * builds two disabled text fields, one for that number and one for the inherited status text, and
 * lays them out as a labelled two-row table pinned to the top-left.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ENCのプロパティパネル。ENC番号と状態を表示するだけで、編集・OK・リセットでは何もしない。
 */
public class EncPropertyPanel extends PropertyPartsPanel {
	private int encNumber;
	private JTextField encnumtx;
	private JTextField encstatustx;

	public EncPropertyPanel(Frame f, int number, int status) {
		super(f, number, status);
		// Kept here because createCenterPanel reads it to fill the number field.
		encNumber = number;
	}

	public JPanel createCenterPanel() {
		encnumtx = new CTextField();
		encstatustx = new CTextField();
		// 表示のみ
		encnumtx.setEditable(false);
		// Disabled as well as non-editable, so the fields are greyed out and cannot take focus,
		// not just locked against typing.
		encnumtx.setEnabled(false);
		encstatustx.setEditable(false);
		encstatustx.setEnabled(false);

		encnumtx.setText(Integer.toString(encNumber));
		encstatustx.setText(getStatusString());

		String[] labels = {
			DiskArrayUtility.getLabelStr("PROPERTY_ENC"),
			DiskArrayUtility.getLabelStr("PROPERTY_STAT")
		};
		Component[] components = { createFieldPanel(encnumtx), createFieldPanel(encstatustx) };
		JPanel componentspanel = new MakeTablePanel().makeTable(labels, components);

		GridBagLayout layout = new GridBagLayout();
		JPanel allpanel = new JPanel(layout);
		// Weights of 1.0 with HORIZONTAL fill let the table span the full width while keeping its
		// own height. NORTHWEST holds it at the top when the panel is taller.
		allpanel.add(componentspanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(2, 0, 2, 0), 0, 0));
		return allpanel;
	}

	/**
	 * Wraps one field so that the 4-pixel side insets pad it inside its table cell, while BOTH
	 * fill still stretches it across the cell.
	 */
	private JPanel createFieldPanel(JTextField field) {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(field, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(2, 4, 2, 4), 0, 0));
		return panel;
	}

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return "ENC";
	}

	public void okButtonPressed() {
	}

	public void reset() {
	}

	public void setEditMode(boolean flag) {
	}

	public void resetButtonPressed() {
	}
}
