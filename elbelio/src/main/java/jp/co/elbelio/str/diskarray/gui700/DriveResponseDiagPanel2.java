/*
 * Builds a tab for the drive response diagnosis setting: three exclusive radios choose the mode, a
 * combo chooses a threshold, and a check box sets the SATA option. refresh loads a
 * DriveResponseDiag from dfu, and reset copies it onto the controls. apply writes the control
 * values back through dfu, reloads them and calls reset, so reset and apply do nothing until
 * refresh has run. While the first radio is selected, itemStateChanged blanks and disables the
 * combo and check box. Their previous values are kept in backup fields so they return when another
 * mode is chosen.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DriveResponseDiag;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

/**
 * ドライブ応答遅延診断パネルクラス<br>
 * 
 */
public class DriveResponseDiagPanel2 extends MaintePanel implements ItemListener {

    /**
     * 表示中のドライブ応答遅延診断情報
     */
    private DriveResponseDiag drvResponseDiag = null;

    private CComboBox thresholdCombo;

    private CRadioButton nopRadio;

    private CRadioButton messageRadio;

    private CRadioButton dynaSpareRadio;

    private CCheckBox isCoverSataChk;

    /**
     * Display strings for the threshold combo. Each index pairs with the code at the same index in
     * thresItemValues.
     */
    private final String[] thresItemStrs = {
            DiskArrayUtility.getLabelStr("DRVRESPO_THRES_VALUE_1_5"),
            DiskArrayUtility.getLabelStr("DRVRESPO_THRES_VALUE_2")
            , DiskArrayUtility.getLabelStr("DRVRESPO_THRES_VALUE_4"),
            DiskArrayUtility.getLabelStr("DRVRESPO_THRES_VALUE_8")
    };

    /**
     * Codes sent to the array, in display order. The first entry maps to 1 and the second to 0, so
     * display order and code order differ.
     */
    private final int[] thresItemValues = {
            1, 0, 2, 3
    };

    /**
     * Points to the second entry, whose code is 0. It is used when a stored code matches no entry
     * and when the nop mode is loaded.
     */
    private final int DEFAULT_SELECTED_THRES_IDX = 1;

    /**
     * Combo index restored when leaving nop mode. It starts at the default, so the first switch to
     * another mode shows the second entry.
     */
    private int selectedThresIdxBkup = DEFAULT_SELECTED_THRES_IDX;

    /**
     * Check box state restored when leaving nop mode.
     */
    private boolean coverSataChkBkup = false;

    /**
     * {@inheritDoc}
     */
    public String getTitle() {
        return "Drive Response Diagnosis";
    }

    /**
     * {@inheritDoc}
     */
    public String getTabComment() {
        return DiskArrayUtility.getLabelStr("MAINTE_DRIVE_RESPONSE_DIAGNOSIS_COMMENT");
    }

    /**
     * {@inheritDoc}
     */
    public JPanel createCenterPanel() {
        String[] labels = {
            DiskArrayUtility.getLabelStr("DRVRESPO_RESPONSE_DECREASE_LABEL")
        };

        Component[] contents = {
            createDriveDiagPanel()
        };
        return new MakeTablePanel().makeTable(labels, contents);
    }


    /**
     * [ドライブ応答遅延診断]パネルを生成します。
     * 
     * @return 作成されたパネル
     */
    private JPanel createDriveDiagPanel() {
        nopRadio = new CRadioButton(DiskArrayUtility.getLabelStr("DRVRESPO_RADIO_NOP"));
        nopRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        messageRadio = new CRadioButton(DiskArrayUtility.getLabelStr("DRVRESPO_RADIO_MESSAGE"));
        messageRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        dynaSpareRadio = new CRadioButton(DiskArrayUtility.getLabelStr("DRVRESPO_RADIO_DYNASPARE"));
        dynaSpareRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // The ButtonGroup keeps the three radios exclusive. Only nopRadio has a listener, because
        // the combo and check box need toggling only when nopRadio changes state; moving between
        // the other two radios never changes it.
        ButtonGroup rdg = new ButtonGroup();
        rdg.add(nopRadio);
        rdg.add(messageRadio);
        rdg.add(dynaSpareRadio);

        nopRadio.addItemListener(this);

        CLabel responseThresLabel = new CLabel(DiskArrayUtility.getLabelStr("DRVRESPO_DETECT_CRITERION"));
        CLabel responseThresValueLabel = new CLabel(DiskArrayUtility.getLabelStr("DRVRESPO_NORMAL_RESPONSE"));
        thresholdCombo = new CComboBox(thresItemStrs);
        // Only the width is forced to 64 pixels; the preferred height is kept.
        Dimension dim1 = thresholdCombo.getPreferredSize();
        dim1.width = 64;
        thresholdCombo.setPreferredSize(dim1);
        thresholdCombo.setSelectedIndex(selectedThresIdxBkup);
        CLabel responseThresBaseLabel = new CLabel(DiskArrayUtility.getLabelStr("DRVRESPO_THRES_TIMES"));

        // SATAドライブ応答遅延対策チェックボックス
        isCoverSataChk = new CCheckBox(DiskArrayUtility.getLabelStr("DRVRESPO_COVER_SATA_DRIVE"));
        isCoverSataChk.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        //DFタイプ2の場合、SATAドライブ応答遅延対策設定は表示しない
        if (DFUnit.DF500 == dfu.getDFType()) {
            isCoverSataChk.setVisible(false);
        }

        // 複合パネル
        JPanel compoundPanel = new JPanel(new GridBagLayout());
        // Rows 0 to 4 span all three columns. Row 5 puts the criterion label, the combo and the
        // times label side by side, and only its last column takes spare width, which keeps the
        // three packed to the left.
        compoundPanel.add(nopRadio, new GridBagConstraints(0, 0, 3, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 0, 2), 0, 0));
        compoundPanel.add(messageRadio, new GridBagConstraints(0, 1, 3, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
        compoundPanel.add(dynaSpareRadio, new GridBagConstraints(0, 2, 3, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
        compoundPanel.add(isCoverSataChk, new GridBagConstraints(0, 3, 3, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 15, 5, 2), 0, 0));
        compoundPanel.add(responseThresLabel, new GridBagConstraints(0, 4, 3, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 20, 2, 2), 0, 0));
        compoundPanel.add(responseThresValueLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 25, 2, 2), 0, 0));
        compoundPanel.add(thresholdCombo, new GridBagConstraints(1, 5, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 16, 2, 2), 0, 0));
        compoundPanel.add(responseThresBaseLabel, new GridBagConstraints(2, 5, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

        return compoundPanel;
    }


    /**
     * {@inheritDoc}
     */
    public void reset() {
        // If nothing has been loaded, or the loaded data is flagged not valid, the controls are
        // left untouched.
        if (null == drvResponseDiag ||
            false == drvResponseDiag.isModeThresValid()) {
            return;
        }
        // Mode 0 selects nop, 1 selects message and 2 selects dynamic spare; any other code falls
        // back to nop. When nopRadio's state flips here, itemStateChanged runs first and sets the
        // enabled state; the lines below then overwrite the combo, check box and backups.
        switch (drvResponseDiag.getMode()) {
        case 0:
            nopRadio.setSelected(true);
            break;
        case 1:
            messageRadio.setSelected(true);
            break;
        case 2:
            dynaSpareRadio.setSelected(true);
            break;
        default:
            nopRadio.setSelected(true);
            break;
        }
        int sIdx = DEFAULT_SELECTED_THRES_IDX;
        // The stored code is searched in thresItemValues. For example, code 2 gives index 2 and
        // code 0 gives index 1, while an unknown code keeps index 1. The index found also becomes
        // the backup.
        if (!nopRadio.isSelected()) {
            int threshold = drvResponseDiag.getThreshold();
            for (int i = 0; i < thresItemValues.length; i++) {
                if (thresItemValues[i] == threshold) {
                    sIdx = i;
                    break;
                }
            }
            selectedThresIdxBkup = sIdx;
        } else {
            // In nop mode the combo is blanked with -1 and the backup returns to the default.
            sIdx = -1;
            //deselect時にリセットしてもよい
            selectedThresIdxBkup = DEFAULT_SELECTED_THRES_IDX;
        }
        thresholdCombo.setSelectedIndex(sIdx);
        if (true == isCoverSATADriveEnable()) {
            coverSataChkBkup = false;
            // A sata_diag of 1 means checked and any other value unchecked. The result is stored
            // as the backup, but the box itself stays cleared while nop is selected.
            if (1 ==
                drvResponseDiag.getSata_diag()) {
                coverSataChkBkup = true;
            } else {
                coverSataChkBkup = false;
            }
            if (nopRadio.isSelected()) {
                isCoverSataChk.setSelected(false);
            } else {
                isCoverSataChk.setSelected(coverSataChkBkup);
            }
        }
    }


    /**
     * {@inheritDoc}
     */
    public boolean isSupport(ConmanMode mode) {
        // Supported only for DF700 and DF800.
        if (DFUnit.DF700 == dfu.getDFType()) {
            return true;
        }
        if (DFUnit.DF800 == dfu.getDFType()) {
            return true;
        }
        return false;
    }


    /**
     * {@inheritDoc}
     */
    public void itemStateChanged(ItemEvent e) {
        // Runs when nopRadio is either selected or deselected, and acts only on its state after
        // the change.
        boolean isNopMode = nopRadio.isSelected();
        if (isNopMode) {
            // On entering nop mode, the shown combo index and check box state are saved before
            // being blanked, so leaving nop mode restores exactly what was shown.
            selectedThresIdxBkup = thresholdCombo.getSelectedIndex();
            thresholdCombo.setSelectedIndex(-1);
            if (true == isCoverSATADriveEnable()) {
                coverSataChkBkup = isCoverSataChk.isSelected();
                isCoverSataChk.setSelected(false);
            }
        } else {
            thresholdCombo.setSelectedIndex(selectedThresIdxBkup);
            if (true == isCoverSATADriveEnable()) {
                isCoverSataChk.setSelected(coverSataChkBkup);
            }
        }
        thresholdCombo.setEnabled(!isNopMode);
        if (true == isCoverSATADriveEnable()) {
            isCoverSataChk.setEnabled(!isNopMode);
        }
    }


    /**
     * {@inheritDoc}
     */
    public boolean apply() throws DiskArrayException {
        // With no loaded data, nothing is written but true is still returned.
        if (null == drvResponseDiag) {
            return true;
        }
        //画面表示項目をセット
        DriveResponseDiag drvRespDiag = drvResponseDiag.copy();
        int valid = 1;
        drvRespDiag.setValid(valid);
        int mode = 0;
        if (messageRadio.isSelected()) {
            mode = 1;
        } else if (dynaSpareRadio.isSelected()) {
            mode = 2;
        }
        drvRespDiag.setMode(mode);
        // The threshold code is 0 in nop mode. Otherwise it comes from the combo index; for
        // example, the fourth entry sends 3.
        int threshold = 0;
        if (!nopRadio.isSelected()) {
            int idx = thresholdCombo.getSelectedIndex();
            threshold = thresItemValues[idx];
        }
        drvRespDiag.setThreshold(threshold);
        if (true == isCoverSATADriveEnable()) {
            // Checked sends 1 and unchecked sends 0.
            int sata_diag = 0;
            if (true == isCoverSataChk.isSelected()) {
                sata_diag = 1;
            }
            drvRespDiag.setSata_diag(sata_diag);
        }
        DiskArrayUtility.putAppLog("DF_SetDriveResponseDiag");
        DiskArrayUtility.putAppLog(" Valid             = " + valid);
        DiskArrayUtility.putAppLog(" MessageReportMode = " + mode);
        // The logged threshold is the code from thresItemValues, not the combo index, and
        // sata_diag is not logged.
        DiskArrayUtility.putAppLog(" ThresholdIndex    = " + threshold);
        //画面表示項目をAPIへセット
        dfu.setDriveResponseDiag(drvRespDiag);
        //画面表示内容(panelに参照されているオブジェクト)をセット、画面リセット
        drvResponseDiag = dfu.getDriveResponseDiag();
        reset();
        return true;
    }


    /**
     * {@inheritDoc}
     */
    public void refresh() throws DiskArrayException {
        // Only loads the data; the controls change when reset is called.
        drvResponseDiag = dfu.getDriveResponseDiag();
    }


    /**
     * SATAドライブ応答遅延設定が可能かどうかチェックします。<br>
     * 
     * @return SATAドライブ応答遅延設定対応機種の場合は true 、
     *         それ以外の場合は false
     */
    private boolean isCoverSATADriveEnable() {
        // Always true, so every SATA branch runs for every array type, including DF500, where the
        // box is hidden.
        return true;
    }
}
