/*
 * Shows an ArrayUnitListDFUnitLSPanel list under a title bar carrying the unit's name, filled with
 * whatever DFViewObj array reset is given. The panel listens to the list. A selection change
 * refreshes the detail frame's menu, and a double click selects the chosen object in the unit
 * panel's tree.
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

public class ArrayUnitDFUnitLSPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener
{
    private ArrayUnitListDFUnitLSPanel listLSPanel;

    public ArrayUnitDFUnitLSPanel(ArrayUnitPanelBase base)
    {
        super(base);
    }

    /**
     * Creates the list and registers this panel as its listener, so it must run before the other
     * methods; the title text is read from dfUnit.getName() once, at layout time.
     */
    @Override
    public void layoutInit()
    {
        listLSPanel = new ArrayUnitListDFUnitLSPanel(dfUnit);

        JPanel pnlTitle = new JPanel(new BorderLayout());
        JLabel label = new CLabel(dfUnit.getName());
        label.setForeground(Color.white);
        pnlTitle.add(label, BorderLayout.CENTER);

        pnlTitle.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(pnlTitle, BorderLayout.NORTH);
        add(listLSPanel, BorderLayout.CENTER);

        // listener
        listLSPanel.setListPanelListener(this);
    }

    /**
     * The items come from the caller rather than from dfUnit and are handed to the list as given.
     */
    public void reset(DFViewObj[] tgt)
    {
        listLSPanel.reset(tgt);
    }

    public DFViewObj getSelectedObject()
    {
        return listLSPanel.getSelectedObject();
    }

    public void clearSelection()
    {
        listLSPanel.clearSelection();
    }

    public void listItemSelectChanged(JPanel panel)
    {
        arrayUnitPanel.getUnitDetailFrame().refreshMenu();
    }

    /**
     * The tree is asked to select whatever the list reports as selected at the moment of the
     * double click.
     */
    public void listItemDoubleClicked(JPanel panel)
	{
        arrayUnitPanel.selectTreeItem(getSelectedObject());
    }

    /**
     * Focus changes and popup requests are ignored, so this list has no context menu.
     */
    public void listFocused(JPanel panel)
	{
    }

	public void showingPopupMenu(JPanel panel, Point point, DFViewObj target)
	{
    }
}
