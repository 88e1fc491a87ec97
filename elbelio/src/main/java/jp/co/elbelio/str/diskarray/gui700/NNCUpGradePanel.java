/*
 * Runs backup, restore or backup release of the NAS system LU on chosen NNCs, and shows the
 * upgrade status of each mounted NNC. createCenterPanel lays out three operation radios, two
 * checkboxes (each standing for NNC n and n+2) and a status table. Every radio or checkbox change
 * runs checkModifyAction, which enables button 0 only when an operation and a box are both chosen.
 * checkParameter confirms with the user and fills nncs, which getEndMessage later uses. apply
 * sends an NNC bit mask through dfu, records the operation in nncprocflg, reloads data and
 * redraws.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NNCUpgradeStatusList;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;

/**
 * NNCアップグレードタブ
 */
public class NNCUpGradePanel extends MaintePanel
{

    /**
     * NNCアップグレード情報(NNC 1〜4)
     */
    private NNCUpgradeStatusList upgradeStatusList;

    /**
     * システムLU B/R
     */
    private RadioButtonPanel sysLUBackUpRestore;
    
    /**
     * NNC選択用チェックボックス
     */
    private CCheckBox[] nncSelectCheck;

    
    /**
     * NNCアップグレード状態
     */
    private CTablePanel upgradeStatusPanel;
    
    /**
     * 結果メッセージ用退避文字列
     */
    private String nncs = "";
    
    /**
     * Index of the operation last run by apply, or RADIO_BACKUP after createCenterPanel or reset;
     * it starts at -1. resetRadioButton reselects it and getEndMessage picks its completion text
     * from it.
     */
    private int nncprocflg = -1 ;
    

    // ラジオボタンのインデックス
    private final int RADIO_BACKUP = 0;
    /**
     * These indexes must match the order of radioLabelStrings and the cases in checkParameter,
     * apply and getEndMessage.
     */
    private final int RADIO_RESTORE = 1;
    private final int RADIO_RESTORE_RELEASE = 2;

    /**
     * コンストラクタ
     * @param upgradeStatusList  NNCアップグレード情報
     */
    public NNCUpGradePanel(NNCUpgradeStatusList upgradeStatusList){
        // NNCアップグレード状態の入れ物作成
        this.upgradeStatusList = upgradeStatusList;
    }

    /**
     * タブのタイトルを取得する
     *
     * @see jp.co.elbelio.str.diskarray.gui.TabPanelBase#getTitle()
     */
    @Override
    public String getTitle() {
        return DiskArrayUtility.getLabelStr(
                "NNC_UPGRADE_TAB_TITLE");
    }

    /**
     * タブの中心部品を生成する
     *
     * @see jp.co.elbelio.str.diskarray.gui.TabPanelBase#createCenterPanel()
     */
    @Override
    public JPanel createCenterPanel() {
        // 本体
        JPanel ret = new JPanel();
        ret.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        
        // Each header label is paired by position with the component at the same index of
        // components, giving one labeled row per entry.
        String[] tableHeader = {
            // NNCアップグレード状態
            DiskArrayUtility.getLabelStr("NNC_UPGRADE_TAB_LABEL_SYSTEM_LU")
            , DiskArrayUtility.getLabelStr("NNC_UPGRADE_TAB_LABEL_UPGRADE_STATUS")
        };
        Component[] components = {
            // NNC B/R用ラジオボタン＋NNC選択用チェックボックス
            createSysLUBackupRestorePanel()
            // NNCアップグレード状態
            ,createUpgradeStatusPanel()
        };
        
        MakeTablePanel mtb = new MakeTablePanel();
        JPanel tablePanel = mtb.makeTable(tableHeader, components);
        // Sets the operation to reselect on the first resetDisplay; the radio group was already
        // created with backup selected.
        nncprocflg=RADIO_BACKUP    ;
        return tablePanel;
    }


    /**
     * NNC B/Rパネルを作成する
     * @return  作成したNNC B/Rパネル
     */
    private JPanel createSysLUBackupRestorePanel()
    {
        // 戻り値となるパネル
        JPanel sysLUBackupRestorePanel =
            new JPanel(new GridBagLayout());

        String[] radioLabelStrings =new String[] {
                DiskArrayUtility.getLabelStr("NNC_UPGRADE_TAB_LABEL_RADIO_BACKUP")
                ,DiskArrayUtility.getLabelStr("NNC_UPGRADE_TAB_LABEL_RADIO_RESTORE") 
                ,DiskArrayUtility.getLabelStr("NNC_UPGRADE_TAB_LABEL_RADIO_RESTORE_RELEASE")
            };
        // Backup is selected at creation, so getSelectedRadioButton starts at 0 rather than -1.
        sysLUBackUpRestore = new RadioButtonPanel(radioLabelStrings, RADIO_BACKUP); // 初期値はバックアップ

        sysLUBackUpRestore.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        for(int i = 0; i < radioLabelStrings.length; i++){
            sysLUBackUpRestore.getRadio(i).addItemListener(new ItemListener(){
                public void itemStateChanged(ItemEvent ie)
                {
                    // Only the SELECTED event is handled, so a change of radio runs the check for
                    // the newly chosen button.
                    if(ie.getStateChange() == ItemEvent.SELECTED){
                        // 適用ボタン入力可能 / 不可能の判断を行う。
                        checkModifyAction();
                    }
                }
            });
        }
           // Row 0 holds the radio group across both columns; row 1 holds the NNC checkboxes with
           // 30% of the extra width and an empty filler panel with the other 70%.
           sysLUBackupRestorePanel.add(sysLUBackUpRestore,
                    new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(2, 0, 0, 0), 0, 0));
             sysLUBackupRestorePanel.add(createNNCSelectPanel(),
                    new GridBagConstraints(0, 1, 1, 1, 0.3, 1.0
            , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(2, 10, 5, 0), 0, 0));
           JPanel jp = new JPanel();
           jp.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
           sysLUBackupRestorePanel.add(jp,
                    new GridBagConstraints(1, 1, 1, 1, 0.7, 1.0
            , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(2, 10, 5, 0), 0, 0));
        return sysLUBackupRestorePanel;
    }

    /**
     * NNC選択用チェックボックスパネルを作成する
     * @return  作成したNNC選択用チェックボックスパネル
     */
    private JPanel createNNCSelectPanel()
    {
        // 戻り値となるパネル
        JPanel nncSelectPanel =
            new JPanel(new GridBagLayout());
        nncSelectPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        nncSelectPanel.setBorder(new CTitledBorder(
                DiskArrayUtility.getLabelStr("NNC_UPGRADE_TAB_LABEL_SELECT_NNC")));

        // NNC選択用チェックボックスの作成（CNNC数だけ２：nncSelectCheck.length）
        nncSelectCheck = new CCheckBox[2];
        // Checkbox i covers NNC i and NNC i+2, so the two boxes reach NNC 0 to 3.
        for(int i = 0;i<nncSelectCheck.length;i++){
            // The base label is fetched anew on each pass, so the NNC numbers appended below never
            // carry over from the previous box.
            String nncCheck = DiskArrayUtility.getLabelStr(
                "NNC_UPGRADE_TAB_LABEL_CHECK_NNC");
            // NNC選択用チェックボックスの生成
            nncSelectCheck[i] = new CCheckBox(nncCheck);
            nncSelectCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            // チェックボックスの選択/非選択の変化を監視
            nncSelectCheck[i].addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent ie)
                {
                    // Runs on both checking and unchecking, because clearing the last checked box
                    // must disable the button.
                    checkModifyAction();
                }
            });
            // 対応する機器(NNC)のチェックボックス名を設定する
	        if (dfu.isNNCMounted(i)) {
	            // NNC nが存在する場合
	            nncCheck += i;
	            // NNC n+2が存在する場合
	            if (dfu.isNNCMounted(i + 2)) {
	                // Example: with NNC 0 and NNC 2 mounted, box 0 reads the base label followed
	                // by 0/2; with only NNC 0 mounted it ends in 0.
	                nncCheck += "/" + (i + 2); 
	            }
	        } else {
	            // With NNC i missing but NNC i+2 mounted, the label ends in i+2 alone, e.g. 3 for
	            // box 1.
	            if (dfu.isNNCMounted(i + 2)) {
	                // NNC n+2のみ存在する場合
	                nncCheck += (i + 2);
	            } else {
	                // NNC nもn+2も存在しない場合
	                continue;	
	            }
	        }
	        // Reached only when NNC i or i+2 is mounted. A box with neither is skipped by
	        // continue, so it keeps the base text and is never added to the panel. It still stays
	        // in nncSelectCheck with its listener attached.
	        nncSelectCheck[i].setText(nncCheck);
            // NNC選択チェックボックスを追加する
            nncSelectPanel.add(nncSelectCheck[i],
                new GridBagConstraints(0, i, 1, 1, 1.0, 1.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(2, 0, 0, 0), 0, 0));
        }

        return nncSelectPanel;
    }


    /**
     * コラムのヘッダーアイテム名
     */
    private final static String[] TABLE_HEADER_ITEMS = {
            DiskArrayUtility
                    .getLabelStr("NNC_UPGRADE_TAB_TABLE_COLUMN_NNC"),
            DiskArrayUtility
                    .getLabelStr("NNC_UPGRADE_TAB_TABLE_COLUMN_STATUS") };

    /**
     * コラム幅指定
     */
    private final static int[] TABLE_COLUMN_WIDTHES = { 100 };

    /**
     * NNCアップグレード状態表示テーブルパネルを作成する
     * 
     * @return 作成したNNCアップグレード状態表示テーブルパネル
     */
    private JPanel createUpgradeStatusPanel() {

        // 戻り値となるパネル
        JPanel upgradeStatusDispPanel = new JPanel(new GridBagLayout());
        upgradeStatusDispPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        upgradeStatusPanel = new CTablePanel();
        // テーブルヘッダ、コラム幅を設定する
        upgradeStatusPanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
        // Gives 100 as the width of the first column; the status column has no entry of its own in
        // the array.
        upgradeStatusPanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
        upgradeStatusPanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // 高さ、幅調整
        Dimension sz = upgradeStatusPanel.getPreferredSize();
        // Only height and width are overwritten, fixing the preferred size at 320 by 100; with
        // weightx 0.0 the table keeps that width.
        sz.height = 100;
        sz.width = 320;
        upgradeStatusPanel.setPreferredSize(sz);
        upgradeStatusDispPanel.add(upgradeStatusPanel, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(2, 4, 2, 4), 0, 0));
        // This filler has weightx 1.0 and takes all extra horizontal space, so the table stays at
        // its preferred width on the left.
        JPanel jp1 = new JPanel(new GridBagLayout());
        jp1.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        upgradeStatusDispPanel.add(jp1, new GridBagConstraints(1, 0, 1, 1, 1.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(2, 4, 2, 4), 0, 0));

        return upgradeStatusDispPanel;
    }

    /**
     * リセットする
     *
     * @see jp.co.elbelio.str.diskarray.gui.TabPanelBase#reset()
     */
    @Override
    public void reset() {
        // reset always returns the radio group to backup, whereas apply leaves the operation just
        // executed selected.
        nncprocflg = RADIO_BACKUP;
        resetDisplay();
    }

    /**
     * 再表示する
     */
    private void resetDisplay()
    {
        // Rebuilds the table from upgradeStatusList, so refresh must have replaced that list
        // beforehand for new data to appear.
        upgradeTableReset();
        resetRadioButton();
        // Each box that goes from checked to unchecked fires its listener, which runs
        // checkModifyAction.
        for (int i = 0; i < nncSelectCheck.length; i++)
        {
            nncSelectCheck[i].setSelected(false);
        }
        // Also covers the case where no box changed state, so the button ends disabled once the
        // checkboxes are cleared.
        checkModifyAction();
    }
    /**
     * 設定値を変更して、ボタンの制御を行うための制御情報を設定する
     */
    private void checkModifyAction()
    {
        // システムBRで何か選択され、NNCを選択された場合、OKボタンが押下可能になる
        if(-1 != sysLUBackUpRestore.getSelectedRadioButton())
        for (int i = 0; i < nncSelectCheck.length; i++)
        {
            // The unbraced if above guards only this loop; with no radio selected (-1) the loop is
            // skipped. Example: backup chosen and box 1 checked enables button 0.
            if(nncSelectCheck[i].isSelected()){
                getButton(0).setEnabled(true);
                return;
            }
        }
    	// Reached when no radio is selected or no box is checked.
    	getButton(0).setEnabled(false);
    	return;
    }

    /**
     * システムLUB/R用ラジオボタンのリセットを行う
     */
    private void resetRadioButton()
    {
        // 直前に実行した操作のラジオボタンを選択する
    	sysLUBackUpRestore.selectRadioButton(nncprocflg);
    }

    /**
     * NNCアップグレード状態テーブルの更新を行う
     */
    private void upgradeTableReset()
    {
        Object[][] upgradeTableObject = null;
        int nncnum = 0;
        // The first pass counts mounted NNCs among 0 to 3, so the table gets one row per mounted
        // NNC. For example, NNC 0 and 2 mounted give two rows, 0 and 2.
        for(int cnt=0;cnt<4;cnt++){
          if (dfu.isNNCMounted(cnt)) {
            nncnum++;
           }
        }
        upgradeTableObject = new Object[nncnum][TABLE_HEADER_ITEMS.length];
        int jcnt = 0;
        for(int cnt=0;cnt<4;cnt++){
          if (dfu.isNNCMounted(cnt)) {
            // Column 0 holds the NNC number as text; column 1 holds the status string from this
            // panel's own upgradeStatusList.
            upgradeTableObject[jcnt][0] = Integer.toString(cnt);
            upgradeTableObject[jcnt][1] = upgradeStatusList.getNNCUpgradeStatus(cnt).getUpgradeStatusString();
            jcnt++;
            // Stops once every allocated row is filled; with zero mounted NNCs no row is written
            // and an empty array is shown.
            if ( nncnum == jcnt ) break;
          }
        }
        if(null == upgradeTableObject){
            upgradeStatusPanel.clearSelection();
        }
        else{
        	upgradeStatusPanel.setDataObjects(upgradeTableObject);
        }
    }

    /**
     * 設定値チェックを行う
     *
     * @return 設定に不適切な項目が存在する場合、不適切な項目を示す
     * メッセージの文字列キー。存在しない場合はnull
     */
    @Override
    public String checkParameter()
    {
    	String nnctableindex = "";
    	// nncs is rebuilt on every check, so getEndMessage reports the boxes chosen at the most
    	// recent check.
    	nncs = "";
        int startflg = 0;
        // Joins the texts of checked boxes with ", ". With all four NNCs mounted and both boxes
        // checked, this gives the labels ending in 0/2 and 1/3.
        for(int i = 0;i<nncSelectCheck.length;i++){
            if(nncSelectCheck[i].isSelected()){
                if (0 == startflg) {
                    startflg = 1;
                } else {
	    	            nncs += ", ";
                }
                nncs += nncSelectCheck[i].getText();
	    	}
        }
        String confirmMes = "";
        // With no radio selected (-1), control falls to default and cancels without asking the
        // user.
        switch(sysLUBackUpRestore.getSelectedRadioButton()) {
        case RADIO_BACKUP:
        	confirmMes = DiskArrayUtility.getConfirmStr("NAS_SYSTEM_LU_BACKUP_CONFIRM");
        	break;
        case RADIO_RESTORE:
        	confirmMes = DiskArrayUtility.getConfirmStr("NAS_SYSTEM_LU_RESTORE_CONFIRM");
        	break;
        case RADIO_RESTORE_RELEASE:
    		confirmMes = DiskArrayUtility.getConfirmStr("NAS_SYSTEM_LU_RESTORE_RELEASE_CONFIRM");
    		break;
        default:
            return "MAINTE_TAB_DIALOG_CHECK_PARAM_CANCEL";
        }
        // The XXX placeholder in the confirmation text is replaced with the selected NNC labels.
        confirmMes = StringTools.replace(confirmMes, "XXX", nncs);
        // Any answer other than OK cancels; null, meaning the parameters are accepted, is returned
        // only after an OK.
        if (MessageDialog.inquiry(parent, confirmMes) != MessageDialog.OK_STATUS) {
            return "MAINTE_TAB_DIALOG_CHECK_PARAM_CANCEL";
        }
        return null;
    }

    /**
     * 設定を反映する
     *
     * @return 再起動が必要な場合、true
     *
     * @throws DiskArrayException  RMI + Utilityの例外
     */
    @Override
    public boolean apply() throws DiskArrayException
    {
        boolean ret = false;
        // The selection is read once, so the operation run and the one recorded in nncprocflg are
        // the same.
        int selectedRadioButton = sysLUBackUpRestore.getSelectedRadioButton();
        switch (selectedRadioButton) {
        case RADIO_BACKUP:
        	// ﾊﾞｯｸｱｯﾌﾟ
	        DiskArrayUtility.putAppLog("NAS System LU Back Up Action : ");
	        // All three operations take the same mask from getSettingNNCBit.
	        dfu.nasSysLUBackUp(getSettingNNCBit());
	        break;
        case RADIO_RESTORE:
        	// ﾘｽﾄｱ
	        DiskArrayUtility.putAppLog("NAS System LU Restore Action : ");
	        dfu.nasSysLURestore(getSettingNNCBit());
	       	break;
        case RADIO_RESTORE_RELEASE:
        	// ﾊﾞｯｸｱｯﾌﾟ解除
	        DiskArrayUtility.putAppLog("NAS System LU Restore Release Action : ");
	        dfu.nasSysLUClearBackuped(getSettingNNCBit());
        	break;
        default:
        	return false;
        }
        // Set only after the unit call returns; if that call throws DiskArrayException, the
        // previous value stays and the exception leaves apply.
        nncprocflg = selectedRadioButton;  //operation is executed
        // 情報の再取得
        dfu.regetAllInfo();

        // 再表示
        refresh();
        // Runs after regetAllInfo and refresh have supplied new data; it reselects the operation
        // just run and clears the checkboxes.
        resetDisplay();
        // ret is never changed, so apply returns false on every path.
        return ret;        
    }

    /**
     * 上書きが必要な場合に真を返すようにする。デフォルトはtrue。
     * ラベルのデータ等ローカルにデータを保持しているPanelでは&lt;b&gt;trueを返さなければいけない&lt;/b&gt;。
     * @return 適用ボタン執行時に毎回執行する場合、true
     */
    @Override
    public boolean needApply()
    {
        return true;
    }
    
    /**
     * 選択されたチェックボックスのNNCのbitを取得します。
     * @return 選択されたNNCのbit
     */
    private int getSettingNNCBit(){
        // Each checked box i sets bit i when NNC i is mounted and bit i+2 when NNC i+2 is mounted.
        // Example: box 0 with NNC 0 and 2 mounted gives 0b0101 = 5; adding box 1 with NNC 1 and 3
        // gives 15. The mask is 0 when nothing is checked.
        int bit = 0;
        for(int i = 0;i<nncSelectCheck.length;i++){
            if(nncSelectCheck[i].isSelected()){
                if (dfu.isNNCMounted(i)) {
                    bit |= 0x1 << i;
                }
                // NNC n+2が存在する場合
                if (dfu.isNNCMounted(i + 2)) {
                    bit |= 0x1 << (i + 2);
                }
            }
        }
        return bit;
    }

    /**
     * 実行ボタン押下後に、表示するメッセージを取得する。表示しない場合null。
     * @return 表示するメッセージ
     */
    @Override
    public String getEndMessage(){
    	String confirmMes = "";
    	// Chooses by nncprocflg, the operation last executed rather than the current radio, and
    	// fills XXX with nncs from the last checkParameter.
    	switch (nncprocflg) {
    	case RADIO_BACKUP:
    		confirmMes = DiskArrayUtility.getConfirmStr("NAS_SYSTEM_LU_BACKUP_COMPLETE");
    		break;
    	case RADIO_RESTORE:
    		confirmMes = DiskArrayUtility.getConfirmStr("NAS_SYSTEM_LU_RESTORE_COMPLETE");
    		break;
    	case RADIO_RESTORE_RELEASE:
    		confirmMes = DiskArrayUtility.getConfirmStr("NAS_SYSTEM_LU_RESTORE_RELEASE_COMPLETE");
    		break;
    	default:
    		// Taken while nncprocflg holds none of the three indexes, such as its initial -1.
    		return "";
    	}
    	return StringTools.replace(confirmMes, "XXX", nncs);
    }

    /**
     * サポートか否か(C2 NAS対応かつNNC接続済みで、アップグレード状態が3以外の実装済みNNCがあればサポート)
     * @return サポートする場合true
     */
    @Override
    public boolean isSupport(){
    	boolean ret = false;
    	// Requires C2 NAS support and a connected NNC, and then at least one mounted NNC among 0
    	// to 3 with an upgrade status other than 3; otherwise false.
    	if(dfu.isSupportC2NAS() && (dfu.isNNCConnected())){
        	for(int i = 0; i < 4; i++){
		        if(dfu.isNNCMounted(i)){
		            if(upgradeStatusList.getNNCUpgradeStatus(i).getUpgradeStatus() != 3 ){
		        		ret = true;
		            	break;
		            }
		        }
	        }
        }
        return ret;

    }
    
    // 前画面からの再表示ボタンのサポート
    @Override
    public boolean needRefreshBtn() {
        return true;
    }
    
    @Override
    public void refreshAction() throws DiskArrayException{
    	// The order matters: regetAllInfo reloads the unit, refresh copies its upgrade list, and
    	// reset redraws from that copy with backup selected.
    	dfu.regetAllInfo();
    	refresh();
        reset();
    }
    @Override
    public void refresh() throws DiskArrayException{
    	// Replaces the field with copy() of the unit's current list; upgradeTableReset and
    	// isSupport read this field, so they see new data only after this runs.
    	upgradeStatusList = dfu.getNNCUpgradeStatusList().copy();
    }

	@Override
	public String getHelpKey() {
		return "";
	}
}
