/*
 * Shows a modal form for creating a RAID group on a DFUnit, checks the entered values, asks for
 * confirmation and then submits a CreateRaidGroup request. The constructor builds the layout
 * first, then clears the chosen drives, then fills in the defaults. Combo boxes and radio buttons
 * report to itemStateChanged, which keeps the capacity and combination combos and the manually
 * chosen drives (rgDrives) in step. Buttons go through actionPerformed to okAction, cancelAction
 * or selectDriveAction under one lock. After a successful creation the unit information is fetched
 * again, and normalEnd and createdRGNo are left for the caller to read.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.CreateRgDrive;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * The dialog is its own listener, so every button action arrives in actionPerformed and every
 * combo or radio change arrives in itemStateChanged.
 */
public class RGCreateDialog extends CDialog implements ActionListener, 
		ItemListener {
    private UnitDetailFrameBase uFrame;

	private DFUnit dfu;

	// 正常終了フラグ
    private boolean normalEnd = false; 

    /**
     * Pixel size passed to setSize in layoutInit.
     */
    private static final int DIALOG_SIZE_WIDTH		= 400;
	private static final int DIALOG_SIZE_HEIGHT		= 400;
	private static final String DIALOG_TITLE		= "Create RAID Group";
	private static final String DIALOG_SUB_TITLE	= "RAID Group";
	/**
	 * Action command strings set on the buttons and compared in actionPerformed to choose the
	 * handler.
	 */
	private static final String ACTION_SELECTDRV	= "ACT_SELECT";
	private static final String ACTION_OK			= "ACT_OK";
	private static final String ACTION_CANCEL		= "ACT_CANCEL";

	private JTextField	rgNoField;
	private RGLevelCMBox	raidLevelCombo;			// RAIDレベル コンボボックス
	private RGTypeCMBox		drvTypeCombo;			// 駆動装置 タイプ コンボボックス
	private RGCapaCMBox		drvCapaCombo;			// 駆動装置 容量 コンボボックス
	private RGCombiCMBox	combiCombo;				// 駆動装置 組み合わせ コンボボックス
	private JTextField 	parityNumberField;		// 駆動装置 冗長多重度
	private JRadioButton selectAutoRadio;		// 駆動装置選択方法 システムオート
	private JRadioButton selectManualRadio;		// 駆動装置選択方法 ユーザ選択
	private JButton 	selectDriveButton;		// 駆動装置 選択ボタン
	private JButton		okButton;
	private JButton		cancelButton;
	/**
	 * Drives picked in the selection dialog; null means none are picked. It is cleared whenever
	 * the RAID level, drive type or combination changes, so a stale selection never reaches
	 * okAction.
	 */
	private CreateRgDrive[]	rgDrives;			// 構成ドライブ
	
	// 作成したRAIDグループ番号
    private int createdRGNo;

    /**
     * Monitor held by actionPerformed, so the button handlers never overlap.
     */
    private Object lockObject = new Object();
	//コンストラクタ
	public RGCreateDialog(UnitDetailFrameBase uframe,DFUnit dfu) {
		super(uframe,true);
		this.uFrame = uframe;
		this.dfu = dfu;
		// layoutInit must run first because resetDefault writes into the fields it creates.
		layoutInit();
		initializeData();
		resetDefault();
	}

	/**
	 * 画面の基本部分の初期化を行う (全体)
	 */
	private void layoutInit()
	{
		this.setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		this.setTitle(DIALOG_TITLE);
		Container baseCont = this.getContentPane();

		// Four rows: subtitle, main table, an empty filler panel whose weighty of 1.0 takes all
		// extra height, and the buttons.
		baseCont.setLayout(new GridBagLayout());

		// サブタイトル
		baseCont.add(
				createSubTitlePanel(), 
				new GridBagConstraints(0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
				new Insets(4, 2, 2, 4), 0,0));
		
		// メイン画面
		baseCont.add(
				createMainPanel(), 
				new GridBagConstraints(0,1, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				new Insets(2, 0, 0, 2), 0,0));
		
		// ダミーPanel
		baseCont.add(
				new JPanel(), 
				new GridBagConstraints(0,2, 1,1, 1.0,1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				new Insets(2, 0, 0, 2), 0,0));
		
		// ボタン
		baseCont.add(
				createButtonPanel(), 
				new GridBagConstraints(0,3, 1,1, 1.0,0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, 
				new Insets(4, 2, 4, 2), 0,0));
	}
	
	/**
	 * サブタイトルパネル生成
	 */
	private JPanel createSubTitlePanel()
	{
		return new SubTitlePanel(DIALOG_SUB_TITLE);
	}
	
	/**
	 * メイン部分パネル生成
	 */
	private JPanel createMainPanel()
	{
		MakeTablePanel tableUtil = new MakeTablePanel();
		
		String[] titles = {
			DiskArrayUtility.getLabelStr("RGCREATE_DLG_RGNO") ,		// RAIDグループ番号
			DiskArrayUtility.getLabelStr("RGCREATE_DLG_RGLEVEL") ,	// RAIDレベル
			DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF") 	// 駆動装置構成
		};
		
		// These components are paired with titles by index, so both arrays must keep the same
		// order.
		Component[] objs = {
				createRGNoPanel(),
				createRGLevelPanel(),
				createDriveConfigPanel()
		};
		
		return tableUtil.makeTable(titles,objs,2);
	}

	/**
	 * RAIDグループ番号パネル生成
	 */
	private JPanel createRGNoPanel()
	{
		JPanel root = new JPanel(new GridBagLayout());
		
		rgNoField = new CTextField();
		rgNoField.setName(DiskArrayUtility.getLabelStr("RGCREATE_DLG_RGNO"));
		root.add(
				rgNoField, 
				new GridBagConstraints(0,0, 1,1, 1.0,1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(2,2,2,2), 0,0));
		return root;
	}

	/**
	 * RAIDレベルパネル生成
	 */
	private JPanel createRGLevelPanel()
	{
		JPanel root = new JPanel(new GridBagLayout());
		// Level changes reach itemStateChanged, which repopulates combiCombo for the new level.
		raidLevelCombo = new RGLevelCMBox(dfu);
		raidLevelCombo.addItemListener(this);
		root.add(
				raidLevelCombo, 
				new GridBagConstraints(0,0, 1,1, 1.0,1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(2,2,2,2), 0,0));
		
		return root;
	}

	/**
	 * 駆動装置構成パネル生成
	 */
	private JPanel createDriveConfigPanel()
	{
		JPanel root = new JPanel(new GridBagLayout());
		
		root.add(
				// 上部パネル (タイプ・容量・組み合わせ・冗長多重度)
				createDriveConfigNorthPanel(),
				new GridBagConstraints(0,0, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(2,2,2,2), 0,0));
		
		root.add(
				// 下部パネル (駆動装置 割り当てグループ)
				createDriveConfigSouthPanel(),
				new GridBagConstraints(0,1, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(2,2,2,2), 0,0));
		
		return root;
	}

	/**
	 * 駆動装置構成上部パネル生成 (タイプ・容量・組み合わせ・冗長多重度)
	 */
	private JPanel createDriveConfigNorthPanel()
	{
		JPanel root = new JPanel(new GridBagLayout());
		root.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		CLabel driveTypeLabel =  new CLabel(DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF_DRVTYPE"));

		drvTypeCombo = new RGTypeCMBox(dfu);
		drvTypeCombo.addItemListener(this);
		
		CLabel driveCapaLabel =  new CLabel(DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF_DRVCAPA"));

		// No item listener is added here, so a capacity change leaves rgDrives untouched.
		drvCapaCombo = new RGCapaCMBox(dfu);
		
		CLabel combiLabel =  new CLabel(DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF_COMBI"));

		// Built without dfu; its choices are filled later through setRAIDLevel in itemStateChanged
		// and resetDefault.
		combiCombo = new RGCombiCMBox();
		combiCombo.addItemListener(this);
		
		CLabel parityLabel =  new CLabel(DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF_PARITY"));
		
		parityNumberField = new CTextField();
		parityNumberField.setName(DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF_PARITY"));
		root.add(
				driveTypeLabel,
				new GridBagConstraints(0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(0,2,0,8), 0,0));
		
		root.add(
				drvTypeCombo,
				new GridBagConstraints(1,0, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(0,0,4,0), 0,0));
		
		root.add(
				driveCapaLabel,
				new GridBagConstraints(0,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(0,2,0,8), 0,0));

		root.add(
				drvCapaCombo,
				new GridBagConstraints(1,1, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(0,0,4,0), 0,0));
		
		root.add(
				combiLabel,
				new GridBagConstraints(0,2, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(0,2,0,8), 0,0));

		root.add(
				combiCombo,
				new GridBagConstraints(1,2, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(0,0,4,0), 0,0));
		
		root.add(
				parityLabel,
				new GridBagConstraints(0,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(0,2,0,8), 0,0));

		root.add(
				parityNumberField,
				new GridBagConstraints(1,3, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(0,0,0,0), 0,0));
		
		return root;
	}
	
	/**
	 * 駆動装置構成下部パネル生成 (駆動装置 割り当てグループ)
	 */
	private JPanel createDriveConfigSouthPanel()
	{
		JPanel root = new JPanel(new GridBagLayout());
		
		root.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		root.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF_DRV")));
		
		// ラジオボタン Group
		ButtonGroup bg = new ButtonGroup();
		
		// システムオート
		selectAutoRadio = new CRadioButton(DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF_DRV_AUTO"));
		selectAutoRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		selectAutoRadio.addItemListener(this);
		// The ButtonGroup makes auto and manual selection exclusive; both radios also report to
		// itemStateChanged, which enables either the capacity combo or the select button.
		bg.add(selectAutoRadio);
		
		// ユーザ選択
		selectManualRadio = new CRadioButton(DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF_DRV_MANUAL"));
		selectManualRadio.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		selectManualRadio.addItemListener(this);
		bg.add(selectManualRadio);
		
		// 駆動装置 選択ボタン
		selectDriveButton = new CButton(DiskArrayUtility.getLabelStr("RGCREATE_DLG_DRVCONF_DRV_SELECT"));
		selectDriveButton.setActionCommand(ACTION_SELECTDRV);
		selectDriveButton.addActionListener(this);

		
		// The auto radio spans both columns; the manual radio shares the second row with the
		// select button.
		root.add(
				selectAutoRadio,
				new GridBagConstraints(0,0, 2,1, 1.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(2,2,2,2), 0,0));
		

		root.add(
				selectManualRadio,
				new GridBagConstraints(0,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(2,2,2,2), 0,0));
		
		root.add(
				selectDriveButton,
				new GridBagConstraints(1,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(2,2,2,2), 0,0));

		return root;
	}
	
	/**
	 * ボタンパネル
	 */
	private JPanel createButtonPanel()
	{
		// Grid of one row and three columns with a 10-pixel gap, holding two buttons.
		JPanel pButton 	= new JPanel(new GridLayout(1, 3, 10, 4));
		okButton 		= new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton				.setActionCommand(ACTION_OK);
		okButton				.addActionListener(this);
		cancelButton 			= new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton			.setActionCommand(ACTION_CANCEL);
		cancelButton			.addActionListener(this);
		pButton					.add(okButton);
		pButton					.add(cancelButton);
		return pButton;
	}

	public void actionPerformed(ActionEvent evt) {
		// Commands other than the three known ones fall through with no action.
		synchronized(lockObject) {
			String actionStr = evt.getActionCommand();

			if (actionStr.equals(ACTION_OK)) {
				okAction();
			}
			else if (actionStr.equals(ACTION_CANCEL)) {
				cancelAction();
			}
			else if (actionStr.equals(ACTION_SELECTDRV)) {
				selectDriveAction();
			}
		}
	}

	/**
	 * OKボタン押下
	 */
	public void okAction()
	{
		// RG番号
		int rgNo = StringTools.convertStringToUIntValue(rgNoField.getText());
		
		// 入力チェック (1)
		if ( rgNo < 0 || dfu.getRGMaxCount() <= rgNo ) {
			// Rejected when the parsed number is negative or not below getRGMaxCount; with a
			// maximum count of 16, inputs 0 through 15 pass.
			ConmanCommon.showInvalidInputMessage(this, rgNoField);
			return;
		}
		
		// RAIDレベル
		int raidLevel = raidLevelCombo.getSelectedRAIDLevel();
		// No level selected: returns without a message.
		if(-1 == raidLevel) {
			return;
		}
		
		
		// 組み合わせ(駆動装置数)
		int driveCount = combiCombo.getDriveWidth();
		
		// 冗長多重度
		int parityNumber = checkAndGetParityNumber();
		// -1 from checkAndGetParityNumber covers both a non-positive entry and one too large for
		// the unit's drive slots.
		if(-1 == parityNumber) {
			ConmanCommon.showInvalidInputMessage(this, parityNumberField);
			return;
		}
		
		
		// ユーザ選択時ドライブ選択チェック
		if(selectManualRadio.isSelected()){
			// In manual mode, drives must have been picked through selectDriveAction.
			if(null == rgDrives) {
				// ドライブが選択されていない -> エラー
				MessageDialog.displayError(this,"RG_CREATE_ERR_SELDRIVE");
				return;
			}
			// 選択されたドライブ数が適正かチェック
			if( (driveCount * parityNumber) != rgDrives.length ) {
				// ドライブ数が適正でない -> エラー
				MessageDialog.displayError(this,"RG_CREATE_ERR_SELDRIVE");
				// Reached when the picked count differs from driveCount times parityNumber; a
				// width of 4 with parity 2 needs exactly 8 drives.
				return;
			}
		}
		
		// 駆動装置タイプ
		int driveType = 0;
		// 駆動装置容量(倍数)
		int driveCapa = 0;
		// 構成ドライブ
		CreateRgDrive[] createRGDrives = null;
		// 処理区分
		int createType;
		// 強制確認メッセージ
		String inquiryMsg = "";
		
		// システムオート全自動
		if(selectAutoRadio.isSelected()) {
			// Auto mode sends drive type and capacity and leaves createRGDrives null, so the unit
			// chooses the drives.
			createType = 1;
			
			// 駆動装置タイプ
			driveType = drvTypeCombo.getSelectedDriveTypeForCreate();
			
			// 駆動装置容量(倍数)
			driveCapa = drvCapaCombo.getDriveCapa();
			// No capacity selected: returns without a message.
			if(-1 == driveCapa){
				return;
			}
			
			inquiryMsg = DiskArrayUtility.getConfirmStr("RG_CREATE_CONFIRM_AUTO");
		}
		// ユーザ選択
		else {
			// Manual mode leaves driveType and driveCapa at 0 and passes the picked drives
			// instead.
			createType = 2;
			createRGDrives = rgDrives;
			inquiryMsg = DiskArrayUtility.getConfirmStr("RG_CREATE_CONFIRM_MANUAL");
		}
		
		// 強制確認メッセージ表示 -> NO なら 終了
		if (MessageDialog.inquiry(this,inquiryMsg) != MessageDialog.OK_STATUS ){
			// Declining ends okAction with nothing sent, and the dialog stays open.
			return;
		}
		
		// RAIDレベル=0のとき強制確認メッセージ表示 -> NO なら 終了
		if( 0 == raidLevel 
				&& MessageDialog.inquiry(this,DiskArrayUtility.getConfirmStr("CONFIRM_ADD_RAID0")) != MessageDialog.OK_STATUS) {
			// RAID level 0 needs a second confirmation.
			return;
		}
		
		// RAIDGroup 作成
		CreateRaidGroup createRG 
					= new CreateRaidGroup(
												createType,
												rgNo,
												raidLevel,
												driveType,
												driveCapa,
												driveCount,
												parityNumber,
												createRGDrives);
		
		
		//Waitメッセージ
		MessageDialog msgWaitStart2 = MessageDialog.waitStart2(this);
		
		
		// RGを作成する
		try {
			// The group number stored for getCreatedRGNo is read back from the request after
			// createRAIDGroup returns.
			createRG.outputLog();
			dfu.createRAIDGroup( createRG );
			createdRGNo = createRG.getRGNo();
		} catch (DiskArrayException e) {
			// The wait message is stopped before the error is shown; the dialog stays open so the
			// user can retry.
			msgWaitStart2.waitStop();
			MessageDialog.display(this,e);
			return;
		}
		
		// 装置情報の再取得
		try {
			// A failure here comes after the group was already created, so instead of staying open
			// the dialog hands off to uFrame.errorClose.
			dfu.regetAllInfo();
		} catch (DiskArrayException e) {
			msgWaitStart2.waitStop();
			MessageDialog.display(this, e);
			uFrame.errorClose(this,"ERROR_CLOSE_GET");
			return;
		}
		
		// Stopped before the completion message so the two messages don't overlap.
		msgWaitStart2.waitStop();
		
		// 完了メッセージ表示
		normalEnd = true;
		// normalEnd is set before this message and cdispose, so isNormalEnd reports true once the
		// dialog closes.
		MessageDialog.display(this,DiskArrayUtility.getConfirmStr("RG_CREATE_COMPLETE"));

		// 終了
		this.cdispose();
	}

    /**
     * True only when okAction has finished both creating the group and fetching the unit
     * information again.
     */
    public boolean isNormalEnd() {
        return normalEnd;
    }

	/**
	 * キャンセルボタン押下
	 */
	public void cancelAction()
	{
		// Closing this way leaves normalEnd false.
		this.cdispose();
	}
	
	
	/**
	 * 駆動装置選択ボタン押下
	 */
	public void selectDriveAction()
	{
		// 駆動装置数
		int driveCount = combiCombo.getDriveWidth();
		// 駆動装置タイプ
		int driveType  = drvTypeCombo.getSelectedDriveType();
		// Uses getSelectedDriveType, while okAction uses getSelectedDriveTypeForCreate; -1 returns
		// without a message.
		if(-1 == driveType) return;
		
		// 冗長多重度
		int parityNumber = checkAndGetParityNumber();
		if(-1 == parityNumber) {
			ConmanCommon.showInvalidInputMessage(this, parityNumberField);
			return;
		}
		
		// Temporary request for the selection dialog: number, level and capacity are 0, and the
		// current rgDrives and their count (0 when none) are passed along.
		CreateRaidGroup tempCreateRG = new CreateRaidGroup(0,0,0,
                                                           driveType, 
                                                           0,
                                                           driveCount, 
                                                           parityNumber, 
                                                           rgDrives);
		if(rgDrives != null) {
		    tempCreateRG.setSelectedDriveCount(rgDrives.length);
		} else {
		    tempCreateRG.setSelectedDriveCount(0);
		}
		
		RGSelectDriveDialog selDrvDlg = new RGSelectDriveDialog(this,dfu,tempCreateRG);
		selDrvDlg.setLockMode(true);
		// rgDrives is replaced only when OK is pressed, so cancelling the selection keeps the
		// earlier pick.
		selDrvDlg.setVisible(true);
		if(selDrvDlg.isOKPressed()) {
			rgDrives = selDrvDlg.getSelectedDrives();
		}
	}

	/**
	 * データの初期化を行う
	 */
	private void initializeData()
	{
		// 構成ドライブ
		rgDrives = null;
	}
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		// Each of the three combo branches warns when a manual pick is about to be lost and then
		// clears rgDrives.
		if(source instanceof RGLevelCMBox){
			// 既にドライブが選択されていたらメッセージ表示
			if(isSelDriveAgain()){
				showDrivevSelMsg();
			}
			// 構成ドライブリセット
			rgDrives = null;
			
			// RAIDレベル選択時
			// 組み合わせ(駆動装置数)コンボのセット
			int lvSelRet = raidLevelCombo.getSelectedRAIDLevel();
			if(-1 == lvSelRet) return;
			// combiCombo is rebuilt for the new level; for level -1 the return above leaves it
			// unchanged.
			combiCombo.setRAIDLevel(lvSelRet);

			
			
		}
		else if(source instanceof RGTypeCMBox){
			// 既にドライブが選択されていたらメッセージ表示
			if(isSelDriveAgain()){
				showDrivevSelMsg();
			}
			// 構成ドライブリセット
			rgDrives = null;
			
			// 駆動装置タイプ変更時
			if(selectManualRadio.isSelected()) return;
			
			// システムオート時の容量を自動選択
			int driveTypeRet = drvTypeCombo.getSelectedDriveType();
			if(-1 == driveTypeRet) return;
			// Reached only in auto mode; in manual mode the capacity combo stays disabled with no
			// selection. The last item is chosen as the capacity.
			drvCapaCombo.setDriveType(driveTypeRet);
			drvCapaCombo.selectLastItem();
		}
		else if(source instanceof RGCombiCMBox){
			// 既にドライブが選択されていたらメッセージ表示
			if(isSelDriveAgain()){
				// A new combination changes the required drive count, so the pick is dropped.
				showDrivevSelMsg();
			}
			// 構成ドライブリセット
			rgDrives = null;
		}
		else if (source instanceof JRadioButton){
			// 駆動装置選択時
			if(selectAutoRadio.isSelected()) {
				// Switching radios deselects one and selects the other, so this branch runs twice.
				// The isEnabled check lets only the first pass change the controls.
				if(!drvCapaCombo.isEnabled()){
					// 選択ボタンとコンボボックスの有効化の変更
					selectDriveButton.setEnabled(false);
					drvCapaCombo.setEnabled(true);
					// システムオート時の容量を自動選択
					int driveTypeRet = drvTypeCombo.getSelectedDriveType();
					if(-1 == driveTypeRet) return;
					drvCapaCombo.setDriveType(driveTypeRet);
					drvCapaCombo.selectLastItem();
				}
			}
			else if(selectManualRadio.isSelected()) {
				if(drvCapaCombo.isEnabled()){
					// 選択ボタンとコンボボックスの有効化の変更
					selectDriveButton.setEnabled(true);
					drvCapaCombo.setEnabled(false);
					// 容量コンボのアイテムの解放
					drvCapaCombo.setSelectedIndex(-1);
				}
			}
		}
	}
	
	/**
	 * 既にドライブが選択されていたらtrue
	 */
	private boolean isSelDriveAgain() {
		// ドライブを選択していた && 次にユーザ選択の場合に
		if( (null != rgDrives) 
				&& rgDrives.length > 0 
				&& selectManualRadio.isSelected() ){
			// True only for a non-empty pick while manual mode is on; in auto mode the clear
			// happens without a warning.
			return true;
		}
		return false;
	}
	
	/**
	 * ドライブが選択リセットの旨のメッセージ表示
	 *
	 */
	private void showDrivevSelMsg(){
		// The message is shown on a new thread, so itemStateChanged goes on to clear rgDrives
		// without waiting for the display call to return.
		new Thread(){
			public void run(){
				MessageDialog.display(RGCreateDialog.this,DiskArrayUtility.getConfirmStr("RG_CREATE_CLEAR"));
			}
		}.start();
	}
	
	
	/**
	 * 画面のデフォルト設定に戻す
	 */
	private void resetDefault()
	{
		// RAIDグループ番号 フリー最小 
		int freeMinimumRGNo = dfu.getRaidGroupInformation().getFreeMinimumRGNo();
		// Starts at the lowest free group number reported by the unit.
		rgNoField.setText( StringTools.toNumberString( freeMinimumRGNo, 2 ) );
		
		// ドライブタイプ
		drvTypeCombo.selectDefault();
		int driveTypeRet = drvTypeCombo.getSelectedDriveType();
		// Without a default drive type, the steps below are skipped: RAID level 5, parity 1 and
		// auto mode are not set, and the select button stays enabled.
		if(-1 == driveTypeRet) return;
		// 容量コンボ
		drvCapaCombo.setDriveType(driveTypeRet);
		drvCapaCombo.selectLastItem();
		
		
		// RAIDレベル 
		raidLevelCombo.setSelectedRAIDLevel(5);
		
		// 冗長多重度
		parityNumberField.setText("1");
		
		
		// 駆動装置選択方法
		selectAutoRadio.setSelected(true);		// システムオート
		// Matches auto mode, where only the capacity combo is used.
		selectDriveButton.setEnabled(false);	// 駆動装置選択ボタン 無効
	}

	/**
	 * 冗長多重度の入力値チェックを行う
	 * @return   入力値が正しい場合は入力値(単位:台)、不正な場合は入力エラー（-1）を返す。
	 */
	private int checkAndGetParityNumber() {
		// Valid only from 1 up to the point where p times the combination width fits within
		// maxDriveUnit times maxDriveHDU. With 4 units of 12 (48 slots) and width 5, p up to 9 (45
		// drives) passes and 10 (50) fails.
		int p = StringTools.convertStringToUIntValue(parityNumberField.getText());
		if( p <= 0 ) return -1;
		
		if( (dfu.getMaxDriveUnit() * dfu.getMaxDriveHDU()) <
			 (p * combiCombo.getDriveWidth()) ) return -1;
		
		return p;
	}

	public int getCreatedRGNo() {
		// Set only by a successful okAction; otherwise it keeps the int default of 0.
		return this.createdRGNo;
	}
}
