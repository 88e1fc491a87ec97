/*
 * Lets the user view and change the logical serial numbers of eight remote paths. refresh reads
 * the remote device information from the array. reset copies each entry's serial into a read-only
 * current field and into a setting field that is editable only when the serial is non-empty.
 * checkParameter validates the setting fields, records for each entry whether a new serial must be
 * sent, and then asks for two confirmations. apply sends the entries built by checkParameter, then
 * re-reads and redisplays them. reset and apply both need refresh to have run first.
 */
package jp.co.elbelio.str.diskarray.gui800.maintenance;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RemoteDeviceInfo;
import jp.co.elbelio.str.diskarray.RemoteDeviceInformationEx;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

public class UpgradePanel_DF800 extends MaintePanel{


	/**
	 * Index i in both field arrays and in remoteDvInfo refers to the same remote path. The size of
	 * 8 matches the constructor loop and the rows of the panel.
	 */
	JTextField[] serialNoFieldCurrent = new JTextField[8];
	JTextField[] serialNoFieldSetting = new JTextField[8];

	/**
	 * Built by checkParameter and sent by apply.
	 */
	RemoteDeviceInfo[]remoteDvInfo = new RemoteDeviceInfo[8];

	RemoteDeviceInformationEx remoteDeviceInformation;


	public UpgradePanel_DF800(){

		for(int index=0; index<8; index++){
			serialNoFieldCurrent[index] = new CTextField(8);
			serialNoFieldSetting[index] = new CTextField(8);
			remoteDvInfo[index] = new RemoteDeviceInfo();
		}



	}

	public String checkParameter()
	{
		String currentStr, settingStr;

		for(int index=0; index<remoteDvInfo.length; index++){

			currentStr = serialNoFieldCurrent[index].getText();
			settingStr = serialNoFieldSetting[index].getText();


			// Setting fields locked by reset, where the serial is empty, pass the current value
			// through with set-valid 0 and skip validation.
			if(serialNoFieldSetting[index].isEditable() == false){

				remoteDvInfo[index].setSetValid(0);
				remoteDvInfo[index].setSerial(currentStr);

				continue;
			}


			// 文字数が８でない
			if(settingStr.length() != 8){
				return "INVALID_DATA";
			}

			// ８文字とも"0"
			if(settingStr.equals("00000000")){
				return "INVALID_DATA";
			}

			if(StringTools.isStringAllNumeric(settingStr) == false){

				return "INJUSTICE_ERR";

			}


			// 同じ値の場合は変更なし
			if(settingStr.equals(currentStr)){
				remoteDvInfo[index].setSetValid(0);
				remoteDvInfo[index].setSerial(currentStr);
			}else{
				remoteDvInfo[index].setSetValid(1);
				remoteDvInfo[index].setSerial(settingStr);

			}

		}

		// ユーザ確認
		if(!confirm())
		{
			return "MAINTE_TAB_DIALOG_CHECK_PARAM_CANCEL";
		}
		return null;
	}

	private boolean confirm()
	{

		String[] confirmStr = new String[2];

		confirmStr[0] = DiskArrayUtility.getConfirmStr("UPGRADE_RMTPATH_1");
		confirmStr[1] = DiskArrayUtility.getConfirmStr("UPGRADE_RMTPATH_2");

		// The two prompts are shown in order; refusing the first one skips the second.
		for(int index=0;index<confirmStr.length;index++){
			if(MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, confirmStr[index]))
			{
				return false;
			}
		}

		return true;
	}

	public boolean apply()throws DiskArrayException {


		// The result of copy() is sent, with its entries replaced by the eight built in
		// checkParameter.
		RemoteDeviceInformationEx remoteDeviceInformationSet = remoteDeviceInformation.copy();

		remoteDeviceInformationSet.setRemoteDeviceInfo(remoteDvInfo);

		dfu.getUtility().DF_SetRemoteDeviceInformationEx( dfu, remoteDeviceInformationSet );


		// Re-reads and redisplays the information, so the fields show what the array now reports.
		refresh();
		reset();

		return false;

	}

	public String getTitle(){
		return "System Upgrade";
	}

	public String getTabComment(){
		return DiskArrayUtility.getLabelStr("MAINTE_SYSTEM_UPGRADE_COMMENT");
	}

	public void reset()
	{
		String tmpSerial = null;
		boolean isNotNull;

		RemoteDeviceInfo[] getRemoteDvInfo = remoteDeviceInformation.getRemoteDeviceInfo();

		// Relies on the array returning at most eight entries, since the field arrays hold eight.
		for(int index=0; index<getRemoteDvInfo.length; index++){

			tmpSerial = getRemoteDvInfo[index].getSerial();

			// An empty serial locks the setting field, and checkParameter then passes that entry
			// through unchanged.
			if(tmpSerial.length() == 0){
				isNotNull = false;
			}else{
				isNotNull = true;
			}

			serialNoFieldCurrent[index].setText(tmpSerial);
			serialNoFieldSetting[index].setText(tmpSerial);
			serialNoFieldCurrent[index].setEditable(false);
			serialNoFieldSetting[index].setEditable(isNotNull);

		}

	}

	public void refresh()throws DiskArrayException {

		remoteDeviceInformation = dfu.getUtility().DF_GetRemoteDeviceInformationEx(dfu);


	}


	private JPanel createRemotePathPanel(){

		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("UPGRADE_REMOTEPATH_LOGICALSERIALNO")));

		int space = 2;

		panel.add(new CLabel(DiskArrayUtility.getLabelStr("UPGRADE_REMOTEPATH_CURRENT")), new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(space, space, space, space), 0, 0));

		for(int index=0;index<serialNoFieldCurrent.length;index++){
			// Current serials go in column 0 and settings in column 1; row 0 holds the headings,
			// and path index goes in row index+1.
			panel.add(serialNoFieldCurrent[index], new GridBagConstraints(0, index+1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(space, space, space, space), 0, 0));
		}

		panel.add(new CLabel(DiskArrayUtility.getLabelStr("UPGRADE_REMOTEPATH_SETTING")), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(space, space, space, space), 0, 0));

		for(int index=0;index<serialNoFieldSetting.length;index++){
			panel.add(serialNoFieldSetting[index], new GridBagConstraints(1, index+1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(space, space, space, space), 0, 0));
		}

		return panel;

	}



	public JPanel createCenterPanel(){

		String[] panelName = new String[]{DiskArrayUtility.getLabelStr("UPGRADE_INFORMATION")};

		Component[] components = new Component[]{createRemotePathPanel()};

		return (new MakeTablePanel()).makeTable(panelName, components);

	}


	public boolean isSupport(ConmanMode mode){

		// Requires a unit type at or above DF800 and system-upgrade support. The mode argument is
		// not consulted.
		if((dfu.getDFType() >= DFUnit.DF800) && dfu.isSupportSystemUPGrade()) {
			return true;
		}
		else {
			return false;
		}
	}

}
