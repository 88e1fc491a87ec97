/*
 * Extends AsyncTaskForm with one boolean refresh flag, false until set, accessed as
 * isRefreshTrayListFlg and setRefreshTrayListFlg, plus a toString that puts the class name first
 * and the serial version UID last.
 */
package jp.co.elbelio.rsd.snm.view.components.form;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

public class ShowInstallTrayDialogForm extends AsyncTaskForm {


  private static final long serialVersionUID = 0;

  // ログ用クラス名
  private final String CLASS_NM = this.getClass().getName();


  //---------- フィールド ----------
  private boolean refreshTrayFlg = false;


  //---------- メソッド(取得/設定) ----------
  public void setRefreshTrayListFlg(boolean refreshTrayFlg){
	  this.refreshTrayFlg = refreshTrayFlg;
  }
  public boolean isRefreshTrayListFlg(){
	  return this.refreshTrayFlg;
  }


  // ---------- toString ----------
  public String toString() {

    StringBuffer strBuff = new StringBuffer();

    // CLASS_NM comes from getClass(), so an instance of a subclass prints the subclass name here.
    strBuff.append("CLASS_NAME").append(CLASS_NM).append(",");
    strBuff.append(super.toString()).append(",");
    // serialVersionUID is the constant 0, so this entry always reads as 0.
    strBuff.append("this.serialVersionUID").append("=").append(serialVersionUID).append(",");

    return strBuff.toString();
  }
}
