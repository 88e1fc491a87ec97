/*
 * Runs a live performance graph for a disk array unit. A tree chooses a controller and object
 * kind, a table chooses up to eight items, and starting a run launches a worker thread that polls
 * the unit at a fixed interval. Each successful poll is diffed against the previous one and stored
 * in a 51-slot history made of graphInfos, isSkipped and getTimeMillis, counted by nextDataIdx.
 * Failed or late polls are stored as skipped placeholders, so elapsed intervals still take up
 * slots. The worker posts table and chart redraws to the event thread and, when saving is enabled,
 * writes each stored entry after a header written at start. Stopping sets cancelFlag and notifies
 * the worker under this panel's monitor, and run then restores the idle controls.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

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
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceViewParent;

/**
 * Plays three roles at once. As the tree panel's listener it retargets the table and graph
 * settings. As the Runnable it is the body of the polling thread that pfmProcessStart creates. As
 * PerformanceViewParent it supplies pfmProcessStart and pfmProcessEnd. Fields written by the
 * polling thread, namely the history arrays and nextDataIdx, are read by displayChart and
 * updateChart, which run through invokeLater.
 */
public class PerformanceViewPanel
    extends PerformanceBasePanel
    implements PerformanceViewTreePanelListener, Runnable, PerformanceViewParent {

    /**
     * Polling thread created by pfmProcessStart. pfmProcessEnd drops the reference, but the thread
     * ends on its own only when it reads cancelFlag or hits an error.
     */
    private Thread autoThread = null; // 自動実行用スレッド
    /**
     * Controller number of the most recent tree selection, set for every node kind. updateYAxis
     * compares it with the controller the chart currently shows.
     */
    private int tblViewCtl; //テーブルCTL
    /**
     * Object kind code of the most recent object node: 0 Port, 1 LU, 2 Cache, 3 Processor, 4
     * Back-end, 5 Drive, 6 Drive operation, 7 RAID groups, 8 a single RAID group. Subsystem and
     * controller nodes leave the old value in place.
     */
    private int tblViewObj; //テーブル対象Object
    private PerformanceViewSelectInfoPanel selectInfoPanel;
    private PerformanceViewMainPanel mainPanel;
    /**
     * Polling interval in minutes, read from the select-info panel at start. It feeds the
     * millisecond interval, the applet setting and the saved header.
     */
    private int  intervalTime; // Interval時間[分]
    /**
     * Stop request for the polling thread. pfmProcessEnd writes it under this panel's monitor, and
     * the thread reads it before and after each timed wait. Every error exit also sets it.
     */
    private boolean cancelFlag = false;

    /**
     * Latest raw fetch, with index 0 for controller 0 and index 1 for controller 1. After a
     * skippable error it is a fresh two-element array of nulls.
     */
    private PerformanceAll[] wpfmAll; // 戻り値格納変数
    /**
     * Baseline that the next successful fetch is diffed against. It is replaced by the after-data
     * once a difference has been stored.
     */
    private PerformanceAll[] pfmStatisBeforeData; // グラフ情報取得用1
    /**
     * Most recent successful fetch, which updateGraphInfos pairs with the baseline.
     */
    private PerformanceAll[] pfmStatisAfterData; // グラフ情報取得用2
    /**
     * History of up to 51 graph samples, oldest first. Slot nextDataIdx - 1 holds the newest.
     */
    private PerformanceCollectGraphInfo[] graphInfos; // グラフデータ管理情報
    /**
     * Per-slot flag kept in step with graphInfos. A true value marks a placeholder sample built
     * only from a timestamp.
     */
    private boolean[] isSkipped; // グラフ情報読み飛ばし有無管理情報
    /**
     * Number of filled slots, from 0 to 51. It stays at 51 once the history is full, and from then
     * on older samples are shifted out instead.
     */
    private int nextDataIdx; // 読み取り情報を格納するグラフデータ管理情報のインデックス
    /**
     * Per-slot sample time in milliseconds, used for X-axis labels. A 0 entry means the slot is
     * empty and gets a blank label.
     */
    private long[] getTimeMillis; //DF_GetPerformanceAll取得時間
    /**
     * True from start until run finishes. While it is set, treeSelectChanged keeps the start
     * button disabled.
     */
    private boolean isMonitoring = false;

    /**
     * Holds the chart's current controller, object kind, graph kind, Y-axis scale and selected
     * item numbers, and turns the history into plot data.
     */
    private PerformanceViewGraphTarget graphTarget;

    // 性能情報をファイルに保存するかどうか
    private boolean saveMonData = false;

    private Object syncObject = new Object();

    /**
     * コンストラクタ
     */
    public PerformanceViewPanel(PerformanceTabDialog parent, DFUnit dfu) {
        super(parent, dfu);

        wpfmAll= null;
        // Two entries each, one per controller index 0 and 1. This is the same indexing the copy
        // loops in autoPfmStatisProcessExec use.
        pfmStatisBeforeData = new PerformanceAll[2];
        pfmStatisAfterData = new PerformanceAll[2];

        //グラフ対象を作成
        graphTarget = new PerformanceViewGraphTarget(dfu);

        //グラフ情報を作成
        graphInfos = new PerformanceCollectGraphInfo[51];
        // getTimeMillis and isSkipped share graphInfos's length of 51. The history loops and
        // updateDataIdx also hard-code that size, so all of them must change together.
        getTimeMillis = new long[51];
        isSkipped = new boolean[51];
    }

    @Override
    public String getTitle() {
        return "Graph";
    }

    @Override
    public boolean isSupport() {
        return true;
    }

    @Override
    public void layoutInit(){

        // Clearing first lets layoutInit run more than once without adding a second center panel.
        removeAll();

        setLayout(new BorderLayout());
        // createCenterPanel assigns selectInfoPanel and mainPanel. It must therefore run before
        // the listener registration and focus setup below, which dereference both, and every other
        // method also depends on it having run.
        add(BorderLayout.CENTER, createCenterPanel());

        //Listener設定
        mainPanel.getPfmTreePanel().setTreePanelListener(this);
        setFocusSetting();


        // ツリーパネルの最上位ノードを展開する
        JTree tree = mainPanel.getPfmTreePanel().getTree();
        // Rows are numbered over visible nodes only. Expanding row 0 first is what makes row 1,
        // and then row 2, reachable.
        tree.expandRow(0); //ルートノードを展開
        tree.expandRow(1); //CTL0を展開
        tree.setSelectionRow(2); //デフォルトPort
    }

    private void setFocusSetting() {

        //フォーカス設定
        MyFocusTraversalPolicy policy = new MyFocusTraversalPolicy();
        // The tree is added first and is also handed to setDefault. The remaining adds register
        // the table, interval fields, start and end buttons, graph controls, Y-axis selector and
        // monitor table.
        policy.add(mainPanel.getPfmTreePanel().getTree());
        policy.setDefault(mainPanel.getPfmTreePanel().getTree());
        policy.add(mainPanel.getPfmTablePanel());
        policy.add(selectInfoPanel.getHourTxt());
        policy.add(selectInfoPanel.getMinTxt());
        policy.add(selectInfoPanel.getButtonPanel().getStartButton());
        policy.add(selectInfoPanel.getButtonPanel().getEndButton());
        policy.add(mainPanel.getSettingPanel().getGraphItem());
        policy.add(mainPanel.getSettingPanel().getGraphButton());
        policy.add(mainPanel.getChartPanel().getYAxis());
        policy.add(selectInfoPanel.getMonitorTable());

        setFocusTraversalPolicy(policy);

    }

    /**
     * 画面中央に出す部品を作成する。
     * @return JPanel パネル
     */
    private JPanel createCenterPanel(){
        // Single-column grid: row 0 holds the select-info panel, row 1 the separator, and rows 2
        // to 3 the main panel.
        JPanel result = new JPanel(new GridBagLayout());

        //上 監視情報
        selectInfoPanel = new PerformanceViewSelectInfoPanel(dfu, this);

        //区切り線
        JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);

        //下 Table,Graph
        mainPanel = new PerformanceViewMainPanel(dfu, this);


        //レイアウト
        result.add(selectInfoPanel, new GridBagConstraints(0,0,
                1, 1, 0, 0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                new Insets(2, 2, 2, 2), 0, 0));


        result.add(separator, new GridBagConstraints(0,1,
                1, 1, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(2, 2, 2, 2), 0, 0));


        // Only the main panel has non-zero weights. It takes all extra width and height, while the
        // two rows above keep their preferred heights.
        result.add(mainPanel, new GridBagConstraints(0,2,
                1, 2, 1, 1,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(2, 2, 2, 2), 0, 0));



        return result;
    }

    /**
     * 最新のグラフ用性能情報を返す
     * @return PerformanceCollectGraphInfo グラフ用性能情報格納管理
     */
    public PerformanceCollectGraphInfo getLatestData() {
        // Returns null in two cases: no sample is stored yet, or the newest slot is a skipped
        // placeholder. getLatestSkipStatus tells these two cases apart.
        PerformanceCollectGraphInfo graphInfo = null;
        if (0 == nextDataIdx) {
            graphInfo = null;
        }
        else {
            if (!isSkipped[nextDataIdx - 1]) {
                graphInfo = graphInfos[nextDataIdx - 1];
            }
        }
        return graphInfo;
    }

    /**
     * 最新のグラフ用性能情報のスキップ有無を返す
     * @return boolean 最新のグラフ用性能情報のスキップ有無
     */
    public boolean getLatestSkipStatus() {
        // An empty history reports false instead of indexing slot -1.
        if (0 == nextDataIdx) {
            return false;
        }
        return isSkipped[nextDataIdx - 1];
    }

    /**
     * PerformanceViewTreePanelListenerの実装
     */
    @Override
    public void treeSelectChanged(PerformanceViewTreeNode node) {

        // Maps the node's class to an object kind code and passes it to the table, together with
        // the graph item names that kind offers. Drive and Back-end share one name list. Port, LU,
        // RAID groups and single RAID group share another.
        int tmpViewCtl = -1;
        int tmpViewObj = -1;
        boolean tableVisible = true;
        boolean isObjectNode = true;
        PerformanceViewTable pfmTablePanel = mainPanel.getPfmTablePanel();
        PerformanceViewDetailSettingPanel pfmSettingPanel = mainPanel.getPfmSettingPanel();
        PerformanceViewChartPanel2 pfmChartPanel = mainPanel.getPfmChartPanel();

        tmpViewCtl = node.getCtlNum();
        // Recorded for every node, including the subsystem and controller nodes that leave
        // tblViewObj untouched.
        tblViewCtl = tmpViewCtl;

        // Subsystem and controller nodes hide the table. Because isObjectNode is false for them,
        // the table is also emptied below.
        if(node instanceof PerformanceViewTreeNodeSubsystem){
            tmpViewObj = -1;
            tableVisible = false;
            isObjectNode = false;
        }
        else if(node instanceof PerformanceViewTreeNodeCTL) {
            tmpViewObj = -1;
            tableVisible = false;
            isObjectNode = false;
        }
        else if(node instanceof PerformanceViewTreeNodeProcessor) {
            tmpViewObj = 3;
            tblViewObj = 3;
            pfmTablePanel.setTblViewObj(node.getCtlNum(), tmpViewObj);
            pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PROCESSOR);
        }
        else if(node instanceof PerformanceViewTreeNodeCache) {
            tmpViewObj = 2;
            tblViewObj = 2;
            pfmTablePanel.setTblViewObj(node.getCtlNum(), tmpViewObj);
            pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_CACHE);
        }
        else if(node instanceof PerformanceViewTreeNodePort) {
            tmpViewObj = 0;
            tblViewObj = 0;
            pfmTablePanel.setTblViewObj(node.getCtlNum(), tmpViewObj);
            pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_RG_LU);
        }
        else if(node instanceof PerformanceViewTreeNodeBackend) {
            tmpViewObj = 4;
            tblViewObj = 4;
            pfmTablePanel.setTblViewObj(node.getCtlNum(), tmpViewObj);
            pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_BACKEND_DRV);
        }
        else if(node instanceof PerformanceViewTreeNodeDrive) {
            tmpViewObj = 5;
            tblViewObj = 5;
            pfmTablePanel.setTblViewObj(node.getCtlNum(), tmpViewObj);
            pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_BACKEND_DRV);
        }
        else if(node instanceof PerformanceViewTreeNodeDriveOpe) {
            tmpViewObj = 6;
            tblViewObj = 6;
            pfmTablePanel.setTblViewObj(node.getCtlNum(), tmpViewObj);
            pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_DRVOPR);
        }
        else if(node instanceof PerformanceViewTreeNodeRAIDGroups) {
            tmpViewObj = 7;
            tblViewObj = 7;
            pfmTablePanel.setTblViewObj(node.getCtlNum(), tmpViewObj);
            pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_RG_LU);
        }
        else if(node instanceof PerformanceViewTreeNodeRG) {
            tmpViewObj = 8;
            tblViewObj = 8;
            pfmTablePanel.setTblViewObj(node.getCtlNum(), tmpViewObj);
            // The single RAID group node also tells the table which group number to list.
            pfmTablePanel.setTblViewObjRG(node.getRGNo());
            pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_RG_LU);
        }
        else if(node instanceof PerformanceViewTreeNodeLU) {
            tmpViewObj = 1;
            tblViewObj = 1;
            pfmTablePanel.setTblViewObj(node.getCtlNum(), tmpViewObj);
            pfmSettingPanel.reset(PerformanceViewDefinitions.GRAPH_ITEM_NAMES_PORT_RG_LU);
        }
        else {
            isObjectNode = false;
        }

        // The argument is true exactly when the node is not an object node. A Port or LU selection
        // therefore calls reset(false), while subsystem, controller or unknown nodes call
        // reset(true).
        pfmTablePanel.reset(!isObjectNode);
        mainPanel.setTablePanelVisible(tableVisible);
        // The chart is hidden on every selection change. Only displayChart makes it visible again.
        mainPanel.getChartPanel().setVisibleAllComponent(false);
        //ボタンの状態変更
        {
            //必要な性能情報が採取されている？
            int needPfmStatus = pfmTablePanel.getNeedPfmStatus();
            boolean PfmStatusFlg = false;
            // Every bit of needPfmStatus must be present in the unit's performance status. With
            // needPfmStatus 0x5, a status of 0x7 passes and 0x4 fails.
            if ((dfu.getPerformanceStatus() & needPfmStatus) == needPfmStatus) PfmStatusFlg = true;

            int PfmSelectedCount = pfmTablePanel.getSelectedRowCount();

            //Table表示, 选择个数 >0, 且 8>=
            if (tableVisible && PfmSelectedCount > 0
                && 8 >= PfmSelectedCount) {
                // Both buttons need a visible table, 1 to 8 selected rows and the required status
                // bits. The start button also stays off while monitoring, whereas the graph button
                // can be used during a run.
                selectInfoPanel.setStartButtonEnabled(true & PfmStatusFlg & !isMonitoring);

                pfmSettingPanel.setGraphButtonEnabled(true & PfmStatusFlg);
            }
            else {
                selectInfoPanel.setStartButtonEnabled(false);

                pfmSettingPanel.setGraphButtonEnabled(false);
            }
        }

    }

    /**
     * スレッド処理。自動実行スレッド。
     */
    @Override
    public void run() {
        // Runs the whole polling loop on this thread and returns only after a cancellation, an
        // interrupt or an error. The steps below then restore the idle state, and mainPanel is
        // told whether no sample at all was collected.
        autoPfmStatisProcessExec();

       //グラフパネルMainを終了状態に設定
        mainPanel.pfmProcessEnd(nextDataIdx == 0);
        //グラフパネルSelectInfoを終了状態に設定
        selectInfoPanel.pfmProcessEnd();

        //閉じるボタンを有効にする
        parent.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // The close button and the window close action that pfmProcessStart disabled are restored
        // here, however the loop ended.
        parent.closebutton.setEnabled(true);

        parent.pfmProcessEnd();

        // Cleared only after the loop has returned, so a tree selection made during the run cannot
        // turn the start button back on early.
        isMonitoring = false;

        //CONMAN通信間隔変更
        ConmanAppletBase applet = getMainPanel().getDFUnit().getConmanMode().getApplet();
        if (applet != null) {
            // Puts back the value 20 in place of the larger value autoPfmStatisProcessExec may
            // have set.
            applet.setIntervalTime(20);
        }
    }

    /**
     * グラフ表示関係。開始ボタン押下時の処理。
     */
    @Override
    public void pfmProcessStart() {
        // Interval時間を取得
        intervalTime = selectInfoPanel.getIntervalTime();

        //再取得時間設定がない場合は何もしない
        if (0 == intervalTime) {
            // An interval of 0 ends the start request with no message and no state change.
            return;
        }

        //グラフ表示個数を取得
        int PfmSelectedCount = mainPanel.getPfmTablePanel().getSelectedRowCount();
        //表示対象個数チェック
        if (PfmSelectedCount < 1) {
            // The selection count must be 1 to 8. Either error returns before any state has
            // changed, so the dialog stays idle.
            MessageDialog.displayError(this, "PFMVIEW_ITEMCOUNT_ATTENTION_NOTSEL");
            return;
        }
        else if (PfmSelectedCount > 8) {
            //注1)表示対象値が上限を超えるのは開始時のみなので，本箇所に記載
            MessageDialog.displayError(this,  "PFMVIEW_ITEMCOUNT_ATTENTION");
            return;
        }

        // When saving is enabled, this writes the save-file header. On failure the error has
        // already been reported, so the start is simply abandoned.
        if (!outputInitializeData()) {
            return;
        }

        //MainPanelを監視中状態に設定
        {
            //閉じるボタンを無効にする
            parent.closebutton.setEnabled(false);
            // While polling, closing the window does nothing and the close button is disabled. run
            // restores both when the thread finishes.
            parent.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            selectInfoPanel.getButtonPanel().getEndButton().requestFocusInWindow();
            //Chart非表示
            mainPanel.getPfmChartPanel().setVisibleAllComponent(false);
        }

        //右側、左側上画面監視中状態
        selectInfoPanel.pfmProcessStart();
        mainPanel.pfmProcessStart();

        //タイトル設定
        updateGraphTitle();

        //グラフ表示開始時に設定
        isMonitoring = true;

        //DF_GetPerformanceAllを開始する
        autoThread = new Thread(this);
        // isMonitoring is set just before the thread starts, so any tree selection from here on
        // keeps the start button disabled. The new thread executes run on this panel.
        autoThread.start();
    }

    /**
     * グラフ表示関係。開始ボタン押下時の処理
     */
    public void startButtonPressed() {


        // Only asks for confirmation. The actual start goes through parent.pfmProcessStart.
        PerformanceOptionPanel optionPanel = parent.getOptionPanel();
        PerformanceOutCSVPanel pfmCSVPanel = parent.getCSVPanel();

        // 開始ボタンを押すと、必ず性能情報の取得が開始されるため、
        // 既にグラフ表示データが存在する場合、確認メッセージを表示する。
        // ここではメッセージ表示のみ、データクリアは取得処理内で行う。

        //既に保存ファイルが存在する or 表示データが存在する場合
        int iconMode = -1;
        int optionType = 1;
        // With saving enabled, up to two questions are asked. The first is whether to clear
        // existing saved data or, if there is none, displayed graph data. The start confirmation
        // follows only if optionType equals OK_STATUS, which is either the first answer or, when
        // no first question was needed, the initial value 1.
        if (optionPanel.isSaveMonDataChecked()) {

            // 性能情報を保存する場合（Ovs_Mon.dat）→ Ovs_Mon.dat、表示データの両方存在チェック必要
            if (pfmCSVPanel.isMonDataExist()) {
                iconMode = MessageDialog.ICON_MODE_ATTENTION;
                optionType = 1;

                // PFMVIEW_MONDATA_CLEAR_ATTENTION 表示データ、Ovs_Mon.datクリア
                String message = DiskArrayUtility.getConfirmStr("PFMVIEW_MONDATA_CLEAR_ATTENTION");
                optionType = MessageDialog.inquiry(parent, message, iconMode, optionType);
            }
            else if (0 < nextDataIdx) {
                iconMode = MessageDialog.ICON_MODE_ATTENTION;
                optionType = 1;

                //表示データクリア
                String message = DiskArrayUtility.getConfirmStr("PFMVIEW_GRAPH_CLEAR_ATTENTION");
                optionType = MessageDialog.inquiry(parent, message, iconMode, optionType);
            }

            //PFMVIEW_START_ATTENTION_WITHDATA クリアして続行しますか？
            if (optionType == MessageDialog.OK_STATUS) {
                iconMode = MessageDialog.ICON_MODE_ATTENTION;
                optionType = 1;

                String message = DiskArrayUtility.getConfirmStr("PFMVIEW_START_ATTENTION_WITHDATA");
                optionType = MessageDialog.inquiry(parent, message, iconMode, optionType);
            }
        }
        // Ovs_Mon.datなし、表示データ有り場合
        else if (0 < nextDataIdx) {
            // Without saving, one question is shown: a clear-data warning when the history holds
            // samples, otherwise a plain start confirmation.
            iconMode = MessageDialog.ICON_MODE_ATTENTION;
            optionType = 1;

            //PFMVIEW_CLEAR_ATTENTION 表示データクリアするが、続行しますか？
            String message = DiskArrayUtility.getConfirmStr("PFMVIEW_CLEAR_ATTENTION");
            optionType = MessageDialog.inquiry(parent, message, iconMode, optionType);
        }
        else {
            iconMode = MessageDialog.ICON_MODE_ATTENTION;
            optionType = 1;

            //PFMVIEW_START_ATTENTION 続行しますか？
            String message = DiskArrayUtility.getConfirmStr("PFMVIEW_START_ATTENTION");
            optionType = MessageDialog.inquiry(parent, message, iconMode, optionType);
        }

        //続行しない場合はリターンする
        if (optionType!= MessageDialog.OK_STATUS) {
            // Any answer other than OK to whichever question was asked last cancels the start.
            return;
        }

        parent.pfmProcessStart();

    }

    /**
     * グラフ表示関係。自動実行スレッド停止処理。
     */
    @Override
    public void pfmProcessEnd() {
        //DF_GetPerformanceAllを終了する
        synchronized (this) {
            // The flag is set and notify is called under the same monitor the worker waits on, so
            // a waiting worker wakes at once. A worker that is not waiting yet sees the flag at
            // its next check, because every wait is preceded by a cancelFlag test inside that
            // monitor.
            cancelFlag = true;
            notify();  //スレッドを解除する。
            // Only the reference is dropped. The thread exits by itself once it reads cancelFlag,
            // possibly after finishing a fetch already in progress.
            autoThread = null;
        }
    }

    /**
     * グラフ表示関係。終了ボタン押下時の処理。
     */
    public void endButtonPressed() {
          //親ダイアログの終了処理に委譲する
        parent.pfmProcessEnd();

    }

    /**
     * グラフ表示関係。グラフ情報格納領域を更新する。
     */
    private void updateDataIdx() {
        // Counts up to 51 and then stays there, because addGraphInfoData shifts instead of
        // appending once the history is full.
        if (51 > nextDataIdx) {
            nextDataIdx++;
        }
    }

    /**
     * グラフ表示関係。グラフ情報格納領域にデータを設定する。
     * @param info グラフ情報
     * @param isSkipped グラフ情報の読み飛ばし有無
     * @param newTimeMillis 取得時間(ミリ秒)
     */
    private void addGraphInfoData(PerformanceCollectGraphInfo info,
                                  boolean isSkipped, long newTimeMillis) {
        DiskArrayUtility.putAppLog("[Performance] addGraphInfoData start.");
        DiskArrayUtility.putAppLogMemoryInfo();

        // Appends at index nextDataIdx while a free slot remains. This method never moves
        // nextDataIdx, so every caller follows it with updateDataIdx.
        if (51 > nextDataIdx) {
            graphInfos[nextDataIdx] = info;
            this.isSkipped[nextDataIdx] = isSkipped;
            getTimeMillis[nextDataIdx] = newTimeMillis;
        }
        else {
            //格納済みデータを1つずつ前にずらす
            for (int idx = 0; idx < 50; idx++) {
                // When the history is full, each entry moves one slot toward index 0, dropping the
                // oldest, and the new sample lands in slot 50. For example, with 51 samples, slots
                // 1 to 50 become 0 to 49 and nextDataIdx stays 51.
                graphInfos[idx] = graphInfos[idx + 1];
                this.isSkipped[idx] = this.isSkipped[idx + 1];
                getTimeMillis[idx] = getTimeMillis[idx + 1];
            }
            graphInfos[50] = info;
            this.isSkipped[50] = isSkipped;
            getTimeMillis[50] = newTimeMillis;
        }

        DiskArrayUtility.putAppLog("[Performance] addGraphInfoData end.");
    }

    /**
     * グラフ表示関係。グラフ情報管理データを更新する。
     * 今回取得情報と差分を取り、グラフ情報管理データの最新データとして設定する。
     *
     * @throws DiskArrayException DFGUIからスローされる
     */
    private void updateGraphInfos() throws DiskArrayException {

        // wait中のダイアログを表示し、画面切り替えができないようにする。

        MessageDialog dialog = MessageDialog.waitStart2(parent);

        // Pairs the baseline and the latest fetch for each controller index, so the unit can
        // compute the difference between them.
        PerformanceOutputGraphInfo info = new PerformanceOutputGraphInfo();
        for (int idx = 0; idx < 2; idx++) {
            info.setPreinfo(pfmStatisBeforeData[idx], idx);
            info.setAfterinfo(pfmStatisAfterData[idx], idx);
        }

        //グラフ情報を作成
        PerformanceCollectGraphInfo tmpGraphInfo = null;
        try {
            // Any DiskArrayException here is rethrown after the wait dialog closes. Nothing is
            // added to the history, and the caller ends the run.
            tmpGraphInfo = dfu.getPerformanceOutputGraph(info);
            tmpGraphInfo.compactData(dfu);
            info = null;
        }
        catch (DiskArrayException e) {
            dialog.waitStop();

            //例外を再スロー
            throw e;
        }

        // The sample time comes from the computed graph of the default registered controller (its
        // getTime(1) value), not from the local clock used for skipped samples.
        addGraphInfoData(tmpGraphInfo, false,
                         tmpGraphInfo.getPerformanceCollectGraph(
                             dfu.getDefaultRegisteredCTLNo()).getTime(1).getTimeMillis());

        tmpGraphInfo = null;

        //グラフデータ管理インデックスを更新
        updateDataIdx();

        // The wait dialog closes only after the history and its count have been updated.
        dialog.waitStop();

    }

   /**
    * グラフ表示関係。グラフ情報を読み飛ばす場合にInfoの状態を更新する。
    */
    private void updateGraphInfosSkip(long newTimeMillis) {

        // wait中のダイアログを表示し、画面切り替えができないようにする。
        MessageDialog dialog = MessageDialog.waitStart2(parent);

        // A placeholder that carries only the timestamp. It is flagged as skipped, so
        // getLatestData and the graph builders get the flag with the slot.
        addGraphInfoData(new PerformanceCollectGraphInfo(newTimeMillis), true, newTimeMillis);

        //グラフデータ管理インデックスを更新
        updateDataIdx();

        dialog.waitStop();

    }

    /**
     * 監視開始時にテーブルの表示をクリアする
     */
    private void initializeTable(){
        // Called from the polling thread, so the table reset is posted to the Swing event thread
        // instead of touching the component directly.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                //表示データクリア
                mainPanel.getPfmTablePanel().reset(true);
            }
        });
    }

    /**
     * 監視開始時にチャートの表示をクリアする
     */
    private void initializeChart(){
        // Clears the chart and redraws it through displayChart(false), which hands makeGraphData a
        // count of 0.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                //表示データクリア
                mainPanel.getPfmChartPanel().clearChart();
                displayChart(false);
            }
        });
    }


    /**
     * グラフ表示関係。画面を更新する。
     */
    private void updateView(){
        // Posted to the event thread once per stored sample. updateChart appends only the newest
        // slot, so the chart grows by one point per call.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // テーブル
                mainPanel.getPfmTablePanel().reset(true);
                // チャート
                updateChart();
            }
        });
    }

    /**
     * グラフ表示関係。定期取得処理。
     * DF_GetPerformanceAllを呼び出し、性能情報データの採取を行う。
     */
    private void autoPfmStatisProcessExec() {
        // Counts stored samples, skipped or not, and is used only in log messages.
        int index = 0; //ログ用に取得実行回数(スキップ含む)

        int fetchMask = 0;
        long startTimeMillis = 0; //取得開始時間
        //Interval時間を取得する
        int intervalTimeMillis;
        boolean isFirstSkipped = false;
        boolean isNextFirstSkipped = false;

        long curTime = 0;   //現在時間
        long diffTime = 0;  //開始時間と現在時間との差分
        long waitTime = 0;  //待ち時間
        int skipIdx = 0;

        // Makes sure the chart is cleared once per run, by whichever path stores or fetches first.
        boolean chartClearFlg = false;

        //マネージドデータをクリアする
       for (int k = 0; k < 51; k++) {
           // Empties all 51 slots, timestamps included, so a new run's history and X-axis labels
           // start blank.
           graphInfos[k] = null;
           isSkipped[k] = false;
           getTimeMillis[k] = 0;
       }
       nextDataIdx = 0;

       // Cleared before the first fetch, so a stop request left over from an earlier run does not
       // end this one immediately.
       cancelFlag = false;
        // 取得対象情報フラグを作成
        fetchMask = 0x0100007F;

        // The base mask is 0x0100007F. Bit 31 is added when controller 0 is not registered, and
        // bit 30 when controller 1 is not. For example, with only controller 0 registered the mask
        // is 0x4100007F.
        if (!dfu.isRegistController(0)) {
            fetchMask |= 0x80000000;
        }

        if (!dfu.isRegistController(1)) {
            fetchMask |= 0x40000000;
        }

        int preCTL0PowerStatus = 0;
        int preCTL1PowerStatus = 0;

        // Converts minutes to milliseconds, so 5 minutes gives 300000. When isAllMode is true, the
        // interval is fixed at 30000 ms whatever the chosen minutes.
        intervalTimeMillis = intervalTime * 60000;
        if( dfu.getConmanMode().isAllMode() ){
            intervalTimeMillis = 30000;
        }

        //CONMAN通信間隔変更
        int iIntervalTimeMsec = intervalTime;
        ConmanAppletBase applet = getMainPanel().getDFUnit().getConmanMode().getApplet();
        if (applet != null) {
            // The applet value is raised to intervalTime + 1 only for intervals above 20. run sets
            // it back to 20 at the end.
            if (iIntervalTimeMsec > 20){
                applet.setIntervalTime(iIntervalTimeMsec + 1);
            }
        }

        //自動実行時の表示画面をクリアする
        initializeTable();

        //DF_GetPerformanceAllを実行する
        DiskArrayUtility.putAppLog("[Performance Monitor] -------- PROCESS START --------");
        DiskArrayUtility.putAppLog("[Performance Monitor] Interval Time:" + intervalTimeMillis + "msec");

        try {
            // 取得開始時間を記録
            startTimeMillis = System.currentTimeMillis();

            DFTime startTime = new DFTime(startTimeMillis);

            // This first fetch only sets the baseline; no sample is stored for it.
            wpfmAll = dfu.getPerformanceAllInThread(fetchMask);
        }
        catch (DiskArrayException e) {
            boolean skipfirst;
            // A listed error code turns the fetch into a skip: the baseline becomes a pair of
            // nulls and both skip flags are set. The first usable fetch later then becomes the
            // baseline instead of producing a difference. Any other code shows the error and ends
            // the run.
            if (isSkipError(e.getCode())) {
                skipfirst = true;
                wpfmAll = new PerformanceAll[2];
                //エラーログ書き込み
                DiskArrayUtility.putAppLog("[Performance Monitor] DF_GetPerformanceAll SKIPPED ERROR : " + e.getCode());
            }
            else {
                 skipfirst = false;
                 MessageDialog.display(this, e);
                 cancelFlag = true;
                 return;
            }
            isFirstSkipped = skipfirst;
            isNextFirstSkipped = isFirstSkipped;
        }

        //情報採取
        for (int ctlIdx = 0; ctlIdx < 2; ctlIdx++) {
            //取得情報
            pfmStatisBeforeData[ctlIdx] = wpfmAll[ctlIdx];
        }

        //取得開始時間〜現在時刻
        curTime = System.currentTimeMillis();
        // Measured from just before the fetch, so diffTime is how long the fetch itself took.
        diffTime = curTime - startTimeMillis;

        //取得時間がIntervalをオーバーしている場合、Skippedとする（FirstTime)
        if(diffTime > intervalTimeMillis){

            DiskArrayUtility.putAppLog("[Performance Monitor] <Get> Over Interval Time (First Time)");

            // 取得時間 < 現在時間になるまでループ
            skipIdx = 0;
            // Stores one placeholder per whole interval the fetch overran. Example: with a 60000
            // ms interval and a 130000 ms fetch, skipIdx is 2. Placeholders go at start + 60000
            // and start + 120000, then the wait is 3 * 60000 - 130000 = 50000 ms, to reach the
            // next interval boundary.
            skipIdx = (int)(diffTime / intervalTimeMillis);
            for(int i=0; i<skipIdx; i++){

                updateGraphInfosSkip(startTimeMillis + intervalTimeMillis*(i+1));

                //チャートの初期化は初回のみ行う
                if(!chartClearFlg){
                    // The chart is cleared once, before the first placeholder appears.
                    initializeChart();
                    chartClearFlg = true;
                }

                //スキップした結果を表示
                updateView();

                try {
                    // When saving is on, each placeholder is also written out, and a write failure
                    // ends the run.
                    outputMonitoringData();
                }
                catch (DiskArrayException e) {
                    MessageDialog.display(parent, e);
                    cancelFlag = true;
                    DiskArrayUtility.putAppLog("[Performance Monitor] Error!! --------- PROCESS END ---------");
                    return;
                }

                DiskArrayUtility.putAppLog("[Performance Monitor] <SKIPPED> (index:" + index + ")");
                index++;

            }

            //次のInterval時間の区切りまでの待ち時間を算出する
            waitTime = ((long)skipIdx + 1) *intervalTimeMillis - diffTime;
            if (waitTime > 0 ) {
                //cancelされる可能性を考慮
                synchronized (this) {
                     try {
                        DiskArrayUtility.putAppLog("[Performance Monitor] Wait Start (time:" + waitTime + "msec)");

                        // The flag is tested inside the monitor, so a stop request issued before
                        // this point is not missed. pfmProcessEnd's notify ends the wait early.
                        if (!cancelFlag) wait(waitTime);

                        DiskArrayUtility.putAppLog("[Performance Monitor] Wait End");
                     }
                     catch (InterruptedException e) {
                         // An interrupt is handled as a stop request.
                         cancelFlag = true;
                         DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
                         return;
                     }
                }
            }

            //Sleepしている間に停止された可能性を考慮
            if (cancelFlag) {
                // Checked after the monitor is released, so the run ends whether the wait timed
                // out or was cut short by pfmProcessEnd.
                DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
                return;
            }
        }
        else{
            DiskArrayUtility.putAppLog("[Performance Monitor] <Get> Within Interval Time (First Time)");
            //取得時間がIntervalに収まっている場合
            //Interval時間 - 取得時間より現在時間での待ち時間を算出する

            waitTime = intervalTimeMillis - diffTime;
            // The fetch time is subtracted so the next fetch starts one interval after this one
            // started. For example, a 60000 ms interval and a 4000 ms fetch give a wait of 56000
            // ms.
            if (waitTime > 0 ) {
                //cancelされる可能性を考慮
                synchronized (this) {
                    //スレッドを待機させる（pfmProcessEndのnotifyで解除される）
                     try {
                        DiskArrayUtility.putAppLog("[Performance Monitor] Wait Start (time:" + waitTime + "msec)");

                        if (!cancelFlag) wait(waitTime);

                        DiskArrayUtility.putAppLog("[Performance Monitor] Wait End");
                     }
                     catch (InterruptedException e) {
                         cancelFlag = true;
                         DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
                         return;
                     }
                }
            }

            //Sleepしている間に停止された可能性を考慮
            if (cancelFlag) {
                DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
                return;
            }
        }

        // Each pass fetches once, stores either one difference or placeholders, and then waits so
        // the next fetch begins on an interval boundary measured from this fetch's start.
        for (;;) {
            //DF_GetPerformanceAll取得ループ
            DiskArrayUtility.putAppLog("[Performance Monitor] LOOP (index:" + index + ")");
            try {
                //取得開始時間を記録
                //wpfmAll[0] :コントローラ0
                //wpfmAll[1] :コントローラ1
                startTimeMillis = System.currentTimeMillis();
                // A successful fetch clears isNextFirstSkipped, which records whether the latest
                // fetch failed.
                wpfmAll = dfu.getPerformanceAllInThread(fetchMask);
                isNextFirstSkipped = false;
            }
            catch (DiskArrayException e) {
                if (isSkipError(e.getCode())) {
                    isNextFirstSkipped = true;
                    // A skippable error leaves null entries for both controllers and marks this
                    // fetch as failed. Any other error ends the run.
                    wpfmAll = new PerformanceAll[2]; //エラー時は空の配列とする
                    //エラーログ書き込み
                    DiskArrayUtility.putAppLog("[Performance Monitor] DF_GetPerformanceAll SKIPPED ERROR : " + e.getCode());
                }
                else {
                    MessageDialog.display(this, e);
                    cancelFlag = true;
                    DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
                    return;
                }
            }

            //取得開始時間〜現在時刻差分を算出
            curTime = System.currentTimeMillis();
            diffTime = curTime - startTimeMillis;

            // Handles runs whose first fetch fitted within the interval and so never reached the
            // placeholder path.
            if(!chartClearFlg){
                initializeChart();
                chartClearFlg = true;
            }

            // 取得開始時間 - 取得時間が一定間隔経過しているかチェック
            if (diffTime > intervalTimeMillis) {

                DiskArrayUtility.putAppLog("[Performance Monitor] <Get> Over Interval Time");

                // 取得時間 < 現在時間になるまでループ
                skipIdx = 0;
                // On an overrun inside the loop, one more placeholder is stored than whole
                // intervals elapsed, starting at this fetch's own start time. The fetched data is
                // discarded and the baseline is kept. Example: with a 60000 ms interval and a
                // 130000 ms fetch, skipIdx is 3. Placeholders go at start, start + 60000 and start
                // + 120000, then the wait is 3 * 60000 - 130000 = 50000 ms.
                skipIdx = (int)(diffTime / intervalTimeMillis) + 1;
                for (int i = 0; i < skipIdx; ++i) {

                    updateGraphInfosSkip(startTimeMillis + intervalTimeMillis*i);
                    //スキップした結果を表示
                    updateView();

                    try {
                        outputMonitoringData();
                    }
                    catch (DiskArrayException e) {
                        MessageDialog.display(parent, e);
                        cancelFlag = true;
                        DiskArrayUtility.putAppLog("[Performance Monitor] Error!! --------- PROCESS END ---------");
                        return;
                    }

                    DiskArrayUtility.putAppLog("[Performance Monitor] <SKIPPED> (index:" + index + ")");
                    index++;
                }

                //次のInterval時間の区切りまでの待ち時間を算出する
                waitTime = ((long)skipIdx * intervalTimeMillis) - diffTime;
                if (waitTime > 0 ) {
                    //cancelされる可能性を考慮
                    synchronized (this) {
                         try {
                            DiskArrayUtility.putAppLog("[Performance Monitor] Wait Start (time:" + waitTime + "msec)");

                            if (!cancelFlag) wait(waitTime);

                            DiskArrayUtility.putAppLog("[Performance Monitor] Wait End");
                         }
                         catch (InterruptedException e) {
                             cancelFlag = true;
                             DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
                             return;
                         }
                    }
                }

                //Sleepしている間に停止された可能性を考慮
                if (cancelFlag) {
                    DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
                    return;
                }

                // Goes straight to the next fetch and skips the output-time check below.
                continue;
            }
            else {
                DiskArrayUtility.putAppLog("[Performance Monitor] <Get> Within Interval Time");

                // If this fetch failed, or the run has not had a usable baseline yet, a
                // placeholder stamped with the current time is stored instead of a difference.
                if (isNextFirstSkipped || isFirstSkipped) {
                    //今回または前回取得が読み飛ばし状態だった
                    updateGraphInfosSkip(curTime);

                    updateView();

                    try {
                        outputMonitoringData();
                    }
                    catch (DiskArrayException e) {
                        MessageDialog.display(parent, e);
                        cancelFlag = true;
                        DiskArrayUtility.putAppLog("[Performance Monitor] Error!! --------- PROCESS END ---------");
                        return;
                    }

                    DiskArrayUtility.putAppLog("[Performance Monitor] <SKIPPED> (index:" + index + ")");
                    index++;
                    // A successful fetch here ends the no-baseline state and becomes the baseline
                    // for the next difference. A failed fetch keeps the old baseline.
                    if (!isNextFirstSkipped) {
                        isFirstSkipped = false;
                        //取得実績
                        for (int ctlIdx = 0; ctlIdx < 2; ctlIdx++) {
                            pfmStatisBeforeData[ctlIdx] = wpfmAll[ctlIdx];
                        }
                    }
                }
                else {
                    //情報採取
                    for (int ctlIdx = 0; ctlIdx < 2; ctlIdx++) {
                        // In the normal case, the fetch becomes the after-data, and its difference
                        // from the baseline becomes the newest sample.
                        pfmStatisAfterData[ctlIdx] = wpfmAll[ctlIdx];
                    }

                    try {
                        // 差分取得
                        updateGraphInfos();

                        //画面にグラフ情報を引き渡す
                        updateView();

                        outputMonitoringData();

                    }
                    catch (DiskArrayException e) {
                        // A failure while computing, drawing or saving the sample shows the error
                        // and ends the run.
                        MessageDialog.display(this, e);
                        cancelFlag = true;

                        return;
                    }

                    DiskArrayUtility.putAppLog("[Performance Monitor] <FILEOUT> (index:" + index + ")");
                    index++;

                    //取得情報
                    for (int ctlIdx = 0; ctlIdx < 2; ctlIdx++) {
                        // The after-data becomes the next baseline, so each difference spans from
                        // one successful fetch to the next.
                        pfmStatisBeforeData[ctlIdx] = pfmStatisAfterData[ctlIdx];
                    }
                }
            }

            // もう一度経過時間を取得。ファイルアウト処理分の遅延を取得
            curTime = System.currentTimeMillis();
            // Measured again from the same start time, so this now includes the time spent
            // computing, drawing and saving the sample.
            diffTime = curTime - startTimeMillis;

            if (diffTime > intervalTimeMillis) {

                DiskArrayUtility.putAppLog("[Performance Monitor] <Out> Over Interval Time");

                //一定間隔経過しているため、skipする
                skipIdx = 0;
                // Example: a 60000 ms interval and 70000 ms elapsed give skipIdx 1. One
                // placeholder goes at start + 60000, then the wait is 2 * 60000 - 70000 = 50000
                // ms.
                skipIdx = (int)(diffTime / intervalTimeMillis) ;


                for (int i = 0; i < skipIdx; i++) {

                    updateGraphInfosSkip(startTimeMillis + intervalTimeMillis*(i+1));

                    //上記SKIP APPLY
                    updateView();

                    try {
                        outputMonitoringData();
                   }
                    catch (DiskArrayException e) {
                        MessageDialog.display(parent, e);
                        cancelFlag = true;
                        DiskArrayUtility.putAppLog("[Performance Monitor] Error!! --------- PROCESS END ---------");
                        return;
                    }

                    DiskArrayUtility.putAppLog("[Performance Monitor] <SKIPPED> (index:" + index + ")");
                    index++;
                }

                waitTime = (((long)skipIdx + 1) * intervalTimeMillis) - diffTime;
                if (waitTime > 0 ) {
                    //cancelされる可能性を考慮
                    synchronized (this) {
                         try {
                            DiskArrayUtility.putAppLog("[Performance Monitor] Wait Start (time:" + waitTime + "msec)");

                            if (!cancelFlag) wait(waitTime);

                            DiskArrayUtility.putAppLog("[Performance Monitor] Wait End");
                         }
                         catch (InterruptedException e) {
                             cancelFlag = true;
                             DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
                             return;
                         }
                    }
                }

                //Sleepしている間に停止された可能性を考慮
                if (cancelFlag) {
                    DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
                    return;
                }
            }
            else {
                DiskArrayUtility.putAppLog("[Performance Monitor] <Out> Within Interval Time");

                //取得時間がIntervalに収まっている場合
                //Interval時間 < 取得時間を基に待ち時間を取得
                waitTime = intervalTimeMillis - diffTime;
                // Example: a 60000 ms interval and 8000 ms elapsed since the fetch started give a
                // wait of 52000 ms before the next pass.
                if (waitTime> 0) {
                    //cancelされる可能性を考慮
                    synchronized (this) {
                         try {
                            DiskArrayUtility.putAppLog("[Performance Monitor] Wait Start (time:" + waitTime + "msec)");

                            if (!cancelFlag) wait(waitTime);

                            DiskArrayUtility.putAppLog("[Performance Monitor] Wait End");
                         }
                         catch (InterruptedException e) {
                             cancelFlag = true;
                             DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
                             return;
                         }
                    }
                }

                //Sleepしている間に停止された可能性を考慮
                if (cancelFlag) {
                    DiskArrayUtility.putAppLog("[Performance Monitor] --------- PROCESS END ---------");
                    return;
                }
            }
        }
    }

    private boolean isSkipError(int errorCode)
    {
        // Only these four codes count as recoverable. The fetch is logged and stored as a skipped
        // sample, and polling continues. Every other code ends the run.
        switch (errorCode) {
        case 4098:
        case 393216:
        case 458752:
        case 17143296:
            return true;
        default:
            return false;
        }
    }

    /**
     * 取得対象リスト、取得時間よりグラフ対象データを作成する。
     */
    private void initializeGraphTarget() {

        PerformanceViewDetailSettingPanel pfmSettingPanel = mainPanel.getPfmSettingPanel();
        PerformanceViewTable pfmTablePanel = mainPanel.getPfmTablePanel();
        PerformanceViewChartPanel2 pfmChartPanel = mainPanel.getPfmChartPanel();

        int tmpViewObject = pfmTablePanel.getViewObject();
        int tmpViewCtl = pfmTablePanel.getViewCtl();
        int tmpGraphKinds = pfmSettingPanel.getSelectedGraphItem();
        int yAxisValue = pfmChartPanel.getSelectedYAxisValue();
        int[] portリスト = null;
        int[] LUリスト = null;
        int[] キャッシュリスト = null;
        int[] プロセッサリスト = null;
        int[] バックエンドリスト = null;
        int[][] ドライブリスト = null;
        int[] RGリスト = null;

        {
            //Graphの設定をGraph対象クラスに設定
            graphTarget.setObjectKind(tmpViewObject);
            // Copies the current table view, selected graph item and Y-axis choice into
            // graphTarget. Later title and plot calls then follow what was drawn, even if the tree
            // selection changes afterwards.
            graphTarget.setCTLNo(tmpViewCtl);
            graphTarget.setGraphKind(tmpGraphKinds);
            graphTarget.setAxisY(yAxisValue);

            // Only the list that matches the object kind is passed on. LU and single RAID group (1
            // and 8) both use LU numbers, Drive and Drive operation (5 and 6) both use drive
            // numbers, and RAID groups (7) use group numbers.
            switch (tmpViewObject) {
            case 0:
                //Portの場合
                portリスト = pfmTablePanel.getSelectedPorts();
                graphTarget.setPortNos(portリスト);
                break;
            case 1:
            case 8:
                LUリスト = pfmTablePanel.getSelectedLUNs();
                graphTarget.setLUNos(LUリスト);
                break;
            case 2:
                //キャッシュ使用率
                キャッシュリスト = pfmTablePanel.getSelectedCaches();
                graphTarget.setSlotNos(キャッシュリスト);
                break;
            case 3:
                プロセッサリスト = pfmTablePanel.getSelectedProcessors();
                graphTarget.setProcessorNos(プロセッサリスト);
                break;
            case 4:
                //バックエンド
                バックエンドリスト = pfmTablePanel.getSelectedBackends();
                graphTarget.setLoopNos(バックエンドリスト);
                break;
            case 5:
                //ドライブの場合
                ドライブリスト = pfmTablePanel.getSelectedDrives();
                graphTarget.setDriveNos(ドライブリスト);
                break;
            case 6:
                //ドライブ稼働の場合
                ドライブリスト = pfmTablePanel.getSelectedDrives();
                graphTarget.setDriveNos(ドライブリスト);
                break;
            case 7:
                //RAIDグループの場合
                RGリスト = pfmTablePanel.getSelectedRaidGroups();
                graphTarget.setRGNos(RGリスト);
                break;
            // An unknown kind leaves graphTarget's item lists as they were.
            default:
                break;
            }
        }
    }

    /**
     * グラフを表示する。TableTab、選択状態によってグラフを表示する。
     * @param withAllData 格納済みの全データでグラフを作成するかどうか
     */
    public void displayChart(boolean withAllData) {

        PerformanceViewChartPanel2 pfmChartPanel = mainPanel.getPfmChartPanel();

        //表示データをクリアする
        pfmChartPanel.clearChart();

        //グラフオブジェクトをInit
        initializeGraphTarget();

        //タイトル設定
        updateGraphTitle();

        pfmChartPanel.setGraphTitleVisible();

        //Y軸情報の設定
        pfmChartPanel.setAxisYMax(graphTarget.getAxisY());

        double[][] graphData = null;

        if( withAllData ){
            // With withAllData, the plot covers the first nextDataIdx slots. Otherwise
            // makeGraphData gets a count of 0, which is what initializeChart uses at the start of
            // a run.
            graphData = graphTarget.makeGraphData(graphInfos, isSkipped, nextDataIdx);
        }
        else{
            graphData = graphTarget.makeGraphData(graphInfos, isSkipped, 0);
        }

        String[] labelStrings = graphTarget.getLabelString();

        // If either the graph data or the labels are missing, no series are added, but the axis,
        // colours and visibility are still set below.
        if (null == graphData || null == labelStrings) {
            //何もしない
        }
        else {
            //グラフデータ設定
            for (int i = 0; i < graphData.length; i++) {
                // Series i is labelled labelStrings[i], so the label array must be at least as
                // long as graphData.
                pfmChartPanel.addSeries(new PerformanceViewChartPlotData(labelStrings[i],graphData[i]));
            }
        }

        updateChartAxisX();

        pfmChartPanel.setDataSource();

        //データ増え分も含めて色設定
        pfmChartPanel.setSeriesColor();

        pfmChartPanel.setVisibleAllComponent(true);
    }

    public String getGraphTitleCtl() {
        // Controller numbers other than 0 and 1 give the placeholder "---".
        String result = "---";

        switch (graphTarget.getCTLNo()) {
        case 0:
            result = "CTL0";
            break;
        case 1:
            result = "CTL1";
            break;
        default:
            break;
        }

        return result;
    }

    /**
     * 対象のラベル文字列を生成する。
     * @return ラベルの文字列
     */
    public String getGraphTitleObj() {

        // Built as the object name, then " - ", then the graph item. For example, object kind 4
        // with graph kind 6 gives "Back-end - Online Verify Rate (IOPS)". An unknown graph kind
        // leaves only the object name, and an unknown object kind gives "---".
        String result = "---";

        int tmpViewObject = graphTarget.getObjectKind();
        int tmpGraphKind = graphTarget.getGraphKind();

        //オブジェクトによる分岐
        switch (tmpViewObject) {

        //Portの場合
        case 0:
            result = "Port";
            //詳細種別による分岐
            switch (tmpGraphKind) {
            case 0:
                result += " - IO Rate(IOPS)";
                break;
            case 1:
                result += " - Read Rate(IOPS)";
                break;
            case 2:
                result += " - Write Rate(IOPS)";
                break;
            case 3:
                result += " - Read Hit(%)";
                break;
            case 4:
                result += " - Write Hit(%)";
                break;
            case 5:
                result += " - Trans. Rate(MB/S)";
                break;
            case 6:
                result += " - Read Trans. Rate(MB/S)";
                break;
            case 7:
                result += " - Write Trans. Rate(MB/S)";
                break;
            default:
                break;
            }
            break;

        //LUの場合
        case 1:
        // A single RAID group (8) gets the same title as a Logical Unit.
        case 8:
            result = "Logical Unit";
            //詳細種別による分岐
            switch (tmpGraphKind) {
            case 0:
                result += " - IO Rate(IOPS)";
                break;
            case 1:
                result += " - Read Rate(IOPS)";
                break;
            case 2:
                result += " - Write Rate(IOPS)";
                break;
            case 3:
                result += " - Read Hit(%)";
                break;
            case 4:
                result += " - Write Hit(%)";
                break;
            case 5:
                result += " - Trans. Rate(MB/S)";
                break;
            case 6:
                result += " - Read Trans. Rate(MB/S)";
                break;
            case 7:
                result += " - Write Trans. Rate(MB/S)";
                break;
            default:
                break;
            }
            break;

        //Cacheの場合
        case 2:
                result = "Cache";
                //詳細種別による分岐
                switch (tmpGraphKind) {
                //WritePendingRate
                case 0:
                    result += " - Write Pending Rate(%)";
                    break;
                // キャッシュ使用率
                case 1:
                    result += " - Clean Queue Usage Rate(%)";
                    break;
                case 2:
                    result += " - Middle Queue Usage Rate(%)";
                    break;
                case 3:
                    result += " - Physical Queue Usage Rate(%)";
                    break;
                case 4:
                    result += " - Total Queue Usage Rate(%)";
                    break;
                default:
                    break;
                }
                break;

        //Processorの場合
        case 3:
                result = "Processor";
                //詳細種別による分岐
                switch (tmpGraphKind) {
                case 0:
                    result += " - Usage(%)";
                    break;
                default:
                    break;
                }
                break;

        //Backendの場合
        case 4:
                result = "Back-end";
                //詳細種別による分岐
                switch (tmpGraphKind) {
                case 0:
                    result += " - IO Rate(IOPS)";
                    break;
                case 1:
                    result += " - Read Rate(IOPS)";
                    break;
                case 2:
                    result += " - Write Rate(IOPS)";
                    break;
                case 3:
                    result += " - Trans. Rate(MB/S)";
                    break;
                case 4:
                    result += " - Read Trans. Rate(MB/S)";
                    break;
                case 5:
                    result += " - Write Trans. Rate(MB/S)";
                    break;
                case 6:
                    result += " - Online Verify Rate (IOPS)";
                    break;
                default:
                    break;
                }
                break;

        //Driveの場合
        case 5:
                result = "Drive";
                //詳細種別による分岐
                switch (tmpGraphKind) {
                case 0:
                    result += " - IO Rate(IOPS)";
                    break;
                case 1:
                    result += " - Read Rate(IOPS)";
                    break;
                case 2:
                    result += " - Write Rate(IOPS)";
                    break;
                case 3:
                    result += " - Trans. Rate(MB/S)";
                    break;
                case 4:
                    result += " - Read Trans. Rate(MB/S)";
                    break;
                case 5:
                    result += " - Write Trans. Rate(MB/S)";
                    break;
                case 6:
                    result += " - Online Verify Rate (IOPS)";
                    break;
                default:
                    break;
                }
                break;

        //DriveOperationの場合
        case 6:
                result = "Drive Operation";
                //詳細種別による分岐
                switch (tmpGraphKind) {
                case 0:
                    result += " - Operating Rate(%)";
                    break;
                case 1:
                    result += " - Tag Count";
                    break;
                default:
                    break;
                }
                break;

        //RAIDグループの場合
        case 7:
            result = "RAID Groups";
            //詳細種別による分岐
            switch (tmpGraphKind) {
            case 0:
                result += " - IO Rate(IOPS)";
                break;
            case 1:
                result += " - Read Rate(IOPS)";
                break;
            case 2:
                result += " - Write Rate(IOPS)";
                break;
            case 3:
                result += " - Read Hit(%)";
                break;
            case 4:
                result += " - Write Hit(%)";
                break;
            case 5:
                result += " - Trans. Rate(MB/S)";
                break;
            case 6:
                result += " - Read Trans. Rate(MB/S)";
                break;
            case 7:
                result += " - Write Trans. Rate(MB/S)";
                break;
            default:
                break;
            }
            break;
        default:
            //上記以外
            result = "---";
            break;
        }

        return result;

    }

    /**
     * タイトルを設定する。
     */
    public void updateGraphTitle() {

        // Example: controller 0, Port, graph kind 0 gives "CTL0 - Port - IO Rate(IOPS)".
        String title = "";
        title += getGraphTitleCtl();
        title += " - ";
        title += getGraphTitleObj();

        mainPanel.getPfmChartPanel().setGraphTitle(title);
        mainPanel.getPfmChartPanel().reset();
    }

    /**
     * Y軸の選択肢を更新する。
     */
    public void updateYAxis(){

        // graphTarget holds what the chart currently shows. tblViewCtl, tblViewObj and the
        // selected item describe what the user has picked.
        int ctlNo = graphTarget.getCTLNo();
        int objectKind = graphTarget.getObjectKind();
        int graphKind = graphTarget.getGraphKind();

        int selectedGraphItem = mainPanel.getSettingPanel().getSelectedGraphItem();

        //表示中のグラフと選択内容が異なる場合だけリセット
        if(ctlNo == tblViewCtl &&
           objectKind == tblViewObj &&
           graphKind == selectedGraphItem) {
            // Nothing has changed, so the current Y-axis choices are kept.
            return;
        }

        mainPanel.getPfmChartPanel().setYAxisItems(getYAxisValues());
    }

    /**
     * 現在の表示対象と選択項目に応じたY軸の値一覧を返す。
     * @return Y軸の値一覧
     */
    private int[] getYAxisValues(){

        int selectedGraphItem = mainPanel.getPfmSettingPanel().getSelectedGraphItem();
        // An unmatched kind or item returns this empty array, not null.
        int[] result = new int[]{};

        switch (tblViewObj) {
        // Port, LU, RAID groups and single RAID group share one set of scales. The scale depends
        // on whether the item is an IO rate (0 to 2), a hit ratio (3 to 4) or a transfer rate (5
        // to 7).
        case 0:
        case 1:
        case 7:
        case 8:

            switch (selectedGraphItem) {
            case 0:
            case 1:
            case 2:
                result = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_IO_RD_WR_RATE;
                break;
            case 3:
            case 4:
                result = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_RD_WR_HIT;
                break;
            case 5:
            case 6:
            case 7:
                result = PerformanceViewDefinitions.AXYS_VALUES_PORT_RG_LU_TRANS_RATE;
                break;
            default:
                break;
            }

            break;

        case 2:
            switch (selectedGraphItem) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                result = PerformanceViewDefinitions.AXYS_VALUES_CACHE_USAGE_RATE;
                break;
            default:
                break;
            }

            break;

        case 3:
            switch (selectedGraphItem) {
            case 0:
                result = PerformanceViewDefinitions.AXYS_VALUES_PROCESSOR_USAGE;
                break;
            default:
                break;
            }
            break;

        case 4:
            switch (selectedGraphItem) {
            case 0:
            case 1:
            case 2:
                result = PerformanceViewDefinitions.AXYS_VALUES_BACKEND_IO_RD_WR_RATE;
                break;
            case 3:
            case 4:
            case 5:
                result = PerformanceViewDefinitions.AXYS_VALUES_BACKEND_TRANS_RATE;
                break;
            case 6:
                result = PerformanceViewDefinitions.AXYS_VALUES_BACKEND_ONVERI_RATE;
                break;
            default:
                break;
            }

            break;

        case 5:
            switch (selectedGraphItem) {
            case 0:
            case 1:
            case 2:
                result = PerformanceViewDefinitions.AXYS_VALUES_DRV_IO_RD_WR_RATE;
                break;
            case 3:
            case 4:
            case 5:
                result = PerformanceViewDefinitions.AXYS_VALUES_DRV_TRANS_RATE;
                break;
            case 6:
                result = PerformanceViewDefinitions.AXYS_VALUES_DRV_ONVERI_RATE;
                break;
            default:
                break;
            }

            break;

        case 6:
            switch (selectedGraphItem) {
            case 0:
                result = PerformanceViewDefinitions.AXYS_VALUES_DRVOPR_RATE;
                break;
            case 1:
                result = PerformanceViewDefinitions.AXYS_VALUES_DRVOPR_TAG;
                break;
            default:
                break;
            }

            break;

        default:
            //上記以外
            break;
        }

        return result;
   }

    /**
     * 折れ線グラフを更新する。
     */
    public void updateChart() {
        // There is nothing to plot before the first sample.
        if (nextDataIdx < 1) {
            return;
        }

        PerformanceViewTreePanel pfmTreePanel = mainPanel.getPfmTreePanel();
        PerformanceViewDetailSettingPanel pfmSettingPanel =mainPanel.getPfmSettingPanel();
        PerformanceViewChartPanel2 pfmChartPanel = mainPanel.getPfmChartPanel();
        PerformanceViewTable pfmTablePanel = mainPanel.getPfmTablePanel();

        //プロットデータを生成する(フィルタ後のプロットデータを取得）
        double[] plotData = null;
        // Appends only the newest slot, as one point per series, with its skip flag passed along.
        // If makeOnePlotGraphData returns null, no point is added.
        plotData = graphTarget.makeOnePlotGraphData(graphInfos[nextDataIdx - 1],isSkipped[nextDataIdx - 1]);

        //グラフデータ設定
        if (null != plotData) {
            //Plot
            for (int i = 0; i < plotData.length; i++) {
                pfmChartPanel.addOnePlot(i, plotData[i]);
            }
        }

        updateChartAxisX();

        // Controls are re-enabled after each point. The graph button also requires a table
        // selection.
        pfmSettingPanel.setMonitoringStatus(true);

        pfmSettingPanel.getGraphItem().setEnabled(true);
        pfmSettingPanel.setGraphButtonEnabled(true & pfmTablePanel.isTableSelected());

        pfmTreePanel.setTreeEnabled(true);
        pfmTablePanel.setEnabled(true);
    }

    private boolean isSameDay(Date firstDate, Date secondDate) {
        boolean result = false;
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(firstDate);
        // Each date's day-of-year is read from a Gregorian calendar in the default time zone, and
        // equal values count as the same day.
        int day1 = calendar.get(GregorianCalendar.DAY_OF_YEAR);
        calendar.setTime(secondDate);
        int day2 = calendar.get(GregorianCalendar.DAY_OF_YEAR);
        if (day1 == day2) {
            result = true;
        }
        return result;
    }

    /**
     * グラフのX軸のラベルを更新する。
     */
    public void updateChartAxisX(){

        // Makes one label per history slot, all 51, so empty slots get blank labels. day counts
        // labels since the last date change. previousDate is the reference for spotting a change
        // and moves only when the day changes.
        String[] times = new String[getTimeMillis.length];
        SimpleDateFormat format = null;
        int day = 0;
        Date previousDate = null;
        Date date = null;

        for( int i=0; i<times.length; i++ ){

            if( 0 != getTimeMillis[i] ){
                date = new Date(getTimeMillis[i]);

                // Slot 0 always shows both time and date.
                if( 0 == i ){
                    format = new SimpleDateFormat("'<html>'HH:mm'<br>'M/d'</html>'", Locale.US);
                    day++;
                }
                else{
                    if( null == previousDate ){
                        // A filled slot after an empty one, with no reference date yet, gets the
                        // full label and leaves day unchanged. Otherwise the previous slot's time
                        // becomes the reference.
                        if( 0 == getTimeMillis[i-1] ){
                           format = new SimpleDateFormat("'<html>'HH:mm'<br>'M/d'</html>'", Locale.US);
                           times[i] = format.format(date);
                           continue;
                        }
                        else{
                           previousDate = new Date(getTimeMillis[i-1]);
                        }
                    }
                    // A new day gets a full label, restarts the count and becomes the reference
                    // date.
                    if(!isSameDay(previousDate, date)){
                        format = new SimpleDateFormat("'<html>'HH:mm'<br>'M/d'</html>'", Locale.US);
                        previousDate = date;
                        day = 0;
                    }
                    else{
                      // Within one day, the first five labels carry the date and later ones show
                      // only HH:mm. For example, slots 0 to 4 show time and date and slot 5 shows
                      // time only. After a day change at slot k, slots k to k+4 show the date
                      // again.
                      if( day < 5){
                          format = new SimpleDateFormat("'<html>'HH:mm'<br>'M/d'</html>'", Locale.US);
                      }
                      else{
                          format = new SimpleDateFormat("HH:mm", Locale.US);
                      }
                    }
                    day++;
                }
                times[i] = format.format(date);
            }
            else{
                times[i] = "";
                // Once a reference date exists, empty slots still advance the count.
                if(null != previousDate){
                    day++;
                }
            }
        }

        // The labels are passed together with the count of filled slots.
        mainPanel.getPfmChartPanel().updateAxisXPoints(times,nextDataIdx);
    }


    /**
     * Resets the samples and flags and sets the count to 0. After this, getLatestData returns null
     * and updateChart draws nothing.
     */
    public void clearDataSource(){
         //データソースをクリアする
        for (int k = 0; k < 51; k++) {
            graphInfos[k] = null;
            isSkipped[k] = false;
        }
        nextDataIdx = 0;
    }

    public PerformanceViewMainPanel getMainPanel() {
        return mainPanel;
    }

    public PerformanceViewSelectInfoPanel getSelectInfoPanel() {
        return selectInfoPanel;
    }

    public Object getSyncObject() {
        return syncObject;
    }

    public Object getLockObject() {
        // The tab dialog has no shared lock, so the buttons lock on this panel.
        return this;
    }

    // Ovs_Mon.dat保存しない場合、セーブを行わない
    private boolean outputInitializeData() {
        // Read once per start, so changing the option during a run does not affect
        // outputMonitoringData.
        saveMonData = parent.getOptionPanel().isSaveMonDataChecked();

        if (saveMonData) {
            String unitName = null;
            String microVersion = null;
            String serial = null;

            unitName = dfu.getName();
            microVersion = dfu.getMicroRevision();
            serial = dfu.getSerial();

            DiskArrayUtility.putAppLog("unitname = " + unitName);
            DiskArrayUtility.putAppLog("microver = " + microVersion);
            DiskArrayUtility.putAppLog("serialno = " + serial);

            PerformanceMngInfo mngInfo = new PerformanceMngInfo();
            mngInfo.setUnitname(unitName);
            mngInfo.setMicrover(microVersion);
            mngInfo.setSerialno(serial);
            mngInfo.setDf_type(dfu.getDFType());
            mngInfo.setDevice_type(dfu.getDeviceType());
            mngInfo.setPortMaxCount(dfu.getMaxPort());
            mngInfo.setRgMaxCount(dfu.getRGMaxCount());
            mngInfo.setLuMaxCount(dfu.getMaxLU());
            // The cache and processor maxima are always written as 1.
            mngInfo.setCacheMaxCount(1);
            mngInfo.setProcessorMaxCount(1);
            mngInfo.setHdd_hdu_count(dfu.getMaxDriveHDU());
            mngInfo.setHdd_unit_count(dfu.getMaxDriveUnit());
            mngInfo.setBackendMaxCount(dfu.getMaxLoopCount());
            mngInfo.setCtlcond(dfu.getUnitConfig());
            // Each controller is recorded as 1 if registered and 0 otherwise.
            mngInfo.setCtl0(dfu.isRegistController(0) ? 1 : 0);
            mngInfo.setCtl1(dfu.isRegistController(1) ? 1 : 0);

            mngInfo.setIntervaltime(intervalTime);
            mngInfo.setCfg(dfu.getAllInfo().getPerformanceStatus());

            MessageDialog dialog = MessageDialog.waitStart2(parent);

            DiskArrayUtility.putAppLog("DF_PerformanceDataInitialize");
            try {
                // Writes the header into the monitoring data directory before any sample;
                // outputMonitoringData later writes samples there.
                dfu.performanceDataInitialize(PerformanceViewDefinitions.MONITORING_DATA_DIRECTORY, mngInfo);
            }
            catch (DiskArrayException e) {
                dialog.waitStop();
                MessageDialog.display(parent, e);
                // On failure it shows the error, sets cancelFlag and returns false, so
                // pfmProcessStart stops before changing any state.
                cancelFlag = true;
                DiskArrayUtility.putAppLog("DF_PerformanceDataInitialize Error!!");
                return false;
            }
            dialog.waitStop();
        }
        // With saving off there is nothing to prepare, so the start goes ahead.
        return true;
    }

    private void outputMonitoringData() throws DiskArrayException {
        // Writes the newest slot, placeholder or not. It is only called right after a sample has
        // been stored, so nextDataIdx is at least 1.
        if (saveMonData) {
            DiskArrayUtility.putAppLog("[Performance Monitor] DF_PerformanceDataOutput");

            dfu.performanceDataOutput(PerformanceViewDefinitions.MONITORING_DATA_DIRECTORY, graphInfos[nextDataIdx-1]);
        }
    }
}
