/*
 * Toolbar and menu action that logs the request and asks its unit detail frame to reload
 * everything. The key methods supply the menu text, tooltip, icons and permission key that CAction
 * uses to build and gate the control.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class RefreshAction extends CAction {

    /**
     * The frame whose refresh method does the actual work.
     */
    private UnitDetailFrameBase uframe;
    private DFUnit dfu;

    public RefreshAction(UnitDetailFrameBase uframe){
        this.uframe=uframe;
        dfu=uframe.getDFUnit();
        initialize();
    }

    public String getMenuKey(){
        return "REFRESH_M";
    }

    public String getTooltipKey(){
        return "REFRESH_M";
    }

    public String getIconName(){
        return "tools/C02Update-Up.jpg";
    }

    public String getDisableIconName(){
        return "tools/C02Update-X.jpg";
    }

    public void actionPerformed2(ActionEvent ae){
        DiskArrayUtility.putAppLog("Refresh all information");

        uframe.refresh();
    }
    
    /**
     * Offered in every mode.
     */
    public boolean isSupport(ConmanMode mode) {
    	return true;
    }
    public int[][] getPermissionKey(){
    	return AccountPermissionCheck.PM_MAINMENU_VIEW_REFRESH;
    }    
}
