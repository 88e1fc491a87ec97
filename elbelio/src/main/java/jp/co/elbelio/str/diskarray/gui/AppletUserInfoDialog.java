/*
 * Dialog for adding and removing applet users through a remote user manager, using one user ID
 * field, one password field, and ADD, DELETE and CLOSE buttons. layoutInit assembles a title bar,
 * the two fields laid out by MakeTablePanel, and the buttons. actionPerformed sends ADD to
 * insertAction, DELETE to deleteAction and anything else to closeAction. Both actions fetch the
 * current user list over RMI, disable the inputs, and validate both strings before calling
 * registerUser or removeUser. Each of their outcomes ends in endAction, which shows an optional
 * message, re-enables the inputs and clears them.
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
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.rmi.AppletUserServerInterface;

/**
 * アプレットユーザの登録・削除 を行うダイアログです。<p>
 * ユーザの登録・削除 を行います。<p>
 *
 */
public class AppletUserInfoDialog extends FunctionDialog
                                    implements ActionListener{

    /**
     * Used as the window title and also returned by the getTitle override below, so the title
     * label shows it even before setTitle runs.
     */
    private static String TITLENAME  = "UserInformation";
    // 入力可能なID/パスワードの文字数
    private static int LENGTH_MIN = 4;
    /**
     * Both the user ID and the password are held to these bounds by stringCheck through
     * StringTools.lengthCheck.
     */
    private static int LENGTH_MAX = 8;
    // 1台のアンプの登録ユーザ数は20名まで
    private static int MAX_USER = 20;
    private JTextField    tUser; // ユーザID
    private JPasswordField   tPassword; // パスワード
    /**
     * The ADD, DELETE and CLOSE buttons, created in createSouthPanel and enabled or disabled
     * together by setEnableMode.
     */
    private JButton [] cButtons;
    // アプレットユーザマネージャ
    private AppletUserServerInterface uManager;

    /** 親フレーム */
    private ConmanFrame cframe;

    /** コンストラクタ * @param frame */
    public AppletUserInfoDialog(ConmanFrame frame, AppletUserServerInterface um){
        super(frame);
        // Kept so isSupport can query isWatch on the owning frame.
        cframe = frame;
        uManager = um;
    }
    public void layoutInit(){
        Container c = getContentPane();

        setSize(300, 180 );

        c.removeAll();
        c.setLayout(new BorderLayout());
        // 上部にタイトル
        c.add(BorderLayout.NORTH,createNorthPanel());
        // コア
        c.add(BorderLayout.CENTER,createCenterPanel());
        // ボタン
        c.add(BorderLayout.SOUTH,createSouthPanel());
        c.doLayout();
        setTitle( TITLENAME );
    }
    private JPanel createNorthPanel(){
        GridBagLayout gl = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();

        gc.weighty = 0;
        gc.insets = new Insets(3,0,0,4);
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.anchor = GridBagConstraints.WEST;

        JPanel p = new JPanel();
        p.setLayout(gl);

        // タイトル表示
        gc.weightx = 1;
        // title
        JLabel label = new CLabel(CIcon.getCIcon("colorbar.jpg"));
        // getTitle is overridden to return TITLENAME, so this text is set even though layoutInit
        // calls setTitle only after this panel is built.
        label.setText(getTitle());
        // 水平方向位置の指定
        label.setHorizontalAlignment(SwingConstants.LEFT);
        // テキスト位置の指定
        label.setHorizontalTextPosition(SwingConstants.RIGHT);
        gl.setConstraints(label,gc);
        p.add(label);

        label.setFont(ConmanCommon.titleDialog14);
        label.setFont(ConmanCommon.getTitleFont14());

        return p;
    }
    private JPanel createCenterPanel(){

        // テキストを表示
        String [] s = {DiskArrayUtility.getLabelStr("USER_ID"),
                   DiskArrayUtility.getLabelStr("PASSWORD") };

        // One row per entry in s: the user ID row and the password row.
        int max=s.length;

        JPanel    tp  = new JPanel();
        JPanel [] jps = new JPanel[max];
        Component [] comps = new Component[max];
        // Make JTextfield

        tUser = new CTextField(20);

        tPassword = new CPasswordField(20);
        tPassword.setEchoChar('*');
        Insets i = new Insets(0,4,0,0);
        GridBagLayout gl = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();

        gc.fill   = GridBagConstraints.BOTH;
        gc.anchor = GridBagConstraints.WEST;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.insets = i;

        jps[0] = new JPanel(gl);
        // This changes the shared Insets object that gc holds, so both fields get 4-pixel left and
        // right margins.
        gc.insets.right = 4;
        gl.setConstraints(tUser,gc);
        jps[0].add(tUser);

        jps[1] = new JPanel(gl);
        gl.setConstraints(tPassword,gc);
        jps[1].add(tPassword);

        // The wrapper panels are passed to makeTable as a Component array in the same order as the
        // label strings in s.
        for(int j = 0 ; j < max ; j++ ){
            comps[j] = jps[j];
        }

        MakeTablePanel mk = new MakeTablePanel();
        JPanel tmp = mk.makeTable(s,comps);

            // The same constraints object is reused with horizontal fill, a north-west anchor and
            // zero side insets, so the table wrapper stretches across the dialog and sits at the
            // top left.
            gc.fill   = GridBagConstraints.HORIZONTAL;
            gc.anchor = GridBagConstraints.NORTHWEST;
            gc.insets.left = 0;
            gc.insets.right = 0;
            JPanel temp = new JPanel(gl);
            gl.setConstraints(tmp,gc);
            temp.add(tmp);
        return temp;
    }
    private JPanel createSouthPanel(){
        // ボタン配置
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        // GridLayout ignores the column count when the row count is non-zero, so the three buttons
        // form a single row of three equal cells.
        JPanel innerPanel = new JPanel(new GridLayout(1,2,10,10));

        // These untranslated keys serve both as action commands, which actionPerformed matches
        // literally, and as lookup keys for the localized captions.
        String [] cmds = {"ADD", "DELETE", "CLOSE"};

        cButtons = new CButton[cmds.length];
        for( int i = 0 ; i< cButtons.length; i++){
            cButtons[i] = new CButton(DiskArrayUtility.getLabelStr(cmds[i]));
            cButtons[i].setActionCommand(cmds[i]);
            cButtons[i].addActionListener(this);
            innerPanel.add(cButtons[i]);
        }
        buttonPanel.add(innerPanel);

        return buttonPanel;
    }

    public String getIconName() { return ""; }
    public String getDisableIconName() { return ""; }
    public String getFunctionName() { return "USER_REGIST"; }
    public String getTooltipString() { return DiskArrayUtility.getLabelStr("USER_REGIST"); }
    public String getMenuKey() { return "USER_REGIST"; }
    /**
     * This dialog has no precondition to check, so it always continues.
     */
    public boolean preActionPerformed(ActionEvent e){ return true; }

    /**
     * アクション実行
     */
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();

        // Any command other than ADD or DELETE closes the dialog.
        if ( cmd.equals( "ADD" ) ){
            insertAction();
        } else if ( cmd.equals( "DELETE" ) ){
            deleteAction();
        } else {
            closeAction();
        }

    }
    /**
     * 登録処理
     */
    private void insertAction(){
        String userid = tUser.getText();
        String passwd = new String( tPassword.getPassword());

        // uum and the four empty strings below are passed unchanged to registerUser.
        int uum = 0;

        String ueml = "";
        String uni = "";
        String usna = "";
        String udpt = "";



        // プライベートユーザ情報を読み取る
        String[][] userList = null;
        // RMI for ApServer Class
        try{
            // The list is fetched before validation; a RemoteException silently resets the fields
            // through endAction with an empty message.
            userList = uManager.getUserList();
        } catch( RemoteException re ){
            endAction("");
            return;
        }
        setEnableMode( false );
        // 文字列確認 ユーザID
        if (!stringCheck(
                 userid,
                 DiskArrayUtility.getConfirmStr("USER_ID"))) {
            endAction("");
            return;
        }

     // 文字列確認 パスワード
        if (!stringCheck(
                 passwd,
                 DiskArrayUtility.getConfirmStr("PASSWORD"))) {
            endAction("");
            return;
        }

        // 登録条件
        // 　ＩＤの重複をチェック
        // 　ユーザ登録数の限界
        boolean isOk = true;
        // Column 0 of each row holds the user ID. The comparison is exact and case-sensitive, so
        // an ID that differs only in case is treated as new.
        for(int i = 0 ; i < userList.length ; i++ ){
            if(userid.equals(userList[i][0]) ){
                isOk = false;
                // NG 登録済み
                endAction("NO_REGISTER_2");
                return;
            }
        }
        // Rejects when 20 or more users exist (length > 19). With 19 users, a 20th is still added.
        if( userList.length  > MAX_USER -1 ){
            isOk = false;
            endAction("USER_MAX_COUNT");
        }
        if(!isOk){
            return;
        }

        // RMI for ApServer Class
        try{
            // The boolean argument is always false from this dialog.
            uManager.registerUser(userid,passwd,false,uum,ueml,uni,usna,udpt);
        } catch( RemoteException re ){

            // Any remote failure during registration is reported as IO_ERROR.
            endAction("IO_ERROR");
            return;
        }

        endAction("REGIST_OK");

    }
    /**
     * 削除処理
     */
    private void deleteAction(){
        String userid = tUser.getText();
        String passwd = new String( tPassword.getPassword());
        int useri = -1;
        // プライベートユーザ情報を読み取る
        String[][] userList = null;
        // RMI for ApServer Class
        try{
            userList = uManager.getUserList();
        } catch( RemoteException re ){
            endAction("");
            return;
        }
        setEnableMode( false );

     // 文字列確認 ユーザID
        if (!stringCheck(
                 userid,
                 DiskArrayUtility.getConfirmStr("USER_ID"))) {
            endAction("");
            return;
        }

     // 文字列確認 パスワード
        if (!stringCheck(
                 passwd,
                 DiskArrayUtility.getConfirmStr("PASSWORD"))) {
            endAction("");
            return;
        }

        // 登録条件
        // 　ＩＤの存在をチェック
        // 　ユーザ登録数の最後の一人は削除できない
        boolean isOk = false;
        // The loop runs through the whole list; isOk ends true if any row has a matching ID.
        for(int i = 0 ; i < userList.length ; i++ ){
            if(userid.equals(userList[i][0]) ){
                isOk  = true;
                useri = i;
            }
        }
        if(!isOk){
            endAction("NOT_USER_ID");
            return;
        }
        // The ID exists at this point, so a list of length 1 means the user to delete is the last
        // one, and that removal is refused.
        if( userList.length  == 1 ){
            endAction("NG_DELETE_LAST");
            return;
        }
        // パスワードはサーバで確認する
        try{
            uManager.removeUser(userid,passwd);
        } catch( RemoteException re ){
            // Follows the detail chain through nested RemoteExceptions to the first cause that is
            // not a RemoteException. A null detail leaves cause null, which falls through to
            // IO_ERROR.
            Throwable cause = re.detail;
            while (cause instanceof RemoteException) {
                cause = ((RemoteException) cause).detail;
            }
            // Only this code is reported as NG_PASSWORD; every other failure is shown as IO_ERROR.
            if (cause instanceof DiskArrayException
                    && ((DiskArrayException) cause).getCode() == 45122) {
                endAction("NG_PASSWORD");
                return;
            }
            endAction("IO_ERROR");
            return;
        }

        endAction("DELETE_OK");

    }
    /**
     * 終了処理
     */
    private void closeAction(){
        cdispose();
    }
    /**
     * endAction
     */
    public void endAction(String message){
        // An empty key means the action ended without a message; non-empty keys are translated
        // with getConfirmStr before display.
        if( !message.equals("") ){
            MessageDialog.display(this,
                            DiskArrayUtility.getConfirmStr(message));
        }
        // Always re-enables the inputs and clears both fields, whether the action succeeded or
        // failed.
        setEnableMode(true);
        clearText();
    }
    /**
     * clearText
     */
    public void clearText(){
        // 各項目の再表示
        tUser.setText("");
        tPassword.setText("");
    }

    /**
     * setEnableMode
     */
    public void setEnableMode( boolean b ){
        // ボタンを使用可能、不可能にする
        tUser.setEnabled(b);
        tPassword.setEnabled(b);
        for(int i = 0 ; i < cButtons.length ; i++ ){
            cButtons[i].setEnabled(b);
        }
    }
    /**
     * 文字列チェック処理
     */
    public boolean stringCheck(String s,String item_name){

        // データなし
        if (s.length() == 0) {
            // The message is built as SORRY_0 + field name + SORRY_1.
            MessageDialog.display(this,
                   DiskArrayUtility.getConfirmStr("SORRY_0")
                   + item_name
                   + DiskArrayUtility.getConfirmStr("SORRY_1"));
            return false;
        }
        // In English the field name follows the NG_STRING text; in other languages it comes first.
        if( !isStringCheck(s) ){
            
                // 文字使用不法
                if (ConmanMode.isEnglishMode()) {
                    MessageDialog.displayString(this,
                                   DiskArrayUtility.getConfirmStr("NG_STRING")
                                   + item_name
                                   + ".");
                } else {
                    MessageDialog.displayString(this,
                               item_name
                               +DiskArrayUtility.getConfirmStr("NG_STRING")
                               );
                }
            
            return false;
        }

        if ( !StringTools.lengthCheck(s, LENGTH_MIN, LENGTH_MAX ) ) {
             // 桁数誤り.
             MessageDialog.display(this,
                            DiskArrayUtility.getConfirmStr("NG_LENGTH4_8_0")
                            + item_name
                            + DiskArrayUtility.getConfirmStr("NG_LENGTH4_8_1"));
             return false;
        }

        return true;
    }

    public boolean isStringCheck(String string){
        // ヌルチェック
        if( string==null ) return false;

        // 空文字列のチェック
        int length = string.length();
        if( length==0 ) return false;

        // 有効な文字かチェック
        char c;
        for( int i=0; i<length; i++ ){
            c = string.charAt(i);

            // Allows only ASCII digits and letters. Characters outside '0'..'z' fail here, and the
            // two gaps inside that range (between '9' and 'A', and between 'Z' and 'a') fail
            // below. For example, "ab_1" is rejected because '_' lies between 'Z' and 'a'.
            if( c<'0' || c>'z' ){
                return false;
            }
            if( '9'<c && c<'A' ){
                return false;
            }
            if( 'Z'<c && c<'a' ){
                return false;
            }
        }
        return true;
    }
    /**
     * 実行可能かどうかをチェック。<BR>
     * 返値は、true：使用可、 false：使用不
     * @param mode 現在のモード
     * @return boolean 肯定するかの判断値
     */
    public boolean isSupport(ConmanMode mode){
        // ウェイト状態は使えない
        if (cframe.isWatch())
            return false;

        // アプレット起動時、登録モードかつフリーモードの時のみ使用可
        if(ConmanCommon.isAppletBoot()
           && mode.isRegistMode()
           && mode.isFreeMode() ) return true;
        // Usable only when the frame is not in its watch state, the program was started as an
        // applet, and the mode is both regist and free.
        return false;
    }

    /**
     * Visibility needs only applet boot and regist mode, so the entry can be shown while isSupport
     * still returns false, for example outside free mode.
     */
    public boolean isVisible(ConmanMode mode){
        // アプレット起動時かつ登録モードの時のみ表示
        if(ConmanCommon.isAppletBoot()
             && mode.isRegistMode()
              ) return true;
        return false;
    }
    /**
     * メニューとして見えるかどうかを返します。
     * @return 表示する場合 true
     */
    public boolean isMenuVisible(ConmanMode mode){
        return isVisible(mode);
    }

    /** アクションの実行を待たずに行います。 @return false
     */
    public boolean needWait(){
        return false;
    }

    // タイトルを取得
    @Override
    public String getTitle() {
        // Always returns the fixed TITLENAME, whatever was passed to setTitle.
        return TITLENAME;
    }

}
