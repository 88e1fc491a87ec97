/*
 * Panel where the user sets a monitoring interval in hours and minutes, next to a collection table
 * and the start/end button panel. Button presses come back from PerformanceViewStartButtonPanel2
 * through startButtonPressed and endButtonPressed, which forward them to the parent view only
 * while it is visible. getIntervalTime turns the two fields into minutes and reports bad input
 * with an error dialog. pfmProcessStart and pfmProcessEnd lock or unlock the interval fields and
 * pass the same state change on to the button panel, so the fields and buttons switch together.
 */
package jp.co.elbelio.str.diskarray.gui700.performance;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.NumberField;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewPfmCollectTable;

public class PerformanceViewSelectInfoPanel2 extends JPanel {

    private DFUnit dfu = null;

    private PerformanceViewParent parentPanel = null;

    private PerformanceViewPfmCollectTable monitorTable = null;
    private PerformanceViewStartButtonPanel2 buttonPanel = null;

    private NumberField hourTxt = null;
    private NumberField minTxt = null;


    public PerformanceViewSelectInfoPanel2(DFUnit dfu, 
                    PerformanceViewParent parentPanel)
    {
        this.dfu = dfu;
        this.parentPanel = parentPanel;
        layoutInit();
    }


    public PerformanceViewParent getParentPanel()
    {
        return parentPanel;
    }


    public void layoutInit()
    {
        setLayout(new GridBagLayout());

        CLabel remarkLabel 
            = new CLabel(DiskArrayUtility.getLabelStr("PFMVIEW_MONITOR_LABEL"));

        // Column 0 holds the label above this table, column 1 holds the interval fields spanning
        // both rows, and column 2 holds the buttons, also spanning both rows.
        monitorTable = new PerformanceViewPfmCollectTable(dfu);

        JScrollPane monitorPane 
            = new CScrollPane(monitorTable, 
                            CScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
                            CScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        monitorPane.setPreferredSize(new Dimension(240, 80));

        JPanel spanPanel = new JPanel(new FlowLayout());

        spanPanel.setBorder(new CTitledBorder(DiskArrayUtility
                .getLabelStr("INTERV_TI")));

        CLabel label1 = new CLabel(DiskArrayUtility.getLabelStr("HOUR_SP"));
        CLabel label2 = new CLabel(DiskArrayUtility.getLabelStr("MINITS_P"));

        hourTxt = new NumberField();
        minTxt = new NumberField();

        spanPanel.add(hourTxt);
        spanPanel.add(label1);

        spanPanel.add(minTxt);
        spanPanel.add(label2);

        // The button panel keeps this panel as its parent and routes its clicks back through
        // startButtonPressed and endButtonPressed below.
        buttonPanel = new PerformanceViewStartButtonPanel2(dfu, this);

        add(remarkLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, 
                        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                        new Insets(2, 2, 2, 2), 0, 0));

        add(monitorPane, new GridBagConstraints(0, 1, 1, 1, 0.7, 0.0, 
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                        new Insets(2, 2, 2, 2), 0, 0));

        add(spanPanel, new GridBagConstraints(1, 0, 1, 2, 0.1, 0.0, 
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                        new Insets(2, 2, 2, 2), 0, 0));

        add(buttonPanel, new GridBagConstraints(2, 0, 1, 2, 0.2, 0.0, 
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                        new Insets(2, 2, 2, 2), 0, 0));

        // The default of 0 hours 1 minute is the smallest interval getIntervalTime accepts.
        hourTxt.setText("0");
        minTxt.setText("1");
    }


    public void reset()
    {
        monitorTable.reset(1);

    }


    /**
     * Returns the interval in minutes, for example 1 hour 30 minutes gives 1*60+30 = 90, up to
     * 23*60+59 = 1439. On any invalid input it shows an error and returns 0, so callers can treat
     * 0 as failure.
     */
    public int getIntervalTime()
    {
        int hour = 0;
        int min = 0;

        try
        {
            hour = hourTxt.getNumber();
            min = minTxt.getNumber();
        }
        catch (NumberFormatException nfe)
        {
            // Text that the number fields cannot parse ends here with the same error as an
            // out-of-range value.
            MessageDialog.displayError(this, 
                            "PFMVIEW_INTERVAL_INVALID");
            return 0;
        }

        // A zero interval is rejected, so a return value of 0 can only mean an error.
        if ((hour == 0) && (min == 0))
        {
            MessageDialog.displayError(this, 
                            "PFMVIEW_INTERVAL_INVALID");
            return 0;
        }
        if (hour > 23 || hour < 0 || min > 59 || min < 0)
        {
            MessageDialog.displayError(this, 
                            "PFMVIEW_INTERVAL_INVALID");
            return 0;
        }

        return (hour * 60 + min);
    }


    public void startButtonPressed()
    {
        // The visibility check and the forward run while holding the parent's sync object, so a
        // press on a hidden view is dropped. A press from the button panel reaches here already
        // holding the parent's lock object, so the two are taken in that order.
        synchronized (parentPanel.getSyncObject())
        {
            if (!parentPanel.isVisible())
            {
                return;
            }

            parentPanel.startButtonPressed();
        }
    }


    public void endButtonPressed()
    {
        synchronized (parentPanel.getSyncObject())
        {
            if (!parentPanel.isVisible())
            {
                return;
            }

            parentPanel.endButtonPressed();
        }
    }


    public void pfmProcessStart()
    {
        // The interval cannot be edited while monitoring runs.
        hourTxt.setEnabled(false);
        minTxt.setEnabled(false);

        buttonPanel.pfmProcessStart();
    }


    public void pfmProcessEnd()
    {
        hourTxt.setEnabled(true);
        minTxt.setEnabled(true);

        buttonPanel.pfmProcessEnd();
    }


    /**
     * The button panel still keeps start disabled while monitoring, whatever is passed here.
     */
    public void setStartButtonEnabled(boolean doEnabled)
    {
        buttonPanel.setStartButtonEnabled(doEnabled);
    }

    public NumberField getHourTxt()
    {
        return hourTxt;
    }

    public NumberField getMinTxt()
    {
        return minTxt;
    }

    public PerformanceViewStartButtonPanel2 getButtonPanel(){
        return buttonPanel;
    }
    
    public PerformanceViewPfmCollectTable getMonitorTable(){
        return monitorTable;
    }

    
}
