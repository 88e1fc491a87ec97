/*
 * Shows a list of NAS expansion connectors under a dark title bar, and passes reset and
 * clearSelection straight to that list.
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

/**
 * 700用NASエキスパンションコネクタコンテントパネルクラス
 */
public class ArrayUnitNASExtConnectorPanel extends ArrayUnitContentPanel
{
    /**
     * This is set only in layoutInit, so calling reset or clearSelection before layout throws
     * NullPointerException.
     */
    private ArrayUnitListNASExtConnectorPanel listPanel;

    /**
     * Constructor
     * @param arrayUnitPanel
     */
    public ArrayUnitNASExtConnectorPanel(ArrayUnitPanelBase arrayUnitPanel)
    {
        super(arrayUnitPanel);
    }

    public void layoutInit()
    {
        // The list is built from the inherited dfUnit, so that field must already be set when
        // layout runs.
        listPanel = new ArrayUnitListNASExtConnectorPanel(dfUnit);

        JPanel titlePanel = new JPanel(new BorderLayout());
        JLabel titleLabel = new CLabel(DiskArrayUtility.getLabelStr("COMPONENT_NAS_EXT_CONNECTOR"));
        titleLabel.setForeground(Color.white);
        titlePanel.add(titleLabel, BorderLayout.CENTER);
        titlePanel.setBackground(ConmanCommon.COMP_DARKBACKCOLOR);

        setLayout(new BorderLayout());
        setBackground(Color.white);

        add(titlePanel, BorderLayout.NORTH);
        add(listPanel, BorderLayout.CENTER);
    }

    /**
     * Only the list contents are replaced with o; the title set during layout stays as it is.
     */
    public void reset(DFViewObjNASExtConnector o)
    {
        listPanel.reset(o);
    }

    public void clearSelection()
    {
        listPanel.clearSelection();
    }
}
