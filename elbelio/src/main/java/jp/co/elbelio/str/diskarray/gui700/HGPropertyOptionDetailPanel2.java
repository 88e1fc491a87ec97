/*
 * Option detail panel that reads and writes a caller-supplied HGOptionInfo instead of dfUnit. It
 * reuses the parent's layout and sub-panels. reset loads the three option fields from that object,
 * and apply writes the selections back into it. inquiryMessage always allows saving without
 * dialogs, and needNormalEndMessage returns false.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;

/**
 *  オプションパネルの詳細設定編
 *  
 */
public class HGPropertyOptionDetailPanel2 extends HGPropertyOptionPanel2
{	
    /**
     * Shared with the caller; apply changes it in place and reset reads it, so reset shows edits
     * not yet saved.
     */
    protected HGOptionInfo hginfocopy; 
    
    /**
     *  コンストラクタ。
     *  @param dfUnit 対象となるDFUnit情報
     */
    public HGPropertyOptionDetailPanel2( final Frame parent, final DFUnit dfUnit, final DFViewObjHGOption2 obj, final HGOptionInfo hginfo  ) {
        super( parent, dfUnit, obj );
        
        hginfocopy = hginfo;
    }

    /**
     *  データを保存する。
     *
     *@return              true なら成功。
     *@exception  Executed raised if Error
     */
    public boolean apply() throws DiskArrayException {
		int ctlNo = dfViewObj.getCtlNo();
		int portNo = dfViewObj.getPortNo();
		int hgNo = dfViewObj.getHGNo();
		// Unlike the additional-parameters panel, all three fields are replaced outright,
		// including Option3, rather than merged.
		hginfocopy.setOption( option1Panel.getSelectedItem() );
		//hginfocopy.setOption2低位、高位のセット
		hginfocopy.setOption2s( option2Panel.getSelectedConnectOptionItems() );
		hginfocopy.setOption3( option2Panel.getSelectedPortOptionItems() );   
        return true;
    }
    /**
     *  View上の値をリセットする。データ再取得などに使う。
     */
    public void reset() {
		int ctlNo = dfViewObj.getCtlNo();
		int portNo = dfViewObj.getPortNo();
		int hgNo = dfViewObj.getHGNo();
		
		option1Panel.setSelectedItem( hginfocopy.getOption() );
		option2Panel.setSelectConnectOption2Items( hginfocopy.getOption2s() );
		option2Panel.setSelectPortOptionItems( hginfocopy.getOption3() );

		portField.setText( DiskArrayUtility.getPortString( ctlNo, portNo ) );
    		if( dfViewObj.isForTarget() ){
       			hgroupField.setText( dfUnit.getTargetName( ctlNo, portNo, hgNo, true ) );    			
    		} else {
       	     	hgroupField.setText( dfUnit.getHGName( ctlNo, portNo, hgNo, true ) );
    		}      
    }

	/**
	  * データを保存する前に問い合わせをする。
	  * 
	  * @return true で処理継続。falseで処理中断
	*/
	public boolean inquiryMessage() {
		// Overrides the parent's two-step confirmation so saving always goes ahead without asking.
		boolean res = true;
		return res;
	}

	/**
	 * "normal end"/"fail"ダイアログを表示するかどうかを返す.
	 */
	public boolean needNormalEndMessage() {
		boolean bln = false;
		return bln;
	}
}
