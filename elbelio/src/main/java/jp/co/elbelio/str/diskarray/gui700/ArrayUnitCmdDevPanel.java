/*
 * Shows one titled list of the unit's CmdDev entries with set, modify and release buttons beneath
 * it, each bound to its own action object. layoutInit builds the list and the buttons and must run
 * before the other methods. After a reset or any selection change, all three buttons recompute
 * their enabled state; a selection change also refreshes the detail frame's menu. Right-clicks on
 * a DFViewObjCmdDev open that item's popup menu, and selectObject selects the list rows belonging
 * to a given DFViewObjCmdDev.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ArrayUnitCmdDevPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener
{
	/**
	 * The only list in this panel; selection, reset and row selection are all delegated to it.
	 */
	private ArrayUnitListCmdDevPanel cmdDevPanel;
	private JButton setButton;
    private JButton modifyButton;
	private JButton releaseButton;

    private static final String ACTION_SET     = "ACT_SET";
	private static final String ACTION_MODIFY  = "ACT_MODIFY";
	private static final String ACTION_RELEASE = "ACT_RELEASE";
  	private Object syncObject = new Object();

    public ArrayUnitCmdDevPanel(ArrayUnitPanelBase base)
    {
        super(base);
    }

    @Override
    public void layoutInit()
    {
        setLayout(new GridBagLayout());
        setBackground(Color.white);

		cmdDevPanel = new ArrayUnitListCmdDevPanel(dfUnit);

		setLayout(new GridBagLayout());
        add( getTitledPanel(cmdDevPanel
                          , DiskArrayUtility.getLabelStr("ARRAY_UNIT_CMDDEV_TITLE")
                          , createButtonPanel())
			 , new GridBagConstraints(
				  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE
				, 1, 1
				, 1.0, 1.0
				, GridBagConstraints.CENTER
				, GridBagConstraints.BOTH
				, new Insets(0, 0, 0, 0)
				, 0, 0
		));

		// listener
		cmdDevPanel.setListPanelListener(this);
	}

	/**
	 * Each CButton gets an action command plus a CAction: CmdDevSetAction, CmdDevModifyAction or
	 * CmdDevReleaseAction. Each action is built from the unit panel and the unit and passed with
	 * the unit's conman mode. The buttons are added right-aligned in set, modify, release order.
	 */
	private JPanel createButtonPanel()
    {
    	JPanel pnl2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		setButton = new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_CMDDEV_SET"));
		setButton.setActionCommand(ACTION_SET);
		((CButton)setButton).setCAction(new CmdDevSetAction(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());

		modifyButton = new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_CMDDEV_MODIFY"));
		modifyButton.setActionCommand(ACTION_MODIFY);
		((CButton)modifyButton).setCAction(new CmdDevModifyAction(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());

		releaseButton = new CButton(DiskArrayUtility.getLabelStr("ARRAY_UNIT_CMDDEV_RELEASE"));
		releaseButton.setActionCommand(ACTION_RELEASE);
		((CButton)releaseButton).setCAction(new CmdDevReleaseAction(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());
		
        pnl2.add(setButton);
        pnl2.add(modifyButton);
        pnl2.add(releaseButton);

        return pnl2;
	}

	/**
	 * Reloads the list first, then has every button recompute its enabled state.
	 */
	public void reset()
    {
		cmdDevPanel.reset();
		resetButtons();
    }

	public DFViewObj getSelectedObject()
	{
		DFViewObj objParent = null;
		objParent = cmdDevPanel.getSelectedObject();
		return objParent;
	}
	
	public void clearSelection()
    {
		cmdDevPanel.clearSelection();
	}

	/**
	 * Runs on selections and deselections alike: the menu is refreshed first, then the three
	 * buttons.
	 */
	public void listItemSelectChanged(JPanel panel)
	{
		arrayUnitPanel.getUnitDetailFrame().refreshMenu();
		resetButtons();
    }

	/**
	 * Shared by reset and listItemSelectChanged, so the three buttons are always re-evaluated
	 * together.
	 */
	private void resetButtons()
    {
        resetSetButton();
		resetModifyButton();
		resetReleaseButton();
	}
  	private void resetSetButton()
  		{((CButton)setButton).resetEnabled();}
  	private void resetModifyButton()
  		{((CButton)modifyButton).resetEnabled();}
  	private void resetReleaseButton()
  		{((CButton)releaseButton).resetEnabled();}

	public void listFocused(JPanel panel)
	{
	}

	/**
	 * Does nothing for a null target or one that is not a DFViewObjCmdDev. Otherwise the target
	 * builds its menu from the detail frame, the unit and the frame's conman mode. The menu is
	 * shown at the click point relative to the list panel.
	 */
	public void showingPopupMenu(JPanel panel, Point point, DFViewObj target)
	{
		if(null == target)
		{
			return;
		}
		if(!(target instanceof DFViewObjCmdDev))
		{
			return;
		}

		target.getPopupMenu(arrayUnitPanel.getUnitDetailFrame(), dfUnit,
    							arrayUnitPanel.getUnitDetailFrame().getConmanMode()).show(panel, point.x, point.y);
	}

	/**
	 * The target must be a DFViewObjCmdDev or the cast throws ClassCastException; its CmdDev infos
	 * are handed to the list, which selects the matching rows.
	 */
	public void selectObject(DFViewObj target)
	{
		DFViewObjCmdDev obj = (DFViewObjCmdDev)target;
		cmdDevPanel.selectedListItems(obj.getCmdDevInfos());
	}
}
