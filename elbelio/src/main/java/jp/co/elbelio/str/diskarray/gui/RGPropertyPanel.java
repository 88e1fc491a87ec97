/*
 * Builds the Swing form that shows or edits one RAID group: its number, level, level detail,
 * starting unit and HDU, and width and depth. setMode and setSelectDrive must be called before
 * createCenterPanel, because both decide which rows and buttons get built. reset() needs the
 * fields that createCenterPanel creates, and it fills them from rg and enables them according to
 * the mode. While reset() is not running, selection events from the two level combos re-check the
 * level against driveCountBase and refill width and depth. apply() turns the field values into a
 * RaidGroup through getCreateRG, adds it to the unit or expands an existing group, then re-reads
 * the groups.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * RAIDグループの情報を表示・設定するパネル。
 */
public class RGPropertyPanel extends PropertyPartsPanel implements ItemListener {

  private DFUnit dfu;
  private RaidGroup rg;
  private NumberField groupField;
  private RaidLevelCombo levelCombo;
  private RaidLevelDetailChoice levelDetailCombo;
  private NumberField unitField, hduField, widthField, depthField;
  private JTextField typeField;
  private JButton selectDriveButton;
  /**
   * One of SHOW_MODE, CREATE_MODE or EXPAND_MODE; reset() treats any value other than SHOW_MODE
   * and CREATE_MODE as expand.
   */
  private int mode;
  public final static int SHOW_MODE = 0;
  public final static int CREATE_MODE = 1;
  public final static int EXPAND_MODE = 2;
  /**
   * When true, a drive-selection button is built, and reset() leaves the start and size fields for
   * selectDrive() to fill.
   */
  private boolean selectDrive = false;
  /**
   * Drive count of the group being shown, set by the caller or by selectDrive(); itemStateChanged
   * validates level changes against it, and a value of 0 skips the width/depth refill.
   */
  private int driveCountBase;

  /**
   * 親フレーム、ユニット、RAIDグループ情報を指定してパラメータ設定パネルを構築する。
   */
  public RGPropertyPanel(Frame parent, DFUnit dfu, RaidGroup rg) {
    super(parent);
    this.dfu = dfu;
    this.rg = rg;
  }

  /**
   * Takes effect only if called before createCenterPanel, since the panel builders read it once to
   * decide whether to add the button.
   */
  public void setSelectDrive(boolean selectDrive) {
    this.selectDrive = selectDrive;
  }

  /**
   * Layout used for DF600 units. titles and panels must have the same length, because
   * MakeTablePanel pairs titles[i] with panels[i]: four rows in create mode, and five otherwise,
   * the fifth showing the unit type.
   */
  private JPanel createCenterPanel2() {
    String[] titles;
    if (getMode() == CREATE_MODE) {
      titles = new String[4];
      titles[0] = DiskArrayUtility.getLabelStr("RGP_GROUP");
      titles[1] = DiskArrayUtility.getLabelStr("RGP_LEVEL");
      titles[2] = DiskArrayUtility.getLabelStr("RGP_HDU_COMB");
      titles[3] = DiskArrayUtility.getLabelStr("RGP_DRIVECONF");
    } else {
      titles = new String[5];
      titles[0] = DiskArrayUtility.getLabelStr("RGP_GROUP");
      titles[1] = DiskArrayUtility.getLabelStr("RGP_LEVEL");
      titles[2] = DiskArrayUtility.getLabelStr("RGP_HDU_COMB");
      titles[3] = DiskArrayUtility.getLabelStr("RGP_DRIVECONF");
      titles[4] = DiskArrayUtility.getLabelStr("ARRAY_UNIT_UNIT_TYPE");
    }
    levelCombo = new RaidLevelCombo(dfu);
    levelDetailCombo = RaidLevelDetailChoice.create(dfu);
    groupField = new NumberField();
    unitField = new NumberField();
    hduField = new NumberField();
    widthField = new NumberField();
    depthField = new NumberField();

    JPanel[] panels;
    if (getMode() == CREATE_MODE) {
      panels = new JPanel[4];
    } else {
      panels = new JPanel[5];
      // typeField is only ever created here, so in create mode or on non-DF600 units it stays
      // null, and reset() checks for that.
      typeField = new CTextField(5);
    }
    for (int i = 0; i < panels.length; i++) {
      panels[i] = new JPanel();
      panels[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    }
    panels[0].setLayout(new FlowLayout(FlowLayout.LEFT));
    panels[1].setLayout(new FlowLayout(FlowLayout.LEFT));
    panels[2].setLayout(new FlowLayout(FlowLayout.LEFT));

    panels[0].add(groupField);
    panels[1].add(levelCombo);
    panels[2].add(levelDetailCombo);

    JPanel startPanel = new JPanel();
    startPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    startPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("RGP_START2")));
    startPanel.setLayout(new GridBagLayout());
    startPanel.add(new CLabel(DiskArrayUtility.getLabelStr("UNIT_NO")), new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
    startPanel.add(unitField, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 2, 0), 0, 0));
    startPanel.add(new CLabel(DiskArrayUtility.getLabelStr("HDU_NO")), new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    startPanel.add(hduField, new GridBagConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 2, 0), 0, 0));
    // A blank label with weightx 1 in the last column takes up the extra width, so the unit and
    // HDU fields stay packed to the left.
    startPanel.add(new CLabel(" "), new GridBagConstraints(4, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    JPanel sizePanel = new JPanel();
    sizePanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    sizePanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("RGP_SIZE2")));
    sizePanel.setLayout(new GridBagLayout());
    sizePanel.add(new CLabel(DiskArrayUtility.getLabelStr("PARITY_GRP1") + DiskArrayUtility.getLabelStr("PARITY_GRP2")), new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
    sizePanel.add(widthField, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 16, 4, 24), 0, 0));
    sizePanel.add(new CLabel(DiskArrayUtility.getLabelStr("PARITY_NUM1") + DiskArrayUtility.getLabelStr("PARITY_NUM2")), new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
    sizePanel.add(depthField, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 16, 2, 24), 0, 0));

    panels[3].setLayout(new GridBagLayout());

    // Row counter for panels[3]: with the button, the button goes in row 0, start in row 1 and
    // size in row 2; without it, start and size move up to rows 0 and 1.
    int y = 0;
    if (selectDrive) {
      selectDriveButton = new CButton(DiskArrayUtility.getLabelStr("RG_SELECT_DRIVE"));
      selectDriveButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          selectDrive();
        }
      });
      panels[3].add(selectDriveButton, new GridBagConstraints(0, y++, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 4, 2, 2), 0, 0));
    }
    panels[3].add(startPanel, new GridBagConstraints(0, y++, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 2), 0, 0));
    panels[3].add(sizePanel, new GridBagConstraints(0, y++, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 2, 2), 0, 0));

    if (getMode() != CREATE_MODE) {
      panels[4].setLayout(new FlowLayout(FlowLayout.LEFT));
      panels[4].add(typeField);
    }

    // パネルの作成
    JPanel infoPanel = new JPanel();
    infoPanel.setLayout(new BorderLayout());
    JPanel northPanel = new MakeTablePanel().makeTable(titles, panels);
    JPanel southPanel = new JPanel();
    infoPanel.add(northPanel, BorderLayout.NORTH);
    // The empty panel in CENTER takes the leftover height, so the table in NORTH keeps its
    // preferred height at the top.
    infoPanel.add(southPanel, BorderLayout.CENTER);
    return infoPanel;
  }

  /**
   * このタブパネルを画面に表示するための構築を行う。
   */
  public JPanel createCenterPanel() {
    // DF600 units get the titled-box layout; every other unit type gets the flat five-row layout
    // below, which never creates typeField.
    if (dfu.getDFType() == DFUnit.DF600) {
      return createCenterPanel2();
    }
    String[] labelKeys = {"RGP_GROUP", "RGP_LEVEL", "RGP_HDU_COMB", "RGP_START", "RGP_SIZE"};
    levelCombo = new RaidLevelCombo(dfu);
    levelDetailCombo = RaidLevelDetailChoice.create(dfu);
    groupField = new NumberField();
    unitField = new NumberField();
    hduField = new NumberField();
    widthField = new NumberField();
    depthField = new NumberField();
    JPanel[] panels = new JPanel[5];
    for (int i = 0; i < panels.length; i++) {
      panels[i] = new JPanel();
      panels[i].setLayout(new FlowLayout(FlowLayout.LEFT));
    }
    panels[0].add(groupField);
    panels[1].add(levelCombo);
    panels[2].add(levelDetailCombo);
    panels[3].add(new CLabel(DiskArrayUtility.getLabelStr("UNIT_NO")));
    panels[3].add(unitField);
    panels[3].add(new CLabel(DiskArrayUtility.getLabelStr("HDU_NO")));
    panels[3].add(hduField);

    GridBagLayout gridbag = new GridBagLayout();
    panels[4].setLayout(gridbag);
    // One constraints object is reused for all four cells. GridBagLayout.setConstraints stores a
    // copy, so changing c afterwards does not affect cells already added. Each label gets
    // gridwidth 1, and the field after it uses REMAINDER to end the row.
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(2, 4, 2, 24);
    c.weighty = 1.0;
    panels[4].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    CLabel grpNo = new CLabel(DiskArrayUtility.getLabelStr("PARITY_GRP1") + DiskArrayUtility.getLabelStr("PARITY_GRP2"));
    c.weightx = 0.0;
    c.gridwidth = 1;
    gridbag.setConstraints(grpNo, c);
    panels[4].add(grpNo);
    c.weightx = 1.0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints(widthField, c);
    panels[4].add(widthField);

    CLabel parityGroup = new CLabel(DiskArrayUtility.getLabelStr("PARITY_NUM1") + DiskArrayUtility.getLabelStr("PARITY_NUM2"));
    c.weightx = 0.0;
    c.gridwidth = 1;
    gridbag.setConstraints(parityGroup, c);
    panels[4].add(parityGroup);
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(depthField, c);
    panels[4].add(depthField);

    String[] titles = new String[labelKeys.length];
    for (int i = 0; i < titles.length; i++) {
      titles[i] = DiskArrayUtility.getLabelStr(labelKeys[i]);
    }

    JPanel infoPanel = new MakeTablePanel().makeTable(titles, panels);
    // パネルの作成
    JPanel panel = new JPanel();
    GridBagLayout layout = new GridBagLayout();
    panel.setLayout(layout);
    GridBagConstraints c2 = new GridBagConstraints();
    c2.weightx = 1;
    // Without the button, the table takes all the vertical weight and stays anchored NORTH. With
    // the button, the button row in gridy 1 takes that weight instead, so the button sits right
    // under the table.
    c2.weighty = selectDrive ? 0 : 1;
    c2.fill = GridBagConstraints.HORIZONTAL;
    c2.anchor = GridBagConstraints.NORTH;
    c2.gridwidth = GridBagConstraints.REMAINDER;
    c2.insets = new Insets(2, 0, 0, 0);
    layout.setConstraints(infoPanel, c2);
    panel.add(infoPanel);
    if (selectDrive) {
      selectDriveButton = new CButton(DiskArrayUtility.getLabelStr("RG_SELECT_DRIVE"));
      panel.add(selectDriveButton, new GridBagConstraints(0, 1, 1, 1, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4, 4, 4, 4), 0, 0));
      selectDriveButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          selectDrive();
        }
      });
    }
    return panel;
  }

  /**
   * 新しい RAID グループを作成するためのドライブ選択処理を呼び出す。
   */
  public void selectDrive() {
    // Holds the shared sync object for the whole dialog round trip, so this cannot overlap other
    // code locked on the same object. If the parent dialog has already closed, it returns without
    // opening anything.
    synchronized (getSyncObject()) {
      // 親ダイアログが閉じられている場合は終了する
      if (getParentDialog().isVisible() == false) return;

      // The result is read right after setVisible returns, and only an OK result changes rg or the
      // fields.
      SelectDriveDialog driveDialog = new SelectDriveDialog(ConmanCommon.getParentDialog(this), dfu, true);
      driveDialog.setLockMode(true);
      driveDialog.setVisible(true);
      if (driveDialog.isOkay()) {
        rg = driveDialog.getNewRG();
        // The base is updated before the detail combo is reset to its first entry, so any item
        // event caused by that reset is checked against the newly chosen group's width.
        setDriveCountBase(rg.getWidth());
        levelDetailCombo.setSelectedIndex(0);
        // A zero width or depth means the chosen drives gave no usable layout, so the start and
        // size fields are cleared rather than showing zeros.
        if (rg.getWidth() != 0 && rg.getDepth() != 0) {
          unitField.setText(StringTools.toNumberString(rg.getRow(), 2));
          hduField.setText(StringTools.toNumberString(rg.getPort(), 2));
          widthField.setText(StringTools.toNumberString(rg.getWidth(), 2));
          depthField.setText(StringTools.toNumberString(rg.getDepth(), 2));
        } else {
          unitField.setText("");
          hduField.setText("");
          widthField.setText("");
          depthField.setText("");
        }
      }
    }
  }

  /**
   * パレットウィンドウのパネルを作成する。
   */
  public JPanel createPalletPanel() {
    CTextField rgField = new CTextField(10);
    CTextField statusField = new CTextField(20);
    // This local typeField hides the field of the same name, so reset() never touches it.
    CTextField typeField = new CTextField(20);
    JPanel luPanel = createLUPanel();
    String[] titleKeys = {"RGP_NAME", "RGP_STATUS", "RGP_LEVEL", "RGP_LU"};
    Component[] comps = {rgField, statusField, typeField, luPanel};
    JPanel[] jpanels;
    int size = titleKeys.length;
    jpanels = new JPanel[size];
    String[] titles = new String[jpanels.length];
    for (int i = 0; i < titles.length; i++) {
      titles[i] = " " + DiskArrayUtility.getLabelStr(titleKeys[i]);
      jpanels[i] = new JPanel();
      jpanels[i].setLayout(new FlowLayout(FlowLayout.LEFT));
      jpanels[i].add(comps[i]);
    }
    return new MakeTablePanel().makeTable(titles, jpanels);
  }

  private JPanel createLUPanel() {
    JPanel lupanel = new JPanel();
    lupanel.setBackground(Color.red);
    return lupanel;
  }

  /**
   * この設定パネルに対応したヘルプを表示するときのキーを返す。
   */
  public String getHelpKey() {
    // An empty key is returned for every mode.
    return "";
  }


/* **************************************************************************************************
** 以降、RAIDグループ情報設定パネルに固有の処理
** *************************************************************************************************/

  /**
   * このタブパネルの名称を返す。
   */
  public String getTitle() {
    return "RAID Group";
  }

  /**
   * 画面の表示を再更新する。RAID グループ変更に伴う処理。
   */
  public void reset(RaidGroup grp) {
    // Replaces the group before redrawing, so later calls to getMode-based enabling and apply()
    // work on the new group.
    rg = grp;
    reset();
  }

  /**
   * 画面の表示を再更新する。
   */
  public void reset() {
    // Listeners are detached while values are set programmatically, so itemStateChanged does not
    // run its checks or show NG_RGLEVEL during a refresh. Adding them back at the end leaves
    // exactly one registration per reset.
    levelCombo.removeItemListener(this);
    levelDetailCombo.removeItemListener(this);
    groupField.setText(StringTools.toNumberString(rg.getNo(), 2));
    // In drive-selection mode, the start and size fields belong to selectDrive() and are not
    // overwritten from rg.
    if (!selectDrive) {
      unitField.setText(StringTools.toNumberString(rg.getRow(), 2));
      hduField.setText(StringTools.toNumberString(rg.getPort(), 2));
      widthField.setText(StringTools.toNumberString(rg.getWidth(), 2));
      depthField.setText(StringTools.toNumberString(rg.getDepth(), 2));
    }
    if (typeField != null) {
      typeField.setText(rg.getUnitTypeString());
    }
    // 値が設定された後でアイテムリスナーがかけられる
    levelCombo.initialize();
    levelCombo.selectItem(rg);
    // The group number is never editable in any mode.
    groupField.setEnabled(false);

    // モード別処理
    if (getMode() == SHOW_MODE) {
      levelDetailCombo.initialize(rg);
      levelCombo.setEnabled(false);
      levelDetailCombo.setEnabled(false);
      unitField.setEnabled(false);
      hduField.setEnabled(false);
      widthField.setEnabled(false);
      depthField.setEnabled(false);
      if (typeField != null) {
        typeField.setEnabled(false);
      }
    } else if (getMode() == CREATE_MODE) {
      // In create mode typeField is never touched here; on DF600 it is null in this mode anyway.
      levelDetailCombo.initialize(levelCombo.getLevel());
      levelCombo.setEnabled(true);
      levelDetailCombo.setEnabled(true);
      unitField.setEnabled(true);
      hduField.setEnabled(true);
      widthField.setEnabled(true);
      depthField.setEnabled(true);
    } else {
      levelDetailCombo.initialize(rg);
      levelCombo.setEnabled(false);
      levelDetailCombo.setEnabled(false);
      unitField.setEnabled(false);
      hduField.setEnabled(false);
      widthField.setEnabled(false);
      depthField.setEnabled(true);
      if (typeField != null) {
        typeField.setEnabled(false);
      }
    }
    levelCombo.addItemListener(this);
    levelDetailCombo.addItemListener(this);
  }

  /**
   * 画面の変更可否状態を変更する。
   */
  public void setEditMode(boolean on) {
  }

  /**
   * このRG設定パネルの種別を指定する。
   */
  public void setMode(int mode) {
    this.mode = mode;
  }

  /**
   * このRG設定パネルの種別を返す。
   */
  public int getMode() {
    return mode;
  }

  /**
   * 現在の設定値によって変更されたRAIDグループを生成して返す。
   */
  public RaidGroup getCreateRG() {
    // The zeros are never used for the result: any read failure shows INVALID_DATA and returns
    // null.
    int grp = 0, level = 0, hdu = 0, unit = 0, width = 0, depth = 0;
    try {
      grp = groupField.getNumber();
      level = levelCombo.getLevel();
      hdu = hduField.getNumber();
      unit = unitField.getNumber();
      width = widthField.getNumber();
      depth = depthField.getNumber();
    } catch (Exception ee) {
      MessageDialog.displayError(this, "INVALID_DATA");
      return null;
    }

    // Unit and HDU may be 0, but width and depth must be at least 1; for example, width 0 returns
    // null with NOT_RG_CREATE.
    if (hdu < 0 || unit < 0 || width <= 0 || depth <= 0) {
      MessageDialog.displayError(this, "NOT_RG_CREATE");
      return null;
    }

    // 作成するグループの開始HDU, UNIT, 幅、深さとその他のRGとの関係でOKか?
    int checkGrp;
    // Create mode checks with group -1. Expand mode passes the group's own number into the same
    // check.
    if (mode == CREATE_MODE) checkGrp = -1;
    else checkGrp = grp;
    // A true result means the placement is rejected.
    boolean ng = dfu.checkCreateRG(hdu, unit, width, depth, checkGrp);
    if (ng) {
      MessageDialog.displayError(this, "NOT_RG_CREATE");
      return null;
    }
    return new RaidGroup(grp, level, hdu, unit, width, depth);
  }

  /**
   * Apply ボタンが押されたときの処理を行う。
   */
  public boolean apply() throws DiskArrayException {
    // rg is replaced by the result, which is null when validation failed.
    rg = getCreateRG();
    if (rg == null) {
      return false;
    }
    // RAID0 のグループを作成するときは確認する
    if (1 == mode && 0 == rg.getLevel() && MessageDialog.OK_STATUS != MessageDialog.inquiry(ConmanCommon.getParentDialog(this), DiskArrayUtility.getConfirmStr("CONFIRM_ADD_RAID0"))) {
      return false;
    }

    // RAID グループ構成変更処理
    if (mode == CREATE_MODE) dfu.getAllInfo().addRaidGroup(rg);
    else dfu.getAllInfo().expandRaidGroup(rg);
    // Runs only if the add or expand call did not throw; a DiskArrayException from either call
    // propagates to the caller and skips this refresh.
    dfu.getAllInfo().regetRG();
    return true;
  }

  /**
   * 表示するRAID グループ情報における現在のドライブ数を設定する。
   */
  public void setDriveCountBase(int count) {
    driveCountBase = count;
  }

  /**
   * Only SELECTED events matter. A level change is checked against driveCountBase with the
   * listener detached, because check may change the combo's selection. If the check passes, the
   * detail list is rebuilt for the new level. Any other source is the detail combo: with a
   * positive base, setWidthDepth fills the width and depth fields; with a base of 0 the change is
   * accepted unchanged.
   */
  public void itemStateChanged(ItemEvent itemEvent) {
    if (itemEvent.getStateChange() == ItemEvent.DESELECTED) {
      return;
    }
    if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
      boolean result = true;
      if(itemEvent.getSource() instanceof RaidLevelCombo) {
        levelCombo.removeItemListener(this);
        result = levelCombo.check(driveCountBase);
        levelCombo.addItemListener(this);
        if (result) {
          int level = levelCombo.getLevel();
          levelDetailCombo.initialize(level);
        }
      }
      else {
        result = ((driveCountBase > 0) ? levelDetailCombo.setWidthDepth(driveCountBase, widthField, depthField) : true);
      }

      if (!result) {
        // The NG_RGLEVEL error is shown from a separate thread, so this handler returns before the
        // message appears.
        Thread thread = new Thread() {
          public void run() {
            MessageDialog.displayError(RGPropertyPanel.this, "NG_RGLEVEL");
          }
        };
        thread.start();
      }
    }
  }

}
