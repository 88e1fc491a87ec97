/*
 * Context-menu action that starts creating a new LU migration pair. It is shown only on the pair
 * node whose P-VOL is -1, the opposite of cancel and change. isSupport requires permission,
 * non-normal mode, a pair-type selection, a nonzero getRSVStatusCount and a pair count below the
 * unit's maximum. After confirmation, actionPerformed2 opens LUMigrationSelectPairDialog, which
 * does the creation. On a normal end the frame is reset and the new pair is selected.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class LUMigrationPairAction extends CAction {
	private ArrayViewerListener avl = null;
	private DFUnit dfu = null;

	public LUMigrationPairAction(ArrayViewerListener avl, DFUnit dfu) {
		this.avl = avl;
		this.dfu = dfu;
		initialize();
	}

	@Override
	public boolean isPopupVisible(ConmanMode mode) {
		DFViewObj obj=avl.getDFViewObj();
		if(obj instanceof DFViewObjLUMigrationPair) {
			DFViewObjLUMigrationPair lu=(DFViewObjLUMigrationPair)obj;
			// Any concrete pair node hides this item; only the -1 node shows it.
			if(lu.getPVOLLUNo()!=-1){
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
		LuMigrationInformation luMigrationInfo=dfu.getAllInfo().getLuMigrationInformation();
		int rsvCount=luMigrationInfo.getRSVStatusCount();
		// With a zero getRSVStatusCount the item is disabled.
		if(rsvCount==0){
			return false;
        }
		int maxPairCount=dfu.getAllInfo().getUnitInformation().getLogicalInformation().getMaxLUMigrationPair();
		int pairCount=luMigrationInfo.getPairCount();
		// Example: a maximum of 2 with 2 pairs already present disables the item; >= also covers a
		// count above the maximum.
		if(pairCount>=maxPairCount){
			return false;
		}
		return true;
	}

	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_MIGRATION_PAIR_CREATE;
	}

	@Override
	public boolean isPopupSupport(ConmanMode mode) {
		return isSupport(mode);
	}

	@Override
	public String getMenuKey() {
		return "LUMIGRATION_PAIR_MENUITEM";
	}

	@Override
	public void actionPerformed2(ActionEvent e) {
		UnitDetailFrameBase uframe=avl.getUnitDetailFrame();
		int result= MessageDialog.inquiry(uframe,
				DiskArrayUtility.getConfirmStr("LUMIGRATUON_ADD_PAIR_MSG"));
		// Any answer other than 1 returns before the selection dialog is created.
		if(result != 1){
			return;
		}

		LUMigrationSelectPairDialog dialog=new LUMigrationSelectPairDialog(uframe,dfu);
		dialog.setLockMode(true);
		dialog.setVisible(true);
		// Only on a normal end are the P-VOL and S-VOL read back; any other end leaves the view
		// untouched.
		if(dialog.isNormalEnd()){
			int pvol=dialog.getPvolLun();
			int svol=dialog.getSvolLun();
			// The frame is reset before the selection so the view is rebuilt first; an S-VOL of -1
			// is only logged.
			uframe.reset();
			if(svol==-1){
				DiskArrayUtility.putAppLog("No selected S-VOL.");
			}else{
				uframe.selectObjectInContentView(new DFViewObjLUMigrationPair(pvol,svol));
			}
		}
	}
}
