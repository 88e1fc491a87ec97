/*
 * Extends ProcedureForm with three independent string properties: the batteries table context, a
 * setting battery number and a current battery number. Each accessor pair stores and returns its
 * value as given, with no parsing or checks.
 */
package jp.co.elbelio.rsd.snm.view.components.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowBatteriesForm extends ProcedureForm {
  /*
   *  Serial Version UID
   */
  private static final long serialVersionUID = 0;


  // ---------- フィールド ----------
  private String batteriesTableContext;
  /**
   * Both battery numbers are kept as strings, so no numeric conversion or range check happens in
   * this form.
   */
  private String settingBatteryNumber;
  private String currentBatteryNumber;



  // ---------- メソッド(取得/設定) ----------
  public String getBatteriesTableContext() {
    return batteriesTableContext;
  }
  public void setBatteriesTableContext(String batteriesTableContext) {
    this.batteriesTableContext = batteriesTableContext;
  }

  public String getSettingBatteryNumber() {
    return settingBatteryNumber;
  }
  public void setSettingBatteryNumber(String settingBatteryNumber) {
    this.settingBatteryNumber = settingBatteryNumber;
  }

  public String getCurrentBatteryNumber() {
    return currentBatteryNumber;
  }
  public void setCurrentBatteryNumber(String currentBatteryNumber) {
    this.currentBatteryNumber = currentBatteryNumber;
  }
}
