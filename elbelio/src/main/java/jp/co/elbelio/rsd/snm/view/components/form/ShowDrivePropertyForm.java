/*
 * Extends ProcedureForm with a drive row ID string and overrides toString to add that field after
 * the parent's text.
 */
package jp.co.elbelio.rsd.snm.view.components.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowDrivePropertyForm extends ProcedureForm {
  /*
   *  Serial Version UID
   */
  private static final long serialVersionUID = 0;


  // ---------- フィールド ----------
  private String driveRowID;




  // ---------- toString ----------
  public String toString() {

    StringBuffer strBuff = new StringBuffer();

    strBuff.append(super.toString());
    // Written as name=value followed by a comma, so output ends with a trailing comma; a null ID
    // appears as the text null.
    strBuff.append("driveRowID").append("=").append(this.getDriveRowID()).append(",");

    return strBuff.toString();
  }


  // ---------- メソッド(取得/設定) ----------
  public String getDriveRowID() {
    return driveRowID;
  }
  public void setDriveRowID(String driveRowID) {
    this.driveRowID = driveRowID;
  }
}
