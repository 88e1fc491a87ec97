/*
 * Lists, in a combo box, the data-plus-parity layouts available for one RAID level, headed by a
 * manual entry, and fills width and depth fields from the chosen layout. create picks the subclass
 * for the unit type and starts with level 5. initialize(level) lets an initializeN hook build the
 * items array, then adds one shortened name per item, so combo positions and items indices match.
 * setWidthDepth accepts a layout only when the total drive count divides evenly by its width,
 * otherwise it restores the last accepted entry.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * RAIDグループ設定ダイアログの, "RAID Level"のコンボボックスを表すクラス.<br>
 */
public class RaidLevelDetailChoice extends CComboBox {

	/**
	 * Last level given to initialize, stored even when that level has no list.
	 */
	protected int level;

	/**
	 * Built by the initializeN hook for the current level; slot 0 holds the manual entry, whose
	 * width is -1.
	 */
	protected RaidLevelItem[] items;

	// 直前に選択状態にあったアイテム
	private int preSelectedIndex = 0;

	/**
	 * RAIDレベルをセットしたコンボを生成し、そのインデックスを適切にセットする。
	 * @param dfu 対象のDFU
	 * @return DFUに適したコンボ
	 */
	public static RaidLevelDetailChoice create(DFUnit dfu) {
        RaidLevelDetailChoice result = null;

		// DF500 units use the X5X3 variant (12 drives for 500L, 16 otherwise) except when
		// checkRevision("0503") is false on a non-500L unit; DF600 units use the DF600 variant
		// with 14 or 16 drives; other types get the fixed base lists.
		if (dfu.getDFType() == DFUnit.DF500) {
            if (dfu.is500L()) {
                result = new RaidLevelDetailChoiceX5X3(12);
            } else{
                // リビジョン0503以降はドライブ数に応じた構成を選択肢に出す
                if (dfu.checkRevision("0503")) {   
                    result = new RaidLevelDetailChoiceX5X3();
                } else {    
                    result = new RaidLevelDetailChoice();
                }
			}
		} else if (dfu.getDFType() == DFUnit.DF600) {
			if (dfu.is600S()) {
				result = new RaidLevelDetailChoiseDF600(14);
			} else {
				result = new RaidLevelDetailChoiseDF600();
			}
		} else {
			result = new RaidLevelDetailChoice();
		}
		// Every result starts with the level 5 list.
		result.initialize(5);
		return result;
	}

	protected RaidLevelDetailChoice() {
	}

	public void initialize(int level) {

		removeAllItems();

		this.level = level;

		// Levels without a case, such as 128 or 193, return here with the combo emptied and items
		// still from the previous level.
		switch (level) {

		case 0:
			initialize0();
			break;
		case 1:
			initialize1();
			break;
		case 5:
			initialize5();
			break;
		case 129:
			initializeA();
			break;
		default:
			return;
		}

		if (getModel().getSize() > 0) {
			removeAllItems();
		}

		/**
		 * 英語モード以外では、先頭の手動指定項目を短い幅で表示する。
		 */
		int offset = 0;
		// Outside English mode the manual entry is cut to 7 columns and the others to 12; either
		// way the combo gets one entry per item, keeping positions aligned with items.
		if (!ConmanMode.isEnglishMode()) {
			addItem(StringTools.fitLength(items[0].getName(), 7, 3));
			offset = 1;
		}
		for (int i = offset; i < items.length; i++) {
			addItem(StringTools.fitLength(items[i].getName(), 12, 3));
		}

		// A fresh list makes position 0 the fallback for setWidthDepth.
		preSelectedIndex = 0;
	}

	public void initialize0() {

		// Level 0 offers only the manual entry and a 5-wide stripe here.
		items = new RaidLevelItem[2];
		items[0] = RaidLevelItem.create(0, -1); // -1 = manual
		items[1] = RaidLevelItem.create(0, 5);
	}

	public void initialize1() {

		items = new RaidLevelItem[2];
		items[0] = RaidLevelItem.create(1, -1);
		items[1] = RaidLevelItem.create(1, 2);
	}

	public void initialize5() {

		// Widths 3, 4 and 5, named 2D+1P, 3D+1P and 4D+1P.
		items = new RaidLevelItem[4];
		items[0] = RaidLevelItem.create(5, -1);
		items[1] = RaidLevelItem.create(5, 3);
		items[2] = RaidLevelItem.create(5, 4);
		items[3] = RaidLevelItem.create(5, 5);
	}

	public void initializeA() {

		items = new RaidLevelItem[2];
		items[0] = RaidLevelItem.create(129, -1);
		items[1] = RaidLevelItem.create(129, 4);
	}

	public void initialize(RaidGroup rg) {

		// Rebuilds the list for the group's level, then selects the item whose width equals the
		// group's width; with no match the first entry, manual, stays selected.
		initialize(rg.getLevel());
		int width = rg.getWidth();

		for (int i = 0; i < items.length; i++) {

			if (width == items[i].getWidth()) {

				setSelectedIndex(i);
			}
		}
	}

	/**
	 * 選択中の構成に合わせてWidthとDepthを設定する。
	 * @param totalDriveNum 総ドライブ数
	 * @param widthField Width表示欄
	 * @param depthField Depth表示欄
	 * @return 設定できた場合true、総ドライブ数がWidthで割り切れず選択を戻した場合false
	 */
	public boolean setWidthDepth(int totalDriveNum, JTextField widthField, JTextField depthField) {

		// -1 means no selection; it is accepted without touching the fields.
		int index = getSelectedIndex();
		if (index == -1) {
			preSelectedIndex = index;
			return true;
		}
		// Widthが負の場合は手動指定
		int width = items[index].getWidth();
		// The manual entry carries width -1, so it is accepted and the fields are left for the
		// user.
		if (width < 0) {
			preSelectedIndex = index;
			return true;
		}

		// Widthの割り切りを判定
		if (totalDriveNum % width == 0) {
			// Example: 12 drives and the 4-wide item give width 4 and depth 12 / 4 = 3; 10 drives
			// leave remainder 2 and fail, while 0 drives pass with depth 0.
			widthField.setText("" + StringTools.toNumberString(width, 2));
			depthField.setText("" + StringTools.toNumberString(totalDriveNum / width, 2));
			// 成功
			preSelectedIndex = index;
			return true;
		} else {
			// 失敗
			setSelectedIndex(preSelectedIndex);
			// The last accepted entry was restored just above, so callers only need to report the
			// error.
			return false;
		}
	}
}
