/*
 * Editable combo box of nine empty entries, placed at the end of the editor toolbar and given the
 * shared ViewArea.
 */
package jp.co.elbelio.str.diskarray.editor;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;

public class OffsetComboBox extends JComboBox {
	public ViewArea viewArea;
	private static String[] strItems = {"","","","","","","","",""};
	
	OffsetComboBox(ViewArea viewArea) {
				
		  super(strItems);
		  this.viewArea = viewArea;
		  init();	
	}
	
	public void init() {
		setEditable(true);
		setEnabled(true);
		// Registers the box as its own listener; each event is passed straight to JComboBox's
		// actionPerformed.
		addActionListener(this);			
	}
		
		
	public void actionPerformed(ActionEvent evt) {
		super.actionPerformed(evt);
	}
	
}
