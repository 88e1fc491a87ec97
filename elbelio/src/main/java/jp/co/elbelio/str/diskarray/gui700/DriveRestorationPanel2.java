/*
 * Shows and edits one set of drive restoration settings: radio groups for mode, timing, dynamic
 * sparing and spare drive mode, a checkbox, and two slider and number-field pairs for interval and
 * copy quantity. layoutInit builds the controls and then calls reset, which reads the current
 * DiskDriveRestoration from dfu.getAllInfo() and maps its integer codes onto the controls.
 * checkParameter validates the fields, asks for confirmation, copies diskdrive into newDiskdrive
 * and writes the control states into that copy. okPressed then stores newDiskdrive, so it depends
 * on an earlier checkParameter having set it. Sliders and fields are kept in step by stateChanged,
 * which fires on each slider move, and by focusLost, which fires when a field loses focus.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskDriveRestoration;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;

/**
 *Drive Restoration Setting Panel
 *
 */
public class DriveRestorationPanel2 extends ParamPanel implements ChangeListener, FocusListener {

    // value
    private int driverestoration;

    /**
     * Settings last read by reset or last stored by okPressed. A null value means no settings were
     * available, and checkParameter rejects that case.
     */
    private DiskDriveRestoration diskdrive;

    // Data Restoration Mode
    private JRadioButton[] modebutton;
    // Data Restoration Timing
    private JRadioButton[] timingbutton;
    // Dynamic Sparing Links
    private JRadioButton[] dsbutton;

    // Surplus Disk Mode
    private JRadioButton[] sdmbutton;
    // 他のサブシステムを未接続にする
    private JCheckBox m_chbOtherCopyBackLess;

    // Data Restoration Time Interval
    private JSlider intervalsl;
    // Data Restoration Copy Quantity
    private JSlider sizesl;

    // Data Restoration Time Interval
    private NumberField intervaltx;
    // Data Restoration Copy Quantityt
    private NumberField sizetx;

    // Data Restoration Copy Quantity
    private JLabel sizemin;
    // Data Restoration Copy Quantityの最大 MB
    private JLabel sizemax;
    // Data Restoration Copy Quantityの単位
    private JLabel sizew;

    /**
     * Remembered checkbox state as 1 or 0, loaded by updOtherCopyBackLess and refreshed by
     * saveOtherCopyBackLess just before the checkbox is cleared and disabled. putOtherCopyBackLess
     * later puts it back. Values other than 0 and 1 leave the checkbox as it is.
     */
    private int m_nOtherCopyBackLess;

    // 変更後
    private DiskDriveRestoration newDiskdrive;

    /**
     *Builds the panel layout and loads the current settings
     */
    public void layoutInit() {
        // The controls are created here, before reset runs, because reset writes into modebutton,
        // sizesl and the other fields. Calling reset before this point would hit null arrays.
        JPanel panel = createDriveRestPanel();
        GridBagLayout   layout      = new GridBagLayout();
        GridBagConstraints constraints   = new GridBagConstraints();

        constraints.fill    = GridBagConstraints.HORIZONTAL;
        constraints.anchor    = GridBagConstraints.NORTHWEST;
        constraints.weightx   = 1.0;
        constraints.weighty   = 1.0;
        setLayout(layout);

        layout.setConstraints(panel, constraints);
        add(panel);
        // Runs after the listeners are attached in createDriveRestPanel, so the slider values set
        // during reset also fire stateChanged.
        reset();
    }

    /**
     * Stores the copy built by the latest checkParameter and makes it the current settings, so the
     * next checkParameter copies from it. Returns false on every path.
     */
    public boolean okPressed(boolean continuous)
        throws DiskArrayException {

        dfu.getAllInfo().setDiskDriveRestoration(newDiskdrive);
        diskdrive = newDiskdrive;
        return false;
    }

    public String getFunctionName() {
        return "Drive Restoration Control";
    }

    public String getHelpKey() {
        return "";
    }

    public String getTitle() {
        return "Restore Options";
    }

    /**
     * Data Restoration
     */
    private JPanel createDriveRestPanel() {
        // The array index sets each row's position in the table, so the build order below can
        // differ from the display order without moving any rows.
        JPanel[] panel = new JPanel[6];
        panel[0] = createDriveModePanel();
        panel[1] = createDriveOppPanel();
        // the copy quantity panel must exist before the interval panel, which copies its sizes
        panel[3] = createDataRestPanel();
        panel[2] = createIntervalPanel();
        panel[4] = createDinamicSparelingPanel();
        panel[5] = createSpareDriveMode();

        // Each label index matches the panel at the same index, so row 2 is the interval panel and
        // row 3 is the copy quantity panel.
        String[] string = new String[6];
        string[0] = DiskArrayUtility.getLabelStr("DRV_RES_MOD");
        string[1] = DiskArrayUtility.getLabelStr("DRV_RES_TIM");
        string[2] = DiskArrayUtility.getLabelStr("INTERV_TI_C");
        string[3] = DiskArrayUtility.getLabelStr("PROCESS");
        string[4] = DiskArrayUtility.getLabelStr("DYNAMIC_SP");
        string[5] = DiskArrayUtility.getLabelStr("SPAREDRIVE_MODE");
        MakeTablePanel maketablepanel   = new MakeTablePanel();
        JPanel fullPanel    = maketablepanel.makeTable(string, (Component[]) panel);

        // Listener for Slide Bar Operations
        sizesl.addChangeListener(this);
        sizetx.addFocusListener(this);
        intervalsl.addChangeListener(this);
        intervaltx.addFocusListener(this);

        return fullPanel;
    }

    /**
     * Data Restoration Mode
     */
    private JPanel createDriveModePanel() {
        // The button indices 0, 1 and 2 are the mode codes that updModeEnable reads and
        // setRestMode writes. The ButtonGroup makes the three buttons exclusive.
        JPanel panel   = new JPanel();
        ButtonGroup group   = new ButtonGroup();
        modebutton= new JRadioButton[3];
        modebutton[0]  = new CRadioButton(DiskArrayUtility.getLabelStr("BACK_GROUND"));
        modebutton[1]  = new CRadioButton(DiskArrayUtility.getLabelStr("INTERL_NORM"));

        modebutton[2]  = new CRadioButton(DiskArrayUtility.getLabelStr("INTERL_PRIO"));

        panel.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));

        for ( int i = 0; i < modebutton.length; i++ ) {
            group.add(modebutton[i]);
            panel.add(modebutton[i]);
            modebutton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        }
        return panel;
    }

    /**
     * Data Restoration Timing
     */
    private JPanel createDriveOppPanel() {
        JPanel panel   = new JPanel();
        ButtonGroup group   = new ButtonGroup();
        // Index 0 stands for restoration code 128 and index 1 for code 0, in both updTimingSelect
        // and setRestTiming.
        timingbutton= new JRadioButton[2];
        timingbutton[0]  = new CRadioButton(DiskArrayUtility.getLabelStr("DRV_RES"));
        timingbutton[1]  = new CRadioButton(DiskArrayUtility.getLabelStr("AUTOMATIC"));

        panel.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));

        for ( int i = 0; i < timingbutton.length; i++ ) {
            group.add(timingbutton[i]);
            panel.add(timingbutton[i]);
            timingbutton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        }
        return panel;
    }
    /**
     * Dynamic Sparing Links
     */
    private JPanel createDinamicSparelingPanel() {
        JPanel panel   = new JPanel();
        ButtonGroup group   = new ButtonGroup();
        // Indices 0, 1 and 2 stand for dynamic sparing codes 0, 16 and 48, in both
        // updDynamicSpearing and setDynamicSpareLink.
        dsbutton= new JRadioButton[3];
        dsbutton[0]  = new CRadioButton(DiskArrayUtility.getLabelStr("EXECUTE_WRO"));
        dsbutton[1]  = new CRadioButton(DiskArrayUtility.getLabelStr("EXECUTE_WR"));
        dsbutton[2]  = new CRadioButton(DiskArrayUtility.getLabelStr("NOT_EXE"));

        panel.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));

        for ( int i = 0; i < dsbutton.length; i++ ) {
            group.add(dsbutton[i]);
            panel.add(dsbutton[i]);
            dsbutton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        }

        // The flow panel is wrapped in a GridBag panel with horizontal fill and weight 1, so it
        // stretches across the whole table cell.
        GridBagLayout              layout = new GridBagLayout();
        JPanel                     tempPanel = new JPanel();
        GridBagConstraints         c;

        tempPanel.setLayout(layout);

        c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weighty = 1.0;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(0,0,0,0);
        layout.setConstraints(panel, c);
        tempPanel.add(panel);

        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        return tempPanel;
    }

    /**
     * Surplus Disk モード
     */
    private JPanel createSpareDriveMode() {

        JPanel pnl_radio   = new JPanel();
        JPanel pnl_check   = new JPanel();

        ButtonGroup btngrp   = new ButtonGroup();
        sdmbutton = new JRadioButton[2];
        sdmbutton[0]  = new CRadioButton(DiskArrayUtility.getLabelStr("VARIABLE"));
        sdmbutton[1]  = new CRadioButton(DiskArrayUtility.getLabelStr("FIXATION"));
        pnl_radio.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));

        for ( int i = 0; i < sdmbutton.length; i++ ) {
            // Only SELECTED events are handled. When the selection switches, changeSpareDriveMode
            // therefore runs once, for the newly selected button, and not a second time for the
            // button that was deselected.
            sdmbutton[i].addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent ie){
                    if (ie.getStateChange() == ItemEvent.SELECTED) {
                        changeSpareDriveMode();
                    }
                }
            });
            btngrp.add(sdmbutton[i]);
            pnl_radio.add(sdmbutton[i]);
            sdmbutton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        }
        pnl_radio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // Whether this checkbox is enabled follows sdmbutton[0], through changeSpareDriveMode.
        m_chbOtherCopyBackLess = new CCheckBox(DiskArrayUtility.getLabelStr("OTHER_COPYBACKLESS"));
        m_chbOtherCopyBackLess.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        pnl_check.setLayout(new GridBagLayout());
        pnl_check.add(m_chbOtherCopyBackLess, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                                 new Insets(0,0,0,0), 0, 0));
        pnl_check.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        JPanel pnl_total = new JPanel();
        pnl_total.setLayout(new GridBagLayout());
        pnl_total.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        pnl_total.add(pnl_radio, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                        new Insets(0,0,0,0), 0, 0));
        // The left inset of 24 pixels places the checkbox row indented under the radio row.
        pnl_total.add(pnl_check, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                        new Insets(0,24,0,0), 0, 0));


        GridBagLayout              layout = new GridBagLayout();
        JPanel                     tempPanel = new JPanel();

        GridBagConstraints         c;

        tempPanel.setLayout(layout);

        c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weighty = 1.0;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(0,0,0,0);

        layout.setConstraints(pnl_total, c);
        tempPanel.add(pnl_total);


        return tempPanel;
    }

    /**
     * Keeps the checkbox tied to the spare mode. Enabling it restores the remembered value.
     * Disabling it first saves the current state and then clears it; the save must come before
     * setSelected(false), or the remembered value would always be 0. Example: the box is checked
     * and the user picks sdmbutton[1], so 1 is saved and the box is cleared. Picking sdmbutton[0]
     * again checks the box once more.
     */
    private void changeSpareDriveMode() {
        if (isOtherCopyBackLessEnable()) {
            m_chbOtherCopyBackLess.setEnabled(true);
            // 選択処理
            putOtherCopyBackLess();
        } else {
            // 未選択の時、選択値の退避と非選択状態
            saveOtherCopyBackLess();
            m_chbOtherCopyBackLess.setSelected(false);
            m_chbOtherCopyBackLess.setEnabled(false);
        }
    }

    /**
     *Copy Quantity
     */
    private JPanel createDataRestPanel() {
        JPanel panel = new JPanel();

        // These labels only show range text next to the slider. The limits that are enforced come
        // from the slider range and the number checks.
        sizemin    = new CLabel(DiskArrayUtility.getLabelStr("RESTO_SIZEMIN"));
        sizemax = new CLabel(DiskArrayUtility.getLabelStr("RESTO_SIZEMAX_2"));

        sizew  = new CLabel(DiskArrayUtility.getLabelStr("X_128B"));

        // Initialize slider bar
        sizesl= new JSlider(JSlider.HORIZONTAL, 1, 511, 1);
        sizetx = new NumberField();

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;

        c.anchor = GridBagConstraints.WEST;
        c.weightx = 0.0;

        c.weighty = 1.0;

        panel.setLayout(gridbag);

        c.weightx = 1.0;
        c.insets = new Insets(2,4,2,2);
        // The number field takes extra width (weight 1), and so does the slider below it.
        gridbag.setConstraints(sizetx, c);
        panel.add(sizetx);

        c.weightx = 0.0;
        c.insets = new Insets(2,0,2,0);
        gridbag.setConstraints(sizew, c);
        panel.add(sizew);

        c.insets = new Insets(2,12,2,0);
        gridbag.setConstraints(sizemin, c);
        panel.add(sizemin);

        c.insets = new Insets(2,0,2,0);

        c.weightx = 1.0;
        gridbag.setConstraints(sizesl, c);
        panel.add(sizesl);
        sizesl.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        c.insets = new Insets(2,0,2,4);
        c.weightx = 0.0;
        gridbag.setConstraints(sizemax, c);
        panel.add(sizemax);

        return panel;
    }

    /**
     * タイムインターバルエリア
     */
    private JPanel createIntervalPanel() {

        JPanel p = new JPanel();

        JPanel fillPanel = new JPanel();

        CLabel      interval_zm     = new CLabel(DiskArrayUtility.getLabelStr("RESTO_0MS"));

        JLabel      interval_mm     = new CLabel(DiskArrayUtility.getLabelStr("RESTO_2550MS"));
        CLabel      interval_w      = new CLabel(DiskArrayUtility.getLabelStr("X_10MS"));

        // The range 0 to 255 with a start value of 10 matches the checks in checkParameter and
        // checkInterval and the default in updIntervalTime.
        intervalsl = new JSlider(JSlider.HORIZONTAL, 0, 255, 10);

        intervaltx  = new NumberField(5);

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.WEST;
        c.weightx = 0.0;
        c.weighty = 1.0;
        c.weightx = 0.0;

        c.insets = new Insets(2,4,2,4);
        p.setLayout(gridbag);

        c.insets = new Insets(2,4,2,2);
        gridbag.setConstraints(intervaltx, c);
        p.add(intervaltx);

        c.insets = new Insets(2,0,2,0);
        gridbag.setConstraints(interval_w , c);
        p.add(interval_w);

        c.anchor = GridBagConstraints.EAST;
        c.insets = new Insets(2,12,2,0);
        gridbag.setConstraints(interval_zm, c);
        p.add(interval_zm);

        c.anchor = GridBagConstraints.WEST;
        // Copies the copy quantity slider's sizes so that both slider tracks line up across the
        // two table rows.
        intervalsl.setPreferredSize(sizesl.getPreferredSize());
        intervalsl.setMinimumSize(sizesl.getMinimumSize());
        intervalsl.setMaximumSize(sizesl.getMaximumSize());
        c.insets = new Insets(2,0,2,0);
        gridbag.setConstraints(intervalsl, c);
        p.add(intervalsl);
        intervalsl.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // Gives the maximum label the same size as the copy quantity maximum label, which keeps
        // the columns aligned.
        interval_mm.setPreferredSize(sizemax.getPreferredSize());
        interval_mm.setMinimumSize(  sizemax.getMinimumSize());
        interval_mm.setMaximumSize(  sizemax.getMaximumSize());
        c.insets = new Insets(2,0,2,4);
        gridbag.setConstraints(interval_mm, c);
        p.add(interval_mm);

        // fillPanel takes all the spare width, so the components before it stay packed to the left
        // instead of spreading out.
        c.weightx = 1;
        c.insets = new Insets(0,0,0,0);
        gridbag.setConstraints(fillPanel, c);
        p.add(fillPanel);
        fillPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        return p;
    }

    /**
     * Reloads from dfu on every call and discards unapplied edits. The order matters.
     * updOtherCopyBackLess runs before updSpearDrive because selecting a spare mode button fires
     * changeSpareDriveMode, which saves or restores the checkbox, so the loaded value has to be in
     * place first.
     */
    public void reset() {

        diskdrive = dfu.getAllInfo().getDiskDriveRestoration();

        if (diskdrive == null) {
            // With no settings, every control is disabled and no values are loaded.
            setAllDisable();
            return;
        }

        updModeEnable();
        updTimingSelect();
        updIntervalTime();
        updDataSize();
        updDynamicSpearing();
        updOtherCopyBackLess();
        updSpearDrive();

        //interleav priority
        if ( !isInterleavPrioritySupport() ) {
            // Disables only the third mode button. Any selection it already has is kept.
            modebutton[2].setEnabled( false );
        }

        if ( !isDynamicSpearingSupport() ) {
            ButtonModel[]  bm = new ButtonModel[3];
            for ( int i = 0; i < 3; i++ ) {
                bm[i] = dsbutton[i].getModel();
                dsbutton[i].setEnabled(false);
                bm[i].setSelected(false);
            }
        }

        // Called explicitly because the item listener does not fire when updSpearDrive selects a
        // button that was already selected, for example on a second reset with an unchanged spare
        // mode.
        changeSpareDriveMode();

    }

    /**
     * True only when dfu reports support and sdmbutton[0] is selected. In every other case the
     * checkbox is disabled.
     */
    private boolean isOtherCopyBackLessEnable()
    {
        boolean bOtherCopyBackLess = false;

        // サポートされていて sdmbutton[0] が選択されている場合
        if (dfu.isSupportOtherSubSystemCopyBackLess() && sdmbutton[0].isSelected()) {
            bOtherCopyBackLess = true;
        }
        return bOtherCopyBackLess;
    }

    /**
     * The fixed loop bounds 3, 2, 3 and 2 match the lengths of the arrays made in the create
     * methods. The checkbox state is saved before it is cleared, in the same way as in
     * changeSpareDriveMode.
     */
    private void setAllDisable() {

        for( int i = 0; i < 3; i++ ){
            modebutton[i].setEnabled(false);
        }

        for( int i = 0; i < 2; i++ ){
            timingbutton[i].setEnabled(false);
        }

        for( int i = 0; i < 3; i++ ){
            dsbutton[i].setEnabled(false);
        }

        for( int i = 0; i < 2; i++ ){
            sdmbutton[i].setEnabled(false);
        }
        saveOtherCopyBackLess();
        m_chbOtherCopyBackLess.setSelected(false);
        m_chbOtherCopyBackLess.setEnabled(false);

        intervalsl.setEnabled(false);
        intervaltx.setEnabled(false);
        intervaltx.setEditable(false);

        sizesl.setEnabled(false);
        sizetx.setEnabled(false);
        sizetx.setEditable(false);
        sizesl.setBackground(Color.lightGray);
        sizetx.setBackground(Color.lightGray);

    }

    private void updModeEnable() {
        // driverestoration is a scratch value that each upd method overwrites. A mode outside 0 to
        // 2 leaves the current selection unchanged.
        driverestoration = diskdrive.getMode();

        if ( driverestoration == 0 ) {
            ButtonModel bm = modebutton[0].getModel();
            bm.setSelected(true);
        } else if ( driverestoration == 1 ) {
            ButtonModel bm = modebutton[1].getModel();
            bm.setSelected(true);
        } else if ( driverestoration == 2 ) {
            ButtonModel bm = modebutton[2].getModel();
            bm.setSelected(true);
        }
    }

    private void updTimingSelect() {
        driverestoration = diskdrive.getRestoration();

        // Code 128 selects index 0 and code 0 selects index 1. Any other code selects nothing new.
        if ( driverestoration  == 128 ){
            ButtonModel bm = timingbutton[0].getModel();
            bm.setSelected(true);
        } else if ( driverestoration == 0 ) {
            ButtonModel bm = timingbutton[1].getModel();
            bm.setSelected(true);
        }
    }

    /**
     *Data Retoration Time Interval
     */
    private void updIntervalTime() {
        // Copy Timing
        int intervalTime = 10;

        // reset returns before this point when diskdrive is null, so the default of 10 is not used
        // when this is called from reset.
        if ( diskdrive != null ) {
            intervalTime = diskdrive.getIntervalTime();
        }

        intervaltx.setText( Integer.toString(intervalTime) );

        // JSlider clamps the value into the range 0 to 255. If that changes the slider value,
        // stateChanged overwrites the field with the clamped number, so the field can then differ
        // from the stored value.
        intervalsl.setValue(intervalTime);
    }

    /**
     *Data Retoration Copy Quantity
     */
    private void updDataSize() {
        // Data Restoration Copy Quantity
        int cpsize = 1;

        if ( diskdrive != null ) {
            // Integer division turns unit size into steps, for example 640 / 128 = 5. A result
            // below 1, such as 100 / 128 = 0, is raised to 1. A result above 511 is clamped later
            // by the slider.
            cpsize = diskdrive.getUnitSize()/128;
            if ( cpsize < 1 ) {
                cpsize = 1;
            }
        }

        sizetx.setText( Integer.toString(cpsize) );

        sizesl.setValue(cpsize);
    }

    /**
     *Dynamic Sparing Links
     */
    private void updDynamicSpearing() {

        // Code 0 selects index 0, code 16 selects index 1 and code 48 selects index 2. Other codes
        // leave the buttons unchanged.
        driverestoration = diskdrive.getDynamicSparing();

        if ( driverestoration  == 0 ) {
            ButtonModel bm = dsbutton[0].getModel();
            bm.setSelected(true);
        } else if (driverestoration == 16 ) {
            ButtonModel bm = dsbutton[1].getModel();
            bm.setSelected(true);
        } else if (driverestoration == 48 ) {
            ButtonModel bm = dsbutton[2].getModel();
            bm.setSelected(true);
        }

    }
    /**
     *Surplus Disk Mode
     */
    private void updSpearDrive() {

        // Selecting a button here fires the item listener, which runs changeSpareDriveMode while
        // reset is still in progress.
        driverestoration = diskdrive.getSpareMode();

        if (driverestoration == 0) {
            ButtonModel bm = sdmbutton[0].getModel();
            bm.setSelected(true);
        } else if (driverestoration == 1) {
            ButtonModel bm = sdmbutton[1].getModel();
            bm.setSelected(true);
        }
    }

    /**
     * 未接続に
     */
    private void updOtherCopyBackLess() {
        // The loaded value is shown at once, but changeSpareDriveMode may clear it again later in
        // reset if the checkbox must be disabled.
        m_nOtherCopyBackLess = diskdrive.getNoCopybackAllUnit( );
        putOtherCopyBackLess();
    }

    /**
     * 他のサブシステムを未接続に
     */
    private void putOtherCopyBackLess() {

        if ( m_nOtherCopyBackLess == 1 ) {
            m_chbOtherCopyBackLess.setSelected(true);
        } else if ( m_nOtherCopyBackLess == 0 ) {
            m_chbOtherCopyBackLess.setSelected(false);
        }
    }
    /* (non-Javadoc)
     * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
     */
    public void stateChanged(ChangeEvent e) {
        // The cast depends on only intervalsl and sizesl being registered, which is what
        // createDriveRestPanel does.
        JSlider theJSlider = (JSlider)e.getSource();

        if (theJSlider == intervalsl) {
            int interval = intervalsl.getValue();
            intervaltx.setText(Integer.toString(interval));
        } else if (theJSlider == sizesl) {
            int sizeval = sizesl.getValue();
            sizetx.setText(Integer.toString(sizeval));
        }
    }

    /* (non-Javadoc)
     * @see jp.co.elbelio.str.diskarray.gui.ParamPanel#checkParameter()
     */
    public String checkParameter() {
        // With no settings read there is nothing to apply.
        if (diskdrive == null) {
            // Every failure returns a message key string: INVALID_DATA for missing or bad data,
            // and PARAMPANEL_APPLY_CANCELED when the user declines.
            return "INVALID_DATA";
        }
        // Edits go into a fresh copy, so a rejected or cancelled apply leaves diskdrive untouched;
        // newDiskdrive is replaced on every call that has settings to copy.
        newDiskdrive = diskdrive.copy();

        int nFittingval = 0;
        int nIntervalval = 0;

        try {
            // Both fields are parsed before any range check, so non-numeric text in either one
            // returns INVALID_DATA. Example: a size of "512" fails the range check below, while an
            // interval of "0" passes.
            nFittingval   = Integer.parseInt(sizetx.getText());
            nIntervalval = Integer.parseInt(intervaltx.getText());
        } catch (NumberFormatException e) {
            return "INVALID_DATA";
        }
        if ( nFittingval < 1 || nFittingval > 511 ) {
            return "INVALID_DATA";
        }
        if ( nIntervalval < 0 || nIntervalval > 255 ) {
            return "INVALID_DATA";
        }

        // Do you want to change the parameters in question?
        String conf = DiskArrayUtility.getConfirmStr("RESTORE_OPT_INQUIRY");

        // Any result other than OK_STATUS cancels the apply, and newDiskdrive stays an unedited
        // copy.
        if ( MessageDialog.inquiry( parent, conf ) != MessageDialog.OK_STATUS ) {
                return "PARAMPANEL_APPLY_CANCELED";
        }

        // The second dialog appears only when dfu reports support. In that dialog only
        // CANCEL_STATUS cancels; every other result continues.
        if (dfu.isSupportOtherSubSystemCopyBackLess()) {

            // 前半のメッセージ作成
            String strMsg1 = DiskArrayUtility.getConfirmStr("RESTORE_OPT_INQUIRY_COPYBACKLESS");
            // 後半のメッセージ作成
            String strMsgCheck = DiskArrayUtility.getConfirmStr("DIALOG_SET_CHECKBOX_RESTORE");

            // 合成
            String strMessage = strMsg1 + strMsgCheck;

            // ラベルの作成
            String strLabel = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_SET");

            if(MessageDialogEx.inquiry(parent,
                                      strMessage,
                                      3,
                                      DiskArrayUtility.getConfirmStr("DIALOG_CAUTION"),
                                      strLabel) == MessageDialogEx.CANCEL_STATUS){
                return   "PARAMPANEL_APPLY_CANCELED";
            }

        }


        // Values are written into newDiskdrive only after both confirmations have passed.
        setData(nFittingval, nIntervalval); // change it!

        return null; // succeeded
    }

    /**
     * Folding up of parameters
     * @param nval
     */
    private void setData(int nval, int nIntervalVal) {
        /* New Interval Time*/
        newDiskdrive.setIntervalTime(nIntervalVal);
        /* New Unit Size*/
        newDiskdrive.setUnitSize(nval*128);
        /* New Mode Setting*/
        setRestMode();
        /* New Timing Setting*/
        setRestTiming();
        /* New Dynamic Sparing Links*/
        setDynamicSpareLink();
        /* New Spare Drive*/
        setSpareDriveMode();

        /* 他のサブシステムを未接続に */
        setOtherCopyBackLess();
    }

    /**
     * If no mode button is selected, the copy keeps the mode it inherited from diskdrive.
     */
    private void setRestMode() {
        if ( modebutton[0].isSelected()){
            newDiskdrive.setMode(0);
        } else if ( modebutton[1].isSelected() ) {
            newDiskdrive.setMode(1);
        } else if ( modebutton[2].isSelected() ) {
            newDiskdrive.setMode(2);
        }
    }

    private void setRestTiming() {
        // Only one button in the group can be selected, so checking index 1 first gives the same
        // result as checking index 0 first. With none selected, the inherited code is kept.
        if ( timingbutton[1].isSelected()){
            newDiskdrive.setRestoration(0);
        } else if ( timingbutton[0].isSelected()){
            newDiskdrive.setRestoration(128);
        }
    }

    private void setDynamicSpareLink() {
        // A disabled group with no selection writes nothing, so the inherited dynamic sparing code
        // is kept.
        if ( dsbutton[0].isSelected()){
            newDiskdrive.setDynamicSparing(0);
        } else if ( dsbutton[1].isSelected() ) {
            newDiskdrive.setDynamicSparing(16);
        } else if ( dsbutton[2].isSelected() ) {
            newDiskdrive.setDynamicSparing(48);
        }
    }

    private void setSpareDriveMode() {
        // If neither spare mode button is selected, the copy keeps the spare mode it inherited.
        if ( sdmbutton[0].isSelected() ) {
            newDiskdrive.setSpareMode(0);
        } else if ( sdmbutton[1].isSelected() ) {
            newDiskdrive.setSpareMode(1);
        }
    }

    /**
     * 他のサブシステムを未接続に
     */
    private void setOtherCopyBackLess() {
        // サポートの有無で処理分け
        if (dfu.isSupportOtherSubSystemCopyBackLess()) {
            // When the checkbox is disabled it is also unselected, so 0 is written. Without
            // support the inherited value is left as it is.
            if ( m_chbOtherCopyBackLess.isSelected() ) {
                newDiskdrive.setNoCopybackAllUnit(1);
            } else {
                newDiskdrive.setNoCopybackAllUnit(0);
            }
        }
    }

    private void saveOtherCopyBackLess()
    {
        // 一時的に退避する
        if ( m_chbOtherCopyBackLess.isSelected() ) {
            // Only the state is recorded here. The caller clears and disables the checkbox
            // afterwards.
            m_nOtherCopyBackLess = 1;
        } else {
            m_nOtherCopyBackLess = 0;
        }
    }


    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent e) {
		// Do nothing
    }

    /* (non-Javadoc)
     * フォーカス離れたときにスライドバーにも反映させる
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent e) {
        // The cast depends on focus listeners being registered only on intervaltx and sizetx.
        JTextField theTextField = (JTextField)e.getSource();

        if (theTextField == intervaltx)
            checkInterval();
        else if (theTextField == sizetx)
            checkSizeValue();
    }

    /**
     * Invalid text is ignored without a message. The slider keeps its old position and the field
     * keeps the typed text until checkParameter rejects it.
     */
    private void checkInterval() {
        int nval;

        try {
            nval   = Integer.parseInt(intervaltx.getText());
        } catch (NumberFormatException e) {
            return;
        }

        // Example: "300" is outside 0 to 255, so the slider stays where it was.
        if ( nval < 0 || nval > 255 )
            return;

        intervalsl.setValue(nval);
    }

    /**
     * Works like checkInterval but uses the copy quantity range 1 to 511.
     */
    private void checkSizeValue() {

        int nval;

        try {
            nval   = Integer.parseInt(sizetx.getText());
        } catch (NumberFormatException e) {
            return;
        }

        if ( nval < 1 || nval > 511 )
            return;

        // If the value changes, stateChanged rewrites the field from the slider. For example,
        // typing "007" becomes "7" once the slider moves to 7.
        sizesl.setValue(nval);
    }

    private boolean isDynamicSpearingSupport(){

        return true;

    }

    private boolean isInterleavPrioritySupport(){
        return true;

    }
}
