/*
 * Builds a Swing tree of performance-output items for one disk array unit and draws a checkbox on
 * each node. The constructor reads a configuration bit set from the unit and creates fixed node
 * objects for two controllers. It then attaches the nodes that those bits enable under a subsystem
 * node, which sits under a hidden root, and expands every row. Mouse presses either toggle a
 * node's checkbox or select the node, and report the change to a PfmTreePanelListener; selection
 * events are reported to the same listener. reset rebuilds the tree from the same node objects and
 * tries to restore the previous selection and expanded folders.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PerformanceMngInfo;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTree;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;

/**
 * The panel listens to its own tree for mouse presses and selection changes, and passes them on to
 * a single PfmTreePanelListener.
 */
public class PfmOutputTreePanel extends JPanel implements MouseListener, TreeSelectionListener {
    protected DFUnit dfu;
    protected CTree tree;
    protected PfmTreeCellRenderer treeRenderer;
    protected PfmTreePanelListener treePanelListener;

    /**
     * The hidden root of the model; updateTreeModel reassigns it from the model's root, which is
     * the same node built here.
     */
    private PfmTreeNodeDFUnit root;
    // SUBSYTEM
    private PfmTreeNodeSubsystem subSystem;
    // CTL
    private PfmTreeNodeCTL[] ctl;
    // PORT
    private PfmTreeNodePort[] port;
    // RAIDGROUPS
    private PfmTreeNodeRG[] raidgroups;
    // LUS
    private PfmTreeNodeLU[] lu;
    // CACHE
    private PfmTreeNodeCache[] cache;
    // PROCESSOR
    private PfmTreeNodeProcessor[] processor;
    // DIRVE
    private PfmTreeNodeDrive[] drive;
    // DRIVE OPERATION
    private PfmTreeNodeDriveop[] drvOpe;
    // BACKEND
    private PfmTreeNodeBackend[] backend;

    /**
     * Bit set of enabled output categories, read once in the constructor; reset and
     * updateTreeModel reuse this stored value and do not read it again.
     */
    private int cfg;

    /**
     * Gates only mousePressed; selection changes made any other way still reach valueChanged.
     */
    private boolean treeEnableflg = true;

    // ///////////////////////////////////////////////////////////////////////////
    // コンストラクタ
    // ///////////////////////////////////////////////////////////////////////////
    public PfmOutputTreePanel(DFUnit dfu) {
        this.dfu = dfu;
        // cfg must be read before layoutInit, because layoutInit builds the model through
        // addTreeItems, which tests these bits.
        cfg = dfu.getAllInfo().getPerformanceStatus();
        // The node arrays must exist before layoutInit, since addTreeItems attaches their
        // elements.
        createTreeNodes();
        layoutInit();
        tree.addMouseListener(this);

        // すべてのFolderを展開する
        TreePath path;
        int j = 0;
        // Expanding a row inserts its children as new rows just below it, so the growing row count
        // lets the loop also visit and open those children. The loop stops when getPathForRow
        // returns null past the last row, leaving every folder expanded.
        while (true) {
            path = tree.getPathForRow(j);
            if (path == null) {
                break;
            }
            tree.expandPath(path);
            j++;
        }

    }

    // ///////////////////////////////////////////////////////////////////////////
    //
    // メンバー変数の初期化メソッド
    //
    // ///////////////////////////////////////////////////////////////////////////
    public void layoutInit() {
        // ////////////////////
        // レイアウトの設定
        // ////////////////////
        setLayout(new BorderLayout());

        // ////////////////
        // ツリーコンポーネントの生成
        // ////////////////
        tree = new CTree(createTreeModel());
        CScrollPane scrollPane = new CScrollPane();
        add(scrollPane, BorderLayout.CENTER);
        // The tree is placed in the scroll pane's viewport rather than passed to the constructor.
        scrollPane.getViewport().add(tree, null);
        // ///////////
        // ツリーコンポーネントの設定
        // ///////////
        tree.setBackground(Color.white);
        tree.setFont(ConmanCommon.getDefaultFont());
        tree.setShowsRootHandles(true);
        // Only one node can be selected, so any later selection replaces the previous one.
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        // ///////////
        // ツリーセルレンダラ（アイコン）の設定
        // ///////////
        treeRenderer = new PfmTreeCellRenderer();
        tree.setCellRenderer(treeRenderer);

        // Row height follows the renderer's font height, with a floor of 16 pixels; a 13-pixel
        // font gives 16 and an 18-pixel font stays 18.
        int row = treeRenderer.getFontMetrics(tree.getFont()).getHeight();

        if (row < 16) {
            row = 16;
        }
        tree.setRowHeight(row);

        // ///////////
        // ツリーイベントリスナの設定
        // ///////////
        tree.addTreeSelectionListener(this);

        // ///////////
        // ルートノードを見せない
        // ///////////
        tree.setRootVisible(false);

        // ///////////
        // 最初のノードを選択状態とする
        // ///////////
        tree.setSelectionRow(0);
    }

    /**
     * Detaches all children from the root, the subsystem and both controllers' nodes, whether or
     * not the unit is single. The node objects and their check states are kept for addTreeItems to
     * reuse.
     */
    public void removeAllChildrenCSV() {
        root.removeAllChildren();

        subSystem.removeAllChildren();
        // The bound of 2 matches the fixed length of every per-controller array.
        for (int i = 0; i < 2; i++) {
            ctl[i].removeAllChildren();

            port[i].removeAllChildren();

            raidgroups[i].removeAllChildren();

            lu[i].removeAllChildren();

            cache[i].removeAllChildren();

            processor[i].removeAllChildren();

            drive[i].removeAllChildren();

            drvOpe[i].removeAllChildren();

            backend[i].removeAllChildren();

        }
    }

    /**
     * Returns true only when every bit of mask is set in cfg. With cfg 0x05, mask 0x04 gives true
     * and mask 0x02 gives false. A multi-bit mask 0x06 also gives false, because 0x04 != 0x06.
     */
    public boolean isTreeNodeVisible(int cfg, int mask) {
        boolean visible = false;

        if (mask == (cfg & mask)) {
            visible = true;
        }

        return visible;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // ツリーノードの生成
    // ///////////////////////////////////////////////////////////////////////////
    private void createTreeNodes() {

        // CTL
        ctl = new PfmTreeNodeCTL[2];
        // PORT
        port = new PfmTreeNodePort[2];
        // RAIDGROUPS
        raidgroups = new PfmTreeNodeRG[2];
        // LUS
        lu = new PfmTreeNodeLU[2];
        // CACHE
        cache = new PfmTreeNodeCache[2];
        // PROCESSOR
        processor = new PfmTreeNodeProcessor[2];
        // DIRVE
        drive = new PfmTreeNodeDrive[2];
        // DRIVE OPERATION
        drvOpe = new PfmTreeNodeDriveop[2];
        // BACKEND
        backend = new PfmTreeNodeBackend[2];

        // DFUNIT
        root = new PfmTreeNodeDFUnit(dfu);

        // SUBSYSTEM
        subSystem = new PfmTreeNodeSubsystem(dfu);
        subSystem.setCheck(true);

        // Nodes for both controllers are created and checked even on a single unit, so the getters
        // below never return null for index 0 or 1.
        for (int i = 0; i < 2; i++) {
            // CTL
            ctl[i] = new PfmTreeNodeCTL(dfu, i);
            ctl[i].setCheck(true);
            // PORT
            port[i] = new PfmTreeNodePort(dfu, i);
            port[i].setCheck(true);

            // RAIDGROUPS
            raidgroups[i] = new PfmTreeNodeRG(dfu, i);
            raidgroups[i].setCheck(true);
            // LUS
            lu[i] = new PfmTreeNodeLU(dfu, i);
            lu[i].setCheck(true);
            // CACHE
            cache[i] = new PfmTreeNodeCache(dfu, i);
            cache[i].setCheck(true);

            // PROCESSOR
            processor[i] = new PfmTreeNodeProcessor(dfu, i);
            processor[i].setCheck(true);

            // DIRVE
            drive[i] = new PfmTreeNodeDrive(dfu, i);
            drive[i].setCheck(true);

            // DRIVE OPERATION
            drvOpe[i] = new PfmTreeNodeDriveop(dfu, i);
            drvOpe[i].setCheck(true);

            // BACKEND
            backend[i] = new PfmTreeNodeBackend(dfu, i);
            backend[i].setCheck(true);

        }
    }

    // ///////////////////////////////////////////////////////////////////////////
    // ツリーノードにサブノードを追加
    // ///////////////////////////////////////////////////////////////////////////
    private void addTreeItems() {

        // This method only appends children; the nodes must already be empty, which
        // removeAllChildrenCSV ensures before a rebuild.
        root.add(subSystem);

        // A null unit leaves the subsystem node without children.
        if (null != dfu) {

            int limit;
            // A single unit shows only controller 0; otherwise controllers 0 and 1 are considered.
            if (dfu.isSingle()) {
                limit = 1;
            } else {
                limit = 2;
            }

            for (int i = 0; i < limit; i++) {
                // An unregistered controller gets no node in the tree at all.
                if(dfu.isRegistController(i)){
                    subSystem.add(ctl[i]);

                    // Each category is attached only if its bit is set in cfg. Children appear in
                    // this order: port, RG, LU, cache, processor, drive, drive operation, backend.
                    // Because 0x20 and 0x40 are added before 0x10, the display order is not the
                    // bit order.
                    if (isTreeNodeVisible(cfg, 0x01)) {
                        ctl[i].add(port[i]);
                    }

                    if (isTreeNodeVisible(cfg, 0x02)) {
                        // Raid groups and LUs share bit 0x02, and each is also skipped when the
                        // unit reports none of them.
                        if(dfu.getRaidGroupInformation().getRGCount() != 0){
                            ctl[i].add(raidgroups[i]);
                        }
                        if (dfu.getLogicalUnits().length != 0){
                            ctl[i].add(lu[i]);
                        }
                    }

                    if (isTreeNodeVisible(cfg, 0x04)) {
                        ctl[i].add(cache[i]);
                    }

                    if (isTreeNodeVisible(cfg, 0x08)) {
                        ctl[i].add(processor[i]);
                    }

                    if (isTreeNodeVisible(cfg, 0x20)) {
                        ctl[i].add(drive[i]);
                    }

                    if (isTreeNodeVisible(cfg, 0x40)) {
                        ctl[i].add(drvOpe[i]);
                    }

                    if (isTreeNodeVisible(cfg, 0x10)) {
                        ctl[i].add(backend[i]);
                    }
                    
                } else {
                    // The children of an unregistered controller are unchecked, so callers that
                    // read them through the getters see them as not selected, even though they are
                    // not in the tree. The ctl node keeps its own check.
                    port[i].setCheck(false);
                    raidgroups[i].setCheck(false);
                    lu[i].setCheck(false);
                    cache[i].setCheck(false);
                    processor[i].setCheck(false);
                    drive[i].setCheck(false);
                    drvOpe[i].setCheck(false);
                    backend[i].setCheck(false);
                }
            }
        }
    }

    // ///////////////////////////////////////////////////////////////////////////
    // ツリーモデルの生成
    // ///////////////////////////////////////////////////////////////////////////
    public TreeModel createTreeModel() {
        // Used once, from layoutInit; later rebuilds go through updateTreeModel, which reuses the
        // existing model.
        addTreeItems();
        return new DefaultTreeModel(root);
    }

    public void updateTreeModel() {
        DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
        root = (PfmTreeNodeDFUnit) model.getRoot();
        // Every rebuild clears the subsystem check, whereas construction sets it. The
        // per-controller checks survive, apart from those cleared again for unregistered
        // controllers.
        subSystem.setCheck(false);
        removeAllChildrenCSV();
        addTreeItems();
        // reload tells the tree that the whole structure changed, which collapses it; reset
        // re-expands the folders it saved beforehand.
        model.reload();
        tree.repaint();
        tree.setSelectionRow(0);
    }

    /**
     * Does nothing with the given info.
     */
    public void setPerformanceMngInfo(PerformanceMngInfo pmi) {
    }

    public PfmTreeNodeSubsystem getSubsytem() {
        return subSystem;
    }

    /**
     * ctlid must be 0 or 1. The returned node may not be attached to the tree if its controller or
     * category is hidden.
     */
    public PfmTreeNodePort getPort(int ctlid) {
        return port[ctlid];
    }

    public PfmTreeNodeRG getRaidGroups(int ctlid) {
        return raidgroups[ctlid];
    }

    public PfmTreeNodeLU getLu(int ctlid) {
        return lu[ctlid];
    }

    public PfmTreeNodeCache getCache(int ctlid) {
        return cache[ctlid];
    }

    public PfmTreeNodeProcessor getProcessor(int ctlid) {
        return processor[ctlid];
    }

    public PfmTreeNodeDrive getDrive(int ctlid) {
        return drive[ctlid];
    }

    public PfmTreeNodeDriveop getDrvOpe(int ctlid) {
        return drvOpe[ctlid];
    }

    public PfmTreeNodeBackend getBackend(int ctlid) {
        return backend[ctlid];
    }

    // ///////////////////////////////////////////////////////////////////////////
    // マウスのチェックボックス部がクリックされたか判断
    // ///////////////////////////////////////////////////////////////////////////
    public boolean isCheckBoxPressed(TreePath treePath, Point pt) {
        boolean insideX = false;
        boolean insideY = false;

        // The checkbox is treated as a square of the renderer's check width at the cell's top-left
        // corner, with edge pixels excluded. With rect.x 40 and width 12, only x from 41 to 51
        // counts.
        Rectangle rect = tree.getPathBounds(treePath);
        int cw = treeRenderer.getCheckWidth();
        if (rect.x < pt.x && pt.x < rect.x + cw) {
            insideX = true;
        }
        if (rect.y < pt.y && pt.y < rect.y + cw) {
            insideY = true;
        }

        return insideX && insideY;
    }

    public void setTreeEnableflg(boolean treeEnableflg) {
        this.treeEnableflg = treeEnableflg;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // マウス操作関連
    // ///////////////////////////////////////////////////////////////////////////
    public void mousePressed(MouseEvent me) {
        // When disabled through setTreeEnableflg, presses are ignored entirely, including
        // selection.
        if (!treeEnableflg) {
            return;
        }
        // 左ボタン押下時のみ処理する
        if (0 == (InputEvent.BUTTON1_MASK & me.getModifiers())) {
            // Presses without the left button are ignored.
            return;
        }
        if (null == (Component) me.getSource()) {
            return;
        }
        // ////////////////////
        // Pathを取得
        // ////////////////////
        Point pt = me.getPoint();
        TreePath treePath = tree.getPathForLocation(pt.x, pt.y);
        if (null == treePath) {
            return;
        }
        PfmTreeNode node;
        // ////////////////////
        // PfmTreeNodeを取得
        // ////////////////////
        node = (PfmTreeNode) treePath.getLastPathComponent();
        // A press on a checkbox flips only that node's flag; its children are not changed here.
        if (null == node) {
            return;

        }
        // ////////////////////
        // チェックフラグの変更
        // ////////////////////
        if (isCheckBoxPressed(treePath, pt)) {
            // ///////////
            // チェック状態
            // ///////////
            node.setCheck(!node.getCheck());
            // Unlike valueChanged, this path calls the listener without a null check, so
            // setTreePanelListener must be called before the user can click.
            treePanelListener.treeCheckChanged(node, node.getCheck());
        } else {
            // Under single selection this replaces the current selection and fires valueChanged. A
            // plain click can therefore report treeSelectChanged twice, once from valueChanged and
            // once just below.
            tree.addSelectionPath(treePath);
        }
        // A checkbox click also reports the clicked node as selected, although the tree's
        // selection is unchanged.
        treePanelListener.treeSelectChanged(node);
        // ////////////////////
        // レンダの再描画
        // ////////////////////
        tree.repaint();
    }

    public void mouseReleased(MouseEvent me) {
    }

    public void mouseClicked(MouseEvent me) {
    }

    public void mouseEntered(MouseEvent me) {
    }

    public void mouseExited(MouseEvent me) {
    }

    /**
     * Only the renderer's drawing is affected; isCheckBoxPressed still tests the same area.
     */
    public void setCheckBoxFlg(boolean flg) {
        treeRenderer.setCheckBoxFlg(flg);
    }

    /**
     * Saves the selected object and the deepest expanded nodes, then rebuilds with the tree hidden
     * so the collapse and re-expansion are not seen. expandPath opens every ancestor, so saving
     * only the deepest expanded nodes is enough to restore whole branches.
     */
    public void reset() {
        DFViewObj obj = getSelectedObject();
        Vector purges = new Vector();
        collectExpandedNeed((DFTreeNode) tree.getModel().getRoot(), purges);

        tree.setVisible(false);

        updateTreeModel();
        // The selection is restored before the re-expansion, and selectObject falls back to an
        // ancestor or the first node if the old object is gone.
        selectObject(obj);
        for (int i = 0; i < purges.size(); i++) {
            expandObject((DFViewObj) purges.get(i));
        }
        tree.setVisible(true);

    }

    // ///////////////////////////////////////////////////////////////////////////
    // TreePanelListenerの設定／解除
    // ///////////////////////////////////////////////////////////////////////////
    public void setTreePanelListener(PfmTreePanelListener l) {
        treePanelListener = l;
    }

    public void removeTreePanelListener() {
        treePanelListener = null;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // javax.swing.event.TreeSelectionListenerのメソッド
    // ///////////////////////////////////////////////////////////////////////////
    public void valueChanged(TreeSelectionEvent te) {

        // This guard also covers the selection that layoutInit makes before any listener is set.
        if (null == treePanelListener) {
            return;
        }

        PfmTreeNode node;
        node = (PfmTreeNode) te.getPath().getLastPathComponent();
        treePanelListener.treeSelectChanged(node);
    }

    // // /////////////////////////////////////////////////////////////////////////
    // // オブジェクトの選択と展開
    // // ///////////////////////////////////////////////////////////////////////
    public void selectObject(DFViewObj obj) {
        // Tries an exact match first, then the nearest ancestor object present in the tree, and
        // finally the root's first child, which is the subsystem node.
        if (null == obj) {
            return;
        }
        DFTreeNode root = (DFTreeNode) tree.getModel().getRoot();
        DFTreeNode node = lookupTreeNode(root, obj);
        if (null == node) {
            DFViewObj up = obj;
            node = lookupParentTreeNode(root, up);
        }
        if (null == node) {
            node = (DFTreeNode) root.getChildAt(0);
        }
        TreeNode[] path = node.getPath();
        TreePath tp = new TreePath(path);
        tree.setSelectionPath(tp);
    }

    /**
     * Objects no longer in the tree are silently skipped.
     */
    public void expandObject(DFViewObj obj) {
        if (null == obj) {
            return;
        }
        DFTreeNode node = lookupTreeNode((DFTreeNode) tree.getModel().getRoot(), obj);
        if (null == node) {
            return;
        }
        TreeNode[] path = node.getPath();
        TreePath tp = new TreePath(path);
        tree.expandPath(tp);
    }

    public DFTreeNode lookupTreeNode(DFTreeNode node, DFViewObj target) {
        // A depth-first, pre-order search comparing by equals; the first match wins. target must
        // be non-null, because equals is called on it.
        if (target.equals(node.getDFViewObj())) {
            return node;
        }
        int len = node.getChildCount();
        // A leaf that did not match ends this branch.
        if (0 == len) {
            return null;
        }
        DFTreeNode child;
        for (int i = 0; i < len; i++) {
            child = (DFTreeNode) node.getChildAt(i);
            child = lookupTreeNode(child, target);
            if (null != child) {
                return child;
            }
        }
        return null;
    }

    /**
     * Walks up target's parent chain and searches the tree for each ancestor in turn. It returns
     * the nearest one found, or null when the chain ends. target itself is never tested.
     */
    public DFTreeNode lookupParentTreeNode(DFTreeNode node, DFViewObj target) {
        DFTreeNode parent = null;
        DFViewObj obj = target;
        while (null == parent) {
            obj = obj.getParentObj();
            if (null == obj) {
                break;
            }
            parent = lookupTreeNode(node, obj);
        }
        return parent;
    }

    /**
     * Collects the objects of expanded nodes that have no expanded child, which are the deepest
     * points of each open branch. If the subsystem and controller 0 are expanded but none of
     * controller 0's children are, only controller 0 is added. A collapsed parent adds nothing.
     */
    public void collectExpandedNeed(DFTreeNode parent, Vector vc) {
        TreeNode[] path = parent.getPath();
        TreePath tp = new TreePath(path);
        if (!tree.isExpanded(tp)) {
            return;
        }

        boolean flgAllOff = true;
        int len = parent.getChildCount();
        DFTreeNode child;
        for (int i = 0; i < len; i++) {
            child = (DFTreeNode) parent.getChildAt(i);
            TreeNode[] chPath = child.getPath();
            TreePath chTp = new TreePath(chPath);
            if (!tree.isExpanded(chTp)) {
                continue;
            }
            flgAllOff = false;
            collectExpandedNeed(child, vc);
        }
        if (flgAllOff) {
            vc.add(parent.getDFViewObj());
        }
    }

    /**
     * Returns null when nothing is selected; reset passes that value to selectObject, which then
     * does nothing.
     */
    public DFViewObj getSelectedObject() {
        TreePath tp = tree.getSelectionPath();
        if (null != tp) {
            DFTreeNode node = (DFTreeNode) tp.getLastPathComponent();
            return node.getDFViewObj();
        }
        return null;

    }

    /**
     * This changes the tree's enabled state and the renderer's look; mousePressed is gated
     * separately by treeEnableflg.
     */
    public void setTreeEnabled(boolean enabled) {
        tree.setEnabled(enabled);
        treeRenderer.setTreeCellEnabled(enabled);
    }

    public PfmTreeNode getSelectedTreeNode() {
        // 選択中NodeのPathを取得
        TreePath selectedPaht = tree.getSelectionPath();
        if (null != selectedPaht) {
            // The last component of the selected path is cast to PfmTreeNode.
            return (PfmTreeNode) selectedPaht.getLastPathComponent();
        }
        return null;
    }

    public CTree getTree() {
        return tree;
    }

}
