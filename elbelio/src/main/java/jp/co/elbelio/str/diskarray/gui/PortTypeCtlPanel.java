/*
 * Edits the port type and the per-port reset mode of one controller for the setup wizard, holding
 * the values in a WZPortType taken from the WizardParam. The constructor builds a table: its first
 * row is the type combo, and each further row pairs a reset checkbox with a port option button for
 * one port. reset loads wzporttype and the widgets from wparam. setWizard copies the widgets back
 * into wzporttype and hands it to wparam. The option buttons open WZPortOptionDialog on that same
 * wzporttype, and since wzporttype is assigned only in reset, reset must run before setWizard or
 * any option button is used.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WZPortType;
import jp.co.elbelio.str.diskarray.WizardParam;

/**
 * ウィザードのポートタイプ(1コントローラ分)。ポートタイプ(通常/マルチプル)、ポート毎のリセットモード
 * を選び、ポートオプションは WZPortOptionDialog で編集します。編集中の値は wzporttype に持ち、
 * setWizard で WizardParam に設定します。
 */
public class PortTypeCtlPanel extends JPanel implements ActionListener {

	private int ctl;
	private DFUnit dfu;
	private WizardParam wparam;
	private WZPortType wzporttype;
	private WizardFunctionPanel parentPanel;

	private JComboBox typeCombo;
	private JCheckBox[] resetCheck;
	private JButton[] optionButton;

	public PortTypeCtlPanel(int ctl, DFUnit dfu, WizardParam wparam) {
		this.ctl = ctl;
		this.dfu = dfu;
		this.wparam = wparam;
		layoutInit();
	}

	/**
	 * ポートオプションのダイアログの親を得るためのパネルを設定します。
	 */
	public void setParentPanel(WizardFunctionPanel parentPanel) {
		this.parentPanel = parentPanel;
	}

	private void layoutInit() {
		typeCombo = new CComboBox(new String[] {
				DiskArrayUtility.getLabelStr("NORMAL"), DiskArrayUtility.getLabelStr("MULTIPLE") });

		// At most four ports are shown; e.g. a unit reporting 8 ports gets 4 port rows plus the
		// type row, so ttl and comp have length 5.
		int ports = Math.min(dfu.getMaxPort(), 4);
		resetCheck = new JCheckBox[ports];
		optionButton = new JButton[ports];
		String[] ttl = new String[ports + 1];
		Component[] comp = new Component[ports + 1];
		ttl[0] = DiskArrayUtility.getLabelStr("PORT_TYPE");
		comp[0] = typeCombo;
		for (int i = 0; i < ports; i++) {
			resetCheck[i] = new CCheckBox(DiskArrayUtility.getLabelStr("RESET_LIP"));
			resetCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			optionButton[i] = new CButton(DiskArrayUtility.getLabelStr("PORT_OPT"));
			// The port index is stored as the action command so one listener serves every button;
			// actionPerformed parses it back.
			optionButton[i].setActionCommand(String.valueOf(i));
			optionButton[i].addActionListener(this);
			JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
			p.setOpaque(false);
			p.add(resetCheck[i]);
			p.add(optionButton[i]);
			// Row i + 1 belongs to port i, since row 0 holds the port type.
			ttl[i + 1] = DiskArrayUtility.getLabelStr("PORT") + " " + DiskArrayUtility.getPortString(ctl, i);
			comp[i + 1] = p;
		}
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
	 * WizardParam の値を読み直して表示します。シングル構成のCTL1は無効にします。
	 */
	public void reset() {
		wzporttype = wparam.getPortType(ctl);
		// Combo index 1 means multiple and 0 means normal, so any type other than multiple shows
		// as normal; setWizard maps the index back the same way.
		typeCombo.setSelectedIndex(wzporttype.getPortType() == WZPortType.TYPE_MULTIPLE ? 1 : 0);
		// On a single-controller unit the widgets of controller 1 are disabled, but they still
		// show the values just read.
		boolean enabled = !(ctl == 1 && dfu.isSingle());
		typeCombo.setEnabled(enabled);
		for (int i = 0; i < resetCheck.length; i++) {
			resetCheck[i].setSelected(wzporttype.getPortMode(i) == WZPortType.RESET_MODE_ON);
			resetCheck[i].setEnabled(enabled);
			optionButton[i].setEnabled(enabled);
		}
	}

	/**
	 * ポートオプションのボタン。コマンドはポート番号です。ダイアログの OK で wzporttype が更新されます。
	 */
	public void actionPerformed(ActionEvent e) {
		int port = Integer.parseInt(e.getActionCommand());
		// Without a parent panel the dialog is created with a null owner.
		JDialog owner = (parentPanel != null) ? parentPanel.getParentDialog() : null;
		WZPortOptionDialog dialog = new WZPortOptionDialog(owner, wzporttype, dfu, ctl, port);
		dialog.setVisible(true);
	}

	/**
	 * 画面の値を WizardParam に設定します。
	 *
	 * @return 設定できた場合 true
	 */
	public boolean setWizard() {
		// Widgets are read whether enabled or not, and a stored type that was neither normal nor
		// multiple is written back as normal.
		wzporttype.setPortType(typeCombo.getSelectedIndex() == 1 ? WZPortType.TYPE_MULTIPLE : WZPortType.TYPE_NORMAL);
		for (int i = 0; i < resetCheck.length; i++) {
			wzporttype.setPortMode(i, resetCheck[i].isSelected() ? WZPortType.RESET_MODE_ON : WZPortType.RESET_MODE_OFF);
		}
		// The result is whatever wparam.setPortType reports for this controller.
		return wparam.setPortType(ctl, wzporttype);
	}
}
