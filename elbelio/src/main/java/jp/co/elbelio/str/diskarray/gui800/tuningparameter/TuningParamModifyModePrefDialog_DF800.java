/*
 * Modal dialog that edits prefetch tuning either for the whole system (scope 0) or for a set of
 * selected logical units (any other scope), writing accepted changes straight into the
 * PrefetchTuning object passed in. The constructor stores its inputs, builds every widget in
 * layoutInit, then loads current values in reset, which needs those widgets to exist already. Each
 * setting has a checkbox that marks it for change: unchecking saves the control's value in a
 * matching *Back field and blanks the control, and checking it again restores that value. On OK
 * the checked settings are range-checked first and written only if all pass, to prefInfo in system
 * mode or to each selected LU's entries in LU mode. The caller reads isOKPressed to learn whether
 * anything was applied.
 */
package jp.co.elbelio.str.diskarray.gui800.tuningparameter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.PrefetchLUInfo;
import jp.co.elbelio.str.diskarray.PrefetchTuning;
import jp.co.elbelio.str.diskarray.PrefetchTuningLURange;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CCheckBox;
import jp.co.elbelio.str.diskarray.gui.CDialog;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextAreaPanel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;
import jp.co.elbelio.str.diskarray.gui700.CDynamicGridPanel;

/**
 * <B>変更モード用のプリフェッチチューニングパラメータ画面(DF800)<br></B>
 *
 */
public class TuningParamModifyModePrefDialog_DF800  extends CDialog  implements ActionListener {

    /**
     * 0 selects the system layout, reset and OK path; every other value selects the LU path, and
     * layoutInit, createMainPanel, reset and okAction all branch on it the same way.
     */
    private int scope;  // システム系統数／論理グループ の、どちらのパラメータ設定か
    private DFUnit dfu;
    /**
     * Used only in LU mode, as direct indexes into lurange and luinfo rather than positions;
     * resetLU reads luNos[0], so the array must hold at least one entry there.
     */
    private int[] luNos;  // 選択されたLUN
    /**
     * Updated in place on OK: its own system flags and count in system mode, or the elements of
     * the arrays it returns in LU mode.
     */
    private PrefetchTuning prefInfo;  // システム系統数／論理グループのプリフェッチチューニング情報
    /**
     * Both arrays are fetched in resetLU and stay null in system mode, where nothing reads them.
     */
    private PrefetchLUInfo[] luinfo;  // LUごとのプリフェッチチューニング情報配列
    private PrefetchTuningLURange[] lurange;  // LUグループ単位のプリフェッチチューニング情報配列

    /**
     * Becomes true only after a successful OK has written all checked values; cancel and failed
     * validation leave it false.
     */
    private boolean okPressed = false;

    /**
     * Created only in LU mode; in system mode this panel and the two size checkboxes and fields
     * stay null and no system-path method touches them.
     */
    private CTextAreaPanel lunPanel;  // 選択LUNパネル

    private JCheckBox mltModeCheck;        // マルチストリームモードチェック
    private RadioButtonPanel mltModeRadioPanel;  // マルチストリームモードラジオボタン
    private JCheckBox nextPrefCheck;       // 後続プリフェッチモードチェック
    private RadioButtonPanel nextPrefRadioPanel; // 後続プリフェッチモードラジオボタン
    private JCheckBox prefRuleCheck;       // プリフェッチルールチェック
    private RadioButtonPanel prefRuleRadioPanel; // プリフェッチルールラジオボタン
    private JCheckBox fixedSizeCheck;      // プリフェッチ(次回)格納先サイズ変更有効チェック
    private JTextField fixedSizeField;     // プリフェッチ(次回)格納先サイズ入力フィールド
    private JCheckBox baseSizeCheck;       // プリフェッチ(参照)格納先サイズ変更有効チェック
    private JTextField baseSizeField;      // プリフェッチ(参照)格納先サイズ入力フィールド
    private JCheckBox seqCountCheck;       // プリフェッチシーケンシャル判断カウント変更有効チェック
    private JTextField seqCountField;      // プリフェッチシーケンシャル判断カウント入力フィールド

    private JButton okButton;
    private JButton cancelButton;

    // マルチストリームの設定値(ラジオボタンのインデックス)
    private static final int MLT_MODE_READ = 0;          // 読み出し時のみ有効
    private static final int MLT_MODE_READWRITE = 1;     // 書き込み時も有効

    // 後続プリフェッチの設定値(ラジオボタンのインデックス)
    private static final int NEXTPREF_ENABLE = 0;
    private static final int NEXTPREF_DISABLE = 1;

    // プリフェッチルールの設定値(ラジオボタンのインデックス)
    private static final int PREFRULE_FIXED = 0;
    private static final int PREFRULE_BASE = 1;

    // ラジオボタン、TextAreaの変更前値保存(前の値に戻すため)
    private int mltModeBack;
    /**
     * Radio indexes saved when a box is unchecked, or loaded by reset; on the first reset with
     * multistream read disabled, mltModeBack keeps its default of 0.
     */
    private int nextPrefBack;
    private int prefRuleBack;
    /**
     * Text values are kept exactly as typed, not parsed, so a string left in a field when its box
     * is unchecked comes back unchanged when the box is checked again.
     */
    private String fixedSizeBack;
    private String baseSizeBack;
    private String seqCountBack;

    // プリフェッチ格納先サイズ入力可能数値範囲
    private static final int PREF_SIZE_MIN = 1;      // 可能な最小値1KB
    /**
     * Both bounds are inclusive in checkPrefSize: 1 and 65535 pass, while 0 and 65536 are
     * rejected.
     */
    private static final int PREF_SIZE_MAX = 65535;   // 可能な最大値64MB

    // シーケンシャルカウント入力可能数値範囲
    private static final int SEQ_COUNT_MIN = 0;
    /**
     * Also inclusive, in checkSeqCount: 0 through 10 are accepted, so 11 is rejected.
     */
    private static final int SEQ_COUNT_MAX = 10;

    // ダイアログのサイズ
    private static final int DIALOG_SIZE_WIDTH = 420;
    /**
     * The system grid has four rows and the LU grid six, hence the shorter system height.
     */
    private static final int DIALOG_SIZE_HEIGHT_SYSTEM = 250;
    private static final int DIALOG_SIZE_HEIGHT_LU = 430;

    // ダイアログのタイトル
    private static final String DIALOG_TITLE_SYSTEM = "Prefetch Multi Stream (System)";
    private static final String DIALOG_TITLE_LU = "Prefetch Multi Stream (Logical Unit)";

    // アクションコマンド
    private static final String ACTION_OK = "ACT_OK";
    /**
     * actionPerformed compares against these strings, so they must match what createButtonPanel
     * sets on each button.
     */
    private static final String ACTION_CANCEL = "ACT_CANCEL";

    /**
     * コンストラクタ
     */
    public TuningParamModifyModePrefDialog_DF800(Dialog owner, DFUnit dfu,
                                                  int scope,
                                                  PrefetchTuning prefInfo, int[] luNos) {
        // モーダルダイアログとして生成
        super(owner, true);

        // The fields must be set before layoutInit, since layout and reset both branch on scope
        // and reset reads prefInfo and luNos.
        this.dfu = dfu;
        this.scope = scope;
        this.prefInfo = prefInfo;
        this.luNos = luNos;

        // layoutInit creates every widget reset writes to, so these two calls cannot be swapped.
        layoutInit();
        reset();
    }

    /**
     * レイアウト
     *
     */
    private void layoutInit() {
        // 画面サイズ、タイトルの設定
        if (scope == 0) {
            setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT_SYSTEM);
            setTitle(DIALOG_TITLE_SYSTEM);
        } else {
            setSize(DIALOG_SIZE_WIDTH, DIALOG_SIZE_HEIGHT_LU);
            setTitle(DIALOG_TITLE_LU);
        }

        // Dialogのレイアウト
        Container cp = getContentPane();
        // The main panel in row 0 takes all spare space (weights 1.0, fill BOTH); the button row
        // has no vertical weight and stays centered at its natural size.
        cp.setLayout(new GridBagLayout());
        cp.add(createMainPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));
        cp.add(createButtonPanel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(4, 2, 4, 2), 0, 0));
    }

    /**
     * メインパネル生成
     * @return javax.swing.JPanel
     */
    private JPanel createMainPanel() {
        JPanel mainPanel;
        // Titles and components are matched by position, so each pair of arrays must keep the same
        // order and length; the create* calls also assign the widget fields used by reset and OK.
        if (scope == 0) {
            String[] sysTitles = {
                DiskArrayUtility.getLabelStr("TUNING_MLT_MODE"),
                DiskArrayUtility.getLabelStr("TUNING_MLT_NEXTPREF"),
                DiskArrayUtility.getLabelStr("TUNING_MLT_PREFRULE"),
                DiskArrayUtility.getLabelStr("TUNING_PREF_SEQ_JUDGE_COUNT")
            };
            Component[] sysComponents = {
                createMltModePanel(),
                createNextPrefPanel(),
                createPrefRulePanel(),
                createSeqCountPanel()
            };
            // The system grid omits the LUN and size rows, so their widgets are never created in
            // this mode.
            mainPanel = new CDynamicGridPanel(sysTitles, sysComponents, 0, null);
        } else {
            String[] luTitles = {
                DiskArrayUtility.getLabelStr("TUNING_MLT_LUN"),
                DiskArrayUtility.getLabelStr("TUNING_MLT_MODE"),
                DiskArrayUtility.getLabelStr("TUNING_MLT_NEXTPREF"),
                DiskArrayUtility.getLabelStr("TUNING_MLT_PREFRULE"),
                DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE"),
                DiskArrayUtility.getLabelStr("TUNING_PREF_SEQ_JUDGE_COUNT")
            };
            Component[] luComponents = {
                createLUNPanel(),
                createMltModePanel(),
                createNextPrefPanel(),
                createPrefRulePanel(),
                createSizePanel(),
                createSeqCountPanel()
            };
            mainPanel = new CDynamicGridPanel(luTitles, luComponents, 0, null);
        }

        return mainPanel;
    }

    /**
     * 画面を初期状態に戻す
     *
     */
    private void reset() {
        // Loads the current values into the widgets and marks every setting as checked, so by
        // default OK would rewrite all of them with their shown values.
        if (scope == 0) {
            resetSys();
        } else {
            resetLU();
        }
    }

    /**
     * system単位の画面リセットを行う
     */
    private void resetSys() {
        // マルチストリームモードラジオ、チェックボックスの設定
        if (prefInfo.isEnabledMultiStreamRead() &&  // マルチストリームR/W有効
            prefInfo.isEnabledMultiStreamWrite()) {
            // Read+write maps to index 1 and read-only to index 0; if read is disabled neither
            // branch runs, leaving the radio and mltModeBack as they were.
            mltModeRadioPanel.selectRadioButton(MLT_MODE_READWRITE);
            mltModeBack = MLT_MODE_READWRITE;
        } else if (prefInfo.isEnabledMultiStreamRead() && // マルチストリームRのみ有効
                   !prefInfo.isEnabledMultiStreamWrite()) {
            mltModeRadioPanel.selectRadioButton(MLT_MODE_READ);
            mltModeBack = MLT_MODE_READ;
        }
        // Each back value is stored before its checkbox is set, so if selecting the box fires the
        // item listener, the listener re-selects that same value rather than a stale one.
        mltModeCheck.setSelected(true);

        // 後続プリフェッチモードラジオ、チェックボックスの設定
        if (prefInfo.isOnNextPreMode()) {
            nextPrefRadioPanel.selectRadioButton(NEXTPREF_ENABLE);
            nextPrefBack = NEXTPREF_ENABLE;
        } else {
            nextPrefRadioPanel.selectRadioButton(NEXTPREF_DISABLE);
            nextPrefBack = NEXTPREF_DISABLE;
        }
        nextPrefCheck.setSelected(true);

        // プリフェッチルールラジオ、チェックボックスの設定
        if (prefInfo.isFixedPreStd()) {
            prefRuleRadioPanel.selectRadioButton(PREFRULE_FIXED);
            prefRuleBack = PREFRULE_FIXED;
        } else {
            prefRuleRadioPanel.selectRadioButton(PREFRULE_BASE);
            prefRuleBack = PREFRULE_BASE;
        }
        prefRuleCheck.setSelected(true);

        // シーケンシャル判断カウントテキスト、チェックボックスの設定
        seqCountField.setText(Integer.toString(prefInfo.getSeqCount()));
        // Saved as text so seqCountCheckChanged can put it straight back into the field.
        seqCountBack = Integer.toString(prefInfo.getSeqCount());
        seqCountCheck.setSelected(true);
    }

    /**
     * lu単位の画面リセットを行う
     */
    private void resetLU() {
        // LUグループ単位パラメータ、LUパラメータ　それぞれ初期化
        lurange = prefInfo.getPrefetchTuningLURange();
        // Both arrays are indexed by LU number, not by position in luNos.
        luinfo = prefInfo.getPrefetchLUInfos();

        // 選択LUN設定
        String lunStr = "";
        // Builds the LUN list: each number goes through StringTools.toNumberString with width 4
        // and is followed by one space, so two LUs give two formatted numbers, each with a
        // trailing space.
        for (int i = 0; i < luNos.length; i++) {
            String strWork = StringTools.toNumberString(luNos[i], 4);
            lunStr = lunStr + strWork + " ";
        }
        // Every value shown from here on comes from luNos[0] only; with several LUs the others'
        // settings are not displayed, and OK writes the same checked values to all of them.
        lunPanel.setText(lunStr);

        // マルチストリームモードラジオ、チェックボックスの設定
        if (lurange[luNos[0]].isEnabledMultiStreamRead() && // マルチストリームR/W有効
            lurange[luNos[0]].isEnabledMultiStreamWrite()) {
            // Same index mapping as resetSys, read from the first LU's range entry instead of the
            // system flags.
            mltModeRadioPanel.selectRadioButton(MLT_MODE_READWRITE);
            mltModeBack = MLT_MODE_READWRITE;
        } else if (lurange[luNos[0]].isEnabledMultiStreamRead() && // マルチストリームRのみ有効
            !lurange[luNos[0]].isEnabledMultiStreamWrite()) {
            mltModeRadioPanel.selectRadioButton(MLT_MODE_READ);
            mltModeBack = MLT_MODE_READ;
        }
        mltModeCheck.setSelected(true);

        // 後続プリフェッチモードラジオ、チェックボックスの設定
        if (lurange[luNos[0]].isOnNextPreMode()) {
            nextPrefRadioPanel.selectRadioButton(NEXTPREF_ENABLE);
            nextPrefBack = NEXTPREF_ENABLE;
        } else {
            nextPrefRadioPanel.selectRadioButton(NEXTPREF_DISABLE);
            nextPrefBack = NEXTPREF_DISABLE;
        }
        nextPrefCheck.setSelected(true);

        // プリフェッチルールラジオ、チェックボックスの設定
        if (lurange[luNos[0]].isFixedPreStd()) {
            prefRuleRadioPanel.selectRadioButton(PREFRULE_FIXED);
            prefRuleBack = PREFRULE_FIXED;
        } else {
            prefRuleRadioPanel.selectRadioButton(PREFRULE_BASE);
            prefRuleBack = PREFRULE_BASE;
        }
        prefRuleCheck.setSelected(true);

        // プリフェッチサイズ(次回)テキスト、チェックボックスの設定
        fixedSizeField.setText(Integer.toString(luinfo[luNos[0]].getPreSizeFixed()));
        // The two sizes come from luinfo, while the flags and sequential count come from lurange.
        fixedSizeBack = Integer.toString(luinfo[luNos[0]].getPreSizeFixed());
        fixedSizeCheck.setSelected(true);

        // プリフェッチサイズ(前回)テキスト、チェックボックスの設定
        baseSizeField.setText(Integer.toString(luinfo[luNos[0]].getPreSizeBase()));
        baseSizeBack = Integer.toString(luinfo[luNos[0]].getPreSizeBase());
        baseSizeCheck.setSelected(true);

        // シーケンシャル判断カウントテキスト、チェックボックスの設定
        seqCountField.setText(Integer.toString(lurange[luNos[0]].getSeqCount()));
        seqCountBack = Integer.toString(lurange[luNos[0]].getSeqCount());
        seqCountCheck.setSelected(true);
    }

    /**
     * 選択LUNパネル生成
     * @return javax.swing.JPanel
     */
    private JPanel createLUNPanel() {
        lunPanel = new CTextAreaPanel();
        // Disabled so the list is read only; word wrap plus a never-shown horizontal bar lets a
        // long LUN list flow onto more lines.
        lunPanel.setEnabled(false);
        lunPanel.getTextArea().setLineWrap(true);
        lunPanel.getTextArea().setWrapStyleWord(true);

        //水平スクロールは不要
        lunPanel.getScrollPane().setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        return lunPanel;
    }

    /**
     * マルチストリームモードのパネル生成
     * @return javax.swing.JPanel
     */
    private JPanel createMltModePanel() {

        // チェックボックス生成
        mltModeCheck = new CCheckBox(DiskArrayUtility.getLabelStr("TUNING_MODE_CHECK"));
        mltModeCheck.setMargin(new Insets(0, 0, 0, 0));
        mltModeCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        // The listener runs on every select or deselect, including setSelected calls made from
        // reset.
        mltModeCheck.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                mltModeCheckChanged();
            }
        });

        // ラジオボタン生成
        String[] labels = {DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_READ"),
                           DiskArrayUtility.getLabelStr("TUNING_MLT_MODE_READ_AND_WRITE")};
        // The second argument is passed as 0; reset then selects the index that matches the
        // current settings.
        mltModeRadioPanel = new RadioButtonPanel(labels, 0);
        mltModeRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // マルチストリームパネルに合わせて
        JPanel mltPanel = new JPanel(new GridBagLayout());
        mltPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        // Checkbox on row 0 across three columns; radios on row 1 across two columns, indented 20
        // pixels so they sit under the box. The other option panels repeat this layout.
        mltPanel.add(mltModeCheck, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mltPanel.add(mltModeRadioPanel, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));

        return  mltPanel;
    }

    /**
     * 後続プリフェッチモードのパネル生成
     * @return javax.swing.JPanel
     */
    private JPanel createNextPrefPanel() {

        // チェックボックス生成
        nextPrefCheck = new CCheckBox(DiskArrayUtility.getLabelStr("TUNING_NEXTPREF_CHECK"));
        nextPrefCheck.setMargin(new Insets(0, 0, 0, 0));
        nextPrefCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        nextPrefCheck.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                nextPrefCheckChanged();
            }
        });

        // ラジオボタン生成
        String[] labels = {DiskArrayUtility.getLabelStr("TUNING_MLT_NEXTPREF_ON"),
                           DiskArrayUtility.getLabelStr("TUNING_MLT_NEXTPREF_OFF")};
        // Index 0 is on and index 1 is off, matching NEXTPREF_ENABLE and NEXTPREF_DISABLE.
        nextPrefRadioPanel = new RadioButtonPanel(labels, 0);
        nextPrefRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // 後続プリフェッチパネルに合わせて
        JPanel nextPrefPanel = new JPanel(new GridBagLayout());
        nextPrefPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        nextPrefPanel.add(nextPrefCheck, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        nextPrefPanel.add(nextPrefRadioPanel, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));

        return  nextPrefPanel;
    }

    /**
     * プリフェッチルールのパネル生成
     * @return javax.swing.JPanel
     */
    private JPanel createPrefRulePanel() {

        // チェックボックス生成
        prefRuleCheck = new CCheckBox(DiskArrayUtility.getLabelStr("TUNING_PREFRULE_CHECK"));
        prefRuleCheck.setMargin(new Insets(0, 0, 0, 0));
        prefRuleCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        prefRuleCheck.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                prefRuleCheckChanged();
            }
        });

        // ラジオボタン生成
        String[] labels = {DiskArrayUtility.getLabelStr("TUNING_PREF_PREFRULE_FIXED"),
                           DiskArrayUtility.getLabelStr("TUNING_PREF_PREFRULE_BASE")};
        // Index 0 is the fixed rule and index 1 the base rule, matching PREFRULE_FIXED and
        // PREFRULE_BASE.
        prefRuleRadioPanel = new RadioButtonPanel(labels, 0);
        prefRuleRadioPanel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);

        // プリフェッチルールパネルに合わせて
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panel.add(prefRuleCheck, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        panel.add(prefRuleRadioPanel, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));

        return  panel;
    }

    /**
     * サイズ(次回/前回）変更のパネル生成
     * @return javax.swing.JPanel
     */
    private JPanel createSizePanel() {

        // チェックボックス生成
        fixedSizeCheck = new CCheckBox(DiskArrayUtility.getLabelStr("TUNING_PREFSIZE_CHECK_FIXED"));
        fixedSizeCheck.setMargin(new Insets(0, 0, 0, 0));
        fixedSizeCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        fixedSizeCheck.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                fixedSizeCheckChanged();
            }
        });

        // Each size has its own checkbox, so the two sizes can be changed independently of each
        // other.
        baseSizeCheck = new CCheckBox(DiskArrayUtility.getLabelStr("TUNING_PREFSIZE_CHECK_BASE"));
        baseSizeCheck.setMargin(new Insets(0, 0, 0, 0));
        baseSizeCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        baseSizeCheck.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                baseSizeCheckChanged();
            }
        });

        // テキスト生成
        fixedSizeField = new CTextField();
        baseSizeField = new CTextField();
        // 変数名取得のため名前設定
        fixedSizeField.setName(DiskArrayUtility.getLabelStr("TUNING_PREFSIZE_FIXED"));
        // Names are set from localized labels; each field object is later handed to
        // showInvalidInputMessage when its value fails a range check.
        baseSizeField.setName(DiskArrayUtility.getLabelStr("TUNING_PREFSIZE_BASE"));

        // テキストに付加する単位
        CLabel kbLabel1 = new CLabel(DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_KB"));
        // Two label instances are needed because a Swing component can belong to only one place in
        // a container.
        CLabel kbLabel2 = new CLabel(DiskArrayUtility.getLabelStr("TUNING_PREF_PREFSIZE_KB"));

        // プリフェッチ格納先サイズパネルに合わせて
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panel.add(fixedSizeCheck, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        panel.add(fixedSizeField, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));
        // The unit label sits in column 2, beside the field that spans columns 0 and 1.
        panel.add(kbLabel1, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 0, 0));
        panel.add(baseSizeCheck, new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        panel.add(baseSizeField, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));
        panel.add(kbLabel2, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 0, 0));

        return  panel;
    }

    /**
     * シーケンシャル判断カウントのパネル生成
     * @return javax.swing.JPanel
     */
    private JPanel createSeqCountPanel() {

        // チェックボックス生成
        seqCountCheck = new CCheckBox(DiskArrayUtility.getLabelStr("TUNING_SEQUENTIALCOUNT_CHECK"));
        seqCountCheck.setMargin(new Insets(0, 0, 0, 0));
        seqCountCheck.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        seqCountCheck.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                seqCountCheckChanged();
            }
        });

        // テキスト生成
        seqCountField = new CTextField();
        // 変数名取得のため名前設定
        seqCountField.setName(DiskArrayUtility.getLabelStr("TUNING_PREF_SEQ_JUDGE_COUNT"));

        // シーケンシャル判断カウントパネルに合わせて
        JPanel panel = new JPanel(new GridBagLayout());
        // Same two-row layout as the radio panels, with the text field in place of the radios.
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        panel.add(seqCountCheck, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        panel.add(seqCountField, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));

        return  panel;
    }

    /**
     * ボタンパネル生成
     * @return javax.swing.JPanel
     */
    private JPanel createButtonPanel() {

        // Because rows is nonzero, GridLayout derives the column count from the components added,
        // so the two buttons get two columns; 10 and 4 are the horizontal and vertical gaps.
        JPanel panel = new JPanel(new GridLayout(1, 3, 10, 4));

        okButton = new CButton(DiskArrayUtility.getLabelStr("OK"));
        okButton.setActionCommand(ACTION_OK);
        // The dialog itself handles both buttons and dispatches on their action commands.
        okButton.addActionListener(this);

        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        cancelButton.setActionCommand(ACTION_CANCEL);
        cancelButton.addActionListener(this);

        panel.add(okButton);
        panel.add(cancelButton);

        return panel;
    }

    /**
     * マルチストリームモードのチェックボックス押下時の動作
     *
     */
    private void mltModeCheckChanged() {
        // Checking enables the radios and restores the saved index; unchecking reads the current
        // index into mltModeBack first, then passes -1 to clear the selection and disables the
        // panel. The read must come before the clear, or the cleared state would be saved.
        if (mltModeCheck.isSelected()) {
            // 変更選択
            mltModeRadioPanel.setEnabled(true);
            mltModeRadioPanel.selectRadioButton(mltModeBack);
        } else {
            // 変更取消
            mltModeBack = mltModeRadioPanel.getSelectedRadioButton();
            mltModeRadioPanel.selectRadioButton(-1);
            mltModeRadioPanel.setEnabled(false);
        }
    }

    /**
     * 後続プリフェッチモードのチェックボックス押下時の動作
     *
     */
    private void nextPrefCheckChanged() {
        // 後続プリフェッチモードチェック
        if (nextPrefCheck.isSelected()) {
            // 変更選択
            nextPrefRadioPanel.setEnabled(true);
            // Same save-and-restore toggle as mltModeCheckChanged, using nextPrefBack.
            nextPrefRadioPanel.selectRadioButton(nextPrefBack);
        } else {
            // 変更取消
            nextPrefBack = nextPrefRadioPanel.getSelectedRadioButton();
            nextPrefRadioPanel.selectRadioButton(-1);
            nextPrefRadioPanel.setEnabled(false);
        }
    }

    /**
     * プリフェッチルールのチェックボックス押下時の動作
     *
     */
    private void prefRuleCheckChanged() {
        // プリフェッチルールチェック
        if (prefRuleCheck.isSelected()) {
            // 変更選択
            prefRuleRadioPanel.setEnabled(true);
            // Same toggle again, using prefRuleBack.
            prefRuleRadioPanel.selectRadioButton(prefRuleBack);
        } else {
            // 変更取消
            prefRuleBack = prefRuleRadioPanel.getSelectedRadioButton();
            prefRuleRadioPanel.selectRadioButton(-1);
            prefRuleRadioPanel.setEnabled(false);
        }
    }

    /**
     * プリフェッチサイズ(次回)のチェックボックス押下時の動作
     *
     */
    private void fixedSizeCheckChanged() {
        // プリフェッチ(次回)格納先サイズチェック
        if (fixedSizeCheck.isSelected()) {
            // 変更選択
            fixedSizeField.setEditable(true);
            // Restores the text saved on uncheck or loaded by reset; unchecking saves the text,
            // blanks it and locks editing, so a blank locked field means this size is left
            // unchanged.
            fixedSizeField.setText(fixedSizeBack);
        } else {
            // 変更取消
            fixedSizeBack = fixedSizeField.getText();
            fixedSizeField.setText("");
            fixedSizeField.setEditable(false);
        }
    }

    /**
     * プリフェッチサイズ(前回)のチェックボックス押下時の動作
     *
     */
    private void baseSizeCheckChanged() {
        // プリフェッチ(前回)格納先サイズチェック
        if (baseSizeCheck.isSelected()) {
            // 変更選択
            baseSizeField.setEditable(true);
            // Same toggle as the fixed size, kept in baseSizeBack.
            baseSizeField.setText(baseSizeBack);
        } else {
            // 変更取消
            baseSizeBack = baseSizeField.getText();
            baseSizeField.setText("");
            baseSizeField.setEditable(false);
        }
    }

    /**
     * シーケンシャル判断カウントのチェックボックス押下時の動作
     *
     */
    private void seqCountCheckChanged() {
        // シーケンシャル判断カウントチェック
        if (seqCountCheck.isSelected()) {
            // 変更選択
            seqCountField.setEditable(true);
            // Same toggle for the count; checkSeqCount skips it while unchecked.
            seqCountField.setText(seqCountBack);
        } else {
            // 変更取消
            seqCountBack = seqCountField.getText();
            seqCountField.setText("");
            seqCountField.setEditable(false);
        }
    }

    /**
     * アクションリスナ
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();
        // Commands other than the two known ones are ignored.
        if (command.equals(ACTION_OK)) {
            okAction();
        } else if (command.equals(ACTION_CANCEL)) {
            cancelAction();
        }
    }

    /**
     * シーケンシャル判断カウントの入力チェック<br>
     * OKボタン押下時用
     * @return boolean
     */
    private boolean checkSeqCount() {

        // An unchecked count is not validated, since it will not be written. Example: text "11"
        // converts to 11, which is above SEQ_COUNT_MAX, so the error is shown for this field and
        // false is returned.
        if (seqCountCheck.isSelected()) {
            int seqCount = StringTools.convertStringToUIntValue(seqCountField.getText());
            if (seqCount < SEQ_COUNT_MIN || SEQ_COUNT_MAX < seqCount) {
                ConmanCommon.showInvalidInputMessage(this, seqCountField);
                return false;
            }
        }

        return true;
    }

    /**
     * プリフェッチサイズの入力チェック<br>
     * OKボタン押下時用
     * @return boolean
     */
    private boolean checkPrefSize() {
        // 格納先サイズ(次回)
        if (fixedSizeCheck.isSelected()) {
            // The fixed size is checked first and the method stops at the first failure, so only
            // one error is shown even when both sizes are out of range.
            int inputFixed = StringTools.convertStringToUIntValue(fixedSizeField.getText());
            if (inputFixed < PREF_SIZE_MIN || PREF_SIZE_MAX < inputFixed) {
                ConmanCommon.showInvalidInputMessage(this, fixedSizeField);
                return false;
            }
        }

        // 格納先サイズ(前回)
        if (baseSizeCheck.isSelected()) {
            int inputBase = StringTools.convertStringToUIntValue(baseSizeField.getText());
            // Example: "0" converts to 0, which is below PREF_SIZE_MIN, so the base field is
            // reported and false returned.
            if (inputBase < PREF_SIZE_MIN || PREF_SIZE_MAX < inputBase) {
                ConmanCommon.showInvalidInputMessage(this, baseSizeField);
                return false;
            }
        }

        return true;
    }

    /**
     * OKボタンクリック
     */
    private void okAction() {
        // Both paths keep the dialog open on any input error; only a full success sets okPressed
        // and closes it.
        if (scope == 0) {
            okActionSys();
        } else {
            okActionLU();
        }
    }

    /**
     * systemのパラメータ渡し<br>
     * OKボタン押下時用
     */
    private void okActionSys() {
        /** ここで変更された項目を元の設定パラメータに上書きする **/

        // 画面状態取得
        boolean mltModeSelected = mltModeCheck.isSelected();
        boolean nextPrefSelected = nextPrefCheck.isSelected();
        boolean prefRuleSelected = prefRuleCheck.isSelected();
        boolean seqCountSelected = seqCountCheck.isSelected();

        // 入力エラーチェック
        // 変更するものがない場合、エラーを表示して終了
        if (!mltModeSelected && !nextPrefSelected && !prefRuleSelected && !seqCountSelected) {
            MessageDialog.displayError(TuningParamModifyModePrefDialog_DF800.this, "TUNING_MLT_ERROR_CHENGE_CHECK");
            return;
        }

        // シーケンシャル判断カウントの入力チェック
        if (!checkSeqCount()) {
            return;
        }

        // システム単位パラメータ更新
        if (mltModeSelected) {  // マルチストリームモード
            // Any index other than MLT_MODE_READ enables both read and write, and read is set to
            // true on both branches. All validation has finished before this first setter, so a
            // rejected value leaves prefInfo untouched.
            if (mltModeRadioPanel.getSelectedRadioButton() == MLT_MODE_READ) {
                prefInfo.setEnabledMultiStreamRead(true);
                prefInfo.setEnabledMultiStreamWrite(false);
            } else {
                prefInfo.setEnabledMultiStreamRead(true);
                prefInfo.setEnabledMultiStreamWrite(true);
            }
        }
        if (nextPrefSelected) {  // 後続プリフェッチモード
            // Index 0 turns the next-prefetch mode on; anything else turns it off.
            if (nextPrefRadioPanel.getSelectedRadioButton() == NEXTPREF_ENABLE) {
                prefInfo.setOnNextPreMode(true);
            } else {
                prefInfo.setOnNextPreMode(false);
            }
        }
        if (prefRuleSelected) {  // プリフェッチルール
            // Index 0 sets the fixed rule to true; the base index sets it to false.
            if (prefRuleRadioPanel.getSelectedRadioButton() == PREFRULE_FIXED) {
                prefInfo.setFixedPreStd(true);
            } else {
                prefInfo.setFixedPreStd(false);
            }
        }
        if (seqCountSelected) {  // シーケンシャル判断カウント
            // The text was already limited to 0..10 by checkSeqCount, so the converted value is
            // stored as it is.
            prefInfo.setSeqCount(StringTools.convertStringToUIntValue(seqCountField.getText()));
        }

        // パラメータ更新フラグをON
        okPressed = true;

        // okPressed is set before cdispose so isOKPressed reports the update once the dialog has
        // closed.
        cdispose();
    }

    /**
     * luのパラメータ渡し<br>
     * OKボタン押下時用
     */
    private void okActionLU() {
        /** ここで変更された項目を元の設定パラメータに上書きする **/

        // 画面状態取得
        boolean mltModeSelected = mltModeCheck.isSelected();
        boolean nextPrefSelected = nextPrefCheck.isSelected();
        boolean prefRuleSelected = prefRuleCheck.isSelected();
        boolean fixedSizeSelected = fixedSizeCheck.isSelected();
        boolean baseSizeSelected = baseSizeCheck.isSelected();
        boolean seqCountSelected = seqCountCheck.isSelected();

        // 入力エラーチェック
        // 変更するものがない場合、エラーを表示して終了
        if (!mltModeSelected && !nextPrefSelected && !prefRuleSelected && !fixedSizeSelected && !baseSizeSelected && !seqCountSelected) {
            // The same empty-change rule as the system path, now counting the two size boxes as
            // well.
            MessageDialog.displayError(TuningParamModifyModePrefDialog_DF800.this, "TUNING_MLT_ERROR_CHENGE_CHECK");
            return;
        }

        // プリフェッチ格納先サイズの入力チェック
        if (!checkPrefSize()) {
            return;
        }

        // シーケンシャル判断カウントの入力チェック
        if (!checkSeqCount()) {
            return;
        }

        // These defaults are used only for settings whose box is checked, since each write below
        // is guarded by the same flag. Sizes are validated before the count, so when both are
        // invalid only the size error appears.
        int mltModeRead = 0;
        int mltModeWrite = 0;
        int nextPrefValue = 0;
        int prefRuleValue = 0;
        int sizeFixValue = 0;
        int sizeBaseValue = 0;
        int seqCount = 0;

        // マルチストリームモードの値
        if (mltModeSelected) {  // マルチストリームモード
            if (mltModeRadioPanel.getSelectedRadioButton() == MLT_MODE_READ) {
                // The LU setters take int flags, 1 for on and 0 for off, unlike the boolean
                // setters of the system path.
                mltModeRead = 1;
                mltModeWrite = 0;
            } else {
                mltModeRead = 1;
                mltModeWrite = 1;
            }
        }

        // 後続プリフェッチモードの値
        if (nextPrefSelected) {  // 後続プリフェッチモード
            if (nextPrefRadioPanel.getSelectedRadioButton() == NEXTPREF_ENABLE) {
                // Radio index 0 (enable) becomes 1 here, so the stored value is the inverse of the
                // radio index.
                nextPrefValue = 1;
            } else {
                nextPrefValue = 0;
            }
        }

        // プリフェッチルールの値
        if (prefRuleSelected) {  // プリフェッチルール
            if (prefRuleRadioPanel.getSelectedRadioButton() == PREFRULE_FIXED) {
                // Here the stored value equals the radio index: fixed gives 0 and base gives 1.
                prefRuleValue = 0;
            } else {
                prefRuleValue = 1;
            }
        }

        // プリフェッチサイズの値
        if (fixedSizeSelected) {  // プリフェッチサイズ(次回)
            // Already limited to 1..65535 by checkPrefSize, so the converted value is used as it
            // is.
            sizeFixValue = StringTools.convertStringToUIntValue(fixedSizeField.getText());
        }
        if (baseSizeSelected) {  // プリフェッチサイズ(前回)
            sizeBaseValue = StringTools.convertStringToUIntValue(baseSizeField.getText());
        }

        // シーケンシャル判断カウントの値
        if (seqCountSelected) {
            seqCount = StringTools.convertStringToUIntValue(seqCountField.getText());
        }

        // 選択データを上書き
        for (int i = 0; i < luNos.length; i++) {
            // Each selected LU receives the same checked values, while unchecked settings keep
            // each LU's own value. Example: with LUs 2 and 5 and only the count checked as 4,
            // lurange[2] and lurange[5] get count 4 and nothing else changes.
            if (mltModeSelected) {
                lurange[luNos[i]].setEnabledMultiStreamRead(mltModeRead);
                lurange[luNos[i]].setEnabledMultiStreamWrite(mltModeWrite);
            }
            if (nextPrefSelected) {
                lurange[luNos[i]].setOnNextPreMode(nextPrefValue);
            }
            if (prefRuleSelected) {
                lurange[luNos[i]].setFixedPreStd(prefRuleValue);
            }
            if (fixedSizeSelected) {
                // Sizes go to luinfo and the other settings to lurange, both indexed by the LU
                // number.
                luinfo[luNos[i]].setPreSizeFixed(sizeFixValue);
            }
            if (baseSizeSelected) {
                luinfo[luNos[i]].setPreSizeBase(sizeBaseValue);
            }
            if (seqCountSelected) {
                lurange[luNos[i]].setSeqCount(seqCount);
            }
        }

        // パラメータ更新フラグをON
        okPressed = true;

        // As in the system path, the flag is set only after every selected LU has been written.
        cdispose();
    }

    /**
     * キャンセルボタンクリック
     */
    private void cancelAction() {

        // Closes without setting okPressed; only okAction calls setters, so prefInfo keeps its
        // values.
        this.cdispose();
    }

    /**
     * OKボタンが押されたかチェック
     * @return boolean
     */
    public boolean isOKPressed() {
        // Read after the dialog closes: true only when an OK passed validation and wrote its
        // changes.
        return this.okPressed;
    }
}
