/*
 * Shows a drive map for the error-count tab and opens a per-drive dialog on double-click.
 * layoutInit picks DiskDriveTable2 for a DF600 unit and DiskDriveTable otherwise, fills it with
 * reset, and wraps it in a scroll pane under the title. A double-click on a cell holding a drive
 * passes the drive's row and port to showObstacleDialog, which hands this panel to a
 * StatisObstacleDialog. getErrorData and getOnlineVerifyData build one drive's count tables,
 * reading one controller on a single unit and two otherwise.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.StatisticalDriveError_Info;

/**
 * Drive error counts tab. The drives are shown as a drive map; double-clicking a drive opens a
 * StatisObstacleDialog with that drive's read/write error and online verify counts.
 */
public class StatisticalDriveObstaclePanel extends StatisticalPanel {

  /** ドライブ構成図 */
  private DiskDriveTable driveTable;

  public void layoutInit() {
    GridBagLayout gbag = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.insets = new Insets(4, 4, 4, 4);
    this.setLayout(gbag);

    // The label key comes from getDataKey, so a subclass that overrides it changes this title.
    JLabel title = this.createTitleLabel(getDataKey());
    gbag.setConstraints(title, gbc);
    this.add(title);

    // DF600(DFType 3)は空配置のHDUも表示する
    if (DFUnit.DF600 == dfu.getDFType()) {
      driveTable = new DiskDriveTable2(dfu);
    } else {
      driveTable = new DiskDriveTable(dfu);
    }
    driveTable.reset();
    driveTable.setDiskDriveCellListener(new DiskDriveCellListener() {
      // A click count other than 2 is ignored, as is a cell with no button or no drive.
      public void cellSelected(DiskDriveButton diskDrive, MouseEvent me, int row, int column) {
        // ダブルクリックでドライブの障害情報を表示する
        if (2 == me.getClickCount() && null != diskDrive) {
          DiskDrive drive = diskDrive.getDiskDrive();
          if (null != drive) {
            // The drive's row goes in as unit and its port as hdu. getErrorData and
            // getOnlineVerifyData pass them on to getDriveInfo in the order hdu, unit.
            showObstacleDialog(drive.getRow(), drive.getPort());
          }
        }
      }
    });

    JPanel tablePanel = new JPanel(new GridBagLayout());
    tablePanel.setBackground(Color.white);
    // Fill NONE with anchor NORTHWEST keeps the drive map at its preferred size in the top-left of
    // the white panel. A map larger than the view therefore makes the scroll pane scroll instead
    // of being shrunk.
    tablePanel.add(driveTable, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    CScrollPane scrollPane = new CScrollPane(tablePanel);
    // Unlike the title, the scroll pane fills both ways and takes the spare height; insets.top 0
    // keeps it directly under the title.
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weighty = 1;
    gbc.insets.top = 0;
    gbag.setConstraints(scrollPane, gbc);
    this.add(scrollPane);
  }

  /**
   * 指定ドライブの障害情報ダイアログを表示する。
   */
  private void showObstacleDialog(int unit, int hdu) {
    // parent is cast to Dialog, so this panel must sit in a dialog; any other parent type throws
    // ClassCastException here.
    StatisObstacleDialog dialog = new StatisObstacleDialog((Dialog) parent, this);
    dialog.layoutInit(unit, hdu, dfu.isSingle());
    // 親ダイアログを無効にして表示し、閉じるまで操作させない
    dialog.setVisible(true);
  }

  @Override
  public void reset() {
    driveTable.reset();
  }

  @Override
  public String getTitle() {
    return "Drive Error";
  }

  /**
   * タブのタイトルとなるラベルのキー
   */
  public String getDataKey() {
    return "STATIS_DRV_OBST";
  }

  /**
   * エラーリトライ回数を扱うかどうか。ドライブの障害情報は扱う。
   */
  public boolean needErrorRetry() {
    return true;
  }

  /**
   * 障害情報ダイアログのタイトル
   */
  public String getDialogTitle() {
    return "Drive Error State Information";
  }

  /**
   * Builds a 6×4 table with one row per error kind. Controller j fills columns 2j (recovered)
   * and 2j+1 (unrecovered). A single controller unit reads controller 0 only.
   *
   * @param unit ユニット番号
   * @param hdu HDU番号
   * @return エラー回数 [エラー種別][列]
   */
  public int[][] getErrorData(int unit, int hdu) {
    // Rows are hard, media, I/O, drive, controller and SCSI errors. Controller 1 writes columns 2
    // and 3; with a single controller the loop stops after j = 0, so columns 2 and 3 stay 0.
    int[][] value = new int[6][4];
    int cu = dfu.isSingle() ? 1 : 2;
    for (int j = 0; j < cu; j++) {
      StatisticalDriveError_Info d = statis.getDriveObstruction(j).getDriveInfo(hdu, unit, dfu);
      value[0][j * 2] = d.getHardErrorRecoveredCount();
      value[0][j * 2 + 1] = d.getHardErrorUnrecoveredCount();
      value[1][j * 2] = d.getMediaErrorRecoveredCount();
      value[1][j * 2 + 1] = d.getMediaErrorUnrecoveredCount();
      value[2][j * 2] = d.getIOErrorRecoveredCount();
      value[2][j * 2 + 1] = d.getIOErrorUnrecoveredCount();
      value[3][j * 2] = d.getDriveErrorRecoveredCount();
      value[3][j * 2 + 1] = d.getDriveErrorUnrecoveredCount();
      value[4][j * 2] = d.getControllerErrorRecoveredCount();
      value[4][j * 2 + 1] = d.getControllerErrorUnrecoveredCount();
      value[5][j * 2] = d.getScsiErrorRecoveredCount();
      value[5][j * 2 + 1] = d.getScsiErrorUnrecoveredCount();
    }
    return value;
  }

  /**
   * Online verify counts, [0][j] correctable and [1][j] uncorrectable for controller j.
   *
   * @param unit ユニット番号
   * @param hdu HDU番号
   * @return オンラインベリファイのエラー回数
   */
  public int[][] getOnlineVerifyData(int unit, int hdu) {
    // Column j is controller j; on a single unit column 1 stays 0.
    int[][] value = new int[2][2];
    int cu = dfu.isSingle() ? 1 : 2;
    for (int j = 0; j < cu; j++) {
      StatisticalDriveError_Info d = statis.getDriveObstruction(j).getDriveInfo(hdu, unit, dfu);
      value[0][j] = d.getVerifyCorrectableErrorCount();
      value[1][j] = d.getVerifyUncorrectableErrorCount();
    }
    return value;
  }

  /**
   * IRIX時のタイトルのフォントサイズ
   */
  public int getIrixFontSize() {
    return 1;
  }
}
