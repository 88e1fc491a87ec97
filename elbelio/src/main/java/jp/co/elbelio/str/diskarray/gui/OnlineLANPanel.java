/*
 * Swing panel for editing each disk-array controller's LAN addresses in one of two modes: offline,
 * which edits LANInformation records that include DHCP and MAC, or online, which edits the set
 * addresses inside one DFUserLANInformation record. layoutInit builds the mode radio buttons and
 * one OnlineLANInnerPanel per controller (one when dfu.isSingle(), otherwise two), selects offline
 * mode, then calls reset. reset takes copies of the device data from dfu.getAllInfo() and hands
 * each inner panel its controller's entries, and the selected mode decides which entry is shown.
 * checkParameter validates the fields and runs the confirmation dialogs, recording rebootTiming in
 * offline mode. okPressed then writes the values through dfu and re-reads device state, and
 * switching modes refills the inner panels from the stored copies without reading the device
 * again.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUserLANDetail;
import jp.co.elbelio.str.diskarray.DFUserLANInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LANInformation;

/**
 * オンラインLAN設定パネル
 * 
 */
public class OnlineLANPanel extends ParamPanel {
	/**
	 * Fifteen characters is the length of the longest dotted IPv4 address, such as
	 * 255.255.255.255. The value serves both as the column count of the address fields and as the
	 * upper length bound in the inner checkParameter.
	 */
	private static final int IPADDRESS_MAX_LEN = 15;
	// オフライン／オンライン選択
	private JRadioButton setStepOfflineRadio;
	/**
	 * The two radios share one ButtonGroup, and resetSetStepRadio selects offline first, so after
	 * layoutInit exactly one mode is selected.
	 */
	private JRadioButton setStepOnlineRadio;
	// LAN
	private ArrayList lanPanels;
	// オンライン用ＬＡＮ設定情報
	private DFUserLANInformation lanInfosOnline;
	// オフライン用ＬＡＮ設定情報
	private LANInformation[] lanInfosOffline;
	// 再起動タイミング
	private int rebootTiming = 0;

	/**
	 * オンラインＬＡＮ設定パネル
	 *
	 */
	public OnlineLANPanel() {
		// Filled only by createLANPanel, with controller 0 first and then controller 1, so every
		// loop over it visits controllers in that order.
		lanPanels = new ArrayList();
	}

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return "LAN";
	}

	/**
	 * The tab is offered only when the device manager reports that online LAN setting can be
	 * executed.
	 */
	public boolean isSupport() {
		return dfu.isExecutableOnlineLANSetting();
	}

	public void layoutInit() {
		setLayout(new BorderLayout());
		add(createMainPanel(), BorderLayout.NORTH);
		// Selecting offline fires stepChanged before any inner panel has received data, so
		// resetOffline sees a null record and blanks and disables its fields. The reset call that
		// follows then stores the records and fills the fields for real.
		resetSetStepRadio();
		reset();
	}

	private JPanel createMainPanel() {
		JPanel mainPanel = new JPanel(new GridBagLayout());
		// Row 0 holds the mode choice with no vertical weight, and row 1 takes the remaining space
		// for the controller panels.
		mainPanel.add(createSetStepPanel(),
				new GridBagConstraints(0, 0,
						1, 1, 1, 0,
						GridBagConstraints.WEST,
						GridBagConstraints.NONE,
						new Insets(4, 0, 0, 0), 0, 0));
		mainPanel.add(createLANPanel(),
				new GridBagConstraints(0, 1,
						1, 1, 1, 1,
						GridBagConstraints.WEST,
						GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));

		return mainPanel;
	}

	private JPanel createSetStepPanel() {
		setStepOfflineRadio = new CRadioButton(DiskArrayUtility.getLabelStr("ONLINELANSET_SET_OFFLINE"));
		setStepOfflineRadio.setMargin(new Insets(0, 0, 0, 0));
		// Only SELECTED events are handled, so a switch, which deselects one radio and selects the
		// other, runs stepChanged once instead of twice.
		setStepOfflineRadio.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() != ItemEvent.SELECTED) {
					return;
				}
				stepChanged();
			}
		});
		setStepOnlineRadio = new CRadioButton(DiskArrayUtility.getLabelStr("ONLINELANSET_SET_ONLINE"));
		setStepOnlineRadio.setMargin(new Insets(0, 0, 0, 0));
		setStepOnlineRadio.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() != ItemEvent.SELECTED) {
					return;
				}
				stepChanged();
			}
		});

		ButtonGroup bg = new ButtonGroup();
		bg.add(setStepOfflineRadio);
		bg.add(setStepOnlineRadio);

		JPanel setStepPanel = new JPanel(new GridBagLayout());
		setStepPanel.add(setStepOfflineRadio,
				new GridBagConstraints(0, 0,
						1, 1, 1, 1,
						GridBagConstraints.WEST,
						GridBagConstraints.NONE,
						new Insets(2, 2, 2, 2), 0, 0));
		setStepPanel.add(setStepOnlineRadio,
				new GridBagConstraints(0, 1,
						1, 1, 1, 1,
						GridBagConstraints.WEST,
						GridBagConstraints.NONE,
						new Insets(0, 2, 2, 2), 0, 0));
		return setStepPanel;
	}

	private JPanel createLANPanel() {
		// GridLayout(1, 2) gives two equal-width columns, so each controller panel takes half the
		// width.
		JPanel lanPanel = new JPanel(new GridLayout(1, 2));
		lanPanels.add(new OnlineLANInnerPanel(0));
		if (!dfu.isSingle()) {
			lanPanels.add(new OnlineLANInnerPanel(1));
		}
		for(int i = 0; i < lanPanels.size(); i++){
			lanPanel.add((OnlineLANInnerPanel)lanPanels.get(i));
		}
		// On a single-controller unit, a transparent filler occupies the second column so the lone
		// panel stays at half width instead of stretching.
		if (lanPanels.size() < 2) {
			JPanel emptyPanel = new JPanel();
			emptyPanel.setOpaque(false);
			lanPanel.add(emptyPanel);
		}
		return lanPanel;
	}

	/**
	 * リセット
	 */
	public void reset() {
    // Records are stored through copy(), and these working objects, not the ones held by
    // getAllInfo(), are what the inner panels and executeSetOnline start from.
    lanInfosOnline = dfu.getAllInfo().getDFUserLANInformation().copy();
    LANInformation[] li = dfu.getAllInfo().getLANInformations();
    // The offline array keeps the source length and indexes. A null entry stays null, meaning the
    // controller has no offline record, and that controller is skipped by validation and by
    // executeSetOffline.
    lanInfosOffline = new LANInformation[li.length];
    for(int i = 0; i < li.length; i++){
    	if(null != li[i]){
    		lanInfosOffline[i] = li[i].copy();
    	}
    }

		for (int i = 0; i < lanPanels.size(); i++) {
			OnlineLANInnerPanel innerPanel = (OnlineLANInnerPanel) lanPanels.get(i);
			int ctlNo = innerPanel.getCTLNo();
			// ctlNo is used directly as an index, so both the online detail lookup and the offline
			// array must cover every controller number that has a panel.
			innerPanel.setInfo(lanInfosOnline.getDFUserLANDetail(ctlNo), lanInfosOffline[ctlNo]);
			if (setStepOnlineRadio.isSelected()) {
				innerPanel.resetOnline();
			} else {
				innerPanel.resetOffline();
			}
		}
	}

	private void resetSetStepRadio(){
		setStepOfflineRadio.setSelected(true);
	}

	/**
	 * Returns null to let the apply go ahead, "PARAMPANEL_APPLY_CANCELED" when a dialog or the
	 * port check stops it, or the first "INVALID_DATA" key from an inner panel. Online mode is
	 * refused unless dfu.isConnectedMaintePort() is true.
	 */
	public String checkParameter() {
		if(!setStepOfflineRadio.isSelected()){
			if(!dfu.isConnectedMaintePort()) {
				String msg = DiskArrayUtility.getConfirmStr("ONLINELANSET_NOT_MAINTEPORT");
				MessageDialog.displayString(parent, msg);
				return "PARAMPANEL_APPLY_CANCELED";
			}
		}
		// Controller 0 is validated before controller 1, and the first error returned ends the
		// check.
		for (int i = 0; i < lanPanels.size(); i++) {
			OnlineLANInnerPanel innerPanel = (OnlineLANInnerPanel) lanPanels.get(i);
			String errorStr = innerPanel.checkParameter();
			if(null != errorStr) {
				return errorStr;
			}
		}
		String msg = DiskArrayUtility.getConfirmStr("LAN_INQUIRY");
		// Online mode needs one OK in the inquiry dialog. Offline mode needs an OK and then the
		// reboot dialogs, and only the offline path sets rebootTiming.
		if(!setStepOfflineRadio.isSelected()){
			int result = MessageDialog.inquiry(parent, msg);
			if(result != MessageDialog.OK_STATUS){
				return "PARAMPANEL_APPLY_CANCELED";
			}
		} else {
			msg = DiskArrayUtility.getConfirmStr("LAN_SET_CONFIRM2");
			int result = MessageDialog.inquiry(parent, msg);
			if(result != MessageDialog.OK_STATUS){
				return "PARAMPANEL_APPLY_CANCELED";
			}
			// This requires the panel's parent to be a ParamTabDialog, otherwise the cast throws.
			UnitDetailFrameBase uFrame = ((ParamTabDialog)parent).getUFrame();
			// confirmReboot returning 0 cancels, and returning 1 leads to agreeReboot, which
			// cancels on 0 and otherwise gives rebootTiming 1. Any other value from confirmReboot
			// gives rebootTiming 2.
			result = uFrame.confirmReboot(parent);
			if(0 == result){
				rebootTiming = 0;
				return "PARAMPANEL_APPLY_CANCELED";
			} else if(1 == result){
				// 再起動の意思を示す
				result = uFrame.agreeReboot(parent, true, null);
				if(0 == result){
					rebootTiming = 0;
					return "PARAMPANEL_APPLY_CANCELED";
				} else {
					rebootTiming = 1;
				}
			} else {
				rebootTiming = 2;
			}
		}
		return null;
	}

	/**
	 * OK押下時処理
	 */
	public boolean okPressed(boolean isCont) throws DiskArrayException {
		// After a successful offline checkParameter, rebootTiming is 1 or 2, so offline mode
		// returns true. Online mode always returns false.
		if(setStepOfflineRadio.isSelected()){
			executeSetOffline();
			if(0 != rebootTiming){
				return true;
			}
		} else {
			executeSetOnline();
		}
		return false;
	}

	/**
	 * A DiskArrayException from setLANInformation stops the loop and skips the re-reads, so
	 * controller 1 is not written if controller 0 fails.
	 */
	private void executeSetOffline() throws DiskArrayException{
		// オフライン情報の反映
		for (int i = 0; i < lanPanels.size(); i++) {
			OnlineLANInnerPanel innerPanel = (OnlineLANInnerPanel) lanPanels.get(i);
			int ctlNo = innerPanel.getCTLNo();
			LANInformation info = innerPanel.getSetInfoOffline();
			// The inner panel holds this same array entry, so the non-null guard also guarantees
			// that getSetInfoOffline returned a non-null record.
			if(null != lanInfosOffline[ctlNo]){
				dfu.getAllInfo().setLANInformation(
						ctlNo, info, false);
			}
		}

		// 情報の再取得
		dfu.getAllInfo().regetDFUserLANInformation();
    // 装置情報のリフレッシュ
    dfu.getAllInfo().regetUnitCondition();
	}

	/**
	 * Starts from a copy of the whole online record, replaces the detail of each controller that
	 * has one with the panel's values, and sends the result in a single setDFUserLANInformation
	 * call. A controller whose detail is null keeps the entry already in the copy.
	 */
	private void executeSetOnline() throws DiskArrayException{
		// オンライン情報の反映
		DFUserLANInformation info = lanInfosOnline.copy();
		for (int i = 0; i < lanPanels.size(); i++) {
			OnlineLANInnerPanel innerPanel = (OnlineLANInnerPanel) lanPanels.get(i);
			int ctlNo = innerPanel.getCTLNo();
			DFUserLANDetail lanOnline = innerPanel.getSetInfoOnline();
			if(null != lanOnline){
				info.setDFUserLANDetail(lanOnline, ctlNo);
			}
		}

		dfu.setDFUserLANInformation(info);
		// Online writes are followed by a re-read of the offline LANInformations, while
		// executeSetOffline re-reads the online record instead.
		dfu.getAllInfo().regetLANInformations();
    // 装置情報のリフレッシュ
    dfu.getAllInfo().regetUnitCondition();
	}

	public String getRebootString() {
		return DiskArrayUtility.getConfirmStr("LAN_TITLE");
	}

	public boolean needRefresh() {
		return true;
	}

	/**
	 * The wait dialog is stopped on both the success path and the failure path. On a
	 * DiskArrayException the error is shown and reset is skipped, so the panels keep their
	 * previous values. On success, reset reloads the working copies, and the mode selection is
	 * kept.
	 */
	public void refresh(){
		MessageDialog md = MessageDialog.waitStart2(parent);
		try {
			// LAN情報の取得
			dfu.getAllInfo().regetDFUserLANInformation();
			dfu.getAllInfo().regetLANInformations();
	    // 装置情報のリフレッシュ
	    dfu.getAllInfo().regetUnitCondition();
		} catch (DiskArrayException e) {
			md.waitStop();
			MessageDialog.display(parent, e);
			return;
		}
		md.waitStop();
		reset();
	}

	/**
	 * Fields are refilled from the records stored by the last reset, so any unapplied edits in the
	 * set fields are lost when the mode is switched.
	 */
	private void stepChanged(){
		for (int i = 0; i < lanPanels.size(); i++) {
			OnlineLANInnerPanel innerPanel = (OnlineLANInnerPanel) lanPanels.get(i);
			if(setStepOnlineRadio.isSelected()){
				innerPanel.resetOnline();
			} else {
				innerPanel.resetOffline();
			}
		}
	}

	/**
	 * 再起動タイミング取得
	 */
	public int getRebootTiming() {
		// The value is 0 when nothing is set or the dialogs were cancelled, 1 after agreeReboot
		// accepted, and 2 when confirmReboot returned a value other than 0 or 1.
		return rebootTiming;
	}

	public String getConpleteString() {
		return DiskArrayUtility.getConfirmStr("LAN_SET_COMPLETE2");
	}

	/**
	 * One controller's editor. It keeps both of that controller's records and an onlineState flag
	 * recording which mode it last displayed, which checkParameter relies on.
	 */
	private class OnlineLANInnerPanel extends JPanel {
		// DHCP
		private JLabel dhcpLabel;
		private JCheckBox dhcpCheck;
		// 現在の設定
		private JTextField curIPAddrField;
		/**
		 * The cur fields are disabled display-only copies of the device's current values, and the
		 * set fields carry the values that get written.
		 */
		private JTextField setIPAddrField;
		private JTextField curSubnetField;
		private JTextField setSubnetField;
		private JTextField curGatewayField;
		private JTextField setGatewayField;
		// MACアドレス
		private JLabel etherAddrLabel;
		private JTextField etherAddrField;
		// 結果
		private JLabel resultLabel;
		private JTextField resultField;

		private int ctlNo;
		private DFUserLANDetail lanInfoCTLOnline;
		private LANInformation lanInfoCTLOffline;
		/**
		 * False until resetOnline runs. It is set by resetOnline and cleared by resetOffline.
		 */
		private boolean onlineState;

		public OnlineLANInnerPanel(int ctlNo) {
			this.ctlNo = ctlNo;

			// This calls the inner class's own layoutInit, which builds this controller's fields,
			// not the outer panel's layoutInit.
			layoutInit();
		}

		/**
		 * CTL番号を取得します。
		 */
		public int getCTLNo(){
			return ctlNo;
		}

		private void layoutInit() {
			JPanel lanPanel = createLANPanel();

			JPanel p = MakeTablePanel.makeVerticalPanel(
					DiskArrayUtility.getLabelStr("ONLINELANSET_TITLE"), lanPanel);
			p.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			this.setBorder(
					new CTitledBorder(
							DiskArrayUtility.getLabelStr("ONLINELANSET_CONTROLLER") + ctlNo));
			this.setLayout(new GridBagLayout());
			this.add(p,
					new GridBagConstraints(0, 0,
							1, 1, 1, 1,
							GridBagConstraints.WEST,
							GridBagConstraints.BOTH,
							new Insets(0, 0, 0, 0), 0, 0));
		}

		private JPanel createLANPanel() {
			JPanel lanPanel = new JPanel(new GridBagLayout());
			lanPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			lanPanel.add(createDHCPPanel(),
					new GridBagConstraints(0, 0,
							1, 1, 1, 1,
							GridBagConstraints.WEST,
							GridBagConstraints.BOTH,
							new Insets(0, 0, 0, 0), 0, 0));
			lanPanel.add(createSeparatorPanel(),
					new GridBagConstraints(0, 1,
							1, 1, 1, 1,
							GridBagConstraints.WEST,
							GridBagConstraints.BOTH,
							new Insets(0, 0, 0, 0), 0, 0));
			lanPanel.add(createNetworkPanel(),
					new GridBagConstraints(0, 2,
							1, 1, 1, 1,
							GridBagConstraints.WEST,
							GridBagConstraints.BOTH,
							new Insets(2, 0, 0, 0), 0, 0));
			return lanPanel;
		}

		private JPanel createDHCPPanel(){
			dhcpLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_DHCP"));
			dhcpCheck = new CCheckBox(DiskArrayUtility.getLabelStr("ONLINELANSET_DHCP_ON"));
			dhcpCheck.setMargin(new Insets(0, 0, 0, 0));
			dhcpCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			// Unlike the mode radios, this listener handles both checking and unchecking, and it
			// also fires on the setSelected calls made by resetOnline and resetOffline.
			dhcpCheck.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent event) {
					dhcpChanged();
				}
			});

			JPanel panel = new JPanel(new GridBagLayout());
			panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			panel.add(dhcpLabel,
					new GridBagConstraints(0, 0,
							1, 1, 0, 1,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE,
							new Insets(2, 2, 2, 20), 0, 0));
			panel.add(dhcpCheck,
					new GridBagConstraints(1, 0,
							1, 1, 1, 1,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE,
							new Insets(2, 2, 2, 2), 0, 0));
			return panel;
		}
		private JPanel createSeparatorPanel() {
			JSeparator separator = new JSeparator();
			JPanel panel = new JPanel(new GridBagLayout());
			panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			panel.add(separator,
					new GridBagConstraints(0, 0,
							1, 1, 1, 1,
							GridBagConstraints.CENTER,
							GridBagConstraints.HORIZONTAL,
							new Insets(0, 4, 0, 4), 0, 0));

			return panel;
		}
		private JPanel createNetworkPanel() {
			CLabel curLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_CURRENT"));
			CLabel setLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_SETTING"));
			CLabel ipaddrLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_IPADDR"));
			curIPAddrField = new CTextField(IPADDRESS_MAX_LEN);
			curIPAddrField.setEnabled(false);
			setIPAddrField = new CTextField(IPADDRESS_MAX_LEN);
			CLabel subnetLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_SUBNET"));
			curSubnetField = new CTextField(IPADDRESS_MAX_LEN);
			curSubnetField.setEnabled(false);
			setSubnetField = new CTextField(IPADDRESS_MAX_LEN);
			CLabel gatewayLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_GATEWAY"));
			curGatewayField = new CTextField(IPADDRESS_MAX_LEN);
			curGatewayField.setEnabled(false);
			setGatewayField = new CTextField(IPADDRESS_MAX_LEN);
			etherAddrLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_ETHERADDR"));
			etherAddrField = new CTextField(20);
			etherAddrField.setEnabled(false);
			resultLabel = new CLabel(DiskArrayUtility.getLabelStr("ONLINELANSET_RESULT"));
			resultField = new CTextField();
			resultField.setEnabled(false);

			JPanel panel = new JPanel(new GridBagLayout());
			panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			// Column 0 holds the row labels, column 1 the current values and column 2 the values
			// to set. The MAC and result fields span columns 1 and 2.
			panel.add(curLabel,
					new GridBagConstraints(1, 0,
							1, 1, 1, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(setLabel,
					new GridBagConstraints(2, 0,
							1, 1, 1, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(ipaddrLabel,
					new GridBagConstraints(0, 1,
							1, 1, 0, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(curIPAddrField,
					new GridBagConstraints(1, 1,
							1, 1, 1, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.HORIZONTAL,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(setIPAddrField,
					new GridBagConstraints(2, 1,
							1, 1, 1, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.HORIZONTAL,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(subnetLabel,
					new GridBagConstraints(0, 2,
							1, 1, 0, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(curSubnetField,
					new GridBagConstraints(1, 2,
							1, 1, 1, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.HORIZONTAL,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(setSubnetField,
					new GridBagConstraints(2, 2,
							1, 1, 1, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.HORIZONTAL,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(gatewayLabel,
					new GridBagConstraints(0, 3,
							1, 1, 0, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(curGatewayField,
					new GridBagConstraints(1, 3,
							1, 1, 1, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.HORIZONTAL,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(setGatewayField,
					new GridBagConstraints(2, 3,
							1, 1, 1, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.HORIZONTAL,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(etherAddrLabel,
					new GridBagConstraints(0, 4,
							1, 1, 0, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(etherAddrField,
					new GridBagConstraints(1, 4,
							2, 1, 1, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.HORIZONTAL,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(resultLabel,
					new GridBagConstraints(0, 5,
							1, 1, 0, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE,
							new Insets(2, 2, 2, 2), 0, 0));
			panel.add(resultField,
					new GridBagConstraints(1, 5,
							2, 1, 1, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.HORIZONTAL,
							new Insets(2, 2, 2, 2), 0, 0));

			return panel;
		}

		/**
		 * Only stores the references; resetOnline or resetOffline must follow for the fields to
		 * show them.
		 */
		public void setInfo(
				DFUserLANDetail lanInfoCTLOnline,
				LANInformation lanInfoCTLOffline){
			this.lanInfoCTLOnline = lanInfoCTLOnline;
			this.lanInfoCTLOffline = lanInfoCTLOffline;
		}

		/**
		 * In online mode DHCP can't be used, so the box is unchecked and disabled while the three
		 * set fields are made editable.
		 */
		public void resetOnline() {
			onlineState = true;
			// DHCPを無効化
			dhcpLabel.setEnabled(false);
			dhcpCheck.setSelected(false);
			dhcpCheck.setEnabled(false);
			// 下記項目を有効化
			setIPAddrField.setEnabled(true);
			setSubnetField.setEnabled(true);
			setGatewayField.setEnabled(true);
			resultLabel.setEnabled(true);
			// MACアドレスの無効化
			etherAddrLabel.setEnabled(false);
			etherAddrField.setText("");

			// With no online detail, the address and result fields keep whatever text they showed
			// before, and only their enabled states change.
			if(null == lanInfoCTLOnline){
				return;
			}
			curIPAddrField.setText(lanInfoCTLOnline.getCurrentIPAddress());
			setIPAddrField.setText(lanInfoCTLOnline.getSetIPAddress());
			curSubnetField.setText(lanInfoCTLOnline.getCurrentSubnet());
			setSubnetField.setText(lanInfoCTLOnline.getSetSubnet());
			curGatewayField.setText(lanInfoCTLOnline.getCurrentGateway());
			setGatewayField.setText(lanInfoCTLOnline.getSetGateway());
			resultField.setText(lanInfoCTLOnline.getResultString());
		}

		/**
		 * Switching to offline clears the result field and makes the DHCP and MAC rows active.
		 */
		public void resetOffline() {
			onlineState = false;
			// DHCPを有効化
			dhcpLabel.setEnabled(true);
			// 結果を無効化
			resultLabel.setEnabled(false);
			// MACアドレスの有効化
			etherAddrLabel.setEnabled(true);
			// 結果のクリア
			resultField.setText("");

			if(null != lanInfoCTLOffline){
				// setSelected fires dhcpChanged only if the state actually changes, so the set
				// fields' enabled states are also assigned explicitly below from the same checkbox
				// value.
				dhcpCheck.setSelected(lanInfoCTLOffline.isDhcpMode());
				dhcpCheck.setEnabled(true);
				// 現在の設定
				curIPAddrField.setText("---");
				setIPAddrField.setText(lanInfoCTLOffline.getIPAddress());
				setIPAddrField.setEnabled(!dhcpCheck.isSelected());
				curSubnetField.setText("---");
				setSubnetField.setText(lanInfoCTLOffline.getSubNetMask());
				setSubnetField.setEnabled(!dhcpCheck.isSelected());
				curGatewayField.setText("---");
				setGatewayField.setText(lanInfoCTLOffline.getDefaultGateway());
				setGatewayField.setEnabled(!dhcpCheck.isSelected());
				// MACアドレス
				etherAddrField.setText(lanInfoCTLOffline.getEtherAddress());
			} else {
				// With no offline record, every field is blanked and disabled, and dhcpChanged
				// returns early for this case.
				dhcpCheck.setSelected(false);
				dhcpCheck.setEnabled(false);
				// 現在の設定
				curIPAddrField.setText("");
				setIPAddrField.setText("");
				setIPAddrField.setEnabled(false);
				curSubnetField.setText("");
				setSubnetField.setText("");
				setSubnetField.setEnabled(false);
				curGatewayField.setText("");
				setGatewayField.setText("");
				setGatewayField.setEnabled(false);
				// MACアドレス
				etherAddrField.setText("");
			}
		}
		/**
		 * Returns a copy of the stored detail carrying the three set texts, or null when there is
		 * none, which makes executeSetOnline keep the existing detail.
		 */
		public DFUserLANDetail getSetInfoOnline(){
			if(null == lanInfoCTLOnline){
				return null;
			}
			DFUserLANDetail info = lanInfoCTLOnline.copy();
			info.setSetIPAddress(setIPAddrField.getText());
			info.setSetSubnet(setSubnetField.getText());
			info.setSetGateway(setGatewayField.getText());
			return info;
		}
		/**
		 * The three address texts are stored even when DHCP is checked, because disabled fields
		 * still hold the text loaded by resetOffline.
		 */
		public LANInformation getSetInfoOffline(){
			if(null == lanInfoCTLOffline){
				return null;
			}
			LANInformation info = lanInfoCTLOffline.copy();
			info.setDhcpMode(dhcpCheck.isSelected());
			info.setIPAddress(setIPAddrField.getText());
			info.setSubNetMask(setSubnetField.getText());
			info.setDefaultGateway(setGatewayField.getText());
			return info;
		}
		public String checkParameter(){
			if(onlineState || lanInfoCTLOffline != null){
				// IPアドレス
				String ipaddrStr = setIPAddrField.getText();
				if(ipaddrStr.length() == 0){
					return "INVALID_DATA";
				}
				// 長さチェック
				if(ipaddrStr.length() > IPADDRESS_MAX_LEN){
					return "INVALID_DATA";
				}

				// サブネット所属
				String subnetStr = setSubnetField.getText();
				if(subnetStr.length() == 0){
					return "INVALID_DATA";
				}
				// 長さチェック
				if(subnetStr.length() > IPADDRESS_MAX_LEN){
					return "INVALID_DATA";
				}

				// ゲートウェイアドレス
				String gatewayStr = setGatewayField.getText();
				if(gatewayStr.length() == 0){
					return "INVALID_DATA";
				}
				// 長さチェック
				if(gatewayStr.length() > IPADDRESS_MAX_LEN){
					return "INVALID_DATA";
				}
			}
			return null;
		}

		/**
		 * Checking DHCP disables the three set fields and unchecking enables them. It does nothing
		 * when the controller has no offline record, so that case stays fully disabled.
		 */
		private void dhcpChanged(){
			if(null == lanInfoCTLOffline){
				return;
			}
			boolean enable = true;
			if(dhcpCheck.isSelected()){
				enable = false;
			}
			setIPAddrField.setEnabled(enable);
			setSubnetField.setEnabled(enable);
			setGatewayField.setEnabled(enable);
		}
	}

}
