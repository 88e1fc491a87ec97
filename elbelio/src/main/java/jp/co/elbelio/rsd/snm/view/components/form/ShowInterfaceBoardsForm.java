/*
 * Extends ProcedureForm with a single interface boards table context string, passed through its
 * getter and setter unchanged, null included.
 */
package jp.co.elbelio.rsd.snm.view.components.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowInterfaceBoardsForm extends ProcedureForm {
  /*
   *  Serial Version UID
   */
  private static final long serialVersionUID = 0;


  // ---------- フィールド ----------
  private String interfaceBoardsTableContext;



  // ---------- メソッド(取得/設定) ----------
  public String getInterfaceBoardsTableContext() {
    return interfaceBoardsTableContext;
  }
  public void setInterfaceBoardsTableContext(String interfaceBoardsTableContext) {
    this.interfaceBoardsTableContext = interfaceBoardsTableContext;
  }
}
