/*
 * Builds a page for editing which WWNs belong to one host group on a given controller and port,
 * working on the WWN/host-group information object taken from the unit at construction.
 * createCenterPanel creates two tables, one for WWNs in the group and one for WWNs on the port in
 * no group, along with add, change, delete and assign buttons; reset refills both tables from the
 * working object. Button clicks go through actionPerformed, which changes that object by assigning
 * or detaching WWNs or through HGSetWWNDialog2, then calls reset so the tables and button states
 * follow. Table rows map by position to hgWWNObjects and notHgWWNObjects, whose entries carry the
 * table index passed to the port object's methods. apply hands the whole object to the unit.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.HGWWNObject;
import jp.co.elbelio.str.diskarray.WWNHGInformation;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTable;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.HGPropertyPanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;

/**
 * HGPropertyWWNInfoPanel
 */
public class HGPropertyWWNInfoPanel2 extends HGPropertyPanel implements 
        ActionListener {
    
    private JTable wwnListTableHG;          // HG設定されているWWN表示用テーブル
    private JTable wwnListTableNotHG;       // HG設定されていないWWN表示用テーブル
    private JButton assignButton;           // 割り当て用ボタン
    private JButton addWWNButton;           // WWN設定(add)用ボタン
    private JButton delWWNButton;           // WWN設定(delete)用ボタン
    private JButton chgWWNButton;           // WWN設定(change)用ボタン

    private WWNHGInformation wwnInfo;       // WWNHG情報
    /**
     * Rebuilt on each refreshHGTable. Row i of wwnListTableHG shows element i, and getSelectedWWNs
     * relies on that pairing.
     */
    private HGWWNObject[] hgWWNObjects;     // 設定されているWWNの情報
    /**
     * Rebuilt on each refreshNotHGTable, with the same row-to-element pairing for
     * wwnListTableNotHG.
     */
    private HGWWNObject[] notHgWWNObjects;  // 設定されていないWWNの情報

    /**
     * These are the action commands set on the buttons and compared in actionPerformed.
     */
    private final String ACTION_ASSIGN = "ASSIGN";
    private final String ACTION_ADD = "ADD";
    private final String ACTION_CHG = "CHG";
    private final String ACTION_DEL = "DEL";

    private DFViewObjHGWWN2 dfViewObj;


    /**
     * Constructor a HGPropertyWWNInfoPanel object.
     * 
     * @param frame 親フレーム
     * @param unit DiskArrayUnit
     * @param objHGWWN DFViewObjHGWWN
     */
    public HGPropertyWWNInfoPanel2(final Frame frame, final DFUnit unit, final DFViewObjHGWWN2 objHGWWN) {
	super(frame, unit);
	this.dfViewObj = objHGWWN;
	// This holds the unit's full WWN/host-group information, not only this group's part, and apply
	// passes the same object back whole.
	this.wwnInfo = unit.getAllInfo().getWWNHGInformation().copy();
	// Both arrays stay null until the first table refresh fills them.
	this.hgWWNObjects = null;
	this.notHgWWNObjects = null;
    }

    /**
     * Apply to the RAID system.
     * 
     * @return true if there have been no error.
     */
    public boolean apply() throws DiskArrayException {
	// Returns true unless setWWNHGInformation throws DiskArrayException, which propagates to the
	// caller.
	dfUnit.setWWNHGInformation(wwnInfo); // UNIT に対してセット
	return true;
    }

    /**
     * Get title of PropertyPanel.
     * 
     * @return Title of PropertyPanel.
     */
    public String getTitle() {
	return "WWN Information";
    }

    /**
     * Reset informations on a panel.
     */
    public void reset() {
	// refreshTable needs the tables that createCenterPanel creates, so this method must not run
	// before that.
	refreshTable();

	int ctlno = dfViewObj.getCtlNo();
	int portno = dfViewObj.getPortNo();
	int hgno = dfViewObj.getHGNo();
	portField.setText(DiskArrayUtility.getPortString(ctlno, portno));
	hgroupField.setText(dfUnit.getHGName(ctlno, portno, hgno, true));
    }

    //
    // テーブルを更新する
    //
    private void refreshTable() {
	refreshHGTable();
	refreshNotHGTable();
    }
    private void refreshHGTable() {

	int ctlno = dfViewObj.getCtlNo();
	int portno = dfViewObj.getPortNo();
	int hgno = dfViewObj.getHGNo();
	// The group table's rows come from this array in order.
	hgWWNObjects = wwnInfo.getCtl(ctlno).getPort(portno).getHGWWNs(hgno);

	wwnListTableHG.removeAll();
	// Cells are read-only. The initial count of three columns is replaced by the two identifiers
	// set below, because setColumnIdentifiers resizes the model to match them.
	DefaultTableModel defModel = new DefaultTableModel(hgWWNObjects.length, 3) {
			public boolean isCellEditable(int row, int column) {
			    return false;
			}
		};

	// カラム名・行名設定
	String[] colNameStr = {
		DiskArrayUtility.getLabelStr("HGWWN_WWN_NAME"),
		DiskArrayUtility.getLabelStr("HGWWN_WWN_PORTNAME"),
	};
	defModel.setColumnIdentifiers(colNameStr);
	for (int i = 0; i < hgWWNObjects.length; i++) {
	    defModel.setValueAt(hgWWNObjects[i].getName(), i, 0);
	    defModel.setValueAt(hgWWNObjects[i].getPortname(), i, 1);
	}
	wwnListTableHG.setModel(defModel);

	// カラム幅を指定
	TableColumn column = wwnListTableHG.getColumnModel().getColumn(0);
	column.setPreferredWidth(170);
	column.setMinWidth(170);
	column.setMaxWidth(170);

	wwnListTableHG.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);
	wwnListTableHG.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	wwnListTableHG.getTableHeader().setResizingAllowed(false);
	wwnListTableHG.getTableHeader().setReorderingAllowed(false);

	// The enabled state of the buttons depends on both the selection and the port's WWN count, so
	// it is recomputed after the rows are replaced.
	resetHGButtonState();
    }
    private void refreshNotHGTable() {

	int ctlno = dfViewObj.getCtlNo();
	int portno = dfViewObj.getPortNo();
	int hgno = dfViewObj.getHGNo();
	// Lists WWNs on this port that belong to no host group; row i shows element i of this array.
	notHgWWNObjects = wwnInfo.getCtl(ctlno).getPort(portno).getNotHGWWNs();

	wwnListTableNotHG.removeAll();
	DefaultTableModel defModel = new DefaultTableModel(notHgWWNObjects.length, 3) {
			public boolean isCellEditable(int row, int column) {
			    return false;
			}
		};

	// カラム名・行名設定
	String[] colNameStr = {
		DiskArrayUtility.getLabelStr("HGWWN_WWN_NAME"),
		DiskArrayUtility.getLabelStr("HGWWN_WWN_PORTNAME"),
	};
	defModel.setColumnIdentifiers(colNameStr);
	for (int i = 0; i < notHgWWNObjects.length; i++) {
	    defModel.setValueAt(notHgWWNObjects[i].getName(), i, 0);
	    defModel.setValueAt(notHgWWNObjects[i].getPortname(), i, 1);
	}
	wwnListTableNotHG.setModel(defModel);

	// カラム幅を指定
	TableColumn column = wwnListTableNotHG.getColumnModel().getColumn(0);
	column.setPreferredWidth(170);
	column.setMinWidth(170);
	column.setMaxWidth(170);

	wwnListTableNotHG.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);
	wwnListTableNotHG.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	wwnListTableNotHG.getTableHeader().setResizingAllowed(false);
	wwnListTableNotHG.getTableHeader().setReorderingAllowed(false);

	// Only the assign button depends on this table, so only its state is recomputed.
	resetNotHGButtonState();
    }

    /**
     * Create WWNListing Panel.
     * 
     * @return JPanel
     */
    public JPanel createCenterPanel() {
	// WWN情報表示用パネル座標のコントロールはこの（最終的な）パネルに対して行う
	JPanel wwnInfoPanel = new JPanel(new GridBagLayout());
	wwnInfoPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

	// HG wwn
	wwnListTableHG = new CTable(); // カスタムテーブル

	// 選択状態に応じてボタン状態を更新する
	wwnListTableHG.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
	        // Every selection change in the group table re-evaluates the add, change and delete
	        // buttons.
	        public void valueChanged(final ListSelectionEvent e) {
		    resetHGButtonState();
		}
	    });


        // Places the group's table above a left-aligned row of add, change and delete buttons,
        // with the table taking all spare space.
        JPanel hgWWNPanel = new JPanel(new GridBagLayout());

	JPanel hgTablePanel = createTablePanel(DiskArrayUtility.getLabelStr("HGWWN_HGWWN"), wwnListTableHG);

	addWWNButton = new CButton(DiskArrayUtility.getLabelStr("HGWWN_ADDWWN"));
	addWWNButton.addActionListener(this);
	addWWNButton.setActionCommand(ACTION_ADD);

	chgWWNButton = new CButton(DiskArrayUtility.getLabelStr("HGWWN_CHGWWN"));
	chgWWNButton.addActionListener(this);
	chgWWNButton.setActionCommand(ACTION_CHG);

	delWWNButton = new CButton(DiskArrayUtility.getLabelStr("HGWWN_DELWWN"));
	delWWNButton.addActionListener(this);
	delWWNButton.setActionCommand(ACTION_DEL);

	JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
	buttonPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
	buttonPanel.add(addWWNButton);
	buttonPanel.add(chgWWNButton);
	buttonPanel.add(delWWNButton);

	hgWWNPanel.add(hgTablePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, 
		GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	hgWWNPanel.add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, 
		GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
	hgWWNPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
	hgWWNPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("HGWWN_HGWWN")));

	// NotHG wwn
	// 割り当てボタン
	JPanel selectAddPanel = createButtonPanel();

	// 未割り当てWWN
	wwnListTableNotHG = new CTable(); // カスタムテーブル

	// Every selection change in the unassigned table re-evaluates the assign button.
	wwnListTableNotHG.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
	        public void valueChanged(final ListSelectionEvent e) {
		    resetNotHGButtonState();
		}
	    });

	JPanel notHGWWNPanel = createTablePanel(DiskArrayUtility.getLabelStr("HGWWN_NOTHGWWN"), wwnListTableNotHG);
	notHGWWNPanel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("HGWWN_NOTHGWWN")));

	// The three parts are stacked vertically: group table, assign row, unassigned table. Both
	// tables have vertical weight 1.0 and share spare height, while the button row has weight 0.0
	// and stays at its preferred height.
	wwnInfoPanel.add(hgWWNPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, 
		GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));
	wwnInfoPanel.add(selectAddPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	wwnInfoPanel.add(notHGWWNPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

	JPanel portPanel = createShowPortPanel();
	JPanel hgpPanel = createShowHGroupPanel();

	// Each caption labels the component at the same index in infos, so the two arrays must stay
	// the same length and order.
	Component[] infos = { portPanel, hgpPanel, wwnInfoPanel };
	String[] caption = {
		DiskArrayUtility.getLabelStr("HG_PROPPANEL_PORT"),
		DiskArrayUtility.getLabelStr("HG_PROPPANEL_HGROUP"),
		DiskArrayUtility.getLabelStr("HGWWN_WWNINFO") };
	JPanel infoPanel = new MakeTablePanel().makeTable(caption, infos,
		2);
	return infoPanel;
    }

    /**
     * テーブルのパネルを作成する<br>
     */
    public JPanel createTablePanel(String caption, JTable aTable) {
	// Wraps the given table in a scroll pane on a white panel, inside an outer panel with 2-pixel
	// insets on the left, right and bottom.
	JPanel retPanel = new JPanel();

	// 表部分
	retPanel.setLayout(new BorderLayout());
	retPanel.setBackground(Color.white);
	CScrollPane scrollPane = new CScrollPane(aTable);
	retPanel.add(scrollPane, BorderLayout.CENTER);
	CLabel label = new CLabel(caption);

	JPanel finalPanel = new JPanel(new GridBagLayout());
	finalPanel.add(retPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, 
		GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 2, 2, 2), 0, 0));
	finalPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

	// テーブルのプロパティ設定
	aTable.setFont(ConmanCommon.getDefaultFont("MonoSpaced"));
	aTable.setShowHorizontalLines(false);
	aTable.setShowVerticalLines(false);
	aTable.setRowSelectionAllowed(true);
	aTable.setColumnSelectionAllowed(false);

	return finalPanel;
    }

    /**
     * 割り当てボタンのパネルを作成する<br>
     */
    public JPanel createButtonPanel() {
	JPanel selectAddPanel = new JPanel(new FlowLayout());

	/* 割り当てボタン */
	assignButton = new CButton(DiskArrayUtility.getLabelStr("HGWWN_ASSIGN"));
	assignButton.addActionListener(this);
	assignButton.setActionCommand(ACTION_ASSIGN);

	selectAddPanel.add(assignButton);

	selectAddPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
	return selectAddPanel;
    }

    /**
     * Returns the getTableIndex values of the selected rows in row order, not the row numbers
     * themselves. Row i must correspond to aHgWWNObjects[i]. For example, if rows 0 and 2 carry
     * indices 5 and 9, the result is {5, 9}. With no selection the result is an empty array.
     * Results are gathered in a 128-slot buffer and then trimmed to the number found.
     */
    private int[] getSelectedWWNs(JTable aTable, HGWWNObject[] aHgWWNObjects) {
	int[] tempSelectedIndex = new int[128];
	int numOfRows = aTable.getRowCount();
	ListSelectionModel buf = aTable.getSelectionModel();
	int selectedIndexCount = 0;
	for (int i = 0; i < numOfRows; i++) {
	    if (buf.isSelectedIndex(i)) {
		tempSelectedIndex[selectedIndexCount] = aHgWWNObjects[i].getTableIndex();
		++selectedIndexCount;
	    }
	}
	int[] selectedWWNs = null;
	selectedWWNs = new int[selectedIndexCount];
	System.arraycopy(tempSelectedIndex, 0, selectedWWNs, 0, selectedWWNs.length);
	return selectedWWNs;
    }

    /**
     * Handles the button actions.
     */
    public void actionPerformed(ActionEvent e) {
	// The lock object and dialog come from the parent class. Clicks that arrive after the dialog
	// is hidden are ignored, and holding the lock serializes handlers with other code synchronized
	// on the same object.
	Object syncObject = getSyncObject();
	JDialog parentDialog = getParentDialog();
	synchronized (syncObject) {
	    if (!parentDialog.isVisible()) {
		return;
	    }

	    // A command matching none of the four constants does nothing.
	    String buf = e.getActionCommand();
	    if (buf.equals(ACTION_ASSIGN)) {
		assignAction();
	    } else if (buf.equals(ACTION_ADD)) {
		addAction();
	    } else if (buf.equals(ACTION_CHG)) {
		chgAction();
	    } else if (buf.equals(ACTION_DEL)) {
		delAction();
	    }
	}
    }

    /**
     * 割り当てアクションメソッド．
     */
    private void assignAction() {

	// Assigns every selected unassigned WWN to this group, then reset rebuilds both tables and
	// their button states from the working object.
	int ctlno = dfViewObj.getCtlNo();
	int portno = dfViewObj.getPortNo();
	int hgno = dfViewObj.getHGNo();
	
	// NOT_HG_WWNで選択されたWWNsの取得
	int[] selectedWWNs = getSelectedWWNs(wwnListTableNotHG, notHgWWNObjects);

	// 対応するhgwwn_informationに対して割り当て要求
	wwnInfo.getCtl(ctlno).getPort(portno).assignWWNs(hgno, selectedWWNs);

	// テーブルを更新する
	reset();
    }

    /**
     * WWNアドアクションメソッド．
     */
    private void addAction() {	
	int ctlno = dfViewObj.getCtlNo();
	int portno = dfViewObj.getPortNo();
	int hgno = dfViewObj.getHGNo();

	// The dialog receives this port's entry of the working object and the controller, port and
	// group numbers. This form takes no WWN index, unlike the change form below.
	HGSetWWNDialog2 addDlg = new HGSetWWNDialog2(ConmanCommon.getParentDialog(this),
		dfUnit, wwnInfo.getCtl(ctlno).getPort(portno), ctlno, portno, hgno);
	addDlg.setLockMode(true);
	addDlg.setVisible(true);
	
	// The tables are rebuilt only when the dialog reports a normal end; otherwise they are left as
	// they were.
	if (addDlg.isNormalEnd()) {
	    reset();
	}
    }

    /**
     * WWNチェンジアクションメソッド．
     */
    private void chgAction() {

	int ctlno = dfViewObj.getCtlNo();
	int portno = dfViewObj.getPortNo();
	int hgno = dfViewObj.getHGNo();

	// HGで選択されたWWNの取得
	int[] selectedWWNs = getSelectedWWNs(wwnListTableHG, hgWWNObjects);

	HGSetWWNDialog2 chgDlg = new HGSetWWNDialog2(ConmanCommon.getParentDialog(this),
		dfUnit, wwnInfo.getCtl(ctlno).getPort(portno), ctlno, portno, hgno, selectedWWNs[0]);
	chgDlg.setLockMode(true);
	chgDlg.setVisible(true);

	if (chgDlg.isNormalEnd()) {
	    reset();
	}
    }

    /**
     * WWNデリートアクションメソッド．
     */
    private void delAction() {

	// Deletion works on the port object with the selected table indices and needs no group number.
	// reset then rebuilds both tables from the working object.
	int ctlno = dfViewObj.getCtlNo();
	int portno = dfViewObj.getPortNo();

	// HGで選択されたWWNの取得
	int[] selectedWWNs = getSelectedWWNs(wwnListTableHG, hgWWNObjects);
	// 対応するhgwwn_informationに対してデタッチ要求
	wwnInfo.getCtl(ctlno).getPort(portno).detachWWNs(selectedWWNs);

	// テーブルを更新する
	reset();
    }

    /**
     * ボタン状態更新 for HGWWN
     */
    private void resetHGButtonState() {

	// Example: with two rows selected, delete is on and change is off; with one row, both are on;
	// with none, both are off. Add depends only on the port's total WWN count, so 127 enables it
	// and 128 disables it.
	boolean chgbuttonon = false;
	boolean delbuttonon = false;
	boolean addbuttonon = false;
	
	// delとchgボタンはHGに設定されたWWNが選択されているときはオンにする
	int[] selectedWWNs = getSelectedWWNs(wwnListTableHG, hgWWNObjects);
	if (0 != selectedWWNs.length) {
	    if (1 == selectedWWNs.length) {
		chgbuttonon = true;
	    }
	    delbuttonon = true;
	}
	
	// addボタンはポートのWWNの個数が128個未満のときはオンにする
	int ctlno = dfViewObj.getCtlNo();
	int portno = dfViewObj.getPortNo();
	if (wwnInfo.getCtl(ctlno).getPort(portno).getWwnCount() < 128) {
	    addbuttonon = true;
	}       
	
	addWWNButton.setEnabled(addbuttonon);
	chgWWNButton.setEnabled(chgbuttonon);
	delWWNButton.setEnabled(delbuttonon);
    }

    /**
     * ボタン状態更新 for NotHGWWN
     */
    private void resetNotHGButtonState() {
	// Assign is enabled whenever at least one unassigned row is selected.
	boolean assignable = false;
	int[] selectedWWNs = getSelectedWWNs(wwnListTableNotHG, notHgWWNObjects);
	if (0 != selectedWWNs.length) {
	    assignable = true;
	}
	assignButton.setEnabled(assignable);
    }

    /**
     * Get TitleBar String
     * 
     * @return The title string of titlebar.
     */
    public String getTitleBarString() {
	return "Modify WWN Information";
    }
}
