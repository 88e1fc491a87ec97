/*
 * Menu action that opens the host-group property dialog with the detailed option panel for the
 * current view object. It resets the unit detail frame unless the dialog was cancelled. Support
 * requires the permission check to pass and the account not to be in normal mode. Both the popup
 * and the permission key depend on the view object being a DFViewObjHGOption2.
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

public class HGSetOptionAction2 extends HGAction{
    protected HGPropertyDialog propertyDialog;
	public HGSetOptionAction2(Frame frame, DFUnit dfUnitIn, ArrayViewerListener vl) {
		super(frame, dfUnitIn, vl );
	}
	public String getMenuKey() { return "HGMENU_DETAIL_OPTION";	}

	public void actionPerformed2(ActionEvent ev){
	    propertyDialog = HGPropertyDialog.getPropertyDialog(frame);
		// The cast requires the view object to be a DFViewObjHGOption2. Unlike the popup check,
		// isSupportCommon does not test this type itself.
		HGPropertyOptionPanel2 propertyPanel = new HGPropertyOptionPanel2(frame,dfUnit,(DFViewObjHGOption2)arrayViewerListener.getDFViewObj());
		propertyDialog.layoutInit(propertyPanel);
	    propertyDialog.setLockMode(true);
	    propertyDialog.setVisible(true);
	    if(!propertyDialog.isCancel()){
	    	arrayViewerListener.getUnitDetailFrame().reset();
	    }
	}
	public boolean isSupportCommon(ConmanMode cmode){
		boolean ret = false;
		if( !checkEnablePermission( dfUnit, getPermissionKey())){return false;}
		// Once the permission check passes, support depends only on the account not being in
		// normal mode.
		if(!cmode.isNormalModeAccount(dfUnit)){ ret = true; }
		return ret;
	}
	/**
	 * Uses the target-option detail key when isForTarget is true and the host-group-option detail
	 * key otherwise. Returns null for any other view object type.
	 */
	public int[][] getPermissionKey(){
		if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGOption2){
			if(((DFViewObjHGOption2)arrayViewerListener.getDFViewObj()).isForTarget()){
	    		return AccountPermissionCheck.PM_MAIN_CT_BT_TGOPTION_DETAIL;
	    	}else{
	    		return AccountPermissionCheck.PM_MAIN_CT_BT_HGOPTION_DETAIL;
	    	}
		}
		return null;
	}
	public boolean isPopupVisible(ConmanMode mode) {
    	boolean flg = false;
    	if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGOption2){
    		flg = true;
    	}
		return flg;
	}
}
