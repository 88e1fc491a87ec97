/*
 * Shows one titled list of the unit's DMLU entries with set and release buttons beneath it, bound
 * to a DMLUSetAction and a DMLUReleaseAction. The buttons recompute their enabled state on reset,
 * on every list selection change and after either button is clicked, since this panel is also
 * their ActionListener. Right-clicks open the target item's own popup menu. selectObject selects
 * the rows matching the value at index 0 of a DFViewObjParam.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ArrayUnitDMLUPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener, ActionListener
{
	/**
	 * The only list in this panel; layoutInit creates it, and every other method depends on that.
	 */
	private ArrayUnitListDMLUPanel dmluPanel;
    private JButton setButton;
	private JButton releaseButton;

    private static final String ACTION_SET     = "ACT_SET";
	private static final String ACTION_RELEASE = "ACT_RELEASE";
  	private Object syncObject = new Object();


    public ArrayUnitDMLUPanel(ArrayUnitPanelBase base)
    {
        super(base);
    }

	public void layoutInit()
    {
        setLayout(new GridBagLayout());
        setBackground(Color.white);

		dmluPanel = new ArrayUnitListDMLUPanel(dfUnit);

		setLayout(new GridBagLayout());

        JPanel panel = getTitledPanel(dmluPanel
                          , DiskArrayUtility.getLabelStr("ARRAY_UNIT_DMLU_TITLE")
                          , createButtonPanel());

		add(panel
			 , new GridBagConstraints(
						GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE
						, 1, 1
						, 1.0, 1.0
						, GridBagConstraints.CENTER
						, GridBagConstraints.BOTH
						, new Insets(0, 0, 0, 0)
						, 0, 0));

		// listener
		dmluPanel.setListPanelListener(this);
	}

	/**
	 * Besides its CAction, each button reports clicks to actionPerformed here. Both actions are
	 * built from the unit panel and the unit, and passed with the unit's conman mode; the buttons
	 * are right-aligned in set, release order.
	 */
	private JPanel createButtonPanel()
    {
    	JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		setButton = new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_DMLU_BTN_SET"));
		setButton.setActionCommand(ACTION_SET);
        setButton.addActionListener(this);
		releaseButton = new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_DMLU_BTN_RELEASE"));
		releaseButton.setActionCommand(ACTION_RELEASE);
        releaseButton.addActionListener(this);
		((CButton)setButton).setCAction(new DMLUSetAction(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());
		((CButton)releaseButton).setCAction(new DMLUReleaseAction(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());
		
        panel.add(setButton);
		panel.add(releaseButton);

        return panel;
	}

	/**
	 * Reloads the list first, then has both buttons recompute their enabled state.
	 */
	public void reset()
    {
		dmluPanel.reset();
		resetButtons();
    }

	public DFViewObj getSelectedObject()
	{
		DFViewObj objParent = null;
		objParent = dmluPanel.getSelectedObject();
		return objParent;
	}
	
	public void clearSelection()
    {
		dmluPanel.clearSelection();
	}

	/**
	 * Runs for selections and deselections alike: the menu is refreshed, then both buttons are
	 * re-evaluated.
	 */
	public void listItemSelectChanged(JPanel panel)
	{
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
		resetButtons();
    }

  	/**
  	 * Shared by reset, listItemSelectChanged and actionPerformed, so both buttons are always
  	 * re-evaluated together.
  	 */
  	private void resetButtons()
    {
        resetSetButton();
		resetReleaseButton();
	}
	
  	private void resetSetButton()
  		{((CButton)setButton).resetEnabled();}
  	private void resetReleaseButton()
  		{((CButton)releaseButton).resetEnabled();}

	public void listFocused(JPanel panel)
	{
	}

	/**
	 * Only a null target is rejected, so any other DFViewObj supplies its own popup. The popup is
	 * built from the detail frame, the unit and the frame's conman mode, and shown at the click
	 * point within the list panel.
	 */
	public void showingPopupMenu(JPanel panel, Point point, DFViewObj target)
	{
		if(target == null){return;}

		target.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit,
    							arrayUnitPanel.getUnitDetailFrame().getConmanMode()).show(panel, point.x, point.y);
	}

    /**
     * Ignores which button fired and re-evaluates both buttons while holding the lock on
     * lockObject.
     */
    public void actionPerformed(ActionEvent e)
    {
        synchronized(lockObject)
        {
            resetButtons();
        }
    }

	// visualに一致するリスト要素があればそれを選択状態にする
	public void selectObject(DFViewObj target)
	{
		// The cast requires a DFViewObjParam or it throws ClassCastException; only its value at
		// index 0 is passed to the list for selection.
		DFViewObjParam param = (DFViewObjParam)target;
		dmluPanel.selectedListItems(param.getValue(0));
	}
}
