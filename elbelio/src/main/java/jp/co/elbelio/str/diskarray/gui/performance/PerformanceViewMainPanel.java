/*
 * Extends PerformanceViewMainPanel2 and supplies this package's tree and table through the
 * createTreePanel and createTablePanel factory methods. Its typed getters cast the inherited
 * treePanel and tablePanel fields back to these classes.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceViewMainPanel2;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceViewTable2;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceViewTreePanelBase2;

/**
* <b>Performance Monitor View - Main Panel (TopPanel)</b> of the DF500/DF600 dialog, with its tree
* and table.
 */
public class PerformanceViewMainPanel extends PerformanceViewMainPanel2 {

	public PerformanceViewMainPanel( DFUnit dfu , PerformanceViewPanel parent ){
		super( dfu , parent );
	}

	protected PerformanceViewTreePanelBase2 createTreePanel() {
		return new PerformanceViewTreePanel( this );
	}

	protected PerformanceViewTable2 createTablePanel() {
		// The table is built from the dfu field inherited from the superclass.
		return new PerformanceViewTable( dfu , this );
	}

	public PerformanceViewTreePanel getPfmTreePanel() {
		// The cast relies on treePanel holding the object made by createTreePanel.
		return (PerformanceViewTreePanel) treePanel;
	}

	public PerformanceViewTable getPfmTablePanel() {
		// The cast relies on tablePanel holding the object made by createTablePanel.
		return (PerformanceViewTable) tablePanel;
	}
}
