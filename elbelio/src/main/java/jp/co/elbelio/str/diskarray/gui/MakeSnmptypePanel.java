/*
 * Builds a one-way transfer panel for the SNMP configuration and array-name files. createtypePanel
 * creates two path inputs and a button. Pressing the button may first confirm a reboot, then sets
 * putflag and asks the SnmpPanel to run its transfer. The SnmpPanel reads the request through
 * getLoadingMode, pushokcheck and the path getters. reset and the path getters use the inputs
 * created by createtypePanel, so it must run first.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * SNMP情報ファイル(環境設定ファイルとアレイ名設定ファイル)の片方向の転送パネル。<br>
 * createtypePanel(DOWNLOAD) は装置からファイルへの出力、createtypePanel(UPLOAD) はファイルから装置への
 * 設定です。ボタンで putflag を立て、SnmpPanel の callAPI で転送させます。
 */
public class MakeSnmptypePanel implements ActionListener {

	/**
	 * Any type other than this value is treated as download.
	 */
	private static final int UPLOAD = 0;

	/** 転送を要求されている場合 true。SnmpPanel.okPressed が転送後に false に戻します。 */
	public boolean putflag = false;

	private DFUnit dfu;
	private JDialog parent;
	private SnmpPanel snmpPanel;
	private int type;
	private CInputDirectoryPanel confFilePanel;
	private CInputDirectoryPanel nameFilePanel;
	private JButton button;

	/** 再起動タイミング 0:再起動なし 1:即時 2:後回し */
	private int rebootTiming = 0;

	public MakeSnmptypePanel(DFUnit dfu, JDialog parent, SnmpPanel snmpPanel) {
		this.dfu = dfu;
		this.parent = parent;
		this.snmpPanel = snmpPanel;
	}

	/**
	 * 転送方向 type (UPLOAD:ファイルから装置, DOWNLOAD:装置からファイル) のパネルを作成します。
	 */
	public JPanel createtypePanel(int type) {
		// The stored type decides the labels and whether a reboot must be confirmed.
		this.type = type;
		confFilePanel = new CInputDirectoryPanel(true, ConmanCommon.COMP_RIGHTBACKCOLOR, 0);
		nameFilePanel = new CInputDirectoryPanel(true, ConmanCommon.COMP_RIGHTBACKCOLOR, 0);
		String[] ttl = { DiskArrayUtility.getLabelStr("SNMP_FILE_CONF"),
				DiskArrayUtility.getLabelStr("SNMP_FILE_NAME") };
		Component[] comp = { confFilePanel, nameFilePanel };
		JPanel table = new MakeTablePanel().makeTable(ttl, comp);

		button = new CButton(DiskArrayUtility.getLabelStr(type == UPLOAD ? "SNMP_LOAD" : "SNMP_SAVE"));
		button.addActionListener(this);

		JPanel panel = new JPanel(new GridBagLayout());
		JPanel titled = MakeTablePanel.makeVerticalPanel(DiskArrayUtility.getLabelStr(
				type == UPLOAD ? "SNMP_IMPORT_TITLE" : "SNMP_EXPORT_TITLE"), table);
		panel.add(titled, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
		panel.add(button, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
				GridBagConstraints.NONE, new Insets(2, 2, 2, 4), 0, 0));
		return panel;
	}

	public void reset() {
		confFilePanel.setText("");
		nameFilePanel.setText("");
		putflag = false;
	}

	/**
	 * 転送が要求されていて、2つのファイルが指定され、同じでない場合 true。
	 */
	public boolean pushokcheck(boolean cngFlg) {
		if (!putflag) {
			return false;
		}
		String conf = getConfigPath();
		String name = getNamePath();
		// Both paths are trimmed first, so "a.conf" and " a.conf" count as the same file and give
		// false.
		return conf.length() > 0 && name.length() > 0 && !conf.equals(name);
	}

	public boolean getLoadingMode() {
		return putflag;
	}

	public String getConfigPath() {
		return confFilePanel.getText().trim();
	}

	public String getNamePath() {
		return nameFilePanel.getText().trim();
	}

	/**
	 * Written only by an upload press, so a download press leaves the previous value.
	 */
	public int getRebootTiming() {
		return rebootTiming;
	}

	/**
	 * 装置への設定で再起動が必要なら、先に再起動の確認を取ります。取り消された場合は転送しません。
	 */
	public void actionPerformed(ActionEvent e) {
		// Only uploads need a reboot check; downloads go straight to the transfer.
		if (type == UPLOAD && snmpPanel.isNeedReboot()) {
			UnitDetailFrameBase uFrame = snmpPanel.getUnitDetailFrame();
			int doMainte = uFrame.confirmReboot(parent);
			// 0 aborts, 1 needs agreement for an immediate reboot, and any other answer defers it
			// as 2.
			if (0 == doMainte) {
				rebootTiming = 0;
				return;
			} else if (1 == doMainte) {
				if (0 == uFrame.agreeReboot(parent, true, null)) {
					rebootTiming = 0;
					return;
				}
				rebootTiming = 1;
			} else {
				rebootTiming = 2;
			}
		}
		// Set before callAPI so the SnmpPanel sees the pending request.
		putflag = true;
		snmpPanel.callAPI();
	}
}
