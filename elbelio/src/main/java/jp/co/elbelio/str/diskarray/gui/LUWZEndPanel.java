/*
 * Final wizard step 6. It shows the LU_WIZ_END1 message with the other three lines blanked, and
 * next returns -1 instead of a panel number.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class LUWZEndPanel extends LUWZStartPanel {
  public LUWZEndPanel() {}

  public int getNumber() {
    return 6;
  }

  public int next() {
    return -1;
  }

  public void setButtonStatus() {
    changeButtonStatus(1, 3);
    changeButtonStatus(0, 2);
  }

  public void setPanelInfo() {
    line1Label.setText(DiskArrayUtility.getConfirmStr("LU_WIZ_END1"));
    line2Label.setText(" ");
    line3Label.setText(" ");
    line4Label.setText(" ");
  }

}
