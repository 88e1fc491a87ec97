/*
 * Context-menu action that cancels the LU migration pair selected in the view. isPopupVisible
 * shows it only on a pair node whose P-VOL number is not -1. isSupport also requires the cancel
 * permission, an account that is not in normal mode, a cached pair record with owner 1, and
 * migration status 0 or 1. After confirmation, actionPerformed2 sends a one-pair cancel request
 * through DFUnit, refetches all unit information and resets the frame.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMigrationPairInfo;
import jp.co.elbelio.str.diskarray.LuMigrationRequestPairInfo;
import jp.co.elbelio.str.diskarray.RequestLuMigration;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class LUMigrationCancelAction extends CAction {
	/**
	 * Gives the current selection and the owning frame; read again on every call, so results
	 * follow the latest selection.
	 */
	private ArrayViewerListener avl = null;
	private DFUnit dfu = null;

	public LUMigrationCancelAction(ArrayViewerListener avl, DFUnit dfu) {
		this.avl = avl;
		this.dfu = dfu;
		initialize();
	}

	@Override
	public boolean isPopupVisible(ConmanMode mode) {
		DFViewObj obj=avl.getDFViewObj();
		if(obj instanceof DFViewObjLUMigrationPair) {
			DFViewObjLUMigrationPair lu=(DFViewObjLUMigrationPair)obj;
			// A pair node with P-VOL -1 has no concrete pair; LUMigrationPairAction shows on that
			// node instead.
			if(lu.getPVOLLUNo()==-1){
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean isSupport(ConmanMode mode) {
		if(!checkEnablePermission(dfu,getPermissionKey())){
			return false;
		}
		if(mode.isNormalModeAccount(dfu)){
			return false;
		}
		if(!(avl.getDFViewObj() instanceof DFViewObjLUMigrationPair)) {
			return false;
		}
		int pairNum= ((DFViewObjLUMigrationPair)avl.getDFViewObj()).getPVOLLUNo();
		if(pairNum==-1) {
			return false;
		}
		// Looked up in the cached information by P-VOL LU number; null when that LU has no pair
		// there, which disables the item.
		LuMigrationPairInfo pair=dfu.getAllInfo().getLuMigrationInformation().getPairInfo(pairNum);
		if (pair == null) {
			return false;
		}
		
		// Unlike the copy-pace change, cancel also needs owner 1, the same owner value the request
		// sends.
		if (pair.getOwner() != 1) {
			return false;
		}
		
		// Only statuses 0 and 1 enable cancel; every other status disables it.
		int st=pair.getMigrationStatus();
		if(st==1 
		|| st==0) {
			return true;
		}
		return false;
	}

	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_MIGRATION_PAIR_CANCEL;
	}

	@Override
	public boolean isPopupSupport(ConmanMode mode) {
		return isSupport(mode);
	}

	@Override
	public String getMenuKey() {
		return "LUMIGRATION_CANCEL_MENUITEM";
	}

	@Override
	public void actionPerformed2(ActionEvent e) {
		UnitDetailFrameBase uframe=avl.getUnitDetailFrame();
		// Any answer other than 1 returns before anything is logged or sent.
		int result= MessageDialog.inquiry(uframe,
			DiskArrayUtility.getConfirmStr("LUMIGRATUON_CANCEL_INQUIRY"));
		if(result!=1){
			return;
		}
		DFViewObj viewObj=avl.getDFViewObj();
		// The selection is checked again here; a non-pair selection returns silently after the
		// confirmation.
		if(!(viewObj instanceof DFViewObjLUMigrationPair)) {
			return;
		}
		DFViewObjLUMigrationPair pair=(DFViewObjLUMigrationPair)viewObj;
		int pvol=pair.getPVOLLUNo();
		int svol=pair.getSVOLLUNo();
		int pairs=1;
		
		// The request carries exactly one pair; the count is set before the pair array is read and
		// element 0 is filled.
		RequestLuMigration req=new RequestLuMigration();
		req.setRequestPairCount(pairs);
		req.setOwner(1);
		LuMigrationRequestPairInfo[] reqPair=req.getRequestPairInfo();
		reqPair[0].setPVOL(pvol);
		reqPair[0].setSVOL(svol);
		
		String log="Cancel Pair:";
		log+=("P-VOL = "+pvol);
		log+=(", S-VOL = "+svol);
		DiskArrayUtility.putAppLog(log);
		
		// Each exit path below calls waitStop before showing a message, so the wait dialog is
		// never left open.
		MessageDialog msg=MessageDialog.waitStart2(uframe);
		try {
			dfu.cancelLUMigration(req);
		}catch(DiskArrayException d) {
			msg.waitStop();
			MessageDialog.display(uframe,d);
			return;
		}
		
		// A cancel failure only shows the error, but a failed refetch also closes the frame with
		// errorClose because the cached information can no longer be relied on.
		try {
			dfu.regetAllInfo();
		}catch(DiskArrayException d){
			msg.waitStop();
			MessageDialog.display(uframe,d);
			uframe.errorClose(uframe,"ERROR_CLOSE_GET");
			return;
		}
		msg.waitStop();
		
		// reset rebuilds the view from the refetched information before the completion message
		// appears.
		uframe.reset();
		MessageDialog.display(uframe, DiskArrayUtility.getConfirmStr("LUMIGRATUON_CANCEL_COMP"));
	}
}
