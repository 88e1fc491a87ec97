/*
 * Common base for the statistics tabs. It holds the shared statistics source set by
 * setStatisticalInformation, runs a subclass's layoutInit at most once through layoutInit0, and
 * reports support only in maintenance mode. It also builds the bold, icon-decorated section titles
 * that subclasses place above their tables.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StatisticalInformation;

public abstract class StatisticalPanel extends FunctionPanel {

  @Override
  public String getHelpKey() {
    return "";
  }

  public boolean okPressed(boolean noConf) {
    return false;
  }

  protected StatisticalInformation statis;

  public void setStatisticalInformation(StatisticalInformation statis) {
    this.statis = statis;
  }

  public void layoutInit0() {
    if (!layouted) {
      layoutInit();
      layouted = true;
    }
  }

  abstract public void reset();

  private boolean layouted = false;

  @Override
  public boolean isSupport(ConmanMode m) {
    if (m.isMaintenanceMode()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * The label text comes from DiskArrayUtility.getLabelStr(key), so subclasses pass lookup keys
   * rather than display text.
   */
  public JLabel createTitleLabel(String key) {
    JLabel title = new CLabel(DiskArrayUtility.getLabelStr(key));
    title.setHorizontalAlignment(SwingConstants.LEFT);
    title.setIcon(CIcon.getCIcon("colorbar.jpg"));
    title.setFont(ConmanCommon.getDefaultFont("Dialog", Font.BOLD, 1));
    return title;
  }

}
