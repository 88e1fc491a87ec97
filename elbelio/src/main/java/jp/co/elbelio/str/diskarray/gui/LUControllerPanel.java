/*
 * Shows logical units as buttons split across two side-by-side white panels, one per controller,
 * and tracks which buttons are selected. reset rebuilds the button array from the given units and
 * puts each visible one in the panel of its default controller. mousePressed listens on every
 * button and on both panels; it applies the plain, control and right-click selection rules and
 * then tells the item listeners, with this panel as the event source and the clicked button as the
 * item. getSelectedLogicalUnits and the ItemSelectable methods read the selection back, while
 * hilight, selectAll, selectLastLU and selectLU change button state from outside. layoutInit must
 * run before reset, because reset empties and refills the panels that layoutInit creates.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * ｺﾝﾄﾛｰﾗ分割された論理装置選択パネル
 */
public class LUControllerPanel extends JPanel implements MouseListener, ItemSelectable {
  private DFUnit dfu;
  private LogicalUnit[] lus;
  /**
   * Index 0 and 1 hold the panels for controller 0 and controller 1; reset and mousePressed both
   * rely on there being exactly these two entries.
   */
  private FreeLocationPanel[] luPanels;
  /**
   * Holds one button per unit passed to reset, in the same order, including units that are not
   * visible and so were added to no panel.
   */
  private LUButton[] luButtons;
  private ArrayLogicalPanel alp;

  /**
   * Listener chain built by AWTEventMulticaster; it stays null until a listener is added.
   */
  private ItemListener itemListener;

  public LUControllerPanel(DFUnit deviceManager, LogicalUnit[] lus, ArrayLogicalPanel al) {
    this.lus = lus;
    dfu = deviceManager;
    alp = al;
    // The order matters, because reset adds buttons to the luPanels array that layoutInit creates.
    layoutInit();
    reset(lus);
  }

  public void layoutInit() {
    setLayout(new GridLayout(1, 2, 4, 0));

    luPanels = new FreeLocationPanel[2];

    for (int i = 0; i < 2; ++i) {
      FreeLocationPanel lp = new FreeLocationPanel();
      lp.setBackground(Color.white);
      luPanels[i] = lp;

      luPanels[i].addMouseListener(this);

      JPanel tablePane = new JPanel();
      tablePane.setLayout(new GridLayout(1, 1, 0, 0));
      tablePane.add(luPanels[i]);
      tablePane.setBackground (Color.white);

      // Each column's title is the label with the controller index appended, giving one column per
      // controller in the one-row grid.
      add(MakeTablePanel.makeVerticalPanel(DiskArrayUtility.getLabelStr("LOGI_CTL") + i, tablePane));
    }
  }

  private void fireItemEvent(LUButton lu) {
    int id = ItemEvent.ITEM_STATE_CHANGED;
    Object source = lu;
    // The reported state is the button's selection after the press has been handled, not before
    // it.
    int stateChange = lu.getSelected() ? ItemEvent.SELECTED
                                      : ItemEvent.DESELECTED;

    ItemEvent event
      = new ItemEvent(this, id, source, stateChange);
    itemListener.itemStateChanged(event);
  }

  /**
   * True when the middle or right button mask is set on the event.
   */
  private boolean isPressedContextMouseButton(MouseEvent event) {
    return (event.getModifiers() & (MouseEvent.BUTTON2_MASK | MouseEvent.BUTTON3_MASK)) != 0;
  }

  public void mousePressed(MouseEvent event) {
    Object o = event.getSource();
    if (o instanceof LUButton) {
      // Middle-button presses on a button are ignored entirely, with no selection change and no
      // event.
      if((event.getModifiers() & MouseEvent.BUTTON2_MASK) != 0){
        return;
      }
      //複数選択の動作
      //通常・コントロール+クリック・右クリック・右クリックPD中

      LUButton s = (LUButton)o;
      boolean popup = false;

      if (event.isControlDown()) {
        if (isPressedContextMouseButton(event)) {
          popup =  true;                        //コントロール+右クリックはポップアップ表示して選択状態で描画。
        } else {                                //コントロール+クリックで選択状態の切り替え
          // The second press of a double click always selects, so a double click never ends with
          // the button deselected.
          boolean newSel = event.getClickCount() >= 2 ? true : !s.getSelected();
          s.setSelected(newSel);
        }
      } else {
        // A plain click, or a right click on an unselected button, makes this the only selection.
        // A right click on an already selected button keeps a multiple selection, so the popup can
        // act on all of the selected buttons.
        if (!isPressedContextMouseButton(event) || !s.getSelected()) {
          //以下の2つの例外処理を行う。
          //1)右クリックで選択状態の筈のボタンは選択状態のまま描画する。
          //2)複数選択ボタン全体に対して右クリックする事を許可する。
          //s以外をクリアする。
          for (int i = 0; i < luButtons.length; ++i) {
            // Compares unit numbers: the matching entry leaves s selected, and every other entry
            // is cleared.
            if (s.getLU().getNo() == luButtons[i].getLU().getNo()) {
              s.setSelected(true);
            } else {
              luButtons[i].setSelected(false);
            }
          }
        }
      }

      // Forwards the press to the button only when it ends up selected or a control+right-click
      // popup is wanted, so a control-click that deselects skips it.
      if (s.getSelected() || popup) {
        s.mousePressed(event);  //ポップアップ時は選択・非選択に関わらず描画
      }

      // An event fires for every handled press on a button, even when its state did not change.
      fireItemEvent(s);

    } else {
      //ボタン外でクリックされたなら、全てのLUの選択状態をクリア
      if (!event.isControlDown()) { //ただし、ctrlが押されていない時に限る
        LUButton[] lus = getLUButtons();
        boolean changed = false;
        for (int i = 0; i < lus.length; ++i) {
          if (lus[i].getSelected()) {
            lus[i].setSelected(false);
            changed = true;
          }
        }
        // One event covers the whole clear, with the first button as the item and a DESELECTED
        // state. lus[0] exists here because changed can only be true when there is at least one
        // button.
        if (changed) fireItemEvent(lus[0]); //選択状態が１つでも解除されたなら通知する。
      }

      // A right click on a panel opens the unit popup, and the panel clicked becomes the
      // controller preset for unit creation; a source that matches neither panel falls back to 0.
      if ((event.getModifiers() & MouseEvent.BUTTON3_MASK) != 0) {
        int ctl = 0;
        if (o == luPanels[0]) {
            ctl = 0;
        }
        else if (o == luPanels[1]) {
            ctl = 1;
        }

        // Casts the enclosing frame to UnitDetailFrame, and sets the controller only on the first
        // LuCreatePopupAction in the list.
        CAction[] as = ((UnitDetailFrame)ConmanCommon.getParentFrame(this)).createPopupActionLU();
        for (int i = 0; i < as.length; ++i) {
          if (as[i] instanceof LuCreatePopupAction) {
            ((LuCreatePopupAction)as[i]).setDefaultController(ctl);
            break;
          }
        }
        alp.createPopupMenu(as, event);
      }
    }
  }

  public void mouseReleased(MouseEvent event) {}

  public void mouseClicked(MouseEvent event) {
  }


  public void mouseEntered(MouseEvent event) {}

  public void mouseExited(MouseEvent event) {}

  public void reset(LogicalUnit[] newLus) {
    // A null argument counts as an empty list and leaves no buttons.
    if (newLus == null) newLus = new LogicalUnit[0];
    lus = newLus;
    luButtons = new LUButton[newLus.length];

    luPanels[0].removeAll();
    luPanels[1].removeAll();
    for (int i = 0; i < newLus.length; ++i) {
      LogicalUnit lu = newLus[i];
      int ctl = newLus[i].getDefaultCtl();
      // Any default controller other than 0 or 1 goes to panel 1; for example -1 or 2 lands in the
      // second panel.
      if (ctl != 0 && ctl != 1) {
          ctl = 1;
      }
      LUButton luButton = new LUButton(dfu, lu);
      luButton.addMouseListener(this);

      // Hidden units still get a button in luButtons, so they count in the selection methods, but
      // they are not shown.
      if (lu.isVisibleLU()) {
          luPanels[ctl].add(luButton);
      }
      luButtons[i] = luButton;
    }
    // The panels are laid out only after all of their buttons have been added.
    luPanels[0].layoutInit();
    luPanels[1].layoutInit();
  }

  public LUButton[] getLUButtons() {
    return luButtons;
  }

  /** 選択されたＬＵを得る。 */
  public LogicalUnit[] getSelectedLogicalUnits() {
    // The array is sized for the worst case and then trimmed. For example, 5 buttons with 2
    // selected give a 2-element array in button order, and no selection gives an empty array.
    LogicalUnit[] r = new LogicalUnit[luButtons.length];
    int count = 0;

    for (int i = 0; i < luButtons.length; ++i) {
      LUButton b = luButtons[i];
      if (b.getSelected()) r[count++] = b.getLU();
    }

    if (count == 0) {
      r = new LogicalUnit[0];
    } else if (count != r.length) {
      LogicalUnit[] t = r;
      r = new LogicalUnit[count];
      System.arraycopy(t, 0, r, 0, count);
    } else {
      //同じなので処理不要。
    }
    return r;
  }

  // 指定されたLUのLUButtonを選択状態にする。
  public void selectLU(LogicalUnit lu) {
    LUButton[] b = getLUButtons();
    for(int i=0; i<b.length; i++) {
      // Selects only the first button with the same unit number, leaves other selections as they
      // are and sends one event; if nothing matches, nothing happens.
      if (b[i].getLU().getNo() == lu.getNo()) {
        b[i].setSelected(true);
        fireItemEvent(b[i]);
        break;
      }
    }
  }

  public void addItemListener(ItemListener l) {
    itemListener = AWTEventMulticaster.add(itemListener, l);
  }

  public void removeItemListener(ItemListener l) {
    itemListener = AWTEventMulticaster.remove(itemListener, l);
  }

  public Object[] getSelectedObjects() {
    return getSelectedLogicalUnits();
  }

  /** 指定RGに属するLU（ペアの相手がそのRGに属するものを含む）を強調表示する。*/
  public void hilight(RaidGroup rg) {
    LUButton[] lus = getLUButtons();

    // With a null group the number stays -1, so only units whose group number is -1 get
    // highlighted.
    int num = -1;
    if (rg != null) num = rg.getNo();

    for (int i = 0; i < lus.length; ++i) {
      LUButton lu = lus[i];
      lu.setHilight(lu.getLU().getRGNo() == num);

      LogicalUnit c =lu.getLU();

      // For a coupled unit that is its own primary, the highlight is also turned on when the
      // secondary unit's group matches. It is never turned off here, so otherwise the first
      // setHilight decides.
      if(c.isCoupling() && c.getNo() == c.getPrimaryLU()){
        LogicalUnit pair = dfu.getLuforNum(c.getSecondaryLU());

        if(pair != null){
            if(pair.getRGNo() == num) lu.setHilight(true);
        }
      }
    }
  }

    public void selectAll() {
      for(int i = 0 ; i < luButtons.length; i++) {
        // Selects only visible, non-child units and clears every other one; unlike mouse
        // selection, this fires no item event.
        luButtons[i].setSelected(luButtons[i].isVisibleLU() && !luButtons[i].getLU().isChild());
      }
      DiskArrayUtility.putAppLog("All Logical Unit Selected");
    }

    /**
     * 最後に作成されたLUを選択する。
     */
    public void selectLastLU() {
      int id = dfu.getAllInfo().getLastLU();

      for(int i = 0 ; i < luButtons.length; i++) {
          // Selects only buttons whose number equals the id of the last created unit and clears
          // the rest; it fires no event and writes one log line per matching button.
          luButtons[i].setSelected(id == luButtons[i].getLU().getNo());

          if( luButtons[i].getSelected()) {
            DiskArrayUtility.putAppLog("Last Logical Unit Selected: : " + luButtons[i].getLU().getNo());
          }
      }
    }
}
