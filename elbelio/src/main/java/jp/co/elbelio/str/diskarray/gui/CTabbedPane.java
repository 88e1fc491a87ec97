package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui700.ParamAllPanel2;

public class CTabbedPane extends JTabbedPane {

  private Dimension pref;

  /**
   * Creates an empty TabbedPane with a default tab placement of JTabbedPane.TOP.
   *
   * @see #addTab
   */
  public CTabbedPane() {
    this(JTabbedPane.TOP);
  }

  /**
   * Creates an empty TabbedPane with the specified tab placement of either:
   * JTabbedPane.TOP, JTabbedPane.BOTTOM, JTabbedPane.LEFT, or JTabbedPane.RIGHT.
   *
   * @param tabPlacement the placement for the tabs relative to the content
   * @see #addTab
   */
  public CTabbedPane(int tabPlacement) {
    super(tabPlacement);

    this.setFont(ConmanCommon.getDefaultFont());

    this.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {

        // No tab is selected, for example after every tab has been removed.
        if (getSelectedIndex() < 0) {
          return;
        }

        DiskArrayUtility.putAppLog("Selected Tab: " +
                                   getTitleAt(getSelectedIndex()));

        Component comp = CTabbedPane.this.getSelectedComponent();

        // Wrapper panels are unwrapped to their function panel. Any other component gets no
        // notification.
        FunctionPanel panel = null;

        if (comp instanceof FunctionPanel) {
          panel = (FunctionPanel) comp;

        }
        else if (comp instanceof ParamAllPanel) {
          ParamAllPanel pl = (ParamAllPanel) comp;
          panel = pl.getFunctionPanel();
        }
        else if (comp instanceof ParamAllPanel2) {
          ParamAllPanel2 pl2 = (ParamAllPanel2) comp;
          panel = pl2.getFunctionPanel();
        }

        if (panel != null) {
          panel.tabSelected();
          // tabSelected always runs before tabSelected2.
          panel.tabSelected2(evt);
        }
        // Focus returns to the tab strip after every change, even when no panel was notified.
        CTabbedPane.this.requestFocus();
      }
    });
  }
}
