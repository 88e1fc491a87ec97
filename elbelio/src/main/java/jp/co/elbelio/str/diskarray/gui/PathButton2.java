/*
 * Remote-path property button like PathButton, but with no revision or fibre conditions, and it
 * scans eight array units instead of one when working out its status. That status is passed to the
 * PathPropertyPanel it creates.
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
public class PathButton2 extends PropertyPartsButton
{

    /**
     * 初期化
     */
    public PathButton2(DFUnit dfu)
    {
        super(dfu,DiskArrayUtility.getLabelStr("PATH"),0);
    }
    
    public String getIconBaseName()
    {
        return("PATH");    
    }
    
    public PropertyPartsPanel getPropertyPartsPanel(Frame frame)
    {
        return(new PathPropertyPanel(frame,getStatus(),dfu));
    }
 
   
    /**
     * 状態再取得
     * @return 状態
     */
    protected int regetStatus()
    {
        RvrfSrcInfo ri = ( (dfu.getAllInfo()).getRvrfInfo());

        // With the remote option closed the status is 0 and no array unit is read.
        if ( false == ri.isOptionOpen() )
        {
          return 0;
        }

        // Starts at 2 and becomes 3 at the first of units 0 to 7 whose path 0 or 1 reports 2,
        // ending the loop; e.g. a 2 on unit 5 path 1 gives 3 without reading units 6 and 7.
        int status = 2;
        // 全フレームを調べ、パス状態が2のものがあれば3を返す
        for(int i=0; i< 8 ; i++){
            RvrfSrcArrayUnit ru = ri.getRvrfArrayunit(i);

            if ( (ru.getPathStatus(0) == 2) || (ru.getPathStatus(1) == 2) ) 
            {
                status = 3;
                break;
            }
        }

        return status;
    }
}
