/*
 * Lists the property categories of one host group: option and mapping, plus WWN where host-group
 * security is enabled on the port. reset stores the controller, port and host group numbers.
 * getPropertyItems builds the label rows and a parallel properties array of PROPERTY_ codes.
 * getSelectedObject maps the selected row through that array to a view object for the same three
 * numbers.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * プロパティ一覧・アレイユニット文字フレーム
 */
public class ArrayUnitListPropertyPanel extends ArrayUnitListPanel {
	private int ctl_no;

	private int port_no;

	private int hg_no;

	/**
	 * Matches the rows from getPropertyItems in length and order and is rebuilt on each reset.
	 */
	private int[] properties;

	/** 表示対象が「オプション」属性である */
	public final static int PROPERTY_OPTION = 0;

	/** 表示対象が「マッピング」属性である */
	public final static int PROPERTY_MAPPING = 1;

	/** 表示対象が「WWN」属性であること */
	public final static int PROPERTY_WWN = 2;

	/**
	 * 
	 * @param du 対象のDFUnit
	 */
	public ArrayUnitListPropertyPanel(DFUnit du) {
		super(du);
	}

	protected void layoutInit() {
		Object[] columns = new Object[] {
				DiskArrayUtility.getLabelStr("HG_PROPERTY"), "" };
		DefaultTableModel model = new DefaultTableModel(columns, 0);
		listTable.setModel(model);

		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int column) {
				int[] sizes = { 560, -1 };
				return sizes[column];
			}

			public boolean isResizable(int column) {
				return true;
			}
		});
	}
	/**
	 * プロパティ一覧表示を生成する
	 * @param ctl_no コントローラ番号
	 * @param port_no ポート番号
	 * @param hg_no ホストグループ番号
	 */
	public void reset(int ctl_no, int port_no, int hg_no) {
		initializeScrollBarPosition();
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.hg_no = hg_no;
		setDataObjects(getPropertyItems());
	}

	public Object[][] getPropertyItems() {

		DiskArrayUtility.putAppLog("List Property: ctl=" + ctl_no + ", port="
				+ port_no + ", hg=" + hg_no);

		String[][] obj;
		// The WWN row is added only when security is enabled for this controller and port. E.g.
		// enabled gives 3 rows with row 2 as WWN, and disabled gives 2 rows.
		if (dfu.isEnableHGSecurity(ctl_no, port_no)) {
			// オプション、マッピング、WWN
			obj = new String[3][1];
			properties = new int[3];

			obj[0][0] = DiskArrayUtility.getLabelStr("HG_OPTION");
			obj[1][0] = DiskArrayUtility.getLabelStr("HG_LOGICALUNIT");
			obj[2][0] = DiskArrayUtility.getLabelStr("HG_WWN");

			properties[0] = PROPERTY_OPTION;
			properties[1] = PROPERTY_MAPPING;
			properties[2] = PROPERTY_WWN;
		} else {
			// オプション、マッピング(WWNはなし)
			obj = new String[2][1];
			properties = new int[2];

			obj[0][0] = DiskArrayUtility.getLabelStr("HG_OPTION");
			obj[1][0] = DiskArrayUtility.getLabelStr("HG_LOGICALUNIT");

			properties[0] = PROPERTY_OPTION;
			properties[1] = PROPERTY_MAPPING;
		}
		return obj;
	}

	public DFViewObj getSelectedObject() {
		int[] index = getSelectedTableIndex(listTable);
		if (index == null)
			return null;
		DFViewObj obj = null;
		// Switching on the stored code rather than the row index keeps the selection correct
		// whether or not the WWN row exists. Any other code leaves obj null.
		switch (properties[index[0]]) {
		case PROPERTY_OPTION:
			obj = new DFViewObjHGOption(ctl_no, port_no, hg_no);
			break;
		case PROPERTY_WWN:
			obj = new DFViewObjHGWWN(ctl_no, port_no, hg_no);
			break;
		case PROPERTY_MAPPING:
			obj = new DFViewObjHGMapping(ctl_no, port_no, hg_no);
			break;
		default:
			break;
		}
		return obj;
	}

	public void itemDoubleClicked(int row, int col) {
		if (null != listListener) {
			listListener.listItemDoubleClicked(this);
		}
	}
}
