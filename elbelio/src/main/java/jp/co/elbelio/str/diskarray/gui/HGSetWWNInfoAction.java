/*
 * Menu action that opens the host group property dialog with the WWN information panel for the
 * selected host group. isPopup chooses between two menu keys, so one class serves both the menu
 * bar and the popup menu. isSupportCommon requires that the unit is not formatting, that the mode
 * is neither bundle nor normal, and that a DFViewObjHGWWN is selected. The popup entry
 * additionally requires LUN management to be enabled, through isVisible.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui700.DFViewObjHGWWN2;
import jp.co.elbelio.str.diskarray.gui700.HGPropertyWWNInfoPanel2;

/**
 * Menu item loading WWN information configuration panel
 */
public class HGSetWWNInfoAction extends HGAction {
    protected HGPropertyDialog propertyDialog;
    /**
     * Fixed at construction; it only affects which menu key getMenuKey returns.
     */
    private boolean isPopup;

    public HGSetWWNInfoAction(Frame frame, DFUnit dfUnit, ArrayViewerListener listener, boolean isPopup) {
	super(frame, dfUnit, listener);
	this.isPopup = isPopup;
	initialize();
    }

    /**
     * @see jp.co.elbelio.str.diskarray.gui.ArrayViewerAction#isVisible()
     */
    public boolean isSupportCommon(ConmanMode mode) {
	if (dfUnit.isFormattingQueue())
	    return false;
	if (mode.isBundleMode())
	    return false;
	if (mode.isNormalMode())
	    return false;

	boolean ret = false;
	if (arrayViewerListener.getDFViewObj() instanceof DFViewObjHGWWN) {
	    ret = true;
	} // else: default: false

	return ret;
    }

    public String getMenuKey() {
	return isPopup ? "HGMENU_SECURITY_SETWWN_POPUP" : "HGMENU_SECURITY_SETWWN";
    }

    /**
     * @see
     * jp.co.elbelio.str.diskarray.gui.ArrayViewerAction#actionPerformed2(java
     * .awt.event.ActionEvent)
     */
    public void actionPerformed2(ActionEvent e) {
	propertyDialog = HGPropertyDialog.getPropertyDialog(frame);
	DFViewObjHGWWN obj = (DFViewObjHGWWN) arrayViewerListener.getDFViewObj();
	HGPropertyWWNInfoPanel2 panel =
	    new HGPropertyWWNInfoPanel2(frame, dfUnit, new DFViewObjHGWWN2(obj.getCtlNo(), obj.getPortNo(), obj.getHGNo()));
	propertyDialog.layoutInit(panel);
	propertyDialog.setLockMode(true);
	propertyDialog.setVisible(true);
	// The detail frame is reset only when the dialog was not cancelled.
	if (!propertyDialog.isCancel()) {
	    arrayViewerListener.getUnitDetailFrame().reset();
	}
    }

    /**
     * @see jp.co.elbelio.str.diskarray.gui.ArrayViewerAction#isPopupVisible()
     */
    public boolean isPopupVisible(ConmanMode mode) {
	boolean ret = false;
	if (arrayViewerListener.getDFViewObj() instanceof DFViewObjHGWWN) {
	    // For a WWN selection, the popup follows isVisible, which depends only on LUN management
	    // being enabled.
	    ret = isVisible(mode);
	} // else: default: false
	return ret;

    }

    /**
     * Returns true exactly when the unit reports LUN management as enabled; mode is not consulted.
     */
    public boolean isVisible(ConmanMode mode) {
	// default
	boolean ret = false;

	// Not enable?
	if (!dfUnit.isEnableLUNManagement()) {
	    return ret;
	}

	ret = true;

	return ret;
    }
}
