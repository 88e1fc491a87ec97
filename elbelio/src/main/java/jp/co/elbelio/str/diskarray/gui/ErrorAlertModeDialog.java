/*
 * Dialog for error-monitoring settings: the collection interval, error e-mail and running a
 * program on error. preActionPerformed reads the interval from the frame and both settings through
 * the current mode's utility. layoutInit builds every control from those fields, so that read has
 * to come first. The two checkboxes switch their groups on and off through resetEnabled. The add
 * and delete buttons edit an in-memory address list, and the test buttons use the values on
 * screen. OK validates, writes all three settings and closes the dialog, and cancel closes it
 * after taking the same lock.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.EmailInfo;
import jp.co.elbelio.str.diskarray.ExProgramInfo;

/**
 * エラー監視オプション(エラー通知)ダイアログ<br>
 * 構成情報収集の間隔、エラー発生時のE-Mail通知とアプリケーション実行を設定します。
 */
public class ErrorAlertModeDialog extends FunctionDialog implements ActionListener, ItemListener {

    /** 送信先アドレスの最大数 */
    private static final int SEND_TO_MAX = 20;

    /** 親フレーム */
    private ConmanFrame cf;

    /** 画面表示時に読み込んだ設定 */
    private int interval;
    /**
     * Holds the settings as read. createEmailInfo starts the saved mail setting from a copy of
     * this object, whereas createExProgramInfo builds its setting from the screen values alone.
     */
    private EmailInfo emailInfo;
    private ExProgramInfo exProgramInfo;

    /** 収集間隔 */
    private NumberField intervalField;

    /** E-Mail */
    private JCheckBox mailCheck;
    private JTextField domainField;
    private JTextField smtpField;
    private JTextField fromField;
    private JTextField sendToField;
    /**
     * Backs sendToList. Add and delete change only this model, and createEmailInfo copies it into
     * the setting, so address edits are written only by OK. The model holds at most SEND_TO_MAX
     * entries and no duplicates.
     */
    private DefaultListModel sendToModel;
    private JList sendToList;
    private JButton addButton;
    private JButton deleteButton;
    private JButton mailTestButton;

    /** アプリケーション */
    private JCheckBox programCheck;
    private JTextField programField;
    private JRadioButton onceRadio;
    private JRadioButton everyRadio;
    private JButton programTestButton;

    /**
     * Also made the root pane's default button in layoutInit, so pressing Enter in the dialog
     * triggers OK.
     */
    private JButton okButton;
    private JButton cancelButton;

    /**
     * Both button handlers lock on this object. OK runs only while the dialog is visible, so an OK
     * event that arrives after the dialog has closed does nothing.
     */
    private Object syncObject = new Object();

    /**
     * 初期化
     *
     * @param cf 親フレーム
     */
    public ErrorAlertModeDialog(ConmanFrame cf) {
        super(cf);
        this.cf = cf;
    }

    /**
     * 登録されているE-Mail通知設定を取得します。
     *
     * @param conmanMode モード
     * @return E-Mail通知設定
     * @exception DiskArrayException 取得に失敗した場合
     */
    public static EmailInfo getEmailInfo(ConmanMode conmanMode) throws DiskArrayException {
        return conmanMode.getUtility().DF_GetEmailInfo();
    }

    /**
     * 登録されているアプリケーション実行設定を取得します。
     *
     * @param conmanMode モード
     * @return アプリケーション実行設定
     * @exception DiskArrayException 取得に失敗した場合
     */
    public static ExProgramInfo getExProgramInfo(ConmanMode conmanMode) throws DiskArrayException {
        return conmanMode.getUtility().DF_GetExProgramInfo();
    }

    /**
     * 現在の設定を読み込みます。読み込めない場合はダイアログを表示しません。
     */
    public boolean preActionPerformed(ActionEvent ae) {
        ConmanMode conmanMode = cf.getConmanMode();
        try {
            // The three reads share one try block, so the first failure skips the rest. The error
            // is then shown on the frame and false is returned.
            interval = cf.getAlertInterval();
            emailInfo = getEmailInfo(conmanMode);
            exProgramInfo = getExProgramInfo(conmanMode);
        } catch (DiskArrayException dae) {
            MessageDialog.display(cf, dae);
            return false;
        }
        // A missing setting is shown as the initial (off) state.
        if (null == emailInfo) {
            emailInfo = new EmailInfo();
        }
        if (null == exProgramInfo) {
            exProgramInfo = new ExProgramInfo();
        }
        return true;
    }

    /**
     * レイアウトマネージャの初期化ルーチン
     */
    public void layoutInit() {
        setSize(520, 600);

        Container c = getContentPane();
        // Cleared first so that every opening rebuilds the fields from the settings just read.
        c.removeAll();
        c.setLayout(new BorderLayout());

        JPanel center = new JPanel(new GridBagLayout());
        // Only the mail panel below has weighty 1.0 with BOTH fill. The interval and program rows
        // keep their preferred heights and any extra height goes to the mail panel.
        center.add(createIntervalPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(4, 4, 2, 4), 0, 0));
        center.add(createMailPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(2, 4, 2, 4), 0, 0));
        center.add(createProgramPanel(), new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 4, 2, 4), 0, 0));

        c.add(BorderLayout.CENTER, center);
        c.add(BorderLayout.SOUTH, createSouthPanel());
        c.doLayout();

        // Runs after every panel exists, because it touches each mail and program control. It sets
        // the starting enabled state from the loaded switches.
        resetEnabled();

        setTitle(DiskArrayUtility.getLabelStr("ERR_ALERT_T"));
        // Set on every layout because the OK button is rebuilt along with the rest of the content.
        getRootPane().setDefaultButton(okButton);
    }

    /**
     * 収集間隔パネル生成
     * @return JPanel 生成したパネル
     */
    private JPanel createIntervalPanel() {
        intervalField = new NumberField(5);
        intervalField.setNumber(interval);

        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panel.add(intervalField);
        panel.add(new CLabel(DiskArrayUtility.getLabelStr("MINITS")));

        return new MakeTablePanel(true).makeTable(
                new String[] { DiskArrayUtility.getLabelStr("INTERV_C") },
                new Component[] { panel });
    }

    /**
     * E-Mail設定パネル生成
     * @return JPanel 生成したパネル
     */
    private JPanel createMailPanel() {
        // Starts from the loaded switch. The item listener keeps the mail controls' enabled state
        // in step with this box.
        mailCheck = new CCheckBox(DiskArrayUtility.getLabelStr("E_MAIL_ER"), emailInfo.getSwitch());
        mailCheck.addItemListener(this);

        domainField = new CTextField(emailInfo.getDomainName());
        smtpField = new CTextField(emailInfo.getSmtpName());
        fromField = new CTextField(emailInfo.getFromAddr());

        // 送信先アドレス
        sendToField = new CTextField();
        sendToModel = new DefaultListModel();
        // A null list leaves the model empty, so the dialog opens with no send-to addresses.
        String[] to = emailInfo.getToList();
        if (null != to) {
            for (int i = 0; i < to.length; i++) {
                sendToModel.addElement(to[i]);
            }
        }
        sendToList = new JList(sendToModel);
        sendToList.setFont(ConmanCommon.getDefaultFont());
        // Single selection, because deleteAction removes only the one selected index.
        sendToList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        sendToList.setVisibleRowCount(5);

        addButton = new CButton(DiskArrayUtility.getLabelStr("REGIST"));
        // These command strings are what actionPerformed dispatches on. The mail test, program
        // test, OK and cancel buttons use the same scheme.
        addButton.setActionCommand("add");
        addButton.addActionListener(this);
        deleteButton = new CButton(DiskArrayUtility.getLabelStr("DELETE"));
        deleteButton.setActionCommand("delete");
        deleteButton.addActionListener(this);

        JPanel sendToPanel = new JPanel(new GridBagLayout());
        sendToPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        sendToPanel.add(sendToField, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 2, 2), 0, 0));
        sendToPanel.add(addButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 2, 2, 0), 0, 0));
        sendToPanel.add(new CScrollPane(sendToList), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(2, 0, 0, 2), 0, 0));
        sendToPanel.add(deleteButton, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 0, 0), 0, 0));

        String[] titles = {
            DiskArrayUtility.getLabelStr("DOMAIN_N"),
            DiskArrayUtility.getLabelStr("MAIL_SERV"),
            DiskArrayUtility.getLabelStr("FROM_ADDR"),
            DiskArrayUtility.getLabelStr("SENDTO"),
        };
        Component[] comps = { domainField, smtpField, fromField, sendToPanel };
        // The send-to row (index 3) takes the extra height.
        JPanel table = new MakeTablePanel(true).makeTable(titles, comps, 3);

        mailTestButton = new CButton(DiskArrayUtility.getLabelStr("TEST"));
        mailTestButton.setActionCommand("mailtest");
        mailTestButton.addActionListener(this);

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("E_MAIL")));
        panel.add(mailCheck, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(2, 4, 2, 4), 0, 0));
        panel.add(table, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(2, 4, 2, 4), 0, 0));
        panel.add(mailTestButton, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
                new Insets(2, 4, 4, 4), 0, 0));
        return panel;
    }

    /**
     * アプリケーション設定パネル生成
     * @return JPanel 生成したパネル
     */
    private JPanel createProgramPanel() {
        // Starts from the loaded program switch, and like the mail box it drives resetEnabled
        // through the item listener.
        programCheck = new CCheckBox(DiskArrayUtility.getLabelStr("AP"), exProgramInfo.getSwitch());
        programCheck.addItemListener(this);

        programField = new CTextField(exProgramInfo.getCommandLine());

        onceRadio = new CRadioButton(DiskArrayUtility.getLabelStr("AP_MODE_ONE"));
        everyRadio = new CRadioButton(DiskArrayUtility.getLabelStr("AP_MODE_TWO"));
        onceRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        everyRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        // The group keeps the two radios exclusive, and the branch below always selects one, so a
        // mode is always chosen.
        ButtonGroup group = new ButtonGroup();
        group.add(onceRadio);
        group.add(everyRadio);
        // Any mode other than ONCE is shown as EVERY, the initial mode of a new setting.
        if (ExProgramInfo.EXEC_MODE_ONCE == exProgramInfo.getMode()) {
            onceRadio.setSelected(true);
        } else {
            everyRadio.setSelected(true);
        }
        JPanel modePanel = new JPanel(new GridLayout(2, 1, 0, 0));
        modePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        modePanel.add(onceRadio);
        modePanel.add(everyRadio);

        String[] titles = {
            DiskArrayUtility.getLabelStr("AP_NAME"),
            DiskArrayUtility.getLabelStr("AP_MODE"),
        };
        Component[] comps = { programField, modePanel };
        // No extra-height row here, unlike the mail table. The program panel is also added with
        // HORIZONTAL fill and weighty 0, so it never grows taller.
        JPanel table = new MakeTablePanel(true).makeTable(titles, comps);

        programTestButton = new CButton(DiskArrayUtility.getLabelStr("TEST"));
        programTestButton.setActionCommand("programtest");
        programTestButton.addActionListener(this);

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("AP_SET")));
        panel.add(programCheck, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(2, 4, 2, 4), 0, 0));
        panel.add(table, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 4, 2, 4), 0, 0));
        panel.add(programTestButton, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
                new Insets(2, 4, 4, 4), 0, 0));
        return panel;
    }

    /**
     * OK/CancelボタンのSouthパネル生成
     * @return JPanel 生成したパネル
     */
    private JPanel createSouthPanel() {
        JPanel mainPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        JPanel gridPanel = new JPanel(new GridLayout(1, 2, 10, 10));

        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        okButton.setActionCommand("ok");
        okButton.addActionListener(this);
        cancelButton.setActionCommand("cancel");
        cancelButton.addActionListener(this);

        gridPanel.add(okButton);
        gridPanel.add(cancelButton);
        mainPanel.add(gridPanel);
        return mainPanel;
    }

    /**
     * チェックボックスの状態に合わせて入力項目の有効/無効を切り替えます。
     */
    private void resetEnabled() {
        // The checkboxes themselves stay enabled so a group can be switched back on. With a group
        // unchecked its fields keep their text, and OK skips their checks but still saves those
        // values with the switch off.
        boolean mail = mailCheck.isSelected();
        domainField.setEnabled(mail);
        smtpField.setEnabled(mail);
        fromField.setEnabled(mail);
        sendToField.setEnabled(mail);
        sendToList.setEnabled(mail);
        addButton.setEnabled(mail);
        deleteButton.setEnabled(mail);
        mailTestButton.setEnabled(mail);

        boolean program = programCheck.isSelected();
        programField.setEnabled(program);
        onceRadio.setEnabled(program);
        everyRadio.setEnabled(program);
        programTestButton.setEnabled(program);
    }

    public void itemStateChanged(ItemEvent e) {
        // Both groups are recomputed whichever checkbox changed.
        resetEnabled();
    }

    public String getIconName() {
        return "";
    }

    public String getDisableIconName() {
        return "";
    }

    public String getFunctionName() {
        // A fixed English name, whereas the tooltip text is looked up through the label table.
        return "Error Monitoring Options";
    }

    public String getTooltipString() {
        return DiskArrayUtility.getLabelStr("ERR_ALERT_T");
    }

    public String getMenuKey() {
        return "ERR_ALERT_MO";
    }

    /**
     * アクションリスナ
     * @param ae イベント
     */
    public void actionPerformed(ActionEvent ae) {
        String cmd = ae.getActionCommand();
        // Commands are matched exactly. Any command not listed, including "cancel", falls to the
        // last branch and closes the dialog.
        if (cmd.equals("add")) {
            addAction();
        } else if (cmd.equals("delete")) {
            deleteAction();
        } else if (cmd.equals("mailtest")) {
            mailTestAction();
        } else if (cmd.equals("programtest")) {
            programTestAction();
        } else if (cmd.equals("ok")) {
            synchronized (syncObject) {
                if (isVisible()) {
                    okAction();
                }
            }
        } else {
            // Cancel takes the same lock as OK, so it waits for a running okAction to finish
            // before closing.
            synchronized (syncObject) {
                cdispose();
            }
        }
    }

    /**
     * 送信先アドレスを追加します。
     */
    private void addAction() {
        String addr = sendToField.getText().trim();
        // An empty field adds nothing.
        if (0 == addr.length()) {
            return;
        }
        // With 20 addresses already listed, a 21st is refused with MAX_OVER and its text stays in
        // the field.
        if (SEND_TO_MAX <= sendToModel.size()) {
            MessageDialog.displayError(this, "MAX_OVER");
            return;
        }
        // The same address is not listed twice.
        if (sendToModel.contains(addr)) {
            // contains compares with equals, so the match is exact and case-sensitive. Two
            // addresses differing only in letter case are both accepted.
            MessageDialog.displayError(this, "INVALID_DATA");
            return;
        }
        sendToModel.addElement(addr);
        // Cleared only after a successful add, so refused text stays in the field for correction.
        sendToField.setText("");
    }

    /**
     * 選択されている送信先アドレスを削除します。
     */
    private void deleteAction() {
        int index = sendToList.getSelectedIndex();
        // getSelectedIndex gives -1 when no row is selected, which also covers an empty list.
        if (-1 == index) {
            MessageDialog.displayError(this, "SELECT_LIST");
            return;
        }
        sendToModel.remove(index);
    }

    /**
     * 画面の入力内容からE-Mail通知設定を作成します。
     * @return E-Mail通知設定
     */
    private EmailInfo createEmailInfo() {
        // Starts from a copy of the setting as read. The fields below then overwrite the switch,
        // domain, server, sender and send-to list with the screen values.
        EmailInfo info = new EmailInfo(emailInfo);
        info.setSwitch(mailCheck.isSelected());
        info.setDomainName(domainField.getText().trim());
        info.setSmtpName(smtpField.getText().trim());
        info.setFromAddr(fromField.getText().trim());
        // The addresses are copied in list order. An empty list gives an empty Vector rather than
        // null.
        Vector to = new Vector();
        for (int i = 0; i < sendToModel.size(); i++) {
            to.addElement(sendToModel.get(i));
        }
        info.setSendToList(to);
        return info;
    }

    /**
     * 画面の入力内容からアプリケーション実行設定を作成します。
     * @return アプリケーション実行設定
     */
    private ExProgramInfo createExProgramInfo() {
        // The reverse of the display rule: a selected onceRadio gives ONCE and anything else gives
        // EVERY.
        int mode = onceRadio.isSelected() ? ExProgramInfo.EXEC_MODE_ONCE : ExProgramInfo.EXEC_MODE_EVERY;
        // Built from the screen alone, with the command line trimmed like the mail fields.
        return new ExProgramInfo(programCheck.isSelected(), mode, programField.getText().trim());
    }

    /**
     * E-Mailの入力内容を確認します。誤りがあればメッセージを表示します。
     * @return 正しければtrue
     */
    private boolean checkMail() {
        // The mail server, the sender and at least one send-to address are needed to send mail.
        if (0 == smtpField.getText().trim().length()) {
            // Checks stop at the first failure, and focus moves to the field concerned. The domain
            // name is not checked, so an empty domain passes.
            MessageDialog.displayError(this, "INVALID_DATA");
            smtpField.requestFocusInWindow();
            return false;
        }
        if (0 == fromField.getText().trim().length()) {
            MessageDialog.displayError(this, "INVALID_DATA");
            fromField.requestFocusInWindow();
            return false;
        }
        if (0 == sendToModel.size()) {
            MessageDialog.displayError(this, "INVALID_DATA");
            sendToField.requestFocusInWindow();
            return false;
        }
        return true;
    }

    /**
     * アプリケーションの入力内容を確認します。誤りがあればメッセージを表示します。
     * @return 正しければtrue
     */
    private boolean checkProgram() {
        if (0 == programField.getText().trim().length()) {
            // Only emptiness is checked. Whether the path exists is not tested here.
            MessageDialog.displayError(this, "SET_FULL_PATH");
            programField.requestFocusInWindow();
            return false;
        }
        return true;
    }

    /**
     * 入力内容でテストメールを送信します。
     */
    private void mailTestAction() {
        // Validates as OK does and sends with the unsaved screen values. The button is enabled
        // only while mail is checked.
        if (!checkMail()) {
            return;
        }
        try {
            cf.getConmanMode().getUtility().DF_SendEmailTest(null, createEmailInfo(),
                    DiskArrayUtility.getLabelStr("SUBJECT_TEST"),
                    DiskArrayUtility.getLabelStr("MAILMSG_TEST"));
        } catch (DiskArrayException dae) {
            MessageDialog.display(this, dae);
            return;
        }
        // The confirmation appears only when the send raised no exception.
        MessageDialog.display(this, DiskArrayUtility.getConfirmStr("TEST_MAIL"));
    }

    /**
     * 入力内容でアプリケーションをテスト実行します。
     */
    private void programTestAction() {
        if (!checkProgram()) {
            return;
        }
        try {
            // Runs the command built from the screen values. Only a failure is reported, and a
            // successful run shows no message.
            cf.getConmanMode().getUtility().DF_ExecuteProgramTest(createExProgramInfo());
        } catch (DiskArrayException dae) {
            MessageDialog.display(this, dae);
        }
    }

    /**
     * OKアクション
     */
    private void okAction() {
        int newInterval = intervalField.getUNumber();
        // getUNumber gives -1 for text that is not a number.
        if (newInterval < 1) {
            // An entry of 0 or any non-numeric text ends up here. 1 is the smallest interval
            // accepted.
            MessageDialog.displayError(this, "INVALID_DATA");
            intervalField.requestFocusInWindow();
            return;
        }
        // Each group is validated only when its checkbox is on, so an unchecked group may keep
        // blank fields.
        if (mailCheck.isSelected() && !checkMail()) {
            return;
        }
        if (programCheck.isSelected() && !checkProgram()) {
            return;
        }

        ConmanMode conmanMode = cf.getConmanMode();
        try {
            // The three writes run in order and stop at the first failure. If the mail write
            // fails, the new interval is already written while the dialog stays open with the
            // error shown.
            conmanMode.getUtility().DF_SetAlertInterval(newInterval);
            conmanMode.getUtility().DF_SetEmailInfo(createEmailInfo());
            conmanMode.getUtility().DF_SetExProgramInfo(createExProgramInfo());
        } catch (DiskArrayException dae) {
            MessageDialog.display(this, dae);
            return;
        }

        // Reached only when all three writes succeeded, so the log entry and the close happen only
        // on success.
        DiskArrayUtility.putAppLog("error alert mode change");
        cdispose();
    }
}
