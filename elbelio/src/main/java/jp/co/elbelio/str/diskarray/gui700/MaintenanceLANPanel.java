/*
 * Shows and edits the maintenance LAN port IP addresses of a disk array as one parameter tab.
 * layoutInit builds a grid with rows for CTL0, CTL1 and four NNC slots, each showing a current
 * address, a setting and a status. reset then fills the grid from the data held by dfu and records
 * whether the session came in through the maintenance port. The user chooses only CTL0's setting,
 * through one or two combo boxes depending on maintenance mode, and every selection event runs
 * rippleSetting, which derives the CTL1 and NNC settings from it. On apply, checkParameter asks
 * for confirmation, okPressed sends the CTL0 address, and endAPI closes the dialog when the change
 * ends the session.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LANInformation;
import jp.co.elbelio.str.diskarray.MainteIPAddress;
import jp.co.elbelio.str.diskarray.MainteLanAvailableList;
import jp.co.elbelio.str.diskarray.MainteLanInfo;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextArea;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;

/**
 * Parameter panel for the maintenance LAN port IP address settings.
 */
public class MaintenanceLANPanel extends ParamPanel implements ItemListener {

  /**
   * Current address fields
   */
  private JTextField textCTL0Current;
  private JTextField textCTL1Current;
  /**
   * One entry per NNC slot 0 to 3, all created in createMaintenanceIPPanel; entries for slots that
   * are not mounted are hidden by reset and their text is not written.
   */
  private JTextField[] textNNCCurrent;

  /**
   * Status fields
   */
  private JTextField textCTL0Status;
  private JTextField textCTL1Status;
  private JTextField[] textNNCStatus;

  /**
   * Setting fields
   */
  private JTextField textCTL1Setting;
  private JTextField[] textNNCSetting;
  /**
   * In maintenance mode this holds three-octet network prefixes and pairs with cmbCTL0SettingHost;
   * otherwise it holds full four-octet addresses and is the only CTL0 control.
   */
  private JComboBox cmbCTL0SettingNet;
  /**
   * Placed in the layout only in maintenance mode; its items are last-octet values as decimal
   * strings.
   */
  private JComboBox cmbCTL0SettingHost;
  /**
   * Whether the connection is made through the maintenance port
   */
  private boolean portAgree;
  /**
   * May be null; endAPI checks it before closing the dialog.
   */
  private ParamTabDialog2 baseDialog;

  /**
   * Recomputed by resetSetting only when the array supports automatic maintenance IP change, and
   * otherwise left at its last value. While it is true and no NNC is connected, the CTL0 combos,
   * apply and reset are all disabled.
   */
  private boolean autoMainteIPChg;

  /**
   * Only stores the dialog. The components are created later by layoutInit, so reset, okPressed
   * and the other methods that use the fields must not run before it.
   */
  public MaintenanceLANPanel(ParamTabDialog2 baseDialog) {
    super();

    this.baseDialog = baseDialog;
    this.portAgree = false;
    this.autoMainteIPChg = false;
  }

  /**
   * These models are shared by the CTL0 combos and are refilled in place on every reset rather
   * than replaced, so each combo keeps the same model instance.
   */
  private DefaultComboBoxModel modelNetwork = new DefaultComboBoxModel();
  private DefaultComboBoxModel modelHost = new DefaultComboBoxModel();

  public boolean okPressed(boolean applyToAll) throws DiskArrayException {

    // Create ipAddress entity
    MainteIPAddress ipAddress = new MainteIPAddress();
    String newIpAddress = null;

    if(dfu.getConmanMode().isMaintenanceMode()){
	    // Set current text selection
	    String strNet = (String) cmbCTL0SettingNet.getSelectedItem();
	    newIpAddress = strNet + "." + (String) cmbCTL0SettingHost.getSelectedItem();
    }else{
    	newIpAddress = (String)cmbCTL0SettingNet.getSelectedItem();
    }
    ipAddress.setIp_addr(newIpAddress);


    DiskArrayUtility.putAppLog(
      "Setting maintenance port(CTL0) IP address to " + newIpAddress);

    // Zero is the default; only the account-manager branch below changes it to 1.
    ipAddress.setLogoutInstruction(0);
    // There are three paths. With the account manager enabled, the NoReget variant is used and
    // endAPI later closes the dialog. Over the user port, setMainteLanInfo is followed by reset so
    // the panel shows the new data. Over the maintenance port, the NoReget variant is used without
    // a reset.
    if( dfu.isEnableAccountManager() ){
      // All logged-in users are logged out
      ipAddress.setLogoutInstruction(1);
      dfu.setMainteLanInfoNoReget( ipAddress );

    }else if( !portAgree ){
      dfu.setMainteLanInfo( ipAddress );
      this.reset();
    }else{
      dfu.setMainteLanInfoNoReget( ipAddress );
    }
    // Returns false whichever branch ran.
    return false;
  }

  /**
   * The dialog is closed with the unit-close message in two cases: when the account manager is
   * enabled, after the frame's login mode is set to 0, or when the session came through the
   * maintenance port. Otherwise the dialog stays open.
   */
  public void endAPI() {
    super.endAPI();

    if( dfu.isEnableAccountManager() ){
      if( null != baseDialog ){
        baseDialog.getUFrame().setLoginMode( 0 );
        String msg = DiskArrayUtility.getConfirmStr( "MAINTE_CHG_UNITCLOSE" );
        baseDialog.normalClose( msg );
      }
    }else if( portAgree ){
      String msg = DiskArrayUtility.getConfirmStr( "MAINTE_CHG_UNITCLOSE" );
      if( null != baseDialog ){
        baseDialog.normalClose( msg );
      }
    }
  }

  /**
   * The order matters. resetSelections refills the combo models before resetSetting selects the
   * stored address, and that selection fires itemStateChanged so that rippleSetting fills the CTL1
   * and NNC setting fields. portAgree is updated last, from the connection port.
   */
  public void reset() {

    resetNNCCompsVisible();
    resetSelections();
    resetCurrent();
    resetStatus();
    resetSetting();

    if( dfu.isMaintePortConnected() ){
      this.portAgree = true;
      DiskArrayUtility.putAppLog("Connection Port is Maintenance Port.");
    }else{
      this.portAgree = false;
      DiskArrayUtility.putAppLog("Connection Port is User Port.");
    }
  }

  /**
   * Uses nncComps so a whole row, meaning its label and three fields, is shown or hidden together
   * according to dfu.isNNCMounted for that slot index.
   */
  private void resetNNCCompsVisible(){
    // Show only the rows of mounted NNCs
    for(int i = 0; i < nncComps.length; i++){
      boolean boo = false;
      if( dfu.isNNCMounted(i) ){
        boo = true;
      }
      for(int j = 0; j < nncComps[i].size(); j++){
        ((Component)(nncComps[i].get(j))).setVisible(boo);
      }
    }
  }

  /**
   * SIZE values are text-field column counts and WIDTH values are preferred pixel widths, shared
   * by the header labels and the cells below them so the columns line up.
   */
  private static final int DEF_SIZE_CUR_ADDR = 16;
  private static final int DEF_WIDTH_CUR_ADDR = 140;
  private static final int DEF_SIZE_SET_ADDR = 16;
  private static final int DEF_WIDTH_SET_ADDR = 180;
  private static final int DEF_SIZE_STATUS = 40;

  /**
   * Only the status column has a nonzero weight, so any extra horizontal space goes to it while
   * the address columns keep their preferred widths.
   */
  private static final double WT_LABEL = 0;
  private static final double WT_CUR_ADDR = 0;
  private static final double WT_SET_ADDR = 0;
  private static final double WT_STATUS = 1;

  /**
   * Per NNC slot, the label plus its current, status and setting fields, in that order, used by
   * resetNNCCompsVisible.
   */
  private ArrayList[] nncComps;

  /**
   * Builds the IP address table for the maintenance port.
   *
   * @return JPanel
   */
  private JPanel createMaintenanceIPPanel() {
    // A non-editable, transparent text area is used for the title, presumably so that a long label
    // can wrap.
    JTextArea textTitle =
          new CTextArea(DiskArrayUtility.getLabelStr("MNTLAN_MNTPORT"));
    textTitle.setMargin(new Insets(0,0,0,0));
    textTitle.setEditable(false);
    textTitle.setOpaque(false);

    JLabel labelCurrent =
          new CLabel(DiskArrayUtility.getLabelStr("MNTLAN_CURRENT"));
    labelCurrent.setPreferredSize(new Dimension(DEF_WIDTH_CUR_ADDR,
      labelCurrent.getPreferredSize().height));

    JLabel labelStatus =
          new CLabel(DiskArrayUtility.getLabelStr("MNTLAN_STATUS"));

    JLabel labelSetting =
          new CLabel(DiskArrayUtility.getLabelStr("MNTLAN_SETTING"));
    labelSetting.setPreferredSize(new Dimension(DEF_WIDTH_SET_ADDR,
      labelSetting.getPreferredSize().height));

    JLabel labelCTL0 =
          new CLabel("CTL0");
    this.textCTL0Current = new CTextField(DEF_SIZE_CUR_ADDR);
    this.textCTL0Current.setEnabled(false);
    this.textCTL0Current.setPreferredSize(new Dimension(DEF_WIDTH_CUR_ADDR,
      this.textCTL0Current.getPreferredSize().height));
    this.textCTL0Status = new CTextField(DEF_SIZE_STATUS);
    this.textCTL0Status.setEnabled(false);

    this.cmbCTL0SettingNet = new CComboBox(this.modelNetwork);
    this.cmbCTL0SettingNet.addItemListener(this);
    this.cmbCTL0SettingHost = new CComboBox(this.modelHost);
    this.cmbCTL0SettingHost.addItemListener(this);

    JLabel labelCTL1 =
          new CLabel("CTL1");
    this.textCTL1Current = new CTextField(DEF_SIZE_CUR_ADDR);
    this.textCTL1Current.setEnabled(false);
    this.textCTL1Current.setPreferredSize(new Dimension(DEF_WIDTH_CUR_ADDR,
      this.textCTL1Current.getPreferredSize().height));
    this.textCTL1Status = new CTextField(DEF_SIZE_STATUS);
    this.textCTL1Status.setEnabled(false);
    this.textCTL1Setting = new CTextField(DEF_SIZE_SET_ADDR);
    this.textCTL1Setting.setEnabled(false);
    this.textCTL1Setting.setPreferredSize(new Dimension(DEF_WIDTH_SET_ADDR,
      this.textCTL1Setting.getPreferredSize().height));

    JLabel[] labelNNC =
    	new JLabel[4];
    this.textNNCCurrent =
    	new CTextField[4];
    this.textNNCStatus =
    	new CTextField[4];
    this.textNNCSetting =
    	new CTextField[4];
    this.nncComps =
    	new ArrayList[4];
    // Builds the four NNC rows up front whether or not the slots are mounted; reset decides their
    // visibility later.
    for(int i = 0; i < labelNNC.length; i++){
      labelNNC[i] = new CLabel("NNC" + i);
      this.textNNCCurrent[i] = new CTextField(DEF_SIZE_CUR_ADDR);
      this.textNNCCurrent[i].setEnabled(false);
      this.textNNCCurrent[i].setPreferredSize(new Dimension(DEF_WIDTH_CUR_ADDR,
        this.textNNCCurrent[i].getPreferredSize().height));
      this.textNNCStatus[i] = new CTextField(DEF_SIZE_STATUS);
      this.textNNCStatus[i].setEnabled(false);
      this.textNNCSetting[i] = new CTextField(DEF_SIZE_SET_ADDR);
      this.textNNCSetting[i].setEnabled(false);
      this.textNNCSetting[i].setPreferredSize(new Dimension(DEF_WIDTH_SET_ADDR,
        this.textNNCSetting[i].getPreferredSize().height));

      this.nncComps[i] = new ArrayList();
      this.nncComps[i].add(labelNNC[i]);
      this.nncComps[i].add(this.textNNCCurrent[i]);
      this.nncComps[i].add(this.textNNCStatus[i]);
      this.nncComps[i].add(this.textNNCSetting[i]);
    }


    // The grid uses column 0 for labels, 1 for current address, 2 for setting and 3 for status.
    // Row 0 is the header, row 1 is CTL0, row 2 is CTL1 and rows 3 to 6 are NNC0 to NNC3.
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    // Title field
    panel.add(textTitle,       new GridBagConstraints(0, 0, 1, 1, WT_LABEL, 1,
      GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
      new Insets(2, 2, 2, 6), 0, 0));

    // current, setting, status
    panel.add(labelCurrent,    new GridBagConstraints(1, 0, 1, 1, WT_CUR_ADDR, 1,
      GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
      new Insets(2, 2, 2, 4), 0, 0));
    panel.add(labelSetting,    new GridBagConstraints(2, 0, 1, 1, WT_SET_ADDR, 1,
      GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
      new Insets(2, 2, 2, 4), 0, 0));
    panel.add(labelStatus,     new GridBagConstraints(3, 0, 2, 1, WT_STATUS, 1,
      GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
      new Insets(2, 2, 2, 4), 0, 0));

    // CTL0
    panel.add(labelCTL0,          new GridBagConstraints(0, 1, 1, 1, WT_LABEL, 1,
      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
      new Insets(2, 2, 2, 6), 0, 0));
    panel.add(this.textCTL0Current,  new GridBagConstraints(1, 1, 1, 1, WT_CUR_ADDR, 1,
      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
      new Insets(2, 2, 2, 4), 0, 0));
    // Maintenance mode puts the network and host combos side by side in a nested panel, splitting
    // extra space 0.75 to 0.25. The nested panel is given the setting-column width so it lines up
    // with the fields below it.
    if(dfu.getConmanMode().isMaintenanceMode()){
	    JPanel p = new JPanel(new GridBagLayout());
	    p.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
	    p.add(this.cmbCTL0SettingNet,
	    		 new GridBagConstraints(0, 1, 1, 1, 0.75, 1,
    		 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
    		 new Insets(2, 2, 2, 0), 0, 0) );
	    p.add(this.cmbCTL0SettingHost,
	    		 new GridBagConstraints(1, 1, 1, 1, 0.25, 1,
    		 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
    		 new Insets(2, 2, 2, 4), 0, 0) );
	    panel.add(p,
	    		 new GridBagConstraints(2, 1, 1, 1, 0, 1,
    		 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
    		 new Insets(0, 0, 0, 0), 0, 0) );
	    p.setPreferredSize(new Dimension(DEF_WIDTH_SET_ADDR,
    		 p.getPreferredSize().height));
	    // Fixing each combo's preferred size at its current value keeps later model refills from
	    // resizing the layout.
	    cmbCTL0SettingNet.setPreferredSize(cmbCTL0SettingNet.getPreferredSize());
	    cmbCTL0SettingHost.setPreferredSize(cmbCTL0SettingHost.getPreferredSize());
    }else{
	    panel.add(this.cmbCTL0SettingNet,  new GridBagConstraints(2, 1, 1, 1, 0, 1,
    		 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
    		 new Insets(2, 2, 2, 4), 0, 0));
	    cmbCTL0SettingNet.setPreferredSize(
	    		 new Dimension(DEF_WIDTH_SET_ADDR,
	    		   cmbCTL0SettingNet.getPreferredSize().height));
    }
    panel.add(this.textCTL0Status,    new GridBagConstraints(3, 1, 1, 1, WT_STATUS, 1,
      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
      new Insets(2, 2, 2, 4), 0, 0));

    // CTL1
    if (!dfu.isSingle()) {
      // A single-controller array gets no CTL1 row at all, leaving row 2 empty; resetCurrent,
      // resetStatus and setSetting also skip CTL1 in that case.
      panel.add(labelCTL1,          new GridBagConstraints(0, 2, 1, 1, WT_LABEL, 1,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(2, 2, 2, 6), 0, 0));
      panel.add(this.textCTL1Current,  new GridBagConstraints(1, 2, 1, 1, WT_CUR_ADDR, 1,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(2, 2, 2, 4), 0, 0));
      panel.add(this.textCTL1Setting,   new GridBagConstraints(2, 2, 1, 1, WT_SET_ADDR, 1,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(2, 2, 2, 4), 0, 0));
      panel.add(this.textCTL1Status,    new GridBagConstraints(3, 2, 2, 1, WT_STATUS, 1,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(2, 2, 2, 4), 0, 0));
    }

    for(int i = 0; i < labelNNC.length; i++){
      panel.add(  labelNNC[i],         new GridBagConstraints(0, 3 + i, 1, 1, WT_LABEL, 1,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(2, 2, 2, 6), 0, 0));
      panel.add(  this.textNNCCurrent[i], new GridBagConstraints(1, 3 + i, 1, 1, WT_CUR_ADDR, 1,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(2, 2, 2, 4), 0, 0));
      panel.add(  this.textNNCSetting[i], new GridBagConstraints(2, 3 + i, 1, 1, WT_SET_ADDR, 1,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(2, 2, 2, 4), 0, 0));
      panel.add(  this.textNNCStatus[i],  new GridBagConstraints(3, 3 + i, 2, 1, WT_STATUS, 1,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(2, 2, 2, 4), 0, 0));
    }

    return panel;
  }

  /**
   * Builds the maintenance LAN table.
   *
   * @return JPanel
   */
  private JPanel createMaintenanceLANPanel() {
      // The table has one row, labeled as the IP address, whose cell holds the whole grid built by
      // createMaintenanceIPPanel.
      String[] rows = {
          DiskArrayUtility.getLabelStr("MNTLAN_IPADDRESS")
      };

      Component[] comps = {
          createMaintenanceIPPanel()
      };
      MakeTablePanel mtp = new MakeTablePanel();
      JPanel panel = mtp.makeTable(rows, comps);

      return panel;
  }

  /**
   * Builds the components before calling reset, which reads the fields and nncComps and would fail
   * on nulls otherwise.
   */
  public void layoutInit() {
    this.setLayout(new BorderLayout());

    this.add(createMaintenanceLANPanel(), BorderLayout.NORTH);

    this.reset();
  }

  public String getHelpKey() {
    return "";
  }

  public String getTitle() {
    return "Maintenance LAN";
  }

  public String getTabComment() {
    return DiskArrayUtility.getLabelStr("CONFIG_MAINTENANCE_LAN_COMMENT");
  }

  /**
   * Returns a cancel message key if the user declines, or null once every confirmation is
   * accepted. The second, logout-warning confirmation is asked only when the account manager is
   * enabled.
   */
  public String checkParameter() {

    if( MessageDialog.inquiry(
          this.parent,
          DiskArrayUtility.getConfirmStr("MNTLAN_CONFIRM_APPLY"))
        != MessageDialog.OK_STATUS ){
      return "PARAMPANEL_APPLY_CANCELED";
    }

    // All users will be logged out; ask for confirmation
    if( dfu.isEnableAccountManager() ){
      String msg = DiskArrayUtility.getConfirmStr( "ACCOUNT_ALL_LOGOUT_CONFIRM" );
      if( MessageDialog.inquiry( this.parent, msg )
              != MessageDialog.OK_STATUS ){
          return "PARAMPANEL_APPLY_CANCELED";
      }
    }
    return null;
  }

  /**
   * Mirrors dfu.isSupportMaintenanceLANSetting directly.
   */
  public boolean isSupport() {
    if (!(dfu.isSupportMaintenanceLANSetting())) {
        return false;
    } else {
        return true;
    }
  }

  /**
   * Re-reads the available list and the LAN info from the array while a wait dialog is shown. On
   * failure the wait dialog is stopped, the error is displayed and reset is skipped, so the panel
   * keeps showing the previous values.
   */
  public void refresh() {
    MessageDialog waitDialog = MessageDialog.waitStart2(parent);
    try {
      dfu.getAllInfo().regetMainteLanAvailableList();
      dfu.getAllInfo().regetMainteLanInfo();
    } catch (DiskArrayException ex) {
      waitDialog.waitStop();
      MessageDialog.display(parent,ex);
      return;
    }
    waitDialog.waitStop();
    this.reset();
  }


  public boolean needRefresh() {
    return true;
  }

  /**
   * Fills the combo models with candidates; the combo kind depends on maintenance mode, as in
   * createMaintenanceIPPanel.
   */
  private void resetSelections(){
    if(this.dfu.getConmanMode().isMaintenanceMode()){
      resetSelectionsMaintenance();
    }else{
      resetSelectionsManager();
    }
  }

  private void resetSelectionsMaintenance(){
    // Listeners are detached while the models change. Adding the first element to an empty
    // DefaultComboBoxModel selects it, which would otherwise fire rippleSetting with partial data.
    this.cmbCTL0SettingHost.removeItemListener(this);
    this.cmbCTL0SettingNet.removeItemListener(this);

    MainteLanAvailableList list = this.dfu.getAllInfo().getMainteLanAvailableList();

    this.modelNetwork.removeAllElements();
    for(int i = 0; i < list.getAvailable_count(); i++){
      this.modelNetwork.addElement(list.getNetworkAddress(i));
    }

    // Host candidates start at the CTL0 host address and step by 10
    int ref = list.getHostAddressCtl(0);
    this.modelHost.removeAllElements();
    for(int i = ref; i < 256; i+= 10){
      this.modelHost.addElement(String.valueOf(i));
    }

    // The selections are cleared so that resetSetting's later selection is a real change and fires
    // SELECTED, after the listeners are re-attached.
    this.cmbCTL0SettingHost.setSelectedIndex(-1);
    this.cmbCTL0SettingNet.setSelectedIndex(-1);

    this.cmbCTL0SettingHost.addItemListener(this);
    this.cmbCTL0SettingNet.addItemListener(this);

  }

  private void resetSelectionsManager(){
    this.cmbCTL0SettingNet.removeItemListener(this);

    MainteLanAvailableList list
            = this.dfu.getAllInfo().getMainteLanAvailableList();
    MainteLanInfo info = this.dfu.getAllInfo().getMainteLanInfo();

    int ref = info.getSettingHostAddressCtl();

    this.modelNetwork.removeAllElements();
    for(int i = 0; i < list.getAvailable_count(); i++){
      this.modelNetwork.addElement(
              list.getNetworkAddress(i) + "." + String.valueOf(ref));
    }

    this.cmbCTL0SettingNet.setSelectedIndex(-1);

    this.cmbCTL0SettingNet.addItemListener(this);
  }

  /**
   * The CTL1 and NNC fields are written only for hardware that is present, so hidden or absent
   * rows keep whatever text they had.
   */
  private void resetCurrent() {
    MainteLanInfo mainteLanInfo =
            this.dfu.getAllInfo().getMainteLanInfo();

    this.textCTL0Current.setText(
            mainteLanInfo.getIPAddressCtl(0));
    if (!dfu.isSingle()) {
      this.textCTL1Current.setText(
              mainteLanInfo.getIPAddressCtl(1));
    }

    for(int i = 0; i < this.textNNCCurrent.length; i++){
      if( dfu.isNNCMounted(i) ){
        this.textNNCCurrent[i].setText(
                mainteLanInfo.getIPAddressNNC(i));
      }
    }

  }

  private void resetStatus() {
    MainteLanInfo mainteLanInfo =
            this.dfu.getAllInfo().getMainteLanInfo();
    this.textCTL0Status.setText(
            mainteLanInfo.getStatusStringCtl(0));
    if (!dfu.isSingle()) {
      this.textCTL1Status.setText(
              mainteLanInfo.getStatusStringCtl(1));
    }

    for(int i = 0; i < this.textNNCStatus.length; i++){
      if( dfu.isNNCMounted(i) ){
        this.textNNCStatus[i].setText(
                mainteLanInfo.getStatusStringNNC(i));
      }
    }
  }

  /**
   * Selecting the stored setting here fires itemStateChanged, because resetSelections re-attached
   * the listeners, and that fills the derived setting fields.
   */
  private void resetSetting() {
    MainteLanInfo mainteLanInfo =
            this.dfu.getAllInfo().getMainteLanInfo();

    if(dfu.getConmanMode().isMaintenanceMode()){
      this.resetSettingMaintenance(mainteLanInfo);
    }else{
      this.resetSettingManager(mainteLanInfo);
    }
  }

  private void resetSettingMaintenance(MainteLanInfo mainteLanInfo){
    String settingIP = mainteLanInfo.getSettingIPAddressCtl();
    // The stored address must have exactly four dot-separated parts. Otherwise this logs the
    // address and returns, leaving both combos unselected and the derived fields unchanged.
    String[] settingIPs = settingIP.split("\\.");

    if(settingIPs.length != 4){
      DiskArrayUtility.putAppLog("Invalid IP Address : " + settingIP);
      return;
    }

    String settingNet = settingIPs[0] + "." + settingIPs[1] + "." + settingIPs[2];
    String settingHost = settingIPs[3];

    // If the stored value is not among the candidates, the non-editable combo keeps no selection,
    // so the value is appended to the model and selected again, letting the current setting always
    // be shown.
    this.cmbCTL0SettingNet.setSelectedItem(settingNet);
    if(!settingNet.equals(this.cmbCTL0SettingNet.getSelectedItem())){
      this.modelNetwork.addElement(settingNet);
      this.cmbCTL0SettingNet.setSelectedItem(settingNet);
    }

    // Selecting the network first fires rippleSetting while the host is still unselected, and that
    // call returns early on null. This host selection is what fills the derived fields.
    this.cmbCTL0SettingHost.setSelectedItem(settingHost);
    if(!settingHost.equals(this.cmbCTL0SettingHost.getSelectedItem())){
      this.modelHost.addElement(settingHost);
      this.cmbCTL0SettingHost.setSelectedItem(settingHost);
    }

    // Lock the selection while automatic IP change is active without an NNC connection
    if( dfu.isSupportMainteIPAutoChange() ){
      // Disables both combos only in auto-change mode without an NNC connection; enableApply and
      // enableReset apply the same test.
      autoMainteIPChg = isMainteIPAutoChgMode();
      if( this.autoMainteIPChg && !dfu.isNNCConnected() ){
        this.cmbCTL0SettingNet.setEnabled(false);
        this.cmbCTL0SettingHost.setEnabled(false);
      }else{
        this.cmbCTL0SettingNet.setEnabled(true);
        this.cmbCTL0SettingHost.setEnabled(true);
      }
    }

  }

  /**
   * Checks whether any LAN information has the maintenance IP auto change mode set.
   * @return true if the auto change mode is set
   */
  private boolean isMainteIPAutoChgMode(){
    boolean retBoo = false;
    LANInformation[] lanInfos
            = this.dfu.getAllInfo().getLANInformations();
    for(int i = 0; i < lanInfos.length; i++){
      if(null != lanInfos[i]){
        // Entries that are null are skipped. The loop stops at the first entry whose new change
        // mode equals 1, and it returns false when the array is empty.
        if( lanInfos[i].getMainteIPChangeModeNew() == 1 ){
          retBoo = true;
          break;
        }
      }
    }
    return retBoo;
  }

  private void resetSettingManager(MainteLanInfo mainteLanInfo){
    String settingIP = mainteLanInfo.getSettingIPAddressCtl();

    // As in maintenance mode, an address that is not a candidate is appended to the model and
    // selected so that it can be displayed.
    this.cmbCTL0SettingNet.setSelectedItem(settingIP);
    if(!settingIP.equals(this.cmbCTL0SettingNet.getSelectedItem())){
      this.modelNetwork.addElement(settingIP);
      this.cmbCTL0SettingNet.setSelectedItem(settingIP);
    }

    // Lock the selection while automatic IP change is active without an NNC connection
    if( dfu.isSupportMainteIPAutoChange() ){
      autoMainteIPChg = isMainteIPAutoChgMode();
      if( this.autoMainteIPChg && !dfu.isNNCConnected() ){
        this.cmbCTL0SettingNet.setEnabled(false);
      }else{
        this.cmbCTL0SettingNet.setEnabled(true);
      }
    }
  }


  private void setSetting(String settingNet, int settingHostIndex){
    MainteLanAvailableList list
            = this.dfu.getAllInfo().getMainteLanAvailableList();
    if (!dfu.isSingle()) {
      this.textCTL1Setting.setText(settingNet + "."  + String.valueOf(
              settingHostIndex
              + (list.getHostAddressCtl(1) - list.getHostAddressCtl(0))) );
    }
    for(int i = 0; i < this.textNNCSetting.length; i++){
      if( dfu.isNNCMounted(i) ){
        this.textNNCSetting[i].setText(settingNet + "."  + String.valueOf(
            settingHostIndex
            + (list.getHostAddressNNC(i) - list.getHostAddressCtl(0))) );
      }
    }
  }

  /*
   * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
   */
  public void itemStateChanged(ItemEvent e) {
    // Only SELECTED events cause work; the DESELECTED event that accompanies each change is
    // ignored, so rippleSetting runs once per change.
    if( (e.getSource() instanceof JComboBox)
          && (e.getStateChange() == ItemEvent.SELECTED) ){
      this.rippleSetting();
    }
  }

  private void rippleSetting(){

    String settingNet = null;
    String settingIndex = null;

    // Both modes are reduced to a three-octet network string and a last-octet string before the
    // shared checks below.
    if(dfu.getConmanMode().isMaintenanceMode()){
      settingNet = (String)this.cmbCTL0SettingNet.getSelectedItem();
      settingIndex = (String)this.cmbCTL0SettingHost.getSelectedItem();
    }else{
    	// A null item, for example after setSelectedIndex(-1), is ignored here before it can be
    	// split.
    	String selectedItem = (String)this.cmbCTL0SettingNet.getSelectedItem();
        if(selectedItem==null){
        	return;
        }
        String[] settingNets = selectedItem.split("\\.");

      if(settingNets.length != 4){
        DiskArrayUtility.putAppLog("Invalid IP Address : " + selectedItem);
        return;
      }
      settingNet = settingNets[0] + "." + settingNets[1] + "." + settingNets[2];
      settingIndex = settingNets[3];
    }
    // Either part being null or empty means the selection is incomplete, as during a reset, so the
    // derived fields are left as they are.
    if( (settingNet == null) || (settingIndex == null) ){
      return;
    }

    if( (settingIndex.length() == 0) || (settingNet.length() == 0) ){
      return;
    }

    // The host part is parsed as a decimal integer and passed as the base for the peer offsets.
    this.setSetting(settingNet, Integer.parseInt(settingIndex));

  }

  /**
   * When the account manager is enabled, the user also needs the panel's permission key. Apply is
   * blocked whenever auto change is active and no NNC is connected.
   */
  public boolean enableApply() {
    if( dfu.isEnableAccountManager() ){
      if( ! dfu.checkPermission( getPermissionKey() ) ){
        return false;
      }
    }
    if( this.autoMainteIPChg && !dfu.isNNCConnected() ){
      return false;
    }

    return true;
  }

  public boolean enableReset() {
    if( this.autoMainteIPChg && !dfu.isNNCConnected() ){
      return false;
    }
    return true;
  }

  /**
   * Over the maintenance port no reset follows apply, matching okPressed, which skips its own
   * reset in that case, and endAPI, which closes the dialog.
   */
  public boolean doResetAfterApply() {
    // Connected through the maintenance port
    if( this.portAgree ){
      return false;
    }
    return true;
  }



}
