/*
 * Builds the option-settings page for one host group, or for a target when the view object says
 * so, working on the HGOptionInfo object fetched from the unit at construction. createCenterPanel
 * must run before reset or apply, because it creates the sub-panels those methods read. The
 * platform, alternate-path and failover panels form a chain in which each receives the next one,
 * ending at the option panel. Those three panels and the button panel are all handed the same
 * hginfocopy object. apply writes the three combo selections into that object and passes it to the
 * unit, and inquiryMessage asks for two confirmations before that.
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
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.HGPropertyPanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * HGPropertyOptionSimplePanel
 * 
 */
public class HGPropertyOptionSimplePanel2 extends HGPropertyPanel {

    /**
     * The sub-panels are created in createCenterPanel and stay null until then, so reset and apply
     * depend on it having run.
     */
    protected HGSoptPlatformPanel2 platformPanel;
    protected HGSoptAlternatePathPanel2 altPathPanel;
    protected HGSoptFailoverPanel2 foverPanel;
    protected HGSoptOptionPanel2 optionPanel;
    protected HGSoptButtonPanel2 buttonPanel;  

    private ArrayViewerListener arrayViewerListener;
    private DFViewObjHGOption2 dfViewObj;
    /**
     * Fetched once in the constructor and never re-read from the unit; apply fills it and hands it
     * to setHGOptionInfo, and several sub-panels hold this same object.
     */
    private HGOptionInfo hginfocopy;

    /**
     * Constructor a HGPropertyOptionSimplePanel object.
     * 
     * @param frame   Parent frame.
     * @param unit    DiskArrayUnit
     * @param arrayViewerListener ArrayViewerListener
     * @param objHGOption DFViewObjHGOption
     */
    public HGPropertyOptionSimplePanel2(Frame frame, DFUnit unit, ArrayViewerListener arrayViewerListener,
	    DFViewObjHGOption2 objHGOption) {
	super(frame, unit);
	this.arrayViewerListener = arrayViewerListener;
	this.dfViewObj = objHGOption;
	// The controller, port and group numbers from the view object choose which group's options are
	// taken.
	this.hginfocopy = unit.getHGOptionInfo(dfViewObj.getCtlNo(), dfViewObj.getPortNo(), 
	        dfViewObj.getHGNo()).copy();
    }

    /**
     * Apply to the RAID system.
     * 
     * @return true if there have been no error.
     */
    public boolean apply() throws DiskArrayException {

        int ctlno = dfViewObj.getCtlNo();
        int portno = dfViewObj.getPortNo();
        int hgno = dfViewObj.getHGNo();

        // Only the platform, path and failover selections are taken from the sub-panels here; the
        // option panel's values are not read in this method.
        hginfocopy.setPlatformId(platformPanel.getSelectedItem());
        hginfocopy.setPathId(altPathPanel.getSelectedItem());
        hginfocopy.setFailoverId(foverPanel.getSelectedItem());

	// The same controller, port and group numbers are used as when the object was fetched. The
	// method returns true unless setHGOptionInfo throws DiskArrayException, which propagates to
	// the caller.
	dfUnit.setHGOptionInfo(ctlno, portno, hgno, hginfocopy);
	return true;
    }

    /**
     * Get title of PropertyPanel.
     * 
     * @return Title of PropertyPanel.
     */
    public String getTitle() {
	return "Options (Simple)";
    }

    /**
     * Reset informations on a panel.
     */
    public void reset() {

	int ctlno = dfViewObj.getCtlNo();
	int portno = dfViewObj.getPortNo();
	int hgno = dfViewObj.getHGNo();

        platformPanel.reset(ctlno, portno, hgno, false);

	// The option panel is refilled from the working object rather than from the unit, so it shows
	// any values already written into that object.
	optionPanel.reset(hginfocopy);

	portField.setText(DiskArrayUtility.getPortString(ctlno, portno));
	// Targets and host groups use different name lookups, but both write into the same field.
	if (dfViewObj.isForTarget()) {
	    hgroupField.setText(dfUnit.getTargetName(ctlno, portno, hgno, true));
	} else {
	    hgroupField.setText(dfUnit.getHGName(ctlno, portno, hgno, true));
	}
    }

    /**
     *  Create panel.
     *
     * @return JPanel 
     */
    public JPanel createCenterPanel() {
	
	JPanel portPanel = createShowPortPanel();
	JPanel hgpPanel = createShowHGroupPanel();

	optionPanel = new HGSoptOptionPanel2(dfUnit, dfViewObj);
	buttonPanel = new HGSoptButtonPanel2(frame, dfUnit, hginfocopy, 
	        arrayViewerListener, optionPanel, this);
	foverPanel = new HGSoptFailoverPanel2(dfUnit, dfViewObj, hginfocopy, optionPanel);
	altPathPanel = new HGSoptAlternatePathPanel2(dfUnit, dfViewObj, hginfocopy, foverPanel);
	// The panels are built in reverse order because each constructor needs the next panel in the
	// chain: platform gets alternate path, alternate path gets failover, failover gets option.
	platformPanel = new HGSoptPlatformPanel2(dfUnit, dfViewObj, hginfocopy, altPathPanel);

	Component[] infos = { portPanel, hgpPanel, platformPanel, 
	        altPathPanel, foverPanel, optionPanel };
	// Each caption labels the component at the same index in infos. The second caption switches
	// between target and host-group wording.
	String[] caption = {
		DiskArrayUtility.getLabelStr("HG_PROPPANEL_PORT"),
		(dfViewObj.isForTarget()) 
		    ? DiskArrayUtility.getLabelStr("TG_PROPPANEL_TARGET") 
		    : DiskArrayUtility.getLabelStr("HG_PROPPANEL_HGROUP"),
		DiskArrayUtility.getLabelStr("HGOPT_COLUMN_PLATFORM"),
		DiskArrayUtility.getLabelStr("HGOPT_COLUMN_ALT_PATH"),
		DiskArrayUtility.getLabelStr("HGOPT_COLUMN_FAILOVER"),
		DiskArrayUtility.getLabelStr("HGOPT_COLUMN_VALUE") };
	JPanel infoPanel = new MakeTablePanel().makeTable(caption, infos,
		5);

	JPanel propertyPanel = new JPanel(new BorderLayout());
	propertyPanel.add(infoPanel, BorderLayout.CENTER);
	propertyPanel.add(buttonPanel, BorderLayout.SOUTH);

	return propertyPanel;
    }

    /**
     *  Inquire messages for propertyset panel.
     *
     * @return True - Ok, False - Cancel
     */
    public boolean inquiryMessage() {

	// Target views use their own pair of confirmation messages instead.
	if (dfViewObj.isForTarget()) {
	    return inquiryMessageTarget();
	}

	String confmessage = DiskArrayUtility.getConfirmStr("HG_OPTION_SET");
	if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(ConmanCommon.getParentDialog(this),
		confmessage)) {
	    return false;
	}
	confmessage = DiskArrayUtility.getConfirmStr("RESET_HGROUP");
	// This is the second confirmation. Cancelling either dialog returns false, and true comes only
	// when both are accepted.
	if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(ConmanCommon.getParentDialog(this),
		confmessage, 1)) {
	    return false;
	}
	return true;
    }

    /**
     *  Inquire messages for propertyset panel.
     *
     * @return True - Ok, False - Cancel
     */
    public boolean inquiryMessageTarget() {

	// Mirrors inquiryMessage with target-specific message keys; the second dialog also passes the
	// extra argument 1.
	String confmessage = DiskArrayUtility.getConfirmStr("TARGET_OPTION_SET");
	if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(ConmanCommon.getParentDialog(this),
		confmessage)) {
	    return false;
	}
	confmessage = DiskArrayUtility.getConfirmStr("RESET_TARGET");
	if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(ConmanCommon.getParentDialog(this),
		confmessage, 1)) {
	    return false;
	}
	return true;
    }

    /**
     * Get TitleBar String
     * 
     * @return The title string of titleBar.
     */
    public String getTitleBarString() {

	return "Simple Setting";
    }

}
