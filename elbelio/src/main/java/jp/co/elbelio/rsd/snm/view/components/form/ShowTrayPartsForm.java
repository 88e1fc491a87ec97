/*
 * Extends ProcedureForm with two strings, a tray-parts table context and a drill tray number, and
 * a toString that appends both after the parent's text.
 */
package jp.co.elbelio.rsd.snm.view.components.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowTrayPartsForm extends ProcedureForm {
  /*
   *  Serial Version UID
   */
  private static final long serialVersionUID = 0;


  // ---------- フィールド ----------
  private String trayPartsTableContext;
  private String drillTrayNo;



  //---------- toString ----------
  public String toString() {

    StringBuffer strBuff = new StringBuffer();

    strBuff.append(super.toString());
    strBuff.append("trayPartsTableContext").append("=").append(this.getTrayPartsTableContext()).append(",");
    // Reads the field directly, while the line above goes through the getter; both give the same
    // value, since the getter only returns the field. Each entry ends with a comma, so the output
    // ends with one.
    strBuff.append("drillTrayNo").append("=").append(this.drillTrayNo).append(",");

    return strBuff.toString();
  }


  // ---------- メソッド(取得/設定) ----------
  public String getTrayPartsTableContext() {
    return trayPartsTableContext;
  }
  public void setTrayPartsTableContext(String trayPartsTableContext) {
    this.trayPartsTableContext = trayPartsTableContext;
  }
  public String getDrillTrayNo() {
    return drillTrayNo;
  }
  public void setDrillTrayNo(String drillTrayNo) {
    this.drillTrayNo = drillTrayNo;
  }

}
