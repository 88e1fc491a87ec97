/*
 * Builds the SATA tab's controls and moves sweep, drive flash and SMART threshold settings between
 * those controls and the SATA drive information obtained from dfu. The code needs this call order:
 * refresh loads the information and sets the drive flash flag, createCenterPanel builds one to
 * three titled sections from the array type and that flag, and reset copies the loaded values into
 * the new controls. While the user edits, itemStateChanged enables, clears and restores the sweep
 * and SMART inputs, using backup fields so that a feature turned off and on again gets its last
 * values back. checkParameter must return null before apply, because apply writes only the int
 * fields parsed by checkParameter into a copy of the information, stores it through dfu and
 * reloads the controls from what was stored.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DriveFlashInfo;
import jp.co.elbelio.str.diskarray.SATADriveInformation;
import jp.co.elbelio.str.diskarray.SmartInfo;
import jp.co.elbelio.str.diskarray.SweepInfo;

/**
 * Maintenance tab for SATA drive options: sweep, drive flash and the SMART reassign threshold.
 * Edits stay in the controls until checkParameter and apply write them to the array.
 */
public class SATAOptionPanel extends MaintePanel implements ItemListener {

    /**
     * Loaded by refresh and reloaded by apply after each write. reset and apply read it; apply
     * also needs it to be non-null.
     */
    private SATADriveInformation sataDrive;

    /**
     * Each radio array holds the choices of one ButtonGroup, with Enable at index 0 and Disable at
     * index 1. Code tests index 0 to find out whether a feature is on.
     */
    private JRadioButton[] sweepButton;
    private JRadioButton[] unloadButtons;
    private JRadioButton unloadNoneButton;
    private JRadioButton[] onlineVerifyButtons;
    private JRadioButton onlineVerifyNoneButton;
    private JRadioButton[] smartButton;

    private NumberField swIntvlTx;
    private NumberField swStopTimeTx;
    private NumberField drvFlashTimeTx;
    private NumberField drvFlashIoTx;
    private NumberField smtReasTx;

    /**
     * Filled by checkParameter from the text fields and read by apply. A value is refreshed only
     * while its feature is on, so apply must run right after a successful checkParameter.
     */
    private int swIntvlInt;
    private int swStopTimeInt;
    private int drvFlashtimeInt;
    private int drvFlashIoInt;
    private int smtReasInt;

    /**
     * Hold sweep and SMART entries while their inputs are disabled. reset fills them from the
     * array when a feature is off, and itemStateChanged saves them when Enable is deselected and
     * puts them back when it is selected again.
     */
    private String backupSwIntvl;
    private String backupSwOptTime;
    private boolean backupSwUnload;
    private boolean backupSwOnlineVerify;
    private String backupSmReas;
    /**
     * Stays false until refresh runs, so a panel built before refresh has no drive flash controls.
     */
    private boolean supportDriveFlash = false;

    /**
     * sataDrive stays null until refresh, and reset does nothing while it is null.
     */
    public SATAOptionPanel() {
        super();
        this.sataDrive = null;
    }

    public String getTitle() {
        return "SATA";
    }
    
    /**
     * The text is looked up by key through DiskArrayUtility.getLabelStr, like every caption on
     * this tab.
     */
    public String getTabComment() {
        return DiskArrayUtility.getLabelStr("MAINTE_SATA_COMMENT");
    }

    /**
     * Each call makes new controls and assigns them to the fields, which drops the old ones, so
     * reset has to run after every build to show values. The titles and components go to
     * MakeTablePanel.makeTable as two parallel arrays, and its result is returned.
     */
    public JPanel createCenterPanel() {
        String[] title;
        Component[] panels;

        // Types 5 and above get only the SMART panel. The title and panels arrays are parallel:
        // entry i labels panel i, so both must keep the same length and order.
        if ( dfu.getDFType() >= DFUnit.DF800 ) {
            //DF800 has only SMART setting
            title = new String[1];
            title[0] = DiskArrayUtility.getLabelStr("SATA_SMART");    // SMARTパネルのみ
            panels = new Component[1];
            panels[0] = createSMARTThresPanel();
            return new MakeTablePanel().makeTable(title, panels);

        } else {
            // Three sections are built when drive flash is offered and two when it is not. The
            // sweep section is always first and the SMART section always last.
            if (supportDriveFlash) {
                title = new String[3];
                title[0] = DiskArrayUtility.getLabelStr("SATA_SWEEP_OPTION"); // スイープオプションパネル
                title[1] = DiskArrayUtility.getLabelStr("SATA_DRIVE_FLASH");  // ドライブフラッシュパネル
                title[2] = DiskArrayUtility.getLabelStr("SATA_SMART");        // SMARTパネル

                panels = new Component[3];
                panels[0] = createSweepOptionPanel();
                panels[1] = createDriveFlashPanel();
                panels[2] = createSMARTThresPanel();
                return new MakeTablePanel().makeTable(title, panels);
            } else {
                title = new String[2];
                title[0] = DiskArrayUtility.getLabelStr("SATA_SWEEP_OPTION"); // スイープオプションパネル
                title[1] = DiskArrayUtility.getLabelStr("SATA_SMART");        // SMARTパネル

                panels = new Component[2];
                panels[0] = createSweepOptionPanel();
                panels[1] = createSMARTThresPanel();
                return new MakeTablePanel().makeTable(title, panels);
            }
        }
    }

    /**
     * The DF800 variant builds no unload or online verify row, so the fields for those buttons
     * stay unset with that layout.
     */
    private JPanel createSweepOptionPanel() {
        if( dfu.getDFType() == DFUnit.DF800 ) {
            return createSweepOptionPanel_DF800();
        } else {
            return createSweepOptionPanel_DF700();
        }
    }

    /**
     * Lays the section out on a GridBagLayout: the Enable/Disable buttons on row 0, the titled
     * interval and stop-time group on rows 1 and 2, and the unload and online verify choices on
     * row 3.
     */
    private JPanel createSweepOptionPanel_DF700() {
        JPanel panelSweepOption = new JPanel();
        GridBagLayout gridBagPanel = new GridBagLayout();
        GridBagConstraints gridBag = new GridBagConstraints();
        panelSweepOption.setLayout(gridBagPanel);
        gridBag.anchor = GridBagConstraints.WEST;
        gridBag.weightx = 1.0;
        gridBag.weighty = 1.0;

        // ラジオボダンを設定する
        JPanel panelSwButton = new JPanel();
        ButtonGroup sweep = new ButtonGroup();
        // Index 0 is Enable and index 1 is Disable. reset, apply and itemStateChanged rely on this
        // order.
        sweepButton = new JRadioButton[2];
        sweepButton[0] = new CRadioButton(DiskArrayUtility.getLabelStr("SATA_SWEEP_OPTION_ENABLE"));
        sweepButton[1] = new CRadioButton(DiskArrayUtility.getLabelStr("SATA_SWEEP_OPTION_DISABLE"));
        panelSwButton.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));
        // Both buttons report to this panel's itemStateChanged, which tells them apart by
        // comparing the event source with each array element.
        for (int i = 0; i < 2; i++) {
            sweep.add(sweepButton[i]);
            panelSwButton.add(sweepButton[i]);
            sweepButton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            sweepButton[i].addItemListener(this);
        }
        gridBag.insets = new Insets(0, 0, 0, 0);
        gridBag.gridx = 0;
        gridBag.gridy = 0;
        gridBag.gridheight = 1;
        // GridBagLayout.setConstraints stores a copy of the constraints, so gridBag and gridBag0
        // can be changed and reused for the next component without moving components already
        // placed.
        gridBagPanel.setConstraints(panelSwButton, gridBag);

        // スイープ間隔時間と待機時間を設定する
        JPanel panelSweep = new JPanel();
        GridBagLayout gridBagPanel0 = new GridBagLayout();
        panelSweep.setLayout(gridBagPanel0);
        GridBagConstraints gridBag0 = new GridBagConstraints();
        gridBag0.anchor = GridBagConstraints.WEST;
        gridBag0.fill = GridBagConstraints.NONE;
        gridBag0.weighty = 1.0;
        panelSweep.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("SATA_SWEEP_GROUP")));

        // スイープ間隔時間を設定する
        CLabel comIntvl = new CLabel(DiskArrayUtility.getLabelStr("SATA_INTVL_INTVL"));
        CLabel comMinutes = new CLabel(DiskArrayUtility.getLabelStr("SATA_INTVL_MINUTES"));
        // The interval and stop-time fields are parsed by checkParameter only while sweep Enable
        // is selected.
        swIntvlTx = new NumberField(20);

        gridBag0.gridy = 0;
        gridBag0.weightx = 0.0;
        gridBag0.insets = new Insets(0, 2, 0, 16);
        gridBag0.gridx = 0;
        gridBagPanel0.setConstraints(comIntvl, gridBag0);
        panelSweep.add(comIntvl);

        gridBag0.insets = new Insets(0, 0, 0, 0);
        gridBag0.gridx = 1;
        gridBagPanel0.setConstraints(swIntvlTx, gridBag0);
        panelSweep.add(swIntvlTx);

        gridBag0.weightx = 1.0;
        gridBag0.insets = new Insets(0, 2, 0, 24);
        gridBag0.gridx = 2;
        gridBagPanel0.setConstraints(comMinutes, gridBag0);
        panelSweep.add(comMinutes);

        // スイープ待機時間を設定する
        CLabel comTime = new CLabel(DiskArrayUtility.getLabelStr("SATA_TIME_TIME"));
        CLabel comSeconds = new CLabel(DiskArrayUtility.getLabelStr("SATA_TIME_SECONDS"));
        swStopTimeTx  = new NumberField(20);

        gridBag0.gridy = 1;
        gridBag0.weightx = 0.0;
        gridBag0.insets = new Insets(0, 2, 0, 16);
        gridBag0.gridx = 0;
        gridBagPanel0.setConstraints(comTime, gridBag0);
        panelSweep.add(comTime);

        gridBag0.insets = new Insets(0, 0, 0, 0);
        gridBag0.gridx = 1;
        gridBagPanel0.setConstraints(swStopTimeTx, gridBag0);
        panelSweep.add(swStopTimeTx);

        gridBag0.weightx = 1.0;
        gridBag0.insets = new Insets(0, 2, 0, 24);
        gridBag0.gridx = 2;
        gridBagPanel0.setConstraints(comSeconds, gridBag0);
        panelSweep.add(comSeconds);

        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.insets = new Insets(0, 24, 0, 0);
        gridBag.gridy = 1;
        // The sweep group spans rows 1 and 2, so the unload/verify panel goes on row 3.
        gridBag.gridheight = 2;
        gridBagPanel.setConstraints(panelSweep, gridBag);

        // アンロードボタンとオンラインベリファイボタンを設定する
        JPanel panelButton = new JPanel();
        // Each of the two rows has a caption in column 0 and Enable and Disable in columns 1 and
        // 2. Only the Disable column gets weightx 1.0, so the spare width goes to the right of the
        // last choice.
        panelButton.setLayout(gridBagPanel0);

        // アンロードボタンを設定する
        String[] label = { DiskArrayUtility.getLabelStr("SATA_UNLOAD_ENABLE"),DiskArrayUtility.getLabelStr("SATA_UNLOAD_DISABLE") };
        CLabel comUnload = new CLabel(DiskArrayUtility.getLabelStr("SATA_UNLOAD"));
        ButtonGroup uGroup = new ButtonGroup();
        unloadButtons = new JRadioButton[label.length];
        // These buttons get no item listener. Their state is read only by apply and by the sweep
        // branches of itemStateChanged.
        for (int i = 0; i < unloadButtons.length; i++) {
            unloadButtons[i] = new CRadioButton(label[i]);
            unloadButtons[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            uGroup.add(unloadButtons[i]);
        }
        // This button is never added to a panel, so it is not shown. It only holds the group's
        // selection when both visible choices must look cleared.
        unloadNoneButton = new CRadioButton();
        // Because the hidden button is a member of the group, selecting it deselects both visible
        // choices.
        uGroup.add(unloadNoneButton);

        gridBag0.gridy = 0;
        gridBag0.weightx = 0.0;
        gridBag0.insets = new Insets(2, 4, 1, 4);
        gridBag0.gridx = 0;
        gridBagPanel0.setConstraints(comUnload, gridBag0);
        panelButton.add(comUnload);

        gridBag0.insets = new Insets(2, 4, 1, 4);
        gridBag0.gridx = 1;
        gridBagPanel0.setConstraints(unloadButtons[0], gridBag0);
        panelButton.add(unloadButtons[0]);

        gridBag0.weightx = 1.0;
        gridBag0.insets = new Insets(2, 4, 1, 4);
        gridBag0.gridx = 2;
        gridBagPanel0.setConstraints(unloadButtons[1], gridBag0);
        panelButton.add(unloadButtons[1]);

        // オンラインベリファイボタンを設定する
        label = new String[] { DiskArrayUtility.getLabelStr("SATA_ONLINE_VERIFY_ENABLE"),DiskArrayUtility.getLabelStr("SATA_ONLINE_VERIFY_DISABLE") };
        CLabel comOnline = new CLabel(DiskArrayUtility.getLabelStr("SATA_ONLINE_VERIFY"));
        ButtonGroup ovGroup = new ButtonGroup();
        onlineVerifyButtons = new JRadioButton[label.length];
        for (int i = 0; i < onlineVerifyButtons.length; i++) {
            onlineVerifyButtons[i] = new CRadioButton(label[i]);
            onlineVerifyButtons[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            ovGroup.add(onlineVerifyButtons[i]);
        }
        // Serves the online verify group in the same way that unloadNoneButton serves the unload
        // group.
        onlineVerifyNoneButton = new CRadioButton();
        ovGroup.add(onlineVerifyNoneButton);

        gridBag0.gridy = 1;
        gridBag0.weightx = 0.0;
        gridBag0.insets = new Insets(1, 4, 2, 4);
        gridBag0.gridx = 0;
        gridBagPanel0.setConstraints(comOnline, gridBag0);
        panelButton.add(comOnline);

        gridBag0.insets = new Insets(1, 4, 2, 4);
        gridBag0.gridx = 1;
        gridBagPanel0.setConstraints(onlineVerifyButtons[0], gridBag0);
        panelButton.add(onlineVerifyButtons[0]);

        gridBag0.weightx = 1.0;
        gridBag0.insets = new Insets(1, 4, 2, 4);
        gridBag0.gridx = 2;
        gridBagPanel0.setConstraints(onlineVerifyButtons[1], gridBag0);
        panelButton.add(onlineVerifyButtons[1]);

        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.insets = new Insets(0, 24, 0, 0);
        gridBag.gridy = 3;
        gridBagPanel.setConstraints(panelButton, gridBag);

        // Components must be added to the container that uses gridBagPanel, or the constraints set
        // on them have no effect.
        panelSweepOption.add(panelSwButton);
        panelSweepOption.add(panelSweep);
        panelSweepOption.add(panelButton);

        // 背景色を設定する
        panelSwButton.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panelSweep.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panelButton.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        return panelSweepOption;
    }

    /**
     * Builds the same button row and interval/stop-time group as the DF700 variant but no unload
     * or online verify row. The unload and verify arrays and their hidden buttons are therefore
     * not created here, which is why reset, apply and itemStateChanged test the type against
     * DFUnit.DF800 before touching them.
     */
    private JPanel createSweepOptionPanel_DF800() {
        JPanel panelSweepOption = new JPanel();
        GridBagLayout gridBagPanel = new GridBagLayout();
        GridBagConstraints gridBag = new GridBagConstraints();
        panelSweepOption.setLayout(gridBagPanel);
        gridBag.anchor = GridBagConstraints.WEST;
        gridBag.weightx = 1.0;
        gridBag.weighty = 1.0;

        // ラジオボダンを設定する
        JPanel panelSwButton = new JPanel();
        ButtonGroup sweep = new ButtonGroup();
        sweepButton = new JRadioButton[2];
        sweepButton[0] = new CRadioButton(DiskArrayUtility.getLabelStr("SATA_SWEEP_OPTION_ENABLE"));
        sweepButton[1] = new CRadioButton(DiskArrayUtility.getLabelStr("SATA_SWEEP_OPTION_DISABLE"));
        panelSwButton.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));
        for (int i = 0; i < sweepButton.length; i++) {
            sweep.add(sweepButton[i]);
            panelSwButton.add(sweepButton[i]);
            sweepButton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            sweepButton[i].addItemListener(this);
        }
        gridBag.insets = new Insets(0, 0, 0, 0);
        gridBag.gridx = 0;
        gridBag.gridy = 0;
        gridBag.gridheight = 1;
        gridBagPanel.setConstraints(panelSwButton, gridBag);

        // スイープ間隔時間と待機時間を設定する
        JPanel panelSweep = new JPanel();
        GridBagLayout gridBagPanel0 = new GridBagLayout();
        panelSweep.setLayout(gridBagPanel0);
        GridBagConstraints gridBag0 = new GridBagConstraints();
        gridBag0.anchor = GridBagConstraints.WEST;
        gridBag0.fill = GridBagConstraints.NONE;
        gridBag0.weighty = 1.0;
        panelSweep.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("SATA_SWEEP_GROUP")));

        // スイープ間隔時間を設定する
        CLabel comIntvl = new CLabel(DiskArrayUtility.getLabelStr("SATA_INTVL_INTVL"));
        CLabel comMinutes = new CLabel(DiskArrayUtility.getLabelStr("SATA_INTVL_MINUTES"));
        swIntvlTx = new NumberField(20);

        gridBag0.gridy = 0;
        gridBag0.weightx = 0.0;
        gridBag0.insets = new Insets(0, 2, 0, 16);
        gridBag0.gridx = 0;
        gridBagPanel0.setConstraints(comIntvl, gridBag0);
        panelSweep.add(comIntvl);

        gridBag0.insets = new Insets(0, 0, 0, 0);
        gridBag0.gridx = 1;
        gridBagPanel0.setConstraints(swIntvlTx, gridBag0);
        panelSweep.add(swIntvlTx);

        gridBag0.weightx = 1.0;
        gridBag0.insets = new Insets(0, 2, 0, 24);
        gridBag0.gridx = 2;
        gridBagPanel0.setConstraints(comMinutes, gridBag0);
        panelSweep.add(comMinutes);

        // スイープ待機時間を設定する
        CLabel comTime = new CLabel(DiskArrayUtility.getLabelStr("SATA_TIME_TIME"));
        CLabel comSeconds = new CLabel(DiskArrayUtility.getLabelStr("SATA_TIME_SECONDS"));
        swStopTimeTx  = new NumberField(20);

        gridBag0.gridy = 1;
        gridBag0.weightx = 0.0;
        gridBag0.insets = new Insets(0, 2, 0, 16);
        gridBag0.gridx = 0;
        gridBagPanel0.setConstraints(comTime, gridBag0);
        panelSweep.add(comTime);

        gridBag0.insets = new Insets(0, 0, 0, 0);
        gridBag0.gridx = 1;
        gridBagPanel0.setConstraints(swStopTimeTx, gridBag0);
        panelSweep.add(swStopTimeTx);

        gridBag0.weightx = 1.0;
        gridBag0.insets = new Insets(0, 2, 0, 24);
        gridBag0.gridx = 2;
        gridBagPanel0.setConstraints(comSeconds, gridBag0);
        panelSweep.add(comSeconds);

        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.insets = new Insets(0, 24, 0, 0);
        gridBag.gridy = 1;
        gridBag.gridheight = 2;
        gridBagPanel.setConstraints(panelSweep, gridBag);

        // Only the button row and the sweep group are placed; the two-row span of the group leaves
        // nothing below it.
        panelSweepOption.add(panelSwButton);
        panelSweepOption.add(panelSweep);

        // 背景色を設定する
        panelSwButton.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panelSweep.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        
        return panelSweepOption;
    }

    /**
     * Creates drvFlashTimeTx and drvFlashIoTx as two captioned rows inside a titled group. The
     * returned outer panel stays empty unless drive flash is supported.
     */
    private JPanel createDriveFlashPanel() {

        JPanel panelFlash = new JPanel();
        panelFlash.setLayout(new GridBagLayout());
        GridBagConstraints gridBag = new GridBagConstraints();

        gridBag.anchor = GridBagConstraints.WEST;
        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.weightx = 1.0;
        gridBag.weighty = 1.0;

        JPanel panelOppo = new JPanel();
        GridBagLayout gridBagPanel = new GridBagLayout();
        GridBagConstraints gridBag0 = new GridBagConstraints();
        panelOppo.setLayout(gridBagPanel);

        gridBag0.anchor = GridBagConstraints.WEST;
        gridBag0.fill = GridBagConstraints.NONE;
        panelOppo.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("SATA_FLASH_OPPO_GROUP")));

        // 設定時間を設定する
        CLabel comTime0 = new CLabel(DiskArrayUtility.getLabelStr("SATA_FLASH_TIME_TIMER"));
        CLabel comSeconds0 = new CLabel(DiskArrayUtility.getLabelStr("SATA_FLASH_TIME_10MSEC"));
        // Parsed by checkParameter and written by apply only while supportDriveFlash is true.
        drvFlashTimeTx = new NumberField(20);

        gridBag0.gridy = 0;
        gridBag0.weightx = 0.0;
        gridBag0.insets = new Insets(0, 2, 0, 16);
        gridBag0.gridx = 0;
        gridBagPanel.setConstraints(comTime0, gridBag0);
        panelOppo.add(comTime0);

        gridBag0.insets = new Insets(0, 0, 0, 0);
        gridBag0.gridx = 1;
        gridBagPanel.setConstraints(drvFlashTimeTx, gridBag0);
        panelOppo.add(drvFlashTimeTx);

        gridBag0.weightx = 1.0;
        gridBag0.insets = new Insets(0, 2, 0, 24);
        gridBag0.gridx = 2;
        gridBagPanel.setConstraints(comSeconds0, gridBag0);
        panelOppo.add(comSeconds0);

        // 設定IO回数を設定する
        CLabel comIoCount0 = new CLabel(DiskArrayUtility.getLabelStr("SATA_FLASH_IO_IOCOUNT"));
        CLabel comCount0 = new CLabel(DiskArrayUtility.getLabelStr("SATA_FLASH_IO_COUNT"));
        drvFlashIoTx= new NumberField(20);

        gridBag0.gridy = 1;
        gridBag0.weightx = 0.0;
        gridBag0.insets = new Insets(0, 2, 0, 16);
        gridBag0.gridx = 0;
        gridBagPanel.setConstraints(comIoCount0, gridBag0);
        panelOppo.add(comIoCount0);

        gridBag0.insets = new Insets(0, 0, 0, 0);
        gridBag0.gridx = 1;
        gridBagPanel.setConstraints(drvFlashIoTx, gridBag0);
        panelOppo.add(drvFlashIoTx);

        gridBag0.weightx = 1.0;
        gridBag0.insets = new Insets(0, 2, 0, 24);
        gridBag0.gridx = 2;
        gridBagPanel.setConstraints(comCount0, gridBag0);
        panelOppo.add(comCount0);

        // The controls above are created even when this panel is not added, so both drive flash
        // fields are non-null after this call.
        if( this.supportDriveFlash ) {
            panelFlash.add(panelOppo,
                        new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }

        // 背景色を設定する
        panelOppo.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        return panelFlash;
    }

    /**
     * Places the SMART Enable/Disable buttons on row 0 and the titled reassign threshold row on
     * row 1, indented by 24 pixels under the buttons.
     */
    private JPanel createSMARTThresPanel() {

        JPanel panelThreshold = new JPanel();
        GridBagLayout gridBagPanel = new GridBagLayout();
        GridBagConstraints gridBag = new GridBagConstraints();
        panelThreshold.setLayout(gridBagPanel);
        gridBag.anchor = GridBagConstraints.WEST;
        gridBag.weightx = 1.0;
        gridBag.weighty = 1.0;

        // ラジオボダンを設定する
        JPanel panelSMART = new JPanel();
        // Index 0 is Enable and index 1 is Disable. reset, checkParameter and apply test index 0
        // for the enabled state.
        String[] str = new String[] { DiskArrayUtility.getLabelStr("SATA_SMART_ENABLE"), DiskArrayUtility.getLabelStr("SATA_SMART_DISABLE") };
        ButtonGroup smart = new ButtonGroup();
        // Both buttons report to itemStateChanged, which enables or disables smtReasTx according
        // to which one is selected.
        smartButton = new JRadioButton[str.length];
        panelSMART.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));
        for (int i = 0; i < smartButton.length; i++) {
            smartButton[i] = new CRadioButton(str[i]);
            smart.add(smartButton[i]);
            panelSMART.add(smartButton[i]);
            smartButton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            smartButton[i].addItemListener(this);
        }
        gridBag.insets = new Insets(0, 0, 0, 0);
        gridBag.gridx = 0;
        gridBag.gridy = 0;
        gridBag.gridheight = 1;
        gridBagPanel.setConstraints(panelSMART, gridBag);

        //スレッショルドを設定する
        JPanel panelLim = new JPanel();
        CLabel comLim = new CLabel(DiskArrayUtility.getLabelStr("SATA_SMART_REASSIGN"));
        // smtReasTx is the only input for the reassign threshold. It is parsed only while
        // smartButton[0] is selected.
        smtReasTx  = new NumberField(20);
        CLabel comPer = new CLabel(DiskArrayUtility.getLabelStr("SATA_REASSIGN_PERCENT"));
        panelLim.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
        panelLim.add(comLim);
        panelLim.add(smtReasTx);
        panelLim.add(comPer);
        panelLim.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("SATA_SMART_THRES")));
        gridBag.fill = GridBagConstraints.HORIZONTAL;
        gridBag.insets = new Insets(0, 24, 5, 0);
        gridBag.gridx = 0;
        gridBag.gridy = 1;
        gridBagPanel.setConstraints(panelLim, gridBag);

        panelThreshold.add(panelSMART);
        panelThreshold.add(panelLim);

        // 背景色を設定する
        panelSMART.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panelLim.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        return panelThreshold;
    }

    /**
     * Copies sataDrive into the controls and does nothing before refresh has loaded it. The radio
     * selections made here fire itemStateChanged when they change the selection, and the text and
     * backup assignments come after them on purpose, so that the values from the array win over
     * whatever the handler restored or cleared.
     */
    public void reset() {
        if (null != this.sataDrive) {
            SweepInfo sweep;
            SmartInfo smart;
            DriveFlashInfo flashInfo;

            // sweep info
            // DF800 doesn't have sweep info
            if (dfu.getDFType() < DFUnit.DF800) {
                // Sweep controls exist only below DF800, and this test matches the one in
                // createCenterPanel, so the arrays touched in this block are never null.
                sweep = this.sataDrive.getSweepInfo();
                // The sweep flag value 1 means enabled; apply writes 1 or 2.
                int intflag = sweep.getSweepValid();
                if (1 == intflag) {
                    // If Disable was selected, this fires the deselect handler and then the select
                    // handler for index 0. That handler enables the fields and restores the
                    // backups, which may still be null. The setText calls below then replace what
                    // the handler restored with the array values.
                    this.sweepButton[0].setSelected(true);
                    this.swIntvlTx.setText(Integer.toString(sweep
                            .getIntervalTime()));
                    this.swStopTimeTx
                            .setText(Integer.toString(sweep.getStopTime()));

                    if( dfu.getDFType() != DFUnit.DF800 ) {
                        if (sweep.isUnloadEnable()) {
                            this.unloadButtons[0].setSelected(true);
                        } else {
                            this.unloadButtons[1].setSelected(true);
                        }

                        if (sweep.isOnlineVerifyEnable()) {
                            this.onlineVerifyButtons[0].setSelected(true);
                        } else {
                            this.onlineVerifyButtons[1].setSelected(true);
                        }
                    }
                } else {
                    // If Enable was selected, this first fires the deselect handler, which saves
                    // the current text into the backups, and then the handler for index 1, which
                    // clears and disables the fields. The lines below overwrite those backups with
                    // the stored values, so a later re-enable shows what the array holds.
                    this.sweepButton[1].setSelected(true);
                    this.backupSwIntvl = Integer.toString(sweep
                            .getIntervalTime());
                    this.backupSwOptTime = Integer.toString(sweep.getStopTime());
                    // The fields are disabled here as well because, when Disable was already
                    // selected, setSelected changes nothing and no event runs the handler.
                    this.swIntvlTx.setEnabled(false);
                    this.swStopTimeTx.setEnabled(false);

                    if( dfu.getDFType() != DFUnit.DF800 ) {
                        if (sweep.isUnloadEnable()) {
                            this.backupSwUnload = true;
                        } else {
                            this.backupSwUnload = false;
                        }
                        if (sweep.isOnlineVerifyEnable()) {
                            this.backupSwOnlineVerify = true;
                        } else {
                            this.backupSwOnlineVerify = false;
                        }

                        // Both groups have exactly two visible buttons, Enable at index 0 and
                        // Disable at index 1.
                        for (int i = 0; i < 2; i++) {
                            unloadButtons[i].setEnabled(false);
                            onlineVerifyButtons[i].setEnabled(false);
                        }
                    }
                }
            }

            // Drive flash fields are filled only when the flag is on; refresh sets the flag from
            // the ConmanMode free mode and the array type.
            if(this.supportDriveFlash) {

                // drive flash info
                flashInfo = this.sataDrive.getDriveFlashInfo();
                // Values go straight into the fields, with no enabling step, because drive flash
                // has no on/off choice on this tab.
                this.drvFlashTimeTx.setText(Integer.toString(flashInfo.getDrvFlashTime()));
                this.drvFlashIoTx.setText(Integer.toString(flashInfo.getDrvFlashIoCount()));
            }

            // smart info
            smart = this.sataDrive.getSmartThresInfo();
            // SMART uses 0 for enabled and anything else for disabled. This is the reverse of the
            // sweep flag, where 1 means enabled.
            if (0 == smart.getSmartValid()) {
                // Selecting index 0 can run the handler, which puts backupSmReas into smtReasTx.
                // The setText below then replaces it with the stored threshold.
                this.smartButton[0].setSelected(true);
                this.smtReasTx.setText(Integer.toString(smart.getReassignThres()));
            } else {
                this.smartButton[1].setSelected(true);
                // Saved so that selecting SMART Enable later restores the stored threshold and not
                // an empty field.
                this.backupSmReas = Integer.toString(smart
                        .getReassignThres());
                this.smtReasTx.setEnabled(false);
            }
        }
    }

    /**
     * Returns null when everything is valid, otherwise the message key "INVALID_DATA". Only fields
     * whose feature is enabled are parsed and checked, so the int fields of disabled features keep
     * earlier values.
     */
    public String checkParameter() {
        // Parsing comes first, and any NumberFormatException from getNumber ends the method with
        // "INVALID_DATA" before any range check runs. Disabled sweep and SMART inputs are skipped,
        // so the empty text that itemStateChanged puts in them never reaches getNumber.
        try {
            if (dfu.getDFType() < DFUnit.DF800 && this.sweepButton[0].isSelected()) {
                // The interval is parsed before the stop time, so if both are bad only one failure
                // is reported, and swIntvlInt may already hold the new value when the method
                // returns.
                this.swIntvlInt = this.swIntvlTx.getNumber();
                this.swStopTimeInt = this.swStopTimeTx.getNumber();
            }

            if(this.supportDriveFlash) {
                // Drive flash has no Enable button, so its fields are parsed whenever the flag is
                // on, and an empty field fails here.
                this.drvFlashtimeInt = this.drvFlashTimeTx.getNumber();
                this.drvFlashIoInt = this.drvFlashIoTx.getNumber();
            }

            if (this.smartButton[0].isSelected()) {
                this.smtReasInt = this.smtReasTx.getNumber();
            }
        } catch (NumberFormatException e) {
            // The same key is returned for every failure, so the caller cannot tell which field
            // was rejected.
            return "INVALID_DATA";
        }

        // check sweep info
        if (dfu.getDFType() < DFUnit.DF800 && this.sweepButton[0].isSelected()) {
            // Inclusive ranges: interval 1 to 6, stop time 4 to 7. For example, a stop time of 3
            // or 8 is rejected.
            if (this.swIntvlInt < 1 || 6 < this.swIntvlInt) {
                return "INVALID_DATA";
            }

            if (this.swStopTimeInt < 4 || 7 < this.swStopTimeInt) {
                return "INVALID_DATA";
            }
        }

        // check drive flash info.
        if(this.supportDriveFlash) {
            // Inclusive ranges: time 1 to 300, I/O count 1 to 16.
            if (this.drvFlashtimeInt < 1 || 300 < this.drvFlashtimeInt) {
                return "INVALID_DATA";
            }

            if (this.drvFlashIoInt < 1 || 16 < this.drvFlashIoInt) {
                return "INVALID_DATA";
            }
        }

        // check smart info.
        if (this.smartButton[0].isSelected()) {
            // Inclusive range 30 to 80; 29 and 81 are rejected.
            if (this.smtReasInt < 30 || 80 < this.smtReasInt) {
                return "INVALID_DATA";
            }
        }
        // Null is the only success result; callers must check for it before calling apply.
        return null;
    }

    /**
     * Availability depends only on dfu.isSupportSATAOption.
     */
    public boolean isSupport(ConmanMode mode) {
        return dfu.isSupportSATAOption();
    }

    /**
     * Uses the radio buttons and the int fields from checkParameter, never the text, and returns
     * true whenever no exception is thrown. If the store or the reload through dfu throws a
     * DiskArrayException, it propagates and reset is not reached, so the controls keep the user's
     * edits.
     */
    public boolean apply() throws DiskArrayException {
        // Changes go into a copy, so this.sataDrive is untouched if the write below throws.
        // refresh must have set sataDrive before this runs.
        SATADriveInformation sataDriveCopy = this.sataDrive.copy();
        // sweep info
        // DF800 doesn't have sweep info
        if (dfu.getDFType() < DFUnit.DF800) {
            // This changes the SweepInfo of the copy. The copy as a whole is passed to
            // dfu.setSATADriveInformation below.
            SweepInfo sweep = sataDriveCopy.getSweepInfo();
            if (this.sweepButton[0].isSelected()) {
                // Sweep is written as 1 for enabled and 2 for disabled; reset treats any value but
                // 1 as disabled.
                sweep.setSweepValid(1);

                // These values come from checkParameter, which must have run and returned null
                // first; apply never reads the text fields.
                int intervalTime   = this.swIntvlInt;
                int stopTime       = this.swStopTimeInt;
                // For example, after checkParameter accepted an interval of 3 and a stop time of
                // 5, those two ints are written here, whatever the fields show now.
                sweep.setIntervalTime(intervalTime);
                sweep.setStopTime(stopTime);

                if( dfu.getDFType() != DFUnit.DF800 ) {
                    //DF700
                    sweep.setUnload(this.unloadButtons[0].isSelected());
                    // Each setting is stored as a boolean that is true when index 0 is selected.
                    // The hidden none buttons can be selected only while sweep is off, and this
                    // branch does not run then.
                    sweep.setOnlineVerify(this.onlineVerifyButtons[0].isSelected());
                }
            } else {
                // Only the flag changes. The interval, stop time and unload/verify settings keep
                // the values copied from the stored information.
                sweep.setSweepValid(2);
            }
        }

        // drive flash info
        DriveFlashInfo driveFlashInfo = sataDriveCopy.getDriveFlashInfo();
        // When drive flash is not offered, the DriveFlashInfo of the copy is left as it was, so
        // the stored drive flash values are written back unchanged.
        if (supportDriveFlash) {
            int drvFlashTime  = this.drvFlashtimeInt;
            int drvFlashIoCnt = this.drvFlashIoInt;
            driveFlashInfo.setDrvFlashTime(drvFlashTime);
            driveFlashInfo.setDrvFlashIoCount(drvFlashIoCnt);
        }

        // smart info
        SmartInfo smart = sataDriveCopy.getSmartThresInfo();
        // When SMART is disabled only the flag changes, and the threshold keeps the value copied
        // from the stored information.
        if (this.smartButton[0].isSelected()) {
            // Written as 0 for enabled and 1 for disabled, which matches the test in reset.
            smart.setSmartValid(0);
            int smartthreshold = this.smtReasInt;
            smart.setReassignThres(smartthreshold);
        } else {
            smart.setSmartValid(1);
        }
        // The whole copy is sent in one call, so sweep, drive flash and SMART changes are stored
        // together.
        this.dfu.setSATADriveInformation(sataDriveCopy);

        // Re-reading the stored information and calling reset makes the panel show what the array
        // holds, not what was typed.
        this.sataDrive = this.dfu.getSATADriveInformation();
        this.reset();
        // false is never returned; a failure reaches the caller only as an exception.
        return true;
    }

    public void refresh() throws DiskArrayException {
        // refresh only loads state and sets the flag. Copying the loaded values into the controls
        // is left to reset.
        this.sataDrive = this.dfu.getSATADriveInformation();
        // createCenterPanel uses this flag to decide whether the drive flash panel exists, and
        // drvFlashTimeTx and drvFlashIoTx are created only there. refresh must therefore run
        // before the panel is built. If the flag turns on later without rebuilding the panel,
        // reset and checkParameter meet null fields.
        this.supportDriveFlash = dfu.getConmanMode().isFreeMode() && dfu.getDFType() < DFUnit.DF800;
    }

    /**
     * Only the sweep and SMART radio buttons register this listener. Swing's ButtonGroup deselects
     * the old button before the new one reports selection, so switching to Disable runs the save
     * branch first and the clear branch second. This keeps the typed text in the backups before
     * the fields are emptied.
     */
    public void itemStateChanged(ItemEvent e) {
       // Any exception in the handler is discarded, and the controls stay as far as the handler
       // got.
       try{
        // The source is compared by identity with each array element; an event from any other
        // component matches no branch.
        Object source = e.getSource();
        // DF800 doesn't have sweep info
        if (dfu.getDFType() < DFUnit.DF800) {
            // Re-enabling restores what the deselect branch or reset saved. If sweep was on at
            // reset and has not been turned off since, the backups are still unset here.
            if (source == sweepButton[0] && sweepButton[0].isSelected()) {
                // The fields are enabled before their text is restored. If a backup is null,
                // setText leaves the field empty, and checkParameter will then reject it.
                swIntvlTx.setEnabled(true);
                swStopTimeTx.setEnabled(true);
                swIntvlTx.setText(this.backupSwIntvl);
                swStopTimeTx.setText(this.backupSwOptTime);
                
                if( dfu.getDFType() != DFUnit.DF800 ) {
                    //DF700 has these values
                    for (int i = 0; i < 2; i++) {
                        unloadButtons[i].setEnabled(true);
                        onlineVerifyButtons[i].setEnabled(true);
                    }
                    if (this.backupSwUnload) {
                        unloadButtons[0].setSelected(true);
                    } else {
                        unloadButtons[1].setSelected(true);
                    }
                    if (this.backupSwOnlineVerify) {
                        onlineVerifyButtons[0].setSelected(true);
                    } else {
                        onlineVerifyButtons[1].setSelected(true);
                    }
                }

            } else if (source == sweepButton[1] && sweepButton[1].isSelected()) {
                // Clearing the text means checkParameter and apply rely only on the backups and
                // the stored information while sweep is off.
                swIntvlTx.setText("");
                swStopTimeTx.setText("");
                swIntvlTx.setEnabled(false);
                swStopTimeTx.setEnabled(false);

                if( dfu.getDFType() != DFUnit.DF800 ) {
                    for (int i = 0; i < 2; i++) {
                        unloadButtons[i].setEnabled(false);
                        onlineVerifyButtons[i].setEnabled(false);
                    }
                    // The hidden extra member of each group is selected so that neither visible
                    // choice appears selected while sweep is off. Calling setSelected(false) on a
                    // grouped button leaves it selected.
                    unloadNoneButton.setSelected(true);
                    onlineVerifyNoneButton.setSelected(true);
                }

            } else if (source == sweepButton[0] && !sweepButton[0].isSelected()) {
                // This runs when Enable loses its selection, before the Disable handler clears the
                // fields, so the typed interval, stop time and unload/verify choices are still
                // there to be saved.
                this.backupSwIntvl = swIntvlTx.getText();
                this.backupSwOptTime = swStopTimeTx.getText();
                if (unloadButtons[0].isSelected()) {
                    this.backupSwUnload = true;
                } else {
                    this.backupSwUnload = false;
                }
                if (onlineVerifyButtons[0].isSelected()) {
                    this.backupSwOnlineVerify = true;
                } else {
                    this.backupSwOnlineVerify = false;
                }
            }
        }

        // This restores the threshold saved when Enable was last deselected, or the value reset
        // loaded while SMART was off.
        if (source == smartButton[0] && smartButton[0].isSelected()) {
            smtReasTx.setEnabled(true);
            smtReasTx.setText(this.backupSmReas);

        } else if (source == smartButton[1] && smartButton[1].isSelected()) {
            // The branch for smartButton[0] losing its selection runs before this one, so the text
            // is already saved in backupSmReas when it is cleared here.
            smtReasTx.setText("");
            smtReasTx.setEnabled(false);
        } else if (source == smartButton[0] && !smartButton[0].isSelected()) {
            // The raw text is kept, even if it is invalid, and it comes back unchanged on
            // re-enable for checkParameter to judge.
            this.backupSmReas = smtReasTx.getText();
        }

       } catch(Exception ee) {
       }
    }
}
