/*
 * Menu action that opens the shared host group property dialog with the option panel for the
 * selected option view object, and resets the unit detail frame unless the dialog was cancelled.
 * isSupportCommon requires that the unit is not formatting, that the mode is neither bundle nor
 * normal, and that a DFViewObjHGOption is selected. The popup entry depends only on that selection
 * type.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * Menu item loading host group option configuration panel
 */
public class HGSetOptionAction extends HGAction {
    protected HGPropertyDialog propertyDialog;

    public HGSetOptionAction(Frame frame, DFUnit dfUnit, ArrayViewerListener listener) {
	super(frame, dfUnit, listener);
    }

    public String getMenuKey() {
	return "HGMENU_DETAIL_OPTION";
    }

    public void actionPerformed2(ActionEvent e) {
	propertyDialog = HGPropertyDialog.getPropertyDialog(frame);
	HGPropertyOptionPanel panel =
	    new HGPropertyOptionPanel(frame, dfUnit, (DFViewObjHGOption) arrayViewerListener.getDFViewObj());
	propertyDialog.layoutInit(panel);
	propertyDialog.setLockMode(true);
	propertyDialog.setVisible(true);
	if (!propertyDialog.isCancel()) {
	    arrayViewerListener.getUnitDetailFrame().reset();
	}
    }

    /**
     * @see jp.co.elbelio.str.diskarray.gui.ArrayViewerAction#isVisible()
     */
    public boolean isSupportCommon(ConmanMode mode) {
	// The checks run in order, and the first one that fails disables the item.
	if (dfUnit.isFormattingQueue())
	    return false;
	if (mode.isBundleMode())
	    return false;
	if (mode.isNormalMode())
	    return false;

	boolean ret = false;
	if (arrayViewerListener.getDFViewObj() instanceof DFViewObjHGOption) {
	    ret = true;
	} // else: default: false
	return ret;
    }

    /**
     * @see jp.co.elbelio.str.diskarray.gui.ArrayViewerAction#isPopupVisible()
     */
    public boolean isPopupVisible(ConmanMode mode) {
	boolean ret = false;
	if (arrayViewerListener.getDFViewObj() instanceof DFViewObjHGOption) {
	    ret = true;
	} // else: default: false
	return ret;
    }
}
