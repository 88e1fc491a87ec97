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

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.SpinDownUpInformation;
import jp.co.elbelio.str.diskarray.SpinDownUpLuInfo;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.CTablePanel;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelListener;
import jp.co.elbelio.str.diskarray.gui700.SubTitlePanel;
import jp.co.elbelio.str.diskarray.sorter.PowerSavingLUListSorter;

/**
 * RAIDグループ省電力化時の対象LUのLU情報参照ダイアログを表します。 <br>
 * 指定されたRAIDグループ番号を元に、対象となるLU番号の一覧を表示します。<br>
 * 指定されたRAIDグループ番号一覧の中に含まれるLU番号の一覧が表示されます。<br>
 * <br>
 * @see CDialog
 */
public class PowerSavingLUInfoReferDialog extends CDialog implements
		ActionListener, CTablePanelListener {
	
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
	 * RAIDグループ番号
	 */
	private int[] rg_nos;
	
	/**
	 * 省電力化情報保持フラグ
	 */
	private boolean normalEnd = false;
	
	// 省電力化情報
	/**
	 * LU番号一覧
	 */
	private ArrayList luListInfo = new ArrayList();
	
	// 部品
	/**
	 * LU一覧リストテーブル
	 */
	private CTablePanel luTablePanel;
	/**
	 * 閉じるボタン
	 */
	private JButton closeButton;
	
	// 定数
	/**
	 * ダイアログサイズ(横)
	 */
	private static final int DIALOG_SIZE_WIDTH = 540;
	/**
	 * ダイアログサイズ(縦)
	 */
	private static final int DIALOG_SIZE_HEIGHT = 420;
	/**
	 * ダイアログタイトル
	 */
	private static final String DIALOG_TITLE = "Logical Unit Information";
	/**
	 * ダイアログサブタイトル
	 */
	private static final String DIALOG_SUB_TITLE = "Logical Unit Information";
	/**
	 * 処理コマンド：閉じる
	 */
	private static final String ACTION_CLOSE = "ACT_CLOSE";
	/**
	 * リストテーブルヘッダ項目
	 */
	private static final String[] TABLE_HEADER_ITEMS = {
			DiskArrayUtility.getLabelStr("POWER_SAVING_LU_DIALOG_COLUMN_LOGICAL_UNIT"),
			DiskArrayUtility.getLabelStr("POWER_SAVING_LU_DIALOG_COLUMN_RAID_GROUP"),
			DiskArrayUtility.getLabelStr("POWER_SAVING_LU_DIALOG_COLUMN_POWER_SAVING_STATUS"), };
	/**
	 * LU一覧リストテーブルカラム項目
	 */
	private static final int[] TABLE_COLUMN_WIDTHES = { 70, 120 };
	/**
	 * テーブルヘッダ文字寄せタイプ
	 */
	private static final int[] TABLE_COLUMN_ALIGNES = { 2, 4, 2 };
	
	/**
	 * Syncronized用オブジェクト
	 */
	private Object lockObject = new Object();
	
	// ソートタイプ
	/**
	 * ソートタイプ：昇順
	 */
	private static final int SORT_TYPE_ASC = 0;
	/**
	 * ソートタイプ：降順
	 */
	private static final int SORT_TYPE_DES = 1;
	/**
	 * ソートタイプ
	 */
	private int sortType = SORT_TYPE_ASC;
	/**
	 * ソートカラム
	 */
	private int sortColumn = 0;
	
	/**
	 * コンストラクタ
	 * 
	 * 必要な情報を元に画面を生成し、リスト表示を行います。<br>
	 * <br>
	 * リスト表示の作成には、initializeData, getTableItemsを使用します。<br>
	 * リストの更新を実行する場合はresetを呼びます。<br>
	 * <br>
	 * @param _uFrame UnitDetailFrame
	 * @param _dfu DFUnit
	 * @param _rg_nos RAIDグループ番号一覧(複数選択)
	 * @see #initializeData()
	 * @see #getTableItems()
	 * @see #reset()
	 */
	public PowerSavingLUInfoReferDialog(UnitDetailFrameBase _uFrame, DFUnit _dfu,
			int[] _rg_nos) {
		
		// layoutInit must run before reset. reset ends in doSort, which writes into luTablePanel,
		// so the initial rows already follow the default sort (column 0, ascending).
		super(_uFrame, true);
		uFrame = _uFrame;
		dfu = _dfu;
		
		// RAIDグループ番号の控え
		rg_nos = _rg_nos;
		
		// レイアウト初期化
		layoutInit();
		
		// 初期化
		reset();
		
	}
	
	/**
	 * ダイアログのレイアウトを定義します。(コンストラクタからのみ使用されます) <br>
	 * <br>
	 * 定義するパネルは下記のとおりです。<br>
	 * ＜subTitlePanel＞ サブタイトルパネル<br>
	 * ＜mainPanel＞ メインパネル<br>
	 * ＜buttonPanel＞ ボタンパネル（CLOSEボタン）<br>
	 * <br>
	 * @see #createSubTitlePanel()
	 * @see #createMainPanel()
	 * @see #createButtonPanel()
	 */
	private void layoutInit() {
		
		// 画面サイズ
		setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
		setTitle(DIALOG_TITLE);
		
		// 画面初期化
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());
		
		// 各パネルの描画、リスナーの設定を行います。
		// (作成したパネルをAdd)
		
		// サブタイトルパネルの定義
		contentPane.add(createSubTitlePanel(), new GridBagConstraints(0, 0, 1,
				1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(4, 2, 2, 4), 0, 0));
		
		// メインパネルの定義
		contentPane.add(createMainPanel(), new GridBagConstraints(0, 1, 1, 1,
				1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(2, 0, 0, 0), 0, 0));
		
		// ボタンパネルの定義
		contentPane.add(createButtonPanel(), new GridBagConstraints(0, 2, 1, 1,
				1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0));
		
	}
	
	/**
	 * サブタイトル部分のパネルを作成します。 <br>
	 * <br>
	 * この情報はクラス変数名から参照してください。<br>
	 * <br>
	 * @return サブタイトル部分のパネル
	 * @see #DIALOG_SUB_TITLE
	 */
	private JPanel createSubTitlePanel() {
		
		return new SubTitlePanel(DIALOG_SUB_TITLE);
		
	}
	
	/**
	 * メインパネルを作成します。<br>
	 * <br>
	 * ＜説明ラベル＞LU一覧(グルーピング)<br>
	 * ＜LU一覧リスト＞のリスト表示を行います。<br>
	 * <br>
	 * @return メインパネル
	 */
	private JPanel createMainPanel() {
		
		MakeTablePanel mTool = new MakeTablePanel();
		
		// 部品
		String[] labelStr = { DiskArrayUtility.getLabelStr("POWER_SAVING_LU_DIALOG_LABEL_LOGICAL_UNIT"), };
		Component[] myListPanel = { createLUListPanel(), };
		
		JPanel tablePanel = mTool.makeTable(labelStr, myListPanel);
		
		return tablePanel;
		
	}
	
	/**
	 * LU一覧部分のリスト構造を作成します。<br>
	 * <br>
	 * <br>
	 * 
	 * @return LU一覧部分のリスト構造
	 */
	private JPanel createLUListPanel() {
		
		JPanel listPanel = new JPanel(new GridBagLayout());
		listPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		
		// LU一覧リストパネルの定義
		luTablePanel = new CTablePanel();
		luTablePanel.getTable();
		
		luTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
		luTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
		luTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
		luTablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// This dialog supplies header icons and receives header clicks, which drive the sorting
		// below.
		luTablePanel.setTablePanelListener(this);
		
		listPanel.add(luTablePanel, new GridBagConstraints(0, 0, 1, 1,
				1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		
		return listPanel;
		
	}
	
	/**
	 * ボタンパネルを作成します。<br>
	 * <br>
	 * 配置するボタンは「閉じる」の1つです。 <br>
	 * <br>
	 * @return ボタンパネル
	 */
	private JPanel createButtonPanel() {
		
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 4));
		
		// CLOSEボタン
		closeButton = new CButton(DiskArrayUtility.getLabelStr("CLOSE"));
		closeButton.setActionCommand(ACTION_CLOSE);
		closeButton.addActionListener(this);
		
		// 配置
		buttonPanel.add(closeButton);
		
		return buttonPanel;
		
	}
	
	/**
	 * 下記の処理を行います。<br>
	 * <br>
	 * ・リスト表示の初期化を行います。<br>
	 * ・LU一覧のリスト表示を行います。<br>
	 * <br>
	 * リストの表示内容は、 getTableItemsメソッドから取得します。 <br>
	 * <br>
	 * @see #initializeData()
	 * @see #getTableItems()
	 */
	public void reset() {
		
		// リストデータ取得
		initializeData();
		
		// ソート
		doSort();
		
	}
	
	/**
	 * DFUnitクラスは情報取得のみに使用し、情報の加工、保持は行いません。<br>
	 * リスト表示のために、下記のように情報の加工を行います。<br>
	 * <br>
	 * ＜LU一覧＞ <br>
	 * ・LU番号一覧を省電力化情報テーブルから取得し、該当するRAIDグループ番号を取得する。<br>
	 * ・取得したRAIDグループのうち、対象RAIDグループ番号に定義されているもののみを対象とする。<br>
	 * ・対象となる省電力化LU情報をLU番号一覧に追加する。<br>
	 * ・使用できるデータは省電力化情報テーブルより。<br>
	 * <br>
	 * リストの表示内容は、 getTableItemsメソッドから取得します。 <br>
	 * <br>
	 * @see #getTableItems()
	 */
	private void initializeData() {
		
		// クリア
		luListInfo.clear();
		
		// 省電力化情報の取得
		SpinDownUpInformation spinDownUpInformation = dfu.getAllInfo()
				.getSpinDownUpInformation();
		
		// The loop runs to getLUCount(), so that count must not exceed the length of this array.
		SpinDownUpLuInfo[] spluinfo = spinDownUpInformation
				.getSpinDownUpLuInfo();
		
		for (int loop = 0; loop < spinDownUpInformation.getLUCount(); loop++) {
			
			// Each power-saving entry's LU number is resolved against the unit to learn its RAID
			// group and whether it is a child.
			LogicalUnit rgnoLu = dfu.getLuforNum(spluinfo[loop].getLUNo());
			
			// Child LUs are skipped, so only non-child LUs in the selected groups are listed.
			if (!rgnoLu.isChild()) {
				
				// LUなら対象、フォーマットLUの子LUなら対象外
				int rgno = rgnoLu.getRGNo();
				
				for (int subloop = 0; subloop < rg_nos.length; subloop++) {
					
					if (rgno == rg_nos[subloop]) {
						
						// LU番号追加
						luListInfo.add(spluinfo[loop]);
						// Stopping at the first matching group adds an entry at most once, even if
						// rg_nos repeats a number.
						break;
						
					}
					
				}
				
			}
			
		}
		
	}
	
	/**
	 * リストテーブルに表示すべき項目を取得します。 <br>
	 * ([0]=LU番号、[1]=RAIDグループ番号、[2]=省電力化状態) という２次元配列として取得します。
	 * @return リスト表示情報
	 */
	public Object[][] getTableItems() {
		
		// Three columns per row, in header order: LU text, RAID group text, command response text.
		// The RAID group is looked up again from the unit on every rebuild rather than stored.
		Object[][] items = new Object[luListInfo.size()][TABLE_HEADER_ITEMS.length];
		
		for (int loop = 0; loop < items.length; loop++) {
			
			SpinDownUpLuInfo luinfo = (SpinDownUpLuInfo) luListInfo.get(loop);
			
			LogicalUnit rgnoLu = dfu.getAllInfo().getLU(luinfo.getLUNo());
			
			items[loop][0] = luinfo.getLUNoString();
			items[loop][1] = StringTools.toRGNString(rgnoLu.getRGNo());
			items[loop][2] = luinfo.getCommandResponseString();
			
		}
		
		return items;
		
	}
	
	/**
	 * 処理コマンド
	 * 
	 * ＜概要＞ <br>
	 * ・引数のイベントにより処理を分岐する。<br>
	 * <br>
	 * ＜閉じる＞ <br>
	 * ・画面を閉じる<br>
	 * <br>
	 * @param avt イベント
	 */
	public void actionPerformed(ActionEvent avt) {
		
		synchronized (lockObject) {
			
			String strCommand = avt.getActionCommand();
			
			// Only ACTION_CLOSE acts; any other command is ignored.
			if (strCommand.equals(ACTION_CLOSE)) {
				
				// 閉じる
				cdispose();
				
			}
			
		}
		
	}
	
	/**
	 * 省電力化情報取得状態を取得します。<br>
	 * <br>
	 * <br>
	 * 
	 * @return 省電力化情報保持フラグ
	 * @see #normalEnd
	 */
	public boolean isNormalEnd() {
		
		return normalEnd;
		
	}
	
	/**
	 * カラムにあったヘッダアイコンファイル名を取得する。<br>
	 * <br>
	 * ・ソートカラムの場合、昇順なら"sort-up.jpg"、降順なら"sort-down.jpg"を返す。<br>
	 * ・それ以外のカラムの場合、"sort-nop.jpg"を返す。<br>
	 * <br>
	 * 
	 * @param column カラムNo
	 * @return アイコンファイル名
	 */
	public String getHeaderIconFileName(int column) {
		
		// Only the current sort column shows an up or down icon; every other column gets the
		// neutral icon.
		boolean sortFlag = (column == sortColumn) ? true : false;
		
		if (sortFlag) {
			
			if (SORT_TYPE_ASC == sortType) {
				
				// 昇順
				return "sort-up.jpg";
				
			}
			else {
				
				//  降順
				return "sort-down.jpg";
				
			}
			
		}
		else {
			
			// 無し
			return "sort-nop.jpg";
			
		}
		
	}
	
	/**
	 * カラムヘッダーをクリックした場合に通知されるメソッド。 本メソッド内で実際のソート処理を実行します。<br>
	 * <br>
	 * ＜ソート方式＞<br>
	 * $指定カラムとソートカラムが違うなら、ソートタイプをSORT_TYPE_ASCに変更し、ソート処理を実行。<br>
	 * $指定カラムとソートカラムが同じ値なら、既存ソートタイプと違う値にして<br>
	 * ソート処理を実行。<br>
	 * <br>
	 * <br>
	 * 
	 * @param column カラム番号
	 */
	public void headerClicked(int column) {
		
		// Clicking the current column while it is ascending switches it to descending. Any other
		// click, on a new column or on the current column while descending, sets ascending.
		// Example: column 0 ascending, click 0 gives descending, click 0 again gives ascending,
		// click 1 gives column 1 ascending.
		if ((SORT_TYPE_ASC == sortType) && (column == sortColumn)) {
			
			// 降順に変える
			sortType = SORT_TYPE_DES;
			
		}
		else {
			
			// 昇順
			sortType = SORT_TYPE_ASC;
			
		}
		
		// カラム保持
		sortColumn = column;
		
		// テーブルソート
		doSort();
		
		// 再描画
		repaint();
		
	}
	
	/**
	 * 対象リストをソートし、テーブルの表示内容を置き換える。<br>
	 * <br>
	 * ＜仕様＞ <br>
	 * ソートパラメータは sortType、sortColumn をそのまま使う。<br>
	 * <br>
	 */
	public void doSort() {
		
		// ソート
		PowerSavingLUListSorter.doSort(dfu, luListInfo, sortColumn,
				sortType);
		
		// 再取得
		Object[][] items = getTableItems();
		
		// Table置き換え
		luTablePanel.setDataObjects(items);
		
	}
	
}
