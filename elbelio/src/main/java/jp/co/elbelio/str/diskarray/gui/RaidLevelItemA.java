/*
 * Level 129 item shown as 1+0; half its width is parity, so 4 gives 2D+2P.
 */
package jp.co.elbelio.str.diskarray.gui;

class RaidLevelItemA extends RaidLevelItem {

	public RaidLevelItemA(int width) {

		super(129, width);
	}

	public String getLevelName() {
		return "1+0";
	}

	public int getParityNumber() {
		return width / 2;
	}
}
