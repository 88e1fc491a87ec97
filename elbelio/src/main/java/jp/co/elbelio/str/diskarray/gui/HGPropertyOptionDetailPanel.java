/*
 * The page edits the option settings of one host group, but it writes to the HGOptionInfo object
 * the caller passed in, not to dfUnit. apply stores the three selector values into that object,
 * and reset loads the selectors and the port and host-group fields from it. The page asks for no
 * confirmation and requests no normal-end message.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGOptionInfo;

public class HGPropertyOptionDetailPanel extends HGPropertyOptionPanel{
	
	/**
	 * This is the object the constructor received. apply changes it in place and reset reads it
	 * back, so edits stay visible to the caller through the same reference.
	 */
	protected HGOptionInfo hginfocopy;

	public HGPropertyOptionDetailPanel(Frame f, DFUnit dfUnit
		,DFViewObjHGOption viewobj, HGOptionInfo copyobj)
	{
		super(f, dfUnit, viewobj);
		hginfocopy = copyobj;
	}

	public boolean apply() throws DiskArrayException{
		int           ctlno = dfViewObj.getCtlNo();
		int           port = dfViewObj.getPortNo();
		int           hgno = dfViewObj.getHGNo();
		
		// Only hginfocopy is changed here. The selections are stored unchecked, and true is
		// returned whatever they hold.
		hginfocopy.setOption(option1Panel.getSelectedItem());
		hginfocopy.setOption2s(option2Panel.getSelectedConnectOptionItems());
		hginfocopy.setOption3(option2Panel.getSelectedPortOptionItems());
		
		return(true);
	}
	
	public void reset(){
		int         ctlno = dfViewObj.getCtlNo();
		int         port = dfViewObj.getPortNo();
		int         hgno = dfViewObj.getHGNo();

		// The selectors and fields are built in the parent's createCenterPanel, which must run
		// before this.
		option1Panel.setSelectedItem(hginfocopy.getOption());
		option2Panel.setSelectConnectOption2Items(hginfocopy.getOption2s());
		option2Panel.setSelectPortOptionItems(hginfocopy.getOption3());
		portField.setText(DiskArrayUtility.getPortString(ctlno, port));
		hgroupField.setText(dfUnit.getHGName(ctlno, port, hgno, true));
	}

	/**
	 * Returning true with no dialog skips both of the parent's confirmations.
	 */
	public boolean inquiryMessage(){
		return(true);
	}

	public boolean needNormalEndMessage(){
		return(false);
	}
}
