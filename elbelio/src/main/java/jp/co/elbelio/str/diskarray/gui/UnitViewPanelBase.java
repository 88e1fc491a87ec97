/*
 * Base panel for the unit views that builds the right-click menu of unit operations and opens the
 * unit detail view. Both createPopupMenu overloads find the owning frame through ConmanCommon and
 * call createMenu. createMenu builds actions tied to that frame, the info panel's view panel, the
 * viewer and the mode, and sets the two radio submenus from the frame's selected unit and the
 * current view mode. openUnitDetailFrame uses lockFlag, guarded by this object's monitor, so that
 * only one detail connection runs at a time.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**<p><b>ユニットパネルの基本クラスです。</b>
 */
public class UnitViewPanelBase extends  FreeLocationButtonPanel {
  
  protected UnitViewer viewer;

  protected DFUnit[] units;
  protected ConmanMode conmanMode;

  protected UnitInfoPanel unitInfoPanel;

  protected ConmanFrame conmanFrame;
  
  protected boolean lockFlag = false;

  public UnitViewPanelBase(ConmanFrame conmanFrame, UnitInfoPanel unitInfoPanel, UnitViewer viewer, ConmanMode conmanMode) {
    this.conmanFrame = conmanFrame;
    this.unitInfoPanel = unitInfoPanel;
    this.viewer = viewer;
    this.conmanMode = conmanMode;
  }

  /**
   * A fixed 50x10 minimum, whatever the content, so a layout may shrink this panel that far.
   */
  public Dimension getMinimumSize() {
    return new Dimension(50, 10);
  }
  
  
  /**
   * When an icon is given, the menu is built for its unit and shown at (x, y) relative to that
   * icon; otherwise it is shown on this panel. If no owning frame is found, nothing is shown.
   */
  protected void createPopupMenu(UnitImage unitIcon, boolean mainPanelFlg, int x, int y) {

    ConmanFrame conmanFrame = ConmanCommon.getConmanFrame(this);
    if(conmanFrame != null) {
      DFUnit unit = null;
      if(unitIcon != null) unit = unitIcon.getDFUnit();
       DFPopupMenu popupMenu = createMenu(conmanFrame, unit, mainPanelFlg);
       if(unitIcon != null) {
         popupMenu.show(unitIcon, x, y);
       } else {
         popupMenu.show(this, x, y);
       }
    }
  }

  /** ポップアップメニューを表示します。
   * @param units ユニット
   * @param mainPanelFlg ユニット操作を有効にするか
   * @param x このパネル上のx座標
   * @param y このパネル上のy座標
   */

  protected void createPopupMenu(DFUnit[] units, boolean mainPanelFlg, int x, int y) {
    // Builds the menu with no particular unit, so the radio states come only from the frame's
    // current selection, and shows it at (x, y) on this panel.
    createMenu(ConmanCommon.getConmanFrame(this), null, mainPanelFlg).show(this, x, y);
  }
  
  
  

  /**
   * Items are added in this order: detail, configuration edit, delete, error-monitor submenu, a
   * separator, info, a separator, the view submenu and refresh. Explicit enabling happens only
   * when the frame is not in watch mode.
   */
  private DFPopupMenu createMenu(ConmanFrame conmanFrame, DFUnit unit, boolean mainPanelFlg) {
    // ユニット詳細
    CAction CAction = new UnitDetailAction(ConmanCommon.getConmanFrame(this), this.conmanMode);

    // 構成情報編集
    CAction unitParamAction = new UnitParamAction(conmanFrame, unitInfoPanel.getUnitViewPanel(), true, 1);

    // ユニット削除
    CAction unitDeleteAction = new UnitDeleteAction(conmanFrame, this.viewer,this.conmanMode);

    // エラー監視変更
    JMenu modifyEmpAlert = new CMenu(DiskArrayUtility.getLabelStr("MENU_ITEM_MODIFY_ERROR_MONITOR"));

    CAction[] unitMoniActions = new CAction[2];
    unitMoniActions[0] = new UnitMonitoringChgAction(this.conmanFrame, unitInfoPanel.getUnitViewPanel(), true, 0);
    unitMoniActions[1] = new UnitMonitoringChgAction(this.conmanFrame, unitInfoPanel.getUnitViewPanel(), true, 1);
    addRadioMenuAction(modifyEmpAlert, unitMoniActions);
    // Item 0 is checked when the selected unit's isAlertCheck2() is true, and item 1 when it is
    // false; with no selected unit, neither item is checked.
    int index = 0;
    DFUnit unit2 = conmanFrame.getSelectedDFUnit();
    if(null != unit2) {
      if(!unit2.isAlertCheck2()) index = 1;
      ((JRadioButtonMenuItem)modifyEmpAlert.getMenuComponent(index)).setSelected(true);
    }

    CAction infoAction = new UnitParamAction(conmanFrame, unitInfoPanel.getUnitViewPanel(), true, 0);

    JMenu viewModeMenu = new CMenu(DiskArrayUtility.getLabelStr("MENU_ITEM_VIEW"));
    CAction[] unitViewActions = new CAction[2];
    unitViewActions[0] = new UnitViewChgAction(this.conmanFrame, unitInfoPanel.getUnitViewPanel(), true, 1);
    unitViewActions[1] = new UnitViewChgAction(this.conmanFrame, unitInfoPanel.getUnitViewPanel(), true, 0);
    addRadioMenuAction(viewModeMenu, unitViewActions);
    int idx;
    // Item 0 is the action built with 1 (icon view) and item 1 the action built with 0 (list
    // view). getNowViewMode reports an unset mode as 0, so the list item is checked before any
    // view has been chosen.
    if(1 == unitInfoPanel.getUnitViewPanel().getNowViewMode()) {
      idx = 0;
    } else {
      idx = 1;
    }

    ((JRadioButtonMenuItem)viewModeMenu.getMenuComponent(idx)).setSelected(true);

    CAction unitInfoRefreshAction = new UnitInfoRefreshAction(conmanFrame, this.viewer, this.conmanMode);


    // The error-monitor submenu starts disabled and is turned on only when the frame is not
    // watching and getSelectedDFUnits() is non-null. Detail, edit and delete also need
    // mainPanelFlg.
    modifyEmpAlert.setEnabled(false);
    if(!this.conmanFrame.isWatch()) {
      if(mainPanelFlg) {
        CAction.setEnabled(true);
        unitParamAction.setEnabled(true);
        unitDeleteAction.setEnabled(true);
      }
      if(null != conmanFrame.getSelectedDFUnits() ) {
        modifyEmpAlert.setEnabled(true);
      }
      infoAction.setEnabled(true);
      unitInfoRefreshAction.setEnabled(true);
    }


    DFPopupMenu dfMenu = new DFPopupMenu();

    dfMenu.addAction(CAction, this.conmanMode);
    dfMenu.addAction(unitParamAction, this.conmanMode);
    dfMenu.addAction(unitDeleteAction, this.conmanMode);
    dfMenu.add(modifyEmpAlert);
    dfMenu.addSeparator();
    dfMenu.addAction(infoAction, conmanMode);

    dfMenu.addSeparator();

    dfMenu.add(viewModeMenu);
    
    dfMenu.addAction(unitInfoRefreshAction, this.conmanMode);
    
    return dfMenu;
  }
  
  /**外部ツール
   */
  private Vector createExtToolActions(ConmanFrame conmanFrame, DFUnit unit) {
    // Candidate external-tool actions; only those visible under the current mode are kept, in
    // array order.
    CAction[] actions = new CAction[] {
      new AceToolAction(ConmanCommon.getConmanFrame(this), this.conmanMode),
    };
    Vector v = new Vector();
    for (int i = 0; i < actions.length; i++) {
      if (actions[i].isVisible(this.conmanMode))
        v.addElement(actions[i]);
    }
    return v;
  }
  
  
  /** ユニット詳細を開きます。処理中の二重実行は無視します。
   */
  public void openUnitDetailFrame(DFUnit unit) {
    // Only the test and set of lockFlag hold the monitor. unitConnect runs outside it, so a
    // concurrent second call returns at once instead of blocking.
    synchronized(this) {
      if(lockFlag) {
        return;
      } else {
        lockFlag = true;
      }
    }

    try {
      ConmanCommon.getConmanFrame(this).getUnitDetailAction().unitConnect(unit);
    } finally {
      // The flag is cleared only after unitConnect finishes, so a repeat request during the
      // connection is dropped rather than queued.
      synchronized(this) {
        lockFlag = false;
      }
    }
  }
  
  /** ラジオボタンメニューを構成します。
   * @param menu 親メニュー
   * @param CAction アクション
   * @return ボタングループ
   */
  protected ButtonGroup addRadioMenuAction(JMenu menu, CAction[] CAction) {
    // Actions not visible in the current mode get no item, so the indexes of the remaining items
    // shift. Each item is stored back on its action under "Menu_Item", takes its text from "Menu
    // Description", and is enabled according to isSupport. The ButtonGroup keeps at most one item
    // checked.
    ButtonGroup buttonGroup = new ButtonGroup();
    for (int i = 0; i < CAction.length; i++) {
      if (CAction[i].isVisible(this.conmanMode)) {
        JRadioButtonMenuItem menuItem = new JRadioButtonMenuItem();
        menuItem.addActionListener(CAction[i]);
        menu.add(menuItem);
        CAction[i].putValue("Menu_Item", menuItem);
        menuItem.setText((String)CAction[i].getValue("Menu Description"));
        menuItem.setIcon(null);
        menuItem.setFont(ConmanCommon.getDefaultFont());
        menuItem.setEnabled(CAction[i].isSupport(this.conmanMode));
        buttonGroup.add(menuItem);
      }
    }
    return buttonGroup;
  }


}
