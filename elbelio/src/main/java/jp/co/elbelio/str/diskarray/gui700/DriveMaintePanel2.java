/*
 * Builds a drive maintenance tab with five radio-button commands and two numeric fields (unit
 * number and hdu number), laid out by MakeTablePanel as two labelled rows. Choosing any command
 * enables the fields. checkParameter checks both numbers against limits read from dfu and then
 * asks the user to confirm the chosen command. apply sends the unit, the hdu and a mapped mode
 * code to dfu.setDriveMode and then clears the form. The radio index is the shared key, so
 * createCommandPanel, getSelect and toAPI must list the commands in the same order.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;

/**
* ドライブ保守画面のメインパネル
*
*/
public class DriveMaintePanel2 extends MaintePanel implements ItemListener {

    // ラジオボタンパネル
    private RadioButtonPanel rbpane;

    // 各パネルのテキストフィールド
    private NumberField unitField;

    private NumberField hduField;

    // ドライブ保守
    private static int[] toAPI = {
            7, 6, 2, 1, 0
    };

    
    /**
     * タイトル文字列を取得します。
     * 
     * @return タイトル
     */
    public String getTitle() {
        return "Drive Maintenance";
    }

    /**
     * コメント用文字列を取得します。
     * 
     * @return コメント用文字列
     */
    public String getTabComment() {
        return DiskArrayUtility.getLabelStr("MAINTE_DRIVE_MAINTENANCE_COMMENT");
    }

    /**
     * 中央のパネルを作成します。
     * 
     * @return セットの全体パネル
     */
    public JPanel createCenterPanel() {
        // Labels and panels pair up by index: the first table row shows the commands and the
        // second the position fields. Each key is replaced in place by its display string before
        // the table is built.
        String[] labels = {
        "DRIVE_MAINTE", "DRIVE_SPECIF"
        };
        Component[] comps = {
                createCommandPanel(), createPositionPanel()
        };
        for (int i = 0; i < labels.length; i++) {
            labels[i] = DiskArrayUtility.getLabelStr(labels[i]);
        }
        return new MakeTablePanel().makeTable(labels, comps);
    }

    /**
     * コマンド選択パネルを作成します。
     * 
     * @return コマンド選択パネル
     */
    private JPanel createCommandPanel() {
        // 各保守コマンド
    	String[] maintes = {
                "SLASH", "REBILD", "COPYBACK", "DINAMIC_SPRING", "SYSTEMCOPY"
        };
        for (int i = 0; i < maintes.length; i++) {
            maintes[i] = DiskArrayUtility.getLabelStr(maintes[i]);
        }

        // Each radio registers this panel as its listener, so any change in selection reaches
        // itemStateChanged. The loop runs to maintes.length, so the panel must hold one radio per
        // label.
        rbpane = new RadioButtonPanel(maintes, 1);
        for (int i = 0; i < maintes.length; i++) {
            rbpane.getRadio(i).addItemListener(this);
        }

        return rbpane;
    }

    /**
     * 位置指定パネルを作成します。
     * 
     * @return 位置指定パネル
     */
    private JPanel createPositionPanel() {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        // 各コンポーネントの設定
        gbc.weighty = 1;
        // One constraints object serves all four components. setConstraints stores its own copy,
        // so only weightx and gridwidth need changing between components.
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(2, 8, 2, 50);

        JPanel pane = new JPanel();
        pane.setLayout(gbl);

        // 各ラベル
        String unit = DiskArrayUtility.getLabelStr("UNIT_NO");
        CLabel unitLabel = new CLabel(unit);
        gbc.weightx = 0;
        gbc.gridwidth = 1;
        gbl.setConstraints(unitLabel, gbc);
        pane.add(unitLabel);

        unitField = new NumberField(10);
        gbc.weightx = 1;
        // REMAINDER ends the row after each field, so the label/field pairs stack into two rows,
        // unit above hdu.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(unitField, gbc);
        pane.add(unitField);

        String hdu = DiskArrayUtility.getLabelStr("HDU_NO");
        CLabel hduLabel = new CLabel(hdu);
        gbc.weightx = 0;
        gbc.gridwidth = 1;
        gbl.setConstraints(hduLabel, gbc);
        pane.add(hduLabel);

        hduField = new NumberField(10);
        gbc.weightx = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(hduField, gbc);
        pane.add(hduField);

        return pane;
    }
    
    /**
     * 情報を更新します。
     */
    public void refresh() {
    }
    
    /**
     * 表示を初期状態に戻します。
     */
    public void reset() {
        // Index -1 clears the radio selection. The fields are emptied and disabled, and they stay
        // locked until itemStateChanged sees a new selection.
        rbpane.selectRadioButton(-1);
        unitField.setText("");
        hduField.setText("");
        unitField.setEnabled(false);
        hduField.setEnabled(false);
    }
    
    /**
     * パラメータをチェックします。
     * 
     * @return チェックに異常があった場合はエラーコード<br>
     *         それ以外は <code>null</code>
     */
    public String checkParameter() {
    	// The unit must lie in 0..getMaxDriveUnit()-1 and the hdu in 0..getMaxHDU(unit)-1. For
    	// example, with a unit maximum of 4, unit 4 returns INVALID_DATA before any dialog is
    	// shown.
    	int unit = unitField.getUNumber();
        int hdu  = hduField.getUNumber();

        // チェック
	        int maxUnit = dfu.getMaxDriveUnit();
	        if (unit < 0 || unit >= maxUnit)
	            return "INVALID_DATA";
	        // The hdu limit is looked up for the unit that has just passed its check, so the unit
	        // check has to come first.
	        int maxHdu = dfu.getMaxHDU(unit);
	        if (hdu < 0 || hdu >= maxHdu)
	            return "INVALID_DATA";
        
        // The confirmation dialog appears only after both range checks pass, and its outcome
        // becomes this method's return value.
        return showMessage();
    }

    /**
     * 確認メッセージを表示します。
     * 
     * @return OKの場合 <code>null</code><br>
     *         それ以外の場合はエラーコード
     */
    private String showMessage() {
        // A dialog result equal to 1 counts as confirmation and gives null. Any other result
        // returns the cancel key as the error code.
        int selectValue = 1;
        String selectString = getSelect();
        int select = MessageDialog.inquiry(ConmanCommon.getParentDialog(this),
                DiskArrayUtility.getConfirmStr(selectString));

        if (selectValue == select)
            return null;
        return "MAINTE_TAB_DIALOG_CHECK_PARAM_CANCEL";
    }

    /**
     * 操作を適用します。
     * 
     * @throws DiskArrayException
     */
    public boolean apply() throws DiskArrayException {
        int unit = unitField.getUNumber();
        int hdu = hduField.getUNumber();
        // The numbers and selection are read before reset(), because reset empties the fields and
        // drops the selection. With no command selected, nothing is sent and false is returned.
        int select = rbpane.getSelectedRadioButton();
        if (select != -1) {
            reset();
            // toAPI turns the radio index into the mode code sent to the array. For example, index
            // 0 sends 7, index 2 sends 2 and index 4 sends 0.
            dfu.setDriveMode(unit, hdu, toAPI[select]);
            return true;
        }
        return false;
    }

    /**
     * 選択したコマンドの文字列
     * @return 文字列
     */
    public String getSelect() {
        // Returns the confirmation-text key for the selected radio, using the same index order as
        // createCommandPanel. When no radio is selected, no case matches.
        switch(rbpane.getSelectedRadioButton()) {
        case 0:
            return "BLOCKADE";
        case 1:
            return "DATA_RECONSTRUCTION";
        case 2:
            return "COPY_BACK";
        case 3:
            return "DYNAMICS_PAIRING";
        case 4:
        	return "SYSTEM_COPY";
        }
        return "";
    }
    
    /**
     * {@link ItemListener ItemListener}
     */
    public void itemStateChanged(ItemEvent evt) {
        // This handler only ever enables the fields. A deselection leaves them as they are, and
        // only reset disables them again.
        int select = rbpane.getSelectedRadioButton();
        if (select != -1) {
            unitField.setEnabled(true);
            hduField.setEnabled(true);
        }
    }

    /**
     * 機種機能
     * @return サポートしない場合 <code>false</code><br>
     */
    public boolean isSupport() {
        if (dfu.getDFType() == DFUnit.DF700 || dfu.getDFType() == DFUnit.DF800) {
            return true;
        }
        return false;
    }
}
