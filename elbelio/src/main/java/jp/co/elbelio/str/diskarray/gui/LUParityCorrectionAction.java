/*
 * Starts parity correction for the selected LUs plus every LU judged uncorrected. On DF500 units
 * the selection is widened with the secondary LU of each selected pair primary. The selection is
 * then merged with the uncorrected LUNs from getUncorrectedLUNs, and the user is asked to confirm
 * when the merge adds entries. LUParityCorrectionDialog runs in lock mode, and the detail frame is
 * reset after a normal end. isSupport and the merge both use isUncorrectedLUForAddToList, so an
 * empty selection can still enable the action when uncorrected LUs exist.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.CorrectionLuStatus;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;

/**
 * パリティ整合化アクションです。
 */
public class LUParityCorrectionAction extends CAction
{
	/***** 変数 *****/
	private ArrayViewerListener arrayViewerListener;
	private DFUnit dfu;
	
	/**
	 * コンストラクタ
	 * @param arrayViewerListener ArrayViewerListenerインスタンス
	 * @param dfu DFUnitインスタンス
	 */
	public LUParityCorrectionAction(ArrayViewerListener arrayViewerListener, DFUnit dfu)
	{
		this.arrayViewerListener = arrayViewerListener;
		this.dfu = dfu;
		
		initialize();
	}
	
	public String getMenuKey()
	{
		return "PRTYCOR_MENU_CORRECT";
	}
	
	public void actionPerformed2(ActionEvent e)
	{
		int[] lunArray = null;
		
		int[] selLUNs = null;
		if(dfu.getDFType() == DFUnit.DF500)
		{
			// 選択されたLDEVに加え、ペアになっているLDEVも含める
			selLUNs = getSelectedLUNsAddSVOL();
		}
		else
		{
			// 選択されたLDEVのみ
			selLUNs = getSelectedLUNs();
		}
		
		int[] uncorrectedLUNs = getUncorrectedLUNs();
		
		// mergeArrays may yield null or an empty array; both are handled below by returning
		// quietly.
		int[] reservedLUNs = ConmanCommon.mergeArrays(selLUNs, uncorrectedLUNs);
		
		// reservedLUNsがnullの場合は終了
		if(null == reservedLUNs)
		{
			return;
		}
		
		// 対象のLUが1台もない場合は終了
		if(reservedLUNs.length == 0)
		{
			return;
		}
		
		// A merged array longer than the selection means unselected LUs were added. For example, 2
		// selected and 3 merged triggers this prompt, and anything but OK cancels.
		if(selLUNs.length < reservedLUNs.length)
		{
			// 未登録のものを含めた整合化処理対象を表示する
			String message = DiskArrayUtility.getConfirmStr("PRTYCOR_SELECT_ALL");
			if(MessageDialog.OK_STATUS != MessageDialog.inquiry(arrayViewerListener.getParentFrm(),
					message, MessageDialog.ICON_MODE_ATTENTION, MessageDialog.FOCUS_MODE_OK))
			{
				// 確認でNOを選択した場合
				return;
			}
		}
		
		lunArray = reservedLUNs;
		
		// 選択されたLDEVのパリティ整合化処理を実行する
		LUParityCorrectionDialog dialog =
			new LUParityCorrectionDialog(arrayViewerListener.getParentFrm(), dfu, lunArray);
		
		// モード変更
		dialog.setLockMode(true);
		// isNormalEnd is read only after setVisible returns, and lock mode is set before showing.
		dialog.setVisible(true);
		
		// 正常終了後に画面を更新する
		if(dialog.isNormalEnd())
		{
			UnitDetailFrameBase unitDetailFrame = arrayViewerListener.getUnitDetailFrame();
			// Without a detail frame, a successful run skips the refresh.
			if(null != unitDetailFrame)
			{
				unitDetailFrame.reset();
			}
		}
		
		return;
	}
	
	/**
	 * 選択中のLUのLUN一覧を取得します。
	 */
	private int[] getSelectedLUNs()
	{
		LogicalUnit[] selectedLUs = arrayViewerListener.getSelectedLUs();
		// A null selection becomes an empty array, so callers can rely on length.
		if(null == selectedLUs)
		{
			return new int[0];
		}
		
		int[] selectedLUNs = new int[selectedLUs.length];
		for(int index = 0; index < selectedLUNs.length; index++)
		{
			selectedLUNs[index] = selectedLUs[index].getNo();
		}
		return selectedLUNs;
	}
	
	/**
	 * 選択中のLUと、ペアを組んでいるLU一覧を取得します。
	 */
	private int[] getSelectedLUNsAddSVOL()
	{
		int[] selectedLUNs = getSelectedLUNs();
		
		// The buffer has a fixed 8192 slots, one per selected LUN plus one per coupled primary.
		// The result is trimmed to count; for example, selection {10, 11}, where 10 is a primary
		// with secondary 20, gives {10, 20, 11}.
		int lunBufferSize = 8192;
		int[] lunBuffer = new int[lunBufferSize];
		int count = 0;
		for(int index = 0; index < selectedLUNs.length; index++)
		{
			lunBuffer[count] = selectedLUNs[index];
			count++;

			// ペアのプライマリボリュームの場合はセカンダリLUも加える
			LogicalUnit lu = dfu.getLuforNum(selectedLUNs[index]);
			if(null != lu && lu.isCouplingPvol())
			{
				lunBuffer[count] = lu.getSecondaryLU();
				count++;
			}
		}
		
		int[] result =  new int[count];
		System.arraycopy(lunBuffer, 0, result, 0, count);
		return result;
	}
	
	/**
	 * リストに加えるべき未整合化LUのLUN一覧を取得します。
	 */
	private int[] getUncorrectedLUNs()
	{
		LogicalUnit[] lus = dfu.getLogicalUnits();
		// The array is sized to all LUs as an upper bound, then copied down to the matches.
		int[] uncorrectedLUNs = new int[lus.length];
		int count = 0;
		for (int index = 0; index < lus.length; index++)
		{
			if(isUncorrectedLUForAddToList(lus[index]))
			{
				uncorrectedLUNs[count] = lus[index].getNo();
				count++;
			}
		}
		int[] result =  new int[count];
		System.arraycopy(uncorrectedLUNs, 0, result, 0, count);
		return result;
	}
	
	/**
	 * 動作可否を返します。
	 */
	public boolean isSupport(ConmanMode conmanMode)
	{
		// フォーマットキュー登録中の時は操作不可
		if (dfu.isFormattingQueue())
		{
			return false;
		}
		
		if (!dfu.isSupportParityCorrection())
		{
			return false;
		}
		
		if(conmanMode.isNormalMode())
		{
			return false;
		}
		
		// 1LU以上選択されていること、または未登録の未整合化LUが1個以上存在すること
		LogicalUnit[] selectedLUs = arrayViewerListener.getSelectedLUs();
		if(null == selectedLUs)
		{
			return false;
		}
		
		// An empty selection is allowed only if some uncorrected LU exists; any non-empty
		// selection passes.
		if(selectedLUs.length == 0)
		{
			if(!isExistUncorrectedLU())
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 未登録の未整合化LUが存在するかを判定します。
	 * @return 存在する場合にtrueを返します。
	 */
	private boolean isExistUncorrectedLU()
	{
		LogicalUnit[] lus = dfu.getLogicalUnits();
		for (int index = 0; index < lus.length; index++)
		{
			if(isUncorrectedLUForAddToList(lus[index]))
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * 指定したLUが未整合化リストに加えるべきLUかを判定します。
	 * @return 未整合化リストに加えるべきLUの場合にtrueを返します。
	 */
	private boolean isUncorrectedLUForAddToList(LogicalUnit lu)
	{
		// 子LUの場合は処理対象としない
		if(lu.isChild())
		{
			return false;
		}
		
		// Checks are applied in order: child LU, validId 4, missing correction status, and any
		// status other than 3 or 6 each exclude the LU. Only LUs passing all four count as
		// uncorrected.
		if(lu.getValidId() == 4)
		{
			return false;
		}
		
		CorrectionLuStatus correctionStatus = lu.getCorrectionStatus();
		
		// 整合化進捗状況取得に失敗する場合
		if(null == correctionStatus)
		{
			return false;
		}
		
		int status = correctionStatus.getStatus();
		// 未整合化の状態でない場合は対象外
		if(status != 3 &&
				status != 6)
		{
			return false;
		}
		return true;
	}
	
	/**
	 * Always shown regardless of mode; whether it can run is left to isSupport.
	 */
	@Override
	public boolean isVisible(ConmanMode conManMode)
	{
		return true;
	}
}
