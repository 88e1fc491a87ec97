/*
 * Shows a modal login dialog for a disk array unit and signs the user in through DFUnit. Pressing
 * OK runs okAction under a lock. It calls stringCheck first, then dfu.login. A non-null login
 * result means another user already holds the session; disconcertProcess then either just reports
 * that user or, in disconnect mode, forces the session off and logs in again. cancelFlg starts
 * true and is cleared only after a fully successful login, so callers read isCancel once the
 * dialog has closed.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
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
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class LoginDialog extends CDialog implements ActionListener {
    private UnitViewer viewer;
    private JTextField userfield;
    private JPasswordField passfield;
    private JButton okButton;
    private JButton cancelButton;
    private DFUnit dfu;
    /**
     * Compared with element 1 of the login information to pick the maintenance-login message
     * instead of the general-user message.
     */
    private static final String SANRISE = "@sanrise";
    /**
     * Stays true on Cancel, on a rejected input, on a login error and on any failed or declined
     * takeover; only the success path in okAction sets it false.
     */
    private boolean cancelFlg = true;
    private boolean disconMode = false;
    /**
     * Both the OK and Cancel branches of actionPerformed lock on this object, so the two handlers
     * never run at the same time.
     */
    private Object syncObject = new Object();

    public LoginDialog(Dialog com , DFUnit d , boolean disconnectMode){
        super(com , true);

        this.initialize(d , disconnectMode);
    }
    public LoginDialog(Frame frame , DFUnit d , boolean disconnectMode){
        super(frame , true);

        this.initialize(d , disconnectMode);
    }

    /**
     * Shared by both constructors; layoutInit does not read disconMode, so setting it after the
     * layout is built has no effect on the components.
     */
    private void initialize(DFUnit d , boolean disconnectMode){
        dfu = d;

        setSize(340 , 160);

        layoutInit();

        disconMode = disconnectMode;
    }

    public void layoutInit(){
        Container contenpane = getContentPane();
        // Clearing the content pane first lets layoutInit be called again to rebuild the layout
        // instead of adding a second set of panels.
        contenpane.removeAll();
        contenpane.setLayout(new BorderLayout());

        contenpane.add("North" , createNorthPanel());
        contenpane.add("Center" , createCenterPanel());
        contenpane.add("South" , createSouthPanel());

        contenpane.doLayout();

        setTitle("Login");

        // This must run after createSouthPanel, which is where okButton is created; pressing Enter
        // in either field then triggers the OK action.
        getRootPane().setDefaultButton(okButton);
    }

    // layout作成・各分岐要素
    private JPanel createNorthPanel(){
        JPanel panel = new JPanel();
        JLabel label = new CLabel(DiskArrayUtility.getConfirmStr("LOGIN_INFO"));
        JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
        GridBagLayout gridbaglayout = new GridBagLayout();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();

        gridbagconstraints.weightx=1.0;
        gridbagconstraints.weighty=1.0;
        gridbagconstraints.insets = new Insets(5,3,2,5);
        gridbagconstraints.anchor=GridBagConstraints.CENTER;
        panel.setLayout(gridbaglayout);

        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridbaglayout.setConstraints(label ,gridbagconstraints);
        panel.add(label);

        // In English or HP-UX mode the info label switches to a monospaced default font, with -1
        // passed as the size argument, or -2 on IRIX.
        if(ConmanMode.isEnglishMode() || ConmanMode.isHPUX()){
            int size = -1;
            if (ConmanMode.isIrix()) size = -2;
            label.setFont(ConmanCommon.getDefaultFont("MonoSpaced" , size));
        }

        gridbagconstraints.fill=GridBagConstraints.HORIZONTAL;
        gridbaglayout.setConstraints(separator ,gridbagconstraints);
        panel.add(separator);

        return panel;
    }

    private JPanel createCenterPanel(){
        JPanel panel = new JPanel();
        String userStr = DiskArrayUtility.getLabelStr("USER_ID");
        String passStr = DiskArrayUtility.getLabelStr("PASSWORD");
        JLabel label;
        JLabel passLabel;

        // The non-English labels get "(U)" and "(P)" so the text shows the mnemonic keys set on
        // the labels below.
        if (ConmanMode.isEnglishMode()) {
            userStr += ":";
            passStr += ":";
        } else {
            userStr += "(U):";
            passStr += "(P):";
        }

        label = new CLabel(userStr);
        passLabel = new CLabel(passStr);

        userfield = new CTextField();
        passfield = new CPasswordField();
        GridBagLayout gridbaglayout = new GridBagLayout();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();

        gridbagconstraints.weighty=1.0;
        gridbagconstraints.insets = new Insets(5,2,2,5);
        panel.setLayout(gridbaglayout);

        label.setDisplayedMnemonic(KeyEvent.VK_U);
        passLabel.setDisplayedMnemonic(KeyEvent.VK_P);
        label.setLabelFor(userfield);
        passLabel.setLabelFor(passfield);

        passfield.setEchoChar('*');
        // Each row places the label at weight 0 and width 1, then the field with REMAINDER width,
        // weight 1 and horizontal fill, so the field takes all the spare width and closes the row;
        // the SOUTH and NORTH anchors pull the two rows toward each other.
        gridbagconstraints.weightx=0.0;
        gridbagconstraints.gridwidth=1;
        gridbagconstraints.anchor=GridBagConstraints.SOUTH;
        gridbaglayout.setConstraints(label , gridbagconstraints);
        panel.add(label);

        gridbagconstraints.weightx=1.0;
        gridbagconstraints.fill=GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth=gridbagconstraints.REMAINDER;
        gridbaglayout.setConstraints(userfield , gridbagconstraints);
        panel.add(userfield);

        gridbagconstraints.weightx=0.0;
        gridbagconstraints.gridwidth=1;
        gridbagconstraints.fill=GridBagConstraints.NONE;
        gridbagconstraints.anchor=GridBagConstraints.NORTH;
        gridbaglayout.setConstraints(passLabel , gridbagconstraints);
        panel.add(passLabel);

        gridbagconstraints.weightx=1.0;
        gridbagconstraints.fill=GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridwidth=gridbagconstraints.REMAINDER;
        gridbaglayout.setConstraints(passfield , gridbagconstraints);
        panel.add(passfield);

        return panel;
    }

    private JPanel createSouthPanel(){
        JPanel panel = new JPanel();
        JPanel southPanel = new JPanel();

        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        okButton.setActionCommand("ok");
        okButton.addActionListener(this);
        cancelButton.setActionCommand("cancel");
        cancelButton.addActionListener(this);
        panel.setLayout(new FlowLayout(FlowLayout.CENTER));
        // The one-row, two-column GridLayout makes OK and Cancel equal in width; the FlowLayout
        // wrapper keeps the pair centred at its preferred size.
        southPanel.setLayout(new GridLayout(1,2,10,10));
        southPanel.add(okButton);
        southPanel.add(cancelButton);
        panel.add(southPanel);

        return panel;
    }

    // 各関数定義
    public String getIconName(){
        return "";
    }
    public String getDisableIconName(){
        return "";
    }
    public String getFunctionName(){
        return "Login";
    }
    public String getTooltipString(){
        return "Login";
    }
    public String getMenuString(){
        return "Login";
    }

    /**
     * Always lets the action proceed; this dialog has no pre-check.
     */
    public boolean preActionPerformed(ActionEvent evt){
        return true;
    }

    public void actionPerformed(ActionEvent evt){
        if (evt.getActionCommand().equals("ok")){
            synchronized(syncObject) {
                // An OK event that arrives while the dialog is no longer visible is ignored, so a
                // login cannot run from a hidden dialog.
                if(!isVisible()) return;
                okAction();
            }
        }else{
            // Any action command other than "ok" is handled as Cancel.
            synchronized(syncObject) {
                cancelAction();
            }
        }
    }

    private void okAction(){
        String userID = userfield.getText();
        // The password field returns a char array, which is copied into a String here for
        // stringCheck and login.
        String password = String.copyValueOf(passfield.getPassword());
        String loginInf[] = null;

        // When the input is rejected, stringCheck has already shown the error, and the dialog
        // stays open so the user can correct it.
        if (!this.stringCheck(userID , password)) return;
        loginInf = new String[2];
        try{
            // A null result means the login succeeded; a non-null array describes a session
            // already held by someone else, with element 1 read as that user's name.
            loginInf = dfu.login(userID , password);
        }catch (DiskArrayException ex){
            // A login error is shown and the dialog stays open with cancelFlg still true, so the
            // user can retry.
            MessageDialog.display(this , ex);
            return;
        }

        // If the takeover is declined or fails, the dialog is closed as a cancel: cancelFlg is
        // left true.
        if (loginInf != null){
            // 既にログインしている
            if (!this.disconcertProcess(loginInf , userID , password)){
                // 追い出し失敗 or 追い出しせず
                this.cdispose();
                return;
            }
        }

        cancelFlg = false;
        this.cdispose();
        return;
    }

    private void cancelAction(){
        this.cdispose();
    }

    /**
     * Both values must be 4 to 12 characters long. For example, "abc" (3) and a 13-character value
     * are rejected, while "abcd" is accepted. Every character must be an ASCII letter, a digit,
     * '-' or '_'; the user ID also allows '@', but the password does not. The first failing rule
     * shows its error and returns false.
     */
    public boolean stringCheck(String id , String passs){
        String userID = id;
        String password = passs;

        //login name ,password length check
        if (userID.length()<=3 || userID.length()>12){
            MessageDialog.displayError(this ,"INVALID_DATA");
            return false;
        }

        if (password.length()<=3 || password.length()>12 ){
            MessageDialog.displayError(this ,"INVALID_DATA");
            return false;
        }

        //ユーザーIDのグランドデザイン準拠チェック
        for(int i=0 ;userID.length() > i ; i++){
            // The nested ifs reject a character only when it is not a letter, not a digit and not
            // one of the allowed symbols, so accented or full-width letters fail.
            char c = userID.charAt(i);
            if( 'A' > c || ( 'Z'<c && 'a'>c ) || 'z' < c )
                if( '0' > c || '9' < c ) if( c != '-' && c != '_' && c != '@'){
                    MessageDialog.displayError(this , "INJUSTICE_ERR");
                    return false;
                }
        }

        //パスワードのグランドデザイン準拠チェック
        for(int i=0 ;password.length() > i ; i++){
            char c = password.charAt(i);
            if( 'A' > c || ( 'Z'<c && 'a'>c ) || 'z' < c )
                if( '0' > c || '9' < c ) if( c != '-' && c != '_' ){
                    MessageDialog.displayError(this , "INJUSTICE_ERR");
                    return false;
                }
        }
        return true;
    }

    /**
     * Returns null for null input. Otherwise the array must have at least two elements: if element
     * 1 equals SANRISE, the maintenance-login message is returned; any other name is placed
     * between the DISCON_LOGI1 and DISCON_LOGI2 fragments.
     */
    public static String createLoginUserMessage(String loginInf[]){
        // ログイン情報[現在ログインしているユーザ名→仕様「ログイン情報は構造体」]取得
        if (loginInf == null) return null;

        if(loginInf[1].equals(SANRISE)) {
            // メンテユーザからのログイン
            return DiskArrayUtility.getConfirmStr("LOGIN_MAINTE");
        }

        // 一般ユーザがログインしている
        StringBuffer sb = new StringBuffer();
        sb.append(DiskArrayUtility.getConfirmStr("DISCON_LOGI1"));
        sb.append(loginInf[1]);
        sb.append(DiskArrayUtility.getConfirmStr("DISCON_LOGI2"));

        return sb.toString();
    }

    /**
     * Returns true only in disconnect mode, and only after the user confirms, ResetLogin succeeds
     * and the repeated login returns null. Normal mode always returns false after telling the user
     * who is logged in.
     */
    private boolean disconcertProcess(String loginInf[] , String userID , String password){
        DiskArrayUtility.putAppLog("discon");
        if (disconMode){

            // 追い出しモード(ConMan:ユーザ追い出しツール)
            if (MessageDialog.inquiry(this , createLoginUserMessage(loginInf) + DiskArrayUtility.getConfirmStr("DISCON_LOGI3")) == MessageDialog.CANCEL_STATUS){
                // 追い出しをキャンセル
                return false;
            }

            // loginセッション強制解除
            try{
                // Clears the other session so that the repeated login below can succeed.
                dfu.ResetLogin();
            }catch(DiskArrayException ex){
                MessageDialog.display(this , ex);
                return false;
            }

            // 再ログイン
            String r[] = new String[2];
            try{
                r = dfu.login(userID , password);
                // A non-null result here means another session holds the unit again, so the
                // takeover is reported as failed.
                if (r != null){
                    // 再ログイン時にも他ユーザのログイン情報が返されたケース
                    MessageDialog.displayError(this , "DISCON_LOGI_E");
                    return false;
                }
            }catch(DiskArrayException ex){
                MessageDialog.display(this , ex);
                // After an error on the repeated login, logout is called before the method returns
                // false.
                dfu.logout();
                return false;
            }

            DiskArrayUtility.putAppLog("discon success");

            return true;
        }else{
            // 通常モード(ConMan)
            MessageDialog.display(this , createLoginUserMessage(loginInf));
            // In normal mode the user only sees who is logged in; returning false closes the
            // dialog as cancelled.
            return false;
        }

    }

    /**
     * Meant to be read after the dialog closes; true unless okAction completed a login.
     */
    public boolean isCancel(){
        return cancelFlg;
    }

}
