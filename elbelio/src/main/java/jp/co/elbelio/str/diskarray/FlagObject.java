package jp.co.elbelio.str.diskarray;

/**
 * A boolean that can be handed to a method and changed there, so the caller sees the result.
 */
public class FlagObject {

	private boolean flag;

	/**
	 * @param flag 初期値
	 */
	public FlagObject(boolean flag) {
		this.flag = flag;
	}

	public boolean getFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}
}
