/*
 * Shows one ArrayUnitListConectorPanel list for the unit under a white-on-dark title bar labelled
 * COMPONENT_CONECTOR; reset and clearSelection pass straight through to that list.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class ArrayUnitConectorPanel extends ArrayUnitContentPanel
{
    private ArrayUnitListConectorPanel listPanel;

    public ArrayUnitConectorPanel(ArrayUnitPanelBase base)
    {
        super(base);
    }

    /**
     * Builds the list that reset and clearSelection depend on, so it must run first; the title
     * sits NORTH and the list fills CENTER of a BorderLayout.
     */
    public void layoutInit()
    {
        listPanel = new ArrayUnitListConectorPanel(dfUnit);

        JPanel pnlTitle = new JPanel(new BorderLayout());
        JLabel label = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_CONECTOR"));
        label.setForeground(Color.white);
        pnlTitle.add(label, BorderLayout.CENTER);

        pnlTitle.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(pnlTitle, BorderLayout.NORTH);
        add(listPanel, BorderLayout.CENTER);
    }

    /**
     * Nothing is cached here, so reloading is entirely the list's job.
     */
    public void reset()
    {
        listPanel.reset();
    }

    public void clearSelection()
    {
        listPanel.clearSelection();
    }
}
