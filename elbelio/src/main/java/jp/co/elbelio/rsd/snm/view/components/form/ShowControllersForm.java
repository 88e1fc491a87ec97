/*
 * Extends ProcedureForm with a single controllers table context string, passed through its getter
 * and setter unchanged, null included.
 */
package jp.co.elbelio.rsd.snm.view.components.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowControllersForm extends ProcedureForm {
  /*
   *  Serial Version UID
   */
  private static final long serialVersionUID = 0;


  // ---------- フィールド ----------
  private String controllersTableContext;



  // ---------- メソッド(取得/設定) ----------
  public String getControllersTableContext() {
    return controllersTableContext;
  }
  public void setControllersTableContext(String controllersTableContext) {
    this.controllersTableContext = controllersTableContext;
  }
}
