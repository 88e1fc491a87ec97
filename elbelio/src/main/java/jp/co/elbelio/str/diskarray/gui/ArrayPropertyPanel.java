/*
 * Builds and drives a Swing form for one disk array unit record (DFUnit): group name, unit name,
 * model with single/dual configuration, connection type, two controller addresses, and an
 * error-alert flag with mail append information. The expected order is: createCenterPanel creates
 * the widgets, preActionPerformed picks the selected unit or makes a blank one, reset copies that
 * unit into the widgets, and apply validates the form and adds or changes the unit through the
 * utility held by conmanMode. The mode field decides the menu label, the toolbar action and
 * whether apply adds, changes or only refreshes. Combo box indexes are the shared key between
 * resetUnitType, applyUnitType and itemStateChanged.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * Handles its own mail button's ActionEvents and the ItemEvents of the two radios and the type
 * combo.
 */
public class ArrayPropertyPanel extends PropertyPartsPanel implements ActionListener, ItemListener{

    /**
     * Unit loaded into the form, replaced by preActionPerformed. In EDIT_MODE its name is the key
     * apply uses to find the stored unit, while apply builds a separate unit from the form.
     */
    private DFUnit dfu;
    private UnitViewer view;
    private JTextField groupField;
    private JTextField nameField;
    private JComboBox typeCombo;
    private JCheckBox errorCheck;
    private CButton mailButton;
    private JRadioButton tcpipCheck;
    private JRadioButton rs232cCheck;
    private JTextField ctl0Field;
    private JTextField ctl1Field;
    private JPanel ipAddPanel;

    /**
     * One of SHOW_MODE, ADD_MODE or EDIT_MODE, set through setMode. It starts as SHOW_MODE because
     * an unset int field is zero.
     */
    private int mode;
    /**
     * Mail append information passed from reset to the mail dialog in actionPerformed and on to
     * apply, which writes it to the new unit. It is null after a failed load.
     */
    private String addStr;
    public static final int SHOW_MODE=0;
    public static final int ADD_MODE=1;
    public static final int EDIT_MODE=2;
    private Frame parent;

    /**
     * コンストラクタ
     * @param view
     */
    public ArrayPropertyPanel(Frame parent,UnitViewer view,ConmanMode conmanMode){
        super( parent );
        this.parent = parent;
        this.view=view;
        // Unit stays null until preActionPerformed runs, so reset and apply depend on that call
        // coming first.
        this.dfu=null;
        this.conmanMode=conmanMode;
    }

    /**
     * コンストラクタ
     */
    public ArrayPropertyPanel(Frame parent,DFUnit dfu,ConmanMode conmanMode){
        super( parent );
        // With no viewer, preActionPerformed always creates a blank unit and apply skips the
        // viewer refresh.
        this.view=null;
        this.dfu=dfu;
        this.conmanMode=conmanMode;
    }
    /**
     * 中央領域の生成。
     */
    public JPanel createCenterPanel(){            
        // One GridBagLayout is shared by all the inner panels. This works because setConstraints
        // stores a copy of gbc keyed by component, so gbc can be changed between calls without
        // altering components already placed.
        GridBagLayout layout=new GridBagLayout();
        GridBagConstraints gbc=new GridBagConstraints();
        gbc.anchor=GridBagConstraints.WEST;
        gbc.weightx=1.0;
        gbc.weighty=1.0;

        JPanel basePanel=new JPanel();
        ipAddPanel=new JPanel();

        JPanel groupPanel1 = new JPanel();
        JPanel groupPanel2 = new JPanel();
        JPanel groupPanel3 = new JPanel();
        JPanel groupPanel4 = new JPanel();
        JPanel groupPanel5 = new JPanel();
        JPanel footerPanel = new JPanel();
        JPanel mainPanel = new JPanel();
        JPanel dummyPanel = new JPanel();
        groupField=new CTextField();                            // row:1
        nameField=new CTextField();                             // row:2
        String values[];
        // Entries come in Dual/Single pairs, so an even index means Dual and an odd index Single.
        // The short list holds the DF500 and DF600 pairs at 0-3; the long list puts DF400 at 0-1
        // ahead of them at 2-5.
        if(conmanMode.isFujitsuMode() || conmanMode.isBundleMode() ) {
            values=new String[4];
            values[0]= conmanMode.getUtility().getArrayName("DF500") + " Dual";
            values[1]= conmanMode.getUtility().getArrayName("DF500") + " Single";
            values[2]= conmanMode.getUtility().getArrayName("DF600") + " Dual";
            values[3]= conmanMode.getUtility().getArrayName("DF600") + " Single";
        }else{
            values=new String[6];
            values[0]= DiskArrayUtility.getLabelStr("DF400D");
            values[1]= DiskArrayUtility.getLabelStr("DF400S");
            values[2]= conmanMode.getUtility().getArrayName("DF500") + " Dual";
            values[3]= conmanMode.getUtility().getArrayName("DF500") + " Single";
            values[4]= conmanMode.getUtility().getArrayName("DF600") + " Dual";
            values[5]= conmanMode.getUtility().getArrayName("DF600") + " Single";
        }
        // The listener is attached before any unit is loaded, so the setSelectedIndex calls in
        // resetUnitType also run itemStateChanged when the selection changes.
        typeCombo =new CComboBox(values);                       // row:3
        typeCombo.addItemListener(this);
        errorCheck=new CCheckBox(DiskArrayUtility.getLabelStr("TO_BE"));    // row:5
        mailButton = new CButton(DiskArrayUtility.getLabelStr("MAIL_ADDED"));// row:5
        mailButton.addActionListener(this);
        mailButton.setActionCommand("mailButton");
        mailButton.setFont(ConmanCommon.getDefaultFont2(-1));                       // row:5
        tcpipCheck=new CRadioButton(DiskArrayUtility.getLabelStr("TCP_IP"));
        rs232cCheck=new CRadioButton(DiskArrayUtility.getLabelStr("RS232C"));
        tcpipCheck.addItemListener(this);
        rs232cCheck.addItemListener(this);

        JLabel ctl0Label=new CLabel(DiskArrayUtility.getLabelStr("CTL0"));
        JLabel ctl1Label=new CLabel(DiskArrayUtility.getLabelStr("CTL1"));
        ctl0Field=new CTextField(30);
        ctl1Field=new CTextField(30);
        JLabel dummyLabel = new CLabel(DiskArrayUtility.getLabelStr("ARRAY_BVIEW"));
        ipAddPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("IP_OR_HOST")));

        GridBagLayout gbLayout=new GridBagLayout();
        GridBagConstraints gbcBase=new GridBagConstraints();
        gbcBase.fill=GridBagConstraints.HORIZONTAL;
        gbcBase.anchor=GridBagConstraints.NORTHWEST;
        gbcBase.weightx=1.0;
        gbcBase.weighty=0.0;
        gbcBase.gridwidth=GridBagConstraints.REMAINDER;
        gbcBase.insets=new Insets(2,0,0,0);

        basePanel.setLayout(gbLayout);
        groupPanel1.setLayout(layout);
        groupPanel2.setLayout(layout);
        groupPanel3.setLayout(layout);
        groupPanel4.setLayout(layout);
        groupPanel5.setLayout(layout);
        ipAddPanel.setLayout(layout);
        mainPanel.setLayout(layout);
        dummyPanel.setLayout(layout);

        // Grouping the radios makes selecting one deselect the other, so apply reads a single
        // connection type.
        ButtonGroup group=new ButtonGroup();
        group.add(tcpipCheck);
        group.add(rs232cCheck);

        ipAddPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        tcpipCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        rs232cCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        ctl0Label.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        ctl1Label.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        errorCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        dummyPanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
        footerPanel.setBackground(Color.white);
        dummyLabel.setForeground( Color.white );

        gbc.fill=GridBagConstraints.BOTH;
        gbc.insets=new Insets(2,4,2,4);
        layout.setConstraints(groupField,gbc);
        groupPanel1.add(groupField);

        layout.setConstraints(nameField,gbc);
        groupPanel2.add(nameField);

        gbc.weighty=0.0;
        layout.setConstraints(typeCombo,gbc);
        groupPanel3.add(typeCombo);

        gbc.fill=GridBagConstraints.NONE;
        gbc.anchor=GridBagConstraints.WEST;
        gbc.weighty=1.0;
        layout.setConstraints(errorCheck,gbc);
        groupPanel5.add(errorCheck);
        gbc.fill=GridBagConstraints.NONE;
        gbc.anchor=GridBagConstraints.EAST;
        gbc.weighty=1.0;
        layout.setConstraints(mailButton,gbc);
        groupPanel5.add(mailButton);

        gbc.anchor=GridBagConstraints.NORTHWEST;
        gbc.fill=GridBagConstraints.NONE;
        gbc.gridwidth=GridBagConstraints.REMAINDER;
        // Under applet boot the radios are not shown. A plain TCP/IP label stands in and
        // tcpipCheck is preselected, so apply reads LAN unless reset selects RS232C for the loaded
        // unit.
        if (!ConmanCommon.isAppletBoot()) {
            layout.setConstraints(tcpipCheck,gbc);
            groupPanel4.add(tcpipCheck);
            layout.setConstraints(rs232cCheck,gbc);
            groupPanel4.add(rs232cCheck);
        } else {
            CLabel type = new CLabel(DiskArrayUtility.getLabelStr("TCP_IP"));
            layout.setConstraints(type,gbc);
            groupPanel4.add(type);
            tcpipCheck.setSelected(true);
            JPanel spacePanel = new JPanel();
            spacePanel.setOpaque( false );
            layout.setConstraints(spacePanel,gbc);
            groupPanel4.add(spacePanel);
        }

        gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.gridwidth=1;
        layout.setConstraints(ipAddPanel,gbc);
        groupPanel4.add(ipAddPanel);

        gbc.fill=GridBagConstraints.NONE;
        gbc.gridwidth=GridBagConstraints.REMAINDER;
        layout.setConstraints(ctl0Label,gbc);
        ipAddPanel.add(ctl0Label);

        gbc.fill=GridBagConstraints.BOTH;
        layout.setConstraints(ctl0Field,gbc);
        ipAddPanel.add(ctl0Field);

        gbc.fill=GridBagConstraints.NONE;
        layout.setConstraints(ctl1Label,gbc);
        ipAddPanel.add(ctl1Label);

        gbc.fill=GridBagConstraints.BOTH;
        layout.setConstraints(ctl1Field,gbc);
        ipAddPanel.add(ctl1Field);

        // Row captions are paired with comp_obj by position, so both arrays must keep the same
        // order when a row is added.
        String name[]=new String[5];
        name[0]= DiskArrayUtility.getLabelStr("GROUPNAME");
        name[1]= DiskArrayUtility.getLabelStr("DFNAME");
        name[2]= DiskArrayUtility.getLabelStr("DFTYPE");
        name[3]= DiskArrayUtility.getLabelStr("CONNECT_TYPE");
        name[4]= DiskArrayUtility.getLabelStr("ERROR_MA");

        Component comp_obj[]=new Component[5];
        comp_obj[0]=groupPanel1;
        comp_obj[1]=groupPanel2;
        comp_obj[2]=groupPanel3;
        comp_obj[3]=groupPanel4;
        comp_obj[4]=groupPanel5;
        MakeTablePanel mtp=new MakeTablePanel();
        JPanel table=mtp.makeTable(name,comp_obj);
        gbc.anchor=GridBagConstraints.NORTHWEST;
        gbc.insets=new Insets(2,0,0,0);
        gbc.fill=GridBagConstraints.BOTH;
        gbc.gridwidth=1;
        gbc.weightx=1;
        gbc.weighty=0;
        layout.setConstraints(table,gbc);
        mainPanel.add(table);

        gbc.fill=GridBagConstraints.BOTH;
        gbc.weightx=1;
        gbc.weighty=0;
        gbc.insets = new Insets(5, 10, 10, 10);
        gbc.gridwidth=GridBagConstraints.REMAINDER;
        layout.setConstraints(dummyLabel,gbc);
        dummyPanel.add(dummyLabel);


        // 最上部へマージンを追加後mainPanelを追加する。
        JPanel marginPanel = new JPanel();
        // Placing mainPanel at NORTH of a BorderLayout keeps it at its preferred height at the
        // top, while basePanel gives extra vertical space to marginPanel through weighty 1.
        marginPanel.setLayout( new BorderLayout() );
        marginPanel.add( BorderLayout.NORTH, mainPanel );

        gbcBase.weightx=1;
        gbcBase.weighty=1;
        gbcBase.gridwidth=GridBagConstraints.REMAINDER;
        gbcBase.insets = new Insets(0, 0, 2, 0);
        gbLayout.setConstraints(marginPanel,gbcBase);
        basePanel.add(marginPanel);
        return basePanel;
    }

    /**
     * パネルの設定を初期化する。
     */
    public void reset(){
        // Mail information cannot be edited in bundle mode, so the button is disabled there.
        mailButton.setEnabled( !conmanMode.isBundleMode() );
        groupField.setText(dfu.getGroupName());
        nameField.setText(dfu.getName());
        // String.valueOf turns a null address into the text "null", which is then shown as an
        // empty field.
        String ctl0Address=String.valueOf(dfu.getIPAddress(0));
        if(ctl0Address.equals("null"))
            ctl0Field.setText("");
        else
            ctl0Field.setText(ctl0Address);

        // The type is selected before the radios and ctl1Field are filled. Any forced TCP/IP or
        // ctl1Field clearing done by the combo listener is therefore followed by the unit's stored
        // connection type and second address.
        resetUnitType( conmanMode.isFujitsuMode() );
        // Any value other than CONNECTION_RS232C shows as TCP/IP. apply writes back one of the two.
        if(dfu.getConnectionType()==DFUnit.CONNECTION_RS232C)
            rs232cCheck.setSelected(true);
        else
            tcpipCheck.setSelected(true);

        String ctl1Address=String.valueOf(dfu.getIPAddress(1));
        if(ctl1Address.equals("null"))
            ctl1Field.setText("");
        else
            ctl1Field.setText(ctl1Address);

        // The checkbox mirrors the unit's alert flag exactly, in both directions.
        if(dfu.isAlertCheck())
            errorCheck.setSelected(true);
        else
            errorCheck.setSelected(false);

        // The mail dialog is looked up on the enclosing PropertyDialog and is null when it is not
        // open. The cast expects this panel to sit inside a PropertyDialog.
        MailinfPropertyDialog mailinfPropertyDialog = 
                ((PropertyDialog) ConmanCommon.getParentDialog(this)).getMailinfPropertyDialog();
        if (dfu != null) {
            try {
                addStr = dfu.getMailAddInformation(conmanMode);
            } catch (DiskArrayException mailae) {
                // For codes 0xB000 and 0xB001 the method returns quietly, leaving addStr at its
                // earlier value and not resetting the mail dialog. Any other failure is shown and
                // clears addStr.
                if (mailae.getCode() == 0xB001 || mailae.getCode() == 0xB000) {
                    // このエラーではダイアログを表示せずに終了する。
                    return;
                } else {
                    MessageDialog.display(this, mailae);
                    addStr = null;
                }
            }
        }

        if(mailinfPropertyDialog != null)
            mailinfPropertyDialog.reset(addStr, nameField.getText());

    }
    /**
     * Selects the combo entry matching the unit's model and single/dual setting: unit config 0
     * picks the odd Single entry, any other value the even Dual entry. Example: a DF600 unit with
     * config 0 in the long list selects index 5.
     */
    private void resetUnitType( boolean fujitsu ) {
        if( fujitsu || conmanMode.isBundleMode() ) {
            if( dfu.getDFType()==DFUnit.DF500 ) {
                if( dfu.getUnitConfig() == 0 ) {
                    typeCombo.setSelectedIndex(1);
                } else {
                    typeCombo.setSelectedIndex(0);
                }
            } else if( dfu.getDFType()==DFUnit.DF600 ) {
                if( dfu.getUnitConfig() == 0 ) {
                    typeCombo.setSelectedIndex(3);
                } else {
                    typeCombo.setSelectedIndex(2);
                }
            }
            // In the short list, a model other than DF500 or DF600 leaves the current selection
            // unchanged.
            return;
        }
        if(dfu.getDFType()==DFUnit.DF350){
            // For DF350 the list is rebuilt with just its own Dual/Single pair, so afterwards
            // indexes 0 and 1 refer to those two entries.
            typeCombo.removeAllItems();
            String values[]=new String[2];
            values[0]= DiskArrayUtility.getLabelStr("DF350D");            
            values[1]= DiskArrayUtility.getLabelStr("DF350S");
            for(int i=0;i<values.length;i++){
                typeCombo.addItem(values[i]);
            }
            if(dfu.getUnitConfig()==0)
                typeCombo.setSelectedIndex(1);
            else
                typeCombo.setSelectedIndex(0);
        }
        else if(dfu.getDFType()==DFUnit.DF400) {
            if(dfu.getUnitConfig()==0)
                typeCombo.setSelectedIndex(1);
            else
                typeCombo.setSelectedIndex(0);
        }
        else if(dfu.getDFType()==DFUnit.DF500) {
            if(dfu.getUnitConfig()==0)
                typeCombo.setSelectedIndex(3);
            else
                typeCombo.setSelectedIndex(2);
        }
        else if(dfu.getDFType()==DFUnit.DF600) {
            if(dfu.getUnitConfig()==0)
                typeCombo.setSelectedIndex(5);
            else
                typeCombo.setSelectedIndex(4);
        }
    }

    /**
     * ヘルプキーを取得する。
     */
    public String getHelpKey() { 
        return "";
    }

    /**
     * ダイアログタイトルを返す。
     */
    public String getTitle(){
        return "Array Unit";
    }

    /**
     * メニュー用文字列(ラベル)を返す。
     */
    public String getMenuString() {
        String ret="";
        // Any mode value other than SHOW_MODE and ADD_MODE gets the edit label.
        if(mode==ArrayPropertyPanel.SHOW_MODE)
            ret=DiskArrayUtility.getLabelStr("MENU_PROPERTY");        
        else if(mode==ArrayPropertyPanel.ADD_MODE)
            ret=DiskArrayUtility.getLabelStr("UNIT");
        else
            ret=DiskArrayUtility.getLabelStr("EDIT_UNIT");

        return ret;

    }

    /**
     * Only the mail button sets the "mailButton" command; any other action reaching this listener
     * is ignored.
     */
    public void actionPerformed(ActionEvent evt){
        if(evt.getActionCommand().equals("mailButton")){
            // Runs under the shared sync object and only while the parent dialog is visible, so a
            // click handled after the dialog closed opens nothing.
            synchronized( getSyncObject() ) {
                if( getParentDialog().isVisible() ) {
                    PropertyDialog propertyDialog = (PropertyDialog) ConmanCommon.getParentDialog(this);
                    MailinfPropertyDialog mailinfPropertyDialog = propertyDialog.createMailinfPropertyDialog();
                    mailinfPropertyDialog.layoutInit(mode);
                    mailinfPropertyDialog.layoutInit(mode);
                    mailinfPropertyDialog.reset(addStr, nameField.getText());
                    // The mail dialog is modal, so setVisible blocks until it closes and the
                    // edited information can be read right after.
                    mailinfPropertyDialog.setModal( true );
                    mailinfPropertyDialog.setVisible(true);
                    addStr = mailinfPropertyDialog.getMailAddInformation();
                    // Clearing the dialog on the PropertyDialog means a later reset finds none and
                    // pushes no data to it.
                    propertyDialog.clearMailinfPropertyDialog();
                }
            }
        }
    }

    /**
     * アクション実行前の処理
     * true：継続、false：abort
     */
    public boolean preActionPerformed() { 
        // A blank unit is built when adding or when there is no viewer. Its defaults are type 3
        // with unit config 1, the pair applyUnitType returns for the Dual entry of the last model
        // family, plus a LAN connection and alerts on.
        if(view==null || mode==ADD_MODE){
            this.dfu=new DFUnit("");
            String str=""; 
            if(view!=null)
                str=view.getSelectedGroup();
            // The viewer's placeholder selections "+Group+" and "+NoGroup+" are not real group
            // names, so they become an empty group.
            if(str.equals("+Group+") || str.equals("+NoGroup+"))
                str="";
            dfu.setGroupName(str);
            dfu.setDFType(3);
            dfu.setUnitConfig(1);
            dfu.setConnectionType(DFUnit.CONNECTION_LAN);
            dfu.setAlertCheck(true);
        }
        else{
            this.dfu=view.getSelectedDFUnit();
            // Returning false tells the caller to abort, after an error asking the user to select
            // a unit.
            if(dfu==null){
                MessageDialog.displayError( getBaseFrame(), "SELECT_DFU" );
                return false;
            }
        }
        return true; 
    }

    /**
     * 設定した内容を適用する。
     * @return ‥成功/失敗
     */
    public boolean apply() throws DiskArrayException { 
        String conName=null;
        String hostaddr1=null;
        String hostaddr2=null;
        int type;
        int load;
        int conType;

        //入力値チェック
        String name=nameField.getText().trim();
        // The name is trimmed before counting, so "  abc " counts as 3 characters.
        int len=name.length();
        if(len<=0){
            MessageDialog.displayError( this, "INVALID_DATA" );
            return false;
        }
        // Names longer than 16 characters pass only in EDIT_MODE (value 2) under applet boot, and
        // only when unchanged. An existing 20-character name can be kept but not edited.
        if(len>16){
            // 変更時に、デバイス名が１６文字を超え、かつ、
            // 変更する場合はＧＵＩで警告ダイアログを出す
            if (!(mode==2 && ConmanCommon.isAppletBoot())) {
                MessageDialog.displayError( this, "INVALID_DATA" );
                return false;
            }

            if (!dfu.getName().equals(name) ){
                MessageDialog.displayError(this,"CANNOT_CHANGE_OVER16_UNITNAME");
                return false;
            }        
        }

        // The group name is not trimmed. It may be empty (no group) and may hold at most 16
        // characters, using only ASCII letters, digits, '-' and '_'; a space fails the character
        // check.
        String str=groupField.getText();
        len=str.length();
        if(len>16){
            MessageDialog.displayError( this, "INVALID_DATA" );
            return false;
        }
        for(int i=0;i<len;i++){
            char c=str.charAt(i);
            if(!((c>='A' && c<='Z') || (c>='a' && c<='z') || (c>='0' && c<='9') || c=='-' || c=='_')){
                MessageDialog.displayError( this, "INJUSTICE_ERR" );
                return false;
            }
        }
        conName=str;

        // Addresses are taken untrimmed and only checked for length with StringTools.lengthCheck
        // against bounds 0 and 79; their format is not checked here.
        str=ctl0Field.getText();
        hostaddr1=str;
        str=ctl1Field.getText();
        hostaddr2=str;
        
        // アドレスの長さチェック
        if(!StringTools.lengthCheck( hostaddr1,0,79) || 
                !StringTools.lengthCheck( hostaddr2,0,79)){
                    MessageDialog.displayError( this, "INVALID_DATA" );
                    return false;
        }

        int[] types;
        // types[0] is the model type and types[1] the unit config, both decoded from the combo
        // index.
        types = applyUnitType( conmanMode.isFujitsuMode()||conmanMode.isBundleMode() );
        type = types[0];
        load = types[1];

        // Any state without RS232C selected, including neither radio selected, is stored as LAN.
        if(rs232cCheck.isSelected())
            conType=DFUnit.CONNECTION_RS232C;
        else
            conType=DFUnit.CONNECTION_LAN;

        boolean alert=errorCheck.isSelected();

        // This local unit shadows the field and holds the new values. this.dfu keeps the old name
        // used to find the stored record, so a rename works in EDIT_MODE.
        DFUnit dfu=new DFUnit(name);
        dfu.setGroupName(conName);            //グループ名
        dfu.setDFType(type);                  //タイプ 
        dfu.setConnectionType(conType);       //接続方式
        dfu.setUnitConfig(load);              //UNIT構成
        dfu.setUnitConfig(load);              //UNIT構成
        dfu.setIPAddress(0,hostaddr1);        //IPアドレス(active) 
        dfu.setIPAddress(1,hostaddr2);        //IPアドレス(alternative)
        dfu.setAlertCheck(alert);             //アラートチェックの有無 

        // Add and change failures reach the caller as DiskArrayException. SHOW_MODE sends nothing
        // to the utility.
        if(mode == ArrayPropertyPanel.ADD_MODE){
            try{
                conmanMode.getUtility().DF_UnitAdd(dfu.getParam());
            }catch(DiskArrayException e){
                throw e;
            }
        } else if (mode == ArrayPropertyPanel.EDIT_MODE) {
            try{
                // Cancelling the confirmation returns false with nothing changed.
                if (MessageDialog.inquiry(ConmanCommon.getParentDialog(this),
                        DiskArrayUtility.getConfirmStr("MODIFY_ARRAY_REGIST")) == MessageDialog.OK_STATUS) { 
                    conmanMode.getUtility().DF_UnitChange(this.dfu.getName(),dfu.getParam());
                    // An empty mail string is sent for the original unit before the new unit's
                    // information is written below.
                    conmanMode.getUtility().DF_SetMailAppendInfo(this.dfu, "");
                } else {
                    return false;
                }
            }catch(DiskArrayException e){
                throw e;
            }
        }

        // The add or change has already been sent at this point, so a false return here does not
        // undo it.
        if( mode != ArrayPropertyPanel.SHOW_MODE ) {
            try {
                dfu.setMailAddInformation(addStr, conmanMode);
            } catch (DiskArrayException mailae) {
                MessageDialog.display(this, mailae);
                return false;
            }
        }
 
        // The viewer and menu refresh run in every mode that gets here, SHOW_MODE included. The
        // cast expects the frame given to the first constructor to be a ConmanFrame.
        if(view!=null){
           view.reset();
           ((ConmanFrame) parent).refreshMenu();
        }
        return true;

    }
    /**
     * Inverse of resetUnitType: returns {type, config}, where each Dual/Single pair shares a type
     * and config is 1 for the even Dual index and 0 for the odd Single one. Example: long list
     * index 3 gives {2, 0}.
     */
    private int[] applyUnitType( boolean fujitsu ) {
        int[] types = new int[2];
        if( fujitsu || conmanMode.isBundleMode() ) {
            if(typeCombo.getSelectedIndex()==0) {
                types[0] = 2;
                types[1] = 1;
            } else if(typeCombo.getSelectedIndex()==1) {
                types[0] = 2;
                types[1] = 0;
            } else if(typeCombo.getSelectedIndex()==2) {
                types[0] = 3;
                types[1] = 1;
            } else if(typeCombo.getSelectedIndex()==3) {
                types[0] = 3;
                types[1] = 0;
            }
            // An index outside the list, such as -1 with nothing selected, leaves both values at
            // 0.
            return types;
        }
        if(typeCombo.getSelectedIndex()==0) {
            types[0] = 1;
            types[1] = 1;
        } else if(typeCombo.getSelectedIndex()==1) {
            types[0] = 1;
            types[1] = 0;
        } else if(typeCombo.getSelectedIndex()==2) {
            types[0] = 2;
            types[1] = 1;
        } else if(typeCombo.getSelectedIndex()==3) {
            types[0] = 2;
            types[1] = 0;
        } else if(typeCombo.getSelectedIndex()==4) {
            types[0] = 3;
            types[1] = 1;
        } else if(typeCombo.getSelectedIndex()==5) {
            types[0] = 3;
            types[1] = 0;
        }
        return types;
    }

    /**
     * 現在のモードを設定する
     * ＠param mode ‥モード
     */
    public void setMode(int mode){
        // Only stored here; the widgets are not touched, so reset and setEditMode are called
        // separately to reflect it.
        this.mode=mode;
    }

    /**
     * 現在のモードを取得する
     * @return ‥モード
     */
    public int getMode(){
        return mode;
    }

    /**
     * 各コンポーネントの編集可否を設定する。
     */
    public void setEditMode(boolean mode) {
        // The group, name and address fields become read-only rather than disabled, so their text
        // can still be selected.
        groupField.setEditable(mode);
        nameField.setEditable(mode);
        typeCombo.setEnabled(mode);
        errorCheck.setEnabled(mode);
        tcpipCheck.setEnabled(mode);
        // RS232C also stays off when isCemMode is set, matching the rule in itemStateChanged.
        rs232cCheck.setEnabled(mode && !conmanMode.isCemMode());
        ctl0Field.setEditable(mode);
        ctl1Field.setEditable(mode);

        if(mode == true){
            groupField.setBackground(Color.white);
            nameField.setBackground(Color.white);
            ctl0Field.setBackground(Color.white);
            ctl1Field.setBackground(Color.white);
        }else{
            groupField.setBackground(Color.lightGray);
            nameField.setBackground(Color.lightGray);
            ctl0Field.setBackground(Color.lightGray);
            ctl1Field.setBackground(Color.lightGray);
        }

    }


    /**
     * pellet用のactionを返す。
     * @param conmanMode
     * @return action
     */
    public Action getAction(ConmanMode conmanMode) {
        // The conmanMode given here replaces the one from the constructor and is used by the panel
        // from then on.
        this.conmanMode = conmanMode;
        String desc = getMenuString();
        // The title flag is false only when the menu string equals the property label, which is
        // the SHOW_MODE case.
        boolean isActionTitle =
            !DiskArrayUtility.getLabelStr("MENU_PROPERTY").equals(desc);

        CAction action = new PropertyPalletAction( this, parent, isActionTitle, conmanMode ) {
            public boolean isSupport(ConmanMode conmanMode) {
                // Adding is always offered. Showing or editing needs the parent frame to have
                // exactly one unit selected, and editing further excludes DF350 and DF400 units.
                if(ArrayPropertyPanel.ADD_MODE == ArrayPropertyPanel.this.mode) {
                    return true;
                } else {
                    boolean isFlag = false;                
                    if( ArrayPropertyPanel.this.parent instanceof ConmanFrame ){
                        ConmanFrame f = (ConmanFrame)ArrayPropertyPanel.this.parent;
                        DFUnit[] dfus= f.getSelectedDFUnits();
                        if( null != dfus && dfus.length == 1 ){ 
                            if( ArrayPropertyPanel.EDIT_MODE == ArrayPropertyPanel.this.mode ) {
                                if( dfus[0].getDFType() != DFUnit.DF350 && dfus[0].getDFType() != DFUnit.DF400 )
                                    isFlag = true;
                            } else {
                                isFlag = true;
                            }                            
                        }                         
                    }
                    return isFlag;
                }
            }
        };

        // EDIT_MODE gets no icon or tooltip here, only the menu description.
        action.putValue( "Menu Description", desc );
        if( ArrayPropertyPanel.ADD_MODE == mode ) {
            action.setIcon( "tools/a09ArrayAdd-up.jpg" );
            action.putValue( Action.SHORT_DESCRIPTION, DiskArrayUtility.getLabelStr("UNIT"));
            action.putValue( "Disable Icon", "tools/a09ArrayAdd-x.jpg" );
        }else if( ArrayPropertyPanel.SHOW_MODE == mode ) {
            action.setIcon( "tools/b05Property-up.jpg" );
            action.putValue( Action.SHORT_DESCRIPTION, DiskArrayUtility.getLabelStr("MENU_PROPERTY") );
            action.putValue( "Disable Icon", "tools/b05Property-x.jpg" );
        }            
        return action;
    }

    /**
     * アイテムの状態が切り替わった際に呼び出されるメソッド。
     * @param evt ‥この状態に発生したイベント
     */
    public void itemStateChanged(ItemEvent evt) {
        Object source = evt.getSource();
        // Each radio fires for both selection and deselection, and the state is not checked.
        // ButtonGroup deselects the old button before selecting the new one, so the title ends up
        // matching the selected radio.
        if( source == tcpipCheck) {
            ipAddPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("IP_OR_HOST")));
        } else if( source == rs232cCheck ) {
            ipAddPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("PORT_OR_DEV")));
        } else if( source == typeCombo ) {
            // 表示モードでは何もしない
            if( SHOW_MODE == mode )
                return;
            
            // index is the Dual entry of the last model family: 4 in the long list, 2 in the short
            // list. RS232C is allowed for every other entry unless isCemMode is set.
            int index = 4;
            if( conmanMode.isFujitsuMode() || conmanMode.isBundleMode()) {
                index = 2;
            }
            if( typeCombo.getSelectedIndex() != index &&
                    typeCombo.getSelectedIndex() != (index + 1) ) {
                rs232cCheck.setEnabled(!conmanMode.isCemMode());
            } else {
                // For that family RS232C is disabled, and a selected RS232C is switched to TCP/IP,
                // so the form does not offer it.
                rs232cCheck.setEnabled(false);
                if( rs232cCheck.isSelected() ) {
                    rs232cCheck.setSelected( false );
                    tcpipCheck.setSelected( true );
                }
            }
            // シングルにした場合はctl1Fieldを編集不可にする
            if( 1 == typeCombo.getSelectedIndex() % 2 ) {
                ctl1Field.setText("");
                ctl1Field.setEnabled(false);
            } else {
                ctl1Field.setEnabled(true);
            }
        }
    }
}
