/*
 * Start and end buttons for performance monitoring, stacked in a titled panel. A click goes to
 * actionPerformed, which checks the owning view and then forwards the click to the
 * PerformanceViewSelectInfoPanel2 parent. pfmProcessStart and pfmProcessEnd swap which button is
 * enabled and set isMonitoring. setStartButtonEnabled reads that flag, so outside callers cannot
 * enable start during a run.
 */
package jp.co.elbelio.str.diskarray.gui700.performance;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;

public class PerformanceViewStartButtonPanel2 extends JPanel implements ActionListener
{
    private DFUnit dfu = null;

    private PerformanceViewSelectInfoPanel2 parent = null;

    private CButton startButton = null;

    private CButton endButton = null;

    /**
     * Set by pfmProcessStart and cleared by pfmProcessEnd; it stops setStartButtonEnabled from
     * enabling start while a run is active.
     */
    private boolean isMonitoring = false;


    public PerformanceViewStartButtonPanel2(
                                    DFUnit dfu, PerformanceViewSelectInfoPanel2 parent)
    {
        this.dfu = dfu;

        this.parent = parent;

        layoutInit();
    }

    private Object syncObject = new Object();

    public void layoutInit()
    {
        setLayout(new GridBagLayout());
        setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("PFMVIEW_START_TITLE_LABEL")));

        startButton 
            = new CButton(DiskArrayUtility.getLabelStr("PFMVIEW_START_BUTTON_START"));

        endButton 
            = new CButton(DiskArrayUtility.getLabelStr("PFMVIEW_START_BUTTON_END"));


        // The end button is given the start button's preferred size, so both buttons are the same
        // width.
        Dimension da = startButton.getPreferredSize();
        startButton.setPreferredSize(da);
        endButton.setPreferredSize(da);

        add(startButton, new GridBagConstraints(0, 0 ,1 ,1 ,0.0 ,0.0
                        ,GridBagConstraints.NORTH ,GridBagConstraints.NONE ,new Insets(2, 2, 2, 2) ,0 ,0));
        // weighty 1.0 on the lower row takes all extra height, and with NORTH anchors this keeps
        // both buttons at the top.
        add(endButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0
                        ,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(2, 2, 2, 2) ,0 ,0));

        startButton.setActionCommand("start");
        endButton.setActionCommand("end");

        startButton.addActionListener(this);
        endButton.addActionListener(this);
        // Starts in the idle state: start is enabled and end is disabled.
        startButton.setEnabled(true);

        endButton.setEnabled(false);

        reset();
    }


    public void reset()
    {
    }


    /**
     * Commands must match the strings set in layoutInit. A press is acted on only while the graph
     * tab is showing, checked under its lock object.
     */
    public void actionPerformed(ActionEvent event)
    {
        String command = event.getActionCommand();
        PerformanceViewParent pfmtd = parent.getParentPanel();

        if (command.equals("start"))
        {
            synchronized (pfmtd.getLockObject())
            {
                if (pfmtd.isShowing())
                {
                    startButtonPressed();
                }
            }
        }
        else if (command.equals("end"))
        {
            synchronized (pfmtd.getLockObject())
            {
                if (pfmtd.isShowing())
                {
                    endButtonPressed();
                }
            }
        }
    }


    private void startButtonPressed()
    {
        parent.startButtonPressed();
    }


    private void endButtonPressed()
    {
        parent.endButtonPressed();
    }


    public void pfmProcessStart()
    {
        startButton.setEnabled(false);
        endButton.setEnabled(true);

        isMonitoring = true;
    }


    public void pfmProcessEnd()
    {
        // After a run, start is enabled again only if the table panel's setGraphButtonEnable
        // returns true and the current tree node is valid; otherwise it stays disabled.
        if(parent.getParentPanel().getMainPanel().getPfmTablePanel().setGraphButtonEnable() && parent.getParentPanel().isValidCurrentTreeNode()){
                startButton.setEnabled(true);       
        }
        else{
            startButton.setEnabled(false);
        }
        
        endButton.setEnabled(false);

        isMonitoring = false;
    }


    public void setStartButtonEnabled(boolean doEnabled)
    {
        // Example: while monitoring, true & !true gives false, so start stays disabled.
        startButton.setEnabled(doEnabled & (!isMonitoring));
    }

    public CButton getEndButton(){
        return endButton;
    }
    
    public CButton getStartButton(){
        return startButton;
    }


}
