/*
 * Draws DFTreeNode cells in the tree with their own name, icon, selection colours and tooltip.
 * getTreeCellRendererComponent lets DefaultTreeCellRenderer set defaults first, then overrides
 * them for DFTreeNode values. getTreeIcon turns the node's icon base name and selection state into
 * a file name and asks CIcon for a single or layered icon.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * ディスクアレイツリー(JTree)のレンダリングを行うクラス。
 *
 */
public class DFTreeCellRenderer extends DefaultTreeCellRenderer
{
    /**
     * コンストラクタ
     */
    public DFTreeCellRenderer()
    {
        super();
        // Unselected cells get a white background and black text.
        setBackgroundNonSelectionColor(Color.white);
        setTextNonSelectionColor(Color.black);
    }

    /**
     * ノードに応じて表示を設定した構成要素を返します。
     *
     * @return 構成要素
     */
    public Component getTreeCellRendererComponent(JTree parent_tree, Object value, boolean sel, boolean isopen, boolean leaf, int row, boolean hasFocus)
    {
        // The superclass call sets the default text, icon and colours; values that are not
        // DFTreeNode keep them.
        super.getTreeCellRendererComponent(parent_tree, value, sel, isopen, leaf, row, hasFocus);

        // ユーザノードオブジェクトを取得する。
        DFTreeNode node;
        if(null!=value && value instanceof DFTreeNode)
        {
            node = (DFTreeNode)value;

            setText(node.getName());

            // アイコンを指定
            ImageIcon eIcon = getTreeIcon(node, sel);
            setIcon(eIcon);
            // The disabled icon is the same image, so a disabled tree still shows the node's
            // normal icon.
            setDisabledIcon(eIcon);

            // 選択された場合の色を指定
            if(sel)
            {
                // A selected cell with focus shows white text on the dark background; without
                // focus, black text on light gray.
                if(hasFocus)
                {
                    setForeground(Color.white);
                    setBackgroundSelectionColor(ConmanCommon.COMP_DARKBACKCOLOR);
                }
                else
                {
                    setForeground(Color.black);
                    setBackgroundSelectionColor(Color.lightGray);
                }
            }

            // ツールチップスの設定
            if(node.isNeedToolTipText())
                setToolTipText(node.getToolTipText());
            else
                setToolTipText(null);
        }
        // The same component is returned for every cell, so every property above, including the
        // cleared tooltip, is set on each call to avoid carrying over from the previous cell.
        return this;
    }

    /**
     * ノードオブジェクトから表示アイコンを取得します。
     *
     * @param node ノード
     * @param sel 選択状態
     * @return ノードの種類に一致するImageIconオブジェクト
     */
    public ImageIcon getTreeIcon(DFTreeNode node, boolean sel)
    {
        ImageIcon icon=null;

        String iconBaseStr=node.getIconBaseName();
        // A null or empty base name gives no icon.
        if(null==iconBaseStr)
            return null;
        if(iconBaseStr.equals(""))
            return null;

        // For example, tree/AC-NORMAL unselected becomes tree/AC-NORMAL-NOTSEL.jpg.
        String iconStr = iconBaseStr + (sel?"-SEL":"-NOTSEL");
        String relIconStr = iconStr + ".jpg";

        String[] overIconPath = node.getOverIconNames();
        // 画像名がブランクでない場合のみアイコンを取得
        if(!relIconStr.equals(""))
        {
            // Without overlay names the single image is loaded; otherwise the base image goes
            // first in the array, followed by the overlay names in order, for CIcon.getMultiIcon.
            if(null==overIconPath)
                icon = CIcon.getCIcon(relIconStr);
            else
            {
                // 基本アイコンに上書きアイコンを重ねる
                String[] iconStrs =new String[overIconPath.length+1];
                iconStrs[0]= relIconStr;
                System.arraycopy(overIconPath,0,iconStrs,1,overIconPath.length);
                icon = CIcon.getMultiIcon(iconStrs);
            }
        }

        return icon;
    }
}
