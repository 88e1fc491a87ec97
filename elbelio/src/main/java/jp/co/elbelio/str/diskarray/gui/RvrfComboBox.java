/*
 * Combo box of controller-and-port names such as "0A" or "1C". It holds three item lists, and
 * changeItem chooses one by an axis index. A selection is decoded back into a controller number by
 * its first digit and a port number by its last letter.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;

public class RvrfComboBox extends CComboBox {
    private String[][] values;
    private DFUnit dfu;
    private int ctl_no;
    private int info_mode;
    
    private RvrfComboBox(){
    	
    }
    
    public RvrfComboBox(int cno,int info,DFUnit d) {
    	dfu=d;
    	ctl_no=cno;
    	info_mode = info;
    	layoutInit(cno,info);
    }
    
    private void layoutInit(int cno, int info) {
    	values = new String[3][];
    	// Mode 1 lists the ports of both controllers; any other mode lists only controller cno's
    	// ports, e.g. cno 1 gives "1A" and "1B" for axis 0.
    	if(info==1){
    		values[0] = new String[]{"0A", "0B", "1A", "1B"};
    		values[1] = new String[]{"0A", "1A"};
    		values[2] = new String[]{"0A", "0B", "0C", "0D", "1A", "1B", "1C", "1D"};
    	}else{
       		values[0] = new String[]{cno + "A", cno + "B"};
    		values[1] = new String[]{cno + "A"};
    		values[2] = new String[]{cno + "A", cno + "B", cno + "C", cno + "D"};
    	}	
    }
    
    private void addItem(Object[] obj,int axis){
    	for(int i=0;i<obj.length;i++){
    		// in info mode 0 the third list only offers mounted ports
    		if(2==axis && info_mode==0){
        		if(dfu.isPortMouted(ctl_no,i)){
    				addItem(obj[i]);
    			}
    		}else{
    			addItem(obj[i]);
    		}
    	}
    }
    
    public void changeItem(int axis) {
    	// An axis out of range, or no lists at all, leaves the box unchanged.
    	if(null==values || values.length<=axis || axis<0){
    		return;
    	}
    	removeAllItems();
    	addItem(values[axis],axis);
    	// Refilling clears any selection, so no item is assumed chosen.
    	setSelectedItem(null);
    }
        
    public void reset() {
    	removeAllItems();
    	setSelectedItem(null);
    }
    
    /**
     * Ignores an index outside the current items instead of passing it on.
     */
    public void setSelectedIndex(int axis) {
		int len=this.getItemCount();
		
		if(axis<0 || len<=axis ){
			return;
		}else{
			super.setSelectedIndex(axis);
		}	 
    }
    
	/**
	 * Needs a selected item. The last letter A to D maps to port 0 to 3, and any other ending
	 * gives 0.
	 */
	public int getSelectedPort(){

		int idx = 0;
		if(((String)this.getSelectedItem()).endsWith("A")){
			idx = 0;
		}else if (((String)this.getSelectedItem()).endsWith("B")){
			idx = 1;
		}else if (((String)this.getSelectedItem()).endsWith("C")){
			idx = 2;
		}else if (((String)this.getSelectedItem()).endsWith("D")){
			idx = 3;
		}
		return idx;
	}
	
	public int getSelectedCtl(){
		int idx = 0;
		// Any first character other than "0" counts as controller 1.
		if(((String)this.getSelectedItem()).startsWith("0")){
			idx = 0;
		}else{
			idx = 1;
		}
		return idx;
	}
    
	public void setSelectedItem(int portNo, int ctlNo){
		boolean flg=false;
		// For example, portNo 2 and ctlNo 1 give "1C"; with no matching item the selection is
		// cleared. A portNo outside 0 to 3 gives an empty suffix.
		String comVal = ctlNo + this.getPortString(portNo);
		for(int LoopCounter=0;LoopCounter<this.getItemCount();LoopCounter++){
			if(comVal.equals((String)this.getItemAt(LoopCounter))){
				super.setSelectedIndex(LoopCounter);
				flg=true;
			}
		}
		if(!flg){
			this.setSelectedItem(null);
		}
	}
	private String getPortString(int portNo){
		String strings = "";
		if(portNo == 0){
			strings = "A";
		}else if(portNo == 1){
			strings = "B";
		}else if(portNo == 2){
			strings = "C";
		}else if(portNo == 3){
			strings = "D";
		}
		
		return strings;
	}
}
