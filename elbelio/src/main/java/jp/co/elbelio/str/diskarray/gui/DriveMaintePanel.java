/*
 * Builds the drive maintenance screen and sends one drive command to the array. createCenterPanel
 * lays out a group of five command radio buttons and two number fields, one for the unit and one
 * for the HDU. reset selects the first command and clears both fields. checkParameter checks the
 * unit and HDU against the limits reported by dfu. apply then maps the position of the selected
 * button through toAPI and passes unit, HDU and command to dfu.setDriveMode. isSupport hides the
 * screen on DF700 and DF800 units.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 *
 * ドライブメンテ画面
 */
public class DriveMaintePanel extends MaintePanel {

	/** ラジオボタン */
	private JRadioButton[] comChecks;

	/** ユニット番号 */
	private NumberField unitField;

	/** HDU番号 */
	private NumberField hduField;

	/** ドライブメンテコマンド */
	private static int[] toAPI = { 7, 6, 2, 1, 0 };

	/**
	 * @see MaintePanel#getTitle()
	 */
	public  String getTitle() {
		return "Drive Maintenance";
	}

	/**
	 * @see MaintePanel#createCenterPanel()
	 */
	public  JPanel createCenterPanel() {
		String[] keys = new String[] {
			"DRIVE_MAINTE",
			"DRIVE_SPECIF"
		};

		Component[] com = new Component[2];

		com[0] = createCommandPanel();
		com[1] = createPositionPanel();

		String[] vec = new String[2];
		for (int i = 0; i < 2; i++) {
			vec[i] = jp.co.elbelio.str.diskarray.DiskArrayUtility
					.getLabelStr(keys[i]);
		}

		return new MakeTablePanel().makeTable(vec, com);
	}

	/**
	 * 「ドライブメンテ」部分の画面作成
	 */
	private JPanel createCommandPanel() {
		// The order of these keys fixes each button's index, and apply looks that index up in
		// toAPI. The first button sends 7, the second 6 and the last 0, so reordering one array
		// without the other changes which command is sent.
		String[] keys = new String[] {
				"SLASH",
				"REBILD",
				"COPYBACK",
				"DINAMIC_SPRING",
				"SYSTEMCOPY",
			};

		comChecks = new JRadioButton[keys.length];
		// The group keeps at most one command selected, so apply can stop at the first selected
		// button it finds.
		ButtonGroup group = new ButtonGroup();

		for (int i = 0; i < comChecks.length; i++) {
			comChecks[i] = new CRadioButton(jp.co.elbelio.str.diskarray.DiskArrayUtility
					.getLabelStr(keys[i]));
			group.add(comChecks[i]);
		}

		comChecks[0].setFont(ConmanCommon.getDefaultFont2(Font.BOLD));

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		// REMAINDER together with the fixed column puts each radio button on a row of its own, all
		// left-aligned.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.gridx = 1;
		c.insets = new Insets(2, 8, 2, 4);

		JPanel getCom = new JPanel();
		getCom.setLayout(layout);

		for (int i = 0; i < comChecks.length; i++) {
			JRadioButton rb = comChecks[i];
			// Turning off opacity lets the surrounding table panel's background show behind each
			// button.
			rb.setOpaque(false);
			layout.setConstraints(rb, c);
			getCom.add(rb);
		}

		return getCom;
	}

	/**
	 * 「Drive位置指定」部分の画面作成
	 */
	private JPanel createPositionPanel() {
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(2, 8, 2, 50);

		JPanel panel = new JPanel();
		panel.setLayout(layout);

		CLabel label = new CLabel(jp.co.elbelio.str.diskarray.DiskArrayUtility
				.getLabelStr("UNIT_NO"));
		// Labels get no extra width and fields get all of it. REMAINDER after each field ends the
		// row, giving two label/field rows.
		c.weightx = 0.0;
		c.gridwidth = 1;
		layout.setConstraints(label, c);
		panel.add(label);

		unitField = new NumberField(10);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		layout.setConstraints(unitField, c);
		panel.add(unitField);

		label = new CLabel(jp.co.elbelio.str.diskarray.DiskArrayUtility
				.getLabelStr("HDU_NO"));
		c.weightx = 0.0;
		c.gridwidth = 1;
		layout.setConstraints(label, c);
		panel.add(label);

		hduField = new NumberField(10);
		c.weightx = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		layout.setConstraints(hduField, c);
		panel.add(hduField);

		return panel;
	}

	/**
	 * @see MaintePanel#refresh()
	 */
	public void refresh() {

	}

	/**
	 * @see MaintePanel#reset()
	 */
	public void reset() {
		comChecks[0].setSelected(true);

		unitField.setText("");
		hduField.setText("");
	}

	/**
	 * @see MaintePanel#checkParameter()
	 */
	public String checkParameter() {
		int u = unitField.getUNumber();
		int h = hduField.getUNumber();

		// Both numbers must lie from zero up to, but not including, the device maximum. With a
		// maximum of 4 drive units, for example, 3 passes and 4 fails. A negative value from
		// getUNumber fails too.
		if (u < 0 || u >= dfu.getMaxDriveUnit()
				|| h < 0 || h >= dfu.getMaxDriveHDU()) {
			return "INVALID_DATA";
		}

		// 600AT装置以外では不正
		if ( dfu.getDFType() == DFUnit.DF600
		     && 0 == u && 14 == h ){
			if( !dfu.is600AT() ){
				return "INVALID_DATA";
			}
		}

		// Null tells the caller the parameters passed.
		return null;
	}

	/**
	 * @see MaintePanel#apply()
	 */
	public boolean apply() throws DiskArrayException {
		int u = unitField.getUNumber();
		int h = hduField.getUNumber();

		// Stays -1 when no button in the group is selected.
		int index = -1;

		for (int i = 0; i < comChecks.length; i++) {
			if (comChecks[i].isSelected()) {
				index = i;
				break;
			}
		}

		// 選択されていなければ処理しない
		if (index == -1) {
			return false;
		}

		int cmd = toAPI[index];
		dfu.setDriveMode(u, h, cmd);

		return true;
	}

	/**
	 * @see MaintePanel#isSupport()
	 */
	public boolean isSupport() {
		if (dfu.getDFType() == DFUnit.DF700) {
			return false;
		}
		if (dfu.getDFType() == DFUnit.DF800) {
			return false;
		}
		return true;
	}
}
