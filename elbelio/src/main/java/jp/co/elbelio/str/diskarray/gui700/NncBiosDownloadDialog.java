/*
 * A modal dialog that downloads NNC BIOS in downloadCount segments on a worker thread started by
 * the constructor, showing a segment counter and a cancel button. The worker prepares the
 * download, runs execDownload to send each segment and poll its status, and runs chkComplete to
 * poll for final completion. It then calls chkCancelFlag, which reports the outcome to the
 * listener and closes the dialog. The event thread's cancel() and the worker share cancelFlag,
 * downloadThread and the dialog's monitor. A confirmed cancel clears downloadThread and calls
 * notify to cut short the worker's one-second waits. While the dialog is shown, the parent's close
 * operation is saved and disabled, and cdispose restores it.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NNCBiosDownloadStatus;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CancelMessageDialog;
import jp.co.elbelio.str.diskarray.gui.MainteTabDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * NNC BIOSダウンロード処理を行うダイアログです．
 *
 */
public class NncBiosDownloadDialog extends CDialog implements Runnable {

	// 親ダイアログ
	private JDialog parentDialog;
	/**
	 * Holds the parent's close operation as saved by setVisible(true); cdispose writes it back.
	 */
	private int parentCloseOperation;

	// DFUnit
	private DFUnit dfu;
	// NNCBIOSダウンロードの分割数
	private int downloadCount;
	// NNC番号
	private int nnc;
	// コンポーネント
	private JButton cancelButton;
	private JLabel countLabel;
	// スレッド
	private Thread downloadThread;
	/**
	 * When true at the end of run, the download is treated as not completed and the listener gets
	 * canceledDownload. Each chkStatus call overwrites it.
	 */
	private boolean cancelFlag = false;
	// 完了時通知リスナー
	private NncBiosDownloadProcessListener listener;
	
	/**
	 * Holds the last status read by chkStatus.
	 */
	private NNCBiosDownloadStatus status;
	
	/**
	 * Sets the maximum number of polls in each wait loop; at STATUS_WAIT_TIME of 1000 ms per poll,
	 * each segment or the final completion gets about 60 seconds.
	 */
	private static final int STATUS_TIMEOUT = 60;
	
	private static final int STATUS_WAIT_TIME = 1000;
	
	
	/**
	 * These are internal loop results that chkStatus maps from device status codes: 0 maps to
	 * COMPLETE, 1 to NEXT, 2 to CONTINUE, and anything else to ERROR.
	 */
	private static final int LOOP_ERROR = 0;
	private static final int LOOP_COMPLETE = 1;
	private static final int LOOP_CONTINUE = 2;
	private static final int LOOP_NEXT = 4;
	
	/**
	 * Set while the cancel confirmation is open, so that the worker can dismiss it if the download
	 * finishes or fails first.
	 */
	CancelMessageDialog cancelDialog=null;


	/**
	 * コンストラクタです．
	 *
	 * @param parent 親ＧＵＩコンポーネント
	 * @param dfu DFUnitオブジェクト
	 * @param downloadCount NNCBIOSダウンロードの分割数
	 * @param nnc NNC番号
	 */
	public NncBiosDownloadDialog(JDialog parent, DFUnit dfu, int downloadCount, int nnc) {

		// The dialog is modal, and the worker starts at the end of this constructor, so it is
		// already running when the caller shows the dialog.
		super(parent, true);

		this.parentDialog = parent;
		this.dfu = dfu;
		this.downloadCount = downloadCount;
		this.nnc = nnc;

		layoutInit();
		downloadThread = new Thread(this);
		downloadThread.start();
	}

	/**
	 * 完了時通知リスナーを設定します．
	 *
	 * @param listener　リスナー
	 */
	public void setNncBiosDownloadProcessListener(NncBiosDownloadProcessListener listener) {

		this.listener = listener;
	}

	/**
	 * Dialogのレイアウトです．
	 *
	 */
	private void layoutInit() {

		// The overridden setVisible saves parent state only when passed true, so this call only
		// hides the dialog.
		setVisible(false);

		// Dialogサイズ設定
		setTitle("NNC BIOS Update");
		setSize(420, 200);
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

		String downloadProgressStr = StringTools.replace(
				DiskArrayUtility.getLabelStr("NNCBIOS_DOWNLOAD_PROGRESS"),
				"XXX",
				String.valueOf(nnc));
		// ラベル設定
		CLabel downloadLabel = new CLabel(downloadProgressStr);
		CLabel waitLabel = new CLabel(DiskArrayUtility.getLabelStr("NNCBIOS_DOWNLOAD_WAIT"));
		// Starts as 0/N, for example 0/5; execDownload changes it to 1/5 when the first segment
		// (index 0) is sent.
		countLabel = new CLabel("0/" + downloadCount);

		// 空ラベル
		CLabel blankLabel = new CLabel(" ");

		// キャンセルボタン
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand("cancel");
		cancelButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				cancel();
			}
		});

		// Dialogに１つ１つコンポーネントを張り付けていく。
		// 文章
		JPanel messagePanel = new JPanel(new GridBagLayout());
		messagePanel.add(downloadLabel,
				new GridBagConstraints(0, 0, 1, 1,
						1.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
						new Insets(4, 4, 0, 0),
						0, 0));
		messagePanel.add(waitLabel,
				new GridBagConstraints(0, 1, 1, 1,
						1.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
						new Insets(4, 4, 0, 0),
						0, 0));

		// 進捗表示
		JPanel barPanel = new JPanel(new GridBagLayout());
		barPanel.add(countLabel,
				new GridBagConstraints(0, 0, 1, 1,
						1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0),
						0, 0));
		barPanel.add(blankLabel,
				new GridBagConstraints(0, 1, 1, 1,
						1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 0),
						0, 0));

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 8));
		buttonPanel.add(cancelButton);

		// Dialogの画面全体の設定
		Container contentPane = this.getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(messagePanel, BorderLayout.NORTH);
		contentPane.add(barPanel, BorderLayout.CENTER);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
	}

	/**
	 * キャンセルボタンを押したときのイベントです．
	 *
	 */
	private void cancel() {
		int ans = 0;
		CancelMessageDialog dlg = new CancelMessageDialog(
				this,
				DiskArrayUtility.getConfirmStr("NNCBIOS_DOWNLOAD_CANCEL"));
		cancelDialog = dlg;
		dlg.setLockMode(true);
		dlg.setVisible(true);
		// Any nonzero status counts as a confirmed cancel. The worker cannot resume from wait
		// until this lock is released, so calling notify before setting the fields is harmless.
		if (dlg.getStatus() != 0){
			synchronized (this) {
				this.notify();
				this.cancelFlag = true;
				downloadThread = null;
			}
		}
		cancelDialog = null;
		
	}

	/**
	 * Thread.start()で実行されるメソッドです．
	 *
	 */
	public void run() {

		try {
			// cancelFlag is reset after preparation; a cancel confirmed earlier still stops
			// execDownload, because cancel also cleared downloadThread.
			dfu.getUtility().DF_PreparesNNCBiosDownload(dfu, nnc);
			cancelFlag = false;
			// ダウンロード実行
			execDownload();
			// ダウンロード終了チェック
			if (!cancelFlag) {
				chkComplete();
			}
		} catch (DiskArrayException dae) {
			// A DiskArrayException from preparation, from a segment or from a status call ends the
			// download. The worker waits one second, dismisses any open cancel prompt, shows the
			// error and marks the run as canceled.
			try{
				Thread.sleep(1000);
			}catch (Exception e){
			}
			
			//Cancelダイアログ消す
			if (null != cancelDialog){
				cancelDialog.cdispose();
				cancelDialog = null;
			}
			// エラー
			MessageDialog.display(this, dae);
			cancelFlag = true;
		}

		// キャンセルフラグチェック
		chkCancelFlag();

		// 閉じる
		this.cdispose();
	}

	/**
	 * ダウンロードします．
	 *
	 * @throws DiskArrayException
	 */
	public void execDownload() throws DiskArrayException {
		int count = 0;
		int retStatus = LOOP_ERROR;
		// Each segment is sent, then its status is polled. The loop moves to the next segment only
		// when the status is 1 (LOOP_NEXT). An error, an interruption, a confirmed cancel or a
		// timeout leaves the loop without throwing.
		for (count = 0; count < downloadCount; count++) {
			//ダウンロード分割ループ
			countLabel.setText((count + 1) + "/" + downloadCount);
			countLabel.doLayout();
			// ダウンロード実行
			dfu.getUtility().DF_NNCBiosDownload(dfu, nnc, count);
			int loopcount=0;
			while(loopcount < STATUS_TIMEOUT ){
				//ステータス取得ループ
				// ダウンロード終了チェック
				synchronized (this) {
					try {
						this.wait(STATUS_WAIT_TIME);
					} catch (InterruptedException ie) {
						break;
					}
					// A confirmed cancel clears downloadThread; chkStatus would overwrite cancelFlag.
					if (downloadThread == null) {
						break;
					}
				}
				// ステータス確認
				retStatus = chkStatus(nnc);
				if(retStatus != LOOP_CONTINUE ){
					break;
				}
				loopcount++;
			}
			// This catches a cancel confirmed during the last poll or during the segment call, and
			// marks the run canceled even if chkStatus had cleared the flag.
			synchronized (this) {
				if (downloadThread == null) {
					cancelFlag = true;
					break;
				}
			}
			// If all 60 polls return CONTINUE, retStatus is still LOOP_CONTINUE and this check
			// ends the loop; the same happens for COMPLETE or ERROR.
			if (retStatus != LOOP_NEXT){
				break;
			}
			if (loopcount > STATUS_TIMEOUT){
				break;
			}
			// After the last segment returns NEXT the loop ends here, and run then waits for final
			// completion in chkComplete.
			if(count == downloadCount -1){
				//もうできるものがない
				break;
			}
		}
	}

	/**
	 * ダウンロードの完了をチェックします．
	 *
	 * @throws DiskArrayException
	 */
	public void chkComplete() throws DiskArrayException {
		// Any final result other than LOOP_COMPLETE leaves cancelFlag true. A timeout of 60
		// CONTINUE polls is one such result, because retStatus then stays LOOP_CONTINUE.
		int retStatus = LOOP_ERROR;
		int loopcount = 0;
		while(loopcount < STATUS_TIMEOUT ){
			// ダウンロード終了チェック
			synchronized (this) {
				try {
					this.wait(STATUS_WAIT_TIME);
				} catch (InterruptedException ie) {
					break;
				}
			}
			// ステータス確認
			retStatus = chkStatus(nnc);
			if(retStatus == LOOP_COMPLETE ){
				break;
			}else if(retStatus != LOOP_CONTINUE){
				break;
			}

			loopcount++;
			
		}
		
		if (retStatus != LOOP_COMPLETE){
			cancelFlag = true;
		}
		if (loopcount > STATUS_TIMEOUT){
			cancelFlag = true;
		}
	}

	/**
	 * キャンセルフラグをチェックします．
	 *
	 */
	public void chkCancelFlag() {
		// On success, any open cancel prompt is dismissed, completeDownload runs under a wait
		// dialog, and then the completion message is shown. If the listener throws, the error is
		// shown and the dialog is closed, and the completion message is skipped.
		if (!cancelFlag) {
			
			//Cancelダイアログ消す
			if (null != cancelDialog){
				cancelDialog.cdispose();
				cancelDialog = null;
			}
			
			// 正常終了
			if (null != listener) {
				MessageDialog msgd = MessageDialog.waitStart2(this);
				try {
					listener.completeDownload(nnc);
				} catch (DiskArrayException dae) {
					msgd.waitStop();
					// エラー
					MessageDialog.display(this, dae);
					this.cdispose();
					return;
				}
				msgd.waitStop();
			}
			// 完了メッセージ
			MessageDialog.display(
					this,
					DiskArrayUtility.getConfirmStr("NNCBIOS_DOWNLOAD_COMPLETED"));

		} else {
			// On cancel or failure only canceledDownload is called, with no extra message; if no
			// listener is set, nothing is reported here.
			if (null != listener) {
				MessageDialog msgd = MessageDialog.waitStart2(this);
				try {
					listener.canceledDownload(nnc);
				} catch (DiskArrayException dae) {
					msgd.waitStop();
					// エラー
					MessageDialog.display(this, dae);
					this.cdispose();
					return;
				}
				msgd.waitStop();
			}
		}
	}

	/**
	 * ダウンロードの状態をチェックします．
	 *
	 * @param nncNo 　NNC番号
	 * @throws DiskArrayException
	 */
	public int chkStatus(int nncNo) throws DiskArrayException {
		// Each call queries the device once and overwrites both status and cancelFlag; status 128
		// falls into the same error result as any unknown code.
		status = dfu.getUtility().DF_GetNNCBiosDownloadStatus(dfu, nncNo);
		int retStatus = LOOP_ERROR;
		switch(status.getStatus()){
			case 0:
				// 完了
				retStatus = LOOP_COMPLETE;
				cancelFlag = false;
				break;
			case 1:
				// ダウンロード次
				retStatus = LOOP_NEXT;
				cancelFlag = false;
				break;
			case 2:
				// 継続
				retStatus = LOOP_CONTINUE;
				cancelFlag = false;
				break;
			case 128:
				// エラー
				retStatus = LOOP_ERROR;
				cancelFlag = true;
				break;

			default:
				// エラー
				retStatus = LOOP_ERROR;
				cancelFlag = true;
				break;
		}
		return retStatus;
	}

	/**
	 * Dialogの表示・非表示を行います．
	 *
	 */
	public void setVisible(boolean visible) {

		// Showing the dialog stops the parent from closing and disables the close button of a
		// MainteTabDialog; hiding it does not undo this, only cdispose does.
		if (visible) {
			parentCloseOperation = parentDialog.getDefaultCloseOperation();
			parentDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

			if (parentDialog instanceof MainteTabDialog) {
				((MainteTabDialog) parentDialog).setCloseButtonEnabled(false);
			}

		}
		super.setVisible(visible);
	}

	/**
	 * Dialogを閉じます．
	 *
	 */
	public void cdispose() {

		parentDialog.setDefaultCloseOperation(parentCloseOperation);

		if (parentDialog instanceof MainteTabDialog) {
			((MainteTabDialog) parentDialog).setCloseButtonEnabled(true);
		}

		super.cdispose();
	}

	/**
	 * 完了時通知リスナーです．
	 *
	 */
	public interface NncBiosDownloadProcessListener {

		/**
		 * NNC BIOSダウンロードが正常に終了したときの処理を行います．
		 *
		 * @param nncNo　NNC番号
		 * @throws DiskArrayException
		 */
		public void completeDownload(int nncNo) throws DiskArrayException;

		/**
		 * NNC BIOSダウンロードがキャンセルされたときの処理を行います．
		 *
		 * @param nncNo NNC番号
		 * @throws DiskArrayException
		 */
		public void canceledDownload(int nncNo) throws DiskArrayException;
	}

}
