/*
 * Shows a confirmation dialog that switches the session between normal and manager user modes,
 * asking for a password only when leaving normal mode. layoutInit builds the content from the
 * current mode, so the password field exists only in normal mode. OK and Cancel both go through
 * actionPerformed, which runs them one at a time under syncObject. In normal mode, okAction checks
 * the entered password locally and then with the unit before setting user mode 1; in any other
 * mode it sets user mode 0. preActionPerformed and isSupport both allow the function only in
 * maintenance mode or once a password has been defined.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * ユーザモード変更ダイアログ
 */
public class UserModeDialog extends FunctionDialog implements ActionListener {
    private UnitViewer viewer;
    private ConmanMode conmanMode;
    private ConmanFrame cf;

    private JPasswordField passfield;   //パスワードフィールド
    private JButton okButton;   //OKボタン
    private JButton cancelButton;   //キャンセルボタン

    /**
     * Stays true unless okAction completes a mode change, so isCancelPressed reports true for
     * Cancel and for a rejected password.
     */
    private boolean cancelFlg = true;
    /**
     * Lock shared by the OK and Cancel paths so that two button events never run their handling at
     * the same time.
     */
    private Object syncObject = new Object();

    public UserModeDialog(ConmanFrame cf, ConmanMode conmanMode) {
        super(cf);
        this.conmanMode = conmanMode;
        this.cf = cf;
    }

    public void layoutInit() {
        setSize(430, 140);

        Container container = getContentPane();

        // Clears any earlier content, so calling layoutInit again rebuilds the panels for the
        // current mode instead of stacking duplicates.
        container.removeAll();
        container.setLayout(new BorderLayout());

        JPanel northPanel = createNorthPanel();
        container.add("North", northPanel);

        // Outside normal mode the centre holds an empty panel and passfield is not created; only
        // the normal-mode branch of okAction touches it.
        JPanel centerPanel = new JPanel();
        if (conmanMode.isNormalMode()) {
            centerPanel = createCenterPanel();
        }
        container.add("Center", centerPanel);

        JPanel southPanel = createSouthPanel();
        container.add("South", southPanel);
        container.doLayout();

        setTitle("UserMode Change");
        // Makes Enter trigger OK; this relies on createSouthPanel having just assigned okButton.
        getRootPane().setDefaultButton(okButton);
    }

    private JPanel createNorthPanel() {
        JPanel panel = new JPanel();
        JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);

        String confirmStr = null;
        // The prompt offers the opposite of the current mode: normal mode asks about manager mode,
        // and any other mode asks about normal mode.
        if (conmanMode.isNormalMode())
            confirmStr = DiskArrayUtility.getConfirmStr("MANAG_CHG");    //マネージャモードに変更しますか？
        else
            confirmStr = DiskArrayUtility.getConfirmStr("NORM_CHG"); //ノーマルモードに変更しますか？
        JLabel nlabel = new CLabel(confirmStr);
        if (ConmanMode.isEnglishMode()) {
            int size = -1;
            if (ConmanMode.isIrix()) {
                size = -2;
            }
            nlabel.setFont(ConmanCommon.getDefaultFont("MonoSpaced", size));
        }

        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0;
        c.weighty = 1.0;
        c.insets = new Insets(5, 3, 2, 5);
        c.anchor = GridBagConstraints.CENTER;

        panel.setLayout(gridBagLayout);

        c.gridwidth = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(nlabel, c);
        panel.add(nlabel);

        // The separator under the prompt appears only when a password row follows it.
        if (conmanMode.isNormalMode()) {
            c.fill = GridBagConstraints.HORIZONTAL;
            gridBagLayout.setConstraints(separator, c);

            panel.add(separator);
        }
        return panel;
    }

    private JPanel createCenterPanel() {
        JPanel panel = new JPanel();

        String tempStr = DiskArrayUtility.getLabelStr("PASSWORD"); //Password
        // Non-English labels carry a visible (P) hint that matches the mnemonic set below; English
        // labels end with a plain colon.
        String labelStr = (ConmanMode.isEnglishMode() ? tempStr + ":" : tempStr + "(P):");
        JLabel jpasslabel = new CLabel(labelStr);
        passfield = new CPasswordField();

        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        c.weighty = 1.0;
        c.insets = new Insets(5, 2, 2, 5);

        panel.setLayout(gridBagLayout);

        jpasslabel.setDisplayedMnemonic('P');
        // Linking the label to the field makes the P mnemonic move focus into the password field.
        jpasslabel.setLabelFor(passfield);
        passfield.setEchoChar('*');

        // The label keeps its natural width (weight 0, no fill), and the field takes the rest of
        // the row as the last cell.
        c.weightx = 0.0;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE;
        gridBagLayout.setConstraints(jpasslabel, c);
        panel.add(jpasslabel);

        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(passfield, c);
        panel.add(passfield);

        return panel;
    }

    private JPanel createSouthPanel() {
        JPanel panel = new JPanel();
        JPanel buttonPanel = new JPanel();

        okButton = new CButton(DiskArrayUtility.getLabelStr("OK")); //OK
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL")); //Cancel
        // actionPerformed compares against these command strings; any command other than "ok" is
        // handled as cancel.
        okButton.setActionCommand("ok");
        okButton.addActionListener(this);
        cancelButton.setActionCommand("cancel");
        cancelButton.addActionListener(this);

        panel.setLayout(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.setLayout(new GridLayout(1, 2, 10, 10));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        panel.add(buttonPanel);

        return panel;
    }

    public String getIconName() {
        return "tools/a03EditMode-up.jpg";
    }


    public String getDisableIconName() {
        return "tools/a03EditMode-x.jpg";
    }


    public String getFunctionName() {
        return "UserMode Change";
    }


    public String getTooltipString() {
        return DiskArrayUtility.getLabelStr("SET_MODE_T");  //Change User Mode
    }


    public String getMenuKey() {
        return "SET_MODE";  //Change User Mode
    }

    /**
     * Preprocessing
     */
    public boolean preActionPerformed(ActionEvent actionevent) {
        // Maintenance mode may switch modes without a password having been defined.
        if (conmanMode.isMaintenanceMode()) {
            return true;
        }

        try {
            // Otherwise the function opens only when a password is defined. If none is defined,
            // the user is told why; a lookup failure is shown and also blocks opening.
            if (cf.isDefinedPasswd()) {
                return true;
            }
            MessageDialog.displayError(cf, "PASS_NO_SET");  //Password is not set yet
            return false;
        } catch (DiskArrayException dae) {
            MessageDialog.display(cf, dae);
            return false;
        }
    }

    public void actionPerformed(ActionEvent actionevent) {
        String action = actionevent.getActionCommand();

        if (action.equals("ok")) {
            synchronized (syncObject) {
                // Ignores an OK event that arrives after the dialog has been hidden, such as one
                // queued behind an earlier OK, so the mode is not changed twice.
                if (!isVisible()) {
                    return;
                }
                okAction();
            }
        } else {
            // Any other command, including "cancel", closes the dialog without changing the mode.
            synchronized (syncObject) {
                cancelAction();
            }
        }
    }

    /**
     * OKボタン押下処理
     */
    private void okAction() {
        // Leaving normal mode needs two checks in order, a local length check and then the unit's
        // password check. Either failure clears the field and keeps the dialog open for another
        // try.
        if (conmanMode.isNormalMode()) {
            if (!passwordErrorCheck()) {
                MessageDialog.displayError(this, "PASS_CHK_ERR");    //Password error occurred
                passwordErrAction();
                return;
            }

            try {
                if (!passwdCheck(String.copyValueOf(passfield.getPassword()))) {
                    MessageDialog.displayError(this, "ERR_PASS"); //Password error
                    passwordErrAction();
                    return;
                }
                // User mode 1 is set only after the unit returns 0 from DF_PasswdCheck; the log
                // line follows the change.
                conmanMode.setUserMode(1);
                DiskArrayUtility.putAppLog("usermode change : manager");
            } catch (DiskArrayException e) {
                MessageDialog.display(this, e);
                passwordErrAction();
                return;
            }
        } else {
            // From a mode other than normal, the dialog returns to user mode 0 with no password
            // prompt.
            DiskArrayUtility.putAppLog("usermode change : normal");
            conmanMode.setUserMode(0);
        }
        // Cleared just before disposing so that callers can tell a completed change from a cancel.
        cancelFlg = false;
        cdispose();
    }

    /**
     * Only reached from the normal-mode branch of okAction, where createCenterPanel has already
     * created passfield.
     */
    private void passwordErrAction() {
        // パスワードフィールドをクリア
        passfield.setText("");

        // パスワードフィールドにフォーカス設定
        passfield.requestFocusInWindow();
    }


    /**
     * キャンセルボタン押下処理
     */
    private void cancelAction() {

        cdispose();
    }

    /**
     * パスワードの文字チェック
     * @return true : 入力パスワードは有効 , false : 入力パスワードは無効
     */
    public boolean passwordErrorCheck() {
        // The entered text is passed to StringTools.lengthCheck with bounds 1 and 12; a false
        // result becomes the PASS_CHK_ERR message in okAction.
        if (!StringTools.lengthCheck(String.copyValueOf(passfield.getPassword()), 1, 12)) {
            return false;
        } else
            return true;
    }

    /**
     * パスワードのチェック
     * @return true : 入力パスワードは有効 , false : 入力パスワードは無効
     */
    public boolean passwdCheck(String passwd) throws DiskArrayException {
        // Any non-zero return code from the unit counts as a wrong password. A failed call
        // propagates as DiskArrayException, and okAction shows it.
        int retCode = conmanMode.getUtility().DF_PasswdCheck(passwd);
        if (retCode != 0)
            return false;
        else
            return true;
    }


    /**
     * サポートの可否
     */
    public boolean isSupport(ConmanMode mode) {
        // Unlike preActionPerformed, this check shows no messages. Watch mode hides the function,
        // maintenance mode shows it, and otherwise a defined password is required; an error counts
        // as not supported.
        if (cf.isWatch()) {
            return false;
        }
        if (conmanMode.isMaintenanceMode()) {
            return true;
        }
        try {
            if (cf.isDefinedPasswd()) {
                return true;
            }
            return false;
        } catch (DiskArrayException e) {
            return false;
        }
    }


    public boolean needWait() {
        return false;
    }


    public boolean isCancelPressed() {
        return cancelFlg;
    }

}
