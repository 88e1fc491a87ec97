/*
 * Modal dialog for choosing a new copy pace for one LU migration pair and sending it to the unit.
 * The constructor builds the layout, then preselects the radio that matches the pair's current
 * pace. OK runs okAction, which confirms, maps the radio index to a pace value, sends a one-pair
 * request, refetches all unit information, sets normalEnd and disposes. Cancel only disposes.
 * Callers read isNormalEnd after the dialog closes.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMigrationPairInfo;
import jp.co.elbelio.str.diskarray.LuMigrationRequestPairInfo;
import jp.co.elbelio.str.diskarray.RequestLuMigration;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.SubTitlePanel;

public class LUMigrationChangeCopyPaceDialog extends CDialog implements ActionListener{
	private UnitDetailFrameBase uFrame=null;
	private DFUnit dfu=null;
	private LuMigrationPairInfo pair=null;


	private RadioButtonPanel copyRadioPanel = null;
	private JButton okButton;
	private JButton cancelButton;
	/**
	 * Stays false on cancel, on a declined confirmation, on any failure and when the window is
	 * simply closed; it is set only after the request and the refetch both succeed.
	 */
	private boolean normalEnd = false;
	/**
	 * Both buttons share this listener; these commands tell them apart in actionPerformed.
	 */
	private static final String ACTION_OK = "ACT_OK";
	private static final String ACTION_CANCEL = "ACT_CANCEL";
	//	serializes button handling
	private Object lockObject = new Object();

	public LUMigrationChangeCopyPaceDialog(UnitDetailFrameBase frame,DFUnit dfu,LuMigrationPairInfo pair){
		super(frame,true);
		this.uFrame=frame;
		this.dfu=dfu;
		this.pair=pair;
		// Must run before resetInit, which dereferences copyRadioPanel created during layout.
		layoutInit();
		resetInit();
	}

	//	sets the initial selection from the pair's current copy pace
	private void resetInit() {
		int copyPace=pair.getCopyPace();
		// Default index 1 (normal) is kept for any pace outside 0 to 2, since the switch has no
		// default; for example, pace 2 selects index 0.
		int select=1;
		// copy pace 0 = normal, 1 = slow, 2 = prior; radio order is prior, normal, slow
		switch(copyPace){
			case 0:
				select=1;
				break;
			case 1:
				select=2;
				break;
			case 2:
				select=0;
				break;
		}
		copyRadioPanel.selectRadioButton(select);
		// Focus goes to the preselected radio once the window opens; invokeLater queues the
		// request after the current event is handled.
		this.addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
			    SwingUtilities.invokeLater(new Runnable(){
					public void run(){
					int selected=copyRadioPanel.getSelectedRadioButton();
					copyRadioPanel.getRadio(selected).requestFocusInWindow();
					}
				});
			}
		});
	}

	private void layoutInit() {
		setSize(320, 160);
		Container base = getContentPane();
		GridBagLayout layout = new GridBagLayout();
		base.setLayout(layout);

		SubTitlePanel message = new SubTitlePanel("Copy Pace");

		String[] listLabel = {
				DiskArrayUtility.getLabelStr("LUMIGRATION_PAIR_LIST_COPYPACE")
		};
		Component[] listData={
			createRadioPanel(),
		};
		MakeTablePanel tableMaker=new MakeTablePanel();
		JPanel list=tableMaker.makeTable(listLabel,listData);

		JPanel buttons = createButtonPanel();

		// Rows 0 to 2 hold the title, the table and the buttons; only the button row has vertical
		// weight 1.0, so extra height goes there and SOUTH keeps the buttons at the bottom.
		base.add(message, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						2, 2, 2, 2), 0, 0));
		base.add(list, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(2, 2, 2, 2), 0, 0));
		base.add(buttons, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
				GridBagConstraints.SOUTH, GridBagConstraints.NONE,
				new Insets(2, 2, 2, 2), 0, 0));

		// Pressing Enter triggers OK.
		getRootPane().setDefaultButton(okButton);
	}

	private JPanel createButtonPanel() {
		JPanel buttonsPanel = new JPanel(new GridLayout(1, 3, 10, 4));
		okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
		okButton.setActionCommand(ACTION_OK);
		okButton.addActionListener(this);

		cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
		cancelButton.setActionCommand(ACTION_CANCEL);
		cancelButton.addActionListener(this);

		buttonsPanel.add(okButton);
		buttonsPanel.add(cancelButton);

		return buttonsPanel;
	}

	private JPanel createRadioPanel(){
		JPanel copyPanel=new JPanel(new GridBagLayout());
		copyPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		// The label order prior, normal, slow must match both index switches in resetInit and
		// okAction; reordering it means changing both.
		String[] copyLabels={
				DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_COPYPACE_PRIOR"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_COPYPACE_NORMAL"),
				DiskArrayUtility.getLabelStr("LUMIGRATION_ITEM_COPYPACE_SLOW"),
		};
		copyRadioPanel= new RadioButtonPanel(copyLabels,1);
		copyRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		copyPanel.add(copyRadioPanel,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(2,2,2,2),0,0));
		return copyPanel;
	}

	/**
	 * Fixed title returned regardless of any title set on the dialog.
	 */
	public String getTitle() {
		return "Change Copy Pace";
	}

	//	true if the change finished normally
	public boolean isNormalEnd() {
		return this.normalEnd;
	}

	public void actionPerformed(ActionEvent e) {
		synchronized(lockObject){
			String cmd=e.getActionCommand();
			if(cmd.equals(ACTION_OK)){
				okAction();
			}else if(cmd.equals(ACTION_CANCEL)){
				cancelAction();
			}
		}
	}
	private void cancelAction(){
		cdispose();
	}
	private void okAction(){
		int ret= MessageDialog.inquiry(this,
			DiskArrayUtility.getConfirmStr("LUMIGRATUON_CHANGE_COPYPACE_INQUIRY"));
		// Any answer other than 1 returns and leaves the dialog open, so the user can pick again.
		if(ret!=1){
			return;
		}
		int select=this.copyRadioPanel.getSelectedRadioButton();
		int copyPace;
		// maps the radio index to the requested copy priority
		switch(select){
			case 0:
				// Prior needs a second confirmation; declining it also leaves the dialog open with
				// nothing sent.
				int b=MessageDialog.inquiry(this,
						DiskArrayUtility.getConfirmStr("LUMIGRATUON_CHANGE_PRIOR_INQUIRY"));
				if(b!=1){
					return;
				}
				copyPace=2;
				break;
			// Example: index 2 (slow) maps to copy pace 1, and index 1 (normal) maps to 0,
			// reversing resetInit's mapping.
			case 1:
				copyPace=0;
				break;
			case 2:
				copyPace=1;
				break;
			// An index outside 0 to 2, such as no selection, returns without sending anything.
			default:
				return;
		}
			
		// P-VOL and S-VOL come from the pair record passed in at construction, not from a fresh
		// lookup.
		RequestLuMigration req=new RequestLuMigration();
		req.setOwner(1);
		req.setRequestPairCount(1);
		LuMigrationRequestPairInfo[] reqPair=req.getRequestPairInfo();
		reqPair[0].setPVOL(pair.getPVOLNum());
		int svol=pair.getSVOLNum();
		reqPair[0].setSVOL(svol);
		reqPair[0].setCopyPriority(copyPace);
		
		String log="Change Copy Pace:";
		log+=("P-VOL = "+pair.getPVOLNum());
		log+=(", S-VOL = "+svol);
		log+=(", CopyPace = "+copyPace);
		DiskArrayUtility.putAppLog(log);
		
		// Each path below stops the wait dialog before showing a message.
		MessageDialog msg=MessageDialog.waitStart2(this);
		try {
			dfu.changeCopyPaceLUMigration(req);
		} catch (DiskArrayException e1) {
			msg.waitStop();
			MessageDialog.display(this, e1);
			return;
		}
		// When the refetch fails, errorClose is called with this dialog as parent and normalEnd
		// remains false.
		try{
			dfu.regetAllInfo();
		}catch(DiskArrayException d){
			msg.waitStop();
			MessageDialog.display(this,d);
			uFrame.errorClose(this, "ERROR_CLOSE_GET");
			return;
		}
		
		msg.waitStop();
		MessageDialog.display(this, DiskArrayUtility.getConfirmStr("LUMIGRATUON_CHANGE_COPYPACE_COMP"));
		// Set before cdispose so the caller sees true once the dialog has closed.
		normalEnd=true;
		cdispose();
	}
}
