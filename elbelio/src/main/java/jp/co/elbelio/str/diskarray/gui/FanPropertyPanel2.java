/*
 * Shows the same read-only fan property view, but splits the fan number into a unit number and a
 * fan-within-unit number. createFANNumber makes the split using the DFUnit's maximum number of
 * fans per unit. createCenterPanel places the two numbers side by side in the position row and the
 * status from getStatusString in the status row. The rows are joined through
 * MakeTablePanel.makeTable. One shared GridBagConstraints is changed step by step, so each setting
 * holds for every component constrained after it. The edit, OK and reset hooks are empty.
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

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

public class FanPropertyPanel2 extends PropertyPartsPanel{
  
  
	/**
	 * Supplies getMaxFanPerUnit. It must be non-null by the time createCenterPanel runs, because
	 * createFANNumber calls it there.
	 */
	private DFUnit dfu;
	private int fanNumber;
	
	private MakeTablePanel base;
  private JPanel allpanel, componentspanel;
  private JLabel fanunitlabel, fannumlabel;
  private NumberField fanunittx, fannumtx;
  private JTextField fanstatustx;
  private JPanel fanpositionpanel, fanunitpanel, fannumpanel, fanstatuspanel;

  /**
   * fnumber is the fan number across all units; it is split into unit and fan only when the panel
   * is built.
   */
  public FanPropertyPanel2(Frame f, int fnumber, int fstat, DFUnit dfu){
    super(f, fnumber, fstat);
		this.fanNumber = fnumber;
		this.dfu = dfu;
    
  }
  
  public JPanel createCenterPanel() {
    fanunittx = new NumberField();
    fannumtx = new NumberField();
    fanstatustx = new CTextField();
    
    fanunittx.setEditable(false);
    fannumtx.setEditable(false);
    fanstatustx.setEditable(false);

    fanunittx.setEnabled(false);
    fannumtx.setEnabled(false);
    fanstatustx.setEnabled(false);

    String[] labelnames = {
			    DiskArrayUtility.getLabelStr("PROPERTY_POS"),
			    DiskArrayUtility.getLabelStr("PROPERTY_STAT")
		      };
    
    Insets rightinsets = new Insets(0, 4, 0, 0);
    
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    
    gbc.insets = rightinsets;
    
    
    
    fanunitlabel = new CLabel(DiskArrayUtility.getLabelStr("PROPERTY_FAN_UNIT"));
    
    fanunitpanel = new JPanel();
    fanunitpanel.setLayout(gbl);
    gbl.setConstraints(fanunitlabel, gbc);
    fanunitpanel.add(fanunitlabel);
    
    // Element 0 is the unit number and element 1 the fan within that unit. Both come from one call
    // and feed the two fields below.
    int[] fannos = createFANNumber();
    // The unit is formatted with StringTools.toNumberString and argument 2, while the fan number
    // below uses plain Integer.toString.
    fanunittx.setText(StringTools.toNumberString(fannos[0],2));
    
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbl.setConstraints(fanunittx, gbc);
    fanunitpanel.add(fanunittx);
    
    fannumlabel = new CLabel(DiskArrayUtility.getLabelStr("PROPERTY_FAN"));
    
    // Fill and weights go back to none and 0 so that the fan label, like the unit label, does not
    // stretch.
    gbc.fill = gbc.NONE;
    gbc.anchor = gbc.WEST;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    
    fannumpanel = new JPanel();
    fannumpanel.setLayout(gbl);
    gbl.setConstraints(fannumlabel, gbc);
    fannumpanel.add(fannumlabel);
    
    fannumtx.setText(Integer.toString(fannos[1]));
    
    gbc.fill = gbc.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbl.setConstraints(fannumtx, gbc);
    fannumpanel.add(fannumtx);
    
    
    fanpositionpanel = new JPanel();
    
    gbc.anchor = gbc.WEST;
    gbc.insets.top = 2;
    gbc.insets.bottom = 2;
    
    fanpositionpanel.setLayout(gbl);
    // fanunitpanel still has a right inset of 0 from rightinsets. Setting right to 4 before
    // fannumpanel puts a 4-pixel gap after the fan number only.
    gbl.setConstraints(fanunitpanel, gbc);
    fanpositionpanel.add(fanunitpanel);
    fanunitpanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    gbc.insets.right = 4;
    gbl.setConstraints(fannumpanel, gbc);
    fanpositionpanel.add(fannumpanel);
    fannumpanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    
    // fill, anchor and the right inset of 4 set here or earlier carry over to the status field.
    gbc.fill = gbc.BOTH;
    gbc.anchor = gbc.WEST;
    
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
  
	
	/**
	 * The unit number is the quotient and the fan number is the remainder of the fan number
	 * divided by the per-unit maximum. With a maximum of 4, fan 9 gives unit 2 and fan 1, and fan
	 * 4 gives unit 1 and fan 0. A fan number of zero or below gives 0 and 0 without reading the
	 * maximum. For a positive fan number, the maximum must not be zero.
	 */
	private int [] createFANNumber() {
		int maxofunitfan = dfu.getMaxFanPerUnit();

		int [] unitfannos = new int[2];

		if (this.fanNumber > 0) {
			unitfannos[0] = fanNumber / maxofunitfan;
			unitfannos[1] = fanNumber % maxofunitfan;
		} else {
			unitfannos[0] = 0;
			unitfannos[1] = 0;
		}
		
		return unitfannos;
		
	}

}
