/*
 * Drive-threshold variant of the drive-obstacle panel: it supplies its own title, data key and
 * dialog title, turns off the error-retry display, and reads threshold counters instead of error
 * counters for each controller.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.StatisticalDriveError_Info;

public class StatisticalThresholdPanel extends StatisticalDriveObstaclePanel {

  @Override
  public String getTitle() {
    return "Drive Threshold";
  }

  @Override
  public String getDataKey() {
    return "STATIS_DRV_THRESH";
  }

  @Override
  public boolean needErrorRetry() {
    return false;
  }

  @Override
  public String getDialogTitle() {
    return "Drive Threshold State Information";
  }

  public DFUnit getDFUnit() {
    return dfu;
  }

  /**
   * Reads both controllers' threshold records for the same ctl and i, then fills six rows (hard,
   * media, I/O, drive, controller and SCSI errors) with a recovered and unrecovered pair per
   * controller. Controller j occupies columns j*2 and j*2+1, so controller 1 fills columns 2 and
   * 3.
   */
  @Override
  public int[][] getErrorData(int ctl, int i) {
    StatisticalDriveError_Info[] stthr = new StatisticalDriveError_Info[2];
    for (int j = 0; j < 2; j++) {
      stthr[j] = statis.getDriveThresholdObstruction(j).getDriveInfo(i, ctl, dfu);
    }
    int[][] value = new int[6][4];
    for (int j = 0; j < 2; j++) {
      StatisticalDriveError_Info d = stthr[j];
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
   * Row 0 holds verify-correctable counts and row 1 holds verify-uncorrectable counts, with one
   * column per controller. Both controllers' records are always read here, whatever the controller
   * count.
   */
  @Override
  public int[][] getOnlineVerifyData(int ctl, int i) {
    StatisticalDriveError_Info[] stthr = new StatisticalDriveError_Info[2];
    for (int j = 0; j < 2; j++) {
      stthr[j] = statis.getDriveThresholdObstruction(j).getDriveInfo(i, ctl, dfu);
    }
    int[][] value = new int[2][2];
    for (int j = 0; j < 2; j++) {
      StatisticalDriveError_Info d = stthr[j];
      value[0][j] = d.getVerifyCorrectableErrorCount();
      value[1][j] = d.getVerifyUncorrectableErrorCount();
    }
    return value;
  }

  @Override
  public int getIrixFontSize() {
    return 2;
  }
}
