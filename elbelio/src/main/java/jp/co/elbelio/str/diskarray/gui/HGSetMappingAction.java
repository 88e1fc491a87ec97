/*
 * Menu action that opens the shared host group property dialog with the mapping panel for the
 * selected mapping view object, and resets the unit detail frame unless the dialog was cancelled.
 * isSupportCommon enables it only when the unit is not formatting, the mode is neither bundle nor
 * normal, the selection is a DFViewObjHGMapping, and LU mapping mode is on. isPopupVisible looks
 * only at the selection type.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

public class HGSetMappingAction extends HGAction {
    protected HGPropertyDialog propertyDialog;

    public HGSetMappingAction(Frame frame, DFUnit dfUnit, ArrayViewerListener listener) {
	super(frame, dfUnit, listener);
    }

    public String getMenuKey() {
	return "HGMENU_MAPPING_SET";
    }

    public void actionPerformed2(ActionEvent e) {
	propertyDialog = HGPropertyDialog.getPropertyDialog(frame);
	HGPropertyMappingPanel panel =
	    new HGPropertyMappingPanel(frame, dfUnit, (DFViewObjHGMapping) arrayViewerListener.getDFViewObj());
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
	if (!(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGMapping)) {
	    return false;
	}

	if (dfUnit.getAllInfo().getLuMapping().isMappingMode()) {
	    ret = true;
	}
	return ret;
    }

    /**
     * @see jp.co.elbelio.str.diskarray.gui.ArrayViewerAction#isPopupVisible()
     */
    public boolean isPopupVisible(ConmanMode mode) {
	boolean ret = false;
	if (arrayViewerListener.getDFViewObj() instanceof DFViewObjHGMapping) {
	    ret = true;
	} // else: default: false
	return ret;
    }
}
