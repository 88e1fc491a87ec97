/*
 * Dialog that runs a sequence of microprogram downloads on a background thread and lets the user
 * cancel between them. The constructor lays out the dialog and starts the worker thread at once.
 * run calls the unit's download method for each index and waits the configured interval on the
 * dialog's monitor, then shows a completion or error message and disposes the dialog. cancel
 * confirms with the user, then calls notify and sets cancelFlag under the same lock, so a waiting
 * worker wakes early and stops. While visible, the dialog turns off its parent's close operation,
 * and cdispose restores it.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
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
 * Microプログラムダウンロード実行中のダイアログ。<br>
 * 
 */
public class DownloadDialog extends CDialog implements ActionListener, Runnable {

    private DFUnit dfu;

    /**
     * Number of downloads to run, passed to the unit as indices 0 to count-1.
     */
    private int downloadCount = 0;

    /**
     * Pause between downloads in milliseconds, derived from interval in the constructor.
     */
    private int waittiem = 0;

    /**
     * Interval as given by the caller, shown in the dialog and multiplied by 1000 to get waittiem.
     */
    private int interval = 0;

    /**
     * Set by cancel or by a failed download, and read by run to stop the loop and to skip the
     * completion message.
     */
    private boolean cancelFlag = false;

    /**
     * Passed to each download call: 0 when the constructor's versionCheck is true, 1 when it is
     * false.
     */
    private int versionCheck;

    private int connectCtl;

    private JButton cancelButton;

    private JLabel countLabel;

    /**
     * Worker thread running run; cancel clears this reference, but that alone does not stop the
     * thread.
     */
    private Thread cancelThread;

    private JDialog parentDialog;

    /** 待機非実行モード **/
    public static final int MODE_WAIT_DISABLE = 0;

    /** 待機実行モード **/
    public static final int MODE_WAIT_ENABLE = 1;

    /** ダウンロード時の待機モード **/
    private int mode_wait;

    /**
     * Set only while the cancel confirmation is open, so run can dispose of it before showing its
     * own message.
     */
    private CancelMessageDialog cancelDialog = null;

    /** 親画面の OnClose時の動作 **/
    private int parentCloseOperation;

    /**
     * コンストラクタ
     */
    public DownloadDialog(CDialog parent,
            DFUnit dfu,
            int count,
            String micropath, int interval, boolean versionCheck, 
            int connectControl, int mode_wait) {

        super(parent, true);

        this.dfu = dfu;

        downloadCount = count;

        connectCtl = connectControl;

        this.interval = interval;

        parentDialog = parent;

        this.mode_wait = mode_wait;

        // An interval of 0 still waits 50 ms; otherwise seconds become milliseconds, so 3 gives
        // 3000.
        if (interval == 0) {
            waittiem = 50;
        } else {
            waittiem = interval * 1000;
        }

        if (versionCheck) {
            this.versionCheck = 0;
        } else {
            this.versionCheck = 1;
        }

        setSize(320, 200);
        // With false, setVisible takes only the super path, so the parent's close operation is not
        // saved yet.
        setVisible(false);
        // layoutInit starts the download thread, so downloads begin as soon as the dialog is
        // constructed, before it is shown.
        layoutInit(micropath);

        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

    }

    /**
     * ダイアログを初期化する。
     */
    private void layoutInit(String filename) {

        JPanel messagePanel = new JPanel();
        JPanel blankPanel = new JPanel();

        CLabel message = new CLabel(DiskArrayUtility.getLabelStr("PLEASE_WAIT"));
        CLabel message1 = 
            new CLabel(DiskArrayUtility.getLabelStr("MICRO_DL01") + filename + DiskArrayUtility.getLabelStr("MICRO_DL02"));

        CLabel message2 = 
            new CLabel(DiskArrayUtility.getLabelStr("MICRO_DL03"));
        CLabel message3 = 
            new CLabel(DiskArrayUtility.getLabelStr("DL_INTERVAL") + interval + DiskArrayUtility.getLabelStr("S_SP"));

        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        countLabel = new CLabel();

        Container cp = getContentPane();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(5, 10, 5, 0);

        cp.setLayout(layout);

        messagePanel.setLayout(new GridLayout(2,1,1,1));
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(messagePanel, gbc);
        cp.add(messagePanel);

        messagePanel.add(message1);
        messagePanel.add(message2);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(message, gbc);
        cp.add(message);

        gbc.anchor = GridBagConstraints.CENTER;

        // The count label, interval message and cancel button are placed only for unit types from
        // DF400 up. For older types run still updates the count label, but the label is not in the
        // dialog and no cancel button is offered.
        if (dfu.getDFType() >= DFUnit.DF400) {
            countLabel.setText("0/" + downloadCount);
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.ipadx = 20;
            layout.setConstraints(countLabel, gbc);
            cp.add(countLabel);

            gbc.ipadx = 0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            layout.setConstraints(message3, gbc);
            cp.add(message3);
        }

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(blankPanel, gbc);
        cp.add(blankPanel);

        //グレード判定の確認
        if (dfu.getDFType() >= DFUnit.DF400) {
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            layout.setConstraints(cancelButton, gbc);
            cp.add(cancelButton);
        }

        setTitle("Microprogram Download");

        //キャンセルボタンの設定
        cancelButton.addActionListener(this);
        cancelButton.setActionCommand("cancel");

        // The worker starts last so that countLabel and cancelButton exist before run touches
        // them.
        cancelThread = new Thread(this);
        cancelThread.start();

    }

    /**
     * アクションイベント処理
     * 
     * @param e イベント
     */
    public void actionPerformed(ActionEvent e) {

        String cmd = e.getActionCommand();

        //「キャンセル」ボタン時の処理 
        if (cmd.equals("cancel")) {
            cancel();
        }

    }

    /**
     * キャンセルボタンを押下後の処理
     */
    private void cancel() {

        int id = 0;
        // Kept in cancelDialog so that run can close the confirmation if the downloads finish or
        // fail while it is open.
        CancelMessageDialog dlg = new CancelMessageDialog(this, DiskArrayUtility.getConfirmStr("MICRO_CANCEL"));
        cancelDialog = dlg;

        dlg.setLockMode(true);
        dlg.setVisible(true);

        id = dlg.getStatus();

        // A nonzero status proceeds with the cancel; zero leaves the downloads running.
        if (id != 0) {

            // notify comes before the flag is set, but a woken worker cannot return from wait
            // until this block releases the lock, so it finds cancelFlag true when it checks.
            synchronized (this) {
                //待機中のダウンロードスレッドを起こす
                notify();
                cancelFlag = true;
                cancelThread = null;
            }

        }

        cancelDialog = null;

    }

    // 実行処理
    public void run() {

        for (int i = 0;i < downloadCount;i++) {

            // Progress is shown 1-based, so the second of five downloads reads 2/5.
            countLabel.setText((i + 1) + "/" + downloadCount);

            countLabel.doLayout();

            try {

                // Mode 1, MODE_WAIT_ENABLE, uses the waited download call, and any other mode uses
                // the plain one.
                if (1 == mode_wait) {
                    dfu.downloadWaitedMicro(i, versionCheck, connectCtl);
                } else {
                    dfu.downloadMicro(i, versionCheck, connectCtl);
                }

            } catch (DiskArrayException ex) {
                //少し待ってからエラーを表示する
                try {
                    // A short pause comes before the error dialog; an interruption of the pause is
                    // ignored.
                    Thread.sleep(500);
                } catch (Exception e2) {
                }

                if (null != cancelDialog) {
                    cancelDialog.cdispose();
                    cancelDialog = null;
                }

                MessageDialog.display(this, ex);
                // Marking the run cancelled skips the completion message after the loop.
                cancelFlag = true;
                break;
            }

            //次のダウンロードまで時間待ち。
            if (!cancelFlag) {
                // No wait follows the last download.
                if (i != (downloadCount - 1)) {

                    synchronized (this) {
                        try {
                            // Timed wait on this dialog's monitor, which notify in cancel can end
                            // early.
                            wait(waittiem);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }

                    // Checked again after the wait, so a cancel during the pause stops the loop
                    // before the next download.
                    if (cancelFlag) {
                        break;
                    }

                }
            } else {
                break;
            }

        }

        if (!cancelFlag) {

            if (null != cancelDialog) {
                cancelDialog.cdispose();
                cancelDialog = null;
            }

             //ダウンロード完了メッセージ
            MessageDialog.display(this, DiskArrayUtility.getConfirmStr("MICRO_DOWNCMP"));
        }

        // Reached after success, failure, cancel or interruption, so the parent's close operation
        // is restored in every case.
        cdispose();

    }
    
    /**
     * 親画面の OnClose操作を無効とする。
     */
    public void setVisible(boolean flag) {
        if (flag) {
            // 親フレームへの OnClose操作を無効とする。
            parentCloseOperation = parentDialog.getDefaultCloseOperation();
            parentDialog.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            if (parentDialog instanceof ParamTabDialog) {
                ((ParamTabDialog)parentDialog).setCloseButtonEnabled(false);
            }
        }

        super.setVisible(flag);
    }
    
    /**
     * 親画面の OnClose操作を復活させる。
     */
    public void cdispose() {
        // 親画面への OnClose操作を有効とする。
        parentDialog.setDefaultCloseOperation(parentCloseOperation);
        if (parentDialog instanceof ParamTabDialog) {
            ((ParamTabDialog)parentDialog).setCloseButtonEnabled(true);
        }
        super.cdispose();
    }
}
