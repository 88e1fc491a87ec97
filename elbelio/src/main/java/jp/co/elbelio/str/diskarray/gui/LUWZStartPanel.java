/*
 * First wizard step, which shows four lines of explanatory text. layoutInit only creates four
 * blank labels, and setPanelInfo fills them with text. The wizard dialog calls layoutInit, then
 * setPanelInfo, then setButtonStatus each time it shows a step. This means the labels always exist
 * before text is set. Next leads to step 2, and the Back button is hidden here.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * LUウィザードのステップ1(開始)。4行の説明を表示する。
 */
public class LUWZStartPanel extends LUWZBasePanel {
  protected JLabel line1Label;
  protected JLabel line2Label;
  protected JLabel line3Label;
  protected JLabel line4Label;

  public LUWZStartPanel() {
    super();
  }

  public int getNumber() {
    return 1;
  }

  public String getTitle() {
    return DiskArrayUtility.getLabelStr("LUWIZ");
  }

  public void layoutInit() {
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    // Gives 4 pixels above and below each line and 8 on each side.
    gbc.insets = new Insets(4, 8, 4, 8);

    // A single space gives each label a line's height before setPanelInfo replaces the text.
    line1Label = new CLabel(" ");
    line2Label = new CLabel(" ");
    line3Label = new CLabel(" ");
    line4Label = new CLabel(" ");
    JLabel[] labels = { line1Label, line2Label, line3Label, line4Label };
    for (int i = 0; i < labels.length; i++) {
      // 最後の行で余白を吸収し、説明を上に寄せる
      gbc.weighty = (i == labels.length - 1) ? 1.0 : 0.0;
      gbl.setConstraints(labels[i], gbc);
      add(labels[i]);
    }
  }

  public int next() {
    // Step 2 is drive selection in the wizard's step numbering.
    return 2;
  }

  public void setButtonStatus() {
    // Button 0 is Back and status 2 hides it, since no step comes before step 1. Other buttons
    // keep the defaults set by the dialog.
    changeButtonStatus(0, 2);
  }

  public void setPanelInfo() {
    line1Label.setText(DiskArrayUtility.getConfirmStr("LU_WIZ_START1"));
    line2Label.setText(DiskArrayUtility.getConfirmStr("LU_WIZ_START2"));
    line3Label.setText(DiskArrayUtility.getConfirmStr("LU_WIZ_START3"));
    line4Label.setText(DiskArrayUtility.getConfirmStr("LU_WIZ_START4"));
  }
}
