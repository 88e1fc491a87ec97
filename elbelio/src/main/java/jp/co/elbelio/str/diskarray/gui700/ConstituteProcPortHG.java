/*
 * Imports host group information from a file, limited to the kinds the caller selects as bit flags
 * in kind. confirmImport rejects an empty selection and asks a first confirmation. It then asks a
 * second one whose wording depends on the bits left after the reset-related bits are stripped from
 * the working copy kind_wk. doImport passes the original kind, not kind_wk, to the import and then
 * reloads all unit information.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Window;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 * EXPORT/IMPORT処理：ホストグループ情報
 */
public class ConstituteProcPortHG extends ConstituteProcBase
{
	/**
	 * Ten values, each a single set bit.
	 */
	public static final int[] IMPORT_HG_KIND_DEFS = {
		0x0800000,
		0x0400000,
		0x0008000,
		0x0000080,
		0x0080000,
		0x0040000,
		0x0000800,
		0x0000008,
		
		0x8000000,
		0x4000000,
	};
	
	private int kind;
	/**
	 * Working copy of kind that isOnlySelectedNotReset strips bits from; kind itself is never
	 * changed after construction.
	 */
	private int kind_wk;
	
	public ConstituteProcPortHG(DFUnit dfu, Window parent
			, String filePath, int kind)
	{
		super(dfu, parent, filePath);
		this.kind = kind;
		this.kind_wk = kind;
	}
	
	public boolean confirmImport()
	{
		if ( 0 == this.kind_wk ) {
			MessageDialog.displayError(this.parent
						, "IMPORT_HG_NOTSEL_KIND");
			return false;
		}
		
		String msg = DiskArrayUtility.getConfirmStr(
				"CONSTITUTE_PORTHG_IMP");
		if ( MessageDialog.inquiry(this.parent, msg) != MessageDialog.OK_STATUS)
			return false;
		
		// 解除に関する選択のみの場合は、追加の確認を行わない
		if ( this.isOnlySelectedNotReset() ) {
			return true;
		}
		
		String msg2;
		if ( this.isOnlySelectedMapping() ) {
			// マッピング情報のみを選択している場合
			msg2 = DiskArrayUtility.getConfirmStr(
					"CONSTITUTE_PORTHG_UD_IMP_4");
			
		} else {
			msg2 = DiskArrayUtility.getConfirmStr(
					"CONSTITUTE_PORTHG_UD_IMP_3");
		}
		if ( MessageDialog.inquiry(this.parent, msg2, 1) != MessageDialog.OK_STATUS)
			return false;
		
		return true;
	}
	
	/**
	 * マッピング情報のみを選択したときは "true" を返す
	 */
	private boolean isOnlySelectedMapping()
	{
		// The mask is 0x8800. For example, kind_wk 0x8000 gives true, while 0x8008 gives false
		// because bit 0x0008 lies outside the mask.
		int mask = 0x8000
			+ 0x0800;
		
		if ( 0 != this.kind_wk && 0 == (this.kind_wk & ~mask) )
			return true;
		else
			return false;
	}
	
	/**
	 * 解除に関する選択のみのときは "true" を返す。
	 * それ以外のときは、解除に関する選択を除いて "false" を返す
	 */
	private boolean isOnlySelectedNotReset()
	{
		// The mask is 0x04080000. When other bits are also set, the masked bits are cleared from
		// kind_wk as a side effect, so this must run before isOnlySelectedMapping. For kind_wk
		// 0x04008000 it returns false and leaves 0x00008000, and the mapping-only message follows.
		int mask = 0x04000000
			+ 0x00080000;
		
		if ( 0 != this.kind_wk && 0 == (this.kind_wk & ~mask) )
			return true;
		
		this.kind_wk &= ~mask;
		return false;
	}
	
	public boolean confirmExport()
	{
		return false;
	}
	
	public void doExport() throws DiskArrayException
	{
	}
	
	public boolean doImport() throws DiskArrayException
	{
		
		MessageDialog dialog = MessageDialog.waitStart2(this.parent);
		try {
			this.dfu.configImportPortEx( this.filePath, this.kind );
		} catch (DiskArrayException e) {
			dialog.waitStop();
			throw e;
		}
		
		// A reload failure is shown to the user rather than thrown, and a ParamTabDialog2 parent
		// is asked to close with an error. The completion message is still displayed afterwards.
		try {
			this.dfu.regetAllInfo();
		} catch (DiskArrayException e) {
			dialog.waitStop();
			MessageDialog.display(this.parent, e);
			
			if ( this.parent instanceof ParamTabDialog2 )
				((ParamTabDialog2)this.parent).getUFrame().errorClose(
						this.parent, "ERROR_CLOSE_GET");
		}
		dialog.waitStop();
		
		String msg = DiskArrayUtility.getConfirmStr(
				"CONSTITUTE_PORTHG_IMP_COMP");
		MessageDialog.display(parent, msg);
		
		return false;
	}
	
}
