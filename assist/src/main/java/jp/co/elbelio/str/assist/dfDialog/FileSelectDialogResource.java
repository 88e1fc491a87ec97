/*
 * Loads the file dialog's bundle for the default locale and copies the three title strings into
 * public fields; a missing key throws MissingResourceException.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ResourceBundle;

public class FileSelectDialogResource implements FileSelectDialogConst{
	
	static ResourceBundle resFile = null;
	
	public String TITLE_DAMP;
	public String TITLE_LOAD;
	public String TITLE_SAVE;

	public FileSelectDialogResource(){
		resFile = ResourceBundle.getBundle("jp.co.elbelio.str.assist.dfDialog.FileSelectDialogResources");
		
		TITLE_DAMP = resFile.getString(RES_TITLE_DAMP);
		TITLE_LOAD = resFile.getString(RES_TITLE_LOAD);
		TITLE_SAVE = resFile.getString(RES_TITLE_SAVE);
	}
}
