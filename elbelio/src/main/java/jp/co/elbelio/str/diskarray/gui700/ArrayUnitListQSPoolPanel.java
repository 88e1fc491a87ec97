/*
 * Shows one row per data pool across the unit's controllers: one controller when dfu.isSingle() is
 * true and two otherwise. getPoolInfoItems reads the pool information from dfu, fills the usage,
 * threshold and status cells, and records each row's controller index and pool number in the
 * parallel arrays ctl_nos and pool_nos. getSelectedObject, getIconName and selectDataPool use
 * those arrays to move between table rows and pools, so they depend on getPoolInfoItems having
 * run.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PoolCtlInfo;
import jp.co.elbelio.str.diskarray.PoolDetailInfo;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjDataPoolInformation;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * ArrayUnit画面（プール容量一覧のテーブルリスト用）
 * 
 * 
 */
public class ArrayUnitListQSPoolPanel extends ArrayUnitListPanel implements
		IconicTableCellRendererListener {

	/**
	 * Controller index of each table row, parallel to pool_nos; both are null until
	 * getPoolInfoItems runs.
	 */
	private int[] ctl_nos;
	private int[] pool_nos;

	public ArrayUnitListQSPoolPanel(DFUnit dfu) {
		super(dfu);
	}

	/**
	 * テーブル表示の初期設定
	 */
	protected void layoutInit() {

		// Six headers: the icon column, four data columns and an empty trailing column.
		final String[] columnNames = new String[] {
				DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_DATA_POOL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_POOL_USAGE_RATE"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_THRESHOLD"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_DATAPOOL_STATUS"), "" };

		// データモデルの設定
		final DefaultTableModel model = new DefaultTableModel(columnNames, 0);

		listTable.setModel(model);

		// アイコンの中央配置化
		final IconicTableCellRenderer icon_renderer = new IconicTableCellRenderer();
		icon_renderer.setCellRendererListener(this);
		final TableColumnModel cols = listTable.getColumnModel();
		final TableColumn col_icon = cols.getColumn(0);
		col_icon.setCellRenderer(icon_renderer);

		resetListColumnSize(new TableColumnSizeRenderer() {
			public int getSize(int index) {
				// One width per column, six entries for the six headers.
				int[] LIST_COL_SIZE = new int[] { 20, 130, 180, 110, 140, -1, };
				return LIST_COL_SIZE[index];
			}

			public boolean isResizable(int index) {
				return true;
			}
		});

		// 右寄せ配置化
		final DefaultTableCellRenderer center = new DefaultTableCellRenderer();
		cols.getColumn(3).setCellRenderer(center);
		// Only the threshold column is right-aligned; setting the alignment after attaching still
		// works because the column keeps this same renderer object.
		center.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	/**
	 * テーブルの再表示
	 */
	public void reset() {

		// データの再設定
		initializeScrollBarPosition();
		setDataObjects(getPoolInfoItems());
	}

	/**
	 * 表示内容取得
	 * 
	 * @return
	 */
	public Object[][] getPoolInfoItems() {

		DiskArrayUtility.putAppLog("List Data Pool Information: ");

		final PoolCtlInfo[] ctlinfo = dfu.getAllInfo().getPoolInformation().getPoolCtlInfo();

		// テーブル行数の決定
		int length = 0;
		// The row count is the sum of the enabled-pool counts of controller 0 and, unless the unit
		// is single, controller 1; for example, counts of 4 and 0 give 4 rows.
		final int controller = dfu.isSingle() ? 1 : 2;
		for (int i = 0; i < controller; i++) {
			length += ctlinfo[i].getPoolEnableCount();
		}

		final Object[][] data = new Object[length][5];

		ctl_nos = new int[length];
		pool_nos = new int[length];

		int p = 0;
		for (int i = 0; i < controller; i++) {
			// Rows are filled from every entry of each controller's detail array, in array order,
			// with p counting rows across both controllers.
			final PoolDetailInfo[] poolinfo = ctlinfo[i].getPoolDetailInfo();
			for (int j = 0; j < poolinfo.length; j++) {
				// Shows the pool number. For example, with 2 pools on controller 0 and 1 on
				// controller 1 there are 3 rows and ctl_nos is {0, 0, 1}.
				data[p][1] = Integer.toString(poolinfo[j].getPoolNo());
				data[p][2] = poolinfo[j].getDataPoolUsageRateString(dfu.getConmanMode());
				data[p][3] = poolinfo[j].getThresholdString();
				data[p][4] = poolinfo[j].getPoolStatusString();

				// The loop index i is stored as the controller number; getIconName passes it to
				// getPoolCtlInfoByCtlNo, and selectDataPool compares it with the requested
				// controller.
				ctl_nos[p] = i;
				pool_nos[p] = poolinfo[j].getPoolNo();

				p++;
			}
		}

		return data;
	}

	/** {@inheritDoc} */
	public DFViewObj getSelectedObject() {

		final int[] index = getSelectedTableIndex(listTable);
		if (index == null) {
			return null;
		}

		// Only the first selected row is used.
		return new DFViewObjDataPoolInformation(ctl_nos[index[0]],
				pool_nos[index[0]]);
	}

	/** {@IconicTableCellRenderer} */
	public String getIconName(final int column, final int row,
			final boolean selected, final boolean focus) {

		// アイコンのセットされてるエリアか判定
		if (0 == column && -1 != row) {

			String status = "";

			// The row indexes ctl_nos and pool_nos directly, so it has to be within the length
			// built by getPoolInfoItems.
			final int ctl = ctl_nos[row];
			final int num = pool_nos[row];

			final PoolDetailInfo poolinfo = dfu.getAllInfo()
					.getPoolInformation().getPoolCtlInfoByCtlNo(ctl)
					.getPoolDetailInfoByPoolNo(num);

			// Pool status 0 gives NORMAL and any other value gives ERROR; when the pool is not
			// found, the status part stays empty.
			if (null != poolinfo) {
				if (0 == poolinfo.getPoolStatus()) {
					status = "NORMAL";
				} else{
					status = "ERROR";
				}
			}

			// For example, a normal pool in a selected row yields pool/DataPool-NORMAL-SEL.jpg.
			final String icon;
			if (selected) {
				icon = status + "-SEL.jpg";
			} else {
				icon = status + "-NOTSEL.jpg";
			}

			// アイコンのファイル名を返す
			return "pool/DataPool-" + icon;
		}

		return null;
	}

	/**
	 * 
	 * @param ctl_no
	 * @param pool_no
	 */
	public void selectDataPool(final int ctl_no, final int pool_no) {

		// There is nothing to select before getPoolInfoItems has filled the arrays.
		if (null == ArrayUnitListQSPoolPanel.this.ctl_nos) {
			return;
		}

		for (int i = 0; i < ArrayUnitListQSPoolPanel.this.ctl_nos.length; i++) {
			// A row matches only when both controller and pool number agree; the first match
			// replaces the current selection.
			if ((ctl_no == ArrayUnitListQSPoolPanel.this.ctl_nos[i])
					&& (pool_no == ArrayUnitListQSPoolPanel.this.pool_nos[i])) {
				// 選択状態にする
				listTable.setRowSelectionInterval(i, i);
				break;
			}
		}

		return;
	}
}
