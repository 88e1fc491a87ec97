/*
 * Lists the logical units added to one data pool, chosen by controller and pool number, in a
 * multi-select Swing table. reset stores ctl_no and pool_no and then calls getAddedLuItems. That
 * method reads the pool's LU numbers into added_lu_nos and builds one row per LU from dfu's
 * logical unit and RAID group data. The icon, selection and lookup methods map table rows back to
 * LU numbers through added_lu_nos, so they depend on getAddedLuItems having filled it.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.PoolDetailInfo;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjAddedLogicalUnit;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * ArrayUnit画面（データプールLU一覧のテーブルリスト用）
 *
 *
 */
public class ArrayUnitListQSPoolLUPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener {

	/**
	 * Controller and pool whose LUs are listed; -1 in either means no pool is chosen.
	 */
	private int ctl_no;
	private int pool_no;

	/**
	 * LU number of each displayed row, index-aligned with the table rows; null until
	 * getAddedLuItems builds rows.
	 */
	private int[] added_lu_nos;

	//ソート種類
	private int sort_type = SORT_TYPE_LUN;
	public static final int SORT_TYPE_LUN = 0;

	//順序
	private int order_type = ORDER_TYPE_LARGER;
	public static final int ORDER_TYPE_LARGER = 0;

	public ArrayUnitListQSPoolLUPanel(DFUnit dfu) {
		super(dfu);
	}

	/** 複数選択を許可する */
	protected boolean isEnableMultiSelection() { return true; }

	/**
	 * テーブル表示の初期設定
	 */
	protected void layoutInit() {

		// Eight headers: the icon column, six data columns filled by getAddedLuItems, and an empty
		// trailing column.
		final String[] columnNames = new String[] { DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS"),
				"" };

		// データモデルの設定
		final DefaultTableModel model = new DefaultTableModel(columnNames, 0);
		listTable.setModel(model);

		// アイコンの中央配置化
		final IconicTableCellRenderer icon_renderer = new IconicTableCellRenderer();
		icon_renderer.setCellRendererListener(this);
		final TableColumnModel cols = listTable.getColumnModel();
		final TableColumn col_icon = cols.getColumn(0);
		col_icon.setCellRenderer(icon_renderer);

		resetListColumnSize(new TableColumnSizeRenderer(){
			public int getSize(int index) {
				// One width per column, eight entries for the eight headers.
				int[] LIST_COL_SIZE = new int[] { 20, 80, 95, 115, 130, 60, 320, -1 };
				return LIST_COL_SIZE[index];
			}
			public boolean isResizable(int index) {
				return true;
			}
		});

		// 右寄せ配置化
		final DefaultTableCellRenderer right = new DefaultTableCellRenderer();
		cols.getColumn(2).setCellRenderer(right);
		cols.getColumn(3).setCellRenderer(right);
		// The capacity and RAID group columns share this renderer, so setting the alignment after
		// attaching it still applies to both.
		right.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	/**
	 * テーブルの再表示
	 * 
	 * @param ctl_no
	 * @param pool_no
	 */
	public void reset(final int ctl_no, final int pool_no) {

		// ctl_no and pool_no must be stored before getAddedLuItems runs, because that method reads
		// them.
		initializeScrollBarPosition();
		this.ctl_no = ctl_no;
		this.pool_no = pool_no;
		setDataObjects(getAddedLuItems());
	}

	/**
	 * 表示内容取得
	 * @return
	 */
	public Object[][] getAddedLuItems() {

		DiskArrayUtility.putAppLog("List Added Logical Unit: ctl=" + ctl_no
				+ ", pool=" + pool_no);

		// With no controller or pool chosen, the table is given null instead of a row array.
		if ((-1 == ctl_no) || (-1 == pool_no)) {
			return (Object[][])null;
		}

		final PoolDetailInfo poolinfo = dfu.getAllInfo()
				.getPoolInformation().getPoolCtlInfoByCtlNo(ctl_no)
				.getPoolDetailInfoByPoolNo(pool_no);

		// A pool that cannot be found gives zero rows and an empty added_lu_nos.
		final int length = null == poolinfo ? 0 : poolinfo.getLuCount();
		final Object[][] data = new Object[length][7];

		added_lu_nos = new int[length];

		if (length > 0) {
			// Only the first getLuCount entries of the pool's LU list are copied; the length check
			// also keeps a null poolinfo from being dereferenced.
			System.arraycopy(poolinfo.getLu(), 0, added_lu_nos, 0, length);
		}

		for (int i = 0; i < length; i++) {
			final LogicalUnit lu = dfu.getLuforNum(added_lu_nos[i]);
			final RgDetail rg = dfu.getRaidGroupInformation().getRGInfo(
					lu.getRGNo());

			data[i][1] = StringTools.toNumberString(lu.getNo(), 4);
			data[i][2] = lu.getCapacityString(dfu.getConmanMode());
			data[i][3] = StringTools.toNumberString(lu.getRGNo(), 2);
			// A missing RAID group detail is shown as "---".
			data[i][4] = (rg != null) ? rg.getLevelCombiString() : "---";
			data[i][5] = lu.getUnitTypeString(dfu);
			data[i][6] = lu.statusToString();
		}

		return data;
	}

	/** {@IconicTableCellRenderer} */
	public String getIconName(final int column, final int row, final boolean selected,
			final boolean focus) {

		// アイコンのセットされてるエリアか判定
		if (0 == column && -1 != row) {

			// Rows at or beyond added_lu_nos.length get no icon.
			if(row >= added_lu_nos.length) {
				return null;
			}

			return dfu.getLUListIconName(added_lu_nos[row], selected);
		}

		return null;
	}

	/** {@inheritDoc} */
	@Override
	public String[] getOverIconNames(int column, int row, boolean focus,
			boolean selected) {

		// アイコンのセットされてるエリアか判定
		if (0 == column && -1 != row) {
			
			if(row >= added_lu_nos.length) {
				return null;
			}
			
			final int lun = added_lu_nos[row];

			return dfu.getLUOverIconNames(lun);
		}

		return null;
	}

	/** {@inheritDoc} */
	public DFViewObj getSelectedObject() {

		final int[] index = getSelectedTableIndex(listTable);
		if(index == null) {
			return null;
		}

		final int[] lun = new int[index.length];

		for (int i = 0; i < lun.length;i++) {
			// Each selected table index is mapped to its LU number, giving one LUN per selected
			// row in the order of the index array.
			lun[i] = added_lu_nos[index[i]];
		}

		return new DFViewObjAddedLogicalUnit(lun);
	}

	public int getAddedLuLength() {
		// Expects getAddedLuItems to have run, since added_lu_nos is null before that.
		return added_lu_nos.length;
	}

	/**
	 * 
	 * @param added_lus
	 */
	public void selectAddedLu(final int[] added_lus) {

		if(null == added_lu_nos) {
			return;
		}

		// Each requested LUN selects at most its first matching row, and LUNs not shown are
		// skipped; addRowSelectionInterval adds to the existing selection rather than replacing
		// it.
		for (int j = 0; j < added_lus.length; j++) {
			for (int i = 0; i < added_lu_nos.length; i++) {
				if(added_lus[j] == added_lu_nos[i]) {
					// 選択状態を追加する
					listTable.addRowSelectionInterval(i, i);
					break;
				}
			}
		}

		return;
	}

}
