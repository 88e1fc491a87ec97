/*
 * Edits a disk array unit's drive restoration settings: restoration mode, timing, interval time,
 * data size per restoration unit and dynamic sparing. layoutInit builds a labelled table of radio
 * buttons, sliders and number fields, then calls reset, which loads the unit's current
 * DiskDriveRestoration from dfu into the controls, or disables every control when the unit reports
 * none. Each slider and its number field stay in step: moving a slider writes its value into the
 * field, and leaving a field moves the slider when the typed value is in range. checkParameter
 * validates the fields and builds newDiskdrive from a copy of the loaded settings plus the edits,
 * and okPressed then stores that object in the unit info, so checkParameter has to run before
 * okPressed.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskDriveRestoration;

public class DriveRestorationPanel extends ParamPanel
				implements ChangeListener, FocusListener {
	private JDialog parent;

	private int dfType = 0;

	/**
	 * Scratch value reused by reset for the raw mode, timing and dynamic sparing codes while it
	 * picks the matching radio button.
	 */
	private int restorationValue;
	/**
	 * Settings loaded by reset or last applied by okPressed; when the unit reports none it is null
	 * and reset leaves every control disabled.
	 */
	private DiskDriveRestoration diskdrive;

	private JRadioButton[] modebutton;
	private JRadioButton[] timingbutton;
    private JRadioButton[] dsbutton;
	private JSlider intervalsl;
	private JSlider sizesl;
	private NumberField intervaltx;
	private NumberField sizetx;
	private JLabel sizemin;
	private JLabel sizemax;
	private JLabel sizew;

	/**
	 * Built by checkParameter from a copy of diskdrive with the edited values applied; okPressed
	 * stores whatever the last checkParameter call left here.
	 */
	private DiskDriveRestoration newDiskdrive;

	/**
	 * The controls are all created inside createDriveRestPanel, so reset can only run after it, as
	 * here.
	 */
	public void layoutInit(){
		JPanel jp = createDriveRestPanel();

		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		// The single table panel fills the width, sits at the top left and takes any extra space
		// through both weights.
		gbc.fill = gbc.HORIZONTAL;
		gbc.anchor = gbc.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		setLayout(gb);

		gb.setConstraints(jp, gbc);
		add(jp);

		reset();
	}

	/**
	 * Ignores confirmMode and always returns false; the stored object is also kept as the current
	 * settings.
	 */
	public boolean okPressed(boolean confirmMode) throws DiskArrayException {

		dfu.getAllInfo().setDiskDriveRestoration(newDiskdrive);
		diskdrive = newDiskdrive;
        return false;
	}

	public String getFunctionName() {
		return "Drive Restoration Control";
	}

    public String getTabName() {
        return "Restore Options";
    }

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return "Restore Options";
	}

	/**
	 * Row headers and components are paired by index, so the interval row comes third and the data
	 * size row fourth, even though the size panel is created before the interval panel.
	 */
	private JPanel createDriveRestPanel() {
		JPanel driveModePanel = createDriveModePanel();
		JPanel driveOppPanel = createDriveOppPanel();
		JPanel dataRestPanel = createDataRestPanel();
		JPanel intervalPanel = createIntervalPanel();
        JPanel dinamicSparelingPanel = createDinamicSparelingPanel();

		// The size panel must be created before the interval panel, because the interval row
		// copies the size slider's and max label's sizes.
		String[] rowhead = new String[5];
		rowhead[0] = DiskArrayUtility.getLabelStr("DRV_RES_MOD");
		rowhead[1] = DiskArrayUtility.getLabelStr("DRV_RES_TIM");
		rowhead[2] = DiskArrayUtility.getLabelStr("INTERV_TI_C");
		rowhead[3] = DiskArrayUtility.getLabelStr("PROCESS");
        rowhead[4] = DiskArrayUtility.getLabelStr("DYNAMIC_SP");

		Component[] comp = new Component[5];
		comp[0] = driveModePanel;
		comp[1] = driveOppPanel;
		comp[2] = intervalPanel;
		comp[3] = dataRestPanel;
        comp[4] = dinamicSparelingPanel;

		MakeTablePanel mtb = new MakeTablePanel();
		JPanel jp = mtb.makeTable(rowhead, comp);

		// Listeners are added only here, once all four slider and field objects exist.
		sizesl.addChangeListener(this);
		sizetx.addFocusListener(this);
		intervalsl.addChangeListener(this);
		intervaltx.addFocusListener(this);

		return jp;
	}

	private JPanel createDriveModePanel() {
		JPanel jp = new JPanel();
		ButtonGroup bg = new ButtonGroup();

		// Index 0, 1 and 2 stand for mode values 0, 1 and 2 in reset and checkParameter.
		modebutton = new JRadioButton[3];

		modebutton[0] = new CRadioButton(
				DiskArrayUtility.getLabelStr("BACK_GROUND"));
		modebutton[1] = new CRadioButton(
				DiskArrayUtility.getLabelStr("INTERL_NORM"));
		modebutton[2] = new CRadioButton(
				DiskArrayUtility.getLabelStr("INTERL_PRIO"));

		jp.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));

		for (int i=0; i<3; i++) {
			bg.add(modebutton[i]);
			jp.add(modebutton[i]);
			modebutton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		}

		return jp;
	}

	private JPanel createDriveOppPanel() {
		JPanel jp = new JPanel();
		ButtonGroup bg = new ButtonGroup();

		// Index 0 stands for restoration value 128 and index 1 for restoration value 0.
		timingbutton = new JRadioButton[2];

		timingbutton[0] = new CRadioButton(DiskArrayUtility.getLabelStr("DRV_RES"));
		timingbutton[1] = new CRadioButton(DiskArrayUtility.getLabelStr("AUTOMATIC"));

		jp.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));

		for (int i=0; i<2; i++) {
			bg.add(timingbutton[i]);
			jp.add(timingbutton[i]);
			timingbutton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		}

		return jp;
	}

    private JPanel createDinamicSparelingPanel() {
        JPanel baseJp = new JPanel();
        JPanel jp = new JPanel();
        ButtonGroup bg = new ButtonGroup();

        // Index 0, 1 and 2 stand for dynamic sparing values 0, 16 and 48.
        dsbutton = new JRadioButton[3];

        dsbutton[0] = new CRadioButton(DiskArrayUtility.getLabelStr("EXECUTE_WRO"));
        dsbutton[1] = new CRadioButton(DiskArrayUtility.getLabelStr("EXECUTE_WR"));
        dsbutton[2] = new CRadioButton(DiskArrayUtility.getLabelStr("NOT_EXE"));

        jp.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));

        for (int i=0; i<3; i++) {
            bg.add(dsbutton[i]);
            jp.add(dsbutton[i]);
            dsbutton[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        }

        // The button row is wrapped in a GridBag panel so that it stretches across the cell and
        // stays left aligned.
        GridBagLayout gb = new GridBagLayout();

        baseJp.setLayout(gb);

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = gbc.HORIZONTAL;
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        gbc.anchor = gbc.WEST;
        gbc.insets = new Insets(0, 0, 0, 0);

        gb.setConstraints(jp, gbc);
        baseJp.add(jp);
        jp.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        return baseJp;
    }


	private JPanel createDataRestPanel() {

		GridBagLayout gb;
		GridBagConstraints gbc;

		JPanel jp = new JPanel();

		sizemin = new CLabel(DiskArrayUtility.getLabelStr("RESTO_SIZEMIN"));
		sizemax = new CLabel(DiskArrayUtility.getLabelStr("RESTO_SIZEMAX"));
		sizew = new CLabel(DiskArrayUtility.getLabelStr("X_32B"));

		// Slider units are multiples of 32 of the stored unit size, so 1 to 2047 covers stored
		// sizes 32 to 65504; checkParameter and focusLost check the same range.
		sizesl = new JSlider(JSlider.HORIZONTAL, 1, 2047, 1);
		sizetx = new NumberField();

		gb = new GridBagLayout();
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;

		jp.setLayout(gb);

		// Left to right the row holds the field, the unit label, the minimum label, the slider and
		// the maximum label; only the field and the slider take extra width.
		gbc.weightx = 1.0;
        gbc.insets = new Insets( 2, 4, 2, 2);
		gb.setConstraints(sizetx, gbc);
		jp.add(sizetx);

		gbc.weightx = 0.0;
		gbc.insets = new Insets( 2, 0, 2, 0);
		gb.setConstraints(sizew, gbc);
		jp.add(sizew);

		gbc.insets = new Insets( 2, 12, 2, 0);
		gb.setConstraints(sizemin, gbc);
		jp.add(sizemin);

		gbc.insets = new Insets( 2, 0, 2, 0);
		gbc.weightx = 1.0;
		gb.setConstraints(sizesl, gbc);
		jp.add(sizesl);
		sizesl.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		gbc.insets = new Insets( 2, 0, 2, 4);
		gbc.weightx = 0.0;
		gb.setConstraints(sizemax, gbc);
		jp.add(sizemax);


		return jp;
	}

	private JPanel createIntervalPanel() {

		JPanel tempjp;
		GridBagLayout gb;
		GridBagConstraints gbc;

		JPanel jp = new JPanel();
		tempjp = new JPanel();

		JLabel intervalmin = new CLabel(DiskArrayUtility.getLabelStr("RESTO_0MS"));
		JLabel intervalmax =
				new CLabel(DiskArrayUtility.getLabelStr("RESTO_2550MS"));
		CLabel intervalw =
				new CLabel(DiskArrayUtility.getLabelStr("X_10MS"));

		// The range 0 to 255 matches checkParameter and focusLost, and the start value 10 matches
		// reset's default.
		intervalsl = new JSlider(JSlider.HORIZONTAL , 0, 255, 10);
		intervaltx = new NumberField(5);

		gb = new GridBagLayout();
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;

		gbc.insets = new Insets( 2, 4, 2, 4);
		gbc.weightx = 0.0;

		jp.setLayout(gb);

        gbc.insets = new Insets( 2, 4, 2, 2);
		gb.setConstraints(intervaltx, gbc);
		jp.add(intervaltx);

		gbc.insets = new Insets( 2, 0, 2, 0);
		gb.setConstraints(intervalw, gbc);
		jp.add(intervalw);

		gbc.anchor = gbc.EAST;
		gbc.insets = new Insets( 2, 12, 2, 0);
		gb.setConstraints(intervalmin, gbc);
		jp.add(intervalmin);

		gbc.anchor = gbc.WEST;
        // The interval slider and maximum label copy the size row's sizes so that the two rows
        // line up.
        intervalsl.setPreferredSize(sizesl.getPreferredSize());
        intervalsl.setMinimumSize(sizesl.getMinimumSize());
        intervalsl.setMaximumSize(sizesl.getMaximumSize());
		gbc.insets = new Insets( 2, 0, 2, 0);
		gb.setConstraints(intervalsl, gbc);
		jp.add(intervalsl);
		intervalsl.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        intervalmax.setPreferredSize(sizemax.getPreferredSize());
        intervalmax.setMinimumSize(sizemax.getMinimumSize());
        intervalmax.setMaximumSize(sizemax.getMaximumSize());
        gbc.insets = new Insets( 2, 0, 2, 4);
        gb.setConstraints(intervalmax, gbc);
        jp.add(intervalmax);

		// The empty filler panel takes all the extra width, so the interval controls keep their
		// copied sizes and stay at the left.
		gbc.weightx = 1.0;
        gbc.insets = new Insets( 0, 0, 0, 0);
		gb.setConstraints(tempjp, gbc);
		jp.add(tempjp);
		tempjp.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		return jp;
	}

	/**
	 * Rereads the settings from the unit on every call, so any unapplied edits in the controls are
	 * discarded.
	 */
	public void reset() {
		diskdrive = dfu.getAllInfo().getDiskDriveRestoration();

		if (diskdrive == null) {
			for (int i=0; i<3; i++) {
				modebutton[i].setEnabled(false);
			}
			for (int i=0; i<2; i++) {
				timingbutton[i].setEnabled(false);
			}
			for (int i=0; i<3; i++) {
				dsbutton[i].setEnabled(false);
			}
			intervalsl.setEnabled(false);
			intervaltx.setEnabled(false);
			intervaltx.setEditable(false);
			sizesl.setEnabled(false);
			sizetx.setEnabled(false);
			sizetx.setEditable(false);

			// Only the size slider and field also get a grey background here.
			sizesl.setBackground(Color.lightGray);
			sizetx.setBackground(Color.lightGray);
			return;
		}

		// A mode outside 0 to 2 leaves the mode buttons as they were.
		restorationValue = diskdrive.getMode();

		if (restorationValue == 0)
			modebutton[0].getModel().setSelected(true);
		else if (restorationValue == 1)
			modebutton[1].getModel().setSelected(true);
		else if (restorationValue == 2)
			modebutton[2].getModel().setSelected(true);

		restorationValue = diskdrive.getRestoration();

		// A value of 128 selects the first timing button and 0 the second; any other value selects
		// neither.
		if (restorationValue == 128)
			timingbutton[0].getModel().setSelected(true);
		else if (restorationValue == 0)
			timingbutton[1].getModel().setSelected(true);

		int rtime = 10;
		if (diskdrive != null)
			rtime = diskdrive.getIntervalTime();

		// setValue fires stateChanged, which writes the slider's value back into the field.
		intervaltx.setText(Integer.toString(rtime));
		intervalsl.setValue(rtime);

		int rsize = 1;
		if (diskdrive != null) {
			// Converts the stored size to slider units and raises anything below 1 to 1, for
			// example 96 gives 3 and 16 gives 0, which becomes 1.
			rsize = diskdrive.getUnitSize() / 32;
			if (rsize < 1)
				rsize = 1;
		}

		sizetx.setText(Integer.toString(rsize));
		sizesl.setValue(rsize);

        // Dynamic sparing values 0, 16 and 48 select the three buttons in order; any other value
        // selects none.
        if (isDynamicSpearingSupport()) {
            restorationValue = diskdrive.getDynamicSparing();

            if (restorationValue == 0)
                dsbutton[0].getModel().setSelected(true);
            else if (restorationValue == 16)
                dsbutton[1].getModel().setSelected(true);
            else if (restorationValue == 48)
                dsbutton[2].getModel().setSelected(true);
        }

		if (!isInterleavPrioritySupport()) {
			modebutton[2].setEnabled(false);
		}

        // Unsupported units get all three dynamic sparing buttons disabled.
        if (!isDynamicSpearingSupport()) {
            ButtonModel[] buttonModels = new ButtonModel[3];
            for (int i = 0; i < 3; i++) {
                buttonModels[i] = dsbutton[i].getModel();
                dsbutton[i].setEnabled(false);
                buttonModels[i].setSelected(false);
            }
        }
	}

	/**
	 * Only the two sliders register this listener, so the cast holds; dragging the interval slider
	 * to 20 writes "20" into its field.
	 */
	public void stateChanged(ChangeEvent e) {
		JSlider tempsl = (JSlider)e.getSource();

		if (tempsl == intervalsl) {
			int value = intervalsl.getValue();
			intervaltx.setText(Integer.toString(value));
		}
		else if (tempsl == sizesl) {
			int value = sizesl.getValue();
			sizetx.setText(Integer.toString(value));
		}
	}

	/**
	 * Returns null when the input is valid, or the message key "INVALID_DATA" when a field is not
	 * a whole number or is out of range. For example, a size of 4 stores unit size 128. A button
	 * group with nothing selected leaves the copied value unchanged.
	 */
	public String checkParameter() {
		newDiskdrive = diskdrive.copy();

		int size = 0;
		int interval = 0;

		try {
			size = Integer.parseInt(sizetx.getText());
			interval = Integer.parseInt(intervaltx.getText());
		} catch (NumberFormatException nfe) {
			return "INVALID_DATA";
		}

		// The ranges match the sliders, so any accepted value can also be shown on them.
		if (size < 1 || size > 2047)
			return "INVALID_DATA";

		if (interval < 0 || interval > 255)
			return "INVALID_DATA";

		newDiskdrive.setIntervalTime(interval);
		newDiskdrive.setUnitSize(size*32);

		if (modebutton[0].isSelected())
			newDiskdrive.setMode(0);
		else if (modebutton[1].isSelected())
			newDiskdrive.setMode(1);
		else if (modebutton[2].isSelected())
			newDiskdrive.setMode(2);

		if (timingbutton[1].isSelected())
			newDiskdrive.setRestoration(0);
		else if (timingbutton[0].isSelected())
			newDiskdrive.setRestoration(128);

        if (dsbutton[0].isSelected())
            newDiskdrive.setDynamicSparing(0);
        else if (dsbutton[1].isSelected())
            newDiskdrive.setDynamicSparing(16);
        else if (dsbutton[2].isSelected())
            newDiskdrive.setDynamicSparing(48);

		return null;
	}

	public void focusGained(FocusEvent e) {
	}

	/**
	 * Text that is not a number or is out of range leaves the slider where it was; checkParameter
	 * rejects it later.
	 */
	public void focusLost(FocusEvent e) {
		JTextField tempjt = (JTextField)e.getSource();
		int value;

		if (tempjt == intervaltx) {
			try {
				value = Integer.parseInt(intervaltx.getText());
			} catch (NumberFormatException nfe) {
				return;
			}

			if (value >= 0 && value <= 255) {
				intervalsl.setValue(value);
			}
		}
		else if (tempjt == sizetx) {
			try {
				value = Integer.parseInt(sizetx.getText());
			} catch (NumberFormatException nfe) {
				return;
			}

			if (value >= 1 && value <= 2047) {
				sizesl.setValue(value);
			}
		}
	}

    /**
     * Type DF350 supports dynamic sparing only when checkRevision("0304") returns true; every
     * other type supports it.
     */
    private boolean isDynamicSpearingSupport() {
        if (dfu.getDFType() == DFUnit.DF350) {
            if (dfu.checkRevision("0304"))
                return true;
            return false;
        }
        return true;
    }

	/**
	 * Type DF400 supports interleave priority only when checkRevision("0406") returns true, and
	 * any type comparing at least DF500 always supports it; all other types never do.
	 */
	private boolean isInterleavPrioritySupport() {
		if (dfu.getDFType() == DFUnit.DF400) {
			if (dfu.checkRevision("0406"))
				return true;
		}
		else if (dfu.getDFType() >= DFUnit.DF500)
			return true;
		return false;
	}
}
