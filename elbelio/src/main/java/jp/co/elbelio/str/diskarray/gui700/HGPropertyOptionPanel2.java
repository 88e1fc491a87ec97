/*
 * Shows and saves the host connection options of one host group or target directly in dfUnit.
 * reset reads the HGOptionInfo from dfUnit into two sub-panels, one for Option and one for the
 * Option2 pair and Option3. apply copies the stored info, overwrites those three fields from the
 * panels and stores it back with setHGOptionInfo. inquiryMessage asks two confirmations that the
 * dialog must pass before saving. createCenterPanel creates the sub-panels, so it must run first.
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
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.HGPropertyPanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 *  ホストオプションの詳細設定パネル
 *  
 */
public class HGPropertyOptionPanel2 extends HGPropertyPanel
{		
    /**
     * option1Panel edits Option; option2Panel edits the Option2 high/low pair and Option3.
     */
    protected HGOption1ItemPanel2  option1Panel;
    protected HGOption2ItemPanel2  option2Panel;
   
    /** DFView側と通信するためのデータクラス */
    protected DFViewObjHGOption2 dfViewObj; 
    
	/**
     *  コンストラクタ。
     *  @param dfUnit 対象となるDFUnit情報
     */
    public HGPropertyOptionPanel2( final Frame parent, final DFUnit dfUnit, final DFViewObjHGOption2 obj ) {
        super( parent, dfUnit );		
	    dfViewObj = obj;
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
		// Working on a copy keeps fields this panel does not edit, such as the special mode id, at
		// their current dfUnit values when the whole object is stored back.
		HGOptionInfo hginfo = dfUnit.getHGOptionInfo( ctlNo, portNo, hgNo ).copy();

		hginfo.setOption( option1Panel.getSelectedItem() );
		//hginfocopy.setOption2低位、高位のセット
		hginfo.setOption2s( option2Panel.getSelectedConnectOptionItems() );
		hginfo.setOption3( option2Panel.getSelectedPortOptionItems() );   
		
		dfUnit.setHGOptionInfo( ctlNo, portNo, hgNo, hginfo );
        return true;
    }
    /**
     *  パネル名を返す
     *
     *@return              パネル名
     */
    public String getTitle() {
        return( "Options (Detail)" );
    }
    /**
     *  View上の値をリセットする。データ再取得などに使う。
     */
    public void reset() {
		int ctlNo = dfViewObj.getCtlNo();
		int portNo = dfViewObj.getPortNo();
		int hgNo = dfViewObj.getHGNo();
		HGOptionInfo hginfo = dfUnit.getHGOptionInfo( ctlNo, portNo, hgNo );
		option1Panel.setSelectedItem( hginfo.getOption() );
		option2Panel.setSelectConnectOption2Items( hginfo.getOption2s() );
		option2Panel.setSelectPortOptionItems( hginfo.getOption3() );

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
        //オプション
        option1Panel = new HGOption1ItemPanel2( dfUnit );
        // option2Panel is given the controller, port and host group numbers, unlike option1Panel.
        option2Panel = new HGOption2ItemPanel2( dfUnit, dfViewObj.getCtlNo(), dfViewObj.getPortNo(), dfViewObj.getHGNo() );
       
        Component[] labelComp = new Component[] {
                panePort,
                paneHGroup,
                option1Panel,
                option2Panel
                       };
		// Labels match labelComp one to one; the "?HG" entry is always replaced below.
		String[]   labelStr = new String[] { 
                    			DiskArrayUtility.getLabelStr( "HG_PROPPANEL_PORT" ),
                    			"?HG",
                    			DiskArrayUtility.getLabelStr( "HOST_CONNECT1" ),
                    			DiskArrayUtility.getLabelStr( "HOST_CONNECT2" )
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
        mainPanel.add( table, BorderLayout.NORTH );
        mainPanel.add( empty, BorderLayout.CENTER );

        return( mainPanel );
    }
	/**
	 * 設定を保存する前に問い合わせをする。
	 * 
	 * @return true で処理継続。falseで処理中断
	 */
	public boolean inquiryMessage() {
		// Targets get the same two-step flow with target messages.
		if ( dfViewObj.isForTarget() ) {
			return inquiryMessageTarget();
		}
		String msg = DiskArrayUtility.getConfirmStr( "HG_OPTION_SET" );
		// Any result except CANCEL_STATUS counts as yes. After the first confirmation, a second
		// one about resetting the host group is shown with the extra argument 1, and cancelling it
		// also stops the save.
		if( MessageDialog.CANCEL_STATUS != MessageDialog.inquiry( ConmanCommon.getParentDialog( this ), msg ) ) {
			msg = DiskArrayUtility.getConfirmStr( "RESET_HGROUP" );
			if( MessageDialog.CANCEL_STATUS == MessageDialog.inquiry( ConmanCommon.getParentDialog( this ), msg, 1 ) ) {
				return false;
			}
			return true;
		}
		else {
			return false;
		}
	}
	/**
	 * データを保存する前に問い合わせをする。
	 * 
	 * @return true で処理継続。falseで処理中断
	 */
	public boolean inquiryMessageTarget() {
		String msg = DiskArrayUtility.getConfirmStr( "TARGET_OPTION_SET" );
		// Cancelling either the target option confirmation or the target reset confirmation
		// returns false; passing both returns true.
		if( MessageDialog.CANCEL_STATUS != MessageDialog.inquiry( ConmanCommon.getParentDialog( this ), msg ) ) {
			msg = DiskArrayUtility.getConfirmStr( "RESET_TARGET" );
			if( MessageDialog.CANCEL_STATUS == MessageDialog.inquiry( ConmanCommon.getParentDialog( this ), msg, 1 ) ) {
				return false;
			}
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 *  タイトルバーに表示する文字列を返す。 
	 *
	 */
	public String getTitleBarString(){
		return "Detail Setting";
	}
}
