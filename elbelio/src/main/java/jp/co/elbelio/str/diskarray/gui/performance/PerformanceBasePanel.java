package jp.co.elbelio.str.diskarray.gui.performance;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceBasePanel2;

/**
 * <b>Performance Monitor Base Panel</b> of the DF500/DF600 dialog: the panel of
 * PerformanceBasePanel2 with the DF500/DF600 dialog as its parent.
 */
public class PerformanceBasePanel extends PerformanceBasePanel2 {

	/** Parent Dialog */
	protected PerformanceTabDialog parent;

	/** 
	 * Constructor 
	 * @param parentDialog parent dialog
	 * @param dfu unit
	 * */
	public PerformanceBasePanel( PerformanceTabDialog parentDialog , DFUnit dfu ){
		super( null , dfu );
		this.parent = parentDialog;
	}
}
