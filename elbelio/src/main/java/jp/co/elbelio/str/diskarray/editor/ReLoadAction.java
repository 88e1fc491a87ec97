/*
 * Reload action: reads the file named in the editor title into the ViewArea again, and does
 * nothing when no file is named.
 */
package jp.co.elbelio.str.diskarray.editor;

import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.io.IOException;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class ReLoadAction extends BinaryAction {
	
	private static final String NAME_ITEM = "RELOAD";
	
	ReLoadAction(ViewArea viewArea) {
		super(viewArea);				
	}
	
	public String getItemName() {
		return NAME_ITEM;
	}
	
	public void actionPerformed(ActionEvent evt) {
		byte[] dat = null;
		ViewArea viewArea = getViewArea();
		BinaryEditor editor = getParentWindow();
		String filename = editor.getFileName();

		if (!filename.equals("")) {
			
			try {
				dat = getByteData(filename);
			}
			catch (FileNotFoundException fne) {
				ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("NOT_FILE"));
			}
			catch (IOException ioe) {
				ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("IO_ERROR"));
			}

			// A failed read leaves the old bytes in the view, but the title is still rewritten
			// with the same name and the view's current edit state.
			if (dat != null) 
				viewArea.setBinary(dat);			
			editor.setTitle(filename,viewArea.isEdited());
		}						
	}
}
