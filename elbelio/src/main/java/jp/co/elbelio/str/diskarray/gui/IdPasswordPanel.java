/*
 * Builds a settings panel for a disk array's user accounts, where one of four radio buttons picks
 * register, change ID, delete or change password. IdPasswordSet switches the text fields on and
 * off for the chosen mode and clears them. checkParameter validates the fields for that mode and
 * may ask for confirmation. okPressed sends DFUserInfo values to dfu.getAllInfo(), and endAPI
 * reports success, refreshes the user count and may close the unit detail frame. All phases branch
 * on the same menuCheck selection, and the count in countfield decides whether any mode other than
 * register can be chosen.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DFUserInfo;
import jp.co.elbelio.str.diskarray.DFUserRegist;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.Option;

/**
 * Listens to its own radio buttons, so every selection change re-runs IdPasswordSet and the field
 * states follow the chosen mode.
 */
public class IdPasswordPanel extends ParamPanel implements ItemListener {
	/**
	 * Index order is the contract shared by every method here: 0 registers, 1 changes the ID, 2
	 * deletes and 3 changes the password.
	 */
	private JRadioButton[] menuCheck;
	/**
	 * Read-only display of the registered user count, written by returnCountInit and read back by
	 * IdPasswordSet to decide which modes are allowed.
	 */
	private NumberField countfield;
	private CTextField oldIDfield;
	private CTextField newIDfield;
	private JPasswordField oldPassfield;
	private JPasswordField newPassfield;
	private JPasswordField checkPassfield;
	/**
	 * Only ever set to true, by checkFirstRegist after a register; endAPI then closes the unit
	 * detail frame.
	 */
	private boolean fisrtRegistFlag = false;

	public void layoutInit() {
		JPanel addTableButton = new JPanel();
		JPanel registerButton = new JPanel();
		JPanel cancelButton = new JPanel();
		JPanel refreshButton = new JPanel();
		JPanel bt1 = new JPanel();
		JPanel bt2 = new JPanel();
		JPanel ld1 = new JPanel();
		JPanel ld2 = new JPanel();
		menuCheck = new JRadioButton[4];
		menuCheck[0] = new CRadioButton(DiskArrayUtility.getLabelStr("SET_USER_ID"));
		menuCheck[1] = new CRadioButton(DiskArrayUtility.getLabelStr("CHG_USER_ID"));
		menuCheck[2] = new CRadioButton(DiskArrayUtility.getLabelStr("DEL_USER_ID"));
		menuCheck[3] = new CRadioButton(DiskArrayUtility.getLabelStr("CHG_PASSWORD"));
		JLabel oID = new CLabel(DiskArrayUtility.getLabelStr("OLD_USER_ID"));
		JLabel nID = new CLabel(DiskArrayUtility.getLabelStr("NEW_USER_ID"));
		JLabel oPass = new CLabel(DiskArrayUtility.getLabelStr("OLD_PASSWORD"));
		JLabel nPass = new CLabel(DiskArrayUtility.getLabelStr("NEW_PASSWORD"));
		JLabel checkPass = new CLabel(DiskArrayUtility.getLabelStr("CHK_PASSWORD"));
		countfield = new NumberField(10);
		oldIDfield = new CTextField(26);
		newIDfield = new CTextField(26);
		oldPassfield = new CPasswordField(26);
		newPassfield = new CPasswordField(26);
		checkPassfield = new CPasswordField(26);
		JPanel b1 = new JPanel();
		JPanel b2 = new JPanel();
		JPanel b3 = new JPanel();
		JPanel b4 = new JPanel();
		ButtonGroup bg = new ButtonGroup();
		// The ButtonGroup makes the buttons mutually exclusive. A ButtonGroup switch fires one
		// deselect and one select event, so IdPasswordSet runs twice per change.
		for(int i = 0; i < 4; i++){
			bg.add(menuCheck[i]);
			menuCheck[i].addItemListener(this);
		}
		// One GridBagLayout instance serves this panel, b3 and b4; this works because
		// setConstraints stores constraints per component.
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints con = new GridBagConstraints();
		con.anchor = GridBagConstraints.WEST;
		con.weightx = 1.0;
		con.weighty = 1.0;
		setLayout(gbl);
		b1.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		b2.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		b3.setLayout(gbl);
		b4.setLayout(gbl);
		ld1.setLayout(new GridLayout(2, 1, 15, 5));
		ld2.setLayout(new GridLayout(2, 1, 15, 5));
		bt1.setLayout(new GridLayout(3, 1, 0, 5));
		bt2.setLayout(new GridLayout(3, 1, 0, 5));
		b1.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		b2.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		b3.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		b4.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		ld1.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		ld2.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		bt1.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		bt2.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		menuCheck[0].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		menuCheck[1].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		menuCheck[2].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		menuCheck[3].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		oID.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		nID.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		oPass.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		nPass.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		checkPass.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		for(int i = 0; i < 4; i++){
			b1.add(menuCheck[i]);
		}
		b2.add(countfield);
		// Zero weight keeps the label column at its preferred width, while the field column at
		// weight 1.0 takes the extra space.
		con.weightx = 0.0;
		con.insets = new Insets(2, 5, 2, 0);
		gbl.setConstraints(ld1, con);
		b3.add(ld1);
		con.weightx = 1.0;
		con.insets = new Insets(2, 45, 2, 0);
		gbl.setConstraints(ld2, con);
		b3.add(ld2);
		con.weightx = 0.0;
		con.insets = new Insets(2, 5, 2, 0);
		gbl.setConstraints(bt1, con);
		b4.add(bt1);
		con.weightx = 1.0;
		con.insets = new Insets(2, 20, 2, 0);
		gbl.setConstraints(bt2, con);
		b4.add(bt2);
		ld1.add(oID);
		ld1.add(nID);
		ld2.add(oldIDfield);
		ld2.add(newIDfield);
		bt1.add(oPass);
		bt1.add(nPass);
		bt1.add(checkPass);
		bt2.add(oldPassfield);
		bt2.add(newPassfield);
		bt2.add(checkPassfield);
		String[] header = new String[] { DiskArrayUtility.getLabelStr("FUNCTION"),DiskArrayUtility.getLabelStr("COUNT"),DiskArrayUtility.getLabelStr("USER_ID"),DiskArrayUtility.getLabelStr("PASSWORD") };
		// Pairs with header by position: row i of the table shows header[i] beside item[i].
		Component[] item = new Component[] { b1,b2,b3,b4 };
		MakeTablePanel mtp = new MakeTablePanel();
		JPanel just = mtp.makeTable(header,item);
		con.anchor = GridBagConstraints.NORTHWEST;
		con.fill = GridBagConstraints.HORIZONTAL;
		con.insets = new Insets(0, 0, 0, 0);
		gbl.setConstraints(just, con);
		this.add(just);

		// Must run after every field exists, because reset reads and writes them all.
		reset();
	}

	public String getHelpKey() {
		return("");
	}

	public String getTitle() {
		return("Password Protection");
	}

	public String getTabComment() {
		return(DiskArrayUtility.getLabelStr("CONFIG_PASSWORD_PROTECTION_COMMENT"));
	}

	/**
	 * When registration info is missing, returnCountInit has already greyed everything out, so
	 * nothing more is done. Otherwise the fields are refreshed and register becomes the default
	 * mode.
	 */
	public void reset() {
		if(returnCountInit() == true) {
			IdPasswordSet();
			menuCheck[0].setSelected(true);
		}
	}

	private void IdPasswordPanelSet() {
	}

	/**
	 * Asks the unit detail frame whether this is the first registration; with no frame the flag
	 * stays unchanged.
	 */
	private void checkFirstRegist()
	{
		UnitDetailFrameBase unitFramebase = getUnitDetailFrame();
		if(null == unitFramebase){
			return;
		}
		if(unitFramebase.isFirstRegistFlag()){
			fisrtRegistFlag = true;
		}
	}

	/**
	 * Builds DFUserInfo objects from the field text for the selected mode and always returns
	 * false. A DiskArrayException from the registration calls propagates, and then the log line is
	 * skipped.
	 */
	public boolean okPressed(boolean checked) throws DiskArrayException {
		String oID = oldIDfield.getText();
		String tmpoPass = new String(oldPassfield.getPassword());
		String nID = newIDfield.getText();
		String tmpnPass = new String(newPassfield.getPassword());
		DFUserInfo oldInfo;
		DFUserInfo newInfo;
		if(menuCheck[0].isSelected()){
			DFUserInfo sinfo = new DFUserInfo(nID, tmpnPass);
			dfu.getAllInfo().registUser(sinfo);
			// Runs only after registUser returns, so a failed registration never marks the first
			// registration.
			checkFirstRegist();
			DiskArrayUtility.putAppLog("password protection : regist user");
		}else if(menuCheck[1].isSelected()){
			oldInfo = new DFUserInfo(oID, tmpoPass);
			newInfo = new DFUserInfo(nID, tmpnPass);
			dfu.getAllInfo().changeUser(oldInfo, newInfo);
			DiskArrayUtility.putAppLog("password protection : change user id");
		}else if(menuCheck[2].isSelected()){
			oldInfo = new DFUserInfo(oID, tmpoPass);
			dfu.getAllInfo().deleteUser(oldInfo);
			DiskArrayUtility.putAppLog("password protection : delete user");
		}else if(menuCheck[3].isSelected()){
			oldInfo = new DFUserInfo(oID, tmpoPass);
			// Change password keeps the old ID on both sides: old ID "user01" with "pass1" becomes
			// "user01" with "pass2".
			newInfo = new DFUserInfo(oID, tmpnPass);
			dfu.getAllInfo().changeUser(oldInfo, newInfo);
			DiskArrayUtility.putAppLog("password protection : change password");
		}
		return(false);
	}

	/* dialog control */
	public String checkParameter() {
		if(menuCheck[0].isSelected()) {
			return(checkParameterSet());
		}else if(menuCheck[1].isSelected()) {
			return(checkParameterChangeID());
		}else if(menuCheck[2].isSelected()) {
			return(checkParameterDelete());
		}else if(menuCheck[3].isSelected()) {
			return(checkParameterChangePass());
		}
		return(null);
	}
	/**
	 * Only DF700 and DF800 units get a confirmation prompt. Any answer other than OK yields the
	 * cancel key, and other unit types return null without asking.
	 */
	private String showMessage(String msgid) {

		if(dfu.getDFType() == DFUnit.DF700 || dfu.getDFType() == DFUnit.DF800) {
			String message = DiskArrayUtility.getConfirmStr(msgid);
			int ret = MessageDialog.inquiry(parent, message);
			if(ret != MessageDialog.OK_STATUS){
				return("PARAMPANEL_APPLY_CANCELED");
			}
		}
		return(null);
	}

	 /* finalize dialog */
	public void endAPI() {
		MessageDialog.display(parent,DiskArrayUtility.getConfirmStr("SET_OK"));
		// Only register and delete change the number of users, so only they re-read the count.
		if(menuCheck[0].isSelected()) {
			CountInit();
		}else if(menuCheck[1].isSelected()) {
		}else if(menuCheck[2].isSelected()) {
			CountInit();
		}else if(menuCheck[3].isSelected()) {
		}
		// Re-evaluates the modes with the new count. Deleting the last user gives a count of 0,
		// which forces register mode and disables the others.
		IdPasswordSet();

		// After a first registration on DF700 or a later type with an available frame, the user is
		// told and the unit detail frame is disposed. Earlier types stop here.
		if(fisrtRegistFlag){
			if(dfu.getDFType() < DFUnit.DF700){
				return;
			}
			UnitDetailFrameBase unitFramebase = getUnitDetailFrame();
			if(null == unitFramebase){
				return;
			}
			MessageDialog.display(parent, DiskArrayUtility.getConfirmStr("PASSWD_UNITFRAME_CLOSE"));
			unitFramebase.dispose();
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////
	/////////////              eventhandling region.              ///////////////
	public void itemStateChanged(ItemEvent ce) {
		IdPasswordSet();
	}
	/////////////////////////////////////////////////////////////////////////////////////////////
	public void IdPasswordSet(){
		countfield.setEditable(false);
		countfield.setBackground(Color.lightGray);
		int userCount = 0;
		try {
			userCount = countfield.getNumber();
			// A count of 0 or less (no registered users) leaves only register usable: register is
			// selected and the other three buttons are disabled.
			if(userCount <= 0) {
				if(menuCheck[0].isSelected() != true){
					menuCheck[0].setSelected(true);
				}
				menuCheck[1].setEnabled(false);
				menuCheck[2].setEnabled(false);
				menuCheck[3].setEnabled(false);
			}else{
				menuCheck[1].setEnabled(true);
				menuCheck[2].setEnabled(true);
				menuCheck[3].setEnabled(true);
			}
		}catch(NumberFormatException nfe) {
			MessageDialog.displayError(this.parent, "INVALID_DATA");
			return;
		}

		// Register needs only the new ID and both new passwords, so the old-value fields are
		// locked and emptied.
		if(menuCheck[0].isSelected()) {
			newIDfield.setEditable(true);
			newPassfield.setEditable(true);
			checkPassfield.setEditable(true);
			oldIDfield.setEditable(false);
			oldPassfield.setEditable(false);
			newIDfield.setBackground(Color.white);
			newPassfield.setBackground(Color.white);
			checkPassfield.setBackground(Color.white);
			oldIDfield.setBackground(Color.lightGray);
			oldPassfield.setBackground(Color.lightGray);
			oldIDfield.setText("");
			oldPassfield.setText("");
			oldPassfield.setEnabled(false);
			newPassfield.setEnabled(true);
			checkPassfield.setEnabled(true);
		}else if(menuCheck[1].isSelected()) {
			oldIDfield.setEditable(true);
			newIDfield.setEditable(true);
			oldPassfield.setEditable(true);
			newPassfield.setEditable(true);
			checkPassfield.setEditable(true);
			newIDfield.setBackground(Color.white);
			newPassfield.setBackground(Color.white);
			checkPassfield.setBackground(Color.white);
			oldIDfield.setBackground(Color.white);
			oldPassfield.setBackground(Color.white);
			oldPassfield.setEnabled(true);
			newPassfield.setEnabled(true);
			checkPassfield.setEnabled(true);
		}else if(menuCheck[2].isSelected()) {
			oldIDfield.setEditable(true);
			oldPassfield.setEditable(true);
			newIDfield.setEditable(false);
			newPassfield.setEditable(false);
			checkPassfield.setEditable(false);
			oldIDfield.setBackground(Color.white);
			oldPassfield.setBackground(Color.white);
			newIDfield.setBackground(Color.lightGray);
			newPassfield.setBackground(Color.lightGray);
			checkPassfield.setBackground(Color.lightGray);
			newIDfield.setText("");
			newPassfield.setText("");
			checkPassfield.setText("");
			oldPassfield.setEnabled(true);
			newPassfield.setEnabled(false);
			checkPassfield.setEnabled(false);
		}else if(menuCheck[3].isSelected()) {
			oldIDfield.setEditable(true);
			oldPassfield.setEditable(true);
			newPassfield.setEditable(true);
			checkPassfield.setEditable(true);
			newIDfield.setEditable(false);
			newPassfield.setBackground(Color.white);
			checkPassfield.setBackground(Color.white);
			oldIDfield.setBackground(Color.white);
			oldPassfield.setBackground(Color.white);
			newIDfield.setBackground(Color.lightGray);
			newIDfield.setText("");
			oldPassfield.setEnabled(true);
			newPassfield.setEnabled(true);
			checkPassfield.setEnabled(true);
		}
		// Every field is cleared whatever the mode, so switching modes never carries typed values
		// over.
		oldIDfield.setText("");
		oldPassfield.setText("");
		newIDfield.setText("");
		newPassfield.setText("");
		checkPassfield.setText("");

		oldIDfield.setCaretPosition(0);
		newIDfield.setCaretPosition(0);
		oldPassfield.setCaretPosition(0);
		newPassfield.setCaretPosition(0);
		checkPassfield.setCaretPosition(0);
	}


	/**
	 * Discards the availability result; the count is refreshed as a side effect.
	 */
	private void CountInit() {
		returnCountInit();
	}
	/**
	 * Returns true and shows the count when registration info exists. Otherwise it disables all
	 * four modes, greys out every field and returns false.
	 */
	private boolean returnCountInit() {
		int userCount = 0;
		DFUserRegist userregist = null;
		userregist = dfu.getAllInfo().getDFUserRegist();
		if(userregist != null) {
			userCount = userregist.getUserCount();
			countfield.setNumber(userCount);
		}else{
			menuCheck[0].setEnabled(false);
			menuCheck[1].setEnabled(false);
			menuCheck[2].setEnabled(false);
			menuCheck[3].setEnabled(false);
			countfield.setEditable(false);
			oldIDfield.setEditable(false);
			newIDfield.setEditable(false);
			oldPassfield.setEditable(false);
			newPassfield.setEditable(false);
			checkPassfield.setEditable(false);
			countfield.setBackground(Color.lightGray);
			oldIDfield.setBackground(Color.lightGray);
			newIDfield.setBackground(Color.lightGray);
			oldPassfield.setBackground(Color.lightGray);
			newPassfield.setBackground(Color.lightGray);
			checkPassfield.setBackground(Color.lightGray);
			return(false);
		}
		return(true);
	}

	private String checkParameterSet() {
		String nID = newIDfield.getText();
		String tmpnPass = new String(newPassfield.getPassword());
		String tmpcPass = new String(checkPassfield.getPassword());
		// Because of short-circuit evaluation, only the first invalid field is reported, each by
		// its own dialog inside checkString.
		if( !(checkString(nID, DiskArrayUtility.getConfirmStr("ITEM_NEWID")))
			 || !(checkString(tmpnPass, DiskArrayUtility.getConfirmStr("ITEM_NEWPW")))
			 || !(checkString(tmpcPass, DiskArrayUtility.getConfirmStr("ITEM_CHKPW"))) ){
			return("ID_PASS");
		}
		// The match check comes only after both passwords pass the format check, so NO_DEF_PASS
		// appears only for two valid but different passwords.
		if(!tmpnPass.equals(tmpcPass)){
			return("NO_DEF_PASS");
		}
		return(showMessage("PASSWD_PRO_UADD_INQUIRY"));
	}
	private void endAPISet() {
	}
	private String checkParameterChangeID() {
		String oID = oldIDfield.getText();
		String tmpoPass = new String(oldPassfield.getPassword());
		String nID = newIDfield.getText();
		String tmpnPass = new String(newPassfield.getPassword());
		String tmpcPass = new String(checkPassfield.getPassword());
		if( !(checkString(oID, DiskArrayUtility.getConfirmStr("ITEM_OLDID")))
			 || !(checkString(nID, DiskArrayUtility.getConfirmStr("ITEM_NEWID")))
			 || !(checkString(tmpoPass, DiskArrayUtility.getConfirmStr("ITEM_OLDPW")))
			 || !(checkString(tmpnPass, DiskArrayUtility.getConfirmStr("ITEM_NEWPW")))
			 || !(checkString(tmpcPass, DiskArrayUtility.getConfirmStr("ITEM_CHKPW"))) ){
			return("ID_PASS");
		}
		if(!tmpnPass.equals(tmpcPass)){
			return("NO_DEF_PASS");
		}
		return(showMessage("PASSWD_PRO_UCHG_INQUIRY"));
	}
	/**
	 * Delete checks the old ID and password only; there is no confirmation field to compare.
	 */
	private String checkParameterDelete() {
		String oID = oldIDfield.getText();
		String tmpoPass = new String(oldPassfield.getPassword());
		if( !(checkString(oID, DiskArrayUtility.getConfirmStr("ITEM_OLDID")))
			 || !(checkString(tmpoPass, DiskArrayUtility.getConfirmStr("ITEM_OLDPW"))) ){
			return("ID_PASS");
		}
		return(showMessage("PASSWD_PRO_UDEL_INQUIRY"));
	}
	/**
	 * Same as change ID except the new ID, which is not used for a password change.
	 */
	private String checkParameterChangePass() {
		String oID = oldIDfield.getText();
		String tmpoPass = new String(oldPassfield.getPassword());
		String tmpnPass = new String(newPassfield.getPassword());
		String tmpcPass = new String(checkPassfield.getPassword());
		if( !(checkString(oID, DiskArrayUtility.getConfirmStr("ITEM_OLDID")))
			 || !(checkString(tmpoPass, DiskArrayUtility.getConfirmStr("ITEM_OLDPW")))
			 || !(checkString(tmpnPass, DiskArrayUtility.getConfirmStr("ITEM_NEWPW")))
			 || !(checkString(tmpcPass, DiskArrayUtility.getConfirmStr("ITEM_CHKPW"))) ){
			return("ID_PASS");
		}
		if(!tmpnPass.equals(tmpcPass)){
			return("NO_DEF_PASS");
		}
		return(showMessage("PASSWD_PRO_PCHG_INQUIRY"));
	}
	/**
	 * Accepts 4 to 12 characters from ASCII letters, digits, '-' and '_'. An empty value gets its
	 * own message before the length check. "ab" fails on length, and "ab.cd" fails on the '.'. The
	 * label goes before or after the message depending on English mode.
	 */
	public boolean checkString(String data,String m){
			char ch;
			if (data.length() == 0){
				MessageDialog.displayString(parent,m + DiskArrayUtility.getConfirmStr("NG_ITEM"));
				return false;
			}
			if (data.length() < 4 || data.length() > 12){
				MessageDialog.displayString(parent,DiskArrayUtility.getConfirmStr("NG_LENGTH4_0") + m + DiskArrayUtility.getConfirmStr("NG_LENGTH4_1"));
				return false;
			}
			for(int i = 0 ; i < data.length() ; i++ ){
				ch = data.charAt(i);
				if (!(('A' <= ch && ch <= 'Z') || ('a' <= ch && ch <= 'z') || ('0' <= ch && ch <= '9') || (ch == '-' ) || (ch == '_' )) ) {
					if (ConmanMode.isEnglishMode() == true) {
						MessageDialog.displayString(parent,DiskArrayUtility.getConfirmStr("NG_STRING") + m);
					}
					else {
						MessageDialog.displayString(parent,m + DiskArrayUtility.getConfirmStr("NG_STRING"));
					}
					return false;
				}
			}
			return true;
	}
	/**
	 * Decides availability from the unit type and then the option slot. DF350 is refused. DF400
	 * and DF500 must pass their revision check, and DF800 or later is refused. Any type that
	 * remains must have slot 3 both opened and enabled (each equal to 1).
	 */
	public boolean isSupport() {
		if(dfu.getDFType() == DFUnit.DF350) {
			return(false);
		}
		if(dfu.getDFType() == DFUnit.DF400) {
			if(!dfu.checkRevision("040A")) {
				return(false);
			}
		}else if(dfu.getDFType() == DFUnit.DF500) {
			if(!dfu.checkRevision("0502")) {
				return(false);
			}
		}else if(dfu.getDFType() >= DFUnit.DF800){
			return(false);
		}
		Option[] option = dfu.getAllInfo().getOptions();
		// option slot 3 holds the password protection option
		if(option[3].getOpenOption() != 1) {
			return(false);
		}
		if(option[3].getEnableOption() != 1) {
			return(false);
		}
		return(true);
	}
}
