/*
 * Builds a read-only property view of one fan. createCenterPanel fills a disabled number field
 * from the fan number given to the constructor and a disabled status field from getStatusString,
 * and puts each field in its own small panel. MakeTablePanel.makeTable then lays these two panels
 * out against the position and status labels. A single GridBagLayout and GridBagConstraints pair
 * serves every nested panel, so each change to the constraints carries over to every component
 * constrained after it. The OK, reset, reset-to-default and edit-mode hooks are empty.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class FanPropertyPanel extends PropertyPartsPanel{
  
  
	/**
	 * Kept from the constructor so that createCenterPanel can show it in the number field.
	 */
	private int fanNumber;
	
	private MakeTablePanel base;
  private JPanel allpanel, componentspanel;
  private JLabel fannumlabel;

  private NumberField fannumtx;
  private JTextField fanstatustx;
  private JPanel fanpositionpanel, fannumpanel, fanstatuspanel;

  /**
   * fnumber and fstat also go to the superclass; only fnumber is kept here.
   */
  public FanPropertyPanel(Frame f, int fnumber, int fstat){
    super(f, fnumber, fstat);
		this.fanNumber = fnumber;
    
  }
  
  public JPanel createCenterPanel() {
    fannumtx = new NumberField(20);
    fanstatustx = new CTextField();
    
    // Both fields are made neither editable nor enabled, so the values can only be read.
    fannumtx.setEditable(false);
    fanstatustx.setEditable(false);

    fannumtx.setEnabled(false);
    fanstatustx.setEnabled(false);

    // The order of these labels must match the components array given to makeTable below: position
    // first, then status.
    String[] labelnames = {
			    DiskArrayUtility.getLabelStr("PROPERTY_POS"),
			    DiskArrayUtility.getLabelStr("PROPERTY_STAT")
		      };
    
    // Only a 4-pixel left gap is set. gbc holds this same Insets object, so the later assignments
    // to gbc.insets fields change it in place.
    Insets rightinsets = new Insets(0, 4, 0, 0);
    
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    
    gbc.insets = rightinsets;
 
    fannumlabel = new CLabel(DiskArrayUtility.getLabelStr("PROPERTY_FAN"));
    fannumpanel = new JPanel();
    fannumpanel.setLayout(gbl);
    gbl.setConstraints(fannumlabel, gbc);
    fannumpanel.add(fannumlabel);
    
   
    fannumtx.setText(Integer.toString(fanNumber));
    
    // The label was constrained with weight 0 and the field gets weight 1.0. With fill NONE, the
    // field keeps its preferred size while its cell takes the spare space.
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets.right = 0;
    gbl.setConstraints(fannumtx, gbc);
    fannumpanel.add(fannumtx);


    fanpositionpanel = new JPanel();

    gbc.anchor = GridBagConstraints.WEST;
    // These 2-pixel top and bottom insets stay in gbc, so they also apply to every component
    // constrained after this point.
    gbc.insets.top = 2;
    gbc.insets.bottom = 2;
    
    fanpositionpanel.setLayout(gbl);
    gbl.setConstraints(fannumpanel, gbc);
    fanpositionpanel.add(fannumpanel);
    fannumpanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;
    
    // getStatusString is inherited; the status text is read once, when the panel is built.
    fanstatustx.setText(getStatusString());
    
    fanstatuspanel = new JPanel();
    fanstatuspanel.setLayout(gbl);
    gbc.insets.right = 4;
    gbl.setConstraints(fanstatustx, gbc);
    fanstatuspanel.add(fanstatustx);
    
    Component[] components = {fanpositionpanel,
	                          fanstatuspanel};
	                          
    MakeTablePanel mtp = new MakeTablePanel();
    componentspanel = mtp.makeTable(labelnames,components);
    // The wrapper stretches the table horizontally and pins it top-left. The left and right insets
    // are cleared, while the top and bottom insets of 2 remain.
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    
    allpanel = new JPanel();
    allpanel.setLayout(gbl);
    gbl.setConstraints(componentspanel, gbc);
    allpanel.add(componentspanel);
    
    return allpanel;
    
  }
  
  public void okButtonPressed(){

  }
  public void resetButtonPressed(){

  }
  @Override
  public void setEditMode(boolean mode){

  }
  
  public String getHelpKey() {
    return "";
  }
  
  @Override
  public String getTitle() {
    return "Fan";
  }

  @Override
  public void reset() {

  }

	
}
