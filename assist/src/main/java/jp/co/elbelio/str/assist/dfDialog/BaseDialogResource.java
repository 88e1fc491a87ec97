/*
 * Loads the base dialog's bundle and copies the title and button labels into public fields.
 * ResourceBundle.getBundle picks the _ja class under a Japanese locale and the default class
 * otherwise, and a missing key throws MissingResourceException.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.util.ResourceBundle;

public class BaseDialogResource implements BaseDialogConst { 
	
	static ResourceBundle resBase = null;
	
	public String TITLE;

	public String BTN_NAME_OK;
	public String BTN_NAME_CANCEL;
	  
	public String[] BTN_NAME;
	
	//メッセージダイアログ用
	public Object[] OPTION;

	public BaseDialogResource() {
		resBase = ResourceBundle.getBundle("jp.co.elbelio.str.assist.dfDialog.BaseDialogResources");

		TITLE				= resBase.getString(RES_TITLE)					;

		BTN_NAME_OK			= resBase.getString(RES_BTN_NAME_OK)			;
		BTN_NAME_CANCEL		= resBase.getString(RES_BTN_NAME_CANCEL)		;
		BTN_NAME = new String[]{BTN_NAME_OK, BTN_NAME_CANCEL};
		
		OPTION	= new Object[]{	resBase.getString(RES_BTN_NAME_OK), 
								resBase.getString(RES_BTN_NAME_CANCEL)};

	}
}
