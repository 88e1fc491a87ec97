/*
 * Combo box for a logical unit's stripe size in KB. The 64 entry is always present. Only when the
 * unit supports stripe size mode and its cache partition option is enabled are 256 and 512 added
 * and the box enabled; otherwise it stays disabled with 64 alone.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CComboBox;

public class LUStripeSizeCMBox extends CComboBox {

	private DFUnit dfu = null;

	public LUStripeSizeCMBox(DFUnit pdfu) {
		dfu = pdfu;
		initialize();
	}

	private void initialize() {
		addItem(new ComboBoxItemObject(64, "64KB"));
		if(dfu.isSupportStripeSizeMode() && dfu.getAllInfo().getCachePartition().isEnableOption()){
			addItem(new ComboBoxItemObject(256, "256KB"));
			addItem(new ComboBoxItemObject(512, "512KB"));
			setEnabled(true);
		} else {
			setEnabled(false);
		}
	}

	/**
	 * @return	Stripe Size(KB)
	 */
	public int getSelectedStripeSize() {
		Object item = getSelectedItem();
		if(null == item) {
			return 64;
		} else {
			ComboBoxItemObject cbo = (ComboBoxItemObject) item;
			return cbo.getIntValue();
		}
	}

	public void setSelectedStripeSize(int val) {
		int size = -1;
		for (int i = 0; i < getItemCount(); i++) {
			if(((ComboBoxItemObject) getItemAt(i)).getIntValue() == val) {
				size = i;
				break;
			}
		}
		// A value not in the list, such as 256 when only 64 exists, leaves size at -1 and clears
		// the selection, so getSelectedStripeSize then returns 64.
		setSelectedIndex(size);
	}

}
