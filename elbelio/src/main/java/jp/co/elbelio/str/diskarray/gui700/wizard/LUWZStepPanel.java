/*
 * Builds one wizard step view: a heading row with a bold "Step N" label beside the wrapped step
 * message, and under it the caller's panel stretched to fill the remaining space. The constructor
 * stores its three arguments and then lays everything out once, so the step number, message and
 * content panel are fixed at construction.
 */
package jp.co.elbelio.str.diskarray.gui700.wizard;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextArea;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * Wizard画面用　Step説明Panelクラス<br>
 *
 */
public class LUWZStepPanel extends JPanel {
    /** viewer background color */
    private static final Color BACKGROUND_COLOR = ConmanCommon.COMP_RIGHTBACKCOLOR;
    /** margin */
    private static final int MARGIN_STEP = 2;
    /** margin */
    private static final int MARGIN_CONTENT = 8;
    /** margin */
    private static final int SPACE_STEP_CONTENT = 2;

    /** content panel*/
    private JPanel centerPanel;
    /** Step番号*/
    private int stepNo;
    /** メッセージ*/
    private String message;

    /**
     * コンストラクタ<br>
     * @param centerPanel コンテント部表示するPanel
     * @param stepNo Step番号
     * @param message メッセージ
     */
    public LUWZStepPanel(JPanel centerPanel, int stepNo, String message) {
        this.centerPanel = centerPanel;
        this.stepNo = stepNo;
        this.message = message;

        // Runs only after the three fields are assigned because both builder methods read stepNo,
        // message and centerPanel.
        layoutInit();
    }

    /**
     * 初期化
     * LUWZStepPanel Step名称と説明panel、ｺﾝﾃﾝﾂ部Panelを配置
     */
    private void layoutInit() {
        setBackground(BACKGROUND_COLOR);
        // The heading row gets weighty 0.0 and the content row weighty 1.0, so the heading keeps
        // its preferred height and all extra vertical space goes to the content; the heading's
        // right inset is MARGIN_CONTENT (8) against 2 elsewhere.
        setLayout(new GridBagLayout());

        // Step名称と説明panel
        add(createStepTitlePanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(MARGIN_STEP, MARGIN_STEP, MARGIN_STEP, MARGIN_CONTENT), 0, 0));
        // ｺﾝﾃﾝﾂ部Panel
        add(createContentPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, MARGIN_CONTENT, MARGIN_CONTENT, MARGIN_CONTENT), 0, 0));
    }

    /**
     * Step名称と説明panel生成
     * @return Step名称と説明panel
     */
    private JPanel createStepTitlePanel() {
        // step番号
        JLabel stepNumberLabel = new CLabel("Step " + stepNo);
        stepNumberLabel.setFont(ConmanCommon.getDefaultFont("dialog", Font.BOLD, 2));
        // メッセージ
        JTextArea messageLabel = new CTextArea(message);
        messageLabel.setFont(ConmanCommon.getDefaultFont());
        // Line wrap plus word wrap breaks a long message at word boundaries within the column
        // width instead of widening the panel.
        messageLabel.setWrapStyleWord(true);
        messageLabel.setLineWrap(true);
        int line = messageLabel.getRows();
        messageLabel.setRows(line);
        // Disabled so the message text can't be edited or selected and acts as a read-only label.
        messageLabel.setEnabled(false);
        // Step:X panel
        JPanel titlePanel = new JPanel(new GridBagLayout());
        titlePanel.setBackground(BACKGROUND_COLOR);
        // The label column has weightx 0.0 and fill NONE with a 4-pixel right gap, so it keeps its
        // natural width while the message column (weightx 1.0, fill BOTH) takes all remaining
        // width.
        titlePanel.add(stepNumberLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 4), 0, 0));
        titlePanel.add(messageLabel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        return titlePanel;
    }

    /**
     * content panel生成
     * @return content panel
     */
    private JPanel createContentPanel() {
        JPanel contentPanel = new JPanel(new GridBagLayout());
        contentPanel.setBackground(BACKGROUND_COLOR);
        // centerPanel fills the wrapper with zero insets; the visible margins come from the
        // constraints in layoutInit.
        contentPanel.add(centerPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        return contentPanel;
    }
}
