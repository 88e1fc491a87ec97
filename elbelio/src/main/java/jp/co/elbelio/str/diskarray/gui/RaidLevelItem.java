/*
 * Describes one selectable RAID layout: its level, its total drive width and a display name built
 * once in the constructor from the subclass's parity count. create chooses the subclass by level
 * code and returns null for any other code.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

abstract class RaidLevelItem {

	private int level;
	protected int width;
	private String name;

	/**
	 * 
	 * @param level
	 *            RAIDレベル
	 * @param width
	 *            = -1 : manual
	 */
	protected RaidLevelItem(int level, int width) {

		this.level = level;
		this.width = width;

		/** Widthが正なら"nD+mP"形式、それ以外は手動指定の名称 **/
		if (width > 0) {
			// Called from the constructor, so subclasses can rely only on width, set just above.
			// Example: level 5, width 5 gives 4D+1P; level 0, width 3 gives 3D.
			int parity = getParityNumber();
			name = (width - parity) + "D";
			if (parity > 0) {
				name += "+" + parity + "P";
			}
		} else {
			// Zero or negative width, including the manual -1, takes the localised manual label.
			name = DiskArrayUtility.getLabelStr("MANUAL_RG");
		}
	}

	public static RaidLevelItem create(int level, int width) {

		RaidLevelItem result = null;

		switch (level) {

		case 0:

			result = new RaidLevelItem0(width);
			break;
		case 1:
			result = new RaidLevelItem1(width);
			break;
		case 5:
			result = new RaidLevelItem5(width);
			break;
		case 129:
			result = new RaidLevelItemA(width);
			break;
		default:
			break;
		}

		return result;
	}

	public String getName() {
		return name;
	}

	public int getWidth() {
		return width;
	}

	public abstract String getLevelName();

	public abstract int getParityNumber();
}
