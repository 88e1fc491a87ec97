package jp.co.elbelio.str.diskarray.gui700.performance;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * <b>Performance Monitor Base Panel</b>
 */
public class PerformanceBasePanel2 extends JPanel {

	/** DiskArray Unit */
	protected DFUnit dfu;

	/** Parent Dialog */
	protected PerformanceTabDialog2 parent;


	/** 
	 * Constructor 
	 * @param parentDialog parent dialog
	 * @param dfu unit
	 * */
	public PerformanceBasePanel2( PerformanceTabDialog2 parentDialog , DFUnit dfu ){
		 
		// Parent Dialog
		this.parent = parentDialog;
		
		// DiskArray Unit
		this.dfu = dfu;
	}


	/** 
	 * Layout Initialize 
	 * */
	public void layoutInit(){

	}


	/** 
	 * Reset 
	 * */
	public void reset(){

	}


	/** 
	 * Is Display Support 
	 * @return <code>true</code> : Display Support<br><code>false</code> : Disply not Support
	 * */
	public boolean isSupport(){

		// Default is unsupported, so the dialog gives a subclass that keeps this no refresh, no
		// layoutInit and no tab.
		return false;
	}


	/** 
	 * Get Panel Title 
	 * @return Title
	 * */
	public String getTitle(){

		// Default title is empty; a supported panel overrides this, since the return value becomes
		// its tab label.
		return "";
	}


	/** 
	 * Data Refresh
	 * @throws DiskArrayException if refresh data fail
	 * */
	public void refresh() 
	throws DiskArrayException{

	}


	/** 
	 * Get Skipped Error Code
	 * @param errCode Error Code
	 * @return <true> : Skipped Error Code<br><false> : not Skipped Error Code
	 * */
	public boolean isSkippedErrCode( int errCode ){

		// Default marks no code as skippable, so any DiskArrayException from refresh closes the
		// dialog.
		return false;
	}


	/** 
	 * When Process Start From Tab
	 * */
	public void pfmProcessStart(){

	}


	/** 
	 * When Process End From Tab
	 * */
	public void pfmProcessEnd(){

	}
}
