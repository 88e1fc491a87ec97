/*
 * Shows a confirmation dialog listing the LUs affected by spinning chosen RAID groups down or up,
 * and records whether the user pressed OK or Cancel. The constructor stores its inputs, builds the
 * layout, then calls reset(). reset() has initializeData fill two row lists from the unit's LU
 * table, sorts them, and getTableItems copies them into the two tables. The first list holds the
 * non-child LUs on the chosen groups; the second holds parent LUs on other groups that have a
 * child LU on a chosen group. The OK and Cancel buttons set status and close the dialog, and
 * callers read the result through getOKStatus.
 */
package jp.co.elbelio.str.diskarray.gui700.powersaving;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.CTablePanel;

/**
 * RAIDグループ省電力化時の対象LUの確認ダイアログを表します。 <br>
 * RAIDグループの省電力化モード、指定されたRAIDグループ番号を元に、対象となるLU番号の一覧を表示します。<br>
 * 指定されたRAIDグループ番号一覧の中に含まれるLU番号と、指定されたRAIDグループの中に子LUを持つ親LUの一覧が表示されます。<br>
 * <br>
 * OKボタン押下で処理続行、Cancelボタン押下で処理キャンセルとなります。<br>
 * @see CDialog
 */
public class PowerSavingLUConfirmDialog extends CDialog implements
		ActionListener {
	
	// 画面関連
	/**
	 * UnitDetailFrame
	 */
	private UnitDetailFrameBase uFrame;
	/**
	 * DFUnit クラス
	 */
	private DFUnit dfu;
	/**
	 * モード指定
	 */
	private int mode;
	/**
	 * RAIDグループ番号
	 */
	private int[] rg_nos;
	/**
	 * 実行状態
	 */
	private int status = CANCEL_STATUS;
	
	/**
	 * Rows for the chosen groups, each a String[] of {formatted RG number, formatted LU number or
	 * the "none" label}; initializeData rebuilds it on every call.
	 */
	private ArrayList specifiedRGNumInfo = new ArrayList();
	
	/**
	 * Rows for parent LUs that sit outside the chosen groups but have at least one child LU inside
	 * them, in the same String[] form.
	 */
	private ArrayList relatedRGNumInfo = new ArrayList();
	
	// 部品
	/**
	 * 指定RAIDグループ一覧リストテーブル
	 */
	private CTablePanel specifiedRGTablePanel;
	/**
	 * 関連RAIDグループ一覧リストテーブル
	 */
	private CTablePanel relatedRGTablePanel;
	/**
	 * OKボタン
	 */
	private JButton okButton;
	/**
	 * キャンセルボタン
	 */
	private JButton cancelButton;
	
	// 定数
	/**
	 * モード指定：Spin Down
	 */
	public static final int SPIN_DOWN_MODE = 0;
	
	/**
	 * モード指定：Spin Up
	 */
	public static final int SPIN_UP_MODE = 1;
	
	/**
	 * 処理状態：CANCEL
	 */
	public static final int CANCEL_STATUS = 0;
	
	/**
	 * 処理状態：OK
	 */
	public static final int OK_STATUS = 1;
	
	/**
	 * ダイアログサイズ(横)
	 */
	private static final int DIALOG_SIZE_WIDTH = 400;
	/**
	 * ダイアログサイズ(縦)
	 */
	private static final int DIALOG_SIZE_HEIGHT = 240;
	/**
	 * ダイアログタイトル：Spin Down
	 */
	private static final String DIALOG_TITLE_SPIN_DOWN = "Spin Down Logical Unit Information";
	/**
	 * ダイアログタイトル：Spin Up
	 */
	private static final String DIALOG_TITLE_SPIN_UP = "Spin Up Logical Unit Information";
	/**
	 * 処理コマンド：処理続行
	 */
	private static final String ACTION_OK = "ACT_OK";
	/**
	 * 処理コマンド：処理キャンセル
	 */
	private static final String ACTION_CANCEL = "ACT_CANCEL";
	/**
	 * リストテーブルヘッダ項目
	 */
	private static final String[] TABLE_HEADER_ITEMS =
		{
			DiskArrayUtility.getLabelStr("POWER_SAVING_LU_DIALOG_COLUMN_RAID_GROUP"),
			DiskArrayUtility.getLabelStr("POWER_SAVING_LU_DIALOG_COLUMN_LOGICAL_UNIT")};
	/**
	 * 指定RAIDグループ一覧リストテーブルカラム項目
	 */
	private static final int[] TABLE_COLUMN_WIDTHES = { 120 };
	/**
	 * テーブルヘッダ文字寄せタイプ
	 */
	private static final int[] TABLE_COLUMN_ALIGNES = { 2, 4 };
	
	/**
	 * Syncronized用オブジェクト
	 */
	private Object lockObject = new Object();
	
	/**
	 * コンストラクタ
	 * 
	 * 必要な情報を元に画面を生成し、リスト表示を行います。<br>
	 * <br>
	 * リスト表示の作成には、initializeData, getTableItemsを使用します。<br>
	 * リストの更新を実行する場合はresetを呼びます。<br>
	 * 
	 * @param _uFrame UnitDetailFrame
	 * @param _dfu DFUnit
	 * @param _mode モード指定
	 * @param _rg_nos RAIDグループ番号一覧(複数選択)
	 * @see #initializeData()
	 * @see #getTableItems(ArrayList)
	 * @see #reset()
	 */
	public PowerSavingLUConfirmDialog(UnitDetailFrameBase _uFrame, DFUnit _dfu,
			int _mode, int[] _rg_nos) {
		
		// Hands the owner frame and true to CDialog before any field is set, as a superclass
		// constructor call must come first.
		super(_uFrame, true);
		uFrame = _uFrame;
		dfu = _dfu;
		
		// モードの控え
		mode = _mode;
		
		// RAIDグループ番号の控え
		rg_nos = _rg_nos;
		
		// layoutInit must run before reset, because reset writes into the two table panels that
		// layoutInit creates; in the other order both table fields are still null.
		layoutInit();
		reset();
		
	}
	
	/**
	 * ダイアログのレイアウトを定義します。(コンストラクタからのみ使用されます) <br>
	 * <br>
	 * 定義するパネルは下記のとおりです。<br>
	 * ＜mainPanel＞ メインパネル<br>
	 * ＜buttonPanel＞ ボタンパネル（OKボタン／キャンセルボタン）<br>
	 * <br>
	 * @see #createMainPanel()
	 * @see #createButtonPanel()
	 */
	private void layoutInit() {
		
		// タイトル設定
		String title = DIALOG_TITLE_SPIN_DOWN;
		// Any mode other than SPIN_UP_MODE, including an unknown value, keeps the Spin Down title.
		if (SPIN_UP_MODE == mode) {
			title = DIALOG_TITLE_SPIN_UP;
		}
		setTitle(title);
		
		// 画面サイズ
		setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		
		// 画面初期化
		Container contentPane = getContentPane();
		// The main panel in row 1 has weighty 1.0 and takes all extra height, while the button
		// panel in row 2 has weighty 0 and no fill, so it keeps its preferred size and stays
		// centered.
		contentPane.setLayout(new GridBagLayout());
		
		// 各パネルの描画、リスナーの設定を行います。
		// (作成したパネルをAdd)
		
		// メインパネルの定義
		contentPane.add(createMainPanel(), new GridBagConstraints(0, 1, 1, 1,
				1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(4, 2, 4, 2), 0, 0));
		
		// ボタンパネルの定義
		contentPane.add(createButtonPanel(), new GridBagConstraints(0, 2, 1, 1,
				1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0));
		
	}
	
	/**
	 * メインパネルを作成します。<br>
	 * <br>
	 * ＜説明ラベル＞指定RAIDグループ名／RAIDグループ名まとめ一覧(グルーピング)<br>
	 * ＜指定RAIDグループ名称一覧＞ のリスト表示。<br>
	 * ＜RAIDグループ名まとめ一覧＞のリスト表示。<br>
	 * の2段組<br>
	 * <br>
	 * @return メインパネル
	 */
	private JPanel createMainPanel() {
		
		// The label array and the panel array are given in matching order: the specified-group
		// label with the specified list, then the related label with the related list.
		MakeTablePanel mTool = new MakeTablePanel();
		
		// 部品
		String[] labelStr = {
				DiskArrayUtility
						.getLabelStr("POWER_SAVING_LU_CONFIRM_DIALOG_SPECIFIED_LABEL"),
				DiskArrayUtility
						.getLabelStr("POWER_SAVING_LU_CONFIRM_DIALOG_RELATED_LABEL") };
		// Building these panels also assigns specifiedRGTablePanel and relatedRGTablePanel, which
		// reset later fills.
		Component[] myListPanel =
			{ createSpRGListPanel(), createReRGListPanel() };
		
		JPanel tablePanel = mTool.makeTable(labelStr, myListPanel);
		
		return tablePanel;
		
	}
	
	/**
	 * 指定RAIDグループ一覧部分のリスト構造を作成します。<br>
	 * <br>
	 * <br>
	 * 
	 * @return 指定RAIDグループ一覧部分のリスト構造
	 */
	private JPanel createSpRGListPanel() {
		
		specifiedRGTablePanel = new CTablePanel();
		JPanel listPanel = new JPanel(new GridBagLayout());
		listPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		specifiedRGTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
		// Only one width value is supplied, although the table has two header columns.
		specifiedRGTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
		specifiedRGTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
		specifiedRGTablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		listPanel.add(specifiedRGTablePanel, new GridBagConstraints(0, 0, 1, 1,
				1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		
		return listPanel;
		
	}
	
	/**
	 * 関連RAIDグループ一覧部分のリスト構造を作成します。<br>
	 * <br>
	 * <br>
	 * 
	 * @return 関連RAIDグループ一覧部分のリスト構造
	 */
	private JPanel createReRGListPanel() {
		
		// Configured exactly like the specified table, so both lists share the same headers,
		// widths and alignment.
		relatedRGTablePanel = new CTablePanel();
		JPanel listPanel = new JPanel(new GridBagLayout());
		listPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		relatedRGTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
		relatedRGTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
		relatedRGTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
		relatedRGTablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		listPanel.add(relatedRGTablePanel, new GridBagConstraints(0, 0, 1, 1,
				1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		
		return listPanel;
		
	}
	
	/**
	 * ボタンパネルを作成します。<br>
	 * <br>
	 * 配置するボタンは「OK」「キャンセル」の2つです。 <br>
	 * <br>
	 * @return ボタンパネル
	 */
	private JPanel createButtonPanel() {
		
		// With the row count fixed at 1, GridLayout ignores the column count of 3 and splits the
		// row among the buttons actually added, so here there are two equal cells.
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 4));
		
		// 処理続行ボタン
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		// actionPerformed dispatches on this command string, not on the localized label, so a
		// change in label text does not affect handling.
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);
		
		// キャンセルボタン
		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);
		
		// 配置
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		
		return buttonPanel;
		
	}
	
	/**
	 * 下記の処理を行います。<br>
	 * <br>
	 * ・リスト表示の初期化を行います。<br>
	 * ・指定RAIDグループ一覧のリスト表示を行います。<br>
	 * ・関連RAIDグループ一覧のリスト表示を行います。<br>
	 * <br>
	 * リストの表示内容は、 getTableItemsメソッドから取得します。 <br>
	 * <br>
	 * @see #initializeData()
	 * @see #getTableItems(ArrayList)
	 */
	public void reset() {
		
		// リストデータ取得
		initializeData();
		
		// The rows are copied after initializeData has sorted them, so the table order is the
		// sorted order.
		Object[][] specifiedTableItems = getTableItems(specifiedRGNumInfo);
		Object[][] relatedTableItems = getTableItems(relatedRGNumInfo);
		
		// リストにセット
		specifiedRGTablePanel.setDataObjects(specifiedTableItems);
		relatedRGTablePanel.setDataObjects(relatedTableItems);
		
	}
	
	/**
	 * DFUnitクラスは情報取得のみに使用し、情報の加工、保持は行いません。<br>
	 * リスト表示のために、下記のように情報の加工を行います。<br>
	 * <br>
	 * ＜指定RAIDグループ一覧＞ <br>
	 * ・指定されたRAIDグループ一覧を「RAIDグループ番号、LU番号」の構成で作成します。子LUは対象外とします。(LUがない場合は「RAIDグループ番号、なし」とする)<br>
	 * <br>
	 * ＜関連RAIDグループ一覧＞ <br>
	 * ・取得対象以外のRAIDグループ上に定義されている親LUについて、その子LUが取得対象のRAIDグループ上に定義されているかを調査する。<br>
	 * ・該当する親LUを「RAIDグループ番号、LU番号」の構成で作成します。<br>
	 * <br>
	 * リストの表示内容は、 getTableItemsメソッドから取得します。<br>
	 * <br>
	 * @see #getTableItems(ArrayList)
	 * @see #isSelectedRGNo(int)
	 */
	private void initializeData() {
		
		// クリア
		specifiedRGNumInfo.clear();
		// Both lists are cleared so that calling reset again replaces the rows instead of adding
		// duplicates.
		relatedRGNumInfo.clear();
		
		// LU情報の取得
		LogicalUnit[] luinfo = dfu.getAllInfo().getLogicalUnits();
		
		// 指定RAIDグループ内にLU定義があるかの調査
		boolean[] searchRG = new boolean[rg_nos.length];
		
		// 全部なし
		for (int num = 0; num < searchRG.length; num++) {
			
			searchRG[num] = false;
			
		}
		
		// 指定ループ
		for (int loop = 0; loop < luinfo.length; loop++) {
			
			// The returned index points into rg_nos and is reused to mark searchRG. With duplicate
			// group numbers, only the first index is returned: for rg_nos {3,3}, only searchRG[0]
			// is set, so group 3 also gets a "none" row from the second entry.
			int indexParam = isSelectedRGNo(luinfo[loop].getRGNo());
			
			// RAIDグループ指定されている
			if (-1 != indexParam) {
				
				// 親子LUの場合は親のみ扱う
				if (!luinfo[loop].isChild()) {
					
					// Child LUs on a chosen group are skipped and do not set the flag, so a group
					// that holds only child LUs is listed with the "none" label. Rows store
					// formatted strings, so the later sort compares text.
					String[] data =
						{ StringTools.toRGNString(luinfo[loop].getRGNo()),
								StringTools.toLUNString(luinfo[loop].getNo()) };
					
					// 加える
					specifiedRGNumInfo.add(data);
					
					// フラグオン
					searchRG[indexParam] = true;
					
				}
				
			}
			else {
				
				// 上位LU
				if (luinfo[loop].isParent()) {
					
					// 自分の子LU一覧を取得
					int[] subLuList = luinfo[loop].getSubLuns();
					
					// Becomes true as soon as any child of this parent lies on a chosen group.
					boolean object = false;
					
					// 子LUの分ループ
					for (int subloop = 0; subloop < subLuList.length; subloop++) {
						
						LogicalUnit subLu = dfu.getLuforNum(subLuList[subloop]);
						
						int rgnum = subLu.getRGNo();
						
						// The loop breaks at the first match, so each parent is added to the
						// related list at most once, however many of its children qualify.
						if (-1 != isSelectedRGNo(rgnum)) {
							
							object = true;
							break;
							
						}
						
					}
					
					// Parents that themselves sit on a chosen group took the first branch, so the
					// related list only ever holds parents from unchosen groups.
					if (object) {
						
						String[] data =
							{
									StringTools.toRGNString(luinfo[loop]
											.getRGNo()),
									StringTools.toLUNString(luinfo[loop]
											.getNo()) };
						
						// 加える
						relatedRGNumInfo.add(data);
						
					}
					
				}
				
			}
			
		}
		
		// A false flag means no non-child LU was found on rg_nos[loop]. For example, with rg_nos
		// {0,2} and LUs only on group 0, this adds a row for group 2 with the "none" label.
		for (int loop = 0; loop < searchRG.length; loop++) {
			
			if (!searchRG[loop]) {
				
				// LU定義なしなので加える
				String[] data =
					{ StringTools.toRGNString(rg_nos[loop]),
							DiskArrayUtility.getLabelStr("POWER_SAVING_LU_NONE") };
				
				// 加える
				specifiedRGNumInfo.add(data);
				
			}
			
		}
		
		// リスト確定後ソート
		sortRGLUNo(specifiedRGNumInfo);
		// Sorting runs after the "none" rows are appended, so those rows fall into place by their
		// RG string rather than staying at the end.
		sortRGLUNo(relatedRGNumInfo);
		
	}
	
	/**
	 * 対象RAIDグループ番号かを調べます。<br>
	 * <br>
	 * <br>
	 * 
	 * @param _rgNo RAIDグループ番号
	 * @return 対象RAIDグループ番号一覧内のインデックス、対象外の場合は-1
	 */
	private int isSelectedRGNo(int _rgNo) {
		
		// A linear scan that returns the first matching position, or -1 if the number is absent or
		// rg_nos is empty.
		for (int loop = 0; loop < rg_nos.length; loop++) {
			
			if (rg_nos[loop] == _rgNo) {
				
				return loop;
				
			}
			
		}
		
		return -1;
		
	}
	
	/**
	 * リストテーブルに表示すべき項目を取得します。 <br>
	 * ([0]=RAIDグループ番号、[1]=LU番号) という２次元配列として取得します。
	 * @param rglist rglist RAIDグループリスト
	 * @return リスト表示情報
	 */
	public Object[][] getTableItems(ArrayList rglist) {
		
		// Each row has TABLE_HEADER_ITEMS.length (2) cells; an empty list yields a zero-row array,
		// which leaves the table empty.
		Object[][] items = new Object[rglist.size()][TABLE_HEADER_ITEMS.length];
		
		for (int i = 0; i < items.length; i++) {
			
			// The cast relies on each element being a String[] of at least two entries, as
			// initializeData builds them.
			String[] data = (String[]) rglist.get(i);
			
			items[i][0] = data[0];
			items[i][1] = data[1];
			
		}
		
		return items;
		
	}
	
	/**
	 * 処理コマンド
	 * 
	 * ＜処理続行＞ <br>
	 * statusをOK_STATUSにセット後、画面を閉じます。<br>
	 * <br>
	 * ＜処理キャンセル＞ <br>
	 * 処理を行いません。statusをCANCEL_STATUSにセット後、画面を閉じます。<br>
	 * <br>
	 * @param avt イベント
	 */
	public void actionPerformed(ActionEvent avt) {
		
		// Holding lockObject makes button events run one at a time, so status is set and the
		// dialog disposed as one step.
		synchronized (lockObject) {
			
			String strCommand = avt.getActionCommand();
			
			// A command matching neither constant leaves status unchanged and the dialog open.
			if (strCommand.equals(ACTION_OK)) {
				
				// status starts as CANCEL_STATUS, so it reads OK_STATUS only after this branch
				// runs.
				status = OK_STATUS;
				
				// 閉じる
				cdispose();
				
			}
			else if (strCommand.equals(ACTION_CANCEL)) {
				
				status = CANCEL_STATUS;
				
				// 閉じる
				cdispose();
				
			}
			
		}
		
	}
	
	/**
	 * 処理状態を取得します。<br>
	 * <br>
	 * <br>
	 * 
	 * @return 処理状態
	 * @see #status
	 */
	public int getOKStatus() {
		
		return status;
		
	}
	
	/**
	 * リストのソートを行う。(RAIDグループ番号、LU番号の順)
	 * @param rglist rglist RAIDグループリスト
	 */
	private void sortRGLUNo(ArrayList rglist) {
		
		// Sorts the list in place using a raw Comparator over the String[] rows.
		Collections.sort(rglist, new Comparator() {
			
			public int compare(Object data1, Object data2) {
				
				int compareData = 0;
				
				String[] rg1 = (String[]) data1;
				String[] rg2 = (String[]) data2;
				
				// RAIDグループ
				compareData = StringTools.compareString(rg1[0], rg2[0]);
				
				// When the RG strings compare equal, the LU strings decide the order, giving
				// RG-then-LU ordering.
				if (compareData == 0) {
					
					// LU
					compareData = StringTools.compareString(rg1[1], rg2[1]);
					
				}
				
				return compareData;
				
			}
			
			public boolean equals(Object data) {
				
				return super.equals(data);
				
			}
			
		});
		
		return;
		
	}
	
}
