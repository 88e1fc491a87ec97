/*
 * Content panel listing the account options the unit supports, with a Set button under the titled
 * list. layoutInit must run before reset, because it creates both the list and the button that
 * reset refreshes. The Set button carries an AccountOptionSetAction, so pressing it opens the
 * options dialog for the same unit. The list-listener callbacks are empty, so selection, focus and
 * popup events from the list change nothing here.
 */
package jp.co.elbelio.str.diskarray.gui800.accountmanager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Point;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanelListener;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

public class ArrayUnitAccountOptionPanel extends ArrayUnitContentPanel
    implements ArrayUnitListPanelListener{

    /**
     * ユニットリストパネル
     */
    private ArrayUnitListAccountOptionPanel listPanel;

    /**
     * Setボタン
     */
    private CButton setButton;

    private static final String ACTION_SET = "ACT_SET";

    public ArrayUnitAccountOptionPanel(
        ArrayUnitPanelBase arrayUnitPanel) {
        super(arrayUnitPanel);
    }

    /**
     * 画面の初期化、部品の配置を行う
     */
    @Override
    public void layoutInit() {
        // dfUnit and arrayUnitPanel come from the base class; the list is built for the same unit
        // the Set action will act on.
        this.listPanel = new ArrayUnitListAccountOptionPanel(dfUnit);
        String title = DiskArrayUtility
            .getLabelStr("TREE_VIEW_ACCOUNT_OPTION");
        JPanel titledListPanel = getTitledPanel(listPanel, title, createButtonPanel());
        setLayout(new BorderLayout());
        setBackground(Color.white);
        add(titledListPanel, BorderLayout.CENTER);
        // Registering after the list is placed; the callbacks this panel receives are all no-ops.
        listPanel.setListPanelListener(this);
    }

    /**
     * ボタンパネルを生成する。
     * @return 生成したボタンパネル
     */
    private JPanel createButtonPanel() {
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        setButton = new CButton(DiskArrayUtility.getLabelStr("SET"));
        setButton.setActionCommand(ACTION_SET);
        AccountOptionSetAction set = new AccountOptionSetAction(arrayUnitPanel.getUnitDetailFrame(),dfUnit);
        setButton.setCAction(set,dfUnit.getConmanMode());
        buttonPanel.add(setButton);
        return buttonPanel;
    }

    /**
     * 一覧とボタンの状態を再設定する
     */
    @Override
    public void reset() {
        // Rows are rebuilt against the detail frame's current mode, so options that stop being
        // supported drop out of the list on each reset.
        this.listPanel.reset(arrayUnitPanel.getUnitDetailFrame());
        this.setButton.resetEnabled();
    }

    @Override
    public void listItemSelectChanged(JPanel namedListPanel) {
    }

    @Override
    public void listFocused(JPanel namedListPanel) {
    }

    @Override
    public void showingPopupMenu(JPanel namedListPanel, Point pos,
            DFViewObj dfo) {
    }

}
