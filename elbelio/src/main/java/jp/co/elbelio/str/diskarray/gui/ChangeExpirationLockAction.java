/*
 * Turns the expiration lock on or off, with the direction fixed by menuMode. The action is visible
 * only when LDEV guard is enabled on the unit. It is usable only on units passing the "x6x7"
 * revision check, outside normal mode, with an LDEV guard object selected and no format queued.
 * Running it asks for confirmation, asking twice when turning the lock on. It then logs the
 * change, sends 1 or 0 through WaitUtil and resets the unit detail frame.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * エクスパイレーションロック設定/解除アクション
 */
@SuppressWarnings("serial")
public class ChangeExpirationLockAction extends CAction {

  private Frame frame;
  private DFUnit dfUnit;
  private ArrayViewerListener arrayViewerListener;
  /** true:on */
  boolean menuMode;

  /**
   * コンストラクタ
   *
   * @param frame   フレーム
   * @param dfUnit  DFUnit
   * @param arrayViewerListener リスナ
   * @param menuMode   モード
   */
  public ChangeExpirationLockAction(Frame frame, DFUnit dfUnit,
      ArrayViewerListener arrayViewerListener, boolean menuMode) {

    this.frame = frame;
    this.dfUnit = dfUnit;
    this.arrayViewerListener = arrayViewerListener;
    this.menuMode = menuMode;

    initialize();

  }

  @Override
  public boolean isSupport(ConmanMode mode) {

    if(dfUnit.checkRevision("x6x7") == false) {
      return false;
    }
    if (mode.isNormalMode()) {
      return false;
    }
    if (!(arrayViewerListener.getDFViewObj() instanceof DFViewObjLDEVGuard)) {
      return false;
    }
    if (dfUnit.isFormattingQueue()) {
      return false;
    }
    return true;
  }

  @Override
  public boolean isVisible(ConmanMode mode) {
    if (dfUnit.isEnableLDEVGuard() == false) {
      return false;
    }
    return true;
  }

  @Override
  public String getMenuKey() {
    return menuMode ? "LDEVGUARD_MENU_EXPIRATION_ON" : "LDEVGUARD_MENU_EXPIRATION_OFF";
  }

  @Override
  public void actionPerformed2(ActionEvent e) {
    String msg = menuMode ? DiskArrayUtility.getConfirmStr("EXPIRATION_SET1_ON")
        : DiskArrayUtility.getConfirmStr("EXPIRATION_SET1_OFF");

    int mode = MessageDialog.inquiry(frame, msg);

    // A reply of 0 means cancel. Only the ON direction asks the second question, and that second
    // reply replaces the first.
    if (mode != 0) {
      if (menuMode) {
        msg = DiskArrayUtility.getConfirmStr("EXPIRATION_SET2");
        mode = MessageDialog.inquiry(frame, msg);
      }
    }

    if (mode == 0) {
      // The menu is refreshed on cancel only when the parent frame is a UnitDetailFrameBase.
      if (frame instanceof UnitDetailFrameBase) {
        ((UnitDetailFrameBase) frame).refreshMenu();
      }
      return;
    }

    DiskArrayUtility.putAppLog("Change Expiration Lock to " +
        (menuMode ? "ON" : "OFF"));

    WaitUtil util = new WaitUtil(frame);
    final int setvalue = menuMode ? 1 : 0;
    boolean status = util.callAPI(
      new APIRunner() {
        public void runAPI() throws DiskArrayException {
          dfUnit.getAllInfo().setLuExpirationLock(setvalue);
        }
      }
    );

    if (status) {
      MessageDialog.display(frame,
          DiskArrayUtility.getConfirmStr("SET_OK"));
    }

    // 画面更新
    if (null != arrayViewerListener) {
      arrayViewerListener.getUnitDetailFrame().reset();
    }
  }
}
