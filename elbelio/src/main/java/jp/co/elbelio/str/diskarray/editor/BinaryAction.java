package jp.co.elbelio.str.diskarray.editor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;

/**
 * Base of the binary editor's actions. Every action works on the one ViewArea it is given, and
 * its window is the BinaryEditor that owns that ViewArea.
 */
public abstract class BinaryAction extends AbstractAction {

	private ViewArea viewArea;

	BinaryAction(ViewArea viewArea) {
		this.viewArea = viewArea;
	}

	/**
	 * Key of the label shown on the menu item and the toolbar button.
	 */
	public abstract String getItemName();

	public ViewArea getViewArea() {
		return viewArea;
	}

	public BinaryEditor getParentWindow() {
		return viewArea.getParentWindow();
	}

	/**
	 * Shows a file chooser prepared by setFileChooser. Returns the chosen path, or "" when the
	 * dialog is cancelled or closed.
	 */
	public String getFileName() {
		JFileChooser chooser = new JFileChooser();
		String filename = "";

		if (setFileChooser(chooser) == JFileChooser.APPROVE_OPTION) {
			File selfile = chooser.getSelectedFile();
			if (selfile != null)
				filename = selfile.getPath();
		}
		return filename;
	}

	/**
	 * Prepares and shows the chooser and returns its result. This default shows an open dialog;
	 * the save actions override it.
	 */
	protected int setFileChooser(JFileChooser chooser) {
		return chooser.showOpenDialog(getParentWindow());
	}

	/**
	 * Reads the whole file.
	 */
	public byte[] getByteData(String filename) throws FileNotFoundException, IOException {
		File file = new File(filename);
		FileInputStream in = new FileInputStream(file);
		try {
			byte[] dat = new byte[(int) file.length()];
			int off = 0;
			while (off < dat.length) {
				int len = in.read(dat, off, dat.length - off);
				if (len < 0)
					break;
				off += len;
			}
			// A file that shrank while being read is returned at the length actually read.
			if (off < dat.length) {
				byte[] tmp = new byte[off];
				System.arraycopy(dat, 0, tmp, 0, off);
				dat = tmp;
			}
			return dat;
		}
		finally {
			in.close();
		}
	}

	/**
	 * Writes dat to the file, replacing its contents.
	 */
	public void setByteData(byte[] dat, String filename) throws FileNotFoundException, IOException {
		FileOutputStream out = new FileOutputStream(filename);
		try {
			out.write(dat);
		}
		finally {
			out.close();
		}
	}
}
