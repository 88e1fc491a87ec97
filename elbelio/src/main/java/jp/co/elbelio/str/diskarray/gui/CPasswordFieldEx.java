/*
 * Extends CPasswordField so that disabling also makes the field read-only and light grey, and
 * enabling makes it editable and white; setText calls updateUI after every change.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.text.Document;

public class CPasswordFieldEx extends CPasswordField {

  public CPasswordFieldEx() {
    this(null, null, 0);
  }

  public CPasswordFieldEx(String text) {
    this(null, text, 0);
  }

  public CPasswordFieldEx(int columns) {
    this(null, null, columns);
  }

  public CPasswordFieldEx(String text, int columns) {
    this(null, text, columns);
  }

  public CPasswordFieldEx(Document doc, String text, int columns) {
    super(doc, text, columns);

    this.setFont(ConmanCommon.getDefaultFont("MonoSpaced"));
    this.setMargin(new Insets(1, 2, 1, 2));
  }

  /**
   * setEnabled
   *
   * @param v boolean
   */
  public void setEnabled(boolean v) {

    // Editability follows the enabled flag, so a field disabled here cannot be edited even if
    // setEditable(true) was called earlier.
    super.setEditable(v);
    super.setEnabled(v);

    if (v) {
      this.setBackground(Color.white);
    }
    else {
      this.setBackground(Color.lightGray);
    }
  }

  /**
   * setText
   *
   * @param t String
   */
  public void setText(String t) {
    super.setText(t);
    this.updateUI();
  }

}
