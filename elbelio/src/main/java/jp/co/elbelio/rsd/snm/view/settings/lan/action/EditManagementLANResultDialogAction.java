/*
 * Validates the submitted management LAN addresses, then leads the dialog through up to two
 * confirmation screens before saving and showing a result screen. checkParam stores any input
 * errors in the request through setInputErrorBean, and doAction reads them back with
 * getInputErrorBean to choose the "redraw" forward. The form's checkedParam flag lasts beyond one
 * request, so a form that passed validation once is not checked again on later round trips.
 * doAction checks the maintenance IP confirmation first and the account logout confirmation
 * second, and each returns early without saving. Only when neither confirmation is shown does it
 * save through LANInformationController and set the result message and the returnArray attribute.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LANInformationBean;
import jp.co.elbelio.rsd.snm.bean.MainteIPConfirmPropertyBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.LANInformationController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.LANActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowEditManagementLANDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 管理LANのプロパティダイアログ（確認・結果ダイアログ）を表示するアクション
 */
public class EditManagementLANResultDialogAction extends ShowEditManagementLANDialogAction {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** フォワード_メイン保守IP確認画面 */
    private static final String FORWARD_CONFIRM_MAINTE_IP = "mainte";
    /** フォワード_アカウントログアウト確認画面 */
    private static final String FORWARD_CONFIRM_LOGOUT_AC = "logout";
    /** 確認メッセージアイコン */
    private static final String CONFIRM_ICON = "confirmIcon";
    /** 確認メッセージ */
    private static final String CONFIRM_MSG = "confirmMesssage";

    /** フォワード_結果画面 */
    private static final String FORWARD_COMPLETE = "complete";
    /** 結果メッセージアイコン */
    private static final String COMPLETE_ICON = "resultIcon";
    /** 結果メッセージ */
    private static final String COMPLETE_MSG = "resultMesssage";

    /** メイン保守IP確認Bean */
    private static final String BEAN_KEY_MAINTE_IP_CONFIRM = "mainteIPConfirm";

    /** 設定呼び出し元にはどの処理で戻るかを示すBean */
    private static final String BEAN_KEY_RETURN_ARRAYSCREEN = "returnArray";


    /**
     * コンストラクタ<br>
     */
    public EditManagementLANResultDialogAction() {

        super();

    }


    /**
     * checkParamメソッド<br>
     * <p>
     * 入力チェックを行います。<br>
     * </p>
     *
     * @param request
     * @param form
     * @throws SNMException
     *             このクラス内で発生したエラー
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        // Overrides the parent's checkParam without calling it, so the parent's change of
        // protocolVer from -1 to 0 is not applied here. Only a protocolVer of exactly 1 selects
        // the IPv6 checks; 0, -1 or any other value falls into the IPv4 branch. A controller's
        // fields are checked only when its address type is 0. The second controller is checked
        // only when the form is not in single mode.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
                new Object[]{request, form});

        // 引数からフォームを取得
        ShowEditManagementLANDialogForm myForm = (ShowEditManagementLANDialogForm)form;

        // ロケールの取得
        Locale locale = getLocale(request);

        // 入力チェック実施済みであれば、パラメータチェックは実施せずに終了
        if (myForm.isCheckedParam()) {
            // Once the flag is set, every later request on this form skips validation, including
            // the round trips from the confirmation screens, so the inputs are not checked a
            // second time.
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
            return;
        }

        // 入力エラー情報のリストを作成
        List inputErrorList = new ArrayList();

        // 使用するプロトコル
        if (myForm.getProtocolVer() == 1){

            // EF IPv6アドレス
            if(myForm.getAddrTypeIPv6Ctl0() == 0) {

                // IPv6のエラーチェック
                LANActionUtility.checkInputErrorIPv6(0,
                		myForm.getAddressIPv6Ctl0(),
                		myForm.getSubnetIPv6Ctl0(),
                		myForm.getGatewayIPv6Ctl0(),
                		inputErrorList,
                		locale);
            }

            // Single機でない かつ 2つ目のコントローラのアドレス取得タイプが0の場合
            if(!myForm.isSingleMode() && myForm.getAddrTypeIPv6Ctl1() == 0) {

                // IPv6のエラーチェック
                LANActionUtility.checkInputErrorIPv6(1,
                		myForm.getAddressIPv6Ctl1(),
                		myForm.getSubnetIPv6Ctl1(),
                		myForm.getGatewayIPv6Ctl1(),
                		inputErrorList,
                        locale);
            }

        } else {

            // EF IPv4アドレス
            if(myForm.getAddrTypeCtl0() == 0) {

                // IPv4のエラーチェック
                LANActionUtility.checkInputErrorIPv4(0,
                		myForm.getAddressCtl0(),
                		myForm.getSubnetCtl0(),
                		myForm.getGatewayCtl0(),
                		inputErrorList,
                        locale);
            }

            // Single機でない かつ 2つ目のコントローラのアドレス取得タイプが0の場合
            if(!myForm.isSingleMode() && myForm.getAddrTypeCtl1() == 0) {

                // IPv4のエラーチェック
                LANActionUtility.checkInputErrorIPv4(1,
                		myForm.getAddressCtl1(),
                		myForm.getSubnetCtl1(),
                		myForm.getGatewayCtl1(),
                		inputErrorList,
                        locale);
            }
        }

        // 入力エラーチェック
        if (!inputErrorList.isEmpty()) {

            // 入力エラー情報をリクエストにセットする
            setInputErrorBean(request, inputErrorList);

        // エラーが無い場合、チェック実施済みのフラグを設定
        } else {
            // The flag is set only when the list is empty, so a submission with errors is
            // validated again on the next request.
            myForm.setCheckedParam(true);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * doActionメソッド<br>
     * <p>
     * 要求に対する処理が記述されます。<br>
     * 戻り値には遷移先の画面を返します。遷移先の画面パスはstrurs-config.xmlに記述されています。
     * </p>
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @param locale
     * @return 遷移先のオブジェクト
     * @throws SNMException
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {

        // Branches in a fixed order: input errors, then the maintenance IP confirmation, then the
        // logout confirmation, then the save. Each earlier branch returns before any setting is
        // written.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping,
                form, request, response, locale});

        // 引数からフォームを取得
        ShowEditManagementLANDialogForm myForm = (ShowEditManagementLANDialogForm)form;
        ActionForward actionForward = null;

        // 入力エラーが存在する場合
        // 再表示(前の画面へ)
        if(getInputErrorBean(request) != null) {

            // Request attributes do not carry over between requests, so the negotiation combo list
            // is put in the request again here; otherwise the redrawn input dialog would not have
            // it.
            actionForward = mapping.findForward("redraw");

            // ネゴシエーション情報を取得する
            List negotiationList = LANActionUtility.getNegotiationComboList(locale);

            // リクエストスコープにセット
            request.setAttribute(BEAN_KEY_NEGOTIATION, negotiationList);

            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction()", actionForward);

            return actionForward;
        }

        // メイン保守IPの確認メッセージを表示
        if (LANActionUtility.isAutoMainteIPConfirm(myForm)) {

            // The bean is built from the IPv4 address fields of both controllers, whichever
            // protocol the form has selected.
            MainteIPConfirmPropertyBean mainteIPConfirmPropertyBean
                = new MainteIPConfirmPropertyBean(
                        myForm.getAddressCtl0(), myForm.getAddressCtl1(), locale);

            // 確認メッセージアイコン
            String confirmIcon = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_warn32.gif";
            // 確認メッセージ文字列
            String confirmMsg = SNMMessageUtil.getMessage(
                    "MSG630015", getLocale(request));

            // The confirmation view gets the bean, the warning icon path and message MSG630015 as
            // request attributes.
            request.setAttribute(BEAN_KEY_MAINTE_IP_CONFIRM, mainteIPConfirmPropertyBean);
            request.setAttribute(CONFIRM_ICON, confirmIcon);
            request.setAttribute(CONFIRM_MSG, confirmMsg);

            // Returns without saving. The form's confirmMainteIP flag is left as it is only on
            // this path.
            actionForward = mapping.findForward(FORWARD_CONFIRM_MAINTE_IP);

            return actionForward;

        } else {
            // メイン保守IP確認ダイアログを表示しない場合は確認フラグを解除する
            myForm.setConfirmMainteIP(false);
        }

        // アカウントログアウトの確認メッセージを表示
        if (LANActionUtility.isAccountLogoutConfirm(myForm)) {
            // 確認メッセージアイコン
            String confirmIcon = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_warn32.gif";
            // 確認メッセージ文字列
            String confirmMsg = SNMMessageUtil.getMessage(
                    "MSG63000C", getLocale(request));

            // Unlike the maintenance IP confirmation, no bean is set here; only the icon and
            // message MSG63000C go to the view.
            request.setAttribute(CONFIRM_ICON, confirmIcon);
            request.setAttribute(CONFIRM_MSG, confirmMsg);

            // Returns without saving, and confirmACLogout is left as it is.
            actionForward = mapping.findForward(FORWARD_CONFIRM_LOGOUT_AC);

            return actionForward;

        } else {
            // アカウントログアウト確認ダイアログを表示しない場合は確認フラグを解除する
            myForm.setConfirmACLogout(false);
        }

        // 設定内容を保存し、リフレッシュ確認を行う
        // 管理LAN情報取得
        LANInformationBean lanInformationBean
            = LANActionUtility.getLANInformationBean(myForm, locale);

        // 入力情報をBeanに設定
        LANActionUtility.setBeanToFormEditManagementLAN(lanInformationBean, myForm);

        // 管理LANの設定値保存
        LANInformationController lANInformationController
            = LANActionUtility.getLANInformationController(myForm, locale);

        // This one flag drives three things: the controller call, whether the second message part
        // is appended, and the returnArray attribute.
        boolean refreshAndLogout
            = LANActionUtility.isRefreshAfterManagePortSetting(myForm, locale);

        // This is the only point in the class where settings are written.
        lANInformationController.setLANInformation(lanInformationBean, refreshAndLogout);

        // メッセージ表示文字列の設定
        String complateMsg
            = SNMMessageUtil.getMessage("MSG630016", locale);

        // When refreshAndLogout is false, the message is the text of MSG630016 followed by
        // MSG630017. When it is true, the message is MSG630016 alone.
        if (!refreshAndLogout) {
            complateMsg += SNMMessageUtil.getMessage("MSG630017", locale);
        }

        // 結果画面の作成
        String resultIcon = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_info32.gif";

        // The result view gets the info icon and message here. returnArray is set to the inverse
        // of refreshAndLogout: false when a refresh and logout follows, true otherwise.
        request.setAttribute(COMPLETE_ICON, resultIcon);
        request.setAttribute(COMPLETE_MSG, complateMsg);
        // 呼び出し元への戻り値を設定
        // 画面を閉じるのか、再度プロパティダイアログを開くのかの判断に使用する
        request.setAttribute(BEAN_KEY_RETURN_ARRAYSCREEN, !refreshAndLogout);

        // 結果画面
        actionForward = mapping.findForward(FORWARD_COMPLETE);

        // The end log is written only on this save path, not on the two confirmation returns.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);

        return actionForward;
    }
}
