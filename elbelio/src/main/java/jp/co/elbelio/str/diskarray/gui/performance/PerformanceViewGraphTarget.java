/*
 * Holds one chart selection for a disk array (object kind, graph kind, controller number and
 * per-resource number arrays) and turns collected samples into series labels and chart values.
 * Callers set the kinds and the number arrays through the setters, then call getLabelString for
 * series names and makeGraphData or makeOnePlotGraphData for values. Each of these dispatches on
 * object_kind to a per-resource builder, and each data builder then dispatches on graph_kind to
 * pick one ...ForChart figure. Every data builder fills its result with -1 first, so failed
 * samples and unmatched graph kinds show as -1. The constructor builds the cache
 * selection-to-partition mapping once in selValidIndexes, and the cache label builder and cache
 * data builders both rely on that valid-only ordering.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.CachePartitionDetail;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraph;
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
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphVULU;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphVUPort;

/**
 *  統計情報グラフ表示対象リソースクラス
 */
public class PerformanceViewGraphTarget {

	/**
	 * ディスクアレイ装置情報
	 */
	private DFUnit dfu;

	/**
	 * オブジェクト種別
	 */
	private int object_kind;

	/**
	 * CTL番号
	 */
	private int ctl_no;


	/**
	 * プロセッサ番号
	 */
	private int[] processor_nos;

	/**
	 * スロット番号
	 */
	private int[] slot_nos;

	/**
	 * LU番号
	 */
	private int[] lu_nos;

	/**
	 * RG番号
	 */
	private int[] rg_nos;

	/**
	 * ポート番号
	 */
	private int[] port_nos;

	/**
	 * パス番号
	 */
	private int[] loop_nos;

	/**
	 * ドライブ番号
	 */
	private int[][] drive_nos;

	/**
	 * グラフ種別
	 */
	private int graph_kind;

	/**
	 * 縦軸の値
	 */
	private double axis_y;

	/**
	 *キャッシュパーティションの選択状態を保持
	 */
	private int[] selIndexes = null;

	/**
	 *キャッシュパーティションの有効状態保持
	 */
	private int[] selValidIndexes = null;


	/**
	 *
	 * @param dfu_data
	 */
	public PerformanceViewGraphTarget(DFUnit dfu_data) {

		// The unit is read at call time for unit type, VU enablement, drive validity, backend
		// limits and cache partitions. Only the partition mapping below is computed once, here in
		// the constructor.
		dfu = dfu_data;

		// 255 matches no case in the dispatch switches, so labels and graph data come back null
		// until both kinds are set.
		object_kind = 255;
		graph_kind = 255;

		// Slot 0 stays 0 and stands for the whole-cache "Total" choice; slots 1 and up are filled
		// below with real partition numbers. The 65 slots hold the Total slot plus up to 64 valid
		// partitions.
		selValidIndexes = new int[65];
		// Every slot is set to 0 explicitly, so a selection number past the last valid partition
		// maps to partition 0.
		for (int i = 0; i < 65; i++) {
			selValidIndexes[i] = 0;
		}


		// Only types 4 and 5 have cache partitions; other types leave every mapping at 0.
		if(dfu.getDFType() == DFUnit.DF700 || dfu.getDFType() == DFUnit.DF800) {

			// The partition details are indexed by partition number from 0 to part_count - 1, so
			// the detail array must have at least part_count entries.
			CachePartition cache_part_dev = dfu.getAllInfo().getCachePartition();
			CachePartitionDetail[] cachePartDetail = cache_part_dev.getCurrentCacheDetail();
			int part_count = cache_part_dev.getPartitionCount();

			// 選択番号1以降を有効なパーティション番号に対応付ける
			int valid_index = 1;
			// For example, with part_count 4 and partition 1 invalid, the loop writes
			// selValidIndexes[1] = 0, [2] = 2 and [3] = 3, and valid_index ends at 4. Slot 4 and
			// above stay 0.
			for (int i = 0; i < part_count; i ++) {
				if (cachePartDetail[i].isPartitionValid()) {
					selValidIndexes[valid_index] = i;
					valid_index++;
				}
			}
		}

	}

	/**
	 * The caller's array is stored without copying, so later changes by the caller show through.
	 * On cache types 4 and 5 each entry is a selection number: 0 for Total, k for the k-th valid
	 * partition.
	 */
	public void setCachePart_selectedIndexes(int[] selected_data) {
		selIndexes = selected_data;
	}

	/**
	 * Returns the stored array itself, not a copy, so an edit to it changes the core or partition
	 * chosen by the next build.
	 */
	public int[] getCachePart_selectedIndexes() {
		return selIndexes;
	}



	/**
	 * object_kind picks the builder in getLabelString, makeGraphData and makeOnePlotGraphData: 0
	 * port, 1 LU, 2 cache, 3 processor, 4 backend, 5 drive, 6 drive operation, 7 RG, and 8 LU
	 * through a builder that reads no extended LU record.
	 */
	public void setObjectKind(int data) {
		object_kind = data;
	}
	public int getObjectKind() {
		return object_kind;
	}

	/**
	 * Every data builder passes ctl_no to getPerformanceCollectGraph, so all series of one target
	 * come from the same controller's record in each sample.
	 */
	public void setCTLNo(int data) {
		ctl_no = data;
	}
	public int getCTLNo() {
		return ctl_no;
	}

	/**
	 * The setters keep the caller's arrays by reference, so later edits to those arrays affect the
	 * next build.
	 */
	public void setProcessorNos(int [] data) {
		processor_nos = data;
	}
	public int[] getProcessorNos() {
		return processor_nos;
	}

	/**
	 * The cache builders use only the length of slot_nos, which sets the number of cache rows. On
	 * DF700 and DF800, row i then reads selIndexes[i] to choose Total or a partition.
	 */
	public void setSlotNos(int [] data) {
		slot_nos = data;
	}
	public int[] getSlotNos() {
		return slot_nos;
	}

	/**
	 * Each entry indexes the sample's LU array, the extended LU array for object kind 1, and the
	 * VU LU array when VU info is enabled. It is also printed as the LU<n> label.
	 */
	public void setLUNos(int [] data) {
		lu_nos = data;
	}
	public int[] getLUNos() {
		return lu_nos;
	}

	/**
	 * Each entry indexes the sample's RG array directly and is printed as the RG<n> label.
	 */
	public void setRGNos(int [] data) {
		rg_nos = data;
	}
	public int[] getRGNos() {
		return rg_nos;
	}

	/**
	 * Each entry indexes the sample's port array and, when VU info is enabled, the VU port array
	 * at the same position.
	 */
	public void setPortNos(int [] data) {
		port_nos = data;
	}
	public int[] getPortNos() {
		return port_nos;
	}

	/**
	 * Entries are flat backend row numbers, not plain loop numbers. The same entry indexes
	 * getBkendInfo and picks the title row in getSeriesLabelBackend, so the label and the data
	 * name the same backend position.
	 */
	public void setLoopNos(int [] data) {
		loop_nos = data;
	}
	public int[] getLoopNos() {
		return loop_nos;
	}

	/**
	 * Each inner array is a [unit, HDU] pair. Only its first two entries are read, both for the
	 * two-level drive arrays and for the Unit-HDU labels.
	 */
	public void setDriveNos(int [][] data) {
		drive_nos = data;
	}
	public int[][] getDriveNos() {
		return drive_nos;
	}

	/**
	 * graph_kind selects one figure within the chosen resource. Its numbering differs per
	 * resource, and for object kind 1 it also differs between DF800 and other types.
	 */
	public void setGraphKind(int data) {
		graph_kind = data;
	}
	public int getGraphKind() {
		return graph_kind;
	}

	/**
	 * axis_y is only stored and returned here; no builder in this class reads it.
	 */
	public void setAxisY(double data) {
		axis_y = data;
	}
	public double getAxisY() {
		return axis_y;
	}

	/**
	 * グラフデータ参照対象のラベル文字列一覧を返します。
	 */
	public String[] getLabelString() {

		String[] retdata = null;
		// object_kind values outside 0..8 return null.
		switch(object_kind) {
		case 0:
			retdata = getSeriesLabelPort();
			break;
		// Kinds 1 and 8 share LU labels because both chart one series per lu_nos entry.
		case 1:
		case 8:

			retdata = getSeriesLabelLU();
			break;
		case 2:
			retdata = getSeriesLabelCache();
			break;
		case 3:
			retdata = getSeriesLabelProcessor();
			break;
		case 4:
			retdata = getSeriesLabelBackend();
			break;
		// Drive and drive-operation charts share labels because both take their series from the
		// same drive_nos pairs.
		case 5:
			retdata = getSeriesLabelDrive();
			break;
		case 6:
			retdata = getSeriesLabelDrive();
			break;
		case 7:
			retdata = getSeriesLabelRG();
			break;
		}
		return retdata;
	}


	private String[] getSeriesLabelProcessor() {

		String[] ret_data = new String[processor_nos.length];

		// The core names come from the label resources. Index 0 is the X core and index 1 the Y
		// core, matching the selIndexes values used for DF800 series.
		String[] cpu_names = {
			DiskArrayUtility.getLabelStr("CORE_X"),
			DiskArrayUtility.getLabelStr("CORE_Y")
		};


		// In the single-series branches only ret_data[0] is set, and any further entries stay
		// null. processor_nos must have at least one entry.
		if (dfu.getDFType() != DFUnit.DF800) {
			// コア選択のない機種は1系列のみ
			ret_data[0] = "Processor";

		} else if (dfu.getCPUCoreCount() == 1) {
			// コアが1個しかない場合は1系列のみ
			ret_data[0] = "Processor";
		} else {
			// Ｘ．Ｙコアを印字
			for(int i = 0;i < processor_nos.length;i ++) {
				// selIndexes[i] must be 0 or 1 to index cpu_names.
				ret_data[i] = "Core " + cpu_names[selIndexes[i]];
			}
		}

		return ret_data;
	}


	/**
	 * Unlike the other label builders, this one lists every selectable cache series, not just the
	 * selected ones.
	 */
	private String[] getSeriesLabelCache() {
		String[] ret_data = null;

		// The unit-type test is the same as the constructor's, so label k here and
		// selValidIndexes[k] refer to the same partition.
		if (dfu.getDFType() == DFUnit.DF700 ||
			dfu.getDFType() == DFUnit.DF800) {
				CachePartition cache_part_dev = dfu.getAllInfo().getCachePartition();
				CachePartitionDetail[] cachePartDetail = cache_part_dev.getCurrentCacheDetail();
				int part_count = cache_part_dev.getPartitionCount();
				// With part_count 0 the array is just {"Total"}. Otherwise it has room for Total
				// plus every partition, whether or not each one is valid.
				ret_data = new String[part_count + 1];
				ret_data[0] = "Total";

				// Labels follow the same valid-only order as selValidIndexes, so label k names the
				// partition that selection k reads. The array has part_count+1 slots, and slots
				// after the last valid partition stay null. For example, with 4 partitions and one
				// invalid: {"Total","Partition0","Partition2","Partition3",null}.
				int valid_index = 1;
				for (int i = 0; i < part_count; i ++) {
					if (cachePartDetail[i].isPartitionValid()) {
						ret_data[valid_index] = "Partition" + i;
						valid_index++;
					}
				}
		} else {

			// Types without partitions chart a single cache series named Cache.
			ret_data = new String[1];
			ret_data[0] = "Cache";

		}

		return ret_data;
	}

	private String[] getSeriesLabelPort() {
		String[] ret_data = new String[port_nos.length];

		String[] port_names = {"A", "B", "C", "D", "E", "F", "G", "H"};
		for(int i = 0;i < port_nos.length;i ++) {
			// Each port_nos entry must be 0..7 to index port_names.
			ret_data[i] = port_names[port_nos[i]];
		}

		return ret_data;
	}

	public String[][] getStrBkendTitle() {
		// maxpath and maxloop come from the unit's loop limits. If either is 0 the table is empty,
		// and any loop_nos entry would then fall outside it.
		int maxpath = dfu.getMaxLoopPathCount();
		int maxloop = dfu.getMaxLoopLoopCount();
		// Rows are flattened path-major: row = path * maxloop + loop. For example, with maxloop 2,
		// row 3 is path 1, loop 1. loop_nos entries are such row numbers.
		String titleData[][] = new String[maxpath * maxloop][2];
		int count = 0;
		for (int PathCnt = 0; PathCnt < maxpath; PathCnt++) {
			for (int LoopCnt = 0; LoopCnt < maxloop; LoopCnt++) {
				// Both columns are decimal strings, so getSeriesLabelBackend can join them
				// straight into Path and Loop labels.
				titleData[count][0] = Integer.toString(PathCnt);
				titleData[count][1] = Integer.toString(LoopCnt);
				count++;
			}
		}
		return titleData;
	}

	public String[][] getStrBkendTitleDF800() {
		// This table uses the backend path limit, whereas getStrBkendTitle uses the loop-path and
		// loop limits.
		int nMaxNum = dfu.getMaxBackendPathCount();
		// In this layout the row number equals the path number.
		String titleData[][] = new String[nMaxNum][1];
		for (int nCnt = 0; nCnt < nMaxNum; nCnt++) {
			titleData[nCnt][0] = Integer.toString(nCnt);
		}
		return titleData;
	}


	private String[] getSeriesLabelBackend() {
		// There is one label per selected backend row, in loop_nos order, matching the row order
		// of the backend data builders.
		String[] ret_data = new String[loop_nos.length];
		String strBkend_title[][];
		// Type 5 labels backends by path alone; every other type uses path plus loop. loop_nos
		// must be numbered in the matching layout.
		if (dfu.getDFType() == DFUnit.DF800) {
			// パス番号のみ
			strBkend_title = getStrBkendTitleDF800();
		} else {
			// パス番号とループ番号
			strBkend_title = getStrBkendTitle();
		}
		for(int i = 0;i < loop_nos.length;i ++) {
			// The unit type is tested again for each entry. It picks the same branch as the table
			// choice above, so column 1 is only read from the two-column table.
			if (dfu.getDFType() == DFUnit.DF800) {
				// For example, on DF800 the entry 3 gives Path3.
				ret_data[i] = "Path" +
						strBkend_title[loop_nos[i]][0];
			} else {
				// For example, with maxloop 4 the entry 4 is row 4, which is path 1 loop 0, giving
				// Path1-Loop0.
				ret_data[i] = "Path" +
					strBkend_title[loop_nos[i]][0] +
					"-" +
					"Loop" +
					strBkend_title[loop_nos[i]][1];
			}
		}

		return ret_data;
	}

	private String[][] getStrDriveTitle() {
		// maxbyte bounds the unit index and maxdrive bounds the HDU index in the scan below. Both
		// are read from the unit's limits.
		int maxbyte = dfu.getMaxDriveUnit();
		int maxdrive = dfu.getMaxDriveHDU();
		// There is one row per valid drive, in unit-major order, so the valid drives found must
		// not exceed getValidDriveCount().
		String titleData[][] = new String[dfu.getValidDriveCount()][2];
		int count = 0;
		for (int unitCnt = 0; unitCnt < maxbyte; unitCnt++) {
			for (int driveCnt = 0; driveCnt < maxdrive;driveCnt++) {
				// Each unit and HDU pair is asked for validity, so invalid slots leave no row and
				// the row numbers count valid drives only.
				if (dfu.getDiskDrive(unitCnt,driveCnt).isValidDrive()) {
					titleData[count][0] = Integer.toString(unitCnt);
					titleData[count][1] = Integer.toString(driveCnt);
					count++;
				}
			}
		}
		// For example, with valid drives only at unit 0 HDU 1 and unit 1 HDU 0, the rows are
		// {"0","1"} and {"1","0"}.
		return titleData;
	}

	private String[] getSeriesLabelDrive() {
		String[] ret_data = new String[drive_nos.length];

		for(int i = 0;i < drive_nos.length;i ++) {
			// Labels come straight from the [unit, HDU] pairs, with no validity check. For
			// example, the pair {1, 4} becomes Unit1-HDU4.
			ret_data[i] = "Unit" + Integer.toString(drive_nos[i][0]) +
						"-" + "HDU" + Integer.toString(drive_nos[i][1]);
		}

		return ret_data;
	}


	private String[] getSeriesLabelRG() {
		String[] ret_data = new String[rg_nos.length];

		for(int i = 0;i < rg_nos.length;i ++) {
			// For example, RG number 12 gives the label RG12.
			ret_data[i] = "RG" + Integer.toString(rg_nos[i]);
		}

		return ret_data;
	}


	private String[] getSeriesLabelLU() {
		String[] ret_data = new String[lu_nos.length];

		for(int i = 0;i < lu_nos.length;i ++) {
			// For example, LU number 5 gives the label LU5, in the same order as the data rows
			// built from lu_nos.
			ret_data[i] = "LU" + Integer.toString(lu_nos[i]);
		}

		return ret_data;
	}

	/**
	 * 各系列51点のグラフデータを作成します。末尾offset_index点に値を格納し、残りは-1のままです。
	 */
	public double[][] makeGraphData(PerformanceCollectGraphInfo[] all_info, boolean[] errInfo, int offset_index) {
		// An object_kind outside 0 to 8 leaves this null, and null is returned. Every builder
		// otherwise returns one 51-point row per selected entry, in the order of its number array.
		double[][] ret_data = null;

		// A graph_kind that matches no case leaves its rows at -1.
		switch(object_kind) {
		case 0:
			ret_data = makeGraphDataPort(all_info, errInfo, offset_index);
			break;
		case 1:
			ret_data = makeGraphDataLU(all_info, errInfo, offset_index);
			break;
		case 2:
			ret_data = makeGraphDataCache(all_info, errInfo, offset_index);
			break;
		case 3:
			ret_data = makeGraphDataProcessor(all_info, errInfo, offset_index);
			break;
		case 4:
			ret_data = makeGraphDataBackend(all_info, errInfo, offset_index);
			break;
		case 5:
			ret_data = makeGraphDataDrive(all_info, errInfo, offset_index);
			break;
		case 6:
			ret_data = makeGraphDataDriveOpr(all_info, errInfo, offset_index);
			break;
		case 7:
			ret_data = makeGraphDataRG(all_info, errInfo, offset_index);
			break;
		// Kind 8 takes the LU series through a separate builder that reads only the base and VU LU
		// records, with VU figures at 8 and 9 instead of the kind 1 numbering.
		case 8:
			ret_data = makeGraphDataRGLU(all_info, errInfo, offset_index);
			break;
		}

		return ret_data;
	}

	private double[][] makeGraphDataProcessor(PerformanceCollectGraphInfo[] all_info, boolean[] errInfo,
			int offset_index) {
		// One row of 51 points per processor series. processor_nos sets only the row count; on
		// DF800 the core for each row comes from selIndexes.
		double[][] ret_data = new double[processor_nos.length][51];
		initializeGraphData(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			// The sample counter restarts for every series, so all series read the same samples at
			// the same x positions.
			int errInfo_index = 0;
			// Only the newest offset_index of the 51 points are filled, and errInfoIndex counts
			// samples from 0. For example, with offset_index 3, points 48, 49 and 50 come from
			// all_info[0], [1] and [2]. offset_index must lie in 0..51, and errInfo and all_info
			// need at least offset_index entries.
			for(int data_index = 51 - offset_index;
				data_index < ret_data[i].length;data_index ++) {
				// A failed sample is skipped and its point keeps the -1 set by
				// initializeGraphData.
				if (!errInfo[errInfo_index]) {


					// ctl_no selects the controller for every lookup in this class.
					PerformanceCollectGraphProcessor target_info = all_info[errInfo_index].getPerformanceCollectGraph(ctl_no).getProcessorInfo();
					// Processors have only graph_kind 0, the used rate, so any other value leaves
					// every row at -1.
					switch(graph_kind) {
					case 0:
						if (dfu.getDFType() == DFUnit.DF800) {
							// selIndexes[i] picks the core for series i, so selIndexes must be set
							// and at least as long as processor_nos before this runs.
							int req_index = selIndexes[i];
							ret_data[i][data_index] = target_info.getUsedRateCoreForChart(req_index);
						} else {
							ret_data[i][data_index] = target_info.getUsedRateForChart();
						}
						break;
					}
				}
				// The counter advances whether the sample failed or not, so point data_index
				// always pairs with all_info[data_index - (51 - offset_index)]. For example, with
				// offset_index 3, point 49 reads all_info[1].
				errInfo_index ++;
			}
		}

		return ret_data;
	}

	private double[][] makeGraphDataCache(PerformanceCollectGraphInfo[] all_info, boolean[] errInfo,
			int offset_index) {
		double[][] ret_data = null;

		// DF700 and DF800 are partition-aware, so their rows are driven by selIndexes rather than by
		// slot numbers.
		switch(dfu.getDFType()) {
		case DFUnit.DF700:
		case DFUnit.DF800:
			ret_data =	makeGraphDataCacheForDF700(all_info, errInfo, offset_index);
			break;

		default:
			// Every other type takes the builder that ignores selIndexes and charts
			// controller-wide figures only.
			ret_data =	makeGraphDataCacheForDF600(all_info, errInfo, offset_index);
			break;
		}

		return ret_data;
	}

	private double[][] makeGraphDataCacheForDF600(PerformanceCollectGraphInfo[] all_info, boolean[] errInfo,
			int offset_index) {
		// Only the length of slot_nos is used here; every row reads the same controller-wide cache
		// figures.
		double[][] ret_data = new double[slot_nos.length][51];
		initializeGraphData(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			int errInfoIndex = 0;
			for(int data_index = 51 - offset_index;
				data_index < ret_data[i].length;data_index ++) {
				if (!errInfo[errInfoIndex]) {
					// The controller record is fetched once per point, and both cache records are
					// taken from it whichever graph_kind is chosen.
					PerformanceCollectGraph target_all_info = all_info[errInfoIndex].getPerformanceCollectGraph(ctl_no);
					PerformanceCollectGraphCache target_info = target_all_info.getCacheInfo();
					PerformanceCollectGraphCache2 target_info2 = target_all_info.getCache2Info();

					// Kind 0 reads the first cache record and kinds 1 to 4 read the second. Values
					// above 4 match no case and leave rows at -1.
					switch(graph_kind) {
					case 0:
						ret_data[i][data_index] = target_info.getPendRateForChart();
						break;
					case 1:
						ret_data[i][data_index] = target_info2.getCleanRateForChart();
						break;
					case 2:
						ret_data[i][data_index] = target_info2.getMiddleRateForChart();
						break;
					case 3:
						ret_data[i][data_index] = target_info2.getPhysicalRateForChart();
						break;
					case 4:
						ret_data[i][data_index] = target_info2.getTotalRateForChart();
						break;
					}
				}
				errInfoIndex ++;
			}
		}

		return ret_data;
	}


	private double[][] makeGraphDataCacheForDF700(PerformanceCollectGraphInfo[] all_info, boolean[] errInfo,
			int offset_index) {
		// The row count comes from slot_nos, but row i's content comes from selIndexes[i], so
		// selIndexes must be at least as long as slot_nos.
		double[][] ret_data = new double[slot_nos.length][51];
		initializeGraphData(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			int errInfoIndex = 0;
			for(int data_index = 51 - offset_index;
				data_index < ret_data[i].length;data_index ++) {
				if (!errInfo[errInfoIndex]) {
					PerformanceCollectGraph target_all_info = all_info[errInfoIndex].getPerformanceCollectGraph(ctl_no);
					PerformanceCollectGraphCache target_info = target_all_info.getCacheInfo();
					PerformanceCollectGraphCache2 target_info2 = target_all_info.getCache2Info();
					// part_info is indexed by real partition number, not by selection number.
					PerformanceCollectGraphCachePartition[] part_info = target_all_info.getCachePartInfo();
					// For example, selIndexes {0, 2} charts Total in row 0 and the second valid
					// partition in row 1.
					int select_index = selIndexes[i];

					// Selection 0 is the whole-cache total and reads the same figures as the path
					// without partitions.
					if (select_index == 0) {

						switch(graph_kind) {
						case 0:
							ret_data[i][data_index] = target_info.getPendRateForChart();
							break;
						case 1:
							ret_data[i][data_index] = target_info2.getCleanRateForChart();
							break;
						case 2:
							ret_data[i][data_index] = target_info2.getMiddleRateForChart();
							break;
						case 3:
							ret_data[i][data_index] = target_info2.getPhysicalRateForChart();
							break;
						case 4:
							ret_data[i][data_index] = target_info2.getTotalRateForChart();
							break;
						}
					} else {
						// Turns the selection number into a real partition number, which is the
						// index into part_info. For example, selection 2 with partition 1 invalid
						// reads part_info[2].
						int valid_index = selValidIndexes[select_index];
						// Partitions have no case 4 (total rate), so for graph_kind 4 a partition
						// row stays -1.
						switch(graph_kind) {
							case 0:
								ret_data[i][data_index] = part_info[valid_index].getCachePart_PendRateForChart();
								break;
							case 1:
								ret_data[i][data_index] = part_info[valid_index].getCachePart_CleanRateForChart();
								break;
							case 2:
								ret_data[i][data_index] = part_info[valid_index].getCachePart_MiddleRateForChart();
								break;
							case 3:
								ret_data[i][data_index] = part_info[valid_index].getCachePart_PhysicalRateForChart();
								break;
						}


					}
				}
				errInfoIndex ++;
			}
		}

		return ret_data;
	}

	private double[][] makeGraphDataPort(PerformanceCollectGraphInfo[] all_info, boolean[] errInfo, int offset_index) {
		// One row per selected port, in port_nos order, matching the port labels index by index.
		double[][] ret_data = new double[port_nos.length][51];
		initializeGraphData(ret_data);


		for(int i = 0;i < ret_data.length;i ++) {
			int errInfoIndex = 0;
			for(int data_index = 51 - offset_index;
				data_index < ret_data[i].length;data_index ++) {
				if (!errInfo[errInfoIndex]) {
					PerformanceCollectGraph target_all_info = all_info[errInfoIndex].getPerformanceCollectGraph(ctl_no);
					PerformanceCollectGraphPort target_info = target_all_info.getPortInfo()[port_nos[i]];
					PerformanceCollectGraphVUPort vu_target_info = null;


					// vu_target_info stays null unless VU command info is enabled, so graph kinds
					// 8 to 15 are only valid when it is.
					if (dfu.isEnableVUCommandInfo()) {
						vu_target_info = target_all_info.getVUPortInfo()[port_nos[i]];
					}

					// Kinds 0 to 7 are base I/O figures. Kinds 8 to 15 alternate between control
					// and data-transfer VU figures.
					switch(graph_kind) {
					// Kinds 0 to 7 read the base record in the same order for ports, RGs and LUs.
					// Backend and drive charts have no hit figures, so their numbering differs
					// from kind 3 on.
					case 0:
						ret_data[i][data_index] = target_info.getBaseInfo().getIoRateForChart();
						break;
					case 1:
						ret_data[i][data_index] = target_info.getBaseInfo().getReadRateForChart();
						break;
					case 2:
						ret_data[i][data_index] = target_info.getBaseInfo().getWriteRateForChart();
						break;
					case 3:
						ret_data[i][data_index] = target_info.getBaseInfo().getReadHitForChart();
						break;
					case 4:
						ret_data[i][data_index] = target_info.getBaseInfo().getWriteHitForChart();
						break;
					case 5:
						ret_data[i][data_index] = target_info.getBaseInfo().getTransRateForChart();
						break;
					case 6:
						ret_data[i][data_index] = target_info.getBaseInfo().getReadTransRateForChart();
						break;
					case 7:
						ret_data[i][data_index] = target_info.getBaseInfo().getWriteTransRateForChart();
						break;
					case 8:
						ret_data[i][data_index] = vu_target_info.getControlInfo().getIoRateForChart();
						break;
					case 9:
						ret_data[i][data_index] = vu_target_info.getDataTransInfo().getIoRateForChart();
						break;
					case 10:
						ret_data[i][data_index] = vu_target_info.getControlInfo().getTransRateForChart();
						break;
					case 11:
						ret_data[i][data_index] = vu_target_info.getDataTransInfo().getTransRateForChart();
						break;
					case 12:
						ret_data[i][data_index] = vu_target_info.getControlInfo().getTotalTimeForChart();
						break;
					case 13:
						ret_data[i][data_index] = vu_target_info.getDataTransInfo().getTotalTimeForChart();
						break;
					case 14:
						ret_data[i][data_index] = vu_target_info.getControlInfo().getMaxTimeForChart();
						break;
					case 15:
						ret_data[i][data_index] = vu_target_info.getDataTransInfo().getMaxTimeForChart();
						break;

					}
				}
				errInfoIndex ++;
			}
		}

		return ret_data;
	}

	private double[][] makeGraphDataRG(PerformanceCollectGraphInfo[] all_info, boolean[] errInfo, int offset_index) {
		// One row per selected RG, read from the sample's RG array at the rg_nos entry.
		double[][] ret_data = new double[rg_nos.length][51];
		initializeGraphData(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			int errInfoIndex = 0;
			for(int data_index = 51 - offset_index;
				data_index < ret_data[i].length;data_index ++) {
				if (!errInfo[errInfoIndex]) {
					PerformanceCollectGraphRG target_info = all_info[errInfoIndex].getPerformanceCollectGraph(ctl_no).getRGInfo()[rg_nos[i]];

					// RGs have only base figures, so graph kinds above 7 leave their rows at -1.
					switch(graph_kind) {
					case 0:
						ret_data[i][data_index] = target_info.getBaseInfo().getIoRateForChart();
						break;
					case 1:
						ret_data[i][data_index] = target_info.getBaseInfo().getReadRateForChart();
						break;
					case 2:
						ret_data[i][data_index] = target_info.getBaseInfo().getWriteRateForChart();
						break;
					case 3:
						ret_data[i][data_index] = target_info.getBaseInfo().getReadHitForChart();
						break;
					case 4:
						ret_data[i][data_index] = target_info.getBaseInfo().getWriteHitForChart();
						break;
					case 5:
						ret_data[i][data_index] = target_info.getBaseInfo().getTransRateForChart();
						break;
					case 6:
						ret_data[i][data_index] = target_info.getBaseInfo().getReadTransRateForChart();
						break;
					case 7:
						ret_data[i][data_index] = target_info.getBaseInfo().getWriteTransRateForChart();
						break;
					}
				}
				errInfoIndex ++;
			}
		}

		return ret_data;
	}

	private double[][] makeGraphDataRGLU(PerformanceCollectGraphInfo[] all_info, boolean[] errInfo, int offset_index) {
		// Rows follow lu_nos just as for object kind 1, but only the base LU and VU LU records are
		// read.
		double[][] ret_data = new double[lu_nos.length][51];
		initializeGraphData(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			int errInfoIndex = 0;
			for(int data_index = 51 - offset_index;
				data_index < ret_data[i].length;data_index ++) {
				if (!errInfo[errInfoIndex]) {
					PerformanceCollectGraph target_all_info = all_info[errInfoIndex].getPerformanceCollectGraph(ctl_no);
					// Object kind 8 is LU data indexed by LU number, without the LUEx tag figures.
					// VU data is at 8 and 9.
					PerformanceCollectGraphLU target_info = target_all_info.getLuInfo()[lu_nos[i]];
					PerformanceCollectGraphVULU vu_target_info = null;

					// The VU kinds 8 and 9 need this to be non-null.
					if (dfu.isEnableVUCommandInfo()) {
						vu_target_info = target_all_info.getVULuInfo()[lu_nos[i]];
					}


					// Kinds 8 and 9 here read the same VU figures that makeGraphDataLU charts as
					// kinds 10 and 11 on DF800, and as kinds 9 and 10 on other types.
					switch(graph_kind) {
					case 0:
						ret_data[i][data_index] = target_info.getBaseInfo().getIoRateForChart();
						break;
					case 1:
						ret_data[i][data_index] = target_info.getBaseInfo().getReadRateForChart();
						break;
					case 2:
						ret_data[i][data_index] = target_info.getBaseInfo().getWriteRateForChart();
						break;
					case 3:
						ret_data[i][data_index] = target_info.getBaseInfo().getReadHitForChart();
						break;
					case 4:
						ret_data[i][data_index] = target_info.getBaseInfo().getWriteHitForChart();
						break;
					case 5:
						ret_data[i][data_index] = target_info.getBaseInfo().getTransRateForChart();
						break;
					case 6:
						ret_data[i][data_index] = target_info.getBaseInfo().getReadTransRateForChart();
						break;
					case 7:
						ret_data[i][data_index] = target_info.getBaseInfo().getWriteTransRateForChart();
						break;
					case 8:
						ret_data[i][data_index] = vu_target_info.getDataTransInfo().getIoRateForChart();
						break;
					case 9:
						ret_data[i][data_index] = vu_target_info.getDataTransInfo().getTransRateForChart();
						break;
					}
				}
				errInfoIndex ++;
			}
		}

		return ret_data;
	}


	private double[][] makeGraphDataLU(PerformanceCollectGraphInfo[] all_info, boolean[] errInfo, int offset_index) {
		// One row per selected LU. Each point may read the base, extended and VU records for that
		// LU number.
		double[][] ret_data = new double[lu_nos.length][51];
		initializeGraphData(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			int errInfoIndex = 0;
			for(int data_index = 51 - offset_index;
				data_index < ret_data[i].length;data_index ++) {
				if (!errInfo[errInfoIndex]) {
					PerformanceCollectGraph target_all_info = all_info[errInfoIndex].getPerformanceCollectGraph(ctl_no);
					PerformanceCollectGraphLU target_info = target_all_info.getLuInfo()[lu_nos[i]];
					// The extended record is fetched for every point even when graph_kind reads
					// only base figures, so the extended LU array must cover each lu_nos entry.
					PerformanceCollectGraphLUEx target_infoex = target_all_info.getLuexInfo()[lu_nos[i]];
					PerformanceCollectGraphVULU vu_target_info = null;

					// vu_target_info stays null unless VU command info is enabled. The VU kinds
					// read it.
					if (dfu.isEnableVUCommandInfo()) {
						vu_target_info = target_all_info.getVULuInfo()[lu_nos[i]];
					}


					// The meaning of a graph_kind number depends on the type. On type 5, 8 and 9
					// are tag count and tag average, and VU is at 10 and 11. On other types, 8 is
					// tag count and VU is at 9 and 10.
					if (dfu.getDFType() == DFUnit.DF800) {

						switch(graph_kind) {
						case 0:
							ret_data[i][data_index] = target_info.getBaseInfo().getIoRateForChart();
							break;
						case 1:
							ret_data[i][data_index] = target_info.getBaseInfo().getReadRateForChart();
							break;
						case 2:
							ret_data[i][data_index] = target_info.getBaseInfo().getWriteRateForChart();
							break;
						case 3:
							ret_data[i][data_index] = target_info.getBaseInfo().getReadHitForChart();
							break;
						case 4:
							ret_data[i][data_index] = target_info.getBaseInfo().getWriteHitForChart();
							break;
						case 5:
							ret_data[i][data_index] = target_info.getBaseInfo().getTransRateForChart();
							break;
						case 6:
							ret_data[i][data_index] = target_info.getBaseInfo().getReadTransRateForChart();
							break;
						case 7:
							ret_data[i][data_index] = target_info.getBaseInfo().getWriteTransRateForChart();
							break;
						case 8:
							// Tag count is kind 8 on both branches; only DF800 adds tag average at
							// 9 before the VU figures.
							ret_data[i][data_index] = target_infoex.getTagCountForChart();
							break;
						case 9:
							ret_data[i][data_index] = target_infoex.getTagAverageForChart();
							break;
						case 10:
							ret_data[i][data_index] = vu_target_info.getDataTransInfo().getIoRateForChart();
							break;
						case 11:
							ret_data[i][data_index] = vu_target_info.getDataTransInfo().getTransRateForChart();
							break;
					}

					} else {
						switch(graph_kind) {
						case 0:
							ret_data[i][data_index] = target_info.getBaseInfo().getIoRateForChart();
							break;
						case 1:
							ret_data[i][data_index] = target_info.getBaseInfo().getReadRateForChart();
							break;
						case 2:
							ret_data[i][data_index] = target_info.getBaseInfo().getWriteRateForChart();
							break;
						case 3:
							ret_data[i][data_index] = target_info.getBaseInfo().getReadHitForChart();
							break;
						case 4:
							ret_data[i][data_index] = target_info.getBaseInfo().getWriteHitForChart();
							break;
						case 5:
							ret_data[i][data_index] = target_info.getBaseInfo().getTransRateForChart();
							break;
						case 6:
							ret_data[i][data_index] = target_info.getBaseInfo().getReadTransRateForChart();
							break;
						case 7:
							ret_data[i][data_index] = target_info.getBaseInfo().getWriteTransRateForChart();
							break;
						case 8:
							ret_data[i][data_index] = target_infoex.getTagCountForChart();
							break;
						case 9:
							ret_data[i][data_index] = vu_target_info.getDataTransInfo().getIoRateForChart();
							break;
						case 10:
							ret_data[i][data_index] = vu_target_info.getDataTransInfo().getTransRateForChart();
							break;
						}

					}
				}
				errInfoIndex ++;
			}
		}

		return ret_data;
	}

	private double[][] makeGraphDataBackend(PerformanceCollectGraphInfo[] all_info, boolean[] errInfo, int offset_index) {
		// One row per selected backend row, in loop_nos order.
		double[][] ret_data = new double[loop_nos.length][51];
		initializeGraphData(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			int errInfoIndex = 0;
			for(int data_index = 51 - offset_index;
				data_index < ret_data[i].length;data_index ++) {
				if (!errInfo[errInfoIndex]) {
					// loop_nos entries index the backend array directly as flat row numbers, the
					// same numbers that pick the title rows for the labels.
					PerformanceCollectGraphBackend target_info = all_info[errInfoIndex].getPerformanceCollectGraph(ctl_no).getBkendInfo()[loop_nos[i]];

					// Backends have no hit-ratio figures: kinds 3 to 5 are transfer rates and kind
					// 6 reads the Onveri figure. Values above 6 leave rows at -1.
					switch(graph_kind) {
					case 0:
						ret_data[i][data_index] = target_info.getBaseInfo().getIoRateForChart();
						break;
					case 1:
						ret_data[i][data_index] = target_info.getBaseInfo().getReadRateForChart();
						break;
					case 2:
						ret_data[i][data_index] = target_info.getBaseInfo().getWriteRateForChart();
						break;
					case 3:
						ret_data[i][data_index] = target_info.getBaseInfo().getTransRateForChart();
						break;
					case 4:
						ret_data[i][data_index] = target_info.getBaseInfo().getReadTransRateForChart();
						break;
					case 5:
						ret_data[i][data_index] = target_info.getBaseInfo().getWriteTransRateForChart();
						break;
					case 6:
						ret_data[i][data_index] = target_info.getBaseInfo().getOnveriRateForChart();
						break;
					}
				}
				errInfoIndex ++;
			}
		}

		return ret_data;
	}

	private double[][] makeGraphDataDrive(PerformanceCollectGraphInfo[] all_info, boolean[] errInfo, int offset_index) {
		// One row per [unit, HDU] pair in drive_nos, read from the two-level drive array.
		double[][] ret_data = new double[drive_nos.length][51];
		initializeGraphData(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			int errInfoIndex = 0;
			for(int data_index = 51 - offset_index;
				data_index < ret_data[i].length;data_index ++) {
				if (!errInfo[errInfoIndex]) {

				// Despite the indentation, the counter increment below is still inside the point
				// loop, once per point.
				PerformanceCollectGraphDrive target_info = all_info[errInfoIndex].getPerformanceCollectGraph(ctl_no).getDriveInfo()[drive_nos[i][0]][drive_nos[i][1]];

				// The numbering here matches the backend charts, from 0 to 6, with no hit figures.
				switch(graph_kind) {
				case 0:
					ret_data[i][data_index] = target_info.getBaseInfo().getIoRateForChart();
					break;
				case 1:
					ret_data[i][data_index] = target_info.getBaseInfo().getReadRateForChart();
					break;
				case 2:
					ret_data[i][data_index] = target_info.getBaseInfo().getWriteRateForChart();
					break;
				case 3:
					ret_data[i][data_index] = target_info.getBaseInfo().getTransRateForChart();
					break;
				case 4:
					ret_data[i][data_index] = target_info.getBaseInfo().getReadTransRateForChart();
					break;
				case 5:
					ret_data[i][data_index] = target_info.getBaseInfo().getWriteTransRateForChart();
					break;
				case 6:
					ret_data[i][data_index] = target_info.getBaseInfo().getOnveriRateForChart();
					break;
				}
			}
			// This stays inside the data_index loop, so the counter advances once per point, as in
			// the other builders.
			errInfoIndex ++;
		}
		}

		return ret_data;
	}


	private double[][] makeGraphDataDriveOpr(PerformanceCollectGraphInfo[] all_info, boolean[] errInfo, int offset_index) {
		// One row per [unit, HDU] pair, read from the drive operation array, not the drive array.
		double[][] ret_data = new double[drive_nos.length][51];
		initializeGraphData(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			int errInfoIndex = 0;
			for(int data_index = 51 - offset_index;
				data_index < ret_data[i].length;data_index ++) {
				if (!errInfo[errInfoIndex]) {
					// Drive numbers are [unit, HDU] pairs, the same pairs used in the "Unit-HDU"
					// labels.
					PerformanceCollectGraphDriveOpr target_info = all_info[errInfoIndex].getPerformanceCollectGraph(ctl_no).getDrvOprInfo()[drive_nos[i][0]][drive_nos[i][1]];

					// Drive operation charts have only three figures, rate, tag count and tag
					// average at kinds 0 to 2. Any other kind leaves rows at -1.
					switch(graph_kind) {
					case 0:
						ret_data[i][data_index] = target_info.getOprRateForChart();
						break;
					case 1:
						ret_data[i][data_index] = target_info.getTagCountForChart();
						break;
					case 2:
						ret_data[i][data_index] = target_info.getTagAverageForChart();
						break;
					}
				}
				errInfoIndex ++;
			}
		}

		return ret_data;
	}


	/**
	 * Builds a single newest point per series from one sample. If errInfo is true, every entry
	 * stays -1. object_kind values outside 0..8 return null.
	 */
	public double[] makeOnePlotGraphData(PerformanceCollectGraphInfo all_info, boolean errInfo) {
		double[] ret_data = null;

		// The dispatch mirrors makeGraphData case for case, so the same object_kind and graph_kind
		// give the value that the full chart would show as its newest point.
		switch(object_kind) {
		case 0:
			ret_data = makeOnePlotGraphDataPort(all_info, errInfo);
			break;
		case 1:
			ret_data = makeOnePlotGraphDataLU(all_info, errInfo);
			break;
		case 2:
			ret_data = makeOnePlotGraphDataCache(all_info, errInfo);
			break;
		case 3:
			ret_data = makeOnePlotGraphDataProcessor(all_info, errInfo);
			break;
		case 4:
			ret_data = makeOnePlotGraphDataBackend(all_info, errInfo);
			break;
		case 5:
			ret_data = makeOnePlotGraphDataDrive(all_info, errInfo);
			break;
		case 6:
			ret_data = makeOnePlotGraphDataDriveOpr(all_info, errInfo);
			break;
		case 7:
			ret_data = makeOnePlotGraphDataRG(all_info, errInfo);
			break;
		case 8:
			ret_data = makeOnePlotGraphDataRGLU(all_info, errInfo);
			break;
		}

		return ret_data;
	}

	private double[] makeOnePlotGraphDataProcessor(PerformanceCollectGraphInfo all_info, boolean errInfo) {
		// One value per processor series, each starting at -1.
		double[] ret_data = new double[processor_nos.length];
		initializeGraphDataSimple(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			if (!errInfo) {

					// The processor record is fetched once for each series, and every fetch
					// returns the same controller record.
					PerformanceCollectGraphProcessor target_info = all_info.getPerformanceCollectGraph(ctl_no).getProcessorInfo();
					switch(graph_kind) {
					case 0:
						if (dfu.getDFType() == DFUnit.DF800) {
							// On type 5, selIndexes chooses the core per series, so it must be set
							// first.
							int req_index = selIndexes[i];
							ret_data[i] = target_info.getUsedRateCoreForChart(req_index);
						} else {
							ret_data[i] = target_info.getUsedRateForChart();
						}
						break;
					}
				}
			}

		return ret_data;
	}

	private double[] makeOnePlotGraphDataCache(PerformanceCollectGraphInfo all_info, boolean errInfo) {
		double[] ret_data = null;

		// The unit types are split as in makeGraphDataCache, so single plots and full charts agree
		// on whether partitions are used.
		switch(dfu.getDFType()) {
		case DFUnit.DF700:
		case DFUnit.DF800:
			ret_data =	makeOnePlotGraphDataCacheForDF700(all_info, errInfo);
			break;

		default:
			ret_data =	makeOnePlotGraphDataCacheForDF600(all_info, errInfo);
			break;
		}

		return ret_data;
	}

	private double[] makeOnePlotGraphDataCacheForDF600(PerformanceCollectGraphInfo all_info, boolean errInfo) {
		// The length comes from slot_nos, and every entry reads the same controller-wide cache
		// figures.
		double[] ret_data = new double[slot_nos.length];
		initializeGraphDataSimple(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			// The error flag is per sample, not per series, so either every series is filled or
			// none is.
			if (!errInfo) {
					PerformanceCollectGraph target_all_info = all_info.getPerformanceCollectGraph(ctl_no);
					PerformanceCollectGraphCache target_info = target_all_info.getCacheInfo();
					PerformanceCollectGraphCache2 target_info2 = target_all_info.getCache2Info();

					switch(graph_kind) {
					case 0:
						ret_data[i] = target_info.getPendRateForChart();
						break;
					case 1:
						ret_data[i] = target_info2.getCleanRateForChart();
						break;
					case 2:
						ret_data[i] = target_info2.getMiddleRateForChart();
						break;
					case 3:
						ret_data[i] = target_info2.getPhysicalRateForChart();
						break;
					case 4:
						ret_data[i] = target_info2.getTotalRateForChart();
						break;
					}
				}
		}

		return ret_data;
	}


	private double[] makeOnePlotGraphDataCacheForDF700(PerformanceCollectGraphInfo all_info, boolean errInfo) {
		// selIndexes must be at least as long as slot_nos, as in the multi-point builder, because
		// entry i reads selIndexes[i].
		double[] ret_data = new double[slot_nos.length];
		initializeGraphDataSimple(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			if (!errInfo) {

					PerformanceCollectGraph target_all_info = all_info.getPerformanceCollectGraph(ctl_no);
					PerformanceCollectGraphCache target_info = target_all_info.getCacheInfo();
					PerformanceCollectGraphCache2 target_info2 = target_all_info.getCache2Info();
					PerformanceCollectGraphCachePartition[] part_info = target_all_info.getCachePartInfo();
					// As in the multi-point path, 0 means Total and other values map through
					// selValidIndexes to a partition.
					int select_index = selIndexes[i];
					if (select_index == 0) {

						switch(graph_kind) {
						case 0:
							ret_data[i] = target_info.getPendRateForChart();
							break;
						case 1:
							ret_data[i] = target_info2.getCleanRateForChart();
							break;
						case 2:
							ret_data[i] = target_info2.getMiddleRateForChart();
							break;
						case 3:
							ret_data[i] = target_info2.getPhysicalRateForChart();
							break;
						case 4:
							ret_data[i] = target_info2.getTotalRateForChart();
							break;
						}
					} else {

						// For graph_kind 4 there is no partition figure, so this entry stays -1.
						int valid_index = selValidIndexes[select_index];
						switch(graph_kind) {
						case 0:
							ret_data[i] = part_info[valid_index].getCachePart_PendRateForChart();
							break;
						case 1:
							ret_data[i] = part_info[valid_index].getCachePart_CleanRateForChart();
							break;
						case 2:
							ret_data[i] = part_info[valid_index].getCachePart_MiddleRateForChart();
							break;
						case 3:
							ret_data[i] = part_info[valid_index].getCachePart_PhysicalRateForChart();
							break;
						}


					}

				}
		}

		return ret_data;
	}

	private double[] makeOnePlotGraphDataPort(PerformanceCollectGraphInfo all_info, boolean errInfo) {
		// Entry i is the newest value for the port at position i of port_nos, matching row i of
		// makeGraphDataPort.
		double[] ret_data = new double[port_nos.length];
		initializeGraphDataSimple(ret_data);
		for(int i = 0;i < ret_data.length;i ++) {
			if (!errInfo) {
					PerformanceCollectGraph target_all_info = all_info.getPerformanceCollectGraph(ctl_no);
					PerformanceCollectGraphPort target_info = target_all_info.getPortInfo()[port_nos[i]];
					PerformanceCollectGraphVUPort vu_target_info = null;


					// VU kinds 8 to 15 need this to be non-null.
					if (dfu.isEnableVUCommandInfo()) {
						vu_target_info = target_all_info.getVUPortInfo()[port_nos[i]];
					}

					switch(graph_kind) {
					case 0:
						ret_data[i] = target_info.getBaseInfo().getIoRateForChart();
						break;
					case 1:
						ret_data[i] = target_info.getBaseInfo().getReadRateForChart();
						break;
					case 2:
						ret_data[i] = target_info.getBaseInfo().getWriteRateForChart();
						break;
					case 3:
						ret_data[i] = target_info.getBaseInfo().getReadHitForChart();
						break;
					case 4:
						ret_data[i] = target_info.getBaseInfo().getWriteHitForChart();
						break;
					case 5:
						ret_data[i] = target_info.getBaseInfo().getTransRateForChart();
						break;
					case 6:
						ret_data[i] = target_info.getBaseInfo().getReadTransRateForChart();
						break;
					case 7:
						ret_data[i] = target_info.getBaseInfo().getWriteTransRateForChart();
						break;
					case 8:
						ret_data[i] = vu_target_info.getControlInfo().getIoRateForChart();
						break;
					case 9:
						ret_data[i] = vu_target_info.getDataTransInfo().getIoRateForChart();
						break;
					case 10:
						ret_data[i] = vu_target_info.getControlInfo().getTransRateForChart();
						break;
					case 11:
						ret_data[i] = vu_target_info.getDataTransInfo().getTransRateForChart();
						break;
					case 12:
						ret_data[i] = vu_target_info.getControlInfo().getTotalTimeForChart();
						break;
					case 13:
						ret_data[i] = vu_target_info.getDataTransInfo().getTotalTimeForChart();
						break;
					case 14:
						ret_data[i] = vu_target_info.getControlInfo().getMaxTimeForChart();
						break;
					case 15:
						ret_data[i] = vu_target_info.getDataTransInfo().getMaxTimeForChart();
						break;
					}
				}
			}

		return ret_data;
	}

	private double[] makeOnePlotGraphDataRG(PerformanceCollectGraphInfo all_info, boolean errInfo) {
		// RGs have only base figures here too, so kinds above 7 leave entries at -1.
		double[] ret_data = new double[rg_nos.length];
		initializeGraphDataSimple(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			if (!errInfo) {
					PerformanceCollectGraphRG target_info = all_info.getPerformanceCollectGraph(ctl_no).getRGInfo()[rg_nos[i]];

					switch(graph_kind) {
					case 0:
						ret_data[i] = target_info.getBaseInfo().getIoRateForChart();
						break;
					case 1:
						ret_data[i] = target_info.getBaseInfo().getReadRateForChart();
						break;
					case 2:
						ret_data[i] = target_info.getBaseInfo().getWriteRateForChart();
						break;
					case 3:
						ret_data[i] = target_info.getBaseInfo().getReadHitForChart();
						break;
					case 4:
						ret_data[i] = target_info.getBaseInfo().getWriteHitForChart();
						break;
					case 5:
						ret_data[i] = target_info.getBaseInfo().getTransRateForChart();
						break;
					case 6:
						ret_data[i] = target_info.getBaseInfo().getReadTransRateForChart();
						break;
					case 7:
						ret_data[i] = target_info.getBaseInfo().getWriteTransRateForChart();
						break;
					}
				}
			}

		return ret_data;
	}

	private double[] makeOnePlotGraphDataRGLU(PerformanceCollectGraphInfo all_info, boolean errInfo) {
		// Unlike makeOnePlotGraphDataLU, this reads no extended LU record, so only the base and VU
		// LU arrays are indexed by lu_nos.
		double[] ret_data = new double[lu_nos.length];
		initializeGraphDataSimple(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			if (!errInfo) {
					PerformanceCollectGraph target_all_info = all_info.getPerformanceCollectGraph(ctl_no);
					PerformanceCollectGraphLU target_info = target_all_info.getLuInfo()[lu_nos[i]];
					PerformanceCollectGraphVULU vu_target_info = null;

					// VU kinds 8 and 9 need this to be non-null.
					if (dfu.isEnableVUCommandInfo()) {
						vu_target_info = target_all_info.getVULuInfo()[lu_nos[i]];
					}


					switch(graph_kind) {
					case 0:
						ret_data[i] = target_info.getBaseInfo().getIoRateForChart();
						break;
					case 1:
						ret_data[i] = target_info.getBaseInfo().getReadRateForChart();
						break;
					case 2:
						ret_data[i] = target_info.getBaseInfo().getWriteRateForChart();
						break;
					case 3:
						ret_data[i] = target_info.getBaseInfo().getReadHitForChart();
						break;
					case 4:
						ret_data[i] = target_info.getBaseInfo().getWriteHitForChart();
						break;
					case 5:
						ret_data[i] = target_info.getBaseInfo().getTransRateForChart();
						break;
					case 6:
						ret_data[i] = target_info.getBaseInfo().getReadTransRateForChart();
						break;
					case 7:
						ret_data[i] = target_info.getBaseInfo().getWriteTransRateForChart();
						break;
					case 8:
						ret_data[i] = vu_target_info.getDataTransInfo().getIoRateForChart();
						break;
					case 9:
						ret_data[i] = vu_target_info.getDataTransInfo().getTransRateForChart();
						break;
					}
				}
			}

		return ret_data;
	}


	private double[] makeOnePlotGraphDataLU(PerformanceCollectGraphInfo all_info, boolean errInfo) {
		// The extended LU record is read for every entry whatever graph_kind is, so the extended
		// array must cover each lu_nos entry.
		double[] ret_data = new double[lu_nos.length];
		initializeGraphDataSimple(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			if (!errInfo) {
					PerformanceCollectGraph target_all_info = all_info.getPerformanceCollectGraph(ctl_no);
					PerformanceCollectGraphLU target_info = target_all_info.getLuInfo()[lu_nos[i]];
					PerformanceCollectGraphLUEx target_infoex = target_all_info.getLuexInfo()[lu_nos[i]];
					PerformanceCollectGraphVULU vu_target_info = null;

					// The same type-dependent kind numbering applies here as in makeGraphDataLU.
					if (dfu.isEnableVUCommandInfo()) {
						vu_target_info = target_all_info.getVULuInfo()[lu_nos[i]];
					}

					if (dfu.getDFType() == DFUnit.DF800) {
						switch(graph_kind) {
						case 0:
							ret_data[i] = target_info.getBaseInfo().getIoRateForChart();
							break;
						case 1:
							ret_data[i] = target_info.getBaseInfo().getReadRateForChart();
							break;
						case 2:
							ret_data[i] = target_info.getBaseInfo().getWriteRateForChart();
							break;
						case 3:
							ret_data[i] = target_info.getBaseInfo().getReadHitForChart();
							break;
						case 4:
							ret_data[i] = target_info.getBaseInfo().getWriteHitForChart();
							break;
						case 5:
							ret_data[i] = target_info.getBaseInfo().getTransRateForChart();
							break;
						case 6:
							ret_data[i] = target_info.getBaseInfo().getReadTransRateForChart();
							break;
						case 7:
							ret_data[i] = target_info.getBaseInfo().getWriteTransRateForChart();
							break;
						case 8:
							ret_data[i] = target_infoex.getTagCountForChart();
							break;
						case 9:
							ret_data[i] = target_infoex.getTagAverageForChart();
							break;
						case 10:
							ret_data[i] = vu_target_info.getDataTransInfo().getIoRateForChart();
							break;
						case 11:
							ret_data[i] = vu_target_info.getDataTransInfo().getTransRateForChart();
							break;
					}

					} else {
						switch(graph_kind) {
						case 0:
							ret_data[i] = target_info.getBaseInfo().getIoRateForChart();
							break;
						case 1:
							ret_data[i] = target_info.getBaseInfo().getReadRateForChart();
							break;
						case 2:
							ret_data[i] = target_info.getBaseInfo().getWriteRateForChart();
							break;
						case 3:
							ret_data[i] = target_info.getBaseInfo().getReadHitForChart();
							break;
						case 4:
							ret_data[i] = target_info.getBaseInfo().getWriteHitForChart();
							break;
						case 5:
							ret_data[i] = target_info.getBaseInfo().getTransRateForChart();
							break;
						case 6:
							ret_data[i] = target_info.getBaseInfo().getReadTransRateForChart();
							break;
						case 7:
							ret_data[i] = target_info.getBaseInfo().getWriteTransRateForChart();
							break;
						case 8:
							ret_data[i] = target_infoex.getTagCountForChart();
							break;
						case 9:
							ret_data[i] = vu_target_info.getDataTransInfo().getIoRateForChart();
							break;
						case 10:
							ret_data[i] = vu_target_info.getDataTransInfo().getTransRateForChart();
							break;
						}
					}
				}
			}

		return ret_data;
	}

	private double[] makeOnePlotGraphDataBackend(PerformanceCollectGraphInfo all_info, boolean errInfo) {
		// loop_nos entries index the backend array as flat row numbers, as in the multi-point
		// builder.
		double[] ret_data = new double[loop_nos.length];
		initializeGraphDataSimple(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			if (!errInfo) {
					PerformanceCollectGraphBackend target_info = all_info.getPerformanceCollectGraph(ctl_no).getBkendInfo()[loop_nos[i]];

					switch(graph_kind) {
					case 0:
						ret_data[i] = target_info.getBaseInfo().getIoRateForChart();
						break;
					case 1:
						ret_data[i] = target_info.getBaseInfo().getReadRateForChart();
						break;
					case 2:
						ret_data[i] = target_info.getBaseInfo().getWriteRateForChart();
						break;
					case 3:
						ret_data[i] = target_info.getBaseInfo().getTransRateForChart();
						break;
					case 4:
						ret_data[i] = target_info.getBaseInfo().getReadTransRateForChart();
						break;
					case 5:
						ret_data[i] = target_info.getBaseInfo().getWriteTransRateForChart();
						break;
					case 6:
						ret_data[i] = target_info.getBaseInfo().getOnveriRateForChart();
						break;
					}
				}
			}

		return ret_data;
	}

	private double[] makeOnePlotGraphDataDrive(PerformanceCollectGraphInfo all_info, boolean errInfo) {
		// Each [unit, HDU] pair indexes the two-level drive array, as in makeGraphDataDrive.
		double[] ret_data = new double[drive_nos.length];
		initializeGraphDataSimple(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			if (!errInfo) {
				PerformanceCollectGraphDrive target_info = all_info.getPerformanceCollectGraph(ctl_no).getDriveInfo()[drive_nos[i][0]][drive_nos[i][1]];

					switch(graph_kind) {
					case 0:
						ret_data[i] = target_info.getBaseInfo().getIoRateForChart();
						break;
					case 1:
						ret_data[i] = target_info.getBaseInfo().getReadRateForChart();
						break;
					case 2:
						ret_data[i] = target_info.getBaseInfo().getWriteRateForChart();
						break;
					case 3:
						ret_data[i] = target_info.getBaseInfo().getTransRateForChart();
						break;
					case 4:
						ret_data[i] = target_info.getBaseInfo().getReadTransRateForChart();
						break;
					case 5:
						ret_data[i] = target_info.getBaseInfo().getWriteTransRateForChart();
						break;
					case 6:
						ret_data[i] = target_info.getBaseInfo().getOnveriRateForChart();
						break;
					}
				}
			}

		return ret_data;
	}

	private double[] makeOnePlotGraphDataDriveOpr(PerformanceCollectGraphInfo all_info, boolean errInfo) {
		// Only kinds 0 to 2 have figures; any other kind leaves entries at -1.
		double[] ret_data = new double[drive_nos.length];
		initializeGraphDataSimple(ret_data);

		for(int i = 0;i < ret_data.length;i ++) {
			if (!errInfo) {
					PerformanceCollectGraphDriveOpr target_info = all_info.getPerformanceCollectGraph(ctl_no).getDrvOprInfo()[drive_nos[i][0]][drive_nos[i][1]];

					switch(graph_kind) {
					case 0:
						ret_data[i] = target_info.getOprRateForChart();
						break;
					case 1:
						ret_data[i] = target_info.getTagCountForChart();
						break;
					case 2:
						ret_data[i] = target_info.getTagAverageForChart();
						break;
					}
				}
			}

		return ret_data;
	}


	/**
	 * 全要素を未取得値(-1)で初期化します。
	 * @param ret_data
	 */
	private double[][] initializeGraphData(double[][] ret_data) {
		// The -1 fill must come before the samples are written, because skipped or unmatched
		// points rely on it.
		for(int i = 0;i < ret_data.length;i ++) {
			for(int data_index = 0;
				data_index < ret_data[i].length;data_index ++) {
				ret_data[i][data_index] = -1.0;
			}
		}

		// The array given is filled in place and returned. The callers ignore the return value and
		// keep using their own reference.
		return ret_data;
	}

	/**
	 * 全要素を未取得値(-1)で初期化します。
	 * @param ret_data
	 */
	private double[] initializeGraphDataSimple(double[] ret_data) {
		// This uses the same -1 marker as the multi-point fill, so single plots and full charts
		// mark missing samples alike.
		for(int i = 0;i < ret_data.length;i ++) {
				ret_data[i] = -1.0;
		}

		return ret_data;
	}

}
