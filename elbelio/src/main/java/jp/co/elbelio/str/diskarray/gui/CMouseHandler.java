package jp.co.elbelio.str.diskarray.gui;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Forwards mouse events to the listeners registered here. Each event is handed over later on the
 * event dispatch thread, in the order the events came.
 */
public class CMouseHandler {

  private java.awt.Component component;
  private MouseListener mouseListener;

  public CMouseHandler(Component component) {
    this.component = component;
  }

  public void addMouseListener(MouseListener listener) {
    this.mouseListener = AWTEventMulticaster.add(this.mouseListener, listener);
  }

  public void removeMouseListener(MouseListener listener) {
    this.mouseListener = AWTEventMulticaster.remove(this.mouseListener, listener);
  }

  /**
   * イベント処理
   *
   * @param e AWTEvent
   */
  public boolean processEvent(AWTEvent e) {

    // Returns true when the event is not taken here, because it is not a mouse event or there is
    // no listener. Returns false once it has been queued.
    if (!(e instanceof MouseEvent)) {
      return true;
    }
    else if (this.mouseListener == null) {
      return true;
    }

    final MouseEvent mouseEvent = (MouseEvent) e;

    EventQueue.invokeLater(new Runnable() {

      public void run() {
        handleMouseEvent(mouseEvent);
      }
    });

    return false;
  }

  /**
   * Only click, press, release, enter and exit are forwarded. Other IDs, such as drag or move, are
   * dropped.
   */
  private void handleMouseEvent(MouseEvent e) {
    switch (e.getID()) {
      case MouseEvent.MOUSE_CLICKED:
        this.mouseListener.mouseClicked(e);
        break;
      case MouseEvent.MOUSE_PRESSED:
        this.mouseListener.mousePressed(e);
        break;
      case MouseEvent.MOUSE_RELEASED:
        this.mouseListener.mouseReleased(e);
        break;
      case MouseEvent.MOUSE_ENTERED:
        this.mouseListener.mouseEntered(e);
        break;
      case MouseEvent.MOUSE_EXITED:
        this.mouseListener.mouseExited(e);
        break;
    }
  }
}
