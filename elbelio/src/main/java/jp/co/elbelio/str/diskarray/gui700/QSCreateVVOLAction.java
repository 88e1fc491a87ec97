/*
 * Menu action that opens the snapshot image creation dialog for the P-VOL of the currently
 * selected pair. isSupport allows the action only with the snapshot-create permission, while the
 * unit has no formatting queue, and when bit 8 of the account state is set; the popup methods
 * reuse isSupport and isVisible. actionPerformed2 first refuses when the unit's LU table or the
 * P-VOL's mirror count is full. It then shows QSCreateVVOLDialog, and after a normal end it resets
 * the detail frame and selects the P-VOL and the new V-VOL.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PairLUInfo;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPairInformation;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class QSCreateVVOLAction extends CAction {
  
  private ArrayViewerListener arrayViewerListener;
  private DFUnit dfUnit;
  private Frame frame;

  /**
   * コンストラクタ
   * @param frame フレーム
   * @param dfUnit ユニットのオブジェクト
   * @param arrayViewerListener アレイビューラ
   */
  public QSCreateVVOLAction(
    Frame frame,
    DFUnit dfUnit,
    ArrayViewerListener arrayViewerListener
  ) {
    super();
    
    this.arrayViewerListener = arrayViewerListener;
    this.dfUnit = dfUnit;
    this.frame = frame;

    initialize();
      
    return;

  }

  /**
   * メニュー表示文字列
   * @return String 表示する文字列
   */
  public String getMenuKey() {
    return "QUICKSHADOWMENU_CREATE_SNAPSHOT_IMAGE";
  }

  /**
   * サポートしているかをチェックする
   * @param cMode コンソールのモード
   */
  public boolean isSupport(ConmanMode cMode) {
    if (!checkEnablePermission(dfUnit, getPermissionKey())) {
      return false;
    }

    if (dfUnit.isFormattingQueue()) {
      return false;
    }
    
    int accountMode = getStateRGLUAccount(cMode, dfUnit);
    // Single-bit mask test: an accountMode of 12 (binary 1100) passes, while 4 (binary 0100)
    // fails.
    if ((accountMode & 8) != 8) {
      return false;
    }

    return true;
  }

  /**
   * 権限情報のキーを返す
   */
  public int[][] getPermissionKey() {
    return AccountPermissionCheck.PM_MAIN_CT_BT_SNAPSHOT_CREATE;
  }

  /**
   * ポップアップメニューでサポートしているかをチェックする
   * @param cMode コンソールのモード
   */
  public boolean isPopupSupport(ConmanMode cMode) {
    return isSupport(cMode);
  }

  /**
   * メニューがオープンされているかをチェックする
   * @param cMode コンソールのモード
   */
  public boolean isVisible(ConmanMode cMode) {
    return true;
  }

  /**
   * ポップアップメニューがオープンされているかをチェックする
   * @param cMode コンソールのモード
   */
  public boolean isPopupVisible(ConmanMode cMode) {
    return isVisible(cMode);
  }
  
  /**
   * QuickShadowImage 作成メソッド
   */
  public void actionPerformed2(ActionEvent ae) {
    UnitDetailFrameBase udf = arrayViewerListener.getUnitDetailFrame();

    // Creating a V-VOL uses one more LU, so the action stops once the defined count reaches the
    // maximum; for example, it is refused when 512 LUs exist and getMaxLU() is 512.
    if (dfUnit.getLogicalUnits().length >= dfUnit.getMaxLU()) {
      MessageDialog.displayError(udf,"ERR_DEF_LU_MAX");
      return;
    }

    // The cast requires the current view object to be pair information; any other view object
    // throws ClassCastException here.
    DFViewObjPairInformation dvopi = (DFViewObjPairInformation)arrayViewerListener.getDFViewObj();

    PairLUInfo info = dfUnit.getAllInfo().getPairInformation()
      .getPairLUInfoByPvolLun(dvopi.getPvolLun());

    // The P-VOL may hold at most getSSPairMaxCount() snapshot pairs; with a maximum of 32 and a
    // mirror count of 32, the request is refused.
    if (dfUnit.getSSPairMaxCount() <= info.getMirrorCount()) {
      MessageDialog.displayError(udf,"ERR_CREATE_VVOL_MAX");
      return;
    }
    
    QSCreateVVOLDialog dialog = new QSCreateVVOLDialog(udf, dfUnit, dvopi.getPvolLun());
    dialog.setLockMode(true);
    dialog.setVisible(true);
    // Read after setVisible returns; it is true only when okAction both created the V-VOL and
    // refreshed the unit information.
    if (dialog.isNormalEnd()) {
      udf.reset();
      arrayViewerListener.selectPvol(dvopi.getPvolLun());
      arrayViewerListener.selectVvol(dialog.getVvolLun());
    }
  }
  
}
