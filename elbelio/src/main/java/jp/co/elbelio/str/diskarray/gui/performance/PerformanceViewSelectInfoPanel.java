package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceViewSelectInfoPanel2;

/**
 * Top area of the DF500/DF600 performance view: monitor table, interval fields and the start/end
 * buttons.
 */
public class PerformanceViewSelectInfoPanel extends PerformanceViewSelectInfoPanel2 {

    public PerformanceViewSelectInfoPanel(DFUnit dfu, PerformanceViewPanel parentPanel)
    {
        super(dfu, parentPanel);
    }
}
