/*
 * Dialog that edits a SearchUnitProcessOption through two radio groups, one mapped to the option's
 * skip-search flag and one to its detect-all flag. The constructor builds the layout, then copies
 * the option's current flags into the radio buttons. OK writes the selections back into the same
 * option object and logs them. Cancel closes without writing, so the caller reads the results from
 * the object it passed in.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class UnitAddAutoOptionDialog extends CDialog  implements ActionListener {
	private RadioButtonPanel searchRadioPanel;
	private RadioButtonPanel displayRadioPanel;
	private JButton okButton;
	private JButton cancelButton;
	
 	private final static String ACTION_OK        = "ACT_OK";
 	private final static String ACTION_CANCEL    = "ACT_CANCEL";	
 	
 	private final static int DIALOG_SIZE_WIDTH  = 320;
	private final static int DIALOG_SIZE_HEIGHT = 180;
	private final static String DIALOG_TITLE    = "Search Options";
		
	/**
	 * Held while a button action is handled, so OK and Cancel handling never run at the same time.
	 */
	private Object lockObject=new Object();
	private SearchUnitProcessOption searchOption; 
	
	public UnitAddAutoOptionDialog(Dialog parent, SearchUnitProcessOption searchOption) {
		super(parent, true);
		this.searchOption = searchOption;
        
		this.layoutInit();
		// reset must follow layoutInit, because the radio panels it selects are created while the
		// main panel is built.
		this.reset();
	}

	private void layoutInit() {
        setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		setTitle(DIALOG_TITLE);
		
		Container container = this.getContentPane();
        container.setLayout(new GridBagLayout());

		Insets inset = new Insets(2, 0, 0, 2);
		container.add(this.createMainPanel(),
			new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,  inset, 0, 0));

		// The empty filler in the second grid row takes all extra height, keeping the option table
		// at the top and the buttons at the bottom.
		container.add(new JPanel(),
			new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,  inset, 0, 0));

		container.add(this.createButtonPanel(),
			new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0));					
	}

	private JPanel createMainPanel() {
		String[] headers = {
			DiskArrayUtility.getLabelStr("AUTOADDUNIT_OPT_DLG_SEARCH_ADDR"),
			DiskArrayUtility.getLabelStr("AUTOADDUNIT_OPT_DLG_DISPLAY_ADDR")
		}; 
		
 		Component[] components = {this.createSearchRadioPanel(), this.createDisplayRadioPanel()};
 		
		return new MakeTablePanel().makeTable(headers, components);		
	}

	private JPanel createSearchRadioPanel() {
 		String[] names = {
 			DiskArrayUtility.getLabelStr("AUTOADDUNIT_OPT_DLG_SEARCH_ADDR_ALL"),
 			DiskArrayUtility.getLabelStr("AUTOADDUNIT_OPT_DLG_SEARCH_ADDR_X6X7")
 		};
 		this.searchRadioPanel = new RadioButtonPanel(names, 1);
		this.searchRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
  		
 		JPanel panel = new JPanel(new GridBagLayout());
 		panel.add(this.searchRadioPanel,
 			new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		return panel;
	}

	private JPanel createDisplayRadioPanel() {
		String[] names = {
			DiskArrayUtility.getLabelStr("AUTOADDUNIT_OPT_DLG_DISPLAY_ADDR_ARRAYUNIT"),
			DiskArrayUtility.getLabelStr("AUTOADDUNIT_OPT_DLG_DISPLAY_ADDR_ALL")
		};
 		this.displayRadioPanel = new RadioButtonPanel(names, 1);
		this.displayRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
  		
 		JPanel panel = new JPanel(new GridBagLayout());
 		panel.add(this.displayRadioPanel,
 			new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		return panel;
	}
	
	private JPanel createButtonPanel() {
		// With one row fixed, GridLayout works out the column count from the components added, so
		// the two buttons split the row equally and the requested three columns are not used.
		JPanel panel = new JPanel(new GridLayout(1, 3, 10, 4));
		
		this.okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		this.okButton.setActionCommand(ACTION_OK);
		this.okButton.addActionListener(this);		
			
		this.cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		this.cancelButton.setActionCommand(ACTION_CANCEL);
		this.cancelButton.addActionListener(this);
				
		panel.add(this.okButton);
		panel.add(this.cancelButton);
		
		return panel;
	}
	
	private void reset() {
		// Radio index 1 stands for a true flag and index 0 for false, matching the tests in
		// okAction.
		this.searchRadioPanel.selectRadioButton(this.searchOption.isSkipSearch()?1:0);
		this.displayRadioPanel.selectRadioButton(this.searchOption.isDetectAll()?1:0);
	} 
	
	public void actionPerformed(ActionEvent e) {
		synchronized(lockObject) {
			String action = e.getActionCommand();
			if (action.equals(ACTION_OK)){
				this.okAction();
			}
			else if (action.equals(ACTION_CANCEL)) {
				this.cancelAction();
			}
		}
	}

	private void okAction() {
		// Any selection other than index 1 stores false.
		this.searchOption.setSkipSearch(1==this.searchRadioPanel.getSelectedRadioButton());
		this.searchOption.setDetectAll(1==this.displayRadioPanel.getSelectedRadioButton());
		
		DiskArrayUtility.putAppLog("[AutoUnitAdd] Option Skip Search:" 
			+ this.searchOption.isSkipSearch());
		DiskArrayUtility.putAppLog("[AutoUnitAdd] Option Detect All:" 
			+ this.searchOption.isDetectAll());
		
		this.cdispose();
		return;
	}

	private void cancelAction() {
		// Nothing is written to searchOption, so it keeps the values it had when the dialog
		// opened.
		this.cdispose();
		return;
	}
}
