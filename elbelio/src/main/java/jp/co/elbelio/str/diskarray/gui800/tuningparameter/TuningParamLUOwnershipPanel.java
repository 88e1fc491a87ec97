/*
 * Shows the LU ownership tuning tab: it builds a display list of ownership rows from the unit,
 * shows it in a single-selection table sortable by header click, and opens a modify dialog for the
 * selected LU. reset() drives the flow: initializeData rebuilds aryOwnerInfo, resetOwnershipTable
 * loads it into the table, resetOwnershipModifyButton updates the button, and doSort reorders the
 * list and reloads the table. Table row i always stands for aryOwnerInfo element i, so the list
 * and the table must be reloaded together after any reorder. createMainPanel must run before
 * reset, because it creates the table and button fields that reset uses.
 */
package jp.co.elbelio.str.diskarray.gui800.tuningparameter;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuOwnership;
import jp.co.elbelio.str.diskarray.LuOwnershipInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui700.CDynamicGridPanel;
import jp.co.elbelio.str.diskarray.gui700.CTablePanel;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelListener;
import jp.co.elbelio.str.diskarray.gui700.TuningParamBasePanel;
import jp.co.elbelio.str.diskarray.gui700.TuningParamTabDialog2;
import jp.co.elbelio.str.diskarray.sorter.LUOwnershipSorter;

/**
 * LU Ownership
 */
public class TuningParamLUOwnershipPanel extends TuningParamBasePanel implements ActionListener, CTablePanelListener {

	/** Ownershipのリスト */
	private ArrayList aryOwnerInfo = new ArrayList();

	// LU所有権の情報
	private LuOwnership luOwnership;

	// 所有権変更ボタン
	private JButton ownershipModifyButton;

	// 所有権のテーブル
	private CTablePanel ownershipListPanel;

	// 所有権テーブル用ヘッダ
	static private final String[] OWN_LIST_COLUMN_NAMES = { DiskArrayUtility.getLabelStr("TUNING_OWN_OWNERSHIP_TABLE_COL_LUN"), DiskArrayUtility
			.getLabelStr("TUNING_OWN_OWNERSHIP_TABLE_COL_CTL"), DiskArrayUtility.getLabelStr("TUNING_OWN_OWNERSHIP_TABLE_COL_CORE"),
	DiskArrayUtility.getLabelStr("TUNING_OWN_OWNERSHIP_TABLE_COL_RGNO"), DiskArrayUtility.getLabelStr("TUNING_OWN_OWNERSHIP_TABLE_COL_CACHEPRT"),
	DiskArrayUtility.getLabelStr("TUNING_OWN_OWNERSHIP_TABLE_COL_TYPE") };

	// 所有権テーブル用カラム幅
	static private final int[] OWN_LIST_COLUMN_WIDTHES = { 100, 100, 100, 120, 200, 100 };

	// 所有権テーブル用カラム配置
	static private final int[] OWN_LIST_COLUMN_ALIGNES = { 2, 4, 2, 4, 4, 2 };

	/** 所有権変更ボタンのアクションコマンド */
	static private final String ACTION_OWNERSHIP_MODIFY = "ACT_OWNERSHIP_MODIFY";

	/** LU所有権情報が無いことを表す値 */
	private static final int TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE = -1;

	//ソートタイプ
	private static final int SORT_TYPE_ASC = 0;

	/**
	 * sortType holds one of these two values; headerClicked switches between them and
	 * getHeaderIconFileName reads them to pick the arrow icon.
	 */
	private static final int SORT_TYPE_DES = 1;

	// ソートタイプ設定値
	private int sortType = SORT_TYPE_ASC;

	// ソートカラム
	private int sortColumn = 0;

	/**
	 * コンストラクタ
	 * 
	 * @param parentDialog
	 *           親ダイアログ
	 * @param dfu
	 *           DFUnit
	 */
	public TuningParamLUOwnershipPanel(TuningParamTabDialog2 parentDialog, DFUnit dfu) {
		// Nothing is built here; the table and button exist only after createMainPanel, and the
		// rows only after reset.
		super(parentDialog, dfu);
	}

	/** TAB表示内容の作成 */
	public JPanel createMainPanel() {
		// タイトルを作成する
		String[] titles = { DiskArrayUtility.getLabelStr("TUNING_OWN_OWNERSHIP") };

		// コンテンツ配列を作成する
		Component[] contents = { createOwnershipPanel() };

		// CDynamicGridPanelをつくる
		return new CDynamicGridPanel(titles, contents, 0, null);
	}

	/**
	 * 所有権のパネル作成
	 * 
	 * @return パネル JPanel
	 */
	private JPanel createOwnershipPanel() {
		// Row indexes of this table are used directly as indexes into aryOwnerInfo by
		// getSelectedLUNos.
		ownershipListPanel = new CTablePanel();
		ownershipListPanel.setTableHeaderItems(OWN_LIST_COLUMN_NAMES);
		ownershipListPanel.setTableColumnWidthes(OWN_LIST_COLUMN_WIDTHES, false);
		ownershipListPanel.setTableColumnAlignes(OWN_LIST_COLUMN_ALIGNES);
		// Single selection means the callers below only ever read the first selected LU number.
		ownershipListPanel.setSelectionMode(CTablePanel.SELECTION_MODE_SINGLE);
		// Registering this panel makes header clicks come back to headerClicked and header icons
		// come from getHeaderIconFileName.
		ownershipListPanel.setTablePanelListener(this);
		ownershipListPanel.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				// Every selection change, including a cleared selection, re-checks whether the
				// modify button may be enabled.
				resetOwnershipModifyButton();
			}

		});

		ownershipModifyButton = new CButton(DiskArrayUtility.getLabelStr("TUNING_OWN_OWNERSHIP_MODIFY"));
		ownershipModifyButton.setActionCommand(ACTION_OWNERSHIP_MODIFY);
		ownershipModifyButton.addActionListener(this);

		JPanel tmpPanel = new JPanel(new GridBagLayout());
		tmpPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		// The table in grid row 0 takes all extra width and height; the button in row 1 keeps its
		// own size, sits at the right edge and has a 4-pixel gap above it.
		tmpPanel.add(ownershipListPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		tmpPanel.add(ownershipModifyButton, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(4, 0, 0, 0), 0, 0));
		return tmpPanel;
	}

	//------------------------------------------------
	// コンポーネント状態制御
	//------------------------------------------------
	/**
	 * 所有権変更ボタンの有効/無効状態を選択状態に基づいてリセット
	 */
	private void resetOwnershipModifyButton() {
		// 権限チェック
		if (dfu.isEnableAccountManager() && !dfu.checkPermission(getPermissionKey())) {
			// The permission check applies only when account management is enabled on the unit;
			// without it any user passes to the selection checks.
			ownershipModifyButton.setEnabled(false);
			return;
		}
		// 選択されたIDxがnull
		int[] idxArray = ownershipListPanel.getSelectedIndex();
		if (idxArray == null) {
			ownershipModifyButton.setEnabled(false);
			return;
		}
		// 選択されたIDxが0件
		if (idxArray.length == 0) {
			ownershipModifyButton.setEnabled(false);
			return;
		}
		// 選択されたLUが1つ以上ある時
		int[] selectedLUNos = getSelectedLUNos();
		// 仮想LUを選択した場合
		if (dfu.getLuforNum(selectedLUNos[0]).isVvol()) {
			// V-VOL rows cannot have their ownership changed, so selecting one disables the
			// button.
			ownershipModifyButton.setEnabled(false);
			return;
		}

		ownershipModifyButton.setEnabled(true);
	}

	//------------------------------------------------
	// 各種アクション
	//------------------------------------------------
	/**
	 * パネル上で起きたアクションの分岐
	 * 
	 * @param e
	 *           ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals(ACTION_OWNERSHIP_MODIFY)) {
			// Holding the dialog's lock object keeps the modify flow from running alongside other
			// work that uses the same lock, and the isShowing check ignores the command while the
			// tab is hidden.
			synchronized (tabDialog.getLockObject()) {
				if (isShowing()) {
					modifyAction();
				}
			}
		}
	}

	/**
	 * 選択されたLU番号を返す
	 * 
	 * @return 選択されたLU番号
	 */

	private int[] getSelectedLUNos() {
		// Selected row positions are mapped to LU numbers through aryOwnerInfo; for example, after
		// a descending sort with rows [LU 5, LU 3], selecting row 1 gives {3}. No selection gives
		// null, not an empty array.
		int[] selectedIndex = ownershipListPanel.getSelectedIndex();

		if (null == selectedIndex) {
			return null;
		}
		int max = selectedIndex.length;
		if (max < 1) {
			return null;
		}

		int[] array = new int[max];
		for (int i = 0; i < array.length; i++) {
			array[i] = ((LuOwnershipInfo) aryOwnerInfo.get(selectedIndex[i])).getLUNum();
		}

		return array;
	}

	/**
	 * 行の選択状態を設定
	 * 
	 * @param indexArray
	 *           選択する行番号の配列
	 */
	private void setSelectedLUNos(int[] indexArray) {
		// Despite the name, this takes row positions, not LU numbers; positions past the current
		// row count are skipped, so row 7 is ignored when the reloaded table has only 5 rows.
		ownershipListPanel.clearSelection();
		if (indexArray != null) {
			for (int i = 0; i < indexArray.length; i++) {
				if (ownershipListPanel.getTable().getRowCount() > indexArray[i]) {
					ownershipListPanel.addSelectedIndex(indexArray[i]);
				}
			}
		}

	}

	/**
	 * 選択されたLUの所有権変更画面表示
	 */
	private void modifyAction() {
		// Row positions are captured before the dialog so the same position can be reselected
		// after reset; after a reload that position may hold a different LU.
		int[] selectedIndex = ownershipListPanel.getSelectedIndex();
		int[] selectedLUN = getSelectedLUNos();
		if (null == selectedLUN) {
			return;
		}

		// 選択したLUの情報を設定
		LuOwnershipInfo luOwnershipInfo = new LuOwnershipInfo();

		// The full record is looked up in luOwnership, not in aryOwnerInfo, whose rows hold -1 for
		// values not shown; if no LU matches, the empty LuOwnershipInfo built above is passed, and
		// if several match, the last one wins.
		LuOwnershipInfo[] info = luOwnership.getLUOwnershipInfo();
		int count = luOwnership.getCount();

		for (int i = 0; i < count; i++) {
			if (selectedLUN[0] == info[i].getLUNum()) {
				luOwnershipInfo = info[i];
			}
		}

		TuningParamLUOwnershipDialog dialog = new TuningParamLUOwnershipDialog(tabDialog, dfu, luOwnershipInfo, selectedLUN);
		dialog.setLockMode(true);
		dialog.setVisible(true);
		// Only an OK result reloads the data from the unit and restores the row selection; cancel
		// leaves the table as it was.
		if (dialog.isOKPressed()) {
			reset();
			this.setSelectedLUNos(selectedIndex);
		}

	}

	//------------------------------------------------
	// LUの所有権テーブル
	//------------------------------------------------
	/**
	 * LUの所有権テーブルデータを取得
	 * 
	 * @return LUの所有権のテーブルデータ
	 */

	private Object[][] getLUOwnershipTableData() {
		int dataSize = aryOwnerInfo.size();
		// Every cell holds a String, one row per aryOwnerInfo element in its current sorted order.
		Object[][] ownershipList = new String[dataSize][OWN_LIST_COLUMN_NAMES.length];

		for (int i = 0; i < dataSize; i++) {
			LuOwnershipInfo info = (LuOwnershipInfo) aryOwnerInfo.get(i);
			LogicalUnit lu = dfu.getLuforNum(info.getLUNum());

			// LUN
			ownershipList[i][0] = StringTools.toNumberString(info.getLUNum(), 4);

			// V-VOL rows show the V-VOL label in every column except the LU number.
			if (!lu.isVvol()) {
				// 現在の所有CTL
				ownershipList[i][1] = StringTools.toNumberString(info.getCurrentCTL(), 1);

				// CoreM
				ownershipList[i][2] = info.getCoreString(dfu);

				// 所属RG
				ownershipList[i][3] = StringTools.toNumberString(info.getRGNum(), 3);

				// Cache Partitionの所有権
				if (info.getCacheNum() == 255) {
					ownershipList[i][4] = "---";
				} else {
					ownershipList[i][4] = StringTools.toNumberString(info.getCacheNum(), 2);
				}

				// LUタイプ
				ownershipList[i][5] = info.getUnitTypeString();
			} else {
				ownershipList[i][1] = DiskArrayUtility.getLabelStr("V-VOL_ITEM");
				ownershipList[i][2] = DiskArrayUtility.getLabelStr("V-VOL_ITEM");
				ownershipList[i][3] = DiskArrayUtility.getLabelStr("V-VOL_ITEM");
				ownershipList[i][4] = DiskArrayUtility.getLabelStr("V-VOL_ITEM");
				ownershipList[i][5] = DiskArrayUtility.getLabelStr("V-VOL_ITEM");
			}

		}

		return ownershipList;
	}

	/**
	 * LUの所有権のテーブルリセット
	 */
	private void resetOwnershipTable() {
		ownershipListPanel.setDataObjects(getLUOwnershipTableData());
	}

	/** タイトル */
	public String getTabTitle() {
		return "LU Ownership";
	}

	/** コメント */
	public String getTabComment() {
		return DiskArrayUtility.getLabelStr("TUNING_LU_OWNERSHIP_COMMENT");
	}

	//------------------------------------------------
	// DIALOG ABSTRACT METHOD関係 START
	//------------------------------------------------

	/** 対象はDFタイプ5のみ */
	public boolean isSupport(ConmanMode mode) {
		// The tab is offered only for DF800 units, and even then it is hidden for a single
		// configuration with one CPU core, where isSupport returns false.
		if (dfu.getDFType() == DFUnit.DF800) {
			// シングル構成かつCoreMが1の場合はTuningダイアログを非表示にする。
			if (dfu.isSingle() && dfu.getCPUCoreCount() == 1) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	/** 何もしない */
	public void resetAction() {
	}

	/** ボタンは設けない。 */
	public boolean isNeedApplyButton() {
		return false;
	}

	/** ボタンは設けない。 */
	public void applyAction() {
	}

	/** ボタンは設けない。 */
	public boolean isNeedDefaultButton() {
		return false;
	}

	/** ボタンは設けない。 */
	public void defaultAction() {
	}

	public boolean isNeedResetButton() {
		return false;
	}

	//------------------------------------------------
	// DIALOG ABSTRACT METHOD関係 END
	//------------------------------------------------
	/**
	 * LUの所有権のリセット
	 */
	public void reset() {

		initializeData();

		resetOwnershipTable();
		resetOwnershipModifyButton();
		doSort();

	}

	/**
	 * データを初期化
	 */
	private void initializeData() {
		aryOwnerInfo.clear();
		// The table is built from the LuOwnership object returned by copy(), and modifyAction
		// later reads that same object, so both see one snapshot until the next reset.
		luOwnership = dfu.getAllInfo().getLuOwnership().copy();

		LuOwnershipInfo[] info = luOwnership.getLUOwnershipInfo();
		int count = luOwnership.getCount();

		for (int i = 0; i < count; i++) {
			LogicalUnit lu = dfu.getLuforNum(info[i].getLUNum());

			LuOwnershipInfo addInfo = new LuOwnershipInfo();
			addInfo.setLUNum(info[i].getLUNum());
			if (!lu.isVvol()) {
				addInfo.setCurrentCTL(info[i].getCurrentCTL());
				// On a one-core unit the core number is stored as -1 instead of the value read
				// from the unit.
				if (dfu.getCPUCoreCount() > 1) {
					addInfo.setCPUCoreNum(info[i].getCPUCoreNum());
				} else {
					addInfo.setCPUCoreNum(TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE);
				}
				addInfo.setRGNum(info[i].getRGNum());
				addInfo.setCacheNum(info[i].getCacheNum());
				addInfo.setLUType(info[i].getLUType());
			} else {
				// For a V-VOL only the LU number is kept; every other field is set to -1, and
				// getLUOwnershipTableData shows labels for those rows instead of these values.
				addInfo.setCurrentCTL(TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE);
				addInfo.setCPUCoreNum(TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE);
				addInfo.setRGNum(TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE);
				addInfo.setCacheNum(TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE);
				addInfo.setLUType(TUNINGPARAM_LUOWNERSHIP_NOT_AVAILABLE);
			}

			aryOwnerInfo.add(addInfo);

		}
	}

	/**
	 * ヘッダーアイコンのファイル名を返す
	 */
	public String getHeaderIconFileName(int columnNo) {
		String filename;

		// Only the current sort column gets an up or down arrow; all other columns get the neutral
		// icon.
		boolean isUpDown = (columnNo == sortColumn);

		if (isUpDown) {
			if (SORT_TYPE_ASC == sortType) {
				filename = "sort-up.jpg";
			} else {
				filename = "sort-down.jpg";
			}
		} else {
			filename = "sort-nop.jpg";
		}

		return filename;
	}

	/**
	 * ヘッダークリック
	 */
	public void headerClicked(int tmpSortColumn) {
		// Clicking the sorted column while it is ascending makes it descending; any other click
		// sorts ascending. For example, clicking column 2 twice gives descending, a third click
		// gives ascending again, and then clicking column 3 sorts column 3 ascending.
		if ((SORT_TYPE_ASC == sortType) && (tmpSortColumn == sortColumn)) {
			sortType = SORT_TYPE_DES;
		} else {
			sortType = SORT_TYPE_ASC;
		}

		sortColumn = tmpSortColumn;

		doSort();
		this.repaint();
	}

	/**
	 * ソート
	 */
	private void doSort() {
		// Columns 0 to 5 are passed to LUOwnershipSorter under the same number; any other value
		// leaves the list order unchanged, but the table is still reloaded.
		switch (sortColumn) {
		case 0:
			LUOwnershipSorter.doSort(aryOwnerInfo, 0, sortType);
			break;
		case 1:
			LUOwnershipSorter.doSort(aryOwnerInfo, 1, sortType);
			break;
		case 2:
			LUOwnershipSorter.doSort(aryOwnerInfo, 2, sortType);
			break;
		case 3:
			LUOwnershipSorter.doSort(aryOwnerInfo, 3, sortType);
			break;
		case 4:
			LUOwnershipSorter.doSort(aryOwnerInfo, 4, sortType);
			break;
		case 5:
			LUOwnershipSorter.doSort(aryOwnerInfo, 5, sortType);
			break;
		}

		// The table must be reloaded after sorting so that row positions match aryOwnerInfo again;
		// otherwise getSelectedLUNos would return the wrong LU for the selected row.
		resetOwnershipTable();
	}
}
