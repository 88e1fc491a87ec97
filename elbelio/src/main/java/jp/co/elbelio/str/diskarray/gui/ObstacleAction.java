/*
 * Action that starts fault watching by calling watchStart(true) on the frame. It is hidden in
 * bundle mode, and disabled while watching is already running or when the viewer holds no units.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

public
class ObstacleAction
    extends CAction {
    
    private ConmanFrame parent;
    private UnitViewer viewer;
    
    public ObstacleAction(ConmanFrame parent, UnitViewer viewer) {
       this.parent = parent;
       this.viewer = viewer;
       initialize();    
    }
    
    public String getMenuKey() {
       return "ERRORWATCH_M";
    }
    public String getTooltipKey() {
       return "ERRORWATCH_T";
    }
    public String getIconName() {
        return "tools/a12Refresh-up.jpg";
    }
    public String getDisableIconName() {
        return "tools/a12Refresh-x.jpg";
    }
    
    public void actionPerformed2(ActionEvent e) {
        // Passes true, whereas ObstacleIntervalAction starts watching with false.
        parent.watchStart(true);
    }
    public boolean isVisible(ConmanMode mode) {
        if (mode.isBundleMode()) return false;
        return true;
    }
    public boolean isSupport(ConmanMode mode) {
        if (parent.isWatch()) {
            return false;
        }
        // A null viewer skips the unit check and allows the action, unlike ObstacleIntervalAction,
        // which refuses it.
        if(viewer != null){
            DFUnit[] units = viewer.getDFUnits();
            if(units == null || units.length <= 0){
                return false;
            }
        }
        if (mode.isBundleMode()) return false;
        return true;
    }
}
