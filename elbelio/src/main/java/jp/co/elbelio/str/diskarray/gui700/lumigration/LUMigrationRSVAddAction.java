/*
 * Context-menu action that adds reserve LUs for LU migration. It is shown only on a reserve-LU
 * node whose LUN array is empty. isSupport requires permission, non-normal mode, a reserve-LU
 * selection and a reserve count below the unit's maximum. actionPerformed2 opens
 * LUMigrationSelectRSVDialog and, when OK was pressed, resets the frame and selects a node built
 * from the LUNs the dialog returns.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LuMigrationInformation;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class LUMigrationRSVAddAction extends CAction {
	private ArrayViewerListener avl = null;
	private DFUnit dfu = null;

	public LUMigrationRSVAddAction(ArrayViewerListener avl, DFUnit dfu) {
		this.avl = avl;
		this.dfu = dfu;
		initialize();
	}

	@Override
	public boolean isPopupVisible(ConmanMode mode) {
		DFViewObj obj=avl.getDFViewObj();
		if(obj instanceof DFViewObjLUMigrationReserveLU) {
			DFViewObjLUMigrationReserveLU lu=(DFViewObjLUMigrationReserveLU)obj;
			// A node holding specific reserve LUNs hides the add item; only the empty-array node
			// shows it.
			if(lu.getRSVLUN().length!=0){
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
		if(!(avl.getDFViewObj() instanceof DFViewObjLUMigrationReserveLU)) {
			return false;
		}
		LuMigrationInformation luMigrationInfo=dfu.getAllInfo().getLuMigrationInformation();
		int rsvCount=luMigrationInfo.getRSVCount();
		int maxRSV= dfu.getAllInfo().getUnitInformation().getLogicalInformation().getMaxReserveLU();
		// Example: a maximum of 4 with 4 reserve LUs already present disables the item.
		if(rsvCount>=maxRSV) {
			return false;
		}
		return true;
	}

	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_MIGRATION_RESERVELU_ADD;
	}

	@Override
	public boolean isPopupSupport(ConmanMode mode) {
		return isSupport(mode);
	}

	@Override
	public String getMenuKey() {
		return "LUMIGRATION_ADD_MENUITEM";
	}
     
	@Override
	public void actionPerformed2(ActionEvent e) {
		UnitDetailFrameBase uframe=avl.getUnitDetailFrame();
		LUMigrationSelectRSVDialog dialog=new LUMigrationSelectRSVDialog(uframe,dfu);
		dialog.setLockMode(true);
		dialog.setVisible(true);
		// Closing the dialog any way other than OK leaves the view untouched.
		if(!dialog.isOKPressed()){
			return;
		}
		int[] rsvLu=dialog.getRsvLun();
		// reset runs first so the node built from the returned LUN array is selected in the
		// rebuilt view.
		uframe.reset();
		uframe.selectObjectInContentView(new DFViewObjLUMigrationReserveLU(rsvLu));
	}
}
