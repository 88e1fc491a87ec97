/*
 * Builds a read-only Swing performance table whose columns and rows depend on the chosen view kind
 * and controller, and fills it from the parent dialog's latest collected data. reset drives each
 * rebuild: getColumnNames, getValuesString and getColumnWidthes each switch on tblViewObj, and
 * setDataObjects loads the results before the graph and start buttons are re-evaluated. When the
 * dialog reports the skip status, value cells show the hyphen label, and when no latest data
 * exists the value cells stay null. The selection getters turn selected rows back into port,
 * drive, LU or RAID group numbers by reading the key columns. Each selection change re-checks
 * button enablement against the unit's performance status bits.
 */
package jp.co.elbelio.str.diskarray.gui700.performance;

import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CachePartitionDetail;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphBackend;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphCache;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphCache2;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphCachePartition;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphDrive;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphDriveOpr;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphInfo;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphLU;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphLUEx;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphPort;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphProcessor;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphRG;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphVUBase;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphVULU;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphVUPort;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDetailSettingPanel;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNode;

public class PerformanceViewTable2 extends CTable implements ListSelectionListener {
	/**
	 * Unit queried for its type, mounted ports, drives, LUs, RAID groups, VU command support and
	 * performance status bits.
	 */
	protected DFUnit dfu;
	/**
	 * Gives access to the owning dialog, whose latest data, skip status, panels and tree selection
	 * feed table building and button enablement.
	 */
	private PerformanceViewMainPanel2 parent;
	/**
	 * Controller index passed to getPerformanceCollectGraph and isPortMouted; starts at 0 and
	 * changes only through setTblViewObj.
	 */
	private int tblViewCtl;
	/**
	 * Selects the table kind 0 to 8 in every switch; the initial 255 matches no case.
	 */
	private int tblViewObj;
	/**
	 * RAID group number whose LUs view 8 lists; it is an int field, so it is 0 until
	 * setTblViewObjRG sets it.
	 */
	private int tblViewObjRgNum;
	/**
	 * Supplied by setScrollPane; while it is null, initScrollPosition does nothing.
	 */
	private JScrollPane scrollPane = null;

	public PerformanceViewTable2(DFUnit dfu, PerformanceViewMainPanel2 parent) {
		super();

		this.dfu = dfu;
		this.parent = parent;
		tblViewCtl = 0;
		// 255 hits no case, so a reset before setTblViewObj gives zero columns, null widths and
		// null values, which is an empty table.
		tblViewObj = 255;
		// Configures the header and registers the selection listener once; later rebuilds reuse
		// this setup.
		layoutInit();
	}

	public int getViewCtl() {
		return tblViewCtl;
	}

	public int getViewObject() {
		return tblViewObj;
	}

	protected void layoutInit() {
		doLayout();
		getTableHeader().setReorderingAllowed(false);		// 列入れ替え不可
		getTableHeader().setResizingAllowed(false);			// 列サイズ変更不可
		setAutoResizeMode(AUTO_RESIZE_OFF);
		// Turning cell selection off and row selection on makes clicks pick whole rows, and the
		// selection getters depend on this because they read key columns of each selected row.
		setCellSelectionEnabled(false);
		setRowSelectionAllowed(true);
		// The table registers itself, so every selection change runs valueChanged and re-evaluates
		// the graph and start buttons.
		getSelectionModel().addListSelectionListener(this);	// 選択リスナー
	}

	// テーブルの内容破棄&再構築
	public void reset(boolean needSelect) {
		// Names are fetched first because every value builder sizes its rows to the column count
		// taken from this array.
		String[] colNames = getColumnNames();
		String[][] values = getValuesString(colNames);
		// Widths come from definitions separate from the names; setDataObjects looks up one model
		// column per width entry, so the two arrays need to agree in length.
		int[] widthes = getColumnWidthes();

		setDataObjects(colNames, widthes, values, needSelect);
		// Re-run here because the rows and the view kind may have changed, and with them which
		// selection is allowed and which status bit is required.
		setGraphButtonEnable();
	}

	public int[] getColumnWidthes() {
		int[] widthes = null;

		// Views 0, 1 and 8 append the initiator widths when VU command info is enabled, matching
		// the extra columns added by the name builders under the same check. Any value outside 0
		// to 8 returns null, and setDataObjects then leaves widths alone.
		switch (tblViewObj) {
			case 0:
				widthes = PerformanceViewDefinitions.TBL_WIDTHES_PORT;
				if (dfu.isEnableVUCommandInfo()) {
					widthes = DiskArrayUtility.mergeArray(widthes,
						PerformanceViewDefinitions.TBL_WIDTHES_PORT_INITIATOR);
				}
				break;
			case 1:
				if (dfu.getDFType() == DFUnit.DF800) {
					widthes = PerformanceViewDefinitions.TBL_WIDTHES_LU_DF800;
				}
				else {
					widthes = PerformanceViewDefinitions.TBL_WIDTHES_LU_700;
					if (dfu.isEnableVUCommandInfo()) {
						widthes = DiskArrayUtility.mergeArray(widthes,
							PerformanceViewDefinitions.TBL_WIDTHES_LU_INITIATOR);
					}
				}
				break;
			case 2:
				widthes = PerformanceViewDefinitions.TBL_WIDTHES_CACHE_700;
				break;
			case 3:
				if (dfu.getDFType() == DFUnit.DF800) {
					widthes = PerformanceViewDefinitions.TBL_WIDTHES_PROCESSOR_DF800;
				}
				else {
					widthes = PerformanceViewDefinitions.TBL_WIDTHES_PROCESSOR;
				}
				break;
			case 4:
				if (dfu.getDFType() == DFUnit.DF800) {
					widthes = PerformanceViewDefinitions.TBL_WIDTHES_BACKEND_DF800;
				}
				else {
					widthes = PerformanceViewDefinitions.TBL_WIDTHES_BACKEND;
				}
				break;
			case 5:
				widthes = PerformanceViewDefinitions.TBL_WIDTHES_DRIVE;
				break;
			case 6:
				if (dfu.getDFType() == DFUnit.DF800) {
					widthes = PerformanceViewDefinitions.TBL_WIDTHES_DRIVE_OPR_DF800;
				}
				else {
					widthes = PerformanceViewDefinitions.TBL_WIDTHES_DRIVE_OPR;
				}
				break;
			case 7:
				widthes = PerformanceViewDefinitions.TBL_WIDTHES_RG;
				break;
			case 8:
				widthes = PerformanceViewDefinitions.TBL_WIDTHES_RG_LU_700;
				if (dfu.isEnableVUCommandInfo()) {
					widthes = DiskArrayUtility.mergeArray(widthes,
						PerformanceViewDefinitions.TBL_WIDTHES_LU_INITIATOR);
				}
				break;
		}

		return widthes;
	}

	// 表形式の内部文字列値
	private String[][] getValuesString(String[] colNames) {
		String[][] values = null;
		// Read once per rebuild and shared by the builder chosen below; it may be null, and the
		// builders then leave value cells unset.
		PerformanceCollectGraphInfo info = parent.getParentDlg().getLatestData();

		// Views outside 0 to 8 leave values null, which setDataObjects turns into zero rows.
		switch (tblViewObj) {
			case 0:
				values = getValuesStrPort(info, colNames);
				break;
			case 1:
				values = getValuesStrLU(info, colNames);
				break;
			case 2:
				values = getValuesStrCache(info, colNames);
				break;
			case 3:
				if (dfu.getDFType() == DFUnit.DF800) {
					values = getValuesStrProcessor_DF800(info, colNames);
				}
				else {
					values = getValuesStrProcessor(info, colNames);
				}
				break;
			case 4:
				values = getValuesStrBkend(info, colNames);
				break;
			case 5:
				values = getValuesStrDrive(info, colNames);
				break;
			case 6:
				values = getValuesStrDrvOpe(info, colNames);
				break;
			case 7:
				values = getValuesStrRGs(info, colNames);
				break;
			case 8:
				values = getValuesStrRGLU(info, colNames);
				break;
		}

		return values;
	}

	// プロセッサ
	private String[][] getValuesStrProcessor(PerformanceCollectGraphInfo info, String[] colNames) {
		// One row whose only column, "Usage(%)", holds the rate; when info is null the cell stays
		// null.
		String[][] values = new String[1][colNames.length];

		// ステータスが性能着脱状態の場合
		if (parent.getParentDlg().getLatestSkipStatus()) {
			values[0][0] = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_HYPHEN");
		}
		else if (null != info) {
			// Data for the controller chosen by tblViewCtl.
			PerformanceCollectGraphProcessor processor = info.getPerformanceCollectGraph(tblViewCtl).getProcessorInfo();
			values[0][0] = processor.getUsedRateString();
		}

		return values;
	}

	// プロセッサ(DF800の新ハードで複数コア)
	private String[][] getValuesStrProcessor_DF800(PerformanceCollectGraphInfo info, String[] colNames) {
		// DF800の新ハードでは複数のコア毎に値を持っている
		int numOfCores = dfu.getCPUCoreCount();
		// One row per core, with column 0 the core label and column 1 the usage, matching the
		// "Core", "Usage(%)" names used on DF800.
		String[][] values = new String[numOfCores][colNames.length];
		String[] coreNames = new String[numOfCores];

		// デフォルトは N/A
		for (int i = 0; i < numOfCores; i++) {
			coreNames[i] = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_NA");
		}
		// コアが2つ以上ある場合は先頭2つにコア名を付ける
		if (numOfCores >= 2) {
			coreNames[0] = DiskArrayUtility.getLabelStr("CORE_X");
			coreNames[1] = DiskArrayUtility.getLabelStr("CORE_Y");
		}

		for (int i = 0; i < numOfCores; i++) {
			values[i][0] = coreNames[i];
		}

		// ステータスが性能着脱状態の場合
		if (parent.getParentDlg().getLatestSkipStatus()) {
			for (int i = 0; i < numOfCores; i++) {
				values[i][1] = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_HYPHEN");
			}
		}
		else if (null != info) {
			// One entry is read per core, by core position, for the current controller.
			String[] rateCore = info.getPerformanceCollectGraph(tblViewCtl).getProcessorInfo().getUsedRateCoreString();
			for (int i = 0; i < numOfCores; i++) {
				values[i][1] = rateCore[i];
			}
		}

		return values;
	}

	// キャッシュ
	private String[][] getValuesStrCache(PerformanceCollectGraphInfo info,
			String[] colNames) {
		int i;
		// When hasCachePartitions returns false, numOfPart is 0 and cpd is null, so only the Total
		// row is built and no partition is looked up.
		CachePartition cpart = dfu.getAllInfo().getCachePartition();
		boolean hasPart = hasCachePartitions();
		int numOfPart = hasPart ? cpart.getPartitionCount() : 0;
		CachePartitionDetail[] cpd = hasPart ? cpart.getCurrentCacheDetail() : null;
		String strHyphen = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_HYPHEN");

		// Valid partitions are counted first so the array holds the Total row plus exactly one row
		// per valid partition.
		int validPartCount = 0;
		for (i = 0; i < numOfPart; i++) {
			if (true == cpd[i].isPartitionValid()) {
				validPartCount++;
			}
		}
		String[][] values = new String[validPartCount + 1][colNames.length];
		// パーティション部
		values[0][0] = "Total"; // Total
		// Labels are partition numbers, not row positions. With four partitions of which only 1
		// and 3 are valid, the rows read Total, "1", "3".
		int cur = 1;
		for (i = 1; i <= numOfPart; i++) {
			if (true == cpd[i - 1].isPartitionValid()) {
				values[cur][0] = "" + (i - 1);
				cur++;
			}
		}

		// ステータスが性能着脱状態の場合
		if (parent.getParentDlg().getLatestSkipStatus()) {
			values[0][1] = strHyphen;
			values[0][2] = strHyphen;
			values[0][3] = strHyphen;
			values[0][4] = strHyphen;
			values[0][5] = strHyphen;
			// 配置中のパーティション分
			if (validPartCount > 0) {
				cur = 1;
				for (i = 1; i <= numOfPart; i++) {
					if (true == cpd[i - 1].isPartitionValid()) {
						values[cur][0] = "" + (i - 1);	// パーティション番号
						values[cur][1] = strHyphen;
						values[cur][2] = strHyphen;
						values[cur][3] = strHyphen;
						values[cur][4] = strHyphen;
						values[cur][5] = strHyphen;
						cur++;
					}
				}
			}
			else {
				// With no valid partition only the Total row exists, and every column after the
				// label is filled; for the six cache columns that is again 1 to 5.
				for (i = 1; i < colNames.length; i++) {
					values[0][i] = strHyphen;
				}
			}

			return values;
		}

		// キャッシュ値
		if (null != info) {
			// Three sources are combined: the Total pending rate from the cache info, the queue
			// usage rates from the second cache info, and the per-partition rates.
			PerformanceCollectGraphCache cache = info.getPerformanceCollectGraph(tblViewCtl).getCacheInfo();
			PerformanceCollectGraphCache2 cache2 = info.getPerformanceCollectGraph(tblViewCtl).getCache2Info();
			PerformanceCollectGraphCachePartition[] cp =
				info.getPerformanceCollectGraph(tblViewCtl).getCachePartInfo();

			values[0][0] = "Total";
			values[0][1] = cache.getPendRateString();		// ライト・ペンディング率
			// 以下は Total 値のみ
			values[0][2] = cache2.getCleanRageString();		// Cleanキュー使用率
			values[0][3] = cache2.getMiddleRageString();	// Middleキュー使用率
			values[0][4] = cache2.getPhysicalRageString();	// Physicalキュー使用率
			// Column 5 has a real value only on the Total row.
			values[0][5] = cache2.getTotalRageString();		// Totalキュー使用率

			if (validPartCount > 0) {
				cur = 1;
				// cp is indexed by partition number i - 1 while cur counts rows, so skipping
				// invalid partitions keeps each row aligned with its own partition.
				for (i = 1; i <= numOfPart; i++) {
					if (true == cpd[i - 1].isPartitionValid()) {
						values[cur][0] = "" + (i - 1);	// パーティション番号
						values[cur][1] = cp[i - 1].getCachePart_PendRateString();
						values[cur][2] = cp[i - 1].getCachePart_CleanRateString();
						values[cur][3] = cp[i - 1].getCachePart_MiddleRateString();
						values[cur][4] = cp[i - 1].getCachePart_PhysicalRateString();
						values[cur][5] = strHyphen;		// パーティション個別の場合は "-"
						cur++;
					}
				}
			}
		}

		return values;
	}

	// ポート
	private String[][] getValuesStrPort(PerformanceCollectGraphInfo info, String[] colNames) {
		// マウントされたポートリスト
		ArrayList<Integer> mPortNumbers = new ArrayList<Integer>();
		// Scans port slots 0 to 7 of the current controller, and only mounted slots become rows,
		// so the row index differs from the port number when a slot is empty.
		for (int i = 0; i < 8; i++) {
			if (true == dfu.isPortMouted(tblViewCtl, i)) {
				mPortNumbers.add(new Integer(i));
			}
		}
		int iNum = mPortNumbers.size();
		String[][] values = new String[iNum][colNames.length];
		// Indexed by port number; with ports 0 and 2 mounted the rows read A and C, and
		// getSelectedPorts maps the letters back.
		String[] strChPort = { "A", "B", "C", "D", "E", "F", "G", "H"};

		for (int i = 0; i < iNum; i++) {
			int n = mPortNumbers.get(i).intValue();
			values[i][0] = strChPort[n];
		}

		// ステータスが性能着脱状態の場合
		if (parent.getParentDlg().getLatestSkipStatus()) {
			for (int i = 0; i < values.length; i++) {
				for (int j = 1; j < values[i].length; j++) {
					values[i][j] = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_HYPHEN");
				}
			}
			return values;
		} else if (null != info) {
			PerformanceCollectGraphPort[] port =
				info.getPerformanceCollectGraph(tblViewCtl).getPortInfo();

			// for VU
			PerformanceCollectGraphVUPort[] vuPort = null;
			if (dfu.isEnableVUCommandInfo()) {
				vuPort = info.getPerformanceCollectGraph(tblViewCtl).getVUPortInfo();
			}

			// port and vuPort are indexed by the port number n, not by the row i.
			for (int i = 0; i < iNum; i++) {
				int n = mPortNumbers.get(i).intValue();
				values[i][1] = port[n].getIoRateString();
				values[i][2] = port[n].getReadRateString();
				values[i][3] = port[n].getWriteRateString();
				values[i][4] = port[n].getReadHitString();
				values[i][5] = port[n].getWriteHitString();
				values[i][6] = port[n].getTransRateString();
				values[i][7] = port[n].getReadTransRateString();
				values[i][8] = port[n].getWriteTransRateString();

				// Columns 9 to 16 exist only when VU info is enabled, where getColumnNamesPort has
				// 17 columns instead of 9, and vuPort is fetched under that same check.
				if (vuPort != null) {
					PerformanceCollectGraphVUBase cl = vuPort[n].getControlInfo();
					PerformanceCollectGraphVUBase dt = vuPort[n].getDataTransInfo();

					values[i][9] = cl.getIoRateString();
					values[i][10] = dt.getIoRateString();
					values[i][11] = cl.getTransRateString();
					values[i][12] = dt.getTransRateString();
					values[i][13] = cl.getTotalTimeString();
					values[i][14] = dt.getTotalTimeString();
					values[i][15] = cl.getMaxTimeString();
					values[i][16] = dt.getMaxTimeString();
				}
			}
		}

		return values;
	}

	// バックエンド
	private String[][] getValuesStrBkend(PerformanceCollectGraphInfo info, String[] colNames) {
		String str = "";
		int numOfPath = 0;
		int numOfLoop = 0;
		// DF800と700で構造が違う
		if (dfu.getDFType() == DFUnit.DF800) {
			numOfPath = dfu.getMaxBackendPathCount();
		}
		else {
			numOfPath = dfu.getMaxLoopPathCount();
		}
		numOfLoop = dfu.getMaxLoopLoopCount();
		// On non-DF800 units there is one row per path and loop pair; 2 paths and 4 loops give 8
		// rows ordered path 0 loops 0 to 3, then path 1.
		int numOfRows = numOfPath * numOfLoop;
		// DF800と700で構造が違う
		if (dfu.getDFType() == DFUnit.DF800) {
			// DF800 has no Loop column, so the loop count is forced to 1 and there is one row per
			// path.
			numOfLoop = 1;
			numOfRows = numOfPath;
		}

		String[][] values = new String[numOfRows][colNames.length];

		int row = 0;
		for (int i = 0; i < numOfPath; i++) {
			for (int j = 0; j < numOfLoop; j++) {
				// パス
				str = Integer.toString(i);
				values[row][0] = str;
				// ループ
				// DF800と700で構造が違う
				if (dfu.getDFType() != DFUnit.DF800) {
					str = Integer.toString(j);
					values[row][1] = str;
				}
				row++;
			}
		}

		// DF800と700で構造が違う
		int col = 1;
		if (dfu.getDFType() != DFUnit.DF800) {
			col = 2;
		}

		// ステータスが性能着脱状態の場合
		if (parent.getParentDlg().getLatestSkipStatus()) {
			row = 0;
			for (int i = 0; i < numOfPath; i++) {
				for (int j = 0; j < numOfLoop; j++) {
					// Fills from the first value column to the end of the row, so the same loop
					// covers the 8-column DF800 layout and the 9-column one.
					for (int k = col; k < colNames.length; k++) {
						values[row][k] = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_HYPHEN");
					}
					row++;
				}
			}

			return values;
		}
		else if (null != info) { // バックエンド値
			row = 0;
			PerformanceCollectGraphBackend[] bk =
				info.getPerformanceCollectGraph(tblViewCtl).getBkendInfo();
			for (int i = 0; i < numOfPath; i++) {
				for (int j = 0; j < numOfLoop; j++) {
					// bk is indexed by the running row, so the backend array is read in the same
					// path-major order the rows were labelled in.
					values[row][col + 0] = bk[row].getIoRateString();
					values[row][col + 1] = bk[row].getReadRateString();
					values[row][col + 2] = bk[row].getWriteRateString();
					values[row][col + 3] = bk[row].getTransRateString();
					values[row][col + 4] = bk[row].getReadTransRateString();
					values[row][col + 5] = bk[row].getWriteTransRateString();
					values[row][col + 6] = bk[row].getOnlineVerifyRateString();
					row++;
				}
			}
		}

		return values;
	}

	// 搭載ドライブの件数取得 for Drive
	private int getMaxValidUnitDrives(int maxUnit, int mode) {
		int retDrv = 0;

		// Walks units 0 to maxUnit - 1 and each unit's HDUs, counting drives whose isValidDrive is
		// true; the drive builders repeat this walk, so the count equals the rows they fill.
		for (int unit = 0; unit < maxUnit; unit++) {
			int maxHdu = dfu.getMaxHDU(unit);
			for (int hdu = 0; hdu < maxHdu; hdu++) {
				boolean stop = dfu.getDiskDrive(unit, hdu).isValidDrive();
				if (stop) {
					// 搭載ドライブの件数
					retDrv++;
				}
			}
		}

		return retDrv;
	}

	// ドライブ
	private String[][] getValuesStrDrive(PerformanceCollectGraphInfo info, String[] colNames) {
		String str = "";
		int cols = colNames.length;
		int maxUnit = dfu.getMaxMountedDriveUnit();
		// 搭載ドライブの件数
		int maxDrv = getMaxValidUnitDrives(maxUnit, 0);

		// Each later pass repeats the same unit/HDU walk and advances the row only on valid
		// drives, which keeps labels and values on the same rows.
		String[][] values = new String[maxDrv][cols];

		int row = 0;
		// 搭載ドライブ分のみのUnit
		for (int unitNo = 0; unitNo < maxUnit; unitNo++) {
			int maxHdu = dfu.getMaxHDU(unitNo);
			for (int hduNo = 0; hduNo < maxHdu; hduNo++) {
				boolean stop = dfu.getDiskDrive(unitNo, hduNo).isValidDrive();
				if (stop) {
					// an unit number
					str = Integer.toString(unitNo);
					values[row][0] = str;
					str = Integer.toString(hduNo);
					values[row][1] = str;
					row++;
				}
			}
		}

		// ステータスが性能着脱状態の場合
		if (parent.getParentDlg().getLatestSkipStatus()) {
			row = 0;
			for (int unitNo = 0; unitNo < maxUnit; unitNo++) {
				int maxHdu = dfu.getMaxHDU(unitNo);
				for (int hduNo = 0; hduNo < maxHdu; hduNo++) {
					boolean stop = dfu.getDiskDrive(unitNo, hduNo).isValidDrive();
					if (stop) {
						// 残りの値欄
						for (int k = 2; k < 9; k++) {
							values[row][k] = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_HYPHEN");
						}
						row++;
					}
				}
			}

			return values;
		}
		else if (null != info) { // ドライブ値
			int i = 0;
			PerformanceCollectGraphDrive[][] dr =
				info.getPerformanceCollectGraph(tblViewCtl).getDriveInfo();
			for (int unitNo = 0; unitNo < maxUnit; unitNo++) {
				int maxHdu = dfu.getMaxHDU(unitNo);
				for (int hduNo = 0; hduNo < maxHdu; hduNo++) {
					boolean stop = dfu.getDiskDrive(unitNo, hduNo).isValidDrive();
					if (stop) {
						// dr is indexed by unit and HDU number, while i is the running row.
						values[i][2] = dr[unitNo][hduNo].getIoRateString();
						values[i][3] = dr[unitNo][hduNo].getReadRateString();
						values[i][4] = dr[unitNo][hduNo].getWriteRateString();
						values[i][5] = dr[unitNo][hduNo].getTransRateString();
						values[i][6] = dr[unitNo][hduNo].getReadTransRateString();
						values[i][7] = dr[unitNo][hduNo].getWriteTransRateString();
						values[i][8] = dr[unitNo][hduNo].getOnlineVerifyRateString();
						i++;
					}
				}
			}
		}

		return values;
	}

	// ドライブ稼動状況
	private String[][] getValuesStrDrvOpe(PerformanceCollectGraphInfo info, String[] colNames) {
		String str = "";
		int cols = colNames.length;
		int maxUnit = dfu.getMaxMountedDriveUnit();
		// 搭載ドライブの件数
		int maxDrv = getMaxValidUnitDrives(maxUnit, 0);

		// Rows match those of the drive table: one per valid drive in unit/HDU order.
		String[][] values = new String[maxDrv][cols];

		int row = 0;
		// 搭載ドライブ分のみのUnit
		for (int unitNo = 0; unitNo < maxUnit; unitNo++) {
			int maxHdu = dfu.getMaxHDU(unitNo);
			for (int hduNo = 0; hduNo < maxHdu; hduNo++) {
				boolean stop = dfu.getDiskDrive(unitNo, hduNo).isValidDrive();
				if (stop) {
					// an unit number
					str = Integer.toString(unitNo);
					values[row][0] = str;
					str = Integer.toString(hduNo);
					values[row][1] = str;
					row++;
				}
			}
		}

		// ステータスが性能着脱状態の場合
		if (parent.getParentDlg().getLatestSkipStatus()) {
			row = 0;
			for (int unitNo = 0; unitNo < maxUnit; unitNo++) {
				int maxHdu = dfu.getMaxHDU(unitNo);
				for (int hduNo = 0; hduNo < maxHdu; hduNo++) {
					boolean stop = dfu.getDiskDrive(unitNo, hduNo).isValidDrive();
					if (stop) {
						// 残りの値欄
						int l = 2;
						// k is the exclusive end of the value columns: 4 covers Operating Rate and
						// Tag Count, and DF800 raises it to 5 to include Tag Average.
						int k = 4;
						// DF800と700で数が異なる
						if (dfu.getDFType() == DFUnit.DF800)	{
							k++;
						}
						for (l = 2; l < k; l++) {
							values[row][l] = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_HYPHEN");
						}
						row++;
					}
				}
			}

			return values;
		}
		else if (null != info)	{ 	// ドライブの稼動状況値
			int i = 0;
			PerformanceCollectGraphDriveOpr[][] dropr =
				info.getPerformanceCollectGraph(tblViewCtl).getDrvOprInfo();
			for (int unitNo = 0; unitNo < maxUnit; unitNo++) {
				int maxHdu = dfu.getMaxHDU(unitNo);
				for (int hduNo = 0; hduNo < maxHdu; hduNo++) {
					boolean stop = dfu.getDiskDrive(unitNo, hduNo).isValidDrive();
					if (stop) {
						// 稼動率 & Tag関連
						values[i][2] = dropr[unitNo][hduNo].getOperateRateString();
						values[i][3] = dropr[unitNo][hduNo].getTagCountString();
						// DF800の場合のみ Tag Average を表示する
						if (dfu.getDFType() == DFUnit.DF800) {
							values[i][4] = dropr[unitNo][hduNo].getTagAverageString();
						}
						i++;
					}
				}
			}
		}

		return values;
	}

	/** Whether the array has cache partitions, listed after the Total row of the cache table. */
	protected boolean hasCachePartitions() {
		return true;
	}

	/** The numbers of the array's RAID groups, from its RAID group information. */
	protected int[] getRGNumbers() {
		RgDetail[] rg = dfu.getRaidGroupInformation().getRGInfos();
		// Keeps the order of getRGInfos; the numbers become row labels and also indices into the
		// RG performance array.
		int[] no = new int[rg.length];
		for (int i = 0; i < rg.length; i++) {
			no[i] = rg[i].getNo();
		}
		return no;
	}

	// RAIDグループ
	private String[][] getValuesStrRGs(PerformanceCollectGraphInfo info, String[] colNames) {
		int i = 0;
		// RGリスト
		int[] rg = getRGNumbers();
		int iNum = rg.length;
		String[][] values = new String[iNum][colNames.length];
		// RAID Group
		for (i = 0; i < iNum; i++) {
			values[i][0] = Integer.toString(rg[i]);
		}

		// ステータスが性能着脱状態の場合
		if (parent.getParentDlg().getLatestSkipStatus()) {
			for (i = 0; i < iNum; i++) {
				// Columns 1 to 8 are the eight getColumnsRG values after "RAID Group".
				for (int j = 1; j < 9; j++) {
					values[i][j] = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_HYPHEN");
				}
			}
			return values;
		} else if (null != info) {
			PerformanceCollectGraphRG[] rgs2 =
				info.getPerformanceCollectGraph(tblViewCtl).getRGInfo();
			for (i = 0; i < iNum; i++) {
				// Indexed by RAID group number, not by row: if the first row is group 5, it reads
				// rgs2[5].
				values[i][1] = rgs2[rg[i]].getIoRateString();
				values[i][2] = rgs2[rg[i]].getReadRateString();
				values[i][3] = rgs2[rg[i]].getWriteRateString();
				values[i][4] = rgs2[rg[i]].getReadHitString();
				values[i][5] = rgs2[rg[i]].getWriteHitString();
				values[i][6] = rgs2[rg[i]].getTransRateString();
				values[i][7] = rgs2[rg[i]].getReadTransRateString();
				values[i][8] = rgs2[rg[i]].getWriteTransRateString();
			}
		}

		return values;
	}

	// RAID Group情報に関連付けられたLU
	private String[][] getValuesStrRGLU(PerformanceCollectGraphInfo info, String[] colNames) {
		LogicalUnit[] dfLu = dfu.getLogicalUnits(); // LUリスト
		int count = 0;
		// Sized for every LU, but only the first count entries are used; they hold the numbers of
		// LUs whose RAID group equals tblViewObjRgNum.
		int[] selectedRaidGroups = new int[dfLu.length];
		for (int colCount = 0; colCount < dfLu.length; colCount++) {
			if (dfLu[colCount].getRGNo() == tblViewObjRgNum) {
				selectedRaidGroups[count++] = dfLu[colCount].getNo();
			}
		}
		// With LUs 0, 3 and 7, of which only 3 and 7 belong to the group, there are two rows
		// labelled "3" and "7".
		String[][] values = new String[count][colNames.length];

		for (int colCount = 0; colCount < count; colCount++) {
			values[colCount][0] = Integer.toString(selectedRaidGroups[colCount]);
		}

		// ステータスが性能着脱状態の場合
		if (parent.getParentDlg().getLatestSkipStatus()) {
			for (int i = 0; i < values.length; i++) {
				for (int j = 1; j < values[i].length; j++) {
					values[i][j] = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_HYPHEN");
				}
			}
			return values;
		} else if (null != info) {
			PerformanceCollectGraphLU[] pfmLu =
				info.getPerformanceCollectGraph(tblViewCtl).getLuInfo();
			// for VU
			PerformanceCollectGraphVULU[] vuLu = null;
			if (dfu.isEnableVUCommandInfo()) {
				vuLu = info.getPerformanceCollectGraph(tblViewCtl).getVULuInfo();
			}
			for (int row = 0; row < count; row++) {
				// Values are looked up by LU number, not by row.
				values[row][1] = pfmLu[selectedRaidGroups[row]].getIoRateString();
				values[row][2] = pfmLu[selectedRaidGroups[row]].getReadRateString();
				values[row][3] = pfmLu[selectedRaidGroups[row]].getWriteRateString();
				values[row][4] = pfmLu[selectedRaidGroups[row]].getReadHitString();
				values[row][5] = pfmLu[selectedRaidGroups[row]].getWriteHitString();
				values[row][6] = pfmLu[selectedRaidGroups[row]].getTransRateString();
				values[row][7] = pfmLu[selectedRaidGroups[row]].getReadTransRateString();
				values[row][8] = pfmLu[selectedRaidGroups[row]].getWriteTransRateString();

				// Columns 9 and 10 exist only when VU info is enabled, the same condition
				// getColumnNames_RG_LU uses to append them.
				if (vuLu != null) {
					PerformanceCollectGraphVUBase dt = vuLu[selectedRaidGroups[row]].getDataTransInfo();
					values[row][9] = dt.getIoRateString();
					values[row][10] = dt.getTransRateString();
				}
			}
		}

		return values;
	}

	// LU表示(全LU)
	private String[][] getValuesStrLU(PerformanceCollectGraphInfo info, String[] colNames) {
		LogicalUnit[] dfLu = dfu.getLogicalUnits(); // LUリスト
		int iNum = dfLu.length;
		// One row per entry from getLogicalUnits, whatever its status; getDefinedLUCount applies a
		// status filter, but this does not.
		String[][] values = new String[iNum][colNames.length];

		for (int i = 0; i < iNum; i++) {
			values[i][0] = Integer.toString(dfLu[i].getNo());
		}

		// ステータスが性能着脱状態の場合
		if (parent.getParentDlg().getLatestSkipStatus()) {
			for (int i = 0; i < values.length; i++) {
				for (int j = 1; j < values[i].length; j++) {
					values[i][j] = DiskArrayUtility.getLabelStr("PFMVIEW_TABLE_VALUE_HYPHEN");
				}
			}
			return values;
		} else if (null != info) {
			PerformanceCollectGraphLUEx[] pfmLuex =
				info.getPerformanceCollectGraph(tblViewCtl).getLuexInfo();
			PerformanceCollectGraphLU[] pfmLu =
				info.getPerformanceCollectGraph(tblViewCtl).getLuInfo();

			// for VU
			PerformanceCollectGraphVULU[] vuLu = null;
			if (dfu.isEnableVUCommandInfo()) {
				vuLu = info.getPerformanceCollectGraph(tblViewCtl).getVULuInfo();
			}

			for (int i = 0; i < iNum; i++) {
				// Every array is indexed by LU number, so LU 12 shown on row 0 reads entry 12.
				values[i][1] = pfmLu[dfLu[i].getNo()].getIoRateString();
				values[i][2] = pfmLu[dfLu[i].getNo()].getReadRateString();
				values[i][3] = pfmLu[dfLu[i].getNo()].getWriteRateString();
				values[i][4] = pfmLu[dfLu[i].getNo()].getReadHitString();
				values[i][5] = pfmLu[dfLu[i].getNo()].getWriteHitString();
				values[i][6] = pfmLu[dfLu[i].getNo()].getTransRateString();
				values[i][7] = pfmLu[dfLu[i].getNo()].getReadTransRateString();
				values[i][8] = pfmLu[dfLu[i].getNo()].getWriteTransRateString();
				values[i][9] = pfmLuex[dfLu[i].getNo()].getTagCountString();
				// DF800のLUEXのみTag Averageという余計な項目が入る
				if (dfu.getDFType() == DFUnit.DF800) {
					values[i][10] = pfmLuex[dfLu[i].getNo()].getTagAverageString();
				}
				// DF800の場合はIO Dataの値が1項目ずれる
				if (vuLu != null) {
					PerformanceCollectGraphVUBase dt = vuLu[dfLu[i].getNo()].getDataTransInfo();
					if (dfu.getDFType() == DFUnit.DF800) {
						values[i][11] = dt.getIoRateString();
						values[i][12] = dt.getTransRateString();
					}
					else {
						values[i][10] = dt.getIoRateString();
						values[i][11] = dt.getTransRateString();
					}
				}
			}
		}

		return values;
	}

	// 列(カラム)名
	private String[] getColumnNames() {
		String[] names = null;

		// Case 1 goes through getColumnNames_LU_700, which picks the DF800 list itself. The
		// default empty array covers any value outside 0 to 8, including the initial 255.
		switch (tblViewObj) {
			case 0:
				names = getColumnNamesPort();
				break;
			case 1:
				names = getColumnNames_LU_700();
				break;
			case 2:
				names = getColumnNamesCache();
				break;
			case 3:
				names = getColumnNamesProcessor();
				break;
			case 4:
				names = getColumnNamesBkend();
				break;
			case 5:
				names = getColumnNamesDrive();
				break;
			case 6:
				names = getColumnNamesDrvOpe();
				break;
			case 7:
				names = getColumnNamesRG();
				break;
			case 8:
				names = getColumnNames_RG_LU();
				break;
			default:
				String[] strNonColumn = new String[0];
				names = strNonColumn;
				break;
		}

		return names;
	}

	// ほぼ同じ名前の列配列を生成
	private String[] getColumnsLogical() {
		// LU value names for non-DF800 units; the builders fill them in this order from column 1.
		String[] strNonColumn = { "IO Rate(IOPS)", "Read Rate(IOPS)",
				"Write Rate(IOPS)", "Read Hit(%)", "Write Hit(%)",
				"Trans. Rate(MB/S)", "Read Trans. Rate(MB/S)",
				"Write Trans. Rate(MB/S)", "Tag Count" };

		return strNonColumn;
	}

	// ほぼ同じ名前の列配列を生成 for DF800
	private String[] getColumnsLogical_DF800() {
		// The same list with Tag Average added, which only getValuesStrLU on DF800 fills at column
		// 10.
		String[] strNonColumn = { "IO Rate(IOPS)", "Read Rate(IOPS)",
				"Write Rate(IOPS)", "Read Hit(%)", "Write Hit(%)",
				"Trans. Rate(MB/S)", "Read Trans. Rate(MB/S)",
				"Write Trans. Rate(MB/S)", "Tag Count", "Tag Average" };

		return strNonColumn;
	}

	// ほぼ同じ名前の列配列を生成 for RG
	private String[] getColumnsRG() {
		// The LU list without Tag Count; it is reused for the port, RAID group and RAID-group LU
		// tables.
		String[] strNonColumn = { "IO Rate(IOPS)", "Read Rate(IOPS)",
				"Write Rate(IOPS)", "Read Hit(%)", "Write Hit(%)",
				"Trans. Rate(MB/S)", "Read Trans. Rate(MB/S)",
				"Write Trans. Rate(MB/S)" };

		return strNonColumn;
	}

	// for VU (Initiator Info)
	private String[] getColumnsPortInitiator() {
		// Appended only when VU info is enabled; the order matches the control and data values
		// written to port columns 9 to 16.
		String[] strNonColumn = { "CTL CMD IO Rate(IOPS)", "Data CMD IO Rate(IOPS)",
			"CTL CMD Trans. Rate(KB/S)", "Data CMD Trans. Rate(MB/S)",
			"CTL CMD Time(microsec.)", "Data CMD Time(microsec.)",
			"CTL CMD Max Time(microsec.)", "Data CMD Max Time(microsec.)" };

		return strNonColumn;
	}

	// for VU (Initiator Info)
	private String[] getColumnsLUInitiator() {
		// Matches the two data-transfer values written after the base LU columns.
		String[] strNonColumn = { "Data CMD IO Rate(IOPS)", "Data CMD Trans. Rate(MB/S)" };

		return strNonColumn;
	}

	// ほぼ同じ名前の列配列を生成 for Drive/Backend
	private String[] getColumnsLogicalBase() {
		// Shared by the drive and backend tables, both of which append Online Verify Rate after
		// it.
		String[] strNonColumn = { "IO Rate(IOPS)", "Read Rate(IOPS)",
				"Write Rate(IOPS)", "Trans. Rate(MB/S)",
				"Read Trans. Rate(MB/S)", "Write Trans. Rate(MB/S)" };

		return strNonColumn;
	}

	// プロセッサの列名
	private String[] getColumnNamesProcessor() {
		String[] strProcessor = { "Usage(%)" };
		// DF800の新ハードではColumnが増える
		String[] strProcessor800 = { "Core", "Usage(%)" };

		String[] names = strProcessor;
		if (dfu.getDFType() == DFUnit.DF800) {
			names = strProcessor800;
		}

		return names;
	}

	// キャッシュの列名
	private String[] getColumnNamesCache() {
		// Six names; the cache builder writes columns 0 to 5 by fixed index.
		String[] strCache = { "Cache Partition",
				"Write Pending Rate(%)",
				"Clean Queue Usage Rate(%)",
				"Middle Queue Usage Rate(%)",
				"Physical Queue Usage Rate(%)",
				"Total Queue Usage Rate(%)", };

		return strCache;
	}

	// ポートの列名
	private String[] getColumnNamesPort() {
		String[] strTitle = { "Port" };
		// Port reuses the eight RAID group value names, giving 9 columns, or 17 with the initiator
		// names.
		String[] strLogical = getColumnsRG();
		if (dfu.isEnableVUCommandInfo()) {
			strLogical = DiskArrayUtility.mergeArray(strLogical,
				getColumnsPortInitiator());
		}
		String[] strPort = new String[strTitle.length + strLogical.length];
		int j = 0;
		for (int i = 0; i < strTitle.length; i++) {
			strPort[j++] = strTitle[i];
		}
		for (int i = 0; i < strLogical.length; i++) {
			strPort[j++] = strLogical[i];
		}

		return strPort;
	}

	// バックエンドの列名
	private String[] getColumnNamesBkend() {
		String[] strTitle = { "Path", "Loop" };
		// DF800と700で構造が違う
		String[] strTitle800 = { "Path" };

		String[] strLogical = getColumnsLogicalBase();
		String[] strBkend = { "Online Verify Rate (IOPS)", };

		// Gives 9 columns on non-DF800 units and 8 on DF800, where the Loop title is dropped.
		String[] category = strTitle;
		if (dfu.getDFType() == DFUnit.DF800) {
			category = strTitle800;
		}

		String[] names = new String[category.length + strLogical.length + strBkend.length];
		int j = 0;
		for (int i = 0; i < category.length; i++) {
			names[j++] = category[i];
		}
		for (int i = 0; i < strLogical.length; i++) {
			names[j++] = strLogical[i];
		}
		for (int i = 0; i < strBkend.length; i++) {
			names[j++] = strBkend[i];
		}

		return names;
	}

	// ドライブの列名
	private String[] getColumnNamesDrive() {
		String[] strTitle = { "Unit", "HDU" };
		String[] strLogical = getColumnsLogicalBase();
		String[] strBkend = { "Online Verify Rate (IOPS)", };

		// Unit, HDU, six values and Online Verify Rate: 9 columns.
		String[] names = new String[strTitle.length + strLogical.length + strBkend.length];
		int j = 0;
		for (int i = 0; i < strTitle.length; i++) {
			names[j++] = strTitle[i];
		}
		for (int i = 0; i < strLogical.length; i++) {
			names[j++] = strLogical[i];
		}
		for (int i = 0; i < strBkend.length; i++) {
			names[j++] = strBkend[i];
		}

		return names;
	}

	// ドライブ稼動状況の列名
	private String[] getColumnNamesDrvOpe() {
		String[] strTitle = { "Unit", "HDU", "Operating Rate(%)", "Tag Count", };
		String[] strTagAverage = { "Tag Average", };

		// 4 columns, or 5 on DF800; getValuesStrDrvOpe uses the same unit-type check.
		String[] names = strTitle;
		// DF800の場合Tag Averageが入る
		if (dfu.getDFType() == DFUnit.DF800) {
			names = DiskArrayUtility.mergeArray(strTitle, strTagAverage);
		}

		return names;
	}

	// RAIDグループの列名
	private String[] getColumnNamesRG() {
		String[] strTitle = { "RAID Group" };
		String[] strLogical = getColumnsRG();

		// RAID Group plus the eight values: 9 columns.
		String[] names = new String[strTitle.length + strLogical.length];
		int j = 0;
		for (int i = 0; i < strTitle.length; i++) {
			names[j++] = strTitle[i];
		}
		for (int i = 0; i < strLogical.length; i++) {
			names[j++] = strLogical[i];
		}

		return names;
	}

	// RAIDグループ情報に関連付けられたLUの列名
	private String[] getColumnNames_RG_LU() {
		String[] strTitle = { "LUN" };
		String[] strLogical = getColumnsRG();
		if (dfu.isEnableVUCommandInfo()) {
			strLogical = DiskArrayUtility.mergeArray(strLogical,
				getColumnsLUInitiator());
		}

		// LUN plus 8 values, or 10 with the VU data columns.
		String[] names = new String[strTitle.length + strLogical.length];
		int j = 0;
		for (int i = 0; i < strTitle.length; i++) {
			names[j++] = strTitle[i];
		}
		for (int i = 0; i < strLogical.length; i++) {
			names[j++] = strLogical[i];
		}

		return names;
	}

	// LU(700)の列名
	private String[] getColumnNames_LU_700() {
		String[] strTitle = { "LUN" };
		String[] strLogical = null;
		// DF800と700で列数が違う
		if (dfu.getDFType() == DFUnit.DF800) {
			strLogical = getColumnsLogical_DF800();
		}
		else {
			strLogical = getColumnsLogical();
		}
		// Applied after the unit-type choice, so the VU names always come after Tag Count or Tag
		// Average.
		if (dfu.isEnableVUCommandInfo()) {
			strLogical = DiskArrayUtility.mergeArray(strLogical,
				getColumnsLUInitiator());
		}
		String[] names = new String[strTitle.length + strLogical.length];
		int j = 0;
		for (int i = 0; i < strTitle.length; i++) {
			names[j++] = strTitle[i];
		}
		for (int i = 0; i < strLogical.length; i++) {
			names[j++] = strLogical[i];
		}

		return names;
	}

	// 定義済みLU個数
	public int getDefinedLUCount() {
		int defined = 0;
		LogicalUnit[] dfLu = dfu.getLogicalUnits();
		for (int i = 0; i < dfLu.length; i++) {
			// Counts every LU whose status is anything other than 1.
			if (1 != dfLu[i].getStatus()) {
				defined++;
			}
		}

		return defined;
	}

	// テーブルビュー表示オブジェクト設定
	public void setTblViewObj(int vCtl, int vObj) {
		// Takes effect only at the next reset; the table keeps its current contents until then.
		tblViewCtl = vCtl;
		tblViewObj = vObj;
	}

	// RGxのLUテーブルビュー表示オブジェクト設定
	public void setTblViewObjRG(int vObjRg) {
		// Read only by the view 8 builder, so it also needs a later reset.
		tblViewObjRgNum = vObjRg;
	}

	// DFViewObj
	public DFViewObj getSelectedObject() {
		return null;
	}

	// セルの編集を禁止する
	public boolean isCellEditable(int row, int col) {
		return false;
	}

	// 選択されたProcessor番号配列
	public int[] getSelectedProcessors() {
		int selected[] = getSelectedRows();
		int result[] = new int[selected.length];
		for (int i = 0; i < selected.length; i++) {
			// Returns the row positions, which are core positions on DF800 units.
			result[i] = selected[i];
		}

		return result;
	}

	// 選択されたCache番号配列
	public int[] getSelectedCaches() {
		int selected[] = getSelectedRows();
		int result[] = new int[selected.length];
		for (int i = 0; i < selected.length; i++) {
			result[i] = i;
		}

		return result;
	}

	// 選択されたPort番号配列
	public int[] getSelectedPorts() {
		int selected[] = getSelectedRows();
		int result[] = new int[selected.length];
		for (int i = 0; i < selected.length; i++) {
			// Reverses the letter table in getValuesStrPort, so mounted ports A and C return 0 and
			// 2 whatever rows they sit on. The String cast holds because setDataObjects stores the
			// builders' strings.
			String portLetter = (String) getValueAt(selected[i], 0); // 要すべてstring
			if (0 == portLetter.compareTo("A")) {
				result[i] = 0;
			} else if (0 == portLetter.compareTo("B")) {
				result[i] = 1;
			} else if (0 == portLetter.compareTo("C")) {
				result[i] = 2;
			} else if (0 == portLetter.compareTo("D")) {
				result[i] = 3;
			} else if (0 == portLetter.compareTo("E")) {
				result[i] = 4;
			} else if (0 == portLetter.compareTo("F")) {
				result[i] = 5;
			} else if (0 == portLetter.compareTo("G")) {
				result[i] = 6;
			} else if (0 == portLetter.compareTo("H")) {
				result[i] = 7;
			}
		}

		return result;
	}

	// 選択されたBackend番号配列
	public int[] getSelectedBackends() {
		int selected[] = getSelectedRows();
		int result[] = new int[selected.length];
		for (int i = 0; i < selected.length; i++) {
			// Row positions follow the path-major order of getValuesStrBkend, which is also the
			// order of the backend data array.
			result[i] = selected[i];
		}

		return result;
	}

	// 選択されたDrive 2次元配列(Unit-HDU)
	public int[][] getSelectedDrives() {
		int[] selected = getSelectedRows();
		int result[][] = new int[selected.length][2];
		for (int i = 0; i < selected.length; i++) {
			String unitText = (String) getValueAt(selected[i], 0); // 要すべてstring
			String hduText = (String) getValueAt(selected[i], 1); // 要すべてstring
			// Parses the unit and HDU labels from columns 0 and 1 instead of using row positions,
			// since rows list only valid drives.
			result[i][0] = Integer.parseInt(unitText);
			result[i][1] = Integer.parseInt(hduText);
		}

		return result;
	}

	// 選択された(RG→)LU番号配列
	public int[] getSelectedRaidGroups() {
		return getSelectedLogicals();
	}

	// 選択されたLU番号配列
	public int[] getSelectedLUNs() {
		return getSelectedLogicals();
	}

	// 選択された論理単位の番号配列
	private int[] getSelectedLogicals() {
		int[] selected = getSelectedRows();
		int result[] = new int[selected.length];
		getModel();
		for (int i = 0; i < selected.length; i++) {
			String numberText = (String) getValueAt(selected[i], 0); // 要すべてstring
			// Column 0 holds LU numbers in views 1 and 8 and RAID group numbers in view 7; both
			// public getters share this parse.
			result[i] = Integer.parseInt(numberText);
		}

		return result;
	}

	/**
	 * テーブルへ値を設定
	 *
	 * @param columnNames カラム名配列
	 * @param columnWidthes 各カラムの幅の配列
	 * @param values テーブルの表内値(2次元配列)
	 * @param needSelect 選択行を保持して再選択するか
	 */
	private void setDataObjects(Object[] columnNames, int[] columnWidthes,
			Object[][] values, boolean needSelect) {
		int[] selectedRows = null;
		DefaultTableModel m = (DefaultTableModel) getModel();

		if (needSelect) {
			// Saved before the model is resized, because the new row count may clear the
			// selection.
			selectedRows = getSelectedRows(); // 選択行保存
		} else {
			// A fresh view also returns the scroll bars to the top left.
			clearSelection();
			initScrollPosition();
		}
		if (null == columnNames) {
			m.setColumnCount(0);
		} else {
			// Setting identifiers makes the table rebuild its columns, so widths must be applied
			// afterwards or they would be lost.
			m.setColumnCount(columnNames.length);
			m.setColumnIdentifiers(columnNames);
		}
		if (null != columnWidthes) {
			TableColumnModel columns = getColumnModel();
			for (int i = 0; i < columnWidthes.length; i++) {
				columns.getColumn(i).setPreferredWidth(columnWidthes[i]);
			}
		}
		if (null == values) {
			m.setRowCount(0);
		}
		else {
			m.setRowCount(values.length);
			for (int i = 0; i < values.length; i++) {
				for (int j = 0; j < values[i].length; j++) {
					// Every row array spans all columns, so every cell, including null ones, is
					// overwritten and nothing from the previous view survives.
					m.setValueAt(values[i][j], i, j);
				}
			}
		}
		setModel(m);
		if (needSelect) {
			// Restored through setSelectedRows, which drops indices past the new row count.
			setSelectedRows(selectedRows); // 選択行再選択
		}
	}

	// 表示項目数
	public int getListedItemCount() {
		return getRowCount();
	}

	// 現在の表示対象に必要なパフォーマンスステータス(定数&OR)
	public int getNeedPfmStatus() {
		int ret = 0;
		// Each view maps to one status bit, and views 1, 7 and 8 share bit 2. Any other view
		// returns 0, which makes the check in setGraphButtonEnable always pass because (status &
		// 0) == 0.
		switch (tblViewObj) {
			case 0:
				ret = 1;
				break;
			case 1:
			case 7:
			case 8:
				ret = 2;
				break;
			case 2:
				ret = 4;
				break;
			case 3:
				ret = 8;
				break;
			case 4:
				ret = 16;
				break;
			case 5:
				ret = 32;
				break;
			case 6:
				ret = 64;
				break;
		}

		return ret;
	}

	// 複数選択の選択されていた値を再び選択する
	public void setSelectedRows(int[] selectedRows) {
		if (null == selectedRows) {
			return; // 再選択なし
		}
		for (int i = 0; i < selectedRows.length; i++) {
			// Indices past the new row count are skipped. If rows 3 and 9 were saved and the table
			// now has 5 rows, only row 3 is reselected, added to any current selection.
			if (selectedRows[i] < getRowCount()) {
				addRowSelectionInterval(selectedRows[i], selectedRows[i]);
			}
		}
	}

	// スクロールバーを左上に戻す
	public void initScrollPosition() {
		if (null != scrollPane) {
			scrollPane.getHorizontalScrollBar().setValue(0);
			scrollPane.getVerticalScrollBar().setValue(0);
		}
	}

	// スクロールペインの設定
	public void setScrollPane(JScrollPane parentScPane) {
		scrollPane = parentScPane;
	}

	// 行選択変更リスナー
	public void valueChanged(ListSelectionEvent e) {
		// The buttons are updated before the superclass handles the event.
		setGraphButtonEnable();
		super.valueChanged(e);
	}

	// グラフボタン有効/無効
	public boolean setGraphButtonEnable() {
		boolean ret = false;
		// With no parent, no button is touched and false is returned.
		if (null != parent) {
			PerformanceViewDetailSettingPanel det = parent.getParentDlg().
				getMainPanel().getPfmSettingPanel();
			PerformanceViewStartButtonPanel2 startButtonPanel = parent.getParentDlg().
				getSelectInfoPanel().getButtonPanel();
			boolean isSelected = isTableSelected();
			int g = det.getSelectedGraphItem();

			// Cache選択時、Total以外の行でグラフ項目4の場合は無効に
			String currentTree = "@@"; // 無い場合は"@@"
			// When no tree node is selected, currentTree keeps "@@", which never equals "Cache",
			// so the Cache rule is skipped.
			PerformanceViewTreeNode tn = parent.getPfmTreePanel(). getSelectedTreeNode();
			if (tn != null) {
				currentTree = tn.getName();
			}
			if (isSelected && currentTree.equals("Cache")) {
				int[] selectedRows = getSelectedRows();
				// getSelectedRows lists rows in ascending order, so a first index other than 0
				// means Total is not selected; then graph item 4 disables the buttons.
				if (isSelected && selectedRows.length >= 1 && selectedRows[0] != 0
					&& g == 4) {
					isSelected = false;
				}
			}
			// 必要なパフォーマンスステータスが揃っていなければ無効に
			int need = getNeedPfmStatus();// OR値
			// All required bits must be set. With status 5 (bits 1 and 4), the port and cache
			// views pass, but the LU views, which need bit 2, do not.
			boolean isPfmOk = ((dfu.getPerformanceStatus() & need) == need);
			// The graph and start buttons are enabled only when the selection is allowed and the
			// status bits are present; otherwise both are disabled.
			if (isSelected) {
				det.setGraphButtonEnabled(true & isPfmOk);
				startButtonPanel.setStartButtonEnabled(true & isPfmOk);
				ret = (true & isPfmOk);
			} else {
				det.setGraphButtonEnabled(false);
				startButtonPanel.setStartButtonEnabled(false);
				ret = false;
			}
		}

		return ret;
	}

	// テーブルで選択されているか
	public boolean isTableSelected() {
		boolean ret = false;
		int selection = getSelectedRowCount();
		// Between 1 and 8 selected rows count as selected; 0, or 9 or more, disables the graph and
		// start buttons.
		if (0 < selection && 8 >= selection) {
			ret = true;
		} else {
			ret = false;
		}

		return ret;
	}

	// 選択状態を保持(再選択用)
	public int[] getSavedSelectedRows() {
		// Returns null when nothing is selected, which setRestoringSelectedRows and
		// setSelectedRows treat as nothing to restore.
		if (0 < getSelectedRowCount()) {
			return getSelectedRows();
		}
		return null;
	}

	// 選択状態を復帰(再選択用)
	public void setRestoringSelectedRows(int[] saved) {
		if (saved != null) {
			setSelectedRows(saved);
		}
	}

}
