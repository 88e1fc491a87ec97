/*
 * Shows three dual-interface error counters for each of two controllers in one titled table.
 * layoutInit builds the table from statis once. reset replaces the values and disables the CTL1
 * column when dfu reports a single controller, so statis must be set before layout, and layout
 * must run before reset.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.StatisticalDual;

public class StatisticalDualIFPanel extends StatisticalPanel {

  public void layoutInit() {
    GridBagLayout gbag = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    // weighty 1 gives the single panel all spare height, and the NORTHWEST anchor keeps its
    // content at the top.
    gbc.weighty = 1;
    gbc.insets = new Insets(2, 4, 2, 4);
    this.setLayout(gbag);

    JPanel panel = createPanel();
    gbag.setConstraints(panel, gbc);
    this.add(panel);
  }

  @Override
  public void reset() {
    datatable.reset(getDataValue());
    if (dfu.isSingle()) {
      datatable.setDisabledColumn(1);
    }
  }

  private StatisTextTable datatable;

  private JPanel createPanel() {
    String[] columnNames = new String[2];
    for (int i = 0; i < 2; i++) {
      columnNames[i] = "CTL" + Integer.toString(i);
    }
    String[] rowNames = { "CTL_ERR", "CTL_DUAL_ERR", "CTL_MY_D_ERR" };
    int[][] value = getDataValue();
    datatable = new StatisTextTable(columnNames, rowNames, value);
    // The three row titles get a different font, and the loop bound matches the three row names.
    for (int i = 0; i < 3; i++) {
      datatable.getTitleLabel(i).setFont(ConmanCommon.getDefaultFont2(1));
    }

    JPanel panel = new JPanel();
    JLabel title = this.createTitleLabel("ACCUMU_CNT");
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
      gbag.setConstraints(datatable, gbc);
      panel.add(datatable);
    }

    return panel;
  }

  /**
   * Fills value[row][controller] with other-side correctable errors, other-side dual I/F errors
   * and own dual I/F errors. For a single controller only index 0 is read and column 1 keeps 0.
   */
  private int[][] getDataValue() {
    int[][] value = new int[3][2];
    int cu = 2;
    if (dfu.isSingle()) {
      for (int i = 0; i < 3; i++) {
        value[i][1] = 0;
      }
      cu = 1;
    }
    for (int i = 0; i < cu; i++) {
      StatisticalDual dual = statis.getDualInterfaceObstruction(i);
      value[0][i] = dual.getOtherCorrectableErrorCount();
      value[1][i] = dual.getOtherDualIFErrorCount();
      value[2][i] = dual.getSelfDualIFErrorCount();
    }
    return value;
  }

  @Override
  public String getTitle() {
    return "Dual I/F";
  }
}
