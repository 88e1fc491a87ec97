/*
 * The page edits the simple options of one host group: platform, alternate path, failover and
 * option values. The constructor takes one copy of the host group's HGOptionInfo.
 * createCenterPanel gives that copy to every selector and to the button panel, and links the
 * selectors in a chain. apply writes the three selected ids into the copy and stores it in dfUnit.
 * reset reloads the platform selector, the option panel and the two fields, so createCenterPanel
 * must run before either method.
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
import jp.co.elbelio.str.diskarray.gui700.DFViewObjHGOption2;
import jp.co.elbelio.str.diskarray.gui700.HGSoptAlternatePathPanel2;
import jp.co.elbelio.str.diskarray.gui700.HGSoptFailoverPanel2;
import jp.co.elbelio.str.diskarray.gui700.HGSoptPlatformPanel2;

public class HGPropertyOptionSimplePanel extends HGPropertyPanel{
	protected HGSoptPlatformPanel2     platformPanel;
	protected HGSoptAlternatePathPanel2 altPathPanel;
	protected HGSoptFailoverPanel2     foverPanel;
	protected HGSoptOptionPanel        optionPanel;
	protected HGSoptButtonPanel        buttonPanel;

	/**
	 * This listener is only passed on to the button panel.
	 */
	private	ArrayViewerListener  arrayViewerListener;
	private DFViewObjHGOption    dfViewObj;			// DFViewObject for this dialogue
	/**
	 * Set only in the constructor and never replaced. Each apply passes this same object to
	 * setHGOptionInfo, and optionPanel.reset gets it instead of a fresh read from dfUnit.
	 */
	private HGOptionInfo         hginfocopy;

	public HGPropertyOptionSimplePanel(Frame f, DFUnit dfUnit
		,ArrayViewerListener listener, DFViewObjHGOption viewobj)
	{
		super(f, dfUnit);
		arrayViewerListener = listener; 
		dfViewObj = viewobj;
		// Requires getHGOptionInfo to return an object for these numbers; otherwise copy() throws
		// at construction.
		hginfocopy = dfUnit.getHGOptionInfo(viewobj.getCtlNo(),
										viewobj.getPortNo(),viewobj.getHGNo()).copy();
	}

	public boolean apply() throws DiskArrayException{
		int           ctlno = dfViewObj.getCtlNo();
		int           port = dfViewObj.getPortNo();
		int           hgno = dfViewObj.getHGNo();
		// The ids are written into the object the selectors and button panel share, so they see
		// the applied values without being rebuilt.
		hginfocopy.setPlatformId(platformPanel.getSelectedItem());
		hginfocopy.setPathId(altPathPanel.getSelectedItem());
		hginfocopy.setFailoverId(foverPanel.getSelectedItem());
		dfUnit.setHGOptionInfo(ctlno, port, hgno, hginfocopy);
		return(true);
	}
	
	public String getTitle(){
		return("Option (Simple)");
	}

	public void reset(){
		int         ctlno = dfViewObj.getCtlNo();
		int         port = dfViewObj.getPortNo();
		int         hgno = dfViewObj.getHGNo();
		// optionPanel shows hginfocopy, including edits made since construction. The stored info
		// is not read again here.
		platformPanel.reset(ctlno, port, hgno, false);
		optionPanel.reset(hginfocopy);
		portField.setText(DiskArrayUtility.getPortString(ctlno, port));
		hgroupField.setText(dfUnit.getHGName(ctlno, port, hgno, true));
	}

	public JPanel createCenterPanel(){
		JPanel    portPanel    = createShowPortPanel();
		JPanel    hgNamePanel  = createShowHGroupPanel();
		
		// optionPanel is built first because buttonPanel and foverPanel both take it.
		optionPanel  = new HGSoptOptionPanel(dfUnit, dfViewObj);
		// Passing this lets the button panel act back on this page. It shares hginfocopy with the
		// selectors.
		buttonPanel = new HGSoptButtonPanel(this.frame, dfUnit, hginfocopy, arrayViewerListener, optionPanel, this);
		// The selectors are the DF700 window's, which read only the numbers of the host group.
		DFViewObjHGOption2 viewObj2 = new DFViewObjHGOption2(dfViewObj.getCtlNo(), dfViewObj.getPortNo(), dfViewObj.getHGNo());
		// The selectors are built in reverse of their display order. Each takes the next one:
		// failover gets optionPanel, path gets failover and platform gets path, so the one it
		// receives must already exist.
		foverPanel   = new HGSoptFailoverPanel2(dfUnit, viewObj2, hginfocopy, optionPanel);
		altPathPanel = new HGSoptAlternatePathPanel2(dfUnit, viewObj2, hginfocopy, foverPanel);
		platformPanel  = new HGSoptPlatformPanel2(dfUnit, viewObj2, hginfocopy, altPathPanel);
		
		MakeTablePanel mk = new MakeTablePanel();
		// The six labels pair by position with the six components below.
		JPanel mkTable = mk.makeTable
		(   new String[]{
				DiskArrayUtility.getLabelStr("HG_PROPPANEL_PORT"),
				DiskArrayUtility.getLabelStr("HG_PROPPANEL_HGROUP"),
				DiskArrayUtility.getLabelStr("HGOPT_COLUMN_PLATFORM"),
				DiskArrayUtility.getLabelStr("HGOPT_COLUMN_ALT_PATH"),
				DiskArrayUtility.getLabelStr("HGOPT_COLUMN_FAILOVER"),
				DiskArrayUtility.getLabelStr("HGOPT_COLUMN_VALUE")}
			,new Component[]{
				portPanel,
				hgNamePanel,
				platformPanel,
				altPathPanel,
				foverPanel,
				optionPanel}
				,5
		);

		JPanel pan = new JPanel(new BorderLayout());
		// The table takes the remaining space in CENTER, and the button row stays fixed along the
		// bottom.
		pan.add(mkTable,BorderLayout.CENTER);
		pan.add(buttonPanel,BorderLayout.SOUTH);

		return(pan);
	}
		
	/**
	 * Returns false at the first dialog that returns CANCEL_STATUS. Only when neither is cancelled
	 * may the apply go ahead.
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
