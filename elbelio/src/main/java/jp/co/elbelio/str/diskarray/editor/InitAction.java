/*
 * Clears the shared ViewArea's bytes when Init is chosen, leaving the title and its file name
 * unchanged.
 */
package jp.co.elbelio.str.diskarray.editor;

import java.awt.event.ActionEvent;

public class InitAction extends BinaryAction {
	
	private static final String NAME_ITEM = "INIT";

	InitAction(ViewArea viewArea) {
		super(viewArea);				
	}
	
	public String getItemName() {
		return NAME_ITEM; 
	}
	
	public void actionPerformed(ActionEvent evt) {
		getViewArea().clearBinary();
		
	}
}
