/*
 * Builds popup menus from CAction objects and shows them only when they hold items. Each add
 * method skips actions whose isPopupVisible is false. Otherwise it sets the item text from the
 * action's Menu Description value, drops icon and tooltip, applies the default font, and enables
 * the item from isPopupSupport. The static methods fill a JMenu submenu: a null action gives a
 * separator, and an action array gives one radio group.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;

import jp.co.elbelio.str.diskarray.ConmanMode;

/**
 * ポップアップ用メニュー
 *
 */
public class DFPopupMenu
    extends JPopupMenu
{
    /**
     * The action is left out entirely, not just disabled, when isPopupVisible is false for the
     * mode.
     */
    public void addAction(CAction action, ConmanMode mode)
    {
        if(action.isPopupVisible(mode))
        {
            // JPopupMenu.add(Action) builds the item from the action; the lines after it replace
            // its text, icon, font and tooltip.
            JMenuItem comp = add(action);

            //メニュー文字を再設定
            comp.setText((String)action.getValue("Menu Description"));
            comp.setIcon(null);
            comp.setFont(ConmanCommon.getDefaultFont());

            //メニューの選択可／不可状態を対象ユニットの属性から判断します。
            comp.setEnabled(action.isPopupSupport(mode));
            //ツールチップを削除
            comp.setToolTipText(null);
        }
    }

    /**
     * 複数の CActionをメニューに登録します。
     *
     * @param actions アクションのベクター
     * @param mode 処理モード
     */
    public void addAction(Vector actions, ConmanMode mode)
    {
        // Elements are cast to CAction in order, so any other element type throws
        // ClassCastException.
        int size = actions.size();
        for(int i = 0; i < size; i++)
            addAction((CAction)actions.elementAt(i), mode);
    }

    /**
     * 指定された CActionをメニューに登録する。
     *
     * @param menu サブメニュー
     * @param action 登録するアクション
     * @param mode 処理モード
     */
    public static void addAction(JMenu menu, CAction action, ConmanMode mode)
    {
        // アクションnullの場合は、代わりにセパレータを追加します。
        if(null==action)
        {
            // A null entry lets callers place separators within a sequence of actions.
            menu.add(new JSeparator());
            return;
        }

        if(action.isPopupVisible(mode))
        {
            JMenuItem comp = menu.add(action);

            //メニュー文字を再設定
            comp.setText((String)action.getValue("Menu Description"));
            comp.setIcon(null);
            comp.setFont(ConmanCommon.getDefaultFont());

            //メニューの選択可／不可状態を対象ユニットの属性から判断します。
            comp.setEnabled(action.isPopupSupport(mode));
            //ツールチップを削除
            comp.setToolTipText(null);
        }
    }

    /**
     * アクション群をラジオボタン形式のメニュー項目として登録します。
     *
     * @param menu 登録先のメニュー
     * @param actions RadioButtonMenuItem 用対象Action群
     * @param mode 処理モード
     * @return 生成したボタングループ
     */
    public static ButtonGroup addRadioPopupMenuAction(JMenu menu, CAction[] actions, ConmanMode mode)
    {
        //生成したボタングループを返す。
        ButtonGroup curgroup = new ButtonGroup();

        for(int i = 0; i < actions.length; i++)
        {
            if(actions[i].isPopupVisible(mode))
            {
                // The item is built empty with the action only as listener, so its text and
                // enabled state are set by hand below, and the item is stored on the action under
                // Menu_Item.
                JRadioButtonMenuItem comp = new JRadioButtonMenuItem();
                comp.addActionListener(actions[i]);
                menu.add(comp);

                //ラジオボタン変更時の処理で使用するため。
                actions[i].putValue("Menu_Item", comp);

                //メニュー文字を再設定
                comp.setText((String)actions[i].getValue("Menu Description"));
                comp.setIcon(null);
                comp.setFont(ConmanCommon.getDefaultFont());
                //メニューの選択可／不可状態を対象ユニットの属性から判断します。
                comp.setEnabled(actions[i].isPopupSupport(mode));

                //ボタングループに追加
                curgroup.add(comp);
            }
        }
        // The group is returned even when no action was visible and it is empty.
        return curgroup;
    }

    /**
     * An empty popup is not shown at all, so callers can build menus without checking their size.
     */
    public void show(Component invoker, int x, int y)
    {
        // 項目が無い場合は表示しない
        if (0 < getComponentCount())
            super.show(invoker, x, y);
    }

    /**
     * IRIXでの問題に対応するため、項目が無い場合に強制的にダミー項目を追加します。
     *
     * @return IRIXの場合はメニュー項目数(ダミー追加時はその分を含む)、それ以外は-1
     */
    protected int addDummy()
    {
        // Returns -1 on any other platform without touching the menu.
        int dammyIndex=-1;

        if(ConmanMode.isIrix())
        {
            dammyIndex=getComponentCount();
            // On IRIX an empty menu gets one disabled blank item and 1 is returned; a menu with 3
            // items is left alone and 3 is returned.
            if(dammyIndex==0)
            {
                JMenuItem comp = super.add(new JMenuItem(" "));
                comp.setIcon(null);
                comp.setFont(ConmanCommon.getDefaultFont());
                comp.setEnabled(false);
                //ツールチップを削除
                comp.setToolTipText(null);
                dammyIndex++;
            }
        }
        return dammyIndex;
    }
}
