/*
 * A dialog for entering or editing one WWN permission, made of a node name and a port name, on a
 * fibre port of a controller; the result is written into a FibreInformationSecurity. The shorter
 * constructor builds the layout and fills the read-only port label for a new entry. The longer
 * constructor also pre-fills both names from an existing permission and remembers its index. On
 * OK, both names are checked to be 16 hex digits and a port name already used by another
 * permission is rejected; the permission is then updated or added and the dialog disposed. Cancel
 * only disposes it.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.FibreInformationPermission;
import jp.co.elbelio.str.diskarray.FibreInformationSecurity;

/**
 * WWN情報登録ダイアログ
 */
public class SecurityInfoDialog extends CDialog implements ActionListener {

    // private
    /**ポート表示部分*/
    private JTextField porttxt;
    /**ポート名*/
    private JTextField portnametxt;
    /**ノード名*/
    private JTextField nodenametxt;
    /**ＯＫボタン*/
    private JButton okButton;
    /**キャンセルボタン*/
    private JButton cancelButton;

    /**統合ストレージ情報*/
    private DFUnit dfu;
    /**FibreInformationSecurity*/
    private FibreInformationSecurity security;

    /**ポート(物理)*/
    private int fibre_port;
    /**パーミッションインデックス*/
    private int perm_index;

    /**コントローラ番号*/
    private int ctlnum;       // 現在選択されているコントローラ番号  0:A 1:B
    /**
     * Both button handlers hold this lock, so OK and Cancel processing never overlap.
     */
    private Object syncObject = new Object();

    /**
     * コンストラクタ
     * @param dialog ダイアログ
     * @param security_ FibreInformationSecurity
     * @param ctlnum_ コントローラ番号
     * @param port ポート番号
     * @param dfunit 統合ストレージ情報
     */
    public SecurityInfoDialog(
                              Dialog dialog,
                              FibreInformationSecurity security_,
                              int ctlnum_,
                              int port,
                              DFUnit dfunit
                             ) {
        super(dialog, true);

        dfu = dfunit;
        security = security_;
        ctlnum = ctlnum_;
        fibre_port = port;
        // -1 marks a new registration; while it stays negative, okAction adds a permission rather
        // than replacing one.
        perm_index = -1;

        setSize(320,140);

        // layoutInit must run before HostPermissionSet and before any text is set, because it
        // creates the text fields.
        layoutInit();         // レイアウト設定
        HostPermissionSet();  // ポート番号、WWNセット
    }

    /**
     * コンストラクタ
     * <p>WWN情報の変更時
     * @param dialog ダイアログ
     * @param security_ FibreInformationSecurity
     * @param ctlnum_ コントローラ番号
     * @param port ポート番号
     * @param dfunit 統合ストレージ情報
     * @param permi パーミッションインデックス
     */
    public SecurityInfoDialog(
                              Dialog dialog,
                              FibreInformationSecurity security_,
                              int ctlnum_,
                              int port,
                              DFUnit dfunit,
                              int permi
                             ) {
        // The delegated constructor creates the text fields that are filled next. permi must be a
        // valid permission index in security, since both names are read from it.
        this(dialog, security_, ctlnum_, port, dfunit);

        // WWNを設定
        nodenametxt.setText(security.getNodeName(permi));
        portnametxt.setText(security.getPortName(permi));
        perm_index = permi;                            // パーミッションインデックスを設定
    }

    /**
     * レイアウト設定
     */
    public void layoutInit() {

        Container contentPane = getContentPane();
        // Clears the content pane so the layout is rebuilt from scratch on each call.
        contentPane.removeAll();

        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        contentPane.setLayout(layout);

        // 各パーツの定義
        porttxt = new CTextField(5);
        portnametxt = new CTextField(15);
        nodenametxt = new CTextField(15);

        porttxt.setBackground(Color.lightGray);
        porttxt.setEditable(false);

        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));

        okButton.setActionCommand("ok");
        cancelButton.setActionCommand("cancel");

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);

        // テキスト部のパネル
        JPanel p1 = new JPanel();
        JPanel p2 = new JPanel();
        JPanel p3 = new JPanel();

        // The same GridBagLayout instance serves the content pane and all three row panels; each
        // component has its constraints registered on it before being added.
        p1.setLayout(layout);
        p2.setLayout(layout);
        p3.setLayout(layout);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(2,2,2,2);
        layout.setConstraints(porttxt, gbc);
        p1.add(porttxt);

        layout.setConstraints(portnametxt, gbc);
        p2.add(portnametxt);

        layout.setConstraints(nodenametxt, gbc);
        p3.add(nodenametxt);

        String namestr[] = {
            DiskArrayUtility.getLabelStr("PORT_S"),
            DiskArrayUtility.getLabelStr("NODE_N"),
            DiskArrayUtility.getLabelStr("PORT_N")
        };

        // Panels follow the label order in namestr (port, node name, port name), so p3 for the
        // node name comes before p2 for the port name.
        Component o[] = new Component[3];
        o[0] = p1;
        o[1] = p3;
        o[2] = p2;

        JPanel tableP = new MakeTablePanel().makeTable(namestr, o, -1,false);

        gbc.fill = gbc.HORIZONTAL;
        gbc.gridwidth = gbc.REMAINDER;
        gbc.insets = new Insets(0,0,0,0);

        layout.setConstraints(tableP, gbc);
        contentPane.add(tableP);

        JPanel jp = new JPanel();
        JPanel bp = new JPanel();
        jp.setLayout(new FlowLayout(FlowLayout.CENTER));
        bp.setLayout(new GridLayout(1,2,10,10));
        bp.add(okButton);
        bp.add(cancelButton);
        jp.add(bp);
        // The table took REMAINDER and ended its row, so the button panel starts on the next row.
        gbc.gridwidth = 1;
        layout.setConstraints(jp, gbc);
        contentPane.add(jp);


        portnametxt.setBackground(Color.white);
        nodenametxt.setBackground(Color.white);

        setTitle("WWN");
    }

    // Interfaceの定義
    public void actionPerformed(ActionEvent e) {
        if( e.getActionCommand().equals("ok") ) {
            synchronized(syncObject) {
                // OK does nothing once the dialog is no longer visible, so a click delivered after
                // it has been hidden is not applied.
                if (isVisible() ) {
                    okAction();
                }
            }
        } else {
            // Any action command other than "ok" is handled as cancel.
            synchronized(syncObject) {
                cancelAction();
             }
        }
    }

    /**
     * HostPermissionSet
     * <p>ポート番号 WWN Host設定
     */
    public void HostPermissionSet() {

        // The label is the controller digit followed by A for port 0 or B for port 1, so ctlnum 1
        // with port 0 gives "1A". Any non-zero ctlnum is shown as controller 1, and any other port
        // value leaves the field empty.
        if( ctlnum == 0 ) {
            if( fibre_port == 0 ) {
                porttxt.setText("0A");
            } else if( fibre_port == 1 ) {
                porttxt.setText("0B");
            }
        } else {
            if( fibre_port == 0 ) {
                porttxt.setText("1A");
            } else if( fibre_port == 1 ) {
                porttxt.setText("1B");
            }
        }
    }

    /**
     * OKボタンを押すイベント処理
     */
    private void okAction() {

        boolean isError = false;

        // テキスト文字列を取得
        String nodeString = nodenametxt.getText().trim().toUpperCase();
        // Both names are trimmed and upper-cased, so lower-case hex input is accepted and stored
        // in upper case.
        String portString = portnametxt.getText().trim().toUpperCase();

        // 無効文字の確認
        for (int i=0; i<nodeString.length(); i++) {
            // Any character outside 0-9 and A-F rejects the input at once. An empty field passes
            // this loop but fails the length check below.
            char c = nodeString.charAt(i);
            if ( ( c<'A' || c>'F') && (c<'0' || c>'9' ) ) {
                MessageDialog.displayError(this, "INVALID_DATA");
                return ;
            }
        }

        for (int i=0; i<portString.length(); i++) {
            char c = portString.charAt(i);
            if ( ( c<'A' || c>'F') && (c<'0' || c>'9' ) ) {
                MessageDialog.displayError(this, "INVALID_DATA");
                return ;
            }
        }

        if( nodeString.length() != 16 || portString.length() != 16 ) {
            isError = true;
        } else {
            // WWNのデータをnode,portに分割
            String nodestr1 = nodeString.substring(0,7); // 上位
            // Each name is split into 7 and 9 digits so the upper part fits an int and the lower
            // part a long when parsed; "0123456789ABCDEF" becomes "0123456" and "789ABCDEF".
            String nodestr2 = nodeString.substring(7);   // 下位

            String portstr1 = portString.substring(0,7); // 上位
            String portstr2 = portString.substring(7);   // 下位

            try {
                int int1; long int2;
                int1 =  Integer.parseInt(nodestr1,16);
                int2 = Long.parseLong(nodestr2,16);

                int1 =  Integer.parseInt(portstr1,16);
                int2 = Long.parseLong(portstr2,16);
            } catch(Exception e) {
                isError = true;
            }
        }

        // On any error the dialog stays open with the entered text, so the user can correct it.
        if( isError == true ) {
            MessageDialog.displayError(this,"INVALID_DATA");
            return;
        }

        // パーミッションリスト中のを変えたWWNと同じものが登録されるかどうかチェック

        if (perm_index>=0) { // 変更

            FibreInformationPermission permission = security.getPermission(perm_index);

            // Only the port name is checked for duplicates, and the entry being edited is skipped,
            // so saving it with its own port name is allowed.
            if( isEqualNames(permission, portString,  perm_index) == true ) {  // エラー

                String strPermission = null;
                // The two message parts are joined in opposite orders depending on English mode.
                if( ConmanMode.isEnglishMode() ) {
                    strPermission =  DiskArrayUtility.getConfirmStr("CANT_CHANGE") + DiskArrayUtility.getConfirmStr("NO_REGISTER");
                } else {
                    strPermission =  DiskArrayUtility.getConfirmStr("NO_REGISTER") + DiskArrayUtility.getConfirmStr("CANT_CHANGE");
                }
                MessageDialog.display(this, strPermission);
                return;
            }

            // NodeNam,PortNamを変更
            permission.setNodeName(nodeString);
            permission.setPortName(portString);
            // The modified permission is written back at the same index it was read from.
            security.setPermission(perm_index, permission);

        } else {   // 新規登録

            FibreInformationPermission permission = new FibreInformationPermission();

            if( isEqualNames(permission,portString) == true ) { // エラー

                String strPermission = null;
                if( ConmanMode.isEnglishMode() ) {
                    strPermission =  DiskArrayUtility.getConfirmStr("CANT_REGIST") + DiskArrayUtility.getConfirmStr("NO_REGISTER");
                } else {
                    strPermission =  DiskArrayUtility.getConfirmStr("NO_REGISTER") + DiskArrayUtility.getConfirmStr("CANT_REGIST");
                }

                MessageDialog.display(this, strPermission);
                return;
            }

            permission.setNodeName(nodeString);
            permission.setPortName(portString);
            // New entries are added together with the unit's DF type.
            security.addPermission(permission, dfu.getDFType());
        }

        // The dialog closes only after a successful update or add; every error path returns
        // earlier.
        cdispose();
    }

    /**
     * キャンセルボタンを押すイベント処理
     */
    private void cancelAction() {
        cdispose();
    }

    /**
     * 重複チェック
     * <p>PermissionListに同じポート名があるかどうかをチェック
     */
    private boolean isEqualNames(
                                 FibreInformationPermission permission,
                                 String portname,
                                 int index
                                ) {
        FibreInformationPermission permlist[];
        int cntperm; // パーミッション数

        // Only the first getPermissionCount() entries of the array are compared.
        permlist = security.getPermissions();
        cntperm  = security.getPermissionCount();

        // listの中からportname(1つ)と比較。
        for(int i=0; i<cntperm; i++) {
            if (i==index) {
                continue;
            }
            String portName = permlist[i].getPortName();
            // The comparison is exact and case-sensitive; the candidate was already upper-cased in
            // okAction.
            if(portname.equals(portName)) {
                return true ;  // 重複あり
            }
        }
        return false; // 重複なし
    }

    private boolean isEqualNames(FibreInformationPermission permission,
                                  String portname) {
        // Index -1 matches no entry, so every permission is compared.
        return isEqualNames(permission, portname, -1);
    }
}
