/*
 * Drives the final page of a wizard that creates logical units and maps them to ports, showing
 * first a tree of the chosen settings and then a tree of the steps as they run. reset() fills the
 * confirmation tree; the first Next calls execute(), which rebuilds the tree with
 * initMsgItemsExe() and then runs the device steps in a fixed order. initMsgItemsExe() hands the
 * nodes it creates to wzConfigData, so the execute steps can fetch them back and mark each one OK.
 * The field wzState decides button enablement, labels, status text and what Next does. After a
 * completed run, a later Next writes a text summary to the file named in pathPanel.
 */
package jp.co.elbelio.str.diskarray.gui700.wizard;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LuMapping;
import jp.co.elbelio.str.diskarray.LuMappingHGInfo;
import jp.co.elbelio.str.diskarray.LuWZSetContents;
import jp.co.elbelio.str.diskarray.NASUserLUAll;
import jp.co.elbelio.str.diskarray.QuickFormatList;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CInputDirectoryPanel;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTextAreaPanel;
import jp.co.elbelio.str.diskarray.gui.CTree;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * Wizard of create and map LU , Confirm page class.
 */
@SuppressWarnings("serial")
public class LUWZConfirmPage extends LUWZBasePage implements ActionListener {

  /** message tree */
  private JTree msgTree;
  /**
   * Wraps the scrolled message tree. It stays hidden until setMsgStateInquiry() shows it, and
   * setMsgStateCanceled() hides it again.
   */
  private JPanel msgTreePanel;
  /**
   * Read-only text area that holds the one-block settings summary from getSettingString();
   * execute() makes it visible.
   */
  private CTextAreaPanel msgSetting; // ユーザ設定表示用
  /**
   * Outer panel that wraps the main panel and receives the status text through its
   * setMsgState(int, String).
   */
  private LUWZConfirmMsgPanel msgPanel; // メッセージ表示用
  /**
   * Label for the output path; it is hidden and shown together with pathPanel.
   */
  private JLabel labelPath; // Path入力
  /**
   * Declared as JPanel but always built as a CInputDirectoryPanel, and cast back to that type to
   * read or set the file name.
   */
  private JPanel pathPanel; // Path入力コンポーネント
  /**
   * Hidden root whose user object is a TYPE_ROOT WZMsgItem. initMsgItemsCfm() and
   * initMsgItemsExe() each clear and refill its children.
   */
  private DefaultMutableTreeNode msgTreeRoot;

  /** Wizard state */
  private static final int WZ_STATE_STANDBY = 0;
  /**
   * wzState starts at STANDBY, becomes EXECUTING inside execute(), and ends as COMPLETED or
   * CANCELED. Every switch below also gives the SUSPENDING value its own case.
   */
  private static final int WZ_STATE_EXECUTING = 1;
  private static final int WZ_STATE_SUSPENDING = 2;
  private static final int WZ_STATE_CANCELED = 3;
  private static final int WZ_STATE_COMPLETED = 4;

  /** State */
  private int wzState = WZ_STATE_STANDBY;
  /**
   * Each device call in the execute steps runs while holding this monitor, so that call waits for
   * as long as any other thread holds the same object.
   */
  private Object suspendLockObject = new Object();

  /**
   * メッセージ状態 : 確認
   */
  public static final int WZCONFIRM_MSGSTATE_INQUIRY = 0;
  /**
   * メッセージ状態 : 終了
   */
  public static final int WZCONFIRM_MSGSTATE_COMPLETED = 1;
  /**
   * メッセージ状態 : 異常終了
   */
  public static final int WZCONFIRM_MSGSTATE_ERROR = 2;
  /**
   * メッセージ状態 : 中断
   */
  public static final int WZCONFIRM_MSGSTATE_CANCELED = 3;
  /**
   * メッセージ状態 : (実行中に)中断
   */
  public static final int WZCONFIRM_MSGSTATE_CANCELED_EXE = 4;


  /**
   * ボタンのアクションタイプ : 保存 (Output)
   */
  private static final String ACTION_SAVE = "ACT_SAVE";


  /**
   * コメント行を示す接頭語
   */
  private static final String REM = "# ";
  
  /**
   * Preset into pathPanel, so a save that the user does not edit writes to this relative name.
   */
  private static final String LUWZ_DEFAULT_OUTPUT_FILE = "LUWizard.txt";


  /**
   * Constructor.
   * 
   * @param wz
   *          wizard
   * @param d
   *          DFUnit
   */
  public LUWZConfirmPage(LUWZDialog wz, DFUnit d) {
    // The base page is built first, because layoutInit() reads nothing from it; the tree stays
    // empty until reset() runs.
    super(wz, d);
    // Only the component structure is built here; no wizard data is read until reset() or
    // execute().
    layoutInit();
  }


  /**
   * The page holds a single grid cell filled by msgPanel, which takes all the extra space in both
   * directions.
   */
  private void layoutInit() {
    this.setLayout(new GridBagLayout());
    this.msgPanel = new LUWZConfirmMsgPanel(this.createMainPanel());
    this.add(this.msgPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }


  /**
   * ユーザ設定内容文字列を生成する。
   */
  private String getSettingString() {
    // Builds the summary with use name, drive type, RAID level and combination on the first line.
    // LU size in GB, LU count and, when applicable, the selected ports follow on the second line.
    String str_setting = "";
    str_setting += DiskArrayUtility.getLabelStr("LUWZ_CREATELU_USE") + this.wzConfigData.getSelectedUseName() + " ";
    str_setting += DiskArrayUtility.getLabelStr("LUWZ_CREATELU_TYPE") + ": "
        + this.wzConfigData.getSelectedUseTypeName() + " ";
    str_setting += DiskArrayUtility.getLabelStr("LUWZ_CREATELU_LEVEL") + ": "
        + this.wzConfigData.getSelectedUseRAIDLevelName() + " ";
    str_setting += DiskArrayUtility.getLabelStr("LUWZ_CREATELU_COMBI") + ": "
        + this.wzConfigData.getSelectedUseCombinationName() + "\n";

    // The LU size is kept in blocks and converted to GB through the DFUnit utility for display
    // only.
    str_setting += DiskArrayUtility.getLabelStr("LUWZ_CONFIRM_LU_SIZE")
        + this.dfu.getUtility().blockToGByte(this.wzConfigData.getLUBlockSize()) + "GB ";
    str_setting += DiskArrayUtility.getLabelStr("LUWZ_CONFIRM_LU_COUNT") + this.wzConfigData.getLUCount() + " ";

    // Ports are listed only when mapping will run and at least one port is selected. Otherwise the
    // text ends after the LU count.
    if (this.wzConfigData.chkSelectedPort() && this.wzConfigData.isExecuteMapping()) {
      str_setting += DiskArrayUtility.getLabelStr("LUWZ_CONFIRM_PORT");
      boolean[][] selport = this.wzConfigData.getSelectedPort();
      // Walks controller index pc and port index pn. Each true entry adds one port string, so
      // selport {{true,false},{false,true}} lists (0,0) and then (1,1).
      for (int pc = 0; pc < selport.length; pc++) {
        for (int pn = 0; pn < selport[pc].length; pn++) {
          if (selport[pc][pn]) {
            str_setting += " " + DiskArrayUtility.getPortString(pc, pn);
          }
        }
      }
    }

    return str_setting;
  }

  /**
   * Stacks three rows: the settings text, the message tree, and the output-path label with its
   * input. Only the tree panel is returned from createTreePanel(); the other rows start hidden.
   */
  private JPanel createMainPanel() {
    // ****************************
    //
    // ---setting---
    // ---Tree List---
    // ---outputpath--- |Output|
    //
    // ****************************
    // user choice display Label
    this.msgSetting = new CTextAreaPanel();
    // The settings area starts hidden and disabled, which makes it a display-only field until
    // execute() shows it.
    this.msgSetting.setVisible(false);
    this.msgSetting.setEnabled(false);
    // Word wrapping with three visible rows keeps the two-line summary readable without a
    // horizontal bar.
    this.msgSetting.getTextArea().setWrapStyleWord(true);
    this.msgSetting.getTextArea().setLineWrap(true);
    this.msgSetting.getTextArea().setRows(3);
    this.msgSetting.getTextArea().setBackground(Color.WHITE);
    this.msgSetting.getTextArea().setOpaque(true);
    // Horizontal scrolling is turned off because lines wrap; vertical scrolling appears only when
    // the text exceeds three rows.
    this.msgSetting.getScrollPane().setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    this.msgSetting.getScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

    // msg Tree
    JPanel panelMsg = this.createTreePanel();

    // --Output:---&---[n]---[Output]---
    this.labelPath = new CLabel(DiskArrayUtility.getLabelStr("LUWZ_LABEL_OUTPUT_PATH"));
    // The path row stays hidden until a completed run outside applet mode, since only then can a
    // file be written.
    this.labelPath.setVisible(false);
    this.pathPanel = new CInputDirectoryPanel(true, ConmanCommon.COMP_RIGHTBACKCOLOR, 0);
    this.pathPanel.setVisible(false);
    ((CInputDirectoryPanel)this.pathPanel).setText(LUWZ_DEFAULT_OUTPUT_FILE);

    //
    JPanel rootPanel = new JPanel(new GridBagLayout());
    // Uses the shared right-pane background color so the page blends with the dialog.
    rootPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    // Gridwidth 2 spans both columns. The weighty values 0.1 and 0.9 give the tree nine tenths of
    // any extra vertical space.
    rootPanel.add(this.msgSetting, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.1, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    rootPanel.add(panelMsg, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.9, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    // The label keeps its natural size in column 0, and the path input in column 1 stretches
    // horizontally.
    rootPanel.add(this.labelPath, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    rootPanel.add(this.pathPanel, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    return rootPanel;
  }


  /**
   * Create panel
   * 
   * @return JPanel
   */
  private JPanel createTreePanel() {
    // The root's message is empty because setRootVisible(false) below keeps the root from being
    // drawn.
    WZMsgItem wzmsg = new WZMsgItem(WZMsgItem.TYPE_ROOT, null, "");
    this.msgTreeRoot = new DefaultMutableTreeNode(wzmsg, true);
    // Built as a CTree so that expandAll() can be called on it after each rebuild.
    this.msgTree = new CTree(this.msgTreeRoot);
    this.msgTree.setBackground(Color.white);
    this.msgTree.setFont(ConmanCommon.getDefaultFont());
    // Root handles are needed because the root is hidden; without them the top-level items could
    // not be collapsed.
    this.msgTree.setShowsRootHandles(true);
    this.msgTree.setRootVisible(false);
    // Single selection matches getSelectedItem(), which reads only one selection path.
    this.msgTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

    WZMsgTreeCellRenderer singleRenderer = new WZMsgTreeCellRenderer();
    // Row height follows the tree font with a floor of 16 pixels, so a font height of 13 gives 16
    // and a height of 18 stays 18.
    int rowHeight = singleRenderer.getFontMetrics(this.msgTree.getFont()).getHeight(); // フォントの大きさから推定
    if (rowHeight < 16) {
      rowHeight = 16; // 少なくとも１６ピクセル程度は取る
    }
    this.msgTree.setRowHeight(rowHeight);
    this.msgTree.setCellRenderer(singleRenderer);
    CScrollPane scrollTree = new CScrollPane();
    // The tree is placed directly in the scroll pane's viewport so it scrolls as one component.
    scrollTree.getViewport().add(this.msgTree, null);
    this.msgTreePanel = new JPanel(new GridBagLayout());
    // Hidden at creation; setMsgStateInquiry() reveals it through setVisibleAllComps().
    this.msgTreePanel.setVisible(false);
    this.msgTreePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    this.msgTreePanel.add(scrollTree, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    return this.msgTreePanel;
  }


  /**
   * Reflects the latest information.
   *
   * Action when performing refresh
   */
  @Override
  public void reset() {
    // The rebuild is queued on the Swing event thread because it mutates the tree model that the
    // JTree is painting.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        initMsgItemsCfm();
      }
    });
  }

  /**
   * 実行前のツリーアイテムを構築する。
   */
  private void initMsgItemsCfm() {
    // Clears any earlier content, so repeated visits to this page never duplicate items.
    this.msgTreeRoot.removeAllChildren();

    // confirm
    String msg_str_use = DiskArrayUtility.getLabelStr("LUWZ_CREATELU_USE") + this.wzConfigData.getSelectedUseName();
    // Top-level items are WZMsgItems and so get the state icon and message from the renderer.
    // Their detail children hold plain Strings, which the renderer leaves with default text and
    // icons.
    WZMsgItem wzitem_use = new WZMsgItem(WZMsgItem.TYPE_MAPPING, null, msg_str_use);
    DefaultMutableTreeNode treenode_use = new DefaultMutableTreeNode(wzitem_use, true);
    this.msgTreeRoot.add(treenode_use);

    // usageの下にDrive Type / RAID Level / Parityを表示
    String msg_str_type = DiskArrayUtility.getLabelStr("LUWZ_CREATELU_TYPE") + ": "
        + this.wzConfigData.getSelectedUseTypeName();
    // Plain String user object; the renderer shows it through the default toString text.
    DefaultMutableTreeNode treenode_type = new DefaultMutableTreeNode(msg_str_type);
    treenode_use.add(treenode_type);

    String msg_str_level = DiskArrayUtility.getLabelStr("LUWZ_CREATELU_LEVEL") + ": "
        + this.wzConfigData.getSelectedUseRAIDLevelName();
    DefaultMutableTreeNode treenode_level = new DefaultMutableTreeNode(msg_str_level);
    treenode_use.add(treenode_level);

    String msg_str_combi = DiskArrayUtility.getLabelStr("LUWZ_CREATELU_COMBI") + ": "
        + this.wzConfigData.getSelectedUseCombinationName();
    DefaultMutableTreeNode treenode_combi = new DefaultMutableTreeNode(msg_str_combi);
    treenode_use.add(treenode_combi);


    // LU Size
    String msg_str_lusize = DiskArrayUtility.getLabelStr("LUWZ_CONFIRM_LU_SIZE")
        + this.dfu.getUtility().blockToGByte(this.wzConfigData.getLUBlockSize()) + "GB";
    WZMsgItem wzitem_lusize = new WZMsgItem(WZMsgItem.TYPE_MAPPING, null, msg_str_lusize);
    DefaultMutableTreeNode treenode_lusize = new DefaultMutableTreeNode(wzitem_lusize, true);
    this.msgTreeRoot.add(treenode_lusize);

    // LU Count
    String msg_str_lucount = DiskArrayUtility.getLabelStr("LUWZ_CONFIRM_LU_COUNT") + this.wzConfigData.getLUCount();
    WZMsgItem wzitem_lucount = new WZMsgItem(WZMsgItem.TYPE_MAPPING, null, msg_str_lucount);
    DefaultMutableTreeNode treenode_lucount = new DefaultMutableTreeNode(wzitem_lucount, true);
    this.msgTreeRoot.add(treenode_lucount);

    // LUN
    String msg_str_lun = DiskArrayUtility.getLabelStr("LUWZ_CONFIRM_LUN");
    WZMsgItem wzitem_lun = new WZMsgItem(WZMsgItem.TYPE_MAPPING, null, msg_str_lun);
    DefaultMutableTreeNode treenode_lun = new DefaultMutableTreeNode(wzitem_lun, true);
    this.msgTreeRoot.add(treenode_lun);

    // LU numbers are listed for existing-RG LUs first and new-RG LUs second, one plain child each,
    // under the LUN heading.
    LUWZLUCreateInfo arrLuinfo[] = this.wzConfigData.getLUExistRG();
    for (int i = 0; i < arrLuinfo.length; i++) {
      DefaultMutableTreeNode lunode =
          new DefaultMutableTreeNode(Integer.toString((arrLuinfo[i]).getLUNo()));
      treenode_lun.add(lunode);
    }
    arrLuinfo = this.wzConfigData.getLUNewRG();
    for (int i = 0; i < arrLuinfo.length; i++) {
      DefaultMutableTreeNode lunode =
          new DefaultMutableTreeNode(Integer.toString((arrLuinfo[i]).getLUNo()));
      treenode_lun.add(lunode);
    }

    // Port
    if (this.wzConfigData.isExecuteMapping() && this.wzConfigData.chkSelectedPort()) {
      String msg_str_port = DiskArrayUtility.getLabelStr("LUWZ_CONFIRM_PORT");
      WZMsgItem wzitem_port = new WZMsgItem(WZMsgItem.TYPE_MAPPING, null, msg_str_port);
      DefaultMutableTreeNode treenode_port = new DefaultMutableTreeNode(wzitem_port, true);
      this.msgTreeRoot.add(treenode_port);
      boolean[][] selport = this.wzConfigData.getSelectedPort();
      for (int pc = 0; pc < selport.length; pc++) {
        for (int pn = 0; pn < selport[pc].length; pn++) {
          if (selport[pc][pn]) {
            // Each selected port becomes one child, labelled with the port caption followed by the
            // port string.
            String msg_str_port_no = DiskArrayUtility.getLabelStr("LUWZ_CREATELU_PORT") + " "
                + DiskArrayUtility.getPortString(pc, pn);
            DefaultMutableTreeNode treenode_port_no = new DefaultMutableTreeNode(msg_str_port_no);
            treenode_port.add(treenode_port_no);
          }
        }
      }
    }


    // -----------------------------------------------------------------
    // ツリーに登録
    ((DefaultTreeModel) this.msgTree.getModel()).nodeStructureChanged(this.msgTreeRoot);
    ((CTree) this.msgTree).expandAll();
  }

  /**
   * 実行時のツリーアイテムを構築する。
   */
  private void initMsgItemsExe() {
    // Builds the execution tree. It has one RG item per existing RG with its LUs beneath, then one
    // new-RG item with its LUs, then single Format and Mapping items. Each node is stored in
    // wzConfigData for the execute steps.
    WZMsgItem wzitem = null;
    DefaultMutableTreeNode treenode_rg = null;
    WZMsgItem wzitem_rg = null;
    int lucount = 0;
    // The tree is hidden while it is rebuilt and shown again once the structure event has fired.
    this.msgTree.setVisible(false);
    this.msgTreeRoot.removeAllChildren();

    // -----------------------------------------------------------------
    // LUを作成 [既存RG]

    // create lu(exist rg)
    //
    if (this.wzConfigData.isExecuteCreateLUExistRG()) {
      // RGごとにDETAILノードを作り、LUを追加する
      int detail_rgno = -1;
      // Groups by RG number in array order, so each run of equal numbers shares one item. RG
      // numbers 0,0,1 give an RG0 item with two LUs and an RG1 item with one, and a later return
      // to an earlier number starts another item.
      LUWZLUCreateInfo arrLuinfo[] = this.wzConfigData.getLUExistRG();

      for (int i = 0; i < arrLuinfo.length; i++) {
        // (for N)
        int rgno = arrLuinfo[i].getLUInfo().getRGNo();
        // A changed RG number closes the previous group: its "YYY" token is replaced with the
        // count gathered so far, then a fresh item and count start.
        if (rgno != detail_rgno) {
          // 新しいRG
          if (detail_rgno != -1) {
            // markup count
            wzitem_rg
                .setMessage(StringTools.replace(wzitem_rg.getMessage(), "YYY", String.valueOf(lucount)));
          }
          // set rgno
          detail_rgno = arrLuinfo[i].getLUInfo().getRGNo();

          // reset lucount
          lucount = 0;

          // node rg
          String msg_detail =
              DiskArrayUtility.getConfirmStr("LUWZ_EXECUTE_CONFIRM_CREATELU_DETAIL_EXIST");
          // "XX" in the template becomes the RG number string, while "YYY" stays in place until
          // the group's count is known.
          msg_detail = StringTools.replace(msg_detail, "XX", StringTools.toRGNString(detail_rgno));
          wzitem_rg = new WZMsgItem(WZMsgItem.TYPE_CREATERG, null, msg_detail);
          treenode_rg = new DefaultMutableTreeNode(wzitem_rg, true);
          this.msgTreeRoot.add(treenode_rg);
        }
        // new lu
        String msg_lu = DiskArrayUtility.getConfirmStr("LUWZ_EXECUTE_CONFIRM_CREATELU_DETAIL");
        // "XXXX" becomes the LU name, and the item keeps its LUWZLUCreateInfo as data.
        msg_lu = StringTools.replace(msg_lu, "XXXX", arrLuinfo[i].getLUInfo().getLUName());
        WZMsgItem wzitem_lu =
            new WZMsgItem(WZMsgItem.TYPE_DETAIL_LU, arrLuinfo[i], msg_lu);
        DefaultMutableTreeNode treenode_lu = new DefaultMutableTreeNode(wzitem_lu, true);
        // Stored under the same index as in getLUExistRG(). executeCreateLUExistRG() reads it back
        // by that index, so both must walk the same array order.
        this.wzConfigData.setNodeLUExistRG(i, treenode_lu);
        treenode_rg.add(treenode_lu);

        // Counts LUs in the current group for the "YYY" substitution.
        lucount++;
      } // (for N)

      // --last rg
      if (treenode_rg != null) {
        // The last group has no following RG change to close it, so its count is written here;
        // treenode_rg is still null when the array was empty.
        wzitem_rg
            .setMessage(StringTools.replace(wzitem_rg.getMessage(), "YYY", String.valueOf(lucount)));
      }
    }


    // -----------------------------------------------------------------
    // LUを作成 [新規RG]

    // create rg
    //
    if (this.wzConfigData.isExecuteCreateLUNewRG()) {
      // A single new RG is shown with all its LUs, so the count is the array length and both
      // tokens can be filled at once.
      CreateRaidGroup rginfo = this.wzConfigData.getRGNew();
      LUWZLUCreateInfo arrLuinfo[] = this.wzConfigData.getLUNewRG();

      // node rg
      String msg_detail = DiskArrayUtility.getConfirmStr("LUWZ_EXECUTE_CONFIRM_CREATELU_DETAIL_NEW");
      msg_detail = StringTools.replace(msg_detail, "XX", rginfo.getRGNoString());
      msg_detail = StringTools.replace(msg_detail, "YYY", String.valueOf(arrLuinfo.length));
      wzitem_rg = new WZMsgItem(WZMsgItem.TYPE_CREATERG, null, msg_detail);
      treenode_rg = new DefaultMutableTreeNode(wzitem_rg, true);
      // Kept so that executeCreateNewRG() and executeCreateLUNewRG() can update this same item.
      this.wzConfigData.setNodeRGNew(treenode_rg);
      this.msgTreeRoot.add(treenode_rg);

      for (int i = 0; i < arrLuinfo.length; i++) {
        // new lu
        String msg_lu = DiskArrayUtility.getConfirmStr("LUWZ_EXECUTE_CONFIRM_CREATELU_DETAIL");
        msg_lu = StringTools.replace(msg_lu, "XXXX", arrLuinfo[i].getLUInfo().getLUName());
        WZMsgItem wzitem_lu =
            new WZMsgItem(WZMsgItem.TYPE_DETAIL_LU, arrLuinfo[i], msg_lu);
        DefaultMutableTreeNode treenode_lu = new DefaultMutableTreeNode(wzitem_lu, true);
        // Indexed to match getLUNewRG() for executeCreateLUNewRG().
        this.wzConfigData.setNodeLUNewRG(i, treenode_lu);
        treenode_rg.add(treenode_lu);
      } // (for N)
    }


    // -----------------------------------------------------------------
    // フォーマット

    // Format
    //
    if (this.wzConfigData.isExecuteFormat()) {
      // Format is a single item without children, since one call formats every LU.
      String msg_format = DiskArrayUtility.getConfirmStr("LUWZ_EXECUTE_CONFIRM_FORMAT");
      wzitem = new WZMsgItem(WZMsgItem.TYPE_FORMAT, null, msg_format);
      DefaultMutableTreeNode rootnode = new DefaultMutableTreeNode(wzitem, true);
      this.wzConfigData.setNodeFormat(rootnode);
      this.msgTreeRoot.add(rootnode);
    }


    // -----------------------------------------------------------------
    // マッピング

    // Mapping
    //
    if (this.wzConfigData.isExecuteMapping()) {
      // Mapping is a single item without children; both mapping paths mark it through the stored
      // node.
      String msg_mapping = DiskArrayUtility.getConfirmStr("LUWZ_EXECUTE_CONFIRM_MAPPING");
      wzitem = new WZMsgItem(WZMsgItem.TYPE_MAPPING, null, msg_mapping);
      DefaultMutableTreeNode rootnode = new DefaultMutableTreeNode(wzitem, true);
      this.msgTreeRoot.add(rootnode);
      this.wzConfigData.setNodeMapping(rootnode);
    }


    // -----------------------------------------------------------------
    // ツリーに登録
    ((DefaultTreeModel) this.msgTree.getModel()).nodeStructureChanged(this.msgTreeRoot);
    ((CTree) this.msgTree).expandAll();

    // prepare complete
    this.msgTree.setVisible(true);
  }

  /**
   * ユーザ設定ラベルを更新する
   */
  private void updateUserSettingLabel() {
    // Refreshes the summary so it reflects the settings of this run.
    this.msgSetting.setText(this.getSettingString());
  }

  /**
   * Execute wizard.
   * 
   * <li>Execute settings</li>
   * 
   * @return boolean true: next, false: not execute
   */
  private boolean execute() {
    // return true: next, false: not execute

    // Change wizard state
    this.setMsgStateExecuting();
    // The message is set before the state change, and the state change comes before
    // resetButtons(), so the buttons pick up the EXECUTING values: Next, Back and Cancel disabled.
    this.wzState = WZ_STATE_EXECUTING;
    // Refreshed right after the state change so the title matches the new state.
    this.wzDialog.updateTitleLabel();

    // リストアイテムを構築
    this.initMsgItemsExe();

    // ボタン状態を更新
    this.wzDialog.resetButtons();

    // ユーザ設定ラベルを更新
    this.updateUserSettingLabel();
    // The settings summary appears only from execution onward.
    this.msgSetting.setVisible(true);

    // Execution
    try {

      // LU Wizardの実行
      
      this.executeCreateLUExistRG();
      // The order matters: LUs on existing RGs first, then the new RG must exist before LUs go on
      // it. Format follows once every LU exists, and mapping runs last. A DiskArrayException at
      // any step skips all later steps.
      this.executeCreateNewRG();
      this.executeCreateLUNewRG();
      this.executeFormat();
      // A selected NNC sends the mapping through the NAS path; otherwise the port or host-group
      // mapping is used.
      if (wzConfigData.chkSelectedNNC()) {
        this.executeMappingNAS();
      } else {
        this.executeMapping();
      }

      // COMPLETED makes the next Next call finished(), which offers the save.
      this.wzState = WZ_STATE_COMPLETED;
    } catch (DiskArrayException e) {
      // abnoramal end
      MessageDialog.display(this.wzDialog, e);
      // A failure sets CANCELED, so Next becomes Finish and finished() closes without trying to
      // save.
      this.wzState = WZ_STATE_CANCELED;
      // The error message also turns every item still in standby into not-executed.
      this.setMsgState(WZCONFIRM_MSGSTATE_ERROR);

      // execute fail.
      return false;
    }

    // Marked modified only after every step succeeded.
    this.wzDialog.setModified(true);

    // 入力パネルを表示する
    this.setMsgState(WZCONFIRM_MSGSTATE_COMPLETED);
    // In applet mode no file is written, so the path row stays hidden.
    if (!ConmanCommon.isAppletBoot()) {
      // applet時はファイル書き込みが無いので表示しない
      this.labelPath.setVisible(true);
      this.pathPanel.setVisible(true);

      // Scrolling is queued so it runs after the queued tree updates and the layout change from
      // showing the path row.
      SwingUtilities.invokeLater(new Runnable() {      
        @Override
        public void run() {
          LUWZConfirmPage.this.msgTree.scrollRowToVisible(0);          
        }
      });
    }

    // execute complete.
    return true;
  }


  /**
   * 終了時の処理
   * 
   * @return boolean true:終了する / false:終了しない
   */
  private boolean finished() {
    // The path input is locked while saving. If the save is declined it is unlocked and false is
    // returned, so the dialog stays open for another try.
    this.pathPanel.setEnabled(false);
    if (this.wzState == WZ_STATE_COMPLETED) {
      if (!this.saveAction()) {
        // 保存しなかった場合は再入力できるようにする
        this.pathPanel.setEnabled(true);
        return false;
      }
    }
    return true;
  }


  /**
   * 次へボタン押下時の処理<br>
   * <li>実行前の場合は実行する</li> <li>中断・終了の場合、ダイアログを終了する</li>
   */
  @Override
  public boolean nextAction() {
    // state completion
    if (this.wzState == WZ_STATE_COMPLETED) {
      // After a completed run Next means Finish, with the save step included.
      return this.finished();
    } else if (this.wzState == WZ_STATE_CANCELED) {
      // After a cancel or failure finished() skips the save, because wzState is not COMPLETED, and
      // returns true.
      return this.finished();
    } else {
      // Any other state runs the whole sequence; execute() returns only when every step has
      // finished or one has failed.
      return this.execute();
    }
  }

  // ---------------------------------------------------------------------------

  /**
   * 新規RGを作成する
   * 
   * @throws DiskArrayException
   *           通信例外
   */
  private void executeCreateNewRG() throws DiskArrayException {
    // Logged before the skip check, so the log shows the start line even when no RG is created.
    DiskArrayUtility.putAppLog("[LUWZ] Create RG start.");

    // RG creation has its own flag, separate from the flag that creates LUs on the new RG.
    if (!this.wzConfigData.isExecuteCreateRG()) {
      DiskArrayUtility.putAppLog("[LUWZ] RG to create is none. skipped.");
      return;
    }

    // get new rg
    CreateRaidGroup rgInfoKey = this.wzConfigData.getRGNew();

    // create rg
    try {
      // サスペンド中であれば、一旦待って同期させる
      synchronized (this.suspendLockObject) {
        // create rg
        this.dfu.createRAIDGroup(rgInfoKey);
      }

      // Marks the new-RG item OK and scrolls to it right after the device call succeeds.
      this.completeCreateRG(this.wzConfigData.getNodeRGNew(), rgInfoKey);
    } catch (DiskArrayException e) {
      // Logged and rethrown, so execute() shows the error and stops the remaining steps.
      DiskArrayUtility.putAppLog("[LUWZ] Create RG failed.");
      throw e;
    }

    // ** Comment RG all **************************
    this.completeCreateRGAll(this.wzConfigData.getNodeRGNew());
    // ********************************************

    DiskArrayUtility.putAppLog("[LUWZ] Create RG complete.");
  }

  /**
   * 既存RGの空きを使ってLUを作成する 
   * 
   * 注意：　ツリーのLU登録ノードは、既存、新規の順でインデックスが振られる。そのため、事前に既存 RGに新設LUを追加し、続いて新規RGと新規LUを追加する。
   * 
   * @throws DiskArrayException
   *           通信例外
   */
  private void executeCreateLUExistRG() throws DiskArrayException {
    // Skips quietly, without the start and skip log lines the other steps write.
    if (!this.wzConfigData.isExecuteCreateLUExistRG()) {
      return;
    }

    // for exist rg
    LogicalUnit luinfo = null;
    DefaultMutableTreeNode treenode = null;
    DefaultMutableTreeNode treenode_lu = null;
    int detail_rgno = -1;
    int lucount = 0;
    
    // Starting from the first LU node means the first iteration sees a sibling and closes no
    // group; a node counts as its own sibling.
    treenode = this.wzConfigData.getNodeLUExistRG(0);
    
    LUWZLUCreateInfo arrLuinfo[] = this.wzConfigData.getLUExistRG();
    for (int i = 0; i < arrLuinfo.length; i++) {
      // (for N)
      luinfo = arrLuinfo[i].getLUInfo();
      
      treenode_lu = this.wzConfigData.getNodeLUExistRG(i);
      
      // A node with a different parent means a new RG group has begun. The finished group's item
      // gets its result message with its RG number and count. With RGs 0,0,1 the third LU closes
      // RG0 with a count of 2.
      if(!treenode_lu.isNodeSibling(treenode)){
        // RGの変化時
        completeCreateLUExistRGAll((DefaultMutableTreeNode) treenode.getParent(), detail_rgno, lucount);
        lucount = 0;        
      }

      // creeate lu
      try {
        // サスペンド中であれば、一旦待って同期させる
        synchronized (this.suspendLockObject) {
          // create lu
          this.dfu.addLogicalUnit(luinfo);
        }

        this.completeCreateLU(treenode_lu, arrLuinfo[i].getLUInfo());
        // The RG number and count update only after a successful create, so a closing group
        // reports the LUs actually made.
        detail_rgno = arrLuinfo[i].getLUInfo().getRGNo();
        lucount++;
        // The reference node advances only on success; the next iteration compares parents against
        // it.
        treenode = treenode_lu;
      } catch (DiskArrayException e) {
        DiskArrayUtility.putAppLog("[LUWZ] Create LU failed.");
        throw e;
      }
    } // (for N)

    // The last group is closed here because no parent change follows it.
    completeCreateLUExistRGAll((DefaultMutableTreeNode) treenode_lu.getParent(), detail_rgno, lucount);
  }

  /**
   * 新規RGに対してLUを作成する
   * 
   * @throws DiskArrayException
   *           通信例外
   */
  private void executeCreateLUNewRG() throws DiskArrayException {
    // LUs on the new RG are created one at a time in getLUNewRG() order, each marked as it
    // finishes.
    DiskArrayUtility.putAppLog("[LUWZ] Create LU start.");

    // for new rg
    LogicalUnit luinfo = null;
    
    if (!this.wzConfigData.isExecuteCreateLUNewRG()) {
      DiskArrayUtility.putAppLog("[LUWZ] LU to create is none. skipped.");
      return;
    }

    // Indices match the nodes stored by initMsgItemsExe(), which getNodeLUNewRG(i) returns.
    LUWZLUCreateInfo arrLuinfo[] = this.wzConfigData.getLUNewRG();
    for (int i = 0; i < arrLuinfo.length; i++) {
      // (for N)
      luinfo = arrLuinfo[i].getLUInfo();

      // creeate lu
      try {
        // サスペンド中であれば、一旦待って同期させる
        synchronized (this.suspendLockObject) {
          // create lu
          this.dfu.addLogicalUnit(luinfo);
        }

        // Once all LUs exist, the new-RG item is rewritten with the RG number taken from the first
        // LU and the array length as its count.
        this.completeCreateLU(this.wzConfigData.getNodeLUNewRG(i), arrLuinfo[i].getLUInfo());
      } catch (DiskArrayException e) {
        DiskArrayUtility.putAppLog("[LUWZ] Create LU failed.");
        throw e;
      }
    } // (for N)

    // ** Comment RG all **************************
    this.completeCreateLUNewRGAll(this.wzConfigData.getNodeRGNew(), arrLuinfo[0].getLUInfo().getRGNo(),
                                  arrLuinfo.length);
    // ********************************************

    DiskArrayUtility.putAppLog("[LUWZ] Create LU complete.");
  }

  /**
   * 新規にフォーマットさせる
   * 
   * @throws DiskArrayException
   *           通信異常
   */
  private void executeFormat() throws DiskArrayException {
    // Every LU created by the wizard is registered in one quick-format list, with existing-RG LUs
    // before new-RG ones.
    DiskArrayUtility.putAppLog("[LUWZ] Format start.");

    if (!this.wzConfigData.isExecuteFormat()) {
      DiskArrayUtility.putAppLog("[LUWZ] LU to format is none. skipped.");
      return;
    }

    // Collects LU numbers for the log, for example "[LUWZ] Format LU : 5 6 7".
    String logMsg = "[LUWZ] Format LU :";

    // QuickFormatListの構築、すべてのLUを指定する
    QuickFormatList qfList = new QuickFormatList();

    // Each LU number is entered into the list and appended to the log line.
    LUWZLUCreateInfo arrLuinfo[] = this.wzConfigData.getLUExistRG();
    for (int i = 0; i < arrLuinfo.length; i++) {
      // (for N)
      qfList.setLuEntry(arrLuinfo[i].getLUNo());
      logMsg += " " + arrLuinfo[i].getLUNo();
    }

    arrLuinfo = this.wzConfigData.getLUNewRG();
    for (int i = 0; i < arrLuinfo.length; i++) {
      // (for N)
      qfList.setLuEntry(arrLuinfo[i].getLUNo());
      logMsg += " " + arrLuinfo[i].getLUNo();
    }

    DiskArrayUtility.putAppLog(logMsg);

    // set format list
    try {
      // サスペンド中であれば、一旦待って同期させる
      synchronized (this.suspendLockObject) {
        // The whole list is sent in one call, so any failure leaves the Format item unmarked.
        this.dfu.getUtility().DF_EntryQuickFormatList(this.dfu, qfList);
      }
    } catch (DiskArrayException e) {
      DiskArrayUtility.putAppLog("[LUWZ] Format LU failed.");
      throw e;
    }

    // Only reached after the list was accepted.
    this.completeFormat(this.wzConfigData.getNodeFormat());

    DiskArrayUtility.putAppLog("[LUWZ] Format LU complete.");
  }

  /**
   * マッピングを設定する
   * 
   * @throws DiskArrayException
   *           通信異常
   */
  private void executeMapping() throws DiskArrayException {
    // Sends the mapping built by the earlier pages, either per selected port or as one block.
    DiskArrayUtility.putAppLog("[LUWZ] Set mapping start.");

    if (!this.wzConfigData.isExecuteMapping()) {
      DiskArrayUtility.putAppLog("[LUWZ] Mapped LU is none. skipped.");
      return;
    }

    // get mapping data
    LuMapping mapping = this.wzConfigData.getMappingInfo();
    mapping.setCtrlFlag(1);

    // set mapping
    try {
      // サスペンド中であれば、一旦待って同期させる
      synchronized (this.suspendLockObject) {
        // 対応機種では選択ポートごとにホストグループ0のマッピングを設定する
        if (this.dfu.isSupportISCSI256Login()) {
          // for each port
          boolean[][] selport = this.wzConfigData.getSelectedPort();
          // On models where isSupportISCSI256Login() is true, only host group 0 of each selected
          // port is taken from the mapping. It is passed through makeLegalInfo() and sent
          // separately, so ports are written one by one in pc/pn order.
          for (int pc = 0; pc < selport.length; pc++) {
            for (int pn = 0; pn < selport[pc].length; pn++) {
              if (selport[pc][pn]) {
                LuMappingHGInfo hgInfo = mapping.getLuMappingCtlInfo(pc).getLuMappingPortInfo(pn).getLuMappingHGInfo(0);
                hgInfo = LuMappingHGInfo.makeLegalInfo(hgInfo);
                this.dfu.getAllInfo().setHGLuMapping(pc, pn, 0, 1, hgInfo);
              }
            }
          }
        } else {
          // Otherwise the entire LuMapping goes to the device in a single call.
          this.dfu.getAllInfo().setLuMapping(mapping);
        }
      }
    } catch (DiskArrayException e) {
      DiskArrayUtility.putAppLog("[LUWZ] Set mapping failed.");
      throw e;
    }

    // Marked only when every port or the single call succeeded.
    this.completeMapping(this.wzConfigData.getNodeMapping());

    DiskArrayUtility.putAppLog("[LUWZ] Set mapping complete.");
  }

  /**
   * NNCの場合、マッピングを設定する
   * 
   * @throws DiskArrayException
   *           通信異常
   */
  private void executeMappingNAS() throws DiskArrayException {
    // NAS variant: sends one NASUserLU per selected NNC entry instead of port mappings.
    DiskArrayUtility.putAppLog("[LUWZ] Set mapping NAS start.");

    if (!this.wzConfigData.isExecuteMapping()) {
      DiskArrayUtility.putAppLog("[LUWZ] Mapped LU is none. skipped.");
      return;
    }

    // get mapping data
    NASUserLUAll nasMapInfoDT = this.wzConfigData.getNASUserLU();
    // Only indices 0 to 3 are read. A selected index sends its own NASUserLU, and a failure at any
    // index stops the remaining ones.
    boolean[] selnnc = this.wzConfigData.getSelectedNNC();

    // set mapping
    for (int i = 0; i < 4; i++) {
      if (selnnc[i]) {
        try {
          // サスペンド中であれば、一旦待って同期させる
          synchronized (this.suspendLockObject) {
            this.dfu.setNASUserLU(i, nasMapInfoDT.getNASUserLU(i));
          }
        } catch (DiskArrayException e) {
          DiskArrayUtility.putAppLog("[LUWZ] Set mapping failed.");
          throw e;
        }
      }
    }

    // The Mapping item is shared with the port path and marked the same way.
    this.completeMapping(this.wzConfigData.getNodeMapping());

    DiskArrayUtility.putAppLog("[LUWZ] Set mapping complete.");
  }

  /**
   * Returns the status string of the current wizard state.
   * 
   * @return String status
   */
  @Override
  public String getStatusString() {
    // STANDBY and SUSPENDING share the confirm label, EXECUTING has its own, and CANCELED and
    // COMPLETED share the finished label.
    String status = "";
    switch (this.wzState) {
    case WZ_STATE_STANDBY:
      status = DiskArrayUtility.getLabelStr("LUWZ_STATUS_CONFIRM");
      break;
    case WZ_STATE_EXECUTING:
      status = DiskArrayUtility.getLabelStr("LUWZ_STATUS_EXECUTE");
      break;
    case WZ_STATE_SUSPENDING:
      status = DiskArrayUtility.getLabelStr("LUWZ_STATUS_CONFIRM");
      break;
    case WZ_STATE_CANCELED:
      status = DiskArrayUtility.getLabelStr("LUWZ_STATUS_FINISHED");
      break;
    case WZ_STATE_COMPLETED:
      status = DiskArrayUtility.getLabelStr("LUWZ_STATUS_FINISHED");
      break;
    }
    return status;
  }

  // ---------------------------------------------------------------------------
  // method of control panel click


  /**
   * 戻るボタン押下時の処理<br>
   * 常に戻ることを許可する
   */
  @Override
  public boolean backAction() {
    // Back is always allowed here; isEnableBack() decides whether the button can be pressed at
    // all.
    return true;
  }


  /**
   * 各アクションを実行する
   * 
   * @param ae
   *          ActionEvent
   */
  public void actionPerformed(ActionEvent ae) {
    // Only the save command is handled; saveAction()'s result is not used on this path.
    String action = ae.getActionCommand();

    // 実行方法：保存
    if (action.equals(ACTION_SAVE)) {
      this.saveAction();
    }
  }


  /**
   * 選択されているツリーアイテムを返す なにも選択されていない場合はnullを返す
   * 
   * @return WZMsgItem
   */
  private WZMsgItem getSelectedItem() {
    // 選択されたノードを取得する
    TreePath nodePath = this.msgTree.getSelectionPath();
    // Null when nothing is selected.
    if (null == nodePath) {
      return null;
    }

    // The cast holds only for nodes built with a WZMsgItem; the detail nodes of the confirmation
    // tree carry plain Strings.
    DefaultMutableTreeNode treenode = (DefaultMutableTreeNode) nodePath.getLastPathComponent();
    WZMsgItem wzitem = (WZMsgItem) treenode.getUserObject();
    return wzitem;
  }


  // ---------------------------------------------------------------------------

  /**
   * OUTPUTを押したときの動作
   */
  private boolean saveAction() {
    // applet時はファイル書き込みが無いので何もしない
    if (ConmanCommon.isAppletBoot()) {
      // Reporting success lets finished() close the dialog even though nothing is written.
      return true;
    }

    // An empty name asks the user. An answer of 0 returns false so the page stays open with the
    // path editable, and any other answer returns true and finishes without writing.
    String fileName = ((CInputDirectoryPanel)this.pathPanel).getText();
    if (fileName.length() <= 0) {
      String confMsg = DiskArrayUtility.getConfirmStr("LUWZ_CONFIRM_OUTPUT_FILE");
      int option = MessageDialog.inquiry(this.wzDialog, confMsg);
      if (option == 0) {
        return false;
      }
      return true;
    }

    // 多バイト文字のチェックを行う （手動入力の場合）
    if (!StringTools.isStringCheckAscii(fileName)) {
      // Names with non-ASCII characters get the same ask-and-decide handling as an empty name.
      String confMsg = DiskArrayUtility.getConfirmStr("LUWZ_CONFIRM_OUTPUT_FILE_MB");
      int option = MessageDialog.inquiry(this.wzDialog, confMsg);
      if (option == 0) {
        return false;
      }
      return true;
    }

    // --- 出力する
    // 先にAppLogに出す
    String fileBuff = this.makeSaveFileString();

    // The generated text is wrapped in the object that luWizardOutput() takes.
    LuWZSetContents wzcont = new LuWZSetContents();
    wzcont.setSetcontens(fileBuff); // テキスト生成

    try {
      // A write error is shown but true is still returned, so the wizard finishes anyway.
      this.dfu.luWizardOutput(fileName, wzcont); // 出力
    } catch (DiskArrayException dae) {
      MessageDialog.display(this.wzDialog, dae);
    }

    return true;
  }


  /**
   * CSV保存用の文字列を生成する
   */
  private String makeSaveFileString() {
    // Every line except the final blank one starts with REM, giving a title, a Setup block and a
    // Summary block separated by "# " lines.
    String str_file = "";
    str_file += REM + "[Logical Unit Wizard Summary]\n";
    str_file += REM + "\n";
    // Settings
    str_file += this.makeSaveFileStringSetup();
    str_file += REM + "\n";
    // Summary
    if(this.wzConfigData.chkSelectedNNC()) {
      str_file += this.makeSaveFileStringSummaryNAS();
    } else {
      str_file += this.makeSaveFileStringSummary();
    }
    str_file += "\n";

    // appLogに出力する
    DiskArrayUtility.putAppLog(str_file);

    // The same text is also written to the application log before it is returned.
    return str_file;
  }

  /**
   * CSV保存用のSetup部の文字列を生成する
   */
  private String makeSaveFileStringSetup() {
    // Setup block: usage, drive parameters, LU size and count, and the selected ports when there
    // are any.
    String str_file = "";

    str_file += REM + "[Setup]\n";
    // Usage
    str_file += REM + "Usage: " + this.wzConfigData.getSelectedUsageNameForFile() + "\n";
    // Parameter
    str_file += REM + "Parameter" + "\n";
    // Parameters are indented by one space under the "Parameter" line.
    str_file += REM + " Drive Type: " + this.wzConfigData.getSelectedUseTypeName() + "\n";
    str_file += REM + " RAID Level: " + this.wzConfigData.getSelectedUseRAIDLevelName() + "\n";
    str_file += REM + " Parity: " + this.wzConfigData.getSelectedUseCombinationName() + "\n";

    // LU Setting
    // LU size
    str_file += REM + "Size of Logical Unit: " + this.wzConfigData.getLUSizeStringGB() + "GB" + "\n";
    // The size uses getLUSizeStringGB() rather than the block-to-GB conversion used on screen.
    str_file += REM + "Logical Unit Count: " + this.wzConfigData.getLUCount() + "\n";

    // Port
    if (this.wzConfigData.chkSelectedPort()) {
      str_file += REM + "Port: ";
      boolean[][] selport = this.wzConfigData.getSelectedPort();
      // Commas go only between entries, so two selected ports give "Port: p1, p2" with no trailing
      // comma.
      boolean isFirst = true;
      for (int pc = 0; pc < selport.length; pc++) {
        for (int pn = 0; pn < selport[pc].length; pn++) {
          if (selport[pc][pn]) {
            if (!isFirst) {
              str_file += ", ";
            }
            str_file += DiskArrayUtility.getPortString(pc, pn);
            if (isFirst) {
              isFirst = false;
            }
          }
        }
      }
      str_file += "\n";
    }  
    return str_file;
  }


  /**
   * CSV保存用のSummary部の文字列を生成する.(RAID/DT)
   */
  private String makeSaveFileStringSummary() {
    // Table of one row per LU: LU number, RG number, then one host LUN per selected port.
    String str_file = "";
    str_file += REM + "[Summary]\n";
    // Table Header "# LUN, RAID Group, H-LUN(x-x)" や
    // "# LUN, RAID Group, H-LUN(x-x), H-LUN(x-x)" など
    str_file += REM + "LUN, RAID Group";
    // Header columns follow the same pc/pn walk as the rows, so each H-LUN column lines up with
    // its values.
    boolean[][] selport = this.wzConfigData.getSelectedPort();
    for (int pc = 0; pc < selport.length; pc++) {
      for (int pn = 0; pn < selport[pc].length; pn++) {
        if (selport[pc][pn]) {
          str_file += ", " + "H-LUN(";
          str_file += DiskArrayUtility.getPortString(pc, pn);
          str_file += ")";
        }
      }
    }
    str_file += "\n";
    // User LU List
    LUWZLUCreateInfo[] wzCrInfo = this.wzConfigData.getLUAll();
    // Walks getLUAll(). LU 5 in RG 1 with two ports selected gives "# 5, 1, h1, h2", where each h
    // comes from getHlun for that port.
    for (int lnum = 0; lnum < wzCrInfo.length; lnum++) {
      // LUN
      str_file += REM + wzCrInfo[lnum].getLUNo() + ", ";
      // RAID Group
      str_file += wzCrInfo[lnum].getLUInfo().getRGNo();
      // Host LUN Path
      for (int pc = 0; pc < selport.length; pc++) {
        for (int pn = 0; pn < selport[pc].length; pn++) {
          if (selport[pc][pn]) {
            str_file += ", " + wzCrInfo[lnum].getHlun(pc, pn);
          }
        }
      }
      str_file += "\n";
    }
    return str_file;
  }


  /**
   * CSV保存用のSummary部の文字列を生成する.(NAS)
   */
  private String makeSaveFileStringSummaryNAS() {
    // NAS table with exactly one host LUN column, whatever the number of selected NNC entries.
    String str_file = "";
    str_file += REM + "[Summary]\n";
    // Table Header "# LUN, RAID Group, H-LUN" を生成する
    // H-LUNの要素数は1とする
    str_file += REM + "LUN, RAID Group";
    // Only read for the rows; the header always has a single H-LUN column.
    boolean[] selnnc = this.wzConfigData.getSelectedNNC();
    str_file += ", " + "H-LUN";
    str_file += "\n";
    // User LU List
    LUWZLUCreateInfo[] wzCrInfo = this.wzConfigData.getLUAll();
    // One row per LU from getLUAll(), in the same order as the non-NAS table.
    for (int lnum = 0; lnum < wzCrInfo.length; lnum++) {
      // LUN
      str_file += REM + wzCrInfo[lnum].getLUNo() + ", ";
      // RAID Group
      str_file += wzCrInfo[lnum].getLUInfo().getRGNo();
      // H-LUN
      // 最初に選択されたchassisのHost LUNを代表値とする
      for (int nnc = 0; nnc < selnnc.length; nnc++) {
        // Takes the host LUN of the first selected index and stops; with none selected the row
        // ends after the RG number.
        if (selnnc[nnc]) {
          str_file += ", " + wzCrInfo[lnum].getHlunNAS(nnc);
          break;
        }
      }
      str_file += "\n";
    }
    return str_file;
  }


  // ---------------------------------------------------------------------------

  /**
   * アイテムを更新する
   * 
   * @param treenode
   *          DefaultMutableTreeNode
   * @param updateChild
   *          boolean
   * @param visiblePos
   *          boolean
   */
  private void updateTreeNode(final DefaultMutableTreeNode treenode, final boolean updateChild,
                              final boolean visiblePos) {
    // Runs on the Swing event thread because the execute steps call it outside the tree's own
    // painting code.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        DefaultTreeModel treemodel = (DefaultTreeModel) LUWZConfirmPage.this.msgTree.getModel();

        TreePath tp = new TreePath(treenode.getPath());
        if (updateChild) {
          // The child branch reveals and scrolls to the last child, so the node must have at least
          // one child.
          DefaultMutableTreeNode laster = (DefaultMutableTreeNode) treenode.getChildAt(treenode
            .getChildCount() - 1);
          TreePath tp_last = new TreePath(laster.getPath());
          LUWZConfirmPage.this.msgTree.makeVisible(tp_last);
          if (visiblePos) {
            LUWZConfirmPage.this.msgTree.scrollPathToVisible(tp_last);
          }
          // A structure event is needed when children are shown; a plain change event is enough
          // for a single item's text or icon.
          treemodel.nodeStructureChanged(treenode);
        } else {
          LUWZConfirmPage.this.msgTree.makeVisible(tp);
          if (visiblePos) {
            LUWZConfirmPage.this.msgTree.scrollPathToVisible(tp);
          }
          // makeVisible expands ancestors only; nodeChanged makes the renderer redraw the new
          // state icon and message.
          treemodel.nodeChanged(treenode);
        }
      }
    });
  }

  /**
   * 新規RG作成時のコメントを設定する
   * 
   * @param comment_node
   *          [I] DefaultMutableTreeNode コメント追加対象のノード
   */
  private void completeCreateRGAll(DefaultMutableTreeNode comment_node) {
    // コメントノードがnullの場合はなにもしない
    if (null == comment_node) {
      // Null is tolerated so a step whose node was never stored does not fail.
      return;
    }

    // ノードのUserObjectはWZMsgItem型
    WZMsgItem wzmsg = (WZMsgItem) comment_node.getUserObject();
    // The message is left as is, and no scrolling is requested.
    wzmsg.setState(WZMsgItem.STATE_OK);

    // アイテムの状態を変更する
    this.updateTreeNode(comment_node, false, false);
  }

  /**
   * 新規RG作成時のコメントを設定する
   * 
   * @param comment_node
   *          [I] DefaultMutableTreeNode コメント追加対象のノード
   */
  private void completeCreateRG(DefaultMutableTreeNode comment_node, CreateRaidGroup ci) {
    // コメントノードがnullの場合はなにもしない
    if (null == comment_node) {
      // Same null guard as the other completion methods.
      return;
    }

    // ノードのUserObjectはWZMsgItem型
    WZMsgItem wzmsg = (WZMsgItem) comment_node.getUserObject();
    // Sets the OK state and scrolls to the node; the RG data argument does not change the message.
    wzmsg.setState(WZMsgItem.STATE_OK);

    // アイテムの状態を変更する
    this.updateTreeNode(comment_node, false, true);
  }

  /**
   * 既存RGのLU作成時のコメントを設定する
   * 
   * @param comment_node
   *          [I] DefaultMutableTreeNode コメント追加対象のノード
   */
  private void completeCreateLUExistRGAll(DefaultMutableTreeNode comment_node, int rgno, int lucount) {
    // Null guard for a group whose parent node is missing.
    if (comment_node == null) {
      return;
    }

    WZMsgItem wzmsg = (WZMsgItem) comment_node.getUserObject();
    wzmsg.setState(WZMsgItem.STATE_OK);
    // message
    String msg = DiskArrayUtility.getConfirmStr("LUWZ_EXECUTE_RESULT_CREATE_EXISTRG");
    // Fills "XX" with the RG number and "YYY" with the LUs made in that group, replacing the
    // pre-run confirm text.
    msg = StringTools.replace(msg, "XX", StringTools.toRGNString(rgno));
    msg = StringTools.replace(msg, "YYY", String.valueOf(lucount));
    wzmsg.setMessage(msg);
    this.updateTreeNode(comment_node, false, false);
  }

  /**
   * 新規RGのLU作成後のコメントを設定する
   * 
   * @param comment_node
   *          [I] DefaultMutableTreeNode コメント追加対象のノード
   */
  private void completeCreateLUNewRGAll(DefaultMutableTreeNode comment_node, int rgno, int lucount) {
    if (comment_node == null) {
      return;
    }

    WZMsgItem wzmsg = (WZMsgItem) comment_node.getUserObject();
    wzmsg.setState(WZMsgItem.STATE_OK);
    // message
    String msg = DiskArrayUtility.getConfirmStr("LUWZ_EXECUTE_RESULT_CREATELU");
    msg = StringTools.replace(msg, "XX", StringTools.toRGNString(rgno));
    msg = StringTools.replace(msg, "YYY", String.valueOf(lucount));
    wzmsg.setMessage(msg);
    this.updateTreeNode(comment_node, false, false);
  }

  /**
   * LU作成時のコメントを設定する
   * 
   * @param comment_node
   *          [I] DefaultMutableTreeNode コメント追加対象のノード
   */
  private void completeCreateLU(DefaultMutableTreeNode comment_node, LogicalUnit lu) {
    // コメントノードがnullの場合はなにもしない
    if (null == comment_node) {
      return;
    }

    // ノードのUserObjectはWZMsgItem型
    WZMsgItem wzmsg = (WZMsgItem) comment_node.getUserObject();
    // Each LU item turns OK and gets its result text naming the LU through "XXXX".
    wzmsg.setState(WZMsgItem.STATE_OK);
    // message
    String msg = DiskArrayUtility.getConfirmStr("LUWZ_EXECUTE_RESULT_CREATELU_DETAIL");
    // The LU name comes from the created LogicalUnit.
    msg = StringTools.replace(msg, "XXXX", lu.getLUName());
    wzmsg.setMessage(msg);

    // 実行結果のコメントを設定して、アイテムの状態を変更する
    this.updateTreeNode(comment_node, false, true);
  }

  /**
   * フォーマット時のコメントを設定する
   * 
   * @param comment_node
   *          [I] DefaultMutableTreeNode コメント追加対象のノード
   */
  private void completeFormat(DefaultMutableTreeNode comment_node) {
    // コメントノードがnullの場合はなにもしない
    if (null == comment_node) {
      return;
    }

    // ノードのUserObjectはWZMsgItem型
    WZMsgItem wzmsg = (WZMsgItem) comment_node.getUserObject();
    // The message becomes the fixed format-result text, and the view scrolls to the item.
    wzmsg.setState(WZMsgItem.STATE_OK);
    // message
    String msg = DiskArrayUtility.getConfirmStr("LUWZ_EXECUTE_RESULT_FORMAT");
    wzmsg.setMessage(msg);

    // 実行結果のコメントを設定して、アイテムの状態を変更する
    this.updateTreeNode(comment_node, false, true);
  }

  /**
   * マッピング時のコメントを設定する
   * 
   * @param comment_node
   *          [I] DefaultMutableTreeNode コメント追加対象のノード
   */
  private void completeMapping(DefaultMutableTreeNode comment_node) {
    // コメントノードがnullの場合はなにもしない
    if (null == comment_node) {
      return;
    }

    // ノードのUserObjectはWZMsgItem型
    WZMsgItem wzmsg = (WZMsgItem) comment_node.getUserObject();
    // The message becomes the fixed mapping-result text, and the view scrolls to the item.
    wzmsg.setState(WZMsgItem.STATE_OK);
    // message
    String msg = DiskArrayUtility.getConfirmStr("LUWZ_EXECUTE_RESULT_MAPPING");
    wzmsg.setMessage(msg);

    // 実行結果のコメントを設定して、アイテムの状態を変更する
    this.updateTreeNode(comment_node, false, true);
  }


  /**
   * Returns whether the wizard is executing<br>
   * TRUE: executing or suspending<br>
   * FALSE: otherwise
   * 
   * @return boolean
   */
  @Override
  public boolean isExecuting() {
    // COMPLETED has no case, so a finished run reports false, like STANDBY and CANCELED.
    boolean executing = false;
    switch (this.wzState) {
    case WZ_STATE_STANDBY:
      executing = false;
      break;
    case WZ_STATE_EXECUTING:
      executing = true;
      break;
    case WZ_STATE_SUSPENDING:
      executing = true;
      break;
    case WZ_STATE_CANCELED:
      executing = false;
      break;
    }
    return executing;
  }


  /**
   * 中断ボタン押下時の処理<br>
   * 完了の場合何もしない<br>
   * 実行前の場合は標準のキャンセル処理を行う<br>
   */
  @Override
  public synchronized boolean cancelAction() {
    // 完了時は何もしない
    if (WZ_STATE_COMPLETED == this.wzState) {
      // Synchronized on the page. After completion nothing is cancelled and false is returned.
      return false;
    }
    // 実行前は標準のキャンセル処理
    else if (WZ_STATE_STANDBY == this.wzState) {
      // Before execution the base class's normal cancel handling decides.
      return super.cancelAction();
    }

    // 実行中は中断要求を出すのみとする
    return true;
  }


  /**
   * メッセージを指定します。<br>
   * 
   * カレントの状態にかかわらず、強制的にステート状態を変更します。<br>
   * <li>WZCONFIRM_MSGSTATE_INQUIRY : 確認を表示</li>
   * <li>WZCONFIRM_MSGSTATE_COMPLETED : 完了を表示</li> <li>WZCONFIRM_MSGSTATE_ERROR : 異常
   * を表示</li> <li>WZCONFIRM_MSGSTATE_CANCELED : 中断を表示</li>
   * <li>WZCONFIRM_MSGSTATE_CANCELED_EXE : 実行中の中断を表示</li>
   * 
   * @param state
   *          [I] int, 状態
   */
  public void setMsgState(int state) {
    // An unknown code changes nothing.
    switch (state) {
    case WZCONFIRM_MSGSTATE_INQUIRY:
      this.setMsgStateInquiry();
      break;
    case WZCONFIRM_MSGSTATE_COMPLETED:
      this.setMsgStateCompleted();
      break;
    case WZCONFIRM_MSGSTATE_ERROR:
      this.setMsgStateError();
      break;
    case WZCONFIRM_MSGSTATE_CANCELED:
      this.setMsgStateCanceled();
      break;
    case WZCONFIRM_MSGSTATE_CANCELED_EXE:
      this.setMsgStateCanceledExe();
      break;
    }
  }
  
  /**
   * Only the tree panel's visibility changes, and the change is queued on the Swing event thread.
   */
  private void setVisibleAllComps(final boolean visible) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        LUWZConfirmPage.this.msgTreePanel.setVisible(visible);        
      }
    });
  }

  /**
   * Message : Confirmed.
   */
  private void setMsgStateInquiry() {
    // The inquiry message is shown together with the tree of settings.
    String msg = DiskArrayUtility.getConfirmStr("LUWZ_CONFIRM_MESSAGE");
    this.msgPanel.setMsgState(1, msg);
    this.setVisibleAllComps(true);
  }

  /**
   * Message : Completed
   */
  private void setMsgStateCompleted() {
    // Completion text and exit hint are joined by a newline.
    String msg = DiskArrayUtility.getConfirmStr("LUWZ_SET_COMPLETE");
    msg += "\n" + DiskArrayUtility.getConfirmStr("LUWZ_SET_EXIT");
    this.msgPanel.setMsgState(0, msg);
  }

  /**
   * Message : Failure Completion
   */
  private void setMsgStateError() {
    // The error message is followed by marking the unreached items not-executed.
    String msg = DiskArrayUtility.getConfirmStr("LUWZ_SET_ERROR");
    msg += "\n" + DiskArrayUtility.getConfirmStr("LUWZ_SET_EXIT");
    this.msgPanel.setMsgState(3, msg);
    this.updateNotCompleted();
  }

  /**
   * Message : Cancel before execution.
   */
  private void setMsgStateCanceled() {
    // A cancel before execution hides the tree, because nothing ran.
    String msg = DiskArrayUtility.getConfirmStr("LUWZ_SET_CANCEL");
    msg += "\n" + DiskArrayUtility.getConfirmStr("LUWZ_SET_EXIT");
    this.msgPanel.setMsgState(2, msg);
    this.setVisibleAllComps(false);
  }

  /**
   * Message : Cancel during execution.
   */
  private void setMsgStateCanceledExe() {
    // A cancel during execution keeps the tree and marks the items that did not run.
    String msg = DiskArrayUtility.getConfirmStr("LUWZ_SET_CANCEL_EXE");
    msg += "\n" + DiskArrayUtility.getConfirmStr("LUWZ_SET_EXIT");
    this.msgPanel.setMsgState(2, msg);
    this.updateNotCompleted();
  }

  /**
   * Shown at the start of execute(), before the tree is rebuilt.
   */
  private void setMsgStateExecuting() {
    String msg = DiskArrayUtility.getConfirmStr("LUWZ_SET_EXECUTING");
    this.msgPanel.setMsgState(0, msg);
  }

  /**
   * 未了情報を更新する 実行前のアイテムを未実行にする
   */
  private void updateNotCompleted() {
    // Starts at the hidden root so the whole tree is covered.
    this.setTreeItemStandbyToNoexe(this.msgTreeRoot);
  }

  /**
   * Marks standby items of the node and its descendants as not executed.
   * 
   * @param treenode
   *          DefaultMutableTreeNode
   */
  private void setTreeItemStandbyToNoexe(DefaultMutableTreeNode treenode) {
    // Depth-first over the node and all descendants. Only STANDBY items become NOTEXE, so OK items
    // keep their state. Every node visited must carry a WZMsgItem, which holds for the tree built
    // by initMsgItemsExe(), root included.
    final DefaultMutableTreeNode node = treenode;
    WZMsgItem wzitem = (WZMsgItem) node.getUserObject();
    if (wzitem.getState() == WZMsgItem.STATE_STANDBY) {
      wzitem.setState(WZMsgItem.STATE_NOTEXE);
      this.updateTreeItem(node);
    }
    for (int i = 0; i < node.getChildCount(); i++) {
      this.setTreeItemStandbyToNoexe((DefaultMutableTreeNode) node.getChildAt(i));
    }
  }


  /**
   * アイテムを更新する
   * 
   * @param treenode
   *          DefaultMutableTreeNode
   */
  private void updateTreeItem(DefaultMutableTreeNode treenode) {
    // Queued repaint of one item after its state changed.
    final DefaultMutableTreeNode node = treenode;
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        DefaultTreeModel treemodel = (DefaultTreeModel) LUWZConfirmPage.this.msgTree.getModel();
        treemodel.nodeChanged(node);
      }
    });
  }


  /**
   * Get various key values of wizards. <li>CONFIRM </li> <li>EXECUTE</li> <li>FINISHED</li>
   */
  @Override
  public String getKey() {
    // SUSPENDING maps to FINISHED here, although getStatusString() gives it the confirm label.
    String key = "";
    switch (this.wzState) {
    case WZ_STATE_STANDBY:
      key = "CONFIRM";
      break;
    case WZ_STATE_EXECUTING:
      key = "EXECUTE";
      break;
    case WZ_STATE_SUSPENDING:
      key = "FINISHED";
      break;
    case WZ_STATE_CANCELED:
      key = "FINISHED";
      break;
    case WZ_STATE_COMPLETED:
      key = "FINISHED";
      break;
    }
    return key;
  }


  /**
   * 'Back'ボタンの有効を返す
   * 
   * @return boolean
   */
  @Override
  public boolean isEnableBack() {
    // 実行前のみ有効
    if (this.wzState == WZ_STATE_STANDBY) {
      // Back works only before execution; afterwards the steps cannot be undone from here.
      return true;
    }
    return false;
  }

  /**
   * 'Next'ボタンの有効を返す.
   * 
   * @return boolean
   */
  @Override
  public boolean isEnableNext() {
    // Next is blocked only while running; in CANCELED and COMPLETED it serves as Finish.
    boolean vflg = true;
    switch (this.wzState) {
    case WZ_STATE_STANDBY:
      vflg = true;
      break;
    case WZ_STATE_EXECUTING:
      vflg = false;
      break;
    case WZ_STATE_SUSPENDING:
      vflg = false;
      break;
    case WZ_STATE_CANCELED:
      vflg = true;
      break;
    case WZ_STATE_COMPLETED:
      vflg = true;
      break;
    }
    return vflg;
  }

  /**
   * 'Cancel'ボタンの有効を返す.
   * 
   * @return boolean
   */
  @Override
  public boolean isEnableCancel() {
    // Cancel is possible only in STANDBY.
    boolean enable = false;
    switch (this.wzState) {
    case WZ_STATE_STANDBY:
      enable = true;
      break;
    case WZ_STATE_EXECUTING:
      enable = false;
      break;
    case WZ_STATE_SUSPENDING:
      enable = false;
      break;
    case WZ_STATE_CANCELED:
      enable = false;
      break;
    case WZ_STATE_COMPLETED:
      enable = false;
      break;
    }
    return enable;
  }

  /**
   * 'Next'ボタンのラベル名を返す.
   * 
   * @return String
   */
  @Override
  public String getNextButtonLabel() {
    // The label reads Execute until the run ends, and Finish after a cancel or completion.
    String lbl_string = "";
    switch (this.wzState) {
    case WZ_STATE_STANDBY:
      lbl_string = DiskArrayUtility.getLabelStr("LUWZ_EXECUTE");
      break;
    case WZ_STATE_EXECUTING:
      lbl_string = DiskArrayUtility.getLabelStr("LUWZ_EXECUTE");
      break;
    case WZ_STATE_SUSPENDING:
      lbl_string = DiskArrayUtility.getLabelStr("LUWZ_EXECUTE");
      break;
    case WZ_STATE_CANCELED:
      lbl_string = DiskArrayUtility.getLabelStr("LUWZ_FINISH");
      break;
    case WZ_STATE_COMPLETED:
      lbl_string = DiskArrayUtility.getLabelStr("LUWZ_FINISH");
      break;
    }
    return lbl_string;
  }


  /**
   * 実行要求前の中断。
   * 
   * 実行前にキャンセル指示された場合、この呼び出しで状態を作る
   */
  public void setStateCanceled() {
    // Sets CANCELED before any step ran, so Next leads to finished() without a save, and the tree
    // is hidden.
    this.wzState = WZ_STATE_CANCELED;
    this.setMsgState(WZCONFIRM_MSGSTATE_CANCELED);
  }


  /**
   * 実行要求中の中断。
   */
  public void setStateCanceledExe() {
    // Same CANCELED state, but the message marks the unreached items instead of hiding the tree.
    this.wzState = WZ_STATE_CANCELED;
    this.setMsgState(WZCONFIRM_MSGSTATE_CANCELED_EXE);
  }


  // ================================================================================
  // 内部クラス

  /**
   * メッセージツリー用の内部クラス
   */
  private class WZMsgItem {
    /**
     * アイテムのタイプ：通常
     */
    public static final int TYPE_SIMPLE = 0;
    /**
     * アイテムのタイプ：RG新規
     */
    public static final int TYPE_CREATERG = 1;
    /**
     * アイテムのタイプ：LU新規
     */
    public static final int TYPE_CREATELU = 2;
    /**
     * アイテムのタイプ：フォーマット
     */
    public static final int TYPE_FORMAT = 3;
    /**
     * アイテムのタイプ：マッピング
     */
    public static final int TYPE_MAPPING = 4;
    /**
     * アイテムのタイプ：詳細1 (RG)
     */
    public static final int TYPE_DETAIL_RG = 101;
    /**
     * アイテムのタイプ：詳細1 (LU)
     */
    public static final int TYPE_DETAIL_LU = 102;
    /**
     * アイテムのタイプ：詳細1 (MAPPING)
     */
    public static final int TYPE_DETAIL_MAPPING = 103;
    /**
     * アイテムのタイプ：ROOT
     */
    public static final int TYPE_ROOT = 999;

    /**
     * アイテムの状態：無し
     */
    public static final int STATE_NONE = 0;
    /**
     * アイテムの状態：実行前
     */
    public static final int STATE_STANDBY = 1;
    /**
     * アイテムの状態：完了
     */
    public static final int STATE_OK = 2;
    /**
     * アイテムの状態：異常
     */
    public static final int STATE_NG = 3;
    /**
     * アイテムの状態：未実行
     */
    public static final int STATE_NOTEXE = 4;

    /**
     * One of the TYPE constants; the renderer and completion code do not branch on it.
     */
    private int type = 0; // 種別識別コード
    /**
     * The LU create info for LU detail items; null for every other item.
     */
    private Object data = null; // データ
    /**
     * One of the STATE constants; it picks the tree icon through getIconName().
     */
    private int state = 0; // 状態
    /**
     * Text shown by the renderer; the template tokens are replaced while a run progresses.
     */
    private String message = ""; // 表示されるメッセージ

    /**
     * コンストラクタ
     * 
     * TYPE、データ、表示メッセージを設定する
     * 
     * @param type
     *          [I] int type
     * @param data
     *          [I] Object
     * @param message
     *          [I] String
     */
    public WZMsgItem(int type, Object data, String message) {
      // Every new item starts in STANDBY, which is what setTreeItemStandbyToNoexe() looks for.
      this.type = type;
      this.data = data;
      this.message = message;
      this.state = STATE_STANDBY;
    }


    /**
     * 種別を返す
     * 
     * @return int 戻り値は定義されたint型の種別
     */
    public int getType() {
      return this.type;
    }


    /**
     * データを返す
     * 
     * @return Object
     */
    public Object getData() {
      return this.data;
    }


    /**
     * 表示メッセージを設定する
     * 
     * @param message
     *          [I] String
     */
    public void setMessage(String message) {
      this.message = message;
    }


    /**
     * 表示メッセージを返す
     * 
     * @return String
     */
    public String getMessage() {
      return this.message;
    }


    /**
     * 状態を設定する
     * 
     * @param state
     *          [I] int
     */
    public void setState(int state) {
      this.state = state;
    }


    /**
     * 状態を返す
     * 
     * @return int
     */
    public int getState() {
      return this.state;
    }


    /**
     * TYPE_CREATERGか。
     * 
     * @return boolean
     */
    public boolean isTypeCreateRG() {
      return (TYPE_CREATERG == this.type);
    }


    /**
     * TYPE_CREATELUか。
     * 
     * @return boolean
     */
    public boolean isTypeCreateLU() {
      return (TYPE_CREATELU == this.type);
    }


    /**
     * TYPE_FORMATか。
     * 
     * @return boolean
     */
    public boolean isTypeFormat() {
      return (TYPE_FORMAT == this.type);
    }


    /**
     * TYPE_MAPPINGか。
     * 
     * @return boolean
     */
    public boolean isTypeMapping() {
      return (TYPE_MAPPING == this.type);
    }


    /**
     * アイコン名を返す
     * 
     * @return String
     */
    public String getIconName() {
      // Maps each state to an icon path under the wizard folder; an unknown state gives an empty
      // name.
      String iconName = "";

      switch (this.state) {
      case STATE_NONE:
        iconName = "wizard/wz-tree-none.jpg";
        break;
      case STATE_STANDBY:
        iconName = "wizard/wz-tree-standby.jpg";
        break;
      case STATE_OK:
        iconName = "wizard/wz-tree-ok.jpg";
        break;
      case STATE_NG:
        iconName = "wizard/wz-tree-ng.jpg";
        break;
      case STATE_NOTEXE:
        iconName = "wizard/wz-tree-notexe.jpg";
        break;
      }

      return iconName;
    }
  }


  /** メッセージツリー用のTreeRender */
  private class WZMsgTreeCellRenderer extends DefaultTreeCellRenderer {
    /**
     * コンストラクタ
     */
    public WZMsgTreeCellRenderer() {
      // White background and black text for unselected rows, matching the tree background.
      this.setBackgroundNonSelectionColor(Color.white);
      this.setTextNonSelectionColor(Color.black);
    }


    /**
     * getTreeCellRendererComponent
     * 
     * @param tree
     *          JTree
     * @param value
     *          Object
     * @param sel
     *          boolean
     * @param expanded
     *          boolean
     * @param leaf
     *          boolean
     * @param row
     *          int
     * @param hasFocus
     *          boolean
     * @return Component
     */
    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf,
        int row, boolean hasFocus) {
      // 本来の処理を通す
      super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

      // The super call first sets default text and icons, so early returns show plain String nodes
      // in the default style.
      if (null == value) {
        return this;
      }
      else if (!(value instanceof DefaultMutableTreeNode)) {
        return this;
      }

      // ノードを取得する
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
      if (!(node.getUserObject() instanceof WZMsgItem)) {
        return this;
      }

      WZMsgItem wzitem = (WZMsgItem) node.getUserObject();

      // メッセージを設定する
      this.setText(wzitem.getMessage());

      // アイコン名からアイコンを取得して設定する
      ImageIcon icon = this.getTreeIcon(wzitem);
      // The same icon is used when the tree is disabled.
      this.setIcon(icon);
      this.setDisabledIcon(icon);

      // 選択しているノードを見やすくする
      if (sel) {
        // The renderer is shared by all rows, so the selection color is set again on each selected
        // render: dark with white text when focused, light gray with black text otherwise.
        if (hasFocus) {
          this.setForeground(Color.white);
          this.setBackgroundSelectionColor(ConmanCommon.COMP_DARKBACKCOLOR);
        }
        else {
          this.setForeground(Color.black);
          this.setBackgroundSelectionColor(Color.lightGray);
        }
      }

      return this;
    }


    /**
     * ツリーアイコンを取得する
     * 
     * @param wzitem
     *          WzTreeのアイテム
     * @return ImageIcon
     */
    public ImageIcon getTreeIcon(WZMsgItem wzitem) {
      ImageIcon icon = null;
      // Looks the icon up in the shared icon table by the item's relative path.
      icon = CIcon.getCIcon(wzitem.getIconName());
      return icon;
    }

  }

}
