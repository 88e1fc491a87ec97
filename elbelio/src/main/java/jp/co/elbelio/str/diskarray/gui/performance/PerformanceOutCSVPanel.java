package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.FunctionDialog;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceOutCSVPanel2;

/**
 * The Output CSV tab of the DF500/DF600 performance dialog.
 */
public class PerformanceOutCSVPanel extends PerformanceOutCSVPanel2 {

    private PerformanceTabDialog parentDialog;

    public PerformanceOutCSVPanel(PerformanceTabDialog parentDialog, DFUnit _dfu) {
        super(null, _dfu);
        this.parentDialog = parentDialog;
    }

    protected FunctionDialog getParentDialog() {
        return parentDialog;
    }

    public Object getLockObject() {
        // The tab dialog has no shared lock, so the panel locks on itself, as the view panel does.
        return this;
    }
}
