/*
 * Builds a two-column panel, one column per controller (header keys "CTL0" and "CTL1"), for the
 * turbo LU settings of a disk array unit. Mode 0 shows the current configuration read-only: an
 * assignment label, a disabled LU number field and a status label per column. Any other mode shows
 * the reserved configuration with a checkbox and an editable LU number per column. reset() loads
 * the unit's TurboLu into the widgets and must run before checkParameter(), which validates input,
 * asks the parent dialog's unit frame about rebooting and stages a modified copy. okPressed() then
 * writes that staged copy back to the unit.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.TurboLu;

class InformationPanel extends JPanel
{
	private JTextField[] txtfield;	
	private JLabel[] modelabel;
	private JCheckBox[] modecheck;

	/**
	 * Only allocated and filled in mode 0; stays null in every other mode, so code touching it
	 * must be guarded by the mode.
	 */
	private JLabel[] statuslabel = null;
    
	private DFUnit dfu;
    private int mode;
	private TurboLu turbo_lu;
    private Window parent;
    /**
     * Set by checkParameter: 0 when applying was canceled, 1 when confirmReboot returned 1 and
     * agreeReboot agreed, 2 for any other confirmReboot result.
     */
    private int          rebootTiming = 0; 
    /**
     * Staged copy built by checkParameter and committed by okPressed; it replaces turbo_lu only on
     * commit.
     */
    private TurboLu	newTurboLu;

	public InformationPanel(int mode,DFUnit dfu,int titleLabelSize,Window parent)
	{
        JPanel  pnlHeader  = new JPanel();
        JPanel  pnlModeChk = new JPanel();
        JPanel  pnlValue   = new JPanel();
        
        JPanel        pnlLastStatus = null;
        JPanel[]      pnlModeChkInfos  = new JPanel[2];
        JPanel[]      pnlLastStatuses = null;


        this.dfu = dfu;
        this.mode = mode;
		this.parent = parent;

		if( mode == 0  )
        {
			pnlLastStatus  = new JPanel();
		    pnlLastStatuses = new JPanel[2];
			statuslabel = new CLabel[2];
        }
		
		txtfield = new CTextField[2];
		txtfield[0] = new CTextField(10);
		txtfield[1] = new CTextField(10);

		modelabel = new CLabel[2];
		modecheck = new JCheckBox[2];

		// Both a label and a checkbox are created for each column in every mode; only one of them
		// is added to the layout further down, depending on the mode.
		for(int i = 0; i < 2; i++)
		{
			pnlModeChkInfos[i]  = new JPanel();
			modelabel[i] = new CLabel();
			modecheck[i] = new CCheckBox(DiskArrayUtility.getLabelStr("ENABLE"));			
			pnlModeChkInfos[i].setLayout(new FlowLayout(FlowLayout.LEFT));

		}
		
		if( mode == 0 )
        {
			for(int i = 0; i < 2; i++)
			{
				pnlLastStatuses[i] = new JPanel();
				statuslabel[i] = new CLabel();
				pnlLastStatuses[i].setLayout(new FlowLayout(FlowLayout.LEFT));
			}

        }
	
		JPanel[] panelHeaders = new JPanel[2];
		JLabel[] labelHeaders = new JLabel[2];
		JPanel[] panelValues = new JPanel[2];
	  
		for(int idx = 0; idx < 2; idx++) 
		{
			panelHeaders[idx] = new JPanel();
			panelHeaders[idx].setBackground(ConmanCommon.COMP_DARKBACKCOLOR);
			
			String name = "CTL" + Integer.toString(idx);
			labelHeaders[idx] = new CLabel(DiskArrayUtility.getLabelStr(name));
			labelHeaders[idx].setForeground(Color.white);
		
			panelValues[idx] = new JPanel();
		}
		
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;


		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		setLayout(gbl);

		pnlHeader.setLayout( new GridLayout(1, 2, 5, 5) );
		pnlValue.setLayout( new GridLayout(1, 2, 5, 5) );

		for(int idx = 0; idx < 2; idx++) 
		{
			panelValues[idx].setLayout( new FlowLayout(FlowLayout.LEFT) );
			panelValues[idx].setBackground(
					ConmanCommon.COMP_RIGHTBACKCOLOR);
			panelHeaders[idx].setLayout(new GridLayout(1, 1, 0, 0));
			panelHeaders[idx].add(labelHeaders[idx]);
			pnlHeader.add(panelHeaders[idx]);
		}

		for(int i = 0; i < 2; i++)
		{
	
			panelValues[i].add(txtfield[i]);
			pnlValue.add(panelValues[i]);
		}

		
		pnlModeChk.setLayout(new GridLayout(1, 2, 5, 5));
		for(int i = 0; i < 2; i++)
		{
			
			// Mode 0 shows the assignment as read-only text; other modes let the user toggle it
			// with the checkbox.
			if(mode == 0)
				pnlModeChkInfos[i].add(modelabel[i]);
			else
				pnlModeChkInfos[i].add(modecheck[i]);
			pnlModeChk.add(pnlModeChkInfos[i]);
			modecheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			pnlModeChkInfos[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			
		}

		if( mode == 0  )
		{
			for(int i = 0; i < 2; i++)
			{
				pnlLastStatus.setLayout(new GridLayout(1, 2, 5, 5));
				pnlLastStatuses[i].add(statuslabel[i]);
				pnlLastStatus.add(pnlLastStatuses[i]);
				pnlLastStatuses[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			}
		}
		
		
		String[] ls = null;
		Component[] pp = null;

		// Title strings and row components are parallel arrays passed to makeTable, so index 0
		// labels the header row, 1 the assignment row, 2 the LU number row and, in mode 0 only, 3
		// the status row.
		if( mode == 0)
		{
			ls = new String[4];
			
			ls[0] = DiskArrayUtility.getLabelStr("CURRENT_CONF");
			ls[1] = DiskArrayUtility.getLabelStr("TURBO_LU_ASS");
			ls[2] = DiskArrayUtility.getLabelStr("TURBO_LU");
			ls[3] = DiskArrayUtility.getLabelStr("TURBO_LU_STA");

			pp = new Component[4];
			pp[0] = pnlHeader;
			pp[1] = pnlModeChk;
			pp[2] = pnlValue;
			pp[3] = pnlLastStatus;
		}
		else
		{
			ls = new String[3];
			
			ls[0] = DiskArrayUtility.getLabelStr("RESERVED_CONF");
			ls[1] = DiskArrayUtility.getLabelStr("TURBO_LU_ASS");
			ls[2] = DiskArrayUtility.getLabelStr("TURBO_LU");
			
			pp = new Component[3];
			pp[0] = pnlHeader;
			pp[1] = pnlModeChk;
			pp[2] = pnlValue;
		}

		MakeTablePanel mtp = new MakeTablePanel();
	
		mtp.setTitleLabelSize(titleLabelSize);
		JPanel basePanel = mtp.makeTable(ls, pp);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints(basePanel, gbc);
		add(basePanel);
		// Non-opaque row panels do not paint their own background, so whatever lies behind them
		// shows between the cells.
		pnlHeader.setOpaque(false);
		pnlValue.setOpaque(false);
		pnlModeChk.setOpaque(false);
		
		if(mode == 0)
			pnlLastStatus.setOpaque(false);
		return;
	}
	
	public void reset()
	{
		// Re-read from the unit on every call; this cached object is what checkParameter copies,
		// so calling reset discards any earlier edits.
		turbo_lu = dfu.getAllInfo().getTurboLu();
		int maxTurboLu = 2;

		if( mode == 0 )
        {
			for(int i = 0;i < maxTurboLu; i++ )
			{
				// Assignment value 0x80 means enabled; any other value, including 0, is shown as
				// disabled.
				if( turbo_lu.getCurrentAssignment(i) == 0x80 )
					modelabel[i].setText(DiskArrayUtility.getLabelStr("ENABLE"));
				else
					modelabel[i].setText(DiskArrayUtility.getLabelStr("DISABLED"));

				// Only status 1 is shown as valid; every other value reads as invalid.
				if( turbo_lu.getCurrentStatus(i) == 1   )
					statuslabel[i].setText(DiskArrayUtility.getLabelStr("VALID"));
				else
					statuslabel[i].setText(DiskArrayUtility.getLabelStr("INVALID"));
				
				txtfield[i].setText(String.valueOf(turbo_lu.getCurrentLuNumber(i)));
				txtfield[i].setEnabled(false);
			}
        }
		else
		{
			for(int i = 0;i < maxTurboLu; i++ )
			{
				// Mirrors the 0x80 rule of mode 0: 0x80 ticks the box, any other value clears it.
				if( turbo_lu.getReserveAssignment(i) == 0x80  )
					modecheck[i].setSelected(true);
				else
					modecheck[i].setSelected(false);
					
				txtfield[i].setText(String.valueOf(turbo_lu.getReserveLuNumber(i)));
				
			}
		}
	}
       
        public String checkParameter()
        {
			// Edits go to a copy so turbo_lu stays untouched until okPressed; turbo_lu is null
			// until reset has run, and copy would then throw a NullPointerException.
			newTurboLu = turbo_lu.copy();
			
			int[] luNumberInput = new int[2];
			int i = 0;
			int maxTurboLu = 2;
			for(i = 0;i < maxTurboLu;i++ )
			{
				if(modecheck[i].isSelected())
					newTurboLu.setReserveAssignment(i,0x80);
				else
					newTurboLu.setReserveAssignment(i,0x00);
			}

			// Empty or non-numeric text makes parseInt throw, which is reported as INVALID_DATA.
			try
			{
				luNumberInput[0] = Integer.parseInt(txtfield[0].getText());
			        luNumberInput[1] = Integer.parseInt(txtfield[1].getText());
			}
			catch (NumberFormatException e)
			{
				 return "INVALID_DATA";
			}
			
			for(i = 0;i < maxTurboLu;i++)
			{
				// Accepted range is 0 to getMaxLU()-1; with a maximum of 512, values 0 to 511 pass
				// and 512 returns INVALID_DATA.
				if(luNumberInput[i] < 0 || luNumberInput[i] > dfu.getMaxLU() -1)
				{
					return "INVALID_DATA";
				}
			}  
        
			
			// Assumes the window given to the constructor is a ParamTabDialog; any other window
			// type makes this cast fail.
			UnitDetailFrameBase udf = ((ParamTabDialog) parent).getUFrame();

			int ret = udf.confirmReboot(parent);

			// A confirmReboot result of 0 cancels, 1 needs a second agreement from agreeReboot,
			// and any other value goes ahead with timing 2.
			if( 0 == ret )
			{
				rebootTiming = 0;
				return "PARAMPANEL_APPLY_CANCELED";
			}
			else if( 1 == ret )
			{
				if( 0 == udf.agreeReboot(parent,true,null) )
				{
					rebootTiming = 0;
					return "PARAMPANEL_APPLY_CANCELED";
				}
				rebootTiming = 1;
			}
			else
			{
				rebootTiming = 2;
			}

			// LU numbers are written to the copy only after the reboot question has been answered
			// with consent.
			newTurboLu.setReserveLuNumber(0,luNumberInput[0]);
			newTurboLu.setReserveLuNumber(1,luNumberInput[1]);


			// Null means success; the other results are string codes the caller has to interpret.
			return null;
        }
	
	
	public boolean okPressed() throws DiskArrayException
	{
			// Commits whatever checkParameter last staged and makes it the new baseline for later
			// copies.
			dfu.getAllInfo().setTurboLu(newTurboLu);
			turbo_lu = newTurboLu;

			return true;

	}

	public int getRebootTiming()
	{
		return rebootTiming;
	}
	
}
