/*
 * Menu action that opens the host group property dialog with the simple option panel for the
 * selected option view object, and resets the unit detail frame unless the dialog was cancelled.
 * isSupportCommon adds a unit revision check in front of the formatting, bundle-mode, normal-mode
 * and selection-type checks. The popup entry depends only on the selection type.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * Menu item loading simple host group option configuration panel
 */
public class HGSetSimpleOptionAction extends HGAction {
    protected HGPropertyDialog propertyDialog;

    public HGSetSimpleOptionAction(Frame frame, DFUnit dfUnit, ArrayViewerListener listener) {
	super(frame, dfUnit, listener);
    }

    public String getMenuKey() {
	return "HGMENU_SIMPLE_OPTION";
    }

    public void actionPerformed2(ActionEvent e) {
	propertyDialog = HGPropertyDialog.getPropertyDialog(frame);
	HGPropertyOptionSimplePanel panel =
	    new HGPropertyOptionSimplePanel(frame, dfUnit,
		arrayViewerListener,
		(DFViewObjHGOption) arrayViewerListener.getDFViewObj());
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
	// This check comes first, so a unit that fails it disables the item regardless of mode or
	// selection.
	if (!dfUnit.checkRevision("x6x5")) {
	    return false;
	}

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
