/*
 * Menu action that opens the tuning parameter tab dialog for one unit. Before opening, it reloads
 * prefetch and online tuning data from the unit. isSupport and isVisible gate the action by DF
 * type, revision, RG/LU state and formatting, and the popup variants reuse the same checks.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;

public class TuningParamAction extends CAction {
	/** 仕掛りのDFU */
	private DFUnit dfu;
	/**	UNITDetailFrameBase */
	private UnitDetailFrameBase uframe;
	
	public TuningParamAction(UnitDetailFrameBase uframe, DFUnit dfu) {
		super();
		this.uframe = uframe;
		this.dfu = dfu;
		this.initialize();
	}
	
	public String getMenuKey(){
		return "TUNING_PARAM";
	}
	
	public void actionPerformed2(ActionEvent ae) {
		// The DF500/DF600 refresh drops the prefetch tuning and holds no online tuning (System
		// tab), so both are read for the dialog.
		try {
			// If either reload fails, the error is shown and no dialog is built.
			dfu.getAllInfo().regetPrefetchTuning();
			dfu.getAllInfo().regetOnlineTuningParam();
		} catch (DiskArrayException e) {
			MessageDialog.display(uframe, e);
			return;
		}
		TuningParamTabDialog tpDlg = new TuningParamTabDialog(this.uframe, this.dfu);
		// A dialog that reports an error state is disposed without being shown. Otherwise it is
		// shown in lock mode.
		if (tpDlg.isErrorState() == false) {
			tpDlg.setLockMode(true);
			tpDlg.setVisible(true);
		} else {
			tpDlg.cdispose();
		}
	}
	
	public String getTooltipKey() {
		return getMenuKey();
	}
	
	public String getIconName(){return "";}
	public String getDisableIconName(){return "";}
	
	/**
	 * Enabled only when three checks all pass: checkRevision("x652") is true, bit 0x8 of the RG/LU
	 * state is set, and no format is queued. For example, a state of 0x0C passes the bit test,
	 * while 0x04 fails it.
	 */
	public boolean isSupport(ConmanMode mode) {
		// リビジョンx652以降
		if(dfu.checkRevision("x652") == false) {
			return false;
		}
		
		// RG/LU状態のビット8が立っていること
		int runstate = getStateRGLU(mode);
		if((runstate & 8) != 8){
			return false;
		}
		
		// フォーマット中でないこと
		if(dfu.isFormattingQueue()){
			return false;
		}
		
		return true;
	}
	
	/** 
     * @see jp.co.elbelio.str.diskarray.gui.CAction#isPopupSupport(jp.co.elbelio.str.diskarray.ConmanMode)
     */
	public boolean isPopupSupport(ConmanMode mode){
		return isSupport(mode);
	}

	public boolean isVisible(ConmanMode mode) {
		// Shown only for DF600 units, whatever the mode.
		if(dfu.getDFType() == DFUnit.DF600){
			return true;
		}
		return false;
	}
	
	public boolean isPopupVisible(ConmanMode mode){
		return isVisible(mode);
	}

}
