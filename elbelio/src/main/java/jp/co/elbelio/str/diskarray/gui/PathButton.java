/*
 * Property button for the remote path; its status comes from regetStatus, and its panel is a
 * PathPropertyPanel built from that status and the same unit.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;
import jp.co.elbelio.str.diskarray.RvrfSrcInfo;

/**
 * ボタンにステータスをつけるクラス
 */
class PathButton extends PropertyPartsButton{

	/**
	 * 初期化
	 */
   public PathButton(DFUnit dfu){
		super(dfu,DiskArrayUtility.getLabelStr("PATH"),0);
	}
	public String getIconBaseName(){
		return("PATH");	
	}
	public PropertyPartsPanel getPropertyPartsPanel(Frame frame){
		return(new PathPropertyPanel(frame,getStatus(),dfu));
	}
	 
   
    /**
     * 状態再取得
     * @return 状態
     */
	protected int regetStatus(){
		RvrfSrcInfo ri = ( (dfu.getAllInfo()).getRvrfInfo());
        // Only a unit that passes the "x5xD" revision check, is fibre-connected and has the remote
        // option open gets a path status; any other unit gives 0. Only array unit 0 is examined:
        // if either of its paths reports 2, the value PathPropertyPanel shows as DETACHED, the
        // result is 3, otherwise 2.
        if(dfu.checkRevision("x5xD") && dfu.isFibre() && ri.isOptionOpen()){
            RvrfSrcArrayUnit ru = ri.getRvrfArrayunit(0);
            // どちらかのパス状態が2なら3を返す
            if ((ru.getPathStatus(0) == 2) || (ru.getPathStatus(1) == 2)) {
                return 3;
            }
            return 2;
        }
        else{
            return 0;
        }
	}
}
