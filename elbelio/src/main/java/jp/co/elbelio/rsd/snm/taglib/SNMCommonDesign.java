package jp.co.elbelio.rsd.snm.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/***************************************************************************
 *  This is a Class to output frame code for composition design.
 *  
 *  Keywords(Search Key) : SNMCommonDesign
 *
***************************************************************************/
public class SNMCommonDesign extends TagSupport {
	
	private static final long serialVersionUID = 1L;
	
	
	/* **************************************
	 *    Constant declaration.              
	 * **************************************/
	private static final String TYPENAME_DIALOG_MESSAGE_FRAME      			= "DialogMessageFrame";
	private static final String TYPENAME_DIALOG_ACTION_AREA_FRAME  			= "DialogActionAreaFrame";
	private static final String TYPENAME_DIALOG_HELP_BUTTON_FRAME  			= "DialogHelpButtonFrame";
	
	/* **************************************
	 *    Field declaration.
	 * **************************************/
	private String								type;
	
	/*=======================================
		 Setter
	 =======================================*/
	/*******************************************************************
	 * This is a method to set the frame type name.
	 * 
	 * @param		type		type name
	 *******************************************************************/
	public void setType(String type) throws JspException {		
		/* ------------------------------------ 
			: Process
		 ------------------------------------*/
		this.type = type;
		
	}
	
	 /*******************************************************************
	 * This is a method to determine tag output class.
	 * 
	 * @param		isStartTag	Distinction of start time or end time.
	 *******************************************************************/
	private void outputTag(boolean isStartTag) throws JspException {
		/* ------------------------------------ 
			: Local variable declaration. 
		 ------------------------------------*/
		JspWriter out = pageContext.getOut();
		
		// Each type writes an opening half on the start tag and the matching closing half on the
		// end tag. The two branches of a type must stay paired, so an element added on one side
		// needs its closing partner on the other.
		try {
			 // For the message frame the tag body becomes the dialog title. It lands inside the h2
			 // opened here, which the end tag closes first.
			 if (TYPENAME_DIALOG_MESSAGE_FRAME.equals(type)) {
					if (isStartTag) {
						out.write("<div class=\"v50-contents\" id=\"contents\">");
						out.write("<table class=\"v50-dialog-msg-box\" summary=\"Dialog messages\">");
						out.write("<tr>");
						out.write("<td class=\"v50-dialog-left\"></td>");
						out.write("<td class=\"v50-dialog-middle\"></td>");
						out.write("<td class=\"v50-dialog-right\"></td>");
						out.write("</tr>");
						out.write("<tr>");
						out.write("<td class=\"v50-dialog-left-contents\"></td>");
						out.write("<td class=\"v50-dialog-middle-contents\">");

						out.write("<div class=\"v50-dialog-msg-title\"><h2>");
					} else {
						out.write("</h2></div>");
						// The description block is always written empty, and nothing from the body
						// goes into it.
						out.write("<div class=\"v50-dialog-msg-desc\">");
						out.write("</div>");
						
						out.write("</td>");			
						out.write("<td class=\"v50-dialog-right-contents\"></td>");
						out.write("</tr>");
												
						out.write("<tr>");
						out.write("<td class=\"v50-dialog-left-end\"></td>");
						out.write("<td class=\"v50-dialog-middle-end\"></td>");
						out.write("<td class=\"v50-dialog-right-end\"></td>");
						out.write("</tr>");
						
						out.write("</table>");
						out.write("<div class=\"v50-spacer-16px\"><img src=\"/custom/common/images/blank.gif\" alt=\"\" width=\"1\" height=\"1\"/></div>");
						out.write("</div>");
					}
				} else if (TYPENAME_DIALOG_ACTION_AREA_FRAME.equals(type)) {
					if (isStartTag) {
						// Four divs are opened here and the end tag closes exactly four, so keep
						// the counts equal.
						out.write("<div class=\"v50-contents\">");
						out.write("<div class=\"v50-dialog-actions\">");
						out.write("<div class=\"v50-text-right\">");
						out.write("<div class=\"v50-action-button-group\">");
						
					} else {
						out.write("</div>");
						out.write("</div>");
						out.write("</div>");
						out.write("</div>");
					}
				} else if (TYPENAME_DIALOG_HELP_BUTTON_FRAME.equals(type)) {
					if (isStartTag) {
						out.write("<div class=\"v50-dialog-help\">");
					} else {
						out.write("</div>");
					}
				} else {
					// A null or unrecognised type fails here. Because the start tag fails first,
					// no closing markup is written for it.
					throw new JspException("SNMCommonDesign: Unknown TypeName :\"" + this.type + "\"");
				}
				
			} catch (IOException e) {
			// Only the I/O message is carried into the JspException; the original exception is not
			// attached.
			throw new JspException(e.getMessage());
			}
	}
	
	
	/***************************************************************************
	 * This is a method to start tag.
	 * 
	 * @return		EVAL_BODY_INCLUDE
	 *           Value which is set when tag body is included in process.
	 *           constant of TagSupport class.
	 ***************************************************************************/
	public int doStartTag() throws JspException {
		
		/* ----------------------------------------
			 : Function Process
		 ----------------------------------------*/	
		outputTag(true);
		// The body is written straight to the page between the two halves of the frame.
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
		
		/* ----------------------------------------
			 : Function Process
		 ----------------------------------------*/	
		outputTag(false);
		return Tag.EVAL_PAGE;

	}
	

}
