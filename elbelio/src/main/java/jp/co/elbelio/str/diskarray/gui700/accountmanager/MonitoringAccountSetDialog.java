/*
 * Shows a dialog where the user picks whether a monitoring account is used, enters its user ID and
 * password, tries that login on chosen disk array units, and saves the setting. The constructor
 * takes the current account and unit parameters, builds the layout, then fills the fields and a
 * table of UnitTestObj rows. Button presses go through actionPerformed. The test logs in and out
 * of each selected unit and writes results back into the rows, while OK sends a new AlertCheckUser
 * through the utility and closes the dialog. Table rows always follow unitList order, which header
 * clicks re-sort.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.AlertCheckUser;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFAccountLogin;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CPasswordFieldEx;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.ConmanFrame;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui700.CDynamicGridPanel;
import jp.co.elbelio.str.diskarray.gui700.CTablePanel;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelListener;
import jp.co.elbelio.str.diskarray.gui700.SubTitlePanel;
import jp.co.elbelio.str.diskarray.sorter.UnitTestSorter;

/**
 * Listens both to its own buttons, as an ActionListener, and to the unit table's header events, as
 * a CTablePanelListener.
 */
public class MonitoringAccountSetDialog
        extends CDialog
        implements ActionListener, CTablePanelListener {

    /**
     * Holds the account read when the dialog opened; initialize reads it once to choose the radio
     * button and the user ID.
     */
    AlertCheckUser loginInfo = new AlertCheckUser();        // for GUI
    /**
     * Unit parameters as given; initialize swaps null for an empty array before building unitList
     * from them.
     */
    DFUnitParam[] unitParams =  null;    // for GUI
    /**
     * Radio index 0 is "Use" and index 1 is "No Use", and every isSelected and selectRadioButton
     * call in this class relies on that order.
     */
    RadioButtonPanel accountRadioPanel;                     // for GUI
    private JTextField userfield;                           // for GUI
    private JPasswordField passfield;                       // for GUI
    private CTablePanel unitListPanel;                      // for GUI
    private JButton testButton;                             // for GUI
    private JButton okButton;                               // for GUI
    private JButton cancelButton;                           // for GUI
        
    private ConmanFrame cmFrame;    // for GUI
    private ConmanMode cmMode;      
    /**
     * Rows of the unit table, one UnitTestObj each, in the order currently shown, so a table row
     * index is also an index into this list.
     */
    private ArrayList unitList = new ArrayList();           // UnitTestObj
    
    /**
     * Text set aside while "No Use" is selected, so switching back to "Use" puts the user ID and
     * password back into the fields.
     */
    private String userKeep = "";
    private String passKeep = "";
    
    private static final int DIALOG_SIZE_HEIGHT  = 400;
    private static final int DIALOG_SIZE_WIDTH   = 620;
    
    /** ダイアログのタイトル */
    private static final String DIALOG_TITLE     = "Monitoring Account Information";
    /** ダイアログのサブタイトル */
    private static final String DIALOG_SUB_TITLE = "Monitoring Account Information";
    
    /** 試験実行ボタン押下 */
    private static final String ACTION_TEST = "ACT_TEST";
    /** OKボタン押下 */
    private static final String ACTION_OK = "ACT_OK";
    /** Cancelボタン押下 */
    private static final String ACTION_CANCEL = "ACT_CANCEL";
    
    /** ユーザーID入力値の最大長*/
    private static final int ACCOUNT_LOGIN_USERID_LEN_MAX = 256;
    
    /** パスワード入力値の最大長*/
    private static final int ACCOUNT_LOGIN_PASSWORD_LEN_MAX = 256;

    /**
     * 動作確認一覧 テーブルヘッダー
     */
    private static final String[] UNIT_LIST_COLUMN_NAMES = new String[] {
        DiskArrayUtility.getLabelStr("ACCOUNT_LOGIN_MONITORING_TEST_UNIT_NAME"),
        DiskArrayUtility.getLabelStr("ACCOUNT_LOGIN_MONITORING_TEST_UNIT_TYPE"),
        DiskArrayUtility.getLabelStr("ACCOUNT_LOGIN_MONITORING_TEST_RESULT")
    };
    
    /**
     * 動作確認一覧 テーブルヘッダー列幅
     */
    private static final int[] MLT_LIST_COLUMN_WIDTHES = new int[] {200, 90};
    
    /**
     * 動作確認一覧 テーブルヘッダー位置合わせ
     */
    private static final int[] MLT_LIST_COLUMN_ALIGNES = new int[] {2, 2, 2};

    /** 
     * ソートタイプ（昇順）のキー 
     */
    private static final int SORT_TYPE_ASC = 0;

    /** 
     * ソートタイプ（降順）のキー 
     */
    private static final int SORT_TYPE_DES = 1;
    
    /**
     * Sort direction and column of the unit table, changed by headerClicked and read by doSort and
     * getHeaderIconFileName.
     */
    private int sortType = SORT_TYPE_ASC;

    private int sortColumn = 0;
    
    // for Sync
    private Object syncObject = new Object();

    
    /**
     * コンストラクタ。
     * @param cmFrame フレームウィンドウ
     * @param cmMode 
     * @param loginInfo
     * @param unitParams
     */
    public MonitoringAccountSetDialog(ConmanFrame cmFrame, ConmanMode cmMode,
            AlertCheckUser loginInfo, DFUnitParam[] unitParams) {
        
        // The layout must be built first, because initialize writes into the radio panel, text
        // fields and table that layoutInit creates.
        super(cmFrame, true);
        this.loginInfo = loginInfo;
        this.unitParams = unitParams;
        this.cmMode = cmMode;
        
        layoutInit();
        initialize();
    }
    
    public void layoutInit() {
        setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
        setTitle(DIALOG_TITLE);
        
        Container con = getContentPane();
        con.setLayout(new GridBagLayout());
            
        // サブタイトルの設定
        con.add( createSubTitlePanel(),
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.WEST,
                        new Insets(2, 2, 4, 4), 0, 0));  
            
        // Only this row has weight 1.0, so the account and test panels take all extra space when
        // the dialog is resized.
        con.add( createMainPanel(),
                new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                        new Insets(0, 2, 2, 0), 0, 0));
        con.add( createButtonPanel(),
                new GridBagConstraints(0, 2, 1, 1, 0, 0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 2, 4, 2), 0, 0));
        
        // Makes Enter press OK anywhere in the dialog.
        getRootPane().setDefaultButton(okButton);
    }
    
    private JPanel createSubTitlePanel() {
        JPanel subPanel =  new SubTitlePanel(DIALOG_SUB_TITLE);
        return subPanel;
    }
    
    private JPanel createMainPanel() {
        String[] title = new String[]{
                DiskArrayUtility.getLabelStr("ACCOUNT_LOGIN_MONITORING_ACCOUNT"),
                DiskArrayUtility.getLabelStr("ACCOUNT_LOGIN_MONITORING_TEST")
        };

        JPanel account = createAccountPanel();
        JPanel test = createTestPanel();
        
        // The two titles pair up by position with the account and test panels.
        JPanel rp = new CDynamicGridPanel(title, new Component[] {(Component) account, (Component) test}, 1, null);
        return rp;
    }
    
    /**
     * create Monitoring Account Panel.
     * @return this panel.
     */
    private JPanel createAccountPanel() {
        
        JPanel pn = new JPanel(new GridBagLayout());
        pn.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        
        String[] accountItemNames = new String[] {
                DiskArrayUtility.getLabelStr("ACCOUNT_LOGIN_MONITORING_ACCOUNT_ENABLE"),        // "Use"
                DiskArrayUtility.getLabelStr("ACCOUNT_LOGIN_MONITORING_ACCOUNT_DISABLE")        // "No Use"
        };
        
        accountRadioPanel = new RadioButtonPanel(accountItemNames, 0);
        accountRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        
        for (int i = 0; i < accountItemNames.length; i++) {
            // Reacts only to SELECTED, so the DESELECTED event from the other button of the pair
            // does not run radioChangeAction a second time.
            accountRadioPanel.getRadio(i).addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        radioChangeAction();
                    }
                }
            });
        }
        
        pn.add(accountRadioPanel, new GridBagConstraints(0, 0, 3, 1, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(2, 0, 2, 2), 0, 0));
        
        CLabel jlb;
        CLabel userLabel;
        CLabel passLabel;
        
        jlb = new CLabel("");
        userLabel = new CLabel(
                DiskArrayUtility.getLabelStr("ACCOUNT_LOGIN_MONITORING_ACCOUNT_USER"));
        passLabel = new CLabel(
                DiskArrayUtility.getLabelStr("ACCOUNT_LOGIN_MONITORING_ACCOUNT_PASSWD"));
        
        userfield = new CTextField();
        passfield = new CPasswordFieldEx();
        
        // This empty label spans both field rows with a right inset of 16, which indents the
        // labels and fields under the radio buttons.
        pn.add(jlb, new GridBagConstraints(0, 1, 1, 2, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(2, 2, 2, 16), 0, 0));
        pn.add(userLabel, new GridBagConstraints(1, 1, 1, 1, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(2, 2, 2, 2), 0, 0));
        // Only the field column has a horizontal weight, so the text fields stretch and the labels
        // stay at their preferred width.
        pn.add(userfield, new GridBagConstraints(2, 1, 1, 1, 1.0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(2, 2, 2, 4), 0, 0));
        pn.add(passLabel, new GridBagConstraints(1, 2, 1, 1, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(2, 2, 2, 2), 0, 0));
        pn.add(passfield, new GridBagConstraints(2, 2, 1, 1, 1.0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(2, 2, 2, 4), 0, 0));
        
        return pn;
    }
    
    /**
     * create Test Panel.
     * @return this panel.
     */
    private JPanel createTestPanel() {
        
        JPanel pn = new JPanel(new GridBagLayout());
        pn.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        
        unitListPanel = new CTablePanel();
        unitListPanel.setTableHeaderItems(UNIT_LIST_COLUMN_NAMES);
        unitListPanel.setTableColumnWidthes(MLT_LIST_COLUMN_WIDTHES, false);
        unitListPanel.setTableColumnAlignes(MLT_LIST_COLUMN_ALIGNES);
        // Single selection is set here, yet monitoringTest still loops over the whole index array
        // that getSelectedIndex returns.
        unitListPanel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        unitListPanel.setTablePanelListener(this);
        
        testButton = new CButton(DiskArrayUtility.getLabelStr("ACCOUNT_LOGIN_MONITORING_TEST_BUTTON"));
        testButton.setActionCommand(ACTION_TEST);
        testButton.addActionListener(this);
        
        pn.add(unitListPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(2, 2, 2, 2), 0, 0));
        pn.add(testButton, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
                new Insets(2, 2, 2, 2), 0, 0));
        
        return pn;
    }
    
    /**
     * create buttons of this dialog.
     * @return button panel.
     */
    private JPanel createButtonPanel() {
        
        JPanel panel = new JPanel(new GridLayout(1, 3, 10, 4));
        
        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTION_OK);
        okButton.addActionListener(this);
        
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand(ACTION_CANCEL);
        cancelButton.addActionListener(this);
        
        panel.add(okButton);
        panel.add(cancelButton);
        
        return panel;
    }
    
    /**
     * initialize this dialog window.
     */
    private void initialize() {
        
        // A null array is treated as "no units", so the loop below and the table both end up
        // empty.
        if (null == unitParams) {
            unitParams = new DFUnitParam[0];
        }
        
        unitList.clear();
        for (int i = 0; i < unitParams.length; i++) {
            // Only units whose alert check is on get a row; the others cannot be tested from this
            // dialog.
            if (unitParams[i].isAlertCheck()) {
                DFUnit unit = new DFUnit(unitParams[i], cmMode);
                unitList.add(new UnitTestObj(unit));
            }
        }
        
        if (null != loginInfo) {
            // An account counts as enabled only when the flag is exactly 1; any other value
            // selects "No Use".
            boolean isEnabled = ( 1 == loginInfo.getAccountEnabled() );
            if (isEnabled) {
                accountRadioPanel.selectRadioButton(0);
                userKeep = loginInfo.getUserID();
                userfield.setText(userKeep);
            } else {
                accountRadioPanel.selectRadioButton(1);
                // The stored user ID is kept even when disabled, so choosing "Use" later shows it;
                // the password is never loaded, so passKeep stays empty.
                userKeep = loginInfo.getUserID();
            }
        } else {
            accountRadioPanel.selectRadioButton(1);
        }
        
        reset();
        
        addWindowListener(new WindowAdapter() {
            /* (非 Javadoc)
             * @see java.awt.event.WindowAdapter#windowOpened(java.awt.event.WindowEvent)
             */
            public void windowOpened(WindowEvent e) {
                // Focus is requested through invokeLater after the window opens, so it is asked
                // for once the dialog is showing.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        int s = accountRadioPanel.getSelectedRadioButton();
                        accountRadioPanel.getRadio(s).requestFocusInWindow();
                    }
                });
            }
        });
    }
    
    /**
     * Sorts first so the rows are built in the current sort order.
     */
    private void reset() {
        doSort();
        resetTable(false);
    }
    
    /**
     * When clearFlag is true, setDataObjectsNotClearSelect is called instead of setDataObjects;
     * monitoringTest passes true while it still needs the selected indices.
     */
    private void resetTable(boolean clearFlag) {
        Object[][] objs = new Object[unitList.size()][3];
        
        for (int i = 0; i < objs.length; i++) {
            objs[i][0] = ((UnitTestObj) unitList.get(i)).getUnitName();
            objs[i][1] = ((UnitTestObj) unitList.get(i)).getUnitTypeString();
            objs[i][2] = ((UnitTestObj) unitList.get(i)).getTestResultString();
        }
        
        if (clearFlag) {
            unitListPanel.setDataObjectsNotClearSelect(objs);
        } else {
            unitListPanel.setDataObjects(objs);
        }
    }
    
    /**
     * アカウント使用有無の切り替えに応じて入力欄と試験実行ボタンの状態を更新します。
     */
    private void radioChangeAction() {
        
        // "Use" restores the kept text and turns on the test button only if at least one unit row
        // exists.
        if (accountRadioPanel.getRadio(0).isSelected()) {
            userfield.setEnabled(true);
            userfield.setText(userKeep);
            passfield.setEnabled(true);
            passfield.setText(passKeep);
            
            if (null == unitList || 0 == unitList.size()) {
                testButton.setEnabled(false);
            } else {
                testButton.setEnabled(true);
            }
        } else {
            // "No Use" saves the current text into the keep fields before blanking and disabling
            // them, so nothing typed is lost.
            userKeep = userfield.getText();
            userfield.setText("");
            userfield.setEnabled(false);
            passKeep = String.copyValueOf(passfield.getPassword());
            passfield.setText("");
            passfield.setEnabled(false);
            testButton.setEnabled(false);
        }
    }
    
    /**
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // Only the test and OK commands are matched; every other command, including the Cancel
        // button's, falls through to cancelAction.
        String cmd = e.getActionCommand();
        
        if (cmd.equals(ACTION_TEST)) {
            
            // Test and OK run under syncObject and are skipped once the dialog is no longer
            // visible, so a press that arrives after the dialog closes does nothing.
            synchronized (syncObject) {
                if (!isVisible()) {
                    return;
                }
                monitoringTest();
            }
            
        } else if (cmd.equals(ACTION_OK)) {
            
            synchronized (syncObject) {
                if (!isVisible()) {
                    return;
                }
                okAction();
            }
            
        } else {
            
            // Cancel runs even when the dialog is hidden, since it only disposes it.
            synchronized (syncObject) {
                cancelAction();
            }
        }
    }

    /**
     * 「試験実行」の処理です。
     */
    private void monitoringTest() {
        
        // The test uses whatever is in the fields; with "No Use" selected they are empty and
        // stringCheck rejects them, though the test button is disabled in that state anyway.
        String user = userfield.getText();
        String pass = String.copyValueOf(passfield.getPassword());
        
        // check String
        if (!stringCheck(user, pass)) {
            return;
        }
        
        // These indices point into unitList, which is not re-sorted until the loop below ends, so
        // they stay valid for the whole test.
        int[] selectedUnitsIndex = unitListPanel.getSelectedIndex();
        if (0 == selectedUnitsIndex.length) {
            MessageDialog.displayError(this, "ACCOUNT_LOGIN_TEST_LIST_UNSELECT");
            return;
        }
        
        /* ウエイトダイアログを表示 */
        MessageDialog mdl = MessageDialog.waitStart2(this);
        
        // set test Result to untested
        for (int i = 0; i < unitList.size(); i++) {
            ((UnitTestObj) unitList.get(i)).setTestResult(UnitTestObj.UNIT_TEST_RESULT_UNTESTED);
        }
        
        DiskArrayUtility.putAppLog("ACCOUNT_LOGIN_TEST : Start");
        
        // for each selected units...
        for (int i = 0; i < selectedUnitsIndex.length; i++) {

            // Records whether this unit was logged into, so each exit path below logs out only
            // what it logged into.
            boolean loginFlag = false;

            UnitTestObj testUnit = (UnitTestObj) unitList.get(selectedUnitsIndex[i]);
            DFUnit unit =  testUnit.getDFUnit();
            try {
                // Units that need no account login skip straight to the OK result below.
                if (unit.isNeedAccountLogin(cmMode)) {
                    DFAccountLogin login = new DFAccountLogin(user, pass);
                    unit.loginAccount(login);
                    loginFlag = true;
                    
                    /* 権限情報を取得し直す */
                    unit.getUserParmission();
                    // A unit that accepts the login but lacks the monitoring permission is shown
                    // as a login failure and logged as a permission error.
                    if (!unit.checkPermission(getPermissionKey())) {
                        DiskArrayUtility.putAppLog(unit.getName()
                                + " : Monitoring Test NG (Permission Error)");
                        testUnit.setTestResult(UnitTestObj.UNIT_TEST_RESULT_NG_LOGIN);
                        if (loginFlag) {
                            unit.logoutAccount();
                        }
                        // Refreshes the rows after each unit so results show up as they arrive,
                        // while the selection is kept for the rest of the loop.
                        resetTable(true);
                        continue;
                    }
                }
            } catch (DiskArrayException e) {
                
                String msg = unit.getName() + " : Monitoring Test NG";
                int teststatus = UnitTestObj.UNIT_TEST_RESULT_NG;
                
                // Codes found in ACCOUNT_LOGIN_ERROR_CODES mark a login failure, and any other
                // code a plain failure. The listed codes are distinct, so " (Login Error)" is
                // added at most once.
                for (int ecode = 0; ecode < UnitTestObj.ACCOUNT_LOGIN_ERROR_CODES.length; ecode++) {
                    if (UnitTestObj.ACCOUNT_LOGIN_ERROR_CODES[ecode] == e.getCode()) {
                        msg += " (Login Error)";
                        teststatus = UnitTestObj.UNIT_TEST_RESULT_NG_LOGIN;
                    }
                }
                DiskArrayUtility.putAppLog(msg);

                testUnit.setTestResult(teststatus);
                // Logout is skipped when the exception was thrown before loginFlag became true,
                // for example by isNeedAccountLogin or by loginAccount itself.
                if (loginFlag) {
                    unit.logoutAccount();
                }
                resetTable(true);
                continue;
            }

            DiskArrayUtility.putAppLog(unit.getName()
                    + " : Monitoring Test OK");

            testUnit.setTestResult(UnitTestObj.UNIT_TEST_RESULT_OK);
            if (loginFlag) {
                unit.logoutAccount();
            }
            resetTable(true);
        }
        
        DiskArrayUtility.putAppLog("ACCOUNT_LOGIN_TEST : End");
        
        // Re-sorts by the current column, which the new results may change when sorting by result,
        // and rebuilds the rows.
        reset();
        
        /* ウエイトダイアログを閉じる */
        mdl.waitStop();
    }
    
    /**
     * Permission table that checkPermission gets for a monitoring account.
     */
    public int[][] getPermissionKey() {
        return AccountPermissionCheck.PM_MONITORING_PERMISSION;
    }
    
    /**
     * 「OK」の処理です。
     */
    private void okAction() {
        String user = userfield.getText();
        String pass = String.copyValueOf(passfield.getPassword());
        
        // check String
        if (accountRadioPanel.getRadio(0).isSelected() && !stringCheck(user, pass)) {
            return;
        }

        // get messages from labels
        String message1 = DiskArrayUtility.getConfirmStr(
                "ACCOUNT_LOGIN_ACCOUNT_SET_CONFIRM");

        // confirm
        int ret = MessageDialog.inquiry(this, message1);
        // Anything other than 1 from the inquiry leaves the dialog open with nothing sent.
        if (ret != 1) {
            return;
        }
        
        /* ウエイトダイアログを表示 */
        MessageDialog mdl = MessageDialog.waitStart2(this);
        
        // send message
        AlertCheckUser aui = new AlertCheckUser();
        // With "No Use", only the enabled flag 0 is sent, with no user ID or password.
        if (accountRadioPanel.getRadio(0).isSelected()) {
            aui.setAccountEnabled(1);
            aui.setUserID(user);
            aui.setPassword(pass);
            
        } else {
            aui.setAccountEnabled(0);
        }

        try {
            cmMode.getUtility().DF_SetAlertCheckUser(aui);
            
        } catch (DiskArrayException e) {
            
            /* ウエイトダイアログを閉じる */
            mdl.waitStop();
            
            // The wait dialog is closed before the error is shown, and the dialog stays open so
            // the user can retry.
            MessageDialog.display(this, e);
            return;
        }
        
        /* ウエイトダイアログを閉じる */
        mdl.waitStop();
        
        // display success message, and close dialog
        MessageDialog.display(this,
                DiskArrayUtility.getConfirmStr("ACCOUNT_LOGIN_ACCOUNT_SET_COMPLETE"));
        
        // The dialog closes only after the setting has been sent and the completion message shown.
        cdispose();
    }
    
    /**
     * 「Cancel」の処理です。
     */
    private void cancelAction() {
        cdispose();
    }

    /**
     * ユーザーIDとパスワードの入力値を検査します。
     * 
     * @param user ユーザーID
     * @param pass パスワード
     * @return 入力値が正しければ true
     */
    public boolean stringCheck(String user, String pass) {
        
        // An empty user ID is rejected, but an empty password is allowed; only its length is
        // limited.
        if (0 >= user.length()) {
            MessageDialog.displayError(this, "ACCOUNT_LOGIN_USERID_NONE");
            return false;
        }
        
        // Lengths up to 256 characters pass: a 256-character ID is accepted and a 257-character
        // one is rejected.
        if (user.length() > ACCOUNT_LOGIN_USERID_LEN_MAX) {
            MessageDialog.displayError(this, "ACCOUNT_LOGIN_USERID_LENGTH_OVER");
            return false;
        }
        
        if (pass.length() > ACCOUNT_LOGIN_PASSWORD_LEN_MAX) {
            MessageDialog.displayError(this, "ACCOUNT_LOGIN_PASSWORD_LENGTH_OVER");
            return false;
        }
        
        return true;
    }

    /**
     * ソートアイコンを取得します。
     * @see jp.co.elbelio.str.diskarray.gui700.CTablePanelListener#getHeaderIconFileName(int)
     */
    public String getHeaderIconFileName(int column) {
        // Only the column being sorted gets an up or down arrow; every other column gets the
        // neutral icon.
        boolean isSelectedColumn = (column == sortColumn);
        if (isSelectedColumn) {
            if (SORT_TYPE_ASC == sortType) {
                return "sort-up.jpg";
            } else {
                return "sort-down.jpg";
            }
        }
        return "sort-nop.jpg";
    }

    /**
     * クリックされた列でソートし、画面表示を更新します。
     * @see jp.co.elbelio.str.diskarray.gui700.CTablePanelListener#headerClicked(int)
     */
    public void headerClicked(int column) {
        // Clicking the ascending column again switches it to descending; any other click sorts
        // ascending. Example: column 1 ascending, click 1 gives descending, click 1 again gives
        // ascending, then click 2 gives column 2 ascending.
        if (SORT_TYPE_ASC == sortType && column == sortColumn) {
            sortType = SORT_TYPE_DES;
        } else {
            sortType = SORT_TYPE_ASC;
        }
        
        sortColumn = column;
        
        doSort();
        // Passes false because the rows change order, so a kept selection would point at different
        // units.
        resetTable(false);
        repaint();
    }

    public int[] getSortStatus() {
        return new int[] {sortColumn - 1, sortType};
    }

    /**
     * Columns 0 to 2 are passed through as the same sort key; any other column leaves the order
     * unchanged.
     */
    private void doSort() {
        switch(sortColumn) {
        case 0:
            UnitTestSorter.doSort(unitList, 0, sortType);
            break;
        case 1:
            UnitTestSorter.doSort(unitList, 1, sortType);
            break;
        case 2:
            UnitTestSorter.doSort(unitList, 2, sortType);
            break;    
        default:
        }
    }
    
}
