/*
 * Scroll pane whose view is a panel with no layout manager; layoutInit places its components in
 * rows, like wrapped text. layoutInit runs on every setBounds. It puts each component at its
 * preferred size from left to right with 5-pixel gaps, wrapping to a new row when the next
 * component would reach the usable width. It then sets the view's preferred height so vertical
 * scrolling reaches every row. add, remove, removeAll and getFreeComponents work on the inner
 * panel, not on the scroll pane's own children.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;

public class FreeLocationPanel extends CScrollPane {
  private JPanel base = new ScrollablePanel();
  
  private ItemListener itemListener;
  
  private FreeMouseHandler freeMouseHandler;

  private static final int gapx = 5;
  private static final int gapy = 5;
  
  private Point pressedPoint;
  
  public FreeLocationPanel() {
    base.setBackground(Color.white);
    // With no layout manager, the bounds set in layoutInit are not overridden.
    base.setLayout(null);
    
    setViewportView(base);
    setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    // Rows wrap to the width, so only vertical scrolling is needed.
    setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    
    freeMouseHandler = new FreeMouseHandler();
  }

  public void setBounds(int x, int y, int width, int height) {
    super.setBounds(x, y, width, height);
    layoutInit();
  }
  
  public void layoutInit() {
    // The usable width is the pane width less 15.
    int allwidth = getSize().width - 15;
    
    Component[] components = base.getComponents();
    if (components.length > 0) {
      // One scroll step equals the first component's preferred height plus 5.
      int vincreasement = (int)components[0].getPreferredSize().getHeight()+5;
      getVerticalScrollBar().setUnitIncrement(vincreasement);
    }
    
    int x = gapx;
    int y = gapy;
    int maxheight = 0;
    for (int i = 0; i < components.length; i++) {
      Component uc = components[i];
      int cwidth = uc.getPreferredSize().width;
      int cheight = uc.getPreferredSize().height;
      // Example: usable width 200, x at 105, a component 90 wide: 105 + 90 + 5 = 200 is not below
      // 200, so the row wraps to x 5 and moves down by maxheight + 5. maxheight is never reset, so
      // each row step uses the tallest component seen so far.
      if (x+cwidth+gapx >= allwidth) {
        x = gapx;
        y = y + maxheight + gapy;
      }
      uc.setBounds(x, y, cwidth, cheight);
      
      x = x + uc.getSize().width + gapx;
      if (maxheight < cheight) maxheight = cheight;
    }
    
    int maxwidth = allwidth;
    int maxportheight = y + maxheight;
    
    Dimension jpd = getSize();
    
    jpd.width = maxwidth;
    // The view is made 10 pixels shorter than the pane unless the rows need more height. In that
    // case it grows to the bottom of the last row.
    jpd.height = jpd.height - 10;
    if (jpd.height <= maxportheight) {
      jpd.height = maxportheight;
    }

    base.setPreferredSize(jpd);
    revalidate();
    repaint();
  }
  
  /**
   * Components go into the inner panel with a white background. They are placed only on the next
   * layoutInit.
   */
  public Component add(Component uc) {
    uc.setBackground(Color.white);
    base.add(uc);
    return uc;
  }
  
  public void remove(Component uc) {
    base.remove(uc);
  }

  public void removeAll() {
    base.removeAll();
  }
  
  public Component[] getFreeComponents() {
    return base.getComponents();
  }
  
}
