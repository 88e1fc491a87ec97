package jp.co.elbelio.str.diskarray.gui.performance;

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

/**
 * Start/end buttons for monitoring. The end button is enabled only between pfmProcessStart and
 * pfmProcessEnd.
 */
public class PerformanceViewStartButtonPanel extends JPanel implements ActionListener
{
    private DFUnit dfu = null;

    private PerformanceViewSelectInfoPanel parent = null;

    private CButton startButton = null;

    private CButton endButton = null;

    private boolean isMonitoring = false;


    public PerformanceViewStartButtonPanel(
                                    DFUnit dfu, PerformanceViewSelectInfoPanel parent)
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


        // Both buttons take the start button's preferred size, so they match whatever the end
        // label's length.
        Dimension da = startButton.getPreferredSize();
        startButton.setPreferredSize(da);
        endButton.setPreferredSize(da);

        add(startButton, new GridBagConstraints(0, 0 ,1 ,1 ,0.0 ,0.0
                        ,GridBagConstraints.NORTH ,GridBagConstraints.NONE ,new Insets(2, 2, 2, 2) ,0 ,0));
        // Weight 1.0 on the second row absorbs the spare height, so with anchor NORTH both buttons
        // stay at the top.
        add(endButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0
                        ,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(2, 2, 2, 2) ,0 ,0));

        startButton.setActionCommand("start");
        endButton.setActionCommand("end");

        startButton.addActionListener(this);
        endButton.addActionListener(this);
        startButton.setEnabled(true);

        endButton.setEnabled(false);

        reset();
    }


    public void reset()
    {
    }


    /**
     * Commands must match the strings set in layoutInit. A press is acted on only while the view
     * panel is showing, checked under the view panel's lock.
     */
    public void actionPerformed(ActionEvent event)
    {
        String command = event.getActionCommand();
        PerformanceViewPanel pfmtd = parent.getParentPanel();

        if (command.equals("start"))
        {
            synchronized (pfmtd)
            {
                if (pfmtd.isShowing())
                {
                    startButtonPressed();
                }
            }
        }
        else if (command.equals("end"))
        {
            synchronized (pfmtd)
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
        // After monitoring ends, start is re-enabled only if the table panel's
        // setGraphButtonEnable() returns true.
        if(parent.getParentPanel().getMainPanel().getPfmTablePanel().setGraphButtonEnable()){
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
        // While monitoring, start stays disabled whatever doEnabled is.
        startButton.setEnabled(doEnabled & (!isMonitoring));
    }

    public CButton getEndButton(){
        return endButton;
    }
    
    public CButton getStartButton(){
        return startButton;
    }


}
