/*
 * Modal progress dialog that runs the ENC microprogram download on its own thread, started in the
 * constructor. run calls DF_ENCMicroDownload downloadCount times, feeding each returned revision
 * into the next call. Between calls it waits interval seconds on this object's monitor, which
 * cancel() can cut short with notify. On completion or cancellation, the listener is told the
 * outcome while a wait message is shown. setVisible(true) disables the parent's close action;
 * cdispose restores it.
 */
package jp.co.elbelio.str.diskarray.gui;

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

/**
 * [ENCマイクロ更新] コマンド を実行するためのダイアログです。
 *
 * @see jp.co.elbelio.str.diskarray.DFUnit
 */
public class EncMicroDownloadDialog extends CDialog implements Runnable {

    /** 操作対象のユニット */
    private DFUnit dfu;

    /** ダウンロード実行回数 */
    private int downloadCount;

    /** ダウンロード時のウェイト */
    private int interval;

    /** キャンセルされたかどうか(true：キャンセル) */
    private boolean cancelFlag = false;

    /** キャンセルボタン */
    private JButton cancelButton;

    /** 実行回数表示ラベル */
    private JLabel countLabel;

    /** ダウンロードスレッド */
    private Thread downloadThread;

    /** 親ダイアログ */
    private JDialog parentDialog;

    /** 親ダイアログクローズオペレーション */
    private int parentCloseOperation;

    /** リスナー */
    private EncMicroDownloadProcessListener listener;

    /** コントローラ０のENCマイクロアップデート */
    private static final int ENC_MICRO_DOWNLOAD_CTL0 = 0x00;

    /** コントローラ１のENCマイクロアップデート */
    private static final int ENC_MICRO_DOWNLOAD_CTL1 = 0x01;

    /** ENCマイクロアップデート（コントローラ指定なし） */
    private static final int ENC_MICRO_DOWNLOAD_ANY = -1;

    /**
     * Shared between the event thread and the download thread. run closes this confirmation if the
     * download fails or finishes while it is open.
     */
    CancelMessageDialog cancelDialog = null;

    /**
     * [ENCマイクロ更新] を行うダイアログを作成します。
     *
     * @param parent 親ダイアログ
     * @param dfu 操作対象のユニット
     * @param downloadCount ダウンロード実行回数
     * @param interval ダウンロード時のウェイト
     */
    public EncMicroDownloadDialog(JDialog parent, DFUnit dfu, int downloadCount, int interval) {
        super(parent, true);
        this.parentDialog = parent;
        this.dfu = dfu;
        this.downloadCount = downloadCount;
        this.interval = interval;
        layoutInit();
        // The download starts at once, before the dialog is made visible, and countLabel is
        // updated from this thread.
        downloadThread = new Thread(this);
        downloadThread.start();
    }

    /**
     * リスナーを設定します。
     *
     * @param listener リスナー
     */
    public void setEncMicroDownloadProcessListener(EncMicroDownloadProcessListener listener) {
        this.listener = listener;
    }

    /**
     * ダイアログのレイアウトを設定します。
     */
    private void layoutInit() {
        this.setVisible(false);
        this.setTitle("ENC Microprogram Download");
        this.setSize(420, 200);

        // The window's close box does nothing; only the Cancel button can stop the download.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        CLabel statusLabelProgress = new CLabel(DiskArrayUtility.getLabelStr("ENCMICRO_DOWNLOAD_PROGRESS"));
        CLabel statusLabelWait = new CLabel(DiskArrayUtility.getLabelStr("ENCMICRO_DOWNLOAD_WAIT"));
        countLabel = new CLabel(0 + "/" + downloadCount);
        CLabel blankLabel = new CLabel(" ");
        // For example, an interval of 5 shows the interval label text, then "5", then the seconds
        // label.
        String intervalString = DiskArrayUtility.getLabelStr("ENCMICRO_DOWNLOAD_INTERVAL") + interval + DiskArrayUtility.getLabelStr("ENCMICRO_DOWNLOAD_INTERVAL_SEC");
        CLabel intervalLabel = new CLabel(intervalString);

        // キャンセルボタン
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand("cancel");
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancel();
            }
        });

        JPanel statusPanel = new JPanel(new GridBagLayout());
        statusPanel.add(statusLabelProgress, new GridBagConstraints(0, 0, 1, 1, 1., 0., GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, (new Insets(4, 4, 0, 0)), 0, 0));
        statusPanel.add(statusLabelWait, new GridBagConstraints(0, 1, 1, 1, 1., 0., GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, (new Insets(4, 4, 0, 0)), 0, 0));

        JPanel labelPanel = new JPanel(new GridBagLayout());
        labelPanel.add(countLabel, new GridBagConstraints(0, 0, 1, 1, 1., 0., GridBagConstraints.CENTER, GridBagConstraints.NONE, (new Insets(0, 0, 0, 0)), 0, 0));
        labelPanel.add(blankLabel, new GridBagConstraints(0, 1, 1, 1, 1., 0., GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, (new Insets(0, 0, 0, 0)), 0, 0));
        labelPanel.add(intervalLabel, new GridBagConstraints(0, 2, 1, 1, 1., 0., GridBagConstraints.CENTER, GridBagConstraints.NONE, (new Insets(0, 0, 0, 0)), 0, 0));

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 8));
        buttonPanel.add(cancelButton);

        Container container = getContentPane();
        container.setLayout(new BorderLayout());
        container.add(statusPanel, BorderLayout.NORTH);
        container.add(labelPanel, BorderLayout.CENTER);
        container.add(buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * [ENCマイクロ更新] コマンドをキャンセルします。
     */
    private void cancel() {
        int option = 0;
        // Runs on the event thread from the Cancel button. It blocks while the confirmation is
        // shown, and the download keeps running meanwhile.
        CancelMessageDialog dlg = new CancelMessageDialog(this, DiskArrayUtility.getConfirmStr("ENCMICRO_DOWNLOAD_CANCEL"));
        cancelDialog = dlg;
        dlg.setLockMode(true);
        dlg.setVisible(true);
        option = dlg.getStatus();
        // Any non-zero status counts as confirming the cancel.
        if(option != 0) {
            // notify requires this monitor. It wakes run from its wait, and because the flag is
            // set before the lock is released, run sees cancelFlag true when it resumes.
            synchronized (this) {
                notify();
                cancelFlag = true;
                downloadThread = null;
            }
        }
        cancelDialog = null;
    }

    /**
     * ENCマイクロコード更新をします。
     */
    public void run() {
        int rev = -1;
        // An interval of 0 or less waits 50 ms; otherwise the interval is in seconds, so 3 gives
        // 3000 ms.
        int downloadIntervalInt = 50;
        if (interval > 0) {
            downloadIntervalInt = interval * 1000;
        }

        // With a downloadCount of 0 the loop never runs, and the completion path follows.
        for (int i = 0; i < downloadCount; i++) {
            // Shows the 1-based step, for example "2/5" during the second call.
            countLabel.setText((i + 1) + "/" + downloadCount);
            countLabel.doLayout();

            try {
                // rev starts at -1. Each call's returned revision is passed to the next call along
                // with the step index.
                rev = dfu.getUtility().DF_ENCMicroDownload(dfu, i, rev);

            } catch (DiskArrayException e) {
                // On failure: pause, close any open cancel confirmation, show the error, and mark
                // the run cancelled so the listener receives canceledDownload.
                try {
                    Thread.sleep(500);
                } catch (Exception exception) {
                }
                if (null != cancelDialog) {
                    cancelDialog.cdispose();
                    cancelDialog = null;
                }
                MessageDialog.display(this, e);
                cancelFlag = true;
                break;
            }

            // キャンセルの場合
            if (cancelFlag) {
                break;
            }

            // 一時停止
            if (i != downloadCount - 1) {
                synchronized (this) {
                    try {
                        // wait releases the monitor until the timeout ends or cancel() calls
                        // notify.
                        wait(downloadIntervalInt);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            } else {
                break;
            }

            // キャンセルの場合
            if (cancelFlag) {
                break;
            }
        }
        // Normal completion: close any cancel confirmation still open, then notify the listener.
        // If the listener throws, its error is shown and the dialog closes without the completion
        // message.
        if (!cancelFlag) {
            if (null != cancelDialog) {
                cancelDialog.cdispose();
                cancelDialog = null;
            }
            if (null != listener) {
                MessageDialog wait = MessageDialog.waitStart2(this);
                try {
                    listener.completeDownload();
                } catch (DiskArrayException e) {
                    wait.waitStop();
                    MessageDialog.display(this, e);
                    cdispose();
                    return;
                }
                wait.waitStop();
            }
            MessageDialog.display(this, DiskArrayUtility.getConfirmStr("ENCMICRO_DOWNLOAD_COMPLETED"));

        } else {
            // Cancel or failure path: only the listener is notified, and no completion message is
            // shown.
            if (null != listener) {
                MessageDialog wait = MessageDialog.waitStart2(this);
                try {
                    listener.canceledDownload();
                } catch (DiskArrayException e) {
                    wait.waitStop();
                    MessageDialog.display(this, e);
                    cdispose();
                    return;
                }
                wait.waitStop();
            }
        }
        cdispose();
    }

    /**
     * ダイアログを表示します。
     *
     * @param show 表示する場合true
     */
    public void setVisible(boolean show) {
        if (show) {
            // Saves the parent's close operation so cdispose can restore it, then blocks closing
            // the parent while this dialog is shown.
            parentCloseOperation = parentDialog.getDefaultCloseOperation();
            parentDialog.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            if (parentDialog instanceof MainteTabDialog) {
                ((MainteTabDialog)parentDialog).setCloseButtonEnabled(false);
            }
        }
        super.setVisible(show);
    }

    /**
     * ダイアログを閉じます。
     */
    public void cdispose() {
        // Restores the close operation saved by setVisible(true) and re-enables a MainteTabDialog
        // parent's close button.
        parentDialog.setDefaultCloseOperation(parentCloseOperation);
        if (parentDialog instanceof MainteTabDialog) {
            ((MainteTabDialog)parentDialog).setCloseButtonEnabled(true);
        }
        super.cdispose();
    }

    /**
     * [ENCマイクロ更新]コマンド終了時のリスナー
     */
    public interface EncMicroDownloadProcessListener {

        /** ENCマイクロコードの更新が完了したとき */
        public void completeDownload() throws DiskArrayException;

        /** ENCマイクロコードの更新がキャンセルされたとき */
        public void canceledDownload() throws DiskArrayException;
    }
}
