/*
 * Body tag that, at its end tag, takes the buffered body text, passes it through
 * EscapeSequenceHandler.jsSanitize and writes the result to the page in place of the raw body. It
 * then lets the rest of the page be evaluated.
 */
package jp.co.elbelio.rsd.snm.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

import jp.co.elbelio.rsd.snm.common.EscapeSequenceHandler;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/********************************************************************************
 概要 :
 JavaScript 内でエスケープすべき文字列をサニタイズします。

 制約:
 *******************************************************************************/
public class EscapeJsTag extends BodyTagSupport {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /**
     * 終了タグ
     * 
     * 制約:
     * */
    public int doEndTag() throws JspException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "doEndTag", null);

        // BodyTagSupport's default start returns EVAL_BODY_BUFFERED, so the body is collected into
        // bodyContent instead of being written directly. Only the sanitized copy reaches the page.
        String str = bodyContent.getString();
        JspWriter out = pageContext.getOut();
        String ret = EscapeSequenceHandler.jsSanitize(str);

        try {
            out.write(ret);
        } catch (IOException ioe) {
            SNMMgrLogger.printErrorLog(this.getClass().getName(), "doEndTag", ioe);
            // The IOException is wrapped with its cause kept, after being logged.
            throw new JspException(ioe);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doEndTag", new Integer(
                Tag.EVAL_PAGE));
        return Tag.EVAL_PAGE;
    }
}
