/*
 * Prepares the Fibre Channel port edit dialog. On first display, when the form has no port
 * address, it finds the selected port among the unit's fibre information rows and takes the
 * address, set speed, topology and supported-speed bits from it. On later displays it keeps the
 * values already in the form. From these values it builds a transfer-speed combo limited by the
 * support bits and a fixed topology combo. It then works out which entry each combo preselects and
 * puts everything on the request.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.EditFCPortDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * EditFCPortDialogFormクラスのStrutsアクションコントローラクラス
 *
 */
public class ShowEditFCPortDialogAction extends ProcedureAction
{
    /** クラス名を取得 */
    private final String CLASS_NM = this.getClass().getName();

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
	throws SNMException
{

    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {

    }

    /* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response, Locale locale)
	throws SNMException
	{
		SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[] { mapping,
				form, request, response, locale });

		ActionForward forward = mapping.findForward("success");
		// The cast assumes the mapping binds an EditFCPortDialogForm.
		EditFCPortDialogForm detailForm = (EditFCPortDialogForm) form;

		// 他画面入力値
		String setPortAddr   = detailForm.getSetPortAddr();
		int    setTransfer   = detailForm.getSetTransfer();
		int    topology      = detailForm.getTopology();
		int    supportSpeed  = detailForm.getSupportSpeed();

		// A null port address marks the first display. Otherwise the form's own speed, topology
		// and support bits are used as they stand, even when they are zero.
		if (null == setPortAddr)
		{
			// 画面初期表示の場合、選択したポートの情報を取得
			List resultList = SubsystemController.getInstance()
					.getSubsystemModel(form.getHssoToken(), detailForm.getUnitName(), locale)
					.getFibreInformationController(locale).getFibreInformation();
			String targetPort  = detailForm.getTargetPort();
			int    firstIndex = 0;
			FibreInformationBean targetBean = null;

			// Linear search by row ID; the first match wins.
			for (int i = firstIndex; i < resultList.size(); i++)
			{
				// 選択したポート情報を取得
				FibreInformationBean tmpBean = (FibreInformationBean)resultList.get(i);
				if (tmpBean.getRowID().equals(targetPort))
				{
				    // 対象ポートの情報が見つかった場合はループを抜ける
					targetBean = tmpBean;
					break;
				}
			}

			// If no row matches the target port, the dialog stops with an SNMException carrying
			// this message code instead of showing empty values.
			if (null == targetBean)
			{
			    // エラーメッセージをセット
		          throw new SNMException("DMEG800009");
			}

			// 対象ポート情報の各項目の値を取得
            setPortAddr  = targetBean.getNportID();
            setTransfer  = targetBean.getSetSpeedValue();
            topology     = targetBean.getTopologyValue();
            supportSpeed = targetBean.getSupportSpeed();
		}

		// サポート速度のビットと設定値とは別の値体系
		List transferCombo = new ArrayList();
		// && binds tighter than ||, so an entry appears when its support bit is set, or when no
		// bits are set at all and it equals the current setting. For example, supportSpeed 0x83
		// gives auto, 1Gbps and 2Gbps, while supportSpeed 0 with setTransfer 2 gives only 4Gbps.
		if ((supportSpeed & 0x80) != 0 || (supportSpeed == 0) && (setTransfer == 128))
		{
		    // オートがサポートされている
			transferCombo.add(new ComboBoxBean(new Integer(128), SNMMessageUtil.getLabel("fibreinformation.speed.auto", locale)));
		}
		// Bit 1 maps to combo value 0, bit 2 to value 1 and bit 4 to value 2, so each test
		// compares a bit with a different setting number.
		if ((supportSpeed & 1) != 0 || (supportSpeed == 0) && (setTransfer == 0))
		{
			// 1Gbpsがサポートされている
			transferCombo.add(new ComboBoxBean(new Integer(0), SNMMessageUtil.getLabel("fibreinformation.speed.1gbps", locale)));
		}
		if ((supportSpeed & 2) != 0 || (supportSpeed == 0) && (setTransfer == 1))
		{
			// 2Gbpsがサポートされている
			transferCombo.add(new ComboBoxBean(new Integer(1), SNMMessageUtil.getLabel("fibreinformation.speed.2gbps", locale)));
		}
		if ((supportSpeed & 4) != 0 || (supportSpeed == 0) && (setTransfer == 2))
		{
			// 4Gbpsがサポートされている
			transferCombo.add(new ComboBoxBean(new Integer(2), SNMMessageUtil.getLabel("fibreinformation.speed.4gbps", locale)));
		}

		// The topology choices do not depend on the port: value 1 is loop and value 2 is
		// point-to-point.
		List topologyCombo = new ArrayList();
		topologyCombo.add(new ComboBoxBean(new Integer(1), SNMMessageUtil.getLabel("fibreinformation.topology.loop", locale)));
		topologyCombo.add(new ComboBoxBean(new Integer(2), SNMMessageUtil.getLabel("fibreinformation.topology.ptop", locale)));

		//初期トランスファ表示順位
		int transferIndex = 0;
		// Finds where the current speed sits in the combo. With bits 0x83 and setTransfer 1 the
		// index is 2. With setTransfer 2 that value is missing, so the index stays 0 and the first
		// entry is preselected; an empty combo also leaves 0.
		for (int i = 0; i < transferCombo.size(); i++)
		{
			ComboBoxBean tmpBean = (ComboBoxBean)transferCombo.get(i);
		    if (new Integer(setTransfer).equals(tmpBean.getValue()))
		    {
		        transferIndex = i;
		        break;
		    }
		}

		//初期トポロジ表示順位
        int topologyIndex = 0;
        // Any topology other than 1 or 2 falls back to index 0, the loop entry.
        for (int i = 0; i < topologyCombo.size(); i++)
        {
            ComboBoxBean tmpBean = (ComboBoxBean)topologyCombo.get(i);
            if (new Integer(topology).equals(tmpBean.getValue()))
            {
                topologyIndex = i;
                break;
            }
        }

		// 各フィールドの値をリクエストにセット
        request.setAttribute("setPortAddr", setPortAddr);
		// The raw support bits go to the view alongside the combo built from them.
		request.setAttribute("supportSpeed", new Integer(supportSpeed));
		request.setAttribute("transferCombo", transferCombo);
		request.setAttribute("transferIndex", new Integer(transferIndex));
		request.setAttribute("topologyCombo", topologyCombo);
		request.setAttribute("topologyIndex", new Integer(topologyIndex));

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);
		return forward;
	}

	@Override
	protected String getTitle(BaseForm form, Locale locale) throws SNMException
	{
		// The title is the localised label, a space, then the target port ID taken from the form.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[] { form,
                locale });
		// FCポート編集画面のタイトル取得
		EditFCPortDialogForm detailForm = (EditFCPortDialogForm)form;

        // タイトルを生成
		String title = SNMMessageUtil.getLabel("settings.dialog.ShowEditFCPortDialog.dlgtitlearea.title", locale) + " " + detailForm.getTargetPort();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);
		return title;
	}

	@Override
	protected boolean isMainWindowFlg()
	{
		// This is a dialog, not a main window, and unlike the other overrides here it logs
		// nothing.
		return false;
	}
}
