/*
 * Menu action that opens the target property dialog with an ISCSICHAPUserPanel for the CHAP user
 * selected in the array viewer, then resets the unit detail frame unless the dialog was cancelled.
 * It is supported only outside normal mode with a DFViewObjCHAPUserName selected. It is visible
 * only when the unit has LUN management enabled, and in popups also only for such a selection.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.HGAction;

public class ISCSISetCHAPUserNameAction extends HGAction{
    private boolean isPopup;

    protected	TGPropertyDialog	propertyDialog;

	public ISCSISetCHAPUserNameAction(Frame frame,
                                             DFUnit dfUnit,
                                             ArrayViewerListener arrayViewerListener,
                                             boolean popup){

		super(frame, dfUnit, arrayViewerListener);
		this.isPopup = popup;
		initialize();

	}

    @Override
	public	boolean	isSupportCommon(ConmanMode conmanMode){
		boolean result = false;

        if	(   ! conmanMode.isNormalMode() &&
        		arrayViewerListener.getDFViewObj() instanceof DFViewObjCHAPUserName){
            result = true;
        }
        return result;
    }

	@Override
	public	String	getMenuKey(){
		// The popup and the main menu use different label keys.
		return (isPopup?"TGMENU_CHAP_TARGET_SET_POPUP":"TGMENU_TG_SET");
	}

	@Override
	public	void	actionPerformed2(ActionEvent actionEvent){


        propertyDialog = TGPropertyDialog.getPropertyDialog(frame);

        DFViewObjCHAPUserName chapU = (DFViewObjCHAPUserName)arrayViewerListener.getDFViewObj();

    	int ctlNo = chapU.getCtlNo();
    	int portNo = chapU.getPortNo();
    	int[] chapUserList = chapU.getIndexNos();

        // Only the first selected index is edited, so the viewer object must carry at least one
        // index.
        ISCSICHAPUserPanel panel = new ISCSICHAPUserPanel(frame, dfUnit, ctlNo, portNo , chapUserList[0] , 3);
        propertyDialog.layoutInit(panel);
        propertyDialog.setLockMode(true);
        propertyDialog.setVisible(true);


        // A cancelled dialog skips the detail-frame reset.
        if  (propertyDialog.isCancel()){
            return;
        }
        arrayViewerListener.getUnitDetailFrame().reset();
	}

    @Override
	public	boolean	isPopupVisible(ConmanMode conmanMode){
        boolean result = false;
        if  (arrayViewerListener.getDFViewObj() instanceof DFViewObjCHAPUserName){
            result = isVisible(conmanMode);
        }
        return result;
    }

	@Override
	public	boolean	isVisible(ConmanMode conmanMode){
        boolean result = false;

        if(dfUnit.isEnableLUNManagement())	result = true;

        return result;
	}
}
