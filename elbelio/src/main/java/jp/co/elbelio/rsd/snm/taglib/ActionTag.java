/*
 * JSP tag that includes its body only when the permission check for the action named by key
 * passes. doStartTag first evaluates the key, hssoToken and reverse attributes as expressions and
 * gets the locale from the request. If SAVisibleManager reports the element as not visible, the
 * body is skipped at once. Otherwise the AccountPermissionManager result decides, inverted when
 * reverse is true.
 */
package jp.co.elbelio.rsd.snm.taglib;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import jp.co.elbelio.rsd.snm.common.AccountPermissionManager;
import jp.co.elbelio.rsd.snm.common.SAVisibleManager;
import jp.co.elbelio.rsd.snm.common.SNMLocaleResolver;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/********************************************************************************
 概要 :
 対象ユーザが特定の処理を行うことができるかをチェックします。
 制約:
 ********************************************************************************/
public class ActionTag extends TagSupport {
    private static final long serialVersionUID = 1L;

    private String key;
    private String hssoToken;
    /**
     * Defaults to false. When true, the body is shown to users who fail the permission check
     * instead of those who pass it.
     */
    private boolean reverse = false;

    // TAG属性名
    private static final String KEY = "Key";
    private static final String HSSO_TOKEN = "hssoToken";
    private static final String REVERSE = "reverse";

    public void setKey(String key) {
        this.key = key;
    }

    public void setHssoToken(String hssoToken) {
        this.hssoToken = hssoToken;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public int doStartTag() throws JspException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "doStartTag", null);

        // The evaluated results overwrite the attribute fields themselves, so the checks below see
        // resolved values rather than raw expression text.
        try {
            // 属性値を評価
            key = (String) ExpressionEvaluatorManager.evaluate(KEY, key, String.class, this, pageContext);
            hssoToken = (String) ExpressionEvaluatorManager.evaluate(HSSO_TOKEN, hssoToken, String.class, this,
                    pageContext);
        } catch (JspException e) {
            SNMMgrLogger.printErrorLog(this.getClass().getName(), "doStartTag", e);
            throw e;
        }
        try {
            // reverse is turned into a string so it can pass through the evaluator, then parsed
            // back. Boolean.valueOf returns true only for a case-insensitive "true", so any other
            // result, including null, turns it off.
            reverse = Boolean.valueOf((String) ExpressionEvaluatorManager.evaluate(REVERSE, String.valueOf(reverse),
                    String.class, this, pageContext));
        } catch (JspException e) {
            SNMMgrLogger.printErrorLog(this.getClass().getName(), "doStartTag", e);
            throw e;
        }

        // ロケール取得
        Locale loc = SNMLocaleResolver.getInstance().getLocale((HttpServletRequest) pageContext.getRequest());

        // 対象要素が存在するか
        if (!SAVisibleManager.getInstance().isSAVisible(this.key, this.hssoToken, loc)) {
            // Visibility is tested before permission and ignores reverse, so a non-visible element
            // stays hidden even with reverse set. This early return also skips the end log.
            return Tag.SKIP_BODY;
        }

        // アクションチェック
        boolean enable = AccountPermissionManager.getInstance().checkPermission(this.key, this.hssoToken, loc);

        // 設定値の反転
        if (reverse) {
            enable = !enable;
        }

        // For example, a granted permission with reverse true gives SKIP_BODY, and a denied
        // permission with reverse true gives EVAL_BODY_INCLUDE.
        int cond = (enable) ? Tag.EVAL_BODY_INCLUDE : Tag.SKIP_BODY;

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doStartTag", new Integer(cond));
        return cond;
    }

}
