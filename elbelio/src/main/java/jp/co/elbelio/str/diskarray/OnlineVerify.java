/*
 * Holds online verify settings: a test flag stored as a raw code, an idling time and a skip-verify
 * flag, with boolean accessors that convert to and from the stored codes. makeDummy builds one
 * shared static instance on first use, and setDummy can replace it.
 */
package jp.co.elbelio.str.diskarray;

public class OnlineVerify extends ApiData {
	private int test;
	private int idling_time;
	static final int ONLINE_VERIFY_ENABLE = 0x00;
	static final int ONLINE_VERIFY_DISABLE = 0x80;
	private int skip_verify;
	private static final int SKIP_VERIFY_OFF = 0;
	private static final int SKIP_VERIFY_ON = 1;

	public OnlineVerify copy() {
		OnlineVerify verify = new OnlineVerify();
		verify.test = this.test;
		verify.idling_time = this.idling_time;
		verify.skip_verify = this.skip_verify;
		return verify;
	};
	
	
	public boolean isSkipVerifyON() {
		if (SKIP_VERIFY_ON == this.skip_verify) {
			return true;
		}
		return false;
	}
	public void setSkipVerifyON(boolean on) {
		this.skip_verify = on
			? SKIP_VERIFY_ON
			: SKIP_VERIFY_OFF;
	}
	
	
	/**
	 * True only when test holds exactly ONLINE_VERIFY_ENABLE (0x00), so any other code reads as
	 * false, including the dummy's 0x01.
	 */
	public boolean isTest() {
		if (ONLINE_VERIFY_ENABLE == this.test) {
			return true;
		} else {
			return false;
		}
	}
	
	
	public void setTest(boolean b) {
		if (b) {
			this.test = ONLINE_VERIFY_ENABLE;
		} else {
			this.test = ONLINE_VERIFY_DISABLE;
		}
	}
	
	
	public String toString()
	{
		String str = "[Online Verify Object]" +
			"\n    TEST Mode   : " + isTest();
		str += "\n    Idling Time : " + idling_time;
		return str;
	}
	
	
	public int getIdling() {
		return idling_time;
	}
	
	
	public void setIdling(int time) {
		this.idling_time = time;
	}
	

	/**
	 * Every makeDummy caller gets this same object. Setting it to null through setDummy makes the
	 * next makeDummy build a new one.
	 */
	static OnlineVerify dummy = null;
	
	
	static OnlineVerify makeDummy() {
		if (null == dummy) {
			dummy = new OnlineVerify();
			dummy.test = 0x01;
			dummy.idling_time = 0x00;
		}
		return dummy;
	}
	
	
	static void setDummy(OnlineVerify value) {
		dummy = value;
	}
	
}
