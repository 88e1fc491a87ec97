/*
 * Maintenance panel that edits the serial number and unit ID held in a device's remote device
 * information. refresh fetches that information through dfu's utility, and reset fills the text
 * fields from it, which requires refresh to run first. Because the fields exist only after
 * createCenterPanel, that call must come before reset or checkParameter. checkParameter validates
 * and confirms the input and stores the accepted values; apply writes them to the device and then
 * reloads and redisplays the result.
 */
package jp.co.elbelio.str.diskarray.gui;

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
import jp.co.elbelio.str.diskarray.RemoteDeviceInformation;
import jp.co.elbelio.str.diskarray.StringTools;

/**<p><b>アップグレードパネルです。</b></p>
 */
public class UpgradePanel extends MaintePanel {

  JTextField serialNoField;
  String serialNoString;
  JTextField unitIDField;
  String unitIDString;

  RemoteDeviceInformation remoteDeviceInformation;

  public UpgradePanel(){}

  /**
   * Returns null on success, otherwise a message key. Length is checked before content: "1234567"
   * gives INVALID_DATA, "1234567A" gives INJUSTICE_ERR, and "12345678" with "0001" passes. The
   * text is used exactly as typed, with no trimming.
   */
  public String checkParameter() {

    String serialNo = serialNoField.getText();
    String unitID   = unitIDField.getText();

    if(serialNo.length() != 8 ){
      return "INVALID_DATA";
    }
    if(serialNo.equals("00000000")){
      return "INVALID_DATA";
    }
    if(! (StringTools.isStringAllNumeric(serialNo))){
      return "INJUSTICE_ERR";
    }
    if(unitID.length() != 4 ){
      return "INVALID_DATA";
    }
    if(! (StringTools.isStringAllNumeric(unitID))){
      return "INJUSTICE_ERR";
    }
    if( ! confirm()){
      return "MAINTE_TAB_DIALOG_CHECK_PARAM_CANCEL";
    }
    // The values are stored only after every check and both confirmations pass, so apply always
    // uses the last accepted input.
    serialNoString = serialNo;
    unitIDString   = unitID;

    return null;
  }

  private boolean confirm(){

    String messages[] = new String[]{
      DiskArrayUtility.getConfirmStr("UPGRADE_RMTPATH_1" ),
      DiskArrayUtility.getConfirmStr("UPGRADE_RMTPATH_2" )
    };

    // The questions are asked in order, and the first answer that is not OK returns false without
    // showing the next one.
    for(int i=0; i<messages.length; i++){
      if(MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, messages[i]))
        return false;
    }
    return true;
  }

  public boolean apply() throws DiskArrayException {
    RemoteDeviceInformation info = remoteDeviceInformation.copy();

    info.setSerial(serialNoString);
    info.setEquipmentID(unitIDString);

    // After the write, the remote path information is fetched again, then refresh and reset show
    // what the device now reports.
    dfu.getUtility().DF_SetRemoteDeviceInformation(dfu, info);

    dfu.regetRemotePathInformation();

    refresh();
    reset();

    return false;
  }

  public String getTitle(){
    return "System Upgrade";
  }

  public void reset(){

    // When the stored serial and equipment ID are not valid, both fields are cleared instead of
    // being filled.
    if (remoteDeviceInformation.isSerialAndEquipmentIDValid()) {
      serialNoString = remoteDeviceInformation.getSerial();
      unitIDString   = remoteDeviceInformation.getEquipmentID();
    } else{
      serialNoString = "";
      unitIDString   = "";
    }
    serialNoField.setText( serialNoString );
    unitIDField.setText(   unitIDString   );
  }

  public void refresh() throws DiskArrayException {
    remoteDeviceInformation =  dfu.getUtility().DF_GetRemoteDeviceInformation(dfu);
  }


  /**
   * Two rows, each holding a label, a field and a filler. GridBagLayout gives a column the largest
   * weightx in it, so the field column (0.5) and filler column (1.0) share extra width 1:2; with
   * 30 extra pixels, both fields widen by 10.
   */
  private JPanel createRemotePathPanel(){

    JPanel       remoteControlPanel        = new JPanel(new GridBagLayout());
    CLabel lbl_serialNo = new CLabel(DiskArrayUtility.getLabelStr("UPGRADE_REMOTEPATH_SERIALNO"));
    serialNoField = new CTextField(8);

    CLabel lbl_unitID   = new CLabel(DiskArrayUtility.getLabelStr("UPGRADE_REMOTEPATH_UNITID"));
    unitIDField = new CTextField(5);
    JPanel emp1           = new JPanel();
    emp1.setOpaque(false);
    JPanel emp2           = new JPanel();
    emp2.setOpaque(false);

    remoteControlPanel.add(
      lbl_serialNo, new GridBagConstraints(
      0, 0, 1, 1, 0.0, 0.0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(2, 2, 2, 2), 0, 0));
    remoteControlPanel.add(
      serialNoField, new GridBagConstraints(
      1, 0, 1, 1, 0.0, 0.0,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      new Insets(2, 2, 2, 2), 0, 0));
    remoteControlPanel.add(
      emp1, new GridBagConstraints(
      2, 0, 1, 1, 1.0, 0.0,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      new Insets(2, 2, 2, 2), 0, 0));

    remoteControlPanel.add(
      lbl_unitID, new GridBagConstraints(
      0, 1, 1, 1, 0.0, 0.0,
      GridBagConstraints.WEST,
      GridBagConstraints.NONE,
      new Insets(2, 2, 2, 2), 0, 0));
    remoteControlPanel.add(
      unitIDField, new GridBagConstraints(
      1, 1, 1, 1, 0.5, 0.0,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      new Insets(2, 2, 2, 2), 0, 0));
    remoteControlPanel.add(
      emp2, new GridBagConstraints(
      2, 1, 1, 1, 0.5, 0.0,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      new Insets(2, 2, 2, 2), 0, 0));

    return remoteControlPanel;
  }



  public JPanel createCenterPanel(){

    String[] labels = new String[] {
      DiskArrayUtility.getLabelStr("UPGRADE_REMOTEPATH")
    };

    Component[] tables = new Component[] {
      createRemotePathPanel()
    };

    return  new MakeTablePanel().makeTable(labels, tables);
  }


  public boolean isSupport(ConmanMode mode) {

    boolean ret = false;
    dfu.getMicroRevision();

    // True only for DF600 units: any device type other than 0, 1 or 2 qualifies, while types 0 to
    // 2 also need checkRevision("x6x6") to pass. All other unit types return false.
    if( dfu.getDFType() == DFUnit.DF600 ){
      if(   (dfu.getDeviceType() == 0)
            ||  (dfu.getDeviceType() == 1)
            ||  (dfu.getDeviceType() == 2) ){
        if(dfu.checkRevision("x6x6")){
          ret = true;
        }
      }
      else{
        ret = true;
      }
    }
    return ret;
  }
}
