/*
 * Level 0 item with no parity, so names read like 5D.
 */
package jp.co.elbelio.str.diskarray.gui;

class RaidLevelItem0 extends RaidLevelItem {

	public RaidLevelItem0(int width) {

		super(0, width);
	}

	public String getLevelName() {
		return "0";
	}

	public int getParityNumber() {
		return 0;
	}
}
