/*
 * Shows an ArrayUnitListDFUnitPanel2 list under a title bar with the unit's name, and reset
 * reloads it from the unit. Of the list's callbacks, only double clicks act: they select the
 * chosen object in the unit panel's tree. Selection changes, focus changes and popup requests do
 * nothing.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ArrayUnitDFUnitPanel2 extends ArrayUnitContentPanel implements ArrayUnitListPanelListener
{
    private ArrayUnitListDFUnitPanel2 listPanel;

    public ArrayUnitDFUnitPanel2(ArrayUnitPanelBase base)
    {
        super(base);
    }


    /**
     * Creates the list and registers this panel as its listener, so it must run before reset,
     * getSelectedObject or clearSelection; the title text is read from dfUnit.getName() once here.
     */
    @Override
    public void layoutInit()
    {
        listPanel = new ArrayUnitListDFUnitPanel2(dfUnit);

        JPanel pnlTitle = new JPanel(new BorderLayout());
        JLabel label = new CLabel(dfUnit.getName());
        label.setForeground(Color.white);
        pnlTitle.add(label, BorderLayout.CENTER);

        pnlTitle.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(pnlTitle, BorderLayout.NORTH);
        add(listPanel, BorderLayout.CENTER);

        // listener
        listPanel.setListPanelListener(this);
    }

    public void reset()
    {
        listPanel.reset();
    }

    public DFViewObj getSelectedObject()
    {
        return listPanel.getSelectedObject();
    }

    public void clearSelection()
    {
        listPanel.clearSelection();
    }

    /**
     * The object handed to selectTreeItem is whatever the list reports as selected when the double
     * click arrives.
     */
    public void listItemDoubleClicked(JPanel panel)
	{
        arrayUnitPanel.selectTreeItem(getSelectedObject());
    }

    /**
     * A selection change here leaves the detail frame's menu unrefreshed, unlike the double-click
     * path.
     */
    public void listItemSelectChanged(JPanel panel)
	{
    }

    public void listFocused(JPanel panel)
	{
    }

	public void showingPopupMenu(JPanel panel, Point point, DFViewObj target)
	{
    }
}
