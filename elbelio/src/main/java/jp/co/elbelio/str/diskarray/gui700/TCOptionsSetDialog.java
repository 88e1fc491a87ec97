/*
 * A dialog for editing the TrueCopy asynchronous cycle time of a disk-array unit. The constructor
 * builds the layout, then reset takes a copy of the unit's current option info and fills the text
 * field. OK parses the value and checks it lies in 30 to 3600 seconds. It then asks for
 * confirmation, writes the option through the unit's utility behind a wait dialog, re-reads the
 * option info, and closes with normalEnd set. Cancel simply closes. Callers read isNormalEnd
 * afterwards to learn whether the setting was applied.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.TrueCopyAsyncOption;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * TrueCopy<br>
 * オプション設定ダイアログ
 * 
 * 
 */
public class TCOptionsSetDialog extends CDialog implements ActionListener {
    /** 親 */
    private UnitDetailFrameBase uFrame;

    /** DFユニット */
    private DFUnit dfu;

    /**
     * Becomes true only after the option was written and re-read without error. It stays false on
     * cancel or on any failure.
     */
    private boolean normalEnd = false;

    /**
     * Copy taken in reset. okAction sets the new values on this copy and sends it to the unit.
     */
    private TrueCopyAsyncOption info;

    /** ダイアログの幅 */
    private static final int DIALOG_SIZE_WIDTH = 400;

    /** ダイアログの高さ */
    private static final int DIALOG_SIZE_HEIGHT = 180;

    /** ダイアログのタイトル */
    private static final String DIALOG_TITLE = "Options";

    /** サブタイトル */
    private static final String DIALOG_SUB_TITLE = "Options";

    /** 設定ボタンのインスタンス */
    private JButton okButton;

    /** 取消ボタンのインスタンス */
    private JButton cancelButton;

    /**
     * Holds the cycle time in seconds as text. It is parsed and checked only when OK is pressed.
     */
    private JTextField cycleTimeField;

    // アクション処理の同期用
    private Object lockObject = new Object();

    /**
     * コンストラクタ。
     * 
     */
    public TCOptionsSetDialog(UnitDetailFrameBase uFrame, DFUnit dfu) {
        super(uFrame, true);

        this.uFrame = uFrame;
        this.dfu = dfu;

        // layoutInit must come before reset, because reset writes into cycleTimeField and that
        // field is created during layout.
        layoutInit();
        reset();
    }

    private void layoutInit() {
        setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
        setTitle(DIALOG_TITLE);

        // ダイアログのコンテントペインに直接コンポーネントを配置しないように、レイアウト設定を行う。
        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());

        pane.add(createSubTitlePanel(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(4, 2, 2, 4), 0, 0));

        pane.add(createMainPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(2, 0, 0, 2), 0, 0));
        // An empty filler panel with weighty 1.0 takes all spare vertical space. This keeps the
        // form at the top and the buttons at the bottom.
        pane.add(new JPanel(), new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(2, 0, 0, 2), 0, 0));
        pane.add(createButtonPanel(), new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(4, 2, 4, 2), 0, 0));
    }

    private JPanel createSubTitlePanel() {
        return new SubTitlePanel(DIALOG_SUB_TITLE);
    }

    private JPanel createMainPanel() {
        // A single table row that pairs the cycle-time label with the field-and-unit panel built
        // below.
        String[] label = new String[] { DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_CYCLE"), };

        Component[] component = new Component[] { createCycleTimePanel() };

        MakeTablePanel mkTblPnl = new MakeTablePanel();
        return mkTblPnl.makeTable(label, component);
    }

    private JPanel createCycleTimePanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // Cycle Time
        String name = DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_CYCLE");
        cycleTimeField = new CTextField(12);
        cycleTimeField.setName(name);
        CLabel cycleTimeUnit = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_UNIT_TC_CYCLE_UNIT"));

        panel.add(cycleTimeField, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 4, 2, 2), 0, 0));

        panel.add(cycleTimeUnit, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 4, 2, 2), 0, 0));

        return panel;
    }

    /**
     * ボタンパネルを生成します。
     */
    private JPanel createButtonPanel() {
        // Because the row count is nonzero, GridLayout derives the columns from the component
        // count. The two buttons therefore share two equal cells with a 10-pixel gap.
        JPanel panel = new JPanel(new GridLayout(1, 3, 10, 4));

        // 指定ボタンの生成
        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTION_OK);
        okButton.addActionListener(this);

        // 取消ボタンの生成
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand(ACTION_CANCEL);
        cancelButton.addActionListener(this);

        panel.add(okButton);
        panel.add(cancelButton);

        return panel;
    }

    /**
     * 情報をリセットします。
     */
    private void reset() {

        // オプション情報を再度取得
        this.info = dfu.getAllInfo().getTCOptionInfo().copy();

        this.cycleTimeField.setText(Integer.toString(this.info.getCycleTime()));

    }

    /**
     * {@inheritDoc}
     * 
     * @param ev
     *            {@inheritDoc}
     */
    public void actionPerformed(ActionEvent ev) {
        // OK and Cancel handling is serialised on lockObject. Commands other than the two
        // constants are ignored.
        synchronized (lockObject) {
            String action = ev.getActionCommand();

            if (action.equals(ACTION_OK)) {
                okAction();

            } else if (action.equals(ACTION_CANCEL)) {
                cancelAction();
            }
        }
    }

    /** アクションコマンドのOK */
    private static final String ACTION_OK = "ACT_OK";

    /** アクションコマンドのCANCEL */
    private static final String ACTION_CANCEL = "ACT_CANCEL";

    // publicメソッド
    public boolean isNormalEnd() {
        return normalEnd;
    }

    public void okAction() {
        // The parsed value is validated only by checkCycleTime below. For example, "45" passes,
        // while "20" and "4000" are rejected and the dialog stays open.
        int newTime = StringTools.convertStringToUIntValue(cycleTimeField.getText());

        if (!checkCycleTime(newTime)) {
            // ここで設定内容のエラーチェック
            // Cycle Timeの値が無効ならメッセージダイアログで通知
            return;
        }

        // 変更してもよいか確認
        if (MessageDialog.OK_STATUS != MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("TC_SETOPTION_CONFIRM"))) {
            // Noの場合はダイアログに戻る。
            return;

        }

        // オプション情報更新
        info.setCycleTime(newTime);
        // Mode 0 and option index 1 are sent with every update, together with the new cycle time.
        info.setMode(0);
        info.setOptionIndex(1);

        // 待機ダイアログを表示する。
        MessageDialog dialog = MessageDialog.waitStart2(this);

        // 情報を設定する。
        try {
            // On failure the wait dialog is stopped before the error is shown. The dialog stays
            // open with normalEnd false, so the user can try again or cancel.
            this.dfu.getUtility().DF_SetTrueCopyAsyncOption(this.dfu, this.info);
        } catch (DiskArrayException exp) {
            // 待機ダイアログを閉じる。
            dialog.waitStop();
            // 異常終了ダイアログを表示。
            MessageDialog.display(this, exp);
            return;
        }

        // 情報を取得
        try {
            // Re-reads the unit's option info so that later reads show the new value. If this
            // fails after the set call succeeded, normalEnd still stays false.
            this.dfu.getAllInfo().regetTCOptionInfo();
        } catch (DiskArrayException exp) {
            // 待機ダイアログを閉じる。
            dialog.waitStop();
            // 異常終了ダイアログを表示。
            MessageDialog.display(this, exp);
            return;
        }

        // 待機ダイアログを閉じる。
        dialog.waitStop();

        // 正常終了の表示
        MessageDialog.display(this, DiskArrayUtility.getConfirmStr("TC_SETOPTION_COMPLETE"));

        // 正常終了フラグをtrue
        this.normalEnd = true;

        // ダイアログを閉じる。
        cdispose();
    }

    /**
     * Cycle Timeの値が有効かチェックします。
     * 
     * @param inputValue
     *            Cycle Time入力値
     * @return true:有効な値 false:無効な値
     */
    private boolean checkCycleTime(int inputValue) {

        // 設定範囲は30～3600秒
        if ((inputValue >= 30) && (inputValue <= 3600)) {
            // Both bounds are inclusive: 30 and 3600 are accepted, 29 and 3601 are not.
            return true;

        }

        // 入力値が有効な値でない場合は、ダイアログを表示させる。
        ConmanCommon.showInvalidInputMessage(this, this.cycleTimeField);
        // The invalid-input message has already been shown here, so okAction only needs to return.
        return false;

    }

    /**
     * ボタン選択でダイアログを閉じる。 これ以降はリストや情報取得の再取得を行わない。
     */
    public void cancelAction() {
        // Closes without sending anything, and normalEnd stays false.
        cdispose();
    }
}
