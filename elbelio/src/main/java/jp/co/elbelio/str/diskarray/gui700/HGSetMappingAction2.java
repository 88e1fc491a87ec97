/*
 * Menu action that opens the host-group property dialog with a mapping panel built from the
 * current view object. It refreshes the unit detail frame unless the dialog reports a cancel. The
 * action is offered only when the permission check passes, the account is not in normal mode, the
 * view object is a DFViewObjHGMapping2 and the unit's LU mapping is in mapping mode.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.HGAction;
import jp.co.elbelio.str.diskarray.gui.HGPropertyDialog;

public class HGSetMappingAction2 extends HGAction{
	protected HGPropertyDialog propertyDialog;
	public HGSetMappingAction2(Frame frame, DFUnit dfUnit, ArrayViewerListener arrayViewerListener) {
		super(frame, dfUnit, arrayViewerListener );
	}
	public String getMenuKey() { return "HGMENU_MAPPING_SET";	}
	public void actionPerformed2(ActionEvent ev){
	    propertyDialog = HGPropertyDialog.getPropertyDialog(frame);
		// The cast requires the current view object to be a DFViewObjHGMapping2, which is the same
		// type isPopupVisible and isSupportCommon test for.
		HGPropertyMappingPanel2 propertyPanel = new HGPropertyMappingPanel2( frame,dfUnit,(DFViewObjHGMapping2)arrayViewerListener.getDFViewObj());
		propertyDialog.layoutInit(propertyPanel);
	    propertyDialog.setLockMode(true);
	    propertyDialog.setVisible(true);
	    // The detail frame is reset only when the dialog did not end cancelled, so a cancelled
	    // edit causes no refresh.
	    if(!propertyDialog.isCancel()){
	    	arrayViewerListener.getUnitDetailFrame().reset();
	    }
	}
	public boolean isSupportCommon(ConmanMode cmode){
		boolean supported = false;
		// The permission check runs first, with the key chosen by getPermissionKey; a failure
		// returns false before any mode test.
		if( !checkEnablePermission( dfUnit, getPermissionKey())){return false;}
		if(!cmode.isNormalModeAccount(dfUnit)){
			if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGMapping2){
	    		if(dfUnit.getAllInfo().getLuMapping().isMappingMode()){
  					supported = true;
	    		}
			}
		}
		return supported;
}
	/**
	 * Picks the target-mapping or host-group-mapping modify key from isForTarget. Returns null
	 * when the view object is not a DFViewObjHGMapping2.
	 */
	public int[][] getPermissionKey(){
		if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGMapping2){
	    	if(((DFViewObjHGMapping2)arrayViewerListener.getDFViewObj()).isForTarget()){
	    		return AccountPermissionCheck.PM_MAIN_CT_BT_TGMAPPING_MODIFY;
	    	}else{
	    		return AccountPermissionCheck.PM_MAIN_CT_BT_HGMAPPING_MODIFY;
	    	}
		}
		return null;
	}
	/**
	 * Visibility depends only on the view object's type, not on mode or permission.
	 */
	public boolean isPopupVisible(ConmanMode mode) {
    	boolean visible = false;
    	if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGMapping2){
    		visible = true;
    	}
		return visible;
	}
}
