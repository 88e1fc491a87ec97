/*
 * Lists the physical parts of a disk array in a table with an icon, a name and a status column.
 * reset picks a scope, and getTableItems chooses one of four builders from the unit number and the
 * array model. The resulting listObj array is kept so that the icon renderer callback and
 * getSelectedObject can map table rows back to the same view objects by index. Column 0 holds no
 * data; its image comes from getIconName.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;

/**
 * パーツ一覧・アレイユニット文字フレーム
 */
public class ArrayUnitListPartsPanel extends ArrayUnitListPanel implements
		IconicTableCellRendererListener {

	private DFViewObjUnit obj;
	/**
	 * These are the view objects in row order from the last getTableItems, and the field stays
	 * null before the first reset.
	 */
	private DFViewObjPhysicals[] listObj;

	/**
	 * 
	 * @param du 対象のDFUnit
	 */
	public ArrayUnitListPartsPanel(DFUnit du) {
		super(du);
	}

	public String getIconName(int column, int row, boolean isSelected,
			boolean hasFocus) {
		// Before any list has been built, the renderer gets an empty name.
		if (null == listObj)
			return "";
		// icon - 0カラムのみ、
		if (0 == column && -1 != row) {
			// The row indexes listObj directly, so table rows must stay in listObj order; the file
			// name is the part's base name plus -SEL.jpg or -NOTSEL.jpg.
			String base = listObj[row].getIconBaseName(dfu);
			String icon = "";
			if (isSelected) {
				icon = base + "-SEL.jpg";
			} else {
				icon = base + "-NOTSEL.jpg";
			}
			return icon;
		} else {
			return null;
		}
	}

	protected void layoutInit() {
		Object[] columns = new Object[] {
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_PARTS"),
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_STATUS"), "" };
		DefaultTableModel model = new DefaultTableModel(columns, 0);
		listTable.setModel(model);

		IconicTableCellRenderer iRenderer = new IconicTableCellRenderer();
		iRenderer.setCellRendererListener(this);
		listTable.getColumnModel().getColumn(0).setCellRenderer(iRenderer);
		iRenderer.setHorizontalAlignment(SwingConstants.CENTER);
		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int column) {
				// Column 0 is a fixed 20-wide icon column, and the trailing empty column gets -1.
				int[] sizes = { 20, 200, 340, -1 };
				return sizes[column];
			}

			public boolean isResizable(int column) {
				return (column == 0) ? false : true;
			}
		});
	}

	/**
	 * ユニットを指定してリストを再構成する
	 * @param udsv 対象のユニット(nullの場合は全体)
	 */
	public void reset(DFViewObjUnit udsv) {
		initializeScrollBarPosition();
		// The unit is stored before the rows are built because getTableItems and every builder
		// read it.
		this.obj = udsv;

		setDataObjects(getTableItems());
	}

	private Object[][] getTableItems() {
		// リスト生成
		DiskArrayUtility.putAppLog("List Parts: ");
		listObj = null;
		if (null == obj) {
			listObj = getListObjAll(); // 全体
		} else if (obj.getUnitNo() > 0) {
			listObj = getListObjUnit(); // ユニット
		} else if (obj.getUnitNo() == 0) {
			// On 600H or 600AT, unit 0 gets the six-entry CTU list with no drives. Other models
			// get the seven-entry Unit#0 list, which includes drives.
			if (dfu.is600H() || dfu.is600AT()) {
				listObj = getListObjCTU(); // 600H, CTU
			} else {
				listObj = getListObjUnit0(); // Unit#0
			}
		}

		// Column 0 stays null so the icon renderer fills it, and only columns 1 and 2 get text.
		// This local obj hides the field of the same name.
		Object[][] obj = new Object[listObj.length][3];
		for (int i = 0; i < obj.length; i++) {
			obj[i][1] = listObj[i].getName(dfu);
			obj[i][2] = listObj[i].getStatus(dfu);
		}

		return obj;
	}

	// リスト生成
	private DFViewObjPhysicals[] getListObjAll() {
		// The base is nine parts: drive, AC, ENC, fan, CTL, cache, BBK, battery and loop. E.g. a
		// fibre unit with the remote option open on a non-600S model gives 10, and a 600S without
		// the option gives 8. size must match the number of appends below.
		int size = 9; // 表示されるパーツのみ
		RvrfSrcInfo rvrf = dfu.getAllInfo().getRvrfInfo();
		boolean rvrfOpen = false;
		if (dfu.isFibre() && rvrf.isOptionOpen()) {
			rvrfOpen = true;
			size++;
		}
		if (dfu.is600S()) {
			size--; // enclosure はなし
		}

		DFViewObjPhysicals[] listObj = new DFViewObjPhysicals[size];
		int cnt = 0;
		listObj[cnt++] = new DFViewObjDrive();
		listObj[cnt++] = new DFViewObjAC();
		if (!dfu.is600S()) {
			listObj[cnt++] = new DFViewObjENC();
		}
		listObj[cnt++] = new DFViewObjFan();
		listObj[cnt++] = new DFViewObjCTL(true);
		listObj[cnt++] = new DFViewObjCache(true);
		listObj[cnt++] = new DFViewObjBBK(true);
		listObj[cnt++] = new DFViewObjBattery(true);
		listObj[cnt++] = new DFViewObjLoop();
		if (rvrfOpen) {
			listObj[cnt++] = new DFViewObjRMPath();
		}
		return listObj;
	}

	private DFViewObjPhysicals[] getListObjUnit() {
		DFViewObjPhysicals[] listObj = new DFViewObjPhysicals[4];
		int cnt = 0;
		if (dfu.is600H() || dfu.is600AT()) { // 600H, 600ATはunitno=0あり
			// On these models the drive index is one less than the unit number, e.g. unit 3 builds
			// DFViewObjDrive(2) here and DFViewObjDrive(3) on other models.
			listObj[cnt++] = new DFViewObjDrive(obj.getUnitNo() - 1);
		} else {
			listObj[cnt++] = new DFViewObjDrive(obj.getUnitNo());
		}
		listObj[cnt++] = new DFViewObjAC(obj.getUnitNo());
		listObj[cnt++] = new DFViewObjENC(obj.getUnitNo());
		listObj[cnt++] = new DFViewObjFan(obj.getUnitNo());
		return listObj;
	}

	private DFViewObjPhysicals[] getListObjUnit0() {
		DFViewObjPhysicals[] listObj = new DFViewObjPhysicals[7];
		int cnt = 0;
		// Unit#0(シェルフ電源配下)
		listObj[cnt++] = new DFViewObjDrive(obj.getUnitNo());
		listObj[cnt++] = new DFViewObjAC(obj.getUnitNo());
		listObj[cnt++] = new DFViewObjFan(obj.getUnitNo());
		// Unit#0(CTL電源配下)
		listObj[cnt++] = new DFViewObjCTL(false);
		listObj[cnt++] = new DFViewObjCache(false);
		listObj[cnt++] = new DFViewObjBBK(false);
		listObj[cnt++] = new DFViewObjBattery(false);
		return listObj;
	}

	private DFViewObjPhysicals[] getListObjCTU() {
		DFViewObjPhysicals[] listObj = new DFViewObjPhysicals[6];
		int cnt = 0;
		listObj[cnt++] = new DFViewObjAC(obj.getUnitNo());
		listObj[cnt++] = new DFViewObjFan(obj.getUnitNo());
		listObj[cnt++] = new DFViewObjCTL(false);
		listObj[cnt++] = new DFViewObjCache(false);
		listObj[cnt++] = new DFViewObjBBK(false);
		listObj[cnt++] = new DFViewObjBattery(false);
		return listObj;
	}

	public DFViewObj getSelectedObject() {
		int[] index = getSelectedTableIndex(listTable);
		if (index == null)
			return null;
		// index[0] is the first selected row, used directly as an index into listObj.
		return listObj[index[0]];
	}

	public void itemDoubleClicked(int row, int col) {
		if (null != listListener) {
			// The double-click is forwarded only when a listener is registered; row and col are
			// not used.
			listListener.listItemDoubleClicked(this);
		}
	}
}
