/*
 * Shows a modal progress dialog while a worker thread writes performance monitoring data to CSV
 * files in chunks through the unit object. run() waits briefly and then calls
 * csvOutputProcessExec, which asks the unit how many data items exist and splits them into ranges.
 * For each range it sets the range on a copy of the CSV settings and asks the unit to write it,
 * updating the counter and progress bar on the event thread. The Cancel button runs on the event
 * thread and talks to the worker through waitFlag, cancelFlag and the dialog's monitor. The worker
 * checks these flags only between chunks.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PerformanceCSVInfo;
import jp.co.elbelio.str.diskarray.PerformanceTime;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.AnimationLabel;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CancelMessageDialog;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/***********************************************************
 *   パフォーマンスモニタデータの CSVファイル出力中を司る
 *   ダイアログ。
 ***********************************************************/
public class PerformanceOutputCSVDialog
	extends CDialog
	implements ActionListener, Runnable
{
	private DFUnit			dfu;                // ユニットオブジェクト
	private PerformanceCSVInfo	curCsvInfo;			// 履歴リスト現在保持情報
	/**
	 * Working copy whose from/to data numbers are rewritten for every chunk, so curCsvInfo keeps
	 * the settings as they were passed in.
	 */
	private PerformanceCSVInfo	csvinfoCopy;		// 取得したCSV情報のコピー

	private JButton				cancelButton;		// "Cancel"ボタン
	private JPanel				animePanel;			// アニメーションパネル
	private JLabel				countLabel;			// 処理実行カウントラベル
	private JProgressBar		progress;			// プログレスバー
	private AnimationLabel		animeLabel;			// アニメーションラベル
	private Thread				autoThread;			// 処理実行スレッド
	private JDialog				parentDialog;		// 親ダイアログオブジェクト

	private MessageDialog		cancelWaitDlg = null;	// キャンセル待ちダイアログ
	private CancelMessageDialog	cancelDlg     = null;	// キャンセルボタン確認ダイアログ
	/**
	 * Set only after the user confirms cancelling; the worker reads it before starting each chunk
	 * and then stops.
	 */
	private boolean				cancelFlag = false;		// キャンセルフラグ
	/**
	 * True while the cancel confirmation is open, so waitLoop holds the worker back from starting
	 * the next chunk until the user answers.
	 */
	private boolean				waitFlag   = false;		// ウェイトフラグ

	// アニメーションファイル名
	String[] fileNames = {
		"animation/timer/timer02.jpg",
		"animation/timer/timer03.jpg",
		"animation/timer/timer05.jpg",
		"animation/timer/timer06.jpg",
		"animation/timer/timer08.jpg",
		"animation/timer/timer09.jpg",
		"animation/timer/timer11.jpg",
		"animation/timer/timer12.jpg"
		};

	/**
	 * whole is the item count reported by the unit, once is the chunk size and total is the count
	 * treated as written. apiCallCnt is the number of chunks, and nextFromData/nextToData are the
	 * 1-based inclusive bounds of the next chunk.
	 */
	private					int outputDataCntWhole;
	private					int outputDataCntOnce;
	private					int outputDataCntTotal;
	private					int apiCallCnt;
	private					int nextFromData;
	private					int nextToData;

	/*****************************************
	 *    コンストラクタ
	 *****************************************/
	public PerformanceOutputCSVDialog(CDialog parentDialog, DFUnit dfu, PerformanceCSVInfo curCsvInfo) {
		super(parentDialog,true);

		this.parentDialog = parentDialog;
		this.dfu = dfu;
		this.curCsvInfo = curCsvInfo;

		if (null != curCsvInfo){
			// With no settings there is no copy, and csvOutputProcessExec then returns at once
			// without writing anything.
			csvinfoCopy = curCsvInfo.copy();	// 退避域の作成
		}

		setSize(360, 200);
		layoutInit();
		// The window's close box does nothing, so the dialog ends only through the cdispose calls
		// made by the worker.
		this.setDefaultCloseOperation( WindowConstants.DO_NOTHING_ON_CLOSE );

		return;
	}

	/*****************************************
	 *    レイアウト初期化
	 *****************************************/
	private void layoutInit() {
		// 出力中メッセージラベル
		CLabel outputMsgLabel = new CLabel( DiskArrayUtility.getLabelStr("CSV_OUTPUT_MSG"));
		// しばらく待って下さいラベル
		CLabel waitLabel = new CLabel( DiskArrayUtility.getLabelStr("PFM_PLEASE_WAIT"));

		// アニメーションパネル
		animeLabel = new AnimationLabel( this.fileNames, 1000, false);

		// Blank text reserves room before the first count is shown.
		countLabel = new CLabel("           ");					// カウンタ表示ラベル
		Font font = ConmanCommon.getDefaultFont("MonoSpaced");
		countLabel.setFont(font);
		animePanel = new JPanel(new FlowLayout());
		animePanel.add( animeLabel);							// アニメーション
		animePanel.add(countLabel);

		// プログレスバー
		progress = new JProgressBar();
		progress.setStringPainted(true);
		progress.setString("");
		progress.setForeground(Color.blue);
		// Keeps the preferred width but fixes the bar's height at 18 pixels.
		Dimension size = progress.getPreferredSize();
		size.height = 18;
		progress.setPreferredSize(size);

		// Cancel ボタン
		cancelButton = new CButton( DiskArrayUtility.getLabelStr("CANCEL"));

		// レイアウト
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());

		// 出力中メッセージラベル
		contentPane.add(outputMsgLabel, new GridBagConstraints(0,0,1,1,0.0,0.0,
							GridBagConstraints.CENTER,
							GridBagConstraints.HORIZONTAL   ,
							new Insets(2,10,2,0), 0,0) );

		// しばらく待って下さいラベル
		contentPane.add(waitLabel, new GridBagConstraints(0,1,1,1,0.0,0.0,
							GridBagConstraints.CENTER,
							GridBagConstraints.HORIZONTAL   ,
							new Insets(2,10,20,0), 0,0) );

		// アニメーションパネル
		contentPane.add(animePanel, new GridBagConstraints(0,2,1,1,1.0,0.0,
							GridBagConstraints.CENTER,
							GridBagConstraints.HORIZONTAL   ,
							new Insets(2,2,2,0), 0,0) );

		// プログレスバー
		contentPane.add(progress, new GridBagConstraints(0,3,1,1,1.0,0.0,
							GridBagConstraints.NORTH,
							GridBagConstraints.HORIZONTAL   ,
							new Insets(2,10,2,10), 0,0) );

		// Cancel ボタン
		contentPane.add(cancelButton, new GridBagConstraints(0,4,1,1,1.0,1.0,
							GridBagConstraints.SOUTH,
							GridBagConstraints.NONE ,
							new Insets(2,10,4,0), 0,0) );

		this.setTitle("Output CSV File(s)");

		cancelButton.addActionListener(this);
		cancelButton.setActionCommand("cancel");
		return;
	}

	/*****************************************
	 *    スレッドスタート
	 *****************************************/
	public void threadStart(){
		// Output starts only when this is called; the new thread runs run() on this dialog.
		this.autoThread = new Thread( this);	// スレッド生成
		this.autoThread.start();
		return;
	}

	/*****************************************
	 *    ボタンクリックイベント
	 *****************************************/
	public void actionPerformed(ActionEvent evt) {
		if ( evt.getActionCommand().equals("cancel") ){
			cancel();
		}
	}

	/*****************************************
	 *    キャンセル実行
	 *****************************************/
	private void cancel() {
DiskArrayUtility.putAppLog("[CSV] Cancel Button Pressed.");
		// Holding the dialog's monitor and setting waitFlag first keeps the worker from starting
		// another chunk while the modal confirmation is open.
		synchronized(this) {
			waitFlag = true;
			this.cancelButton.setEnabled(false);	// ボタンを無効にする
			// CSV出力キャンセルダイアログ でキャンセル確認
			String msg = DiskArrayUtility.getConfirmStr("PFMCSV_OUTPUT_CANCEL_ATTENTION");
DiskArrayUtility.putAppLog("[CSV] Cancel MessageDialog display.");
			CancelMessageDialog dlg = new CancelMessageDialog(this,msg);
			cancelDlg = dlg;
			dlg.setLockMode(true);
			dlg.setVisible(true);
			// Status 1 is the answer that goes on to cancel; a wait dialog then stays up until the
			// worker reaches its next check.
			if (dlg.getStatus() == 1) {
				// キャンセル待ちダイアログ表示
				msg = DiskArrayUtility.getConfirmStr("PFMCSV_OUTPUT_CANCEL_WAIT");
DiskArrayUtility.putAppLog("[CSV] Wait Dialog display.");
				cancelWaitDlg = MessageDialog.waitStart2(this,msg);
				// Wakes the worker if it is sleeping in wait(1000) inside waitLoop, so it sees the
				// flags without waiting out the full second.
				this.notify();
				cancelFlag = true;
				autoThread = null;
			} else {
				// The user declined, so output goes on and Cancel can be pressed again.
				this.cancelButton.setEnabled(true);	// ボタンを有効にする
			}

			// Clearing the flag lets waitLoop return, after which the worker either stops on
			// cancelFlag or writes the next chunk.
			waitFlag = false;
		}
		return;
	}

	/*****************************************
	 *    処理対象データ量の判定
	 *****************************************/
	private boolean setDataOutputCounts(){

		try {
			this.outputDataCntWhole = this.dfu.getPerformanceCSVNum(PerformanceViewDefinitions.MONITORING_DATA_DIRECTORY, this.csvinfoCopy);
DiskArrayUtility.putAppLog("[CSV] DF_GetPerformanceCSVNum() DataCount="+this.outputDataCntWhole);
		} catch (DiskArrayException e) {
DiskArrayUtility.putAppLog("[CSV] Error! DF_GetPerformanceCSVNum()");
			animeLabel.stop();
			MessageDialog.display(this, e);
			// The error has already been shown, and the caller disposes the dialog when this
			// returns false.
			return false;
		}
		// 取得データ量
		if (0 == this.outputDataCntWhole) {
DiskArrayUtility.putAppLog("[CSV] Error! No OutputData.");
			// 出力対象データがありません
			return false;
		}
		// 最大100回に分割して出力する
		this.outputDataCntOnce = (this.outputDataCntWhole+99)/100;
		this.apiCallCnt = (this.outputDataCntWhole + (this.outputDataCntOnce-1))/this.outputDataCntOnce;
		this.nextFromData = 1;
		this.nextToData   = this.outputDataCntOnce;
		return true;
	}

	/*****************************************
	 *    メインウェイト
	 *****************************************/
	private void waitLoop() {
		// キャンセル待ちループ
		while( true){
			// Polls once a second while the confirmation is open; wait releases the monitor so
			// cancel() can take it. An interrupt ends the pause early.
			if( this.waitFlag == false ){
				break;
			} else {
				synchronized(this) {
					try {
						this.wait( 1000);
					} catch( InterruptedException ex){
DiskArrayUtility.putAppLog("[CSV] Exception occured! wait()");
						this.waitFlag = false;
						return;
					}
				}
			}
		}
		return;
	}

	/*****************************************
	 *    CSV出力処理実行
	 *****************************************/
	private void csvOutputProcessExec(){
		// Nothing to output without copied settings.
		if (null == this.csvinfoCopy) {
			return;
		}

		// All counters are reset here so setDataOutputCounts starts from zero on every run.
		this.outputDataCntWhole = 0;
		this.outputDataCntOnce = 0;
		this.outputDataCntTotal = 0;

		this.apiCallCnt = 0;
		this.nextFromData = 0;
		this.nextToData = 0;
		if( false == this.setDataOutputCounts()) {
			cdispose();
			return;
		}

		// 処理完了カウント更新
		updateOutputLabel(-1,outputDataCntWhole);

		animeLabel.start();					// アニメーション開始

		for( int cycleCnt=0;cycleCnt<this.apiCallCnt;cycleCnt++) {

			// The only place cancelling is honoured, before each chunk, so a chunk already started
			// always finishes first.
			waitLoop();

			// 次処理要求時確認の確認
			if (this.cancelFlag == true) {
				// cancel() creates the wait dialog before it sets cancelFlag, so the dialog exists
				// here.
				cancelWaitDlg.waitStop();
				cancelWaitDlg = null;

				animeLabel.stop();		// アニメ停止

				// 出力済みデータがある場合のみメッセージを表示する
				String msg = DiskArrayUtility.getConfirmStr("PFMCSV_OUTPUT_CANCEL_FILE_ATTENTION");
				msg = StringTools.replace(msg,"WHOLEXXX",String.valueOf(this.outputDataCntWhole));
				msg = StringTools.replace(msg,"TOTALXXX",String.valueOf(this.outputDataCntTotal));

				// The partial-output notice is shown only when at least one chunk was written.
				if (0 != this.outputDataCntTotal) {
					MessageDialog.display(this,msg);
				}

				cdispose();
				return;
			}

			// 今回の出力範囲を設定する
			this.csvinfoCopy.setFromDataNum(this.nextFromData);
			this.csvinfoCopy.setToDataNum(this.nextToData);
			try {
DiskArrayUtility.putAppLog("DF_PerformanceOutputCSV : ["+cycleCnt+"]"+this.nextFromData+"-"+this.nextToData);
				this.dfu.performanceOutputCSV(PerformanceViewDefinitions.MONITORING_DATA_DIRECTORY, this.csvinfoCopy);
				// Adds the full chunk size even for the last, shorter chunk. In the 250-item
				// example the total ends at 252, and updateOutputLabel caps the shown count.
				this.outputDataCntTotal += this.outputDataCntOnce;
			}
			catch (DiskArrayException e) {
				// Closes a cancel confirmation or wait dialog that is still open, so neither
				// outlives the failed output.
				if (null != cancelDlg) {
					cancelDlg.cdispose();
					cancelDlg = null;
				}
				if (null != cancelWaitDlg) {
					cancelWaitDlg.waitStop();		// wait解除
					cancelWaitDlg = null;
				}
				// ダイアログに表示
				animeLabel.stop();		// アニメ停止
				MessageDialog.display(this, e);

DiskArrayUtility.putAppLog("DF_PerformanceOutputCSV Error! : "+this.outputDataCntTotal
						+ "Data Outputted");
// Logs the time range and directory of the failed request to help trace the error.
PerformanceTime	fromDate;
				fromDate = this.csvinfoCopy.getFromTime();
DiskArrayUtility.putAppLog("From : "+fromDate.getYear()+"/"+fromDate.getMonth()+"/"
						+fromDate.getDay()+" "+fromDate.getTimeString()	);		// 时:分:秒
PerformanceTime	toDate;
				toDate = this.csvinfoCopy.getToTime();
DiskArrayUtility.putAppLog("To : "+toDate.getYear()+"/"+toDate.getMonth()+"/"
						+toDate.getDay()+" "+toDate.getTimeString()	);		// 时:分:秒
DiskArrayUtility.putAppLog("Directory : "+this.csvinfoCopy.getDirname());
				 cdispose();
				return;
			}
			// 処理完了カウント更新
			updateOutputLabel(this.outputDataCntTotal, this.outputDataCntWhole);
			// Moves to the next range; with a chunk size of 3, 4-6 is followed by 7-9.
			this.nextFromData = nextToData+ 1;
			this.nextToData = nextToData + this.outputDataCntOnce;
		}

		animeLabel.stop();		// アニメ停止
		// 処理完了カウント更新
		updateOutputLabel(this.outputDataCntTotal, this.outputDataCntWhole);

		// キャンセルダイアログのクローズ
		if (null != cancelDlg) {
			// If every chunk finished while a confirmation was still open, that dialog is closed
			// here before the completion message.
			cancelDlg.cdispose();
			cancelDlg = null;
		}
		// キャンセル待ちダイアログのクローズ
		if (null != cancelWaitDlg) {
			cancelWaitDlg.waitStop();
			cancelWaitDlg = null;
		}
		// 出力完了メッセージ表示
		String msg = DiskArrayUtility.getConfirmStr("PFMCSV_OUTPUT_COMPLETED");
		MessageDialog.display(this, msg);

		return;
	}

	/*****************************************
	 *    実行処理
	 *****************************************/
	public void run() {
		synchronized(this) {
			try {
				// Waits 100 ms under the monitor before the first request; an interrupt disposes
				// the dialog without writing anything.
				this.wait( 100);
			} catch( InterruptedException ex){
DiskArrayUtility.putAppLog("[CSV] Exception occured! wait()");
				cdispose();
				return;
			}
		}

		try {
			csvOutputProcessExec();// 処理内容
		} catch (Exception e) {
			// Any unexpected exception from the output run only stops the animation, and the
			// dialog is still disposed below.
			animeLabel.stop();	// アニメ停止
		}

		this.cdispose();
	}

	// 処理完了カウント更新
	private void updateOutputLabel( final int value, final int total) {

		// 0除算回避
		if (0 == total) {
			// A total of zero would divide by zero in the ratio below.
			return;
		}

		// Called from the worker thread, so Swing components are updated later on the event
		// thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				int totalDigits = Integer.toString(total).length();
				if( (0 < value)) {
					int currentValue = value;
					if ( total < value){	// 最終時のみ発生
						// Caps the last count shown: 252 written of 250 is displayed as 250/250.
						currentValue = total;
					}
					String valueStr = StringTools.fitLength(Integer.toString(currentValue),totalDigits, 1);
					String totalStr = StringTools.fitLength(Integer.toString(total),totalDigits, 1);
					countLabel.setText( valueStr + "/" + totalStr);
				} else {
					// For the starting call with -1, both fields are blank strings sized to the
					// digit count of total.
					String valueStr = StringTools.fitLength("",totalDigits, 1);
					String totalStr = StringTools.fitLength("",totalDigits, 1);
					countLabel.setText( valueStr + " " + totalStr);
				}
				if (null != progress){
					// Example: 126 of 250 gives 50. The starting value of -1 gives a negative
					// ratio, which is raised to 1.
					int ratio = value * 100 / total;
					if( ratio <= 0){
						ratio = 1;	// 最小値制限
					}
					progress.setValue( ratio);
				}
			}
		});

		return;
	}
}
