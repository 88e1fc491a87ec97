/*
 * Lets the user change the access level or S-VOL state of the LU selected in the viewer. Each
 * instance is fixed to one CHANGE_* mode at construction. isSupport enables the action only
 * outside normal mode, with no format queued, and when the selected LU's LuGuard has a valid
 * access level that the mode may change. actionPerformed2 takes one of two routes: it opens a
 * retention-term dialog, or it asks two confirmations and sends the change through WaitUtil. Both
 * routes reset the unit detail frame once the user has not cancelled.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuAccessLevel;
import jp.co.elbelio.str.diskarray.LuGuard;

/**
 *  拡張ストレージ属性変更アクション
 */
@SuppressWarnings("serial")
public class ChangeAccessLevelAction extends CAction {
  /** Read/Write属性変更 */
  public static final int CHANGE_ATTR_READWRITE = 0;
  /** 読み取り専用属性変更 */
  public static final int CHANGE_ATTR_READONLY = 1;
  /** プロテクト属性変更 */
  public static final int CHANGE_ATTR_PROTECT = 2;
  /** S-VOL有効化 */
  public static final int CHANGE_SVOL_ENABLE = 3;
  /** S-VOL無効化 */
  public static final int CHANGE_SVOL_DISABLE = 4;

  /** CAction で使用する親ウィンドウ */
  private Frame frame;
  private DFUnit dfUnit;
  private ArrayViewerListener arrayViewerListener;

  /** 処理モード */
  private int change_mode;

  /** コンストラクタ */
  public ChangeAccessLevelAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener, int change_mode) {

    this.frame = frame;
    this.dfUnit = dfUnit;
    this.arrayViewerListener = arrayViewerListener;
    this.change_mode = change_mode;

    initialize();

  }

  @Override
  public String getMenuKey() {
    // Indexed by change_mode; for example CHANGE_ATTR_PROTECT (2) yields
    // LDEVGUARD_MENU_ATTR_PROTECT.
    String[] keys = {"LDEVGUARD_MENU_ATTR_RW", "LDEVGUARD_MENU_ATTR_RO",
        "LDEVGUARD_MENU_ATTR_PROTECT", "LDEVGUARD_MENU_SVOL_ENABLE",
        "LDEVGUARD_MENU_SVOL_DISABLE", "LDEVGUARD_MENU_MODE_CAP0",
        "LDEVGUARD_MENU_MODE_RI"};
    return keys[change_mode];
  }

  /**
   * Maps the mode to a level value (read/write 0, read-only 2, protect 4), wraps it in a
   * LuAccessLevel for the LU with 0 as the third argument, and returns whatever callAPI reports.
   */
  private boolean executeChangeAttribute(final DFViewObjLDEVGuardLU lu) {

    // 処理モードごとのアクセスレベル値
    final int[] accessLevels = new int[] {
        0, 2,
        4
        };

    final LuAccessLevel lual = new LuAccessLevel(lu.getLUNo(), accessLevels[change_mode], 0);
    return new WaitUtil(frame).callAPI(
      new APIRunner() {
        public void runAPI() throws DiskArrayException {
          dfUnit.getAllInfo().setLuAccessLevel(lual);
        }
      }
    );
  }

  /** S-VOL無効化の設定変更 */
  private boolean executeChangeSVOLDisable(final DFViewObjLDEVGuardLU lu) {
    final int lun = lu.getLUNo();
    // Only CHANGE_SVOL_DISABLE sends 1; CHANGE_SVOL_ENABLE sends 0.
    final int mode = (CHANGE_SVOL_DISABLE == change_mode ? 1 : 0);
    return new WaitUtil(frame).callAPI(
      new APIRunner() {
        public void runAPI() throws DiskArrayException {
          dfUnit.getAllInfo().setLuSVOLDisabled(lun, mode);
        }
      }
    );
  }

  @Override
  public void actionPerformed2(ActionEvent e) {

    DFViewObjLDEVGuardLU lu = null;
    UnitDetailFrameBase unitDetailFrame = arrayViewerListener.getUnitDetailFrame();

    if (arrayViewerListener.getDFViewObj() instanceof DFViewObjLDEVGuardLU) {
      lu = (DFViewObjLDEVGuardLU) arrayViewerListener.getDFViewObj();
    }

    if (null == lu) {
      unitDetailFrame.refreshMenu();
      return;
    }

    LuGuard luguard = dfUnit.getAllInfo().getLuGuardInformation().getLuGuards()[lu.getLUNo()];

    boolean accessLevelChagned = false;
    // On units passing the "x6x7" revision check, read-only and protect changes go through the
    // retention-term dialog instead of the two confirmations.
    if(dfUnit.checkRevision("x6x7") && (CHANGE_ATTR_READONLY == change_mode || CHANGE_ATTR_PROTECT == change_mode)) {
      accessLevelChagned = true;
    }

    if(accessLevelChagned) {
      ExtendRetentionTermDialog specifyExtensionNumberDialog =
        new ExtendRetentionTermDialog(frame, dfUnit, lu.getLUNo(), change_mode);
      specifyExtensionNumberDialog.setLockMode(true);
      specifyExtensionNumberDialog.setVisible(true);
      // If the dialog is not closed with OK, the action returns without resetting the frame.
      if(!specifyExtensionNumberDialog.isOKStatus()) {
        return;
      }
    } else {

      String msg = DiskArrayUtility.getConfirmStr("CHANGE_ACCESSLEVEL1");
      int mode = MessageDialog.inquiry(frame, msg);

      // Any reply other than 1 cancels, refreshes the menu and stops before any change is sent.
      if (mode != 1) {
        unitDetailFrame.refreshMenu();
        return;
      }

      msg = DiskArrayUtility.getConfirmStr("CHANGE_ACCESSLEVEL2");
      mode = MessageDialog.inquiry(frame, msg);

      if (mode != 1) {
        unitDetailFrame.refreshMenu();
        return;
      }

      boolean status = false;

      // Modes 0 to 2 use the attribute call and modes 3 and 4 use the S-VOL call.
      if(CHANGE_SVOL_ENABLE != change_mode && CHANGE_SVOL_DISABLE != change_mode ) {
        status = executeChangeAttribute(lu);
      } else {
        status = executeChangeSVOLDisable(lu);
      }
      if (status) {
        MessageDialog.display(frame,
        DiskArrayUtility.getConfirmStr("SET_OK"));
      }
    }

    // 画面更新
    if (null != arrayViewerListener) {
      arrayViewerListener.getUnitDetailFrame().reset();
    }
  }

  /**
   * Asks the LuGuard whether the LU may move to this mode's target level; it is valid only for
   * modes 0 to 2.
   */
  private boolean isSupportChangeAttribute(LuGuard luguard) {
    int[] attrList = new int[] {
        0,
        2,
        4
    };

    return luguard.isEnableChangeLevel(attrList[change_mode]);
  }

  /**
   * S-VOL enable and disable are offered only while the LU's current access level is 0, the value
   * sent for read/write.
   */
  private boolean isSupportChaneSVOLDisable(LuGuard luguard) {
    if(luguard.getAccessLevel() != 0) {
      return false;
    }
    return true;
  }

  @Override
  public boolean isSupport(ConmanMode mode) {

    if (dfUnit.isFormattingQueue()) {
      return false;
    }
    if (mode.isNormalMode()) {
      return false;
    }

    DFViewObjLDEVGuardLU lu = null;

    if (arrayViewerListener.getDFViewObj() instanceof DFViewObjLDEVGuardLU) {
      lu = (DFViewObjLDEVGuardLU) arrayViewerListener.getDFViewObj();
    }

    if (null == lu) {
      return false;
    }

    // The LU number indexes the LuGuard array directly.
    LuGuard luguard = dfUnit.getAllInfo().getLuGuardInformation().getLuGuards()[lu.getLUNo()];

    if(!luguard.isAccessLevelValid()) {
      return false;
    }

    if(CHANGE_SVOL_ENABLE == change_mode || CHANGE_SVOL_DISABLE == change_mode ) {
      if(!isSupportChaneSVOLDisable(luguard)) {
        return false;
      }
    } else {
      if(!isSupportChangeAttribute(luguard)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public boolean isPopupSupport(ConmanMode mode) {
    return isSupport(mode);
  }
}
