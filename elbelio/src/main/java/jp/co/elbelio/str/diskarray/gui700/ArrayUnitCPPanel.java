/*
 * Shows two lists of cache partitions built from the same CachePartition data: the current set
 * (mode 0) in the top of a vertical split pane, and the new set (mode 1) below it with a set
 * button underneath. layoutInit must run before reset, getSelectedObject or clearSelection,
 * because it creates both lists and the button those methods use. reset reads the CachePartition
 * from the unit's info. It then rewrites the capacity label, reloads both lists and has the button
 * recompute its enabled state. The panel listens to both lists: when one gains a selection the
 * other is cleared, and the detail frame's menu is refreshed.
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
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.CachePartition;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ArrayUnitCPPanel extends ArrayUnitContentPanel implements ArrayUnitListPanelListener
{
    /**
     * List of the current partitions, built with mode 0; getSelectedObject checks it first.
     */
    private ArrayUnitListCPPanel curTablePanel;
    /**
     * List of the new partitions, built with mode 1; it sits in the bottom pane next to the set
     * button.
     */
    private ArrayUnitListCPPanel newTablePanel;
    /**
     * Created only inside createButtonPanel, which layoutInit calls, so reset would hit a null
     * here if it ran before layoutInit.
     */
    private JButton setButton;

    /**
     * Action command given to the set button; this panel registers no ActionListener of its own on
     * it.
     */
    private static final String ACTION_SET = "ACT_SET";

    public ArrayUnitCPPanel(ArrayUnitPanelBase base)
    {
        super(base);
    }

    @Override
    public void layoutInit()
    {
        setLayout(new GridBagLayout());
        setBackground(Color.white);

        // 0: current partitions, 1: new partitions
        curTablePanel = new ArrayUnitListCPPanel(dfUnit, 0);
        newTablePanel = new ArrayUnitListCPPanel(dfUnit, 1);

        setLayout(new GridBagLayout());
        JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        add(splitPane, new GridBagConstraints(
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE
             ,    1, 1
             ,    1.0, 1.0
             ,    GridBagConstraints.CENTER
             ,    GridBagConstraints.BOTH
             ,    new Insets(0, 0, 0, 0)
             ,    0, 0
        ));

        // The bottom pane carries the CLPR_TITLE_NEW title and the button row, while the top pane
        // gets a single-space title and no buttons.
        splitPane.setBottomComponent(getTitledPanel(newTablePanel
                                           , DiskArrayUtility.getLabelStr("CLPR_TITLE_NEW")
                                           , createButtonPanel()));
        splitPane.setTopComponent(getTitledPanel(curTablePanel, " ", null));
        // The divider starts 200 pixels from the top, which is the initial height of the current
        // list; continuous layout redraws both panes while the divider is dragged.
        splitPane.setDividerLocation(200);
        splitPane.setContinuousLayout(true);

        // listener
        curTablePanel.setListPanelListener(this);
        // Both lists report to this panel, which is what lets listItemSelectChanged clear the list
        // that did not change.
        newTablePanel.setListPanelListener(this);
    }

    /**
     * Builds a right-aligned row holding only the set button, whose CAction is a
     * CachePartSetAction bound to the unit panel and the unit, passed with the unit's conman mode.
     */
    private JPanel createButtonPanel()
    {
        JPanel result = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        setButton = new CButton(DiskArrayUtility.getLabelStr("CLPR_SET"));
        setButton.setActionCommand(ACTION_SET);
        ((CButton)setButton).setCAction(new CachePartSetAction(arrayUnitPanel, dfUnit), dfUnit.getConmanMode());

        result.add(setButton);

        return result;
    }

    public void reset()
    {
        // A single CachePartition object feeds the label and both lists, so all three are
        // refreshed from the same data.
        CachePartition tgt = dfUnit.getAllInfo().getCachePartition();
        resetCapaLabel(tgt);
        curTablePanel.reset(tgt);
        newTablePanel.reset(tgt);
        ( (CButton)setButton).resetEnabled();
    }

    /**
     * Fills a localized template by placeholder substitution. For a single unit, CLPR_TITLE_CUR_S
     * gets XXX replaced by the user capacity and YYY by getFreeCapacityString(0). Otherwise,
     * CLPR_TITLE_CUR_D also gets ZZZ replaced by getFreeCapacityString(1). For example, a template
     * "XXX / YYY" with "10GB" and "4GB" becomes "10GB / 4GB".
     */
    private void resetCapaLabel(CachePartition tgt)
    {
        String userCapa = tgt.getUserCapacityString();
        String freecapa = tgt.getFreeCapacityString(0);
        String sysfree  = tgt.getFreeCapacityString(1);

        String cur;
        if(dfUnit.isSingle())
        {
            cur = StringTools.replace(
                    DiskArrayUtility.getLabelStr("CLPR_TITLE_CUR_S"),
                    "XXX", userCapa);
            cur = StringTools.replace(cur, "YYY", freecapa);
        }
        else
        {
            cur = StringTools.replace(
                    DiskArrayUtility.getLabelStr("CLPR_TITLE_CUR_D"),
                    "XXX", userCapa);
            cur = StringTools.replace(cur, "YYY", freecapa);
            cur = StringTools.replace(cur, "ZZZ", sysfree);
        }
        updateLabel(cur);
    }

    /**
     * The current list takes priority: the new list is asked only when the current list reports no
     * selection, and null is returned when neither has one.
     */
    public DFViewObj getSelectedObject()
    {
        DFViewObj result = curTablePanel.getSelectedObject();
        if(null == result)
        {
            result = newTablePanel.getSelectedObject();
        }
        return result;
    }

    public void clearSelection()
    {
        curTablePanel.clearSelection();
        newTablePanel.clearSelection();
    }
 
    /**
     * The other list is cleared only when the reporting list now holds a selection, so a
     * deselection leaves the other list untouched; the menu refresh runs in every case.
     */
    public void listItemSelectChanged(JPanel panel)
    {
        if(panel == newTablePanel && null != newTablePanel.getSelectedObject())
        {
            curTablePanel.clearSelection();
        }
        else if(panel == curTablePanel && null != curTablePanel.getSelectedObject())
        {
            newTablePanel.clearSelection();
        }
        arrayUnitPanel.getUnitDetailFrame().refreshMenu();
    }

    /**
     * Focus changes need no handling in this panel.
     */
    public void listFocused(JPanel panel)
	{
    }

	/**
	 * Neither list gets a context menu here.
	 */
	public void showingPopupMenu(JPanel panel, Point point, DFViewObj target)
	{
    }
}
