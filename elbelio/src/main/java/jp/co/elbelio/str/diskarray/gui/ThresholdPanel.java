/*
 * Edits the disk error thresholds read from the unit. refresh loads a Threshold, and reset copies
 * it into six recovered/unrecovered field pairs and two single fields, or disables all of them
 * when none was read. checkParameter rejects any field that is not a non-negative integer. apply
 * writes the parsed values into a copy of the loaded Threshold, sends it with dfu.setThreshold,
 * then reads back and redisplays. ERROR_KEYS, getErrorValues and the index order in apply must
 * list the same six error kinds in the same order.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.Threshold;

/**
 * ディスクのエラー閾値(Threshold)を編集する保守パネル。<br>
 * エラー種別ごとにリカバリ済とリカバリ不可の閾値を、修正可能/不可能検出回数は1つずつ入力します。
 */
public class ThresholdPanel extends MaintePanel {

    /** 装置から取得した閾値(未取得ならnull) */
    private Threshold threshold;

    /** リカバリ済/リカバリ不可の閾値を持つエラー種別の見出しキー */
    private static final String[] ERROR_KEYS = {
        "MECHA", "MEDIUM", "READ_ERROR", "DRV_ERR", "CTL_HARD_ERR", "SCSI_ERR"
    };

    /** エラー種別ごとの閾値入力欄 [種別][0:リカバリ済, 1:リカバリ不可] */
    private CTextField[][] errorFields;

    /** 修正可能検出回数閾値 */
    private CTextField correctableField;

    /** 修正不可能検出回数閾値 */
    private CTextField uncorrectableField;

    public JPanel createCenterPanel() {
        errorFields = new CTextField[ERROR_KEYS.length][2];
        // Two extra slots follow the error kinds: index 6 holds the correctable count row and
        // index 7 the uncorrectable one.
        String[] titleStr = new String[ERROR_KEYS.length + 2];
        Component[] comps = new Component[ERROR_KEYS.length + 2];

        for (int i = 0; i < ERROR_KEYS.length; i++) {
            errorFields[i][0] = new CTextField(6);
            errorFields[i][1] = new CTextField(6);
            titleStr[i] = DiskArrayUtility.getLabelStr(ERROR_KEYS[i]);
            // errorFields[i][0] is the recovered field and errorFields[i][1] the unrecovered one;
            // reset and apply use the same indices.
            comps[i] = createPairPanel(errorFields[i][0], errorFields[i][1]);
        }

        correctableField = new CTextField(6);
        uncorrectableField = new CTextField(6);
        titleStr[ERROR_KEYS.length] = DiskArrayUtility.getLabelStr("CORRECT_TH");
        comps[ERROR_KEYS.length] = createSinglePanel(correctableField);
        titleStr[ERROR_KEYS.length + 1] = DiskArrayUtility.getLabelStr("UNCORR");
        comps[ERROR_KEYS.length + 1] = createSinglePanel(uncorrectableField);

        return new MakeTablePanel().makeTable(titleStr, comps);
    }

    /**
     * リカバリ済/リカバリ不可の入力欄を並べたパネルを作成する。
     */
    private JPanel createPairPanel(CTextField recover, CTextField unrecover) {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panel.add(recover, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        panel.add(new CLabel(DiskArrayUtility.getLabelStr("RECOVERED")), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 8), 0, 0));
        panel.add(unrecover, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        // weightx 1 on the last label alone takes up the spare width, keeping the four parts
        // packed at the left.
        panel.add(new CLabel(DiskArrayUtility.getLabelStr("UNRECOVERED")), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        return panel;
    }

    /**
     * 入力欄1つのパネルを作成する。
     */
    private JPanel createSinglePanel(CTextField field) {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        // weightx 1 with anchor WEST and no fill keeps the field at its six-column width on the
        // left.
        panel.add(field, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        return panel;
    }

    public void reset() {
        // 閾値が取得できていない場合は入力欄を無効にする
        boolean enabled = (null != threshold);
        for (int i = 0; i < errorFields.length; i++) {
            errorFields[i][0].setEnabled(enabled);
            errorFields[i][1].setEnabled(enabled);
        }
        correctableField.setEnabled(enabled);
        uncorrectableField.setEnabled(enabled);
        // Disabled fields keep whatever text they had, since the setText calls below are skipped.
        if (!enabled) {
            return;
        }

        // values[i] lines up with errorFields[i] because both follow ERROR_KEYS order.
        int[][] values = getErrorValues(threshold);
        for (int i = 0; i < errorFields.length; i++) {
            errorFields[i][0].setText(Integer.toString(values[i][0]));
            errorFields[i][1].setText(Integer.toString(values[i][1]));
        }
        correctableField.setText(Integer.toString(threshold.getCorrectableErrorCount()));
        uncorrectableField.setText(Integer.toString(threshold.getUnCorrectableErrorCount()));
    }

    /**
     * エラー種別ごとの閾値を ERROR_KEYS の順に取り出す。
     */
    private static int[][] getErrorValues(Threshold t) {
        return new int[][] {
            { t.getMechanicalErrorRecover(), t.getMechanicalErrorUnRecover() },
            { t.getMediaErrorRecover(), t.getMediaErrorUnRecover() },
            { t.getReadWriteErrorRecover(), t.getReadWriteErrorUnRecover() },
            { t.getDriveErrorRecover(), t.getDriveErrorUnRecover() },
            { t.getControllerErrorRecover(), t.getControllerErrorUnRecover() },
            { t.getScsiErrorRecover(), t.getScsiErrorUnRecover() },
        };
    }

    /**
     * 入力値を数値に変換する。0以上の整数でなければ-1を返す。
     */
    private static int parseValue(CTextField field) {
        try {
            // trim lets padded input such as " 12 " parse as 12, and "-3" becomes -1. Text such as
            // "abc", or a number beyond the int range, throws NumberFormatException and also gives
            // -1.
            int value = Integer.parseInt(field.getText().trim());
            return (value < 0) ? -1 : value;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String checkParameter() {
        // With no threshold loaded the fields are disabled, so there is nothing to check and null
        // means no error.
        if (null == threshold) {
            return null;
        }
        for (int i = 0; i < errorFields.length; i++) {
            // Both fields of a kind are parsed, and the first kind with a bad field returns the
            // INVALID_DATA key.
            if (parseValue(errorFields[i][0]) < 0 || parseValue(errorFields[i][1]) < 0) {
                return "INVALID_DATA";
            }
        }
        if (parseValue(correctableField) < 0 || parseValue(uncorrectableField) < 0) {
            return "INVALID_DATA";
        }
        return null;
    }

    public boolean apply() throws DiskArrayException {
        // refresh() が成功していること(threshold が null でないこと)が前提
        Threshold t = threshold.copy();
        // apply writes parseValue's results as they are, so an invalid field would arrive as -1
        // unless checkParameter has already rejected the input.
        t.setMechanicalErrorRecover(parseValue(errorFields[0][0]));
        t.setMechanicalErrorUnRecover(parseValue(errorFields[0][1]));
        t.setMediaErrorRecover(parseValue(errorFields[1][0]));
        t.setMediaErrorUnRecover(parseValue(errorFields[1][1]));
        t.setReadWriteErrorRecover(parseValue(errorFields[2][0]));
        t.setReadWriteErrorUnRecover(parseValue(errorFields[2][1]));
        t.setDriveErrorRecover(parseValue(errorFields[3][0]));
        t.setDriveErrorUnRecover(parseValue(errorFields[3][1]));
        t.setControllerErrorRecover(parseValue(errorFields[4][0]));
        t.setControllerErrorUnRecover(parseValue(errorFields[4][1]));
        t.setScsiErrorRecover(parseValue(errorFields[5][0]));
        t.setScsiErrorUnRecover(parseValue(errorFields[5][1]));
        t.setCorrectableErrorCount(parseValue(correctableField));
        t.setUnCorrectableErrorCount(parseValue(uncorrectableField));
        // If setThreshold throws, the exception leaves apply before refresh, so the fields keep
        // the user's input.
        dfu.setThreshold(t);

        // 装置から読み直して、設定後の値を表示する
        refresh();
        // reset shows the values that refresh has just read back from the unit.
        reset();
        return true;
    }

    public void refresh() throws DiskArrayException {
        // 取得に失敗した場合は null のままとし、reset() で入力欄を無効にする
        threshold = null;
        threshold = dfu.getThreshold();
    }

    public boolean isSupport() {
        return dfu.isThresholdSupport();
    }

    public String getTitle() {
        return "Threshold";
    }

    public String getTabComment() {
        return DiskArrayUtility.getLabelStr("MAINTE_THRESHOLD_COMMENT");
    }
}
