/*
 * Opens a modal InsertDialog for Insert. Once the dialog closes, it hands the typed string to the
 * ViewArea to insert, or prints a message when nothing was entered.
 */
package jp.co.elbelio.str.diskarray.editor;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class InsertAction extends BinaryAction {

	private static final String NAME_ITEM = "INSERT";
	
	InsertAction(ViewArea viewArea) {
		super(viewArea);
	}
	
	public String getItemName() {
		return NAME_ITEM; 
	}
	
	public void actionPerformed(ActionEvent evt) {
			
		String title = DiskArrayUtility.getLabelStr("TITLE_INSERT");
		InsertDialog dlg = new InsertDialog(getParentWindow(),title );
		
		// The listener is attached before setVisible because the modal dialog blocks there until
		// disposed; windowClosed then fires with the dialog's final input.
		SymWindow aSymWindow = new SymWindow(dlg);
		dlg.addWindowListener(aSymWindow);
		dlg.setVisible(true);
	}

	class SymWindow extends WindowAdapter {
		InsertDialog dlg;
		SymWindow(InsertDialog dlg) {
			this.dlg = dlg;
		}
		public void windowClosed(WindowEvent evt) {
			String str = dlg.getInputStirng();
			String datstr = null;	
			// Cancel and the close box both leave the input as "", so they end here with a
			// message.
			if (str.equals(""))
				ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("NOT_INSERT_DATA"));
			else 
				getViewArea().setInsertBinary(str);
						
		}
	}
}
