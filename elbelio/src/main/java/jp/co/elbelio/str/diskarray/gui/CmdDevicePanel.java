/*
 * Builds one command device row. The row has a title block and a line with the current LUN, a
 * new-LUN field and a clear checkbox. When showRMProtect is set, it adds a second line with the
 * current and new RM protect state. reset must be called before getLUNo or getOperate, because it
 * stores the DFUnit and CommandDevice they read; it also fills the fields from the device slot and
 * decides which inputs are editable. Callers then read the choice through getOperate, getLUNo and
 * isSelectedRMSecurityEnable, or lock the row with allDisabled.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.CommandDevice;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * コマンドデバイスパネル
 */
@SuppressWarnings("serial")
class CmdDevicePanel extends JPanel {

  /**
   * Index 0 shows the current LUN and index 1 shows the current RM protect state.
   */
  private JTextField currenttxt[];
  private JTextField newsettxt;
  private JComboBox  newsetcombo;
  private JCheckBox  clearcheck;
  /**
   * Preferred size of the title block, captured once after it is filled.
   */
  private Dimension  titlesize;
  private CommandDevice cmddevice;
  /**
   * Zero-based slot derived from the one-based number; device 1 uses slot 0.
   */
  private int devno;

  private DFUnit unit;
  private boolean showRMProtect;

  /**
   * CmdDevicePanel
   *
   * @param number コマンドデバイス番号(1始まり)
   * @param showRMProtect boolean
   */
  public CmdDevicePanel(int number, boolean showRMProtect) {
    devno = number - 1;
    this.showRMProtect = showRMProtect;
    JPanel currentpanel = new JPanel();
    JPanel newsetpanel = new JPanel();
    // Each label has two copies: index 0 for the LUN line and index 1 for the RM protect line.
    CLabel currentlabel[] = new CLabel[2];
    currenttxt = new CTextField[2];
    CLabel newsetlabel[] = new CLabel[2];

    for (int i = 0; i < 2; i++) {
      currentlabel[i] = new CLabel(DiskArrayUtility.getLabelStr("CURRENT_VALUE"));
      currenttxt[i] = new CTextField(1);
      currenttxt[i].setEditable(false);
      newsetlabel[i] = new CLabel(DiskArrayUtility.getLabelStr("NEWSET_VALUE"));
      newsetlabel[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
      currentlabel[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    }
    String key = "CMD_DEVICE" + Integer.toString(number);
    JLabel cmddevlabel = new CLabel(DiskArrayUtility.getLabelStr(key) + "  ");
    JLabel lunlabel = new CLabel(DiskArrayUtility.getLabelStr("LU_NO") + "   ");
    JPanel emptylabel = new JPanel();
    JLabel rmprotectlabel = new CLabel(DiskArrayUtility.getLabelStr("CMDDEV_RM_PROTECT") + "   ");
    this.newsettxt = new CTextField(1);
    // These initial items are removed and replaced in reset.
    String [] comboData = {DiskArrayUtility.getLabelStr("CHECK_ON"), DiskArrayUtility.getLabelStr("CHECK_OFF")};
    this.newsetcombo = new CComboBox(comboData);
    this.clearcheck = new CCheckBox(DiskArrayUtility.getLabelStr("OPEN_K"));

    cmddevlabel.setOpaque(true);
    lunlabel.setOpaque(true);
    emptylabel.setOpaque(true);
    rmprotectlabel.setOpaque(true);
    cmddevlabel.setForeground(Color.white);
    lunlabel.setForeground(Color.white);
    emptylabel.setForeground(Color.white);
    rmprotectlabel.setForeground(Color.white);
    cmddevlabel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
    lunlabel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
    emptylabel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
    rmprotectlabel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
    clearcheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    currentpanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    newsetpanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

    // One layout and one constraints object are shared by this panel, currentpanel and
    // newsetpanel. The constraints are changed step by step, so each component gets the values
    // current at its setConstraints call, and reordering these calls changes the layout.
    GridBagLayout constgrid = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(1, 1, 1, 1);
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;

    setLayout(constgrid);

    JPanel titlepanel = new JPanel();

    // The title grid is 2x2 with RM protect, with emptylabel filling the cell under the device
    // label, and 1x2 without it.
    if (showRMProtect) {
      titlepanel.setLayout(new GridLayout(2, 2, 2, 2));
    }
    else {
      titlepanel.setLayout(new GridLayout(1, 2, 2, 2));
    }
    titlepanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
    titlepanel.add(cmddevlabel);
    titlepanel.add(lunlabel);
    if (showRMProtect) {
      titlepanel.add(emptylabel);
      titlepanel.add(rmprotectlabel);
    }
    constraints.weightx = 0.0;
    // With REMAINDER height, the title block spans every row and sits left of both lines.
    constraints.gridheight = GridBagConstraints.REMAINDER;
    constraints.insets = new Insets(0, 0, 0, 2);
    constraints.fill = GridBagConstraints.VERTICAL;
    constgrid.setConstraints(titlepanel, constraints);
    add(titlepanel);
    titlesize = titlepanel.getPreferredSize();

    currentpanel.setLayout(constgrid);
    constraints.insets = new Insets(1, 5, 5, 0);
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 0.0;
    constgrid.setConstraints(currentlabel[0], constraints);
    currentpanel.add(currentlabel[0]);
    constraints.weightx = 1.0;
    constgrid.setConstraints(currenttxt[0], constraints);
    currentpanel.add(currenttxt[0]);

    constraints.weightx = 0.0;
    constgrid.setConstraints(newsetlabel[0], constraints);
    currentpanel.add(newsetlabel[0]);
    constraints.weightx = 1.0;
    constraints.insets = new Insets(1, 5, 5, 10);
    constgrid.setConstraints(newsettxt, constraints);
    currentpanel.add(newsettxt);
    constraints.weightx = 0.0;
    constraints.insets = new Insets(1, 5, 5, 10);
    constgrid.setConstraints(clearcheck, constraints);
    currentpanel.add(clearcheck);
    constraints.insets = new Insets(0, 2, 0, 0);
    constraints.weightx = 1.0;
    // REMAINDER width ends the row, so the next line is placed below currentpanel.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 1;
    constraints.fill = GridBagConstraints.BOTH;
    constgrid.setConstraints(currentpanel, constraints);
    add(currentpanel);

    newsetpanel.setLayout(constgrid);
    constraints.insets = new Insets(0, 5, 1, 0);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 0.0;
    constraints.gridwidth = 1;
    constgrid.setConstraints(currentlabel[1], constraints);
    newsetpanel.add(currentlabel[1]);
    constraints.weightx = 1.0;
    constgrid.setConstraints(currenttxt[1], constraints);
    newsetpanel.add(currenttxt[1]);

    constraints.weightx = 0.0;
    constgrid.setConstraints(newsetlabel[1], constraints);
    newsetpanel.add(newsetlabel[1]);
    constraints.weightx = 1.0;
    constraints.insets = new Insets(0, 5, 1, 10);
    constgrid.setConstraints(newsetcombo, constraints);
    newsetpanel.add(newsetcombo);
    JPanel emptypanel = new JPanel();
    emptypanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
    constraints.weightx = 0.0;
    constraints.insets = new Insets(0, 5, 1, 10);
    constgrid.setConstraints(emptypanel, constraints);
    newsetpanel.add(emptypanel);
    constraints.insets = new Insets(0, 2, 0, 0);
    constraints.weightx = 1.0;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constgrid.setConstraints(newsetpanel, constraints);
    // newsetpanel is always built but is added only when showRMProtect is set.
    if (showRMProtect) {
      add(newsetpanel);
    }

    // The combo and the spacer panel are sized like the text field and checkbox above them, so the
    // two lines keep their columns aligned.
    newsetcombo.setMinimumSize(newsettxt.getPreferredSize());
    newsetcombo.setPreferredSize(newsettxt.getPreferredSize());
    emptypanel.setPreferredSize(clearcheck.getPreferredSize());
  }

  /**
   * タイトルパネルのサイズを返す
   *
   * @return タイトルパネルの好適サイズ
   */
  public Dimension getTitlepanelSize() {
    return titlesize;
  }

  /** 変更前/変更後のフィールドをクリアし、コマンドデバイスにあったLUNを表示する。
   *
   * @param cmddevice CommandDevice
   * @param unit DFUnit
   */
  public void reset(CommandDevice cmddevice, DFUnit unit) {
    // Stores the unit that getLUNo and getOperate read later.
    this.unit = unit;
    currenttxt[0].setText("");
    currenttxt[1].setText("");

    newsettxt.setText("");
    newsettxt.setEditable(true);
    // The combo is refilled on each reset and stays empty when the unit lacks RM protect support,
    // so each setSelectedIndex call below is guarded by that same check.
    newsetcombo.removeAllItems();
    String[] comboKey = {DiskArrayUtility.getLabelStr("CMDDEV_RM_PROTECT_ENABLE"), DiskArrayUtility.getLabelStr("CMDDEV_RM_PROTECT_DISABLE")};
    if (unit.isSupportRMProtect()) {
      newsetcombo.addItem(comboKey[0]);
      newsetcombo.addItem(comboKey[1]);
    }
    clearcheck.setSelected(false);

    this.cmddevice = cmddevice;
    // For a configured slot, the new-LUN field is locked to the existing LUN and only clearing or
    // an RM protect change is possible. For an empty slot, the field is editable and clear is
    // disabled.
    if (this.cmddevice.isValid(devno)) {
      currenttxt[0].setText("" + this.cmddevice.getLu(devno));
      if (unit.isSupportRMProtect()) {
        if (this.cmddevice.isRMSecurityEnable(devno)) {
          currenttxt[1].setText(DiskArrayUtility.getLabelStr("CMDDEV_RM_PROTECT_ENABLE"));
          newsetcombo.setSelectedIndex(0);
        }
        else {
          currenttxt[1].setText(DiskArrayUtility.getLabelStr("CMDDEV_RM_PROTECT_DISABLE"));
          newsetcombo.setSelectedIndex(1);
        }
        newsetcombo.setEnabled(true);
      }
      else {
        newsetcombo.setEnabled(false);
      }
      newsettxt.setText("" + this.cmddevice.getLu(devno));
      newsettxt.setEditable(false);
      clearcheck.setEnabled(true);
    }
    else {
      if (unit.isSupportRMProtect()) {
        // An unconfigured slot defaults to the disable entry at index 1.
        newsetcombo.setSelectedIndex(1);
        newsetcombo.setEnabled(true);
      }
      else {
        newsetcombo.setEnabled(false);
      }
      newsettxt.setEditable(true);
      clearcheck.setEnabled(false);
    }
  }

  /**
   * クリアチェックにチェックが入っているか調べる。
   *
   * @return チェックが入っているときtrueを返す
   */
  public boolean isClearCheckEnable() {
    return clearcheck.isSelected();
  }

  /**
   * 新設定値テキストフィールドのテキストからLUNを取得する。
   * 不正な値の場合は、-1を返す。
   * 未設定の場合は、-2を返す。
   *
   * @return 新設定値テキストフィールドのテキストから取得LUN
   */
  public int getLUNo() {
    int no;

    // Empty text returns -2 before parsing, so a blank entry is told apart from an invalid one.
    if (newsettxt.getText().length() == 0) {
      return -2;
    }

    try {
      no = Integer.parseInt(newsettxt.getText());
    }
    catch (NumberFormatException e) {
      return -1;
    }

    // The valid range is 0 to getMaxLU() - 1. With a maximum of 128, "127" is accepted while "128"
    // or "-3" returns -1.
    if (no < 0 || no > unit.getMaxLU() - 1) {
      return -1;
    }

    return no;
  }

  /**
   * JComboBox
   *
   * @return newsetcombo.getSelectedIndex() == 0
   */
  public boolean isSelectedRMSecurityEnable() {
    return newsetcombo.getSelectedIndex() == 0;
  }

  /**
   * Operate Type (0:NEW , 1:CLEAR , 2:RMPROTECT, -1:なし)
   *
   * @return operate
   */
  public int getOperate() {
    // A checked clear box takes priority over every other change.
    if (isClearCheckEnable()) {
      return 1;
    }

    // An enabled, editable field means an unconfigured slot. Any text there yields 0 (new), even
    // if it is not a valid LUN; getLUNo reports that separately.
    if (newsettxt.isEnabled() && newsettxt.isEditable()) {
      if (newsettxt.getText().length() > 0) {
        return 0;
      }
      else {
        return -1;
      }
    }

    // Reached only when the text field is disabled or read-only. Returns 2 only when the chosen protect state
    // differs from the device's current one.
    if (unit.isSupportRMProtect() && isSelectedRMSecurityEnable() != cmddevice.isRMSecurityEnable(devno)) {
      return 2;
    }

    return -1;
  }

  /**
   * Disable all controller.
   */
  public void allDisabled() {
    currenttxt[0].setText("");
    currenttxt[1].setText("");
    newsettxt.setText("");
    // The combo may be empty when RM protect is unsupported, so the selection is guarded.
    if (newsetcombo.getItemCount() > 0) {
      newsetcombo.setSelectedIndex(1);
    }
    clearcheck.setSelected(false);
    // A disabled field makes getOperate skip the new-LUN branch, and isNewLUNEnabled reports it.
    newsettxt.setEnabled(false);
    newsetcombo.setEnabled(false);
    clearcheck.setEnabled(false);
  }

  /**
   * NewLUNTextField Enabled
   *
   * @return newsettxt.isEnabled()
   */
  public boolean isNewLUNEnabled() {
    return newsettxt.isEnabled();
  }

}
