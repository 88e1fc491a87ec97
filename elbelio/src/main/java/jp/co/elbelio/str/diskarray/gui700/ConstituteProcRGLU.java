/*
 * Exports RAID group and LU configuration to a file, and imports it by replacing the unit's RAID
 * groups. On import the file is read, all existing RAID groups are deleted, then RAID groups, LUs
 * and quick formatting are applied in that order, and the unit information is reloaded. There are
 * two parallel sets of steps: one for units whose getDFType() is DFUnit.DF800, using
 * RaidLUInformationEx2, and one for other types, using RaidLUInformation. Each phase shows its own
 * wait dialog and stops it before any exception leaves the method.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Window;

import jp.co.elbelio.str.diskarray.CreateRaidGroup;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.LogicalUnitInfo;
import jp.co.elbelio.str.diskarray.LogicalUnitOption;
import jp.co.elbelio.str.diskarray.QuickFormatList;
import jp.co.elbelio.str.diskarray.RaidLUInformation;
import jp.co.elbelio.str.diskarray.RaidLUInformationEx2;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.MessageDialogEx;

/**
 * EXPORT/IMPORT処理：ＲＡＩＤグループ・ＬＵ情報
 */
public class ConstituteProcRGLU extends ConstituteProcBase
{
	public ConstituteProcRGLU(DFUnit dfu, Window parent, String filePath)
	{
		super(dfu, parent, filePath);
	}
	
	/**
	 * When formatted LUs exist, a second warning with an agreement checkbox is required in
	 * addition to the plain confirmation.
	 */
	public boolean confirmImport()
	{
		String msg = DiskArrayUtility.getConfirmStr(
							"CONSTITUTE_RGLU_IMP");
		if ( MessageDialog.inquiry(this.parent, msg)!= MessageDialog.OK_STATUS)
			return false;
		
		if ( this.dfu.isFormattedLUExist() ) {
			// The message is built from five localized parts in order. The "XXX" placeholder in
			// them is then replaced by the checkbox label, so the text names the same label the
			// dialog shows.
			String message = "";
			message += DiskArrayUtility.getConfirmStr("DIALOG_CONSTITUTE_HEADER_1");
			message += DiskArrayUtility.getConfirmStr("DIALOG_USERDATA_BACKUP_1");
			message += DiskArrayUtility.getConfirmStr("DIALOG_CONSTITUTE_USERDATA_APP_SYS_1");
			message += DiskArrayUtility.getConfirmStr("DIALOG_CONSTITUTE_FOOTER_1");
			message += DiskArrayUtility.getConfirmStr("DIALOG_CHECKBOX_OK");
			
			String setToRegularStr = DiskArrayUtility.getLabelStr("DIALOG_CHECK_AGREE_SET");
			message = StringTools.replace(message, "XXX", setToRegularStr);

			String title = DiskArrayUtility.getConfirmStr("DIALOG_WARNING"); // 警告
			
			int ret = MessageDialogEx.inquiry(this.parent, message
					, 3
					, title, setToRegularStr);
			
			// Only CANCEL_STATUS aborts; any other return value lets the import proceed.
			if ( MessageDialogEx.CANCEL_STATUS == ret )
				return false;
		}
		return true;
	}
	
	public boolean confirmExport()
	{
		String msg = DiskArrayUtility.getConfirmStr(
							"CONSTITUTE_RGLU_EXP");
		if ( MessageDialog.inquiry(this.parent, msg)!= MessageDialog.OK_STATUS)
			return false;
		return true;
	}
	
	public void doExport() throws DiskArrayException
	{
		MessageDialog dialog = MessageDialog.waitStart2(this.parent);
		try {
			this.dfu.outputRaidLu( this.filePath );
		} catch (DiskArrayException e) {
			dialog.waitStop();
			throw e;
		}
		dialog.waitStop();
		
		String msg = DiskArrayUtility.getConfirmStr(
								"CONSTITUTE_RGLU_EXP_COMP");
		MessageDialog.display(parent, msg);
	}
	
	/**
	 * ファイルからＲＧ・ＬＵ情報を読み込み、既存のＲＧを削除した後、
	 * ＲＧ作成、ＬＵ作成、フォーマットを順に行う
	 */
	public boolean doImport() throws DiskArrayException
	{
		MessageDialog dialog = MessageDialog.waitStart2(this.parent);
		// Only one of rlu and rlu2 is filled, chosen by the unit type. The same getDFType test
		// further down selects which set of steps reads it.
		RaidLUInformation rlu = null;
		RaidLUInformationEx2 rlu2 = null;
		try {
			if ( this.dfu.getDFType() == DFUnit.DF800 ) {
				rlu2 = this.dfu.inputRaidLuEx2(this.filePath);
	
			} else {
				rlu = this.dfu.inputRaidLuEx( this.filePath );
			}
			
			// 既存のＲＧを削除
			this.dfu.getAllInfo().deleteAllRaidGroup();
				
		} catch (DiskArrayException e) {
			dialog.waitStop();
			throw e;
		}
		dialog.waitStop();
		
		// Each step throws on its first failure, so the later steps do not run and the earlier
		// changes, including the deletion, remain applied.
		if ( this.dfu.getDFType() == DFUnit.DF800 ) {
			this.procMakeRG_DF800(rlu2);
			this.procMakeLU_DF800(rlu2);
			this.procFormat_DF800(rlu2);
		} else {
			this.procMakeRG(rlu);
			this.procMakeLU(rlu);
			this.procFormat(rlu);
		}
		
		this.procRegetAllInfo();
		
		String msg = DiskArrayUtility.getConfirmStr(
				"CONSTITUTE_RGLU_IMP_COMP");
		MessageDialog.display(parent, msg);
		
		return false;
	}
	private void procMakeRG(RaidLUInformation rlu)
			throws DiskArrayException
	{
		// An empty list returns before any wait dialog is opened. Groups are logged and created
		// one at a time, and the first failure stops the loop, so the remaining groups are not
		// created.
		CreateRaidGroup[] rglist = rlu.makeCreateRGs();
		if ( rglist.length == 0 )
			return;
		
		MessageDialog dialog = MessageDialog.waitStart2(this.parent
				, DiskArrayUtility.getConfirmStr("RAID_MAKE_ST"));
		
		for ( int i = 0; i < rglist.length; ++i ) {
			try {
				(rglist[i]).outputLog();
				this.dfu.createRAIDGroup(rglist[i]);
			} catch (DiskArrayException e) {
				dialog.waitStop();
				throw e;
			}
		}
		dialog.waitStop();
	}
	
	private void procMakeLU(RaidLUInformation rlu)
			throws DiskArrayException
	{
		// Follows the same pattern as procMakeRG: each LU is logged and then added, stopping at
		// the first failure.
		LogicalUnit[] lulist = rlu.makeCreateLUs();
		if ( lulist.length == 0 )
			return;
		
		MessageDialog dialog = MessageDialog.waitStart2(this.parent
				, DiskArrayUtility.getConfirmStr("LU_MAKE_ST"));
		
		for ( int i = 0; i < lulist.length; ++i ) {
			try {
				(lulist[i]).outputLog();
				this.dfu.addLogicalUnit(lulist[i]);
			} catch (DiskArrayException e) {
				dialog.waitStop();
				throw e;
			}
		}
		dialog.waitStop();
	}
	
	private void procFormat(RaidLUInformation rlu)
			throws DiskArrayException
	{
		LogicalUnit[] lulist = rlu.makeFormatLUs();
		if ( lulist.length == 0 )
			return;
		
		MessageDialog dialog = MessageDialog.waitStart2(this.parent
				, DiskArrayUtility.getConfirmStr("CONSTITUTE_START_FORMAT"));
		// All LU numbers are gathered into one QuickFormatList and submitted in a single
		// DF_EntryQuickFormatList call rather than one call per LU.
		QuickFormatList qfl = new QuickFormatList();
		for ( int i = 0; i < lulist.length; ++i )
			qfl.setLuEntry(lulist[i].getNo());
		try {
			qfl.outputLog();
			this.dfu.getUtility().DF_EntryQuickFormatList(this.dfu, qfl);
		} catch (DiskArrayException e) {
			dialog.waitStop();
			throw e;
		}
		dialog.waitStop();
	}
	
	private void procMakeRG_DF800(RaidLUInformationEx2 rlu2)
			throws DiskArrayException
	{
		CreateRaidGroup[] rglist = rlu2.makeCreateRGs();
		if ( rglist.length == 0 )
			return;
		
		MessageDialog dialog = MessageDialog.waitStart2(this.parent
				, DiskArrayUtility.getConfirmStr("RAID_MAKE_ST"));
		
		for ( int i = 0; i < rglist.length; ++i ) {
			try {
				(rglist[i]).outputLog();
				this.dfu.createRAIDGroup(rglist[i]);
			} catch (DiskArrayException e) {
				dialog.waitStop();
				throw e;
			}
		}
		dialog.waitStop();
	}
	
	private void procMakeLU_DF800(RaidLUInformationEx2 rlu2)
			throws DiskArrayException
	{
		// Unlike procMakeLU, this uses createLogicalUnit with LogicalUnitInfo entries and writes
		// no log for each entry.
		LogicalUnitInfo[] luinfolist = rlu2.makeCreateLUs();
		if ( luinfolist.length == 0 )
			return;
		
		MessageDialog dialog = MessageDialog.waitStart2(this.parent
				, DiskArrayUtility.getConfirmStr("LU_MAKE_ST"));
		
		for ( int i = 0; i < luinfolist.length; ++i ) {
			try {
				this.dfu.createLogicalUnit(luinfolist[i]);
			} catch (DiskArrayException e) {
				dialog.waitStop();
				throw e;
			}
		}
		dialog.waitStop();
	}
	
	private void procFormat_DF800(RaidLUInformationEx2 rlu2)
			throws DiskArrayException
	{
		LogicalUnitOption[] luoplist = rlu2.makeFormatLUs();
		if ( luoplist.length == 0 )
			return;
		
		MessageDialog dialog = MessageDialog.waitStart2(this.parent
				, DiskArrayUtility.getConfirmStr("CONSTITUTE_START_FORMAT"));
		QuickFormatList qfl = new QuickFormatList();
		// LU numbers come from LogicalUnitOption.getLU() instead of LogicalUnit.getNo(); otherwise
		// this matches procFormat.
		for ( int i = 0; i < luoplist.length; ++i )
			qfl.setLuEntry(luoplist[i].getLU());
		try {
			qfl.outputLog();
			this.dfu.getUtility().DF_EntryQuickFormatList(this.dfu, qfl);
		} catch (DiskArrayException e) {
			dialog.waitStop();
			throw e;
		}
		dialog.waitStop();
	}
	
	private void procRegetAllInfo() throws DiskArrayException
	{
		MessageDialog dialog = MessageDialog.waitStart2(this.parent);
		
		try {
			// A reload failure is reported and may close a ParamTabDialog2 parent, but it is not
			// rethrown, so doImport still shows its completion message.
			this.dfu.regetAllInfo();
		} catch (DiskArrayException e) {
			dialog.waitStop();
			MessageDialog.display(this.parent, e);
			
			if ( this.parent instanceof ParamTabDialog2 )
				((ParamTabDialog2)this.parent).getUFrame().errorClose(
						this.parent, "ERROR_CLOSE_GET");
		}
		dialog.waitStop();
	}
	
}
