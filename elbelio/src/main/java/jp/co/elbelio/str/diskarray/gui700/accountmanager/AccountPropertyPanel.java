/*
 * Builds a read-only property page for one account: user ID, account type, status, session count,
 * update permission and a one-column table of the account's roles. createCenterPanel lays out the
 * controls. reset then loads the account from the unit through AccountManagerUtility and writes
 * every field, so reset must come after the layout has created them. A click on the role table
 * header flips sortType between ascending and descending, re-sorts roleArray, reloads the table
 * and recomputes the column widths.
 */
package jp.co.elbelio.str.diskarray.gui700.accountmanager;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFAccountInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.PropertyPartsPanel;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelEx;
import jp.co.elbelio.str.diskarray.gui700.CTablePanelListener;
import jp.co.elbelio.str.diskarray.sorter.AccountRoleSorter;

public class AccountPropertyPanel extends PropertyPartsPanel implements ActionListener {

	/**
	 * sortType holds one of these two values; the header icon and the direction passed to
	 * AccountRoleSorter both follow it.
	 */
	static private final int SORT_TYPE_ASC = 0;
	static private final int SORT_TYPE_DES = 1;
	/**
	 * Passed with the preferred column widths to columnResize each time the role table is
	 * reloaded.
	 */
	static private final int COL_SUM_MIN_BASE = 360;

	/**
	 * reset replaces this list with the account's roles; until then it is empty, so sorting is
	 * skipped.
	 */
	private ArrayList roleArray = new ArrayList();
	private int sortType = SORT_TYPE_ASC;

	private JTextField ctlUserID;
	private JTextField ctlAccountType;
	private JTextField ctlStatus;
	private JTextField ctlSessionCnt;
	private JTextField ctlModify;
	private CTablePanelEx ctlRoles;
	private DFUnit dfUnit;
	private String userID;

	public AccountPropertyPanel(Frame parentFrame, DFUnit dfUnit, String userID) {

		super(parentFrame);
		this.dfUnit = dfUnit;
		this.userID = userID;

	}

	public JPanel createCenterPanel() {

		JPanel mainPanel = new JPanel(new GridBagLayout());
		// The content row gets weighty 1.0 and the filler row below gets 0.0, so all extra
		// vertical space goes to the content and the role table can grow.
		mainPanel.add(createMainPanel(), new GridBagConstraints(0, 0,
				1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(2, 0, 2, 0),
				0, 0));

		mainPanel.add(new JPanel(), new GridBagConstraints(0, 1,
				1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
				0, 0));

		return mainPanel;
	}

	private Component createMainPanel() {

		JPanel mainPanel = new JPanel();

		ctlUserID = new CTextField(true);
		JPanel flpUserID = createFieldPanel(ctlUserID);

		ctlAccountType = new CTextField();
		JPanel flpAccountType = createFieldPanel(ctlAccountType);

		ctlStatus = new CTextField();
		JPanel flpStatus = createFieldPanel(ctlStatus);

		ctlSessionCnt = new CTextField();
		JPanel flpSessionCnt = createFieldPanel(ctlSessionCnt);

		ctlModify = new CTextField();
		JPanel flpModify = createFieldPanel(ctlModify);

		ctlRoles = new CTablePanelEx();
		// The anonymous listener sends header painting and clicks back into this panel, so both
		// read and change sortType here.
		ctlRoles.setTablePanelListener(new CTablePanelListener() {
			public String getHeaderIconFileName(int columnIdx) {
				return getHeaderIconFileNameRoleTable(columnIdx);
			}

			public void headerClicked(int columnIdx) {
				headerClickedRoleTable(columnIdx);
			}
		});

		JPanel tbpRoles = createTablePanel(DiskArrayUtility.getLabelStr("ACCOUNT_INFO_ROLES"),
				                           ctlRoles);

		JPanel flpRoles = new JPanel(new GridBagLayout());

		flpRoles.add(tbpRoles, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(2, 0, 0, 0), 0, 0));


		// Labels and components are parallel arrays: each label stays at the same index as the
		// panel it names, so entries must be added or removed in both together.
		String[] setHeaderItems =
			new String[] {
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_USERID"),
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_TYPE"),
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_STATUS"),
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_SESSION_COUNT"),
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_UPDATE_PERMISSION"),
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_ROLES"),
			};

		Component[] setComps =
			new Component[] {
				flpUserID,
				flpAccountType,
				flpStatus,
				flpSessionCnt,
				flpModify,
				flpRoles,
			};

		return new MakeTablePanel().makeTable(setHeaderItems,setComps, 5);
	}

	private String getHeaderIconFileNameRoleTable(int col) {
		// The column index is ignored; with a single role column, the header shows one icon for
		// the current direction.
		if (SORT_TYPE_ASC == sortType) {
			return "sort-up.jpg";
		}
			return "sort-down.jpg";
	}

	private void headerClickedRoleTable(int col) {
		if (SORT_TYPE_ASC == sortType) {
			sortType = SORT_TYPE_DES;
		} else {
			sortType = SORT_TYPE_ASC;
		}
		doSortRole();
		this.repaint();
	}

	private void doSortRole() {
		// An empty list skips sorting but still goes through makeSetTableRoleData. If that returns
		// null, the table keeps its previous rows, and the column resize runs in every case.
		if (roleArray.size() != 0) {
			AccountRoleSorter.doSort(roleArray, 0, sortType);
		}
		String[][] setValues = AccountManagerUtility.makeSetTableRoleData(roleArray);
		if (null != setValues) {
			ctlRoles.setDataObjects(setValues);
		}
		resizeColumns();
	}

	private JPanel createFieldPanel(JTextField ctl) {

		JPanel panel = new JPanel();
		GridBagLayout layoutManager = new GridBagLayout();

		panel.setLayout(layoutManager);

		// Horizontal fill with weightx 1 stretches the field across its panel, with 2-pixel top
		// and bottom margins and 4-pixel side margins.
		layoutManager.setConstraints(ctl, getSetAccountGB());

		panel.add(ctl);
		return panel;
	}

	private GridBagConstraints  getSetAccountGB() {
		GridBagConstraints  gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridy = 1;
		gbc.insets = new Insets(2, 4, 2, 4);
		return gbc;
	}

	public JPanel createTablePanel(String title, CTablePanelEx ctl) {

		CLabel ctLbl = new CLabel(title);
		JPanel panel = new JPanel(new GridBagLayout());

		panel.add(ctl, new GridBagConstraints(0, 0,
				1, 1, 1.0, 1.0,
				GridBagConstraints.NORTH,
				GridBagConstraints.BOTH,
				new Insets(0, 2, 2, 2),
				0, 0));

		panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		String[] columnStr = new String[]{
				DiskArrayUtility.getLabelStr("ACCOUNT_INFO_ROLES"), };
		ctl.setTableHeaderItems(columnStr);
		ctl.getTable().setFont(ConmanCommon.getDefaultFont("MonoSpaced"));
		ctl.getTable().setShowHorizontalLines(true);
		ctl.getTable().setShowVerticalLines(true);
		ctl.getTable().setRowSelectionAllowed(true);
		// The table is disabled so rows cannot be selected or edited by the user, and auto-resize
		// is off so column widths come only from resizeColumns.
		ctl.getTable().setEnabled(false);
		ctl.getTable().setColumnSelectionAllowed(false);
		ctl.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		return panel;
	}

	private void resizeColumns() {
		int[] pfs = ctlRoles.getPreferredColumnWidth();
		ctlRoles.columnResize(pfs, COL_SUM_MIN_BASE);
	}

	public void reset() {
		DFAccountInfo accountInfo =
			AccountManagerUtility.getAccountInfo(dfUnit, userID);
		ctlUserID.setText(userID);

		int accountType = accountInfo.getAccountBaseInfo().getAccountType();
		String typeStr = "";

		// Only type 1 is labelled built-in; any other value, such as 0 or 2, is labelled public.
		// Likewise only an enable value of 1 shows as enabled.
		if (accountType == 1) {
			typeStr = DiskArrayUtility.getLabelStr("ACCOUNT_INFO_TYPE_BUILTIN");
		} else {
			typeStr = DiskArrayUtility.getLabelStr("ACCOUNT_INFO_TYPE_PUBLIC");
		}
		ctlAccountType.setText(typeStr);
		if (accountInfo.getAccountBaseInfo().getAccountEnable() == 1) {
			ctlStatus.setText(DiskArrayUtility.getLabelStr("ACCOUNT_INFO_ENABLE"));
		} else {
			ctlStatus.setText(DiskArrayUtility.getLabelStr("ACCOUNT_INFO_DISABLE"));
		}
		ctlSessionCnt.setText(Integer.toString(accountInfo.getNumberSession()));

		int modify = accountInfo.getModifySession();
		String modifyStr = "";
		// Example: 0 sessions with modify 1 still shows "---", while 2 sessions with modify 1
		// shows the allowed label and 2 sessions with modify 0 shows the none label.
		if(accountInfo.getNumberSession() == 0) {
			modifyStr = "---";
		} else {
			if (modify == 1) {
				modifyStr = DiskArrayUtility.getLabelStr("ACCOUNT_INFO_MODIFY_ALLOWED");
			} else {
				modifyStr = DiskArrayUtility.getLabelStr("ACCOUNT_INFO_MODIFY_NONE");
			}
		}
		ctlModify.setText(modifyStr);
		roleArray = AccountManagerUtility.getOwnRoleArray(dfUnit, userID);

		// The fields are disabled only after they are filled, and the caret is put at the start of
		// the user ID.
		ctlUserID.setEnabled(false);
		ctlUserID.moveCaretPosition(0);
		ctlAccountType.setEnabled(false);
		ctlStatus.setEnabled(false);
		ctlSessionCnt.setEnabled(false);
		ctlModify.setEnabled(false);

		// Sorting uses the current sortType, so a direction picked by header clicks is kept when
		// reset runs again.
		doSortRole();

	}

	public void setEditMode(boolean isSet) {

	}

	public String getTitle() {
		return "Account";
	}

	public void actionPerformed(ActionEvent e) {

	}
}
