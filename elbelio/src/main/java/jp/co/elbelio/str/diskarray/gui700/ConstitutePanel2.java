/*
 * Builds the Constitute tab, where the user picks Export or Import, one of nine configuration
 * categories and a file path, then runs the chosen transfer. The category radio index is the key
 * shared by every step: it selects labels and names at build time, enabled states in
 * changedOprType, and the processor class in checkParameter. Apply is split in two calls.
 * checkParameter validates the path, creates a ConstituteProcBase subclass into constituteProc and
 * runs its confirm step. okPressed then runs doExport or doImport on that same object, and endAPI,
 * getRebootString and isShowRebootTCMessage read it afterwards. layoutInit must run before reset,
 * because reset reads the radio and check box arrays that layout creates.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui.ParamTabOwner;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;

/**
 * 構成情報設定(Constitute)パネル用のGUIコンポーネントクラスです。
 * 項目毎のパネルを定義します。
 *
 */
public class ConstitutePanel2
	extends ParamPanel
	implements LockListener {

	//---------------------------------------
	//      メンバ変数
	//---------------------------------------

	/**
	 * 動作選択(Export/Import)のラジオボタングループです。
	 */
	private RadioButtonPanel	oprTypeRadioPanel;

	/**
	 * 対象カテゴリのラジオボタングループです。
	 */
	private JRadioButton[]		categoryRadios;

	/**
	 * Port/HG(Update)の更新項目のチェックボックスパネルです。(FibreLUN)
	 */
	private JPanel				importHGKindPanel;
	/**
	 * Port/HG(Update)の更新項目のチェックボックスパネルです。(iSCSI)
	 */
	private JPanel				importiSCSIKindPanel;

	/**
	 * Port/HG(Update)の更新項目のチェックボックスです。(FibreLUN)
	 */
	private JCheckBox[]			importHGKindChecks;
	/**
	 * Port/HG(Update)の更新項目のチェックボックスです。(iSCSI)
	 */
	private JCheckBox[]			importiSCSIKindChecks;

	/**
	 * Fileの入力パネルです。
	 */
	private CInputDirectoryPanel			filePanel;

	/**
	 * このコンポーネントを生成する親クラスのオブジェクトです。
	 */
	private CDialog			tabDialog;

	/**
	 * カテゴリ毎の実処理を行うクラスです。
	 */
	private ConstituteProcBase	constituteProc;

	/**
	 * RAID/LU.
	 */
	private static final String CONSTITUTE_NAME_RGLU			= "RGLU";
	/**
	 * System Parameter
	 */
	private static final String CONSTITUTE_NAME_SYSP			= "SYSP";
	/**
	 * Port/HG(Force)
	 */
	private static final String CONSTITUTE_NAME_PORTHG_FORCE	= "PORTHG_FORCE";
	/**
	 * Port/HG(Update)
	 */
	private static final String CONSTITUTE_NAME_PORTHG			= "PORTHG";
	/**
	 * Boot Option
	 */
	private static final String CONSTITUTE_NAME_BOOTOPT			= "BOOTOPT";
	/**
	 * Parts
	 */
	private static final String CONSTITUTE_NAME_PARTS			= "PARTS";
	/**
	 * NAS System LU/User LU
	 */
	private static final String CONSTITUTE_NAME_NAS_LUS			= "NAS_LUS";
	/**
	 * CHAP User
	 */
	private static final String CONSTITUTE_NAME_CHAPUSER		= "CHAP_USER";
	/**
	 * LAN Information
	 */
	private static final String CONSTITUTE_NAME_LANINFO			= "LAN_INFO";

	//---------------------------------------
	//      コンストラクタ
	//---------------------------------------

	/**
	 * コンストラクタです。
	 *
	 * @param tab 親クラスのオブジェクトです。
	 */
	public <T extends CDialog & ParamTabOwner> ConstitutePanel2(T tab) {
		super();

		// Kept as a plain CDialog. The constructor's bound T extends CDialog & ParamTabOwner is
		// what makes the later casts to ParamTabOwner in endAPI valid.
		tabDialog	= tab;
	}

	//---------------------------------------
	//      パネルの生成
	//---------------------------------------

	/**
	 * 各コンポーネントを配置します。
	 */
	public void layoutInit() {
		setLayout(new BorderLayout());
		add(createMainPanel(), BorderLayout.NORTH);

		// Called only after createMainPanel. reset dereferences oprTypeRadioPanel, categoryRadios
		// and the check box arrays, which are still null before layout.
		reset();
	}

	private JPanel createMainPanel() {
		String[] title = {
				DiskArrayUtility.getLabelStr("CONSTITUTE_OPR"),
				DiskArrayUtility.getLabelStr("CONSTITUTE_CAT"),
				DiskArrayUtility.getLabelStr("CONSTITUTE_FILEPATH")
				};
		// The panel order matches the title order, so each row of the table pairs the operation,
		// category and file-path headings with their own controls.
		Component[] panel = {createOprTypePanel(),
							  createCategoryPanel(),
							  createFilePathPanel()};

		// テーブルを作成します。
		MakeTablePanel make = new MakeTablePanel();
		JPanel mainPanel    = make.makeTable(title, panel);

		return mainPanel;
	}

	/**
	 * 動作選択のパネルを生成します。
	 */
	private JPanel createOprTypePanel() {
		String[] oprTypeTexts = {
				DiskArrayUtility.getLabelStr("CONSTITUTE_OPR_EXPORT"),
				DiskArrayUtility.getLabelStr("CONSTITUTE_OPR_IMPORT")
				};
		// The second argument selects radio 0 first. Index 0 is Export and index 1 is Import, the
		// values okPressed, checkParameter and changedCategory compare against.
		oprTypeRadioPanel = new RadioButtonPanel(oprTypeTexts,0);
		oprTypeRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// One shared listener serves both radios. Filtering on SELECTED makes each switch call
		// changedOprType once, not again for the deselected button.
		ItemListener itemListener = new ItemListener(){
			public void itemStateChanged(ItemEvent e){

				// selectedの状態に変更された場合のみ処理を行う
				// (deselectedイベントは無視する)
				if(e.getStateChange() == ItemEvent.SELECTED){
					changedOprType();
				}
			}
		};

		// 動作選択ラジオボタンのリスナーに追加
		for(int i=0; i<oprTypeTexts.length; i++) {
			oprTypeRadioPanel.getRadio(i).addItemListener(itemListener);
		}



		JPanel oprTypePanel = new JPanel(new GridBagLayout());
		oprTypePanel.add(oprTypeRadioPanel,
					  new GridBagConstraints(0,0, 1,1, 1.0,1.0,
											  GridBagConstraints.WEST,
											  GridBagConstraints.HORIZONTAL,
											  new Insets(2,2,2,2),0,0));

		return oprTypePanel;
	}

	/**
	 * 対象カテゴリのパネルを生成します。
	 */
	private JPanel createCategoryPanel() {
		// Fibre,iSCSIのチェックボックス部品を生成
		createFibre();
		// Both check box panels must exist before the radio loop, because the loop inserts them
		// under radio index 3.
		createiSCSI();

		// 対象カテゴリのテキスト配列を取得
		String[] categoryTexts = createRadioTexts();
		// Texts and names are parallel arrays. Each radio's name is what portStatebyDisable
		// matches against, while every other method refers to radios by index.
		String[] categoryNames = createRadioNames();

		JPanel categoryPanel = new JPanel(new GridBagLayout());
		categoryPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		ButtonGroup group	 = new ButtonGroup();
		// y counts grid rows and runs one ahead of i after index 3. Radios 0 to 3 take rows 0 to
		// 3, the check box block takes row 4, and radio 4 lands on row 5.
		int y				 = 0;		// rowのカウンタ


		categoryRadios = new JRadioButton[categoryTexts.length];
		for(int i=0; i<categoryTexts.length; i++) {
			categoryRadios[i] = new CRadioButton(categoryTexts[i]);
			categoryRadios[i].setName(categoryNames[i]);
			if(ConmanMode.isIrix()){
				categoryRadios[i].setMargin(new Insets(0, 2, 0, 2));
			} else{
				categoryRadios[i].setMargin(new Insets(0, 2, 1, 2));
			}
			categoryRadios[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

			// 対象カテゴリのラジオボタンのリスナー
			categoryRadios[i].addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e){

					// selectedの状態に変更された場合のみ処理を行う
					// (deselectedイベントは無視する)
					if(e.getStateChange() == ItemEvent.SELECTED){
						// Reapplies the Port/HG(Update) check box enabling whenever a different
						// category becomes selected.
						changedCategory();
					}
				}
			});

			group.add(categoryRadios[i]);
			categoryPanel.add(categoryRadios[i],
							   new GridBagConstraints(0,y, 1,1, 1.0,0.0,
													   GridBagConstraints.WEST,
													   GridBagConstraints.NONE,
													   new Insets(0,8,0,0),0,0));
			y++;

			// Puts the Fibre and iSCSI update-item panels directly beneath the Port/HG(Update)
			// radio, which sits at index 3 in createRadioTexts.
			if (3 == i) {
				JPanel bottomPanel = new JPanel(new GridBagLayout());
				bottomPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
				// The Irix branch uses tighter insets, a top of -1 and a bottom of 0, instead of 2
				// on all sides. Otherwise the two layouts are the same.
				if(ConmanMode.isIrix()){
					bottomPanel.add(importHGKindPanel,
									 new GridBagConstraints(0,0, 1,1, 0.4,1.0,
															 GridBagConstraints.WEST,
															 GridBagConstraints.HORIZONTAL,
															 new Insets(-1,2,0,2),0,0));
					bottomPanel.add(importiSCSIKindPanel,
									 new GridBagConstraints(1,0, 1,1, 0.6,1.0,
															 GridBagConstraints.WEST,
															 GridBagConstraints.HORIZONTAL,
															 new Insets(-1,2,0,2),0,0));

					categoryPanel.add(bottomPanel,
									   new GridBagConstraints(0,y, 1,1, 0.0,0.0,
															   GridBagConstraints.NORTHWEST,
															   GridBagConstraints.BOTH,
															   new Insets(0,16,0,16),0,0));
				} else{
					bottomPanel.add(importHGKindPanel,
					 new GridBagConstraints(0,0, 1,1, 0.4,1.0,
											 GridBagConstraints.WEST,
											 GridBagConstraints.HORIZONTAL,
											 new Insets(2,2,2,2),0,0));
					bottomPanel.add(importiSCSIKindPanel,
									 new GridBagConstraints(1,0, 1,1, 0.6,1.0,
															 GridBagConstraints.WEST,
															 GridBagConstraints.HORIZONTAL,
															 new Insets(2,2,2,2),0,0));

					categoryPanel.add(bottomPanel,
									   new GridBagConstraints(0,y, 1,1, 0.0,0.0,
															   GridBagConstraints.NORTHWEST,
															   GridBagConstraints.BOTH,
															   new Insets(0,16,4,16),0,0));
				}
				y++;
			}
		}

		return categoryPanel;
	}

	/**
	 *  Fibreのチェックボックス部品を生成します。
	 */
	private void createFibre(){

	  // The order of these four boxes fixes their bits. Box i maps to
	  // ConstituteProcPortHG.IMPORT_HG_KIND_DEFS[i] in getHGKindCheck, so reordering changes what
	  // an import updates.
	  String[] IHGCheckTexts = {
			  DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG_KIND_PORTOPT"),	/* Port Option			*/
			  DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG_KIND_HGOPT"),		/* HG Option			*/
			  DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG_KIND_MAPPING"),		/* HG mapping			*/
			  DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG_KIND_WWN")			/* HostWWN/NickName		*/
		};

		importHGKindPanel = new JPanel(new GridBagLayout());
		importHGKindPanel.setBorder(
			new CTitledBorder(
				DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG_KIND")));
		importHGKindPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		importHGKindChecks = new JCheckBox[IHGCheckTexts.length];
		for(int i=0; i<IHGCheckTexts.length; i++) {
			importHGKindChecks[i] = new CCheckBox(IHGCheckTexts[i]);

			importHGKindChecks[i].setMargin(new Insets(0,4,0,0));
			importHGKindChecks[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			importHGKindPanel.add(importHGKindChecks[i],
								   new GridBagConstraints(0,i, 1,1, 1.0,0.0,
														   GridBagConstraints.NORTHWEST,
														   GridBagConstraints.NONE,
														   new Insets(0,8,0,0),0,0));
		}
	}

	/**
	 *  iSCSIのチェックボックス部品を生成します。
	 */
	private void createiSCSI(){

		// The six iSCSI boxes map to IMPORT_HG_KIND_DEFS entries that start right after the four
		// Fibre boxes. Box i uses entry 4 + i, as computed in getHGKindCheck.
		String[] IHGCheckTexts = {
					DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND_PORTOPT"),				/* Port Option			*/
					DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND_TGOPT"),				/* TG Option			*/
					DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND_MAPPING"),				/* LUN Mapping			*/
					DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND_INITIATOR"),			/* Initiator			*/
					DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND_ISCSI"),				/* iSCSI_Name			*/
					DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND_ISNS")					/* iSNS Server Address	*/
				  };

		// 2列に分ける
		int row, col;
		// Boxes fill a column top to bottom, four per column. i = 0 to 3 go to column 0 rows 0 to
		// 3, then col becomes 1, and i = 4 and 5 go to column 1 rows 0 and 1.
		row = col = 0;

		importiSCSIKindPanel = new JPanel(new GridBagLayout());
		importiSCSIKindPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND")));
		importiSCSIKindPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		importiSCSIKindChecks = new JCheckBox[IHGCheckTexts.length];
		for(int i=0; i<IHGCheckTexts.length; i++) {
			row = i % 4;
			importiSCSIKindChecks[i] = new  CCheckBox(IHGCheckTexts[i]);
			importiSCSIKindChecks[i].setMargin(new Insets(0,4,0,0));
			importiSCSIKindChecks[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			importiSCSIKindPanel.add(importiSCSIKindChecks[i],
									  new GridBagConstraints(col,row, 1,1, 1.0,0.0,
															  GridBagConstraints.NORTHWEST,
															  GridBagConstraints.NONE,
															  new Insets(0,8,0,0),0,0));
			if(row == 3) {
				col++;
			}
		}
	}

	/**
	 * 対象カテゴリのテキストの配列を作成して返します。
	 */
	private String[] createRadioTexts() {
		// The order here must stay aligned with createRadioNames, the case numbers in
		// checkParameter, and the hard-coded indices in changedOprType, resetVisible and endAPI.
		ArrayList<String> arr = new ArrayList<String>();

		arr.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_RGLU"));				//RAID/LU
		arr.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_SYSP"));				//System Parameter
		arr.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG_FORCE"));		//Port/HG(Force)
		arr.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG"));				//Port/HG(Update)
		arr.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_BOOTOPT"));			//Boot Option
		arr.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PARTS"));				//Parts
		arr.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_NAS_LUS"));			//NAS System/User LU
		arr.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_CHAPUSER"));			//CHAP User
		arr.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_LANINFO"));			//LAN Information

		// Copies the list into the array that createCategoryPanel indexes alongside the names
		// array.
		String[] str = new String[arr.size()];

		for(int i=0; i<str.length; i++) {
			str[i] = arr.get(i);
		}

		return str;
	}

	/**
	 * 対象カテゴリ名称の配列を作成して返します。
	 */
	private String[] createRadioNames() {
		ArrayList<String> arr = new ArrayList<String>();

		arr.add(CONSTITUTE_NAME_RGLU);				//RAID/LU
		arr.add(CONSTITUTE_NAME_SYSP);				//System Parameter
		arr.add(CONSTITUTE_NAME_PORTHG_FORCE);		//Port/HG(Force)
		arr.add(CONSTITUTE_NAME_PORTHG);			//Port/HG(Update)
		arr.add(CONSTITUTE_NAME_BOOTOPT);			//Boot Option
		arr.add(CONSTITUTE_NAME_PARTS);				//Parts
		arr.add(CONSTITUTE_NAME_NAS_LUS);			//NAS System/User LU
		arr.add(CONSTITUTE_NAME_CHAPUSER);			//CHAP User
		arr.add(CONSTITUTE_NAME_LANINFO);			//LAN Information

		String[] str = new String[arr.size()];

		for(int i=0; i<str.length; i++) {
			str[i] = arr.get(i);
		}

		return str;
	}

	/**
	 * ファイル入力のパネルを生成します。
	 */
	private JPanel createFilePathPanel() {
		filePanel	= new CInputDirectoryPanel(true, ConmanCommon.COMP_RIGHTBACKCOLOR,
											  100);
		// Registers this panel, which implements LockListener, with the file input panel. Its lock
		// object is then supplied by getLockObject.
		filePanel.setListner(this);

		JPanel filePathPanel = new JPanel(new GridBagLayout());
		filePathPanel.add(filePanel,
						   new GridBagConstraints(0,0, 1,1, 1.0,1.0,
												   GridBagConstraints.WEST,
												   GridBagConstraints.HORIZONTAL,
												   new Insets(2,2,2,2),0,0));

		return filePathPanel;
	}

	//---------------------------------------
	//      実処理の制御
	//---------------------------------------

	/**
	 * 送信ボタンが押されたときに呼び出されます。
	 * 実処理クラス(ConstituteProcBase)に処理を委譲します。
	 * @return エクスポートの場合はfalse、インポートの場合はインポート処理の結果
	 *
	 * @exception DiskArrayException
	 */
	public boolean okPressed(boolean isSelected) throws DiskArrayException {

		// okPressed relies on constituteProc having been built by the preceding checkParameter
		// call; without it the processor is null. Export always returns false, Import returns
		// doImport's result, and any other selection value returns false.
		int		operationMode;	// 動作選択の値

		// 動作選択ラジオボタン
		operationMode	= oprTypeRadioPanel.getSelectedRadioButton();

		if(0 == operationMode) {
			//--------------------------------------
			//		構成情報エクスポート実行
			//--------------------------------------
			constituteProc.doExport();
			return false;
		} else if (1 == operationMode){
			//--------------------------------------
			//		構成情報インポート実行
			//--------------------------------------
			return constituteProc.doImport();
		}

		return false;
	}

	/**
	 * 送信ボタンが押される前に呼び出されます。
	 * パラメータのチェックと[Yes]/[No]ダイアログ表示までの前処理を行います。
	 * 実処理クラス(ConstituteProcBase)に処理を委譲します。
	 * @return 異常値はない場合”null”、異常値がある場合は失敗メッセージ
	 */
	public String checkParameter() {
		int operationMode;			// 動作選択の値
		int selectedCategory;		// 対象カテゴリの値


		//--------------------------------------
		//		入力されたパラメータの取得処理
		//--------------------------------------

		// 動作選択ラジオボタンの選択内容を取得
		operationMode	= oprTypeRadioPanel.getSelectedRadioButton();

		// ファイル名の取得
		String wstring = checkAndGetFilePath(1 == operationMode);
		// A null path means checkAndGetFilePath has already shown its error dialog, so only the
		// cancel key is returned here.
		if (null == wstring) {
			return "PARAMPANEL_APPLY_CANCELED";
		}
		// Separators are rewritten for the connected device mode before the path is logged and
		// passed to the processor.
		wstring = StringTools.replaceSeparator(wstring, dfu.getConmanMode().getSeparator());
		DiskArrayUtility.putAppLog("[Constitute] File: " + wstring);

		//--------------------------------------
		//		構成情報の生成
		//--------------------------------------

		constituteProc = null;
		CDialog                  tprms  = tabDialog;
		String                   fname = wstring;

		// 対象カテゴリの処理
		selectedCategory = getSelectedCategory();
		// The case numbers are radio indices. If no radio is selected, getSelectedCategory returns
		// -1, no case matches, and the null check below cancels the apply.
		switch(selectedCategory){
		case 0:  //RAID/LU
			DiskArrayUtility.putAppLog("[Constitute] Category: RAID/LU");
			constituteProc = new ConstituteProcRGLU(dfu, tprms, fname);
			break;
		case 1:  //System Parameter
			DiskArrayUtility.putAppLog("[Constitute] Category: System Parameter");
			constituteProc = new ConstituteProcOnSysParam(dfu, tprms, fname);
			break;
		case 2:  //Port/HG(Force)
			DiskArrayUtility.putAppLog("[Constitute] Category: Port/HG");
			constituteProc = new ConstituteProcPortHGForce(dfu, tprms, fname);
			break;
		case 3:  //Port/HG(Update)
			// The selected update items are packed into a bit mask, which is logged in hex and
			// handed to the Port/HG update processor.
			int     kind  = getHGKindCheck();
			DiskArrayUtility.putAppLog("[Constitute] Category: Port/HG(Update): 0x" + StringTools.toHexString(kind, 8));

			constituteProc = new ConstituteProcPortHG(dfu, tprms, fname, kind);
			break;
		case 4:  //Boot Option
			DiskArrayUtility.putAppLog("[Constitute] Category: Boot Option");
			constituteProc = new ConstituteProcBootOpt(dfu, tprms, fname);
			break;
		case 5:  //Parts
			DiskArrayUtility.putAppLog("[Constitute] Category: Parts");
			constituteProc = new ConstituteProcParts(dfu, tprms, fname);
			break;
		case 6:  // NAS System LU/User LU
			DiskArrayUtility.putAppLog("[Constitute] Category: NAS Syetem LU/User LU");
			constituteProc = new ConstituteProcNASSystemLUUserLU(dfu, tprms, fname);
			break;
		case 7:  // CHAP User
			DiskArrayUtility.putAppLog("[Constitute] Category: CHAP User");
			constituteProc = new ConstituteProcCHAPUser(dfu, tprms, fname);
			break;
		case 8: // LAN Information
			DiskArrayUtility.putAppLog("[Constitute] Category: LAN Information");
			// A LAN Information path longer than 255 characters, for example one of 256, shows an
			// error and leaves constituteProc null, so the apply is cancelled below.
			if (fname.length() > 255) {
				MessageDialog.displayError(
						tabDialog, "CONSTITUTE_LANINFO_ERR_FILELEN");
				break;
			}
			constituteProc = new ConstituteProcLANInfo(dfu, tprms, fname);
			break;
		}
		// Reached by the unmatched-category and over-long LAN path cases.
		if (null == constituteProc) {
			return "PARAMPANEL_APPLY_CANCELED";
		}

		// The confirm step belongs to the processor. A false result, whether from a failed check
		// or a declined Yes/No dialog, cancels before okPressed runs.
		if(0 == operationMode) {

			//--------------------------------------
			//		構成情報エクスポートの場合
			//--------------------------------------
			DiskArrayUtility.putAppLog("[Constitute] Operation: Output");
			//--------------------------------------
			//		入力されたパラメータのチェック
			//--------------------------------------

			// 構成情報エクスポートのパラメータ確認へ
			if(!constituteProc.confirmExport()){
				return "PARAMPANEL_APPLY_CANCELED";
			}
		} else {

			//--------------------------------------
			//		構成情報インポートの場合
			//--------------------------------------
			DiskArrayUtility.putAppLog("[Constitute] Operation: Input");
			//--------------------------------------
			//		入力されたパラメータのチェック
			//--------------------------------------
							// 構成情報インポートのパラメータ確認へ
			if(! constituteProc.confirmImport()){
				return "PARAMPANEL_APPLY_CANCELED";
			}
		}
		// Null tells the caller the parameters passed and the apply may proceed.
		return null;
	}

	/**
	 * Returns the path to hand to the processor, or null after showing exactly one error dialog.
	 * With an applet boot the path is used as typed; otherwise it is canonicalised and checked
	 * against the local filesystem.
	 */
	private String checkAndGetFilePath(boolean isImport) {
		String filepath = filePanel.getText();
		// An empty field is rejected before any other check.
		if (filepath.length() == 0) {
			MessageDialog.displayError(tabDialog, "NO_SET_FILE_P");
			return null;
		}
		String qualifiedFilepath;
		// In applet boot only the ASCII check applies. The existence and directory checks below
		// are skipped.
		if (ConmanCommon.isAppletBoot()) {
			qualifiedFilepath = filepath;
			if (! StringTools.isStringCheckAscii(qualifiedFilepath)) {
				MessageDialog.displayError(tabDialog, "NOT_FULL_SIZE");
				return null;
			}
		} else {
			File file = new File(filepath);
			try {
				// Canonical form resolves relative segments, so the later existence checks and the
				// returned value refer to the resolved path.
				qualifiedFilepath = file.getCanonicalPath();
			} catch (IOException e) {
				qualifiedFilepath = "";
			}
			if (! StringTools.isStringCheckAscii(qualifiedFilepath)) {
				MessageDialog.displayError(tabDialog, "NOT_FULL_SIZE");
				return null;
			}
			// A path naming an existing directory is rejected, since the transfer needs a file.
			if (file.isDirectory() && filepath.length() > 0) {
				MessageDialog.displayError(tabDialog, "NO_SET_FILE_P");
				return null;
			}
			if (filepath.length() > 0) {
				// A trailing backslash is rejected as well, even when no such directory exists.
				if (filepath.charAt(filepath.length() - 1) == '\\') {
					MessageDialog.displayError(tabDialog, "NO_SET_FILE_P");
					return null;
				}
				File qfile = new File(qualifiedFilepath);
				// A missing file is an error for Import. For Export it is allowed as long as the
				// parent directory exists or there is no parent.
				if (! qfile.exists()) {
					if (isImport) {
						MessageDialog.displayError(tabDialog, "DIRDIALOG_NOT_FILE");
						return null;
					}
					// 出力先ディレクトリの存在チェック
					File parentDir = qfile.getParentFile();
					if (parentDir != null && ! parentDir.exists()) {
						MessageDialog.displayError(tabDialog, "NOT_DIRECTORY");
						return null;
					}
				}
			}
		}

		return qualifiedFilepath;
	}

	/**
	 * Runs only for an Import of LAN Information whose processor reports isMainteIPMsg. The cast
	 * assumes constituteProc is the ConstituteProcLANInfo that case 8 of checkParameter builds.
	 */
	public void endAPI() {
		// LAN情報変更結果によるTC終了処理
		if (1 == oprTypeRadioPanel.getSelectedRadioButton()
				&& categoryRadios[8].isSelected()
				&& ((ConstituteProcLANInfo)constituteProc).isMainteIPMsg()) {
			String exitMessageKey = "LAN_CHG_UNITCLOSE";
			String exitMessage = DiskArrayUtility.getConfirmStr(exitMessageKey);

			// 先に、カレントログインモードを0にする
			if (tabDialog != null) {

				// With account management enabled, the login mode is set to 0 before normalClose
				// shows the exit message and closes the dialog.
				if (dfu.isEnableAccountManager()) {
					((ParamTabOwner)tabDialog).getUFrame().setLoginMode(0);
				}

				((ParamTabOwner)tabDialog).normalClose(exitMessage);
			}
		}

	}

	/**
	 * 接続ユニットに対応しているか返します。
	 */
	public boolean isSupport(ConmanMode dev) {
		return true;
	}

	//---------------------------------------
	//      GetMethod
	//---------------------------------------

	/**
	 * ヘルプキーを返します。
	 */
	public String getHelpKey() {
		return "";
	}

	/**
	 * パネルのタイトルを返します。
	 */
	public String getTitle() {
		return "Constitute";					// Constitute情報設定
	}

	/**
	 * タブのコメントを返します。
	 */
	public String getTabComment() {
		return(DiskArrayUtility.getLabelStr("CONFIG_CONSTITUTE_COMMENT"));
	}

	//---------------------------------------
	//      GUI制御
	//---------------------------------------

	/**
	 * ボタンの状態、コンポーネントの初期化処理を呼びます。
	 */
	public void reset() {
		resetVisible();
		resetInit();
	}

	/**
	 * コンポーネントの表示の制御を行います。
	 */
	private void resetVisible() {
		// Index 3 is HostWWN/NickName among the Fibre boxes and Initiator among the iSCSI boxes.
		// Both are shown only when LUN management is enabled.
		importHGKindChecks[3].setVisible(dfu.isEnableLUNManagement());
		importiSCSIKindChecks[3].setVisible(dfu.isEnableLUNManagement());
	}

	/**
	 * コンポーネントの初期化(ロック制御を行います。)
	 */
	private void resetInit() {
		// 動作選択：0(export)
		oprTypeRadioPanel.selectRadioButton(0);
		// Export is applied directly here rather than left to the item listener, which only reacts
		// to SELECTED transitions. The category radios therefore always get their Export enabled
		// states.
		changedOprType();

		// 対象カテゴリ：0(RGLU)
		categoryRadios[0].setSelected(true);

		// Both groups of update-item boxes are cleared, so an earlier mask does not carry into the
		// next import.
		for(int i=0; i<importHGKindChecks.length; i++){
			importHGKindChecks[i].setSelected(false);
		}
		for(int i=0; i<importiSCSIKindChecks.length; i++){
			importiSCSIKindChecks[i].setSelected(false);
		}

		ConmanMode conmanMode = dfu.getConmanMode();

		// 共通ロック制御
		if (dfu.isEnableAccountManager()) {
			// Without the import permission, the Import radio stays disabled and the method
			// returns early. That skips the normal-mode rule below, which could otherwise enable
			// the radio.
			if (! dfu.checkPermission(AccountPermissionCheck.PM_CONFIG_CONSTITUTE_IMPORT)){
				// インポート
				oprTypeRadioPanel.getRadio(1).setEnabled(false);
				// 入力ファイルのパス
				filePanel.setText("");
				return;
			}
		}

		// インポート
		oprTypeRadioPanel.getRadio(1).setEnabled(!conmanMode.isNormalModeAccount(dfu));

		// 入力ファイルのパス
		filePanel.setText("");

	}

	/**
	 * HOSTポートが無効ポートの検出状態を見て
	 * 接続ポートがないラジオボタンを禁止にします。
	 */
	private void portStatebyDisable(){
		// Matches radios by name, not index. Only radios that are currently enabled are disabled,
		// and nothing here re-enables them.
		if(dfu.isPortKindInvalid()){
			for (int i=0; i<categoryRadios.length; i++){
				String wstr = categoryRadios[i].getName();
				if((wstr.equals(CONSTITUTE_NAME_PORTHG_FORCE) ||
					wstr.equals(CONSTITUTE_NAME_PORTHG) ||
					wstr.equals(CONSTITUTE_NAME_NAS_LUS) ||
					wstr.equals(CONSTITUTE_NAME_CHAPUSER)) && (categoryRadios[i].isEnabled()) ) {
				categoryRadios[i].setEnabled(false);
				}
			}
		}
	}

	/**
	 * 	動作選択の選択されたラジオボタンの値により
	 * 	ラジオボタンの状態を制御します。
	 */
	private void changedOprType(){

		// changedOprType always re-enables radios from scratch for the chosen mode, then calls
		// portStatebyDisable last so the port-based disabling wins.
		if(0 == oprTypeRadioPanel.getSelectedRadioButton()){

			//---------------------------------------
			//	export selected
			//---------------------------------------
			categoryRadios[0].setEnabled(true);			// RAID/LU
			categoryRadios[1].setEnabled(true);			// System Parameter
			if (! dfu.isPortTypeOnlyNAS()) {
				categoryRadios[2].setEnabled(true);			// Port/HG(Force)
			} else {
				categoryRadios[2].setEnabled(false);		// Port/HG(Force) 無効
			}
			// Port/HG(Update) and CHAP User are import-only, so they are disabled whenever Export
			// is chosen.
			categoryRadios[3].setEnabled(false);		// Port/HG(Update)
			categoryRadios[4].setEnabled(true);			// Boot Option
			categoryRadios[5].setEnabled(true);			// Parts
			categoryRadios[6].setEnabled(dfu.isNNCConnected());	// NAS System LU/User LU
			categoryRadios[7].setEnabled(false);		// CHAP User
			if (dfu.isSupportMainteIPAutoChange()) {
				categoryRadios[8].setEnabled(true);			// LAN Information
			} else {
				categoryRadios[8].setEnabled(false);		// LAN Information
			}


			// If an import-only category was selected, the selection moves to RAID/LU. That fires
			// changedCategory through the radio listener.
			if(categoryRadios[3].isSelected() ||
			   categoryRadios[7].isSelected()) {
				categoryRadios[0].setSelected(true);
			}

			// Port/HG(Update)の更新項目を両方とも無効にする
			enableHGKindChecks(false);
			enableiSCSIKindChecks(false);
		}else {
			//---------------------------------------
			//	import selected
			//---------------------------------------
			categoryRadios[0].setEnabled(true);			// RAID/LU
			categoryRadios[1].setEnabled(true);			// System Parameter
			if (! dfu.isPortTypeOnlyNAS()) {
				categoryRadios[2].setEnabled(true);			// Port/HG(Force)
				// On devices whose ports are NAS only, both Port/HG categories stay disabled in
				// Import as well as Export.
				categoryRadios[3].setEnabled(true);			// Port/HG(Update)
			} else {
				categoryRadios[2].setEnabled(false);		// Port/HG(Force) 無効
				categoryRadios[3].setEnabled(false);		// Port/HG(Update) 無効
			}
			categoryRadios[4].setEnabled(true);			// Boot Option
			// Parts is export-only; below, a selected Parts radio is moved to RAID/LU.
			categoryRadios[5].setEnabled(false);		// Parts
			categoryRadios[6].setEnabled(dfu.isNNCConnected());	// NAS System LU/User LU
			// CHAP User requires both iSCSI setting support and an iSCSI connection, as tested by
			// checkEnablediSCSI.
			if (!checkEnablediSCSI()) {
				categoryRadios[7].setEnabled(false);	// CHAP User
			} else {
				categoryRadios[7].setEnabled(true);		// CHAP User
			}
			if (dfu.isSupportMainteIPAutoChange()) {
				categoryRadios[8].setEnabled(true);			// LAN Information
			} else {
				categoryRadios[8].setEnabled(false);		// LAN Information
			}

			if(categoryRadios[5].isSelected()) {
				categoryRadios[0].setSelected(true);
			}

			// Port/HG(Update)のキンドチェックの制御を行う
			changedCategory();
		}
		// ポート無効による制御
		portStatebyDisable();
	}

	/**
	 *  対象カテゴリの選択されたラジオボタンの値により
	 *  Port/HG(Update)のキンドチェックの制御を行います。
	 */
	private void changedCategory(){

		int operationMode  = oprTypeRadioPanel.getSelectedRadioButton();
		int selectedCategory = getSelectedCategory();

		// The update-item boxes are enabled only while Import and Port/HG(Update) are both
		// selected. In every other combination both groups are disabled.
		if((1 == operationMode) && (3 == selectedCategory)){

			// Port/HG(Update)が選択された場合、キンドを有効化する
			if (dfu.isPortTypeOnlyNAS()){

				// NASのみの装置では全項目を無効にする
				enableHGKindChecks(new boolean[] {false, false, false, false});
				enableiSCSIKindChecks(new boolean[] {false, false, false, false, false, false});

			} else {

				// Fibre boxes follow the Fibre connection, and iSCSI boxes follow
				// checkEnablediSCSI. Each group is enabled as a whole.
				if(!dfu.isFibreConnected()) {
					// 非対応の場合
					enableHGKindChecks(false);		// FibreLUN
				} else {
					// 対応の場合
					enableHGKindChecks(true);
				}

				// iSCSI設定可否の判定
				if (!checkEnablediSCSI()) {
					// 非対応の場合
					enableiSCSIKindChecks(false);		// iSCSI
				} else {
					// 対応の場合
					enableiSCSIKindChecks(true);
				}
			}
		}else{
			enableHGKindChecks(false);			// FibreLUN
			enableiSCSIKindChecks(false);		// iSCSI
		}
	}

	/**
	 *  対象カテゴリで選択されたラジオボタンの番号を返します。
	 */
	private int getSelectedCategory(){
		// Returns the index of the selected radio, or -1 when none is. The ButtonGroup lets at
		// most one be selected, so the loop finds a single match.
		int selectedCategory	= -1;

		for(int i=0; i<categoryRadios.length; i++) {

			if(categoryRadios[i].isSelected()) {
				selectedCategory = i;
			}
		}
		return selectedCategory;
	}

	/**
	 *  FibreのPort/HG(Update)の選択チェックボックスを制御します。
	 */
	private void enableHGKindChecks(boolean f) {
		for(int i=0; i<importHGKindChecks.length; i++) {
			importHGKindChecks[i].setEnabled(f);

		}
	}

	/**
	 *  iSCSIのPort/HG(Update)の選択チェックボックスを制御します。
	 */
	private void enableiSCSIKindChecks(boolean f) {
		for(int i=0; i<importiSCSIKindChecks.length; i++) {
			importiSCSIKindChecks[i].setEnabled(f);
		}
	}

	/**
	 * 指定されたチェックボックスの値により
	 * 対象カテゴリ:Port/HG(Update)の対象項目を個別にチェックを制御します。
	 */
	private void enableHGKindChecks(boolean[] flags) {
		// flags must not be longer than importHGKindChecks, or the loop indexes past the array.
		for(int i=0; i<flags.length; i++) {
			importHGKindChecks[i].setEnabled(flags[i]);
		}
	}

	/**
	 *  iSCSIの選択チェックボックスを個別に制御します。
	 */
	private void enableiSCSIKindChecks(boolean[] flags) {
		// flags must not be longer than importiSCSIKindChecks, or the loop indexes past the array.
		for(int i=0; i<flags.length; i++) {
			importiSCSIKindChecks[i].setEnabled(flags[i]);
		}
	}

	/**
	 * 対象カテゴリ:Port/HG(Update)の対象項目のチェックボックスで選択された
	 * 値を返します。
	 */
	private int getHGKindCheck() {
		// ORs one IMPORT_HG_KIND_DEFS entry per ticked box. Fibre box i uses entry i and iSCSI box
		// i uses entry 4 + i, so ticking Fibre box 0 and iSCSI box 1 gives DEFS[0] | DEFS[5]. It
		// reads the tick state only, not whether a box is enabled.
		int hgKind		= 0;

		for(int i=0; i<importHGKindChecks.length; i++) {
			if(importHGKindChecks[i].isSelected()) {
				hgKind = hgKind | ConstituteProcPortHG.IMPORT_HG_KIND_DEFS[i];
			}
		}

		for(int i=0; i<importiSCSIKindChecks.length; i++) {
			if(importiSCSIKindChecks[i].isSelected()) {
				hgKind = hgKind | ConstituteProcPortHG.IMPORT_HG_KIND_DEFS[importHGKindChecks.length + i];
			}
		}

		return hgKind;
	}

	/**
	 * 送信ボタンを使用するかを返します。
	 */
	public boolean needApply() {
		return true;
	}

	/**
	 * リブート時のメッセージ文字列を返します。
	 */
	public String getRebootString() {
		// The reboot text appears only when the last processor was Boot Option; every other
		// category returns an empty string.
		String msg = "";

		if(constituteProc instanceof ConstituteProcBootOpt) {
			msg	= DiskArrayUtility.getConfirmStr("BOOTOPT_SET_REBOOT_TITLE");
		}

		return msg;
	}

	/**
	 * 送信ボタンを押した後に WaitDialogを表示するか否かを返します。
	 */
	public boolean showWaitDialogOnApply() {
		return false;
	}

	/**
	 * 送信後に再読込が必要か否かを返します。
	 */
	public boolean doResetAfterApply() {
		return false;
	}

	/**
	 *	LockListenerインターフェースの実装
	 */
	public Object getLockObject() {
		// Assumes parent is a ParamTabDialog or a ParamTabDialog2.
		return ((ParamTabOwner)parent).getSyncObject();
	}

	/**
	 * True only when the device both supports iSCSI settings and has an iSCSI connection. It gates
	 * the CHAP User radio and the iSCSI update-item boxes.
	 */
	public boolean checkEnablediSCSI() {
		if (dfu.isSupportiSCSISetting() && dfu.isISCSIConnected())
			return true;
		else
			return false;
	}

	/**
	 * Boot Option suppresses the inherited reboot TC message. Its reboot notice is carried by
	 * getRebootString instead.
	 */
	public boolean isShowRebootTCMessage() {
		if(constituteProc instanceof ConstituteProcBootOpt) {
			return false;
		}
		return(super.isShowRebootTCMessage());
	}

	/**
	 * Always reports a reboot timing of 1 for this panel, whatever category was applied.
	 */
	public int getRebootTiming() {
		return(1);
	}
	public String getConpleteString() {

		// Completion text is the reboot notice, which is empty unless Boot Option ran, followed by
		// the END_SETTING1 message.
		return(getRebootString() + DiskArrayUtility.getConfirmStr("END_SETTING1"));
	}

	public int[][] getPermissionKey() {
		// Applying this panel is checked against the Constitute apply permission key.
		return(AccountPermissionCheck.PM_CONFIG_CONSTITUTE_APPLY);
	}

}
