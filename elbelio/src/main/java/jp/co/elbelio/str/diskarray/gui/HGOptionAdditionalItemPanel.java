/*
 * Checkbox panel for a unit's host-group extended functions, converting between checked boxes and
 * a bit mask. layoutInit sizes two parallel arrays from the special-mode count and fills them from
 * index 1 up, so index 0 stays null and zero. The mask methods walk the same indexes, one turning
 * a mask into checks and the other turning checks back into a mask. getSelectedHGOption wraps that
 * mask in a new HGOptionInfo.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGParameterID;
import jp.co.elbelio.str.diskarray.SpecialModeID;

/** ホストグループの追加パラメータ(拡張機能)を選択するパネルクラス。<br>
 * 装置のパラメータID(HGParameterID)の拡張機能ごとにチェックボックスを配置します。
 * 先頭(0番目)の拡張機能は HGParameterID の一覧と同じく対象外です。
 */
public class HGOptionAdditionalItemPanel extends JPanel {

    protected JScrollPane scrollPane;

    protected DFUnit dfUnit;

    /** 拡張機能のチェックボックス(添字は拡張機能の番号) */
    protected JCheckBox specialChecks[];

    /** 拡張機能のビット値(添字は拡張機能の番号) */
    protected int specialIds[];

    /** コンストラクタ。
     * @param unit 対象となるDFUnit情報
     */
    public HGOptionAdditionalItemPanel(DFUnit unit) {
        this.dfUnit = unit;
        // Runs during construction, so the arrays and boxes exist as soon as the panel is built.
        layoutInit();
    }

    /** コンポーネントのレイアウトを行うメソッド。
     */
    public void layoutInit() {

        this.setLayout(new GridBagLayout());

        HGParameterID paramID = dfUnit.getHGParameterID();
        // A missing parameter ID or a negative count gives zero boxes. The arrays are then empty
        // and every loop in this class does nothing.
        int count = (null == paramID) ? 0 : paramID.getSpecialModeIDCount();
        if (count < 0) {
            count = 0;
        }
        specialChecks = new JCheckBox[count];
        specialIds = new int[count];

        //チェックパネルの作成
        JPanel chkPanel = new ScrollablePanel();
        chkPanel.setBackground(Color.white);
        // One row per box from index 1, so a count of 5 gives 4 rows. A count of 0 or 1 still
        // gives a one-row grid with no boxes.
        chkPanel.setLayout(new GridLayout(Math.max(count - 1, 1), 1, 5, 5));

        //チェックの追加(0番目は対象外)
        for (int i = 1; i < count; i++) {
            SpecialModeID special = paramID.getSpecialModeID(i);
            String name;
            if (ConmanCommon.isAppletBoot()) {
                name = special.getSpecialModeNameUnicode();
            } else {
                name = special.getSpecialModeName();
            }
            // The bit value sits at the same index as its box, which is what the two mask methods
            // rely on.
            specialIds[i] = special.getSpecialModeID();
            specialChecks[i] = new CCheckBox(name);
            specialChecks[i].setBackground(Color.white);
            chkPanel.add(specialChecks[i]);
        }

        scrollPane = new CScrollPane(chkPanel);
        scrollPane.setVerticalScrollBarPolicy(
                                      ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setPreferredSize(new Dimension(300, 240));
        // The guard is needed because index 1 exists only when the count is at least 2.
        if (1 < count) {
            // 1行分(チェックボックスの高さとグリッドの縦の間隔)ずつスクロールする
            scrollPane.getVerticalScrollBar().setUnitIncrement(
                (int) specialChecks[1].getPreferredSize().getHeight() + 5);
        }

        JPanel scrollPane2 = new JPanel();
        scrollPane2.setLayout(new GridLayout(1, 1, 0, 0));
        scrollPane2.add(scrollPane);
        scrollPane2.setBackground(Color.white);
        this.add(scrollPane2, new GridBagConstraints(
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER,
            1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            new Insets(2, 4, 2, 4), 0, 0));
    }

    /** 拡張機能のビットの組み合わせに従ってチェックをセットする。<br>
     * 拡張機能のビットがすべて含まれていればチェックする。
     * @param specialModeId 拡張機能のビットの組み合わせ
     */
    public void setSelectSpecialItems(int specialModeId) {
        for (int i = 1; i < specialChecks.length; i++) {
            // A box is checked only when all of its bits are in the mask. With id 0x6 and mask 0x4
            // the AND is 0x4, so the box is unchecked; a mask of 0xE gives 0x6 and checks it. An
            // id of 0 is always checked.
            boolean selectValue = ((specialIds[i] & specialModeId) == specialIds[i]);
            specialChecks[i].setSelected(selectValue);
        }
    }

    /** チェックされた拡張機能のビットの組み合わせを返す。
     * @return 拡張機能のビットの組み合わせ
     */
    public int getSelectedSpecialItems() {
        int specialModeId = 0;
        for (int i = 1; i < specialChecks.length; i++) {
            if (specialChecks[i].isSelected()) {
                // The result is the OR of the checked ids, so ids that share bits merge. With ids
                // 0x1 and 0x3, checking only 0x3 gives 0x3, and feeding that back to
                // setSelectSpecialItems checks both boxes.
                specialModeId |= specialIds[i];
            }
        }
        return specialModeId;
    }

    /** パネルで選択された内容をホストグループオプションとして返す。<br>
     * このパネルは拡張機能のみを扱うため、オプション1は指定値のまま、
     * オプション2,3は0とし、拡張機能はチェックされた項目の組み合わせとする。
     * @param option 現在のオプション1の値
     * @return 選択内容を持つホストグループオプション
     */
    public HGOptionInfo getSelectedHGOption(int option) {
        HGOptionInfo info = new HGOptionInfo();
        info.setOption(option);
        info.setOption2High(0);
        info.setOption2Low(0);
        info.setOption3(0);
        // The mask is read from the boxes at call time. Each call returns a new info object with
        // the current checks.
        info.setSpecialModeId(getSelectedSpecialItems());
        return info;
    }
}
