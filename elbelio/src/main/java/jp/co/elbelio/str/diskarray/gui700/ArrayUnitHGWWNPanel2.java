/*
 * Shows the WWN list of one port with a single edit button and a title that states whether host
 * group security is enabled on that port. layoutInit builds the list with a placeholder title.
 * reset then stores the controller and port, reloads the list for the given table index, rewrites
 * the title and re-evaluates the button. The button opens a property dialog for the parent panel's
 * view object and resets the detail frame unless the dialog was cancelled.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.HGPropertyDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * ホストグループ WWN 情報画面のパネル実装クラス。
 */
public class ArrayUnitHGWWNPanel2
	extends ArrayUnitContentPanel 
	implements ArrayUnitListPanelListener, ActionListener {

    private ArrayUnitListWWNPanel2 wwnPanel;
    private JButton wwnEditButton;

    /**
     * Set by reset and read by refreshButton.
     */
    private int ctl_no;
    private int port_no;

    private static final String ACTION_WWN_EDIT = "ACTION_WWN_EDIT";

    public ArrayUnitHGWWNPanel2(ArrayUnitPanelBase arrayUnitPanel) {
	super(arrayUnitPanel);
    }

    /**
     * レイアウトを初期化します。
     */
    public void layoutInit() {

	wwnPanel = new ArrayUnitListWWNPanel2(dfUnit);
	JPanel   buttonPanel = createButtonPanel();

	// The trailing dashes are a placeholder until reset replaces the title through updateLabel.
	String   title = DiskArrayUtility.getLabelStr("WWN_TITLE_SECURITY") + "---";
	JPanel wwnBasePanel = getTitledPanel(wwnPanel, title, buttonPanel);

	setLayout(new BorderLayout());
	setBackground(Color.white);
	add(wwnBasePanel, BorderLayout.CENTER);

	wwnPanel.setListPanelListener(this);
    }

    private JPanel createButtonPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	
	wwnEditButton = new CButton(DiskArrayUtility.getLabelStr("WWN_BUTTON_EDIT"));
	wwnEditButton.setActionCommand(ACTION_WWN_EDIT);
	wwnEditButton.addActionListener(this);
	// FlowLayout.RIGHT right-aligns the button; FlowLayout does not read the constraints argument.
	panel.add(wwnEditButton,   new GridBagConstraints(0,0,1,1,1.0,1.0,
							  GridBagConstraints.EAST,
							  GridBagConstraints.NONE, 
							  new Insets(2,2,2,2),0,0));

	return panel;
    }

    public void reset(int ctl_no, int port_no, int table_index) {

	this.ctl_no = ctl_no;
	this.port_no = port_no;

	wwnPanel.reset(ctl_no, port_no, table_index);
	// The enabled label is used only when isEnableHGSecurity is true for the port; otherwise the
	// disabled label stays.
	String   security = DiskArrayUtility.getLabelStr("WWN_TITLE_SECURITY_DISABLE");
	if (dfUnit.isEnableHGSecurity(ctl_no, port_no)) {
	    security = DiskArrayUtility.getLabelStr("WWN_TITLE_SECURITY_ENABLE");
	}
	updateLabel(DiskArrayUtility.getLabelStr("WWN_TITLE_SECURITY") + security);
	refreshButton();
    }

    public DFViewObj getSelectedObject(){ 
	return wwnPanel.getSelectedObject();
    }

    public void clearSelection() {

	wwnPanel.clearSelection();

    }

    public void listItemSelectChanged(JPanel listPanel) {
	arrayUnitPanel.getUnitDetailFrame().refreshMenu();
	refreshButton();
    }

    /**
     * This panel has only one list, so there is no other selection to clear.
     */
    public void listFocused(JPanel listPanel) {
    }

    /**
     * ボタンの状態を更新します。
     */
    private void refreshButton() {

        // When account management is on and the user lacks the WWN modify permission key, the
        // button is disabled and the mode check is skipped.
        if ((dfUnit.isEnableAccountManager())
                && (!dfUnit.checkPermission(this.getPermissionKey()))) {
	    wwnEditButton.setEnabled(false);
            return;
        }

	boolean   isMaintenance = arrayUnitPanel.getUnitDetailFrame().getConmanMode().isNormalModeAccount(dfUnit);

	//  本体モード
	boolean   isHGSecurityEnabled = dfUnit.isEnableHGSecurity(ctl_no, port_no);
	boolean   wwnEditEnabled = false;
	// Edit depends only on the account mode and the port's security setting, not on any list
	// selection.
	if ((!isMaintenance)&&(isHGSecurityEnabled)) {
	    wwnEditEnabled = true;
	}
	wwnEditButton.setEnabled(wwnEditEnabled);

    }

    public int[][] getPermissionKey() {
        return AccountPermissionCheck.PM_MAIN_CT_BT_HGWWN_MODIFY;
    }

    /**
     * No popup menu is offered for this list.
     */
    public void showingPopupMenu(JPanel listPanel, Point pos, DFViewObj obj) {
    }


    public void actionPerformed(ActionEvent e) {

	    // The command is handled while holding lockObject; any other command is ignored.
	    synchronized(lockObject) {
		String   command = e.getActionCommand();

		if (command.equals(ACTION_WWN_EDIT)) {
		    editWWNAction();
		}
	    }

    }

    private void editWWNAction() {

	UnitDetailFrameBase  arrayUnitPanel = this.arrayUnitPanel.getUnitDetailFrame();

	HGPropertyDialog   dialog = HGPropertyDialog.getPropertyDialog(arrayUnitPanel);
	// The dialog content is built from the parent panel's view object, not from the list
	// selection.
	dialog.layoutInit(new HGPropertyWWNInfoPanel2(arrayUnitPanel, dfUnit, 
						   (DFViewObjHGWWN2)this.arrayUnitPanel.getDFViewObj()));
	dialog.setLockMode(true);
	dialog.setVisible(true);
	
	// Any outcome other than cancel resets the detail frame.
	if (!dialog.isCancel()) {
	    this.arrayUnitPanel.getUnitDetailFrame().reset();
	}

    }

}
