/*
 * Statistics tab showing, for each controller, how many times the write inflow threshold was
 * reached, in one row of a StatisTextTable. The dfu and statis objects it reads are inherited.
 * reset rebuilds the values and then blanks the CTL1 column on a single-controller unit.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.StatisticalCache;

/**
 * Cache load tab: the number of times the write inflow threshold was reached, by controller.
 */
public class StatisticalCacheLoadPanel extends StatisticalPanel {

  /**
   * Created in createPanel and refreshed in place by reset, so layoutInit must run before reset.
   */
  private StatisTextTable datatable;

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

  private JPanel createPanel() {
    // Produces the label keys "CTL0" and "CTL1" for the two columns.
    String[] columnNames = new String[2];
    for (int i = 0; i < 2; i++) {
      columnNames[i] = "CTL" + Integer.toString(i);
    }
    String[] rowNames = { "NUMBER_INF" };
    // The table is filled with current values as soon as it is built.
    datatable = new StatisTextTable(columnNames, rowNames, getDataValue());
    for (int i = 0; i < rowNames.length; i++) {
      datatable.getTitleLabel(i).setFont(ConmanCommon.getDefaultFont2(1));
    }

    JPanel panel = new JPanel();
    GridBagLayout gbag = new GridBagLayout();
    panel.setLayout(gbag);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weighty = 1;
    gbc.weightx = 1;
    gbc.insets = new Insets(4, 4, 4, 4);
    gbag.setConstraints(datatable, gbc);
    panel.add(datatable);
    return panel;
  }

  @Override
  public void reset() {
    datatable.reset(getDataValue());
    // Disabling has to follow the table reset, because reset re-enables every column.
    if (dfu.isSingle()) {
      datatable.setDisabledColumn(1);
    }
  }

  private int[][] getDataValue() {
    // Column i holds controller i. With a single controller, column 1 stays 0.
    int[][] value = new int[1][2];
    // A single-controller unit reads only controller 0; the remaining column keeps the array
    // default of 0 until it is blanked.
    int cu = dfu.isSingle() ? 1 : 2;
    for (int i = 0; i < cu; i++) {
      StatisticalCache cache = statis.getCacheLoadCondition(i);
      // Row 0, column i receives controller i's count; for example, a count of 7 on controller 1
      // lands in value[0][1].
      value[0][i] = cache.getThresoldReachedCount();
    }
    return value;
  }

  @Override
  public String getTitle() {
    return "Cache Load";
  }

  /**
   * Shown to every user.
   */
  public boolean isSupport(ConmanMode mode) {
    return true;
  }
}
