/*
 * Lists a single fixed entry, the ShadowImage pair item, with an icon, a title and a comment text.
 * Selecting it yields a DFViewObjSIPairs view object, and double-clicking it notifies the list
 * listener. getItems fills listItems in step with the rows, so the icon and selection code can
 * tell which item each row stands for.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

public class ArrayUnitListSIPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {

	/**
	 * Item kind for each row, indexed by row number; rebuilt on every getItems call.
	 */
	private int[] listItems;

	public final static int SHADOWIMAGE_PAIR = 0;

	public ArrayUnitListSIPanel(DFUnit dfu) {
		super(dfu);
	}

	protected void layoutInit() {
		String[] columnNames = { DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"), DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"),
				"" };
		DefaultTableModel tm = new DefaultTableModel(columnNames, 0);
		this.listTable.setModel(tm);

		IconicTableCellRenderer iconic = new IconicTableCellRenderer();
		iconic.setCellRendererListener(this);
		this.listTable.getColumnModel().getColumn(0).setCellRenderer(iconic);

		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int column) {
				// Widths for the icon, item and comment columns, with -1 for the blank last
				// column.
				int[] columnSize = { 20, 150, 390, -1 };
				return columnSize[column];
			}

			public boolean isResizable(int column) {
				return true;
			}
		});

	}

	public void reset() {
		this.initializeScrollBarPosition();
		this.setDataObjects(getItems());
	}

	public Object[][] getItems() {
		DiskArrayUtility.putAppLog("List ShadowImage: ");
		// One row of three cells. Cell 0 stays empty because the icon renderer paints it from
		// getIconName.
		Object[][] items = new Object[1][3];
		listItems = new int[1];
		int j = 0;

		// Shadow Image Pairname
		items[0][j + 1] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_SI_PAIR_TITLE");
		items[0][j + 2] = DiskArrayUtility.getConfirmStr("SI_PAIR_COMMENT");
		listItems[0] = SHADOWIMAGE_PAIR;

		return items;
	}

	public String getIconName(int column, int row, boolean is_selected, boolean is_focused) {
		String strIconName = null;
		if ((0 == column) && (-1 != row)) { // アイコンカラムの場合のみ
			// Picks the selected or unselected pair icon. An unknown item kind gets an empty name,
			// and non-icon columns or row -1 get null.
			switch (listItems[row]) {
			case SHADOWIMAGE_PAIR:
				strIconName = (is_selected) ? "functions/ShadowImagePair-SEL.jpg"
						: "functions/ShadowImagePair-NOTSEL.jpg";
				break;
			default:
				strIconName = "";
				break;
			}
		}
		return strIconName;
	}

	public DFViewObj getSelectedObject() {
		int selectedLun[] = getSelectedTableIndex(listTable);

		if (selectedLun == null) {
			return null;
		} else {
			DFViewObjSIPairs dvoShadowImage = null;
			// Only the first selected row counts, and an unknown item kind leaves the result null.
			switch (listItems[selectedLun[0]]) {
			case SHADOWIMAGE_PAIR:
				dvoShadowImage = new DFViewObjSIPairs();
				break;
			}

			return dvoShadowImage;
		}
	}

	public void itemDoubleClicked(int rowIndex, int columnIndex) {
		// Does nothing when no list listener has been registered.
		if (null != this.listListener) {
			listListener.listItemDoubleClicked(this);
		}
	}

}
