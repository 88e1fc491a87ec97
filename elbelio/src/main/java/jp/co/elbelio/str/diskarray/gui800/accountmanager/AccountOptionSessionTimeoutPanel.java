package jp.co.elbelio.str.diskarray.gui800.accountmanager;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.AccountOption;
import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui700.ComboBoxItemObject;

/**
 *  Class for the Account Manager - Account Option Menu - Session Timeout Tab
 */
public class AccountOptionSessionTimeoutPanel extends AccountOptionBasePanel{

	/**
	 *  A constant that represents a session timeout time
	 */
	private static final int[] SESSION_TIMEOUT_TIME = {
		                                  20, 25, 30, 35, 40, 45, 50, 55, 60,
	                                      70, 80, 90, 100, 110, 120, 1440
                                      };

	/**
	 *  Constants representing session timeout time unit
	 */
	private static final String[] SESSION_TIMEOUT_UNIT = {
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //20Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //25Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //30Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //35Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //40Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //45Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //50Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //55Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //60Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //70Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //80Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //90Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //100Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //110Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN"),   //120Min
		                                  DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_HOUR"),  //1440Min
                                      };

	/** Session Timeout Time Combo Items */
	private static ComboBoxItemObject[] SESSION_TIMEOUT_TIME_COMBO_ITEMS;

	/** Account Option Object */
	private AccountOption accountOpt;

	/** Session Timeout Time Back */
	private int	                 sessionTimeoutTimeBack;

	/** Radio button (session timeout mode) */
	private RadioButtonPanel     sessionTimeoutModeRadioPanel;

	/** Session Timeout Time Combo Box */
	private SessionTimeoutTimeComboBox	sessionTimeoutTimeCombo;

	/** Session Timeout Mode Enabled (0 fixed) */
	public static final int SESSION_TIMEOUT_ENABLE  = 0;
	/** Session Timeout Mode Disabled (fixed 1) */
	public static final int SESSION_TIMEOUT_DISABLE = 1;

	/**
	 *  Constructor
	 *  @param  tabDialog   AccountOptionTabDialog
	 *  @param  dfu         Identifier of target DFUnit
	 */
	public AccountOptionSessionTimeoutPanel(AccountOptionTabDialog tabDialog, DFUnit dfu){
		super(tabDialog, dfu);
		createComboBoxItem();
	}

	/**
	 *  Create a collection item for a combo box
	 *  @return         Combo Collection Collection
	 */
	public ComboBoxItemObject[] createComboBoxItem() {
		// Rebuilds the static item array on every construction; SessionTimeoutTimeComboBox reads
		// it, so this must run before createMainPanel. SESSION_TIMEOUT_TIME and
		// SESSION_TIMEOUT_UNIT are matched by index and must have the same length (16).
		SESSION_TIMEOUT_TIME_COMBO_ITEMS = new ComboBoxItemObject[SESSION_TIMEOUT_TIME.length];

		// The item value stays in minutes; only the label is converted. Example: index 0 gives
		// value 20 with label "20" plus the minute unit; index 15 gives value 1440 with label
		// 1440/60 = "24" plus the hour unit. A unit equal to neither label leaves that slot null.
		for(int i=0; i < SESSION_TIMEOUT_TIME_COMBO_ITEMS.length; i++) {
			//
			// Minutes
			//
			if( SESSION_TIMEOUT_UNIT[i].equals( DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_MIN") ) ) {
				SESSION_TIMEOUT_TIME_COMBO_ITEMS[i] = new ComboBoxItemObject(SESSION_TIMEOUT_TIME[i], Integer.toString( SESSION_TIMEOUT_TIME[i] ) + SESSION_TIMEOUT_UNIT[i]  );
			}
			//
			// Hours
			//
			else if( SESSION_TIMEOUT_UNIT[i].equals( DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_UNIT_HOUR") ) ) {
				SESSION_TIMEOUT_TIME_COMBO_ITEMS[i] = new ComboBoxItemObject(SESSION_TIMEOUT_TIME[i], Integer.toString( SESSION_TIMEOUT_TIME[i]/60 ) + SESSION_TIMEOUT_UNIT[i]  );

			}
		}

		return SESSION_TIMEOUT_TIME_COMBO_ITEMS;
	}


	/**
	 *  Create a panel to describe the menu
	 *  @return A panel created
	 */
	public JPanel createMainPanel(){
		JPanel rPanel = new JPanel(new GridBagLayout());
		String[] nameLabelTexts = {
			             DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT"),
			             DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_TIME")
		                  };

		Component[] compLabels = {
			                          createSessionTimeoutModePanel(),
			                          createSessionTimeoutTimePanel()
		                          };

		// Weights 0.03 and 0.97 keep the table at the top while the empty filler panel below takes
		// almost all spare height.
		rPanel.add(new MakeTablePanel().makeTable(nameLabelTexts, compLabels),
			           new GridBagConstraints(0, 0, 1, 1, 1.0, 0.03,
			                                  GridBagConstraints.CENTER, GridBagConstraints.BOTH,
			                                  new Insets(0, 0, 0, 0), 0, 0));
		rPanel.add(new JPanel(),
			           new GridBagConstraints(0, 1, 1, 1, 1.0, 0.97,
			                                  GridBagConstraints.SOUTH, GridBagConstraints.BOTH,
			                                  new Insets(0, 0, 0, 0), 0, 0));

		return rPanel;
	}

	/**
	 *  Create Panels to Describe Session Timeout Mode
	 *  @return A panel created
	 */
	private JPanel createSessionTimeoutModePanel(){

		// Radio option collected
		String[] radioItemTexts = {
			DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_ENABLE"),
			DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_DISABLE")
		};

		// Create a radio button
		// Add itemlistener
		sessionTimeoutModeRadioPanel = new RadioButtonPanel(radioItemTexts, 0);
		sessionTimeoutModeRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		for(int i = 0; i < radioItemTexts.length; i++){
			sessionTimeoutModeRadioPanel.getRadio(i).addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent evt){
					// Only SELECTED acts, so each switch runs the mode action once.
					if(evt.getStateChange() == ItemEvent.SELECTED){
						sessionTimeoutModeChangeAction();
					}
				}
			});
		}

		JPanel rPanel = new JPanel(new GridBagLayout());
		rPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		rPanel.add(sessionTimeoutModeRadioPanel,
			           new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
			                                  GridBagConstraints.WEST, GridBagConstraints.NONE,
			                                  new Insets(0, 0, 0, 0), 0, 0));
		return rPanel;
	}

	/**
	 *  Create panels to describe the time Timeout time
	 *  @return A panel created
	 */
	private JPanel createSessionTimeoutTimePanel(){
		JPanel rPanel = new JPanel(new GridBagLayout());

		// Generate Combo Objects for Session Timeout Hours
		sessionTimeoutTimeCombo = new SessionTimeoutTimeComboBox();

		rPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		rPanel.add(sessionTimeoutTimeCombo,
			           new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
			                                  GridBagConstraints.WEST, GridBagConstraints.NONE,
			                                  new Insets(0, 0, 0, 0), 0, 0));
		return rPanel;
	}

	/**
	 *  Description: Radio Button Action-Switching Actions for Session Timeout Mode Enable/Disable
	 */
	private void sessionTimeoutModeChangeAction(){
		// Index 0 is Enable, matching SESSION_TIMEOUT_ENABLE. When disabling, the current time is
		// saved before the selection is cleared; after clearing, getSelectedSessionTimeoutTime
		// returns -1, so reversing the steps would save -1 and re-enabling would fall back to the
		// first item.
		if (sessionTimeoutModeRadioPanel.getSelectedRadioButton() == SESSION_TIMEOUT_ENABLE) {
			// Create enabled session timeout mode
			sessionTimeoutTimeCombo.setEnabled(true);
			// Restore backed-up time
			sessionTimeoutTimeCombo.setSelectedSessionTimeoutTime(sessionTimeoutTimeBack);

		} else {	// Disable session timeout mode
			// Backup time
			sessionTimeoutTimeBack = sessionTimeoutTimeCombo.getSelectedSessionTimeoutTime();

			// Create disabled session timeout mode
			sessionTimeoutTimeCombo.setSelectedSessionTimeoutTimeNone();
			sessionTimeoutTimeCombo.setEnabled(false);
		}
	}



	/**
	 *  Description : Get a tab comment
	 *  @return comment
	 */
	public String getTabComment(){
		return DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_SESSION_TIMEOUT_COMMENT");
	}

	/**
	 *  Description : Get tab titles
	 *  @return Tab title
	 */
	public String getTabTitle(){
		return "Session Timeout";
	}

	/**
	 *  Description : Get the state your tab supports
	 *  @param state Processing mode
	 *  @return true Tab available / false Tab not available
	 */
	public boolean isSupport(ConmanMode state){
		return true;
	}

	/**
	 *  Description : Determine if the TAB has an application button
	 *  @return true The tab has an Apply button / false The tab does not have an Apply button
	 */
	public boolean isNeedApplyButton(){
		return true;
	}

	/**
	 *  Description : Get the key for the authority required for the Apply button*
	 *  @return authentication key
	 */
	public int[][] getPermissionKey(){
		return AccountPermissionCheck.PM_ACCOUNTOPTION_SESSIONTIMEOUT_APPLY;
	}

	/**
	 *  Description : An action to a pressed Apply button
	 */
	public void applyAction(){

		// Confirmation dialog display
		int rc;
		String msg = DiskArrayUtility.getConfirmStr("ACCOUNT_OPTION_SET_CONFIRM");
		rc = MessageDialog.inquiry(tabDialog, msg);
		// Any answer other than 1 cancels without touching the unit.
		if(rc != 1){
			return;
		}

		// Register
		AccountOption tmpAccountOpt = dfu.getAccountOpt().copy();

		// Changes go onto the object returned by copy(), which reaches dfu only through
		// setAccountOpt below.
		if (sessionTimeoutModeRadioPanel.getSelectedRadioButton() == SESSION_TIMEOUT_ENABLE) {
			// Used flag: 1 is on and 0 is off, the same values setData reads. When turned off, the
			// stored time is left as it was in the copy.
			tmpAccountOpt.getAccountOption().setSessionTimeOutUsed(1);
			// The value is in minutes, e.g. 1440 for the "24"-hour item.
			tmpAccountOpt.getAccountOption().setSessionTimeOut(sessionTimeoutTimeCombo.getSelectedSessionTimeoutTime());
		} else {
			tmpAccountOpt.getAccountOption().setSessionTimeOutUsed(0);
		}

		MessageDialog mDialog = MessageDialog.waitStart2(tabDialog);
		try{
			dfu.setAccountOpt(tmpAccountOpt);
		}catch(DiskArrayException e){
			// On failure the wait dialog is closed before the error is shown, and reset is skipped
			// so the user's input stays on screen.
			mDialog.waitStop();
			MessageDialog.display(tabDialog, e);
			return;
		}
		mDialog.waitStop();

		// Notify the completion of registration
		msg = DiskArrayUtility.getConfirmStr("ACCOUNT_OPTION_SET_COMPLETE");
		MessageDialog.display(tabDialog, msg );

		// After a successful write the tab is reloaded from dfu so it shows the stored state.
		reset();
	}

	/**
	 *  Description : Determine if the TAB has a Reset button
	 *  @return true to have a Reset button / false to not have a Reset button
	 */
	public boolean isNeedResetButton(){
		return true;
	}

	/**
	 *  Description : An action for a pressed Reset button
	 */
	public void resetAction(){
		reset();
	}

	/**
	 *  Description : reset
	 */
	public void reset(){
		// Each reset works on a fresh copy taken from dfu.
		accountOpt = dfu.getAccountOpt().copy();
		setData();
	}

	/**
	 *  Description : Set data to display on TAB
	 */
	private void setData(){
		// Backup time settings
		sessionTimeoutTimeBack = accountOpt.getAccountOption().getSessionTimeOut();

		// The backup is taken from the stored time even when the timeout is off, so choosing
		// Enable later shows that time. Radio 0 is Enable, radio 1 is Disable.
		if (accountOpt.getAccountOption().getSessionTimeOutUsed() == 1) {
			sessionTimeoutModeRadioPanel.selectRadioButton(0);
			// Select the configured time
			sessionTimeoutTimeCombo.setSelectedSessionTimeoutTime(accountOpt.getAccountOption().getSessionTimeOut());
		} else {
			sessionTimeoutModeRadioPanel.selectRadioButton(1);
			sessionTimeoutTimeBack = accountOpt.getAccountOption().getSessionTimeOut();
			// Clear the selection
			sessionTimeoutTimeCombo.setSelectedSessionTimeoutTimeNone();
		}
		setEnabledComponents();
	}

	/**
	 *  Description : Set availability of each component
	 */
	private void setEnabledComponents(){
		// The enabled state follows the stored flag, matching the radio button chosen just above.
		if(accountOpt.getAccountOption().getSessionTimeOutUsed() == 1){
			sessionTimeoutTimeCombo.setEnabled(true);
		}
		else{
			sessionTimeoutTimeCombo.setEnabled(false);
		}
	}

	/**
	 *  Combo box for the session timeout time
	 * 
	 *  Session timeout time list
	 */
	private class SessionTimeoutTimeComboBox extends CComboBox {
		/**
		 *  Constructor
		 */
		public SessionTimeoutTimeComboBox() {
			// Reads the static items built by createComboBoxItem, which the outer constructor
			// calls first.
			super(SESSION_TIMEOUT_TIME_COMBO_ITEMS);
		}

		/**
		 *  Get the selected session timeout time
		 *  Returns -1 if not selected
		 *  @return Selected session timeout time
		 */
		public int getSelectedSessionTimeoutTime() {
			// Returns -1 when nothing is selected, e.g. after setSelectedSessionTimeoutTimeNone.
			ComboBoxItemObject cItem = (ComboBoxItemObject)getSelectedItem();

			if(null == cItem){
				return -1;
			} else {
				return cItem.getIntValue();
			}
		}

		/**
		 *  Select the given session timeout time (the first item if not found)
		 *  @param  sessionTimeoutTime  Target session timeout time
		 */
		public void setSelectedSessionTimeoutTime(int sessionTimeoutTime) {
            	// A time not in the list, such as -1 or 15, selects index 0, i.e. 20 minutes.
            	boolean hit = false;

				for( int i = 0; i < this.getItemCount(); i++ ) {
					ComboBoxItemObject tempItem = (ComboBoxItemObject)this.getItemAt(i);
					if( tempItem.getIntValue() == sessionTimeoutTime ) {
						this.setSelectedIndex( i );
						hit = true;
						break;
					}
				}
				if( !hit ) {
					//None
					this.setSelectedIndex( 0 );
				}
		}

		public void setSelectedSessionTimeoutTimeNone(){
			// Index -1 clears the selection, so the box shows no time while the timeout is off.
			setSelectedIndex(-1);
		}

	}

}
