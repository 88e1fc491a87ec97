/*
 * Asks for two confirmations, then splits the Hi-Copy pair of one LU through WaitUtil, shows a
 * success message and records success. The constructor calls execute, so all of this happens
 * during construction, and isNormalEnd reports the result afterwards.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

public class SplitHiCopyPairProc {
	private Frame frame;
	private DFUnit dfUnit;
	private int splitLun;
	private boolean normalEnd;
	
	public SplitHiCopyPairProc(final Frame frame, final DFUnit dfUnit, int splitLun) {
		this.frame = frame;
		this.dfUnit = dfUnit;
		this.splitLun = splitLun;
		this.normalEnd = false;
		execute();
	}
	
	public void execute() {
		try {
			String message;
			
			// The XXX placeholder in the first message is replaced by the LU number, formatted by
			// toNumberString with width 4.
			message = StringTools.replace(DiskArrayUtility.getConfirmStr("HICOPY_SPLIT1"), "XXX", StringTools.toNumberString(splitLun,4));
			
			// Cancelling either dialog returns early and leaves normalEnd false.
			if( MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(frame, message) ) {
				return;
			}
			
			message = DiskArrayUtility.getConfirmStr("HICOPY_SPLIT2");
			if( MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(frame, message) ) {
				return;
			}
			
			DiskArrayUtility.putAppLog("Split Hi-Copy Pair LU: " + splitLun);
			// This local shadows the field; the field is set only after the success message.
			boolean normalEnd = new WaitUtil(frame).callAPI(new APIRunner(){
				public void runAPI() throws DiskArrayException {
					dfUnit.getAllInfo().splitHiCopyPair(splitLun);
				}
			});
			if(normalEnd){
				MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("SET_OK"));
				this.normalEnd = true;
			}
		} catch (Throwable t) {
			// Any Throwable, checked exceptions included, is rethrown as it is without wrapping;
			// sneakyThrow never returns, so the throw keyword only satisfies the compiler.
			throw sneakyThrow(t);
		}

	}
	
	public boolean isNormalEnd() {
		return normalEnd;
	}
	
	// passes checked exceptions through without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		// Because of erasure the cast is unchecked, so it never raises ClassCastException.
		throw (T) t;
	}
}
