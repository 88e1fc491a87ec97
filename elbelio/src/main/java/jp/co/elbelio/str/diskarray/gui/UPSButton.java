/*
 * Property button for a unit's UPS: its status is re-read through ucond.getUPSStatus() and handed
 * to a new UPSPropertyPanel on request.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;

class UPSButton extends PropertyPartsButton {


	public UPSButton(DFUnit ddfu){
		super(ddfu,"UPS",0);
	}
	
	public String getIconBaseName(){
		return "UPS";
	}
	
	public PropertyPartsPanel getPropertyPartsPanel(Frame f){
		return new UPSPropertyPanel(f,getStatus());
			
	}
	protected int regetStatus(){
		return ucond.getUPSStatus();
	}
}
