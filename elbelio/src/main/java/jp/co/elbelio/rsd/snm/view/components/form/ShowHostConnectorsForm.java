/*
 * Extends ProcedureForm with a single host connectors table context string, passed through its
 * getter and setter unchanged, null included.
 */
package jp.co.elbelio.rsd.snm.view.components.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowHostConnectorsForm extends ProcedureForm {
  /*
   *  Serial Version UID
   */
  private static final long serialVersionUID = 0;


  // ---------- フィールド ----------
  private String hostConnectorsTableContext;



  // ---------- メソッド(取得/設定) ----------
  public String getHostConnectorsTableContext() {
    return hostConnectorsTableContext;
  }
  public void setHostConnectorsTableContext(String hostConnectorsTableContext) {
    this.hostConnectorsTableContext = hostConnectorsTableContext;
  }
}
