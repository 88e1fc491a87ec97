/*
 * Swing settings panel that shows and edits the network settings of one iSCSI port at a time,
 * chosen with a controller/port button bar. reset() takes a copy of the cached iSCSI information
 * into iSCSIInfo, and resetPort loads one port's values from that copy into the text fields. When
 * the selection moves, or when Apply runs checkParameter, setCurrentValue validates the editable
 * fields and writes them back into the copy, so edits to several ports build up there. okPressed
 * passes the whole copy to DF_SetiSCSIPortInformation and fetches the information again. refresh
 * fetches from the array under a wait dialog and then calls reset.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFiSCSIPortInformation;
import jp.co.elbelio.str.diskarray.DFiSCSIPortPortInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CPortButtonPanel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;

/**
 * Also serves as the listener of its own CPortButtonPanel, which calls selectChanging,
 * buttonEnabled and buttonCreateEnabled.
 */
public class ISCSIPortInformationPanel extends ParamPanel implements CPortButtonPanel.CPortButtonListener {

	private CPortButtonPanel portButtonPanel;

	private JTextField ipAddressField;
	private JTextField subnetField;
	private JTextField gatewayField;
	private JTextField portNoField;
	private JTextField keepAliveField;
	private JTextField mtuField;
	private JTextField etherAddressField;

	private JTextField resultField;

	/**
	 * Working copy built in reset(); the fields read from it and write into it, and the live
	 * cached information is not touched until okPressed.
	 */
	private DFiSCSIPortInformation iSCSIInfo;

	/**
	 * portButtonPanel must exist before reset() runs, because reset and resetCurrent call
	 * resetButtons and getCurrentCtlPortNo on it; resetDefault is called first so resetCurrent
	 * reads the selection it leaves.
	 */
	public void layoutInit() {
		portButtonPanel = new CPortButtonPanel(dfu, this);

		JPanel mainPanel = createMainPanel();
		JPanel spacePanel = new JPanel();
		spacePanel.setOpaque(false);

		this.setLayout(new GridBagLayout());
		this.add(portButtonPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.add(mainPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// Only this empty panel has weighty 1.0, so it takes all spare height and keeps the button
		// bar and the form pinned to the top.
		this.add(spacePanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		portButtonPanel.resetDefault();
		reset();
	}

	/**
	 * Builds one label/field pair per setting, wraps each field in its own one-row GridLayout
	 * panel, then places labels in column 0 at natural size and field panels in column 1 stretched
	 * horizontally, inside a titled table.
	 */
	private JPanel createMainPanel() {
		int x;
		int y;
		int hgap = 4;
		int vgap = 0;

		// ipaddress row
		CLabel ipAddressLabel = new CLabel(DiskArrayUtility.getLabelStr("ISCSI_IPADDRESS"));
		ipAddressField = new CTextField(15);
		JPanel ipAddressFieldPanel = new JPanel(new GridLayout(1, 2, hgap, vgap));
		ipAddressField.setName(DiskArrayUtility.getLabelStr("ISCSI_IPADDRESS"));
		ipAddressFieldPanel.add(ipAddressField);

		// subnet row
		CLabel subnetLabel = new CLabel(DiskArrayUtility.getLabelStr("ISCSI_SUBNETMASK"));
		subnetField = new CTextField(15);
		JPanel subnetFieldPanel = new JPanel(new GridLayout(1, 2, hgap, vgap));
		subnetField.setName(DiskArrayUtility.getLabelStr("ISCSI_SUBNETMASK"));
		subnetFieldPanel.add(subnetField);

		// gateway row
		CLabel gatewayLabel = new CLabel(DiskArrayUtility.getLabelStr("ISCSI_GATEWAY"));
		gatewayField = new CTextField(15);
		JPanel gatewayFieldPanel = new JPanel(new GridLayout(1, 2, hgap, vgap));
		gatewayField.setName(DiskArrayUtility.getLabelStr("ISCSI_GATEWAY"));
		gatewayFieldPanel.add(gatewayField);

		// portnumber row
		CLabel portLabel = new CLabel(DiskArrayUtility.getLabelStr("ISCSI_PORTNO"));
		portNoField = new CTextField(4);
		JPanel portFieldPanel = new JPanel(new GridLayout(1, 2, hgap, vgap));
		portNoField.setName(DiskArrayUtility.getLabelStr("ISCSI_PORTNO"));
		portFieldPanel.add(portNoField);

		// keepalivetimer row
		CLabel keepAliveLabel = new CLabel(DiskArrayUtility.getLabelStr("ISCSI_KEEPALIVE"));
		keepAliveField = new CTextField(5);
		JPanel keepAliveFieldPanel = new JPanel(new GridLayout(1, 2, hgap, vgap));
		keepAliveField.setName(DiskArrayUtility.getLabelStr("ISCSI_KEEPALIVE"));
		keepAliveFieldPanel.add(keepAliveField);

		// mtu row
		CLabel mtuLabel = new CLabel(DiskArrayUtility.getLabelStr("ISCSI_MTU"));
		mtuField = new CTextField(4);
		// The MTU, Ethernet address and result fields are display-only; setCurrentValue never
		// reads them back.
		mtuField.setEnabled(false);
		JPanel mtuFieldPanel = new JPanel(new GridLayout(1, 2, hgap, vgap));
		mtuField.setName(DiskArrayUtility.getLabelStr("ISCSI_MTU"));
		mtuFieldPanel.add(mtuField);

		// etheraddress row
		CLabel etherLabel = new CLabel(DiskArrayUtility.getLabelStr("ISCSI_ETHERADDRESS"));
		etherAddressField = new CTextField(17);
		etherAddressField.setEnabled(false);
		JPanel etherFieldPanel = new JPanel(new GridLayout(1, 2, hgap, vgap));
		etherAddressField.setName(DiskArrayUtility.getLabelStr("ISCSI_ETHERADDRESS"));
		etherFieldPanel.add(etherAddressField);

		// result row
		CLabel resultLabel = new CLabel(DiskArrayUtility.getLabelStr("ISCSI_RESULT"));
		resultField = new CTextField(15);
		resultField.setEnabled(false);
		JPanel resultFieldPanel = new JPanel(new GridLayout(1, 2, hgap, vgap));
		resultField.setName(DiskArrayUtility.getLabelStr("ISCSI_RESULT"));
		resultFieldPanel.add(resultField);

		// The order of these rows is the on-screen order; each row holds its label first and its
		// field panels after it.
		Component[][] cms = { { ipAddressLabel, ipAddressFieldPanel }, { subnetLabel, subnetFieldPanel },
				{ gatewayLabel, gatewayFieldPanel }, { portLabel, portFieldPanel },
				{ keepAliveLabel, keepAliveFieldPanel }, { mtuLabel, mtuFieldPanel }, { etherLabel, etherFieldPanel },
				{ resultLabel, resultFieldPanel } };

		JPanel ipPanel = new JPanel(new GridBagLayout());
		for (y = 0; y < cms.length; ++y) {
			ipPanel.add(cms[y][0], new GridBagConstraints(0, y, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

			for (x = 1; x < cms[y].length; ++x) {
				// Only cells from column 1 onward get the right-side background color; labels keep
				// the default.
				cms[y][x].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
				ipPanel.add(cms[y][x], new GridBagConstraints(x, y, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
			}
		}

		String[] titles = { DiskArrayUtility.getLabelStr("ISCSI_TITLE") };
		Component[] comps = { ipPanel };
		return new MakeTablePanel().makeTable(titles, comps);
	}

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return "iSCSI";
	}

	public String getTabComment() {
		return DiskArrayUtility.getLabelStr("CONFIG_ISCSI_COMMENT");
	}

	public boolean needRefresh() {
		return true;
	}

	/**
	 * Fetches the information again after sending, so the cache matches the array; iSCSIInfo
	 * itself is only rebuilt by a later reset.
	 */
	public boolean okPressed(boolean noConfirm) throws DiskArrayException {
		dfu.getUtility().DF_SetiSCSIPortInformation(dfu, iSCSIInfo);
		dfu.getAllInfo().regetiSCSIPortInformation();
		return false;
	}

	public void reset() {
		// Discards unsaved edits of every port, not just the one shown.
		iSCSIInfo = dfu.getAllInfo().getiSCSIPortInformation().copy();
		portButtonPanel.resetButtons();
		resetCurrent();
	}

	private void resetCurrent() {
		// Null means no port is selected; the fields are then left as they are.
		int[] ints = portButtonPanel.getCurrentCtlPortNo();
		if (null == ints)
			return;

		resetPort(ints[0], ints[1]);
	}

	private void resetPort(int ctl, int port) {
		// Reads from the working copy, so going back to a port edited earlier shows the values
		// setCurrentValue stored, not the array's.
		DFiSCSIPortPortInfo info = iSCSIInfo.getCTL(ctl).getPort(port);
		// A port whose valid flag is not 1 shows every field empty.
		if (1 != info.getPortValid()) {
			ipAddressField.setText("");
			subnetField.setText("");
			gatewayField.setText("");
			portNoField.setText("");
			keepAliveField.setText("");
			mtuField.setText("");
			etherAddressField.setText("");
			resultField.setText("");
			return;
		}

		ipAddressField.setText(info.getIPAddress());
		subnetField.setText(info.getSubnetMask());
		gatewayField.setText(info.getDefaultGateway());
		portNoField.setText(info.getPortNumberString());
		keepAliveField.setText(info.getKeepAliveTimerString());
		mtuField.setText(info.getMTUString());
		etherAddressField.setText(info.getEtherAddress());
		resultField.setText(info.getResultString());

	}

	/**
	 * The wait dialog is stopped on every path. A fetch failure shows the exception and keeps the
	 * current display; a failure while resetting is logged and the panel is closed with an error.
	 */
	public void refresh() {
		MessageDialog dialog = MessageDialog.waitStart2(parent);
		try {
			dfu.getAllInfo().regetiSCSIPortInformation();
		} catch (DiskArrayException ex) {
			dialog.waitStop();
			MessageDialog.display(parent, ex);
			return;
		}
		try {
			reset();
		} catch (Exception ex) {
			dialog.waitStop();
			DiskArrayUtility.putAppLogException(ex);
			errorClose("ERRORCLOSE_DISPLAY");
			return;
		}
		dialog.waitStop();

	}

	/** Override functions to use the mechanism of the Apply Button. */

	public String checkParameter() {
		if (!setCurrentValue()) {
			return "PARAMPANEL_APPLY_CANCELED";
		}
		String message = DiskArrayUtility.getConfirmStr("ISCSI_CH_INQUIRY");
		if (MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, message)) {
			return "PARAMPANEL_APPLY_CANCELED";
		}
		message = DiskArrayUtility.getConfirmStr("ISCSI_ON");
		if (MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, message, 1)) {
			return "PARAMPANEL_APPLY_CANCELED";
		}
		return null;
	}

	/**
	 * Returns true without writing anything when no port is selected or the port's valid flag is
	 * not 1. Fields are stored one at a time, and the method stops at the first invalid one.
	 * Example: a valid IP address with a bad subnet mask leaves the new IP address in the copy,
	 * the old subnet mask, and setSetValid not called.
	 */
	public boolean setCurrentValue() {
		int[] ints = portButtonPanel.getCurrentCtlPortNo();
		if (null == ints)
			return true;

		int ctl = ints[0];
		int port = ints[1];
		if (1 != iSCSIInfo.getCTL(ctl).getPort(port).getPortValid())
			return true;

		if (!setIPAddress(ctl, port))
			return false;
		if (!setSubnetMask(ctl, port))
			return false;
		if (!setDefaultGateway(ctl, port))
			return false;
		if (!setPortNumber(ctl, port))
			return false;
		if (!setKeepAliveTimer(ctl, port))
			return false;

		// Reached only after all five editable values have been stored for this port.
		iSCSIInfo.getCTL(ctl).getPort(port).setSetValid(1);

		return true;
	}

	private boolean setIPAddress(final int ctl, final int port) {
		String str = ipAddressField.getText();
		if (!checkAddress(str)) {
			// The message is shown from a new thread, so this method returns false at once without
			// waiting for the dialog.
			new Thread() {
				public void run() {
					ConmanCommon.showInvalidInputMessage(parent, ipAddressField);
				}
			}.start();
			return false;
		}
		iSCSIInfo.getCTL(ctl).getPort(port).setIPAddress(str);
		return true;
	}

	private boolean setSubnetMask(final int ctl, final int port) {
		String str = subnetField.getText();
		if (!checkAddress(str)) {
			new Thread() {
				public void run() {
					ConmanCommon.showInvalidInputMessage(parent, subnetField);
				}
			}.start();
			return false;
		}
		iSCSIInfo.getCTL(ctl).getPort(port).setSubnetMask(str);
		return true;
	}

	private boolean setDefaultGateway(final int ctl, final int port) {
		String str = gatewayField.getText();
		if (!checkAddress(str)) {
			new Thread() {
				public void run() {
					ConmanCommon.showInvalidInputMessage(parent, gatewayField);
				}
			}.start();
			return false;
		}
		iSCSIInfo.getCTL(ctl).getPort(port).setDefaultGateway(str);
		return true;
	}

	private boolean setPortNumber(final int ctl, final int port) {
		if (!checkPortNumber()) {
			new Thread() {
				public void run() {
					ConmanCommon.showInvalidInputMessage(parent, portNoField);
				}
			}.start();
			return false;
		}
		String str = portNoField.getText().trim().toUpperCase();
		// Integer.valueOf cannot overflow here because checkPortNumber has already limited the
		// value to 1–65535.
		iSCSIInfo.getCTL(ctl).getPort(port).setPortNumber(Integer.valueOf(str));
		return true;
	}

	private boolean setKeepAliveTimer(final int ctl, final int port) {
		if (!checkKeepAliveTimer()) {
			new Thread() {
				public void run() {
					ConmanCommon.showInvalidInputMessage(parent, keepAliveField);
				}
			}.start();
			return false;
		}
		String str = keepAliveField.getText().trim().toUpperCase();
		iSCSIInfo.getCTL(ctl).getPort(port).setKeepAliveTimer(Integer.valueOf(str));
		return true;
	}

	/**
	 * The same check serves the IP address, subnet mask and gateway fields; the unit is passed
	 * along with the text.
	 */
	private boolean checkAddress(String str) {
		if (!DiskArrayUtility.isValidIPAddress(str, dfu))
			return false;
		return true;
	}

	/**
	 * The length test (1–5 characters) comes before the Long parse, so the number can never exceed
	 * 99999. Example: "80" passes, "0" fails the range, "123456" fails the length.
	 */
	private boolean checkPortNumber() {
		String inputStr = portNoField.getText();
		if ((0 == inputStr.length()) || (5 < inputStr.length()))
			return false;

		if (!StringTools.isStringAllNumeric(inputStr))
			return false;

		if (StringTools.isMultiByteContained(inputStr))
			return false;

		Long num = new Long(inputStr);
		if ((1L <= num) && (65535L >= num)) {
			return true;
		}
		return false;

	}

	/**
	 * Same steps as checkPortNumber with range 30–64800. Example: "29" fails, "64800" passes,
	 * "99999" passes the length test but fails the range.
	 */
	private boolean checkKeepAliveTimer() {
		String inputStr = keepAliveField.getText();
		if ((0 == inputStr.length()) || (5 < inputStr.length()))
			return false;

		if (!StringTools.isStringAllNumeric(inputStr))
			return false;

		if (StringTools.isMultiByteContained(inputStr))
			return false;

		Long num = new Long(inputStr);
		if ((30L <= num) && (64800L >= num)) {
			return true;
		}
		return false;
	}

	/**
	 * Shows the END_SET confirmation message to the user once setting ends.
	 */
	public void endAPI() {
		MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("END_SET"));
	}

	// CPortButtonPanel.CPortButtonListener

	public boolean selectChanging(int ctl, int port) {
		// Saves the port being left before loading the new one; if its input fails validation, the
		// new port's values are not loaded and false is returned.
		if (!setCurrentValue())
			return false;

		resetPort(ctl, port);
		return true;
	}

	public boolean isSupport() {
		// Units whose type is DF800 or higher always report false; otherwise both the iSCSI
		// setting support and the connection must be true, and the connection is checked only when
		// support is true.
		if (DFUnit.DF800 <= dfu.getDFType()) {
			return false;
		}
		boolean support = dfu.isSupportiSCSISetting();
		if (support) {
			support = dfu.isISCSIConnected();
		}
		return support;
	}

	public boolean buttonEnabled(int ctl, int port) {
		// port type 3 is an iSCSI port
		if (3 == dfu.getUnitCondition().getPortType(ctl, port))
			return true;
		return false;
	}

	/**
	 * Only port numbers 0 and 1 get a button; any port number above 1 returns false.
	 */
	public boolean buttonCreateEnabled(int ctl, int port) {
		if (port > 1)
			return false;
		return true;
	}

}
