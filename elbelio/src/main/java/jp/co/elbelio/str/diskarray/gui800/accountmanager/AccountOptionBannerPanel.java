package jp.co.elbelio.str.diskarray.gui800.accountmanager;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CTextAreaPanel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui700.CDynamicGridPanel;

/**
 *  Class for the Account Manager - Account Option Menu - Banner Tab
 */
public class AccountOptionBannerPanel extends AccountOptionBasePanel{

	/** banner message Max length */
	private static final int BANNER_MESSAGE_MAX_LEN = 1000;

	/** Information Message Back */
	private String               bannerMessageBack;

	/** Radio Button (Banner Display Mode) */
	private RadioButtonPanel     bannerDispModeRadioPanel;
	/** Banner Message Area */
	private CTextAreaPanel messagePanel;

	/** Banner Display Mode Enabled */
	public static final int BANNER_DISP_ENABLE = 0;
	/** Banner Display Mode Disabled */
	public static final int BANNER_DISP_DISABLE = 1;

	/**
	 *  Constructor
	 *  @param  tabDialog   AccountOptionTabDialog
	 *  @param  dfu         Target DFUnit
	 */
	public AccountOptionBannerPanel(AccountOptionTabDialog tabDialog, DFUnit dfu){
		super(tabDialog, dfu);
	}

	/**
	 *  Create a panel to describe the menu
	 *  @return A panel created
	 */
	public JPanel createMainPanel(){
		String[] nameLabelTexts = {
			DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_BANNER_DISP"),
			DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_BANNER_MESSAGE")
		};

		Component[] compLabels = {
			createBannerDispModePanel(),
			createBannerMessagePanel()
		};

		// Both arrays list the same two rows in the same order (display mode, then message); keep
		// them in step when adding or moving a row.
		CDynamicGridPanel rPanel = new CDynamicGridPanel(nameLabelTexts, compLabels, 1, null);
		return rPanel;
	}

	/**
	 *  Create Panel to Describe Banner Mode
	 *  @return A panel created
	 */
	private JPanel createBannerDispModePanel(){

		// Radio option collected
		String[] radioItemTexts = {
			DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_BANNER_DISP_ENABLE"),
			DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_BANNER_DISP_DISABLE")
		};

		// Create a radio button
		// Add itemlistener
		bannerDispModeRadioPanel = new RadioButtonPanel(radioItemTexts, 0);
		bannerDispModeRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		// Each radio button gets its own listener, but only the SELECTED event acts, so a switch
		// runs the action once for the newly chosen button and not again for the one being
		// deselected.
		for(int i = 0; i < radioItemTexts.length; i++){
			bannerDispModeRadioPanel.getRadio(i).addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent evt){
					if(evt.getStateChange() == ItemEvent.SELECTED){
						bannerDispModeChangeAction();
					}
				}
			});
		}

		JPanel rPanel = new JPanel(new GridBagLayout());
		rPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		rPanel.add(bannerDispModeRadioPanel,
			new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
			                       GridBagConstraints.WEST , GridBagConstraints.NONE,
			                       new Insets(0, 0, 0, 0), 0, 0));
		return rPanel;
	}

	/**
	 *  Create Panel to Describe Information Messages
	 *  @return Panel created
	 */
	private JPanel createBannerMessagePanel(){
		messagePanel = new CTextAreaPanel();
		// Word wrap with the horizontal scroll bar turned off keeps a long banner inside the
		// visible width; the text grows only downwards.
		messagePanel.getTextArea().setLineWrap(true);
		messagePanel.getTextArea().setWrapStyleWord(true);
		messagePanel.getScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		return messagePanel;

	}

	/**
	 *  Description:Radio Button Processing - Switching Action for Banner Display Mode/Non-display Mode
	 */
	private void bannerDispModeChangeAction(){
		// Index 0 is Enable, matching BANNER_DISP_ENABLE and the order of radioItemTexts. When
		// disabling, the text is saved into bannerMessageBack before the area is cleared;
		// reversing those two steps would save an empty string and lose the message on re-enable.
		if (bannerDispModeRadioPanel.getSelectedRadioButton() == BANNER_DISP_ENABLE) {
			// Display contents of messagePanel
			messagePanel.setEnabled(true);
			messagePanel.getTextArea().setOpaque(true);
			// Set the remaining (previously registered) information messages in the background
			messagePanel.setText(bannerMessageBack);

		} else {
			// Back up the current value
			bannerMessageBack = messagePanel.getText();

			// Delete text and disable messagePanel
			messagePanel.setText("");
			messagePanel.setEnabled(false);
		}
	}

	/**
	 *  Description : Get a tab comment
	 *  @return comment
	 */
	public String getTabComment(){
		return DiskArrayUtility.getLabelStr("ACCOUNT_OPTION_BANNER_COMMENT");
	}

	/**
	 *  Description : Get tab titles
	 *  @return Tab title
	 */
	public String getTabTitle(){
		// The title is a fixed string, not looked up through getLabelStr like the tab comment.
		return "Banner";
	}

	/**
	 *  Description : Get the state your tab supports
	 *  @param state Processing mode
	 *  @return true Tab available / false Tab not available
	 */
	public boolean isSupport(ConmanMode state){
		return false;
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
		// Overrides the base key, so the base class checks the banner-specific permission when
		// deciding whether Apply starts disabled.
		return AccountPermissionCheck.PM_ACCOUNTOPTION_BANNER_APPLY;
	}

	/**
	 *  Description : An action to a pressed Apply button
	 */
	public void applyAction(){

		int rc;
		// The length is checked only in Enable mode; in Disable mode the area has been cleared.
		if (bannerDispModeRadioPanel.getSelectedRadioButton() == BANNER_DISP_ENABLE) {
			if(! checkBannerMessageMaxLength(messagePanel.getText())){
				return;
			}
		}

		// Confirmation dialog display
		String msg = DiskArrayUtility.getConfirmStr("ACCOUNT_OPTION_SET_CONFIRM");
		rc = MessageDialog.inquiry(tabDialog, msg);
		// Any answer other than 1 cancels the apply and leaves the screen as it is.
		if(rc != 1){
			return;
		}

		// Register
		MessageDialog mDialog = MessageDialog.waitStart2(tabDialog);

		mDialog.waitStop();

		// Notify the completion of registration
		msg = DiskArrayUtility.getConfirmStr("ACCOUNT_OPTION_SET_COMPLETE");
		MessageDialog.display(tabDialog, msg);

		// Apply ends with the same reload the Reset button performs.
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
		setData();
	}

	/**
	 *  Description : Set data to display on TAB
	 */
	private void setData(){
		setEnabledComponents();
	}

	/**
	 *  Description : Set availability of each component
	 */
	private void setEnabledComponents(){
	}

	/**
	 *  Check the banner message length, showing an error if it is too long
	 *  @param  msg  banner message
	 *  @return true if the length is within the limit
	 */
	private boolean checkBannerMessageMaxLength(String msg) {
		// The limit counts String.length() characters and is inclusive: 1000 characters pass, 1001
		// show the error and stop the apply.
		if (msg.length() > BANNER_MESSAGE_MAX_LEN) {
			MessageDialog.displayError(tabDialog,"ACCOUNT_OPTION_BANNER_LENGTH_OVER");
			return false;
		}

		return true;
	}

}
