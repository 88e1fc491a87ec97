/*
 * Shows controller operating hours, active time and power-on time, as a table with one column per
 * controller. createPanel, run from layoutInit, reads the first values through getDataValue and
 * stores the table in datatable. reset reloads the values into it and disables column 1 when dfu
 * reports a single controller. Both paths read dfu and statis, and reset must follow layoutInit.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.StatisticalController;

/**
 * Controller operating time tab: the integrated active time and the time powered on for the
 * current run, in hours, by two controllers.
 */
public class StatisticalControllerPanel extends StatisticalPanel {

  public void layoutInit() {
    GridBagLayout gbag = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(2, 4, 2, 4);
    this.setLayout(gbag);

    JPanel panel = createPanel();
    gbag.setConstraints(panel, gbc);
    this.add(panel);
  }

  /**
   * Null until layoutInit has built the panel; reset reuses it rather than replacing it.
   */
  private StatisTextTable datatable;

  private JPanel createPanel() {
    String[] columnNames = new String[2];
    for (int i = 0; i < 2; i++) {
      columnNames[i] = "CTL" + Integer.toString(i);
    }
    String[] rowNames = { "CTL_ACT_TIME", "CTL_ON_TIME" };
    int[][] value = getDataValue();
    datatable = new StatisTextTable(columnNames, rowNames, value);
    for (int i = 0; i < rowNames.length; i++) {
      datatable.getTitleLabel(i).setFont(ConmanCommon.getDefaultFont2(1));
    }

    JPanel panel = new JPanel();
    JLabel title = this.createTitleLabel("HOUR_SP");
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

      // The copy kept by setConstraints lets gbc be reused for the table. The table gets weighty 1
      // so it absorbs extra height, and top inset 0 so it sits right under the title.
      gbc.weighty = 1;
      gbc.insets.top = 0;
      gbag.setConstraints(datatable, gbc);
      panel.add(datatable);
    }

    return panel;
  }

  @Override
  public void reset() {
    datatable.reset(getDataValue());
    // The refill leaves column 1 at 0 for a single controller, so that column is greyed out after
    // the reset.
    if (dfu.isSingle()) {
      datatable.setDisabledColumn(1);
    }
  }

  private int[][] getDataValue() {
    // Rows follow rowNames order. Column i holds controller i; with a single controller only
    // controller 0 is read and column 1 stays 0.
    int[][] value = new int[2][2];
    int cu = dfu.isSingle() ? 1 : 2;
    for (int i = 0; i < cu; i++) {
      // getControllerUseCondition(i) supplies both rows of column i; with cu = 1 only index 0 is
      // asked for.
      StatisticalController ctl = statis.getControllerUseCondition(i);
      value[0][i] = ctl.getActiveTime();
      value[1][i] = ctl.getPowerOnTime();
    }
    return value;
  }

  @Override
  public String getTitle() {
    return "Controller";
  }
}
