/*
 * Shows drive-restoration counters for each controller as two titled tables: one with interleave
 * and background counts, and one with a single row of total restoration counts. layoutInit builds
 * both tables from statis. reset later refills them with fresh arrays and greys out the second
 * controller's column when dfu reports a single controller. Because layoutInit already reads
 * statis, setStatisticalInformation must be called before the layout is built, and reset works
 * only after layoutInit has created the tables.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.StatisticalDriveRestoration;

public class StatisticalDriveRestorationPanel extends StatisticalPanel {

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

    // The drive table keeps its natural height (weighty 0) while the system table below it gets
    // weighty 1, so any spare vertical space collects beneath that table and both stay anchored to
    // the top.
    JPanel drivePanel = createDrivePanel();
    gbag.setConstraints(drivePanel, gbc);
    this.add(drivePanel);

    JPanel systemPanel = createSystemPanel();
    gbc.weighty = 1;
    gbag.setConstraints(systemPanel, gbc);
    this.add(systemPanel);
  }

  private StatisTextTable datatable1;
  private StatisTextTable datatable2;

  /**
   * Builds the CTL0/CTL1 by INTERLEAVE/BACK_GROUND table and keeps it in datatable1 so reset can
   * refill it, then places it under a bold title in its own grid.
   */
  private JPanel createDrivePanel() {
    String[] columnNames = new String[2];
    for (int i = 0; i < 2; i++) {
      columnNames[i] = "CTL" + Integer.toString(i);
    }
    String[] rowNames = { "INTERLEAVE", "BACK_GROUND" };
    int[][] value = getDriveDataValue();
    datatable1 = new StatisTextTable(columnNames, rowNames, value);

    JPanel panel = new JPanel();
    JLabel title = this.createTitleLabel("DRV_RES_CNT");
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

      // Reuses the same constraints for the table but drops the top inset, so the table sits
      // directly under the title.
      gbc.weighty = 1;
      gbc.insets.top = 0;
      gbag.setConstraints(datatable1, gbc);
      panel.add(datatable1);
    }

    return panel;
  }

  /**
   * Same structure as the drive panel, but with one unnamed row holding each controller's total
   * restoration count, stored in datatable2.
   */
  private JPanel createSystemPanel() {
    String[] columnNames = new String[2];
    for (int i = 0; i < 2; i++) {
      columnNames[i] = "CTL" + Integer.toString(i);
    }
    String[] rowNames = { "" };
    int[][] value = getSystemDataValue();
    datatable2 = new StatisTextTable(columnNames, rowNames, value);

    JPanel panel = new JPanel();
    JLabel title = this.createTitleLabel("SYS_RES_CNT");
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
      gbag.setConstraints(datatable2, gbc);
      panel.add(datatable2);
    }

    return panel;
  }

  @Override
  public void reset() {
    datatable1.reset(getDriveDataValue());
    datatable2.reset(getSystemDataValue());
    if (dfu.isSingle()) {
      this.datatable1.setDisabledColumn(1);
      this.datatable2.setDisabledColumn(1);
    }
  }

  /**
   * Returns value[row][controller], with interleave counts in row 0 and background counts in row
   * 1. With a single controller only controller 0 is queried and column 1 stays 0, giving for
   * example {{5,0},{2,0}}.
   */
  private int[][] getDriveDataValue() {
    int[][] value = new int[2][2];
    int cu = 2;
    if (dfu.isSingle()) {
      for (int i = 0; i < 2; i++) {
        value[i][1] = 0;
      }
      cu = 1;
    }
    for (int i = 0; i < cu; i++) {
      StatisticalDriveRestoration drive = statis.getNumberOfDriveRestorations(i);
      value[0][i] = drive.getInterleaveCount();
      value[1][i] = drive.getBackgroundCount();
    }
    return value;
  }

  private int[][] getSystemDataValue() {
    int[][] value = new int[1][2];
    int cu = 2;
    if (dfu.isSingle()) {
      value[0][1] = 0;
      cu = 1;
    }
    for (int i = 0; i < cu; i++) {
      StatisticalDriveRestoration drive = statis.getNumberOfDriveRestorations(i);
      value[0][i] = drive.getRestorationTotalCount();
    }
    return value;
  }

  @Override
  public String getTitle() {
    return "Drive Restoration";
  }

}
