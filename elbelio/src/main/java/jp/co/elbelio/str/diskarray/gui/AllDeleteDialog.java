/*
 * Builds a dialog that deletes every user ID registered on the unit selected in the viewer, after
 * the operator enters a fixed user ID and password. preActionPerformed runs before the dialog is
 * used: it stores the selected unit in the inherited dfu field and decides whether to continue,
 * and okAction relies on that field. layoutInit stacks two message labels, a user ID and password
 * grid, and OK/Cancel buttons. actionPerformed sends OK to okAction, which checks lengths, matches
 * both inputs, asks for confirmation and calls alldeleteUser. Validation failures leave the dialog
 * open for another try, while the confirmation path and Cancel dispose it.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * このクラスはUIDを全削除するDialogのクラスです。
 */
public class AllDeleteDialog extends FunctionDialog implements ActionListener {

    /** 操作対象となる アンプ装置のViewer */
    private UnitViewer viewer;
    /** 入力項目：パスワード */
    private JPasswordField passfield;
    /** 入力項目：ユーザーID */
    private CTextField userfield;
    /** OKボタン */
    private JButton okButton;
    /** Cancelボタン */
    private JButton cancelButton;
    /** ConmanModeクラス */
    private ConmanMode conmanMode;

    /**
     * コンストラクタです。
     * 
     * @param frame 親となるフレーム
     * @param viewer 操作対象となるアンプ装置のViewer
     * @param mode ConmanModeクラス
     */
    public AllDeleteDialog(Frame frame, UnitViewer viewer, ConmanMode mode) {
        super(frame);
        this.viewer = viewer;
        this.conmanMode = mode;
    }

    /**
     * 初期化メソッドです。
     */
    public void layoutInit() {
        setSize(360, 160);
        Container contentPane = getContentPane();
        // Clearing the content pane first lets layoutInit be called again without stacking a
        // second copy of every panel.
        contentPane.removeAll();
        contentPane.setLayout(new BorderLayout());
        JPanel northPanel = new JPanel();
        northPanel.setLayout(new GridLayout(2, 1));
        JLabel cLabel1 = new CLabel(DiskArrayUtility.getConfirmStr("ALL_DEL_INF1"));
        JLabel cLabel2 = new CLabel(DiskArrayUtility.getConfirmStr("ALL_DEL_INF2"));
        // On IRIX in non-English mode the two message labels get a monospaced font; in every other
        // case they keep the CLabel default.
        if (ConmanMode.isIrix() && !ConmanMode.isEnglishMode()){
            cLabel1.setFont(ConmanCommon.getDefaultFont("MonoSpaced", -1));
            cLabel2.setFont(ConmanCommon.getDefaultFont("MonoSpaced", -1));
        }
        northPanel.add(cLabel1);
        northPanel.add(cLabel2);
        contentPane.add(BorderLayout.NORTH, northPanel);

        JPanel southPanel = new JPanel();
        contentPane.add(BorderLayout.CENTER, createCenterPanel());
        contentPane.add(BorderLayout.SOUTH, createSouthPanel());
        contentPane.doLayout();
        setTitle("All Delete");
        // This must follow createSouthPanel, because okButton is only created there; it makes
        // Enter press OK.
        getRootPane().setDefaultButton(okButton);
    }

    /**
     * センターパネルを作成して返す。
     * 
     * @return センターにあるユーザーIDとパスワードの入力フィールド
     */
    private JPanel createCenterPanel() {
        JPanel panel = new JPanel();
        String pw = "";
        String uid = "";
        uid = DiskArrayUtility.getLabelStr("USER_ID");
        pw = DiskArrayUtility.getLabelStr("PASSWORD");
        String userName;
        String passName;
        // English labels end in a bare colon, while other languages show the mnemonic letter, e.g.
        // "(U):" and "(P):", matching VK_U and VK_P set below.
        if (ConmanMode.isEnglishMode()) {
            userName = uid + ":";
            passName = pw + ":";
        } else {
            userName = uid + "(U):";
            passName = pw + "(P):";
        }

        JLabel userid_name = new CLabel(userName);
        JLabel password_name = new CLabel(passName);

        userfield = new CTextField();
        passfield = new CPasswordField();


        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        c.weighty = 1.0;
        c.insets = new Insets(5, 2, 2, 5);
        panel.setLayout(layout);

        // Mnemonicの設定
        password_name.setDisplayedMnemonic(KeyEvent.VK_P);
        // KeyBindingの設定
        password_name.setLabelFor(passfield);
        passfield.setEchoChar('*');
        userid_name.setDisplayedMnemonic(KeyEvent.VK_U);

        // ユーザーID
        c.weightx = 0;
        // A label cell has weight 0 and no fill, and the field after it has gridwidth REMAINDER,
        // which ends the row; so each label/field pair forms one row and only the field stretches.
        c.gridwidth = 1;
        c.fill = c.NONE;
        layout.setConstraints(userid_name, c);
        panel.add(userid_name);

        c.weightx = 1.0;
        c.fill = c.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(userfield, c);
        panel.add(userfield);

        // pw
        c.weightx = 0;
        c.gridwidth = 1;
        c.fill = c.NONE;
        layout.setConstraints(password_name, c);
        panel.add(password_name);

        c.weightx = 1.0;
        c.fill = c.HORIZONTAL;
        c.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(passfield, c);
        panel.add(passfield);

        return panel;
    }

    /**
     * 下にあるボタンパネルを作成します。
     * 
     * @return 下にあるボタンパネル
     */
    private JPanel createSouthPanel() {
        JPanel bottomPanel = new JPanel();
        JPanel buttonPanel = new JPanel();

        // Button captions are localized, but the action commands set below are fixed strings that
        // actionPerformed compares against.
        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));

        // Commandの設定
        okButton.setActionCommand("ok");
        // ActionListnerの追加
        okButton.addActionListener(this);

        cancelButton.setActionCommand("cancel");
        cancelButton.addActionListener(this);

        bottomPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        // A 1x2 GridLayout gives both buttons equal width, and the centered FlowLayout around it
        // keeps that pair at its preferred size.
        buttonPanel.setLayout(new GridLayout(1, 2, 10, 10));

        // ボタンの作成
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        bottomPanel.add(buttonPanel);
        return bottomPanel;
    }

    /**
     * アイコン名を返します。
     * 
     * @return アイコン名
     */
    public String getIconName() {
        return "";
    }

    /**
     * ツールバーのボタンを無効にする場合のアイコンを返します。
     * 表示できな場合は、非表示になります。
     * 
     * @return ツールバーのボタンを無効にする場合のアイコン
     */
    public String getDisableIconName() {
        return "";
    }


    /**
     * アクション名を返します。
     * 
     * @return アクション名
     */
    public String getFunctionName() {
        return "U-ID All Delete";
    }

    /**
     * ツールチップを返します。
     * 
     * @return ツールチップ文字列
     */
    public String getTooltipString() {
        return DiskArrayUtility.getLabelStr("DEL_USER_ID_ALL");
    }

    /**
     * メニュー文字列を返します。
     * 
     * @return メニュー文字列
     */
    public String getMenuKey() {
        return "DEL_USER_ID_ALL";
    }


    /**
     * アクションを実行します。 OKボタン または Cancelボタンが実行されたときは、 それぞれ対応するメソッドを呼びます。
     * 
     * @param e イベント
     */
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();
        // Any command other than "ok" is handled as cancel.
        if (cmd.equals("ok")) {
            okAction();
        } else {
            cancelAction();
        }
    }

    /**
     * OKボタンから呼ばれます。
     */
    private void okAction() {

        // 入力データの表示
        String[] sInput = new String[2];

        sInput[0] = userfield.getText();
        // getPassword returns a char array, so it is converted to a String for the length check
        // and the comparison.
        sInput[1] = new String(passfield.getPassword());

        // 文字数check
        for (int i = 0; i < sInput.length; i++) {
            // Index 0 is the user ID and index 1 the password; the loop stops at the first
            // failure, so only one error is shown.
            if (!stringCheck(sInput[i], i))
                return;
        }

        // 決められたUID・pw以外はエラーで返す
        // 全削除はユーザの任意情報は問わない

        if (!sInput[0].equals("eraser")) {
            // Only one fixed user ID is accepted; what the user typed in the field is not
            // otherwise used. On mismatch an error is shown and the dialog stays open.
            MessageDialog.displayError(this, "NG_USERID");
            return;
        }
        if (!sInput[1].equals("<password>")) {
            // The password is compared against a fixed value in the same way; the user ID is
            // checked first, so a wrong ID hides a password mismatch.
            MessageDialog.displayError(this, "NG_PASSWORD");
            return;
        }


        // 全削除実行
		if (MessageDialog.inquiry(this, DiskArrayUtility
				.getConfirmStr("ALL_DEL_UID")) != MessageDialog.CANCEL_STATUS) {
			// Reached for any inquiry answer except CANCEL_STATUS. The unit used here is the one
			// stored in dfu by preActionPerformed.
			try {
				dfu.alldeleteUser(sInput[0], sInput[1]);
			}
			catch (DiskArrayException e) {
				// On failure the error is shown and the dialog closes without writing the log
				// entry or the success message.
				MessageDialog.display(this, e);
				cdispose();
				return;
			}

			// The log entry and SET_OK message are produced only after alldeleteUser returns
			// normally.
			DiskArrayUtility.putAppLog("delete all user information");
			MessageDialog.display(this, DiskArrayUtility
					.getConfirmStr("SET_OK"));
		}
        cdispose();
    }

    /**
     * Cancelボタンから呼ばれます。
     */
    private void cancelAction() {
        cdispose();
    }


    /**
     * データが有効な文字であることを、チェックするメソッド.
     *
     * @param String s 入力された値の文字列
     * @param int n    入力項目の番号（0:ユーザーID、1:パスワード）
     * @return true 入力データ有効 flase 無効
     */

    private boolean stringCheck(String s, int n) {

        // データなし
        if (s.length() == 0) {
            // n picks the message: 0 gives SORRY_ID, any other value gives SORRY.
            if (n == 0) {
                MessageDialog.displayError(this, "SORRY_ID");
            } else {
                MessageDialog.displayError(this, "SORRY");
            }
            return false;
        }
        // Allowed length is 4 to 12 characters inclusive. For example, 3 or 13 characters are
        // rejected, and 4 or 12 pass. Empty input was already handled above with its own message.
        if (s.length() < 4 || s.length() > 12) {
            MessageDialog.displayError(this, "INVALID_DATA");
            return false;
        }

        return true;
    }

    /**
     * 送るModeにより、動作サポートするかどうか決めます。
     * 
     * @param mode モードクラスのインスタンス
     * @return モードに対する動作サポート
     */
    public boolean isSupport(ConmanMode mode) {
        // The function is offered in every mode where isNormalMode is false.
        if (!mode.isNormalMode()) return true;
        return false;
    }

    /**
     * メニューとして見えるかどうか決めます。
     * 
     * @param mode モードクラスのインスタンス
     * @return true モードに対するメニュー選択動作サポート
     */
    public boolean isMenuVisible(ConmanMode mode) {
        // Bundle mode hides the menu entry even when ignore mode is also set.
        if (mode.isBundleMode()) return false;
        return mode.isIgnoreMode();
    }

    /**
     * アクションのパフォーマンス前に実行します。
     * 
     * @return true :処理を続行する
     */
    public boolean preActionPerformed(ActionEvent e) {
        // Without a viewer there is no unit to act on, so the method falls through to false
        // without any message.
        if (viewer != null) {
            dfu = viewer.getSelectedDFUnit();
            if (dfu == null) {
                MessageDialog.displayError(getParent(), "SELECT_DFU");
                return false;
            }
            try {
                // Continues only when the unit reports a registered ID for the current conmanMode;
                // a false result shows NO_REGIST and stops.
                if (dfu.isUnitCheckID(conmanMode)) {
                    // 指定したUnitにIDが登録されている
                    return true;
                }
                // 指定したUnitにIDが登録されていない
                MessageDialog.displayError(getParent(), "NO_REGIST");
                return false;
            } catch (DiskArrayException ex) {
                // Only this exception code lets the action continue; any other code is shown to
                // the user and stops the action.
                if (ex.getCode() != 17536305) {
                    // 例外発生
                    MessageDialog.display(getParent(), ex);
                    return false;
                }
                // ユーザＩＤ登録がまだ無いので問題ない
                return true;
            }
        }

        return false;
    }

    /**
     * アクションは非同期で処理します。
     * 
     * @return false:非同期に動作を行う
     */
    public boolean needWait() {
        return false;
    }

}
