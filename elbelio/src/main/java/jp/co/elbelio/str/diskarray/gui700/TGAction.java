/*
 * Abstract base for actions on one disk-array unit, keeping the owning frame, the unit and the
 * viewer listener for subclasses. Each subclass supplies isSupportCommon; isSupport also needs
 * isValidTargetFrame to pass, while isPopupSupport skips that frame check.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;

public abstract class TGAction extends CAction {
    protected Frame frame;
    protected DFUnit dfUnit;
    protected ArrayViewerListener arrayViewerListener;

    public TGAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener) {
	this.frame = frame;
	this.dfUnit = dfUnit;
	this.arrayViewerListener = arrayViewerListener;
	initialize();
    }
    public boolean isValidTargetFrame() {
	return true;
    }

    public boolean isSupport(ConmanMode conmanMode) {
	boolean support = false;

	if ( isValidTargetFrame() && isSupportCommon(conmanMode)) {
	    support=true;
	}

	return support;
    }

    public boolean isPopupSupport(ConmanMode conmanMode) {
	return isSupportCommon(conmanMode);
    }

    public abstract boolean isSupportCommon(ConmanMode conmanMode);
    public boolean isVisible(ConmanMode conmanMode) {
	boolean visible = false;

	// Hidden when no unit is set; otherwise shown only when the unit's type number is at least
	// DF600.
	if (null != dfUnit && dfUnit.getDFType() >= DFUnit.DF600 ) {
	    visible = true;
	}

	return visible;
    }
}
