package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceViewTreePanelBase2;

/**
 * Base tree panel of the DF500/DF600 performance view.
 */
public class PerformanceViewTreePanelBase extends PerformanceViewTreePanelBase2
{
    public PerformanceViewTreePanelBase(PerformanceViewMainPanel arrayUnitPanel)
    {
        super(arrayUnitPanel);
    }
}
