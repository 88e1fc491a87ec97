package jp.co.elbelio.str.diskarray.gui700.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui700.RGCombiCMBox;
import jp.co.elbelio.str.diskarray.gui700.RGLevelCMBox;

/**
 * Dialog class for Creation Wizard (Customize Parameter)
 */
public class LUWZCustomConfigDialog extends CDialog implements ActionListener {

// CONSTANTS
	private static final int    DIALOG_SIZE_WIDTH     = 400;
	private static final int    DIALOG_SIZE_HEIGHT    = 200;
	private static final String DIALOG_TITLE          = "Customize Parameter";

	private static final String ACTION_OK             = "ACT_OK";
	private static final String ACTION_CANCEL         = "ACT_CANCEL";

// MEMBERS
	/** Parameter of LUs */
	private LUWZLUConfig    config;
	/** Drive information of Disk in DKU */
	private DFUnit          dfu;
	/** True only when this dialog has been closed by pressing OK Button. */
	private boolean         okPressed;
	/** True when the target storage system supports FC/SATA drive. */
	private boolean         enableFCAT;

// SWING COMPONENTS
	/** Radio Button Panel for Type  -- use this for easy handle */
	private RadioButtonPanel typePanel;
	/** RAID Level Selection ComboBox. */
	private RGLevelCMBox     levelCombo;
	/** Drive Combination Width ComboBox. */
	private RGCombiCMBox     combiCombo;

// BUTTONS
	/** OK Button. */
	private JButton         okButton;
	/** Cancel Button. */
	private JButton         cancelButton;


// CONSTRUCTOR

	/**
	 * CONSTRUCTOR
	 *
	 * @param owner      parent dialog
	 * @param prm        parameter of LUs
	 * @param dfu        drive information of Disk in DKU
	 * @param enableFCAT True when the target storage system supports FC/SATA drive.
	 */
	public LUWZCustomConfigDialog(Dialog owner, LUWZLUConfig prm, DFUnit dfu, boolean enableFCAT) {

		super(owner, true);
		config     = prm;
		this.dfu   = dfu;
		this.enableFCAT = enableFCAT;

		// layoutInit must run before resetInit, because resetInit uses typePanel, levelCombo and
		// combiCombo, which only exist once the layout has been built.
		layoutInit();
		resetInit();

	}

	/**
	 * Initialize layout of Dialog.
	 */
	private void layoutInit() {

		this.setTitle(DIALOG_TITLE);

		JPanel basePanel = new JPanel();
		basePanel.setOpaque(false);

		Container basePane = this.getContentPane();
		basePane.setLayout(new GridBagLayout());
		basePane.add(createMainPanel(),
			new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
		      	GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
		      	new Insets(2, 2, 2, 2), 0, 0));
		basePane.add(basePanel,
			new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
		      	GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
		      	new Insets(2, 0, 0, 2), 0, 0));
		basePane.add(createButtonPanel(),
			new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
		      	GridBagConstraints.CENTER, GridBagConstraints.NONE,
		      	new Insets(4, 2, 4, 2), 0, 0));

		this.pack();

	}

	/**
	 * Create Main AREA of Dialog. A upper part of Dialog.
	 *
	 * @return panel that is created.
	 */
	private JPanel createMainPanel() {

		String[] lbls = {
			DiskArrayUtility.getLabelStr("LUWZ_CREATELU_TYPE"),
			DiskArrayUtility.getLabelStr("LUWZ_CREATELU_LEVEL"),
			DiskArrayUtility.getLabelStr("LUWZ_CREATELU_COMBI"),
		};

		Component[] cps = {
			createTypePanel(),
			createLevelPanel(),
			createCombiPanel(),
		};
		MakeTablePanel mtPanel = new MakeTablePanel();
		return mtPanel.makeTable(lbls, cps);

	}

	/**
	 *  Create Type Panel. FC and SATA.
	 *
	 * @return panel that is created.
	 */
	private JPanel createTypePanel() {

		// Radio index 0 is FC and index 1 is SATA. Index 2 (FC/SATA) is offered only when
		// enableFCAT is true.
		String[] strs = {
				"FC", "SATA"
		};
		if (enableFCAT) {
			strs = new String[3];
			strs[0] = "FC";
			strs[1] = "SATA";
			strs[2] = "FC/SATA";
		}
		typePanel = new RadioButtonPanel(strs, 0);
		return typePanel;

	}

	/**
	 * Create Combination of Drive Panel.
	 *
	 * @return panel that is created.
	 */
	private JPanel createCombiPanel() {

		combiCombo = new RGCombiCMBox();
		JPanel basePanel = new JPanel(new GridBagLayout());
		basePanel.add(combiCombo,
		    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
		    	GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
		    	new Insets(2, 2, 2, 2), 0, 0));
		return basePanel;

	}

	/**
	 * Create RAID Level Panel
	 *
	 * @return panel that is created.
	 */
	private JPanel createLevelPanel() {

		levelCombo = new RGLevelCMBox(dfu);
		JPanel basePanel = new JPanel(new GridBagLayout());
		basePanel.add(levelCombo,
   		    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
   		    	GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
   		    	new Insets(2, 2, 2, 2), 0, 0));
		return basePanel;

	}

	/**
	 * Create Panel for OK and cancel Buttons.
	 *
	 * @return panel that is created.
	 */
	private JPanel createButtonPanel() {

		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 4));

		okButton = new CButton(DiskArrayUtility
				.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);

		cancelButton = new CButton(DiskArrayUtility
				.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		return buttonPanel;

	}

	/**
	 * Assign initial value for member variable.
	 */
	private void resetInit() {

		// Maps the type code to a radio index: 1 to 0 (FC), 2 to 1 (SATA), -1 to 2 (FC/SATA). Any
		// other code leaves the panel's selection as it was. okAction applies the inverse mapping.
		switch (config.getTypeUni()) {
			case -1: typePanel.selectRadioButton(2); break;
			case  1: typePanel.selectRadioButton(0); break;
			case  2: typePanel.selectRadioButton(1); break;
		}

		levelCombo.setSelectedRAIDLevel(config.getRAIDLevel());

		// The combination box gets the level before the width, the same order levelChanged relies
		// on. Keep this order.
		combiCombo.setRAIDLevel(config.getRAIDLevel());
		combiCombo.setDriveWidth(config.getRAIDWidth());

		// The listener is added only after the initial values are set, so setting the initial
		// level above does not call levelChanged.
		levelCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				levelChanged();
			}
		});

	}


// INTERFACE

	/**
	 * Return whether this dialog has been closed by pressing OK Button.
	 */
	public boolean isOKPressed() {
		return okPressed;
	}

// ACTIONS

	/**
	 * Processing to suitable event.
	 */
	public void actionPerformed(ActionEvent e) {
		String name = e.getActionCommand();
		if (name.equals(ACTION_OK)) {
			okAction();
		} else if (name.equals(ACTION_CANCEL)) {
			cancelAction();
		}
	}

	/**
	 * Processing of OK button is pressed.
	 */
	public void okAction() {
		int type      = 0;
		int level     = 0;
		int combi     = 0;

		// Radio index 0 gives type 1 and index 1 gives type 2. Every other index, including
		// FC/SATA, gives -1.
		if (typePanel.getSelectedRadioButton() == 0) {
			type = 1;
		} else if (typePanel.getSelectedRadioButton() == 1) {
			type = 2;
		} else {
			type = -1;
		}
		level     = levelCombo.getSelectedRAIDLevel();
		combi     = combiCombo.getDriveWidth();

		// RAID level 0 with SATA (type 2) is refused, and nothing is saved. For any other type the
		// user must confirm. Only an inquiry answer of 1 continues; anything else keeps the dialog
		// open and leaves config untouched.
		if (0 == level) {
			if (2 == type) {
				MessageDialog.displayError(this, "LUWZ_ERROR_RAID0_AT");
				return;
			} else {
				if (MessageDialog.OK_STATUS != MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("LUWZ_CONFIRM_RAID0"))) {
					return;
				}
			}
		}

		// config is written only after every check has passed. Cancel never writes to it.
		config.setType(type);
		config.setRAIDLevel(level);
		config.setRAIDWidth(combi);
		// okPressed is set before the dialog closes, so a caller reading isOKPressed after closing
		// sees true only for a completed OK.
		okPressed = true;
		cdispose();
	}

	/**
	 * Processing of Cancel button is pressed.
	 */
	public void cancelAction() {
		cdispose();
	}

	/**
	 * Processing of Selected RAID Level of levelCombo is changed.
	 */
	public void levelChanged() {
		int level = levelCombo.getSelectedRAIDLevel();
		// -1 means no level is selected. The combination box then keeps its previous level.
		if (-1 == level) return;

		combiCombo.setRAIDLevel(level);
	}

}
