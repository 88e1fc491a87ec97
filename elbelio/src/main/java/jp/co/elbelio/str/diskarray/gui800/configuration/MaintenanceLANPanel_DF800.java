/*
 * Swing settings panel that shows each controller's current maintenance-LAN address and status and
 * lets the user pick a new CTL0 address, then sends it to the array through dfu. layoutInit builds
 * the grid and then calls reset. reset refills the combo models from the available-address list,
 * fills the current and status fields, preselects the configured address, and records whether the
 * session uses the maintenance port. In maintenance mode the address is chosen as a network combo
 * plus a host combo; otherwise one combo holds whole addresses. Each combo selection runs
 * rippleSetting, which derives CTL1's address from CTL0's, while the portAgree and autoMainteIPChg
 * flags set during reset steer applying, closing and button enabling.
 */
package jp.co.elbelio.str.diskarray.gui800.configuration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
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
import jp.co.elbelio.str.diskarray.gui700.ParamTabDialog2;

/** メンテナンスLANパネル */
public class MaintenanceLANPanel_DF800 extends ParamPanel implements ItemListener {
	/**
	 * Backs cmbCTL0SettingNet and holds three-part network prefixes in maintenance mode or full
	 * four-part addresses otherwise; cleared and refilled on every reset.
	 */
	private DefaultComboBoxModel modelNetwork = new DefaultComboBoxModel<>();
	/**
	 * Host-part strings for cmbCTL0SettingHost; that combo is only placed on screen in maintenance
	 * mode.
	 */
	private DefaultComboBoxModel modelHost    = new DefaultComboBoxModel<>();

	private JComboBox		cmbCTL0SettingNet;
	private JComboBox		cmbCTL0SettingHost;

	private JTextField		textCTL0Current;
	private JTextField		textCTL1Current;

	private JTextField		textCTL0Status;
	private JTextField		textCTL1Status;

	/**
	 * Display-only CTL1 target address, written solely by setSetting from the CTL0 choice.
	 */
	private JTextField		textCTL1Setting;

	/**
	 * True when reset found the connection on the maintenance port; okPressed, endAPI and
	 * doResetAfterApply branch on it.
	 */
	private boolean portAgree = false;

	/**
	 * Owning dialog, closed by endAPI; it may be null, so every use checks it first.
	 */
	private ParamTabDialog2 baseDialog = null;

	/** メンテナンスLAN IPアドレスの自動変更が有効か */
	private boolean autoMainteIPChg = false;

	/**
	 * Only stores the dialog; no components exist until layoutInit runs.
	 */
	public MaintenanceLANPanel_DF800(ParamTabDialog2 dialog) {
		super();
		baseDialog = dialog;
	}

	@Override
	public boolean okPressed(boolean again) throws DiskArrayException {
		MainteIPAddress info = new MainteIPAddress();
		String address = "";

		if (dfu.getConmanMode().isMaintenanceMode()) {
			String ArrayList = (String)cmbCTL0SettingNet.getSelectedItem();
			address  = ArrayList + ".";
			address += (String)cmbCTL0SettingHost.getSelectedItem();
		} else {
			address = (String)cmbCTL0SettingNet.getSelectedItem();
		}
		info.setIp_addr(address);
		DiskArrayUtility.putAppLog("Setting maintenance port(CTL0) IP address to " + address);

		// Logout instruction defaults to 0 and becomes 1 only when account management is on.
		info.setLogoutInstruction(0);

		if (dfu.isEnableAccountManager()) {
			info.setLogoutInstruction(1);
			dfu.setMainteLanInfoNoReget(info);
		} else {
			// メンテナンスポートに接続していない場合は再取得して画面をリセットする
			if (portAgree == false) {
				// On the user port the full set call is used and the screen is rebuilt; on the
				// maintenance port the no-reget call is used and the screen is left as is.
				dfu.setMainteLanInfo(info);
				reset();
			} else {
				dfu.setMainteLanInfoNoReget(info);
			}
		}

		return false;
	}

	@Override
	public void endAPI() {
		// After the base class finishes, the dialog is closed with a confirmation message in two
		// cases: account management is on (login mode is also set to 0 first) or the session is on
		// the maintenance port; otherwise the panel stays open.
		super.endAPI();
		String Msg = null;

		if (dfu.isEnableAccountManager()) {
			if (baseDialog != null) {
				baseDialog.getUFrame().setLoginMode(0);
				Msg = DiskArrayUtility.getConfirmStr("MAINTE_CHG_UNITCLOSE");
				baseDialog.normalClose(Msg);
			}
		} else if (portAgree == true) {
			Msg = DiskArrayUtility.getConfirmStr("MAINTE_CHG_UNITCLOSE");

			if (baseDialog != null) {
				baseDialog.normalClose(Msg);
			}
		}
	}

	@Override
	public void reset() {
		// Order matters: resetSelections clears and refills the models, so it must run before
		// resetSetting selects items in them, or the selection would be wiped.
		resetSelections();
		resetCurrent();
		resetStatus();
		resetSetting();

		if (dfu.isMaintePortConnected()) {
			portAgree = true;
			DiskArrayUtility.putAppLog("Connection Port is Maintenance Port.");
		} else {
			portAgree = false;
			DiskArrayUtility.putAppLog("Connection Port is User Port.");
		}
	}

	/**
	 * SIZE values are text-field column counts; WIDTH values are pixel widths that replace the
	 * computed preferred width while keeping its height.
	 */
	private static final int DEF_SIZE_CUR_ADDR  = 16;
	private static final int DEF_WIDTH_CUR_ADDR = 140;
	private static final int DEF_SIZE_SET_ADDR  = 16;
	private static final int DEF_WIDTH_SET_ADDR = 180;
	private static final int DEF_SIZE_STATUS    = 40;

	/**
	 * Only the status column has a nonzero weight, so it alone takes spare horizontal space.
	 */
	private static final double WT_LABEL    = 0;
	private static final double WT_CUR_ADDR = 0;
	private static final double WT_SET_ADDR = 0;
	private static final double WT_STATUS   = 1;

	/**
	 * メンテナンスLAN情報パネルの生成
	 */
	private JPanel createMaintenanceIPPanel() {
		CTextArea MaintPort =
			new CTextArea(DiskArrayUtility.getLabelStr("MNTLAN_MNTPORT"));
		MaintPort.setMargin(new Insets(0, 0, 0, 0));
		MaintPort.setEditable(false);
		MaintPort.setOpaque(false);

		CLabel CurrentLbl = new CLabel(DiskArrayUtility.getLabelStr("MNTLAN_CURRENT"));
		Dimension size = CurrentLbl.getPreferredSize();
		CurrentLbl.setPreferredSize(new Dimension(DEF_WIDTH_CUR_ADDR, size.height));

		CLabel StatusLbl  = new CLabel(DiskArrayUtility.getLabelStr("MNTLAN_STATUS"));

		CLabel SettingLbl = new CLabel(DiskArrayUtility.getLabelStr("MNTLAN_SETTING"));
		size = SettingLbl.getPreferredSize();
		SettingLbl.setPreferredSize(new Dimension(DEF_WIDTH_SET_ADDR, size.height));

		CLabel CTL0Lbl    = new CLabel("CTL0");

		textCTL0Current = new CTextField(DEF_SIZE_CUR_ADDR);
		textCTL0Current.setEnabled(false);
		size = textCTL0Current.getPreferredSize();
		textCTL0Current.setPreferredSize(new Dimension(DEF_WIDTH_CUR_ADDR, size.height));

		textCTL0Status = new CTextField(DEF_SIZE_STATUS);
		textCTL0Status.setEnabled(false);

		cmbCTL0SettingNet  = new CComboBox(modelNetwork);
		// Listeners are attached here, and resetSelections methods detach them while rebuilding
		// models.
		cmbCTL0SettingNet.addItemListener(this);
		cmbCTL0SettingHost = new CComboBox(modelHost);
		cmbCTL0SettingHost.addItemListener(this);

		CLabel CTL1Lbl    = new CLabel("CTL1");

		textCTL1Current = new CTextField(DEF_SIZE_CUR_ADDR);
		textCTL1Current.setEnabled(false);
		size = textCTL1Current.getPreferredSize();
		textCTL1Current.setPreferredSize(new Dimension(DEF_WIDTH_CUR_ADDR, size.height));

		textCTL1Status = new CTextField(DEF_SIZE_STATUS);
		textCTL1Status.setEnabled(false);

		textCTL1Setting = new CTextField(DEF_SIZE_SET_ADDR);
		textCTL1Setting.setEnabled(false);
		size = textCTL1Setting.getPreferredSize();
		textCTL1Setting.setPreferredSize(new Dimension(DEF_WIDTH_SET_ADDR, size.height));

		//カラムタイトルと実際のパネルレイアウト
		GridBagConstraints c;
		JPanel component = new JPanel(new GridBagLayout());
		component.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		c = new GridBagConstraints(0, 0, 1, 1, WT_LABEL, 1,
			GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 6), 0, 0);
		component.add(MaintPort, c);

		c = new GridBagConstraints(1, 0, 1, 1, WT_CUR_ADDR, 1,
			GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 4), 0, 0);
		component.add(CurrentLbl, c);

		c = new GridBagConstraints(2, 0, 1, 1, WT_SET_ADDR, 1,
			GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 4), 0, 0);
		component.add(SettingLbl, c);

		// The status header spans two grid columns.
		c = new GridBagConstraints(3, 0, 2, 1, WT_STATUS, 1,
			GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 4), 0, 0);
		component.add(StatusLbl, c);

			c = new GridBagConstraints(0, 1, 1, 1, WT_LABEL, 1,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 6), 0, 0);
			component.add(CTL0Lbl, c);

			c = new GridBagConstraints(1, 1, 1, 1, WT_CUR_ADDR, 1,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 4), 0, 0);
			component.add(textCTL0Current, c);

			// In maintenance mode the setting cell is a subpanel splitting width 0.75 to the
			// network combo and 0.25 to the host combo; the subpanel gets the setting-column width
			// so it lines up with the header and the CTL1 field.
			if (dfu.getConmanMode().isMaintenanceMode()) {
				JPanel subPanel = new JPanel(new GridBagLayout());
				subPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
				c = new GridBagConstraints(0, 1, 1, 1, 0.75, 1,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 0), 0, 0);
				subPanel.add(cmbCTL0SettingNet, c);

				c = new GridBagConstraints(1, 1, 1, 1, 0.25, 1,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 4), 0, 0);
				subPanel.add(cmbCTL0SettingHost, c);

				c = new GridBagConstraints(2, 1, 1, 1, WT_SET_ADDR, 1,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
				component.add(subPanel, c);
				subPanel.setPreferredSize(new Dimension(DEF_WIDTH_SET_ADDR, subPanel.getPreferredSize().height));
				// Pins each combo's preferred size at the value computed now, before any items are
				// loaded, so later model changes do not resize it.
				cmbCTL0SettingNet.setPreferredSize(cmbCTL0SettingNet.getPreferredSize());
				cmbCTL0SettingHost.setPreferredSize(cmbCTL0SettingHost.getPreferredSize());
			} else {
				c = new GridBagConstraints(2, 1, 1, 1, WT_SET_ADDR, 1,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 4), 0, 0);
				component.add(cmbCTL0SettingNet, c);
				// With no host combo, the single address combo gets the whole setting-column
				// width.
				cmbCTL0SettingNet.setPreferredSize(new Dimension(DEF_WIDTH_SET_ADDR, cmbCTL0SettingNet.getPreferredSize().height));
			}

			c = new GridBagConstraints(3, 1, 1, 1, WT_STATUS, 1,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 4), 0, 0);
			component.add(textCTL0Status, c);

		// The CTL1 row exists only for dual-controller arrays; resetCurrent, resetStatus and
		// setSetting skip CTL1 under the same test.
		if (!dfu.isSingle()) {
			c = new GridBagConstraints(0, 2, 1, 1, WT_LABEL, 1,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 6), 0, 0);
			component.add(CTL1Lbl, c);

			c = new GridBagConstraints(1, 2, 1, 1, WT_CUR_ADDR, 1,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 4), 0, 0);
			component.add(textCTL1Current, c);

			c = new GridBagConstraints(2, 2, 1, 1, WT_SET_ADDR, 1,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 4), 0, 0);
			component.add(textCTL1Setting, c);

			c = new GridBagConstraints(3, 2, 2, 1, WT_STATUS, 1,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 4), 0, 0);
			component.add(textCTL1Status, c);
		}

		return component;
	}

	/**
	 * Wraps the address grid as the single row of a table labelled with the IP-address caption.
	 */
	private JPanel createMaintenanceLANPanel() {
		String[] ss = {
			DiskArrayUtility.getLabelStr("MNTLAN_IPADDRESS"),
		};
		Component[] c = {
			createMaintenanceIPPanel(),
		};

		MakeTablePanel panel = new MakeTablePanel();
		return panel.makeTable(ss, c);
	}

	@Override
	public void layoutInit() {
		JPanel just;
		setLayout(new BorderLayout());

		just = createMaintenanceLANPanel();
		add(just, BorderLayout.NORTH);

		reset();
	}

	@Override
	public String getHelpKey() {
		return "";
	}

	@Override
	public String getTitle() {
		return "Maintenance LAN";
	}

	@Override
	public String getTabComment() {
		return DiskArrayUtility.getLabelStr("CONFIG_MAINTENANCE_LAN_COMMENT");
	}

	@Override
	public String checkParameter() {
		int ret = -1;
		String msg = DiskArrayUtility.getConfirmStr("MNTLAN_CONFIRM_APPLY");
		ret = MessageDialog.inquiry(parent, msg);
		if (ret != 1) {
			return "PARAMPANEL_APPLY_CANCELED";
		} else {
			if (dfu.isEnableAccountManager()) {
				msg = DiskArrayUtility.getConfirmStr("ACCOUNT_ALL_LOGOUT_CONFIRM");
				ret = MessageDialog.inquiry(parent, msg);
				if (ret != 1) {
					return "PARAMPANEL_APPLY_CANCELED";
				}
			}
		}
		return null;
	}

	@Override
	public boolean isSupport() {
		return false;
	}

	@Override
	public void refresh() {
		MessageDialog md = MessageDialog.waitStart2(parent);
		try {
			dfu.getAllInfo().regetMainteLanAvailableList();
			dfu.getAllInfo().regetMainteLanInfo();
		} catch (DiskArrayException dae) {
			md.waitStop();
			MessageDialog.display(parent, dae);
			return;
		}
		md.waitStop();
		reset();
	}

	@Override
	public boolean needRefresh() {
		return true;
	}

	private void resetSelections() {
		/*
		 *メンテナンスモードのときのみネットワーク部とホスト部を個別に選択可能とする
		 */
		if (dfu.getConmanMode().isMaintenanceMode()) {
				resetSelectionsMaintenance();
		} else {
			resetSelectionsManager();
		}
	}

	/* コンボボックスにアドレスを割当、Maintenance画面用*/
	private void resetSelectionsMaintenance() {
		String s;
		cmbCTL0SettingHost.removeItemListener(this);
		cmbCTL0SettingNet.removeItemListener(this);
		MainteLanAvailableList list = dfu.getAllInfo().getMainteLanAvailableList();

		modelNetwork.removeAllElements();
		for (int i=0; i<list.getAvailable_count(); i++) {
			s = list.getNetworkAddress(i);
			modelNetwork.addElement(s);
		}
		int hostAddr = list.getHostAddressCtl(0);
		modelHost.removeAllElements();
		for (; hostAddr<256; hostAddr=hostAddr+10) {
			s = String.valueOf(hostAddr);
			modelHost.addElement(s);
		}
		cmbCTL0SettingHost.setSelectedIndex(-1);
		cmbCTL0SettingNet.setSelectedIndex(-1);
		cmbCTL0SettingHost.addItemListener(this);
		cmbCTL0SettingNet.addItemListener(this);
	}

	/* コンボボックスにアドレスを割当、Manager画面用*/
	private void resetSelectionsManager() {
		String s;
		cmbCTL0SettingNet.removeItemListener(this);
		MainteLanAvailableList list = dfu.getAllInfo().getMainteLanAvailableList();
		int hostAddr = dfu.getAllInfo().getMainteLanInfo().getSettingHostAddressCtl();
		modelNetwork.removeAllElements();
		for (int i=0; i<list.getAvailable_count(); i++) {
			s = list.getNetworkAddress(i) + "." + String.valueOf(hostAddr);
			modelNetwork.addElement(s);
		}
		cmbCTL0SettingNet.setSelectedIndex(-1);
		cmbCTL0SettingNet.addItemListener(this);
	}

	/* 現在のメンテLANアドレス情報のリセット */
	private void resetCurrent() {

		MainteLanInfo info = dfu.getAllInfo().getMainteLanInfo();
		textCTL0Current.setText(info.getIPAddressCtl(0));

		if (!dfu.isSingle()) {
			textCTL1Current.setText(info.getIPAddressCtl(1));
		}
	}

	/* 現在のメンテLAN情報のリセット */
	private void resetStatus() {
		MainteLanInfo info = dfu.getAllInfo().getMainteLanInfo();
		textCTL0Status.setText(info.getStatusStringCtl(0));
		if (!dfu.isSingle()) {
			textCTL1Status.setText(info.getStatusStringCtl(1));
		}
	}

	/* メンテLANアドレス設定項目のリセット */
	private void resetSetting() {
		MainteLanInfo info = dfu.getAllInfo().getMainteLanInfo();
		if (dfu.getConmanMode().isMaintenanceMode()) {
			resetSettingMaintenance(info);
		} else {
			resetSettingManager(info);
		}
	}

	/**
	 * Splits the configured address at dots; anything other than four parts is logged and the
	 * method returns, leaving combos unselected and the enable state and autoMainteIPChg
	 * unchanged. Listeners are attached now, so selecting the network fires rippleSetting, which
	 * stops on the still-empty host, and selecting the host then fills the CTL1 field.
	 */
	private void resetSettingMaintenance(MainteLanInfo info) {
		String			setting_addr  = info.getSettingIPAddressCtl();
		String[]	set_addr_ary = setting_addr.split("\\.");
		String				network_addr;
		String				host_addr;

		if (set_addr_ary.length != 4) {
			String msg = "Invalid IP Address : " + setting_addr;
			DiskArrayUtility.putAppLog(msg);
			return;
		}
		network_addr = set_addr_ary[0] + "." + set_addr_ary[1] + "." + set_addr_ary[2];
		host_addr    = set_addr_ary[3];

		cmbCTL0SettingNet.setSelectedItem(network_addr);
		// A non-editable JComboBox ignores setSelectedItem for an item not in its model, so a
		// mismatch means the value is missing; it is appended and selected again.
		if (!network_addr.equals(cmbCTL0SettingNet.getSelectedItem())) {
			// default value for firsttime (list is empty)
			modelNetwork.addElement(network_addr);
			cmbCTL0SettingNet.setSelectedItem(network_addr);
		}

		cmbCTL0SettingHost.setSelectedItem(host_addr);
		if (!host_addr.equals(cmbCTL0SettingHost.getSelectedItem())) {
			// list is empty
			modelHost.addElement(host_addr);
			cmbCTL0SettingHost.setSelectedItem(host_addr);
		}

		// メンテナンスLAN IPアドレスの自動変更をチェック
		autoMainteIPChg = isMainteIPAutoChgMode();
		// In automatic-change mode both combos are disabled, and the flag also makes enableApply
		// and enableReset return false.
		if (autoMainteIPChg) {
			cmbCTL0SettingNet.setEnabled(false);
			cmbCTL0SettingHost.setEnabled(false);
		} else {
			cmbCTL0SettingNet.setEnabled(true);
			cmbCTL0SettingHost.setEnabled(true);
		}
	}

	private boolean isMainteIPAutoChgMode() {
		// Only mode 1 counts as automatic; every other value gives false.
		boolean result = false;
		int Mode = dfu.getAllInfo().getDFUserLANInformation().getMainteIPChangeMode();

		if (Mode == 1) {
			result = true;
		}
		return result;
	}

	private void resetSettingManager(MainteLanInfo info) {
		// Unlike the maintenance variant, the full address is matched as one string without
		// splitting or validation.
		String	setting_addr = info.getSettingIPAddressCtl();

		cmbCTL0SettingNet.setSelectedItem(setting_addr);
		if (!setting_addr.equals(cmbCTL0SettingNet.getSelectedItem())) {
			// default value for firsttime (list is empty)
			modelNetwork.addElement(setting_addr);
			cmbCTL0SettingNet.setSelectedItem(setting_addr);
		}
		// メンテナンスLAN IPアドレスの自動変更をチェック
		autoMainteIPChg = isMainteIPAutoChgMode();
		if (autoMainteIPChg) {
			cmbCTL0SettingNet.setEnabled(false);
		} else {
			cmbCTL0SettingNet.setEnabled(true);
		}
	}

	private void setSetting(String network_addr, int host_addr) {
		// CTL1 keeps CTL0's network and offsets the host by the difference of the two controllers'
		// base host addresses, e.g. bases 10 and 11 with CTL0 host 30 give CTL1 host 31.
		MainteLanAvailableList list = dfu.getAllInfo().getMainteLanAvailableList();

		if (!dfu.isSingle()) {
			textCTL1Setting.setText(
				network_addr + "." + String.valueOf(host_addr + list.getHostAddressCtl(1) - list.getHostAddressCtl(0)));
		}
	}

	@Override
	public void itemStateChanged(java.awt.event.ItemEvent e) {
		if (e.getSource() instanceof javax.swing.JComboBox) {
			if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
				rippleSetting();
			}
		}
	}

	private void rippleSetting() {
		String			network_addr;
		String			host_addr_str;
		int	host_addr;

		if (dfu.getConmanMode().isMaintenanceMode()) {
			// Either combo may have no selection during reset, which the empty check below
			// catches.
			network_addr = (String)cmbCTL0SettingNet.getSelectedItem();
			host_addr_str = (String)cmbCTL0SettingHost.getSelectedItem();
		} else {
			//ManagerはコンボボックスにあらかじめIPアドレスが詰められているので、そのまま選択することができる
			String		setting_addr  = (String)cmbCTL0SettingNet.getSelectedItem();
			String[]	set_addr_ary;

			// Null while the model is being rebuilt or before any address is selected.
			if (setting_addr == null) {
				// List is not ready
				return;
			}
			set_addr_ary = setting_addr.split("\\.");

			if (set_addr_ary.length != 4) {
				String msg = "Invalid IP Address : " + setting_addr;
				DiskArrayUtility.putAppLog(msg);
				return;
			}
			network_addr  = set_addr_ary[0] + "." + set_addr_ary[1] + "." + set_addr_ary[2];
			host_addr_str = set_addr_ary[3];
		}

		// Stops without touching the CTL1 field when either part is missing or empty.
		if (network_addr == null || host_addr_str == null ||
			network_addr.length() == 0 || host_addr_str.length() == 0) {
			return;
		}

		host_addr = Integer.parseInt(host_addr_str);
		setSetting(network_addr, host_addr);
	}

	@Override
	public boolean enableApply() {
		// Apply is blocked when account management is on and the user lacks this panel's
		// permission, or when the address changes automatically.
		if (dfu.isEnableAccountManager() && !dfu.checkPermission(getPermissionKey())) {
			return false;
		}
		if(autoMainteIPChg) {
			return false;
		}
		return true;
	}

	@Override
	public boolean enableReset() {
		// Reset is blocked only in automatic-change mode.
		if(autoMainteIPChg) {
			return false;
		}
		return true;
	}

	@Override
	public boolean doResetAfterApply() {
		// Matches okPressed and endAPI: on the maintenance port the no-reget call is used and the
		// dialog is closed, so no automatic reset follows the apply.
		if (portAgree == true) {
			// メンテナンスポートに接続して処理する場合、自動リセットを行わない
			return false;
		}
		return true;
	}
}
