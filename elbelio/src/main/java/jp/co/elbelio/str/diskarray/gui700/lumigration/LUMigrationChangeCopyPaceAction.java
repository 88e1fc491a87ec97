/*
 * Context-menu action that opens LUMigrationChangeCopyPaceDialog for the selected LU migration
 * pair. It uses the same visibility rule as cancel, a P-VOL number other than -1. isSupport gates
 * on permission, non-normal mode and a cached pair with status 0 or 1, but does not check owner.
 * When the dialog reports a normal end, the frame is reset and the same pair is selected again.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.LuMigrationPairInfo;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class LUMigrationChangeCopyPaceAction extends CAction {
	private ArrayViewerListener avl = null;
	private DFUnit dfu = null;

	public LUMigrationChangeCopyPaceAction(ArrayViewerListener avl, DFUnit dfu) {
		this.avl = avl;
		this.dfu = dfu;
		initialize();
	}

	@Override
	public boolean isPopupVisible(ConmanMode mode) {
		DFViewObj obj=avl.getDFViewObj();
		if(obj instanceof DFViewObjLUMigrationPair) {
			DFViewObjLUMigrationPair lu=(DFViewObjLUMigrationPair)obj;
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
		int lun= ((DFViewObjLUMigrationPair)avl.getDFViewObj()).getPVOLLUNo();
		if(lun==-1) {
			return false;
		}
		// Reads the cached information from getAllInfo; nothing is refetched until the dialog
		// succeeds.
		LuMigrationInformation luMigrationInfo=dfu.getAllInfo().getLuMigrationInformation();
		LuMigrationPairInfo pair=luMigrationInfo.getPairInfo(lun);
		if(pair==null){
			return false;
		}
		int st=pair.getMigrationStatus();
		if(st==1 
		|| st==0) {
			return true;
		}
		return false;
	}

	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_MIGRATION_PAIR_CHANGE_COPYPACE;
	}

	@Override
	public boolean isPopupSupport(ConmanMode mode) {
		return isSupport(mode);
	}
     
	@Override
	public void actionPerformed2(ActionEvent e) {
		// These checks repeat isSupport's selection and lookup; each failure returns without
		// opening the dialog.
		if(!(avl.getDFViewObj() instanceof DFViewObjLUMigrationPair)) {
			return;
		}
		DFViewObjLUMigrationPair obj= (DFViewObjLUMigrationPair)avl.getDFViewObj();
		int lun=obj.getPVOLLUNo();
		if(lun==-1){
			return;
		}
		LuMigrationInformation luMigrationInfo=dfu.getAllInfo().getLuMigrationInformation();
		LuMigrationPairInfo pair=luMigrationInfo.getPairInfo(lun);
		if(pair==null){
			return;
		}
		UnitDetailFrameBase uFrame=avl.getUnitDetailFrame();
		// The dialog takes the pair record found here and sends the change itself; this method
		// only reacts to isNormalEnd afterwards.
		LUMigrationChangeCopyPaceDialog dialog=
			new LUMigrationChangeCopyPaceDialog(uFrame,dfu,pair);
		dialog.setLockMode(true);
		dialog.setVisible(true);
		if(dialog.isNormalEnd()){
			// select the changed pair again after the refresh
			int svol=pair.getSVOLNum();
			uFrame.reset();
			// An S-VOL of -1 cannot form a selection node, so only a log line is written.
			if(svol==-1){
				DiskArrayUtility.putAppLog("No selected S-VOL.");
			}else{
				uFrame.selectObjectInContentView(new DFViewObjLUMigrationPair(lun,svol));
			}
		}
	}

	@Override
	public String getMenuKey() {
		return "LUMIGRATION_CHANGE_COPYPACE_MENUITEM";
	}
}
