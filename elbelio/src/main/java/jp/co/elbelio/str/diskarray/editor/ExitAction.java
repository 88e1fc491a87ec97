/*
 * Handles Exit. If the view holds unsaved edits it asks Yes, No or Cancel, and on Yes writes the
 * bytes to the base class's file name. It then disposes the editor window unless the user
 * cancelled or the write failed, while an unedited view closes at once.
 */
package jp.co.elbelio.str.diskarray.editor;

import java.awt.event.ActionEvent;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JOptionPane;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class ExitAction extends BinaryAction {

	private static final String NAME_ITEM = "END";

	ExitAction(ViewArea viewArea) {
		super(viewArea);
	}

	public String getItemName() {
		return NAME_ITEM;
	}

	public void actionPerformed(ActionEvent evt) {
		// Starts at 0, which equals JOptionPane.YES_OPTION, so with no edits the dispose check
		// below passes and the window closes without a prompt.
		int res = 0;		

		ViewArea viewArea = getViewArea();
		JOptionPane option = new JOptionPane();

		if (viewArea.isEdited()) {

			String msg = DiskArrayUtility.getConfirmStr("BEFORE_EXIT");
			String title = DiskArrayUtility.getConfirmStr("TITLE_EXIT");

			Object[] msgObj = { msg };
			res = option.showConfirmDialog(getParentWindow(), msgObj, title,
					JOptionPane.YES_NO_CANCEL_OPTION,
					JOptionPane.INFORMATION_MESSAGE);

			if (res == JOptionPane.YES_OPTION) {
				String filename = getFileName();
				// With Yes but no file name, or further down with no data, a message is printed
				// and res stays YES_OPTION, so the window still closes.
				if (filename.equals(""))
					ConmanCommon.out.println(DiskArrayUtility
							.getConfirmStr("SET_FILENAME"));
				else {
					byte[] dat = viewArea.getBinary();
					if (dat == null)
						ConmanCommon.out.println(DiskArrayUtility
								.getConfirmStr("BINDATA_NONING"));
					else {
						try {
							setByteData(dat, filename);
						} catch (FileNotFoundException fne) {
							ConmanCommon.out.println(DiskArrayUtility
									.getConfirmStr("NOT_FILE"));
							// Marks the view as edited again and turns the answer into Cancel, so
							// the window stays open with its changes.
							viewArea.setEdited();
							res = JOptionPane.CANCEL_OPTION;
						} catch (IOException ioe) {
							ConmanCommon.out.println(DiskArrayUtility
									.getConfirmStr("IO_ERROR"));
							viewArea.setEdited();
							res = JOptionPane.CANCEL_OPTION;
						}
					}
				}
			}
		}
		// Yes and No both close the window. Yes keeps it open, still marked edited, if writing the
		// file failed; Cancel and closing the dialog (CLOSED_OPTION) keep it open.
		if (res != JOptionPane.CANCEL_OPTION && res != JOptionPane.CLOSED_OPTION)
			getParentWindow().dispose();			

	}
}
