/*
 * Adds a new iSCSI target entry, or changes an existing one, on the port given by ctl_no and
 * port_no, then sends it to the disk array through DFUnit. The constructors pick the mode and the
 * entry number and take the port's target list via copy(). They then call layoutInit, which builds
 * the form and fills it through setInitData. Item events from the number combo, the authentication
 * method combo and the two radio buttons enable or blank the CHAP fields, and the bk fields keep
 * the typed values meanwhile. OK runs checkData, which validates each field in a fixed order and
 * writes it into tgInfo, then the confirmation prompts, then createTarget or changeTarget inside a
 * WaitUtil call; isNormalEnd and getInputTGNumber report the outcome.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFiSCSITargetInfo;
import jp.co.elbelio.str.diskarray.DFiSCSITargetPortInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.TGName;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CPasswordFieldEx;
import jp.co.elbelio.str.diskarray.gui.CTextFieldEx;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui.WaitUtil;

/**
 * The dialog is its own ActionListener for both buttons and its own ItemListener for both combo
 * boxes and both radio buttons, so every handler here works on the same fields.
 */
public class ISCSISetTargetDialog extends CDialog implements ActionListener, ItemListener {
    /**
     * Either MODE_ADD or MODE_CHG, fixed by which constructor ran. It decides the number range in
     * checkTgNo, whether the duplicate checks skip the dialog's own entry, and how the secret
     * fields are shown and checked.
     */
    private int                     mode;
    public final static int         MODE_ADD = 1;
    public final static int         MODE_CHG = 2;
    private JTextField              portField;
    private JComboBox               tgNoCombo;
    private JTextField              tgNameField;
    private JComboBox				authMethodCombo;
    private JTextField				algoField;
    private RadioButtonPanel		authFlagPanel;
    private JTextField				userNameField;
    private JPasswordField			secretField;
    private JPasswordField			againField;
    private JTextField 				iscsiNameField;
    private JButton                 okButton;
    private JButton                 cancelButton;

    private Frame                   parent;
    /**
     * Assigned from createCHAPPanel's return value in layoutInit; setAuthStatus repaints it after
     * changing the fields inside it.
     */
    private JPanel					chapPanel;
    /**
     * Stays false until layoutInit has built every component, and itemStateChanged ignores all
     * events before that, including those fired by the setSelectedIndex calls made while the
     * combos are set up.
     */
    private boolean					createlayout;
    private DFUnit                  dfu;
    private int                     ctl_no;
    private int                     port_no;
    /**
     * Entry number being edited. In add mode it is replaced when the number combo changes and
     * again when checkTgNo parses the selection; getInputTGNumber returns its last value.
     */
    private int                     tg_no;
    /**
     * Port target list obtained through copy() in the constructor. tgInfo and the user-name
     * duplicate check come from this object, while the number, alias and iSCSI name checks re-read
     * the port from dfu.
     */
    private DFiSCSITargetPortInfo   tgPortInfo;
    /**
     * Entry of tgPortInfo shown in the form; setSaveData, checkData and the check methods write
     * into it, and okAction sends it to the array.
     */
    private DFiSCSITargetInfo       tgInfo;
    /**
     * Set true only after the create or change call succeeds; isNormalEnd reports it.
     */
    private boolean					normalEnd;
    /**
     * Change-mode flags set by checkUserName and checkSecret; checkSecret reads both to decide
     * whether a new secret is required.
     */
    private boolean 				userEdit;
    private boolean					secretEdit;
    private Object syncObject = new Object();

    /**
     * Order matters: index 1 is treated as the no-authentication choice by checkData and
     * itemStateChanged, and setInitData maps a stored method value n to index n-1.
     */
    private static final String[] AUTH_METHOD_ITEMS = {
        DiskArrayUtility.getLabelStr("TG_AUTHMETHOD_CHAP"),
        DiskArrayUtility.getLabelStr("TG_AUTHMETHOD_NONE"),
        DiskArrayUtility.getLabelStr("TG_AUTHMETHOD_CHAP_NONE"),
    };

	/**
	 * Last user name, secret, confirmation and radio index seen while the CHAP fields were
	 * enabled. setAuthStatus refills the user name from here, setSaveData stores these values for
	 * disabled fields, and the radio index brings back the enable or disable choice after the
	 * no-authentication method is left.
	 */
	private String bkUserName = "";
	private String bkSecret = "";
	private String bkSecretAgain = "";
	private int bkAuthRadioIndex = 0;


    /**
     * Add-mode constructor: the form starts on the entry chosen by getEmptyNumber, and the number
     * combo lists every entry that is not yet valid.
     */
    public ISCSISetTargetDialog(Frame parent, DFUnit dfu, int ctl_no, int port_no) {
        super(parent, true);
        this.dfu = dfu;
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        // getEmptyNumber reads ctl_no and port_no, so both must be assigned before this line.
        tg_no = getEmptyNumber();
        this.parent = parent;
        tgPortInfo = dfu.getAllInfo().getTargetInformation().getCTL(ctl_no).getPort(port_no).copy();
        tgInfo = tgPortInfo.getTarget(tg_no);
        this.mode = MODE_ADD;
        this.normalEnd = false;
        this.chapPanel = null;
        this.createlayout = false;
        this.userEdit = false;
        this.secretEdit = false;

        layoutInit();
    }

    /**
     * Change-mode constructor for the existing entry tg_no; the number combo then holds only that
     * number, and setInitData disables it.
     */
    public ISCSISetTargetDialog(Frame parent, DFUnit dfu, int ctl_no, int port_no, int tg_no) {
        super(parent, true);
        this.dfu = dfu;
        this.ctl_no = ctl_no;
        this.port_no = port_no;
        this.tg_no = tg_no;
        this.parent = parent;
        tgPortInfo = dfu.getAllInfo().getTargetInformation().getCTL(ctl_no).getPort(port_no).copy();
        tgInfo = tgPortInfo.getTarget(tg_no);
        this.mode = MODE_CHG;
        this.normalEnd = false;
        this.chapPanel = null;
        this.createlayout = false;
        this.userEdit = false;
        this.secretEdit = false;

        layoutInit();
    }

    /**
     * Asks the port read from dfu, rather than tgPortInfo, for its empty number.
     */
    private int getEmptyNumber(){
        return dfu.getAllInfo().getTargetInformation().getCTL(ctl_no).getPort(port_no).getEmptyNumber(dfu);
    }

    /**
     * Builds the form as a label/component table above a centred button row, then marks the layout
     * done and fills the fields. setInitData must run after createlayout is true so that the
     * events it fires are handled.
     */
    private void layoutInit() {
        JPanel tmpPanel;
        String[] label;
        Component[] component;

        setTitle("Target");
        setSize(440, 350);

        Container ctpanel = getContentPane();
        ctpanel.setLayout(new GridBagLayout());

        JPanel portPanel = new JPanel();
        portPanel.setLayout(new GridBagLayout());
        portField = new CTextFieldEx(5);
        portField.setEnabled(false);
        portPanel.add(portField, new GridBagConstraints(
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0)
        );

        tgNoCombo = new CComboBox();
        JPanel tpanel = new JPanel();
        tpanel.setLayout(new GridBagLayout());
        tgNoCombo.addItemListener(this);

        Vector items = new Vector();

        // Add mode offers only entries from 0 to getMaxTarget()-1 whose isTargetValid is false;
        // change mode offers just the current number.
        if(MODE_ADD == mode){
            for(int i=0; i < dfu.getMaxTarget(); i++){
                if(false == tgPortInfo.getTarget(i).isTargetValid()){
                    items.addElement(StringTools.toNumberString(i,3));
                }
            }
        } else {
            items.addElement(StringTools.toNumberString(tg_no,3));
        }

        DefaultComboBoxModel model = new DefaultComboBoxModel(items);
        tgNoCombo.setModel(model);
        // createlayout is still false, so this first selection does not reach setSaveData.
        tgNoCombo.setSelectedIndex(0);

        tpanel.add(tgNoCombo, new GridBagConstraints(
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0)
        );

        JPanel namePanel = new JPanel();
        namePanel.setLayout(new GridBagLayout());
        tgNameField = new CTextFieldEx(15);
        namePanel.add(tgNameField, new GridBagConstraints(
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0)
        );

        authMethodCombo = new CComboBox();
        JPanel authMethodPanel = new JPanel();
        authMethodPanel.setLayout(new GridBagLayout());
        authMethodCombo.addItemListener(this);

        Vector methodItems = new Vector();
        methodItems.addElement(AUTH_METHOD_ITEMS[0]);
        methodItems.addElement(AUTH_METHOD_ITEMS[1]);
        methodItems.addElement(AUTH_METHOD_ITEMS[2]);
        DefaultComboBoxModel methodModel = new DefaultComboBoxModel(methodItems);
        authMethodCombo.setModel(methodModel);
        // Nothing is selected at first, so the selection made in setInitData counts as a change
        // and fires a SELECTED event that runs the enable/disable logic in itemStateChanged.
        authMethodCombo.setSelectedIndex(-1);

        authMethodPanel.add(authMethodCombo, new GridBagConstraints(
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0)
        );

        chapPanel = createCHAPPanel();

        // iSCSI Name入力
        JPanel iscsiPanel = new JPanel();
        iscsiPanel.setLayout(new GridBagLayout());
        iscsiNameField = new CTextFieldEx(15);
        iscsiPanel.add(iscsiNameField, new GridBagConstraints(
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2,2,2,2), 0, 0)
        );

        // Labels and components are paired by position, so both arrays must keep the same order
        // and length.
        label = new String[]{
            DiskArrayUtility.getLabelStr("TG_TGDLG_PORT"),
            DiskArrayUtility.getLabelStr("TG_TGDLG_TGNO"),
            DiskArrayUtility.getLabelStr("TG_TGDLG_ALIAS"),
            DiskArrayUtility.getLabelStr("TG_TGDLG_AUTH"),
            DiskArrayUtility.getLabelStr("TG_TGDLG_CHAP"),
            DiskArrayUtility.getLabelStr("TG_TGDLG_ISCSINAME"),
        };
        component = new Component[]{
            portPanel,
            tpanel,
            namePanel,
            authMethodPanel,
            chapPanel,
            iscsiPanel,
        };

        MakeTablePanel mtp = new MakeTablePanel();
        tmpPanel = mtp.makeTable(label,component,-1,false);
        ctpanel.add(tmpPanel, new GridBagConstraints(
            0, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0)
        );

        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand("OK");
        okButton.addActionListener(this);
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand("CANCEL");
        cancelButton.addActionListener(this);

        JPanel btnPanel = new JPanel();
        btnPanel.setLayout(new GridLayout(1, 2, 10, 10));
        btnPanel.add(okButton);
        btnPanel.add(cancelButton);

        tmpPanel = new JPanel();
        tmpPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        tmpPanel.add(btnPanel);
        ctpanel.add(tmpPanel, new GridBagConstraints(
            0, 1, 1, 1, 1.0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0)
        );


        createlayout = true;
        setInitData();
    }


    /**
     *  CHAP情報入力領域の生成
     */
    public JPanel createCHAPPanel() {
    	// Hash Algorithm
    	JPanel algo = new JPanel(new GridLayout(1, 2, 4, 0));
    	// Builds five label/value rows into one grid, with labels in column 0 and stretched values
    	// in column 1. Along the way it assigns algoField, authFlagPanel and the user name and
    	// secret fields that other methods read.
    	CLabel algoLabel = new CLabel(DiskArrayUtility.getLabelStr("TG_TGDLG_ALGO"));
    	algoField = new CTextFieldEx();
    	algo.add(algoField);

    	// Authentication Flag  ... RadioButtonの設定
    	String[] authFlagLabels = new String[2];
        authFlagLabels[0] = DiskArrayUtility.getLabelStr("CHAP_TG_AUTH_ENABLE");
        authFlagLabels[1] = DiskArrayUtility.getLabelStr("CHAP_TG_AUTH_DISABLE");
        authFlagPanel = new RadioButtonPanel(authFlagLabels, 0);
        authFlagPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        // Radio index -1 is used throughout as no selection; starting here lets setInitData and
        // itemStateChanged decide the first choice.
        authFlagPanel.selectRadioButton(-1);
        // The dialog listens to each radio button, so selecting enable or disable turns the user
        // name and secret fields on or off.
        authFlagPanel.setItemListenerRadioButtons(this);
        CLabel authFlagLabel = new CLabel(DiskArrayUtility.getLabelStr("TG_TGDLG_AUTHFLAG"));



        // User Name
        JPanel userNamePanel = new JPanel(new GridLayout(1, 2, 4, 0));
        CLabel userNameLabel = new CLabel(DiskArrayUtility.getLabelStr("TG_TGDLG_USERNAME"));
        userNameField =  new CTextFieldEx();
        userNamePanel.add(userNameField);
        // Secret
        JPanel secretPanel = new JPanel(new GridLayout(1, 2, 4, 0));
        CLabel secretLabel = new CLabel(DiskArrayUtility.getLabelStr("TG_TGDLG_SECRET"));
    	secretField =  new CPasswordFieldEx();
    	// Both secret fields echo '*', so the change-mode placeholder of 32 asterisks looks the
    	// same as a typed secret.
    	secretField.setEchoChar('*');
        secretPanel.add(secretField);
        // Secret (Again)
        JPanel againPanel = new JPanel(new GridLayout(1, 2, 4, 0));
        CLabel againLabel = new CLabel(DiskArrayUtility.getLabelStr("TG_TGDLG_AGAIN"));
    	againField =  new CPasswordFieldEx();
    	againField.setEchoChar('*');
    	againPanel.add(againField);


        Component[][] allComp = {{algoLabel, algo},
                                 {authFlagLabel, authFlagPanel},
        						 {userNameLabel, userNamePanel},
        						 {secretLabel, secretPanel},
        						 {againLabel, againPanel}};


        JPanel chapPanel = new JPanel(new GridBagLayout());

        for(int i = 0; i < allComp.length; i++){
        	chapPanel.add(allComp[i][0], new GridBagConstraints(
                    0, i, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(2, 2, 2, 2), 0, 0));

                allComp[i][1].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
                chapPanel.add(allComp[i][1], new GridBagConstraints(
                    1, i, 1, 1, 1.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 2, 2, 2), 0, 0));
            }

        return chapPanel;
    }



    /**
     * Copies tgInfo into the form. It runs once from layoutInit and again whenever the number
     * combo selects another entry, so every field is overwritten each time.
     */
    public void setInitData() {
        portField.setText(DiskArrayUtility.getPortString(ctl_no,port_no));
        algoField.setText(DiskArrayUtility.getLabelStr("TG_CHAP_TG_ALGORITHM"));
        algoField.setEnabled(false);

        if (MODE_CHG == mode) {
        	tgNoCombo.setEnabled(false);
        }

        tgNameField.setText(tgInfo.getTargetName());

        int authMethod;
        authMethod = tgInfo.getAuthMethod();
        // authMethodが初期化されてなければ3番目の項目を指定
        if (authMethod <= 0) {
        	authMethod = 3;
        }
        // A stored method n selects combo index n-1. For example, an uninitialised 0 becomes 3 and
        // selects index 2, while 2 selects index 1, the no-authentication item.
        authMethodCombo.setSelectedIndex(authMethod-1);

        int selectRadioId;
        // Stored auth 1 maps to radio 0 (enable) and any other value to radio 1. The index is also
        // kept in bkAuthRadioIndex so it can be restored after the no-authentication method is
        // left.
        if (tgInfo.getAuth() == 1) {
        	selectRadioId = 0;
        	bkAuthRadioIndex = 0;
        } else {
        	selectRadioId = 1;
        	bkAuthRadioIndex = 1;
        }
        // With no authentication the radio selection is cleared rather than set.
        if (authMethod == 2) {
        	authFlagPanel.selectRadioButton(-1);
        } else {
        	authFlagPanel.selectRadioButton(selectRadioId);
        }

        userNameField.setText(tgInfo.getUserName());
        bkUserName = tgInfo.getUserName();

        // 変更ダイアログにおいてはseacretをアスタで表示
        if (MODE_CHG == mode) {
        	// The placeholder is 32 characters, inside the 12 to 32 length range of checkSecret,
        	// and checkSecret compares against this same literal to tell whether the secret was
        	// edited.
        	secretField.setText("********************************");
        	bkSecret = "********************************";
        	againField.setText("********************************");
        	bkSecretAgain = "********************************";
        } else {
        	// In add mode the stored secret is shown, which also brings back what setSaveData kept
        	// when the user switches between entry numbers.
        	secretField.setText(tgInfo.getSecret());
        	againField.setText(tgInfo.getSecret());
        	bkSecret = tgInfo.getSecret();
        	bkSecretAgain = tgInfo.getSecret();
        }

        // CHAPなしの場合はフィールド無効化
        if (authMethod == 2) {
            // Applied again here because reselecting the same method index fires no item event, so
            // the field state cannot rely on itemStateChanged alone.
            setFieldStatus(false);
        } else {
            setFieldStatus(true);
        }

        iscsiNameField.setText(tgInfo.getISCSIName());
    }


    /*
     * イベント
     */
    public void actionPerformed(ActionEvent ae) {
        // OK is handled under syncObject and ignored if the dialog is no longer visible. Both
        // buttons are re-enabled at the end because okAction disables them before the array call
        // and can return without closing the dialog.
        if(ae.getActionCommand().equals("OK")){
            // FRAME連打対策
            synchronized(syncObject){
                if(false == isVisible())return;
                // Window closing is blocked while okAction runs its checks, prompts and array
                // call; the previous close behaviour is restored afterwards.
                int backCloseStatus = getDefaultCloseOperation();
                // ダイアログのクローズ機能を無効化
                setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                okAction();
                setDefaultCloseOperation(backCloseStatus);
            }
        } else if (ae.getActionCommand().equals("CANCEL")) {
            synchronized(syncObject){
                cancelAction();
            }
        }
        // サブダイアログを出すので、最後に有効化する。
        okButton.setEnabled(true);
        cancelButton.setEnabled(true);
    }

    /**
     * Parses the selected number into tg_no and returns a message key for getConfirmStr, or an
     * empty string when valid. Add mode accepts 1 to getMaxTarget()-1 and rejects numbers already
     * valid on the port read from dfu; change mode also accepts 0. For example, with
     * getMaxTarget() at 64, a selection of 0 fails in add mode but passes in change mode, and 64
     * fails in both.
     */
    private String checkTgNo() {
        DFiSCSITargetPortInfo port = dfu.getAllInfo().getTargetInformation().getCTL(ctl_no).getPort(port_no);
        String str = tgNoCombo.getSelectedItem().toString().trim();

        if (StringTools.isStringAllNumeric(str) == false) {
            // 入力チェック - 入力文字列が数字のみでない
            DiskArrayUtility.putAppLog("Error : tgNo, not digit");
            return "TARGET_ADD_TGNO";
        }
        tg_no = StringTools.convertStringToUIntValue(str);
        // 追加時は0番を範囲外とする
        if((tg_no < (MODE_ADD == mode ? 1 : 0)) || (tg_no >= dfu.getMaxTarget())){
            DiskArrayUtility.putAppLog("Error : tgNo, over range");
            return "TARGET_ADD_TGNO";
        }
        if(MODE_ADD == mode){
            if(port.getTarget(tg_no).isTargetValid()){
                DiskArrayUtility.putAppLog("Error : tgNo, find same number");
                return "TARGET_ADD_TGNO";
            }
        }
        return "";
    }

    /**
     * Checks the trimmed alias: 1 to 32 characters, no multibyte characters, only characters
     * allowed by checkTargetNameCharType, and no exact match with another name from createTGNames.
     * In change mode the entry with this dialog's tg_no is skipped, while add mode passes -1 as
     * the number to skip. On success the alias is written into tgInfo.
     */
    private String checkTgName() {
        DFiSCSITargetPortInfo port = dfu.getAllInfo().getTargetInformation().getCTL(ctl_no).getPort(port_no);
        String str = tgNameField.getText().trim();

        if(! StringTools.lengthCheck(str, 1, 32)) {
            DiskArrayUtility.putAppLog("Error : tgName, over range string length");
            return "TARGET_ADD_TGALIAS";
        }
        if(StringTools.isMultiByteContained(str)) {
            DiskArrayUtility.putAppLog("Error : tgName, using multi byte char");
            return "TARGET_ADD_TGALIAS";
        }

        if(DiskArrayUtility.checkTargetNameCharType(str) == false){
            DiskArrayUtility.putAppLog("Error : tgName, using invalid char");
            return "TARGET_ADD_TGALIAS";
        }
        int tno = MODE_ADD == mode ? -1 : tg_no;
        TGName[] name = port.createTGNames(dfu);
        for(int i=0; i<name.length; i++){
            if(tno == name[i].getTGNo()) continue;
            if(name[i].getTGName().equals(str)){
                DiskArrayUtility.putAppLog("Error : tgName, find same name");
                return "TARGET_ADD_TGALIAS_DEFINE";
            }
        }
        tgInfo.setTargetName(str);
        return "";
    }

    /**
     * Unlike the alias, this text is not trimmed; it must be 1 to 223 characters with no multibyte
     * characters. Duplicates are matched ignoring case, so two names differing only in letter case
     * are refused.
     */
    private String checkiSCSIName() {
        DFiSCSITargetPortInfo port = dfu.getAllInfo().getTargetInformation().getCTL(ctl_no).getPort(port_no);
        String str = iscsiNameField.getText();

        if(! StringTools.lengthCheck(str, 1, 223)) {
            DiskArrayUtility.putAppLog("Error : tgiSCSIName, over range string length");
            return "TARGET_ADD_ISCSINAME";
        }
        if(StringTools.isMultiByteContained(str)) {
            DiskArrayUtility.putAppLog("Error : tgiSCSIName, using multi byte char");
            return "TARGET_ADD_ISCSINAME";
        }

        int tno = MODE_ADD == mode ? -1 : tg_no;
        DFiSCSITargetInfo[] info = port.getTargets();
        // Walks the getTargets array up to getMaxTarget(), so that array must hold at least that
        // many entries. The dialog's own entry is skipped only in change mode.
        for(int i=0; i < dfu.getMaxTarget(); i++){
            if(info[i].isTargetValid() && tno != i)
            {
                if (info[i].getISCSIName().equalsIgnoreCase(str))
                {
                    DiskArrayUtility.putAppLog("Error : tgiSCSIName, find same name");
                    return "TARGET_ADD_ISCSINAME_DEFINE";
                }
            }
        }
        tgInfo.setISCSIName(str);
        return "";
    }

	/**
	 * In change mode userEdit is recomputed on every call before any check, so it compares the
	 * trimmed text with bkUserName even when validation then fails. The name must be 1 to 256
	 * characters, contain no multibyte characters and not already be used, as reported by
	 * tgPortInfo.isTargetUserNameDefine with this entry excluded in change mode.
	 */
	private String checkUserName() {
		String userName = userNameField.getText().trim();
		// 変更ダイアログにおいてユーザ名が変更された場合判断
		if (mode == MODE_CHG) {
			userEdit = false;
			if (!userName.equals(bkUserName))	userEdit = true;
		}

    	if(! StringTools.lengthCheck(userName, 1, 256)) {
    		DiskArrayUtility.putAppLog("Error : tgUserName, over range string length");
    		return "TARGET_ADD_USERNAME";
    	}

    	if(StringTools.isMultiByteContained(userName)) {
    		DiskArrayUtility.putAppLog("Error : tgUserName, using multi byte char");
    		return "TARGET_ADD_USERNAME";
    	}

        int tno = MODE_ADD == mode ? -1 : tg_no;
        if (tgPortInfo.isTargetUserNameDefine(dfu, userName, tno)) {
            DiskArrayUtility.putAppLog("Error : tgUserName, find same name");
            return "TARGET_ADD_USER_DEFINE";
        }
    	tgInfo.setUserName(userName);
    	return "";
    }

	/**
	 * Reads the secret untrimmed. secretEdit is true whenever the text differs from the
	 * placeholder; the length must be 12 to 32 and the secret must equal the confirmation field.
	 */
	private String checkSecret() {
		String secret = String.copyValueOf(secretField.getPassword());
		// 変更ダイアログにおいてseacretが変更された場合判断
		if (mode == MODE_CHG) {
			secretEdit = false;
			if (!secret.equals("********************************")) secretEdit = true;
		}

    	if(! StringTools.lengthCheck(secret, 12, 32)) {
    		DiskArrayUtility.putAppLog("Error : tgSecret, over range string length");
    		return "TARGET_ADD_SECRET";
    	}

    	if(StringTools.isMultiByteContained(secret)) {
    		DiskArrayUtility.putAppLog("Error : tgSecret, using multi byte char");
    		return "TARGET_ADD_SECRET";
    	}


    	String confirmedSecret = String.copyValueOf(againField.getPassword());
    	if (!((secret.length() <= 0) || secret.equals(confirmedSecret))) {
    		DiskArrayUtility.putAppLog("Error : tgSecret, not matching");
    		return "TARGET_ADD_SECRET";
    	}

    	// Change-mode rules: a changed user name requires a newly typed secret, and if neither
    	// changed, tgInfo gets an empty secret and the check succeeds. For example, keeping the
    	// user name and leaving the asterisks stores "", while editing only the user name is
    	// refused.
    	if (MODE_CHG == mode) {
    		if (userEdit) {
    			DiskArrayUtility.putAppLog("Error : tgSecret, UserName edited");
    			if (!secretEdit) {
    				DiskArrayUtility.putAppLog("Error : tgSecret, secret not edited");
    				return "TARGET_ADD_SECRET";
    			}
    		} else {
    			DiskArrayUtility.putAppLog("Error : tgSecret, UserName not edited");
        		if (!secretEdit) {
        			DiskArrayUtility.putAppLog("Error : tgSecret, secret not edited");
					// secret未変更の場合は空文字を設定する
					tgInfo.setSecret("");
					return "";
				}
    		}
    	}

		tgInfo.setSecret(secret);
    	return "";
	}

	/**
	 * Runs the checks in a fixed order and stops at the first failure, showing the message for the
	 * returned key and returning false. tgInfo.initialize() is called only after the number
	 * passes, and each later check writes its own field into tgInfo, so fields after a failing
	 * check are not written.
	 */
	private boolean checkData() {
        String ret = checkTgNo();
        if(ret.length() != 0){
            MessageDialog.displayString(this,
                                        DiskArrayUtility.getConfirmStr(ret));
            return false;
        }
        tgInfo.initialize();
        // 別名定義
        ret = checkTgName();
        if(ret.length() != 0){
            MessageDialog.displayString(this,
                                        DiskArrayUtility.getConfirmStr(ret));
            return false;
        }
        //認証手法設定
        String tmpStr = authMethodCombo.getSelectedItem().toString().trim();
        // The method is stored by its label text, which is one of the AUTH_METHOD_ITEMS strings.
        tgInfo.setAuthMethodString(tmpStr);

        // 認証手法がNone以外のときチェック
        if (authMethodCombo.getSelectedIndex() != 1) {
        	//アルゴリズム設定
        	tmpStr = algoField.getText().trim();

			// The algorithm written is 1 whatever algoField holds; the field is filled and
			// disabled by setInitData.
			int algorithm = 1;
			if (tmpStr.equals(DiskArrayUtility.getLabelStr("TG_CHAP_TG_ALGORITHM"))) {
				algorithm = 1;
			}
			tgInfo.setAlgorithm(algorithm);



        	int authFlag;
        	// Radio 0 (enable) maps to auth 1; radio 1 or no selection maps to 0, and with 0 the
        	// user name and secret checks are skipped.
        	if (authFlagPanel.getSelectedRadioButton() == 0) {
        		authFlag = 1;
        	} else {
                authFlag =  0;
        	}
			tgInfo.setAuth(authFlag);
        	//ユーザ名設定
        	if (authFlag == 1) {
        		ret = checkUserName();
        		if (ret.length() != 0) {
        			MessageDialog.displayString(this,
        					DiskArrayUtility.getConfirmStr(ret));
        			return false;
        		}
        		//シークレット設定
        		ret = checkSecret();
        		if (ret.length() != 0) {
        			MessageDialog.displayString(this,
        					DiskArrayUtility.getConfirmStr(ret));
        			// Both secret fields are blanked after a secret failure so that the user
        			// retypes and confirms the secret.
        			secretField.setText("");
        			againField.setText("");
        			return false;
        		}
        	}
        }


        // The iSCSI name is checked for every method, including no authentication.
        ret = checkiSCSIName();
        if(ret.length() != 0){
            MessageDialog.displayString(this, DiskArrayUtility.getConfirmStr(ret));
            return false;
        }

        // target登録実施時に有効にする。
        tgInfo.setTargetValid(1);
        // setTargetValid(1) above is reached only when every check has passed.
        return true;
    }


	/**
	 * Target番号を変更したときに入力内容を退避する。
	 */
    private void setSaveData() {
      //別名定義

    	String tmpStr;
    	// Saves the form into the outgoing tgInfo without any validation, so returning to that
    	// number later shows the same values through setInitData.
    	tmpStr = tgNameField.getText().trim();
    	tgInfo.setTargetName(tmpStr);

    	tmpStr = iscsiNameField.getText();
    	tgInfo.setISCSIName(tmpStr);
    	//認証手法設定
        tmpStr = authMethodCombo.getSelectedItem().toString().trim();
        tgInfo.setAuthMethodString(tmpStr);

    	//アルゴリズム設定
    	    tmpStr = algoField.getText().trim();
			int algorithm = 1;
			if (tmpStr.equals(DiskArrayUtility.getLabelStr("TG_CHAP_TG_ALGORITHM"))) {
				algorithm = 1;
			}
			tgInfo.setAlgorithm(algorithm);

    	//認証ON/OFF設定
			int authFlag = authFlagPanel.getSelectedRadioButton();

			/* 選択が外れた場合(None選択時など)は、bkAuthRadioIndexにてENABLED,DISABLEどちらかを取り出す。*/
			if (-1 ==authFlag) {
				// With no radio selected, as after choosing no authentication, the saved index
				// decides the flag: index 0 stores auth 1 and index 1 stores 0.
				authFlag = bkAuthRadioIndex;
			}
        	if (authFlag == 0) {
        		authFlag = 1;
        	} else {
                authFlag = 0;
        	}
			tgInfo.setAuth(authFlag);

    	//ユーザ名設定
        	String userNameString;
        	// setAuthStatus(false) blanks disabled fields, so their backups are stored instead of
        	// the empty text.
        	if (userNameField.isEnabled()) {
        			userNameString = userNameField.getText().trim();
        	} else {
        			userNameString = bkUserName;
        	}
    			tgInfo.setUserName(userNameString);

    	//シークレット設定
    	String secretString;
    	if (secretField.isEnabled()) {
    			secretString = String.copyValueOf(secretField.getPassword());
    	} else {
			secretString = bkSecret;
		}
    			tgInfo.setSecret(secretString);

    	String secretAgainString;
    	if (againField.isEnabled()) {
    			secretAgainString = String.copyValueOf(againField.getPassword());
    	} else {
			secretAgainString = bkSecretAgain;
		}
    			tgInfo.setSecretAgain(secretAgainString);

    }


    /**
     * A validation failure or any declined prompt returns with the dialog still open. Change mode
     * asks for three confirmations, the last with an extra argument 1; add mode asks for one.
     */
    private void okAction() {
        if(false == checkData()) return;

        String msg = "";
        // Modeに応じたメッセージ
        if(MODE_CHG == mode){
            if(MessageDialog.OK_STATUS != MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("TG_CHANGE_2"))) return;
            if(MessageDialog.OK_STATUS != MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("TARGET_CHG_RESET1"))) return;
            if(MessageDialog.OK_STATUS != MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("TARGET_CHG_RESET2"), 1)) return;
        } else {
            if(MessageDialog.OK_STATUS != MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("TG_ADD"))) return;
        }

        // The buttons stay disabled during the WaitUtil call, and actionPerformed re-enables them
        // afterwards.
        okButton.setEnabled(false);
        cancelButton.setEnabled(false);
        WaitUtil wait = new WaitUtil(this);
        // The runner uses mode, tg_no and tgInfo as they stand after checkData. Only when callAPI
        // returns true is success shown, normalEnd set and the dialog closed; otherwise the dialog
        // stays open for another try.
        if(wait.callAPI(
            new APIRunner(){
                public void runAPI() throws DiskArrayException {
                    if(MODE_ADD == mode){
                        dfu.createTarget(ctl_no,port_no,tg_no,tgInfo);
                    } else if(MODE_CHG == mode){
                        dfu.changeTarget(ctl_no,port_no,tg_no,tgInfo);
                    }
                }
            }
        )){
            MessageDialog.display(this, DiskArrayUtility.getConfirmStr("SET_OK"));
            normalEnd = true;
            cdispose();
        }
    }

    private void cancelAction() {
        // Closes without touching the array, so normalEnd stays false.
        cdispose();
    }


	/*
	 * 通常終了したか
	 */
	public boolean isNormalEnd() {
		// True only after a successful create or change call in okAction.
		return normalEnd;
	}



    public int getInputTGNumber() {
        // Number last parsed by checkTgNo or selected in the number combo; in add mode it is the
        // new entry's number once isNormalEnd is true.
        return tg_no;
    }


	/**
	 * Only SELECTED events act, so the DESELECTED event of the old item is ignored. Choosing no
	 * authentication saves the current radio index, disables and clears the radio panel, and
	 * blanks the CHAP fields; choosing another method restores the saved radio if none is selected
	 * and re-enables the panel.
	 */
	public void itemStateChanged(ItemEvent ine) {
		if (createlayout) {
			if (ine.getSource() == authMethodCombo) {
				if (ine.getStateChange() == ItemEvent.SELECTED) {
					// Authentication Methodが"None"を選択されていた場合は後続チェックは必要ない。
					if (authMethodCombo.getSelectedIndex() == 1) {
						//選択を外す前に選択中のラジオボタン番号を退避しておく。
						int stringIndex = authFlagPanel.getSelectedRadioButton();
						if (-1 != stringIndex) bkAuthRadioIndex = stringIndex;
			        	authFlagPanel.setEnabled(false);
			        	//選択を外す。
			        	authFlagPanel.selectRadioButton(-1);
			        	setAuthStatus(false);
					} else {
						// 再選択したとき決められっていれば、その状態に戻しておく。
						if (-1 == authFlagPanel.getSelectedRadioButton()) {
                            //選択を戻す。
							authFlagPanel.selectRadioButton(bkAuthRadioIndex);
						}
						authFlagPanel.setEnabled(true);
					}

				}
			} else if (ine.getSource() == authFlagPanel.getRadio(0)) {
				if (ine.getStateChange() == ItemEvent.SELECTED) {
					// Selecting enable turns on the user name and secret fields, while selecting
					// disable backs up and blanks them.
					setAuthStatus(true);
				}
			} else if (ine.getSource() == authFlagPanel.getRadio(1)) {
				if (ine.getStateChange() == ItemEvent.SELECTED) {
					setAuthStatus(false);
				}
			} else if (ine.getSource() == tgNoCombo) {
				// Number change: setSaveData stores the form into the old entry before tgInfo
				// switches to the newly selected entry and the form reloads, so these three steps
				// must stay in this order.
				if (ine.getStateChange() == ItemEvent.SELECTED) {
					setSaveData();
					tg_no = StringTools.convertStringToUIntValue(tgNoCombo.getSelectedItem().toString());
					tgInfo = tgPortInfo.getTarget(tg_no);
					setInitData();
				}
			}
		}
	}


	/**
	 * With auth true the fields follow the radio: 0 enables them, 1 disables them, and no
	 * selection (-1) leaves them as they are. With auth false they are always disabled.
	 */
	public void setFieldStatus(boolean auth) {
		if (auth) {
			int  authFlag = authFlagPanel.getSelectedRadioButton();
			if (authFlag == 0) {
				setAuthStatus(true);
			} else if (authFlag == 1){
				setAuthStatus(false);
			}
		} else {
			setAuthStatus(false);
		}
	}

	/**
	 * Backups are taken only while a field is still enabled, so a second disable does not
	 * overwrite them with blank text. For example, disabling with user name "user1" saves it,
	 * disabling again keeps "user1", and enabling puts it back. The secret fields are not refilled
	 * on enable: if they were disabled, they come back empty.
	 */
	public void setAuthStatus(boolean authStatus) {
		if (authStatus) {
			if (!userNameField.isEnabled()) {
				//無効化されていた場合、退避しておいた前回の値を反映
				userNameField.setText(bkUserName);
			}
			userNameField.setEnabled(true);

			if (!secretField.isEnabled()) {
				 //無効化されていた場合はクリア
				 secretField.setText("");
			}
			secretField.setEnabled(true);
			if (!againField.isEnabled()) {
				 //無効化されていた場合はクリア
				 againField.setText("");
			}
			againField.setEnabled(true);
			chapPanel.repaint();
		} else {
			if (userNameField.isEnabled()) {
				// 無効化前に値をすべて捨てる前にBkupをとる
				bkUserName = userNameField.getText();
			}
			userNameField.setEnabled(false);
		 	userNameField.setText("");

		 	if (secretField.isEnabled()) {
		 		// 無効化前に値をすべて捨てる前にBkupをとる
		 		bkSecret = String.copyValueOf(secretField.getPassword());
		 	}
		 	secretField.setEnabled(false);
		 	secretField.setText("");

		 	if (againField.isEnabled()) {
		 		// 無効化前に値をすべて捨てる前にBkupをとる
		 		bkSecretAgain = String.copyValueOf(againField.getPassword());
		 	}
		 	againField.setEnabled(false);
		 	againField.setText("");
		 	chapPanel.repaint();
		}
	}


}
