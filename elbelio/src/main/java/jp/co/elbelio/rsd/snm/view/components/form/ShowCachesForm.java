/*
 * Extends ProcedureForm with a single caches table context string, passed through its getter and
 * setter unchanged, null included.
 */
package jp.co.elbelio.rsd.snm.view.components.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowCachesForm extends ProcedureForm {
  /*
   *  Serial Version UID
   */
  private static final long serialVersionUID = 0;


  // ---------- フィールド ----------
  private String cachesTableContext;



  // ---------- メソッド(取得/設定) ----------
  public String getCachesTableContext() {
    return cachesTableContext;
  }
  public void setCachesTableContext(String cachesTableContext) {
    this.cachesTableContext = cachesTableContext;
  }
}
