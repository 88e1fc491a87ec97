/*
 * Swing dialog that takes two performance snapshots from a disk-array unit and has the unit write
 * the difference for the chosen LUs to a named text file. Snapshots are taken either one click at
 * a time or by a background thread on a fixed interval. layoutInit builds the panels and then
 * calls reset, which clears the file counters and creates fresh two-element before/after snapshot
 * arrays. In manual mode the first click stores a baseline, and each later click writes a file and
 * turns the new snapshot into the next baseline. In automatic mode, start validates the interval
 * and count and launches run() on perfThread. Stop, close or closing the dialog set perfThread to
 * null, and the loop checks that field to end.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StatisticalCommand;

public class PerformanceDialog extends FunctionDialog
                                implements ActionListener, Runnable {
    /**
     * Unit that supplies the snapshots, the LU count, the unit configuration (0 or 1 picks the
     * file prefix) and the file writer.
     */
    private DFUnit                      dfu;
    private JLabel                      outputname;
    private JTextField                  nametxt;
    private JButton                     getbutton;
    private JLabel                      nowOutputLabel;
    /**
     * Hour, minute and count inputs read by autoProcessStart. They default to 0 h, 1 min and 1
     * file.
     */
    private NumberField                 hourtxt;
    private NumberField                 minitstxt;
    private NumberField                 counttxt;
    private JTextField                  luSpecifyField;
    private JButton                     startbutton;
    private JButton                     stopbutton;
    private JButton                     closebutton;
    private JCheckBox                   concatnationCheck;
    /**
     * Latest result of getPerformanceData. Only its first two elements are copied into the
     * before/after pairs.
     */
    private StatisticalCommand[]        statisCmd;
    /**
     * Baseline pair. Each written file covers the span from these snapshots to statisAfterData,
     * and after each write the after pair becomes the new baseline.
     */
    private StatisticalCommand[]        statisBeforeData;
    private StatisticalCommand[]        statisAfterData;
    /**
     * True once a manual baseline exists. While false, the next manual click only takes a baseline
     * and writes nothing.
     */
    private boolean                     firstFlg = false;
    /**
     * Two-digit suffixes for the next non-concatenated file name, one for each unit configuration.
     * They are advanced by getFileCountDetail and wrap from "99" to "00".
     */
    private String                      singleCnt = "00";
    private String                      dualCnt   = "00";
    private String                      manualFileName = null;
    private int                         hourTime = 0;
    private int                         minTime = 0;
    private int                         count = 0;
    /**
     * One entry per LU, set to 1 when selected and 0 otherwise. A single -1 entry marks input that
     * could not be parsed.
     */
    private byte[]                      luIndex;
    /**
     * When true, the automatic loop waits one second between snapshots and ignores the hour and
     * minute inputs.
     */
    private boolean                     allMode = false;
    /**
     * manualFlg records that a manual file has been written in this series. manualCnt is the
     * sequence number passed with each manual write, starting at 1.
     */
    private boolean                     manualFlg = false;
    private int                         manualCnt = 1;
    /**
     * Thread running the automatic loop. Setting it to null, or to another thread, makes that loop
     * stop at its next check.
     */
    private Thread                      perfThread = null;

    private static final int            MANUAL = 0;
    private static final int            AUTOMATIC = 1;

    private boolean                     flg = false;
    
    /**
     * Stores the unit and mode only. The components are built later by layoutInit.
     */
    public PerformanceDialog(Frame frame, DFUnit dfu, boolean p_allMode) {
        super(frame, dfu);
        this.dfu = dfu;
        this.allMode = p_allMode;
        setTitle("Performance");
    }
    /*****************************
     * ダイアログの基本レイアウト
     *****************************/
    public void layoutInit() {
        // Rebuilds the whole content pane, so layoutInit can run again. The builders must run
        // before setButtonSize and reset, because those use getbutton, stopbutton and nametxt,
        // which the builders create.
        setSize(496, 412);
        Container cp = getContentPane();
        cp.removeAll();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints cons = new GridBagConstraints();
        cons.anchor = GridBagConstraints.NORTHWEST;
        cons.insets = new Insets(10, 10, 10, 10);
        cons.weightx = 1.0;
        cons.weighty = 1.0;
        JPanel checkPanel = new JPanel();
        JPanel lunumPanel = new JPanel();
        JPanel filePanel = new JPanel();
        JPanel autoPanel = new JPanel();

        // Dropping perfThread when the dialog closes makes a running automatic loop return at its
        // next perfThread check.
        setCDialogHandler(new CDialogHandler(){
            public void dialogClosed(boolean isCloseButton){
                synchronized ( this ) {
                    notify();
                    PerformanceDialog.this.perfThread = null;
                }
            }
        });
        cp.setLayout(new BorderLayout());
        autoPanel.setLayout(new GridLayout(3, 1, 0, 0) );
        
        // These builder results replace the empty panels allocated above. createAutoPanel also
        // creates closebutton, which the south panel uses below.
        lunumPanel = createLUPanel();
        filePanel = createFilePanel();
        
        checkPanel = createManualPanel();
        autoPanel  = createAutoPanel();
        
        JPanel titlePanel = createTitlePanel();
        cp.add("North", titlePanel);
        // Labels and panels are paired by index, so makeTable gives one labelled row to each of
        // the four panels in this order.
        String[] str = new String[4];
        str[0] = DiskArrayUtility.getLabelStr("OUTPUT_LU");
        str[1] = DiskArrayUtility.getLabelStr("OUTPUT_FILE_MODE");
        str[2] = DiskArrayUtility.getLabelStr("MANUAL");
        str[3] = DiskArrayUtility.getLabelStr("AUTO");
        
        Component[] p = new Component[4];
        p[0] = lunumPanel;
        p[1] = filePanel;
        p[2] = checkPanel;
        p[3] = autoPanel;
        MakeTablePanel mtp = new MakeTablePanel();
        JPanel mainPanel = mtp.makeTable(str, p);
        
        JPanel centerPanel = new JPanel();
        
        // The table stretches horizontally inside the center panel with only small vertical
        // insets.
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.insets = new Insets(2,0,2,0);
        centerPanel.setLayout(layout);
        layout.setConstraints(mainPanel, cons);
        centerPanel.add(mainPanel);
        cp.add("Center", centerPanel);
        
        JPanel sPanel = new JPanel();
        sPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        sPanel.add(closebutton);
        cp.add("South", sPanel);
        // reset runs last because it writes to nametxt and needs the manual panel to exist.
        setButtonSize();
        reset();
        
    }
    
    
    /**
     * Holds the LU list typed by the user, for example "0-3,7". inputLuIndexAnarisys parses it,
     * and an empty field selects every LU.
     */
    private JPanel createLUPanel() {
        JPanel panel = new JPanel();
        
        
        luSpecifyField = new CTextField(1);
        
        GridBagConstraints lu_cons = new GridBagConstraints();
        lu_cons.anchor    = GridBagConstraints.CENTER;
        GridBagLayout  lu_layout = new GridBagLayout();
        
        panel.setLayout(lu_layout);
        lu_cons.weightx = 1;
        lu_cons.weighty = 1;
        lu_cons.insets  = new Insets(4, 4, 4, 4);
        lu_cons.fill    = GridBagConstraints.HORIZONTAL;
        lu_layout.setConstraints(luSpecifyField, lu_cons);
        panel.add(luSpecifyField);
        
        return panel;
    }

    private JPanel createFilePanel() {
        JPanel panel = new JPanel();
        concatnationCheck = new CCheckBox(DiskArrayUtility.getLabelStr("CONCATENATION"));
        
        concatnationCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        
        FlowLayout flayout = new FlowLayout( FlowLayout.LEFT, 5, 0);
        
        
        // Toggling concatenation drops any manual baseline through reset and then picks the file
        // name. Checked gives the fixed "pfms.txt" or "pfmd.txt". Unchecked uses the counter just
        // reset to "00", which getNowFileCount keeps as "00", giving for example "pfms00.txt".
        concatnationCheck.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                reset();
                if(concatnationCheck.isSelected()){
                    // Unit configuration 0 uses the "pfms" prefix and any other value uses "pfmd".
                    if(dfu.getUnitConfig() == 0){
                        manualFileName = "pfms.txt";
                    }else{
                        manualFileName = "pfmd.txt";
                    }
                }else{
                    if(dfu.getUnitConfig() == 0){
                        manualFileName = "pfms" + getNowFileCount(singleCnt ) + ".txt";
                    }else{
                        manualFileName = "pfmd" + getNowFileCount(dualCnt ) + ".txt";
                    }
                }
            }
        });
        panel.setLayout(flayout);
        panel.add(concatnationCheck);
        return panel;
    }
    
    
    private JPanel createManualPanel() {
        
        JPanel tempPanel1 = new JPanel();
        outputname = new CLabel(DiskArrayUtility.getLabelStr("OUTPUT_FN"));
        // The name field is display-only. setFileCount fills it with the proposed next name, and
        // manualProcessStart reads it back as the output file.
        nametxt = new CTextField();
        getbutton = new CButton(DiskArrayUtility.getLabelStr("GET_DATA"));
        
        GridBagConstraints manual_cons = new GridBagConstraints();
        manual_cons.anchor    = GridBagConstraints.WEST;
        GridBagLayout  manual_layout = new GridBagLayout();
        tempPanel1.setLayout(manual_layout);
        
        manual_cons.weightx = 0;
        manual_cons.weighty = 0;
        manual_cons.insets  = new Insets(4, 4, 4, 4);
        
        manual_layout.setConstraints(outputname, manual_cons);
        tempPanel1.add(outputname);
        
        
        manual_cons.weightx = 1;
        manual_cons.fill    = GridBagConstraints.HORIZONTAL;
        manual_cons.gridwidth = GridBagConstraints.REMAINDER;
        manual_layout.setConstraints(nametxt, manual_cons);
        tempPanel1.add(nametxt);
        nametxt.setEnabled(false);
        
        manual_cons.fill  = GridBagConstraints.NONE;
        manual_layout.setConstraints(getbutton, manual_cons);
        tempPanel1.add(getbutton);
        // The "manual" command sends clicks to actionPerformed, which calls manualProcessStart.
        getbutton.setActionCommand("manual");
        getbutton.addActionListener(this);
        
        return tempPanel1;
    }
    
    private JPanel createAutoPanel() {
        
        JPanel autoPanel = new JPanel();
        
        JPanel[] autoInnerPanel = new JPanel[4];
        CLabel  intervalText   = new CLabel(DiskArrayUtility.getLabelStr("INTERV_TI"));
        CLabel  hour           = new CLabel(DiskArrayUtility.getLabelStr("HOUR_SP"));
        CLabel  minits         = new CLabel(DiskArrayUtility.getLabelStr("MINITS_P"));
        JLabel  getCountLabel  = new CLabel(DiskArrayUtility.getLabelStr("GET_COUNT"));
        JLabel  countLabel     = new CLabel(DiskArrayUtility.getLabelStr("CNT"));
        // Progress line that run() updates, for example "2/5" followed by the message labels and
        // the current file name.
        nowOutputLabel      = new CLabel();
        
        getCountLabel.setFont(ConmanCommon.getDefaultFont2(Font.BOLD));
        countLabel.setFont(ConmanCommon.getDefaultFont2(Font.BOLD));
        
        hourtxt = new NumberField();
        minitstxt = new NumberField();
        
        counttxt = new NumberField();
        
        startbutton = new CButton(DiskArrayUtility.getLabelStr("START"));
        stopbutton  = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
    
        closebutton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
        closebutton.setFont(ConmanCommon.getDefaultFont2(Font.BOLD));
        
        // The start, stop and close commands all go to this dialog's actionPerformed.
        closebutton.setActionCommand("close");
        stopbutton.setActionCommand("stop");
        startbutton.setActionCommand("start");
        
        closebutton.addActionListener( this );
        stopbutton.addActionListener( this );
        startbutton.addActionListener( this );
        
        
        for(int i = 0; i < autoInnerPanel.length; i++){
            autoInnerPanel[i] = new JPanel();
            autoInnerPanel[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            autoInnerPanel[i].setLayout(new FlowLayout( FlowLayout.LEFT, 4, 4));
            autoInnerPanel[i].setOpaque(false);
        }
        
        autoPanel.setLayout(new GridLayout(4,1,0,0) );
        autoInnerPanel[0].add( intervalText);
        autoInnerPanel[0].add( hourtxt);
        hourtxt.setText("0");
        autoInnerPanel[0].add( hour);
        autoInnerPanel[0].add( minitstxt);
        minitstxt.setText("1");
        autoInnerPanel[0].add( minits);
        autoInnerPanel[1].add( getCountLabel);
        autoInnerPanel[1].add( counttxt);
        counttxt.setText("1");
        autoInnerPanel[1].add( countLabel);
        autoInnerPanel[2].add( nowOutputLabel);
        
        autoInnerPanel[3].add( startbutton);
        autoInnerPanel[3].add( stopbutton);
        // Stop stays disabled until an automatic run starts. setButtonState(false, AUTOMATIC) then
        // enables it.
        stopbutton.setEnabled(false);
        
        for(int i = 0; i < autoInnerPanel.length; i++){
            autoPanel.add(autoInnerPanel[i]);
        }
        
        return autoPanel;
    }
    
    private JPanel createTitlePanel() {
        
        GridBagLayout lmain = new GridBagLayout();
        GridBagConstraints cmain = new GridBagConstraints();
        
        cmain.weighty = 0;
        cmain.insets = new Insets( 3, 2, 0, 4);
        cmain.fill = GridBagConstraints.HORIZONTAL;
        cmain.anchor = GridBagConstraints.WEST;
        JPanel tPanel = new JPanel();
        
        tPanel.setLayout( lmain );
        cmain.weightx = 1;
        JLabel ttx = new CLabel(CIcon.getCIcon("colorbar.jpg"));
        ttx.setText( "Performance");
        
        ttx.setHorizontalAlignment( CLabel.LEFT);
        ttx.setHorizontalTextPosition( CLabel.RIGHT);
        
        lmain.setConstraints( ttx , cmain );
        tPanel.add( ttx );
        // ダイアログ内のタイトルフォントの変更
        ttx.setFont( ConmanCommon.titleDialog14);
        // Of the two setFont calls, this later one sets the final font.
        ttx.setFont(ConmanCommon.getTitleFont14());
        return tPanel;
    }
    
    /**
     * Fixes the three buttons to one shared preferred size. English mode uses the get-data
     * button's size and other modes use the stop button's size.
     */
    private void setButtonSize() {
        if(ConmanMode.isEnglishMode()){
            stopbutton.setPreferredSize(getbutton.getPreferredSize());
            startbutton.setPreferredSize(getbutton.getPreferredSize());
            getbutton.setPreferredSize(getbutton.getPreferredSize());
        }else{
            stopbutton.setPreferredSize(stopbutton.getPreferredSize());
            startbutton.setPreferredSize(stopbutton.getPreferredSize());
            getbutton.setPreferredSize(stopbutton.getPreferredSize());
        }
        
    }
    
    /****************************************
     * メニューバー表示ラベルを取得します。
     * @return メニューラベル
     */
    public String getMenuKey(){
        return "UNIT_MANAG";
    }
    
    /********************
     * アイコン名を取得します。
     * @return アイコン名
     */
    public String getIconName(){
        return "tools/C01Performance-Up.jpg";
    }
    
    public String getDisableIconName(){
        return "tools/C01Performance-x.jpg";
    }
    
    /************************
     * 機能名を取得します。
     * @return 機能名
     */
    public String getFunctionName(){
        return "Performance";
    }
    
    /**************************
     * ツールチップ文字列を取得します。
     * @return ツールチップ文字列
     */
    public String getTooltipString(){
        return DiskArrayUtility.getLabelStr("UNIT_MANAG");
    }
    
    /*****************
     * アクション処理
     * @param e ActionEvent
     *****************/
    public void actionPerformed( ActionEvent e ) {
        String actionCmd = e.getActionCommand();
        // Clearing perfThread and notifying under the dialog's monitor wakes a loop waiting in
        // run(), so it sees the change and returns.
        if (actionCmd.equals( "close" ) == true) {
            // 実行中のスレッドを削除
            synchronized ( this ) {
                this.notify();
                perfThread = null;
            }
            // The dialog is disposed only while the close button is enabled. setButtonState
            // disables it during automatic collection.
            if( closebutton.isEnabled() ){
                cdispose();
            }
        } else if (actionCmd.equals( "start" ) == true) {
            autoProcessStart();
        } else if (actionCmd.equals( "stop" ) == true) {
            autoProcessStop();
        } else if (actionCmd.equals( "manual" ) == true) {
            manualProcessStart();
        }
    }
    
    
    /************************
     * <自動取得>の開始処理
     ************************/
    private void autoProcessStart() {
        // Controls are disabled first. Each validation failure below re-enables them before
        // returning.
        setButtonState(false, AUTOMATIC);
        
        try {
            // Non-numeric input stops here through NumberFormatException.
            this.hourTime = hourtxt.getNumber();
            this.minTime  = minitstxt.getNumber();
            this.count    = counttxt.getNumber();
        } catch (NumberFormatException ex) {
            MessageDialog.displayError(this,"INVALID_DATA");
            setButtonState(true, AUTOMATIC);
            return;
        }
        // Accepted input is 0–23 hours and 0–59 minutes, not both zero, and a count of 1–99. For
        // example, 1 h 30 min with a count of 3 passes, while 0 h 0 min or a count of 100 fails.
        if ((hourTime == 0) && (minTime == 0)) {
            MessageDialog.displayError(this,"INVALID_DATA");
            setButtonState(true, AUTOMATIC);
            return;
        }
        
        if (count <= 0) {
            MessageDialog.displayError(this,"INVALID_DATA");
            setButtonState(true, AUTOMATIC);
            return;
        }
        
        if ((hourTime > 23) || (hourTime < 0) ||
           (minTime > 59) || (minTime < 0) ||
           (count >= 100)) {
            MessageDialog.displayError(this,"INVALID_DATA");
            setButtonState(true, AUTOMATIC);
            return;
        }
        
        // A new thread starts only when none is recorded, so a second start cannot run two loops.
        if (perfThread == null) {
            perfThread = new Thread( this );
            perfThread.start();
        }
    }
    
    /************************
     * <自動取得>の停止処理
     ************************/
    private void autoProcessStop() {
        
        // Re-enabling the controls also turns the stop button off again.
        setButtonState(true, AUTOMATIC);
        
        // 実行中のスレッドを削除
        synchronized ( this ) {
            // Notifying while holding the dialog's monitor ends run()'s timed wait early. The null
            // field then makes that loop return without writing.
            this.notify();
            perfThread = null;
        }
        
        ConmanAppletBase applet = dfu.getConmanMode().getApplet();
        if( applet != null ){
            // Puts the applet's interval time back to 20, the value run() raises when the
            // collection interval exceeds 20 minutes.
            applet.setIntervalTime(20);
        }
        
        nowOutputLabel.setText("");
    }
    
    /******************
     * 手動取得処理
     ******************/
    private void manualProcessStart() {
        
        // A -1 entry means the LU text was rejected. No snapshot is taken in that case.
        this.luIndex = inputLuIndexAnarisys();
        
        for(int i = 0; i < luIndex.length; i++){
            if(luIndex[i] < 0){
                MessageDialog.displayError(this,"INVALID_DATA");
                setButtonState(true, AUTOMATIC);
                return;
            }
        }
        
        // The output name comes from the display field, which setFileCount filled on the previous
        // click.
        manualFileName = nametxt.getText();
        setButtonState(false, MANUAL);
        try {
            // The first click takes only a baseline. Each later click writes a file for the
            // interval since the previous click.
            if( !this.firstFlg) {
                preDataforUnexistence();
            } else {
                preDataforExistence();
            }
        } catch ( Exception ex ) {
        } 
        // AUTOMATIC is used for restoring so that the stop button, which the MANUAL branch
        // enabled, is turned off again.
        setButtonState(true, AUTOMATIC);
        getbutton.requestFocus();
    }
    
    
    /******************************************
     *<手動取得>で2回目以降のデータ取得処理
     ******************************************/
    private void preDataforExistence(){
        try {
            // If the fetch fails, the baseline and counters stay unchanged, so the next click
            // measures from the same baseline.
            statisCmd = dfu.getPerformanceData();
        } catch ( DiskArrayException e ) {
            MessageDialog.display( this, e );
            setButtonState(true, AUTOMATIC);
            return;
        }
        statisAfterData[0] = statisCmd[0];
        statisAfterData[1] = statisCmd[1];
        try {
            // 連結出力の2回目以降は1
            int singleFlg = 0;
            
            // singleFlg is 1 only for the second and later writes of a concatenated series. The
            // first write in a series passes 0.
            if(this.concatnationCheck.isSelected()){
                if( this.manualFlg == true) {
                    singleFlg = 1;
                }
            }
            
            // The first write keeps manualCnt at 1 and only sets manualFlg. Later writes pass 2, 3
            // and so on.
            if(this.manualFlg){
                this.manualCnt++;
            } else {
                this.manualFlg = true;
            }
                      
            int gCnt=this.manualCnt;
            dfu.putSpecifyLUPerformance(this.manualFileName,statisBeforeData[0],statisAfterData[0],
                    statisBeforeData[1],statisAfterData[1],gCnt,luIndex,singleFlg);
            
        } catch ( DiskArrayException e ) {
            MessageDialog.display( this, e );
            setButtonState(true, AUTOMATIC);
            return;
        }
        MessageDialog.display(this,DiskArrayUtility.getConfirmStr("END_FILE_OUT"));
        // The new snapshot becomes the baseline, so the next file covers only the time since this
        // click.
        statisBeforeData[0] = statisAfterData[0];
        statisBeforeData[1] = statisAfterData[1];

        // Proposes the next file name in the name field.
        setFileCount();
    }
    
    /******************************************
     * <手動取得>で最初のデータ取得処理
     ******************************************/
    private void preDataforUnexistence(){
        
        try {
            statisCmd = dfu.getPerformanceData();
        } catch ( DiskArrayException e ) {
            MessageDialog.display( this, e );
            setButtonState(true, AUTOMATIC);
            return;
        }
        
        // Stores the baseline and shows the first proposed name. Nothing is written on this click.
        statisBeforeData[0] = statisCmd[0];
        statisBeforeData[1] = statisCmd[1];
        setFileCount();
        this.firstFlg = true;
    }

    
    
    
    /*****************************************************
     * ファイル名を自動設定
     *****************************************************/
    private void setFileCount(){
        // In non-concatenated mode the name uses the current suffix and then the suffix advances.
        // For example, singleCnt "00" gives "pfms00.txt" and leaves "01" for the next call.
        // Concatenated mode keeps the fixed name and holds the suffix at "00".
        if( dfu.getUnitConfig() == 0 ){
            if(this.concatnationCheck.isSelected()){
                manualFileName = "pfms.txt";
                singleCnt = "00";
            } else {
                manualFileName = "pfms" + this.singleCnt + ".txt";
                singleCnt = getFileCountDetail(singleCnt);
                if( singleCnt.length() == 0 ) {
                    return;
                }
            }
        } else if( dfu.getUnitConfig() == 1 ){
            if(this.concatnationCheck.isSelected()){
                manualFileName = "pfmd.txt";
                dualCnt = "00";
            } else {
                manualFileName = "pfmd" + this.dualCnt + ".txt";
                dualCnt = getFileCountDetail(dualCnt);
                
                if( dualCnt.length() == 0 ) {
                    return;
                }
            }
        }
        // Marks the baseline as present, because both callers have just stored one.
        this.nametxt.setText(this.manualFileName);
        this.firstFlg = true;
    }
    
    
    
    /*****************************************************
     * ファイル名の末尾番号をインクリメント
     * @param countValue 表示している名称の値
     * @return 次に表示する値
     *****************************************************/
    private String getFileCountDetail(String countValue){
        // Text that does not parse counts as 0, so the next value is "01".
        String setValue = null;
        int val = 0;
        try{
            val = Integer.parseInt(countValue);
        } catch ( NumberFormatException nme ) {
        }

        // 99 wraps to "00". Values below 9 are zero-padded, so 5 gives "06" and 8 gives "09". From
        // 9 upward the plain number is used, so 9 gives "10" and 42 gives "43".
        if( val == 99 ) {
            setValue = "00";
        } else if(val < 9) {
            setValue = "0" + String.valueOf(val + 1) ;
        } else {
            setValue = String.valueOf(val + 1);
        }
        return setValue;
    }
    
    
    /*********************************************
     * ユーザーの入力したLUの解析処理
     * @return LUを解析、整理したリスト
     *********************************************/
    private byte[] inputLuIndexAnarisys(){
        // Builds the result with one flag per LU. The separate one-element array holding -1 is
        // returned for any syntax or range error, and callers detect it by scanning for a negative
        // entry.
        byte[] luIndexNoErr = new byte[dfu.getMaxLU()];
        byte[] luIndexErr = new byte[1];
        for(int i = 0; i < luIndexNoErr.length; i++){
            luIndexNoErr[i] = 0;
        }
        String luNumStr = "";
        String luNumStr2 = "";
        luIndexErr[0] = -1;
        
        // An empty field selects every LU.
        if(this.luSpecifyField.getText().equals("")){
            for(int i = 0; i < luIndexNoErr.length; i++){
                luIndexNoErr[i] = 1;
            }
            return luIndexNoErr;
        }
        
        
        String[] luNumStrings;
        luNumStrings = getLuString(this.luSpecifyField.getText());
        
        
        for(int i = 0; i < luNumStrings.length; i++){
            luNumStr = "";
            luNumStr2 = "";
            
            // A token with a letter, a space or more than one hyphen rejects the whole input. For
            // example, "1, 2" fails on " 2".
            if(!checkString(luNumStrings[i])){
                return luIndexErr;
            }
            
            // "a-b" is split into a range. A single number is treated as the range from that
            // number to itself.
            int index = luNumStrings[i].indexOf("-");
            if(index != -1){
                luNumStr = luNumStrings[i].substring(0, index);
                luNumStr2 = luNumStrings[i].substring(index + 1);
            } else {
                luNumStr = luNumStrings[i];
                luNumStr2 = luNumStrings[i];
            }
            try {
                // An empty token, such as the middle of "1,,3", fails to parse and is skipped by
                // the empty catch, so "1,,3" selects LUs 1 and 3.
                int start = Integer.parseInt(luNumStr);
                int finish =  Integer.parseInt(luNumStr2);
                
                // Any bound at or above getMaxLU rejects the input. Negative bounds cannot reach
                // this point because checkString refuses a leading hyphen and a second hyphen.
                if(start >= dfu.getMaxLU() ||
                   finish >= dfu.getMaxLU() ){
                    return luIndexErr;
                }
                
                // A reversed range is swapped, so "5-2" selects LUs 2 through 5.
                if(start > finish){
                    start = Integer.parseInt(luNumStr2);
                    finish = Integer.parseInt(luNumStr);
                }
                // With getMaxLU of 8, "0-2,5" yields 1,1,1,0,0,1,0,0.
                for(int h = start; h <= finish; h++){
                    luIndexNoErr[h] = 1;
                }
                    
            } catch (NumberFormatException nfe) {}
        }

        
         return luIndexNoErr;
    }
    
    /***********************************************
     * ユーザーの入力したLUの構文処理
     * @param luNumString ユーザーの入力したLU
     * @return result 入力内容が正しい構文かどうか
     ***********************************************/
    private boolean checkString(String luNumString){
        boolean result = true;
        
        // A hyphen at either end of the token would leave one side of the range empty.
        if(luNumString.startsWith("-") || luNumString.endsWith("-") ){
            return false;
        }
        
        int count = 0;
        
        // Tokens from getLuString never contain commas, so in practice only digits and one hyphen
        // pass.
        for(int i = 0; i < luNumString.length(); i++){
            char temp = luNumString.charAt(i);
            
            // 数値とコンマとハイフン以外の文字列があったらエラー
            if(!Character.isDigit(temp) && temp != ',' && temp != '-'){
                return false;
            }
            if(temp == '-'){
                count++;
            }
        }
        
        // ハイフンの数が2以上だったらエラー
        if(count > 1){
            return false;
        }
        
        return result;
    }
    
    /**************************************************
     * ユーザーの入力したLUを解析して配列にセットする
     * @param luStr ユーザーの入力したLU
     * @return LUを文字列の配列で返す
     **************************************************/
    private String[] getLuString(String luStr){
        
        // LU文字列の配列
        String[] luString;
        // 構文の中にコンマがある数
        int numOfComma = 0;
        // 文字列をCharに変換
        char[] strToChar;
        // LU文字列の解析
        int count = 0;
        
        // One slot per comma, plus one more unless the text ends with a comma. "1,2" gives two
        // slots, and "1,2," also gives two because nothing follows the last comma.
        for(int i = 0; i < luStr.length(); i++){
            if(luStr.charAt(i) == ','){
                numOfComma++;
            }
        }
        if(!luStr.endsWith(",")){
            numOfComma++;
        }
        
        luString = new String[numOfComma];
        for(int i = 0; i < luString.length; i++){
            luString[i] = "";
        }
        strToChar = luStr.toCharArray();
        
        // Characters go into the current slot and each comma moves to the next slot. A leading
        // comma, as in ",1", therefore leaves an empty first token.
        for(int i = 0; i < strToChar.length; i++){
            if(strToChar[i] == ','){
                count++;
            } else {
                luString[count] += strToChar[i];
            }
        }
        return luString;
    }
    
    
    
    /*****************************
     * 入力状態の初期化
     *****************************/
    private void reset(){
        // Clearing the name and flags means the next manual click takes a new baseline. The arrays
        // are recreated so later writes start from fresh two-element slots.
        nametxt.setText("");
        singleCnt = "00";
        dualCnt   = "00";
        this.firstFlg = false;
        manualFlg = false;
        manualCnt = 1;
        statisBeforeData = new StatisticalCommand[2];
        statisAfterData  = new StatisticalCommand[2];
    }
    
    public void run() {
        // Each check of perfThread against this captured thread detects a stop. The code that
        // stopped the loop has already reset the controls, so this loop simply returns.
        Thread thisThread = Thread.currentThread();
        String countString = "00";
        int getCounter = 0;
        
        //--<初回取得>-
        
        // 統計コマンドのデータ取得
        try {
                // The baseline is taken before the LU list is parsed. A rejected LU list therefore
                // ends the run before any file is written.
                statisCmd = dfu.getPerformanceData();
        } catch (DiskArrayException ex){
            MessageDialog.display(this,ex);
            setButtonState(true, AUTOMATIC);
            perfThread = null;
            return;
        }
        
        statisBeforeData[0] = statisCmd[0];
        statisBeforeData[1] = statisCmd[1];
        
        this.luIndex = inputLuIndexAnarisys();
        
        for(int i = 0; i < this.luIndex.length; i++){
            if(luIndex[i] < 0){
                MessageDialog.displayError(this,"INVALID_DATA");
                setButtonState(true, AUTOMATIC);
                perfThread = null;
                return;
            }
        }
        //-</初回取得>-
        
        
        while(perfThread == thisThread){
            
            for(int j = 0; j < count && perfThread == thisThread; j++){
                //---<ファイル名セット>--
                if( dfu.getUnitConfig() == 0 ){
                    if(this.concatnationCheck.isSelected()){
                        manualFileName = "pfms.txt";
                    } else {
                        // Names begin at "00". The suffix for the next pass comes from j, so a
                        // count of 3 writes pfms00.txt, pfms01.txt and pfms02.txt.
                        manualFileName = "pfms" + countString + ".txt";
                    }
                } else if( dfu.getUnitConfig() == 1 ){
                    if(this.concatnationCheck.isSelected()){
                        manualFileName = "pfmd.txt";
                    } else {
                        manualFileName = "pfmd" + countString + ".txt";
                    }
                }
                //---</ファイル名セット>--
                
                countString = getFileCountDetail(String.valueOf(j));
                // getCounter counts files written in this run and is passed as the sequence
                // number.
                getCounter++;
                
                nowOutputLabel.setText((j + 1) + "/" + count + DiskArrayUtility.getLabelStr("PER_MESS01") +
                    DiskArrayUtility.getLabelStr("PER_MESS02") + manualFileName);
                
                int deltaT = 1000;
                int minute = 0;
               
                if(allMode == false){
                    // The wait is in milliseconds. For 1 h 30 min this gives 5,400,000 ms and
                    // minute = 90. The largest accepted input, 23 h 59 min, is 86,340,000 ms,
                    // which fits in an int.
                    deltaT = hourTime*60*60*1000 + minTime*60*1000 ;
                    minute = hourTime*60 + minTime;
                }
                // 取得間隔が20分を超える場合はアプレットの待ち時間を延長
                ConmanAppletBase applet = dfu.getConmanMode().getApplet();
                if( applet != null ){
                    // For intervals over 20 minutes the applet's interval is raised to one minute
                    // more than the collection interval. For example, 90 minutes sets it to 91.
                    if( minute > 20 ){
                        applet.setIntervalTime(minute+1);
                    }
                }

                if( perfThread != thisThread ) {
                    return;
                }
                synchronized ( this ) {
                    try {
                        // The timed wait on the dialog's monitor can end early through notify from
                        // stop or close. An interrupt breaks out of the for loop and falls through
                        // to the completion message.
                        this.wait(deltaT);
                    } catch ( InterruptedException ie){
                        break;
                    }
                }
                
                if( perfThread != thisThread ) {
                    return;
                }
                
                
                // 統計コマンドのデータ取得
                try {
                    statisCmd = dfu.getPerformanceData();
                } catch (DiskArrayException eeee){
                    MessageDialog.display(this,eeee);
                    setButtonState(true, AUTOMATIC);
                    perfThread = null;
                    return;
                }
                
                if( perfThread != thisThread ) {
                    return;
                }
                statisAfterData[0] = statisCmd[0];
                statisAfterData[1] = statisCmd[1];
                
                if( perfThread != thisThread ) {
                    return;
                }
                
                try {
                    int singleFlg = 0;
                    
                    // singleFlg is 1 from the second write of a concatenated run onward, matching
                    // the manual path's rule.
                    if(this.concatnationCheck.isSelected() && getCounter > 1){
                        
                        singleFlg = 1;
                    }
                    dfu.putSpecifyLUPerformance(manualFileName,statisBeforeData[0],statisAfterData[0],
                        statisBeforeData[1],statisAfterData[1],getCounter,luIndex,singleFlg);
                } catch (DiskArrayException e){
                    MessageDialog.display(this,e);
                    setButtonState(true, AUTOMATIC);
                    // After a write failure the thread clears itself under the monitor. The outer
                    // code then sees no running collection and the controls are usable again.
                    synchronized ( this ) {
                        this.notify();
                        perfThread = null;
                    }
                    nowOutputLabel.setText("");
                    return;
                }
                if( perfThread != thisThread ) {
                    return;
                }
                // The snapshot just written becomes the baseline, so each file covers one
                // interval.
                statisBeforeData[0] = statisAfterData[0];
                statisBeforeData[1] = statisAfterData[1];
            }
            if( perfThread != thisThread ) {
                return;
            }
            // This is reached only when the loop is still current after the last pass, so a
            // stopped run shows no completion message.
            MessageDialog.display(this,DiskArrayUtility.getConfirmStr("END_FILE_OUT"));
            synchronized ( this ) {
                this.notify();
                perfThread = null;
            }
            break;
        }
        // Cleanup after a finished or interrupted run: clears the progress line, re-enables the
        // controls, drops the name and restores the applet interval to 20.
        nowOutputLabel.setText("");
        setButtonState(true, AUTOMATIC);
        manualFileName = null;
        
        ConmanAppletBase applet = dfu.getConmanMode().getApplet();
        if( applet != null ){
            applet.setIntervalTime(20);
        }
    }
    
    /**
     * The function is unavailable in either of the two excluded modes and while the unit has a
     * formatting queue.
     */
    public boolean isSupport( ConmanMode mode ){
        if (mode.isFujitsuMode()) return (false);
        if (mode.isBundleMode()) return (false);
        if (dfu.isFormattingQueue()) return (false);
        return (true);
    }
    
    public boolean isMenuVisible( ConmanMode mode ){
        return (!mode.isBundleMode());
    }
    
    /**
     * In AUTOMATIC mode the stop button is the opposite of the other controls, and the window's
     * close box does nothing while collection runs. In MANUAL mode the stop button follows the
     * same state as the others.
     */
    private void setButtonState(boolean isEnabled, int type){
        getbutton.setEnabled(isEnabled);
        startbutton.setEnabled(isEnabled);
        
        if(type == AUTOMATIC){
            stopbutton.setEnabled(!isEnabled);
            setDefaultCloseOperation(isEnabled? WindowConstants.DISPOSE_ON_CLOSE: WindowConstants.DO_NOTHING_ON_CLOSE);
        } else {
            stopbutton.setEnabled(isEnabled);

        }
        closebutton.setEnabled( isEnabled );
        // Focus moves to start only when it has just been enabled.
        if( startbutton.isEnabled() ){
            startbutton.requestFocus();
        }
        luSpecifyField.setEnabled(isEnabled);
        concatnationCheck.setEnabled(isEnabled);
    }

    /**
     * Steps a suffix back by one. "00" stays "00", "05" gives "04" and "12" gives "11".
     * Unparseable text counts as 0.
     */
    private String getNowFileCount(String countValue){
        String setValue = null;
        int val = 0;
        try{
            val = Integer.parseInt(countValue);
        } catch ( NumberFormatException nme ) {
        }

        if( val == 0 ) {
            setValue = "00";
        } else if(val < 9) {
            setValue = "0" + String.valueOf(val-1) ;
        } else {
            setValue = String.valueOf(val - 1);
        }
        return setValue;
    }

}
