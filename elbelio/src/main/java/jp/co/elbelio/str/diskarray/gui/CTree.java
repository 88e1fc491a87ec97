/*
 * Extends JTree with a Windows XP tree UI variant that scrolls differently, disables the search
 * that jumps to the next row matching a typed prefix, and adds expandAll to open every branch.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.plaf.TreeUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.text.Position;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class CTree extends JTree {
    /// ワークアラウンド用TreeUI
    private static class FixedWindowsTreeUI extends BasicTreeUI
    {
        protected void ensureRowsAreVisible(int beginRow, int endRow)
        {
            // Out-of-range rows or a missing tree leave the scroll position unchanged.
            if (tree == null || beginRow < 0 || endRow >= getRowCount(tree))
                return;

            Rectangle visRect = tree.getVisibleRect();
            Rectangle scrollToRect = null;
            if (beginRow == endRow)
            {
                scrollToRect = getPathBounds(tree,getPathForRow(tree,beginRow));
                if (scrollToRect != null)
                {
                    // Keeping the visible x and width scrolls only vertically for a single row.
                    scrollToRect.x = visRect.x;
                    scrollToRect.width = visRect.width;
                    tree.scrollRectToVisible(scrollToRect);
                }
            }
            else  // (beginRow != endRow)
            {
                Rectangle beginRect = getPathBounds(tree,getPathForRow(tree,beginRow));
                Rectangle endRect = beginRect;
                int topY = beginRect.y;
                int bottomY = topY + visRect.height;
                for (int i = beginRow + 1; i <= endRow; i++)
                {
                    endRect = getPathBounds(tree,getPathForRow(tree,i));
                    // Once a row would fall below one viewport height from the first row, i jumps
                    // to endRow so the loop ends and the first row stays in view.
                    if (endRect.y + endRect.height > bottomY)
                        i = endRow;
                }
                // A 1-pixel-wide rectangle spanning from the first row to the last row reached
                // scrolls vertically only.
                scrollToRect = new Rectangle(visRect.x,topY,1,endRect.y+endRect.height-topY);
                tree.scrollRectToVisible(scrollToRect);
            }
        }
    }

    public CTree(){
        super();
    }

    public CTree(Object[] value){
        super(value);
    }

    public CTree(Vector value){
        super(value);
    }

    public CTree(Hashtable value){
        super(value);
    }

    public CTree(TreeNode root){
        super(root);
    }

    public CTree(TreeNode root, boolean asksAllowChildre){
        super(root, asksAllowChildre);
    }

    public CTree(TreeModel newModel){
        super(newModel);
    }


    /**
    * @see         javax.swing.JTree#setUI(javax.swing.plaf.TreeUI)
    */
    public void setUI(TreeUI ui){
        /// 回避策はXP使用時かつ1.5.0_08よりも前のバージョンで動かしている場合のみ
        if( ConmanCommon.isWindowsXPStyleActive() &&
            "1.5.0_08".compareTo(System.getProperty("java.version")) > 0 )
            ui = new FixedWindowsTreeUI();

        super.setUI(ui);
    }

    /**
    * 前方一致検索を無効にします。
    * @param prefix 検索文字列
    * @param startingRow 検索開始行
    * @param bias Bias
    * @return null
    */
    public TreePath getNextMatch(String prefix, int startingRow,
        Position.Bias bias) {
        // Every call returns null, so typing never finds a matching row.
        return null;
    }

    /***************************************
     * ツリーの下位枝をすべて展開する
     ***************************************
     */
    public void expandAll(){
        // The row count is read again on each pass; expanding row i adds its children right after
        // it, so they are visited too, e.g. a root with two children that each have one child
        // grows from 1 to 3 to 5 rows.
        for(int i = 0; i < this.getRowCount(); i++){
            this.expandRow(i);
        }
    }
}
