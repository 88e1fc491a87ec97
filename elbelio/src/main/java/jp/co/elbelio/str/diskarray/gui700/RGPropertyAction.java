/*
 * Opens a property dialog for the single RG selected in the array viewer. isSupport enables the
 * action only with property permission and exactly one selected RG in an RG view. actionPerformed2
 * repeats the view and selection checks, gets the property dialog for the unit's mode, and fills
 * it with a panel for the selected RG.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.PropertyDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * RGのプロパティを参照。
 */
public class RGPropertyAction extends CAction
{
	private ArrayViewerListener	arrayViewerListener;
	private DFUnit				dfu;

	/**
	 * コンストラクタ。
	 * 
	 * @param arrayViewerListener
	 *            ArrayViewerListener
	 */
	public RGPropertyAction(ArrayViewerListener arrayViewerListener, DFUnit dfu)
	{
		this.arrayViewerListener = arrayViewerListener;
		this.dfu = dfu;
		initialize();
	}

	public String getMenuKey()
	{
		return "LUPROP_MENU";
	}

	public void actionPerformed2(ActionEvent arg0)
	{
		UnitDetailFrameBase uframe = arrayViewerListener.getUnitDetailFrame();
		DFViewObj dfvobj = arrayViewerListener.getDFViewObj();
		// Each failed check returns silently, so firing the action without a valid RG selection
		// does nothing.
		if (!(dfvobj instanceof DFViewObjRG2))
		{
			return;
		}
		int[] rgnos = ((DFViewObjRG2) dfvobj).getRGNos();
		if (null == rgnos)
		{
			return;
		}
		if (rgnos.length == 0)
		{
			return;
		}

		PropertyDialog porp_diag = PropertyDialog.getPropertyPallet(uframe, dfu.getConmanMode());
		// When no property dialog is returned, nothing is shown.
		if (null == porp_diag)
		{
			return;
		}
		// Only rgnos[0] is used; isSupport limits the selection to one RG.
		porp_diag.layoutInit(new RGPropertyPanel2(uframe, dfu, rgnos[0]));

		porp_diag.setVisible(true);
	}

	public boolean isSupport(ConmanMode mode)
	{
		if (!checkEnablePermission(dfu, getPermissionKey()))
		{
			return false;
		}

		DFViewObj dfvobj = arrayViewerListener.getDFViewObj();
		if (!(dfvobj instanceof DFViewObjRG2))
		{
			return false;
		}

		int[] rgnos = ((DFViewObjRG2) dfvobj).getRGNos();
		if (null == rgnos)
		{
			return false;
		}
		if (rgnos.length == 0)
		{
			return false;
		}

		// More than one selected RG disables the action, matching actionPerformed2, which builds a
		// panel for one RG only.
		if (rgnos.length > 1)
		{
			return false;
		}

		return true;
	}

	public int[][] getPermissionKey()
	{
		return AccountPermissionCheck.PM_MAIN_CT_BT_RG_PROPERTY;
	}

	public boolean isPopupSupport(ConmanMode mode)
	{
		return isSupport(mode);
	}
}
