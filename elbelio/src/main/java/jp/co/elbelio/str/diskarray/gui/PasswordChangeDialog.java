/*
 * Builds a three-field password form (old, new, confirm) with OK and Cancel buttons and, on OK,
 * validates the input and asks the unit, through the parent frame's mode utility, to check the old
 * password and set the new one. isSupport decides whether the function is offered and, outside
 * manager mode, records whether a password is already defined. layoutInit then rebuilds the
 * content, and setEnableMode uses that record to enable or grey out the old-password field and to
 * set passwordFlg. Button presses reach actionPerformed, where OK and Cancel run under one lock. A
 * failed step shows a message, clears all fields and keeps the dialog open, while success logs the
 * change and closes it.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * パスワード変更ダイアログのクラス
 */
public class PasswordChangeDialog extends FunctionDialog implements ActionListener {

    private JPasswordField oldField;
    private JPasswordField newField;
    private JPasswordField confirmField;

    private JButton okButton;
    private JButton cancelButton;

    /**
     * Lock shared by the OK and Cancel paths so the two actions never run at the same time.
     */
    private Object syncObject = new Object();
/**
 * パスワードの状態を表すフラグ。true:「パスワードが定義されていない」false:「パスワードが定義されている」
 */
    private boolean passwordFlg = false;
/**
 * パスワードが定義されているかのフラグ。定義されていればtrue
 */
    private boolean passwordFoundFlg = false;

    /**
     * Parent frame; it supplies the mode whose utility checks and changes the password, and it
     * answers whether a password is defined.
     */
    private ConmanFrame cf;

    /**
     * 初期化
     *
     * @param        cf 親フレーム
     */
    public PasswordChangeDialog(ConmanFrame cf){
        super(cf);
        this.cf = cf;
    }


    /**
     * レイアウトマネージャの初期化ルーチン
     */
    public void layoutInit(){
        // Rebuilds everything from scratch: removeAll drops earlier panels and the create methods
        // make new fields and buttons, so okAction always reads the fields built by the latest
        // call.
        setSize(360,180);

  Container c = getContentPane();
  c.removeAll();
  c.setLayout(new BorderLayout());

  c.add(BorderLayout.NORTH,createNorthPanel());
  c.add(BorderLayout.CENTER,createCenterPanel());
  c.add(BorderLayout.SOUTH,createSouthPanel());
  c.doLayout();

        // Must follow panel creation because it acts on the newly made old-password field; it
        // reads passwordFoundFlg, which only isSupport assigns.
        setEnableMode();

  setTitle("Password");
        // Pressing Enter in a field fires OK.
        getRootPane().setDefaultButton(okButton);
    }

    /**
     * 入力フィールドのNorthパネル生成
     * @return JPanel　生成したパネル
     */
    private JPanel createNorthPanel(){
        JPanel main_panel = new JPanel();

        CLabel jl1 = new CLabel(DiskArrayUtility.getLabelStr("OLD_PASSWORD"));
        CLabel jl2 = new CLabel(DiskArrayUtility.getLabelStr("NEW_PASSWORD"));

        oldField = new CPasswordField();
        newField = new CPasswordField();

        GridBagLayout layout = new GridBagLayout();
   GridBagConstraints gbc = new GridBagConstraints();
        gbc.weighty = 1.0;
        main_panel.setLayout(layout);

          oldField.setEchoChar('*');  //パスワードを*表示する
          newField.setEchoChar('*');
   // Each label takes one cell and does not grow, and the field after it ends the row with
   // REMAINDER and takes the extra width, giving a two-column label/field grid.
   gbc.insets = new Insets(5, 1, 1, 5);
   gbc.anchor = GridBagConstraints.SOUTH;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 0.0;
    gbc.gridwidth  = 1;
    layout.setConstraints(jl1,gbc);
    main_panel.add(jl1);

    gbc.weightx = 1.0;
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    layout.setConstraints(oldField, gbc);
        main_panel.add(oldField);
    gbc.weightx = 0.0;
    gbc.gridwidth  = 1;
    layout.setConstraints(jl2,gbc);
    main_panel.add(jl2);

    gbc.weightx = 1.0;
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    layout.setConstraints(newField, gbc);
    main_panel.add(newField);

        return(main_panel);
    }

    /**
     * 入力フィールドのCenterパネル生成
     * @return JPanel　生成したパネル
     */
    private JPanel createCenterPanel(){
        JPanel main_panel = new JPanel();

        CLabel jl2 = new CLabel(DiskArrayUtility.getLabelStr("NEW_PASSWORD"));
        CLabel jl3 = new CLabel(DiskArrayUtility.getConfirmStr("CONFIRM_PASS"));
        JSeparator js1 = new JSeparator(SwingConstants.HORIZONTAL);

        confirmField = new CPasswordField();

        GridBagLayout layout = new GridBagLayout();
   GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(5, 1, 1, 5);
        main_panel.setLayout(layout);

          confirmField.setEchoChar('*');

          gbc.fill = GridBagConstraints.HORIZONTAL;
    // The separator and the confirm label each fill a whole row, and the following label and the
    // confirm field then share the third row as in the north panel.
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    layout.setConstraints(js1,gbc);
        main_panel.add(js1);
    gbc.anchor = GridBagConstraints.NORTH;
    layout.setConstraints(jl3,gbc);
        main_panel.add(jl3);
    gbc.weightx = 0.0;
    gbc.gridwidth  = 1;
    layout.setConstraints(jl2,gbc);
    main_panel.add(jl2);


    gbc.weightx = 1.0;
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    layout.setConstraints(confirmField, gbc);
    main_panel.add(confirmField);

        return(main_panel);
    }


    /**
     * OK/CancelボタンのSouthパネル生成
     * @return JPanel　生成したパネル
     */
    private JPanel createSouthPanel(){
        JPanel main_panel = new JPanel();
        JPanel panel_grid = new JPanel();

     okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
     cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));

        // actionPerformed tests these commands; any command other than "ok" is handled as cancel.
        okButton.setActionCommand("ok");
        okButton.addActionListener(this);
        cancelButton.setActionCommand("cancel");
        cancelButton.addActionListener(this);

    main_panel.setLayout(new FlowLayout(FlowLayout.CENTER));
    panel_grid.setLayout(new GridLayout(1,2,10,10));

    panel_grid.add(okButton);
    panel_grid.add(cancelButton);
        main_panel.add(panel_grid);

        return(main_panel);
    }

    public String getIconName(){
        return("");
    }

    public String getDisableIconName(){
        return("");
    }
    public String getFunctionName(){
        return("Passowrd Change");
    }
    public String getTooltipString(){
        return(DiskArrayUtility.getLabelStr("PASSWD"));
    }
    public String getMenuKey(){
        return("PASSWD");
    }

    public boolean preActionPerformed(ActionEvent ae){
        return true;
    }

    /**
     * アクションリスナ
     * @param  ae  イベント
     */
    public void actionPerformed(ActionEvent ae){
  String cmd = ae.getActionCommand();
  // OK is acted on only while the dialog is showing, so a press that arrives after it has been
  // hidden is ignored.
  if (cmd.equals("ok")){
                synchronized(syncObject){
                        if (isVisible()){
                okAction();
                        }
                }
  }
  else{
                synchronized(syncObject){
                        cancelAction();
                }
  }
    }

    /**
     * OKアクション
     */
    private void okAction(){

        String oldString = String.copyValueOf(oldField.getPassword());
        String newString = String.copyValueOf(newField.getPassword());

  // passwordFlg is false when a password exists: then both old and new must pass the length check,
  // otherwise only the new one is checked because the old field is disabled.
  if (!passwordFlg) {
      if (!isStringCheck(oldString, newString)){
          MessageDialog.displayError(this,"INVALID_DATA");
          passwordErrAction();
          return;
      }
        }
        else {
      if (!isStringCheck(newString)){
          MessageDialog.displayError(this,"INVALID_DATA");
          passwordErrAction();
          return;
      }
        }

        try {
      // The stored password is verified only when the old field is enabled; with no password
      // defined this step is skipped.
      if (oldField.isEnabled()) {
                 if (!passwdCheck(oldString)) {
                     MessageDialog.displayError(this,"ERR_PASS");
                     passwordErrAction();
                     return;
                 }
            }
        }
        catch (DiskArrayException dae) {
            // A unit error during the check is shown as it is and handled like a wrong password,
            // with the fields cleared and the dialog kept open.
            MessageDialog.display(this,dae);
            passwordErrAction();
            return;
        }

        String confirmString =String.copyValueOf(confirmField.getPassword());

        // The confirmation is compared only after the old password has passed, so a mismatch is
        // reported only once the earlier checks succeed.
        if (!newString.equals(confirmString)){
            MessageDialog.displayError(this,"MISMATCH_PASS");
            passwordErrAction();
            return;
        }
        try {
      passwdChange(newString);
     }
        catch (DiskArrayException dae) {
            MessageDialog.display(this,dae);
            passwordErrAction();
            return;
        }

        // Reached only when every check and the change have succeeded; the log entry is written
        // before the dialog closes.
        DiskArrayUtility.putAppLog("password change");
        cdispose();
    }

    /**
     * エラー発生時アクション
     */
    private void passwordErrAction() {

        // On any failure all three fields are cleared so everything is typed again, and focus
        // returns to the first field.
        oldField.setText("");
        newField.setText("");
        confirmField.setText("");
        oldField.requestFocusInWindow();
    }

    /**
     * Cancelアクション
     */
    private void cancelAction(){
        cdispose();
    }

    private boolean isStringCheck(String oldString, String newString) {
        if (!isStringCheck(oldString)) {
            return false;
        }
        if (!isStringCheck(newString)) {
            return false;
        }
        return true;
    }

    private boolean isStringCheck(String OldNewString) {
        // Delegates to StringTools.lengthCheck with bounds 1 and 12; the two-argument overload
        // needs both strings to pass.
        if (!StringTools.lengthCheck(OldNewString,1,12)) {
            return false;
        }
        return true;
    }

    private void setEnableMode(){
        // With no password defined the old field is disabled and greyed and passwordFlg is set
        // true, so okAction skips old-password validation; otherwise the field is editable and
        // white.
        if (!passwordFoundFlg) {
            oldField.setEnabled(false);
            oldField.setBackground(Color.lightGray);
            passwordFlg = true;
        }
        else {
            oldField.setEnabled(true);
            oldField.setBackground(Color.white);
            passwordFlg = false;
        }
    }
    /**    
     *  パスワードを変更します。
     * @param            password 新しく設定するパスワード
     * @exception       DiskArrayException  Conman内部エラーが発生した場合にスローされます
     */
    public void passwdChange(String password) throws DiskArrayException{
        cf.getConmanMode().getUtility().DF_PasswdChange(password);
    }

    /**
     * 入力されたパスワードが正しいか否かを調べます。
     * @param                password 入力されたパスワード
     * @return               チェック結果が0ならtrue
     * @exception    DiskArrayException  Conman内部エラーが発生した場合にスローされます
    */
    public boolean passwdCheck(String password) throws DiskArrayException{
        // Any non-zero status from the unit's check counts as a wrong password; exceptions go on
        // to okAction.
        int passwdStat = cf.getConmanMode().getUtility().DF_PasswdCheck(password);
        if (passwdStat != 0) {
            return false;
        }
        return true;
    }

    public boolean isSupport(ConmanMode mode){
        // Manager mode offers the function and returns before passwordFoundFlg is updated, leaving
        // its earlier value (false at construction), in which case setEnableMode disables the old
        // field.
        if (mode.isManagerMode()) {
            return true;
        }
        try {
            passwordFoundFlg = cf.isDefinedPasswd();
        }
        catch (DiskArrayException dae) {
            // A failed query is treated as a password being defined.
            passwordFoundFlg = true;
        }

        // Normal mode offers it only when no password is defined; any other mode, or a defined
        // password, gives false.
        if (mode.isNormalMode()){
            if (!passwordFoundFlg) {
                return true;
            }
  }
  return false;
    }

    public boolean needWait(){
       return false;
    }
}
