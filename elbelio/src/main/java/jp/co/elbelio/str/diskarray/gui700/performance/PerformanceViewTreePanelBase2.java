/*
 * Base panel that wraps a single-selection JTree of DFTreeNode items for the performance view.
 * createTreeModel and updateTreeModel return null and do nothing here, so the tree's content comes
 * from overriding them. reset rebuilds the model and restores the selection and expanded branches,
 * matched by their DFViewObj. Selection changes are passed to the registered
 * PerformanceViewTreePanelListener as PerformanceViewTreeNode values.
 */
package jp.co.elbelio.str.diskarray.gui700.performance;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTree;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFTreeCellRenderer;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreeNode;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewTreePanelListener;

public class PerformanceViewTreePanelBase2 extends JPanel implements TreeSelectionListener, FocusListener
{


    protected PerformanceViewMainPanel2 arrayUnitPanel;


    protected DFUnit dfUnit;


    protected JTree tree;

    protected PerformanceViewTreePanelListener treePanelListener;

    public PerformanceViewTreePanelBase2(PerformanceViewMainPanel2 arrayUnitPanel)
    {
        // Fields are set before layoutInit because layoutInit calls createTreeModel, which an
        // override may build from them.
        dfUnit = arrayUnitPanel.getDFUnit();

        this.arrayUnitPanel = arrayUnitPanel;

        layoutInit();
    }

    public void layoutInit()
    {
        setLayout(new BorderLayout());

        tree = new CTree(createTreeModel());

        JScrollPane jScrollPane1 = new CScrollPane();

        add(jScrollPane1, BorderLayout.CENTER);

        jScrollPane1.getViewport().add(tree, null);

        tree.setBackground(Color.white);
        tree.setFont(ConmanCommon.getDefaultFont());
        tree.setShowsRootHandles(true);

        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        DFTreeCellRenderer treeCellRenderer = new DFTreeCellRenderer();

        tree.setCellRenderer(treeCellRenderer);

        FontMetrics fontMetrics = treeCellRenderer.getFontMetrics(tree.getFont());

        // Rows are at least 16 pixels high: a font height of 13 gives 16, and 18 stays 18.
        int height = fontMetrics.getHeight() < 16 ? 16 : fontMetrics.getHeight();
        
        tree.setRowHeight(height);

        tree.addTreeSelectionListener(this);
        tree.addFocusListener(this);

    }


    public void setTreePanelListener(PerformanceViewTreePanelListener obj)
    {
        this.treePanelListener = obj;
    }


    public void removeTreePanelListener()
    {
        this.treePanelListener = null;
    }

    /**
     * The order matters here. Selection and expanded state are read from the old nodes before
     * updateTreeModel replaces them, then looked up again in the new model by DFViewObj.
     */
    public void reset()
    {

        DFViewObj selObj = getSelectedObject();

        Vector updateObjList = new Vector();

        // Only the deepest expanded nodes are recorded, because expandPath also expands every
        // ancestor on the path.
        collectExpandedNeed((DFTreeNode) tree.getModel().getRoot(), updateObjList);

        // The tree stays hidden while its model is replaced and its state restored, and is shown
        // again once that is done.
        tree.setVisible(false);

        updateTreeModel();

        selectObject(selObj);

        for (int i = 0; i < updateObjList.size(); i++)
            {
                DFViewObj obj = (DFViewObj) updateObjList.get(i);

                expandObject(obj);
            }

        tree.setVisible(true);
    }


    public TreeModel createTreeModel()
    {
        return null;
    }

    public void updateTreeModel()
    {

    }


    /**
     * Does nothing if no listener is registered. The last path component is cast to
     * PerformanceViewTreeNode, so the model must hold nodes of that type.
     */
    public void valueChanged(TreeSelectionEvent e)
    {
        if (null == treePanelListener)
            {
                return;
            }

        TreePath path = e.getPath();

        PerformanceViewTreeNode selectedNode = (PerformanceViewTreeNode) path.getLastPathComponent();

        treePanelListener.treeSelectChanged(selectedNode);
    }


    /**
     * Selects the node for obj, or else the node of its nearest ancestor object, or else the
     * root's first child. That last fallback needs the root to have at least one child.
     */
    public void selectObject(DFViewObj obj)
    {
        if (null == obj)
            {
                return;
            }

        DFTreeNode root = (DFTreeNode) tree.getModel().getRoot();

        DFTreeNode node = lookupTreeNode(root, obj);

        if (null == node)
            {
                node = lookupParentTreeNode(root, obj);
            }

        if (null == node)
            {
                node = (DFTreeNode) root.getChildAt(0);
            }

        TreeNode[] treeNodes = node.getPath();

        tree.setSelectionPath(new TreePath(treeNodes));
    }


    public void expandObject(DFViewObj obj)
    {
        if (null == obj)
            {
                return;
            }

        // An object not found in the tree is ignored rather than falling back to a parent.
        DFTreeNode root = (DFTreeNode) tree.getModel().getRoot();

        DFTreeNode node = lookupTreeNode(root, obj);

        if (null == node)
            {
                return;
            }

        TreeNode[] treeNodes = node.getPath();

        tree.expandPath(new TreePath(treeNodes));
    }


    /**
     * Depth-first search from rootNode, checking each node before its children and returning the
     * first whose DFViewObj equals obj. obj must not be null because equals is called on it.
     */
    public DFTreeNode lookupTreeNode(DFTreeNode rootNode, DFViewObj obj)
    {
        if (obj.equals(rootNode.getDFViewObj()))
            {
                return rootNode;
            }

        final int count = rootNode.getChildCount();

        if (0 == count)
            {
                return null;
            }

        for (int i = 0; i < count; i++)
            {
                DFTreeNode node = lookupTreeNode((DFTreeNode) rootNode.getChildAt(i), obj);

                if (null != node)
                    {
                        return node;
                    }
            }

        return null;
    }


    /**
     * Walks up getParentObj from obj, skipping obj itself, and returns the tree node of the first
     * ancestor that is present. Returns null once the chain reaches null.
     */
    public DFTreeNode lookupParentTreeNode(DFTreeNode rootNode, DFViewObj obj)
    {
        DFTreeNode node = null;

        DFViewObj tempObj = obj;

        while (null == node)
            {
                tempObj = tempObj.getParentObj();

                if (null == tempObj)
                    {
                        break;
                    }

                node = lookupTreeNode(rootNode, tempObj);
            }

        return node;
    }


    /**
     * Adds to out the DFViewObj of each expanded node that has no expanded child, recursing only
     * into expanded children. Example: if root is expanded, child A is expanded with grandchild A1
     * expanded, and child B is collapsed, only A1's object is added. A collapsed curNode adds
     * nothing.
     */
    public void collectExpandedNeed(DFTreeNode curNode, Vector out)
    {
        TreePath path = new TreePath(curNode.getPath());

        if (!tree.isExpanded(path))
            {
                return;
            }


        int count = curNode.getChildCount();
        boolean foundExpChild = false;

        for (int i = 0; i < count; i++)
            {
                DFTreeNode iNode = (DFTreeNode) curNode.getChildAt(i);

                TreePath iPath = new TreePath(iNode.getPath());

                if (tree.isExpanded(iPath))
                    {
                        foundExpChild = true;

                        collectExpandedNeed(iNode, out);
                    }
            }

        if (!foundExpChild)
            {
                out.add(curNode.getDFViewObj());
            }
    }


    /**
     * Returns null when nothing is selected; reset relies on this to skip restoring a selection.
     */
    public DFViewObj getSelectedObject()
    {
        TreePath path = tree.getSelectionPath();

        if (null != path)
            {
                DFTreeNode node = (DFTreeNode) path.getLastPathComponent();

                return node.getDFViewObj();
            }

        return null;
    }


    public void setTreeEnabled(boolean b)
    {
        this.tree.setEnabled(b);
    }

    public void focusGained(FocusEvent arg0)
    {

    }

    public void focusLost(FocusEvent arg0)
    {

    }



    /**
     * Casts like valueChanged, so it needs PerformanceViewTreeNode nodes; returns null when
     * nothing is selected.
     */
    public PerformanceViewTreeNode getSelectedTreeNode()
    {
        TreePath path = tree.getSelectionPath();

        if (null != path)
            {
                return (PerformanceViewTreeNode) path.getLastPathComponent();
            }

        return null;
    }
    
    public JTree getTree(){
        return tree;
    }

}
