/*
 * Shows the current microprogram revision of controllers 0 and 1 and runs four maintenance actions
 * on the unit behind dfu: reading a micro file from a path, downloading it to the controllers,
 * deleting the read file, and replacing the microprogram on one controller. layoutInit builds the
 * two titled sub-panels, routes every button to actionPerformed through an action command string,
 * and then calls reset to fill fields and enabled states from dfu. actionPerformed serializes
 * button handling on the shared sync object and blocks closing of the parent dialog while an
 * action runs. After a read or a delete, resetStatus re-reads the unit so the fields and button
 * states stay current. A download runs as follows: download validates the inputs and picks a
 * reachable controller, then downloadProcess picks the immediate or boot-waiting mode and opens a
 * DownloadDialog.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalInformation;
import jp.co.elbelio.str.diskarray.MicroFileInformation;
import jp.co.elbelio.str.diskarray.MicroReplaceInformation;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DownloadDialog;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui.WaitUtil;

public class MicroprogramPanel2 extends ParamPanel implements ActionListener {
    /** 現在のマイクロリビジョン */
    private CTextField[] nowRevisionField;
    /** 更新用マイクロリビジョン */
    private CTextField newRevisionField;
    /** ダウンロード用リビジョン */
    private CTextField downRevisionField;
    /** マイクログループの間隔 */
    private NumberField intervalField;
    /** リビジョンチェックの有無の選択 */
    private JRadioButton[] revisionCheck;
    /** マイクロ差し替えコントローラの選択 */
    private JRadioButton[] ctlCheck;
    /**
     * Index 0 is the read (load) button, 1 is download and 2 is delete; createDownloadPanel
     * creates them in that order and layoutInit and resetStatus depend on it.
     */
    private JButton[] downloadButtons;
    private JButton changeButton;

    /**
     * Controller chosen for the replace, set by programChange from ctlCheck; kept as a field so
     * the anonymous APIRunner in programChange can read it.
     */
    private int updateCTL=0;
    /**
     * Result of replaceMicroEx, written from inside the anonymous APIRunner because that class
     * cannot assign a local variable of programChange.
     */
    private MicroReplaceInformation replaceInfo=null;

    /**
     * Kept after a download starts so that actionPerformed can ignore further clicks while this
     * dialog is still visible.
     */
    private DownloadDialog dlDialog=null;
    
    /**
     * Both create methods must run before the listeners are wired and before reset, because they
     * allocate the buttons and fields used there; createChangePanel also reads downloadButtons, so
     * its call must follow createDownloadPanel.
     */
    public void layoutInit(){
    	JPanel pnlDownload = new JPanel(); 
    	JPanel pnlChange = new JPanel();
        GridBagLayout g = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = gc.weighty = 1;
        setLayout(g);

        pnlDownload = createDownloadPanel();
        pnlChange = createChangePanel();
        pnlDownload.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("MP_DOWN")));
        pnlChange.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("MP_CHANGE")));
        
        gc.anchor = GridBagConstraints.NORTH;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.gridwidth = 1;
        g.setConstraints(pnlDownload, gc);
        add(pnlDownload);
        // The change panel takes the rest of the row, so the two panels sit side by side with
        // download on the left.
        gc.gridwidth = GridBagConstraints.REMAINDER;
        g.setConstraints(pnlChange, gc);
        add(pnlChange);

        // Copying the download panel's preferred size makes both titled boxes the same size.
        pnlChange.setPreferredSize(pnlDownload.getPreferredSize());

        // The command strings set here are the only values that actionPerformed dispatches on.
        downloadButtons[1].addActionListener(this);
        downloadButtons[1].setActionCommand("download");
        downloadButtons[0].addActionListener(this);
        downloadButtons[0].setActionCommand("load");
        downloadButtons[2].addActionListener(this);
        downloadButtons[2].setActionCommand("delete");
        changeButton.addActionListener(this);
        changeButton.setActionCommand("change");

        //ステータスを取得し設定します。
        reset();
    }
    /**
     * Builds a label/component table whose rows are the current revision of each controller, the
     * revision of the read file, the interval, the revision check and the button strip. It also
     * allocates the fields that resetStatus and download use.
     */
    private JPanel createDownloadPanel(){
        JPanel pnl = new JPanel();
        JPanel pnlLeft = new JPanel();
        JPanel pnlMid = new JPanel();
        JPanel pnlRight = new JPanel();
        JPanel pnlCheck = new JPanel();
        JPanel pnlButton = new JPanel(new GridBagLayout());
        JLabel[] ctlLabel = new JLabel[2];
        JLabel siLabel = new CLabel(DiskArrayUtility.getLabelStr("S_SP"));

        nowRevisionField = new CTextField[2];
        revisionCheck = new JRadioButton[2];
        newRevisionField = new CTextField();
        intervalField = new NumberField(10);
        downloadButtons = new CButton[3];
        ButtonGroup checkBG = new ButtonGroup();
        String[] checkLabel = new String[2];
        checkLabel[0] = DiskArrayUtility.getLabelStr("YES");
        checkLabel[1] = DiskArrayUtility.getLabelStr("NO");

        // The bound of 2 also indexes revisionCheck, ctlLabel and checkLabel, so revisionCheck[0]
        // is YES and revisionCheck[1] is NO; a shared ButtonGroup lets only one of them be
        // selected.
        for(int i = 0; i < nowRevisionField.length; i++) {
            nowRevisionField[i] = new CTextField();
            revisionCheck[i] = new CRadioButton(checkLabel[i]);
            ctlLabel[i] = new CLabel(DiskArrayUtility.getLabelStr("CTL" + i));

            revisionCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            checkBG.add(revisionCheck[i]);
        }

        String[] buttonLabel = new String[3];

        buttonLabel[0] = DiskArrayUtility.getLabelStr("MC_READ");
        buttonLabel[1] = DiskArrayUtility.getLabelStr("DOWNLOAD");
        buttonLabel[2] = DiskArrayUtility.getLabelStr("UNIT_MENU_DELETE");

         GridBagLayout g = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = gc.weighty = 1;

        pnlLeft.setLayout(g);
        gc.insets = new Insets(2, 4, 2, 4);
        for(int i = 0; i < ctlLabel.length; i++) {
            gc.gridwidth = 1;
            gc.weightx = 0;
            gc.insets = new Insets(2, 4, 2, 4);
            gc.anchor = GridBagConstraints.WEST;
            gc.fill = GridBagConstraints.NONE;
            g.setConstraints(ctlLabel[i], gc);
            pnlLeft.add(ctlLabel[i]);

            gc.weightx = 1;
            gc.gridwidth = GridBagConstraints.REMAINDER;
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.anchor = GridBagConstraints.EAST;
            g.setConstraints(nowRevisionField[i], gc);
            pnlLeft.add(nowRevisionField[i]);
        }

        new GridBagLayout();
        // pnlMid reuses g, and gc still holds REMAINDER width and weightx 1 from the last loop
        // pass, so the new revision field stretches across its row.
        pnlMid.setLayout(g);
        gc.insets = new Insets(2, 4, 2, 4);
        gc.fill = GridBagConstraints.HORIZONTAL;
        g.setConstraints(newRevisionField, gc);
        pnlMid.add(newRevisionField);
   
        pnlRight.setLayout(new FlowLayout(FlowLayout.LEFT));
        pnlRight.add(intervalField);
        pnlRight.add(siLabel);

        pnlCheck.setLayout(new FlowLayout(FlowLayout.LEFT));
        pnlCheck.add(revisionCheck[0]);
        pnlCheck.add(revisionCheck[1]);
        
        JPanel pnlBase = new JPanel();
        GridBagLayout gl = new GridBagLayout();
        pnlBase.setLayout(gl);
        GridBagConstraints gcBase = new GridBagConstraints();
        gcBase.fill = GridBagConstraints.HORIZONTAL;
        gcBase.weighty = 1d;
        gcBase.weightx = 1d;
        gcBase.anchor = GridBagConstraints.WEST;
        gcBase.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(pnlCheck, gcBase);
        pnlBase.add(pnlCheck);
        pnlCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);


        // Buttons go into columns 0, 1 and 2 of one row, in the same index order that layoutInit
        // uses when it assigns action commands.
        for (int i = 0; i < downloadButtons.length; i++) {
            downloadButtons[i] = new CButton(buttonLabel[i]);
            pnlButton.add(downloadButtons[i], 
                        new GridBagConstraints(
			i, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, 
			GridBagConstraints.HORIZONTAL, new Insets(10, 5, 10, 5), 
			0, 0));
        }
        // Gives the three buttons one common preferred size; createChangePanel copies the size of
        // button 2 so the change button matches them.
        ConmanCommon.setAutoPreferredSize(downloadButtons);

        // label and col_1 are parallel arrays, so row i of the table pairs label[i] with col_1[i];
        // the last row has an empty label so that the button strip appears without a caption.
        String [] label = new String[5];
        Component [] col_1 = new Component[5];
        label[0] = DiskArrayUtility.getLabelStr("NOW_REVI");
        label[1] = DiskArrayUtility.getLabelStr("MIC_REVI_READ");
        label[2] = DiskArrayUtility.getLabelStr("INTERV_TI");
        label[3] = DiskArrayUtility.getLabelStr("REVI_CHK");
        label[4] = "";
        col_1[0] = pnlLeft;
        col_1[1] = pnlMid;
        col_1[2] = pnlRight;
        col_1[3] = pnlBase;
        col_1[4] = pnlButton;

        pnl = new MakeTablePanel().makeTable(label, col_1);
        pnlButton.setOpaque(false);

        return pnl;
    }

    /**
     * Builds the replace section, with a table that holds the download revision and the controller
     * choice and a change button anchored at the lower right.
     */
    private JPanel createChangePanel(){
        JPanel pnl = new JPanel();
        JPanel pnlMid = new JPanel();
        JPanel pnlRight = new JPanel();
        JPanel pnlButton = new JPanel(new GridBagLayout());

        downRevisionField = new CTextField();
        ctlCheck = new JRadioButton[2];
        changeButton = new CButton(DiskArrayUtility.getLabelStr("CHANGE_C"));
        ButtonGroup checkBG = new ButtonGroup();

        GridBagLayout g = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = gc.weighty = 1;
        pnl.setLayout(g);

        pnlMid.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));
        // The radio index equals the controller number, which programChange relies on when it
        // turns the selection into updateCTL.
        for(int i=0; i<ctlCheck.length; i++) {
            ctlCheck[i] =  new CRadioButton(DiskArrayUtility.getLabelStr("CTL"+ i));
            pnlMid.add(ctlCheck[i]);
            checkBG.add(ctlCheck[i]);
            ctlCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        }
        pnlButton.add(downRevisionField, 
        	new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, 
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
			new Insets(2, 4, 2, 4), 0, 0));
   
        JPanel pnlBase = new JPanel();
        GridBagLayout gl = new GridBagLayout();
        pnlBase.setLayout(gl);
        GridBagConstraints gcBase = new GridBagConstraints();
        gcBase.fill = GridBagConstraints.HORIZONTAL;
        gcBase.weighty = 1d;
        gcBase.weightx = 1d;
        gcBase.anchor = GridBagConstraints.WEST;
        gcBase.insets = new Insets(0, 0, 0, 0);
        gl.setConstraints(pnlMid, gcBase);
        pnlBase.add(pnlMid);
        pnlMid.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        String [] label = new String[2];
        Component [] col_1 = new Component[2];
        label[0] = DiskArrayUtility.getLabelStr("MIC_REVI_DOWN"); 
        col_1[0] = pnlButton;
        label[1] = DiskArrayUtility.getLabelStr("CHG_CTL");
        col_1[1] = pnlMid;
        JPanel pnlTable = new MakeTablePanel().makeTable(label, col_1);

        pnlRight.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 10));
        pnlRight.add(changeButton);
        // Reads downloadButtons, which only exists after createDownloadPanel has run.
        changeButton.setPreferredSize(downloadButtons[2].getPreferredSize());

        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.anchor = GridBagConstraints.NORTH;
        g.setConstraints(pnlTable, gc);
        pnl.add(pnlTable);
        gc.anchor = GridBagConstraints.SOUTHEAST;
        g.setConstraints(pnlRight, gc);
        pnl.add(pnlRight);

        return pnl;
    }

    /**
     * When the account manager is on and the user lacks the permission key, the change controls
     * are disabled whatever the unit configuration is. Otherwise they are enabled only when
     * getUnitConfig returns 1.
     */
    private void setEnableStateforMicroprogramChange(){
        if(dfu.isEnableAccountManager() && !dfu.checkPermission(getPermissionKey())){
            programChangeEnabled(false);
            return;
        }
        if(dfu.getUnitConfig() != 1){
            programChangeEnabled(false);
        }else{
            programChangeEnabled(true);
        }
    }

    private void programChangeEnabled(boolean enabled){
        int i;
        // Covers both controller radios, index 1 down to 0.
        for(i=1; i>=0; i--){
            ctlCheck[i].setEnabled(enabled);
        }
        changeButton.setEnabled(enabled);
    }

    /**
     * A controller that is not registered shows an empty revision instead of a call to
     * getMicroRevision; the fields are display only and so are made read-only with a gray
     * background.
     */
    private void setValueforMicroprogram()
    {
        String str;
        int id;

        for(id = 0; id < nowRevisionField.length; id++) {
            str = "";
            if(dfu.isRegistController(id))
                str = dfu.getMicroRevision(id);
            nowRevisionField[id].setText(str);
        }

        for(id=0; id<nowRevisionField.length; id++)
        {
            nowRevisionField[id].setEditable(false);
            nowRevisionField[id].setBackground(Color.lightGray);
        }
    }

    /**
     * resetStatus refreshes what comes from the unit, and resetInit then restores the user inputs
     * to their defaults.
     */
    public void reset(){
        //画面をリセットします。
        resetStatus();
        resetInit();
    }

    private void resetStatus(){
        String ver, ret = null;
        char siContent;

        //マイクロの設定
        setValueforMicroprogram();

        //マイクロファイル読み込み
        try {
            // When this call succeeds, download and delete are enabled first; the checks below may
            // disable them again.
            ver = dfu.getNewMicroRevision();
            downloadButtons[1].setEnabled(true);
            downloadButtons[2].setEnabled(true);

            // The file is accepted only if its second character matches the unit's DF type; for
            // example a DF700 unit with a revision whose second character is '7' keeps ret = ver,
            // while '6' leaves ret null.
            siContent = ver.charAt(1);
            if((dfu.getDFType() == DFUnit.DF350 && siContent == '3') ||
                (dfu.getDFType() == DFUnit.DF400 && siContent == '4') ||
                (dfu.getDFType() == DFUnit.DF500 && siContent == '5') ||
                (dfu.getDFType() == DFUnit.DF600 && siContent == '6') ||
                (dfu.getDFType() == DFUnit.DF700 && siContent == '7') ||
                (dfu.getDFType() == DFUnit.DF800 && siContent == '8')
            ){
                ret = ver;
            }
        } catch( DiskArrayException ex ){
            ret = null;
        }

        // This runs after the enabling above, so a missing permission always wins and disables all
        // three buttons, including read, which nothing in this method enables again.
        if(dfu.isEnableAccountManager() && !dfu.checkPermission(getPermissionKey())){
            downloadButtons[0].setEnabled(false);
            downloadButtons[1].setEnabled(false);
            downloadButtons[2].setEnabled(false);
        }

        // An unreadable file, or one built for another DF type, leaves download and delete
        // disabled and gives the revision field the null ret.
        if(ret == null){
            downloadButtons[1].setEnabled(false);
            downloadButtons[2].setEnabled(false);
        }
        newRevisionField.setText(ret);
        newRevisionField.setEditable(false);

        //ダウンロード用リビジョン
        ver = dfu.getDLMicroRevision();
        downRevisionField.setText(ver);
        downRevisionField.setEditable(false);

        setEnableStateforMicroprogramChange();
    }

   /**
    * Interval defaults to 3 and the revision check to Yes; CTL0 is preselected only when
    * getUnitConfig is 1, the same condition under which the change controls are enabled.
    */
   private void resetInit(){
        //インターバルタイムを初期化
        intervalField.setText("3");
        revisionCheck[0].setSelected(true);

        if(dfu.getUnitConfig() == 1)
            ctlCheck[0].setSelected(true);
    }

    /**
     * Does no work on OK, since every change here is carried out by the panel's own buttons.
     */
    public boolean okPressed(boolean modeless) throws DiskArrayException{
        return false;
    }

    //ヘルプファイル名を返します。
    public String getHelpKey() {
        return "";
    }

    public String getTitle() {
        return "Micro Update";
    }

    public String getTabComment(){
        return DiskArrayUtility.getLabelStr("MAINTE_MICRO_UPDATE_COMMENT");
    }

   /**
     * ボタン押下時の処理を行います。
     */
    public void actionPerformed(ActionEvent e){
        // Holding the shared sync object keeps button handling in this panel from overlapping
        // other work that locks the same object; clicks are dropped when the parent is hidden or a
        // download dialog is still open.
        synchronized(getSyncObject()){
            if(!parent.isVisible())return;

            if(null != dlDialog && dlDialog.isVisible()){
                return;
            }

            int closeStat;
            String cmd = e.getActionCommand();
            // For delete, change and load the parent's close operation is saved, closing is
            // blocked while the action runs, and the setting is then restored. Download manages
            // this itself because it must allow closing again before it shows its own dialogs.
            if(cmd.equals("delete")){
                closeStat = parent.getDefaultCloseOperation();
                parent.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                setCloseButtonEnabled(false);
                microFileDelete();
                parent.setDefaultCloseOperation(closeStat);
                setCloseButtonEnabled(true);
        
            }else if(cmd.equals("download")){
                download();
            }else if(cmd.equals("change")){
                closeStat = parent.getDefaultCloseOperation();
                parent.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                setCloseButtonEnabled(false);
                programChange();
                parent.setDefaultCloseOperation(closeStat);
                setCloseButtonEnabled(true);
            }else if(cmd.equals("load")){
                closeStat = parent.getDefaultCloseOperation();
                parent.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                setCloseButtonEnabled(false);
                autoFileCopy();
                parent.setDefaultCloseOperation(closeStat);
                setCloseButtonEnabled(true);
            }
            return;
        }
    }

    /**
     * Asks for confirmation with the current read revision. An answer of 0 returns without change;
     * any other answer cancels the read file, and resetStatus then clears the revision and
     * disables download and delete. On an error the message is shown and no refresh takes place.
     */
    private void microFileDelete(){
        int input;

        try{
            String version = newRevisionField.getText();

            input = MessageDialog.inquiry(parent,
                    DiskArrayUtility.getConfirmStr("MICRO_DELETE01")+
                    version.trim()+DiskArrayUtility.getConfirmStr("MICRO_DELETE02"));
            if(input != 0)
            {
                dfu.cancelMicroFileRead();
            }else{
                return;
            }

        }catch(DiskArrayException ex){
            MessageDialog.display(this, ex);
            return;
        }
        resetStatus();
    }

    /**
     * Asks for a file path in a loop, and the dialog is prefilled with the last path so a retry
     * keeps what was typed. Separators are converted to those of the current conman mode before
     * the concat call.
     */
    private void autoFileCopy(){
        boolean completed    = false;
        MicroprogramReadDialog fDialog;
        String path = "";

        // Warning Message 
        String message = requestCopyMessage();
        if(MessageDialog.inquiry(parent, message) == MessageDialog.CANCEL_STATUS){
            return;
        }

        // A failed concat reopens the path dialog, except error code 4100, which leaves the loop
        // with completed still false.
        while(!completed){
            fDialog = new MicroprogramReadDialog(parent);
            fDialog.setPathText(path);
            fDialog.setLockMode(true);

            fDialog.setVisible(true);

            if(!fDialog.isOkPressed()){
                return;
            }

            path = fDialog.getPath();
            path = StringTools.replaceSeparator(path, dfu.getConmanMode().getSeparator());
            DiskArrayUtility.putAppLog("[MicroUpdate] Path:"+path);

            MessageDialog mdialog = MessageDialog.waitStart2(parent);
            try {
                dfu.getUtility().DF_MicroFileConcatEx(dfu, path);
                completed    = true;
                mdialog.waitStop();
            }catch(DiskArrayException ex){
                mdialog.waitStop();
                MessageDialog.display(parent, ex);
                completed = false;
                if(ex.getCode()==4100){
                    break;
                }
            }
        }
        // Only a successful concat shows the end message and refreshes the fields; a cancel or
        // error 4100 leaves them as they were.
        if(completed == true){
            MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("END_FILE_IPT"));
            resetStatus();
        }
    }

    /**
     * Validates the interval text before anything else: it must have 1 or 2 characters, parse as
     * an int, and be 0 or in 1..60. For example "3" and "0" pass, "61" fails the range, "100"
     * fails the length, and "-1" passes the length but fails the range. Each failure path restores
     * the close operation before it returns.
     */
    private void download() {
        String verString, target;
        boolean revision = false;
        int interval, downloadCtl;
        int closeStat;
      
        closeStat = parent.getDefaultCloseOperation();
        parent.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        setCloseButtonEnabled(false);

        if(   intervalField.getText().length() > 2
           || intervalField.getText().length() < 1){
            MessageDialog.displayError(parent, "ILLEGAL_INTERV");
            parent.setDefaultCloseOperation(closeStat);
            setCloseButtonEnabled(true);
            return;
        }

        try{
            interval = Integer.parseInt(intervalField.getText());
        }catch (NumberFormatException ex){
            MessageDialog.displayError(parent, "ILLEGAL_INTERV");
            parent.setDefaultCloseOperation(closeStat);
            setCloseButtonEnabled(true);
            return;
        }
       
        if(interval != 0 && (interval < 1 || interval > 60)){
            MessageDialog.displayError(parent, "ILLEGAL_INTERV");
            parent.setDefaultCloseOperation(closeStat);
            setCloseButtonEnabled(true);
            return;
        }

        // -1 means no registered controller passed the connection check; getDownloadCtl has
        // already shown any error.
        downloadCtl = getDownloadCtl();
        if(downloadCtl == -1){
            parent.setDefaultCloseOperation(closeStat);
            setCloseButtonEnabled(true);
            return;
        }

        verString = newRevisionField.getText();
        if(MessageDialog.inquiry(parent, 
                DiskArrayUtility.getConfirmStr("MICRO_DOWN01")+" "+ 
                verString +" "+
                DiskArrayUtility.getConfirmStr("MICRO_DOWN02"))==MessageDialog.CANCEL_STATUS){
            parent.setDefaultCloseOperation(closeStat);
            setCloseButtonEnabled(true);
            return;
        }
        // Closing is re-enabled before downloadProcess, which blocks and restores it again around
        // its own steps.
        parent.setDefaultCloseOperation(closeStat);
        setCloseButtonEnabled(true);

        // Selecting "Yes" (revisionCheck[0]) requests the revision check.
        if(revisionCheck[0].isSelected())
            revision = true;

        downloadProcess(verString, interval, revision, downloadCtl);

        // After the download dialog closes, the download revision is re-read from the unit so that
        // the change section shows the new value.
        dfu.regetDLMicroRevision();
        target = dfu.getDLMicroRevision();
        downRevisionField.setText(target);
    }

    /**
     * Reads the micro file information under a wait dialog. When the file supports waiting for
     * boot, the user is asked whether to defer the change, and an answer of 1 selects the waiting
     * mode. The last DownloadDialog argument is 0 for the immediate mode and 1 for the waiting
     * mode, each with its own count from dfu.
     */
    private void downloadProcess(String verString, int interval, boolean revision, int downloadCtl){
        int closeStat;
        closeStat = parent.getDefaultCloseOperation();
        parent.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        setCloseButtonEnabled(false);
        
        MessageDialog waitDialog = MessageDialog.waitStart2(parent);
        MicroFileInformation microInfo;
        try{
            //マイクロファイル情報取得 
            microInfo =   dfu.getUtility().DF_GetMicroFileInformation();
        }catch(DiskArrayException ex){
            waitDialog.waitStop();
            MessageDialog.display(parent, ex);
            parent.setDefaultCloseOperation(closeStat);
            setCloseButtonEnabled(true);
            return;
        }
        waitDialog.waitStop();

        boolean waitingMicro = false;
        if(microInfo.isSupportBootingWait()){
            if(MessageDialog.askYesNo(parent, 
                DiskArrayUtility.getConfirmStr("MICRO_DOWN_CHGPATH"),
                2) == 1){
                    waitingMicro = true;
            }
        }
        // Closing is allowed again before the modal DownloadDialog is shown.
        parent.setDefaultCloseOperation(closeStat);
        setCloseButtonEnabled(true);

        if(waitingMicro){
            //すぐに反映させず、起動待ち
            downloadWaitedMicroProcess(verString, interval, revision, downloadCtl);
        }else{
            //すぐ反映
            downloadNotWaitedMicroProcess(verString, interval, revision, downloadCtl);
        }
    }

    // すぐに反映させる 
    private void downloadNotWaitedMicroProcess(String verString, int interval, boolean revision, int downloadCtl){
        try {
            // The count passed to the dialog comes from getMicroDownloadCount in this mode and
            // from getWaitedMicroDownloadCount in the other; parent must be a CDialog for the cast
            // to succeed.
            int microCount = dfu.getMicroDownloadCount();
            dlDialog = new DownloadDialog((CDialog)parent, dfu, microCount,verString,interval,revision, downloadCtl, 0);
            dlDialog.setLockMode(true);
            dlDialog.setVisible(true);

        } catch(DiskArrayException ex) {
            MessageDialog.display(parent, ex);
        }
    }

    // 起動待ち 
    private void downloadWaitedMicroProcess(String verString, int interval, boolean revision, int downloadCtl){
        try {
            int count = dfu.getWaitedMicroDownloadCount();
            dlDialog = new DownloadDialog((CDialog)parent, dfu, count, verString, interval, revision, downloadCtl, 1);
            dlDialog.setLockMode(true);
            dlDialog.setVisible(true);

        } catch(DiskArrayException ex) {
            MessageDialog.display(parent, ex);
        }
    }

    /**
     * マイクロプログラム差し替え処理
     */
    private void programChange(){
        // Any state other than CTL0 being selected, including no selection, targets controller 1.
        int input;
        
        if(ctlCheck[0].isSelected())
            updateCTL = 0;
        else
            updateCTL = 1;

        //メッセージ
        input = MessageDialog.inquiry(parent,
                DiskArrayUtility.getConfirmStr("MICRO_CHG01")+
                updateCTL+DiskArrayUtility.getConfirmStr("MICRO_CHG02"));
        // An answer of 0 abandons the replace.
        if(input == 0)
            return;

        String message = DiskArrayUtility.getConfirmStr("MICRO_CHG_IG01")+
                  updateCTL+DiskArrayUtility.getConfirmStr("MICRO_CHG_IG02");
        // 開始時刻と所要時間の目安を付加する
        message += "\n"+getReplaceTimeString();
    
        // Cleared so a result from an earlier replace can't be read if the API call does not
        // assign it.
        replaceInfo = null;
        // callAPI runs replaceMicroEx while showing the message with the start time and estimate;
        // a false result means the user cancelled, and nothing more is shown.
        boolean ok = new WaitUtil(parent).callAPI(new APIRunner(){
            public void runAPI() throws DiskArrayException {
                replaceInfo = dfu.replaceMicroEx(updateCTL);
            }
        }, message);
        if(!ok) return;     // 処理キャンセル

        // When the unit reports a valid replace controller, XXX in the message is replaced with
        // that controller and YYY with the selected one; for example selecting 0 with a reported 1
        // gives XXX=1 and YYY=0. The method then returns without the completion message.
        if( null!= replaceInfo && replaceInfo.isValidReplaceCTL() ){
            int selectCTL = updateCTL;
            int replaceCTL = replaceInfo.getReplaceCTL();
            String otherCTLMessage = 
                StringTools.replace(
                    StringTools. replace(
                        DiskArrayUtility.getConfirmStr("MICRO_CHG_OTHERCTL") ,"XXX", Integer.toString(replaceCTL)), "YYY", Integer.toString(selectCTL) );

                MessageDialog.displayString(parent, otherCTLMessage);
            return;
        }

        // APIからのメッセージが、「待機モードに変更してキャンセル」の場合
        if( replaceInfo != null && replaceInfo.isNeedWaitCancel() ){
            if(!completeReplace(updateCTL)){
                return;
            }
        }

        message = DiskArrayUtility.getConfirmStr("MICRO_CHG_CMP1")+
                  updateCTL+DiskArrayUtility.getConfirmStr("MICRO_CHG_CMP2");
        MessageDialog.display(parent, message);
    }

    /**
     * Shows the path-change notice, then calls completeMicroReplace under a wait dialog. A false
     * return stops programChange before it shows the completion message. The parameter shadows the
     * field, and programChange passes the same value.
     */
    private boolean completeReplace(int updateCTL){
        String message = DiskArrayUtility.getConfirmStr("MICRO_CHGPATH");

        MessageDialog.displayEx(parent,
            message, 3);

        MessageDialog dialog = MessageDialog.waitStart2(parent);
        try {
            dfu.completeMicroReplace(updateCTL);
        } catch (DiskArrayException ex) {
            dialog.waitStop();
            MessageDialog.display(parent, ex);
            return false;
        }
        dialog.waitStop();

        return true;
    }

   /**
    * 現在時刻を整形して取得します。
    * @return 開始時刻と差し替え所要時間の文言を返します。
    */
   public String getReplaceTimeString(){
        // Zero-pads hour, minute and second to two digits, so 9:05:30 becomes "09:05:30". The
        // estimate line is added only when the logical information can be read and reports a valid
        // replace time.
        String ret="";
        GregorianCalendar cal = new GregorianCalendar();
        int minute = cal.get(GregorianCalendar.MINUTE);
        int hour = cal.get(GregorianCalendar.HOUR_OF_DAY);
        int second = cal.get(GregorianCalendar.SECOND);

        String minuteStr = Integer.toString(minute);
        String hourStr = Integer.toString(hour);
        String secondStr = Integer.toString(second);

        //10未満の場合は0をつける
        if(hour < 10){
            hourStr = "0" + hourStr;
        }
        if(minute < 10){
            minuteStr = "0" + minuteStr;
        }
        if(second < 10){
            secondStr = "0" + secondStr;
        }

        String message = DiskArrayUtility.getConfirmStr("START_TIME") + " " + hourStr + ":" + minuteStr + ":" + secondStr + "\n";

        LogicalInformation logicalInfo = null;
        try{
            // A failure here is ignored, so the message shows only the start time.
            logicalInfo = dfu.getLogicalInformation2();
        }catch(DiskArrayException ex){
            // 取得できない場合は所要時間を表示しない
        }
        if(null!=logicalInfo  && logicalInfo.isValidReplaceTime2() ){
            int replaceTimeMin = logicalInfo.getReplaceTimeMin();
            // The upper bound is 15 unless the unit reports a valid maximum; for example a minimum
            // of 10 with no valid maximum reads "10 - 15" followed by the minutes label.
            int maxReplaceTimeMin = 15;
            if(logicalInfo.isValidMaxReplaceTime()){
                    maxReplaceTimeMin = logicalInfo.getMaxReplaceTimeMin();
            }
            message = message + DiskArrayUtility.getConfirmStr("REPLACE_TIME") + replaceTimeMin + " - " + maxReplaceTimeMin + DiskArrayUtility.getConfirmStr("REPLACE_TIME_MIN");

        }
        return message;
    }


    /** 内部サブルーチン：マイクロファイルコピー時の表示メッセージを取得します */
    private String requestCopyMessage(){
        // An empty read revision gives the plain read prompt; otherwise the prompt contains the
        // revision that will be replaced.
        String versionStr = "";
        if(newRevisionField.getText().length() <=0 ) {
            return DiskArrayUtility.getConfirmStr("MICRO_READF");
        } else {
            return DiskArrayUtility.getConfirmStr("MICRO_UPLOAD01")+
            newRevisionField.getText()+
            DiskArrayUtility.getConfirmStr("MICRO_UPLOAD02");
        }
    }

    public boolean needApply(){return false;}

    /**
     * マイクロファイルダウンロードに使用するコントローラ番号を返します。
     * マイクロプログラムのダウンロードを行うために、接続可能なコントローラ番号を返します。
     *
     * @return ダウンロードするコントローラ番号
     */
    private int getDownloadCtl(){
        // Tries registered controllers in order 0 then 1, and the first to pass connectCheck is
        // used. For example CTL0 failing and CTL1 passing returns 1 with no message. Only the last
        // failure is shown when none pass; if neither is registered, -1 is returned without any
        // message.
        int downloadCtl = -1;
        DiskArrayException saveE = null;

        for(int i=0; i<2; i++){
            if(dfu.isRegistController(i)){
                try{
                    dfu.connectCheck(i);
                    downloadCtl = i;
                    break;
                }catch(DiskArrayException e){
                    saveE = e;
                }
            }
        }

        if(downloadCtl == -1 && saveE != null){
            MessageDialog.display(parent, saveE);
        }
        return downloadCtl;
    }

    /**
     * Used by both resetStatus and setEnableStateforMicroprogramChange to decide whether this user
     * may use the buttons.
     */
    public int[][] getPermissionKey(){
        return AccountPermissionCheck.PM_CONFIG_MICRO_READ;
    }
}
