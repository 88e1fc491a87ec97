/*
 * Progress dialog that samples disk-array performance data on a worker thread at a fixed interval
 * and writes each pair of consecutive samples to numbered or appended text files. One constructor
 * sets up statistical-only collection, the other integrated collection with per-component
 * selections. Both store every setting before layoutInit, which builds the labels and starts the
 * thread that runs run. run dispatches to autoStatisProcessExec or autoPfmStatisProcessExec,
 * resets the applet interval, reports completion unless cancelled and disposes the dialog. Cancel
 * and the worker share the dialog's monitor: cancel sets cancelFlag and notifies, which cuts short
 * any interval wait, and the loops check the flag after waiting.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PerformanceAll;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfo;
import jp.co.elbelio.str.diskarray.StatisticalCommand;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * 自動採取ダイアログを作成します。パフォーマンスモニタ統合画面・統計情報によるパフォーマンス採取画面から使用する場合があります。
 * 
 */
@SuppressWarnings("serial")
public class PerformanceAutoDialog extends CDialog implements ActionListener, Runnable {
    /** DiskArrayUnitオブジェクト */
    private DFUnit dfu;

    /** 表示モード */
    private int select = 0;

    /** 選択CTL */
    private byte[] aqCtls;

    /** 選択PortNo */
    private byte[] aqPortNos;

    /** 選択LU */
    private byte[] luIndex;

    /** 選択キャッシュ */
    private int aqCache;

    /** 選択RG */
    private byte[] aqRGs;

    /** 選択Backend */
    private byte[] aqBackends;

    /** 選択Drive */
    private byte[][] aqDrives;

    /** 選択Drive Operation Rate */
    private byte[][] aqDriveOprs;

    /** 選択MPU */
    private int aqProcessor;

    /** true=追記する false=上書きする */
    private boolean cat = false;

    /** 保存ディレクトリ */
    private String dir;

    /** 時間（時） */
    private int hourTime = 0;

    /** 時間（分） */
    private int minTime = 0;

    /** 繰り返し回数（回） */
    private int count = 0;

    /** ファイル名の最大桁数 */
    private int max_figure = 0;

    /** パフォーマンスモニタ統合で使用します。 */
    private int need = 0;

    /** キャンセルボタンが押されたかどうか。 */
    private boolean cancelFlag = false;

    /** キャンセルボタン */
    private JButton cancelButton;

    /** ファイル名ラベル */
    private JLabel filenameLabel;

    /** 回数ラベル */
    private JLabel countLabel;

    /** 時刻ラベル */
    private JLabel timeLabel;

    /** スレッド */
    private Thread autoThread;

    /** 親ダイアログ */
    private JDialog parentDialog;

    /** 出力ファイル名 */
    private String fileName;

    /** 取得全LUチェック */
    private boolean allMode;

    /** 統計採取データ */
    private StatisticalCommand[] statisCmd;

    /** 統計採取直前データ */
    private StatisticalCommand[] statisBeforeData;

    /** 統計採取直後データ */
    private StatisticalCommand[] statisAfterData;

    /** パフォーマンスモニタ統合データ */
    private PerformanceAll[] pfmAll;

    /** パフォーマンスモニタ統合＆統計情報採取直前データ */
    private PerformanceAll[] pfmStatisBeforeData;

    /** パフォーマンスモニタ統合＆統計情報採取直後データ */
    private PerformanceAll[] pfmStatisAfterData;

    /** 設定中のInterval（未設定時は-1） */
    private int intervalRMI = -1;

    /** 表示モード定義 */
    private static final int MANUAL = 0; /*統計情報によるパフォーマンス採取(手動)*/
    /**
     * run compares select only against MANUAL, so AUTOMATIC, or any other value, takes the
     * integrated collection path.
     */
    private static final int AUTOMATIC = 1; /*パフォーマンス統合完結モニタ*/

    /** 結果保存形式定義 */
    private static final int STATIS = 0; /* 統計情報*/
    private static final int PFMSTATIS = 1; /* パフォーマンス情報（完結モニタと統計情報の統合形式）*/

    //***************************************************************************
    // 統計情報によるパフォーマンス採取で使用するコンストラクタ
    //   親ダイアログ、DiskArrayUnit 、LU番号一覧、選択項目ファイル追記/上書き選択、データファイル出力先ディレクトリ、時間（時）、時間（分）、繰り返し回数（回）、ファイル名最大桁数、表示モード
    //***************************************************************************
    /**
     * 統計情報によるパフォーマンス採取で使用します。
     *
     * @param parent        親ダイアログ
     * @param dfu           {@link DFUnit}オブジェクト
     * @param luIndex       LU番号一覧
     * @param cat           選択項目ファイル追記/上書き選択
     * @param dir           データファイル出力先ディレクトリ
     * @param h_time        時間
     * @param m_time        分間
     * @param count         繰り返し回数
     * @param max_figure    ファイル名の最大桁数
     * @param allMode       表示モード
     *
     */
    public PerformanceAutoDialog(CDialog parent, DFUnit dfu, byte[] luIndex, boolean cat, String dir, int h_time, int m_time, int count, int max_figure, boolean allMode) {
        // Every field below must be assigned before layoutInit, because layoutInit starts the
        // worker thread, which reads these fields at once.
        super(parent, true);
        parentDialog = parent;

        select = MANUAL;

        this.dfu = dfu;
        this.luIndex = luIndex;
        this.cat = cat;
        this.dir = dir;
        this.hourTime = h_time;
        this.minTime = m_time;
        this.count = count;
        this.max_figure = max_figure;
        this.allMode = allMode;

        // Two slots each, matching the two entries, index 0 and index 1, kept from every sample
        // and passed to the output call as before/after pairs.
        statisBeforeData = new StatisticalCommand[2];
        statisAfterData = new StatisticalCommand[2];

        setSize(360,200);
      
        // Starts the worker thread, so this call must stay after all field assignments and array
        // allocations above.
        layoutInit();
		
		// The window-frame close button is ignored. Leaving early goes through Cancel, which lets
		// run reach cdispose.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    //***************************************************************************
    // パフォーマンスモニタ統合で使用するコンストラクタ
    //***************************************************************************
    /**
     * パフォーマンスモニタ統合完結版が使用する情報を設定します。
     *
     * @param parent        親ダイアログ
     * @param dfu           {@link DFUnit}オブジェクト
     * @param aqCtls        選択CTL番号
     * @param aqPortNos     選択ポート番号
     * @param luIndex       LU番号一覧
     * @param aqCache       CacheのID
     * @param aqRGs         選択RG番号
     * @param aqBackends    選択Backend番号
     * @param aqDrives      選択Drive番号
     * @param aqDriveOprs   選択DriveのOperationRate
     * @param aqProcessor   選択プロセッサ
     * @param need          LU単位情報の採取フラグ（右詰）
     * @param cat           選択項目ファイル追記/上書き選択
     * @param dir           データファイル出力先ディレクトリ
     * @param h_time        時間
     * @param m_time        分間
     * @param count         繰り返し回数
     * @param max_figure    ファイル名の最大桁数
     * @param allMode       取得全LU 選択/非選択
     *
     */
    public PerformanceAutoDialog(CDialog parent,           // 親ダイアログ
                                    DFUnit dfu,         // DiskArrayUnitオブジェクト
                                    byte[] aqCtls,      // 選択CTL番号
                                    byte[] aqPortNos,   // 選択PortNo
                                    byte[] luIndex,     // LU番号一覧
                                    int aqCache,        // 選択キャッシュ
                                    byte[] aqRGs,       // 選択RG
                                    byte[] aqBackends,  // 選択Backend
                                    byte[][] aqDrives,      // 選択Drive
                                    byte[][] aqDriveOprs,   // 選択Operation Rate
                                    int aqProcessor,    // 選択MPU
                                    int need,           // LU単位情報の採取フラグ（右詰）
                                    boolean cat,        // 選択項目ファイル追記/上書き選択
                                    String dir,         // データファイル出力先ディレクトリ
                                    int h_time,         // 時間
                                    int m_time,         // 分間
                                    int count,          // 繰り返し回数
                                    int max_figure,     // ファイル名の最大桁数
                                    boolean allMode     // 取得全LU　選択/非選択
                                    )
    {

        super(parent, true);
        parentDialog = parent;

        // AUTOMATIC makes run choose autoPfmStatisProcessExec instead of the statistical-only
        // path.
        select = AUTOMATIC;

        this.dfu = dfu;
        this.aqCtls = aqCtls;
        this.aqPortNos = aqPortNos;
        this.luIndex = luIndex;
        this.aqCache = aqCache;
        this.aqRGs = aqRGs;
        this.aqBackends = aqBackends;
        this.aqDrives = aqDrives;
        this.aqDriveOprs = aqDriveOprs;
        this.aqProcessor = aqProcessor;
        this.need = need;
        this.cat = cat;
        this.dir = dir;
        this.hourTime = h_time;
        this.minTime = m_time;
        this.count = count;
        this.max_figure = max_figure;
        this.allMode = allMode;

        // The integrated path keeps two PerformanceAll entries per sample, indices 0 and 1, which
        // outputAutoPfmStatis hands to the output info as before/after pairs.
        pfmStatisBeforeData = new PerformanceAll[2];
        pfmStatisAfterData = new PerformanceAll[2];

        setSize(360,200);
      
        // As in the other constructor, this starts the worker thread and must follow all
        // assignments.
        layoutInit();
		
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    //***************************************************************************
    // レイアウト初期化
    //***************************************************************************
    private void layoutInit() {
        JPanel emptyLabel = new JPanel();
        CLabel msgLabel, msgLabelB;


        msgLabel = new CLabel(DiskArrayUtility.getLabelStr("PFM_PLEASE_WAIT"));
        msgLabelB = new CLabel(DiskArrayUtility.getLabelStr("PFM_AUTO_MSG"));

        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        // The time, count and file-name labels start empty and are filled by the worker thread as
        // collection proceeds.
        timeLabel = new CLabel();
        countLabel = new CLabel();
        filenameLabel = new CLabel();

        Container cont = getContentPane();
        cont.setLayout(new GridBagLayout());
        cont.add(msgLabelB,    new GridBagConstraints(0,0,1,1,1.0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(2,10, 2, 0),0,0));
        cont.add(msgLabel,    new GridBagConstraints(0,1,1,1,1.0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(2,10,20, 0),0,0));
        cont.add(timeLabel,  new GridBagConstraints(0,2,1,1,1.0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(2,10, 2, 0),0,0));
        cont.add(countLabel, new GridBagConstraints(0,3,1,1,1.0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(2,10, 2, 0),0,0));
        cont.add(filenameLabel,  new GridBagConstraints(0,4,1,1,1.0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(2,10, 2, 0),0,0));

        // The empty panel in row 5 is the only component with vertical weight, so it absorbs extra
        // height and keeps the Cancel button at the bottom below the status labels.
        cont.add(emptyLabel, new GridBagConstraints(0,5,1,1,1.0,1,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(2,10, 2, 0),0,0));
        cont.add(cancelButton,new GridBagConstraints(0,6,1,1,1.0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(2,10, 4, 0), 0,0));

        setTitle("Automatic Acquisition");

        // The dialog itself is the listener; actionPerformed matches the command string set on the
        // next line.
        cancelButton.addActionListener(this);
        cancelButton.setActionCommand("cancel");

        // スレッドオブジェクトの作成、起動
        autoThread = new Thread(this);
        // The thread runs run on this dialog. It starts inside layoutInit, so it can begin before
        // the constructor returns and before the dialog is shown.
        autoThread.start();
    }

    //***************************************************************************
    // キャンセルボタン押下処理
    //***************************************************************************
    public void actionPerformed(ActionEvent ae) {
        // Only the "cancel" command is handled; any other command is ignored.
        if(ae.getActionCommand().equals("cancel")){
            cancel();
        }
    }

    //***************************************************************************
    // キャンセルボタン押下処理
    //***************************************************************************
    private void cancel() {
        // Holding the dialog's monitor is required for notify and matches the synchronized blocks
        // in which the worker waits. The worker cannot return from wait until this block exits, so
        // by then cancelFlag is already true and its next check ends collection.
        synchronized (this) {
            notify();
            cancelFlag = true;
            notify();
            // Clearing autoThread only drops this dialog's reference; the worker keeps running
            // until it reaches a cancelFlag check.
            autoThread = null;
        }
    }

    //***************************************************************************
    // スレッド処理
    //***************************************************************************
    public void run() {

        // MANUAL collects statistical data only; any other mode runs the integrated collection.
        if(MANUAL == select){
            autoStatisProcessExec();
        }else{
            autoPfmStatisProcessExec();
        }
        

        // 採取完了時、設定したIntervalを解除する。
        ConmanAppletBase m_Applet = dfu.getConmanMode().getApplet();
        // Undoes the interval set at the start of collection, whichever way the collection method
        // returned. A value of -1 means none was set, as when no applet is available.
        if( null != m_Applet ){
            if (-1 != intervalRMI) {
                m_Applet.unsetIntervalTime(intervalRMI);
                intervalRMI = -1;
            }
        }

        // Errors, interrupts and Cancel all set cancelFlag, so the completion message appears only
        // when the requested count was reached.
        if (!cancelFlag) {
            MessageDialog.display(this, DiskArrayUtility.getConfirmStr("END_FILE_OUT"));                       // END_FILE_OUT
        }
      
        fileName = null;
        // Disposal happens on the worker thread after the message dialog returns.
        cdispose();
    }

    //***************************************************************************
    // 統計情報採取実行
    //***************************************************************************
    public void autoStatisProcessExec() {
        // Takes a baseline sample, then for each of count rounds waits one interval, samples
        // again, writes the before/after pair and makes the new sample the next before.
        // outputCount is the 1-based number of the round being written.
        int outputCount = 0;

        try {
            statisCmd = dfu.getPerformanceData();                   // 統計情報採取
        } catch (DiskArrayException e) {
            MessageDialog.display(this, e);
            cancelFlag = true;
            return;
        }

        // Only the first two entries of the sample are kept; each later write pairs them with the
        // next sample.
        statisBeforeData[0] = statisCmd[0];
        statisBeforeData[1] = statisCmd[1];

        // ファイル名連番採番処理用初期化
        String cntString = StringTools.toNumberString(0, max_figure);
        int sleepTime = 0;
        int waitMin = 0;

        // IntervalにInterval の設定時間 + 1を設定する。
        if (allMode) {
            // In allMode the wait is fixed at one second and waitMin stays 0. Otherwise 1 hour 30
            // minutes, for example, gives (60+30)*60*1000 = 5,400,000 ms and waitMin 90. If both
            // are 0 outside allMode, sleepTime is 0 and wait(0) below blocks until Cancel
            // notifies.
            sleepTime = 1000;
        } else {
            sleepTime = (this.hourTime * 60 + this.minTime) * 60 * 1000;
            waitMin = (this.hourTime * 60 + this.minTime);
        }

        ConmanAppletBase m_Applet = dfu.getConmanMode().getApplet();
        if( null != m_Applet ){
            // The applet interval is one minute more than the collection interval: 91 for a
            // 90-minute interval, 1 in allMode. run resets it when collection ends.
            intervalRMI = waitMin + 1;
            m_Applet.setIntervalTime( intervalRMI );
        }

        for (int fileCount = 0; fileCount < count; fileCount++) {
            // Unit configuration 0 uses the pfms prefix and 1 the pfmd prefix. With cat set, every
            // round uses the same file name; otherwise the serial is inserted.
            if (dfu.getUnitConfig() == 0) {      // DiskArraySINGLE?
                if (cat) {
                    fileName = "pfms.txt";
                } else {
                    fileName = "pfms" + cntString + ".txt";
                }
            } else if (dfu.getUnitConfig() == 1) {   // DiskArrayDUAL?
                if (cat) {
                    fileName = "pfmd.txt";
                } else {
                    fileName = "pfmd" + cntString + ".txt";
                }
            }

            // The serial advances after the name is built, so round 0 writes serial 0, round 1
            // serial 1, and so on.
            cntString = getFileCountDetail(fileCount);
            outputCount++;

            // The displayed time is the before sample's, that is, the start of the interval being
            // collected.
            String timeString = statisBeforeData[0].getDFTime().getTimeString();    // 時間文字列

            timeLabel.setText(timeString);
                timeLabel.doLayout();

            // Progress shows the 1-based round, for example 3/10 for fileCount 2 with count 10.
            countLabel.setText((fileCount+1)+"/"+count+DiskArrayUtility.getLabelStr("PFM_AUTO_CNT"));
                countLabel.doLayout();

            filenameLabel.setText(DiskArrayUtility.getLabelStr("PFM_OUTPUT_FILENAME")+fileName);
                filenameLabel.doLayout();

            // Waiting on the dialog's monitor instead of sleeping lets cancel's notify end the
            // wait early. An interrupt is treated as a cancel.
            synchronized (this) {
                try {
                    wait((long)sleepTime);
                } catch (InterruptedException e) {
                    cancelFlag = true;
                    return;
                }
            }

            // Checked after the wait and again after sampling, so a Cancel pressed during either
            // step skips the file write.
            if (cancelFlag) {
                break;
            }

            try {
                // The wait above is always a full sleepTime, so the time spent sampling and
                // writing adds to each round rather than being absorbed.
                statisCmd = dfu.getPerformanceData();                   // 統計情報採取
            } catch (DiskArrayException e) {
                MessageDialog.display(this, e);
                cancelFlag = true;
                return;
            }

            if (cancelFlag) {
                break;
            }
            statisAfterData[0] = statisCmd[0];
            statisAfterData[1] = statisCmd[1];

            try {
                int catFlag;

                // ファイル書き込み処理
                if (cat && 1 != outputCount) {
                    catFlag = 1;
                } else {
                    catFlag = 0;
                }
                // モニタ情報出力
                dfu.putSpecifyLUPerformance(dir + fileName,
                                        statisBeforeData[0], statisAfterData[0],
                                        statisBeforeData[1], statisAfterData[1],
                                        outputCount,
                                        luIndex, catFlag);              
            } catch (DiskArrayException e) {
                MessageDialog.display(this, e);
                cancelFlag = true;
                return;
            }

            // The after sample becomes the next before, so consecutive files cover adjacent
            // intervals.
            statisBeforeData[0] = statisAfterData[0];
            statisBeforeData[1] = statisAfterData[1];
        }

    }

    //***************************************************************************
    // ファイル名を取得します。
    //***************************************************************************
    private String getAutoPfmStatisFileName(int iCount) {
        // In append mode every round goes to pfm.txt. Otherwise the 0-based iCount becomes the
        // serial, so iCount 3 yields pfm, then StringTools.toNumberString(3, max_figure), then
        // .txt.
        String filename;

        if (cat) {
            filename = "pfm.txt";                     // 追記
        } else {
            String strTmp = StringTools.toNumberString(iCount, max_figure);
            filename = "pfm" + strTmp + ".txt";       // 上書き
        }
        return filename;
    }

    /**
     * Writes one interval record. Both before/after pairs and each component selection go into a
     * PerformanceOutputInfo, dfu performs the output, and the time label then shows the timestamp
     * that getpfmDFTime picks from the after infos. dir is joined to filename with no separator,
     * so it must already end with one. outputCount is the 1-based record number; mode is 1 for
     * append and 0 for overwrite.
     */
    private void outputAutoPfmStatis(String filename, int outputCount)
        throws DiskArrayException {

        PerformanceOutputInfo info = new PerformanceOutputInfo();
        info.setCtl(aqCtls);
        for (int i = 0; i < 2; i++) {
            info.setPreinfo(pfmStatisBeforeData[i], i);
            info.setAfterinfo(pfmStatisAfterData[i], i);
        }
        info.setPortNo(aqPortNos);
        info.setLu(luIndex);
        info.setCache(aqCache);
        info.setRG(aqRGs);
        info.setBackend(aqBackends);
        info.setDrive(aqDrives);
        info.setDriveOprRate(aqDriveOprs);
        info.setProcessor(aqProcessor);
        info.setFileName(dir + filename);
        info.setCount(outputCount);
        info.setMode(cat ? 1 : 0);

        dfu.PerformanceOutputAll(info);
        DFTime dfTime = getpfmDFTime(info.getAfterinfos());
        updateOutputLabel(dfTime.getTimeString(), filename, outputCount);
    }

    /**
     * Writes a skip record for a slot that has no usable sample, stamped with skipTime in epoch
     * milliseconds and using the same path and append mode as a normal record, then shows that
     * time on the labels.
     */
    private void outputAutoPfmStatisSkip(String filename, int outputCount, long skipTime)
        throws DiskArrayException {

        DFTime dfTime = new DFTime(skipTime);
        int mode = cat ? 1 : 0;

        dfu.getUtility().DF_PerformanceOutputSkip(dir + filename, outputCount, mode, dfTime);
        updateOutputLabel(dfTime, filename, outputCount);
    }

    /**
     * Overload that converts an epoch-millisecond time through DFTime before updating the labels.
     */
    private void updateOutputLabel(long skipTime, String filename, int outputCount) {
        DFTime dfTime = new DFTime(skipTime);
        updateOutputLabel(dfTime.getTimeString(), filename, outputCount);
    }

    /**
     * Overload taking a DFTime, used by outputAutoPfmStatisSkip.
     */
    private void updateOutputLabel(DFTime dfTime, String filename, int outputCount) {
        String timeString = dfTime.getTimeString();
        updateOutputLabel(timeString, filename, outputCount);
    }

    /**
     * An empty timeString, an empty filename or an outputCount of -1 each leave the matching label
     * unchanged, so a caller can update only some labels. The start-up call in
     * autoPfmStatisProcessExec passes "" and -1 to change the time label alone.
     */
    private void updateOutputLabel(String timeString, String filename, int outputCount) {
        if (!timeString.equals("")) {
            timeLabel.setText(timeString);
            timeLabel.doLayout();
        }

        if (-1 != outputCount) {
            // outputCount here is already 1-based, for example 4/10 after the fourth record.
            countLabel.setText(outputCount+"/"+count+DiskArrayUtility.getLabelStr("PFM_AUTO_CNT"));
            countLabel.doLayout();
        }

        if (!filename.equals("")) {
            filenameLabel.setText(DiskArrayUtility.getLabelStr("PFM_OUTPUT_FILENAME")+filename);
            filenameLabel.doLayout();
        }
    }

    //***************************************************************************
    // パフォーマンス情報自動採取実行
    //***************************************************************************
    private void autoPfmStatisProcessExec() {
        // Keeps samples on a fixed schedule: each sample starts one interval after the previous
        // slot. When sampling or writing overruns the interval, skip records fill the missed slots
        // so the record count still advances toward count. outputCount counts the records written,
        // skips included, and every return first logs PROCESS END.
        int outputCount = 0;
        long getStartMsec = 0L;
        long getEndMsec = 0L;
        long outEndMsec = 0L;
        long nextStartMsec = 0L;
        long timeToWait = 0L;
        int sleepTime = 0;
        int waitMin = 0;

        String filename = ""; // 出力ファイル名
        // IntervalにInterval の設定時間 + 1を設定する。
        if (allMode) {
            // In allMode the interval is 10 seconds. Otherwise hours and minutes become
            // milliseconds as in the statistical path; for example, 0 h 5 min gives 300,000 ms.
            sleepTime = 10_000;
        } else {
            sleepTime = (this.hourTime * 60 + this.minTime) * 60 * 1000;
            waitMin = (this.hourTime * 60 + this.minTime);
        }

        ConmanAppletBase m_Applet = dfu.getConmanMode().getApplet();
        if( null != m_Applet ){
            // As in the statistical path, the applet interval is set one minute above the
            // collection interval and run resets it.
            intervalRMI = waitMin + 1;
            m_Applet.setIntervalTime( intervalRMI );
        }

        DiskArrayUtility.putAppLog("[Auto Performance Statis] -------- PROCESS START --------");
        DiskArrayUtility.putAppLog("[Auto Performance Statis] Interval Time:"+sleepTime+"msec");
        DiskArrayUtility.putAppLog("[Auto Performance Statis] Count        :"+count+"time");

        try {
            // 処理開始時刻の記録
            // 時刻ラベルに開始メッセージを表示する。
            getStartMsec = System.currentTimeMillis();
            DFTime dfDatetime = new DFTime(getStartMsec);
            String timeString = dfDatetime.getTimeString();
            String message = timeString + DiskArrayUtility.getLabelStr("PFM_START_STRING");
            String fileName = "";
            int iCount = -1;
            // An empty file name and a count of -1 make updateOutputLabel change only the time
            // label, which shows the start message.
            updateOutputLabel(message, fileName, iCount);

            // 統計情報採取処理実行
            pfmAll = dfu.getPerformanceAll(need);                  // 統計情報採取
        } catch (DiskArrayException e) {
            MessageDialog.display(this, e);
            cancelFlag = true;
            return;
        }

        // 採取直前情報を設定
        pfmStatisBeforeData[0] = pfmAll[0];
        pfmStatisBeforeData[1] = pfmAll[1];

        // INTERVAL完了/越えチェック
        getEndMsec = System.currentTimeMillis() - getStartMsec;
        if (getEndMsec > sleepTime) {
            // Wait存在無し：Skip処理
            DiskArrayUtility.putAppLog("[Auto Performance Statis] <Get> Over Interval Time (First Time)");
            // One skip for each whole interval that passed during the first sample. With sleepTime
            // 60,000 and 130,000 ms elapsed, two skips are stamped start+60,000 and start+120,000.
            long intervalNumber = getEndMsec / sleepTime;
            String filename_temp;
            for(int i=0; i<intervalNumber; i++)
            {
                // Stops as soon as count records exist, even partway through the skips.
                if((outputCount) < count)
                {   // スキップ時刻
                    nextStartMsec = getStartMsec + sleepTime * (1 + i);
                    // ファイル名設定
                    filename_temp = getAutoPfmStatisFileName(outputCount);

                    try {
                        // スキップファイル出力
                        outputAutoPfmStatisSkip(filename_temp, outputCount + 1, nextStartMsec);
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] <SKIPPED> (index:"+(outputCount)+")");
                        // 取込みカウンタ＋１
                        outputCount++;
                    } catch (DiskArrayException e) {
                        MessageDialog.display(this, e);
                        cancelFlag = true;
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return;
                    }
                }
                else
                {   // 完了処理
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                    return;
                }
            }
            // カウンタ終了？
            if(outputCount >= count)
            {   // 完了処理
                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                return;
            }
            // 次のSTART時刻が到達するまで待機
            timeToWait = nextStartMsec + sleepTime - (getStartMsec + getEndMsec);
            // A zero or negative result means the slot has already begun, so sampling starts at
            // once.
            if (timeToWait > 0) {
                synchronized (this) {
                    try {
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+timeToWait+"msec)");
                        this.wait(timeToWait);
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End");
                    } catch (InterruptedException e) {
                        cancelFlag = true;
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return;
                    }
                }
            }

            // STOP BUTTONチェック
            if(cancelFlag)
            {
                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                return;
            }
        } else {
            // INTERVAL時間待ち
            DiskArrayUtility.putAppLog("[Auto Performance Statis] <Get> Within Interval Time (First Time)");
            // The next sample begins one interval after the first one started. For example, a
            // 4-second first sample with sleepTime 60,000 leaves 56,000 ms of waiting.
            timeToWait = sleepTime - getEndMsec;
            if (timeToWait > 0) {
                synchronized (this) {
                    try {
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+timeToWait+"msec)");
                        this.wait(timeToWait);
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End");
                    } catch (InterruptedException e) {
                        cancelFlag = true;
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return;
                    }
                }
            }

            // STOP BUTTONチェック
            if(cancelFlag)
            {
                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                return;
            }
        }

        // Each pass takes one sample. If sampling overran the interval, skip records replace the
        // sample; otherwise the sample is written. The loop ends only through return.
        while (true) {
            DiskArrayUtility.putAppLog("[Auto Performance Statis] LOOP (index:"+outputCount+", count:"+count+")");
            // カウンタ終了？
            if(outputCount >= count)
            {
                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                return;
            }

            // 採取開始時刻を記録して統計情報を採取する。
            try {
                // The start time is read before sampling, so the sampling time counts toward the
                // interval.
                getStartMsec = System.currentTimeMillis();
                pfmAll = dfu.getPerformanceAll(need);                  // 統計情報採取
            } catch (DiskArrayException e) {
                MessageDialog.display(this, e);
                cancelFlag = true;
                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                return;
            }

            // INTERVAL完了/越えチェック
            getEndMsec = System.currentTimeMillis() - getStartMsec;
            if (getEndMsec > sleepTime) {
                // Skip処理
                DiskArrayUtility.putAppLog("[Auto Performance Statis] <Get> Over Interval Time");
                // Here the sample itself is discarded too, so skips start at the sample's own
                // start time (i = 0). With sleepTime 60,000 and 70,000 ms elapsed, 1+1 = 2 skips
                // are stamped start and start+60,000.
                long intervalNumber = 1 + (getEndMsec / sleepTime);
                String filename_temp;
                for(int i=0; i<intervalNumber; i++)
                {
                    if((outputCount) < count)
                    {   // スキップ時刻 
                        nextStartMsec = getStartMsec + sleepTime * i;
                        // ファイル名設定
                        filename_temp = getAutoPfmStatisFileName(outputCount);

                        try {
                            // スキップファイル出力
                            outputAutoPfmStatisSkip(filename_temp, outputCount + 1, nextStartMsec);
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] <SKIPPED> (index:"+(outputCount)+")");
                            // 取込みカウンタ＋１
                            outputCount++;
                        } catch (DiskArrayException e) {
                            MessageDialog.display(this, e);
                            cancelFlag = true;
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                            return;
                        }
                    }
                    else
                    {   // 完了処理
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return;
                    }
                }
                // カウンタ終了？ 
                if(outputCount >= count)
                {   // 完了処理
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                    return;
                }
                // INTERVAL時間待ち
                timeToWait = nextStartMsec + sleepTime - (getStartMsec + getEndMsec);
                if (timeToWait > 0) {
                    synchronized (this) {
                        try {
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+timeToWait+"msec)");
                            this.wait(timeToWait);
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End");
                        } catch (InterruptedException e) {
                            cancelFlag = true;
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                            return;
                        }
                    }
                }

                // STOP BUTTONチェック
                if(cancelFlag)
                {
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                    return;
                }
            } else {
                // 統計情報を設定
                DiskArrayUtility.putAppLog("[Auto Performance Statis] <Get> Within Interval Time");
                // A sample taken within the interval becomes the after side of a record, paired
                // with the current before data.
                pfmStatisAfterData[0] = pfmAll[0];
                pfmStatisAfterData[1] = pfmAll[1];

                // ファイル作成
                filename = getAutoPfmStatisFileName(outputCount);

                try {
                    // 取込み
                    outputAutoPfmStatis(filename, outputCount + 1);
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] <FILEOUT> (index:"+(outputCount)+")");
                    // 取込みカウンタ＋１
                    outputCount++;
                } catch (DiskArrayException e) {
                    MessageDialog.display(this, e);
                    cancelFlag = true;
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                    return;
                }
            
                // 次回の採取開始前情報は今回の採取後情報とする
                pfmStatisBeforeData[0] = pfmStatisAfterData[0];
                pfmStatisBeforeData[1] = pfmStatisAfterData[1];

                // Interval 完了/越えチェック
                outEndMsec = System.currentTimeMillis() - getStartMsec;
                if (outEndMsec > sleepTime) {
                    // 越えた場合
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] <Out> Over Interval Time");
                    // Skips cover only the whole intervals after this slot, starting at
                    // start+sleepTime. With sleepTime 60,000 and 65,000 ms elapsed, one skip is
                    // stamped start+60,000.
                    long intervalNumber2 = outEndMsec / sleepTime;
                    String filename_temp2;
                    for(int i=0; i<intervalNumber2; i++)
                    {
                        if((outputCount) < count)
                        {   // スキップ時刻 
                            nextStartMsec = getStartMsec + sleepTime * (i+1);
                            // ファイル名設定
                            filename_temp2 = getAutoPfmStatisFileName(outputCount);

                            try {
                                // スキップファイル出力
                                outputAutoPfmStatisSkip(filename_temp2, outputCount + 1, nextStartMsec);
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] <SKIPPED> (index:"+(outputCount)+")");
                                // 取込みカウンタ＋１
                                outputCount++;
                            } catch (DiskArrayException e) {
                                MessageDialog.display(this, e);
                                cancelFlag = true;
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                return;
                            }
                        }
                        else
                        {   // 完了処理
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                            return;
                        }
                    }
                    // カウンタ終了？
                    if(outputCount >= count)
                    {   // 完了処理
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return;
                    }
                    // INTERVAL時間待ち
                    timeToWait = nextStartMsec + sleepTime - (getStartMsec + outEndMsec);
                    if (timeToWait > 0) {
                        synchronized (this) {
                            try {
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+timeToWait+"msec)");
                                this.wait(timeToWait);
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End");
                            } catch (InterruptedException e) {
                                cancelFlag = true;
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                return;
                            }
                        }
                    }

                    // STOP BUTTONチェック
                    if(cancelFlag)
                    {
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return;
                    }
                } else {
                    // 越えない場合
                    // カウンタ終了？
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] <Out> Within Interval Time");
                    // Checked before waiting, so the run ends right after the last record instead
                    // of idling one more interval.
                    if(outputCount >= count)
                    {   // 完了処理
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return;
                    }
                    // スタート時刻が到達するまで待機
                    timeToWait = sleepTime - outEndMsec;
                    if (timeToWait > 0) {
                        synchronized (this) {
                            try {
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+timeToWait+"msec)");
                                this.wait(timeToWait);
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End");
                            } catch (InterruptedException e) {
                                cancelFlag = true;
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                return;
                            }
                        }
                    }

                    // STOP BUTTONチェック
                    if(cancelFlag)
                    {
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return;
                    }
                }
            }
        }
    }

    //**************************************************************************************************************
    // pfmDFTime
    //
    //**************************************************************************************************************
    private DFTime getpfmDFTime(PerformanceAll[] pfmArray) {
        // Index 0 is used unless bit 31 (0x80000000) of need is set, in which case index 1 is
        // used. For example, need 0x80000001 picks 1 and need 0x00000001 picks 0.
        int idx = 0;    // pre only

        // after only mode ?
        if (0 != (need & 0x80000000)) {
            idx = 1;
        }

        return pfmArray[idx].getDFTime();
    }

    //**************************************************************************************************************
    // ファイル名のBaseへ設定する回数の文字列を取得します。
    //   Argument : iCount 今回設定回数（0ベース）
    //**************************************************************************************************************
    private String getFileCountDetail(int iCount) {
        String cntString = null;  // 連番文字列

        // With count 5, iCount 2 gives serial 3, while iCount 5, equal to count, wraps back to 0.
        if (iCount == count) {    // 繰り返し回数に到達?
            cntString = StringTools.toNumberString(0, max_figure); // 0で作成
        }else {
            cntString = StringTools.toNumberString(iCount + 1, max_figure); // 次の連番を設定
        }

        return(cntString);
    }
}
