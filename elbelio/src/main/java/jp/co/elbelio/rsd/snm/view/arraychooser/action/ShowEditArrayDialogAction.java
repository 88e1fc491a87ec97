/*
 * Prepares the edit dialog for one registered array. It loads the client's array list, finds the
 * entry whose unit name matches the unit checked in the form, copies that entry's current settings
 * into the form's edit properties and forwards to "success". checkParam and checkPermission do
 * nothing, so the only failure raised here is a lookup miss. The SSL flag on the form combines a
 * global configuration switch with the array's DF type. getTitle reads the same checked unit name
 * from the form, so the dialog title and its contents describe the same array.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.rsd.snm.view.arraychooser.ArrayChooserDialogUtility;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ArrayChooserDialogForm;
import jp.co.elbelio.rsd.snm.view.common.action.BaseAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [概要] アレイ編集画面表示Action
 *
 * [解説] アレイ編集画面を表示する。
 *
 */
public class ShowEditArrayDialogAction extends BaseAction {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
        // パラメータ妥当性確認 (処理なし)
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        // 権限チェック (処理なし)
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm baseForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {

        // フォーム取得
        ArrayChooserDialogForm form = (ArrayChooserDialogForm) baseForm;

        // アレイ一覧取得
        String hssoToken = form.getHssoToken();
        // The client model is found by the form's token, and the array list is built for that
        // client and locale, so only arrays visible to this client can be matched.
        ClientModel clientModel = ClientController.getInstance().getClientModel(hssoToken);
        CommonModel commonModel = CommonController.getInstance().getCommonModel();
        List<ArrayInfoBean> arrayList = commonModel.getArrayController().getArrayInfoBeanList(
                clientModel, locale);

        // アレイ情報取得
        String unitName = ArrayChooserDialogUtility.getCheckedUnitName(form);
        // A null result means no entry in the list has the checked unit name.
        ArrayInfoBean arrayInfoBean = ArrayChooserDialogUtility.findArrayInfoBean(arrayList,
                unitName);
        // Stop here because every form setter below dereferences arrayInfoBean.
        if (arrayInfoBean == null) {
            throw new SNMException("Can not find Array");
        }

        // SSL機能サポートフラグ取得
        boolean isEnableSupportSSL = SNMPropertyManager.getInstance().getFunctionCtlConfinfo().
                                                                      isEnableSupportSSL();
        // DFタイプが5以上の場合のみSSL機能をサポートする
        if (arrayInfoBean.getDFTypePure() >= 5) {
            // SSL機能サポートフラグ(SSL機能サポート有無を示す)
            form.setSupportSSL(isEnableSupportSSL);
        } else {
            // SSL機能サポートフラグ(SSL機能サポート有無を示す)
            form.setSupportSSL(false);
        }

        // グループ名オプション作成
        String[] groupNameOptions = ArrayChooserDialogUtility.getGroupNameOptions(arrayList);

        // フォームに設定
        form.setEditGroupNameOptions(groupNameOptions);
        // The edit fields start from the array's current values, so the dialog opens pre-filled
        // with what is registered now.
        form.setEditUnitName(arrayInfoBean.getUnitName());
        form.setEditGroupName(arrayInfoBean.getGroupName());
        form.setEditCtl0ip(arrayInfoBean.getCtl0ipValue());
        form.setEditCtl1ip(arrayInfoBean.getCtl1ipValue());
        form.setEditUsePortType(arrayInfoBean.getSslUsedValue());
        // The alert setting is held as an int and shown as a checkbox: 0 gives false, and any
        // nonzero value such as 1 or 2 gives true.
        form.setEditAlert(arrayInfoBean.getAlertValue() != 0);

        // 画面選択
        return mapping.findForward("success");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {

        // フォーム取得
        ArrayChooserDialogForm form = (ArrayChooserDialogForm) baseForm;

        // タイトル作成
        String titleLabel = SNMStringResolver.getInstance().
                                getString("EditArrayDialog.Label.Title", locale);
        // The title is the label plus " - " plus the checked unit name; a label "Edit Array" and
        // unit "A01" give "Edit Array - A01".
        String unitName = ArrayChooserDialogUtility.getCheckedUnitName(form);
        String title = titleLabel + " - " + unitName;

        return title;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {
        // 画面はダイアログ画面
        return false;
    }

}
