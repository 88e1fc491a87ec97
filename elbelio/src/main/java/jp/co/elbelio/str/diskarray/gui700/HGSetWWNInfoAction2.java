/*
 * Menu action that opens the host group property dialog with a WWN information panel for the
 * selected host group view object. Its availability depends on account permission, account mode
 * and whether host group security is enabled on the controller port fixed at construction. When
 * the dialog closes without cancel, the unit detail frame is reset to show the changes.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.HGAction;
import jp.co.elbelio.str.diskarray.gui.HGPropertyDialog;

public class HGSetWWNInfoAction2 extends HGAction
{

    public HGSetWWNInfoAction2(Frame frame, DFUnit dfunit, ArrayViewerListener arrayviewerlistener, boolean popup, int ctlNo, int portNo)
    {
        super(frame, dfunit, arrayviewerlistener);
        isPopup = popup;
        ctl_no = ctlNo;
        port_no = portNo;
        initialize();
    }

    /**
     * All three conditions must hold: the modify permission, an account not in normal mode, and
     * host group security enabled on ctl_no/port_no.
     */
    public boolean isSupportCommon(ConmanMode conmanmode)
    {
        if(!checkEnablePermission(dfUnit, getPermissionKey()))
            return false;
        if(conmanmode.isNormalModeAccount(dfUnit))
            return false;
        return dfUnit.isEnableHGSecurity(ctl_no, port_no);
    }

    public int[][] getPermissionKey()
    {
        return AccountPermissionCheck.PM_MAIN_CT_BT_HGWWN_MODIFY;
    }

    public String getMenuKey()
    {
        return isPopup ? "HGMENU_SECURITY_SETWWN_POPUP" : "HGMENU_SECURITY_SETWWN";
    }

    public void actionPerformed2(ActionEvent actionevent)
    {
        propertyDialog = HGPropertyDialog.getPropertyDialog(frame);
        // The cast needs the current view object to be a DFViewObjHGWWN2, the same type that
        // isPopupVisible tests for.
        HGPropertyWWNInfoPanel2 hgpropertywwninfopanel2 = new HGPropertyWWNInfoPanel2(frame, dfUnit, (DFViewObjHGWWN2)arrayViewerListener.getDFViewObj());
        propertyDialog.layoutInit(hgpropertywwninfopanel2);
        propertyDialog.setLockMode(true);
        propertyDialog.setVisible(true);
        // Only an accepted dialog triggers the reset, so cancel costs no refresh.
        if(!propertyDialog.isCancel())
            arrayViewerListener.getUnitDetailFrame().reset();
    }

    public boolean isPopupVisible(ConmanMode conmanmode)
    {
        boolean visible = false;
        if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGWWN2)
            visible = isVisible(conmanmode);
        return visible;
    }

    /**
     * Visibility depends only on LUN management being enabled, not on the port or permissions.
     */
    public boolean isVisible(ConmanMode conmanmode)
    {
        boolean visible = false;
        if(dfUnit.isEnableLUNManagement())
            visible = true;
        return visible;
    }

    private boolean isPopup;
    private int ctl_no;
    private int port_no;
    protected HGPropertyDialog propertyDialog;
}
