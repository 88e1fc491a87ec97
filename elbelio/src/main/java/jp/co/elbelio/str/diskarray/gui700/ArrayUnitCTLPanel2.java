/*
 * Shows one ArrayUnitListCTLPanel2 list for the unit under a white-on-dark title bar labelled
 * COMPONENT_CTL; reset and clearSelection pass straight through to that list.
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

public class ArrayUnitCTLPanel2 extends ArrayUnitContentPanel
{
    private ArrayUnitListCTLPanel2 listPanel2;

    public ArrayUnitCTLPanel2(ArrayUnitPanelBase base)
    {
        super(base);
    }

    /**
     * Creates the list that reset and clearSelection use, so it must run first; the title goes
     * NORTH and the list fills CENTER of a BorderLayout.
     */
    public void layoutInit()
    {
        listPanel2 = new ArrayUnitListCTLPanel2(dfUnit);

        JPanel pnlTitle = new JPanel(new BorderLayout());
        JLabel label = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_CTL"));
        label.setForeground(Color.white);
        pnlTitle.add(label, BorderLayout.CENTER);

        pnlTitle.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(pnlTitle, BorderLayout.NORTH);
        add(listPanel2, BorderLayout.CENTER);
    }

    /**
     * Reloading is left entirely to the list, since this panel holds no data of its own.
     */
    public void reset()
    {
       listPanel2.reset();
    }

    public void clearSelection()
    {
        listPanel2.clearSelection();
    }
}
