/*
 * Edits the nine NAS system LU assignments of one controller unit in a dialog. resetSystemLUField
 * fills nine text fields from the unit's stored record, selectLUAction lets the user pick a LUN
 * for one field, and storeLUN parses the fields back into a NASSystemLU. Index i names the same
 * slot in textLUN, the labels, storeLUN and getMinimumSize, so all four orderings must stay
 * aligned. getMinimumSize gives the required size for a slot from the unit's size record.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NASSystemLU;
import jp.co.elbelio.str.diskarray.NASSystemLUSize;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

public class NASSysLUSetDialogC2NAS extends NASSysLUSetDialog{

	public NASSysLUSetDialogC2NAS(UnitDetailFrameBase frame, DFUnit dfu, int nnc) {
		super(frame, dfu, nnc);
	}

	protected void resetSystemLUField() {
		// Works on the result of copy() of the record selected by nnc, then shows each of the nine
		// slots in field order 0 to 8.
		this.nassys = dfu.getAllInfo().getNASSystemLUAll().getNASSystemLU(nnc).copy();

		setLUN(textLUN[0],nassys.getSystemDisk());
		setLUN(textLUN[1],nassys.getOtherSystemDisk());
		setLUN(textLUN[2],nassys.getDumpVolume());
		setLUN(textLUN[3],nassys.getOtherDumpVolume());
		setLUN(textLUN[4],nassys.getNasCommandDevice());
		setLUN(textLUN[5],nassys.getNasCommandDevice2());
		setLUN(textLUN[6],nassys.getSystemVolume());
		setLUN(textLUN[7],nassys.getVolumeBackup1());
		setLUN(textLUN[8],nassys.getVolumeBackup2());
	}

	protected JLabel[] getSysLULabels(){
		// Nine captions in the same slot order as textLUN, so label i sits beside field i.
		JLabel labels[] = new JLabel[9];
		labels[0] = new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SYSDISK0"));
		labels[1] = new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SYSDISK1"));
		labels[2] = new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_DUMPVOL0"));
		labels[3] = new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_DUMPVOL1"));
		labels[4] = new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_CMDDEV"));
		labels[5] = new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_CMDDEV_SECOND"));
		labels[6] = new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SYSSHARED"));
		labels[7] = new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SHAREDVOLBKUP1"));
		labels[8] = new CLabel(DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_TITLE_SHAREDVOLBKUP2"));
		return labels;
	}

	protected void selectLUAction(ActionEvent e){
		// Slots 4 and 5 are the two command device fields; enableCmdDev is set true only when one
		// of their buttons fired and reset to false for any other button.
		if ((e.getSource() == buttonLUNSelection[4]) || (e.getSource() == buttonLUNSelection[5])){
			enableCmdDev = true;
		}else{
			enableCmdDev = false;
		}
		// getTarget turns the pressed button into a slot index, which picks the text field updated
		// below.
		selectedSystem = getTarget((JButton)e.getSource());
		CSelectLUDialog dialog = new CSelectLUDialog(this,dfu,this);
		dialog.setLockMode(true);
		dialog.setVisible(true);
		// Only the first selected LUN is written; if OK was not pressed the field keeps its
		// previous text.
		if(dialog.isOKPressed()){
			JTextField t = textLUN[selectedSystem];
			if(t != null){
				t.setText(dfu.toLUNString(dialog.getSelectedLUNs()[0]));
			}
		}
	}

	protected void storeLUN(NASSystemLU nassys){
		// A field showing the not-assigned caption is stored as -1; any other text goes through
		// Integer.parseInt, so "12" becomes 12 and non-numeric text throws NumberFormatException,
		// leaving slots before it already set on nassys.
		String txt = DiskArrayUtility.getLabelStr("NAS_SYSTEM_LU_LIST_NOT_ASSIGNED");
		if ( textLUN[0].getText().equals(txt) ) {
			nassys.setSystemDisk(-1);
		} else {
			nassys.setSystemDisk(Integer.parseInt(textLUN[0].getText()));
		}

		if ( textLUN[1].getText().equals(txt) ) {
			nassys.setOtherSystemDisk(-1);
		} else {
			nassys.setOtherSystemDisk(Integer.parseInt(textLUN[1].getText()));
		}

		if ( textLUN[2].getText().equals(txt) ) {
			nassys.setDumpVolume(-1);
		} else {
			nassys.setDumpVolume(Integer.parseInt(textLUN[2].getText()));
		}

		if ( textLUN[3].getText().equals(txt) ) {
			nassys.setOtherDumpVolume(-1);
		} else {
			nassys.setOtherDumpVolume(Integer.parseInt(textLUN[3].getText()));
		}

		if ( textLUN[4].getText().equals(txt) ) {
			nassys.setNasCommandDevice(-1);
		} else {
			nassys.setNasCommandDevice(Integer.parseInt(textLUN[4].getText()));
		}

		if ( textLUN[5].getText().equals(txt) ) {
			nassys.setNasCommandDevice2(-1);
		} else {
			nassys.setNasCommandDevice2(Integer.parseInt(textLUN[5].getText()));
		}

		if ( textLUN[6].getText().equals(txt) ) {
			nassys.setSystemVolume(-1);
		} else {
			nassys.setSystemVolume(Integer.parseInt(textLUN[6].getText()));
		}

		if ( textLUN[7].getText().equals(txt) ) {
			nassys.setVolumeBackup1(-1);
		} else {
			nassys.setVolumeBackup1(Integer.parseInt(textLUN[7].getText()));
		}

		if ( textLUN[8].getText().equals(txt) ) {
			nassys.setVolumeBackup2(-1);
		} else {
			nassys.setVolumeBackup2(Integer.parseInt(textLUN[8].getText()));
		}
	}

	/**
	 * target is a slot index from 0 to 8 matching the text fields; any other value returns -1.
	 */
	protected long getMinimumSize( int target ){
		long ret = -1;
		NASSystemLUSize size = dfu.getAllInfo().getNASSystemLUAll().getNASSystemLUSize();
		switch( target ){
		case 0:
			ret = size.getSystemDisk();
			break;
		case 1:
			ret = size.getOtherSystemDisk();
			break;
		case 2:
			ret = size.getDumpVolume();
			break;
		case 3:
			ret = size.getOtherDumpVolume();
			break;
		case 4:
			ret = size.getNasCommandDevice();
			break;
		case 5:
			ret = size.getNasCommandDevice2();
			break;
		case 6:
			ret = size.getSystemVolume();
			break;
		case 7:
			ret = size.getVolumeBackup1();
			break;
		case 8:
			ret = size.getVolumeBackup2();
			break;
		default:
			ret = -1;
			break;
		}


		return ret;
	}
}
