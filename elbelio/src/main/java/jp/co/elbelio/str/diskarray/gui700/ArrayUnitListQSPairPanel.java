/*
 * Builds and keeps a sortable Swing table of copy pairs for one disk array unit. initializeData
 * reads the pair information from dfu into SnapShotPairColObject rows held in m_aryPairInfo.
 * doSort orders that list by sortColumn and sortType, and getPairInfoItems turns it into table
 * cells while recording each row's P-VOL number in pvol_luns. Header clicks, routed through the
 * mouse listener set in layoutInit, change the sort state and re-run doSort, and the header
 * renderer calls back into getHeaderIconName to draw the arrows. The icon, selection and lookup
 * methods all rely on pvol_luns being in the same order as the displayed rows, which is why it is
 * rebuilt on every sort.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.PairInfo;
import jp.co.elbelio.str.diskarray.PairLUInfo;
import jp.co.elbelio.str.diskarray.PoolDetailCapa;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPairInformation;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRenderer;
import jp.co.elbelio.str.diskarray.gui.SortTableHeaderRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;
import jp.co.elbelio.str.diskarray.sorter.SnapShotPairSoter;

/**
 * ArrayUnit画面（Pair一覧のテーブルリスト用）
 *
 *
 */
public class ArrayUnitListQSPairPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener,
		SortTableHeaderRendererListener {

	/**
	 * P-VOL number of each displayed row, index-aligned with the table rows; null until
	 * getPairInfoItems first runs.
	 */
	private int[] pvol_luns;
	/**
	 * Row objects (SnapShotPairColObject) in display order; cleared and refilled by initializeData
	 * and reordered in place by doSort.
	 */
	private ArrayList m_aryPairInfo = new ArrayList();
	
	
	/** 利用列数 */
	private static final int COLUMN_NUM = 10;
	/** ソート方向--昇順 */
	private static final int SORT_TYPE_ASC = 0;
	/** ソート方向--降順 */
	private static final int SORT_TYPE_DES = 1;
	
	/** ソートタイプ */
	private int sortType = SORT_TYPE_ASC;
	/** ソートカラム */
	private int sortColumn = 1;
	
	
	
	/**
	 * コンストラクタ
	 * @param dfu 
	 */
	public ArrayUnitListQSPairPanel(DFUnit dfu) {
		super(dfu);
	}

	/**
	 * テーブル表示の初期設定
	 */
	protected void layoutInit() {

		// Header clicks are mapped to a column index; columnAtPoint gives -1 outside any column,
		// and isSortColumn also rejects the icon column 0 and the blank trailing column 10, so
		// only columns 1 to 9 start a sort.
		listTable.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				// テーブルヘッダのカラム位置取得
				final int pos = listTable.getTableHeader().columnAtPoint(me.getPoint());

				if(isSortColumn(pos)) {
					headerClicked(pos);
				}
			}
		});
		
		// Only a CTable exposes the custom header renderer; registering this panel lets that
		// renderer ask getHeaderIconName for each column's sort icon.
		if(listTable instanceof CTable) {
            CTable cTable = (CTable)listTable;
	        SortTableHeaderRenderer headerRenderer = cTable.getCustomTableHeaderRenderer();
	        if(null != headerRenderer) {
	        	headerRenderer.setSortTableHeaderRendererListener(this);
	        }
		}
		
		// Eleven headers: the icon column, nine data columns filled by getPairInfoItems, and an
		// empty trailing column.
		String[] columnNames = new String[] { DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_P_VOL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_CAPA"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_RG_LEVEL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_D_CTL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_C_CTL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_DATA_POOL"),
				DiskArrayUtility.getLabelStr("ARRAY_UNIT_POOL_USAGE_RATE"),  
				"" };

		// データモデルの設定
		final DefaultTableModel model = new DefaultTableModel(columnNames, 0);

		listTable.setModel(model);

		// アイコンの中央配置化
		final IconicTableCellRenderer icon_renderer = new IconicTableCellRenderer();
		icon_renderer.setCellRendererListener(this);
		final TableColumnModel cols = listTable.getColumnModel();
		final TableColumn col_icon = cols.getColumn(0);
		// Column 0 gets no value in the data array; this renderer asks getIconName and
		// getOverIconNames for each row instead.
		col_icon.setCellRenderer(icon_renderer);

		resetListColumnSize(new TableColumnSizeRenderer(){
			public int getSize(int index) {
				// One width per column, eleven entries for the eleven headers, looked up by column
				// index.
				int[] LIST_COL_SIZE = new int[] { 20, 70, 80, 108, 120, 67, 67, 67, 120, 180, -1, };
				return LIST_COL_SIZE[index];
			}
			public boolean isResizable(int index) {
				return true;
			}
		});
		
		// 右寄せ配置化
		final DefaultTableCellRenderer center = new DefaultTableCellRenderer();
		cols.getColumn(2).setCellRenderer(center);
		cols.getColumn(3).setCellRenderer(center);
		cols.getColumn(5).setCellRenderer(center);
		cols.getColumn(6).setCellRenderer(center);
		cols.getColumn(8).setCellRenderer(center);
		// The alignment is set after the renderer is attached, which still takes effect because
		// all five columns share this one renderer instance.
		center.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	/**
	 * テーブルの再表示
	 */
	public void reset() {
		// データの取得及び更新
		initializeData();
		
		// ソート状態の変更
		doSort();
		
		// 設定値のリセット
		initializeScrollBarPosition();
	}

	/**
	 * 表示内容取得
	 */
	public Object[][] getPairInfoItems() {
		// Builds one row per entry of m_aryPairInfo in its current sorted order; column 0 is left
		// null for the icon renderer.
		DiskArrayUtility.putAppLog("List Pair: ");

		final int length = m_aryPairInfo.size();
		
		final Object[][] data = new Object[length][COLUMN_NUM];

		// Recreated on every call, so that after each sort table row i and pvol_luns[i] refer to
		// the same pair.
		pvol_luns = new int[length];

		SnapShotPairColObject colObj;
		for (int i = 0; i < length; i++) {
			colObj = (SnapShotPairColObject)m_aryPairInfo.get(i);
			data[i][1]  = StringTools.toNumberString(colObj.getPVol() , 4);
			data[i][2]  = colObj.getCapacityString();
			data[i][3]  = StringTools.toNumberString(colObj.getRaidGroup() , 2);
			data[i][4]  = colObj.getRaidLevel();
			data[i][5]  = Integer.toString(colObj.getDefCtl());
			data[i][6]  = Integer.toString(colObj.getCurCtl());
			data[i][7]  = colObj.getKind();
			data[i][8]  = Integer.toString(colObj.getDataPool());
			data[i][9]  = colObj.getDPUseP();
			pvol_luns[i] = colObj.getNo();
		}
		
		return data;
	}

	/** {@IconicTableCellRenderer} */
	public String getIconName(final int column, final int row,
			final boolean selected, final boolean focus) {

		// アイコンのセットされてるエリアか判定
		if (0 == column && -1 != row) {

			// Rows at or beyond pvol_luns.length get no icon.
			if(row >= pvol_luns.length) {
				return null;
			}

			// The list icon depends on the LU number and on whether the row is selected.
			return dfu.getLUListIconName(pvol_luns[row], selected);
		}

		return null;
	}

	/** {@inheritDoc} */
	public String[] getOverIconNames(int column, int row, boolean focus,
			boolean selected) {

		// アイコンのセットされてるエリアか判定
		if (0 == column && -1 != row) {
			
			if(row >= pvol_luns.length) {
				return null;
			}

			final int lun = pvol_luns[row];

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

		// Only the first selected row is used; the table index maps straight into pvol_luns
		// because both follow the sorted order.
		return new DFViewObjPairInformation(pvol_luns[index[0]]);
	}

	public boolean isFocus() {
		return listTable.isFocusOwner();
	}

	/**
	 *
	 * @param lun
	 */
	public void selectPvol(final int lun) {
		// There is nothing to select before getPairInfoItems has built pvol_luns.
		if(null == pvol_luns) {
			return;
		}

		// Only the first row with a matching LUN is selected, and setRowSelectionInterval replaces
		// any earlier selection; an LUN that is not listed leaves the selection unchanged.
		for (int i = 0; i < pvol_luns.length; i++) {
			if(lun == pvol_luns[i]) {
				// 選択状態にする
				listTable.setRowSelectionInterval(i, i);
				break;
			}
		}

		return;
	}
	
	/**
	 * データ情報の初期化、及び更新
	 */
	private void initializeData() {
		
		// Starts from an empty list, so a refresh never keeps rows for pairs that no longer exist.
		m_aryPairInfo.clear();

		PairInfo info = dfu.getAllInfo().getPairInformation();
		PairLUInfo[] pairlu = info.getPairLUInfo();
		int pairCount = info.getPairCount();

		// Only the first getPairCount entries of pairlu are read.
		for (int i = 0; i < pairCount; i++) {
			LogicalUnit lu = dfu.getLuforNum(pairlu[i].getLUN());
			// A missing RAID group detail yields null here and is shown as "---" in the level
			// column.
			RgDetail rg = dfu.getRaidGroupInformation().getRGInfo(
					lu.getRGNo());
			
			// ペアオブジェクトの作成
			SnapShotPairColObject obj = new SnapShotPairColObject();
			
			// ペアオブジェクトへのデータセット
			obj.setPVol(lu.getNo());
			obj.setCapacityString(pairlu[i].getCapacityString(dfu.getConmanMode()));
			obj.setCapacity(pairlu[i].getCapacity());
			obj.setRaidGroup(lu.getRGNo());
			obj.setRaidLevel((rg != null) ? rg.getLevelCombiString()
					: "---");
			obj.setDefCtl(lu.getDefaultCtl());
			obj.setCurCtl(lu.getCurrentCtl());
			obj.setKind(lu.getUnitTypeString(dfu));
			
			int ctlNo;
			int poolNo;
			
			// Without mirrors, the pool lookup uses the LU's default controller and pool 0;
			// otherwise the controller and pool come from mirror entry 0. For example, a pair
			// whose first mirror reports controller 1 and pool 3 reads pool detail 3 of controller
			// 1.
			if (0 == pairlu[i].getMirrorCount()) {
				// ミラーを組んでないペア
				ctlNo = lu.getDefaultCtl();
				poolNo = 0;
			} else {
				// ミラーを組んでるペア
				ctlNo = pairlu[i].getMirrorLUInfoByIndex(0).getCtlNo();
				poolNo = pairlu[i].getMirrorLUInfoByIndex(0).getPoolNo();
			}
			
			// プールコントローラー番号からプール詳細情報の取得
			PoolDetailCapa pooldetail = info.getPoolCtlCapaByCtlNo(ctlNo)
					.getPoolDetailCapaByPoolNo(poolNo);
			
			// Used capacity is taken both as a number, which getPoolCapaString receives, and as
			// text, which forms the used part of the display string.
			long long_usedcapa = pairlu[i].getPoolUsedCapa();
			String usedcapa = pairlu[i].getPoolUsedCapaString(dfu.getConmanMode());
			String pool = pooldetail.getPoolCapaString(dfu.getConmanMode(), long_usedcapa);
			
			// The data pool column shows the controller number chosen above.
			obj.setDataPool(ctlNo);
			// The usage cell reads "rate (used/pool)", joining the usage rate string, the used
			// capacity text and the pool capacity text.
			obj.setDPUseP(pairlu[i].getPoolUsedRateString() + " ("
					+ usedcapa + "/" + pool + ")");
			
			// 比較ソートの為に各種パラメータをデータセットする
			obj.setDPUseRate(pairlu[i].getPoolUsedRate());
			obj.setDPUseCapa(pairlu[i].getPoolUsedCapa());
			obj.setDataPoolCapa(pooldetail.getPoolCapa());
			// Same LU number as given to setPVol; getPairInfoItems copies it into pvol_luns.
			obj.setNo(lu.getNo());
			
			// データ配列に追加
			m_aryPairInfo.add(obj);
		}
	}
	
	

	/** {@inheritDoc} */
	public String getHeaderIconName(int column) {

		// ソート可能カラム判定
		if(! isSortColumn(column)) {
			// Non-sortable columns (0 and 10) get no header icon.
			return null;
		}
		
		// The active column shows up or down according to sortType; every other sortable column
		// shows the neutral icon.
		if(column == sortColumn) {
			if(SORT_TYPE_ASC == sortType) {
				return "sort-up.jpg";
			}
			else {
				return "sort-down.jpg";
			}
		}
		else {
			return "sort-nop.jpg";
		}
	}

	/**
	 * ソート可能カラム判定
	 * @param column
	 * @return
	 */
	private boolean isSortColumn(final int column) {
		// True for 1 to COLUMN_NUM - 1, that is, columns 1 to 9.
		return ((1 <= column) && (COLUMN_NUM > column));
	}

	
	/**
	 * ソート処理
	 * @param column
	 */
	public void headerClicked(final int column) {
		
		// ソート方向の変更
		if((SORT_TYPE_ASC == sortType) && (column == sortColumn)) {
			// Clicking the column that is already ascending flips it to descending; any other
			// click, including the same column while descending, sorts ascending. For example,
			// from column 1 ascending, clicking 1 gives descending, clicking 1 again gives
			// ascending, and clicking 3 gives column 3 ascending.
			sortType = SORT_TYPE_DES;
		}
		else {
			sortType = SORT_TYPE_ASC;
		}
		
		sortColumn = column;
		
		// doSort already reloads the rows and repaints the header, so only the panel repaint is
		// left.
		doSort();

		// 再描画
		ArrayUnitListQSPairPanel.this.repaint();
	}
		
		
	/**
	 * ソート処理
	 */
	private void doSort() {
		
		// ソート処理
		switch(sortColumn) {

			// P-VOL
			case 1:
				// Each case passes the table column index unchanged as the sorter key, so sorter
				// keys must stay in step with the column order in layoutInit. A sortColumn outside
				// 1 to 9 matches no case and keeps the current list order, but the data is still
				// reloaded below.
				SnapShotPairSoter.doSort(m_aryPairInfo, 1, sortType);
				break;
			
			// 容量
			case 2:
				SnapShotPairSoter.doSort(m_aryPairInfo, 2, sortType);
				break;
				
			// RG
			case 3:
				SnapShotPairSoter.doSort(m_aryPairInfo, 3, sortType);
				break;

			// RGレベル
			case 4:
				SnapShotPairSoter.doSort(m_aryPairInfo, 4, sortType);
				break;
				
			// 既定CTL
			case 5:
				SnapShotPairSoter.doSort(m_aryPairInfo, 5, sortType);
				break;
				
			// 現用CTL
			case 6:
				SnapShotPairSoter.doSort(m_aryPairInfo, 6, sortType);
				break;
				
			// 付加種別
			case 7:
				SnapShotPairSoter.doSort(m_aryPairInfo, 7, sortType);
				break;
				
			// DataPool
			case 8:
				SnapShotPairSoter.doSort(m_aryPairInfo, 8, sortType);
				break;
				
			// DP使用率
			case 9:
				SnapShotPairSoter.doSort(m_aryPairInfo, 9, sortType);
				break;
		}

		// データの再設定
		setDataObjects(getPairInfoItems());
		
		// ヘッダの再描画
		listTable.getTableHeader().repaint();
	}
	
	

}
