/*
 * Base for tree nodes that tie a DFUnit to a name, an icon base name and an optional view object.
 * Subclasses supply getName and getIconBaseName. The other methods give defaults: no overlay
 * icons, no view object and so no popup menu, no content panel, and no tooltip. DFTreeCellRenderer
 * reads the name, icons and tooltip through these methods.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * ツリーに表示されるノードオブジェクト(DFViewXXXに対応。一部DFViewが存在しないものも有り)
 *
 */
public abstract class DFTreeNode
    extends DefaultMutableTreeNode
{
    /** このノードに対応するユニットオブジェクト。*/
    protected DFUnit dfUnit;

    /** 詳細画面表示済みを表すフラグ(trueの場合取り扱い要注意。)*/
    protected boolean expanded;

    /** ツリーに表示される詳細画面*/
    protected ArrayUnitContentPanel contentPanel;

    /**
     * コンストラクタ
     *
     * @param dfUnit このノードオブジェクトに対応するユニットオブジェクト
     */
    public DFTreeNode(DFUnit dfUnit)
    {
        super();

        // ユニットオブジェクトを保存する。
        this.dfUnit=dfUnit;

        // Nothing else in this class assigns these, so isExpanded stays false and getContentPanel
        // null unless a subclass sets them.
        expanded=false;
        contentPanel=null;
    }

    /**
     * 詳細画面が表示済みかどうかを取得します。取得してもrefresshなど
     * の後では信頼度に欠ける事に注意して下さい。
     *
     * @return 詳細画面が存在し表示されているかどうか
     */
    public boolean isExpanded()
    {
        return expanded;
    }

    /**
     * アイコンの基本となるファイル名（拡張子無し）を取得します。
     *
     * @return　アイコンの基本となるファイル名
     */
    public abstract String getIconBaseName();

    /**
     * 上書きするアイコンファイルのファイル名の配列を取得します。
     *
     * @return　上書きするアイコンファイルのファイル名の配列
     */
    public String[] getOverIconNames()
    {
        // null tells the renderer to draw the base icon alone.
        return null;
    }

    /**
     * ノードの表示名を取得します。
     *
     * @return ノードの表示名
     */
    public abstract String getName();

    /**
     * ポップアップメニューのオブジェクトを取得します。
     * 必要なければnullを返すように派生クラスを作成して下さい。
     *
     * @return ポップアップメニューのオブジェクト
     */
    public JPopupMenu getPopupMenu(UnitDetailFrameBase uframe, ConmanMode mode)
    {
        // The popup menu comes from the view object, so a subclass that keeps the default
        // getDFViewObj gets no popup.
        DFViewObj dfViewObj=getDFViewObj();
        if(null!=dfViewObj)
            return dfViewObj.getPopupMenu(uframe, dfUnit, mode);
        return null;
    }

    /**
     *　DFViewXXXとして定義または初期化されたユーザオブジェクトが
     *　存在すれば取得します。
     *  存在しなければnullを返します。
     *
     * @return 存在すれば、DFViewXXXとして定義または初期化されたユーザオブジェクト
     */
    public DFViewObj getDFViewObj()
    {
        return null;
    }

    /**
     * このノードを編集するパネルを取得します。
     *
     * @return ノードに対応するパネル(表示不要ならnullが返る)
     */
    public ArrayUnitContentPanel getContentPanel()
    {
        return contentPanel;
    }

    /**
     * 表示ノード名を取得します。
     *
     * @return ノードの表示文字列
     */
    public String toString()
    {
        // JTree takes a node's text from toString, so it matches getName.
        return getName();
    }

    /**
     *　ツールチップスを表示するか否かを取得します。
     *
     * @return ツールチップスを表示するか
     */
    public boolean isNeedToolTipText()
    {
        // With false, the renderer clears the tooltip and getToolTipText is not used.
        return false;
    }

    /**
     * ノードのツールチップスを取得します。
     *
     * @return ツールチップス文字列
     */
    public String getToolTipText()
    {
        return getName();
    }
}
