/*
 * Shows the Data Striping wizard page as five radio groups (stripe size, buzzer, LU size report,
 * SCSI reset, operation at drive failure), each mapped to integer codes in a WZModeParam. reset
 * fetches that parameter from wparam and selects the matching buttons. setWizard writes the chosen
 * codes back into the same object and hands it to wparam.setModeParam. layoutInit builds the rows,
 * lets EnabledSet disable the groups the unit type does not support, then calls reset, so
 * setWizard must come after layoutInit because it needs wz_mode_param. Which rows appear and which
 * are enabled depends on dfu.getDFType() and dfu.isFibre().
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WZModeParam;

/**
 * ウィザードのData Striping画面GUI設定クラス
 *
 */
public class WZDataStripingPanel extends WizardFunctionPanel
{
	/**インスタンス変数宣言*/
	private JRadioButton data16kbCheck;
	private JRadioButton data32kbCheck;
	private JRadioButton data64kbCheck;

	private JRadioButton buzzerOnCheck;
	private JRadioButton buzzerOffCheck;

	private JRadioButton luSizeAutoCheck;
	private JRadioButton luSizeNotAutoCheck;

	private JRadioButton scsiResetOnCheck;
	private JRadioButton scsiResetOffCheck;

	private JRadioButton resetCheck;
	private JRadioButton shutdownCheck;

	/**
	 * Filled by reset and edited in place by setWizard, so it is null until reset has run.
	 */
	private WZModeParam wz_mode_param;

	private String error_msg;
	/**
	 * Holds the result of the last setModeParam call, which setWizard also returns.
	 */
	private boolean errorflag;

	@Override
	public void layoutInit() {
		JPanel stripePanel = new JPanel();
		JPanel buzzerPanel = new JPanel();
		JPanel luReportPanel = new JPanel();
		JPanel resetPanel = new JPanel();
		JPanel failuresPanel = new JPanel();

		data16kbCheck = new CRadioButton(DiskArrayUtility.getLabelStr("16_KB"));
		data32kbCheck = new CRadioButton(DiskArrayUtility.getLabelStr("32_KB"));
		data64kbCheck = new CRadioButton(DiskArrayUtility.getLabelStr("64_KB"));

		buzzerOnCheck = new CRadioButton(DiskArrayUtility.getLabelStr("ON"));
		buzzerOffCheck = new CRadioButton(DiskArrayUtility.getLabelStr("OFF"));

		luSizeAutoCheck = new CRadioButton(DiskArrayUtility.getLabelStr("AUTO_ADJUST"));
		luSizeNotAutoCheck = new CRadioButton(DiskArrayUtility.getLabelStr("NOT_ADJUST"));

		scsiResetOnCheck = new CRadioButton(DiskArrayUtility.getLabelStr("ON"));
		scsiResetOffCheck = new CRadioButton(DiskArrayUtility.getLabelStr("OFF"));

		resetCheck = new CRadioButton(DiskArrayUtility.getLabelStr("RESET_F"));
		shutdownCheck = new CRadioButton(DiskArrayUtility.getLabelStr("SHUTDOWN_SYS"));

		data16kbCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		data32kbCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		data64kbCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		buzzerOnCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		buzzerOffCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		luSizeAutoCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		luSizeNotAutoCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		scsiResetOnCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		scsiResetOffCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		resetCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
		shutdownCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(15, 5, 0, 2);
		c.weightx = 1.0;
		c.weighty = 1.0;

		setLayout(new BorderLayout());

		stripePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 0));
		buzzerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 0));
		luReportPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 0));
		resetPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 0));
		failuresPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 0));

		// One group per setting, so choosing a button in a row deselects only the other buttons of
		// that row.
		ButtonGroup[] buttoul_groupArray = new ButtonGroup[5];
		for (int intIdx = 0; intIdx < buttoul_groupArray.length; intIdx++) {
			buttoul_groupArray[intIdx] = new ButtonGroup();
		}

		// Striping Size
		buttoul_groupArray[0].add(data16kbCheck);
		buttoul_groupArray[0].add(data32kbCheck);
		buttoul_groupArray[0].add(data64kbCheck);
		stripePanel.add(data16kbCheck);
		stripePanel.add(data32kbCheck);
		stripePanel.add(data64kbCheck);

		// Buzzer
		buttoul_groupArray[1].add(buzzerOnCheck);
		buttoul_groupArray[1].add(buzzerOffCheck);
		buzzerPanel.add(buzzerOnCheck);
		buzzerPanel.add(buzzerOffCheck);

		// LU Size Report
		buttoul_groupArray[2].add(luSizeAutoCheck);
		buttoul_groupArray[2].add(luSizeNotAutoCheck);
		luReportPanel.add(luSizeAutoCheck);
		luReportPanel.add(luSizeNotAutoCheck);

		// SCSI LIP Reset
		buttoul_groupArray[3].add(scsiResetOnCheck);
		buttoul_groupArray[3].add(scsiResetOffCheck);
		resetPanel.add(scsiResetOnCheck);
		resetPanel.add(scsiResetOffCheck);

		// Operation at Drive Failure
		buttoul_groupArray[4].add(resetCheck);
		buttoul_groupArray[4].add(shutdownCheck);
		failuresPanel.add(resetCheck);
		failuresPanel.add(shutdownCheck);

		Component[] components;
		String[] lblArr;
		// 機種によって表示するラベル、パネルを切り替え
		if(dfu.getDFType()<DFUnit.DF500){
			lblArr = new String[] {
				DiskArrayUtility.getLabelStr("DATA_STP_SIZE"),
				DiskArrayUtility.getLabelStr("BUZZER"),
				DiskArrayUtility.getLabelStr("LU_SIZE_REP"),
				DiskArrayUtility.getLabelStr("SCSI_LIP"),
				DiskArrayUtility.getLabelStr("OPERATION")
			};
			components = new Component[] {
				stripePanel,
				buzzerPanel,
				luReportPanel,
				resetPanel,
				failuresPanel
			};

		}else{
			lblArr = new String[] {
				DiskArrayUtility.getLabelStr("DATA_STP_SIZE"),
				DiskArrayUtility.getLabelStr("LU_SIZE_REP"),
				DiskArrayUtility.getLabelStr("OPERATION")
			};
			components = new Component[] {
				stripePanel,
				luReportPanel,
				failuresPanel
			};
		}
		MakeTablePanel jp = new MakeTablePanel();
		jp.setPaddingSizeX(250);
		// lblArr[i] labels components[i], so the two arrays must keep the same length and order;
		// the table is pinned to the top of the page.
		add(BorderLayout.NORTH,jp.makeTable(lblArr, components));
		//機種によって選択不可の項目を設定
		this.EnabledSet();
		this.reset();
	}
	@Override
	public boolean isWZSupport() {
		return true;
	}

	@Override
	public String getWZTitleString() {
		return "Data Striping";
	}

	@Override
	public String getHelpKey() {
		return null;
	}
	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public boolean setWizard() throws DiskArrayException {
		// Each group is checked on its own, and when no button in a group is selected the matching
		// field keeps the value reset loaded.
		if(data16kbCheck.isSelected()){
			wz_mode_param.setStripingSize(1);
		}else if(data32kbCheck.isSelected()){
			wz_mode_param.setStripingSize(2);
		}else if(data64kbCheck.isSelected()){
			/*現在値が16KB/32KBの場合のみ64KBに変更*/
			if(wz_mode_param.getStripingSize()==1 ||wz_mode_param.getStripingSize()==2){
				wz_mode_param.setStripingSize(3);
			}
		}
		if(buzzerOnCheck.isSelected()){
			// Buzzer on is code 0 and off is code 128, the same pair reset uses to select the
			// buttons.
			wz_mode_param.setBuzzerMode(0);
		}else if(buzzerOffCheck.isSelected()){
			wz_mode_param.setBuzzerMode(128);
		}
		if(luSizeAutoCheck.isSelected()){
			wz_mode_param.setLuReportSize(0);
		}else if(luSizeNotAutoCheck.isSelected()){
			wz_mode_param.setLuReportSize(1);
		}
		if(scsiResetOnCheck.isSelected()){
			// SCSI reset uses code 0 for on and 64 for off.
			wz_mode_param.setResetMode(0);
		}else if(scsiResetOffCheck.isSelected()){
			wz_mode_param.setResetMode(64);
		}
		if(resetCheck.isSelected()){
			// Drive failure operation uses code 0 for the reset button and 128 for shutdown.
			wz_mode_param.setFailuresOperation(0);
		}else if(shutdownCheck.isSelected()){
			wz_mode_param.setFailuresOperation(128);
		}
		errorflag=false;

		// The boolean from setModeParam becomes this page's result, with no further checks here.
		errorflag=wparam.setModeParam(wz_mode_param);

		return errorflag;
	}
	//Wizard設定で変更があったかの判断 -> 変更する設定項目なし
	@Override
	public boolean equals(){
		return true;
	}

	/**
	 * UI初期設定
	 */
	@Override
	public void reset(){
		//ModeParam
		wz_mode_param = wparam.getModeParam();

		//Striping Sizeの設定
		if(dfu.getDFType()<= DFUnit.DF500){ //16,32,64が設定可能な機種
			switch(wz_mode_param.getStripingSize()){
			case 1:
				data16kbCheck.setSelected(true);
				break;
			case 2:
				data32kbCheck.setSelected(true);
				break;
			// Any stored size other than 1 or 2 shows as 64 KB.
			default:
				data64kbCheck.setSelected(true);
				break;
			}
		}

		//Buzzer
		if(wz_mode_param.getBuzzerMode()==0){
			buzzerOnCheck.setSelected(true);
		}else if(wz_mode_param.getBuzzerMode()==128){
			buzzerOffCheck.setSelected(true);
		}
		//LU Size Report
		//FC機種以外のみ設定
		if(!dfu.isFibre()){
			if(wz_mode_param.getLuReportSize()==0){
				luSizeAutoCheck.setSelected(true);
			}else if(wz_mode_param.getLuReportSize()==1){
				luSizeNotAutoCheck.setSelected(true);
			}
		}
		//SCSI Reset
		if(wz_mode_param.getResetMode()==0){
			scsiResetOnCheck.setSelected(true);
		}else if(wz_mode_param.getResetMode()==64){
			scsiResetOffCheck.setSelected(true);
		}

		//Operation at Drive Failure
		if(wz_mode_param.getFailuresOperation()==0){
			resetCheck.setSelected(true);
		}else if(wz_mode_param.getFailuresOperation()==128){
			shutdownCheck.setSelected(true);
		}
	}

	//機種によるdisabled項目の設定
	public void EnabledSet(){
		//FC機種はLU Size Reportをdisabled
		if(dfu.isFibre()){
				luSizeAutoCheck.setEnabled(false);
				luSizeNotAutoCheck.setEnabled(false);
		}

		//DFType 2以上はBuzzer,SCSIをdisabled
		if(dfu.getDFType()>=DFUnit.DF500){
				buzzerOnCheck.setEnabled(false);
				buzzerOffCheck.setEnabled(false);
				scsiResetOnCheck.setEnabled(false);
				scsiResetOffCheck.setEnabled(false);
		}
		//DFType 3はData Stripingもdisabled
		if(dfu.getDFType()==DFUnit.DF600){
				data16kbCheck.setEnabled(false);
				data32kbCheck.setEnabled(false);
				data64kbCheck.setEnabled(false);
		}

	}
}
