/*
 * Shared resource keys and button indexes. The two indexes are compile-time constants, so
 * BaseDialog can use them as switch labels, and they must stay distinct.
 */
package jp.co.elbelio.str.assist.dfDialog;

public interface DialogConst {

	
	public String	RES_TITLE					= "TITLE"							;
	public String	RES_TITLE_BAS				= "TITLE_BAS"						;
	public String	RES_TITLE_EXT				= "TITLE_EXT"						;
	public String	RES_BTN_NAME_OK				= "BTN_OK"							;
	public String	RES_BTN_NAME_CANCEL			= "BTN_CANCEL"						;
	
	public int		BTN_INDEX_OK		= 0		;
	public int		BTN_INDEX_CANCEL	= 1		;
	
	public int[]	BTN_INDEX			= {BTN_INDEX_OK,BTN_INDEX_CANCEL}		;
}
