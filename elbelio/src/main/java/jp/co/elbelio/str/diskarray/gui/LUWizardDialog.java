/*
 * Modal dialog that shows the LU wizard's six steps one at a time in its centre area. Step number
 * n lives at index n-1 of the steps array. Back and Next ask the current panel for the step number
 * to go to. Each panel holds a reference to this dialog, which it uses to change buttons and to
 * share the target RAID group between steps. Cancel and OK both close the dialog and reset the
 * frame. Button handling and work inside a step are serialised through syncObject.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * LUウィザードダイアログ
 *   開始 → ドライブ選択 → RAIDグループ作成 → LU作成 → LU一覧(フォーマット) → 終了 の順にステップを表示する。
 */
public class LUWizardDialog extends CDialog implements ActionListener {

  /** ボタン番号 */
  public static final int BUTTON_BACK = 0;
  public static final int BUTTON_NEXT = 1;
  public static final int BUTTON_CANCEL = 2;
  public static final int BUTTON_OK = 3;

  /**
   * The keys are in the same order as the BUTTON_ constants, so buttons[BUTTON_NEXT] is the
   * WIZ_NEXT button. The keys also serve as action commands.
   */
  private static final String[] BUTTON_KEYS = { "WIZ_BACK", "WIZ_NEXT", "WIZ_CANCEL", "WIZ_OK" };

  private UnitDetailFrameBase uframe;
  private DFUnit dfu;
  private LUWZBasePanel[] steps;
  private LUWZBasePanel current;
  private JPanel stepArea;
  private CLabel titleLabel;
  private JButton[] buttons;
  /**
   * Shared by every step through the panels' getTargetRG and setTargetRG, and null until a step
   * sets it.
   */
  private RaidGroup targetRG;

  /** ステップ内の処理とボタン操作を排他するためのオブジェクト */
  private Object syncObject = new Object();

  public LUWizardDialog(UnitDetailFrameBase uframe, DFUnit dfu) {
    super(uframe, true);
    this.uframe = uframe;
    this.dfu = dfu;
    // The array order defines step numbers and must agree with the numbers the panels return from
    // getNumber, next and back.
    steps = new LUWZBasePanel[] {
      new LUWZStartPanel(),
      new LUWZDrivePanel(dfu),
      new LUWZRGPanel(dfu),
      new LUWZLUPanel(dfu),
      new LUWZLUListPanel(dfu),
      new LUWZEndPanel()
    };
    // This must come before layoutInit, because showStep calls panel methods that reach this
    // dialog.
    for (int i = 0; i < steps.length; i++) {
      steps[i].setWizardDialog(this);
    }
    layoutInit();
  }

  private void layoutInit() {
    setTitle(DiskArrayUtility.getLabelStr("LUWIZ"));
    getContentPane().setLayout(new BorderLayout(4, 4));

    titleLabel = new CLabel(" ");
    getContentPane().add(titleLabel, BorderLayout.NORTH);

    stepArea = new JPanel(new BorderLayout());
    getContentPane().add(stepArea, BorderLayout.CENTER);

    JPanel buttonPanel = new JPanel(new GridLayout(1, BUTTON_KEYS.length, 2, 2));
    buttons = new JButton[BUTTON_KEYS.length];
    for (int i = 0; i < BUTTON_KEYS.length; i++) {
      buttons[i] = new CButton(DiskArrayUtility.getLabelStr(BUTTON_KEYS[i]));
      buttons[i].setActionCommand(BUTTON_KEYS[i]);
      buttons[i].addActionListener(this);
      buttonPanel.add(buttons[i]);
    }
    // OKはLU一覧のステップで有効になる
    buttons[BUTTON_OK].setEnabled(false);
    JPanel south = new JPanel();
    south.add(buttonPanel);
    getContentPane().add(south, BorderLayout.SOUTH);

    setSize(640, 480);
    setLocationRelativeTo(uframe);
    showStep(1);
  }

  /**
   * 指定した番号のステップを表示する。
   */
  private void showStep(int number) {
    // A number outside 1 to 6 throws ArrayIndexOutOfBoundsException.
    current = steps[number - 1];
    stepArea.removeAll();
    // The panel is emptied and rebuilt each time it is shown, so revisiting a step never
    // duplicates components.
    current.removeAll();
    current.layoutInit();
    stepArea.add(current, BorderLayout.CENTER);
    titleLabel.setText(current.getTitle());

    // ボタンの状態を既定に戻してから、ステップごとの設定をする(OKは前の状態を引き継ぐ)
    for (int i = BUTTON_BACK; i <= BUTTON_CANCEL; i++) {
      buttons[i].setVisible(true);
      buttons[i].setEnabled(true);
    }
    // Runs after the defaults are restored. For example, the start panel hides Back again after
    // the loop made it visible.
    current.setPanelInfo();
    current.setButtonStatus();

    // The centre's child has been swapped, so layout and painting are redone to show the new step.
    stepArea.revalidate();
    stepArea.repaint();
    current.resetFocus();
  }

  public void actionPerformed(ActionEvent e) {
    synchronized (syncObject) {
      if (!isVisible()) {
        return;
      }
      String command = e.getActionCommand();
      if (command.equals("WIZ_BACK")) {
        showStep(current.back());
      } else if (command.equals("WIZ_NEXT")) {
        // A result of 0 or less, such as -1 for "no next step", keeps the current step on screen.
        int next = current.next();
        if (next > 0) {
          showStep(next);
        }
      } else {
        // キャンセル・OKとも、作成済みの構成を表示に反映して閉じる
        cdispose();
        uframe.reset();
      }
    }
  }

  /**
   * ボタンの状態を変更する。
   * @param button ボタン番号
   * @param status 0:有効 1:無効 2:非表示 3:表示して無効 4:表示して有効
   */
  public void changeButtonStatus(int button, int status) {
    JButton b = buttons[button];
    // Any other status is ignored. Status 2 hides a button without changing whether it is enabled.
    switch (status) {
    case 0:
      b.setEnabled(true);
      break;
    case 1:
      b.setEnabled(false);
      break;
    case 2:
      b.setVisible(false);
      break;
    case 3:
      b.setVisible(true);
      b.setEnabled(false);
      break;
    case 4:
      b.setVisible(true);
      b.setEnabled(true);
      break;
    default:
    }
  }

  /**
   * 全てのボタンを有効または無効にする。
   */
  public void changeAllButtonStatus(boolean enabled) {
    // Covers all four buttons, including Cancel and OK.
    for (int i = 0; i < buttons.length; i++) {
      buttons[i].setEnabled(enabled);
    }
  }

  /**
   * This is the same monitor that actionPerformed holds, so code that locks it makes button clicks
   * wait.
   */
  public Object getSyncObject() {
    return syncObject;
  }

  public UnitDetailFrameBase getUFrame() {
    return uframe;
  }

  public DFUnit getDFUnit() {
    return dfu;
  }

  public RaidGroup getTargetRG() {
    return targetRG;
  }

  public void setTargetRG(RaidGroup rg) {
    targetRG = rg;
  }
}
