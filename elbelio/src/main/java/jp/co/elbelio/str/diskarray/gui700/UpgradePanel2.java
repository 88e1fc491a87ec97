/*
 * Maintenance panel that sets the serial number held in an array unit's remote device information.
 * refresh loads that information and reset copies its serial into the single text field.
 * checkParameter validates the typed value and asks for confirmation before storing it, and apply
 * writes a copy carrying that serial back to the unit and reloads. refresh must run before reset
 * or apply, since both read remoteDeviceInformation. checkParameter must succeed before apply, so
 * that serialNoString holds the validated value. The panel is offered for units that support
 * system upgrade, except DF800.
 */
package jp.co.elbelio.str.diskarray.gui700;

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
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

public class UpgradePanel2 extends MaintePanel{

    JTextField serialNoField;

    /**
     * シリアル番号
     */
    String serialNoString;

    /**
     * Last value loaded by refresh; apply sends a modified copy, not this object.
     */
    RemoteDeviceInformation remoteDeviceInformation;



    /**
     * チェック
     * @return エラーキー（正常時はnull）
     */
    public String checkParameter(){

        String serialNo = serialNoField.getText();
        // The checks run in this order. For example, "1234567" gives INVALID_DATA, "00000000"
        // gives INVALID_DATA, "1234567a" gives INJUSTICE_ERR, and "12345678" goes on to the
        // confirmations.
        if (serialNo.length() != 8) {
            return "INVALID_DATA";
        }
        if (serialNo.equals("00000000")) {
            return "INVALID_DATA";
        }
        if (!StringTools.isStringAllNumeric(serialNo)) {
            return "INJUSTICE_ERR";
        }

        // Confirmation is asked only once the value is valid; cancelling leaves serialNoString
        // unchanged.
        if(!confirm()){
        	return "MAINTE_TAB_DIALOG_CHECK_PARAM_CANCEL";
        }

        // Stored only on full success; apply reads this field rather than the text field.
        serialNoString  = serialNo;
        return null;
    }

    /**
     * 確認ダイアログを順に表示する
     * @return すべて了承された場合true
     */
    private boolean confirm(){
        String messageStrArray[] = {
            DiskArrayUtility.getConfirmStr("UPGRADE_RMTPATH_1"),
            DiskArrayUtility.getConfirmStr("UPGRADE_RMTPATH_2")
        };

        // Dialogs appear in array order, and the first answer other than OK ends the loop, so the
        // second question is never asked once the first is declined.
        for (int i = 0; i < messageStrArray.length; i++) {
            if (MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, messageStrArray[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * 適用する
     * @return
     */
    public boolean apply() throws DiskArrayException {
        // Changing a copy leaves the cached information untouched if the write throws.
        RemoteDeviceInformation rdi = remoteDeviceInformation.copy();
        rdi.setSerial(serialNoString);

        dfu.getUtility().DF_SetRemoteDeviceInformation(dfu, rdi);
        // After the write, the unit's remote path data is re-read, then refresh and reset reload
        // this panel so the field shows the stored serial.
        dfu.regetRemotePathInformation();
        refresh();
        reset();

        return false;
    }

    public String getTitle() {
        return "System Upgrade";
    }

    public void reset() {

        // When the validity check fails, the field is shown empty instead of the stored serial.
        if (remoteDeviceInformation.isSerialAndEquipmentIDValid()) {
            serialNoString = remoteDeviceInformation.getSerial();
        } else {
            serialNoString = "";
        }
        serialNoField.setText(serialNoString);
    }

    public void refresh() throws DiskArrayException {
        remoteDeviceInformation = dfu.getUtility().DF_GetRemoteDeviceInformation(dfu);
    }

    /**
     * リモートパスパネルの作成
     * @return パネル
     */
    private JPanel createRemotePathPanel()  {
        JPanel returnPanel = new JPanel(new GridBagLayout());

        CLabel serialNoLabel = new CLabel(DiskArrayUtility.getLabelStr("UPGRADE_REMOTEPATH_SERIALNO"));

        serialNoField = new CTextField(8);

        JPanel padPanel = new JPanel();
        padPanel.setOpaque(false);

        returnPanel.add(serialNoLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(2, 2, 2, 2), 0, 0));
        returnPanel.add(serialNoField, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(2, 2, 2, 2), 0, 0));
        returnPanel.add(padPanel, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new java.awt.Insets(2, 2, 2, 2), 0, 0));

        return returnPanel;
    }

    /**
     * センターパネルの作成
     */
    public JPanel createCenterPanel() {
        String[] headers = {
            DiskArrayUtility.getLabelStr("UPGRADE_REMOTEPATH"),
        };

        Component[] contentPanels = {
            createRemotePathPanel(),
        };

        MakeTablePanel mktbp = new MakeTablePanel();
        JPanel tablePanel = mktbp.makeTable(headers, contentPanels);
        return tablePanel;
    }

    /**
     * 呼び出し可否の判定
     */
    public boolean isSupport(ConmanMode mode) {
        // DF800 is rejected before the upgrade capability is checked, so it stays hidden even if
        // that check would pass.
        if(dfu.getDFType() == DFUnit.DF800){
             return false;
        }
        if(dfu.isSupportSystemUPGrade()){
            return true;
        }
        return false;
    }
}
