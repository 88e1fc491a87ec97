/*
 * Builds a dialog for creating one LU migration pair on the disk array held by dfu. The user first
 * picks a P-VOL through a child dialog. That choice fills the read-only P-VOL fields and rebuilds
 * the list of reserved LUs that can serve as the S-VOL. The list is sorted by the current header
 * column and direction and shown in a single-selection table. OK is enabled only while a table row
 * is selected, and sends a one-pair request with the chosen copy pace. It then refetches the
 * unit's information and sets normalEnd for the caller. State shared across the handlers:
 * selectPvol, svolAvailLUNoList (whose order must match the table rows), copyPace, sortColumn and
 * sortType. Units of type DFUnit.DF800 get a layout and table without the DCTL column.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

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
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.LuMigrationRequestPairInfo;
import jp.co.elbelio.str.diskarray.LuMigrationReserveLUInfo;
import jp.co.elbelio.str.diskarray.RequestLuMigration;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.CDynamicGridPanel;
import jp.co.elbelio.str.diskarray.gui700.CTablePanel;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelListener;
import jp.co.elbelio.str.diskarray.gui700.SubTitlePanel;
import jp.co.elbelio.str.diskarray.sorter.LogicalUnitSorter;

/**
 * S-VOL選択ダイアログ
 *
 */
// ペア生成ダイアログ
public class LUMigrationSelectPairDialog extends CDialog
	implements
		ItemListener,
		ActionListener,
		CTablePanelListener,
		ListSelectionListener
{

	// 部品---------------------------------------------------

	/** フレーム */
	private UnitDetailFrameBase uFrame;

	/** 選択状態を持つ装置 */
	private DFUnit dfu;

	// 変数---------------------------------------------------

	/** S-VOLに使用可能なLUNoリスト */
	private ArrayList svolAvailLUNoList = new ArrayList(); // LogicalUnit

	/** 正常終了フラグ */
	private boolean normalEnd = false;

	// 入力項目-----------------------------------------------

	/** P-VOL */
	private JTextField pvolField;

	/** P-VOL選択ボタン */
	private JButton selectLUButton;

	/** RG番号 */
	private JTextField rgNoField;

	/** RGレベル */
	private JTextField rgLevelField;

	/** 容量 */
	private JTextField capaField;

	/** DCTL */
	private JTextField dctlField;

	/** タイプ */
	private JTextField typeField;

	/** コピーペースラジオボタン */
	private RadioButtonPanel copyRadioPanel;

	/** 使用可能LUテーブル */
	private CTablePanel availableTablePanel;

	/** OKボタン */
	private JButton okButton;

	/** キャンセルボタン */
	private JButton cancelButton;

	/** コピーペース設定項目(0: Normal 1: Slow 2: PRIOR) */
	private int copyPace = 0;

	// 定数---------------------------------------------------

	/** ダイアログ サイズ WIDTH */
	private static final int DIALOG_SIZE_WIDTH = 720;

	/** ダイアログ サイズ HEIGHT */
	private static final int DIALOG_SIZE_HEIGHT = 460;

	/** P-VOL記憶変数 初期値 */
	private static final int INIT_PVOL = -1;

	/** P-VOL記憶変数 */
	private int selectPvol;

	// ボタン

	/** OKボタン 押下 */
	private static final String ACTION_OK = "ACT_OK";

	/** キャンセルボタン 押下 */
	private static final String ACTION_CANCEL = "ACT_CANCEL";

	/** P-VOL選択ボタン 押下 */
	private static final String ACTION_SELLU = "ACT_SELLU";

	/** テーブルヘッダ項目 */
	private static final String[] TABLE_HEADER_ITEMS = {
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_LUN" ), // LUN
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_CAPA" ), // 容量
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_RGNO" ), // RG番号
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_RGLV" ), // RGレベル
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_DCTL" ), // DCTL
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_TYPE" ), // タイプ
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_STATUS" ) // ステータス
	};
	
	/** テーブルヘッダ項目 DF800*/
	private static final String[] TABLE_HEADER_ITEMS_DF800 = {
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_LUN" ), // LUN
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_CAPA" ), // 容量
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_RGNO" ), // RG番号
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_RGLV" ), // RGレベル
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_TYPE" ), // タイプ
		DiskArrayUtility.getLabelStr( "LUMIGRATION_PAIR_DLG_ITEM_STATUS" ) // ステータス
	};

	/** 列幅 */
	private static final int[] TABLE_COLUMN_WIDTHES = { 
			70,		// LUN
			90,		// 容量
			100,	// RG番号
			130, 	// RGレベル
			70, 	// DCTL
			70,		// タイプ
			480 	// ステータス
		};
	
	/** 列幅 DF800*/
	private static final int[] TABLE_COLUMN_WIDTHES_DF800 = { 
			70,		// LUN
			90,		// 容量
			100,	// RG番号
			130, 	// RGレベル
			70,		// タイプ
			480 	// ステータス
		};

	/** 列の配置 */
	private static final int[] TABLE_COLUMN_ALIGNES = { 
		SwingConstants.LEFT,    // LUN
		SwingConstants.RIGHT,   // 容量
		SwingConstants.RIGHT,   // RG番号
		SwingConstants.LEFT,    // RGレベル
		SwingConstants.RIGHT,   // DCTL
		SwingConstants.LEFT,    // タイプ
		SwingConstants.LEFT     // ステータス
	};
	
	/** 列の配置 DF800*/
	private static final int[] TABLE_COLUMN_ALIGNES_DF800 = { 
			SwingConstants.LEFT,    // LUN
			SwingConstants.RIGHT,   // 容量
			SwingConstants.RIGHT,   // RG番号
			SwingConstants.LEFT,    // RGレベル
			SwingConstants.LEFT,    // タイプ
			SwingConstants.LEFT     // ステータス
		};

	/** ロックオブジェクト */
	private java.lang.Object lockObject = new java.lang.Object();

   /** ソート 昇順 */
	private static final int SORT_TYPE_ASC	= 0;

	/** ソート 降順 */
	private static final int SORT_TYPE_DES	= 1;
	
	/** ソートタイプ */
	private int sortType = 0;
	
	/** ソートカラム */
	private int sortColumn = 0;

	// コンストラクタ-----------------------------------------

	/**
	 * コンストラクタ
	 * @param uFrame DFSwingウィンドウ
	 * @param dfu ディスクアレイ装置
	 */
	public LUMigrationSelectPairDialog(UnitDetailFrameBase uFrame, DFUnit dfu) {
		super(uFrame, true);
		this.uFrame = uFrame;
		this.dfu = dfu;
		// selectPvol is set to INIT_PVOL before layoutInit runs, so the resetPVOL call at the end
		// of layout blanks every P-VOL field, leaves the S-VOL table empty and disables OK.
		selectPvol = INIT_PVOL;
		
		// dfu must already be assigned here, because the panel builders and resetPVOL branch on
		// dfu.getDFType().
		layoutInit();
	}

	/**
	 * レイアウト初期化
	 */
	private void layoutInit() {
		
		// The DF700 table columns add up to 1010 pixels (940 for DF800), wider than this 720-pixel
		// dialog; the table panel turns auto-resize off so those widths are kept.
		setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		setTitle(DiskArrayUtility.getLabelStr("LUMIGRATION_TITLE_PAIR_DIALOG"));

		Container contentPane = getContentPane();
		// Rows stack top to bottom: subtitle (gridy 0), main panel (gridy 1, the only row with
		// weighty 1.0, so it absorbs extra height) and buttons (gridy 2). The button panel is
		// built before resetPVOL runs, which matters because resetPVOL ends by enabling or
		// disabling okButton.
		contentPane.setLayout(new GridBagLayout());

		// 小タイトル
		contentPane.add(createSubTitlePanel(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4, 2, 2, 4), 0, 0));

		// データ
		contentPane.add(createMainPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(4, 2, 0, 2), 0, 0));

		// ボタン
		contentPane.add(createButtonPanel(), new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0));

		// P-VOL
		resetPVOL();
	}

	/**
	 * 小タイトルパネル部品の生成
	 * @return 小タイトルパネル
	 */
	private JPanel createSubTitlePanel() {
		return new SubTitlePanel(DiskArrayUtility.getLabelStr("LUMIGRATION_SUBTITLE_PAIR_DIALOG"));
	}

	/**
	 * メインパネル部品の生成
	 * @return メインパネル
	 */
	private JPanel createMainPanel() {
		// titles and comps are parallel arrays in the order P-VOL, S-VOL, copy pace; adding a
		// section means adding to both at the same index.
		String[] titles = {
			DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL"),
			DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_SVOL"),
			DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_COPY")
		};
		Component[] comps = {
			createPVOLPanel(),
			createSVOLPanel(),
			createCopyPanel()
		};
		return new CDynamicGridPanel(titles, comps, 1, null);
	}

	/**
	 * P-VOLパネル部品の生成
	 * @return P-VOLパネル
	 */
	private JPanel createPVOLPanel() {
		// On DF800 the P-VOL panel never creates dctlField, so that field stays null. Every later
		// write to it in resetPVOL is guarded by the same DF800 test, and any new use needs the
		// same guard.
		if(dfu.getDFType() == DFUnit.DF800) {
			return createPVOLPanel_DF800();
		} else {
			return createPVOLPanel_DF700();
		}
	}

	/**
	 * P-VOLパネル(DF700)部品の生成
	 * @return P-VOLパネル
	 */
	private JPanel createPVOLPanel_DF700() {

		// GridLayout(1, 2) splits the panel into two equal halves. The left half holds LUN,
		// capacity and DCTL; the right half holds RG number, RG level and type.
		JPanel pvolPanel = new JPanel(new GridLayout(1, 2));
		pvolPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// LUN
		CLabel lunLabel = new CLabel(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_LUN"));
		// The P-VOL fields are disabled and display only; their text changes only through
		// resetPVOL after the select button's child dialog returns.
		pvolField = new CTextField(30);
		pvolField.setEnabled(false);
		selectLUButton = new CButton(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_SELECT"));
		// The ACTION_SELLU command is what actionPerformed matches in order to route a click on
		// this button to selectLUAction.
		selectLUButton.setActionCommand(ACTION_SELLU);
		selectLUButton.addActionListener(this);
		JPanel lunPanel = new JPanel(new GridBagLayout());
		lunPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		lunPanel.add(pvolField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		lunPanel.add(selectLUButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));

		// RG番号
		CLabel rgNoLabel = new CLabel(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_RGNO"));
		rgNoField = new CTextField(30);
		rgNoField.setEnabled(false);

		// 容量
		CLabel capaLabel = new CLabel(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_CAPA"));
		capaField = new CTextField(30);
		capaField.setEnabled(false);

		// RGレベル
		CLabel rgLLabel = new CLabel(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_RGLV"));
		rgLevelField = new CTextField(30);
		rgLevelField.setEnabled(false);

		// DCTL
		CLabel dctlLabel = new CLabel(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_DCTL"));
		dctlField = new CTextField(30);
		dctlField.setEnabled(false);

		// タイプ
		CLabel typeLabel = new CLabel(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_TYPE"));
		typeField = new CTextField(30);
		typeField.setEnabled(false);

		JPanel leftPanel = new JPanel(new GridBagLayout());
		leftPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		leftPanel.add(lunLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 2), 0, 0));
		leftPanel.add(lunPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
		leftPanel.add(capaLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 2), 0, 0));
		leftPanel.add(capaField, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
		leftPanel.add(dctlLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 2), 0, 0));
		leftPanel.add(dctlField, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));

		JPanel rightPanel = new JPanel(new GridBagLayout());
		rightPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		rightPanel.add(rgNoLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 2), 0, 0));
		rightPanel.add(rgNoField, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
		rightPanel.add(rgLLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 2), 0, 0));
		rightPanel.add(rgLevelField, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
		rightPanel.add(typeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 2), 0, 0));
		rightPanel.add(typeField, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));

		pvolPanel.add(leftPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pvolPanel.add(rightPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		return pvolPanel;
	}

	/**
	 * P-VOLパネル(DF800)部品の生成
	 * @return P-VOLパネル
	 */
	private JPanel createPVOLPanel_DF800() {

		// DF800 variant without DCTL. The left half holds LUN, capacity and RG number; the right
		// half holds RG level and type in two rows.
		JPanel pvolPanel = new JPanel(new GridBagLayout());
		pvolPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// LUN
		CLabel lunLabel = new CLabel(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_LUN"));
		pvolField = new CTextField(30);
		pvolField.setEnabled(false);
		selectLUButton = new CButton(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_SELECT"));
		selectLUButton.setActionCommand(ACTION_SELLU);
		selectLUButton.addActionListener(this);
		JPanel lunPanel = new JPanel(new GridBagLayout());
		lunPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		lunPanel.add(pvolField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		lunPanel.add(selectLUButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));

		// 容量
		CLabel capaLabel = new CLabel(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_CAPA"));
		capaField = new CTextField(30);
		capaField.setEnabled(false);

		// RG番号
		CLabel rgNoLabel = new CLabel(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_RGNO"));
		rgNoField = new CTextField(30);
		rgNoField.setEnabled(false);

		// RGレベル
		CLabel rgLLabel = new CLabel(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_RGLV"));
		rgLevelField = new CTextField(30);
		rgLevelField.setEnabled(false);

		// タイプ
		CLabel typeLabel = new CLabel(DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_DLG_PVOL_TYPE"));
		typeField = new CTextField(30);
		typeField.setEnabled(false);

		JPanel leftPanel = new JPanel(new GridBagLayout());
		leftPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		leftPanel.add(lunLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 2), 0, 0));
		leftPanel.add(lunPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
		leftPanel.add(capaLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 2), 0, 0));
		leftPanel.add(capaField, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
		leftPanel.add(rgNoLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 2), 0, 0));
		leftPanel.add(rgNoField, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));

		JPanel rightPanel = new JPanel(new GridBagLayout());
		rightPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		rightPanel.add(rgLLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 2), 0, 0));
		rightPanel.add(rgLevelField, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
		rightPanel.add(typeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 2), 0, 0));
		rightPanel.add(typeField, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));

		pvolPanel.add(leftPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		// The right half has two rows against the left half's three; with weighty 1.0 and only
		// horizontal fill, the SOUTHWEST anchor pins it to the bottom of its cell.
		pvolPanel.add(rightPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		return pvolPanel;
	}

	/**
	 * S-VOLパネル部品の生成
	 * @return S-VOLパネル
	 */
	private JPanel createSVOLPanel() {
		// A single-cell wrapper; the table fills it in both directions.
		JPanel svolPanel = new JPanel(new GridBagLayout());
		svolPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		svolPanel.add(createReserveLUListPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		return svolPanel;
	}

	/**
	 * 予約NLU一覧パネル部品の生成
	 * @return 予約NLU一覧パネル
	 */
	private JPanel createReserveLUListPanel() {

		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// 使用可能LU一覧
		availableTablePanel = new CTablePanel();

		// Headers, widths and alignments are chosen as one set per DF type. Their length, 6 for
		// DF800 and 7 otherwise, must equal the column count getItems builds for the same type.
		if(dfu.getDFType() == DFUnit.DF800) {
			availableTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS_DF800);
			availableTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES_DF800, false);
			availableTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES_DF800);
		} else {
			availableTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
			availableTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
			availableTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
		}
		
		// Single selection guarantees getSvolLun only needs the first selected index.
		availableTablePanel.setSelectionMode(CTablePanel.SELECTION_MODE_SINGLE);
		availableTablePanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Two hooks are registered. Row selection changes reach valueChanged, which re-evaluates
		// the OK button. Header events reach headerClicked and getHeaderIconFileName through the
		// CTablePanelListener interface.
		availableTablePanel.getTable().getSelectionModel().addListSelectionListener(this);
		availableTablePanel.setTablePanelListener(this);

		// パネル
		panel.add(availableTablePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

		return panel;
	}

	/**
	 * コピーパネル部品の生成
	 * @return コピーパネル
	 */
	private JPanel createCopyPanel() {
		JPanel copyPanel = new JPanel(new GridBagLayout());
		copyPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// The radio order is Prior, Normal, Slow, which differs from the copyPace codes (Normal 0,
		// Slow 1, Prior 2); itemStateChanged translates between them.
		String[] keys = {
			DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_COPYPACE_PRIOR"), // Prior
			DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_COPYPACE_NORMAL"), // Normal
			DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_COPYPACE_SLOW") // Slow
		};
		
		copyRadioPanel = new RadioButtonPanel(keys, 0);
		copyRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		// Normal (index 1) is selected before this dialog is registered as item listener. That
		// selection therefore cannot reach itemStateChanged, and copyPace relies on its initial
		// value 0 already meaning Normal.
		copyRadioPanel.selectRadioButton(1);
		copyRadioPanel.setItemListenerRadioButtons(this);
		copyPanel.add(copyRadioPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		return copyPanel;
	}

	/**
	 * ボタンパネルの生成
	 * @return ボタンパネル
	 */
	private JPanel createButtonPanel() {

		JPanel buttonPanel;

		// ボタンパネル
		buttonPanel = new JPanel(new GridLayout(1, 3, 10, 4));

		// [OK]ボタン
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		// Command strings, not component identity, select the branch in actionPerformed.
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);

		// [キャンセル]ボタン
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		return buttonPanel;
	}

	// ////////////////////////////////////////
	// イベント定義
	// ////////////////////////////////////////

	/**
	 * イベント振り分け
	 * @param event ActionEventオブジェクト
	 */
	public void actionPerformed(ActionEvent event) {
		// All button handlers run inside one lock on lockObject, so an OK, cancel or P-VOL
		// selection is never entered while another is still inside its handler.
		synchronized (lockObject) {
			String cmd = event.getActionCommand();

			// Commands other than the three constants fall through with no effect.
			if ( cmd.equals(ACTION_OK) ) {
				// OKボタン
				okAction();
			} else if ( cmd.equals(ACTION_CANCEL) ) {
				// キャンセルボタン
				cancelAction();
			} else if ( cmd.equals(ACTION_SELLU) ) {
				// LUN選択
				selectLUAction();
			}
		}
	}

	/**
	 * OK押下 アクション
	 */
	private void okAction() {
		
		// ペア生成の確認
		if (MessageDialog.OK_STATUS !=
			MessageDialog.inquiry(	this,
									DiskArrayUtility.getConfirmStr( "LUMIGRATUON_PAIR_INQUIRY") ) ) {
			// ユーザがキャンセルした場合
			return;
		}
		
		// PRIOR選択時の確認
		if (2 == copyPace) { // Prior
			// The extra confirmation applies only to Prior (copyPace 2). Declining at either
			// prompt returns before any request is built, so the dialog stays open unchanged.
			if (MessageDialog.OK_STATUS !=
				MessageDialog.inquiry(	this,
										DiskArrayUtility.getConfirmStr( "LUMIGRATUON_CREATE_PRIOR_INQUIRY") ) ) {
				// ユーザがキャンセルした場合
				return;
			}
		}

		// LU移行ペア生成設定オブジェクトを取得
		RequestLuMigration req = new RequestLuMigration();

		// オーナーをセット
		req.setOwner(1);

		// ペア数をセット
		int pairCount = 1;
		// The pair count is set before the pair array is fetched, and only slot 0 is filled below.
		// The owner value 1 is sent as given.
		req.setRequestPairCount(pairCount);

		// バッファ初期化
		LuMigrationRequestPairInfo[] luMigrLuPairInfo = req.getRequestPairInfo();

		// P-VOL
		luMigrLuPairInfo[0].setPVOL(selectPvol);

		// S-VOL
		int svol = getSvolLun();
		// getSvolLun returns -1 only when no table row is selected. resetOKButton keeps OK
		// disabled in that state, so this branch just logs and leaves the dialog open.
		if (svol == -1) {
			DiskArrayUtility.putAppLog("No selected S-VOL.");
			return;
		} else {
			luMigrLuPairInfo[0].setSVOL(svol);
		}

		// コピーペース
		luMigrLuPairInfo[0].setCopyPriority(copyPace);

		// getSvolLun is called a second time for the log text; the selection has not changed in
		// between, so it yields the same LUN as was put into the request.
		String msg = "Create Pair:" +  "P-VOL = " + selectPvol + ", " + "S-VOL = " + getSvolLun() + ", " + "CopyPace = " + copyPace;
		
		DiskArrayUtility.putAppLog(msg);

		// ダイアログ表示
		MessageDialog lockDialog = MessageDialog.waitStart2(this);

		// ペア生成開始
		try {
			// The wait dialog is stopped before the error is shown. The method then returns with
			// normalEnd still false, so the user can adjust the choice and press OK again.
			dfu.startLUMigration(req);
		} catch (DiskArrayException e) {
			lockDialog.waitStop();
			MessageDialog.display(this, e);
			return;
		}

		// 装置情報を再取得
		try {
			// A pair was already requested at this point, so failing to refresh the unit data is
			// handled by the frame's errorClose with the ERROR_CLOSE_GET key rather than by
			// staying in this dialog.
			dfu.regetAllInfo();
		} catch (DiskArrayException e) {
			lockDialog.waitStop();
			MessageDialog.display(this, e);
			uFrame.errorClose(this, "ERROR_CLOSE_GET");
			return;
		}

		// 処理完了ダイアログ表示
		lockDialog.waitStop();
		// The completion message is shown only after the wait dialog stops and both the request
		// and the refresh have succeeded; normalEnd is set after it, just before the dialog
		// closes.
		MessageDialog.display(this, DiskArrayUtility.getConfirmStr("LUMIGRATUON_PAIR_COMP"));

		// 正常終了
		normalEnd = true;

		// ダイアログを閉じる
		cdispose();
	}

	/**
	 * 正常終了フラグの取得
	 * @return 正常終了の場合true
	 */
	public boolean isNormalEnd() {
		// Stays false after cancel or after any failure in okAction; it becomes true only when
		// okAction runs to its end.
		return normalEnd;
	}

	/**
	 * キャンセル押下 アクション
	 */
	private void cancelAction() {
		// ダイアログを閉じる
		cdispose();
	}

	/**
	 * P-VOL選択押下 アクション
	 */
	private void selectLUAction() {

		// P-VOLを選択するダイアログを表示
		LUMigrationSelectPVOLDialog dlg = new LUMigrationSelectPVOLDialog(this, dfu);
		// The result is read as soon as setVisible returns, so this depends on that call not
		// returning until the P-VOL dialog is closed.
		dlg.setLockMode(true);
		dlg.setVisible(true);

		// キャンセルの場合
		if (!dlg.isOKPressed()) {
			// 変更しない
			return;
		}

		// P-VOL
		selectPvol = dlg.getPvolLun();

		// 表示項目をLUNに従い更新
		resetPVOL();
	}

	/**
	 * P-VOLの項目をLUNに従って表示
	 */
	private void resetPVOL() {
		
		// With no P-VOL chosen, all P-VOL fields are blanked and the candidate table is left as it
		// is; at startup this means an empty table.
		if (INIT_PVOL == selectPvol) {
			// P-VOLが未選択の場合
			pvolField.setText("");
			capaField.setText("");
			// dctlField exists only for non-DF800 units; see createPVOLPanel.
			if(dfu.getDFType() != DFUnit.DF800) {
				dctlField.setText("");
			}
			rgNoField.setText("");
			rgLevelField.setText("");
			typeField.setText("");
		} else {
			
			int figures;
			
			// 表示
			if(dfu.getDFType() == DFUnit.DF800) {
				// RG numbers are formatted with 3 digits on DF800 and 2 otherwise, the same widths
				// getItems uses for the table's RG column.
				figures = 3;
			} else {
				figures = 2;
			}
			LogicalUnit plu = dfu.getLuforNum(selectPvol); // 論理VOL実体
			RgDetail rgInfo = dfu.getRaidGroupInformation().getRGInfo(plu.getRGNo()); // RG情報

			// Values are formatted the same way as the matching table columns in getItems, so the
			// P-VOL row and the candidate rows can be compared directly. The candidate list is
			// rebuilt right after these fields are filled.
			pvolField.setText(StringTools.toNumberString(selectPvol, 4));
			capaField.setText(dfu.getUtility().blockToFloatedAutoUnitString(plu.getIntegratedCapacity()));
			if(dfu.getDFType() != DFUnit.DF800) {
				dctlField.setText(Long.toString(plu.getDefaultCtl()));
			}
			rgNoField.setText(StringTools.toNumberString(rgInfo.getNo(), figures));
			rgLevelField.setText(rgInfo.getLevelCombiString());
			typeField.setText(plu.getUnitTypeString(dfu));
			
			// 使用可能LUリストの再構築
			resetTable();
		}

		// ボタン
		resetOKButton();
	}

	/**
	 * OKボタンの活性化/非活性化
	 */
	private void resetOKButton() {

		// 選択されていない場合、OKボタンを非活性化
		if (availableTablePanel.getSelectedIndex().length == 0) {
			// OK follows the table selection exactly: no selected row disables it, any selected
			// row enables it. It is re-evaluated after each P-VOL change and each selection event.
			okButton.setEnabled(false);
		} else {
			okButton.setEnabled(true);
		}
	}

	/**
	 * P-VOL取得
	 * @return P-VOL
	 */
	public int getPvolLun() {
		return selectPvol;
	}

	/**
	 * S-VOL取得(一覧で選択された項目)
	 * @return S-VOL 該当無しの場合は-1
	 */
	public int getSvolLun() {

		// The table row index is used directly as an index into svolAvailLUNoList. This works only
		// because every path that reorders the list (doSort, doSort_DF800) also pushes getItems of
		// that same list back into the table.
		int[] selectedIndex = availableTablePanel.getSelectedIndex();

		if (selectedIndex.length <= 0) {
			return -1;
		}

		int selectedTableIndex;
		LogicalUnit logicalUnit; // 論理VOL
		int selectedLun;

		// Single selection mode leaves at most one index, so only element 0 is read.
		selectedTableIndex = selectedIndex[0];

		// LUNを取得
		logicalUnit = (LogicalUnit)this.svolAvailLUNoList.get(selectedTableIndex);
		selectedLun = logicalUnit.getNo();

		return selectedLun;
	}

	/**
	 * 使用可能LU一覧 変更
	 */
	private void resetTable() {

		// リストクリア
		svolAvailLUNoList.clear();

		// LU移行情報を取得
		LuMigrationInformation luMigrationInfo = dfu.getAllInfo().getLuMigrationInformation();

		// 予約済みLU情報を取得
		LuMigrationReserveLUInfo[] rsvLUInfo = luMigrationInfo.getReserveLUInfo();

		// The loop runs to getRSVCount(), not to the length of rsvLUInfo. Entries whose status
		// equals 1 are skipped before the availability test is applied.
		for (int j=0; j<luMigrationInfo.getRSVCount(); j++) {

			//---------------------------------------------
			// 使用可能判定
			//---------------------------------------------

			// LUステータスが予約済み以外の場合
			if (rsvLUInfo[j].getStatus() != 1) {

				// LUNを取得
				int availableLUN = rsvLUInfo[j].getNum();

				// isAvailLU compares each reserved LU with the current P-VOL, so the list has to
				// be rebuilt whenever selectPvol changes.
				if (isAvailLU(availableLUN)) {
					// S-VOLに使用可能
					LogicalUnit logicalUnit = dfu.getLuforNum(availableLUN); // 論理VOL実体
					// The list stores LogicalUnit objects, not bare numbers; getSvolLun and
					// getItems cast them back.
					svolAvailLUNoList.add(logicalUnit);
				}
			}
		}

		// The fresh list is sorted by the current sortColumn and sortType, so a newly chosen P-VOL
		// keeps the user's chosen order. The sort methods already refresh the table from the
		// sorted list.
		if(dfu.getDFType() == DFUnit.DF800) {
			doSort_DF800();
		} else {
			doSort();
		}

		// 一覧の更新
		availableTablePanel.setDataObjects(getItems(svolAvailLUNoList));
	}

	/**
	 * 全項目リスト取得
	 * @param logicalUnitList 論理VOLリスト
	 * @return 全項目配列
	 */
	private Object[][] getItems(ArrayList logicalUnitList) {

		int listSize = logicalUnitList.size();
		int svolAvailLUCount = listSize;

		LogicalUnit logicalUnit; // 論理VOL実体
		RgDetail rgInfo; // RG情報
		int figures;
		
		// 装置の構成に合わせてテーブルを作成
		// DF700と800の項目数の差異(DCTLの有無)に対応					
		String[][] items;
		// The row width must match the header set chosen in createReserveLUListPanel. For example,
		// on a DF700 unit a row reads LUN, capacity, RG number, RG level, DCTL, type, status. On
		// DF800 the DCTL cell is dropped and type and status move to indices 4 and 5.
		if(dfu.getDFType() == DFUnit.DF800) {
			items = new String[svolAvailLUCount][6];
		} else {
			items = new String[svolAvailLUCount][7];
		}

		for (int i=0; i<svolAvailLUCount; i++) {
			
			// 項目リスト
			logicalUnit = (LogicalUnit) logicalUnitList.get(i); // 論理VOL情報取得
			// rgInfo can be null here; the RG level cell is then left empty, while the RG number
			// is still taken from the LU itself.
			rgInfo = dfu.getRaidGroupInformation().getRGInfo(logicalUnit.getRGNo()); // RG情報取得
			
			if(dfu.getDFType() == DFUnit.DF800) {
				figures = 3;
			} else {
				figures = 2;
			}
			items[i][0] = StringTools.toNumberString(logicalUnit.getNo(), 4); // LUN
			items[i][1] = dfu.getUtility().blockToFloatedAutoUnitString(logicalUnit.getIntegratedCapacity()); // 容量
			// The RG number uses the same per-type digit count as resetPVOL: 3 digits for DF800, 2
			// otherwise.
			items[i][2] = StringTools.toNumberString(logicalUnit.getRGNo(), figures); // RG番号
			items[i][3] = (rgInfo != null) ? rgInfo.getLevelCombiString() : ""; // RGレベル名

			if(dfu.getDFType() == DFUnit.DF800) {
				items[i][4] = logicalUnit.getUnitTypeString(dfu); // タイプ
				items[i][5] = logicalUnit.statusToString(); // ステータス
			} else {
				items[i][4] = Long.toString(logicalUnit.getDefaultCtl()); // DCTL
				items[i][5] = logicalUnit.getUnitTypeString(dfu); // タイプ
				items[i][6] = logicalUnit.statusToString(); // ステータス
			}
		}

		return items;
	}

	/**
	 * 予約済みNLUがS-VOLとして選択可能かどうかの判定を行う。
	 * @param luNum 判定対象のLUN
	 * @return 選択可能のときtrue
	 */
	private boolean isAvailLU(int luNum) {
		// A reserved LU qualifies as S-VOL only if several checks all pass. Both it and the P-VOL
		// must resolve to LogicalUnit objects, and it must not be the P-VOL itself. It needs equal
		// integrated capacity but a different RAID group. Outside DF800 it needs the same default
		// controller, and it must not be spinning down. For example, with a P-VOL in RG 0, an LU
		// of identical capacity in RG 1 passes, while the same LU in RG 0 fails.
		LogicalUnit rsvLU = dfu.getLuforNum(luNum); // 予約LU実体
		LogicalUnit pvol = dfu.getLuforNum(selectPvol); // P-VOL実体

		// If selectPvol is still INIT_PVOL, the P-VOL lookup is checked here and every candidate
		// is rejected when it is null.
		if (null == rsvLU || null == pvol) {
			// nullの場合は除外
			return false;
		}

		// P-VOLについての判定

		// 自分自身であれば無効
		if (luNum == selectPvol) {
			return false;
		}

		// 容量が異なる場合無効
		if (pvol.getIntegratedCapacity() != rsvLU.getIntegratedCapacity()) {
			// Capacities must match exactly; a larger reserved LU is rejected as well.
			return false;
		}

		// RG番号が同一の場合は無効
		if (pvol.getRGNo() == rsvLU.getRGNo()) {
			return false;
		}
		
		// DF800以外はDCTLが一致する場合のみ
		if(dfu.getDFType() != DFUnit.DF800 && pvol.getDefaultCtl() != rsvLU.getDefaultCtl()) {
			// The controller check is skipped on DF800, which also has no DCTL column.
			return false;
		}
		
		// SpinDowningの場合は選択不可
		if (dfu.isSpinDownLU(luNum)) {
			// This check runs last, after the cheaper comparisons on the LU objects.
			return false;
		}

		// 選択可能
		return true;
	}

	// CTablePanelListner
	public String getHeaderIconFileName(int col) {
		// Only the current sort column gets an arrow icon: up for ascending, down for descending.
		// Every other column gets the neutral icon.
		boolean selected = (col == sortColumn) ? true : false;
		if (selected) {
			if (SORT_TYPE_ASC == sortType) {
				return "sort-up.jpg";
			} else {
				return "sort-down.jpg";
			}
		}

		return "sort-nop.jpg";
	}

	/**
	 * ヘッダ(カラム)クリック
	 * @param col カラムインデックス
	 */
	public void headerClicked(int col) {
		// Clicking the column already sorted ascending flips it to descending; any other click
		// sorts ascending. For example, with column 2 ascending, clicking 2 gives descending,
		// clicking 2 again gives ascending, and clicking 4 gives ascending on 4.
		if ((SORT_TYPE_ASC == sortType) && (col == sortColumn)) {
			sortType = SORT_TYPE_DES;
		} else {
			sortType = SORT_TYPE_ASC;
		}
		sortColumn = col;
		if(dfu.getDFType() == DFUnit.DF800) {
			doSort_DF800();
		} else {
			doSort();
		}
		
		// The sort method has already replaced the table data; repaint also redraws the header
		// icons, which are chosen from the new sortColumn and sortType.
		repaint();
	}

	/**
	 * ソート
	 */
	private void doSort() {
		// Maps the DF700 table column to the key passed to LogicalUnitSorter. Columns 0 to 4 use
		// keys 0 to 4; the type and status columns (5 and 6) use keys 6 and 7. An unmatched column
		// leaves the list order unchanged.
		switch (sortColumn) {
		case 0:
			LogicalUnitSorter.doSort(svolAvailLUNoList, 0,
					sortType, dfu);
			break;
		case 1:
			LogicalUnitSorter.doSort(svolAvailLUNoList, 1,
					sortType, dfu);
			break;
		case 2:
			LogicalUnitSorter.doSort(svolAvailLUNoList, 2,
					sortType, dfu);
			break;
		case 3:
			LogicalUnitSorter.doSort(svolAvailLUNoList, 3,
					sortType, dfu);
			break;
		case 4:
			LogicalUnitSorter.doSort(svolAvailLUNoList, 4,
					sortType, dfu);
			break;
		case 5:
			// Key 5 is not used by either layout; keys 6 and 7 serve the type and status columns
			// in both.
			LogicalUnitSorter.doSort(svolAvailLUNoList, 6,
					sortType, dfu);
			break;
		case 6:
			LogicalUnitSorter.doSort(svolAvailLUNoList, 7,
					sortType, dfu);
			break;
		}

		// カラム
		availableTablePanel.setDataObjects(getItems(svolAvailLUNoList));
	}

	/**
	 * ソート DF800
	 */
	private void doSort_DF800() {
		// DF800 has no DCTL column, so its table columns 4 (type) and 5 (status) map to sorter
		// keys 6 and 7; columns 0 to 3 map to keys 0 to 3.
		switch (sortColumn) {
		case 0:
			LogicalUnitSorter.doSort(svolAvailLUNoList, 0,
					sortType, dfu);
			break;
		case 1:
			LogicalUnitSorter.doSort(svolAvailLUNoList, 1,
					sortType, dfu);
			break;
		case 2:
			LogicalUnitSorter.doSort(svolAvailLUNoList, 2,
					sortType, dfu);
			break;
		case 3:
			LogicalUnitSorter.doSort(svolAvailLUNoList, 3,
					sortType, dfu);
			break;
		case 4:
			LogicalUnitSorter.doSort(svolAvailLUNoList, 6,
					sortType, dfu);
			break;
		case 5:
			LogicalUnitSorter.doSort(svolAvailLUNoList, 7,
					sortType, dfu);
			break;
		}

		// カラム
		availableTablePanel.setDataObjects(getItems(svolAvailLUNoList));
	}


	public void itemStateChanged(ItemEvent e)
	{
		// Only SELECTED events count. Without this check, the DESELECTED event of the previously
		// chosen button could otherwise be processed too.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			// Radio index to copyPace: 0 (Prior) gives 2, 1 (Normal) gives 0, 2 (Slow) gives 1.
			// okAction sends copyPace as the copy priority and treats 2 as Prior.
			if (e.getSource() == copyRadioPanel.getRadio(0)) {
				// 0: Prior
				copyPace = 2;
			} else if(e.getSource() == copyRadioPanel.getRadio(1)) {
				// 1: Normal
				copyPace = 0;
			} else if(e.getSource() == copyRadioPanel.getRadio(2)) {
				// 2: Slow
				copyPace = 1;
			}
		}
	}

	/**
	 * リスト行選択 変更
	 * @param e リスト選択イベントオブジェクト
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Any change in the table's selection, including a cleared selection after the table is
		// refilled, re-evaluates the OK button.
		resetOKButton();
	}
}
