/*
 * Radio-button group that turns one bit mask on or off. The first button means the mask is set, so
 * getValue returns mask when that button is selected and 0 otherwise. For example, mask 0x08
 * yields 8 or 0, ready to be ORed with the values of other panels.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

class ReportModePanel  extends JPanel {
	private CRadioButton[] radioButtons;
	private CButtonGroup bg;
	private String title;
	private int mask;

	public ReportModePanel(String title,int mask) {
		this(title, mask, null);
	}
    
	public ReportModePanel(String title,int mask, String[] label_keyss) {
		this.title=title;
		this.mask=mask;
		
		String[] label_keys=label_keyss;
		// With no keys given, two buttons are made: ENABLE first, then DISABLED.
		if(label_keys==null){
			label_keys=new String[2];
			label_keys[0]="ENABLE";
			label_keys[1]="DISABLED";
		}
			
		radioButtons = new CRadioButton[label_keys.length];

		for(int i=0;i<label_keys.length;i++)
			radioButtons[i]=new CRadioButton(DiskArrayUtility.getLabelStr(label_keys[i]));

		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.weightx=1;
		c.weighty=0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets=new Insets(2,4,2,4);
		this.setLayout(gb);
		bg=new CButtonGroup();
		
		for(int i=0;i<radioButtons.length;i++){
			radioButtons[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			bg.add(radioButtons[i]);
			gb.setConstraints(radioButtons[i],c);
			this.add(radioButtons[i]);
		}
	}
	
	/**
	 * Needs at least two buttons; with a custom key array shorter than two this throws.
	 */
	public void setSelected(boolean b){
		radioButtons[0].setSelected(b);
		radioButtons[1].setSelected(!b);
	}
	
	public int getValue(){
		if(radioButtons[0].isSelected())
			return mask;
		else
			return 0;
	}
	
	public void setEnabled(boolean b){
		for(int i=0;i<radioButtons.length;i++)
			radioButtons[i].setEnabled(b);
		
		// Enabling or disabling also clears the choice, so getValue returns 0 until a button is
		// selected again.
		bg.deselectAll();
	}
	
	public String getTitle() {
		return title;
	}

	public int getMask() {
		return mask;
	}
}
