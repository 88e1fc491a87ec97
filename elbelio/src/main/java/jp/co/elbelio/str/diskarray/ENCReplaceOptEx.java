/*
 * Holds one replace option mode, normally ENC_REPLACE_OPT_NORMAL or ENC_REPLACE_OPT_WRITE, stored
 * unchecked by the setter; copy returns a new instance carrying the same mode.
 */
package jp.co.elbelio.str.diskarray;

public class ENCReplaceOptEx extends ApiData {

	public static final int ENC_REPLACE_OPT_NORMAL = 0x00000000;
	public static final int ENC_REPLACE_OPT_WRITE  = 0x00000001;

	private int replace_opt_mode;

	public int getReplaceOptMode() {
		return replace_opt_mode;
	}

	public void setReplaceOptMode(int replaceOptMode) {
		this.replace_opt_mode = replaceOptMode;
	}
	
	/**全情報をコピー*/
	public ENCReplaceOptEx copy(){
		ENCReplaceOptEx source = new ENCReplaceOptEx();
		source.replace_opt_mode = this.replace_opt_mode;
		return source;
	}

}
