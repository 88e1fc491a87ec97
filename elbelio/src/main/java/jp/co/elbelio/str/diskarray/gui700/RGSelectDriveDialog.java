/*
 * Shows a modal dialog for choosing which drives go into a RAID group. The upper table lists the
 * drives already chosen, and the lower table lists candidate drives. A candidate is a drive of the
 * unit that reports isNotUsedNormally, matches the group's drive type and is not already in the
 * group. The add and delete buttons move CreateRgDrive objects between two Vectors and then
 * rebuild both tables from them with getTableItems, while the up and down buttons reorder the
 * chosen list. Clicking a column header sorts only the candidate list. OK closes the dialog only
 * when the chosen count equals width × depth, after which the caller reads isOKPressed and
 * getSelectedDrives; createRaidGroup itself is only read here, never written.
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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.CreateRgDrive;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.sorter.DiskDriveSorter;

/**************************************************************************************************
RG描画ダイアログの追加ドライブ選択ダイアログクラス
**************************************************************************************************/
public class RGSelectDriveDialog extends CDialog implements ActionListener, CTablePanelListener {

  // フィールド
  private	DFUnit			dfu;
  /**
   * Supplies the initial selection, the required drive type and the width and depth that fix how
   * many drives must be chosen.
   */
  private CreateRaidGroup	createRaidGroup;

  // ダイアログサイズ
  private final static int    DIALOG_SIZE_WIDTH   = 540;
  /**
   * The extra 40 pixels are added to the height only.
   */
  private final static int    DIALOG_SIZE_HEIGHT  = 440 + 40;

  // ダイアログタイトル
  private final static String DIALOG_TITLE					= "Select Drives";

  // アクションコマンド
  private final static String ACTION_ADD      = "ACT_ADD";
  private final static String ACTION_DEL      = "ACT_DEL";
  private final static String ACTION_OK       = "ACT_OK";
  private final static String ACTION_CANCEL   = "ACT_CANCEL";
  /**
   * Each command string is matched in actionPerformed to pick the handler method.
   */
  private final static String ACTION_MOVE_UP	= "ACT_MOVE_UP";
  private final static String ACTION_MOVE_DOWN= "ACT_MOVE_DOWN";

  //コンポーネント
  private JButton     addButton;
  private JButton     delButton;
  private JButton     okButton;
  private JButton     cancelButton;
  /**
   * Row i of this table always shows element i of selectedDriveVector, because each change to the
   * vector is followed by a rebuild from getTableItems.
   */
  private CTablePanel	selectedTablePanel;
  /**
   * Row i of this table shows element i of candidateDriveVector. The handlers use the table's
   * selected row indexes directly as vector indexes, so the two must stay in step.
   */
  private CTablePanel candidateTablePanel;
  private JButton		moveUpButton;
  private JButton		moveDownButton;


  // ドライブベクタ
  private Vector      selectedDriveVector;
  /**
   * Both vectors hold CreateRgDrive objects, and a drive lives in only one of them at a time while
   * the dialog is open.
   */
  private Vector      candidateDriveVector;

  // テーブルヘッダデータ
  private static final String[] TABLE_HEADER_ITEMS = {
    DiskArrayUtility.getLabelStr("RGSELDRV_DLG_TABLE_COL_UNIT"),
    DiskArrayUtility.getLabelStr("RGSELDRV_DLG_TABLE_COL_HDU"),
    DiskArrayUtility.getLabelStr("RGSELDRV_DLG_TABLE_COL_TYPE"),
    DiskArrayUtility.getLabelStr("RGSELDRV_DLG_TABLE_COL_CAPA")
  };

  // テーブル列幅データ
  private static final int[] TABLE_COLUMN_WIDTHES = {
  	60,
  	60,
  	110
  };

  // テーブル列アライメントデータ
  private static final int[] TABLE_COLUMN_ALIGNES = {
    2,
    2,
    2,
    4,
  };

  /**
   * Becomes true only in okAction after the drive count check passes, and stays false on cancel.
   */
  boolean okPressed;

	/**
	 * Every button handler runs inside a block synchronized on this object, so no two vector
	 * updates overlap.
	 */
	private Object lockObject = new Object();

    /** ソートタイプ(昇順) */
    private static final int SORT_TYPE_ASC = 0;
    /** ソートタイプ(降順) */
    private static final int SORT_TYPE_DES = 1;

    /** 現在のソートタイプ */
    private int sortType			= SORT_TYPE_ASC;
    /** 現在選択されているソートカラム */
    private int sortColumn			= 0;

  /**********************************************************************************************
  コンストラクタ
  引数:		dialog			オーナーダイアログ
          	dfu			ＤＦユニットデータ
      		createRaidGroup	ＲＧ作成データ
  **********************************************************************************************/
  public RGSelectDriveDialog(
  		Dialog dialog,
  		DFUnit dfu,
  		CreateRaidGroup createRaidGroup
  	) {
    // スーパークラスコンストラクタ
    super(dialog, true);

    // データ設定
    this.dfu					= dfu;
    this.createRaidGroup		= createRaidGroup;

    // layoutInit must run before reset, because reset fills the table panels and enables buttons
    // that layoutInit creates.
    okPressed					= false;
    // レイアウト初期化
    layoutInit();

    // リセット
    reset();
  }

  /**********************************************************************************************
  レイアウト初期化
  **********************************************************************************************/
  private void layoutInit() {
  	// ダイアログサイズ設定
  	setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);

  	// ダイアログタイトル設定
  	setTitle(DIALOG_TITLE);

  	// コンテントＰＡＮＥＬ取得
  	Container contentPane = getContentPane();

  	// コンテントＰＡＮＥＬレイアウト設定
  	contentPane.setLayout(new GridBagLayout());

    // ドライブパネル
    contentPane.add(
    	createDrivePanel(),
    	new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
    	GridBagConstraints.BOTH, new Insets(4, 0, 2, 0), 0, 0)
    );

    // ボタンパネル
    contentPane.add(
    	createButtonPanel(),
    	new GridBagConstraints(0, 1, 1, 1, 1.0, 0, GridBagConstraints.CENTER,
    	GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0)
    );
  }


  /**********************************************************************************************
  ドライブパネルの生成
  **********************************************************************************************/
  private JPanel createDrivePanel()
  {
  	// ドライブパネル
  	JPanel drivePanel = new JPanel(new GridBagLayout());

  	// 選択ドライブテーブルパネル
  	drivePanel.add(createSelectedTablePanel(),
  					new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
  					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
  					new Insets(2, 2, 2, 2), 0, 0));

    // 追加／削除ボタンパネル
    drivePanel.add(createAddDelButtonPanel(),
    				new GridBagConstraints(0, 1, 1, 1, 0, 0,
    				GridBagConstraints.CENTER, GridBagConstraints.NONE,
    				new Insets(2, 2, 2, 2), 0, 0));

    // 使用可ドライブテーブルパネル
  	drivePanel.add(createCandidateTablePanel(),
  					new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
  					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
  					new Insets(2, 2, 2, 2), 0, 0));

 	// One label and one component are handed to MakeTablePanel.makeTable. The panel it returns,
 	// not drivePanel itself, is what the dialog places in its content pane.
 	String[] str = {
 		DiskArrayUtility.getLabelStr("RGSELDRV_DLG_DRIVE")
 	};
 	Component[] panels = {
 		drivePanel
 	};

 	MakeTablePanel table = new MakeTablePanel();
 	JPanel panel = table.makeTable(str,panels);

    return panel;
  }

  /**********************************************************************************************
  選択ドライブテーブルパネルの生成
  **********************************************************************************************/
  private JPanel createSelectedTablePanel()
  {
  	// テーブルパネル
  	JPanel tablePanel = new JPanel(new GridBagLayout());
  	tablePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

  	// テーブル
  	selectedTablePanel = new CTablePanel();
  	// Both tables use the same header, width and alignment arrays, so their columns look alike.
  	selectedTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
  	selectedTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES,
  	false);
  	selectedTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
  	// Each selection change in the chosen-drive table refreshes the delete button and the two move
  	// buttons together.
  	selectedTablePanel.getTable().getSelectionModel().addListSelectionListener(
  		new ListSelectionListener() {
  			public void valueChanged(ListSelectionEvent e) {
  				resetDelButton();
  				resetMoveButtons();
  			}
  		}
  	);

    // 移動ボタン(上)
    moveUpButton = new CButton(CIcon.getCIcon("MoveUp.jpg"));
    // The move buttons report to this dialog's actionPerformed like every other button.
    moveUpButton.setActionCommand(ACTION_MOVE_UP);
    moveUpButton.addActionListener(this);

    // 移動ボタン(下)
    moveDownButton = new CButton(CIcon.getCIcon("MoveDown.jpg"));
    moveDownButton.setActionCommand(ACTION_MOVE_DOWN);
    moveDownButton.addActionListener(this);

  	// ボーダー
  	tablePanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("RGSELDRV_DLG_USEDRIVE")));

  	// テーブル
  	tablePanel.add(selectedTablePanel,
  					new GridBagConstraints(0, 0, 1, 2, 1.0, 1.0,
  					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
  					new Insets(2, 2, 2, 2), 0, 0));

    // 移動ボタン(上)
  	tablePanel.add(moveUpButton,
  					new GridBagConstraints(1, 0, 1, 1, 0, 0,
  					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
  					new Insets(2, 2, 2, 2), 0, 0));

    // 移動ボタン(下)
 	tablePanel.add(moveDownButton,
  					new GridBagConstraints(1, 1, 1, 1, 0, 1.0,
  					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
  					new Insets(2, 2, 2, 2), 0, 0));
    // The table spans grid rows 0 and 1 of column 0. The down button's weighty of 1.0 takes the
    // extra height, so both move buttons stay at the top of the right-hand column.
    return tablePanel;
  }

  /**********************************************************************************************
  使用可ドライブテーブルパネルの生成
  **********************************************************************************************/
  private JPanel createCandidateTablePanel()
  {
  	// テーブルパネル
  	JPanel        tablePanel = new JPanel(new GridBagLayout());
    tablePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

  	// テーブル
  	candidateTablePanel = new CTablePanel();
 	candidateTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
  	candidateTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES,
  												false);
  	candidateTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
	// Only the candidate table gets this dialog as its CTablePanelListener. doSort only reorders
	// candidateDriveVector, so the chosen list keeps the order the user builds with the move
	// buttons.
	candidateTablePanel.setTablePanelListener(this);
  	candidateTablePanel.getTable().getSelectionModel().addListSelectionListener(
  			new ListSelectionListener() {
  			public void valueChanged(ListSelectionEvent e) {
  				// Only the add button depends on the candidate selection.
  				resetAddButton();
  			}
  		}
  	);

  	// ボーダー
  	tablePanel.setBorder(new CTitledBorder(
  		DiskArrayUtility.getLabelStr("RGSELDRV_DLG_USABLEDRIVE")));

  	// テーブル
  	tablePanel.add(candidateTablePanel,
  					new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
  					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
  					new Insets(2, 2, 2, 2), 0, 0));

    return tablePanel;
  }

  /**********************************************************************************************
  追加／削除ボタンパネルの生成
  **********************************************************************************************/
  private JPanel createAddDelButtonPanel()
  {
  	// One row, two columns, with a 10-pixel gap between the add and delete buttons.
  	JPanel buttonPanel = new JPanel(new GridLayout(1, 2, 10, 4));
    buttonPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    // 追加ボタン
    addButton = new CButton(CIcon.getCIcon("arrow-add.jpg"));
    addButton.setActionCommand(ACTION_ADD);
    addButton.addActionListener(this);

    // 削除ボタン
    delButton = new CButton(CIcon.getCIcon("arrow-del.jpg"));
    delButton.setActionCommand(ACTION_DEL);
    delButton.addActionListener(this);

    // 追加
    buttonPanel.add(addButton);
    // 削除
    buttonPanel.add(delButton);

    return buttonPanel;
  }

  /**********************************************************************************************
  ボタンパネルの生成メソッド。
  ＯＫボタン、キャンセルボタンを設定。
  **********************************************************************************************/
  private JPanel createButtonPanel() {
    JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 10, 4));

    // ＯＫボタン
    okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
    okButton.setActionCommand(ACTION_OK);
    okButton.addActionListener(this);

    // キャンセルボタン
    cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
    cancelButton.setActionCommand(ACTION_CANCEL);
    cancelButton.addActionListener(this);

    //ボタンの登録
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);

    return buttonPanel;
  }

  /**********************************************************************************************
  選択ドライブベクタの生成
  **********************************************************************************************/
  private Vector createSelectedDriveVector() {
  	// Copies the first getSelectedDriveCount entries of the group's drive array. Entries past that
  	// count are ignored, and the same CreateRgDrive objects are shared with the group.
  	Vector driveVector = new Vector();

  	int selectedDriveCount = createRaidGroup.getSelectedDriveCount();
  	CreateRgDrive[] drives = createRaidGroup.getDrives();

  	for (int i = 0; i < selectedDriveCount; i++) driveVector.add(drives[i]);

  	return	driveVector;
  }

  /**********************************************************************************************
  使用可ドライブベクタの生成
  **********************************************************************************************/
  private Vector createCandidateDriveVector() {
  	Vector driveVector = new Vector();

  	// Scans every unit and HDU position unit by unit. For example, with 2 units of 3 HDUs the
  	// order is (0,0), (0,1), (0,2), (1,0), and so on, so candidates start out ordered by unit and
  	// then HDU.
  	for (int driveUnitNo = 0; driveUnitNo < dfu.getMaxDriveUnit();
  																driveUnitNo++) {
  		// Drives already in the group are skipped before the candidate test. As a result, no drive
  		// appears in both tables when the dialog opens.
  		for (int hduNo = 0; hduNo < dfu.getMaxDriveHDU(); hduNo++) {

  			// ドライブ
  			DiskDrive diskDrive = dfu.getDiskDrive(driveUnitNo, hduNo);

  			// ドライブ情報
  			DiskDriveInformation diskDriveInfo =
  										dfu.getDiskDriveInfo(driveUnitNo,
  																hduNo);

  			// 既に追加済ならスキップ
  			if (isAlreadyAddedDrive(driveUnitNo, hduNo)) continue;

  			// 使用可チェック
  			if (isCandidateDrive(diskDrive, diskDriveInfo)) {
  				// A new CreateRgDrive is made for each candidate, holding only its unit and HDU
  				// numbers.
  				driveVector.add(new CreateRgDrive(driveUnitNo, hduNo));
  			}
  		}
  	}
  	return	driveVector;
  }

  /**********************************************************************************************
  選択済みかチェックする
  **********************************************************************************************/
  public boolean isAlreadyAddedDrive(int driveUnitNo, int hduNo) {

  	// Compares against the selection stored in createRaidGroup, not selectedDriveVector. Adds and
  	// deletes made inside the dialog therefore do not change its answer. It is a linear scan over
  	// the selected count.
  	int selectedDriveCount = createRaidGroup.getSelectedDriveCount();
  	CreateRgDrive[] drives = createRaidGroup.getDrives();

  	for (int i = 0; i < selectedDriveCount; i++) {
  		if ((drives[i].getUnitNo() == driveUnitNo) &&
  			(drives[i].getHDUNo() == hduNo)) {
  			return	true;
  		}
  	}
  	return	false;
  }

  /**********************************************************************************************
  正常に使用されていないドライブベクタを生成する。
  **********************************************************************************************/
  private Vector createNotUsedNormallyDriveVector() {
    // Uses the same position scan as createCandidateDriveVector but keeps every drive reporting
    // isNotUsedNormally, without the drive type or already-added filters.
    Vector driveVector = new Vector();
    for (int driveUnitNo = 0; driveUnitNo < dfu.getMaxDriveUnit(); driveUnitNo++) {
      for (int hduNo = 0; hduNo < dfu.getMaxDriveHDU(); hduNo++) {
        if (! dfu.getDiskDrive(driveUnitNo, hduNo).isNotUsedNormally()) continue;
        driveVector.add(new CreateRgDrive(driveUnitNo, hduNo));
      }
    }
    return	driveVector;
  }

  /**********************************************************************************************
  使用可ドライブかチェックする
  **********************************************************************************************/
  private boolean isCandidateDrive(
  	DiskDrive diskDrive,
  	DiskDriveInformation diskDriveInfo
  ) {
  	// A drive qualifies only if both tests pass: it reports isNotUsedNormally and its unit type
  	// equals the group's drive type.
  	if (!diskDrive.isNotUsedNormally()) return false;
  	if (diskDriveInfo.getUnitType() != createRaidGroup.getDriveType()) return false;

  	return	true;
  }

  /**********************************************************************************************
  テーブルアイテムデータの生成
  **********************************************************************************************/
  private Object[][] getTableItems(Vector driveVector) {
  	// Builds one row of four cells per vector element, in vector order. Unit and HDU numbers are
  	// formatted with toNumberString at width 2, followed by type and capacity strings looked up
  	// again from dfu, matching the order of TABLE_HEADER_ITEMS. An empty vector gives a zero-row
  	// array.
  	Object[][] items = new Object[driveVector.size()][4];
  	for (int i = 0; i < items.length; i++) {
  		CreateRgDrive drive = (CreateRgDrive)driveVector.elementAt(i);
  		int unitNo = drive.getUnitNo();
	    int hduNo = drive.getHDUNo();
	    DiskDriveInformation diskDriveInfo = dfu.getDiskDriveInfo(unitNo, hduNo);

	    // 各項目設定
    items[i][0] = StringTools.toNumberString(unitNo, 2);
    items[i][1] = StringTools.toNumberString(hduNo, 2);
    items[i][2] = diskDriveInfo.getDriveTypeString();
    items[i][3] = diskDriveInfo.getCapacityString();
  	}
  	return	items;
  }

  /**********************************************************************************************
  リセット
  **********************************************************************************************/
  private void reset() {
  	// 使用可ドライブテーブルアイテムの設定
  	candidateDriveVector = createCandidateDriveVector();
  	// The candidate vector is built before the selected one. The button states are set last
  	// because they read the table selections that setDataObjects has just replaced.
  	candidateTablePanel.setDataObjects(getTableItems(candidateDriveVector));

  	// 選択ドライブテーブルアイテムの設定
  	selectedDriveVector = createSelectedDriveVector();
  	selectedTablePanel.setDataObjects(getTableItems(selectedDriveVector));

  	// ボタンセンシティブ
  	resetAddButton();
  	resetDelButton();
  	resetMoveButtons();
  }

  /**********************************************************************************************
  アクションイベント処理。
  **********************************************************************************************/
  public void actionPerformed(ActionEvent ex) {
  	// Commands that match none of the six constants fall through and do nothing.
  	synchronized (lockObject) {
	    // アクションコマンドの取得
	    String command = ex.getActionCommand();

	    if (command.equals(ACTION_OK)) {
	      okAction();
	    } else if (command.equals(ACTION_CANCEL)) {
	      cancelAction();
	    } else if (command.equals(ACTION_ADD)) {
	    	addAction();
	    } else if (command.equals(ACTION_DEL)) {
	    	delAction();
	    } else if (command.equals(ACTION_MOVE_UP)) {
	    	moveUpAction();
	    } else if (command.equals(ACTION_MOVE_DOWN)) {
	    	moveDownAction();
	    }
	}
  }

  /**********************************************************************************************
  ＯＫボタンアクション。
  **********************************************************************************************/
  private void okAction() {
  	// The required count is width × depth. For example, width 4 and depth 2 need exactly 8 drives;
  	// 7 or 9 shows the error and the dialog stays open.
  	int wdWidth = createRaidGroup.getWidth() * createRaidGroup.getDepth();
  	if (selectedDriveVector.size() != wdWidth) {
  		// エラーダイアログを表示
  		MessageDialog.displayError(this, "RG_CREATE_ERR_SELDRIVE");
  		return;
  	}
    // The flag is set before cdispose so the caller sees true once the modal dialog returns.
    okPressed = true;
    // ダイアログをクローズ
    cdispose();
  }

  /**********************************************************************************************
  キャンセルボタンアクション。
  **********************************************************************************************/
  private void cancelAction() {
    // ダイアログをクローズ
    cdispose();
  }

  /**********************************************************************************************
  追加ボタンアクション
  **********************************************************************************************/
  private void addAction() {
  	// テーブルから選択されたドライブ情報の取得
  	int[] selIndex = candidateTablePanel.getSelectedIndex();

	// 選択数チェック
	int selDriveCount = selectedDriveVector.size() + selIndex.length;
	// The limit is checked before anything moves, so an oversized add is rejected as a whole. For
	// example, with a limit of 8, 6 chosen and 3 selected, 9 > 8 shows the message with XXX
	// replaced by "8" and both lists stay unchanged.
	int wdWidth = createRaidGroup.getWidth() * createRaidGroup.getDepth();
	if (selDriveCount > wdWidth) {
		// 選択数オーバーのエラーダイアログを表示
		String message = DiskArrayUtility.getConfirmStr("RG_CREATE_SELDRIVEOVER");
		String msg = StringTools.replace(message, "XXX", String.valueOf(wdWidth));

		MessageDialog.displayString(this, msg);
		return;
	}

  	// 選択ドライブベクタに追加
  	for (int i = 0; i < selIndex.length; i++) {
  		// Chosen candidates are appended to the end of the selected list in the order the index
  		// array gives.
  		CreateRgDrive drive = (CreateRgDrive)candidateDriveVector.elementAt(selIndex[i]);
  		selectedDriveVector.addElement(drive);
  	}

  	// 使用可ドライブベクタから削除
  	for (int i = selIndex.length - 1; i >= 0; i--) {
  		// Walks the indexes backwards. When they are in ascending order, each removal leaves the
  		// positions still to be removed unchanged.
  		candidateDriveVector.removeElementAt(selIndex[i]);
  	}

  	// Both tables are rebuilt from the updated vectors. No re-sort is needed here because removing
  	// elements keeps the candidates' relative order.
  	ConmanCommon.invokeAndWait(
    	new Runnable() {
    		public void run() {
  				// テーブルアイテム更新
  				candidateTablePanel.setDataObjects(getTableItems(candidateDriveVector));
  				selectedTablePanel.setDataObjects(getTableItems(selectedDriveVector));
    		}
		}
	);
  }

  /**********************************************************************************************
  削除ボタンアクション
  **********************************************************************************************/
  private void delAction() {
  	// テーブルから選択されたドライブ情報の取得
  	int[] selIndex = selectedTablePanel.getSelectedIndex();

  	// 使用可ドライブベクタに追加
  	for (int i = selIndex.length - 1; i >= 0; i--) {
  		// Walks backwards for the same index-stability reason as addAction. Removed drives are
  		// appended to the candidate list without re-running isCandidateDrive. No count check is
  		// needed, since removing drives cannot exceed the limit.
  		CreateRgDrive drive = (CreateRgDrive)selectedDriveVector.elementAt(selIndex[i]);
  		selectedDriveVector.removeElementAt(selIndex[i]);
  		candidateDriveVector.addElement(drive);
  	}

  	ConmanCommon.invokeAndWait(
	    new Runnable() {
	    	// doSort both reorders the grown candidate list by the current sort column and
	    	// direction and rebuilds the candidate table, so the appended drives land in sorted
	    	// position.
	    	public void run() {
  				// テーブルアイテム更新
  				selectedTablePanel.setDataObjects(getTableItems(selectedDriveVector));
  				// ソートし直し(使用可ドライブテーブル)
  				doSort();
	    	}
	    }
    );
  }

  /**********************************************************************************************
  ＯＫボタンを押したかを判定する。
  **********************************************************************************************/
  public boolean isOKPressed() {
    return	okPressed;
  }

  /**********************************************************************************************
  選択されたドライブを取得する。
  **********************************************************************************************/
  public CreateRgDrive[] getSelectedDrives() {
    // Copies the current chosen list into a new array in its displayed order. It returns the
    // dialog's list whether or not OK was pressed, so callers check isOKPressed first.
    CreateRgDrive[] drives = new CreateRgDrive[selectedDriveVector.size()];
    for (int i = 0; i < drives.length; i++) {
      drives[i] = (CreateRgDrive)selectedDriveVector.elementAt(i);
    }
    return	drives;
  }


  /**********************************************************************************************
  追加ボタンのセンシティブ設定
  **********************************************************************************************/
  private void resetAddButton() {
  	int[] selIndex = candidateTablePanel.getSelectedIndex();
  	// The add button is enabled only while at least one candidate row is selected.
  	if (selIndex.length == 0)
  		addButton.setEnabled(false);
  	else
  		addButton.setEnabled(true);
  }

  /**********************************************************************************************
  削除ボタンのセンシティブ設定
  **********************************************************************************************/
  private void resetDelButton() {
  	int[] selIndex = selectedTablePanel.getSelectedIndex();
  	// The delete button is enabled only while at least one chosen row is selected.
  	if (selIndex.length == 0)
  		delButton.setEnabled(false);
  	else
  		delButton.setEnabled(true);
  }

  /**********************************************************************************************
  移動ボタンのセンシティブ設定
  **********************************************************************************************/
  private void resetMoveButtons() {
	int[] selIndex = selectedTablePanel.getSelectedIndex();
	// Moving needs exactly one selected row; zero or several rows disable both move buttons.
	if (selIndex.length != 1) {
   		moveUpButton.setEnabled(false);
   		moveDownButton.setEnabled(false);
	} else {
		// Up is disabled on the first row and down on the last. For example, with 3 rows and row 0
		// selected, only down is enabled; a one-row list disables both.
		boolean isFirst = (0 == selIndex[0]);
		boolean isLast = (selectedDriveVector.size() - 1 == selIndex[0]);
		if ((isFirst) && (isLast)) {
	   		moveUpButton.setEnabled(false);
	   		moveDownButton.setEnabled(false);
		} else if ((isFirst) && (! isLast)) {
	   		moveUpButton.setEnabled(false);
	   		moveDownButton.setEnabled(true);
		} else if ((! isFirst) && (isLast)) {
	   		moveUpButton.setEnabled(true);
	   		moveDownButton.setEnabled(false);
		} else if ((! isFirst) && (! isLast)) {
	   		moveUpButton.setEnabled(true);
	   		moveDownButton.setEnabled(true);
		}
	}
  }

  /**********************************************************************************************
  移動(上)ボタンアクション
  **********************************************************************************************/
  private void moveUpAction() {
	// Relies on resetMoveButtons: the up button is only enabled with one row selected that is not
	// the first, so index - 1 is at least 0. For example, [A,B,C] with index 2 removes C to give
	// [A,B], then inserts it at 1 to give [A,C,B].
	final int index = selectedTablePanel.getSelectedIndex()[0];
  	CreateRgDrive drive = (CreateRgDrive)selectedDriveVector.elementAt(index);
  	selectedDriveVector.removeElementAt(index);
  	selectedDriveVector.add(index - 1, drive);

  	ConmanCommon.invokeAndWait(
	    new Runnable() {
	    	// The rebuild keeps the selection, and the selected row is then moved to the drive's
	    	// new position so repeated clicks keep moving the same drive.
	    	public void run() {
  				// テーブルアイテム更新
  				selectedTablePanel.setDataObjectsNotClearSelect(getTableItems(selectedDriveVector));
				// 選択行を設定
				selectedTablePanel.setSelectedIndex(index - 1);

	    	}
	    }
    );
  }

  /**********************************************************************************************
  移動(下)ボタンアクション
  **********************************************************************************************/
  private void moveDownAction() {
	// The down button is only enabled when the single selected row is not the last. For example,
	// [A,B,C] with index 0 removes A to give [B,C], then inserts it at 1 to give [B,A,C].
	final int index = selectedTablePanel.getSelectedIndex()[0];
  	CreateRgDrive drive = (CreateRgDrive)selectedDriveVector.elementAt(index);
  	selectedDriveVector.removeElementAt(index);
  	selectedDriveVector.add(index + 1, drive);

  	ConmanCommon.invokeAndWait(
	    new Runnable() {
	    	// As with moving up, the selection follows the drive to index + 1 after the rebuild.
	    	public void run() {
  				// テーブルアイテム更新
  				selectedTablePanel.setDataObjectsNotClearSelect(getTableItems(selectedDriveVector));
				// 選択行を設定
				selectedTablePanel.setSelectedIndex(index + 1);

	    	}
	    }
    );
  }
	/**********************************************************************************************
	ヘッダのアイコンを取得する。
	引数：		column		カラム
	戻り値：	ファイル名。
	**********************************************************************************************/
	public String getHeaderIconFileName(int column) {

		boolean selected = false;
		// Only the current sort column gets a direction icon (up for ascending, down for
		// descending); every other column gets the neutral icon.
		if (column == sortColumn) selected = true;
		if (selected) {
			if (SORT_TYPE_ASC == sortType) {
				return	"sort-up.jpg";
			} else {
				return	"sort-down.jpg";
			}
		} else {
			return	"sort-nop.jpg";
		}
	}

	/**********************************************************************************************
	ヘッダのイベント処理。
	引数：		column		カラム
	戻り値：	なし
	**********************************************************************************************/
	public void headerClicked(int column) {
		// Clicking the current column while it is ascending switches it to descending; any other
		// click sets ascending. For example, column 2 ascending, then clicking 2 gives descending,
		// clicking 2 again gives ascending, and clicking 0 gives ascending on column 0.
		if (SORT_TYPE_ASC == sortType && column == sortColumn) {
			sortType = SORT_TYPE_DES;
		} else {
			sortType = SORT_TYPE_ASC;
		}
		sortColumn = column;

		doSort();
		// The dialog is redrawn after the sort state and candidate rows have changed.
		repaint();
	}

	private void doSort() {
		// テーブルのカラム番号をソート対象の種別に変換してソート
		switch (sortColumn) {
		// Maps table columns to the sort key numbers passed to DiskDriveSorter. Columns 0 and 1
		// pass their own numbers, but the type column (2) passes 3 and the capacity column (3)
		// passes 2. Any other column value sorts nothing yet still rebuilds the table.
		case 0:	DiskDriveSorter.doSort(candidateDriveVector,
					0, sortType, dfu);
				break;

		case 1:	DiskDriveSorter.doSort(candidateDriveVector,
					1, sortType, dfu);
				break;

		case 2:	DiskDriveSorter.doSort(candidateDriveVector,
					3, sortType, dfu);
				break;

		case 3:	DiskDriveSorter.doSort(candidateDriveVector,
					2, sortType, dfu);
				break;
		}
		// setDataObjects is used here, not the variant that keeps the selection, since rows may
		// have changed position.
		candidateTablePanel.setDataObjects(getTableItems(candidateDriveVector));
	}
}
