/*
 * Extends ProcedureForm with a units table context and a locate LED operation string, plus public
 * constants holding the texts enable and disable.
 */
package jp.co.elbelio.rsd.snm.view.components.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

/**
 * Units画面 コントローラ層Form。
 */
public class ShowUnitsForm extends ProcedureForm {

  /**
   * Serial Version UID
   */
  private static final long serialVersionUID = 0;

  /**
   * Constants for locateLedOperation values; nothing in this class compares against them, and the
   * setter stores any string, including null.
   */
  public static final String LOCATE_LED_OPERATION_ENABLE = "enable";

  public static final String LOCATE_LED_OPERATION_DISABLE = "disable";

  private String locateLedOperation;


  /**
   * Units状態取得リクエスト時に送信されるクエリ文字列を格納する。
   */
  private String unitsTableContext;

  public String getUnitsTableContext() {
    return this.unitsTableContext;
  }
  public void setUnitsTableContext(String query) {
    this.unitsTableContext = query;
  }


  // ==============================
  // getter/setter
  // ==============================

  /**
   * @return locateLedOperation
   */
  public String getLocateLedOperation() {
    return locateLedOperation;
  }

  /**
   * @param locateLedOperation セットする locateLedOperation
   */
  public void setLocateLedOperation(String locateLedOperation) {
    this.locateLedOperation = locateLedOperation;
  }
}
