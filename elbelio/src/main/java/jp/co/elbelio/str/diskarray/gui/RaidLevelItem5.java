/*
 * Level 5 item with exactly one parity drive, named like 3D+1P.
 */
package jp.co.elbelio.str.diskarray.gui;

class RaidLevelItem5 extends RaidLevelItem {

	public RaidLevelItem5(int width) {

		super(5, width);
	}

	public String getLevelName() {
		return "5";
	}

	public int getParityNumber() {
		return 1;
	}
}
