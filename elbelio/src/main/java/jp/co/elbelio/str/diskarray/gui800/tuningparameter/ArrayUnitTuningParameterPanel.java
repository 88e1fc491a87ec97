/*
 * Content pane for a unit's tuning-parameter entry: a titled panel that wraps the function list,
 * together with a panel holding a Set button. layoutInit creates listPanel, so it must run before
 * reset, which refills that list from the current unit detail frame. The Set button runs a
 * TuningParamAction2 bound to that frame and the unit. The list-listener callbacks are empty, so
 * selection, focus and popup events from the list do nothing here.
 */
package jp.co.elbelio.str.diskarray.gui800.tuningparameter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui700.TuningParamAction2;

public class ArrayUnitTuningParameterPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener
{
	private ArrayUnitListTuningParameterPanel listPanel;
	private CButton setButton;

	/**
	 * Command string for the Set button; it is only assigned here, since the button's behaviour
	 * comes from the attached CAction.
	 */
	private static final String ACTION_SET       = "ACT_SET";      /* セット */

	public ArrayUnitTuningParameterPanel(ArrayUnitPanelBase arrayUnitPanel)
	{
		super(arrayUnitPanel);
	}

	public void layoutInit()
	{
		// ALL初期化

		listPanel = new ArrayUnitListTuningParameterPanel(dfUnit);

		JPanel panel;
		{
			String title;
			title = DiskArrayUtility.getLabelStr("TREE_VIEW_TUNING_PARAMETER"); // チューニングパラメータ設定

			JPanel buttonPanel = createButtonPanel();
			panel = getTitledPanel(listPanel, title, buttonPanel);
		}
		// Elementに上記panelを貼り付け
		this.setLayout(new BorderLayout());
		this.setBackground(Color.white);
		this.add(panel, BorderLayout.CENTER);

		// リスナーを設定
		listPanel.setListPanelListener(this);
	}

	// ボタン Panel の作成
	private JPanel createButtonPanel()
	{
		JPanel panel;
		panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		setButton = new CButton(DiskArrayUtility.getLabelStr("SET")); // セット
		setButton.setActionCommand(ACTION_SET);

		TuningParamAction2 action = new TuningParamAction2(arrayUnitPanel.getUnitDetailFrame(), dfUnit);
		// The unit's conman mode is handed over together with the action when it is bound to the
		// button.
		setButton.setCAction(action, dfUnit.getConmanMode());

		panel.add(setButton);
		return panel;
	}

	public void reset()
	{
		// Each call rebuilds the rows, so a change in the frame's conman mode shows up as rows
		// added or dropped.
		listPanel.reset(arrayUnitPanel.getUnitDetailFrame());
	}

	/**
	 * All three are empty because the list panel has selection turned off and this pane offers no
	 * popup menu.
	 */
	public void listItemSelectChanged(javax.swing.JPanel prt) {}
	public void listFocused(javax.swing.JPanel prt) {}
	public void showingPopupMenu(javax.swing.JPanel prt, java.awt.Point pt, jp.co.elbelio.str.diskarray.gui.DFViewObj dw) {}
}
