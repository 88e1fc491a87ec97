/*
 * Runs periodic performance monitoring of a disk-array unit on a background thread and charts the
 * results. treeSelectChanged sets up the table, the graph-item list and the button states for the
 * object picked in the tree. startButtonPressed asks the user to confirm and then asks the parent
 * dialog to start; pfmProcessStart checks the interval and the row selection, optionally
 * initializes the monitoring-data files, and starts a thread that executes run(). That thread
 * samples counters once per interval and turns each pair of consecutive good samples into one
 * graph point, or records a skipped point on recoverable errors or overruns. Points go into three
 * parallel 51-slot arrays, and table and chart refreshes are posted to the event thread. The
 * thread waits on this panel's own monitor, so pfmProcessEnd sets cancelFlag and calls notify to
 * wake it.
 */
package jp.co.elbelio.str.diskarray.gui700.performance;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PerformanceAll;
import jp.co.elbelio.str.diskarray.PerformanceCollectGraphInfo;
import jp.co.elbelio.str.diskarray.PerformanceMngInfo;
import jp.co.elbelio.str.diskarray.PerformanceOutputGraphInfo;
import jp.co.elbelio.str.diskarray.gui.ConmanAppletBase;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MyFocusTraversalPolicy;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewChartPanel2;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewChartPlotData;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDetailSettingPanel;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewGraphTarget;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNode;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeBackend;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeCTL;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeCache;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeDrive;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeDriveOpe;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeLU;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodePort;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeProcessor;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeRAIDGroups;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeRG;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeSubsystem;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreePanelListener;

public class PerformanceViewPanel2 extends PerformanceBasePanel2 implements PerformanceViewTreePanelListener, Runnable, PerformanceViewParent {
	/** 親ﾀﾞｲｱﾛｸﾞ */
	private  PerformanceTabDialog2 parent = null;

    /** 自動取得ｽﾚｯﾄﾞ */
    private Thread autoThread = null;

    /** ﾂﾘｰで選択したﾉｰﾄﾞ情報 */
    private int tblViewCtl;
    /**
     * Object-kind code set by treeSelectChanged: 0 port, 1 LU, 2 cache, 3 processor, 4 back-end, 5
     * drive, 6 drive operation, 7 RAID groups, 8 LU under an RG. getYAxisValues and updateYAxis
     * read it.
     */
    private int tblViewObj;
    
    /** 表示対象の項目が選択されているか */
    private boolean bSelectedViewNode;

    /**
     * Stop request, cleared at the start of each sampling run. pfmProcessEnd and every fatal error
     * path set it; isKeepAlive and the checks after each wait read it.
     */
    private boolean cancelFlag = false;
    /** 選択情報表示ﾊﾟﾈﾙ */
    private PerformanceViewSelectInfoPanel2 selectInfoPanel = null;
    /** ﾒｲﾝﾊﾟﾈﾙ */
    private PerformanceViewMainPanel2 mainPanel = null;

    /** 取得した性能情報 */
	private PerformanceAll[] wpfmAll;

	/**
	 * Earlier sample of the pair that updateGraphInfos turns into a graph point; it is moved
	 * forward only after a good sample.
	 */
	private PerformanceAll[] pfmStatisBeforeData;
	/**
	 * Later sample of that pair. It is filled only when both it and the earlier sample were
	 * fetched without a skip error.
	 */
	private PerformanceAll[] pfmStatisAfterData;
	/**
	 * Graph points, oldest first. Slots 0..nextDataIdx-1 are filled, and once all 51 are used,
	 * addGraphInfoData shifts the array left by one.
	 */
	private PerformanceCollectGraphInfo[] graphInfos;
    /**
     * Parallel to graphInfos; true marks a placeholder point that addGraphInfoData stored without
     * counter data.
     */
    private boolean[] isSkipped;
	/**
	 * Count of filled slots, from 0 to 51; the newest point is always at nextDataIdx - 1.
	 */
	private int nextDataIdx;

	/**
	 * Sampling interval in minutes, read from the select panel in pfmProcessStart; 0 means it was
	 * not set and the start is abandoned.
	 */
	private int intervalTime;

    /**
     * Timestamp for each slot, parallel to graphInfos; 0 marks an empty slot and gets a blank
     * x-axis label in updateChartAxisX.
     */
    private long[] getTimeMillis;

    /**
     * True from pfmProcessStart until run() finishes; it keeps the start button disabled in
     * treeSelectChanged.
     */
    private boolean isMonitoring = false;

    /** ｸﾞﾗﾌ表示対象 */
    private PerformanceViewGraphTarget graphTarget;

    /**
     * Copied from the option panel in outputInitializeData; when true, outputMonitoringData writes
     * each new point to the monitoring-data directory.
     */
    private boolean saveMonData = false;

    /** 待機同期ｵﾌﾞｼﾞｪｸﾄ */
    private Object syncObject = new Object();

    /** ----------------------------------------------------------
     * 自動取得ﾊﾟﾈﾙ
     *
     * @param parent  JDialog
     * @param dfu     ﾕﾆｯﾄ
     * --------------------------------------------------------- */
	public PerformanceViewPanel2(PerformanceTabDialog2 parent, DFUnit dfu) {
		// The 2-element arrays hold the pair of samples indexed 0 and 1. The 51-slot arrays must
		// keep the same length as the literal 51 used in autoPfmStatisProcessExec, updateDataIdx,
		// addGraphInfoData and clearDataSource.
		super(parent, dfu);
		this.parent = parent;

        pfmStatisBeforeData = new PerformanceAll[2];
		pfmStatisAfterData = new PerformanceAll[2];

		graphTarget = new PerformanceViewGraphTarget(dfu);

		graphInfos = new PerformanceCollectGraphInfo[51];
        getTimeMillis = new long[51];
        isSkipped = new boolean[51];
	}

	public PerformanceTabDialog2 getParentDlg() {
		return parent;
	}

	/** ---------------------------------------------------------
	 * タイトル
	 *
	 * @return  ﾀｲﾄﾙ
	 * --------------------------------------------------------- */
	@Override
	public String getTitle() {
		return "Graph";
	}

	/** ---------------------------------------------------------
	 * サポート
	 *
	 * @return true: サポートする
	 * --------------------------------------------------------- */
	@Override
	public boolean isSupport(){
		return true;
	}

	/** ---------------------------------------------------------
	 * 初期化
	 * --------------------------------------------------------- */
	@Override
	public void layoutInit() {


        // Clears earlier children so that calling this again rebuilds the layout instead of adding
        // a second copy.
        removeAll();

        setLayout(new BorderLayout());

		// Must run before the listener and focus setup below, because it creates mainPanel and
		// selectInfoPanel, which those steps use.
		JPanel centerPanel = createCenterPanel();
		add("Center", centerPanel);		// ﾒｲﾝ

		mainPanel.getPfmTreePanel().setTreePanelListener(this);		// ﾂﾘｰ

		// ﾌｫｰｶｽｾｯﾃｨﾝｸﾞ
		setFocusSetting();

		// tree初期設定
		JTree tree = mainPanel.getPfmTreePanel().getTree();
		// JTree rows count only visible nodes, so row 1 exists only after row 0 is expanded, and
		// row 2 only after row 1 is expanded.
		tree.expandRow(0);
		tree.expandRow(1);
		tree.setSelectionRow(2);

		// Table初期設定
		PerformanceViewTable2 pfmTable = mainPanel.getPfmTablePanel();
		pfmTable.clearSelection();
		// Starts with the first table row selected, so the row count checks in treeSelectChanged
		// and pfmProcessStart see one item.
		pfmTable.addRowSelectionInterval(0, 0);

	}


	/**
	 * フォーカスセッティング
	 */
	private void setFocusSetting() {

		// The order of the add calls defines the Tab order: tree, table, time fields, start/end
		// buttons, graph item and button, Y-axis choice, monitor table.
		MyFocusTraversalPolicy fp = new MyFocusTraversalPolicy();

		fp.add(mainPanel.getPfmTreePanel().getTree());
		fp.setDefault(mainPanel.getPfmTreePanel().getTree());

		fp.add(mainPanel.getPfmTablePanel());

		fp.add(selectInfoPanel.getHourTxt());
		fp.add(selectInfoPanel.getMinTxt());

		fp.add(selectInfoPanel.getButtonPanel().getStartButton());
		fp.add(selectInfoPanel.getButtonPanel().getEndButton());

		fp.add(mainPanel.getSettingPanel().getGraphItem());
		fp.add(mainPanel.getSettingPanel().getGraphButton());

		fp.add(mainPanel.getChartPanel().getYAxis());

		fp.add(selectInfoPanel.getMonitorTable());

		setFocusTraversalPolicy(fp);
	}

	/**
	 * Center ﾊﾟﾈﾙの作成
	 *
	 * @return 		Panel
	 */
	private JPanel createCenterPanel() {

		// ﾊﾟﾈﾙ
		JPanel centerPanel = new JPanel(new GridBagLayout());
		// Row 0 holds the select-info panel and row 1 the separator. The main panel sits in row 2,
		// spans two rows and has weight 1.0, so it takes all extra space.
		GridBagConstraints gbc;

		// 開始/終了ﾎﾞﾀﾝﾊﾟﾈﾙ
		selectInfoPanel = new PerformanceViewSelectInfoPanel2(dfu, this);

		JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);

	    mainPanel = new PerformanceViewMainPanel2(dfu, this);

		gbc = new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTH,
				GridBagConstraints.BOTH, new Insets(2, 2, 2 ,2), 0, 0);
		centerPanel.add(selectInfoPanel, gbc);

		gbc = new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0);
		centerPanel.add(separator, gbc);

		gbc = new GridBagConstraints(0, 2, 1, 2, 1.0D, 1.0D, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0);
		centerPanel.add(mainPanel, gbc);

		return centerPanel;
	}

	/** ----------------------------------------------------------
	 *  最後のﾃﾞｰﾀを返します
	 *
	 * @return	最後のﾃﾞｰﾀ
	 * --------------------------------------------------------- */
	public PerformanceCollectGraphInfo getLatestData() {
		// Returns null before the first point exists, and also when the newest point is a skipped
		// placeholder.
		if (0 == nextDataIdx) {
			return null;
		}
		if (true != isSkipped[nextDataIdx - 1]) {
			return graphInfos[nextDataIdx - 1];
		} else {
			return null;
		}
	}

	/** ----------------------------------------------------------
	 *  最後のﾃﾞｰﾀがSkip状態かどうか返す
	 *
	 * @return	true:Skip状態 false:Skip状態じゃない
	 * --------------------------------------------------------- */
	public boolean getLatestSkipStatus() {
		// With no points yet this reports false, so callers cannot tell "nothing collected" from
		// "newest point is real" by this method alone.
		if (0 == nextDataIdx) {
			return false;
		}

		return isSkipped[nextDataIdx - 1];
	}


	/**
	 * ツリーのｶﾚﾝﾄﾉｰﾄﾞが変更された場合
	 *
	 * @param 	node	ﾉｰﾄﾞ
	 */
	public void treeSelectChanged(PerformanceViewTreeNode node) {
		// Reconfigures the view for a newly selected tree node. The node's type picks the object
		// kind, the table content and the graph-item list; then the table and chart are reset and
		// the start and graph buttons are enabled or disabled.
		PerformanceViewTable2 pfmTablePanel = mainPanel.getPfmTablePanel();
		PerformanceViewDetailSettingPanel pfmSettingPanel = mainPanel.getPfmSettingPanel();

		tblViewCtl = node.getCtlNum();

		// 0:ﾁｬｰﾄのみ表示
		int tabviewputitem;

		// Only the subsystem and CTL branches hide the table. Any node type not matched below
		// keeps the table visible and keeps bSelectedViewNode true.
		boolean isTablePanel = true;

		bSelectedViewNode = true;

		// Subsystem and CTL nodes show the chart only and leave tblViewObj unchanged, so
		// updateYAxis and getYAxisValues keep using the previous object kind.
		if (node instanceof PerformanceViewTreeNodeSubsystem) {		// ｻﾌﾞｼｽﾃﾑ -> ﾁｬｰﾄ
			tabviewputitem = 0;
			isTablePanel = false;	// ﾃｰﾌﾞﾙﾊﾟﾈﾙを表示しない

            bSelectedViewNode = false;

		} else if (node instanceof PerformanceViewTreeNodeCTL) {	// PerformanceViewTreeNodeCTLﾉｰﾄﾞ -> ﾁｬｰﾄ
			tabviewputitem = 0;
			isTablePanel = false;	// ﾃｰﾌﾞﾙﾊﾟﾈﾙを表示しない

            bSelectedViewNode = false;

		} else if (node instanceof PerformanceViewTreeNodeProcessor) {	// ﾌﾟﾛｾｯｻ -> ﾌﾟﾛｾｯｻ
			// Each object branch follows the same pattern: store the kind in tblViewObj, tell the
			// table which CTL and kind to show, and load the matching graph-item list into the
			// setting panel.
			tabviewputitem = 1;
			tblViewObj = 3;
			pfmTablePanel.setTblViewObj(node.getCtlNum(), 3);
			// ｾｯﾃｨﾝｸﾞﾊﾟﾈﾙ作成
			pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PROCESSOR);
		} else if (node instanceof PerformanceViewTreeNodeCache) {	// ｷｬｯｼｭ -> ｷｬｯｼｭ
			tabviewputitem = 1;
			tblViewObj = 2;
			pfmTablePanel.setTblViewObj(node.getCtlNum(), 2);
			// ｾｯﾃｨﾝｸﾞﾊﾟﾈﾙ作成
			pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_CACHE);
		} else if (node instanceof PerformanceViewTreeNodePort){	// ﾎﾟｰﾄ -> ｲﾆｼｪｰﾀ
			tabviewputitem = 1;
			tblViewObj = 0;

			pfmTablePanel.setTblViewObj(node.getCtlNum(), 0);

			// ｾｯﾃｨﾝｸﾞﾊﾟﾈﾙ作成
			if (dfu.isEnableVUCommandInfo()) {
				pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_INITIATOR);
			} else {
				pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_RG_LU);
			}
		} else if (node instanceof PerformanceViewTreeNodeBackend) {	// ﾊﾞｯｸｴﾝﾄﾞ -> ﾊﾞｯｸｴﾝﾄﾞ
			tabviewputitem = 1;
			tblViewObj = 4;

			pfmTablePanel.setTblViewObj(node.getCtlNum(), 4);

			// ｾｯﾃｨﾝｸﾞﾊﾟﾈﾙ作成
			pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_BACKEND_DRV);
		} else if (node instanceof PerformanceViewTreeNodeDrive) {      // ﾄﾞﾗｲﾌﾞ ->ﾄﾞﾗｲﾌﾞ
			tabviewputitem = 1;
			tblViewObj = 5;

			pfmTablePanel.setTblViewObj(node.getCtlNum(), 5);

			// ｾｯﾃｨﾝｸﾞﾊﾟﾈﾙ作成
			pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_BACKEND_DRV);
		} else if (node instanceof PerformanceViewTreeNodeDriveOpe) {      // ﾄﾞﾗｲﾌﾞ動作 ->ﾄﾞﾗｲﾌﾞ動作
			tabviewputitem = 1;
			tblViewObj = 6;

			pfmTablePanel.setTblViewObj(node.getCtlNum(), 6);

			// ｾｯﾃｨﾝｸﾞﾊﾟﾈﾙ作成
			if (dfu.getDFType() == DFUnit.DF800) {
				pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_DRVOPR_DF800);
			} else {
				pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_DRVOPR);
			}
		} else if(node instanceof PerformanceViewTreeNodeRAIDGroups) {
			tabviewputitem = 1;
			tblViewObj = 7;
			pfmTablePanel.setTblViewObj(node.getCtlNum(), 7);
			pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_RG_LU);
		} else if(node instanceof PerformanceViewTreeNodeRG) {
			tabviewputitem = 1;
			tblViewObj = 8;
			pfmTablePanel.setTblViewObj(node.getCtlNum(), 8);
			// An RG node also passes its RG number, so the table can list only the LUs in that
			// group.
			pfmTablePanel.setTblViewObjRG(node.getRGNo());
			if (dfu.isEnableVUCommandInfo()) {
				pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_RG_LU_INITIATOR);
			} else {
				pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_RG_LU);
			}
		} else if(node instanceof PerformanceViewTreeNodeLU) {
			tabviewputitem = 1;
			tblViewObj = 1;

			pfmTablePanel.setTblViewObj(node.getCtlNum(), 1);

			// LU item lists depend on the unit type first and on VU command info second.
			// getGraphTitleObj and getYAxisValues follow the same DF800 split, where index 9 means
			// Tag Average only on DF800.
			if (dfu.getDFType() == DFUnit.DF800) {
				pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_LU_DF800);
			} else {
				if (dfu.isEnableVUCommandInfo()) {
					pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_LU_INITIATOR);
				} else {
					pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_LU_700);
				}
			}
		} else {
			// Unknown node types still reset the table as chart-only, but tblViewObj and the
			// setting panel keep their previous contents.
			tabviewputitem = 0;
		}
		// ﾃｰﾌﾞﾙﾊﾟﾈﾙ更新
		pfmTablePanel.reset(tabviewputitem == 0);
		mainPanel.setTablePanelVisible(isTablePanel);

		// ﾁｬｰﾄﾊﾟﾈﾙﾘｾｯﾄ
        mainPanel.getChartPanel().setVisibleAllComponent(false);

        // 必要な性能情報が取得可能か
        boolean enabled;
        // Enabled only when every bit required by the table is set in the unit's performance
        // status. For example, needStat 0x6 and status 0x4 give 0x4 != 0x6, so the buttons stay
        // disabled.
        int needStat = pfmTablePanel.getNeedPfmStatus();

        if ((dfu.getPerformanceStatus() & needStat) != needStat) {
            enabled = false;
        } else {
            enabled = true;
        }

        int selectedRowCount = pfmTablePanel.getSelectedRowCount();

        // Allows from 1 to 8 selected rows, the same limit that pfmProcessStart checks with its
        // error messages.
        if ((isTablePanel == true) && (selectedRowCount > 0) && (8 >= selectedRowCount)) {
            // 開始ﾎﾞﾀﾝ
            selectInfoPanel.setStartButtonEnabled(true & enabled & (isMonitoring != true));
            // ｸﾞﾗﾌﾎﾞﾀﾝ
            pfmSettingPanel.setGraphButtonEnabled(true & enabled);
        } else {
            // 開始ﾎﾞﾀﾝ
            selectInfoPanel.setStartButtonEnabled(false);
            // ｸﾞﾗﾌﾎﾞﾀﾝ
            pfmSettingPanel.setGraphButtonEnabled(false);
        }
	}

	/*-------------------------------------------------------------------
	 *
	 * ｽﾚｯﾄﾞﾗﾝ
	 *
	 *-----------------------------------------------------------------*/
	public void run() {
		// Returns when the sampling loop ends, whether through cancel, a fatal error or an
		// interrupt. The cleanup below runs in every one of those cases.
		autoPfmStatisProcessExec();

        // The argument is true when the run ended without storing a single point.
        mainPanel.pfmProcessEnd(nextDataIdx == 0);
        selectInfoPanel.pfmProcessEnd();

	    // Restores the close behavior that pfmProcessStart disabled, so the dialog can be closed
	    // again.
	    parent.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	    parent.closebutton.setEnabled(true);

        parent.pfmProcessEnd();

        isMonitoring = false;

        ConmanAppletBase acnmanapp;
        // Puts the applet interval back to 20. autoPfmStatisProcessExec raises it to intervalTime
        // + 1 when intervalTime is above 20.
        acnmanapp = getMainPanel().getDFUnit().getConmanMode().getApplet();

        if (null != acnmanapp) {
        	acnmanapp.setIntervalTime(20);
        }
	}

    /** ---------------------------------------------------------
     * [開始]の場合
     * --------------------------------------------------------- */
	@Override
	public void pfmProcessStart() {

		// 間隔時間を取得、未設定の場合は戻る
		intervalTime = selectInfoPanel.getIntervalTime();
		// An unset interval returns quietly, with no message.
		if (0 == intervalTime) {
			return;
		}
		// 選択されたアイテムのカウントをチェック
		int number = mainPanel.getPfmTablePanel().getSelectedRowCount();
		// The same 1-to-8 row limit used for enabling the start button, but here each violation is
		// reported to the user.
		if (number < 1) {
			MessageDialog.displayError(this, "PFMVIEW_ITEMCOUNT_ATTENTION_NOTSEL");
			return;
		}
		if (8 < number) {
			MessageDialog.displayError(this, "PFMVIEW_ITEMCOUNT_ATTENTION");
			return;
		}

		// When monitoring-data output is enabled and its initialization fails, the start is
		// abandoned before any UI state changes. outputInitializeData has already shown the error.
		if (outputInitializeData() == false) {
			return;
		}

		// Closing is blocked while the thread runs; run() re-enables it when the loop exits.
		parent.closebutton.setEnabled(false);
		parent.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

		// 終了ﾎﾞﾀﾝにﾌｫｰｶｽを移す
		selectInfoPanel.getButtonPanel().getEndButton().requestFocusInWindow();

    	// ﾁｬｰﾄ初期化
    	mainPanel.getPfmChartPanel().setVisibleAllComponent(false);

    	selectInfoPanel.pfmProcessStart();
    	mainPanel.pfmProcessStart();

    	updateGraphTitle();

    	// Set before the thread starts, so a tree selection made right after this click already
    	// sees monitoring in progress.
    	isMonitoring = true; 

        // Each start creates a new thread whose entry point is run(); autoPfmStatisProcessExec
        // clears the history at its own start.
        autoThread = new Thread(this);
        autoThread.start();
	}

	/*-------------------------------------------------------------------
	 *
	 * 開始処理
	 *
	 *-----------------------------------------------------------------*/
	public void startButtonPressed() {

		PerformanceOptionPanel2 optPanel = parent.getOptionPanel();
		PerformanceOutCSVPanel2 outcsvPanel = parent.getCSVPanel();

		// Button 1 means continue, because any other result returns below. It starts at 1 so that
		// when there is nothing to clear, the flow goes straight to the start confirmation.
		int btnNo = 1;
		String command;

		// With monitoring-data saving on, the user is first asked to discard existing CSV data, or
		// else existing graph points. Then, if the user accepted or nothing needed clearing, the
		// user confirms starting with data output.
		if (optPanel.isSaveMonDataChecked() == true) {
			if (outcsvPanel.isMonDataExist() == true) {		// CSV有り
				command = DiskArrayUtility.getConfirmStr("PFMVIEW_MONDATA_CLEAR_ATTENTION");
				btnNo = MessageDialog.inquiry(parent, command, 3, 1);
			} else {										// CSV無し
				if (nextDataIdx > 0) {
					command = DiskArrayUtility.getConfirmStr("PFMVIEW_GRAPH_CLEAR_ATTENTION");
					btnNo = MessageDialog.inquiry(parent, command, 3, 1);
				}
			}

			if (btnNo == 1) {
				command = DiskArrayUtility.getConfirmStr("PFMVIEW_START_ATTENTION_WITHDATA");
				btnNo = MessageDialog.inquiry(parent, command, 3, 1);
			}
		} else {
			// Without saving, exactly one confirmation is shown: the clear warning when points
			// already exist, otherwise the plain start warning.
			if (nextDataIdx > 0) {
				command = DiskArrayUtility.getConfirmStr("PFMVIEW_CLEAR_ATTENTION");
				btnNo = MessageDialog.inquiry(parent, command, 3, 1);
			} else {
				command = DiskArrayUtility.getConfirmStr("PFMVIEW_START_ATTENTION");
				btnNo = MessageDialog.inquiry(parent, command, 3, 1);
			}
		}

		if (btnNo != 1) {
			return;
		}

		// The parent dialog coordinates the actual start; this panel's own pfmProcessStart does
		// the validation and launches the thread.
		parent.pfmProcessStart();

	}

	/*-------------------------------------------------------------------
	 *
	 * 終了処理
	 *
	 *-----------------------------------------------------------------*/
	@Override
	public void pfmProcessEnd() {
		// Uses the same monitor as the sampling thread's waits, so notify cuts short a wait in
		// progress. If the thread is busy fetching instead, it sees cancelFlag at its next check.
		synchronized (this) {
			cancelFlag = true;
			notify();
			autoThread = null;		// autoThreadのnullクリア
		}
	}


	/*-------------------------------------------------------------------
	 *
	 * [終了]ﾎﾞﾀﾝが押された
	 *
	 *-----------------------------------------------------------------*/
	public void endButtonPressed() {
		// Ending goes through the parent, like starting does, rather than calling this panel's
		// pfmProcessEnd directly.
		parent.pfmProcessEnd();
	}

    /*-------------------------------------------------------------------
     * [プライべート]
     *
     * ﾃﾞｰﾀｲﾝﾃﾞｯｸｽをUPします
     *-----------------------------------------------------------------*/
	private void updateDataIdx() {
		// Stops at 51. Once full, nextDataIdx stays at 51 and addGraphInfoData switches to
		// shifting, so the newest point is always at nextDataIdx - 1.
		if (51 > nextDataIdx) {
			// 次のｲﾝﾃﾞｯｸｽ
			nextDataIdx++;
		}
	}

	/*-------------------------------------------------------------------
	 * [プライベート]
	 *
	 * ｸﾞﾗﾌﾃﾞｰﾀを追加します
	 *
	 * @param info			ｸﾞﾗﾌﾃﾞｰﾀ
	 * @param isSkipped		Skipﾌﾗｸﾞ
	 * @param getTimeMillis	取得時刻
	 *-----------------------------------------------------------------*/
	private void addGraphInfoData(PerformanceCollectGraphInfo info, boolean isSkipped, long getTimeMillis) {
		DiskArrayUtility.putAppLog("[Performance] addGraphInfoData start.");
		DiskArrayUtility.putAppLogMemoryInfo();

		// Writes at nextDataIdx, so the caller must call updateDataIdx afterwards. When full, for
		// example with nextDataIdx 51, slots 1..50 move to 0..49 and the new point goes to slot
		// 50, the loop's final i.
		if (51 > nextDataIdx) {
			// 追加
			graphInfos[nextDataIdx] = info;
			this.isSkipped[nextDataIdx] = isSkipped;
			this.getTimeMillis[nextDataIdx] = getTimeMillis;
		} else {
			int i = 0;
			// ｼﾌﾄして追加
			for (i = 0; i < 50; i++) {
				graphInfos[i] = graphInfos[i + 1];
				this.isSkipped[i] = this.isSkipped[i + 1];
				this.getTimeMillis[i] = this.getTimeMillis[i + 1];
			}

			graphInfos[i] = info;
			this.isSkipped[i] = isSkipped;
			this.getTimeMillis[i] = getTimeMillis;
		}
		DiskArrayUtility.putAppLog("[Performance] addGraphInfoData end.");
	}

	/*-------------------------------------------------------------------
	 *
	 * ｸﾞﾗﾌﾃﾞｰﾀを更新します
	 *
	 *-----------------------------------------------------------------*/
	private void updateGraphInfos() throws DiskArrayException {
		// waitpanel開始
		MessageDialog ddialog = MessageDialog.waitStart2(parent);

		// Both indexes are copied even when one of them is null.
		PerformanceOutputGraphInfo ppfmoutputinfo = new PerformanceOutputGraphInfo();

		for (int i = 0; i < 2; i++) {
			ppfmoutputinfo.setPreinfo(pfmStatisBeforeData[i], i);
			ppfmoutputinfo.setAfterinfo(pfmStatisAfterData[i], i);
		}

		PerformanceCollectGraphInfo info = null;
		try {
			// When this call or compactData fails, the wait dialog is closed before the exception
			// is passed on, so the dialog is not left open.
			info = dfu.getPerformanceOutputGraph(ppfmoutputinfo);
			// すべての情報を接続する
			info.compactData(dfu);
		} catch (DiskArrayException e) {
			// waitpanel終了
			ddialog.waitStop();
			throw e;
		}

		// The point's timestamp comes from the returned data for the default registered CTL (time
		// index 1), not from the local clock.
		addGraphInfoData(info, false, info.getPerformanceCollectGraph(dfu.getDefaultRegisteredCTLNo()).getTime(1).getTimeMillis());

		updateDataIdx();
		ddialog.waitStop();
	}

	/**
	 * Stores a placeholder built only from the timestamp and marks it skipped, so the x-axis keeps
	 * a slot for a missed interval.
	 */
	private void updateGraphInfosSkip(long getTimeMillis) {
		// waitpanel開始
		MessageDialog ddialog = MessageDialog.waitStart2(parent);

		addGraphInfoData(new PerformanceCollectGraphInfo(getTimeMillis), true, getTimeMillis);

		updateDataIdx();
		ddialog.waitStop();
	}

	/*-------------------------------------------------------------------
	 *
	 * ﾁｬｰﾄﾃｰﾌﾞﾙ初期化
	 *
	 *-----------------------------------------------------------------*/
	private void initializeTable() {
		// Posted to the event thread because these helpers are called from the sampling thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mainPanel.getPfmTablePanel().reset(true);
			}
		});
	}

	/*-------------------------------------------------------------------
	 *
	 * チャート初期化
	 *
	 *-----------------------------------------------------------------*/
	private void initializeChart() {
		// displayChart(false) passes 0 points, so the chart restarts empty; later updateChart
		// calls add points one at a time.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
		        mainPanel.getPfmChartPanel().clearChart();
		   		displayChart(false);
			}
		});
	}

	/*-------------------------------------------------------------------
	 * [プライベート]
	 *
	 * ﾁｬｰﾄﾃｰﾌﾞﾙ更新
	 * ﾁｬｰﾄ更新
	 *
	 *-----------------------------------------------------------------*/
	private void updateView() {
		// Each call redraws the table and appends only the newest point to the chart.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mainPanel.getPfmTablePanel().reset(true);
	    		updateChart();
			}
		});
	}

	/*-------------------------------------------------------------------
	 *
	 * 自動測定
	 *
	 *-----------------------------------------------------------------*/
	private void autoPfmStatisProcessExec() {
		// Sampling loop. It takes a baseline sample, then repeatedly takes a new sample, computes
		// or skips a point, and waits until the next interval boundary. Each path that overruns
		// the interval adds skipped points to keep the timeline evenly spaced. Returns on cancel,
		// interrupt or any non-skip error.
		long preTime = 0;
		long afterTime = 0;
		long gTime = 0;
		long iTime = 0;
		long diffTime = 0;
		long waitTime = 0;
		long waitStartWithTime = 0;
		int recordIdx = 0;
		// 今回の取得がSkipped状態か
		int getTimeError = 0;
		int graphInitialize = 0;
		// 前回の取得がSkipped状態か
		int preSyserrorHappen = 0;

        // Clears all 51 slots, including timestamps, so a new run never shows points from an
        // earlier run.
        for (int i = 0; i < 51; i++) {
        	graphInfos[i] = null;
        	isSkipped[i] = false;
            getTimeMillis[i] = 0;
        }

		nextDataIdx = 0;
		cancelFlag = false;

		// 取得する性能情報の種別
		int option = 0x0100007F;

		// 未登録のCTLは取得対象外
		if (dfu.isRegistController(0) != true) {
			option |= 0x80000000;
		}
		if (dfu.isRegistController(1) != true) {
			option |= 0x40000000;
		}

		// Converts minutes to milliseconds; for example, intervalTime 5 gives 300000. In all-mode
		// the interval is always 30000 regardless of the setting.
		int interval = intervalTime * 60 * 1000;
		if (dfu.getConmanMode().isAllMode() == true) {
			interval = 30 * 1000;
		}

		int conmanIntervalMin = intervalTime;
		ConmanAppletBase downloadapp;
		downloadapp = getMainPanel().getDFUnit().getConmanMode().getApplet();
		// Raises the applet interval just above the sampling interval when the sampling interval
		// exceeds 20; run() sets it back to 20.
		if ((null != downloadapp) && (conmanIntervalMin > 20)) {
			downloadapp.setIntervalTime(conmanIntervalMin + 1);
		}

        //keep aliveの間隔を取得
		long keepAliveWaitMillis = 0;
		// Keep-alive slice length in milliseconds. It stays 0 without account management, and
		// isKeepAlive then never slices the waits.
		if (dfu.isEnableAccountManager() == true) {
			keepAliveWaitMillis = 1000 * dfu.getAllInfo().getAccountOption().getAccountAdditionalInfo().getKeepAliveTime();
		}
        // 初期化
		initializeTable();

		DiskArrayUtility.putAppLog("[Performance Monitor] -------- PROCESS START --------");
		DiskArrayUtility.putAppLog("[Performance Monitor] Interval Time :" + interval + "msec");
		DiskArrayUtility.putAppLog("[Performance Monitor] KeepAlive Time:" + keepAliveWaitMillis + "msec");

		try {
			preTime = System.currentTimeMillis();
			new DFTime(preTime);

			// The first sample only serves as the baseline; no graph point comes from it on its
			// own.
			wpfmAll =dfu.getPerformanceAllInThread(option);

		} catch (DiskArrayException e) {
			// On a skip error the baseline becomes two nulls and preSyserrorHappen is set, so the
			// first loop pass records a skipped point instead of diffing against it.
			if (isSkipError(e.getCode())) {
				preSyserrorHappen = 1;
				wpfmAll = new PerformanceAll[2];
				DiskArrayUtility.putAppLog("[Performance Monitor] DF_GetPerformanceAll SKIPPED ERROR : " + e.getCode());
			} else {
				MessageDialog.display(this, e);
				cancelFlag = true;
				return;
			}
		}

		pfmStatisBeforeData[0] = wpfmAll[0];
		pfmStatisBeforeData[1] = wpfmAll[1];

		// 残り時間
		iTime = System.currentTimeMillis() - preTime;
		// The baseline fetch overran. Example with interval 60000 and iTime 130000: diffTime is 2,
		// giving skipped points at preTime+60000 and preTime+120000. waitTime is then
		// 60000*3-130000 = 50000, so the next sample lands at about preTime+180000.
		if (iTime > interval) {
			DiskArrayUtility.putAppLog("[Performance Monitor] <Get> Over Interval Time (First Time)");
			diffTime = iTime / interval;
			for (int i = 0; i < diffTime; i++) {
				updateGraphInfosSkip(preTime + (interval * (i + 1)));

				// graphInitialize makes the chart reset run only once per run, on whichever path
				// adds the first point.
				if (graphInitialize == 0) {
					graphInitialize = 1;
					initializeChart();
				}
				updateView();

				try {
					outputMonitoringData();
				} catch (DiskArrayException e) {
					MessageDialog.display(parent, e);
					cancelFlag = true;
					DiskArrayUtility.putAppLog("[Performance Monitor] Error!! --------- PROCESS END ---------");
					return;
				}

				DiskArrayUtility.putAppLog("[Performance Monitor] <SKIPPED> (index:" + recordIdx + ")");
				recordIdx++;
			}

			waitTime = interval * (diffTime + 1) - iTime;
			if (waitTime > 0) {
				// wait開始
				synchronized (this) {
					// Waits in keep-alive slices while the remaining time is at least one slice,
					// calling keepAliveAccess after each slice. For example, 50000 ms left with a
					// 20000 ms slice gives two slices and then a plain wait of about 10000 ms.
					while (isKeepAlive(waitTime, keepAliveWaitMillis) == true) {
						waitStartWithTime = System.currentTimeMillis();
						try {

							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait Start (time:"
									+ keepAliveWaitMillis + "msec) - Keep Alive Process");

							// A notify from pfmProcessEnd ends the slice early. keepAliveAccess
							// still runs once, and then isKeepAlive sees cancelFlag and ends the
							// loop.
							wait(keepAliveWaitMillis);

							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Keep Alive Access");
							dfu.keepAliveAccess();

							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait End - Keep Alive Process");
						} catch (InterruptedException e) {
							cancelFlag = true;
							DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
							return;
						} catch (DiskArrayException e) {
							// KeepAliveのエラーは無視する
						}

						// Subtracts the real elapsed time, including the keep-alive call, so
						// waitTime can become negative. The main loop logs that case as a delay.
						waitTime -= (System.currentTimeMillis() - waitStartWithTime);
					}

					// 中断された場合
					if (cancelFlag == true) {
						DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
						return;
					}

					// Keep Aliveの時間以下の時はwaitをする
					if (waitTime > 0) {
						try {
							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait Start (time:"
									+ waitTime + "msec)");

							wait(waitTime);

							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait End");
						} catch (InterruptedException e) {
							cancelFlag = true;
							DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
							return;
						}
					}
				}
			}
			// 中断された場合
			if (cancelFlag == true) {
				DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
				return;
			}
		} else {
			DiskArrayUtility.putAppLog("[Performance Monitor] <Get> Within Interval Time (First Time)");
			// Normal first wait, for example interval 60000 minus a 2000 ms fetch gives a 58000 ms
			// wait.
			waitTime = interval - iTime;
			if (waitTime > 0) {
				// wait開始
				synchronized (this) {
					while (isKeepAlive(waitTime, keepAliveWaitMillis) == true) {
						waitStartWithTime = System.currentTimeMillis();
						try {

							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait Start (time:"
									+ keepAliveWaitMillis + "msec) - Keep Alive Process");

							wait(keepAliveWaitMillis);

							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Keep Alive Access");
							dfu.keepAliveAccess();

							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait End - Keep Alive Process");
						} catch (InterruptedException e) {
							cancelFlag = true;
							DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
							return;
						} catch (DiskArrayException e) {
							// KeepAliveのエラーは無視する
						}

						waitTime -= (System.currentTimeMillis() - waitStartWithTime);
					}

					// 中断された場合
					if (cancelFlag == true) {
						DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
						return;
					}

					// Keep Aliveの時間以下の時はwaitをする
					if (waitTime > 0) {
						try {
							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait Start (time:"
									+ waitTime + "msec)");

							wait(waitTime);

							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait End");
						} catch (InterruptedException e) {
							cancelFlag = true;
							DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
							return;
						}
					}
				}
			}
			// 中断された場合
			if (cancelFlag == true) {
				DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
				return;
			}
        }

		// 無限ﾙｰﾌﾟ
		for (;;) {
			// A negative value left from the previous wait means keep-alive handling ran past the
			// interval boundary.
			if (0 > waitTime) {
				DiskArrayUtility.putAppLog("[Performance Monitor] " + "Keep Alive Access is Delay and put back the Interval Timing");
			}
			DiskArrayUtility.putAppLog("[Performance Monitor] LOOP (index:" + recordIdx + ")");

			try {
				preTime = System.currentTimeMillis();
				wpfmAll =dfu.getPerformanceAllInThread(option);
				// Cleared on success, so one failed fetch affects only its own pass.
				getTimeError = 0;

			} catch (DiskArrayException e) {
				// Skip対象のｴﾗｰはSkipped状態として続行する
				if (isSkipError(e.getCode())) {
					getTimeError = 1;
					wpfmAll = new PerformanceAll[2];
					DiskArrayUtility.putAppLog("[Performance Monitor] "	+ "DF_GetPerformanceAll SKIPPED ERROR : " + e.getCode());
				} else {
					MessageDialog.display(this, e);
					cancelFlag = true;

					DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
					return;
				}
			}

			// 残り時間
			gTime = System.currentTimeMillis();
			iTime = gTime - preTime;
			// Resets the chart on the first pass unless the first-time overrun path already did
			// it.
			if (graphInitialize == 0) {
				graphInitialize = 1;
				initializeChart();
			}
			// 残り時間より超えた場合
			if (iTime > interval) {
				DiskArrayUtility.putAppLog("[Performance Monitor] <Get> Over Interval Time");
				diffTime = (iTime / interval) + 1;
				for (int i = 0; i < diffTime; i++) {
					updateGraphInfosSkip(preTime + (interval * i));
					updateView();
					try {
						outputMonitoringData();
					} catch (DiskArrayException e) {
						MessageDialog.display(parent, e);
						cancelFlag = true;

						DiskArrayUtility.putAppLog("[Performance Monitor] Error!! --------- PROCESS END ---------");
						return;
					}

					DiskArrayUtility.putAppLog("[Performance Monitor] <SKIPPED> (index:" + recordIdx + ")");
					recordIdx++;
				}

				waitTime = interval * diffTime - iTime;
				if (waitTime > 0) {
					// wait開始
					synchronized (this) {
						while (isKeepAlive(waitTime, keepAliveWaitMillis) == true) {
							waitStartWithTime = System.currentTimeMillis();
							try {

								DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait Start (time:"
										+ keepAliveWaitMillis + "msec) - Keep Alive Process");

								wait(keepAliveWaitMillis);

								DiskArrayUtility.putAppLog("[Performance Monitor] " + "Keep Alive Access");
								dfu.keepAliveAccess();

								DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait End - Keep Alive Process");
							} catch (InterruptedException e) {
								cancelFlag = true;
								DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
								return;
							} catch (DiskArrayException e) {
								// KeepAliveのエラーは無視する
							}

							waitTime -= (System.currentTimeMillis() - waitStartWithTime);
						}

						// 中断された場合
						if (cancelFlag == true) {
							DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
							return;
						}

						// Keep Aliveの時間以下の時はwaitをする
						if (waitTime > 0) {
							try {
								DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait Start (time:"
										+ waitTime + "msec)");

								wait(waitTime);

								DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait End");
							} catch (InterruptedException e) {
								cancelFlag = true;
								DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
								return;
							}
						}
					}
				}
				// 中断された場合
				if (cancelFlag == true) {
					DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
					return;
				}

				continue;
			}

			DiskArrayUtility.putAppLog("[Performance Monitor] <Get> Within Interval Time");
			// 今回と前回の測定結果がSkipped状態で無い場合のみ
			if (getTimeError == 0 && preSyserrorHappen == 0) {
                // 周期処理続行
				pfmStatisAfterData[0] = wpfmAll[0];
				pfmStatisAfterData[1] = wpfmAll[1];

				try {
					updateGraphInfos();
					updateView();
					// outputMonitoringData writes graphInfos[nextDataIdx - 1], so it must follow
					// updateGraphInfos, which appends that point.
					outputMonitoringData();

					DiskArrayUtility.putAppLog("[Performance Monitor] " + "<FILEOUT> (index:" + recordIdx + ")");
					recordIdx++;
				} catch (DiskArrayException e) {
					MessageDialog.display(this, e);
					cancelFlag = true;
					DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
					return;
				}

				// The current sample becomes the baseline, so the next point covers exactly one
				// interval.
				pfmStatisBeforeData[0] = pfmStatisAfterData[0];
				pfmStatisBeforeData[1] = pfmStatisAfterData[1];
			} else {
				// Skipped point stamped with the time right after the fetch.
				updateGraphInfosSkip(gTime);

				updateView();

				try {
					outputMonitoringData();
				} catch (DiskArrayException e) {
					MessageDialog.display(parent, e);
					cancelFlag = true;
					DiskArrayUtility.putAppLog("[Performance Monitor] Error!! --------- PROCESS END ---------");
					return;
				}

				DiskArrayUtility.putAppLog("[Performance Monitor] <SKIPPED> (index:" + recordIdx + ")");
				recordIdx++;

				// 今回取得できた場合は次回の比較元とする
				if (getTimeError == 0) {
					preSyserrorHappen = 0;
					pfmStatisBeforeData[0] = wpfmAll[0];
					pfmStatisBeforeData[1] = wpfmAll[1];
                }
            }

            afterTime = System.currentTimeMillis();

			// 残り時間
			iTime = afterTime - preTime;
			// Fetch plus processing overran. Example with interval 60000 and iTime 65000: diffTime
			// is 1, giving a skipped point at preTime+60000, then a wait of 60000*2-65000 = 55000.
			if (iTime > interval) {
				DiskArrayUtility.putAppLog("[Performance Monitor] "	+ "<Out> Over Interval Time");
				diffTime = iTime / interval;
				for (int i = 0; i < diffTime; i++) {
					// ｸﾞﾗﾌ
					updateGraphInfosSkip(preTime + interval * (i + 1));

					updateView();

					try {
						outputMonitoringData();
					} catch (DiskArrayException e) {
						MessageDialog.display(parent, e);
						cancelFlag = true;
						DiskArrayUtility.putAppLog("[Performance Monitor] Error!! --------- PROCESS END ---------");
						return;
					}

					DiskArrayUtility.putAppLog("[Performance Monitor] <SKIPPED> (index:" + recordIdx + ")");
					recordIdx++;
				}
				waitTime = interval * (diffTime + 1) - iTime;
				if (waitTime > 0) {
					// wait開始
					synchronized (this) {
						while (isKeepAlive(waitTime, keepAliveWaitMillis) == true) {
							waitStartWithTime = System.currentTimeMillis();
							try {

								DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait Start (time:"
										+ keepAliveWaitMillis + "msec) - Keep Alive Process");

								wait(keepAliveWaitMillis);

								DiskArrayUtility.putAppLog("[Performance Monitor] " + "Keep Alive Access");
								dfu.keepAliveAccess();

								DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait End - Keep Alive Process");
							} catch (InterruptedException e) {
								cancelFlag = true;
								DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
								return;
							} catch (DiskArrayException e) {
								// KeepAliveのエラーは無視する
							}

							waitTime -= (System.currentTimeMillis() - waitStartWithTime);
						}

						// 中断された場合
						if (cancelFlag == true) {
							DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
							return;
						}

						// Keep Aliveの時間以下の時はwaitをする
						if (waitTime > 0) {
							try {
								DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait Start (time:"
										+ waitTime + "msec)");

								wait(waitTime);

								DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait End");
							} catch (InterruptedException e) {
								cancelFlag = true;
								DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
								return;
							}
						}
					}
				}

				if (cancelFlag == true) {
					DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
					return;
				}
				continue;
			}
			DiskArrayUtility.putAppLog("[Performance Monitor] <Out> Within Interval Time");
			// 残り時間
			waitTime = interval - iTime;
			if (waitTime > 0) {
				// wait開始
				synchronized (this) {
					while (isKeepAlive(waitTime, keepAliveWaitMillis) == true) {
						waitStartWithTime = System.currentTimeMillis();
						try {

							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait Start (time:"
									+ keepAliveWaitMillis + "msec) - Keep Alive Process");

							wait(keepAliveWaitMillis);

							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Keep Alive Access");
							dfu.keepAliveAccess();

							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait End - Keep Alive Process");
						} catch (InterruptedException e) {
							cancelFlag = true;
							DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
							return;
						} catch (DiskArrayException e) {
							// KeepAliveのエラーは無視する
						}

						waitTime -= (System.currentTimeMillis() - waitStartWithTime);
					}

					// 中断された場合
					if (cancelFlag == true) {
						DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
						return;
					}

					// Keep Aliveの時間以下の時はwaitをする
					if (waitTime > 0) {
						try {
							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait Start (time:" + waitTime + "msec)");

							wait(waitTime);

							DiskArrayUtility.putAppLog("[Performance Monitor] " + "Wait End");
						} catch (InterruptedException e) {
							cancelFlag = true;
							DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
							return;
						}
					}
				}

			}
			if (cancelFlag == true) {
				DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
				return;
			}

		}
	}

	// Skipped状態として扱うｴﾗｰｺｰﾄﾞか
	private boolean isSkipError(int err) {
		// The listed codes let monitoring continue with skipped points; any other code ends the
		// run with an error dialog.
		switch (err) {
			case 	4098		:	// 0x1002
			case 	393216		:	// 0x60000
			case 	458752		:	// 0x70000
			case 	17143296	:	// 0x1059600
				return true;
			default :
				return false;
		}
	}

	/*-------------------------------------------------------------------
	 *
	 * [プライべート]
	 *
	 * 必要な情報だけチャートに設定します
	 *
	 *-----------------------------------------------------------------*/
	private void initializeGraphTarget() {

        // Copies the current table view, graph item, selected rows and Y-axis maximum into
        // graphTarget. It then stores the selected item numbers for the current object kind, which
        // makeGraphData uses.
        PerformanceViewDetailSettingPanel settingPanel = mainPanel.getPfmSettingPanel();
        PerformanceViewTable2 resultPanel = mainPanel.getPfmTablePanel();
        PerformanceViewChartPanel2 chartPanel = mainPanel.getPfmChartPanel();

		int objectKind = 0;
		int ctl = 0;
		int graphKind = 0;

		int[] cachePart_selectedIndexes = null;
		int[] portNos = null;
    	int[] slotNos = null;
    	int[] processorNos = null;
    	int[] loopNos = null;
    	int[] RGNos = null;
    	int[] LUNos = null;
    	int[][] driveNos = null;
		double AxisY = 0;

		objectKind = resultPanel.getViewObject();
		ctl = resultPanel.getViewCtl();
		graphKind = settingPanel.getSelectedGraphItem();

		graphTarget.setObjectKind(objectKind);
		graphTarget.setCTLNo(ctl);
		graphTarget.setGraphKind(graphKind);

		// Stored for every kind; displayChart uses these row indexes to pick cache labels.
		cachePart_selectedIndexes = mainPanel.getPfmTablePanel().getSelectedRows();
		graphTarget.setCachePart_selectedIndexes(cachePart_selectedIndexes);

		AxisY = chartPanel.getSelectedYAxisValue();
		graphTarget.setAxisY(AxisY);

		// Kinds 5 and 6 both use drive numbers, and kinds 1 and 8 both use LU numbers. An unknown
		// kind sets only the common fields above.
		switch (objectKind) {
			case 0:

				portNos = resultPanel.getSelectedPorts();
				graphTarget.setPortNos(portNos);
				break;
			case 1:

				LUNos = resultPanel.getSelectedLUNs();
				graphTarget.setLUNos(LUNos);
				break;
			case 2:

				slotNos = resultPanel.getSelectedCaches();
				graphTarget.setSlotNos(slotNos);
				break;
			case 3:

				processorNos = resultPanel.getSelectedProcessors();
				graphTarget.setProcessorNos(processorNos);
				break;
			case 4:

				loopNos = resultPanel.getSelectedBackends();
				graphTarget.setLoopNos(loopNos);
				break;
			case 5:

				driveNos = resultPanel.getSelectedDrives();
				graphTarget.setDriveNos(driveNos);
				break;
			case 6:

				driveNos = resultPanel.getSelectedDrives();
				graphTarget.setDriveNos(driveNos);
				break;
			case 7:

				RGNos = resultPanel.getSelectedRaidGroups();
				graphTarget.setRGNos(RGNos);
				break;
			case 8:

				LUNos = resultPanel.getSelectedLUNs();
				graphTarget.setLUNos(LUNos);
				break;
		}
	}

	/*-------------------------------------------------------------------
	 *
	 * 必要な情報だけチャートに設定します
	 *
	 *-----------------------------------------------------------------*/
	public void displayChart(boolean historyChart) {
        // Rebuilds the whole chart from the stored points. With historyChart true it passes
        // nextDataIdx points; with false it passes 0, so the chart starts empty.
        PerformanceViewChartPanel2 chartPanel = mainPanel.getPfmChartPanel();

        chartPanel.clearChart();

        // ﾁｬｰﾄの初期化
		initializeGraphTarget();

        // ｸﾞﾗﾌﾀｲﾄﾙを更新
		updateGraphTitle();

        chartPanel.setGraphTitleVisible();

        // y軸max値を更新
        chartPanel.setAxisYMax(graphTarget.getAxisY());

        //　データ取得
        double[][] data;
        if(historyChart == true) {	// ：履歴データあり
            data = graphTarget.makeGraphData(this.graphInfos, this.isSkipped, this.nextDataIdx);
        } else {					// :履歴データなし
            data = graphTarget.makeGraphData(this.graphInfos, this.isSkipped, 0);
        }

        String[] label = graphTarget.getLabelString();

        int[] cachePart_selectedIndexes = graphTarget.getCachePart_selectedIndexes();
        PerformanceViewTable2 resultPanel = mainPanel.getPfmTablePanel();

        // データが設定されたら
        if (null != data && null != label) {
	        // ﾁｬｰﾄﾃﾞｰﾀを設定する
	        for (int i = 0; i < data.length; i++) {

	        	PerformanceViewChartPlotData pvcpd = null;

	        	// ｷｬｯｼｭは選択行のﾗﾍﾞﾙを使う
	        	if(resultPanel.getViewObject() != 2) {
	        		pvcpd = new PerformanceViewChartPlotData(label[i], data[i]);
	        	}
	        	else {
	        		pvcpd = new PerformanceViewChartPlotData (label[cachePart_selectedIndexes[i]], data[i]);
	        	}

	            chartPanel.addSeries(pvcpd);
	        }
        }

        // xｴﾘｱの説明文を設定する
		updateChartAxisX();

        // ﾁｬｰﾄのﾃﾞｰﾀソースを変更する
        chartPanel.setDataSource();
        // ﾁｬｰﾄのﾗｲﾝの色を設定する
        chartPanel.setSeriesColor();
        // ﾁｬｰﾄ設定
        chartPanel.setVisibleAllComponent(true);
	}

	/*-------------------------------------------------------------------
	 *
	 * ｸﾞﾗﾌﾀｲﾄﾙのCTLを返します
	 *
	 * @return	ctl CTL名
	 *-----------------------------------------------------------------*/
	public String getGraphTitleCtl(){

		// CTL numbers other than 0 or 1 give the placeholder "---".
		int CTLNo = graphTarget.getCTLNo();
		String ctl = "---";

		switch(CTLNo){
			case 0:	ctl = "CTL0";	break;
			case 1:	ctl = "CTL1";	break;
		}

		return ctl;
	}

	/*-------------------------------------------------------------------
	 *
	 * ｸﾞﾗﾌﾀｲﾄﾙのObjectを返します
	 *
	 * @return	objectName  Object名
	 *-----------------------------------------------------------------*/
	public String getGraphTitleObj(){

		// Builds the object half of the chart title from the kind and graph index that
		// initializeGraphTarget last stored. An unknown kind gives "---", and an unknown index
		// leaves off the " - metric" suffix. The index order has to match the item lists loaded in
		// treeSelectChanged.
		int objectKind = graphTarget.getObjectKind();
		int graphKind = graphTarget.getGraphKind();
		String objectName = "---";

		switch(objectKind){
			case 3:		// ﾌﾟﾛｾｯｻ
				objectName = "Processor";

				switch(graphKind){
					case 0:
						objectName += " - Usage(%)";
						break;
				}
                break;
			case 2:		// ｷｬｯｼｭ
            	objectName = "Cache";

				switch(graphKind){
					case 0:
						objectName += " - Write Pending Rate(%)";
						break;
					case 1:
						objectName += " - Clean Queue Usage Rate(%)";
						break;
					case 2:
						objectName += " - Middle Queue Usage Rate(%)";
						break;
					case 3:
						objectName += " - Physical Queue Usage Rate(%)";
						break;
					case 4:
						objectName += " - Total Queue Usage Rate(%)";
						break;
				}
				break;
            case 0:		// ﾎﾟｰﾄ
            	objectName = "Port";

            	switch(graphKind){
					case 0:
						objectName += " - IO Rate(IOPS)";
						break;
					case 1:
						objectName += " - Read Rate(IOPS)";
						break;
					case 2:
						objectName += " - Write Rate(IOPS)";
						break;
					case 3:
						objectName += " - Read Hit(%)";
						break;
					case 4:
						objectName += " - Write Hit(%)";
						break;
					case 5:
						objectName += " - Trans. Rate(MB/S)";
						break;
					case 6:
						objectName += " - Read Trans. Rate(MB/S)";
						break;
					case 7:
						objectName += " - Write Trans. Rate(MB/S)";
						break;
					case 8:
						objectName += " - CTL CMD IO Rate(IOPS)";
						break;
					case 9:
						objectName += " - Data CMD IO Rate(IOPS)";
						break;
					case 10:
						objectName += " - CTL CMD Trans. Rate(KB/S)";
						break;
					case 11:
						objectName += " - Data CMD Trans. Rate(MB/S)";
						break;
					case 12:
						objectName += " - CTL CMD Time(microsec.)";
						break;
					case 13:
						objectName += " - Data CMD Time(microsec.)";
						break;
					case 14:
						objectName += " - CTL CMD Max Time(microsec.)";
						break;
					case 15:
						objectName += " - Data CMD Max Time(microsec.)";
						break;
            	}
                break;
            case 4:		// BackEnd
            	objectName = "Back-end";

            	switch(graphKind){
            		case 0:
            			objectName += " - IO Rate(IOPS)";
						break;
					case 1:
						objectName += " - Read Rate(IOPS)";
						break;
					case 2:
						objectName += " - Write Rate(IOPS)";
						break;
					case 3:
						objectName += " - Trans. Rate(MB/S)";
						break;
					case 4:
						objectName += " - Read Trans. Rate(MB/S)";
						break;
					case 5:
						objectName += " - Write Trans. Rate(MB/S)";
						break;
					case 6:
						objectName += " - Online Verify Rate (IOPS)";
						break;
				}
                break;
            case 5:		// ﾄﾞﾗｲﾌﾞ
            	objectName = "Drive";

            	switch(graphKind){
					case 0:
						objectName += " - IO Rate(IOPS)";
						break;
					case 1:
						objectName += " - Read Rate(IOPS)";
						break;
					case 2:
						objectName += " - Write Rate(IOPS)";
						break;
					case 3:
						objectName += " - Trans. Rate(MB/S)";
						break;
					case 4:
						objectName += " - Read Trans. Rate(MB/S)";
						break;
					case 5:
						objectName += " - Write Trans. Rate(MB/S)";
						break;
					case 6:
						objectName += " - Online Verify Rate (IOPS)";
						break;
            	}
                break;
            case 6:	// ﾄﾞﾗｲﾌﾞ動作
            	objectName = "Drive Operation";

            	switch(graphKind){
					case 0:
						objectName += " - Operating Rate(%)";
						break;
					case 1:
						objectName += " - Tag Count";
						break;
					case 2:
						objectName += " - Tag Average";
						break;
            	}
            	 break;
            case 7:	// RG
				objectName = "RAID Groups";

				switch(graphKind){
					case 0:
						objectName += " - IO Rate(IOPS)";
						break;
					case 1:
						objectName += " - Read Rate(IOPS)";
						break;
					case 2:
						objectName += " - Write Rate(IOPS)";
						break;
					case 3:
						objectName += " - Read Hit(%)";
						break;
					case 4:
						objectName += " - Write Hit(%)";
						break;
					case 5:
						objectName += " - Trans. Rate(MB/S)";
						break;
					case 6:
						objectName += " - Read Trans. Rate(MB/S)";
						break;
					case 7:
						objectName += " - Write Trans. Rate(MB/S)";
						break;
				}
				 break;
			case 1:			// LU
				objectName = "Logical Unit";
				// On DF800, index 9 is Tag Average and the data-command entries are 10 and 11; on
				// other units they are 9 and 10.
				if (dfu.getDFType() == DFUnit.DF800) {
					switch(graphKind) {
						case 0:
							objectName += " - IO Rate(IOPS)";
							break;
						case 1:
							objectName += " - Read Rate(IOPS)";
							break;
						case 2:
							objectName += " - Write Rate(IOPS)";
							break;
						case 3:
							objectName += " - Read Hit(%)";
							break;
						case 4:
							objectName += " - Write Hit(%)";
							break;
						case 5:
							objectName += " - Trans. Rate(MB/S)";
							break;
						case 6:
							objectName += " - Read Trans. Rate(MB/S)";
							break;
						case 7:
							objectName += " - Write Trans. Rate(MB/S)";
							break;
						case 8:
							objectName += " - Tag Count";
							break;
						case 9:
							objectName += " - Tag Average";
							break;
						case 10:
							objectName += " - Data CMD IO Rate(IOPS)";
							break;
						case 11:
							objectName += " - Data CMD Trans. Rate(MB/S)";
							break;
					}
				} else {
					switch (graphKind) {
					case 0:
						objectName += " - IO Rate(IOPS)";
						break;
					case 1:
						objectName += " - Read Rate(IOPS)";
						break;
					case 2:
						objectName += " - Write Rate(IOPS)";
						break;
					case 3:
						objectName += " - Read Hit(%)";
						break;
					case 4:
						objectName += " - Write Hit(%)";
						break;
					case 5:
						objectName += " - Trans. Rate(MB/S)";
						break;
					case 6:
						objectName += " - Read Trans. Rate(MB/S)";
						break;
					case 7:
						objectName += " - Write Trans. Rate(MB/S)";
						break;
					case 8:
						objectName += " - Tag Count";
						break;
					case 9:
						objectName += " - Data CMD IO Rate(IOPS)";
						break;
					case 10:
						objectName += " - Data CMD Trans. Rate(MB/S)";
						break;
					}
				}
				 break;
			case 8:			// RG配下のLU
				objectName = "Logical Unit";

				switch(graphKind){
					case 0:
						objectName += " - IO Rate(IOPS)";
						break;
					case 1:
						objectName += " - Read Rate(IOPS)";
						break;
					case 2:
						objectName += " - Write Rate(IOPS)";
						break;
					case 3:
						objectName += " - Read Hit(%)";
						break;
					case 4:
						objectName += " - Write Hit(%)";
						break;
					case 5:
						objectName += " - Trans. Rate(MB/S)";
						break;
					case 6:
						objectName += " - Read Trans. Rate(MB/S)";
						break;
					case 7:
						objectName += " - Write Trans. Rate(MB/S)";
						break;
					case 8:
						objectName += " - Data CMD IO Rate(IOPS)";
						break;
					case 9:
						objectName += " - Data CMD Trans. Rate(MB/S)";
						break;
				}
				 break;
		}

		return objectName;
	}

	/*-------------------------------------------------------------------
	 *
	 * ｸﾞﾗﾌﾀｲﾄﾙを更新
	 *
	 *-----------------------------------------------------------------*/
	public void updateGraphTitle() {

		// ｸﾞﾗﾌﾀｲﾄﾙ取得
		String title = getGraphTitleCtl() + " - " + getGraphTitleObj();

		// ﾀｲﾄﾙ更新
		mainPanel.getPfmChartPanel().setGraphTitle(title);

		// ﾁｬｰﾄ更新
		mainPanel.getPfmChartPanel().reset();
	}


	/*-------------------------------------------------------------------
	 *
	 * ｸﾞﾗﾌｽｹｰﾙ(y軸)を更新
	 *
	 *-----------------------------------------------------------------*/
	public void updateYAxis() {

		// Skips the reload when graphTarget already matches the current tree selection and graph
		// item, so the Y-axis choice made for the chart shown stays as it is.
		int ctl = graphTarget.getCTLNo();
		int object = graphTarget.getObjectKind();
		int graph = graphTarget.getGraphKind();

		int selectedValue = mainPanel.getSettingPanel().getSelectedGraphItem();

		if (ctl == tblViewCtl && object == tblViewObj && graph == selectedValue) {
			return ;

		}
		// ﾁｬｰﾄ更新
		mainPanel.getPfmChartPanel().setYAxisItems(getYAxisValues());

	}

	/*-------------------------------------------------------------------
	 * [プライベート]
	 *
	 * Y軸のアイテム一覧を取得
	 *
	 *-----------------------------------------------------------------*/

	private int[] getYAxisValues(){

		// Picks the Y-axis scale list from tblViewObj and the selected graph item. Port (0) and
		// RAID groups (7) share one mapping, and any pair not listed returns an empty array.
		int graphindex = mainPanel.getPfmSettingPanel().getSelectedGraphItem();

		int[] yAxisValues = new int[0];
		switch(tblViewObj){
			case 3:
				switch(graphindex){
					case 0:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PROCESSOR_USAGE;
						break;
				}
				break;
			case 2:
				switch(graphindex){
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_CACHE_USAGE_RATE;
						break;
				}
				break;
			case 0:
			case 7:
				switch (graphindex) {
					case 0:
					case 1:
					case 2:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_IO_RD_WR_RATE;
						break;
					case 3:
					case 4:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_RD_WR_HIT;
						break;
					case 5:
					case 6:
					case 7:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_TRANS_RATE;
						break;
					case 8:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_CTL_CMD_RATE;
						break;
					case 9:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_LU_DATA_CMD_RATE;
						break;
					case 10:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_CTL_CMD_TRANSRATE;
						break;
					case 11:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_LU_DATA_CMD_TRANSRATE;
						break;
					case 12:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_CTL_CMD_TIME;
						break;
					case 13:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_DATA_CMD_TIME;
						break;
					case 14:
					case 15:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_CTL_DATA_CMD_MAX_TIME;
						break;
				}
				break;
			case 4:
				switch(graphindex){
				case 0:
				case 1:
				case 2:
					yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_BACKEND_IO_RD_WR_RATE;
					break;
				case 3:
				case 4:
				case 5:
					yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_BACKEND_TRANS_RATE;
					break;
				case 6:
					yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_BACKEND_ONVERI_RATE;
					break;
                }
				break;
			case 5:     /* Drive */
				switch(graphindex){
				case 0:
				case 1:
				case 2:
					yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_DRV_IO_RD_WR_RATE;
                	break;
				case 3:
				case 4:
				case 5:
					yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_DRV_TRANS_RATE;
					break;
				case 6:
					yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_DRV_ONVERI_RATE;
					break;
                }
				break;
			case 6:
				switch(graphindex){
					case 0:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_DRVOPR_RATE;
						break;
					case 1:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_DRVOPR_TAG;
						break;
					case 2:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_DRVOPR_TAG_AVERAGE;
						break;
                }
                break;

			case 1:
				// Follows the same DF800 split as getGraphTitleObj: Tag Average (index 9) has its
				// own scale only on DF800.
				if (dfu.getDFType() == DFUnit.DF800) {
					switch(graphindex){
					case 0:
					case 1:
					case 2:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_IO_RD_WR_RATE;
						break;
					case 3:
					case 4:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_RD_WR_HIT;
						break;
					case 5:
					case 6:
					case 7:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_TRANS_RATE;
						break;
					case 8:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_LU_TAGCOUNT_RATE;
						break;
					case 9:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_LU_TAGAVERAGE_RATE;
						break;
					case 10:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_LU_DATA_CMD_RATE;
						break;
					case 11:
						yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_LU_DATA_CMD_TRANSRATE;
						break;
					}
				} else {
					switch (graphindex) {
						case 0:
						case 1:
						case 2:
							yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_IO_RD_WR_RATE;
							break;
						case 3:
						case 4:
							yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_RD_WR_HIT;
							break;
						case 5:
						case 6:
						case 7:
							yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_TRANS_RATE;
							break;
						case 8:
							yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_LU_TAGCOUNT_RATE;
							break;
						case 9:
							yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_LU_DATA_CMD_RATE;
							break;
						case 10:
							yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_LU_DATA_CMD_TRANSRATE;
							break;
					}
				}
				break;
			case 8:
				switch(graphindex){
				case 0:
				case 1:
				case 2:
					yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_IO_RD_WR_RATE;
					break;
				case 3:
				case 4:
					yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_RD_WR_HIT;
					break;
				case 5:
				case 6:
				case 7:
					yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_TRANS_RATE;
					break;
				case 8:
					yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_LU_DATA_CMD_RATE;
					break;
				case 9:
					yAxisValues = PerformanceViewDefinitions.AXYS_VALUES_PORT_LU_DATA_CMD_TRANSRATE;
					break;
				}
				break;
		}

		return yAxisValues;
	}

	/*-------------------------------------------------------------------
	 *
	 * ﾁｬｰﾄを更新
	 *
	 *-----------------------------------------------------------------*/
	public void updateChart() {
		// With no points stored there is nothing to add, and the controls below are not re-enabled
		// either.
		if (nextDataIdx < 1) {
			return;
		}

        PerformanceViewTreePanelBase2 treePanel = mainPanel.getPfmTreePanel();
        PerformanceViewDetailSettingPanel settingPanel = mainPanel.getPfmSettingPanel();
        PerformanceViewChartPanel2 chartPanel = mainPanel.getPfmChartPanel();
        PerformanceViewTable2 resultPanel = mainPanel.getPfmTablePanel();

        // ここで読み込むのは一つのみ
        double[] data = graphTarget.makeOnePlotGraphData(graphInfos[nextDataIdx - 1], this.isSkipped[nextDataIdx - 1]);

        // ﾃﾞｰﾀが設定されたら
        if (null != data) {
	        for (int i = 0; i < data.length; i++) {
	        	chartPanel.addOnePlot(i, data[i]);
	        }
        }

        // xｴﾘｱの説明文を設定する
		updateChartAxisX();

        // 測定中の設定
        settingPanel.setMonitoringStatus(true);
        settingPanel.getGraphItem().setEnabled(true);

        // ｸﾞﾗﾌ設定ﾎﾞﾀﾝ
        resultPanel.setGraphButtonEnable();
        // ﾂﾘｰ	---enable
        treePanel.setTreeEnabled(true);
        // 結果ﾃｰﾌﾞﾙ	---enable
        resultPanel.setEnabled(true);
	}

	/*-------------------------------------------------------------------
	 * [プライベート]
	 *
	 * 同じ日付か調べる
	 *
	 *-----------------------------------------------------------------*/
	private boolean isSameDay(Date beforeDate, Date afterDate) {
		// Compares only Calendar.DAY_OF_YEAR, computed in the default time zone.
		boolean isSameDay = false;
		Calendar date = new GregorianCalendar();

		date.setTime(beforeDate);
		int beforeDay = date.get(Calendar.DAY_OF_YEAR);

		date.setTime(afterDate);
		int afterDay = date.get(Calendar.DAY_OF_YEAR);

		if (beforeDay == afterDay) {
			isSameDay = true;
		} else {
			isSameDay = false;
		}

		return isSameDay;
	}

	/*-------------------------------------------------------------------
	 *
	 * ﾁｬｰﾄxｴﾘｱの説明文を設定する
	 *
	 *-----------------------------------------------------------------*/
	public void updateChartAxisX() {


		// ﾗﾍﾞﾙに表示する、時間文字列
		String[] xPoints = new String[getTimeMillis.length];
		int sameDayValue = 0;
		Date beforeDate = null;
		Date afterDate = null;
		for (int i = 0; i < xPoints.length; i++) {
			if (0 != getTimeMillis[i]) {
				afterDate = new Date(getTimeMillis[i]);

				if (0 != i) {
					// 同じ日付が続く場合は時刻のみ表記する
					SimpleDateFormat sdf;
					// beforeDate is set once from the preceding slot and afterwards changes only
					// when the day changes.
					if (null == beforeDate) {
						// When the preceding slot is empty, this label gets the date and the loop
						// continues without touching the counter.
						if (0 == getTimeMillis[i - 1]) {
							sdf = new SimpleDateFormat(
									"'<html>'HH:mm'<br>'M/d'</html>'", Locale.US);
							xPoints[i] = sdf.format(afterDate);
							continue;
						}
						beforeDate = new Date(getTimeMillis[i - 1]);
					}

					// A day change resets the counter to 0, and the increment below makes it 1, so
					// the label with the new date plus the next four show the date again.
					if (isSameDay(beforeDate, afterDate) == false) {
						sdf = new SimpleDateFormat(
								"'<html>'HH:mm'<br>'M/d'</html>'", Locale.US);
						beforeDate = afterDate;
						sameDayValue = 0;
					} else if (sameDayValue < 5) {
						sdf = new SimpleDateFormat(
								"'<html>'HH:mm'<br>'M/d'</html>'", Locale.US);
					} else {
						sdf = new SimpleDateFormat("HH:mm", Locale.US);
					}
					sameDayValue++;
					xPoints[i] = sdf.format(afterDate);
				} else {
					// 先頭ﾃﾞｰﾀは必ず日付を表示する
					SimpleDateFormat sdf = new SimpleDateFormat(
							"'<html>'HH:mm'<br>'M/d'</html>'", Locale.US);
					sameDayValue++;
					xPoints[i] = sdf.format(afterDate);
				}
			} else {
				// 時間NG
				xPoints[i] = "";
				// Blank slots after the first dated label still advance the counter, bringing the
				// switch to time-only labels forward.
				if (null != beforeDate) {
					sameDayValue++;
				}
			}
		}
		// Also passes nextDataIdx, the number of filled slots.
		mainPanel.getPfmChartPanel().updateAxisXPoints(xPoints, nextDataIdx);
	}


    /** ---------------------------------------------------------
     * データを削除する
     * --------------------------------------------------------- */
    public void clearDataSource() {
		// ｸﾞﾗﾌﾃﾞｰﾀをクリア
		for (int i = 0; i < 51; i++) {
			graphInfos[i] = null;
			isSkipped[i] = false;
		}

		nextDataIdx = 0;

    }

    public PerformanceViewMainPanel2 getMainPanel() {
		return mainPanel;
	}

	public PerformanceViewSelectInfoPanel2 getSelectInfoPanel() {
		return selectInfoPanel;
	}

	public Object getSyncObject() {
		return syncObject;
	}

	/**
	 * Delegates to the parent dialog, so every panel in that dialog shares one lock.
	 */
	public Object getLockObject() {
		return parent.getLockObject();
	}

	/**
	 * Returns true at once when saving is off. Otherwise it describes the unit in a
	 * PerformanceMngInfo and initializes the monitoring-data directory. On failure it shows the
	 * error, sets cancelFlag and returns false, so pfmProcessStart stops.
	 */
	private boolean outputInitializeData() {

		saveMonData = parent.getOptionPanel().isSaveMonDataChecked();
		if (saveMonData != true) {
			return true;
		}

		String unitname;
		String microver;
		String serialno;

		unitname = dfu.getName();
		microver = dfu.getMicroRevision();
		serialno = dfu.getSerial();

		DiskArrayUtility.putAppLog("unitname = " + unitname);
		DiskArrayUtility.putAppLog("microver = " + microver);
		DiskArrayUtility.putAppLog("serialno = " + serialno);

		PerformanceMngInfo pmngtbl = new PerformanceMngInfo();

		int portMaxCount = dfu.getMaxPort();
		int rgMaxCount = dfu.getRGMaxCount();
		int luMaxCount = dfu.getMaxLU();
		// Cache and processor counts are fixed at 1; the other maximum counts come from the unit.
		int cacheMaxCount = 1;

		int processorMaxCount = 1;
		int hddMaxCount = dfu.getMaxHDUforAllUnit();
		int hddUnitCount = dfu.getMaxDriveUnit();
		int backendMaxCount = dfu.getMaxLoopCount();

		pmngtbl.setUnitname(unitname);
		pmngtbl.setMicrover(microver);
		pmngtbl.setSerialno(serialno);

		pmngtbl.setDf_type(dfu.getDFType());
		pmngtbl.setDevice_type(dfu.getDeviceType());

		pmngtbl.setPortMaxCount(portMaxCount);
		pmngtbl.setRgMaxCount(rgMaxCount);
		pmngtbl.setLuMaxCount(luMaxCount);
		pmngtbl.setCacheMaxCount(cacheMaxCount);
		pmngtbl.setCachePartitionMaxCount(dfu.getAllInfo().getCachePartition().getPartitionCount());
		pmngtbl.setProcessorMaxCount(processorMaxCount);
		pmngtbl.setHdd_hdu_count(hddMaxCount);
		pmngtbl.setHdd_unit_count(hddUnitCount);
		pmngtbl.setBackendMaxCount(backendMaxCount);

		pmngtbl.setCtlcond(dfu.getUnitConfig());
		// Each registered controller is recorded as 1 and any other as 0, matching the exclusion
		// bits set in the sampling request mask.
		if (dfu.isRegistController(0)) {
			pmngtbl.setCtl0(1);
		} else {
			pmngtbl.setCtl0(0);
		}

		if (dfu.isRegistController(1)) {
			pmngtbl.setCtl1(1);
		} else {
			pmngtbl.setCtl1(0);
		}
		pmngtbl.setIntervaltime(intervalTime);
		pmngtbl.setCfg(dfu.getAllInfo().getPerformanceStatus());

		// CPU core count is recorded only for DF800 units.
		if (dfu.getDFType() == DFUnit.DF800) {
			pmngtbl.setCpuCoreCount(dfu.getCPUCoreCount());
		}

		MessageDialog ddialog = MessageDialog.waitStart2(parent);

		DiskArrayUtility.putAppLog("DF_PerformanceDataInitialize");

		try {
			dfu.performanceDataInitialize(PerformanceViewDefinitions.MONITORING_DATA_DIRECTORY, pmngtbl);
		} catch (DiskArrayException e) {
			ddialog.waitStop();
			MessageDialog.display(parent, e);
			cancelFlag = true;
			DiskArrayUtility.putAppLog("DF_PerformanceDataInitialize Error!!");
			return false;
		}
		ddialog.waitStop();

		return true;
	}

	/**
	 * Writes the newest point, so nextDataIdx must be at least 1. Every caller appends a real or
	 * skipped point first.
	 */
	private void outputMonitoringData() throws DiskArrayException {
		if (saveMonData == true) {
			DiskArrayUtility.putAppLog("[Performance Monitor] " + "DF_PerformanceDataOutput");
			dfu.performanceDataOutput(PerformanceViewDefinitions.MONITORING_DATA_DIRECTORY, graphInfos[nextDataIdx - 1]);
		}
	}

    public boolean isValidCurrentTreeNode() {
    	return bSelectedViewNode;
    }

    /**
     * True only when no cancel is pending, keep-alive is on (non-zero), and at least one whole
     * slice of waiting remains. For example, with a 20000 ms slice, 25000 ms left gives true and
     * 15000 gives false.
     */
    public boolean isKeepAlive(long waitTime, long keepAliveWaitMillis) {
    	if (cancelFlag) {
    		return false;
    	} else if (0 != keepAliveWaitMillis) {
    		if (waitTime >= keepAliveWaitMillis) {
    			return true;
    		} else {
    			return false;
    		}
    	} else {
    		return false;
    	}
    }

}
