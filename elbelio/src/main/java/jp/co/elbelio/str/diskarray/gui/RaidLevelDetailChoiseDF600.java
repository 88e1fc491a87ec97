/*
 * Builds drive-count-sized layout lists for DF600 units, each after the manual entry: level 0
 * widths 2 to driveNum, level 5 widths 3 to driveNum, level 129 even widths from 4 up, and level 1
 * only width 2.
 */
package jp.co.elbelio.str.diskarray.gui;

class RaidLevelDetailChoiseDF600 extends RaidLevelDetailChoice {

    /**
     * Largest width offered; 16 unless the constructor is given 14 or another count.
     */
    protected int driveNum;

    public RaidLevelDetailChoiseDF600() {
        this(16);
    }

    public RaidLevelDetailChoiseDF600(int d) {
        driveNum = d;
    }

    /**
     * Replaces items with an array of the given length; slot 0 is the manual entry and callers
     * fill the rest.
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
        // Example with 14 drives: length 13, slots 1 to 12 get widths 3 to 14.
        items = createRaidLevelItem(5, driveNum - 1);
        for (int i = 1; i < items.length; i++) {
            items[i] = RaidLevelItem.create(5, (i + 2));
        }
    }

    public void initializeA() {
        items = createRaidLevelItem(129, driveNum / 2);
        for (int i = 1; i < items.length; i++) {
            items[i] = RaidLevelItem.create(129, (i + 1) * 2);
        }
    }
}
