/*
 * Offers RAID levels as combo-box entries and converts between entry position and a numeric level
 * code. The first three entries are levels 0, 1 and 5; entries for codes 129, 128 and 193 follow
 * only when the unit reports support, so their positions shift with what is supported. selectItem
 * and getLevel both undo that shift, and check validates a drive count against the selected level,
 * restoring the last accepted entry when it fails. initialize fills the list and must run before
 * the other methods.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 *  RAIDレベル設定コンボボックス
 */
class RaidLevelCombo extends CComboBox {
    /**
     * Its support flags are read both when filling and when converting positions; positions line
     * up only while the flags give the same answers.
     */
    private DFUnit dfu;

    // 直前に選択されていたRAIDレベルインデックス
    private int preSelectedIndex = 0;

    /**
     *  コンストラクタ
     *
     *  @param dfu 対象のDFユニット
     */
    public RaidLevelCombo(DFUnit dfu) {
        this.dfu = dfu;
    }

    /**
     *  コンボボックスの初期化
     */
    public void initialize() {
        // Clearing first lets this be called again without duplicating entries.
        removeAllItems();

        addItem(DiskArrayUtility.getLabelStr("RAID_0"));
        addItem(DiskArrayUtility.getLabelStr("RAID_1"));
        addItem(DiskArrayUtility.getLabelStr("RAID_5"));

        if (dfu.isRaidASupport()) {
            addItem(DiskArrayUtility.getLabelStr("RAID_A_N"));
        }

        if (dfu.isRaidBSupport()) {
            addItem(DiskArrayUtility.getLabelStr("RAID_B_N"));
        }

        if (dfu.isRaidCSupport()) {
            addItem(DiskArrayUtility.getLabelStr("RAID_C_N"));
        }

        // コンボボックス初期値
        setSelectedIndex(2);
        // Position 2 is level 5; it is also recorded as the last accepted entry so a failing check
        // falls back to it.
        preSelectedIndex = 2;
    }

    /**
     *  指定RAIDグループを選択状態にする
     *
     *  @param rg 選択対象となるRAIDグループ
     */
    public void selectItem(RaidGroup rg) {
        // Unknown levels, and optional levels the unit does not support, fall back to position 2
        // (level 5).
        int index = 2;

        if (rg.getLevel() == 0) {
            index = 0;
        } else if (rg.getLevel() == 1) {
            index = 1;
        } else if (rg.getLevel() == 5) {
            index = 2;
        } else if (rg.getLevel() == 129) {
            if (dfu.isRaidASupport()) {
                index = 3;
            }
        } else if (rg.getLevel() == 128) {
            if (dfu.isRaidBSupport()) {
                // Code 128 follows 129 when that is listed: position 4 with A supported, otherwise
                // 3.
                index = dfu.isRaidASupport() ? 4 : 3;
            }
        } else if (rg.getLevel() == 193) {
            if (dfu.isRaidCSupport()) {
                // Each supported earlier optional entry pushes 193 down one place: with A and B at
                // 5, with only one of them at 4, with neither at 3.
                index = 3 + (dfu.isRaidASupport() ? 1 : 0) + (dfu.isRaidBSupport() ? 1 : 0);
            }
        }

        setSelectedIndex(index);
    }

    /**
     *  選択中のRAIDレベルを返す
     *
     *  @return RAIDレベル
     */
    public int getLevel() {
        // Stays -1 when nothing is selected.
        int level = -1;
        // idx is raised past each unsupported optional entry so it counts as if all three were
        // listed: with A unsupported and B supported, position 3 becomes 4 and maps to 128; with
        // neither, 3 becomes 5 and maps to 193.
        int idx = getSelectedIndex();
        if (idx >= 3 && !dfu.isRaidASupport()) {
            idx++;
        }
        if (idx >= 4 && !dfu.isRaidBSupport()) {
            idx++;
        }
        if (getSelectedIndex() == 0) {
            level = 0;
        } else if (getSelectedIndex() == 1) {
            level = 1;
        } else if (getSelectedIndex() == 2) {
            level = 5;
        } else if (idx == 3) {
            level = 129;
        } else if (idx == 4) {
            level = 128;
        } else if (idx == 5) {
            level = 193;
        }

        return level;
    }

    /**
     * 引数とコンボボックスで現在選択されているRAIDレベルから、選択可能かどうか判断する。
     * 
     * @param diskNumber ドライブ数
     * @return 選択として選択可能な場合<code>true</code>、選択不可能な場合<code>false</code>。
     */
    public boolean check(int diskNumber) {
		// Zero drives passes at once and leaves the remembered entry unchanged.
		if (diskNumber == 0) {
			return true;
		}
		boolean error = false;
        int level = getLevel();
        // Level 0 needs at least 2 drives, 129 an even count of at least 4, 1 an even count, 5 at
        // least 3; 128 and 193 have no case and pass. Example: 5 drives with level 1 fails since 5
        // % 2 is 1.
        switch (level) {
        case 0: {
        	error =  2 > diskNumber ;
            break;
        }
        case 129: {
        	error = 0 != diskNumber % 2 || 4 > diskNumber;
            break;
        }
        case 1: {
        	error = 0 != diskNumber % 2;
            break;
        }
        case 5: {
        	error = 3 > diskNumber;
            break;
        }
        }

        // On failure the combo returns to the last accepted entry; on success the current entry
        // becomes the new fallback.
        if (error) {
        	setSelectedIndex(preSelectedIndex);
        } else {
        	preSelectedIndex = getSelectedIndex();
        }
        return !error;
	}
}
