/*
 * Drags a component within its parent with the mouse. A press records the grab point, brings the
 * component to the front and records the bounds it may move within. Drag events move it on every
 * third event, and release makes a final move and clears the grab point. The handler reads the
 * event source as the component to move, so it must be registered as both mouse and motion
 * listener on that component.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JScrollPane;

class FreeMouseHandler implements MouseListener, MouseMotionListener {
  private Point pressedPoint;
  private Dimension size;
  private int mabiki = 0;
  
  public void mousePressed(MouseEvent me) {
    // Presses with button 3 are ignored, so they leave no grab point and cannot start a move.
    int mod = me.getModifiers() & InputEvent.BUTTON3_MASK;
    if (mod == 0) {
      Component cp = (Component)me.getSource();
      pressedPoint = new Point(me.getX(), me.getY());
      
      
      Container base = cp.getParent();
      
      // Removing and re-adding at index 0 puts the component first in its parent's z-order, so it
      // paints above its siblings.
      base.remove(cp);
      base.add(cp, 0);
      
      // Inside a scroll pane the bounds are the viewport size; otherwise they are the parent's own
      // size.
      if (base instanceof JScrollPane) {
        size = ((JScrollPane)base).getViewport().getSize();
        System.out.println("size: " + size);
      } else {
        size = base.getSize();
      }
    }
  }      
  
  public void mouseReleased(MouseEvent me) {
    iconMove(me);
    // Clearing the grab point stops later drags without a new press from moving anything.
    pressedPoint = null;
  }      
  
  public void mouseEntered(MouseEvent me) {
  }      
  
  public void mouseExited(MouseEvent me) {
  }
  public void mouseClicked(MouseEvent me) {
  }
  
  public void mouseDragged(MouseEvent me) {
    // mabiki cycles 1, 2, 0, so only every third drag event moves the component.
    mabiki = (mabiki + 1) % 3;
    if (mabiki == 0) {
      iconMove(me);
    }
  }  
  
  public void mouseMoved(MouseEvent me) {
  }      
  
  private void iconMove(MouseEvent me) {
    if (pressedPoint != null) {
      Component cp = (Component)me.getSource();
      Point uep = cp.getLocation();
      // Example: component at (50,40), grabbed at (10,5), mouse now at (30,8): the new location is
      // (70,43).
      uep.x = uep.x + me.getX() - pressedPoint.x;
      uep.y = uep.y + me.getY() - pressedPoint.y;

      // The location is kept at least 0 and at most width minus 20 and height minus 10 of the
      // recorded bounds.
      if (uep.x < 0) uep.x = 0;
      if (uep.y < 0) uep.y = 0;
      
      if (uep.x+20 >= size.width) uep.x = size.width - 20;
      if (uep.y+10 >= size.height) uep.y = size.height - 10;
      
      cp.setLocation(uep);
    }
  }
  
}
