package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * LUウィザードの各ステップの基底クラス
 *   ステップ番号 1:開始 2:ドライブ選択 3:RAIDグループ 4:LU 5:LU一覧 6:終了
 */
public abstract class LUWZBasePanel extends JPanel {

  /** 対象ユニット */
  protected DFUnit dfu;

  /** このステップを表示するウィザードダイアログ */
  protected LUWizardDialog wdialog;

  public LUWZBasePanel() {
    this(null);
  }

  public LUWZBasePanel(DFUnit dfu) {
    this.dfu = dfu;
  }

  /**
   * ウィザードダイアログを設定する。
   */
  public void setWizardDialog(LUWizardDialog wdialog) {
    this.wdialog = wdialog;
  }

  /** ステップ番号 */
  public abstract int getNumber();

  /** ステップのタイトル */
  public abstract String getTitle();

  /** 画面の構築(ステップを表示する都度呼ばれる) */
  public abstract void layoutInit();

  /** 次のステップ番号。-1は次のステップなし */
  public abstract int next();

  /** 前のステップ番号 */
  public int back() {
    return getNumber() - 1;
  }

  /** ステップ表示時のボタン状態の設定 */
  public void setButtonStatus() {
  }

  /** ステップ表示時の表示内容の設定 */
  public void setPanelInfo() {
  }

  /** ステップ表示時のフォーカス設定 */
  public void resetFocus() {
  }

  /** 各ステップで作成・選択したRAIDグループ */
  public RaidGroup getTargetRG() {
    return wdialog.getTargetRG();
  }

  public void setTargetRG(RaidGroup rg) {
    wdialog.setTargetRG(rg);
  }

  /**
   * ウィザードのボタン状態を変更する。
   * @param button 0:Back 1:Next 2:Cancel 3:OK
   * @param status 0:有効 1:無効 2:非表示 3:表示して無効 4:表示して有効
   */
  protected void changeButtonStatus(int button, int status) {
    wdialog.changeButtonStatus(button, status);
  }

  /**
   * ウィザードの全ボタンを有効または無効にする。
   */
  protected void changeAllButtonStatus(boolean enabled) {
    wdialog.changeAllButtonStatus(enabled);
  }
}
