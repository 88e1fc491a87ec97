/*
 * Menu action that opens the cache partition change dialog for the LUs selected in the array
 * viewer. isSupport and isPopupSupport decide whether it is enabled, from permission, selection,
 * account mode and RG/LU state. Visibility depends only on the cache partition option being
 * enabled. actionPerformed2 checks the selection again and refuses to open the dialog when any
 * chosen LU reports partition number 255.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class LUCachePartChangeAction extends CAction {
	private ArrayViewerListener arrayViewerListener;
	private DFUnit dfu;

	public LUCachePartChangeAction(ArrayViewerListener listener, DFUnit dfu){
		this.arrayViewerListener = listener;
		this.dfu = dfu;
		initialize();
	}
	
	public String getMenuKey(){
		return "LUCACHE_MENU";
	}
	
	public void actionPerformed2(ActionEvent e){
        UnitDetailFrameBase parent = arrayViewerListener.getUnitDetailFrame();
        DFViewObj obj = arrayViewerListener.getDFViewObj();
        // A non-LU view, or a null or empty selection, ends the action without a message.
        if( !(obj instanceof DFViewObjLU2)) return;

        //選択アイテム取得
        DFViewObjLU2 objlu = (DFViewObjLU2)obj;
        int[] luNos = objlu.getLUNos();
        if( null == luNos ) return;
        if( luNos.length == 0) return;
        
        
        if( isOpenDialog(luNos)){
        	LuCachePartChangeDialog dia = new LuCachePartChangeDialog( parent, dfu, luNos);
            dia.setLockMode(true);
        	dia.setVisible(true);
        }else{
        	//"選択されたLUはキャッシュ閉塞中です。"
        	MessageDialog.displayError(parent,"CACHEPART_NOTOPEN");
        }
        
		return;
	}
	
	/**
	 * Returns false as soon as any selected LU reports partition number 255. For example, LUs
	 * whose partitions are 0 and 255 give false.
	 */
	private boolean isOpenDialog(int[] choseLu){
		for( int index=0; index<choseLu.length; index++){
			int cachePartNo = dfu.getLuforNum(choseLu[index]).getCachepartNo();
			if( cachePartNo == 255){ return false;}
		}
		return true;
	}
	
	public boolean isSupport(ConmanMode mode){
		//権限チェック
		if( ! checkEnablePermission(dfu, getPermissionKey()) ) return false;
		
		DFViewObj obj = arrayViewerListener.getDFViewObj();
        if( !(obj instanceof DFViewObjLU2)) return false;

        //選択アイテム取得
        DFViewObjLU2 objlu = (DFViewObjLU2)obj;
        int[] luNos = objlu.getLUNos();
        if( null == luNos ) return false;
        if( luNos.length == 0) return false;

        if( mode.isNormalModeAccount(dfu) ) return false;
		// Both bits 0x8 and 0x4 must be set: a state of 0xD masks to 12 and passes, while 0x6
		// masks to 4 and fails.
		if( (getStateRGLUAccount(mode, dfu) & 0xc) != 12) return false;
		
		return true;
	}
	
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_MAIN_CT_BT_LU_CACHEPT;
	}
	
	public boolean isPopupSupport(ConmanMode mode){
		return isSupport(mode);
	}
	
	public boolean isVisible(ConmanMode mode){
		return dfu.getAllInfo().getCachePartition().isEnableOption();
	}
	
	public boolean isPopupVisible(ConmanMode mode){
		return dfu.getAllInfo().getCachePartition().isEnableOption();
	}

}
