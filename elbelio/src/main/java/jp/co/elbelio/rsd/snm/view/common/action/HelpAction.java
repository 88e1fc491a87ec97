/*
 * Sends the browser to a help page: the window id and linkage flag from HelpForm, together with
 * the request locale, are turned into a URL by HelpMapping and the response is redirected there.
 * Returning null tells Struts not to forward afterwards.
 */
package jp.co.elbelio.rsd.snm.view.common.action;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLocaleResolver;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.HelpForm;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * SNMヘルプアクションクラス
 * <p>
 *
 */
public class HelpAction extends Action {

	/**
	 * アクションの実行
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)
			throws IOException, SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(),
				"execute", new Object[] { mapping, form, request, response });

		HelpForm helpForm = (HelpForm) form;

		// リンク元画面ID抽出
		String refWindowId = helpForm.getWindowId();

		// マッピング情報取得
		HelpMapping hm = new HelpMapping();
		boolean linkage = helpForm.isHDvMLinkage();

		try {
			// リダイレクト
			Locale locale = SNMLocaleResolver.getInstance().getLocale(request);
			// mapToUrl picks the help URL from the locale, the calling window's id and the linkage
			// flag.
			response.sendRedirect(hm.mapToUrl(locale, refWindowId,
					linkage));
		} catch (IOException e) {
			SNMMgrLogger.printErrorLog("HelpAction", "execute", e);

			// The IO error is logged, then rethrown to the container unchanged.
			throw e;
		}

		SNMMgrLogger
				.printMethodEndDebugLevelLog(this.getClass().getName(),
				"execute", void.class);
		// Null because the response is already redirected; Struts performs no forward.
		return null;
	}
}
