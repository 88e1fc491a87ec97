/*
 * Shows the configuration settings screen for one array unit. The screen is a titled list of
 * parameter tabs with a right-aligned Set button below it. layoutInit creates configSettingsPanel
 * and the button, so it must run before reset, which would otherwise hit a null panel. Pressing
 * Set runs a ParamTabAction2, and the list listener callbacks do nothing.
 */
package jp.co.elbelio.str.diskarray.gui800.configuration;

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
import jp.co.elbelio.str.diskarray.gui700.ParamTabAction2;

/**
 * 構成設定情報画面
 *
 */
public class ArrayUnitConfigurationSettingsPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener {
  private ArrayUnitListConfigurationSettingsPanel configSettingsPanel;
  private CButton setButton;
    private static final String ACTION_SET  = "ACT_SET";

  public ArrayUnitConfigurationSettingsPanel(ArrayUnitPanelBase panel){
    super(panel);
  }

  public void layoutInit() {
    configSettingsPanel = new ArrayUnitListConfigurationSettingsPanel(dfUnit);
    String title = DiskArrayUtility.getLabelStr("TREE_VIEW_CONFIGURATION_SETTINGS");
    JPanel panels = getTitledPanel(configSettingsPanel, title, createButtonPanel());
    this.setLayout(new BorderLayout());
    this.setBackground(Color.white);
    this.add(panels, BorderLayout.CENTER);
    // Registers this panel for list events. Selection, focus and popup callbacks are all empty, so
    // they trigger no action.
    configSettingsPanel.setListPanelListener(this);
  }
  private JPanel createButtonPanel() {
    JPanel panel = new JPanel( new FlowLayout(FlowLayout.RIGHT) );
    setButton = new CButton( DiskArrayUtility.getLabelStr("SET") );
    setButton.setActionCommand(ACTION_SET);
    // Unlike the audit-logging screen, this action is built from the unit detail frame alone,
    // without dfUnit.
    ParamTabAction2 action = new ParamTabAction2(arrayUnitPanel.getUnitDetailFrame());
    setButton.setCAction(action, dfUnit.getConmanMode());
    panel.add(setButton);
    return panel;
  }
  public void reset(){
    configSettingsPanel.reset(arrayUnitPanel.getUnitDetailFrame());
  }
  public void listItemSelectChanged(JPanel listPanel){
  }

  public void listFocused(JPanel listPanel){
  }
  public void showingPopupMenu(JPanel listPanel,Point point,DFViewObj viewObj) {
  }
}
