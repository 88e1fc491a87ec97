package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.controller.ArrayController;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.view.arraychooser.ArrayChooserDialogUtility;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ArrayChooserDialogForm;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 完了ダイアログ情報を設定するAction。
 * <p>
 * < 処理概要 >
 * 選択されたアレイの登録情報を削除し、完了ダイアログメッセージを設定する。
 * </p>
 */
public class RemoveArrayResultDialogAction extends BaseAction {

    /**
     * Validation後に実行される処理です。入力パラメータをチェックします。
     *
     * @param request HttpServletRequest
     * @param baseform BaseForm
     * @throws SNMException 発生した例外
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseform) throws SNMException {
        return;
    }

    /**
     * doAction前に実行される処理です。権限のチェックを行います。
     *
     * @param baseform ユーザ情報を持つBaseForm
     * @throws SNMException 発生した例外
     */
    protected void checkPermission(BaseForm baseform) throws SNMException {
        return;
    }

    /**
     * 選択されたアレイの登録情報を削除し、完了ダイアログ情報を設定するメソッド。
     *
     * @param mapping ActionMapping
     * @param form 完了ダイアログ情報を持つFormBean
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale Locale
     * @return ActionForward
     * @throws SNMException 発生した例外
     */
    protected ActionForward doAction(ActionMapping mapping,BaseForm form,
			HttpServletRequest request, HttpServletResponse response,
			Locale locale) throws SNMException {

		ArrayChooserDialogForm dialogForm = (ArrayChooserDialogForm) form;

		ArrayController ctrl = CommonController.getInstance().getCommonModel()
				.getArrayController();

		List unitNameList = ArrayChooserDialogUtility
				.getCheckedUnitNames(dialogForm);

		for (Iterator iter = unitNameList.iterator(); iter.hasNext();) {
			String arrayName = (String) iter.next();
			ctrl.deleteArrayInformation(arrayName);
		}
		// The arrays list is read again: the list shown after Close no longer has them.
		ClientController.getInstance().refreshSubsystemInfomation(dialogForm.getHssoToken(), false);

		String completeMessage = SNMMessageUtil.getMessage( "MSG100043", locale);
		request.setAttribute("completeMessage", completeMessage);
		return mapping.findForward("success");
	}
    /**
     * ダイアログのタイトルを取得します（「アレイ登録解除 - 装置名」形式）。
     *
     * @param aBaseForm ユーザ情報を持つBaseForm
     * @param locale Locale
     * @return ダイアログタイトル
     */
    protected String getTitle(BaseForm aBaseForm, Locale locale)
                                            throws SNMException {

        List checkedUnitNames = ArrayChooserDialogUtility.getCheckedUnitNames((ArrayChooserDialogForm) aBaseForm);
        String[] unitNames = new String[checkedUnitNames.size()];
        for (int i = 0; i < checkedUnitNames.size(); i++) {
        	unitNames[i] = (String) checkedUnitNames.get(i);
        }

        // 「アレイ登録解除」を取得
        String title = SNMStringResolver.getInstance().getString(
                "RemoveArrayDialog.label.title", locale);

        return title +
                " - " + getTargetTitle(unitNames);
    }

    /**
     * メインウィンドウか否かを判断するメソッド。
     * <br>true : メインウィンドウ
     * <br>false : ダイアログウィンドウ
     * @return ダイアログフラグ
     */
    protected boolean isMainWindowFlg() {
        return false;
    }
}
