/*
 * Samples disk-array performance data again and again on a background thread and writes one output
 * per interval until a set number of slots is used. A modal progress dialog shows the progress.
 * The constructor stores the settings and builds the layout, and building the layout starts the
 * worker thread. run drives autoPfmStatisProcessExec, then clears the applet interval it
 * registered, shows a completion message unless stopped early, and disposes the dialog. Each
 * written output pairs the previous sample with the current one, and an interval missed because a
 * fetch or write ran long gets a skip record instead. Between samples the worker waits on this
 * dialog's monitor, and the Cancel handler sets cancelFlag and notifies under that same monitor to
 * end the wait.
 */
package jp.co.elbelio.str.diskarray.gui700;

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

import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PerformanceAll;
import jp.co.elbelio.str.diskarray.PerformanceOutputInfoEx;
import jp.co.elbelio.str.diskarray.StatisticalCommand;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanAppletBase;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * statis(pfmStatis)定期取得＆ファイル出力
 */

public class PfmOutputAutoDialog extends CDialog 
       implements ActionListener , Runnable 
{

    /**
     * Supplies the samples, both output writers, the keep-alive access and the applet whose
     * interval time is registered and later cleared.
     */
    private DFUnit dfu;
    private int select = MANUAL ;

    private byte[] aqCtls ;
    private byte[][] aqPortNos ;
    private byte[][] luIndex ;
    private int[] aqCache ;
    private byte[][] aqRGs ;
    private byte[][] aqBackends ;
    private byte[][][] aqDrives ;
    private byte[][][] aqDriveOprs ;
    private int[] aqProcessor ;   

    
    /**
     * With cat set, every output and skip record names the same file, pfm.txt, and the writers get
     * mode 1 instead of 0.
     */
    private boolean cat = false ;                           // 全データまとめてモード = true
    private String dir ;                                    // ファイル保存ディレクトリ文字列
    private int hourTime = 0 ;                              // 定期取得時間(時間)
    private int minTime = 0 ;                               // 定期取得時間(分)
    /**
     * Upper bound on the slot index; a written output and a skip record each use up one slot, so
     * the run ends when their combined number reaches this value.
     */
    private int count = 0 ;                                 // 取得回数
    /**
     * Width passed to StringTools.toNumberString when per-index file names are built; it is not
     * used when cat is true.
     */
    private int max_figure = 0 ;                            // ファイル名作成用の桁数
    /**
     * Passed unchanged to every getPerformanceAll call; its top bit (0x80000000) also picks which
     * of the two samples supplies the time shown after each output.
     */
    private int need = 0 ;
    /**
     * Set by cancel on the UI thread, by the InterruptedException handlers, and after any failed
     * fetch or write; the worker tests it around every wait, and run uses it to suppress the
     * completion message.
     */
    private boolean cancelFlag = false ;
    
    private JButton cancelButton ; 
    private JLabel filenameLabel ;
    private JLabel countLabel ;
    private JLabel timeLabel ;
    /**
     * The worker that executes run; it is started at the end of layoutInit and cleared by cancel.
     */
    private Thread autoThread ;        

    private JDialog parentDialog ;

    private String fileName ;

    private boolean allMode ;
    private StatisticalCommand[] statisCmd ;

    private StatisticalCommand[] statisBeforeData ; 
    private StatisticalCommand[] statisAfterData ; 
    private PerformanceAll[] pfmAll ; 

    /**
     * Two-slot holders for the previous and current samples, filled from elements 0 and 1 of
     * getPerformanceAll's result; after each written output the current pair becomes the previous
     * pair.
     */
    private PerformanceAll[] pfmStatisBeforeData ;
    private PerformanceAll[] pfmStatisAfterData ;
    
    private static final int MANUAL = 0 ;
    private static final int AUTOMATIC = 1 ;
    private static final int STATIS = 0 ;
    private static final int PFMSTATIS = 1 ;


    /**
     * One object is reused for every output; its before and after info, mode, count and file name
     * are overwritten before each write.
     */
    private PerformanceOutputInfoEx pfmOutInfo ;

    /**
     * The value registered with the applet through setIntervalTime, or -1 while nothing is
     * registered; run checks it to decide whether to unset.
     */
    private int intervalRMI = -1 ;

    /**
     * Stores every setting by reference and allocates the two sample holders before layoutInit,
     * because layoutInit starts the worker thread, which uses those holders, pfmOutInfo and the
     * timing fields at once. The drive arrays are kept under other names: aqDriveNums goes into
     * aqDrives and aqCacheDriveNums into aqDriveOprs.
     */
    public PfmOutputAutoDialog(
                CDialog initDialog ,
               DFUnit dfu ,
               byte[] aqCtls ,
               byte[][] aqPortNos ,
               byte[][] aqLuIndex ,
               int[] aqCache ,
               byte[][] aqRGs ,
               byte[][] aqBackends ,
               byte[][][] aqDriveNums ,
               byte[][][] aqCacheDriveNums ,
               int[] aqProcessor ,
               int need ,
               boolean cat ,
               String dir ,
               int hourTime ,
               int minTime ,
               int count ,
               int max_figure ,
               boolean allMode,
               PerformanceOutputInfoEx pfmOutInfo
    ) {
        super(initDialog, true);
        this.parentDialog = initDialog ;
        select = AUTOMATIC ;
        this.dfu = dfu ;
        this.aqCtls = aqCtls ;
        this.aqPortNos = aqPortNos ;
        this.luIndex = aqLuIndex ;
        this.aqCache = aqCache ;
        this.aqRGs = aqRGs ;
        this.aqBackends = aqBackends ;
        this.aqDrives = aqDriveNums ;
        this.aqDriveOprs = aqCacheDriveNums ;
        this.aqProcessor = aqProcessor ;
        this.need = need ;
        this.cat =  cat ;
        this.dir = dir ;
        this.hourTime = hourTime ;  
        this.minTime = minTime ;
        this.count = count ;
        this.max_figure = max_figure ;
        this.allMode = allMode ;
        this.pfmOutInfo = pfmOutInfo ;

        // These must exist before layoutInit runs, since the first baseline sample is stored in
        // them almost as soon as the thread starts.
        this.pfmStatisBeforeData = new PerformanceAll[ 2 ] ;
        this.pfmStatisAfterData = new PerformanceAll[ 2 ] ;

        this.setSize( 360, 200 ) ;
        layoutInit() ;
        // Closing the window does nothing, so stopping goes through the Cancel button; by the time
        // this runs, the worker has already been started.
        setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
    }

    /**
     * Stacks the message, the wait text, three status labels, an empty filler panel and the Cancel
     * button in a single GridBag column. The filler in row 5 is the only row with vertical weight,
     * so it takes up extra height and keeps the button at the bottom. It ends by starting the
     * worker, so every label the worker updates is created first.
     */
    private void layoutInit() {
        JPanel jp = new JPanel() ;
        CLabel wait1 = new CLabel( DiskArrayUtility.getLabelStr( "PFM_PLEASE_WAIT" ) ) ;   
        CLabel message = new CLabel( DiskArrayUtility.getLabelStr( "PFM_AUTO_MSG" ) ) ; 
        cancelButton = new CButton( DiskArrayUtility.getLabelStr( "CANCEL" ) ) ;
        timeLabel = new CLabel() ;
        countLabel = new CLabel() ;
        filenameLabel = new CLabel() ;

        Container cp = getContentPane() ;
        cp.setLayout( new GridBagLayout() ) ;


        cp.add( message,
                     new GridBagConstraints( 0, 0 , 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                             GridBagConstraints.HORIZONTAL, new Insets( 2, 10, 2, 0) , 0, 0 ) ) ;
        
        cp.add( wait1 ,
                new GridBagConstraints( 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST , 
                                        GridBagConstraints.HORIZONTAL, new Insets( 2, 10, 20, 0 ), 0, 0 ) ) ;
        
        cp.add( timeLabel ,
                new GridBagConstraints( 0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST , 
                                        GridBagConstraints.HORIZONTAL, new Insets( 2, 10, 2, 0 ), 0, 0 ) ) ;


        cp.add( countLabel ,
                new GridBagConstraints( 0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST , 
                                        GridBagConstraints.HORIZONTAL, new Insets( 2, 10, 2, 0 ), 0, 0 ) ) ;

        cp.add( filenameLabel ,
                new GridBagConstraints( 0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST , 
                                        GridBagConstraints.HORIZONTAL, new Insets( 2, 10, 2, 0 ), 0, 0 ) ) ;

        cp.add( jp ,
                new GridBagConstraints( 0, 5, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST , 
                                        GridBagConstraints.HORIZONTAL, new Insets( 2, 10, 2, 0 ), 0, 0 ) ) ;

        cp.add( cancelButton ,
                new GridBagConstraints( 0, 6, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, 
                                        GridBagConstraints.NONE, new Insets( 2, 10, 4, 0 ), 0, 0 ) ) ;
        
        
        setTitle( "Automatic Acquisition" ) ;
        cancelButton.addActionListener( this ) ;
        // actionPerformed matches this exact command string.
        cancelButton.setActionCommand( "cancel" ) ;

        // Started while the constructor is still running, before the modal dialog is shown, so the
        // worker may set the start time label before the window appears.
        autoThread = new Thread( this ) ;
        autoThread.start() ;
    }



    /**
     * アクションイベントを処理する。
     * キャンセルボタンが押下された場合は自動取得を中止する。
     * @param ae ActionEvent オブジェクト
     */
    public void actionPerformed( ActionEvent ae) {
        // Only the "cancel" command set in layoutInit stops the run; any other command is ignored.
        if( ae.getActionCommand().equals("cancel") ) {
            cancel() ;
        }
    }

    /**
     * 自動取得終了(キャンセルボタン押下)時処理。
     */
    private void cancel() {
        // Because the flag is set while the monitor is held, a worker woken from wait cannot go on
        // until cancelFlag is already true, so its check after the wait sees it. A cancel that
        // comes while the worker is fetching or writing takes effect at the next cancelFlag test,
        // after that call finishes.
        synchronized( this ) {
            notify() ;
            // 進捗ダイアログのキャンセル処理
            cancelFlag = true ; // ループを脱出
            notify() ;
            // Dropping the reference does not stop the thread; the worker ends by returning once
            // it sees cancelFlag.
            autoThread = null ;
        }
    }

    /**
     * 自動取得実行処理。
     * パフォーマンスデータを継続して取得し、取得回数に達するかキャンセルボタンが
     * 押されるまで定期取得/ファイル出力する。
     */
    public void run() {
        // Returns when all count slots are used, after a cancel, or after an error has been shown
        // and cancelFlag set.
        autoPfmStatisProcessExec() ;


        ConmanAppletBase cab = dfu.getConmanMode().getApplet();
        // The interval is cleared only if it was registered, and intervalRMI is reset so that it
        // is not cleared twice.
        if (cab != null && intervalRMI != -1)
        {
            cab.unsetIntervalTime(intervalRMI);
            intervalRMI = -1;
        }

        // Fetch and write errors set cancelFlag after showing their own message, so this message
        // appears only when the run used up its count.
        if ( !cancelFlag ) { 
          MessageDialog.display( this, DiskArrayUtility.getConfirmStr( "END_FILE_OUT" ) ) ;
        }
        fileName = null ;

        cdispose() ;
    }

    /**
     * 自動取得ファイル名作成処理。
     * パフォーマンス情報の連続自動取得時にファイル出力を行う場合にファイル名が
     * 同じにならないようにするためのファイル名文字列作成を行う。
     * cat = false の場合はループカウンターを利用してファイル名作成を行う。
     * @param index ループカウンター変数
     * @return String ファイル名文字列
     */
    private String getAutoPfmStatisFileName( int index ) {
        String fname ;

        // Without cat the name varies with the slot index; skip records and written outputs share
        // this numbering, so a skipped slot still takes its file name and the next output moves on
        // to the following one.
        if ( cat ) {
            fname = "pfm.txt" ;
        }
        else {
            // For example, index 4 becomes "pfm" plus StringTools.toNumberString(4, max_figure)
            // plus ".txt".
            fname = "pfm" + StringTools.toNumberString( index, max_figure ) 
                             + ".txt" ;
        }
        return fname ;
    }

    /**
     * 自動取得ファイル出力処理。(正常時)
     * パフォーマンス情報の変化量からパフォーマンス情報を作成しファイル出力を
     * 行う。
     * @param fname String ファイル名
     * @param count int 取得回数
     * @exception DiskArrayException
     */
    private void outputAutoPfmStatis( 
                         String fname, 
                         int count 
    ) throws DiskArrayException {
        try {
            // The previous and current pairs are handed over slot by slot, so the writer gets both
            // samples of each pair at positions 0 and 1.
            for( int i = 0 ; i < 2 ; i++ ) {
                pfmOutInfo.setPreinfo( pfmStatisBeforeData[ i ], i );
                pfmOutInfo.setAfterinfo( pfmStatisAfterData[ i ], i );
            }
            if ( cat ) {
                pfmOutInfo.setMode( 1 );
            }
            else {
                pfmOutInfo.setMode( 0 );
            }
            pfmOutInfo.setCount( count ) ;
            // dir is joined to the name with no separator, so it has to end with one already for
            // the file to land inside that directory.
            pfmOutInfo.setFileName( dir + fname ) ;
            // The count written here is the caller's index + 1, so record numbers start at 1.
            dfu.PerformanceOutputAllEx( pfmOutInfo ) ;

            // The time shown comes from the current sample picked by getpfmDFTime, not from the
            // local clock.
            updateOutputLabel( 
                          getpfmDFTime( pfmOutInfo.getAfterinfos() ).getTimeString() ,
                          fname , count ) ;

        }
        catch( DiskArrayException e ) {
            // Only rethrows; the callers show the error, set cancelFlag and end the run.
            throw e ;
        }
    }


    /**
     * 自動取得ファイル出力処理。(スキップ時)
     * 取得が間に合わなかった回のスキップ情報を指定されたファイル名で
     * ファイル出力する。
     * @param fname String ファイル名
     * @param count int 取得回数
     * @param ltime long スキップした回の時刻
     * @exception DiskArrayException
     */
    private void outputAutoPfmStatisSkip( 
                        String fname,
                        int count,
                        long ltime
    ) throws DiskArrayException {
        try {
            // A skip record carries the computed slot time instead of a sample time; callers
            // derive ltime from readTimeBefore plus multiples of the interval.
            DFTime dfTime = new DFTime( ltime ) ;
            int mode = 0 ;
            if ( cat ) {
                mode = 1 ;
            }
            // It uses the same file name and mode rules as a normal output, so the skip record
            // goes where that slot's output would have gone.
            dfu.getUtility().DF_PerformanceOutputSkip(
                                dir + fname, count, mode, dfTime ) ;
            updateOutputLabel( dfTime , fname , count ) ;
        }
        catch( DiskArrayException e ) {
            throw e ;
        }
    }

    /**
     * ラベルアップデート処理(状態通知更新)。
     * タイムラベル、カウントラベル、ファイル名ラベルの情報を更新する。
     * @param dfTime long 時刻
     * @param fileName String ファイル名
     * @param count int 取得回数
     */
    private void updateOutputLabel( long dfTime, String fileName, int count ) {
        // Converts milliseconds through DFTime, the same way the skip path does.
        String time = new DFTime( dfTime ).getTimeString() ;
        this.updateOutputLabel( time, fileName, count ) ;
    }

    /**
     * ラベルアップデート処理(状態通知更新)。
     * タイムラベル、カウントラベル、ファイル名ラベルの情報を更新する。
     * @param dfTime DFTime
     * @param fileName String ファイル名
     * @param count int 取得回数
     */
    private void updateOutputLabel( DFTime dfTime, String fileName, int count ) {
        String time = dfTime.getTimeString() ;
        this.updateOutputLabel( time, fileName, count ) ;
    }

    /**
     * ラベルアップデート処理(状態通知更新)。
     * タイムラベル、カウントラベル、ファイル名ラベルの情報を更新する。
     * @param time String 時間文字列
     * @param fileName String ファイル名
     * @param count int 取得回数
     */
    private void updateOutputLabel( String time, String fileName, int count ) {
        // An empty time or file name, or a count of -1, leaves that label as it is; the start-up
        // call passes "" and -1 so that only the time label shows the start text.
        if ( !time.equals("") ) {
            timeLabel.setText( time ) ;
            timeLabel.doLayout() ;
        }
        if ( count != -1 ) {
            // For example, the third slot of ten shows "3/10" followed by the PFM_AUTO_CNT label
            // text.
            countLabel.setText( count + "/" + this.count 
                                + DiskArrayUtility.getLabelStr( "PFM_AUTO_CNT" ) ) ;
            countLabel.doLayout() ;
        }
        if (  !fileName.equals("") ) {
            filenameLabel.setText( DiskArrayUtility.getLabelStr( "PFM_OUTPUT_FILENAME" ) 
                                   + fileName ) ;
            filenameLabel.doLayout() ;
        }
    }
    
    /**
     * 自動取得処理。
     * パフォーマンスデータを継続して取得し、キャンセルボタンが
     * 押されるまで定期取得/ファイル出力する。<br>
     * 取得回数分ループし、同一時間間隔でのファイル出力を行う。
     */
    private void autoPfmStatisProcessExec() {
        // Number of slots used so far, starting at 0; each written output or skip record adds one,
        // and the run ends when it reaches count.
        int index = 0 ;
        long readTimeBefore = 0;
        long readTimeAfter = 0;
        long beforeTime = 0;
        // Start of the current keep-alive slice, used to subtract the time that slice really took
        // from the remaining wait.
        long keepAliveStartTime = 0;
        int intervalTime = 0;

        long keepAliveTime = 0;
        long keepAliveSleepTime = 0;
        // sleepTime:インターバル時間(分)。アプレットへ通知する間隔の算出に使用
        int sleepTime =0;


        // allMode uses a fixed 10000 ms interval and leaves sleepTime at 0. Otherwise 1 hour 30
        // minutes, for example, gives (60 + 30) * 60000 = 5,400,000 ms and sleepTime 90.
        if ( allMode ) {
            intervalTime = 10000 ;
        } else {
            intervalTime = ( ( hourTime * 60 ) + minTime ) * 60000 ;

            sleepTime = ( hourTime * 60 ) + minTime;
        }

        ConmanAppletBase cab = dfu.getConmanMode().getApplet();
        if (cab != null)
        {
            // Registers sleepTime + 1 minutes, which is 91 in the example above and 1 in allMode;
            // run unsets it after this method returns by any path.
            intervalRMI = sleepTime + 1;
            cab.setIntervalTime(intervalRMI);
        }

        // アカウント管理オプションが有効な場合のみ、アカウント情報を取得する。
        if (dfu.isEnableAccountManager()) {   
        	// keepAliveTime stays 0 unless the account manager is on; with 0, isKeepAlive is
        	// always false and each wait runs in one piece. The factor of 1000 turns the account
        	// setting into the milliseconds used by wait.
        	keepAliveTime = 1000 * dfu.getAllInfo().getAccountOption().getAccountAdditionalInfo().getKeepAliveTime();
        }
        DiskArrayUtility.putAppLog("[Auto Performance Statis] -------- PROCESS START --------");
        DiskArrayUtility.putAppLog("[Auto Performance Statis] Interval Time :"
                + intervalTime + "msec");
        DiskArrayUtility.putAppLog("[Auto Performance Statis] Count         :"
                + count + "time");
        DiskArrayUtility.putAppLog("[Auto Performance Statis] KeepAlive Time:"
                + keepAliveTime + "msec");

        // 時間計測のため初回の性能情報を取得する。
        try{ 
            // The first sample is only a baseline: it becomes the previous pair and is never
            // written out, and the time it takes decides whether the first slots are already
            // missed.
            readTimeBefore = System.currentTimeMillis() ;
            DFTime dfTime = new DFTime( readTimeBefore ) ;
            String dateString = dfTime.getTimeString() ;
            updateOutputLabel( 
                            dateString + DiskArrayUtility.getLabelStr( "PFM_START_STRING" ) ,
                            "", -1 ) ;

            pfmAll = dfu.getPerformanceAll( need ) ;
        } 
        catch( DiskArrayException e ) {
            MessageDialog.display( this, e ) ;
            cancelFlag = true ;
            return ;
        }
        pfmStatisBeforeData[ 0 ] = pfmAll[ 0 ] ;
        pfmStatisBeforeData[ 1 ] = pfmAll[ 1 ] ;

        readTimeAfter = System.currentTimeMillis() ;

        long oneTime = readTimeAfter - readTimeBefore;
        if ( oneTime > intervalTime ){ 
            // 一回目のループでインターバル時間の判定
            DiskArrayUtility.putAppLog("[Auto Performance Statis] <Get> Over Interval Time (First Time)");
            // For example, with a 10000 ms interval and a first fetch of 25000 ms, skipCount is 2,
            // so skip records are written for slots at start + 10000 and start + 20000 with record
            // numbers 1 and 2.
            long skipCount = oneTime / intervalTime ;

            for ( int i = 0 ; i < skipCount ; i++ ){ 
                // If count runs out while skipping, the run ends with no further waiting.
                if ( index < count ) {
                    long time = ( readTimeBefore ) + ( intervalTime * ( i + 1 ) ) ;
                    String fname = getAutoPfmStatisFileName( index ) ;
                    try {
                        outputAutoPfmStatisSkip( fname, index + 1, time ) ;
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] <SKIPPED> (index:"+index+")");
                    }
                    catch( DiskArrayException e ) {
                        MessageDialog.display( this, e ) ;
                        cancelFlag = true ;
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return ;  
                    }
                    index++ ;
                }
                else {
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                    return;
                }
            }

            if ( index < count ) {

                // 次回の項目取得までのIntervalを取る
                beforeTime = ( ( skipCount + 1 ) * intervalTime ) 
                           - oneTime ;                // インターバル時間-DF取得時間

                // beforeTimeが0より大きければwait。0以下ならループの最後からまたSkip処理
                if ( beforeTime > 0 ) {
                    // Waiting on this dialog's monitor lets the notify in cancel end the wait
                    // early.
                    synchronized( this ) {
                        // Splits a long wait into keep-alive slices. With 50000 ms left and a
                        // 20000 ms keep-alive time, it waits 20000 and pings, waits 20000 and
                        // pings, then stops at about 10000 left, which the plain wait below
                        // covers. The remaining time drops by the measured elapsed time, so slow
                        // pings shorten later waits and can push beforeTime below zero.
                        while( isKeepAlive( beforeTime, keepAliveTime ) ) {
                            keepAliveStartTime = System.currentTimeMillis() ;
                            try {
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+keepAliveTime+"msec) - Keep Alive Process");
                                this.wait( keepAliveTime ) ;
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] Keep Alive Access");
                                // Errors from the keep-alive access are dropped, so a failed ping
                                // does not stop collection.
                                dfu.keepAliveAccess();
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End - Keep Alive Process");
                            } catch( InterruptedException e ) {
                                cancelFlag = true ;
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                return ;
                            }catch (DiskArrayException dae){
                            //例外発生時に何もしない。
                            }
                            // keepAliveSleepTime = 前回のKA発行認識から現在までのインターバルタイムを算出
                            keepAliveSleepTime = System.currentTimeMillis() 
                                               - keepAliveStartTime ;
                            // beforeTime値 = beforeTime - KA発行からループ終了までのインターバルタイム
                            beforeTime = beforeTime - keepAliveSleepTime;
                        }
                        // After a cancel, isKeepAlive returns false, and this check returns before
                        // any further wait.
                        if ( cancelFlag ) {
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                            return ;
                        }

                        // beforeTime can be zero or negative once keep-alive slices have overrun;
                        // then there is no final wait.
                        if ( beforeTime > 0 ){ 
                            try {
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+beforeTime+"msec)");
                                this.wait( beforeTime ) ;
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End");
                            } catch( InterruptedException e ) {
                                cancelFlag = true ;
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                return ;
                            }
                        }
                    } 
                }
                // Catches a cancel noticed after the final wait, and also the path where no wait
                // was needed.
                if ( cancelFlag ) {
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                    return ;
                }
            }
            else {
                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                return;
            }
        }
        else {
            // 一回目のループでインターバル時間の判定
            DiskArrayUtility.putAppLog("[Auto Performance Statis] <Get> Within Interval Time (First Time)");
            // For example, a 60000 ms interval and a 2000 ms first fetch leave 58000 ms before the
            // first fetch inside the loop.
            beforeTime = intervalTime - oneTime;
            if ( beforeTime > 0 ) {
                synchronized( this ) {
                    // Same keep-alive slicing as above, with the remaining time counted down by
                    // the measured length of each slice.
                    while( isKeepAlive( beforeTime, keepAliveTime ) ) {
                        keepAliveStartTime = System.currentTimeMillis() ;
                        try {
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+keepAliveTime+"msec) - Keep Alive Process");
                            this.wait( keepAliveTime ) ;
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] Keep Alive Access");
                            dfu.keepAliveAccess();
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End - Keep Alive Process");
                        } catch( InterruptedException e ) {
                            cancelFlag = true ;
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                            return ;
                        }catch (DiskArrayException dae){
                        //例外発生時に何もしない。
                        }
                        // keepAliveSleepTime = 前回のKA発行認識から現在までのインターバルタイムを算出
                        keepAliveSleepTime = System.currentTimeMillis() 
                                           - keepAliveStartTime ;
                        // beforeTime値 = beforeTime - KA発行からループ終了までのインターバルタイム
                        beforeTime = beforeTime - keepAliveSleepTime;
                    }
                    if ( cancelFlag ) {
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return ;
                    }

                    if ( beforeTime > 0 ){ 
                        try {
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+beforeTime+"msec)");
                            this.wait( beforeTime ) ;
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End");
                        } catch( InterruptedException e ) {
                            cancelFlag = true ;
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                            return ;
                        }
                    }
                }
            }
            if ( cancelFlag ) {
                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                return ;
            }
        }


        // Each pass fetches one sample and either writes it out or, if the fetch ran past the
        // interval, fills the missed slots with skip records.
        while(true) {
            // A negative beforeTime means keep-alive pings overran the remaining wait; it is only
            // logged, and the next fetch starts at once.
            if(0 > beforeTime){
                DiskArrayUtility.putAppLog("[Auto Performance Statis] Keep Alive Access is Delay and put back the Interval Timing");
            }
            
            // 指定された回数繰り返し
            DiskArrayUtility.putAppLog("[Auto Performance Statis] LOOP (index:"+index+", count:"+count+")");
            // Checked before fetching so that no sample is taken once every slot is used.
            if ( index >= count ) {
                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                return;
            }
            // ループ計測開始時間
            try {
                // readTimeBefore sets the fetch duration and also the slot times of any skip
                // records written in this pass.
                readTimeBefore = System.currentTimeMillis() ;
                pfmAll = dfu.getPerformanceAll( need ) ;
            } 
            catch( DiskArrayException e ) {
                MessageDialog.display( this, e ) ;
                cancelFlag = true ;
                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                return ;
            }
    
            readTimeAfter = System.currentTimeMillis() ;
            // ループ計測終了時間 - 開始時間 = 測定時間

            oneTime = readTimeAfter - readTimeBefore;
            if ( oneTime > intervalTime ){ // 取得がインターバル時間を超えた場合はスキップ処理
                DiskArrayUtility.putAppLog("[Auto Performance Statis] <Get> Over Interval Time");
                // Here the slot of this fetch is skipped too, hence the + 1 and slot times that
                // start at readTimeBefore itself (i = 0). For example, a 10000 ms interval and a
                // 15000 ms fetch give skipCount 2, with skip records at +0 and +10000.
                long skipCount = oneTime / intervalTime + 1;
                // The fetched sample is thrown away and the previous pair stays as it was, so the
                // next written output covers everything from the last written sample through the
                // skipped slots.
                for ( int i = 0 ; i < skipCount ; i++ ){ 
                    if ( index < count ) {
                        long time = ( readTimeBefore ) + ( intervalTime * i) ;
                        String fname = getAutoPfmStatisFileName( index ) ;
                        try {
                            outputAutoPfmStatisSkip( fname, index + 1, time ) ;
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] <SKIPPED> (index:"+index+")");
                        }
                        catch( DiskArrayException e ) {
                            MessageDialog.display( this, e ) ;
                            cancelFlag = true ;
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                            return ;  
                        }
                        index++ ;
                    }
                    else {
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return;
                    }
                }

                if ( index < count ) {

                    // 次回の項目取得までのIntervalを取る
                    beforeTime = ((skipCount) * intervalTime) - oneTime;
                    if ( beforeTime > 0 ){
                        synchronized( this ) {
                            // Same keep-alive slicing as in the first-sample waits.
                            while( isKeepAlive( beforeTime, keepAliveTime ) ) {
                                keepAliveStartTime = System.currentTimeMillis() ;
                                try {
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+keepAliveTime+"msec) - Keep Alive Process");
                                    this.wait( keepAliveTime ) ;
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] Keep Alive Access");
                                    dfu.keepAliveAccess();
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End - Keep Alive Process");
                                } catch( InterruptedException e ) {
                                    cancelFlag = true ;
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                    return ;
                                }catch (DiskArrayException dae){
                                //例外発生時に何もしない。
                                }
                                // keepAliveSleepTime = 前回のKA発行認識から現在までのインターバルタイムを算出
                                keepAliveSleepTime = System.currentTimeMillis() 
                                                   - keepAliveStartTime ;
                                // beforeTime値 = beforeTime - KA発行からループ終了までのインターバルタイム
                                beforeTime = beforeTime - keepAliveSleepTime;
                            }
                            if ( cancelFlag ) {
                            	DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                return ;
                            }
                            if ( beforeTime > 0 ){ 
                                try {
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+beforeTime+"msec)");
                                    this.wait( beforeTime ) ;
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End");
                                } catch( InterruptedException e ) {
                                    cancelFlag = true ;
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                    return ;
                                }
                            }
                        }
                    } 
                    if ( cancelFlag ) {
                    	DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return ;
                    }
                
                }
                else {
                	DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                    return;
                }
            }
            else{ //インターバル時間と測定時間の時間差でwaitする。
                DiskArrayUtility.putAppLog("[Auto Performance Statis] <Get> Within Interval Time");
                // Only the first two elements of the fetched result are kept.
                pfmStatisAfterData[ 0 ] = pfmAll[ 0 ] ;
                pfmStatisAfterData[ 1 ] = pfmAll[ 1 ] ;
    
                /* ファイルに格納 */
                String fname = getAutoPfmStatisFileName( index ) ;
                try {
                    // The record number starts at 1, and index moves on only after a successful
                    // write.
                    outputAutoPfmStatis( fname, index + 1 ) ;
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] <FILEOUT> (index:"+index+")");
                    index++ ;
                }
                catch( DiskArrayException e ) {
                    MessageDialog.display( this, e ) ;
                    cancelFlag = true ;
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                    return ;
                }
                // The current pair becomes the baseline for the next output; the holders share the
                // sample references rather than copies.
                pfmStatisBeforeData[ 0 ] = pfmStatisAfterData[ 0 ] ;
                pfmStatisBeforeData[ 1 ] = pfmStatisAfterData[ 1 ] ;

                

                // 次回の項目取得までのIntervalを取る
                oneTime = (System.currentTimeMillis()) - readTimeBefore;
                if ( oneTime > intervalTime ){
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] <Out> Over Interval Time");
                    // The current slot was written, so skipping starts at the next slot (i + 1).
                    // For example, with a 10000 ms interval and fetch plus write taking 23000 ms,
                    // skip records go to +10000 and +20000 and the wait is (2 + 1) * 10000 - 23000
                    // = 7000 ms.
                    long skipCount = oneTime / intervalTime ;
                    for ( int i = 0 ; i < skipCount ; i++ ){ 
                        if ( index < count ) {
                            long time = ( readTimeBefore ) + ( intervalTime * (i + 1) ) ;
                            String skipFname = getAutoPfmStatisFileName( index ) ;
                            try {
                                outputAutoPfmStatisSkip( skipFname, index + 1, time ) ;
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] <SKIPPED> (index:"+index+")");
                            }
                            catch( DiskArrayException e ) {
                                MessageDialog.display( this, e ) ;
                                cancelFlag = true ;
                                DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                return ;  
                            }
                            index++ ;
                        }
                        else {
                            DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                            return;
                        }
                    }
                    if ( index < count ) {

                        // 次回の項目取得までのIntervalを取る
                        beforeTime = ( ( skipCount + 1 ) * intervalTime ) 
                                   - oneTime ;   // インターバル時間-DF取得時間

                        // beforeTimeが0より大きければwait。0以下ならループの最後からまたSkip処理
                        if ( beforeTime > 0 ) {
                            synchronized( this ) {
                                // Same keep-alive slicing, applied to the wait after the skip
                                // records.
                                while( isKeepAlive( beforeTime, keepAliveTime ) ) {
                                    keepAliveStartTime = System.currentTimeMillis() ;
                                    try {
                                        DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+keepAliveTime+"msec) - Keep Alive Process");
                                        this.wait( keepAliveTime ) ;
                                        DiskArrayUtility.putAppLog("[Auto Performance Statis] Keep Alive Access");
                                        dfu.keepAliveAccess();
                                        DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End - Keep Alive Process");
                                    } catch( InterruptedException e ) {
                                        cancelFlag = true ;
                                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                        return ;
                                    }catch (DiskArrayException dae){
                                    //例外発生時に何もしない。
                                    }
                                    // keepAliveSleepTime = 前回のKA発行認識から現在までのインターバルタイムを算出
                                    keepAliveSleepTime = System.currentTimeMillis() 
                                                       - keepAliveStartTime ;
                                    // beforeTime値 = beforeTime - KA発行からループ終了までのインターバルタイム
                                    beforeTime = beforeTime - keepAliveSleepTime;
                                }
                                if ( cancelFlag ) {
                                	DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                    return ;
                                }
                                if ( beforeTime > 0 ){ 
                                    try {
                                        DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+beforeTime+"msec)");
                                        this.wait( beforeTime ) ;
                                        DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End");
                                    } catch( InterruptedException e ) {
                                        cancelFlag = true ;
                                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                        return ;
                                    }
                                }
                            }
                        } 
                        if ( cancelFlag ) {
                        	DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                            return ;
                        }
                    
                    }
                    else {
                    	DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return;
                    }
                
                } 
                else{ 
                    DiskArrayUtility.putAppLog("[Auto Performance Statis] <Out> Within Interval Time");
                    // Checked here so that the last output is not followed by a wait with nothing
                    // left to do.
                    if ( index >= count ) {
                        DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return ;
                    }

                    // 次回の項目取得までのIntervalを取る
                    beforeTime = intervalTime - oneTime;
                    if ( beforeTime > 0 ){
                        synchronized( this ) {
                            // Same keep-alive slicing as in every other wait.
                            while( isKeepAlive( beforeTime, keepAliveTime ) ) {
                                keepAliveStartTime = System.currentTimeMillis() ;
                                try {
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+keepAliveTime+"msec) - Keep Alive Process");
                                    this.wait( keepAliveTime ) ;
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] Keep Alive Access");
                                    dfu.keepAliveAccess();
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End - Keep Alive Process");
                                } catch( InterruptedException e ) {
                                    cancelFlag = true ;
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                    return ;
                                }catch (DiskArrayException dae){
                                //例外発生時に何もしない。
                                }
                                // keepAliveSleepTime = 前回のKA発行認識から現在までのインターバルタイムを算出
                                keepAliveSleepTime = System.currentTimeMillis() 
                                                   - keepAliveStartTime ;
                                // beforeTime値 = beforeTime - KA発行からループ終了までのインターバルタイム
                                beforeTime = beforeTime - keepAliveSleepTime;
                            }
                            if ( cancelFlag ) {
                            	DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                return ;
                            }

                            if ( beforeTime > 0 ){ 
                                try {
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait Start (time:"+beforeTime+"msec)");
                                    this.wait( beforeTime ) ;
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] Wait End");
                                } catch( InterruptedException e ) {
                                    cancelFlag = true ;
                                    DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                                    return ;
                                }
                            }
                        }
                    }
                    if ( cancelFlag ) {
                    	DiskArrayUtility.putAppLog("[Auto Performance Statis] --------- PROCESS END ---------");
                        return ;
                    }
                }            
            }
        }
    }


    /**
     * Picks slot 1 when the top bit of need is set and slot 0 otherwise; need 0x80000001 selects
     * slot 1, need 1 selects slot 0.
     */
    private DFTime getpfmDFTime( PerformanceAll[] target ) {
        int num = 0 ;
        if ( 0 != ( need & 0x80000000 ) ) {
            num = 1 ;
        }
        return target[ num ].getDFTime();
    }

    /**
     * True only when the run is not cancelled, a keep-alive time is set, and at least one full
     * keep-alive period is left; time 30000 with ka_time 20000 gives true, 10000 gives false, and
     * ka_time 0 always gives false. Testing cancelFlag first lets every slicing loop stop right
     * after a cancel.
     */
    public boolean isKeepAlive( long time, long ka_time ){
       
        if( cancelFlag ){
            return false;
        }
        if( (0 != ka_time) && time >= ka_time  ) {
            return true;
        }
        return false;
    }
}
