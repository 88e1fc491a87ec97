/*
 * Menu action that sets the quick-format priority mode. Each instance is bound to one mode index,
 * which selects its menu key, its confirmation text and the priority value sent. actionPerformed2
 * does nothing if the unit already has that priority; otherwise it asks for confirmation and sends
 * QuickFormatOption(1, priority) through getAllInfo under a wait dialog. It then reports the
 * result and resets the detail frame. isSupport enables the action only outside normal mode, with
 * no format queue, a passing revision check and a view object whose association kind is 1.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.QuickFormatOption;

/**
 * クイックフォーマットの優先モード変更アクションクラスです。
 */
public class LUFormatQuickModeAction extends CAction
{
	/***** 変数 *****/
	private int mode;
	
	/**
	 * These three values are the only valid modes, because mode indexes three-element arrays; any
	 * other value throws ArrayIndexOutOfBoundsException in getMenuKey or actionPerformed2.
	 */
	public static final int MODE_NORMAL = 0;    // 通常モード
	public static final int MODE_HOST	= 1;    // ホストIO優先モード
	public static final int MODE_FORMAT	= 2;    // フォーマット優先モード
	
	private ArrayViewerListener arrayViewerListener;
	private DFUnit dfu;
	
	/**
	 * コンストラクタ
	 * @param arrayViewerListener ArrayViewerListenerインスタンス
	 * @param dfu DFUnitインスタンス
	 * @param mode 設定するモード
	 */
	public LUFormatQuickModeAction(ArrayViewerListener arrayViewerListener, DFUnit dfu, int mode)
	{
		this.arrayViewerListener = arrayViewerListener;
		this.dfu = dfu;
		this.mode = mode;
		
		initialize();
	}
	
	/**
	 * メニューキーを取得します。
	 */
	public String getMenuKey()
	{
		String menuKeys[] = {
				"QUICKFORMAT_MENU_MODE_NORMAL",
				"QUICKFORMAT_MENU_MODE_HOST",
				"QUICKFORMAT_MENU_MODE_FORMAT"
		};
		
		return menuKeys[mode];
	}
	
	/**
	 * 優先モードのメニューをクリックしたとき
	 */
	@Override
	public void actionPerformed2(ActionEvent e)
	{
		String confirmMsgKeys[] = {
				"CHANGE_QFMODE_NORMAL",
				"CHANGE_QFMODE_HOST",
				"CHANGE_QFMODE_FORMAT"
		};
		// The priority values equal their indexes, so MODE_HOST (1) sends priority 1.
		int ormatPriModes[] = {
				0,
				1,
				2
		};
		
		String confirm = DiskArrayUtility.getConfirmStr(confirmMsgKeys[mode]);
		
		QuickFormatOption quickFormatOption = new QuickFormatOption(
				1,
				ormatPriModes[mode]);
		
		// 設定済みモードと同じモードを設定しようとしている場合は何もしない
		if(dfu.getAllInfo().getQuickFormatOption().getPriorityMode() == quickFormatOption.getPriorityMode())
		{
			// Picking the mode already in effect returns without any dialog or menu refresh.
			return;
		}
		
		UnitDetailFrameBase unitDetailFrame = arrayViewerListener.getUnitDetailFrame();
		
		// 確認フレームを出す
		if(MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(unitDetailFrame, confirm))
		{
			// The menu is refreshed on cancel and on failure, but not on the same-mode return
			// above.
			unitDetailFrame.refreshMenu();
			return;
		}
		
		// APIコール
		MessageDialog messageDialog = MessageDialog.waitStart2(unitDetailFrame);
		
		try
		{
			// 優先モードを変更する
			dfu.getAllInfo().setQuickFormatOption(quickFormatOption);
		}
		catch(DiskArrayException dae)
		{
			messageDialog.waitStop();
			MessageDialog.display(unitDetailFrame, dae);
			unitDetailFrame.refreshMenu();
			return;
		}
		
		messageDialog.waitStop();
		
		MessageDialog.display(unitDetailFrame, DiskArrayUtility.getConfirmStr("END_SET"));
		
		// After a successful change, the frame is reset to show the new setting.
		unitDetailFrame.reset();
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
		
		if (!dfu.checkRevision("x6x5"))
		{
			return false;
		}
		
		// ノーマルモード時は操作不可
		if (conmanMode.isNormalMode())
		{
			return false;
		}
		
		DFViewObj curDFViewObj = arrayViewerListener.getDFViewObj();
		if (null == curDFViewObj)
		{
			return false;
		}
		
		// Any association kind other than 1 disables the action, as does a missing view object.
		int assocKind = curDFViewObj.getAssocKind();
		if (assocKind != 1)
		{
			return false;
		}
		
		return true;
	}
}
