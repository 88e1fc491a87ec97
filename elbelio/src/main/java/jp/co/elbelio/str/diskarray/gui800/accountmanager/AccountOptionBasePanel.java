package jp.co.elbelio.str.diskarray.gui800.accountmanager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;

/**
 *	Base class of the panel for account manager - account option menu
 */
public abstract class AccountOptionBasePanel extends JPanel{

	/** Action Listener object */
	private MyActionAdapter actionAdapter = new MyActionAdapter();

	/** Tab dialog object setting */
	protected AccountOptionTabDialog tabDialog;

	/** DFUnit object setting*/
	protected DFUnit dfu;

	/** Apply Button */
	private JButton applyButton;

	/** Reset button */
	private JButton resetButton;

	/** apply action */
	private static final String ACTION_APPLY = "ACT_APPLY";

	/** reset action */
	private static final String ACTION_RESET = "ACT_RESET";

	/**
	 *	Constructor
	 *	@param tabDialog Tab dialog object setting
	 *	@param dfu DFUnit object setting
	 */
	public AccountOptionBasePanel(AccountOptionTabDialog tabDialog, DFUnit dfu){
		this.tabDialog = tabDialog;
		this.dfu = dfu;
	}

	/**
	 *	Layout initialization
	 */
	public void layoutInit(){
		// Row 0 (main panel) has weighty 1.0 and takes all spare height; row 1 (buttons) has
		// weighty 0 and NONE fill, so the buttons keep their preferred size at the right edge.
		setLayout(new GridBagLayout());
		// createMainPanel is called here rather than in the constructor because subclass
		// constructors run after this one; layoutInit must be called after the subclass is fully
		// constructed.
		add(createMainPanel(), new GridBagConstraints(0,0 , 1, 1, 1.0, 1.0,
			                                                 GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			                                                 new Insets(2, 2, 2, 2), 0, 0));
		add(createButtonPanel(), new GridBagConstraints(0,1 , 1, 1, 1.0, 0.0,
			                                                 GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
			                                                 new Insets(2, 2, 2, 2), 0, 0));
	}


	/**
	 *	Create a panel to describe the menu (default)
	 *	@return Panel Created
	 */
	abstract public JPanel createMainPanel();

	/**
	 *	Create button panel
	 *	@return Panel created
	 */
	public JPanel createButtonPanel(){

		Vector<JButton> buttonV = new Vector<JButton>();
		// Button creation

		// Apply Button
		if (isNeedApplyButton()) {
			applyButton = new CButton(DiskArrayUtility.getLabelStr("APPLY"));
			applyButton.setActionCommand(ACTION_APPLY);
			applyButton.addActionListener(actionAdapter);
			buttonV.addElement(applyButton);
		}

		// Reset button
		if (isNeedResetButton() ) {
			resetButton = new CButton(DiskArrayUtility.getLabelStr("RESET"));
			resetButton.setActionCommand(ACTION_RESET);
			resetButton.addActionListener(actionAdapter);
			buttonV.addElement(resetButton);
		}

		int buttonNum = buttonV.size();
		// With neither button, an empty panel is returned and the permission check below is
		// skipped.
		if(buttonNum < 1){
			// If there is no button, the button panel is terminated.
	     	return new JPanel();
		}

		// 字ボタンパネルを組み立てる。
		JPanel buttonPanel = new JPanel(new GridLayout(1, buttonNum, 8, 0));
		// ボタンパネルにボタンを追加する。
		for(int i = 0; i < buttonNum; i++){
			buttonPanel.add(buttonV.elementAt(i));
		}

		// If account management is enabled and the user lacks the required permission, disable the Apply button.
		if( dfu.isEnableAccountManager() ){
			if(! dfu.checkPermission( getPermissionKey() ) ){
				applyButton.setEnabled(false);
			}
		}

		return buttonPanel;
	}

	/**
	 * applyButton exists only after createButtonPanel ran with isNeedApplyButton true; before
	 * that, or without the button, this call does nothing.
	 */
	public void setApplyButtonEnabled(boolean enabled) {
		if (null == applyButton) {
			return;
		}

		applyButton.setEnabled(enabled);
	}

	/**
	 * Same rule as for Apply: no-op unless the Reset button was created.
	 */
	public void setResetButtonEnabled(boolean enabled) {
		if (null == resetButton) {
			return;
		}

		resetButton.setEnabled(enabled);
	}

	/**
	 *	Get the comment of the tab
	 *	@return comment String Created
	 */
	abstract public String getTabComment();

	/**
	 *	Gets the tab title
	 *	@return Tab title
	 */
	abstract public String getTabTitle();

	/**
	 *	Is the process mode support alone TAB?
	 *	@param mode Processing mode
	 *	@return flag true：In support /：Not supported false		
	 */
	abstract public boolean isSupport(ConmanMode mode);

	/**
	 *	Determine if the TAB has an application button
	 *	@return true dseot apply button / false no apply button
	 */
	abstract public boolean isNeedApplyButton();

	/**
	 *	Get the key for the authority required for the Apply button
	 *	@return Authentication key
	 */
	public int[][] getPermissionKey(){
		// Default key for tabs that do not supply their own.
		return AccountPermissionCheck.PM_ACCOUNTOPTION_APPLY;
	}

	/**
	 *	An action to an apply button
	 */
	abstract public void applyAction();

	/**
	 *	Determine if the tab has a reset button
	 *			@return true dseot with a Reset button / FALSE Reset button
	 */
	abstract public boolean isNeedResetButton();

	/**
	 *	An action to a Reset button
	 */
	abstract public void resetAction();

	/**
	 *	Reset the data displayed on the TAB
	 */
	abstract public void reset();

	/**
	 *	ActionListener class
	 */
	private class MyActionAdapter implements ActionListener{
		public void actionPerformed(ActionEvent evt){

			// Apply and reset run while holding the tab dialog's lock object, so they never
			// overlap another block synchronized on that object.
			synchronized(tabDialog.getLockObject()){
				// Clicks that reach a panel no longer on screen are dropped.
				if( !isShowing() ){
					return;
				}

				String actionCommand = evt.getActionCommand();
				
				// Only the two commands set in createButtonPanel are handled; any other command is
				// ignored.
				if( actionCommand.equals(ACTION_APPLY) ){
					applyAction();
				} else if ( actionCommand.equals(ACTION_RESET) ){
					resetAction();
				}
			}
		}
	}



}
