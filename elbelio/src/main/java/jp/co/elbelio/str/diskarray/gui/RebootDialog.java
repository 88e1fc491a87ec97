/*
 * Shows a progress dialog while a disk array unit reboots. startThread stores the unit and, if
 * asked, fills in a reboot-time line through resetRebootTime. It then starts this object as a
 * worker thread, whose run method calls the unit's reboot and disposes the dialog when it
 * finishes. The worker and the calling thread share rebootResultFlg: run sets it true only when
 * the reboot call throws. startThread reads it after setVisible returns to decide whether to show
 * a completion message.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalInformation;

public class RebootDialog extends CDialog implements Runnable {

	private DFUnit dfu = null;
	/**
	 * True only after run has caught a reboot failure and shown its error; false means the reboot
	 * call returned normally.
	 */
	private boolean rebootResultFlg = false;
	
	JLabel MessageLabel0;
	JLabel MessageLabel;
	JLabel MessageLabel2;
	JPanel MessagePanel;
	private JLabel rebootTimeLabel;
	/**
	 * Kept so startThread can choose the completion message by the owner's type.
	 */
	private Component parent;

	public RebootDialog(Frame frame){
		super(frame, true);
		parent = frame;
		this.initialize();
	}
	
	public RebootDialog(Dialog dialog){
		super(dialog, true);
		parent = dialog;
		this.initialize();
	}
	
	private void initialize(){
		setLockMode(true);
	    layoutInit();
	    // The close button is ignored, so the dialog goes away only through cdispose once the
	    // reboot attempt finishes.
	    this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	public void layoutInit(){
		Container contentPane;
		this.setSize( 200, 100);
		MessageLabel0  = new CLabel();
		this.MessageLabel= new CLabel();
		this.MessageLabel2= new CLabel();
		this.MessagePanel = new JPanel();
		contentPane = this.getContentPane();
	    GridBagLayout gb = new GridBagLayout();
	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx=1;
	    gbc.weighty=1;
	    gbc.anchor = GridBagConstraints.CENTER;
	    gbc.insets=new Insets(1,1,1,1);
	    contentPane.setLayout(gb);

	    this.MessagePanel.setLayout(new GridLayout(4,1));

	    // The start time is taken when the layout is built and shown as zero-padded HH:mm:ss, e.g.
	    // 9:05:03 becomes "09:05:03".
	    GregorianCalendar now = new GregorianCalendar();
	    int min = now.get(Calendar.MINUTE);
	    int hour = now.get(Calendar.HOUR_OF_DAY);
	    int sec = now.get(Calendar.SECOND);
	    String min_s       = Integer.toString(min);
	    String hour_s      = Integer.toString(hour);
	    String sec_s       = Integer.toString(sec);
	    if( hour < 10 )
	    	hour_s = "0" + hour_s;
	    if( min < 10 )
	    	min_s = "0" + min_s;
	    if( sec < 10 )
	    	sec_s = "0" + sec_s;
	    
	    this.MessageLabel.setText(DiskArrayUtility.getConfirmStr("NOW_REBOOT01"));
	    this.MessagePanel.add(MessageLabel);
	    this.MessageLabel2.setText(DiskArrayUtility.getConfirmStr("NOW_REBOOT02"));
	    this.MessagePanel.add(this.MessageLabel2);
	    MessageLabel0.setText(DiskArrayUtility.getConfirmStr("START_TIME") + " " + hour_s + ":" + min_s + ":" + sec_s);
	    this.MessagePanel.add(MessageLabel0);
	    
	    // The fourth row starts empty; resetRebootTime fills it only when the unit reports a valid
	    // reboot time.
	    rebootTimeLabel = new CLabel();
	    this.MessagePanel.add(rebootTimeLabel);
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gb.setConstraints(this.MessagePanel,gbc);
	    contentPane.add(this.MessagePanel);
	    this.setTitle("Reboot Dialog");
	}
	
	public void startThread(DFUnit dfu, boolean is_reset_time){
		this.dfu = dfu;

		// Stops before any thread starts when fetching logical information failed with an error
		// other than the tolerated code; that error has already been shown.
		if( false == this.resetRebootTime(is_reset_time) )
			return;
		
		new Thread(this).start();
		try{
			// A short pause gives the worker thread time to begin before the dialog is shown.
			Thread.sleep(200);
		}catch(Exception e){
		}
		this.setVisible(true);
		
		// When the reboot call did not throw, the message is SETTING_OK_NR for a ConmanFrame or
		// TuningParamTabDialog owner and SETTING_OK for any other owner.
		if( rebootResultFlg != true ){
			String msgStr = null;
			if(parent instanceof ConmanFrame)
				msgStr = DiskArrayUtility.getConfirmStr("SETTING_OK_NR");
			else if(parent instanceof TuningParamTabDialog)
				msgStr = DiskArrayUtility.getConfirmStr("SETTING_OK_NR");
			else
				msgStr = DiskArrayUtility.getConfirmStr("SETTING_OK");
			MessageDialog.display(this.getParent(), msgStr);
		}
		this.cdispose();
	}
	
	/**
	 * Returns false only when the caller should abort. With is_reset_time false it does nothing
	 * and returns true.
	 */
	public boolean resetRebootTime(boolean is_reset_time){
		if( false == is_reset_time ){
			return true;
		}
		
		LogicalInformation logical_info = null;
		try{
			logical_info = dfu.getLogicalInformation2();
		}catch(DiskArrayException de){
			// this error code is tolerated; any other aborts
			if( 16946433 != de.getCode() ){
				MessageDialog.display(this.getParent(), de);
				return false;
			}
		}
		// A null logical_info here means the tolerated error code was thrown, so the label stays
		// blank.
		if( (null != logical_info) && (true == logical_info.isValidRebootTime()) ){
			int rebootTime = logical_info.getRebootTimeMin();
			
			String rebootTimeMsg = DiskArrayUtility.getConfirmStr("REBOOT_TIME")+ rebootTime + " - " + 15 + DiskArrayUtility.getConfirmStr("REBOOT_TIME_MIN");
			this.rebootTimeLabel.setText(rebootTimeMsg);
		}
		return true;
	}
	
	public void run() {
		// Cleared first so that a dialog used for a second reboot does not keep an earlier
		// failure.
		rebootResultFlg = false;
		try{

			dfu.UnitReboot();
			
		}catch(DiskArrayException e){
			try{
				Thread.sleep(500);
			}catch(Exception e1){
			}
			MessageDialog.display(this, e);
			rebootResultFlg = true;
		}
		try{
			// Keeps the dialog up for at least 1.5 seconds after the attempt, on success or
			// failure, before disposing it.
			Thread.sleep(1500);
		}catch(InterruptedException e){
		}
		this.cdispose();
	}

}
