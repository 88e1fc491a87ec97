/*
 * Shows a logical unit's default and current controller as two columns of two radio buttons, CTL0
 * and CTL1. Row 0 of ctlButtons holds the default buttons, which form one ButtonGroup and can be
 * enabled by setControllerEnabled. Row 1 holds the current buttons, which layoutInit disables and
 * nothing in this class enables again. reset copies the unit's controller numbers into the
 * buttons; getDefaultController and getCurrentController read them back as 0, 1 or -1.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;

/**
 *  コントローラ パネル
 *
 */
public class DCControllerPanel
    extends JPanel
{
    /**
     * The unit whose values reset() restores; reset(LogicalUnit) can show another unit without
     * changing this field.
     */
    private LogicalUnit lu;

    //パネルのラジオボタンを格納
    private JRadioButton[][] ctlButtons;

    /**
     * Used only for the isSingle check when enabling the default buttons.
     */
    private DFUnit dfu;

    /**
     * コンストラクタ
     *
     * @param lu 選択された論理ユニット
     * @param dfu 対象ユニット
     */
    public DCControllerPanel(LogicalUnit lu, DFUnit dfu)
    {
        this.lu = lu;
        this.dfu = dfu;

        // Buttons are built in the constructor, so reset and the getters can be called right after
        // construction.
        layoutInit();
    }


    /**
     * 画面の初期化を行う
     */
    public void layoutInit()
    {
        // createCtlPanel replaces each inner array with a fresh one of length 2, so
        // ctlButtons[mode][i] is CTL i, mode 0 being default and 1 current.
        ctlButtons = new JRadioButton[2][2];

        // ラジオボタンのパネル (0:デフォルト, 1:現在)
        JPanel defaultController = createCtlPanel(0);
        JPanel curController = createCtlPanel(1);

        // The current buttons are left out of any group, which is why reset sets both of their
        // states explicitly.
        ButtonGroup group = new ButtonGroup();
        // デフォルトコントローラのボタンのみグループ化。
        group.add(ctlButtons[0][0]);
        group.add(ctlButtons[0][1]);

        // 現在のコントローラ ボタンは入力不可
        ctlButtons[1][0].setEnabled(false);
        ctlButtons[1][1].setEnabled(false);

        // レイアウト初期化
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.weighty = 1.0;
        c.insets = new Insets(2, 2, 2, 2);
        setLayout(gridbag);

        // デフォルトコントローラパネル
        c.weightx = 0.0;
        gridbag.setConstraints(defaultController, c);
        add(defaultController);

        // 現在のコントローラパネル
        c.weightx = 1.0;
        // The current panel's cell takes the spare width (weightx 1), but with fill NONE and
        // anchor WEST the panel keeps its preferred size at the left edge.
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        gridbag.setConstraints(curController, c);
        add(curController);
    }

    /**
     * デフォルト、もしくは現在のコントローラパネルを作成します。
     */
    private JPanel createCtlPanel(int mode)
    {
        String key;
        if(mode == 0)
            key = "DEFAULT";
        else
            key = "CURRENT";

        // ラジオボタンのパネル
        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(2, 1, 0, 0));

        panel.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr(key)));
        panel.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        JRadioButton btn;
        ctlButtons[mode] = new JRadioButton[2];
        for(int i = 0; i < 2; i++)
        {
            // Label keys are CTL0 and CTL1, matching the button index.
            btn = new CRadioButton(DiskArrayUtility.getLabelStr("CTL" + i));
            ctlButtons[mode][i] = btn;
            btn.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            panel.add(btn);
        }
        return panel;
    }

    /**
     * コントローラの選択状態を初期表示状態に戻します。
     */
    public void reset()
    {
        reset(lu);
    }

    /**
     * 入力された論理ユニットオブジェクトの選択状態をパネルに設定します。
     */
    public void reset(LogicalUnit lu)
    {
        int[] currentCtl = new int[2];
        currentCtl[0] = lu.getDefaultCtl();
        currentCtl[1] = lu.getCurrentCtl();

        // CTL1 以外は CTL0 として扱う
        int ctl;
        for(int i = 0; i < 2; i++)
        {
            ctl = currentCtl[i];
            // Any number other than 1 shows as CTL0: default 1 and current 3 select default CTL1
            // and current CTL0.
            if(ctl != 1)
                ctl = 0;
            // Both buttons are set because the ungrouped current row would otherwise keep an
            // earlier selection.
            ctlButtons[i][ctl].setSelected(true);
            ctlButtons[i][1 - ctl].setSelected(false);
        }
    }

    /**
     * デフォルトコントローラの入力値を取得します。
     *
     * @return 選択されたコントローラの番号
     */
    public int getDefaultController()
    {
        return getController(ctlButtons[0]);
    }

    /**
     * 現在のコントローラの入力値を取得します。
     *
     * @return 選択されたコントローラの番号
     */
    public int getCurrentController()
    {
        return getController(ctlButtons[1]);
    }

    private int getController(JRadioButton[] buttons)
    {
        for(int i = 0; i < buttons.length; i++)
        {
            if(buttons[i].isSelected())
                return i;
        }
        // -1 when no button in the row is selected, as on a freshly built panel before reset has
        // run.
        return -1;
    }

    /**
     * デフォルトコントローラの選択可能、不可を設定します。
     *
     * @param enabled trueの場合は選択可能、falseの場合は選択不可
     */
    public void setControllerEnabled(boolean enabled)
    {
        for(int i = 0; i < 2; i++)
            ctlButtons[0][i].setEnabled(enabled);
        // On a single-controller unit both default buttons stay disabled whatever enabled asks
        // for.
        if (dfu.isSingle())
        {
            ctlButtons[0][0].setEnabled(false);
            ctlButtons[0][1].setEnabled(false);
        }
    }
}
