/*
 * Load action: takes a file name from the base class and reads that file's bytes. On success it
 * shows them in the ViewArea and puts the name in the editor title, while an empty name or a read
 * failure only prints a message. BinaryEditor also uses this class's getByteData to read a file at
 * startup.
 */
package jp.co.elbelio.str.diskarray.editor;

import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.io.IOException;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class LoadAction extends BinaryAction {

	private static final String NAME_ITEM = "LOAD";
		
	LoadAction(ViewArea viewArea) {
		super(viewArea);
	}
	
	public String getItemName() {
		return NAME_ITEM; 
	}

	public void actionPerformed(ActionEvent evt) {
		byte[] dat = null;
		String filename = getFileName();
		ViewArea viewArea = getViewArea();
		BinaryEditor editor = getParentWindow();
		
		if (filename.equals(""))
			ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("SET_FILENAME"));
		else {
			try {
				dat = getByteData(filename);
			}
			catch (FileNotFoundException fne) {
				ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("NOT_FILE"));
			}
			catch (IOException ioe) {
				ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("IO_ERROR"));
			}

			// When reading fails, the view keeps its previous data and the title its file.
			if (dat != null) {
				viewArea.setBinary(dat);			
				// Runs after setBinary, so the edit marker in the title reflects the view's state
				// after loading.
				editor.setTitle(filename,viewArea.isEdited());
			}
		}
		
	}
}
