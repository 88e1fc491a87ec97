/*
 * Edits the iSNS settings of each controller port of a disk array, one selected port at a time,
 * and stores them in the unit's information on OK. The form edits a working copy, iSNSInfo:
 * choosing another port through the port button panel first validates the shown values and writes
 * them into that copy, then loads the next port. On OK, setiSNSInfo copies the edited entries into
 * a second copy, SetiSNSInfo, which is what gets stored. The checkbox listener enables or disables
 * the address and port fields, using the bk fields to keep their text while disabled.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFiSNSInformation;
import jp.co.elbelio.str.diskarray.DFiSNSPortInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CPortButtonPanel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;

public class ISNSInformationPanel
    extends ParamPanel
    implements CPortButtonPanel.CPortButtonListener, ItemListener {
	
	/**
	 * Working copy that the form reads and writes; setCurrentValue marks each port it accepts with
	 * setValid 1.
	 */
	private DFiSNSInformation iSNSInfo;
	/**
	 * Separate copy handed to setISNSInformation on OK; setiSNSInfo fills it from iSNSInfo.
	 */
	private DFiSNSInformation SetiSNSInfo;

	private CPortButtonPanel portButtonPanel;
	private JCheckBox			iSNSUseChkBox;
	private JTextField 			ipAddressField;
	private JTextField 			portNoField;
	
	/**
	 * Text put back into the address field when the checkbox is ticked again; resetPort and a
	 * deselect update it.
	 */
	private String bkIPAddress;
	private String bkPortNo;

	/**
	 * reset must run last, because it reads the selection from portButtonPanel and writes into the
	 * fields that createMainPanel builds.
	 */
	public void layoutInit() {
		portButtonPanel = new CPortButtonPanel(dfu, this);
		JPanel mainPanel  = createMainPanel();
		JPanel fillPanel = new JPanel();
		fillPanel.setOpaque(false);

		setLayout(new GridBagLayout());
		add(portButtonPanel, new GridBagConstraints(0, 0, 1, 1, 1, 0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(mainPanel, new GridBagConstraints(0, 1, 1, 1, 1, 0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// The filler row takes all extra height (weighty 1), which keeps the two rows above at the
		// top.
		add(fillPanel, new GridBagConstraints(0, 2, 1, 1, 1, 1,
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		portButtonPanel.resetDefault();
		reset();
	}
	
	/**
	 * Lays out a grid of rows, each with a label in column 0 and a field in column 1, and wraps
	 * the grid in a titled table panel.
	 */
	private JPanel createMainPanel() {
		
		
		/*---------------------------------------------------------------
		 *                                         iSNS使用チェックボックス
		 *-------------------------------------------------------------*/
		final CLabel isnsUseLabel = new CLabel();
		iSNSUseChkBox = new CCheckBox(DiskArrayUtility.getLabelStr("ISCSI_ISNS_USE"));
		iSNSUseChkBox.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		iSNSUseChkBox.addItemListener(this);

		final JPanel iSNSUsePanel = new JPanel(new GridLayout(1, 2, 4, 0));
		iSNSUseChkBox.setName(DiskArrayUtility.getLabelStr("ISCSI_ISNS_USE"));
		iSNSUsePanel.add(iSNSUseChkBox);

		/*---------------------------------------------------------------
		 *                                         IPアドレステキストボックス
		 *-------------------------------------------------------------*/
		final CLabel addressLabel = new CLabel(DiskArrayUtility.getLabelStr("ISCSI_ISNS_IPADDRESS"));
		// IPアドレス入力フィールド
		ipAddressField = new CTextField(15);
		final JPanel addressPanel = new JPanel(new GridLayout(1, 2, 4, 0));
		ipAddressField.setName(DiskArrayUtility.getLabelStr("ISCSI_ISNS_IPADDRESS"));
		addressPanel.add(ipAddressField);

		/*---------------------------------------------------------------
		 *                                         PORT番号テキストボックス
		 *-------------------------------------------------------------*/
		final CLabel portNoLabel = new CLabel(DiskArrayUtility.getLabelStr("ISCSI_ISNS_PORTNO"));
		// PORT番号入力フィールド
		portNoField = new CTextField(4);
		final JPanel portNoPanel = new JPanel(new GridLayout(1, 2, 4, 0));
		portNoField.setName(DiskArrayUtility.getLabelStr("ISCSI_ISNS_PORTNO"));
		portNoPanel.add(portNoField);

		
		/*---------------------------------------------------------------
		 *                                         収集
		 *-------------------------------------------------------------*/
		final Component [][] objs = {
			{isnsUseLabel,		iSNSUsePanel},
			{addressLabel,		addressPanel},
			{portNoLabel,		portNoPanel},
		};

		final JPanel panel = new JPanel(new GridBagLayout());
		for (int i = 0; i < objs.length; i++) {
			// The checkbox row places only its panel, in column 0; its empty label is never added.
			if (i == 0){
				objs[i][1].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
				panel.add(objs[i][1], new GridBagConstraints(0, i, 1, 1, 0, 0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
			}else{
				panel.add(objs[i][0], new GridBagConstraints(0, i, 1, 1, 0, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
				objs[i][1].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
				panel.add(objs[i][1], new GridBagConstraints(1, i, 1, 1, 1, 0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
			}
		}
		
		
		return new MakeTablePanel().makeTable(
			new String[] {
			    DiskArrayUtility.getLabelStr("ISCSI_ISNS_TITLE"),
			},
			new Component[] {
				panel,
			});
	}

    public String getHelpKey() {
        return "";
    }
    
	public String getTitle() {
		return "iSNS";
	}

	public String getTabComment() {
		return DiskArrayUtility.getLabelStr("CONFIG_ISNS_COMMENT");
	}

	public boolean needRefresh() {
		return false;
	}

	/**
	 * Always returns false; validation of the shown port is done by checkParameter, not here.
	 */
	public boolean okPressed(boolean isApplyPressed) throws DiskArrayException {
		setiSNSInfo();
		dfu.getAllInfo().setISNSInformation(SetiSNSInfo);
		return false;
	}

	/**
	 * Visits every controller-port pair (2 controllers and 4 ports give 8 entries) and copies the
	 * use and setValid flags; address and port number are copied only where use is 1, so other
	 * entries keep the values SetiSNSInfo got at reset.
	 */
	public void setiSNSInfo(){
		int maxCTL = dfu.getMaxController();
		int maxPort = dfu.getMaxPort();

		for ( int i = 0 ; i < maxCTL ; i++){
			for ( int j = 0 ; j < maxPort ; j++){
				int iSNSUse = iSNSInfo.getCTL(i).getPort(j).getISNSUse();
				SetiSNSInfo.getCTL(i).getPort(j).setISNSUse(iSNSUse);
				int setValid = iSNSInfo.getCTL(i).getPort(j).getSetValid();
				SetiSNSInfo.getCTL(i).getPort(j).setSetValid(setValid);
				if (iSNSUse == 1) {
					String ipAddress = iSNSInfo.getCTL(i).getPort(j).getIPAddress();
					SetiSNSInfo.getCTL(i).getPort(j).setIPAddress(ipAddress);
					int portNumber = iSNSInfo.getCTL(i).getPort(j).getPortNumber();
					SetiSNSInfo.getCTL(i).getPort(j).setPortNumber(portNumber);
				}
			}
		}
	}
	
	/**
	 * The two copy() calls give separate objects, so form edits reach SetiSNSInfo only through
	 * setiSNSInfo.
	 */
	public void reset() {
		iSNSInfo = dfu.getAllInfo().getISNSInformation().copy();
		SetiSNSInfo = dfu.getAllInfo().getISNSInformation().copy();
		portButtonPanel.resetButtons();
		resetCurrent();
	}

	private void resetCurrent() {
		int[] ctlport = portButtonPanel.getCurrentCtlPortNo();
		// With no port selected the form is left as it is.
		if (null == ctlport) return;

		resetPort(ctlport[0], ctlport[1]);
	}

	private void resetPort(int ctlNo, int portNo) {
		DFiSNSPortInfo port = iSNSInfo.getCTL(ctlNo).getPort(portNo);
		// A port whose valid flag is not 1 shows iSNS unused, with the fields blank.
		if (!(port.getPortValid() == 1)) {		// ポートが使用不可の場合
			// setSelected(false) triggers itemStateChanged only if the box was ticked, and that
			// call disables and clears the fields and saves their text into the bk fields.
			iSNSUseChkBox.setSelected(false);
			return;
		}
		final boolean use = ( port.getISNSUse() == 1 );
		iSNSUseChkBox.setSelected(use);
		// The bk values are set after setSelected, so this port's values replace whatever the
		// listener just saved or restored.
		bkIPAddress = port.getIPAddress();
		bkPortNo    = port.getPortNumberString();
		// When iSNS is unused, the fields stay blank while the bk values hold this port's stored
		// address and port number, ready to be shown if the box is ticked.
		if (!use) {
			ipAddressField.setEnabled(false);
			portNoField.setEnabled(false);
			ipAddressField.setText("");
			portNoField.setText("");
		} else {
			ipAddressField.setEnabled(true);
			portNoField.setEnabled(true);
			ipAddressField.setText(port.getIPAddress());	/* IPアドレス設定 */
			portNoField.setText(port.getPortNumberString());/* Port番号設定 */
		}
	}

	/**
	 * Re-reads the iSNS information, then rebuilds the form from it; the wait dialog is stopped on
	 * every path.
	 */
	public void refresh() {
		final MessageDialog msg = MessageDialog.waitStart2(parent);
		try {
			dfu.getAllInfo().regetISNSInformation();
		} catch (DiskArrayException e) {
			msg.waitStop();
			// A failed read is shown to the user and leaves the form unchanged.
			MessageDialog.display(parent, e);
			return;
		}
		try {
			reset();
		} catch (Exception e) {
			msg.waitStop();
			DiskArrayUtility.putAppLogException(e);
			// A failure while rebuilding the form is logged and the panel is closed with an error.
			errorClose("ERRORCLOSE_DISPLAY");
			return;
		}
		msg.waitStop();
	}


	/**
	 * Returns null to go on with the apply, or the cancel key if the shown port's input is invalid
	 * or the user declines the confirmation.
	 */
	public String checkParameter() {
		/* 選択ポートの値をiSNS情報にセット */
		if (!setCurrentValue()) {	// エラーあり
			return "PARAMPANEL_APPLY_CANCELED";
		}
		String StorageSystemMessage;
		StorageSystemMessage = DiskArrayUtility.getConfirmStr("ISCSI_ISNS_CH_INQUIRY");
		if (MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, StorageSystemMessage)) return "PARAMPANEL_APPLY_CANCELED";
		return null;
	}
	
	/**
	 * Returns true without writing when no port is selected or the port's valid flag is not 1.
	 */
	public boolean setCurrentValue() {
		int[] ctlport = portButtonPanel.getCurrentCtlPortNo();	// 選択ポート(CTL,PortNo)
		if (null == ctlport) return true;	// 選択ポートなし

		final int ctlNo = ctlport[0];
		final int portNo = ctlport[1];
		if (!(iSNSInfo.getCTL(ctlNo).getPort(portNo).getPortValid() == 1)) return true;

		// The use flag is written before the address and port checks, so a failed check leaves the
		// new use flag in place without setValid.
		if (!setUse(ctlNo, portNo))		return false;// iSNS使用をセット
		// iSNS使用
		if(iSNSUseChkBox.isSelected()) {
			if (!setIPAddress(ctlNo, portNo)) return false;	// iSNS IPAdressをセット
			if (!setPortNumber(ctlNo, portNo)) return false;	// iSNS PORT番号をセット
		}
		// Reached only when every check has passed.
		iSNSInfo.getCTL(ctlNo).getPort(portNo).setSetValid(1);
		return true;
	}
    
	private boolean setUse(int ctlNo, int portNo) {
		int use = iSNSUseChkBox.isSelected() ? 1: 0;
		iSNSInfo.getCTL(ctlNo).getPort(portNo).setISNSUse(use);
		return true;
	}


    /**
     * On invalid input, the message is shown on a new thread and the method returns false at once.
     */
    private boolean setIPAddress(int ctlNo, int portNo) {
        final String text = ipAddressField.getText();
		if (!checkAddress(text)) {
			/*---------------------------------------------------------------
			 *                                         無効な入力である場合
			 *								          エラーメッセージを表示
			 *-------------------------------------------------------------*/
			new Thread() {
				public void run() {
					ConmanCommon.showInvalidInputMessage(parent, ipAddressField);
				}
			}.start();
			return false;
		}
		iSNSInfo.getCTL(ctlNo).getPort(portNo).setIPAddress(text);
		return true;
    }

	private boolean setPortNumber(int ctlNo, int portNo) {
		if (!checkPortNumber()) {
			/*---------------------------------------------------------------
			 *                                         無効な入力である場合
			 *								          エラーメッセージを表示
			 *-------------------------------------------------------------*/
			new Thread() {
				public void run() {
					ConmanCommon.showInvalidInputMessage(parent, portNoField);
				}
			}.start();
			return false;
		}
		// checkPortNumber has limited the text to digits in 1..65535, so the Integer conversion
		// fits; for example "3205" stores 3205.
		String portNoStr = portNoField.getText().trim().toUpperCase();
		iSNSInfo.getCTL(ctlNo).getPort(portNo).setPortNumber(new Integer(portNoStr));
		return true;
	}
	
	/*-----------------------------------------------------------------
	 * IPアドレス書式チェック
	 *---------------------------------------------------------------*/
	private boolean checkAddress(String address) {
		if (!DiskArrayUtility.isValidIPAddress(address, dfu)  ) return false;
		return true;
	}

	/*-----------------------------------------------------------------
	 * PORT番号書式チェック(十進数を許可)
	 *---------------------------------------------------------------*/
	private boolean checkPortNumber() {
		final String text = portNoField.getText();
		if(text.length() == 0 || text.length() > 5    ) return false;
		if (!StringTools.isStringAllNumeric(text)   ) return false;
		if (StringTools.isMultiByteContained(text)) 				return false;
		Long num = new Long(text);
		if(num < 1  || num > 65535 ) return false;
		return true;
	}

	public void endAPI() {
		MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("END_SET"));
	}
  
	/**
	 * Saves the shown port first; if its input fails, returns false and does not load the new
	 * port.
	 */
	public boolean selectChanging(int ctlNo, int portNo) {
		if (!setCurrentValue()) return false;
		resetPort(ctlNo, portNo);
		return true;
	}

	/**
	 * Not supported for DF800 or later types; otherwise iSCSI setting support and an iSCSI
	 * connection are both required.
	 */
	public boolean isSupport() {
	    if (dfu.getDFType() >= DFUnit.DF800) return false;
		boolean isSupp = dfu.isSupportiSCSISetting();
		if(isSupp){
			isSupp = dfu.isISCSIConnected();
		}
		return isSupp;
	}

	public boolean buttonEnabled(int igroupNo, int lunNo) {
		// The button is enabled only when getPortType for the two arguments returns 3.
		if (dfu.getUnitCondition().getPortType(igroupNo, lunNo) == 3) return true;
		return false;
	}

	/**
	 * The isEnabled tests make each branch act only when the field state actually differs, so
	 * repeated events neither overwrite the saved text nor clear it twice.
	 */
	public void itemStateChanged(ItemEvent e) {
		if(e.getSource() == iSNSUseChkBox) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				if(ipAddressField.isEnabled() == false) 	{		// iSNS IPAdress有効化
					ipAddressField.setEnabled(true);
					ipAddressField.setText(bkIPAddress);
				}
				if(portNoField.isEnabled()    == false) 	{		// iSNS PORT番号有効化
					portNoField.setEnabled(true);
					portNoField.setText(bkPortNo);
				}
			} else if (e.getStateChange() == ItemEvent.DESELECTED) {
				if(ipAddressField.isEnabled() 		== true) 	{		// iSNS IPAdress無効化
					bkIPAddress = ipAddressField.getText();
					ipAddressField.setEnabled(false);
					ipAddressField.setText("");
				}				
				if(portNoField.isEnabled() 		== true) 	{		// iSNS PORT番号無効化
					bkPortNo = portNoField.getText();
					portNoField.setEnabled(false);
					portNoField.setText("");
				}
			}
		}
	}
	
	public boolean buttonCreateEnabled(int igroupNo, int lunNo) {
		// Only lunNo values of 1 or less create a button.
		if (lunNo > 1) return false;
		return true;
	}
}
