/*
 * Runs a dialog in which the user fixes a main logical unit and picks one further logical unit to
 * unify into it, then applies the change to the unit model. The constructor stores the unit model
 * and main LU number, and then builds every panel. After the panels exist, resetMainLU fills the
 * main LU fields and, once a main LU is known, resetTable fills the available list through
 * isAvailLU. Add and delete move LogicalUnit objects between the two vectors, rebuild both tables
 * through getItems and recompute the sizes through resetSize. OK checks the input, asks for
 * confirmation, calls setIntegrationLU and regetAllInfo, and marks normalEnd so the caller can
 * read isNormalEnd, getMainLUNo and getLUNoLists.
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
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.IntegrationLUSet;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RgDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.sorter.LogicalUnitSorter;

/**
 * 論理ユニット統合（ユニファイ）画面
 * 
 * メインLUを選択し、統合するサブLUを選択する。
 * 
 * 各コンポーネントコンストラクタ＝＞ライアウト登録＝＞各コンポーネントリフレッシュの順で実行すること。
 */
public class LUExpansionDialog
  extends CDialog
  implements ActionListener, CSelectLUDialogListener, CTablePanelListener {

  // コンポーネント間の橋渡し
  private UnitDetailFrameBase uFrame;

  /**
   * Unit model that supplies LU records, RAID group information and the type checks, and that
   * receives setIntegrationLU and regetAllInfo when OK is pressed.
   */
  private DFUnit dfu;
  /**
   * -1 (the value of MAIN_LU_NEW) means no main LU is chosen yet; resetMainLU, resetSize and
   * okAction all test for the literal -1.
   */
  private int mainLUNo;
  /**
   * Holds LogicalUnit objects, not numbers, in the order of the rows of selectedTablePanel;
   * getLUNoLists converts them to numbers. addAction lets it hold at most one entry.
   */
  private Vector selectedLUNoVector = new Vector();
  /**
   * LogicalUnit objects that pass isAvailLU for the current main LU. Element i is row i of
   * availableTablePanel, because that table is rebuilt from this vector after every add, delete
   * and sort.
   */
  private Vector subAvailLUNoVector = new Vector();
  /**
   * Becomes true only after both setIntegrationLU and regetAllInfo succeed in okAction; cancel and
   * every failure path leave it false.
   */
  private boolean normalEnd = false;

  // コンポーネント

  private NumberField mainLUNoField;
  /**
   * Disabled by layoutInit when the caller passes a real LU number, which leaves the main LU fixed
   * for the life of the dialog.
   */
  private JButton selectLUButton;

  /**
   * Read-only RAID group number and level of the main LU, filled by resetMainLU.
   */
  private JTextField rgNoField;
  private JTextField rgLevelField;
  /**
   * Upper table lists the chosen sub LUs and lower table lists the candidates; their row indexes
   * are used directly as indexes into the two vectors.
   */
  private CTablePanel selectedTablePanel;
  private CTablePanel availableTablePanel;
  /**
   * Enabled state is driven by resetMoveButton from the selection in selectedTablePanel.
   */
  private JButton moveUpButton;
  private JButton moveDownButton;
  /**
   * Enabled state comes from resetAddButton and resetDelButton, which run whenever the selection
   * in the matching table changes.
   */
  private JButton addButton;
  private JButton delButton;

  /**
   * Current field shows the main LU capacity; new field shows that capacity plus the capacity of
   * every selected sub LU, as computed by resetSize.
   */
  private JTextField curSizeField;
  private JTextField newSizeField;

  /**
   * OK and Cancel both end the dialog through cdispose; only OK can set normalEnd.
   */
  private JButton okButton;
  private JButton cancelButton;

  // 定数
  private static final int DIALOG_SIZE_WIDTH = 640;
  private static final int DIALOG_SIZE_HEIGHT = 560;
  private static final String DIALOG_TITLE = "Logical Unit Unification";
  private static final String DIALOG_SUB_TITLE = "Logical Unit Unification";
  /**
   * Action command strings that actionPerformed compares with equals to choose a handler.
   */
  private static final String ACTION_OK = "ACT_OK";
  private static final String ACTION_CANCEL = "ACT_CANCEL";
  private static final String ACTION_SELLU = "ACT_SELLU";
  private static final String ACTION_ADD = "ACT_ADD";
  private static final String ACTION_DEL = "ACT_DEL";
  private static final String ACTION_MOVE_UP = "ACT_MOVE_UP";
  private static final String ACTION_MOVE_DOWN = "ACT_MOVE_DOWN";

  // コンストラクタで渡される特殊機能パラメータ用定数
  public static final int MAIN_LU_NEW = -1; // 新規

  // テーブルヘッダ項目
  private static final String[] TABLE_HEADER_ITEMS = 
          {DiskArrayUtility.getLabelStr("LUEX_DLG_TABLE_COL1"),
           DiskArrayUtility.getLabelStr("LUEX_DLG_TABLE_COL2"),
           DiskArrayUtility.getLabelStr("LUEX_DLG_TABLE_COL3"),
           DiskArrayUtility.getLabelStr("LUEX_DLG_TABLE_COL4"),
           DiskArrayUtility.getLabelStr("LUEX_DLG_TABLE_COL5"),
           DiskArrayUtility.getLabelStr("LUEX_DLG_TABLE_COL6"),
           DiskArrayUtility.getLabelStr("LUEX_DLG_TABLE_COL7"),};
  /**
   * The DF800 variant drops COL5 and COL6, which getItems fills with the default and current
   * controller on other types, so it has five columns instead of seven.
   */
  private static final String[] TABLE_HEADER_ITEMS_DF800 = 
          {DiskArrayUtility.getLabelStr("LUEX_DLG_TABLE_COL1"),
           DiskArrayUtility.getLabelStr("LUEX_DLG_TABLE_COL2"),
           DiskArrayUtility.getLabelStr("LUEX_DLG_TABLE_COL3"),
           DiskArrayUtility.getLabelStr("LUEX_DLG_TABLE_COL4"),
           DiskArrayUtility.getLabelStr("LUEX_DLG_TABLE_COL7"),};

  // テーブル列幅
  private static final int[] TABLE_COLUMN_WIDTHES = new int[]{70, 90, 100, 130, 70, 70, 480};
  /**
   * Each width array must have one entry per header in the matching header array: seven entries
   * for the general layout and five for DF800.
   */
  private static final int[] TABLE_COLUMN_WIDTHES_DF800 = new int[]{70, 90, 100, 130, 480};

  // テーブル列の整列
  private static final int[] TABLE_COLUMN_ALIGNES
          = new int[]{SwingConstants.LEFT, SwingConstants.RIGHT,
                      SwingConstants.RIGHT, SwingConstants.LEFT,
                      SwingConstants.RIGHT, SwingConstants.RIGHT, SwingConstants.LEFT};
  /**
   * Alignments line up by position with the DF800 headers; the last column, which is status, is
   * left-aligned.
   */
  private static final int[] TABLE_COLUMN_ALIGNES_DF800
          = new int[]{SwingConstants.LEFT, SwingConstants.RIGHT,
                      SwingConstants.RIGHT, SwingConstants.LEFT,
                      SwingConstants.LEFT};

  // その他

  private Object lockObject = new Object();

  // ソートの種類
  private static final int SORT_TYPE_ASC = 0;
  /**
   * headerClicked switches between these two values, and getHeaderIconFileName turns them into the
   * up or down icon.
   */
  private static final int SORT_TYPE_DES = 1;

  /**
   * sortColumn is a view column index. doSort and doSort_DF800 translate it into the key that
   * LogicalUnitSorter expects.
   */
  private int sortType = SORT_TYPE_ASC;
  private int sortColumn = 0; // デフォルトはLU番号

  /**
   * コンストラクタ
   * 
   * @param uFrame 親フレーム
   * @param dfu ユニット情報
   * @param mainLUNo メインLU番号（MAIN_LU_NEWならばメインLUを選択する）
   */
  public LUExpansionDialog(UnitDetailFrameBase uFrame, DFUnit dfu, int mainLUNo) {
    // The fields must be assigned before layoutInit, because the panel builders read dfu.getDFType
    // and resetMainLU reads mainLUNo.
    super(uFrame, true);

    this.uFrame = uFrame;
    this.dfu = dfu;
    this.mainLUNo = mainLUNo;

    // Builds and fills the components; the class comment requires construction, then layout, then
    // refresh, and layoutInit follows that order.
    layoutInit();
  }

  /**
   * 各部品の大きさなどレイアウトの参照先を設定
   */
  private void layoutInit() {
    // ルート情報設定

    setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT);
    setTitle(DIALOG_TITLE);

    // パネルレイアウト
    Container base = getContentPane();
    // Three rows: subtitle, main panel and buttons. Only the main panel has a vertical weight, so
    // any extra height goes to it.
    base.setLayout(new GridBagLayout());
    base.add(createSubTitlePanel(), new GridBagConstraints(
            0, 0, 1, 1,
            0.0, 0.0,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(4, 2, 2, 4), 0, 0));

    // Fill BOTH with weights 1.0 lets the main panel, and with it both tables, grow when the
    // dialog is resized.
    base.add(createMainPanel(), new GridBagConstraints(
            0, 1, 1, 1,
            1.0, 1.0,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, new Insets(4, 2, 0, 2), 0, 0));

    base.add(createButtonPanel(), new GridBagConstraints(
            0, 2, 1, 1,
            1.0, 0.0,
            GridBagConstraints.CENTER,
            GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0));

    // メイン情報のパネルはコンストラクタで渡されたLU番号で決める
    if (MAIN_LU_NEW != mainLUNo) {
      // A caller-supplied main LU cannot be replaced, so the selection button stays off.
      selectLUButton.setEnabled(false);
    }

    // Refresh runs only after every component exists. resetMainLU fills the tables first, so the
    // button resets below see the empty initial selections and start disabled.
    resetMainLU();
    resetMoveButton();
    resetAddButton();
    resetDelButton();
  }

  // -------------------------------------------------------------------
  // コンポーネント生成処理
  // -------------------------------------------------------------------
  /**
   * タイトルパネルの生成
   * 
   * @return 
   */
  private JPanel createSubTitlePanel() {
    return new SubTitlePanel(DIALOG_SUB_TITLE);
  }

  /**
   * メインパネルの生成
   * 
   * @return 
   */
  private JPanel createMainPanel() {
    // Labels and components are paired by position, so the two arrays must keep the same length
    // and order.
    String[] labels = new String[]{
              DiskArrayUtility.getLabelStr("LUEX_DLG_MAINLU"),
              DiskArrayUtility.getLabelStr("LUEX_DLG_SUBLU"),
              DiskArrayUtility.getLabelStr("LUEX_DLG_SIZE")
            };
    Component[] components = new Component[]{
              createMainLUPanel(),
              createSubLUPanel(),
              createSizePanel()
            };
    return new CDynamicGridPanel(labels, components, 1, null);
  }

  /**
   * メインLUパネルの生成
   * 
   * @return 
   */
  private JPanel createMainLUPanel() {

    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    // LUN

    CLabel lunLabel = new CLabel(DiskArrayUtility.getLabelStr("LUEX_DLG_MAINLU_LUN"));
    // Display only: the number comes from the constructor or from selectLUAction, never from
    // typing.
    mainLUNoField = new NumberField();
    mainLUNoField.setEnabled(false);
    selectLUButton = new CButton(DiskArrayUtility.getLabelStr("LUEX_DLG_MAINLU_SELECT"));
    selectLUButton.setActionCommand(ACTION_SELLU);
    selectLUButton.addActionListener(this);

    // RG

    CLabel rgLabel = new CLabel(DiskArrayUtility.getLabelStr("LUEX_DLG_MAINLU_RG"));
    rgNoField = new CTextField();
    rgNoField.setEnabled(false);

    // RGLevel

    CLabel rgLevelLabel = new CLabel(DiskArrayUtility.getLabelStr("LUEX_DLG_MAINLU_RGLEVEL"));
    rgLevelField = new CTextField();
    rgLevelField.setEnabled(false);

    JPanel mainLUNoPanel = new JPanel(new GridBagLayout());
    mainLUNoPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    // Within mainLUNoPanel the number field takes all extra width and the select button keeps its
    // natural size at the right.
    mainLUNoPanel.add(mainLUNoField, new GridBagConstraints(
            0, 0, 1, 1,
            1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));
    mainLUNoPanel.add(selectLUButton, new GridBagConstraints(
            1, 0, 1, 1,
            0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 4, 0, 0), 0, 0));

    panel.add(lunLabel, new GridBagConstraints(
            0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
    // Spans three grid columns so it covers the RG number field, the level label and the level
    // field in the row below.
    panel.add(mainLUNoPanel, new GridBagConstraints(
            1, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, new Insets(0, 2, 2, 0), 0, 0));

    panel.add(rgLabel, new GridBagConstraints(
            0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
    // The RG number and RG level fields each get weight 0.5, so they share the spare width
    // equally.
    panel.add(rgNoField, new GridBagConstraints(
            1, 1, 1, 1, 0.5, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 2), 0, 0));

    panel.add(rgLevelLabel, new GridBagConstraints(
            2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(0, 8, 0, 2), 0, 0));
    panel.add(rgLevelField, new GridBagConstraints(
            3, 1, 1, 1, 0.5, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));

    return panel;
  }

  /**
   * サブLUパネルの生成
   * 
   * @return 
   */
  private JPanel createSubLUPanel() {
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    // Stacks the selected table, the add and delete buttons, and the available table. Both tables
    // have weight 1.0, so they split the height evenly.
    panel.add(createSubLUUnifyListPanel(), new GridBagConstraints(
            0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    panel.add(createSubLUButtonPanel(), new GridBagConstraints(
            0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    panel.add(createSubLUAvailListPanel(), new GridBagConstraints(
            0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    return panel;
  }

  /**
   * サブLUユニファイリストパネルの生成
   * 
   * @return 
   */
  private JPanel createSubLUUnifyListPanel() {
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("LUEX_DLG_SUBLU_UNIFY")));
    panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    selectedTablePanel = new CTablePanel();
    // DF800は列数が異なる
    if (dfu.getDFType() == DFUnit.DF800) {
      selectedTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS_DF800);
      selectedTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES_DF800, false);
      selectedTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES_DF800);
    }
    else {
      selectedTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
      selectedTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
      selectedTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
    }
    // 単一区間選択
    selectedTablePanel.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
    // 自動リサイズなし
    selectedTablePanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // 選択リスナ
    selectedTablePanel.getTable().getSelectionModel().addListSelectionListener(
            new ListSelectionListener() {

              // Any selection change in the selected table re-evaluates the move and delete
              // buttons.
              @Override
              public void valueChanged(ListSelectionEvent e) {
                resetMoveButton();
                resetDelButton();
              }
    });

    // The icon buttons are wired to actionPerformed through their action commands, like the other
    // buttons.
    moveUpButton = new CButton(CIcon.getCIcon("MoveUp.jpg"));
    moveUpButton.setActionCommand(ACTION_MOVE_UP);
    moveUpButton.addActionListener(this);
    moveUpButton.setMargin(new Insets(2, 4, 2, 4));

    moveDownButton = new CButton(CIcon.getCIcon("MoveDown.jpg"));
    moveDownButton.setActionCommand(ACTION_MOVE_DOWN);
    moveDownButton.addActionListener(this);
    moveDownButton.setMargin(new Insets(2, 4, 2, 4));

    JPanel buttonPanel = new JPanel();
    buttonPanel.setOpaque(false);

    panel.add(selectedTablePanel, new GridBagConstraints(
            0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
            GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

    return panel;
  }

  /**
   * サブLUボタンパネルの生成
   * 
   * @return 
   */
  private JPanel createSubLUButtonPanel() {
    JPanel panel = new JPanel(new GridLayout(1, 3, 10, 4));
    panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    addButton = new CButton(CIcon.getCIcon("arrow-add.jpg"));
    addButton.setActionCommand(ACTION_ADD);
    addButton.addActionListener(this);

    delButton = new CButton(CIcon.getCIcon("arrow-del.jpg"));
    delButton.setActionCommand(ACTION_DEL);
    delButton.addActionListener(this);

    panel.add(addButton);
    panel.add(delButton);

    return panel;
  }

  /**
   * サブLUユニファイアブルリストパネルの生成
   * 
   * @return 
   */
  private JPanel createSubLUAvailListPanel() {
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("LUEX_DLG_SUBLU_USABLE")));
    panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    availableTablePanel = new CTablePanel();
    // DF800は列数が異なる
    if (dfu.getDFType() == DFUnit.DF800) {
      availableTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS_DF800);
      availableTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES_DF800, false);
      availableTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES_DF800);
    }
    else {
      availableTablePanel.setTableHeaderItems(TABLE_HEADER_ITEMS);
      availableTablePanel.setTableColumnWidthes(TABLE_COLUMN_WIDTHES, false);
      availableTablePanel.setTableColumnAlignes(TABLE_COLUMN_ALIGNES);
    }

    // Columns keep their fixed widths instead of stretching, so a horizontal scroll can appear if
    // the columns are wider than the view.
    availableTablePanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    availableTablePanel.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
    // このリスナ内でソート処理を起動する
    availableTablePanel.setTablePanelListener(this);
    // 選択リスナ
    availableTablePanel.getTable().getSelectionModel().addListSelectionListener(
            new ListSelectionListener() {

              // Only the add button depends on the available table's selection.
              @Override
              public void valueChanged(ListSelectionEvent e) {
                resetAddButton();
              }
    });
    panel.add(availableTablePanel, new GridBagConstraints(
            0, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.WEST, GridBagConstraints.BOTH,
            new Insets(2, 2, 2, 2), 0, 0));

    return panel;
  }

  /**
   * サイズパネルの生成
   * 
   * @return 
   */
  private JPanel createSizePanel() {
    // Two label and field rows: the current size on the first row and the size after unification
    // on the second.
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    CLabel curSizeLabel = new CLabel(DiskArrayUtility.getLabelStr("LUEX_DLG_SIZE_CUR"));
    curSizeField = new CTextField();
    curSizeField.setEnabled(false);

    CLabel newSizeLabel = new CLabel(DiskArrayUtility.getLabelStr("LUEX_DLG_SIZE_NEW"));
    newSizeField = new CTextField();
    newSizeField.setEnabled(false);

    panel.add(curSizeLabel, new GridBagConstraints(
            0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 2), 0, 0));
    panel.add(curSizeField, new GridBagConstraints(
            1, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 2, 2, 0), 0, 0));

    panel.add(newSizeLabel, new GridBagConstraints(
            0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 2), 0, 0));
    panel.add(newSizeField, new GridBagConstraints(
            1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));

    return panel;
  }

  /**
   * ボタンパネルの生成
   * 
   * @return 
   */
  private JPanel createButtonPanel() {
    // OK and Cancel share one row with equal cell widths.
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

  // -------------------------------------------------------------------
  // イベントリスナ実装
  // -------------------------------------------------------------------
  /**
   * サポートするSwingコンポーネントの状態が変化した場合に呼び出される
   * 
   * @param e 
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    // Every button handler runs while holding lockObject, so handlers dispatched through here
    // never overlap.
    synchronized (lockObject) {
      String ac = e.getActionCommand();
      // An unknown command matches no branch and is ignored.
      if (ac.equals(ACTION_OK)) {
        okAction();
      }
      else if (ac.equals(ACTION_CANCEL)) {
        cancelAction();
      }
      else if (ac.equals(ACTION_SELLU)) {
        selectLUAction();
      }
      else if (ac.equals(ACTION_ADD)) {
        addAction();
      }
      else if (ac.equals(ACTION_DEL)) {
        delAction();
      }
      else if (ac.equals(ACTION_MOVE_UP)) {
        moveUpAction();
      }
      else if (ac.equals(ACTION_MOVE_DOWN)) {
        moveDownAction();
      }
    }
  }

  // -------------------------------------------------------------------
  // ボタン操作
  // -------------------------------------------------------------------
  /**
   * OKボタンが押下
   * 
   * 入力チェックと確認の後、LUを統合する
   * 
   */
  private void okAction() {
    // 入力チェック

    if (-1 == mainLUNo) {
      // Literal -1 means no main LU was chosen, which is possible only when the dialog opened with
      // MAIN_LU_NEW and selection was skipped.
      MessageDialog.displayError(this, "LU_EXP_UNIFY_ERR_SELMAINLU");
      return;
    }
    // At least one sub LU must be in the selected list.
    if (0 == selectedLUNoVector.size()) {
      MessageDialog.displayError(this, "LU_EXP_UNIFY_ERR_SELSUBLU");
      return;
    }

    // 確認ダイアログ

    if (MessageDialog.OK_STATUS != MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("LUCONFIRM_INFO"))) {
      return;
    }

    // Sends only the first selected sub LU. Since addAction allows a single entry, this covers the
    // whole list.
    int[] islus = new int[1];
    islus[0] = ((LogicalUnit) selectedLUNoVector.elementAt(0)).getNo();
    IntegrationLUSet iLuSet = new IntegrationLUSet(1, mainLUNo, islus);

    MessageDialog dialog = null;
    // Opens a wait dialog. Each exit below stops it before showing any message, so it is never
    // left open.
    dialog = MessageDialog.waitStart2(this);

    try {
      // On failure the dialog stays open with normalEnd false, so the user can retry or cancel.
      dfu.setIntegrationLU(iLuSet);
    }
    catch (DiskArrayException e) {
      dialog.waitStop();
      MessageDialog.display(this, e);
      return;
    }

    try {
      // Reloads the whole model so the caller sees the unified LU. When this fails the change has
      // already been applied but the model is out of date.
      dfu.regetAllInfo();
    }
    catch (DiskArrayException e) {
      dialog.waitStop();
      MessageDialog.display(this, e);
      // 再取得に失敗した場合はエラーとして閉じる
      uFrame.errorClose(this, "ERROR_CLOSE_GET");
      return;
    }

    dialog.waitStop();
    MessageDialog.display(this, DiskArrayUtility.getConfirmStr("LU_EXP_UNIFY_COMPLETE"));

    // normalEnd is set before cdispose so a caller that reads isNormalEnd after the dialog closes
    // sees success.
    normalEnd = true;
    cdispose();
  }

  /**
   * 正常終了かどうか
   * 
   * @return 
   */
  public boolean isNormalEnd() {
    // True only after a completed unification; false after cancel or any error path in okAction.
    return normalEnd;
  }

  /**
   * CANCELBUTTONが押下
   */
  private void cancelAction() {
    // Closes without touching the unit, leaving normalEnd false.
    cdispose();
  }

  /**
   * メインLU選択アクション
   */
  private void selectLUAction() {
    // This dialog is passed as the listener argument of the LU selection dialog.
    CSelectLUDialog sDialog = new CSelectLUDialog(this, dfu, this);

    sDialog.setLockMode(true);
    sDialog.setVisible(true);

    // On cancel the previous main LU and both lists stay as they were.
    if (!sDialog.isOKPressed()) {
      return;
    }

    // Takes the first returned number. resetMainLU then rebuilds the candidate list and clears the
    // selected list, because eligibility depends on the main LU.
    mainLUNo = sDialog.getSelectedLUNs()[0];
    resetMainLU();
  }

  /**
   * 増設アクション
   */
  private void addAction() {

    // Combines the current selected-list size with the rows picked in the available table.
    int size = selectedLUNoVector.size();
    int[] indices = availableTablePanel.getSelectedIndex();
    // 既にサブLUが選択されている場合、または複数選択の場合は追加できない
    if (size > 0 || indices.length > 1) {
      MessageDialog.displayError(this, "LU_EXP_UNIFY_ERR_NOTSIMPLE");
      return;
    }
    // サブLUの選択数をチェック

    if (indices.length + size > 127) {
      MessageDialog.displayError(this, "LU_EXP_ERR_MAXSUBLU");
      return;
    }

    // Copies all picked units before removing any, so every index still points at its original
    // position in subAvailLUNoVector.
    for (int i = 0; i < indices.length; i++) {
      // 追加作業
      LogicalUnit lu = (LogicalUnit) subAvailLUNoVector.elementAt(indices[i]);
      // 選択LUリスト
      selectedLUNoVector.addElement(lu);
    }

    // Removes from the last index to the first. With indexes {3, 4}, removing 4 and then 3 leaves
    // both valid, whereas removing 3 first would shift the unit at 4 down to 3.
    for (int i = indices.length - 1; i >= 0; i--) {
      LogicalUnit lu = (LogicalUnit) subAvailLUNoVector.elementAt(indices[i]);
      // アベイラブルLUリストから削除
      subAvailLUNoVector.removeElementAt(indices[i]);
    }

    // Rebuilding both tables from their vectors restores the rule that row i matches element i.
    availableTablePanel.setDataObjects(getItems(subAvailLUNoVector));
    selectedTablePanel.setDataObjects(getItems(selectedLUNoVector));
    resetAddButton();
    // Recomputes the new size, because the selected list changed.
    resetSize();
  }

  /**
   * 削除アクション
   */
  private void delAction() {
    // Indexes refer to rows of selectedTablePanel, which equal positions in selectedLUNoVector.
    int[] indices = selectedTablePanel.getSelectedIndex();

    // Walks backward for the same index-shift reason as in addAction; each removed unit is
    // appended to the candidate vector.
    for (int i = indices.length - 1; i >= 0; i--) {
      // 選択LUリストを変更・アベイラブルLUリスト追加
      LogicalUnit lu = (LogicalUnit) selectedLUNoVector.elementAt(indices[i]);
      selectedLUNoVector.removeElementAt(indices[i]);
      subAvailLUNoVector.addElement(lu);
    }

    // Appended units land at the end, so the candidate vector is re-sorted by the current column
    // before the tables are rebuilt.
    doSort();
    availableTablePanel.setDataObjects(getItems(subAvailLUNoVector));
    selectedTablePanel.setDataObjects(getItems(selectedLUNoVector));
    resetAddButton();
    resetSize();
  }

  /**
   * 上移動アクション
   */
  private void moveUpAction() {
    // Works on the first selected row. The button is enabled only when that row is not the top, so
    // index - 1 is at least 0; for example, index 2 moves to 1.
    int index = selectedTablePanel.getSelectedIndex()[0];

    LogicalUnit lu = (LogicalUnit) selectedLUNoVector.elementAt(index);
    selectedLUNoVector.removeElementAt(index);
    selectedLUNoVector.add(index - 1, lu);

    selectedTablePanel.setDataObjects(getItems(selectedLUNoVector));
    // Moves the selection with the unit so repeated clicks keep moving the same LU.
    selectedTablePanel.setSelectedIndex(index - 1);
  }

  /**
   * 下移動アクション
   */
  private void moveDownAction() {
    // resetMoveButton disables this button on the last row, so index + 1 stays within the vector.
    int index = selectedTablePanel.getSelectedIndex()[0];

    LogicalUnit lu = (LogicalUnit) selectedLUNoVector.elementAt(index);
    selectedLUNoVector.removeElementAt(index);
    selectedLUNoVector.add(index + 1, lu);

    selectedTablePanel.setDataObjects(getItems(selectedLUNoVector));
    selectedTablePanel.setSelectedIndex(index + 1);
  }

  // -------------------------------------------------------------------
  // 状態取得
  // -------------------------------------------------------------------
  /**
   * 表示するLUかどうかの判断
   * 
   * @param no LU番号
   * @return 
   */
  public boolean isShowLU(int no) {
    // Rejects an LU number that has no record or that matches any of the exclusions below,
    // stopping at the first match. It uses the same exclusions as isAvailLU but without the checks
    // against the main LU.
    LogicalUnit lu = dfu.getLuforNum(no);

    // LU
    if (null == lu) {
      return false;
    }
    // LUステータス
    if (2 == lu.getStatus()) {
      return false;
    }
    if (7 == lu.getStatus()) {
      return false;
    }
    // 未割り当てLU
    if (0 == lu.getRGLevel()) {
      return false;
    }
    // 親LU
    if (lu.isParent()) {
      return false;
    }
    // 子LU
    if (lu.isChild()) {
      return false;
    }
    // Command Device
    if (dfu.isCommandDevice(no)) {
      return false;
    }
    // Snapshot Vol
    if (lu.isSnapshot()) {
      return false;
    }
    // VVOL
    if (lu.isVvol()) {
      return false;
    }
    // Data Migration LU
    if (dfu.isDMLU(no)) {
      return false;
    }
    // Turbo LU
    if (lu.isTurboLu(dfu)) {
      return false;
    }
    // Coupling LU
    if (lu.isCoupling()) {
      return false;
    }
    // TrueCopy LU
    if (dfu.isTrueCopyLU(no)) {
      return false;
    }
    // HiCopy LU
    if (lu.isHiCopyLu(dfu)) {
      return false;
    }
    // Access LevelがR/W以外のLU
    if (dfu.isAccessLevelNotRW(no)) {
      return false;
    }
    // DF800以外ではNASシステムLUは使用できない
    if (dfu.getDFType() != DFUnit.DF800 && lu.isNASSystemLU(dfu)) {
      // The NAS system LU exclusion applies only when the unit is not DF800.
      return false;
    }
    // TCE LU
    if (dfu.isTCELU(no)) {
      return false;
    }
    // LUマイグレーションの予約LU
    if (lu.isLUMigrationReserveLU(dfu)) {
      return false;
    }
    // LUマイグレーションのP-VOL
    if (lu.isLUMigrationPVOL(dfu)) {
      return false;
    }
    // LUマイグレーションのS-VOL
    if (lu.isLUMigrationSVOL(dfu)) {
      return false;
    }

    // Reached only when no exclusion matched.
    return true;
  }

  // -------------------------------------------------------------------
  // コンポーネント操作
  // -------------------------------------------------------------------
  /**
   * メインLU情報のフィールドをリセット
   */
  private void resetMainLU() {
    // そのユニットの桁数を取得
    int unitDigit = 2;
    // RG numbers are formatted with width 3 on DF800 and width 2 on other types; getItems uses the
    // same rule for its RG column.
    if (dfu.getDFType() == DFUnit.DF800) {
      unitDigit = 3;
    }

    // With no main LU, all main fields are cleared and resetTable is skipped, because isAvailLU
    // needs a main LU to compare against.
    if (-1 == mainLUNo) {
      mainLUNoField.setText("");
      rgNoField.setText("");
      rgLevelField.setText("");
    }
    else {
      LogicalUnit mainLU = dfu.getLuforNum(mainLUNo);
      RgDetail rgInfo = dfu.getRaidGroupInformation().getRGInfo(mainLU.getRGNo());

      // LU numbers are always formatted with width 4.
      mainLUNoField.setText(StringTools.toNumberString(mainLUNo, 4));
      rgNoField.setText(StringTools.toNumberString(rgInfo.getNo(), unitDigit));
      rgLevelField.setText(rgInfo.getLevelCombiString());
      // Rebuilding the candidate list also clears the selected list.
      resetTable();
    }

    // Runs on both branches, so the size fields always reflect the current main LU.
    resetSize();
  }

  /**
   * 全体のテーブルをリセット
   */
  private void resetTable() {
    // Starts from an empty candidate vector so no unit from a previous main LU remains.
    subAvailLUNoVector.removeAllElements();
    LogicalUnit[] alus = dfu.getLogicalUnits();
    for (int i = 0; i < alus.length; i++) {
      int no = alus[i].getNo();
      // サブLUとして選択できないLUは追加しない
      if (!isAvailLU(no)) {
        continue;
      }
      LogicalUnit lu = dfu.getLuforNum(no);
      subAvailLUNoVector.addElement(lu);
    }

    // Sorts by the current column before the first display, so the order matches the header icon.
    doSort();
    availableTablePanel.setDataObjects(getItems(subAvailLUNoVector));

    // そして統合対象LUのリストをクリア

    selectedLUNoVector.removeAllElements();
    // Clears the selected list, because earlier choices may not be eligible for a new main LU.
    selectedTablePanel.setDataObjects((Object[][]) null);
  }

  /**
   * サイズのリセット
   */
  private void resetSize() {
    // With no main LU both size fields are blank.
    if (-1 == mainLUNo) {
      curSizeField.setText("");
      newSizeField.setText("");
    }
    else {
      // Capacities are summed as block counts and formatted only at the end; for example, 2048
      // blocks plus one selected 1024-block LU gives 3072 before formatting.
      long cur = dfu.getLuforNum(mainLUNo).getIntegratedCapacity();
      long nw = cur;

      for (int i = 0; i < selectedLUNoVector.size(); i++) {
        nw += ((LogicalUnit) selectedLUNoVector.elementAt(i)).getIntegratedCapacity();
      }

      curSizeField.setText(dfu.getUtility().blockToFloatedAutoUnitString(cur));
      newSizeField.setText(dfu.getUtility().blockToFloatedAutoUnitString(nw));
    }
  }

  /**
   * 移動ボタンの選択リセット
   */
  private void resetMoveButton() {
    // Only the first selected row decides the move buttons.
    int[] indices = selectedTablePanel.getSelectedIndex();

    // 未選択とき
    if (0 == indices.length) {
      moveUpButton.setEnabled(false);
      moveDownButton.setEnabled(false);
    }
    else {
      // With three selected rows: row 0 enables only down, row 2 enables only up, and row 1
      // enables both. A single row is both top and bottom, so both buttons are disabled.
      boolean isTop = (0 == indices[0]) ? true : false;
      // インデックスが選択リストの最後だったら
      boolean isBottom = (selectedLUNoVector.size() - 1 == indices[0]) ? true : false;

      if (isTop && isBottom) {// 先頭かつ最後
        moveUpButton.setEnabled(false);
        moveDownButton.setEnabled(false);
      }
      else if (isTop && !isBottom) {// 先頭
        moveUpButton.setEnabled(false);
        moveDownButton.setEnabled(true);
      }
      else if (!isTop && isBottom) {// 最後
        moveUpButton.setEnabled(true);
        moveDownButton.setEnabled(false);
      }
      else if (!isTop && !isBottom) {// それ以外
        moveUpButton.setEnabled(true);
        moveDownButton.setEnabled(true);
      }
    }
  }

  /**
   * 追加ボタンの選択リセット
   */
  private void resetAddButton() {
    // Enabled whenever any candidate row is selected; addAction itself rejects a second sub LU or
    // a multi-row pick.
    int[] indices = availableTablePanel.getSelectedIndex();
    if (0 == indices.length) {
      addButton.setEnabled(false);
    }
    else {
      addButton.setEnabled(true);
    }
  }

  /**
   * 削除ボタンの選択リセット
   */
  private void resetDelButton() {
    // Enabled whenever any row of the selected table is selected.
    int[] indices = selectedTablePanel.getSelectedIndex();
    if (0 == indices.length) {
      delButton.setEnabled(false);
    }
    else {
      delButton.setEnabled(true);
    }
  }

  // -------------------------------------------------------------------
  // その他
  // -------------------------------------------------------------------
  /**
   * Vectorから内容を取得
   * 
   * @param vector 
   * @return 
   */
  private Object[][] getItems(Vector vector) {
    // Turns a vector of LogicalUnit into string rows for CTablePanel, one row per element and in
    // the same order.
    int size = vector.size();
    // そのユニットの桁数を取得
    int unitDigit = 2;
    if (dfu.getDFType() == DFUnit.DF800) {
      unitDigit = 3;
    }

    // DF800は列数が異なる
    String[][] items = null;
    // Rows have five cells on DF800 and seven otherwise, matching the header arrays.
    if (dfu.getDFType() == DFUnit.DF800) {
      items = new String[size][5];
    }
    else {
      items = new String[size][7];
    }
    for (int i = 0; i < size; i++) {
      LogicalUnit lu = (LogicalUnit) vector.elementAt(i);
      // rgInfo may be null, in which case the RG level cell is left empty instead of failing.
      RgDetail rgInfo = dfu.getRaidGroupInformation().getRGInfo(lu.getRGNo());

      items[i][0] = StringTools.toNumberString(lu.getNo(), 4);
      // Capacity uses the same block formatting as the size fields.
      items[i][1] = dfu.getUtility().blockToFloatedAutoUnitString(lu.getIntegratedCapacity());
      items[i][2] = StringTools.toNumberString(lu.getRGNo(), unitDigit);
      items[i][3] = (null != rgInfo) ? rgInfo.getLevelCombiString() : "";

      // DF800はコントローラ列がない
      if (dfu.getDFType() == DFUnit.DF800) {
        // DF800 has no controller columns, so status goes in cell 4.
        items[i][4] = lu.statusToString();
      }
      else {
        // Default and current controller take cells 4 and 5, and status moves to cell 6.
        items[i][4] = Long.toString(lu.getDefaultCtl());
        items[i][5] = Long.toString(lu.getCurrentCtl());
        items[i][6] = lu.statusToString();
      }
    }

    return items;
  }

  /**
   * サブLUとして選択可能なLUかどうか
   * 
   * @param no LU番号
   * @return 
   */
  private boolean isAvailLU(int no) {
    // サブLUとして表示
    LogicalUnit p_lu = dfu.getLuforNum(mainLUNo);
    // p_lu is the main LU and s_lu is the candidate; several checks below compare the two.
    LogicalUnit s_lu = dfu.getLuforNum(no);

    // いずれかの条件にあたる場合表示しない

    if (null == p_lu || null == s_lu) {
      // If either LU has no record, the candidate is rejected.
      return false;
    }
    // 同じLU
    if (no == mainLUNo) {
      // The main LU cannot be its own sub LU.
      return false;
    }
    // LUタイプが異なる
    if (p_lu.getUnitType() != s_lu.getUnitType()) {
      // Main and sub LU must have the same unit type.
      return false;
    }
    // DF800以外はデフォルトコントローラが一致すること
    if (dfu.getDFType() != DFUnit.DF800 && p_lu.getDefaultCtl() != s_lu.getDefaultCtl()) {
      // Except on DF800, both LUs must share the same default controller.
      return false;
    }
    // LUステータス
    if (2 == s_lu.getStatus()) {
      // Candidates with status 2 or 7 are excluded.
      return false;
    }
    if (7 == s_lu.getStatus()) {
      return false;
    }
    // 未割り当てLU
    if (0 == s_lu.getRGLevel()) {
      return false;
    }
    // 親LU
    if (s_lu.isParent()) {
      return false;
    }
    // 子LU
    if (s_lu.isChild()) {
      return false;
    }
    // Command Device
    if (dfu.isCommandDevice(no)) {
      return false;
    }
    // SnapshotVol
    if (s_lu.isSnapshot()) {
      return false;
    }
    // VVOL
    if (s_lu.isVvol()) {
      return false;
    }
    // Data Migration LU
    if (dfu.isDMLU(no)) {
      return false;
    }
    // Turbo LU
    if (s_lu.isTurboLu(dfu)) {
      return false;
    }
    // Coupling LU
    if (s_lu.isCoupling()) {
      return false;
    }
    // TrueCopy LU
    if (dfu.isTrueCopyLU(no)) {
      return false;
    }
    // HiCopy LU
    if (s_lu.isHiCopyLu(dfu)) {
      return false;
    }
    // Access LevelがR/W以外のLU
    if (dfu.isAccessLevelNotRW(no)) {
      return false;
    }
    // CachepartNo
    if (!checkCachePartNo(p_lu, s_lu)) {
      // Cache partitions must match, with the DF800 exception in checkCachePartNo.
      return false;
    }
    // StripeSize
    if (s_lu.getStripeSize() != p_lu.getStripeSize()) {
      // Stripe sizes must be equal.
      return false;
    }
    // DF800以外のみ
    if (dfu.getDFType() != DFUnit.DF800) {
      // システムLU
      if (s_lu.isNASSystemLU(dfu)) {
        // On types other than DF800 both NAS system and NAS user LUs are rejected, while isShowLU
        // checks only the system kind.
        return false;
      }
      // NASユーザーLU
      if (s_lu.isNASUserLU(dfu)) {
        return false;
      }
    }
    // TCE LU
    if (dfu.isTCELU(no)) {
      return false;
    }
    // LUマイグレーションの予約LU
    if (s_lu.isLUMigrationReserveLU(dfu)) {
      return false;
    }
    // LUマイグレーションのP-VOL
    if (s_lu.isLUMigrationPVOL(dfu)) {
      return false;
    }
    // LUマイグレーションのS-VOL
    if (s_lu.isLUMigrationSVOL(dfu)) {
      return false;
    }

    // True only when the candidate passes every check against itself and against the main LU.
    return true;
  }

  /**
   * LUのキャッシュパーティションNoが一致しているか
   * 
   * DF800ではパーティション0と1の組み合わせも使用可能
   * 
   * @param p_lu メインLU
   * @param s_lu サブLU
   * @return 
   */
  private boolean checkCachePartNo(LogicalUnit p_lu, LogicalUnit s_lu) {
    // Equal partitions always pass. On DF800, 0 with 1 also passes in either order, so p=0, s=1 is
    // accepted there but rejected on other types, and p=2, s=3 is always rejected.
    int p = p_lu.getCachepartNo();
    int s = s_lu.getCachepartNo();

    // 同じということは無条件にtrue
    if (p == s) {
      return true;
    }

    // DF800かどうか
    if (dfu.getDFType() == DFUnit.DF800) {
      if (0 == p && 1 == s) {
        return true;
      }
      if (1 == p && 0 == s) {
        return true;
      }
    }
    return false;
  }

  // -------------------------------------------------------------------
  // テーブルソート
  // -------------------------------------------------------------------
  /**
   * ヘッダアイコンIMAGEファイル名の編集
   * 
   * @param col 列番号
   * @return 
   */
  public String getHeaderIconFileName(int col) {
    // The sorted column shows the up or down icon according to sortType, and every other column
    // shows the neutral icon.
    boolean selectedColumn = (col == sortColumn) ? true : false;

    if (selectedColumn) {
      return (SORT_TYPE_ASC == sortType) ? "sort-up.jpg" : "sort-down.jpg";
    }
    return "sort-nop.jpg";
  }

  /**
   * コラムがトリガーとなったソート実行
   * 
   * 選択された列と最後に処理された列を比較し、ソート種類を決定
   * 同じ列が昇順ならば降順、それ以外は昇順
   * @param col 列
   */
  public void headerClicked(int col) {
    // Clicking the column already sorted ascending switches it to descending; any other click
    // sorts ascending. For example, column 1 goes ascending, then descending, then ascending
    // again, and clicking column 2 while column 1 is descending sorts column 2 ascending.
    if (SORT_TYPE_ASC == sortType && col == sortColumn) {
      sortType = SORT_TYPE_DES;
    }
    else {
      sortType = SORT_TYPE_ASC;
    }

    // ソート処理・アイコン変更
    sortColumn = col;
    // The sort method is chosen by unit type, because the status column sits at view index 4 on
    // DF800 and 6 otherwise.
    if (dfu.getDFType() == DFUnit.DF800) {
      doSort_DF800();
    }
    else {
      doSort();
    }
    // The available table was rebuilt, so the add button is re-evaluated. repaint redraws the
    // header icons.
    resetAddButton();
    repaint();
  }

  /**
   * ベクターをソート
   */
  private void doSort() {
    // Maps the view column to a sorter key. Columns 0 to 5 map to the same number and the status
    // column 6 maps to key 7. The vector is sorted in place.
    switch (sortColumn) {
      case 0: // LU番号
        LogicalUnitSorter.doSort(subAvailLUNoVector, 0, sortType, dfu);
        break;
      case 1: // 容量
        LogicalUnitSorter.doSort(subAvailLUNoVector, 1, sortType, dfu);
        break;
      case 2: // RG番号
        LogicalUnitSorter.doSort(subAvailLUNoVector, 2, sortType, dfu);
        break;
      case 3: // RGLevel
        LogicalUnitSorter.doSort(subAvailLUNoVector, 3, sortType, dfu);
        break;
      case 4: // Default Ctl
        LogicalUnitSorter.doSort(subAvailLUNoVector, 4, sortType, dfu);
        break;
      case 5: // Current Ctl
        LogicalUnitSorter.doSort(subAvailLUNoVector, 5, sortType, dfu);
        break;
      case 6: // Status
        LogicalUnitSorter.doSort(subAvailLUNoVector, 7, sortType, dfu);
        break;
    }
    // Rebuilds the table so its rows follow the new vector order.
    availableTablePanel.setDataObjects(getItems(subAvailLUNoVector));
  }

  /**
   * ベクターをソート（DF800用）
   */
  private void doSort_DF800() {
    // On DF800 only view column 4, the status column, differs, and it maps to sorter key 7.
    switch (sortColumn) {
      case 0: // LU番号
        LogicalUnitSorter.doSort(subAvailLUNoVector, 0, sortType, dfu);
        break;
      case 1: // 容量
        LogicalUnitSorter.doSort(subAvailLUNoVector, 1, sortType, dfu);
        break;
      case 2: // RG番号
        LogicalUnitSorter.doSort(subAvailLUNoVector, 2, sortType, dfu);
        break;
      case 3: // RGLevel
        LogicalUnitSorter.doSort(subAvailLUNoVector, 3, sortType, dfu);
        break;
      case 4: // Status
        LogicalUnitSorter.doSort(subAvailLUNoVector, 7, sortType, dfu);
        break;
    }
    availableTablePanel.setDataObjects(getItems(subAvailLUNoVector));
  }

  /**
   * 結合LUNoリストの取得
   * 
   * 選択されたサブLUのLUNoを返す
   * @return 
   */
  public int[] getLUNoLists() {
    // Returns the sub LU numbers in table order, or an empty array when none are selected.
    int[] luns = new int[selectedLUNoVector.size()];
    for (int i = 0; i < selectedLUNoVector.size(); i++) {
      luns[i] = ((LogicalUnit) selectedLUNoVector.elementAt(i)).getNo();
    }
    return luns;
  }

  /**
   * メインLU番号の取得
   * 
   * @return 
   */
  public int getMainLUNo() {
    // Returns -1 when no main LU has been chosen.
    return mainLUNo;
  }
}
