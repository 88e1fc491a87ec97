/*
 * JSP tag that writes a single message text and skips its body. The text is the localized label
 * for key when key is non-empty, otherwise msg when that is non-empty, otherwise an empty string.
 * When escapeXml is true, which is the default, the text is HTML-sanitized and then passed through
 * EscapeSequenceHandler.preserve before it is written.
 */
package jp.co.elbelio.rsd.snm.taglib;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import jp.co.elbelio.rsd.snm.common.EscapeSequenceHandler;
import jp.co.elbelio.rsd.snm.common.SNMLocaleResolver;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/********************************************************************************
 概要 :
 サニタイズされたメッセージを出力します

 制約:
 *******************************************************************************/
public class MessageTag extends TagSupport {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    private String key;
    private String msg;
    /**
     * When false, the chosen text, including a localized label, is written exactly as obtained.
     */
    private boolean escapeXml = true;

    private static final String KEY = "Key";
    private static final String MSG = "Msg";
    private static final String ESCAPE_XML = "escapeXml";

    public void setKey(String key) {
        this.key = key;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setEscapeXml(boolean escapeXml) {
        this.escapeXml = escapeXml;
    }

    public int doStartTag() throws JspException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "doStartTag", null);

        // key and msg are evaluated only when set and otherwise stay null. escapeXml is converted
        // to a string for the evaluator and parsed back, so any result other than a
        // case-insensitive "true", including null, turns escaping off. The evaluated values
        // overwrite the fields.
        try {
            // 属性値を評価
            if (key != null) {
                key = (String) ExpressionEvaluatorManager.evaluate(KEY, key, String.class, this, pageContext);
            }
            if (msg != null) {
                msg = (String) ExpressionEvaluatorManager.evaluate(MSG, msg, String.class, this, pageContext);
            }
            // 設定値の評価・変換
            escapeXml = Boolean.valueOf((String) ExpressionEvaluatorManager.evaluate(ESCAPE_XML,
                    String.valueOf(escapeXml), String.class, this, pageContext));
        } catch (JspException e) {
            SNMMgrLogger.printErrorLog(this.getClass().getName(), "doStartTag", e);
            throw e;
        }

        String str = "";
        // key takes priority over msg: with both non-empty only the label is shown. With neither,
        // the empty string goes through the same escaping step and is written.
        if (key != null && key.length() != 0) {
            // ロケール取得
            Locale loc = SNMLocaleResolver.getInstance().getLocale((HttpServletRequest) pageContext.getRequest());
            // ラベル出力
            str = SNMMessageUtil.getLabelForTag(key, loc);
        } else if (msg != null && msg.length() != 0) {
            str = msg;
        }

        JspWriter out = pageContext.getOut();
        try {
            // Sanitizing runs first and preserve works on the already sanitized text, so whatever
            // preserve adds is not escaped again.
            if (escapeXml) {
                // サニタイズして改行を出力
                str = EscapeSequenceHandler.preserve(EscapeSequenceHandler.htmlSanitize(str));
            }
            out.write(str);
        } catch (IOException ioe) {
            SNMMgrLogger.printErrorLog(this.getClass().getName(), "doStartTag", ioe);
            throw new JspException(ioe);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doStartTag",
                new Integer(Tag.SKIP_BODY));
        return Tag.SKIP_BODY;
    }
}
