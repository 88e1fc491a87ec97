/*
 * Offers the drive combinations for a RAID level as list entries and converts between the selected
 * entry and the total drive count. setRAIDLevel must run first, because it stores the level that
 * getDriveWidth and setDriveWidth switch on and rebuilds the entries with a default selection for
 * each level. Both conversions assume that entry i is the layout with i+2 data drives.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.gui.CComboBox;

public class RGCombiCMBox extends CComboBox {

    private int raidLevel;

    public void setRAIDLevel(int raidLevel) {
        this.raidLevel = raidLevel;
        // Levels other than 0, 1, 5, 6 and 129 are stored but leave the current entries untouched.
        switch (this.raidLevel) {
        case 0:
            initializeRAID0();
            break;
        case 1:
            initializeRAID1();
            break;
        case 5:
            initializeRAID5();
            break;
        case 6:
            initializeRAID6();
            break;
        case 129:
            initializeRAIDA();
            break;
        }
    }

    private void initializeRAID0() {
        this.removeAllItems();
        for (int i = 2; i <= 16; i++) {
            this.addItem(i + "D");
        }
        this.setSelectedIndex(0);
    }

    private void initializeRAID1() {
        this.removeAllItems();
        this.addItem("1D+1D");
        this.setSelectedIndex(0);
    }

    private void initializeRAIDA() {
        this.removeAllItems();
        for (int i = 2; i <= 8; i++) {
            this.addItem(i + "D" + "+" + i + "D");
        }
        this.setSelectedIndex(0);
    }

    private void initializeRAID5() {
        this.removeAllItems();
        for (int i = 2; i <= 15; i++) {
            this.addItem(i + "D+1P");
        }
        // Index 2 preselects 4D+1P.
        this.setSelectedIndex(2);
    }

    private void initializeRAID6() {
        this.removeAllItems();
        for (int i = 2; i <= 28; i++) {
            this.addItem(i + "D+2P");
        }
        // Index 6 preselects 8D+2P.
        this.setSelectedIndex(6);
    }

    public int getDriveWidth() {
        int driveWidth = 0;
        int selectedIndex = this.getSelectedIndex();

        switch (this.raidLevel) {
        case 0:
            // RAID0の場合は、セレクトボックスの位置+2がドライブ幅
            // 0:2D 1:3D, 2:4D,...
            driveWidth = (2 + selectedIndex);
            break;
        case 1:
            // RAID1の場合は2Fix
            driveWidth = 2;
            break;
        case 5:
            // RAID5の場合は、セレクトボックスの位置+2の+1がドライブ幅
            // 0:2D+1P, 1:3D+1P,...
            driveWidth = (2 + selectedIndex + 1);
            break;
        case 6:
            // RAID6の場合は、セレクトボックスの位置+2の+2がドライブ幅
            // 0:2D+2P, 1:3D+2P,....
            driveWidth = (2 + selectedIndex + 2);
            break;
        case 129:
            // RAIDVの場合は、(セレクトボックスの位置+2)*2がドライブ幅
            // 0:2D+2D, 1:3D+3D, ...
            driveWidth = 2 * (2 + selectedIndex);
            break;
        }
        // For any other stored level the result is 0.
        return driveWidth;
    }

    public void setDriveWidth(int driveWidth) {
        int index = -1;

        // This reverses getDriveWidth; for example, RAID5 with width 5 gives index 2 (4D+1P), and
        // level 129 with width 6 gives index 1 (3D+3D). RAID1 selects its single entry whatever
        // the width, and an unknown level passes -1.
        switch (this.raidLevel) {
        case 0:
            index = driveWidth - 2;
            break;
        case 1:
            index = 0;
            break;
        case 5:
            index = (driveWidth - 1) - 2;
            break;
        case 6:
            index = (driveWidth - 2) - 2;
            break;
        case 129:
            index = (driveWidth / 2) - 2;
            break;
        }

        this.setSelectedIndex(index);
    }
}
