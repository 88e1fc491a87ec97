/*
 * Shows the audit-logging screen for one array unit. The screen is a titled list of audit log tabs
 * with a right-aligned Set button below it. layoutInit creates listPanel and the button, so it
 * must run before reset. Pressing Set runs an AuditLogAction built from the unit detail frame and
 * dfUnit.
 */
package jp.co.elbelio.str.diskarray.gui800.auditlogging;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui700.AuditLogAction;

/**
 * オーディットログ情報画面
 *
 */
public class ArrayUnitAuditLoggingPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {
  private ArrayUnitListAuditLoggingPanel listPanel;
  private CButton setButton;
    private static final String ACTION_SET  = "ACT_SET";

  public ArrayUnitAuditLoggingPanel(ArrayUnitPanelBase panel){
    super(panel);
  }

  public void layoutInit() {
    listPanel = new ArrayUnitListAuditLoggingPanel(dfUnit);
    String title = DiskArrayUtility.getLabelStr("TREE_VIEW_AUDIT_LOGGING");
    JPanel panels = getTitledPanel(listPanel, title, createButtonPanel());
    this.setLayout(new BorderLayout());
    this.setBackground(Color.white);
    this.add(panels, BorderLayout.CENTER);
    // Registers this panel for list events. The three callbacks below are empty, so selection,
    // focus and popup requests from the list do nothing here.
    listPanel.setListPanelListener(this);
  }
  private JPanel createButtonPanel() {
    JPanel panel = new JPanel( new FlowLayout(FlowLayout.RIGHT) );
    setButton = new CButton( DiskArrayUtility.getLabelStr("SET") );
    setButton.setActionCommand(ACTION_SET);
    AuditLogAction action = new AuditLogAction(arrayUnitPanel.getUnitDetailFrame(), dfUnit);
    setButton.setCAction(action, dfUnit.getConmanMode());
    panel.add(setButton);
    return panel;
  }
  /**
   * Rebuilds the list rows for the current frame. Calling it before layoutInit throws
   * NullPointerException, because listPanel is still null then.
   */
  public void reset(){
    listPanel.reset(arrayUnitPanel.getUnitDetailFrame());
  }
  public void listItemSelectChanged(JPanel listPanel){
  }

  public void listFocused(JPanel listPanel){
  }
  public void showingPopupMenu(JPanel listPanel,Point point,DFViewObj viewObj) {
  }
}
