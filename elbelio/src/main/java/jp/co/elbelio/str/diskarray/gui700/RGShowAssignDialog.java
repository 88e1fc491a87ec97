/*
 * Shows one RAID group's number and a table of its areas in a dialog that cannot be edited. The
 * constructor stores the unit and the group data, builds the layout, and then fills the fields.
 * Filling needs the text field and the table that the layout step creates. Each table row is built
 * from one AreaInfo: the row index, the capacity text for the unit's mode, and the area kind text.
 * The single close button disposes the dialog.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import jp.co.elbelio.str.diskarray.AreaInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RGAreaInformation;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

/**
 * Dialog showing the area assignment of a RAID group.
 */
public class RGShowAssignDialog extends CDialog {
	private static final int DIALOG_SIZE_WIDTH		= 400;
	private static final int DIALOG_SIZE_HEIGHT		= 300;
	private static final String DIALOG_TITLE		= "Assignment Information";
	
	JTextField					rgNoField;
	CTablePanel					areaTablePanel;
	
	JButton						closeButton;

	/**
	 * Used only to get the mode that each area's capacity text is built with.
	 */
	private DFUnit				dfu;
	private RGAreaInformation	rgAreaInfo;

	/**
	 * @param parent		parent dialog
	 * @param dfu			disk array unit
	 * @param rgAreaInfo	area information of the RAID group
	 */
	public RGShowAssignDialog(Dialog parent, DFUnit dfu, RGAreaInformation rgAreaInfo) {
		super(parent, true);
		this.dfu		= dfu;
		this.rgAreaInfo	= rgAreaInfo;
		// layoutInit must run before reset, because reset writes into rgNoField and
		// areaTablePanel, which exist only after the layout step has created them; swapping the
		// two calls would throw a NullPointerException.
		layoutInit();
		reset();
	}

	/**
	 * Fills the dialog with the RAID group data.
	 */
	private void reset() {
		// RAID group number, two digits
		rgNoField.setText(StringTools.toNumberString(this.rgAreaInfo.getRGNo(), 2));
		resetAreaTablePanel();
	}

	/**
	 * Fills the area table.
	 */
	private void resetAreaTablePanel() {
		// Allows several rows, including rows that are not next to each other, to be selected at
		// once.
		areaTablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		int areaCount = rgAreaInfo.getAreaCount();
		// The row count comes from getAreaCount, and row i reads areaInfos[i], so the array must
		// hold at least areaCount entries.
		AreaInfo[] areaInfos = rgAreaInfo.gerAreaInfos();
		// header
		 String[] headerNames = {
			DiskArrayUtility.getLabelStr("RGASGN_DLG_AREA_TABLE_COL1"),
			DiskArrayUtility.getLabelStr("RGASGN_DLG_AREA_TABLE_COL2"),
			DiskArrayUtility.getLabelStr("RGASGN_DLG_AREA_TABLE_COL3"),
		};
		areaTablePanel.setTableHeaderItems(headerNames);
		// column widths
		int[] widths = { 50, 100, };
		areaTablePanel.setTableColumnWidthes(widths, false);
		// column alignments
		int[] aligns = {
			2,
			4,
			2,
		};
		areaTablePanel.setTableColumnAlignes(aligns);
		// rows: area number, capacity, area kind
		String[][] areaData = new String[areaCount][headerNames.length];
		// One row per area and one column per header name; the area number column is the
		// zero-based row index formatted to four digits by StringTools.toNumberString, not a value
		// read from the AreaInfo.
		for (int i = 0; i < areaData.length; i++) {
			areaData[i][0] = StringTools.toNumberString(i, 4);
			// The capacity text is produced by the AreaInfo from the unit's current mode returned
			// by getConmanMode.
			areaData[i][1] = areaInfos[i].getCapacityString(this.dfu.getConmanMode());
			areaData[i][2] = areaInfos[i].getAreaKindString();
		}
		areaTablePanel.setDataObjects(areaData);
	}

	/**
	 * Builds the dialog layout.
	 */
	private void layoutInit() {
		setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		this.setTitle(DIALOG_TITLE);
		Container container = getContentPane();
		// Two rows in one column. The main panel at row 0 has weighty 1.0 and fills both ways, so
		// it takes all extra height when the dialog is resized. The button panel at row 1 has
		// weighty 0 and fill NONE, so it keeps its preferred size and stays centered.
		container.setLayout(new GridBagLayout());
		// main
		container.add(createMainPanel(), new GridBagConstraints(
			0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			new Insets(2, 0, 0, 0), 0, 0
		));
		// buttons
		container.add(createButtonPanel(), new GridBagConstraints(
			0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
			new Insets(2, 0, 4, 0), 0, 0
		));
	}

	/**
	 * Creates the main panel with labelled rows.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createMainPanel() {
		String[] labels = {
			DiskArrayUtility.getLabelStr("RGASGN_DLG_RGNO"),
			DiskArrayUtility.getLabelStr("RGASGN_DLG_AREA"),
		};
		// Views pair with labels by index: the first label captions the group number field and the
		// second captions the area table. Building these views is also what assigns rgNoField and
		// areaTablePanel.
		Component[] views = {
			createRGNoPanel(),
			createAreaTablePanel(),
		};
		MakeTablePanel maker = new MakeTablePanel();
		return maker.makeTable(labels, views, 1);
	}

	// RAID group number field
	private JPanel createRGNoPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		rgNoField	= new CTextField();
		// Disabled, so the group number is shown but cannot be changed.
		rgNoField.setEnabled(false);
		panel.add(rgNoField, new GridBagConstraints(
			0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			new Insets(2, 2, 2, 2), 0, 0
		));
		return panel;
	}
	// area table
	private JPanel createAreaTablePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		areaTablePanel = new CTablePanel();
		panel.add(areaTablePanel, new GridBagConstraints(
			0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			new Insets(2, 2, 2, 2), 0, 0
		));
		return panel;
	}

	/**
	 * Creates the button panel.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel createButtonPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		// close button
		closeButton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Closing goes through CDialog's cdispose.
				cdispose();
			}
		});
		panel.add(closeButton, new GridBagConstraints(
			0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
			new Insets(2, 2, 2, 2), 0, 0
		));
		return panel;
	}
}
