/*
 * Wraps one ParamPanel as a tab page. The panel fills the centre. When the panel asks for it, a
 * south bar holds Apply, then Reset or Delete, plus an optional refresh button and an optional
 * backup checkbox. The buttons send action commands to the owning ParamTabDialog, which acts on
 * the selected tab, and the panel's callAPI requests are routed back to the dialog's callAPI. The
 * buttons exist only once layoutInit has run, so it must come before changeButtonEnabled. The
 * checkbox state is passed to the panel's okPressed on apply.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class ParamAllPanel extends JPanel {
	private ParamPanel fp;
	private ParamTabDialog paramTabDialog;
	/**
	 * Created once, in the constructor, and checked by default, so its state survives later calls
	 * to layoutInit; initializeFdCheck may uncheck it.
	 */
	private JCheckBox fdcheck; 
	private JButton applyButton;
	private JButton refreshButton;
	private JButton delButton;
	
	public ParamAllPanel(ParamTabDialog paramTabDialog, ParamPanel fp) {
		
		this.paramTabDialog = paramTabDialog;
		
		fdcheck = new CCheckBox(DiskArrayUtility.getLabelStr("SET_FD_BAKCKUP"));
		fdcheck.setSelected(true);
		
		this.fp = fp;
	}
	/**
	 * Lets the dialog lay a page out on its first showing only and call reset on later showings.
	 */
	private boolean layouted = false;
	
	public void layoutInit() {
		// Clearing first lets layoutInit run again without adding duplicate components.
		removeAll();
		setLayout(new BorderLayout());
		
		fp.layoutInit();
		add(BorderLayout.CENTER, fp);
		
		if (fp.needApply()) {
			add(BorderLayout.SOUTH, createSouthPanel(fp));
		}
		
		// Any call to the panel's callAPI() now runs the dialog's apply sequence for this same
		// panel.
		fp.setActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				paramTabDialog.callAPI(fp);
			}
		});
		
		layouted = true;
	}
	
	public boolean isLayouted() {
		return layouted;
	}
	
	public ParamPanel getFunctionPanel() {
		return fp;
	}
	
	private JPanel createSouthPanel(ParamPanel fp) {
		JPanel workPanel = new JPanel();
		JPanel panel2 = new JPanel();
		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(1,2,10,5));
		
		// One GridBagLayout serves both workPanel and panel2, and the constraints object c is
		// reused; setConstraints stores a copy, so changing c later does not alter components
		// already registered.
		GridBagLayout g = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		workPanel.setLayout(g);
		panel2.setLayout(g);
		
		JSeparator sep = new JSeparator(0);
		// Created even when it is not placed, so changeButtonEnabled can still toggle it.
		refreshButton = new CButton(DiskArrayUtility.getLabelStr("NEW_INFO_DISP"));
		if (fp.needRefresh()) {
			c.insets = new Insets(0,0,0,40);
			g.setConstraints(refreshButton, c);
			panel2.add(refreshButton);
			refreshButton.setActionCommand("REFRESH");
			refreshButton.addActionListener(paramTabDialog);		
		}

		if (fp.needFDCheck()) {
			c.insets = new Insets(0,0,0,0);
			g.setConstraints(fdcheck, c);
			panel2.add(fdcheck);
		}

        applyButton = new CButton(DiskArrayUtility.getLabelStr("APPLY"));
		applyButton.setActionCommand("APPLY");
		applyButton.addActionListener(paramTabDialog);
		panel.add(applyButton);

        JButton resetButton = new CButton(DiskArrayUtility.getLabelStr("RESET"));
		// Panels that need Delete get it in the Reset slot; outside English mode it takes the
		// Reset button's preferred size.
		if (!fp.needDelete()) {
			resetButton.setActionCommand("RESET");
			resetButton.addActionListener(paramTabDialog);
			panel.add(resetButton);
		} else {
			delButton = new CButton(DiskArrayUtility.getLabelStr("DELETE"));
			if (!ConmanMode.isEnglishMode())	delButton.setPreferredSize(resetButton.getPreferredSize());
			delButton.setActionCommand("DELETE");
			delButton.addActionListener(paramTabDialog);
			panel.add(delButton);
		}
		
		c.insets = new Insets(0,0,0,0);
		g.setConstraints(panel, c);
		panel2.add(panel);
		
		// REMAINDER puts the separator and then panel2 each on their own row; the separator
		// stretches across, while panel2 keeps its size at the right edge.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets = new Insets(3,0,3,0);
		c.weightx = 1.0;
		g.setConstraints(sep, c);
		workPanel.add(sep);	
	
		c.weightx = 1.0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(3,0,3,5);
		g.setConstraints(panel2, c);
		workPanel.add(panel2);		

		return workPanel;
	}
	
	/**
	 * When the panel reports FD support off, the checkbox is disabled and unchecked, so okPressed
	 * then receives false.
	 */
	public void initializeFdCheck() {
		if (fp.isFDEnable()) {
			fdcheck.setEnabled(true);
		} else {
			fdcheck.setEnabled(false);
			fdcheck.setSelected(false);
		}
	}
	
	/**
	 * Mode 0 enables only Apply and focuses it. Mode 1 enables Delete and refresh, focuses refresh
	 * and disables Apply. Mode 3 enables all three. Mode 2, the ParamPanel default, matches no
	 * branch, so the buttons keep their current state.
	 */
	public void changeButtonEnabled(int enabledMode) {
		if (enabledMode == ParamPanel.PARAM_TAB_NO_REBOOT) {
			applyButton.setEnabled(true);
            applyButton.requestFocus();
			refreshButton.setEnabled(false);
			delButton.setEnabled(false);
		} else
		if (enabledMode == ParamPanel.PARAM_TAB_REBOOT_SOON) {
			delButton.setEnabled(true);
			
			refreshButton.setEnabled(true);
            refreshButton.requestFocus();
			
			applyButton.setEnabled(false);
		} else
		if (enabledMode == 3) {
			delButton.setEnabled(true);
			
			refreshButton.setEnabled(true);
            refreshButton.requestFocus();
			
			applyButton.setEnabled(true);
		}
	}
	
	/**
	 * The dialog stores this result as its reboot flag.
	 */
	public boolean okPressed() throws DiskArrayException {
		return fp.okPressed(fdcheck.isSelected());
	}	
}
