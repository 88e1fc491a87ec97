/*
 * The page edits the detailed connection options of one host group, found by the controller, port
 * and host-group numbers in dfViewObj. createCenterPanel builds the two option selectors, and it
 * must run before reset or apply, since both use option1Panel and option2Panel. reset fills the
 * selectors from the host group's current HGOptionInfo in dfUnit. apply takes a copy of that info,
 * sets the three selections on it and sends it back through setHGOptionInfo. inquiryMessage asks
 * for two confirmations before the change is applied.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.gui700.HGOption1ItemPanel2;
import jp.co.elbelio.str.diskarray.gui700.HGOption2ItemPanel2;

public class HGPropertyOptionPanel extends HGPropertyPanel{
	protected HGOption1ItemPanel2 option1Panel;
	protected HGOption2ItemPanel2 option2Panel;
	protected DFViewObjHGOption  dfViewObj;				// DFViewObject for this dialogue

	public HGPropertyOptionPanel(Frame f, DFUnit dfUnit
		,DFViewObjHGOption viewobj)
	{
		super(f, dfUnit);
		dfViewObj = viewobj;
	}

	public boolean apply() throws DiskArrayException{
		int           ctlno = dfViewObj.getCtlNo();
		int           port = dfViewObj.getPortNo();
		int           hgno = dfViewObj.getHGNo();
		HGOptionInfo  hginfo; 
		
		// The setters act on the copy, not on the object returned by getHGOptionInfo. The edited
		// values reach dfUnit only through setHGOptionInfo, and a DiskArrayException from it goes
		// to the caller.
		hginfo = dfUnit.getHGOptionInfo(ctlno, port, hgno).copy();
		hginfo.setOption(option1Panel.getSelectedItem());
		hginfo.setOption2s(option2Panel.getSelectedConnectOptionItems());
		hginfo.setOption3(option2Panel.getSelectedPortOptionItems());
		dfUnit.setHGOptionInfo(ctlno, port, hgno, hginfo);
		return(true);
	}
	
	public String getTitle(){
		return("Option (Detail)");
	}

	public void reset(){
		int         ctlno = dfViewObj.getCtlNo();
		int         port = dfViewObj.getPortNo();
		int         hgno = dfViewObj.getHGNo();
		// The stored info is read again on every reset, so earlier selections that were never
		// applied are dropped.
		HGOptionInfo hginfo = dfUnit.getHGOptionInfo(ctlno, port, hgno);

		option1Panel.setSelectedItem(hginfo.getOption());
		option2Panel.setSelectConnectOption2Items(hginfo.getOption2s());
		option2Panel.setSelectPortOptionItems(hginfo.getOption3());
		portField.setText(DiskArrayUtility.getPortString(ctlno, port));
		hgroupField.setText(dfUnit.getHGName(ctlno, port, hgno, true));
	}

	public JPanel createCenterPanel(){
		
		JPanel    portPanel = createShowPortPanel();
		JPanel    hgNamePanel = createShowHGroupPanel();
		
		option1Panel = new HGOption1ItemPanel2(dfUnit);
		// option2Panel gets this host group's numbers. option1Panel gets only dfUnit.
		option2Panel = new HGOption2ItemPanel2(dfUnit, dfViewObj.getCtlNo(), dfViewObj.getPortNo(), dfViewObj.getHGNo());
		
		MakeTablePanel mk = new MakeTablePanel();
		// Labels and components pair by position: port, host group, connect option 1 and connect
		// option 2.
		JPanel mkTable = mk.makeTable
		(   new String[]{
				DiskArrayUtility.getLabelStr("HG_PROPPANEL_PORT"),
				DiskArrayUtility.getLabelStr("HG_PROPPANEL_HGROUP"),
				DiskArrayUtility.getLabelStr("HOST_CONNECT1"),
				DiskArrayUtility.getLabelStr("HOST_CONNECT2")}
			,new Component[]{
				portPanel,
				hgNamePanel,
				option1Panel,
				option2Panel}
		);

		// The empty panel takes the CENTER area. This keeps the table at the top with its
		// preferred height when the dialog grows.
		JPanel returnPanel = new JPanel();
		
		JPanel pan = new JPanel(new BorderLayout());

		pan.add(mkTable,BorderLayout.NORTH);
		pan.add(returnPanel,BorderLayout.CENTER);
		
		return(pan);
	}

	/**
	 * Returns true only when neither dialog returns CANCEL_STATUS. Any other status counts as
	 * agreement, and a cancel at the first dialog skips the second.
	 */
	public boolean inquiryMessage(){
		int ret  ;

		/* Show confirmation to set configuration */
		String msg = DiskArrayUtility.getConfirmStr("HG_OPTION_SET");
		ret =  MessageDialog.inquiry(ConmanCommon.getParentDialog(
														this), msg);
		if(MessageDialog.CANCEL_STATUS == ret){
			return(false);
		}

		/* Show confirmation to reset HostGroup  */
		msg = DiskArrayUtility.getConfirmStr("RESET_HGROUP");
		ret =  MessageDialog.inquiry(ConmanCommon.getParentDialog(
									this), msg, MessageDialog.ICON_MODE_RESET);
		if(MessageDialog.CANCEL_STATUS == ret){
			return(false);
		}

		return(true);
	}
}
