package jp.co.elbelio.rsd.snm.taglib;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import jp.co.elbelio.rsd.snm.common.DisplayNameUtility;
import jp.co.elbelio.rsd.snm.common.SNMLocaleResolver;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;

/********************************************************************************
 
 概要 :
 コピーライト出力カスタムタグ 
 制約:
 *******************************************************************************/
public class CopyrightTag extends TagSupport {

    /**
     * serialVersion
     */
    private static final long serialVersionUID = 1L;

    // クラス名
    private final String CLASS_NM = this.getClass().getName();

    // コピーライト出力用
    private final String START_SPAN = "<span>"; //$NON-NLS-1$
    private final String END_SPAN = "</span>"; //$NON-NLS-1$

    // ラベルキー(コピーライト)
    private final String DEFAULT_KEY_COPYRIGHT = "StorageNavigatorModular.Copyright";

    public int doStartTag() throws JspException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doStartTag()", null);

        String copyRight = DisplayNameUtility.getInstance().getCopyright();
        if (copyRight == null || copyRight.length() == 0) {
            // プロパティから取得し表示
            HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
            copyRight = SNMMessageUtil.getLabel(DEFAULT_KEY_COPYRIGHT,
                    SNMLocaleResolver.getInstance().getLocale(request));
        }

        // On the normal path the output is the text wrapped in the span pair, for example
        // <span>text</span>, written in a single call.
        StringBuffer sb = new StringBuffer();
        sb.append(START_SPAN);
        sb.append(copyRight);
        sb.append(END_SPAN);

        JspWriter out = pageContext.getOut();
        try {
            out.write(sb.toString());
        } catch (Throwable th) {
            SNMMgrLogger.printErrorLog(CLASS_NM, "doStartTag()", th);
            throw new JspException(th.getMessage());
        }

        // Unlike the start log, the end log is written at message level rather than debug level.
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doStartTag()", new Integer(
                SKIP_BODY));

        return SKIP_BODY;
    }

}
