/*
 * A Swing panel that shows and edits one controller's LAN settings: a DHCP switch, IP address,
 * subnet mask and default gateway, a read-only Ethernet address and, on DF700 units only, a
 * maintenance-port IP option. reset() loads the settings into the fields, either from the unit or
 * from the wizard parameters. Toggling the DHCP checkbox then switches which fields can be edited.
 * pushokcheck() puts the edited values into a copy of the loaded settings, setWizard() writes them
 * into the wizard configuration, and checkParameter() checks their lengths. reset() must run
 * first, because pushokcheck() skips the controller while Laninfo_get is still null.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LANInformation;
import jp.co.elbelio.str.diskarray.WZLanConfig;
import jp.co.elbelio.str.diskarray.WizardParam;


class LanCtlPanel extends JPanel implements ItemListener {

	/**
	 * Settings loaded by reset(); while it is null, pushokcheck() skips this controller.
	 */
	public LANInformation Laninfo_get;
	/**
	 * Copy built by pushokcheck() with the edited values, so its setters are never called on
	 * Laninfo_get itself.
	 */
	public LANInformation Laninfo_get_c;

	private int ctlnum;
	private DFUnit dfu;
	private WizardParam wparam;
	private boolean errorflag;

	/**
	 * pushokcheck() sets this to false when it skips the controller, and nothing in this class
	 * sets it back to true.
	 */
	public boolean ctlflag = true;
	public boolean Lan_fdback;

	private JPanel addresspanel;
	private JCheckBox dhcpcheck;

	private JTextField ipaddressfield;
	private JTextField subnetmaskfield;
	private JTextField defaultgwfield;
	private JTextField etherfield;

	private JCheckBox mportipcheck;
	/**
	 * Holds the option checkbox state while DHCP is on, so that turning DHCP off again restores
	 * it; reset() clears it to false.
	 */
	private boolean mportipflag = false;

	public LanCtlPanel(int ctlnum, DFUnit dfu, WizardParam wparam) {
		this.ctlnum = ctlnum;
		this.dfu = dfu;
		this.wparam = wparam;

		dhcpcheck = new CCheckBox(DiskArrayUtility.getLabelStr("ON"));
		ipaddressfield = new CTextField(15);
		subnetmaskfield = new CTextField(15);
		defaultgwfield = new CTextField(15);
		etherfield = new CTextField(15);
		// The listener is attached before reset() runs, so reset()'s own setSelected calls also
		// reach itemStateChanged.
		dhcpcheck.addItemListener(this);

		String address_str[];
		Component address_comp[];

		address_str = new String[4];
		address_str[0] = DiskArrayUtility.getLabelStr("IP_A");
		address_str[1] = DiskArrayUtility.getLabelStr("SUB_M");
		address_str[2] = DiskArrayUtility.getLabelStr("GATEWAY");
		address_str[3] = DiskArrayUtility.getLabelStr("ETHER_A");

		address_comp = new Component[4];
		address_comp[0] = ipaddressfield;
		address_comp[1] = subnetmaskfield;
		address_comp[2] = defaultgwfield;
		address_comp[3] = etherfield;

		addresspanel = (new MakeTablePanel(true)).makeTable(address_str, address_comp, false);

		JPanel panel=null;
		// mportipcheck is created only here; every later use of it is guarded by
		// isOptionSupport().
		if(isOptionSupport()) {
			mportipcheck = new CCheckBox(DiskArrayUtility.getLabelStr("LAN_OPT_MIPCHG"));
			String str[];
			Component comp[];

			str = new String[3];
			str[0] = DiskArrayUtility.getLabelStr("DHCP");
			str[1] = DiskArrayUtility.getLabelStr("LAN_INFO");
			str[2] = DiskArrayUtility.getLabelStr("LAN_OPTION");

			comp = new Component[3];
			comp[0] = dhcpcheck;
			comp[1] = addresspanel;
			comp[2] = mportipcheck;
			panel = (new MakeTablePanel()).makeTable(str, comp, 3, false);
		} else {
			String str[];
			Component comp[];

			str = new String[2];
			str[0] = DiskArrayUtility.getLabelStr("DHCP");
			str[1] = DiskArrayUtility.getLabelStr("LAN_INFO");

			comp = new Component[2];
			comp[0] = dhcpcheck;
			comp[1] = addresspanel;
			panel = (new MakeTablePanel()).makeTable(str, comp, 2, false);
		}

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		// A weight of 1.0, a NORTHWEST anchor and horizontal fill pin the table to the top-left
		// and stretch it across the width.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		this.setLayout(gbl);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(panel, gbc);
		this.add(panel);


		// Any ctlnum other than 0 or 1 gets no titled border.
		if(this.ctlnum == 0) {
			this.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("CTL0_S")));
		} else if(this.ctlnum == 1) {
			this.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("CTL1_S")));
		}

		ipaddressfield.setBackground(Color.white);
		subnetmaskfield.setBackground(Color.white);
		defaultgwfield.setBackground(Color.white);
		etherfield.setBackground(Color.lightGray);


		// The Ethernet address is display-only; TextFieldEnableChange never touches this field.
		etherfield.setEnabled(false);
	}

	public void reset() {
		// Controller 1 of a single-controller unit has nothing to edit, so the whole panel is
		// disabled.
		if(dfu.isSingle() && ctlnum == 1) {
			AllDisable();
			return;
		}

		if(wparam == null) {
			Laninfo_get = dfu.getAllInfo().getLANInformation(ctlnum);
		} else {
			Laninfo_get = new WZLanConfig();
			Laninfo_get = wparam.getLanConfig(ctlnum);
		}

		// In wizard mode the checkbox can only be turned on here, never cleared. In unit mode, LAN
		// setting support and non-null settings are also required.
		if(wparam != null) {
			if(isDhcpSupport()) {
				if((Laninfo_get).isDhcpMode()) {
					dhcpcheck.setSelected(true);
				}
			}
		} else {
			if(isLANSettingSupport() && Laninfo_get != null && isDhcpSupport()) {
				if((Laninfo_get).isDhcpMode()) {
					dhcpcheck.setSelected(true);
				} else {
					dhcpcheck.setSelected(false);
				}
			}
		}

		if(Laninfo_get != null) {

			ipaddressfield.setText(Laninfo_get.getIPAddress());
			subnetmaskfield.setText(Laninfo_get.getSubNetMask());
			defaultgwfield.setText(Laninfo_get.getDefaultGateway());
			etherfield.setText(Laninfo_get.getEtherAddress());

			// Forget any remembered option state, so that it is not restored over freshly loaded
			// settings.
			mportipflag = false;

			if(dhcpcheck.getModel().isSelected()) {
				TextFieldEnableChange(false);
				OptionFieldEnableChange(false);
			} else {
				TextFieldEnableChange(true);
				OptionFieldEnableChange(true);
			}
			dhcpcheck.setEnabled(true);


		} else {
			CtlInfoClear();
			AllDisable();
		}

		// This runs last so that it overrides the enabling above whenever the unit has no DHCP
		// support.
		if(!isDhcpSupport()) {
			dhcpcheck.setEnabled(false);
			dhcpcheck.setSelected(false);
		}
	}

	public void itemStateChanged(ItemEvent e) {
		if(e.getSource() == dhcpcheck) {
			if(dhcpcheck.getModel().isSelected()) {
				TextFieldEnableChange(false);
				if(isOptionSupport()) {

					// The option state is saved before OptionFieldEnableChange(false) clears the
					// checkbox, so that unchecking DHCP can restore it.
					mportipflag = mportipcheck.getModel().isSelected();
				}
				OptionFieldEnableChange(false);
			} else {
				TextFieldEnableChange(true);
				OptionFieldEnableChange(true);
			}
		}
	}

	/**
	 * Always returns true. Skipped controllers are marked by ctlflag being false: controller 1 of
	 * a single unit, no unit condition, or no loaded settings. Field lengths are not checked here;
	 * see checkParameter().
	 */
	public boolean pushokcheck(boolean checkOnly) throws DiskArrayException {

		Lan_fdback = checkOnly;

		if(dfu.isSingle() && ctlnum == 1) {
			ctlflag = false;
			return true;
		}

		if(dfu.getUnitCondition(ctlnum) == null) {
			ctlflag = false;
			return true;
		}

		if(Laninfo_get == null) {
			ctlflag = false;
			return true;
		}

		Laninfo_get_c = Laninfo_get.copy();

		if(Laninfo_get != null) {
			Laninfo_get_c.setLANSwitch(true);
		}

		String str_ipaddress = ipaddressfield.getText();
		String str_subnetmask = subnetmaskfield.getText();
		String str_defaultgw = defaultgwfield.getText();

		Laninfo_get_c.setIPAddress(str_ipaddress);
		Laninfo_get_c.setSubNetMask(str_subnetmask);
		Laninfo_get_c.setDefaultGateway(str_defaultgw);

		if(dhcpcheck.getModel().isSelected()) {
			Laninfo_get_c.setDhcpMode(true);

		} else {
			Laninfo_get_c.setDhcpMode(false);
		}

		// The option is cleared first and set again only when the unit supports it, the port
		// change is allowed (DHCP off) and the box is ticked.
		Laninfo_get_c.setMainteIPChg(false);

		if(isOptionSupport()) {
			if(isMaintePortIPChangeSupport()) {
				if(mportipcheck.getModel().isSelected()){
					DiskArrayUtility.putAppLog("Mainte IP Auto Change ON (CTL" + ctlnum + ")");
					Laninfo_get_c.setMainteIPChg(true);
				}
			}
		}
		return true;
	}

	private int getTitleLengthtoDraw() {
		String[] titleArray = new String[3];
		titleArray[0] = DiskArrayUtility.getLabelStr("CONNECT_MODE_2");
		titleArray[1] = DiskArrayUtility.getLabelStr("DHCP");
		titleArray[2] = DiskArrayUtility.getLabelStr("LAN_INFO");
		return ConmanCommon.getStringMaxLengthofFont(titleArray);
	}

	public boolean isLANSettingSupport() {
		// DF350 returns before the generic revision test, so it needs both a non-Fibre unit and
		// revision "0307/P". Types below DF500 other than DF350 depend on "0401/A".
		if (dfu.getDFType() == DFUnit.DF350) {
			if (!dfu.isFibre() && dfu.checkRevision("0307/P")) {
				return true;
			} else {
				return false;
			}
		}else if (dfu.getDFType() >= DFUnit.DF500) {
			return true;
		} else if (dfu.checkRevision("0401/A")) {
			return true;
		}
		return false;
	}

	public boolean isDhcpSupport() {
		// DHCP needs revision "0404" on DF400, or any type at DF500 or above; every other type,
		// DF350 included, gets false.
		if (dfu.getDFType() == DFUnit.DF400) {
			if (dfu.checkRevision("0404")) {
				return true;
			}
		}else if (dfu.getDFType() >= DFUnit.DF500) {
			return true;
		}
		return false;
	}

	public boolean isOptionSupport() {
		if (dfu.getDFType() == DFUnit.DF700) {
			return true;
		}
		return false;
	}

	public boolean isMaintePortIPChangeSupport() {
		// The DHCP checkbox is part of the test, so the result flips when DHCP is toggled. This is
		// why the option is greyed out whenever DHCP is on.
		if(dfu.isSupportMainteIPChange(ctlnum) && (!dfu.getUnitCondition().isNNCConnected()) && !dhcpcheck.getModel().isSelected()) {
			return true;
		}
		return false;
	}

	/**
	 * wparam is used without a null check, so this is only for wizard mode. Nothing is written if
	 * any field fails the length check.
	 */
	public boolean setWizard() throws DiskArrayException {

		WZLanConfig Laninfo;
		Laninfo = wparam.getLanConfig(ctlnum);


		if(Laninfo_get != null) {
			// Connect mode 128 is applied only once reset() has loaded settings.
			Laninfo.setConnectMode(128);
		}
		String str_ipaddress = ipaddressfield.getText();
		String str_subnetmask = subnetmaskfield.getText();
		String str_defaultgw = defaultgwfield.getText();

		if(str_ipaddress.length() < 1 || str_ipaddress.length() > 15 || str_subnetmask.length() < 1 || str_subnetmask.length() > 15 || str_defaultgw.length() < 1 || str_defaultgw.length() > 15) {
			MessageDialog.displayError(this, "INVALID_DATA");
			return false;
		}

		Laninfo.setIPAddress(str_ipaddress);
		Laninfo.setSubNetMask(str_subnetmask);
		Laninfo.setDefaultGateway(str_defaultgw);

		if(dhcpcheck.getModel().isSelected()) {
			Laninfo.setDhcpMode(true);

		} else {
			Laninfo.setDhcpMode(false);
		}



		boolean dhcptest=false;
		// The result of setWizard is whatever wparam.setLanConfig returns.
		dhcptest = wparam.setLanConfig(ctlnum,Laninfo);
		return dhcptest;

	}

	public void AllDisable(){
			dhcpcheck.setEnabled(false);
			// Uses setEditable rather than setEnabled, so the fields stay enabled but read-only
			// and turn grey.
			ipaddressfield.setEditable(false);
			subnetmaskfield.setEditable(false);
			defaultgwfield.setEditable(false);
			etherfield.setEditable(false);

			ipaddressfield.setBackground(Color.lightGray);
			subnetmaskfield.setBackground(Color.lightGray);
			defaultgwfield.setBackground(Color.lightGray);
			etherfield.setBackground(Color.lightGray);

			OptionFieldEnableChange(false);
	}

	public void CtlInfoClear() {
		// Text is cleared only outside wizard mode and only for a controller with no unit
		// condition; otherwise the current text is kept.
		if(wparam != null || dfu.getUnitCondition(ctlnum) != null) {
			return;
		}
	    ipaddressfield.setText("");
	    subnetmaskfield.setText("");
	    defaultgwfield.setText("");
	    etherfield.setText("");

	    dhcpcheck.setSelected(false);
	}

	public void TextFieldEnableChange(boolean sw) {
	     ipaddressfield.setEditable(sw);
	     subnetmaskfield.setEditable(sw);
	     defaultgwfield.setEditable(sw);

	     ipaddressfield.setEnabled(sw);
	     subnetmaskfield.setEnabled(sw);
	     defaultgwfield.setEnabled(sw);
	}

	public void OptionFieldEnableChange(boolean sw) {
		// Without option support this does nothing, because mportipcheck was never created. When
		// the port change is not allowed, the box is forced off and disabled whatever sw is.
		if(isOptionSupport()){
			if(isMaintePortIPChangeSupport()){

				if(sw) {
					mportipcheck.setSelected(mportipflag);
				} else {
					mportipcheck.setSelected(false);
				}
				mportipcheck.setEnabled(sw);
			} else {
				mportipcheck.setSelected(false);
				mportipcheck.setEnabled(false);
			}
		}
	}
	public String checkParameter() {

		if (dfu.getUnitCondition(ctlnum) == null) {
			return null;
		}

		String str_ipaddress = "";
		String str_subnetmask = "";
		String str_defaultgw = "";

		str_ipaddress = ipaddressfield.getText();
		str_subnetmask = subnetmaskfield.getText();
		str_defaultgw = defaultgwfield.getText();

		if (str_ipaddress.length() < 1 || str_ipaddress.length() > 15 || str_subnetmask.length() < 1 || str_subnetmask.length() > 15 || str_defaultgw.length() < 1 || str_defaultgw.length() > 15) {
			return "INVALID_DATA";
		}

		return null;
	}
}
