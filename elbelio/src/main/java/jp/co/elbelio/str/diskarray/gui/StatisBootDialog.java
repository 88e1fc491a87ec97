/*
 * Modal dialog that asks where statistical information should come from: current memory
 * information or system drive information. The two radio buttons share a group, and the first is
 * preselected. OK stores 0 or 1 according to the selected button, and Cancel stores -1.
 * getSelected returns this value after the dialog closes, and it stays -1 if the dialog is closed
 * without pressing either button. The layout is built with GridBag: the options go inside a
 * labelled table panel, which is stacked under a heading and above a separator and the buttons.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

@SuppressWarnings("serial")
public class StatisBootDialog extends CDialog implements ActionListener{
    private CRadioButton nowCheck;
    private CRadioButton offCheck;
    /**
     * 0 means current memory, 1 means system drive, and -1 means cancelled or not confirmed.
     */
    private int select = -1;
	
	public StatisBootDialog(JFrame frame) {
		super(frame, true);
        setLockMode(true);
		layoutinit();
	}
	
	public void layoutinit(){
		JPanel cont = new JPanel();
		JPanel out_opt = null;
		CLabel head = new CLabel(
			DiskArrayUtility.getConfirmStr("STATIS_BOOT"));
		ButtonGroup group = new ButtonGroup();
		nowCheck = new CRadioButton(DiskArrayUtility.getLabelStr("CUR_MEM_INF"));
		offCheck = new CRadioButton(DiskArrayUtility.getLabelStr("SYS_DRV_INF"));
        nowCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        offCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		group.add(nowCheck);
		group.add(offCheck);
		// Preselecting the first option means that OK yields 0 unless the user picks the other
		// one.
		nowCheck.setSelected(true);
        
        // One GridBagLayout and one constraints object serve both containers; setConstraints
        // stores a copy per component, so changing cons afterwards does not affect components
        // already added.
        GridBagLayout layout = new GridBagLayout();
        cont.setLayout(layout);
        GridBagConstraints cons = new GridBagConstraints();
        cons.weightx = 1.0;
        cons.weighty = 0.0;
        cons.anchor = GridBagConstraints.NORTHWEST;
        cons.fill = GridBagConstraints.NONE;
        // REMAINDER ends the row after each component, so every component sits on its own line.
        cons.gridwidth = GridBagConstraints.REMAINDER;
        cons.insets = new Insets(2,4,2,4);
        layout.setConstraints(nowCheck, cons);
        cont.add(nowCheck);
        layout.setConstraints(offCheck, cons);
        cont.add(offCheck);
        Component[] components = { cont };
        String[] labels = { DiskArrayUtility.getLabelStr("STATIS_OUTPUT") };
        out_opt = new MakeTablePanel().makeTable(labels, components);
		
		JPanel button = createButtonPanel();
		JSeparator jsep = new JSeparator(SwingConstants.HORIZONTAL);
				
		Container lp = getContentPane();
		lp.setLayout(layout);
        cons.weighty = 0.0;
        cons.fill = GridBagConstraints.HORIZONTAL;
        layout.setConstraints(head, cons);
        lp.add(head);
        // Only the options panel has vertical weight, so it absorbs any extra height, and BOTH
        // lets it fill that height.
        cons.weighty = 1.0;
        cons.fill = GridBagConstraints.BOTH;
        cons.insets = new Insets(2,0,2,0);
        layout.setConstraints(out_opt, cons);
        lp.add(out_opt);

        cons.weighty = 0.0;
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.insets = new Insets(2,0,2,0);
        layout.setConstraints(jsep, cons);
        lp.add(jsep);
        
        cons.insets = new Insets(2,4,2,4);
        cons.fill = GridBagConstraints.BOTH;
        layout.setConstraints(button, cons);
        lp.add(button);

		setTitle(getTitle());
		// The dialog size is fixed rather than packed.
		setSize(400,135);
	}
	
    private JPanel createButtonPanel(){
        JPanel button = new JPanel();
        CButton bt1 = new CButton(DiskArrayUtility.getLabelStr("STATIS_BOOT_OK"));
        CButton bt2 = new CButton(DiskArrayUtility.getLabelStr("STATIS_BOOT_CAN"));
        button.setLayout(new FlowLayout(FlowLayout.CENTER,10,0));
        // The OK button takes the Cancel button's preferred size, so the two buttons match.
        bt1.setPreferredSize(bt2.getPreferredSize());
        button.add(bt1);
        button.add(bt2);
        bt1.addActionListener(this);
        bt2.addActionListener(this);
        bt1.setActionCommand("OK");
        bt2.setActionCommand("CANCEL");
        return button;
    }
    
    public void actionPerformed(ActionEvent event)
    {
    	String cmd = event.getActionCommand();
    	if(cmd.equals("OK"))
    	{
    		if(nowCheck.isSelected()) select = 0;
    		else if(offCheck.isSelected()) select=1;
    		else select=-1;
    	}
    	else if(cmd.equals("CANCEL"))
    	{
    		select = -1;
    	}
    	else
    	{
    		// Unknown commands return without closing the dialog.
    		return;
    	}
    	// select is always set before the dialog closes, so the caller sees the final choice.
    	cdispose();
    }
    
    @Override
    public String getTitle(){
         // Constant title, applied by setTitle in layoutinit.
         return "Statistical Information";
    }
    public int getSelected()
    {
    	return select;
    }
}
