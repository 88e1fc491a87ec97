/*
 * Save-as action: gets a target name from the base class and writes the view's bytes there. On
 * success it makes that name the editor's current file in the title. setFileChooser fills in a
 * save dialog with the current file.
 */
package jp.co.elbelio.str.diskarray.editor;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFileChooser;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class NameSaveAction extends BinaryAction {
	
	private static final String NAME_ITEM = "SAVE";
	
	NameSaveAction(ViewArea viewArea) {
		super(viewArea);
	}

	public String getItemName() {
		return NAME_ITEM; 
	}
	
	/**
	 * Preselects the file named in the editor title, if there is one, and returns the JFileChooser
	 * result, such as APPROVE_OPTION or CANCEL_OPTION.
	 */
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
		String filename = getFileName();
					
		// An empty name, or no bytes in the view, prints a message and writes nothing.
		if (filename.equals(""))
			ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("SET_FILENAME"));		
		else {
			byte[] dat = viewArea.getBinary();
			if (dat == null)
				ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("BINDATA_NONING"));
			else {
				try {
					setByteData(dat, filename);
					// Reached only if setByteData did not throw, so a failed write leaves the
					// title naming the previous file.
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
