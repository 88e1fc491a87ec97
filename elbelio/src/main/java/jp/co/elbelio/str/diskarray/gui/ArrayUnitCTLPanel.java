/*
 * Shows a unit's controller list under a white-on-dark title bar. reset and clearSelection pass
 * straight to the ArrayUnitListCTLPanel that layoutInit creates.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * コントローラの一覧を表示するパネルクラスです。
 */
public class ArrayUnitCTLPanel extends ArrayUnitContentPanel
{
    /**
     * Null until layoutInit runs, so reset and clearSelection must not be called before layout.
     */
    private ArrayUnitListCTLPanel listPanel;

    public ArrayUnitCTLPanel(ArrayUnitPanelBase base)
    {
        super(base);
    }

    public void layoutInit()
    {
        listPanel = new ArrayUnitListCTLPanel(dfUnit);

        JPanel pnlTitle = new JPanel(new BorderLayout());
        JLabel label = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_CTL"));
        label.setForeground(Color.white);
        pnlTitle.add(label, BorderLayout.CENTER);

        pnlTitle.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(pnlTitle, BorderLayout.NORTH);
        // No list listener is registered, so selection, popup and double-click in this list get no
        // handling here.
        add(listPanel, BorderLayout.CENTER);
    }

    public void reset()
    {
       listPanel.reset();
    }

    public void clearSelection()
    {
        listPanel.clearSelection();
    }
}
