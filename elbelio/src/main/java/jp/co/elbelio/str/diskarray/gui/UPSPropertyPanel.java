/*
 * Shows a unit's UPS status as a read-only property page. createCenterPanel puts the status string
 * in a text field, wraps it in a panel, pairs it with the status label through MakeTablePanel and
 * places the table in an outer panel. The edit, reset and OK handlers do nothing.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class UPSPropertyPanel  extends PropertyPartsPanel {
	private MakeTablePanel base;
	private JPanel allpanel;
	private JPanel componentspanel;
	private JTextField UPSstatustx;
	private JPanel UPSstatuspanel;


	public UPSPropertyPanel(Frame f,int status){
		super(f,0,status);
	}
		
	public JPanel createCenterPanel(){

		UPSstatustx = new CTextField();
		String[] textlb = {DiskArrayUtility.getLabelStr("PROPERTY_STAT")};

		// Not editable and disabled, so the field is display-only; its text is set once from
		// getStatusString and never refreshed here.
		UPSstatustx.setEditable(false);
		UPSstatustx.setEnabled(false);
		Insets tmpinsets = new Insets(2,4,2,4);
		GridBagLayout tmplayout = new GridBagLayout();
		GridBagConstraints tmpconst = new GridBagConstraints();
		tmpconst.fill = GridBagConstraints.HORIZONTAL;
		tmpconst.anchor = GridBagConstraints.WEST;
		tmpconst.weightx = 1.0;
		tmpconst.weighty = 1.0;
		tmpconst.insets = tmpinsets;
	
		UPSstatustx.setText(getStatusString());

		UPSstatuspanel = new JPanel();
		UPSstatuspanel.setLayout(tmplayout);
		// The status field is stretched both ways inside its wrapper panel.
		tmpconst.fill = GridBagConstraints.BOTH;
		tmplayout.setConstraints(UPSstatustx,tmpconst);
		UPSstatuspanel.add(UPSstatustx);

		Component[] tmpcomparr = {UPSstatuspanel};

		componentspanel = new MakeTablePanel().makeTable(textlb,tmpcomparr);

		tmpconst.fill = GridBagConstraints.HORIZONTAL;
		tmpconst.anchor = GridBagConstraints.NORTHWEST;
		tmpconst.weightx = 1.0;
		tmpconst.weighty = 1.0;
		// Zero side insets let the table sit flush with the outer panel, while the top and bottom
		// insets of 2 remain.
		tmpconst.insets.left = 0;
		tmpconst.insets.right = 0;

		allpanel = new JPanel();
		allpanel.setLayout(tmplayout);
		tmplayout.setConstraints(componentspanel,tmpconst);
		allpanel.add(componentspanel);
		
		return allpanel;
	}

	public String getHelpKey(){
		return "";	
	}
	public String getTitle(){
		return "UPS";
	}
	public void okButtonPressed(){
	}
	public void reset(){
	}
	public void setEditMode(boolean flag){
		
	}
	public void resetButtonPressed(){
		
	}
}
