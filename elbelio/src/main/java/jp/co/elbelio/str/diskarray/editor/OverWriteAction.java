/*
 * Overwrite action: writes the view's bytes to the file named in the editor title. It asks the
 * base class for a name only when the title names none, then shows that name in the title.
 * setFileChooser, as in NameSaveAction, fills in a save dialog with the current file.
 */
package jp.co.elbelio.str.diskarray.editor;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFileChooser;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class OverWriteAction extends BinaryAction {
	
	private static final String NAME_ITEM = "OVERWRITE";
	
	OverWriteAction(ViewArea viewArea) {
		super(viewArea);				
	}
	
	public String getItemName() {
		return NAME_ITEM; 
	}
	
	protected int setFileChooser(JFileChooser chooser) {
		BinaryEditor editor = getParentWindow();
		File selfile;
		String filename = editor.getFileName();

		if (!filename.equals("")) {
			selfile = new File(filename);
			chooser.setSelectedFile(selfile);		
		}		
		return chooser.showSaveDialog(editor);						
	}

	
	public void actionPerformed(ActionEvent evt) {

		ViewArea viewArea = getViewArea();
		BinaryEditor editor = getParentWindow();
		// The title's file name is preferred, so with a file already open the write goes there
		// without a second name lookup. An empty result after the fallback prints a message.
		String filename = editor.getFileName();
					
		if (filename.equals(""))
			filename = getFileName();
					
		if (filename.equals(""))
			ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("SET_FILENAME"));		
		else {
			byte[] dat = viewArea.getBinary();
			if (dat == null)
				ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("BINDATA_NONING"));
			else {
				try {
					setByteData(dat, filename);
					// Runs only after a write that did not throw; on failure the title and view
					// are left as they were.
					editor.setTitle(filename,viewArea.isEdited());
		  	}
				catch (FileNotFoundException fne) {
					ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("NOT_FILE"));
				}				
				catch (IOException ioe) {
					ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("IO_ERROR"));
				}	
			}
		}		
		
	}
}
