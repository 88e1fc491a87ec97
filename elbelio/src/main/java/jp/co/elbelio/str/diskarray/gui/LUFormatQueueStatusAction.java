/*
 * Menu action that opens the format-queue status view. It is enabled under the same unit type,
 * revision and password-protection conditions as queue registration, even while a queue format is
 * running, and it is visible only in maintenance mode. Before opening LUFormatQueueProc with a
 * null unit list, it reads the format status list and stops with an error if the list is not in
 * queue-entry mode or cannot be read.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.LuFormatStatusList;

/**
 * Action that shows the status of the format queue.
 */
public class LUFormatQueueStatusAction extends CAction
{
    private ArrayViewerListener arrayViewerListener;
    private DFUnit dfu;

    public LUFormatQueueStatusAction(
        ArrayViewerListener arrayViewerListener,
        DFUnit dfu)
	{
        this.arrayViewerListener = arrayViewerListener;
        this.dfu = dfu;
        initialize();
	}
    
    @Override
    public String getMenuKey()
    {
        return "LUMENU_FORMAT_STATUS";
    }
    
    @Override
    public boolean isSupport(ConmanMode mode)
    {
        if(dfu.getDFType() == DFUnit.DF600 
            && dfu.checkRevision("x6x2")
            && !dfu.isEnablePasswdProtection())
        {
            return true;    
          }
        return false;
    }
	@Override
	public boolean isVisible(ConmanMode mode)
	{
        return mode.isMaintenanceMode();
	}
    @Override
    public boolean isPopupVisible(ConmanMode mode)
    {
    	return isVisible(mode);
    }
    
    @Override
    public void actionPerformed2(ActionEvent e)
    {
        Window parent = arrayViewerListener.getParentWnd();
        try {
            // The status list is read only to check its mode; the list itself is not passed on.
            LuFormatStatusList sl = dfu.getFormatStatusList();
            if(sl.isModeListEntry() == false) {
                MessageDialog.displayError(parent, "CANNOT_STATE_FORMAT_QUEUE");
                return;
            }
        } catch (DiskArrayException ce) {
            MessageDialog.display(parent, ce);
            return;
        }

        // Passing null instead of unit numbers separates this call from the registering call in
        // LUFormatQueueAction.
        new LUFormatQueueProc(parent,dfu,null).execute();
    }
}
