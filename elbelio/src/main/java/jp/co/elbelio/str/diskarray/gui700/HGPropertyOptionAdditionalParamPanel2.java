/*
 * Edits the additional parameters of one host group or target by changing an HGOptionInfo object
 * supplied by the caller, not dfUnit. createCenterPanel creates itemPanel, so it must run before
 * reset or apply. reset shows that object's special mode in itemPanel. apply merges the panel's
 * result back into the same object, replacing some fields and OR-ing others.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.gui.HGOptionAdditionalItemPanel;
import jp.co.elbelio.str.diskarray.gui.HGPropertyPanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

/**
 *  追加パラメータを表示するためのオプション設定パネル
 *  
 */
public class HGPropertyOptionAdditionalParamPanel2 extends HGPropertyPanel
{
    /**
     * Built in createCenterPanel; reset and apply both use it.
     */
    protected  HGOptionAdditionalItemPanel 		            itemPanel;
    
    private	   DFViewObjHGOption2 dfViewObj;
    
    /**
     * Shared with the caller, and apply changes it in place, so the caller sees the new values
     * without any dfUnit write here.
     */
    protected HGOptionInfo hginfocopy;
    
    /**
     *  コンストラクタ。
     *  @param parent 親フレーム
     *  @param dfUnit 対象となるDFUnit情報
     */
    public HGPropertyOptionAdditionalParamPanel2( final Frame parent, final DFUnit dfUnit, final DFViewObjHGOption2 obj, final HGOptionInfo hginfo) {
    	super( parent, dfUnit );		
	    dfViewObj = obj;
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
   		
   		// The panel builds its result from the current Option value, and that result's Option
   		// replaces the stored one outright.
   		HGOptionInfo newHGinfo = itemPanel.getSelectedHGOption( hginfocopy.getOption() );
    	int option = newHGinfo.getOption();
    	hginfocopy.setOption(option);

    	// Option2High, Option2Low and Option3 are OR-ed, so bits the panel sets are added while
    	// bits already set here are kept. For example, stored 0x01 and panel 0x04 give 0x05.
    	option = hginfocopy.getOption2High();
    	option |= newHGinfo.getOption2High();
    	hginfocopy.setOption2High(option);

    	option = hginfocopy.getOption2Low();
    	option |=newHGinfo.getOption2Low(); 
    	hginfocopy.setOption2Low(option);

    	option = hginfocopy.getOption3();
    	option |= newHGinfo.getOption3(); 
    	hginfocopy.setOption3(option);

    	// The special mode id is replaced, not merged.
    	hginfocopy.setSpecialModeId( newHGinfo.getSpecialModeId() );
        return true;
    }
    /**
     *  パネル名を返す
     *
     *@return              パネル名
     */
    public String getTitle() {
        return( "Additional Parameters" );
    }
    /**
     *  View上の値をリセットする。データ再取得などに使う。
     */
    public void reset() {
    	int ctlNo = dfViewObj.getCtlNo();
    	int portNo = dfViewObj.getPortNo();
   		int hgNo = dfViewObj.getHGNo();

   		// Only the special-mode selection is restored from the shared object; the port and name
   		// fields follow.
   		itemPanel.setSelectSpecialItems( hginfocopy.getSpecialModeId() );

        portField.setText( DiskArrayUtility.getPortString( ctlNo, portNo ) );
    		if( dfViewObj.isForTarget() ){
       			hgroupField.setText( dfUnit.getTargetName( ctlNo, portNo, hgNo, true ) );    			
    		} else {
       	     	hgroupField.setText( dfUnit.getHGName( ctlNo, portNo, hgNo, true ) );
    		}        
    }

    /**
     *  JPanelを返す。
     *
     *@return             JPanelを返す。
     */
     
    public JPanel createCenterPanel() {
        JPanel                        panePort;
        JPanel                        paneHGroup;

        //Port名
        panePort = createShowPortPanel();
        //HostGroup名
        paneHGroup = createShowHGroupPanel();
        //追加パラメータ
        itemPanel = new HGOptionAdditionalItemPanel( dfUnit );
       
        Component[] labelComp = new Component[] {
                panePort,
                paneHGroup,
                itemPanel
                       };
		// The "?HG" entry is always overwritten below, by the target label or the host group
		// label.
		String[]   labelStr = new String[] { 
                    			DiskArrayUtility.getLabelStr( "HG_PROPPANEL_PORT" ),
                    			"?HG",
                    			DiskArrayUtility.getLabelStr( "HOST_CONNECT_ITEM" )
                    								   };
   		if ( dfViewObj.isForTarget() ) {
	        labelStr[1]  = DiskArrayUtility.getLabelStr( "TG_PROPPANEL_TARGET" );
	    }
	    else {
	   		labelStr[1]	  = DiskArrayUtility.getLabelStr( "HG_PROPPANEL_HGROUP" );
		}
        JPanel table = new MakeTablePanel().makeTable( labelStr, labelComp );
        JPanel empty = new JPanel();
        
        JPanel mainPanel = new JPanel( new BorderLayout());
        // The table sits at NORTH with its natural height, and the empty panel in CENTER takes any
        // spare height.
        mainPanel.add( table, BorderLayout.NORTH );
        mainPanel.add( empty, BorderLayout.CENTER );

        return( mainPanel );
    }

    /**
     * Returns false for this panel.
     */
    public boolean needNormalEndMessage() {
    	return false;
    }

	/**
	 *  ダイアローグのタイトルバーに表示する文字を返す。
	 *  @return ダイアローグタイトルバーに表示する文字列
	 */
	public String getTitleBarString() {
		return "Additional Parameters";
	}
    
}
