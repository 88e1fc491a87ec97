/*
 * Shows a titled drive list for one unit and passes the list's events back to the owning unit
 * panel. layoutInit builds the list from dfUnit and registers this panel as its listener, so it
 * must run before reset, clearSelection, getSelectedObject or updateDriveList, which all work
 * through listPanel2. Selecting a drive highlights it on the unit panel, and selecting anything
 * else clears that highlight. A popup request shows the menu that the selected object builds for
 * itself.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjDrive;

/**
 * ドライブコンポーネントTabPanel.
 */
public class ArrayUnitDrivePanel2 extends ArrayUnitContentPanel implements ArrayUnitListPanelListener{

	// ドライブList部
	private ArrayUnitListDrivePanel2 listPanel2;


	// コンストラクタ
	public ArrayUnitDrivePanel2(ArrayUnitPanelBase arrayUnitPanel) {
		super(arrayUnitPanel);
	}


	@Override
	public void layoutInit() {
		// ドライブList部
		listPanel2 = new ArrayUnitListDrivePanel2(dfUnit);

		// タイトル部
		JPanel titlePanel = new JPanel(new BorderLayout());
		JLabel label = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_DRIVE"));
		label.setForeground(Color.white);
		titlePanel.add(label,BorderLayout.CENTER);
		titlePanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

		setLayout(new BorderLayout());
		setBackground(Color.white);
		add(titlePanel,BorderLayout.NORTH);
		add(listPanel2,BorderLayout.CENTER);

		// Without this registration, selection changes and popup requests in the list never reach
		// this panel's handlers.
		listPanel2.setListPanelListener(this);
	}

	public void reset(DFViewObjDrive trgDrive){
		// ListModel
		listPanel2.reset(trgDrive);
	}

	public void clearSelection(){
		listPanel2.clearSelection();
	}

	public void showingPopupMenu(JPanel sender, Point point,
			DFViewObj selectObj) {
		// With nothing selected no menu is shown, and returning here keeps getPopupMenu from being
		// called on null.
		if (null == selectObj){
			return;
		}
		// The menu is built on each call from the selected object, using the detail frame and its
		// current mode, so its items follow that mode.
		JPopupMenu menu = selectObj.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(),dfUnit,arrayUnitPanel.getUnitDetailFrame().getConmanMode());
		menu.show(sender, point.x, point.y);
	}

	public void listFocused(JPanel sender) {}

	public void listItemDoubleClicked(JPanel sender) {}

	public DFViewObj getSelectedObject() {
		return listPanel2.getSelectedObject();
	}

	public void listItemSelectChanged(JPanel sender) {
		// A non-drive selection and an empty selection both take the else branch and clear the
		// highlight.
		if (getSelectedObject() instanceof DFViewObjDrive){
			DFViewObjDrive trgDrive = (DFViewObjDrive)getSelectedObject();
			arrayUnitPanel.hilightDrive(trgDrive);
		}else {
			arrayUnitPanel.hilightDriveClear();
		}
	}

	/***
	 * ドライブListを更新.
	 */
	public void updateDriveList() {
		listPanel2.updateList();
	}


}
