/*
 * Shows host SPC statistics (error retry counts, total error counts and error thresholds) as three
 * stacked titled tables, each holding four H_SPC entries per controller. One createPanel builds
 * every table and uses the label key to pick both the data getter and the field that stores the
 * table. reset refreshes all three tables, disables the CTL1 row for a single controller, and
 * disables any H_SPC column at or above the count the unit supports. The panel is offered only in
 * maintenance mode and only for DF types below DFUnit.DF600.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.StatisticalHostSpc;

public class StatisticalHspcPanel extends StatisticalPanel {

  public void layoutInit() {
    GridBagLayout gbag = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.insets = new Insets(2, 4, 2, 4);
    this.setLayout(gbag);

    JPanel errorRetPanel = createPanel("ERROR_RET_CNT");
    gbag.setConstraints(errorRetPanel, gbc);
    this.add(errorRetPanel);

    JPanel hspcCountPanel = createPanel("H_SPC_CNT");
    gbag.setConstraints(hspcCountPanel, gbc);
    this.add(hspcCountPanel);

    JPanel thresholdPanel = createPanel("H_SPC_TH");
    // Only the last table takes extra height, so the three tables stay packed at the top.
    gbc.weighty = 1;
    gbag.setConstraints(thresholdPanel, gbc);
    this.add(thresholdPanel);
  }

  private StatisTextTable datatable1;
  private StatisTextTable datatable2;
  private StatisTextTable datatable3;

  /**
   * The key must be one of the three used in layoutInit, because it selects both the getter and
   * which of datatable1 to datatable3 is assigned.
   */
  private JPanel createPanel(String key) {

    String[] rowNames = { "H_SPC0_S", "H_SPC1_S", "H_SPC2_S", "H_SPC3_S" };

    String[] columnNames = new String[2];
    for (int i = 0; i < 2; i++) {
      columnNames[i] = "CTL" + Integer.toString(i);
    }
    int[][] value;
    StatisTextTable table = null;

    if (key.equals("ERROR_RET_CNT")) {
      value = getErrorRetryValue();
      // Unlike the other panels, the four H_SPC names go in the first argument and the controller
      // names in the second. As a result the H_SPC entries head the columns and CTL0/CTL1 head the
      // rows, which matches the value[controller][entry] arrays and the row and column disabling
      // in reset.
      datatable1 = new StatisTextTable(rowNames, columnNames, value);
      table = datatable1;
    } else if (key.equals("H_SPC_CNT")) {
      value = getTotalErrorValue();
      datatable2 = new StatisTextTable(rowNames, columnNames, value);
      table = datatable2;
    } else if (key.equals("H_SPC_TH")) {
      value = getErrorThresholdValue();
      datatable3 = new StatisTextTable(rowNames, columnNames, value);
      table = datatable3;
    }

    JPanel panel = new JPanel();
    JLabel title = this.createTitleLabel(key);
    GridBagLayout gbag = new GridBagLayout();
    panel.setLayout(gbag);
    {
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weighty = 0;
      gbc.weightx = 1;
      gbc.insets = new Insets(4, 4, 4, 4);
      gbag.setConstraints(title, gbc);
      panel.add(title);

      gbc.weighty = 1;
      gbc.insets.top = 0;
      gbag.setConstraints(table, gbc);
      panel.add(table);
    }

    return panel;
  }

  @Override
  public void reset() {
    datatable1.reset(getErrorRetryValue());
    datatable2.reset(getTotalErrorValue());
    datatable3.reset(getErrorThresholdValue());

    if (dfu.isSingle()) {
      this.datatable1.setDisabledRow(1);
      this.datatable2.setDisabledRow(1);
      this.datatable3.setDisabledRow(1);
    }

    // With a maximum count of 2, columns 2 and 3 are disabled in every table; a count of 4 or more
    // disables none.
    int max = StatisticalHostSpc.getHSPCMaxCount(dfu);
    for (int i = max; i < 4; i++) {
      this.datatable1.setDisabledColumn(i);
      this.datatable2.setDisabledColumn(i);
      this.datatable3.setDisabledColumn(i);
    }
  }

  /**
   * Returns value[controller][entry] of retry counts for entries 0 to 3. In single-controller mode
   * only controller 0 is read and row 1 stays zero. The two getters below follow the same shape,
   * using total counts and thresholds instead.
   */
  private int[][] getErrorRetryValue() {
    int[][] value = new int[2][4];
    int cu = 2;
    if (dfu.isSingle()) {
      for (int i = 0; i < 4; i++) {
        value[1][i] = 0;
      }
      cu = 1;
    }
    for (int i = 0; i < cu; i++) {
      StatisticalHostSpc hspc = statis.getHostSpcObstruction(i);
      for (int j = 0; j < 4; j++) {
        value[i][j] = hspc.getErrorRetryCount(j);
      }
    }
    return value;
  }

  private int[][] getTotalErrorValue() {
    int[][] value = new int[2][4];
    int cu = 2;
    if (dfu.isSingle()) {
      for (int i = 0; i < 4; i++) {
        value[1][i] = 0;
      }
      cu = 1;
    }
    for (int i = 0; i < cu; i++) {
      StatisticalHostSpc hspc = statis.getHostSpcObstruction(i);
      for (int j = 0; j < 4; j++) {
        value[i][j] = hspc.getErrorTotalCount(j);
      }
    }
    return value;
  }

  private int[][] getErrorThresholdValue() {
    int[][] value = new int[2][4];
    int cu = 2;
    if (dfu.isSingle()) {
      for (int i = 0; i < 4; i++) {
        value[1][i] = 0;
      }
      cu = 1;
    }
    for (int i = 0; i < cu; i++) {
      StatisticalHostSpc hspc = statis.getHostSpcObstruction(i);
      for (int j = 0; j < 4; j++) {
        value[i][j] = hspc.getErrorThreshold(j);
      }
    }
    return value;
  }

  @Override
  public String getTitle() {
    return "HSPC";
  }

  @Override
  public boolean isSupport(ConmanMode mode) {
    if (super.isSupport(mode) && dfu.getDFType() < DFUnit.DF600) {
      return true;
    }
    return false;
  }
}
