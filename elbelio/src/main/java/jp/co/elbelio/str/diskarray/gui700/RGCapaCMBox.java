/*
 * Fills a capacity drop-down with the sizes found among the drives that getNotUsedNormallyDrives
 * returns, optionally limited to one unit type, and maps the chosen entry back to its numeric
 * code. Each itemObjects entry pairs a one-bit code with a label. Matching drive values are ORed
 * into a mask, and the mask then decides which labels are shown, in array order. itemTable keeps
 * the codes in the same order as the list entries, so a list index is also an itemTable index.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.gui.CComboBox;

public class RGCapaCMBox extends CComboBox {

    private DFUnit dfu;

    // ドライブの種類
    private int driveType;

    private Vector usableDriveVector;

    /**
     * Codes of the shown entries, index-aligned with the combo box items and replaced on every
     * rebuild.
     */
    private Vector itemTable;

    /**
     * Each code is a single bit, so any set of sizes fits in one int mask; the array order is the
     * display order, not the bit order.
     */
    private ComboBoxItemObject[] itemObjects = {
        new ComboBoxItemObject(1, "9GB"),
        new ComboBoxItemObject(2, "18GB"),
        new ComboBoxItemObject(4, "36GB"),
        new ComboBoxItemObject(8, "72GB"),
        new ComboBoxItemObject(32, "146GB"),
        new ComboBoxItemObject(128, "160GB"),
        new ComboBoxItemObject(16, "180GB"),
        new ComboBoxItemObject(256, "250GB"),
        new ComboBoxItemObject(64, "288GB"),
        new ComboBoxItemObject(512, "300GB"),
        new ComboBoxItemObject(1024, "400GB"),
        new ComboBoxItemObject(2048, "500GB"),
        new ComboBoxItemObject(8192, "750GB"),
        new ComboBoxItemObject(16384, "1TB"),
    };


    public RGCapaCMBox(DFUnit dfu) {
        this.dfu = dfu;
        this.driveType = 0;
        initialize();
    }

    private void initialize() {

        this.removeAllItems();
        this.itemTable = new Vector();
        this.usableDriveVector = dfu.getNotUsedNormallyDrives();
        int capaMask = 0;

        for (int index = 0; index < usableDriveVector.size(); ++index) {
            DriveLocation driveLocation = (DriveLocation)usableDriveVector.elementAt(index);
            DiskDriveInformation driveInfo = dfu.getDiskDriveInfo(driveLocation.getUnitNo(), driveLocation.getHDUNo());

            // Only drives whose unit type equals driveType count here; driveType is 0 until
            // setDriveType changes it.
            if (driveInfo.getUnitType() == this.driveType) {
                for (int capaIndex = 0; capaIndex < itemObjects.length; ++capaIndex) {
                    // A drive counts only when getLastLBAOrg equals a code exactly, and other
                    // values add nothing; for example, drives reporting 4 and 32 give a mask of
                    // 36.
                    if (driveInfo.getLastLBAOrg() == itemObjects[capaIndex].getIntValue()) {
                        capaMask = capaMask | itemObjects[capaIndex].getIntValue();
                    }
                }
            }
        }

        for (int capaIndex = 0; capaIndex < itemObjects.length; ++capaIndex) {
            // With a mask of 36 this keeps 36GB and 146GB, and itemTable becomes [4, 32].
            if ((itemObjects[capaIndex].getIntValue() & capaMask) == itemObjects[capaIndex].getIntValue()) {
                this.addItem(itemObjects[capaIndex].getItemName());
                this.itemTable.add(new Integer(itemObjects[capaIndex].getIntValue()));
            }
        }

        // When no drive of the chosen type matched, the list is rebuilt by initializeUnknown,
        // which drops the type filter; with no unused drives the loop body never runs and the list
        // stays empty.
        if (0 == capaMask) {
            for (int index = 0; index < usableDriveVector.size(); ++index) {
                initializeUnknown();
            }
        }
    }

    // 未知のドライブを加味して再構成する。
    private void initializeUnknown() {
        this.removeAllItems();
        this.itemTable = new Vector();
        this.usableDriveVector = dfu.getNotUsedNormallyDrives();
        int capaMask = 0;

        for (int index = 0; index < usableDriveVector.size(); ++index) {
            DriveLocation driveLocation = (DriveLocation)usableDriveVector.elementAt(index);
            DiskDriveInformation driveInfo = dfu.getDiskDriveInfo(driveLocation.getUnitNo(), driveLocation.getHDUNo());

            for (int capaIndex = 0; capaIndex < itemObjects.length; ++capaIndex) {
                if (driveInfo.getLastLBAOrg() == itemObjects[capaIndex].getIntValue()) {
                    capaMask = capaMask | itemObjects[capaIndex].getIntValue();
                }
            }
        }

        for (int capaIndex = 0; capaIndex < itemObjects.length; ++capaIndex) {
            if ((itemObjects[capaIndex].getIntValue() & capaMask) == itemObjects[capaIndex].getIntValue()) {
                this.addItem(itemObjects[capaIndex].getItemName());
                this.itemTable.add(new Integer(itemObjects[capaIndex].getIntValue()));
            }
        }

    }

    public int getDriveCapa() {
        int index = this.getSelectedIndex();
        // -1 means nothing is selected, which includes an empty list.
        if (-1 == index) {
            return -1;
        }

        return ((Integer)this.itemTable.elementAt(index)).intValue();
    }

    public void setDriveType(int driveType) {
        this.driveType = driveType;
        this.initialize();
    }

    public void selectLastItem() {
        // With an empty list this passes -1.
        this.setSelectedIndex(itemTable.size() - 1);
    }

}
