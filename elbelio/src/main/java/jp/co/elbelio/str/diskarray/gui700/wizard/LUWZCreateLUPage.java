/*
 * Collects the settings for creating logical units in a wizard page: a configuration chosen in a
 * combo box, a size in GB, a count, and either host ports per controller or an NNC checkbox. The
 * constructor fixes the connection type from the unit and then builds the panels. reset() fills
 * the fields from the inherited wzConfigData, and nextAction() validates the input, runs
 * LUWZPrepareMakeRGLU under a wait dialog, and copies the results back into wzConfigData. It
 * returns false to keep the user on this page when validation, preparation or H-LUN mapping fails.
 * Item and action listeners keep the read-only configuration fields and the enabled state of the
 * port checkboxes in step with the combo box and the NNC checkbox.
 */
package jp.co.elbelio.str.diskarray.gui700.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * ＬＵ作成ページ。
 * 
 */

public class LUWZCreateLUPage extends LUWZBasePage
    implements ItemListener, ActionListener {
    /**
     * Kept here as well as in the base page; every hardware query on this page (ports,
     * controllers, mapping mode, NNC) goes through it.
     */
    private DFUnit dfu;
	private JComboBox useCombo;
	private JTextField typeField;
	private JTextField raidLevelField;
	private JTextField raidCombiField;
	private JTextField sizeField;
	private JTextField countField;
	private JButton customizeButton;
	/**
	 * Indexed [controller][port] and sized from dfu's controller and port maxima; a slot is null
	 * where no non-NNC port is mounted, so every loop over it must skip nulls.
	 */
	private JCheckBox[][] portCheckBoxes;
	/**
	 * Created only when connect_type is PORT_FIBRE_NAS and null otherwise, which is why every use
	 * of it is guarded by a null check.
	 */
	private JCheckBox nncCheckBox;
	/**
	 * Taken from wzConfigData in reset(); the combo box holds these same objects in the same
	 * order, so a combo index is also an index into this array.
	 */
	private LUWZLUConfig[] luConfigs;
	/**
	 * Upper bound, inclusive, for the size entered in GB, checked in checkLUSize.
	 */
	private static final int LUWZ_MAX_LU_SIZE_GB = 2048;
	/**
	 * Upper bound, inclusive, for the number of units, checked in checkLUCount.
	 */
	private static final int LUWZ_MAX_LU_COUNT = 256;
	private static final String ACTION_CUSTOMIZE = "ACT_CUSTOMIZE";

    /**
     * Set once in the constructor to PORT_NAS, PORT_FIBRE_NAS or PORT_FIBRE; the panel layout, the
     * validation and the controller choice all branch on it.
     */
    private int connect_type;
	
	private static final int PORT_SCSI = 0;
	private static final int PORT_FIBRE = 1;
	private static final int PORT_NAS = 2;
	private static final int PORT_FIBRE_NAS = 3;

	/**
	 * コンストラクタ
	 * @param dialog dialog
	 */

	public LUWZCreateLUPage (LUWZDialog dialog, DFUnit dfu) {
		super (dialog, dfu);
        this.dfu = dfu;

        // The NAS-only test comes first, so a NAS-only unit becomes PORT_NAS even if an NNC is
        // also connected.
        if (dfu.isPortTypeOnlyNAS()) {
            connect_type = PORT_NAS;
        }
        else if (dfu.isNNCConnected()) {
            connect_type = PORT_FIBRE_NAS;
        }
        else {
            connect_type = PORT_FIBRE;
        }
		
		// Must run after connect_type is set, because createMainPanel and createInfoPanel branch
		// on it.
		layoutInit ();
	}
	
	/**
	 * レイアウトの初期化をします。
	 */

	public void layoutInit () {
 		setLayout (new GridBagLayout ());
		
		JPanel mainPanel = createMainPanel ();
		add (mainPanel, new GridBagConstraints (
				0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets (0, 0, 0, 0), 0, 0));
	}
	
	/**
	 * メインのパネルを作成します。
	 */

	private JPanel createMainPanel () {
		String message = null;
        // The NAS message is shown only for PORT_NAS; PORT_FIBRE and PORT_FIBRE_NAS share the
        // fibre message.
        if (connect_type == PORT_NAS) {
            message = DiskArrayUtility.getConfirmStr ("LUWZ_CREATE_LU_MESSAGE_INFO_NAS");
        }
        else {
            message = DiskArrayUtility.getConfirmStr ("LUWZ_CREATE_LU_MESSAGE_INFO_FIBRE");
        }

		// The numbers 1 to 5 passed to LUWZStepPanel are the step numbers shown beside each
		// section.
		LUWZStepPanel infoPanel = new LUWZStepPanel (createInfoPanel (),
				1, message);
		LUWZStepPanel usePanel = new LUWZStepPanel (createUsePanel (),
				2, DiskArrayUtility.getConfirmStr ("LUWZ_CREATE_LU_MESSAGE_USE"));
		LUWZStepPanel sizePanel = new LUWZStepPanel (createSizePanel (),
				3, DiskArrayUtility.getConfirmStr ("LUWZ_CREATE_LU_MESSAGE_SIZE"));
		LUWZStepPanel countPanel = new LUWZStepPanel (createCountPanel (),
				4, DiskArrayUtility.getConfirmStr ("LUWZ_CREATE_LU_MESSAGE_COUNT"));
		// createPortPanel runs for every connection type, so portCheckBoxes is always allocated,
		// even though a NAS page never adds the port panel.
		LUWZStepPanel portPanel = new LUWZStepPanel (createPortPanel (),
				5, DiskArrayUtility.getConfirmStr ("LUWZ_CREATE_LU_MESSAGE_PORT"));
		
		JPanel blankPanel = new JPanel ();
		blankPanel.setOpaque (false);
		
		JPanel mainPanel = new JPanel (new GridBagLayout ());
		setLayout (new GridBagLayout ());
		
		mainPanel.add (infoPanel, new GridBagConstraints (0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets (0, 0, 0, 0), 0, 0));

		mainPanel.add (usePanel, new GridBagConstraints (0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets (0, 0, 0, 0), 0, 0));

		mainPanel.add (sizePanel, new GridBagConstraints (0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets (0, 0, 0, 0), 0, 0));

		mainPanel.add (countPanel, new GridBagConstraints (0, 3, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets (0, 0, 0, 0), 0, 0));
        // Row 4 is left empty for NAS units, and the blank panel still goes to row 5.
        if (connect_type != PORT_NAS) {
            mainPanel.add (portPanel, new GridBagConstraints (0, 4, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH,
                    new Insets (0, 0, 0, 0), 0, 0));
        }
		mainPanel.setBackground (ConmanCommon.COMP_RIGHTBACKCOLOR);

		// The blank panel takes all the extra weight, so the step panels stay packed at the top of
		// the page.
		mainPanel.add (blankPanel, new GridBagConstraints (0, 5, 1, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets (0, 0, 0, 0), 0, 0));
		
		return mainPanel;
	}
	
	/**
	 * 先頭のパネルを作成します。
	 */

	private JPanel createInfoPanel () {
        // The NAS checkbox exists only for PORT_FIBRE_NAS; toggling it calls itemStateChanged,
        // which locks or unlocks the port checkboxes.
        if (connect_type == PORT_FIBRE_NAS) {
            nncCheckBox = new CCheckBox (
                    DiskArrayUtility.getLabelStr ("LUWZ_CREATELU_NAS"));
            nncCheckBox.setMargin (new Insets (0, 0, 0, 12));
            nncCheckBox.addItemListener (this);
        }
        else {
            nncCheckBox = null;
        }
		
		JPanel infoPanel = new JPanel (new GridBagLayout ());
		infoPanel.setBackground (ConmanCommon.COMP_RIGHTBACKCOLOR);

		if (nncCheckBox != null) {
			nncCheckBox.setBackground (ConmanCommon.COMP_RIGHTBACKCOLOR);
			
			infoPanel.add (nncCheckBox, new GridBagConstraints (
				0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets (0, 0, 0, 0), 0, 0));
		}
		
		return infoPanel;
	}
	
	/**
	 * 用途のパネルを作成します。
	 */

	private JPanel createUsePanel () {
		CLabel useLabel = new CLabel (
				DiskArrayUtility.getLabelStr ("LUWZ_CREATELU_USE"));
		
		JPanel blankPanel = new JPanel ();
		blankPanel.setOpaque (false);
		
		useCombo = new CComboBox ();
		// A one-by-two grid with an empty second cell limits the combo box to half the available
		// width.
		JPanel comboDummyPanel = new JPanel (new GridLayout (1, 2, 0, 0));
		comboDummyPanel.setBackground (ConmanCommon.COMP_RIGHTBACKCOLOR);
		comboDummyPanel.add (useCombo);
		comboDummyPanel.add (blankPanel);
		
		JPanel usePanel = new JPanel (new GridBagLayout ());
		usePanel.setBackground (ConmanCommon.COMP_RIGHTBACKCOLOR);
		usePanel.add (useLabel, new GridBagConstraints (0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets (2, 2, 2, 2), 0, 0));
		usePanel.add (comboDummyPanel, new GridBagConstraints (0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets (2, 2, 2, 2), 0, 0));

		JPanel confPanel = createConfPanel ();
		usePanel.add (confPanel, new GridBagConstraints (0, 2, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets (2, 2, 2, 2), 0, 0));

		return usePanel;
	}
	
	/**
	 * 構成のパネルを作成します。
	 */

	private JPanel createConfPanel () {
		CLabel typeLabel = new CLabel (
				DiskArrayUtility.getLabelStr ("LUWZ_CREATELU_TYPE"));
		typeField = new CTextField ();

		CLabel levelLabel = new CLabel (
				DiskArrayUtility.getLabelStr ("LUWZ_CREATELU_LEVEL"));
		raidLevelField = new CTextField ();

		CLabel combiLabel = new CLabel (
				DiskArrayUtility.getLabelStr ("LUWZ_CREATELU_COMBI"));
		raidCombiField = new CTextField ();
		
		// The button reaches customizeAction through actionPerformed, which matches its action
		// command.
		customizeButton = new CButton (
				DiskArrayUtility.getLabelStr ("LUWZ_CREATELU_CUSTOMIZE"));
		customizeButton.setActionCommand (ACTION_CUSTOMIZE);
		customizeButton.addActionListener (this);
		
		JPanel confPanel = new JPanel (new GridBagLayout ());
		confPanel.setBorder (new CTitledBorder (
				DiskArrayUtility.getLabelStr ("LUWZ_CREATELU_CONF")));
		confPanel.setBackground (ConmanCommon.COMP_RIGHTBACKCOLOR);

		confPanel.add (typeLabel, new GridBagConstraints (
				0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets (2, 16, 2, 2), 0, 0));
		confPanel.add (typeField, new GridBagConstraints (
				1, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets (2, 2, 2, 2), 0, 0));

		confPanel.add (levelLabel, new GridBagConstraints (
				0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets (2, 16, 2, 2), 0, 0));
		confPanel.add (raidLevelField, new GridBagConstraints (
				1, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets (2, 2, 2, 2), 0, 0));

		confPanel.add (combiLabel, new GridBagConstraints (
				0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets (2, 16, 2, 2), 0, 0));
		confPanel.add (raidCombiField, new GridBagConstraints (
				1, 2, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets (2, 2, 2, 2), 0, 0));

		// Spans six rows with vertical weight and a SOUTHEAST anchor, so the button sits at the
		// bottom right of the bordered area.
		confPanel.add (customizeButton, new GridBagConstraints (
				2, 0, 1, 6, 0.0, 1.0,
				GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
				new Insets (2, 16, 8, 8), 0, 0));
		
		return confPanel;
	}
	
	/**
	 * ＬＵサイズのパネルを作成します。
	 */

	private JPanel createSizePanel () {
		sizeField = new CTextField (32);
		CLabel gbLabel = new CLabel (
				DiskArrayUtility.getLabelStr ("UNIT_GB"));
		CLabel rangeLabel = new CLabel (
				DiskArrayUtility.getLabelStr ("LUWZ_LABEL_LU_SIZE_RANGE"));
		
		JPanel detailPanel = new JPanel (new GridBagLayout ());
		detailPanel.setBackground (ConmanCommon.COMP_RIGHTBACKCOLOR);
		detailPanel.add (sizeField, new GridBagConstraints (
				0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets (2, 2, 2, 2), 0, 0));
		detailPanel.add (gbLabel, new GridBagConstraints (
				1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets (2, 2, 2, 2), 0, 0));
		detailPanel.add (rangeLabel, new GridBagConstraints (
				2, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets (2, 2, 2, 2), 0, 0));

		return detailPanel;
	}
	
	/**
	 * ＬＵ数のパネルを作成します。
	 */

	private JPanel createCountPanel () {
		countField = new CTextField (32);
		CLabel rangeLabel = new CLabel (
				DiskArrayUtility.getLabelStr ("LUWZ_LABEL_LU_COUNT_RANGE"));
		
		JPanel detailPanel = new JPanel (new GridBagLayout ());
		detailPanel.setBackground (ConmanCommon.COMP_RIGHTBACKCOLOR);
		detailPanel.add (countField, new GridBagConstraints (
				0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets (2, 2, 2, 2), 0, 0));
		detailPanel.add (rangeLabel, new GridBagConstraints (
				1, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets (2, 2, 2, 2), 0, 0));

		return detailPanel;
	}
	
	/**
	 * ポートのパネルを作成します。
	 */

	private JPanel createPortPanel () {
		int maxController = dfu.getMaxController ();
		int maxPort = dfu.getMaxPort ();

		// Allocated with the same maxima that resetPortCheck later loops over, so those loops stay
		// within bounds.
		portCheckBoxes = new CCheckBox [maxController] [maxPort];
		
		int count = 0;
		for (int controller = 0; controller < maxController; controller++) {
			for (int port = 0; port < maxPort; port++) {
				// Only ports that are mounted and not NNC ports get a checkbox.
				if (dfu.isPortMountedNotNNC (controller, port)) {
					String label =
						DiskArrayUtility.getLabelStr ("LUWZ_CREATELU_PORT") + " "
						+ DiskArrayUtility.getPortString (controller, port);
					portCheckBoxes [controller] [port] = new CCheckBox (label);
					
                    portCheckBoxes [controller] [port].setMargin (new Insets (0, 0, 0, 12));
					portCheckBoxes [controller] [port].setBackground (
							ConmanCommon.COMP_RIGHTBACKCOLOR);
					count++;
				}
				else {
					portCheckBoxes [controller] [port] = null;
				}
			}
		}
		
		// Each controller with at least one checkbox gets its own grid row; x is the column within
		// that row and y is the row.
		int x = 0;
		int y = 0;
		JPanel panel = new JPanel (new GridBagLayout ());
		JLabel labelFiller = new JLabel ();
		panel.setBackground (ConmanCommon.COMP_RIGHTBACKCOLOR);
		for (int controller = 0; controller < portCheckBoxes.length; controller++) {
			for (int port = 0; port < portCheckBoxes [controller].length; port++) {
				if (portCheckBoxes [controller] [port] == null) {
					continue;
				}
				
				panel.add (portCheckBoxes [controller] [port],
						new GridBagConstraints (
						x, y, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets (0, 0, 0, 0), 0, 0));
				x++;
			}
			
			// When x is still 0, the controller had no checkboxes, so no filler is placed and y
			// does not advance. For example, if controller 0 has ports 0 and 1 and controller 1
			// has none, there is one row: boxes at (0,0) and (1,0) and the filler at (2,0).
			if (x == 0) {
				continue;
			}
			
			// The filler carries weightx 1.0, so spare width goes to the column after the
			// checkboxes and they stay left-aligned.
			panel.add (labelFiller,
					new GridBagConstraints (
					x, y, 1, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets (0, 0, 0, 0), 0, 0));
			x = 0;
			y++;
		}
		
		return panel;
	}
	
	/**
	 * リセットします。
	 */

	public void reset () {
		// Must come before resetUseCombo, which fills the combo box from luConfigs and indexes
		// into it through useComboChanged.
		luConfigs = wzConfigData.getLUConfigurations ();
		
		// Enabling runs before resetNasCheckBox, so resetPortCheck can then apply the NNC state on
		// top of it.
		setEnabledComponents (true);
		resetUseCombo ();
		resetNasCheckBox ();

		// The stored size is a block count, converted back to GB for display; nextAction converts
		// it the other way with gByteToBlock.
		sizeField.setText (String.valueOf (
				dfu.getUtility ().blockToGByte (wzConfigData.getLUBlockSize ())));
		countField.setText (String.valueOf (wzConfigData.getLUCount ()));
	}
	
	/**
	 * 用途のコンボボックスをリセットします。
	 */

	private void resetUseCombo () {
		// The listener is detached while the items are rebuilt, so that removeAllItems, addItem
		// and setSelectedIndex do not fire useComboChanged part-way through; it is added again
		// afterwards, and removing it first keeps each reset from registering it twice.
		if (useCombo.getItemListeners ().length > 0) {
			useCombo.removeItemListener (this);
		}

		useCombo.removeAllItems ();

		int size = luConfigs.length;
		for (int i = 0; i < size; i++) {
			useCombo.addItem (luConfigs [i]);
		}

		// The stored index must lie between -1 and the item count minus one; otherwise Swing's
		// setSelectedIndex throws IllegalArgumentException.
		useCombo.setSelectedIndex (wzConfigData.getSelectedLUConfigIndex ());
		useCombo.addItemListener (this);
		
		// Called directly because the selection was made while the listener was detached.
		useComboChanged ();
	}

	/**
	 * ＮＡＳチェックボックスをリセットします。
	 */

	private void resetNasCheckBox () {
		// Without an NNC checkbox there is no NNC state to apply to the ports.
		if (null == nncCheckBox) {
			return;
		}

		nncCheckBox.setEnabled (true);
		resetPortCheck ();
	}
	
	/**
	 * ＬＵサイズが正しいか確認します。
	 * 
	 * @return <code>true</code> : ＬＵサイズは正しい<br>
	 *         <code>false</code> : ＬＵサイズに誤りがある。<br>
	 */

	private boolean checkLUSize () {
		// A negative result is treated as text that could not be parsed. Examples: "abc" fails
		// here, "0" passes here but fails the range test, "4096" fails the range test and "2048"
		// passes.
		long size = StringTools.convertStringToULongValue (sizeField.getText ());
		if (size < 0) {
			DiskArrayUtility.putAppLog ("[LUWZ] Size is invalid.");
			MessageDialog.displayError (wzDialog, "LUWZ_ERROR_INVALID_LU_SIZE");
			return (false);
		}

		// After the negative check, the only value left for size <= 0 to catch is zero.
		if ((size <= 0) || (size > LUWZ_MAX_LU_SIZE_GB)) {
			DiskArrayUtility.putAppLog ("[LUWZ] Size range is invalid.");
			MessageDialog.displayError (wzDialog, "LUWZ_ERROR_INVALID_LU_SIZE");
			return (false);
		}
		
		return (true);
	}
	
	/**
	 * ＬＵ数が正しいか確認します。
	 * 
	 * @return <code>true</code> : ＬＵ数は正しい<br>
	 *         <code>false</code> : ＬＵ数に誤りがある。<br>
	 */

	private boolean checkLUCount () {
		// Same pattern as checkLUSize: a negative result means the text could not be parsed, and
		// the range test then allows 1 to 256.
		int count = StringTools.convertStringToUIntValue (countField.getText ());
		if (count < 0) {
			DiskArrayUtility.putAppLog ("[LUWZ] LU count is invalid.");
			MessageDialog.displayError (wzDialog, "LUWZ_ERROR_INVALID_LU_COUNT");
			return (false);
		}

		if ((count <= 0) || (count > LUWZ_MAX_LU_COUNT)) {
			DiskArrayUtility.putAppLog ("[LUWZ] LU count range is invalid.");
			MessageDialog.displayError (wzDialog, "LUWZ_ERROR_INVALID_LU_COUNT");
			return (false);
		}
		
		return (true);
	}

	/**
	 * ポートがチェックされているか確認します。
	 * 
	 * チェックされている：トリュー
	 */

	private boolean checkPort () {

		// No port is needed for PORT_NAS, when the NNC box is checked, or when mapping mode is
		// off; otherwise at least one port checkbox must be checked.
		if (PORT_NAS == connect_type) {
			return (true);
		}

		if (null != nncCheckBox && nncCheckBox.isSelected ()) {
			return (true);
		}

		/* マッピングモードが無効なので、
		   ポートの選択は無視 */
		if (!dfu.isEnableMappingMode ()) {
			return (true);
		}

		for (int controller = 0; controller < portCheckBoxes.length; controller++) {
			for (int port = 0; port < portCheckBoxes [controller].length; port++) {
				if (portCheckBoxes [controller] [port] == null) {
					continue;
				}

				if (portCheckBoxes [controller] [port].isSelected ()) {
					return (true);
				}
			}
		}

		DiskArrayUtility.putAppLog ("[LUWZ] No selected port.");
		MessageDialog.displayError (wzDialog, "LUWZ_ERROR_NO_SELECTED_PORT");
		return (false);
	}
    
    /**
     * DF700XSでFCドライブの構成が選択されていないか確認します。
     */
    private boolean checkDF700XS() {
        // Rejects a device type of 4 combined with a selected config whose getTypeUni is 1.
        LUWZLUConfig config = (LUWZLUConfig)useCombo.getSelectedItem();

		boolean isDF700XS = (dfu.getDeviceType() == 4);
       
        if (isDF700XS == true && config.getTypeUni() == 1) {
                DiskArrayUtility.putAppLog ("[LUWZ] Selected FC Drive invalid.");
				MessageDialog.displayError (wzDialog, "LUWZ_ERROR_CANNOT_SELECT_FC");
                return (false);
        }
        
        return true;
    }

	/**
	 * 割り当てるコントローラ番号を決めます。
	 */

	private int getDefaultController () {
		// Returns 1 only when ports are checked on controller 1 alone; NAS, NNC, both controllers
		// checked, or none checked all give 0. For example, port 0 on controller 0 plus port 1 on
		// controller 1 gives 0.
		if (PORT_NAS == connect_type) {
			return (0);
		}

		if (null != nncCheckBox && nncCheckBox.isSelected ()) {
			return (0);
		}

		boolean ctrl0Selected = false;
		for (int port = 0; port < portCheckBoxes [0].length; port++) {
			if (portCheckBoxes [0] [port] == null) {
				continue;
			}

			if (portCheckBoxes [0] [port].isSelected ()) {
				ctrl0Selected = true;
				break;
			}
		}

		boolean ctrl1Selected = false;
		// Row 1 is read only on units that are not single-controller, since only then can the
		// array have a second controller row.
		if (!dfu.isSingle ()) {
			for (int port = 0; port < portCheckBoxes [1].length; port++) {
				if (portCheckBoxes [1] [port] == null) {
					continue;
				}

				if (portCheckBoxes [1] [port].isSelected ()) {
					ctrl1Selected = true;
					break;
				}
			}
		}

		if (ctrl0Selected && !ctrl1Selected) {
			return (0);
		}

		if (!ctrl0Selected && ctrl1Selected) {
			return (1);
		}

		/* 複数指定されているか選択なし。
		   コントローラ０を返す。 */
		return (0);
	}
	
	/**
	 * ＬＵを作成します。
	 */

	public boolean nextAction () {
		// The checks run in a fixed order and stop at the first failure; each shows its own error
		// dialog before returning false.
		if (! checkDF700XS()) return (false);

		if (! checkLUSize ()) {
			return (false);
		}

		if (! checkLUCount ()) {
			return (false);
		}
		
		if (! checkPort ()) {
			return (false);
		}
		
		// Buttons and inputs are locked for the preparation step, and both are restored on every
		// path that follows.
		wzDialog.lockButton ();
		setEnabledComponents (false);
		
		LUWZPrepareMakeRGLU prepare = new LUWZPrepareMakeRGLU (dfu);

		LUWZLUConfig config = (LUWZLUConfig)useCombo.getSelectedItem ();
		prepare.setConfig (config);

		// The size and count are parsed again from the fields; they were already validated above,
		// so the values are positive and within range.
		long size = StringTools.convertStringToULongValue (sizeField.getText ());
		long block = DiskArrayUtility.gByteToBlock (size);
		prepare.setLuBlockSize (block);

		int count = StringTools.convertStringToUIntValue (countField.getText ());
		prepare.setLuCount (count);

		int controller = getDefaultController ();
		prepare.setCtlDefault (controller);
		
		// The wait dialog is opened before execute, and every path below stops it exactly once.
		MessageDialog dialog = MessageDialog.waitStart2 (wzDialog);
		
		boolean status = prepare.execute ();
		if (status) {
			// On success, the preparation results and the page inputs are stored in wzConfigData
			// before the NAS or port selection is recorded and the mapping is updated.
			wzConfigData.initializeHostIF ();
			wzConfigData.setLUExistRG (prepare.getLUExistRG ());
			wzConfigData.setRGNew (prepare.getNewRG ());
			wzConfigData.setLUNewRG (prepare.getLUNewRG ());
			wzConfigData.setSelectedLUConfigIndex (useCombo.getSelectedIndex ());
			wzConfigData.setLUBlockSize (block);
			wzConfigData.setLUCount (count);

			// In the NAS case the mounted NNCs are recorded; otherwise the state of every port
			// checkbox is recorded.
			if (isNasType ()) {
				configSelectNAS ();
			}
			else {
				configSelectPort ();
			}
			
			// A non-empty string means the mapping could not be completed; in the port case it
			// replaces "XX" in the error text.
			String message = wzConfigData.updateMappingInfo ();
			if (message.length () != 0) {
				// Both branches set the flag and stop the wait dialog before the error is shown,
				// so the later waitStop under the flag test does not run again.
				boolean isPortAlertDialogDone = false;
				if (isNasType ()) {
					dialog.waitStop ();
					isPortAlertDialogDone = true;
					DiskArrayUtility.putAppLog ("[LUWZ] No free H-LUN.");
					MessageDialog.displayError (wzDialog,
							"LUWZ_ERROR_NO_FREE_NAS_HLUN");
				}
				else {
					dialog.waitStop ();
					isPortAlertDialogDone = true;
					DiskArrayUtility.putAppLog ("[LUWZ] No free H-LUN.");
					MessageDialog.displayError (wzDialog,
							"LUWZ_ERROR_NO_FREE_HLUN", "XX", message);
				}

				wzDialog.resetButtons ();
				setEnabledComponents (true);
				
				if (! isPortAlertDialogDone) {
					dialog.waitStop ();
				}
				// Returning false keeps the user on this page, although wzConfigData already holds
				// the results of this attempt.
				return (false);
			}

			wzConfigData.outputLog ();
			dialog.waitStop ();
		}
		else {
			// When preparation fails, its own error string is shown as the message.
			dialog.waitStop ();
			MessageDialog.displayString (wzDialog, prepare.getErrorString ());
		}

		wzDialog.resetButtons ();
		setEnabledComponents (true);
		
		return (status);
	}

	/**
	 * 接続形態の判断
	 */
	private boolean isNasType () {
		if (PORT_NAS == connect_type) {
			return (true);
		}

		if (null != nncCheckBox && nncCheckBox.isSelected ()) {
			return (true);
		}

		return (false);
	}
	
	/**
	 * ＬＵ作成画面で選択されたポートを引き継ぎます。
	 */

	private void configSelectPort () {
		// Writes every controller and port slot, storing false where there is no checkbox, so
		// selections left from an earlier attempt are cleared.
		for (int controller = 0; controller < portCheckBoxes.length; controller++) {
			for (int port = 0; port < portCheckBoxes [controller].length; port++) {
				boolean status = false;
				if (portCheckBoxes [controller] [port] != null) {
					status = portCheckBoxes [controller] [port].isSelected ();
				}
				wzConfigData.setSelectedPort (controller, port, status);
			}
		}
	}
	
	/**
	 * ＬＵ作成画面でＮＮＣが選択されたか引き継ぎます。
	 */
	private void configSelectNAS () {
		// Covers four NNC slots and records whether each is mounted, not a choice made on this
		// page.
		for (int nnc = 0; nnc < 4; nnc++) {
			boolean status = dfu.isNNCMounted (nnc);
			wzConfigData.setSelectedNNC (nnc, status);
		}
	}

	/**
	 * ステータスの文字列を取得します。
	 */

	public String getStatusString () {
		return (DiskArrayUtility.getLabelStr ("LUWZ_STATUS_CREATELU"));
	}

	/**
	 * 戻るボタンが押された時に呼ばれます。
	 * 
	 * @return 常に <code>false</code>
	 */

	public boolean backAction () {
		return (false);
	}

	/**
	 * 用途のコンボボックスとNNCチェックボックスが変更された時に呼ばれます。
	 */

	public void itemStateChanged (ItemEvent event) {
		// The source is compared against both components because this page listens to the NNC
		// checkbox and to the combo box.
		if (null != nncCheckBox && event.getSource () == nncCheckBox) {
			resetPortCheck ();
		}
		
		if (event.getSource () == useCombo) {
			useComboChanged ();
		}
	}
	
	/**
	 * ポートチェックボックスの固定状態をリセットします。
	 */
	
	private void resetPortCheck () {
		int maxController = dfu.getMaxController ();
		int maxPort = dfu.getMaxPort ();

		for (int controller = 0; controller < maxController; controller++) {
			for (int port = 0; port < maxPort; port++) {

				if (portCheckBoxes [controller] [port] == null) {
					continue;
				}
				
				// Without an NNC checkbox nothing changes here; enabling is then left to
				// setEnabledComponents.
				if (null != nncCheckBox) {

					if (nncCheckBox.isSelected ()) {
						/* NNCがチェックされているときは、ポート選択ができないので、
						   固定にしてチェックを解除する */
						portCheckBoxes [controller] [port].setEnabled (false);
						// Unchecking as well as disabling ensures that no port selection survives
						// while NNC is chosen.
						portCheckBoxes [controller] [port].setSelected (false);
						continue;
					}

					/* NNCのチェックが外されたので、設定にしたがってポートの状態を変更する */
					boolean fmode = dfu.isEnableMappingMode ();
					// When NNC is unchecked, the boxes become usable again only if mapping mode is
					// on; the boxes stay unchecked.
					portCheckBoxes [controller] [port].setEnabled (fmode);
				}
			}
		}
	}
	
	/**
	 * JComboBoxの選択項目が変更された時に呼ばれます。
	 */
	
	private void useComboChanged () {
		int index = useCombo.getSelectedIndex ();
		
		// An index of -1 means nothing is selected, for example when luConfigs is empty, so the
		// display fields are cleared.
		if (index == -1) {
			typeField.setText ("");
			raidLevelField.setText ("");
			raidCombiField.setText ("");
		}
		else {
			LUWZLUConfig config = luConfigs [index];
			
			typeField.setText (config.getTypeString ());
			raidLevelField.setText (
					DiskArrayUtility.getRAIDLevelString (config.getRAIDLevel ()));
			// The combination text is built from both the RAID level and the RAID width of the
			// config.
			raidCombiField.setText (
					DiskArrayUtility.getCombinationString (config.getRAIDLevel (),
					config.getRAIDWidth ()));
		}
	}
	
	/**
	 * 処理の実行
	 */
	
	public void actionPerformed (ActionEvent event) {
		if (event.getActionCommand ().equals (ACTION_CUSTOMIZE)) {
			customizeAction ();
		}
	}
	
	/**
	 * JComboBoxの選択されたLUコンフィグを取得
	 */
	private LUWZLUConfig getSelectedConfig () {
		int index = useCombo.getSelectedIndex ();

		if (index == -1) {
			return (null);
		}
		else {
			return (luConfigs [index]);
		}
	}
	
	/**
	 * 詳細設定ボタン処理
	 */
	private void customizeAction () {
		// With nothing selected, the button does nothing.
		LUWZLUConfig config = getSelectedConfig ();

		if (null == config) {
			return;
		}
		
		// A config whose getUse returns 99 is opened in the dialog as read-only.
		boolean readOnly = (config.getUse () == 99);
		
		LUWZCustomConfigDialog dialog = new LUWZCustomConfigDialog (
				wzDialog, config, dfu, readOnly);
		dialog.setLockMode (true);
		dialog.setVisible (true);

		// On OK, the type, level and combination fields are read again from the same config object
		// that was passed to the dialog.
		if (dialog.isOKPressed ()) {
			useComboChanged ();
		}
	}
	
	/**
	 * キー文字列を取得します。
	 */

	public String getKey () {
		// The fixed key identifies this page within the wizard.
		return ("CREATELU");
	}

	/**
	 * <code>true</code> : 「戻る」ボタンが押せる状態に<br>
	 * <code>false</code> : 「戻る」ボタンが押せない状態に
	 */

	public boolean isEnableBack () {
		// The Back button is disabled here, which matches backAction always returning false.
		return (false);
	}

	/**
	 * <code>true</code> ：「次へ」ボタンが押せる状態に<br>
	 * <code>false</code> ：「次へ」ボタンが押せない状態に
	 */

	public boolean isEnableNext () {
		return (true);
	}

	/**
	 * <code>true</code> ：「キャンセル」ボタンが押せる状態に<br>
	 * <code>false</code> ：「キャンセル」ボタンが押せない状態に
	 */

	public boolean isEnableCancel () {
		return (true);
	}

	/**
	 * 「次へ」ボタンに表示する名前を返します。
	 */

	public String getNextButtonLabel () {
		return (DiskArrayUtility.getLabelStr ("LUWZ_NEXT"));
	}

	/**
	 * コンポーネントの利用可能状況を変更します。
	 * 同時に固有の処理（ボタンの有効・無効などを正しい状況に設定）を行います。
	 * 
	 * @param isEnable <code>true</code> : 利用可能<br>
	 *                 <code>false</code> : 利用不可能<br>
	 */

	public void setEnabledComponents (boolean isEnable) {
		useCombo.setEnabled (isEnable);
		sizeField.setEnabled (isEnable);
		countField.setEnabled (isEnable);
		customizeButton.setEnabled (isEnable);
		
		/* 有効無効に限らずテキストフィールドは編集不可 */
		typeField.setEnabled (false);
		raidLevelField.setEnabled (false);
		raidCombiField.setEnabled (false);

		// Port boxes end up enabled only when isEnable is true, mapping mode is on and NNC is not
		// checked. For example, with mapping mode on and NNC checked, fenabled is false and every
		// port box is disabled.
		boolean fenabled = dfu.isEnableMappingMode ();
		if (null != nncCheckBox) {
			nncCheckBox.setEnabled (isEnable);

			boolean fnnc = nncCheckBox.isSelected ();
			fenabled = (fenabled && !fnnc) ? true : false;
		}
		
		for (int controller = 0; controller < portCheckBoxes.length; controller++) {
			for (int port = 0; port < portCheckBoxes [controller].length; port++) {
				if (portCheckBoxes [controller] [port] != null) {
					// Uses & on two booleans, which gives the same result as &&.
					portCheckBoxes [controller] [port].setEnabled (fenabled & isEnable);
				}
			}
		}
	}
}
