/*
 * Handles the OK button of the maintenance LAN change dialog and defines the forward names and
 * request attribute keys that its subclass ChangeMainteLANPlusResultDialogAction also uses. If
 * LANActionUtility reports the account logout confirmation state, doAction sets a warning icon and
 * the MSG63000C text and forwards to "logout" without changing anything. Otherwise it builds the
 * maintenance IP bean from the form, sends it to LANInformationController with a refresh flag, and
 * forwards to "complete" with an info icon and a result message. Both paths pass their data to the
 * next view only as request attributes.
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
import jp.co.elbelio.rsd.snm.view.settings.lan.form.ShowChangeMainteLANDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 「管理LAN設定」画面「変更」ボタンの設定ダイアログ「OK」ボタン押下処理クラス
 */
public class ChangeMainteLANResultDialogAction extends ShowChangeMainteLANDialogAction {

	/** クラス名（ログ用）*/
	private final String CLASS_NM = this.getClass().getName();
	/** アカウントログアウト確認メッセージ用フォワード先定数*/
	protected static final String FORWARD_CONFIRM_LOGOUT_AC = "logout";
	/** アカウントログオフ告知確認アイコン表示用定数*/
	protected static final String CONFIRM_ICON       = "confirmIcon";
	/** アカウントログオフ告知確認メッセージ表示用定数*/
	protected static final String CONFIRM_MSG		 = "confirmMesssage";
	/** 処理完了後用フォワード先定数*/
	protected static final String FORWARD_COMPLETE   = "complete";
	/** 処理完了アイコン表示用定数*/
	protected static final String COMPLETE_ICON      = "resultIcon";
	/** 処理完了メッセージ表示用定数*/
	protected static final String COMPLETE_MSG		 = "resultMesssage";
	/** 配列画面への戻り指定用キー*/
	protected static final String BEAN_KEY_RETURN_ARRAYSCREEN      = "returnArray";


	/* (非 Javadoc)
	 * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException {

		SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

		// リクエストパラメータ取得
		ShowChangeMainteLANDialogForm f = (ShowChangeMainteLANDialogForm)form;

		//アカウントログアウト確認時の処理
		if(LANActionUtility.isAccountLogoutConfirm(f)){

			//確認メッセージなどの表示
			String iconName = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_warn32.gif";
			String message2 = SNMMessageUtil.getMessage("MSG63000C", this.getLocale(request));
	        request.setAttribute(ChangeMainteLANResultDialogAction.CONFIRM_ICON, iconName);
	        request.setAttribute(ChangeMainteLANResultDialogAction.CONFIRM_MSG, message2);
			// This path returns without the end log, and nothing is applied while the form stays
			// in the confirmation state.
			return mapping.findForward(ChangeMainteLANResultDialogAction.FORWARD_CONFIRM_LOGOUT_AC);
		}

		// The settingCTL0 bean is copied back into the form by setBeanToFormChangeMainteLAN before
		// the controller and the refresh flag are read from that same form.
		MainteIPAddressBean resultBean = LANActionUtility.getMainteLanInfoBean(f, locale).getsettingCTL0();
		LANActionUtility.setBeanToFormChangeMainteLAN(resultBean, f);
		LANInformationController lanInformationController = LANActionUtility.getLANInformationController(f, locale);

		boolean isRefresh = LANActionUtility.isRefreshAfterMainteIPChanging(f, locale);
		// The isRefresh value passed here also selects the message and the returnArray value
		// below, so these three stay consistent.
		lanInformationController.setMainteIPAddress(resultBean, isRefresh);

		// The message is MSG630018 alone when refreshing, or MSG630018 followed directly by
		// MSG630017 when not, with no separator between them.
		String message = SNMMessageUtil.getMessage("MSG630018", locale);
		if(!isRefresh){
			// リフレッシュしない場合は追加メッセージを付加
			message += SNMMessageUtil.getMessage("MSG630017", locale);
		}

		String iconName = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_info32.gif";
		request.setAttribute(ChangeMainteLANResultDialogAction.COMPLETE_ICON, iconName);
		request.setAttribute(ChangeMainteLANResultDialogAction.COMPLETE_MSG, message);
		// The Boolean inverse of isRefresh is stored, so a refreshing change sets returnArray
		// false and a non-refreshing one sets it true.
		request.setAttribute(ChangeMainteLANResultDialogAction.BEAN_KEY_RETURN_ARRAYSCREEN, !isRefresh);

		// Only this path logs the end of the method.
		ActionForward result = mapping.findForward(ChangeMainteLANResultDialogAction.FORWARD_COMPLETE);
		SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", result);
		return result;
	}

}
