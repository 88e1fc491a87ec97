/*
 * Writes the markup around an input label and switches to an error style when an error bean names
 * this field. doStartTag evaluates the attributes and looks through the error list for a bean
 * whose label key equals paramName. It writes the matching opening markup and records in err
 * whether an error was found. doEndTag then writes closing tags chosen from err and the input and
 * nodiv flags, so the flag tests in writeStart, writeErrStart and doEndTag must stay in step, or
 * the page gets unbalanced tags.
 */
package jp.co.elbelio.rsd.snm.taglib;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/********************************************************************************
 概要 :
 入力項目のラベルを出力し、入力エラーがある場合はエラー表示用の装飾を付与します。
  制約:
 ********************************************************************************/
public class LabelTag extends TagSupport {
    /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	private List errorBeanList;
    private boolean err = false;
    private String paramName;
    private String exception;
    private String input;
    private String nodiv;

    private static final String OPEN_DIV_TAG = "<div>";
    private static final String OPEN_DIV_WITH_ERROR = "<div class='v50-dialog-form-error'>";
    private static final String CLOSE_DIV_TAG = "</div>";
    private static final String OPEN_SPAN_TAG = "<span class='v50-text-small'>";
    private static final String CLOSE_SPAN_TAG = "</span>";
    private static final String GREATERTHAN = "&gt;";

    private static final String PARAM_NAME = "ParamName";
    private static final String INPUT_FLG = "input";
    private static final String NODIV_FLG = "nodiv";
    private static final String EXCEPTION = "exception";

    public int doStartTag() throws JspException {
        JspWriter out = pageContext.getOut();
        // err is reset on every start because the container may reuse a tag instance. A true left
        // over from an earlier use would make doEndTag close divs that were never opened.
        err = false;
        try{
	    	try {
	             // paramName is always evaluated, but input and nodiv only when they are set. An
	             // unset flag stays null, which every flag test treats the same as any value other
	             // than a case-insensitive "true".
	             paramName = (String) ExpressionEvaluatorManager.evaluate(PARAM_NAME, paramName, String.class, this, pageContext); 
	        } 
	        catch (JspException excep) {
	             throw excep;
	        }
	        try {
	            if(input != null)
	                input = (String) ExpressionEvaluatorManager.evaluate(INPUT_FLG, input, String.class, this, pageContext); 
	        } 
	        catch (JspException excep) {
	        	throw excep;
	        }
	        try {
	            if(nodiv != null) 
	                nodiv = (String) ExpressionEvaluatorManager.evaluate(NODIV_FLG, nodiv, String.class, this, pageContext); 
	        } 
	        catch (JspException excep) {
	        	throw excep;
	        }
	        try {
	            errorBeanList = (List) ExpressionEvaluatorManager.evaluate(EXCEPTION, exception, List.class, this, pageContext); 
	        } 
	        catch (JspException excep) {
	        	throw excep;
	        }
	        
	        // Without an error list, the plain markup is written and err stays false.
	        if (errorBeanList == null) {
	                writeStart(out);
	                return EVAL_BODY_INCLUDE;
	        }

	        // Only the first bean whose key equals paramName counts; the loop stops there. Each
	        // element is cast to SNMInputErrorBean, and equals is called on the bean's key, so a
	        // bean with a null key throws NullPointerException.
	        for (int i = 0; i < errorBeanList.size(); i++) {
	            SNMInputErrorBean bean = (SNMInputErrorBean) errorBeanList.get(i);
	            String errLabelKey = bean.getErrLabelKey();
	            if (errLabelKey.equals(paramName)) {
	                writeErrStart(out);
	                err = true;
	                break;
	            }
	        }
	        if (!err) {
	            writeStart(out);
	        }
	        
        }
        catch(IOException excep){
        	// IOException from any of the writes is wrapped with its cause kept.
        	throw new JspException(excep);
        }
        
        return EVAL_BODY_INCLUDE;
    }

    /**
     * 終了タグ
     * 
     * 制約:
     * 
     * */
    public int doEndTag() throws JspException {
        
        JspWriter out = pageContext.getOut();
        
        try {
            // For example, input="TRUE" skips the closing span, which matches the start methods
            // skipping the opening span for the same value.
            if (input == null || input.compareToIgnoreCase("true") != 0) { 
                out.write(CLOSE_SPAN_TAG);
            }
            // err forces both closing divs, because writeErrStart opens two divs whatever nodiv
            // says. Without err, the divs are closed only when nodiv is not "true", mirroring
            // writeStart.
            if (err || nodiv == null || nodiv.compareToIgnoreCase("true") != 0) { 
                out.write(CLOSE_DIV_TAG);
                out.write(CLOSE_DIV_TAG);
            }
        } catch (IOException ioe) {
            throw new JspException(ioe);
        }
        
        return EVAL_PAGE;
    }

    private void writeErrStart(JspWriter out) throws IOException {

        out.write(OPEN_DIV_TAG);
        // The error variant always opens both divs and ignores nodiv; the second div carries the
        // error class.
        out.write(OPEN_DIV_WITH_ERROR);

        if (input == null || input.compareToIgnoreCase("true") != 0) {

            // The &gt; marker appears only in the error case. With input unset the output starts
            // <div><div class='v50-dialog-form-error'>&gt;<span class='v50-text-small'>.
            out.write(GREATERTHAN);
            out.write(OPEN_SPAN_TAG);
        }
    }

    private void writeStart(JspWriter out) throws IOException {
        if (nodiv == null || nodiv.compareToIgnoreCase("true") != 0) {

            out.write(OPEN_DIV_TAG);
            out.write(OPEN_DIV_TAG);
        }
        if (input == null || input.compareToIgnoreCase("true") != 0) {
            out.write(OPEN_SPAN_TAG);
        }
    }

    public void setParamName(String paramName) {
		this.paramName = paramName;
	}

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setInput(String flg) {
        this.input = flg;
    }

    public void setNodiv(String nodiv) {
        this.nodiv = nodiv;
    }

}
