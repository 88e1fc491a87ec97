/*
 * Edits a unit's INQUIRY settings inside the wizard: command queueing, ANSI version, cache mode,
 * link separation, and the vendor, product, ROM/RAM micro and web-title strings. layoutInit builds
 * the labelled rows. It then calls EnabledSet to grey out options the unit's type or interface
 * cannot use, and reset to load the current WZInquiry from wparam into the controls. setWizard
 * works the other way: it encodes the selections as numeric codes, validates and fits the strings,
 * and hands the object back to wparam. reset must run before setWizard, because reset is what
 * assigns wzinquiry.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.WZInquiry;

 /**
 *
 * INQUIRYパネル<br>
 *
 */
public class WZInquiryPanel extends WizardFunctionPanel {

	private JRadioButton onCheck;

	private JRadioButton offCheck;

	private JRadioButton scsi2Check;

	private JRadioButton scsi3Check;

	private JRadioButton allOffCheck;

	private JRadioButton randomCheck;

	private JRadioButton secuentialCheck;

	private JRadioButton doubleCheck;

	private JCheckBox linkCheck;

	private JTextField vendortext;

	private JTextField producttext;

	private JTextField romtxt;

	private JTextField ramtxt;

	private JTextField webtxt;

	// wparamとのやりとり用
	private WZInquiry wzinquiry;

	private String errorMsg;

	/**
	 * Holds the result of the last setWizard call: false after a validation failure, otherwise
	 * whatever wparam.setInquiry returned.
	 */
	private boolean errorFlag;


	public void layoutInit(){
		JPanel commandqueingPanel = new JPanel();
		JPanel ansiVersionPanel = new JPanel();
		JPanel vendorTypePanel = new JPanel();
		JPanel productTypePanel = new JPanel();
		JPanel romMicroPanel = new JPanel();
		JPanel ramMicroPanel = new JPanel();
		JPanel webPanel = new JPanel();
		JPanel cachePanel = new JPanel();
		JPanel cacheRowPanel1 = new JPanel();
		JPanel cacheRowPanel2 = new JPanel();
		JPanel linkPanel = new JPanel();
		// Every text field is 40 columns wide, although setWizard accepts at most 2 to 32
		// characters depending on the field.
		vendortext = new CTextField(40);
		producttext = new CTextField(40);
		romtxt = new CTextField(40);
		ramtxt = new CTextField(40);
		webtxt = new CTextField(40);
		onCheck = new CRadioButton(DiskArrayUtility.getLabelStr("ON"));
		offCheck = new CRadioButton(DiskArrayUtility.getLabelStr("OFF"));
		scsi2Check = new CRadioButton(DiskArrayUtility.getLabelStr("SCSI_2"));
		scsi3Check = new CRadioButton(DiskArrayUtility.getLabelStr("SCSI_3"));
		allOffCheck = new CRadioButton(DiskArrayUtility.getLabelStr("ALL_OFF"));
		randomCheck = new CRadioButton(DiskArrayUtility.getLabelStr("RANDOM_MOD"));
		secuentialCheck = new CRadioButton(DiskArrayUtility.getLabelStr("SEQUEN_MOD"));
		doubleCheck = new CRadioButton(DiskArrayUtility.getLabelStr("RAN_SEQ_MOD"));
		linkCheck = new CCheckBox(DiskArrayUtility.getLabelStr("L_SEPARATION"));

		onCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		offCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		scsi2Check.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		scsi3Check.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		allOffCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		randomCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		secuentialCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		doubleCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		linkCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		cacheRowPanel1.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		cacheRowPanel2.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

 		GridBagLayout layout1 = new GridBagLayout();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbc.insets = new Insets(15, 5, 0, 2);
		gbc.weightx = 1;
		gbc.weighty = 1;

		this.setLayout(new BorderLayout());

		commandqueingPanel.setLayout( new FlowLayout(FlowLayout.LEFT,15,0));
		ansiVersionPanel.setLayout(new FlowLayout(FlowLayout.LEFT,15,0));
		vendorTypePanel.setLayout(new FlowLayout(FlowLayout.LEFT,15,0));
		productTypePanel.setLayout(new FlowLayout(FlowLayout.LEFT,15,0));
		romMicroPanel.setLayout(new FlowLayout(FlowLayout.LEFT,15,0));
		ramMicroPanel.setLayout(new FlowLayout(FlowLayout.LEFT,15,0));
		webPanel.setLayout(new FlowLayout(FlowLayout.LEFT,15,0));

		cacheRowPanel1.setLayout(new FlowLayout(FlowLayout.LEFT,15,0));
		cacheRowPanel2.setLayout(new FlowLayout(FlowLayout.LEFT,15,0));
		cachePanel.setLayout(new GridLayout(2,1));
		linkPanel.setLayout(new FlowLayout(FlowLayout.LEFT,15,0));

		// The three groups make each row mutually exclusive: [0] command queueing, [1] ANSI
		// version, [2] cache mode. The link checkbox is not grouped and toggles on its own.
		ButtonGroup[] radiogroup = new ButtonGroup[3];
		for(int i=0;i<3;i++) radiogroup[i] = new ButtonGroup();

		radiogroup[0].add(onCheck);
		radiogroup[0].add(offCheck);

		commandqueingPanel.add(onCheck);
		commandqueingPanel.add(offCheck);

		radiogroup[1].add(scsi2Check);
		radiogroup[1].add(scsi3Check);

		ansiVersionPanel.add(scsi2Check);
		ansiVersionPanel.add(scsi3Check);

		vendorTypePanel.add(vendortext);
		productTypePanel.add(producttext);
		romMicroPanel.add(romtxt);
		ramMicroPanel.add(ramtxt);
		webPanel.add(webtxt);

		radiogroup[2].add(allOffCheck);
		radiogroup[2].add(randomCheck);
		radiogroup[2].add(secuentialCheck);
		radiogroup[2].add(doubleCheck);

		cacheRowPanel1.add(allOffCheck);
		cacheRowPanel1.add(randomCheck);
		// Sequential and double cache modes are shown only for types below DF500. Otherwise they
		// stay in button group 2 but are never added to a panel, so the second cache row stays
		// empty.
		if(dfu.getDFType() < DFUnit.DF500) {
			cacheRowPanel1.add(secuentialCheck);
			cacheRowPanel2.add(doubleCheck);
		}

		cachePanel.add(cacheRowPanel1);
		cachePanel.add(cacheRowPanel2);

		linkPanel.add(linkCheck);


		// itemArray and labelArray are parallel: labelArray[i] is the caption for row
		// itemArray[i], so both must keep the same order and the same length of 9 when a row is
		// added.
		Component itemArray[] = new Component[9];
		itemArray[0] = commandqueingPanel;
		itemArray[1] = ansiVersionPanel;
		itemArray[2] = vendorTypePanel;
		itemArray[3] = productTypePanel;
		itemArray[4] = romMicroPanel;
		itemArray[5] = ramMicroPanel;
		itemArray[6] = webPanel;
		itemArray[7] = cachePanel;
		itemArray[8] = linkPanel;

		String labelArray[] =new String[9];
        labelArray[ 0] = DiskArrayUtility.getLabelStr("COMMAND_QUE");
		labelArray[ 1] = DiskArrayUtility.getLabelStr("ANSI_VER");
		labelArray[ 2] = DiskArrayUtility.getLabelStr("VENDOR_TYPE");
		labelArray[ 3] = DiskArrayUtility.getLabelStr("PRODUCT_TYPE");
		labelArray[ 4] = DiskArrayUtility.getLabelStr("ROM_MIC_VER");
		labelArray[ 5] = DiskArrayUtility.getLabelStr("RAM_MIC_VER");
		labelArray[ 6] = DiskArrayUtility.getLabelStr("WEBTITLE");
		labelArray[ 7] = DiskArrayUtility.getLabelStr("CACHE_MOD");
		labelArray[ 8] = DiskArrayUtility.getLabelStr("HOST_CONNECT");
		add(BorderLayout.NORTH, new MakeTablePanel().makeTable(labelArray, itemArray));

		// EnabledSet runs before reset, so which controls are disabled depends only on the unit,
		// and reset then fills in values from wparam.
		EnabledSet();

		reset();

	}

	public boolean isWZSupport() {
		return true;
	}

	public String getWZTitleString() {
		return "INQUIRY Setting";
	}

	public String getHelpKey() {
		return null;
	}

	public String getTitle(){
		return null;
	}

	/**
	 * Encodes each radio group as a code: command queueing ON=0/OFF=8, ANSI SCSI-2=0/SCSI-3=32,
	 * and cache mode 0/4/8/12 for all-off, random, sequential and random+sequential. A group with
	 * nothing selected leaves the loaded value in wzinquiry as it was. These codes are written
	 * before the strings are validated, so a later false return does not undo them.
	 */
	public boolean setWizard() throws DiskArrayException {
		// inquiryの値にセットし、wparamに反映する
		if(onCheck.isSelected()) wzinquiry.setCommandQueing(0);
		else if(offCheck.isSelected()) wzinquiry.setCommandQueing(8);
		if(scsi2Check.isSelected()) wzinquiry.setAnsiVersion(0);
		else if(scsi3Check.isSelected()) wzinquiry.setAnsiVersion(32);
		if(allOffCheck.isSelected()) wzinquiry.setCacheMode(0);
		else if(randomCheck.isSelected()) wzinquiry.setCacheMode(4);
		else if(secuentialCheck.isSelected()) wzinquiry.setCacheMode(8);
		else if(doubleCheck.isSelected()) wzinquiry.setCacheMode(12);
		if(linkCheck.isSelected()) wzinquiry.setLinkSeparation(true);
		else wzinquiry.setLinkSeparation(false);

		String vendorstring = vendortext.getText();
		String productstring = producttext.getText();
		String romstring = romtxt.getText();
		String ramstring = ramtxt.getText();
		String webstring = webtxt.getText();
		// The bounds passed are 0–8 for vendor, 0–16 for product, 0–32 for web title and 0–2 for
		// ROM and RAM micro. For example, a 9-character vendor string fails the whole check and
		// shows INVALID_DATA.
		if(!(StringTools.lengthCheck(vendorstring, 0, 8) &&
			StringTools.lengthCheck(productstring, 0, 16) &&
			StringTools.lengthCheck(webstring, 0, 32) &&
			StringTools.lengthCheck(romstring, 0, 2) &&
			StringTools.lengthCheck(ramstring,0, 2))){
            MessageDialog.displayError(this, "INVALID_DATA");
            errorFlag = false;

			return false;
		}
		// Web Titleには「"」「'」「\」を使用できない
		for(int i = 0; i < webstring.length(); i++){
			char ch = webstring.charAt(i);
			if(ch == 0x22 || ch == 0x27 || ch == 0x5c){
                MessageDialog.displayError(this, "INVALID_DATA");
                errorFlag = false;

			      return false;
			}
		}
		// Only these four strings are passed through fitLengthExceptNULL, with widths 8, 16, 2 and
		// 2 and mode 3; the web title is stored as typed.
		vendorstring = StringTools.fitLengthExceptNULL(vendorstring, 8, 3);
		productstring = StringTools.fitLengthExceptNULL(productstring, 16, 3);
		romstring = StringTools.fitLengthExceptNULL(romstring, 2, 3);
		ramstring = StringTools.fitLengthExceptNULL(ramstring, 2, 3);
		wzinquiry.setVendorType(vendorstring);
		wzinquiry.setProductType(productstring);
		wzinquiry.setWebTitle(webstring);
		wzinquiry.setRomMicro(romstring);
		wzinquiry.setRamMicro(ramstring);
			errorFlag = false;
		// The panel reports success only when wparam accepts the updated inquiry.
		errorFlag = wparam.setInquiry(wzinquiry);
		return errorFlag;
	}

    /**
     * This no-argument form takes nothing to compare and always returns true.
     */
    public boolean equals(){
    	return true;
    }

	/**
	 * Fetches the inquiry from wparam and selects only the radio whose code matches. An
	 * unrecognised code, such as a command-queueing value other than 0 or 8, leaves that group
	 * unchanged.
	 */
	public void reset() {
		wzinquiry = wparam.getInquiry();
		if(wzinquiry.getCommandQueing() == 0) onCheck.setSelected(true);
		else if(wzinquiry.getCommandQueing() == 8) offCheck.setSelected(true);

		// ANSI version is loaded only for non-fibre units, in line with EnabledSet, which disables
		// both ANSI buttons on fibre.
		if(!dfu.isFibre()) {
			if(wzinquiry.getAnsiVersion() == 0) scsi2Check.setSelected(true);
			else if(wzinquiry.getAnsiVersion() == 32) scsi3Check.setSelected(true);
		}

		// Cache mode is loaded only when the type is exactly DF500; for other types the cache
		// radios keep their current selection.
		if(dfu.getDFType() == DFUnit.DF500){
			if(wzinquiry.getCacheMode() == 0) allOffCheck.setSelected(true);
			else if(wzinquiry.getCacheMode() == 4) randomCheck.setSelected(true);
			else if(wzinquiry.getCacheMode() == 8) secuentialCheck.setSelected(true);
			else if(wzinquiry.getCacheMode() == 12) doubleCheck.setSelected(true);
		}

		// Link separation is enabled only on a fibre DF500 that passes the 0503 revision check;
		// every other unit gets a disabled checkbox.
		if(dfu.getDFType() == DFUnit.DF500 && dfu.isFibre() && dfu.checkRevision("0503")){
			linkCheck.setEnabled(true);
			if(wzinquiry.isLinkSeparation()) linkCheck.setSelected(true);
		}else linkCheck.setEnabled(false);

		vendortext.setText(wzinquiry.getVendorType());
		producttext.setText(wzinquiry.getProductType());
		romtxt.setText(wzinquiry.getRomMicro());
		ramtxt.setText(wzinquiry.getRamMicro());

		// The web title starts read-only and grey. It is made editable and filled only for DF500
		// and later units that pass the 0503 check; on other units webtxt keeps whatever text it
		// already had.
		setEnabledWebTitles(false);
		if(dfu.getDFType() >= DFUnit.DF500 && dfu.checkRevision("0503")){
			setEnabledWebTitles(true);
			webtxt.setText(wzinquiry.getWebTitle());
		}
	}

	/**
	 * Switches editability and background together: white when editable, light grey when
	 * read-only.
	 */
	private void setEnabledWebTitles(boolean bool){
		if(bool){
			webtxt.setEditable(true);
			webtxt.setBackground(Color.white);
		}else{
			webtxt.setEditable(false);
			webtxt.setBackground(Color.lightGray);
		}
	}
    /**
     * Disables the ANSI buttons on fibre, sequential and double cache for DF500 and above, and
     * all-off and random for DF600. Nothing here re-enables a control, so the result depends on
     * the controls starting out enabled.
     */
    public void EnabledSet() {
    	if(dfu.isFibre()) {
    		scsi2Check.setEnabled(false);
    		scsi3Check.setEnabled(false);
    	}
    	if(dfu.getDFType() >= DFUnit.DF500) {
    		secuentialCheck.setEnabled(false);
    		doubleCheck.setEnabled(false);
    	}
    	if(dfu.getDFType() == DFUnit.DF600) {
    		allOffCheck.setEnabled(false);
    		randomCheck.setEnabled(false);
    	}
    }

}
