/*
 * Sends a RAID group expansion request built from the drives chosen in the dialog, then shows the
 * completion result. doAction parses the target group number and gets the selected drives from the
 * inherited getSelectedDriveList. It records the drive count and the first drive's position in the
 * request. It then links the request's per-drive entries into a chain in selection order and
 * passes the request to the RAID group controller. getTitle appends the target group to the
 * caption, and the check hooks do nothing.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RGGrowDriveBean;
import jp.co.elbelio.rsd.snm.bean.RequestRGGrowBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.rgexp.form.ExpandRGResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**<pre>
 * 名称：RAIDグループ拡張結果ダイアログアクションクラス
 * 説明：RAIDグループ拡張の実行結果を表示するためのクラス。 
 */
public class ExpandRGResultDialogAction extends ShowExpandRGDialogAction {

	// 自クラス名
	private final String CLASS_NM = this.getClass().getName();

	/** {@inheritDoc} */
	protected void checkParam(HttpServletRequest request, BaseForm form)
		throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "checkParam()", new Object[] { request, form });

		SNMMgrLogger.printMethodEndDebugLevelLog(
			CLASS_NM, "checkParam()", void.class);
	}

	/** {@inheritDoc} */
	protected void checkPermission(BaseForm form)
		throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "checkPermission()", new Object[] { form });

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "checkPermission()", void.class);
	}

	/** {@inheritDoc} */
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
		HttpServletRequest request, HttpServletResponse response, Locale locale)
		throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(
			CLASS_NM, "doAction()", new Object[] { mapping, form, request, response, locale });

		// ユニット名を取得をします。
		final String unitName = form.getUnitName();

		// RAIDグループコントローラを取得をします。
		RAIDGroupController raidGroupController = 
			SubsystemController.getInstance().getSubsystemModel(
				form.getHssoToken(), unitName, getLocale(request)).getRAIDGroupController(getLocale(request));

		//　RAIDグループIDを取得します。
		final ExpandRGResultDialogForm expandRGResultDialogForm =
			(ExpandRGResultDialogForm) form;
		final String targetRGNo  = expandRGResultDialogForm.getTargetRGNo();
		// Integer.valueOf needs plain decimal text; anything else throws NumberFormatException
		// before any request is built.
		final int rGNo = Integer.valueOf(targetRGNo);

		// 拡張リクエストBeanを作成します。
		RequestRGGrowBean requestRGGrowBean = new RequestRGGrowBean(locale);
		// RAIDグループIDを設定をします。
		requestRGGrowBean.getReqRGGrow().setRgnum(rGNo);

		// 拡張指定ドライブ情報のリストを取得し、数を設定します。
		List<TrayPartsHDUBean> selectDrives = getSelectedDriveList(form, locale);
		requestRGGrowBean.getReqRGGrow().setHddNum(selectDrives.size());

		// 拡張リクエストBeanにドライブ開始位置を設定します。
		int startUnitNo = selectDrives.get(0).getUnitNoValue();
		// The start position comes from the first selected drive, so the list must not be empty,
		// or get(0) throws IndexOutOfBoundsException.
		int startHdduNo = selectDrives.get(0).getHduNoValue();
		requestRGGrowBean.getReqRGGrow().setGrowStartUnitNo(startUnitNo);
		requestRGGrowBean.getReqRGGrow().setGrowStartHDUNo(startHdduNo);

		// 拡張指定ドライブ情報修正
		// 各ドライブの情報に次のドライブの位置を設定します。
		int tempUnitNo = startUnitNo;
		// The request holds a list per unit of drive entries indexed by HDU, and each entry stores
		// the position of the next drive, which forms a chain in selection order. For example,
		// with drives (0,2), (0,5), (1,1) the start is (0,2). At i=1 entry [0][2] gets (0,5), at
		// i=2 entry [0][5] gets (1,1), and after the loop entry [1][1] gets the end marker
		// (-1,-1).
		int tempHdduNo = startHdduNo;
		// The loop starts at 1 because the first drive is already the start position. With a
		// single drive it runs zero times, and the start entry itself becomes the end of the
		// chain.
		for(int i = 1; i < selectDrives.size(); i++) {
			// 現在位置のドライブ情報を取得します。
			RGGrowDriveBean tempBean = (RGGrowDriveBean) ((List) requestRGGrowBean.getRgHDD().get(tempUnitNo)).get(tempHdduNo);
			// 新しい開始ユニットのナンバーを取得します。
			tempUnitNo = selectDrives.get(i).getUnitNoValue();
			// 新しい開始HDDのナンバーを取得します。
			tempHdduNo = selectDrives.get(i).getHduNoValue();
			// 対象データの更新を行います。
			tempBean.setUnitNo(tempUnitNo);
			tempBean.setHduNo(tempHdduNo);						
		}

		// 最後の一個の終了拡張指定ドライブ情報修正をおこないます。
		RGGrowDriveBean tempBean = (RGGrowDriveBean) ((List) requestRGGrowBean.getRgHDD().get(tempUnitNo)).get(tempHdduNo);
		// A value of -1 in both fields marks the last drive of the chain. Without it, that entry
		// would keep the position it held when the request bean was created.
		tempBean.setUnitNo(-1);
		tempBean.setHduNo(-1);						
			
		// RAIDグループ拡張リクエストを行います。
		raidGroupController.requestRGGrow(requestRGGrowBean, true);

		// [OK]処理の場合、遷移先ダイアログを「結果ダイアログ」に設定して返します。
		ActionForward mapping_success = 
			resultCompleteAction(mapping, request, SNMMessageUtil.getMessage("MSG310101",locale));

		// The completion page comes from resultCompleteAction with message MSG310101, and it is
		// reached only if requestRGGrow returned normally.
		SNMMgrLogger.printMethodEndMsgLevelLog(
			CLASS_NM, "doAction()", mapping_success);

		return mapping_success;
	}

	/** {@inheritDoc} */
	protected String getTitle(BaseForm form, Locale locale) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "getTitle()", new Object[] { form, locale });

		String title = SNMMessageUtil.getLabel("ExpandRGDialog.title", locale);

		// This caption is built the same way as in the confirmation dialog: the label, then " - "
		// and the target text when that text is not empty.
		String rgNoValue = ((ExpandRGResultDialogForm) form).getTargetRGNo();
		String[] dataList = { rgNoValue };

		String storageName = getTargetTitle(sortTargetData(dataList));
		if (!storageName.equals("")) {
			title += " - " + storageName;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

		return title;
	}

	/** {@inheritDoc} */
	protected boolean isMainWindowFlg() {
		SNMMgrLogger.printMethodStartDebugLevelLog(
			CLASS_NM, "isMainWindowFlg()", null);

		boolean isMainWindowFlg = false;

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg));

		return isMainWindowFlg;
	}
}
