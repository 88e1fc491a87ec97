/*
 * Edits one controller's pseudo-ROM response settings for a wizard. The constructor lays out a
 * two-row table: a BUSY/NOT_READY radio pair, then four port combo boxes. reset loads the
 * controller's WZRomResponse from the WizardParam, fills the combo boxes and maps the stored byte
 * codes onto selections. setWizard maps the selections back to codes and hands the same object to
 * the WizardParam. reset must run before setWizard, because setWizard writes into the object that
 * reset loaded.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WZRomResponse;
import jp.co.elbelio.str.diskarray.WizardParam;


class RomResponseCtlPanel extends JPanel {
    private DFUnit dfu;
    private int ctlnum;
    private WizardParam wparam;
    /**
     * Set only by reset; setWizard writes into this same object.
     */
    private WZRomResponse wz_rom_response;
    private String error_msg;
    private boolean errorflag;
    
    /**
     * Scratch field reused on each pass of the loop in reset.
     */
    private int response;
    private int port;
    private JRadioButton[] romCheck;
    /**
     * Always four boxes, one for each port label PORT_E_0 to PORT_E_3; ports at or beyond
     * dfu.getMaxPort() are shown disabled.
     */
    private JComboBox[] pointerBox;


    public RomResponseCtlPanel(int ctlnum,DFUnit dfu, WizardParam wparam) {

    	this.dfu = dfu;
        this.ctlnum = ctlnum;
        this.wparam = wparam;
        String label_key;
        
        romCheck=new JRadioButton[2];
        pointerBox=new CComboBox[4];
        
        JPanel panel2[];
        JLabel port_label[];
        
        GridBagLayout gb3= new GridBagLayout();
		GridBagConstraints gbc3=new GridBagConstraints();
		gbc3.anchor=GridBagConstraints.NORTHWEST;
		gbc3.insets=new Insets(2,5,2,5);
		gbc3.weightx=1;
		gbc3.weighty=1;
		

        port_label = new JLabel[4];
        panel2 = new JPanel[4];
        for (int c=0;c<4;c++) {
            label_key = "PORT_E_" +c;
            
            pointerBox[c] = new CComboBox();
            port_label[c] = new CLabel(DiskArrayUtility.getLabelStr(label_key) + ": ");
            panel2[c] = new JPanel();
            panel2[c].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            // All four port panels share gb3 as their layout, and this panel uses it too.
            panel2[c].setLayout(gb3);
        }


		this.setLayout(gb3);

        
       
        JPanel p = new JPanel();
        p.setLayout(new GridLayout(4,1,2,2));


        
	      ButtonGroup bg_check = new ButtonGroup();
	      romCheck[0] = new CRadioButton(DiskArrayUtility.getLabelStr("BUSY"));
	      romCheck[1] = new CRadioButton(DiskArrayUtility.getLabelStr("NOT_READY"));
	      bg_check.add(romCheck[0]);
	      bg_check.add(romCheck[1]);
	      
	      JPanel rPanel = new JPanel();
	      rPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	      rPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
	      
	      for(int c=0;c<2;c++){
	          rPanel.add(romCheck[c]);
	          romCheck[c].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
	      }
	    

        gbc3.fill=gbc3.HORIZONTAL;
        
	    for(int c=0;c<4;c++){
		          
	          
	          gbc3.fill=gbc3.HORIZONTAL;
	          panel2[c].add(port_label[c]);
	          gb3.setConstraints(pointerBox[c],gbc3);
			  panel2[c].add(pointerBox[c]);
	          p.add(panel2[c]); 
	    }
        
	    String[] titles=new String[2];
	    Component[] components=new Component[2];
	    
	    titles[0]=DiskArrayUtility.getLabelStr("ROM_PSEUDO");
	    components[0]=rPanel;
	    
	    titles[1]=DiskArrayUtility.getLabelStr("SAVE_DATA");
	    components[1]=p;
	    
        JPanel tablePanel=new MakeTablePanel().makeTable(titles,components);
       
        gbc3.fill=gbc3.HORIZONTAL;
        gb3.setConstraints(tablePanel,gbc3);
        this.add(tablePanel);
        
    }
    
   
    public void reset() {
    
    	// On a single-controller unit, controller 1 has no settings to load, so every control is
    	// disabled and nothing is read from wparam.
    	if(dfu.isSingle() && ctlnum == 1 ){
			AllEnablefalse();
		}	
    	else{
        wz_rom_response = wparam.getRomResponse(ctlnum);
        
        // Code 0x00 selects BUSY and 0x10 selects NOT_READY; any other code leaves both radios as
        // they were.
        if (wz_rom_response.getCommandProcessing()==(byte)0x00){
        	romCheck[0].setSelected(true);}
        else if (wz_rom_response.getCommandProcessing()==(byte)0x10){
        	romCheck[1].setSelected(true);}
        
        
        // Must come before the selection loop, because the combo boxes are empty until EnabledSet
        // adds their items.
        EnabledSet();
        
        // Each port's code picks an index: 0x00 gives 0, 0x20 gives 1, 0x40 gives 2 and 0x60 gives
        // 3, so a stored 0x40 selects the third item. Any other code leaves the box unchanged.
        // Assumes getMaxPort is at most 4, the length of pointerBox.
        for (int i=0; i<dfu.getMaxPort();i++){
            response=wz_rom_response.getSaveDataResponse(i);
        if (response==(byte)0x00){
           	pointerBox[i].setSelectedIndex(0);}
        else if (response==(byte)0x20){
           	pointerBox[i].setSelectedIndex(1);}
        else if (response==(byte)0x40){
          	pointerBox[i].setSelectedIndex(2);}
        else if (response==(byte)0x60){
          	pointerBox[i].setSelectedIndex(3);}   
        }  	
    }
    }
        
    private void EnabledSet(){
    	for (int i=0;i<dfu.getMaxPort();i++){
            pointerBox[i].addItem(DiskArrayUtility.getLabelStr("NOTHING"));
            pointerBox[i].addItem(DiskArrayUtility.getLabelStr ("ONLAF_DA"));
            pointerBox[i].addItem(DiskArrayUtility.getLabelStr("ONLAFE_CM"));
            pointerBox[i].addItem(DiskArrayUtility.getLabelStr("AFTER__DA_C"));
        }
    	// Unused ports get a blank first item and one label, so they still show text while
    	// disabled.
    	for (int i=dfu.getMaxPort();i<4 ;i++){
    		pointerBox[i].setEnabled(false);
    		pointerBox[i].addItem("   ");
            pointerBox[i].addItem(DiskArrayUtility.getLabelStr("AFTER__DA_C"));
    	}
    }
    
    
    
    public boolean setWizard()throws DiskArrayException{
    	
    	if (romCheck[0].isSelected()){
    		wz_rom_response.setCommandProcessing(0x00);
    	}
    	else if (romCheck[1].isSelected()){
    		wz_rom_response.setCommandProcessing(0x10);
    	}
        
    	// The inverse of the mapping in reset: for example, index 2 is written back as 0x40. Ports
    	// at or above getMaxPort are not written.
    	for (int i=0; i<dfu.getMaxPort();i++){    
           port=pointerBox[i].getSelectedIndex();
           if (port==0){
        	   wz_rom_response.setSaveDataResponse(i,0x00);
           }
           else if (port==1){
        	   wz_rom_response.setSaveDataResponse(i,0x20);
           }
           else if (port==2){
        	   wz_rom_response.setSaveDataResponse(i,0x40);
           }
           else if (port==3){
        	   wz_rom_response.setSaveDataResponse(i,0x60);
           }
        }
        
        errorflag=false;
        // The result comes straight from wparam.setRomResponse.
        errorflag = wparam.setRomResponse(ctlnum,wz_rom_response);
        
      return errorflag;
    }
    
    /**
     * Also gives all four boxes the blank item and the one label, the same as unused ports get in
     * EnabledSet.
     */
    public void AllEnablefalse(){
	    	for (int i=0;i<2;i++){
         		romCheck[i].setEnabled(false);
	    	}
	    	for (int i=0;i<4;i++){
	    		pointerBox[i].setEnabled(false);
	    		pointerBox[i].addItem("   ");
	            pointerBox[i].addItem(DiskArrayUtility.getLabelStr("AFTER__DA_C"));
	    	}
    	}       
}
