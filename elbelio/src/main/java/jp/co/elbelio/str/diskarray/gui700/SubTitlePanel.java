/*
 * Shows one bold, left-aligned heading with a colour-bar icon to the left of its text. The
 * constructor stores the text, and the text is pushed into the label only after the label has been
 * built and styled. setSubTitle can replace the text later.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class SubTitlePanel extends JPanel {

    private String subTitle;

    /* 情報色のアイコン */
    private final static String iconName = "colorbar.jpg";

    /** <b>subTitle</b>を表示するための<b>JLabel</b>です。 */
    private JLabel subTitleLabel;

    public SubTitlePanel(String subTitle) {
        this.subTitle = subTitle;
        layoutInit();
    }

    /**
     * Works only after layoutInit has created subTitleLabel. For that reason the constructor
     * stores the text first and layoutInit applies it as its last step.
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        subTitleLabel.setText(this.subTitle);
    }

    private void layoutInit() {

        setLayout(new GridBagLayout());
        subTitleLabel = new CLabel(CIcon.getCIcon(iconName));
        subTitleLabel.setHorizontalAlignment(SwingConstants.LEFT);
        subTitleLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        // Zero weights with fill NONE keep the label at its preferred size in the top-left corner.
        add(subTitleLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // タイトルは太字
        subTitleLabel.setFont(ConmanCommon.getDefaultFont("dialog", Font.BOLD, 2));

        // Applies the text the constructor stored. This runs after the bold font is set.
        setSubTitle(subTitle);
    }

}
