/*
 * Menu action that splits the Hi-Copy pair of the LU currently selected in the array viewer. It is
 * supported only outside normal mode, only when the selection is a Hi-Copy LU, and only when no
 * format is queued; it is visible only if the unit has Hi-Copy enabled. When invoked, it builds a
 * SplitHiCopyPairProc, which does all the work in its constructor, and refreshes the unit detail
 * frame if that ends normally.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

@SuppressWarnings("serial")
public class SplitHiCopyPairAction extends CAction {
	private Frame frame;
	private DFUnit dfUnit;
	private ArrayViewerListener arrayViewerListener;
	
	public SplitHiCopyPairAction(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener){
		this.frame = frame;
		this.dfUnit = dfUnit;
		this.arrayViewerListener =  arrayViewerListener;
		
		initialize();
	}
	
	@Override
	public boolean isSupport(ConmanMode mode) {
		if (mode.isNormalMode())
			return false;
		
		if(!(arrayViewerListener.getDFViewObj() instanceof DFViewObjHiCopyLU))
			return false;

		if(dfUnit.isFormattingQueue())
			return false;
		return true;
	}
	
	@Override
	public boolean isVisible(ConmanMode mode) {
		if(!dfUnit.isEnableHiCopy())
			return false;		
		return true;
	}
	
	@Override
	public String getMenuKey() {
		return "HICOPY_SPLIT_PAIR";
	}
	
	@Override
	public void actionPerformed2(final ActionEvent e) {
		DFViewObjHiCopyLU selectLU = null;
		// The selection is checked again, because it may have changed since isSupport ran.
		if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHiCopyLU)
			selectLU = (DFViewObjHiCopyLU)arrayViewerListener.getDFViewObj();
		
		if (selectLU == null)
			return;
		
		int splitLun = selectLU.getLUNo();
		// The constructor runs the confirmations and the split synchronously, so isNormalEnd is
		// final here.
		SplitHiCopyPairProc sJob = new SplitHiCopyPairProc(frame,dfUnit,splitLun);
		if(sJob.isNormalEnd())
			arrayViewerListener.getUnitDetailFrame().reset();
	}
	
}
