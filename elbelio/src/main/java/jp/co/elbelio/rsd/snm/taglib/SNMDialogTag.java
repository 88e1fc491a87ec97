package jp.co.elbelio.rsd.snm.taglib;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.EscapeSequenceHandler;
import jp.co.elbelio.rsd.snm.common.SNMLocaleResolver;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/***************************************************************************
 * This class outputs dialog.
 * 
 *  Keywords(Search Key) : SNMDialogTag
 *  
***************************************************************************/
public class SNMDialogTag extends TagSupport {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/* **************************************
	 *    Field declaration.
	 * **************************************/

	private String								titleKey;
	private String								infoKey;
	
	/*=======================================
		 Setter
	 =======================================*/
	/*******************************************************************
	 * This is a method to set the information message key.
	 * 
	 * @param		infoKey		information message key
	 *******************************************************************/
	public void setInfoKey(String infoKey) {

		/* ------------------------------------ 
			: Process
		 ------------------------------------*/
		this.infoKey = infoKey;

		
	}
	/*******************************************************************
	 * This is a method to set the title message key.
	 * 
	 * @param		titleKey		title message key
	 *******************************************************************/
	public void setTitleKey(String titleKey) {

		/* ------------------------------------ 
			: Process
		 ------------------------------------*/
		this.titleKey = titleKey;
		
	}
	
	/*******************************************************************
	 * This is a method to output message.
	 * 
	 * @param		key		propertyFile key
	 *******************************************************************/
	private void outputMessage(String key) throws Throwable {
		/* ------------------------------------ 
			: Local variable declaration. 
		 ------------------------------------*/
		JspWriter out = pageContext.getOut();
		// Text is looked up in the locale resolved for this request. htmlSanitize is applied
		// before preserve, so keep that order when changing either call.
		HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
		Locale loc = SNMLocaleResolver.getInstance().getLocale(request);
		
		/* ------------------------------------ 
			: Process
		 ------------------------------------*/
		out.write(EscapeSequenceHandler.preserve(EscapeSequenceHandler.htmlSanitize(SNMStringResolver.getInstance().getString(key, loc, request))));
	
	}


	 /***************************************************************************
	 * This is a method to start tag.
	 * 
	 * @return		EVAL_BODY_INCLUDE
	 *           Value which is set when tag body is included in process.
	 *           constant of TagSupport class.
	 ***************************************************************************/
	public int doStartTag() throws JspException {
		/* ------------------------------------ 
			: Local variable declaration. 
		 ------------------------------------*/
		JspWriter out = pageContext.getOut();

		/* ------------------------------------ 
			: Process
		 ------------------------------------*/
		try {
			// The start tag leaves the outer div, the sum-box table, its second row and the
			// v50-dialog-contents cell open. doEndTag closes those four, so the tag body lands in
			// that cell.
			out.write("<div class=\"v50-contents\" id=\"contents\">");

			out.write("<table class=\"v50-sum-title\" summary=\"Title of Table Title information\">");
			out.write("<tr>");
			out.write("<td class=\"v50-listbox-left-title\"></td>");
			out.write("<th class=\"v50-listbox-middle-title\">");
			
			out.write("<h2><span class=\"v50-text-bold\" title=\"\">");
			outputMessage(titleKey);
			out.write("</span></h2>");

			out.write("</th>");
			out.write("<td class=\"v50-listbox-right-title\"></td>");
			out.write("</tr>");
			out.write("</table>");//table title

			out.write("<table class=\"v50-sum-box\" summary=\"Contents of Table Title information\">");
			out.write("<tr>");
			out.write("<td class=\"v50-dialog-contents-info\">");

			// The error list comes from the request attribute inputErrorBean. A value that is not
			// a List fails at this cast and surfaces as a JspException. When the attribute is
			// absent, no error table is written.
			List<SNMInputErrorBean> inputErrorList =(List<SNMInputErrorBean>)pageContext.getRequest().getAttribute("inputErrorBean");
			if (inputErrorList != null){
				
				/* ------------------------------------ 
					: Local variable declaration. 
				 ------------------------------------*/
				String imgPath = SNMUrlResolver.getInstance().getImagePath() + "/icons/icn_warn.gif";

				// An empty list still writes this table with the warning icon, but with no message
				// lines.
				out.write("<table>");
				out.write("<tr>");
				out.write("<th class=\"v50-dialog-form-label\">");
				out.write("<img src=\"" + imgPath + "\" alt=\"error\" height=\"16\" width=\"16\" border=\"0\">"); 
				out.write("</th>");
				out.write("<td class=\"v50-dialog-form-items\">");
				for (SNMInputErrorBean snmInputErrorBean : inputErrorList) {
					/* ------------------------------------ 
						: Process
					 ------------------------------------*/
					out.write(EscapeSequenceHandler.preserve(EscapeSequenceHandler.htmlSanitize(snmInputErrorBean.getErrMsg())));
					// Each error message is escaped the same way as resource text and ends with
					// its own line break.
					out.write("<br/>");
				}
				out.write("</td>");
				out.write("</tr>");
				out.write("</table>");
			}
			
			/* ------------------------------------ 
				: Process
			 ------------------------------------*/
			outputMessage(infoKey);
			
			// The info message sits after the error table in the same cell. The row and cell
			// opened below stay open for the tag body.
			out.write("</td>");
			out.write("</tr>");
			out.write("<tr>");
			out.write("<td class=\"v50-dialog-contents\">");
			
		} catch (Throwable e) {
			// Any failure, including runtime errors from the resolvers or the cast, is reduced to
			// a JspException carrying only the message.
			throw new JspException(e.getMessage());
		}
		
		return Tag.EVAL_BODY_INCLUDE;
	}

	/***************************************************************************
	 * This is a method to end tag.
	 * 
	 * @return		EVAL_PAGE
	 *              Value which is set to continue evaluating the page.
	 *              constant of TagSupport class.
	 ***************************************************************************/
	public int doEndTag() throws JspException {
		JspWriter out = pageContext.getOut();

		/* ------------------------------------ 
			: Process
		 ------------------------------------*/
		
		try {
			// This closes exactly the cell, row, table and div left open by doStartTag, so change
			// both methods together.
			out.write("</td>");
			out.write("</tr>");
			out.write("</table>");
			out.write("</div>");//contents
		} catch (IOException e) {
			throw new JspException(e.getMessage());
		}
		return Tag.EVAL_PAGE;
	}
}
