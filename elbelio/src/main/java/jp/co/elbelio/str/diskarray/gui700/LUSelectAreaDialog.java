/*
 * Lets the user pick one free area of a RAID group from a sortable table, in a dialog built with
 * the modal flag set on its parent dialog. The constructor lays out the widgets, takes the
 * free-area vector from the given RGFreeAreaInformation, configures the table and preselects a
 * row, and it must run in that order. Row i of the table always mirrors element i of that vector:
 * sorting reorders the vector in place and then rebuilds the table. The caller reads isOKPressed
 * and getSelectedAreaNo after the dialog closes.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.AreaInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RGFreeAreaInformation;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.sorter.AreaInfoSorter;

/**
 * エリア選択ダイヤログクラス
 *
 */
 
 public class LUSelectAreaDialog extends CDialog 
			implements ActionListener, CTablePanelListener {
	private DFUnit dfu;
	private RGFreeAreaInformation areaInfo;
	private boolean okPressed = false;
	/**
	 * Stays -1 unless OK succeeds with exactly one row selected.
	 */
	private int selectedAreaNo = -1;
	/**
	 * Used as a table row index for the first selection, not matched against area numbers.
	 */
	private int defaultAreaNo;
	
	private Vector areaInfoVector;
	
	private static final int DIALOG_SIZE_WIDTH = 360;
	private static final int DIALOG_SIZE_HEIGHT = 240;
	private static final String DIALOG_TITLE = "Select Area";
	
	// ダイアログ部品
	JTextField rgNoField;
	CTablePanel areaTablePanel;
	JButton okButton;
	JButton cancelButton;
	
	private static final String ACTION_OK = "ACT_OK";
	private static final String ACTION_CANCEL = "ACT_CANCEL";
	
	/**
	 * actionPerformed runs the OK and Cancel handling one at a time while holding this lock.
	 */
	private Object lockObject = new Object();
	
	/**　ソートタイプ（昇順）	*/
	private static final int SORT_TYPE_ASC = 0;
	/**　ソートタイプ（降順）	*/
	private static final int SORT_TYPE_DES = 1;
	/**
	 * Sort state shared by headerClicked, doSort and getHeaderIconFileName. It starts as column 0,
	 * ascending.
	 */
	private int sortType = SORT_TYPE_ASC;
	private int sortColumn = 0;
	
	
	/**
	 * コンストラクタ（エリア選択ダイヤログクラス）
	 *
	 * @param dialog	親ダイヤログ
	 * @param dfu	対象となるDF(ＨＩログクラス)
	 * @param info	アレイグループに対応するフリーエリアリスト(フリーエリアクラス)
	 * @param row		デフォルトエリア番号
	 */
	public LUSelectAreaDialog (Dialog dialog, DFUnit dfu, RGFreeAreaInformation info, int row) {
		super(dialog,true);
		this.dfu = dfu;
		areaInfo = info;
		defaultAreaNo = row;
		
		// Order matters: reset needs the table built by layoutInit and the vector set by
		// initializeData.
		layoutInit();
		initializeData();
		initializeTable();
		reset();
	}
	
	
	/**
	 * ダイアログの初期レイアウト処理
	 */
	private void layoutInit() {
		setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		setTitle(DIALOG_TITLE);
		
		Container cp = getContentPane();
		cp.setLayout(new GridBagLayout());
		
		cp.add(createMainPanel(),
			new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));
		cp.add(createButtonPanel(),
			new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 0, 4, 0), 0, 0));
	}
	
	
	/**
	 * メインパネル生成
	 *
	 * @return	メイン部品がセットされたJPanelクラス
	 */
	private JPanel createMainPanel() {
		String labelStr[] = {
			DiskArrayUtility.getLabelStr("LUSELAREA_DLG_RGNO"),
			DiskArrayUtility.getLabelStr("LUSELAREA_DLG_AREA")
		};
		Component comp[] = {
			createRGNoPanel(),
			createAreaPanel()
		};
		return new MakeTablePanel().makeTable(labelStr, comp, 1);
	}
	
	
	/**
	 * アレイグループ番号パネル生成
	 *
	 * @return	アレイグループ番号がセットされたJPanelクラス
	 */
	private JPanel createRGNoPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		rgNoField = new CTextField();
		rgNoField.setEnabled(false);
		panel.add(rgNoField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		
		return panel;
	}
	
	
	/**
	 * エリアパネル生成
	 *
	 * @return	エリア番号/エリアサイズが設定されたJPanelクラス
	 */
	private JPanel createAreaPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		
		areaTablePanel = new CTablePanel();
		
		panel.add(areaTablePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		
		return panel;
	}
	
	
	/**
	 * ボタンパネル生成
	 *
	 * @return	ＯＫ/キャンセルボタンがセットされたJPanelクラス
	 */
	private JPanel createButtonPanel() {
		JPanel panel = new JPanel(new GridLayout(1, 3, 10, 4));
		
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);
		
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);
		
		panel.add(okButton);
		panel.add(cancelButton);
		
		return panel;
	}
	
	
	/**
	 * データ初期化処理
	 */
	private void initializeData() {
		areaInfoVector = areaInfo.getFreeAreaInfoVector();
	}
	
	
	/**
	 * テーブル初期化処理
	 */
	private void initializeTable() {
		// Single-interval mode still allows several contiguous rows, which is why okAction checks
		// that exactly one is selected.
		areaTablePanel.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

		String headitems[] = {
			DiskArrayUtility.getLabelStr("LUSELAREA_DLG_AREA_TABLE_COL1"),
			DiskArrayUtility.getLabelStr("LUSELAREA_DLG_AREA_TABLE_COL2"),
		};
		areaTablePanel.setTableHeaderItems(headitems);
		
		// Only the first column gets a fixed width.
		int colWidth[] = { 100 };
		areaTablePanel.setTableColumnWidthes(colWidth, false);
		
		int colAlign[] = {
			SwingConstants.LEFT,
			SwingConstants.RIGHT,
		};
		areaTablePanel.setTableColumnAlignes(colAlign);
		
		areaTablePanel.setTablePanelListener(this);
	}
	
	
	/**
	 * リセット
	 */
	private void reset() {
		rgNoField.setText(StringTools.toNumberString(areaInfo.getRGNo(), 2));
		resetAreaTablePanel();
		areaTablePanel.setSelectedIndex(defaultAreaNo);
	}
	
	
	/**
	 * エリアテーブルリセット
	 */
	private void resetAreaTablePanel() {
		// Two columns per area: the area number formatted with width 4, and its capacity as text
		// for the DFUnit's conman mode.
		String data [][] = new String [areaInfoVector.size()][2];
		for (int i = 0; i < data.length; i++) {
			AreaInfo info = (AreaInfo)areaInfoVector.elementAt(i);
			data[i][0] = StringTools.toNumberString(info.getAreaNo(),4);
			data[i][1] = info.getCapacityString(dfu.getConmanMode());
		}
		areaTablePanel.setDataObjects(data);
	}
	
	
	/**
	 * アクションイベントの処理
	 *
	 * @param e	発生したイベント
	 */
	public void actionPerformed(ActionEvent e) {
		synchronized(lockObject) {
			String cmd = e.getActionCommand();
			
			// Commands other than these two are ignored.
			if (cmd.equals(ACTION_OK)) {
				okAction();
			}
			else if (cmd.equals(ACTION_CANCEL)) {
				cancelAction();
			}
		}
	}
	
	
	/**
	 * ＯＫアクション処理
	 */
	private void okAction() {
		int selIndex[] = areaTablePanel.getSelectedIndex();
		
		// Zero or several rows bring up an error and keep the dialog open. A single row is turned
		// into an area number by reading the same position in areaInfoVector, which only works
		// because the table and vector share their order.
		if(selIndex.length == 1) {
			selectedAreaNo =
					((AreaInfo)areaInfoVector.elementAt(selIndex[0])).getAreaNo();
			okPressed = true;
			cdispose();
		}
		else {
			MessageDialog.displayError(this, "LU_CREATE_ERR_SELAREA");
		}
	}
	
	
	/**
	 * キャンセルアクション処理
	 */
	private void cancelAction() {
		// Leaves okPressed false and selectedAreaNo unchanged.
		cdispose();
	}
	
	
	/**
	 * ＯＫイベント発生したかの問い合わせ
	 *
	 * @return	<br>true	:　イベントが発生した
	 *			<br>false	:　イベントが発生していない
	 */
	public boolean isOKPressed() {
		return okPressed;
	}
	
	
	/**
	 * 選択されたエリア番号の取得
	 *
	 * @return	選択されたエリア番号
	 */
	public int getSelectedAreaNo() {
		return selectedAreaNo;
	}
	
	
	/**
	 * ヘッダーのソートカラム表示
	 *
	 * @param index	viewのカラムインデックス
	 * @return	ファイル名
	 */
	public String getHeaderIconFileName(int index) {
		boolean sorted;
		// The sorted column gets an up or down icon for its direction, and every other column gets
		// "sort-nop.jpg".
		if (index == sortColumn) {
			sorted = true;
		}
		else {
			sorted = false;
		}
		
		if (sorted) {
			if (SORT_TYPE_ASC == sortType) {
				return "sort-up.jpg";
			}
			else {
				return "sort-down.jpg";
			}
		}
		return "sort-nop.jpg";
	}
	
	
	/**
	 * ヘッダーがクリックされた場合の操作
	 *
	 * @param index	viewのカラムインデックス
	 */
	public void headerClicked(int index) {
		// Clicking the same column while it is ascending flips it to descending; any other click
		// sorts ascending. From column 0 ascending: click 0 gives descending, click 0 again gives
		// ascending, and click 1 gives column 1 ascending.
		if (SORT_TYPE_ASC == sortType && index == sortColumn) {
			sortType = SORT_TYPE_DES;
		}
		else {
			sortType = SORT_TYPE_ASC;
		}
		sortColumn = index;
		doSort();
		
		repaint();
	}
	
	
	/**
	 * ソート
	 */
	private void doSort() {
		// Columns other than 0 and 1 change nothing in the order, but the table is still rebuilt.
		switch (sortColumn) {
			case 0:
				AreaInfoSorter.doSort(areaInfoVector, 0, sortType, dfu);
				break;
			case 1:
				AreaInfoSorter.doSort(areaInfoVector, 1, sortType, dfu);
				break;
			default:
				break;
		}
		// The table is rebuilt from the newly sorted vector so that row positions match the vector
		// again for okAction.
		resetAreaTablePanel();
	}
}
