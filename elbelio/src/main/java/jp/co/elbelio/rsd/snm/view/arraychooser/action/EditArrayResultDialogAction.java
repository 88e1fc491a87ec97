/*
 * Validates and saves an edited connection entry for one storage array in the array chooser
 * dialog. checkParam checks the unit name, the group name and the two controller IP fields,
 * gathers every failure into one list and stores that list only when it is non-empty. doAction
 * reads those stored errors first: if any exist it redraws the dialog and saves nothing. Otherwise
 * it finds the array bean under the checked unit name, copies the edited values onto it, saves it
 * under the name it had before the edit and sets a completion message. getTitle appends the same
 * checked unit name to the dialog title.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.controller.ArrayController;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.view.arraychooser.ArrayChooserDialogUtility;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ArrayChooserDialogForm;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 *         マルチストレージの接続情報の編集結果を保存するアクションクラス
 */
public class EditArrayResultDialogAction extends BaseAction {

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkParam(HttpServletRequest req, BaseForm form) throws SNMException {

		// Errors are collected rather than thrown, so one submit reports every bad field together.
		List inputErrorBeanList = new ArrayList();
		ArrayChooserDialogForm dialogForm = (ArrayChooserDialogForm)form;
		Locale locale = getLocale(req);

        // アレイ名称の検証
        if (!ArrayChooserDialogUtility.checkUnitName(dialogForm.getEditUnitName())) {
			inputErrorBeanList.add(new SNMInputErrorBean(
										   locale,
										   "DMEG100040",
										   null,
										   "EditArrayDialog.Label.ArrayName"));
        }

        // グループ名の検証
		if (!ArrayChooserDialogUtility.checkGroupName(dialogForm.getEditGroupName())) {
			inputErrorBeanList.add(new SNMInputErrorBean(
										   locale,
										   "DMEG100041",
										   null,
										   "EditArrayDialog.Label.GroupName"));
		}

        // 接続IPアドレスの検証
	    String ctl0ip = dialogForm.getEditCtl0ip();
	    String ctl1ip = dialogForm.getEditCtl1ip();
		// At least one controller address is required: both empty gives DMEG100046, while one
		// empty and one filled goes on to the length check below.
		if ((ctl0ip.length() == 0) && (ctl1ip.length() == 0)) {
			inputErrorBeanList.add(new SNMInputErrorBean(
										   locale,
										   "DMEG100046",
										   null,
										   "EditArrayDialog.Label.IPAddress"));
		} else {
		    // Each address must pass a length check with bounds 0 and 255, and a failure reuses
		    // DMEG100046, so the user sees the same IP error whether the fields are both empty or
		    // one is too long.
		    if (   (!UtilityController.lengthCheck(ctl0ip, 0, 255)) ||
		         (!UtilityController.lengthCheck(ctl1ip, 0, 255)) ){
				inputErrorBeanList.add(new SNMInputErrorBean(
								   locale,
								   "DMEG100046",
								   null,
								   "EditArrayDialog.Label.IPAddress"));
		    }
		}

		// The list is stored only when it holds an error, so doAction can treat a null result from
		// getInputErrorBean as valid input.
		if (!inputErrorBeanList.isEmpty()) {
			setInputErrorBean(form.getRequest(), inputErrorBeanList);
		}
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    protected void checkPermission(BaseForm form) throws SNMException {
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {
		// Errors left by checkParam send the user back to the dialog before any bean is looked up
		// or saved.
		if (getInputErrorBean(request) != null) {
			return mapping.findForward("redraw");
		}
	    ArrayChooserDialogForm dialogForm = (ArrayChooserDialogForm)form;

	    // 保存対象のユニット名を取得
	    String unitName = ArrayChooserDialogUtility.getCheckedUnitName(dialogForm);

		// ユニット情報を更新するために登録情報を編集
		ArrayController arrayController = CommonController.getInstance().getCommonModel().getArrayController();
		ClientController clientController = ClientController.getInstance();
		ClientModel clientModel = clientController.getClientModel(form.getHssoToken());

		// 保存対象のアレイ情報を取得
		List beanList = arrayController.getArrayInfoBeanList(clientModel, locale);
		// unitName is the name before the edit, so the bean is found, and editArrayInformation
		// later saves, under the old key even when the edit renames the unit.
		ArrayInfoBean arrayInfoBean = ArrayChooserDialogUtility.findArrayInfoBean(beanList, unitName);

        // 編集情報をもとにBeanの値を更新
		arrayInfoBean.setUnitName(dialogForm.getEditUnitName().trim());
        // The unit and group names are stored trimmed, which matches how the validators above see
        // them, while the IP fields, alert and port type are copied exactly as submitted.
        arrayInfoBean.setGroupName(dialogForm.getEditGroupName().trim());
        arrayInfoBean.setCtl0ip(dialogForm.getEditCtl0ip());
        arrayInfoBean.setCtl1ip(dialogForm.getEditCtl1ip());
        arrayInfoBean.setAlert(dialogForm.getEditAlert());
        arrayInfoBean.setSslUsed(dialogForm.getEditUsePortType());

		// 登録情報の保存
		arrayController.editArrayInformation(unitName, arrayInfoBean);

		// The completion message is placed on the request for the success view to display.
		request.setAttribute("completeMessage", SNMMessageUtil.getMessage("MSG100042", locale));

		return mapping.findForward("success");
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
     */
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        // The title takes the form "<localized title> - <checked unit name>" and uses the same
        // lookup as doAction, so it names the unit that is being edited.
        ArrayChooserDialogForm dialogForm = (ArrayChooserDialogForm)form;
	    StringBuffer buff = new StringBuffer();
	    buff.append(SNMStringResolver.getInstance().getString("EditArrayDialog.Label.Title", locale));
	    buff.append(" - ");
	    buff.append(ArrayChooserDialogUtility.getCheckedUnitName(dialogForm));
	    return buff.toString();
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#isMainWindowFlg()
     */
    protected boolean isMainWindowFlg() {
        return false;
    }
}
