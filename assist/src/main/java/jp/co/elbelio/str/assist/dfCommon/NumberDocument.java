/*
 * Text model for fields that accept only integer input, optionally capped at a character count.
 */
package jp.co.elbelio.str.assist.dfCommon;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * <p>Title: NumberDocument </p>
 * <p>Description: 数字入力のみ</p>
 */

public class NumberDocument extends PlainDocument  {

	/**
	 * A negative limit, the default, means no cap.
	 */
	int limit = -1;

	public NumberDocument()   {

		super();
	}

	public NumberDocument(int limit)  {

		super();

		this.limit = limit;
	}

	public void insertString(int pos, String str,
							 AttributeSet attr) throws BadLocationException {

		// Once the text holds limit characters, every further insert is dropped.
		if (limit >= 0 && getLength() >= limit)   {

			return;
		}

   	    Integer i;

   	    try {

			// The whole inserted string must parse as an int. "12", "+5" and "-5" pass, while
			// "1a", an empty string, or "99999999999" (beyond int range) throw and are ignored.
			i = Integer.parseInt(str);
	    	super.insertString(pos, str, attr);

	    } catch (NumberFormatException e) {
		    // do nothing: don't insert illegal chars
	    } catch(BadLocationException a) {
			// ignore invalid insert position
		}
	}

}
