/*
 * Shows one titled group of toggle buttons per controller, with one button per port, and keeps at
 * most one of them marked as the current port, drawn dark with white text. The grid size comes
 * from the DFUnit, and mount state plus the CPortButtonListener decide which buttons are placed
 * and enabled. A click is mapped from its action command back to controller and port indices and
 * offered to the listener through selectChanging. It is then either applied or reverted with
 * setSelected, which also records curCTLNo and curPortNo.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

public class CPortButtonPanel
    extends JPanel
    implements ActionListener {

  private DFUnit dfu;

  /**
   * createCtlPanel uses it during construction without a null check, so it must be non-null when
   * the panel is built; later uses tolerate null.
   */
  private CPortButtonListener listener;

  /**
   * ポートボタン
   */
  private JToggleButton[][] portButtons;

  private Color defaultBackgroundColor;
  private Color defaultForegroundColor;

  /**
   * -1 in either field means no port is selected, and getCurrentCtlPortNo then returns null.
   */
  private int curCTLNo = -1;
  private int curPortNo = -1;

  private int MaxCTLNo = 0;
  private int MaxPortNo = 0;

  /**
   * インスタンスを生成します。
   *
   * @param dfu DFUnit
   */
  public CPortButtonPanel(DFUnit dfu, CPortButtonListener listener) {
    this.dfu = dfu;
    this.listener = listener;

    /* ポートボタンを初期化します。 */
    this.initializePortButtons();

    /* パネルを初期化します。 */
    this.layoutInit();
  }

  /**
   * ポートボタンを初期化します。
   */
  private void initializePortButtons() {

    // Units of type DF800 or later report their own controller and port counts; earlier types get
    // a fixed 2 by 4 grid.
    if (dfu.getDFType() >= DFUnit.DF800) {
      this.MaxCTLNo = dfu.getMaxController();
      this.MaxPortNo = dfu.getMaxPort();
    }
    else {
      this.MaxCTLNo = 2;
      this.MaxPortNo = 4;
    }

    /* ポートボタンを作成します。 */
    this.portButtons = new CToggleButton[this.MaxCTLNo][this.MaxPortNo];
    for (int ctlNo = 0; ctlNo < this.portButtons.length; ctlNo++) {
      for (int portNo = 0; portNo < this.portButtons[ctlNo].length; portNo++) {

        String label = DiskArrayUtility.getLabelStr("CPORTBUTTONPANEL_PORT");

        String portNoStr = DiskArrayUtility.getPortString(ctlNo, portNo);

        label = StringTools.replace(label, "XXX", portNoStr);

        this.portButtons[ctlNo][portNo] =
            new CToggleButton(label);

        Insets ins = this.portButtons[ctlNo][portNo].getMargin();
        ins.left = 8;
        ins.right = 8;

        this.portButtons[ctlNo][portNo].setMargin(ins);

        this.portButtons[ctlNo][portNo].setFont(ConmanCommon.
          getDefaultFont());

        // The port string becomes the action command, which getCtlPortNo later matches to recover
        // the button's indices.
        this.portButtons[ctlNo][portNo].setActionCommand(portNoStr);

        this.portButtons[ctlNo][portNo].addActionListener(this);

      }
    }

    // The unselected colours are copied from the first button, which assumes at least one
    // controller and one port.
    this.defaultBackgroundColor = this.portButtons[0][0].getBackground();
    this.defaultForegroundColor = this.portButtons[0][0].getForeground();
  }

  /**
   * パネルを初期化します。
   */
  private void layoutInit() {

    /* パネルを設定します。 */
    this.setLayout(new GridLayout(1, 2, 0, 0));

    /* CTL毎のパネルを生成します。 */
    for (int ctlNo = 0; ctlNo < this.MaxCTLNo; ctlNo++) {
      /* CTL毎のパネルを生成します。 */
      JPanel ctlPanel = this.createCtlPanel(ctlNo);
      this.add(ctlPanel);

      // For a single unit, only controller 0 is shown, and an empty label fills the second cell of
      // the 1 by 2 grid so that group keeps half the width.
      if (dfu.isSingle()) {
        this.add(new JLabel());
        break;
      }
    }
  }

  /**
   * 指定のコントローラのパネルを生成します。
   *
   * @param ctlNo int
   * @return JPanel
   */
  private JPanel createCtlPanel(int ctlNo) {

    int maxRowControl = 1;

    // More than four ports splits a group into two rows; with eight ports, ports 0 to 3 fill the
    // first row and ports 4 to 7 the second, starting at port 4.
    if (this.portButtons[ctlNo].length > 4) {
      maxRowControl = 2;
    }

    JPanel ctlPanel = new JPanel(new GridLayout(maxRowControl, 1, 0, 0));

    JPanel controllerInfo = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));

    String lblCtl = DiskArrayUtility.getLabelStr("CPORTBUTTONPANEL_CONTROLLER");
    lblCtl = StringTools.replace(lblCtl, "XXX", String.valueOf(ctlNo));

    ctlPanel.setBorder(new CTitledBorder(lblCtl));

    for (int portNo = 0; portNo < this.portButtons[ctlNo].length; portNo++) {

      // A port the listener rejects gets no button on screen, but its button still exists in
      // portButtons and still takes part in enabling and selection.
      if (!listener.buttonCreateEnabled(ctlNo, portNo)) {
        continue;
      }

      if (portNo == 4) {
        ctlPanel.add(controllerInfo);
        controllerInfo = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
      }

      controllerInfo.add(this.portButtons[ctlNo][portNo]);
    }

    ctlPanel.add(controllerInfo);

    return ctlPanel;
  }

  /**
   * Clears the selection, recomputes enabling while unselecting every button, then selects the
   * first enabled button in controller-then-port order; if none is enabled, nothing is selected.
   */
  public void resetDefault() {

    this.curCTLNo = -1;
    this.curPortNo = -1;

    this.setDefaultEnabled();
    this.setDefaultSelected();
  }

  /**
   * Recomputes enabling but keeps the current selection unless that button has just become
   * disabled; for example, if (0,1) is selected and is no longer mounted, the selection moves to
   * the first enabled button, such as (0,0).
   */
  public void resetButtons() {

    //利用可不の再設定のときのみ使われる
    boolean isReselect = false;

    for (int ctlNo = 0; ctlNo < this.portButtons.length; ctlNo++) {
      for (int portNo = 0; portNo < this.portButtons[ctlNo].length; portNo++) {

        boolean isMounted = this.dfu.isPortMouted(ctlNo, portNo);

        boolean isListenerEnabled = true;

        if (listener != null) {
          isListenerEnabled = listener.buttonEnabled(ctlNo, portNo);
        }

        // A button is enabled only when its port is mounted and the listener, if there is one,
        // allows it.
        this.portButtons[ctlNo][portNo].setEnabled(isMounted &&
                                                   isListenerEnabled);

        if (this.curCTLNo == ctlNo && this.curPortNo == portNo) {
          if (!isMounted || !isListenerEnabled) {
            isReselect = true;
          }
        }
      }
    }

    if (isReselect) {
      this.curCTLNo = -1;
      this.curPortNo = -1;

      this.setDefaultSelected();
    }

  }

  private void setDefaultEnabled() {
    for (int ctlNo = 0; ctlNo < this.portButtons.length; ctlNo++) {
      for (int portNo = 0; portNo < this.portButtons[ctlNo].length; portNo++) {

        //マウント状態の取得
        boolean isMounted = this.dfu.isPortMouted(ctlNo, portNo);

        //ボタンの有効状態を取得するリスナの動作
        boolean isListenerEnabled = true;

        if (listener != null) {
          isListenerEnabled = listener.buttonEnabled(ctlNo, portNo);
        }

        //ボタンの有効状態を設定する
        this.portButtons[ctlNo][portNo].setEnabled(isMounted &&
                                                   isListenerEnabled);

        this.setSelectedButton(ctlNo, portNo, false);
      }
    }
  }

  private void setDefaultSelected() {
    for (int ctlNo = 0; ctlNo < this.portButtons.length; ctlNo++) {
      for (int portNo = 0; portNo < this.portButtons[ctlNo].length; portNo++) {
        if (this.portButtons[ctlNo][portNo].isEnabled()) {
          this.setSelected(ctlNo, portNo);
          return;
        }
      }
    }
  }

  /**
   * ポートボタンが押された時の処理を行います。
   *
   * @param event ActionEvent
   */
  public void actionPerformed(ActionEvent event) {

    String actionCommand = event.getActionCommand();
    DiskArrayUtility.putAppLog("Port Changed:" + actionCommand);

    //アクションコマンドからコントローラ番号とポート番号を取得する
    int[] ctlAndPortNo = this.getCtlPortNo(actionCommand);
    // An unrecognised command restores the previous selection, undoing the toggle the click
    // already made on the button.
    if (null == ctlAndPortNo) {
      this.setSelected(this.curCTLNo, this.curPortNo);
      return;
    }

    int ctlNo = ctlAndPortNo[0];
    int portNo = ctlAndPortNo[1];

    // Clicking the selected button would otherwise toggle it off; reapplying the selection keeps
    // it on without asking the listener.
    if ( (ctlNo == this.curCTLNo) && (portNo == this.curPortNo)) {
      this.setSelected(this.curCTLNo, this.curPortNo);
      return;
    }

    //画面でのイベント発行
    if (this.fireSelectChanging(ctlNo, portNo)) {
      //以降の処理に進める場合はイベントをスルーする
      this.setSelected(ctlNo, portNo);
    }
    else {
      // The listener vetoed the change, so the clicked button is unselected again and the previous
      // one stays marked.
      this.setSelected(this.curCTLNo, this.curPortNo);
    }
  }

  /**
   * コントローラ番号およびポート番号を取得します。
   *
   * @param actionCommand String
   * @return int[]
   */
  private int[] getCtlPortNo(String actionCommand) {

    int ctlNo = -1;
    int portNO = -1;

    for (int ctlIdx = 0; ctlIdx < this.portButtons.length; ctlIdx++) {
      for (int portIdx = 0; portIdx < this.portButtons[ctlIdx].length;
           portIdx++) {
        // Every button is scanned and the last match wins; with no match, both indices stay -1 and
        // null is returned.
        if (actionCommand.equals(this.portButtons[ctlIdx][portIdx].
                                 getActionCommand())) {
          ctlNo = ctlIdx;
          portNO = portIdx;
        }
      }
    }

    if ( (ctlNo < 0) || (portNO < 0)) {
      return null;
    }

    int[] result = new int[2];
    result[0] = ctlNo;
    result[1] = portNO;

    return result;
  }

  /**
   * 画面表示中のイベント発行
   * 画面表示中のイベントを発行する。
   *
   * @return boolean trueならリスナの動作を許可する
   */
  private boolean fireSelectChanging(int ctlNo, int portNo) {
    DiskArrayUtility.putAppLog("Select Changed:" + ctlNo + ", " + portNo);

    if (null == listener) {
      return true;
    }
    else {
      return listener.selectChanging(ctlNo, portNo);
    }

  }

  /**
   * ポートグループボタンを選択状態にする。
   *
   * @param ctlNo int
   * @param portNo int
   */
  public void setSelected(int ctlNo, int portNo) {
    DiskArrayUtility.putAppLog("Port Seleceted:" + ctlNo + ", " + portNo);

    // Indices are not range-checked: values with no matching button, such as (-1,-1), leave every
    // button unselected and are still recorded as current.
    for (int ctlIdx = 0; ctlIdx < this.portButtons.length; ctlIdx++) {
      for (int portIdx = 0; portIdx < this.portButtons[ctlIdx].length; portIdx++) {
        if ( (ctlIdx == ctlNo) && (portIdx == portNo)) {
          this.setSelectedButton(ctlIdx, portIdx, true);
        }
        else {
          this.setSelectedButton(ctlIdx, portIdx, false);
        }
      }
    }

    this.curCTLNo = ctlNo;
    this.curPortNo = portNo;
  }

  private void setSelectedButton(int ctlNo, int portNo, boolean isSelected) {

    if (isSelected) {
      this.portButtons[ctlNo][portNo].setSelected(true);

      this.portButtons[ctlNo][portNo].setBackground(ConmanCommon.
          COMP_DARKBACKCOLOR);
      this.portButtons[ctlNo][portNo].setForeground(Color.white);
    }
    else {
      this.portButtons[ctlNo][portNo].setSelected(false);

      this.portButtons[ctlNo][portNo].setBackground(this.defaultBackgroundColor);
      this.portButtons[ctlNo][portNo].setForeground(this.defaultForegroundColor);
    }
  }

  /**
   * 現在選択されているコントローラ番号およびポート番号を取得します。
   *
   * @return int[]
   */
  public int[] getCurrentCtlPortNo() {
    if ( (this.curCTLNo < 0) || (this.curPortNo < 0)) {
      return null;
    }

    // A new array is returned on each call, so callers cannot change the stored selection through
    // it.
    int[] ctlPortNo = new int[2];
    ctlPortNo[0] = this.curCTLNo;
    ctlPortNo[1] = this.curPortNo;

    return ctlPortNo;
  }

  public interface CPortButtonListener {

    /**
     * Returns whether a click may move the selection to this port; false reverts the click.
     */
    boolean selectChanging(int controller, int port);

    boolean buttonEnabled(int controller, int port);

    /**
     * Checked once while the layout is built, to decide whether a port's button is placed at all.
     */
    boolean buttonCreateEnabled(int controller, int port);
  }
}
