/*
 * Menu action that opens the host-group property dialog with the simple option panel. It passes
 * that panel the viewer listener as well as the current DFViewObjHGOption2. The unit detail frame
 * is reset unless the dialog was cancelled. Support needs the permission check to pass and a
 * non-normal-mode account. Visibility and the permission key are both tied to the view object's
 * type.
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

public class HGSetSimpleOptionAction2 extends HGAction{
    protected HGPropertyDialog propertyDialog;
	public HGSetSimpleOptionAction2(Frame frame,DFUnit dfUnit, ArrayViewerListener arrayViewerListener) {
		super(frame, dfUnit, arrayViewerListener );
	}
	public String getMenuKey() { return "HGMENU_SIMPLE_OPTION";	}
	public void actionPerformed2(ActionEvent ev){
	    propertyDialog = HGPropertyDialog.getPropertyDialog(frame);
		// The simple panel also receives arrayViewerListener. The cast requires the view object to
		// be a DFViewObjHGOption2.
		HGPropertyOptionSimplePanel2 propertyPanel = new HGPropertyOptionSimplePanel2(frame,dfUnit, arrayViewerListener,(DFViewObjHGOption2)arrayViewerListener.getDFViewObj());
    	propertyDialog.layoutInit(propertyPanel);
	    propertyDialog.setLockMode(true);
	    propertyDialog.setVisible(true);
	    if(!propertyDialog.isCancel()){
	    	arrayViewerListener.getUnitDetailFrame().reset();
	    }
	}
	public boolean isSupportCommon(ConmanMode cmode){
		boolean supported = false;
		// The permission key comes from getPermissionKey; a failed check returns false without the
		// mode test.
		if( !checkEnablePermission( dfUnit, getPermissionKey())){return false;}
		if(!cmode.isNormalModeAccount(dfUnit)){
			supported = true;
		}
		return supported;
}
	/**
	 * Chooses the simple-option key for a target or a host group by isForTarget. Returns null when
	 * the view object is not a DFViewObjHGOption2.
	 */
	public int[][] getPermissionKey(){

		if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGOption2){
			if(((DFViewObjHGOption2)arrayViewerListener.getDFViewObj()).isForTarget()){
	    		return AccountPermissionCheck.PM_MAIN_CT_BT_TGOPTION_SIMPLE;
	    	}else{
	    		return AccountPermissionCheck.PM_MAIN_CT_BT_HGOPTION_SIMPLE;
	    	}
		}
		return null;
	}
	/**
	 * Visibility depends only on the view object's type, whatever the mode.
	 */
	public boolean isPopupVisible(ConmanMode mode) {
    	boolean visible = false;
    	if(arrayViewerListener.getDFViewObj() instanceof DFViewObjHGOption2){
    		visible = true;
    	}
		return visible;
	}
}
