/*
 * A password field that uses the monospaced default font and a 1-pixel vertical, 2-pixel
 * horizontal margin; every constructor passes through the three-argument one, which applies both.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Insets;

import javax.swing.JPasswordField;
import javax.swing.text.Document;

public class CPasswordField extends JPasswordField {

  public CPasswordField() {
    this(null, null, 0);
  }

  public CPasswordField(String text) {
    this(null, text, 0);
  }

  public CPasswordField(int columns) {
    this(null, null, columns);
  }

  public CPasswordField(String text, int columns) {
    this(null, text, columns);
  }

  public CPasswordField(Document doc, String text, int columns) {
    super(doc, text, columns);

    this.setFont(ConmanCommon.getDefaultFont("MonoSpaced"));
    this.setMargin(new Insets(1, 2, 1, 2));
  }

  /**
   * setText
   *
   * @param text String
   */
  public void setText(String text) {
    // After the text is replaced, the caret goes back to position 0 when text is null or is the
    // same object as the "" literal.
    super.setText(text);

    if ("" == text) {
      this.setCaretPosition(0);
    }
    else if (null == text) {
      this.setCaretPosition(0);
    }
  }
}
