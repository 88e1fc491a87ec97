package jp.co.elbelio.str.diskarray.gui700;

import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.gui.CComboBox;

/**
 * Combo box for selecting the drive type of a RAID group.
 */
public class RGTypeCMBox extends CComboBox {
	private DFUnit			dfu;
	private Vector			itemTable;
	private Vector			usableDriveVector;

	private ComboBoxItemObject[] itemObjects = {
		new ComboBoxItemObject(1, "FC"  ),
		new ComboBoxItemObject(2, "SATA"),
	};

	/**
	 * @param dfu	disk array unit
	 */
	public RGTypeCMBox(DFUnit dfu) {
		this.dfu = dfu;
		initialize();
	}

	/**
	 * Lists the drive types of the unused drives; all types if there are none.
	 */
	private void initialize() {
		// The list is rebuilt from scratch, so items and itemTable start empty together.
		this.removeAllItems();
		itemTable = new Vector();

		// bit mask of the drive types found
		int driveTypeCount = 0;
		usableDriveVector = dfu.getNotUsedNormallyDrives();
		for (int i = 0; i < usableDriveVector.size(); i++) {
			DriveLocation location = (DriveLocation) usableDriveVector.elementAt(i);
			// Drives whose unit type is neither 1 nor 2 add nothing to the mask.
			DiskDriveInformation ddi = dfu.getDiskDriveInfo(location.getUnitNo(), location.getHDUNo());
			for (int j = 0; j < itemObjects.length; j++) {
				if (ddi.getUnitType() == itemObjects[j].getIntValue()) {
					driveTypeCount |= itemObjects[j].getIntValue();
				}
			}
		}

		for (int i = 0; i < itemObjects.length; i++) {
			// Types are added in itemObjects order, so FC always comes before SATA. itemTable
			// index i always matches combo item i, and getSelectedDriveType relies on that.
			if ((itemObjects[i].getIntValue() & driveTypeCount) == itemObjects[i].getIntValue()) {
				this.addItem(itemObjects[i].getItemName());
				itemTable.add(new Integer(itemObjects[i].getIntValue()));
			}
		}
		// No unused drive of a known type was found, so every type is offered. This means the list
		// is never empty after initialize.
		if (0 == driveTypeCount) {
			for (int i = 0; i < itemObjects.length; i++) {
				this.addItem(itemObjects[i].getItemName());
				itemTable.add(new Integer(itemObjects[i].getIntValue()));
			}

		}
	}

	/**
	 * Returns the selected drive type.
	 *
	 * @return	1 (FC), 2 (SATA) or -1 if nothing is selected
	 */
	public int getSelectedDriveType() {
		int index = this.getSelectedIndex();
		if (-1 == index) {
			return -1;
		}
		return ((Integer)itemTable.elementAt(index)).intValue();
	}

	/**
	 * Returns the selected drive type as used for creating a RAID group.
	 *
	 * @return	0 (FC) or 1 (SATA)
	 */
	public int getSelectedDriveTypeForCreate() {
		int selectedDriveType = getSelectedDriveType();
		int result = 0;
		// Any other value, including -1 for no selection, falls through to 0, the same result as
		// FC.
		switch(selectedDriveType){
			case 1:
				result = 0;
				break;
			case 2:
				result = 1;
				break;
		}
		return result;
	}

	/**
	 * Selects FC if available, otherwise SATA.
	 */
	public void selectDefault() {
		boolean isFC = false;
		for (int i = 0; i < itemTable.size(); i++) {
			if (((Integer)itemTable.elementAt(i)).intValue() == 1) {
				isFC = true;
				break;
			}
		}
		if (isFC) {
			selectDriveType(1);
		} else {
			selectDriveType(2);
		}
	}
	/**
	 * Selects the given drive type.
	 * @param type 1 (FC) or 2 (SATA)
	 */
	public void selectDriveType(int type) {
		// A type that is not listed leaves the current selection unchanged.
		for (int i = 0; i < itemTable.size(); i++) {
			if (((Integer)itemTable.elementAt(i)).intValue() == type ) {
				this.setSelectedIndex(i);
				break;
			}
		}
	}

}
