/*
 * Extends ProcedureForm with four string properties: the components and remote-paths table
 * contexts, a device-types string and a components tab ID. Each accessor pair copies its value
 * straight through, so null or empty values are stored and returned unchanged.
 */
package jp.co.elbelio.rsd.snm.view.components.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowComponentsForm extends ProcedureForm {
  /*
   *  Serial Version UID
   */
  private static final long serialVersionUID = 0;


  // ---------- フィールド ----------
  // Componentsテーブルのコンテキスト
  private String componentsTableContext;
  /**
   * Declared between the two table contexts but used independently of them here; it has its own
   * accessor pair at the end of the class.
   */
  private String deviceTypes;
  // RemotePathsテーブルのコンテキスト
  private String remotePathsTableContext;
  private String componentsTabID;



  // ---------- メソッド(取得/設定) ----------
  public String getComponentsTableContext() {
    return componentsTableContext;
  }
  public void setComponentsTableContext(String componentsTableContext) {
    this.componentsTableContext = componentsTableContext;
  }
  public String getRemotePathsTableContext() {
    return remotePathsTableContext;
  }
  public void setRemotePathsTableContext(String remotePathsTableContext) {
    this.remotePathsTableContext = remotePathsTableContext;
  }

  public String getComponentsTabID() {
    return componentsTabID;
  }
  public void setComponentsTabID(String componentsTabID) {
    this.componentsTabID = componentsTabID;
  }
  public String getDeviceTypes() {
    return deviceTypes;
  }
  public void setDeviceTypes(String deviceTypes) {
    this.deviceTypes = deviceTypes;
  }
}
