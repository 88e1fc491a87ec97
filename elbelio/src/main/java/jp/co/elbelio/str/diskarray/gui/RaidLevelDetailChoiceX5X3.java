/*
 * Builds layout lists sized by a drive count instead of the fixed base lists, each after the
 * manual entry: widths 2 to driveNum for level 0, 3 to driveNum for level 5, even widths from 4 up
 * for level 129, and one 2-wide mirror for level 1.
 */
package jp.co.elbelio.str.diskarray.gui;

class RaidLevelDetailChoiceX5X3 extends RaidLevelDetailChoice {

    /**
     * Largest width offered; 16 by default.
     */
    protected int driveNum;

    public RaidLevelDetailChoiceX5X3() {
        this(16);
    }

    public RaidLevelDetailChoiceX5X3(int d) {
        driveNum = d;
    }

    /**
     * Replaces items with an array of the given length whose slot 0 is the manual entry; callers
     * fill the remaining slots.
     */
    protected RaidLevelItem[] createRaidLevelItem(int level, int length) {

        items = new RaidLevelItem[length];
        items[0] = RaidLevelItem.create(level, -1);
        return items;
    }

    public void initialize0() {
        items = createRaidLevelItem(0, driveNum);
        for (int i = 1; i < items.length; i++) {
            items[i] = RaidLevelItem.create(0, (i + 1));
        }
    }

    public void initialize1() {
        items = createRaidLevelItem(1, 2);
        items[1] = RaidLevelItem.create(1, 2);
    }

    public void initialize5() {
        items = createRaidLevelItem(5, driveNum - 1);
        for (int i = 1; i < items.length; i++) {
            items[i] = RaidLevelItem.create(5, (i + 2));
        }
    }

    public void initializeA() {
        // Example with 12 drives: length 6, widths 4, 6, 8, 10 and 12.
        items = createRaidLevelItem(129, driveNum / 2);
        for (int i = 1; i < items.length; i++) {
            items[i] = RaidLevelItem.create(129, (i + 1) * 2);
        }
    }
}
