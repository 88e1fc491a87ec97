/*
 * Edits one disk-array controller's LAN settings: duplex, transfer rate, DHCP, IP address, subnet
 * mask and gateway, with the Ethernet address shown read-only. reset loads the controller's values
 * from the unit into the widgets and decides what is editable, and ticking DHCP through
 * itemStateChanged locks the three address fields. pushokcheck reads the widgets back into the
 * object from Laninfo_get.copy(), kept in Laninfo_get_c, while setWizard writes the address and
 * DHCP values into the WizardParam entry for this controller. pushokcheck skips its work unless
 * reset has first set Laninfo_get, and checkParam and setWizard apply the same length check to
 * each address field.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LANInformationEx;
import jp.co.elbelio.str.diskarray.LanDetail;
import jp.co.elbelio.str.diskarray.WZLanConfig;
import jp.co.elbelio.str.diskarray.WizardParam;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

class LanCtlPanel
    extends JPanel
    implements ItemListener {

  /**
   * Controller's LAN data as last fetched by reset; when it is null, pushokcheck leaves
   * Laninfo_get_c untouched.
   */
  public LanDetail Laninfo_get;
  /**
   * Edited result built by pushokcheck; it keeps its previous value when pushokcheck skips or
   * Laninfo_get is null.
   */
  public LanDetail Laninfo_get_c;

  private int ctlnum;
  private DFUnit dfu;

  private WizardParam wparam;

  private boolean errorflag;
  /**
   * Once pushokcheck sets this false for controller 1 of a single unit, nothing in this class sets
   * it back to true, so later pushokcheck calls keep returning false.
   */
  public boolean ctlflag = true;
  /**
   * Holds the status passed to the last pushokcheck call; this class never reads it.
   */
  public boolean Lan_fdback;

  private JPanel addresspanel;

  private JCheckBox dhcpcheck;

  private JTextField ipaddressfield;
  private JTextField subnetmaskfield;
  private JTextField defaultgwfield;
  private JTextField etherfield;

  private JPanel pane1;
  private JPanel pane2;

  private JComboBox connectcombo;
  private JComboBox transfercombo;

  private String[] connect;
  private String[] transfer;

  private LANInformationEx laninfoex;

  public LanCtlPanel(int ctlnum, DFUnit dfu, WizardParam wparam) {
    this.ctlnum = ctlnum;
    this.dfu = dfu;
    this.wparam = wparam;
    dhcpcheck = new CCheckBox(DiskArrayUtility.getLabelStr("ON"));
    ipaddressfield = new CTextField(15);
    subnetmaskfield = new CTextField(15);
    defaultgwfield = new CTextField(15);
    etherfield = new CTextField(15);

    pane1 = new JPanel();
    pane2 = new JPanel();
    // The combos hold localized labels, and reset and pushokcheck match them by text rather than
    // by index, so all three places must use the same label keys.
    connect = new String[2];
    connect[0] = DiskArrayUtility.getLabelStr("FULL_DUPLEX");
    connect[1] = DiskArrayUtility.getLabelStr("HALF_DUPLEX");
    connectcombo = new CComboBox(connect);

    transfer = new String[3];
    transfer[0] = DiskArrayUtility.getLabelStr("TRANSFER_RATE_10B");
    transfer[1] = DiskArrayUtility.getLabelStr("TRANSFER_RATE_100B");
    transfer[2] = DiskArrayUtility.getLabelStr("TRANSFER_RATE_AUTO");
    transfercombo = new CComboBox(transfer);

    GridBagLayout l1 = new GridBagLayout();
    GridBagConstraints c1 = new GridBagConstraints();
    c1.weightx = 1.0;
    c1.weighty = 1.0;
    c1.insets = new Insets(2, 2, 2, 2);
    c1.fill = GridBagConstraints.HORIZONTAL;
    pane1.setLayout(l1);
    pane1.add(connectcombo, c1);

    GridBagLayout l2 = new GridBagLayout();
    GridBagConstraints c2 = new GridBagConstraints();
    c2.weightx = 1.0;
    c2.weighty = 1.0;
    c2.insets = new Insets(2, 2, 2, 2);
    c2.fill = GridBagConstraints.HORIZONTAL;
    pane2.setLayout(l2);
    pane2.add(transfercombo, c2);

    dhcpcheck.addItemListener(this);
    dhcpcheck.addItemListener(this);

    String con_label[] = {
        DiskArrayUtility.getLabelStr("IP_A"),
        DiskArrayUtility.getLabelStr("SUB_M"),
        DiskArrayUtility.getLabelStr("GATEWAY"),
        DiskArrayUtility.getLabelStr("ETHER_A")};

    Component con_panel[] = {ipaddressfield, subnetmaskfield,
        defaultgwfield, etherfield};
    addresspanel = new MakeTablePanel(true).makeTable(con_label, con_panel, false);

    String l_label[] = {
        DiskArrayUtility.getLabelStr("DUPLEX"),
        DiskArrayUtility.getLabelStr("TRANSFER_RATE"),
        DiskArrayUtility.getLabelStr("DHCP"),
        DiskArrayUtility.getLabelStr("LAN_INFO")
    };
    Component l_panel[] = {pane1, pane2, dhcpcheck, addresspanel};

    JPanel panel =
        new MakeTablePanel().makeTable(l_label, l_panel, 4, false);
    GridBagLayout layout = new GridBagLayout();

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;

    setLayout(layout);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;

    layout.setConstraints(panel, constraints);
    add(panel);

    // Controllers 0 and 1 get a titled border; any other number gets none.
    if (this.ctlnum == 0) {
      this.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("CTL0_S")));
    }
    else {
      if (this.ctlnum == 1) {
        this.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("CTL1_S")));
      }
    }

    ipaddressfield.setBackground(Color.white);
    subnetmaskfield.setBackground(Color.white);
    defaultgwfield.setBackground(Color.white);
    connectcombo.setBackground(Color.white);
    transfercombo.setBackground(Color.white);
    // The Ethernet address is display-only: it is disabled here, and no method re-enables it or
    // reads it back.
    etherfield.setBackground(Color.lightGray);
    etherfield.setEnabled(false);
  }

  public void reset() {

    LANInformationEx lanex = dfu.getAllInfo().getLANInformationEx(dfu);
    Laninfo_get = lanex.getLanInfo(this.ctlnum); //取得情報

    // Controller 1 of a single-controller unit has nothing to show, so its combos are emptied and
    // all inputs disabled. pushokcheck returns false for the same case before reading the combos,
    // whose selected item would now be null.
    if (dfu.isSingle() && ctlnum == 1) {
      ConnectComboClear();
      TransferComboClear();
      AllDisable();
      return;
    }

    if (isDhcpSupport()) {
      if (Laninfo_get != null && Laninfo_get.isDhcpMode()) {
        dhcpcheck.setSelected(true);
      }
    }

    // Sets the checkbox both ways from the device data, so a tick left by an earlier reset is
    // cleared when DHCP is now off.
    if (isLANSettingSupport() && Laninfo_get != null && isDhcpSupport()) {
      if (Laninfo_get.isDhcpMode()) {
        dhcpcheck.setSelected(true);
      }
      else {
        dhcpcheck.setSelected(false);
      }
    }

    // Widgets are filled only for an existing, attached controller; otherwise the fields are
    // blanked under CtlInfoClear's conditions and everything is locked.
    if (Laninfo_get != null && dfu.isDetach(ctlnum) != true) {
      ipaddressfield.setText(Laninfo_get.getIPAddress());
      subnetmaskfield.setText(Laninfo_get.getSubNetMask());
      defaultgwfield.setText(Laninfo_get.getDefaultGateway());
      etherfield.setText(Laninfo_get.getEtherAddress());
      ButtonModel bm = dhcpcheck.getModel();
      if (Laninfo_get.getDuplex() == 0) {
        connectcombo.setSelectedItem(DiskArrayUtility.getLabelStr(
            "FULL_DUPLEX"));
      }
      else {
        connectcombo.setSelectedItem(DiskArrayUtility.getLabelStr(
            "HALF_DUPLEX"));
      }

      // Speed codes 0 and 1 map to 10 and 100; any other code, such as the 128 that pushokcheck
      // writes for auto, shows as auto.
      if (Laninfo_get.getLinkSpeed() == 0) {
        transfercombo.setSelectedItem(DiskArrayUtility.getLabelStr(
            "TRANSFER_RATE_10B"));
      }
      else if (Laninfo_get.getLinkSpeed() == 1) {
        transfercombo.setSelectedItem(DiskArrayUtility.getLabelStr(
            "TRANSFER_RATE_100B"));
      }
      else {
        transfercombo.setSelectedItem(DiskArrayUtility.getLabelStr(
            "TRANSFER_RATE_AUTO"));
      }

      // setSelected fires itemStateChanged only when the state actually changes, so the address
      // fields' editability is set here explicitly from the final checkbox state.
      if (bm.isSelected()) {
        TextFieldEnableChange(false);
      }
      else {
        TextFieldEnableChange(true);
      }

      connectcombo.setEnabled(true);
      transfercombo.setEnabled(true);
      dhcpcheck.setEnabled(true);
    }
    else {
      CtlInfoClear();
      AllDisable();
    }

    // Without DHCP support the checkbox is forced off and disabled after all the other settings
    // are made.
    if (isDhcpSupport() == false) {
      dhcpcheck.setEnabled(false);
      dhcpcheck.setSelected(false);
    }
  }

  public void itemStateChanged(ItemEvent e) {

    // Ticking DHCP makes IP, mask and gateway read-only; unticking makes them editable again.
    if(e.getSource() == dhcpcheck ) {
      ButtonModel bm = dhcpcheck.getModel();
      if (bm.isSelected()) {
        TextFieldEnableChange(false);
      }
      else {
        TextFieldEnableChange(true);
      }
    }

  }

  /**
   * Returns false when this controller is skipped, otherwise true. The text fields are copied as
   * typed with no length check, which is left to checkParam, and any duplex label other than full
   * gives 1.
   */
  public boolean pushokcheck(boolean status) throws DiskArrayException {

    Lan_fdback = status;

    if(dfu.isSingle() && ctlnum == 1 ) {
      ctlflag = false;
    }

    if(ctlflag == false) {
      return false;
    }

    if (Laninfo_get != null) { //Laninfo_get==nullの時は変更なし
      Laninfo_get_c = Laninfo_get.copy();
      String ipaddress = ipaddressfield.getText();
      String ipmask = subnetmaskfield.getText();
      String getway = defaultgwfield.getText();
      Laninfo_get_c.setIPAddress(ipaddress);
      Laninfo_get_c.setSubNetMask(ipmask);
      Laninfo_get_c.setDefaultGateway(getway);

      if (dhcpcheck.getModel().isSelected()) {
        Laninfo_get_c.setDhcpMode(true);
      }
      else {
        Laninfo_get_c.setDhcpMode(false);
      }

      if (connectcombo.getModel().getSelectedItem().toString().equals(
          DiskArrayUtility.getLabelStr("FULL_DUPLEX"))) {
        Laninfo_get_c.setDuplex(0);
      }
      else {
        Laninfo_get_c.setDuplex(1);
      }

      String transferRate = transfercombo.getModel().getSelectedItem().toString();

      if (transferRate.equals(DiskArrayUtility.getLabelStr("TRANSFER_RATE_10B"))) {
        Laninfo_get_c.setLinkSpeed(0);
      }
      else if (transferRate.equals(DiskArrayUtility.getLabelStr("TRANSFER_RATE_100B"))) {
        Laninfo_get_c.setLinkSpeed(1);
      }
      else {
        // Auto is stored as 128, a value that reset reads back as auto.
        Laninfo_get_c.setLinkSpeed(128);
      }
    }
    return true;
  }

  public boolean isLANSettingSupport() {
    return true;
  }

  public boolean isDhcpSupport() {
    return true;
  }

  /**
   * Writes the address fields and DHCP mode into the wizard config for this controller and returns
   * the result of setLanConfig, or shows an error dialog and returns false when validation fails.
   * The connect mode is set to 128 before validation, so it stays set on wzlan even when false is
   * returned.
   */
  public boolean setWizard() throws DiskArrayException {

    WZLanConfig wzlan = wparam.getLanConfig(ctlnum);

    if (Laninfo_get != null) {
      wzlan.setConnectMode(128);
    }

    String ipaddress = ipaddressfield.getText();
    String ipmask = subnetmaskfield.getText();
    String getway = defaultgwfield.getText();

    if (ipaddress.length() < 1 || ipaddress.length() > 15 ||
        ipmask.length() < 1 || ipmask.length() > 15 ||
        getway.length() < 1 || getway.length() > 15) {
      // 無効な値が入力されました。
      MessageDialog.displayError(this, "INVALID_DATA");
      return false;
    }

    wzlan.setIPAddress(ipaddress);
    wzlan.setSubNetMask(ipmask);
    wzlan.setDefaultGateway(getway);

    if (dhcpcheck.getModel().isSelected()) {
      wzlan.setDhcpMode(true);
    }
    else {
      wzlan.setDhcpMode(false);
    }
    return wparam.setLanConfig(this.ctlnum, wzlan);

  }

  /**
   * Text fields become read-only and grey but are not disabled, while the checkbox and both combos
   * are disabled.
   */
  public void AllDisable() {
    dhcpcheck.setEnabled(false);
    ipaddressfield.setEditable(false);
    subnetmaskfield.setEditable(false);
    defaultgwfield.setEditable(false);
    etherfield.setEditable(false);
    connectcombo.setEnabled(false);
    transfercombo.setEnabled(false);
    ipaddressfield.setBackground(Color.lightGray);
    subnetmaskfield.setBackground(Color.lightGray);
    defaultgwfield.setBackground(Color.lightGray);
    etherfield.setBackground(Color.lightGray);
  }

  private void ConnectComboClear() {
    // Removing from the last index down keeps the remaining indices valid while the count shrinks.
    for (int i = connectcombo.getItemCount() - 1; i >= 0; i--) {
      connectcombo.removeItemAt(i);
    }
  }

  private void TransferComboClear() {
    for (int i = transfercombo.getItemCount() - 1; i >= 0; i--) {
      transfercombo.removeItemAt(i);
    }
  }

  public void CtlInfoClear() {
    // Fields are blanked only outside a wizard and when the unit reports no condition for this
    // controller; otherwise the old text stays.
    if (wparam == null) {
      if (dfu.getUnitCondition(this.ctlnum) == null) {
        ipaddressfield.setText("");
        subnetmaskfield.setText("");
        defaultgwfield.setText("");
        etherfield.setText("");
        dhcpcheck.setSelected(false);
      }
    }
  }

  /**
   * Changes only IP, mask and gateway; the Ethernet field stays disabled as the constructor left
   * it.
   */
  public void TextFieldEnableChange(boolean status) {
    ipaddressfield.setEditable(status);
    subnetmaskfield.setEditable(status);
    defaultgwfield.setEditable(status);
    ipaddressfield.setEnabled(status);
    subnetmaskfield.setEnabled(status);
    defaultgwfield.setEnabled(status);
  }

  /**
   * Returns null when the values are valid or when the unit reports no condition for this
   * controller, else the message key INVALID_DATA. It uses the same 1-to-15 character rule as
   * setWizard but shows no dialog.
   */
  public String checkParam() {

    if (dfu.getUnitCondition(this.ctlnum) == null) {
      return null; //取得できない場合は何もしない
    }

    String ipaddress = ipaddressfield.getText();
    String ipmask = subnetmaskfield.getText();
    String getway = defaultgwfield.getText();

    // 無効な値が入力されました。
    if (ipaddress.length() < 1 || ipaddress.length() > 15 ||
        ipmask.length() < 1 || ipmask.length() > 15 ||
        getway.length() < 1 || getway.length() > 15) {
      return "INVALID_DATA";
    }

    return null;
  }

}
