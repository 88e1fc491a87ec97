package jp.co.elbelio.str.diskarray.gui;

/**
 * Combo box of the target ID modes (TARGET_ID_MODE): single (0), multi (128) and mapping (64).
 * A fibre unit offers the mapping mode only.
 */
public class TargetIdKindCombo extends CComboBox {

	private static final int[] MODES = { 0, 128, 64 };
	private static final String[] NAMES = { "Single", "Multi", "Mapping" };

	private int[] modes = new int[0];

	/**
	 * Fills the items; a fibre unit gets the mapping mode only.
	 */
	public void initialize(boolean isFibre) {
		removeAllItems();
		if (isFibre) {
			modes = new int[] { MODES[2] };
			addItem(NAMES[2]);
		} else {
			modes = MODES;
			for (int i = 0; i < NAMES.length; i++) {
				addItem(NAMES[i]);
			}
		}
	}

	/**
	 * The mode of the selected item; -1 when no item is selected.
	 */
	public int getMode() {
		int index = getSelectedIndex();
		if (index < 0 || index >= modes.length) {
			return -1;
		}
		return modes[index];
	}

	/**
	 * Selects the item of the mode. A mode this combo does not offer leaves the selection as it
	 * is.
	 */
	public void setMode(int mode) {
		for (int i = 0; i < modes.length; i++) {
			if (modes[i] == mode) {
				setSelectedIndex(i);
				return;
			}
		}
	}
}
