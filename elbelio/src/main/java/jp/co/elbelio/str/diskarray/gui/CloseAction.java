/*
 * Closes its parent window. When exitFlag is set, it also ends the application through
 * ConmanCommon.exit with status 0. The action is hidden for applet launches, and hidden for exit
 * actions when booted as an applet. It is disabled while a ConmanFrame parent is in watch state.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * 閉じるアクションリスナ
 */
@SuppressWarnings("serial")
public class CloseAction
    extends CAction {

  /** 親コンポーネント */
  private Window parent;

  /** 終了フラグ */
  private boolean exitFlag;

  /** ConmanMode */
  private ConmanMode conmanMode;

  /** コンストラクタ */
  public CloseAction(Window parent, ConmanMode cmode) {
    // The two-argument form never exits the application.
    this(parent, false, cmode);
  }

  /** コンストラクタ */
  public CloseAction(Window parent, boolean flag, ConmanMode cmode) {
    this.parent = parent;
    exitFlag = flag;
    conmanMode = cmode;

    initialize();
    this.putValue("Thread_Mode", new Boolean(false));
  }

  @Override
  public String getMenuKey() {
    return "END";
  }

  @Override
  public String getTooltipKey() {
    return "END";
  }

  @Override
  public String getIconName() {
    return "tools/a13Quit-up.jpg";
  }

  @Override
  public String getDisableIconName() {
    return "tools/a13Quit-x.jpg";
  }

  @Override
  public boolean isVisible(ConmanMode mode) {
    if (ConmanCommon.isAppletBoot() && exitFlag) {
      return false;
    }
    if (mode.isAppletLaunch()) {
      return false;
    }
    return true;
  }

  @Override
  public void actionPerformed2(ActionEvent e) {
    DiskArrayUtility.putAppLog("Close");
    // CDialog parents are closed through cdispose; other windows use plain dispose.
    if (parent instanceof CDialog) {
      ( (CDialog) parent).cdispose();
    }
    else {
      parent.dispose();
    }

    // Exit runs only after the parent window has been disposed.
    if (exitFlag) {
      DiskArrayUtility.putAppLog("Storage Navigator Modular: close");
      ConmanCommon.exit(0, conmanMode);
    }
  }

  @Override
  public boolean isSupport(ConmanMode mode) {
    if (parent instanceof ConmanFrame) {
      if ( ( (ConmanFrame) parent).isWatch()) {
        return false;
      }
    }
    return true;
  }

}
