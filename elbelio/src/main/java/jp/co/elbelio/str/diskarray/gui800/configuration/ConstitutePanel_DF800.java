/*
 * Builds a settings tab that exports disk array configuration to a file or imports it from one,
 * for one of eight categories chosen by radio button. layoutInit lays out the operation radios,
 * the category radios with Port/HG kind checkboxes, and a file path field, then reset applies
 * defaults. Item listeners re-run changedOprType and changedCategory so that only combinations
 * valid for the current operation, connection and account stay enabled. On apply, checkParameter
 * validates the path and stores a category-specific ConstituteProcBase in constituteProc, which
 * okPressed then runs. checkParameter must succeed before okPressed, endAPI and the reboot message
 * methods give meaningful results.
 */
package jp.co.elbelio.str.diskarray.gui800.configuration;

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
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.CRadioButton;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui700.ConstituteProcBase;
import jp.co.elbelio.str.diskarray.gui700.ConstituteProcBootOpt;
import jp.co.elbelio.str.diskarray.gui700.ConstituteProcCHAPUser;
import jp.co.elbelio.str.diskarray.gui700.ConstituteProcLANInfo;
import jp.co.elbelio.str.diskarray.gui700.ConstituteProcOnSysParam;
import jp.co.elbelio.str.diskarray.gui700.ConstituteProcParts;
import jp.co.elbelio.str.diskarray.gui700.ConstituteProcPortHG;
import jp.co.elbelio.str.diskarray.gui700.ConstituteProcPortHGForce;
import jp.co.elbelio.str.diskarray.gui700.ConstituteProcRGLU;
import jp.co.elbelio.str.diskarray.gui700.LockListener;
import jp.co.elbelio.str.diskarray.gui700.ParamTabDialog2;

/***********************************************************************
 *	ConstituteパネルDF800用
 ***********************************************************************/
public class ConstitutePanel_DF800 extends ParamPanel implements LockListener {

	// GUIコンポーネント
	private RadioButtonPanel oprTypeRadioPanel;					// 処理種別指定(出力/入力)：ラジオパネル
	/**
	 * Indexed by the category constants RGLU through LAN, because createRadioTexts and
	 * createRadioNames list the eight entries in that order; getSelectedCategory returns an index
	 * into this array.
	 */
	private JRadioButton[] categoryRadios;						// 処理対象指定
	/**
	 * Titled box that holds importHGKindChecks; createFibre creates it and createCategoryPanel
	 * places it under the Port/HG update radio.
	 */
	private JPanel importHGKindPanel;							// 情報種別指定(入力時のみ) HG
	/**
	 * Titled box that holds importiSCSIKindChecks; createiSCSI creates it and it sits beside the
	 * HG box in the same sub-panel.
	 */
	private JPanel importiSCSIKindPanel;						// 情報種別指定(入力時のみ) iSCSI

	/**
	 * These four boxes, followed by the six iSCSI boxes, must keep the order of
	 * ConstituteProcPortHG.IMPORT_HG_KIND_DEFS, because getHGKindCheck maps HG position i to entry
	 * i and iSCSI position i to entry 4 + i.
	 */
	private JCheckBox[] importHGKindChecks;						// 情報種別指定(入力時のみ)
																// [0]：ポートオプション
																// [1]：HGオプション
																// [2]：LUN管理情報
																// [3]：WWN
	
	private JCheckBox[] importiSCSIKindChecks;					// 情報種別指定(入力時のみ)
	// [0]：ポートオプション
	// [1]：ターゲットオプション
	// [2]：LUN管理情報
	// [3]：イニシエータ
	// [4]：iSCSI
	// [5]：iSNS

	private CInputDirectoryPanel filePanel;						// 入出力ファイルパス

	/**
	 * Owner dialog used as the parent for error messages, passed to each process object built in
	 * checkParameter, and closed by endAPI.
	 */
	private ParamTabDialog2 tabDialog;

	//	処理クラス
	private ConstituteProcBase constituteProc;

	// 定数定義
	// 処理種別指定
	private static final int TYPE_EXPORT = 0;					// 出力
	/**
	 * Compared with the index from getSelectedRadioButton; createOprTypePanel lists the export
	 * label first and the import label second to match.
	 */
	private static final int TYPE_IMPORT = 1;					// 入力
	// 処理対象指定
	private static final int RGLU = 0;							// RAID/LU情報
	/**
	 * Each category value is both a position in categoryRadios and a case in the checkParameter
	 * switch, so adding a category means shifting every later value together with both the label
	 * and name lists.
	 */
	private static final int SYSP = 1;							// システムパラメータ
	private static final int PORT_FORCE = 2;					// ポート強制設定
	private static final int PORT_UP = 3;						// Port/HG情報更新
	private static final int BOOTOPT = 4;						// ブートオプション
	private static final int PARTS = 5;							// Parts
	private static final int CHAPUSER = 6;						// CHAPユーザー
	/**
	 * LAN is the last index, 7; endAPI reads categoryRadios[LAN] directly to detect a LAN
	 * information import.
	 */
	private static final int LAN = 7;							// LAN初期設定情報(ムーブ用)
	// ラジオボタンのコンポーネント名。処理対象指定の定数と同じ順序であること
	private static final String CONSTITUTE_NAME_RGLU = "RGLU";						// RAID/LU情報
	/**
	 * Each radio receives one of these names through setName; portStatebyDisable finds the Port/HG
	 * and CHAP user radios by name rather than by index.
	 */
	private static final String CONSTITUTE_NAME_SYSP = "SYSP";						// システムパラメータ
	private static final String CONSTITUTE_NAME_PORTHG_FORCE = "PORTHG_FORCE";		// ポート強制設定
	private static final String CONSTITUTE_NAME_PORTHG = "PORTHG";					// Port/HG情報更新
	private static final String CONSTITUTE_NAME_BOOTOPT = "BOOTOPT";				// ブートオプション
	private static final String CONSTITUTE_NAME_PARTS = "PARTS";					// Parts
	private static final String CONSTITUTE_NAME_CHAPUSER = "CHAP_USER";				// CHAPユーザー
	private static final String CONSTITUTE_NAME_LANINFO = "LAN_INFO";				// LAN初期設定情報(ムーブ用)

	/***********************************************************
	 *	コンストラクタ
	 ***********************************************************/

	public ConstitutePanel_DF800(ParamTabDialog2 parentDialog){
		// ParamPanel's constructor runs first; no components exist until layoutInit is called.
		super();
		// Kept in its own field for error dialogs and process objects; getLockObject reads the
		// inherited parent field instead.
		this.tabDialog = parentDialog;
	}

	/***********************************************************
	 *	レイアウト初期化
	 ***********************************************************/

	public void layoutInit(){
		// layoutInit must run before reset or any event handler, because those dereference the
		// arrays and panels created here.
		setLayout(new BorderLayout());

		// Placed at NORTH so the table keeps its preferred height instead of stretching over the
		// whole tab.
		add(createMainPanel(),BorderLayout.NORTH);
		// reset needs oprTypeRadioPanel, categoryRadios, both checkbox arrays and filePanel, all
		// of which createMainPanel has just built.
		reset();
	}

	/***********************************************************
	 *	処理メインパネル
	 ***********************************************************/

	private JPanel createMainPanel(){
		//	テーブルの作成
		String[] labels = new String[]{
						DiskArrayUtility.getLabelStr("CONSTITUTE_OPR"),
						DiskArrayUtility.getLabelStr("CONSTITUTE_CAT"),
						DiskArrayUtility.getLabelStr("CONSTITUTE_FILEPATH")
		};
		// Components pair with labels by position, so the row captions and their panels must keep
		// the same order.
		Component[] comps = new Component[]{
						createOprTypePanel(),
						createCategoryPanel(),
						createFilePathPanel()
		};
		MakeTablePanel table = new MakeTablePanel();
		return table.makeTable(labels,comps);
	}

	/***********************************************************
	 *	処理種別指定パネル
	 ***********************************************************/

	private JPanel createOprTypePanel(){


		// The position in this array is the index later compared with TYPE_EXPORT and TYPE_IMPORT.
		String[] labels = new String[]{
						DiskArrayUtility.getLabelStr("CONSTITUTE_OPR_EXPORT"),
						DiskArrayUtility.getLabelStr("CONSTITUTE_OPR_IMPORT")
		};
						
		//	ラジオボタン
		oprTypeRadioPanel = new RadioButtonPanel(labels,0);
		oprTypeRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);					// 背景色の設定

		for(int i=0;i<labels.length;i++){
			// Only the SELECTED half of a change is acted on, so switching from export to import
			// runs changedOprType once instead of also running it for the deselected button.
			oprTypeRadioPanel.getRadio(i).addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e){
					if(e.getStateChange() == ItemEvent.SELECTED){
						changedOprType();											// 処理種別指定変更
					}
				}
			});
		}

		JPanel radioPanel = new JPanel(new GridBagLayout());
		// Wrapped in a GridBagLayout panel so the radios fill the cell width with a 2-pixel inset.
		radioPanel.add(oprTypeRadioPanel	,new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.WEST,
									GridBagConstraints.HORIZONTAL,
									new Insets(2,2,2,2),0,0));

		return radioPanel;
	}

	/***********************************************************
	 *	処理対象指定パネル
	 ***********************************************************/

	private JPanel createCategoryPanel(){
		//	ラジオボタンで実装
		createFibre();
		// Both sub-panels must exist before the loop below, which inserts them under the Port/HG
		// update radio.
		createiSCSI();
		
		// Labels and names come from two parallel lists in category-constant order, so entry i of
		// each belongs to the radio stored at categoryRadios[i].
		String[] labels	= createRadioTexts();
		String[] names	= createRadioNames();
		int    i		= 0;
		int    row		= 0;

		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);								// 背景色の設定
		// The ButtonGroup keeps at most one category selected, which getSelectedCategory relies
		// on.
		ButtonGroup group = new ButtonGroup();
		categoryRadios = new JRadioButton[labels.length];
		for(i=0;i<labels.length;i++){
			categoryRadios[i]	= new CRadioButton(labels[i]);
			categoryRadios[i].setName(names[i]);
			// When ConmanMode.isIrix() is true the bottom margin is 0 instead of 1 pixel, and the
			// sub-panel below also uses tighter insets.
			if(ConmanMode.isIrix()){
				categoryRadios[i].setMargin(new Insets(0,2,0,2));							// ラジオボタンマージン
			} else {
				categoryRadios[i].setMargin(new Insets(0,2,1,2));							// ラジオボタンマージン
			}
			categoryRadios[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);				// ラジオボタンの背景色の設定
			// As with the operation radios, only a newly selected category re-runs changedCategory
			// to update which kind checkboxes are enabled.
			categoryRadios[i].addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e){
					if(e.getStateChange() == ItemEvent.SELECTED){
						changedCategory();
					}
				}
			});
			group.add(categoryRadios[i]);
			panel.add(categoryRadios[i]	,new GridBagConstraints(0,row,1,1,1.0,0.0,GridBagConstraints.WEST,
									GridBagConstraints.NONE,
									new Insets(0,8,0,0),0,0));
			// row counts grid rows rather than radios, because the Port/HG sub-panel takes a row
			// of its own.
			row++;
			
			// After the radio at index 3 (PORT_UP) a sub-panel is inserted, so radios 0 to 3 sit
			// in rows 0 to 3, the sub-panel in row 4, and radios 4 to 7 in rows 5 to 8.
			if(PORT_UP == i){
				//	Port/HG情報更新のサブパネル
				JPanel subpanel = new JPanel(new GridBagLayout());
				subpanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);					// 背景色の設定
				if(ConmanMode.isIrix()){
					// The HG and iSCSI boxes share the width at weights 0.40 and 0.60; the -1 top
					// inset pulls the row up against the radio above in this mode.
					subpanel.add(importHGKindPanel, new GridBagConstraints(0,0,1,1,0.40,1.0,GridBagConstraints.WEST,
									   GridBagConstraints.HORIZONTAL,
									   new Insets(-1,2,0,2),0,0));
					subpanel.add(importiSCSIKindPanel, new GridBagConstraints(1,0,1,1,0.60,1.0,GridBagConstraints.WEST,
									   GridBagConstraints.HORIZONTAL,
									   new Insets(-1,2,0,2),0,0));
			
					//	サブパネル(Port/HG)をPort/HG情報更新へ追加
					panel.add(subpanel,new GridBagConstraints(0,row,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,
							  GridBagConstraints.BOTH,
							  new Insets(0,16,0,16),0,0));
				} else {
					// Same split as above, with uniform 2-pixel insets and a 4-pixel gap below the
					// sub-panel.
					subpanel.add(importHGKindPanel, new GridBagConstraints(0,0,1,1,0.40,1.0,GridBagConstraints.WEST,
									   GridBagConstraints.HORIZONTAL,
									   new Insets(2,2,2,2),0,0));
					subpanel.add(importiSCSIKindPanel, new GridBagConstraints(1,0,1,1,0.60,1.0,GridBagConstraints.WEST,
									   GridBagConstraints.HORIZONTAL,
									   new Insets(2,2,2,2),0,0));
			
					//	サブパネル(Port/HG)をPort/HG情報更新へ追加
					panel.add(subpanel,new GridBagConstraints(0,row,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,
							  GridBagConstraints.BOTH,
							  new Insets(0,16,4,16),0,0));
				}
				row++;
			}
		}
		return panel;
	}
									
	/***********************************************************
	 *	情報種別指定パネル
	 ***********************************************************/
	private void createFibre(){

		//	Fibre
		String[] labels = new String[]{					// 情報種別指定(入力時のみ) HG
						DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG_KIND_PORTOPT"),
						DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG_KIND_HGOPT"),
						DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG_KIND_MAPPING"),
						DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG_KIND_WWN")
		};

		
		//	情報種別指定のサブパネル
		importHGKindPanel = new JPanel(new GridBagLayout());
		importHGKindPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG_KIND")));
		importHGKindPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);					// 背景色の設定
		
		//	情報種別指定(入力時のみ) HG
		importHGKindChecks = new JCheckBox[labels.length];
		// Four boxes stacked one per row in column 0, so grid row i holds importHGKindChecks[i].
		for(int i=0; i<labels.length; i++){
			importHGKindChecks[i] = new CCheckBox(labels[i]);
			importHGKindChecks[i].setMargin(new Insets(0,4,0,0));				// チェックボックスマージン
			importHGKindChecks[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);	// 背景色の設定
			importHGKindPanel.add(importHGKindChecks[i]	,new GridBagConstraints(0, i, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
									GridBagConstraints.NONE,
									new Insets(0,8,0,0),0,0));
		}

	}

	/***********************************************************
	 *	情報種別指定パネル
	 ***********************************************************/
	//	iSCSI
	private void createiSCSI(){

		// Six entries, which the loop below lays out in two columns of at most four rows.
		String[] labels = new String[]{					// 情報種別指定(入力時のみ) iSCSI
						DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND_PORTOPT"),
						DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND_TGOPT"),
						DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND_MAPPING"),
						DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND_INITIATOR"),
						DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND_ISCSI"),
						DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND_ISNS")
		};

		//	情報種別指定のサブパネル
		importiSCSIKindPanel = new JPanel(new GridBagLayout());
		importiSCSIKindPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTISCSI_KIND")));
		importiSCSIKindPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);					// 背景色の設定
		//	情報種別指定(入力時のみ) iSCSI：4行ごとに次の列へ配置
		importiSCSIKindChecks = new JCheckBox[labels.length];
		// i is the grid row and l the grid column for each box.
		int i = 0;
		int l = 0;
		for(int k = 0; k<labels.length; k++){
			// The row cycles 0 to 3; for example k = 5 gives row 1.
			i = k % 4;
			importiSCSIKindChecks[k] = new CCheckBox(labels[k]);
			importiSCSIKindChecks[k].setMargin(new Insets(0,4,0,0));				// チェックボックスマージン
			importiSCSIKindChecks[k].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);	// 背景色の設定
			importiSCSIKindPanel.add(importiSCSIKindChecks[k]	,new GridBagConstraints(l, i,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,
										GridBagConstraints.NONE,
										new Insets(0,8,0,0),0,0));
			// The column advances only after a box lands in row 3, so boxes 0 to 3 fill column 0
			// and boxes 4 and 5 sit in rows 0 and 1 of column 1.
			if(3 == i) {
				l++;
			}
		}
	}

	/***********************************************************
	 *	ラジオ文字列
	 ***********************************************************/
	private String[] createRadioTexts(){

		//	ラジオボタンの並び順は定数順と一致していること
		ArrayList<String> textAl = new ArrayList<String>();

		// The add order defines the category indices, so it must match RGLU = 0 through LAN = 7
		// and the order in createRadioNames.
		textAl.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_RGLU"));
		textAl.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_SYSP"));
		textAl.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG_FORCE"));
		textAl.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PORTHG"));
		textAl.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_BOOTOPT"));
		textAl.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_PARTS"));
		textAl.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_CHAPUSER"));
		textAl.add(DiskArrayUtility.getLabelStr("CONSTITUTE_CAT_LANINFO"));

		// Copies the eight list entries into an array of the same size.
		String[] labels = new String[textAl.size()];
		for(int i=0;i<labels.length;i++){
			labels[i] = textAl.get(i);
		}
		return labels;
	}

	/***********************************************************
	 *	ラジオ用コンポーネント名
	 ***********************************************************/
	private String[] createRadioNames(){
		
		//	ラジオボタンの並び順は定数順と一致していること
		ArrayList<String> textAl = new ArrayList<String>();

		// Same order as createRadioTexts; a mismatch would attach the wrong name to a radio and
		// break the name lookup in portStatebyDisable.
		textAl.add(CONSTITUTE_NAME_RGLU);
		textAl.add(CONSTITUTE_NAME_SYSP);
		textAl.add(CONSTITUTE_NAME_PORTHG_FORCE);
		textAl.add(CONSTITUTE_NAME_PORTHG);
		textAl.add(CONSTITUTE_NAME_BOOTOPT);
		textAl.add(CONSTITUTE_NAME_PARTS);
		textAl.add(CONSTITUTE_NAME_CHAPUSER);
		textAl.add(CONSTITUTE_NAME_LANINFO);
		
		String[] labels = new String[textAl.size()];
		for(int i=0;i<labels.length;i++){
			labels[i] = textAl.get(i);
		}
		return labels;
	}

	/***********************************************************
	 *	入出力ファイルパス
	 ***********************************************************/
	private JPanel createFilePathPanel() {
		filePanel = new CInputDirectoryPanel(true,ConmanCommon.COMP_RIGHTBACKCOLOR,100);
		// Registers this panel as the path field's listener; the field is later read by
		// checkAndGetFilePath and cleared by resetInit.
		filePanel.setListner(this);

		JPanel returnPanel = new JPanel(new GridBagLayout());
		returnPanel.add(filePanel,		new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.WEST,
									GridBagConstraints.HORIZONTAL,
									new Insets(2,2,2,2),0,0));
		return returnPanel;
	}

	/***********************************************************
	 *	適用ボタン実行
	 ***********************************************************/
	public boolean okPressed(boolean isDefault) throws DiskArrayException {

		// Relies on the constituteProc built by the preceding successful checkParameter call for
		// the same selections.
		int kind = oprTypeRadioPanel.getSelectedRadioButton();

		// Export reports false once doExport returns, while import passes on the result of
		// doImport; any other index also yields false.
		if (TYPE_EXPORT==kind) {
			//	出力処理を行う
			constituteProc.doExport();
			return false;
		}
		else if (TYPE_IMPORT==kind) {
			//	入力処理を行う
			return constituteProc.doImport();
		}
		return false;
	}

	/***********************************************************
	 *	パラメータチェック
	 ***********************************************************/
	public String checkParameter() {

		//	ファイルパス取得
		boolean isImport = (TYPE_IMPORT == oprTypeRadioPanel.getSelectedRadioButton());
		// A null path means an error has already been shown, so the apply is reported as canceled.
		String filePath = checkAndGetFilePath(isImport);
		if (null==filePath) {
			return "PARAMPANEL_APPLY_CANCELED";
		}

		//	セパレータ文字コード置き換え
		filePath = StringTools.replaceSeparator(filePath,dfu.getConmanMode().getSeparator());

		// The logged path is the form after separator replacement, and it is this form that every
		// process object receives.
		DiskArrayUtility.putAppLog("[Constitute] File: " + filePath);

		//	処理オブジェクトの生成
		constituteProc = null;
		ParamTabDialog2 dialog2 = tabDialog;		// DF800機種ではnullセットは行わない。
		// The previous process object is discarded first, so an unmatched category, such as -1
		// when no radio is selected, leaves constituteProc null and cancels the apply below.
		switch (getSelectedCategory()) {
		case RGLU:
			DiskArrayUtility.putAppLog("[Constitute] Category: RAID/LU");
			constituteProc = new ConstituteProcRGLU(dfu,dialog2,filePath);
			break;

		case SYSP:
			DiskArrayUtility.putAppLog("[Constitute] Category: System Parameter");
			constituteProc = new ConstituteProcOnSysParam(dfu,dialog2,filePath);
			break;

		case PORT_FORCE:
			DiskArrayUtility.putAppLog("[Constitute] Category: Port/HG");
			constituteProc = new ConstituteProcPortHGForce(dfu,dialog2,filePath);
			break;

		case PORT_UP:
			//	HGKind取得
			int hgKind = getHGKindCheck();
			DiskArrayUtility.putAppLog("[Constitute] Category: Port/HG(Update): 0x"
								+StringTools.toHexString(hgKind,8));
			constituteProc = new ConstituteProcPortHG(dfu,dialog2,filePath,hgKind);
			break;

		case BOOTOPT:
			DiskArrayUtility.putAppLog("[Constitute] Category: Boot Option");
			constituteProc = new ConstituteProcBootOpt(dfu,dialog2,filePath);
			break;

		case PARTS:
			DiskArrayUtility.putAppLog("[Constitute] Category: Parts");
			constituteProc = new ConstituteProcParts(dfu,dialog2,filePath);
			break;

		case CHAPUSER:
			DiskArrayUtility.putAppLog("[Constitute] Category: CHAP User");
			constituteProc = new ConstituteProcCHAPUser(dfu,dialog2,filePath);
			break;

		case LAN:
			DiskArrayUtility.putAppLog("[Constitute] Category: LAN Information");

			// ファイルパス部長さチェック
			if (255 < filePath.length()) {
				// The LAN category limits the path to 255 characters; a 256-character path shows
				// an error and cancels before any process object is made.
				MessageDialog.displayError(tabDialog,"CONSTITUTE_LANINFO_ERR_FILELEN");
				return "PARAMPANEL_APPLY_CANCELED";
			}

			constituteProc = new ConstituteProcLANInfo(dfu,dialog2,filePath);
			break;
		}
		// Reached only when getSelectedCategory matched no case.
		if (null==constituteProc) {
			return "PARAMPANEL_APPLY_CANCELED";
		}

		//	諸事項確認
		if (TYPE_EXPORT==oprTypeRadioPanel.getSelectedRadioButton()) {
			DiskArrayUtility.putAppLog("[Constitute] Operation: Output");
			// Each process object asks its own export or import confirmation; declining cancels
			// the apply.
			if (!constituteProc.confirmExport()) {
				return "PARAMPANEL_APPLY_CANCELED";
			}
		}
		else {
			//　入力時チェック
			DiskArrayUtility.putAppLog("[Constitute] Operation: Input");
			if (!constituteProc.confirmImport()) {
				return "PARAMPANEL_APPLY_CANCELED";
			}
		}
		// null tells the caller that every check passed and constituteProc is ready for okPressed.
		return null;
	}

	/***********************************************************
	 *	ファイルパスの取得とチェック
	 ***********************************************************/
	private String checkAndGetFilePath(boolean isImport) {

		// The typed text is tested for length directly, so an empty field is caught first with the
		// "no file" error.
		String textFile = filePanel.getText();

		if (0==textFile.length()) {
			MessageDialog.displayError(tabDialog,"NO_SET_FILE_P");
			return null;
		}

		//	アプレットでの指定ファイルと、アプリでの
		//	指定ファイルのパスの扱いを変えるための分岐
		String filePath = "";
		// In applet mode the text is only checked for ASCII and returned as typed; none of the
		// directory or existence checks below apply.
		if(ConmanCommon.isAppletBoot()){
			filePath = textFile;
			// ファイルパスのマルチバイトチェック
			if (!StringTools.isStringCheckAscii(filePath)) {
				MessageDialog.displayError(tabDialog,"NOT_FULL_SIZE");
				return null;
			}
		} else {
			// Otherwise the path is resolved to canonical form, and that canonical string is what
			// gets checked and returned.
			File file = new File(textFile);
			String filepath = null;
			try{
				filepath = file.getCanonicalPath();
			}catch(IOException e){
				filepath = "";
			}
			// ファイルパスのマルチバイトチェック
			if (!StringTools.isStringCheckAscii(filepath)) {
				MessageDialog.displayError(tabDialog,"NOT_FULL_SIZE");
				return null;
			}

			// A path naming an existing directory is rejected with the same "no file" error.
			if (file.isDirectory() && textFile.length()>0) {
				MessageDialog.displayError(tabDialog,"NO_SET_FILE_P");
				return null;
			}

			//	入力内容からファイルの存在を確認
			if (textFile.length()>0) {
				// A trailing backslash also counts as a missing file name, for example a folder
				// path typed with its closing separator.
				if(textFile.charAt(textFile.length()-1) == '\\'){
					MessageDialog.displayError(tabDialog,"NO_SET_FILE_P");
					return null;
				}
				
				File checkFile = new File(filepath);
				// A missing file is an error only when importing; for export a missing file is
				// accepted.
				if (!checkFile.exists()) {
					if (isImport) {
						//	入力時ファイルがないのはエラー
						MessageDialog.displayError(tabDialog,"DIRDIALOG_NOT_FILE");
						return null;
					}
				}
				else if (!checkFile.getParentFile().exists()) {
					MessageDialog.displayError(tabDialog,"NOT_DIRECTORY");
					return null;
				}
				// Returns the canonical path, not the typed text.
				filePath = filepath;
			}
		}
		return filePath;
	}

	/***********************************************************
	 *	接続終了処理
	 ***********************************************************/
	public void endAPI() {
		//	LANインフォメーション入力時のみセッションを切断する
		if (!(TYPE_IMPORT == oprTypeRadioPanel.getSelectedRadioButton())) {
			// Only a LAN information import can end the session; an export or any other category
			// returns at once.
			return;
		}
		if (!categoryRadios[LAN].isSelected()) {
			return;
		}
		// The cast holds because checkParameter built a ConstituteProcLANInfo for this same
		// selection before the apply.
		ConstituteProcLANInfo proc = (ConstituteProcLANInfo)constituteProc;
		// The session is closed only when isMainteIPMsg returns true; otherwise the dialog stays
		// open.
		if (!proc.isMainteIPMsg()) {
			return;
		}
		//	セッションを切断する旨のメッセージを表示し、画面を閉じる
		String msg = DiskArrayUtility.getConfirmStr("LAN_CHG_UNITCLOSE");
		// Nothing is shown or closed when no owner dialog was given.
		if (null!=tabDialog) {
			if(dfu.isEnableAccountManager()) {
				// アカウントマネージャ使用時はログインモードを0に設定する。
				tabDialog.getUFrame().setLoginMode(0);
			}
			tabDialog.normalClose(msg);
		}
	}

	/***********************************************************
	 *	サポート機種判定
	 ***********************************************************/
	public boolean isSupport(ConmanMode mode) {
		// Accepts every mode; this panel does no per-mode filtering here.
		return true;
	}

	/***********************************************************
	 *	アプリケーションボタンヘルプキー
	 ***********************************************************/
	public String getHelpKey() {
		return "";
	}

	/***********************************************************
	 *	タイトル
	 ***********************************************************/
	public String getTitle(){
		return "Constitute";
	}

	/***********************************************************
	 *	概要説明
	 ***********************************************************/
	public String getTabComment() {
		return DiskArrayUtility.getLabelStr("CONFIG_CONSTITUTE_COMMENT");
	}

	/***********************************************************
	 *	リセット
	 ***********************************************************/
	public void reset() {
		// Visibility is applied before the defaults, and both need the components built by
		// layoutInit.
		resetVisible();
		resetInit();
	}

	//	per機種表示
	private void resetVisible() {
		// Index 3 is the WWN box in the HG list and the Initiator box in the iSCSI list; both are
		// hidden together when LUN management is off.
		importHGKindChecks[3].setVisible(dfu.isEnableLUNManagement());				// Port/HG(Update) WWN
		importiSCSIKindChecks[3].setVisible(dfu.isEnableLUNManagement());			// Initiator
	}

	private void resetInit() {
		//	出力、RAID/LUを初期選択
		oprTypeRadioPanel.selectRadioButton(TYPE_EXPORT);
		// Called directly so the enable rules are applied even if export was already selected and
		// no item listener ran.
		changedOprType();
		// If this changes the selection, its listener runs changedCategory again, which leaves the
		// kind boxes disabled under export.
		categoryRadios[RGLU].setSelected(true);

		//	入力時に選択すべきチェックを初期化
		for(int i=0; i<importHGKindChecks.length; i++){
			// All ten kind boxes start unchecked, so a reset never carries a previous selection
			// into getHGKindCheck.
			importHGKindChecks[i].setSelected(false);						// Port/HG(Update)
		}
		for(int i=0; i<importiSCSIKindChecks.length; i++){
			importiSCSIKindChecks[i].setSelected(false);					// iSCSI
		}

		
		ConmanMode mode = dfu.getConmanMode();
		// インポートボタン制御
		// アカウントマネージャ使用時、入力権限が無い場合はインポートできない。
		if (dfu.isEnableAccountManager()){
			// Without the import permission the import radio is disabled and the method returns
			// early, skipping the normal-mode rule below; the path field is cleared on both paths.
			if (!dfu.checkPermission(AccountPermissionCheck.PM_CONFIG_CONSTITUTE_IMPORT)){
				oprTypeRadioPanel.getRadio(TYPE_IMPORT).setEnabled(false);
				filePanel.setText("");
				return;
			}
		}

		// 通常モードアカウントの場合はインポートできない。
		oprTypeRadioPanel.getRadio(TYPE_IMPORT).setEnabled(!mode.isNormalModeAccount(dfu));
		filePanel.setText("");
	}

	/***********************************************************
	 *	処理種別指定変更
	 ***********************************************************/
	private void changedOprType(){
		// Runs in a fixed order: the per-operation enable states, then portStatebyDisable, which
		// can only disable further, then changedCategory to match the kind boxes to the final
		// selection.
		if (TYPE_EXPORT==oprTypeRadioPanel.getSelectedRadioButton()) {
			//	出力指定時
			categoryRadios[RGLU].setEnabled(true);
			// Under export every category except Port/HG update and CHAP user can be chosen.
			categoryRadios[SYSP].setEnabled(true);
			categoryRadios[PORT_FORCE].setEnabled(true);
			categoryRadios[PORT_UP].setEnabled(false);
			categoryRadios[BOOTOPT].setEnabled(true);
			categoryRadios[PARTS].setEnabled(true);
			categoryRadios[CHAPUSER].setEnabled(false);
			categoryRadios[LAN].setEnabled(true);			
			
			// PORT_UP and CHAPUSER cannot be exported. If one was selected, the selection moves to RGLU
			// so a disabled radio is not left selected.
			if (categoryRadios[PORT_UP].isSelected() || categoryRadios[CHAPUSER].isSelected()) {
				categoryRadios[RGLU].setSelected(true);
			}
		}
		else {
			//	入力指定時
			categoryRadios[RGLU].setEnabled(true);
			// Under import only Parts is always disabled; CHAP user follows checkEnablediSCSI.
			categoryRadios[SYSP].setEnabled(true);
			categoryRadios[PORT_FORCE].setEnabled(true);
			categoryRadios[PORT_UP].setEnabled(true);
			categoryRadios[BOOTOPT].setEnabled(true);
			categoryRadios[PARTS].setEnabled(false);
			
			// iSCSIの入力可否(CHAPユーザー)チェック
			if(!checkEnablediSCSI()){
				categoryRadios[CHAPUSER].setEnabled(false);
			} else {
				categoryRadios[CHAPUSER].setEnabled(true);
			}
			
			categoryRadios[LAN].setEnabled(true);			

			// A Parts selection carried over from export is moved to RGLU, because Parts cannot be
			// imported.
			if (categoryRadios[PARTS].isSelected()) {
				categoryRadios[RGLU].setSelected(true);
			}
		}
		//	Disable時のPortOffの制御
		portStatebyDisable();
		//	処理対象指定変更
		changedCategory();
	}
	
	/***********************************************************
	 *	Disable時のPortOffの制御
	 ***********************************************************/
	private void portStatebyDisable(){
		// When isPortKindInvalid is true, the two Port/HG categories and CHAP user are disabled
		// whichever operation is selected.
		int i =0;
		// ポート種別が無効の場合、Port/HG関連とCHAPユーザーを無効化する。
		if(dfu.isPortKindInvalid()){
			for(i=0; i<categoryRadios.length; i++){
				// Matching by component name rather than index keeps this working if the category
				// order changes, as long as the names stay on the right radios.
				String catName = categoryRadios[i].getName();
				if(catName.equals(CONSTITUTE_NAME_PORTHG_FORCE)
					|| catName.equals(CONSTITUTE_NAME_PORTHG)	
					|| catName.equals(CONSTITUTE_NAME_CHAPUSER)){
					if(categoryRadios[i].isEnabled()){
						categoryRadios[i].setEnabled(false);
					}
				}
			}
		}
	}

	/***********************************************************
	 *	処理対象指定変更
	 ***********************************************************/
	private void changedCategory(){
		int oprType = oprTypeRadioPanel.getSelectedRadioButton(); 
		// getSelectedCategory can return -1 when no category is chosen, which falls to the else
		// branch.
		int category = getSelectedCategory();
		
		//PORT_UP	Port/HG情報更新 
		if (TYPE_IMPORT==oprType && PORT_UP==category) {
			//	Fibre
			if(dfu.isFibreConnected()){
				// The kind boxes are usable only for a Port/HG update import; HG boxes also need a
				// fibre connection and iSCSI boxes need checkEnablediSCSI, so either group can be
				// disabled on its own.
				enableHGKindChecks(true);						// 有効化
			} else {
				enableHGKindChecks(false);						// 無効化
			}
			
			//	iSCSI
			if(checkEnablediSCSI()){
				enableiSCSIKindChecks(true);					// 有効化
			} else {
				enableiSCSIKindChecks(false);					// 無効化
			}
			
		}
		else {
			// Every other combination, including any export, disables all ten boxes.
			enableHGKindChecks(false);							// 無効化
			enableiSCSIKindChecks(false);						// 無効化
		}
	}

	/***********************************************************
	 *	処理対象選択取得
	 ***********************************************************/
	private int getSelectedCategory() {
		// Scans every radio and keeps the last selected index; with the ButtonGroup at most one
		// matches, and -1 means none.
		int select = -1;
		for(int i=0;i<categoryRadios.length;i++){
			if(categoryRadios[i].isSelected()) select = i;
		}
		return select;
	}

	/***********************************************************
	 *	情報種別指定変更(Port/HG)
	 ***********************************************************/
	private void enableHGKindChecks(boolean isEnable){
		// Sets the same enabled state on all four HG boxes, including a WWN box hidden by
		// resetVisible.
		for(int i=0; i<(importHGKindChecks.length);i++){				// 0 - 3
			importHGKindChecks[i].setEnabled(isEnable);
		}
	}

	/***********************************************************
	 *	情報種別指定変更(iSCSI)
	 ***********************************************************/
	private void enableiSCSIKindChecks(boolean isEnable){
		// Sets the same enabled state on all six iSCSI boxes.
		for(int i=0; i<(importiSCSIKindChecks.length);i++){				// 0 - 5
			importiSCSIKindChecks[i].setEnabled(isEnable);
		}
	}

	/***********************************************************
	 *	Port/HG情報更新の情報種別選択取得
	 ***********************************************************/
	private int getHGKindCheck() {
		// Starts from an empty mask and ORs in one entry of IMPORT_HG_KIND_DEFS for each checked
		// box.
		int hgKind = 0;

		// 注意！！
		// importHGKindChecks、importiSCSIKindChecksの順で
		// ConstituteProcPortHGのIMPORT_HG_KIND_DEFSと対応付けて使用しているため、同じ順番で使用すること！！

		//	fibre
		for(int i=0;i<importHGKindChecks.length;i++) {				// 0 - 3
			if (importHGKindChecks[i].isSelected()) {
				// HG box i uses entry i, so entries 0 to 3 belong to the Fibre boxes.
				hgKind |= ConstituteProcPortHG.IMPORT_HG_KIND_DEFS[i];
			}
		}

		//	iSCSI	
		for(int i=0;i<importiSCSIKindChecks.length;i++) {			// 0 - 5
			if (importiSCSIKindChecks[i].isSelected()) {
				// iSCSI box i uses entry 4 + i; for example, HG box 1 plus iSCSI box 2 gives
				// DEFS[1] | DEFS[6].
				hgKind |= ConstituteProcPortHG.IMPORT_HG_KIND_DEFS[(importHGKindChecks.length+i)];
			}
		}
		// With nothing checked the result is 0, and checkParameter still passes that to
		// ConstituteProcPortHG.
		return hgKind;
	}

	/*******************************************
	 *  適用の要否
	 *******************************************/	
	public boolean needApply() {
		// Apply is always offered for this tab.
		return true; 	
	}

	/***********************************************************
	 *	再起動／リブートメッセージ表示文字列
	 ***********************************************************/	
	//	BOOTOPT選択時のみ文字列を返す
	public String getRebootString() {
		// Depends on the constituteProc from the last checkParameter; before any apply it is null,
		// instanceof is false and the empty string is returned.
		if (constituteProc instanceof ConstituteProcBootOpt) {
			return DiskArrayUtility.getConfirmStr("BOOTOPT_SET_REBOOT_TITLE");
		}
		return "";
	}

	/***********************************************************
	 * APPLY時の待ち合わせダイアログ表示有無
	 ***********************************************************/
	public boolean showWaitDialogOnApply() {
		return false;
	} 

	/***********************************************************
	 * 適用ボタン押下後のリセット有無
	 ***********************************************************/
	// Applyボタン押下後にリセット(reset()の実行)を行う場合はtrueを返す。
	public boolean doResetAfterApply() {
		return false;
	}

	/***********************************************************
	 *	ロックオブジェクトの取得
	 ***********************************************************/
	public Object getLockObject(){
		// Uses the inherited parent rather than tabDialog, so parent must be a ParamTabDialog2 or
		// the cast throws ClassCastException.
		return ((ParamTabDialog2)parent).getSyncObject();
	}

	
	/***********************************************************
	 *	iSCSIの入力可否(CHAPユーザー)チェック
	 *	 iSCSI入力可の場合はtrue
	 ***********************************************************/
	public boolean checkEnablediSCSI(){
		//   iSCSIサポート機種の場合で、iSCSI接続の場合
		if(dfu.isSupportiSCSISetting() && dfu.isISCSIConnected()){
			// Both conditions are required: a model that supports iSCSI settings but is not
			// connected over iSCSI returns false.
			return true;
		}
		return false;
	}

	/***********************************************************
	 *	再起動／リブートが必要かどうか
	 ***********************************************************/
	public boolean isShowRebootTCMessage() {
		// ブートオプションの場合はメッセージを出さない
		if (constituteProc instanceof ConstituteProcBootOpt) {
			// Boot Option gets its reboot text through getRebootString, so the general reboot
			// message is suppressed for it; other categories defer to ParamPanel.
			return false;
		}
		return super.isShowRebootTCMessage();
	}
	
	/***********************************************************
	 *	完了メッセージ表示タイミング
	 ***********************************************************/
	public int getRebootTiming() {
		return 1;
	}

	/***********************************************************
	 *	完了メッセージを取得する	
	 ***********************************************************/
	//	再起動にかかわるメッセージに設定完了メッセージを付けて返す
	public String getConpleteString() {
		// For Boot Option the reboot confirmation text comes before the completion text; for every
		// other category the prefix is empty.
		return getRebootString() + DiskArrayUtility.getConfirmStr("END_SETTING1");
	}
	
	/***********************************************************
	 *	権限キーの取得
	 ***********************************************************/
	public int[][] getPermissionKey(){
		// The apply permission key comes from AccountPermissionCheck and is separate from the
		// import permission checked in resetInit.
		return AccountPermissionCheck.PM_CONFIG_CONSTITUTE_APPLY;
	}
}
