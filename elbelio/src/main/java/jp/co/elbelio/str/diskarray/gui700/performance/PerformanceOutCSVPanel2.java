/*
 * Builds and runs a tab that exports performance monitoring data to CSV. It shows the unit name
 * and serial from a management file and offers two minute-step sliders tied to date-time fields
 * for the time range, a tree whose selected node shows a check list of items, and an output
 * directory. refresh loads the management info into mngInfo, or leaves it null when either bound
 * time is invalid. reset, which needs the controls that layoutInit creates, then fills and enables
 * the controls from mngInfo, or clears and disables them when it is null. The output button runs
 * checkParameter, which turns field values and check-list bit codes into a PerformanceCSVInfo for
 * an output dialog, and slider events, validation and tree updates all read the shared mngInfo.
 */
package jp.co.elbelio.str.diskarray.gui700.performance;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PerformanceCSVInfo;
import jp.co.elbelio.str.diskarray.PerformanceCSVOutputOpt;
import jp.co.elbelio.str.diskarray.PerformanceMngInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.FunctionDialog;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceOutCSVCheckListListener;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceOutCSVDateTimeFieldPanel;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceOutCSVItemPanel;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceOutCSVTreePanel;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceOutputCSVDialog;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDefinitions;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNode;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeCTL;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNodeSubsystem;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreePanelListener;
import jp.co.elbelio.str.diskarray.gui700.LockListener;

/**
 * One instance is the listener for its own sliders, its output button, the tree panel, the
 * check-list panels and the directory panel, so every callback below reads and writes the same
 * fields.
 */
public class PerformanceOutCSVPanel2 extends PerformanceBasePanel2 implements
        PerformanceViewTreePanelListener, ActionListener, ChangeListener,
        PerformanceOutCSVCheckListListener, LockListener {

    // データ領域
    private PerformanceMngInfo mngInfo = null;

    /**
     * Epoch milliseconds of the earliest stored minute, set by reset; slider value 0 maps to this
     * instant and each slider step adds one minute to it.
     */
    private long fromTimeMillis;

    /**
     * Epoch milliseconds of the latest stored minute, set by reset; it is used only to work out
     * the slider range in minutes.
     */
    private long toTimeMillis;

    // 部品領域
    private CTextField uNameField;

    // DKCシリアル
    private CTextField serialField;

    /**
     * Shows the sampling interval from mngInfo, in minutes, or only the caption and unit when no
     * data is loaded.
     */
    private CLabel intervalLabel;

    /**
     * minDate and minTime show the earliest stored date and time above the left end of the
     * sliders, and maxDate and maxTime show the latest at the right end.
     */
    private CLabel minDate;

    private CLabel minTime;

    private CLabel maxDate;

    private CLabel maxTime;

    // 開始日時表示領域
    private PerformanceOutCSVDateTimeFieldPanel fromFieldPanel;

    // 終了日時表示領域
    private PerformanceOutCSVDateTimeFieldPanel toFieldPanel;

    // 開始日時スライダー
    private JSlider fromSlider;

    // 終了日時スライダー
    private JSlider toSlider;
    
    // 出力ボタン
    private CButton outputButton;

    /**
     * Holds the item tree; checkParameter reads its selected bit codes for indexes 0 and 1 through
     * the getPort, getLu and similar accessors.
     */
    private PerformanceOutCSVTreePanel treePanel;

    // パネル
    private JPanel checkListPanel;

    /**
     * Set by createOutItemPanel; the local of the same name in createOutputCSVPanel receives the
     * same panel as its return value.
     */
    private JPanel outItemPanel;

    /**
     * Directory chooser that gives checkParameter the output path; this panel registers as its
     * listener.
     */
    private CInputDirectoryPanel outDirPanel;

    /**
     * Only passes its arguments on; the controls are built later by layoutInit, so reset or
     * updateTreePanel must not run before it.
     */
    public PerformanceOutCSVPanel2(PerformanceTabDialog2 parentDialog, DFUnit _dfu) {
        super(parentDialog, _dfu);
    }
    
    @Override
    public String getTitle() {
        return "Output CSV";
    }

    @Override
    public boolean isSupport() {
        return true;
    }

    /**
     * Stacks the titled selection table over the button row; the table row takes all spare height
     * (weighty 1.0) and the 16-pixel bottom inset parts it from the button.
     */
    @Override
    public void layoutInit() {
        // レイアウト初期化
        setLayout( new GridBagLayout() );
        
        // 項目作成
        String[] titleStr = new String []{
                DiskArrayUtility.getLabelStr("PFMOUTCSV_OUTPUT_CSV")
        };
        Component[] components = new Component[] {
                createOutputCSVPanel() 
        };
        // Wraps the single selection panel under its localized title; the title and component
        // arrays are matched by index.
        JPanel upperPanel = new MakeTablePanel().makeTable(titleStr, components );

        // The button row is built after the selection table, so outputButton exists before reset
        // enables or disables it.
        JPanel buttonPanel = createOutputButtonPanel();
        
        // 領域に追加
        add(upperPanel, new GridBagConstraints(0,0,1,1,1.0,1.0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(2,2,16,2),0,0));
        add(buttonPanel, new GridBagConstraints(0,1,1,1,1.0,0.0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0,0,0,0),0,0));
    }

    /**
     * 選択エリア(上部の黒枠線に囲われた部分)のパネル作成。
     * 
     * @return 選択エリアのパネル
     */
    private JPanel createOutputCSVPanel() {
        JPanel mainPanel;
        JPanel infoPanel;
        JPanel outTimePanel;
        JPanel outItemPanel;
        JPanel outFilePanel;
        
        // Four rows stacked top to bottom: info, time range, items and output directory; only the
        // item row has weighty 1.0 and so takes spare height.
        mainPanel   = new JPanel( new GridBagLayout() );
        
        infoPanel    = createInfoPanel();
        outTimePanel = createTimePanel();
        // Also sets the outItemPanel, treePanel and checkListPanel fields that treeSelectChanged
        // and checkParameter use later.
        outItemPanel = createOutItemPanel();
        outFilePanel = createOutFilePanel();
        
        mainPanel.add( infoPanel,    new GridBagConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(2,2,2,2),0,0) );
        mainPanel.add( outTimePanel, new GridBagConstraints(0,1,1,1,1.0,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(2,2,2,2),0,0) );
        mainPanel.add( outItemPanel, new GridBagConstraints(0,2,1,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(2,2,2,2),0,0) );
        mainPanel.add( outFilePanel, new GridBagConstraints(0,3,1,1,1.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(2,2,2,2),0,0) );
        return mainPanel;
    }

    /**
     * 情報表示部のパネル作成。
     * 
     * @return 情報表示部
     */
    private JPanel createInfoPanel() {
        JPanel infoPanel;
        
        CLabel unitNameLabel;
        CLabel serialLabel;
        
        infoPanel = new JPanel( new GridBagLayout() );
        infoPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        
        unitNameLabel = new CLabel( DiskArrayUtility.getLabelStr("PFMOUTCSV_UNIT_NAME") );
        // The unit name and serial fields are disabled so they only display what reset copies from
        // mngInfo.
        uNameField = new CTextField( 64 );
        uNameField.setEnabled( false );
        
        // DKCシリアル
        serialLabel = new CLabel( DiskArrayUtility.getLabelStr("PFMOUTCSV_SERIAL_NO") );
        serialField = new CTextField( 20 );
        serialField.setEnabled( false );

        infoPanel.add(unitNameLabel,  new GridBagConstraints(0,0,1,1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,   new Insets(2,2,2,2), 0,0) );
        infoPanel.add(uNameField,     new GridBagConstraints(1,0,1,1, 1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,   new Insets(2,2,2,2), 0,0) );
        
        infoPanel.add(serialLabel,    new GridBagConstraints(0,1,1,1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,   new Insets(2,2,2,2), 0,0) );
        infoPanel.add(serialField,    new GridBagConstraints(1,1,1,1, 1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,   new Insets(2,2,2,2), 0,0) );
        
        return infoPanel;
    }

    /**
     * 出力時刻設定用のパネル作成。
     * 
     * @return 出力時刻設定用パネル
     */
    private JPanel createTimePanel() {
        
        JPanel timePanel;
        
        CLabel fromLabel;
        CLabel toLabel;
        
        // プロパティ設定
        timePanel = new JPanel( new GridBagLayout() );
        // All labels come from the localized label table by key, so changing wording means editing
        // that table, not this code.
        timePanel.setBorder(new CTitledBorder( DiskArrayUtility.getLabelStr("PFMOUTCSV_OUTPUT_TIME") ) );
        timePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        
        // インターバル表示 初期化
        intervalLabel = new CLabel(DiskArrayUtility.getLabelStr("PFMOUTCSV_INT_TIME")+ " : " +" "+ DiskArrayUtility.getLabelStr("PFMOUTCSV_INT_LABEL_MIN"));
        
        // 開始設定ラベル
        fromLabel = new CLabel(DiskArrayUtility.getLabelStr("PFMOUTCSV_TIME_FROM"));
        
        // 開始設定ラベルパネル
        fromFieldPanel = new PerformanceOutCSVDateTimeFieldPanel();
        
        // 終了設定ラベル
        toLabel = new CLabel(DiskArrayUtility.getLabelStr("PFMOUTCSV_TIME_TO"));
        
        // 終了設定ラベルパネル作成
        toFieldPanel = new PerformanceOutCSVDateTimeFieldPanel();
        
        // ▼開始側
        minDate = new CLabel();
        // These four labels stay empty until reset fills them from the management file's bounds.
        minTime = new CLabel();
        
        JPanel minTimeLabelPanel = new JPanel( new GridBagLayout() );
        minTimeLabelPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        
        minTimeLabelPanel.add(minDate,  new GridBagConstraints(0,0,1,1,1.0,0.5, GridBagConstraints.SOUTH,GridBagConstraints.NONE,  new Insets(0,0,0,0),0,0));
        minTimeLabelPanel.add(minTime,  new GridBagConstraints(0,1,1,1,1.0,0.5, GridBagConstraints.NORTH,GridBagConstraints.NONE,  new Insets(0,0,0,0),0,0));
        
        // ▼終了側
        maxDate = new CLabel();
        maxTime = new CLabel();
        
        JPanel maxTimeLabelPanel = new JPanel( new GridBagLayout() );
        maxTimeLabelPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        
        maxTimeLabelPanel.add(maxDate,  new GridBagConstraints(0,0,1,1,1.0,0.5, GridBagConstraints.SOUTH,GridBagConstraints.NONE,  new Insets(0,0,0,0),0,0));
        maxTimeLabelPanel.add(maxTime,  new GridBagConstraints(0,1,1,1,1.0,0.5, GridBagConstraints.NORTH,GridBagConstraints.NONE,  new Insets(0,0,0,0),0,0));

        // ▼開始・終了側スライダー
        fromSlider = new JSlider();
        // The default JSlider range is used until reset sets a minute range; from starts at its
        // minimum and to at its maximum.
        fromSlider.setValue( fromSlider.getMinimum() );
        fromSlider.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        // Both sliders send events to stateChanged, which ignores them while mngInfo is null so
        // that no times are derived from an unset fromTimeMillis.
        fromSlider.addChangeListener(this);
        
        toSlider = new JSlider();
        toSlider.setValue( toSlider.getMaximum() );
        toSlider.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        toSlider.addChangeListener(this);

        
        // パネルへ追加
        timePanel.add(intervalLabel,  new GridBagConstraints(0,0,2,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE,         new Insets(2,2,2,2),0,0) );
        // The min and max bound labels sit in columns 2 and 3 of the top row, above the left and
        // right ends of the sliders, which span both columns.
        timePanel.add(minTimeLabelPanel,  new GridBagConstraints(2,0,1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE,         new Insets(2,2,2,2),0,0) );
        timePanel.add(maxTimeLabelPanel,  new GridBagConstraints(3,0,1,1, 0,0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2,2,2,2),0,0) );
        timePanel.add(fromLabel,      new GridBagConstraints(0,1,1,1,0,0, GridBagConstraints.WEST, GridBagConstraints.NONE,   new Insets(2,2,2,2),0,0) );
        timePanel.add(fromFieldPanel,     new GridBagConstraints(1,1,1,1, 0.1,0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,   new Insets(2,2,2,2),0,0) );
        timePanel.add(toLabel,        new GridBagConstraints(0,2,1,1,0,0, GridBagConstraints.WEST, GridBagConstraints.NONE,   new Insets(2,2,2,2),0,0) );
        timePanel.add(toFieldPanel,       new GridBagConstraints(1,2,1,1, 0.1,0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,   new Insets(2,2,2,2),0,0) );

        // Each slider shares a row with its date-time field, so the range bar sits beside the
        // value it drives.
        timePanel.add( fromSlider,    new GridBagConstraints(2,1,2,1,1.0,0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,   new Insets(2,2,2,2),0,0) );
        timePanel.add( toSlider,      new GridBagConstraints(2,2,2,1,1.0,0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,   new Insets(2,2,2,2),0,0) );
        
        return timePanel;
    }

    /**
     * スライダーの値が変更されたときの処理。
     */
    public void stateChanged( ChangeEvent e ) {
        // マスタ資料がある時のみ変更可能とする
        if( null != mngInfo ) {
            // Events are matched by source identity; one handler serves both sliders.
            if( fromSlider == e.getSource() ) {
                this.fromSliderChanged();
            }
            else if( toSlider == e.getSource() ) {
                this.toSliderChanged();
            }
        }
    }
    
    /**
     * 開始日時のスライダーを操作したときの処理。
     * 終了日時のスライダーより開始日時のスライダーを優先する。
     */
    public void fromSliderChanged() {
        // スライダーの値取得
        int sliderValue = fromSlider.getValue();
        
        // スライダー値とインターバル、線形補間より時刻算出
        long timeMillis = sliderValue*(60*1000L) + fromTimeMillis;
        // The time is fromTimeMillis plus one minute per step, whatever the sampling interval
        // shown: with data from 10:00 to 12:30 the range is 0..150, and value 30 gives 10:30.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis( timeMillis );
        
        // 算出した設定値を フィールド部品に渡す
        fromFieldPanel.reset( calendar );
        
        // 開始時刻と終了時刻の時系列を整理
        if( toSlider.getValue() < sliderValue ) {
            // Pushing the end slider up keeps from at or before to; the setValue fires
            // stateChanged again, which runs toSliderChanged with an equal value, so the chain
            // stops there.
            toSlider.setValue( sliderValue );
        }
    }

    /**
    * 終了日時のスライダーを操作したときの処理。
    * 開始日時のスライダーより終了日時のスライダーを優先する。
    */
    public void toSliderChanged() {
        // スライダーの値取得
        int sliderValue = toSlider.getValue();
        
        // スライダー値とインターバル、線形補間より時刻算出
        long timeMillis = sliderValue*(60*1000L) + fromTimeMillis;
        // The end slider uses the same base, fromTimeMillis, as the start slider, since both
        // sliders share one 0..range scale in minutes.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis( timeMillis );
        calendar.setTimeInMillis(timeMillis);
        
        // 算出した設定値を フィールド部品に渡す
        toFieldPanel.reset( calendar );
        
        // 開始時刻と終了時刻の時系列を整理
        if( sliderValue < fromSlider.getValue() ) {
            // Pulling the start slider down keeps from at or before to; the nested event runs
            // fromSliderChanged with equal values, so it does not bounce back.
            fromSlider.setValue( sliderValue );
        }
    }

    /**
     * 出力項目領域用のパネル作成。
     *
     * @return 出力項目領域用のパネル
     */
    private JPanel createOutItemPanel() {
        // パネル作成
        outItemPanel = new JPanel(new GridBagLayout());
        outItemPanel.setBorder( new CTitledBorder(DiskArrayUtility.getLabelStr("PFMOUTCSV_OUTPUT_ITEM")));
        outItemPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        
        // The tree is built with whatever mngInfo holds when the layout is made; updateTreePanel
        // later passes the loaded info and rebuilds the model.
        treePanel = new PerformanceOutCSVTreePanel(dfu, mngInfo);
        treePanel.setTreePanelListener(this);
        
        // チェックリストパネルの生成
        checkListPanel = new JPanel( new GridBagLayout() );
        checkListPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // パネルに追加
        outItemPanel.add(treePanel,      new GridBagConstraints(0,0,1,1,0.5,1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0,0));
        // The tree and the check list split the width equally (weightx 0.5 each);
        // treeSelectChanged swaps the check list's content.
        outItemPanel.add(checkListPanel, new GridBagConstraints(1,0,1,1,0.5,1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0,0));

        return outItemPanel;
    }

    /**
     * 出力ファイル領域のパネル作成。
     *
     * @return 出力ファイル用領域パネル
     */
    private JPanel createOutFilePanel() {
        
        JPanel outDirOutterPanel;
        
        // パネルを作成
        outDirOutterPanel = new JPanel(new GridBagLayout());
        outDirOutterPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("PFMOUTCSV_OUTPUT_DIR")));
        outDirOutterPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        
        // The directory field is 64 columns wide and shares the panel's background colour.
        outDirPanel = new CInputDirectoryPanel(false , ConmanCommon.COMP_RIGHTBACKCOLOR, 64 );
        outDirPanel.setListner(this);
        outDirOutterPanel.add( outDirPanel,  new GridBagConstraints(0,1,1,1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 0, 2), 0, 0));
        
        return outDirOutterPanel;
    }

    /**
     * CSV出力ボタン用のボタンパネル作成。
     *
     * @return CSV出力ボタンパネル
     */
    private JPanel createOutputButtonPanel() {
        JPanel mainPanel;
        
        mainPanel = new JPanel( new GridBagLayout() );
        // The output button is told apart in actionPerformed by its action command "output", not
        // by its label text, so the label can be localized freely.
        outputButton = new CButton( DiskArrayUtility.getLabelStr("PFMOUTCSV_OUTPUT")  ); 
        outputButton.addActionListener(this);
        outputButton.setActionCommand("output");

        mainPanel.add(outputButton,     new GridBagConstraints(0,0,1,1, 1.0,1.0, GridBagConstraints.EAST,   GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

        return mainPanel;
    }

    // ------------------------------------------------------------------------

    public void treeSelectChanged(PerformanceViewTreeNode selectedNode) {

        // TreeNodeで選択された合計を表示するパネルを変更
        checkListPanel.removeAll();

        // サブシステムノードおよびCTLノード以外の場合のみパネルを表示する
        if (!(selectedNode instanceof PerformanceViewTreeNodeSubsystem)
            && !(selectedNode instanceof PerformanceViewTreeNodeCTL)) {
            
            // 新しく置き換えるパネル
            PerformanceOutCSVItemPanel newPanel;
            // Each non-subsystem, non-CTL node supplies its own check-list card; the card is
            // reused, so its checked items last across selections.
            newPanel = selectedNode.getCard();

            // The card fills the whole check-list area; subsystem and CTL selections leave the
            // area empty after removeAll.
            checkListPanel.add(newPanel, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0 ) );
            // Check-list changes on the card are reported back to this panel.
            newPanel.addCheckListListner(this);
        }

        // updateUI makes Swing lay out and repaint the area after its children changed; without it
        // the old card could stay on screen.
        checkListPanel.updateUI();
    }

    @Override
    public void refresh() throws DiskArrayException {
        
        // ログ出力
        DiskArrayUtility.putAppLog("DF_PerformanceInputMngFile");
        
        // Reads the management file from the fixed monitoring data directory; a DiskArrayException
        // passes to the caller and leaves mngInfo as it was.
        mngInfo = dfu.performanceInputMngFile( PerformanceViewDefinitions.MONITORING_DATA_DIRECTORY );
        
        // 期間内の初期化
        boolean isValidFrom = mngInfo.getFromTime().isValidDateTime();
        // Both bounds must be valid date-times; if either is not, mngInfo is set to null, and
        // reset then shows the no-data state.
        boolean isValidTo   = mngInfo.getToTime().isValidDateTime();
        if(!isValidFrom || !isValidTo ){
            mngInfo = null;
        }
    }

    @Override
    public boolean isSkippedErrCode( int apiMessageID ) {
        // Tells the caller to skip the two listed API message IDs and return false for any other.
        switch( apiMessageID ) {
            case 1366:
            case 1367:
                return true;
        }
        
        return false;
    }

    @Override
    public void reset() {
        // With data loaded, every input is enabled first; the zero-range case below then disables
        // the sliders and date-time fields again.
        if( null != mngInfo ) {

            // 設定値群の有効化
            fromSlider.setEnabled(true);
            toSlider.setEnabled(true);
            fromFieldPanel.setEnableLocal(true);
            toFieldPanel.setEnableLocal(true);
            treePanel.setTreeEnabled(true);
            outDirPanel.setPanelEnabled(true);
            outputButton.setEnabled(true);

            // 最小開始日時の処理
            GregorianCalendar calendarMin = mngInfo.getFromTime().getGregorianCalendarMinute();
            // Each date-time part is formatted as a zero-padded string of fixed width, the year to
            // 4 digits and the rest to 2; Calendar months start at 0, so 1 is added to show
            // January as 01.
            String yearFrom    = StringTools.toNumberString(calendarMin.get(Calendar.YEAR),4);
            String monthFrom   = StringTools.toNumberString(calendarMin.get(Calendar.MONTH)+1,2);
            String dayFrom     = StringTools.toNumberString(calendarMin.get(Calendar.DATE),2);
            String hourFrom    = StringTools.toNumberString(calendarMin.get(Calendar.HOUR_OF_DAY),2);
            String minuteFrom  = StringTools.toNumberString(calendarMin.get(Calendar.MINUTE),2);

            ///// ▼メモリ保持分
            // 開始時間
            fromTimeMillis  = calendarMin.getTimeInMillis();

            // 最大終了日時の処理
            GregorianCalendar calendarMax = mngInfo.getToTime().getGregorianCalendarMinute();
            // The end bound is formatted the same way; fromTimeMillis is set above before any
            // slider value changes below, so the slider events they fire compute times from the
            // new base.
            String yearTo    = StringTools.toNumberString(calendarMax.get(Calendar.YEAR),4);
            String monthTo   = StringTools.toNumberString(calendarMax.get(Calendar.MONTH)+1,2);
            String dayTo     = StringTools.toNumberString(calendarMax.get(Calendar.DATE),2);
            String hourTo    = StringTools.toNumberString(calendarMax.get(Calendar.HOUR_OF_DAY),2);
            String minuteTo  = StringTools.toNumberString(calendarMax.get(Calendar.MINUTE),2);

            // 終了時間
            toTimeMillis    = calendarMax.getTimeInMillis();
            
            // Unit名取得
            String uName = mngInfo.getUnitName();
            String serial = mngInfo.getSerialNo();
            
            uNameField.setText(uName);
            serialField.setText(serial);

            // The range in whole minutes sets both sliders' maximum: 00:00 to 01:30 on the same
            // day gives 90, and any leftover seconds are dropped by the integer division.
            int maxValue = ((int)((toTimeMillis - fromTimeMillis ) / (60*1000L)));

            // 範囲が0の場合は1とし、スライダーと日時フィールドを無効化する
            if( 0 == maxValue ) {
                // A single stored minute gives range 0; the maximum becomes 1 so the slider still
                // has two ends, and the sliders and fields are disabled because there is nothing
                // to choose.
                maxValue = 1;
                fromSlider.setEnabled( false );
                toSlider.setEnabled( false );
                fromFieldPanel.setEnableLocal( false );
                toFieldPanel.setEnableLocal( false );
            }

            // These setValue calls fire stateChanged because mngInfo is non-null, which fills both
            // date-time fields from the slider positions and keeps from at or before to.
            fromSlider.setMinimum( 0 );
            fromSlider.setMaximum( maxValue );
            fromSlider.setValue( 0 );
            toSlider.setMinimum( 0 );
            toSlider.setMaximum( maxValue ); 
            toSlider.setValue( maxValue );

            // The interval time goes into the label as a number before the localized minutes unit.
            long intervalTime = mngInfo.getIntervalTime();

            // インターバル時間の表示
            intervalLabel.setText( DiskArrayUtility.getLabelStr("PFMOUTCSV_INT_TIME")+ " : " +intervalTime+DiskArrayUtility.getLabelStr("PFMOUTCSV_INT_LABEL_MIN") );

            // 日時フィールドの初期化
            fromFieldPanel.reset( mngInfo.getFromTime().getGregorianCalendarMinute() );
            // Resetting the fields from the stored bounds after the slider events makes them show
            // the exact bound times, not times rebuilt from slider minutes.
            toFieldPanel.reset( mngInfo.getToTime().getGregorianCalendarMinute() );

            // Date and time separators come from the label table, so the bound labels follow the
            // localized format, such as year, separator, month, separator, day.
            String dateSeparator = DiskArrayUtility.getLabelStr("PFMOUTCSV_DATE_SEPARATOR");    // 日付表記の区切り文字
            String timeSeparator = DiskArrayUtility.getLabelStr("PFMOUTCSV_TIME_SEPARATOR");    // 時刻表記の区切り文字

            // The bound labels use the strings formatted above from the same calendars as
            // fromTimeMillis and toTimeMillis.
            minDate.setText(yearFrom    +dateSeparator+ monthFrom +dateSeparator+ dayFrom);
            minTime.setText(hourFrom    +timeSeparator+ minuteFrom);
            maxDate.setText(yearTo      +dateSeparator+ monthTo   +dateSeparator+ dayTo);
            maxTime.setText(hourTo      +timeSeparator+ minuteTo);
        }
        else {
            //DKC名
            uNameField.setText("");
            // Without data, every display is cleared and every input is disabled, so only a later
            // refresh and reset can make output possible.
            serialField.setText("");

            // インターバル時間
            intervalLabel.setText( DiskArrayUtility.getLabelStr("PFMOUTCSV_INT_TIME")+ " : " +" "+ DiskArrayUtility.getLabelStr("PFMOUTCSV_INT_LABEL_MIN"));

            // 開始日時・終了日時ラベルセット
            minDate.setText("");
            minTime.setText("");
            maxDate.setText("");
            maxTime.setText("");

            // スライダーの初期化
            fromSlider.setValue( 0 );
            // These setValue calls fire stateChanged, but it returns at once because mngInfo is
            // null here, so the fields are not changed by them.
            toSlider.setValue( toSlider.getMaximum() );

            // initialize is called on each date-time field in place of reset, since there is no
            // calendar to show.
            fromFieldPanel.initialize();
            toFieldPanel.initialize();

            fromSlider.setEnabled( false );
            toSlider.setEnabled( false );
            fromFieldPanel.setEnableLocal( false );
            toFieldPanel.setEnableLocal( false );
            
            // 設定値群の無効化
            treePanel.setTreeEnabled(false);
            outDirPanel.setPanelEnabled(false);
            
            // The output button is disabled too, so checkParameter, which reads mngInfo, cannot be
            // reached from it.
            outputButton.setEnabled(false);
        }
    }

    /**
     * Performance関連の画面での入力値をチェックするメソッド。
     * 問題が無ければ分割された値をVOクラスにセットして返す。
     *
     * @return 入力値チェック後に値をセットしたVOクラス
     */
    private PerformanceCSVInfo checkParameter() {
        // Checks the inputs in order: the times parse, they lie within the stored range, from is
        // not after to, at least one item is chosen, and a directory is given; the first failure
        // returns null, and most show an error.
        GregorianCalendar fromCal;
        GregorianCalendar toCal;
        GregorianCalendar minCal;
        GregorianCalendar maxCal;

        // 開始時刻と終了時刻の取得
        fromCal = fromFieldPanel.getGregorianCalendar();
        // A field returns null when its input cannot be turned into a calendar; the check below
        // handles that case.
        toCal   = toFieldPanel.getGregorianCalendar();

        // The bounds are read again from mngInfo and not from the slider base, so the checks use
        // the stored minute values.
        minCal = mngInfo.getFromTime().getGregorianCalendarMinute();
        maxCal = mngInfo.getToTime().getGregorianCalendarMinute();

        // Any null calendar stops here with the invalid-time message before the comparisons below
        // could throw.
        if( null == fromCal || null == toCal || null == minCal || null == maxCal ) {
            // 変換できなかった場合
            MessageDialog.displayError(this, "PFMCSV_OUTPUT_TIME_INVALID");
            return null;
        }

        // Start before the earliest or end after the latest stored minute is rejected; the four
        // epoch values are then written to the app log to show which bound was crossed.
        if(fromCal.before(minCal) || toCal.after(maxCal)) {
            // PerformanceMngInfoの格納時刻を超えた
            MessageDialog.displayError(this, "PFMCSV_OUTPUT_TIME_INVALID");
            long to = toCal.getTimeInMillis();
            long max = maxCal.getTimeInMillis();
            long from = fromCal.getTimeInMillis();
            long min = minCal.getTimeInMillis();
            
            DiskArrayUtility.putAppLog( "from="+from);
            DiskArrayUtility.putAppLog( "min =" + min  );
            DiskArrayUtility.putAppLog( "to  =" + to  );
            DiskArrayUtility.putAppLog( "max =" + max  );
            
            return null;
        }

        else if(fromCal.after(toCal)) {
            // 開始>終了にならないことをチェック
            MessageDialog.displayError(this, "PFMCSV_OUTPUT_TIME_INVALID");
            // Equal start and end pass, so a one-minute range is valid.
            return null;
        }

        // 問題なければVOクラスを作って返す。選択のどの項目を対象にするかチェックを入れる。

        // VOクラスをセット
        PerformanceCSVInfo outParam = new PerformanceCSVInfo();
        // The result object is filled step by step; it is returned only after the item, directory
        // and serial checks below pass.
        outParam.getFromTime().setGregorianCalendar(fromCal);
        outParam.getToTime().setGregorianCalendar(toCal);

        // 全く何も選択されていないかどうかを判断する
        boolean selected = false;

        // 選択項目のコードを取得
        for( int idx = 0; idx < 2; idx++ ) {
            // 各値を取得
            int portValue = treePanel.getPort(idx).getCard().getSelectedItems();
            // Indexes 0 and 1 each have their own item cards in the tree panel; each card returns
            // its checked items as a bit code, and the cache card returns two codes.
            int rgValue  = treePanel.getRaidGroups(idx).getCard().getSelectedItems();
            int luValue  = treePanel.getLu(idx).getCard().getSelectedItems();
            int cacheValueMiddle  = treePanel.getCache(idx).getCard().getSelectedItemsCache();
            int cacheValuePhysical  = treePanel.getCache(idx).getCard().getSelectedItemsCache2();
            int bkEndValue  = treePanel.getBackend(idx).getCard().getSelectedItems();
            int driveValue  = treePanel.getDrive(idx).getCard().getSelectedItems();
            int processorValue  = treePanel.getProcessor(idx).getCard().getSelectedItems();
            int drvOpeValue  = treePanel.getDrvOpe(idx).getCard().getSelectedItems();

            // どれか一つでも選択値があるか否かを判断
            if(!(portValue == 0 && rgValue == 0 && luValue == 0 && cacheValueMiddle == 0
                    && cacheValuePhysical == 0
                    && bkEndValue == 0 && driveValue == 0 && processorValue == 0 && drvOpeValue == 0)) {
                // One nonzero code at either index is enough; the flag stays false only if all
                // eighteen codes are zero.
                selected = true;
            }

            // VOクラス作成
            PerformanceCSVOutputOpt optInfo = outParam.getOutputOpt(idx);

            // ポート
            optInfo.setPortValue(makePortLUOutputParam(portValue));
            // RG
            optInfo.setRgValue(rgValue);

            // LU
            optInfo.setLuValue(makePortLUOutputParam(luValue));
            // CM
            optInfo.setCacheValue(cacheValueMiddle);
            // Besides the plain values, the derived codes below pick bit groups out of the same
            // port, LU and cache codes for the LUEx, VU port, VULU and cache partition options.
            optInfo.setCache2Value(cacheValuePhysical);
            // BKND
            optInfo.setBkEndValue(bkEndValue);
            // DRV
            optInfo.setDriveValue(driveValue);
            // Processor
            optInfo.setProcessorValue(processorValue);
            // ドライブ稼働
            optInfo.setdrvOpeValue(drvOpeValue);

            // LUEx
            optInfo.setluexValue(makeLuexOutputParam(luValue));
            // VUポート
            optInfo.setVUPortValue(makeVUPortOutputParam(portValue));
            // VULU
            optInfo.setVULUValue(makeVULUOutputParam(luValue));
            // CachePartition
            optInfo.setCachePartitionValue(makeCachePartitionOutputParam(cacheValueMiddle, cacheValuePhysical));
        }

        // 未選択時は警告ダイアログ表示
        if(selected == false){
            // With nothing checked, no file would be produced, so the user is told and nothing is
            // returned.
            MessageDialog.displayError(this, "PFMCSV_OUTPUT_NO_SPECIFY");
            return null;
        }

        // 出力先取得
        String path = "";
        // Any exception from reading the directory returns null here without a message from this
        // method.
        try {
            path = outDirPanel.getInputDirectory();
        }
        catch(Exception e) {
            return null;
        }

        // The path separators are replaced with the separator that the unit's current mode reports
        // before the path is stored.
        path =StringTools.replaceSeparator(path, dfu.getConmanMode().getSeparator());
        outParam.setDirName(path);
        
        // 管理ファイルのシリアル番号が装置と異なる場合は確認する
        if( dfu.getSerial().compareTo(mngInfo.getSerialNo()) != 0 ) {
            // A serial number in the management file that differs from the unit's serial prompts
            // the user; a reply of 0 cancels the output.
            int result = MessageDialog.inquiry(getParentDialog(), DiskArrayUtility.getConfirmStr("PFMCSV_DIFFER_SERIALNO_ATTENTION"), 0, 1);
            if( result == 0 ){
                return null;
            }
        }
        
        // Only a value returned here leads outputButtonPressed to open the output dialog.
        return outParam;
    }

    /**
     * キャッシュパーティションの出力パラメータをbit値で返す。
     *
     * @param midVal   キャッシュの選択値
     * @param phyVal   キャッシュ(2)の選択値
     * @return キャッシュパーティションの出力パラメータ
     */
    private int makeCachePartitionOutputParam(int midVal, int phyVal) {
        // Maps chosen cache bits to partition flags: bit 0 of midVal gives 1, and bits 0, 1 and 2
        // of phyVal give 2, 4 and 8; midVal 1 with phyVal 5 gives 1|2|8 = 11.
        int param = 0;

        String tmp = "\n\t";
        // Only the lowest bit of midVal is read; higher bits in it add nothing.
        if((midVal & 0x01) == 1) {
            param |= 1;
            tmp += "CSV_CACHE_PART_WRITE_PENDING_RATE_VALID";
        }
        if((phyVal & 0x01) == 1) {
            param |= 2;
            tmp += ((tmp.length() > 2)?"|\n\t":"") + "CSV_CACHE_PART_CLEAN_USAGE_RATE_VALID";
        }
        if((phyVal & 0x02) == 2) {
            param |= 4;
            tmp += ((tmp.length() > 2)?"|\n\t":"") + "CSV_CACHE_PART_MIDDLE_USAGE_RATE_VALID";
        }
        if((phyVal & 0x04) == 4) {
            param |= 8;
            tmp += ((tmp.length() > 2)?"|\n\t":"") + "CSV_CACHE_PART_PHYSICAL_USAGE_RATE_VALID";
        }

        return param;
    }

    // LU拡張項目の出力パラメータをbit値で返す。
    private int makeLuexOutputParam(int luValue) {
        // Bit 9 (0x0200) of the LU code gives flag 1; bit 10 (0x0400) gives flag 2 only when the
        // unit's type equals DFUnit.DF800, so 0x0600 gives 3 on that type and 1 on others.
        int param = 0;
        String tmp = "";
        if((luValue & 0x0200) == 512) {
            param = 1;
            // デバッグ用
            tmp += "CSV_OUTPUT_LUEX_TAG_COUNT";
        }
        if(dfu.getDFType() == DFUnit.DF800 && (luValue & 0x0400) == 1024) {
            param |= 2;
        }

        return param;
    }

    // 下位8bitのみを抽出する。
    private int makePortLUOutputParam(int paramValue) {
        // Keeps bits 0 to 7 of the port or LU code: 0x1234 gives 0x34.
        return (paramValue & 0x00FF);
    }

    // VUポートのbitのみを抽出する。
    private int makeVUPortOutputParam(int paramValue) {
        // Keeps bits 12 to 19 and leaves them in place, unshifted: 0x3F0FF gives 0x3F000.
        return (paramValue & 0x000FF000);
    }

    // VULUのbitのみを抽出する。
    private int makeVULUOutputParam(int paramValue) {
        // Keeps bits 16 and 17 and leaves them in place, unshifted: 0x3F0FF gives 0x30000.
        return (paramValue & 0x00030000);
    }

    /**
     * 出力ボタンを押下した際の処理。
     * 出力実行ダイアログを表示する。
     */
    private void outputButtonPressed() {
        // 入力値の検証
        PerformanceCSVInfo outParam = checkParameter();

        // A null result means a check failed and was already reported where needed, so nothing
        // more happens.
        if (null != outParam) {
            // ダイアログを作成
            PerformanceOutputCSVDialog dialog = new PerformanceOutputCSVDialog(getParentDialog(),
                                                        dfu,
                                                        outParam);

            // Lock mode is set and the worker thread started before setVisible, because a modal
            // dialog's setVisible returns only when it closes.
            dialog.setLockMode(true);
            // ダイアログ起動・表示
            dialog.threadStart();
            dialog.setVisible(true);
        }
    }
    
    
    /**
     * ActionListener.
     */
    public void actionPerformed(ActionEvent e) {
        // Button presses are handled while holding the parent dialog's lock, which is shared with
        // whatever else synchronizes on getLockObject.
        String command = e.getActionCommand();

        synchronized( this.getLockObject() ) {
            // Events that arrive while the tab is not on screen are dropped.
            if( false==isShowing() )
                return;

            // String comparison by equals, so the command string must match the one set on
            // outputButton exactly.
            if( "output".equals(command) ) {
                // 出力ボタン押下時
                outputButtonPressed();
            }
        }
    }
    
    // インターフェース
    public void initializeData() {
        // Clearing mngInfo stops slider handling and makes the next reset show the no-data state.
        mngInfo = null;
    }
    
    /**
     * True only while the last refresh loaded management info with valid bounds, and
     * initializeData has not cleared it since.
     */
    public boolean isMonDataExist() {
        boolean result = false;
        if( null != mngInfo ){
            result = true;
        }
        return result;
    }
    
    public void updateTreePanel(){
        // The tree gets the current mngInfo, which may be null, before its model is rebuilt, so
        // the rebuild reads the new info.
        treePanel.setPerformanceMngInfo(mngInfo);
        treePanel.updateTreeModel();
    }
    
    public void requestUpdateTree() {
        // Only repaints; the tree's model is rebuilt only in updateTreePanel.
        treePanel.repaint();
    }
    
    /** The dialog that holds this tab, the owner of its messages and of the output dialog. */
    protected FunctionDialog getParentDialog() {
        return parent;
    }

    public Object getLockObject() {
        // Returns the parent dialog's lock object, so this tab and the parent synchronize on the
        // same object.
        return parent.getLockObject();
    }
}
