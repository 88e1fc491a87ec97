/*
 * Handles the OK button of the enhanced-security-mode additional settings dialog for the
 * maintenance LAN change. It follows the same two-way flow as ChangeMainteLANResultDialogAction,
 * but uses ShowChangeMainteLANPlusDialogForm and the Plus variant of the bean-to-form copy. In the
 * account logout confirmation state it only puts a warning icon and message on the request and
 * forwards to "logout". Otherwise it applies the settingCTL0 maintenance IP bean through
 * LANInformationController and forwards to "complete". The parent's forward names and request
 * attribute keys are reused, and the parent's doAction is replaced rather than called.
 */
package jp.co.elbelio.rsd.snm.view.settings.lan.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.MainteIPAddressBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.LANInformationController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.lan.LANActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangeMainteLANPlusDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [拡張セキュリティモード]「管理LAN設定」画面「変更」ボタンの追加設定ダイアログ「OK」ボタン押下処理
 */
public class ChangeMainteLANPlusResultDialogAction extends ChangeMainteLANResultDialogAction {

	/** クラス名（ログ用）*/
	private final String CLASS_NM = this.getClass().getName();

	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

		// リクエストパラメータ取得
		ShowChangeMainteLANPlusDialogForm f = (ShowChangeMainteLANPlusDialogForm)form;

		//アカウントログアウト確認時の処理
		if(LANActionUtility.isAccountLogoutConfirm(f)){

			//確認メッセージなどの表示
			String iconName = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_warn32.gif";
			// The confirmation text is looked up with the request's locale, while the rest of
			// doAction uses the locale parameter.
			String message2 = SNMMessageUtil.getMessage("MSG63000C", this.getLocale(request));
	        request.setAttribute(ChangeMainteLANPlusResultDialogAction.CONFIRM_ICON, iconName);
	        request.setAttribute(ChangeMainteLANPlusResultDialogAction.CONFIRM_MSG, message2);
			return mapping.findForward(ChangeMainteLANPlusResultDialogAction.FORWARD_CONFIRM_LOGOUT_AC);
		}

		// The bean is the settingCTL0 part of what LANActionUtility builds from the form, and it
		// is copied back into that form before the controller is fetched from it.
		MainteIPAddressBean resultBean = LANActionUtility.getMainteLanInfoBean(f, locale).getsettingCTL0();
		LANActionUtility.setBeanToFormChangeMainteLANPlus(resultBean, f);
		LANInformationController lanInformationController = LANActionUtility.getLANInformationController(f, locale);

		// This one refresh decision drives three things: the setMainteIPAddress call, whether
		// MSG630017 is appended, and the inverted returnArray attribute.
		boolean isRefresh = LANActionUtility.isRefreshAfterMainteIPChanging(f, locale);
		lanInformationController.setMainteIPAddress(resultBean, isRefresh);

		String message = SNMMessageUtil.getMessage("MSG630018", locale);
		if(!isRefresh){
			// リフレッシュしない場合は追加メッセージを付加
			message += SNMMessageUtil.getMessage("MSG630017", locale);
		}

		String iconName = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_info32.gif";
		request.setAttribute(ChangeMainteLANPlusResultDialogAction.COMPLETE_ICON, iconName);
		request.setAttribute(ChangeMainteLANPlusResultDialogAction.COMPLETE_MSG, message);
		// returnArray is the opposite of isRefresh; for example, isRefresh false gives returnArray
		// true together with the two-part message.
		request.setAttribute(ChangeMainteLANPlusResultDialogAction.BEAN_KEY_RETURN_ARRAYSCREEN, !isRefresh);

		ActionForward result = mapping.findForward(ChangeMainteLANPlusResultDialogAction.FORWARD_COMPLETE);
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", result);
		return result;
	}

}
