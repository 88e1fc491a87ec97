/*
 * Extends ProcedureForm with one string property, the additional-modules table context, exposed
 * through a plain getter and setter with no validation, so whatever is set, including null, is
 * returned unchanged.
 */
package jp.co.elbelio.rsd.snm.view.components.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowAdditionalModulesForm extends ProcedureForm {
  /*
   *  Serial Version UID
   */
  private static final long serialVersionUID = 0;


  // ---------- フィールド ----------
  private String additionalModulesTableContext;



  // ---------- メソッド(取得/設定) ----------
  public String getAdditionalModulesTableContext() {
    return additionalModulesTableContext;
  }
  public void setAdditionalModulesTableContext(String additionalModulesTableContext) {
    this.additionalModulesTableContext = additionalModulesTableContext;
  }
}
