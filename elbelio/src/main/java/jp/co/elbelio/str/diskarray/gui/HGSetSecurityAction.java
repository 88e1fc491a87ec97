/*
 * Menu action that opens the host group property dialog with the LUN security panel for the
 * selected port view object, then resets the unit detail frame unless the dialog was cancelled.
 * Unlike the mapping and option actions, isSupportCommon does not exclude normal mode. It requires
 * a DFViewObjHGPort selection and an open WWN option. The popup entry additionally goes through
 * isVisible, which also checks the DF type.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * Menu item loading LUN security configuration panel
 */
public class HGSetSecurityAction extends HGAction {
    protected HGPropertyDialog propertyDialog;

    public HGSetSecurityAction(Frame frame, DFUnit dfUnit, ArrayViewerListener listener) {
	super(frame, dfUnit, listener);
    }

    public String getMenuKey() {
	return "HGMENU_SETSECURITY";
    }

    public void actionPerformed2(ActionEvent e) {
	// The second argument is true in every mode except normal mode, because this action stays
	// available in normal mode.
	propertyDialog = HGPropertyDialog.getPropertyDialog(frame, !dfUnit.getConmanMode().isNormalMode());
	HGPropertySecurityPanel panel =
	    new HGPropertySecurityPanel(frame, dfUnit, (DFViewObjHGPort) arrayViewerListener.getDFViewObj());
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
	if (dfUnit.isFormattingQueue())
	    return false;
	if (mode.isBundleMode())
	    return false;

	boolean ret = false;
	if (!(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGPort)) {
	    return false;
	}

	// The WWN information's option flag is the last condition; the item is on only when it is
	// open.
	if (dfUnit.getAllInfo().getWWNInformation().isOptionOpen()) {
	    ret = true;
	}

	return ret;
    }

    /**
     * @see jp.co.elbelio.str.diskarray.gui.ArrayViewerAction#isPopupVisible()
     */
    public boolean isPopupVisible(ConmanMode mode) {
	boolean ret = false;
	if (arrayViewerListener.getDFViewObj() instanceof DFViewObjHGPort) {
	    // For a port selection, the popup follows isVisible, so it needs both the DF600 type and
	    // the open WWN option.
	    ret = isVisible(mode);
	} // else: default: false
	return ret;
    }

    public boolean isVisible(ConmanMode mode) {
	boolean ret = false;

	// only DF type 3 is supported
	if (DFUnit.DF600 != dfUnit.getDFType()) {
	    return ret;
	}

	if (dfUnit.getAllInfo().getWWNInformation().isOptionOpen()) {
	    ret = true;
	}

	return ret;
    }
}
