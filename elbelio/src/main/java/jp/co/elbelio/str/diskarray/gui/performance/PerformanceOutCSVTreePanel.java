/*
 * Builds a tree for choosing CSV output items. Every node for controllers 0 and 1 is created once
 * with its item panel. addTreeItems links in only the nodes that single mode, controller
 * registration and the configuration bits allow, and unchecks the items of the rest. Those three
 * values come from mngInfo when it is set, otherwise from the unit. setPerformanceMngInfo followed
 * by updateTreeModel relinks the same node objects, so the checks of nodes that stay visible are
 * kept. Each selection change is forwarded to at most one listener.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.PerformanceMngInfo;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.CTree;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.DFTreeCellRenderer;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceOutCSVItemLUPanel;
import jp.co.elbelio.str.diskarray.gui700.performance.PerformanceOutCSVItemPortPanel;
import jp.co.elbelio.str.diskarray.gui800.performance.PerformanceOutCSVItemDriveOpePanel_DF800;
import jp.co.elbelio.str.diskarray.gui800.performance.PerformanceOutCSVItemLUPanel_DF800;
import jp.co.elbelio.str.diskarray.gui800.performance.PerformanceOutCSVItemProcessorPanel_DF800;

/**
 * CSV出力項目を選ぶためのツリーパネル。<br>
 * CTLごとの統計種別のノードを持ち、各ノードには出力項目パネル(カード)を割り当てます。
 * 表示するCTLと統計種別は、性能情報の管理ファイル(PerformanceMngInfo)の内容に従います。
 */
public class PerformanceOutCSVTreePanel extends JPanel implements TreeSelectionListener {

	/** DF解析のオブジェクト */
	protected DFUnit dfu;

	/** 管理ファイルの情報(未読み込みならnull) */
	protected PerformanceMngInfo mngInfo;

	protected CTree tree;

	/**
	 * When null, selection changes are not forwarded.
	 */
	protected PerformanceViewTreePanelListener treePanelListener;

	private PerformanceViewTreeNodeDFUnit root;
	private PerformanceViewTreeNodeSubsystem subSystem;
	private PerformanceViewTreeNodeCTL[] ctl;
	private PerformanceViewTreeNodePort[] port;
	private PerformanceViewTreeNodeRAIDGroups[] raidgroups;
	private PerformanceViewTreeNodeLU[] lu;
	private PerformanceViewTreeNodeCache[] cache;
	private PerformanceViewTreeNodeProcessor[] processor;
	private PerformanceViewTreeNodeDrive[] drive;
	private PerformanceViewTreeNodeDriveOpe[] drvOpe;
	private PerformanceViewTreeNodeBackend[] backend;

	/**
	 * コンストラクタ
	 * @param dfu DF解析のオブジェクト
	 * @param mngInfo 管理ファイルの情報(null可)
	 */
	public PerformanceOutCSVTreePanel(DFUnit dfu, PerformanceMngInfo mngInfo) {
		this.dfu = dfu;
		this.mngInfo = mngInfo;
		// createTreeModel で使うため、ノードを先に作成する
		createTreeNodes();
		layoutInit();
		// expandAll needs the tree that layoutInit has just assigned.
		expandAll();
	}

	private void layoutInit() {
		setLayout(new BorderLayout());

		tree = new CTree(createTreeModel());
		CScrollPane scrollPane = new CScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		scrollPane.getViewport().add(tree, null);

		tree.setBackground(Color.white);
		tree.setFont(ConmanCommon.getDefaultFont());
		tree.setShowsRootHandles(true);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		DFTreeCellRenderer treeCellRenderer = new DFTreeCellRenderer();
		tree.setCellRenderer(treeCellRenderer);

		// 行の高さはフォントに合わせ、16ピクセルを下限とする
		int height = treeCellRenderer.getFontMetrics(tree.getFont()).getHeight();
		// A font with metrics of 13 pixels still gets 16-pixel rows, and one with 20 gets 20.
		if (height < 16) {
			height = 16;
		}
		tree.setRowHeight(height);

		tree.addTreeSelectionListener(this);

		// ルートノード(装置)は表示しない
		tree.setRootVisible(false);
	}

	/**
	 * ツリーノードと出力項目パネルを生成します。CTL0,1の分を常に生成します。
	 */
	private void createTreeNodes() {
		// Nodes and cards for both controllers are always made, even on a single unit, so the
		// getters and setTreeEnabled never meet a null for index 1.
		ctl = new PerformanceViewTreeNodeCTL[2];
		port = new PerformanceViewTreeNodePort[2];
		raidgroups = new PerformanceViewTreeNodeRAIDGroups[2];
		lu = new PerformanceViewTreeNodeLU[2];
		cache = new PerformanceViewTreeNodeCache[2];
		processor = new PerformanceViewTreeNodeProcessor[2];
		drive = new PerformanceViewTreeNodeDrive[2];
		drvOpe = new PerformanceViewTreeNodeDriveOpe[2];
		backend = new PerformanceViewTreeNodeBackend[2];

		root = new PerformanceViewTreeNodeDFUnit(dfu);
		subSystem = new PerformanceViewTreeNodeSubsystem(dfu);

		int dfType = dfu.getDFType();
		// The port and LU VU panels need a type value of at least DFUnit.DF700 and VU command info
		// enabled.
		boolean isVU = (DFUnit.DF700 <= dfType) && dfu.isEnableVUCommandInfo();

		for (int i = 0; i < 2; i++) {
			ctl[i] = new PerformanceViewTreeNodeCTL(dfu, i);

			port[i] = new PerformanceViewTreeNodePort(dfu, i);
			if (isVU) {
				port[i].setCard(new PerformanceOutCSVItemPortPanel(dfu, port[i]));
			} else {
				port[i].setCard(new PerformanceOutCSVItemBasePanel(dfu, port[i]));
			}

			raidgroups[i] = new PerformanceViewTreeNodeRAIDGroups(dfu, i);
			raidgroups[i].setCard(new PerformanceOutCSVItemBasePanel(dfu, raidgroups[i]));

			lu[i] = new PerformanceViewTreeNodeLU(dfu, i);
			// The DF800 check comes first, so a DF800 unit gets the DF800 LU panel even when isVU
			// is true.
			if (DFUnit.DF800 == dfType) {
				lu[i].setCard(new PerformanceOutCSVItemLUPanel_DF800(dfu, lu[i]));
			} else if (isVU) {
				lu[i].setCard(new PerformanceOutCSVItemLUPanel(dfu, lu[i]));
			} else {
				lu[i].setCard(new PerformanceOutCSVItemBasePanel(dfu, lu[i]));
			}

			cache[i] = new PerformanceViewTreeNodeCache(dfu, i);
			cache[i].setCard(new PerformanceOutCSVItemCachePanel(dfu, cache[i]));

			processor[i] = new PerformanceViewTreeNodeProcessor(dfu, i);
			if (DFUnit.DF800 == dfType) {
				processor[i].setCard(new PerformanceOutCSVItemProcessorPanel_DF800(dfu, processor[i]));
			} else {
				processor[i].setCard(new PerformanceOutCSVItemProcessorPanel(dfu, processor[i]));
			}

			drive[i] = new PerformanceViewTreeNodeDrive(dfu, i);
			drive[i].setCard(new PerformanceOutCSVItemDrivePanel(dfu, drive[i]));

			drvOpe[i] = new PerformanceViewTreeNodeDriveOpe(dfu, i);
			if (DFUnit.DF800 == dfType) {
				drvOpe[i].setCard(new PerformanceOutCSVItemDriveOpePanel_DF800(dfu, drvOpe[i]));
			} else {
				drvOpe[i].setCard(new PerformanceOutCSVItemDriveOpePanel(dfu, drvOpe[i]));
			}

			backend[i] = new PerformanceViewTreeNodeBackend(dfu, i);
			backend[i].setCard(new PerformanceOutCSVItemBackendPanel(dfu, backend[i]));
		}
	}

	/**
	 * cfgにmaskのビットがすべて立っていればtrueを返します。
	 */
	private boolean isTreeNodeVisible(int cfg, int mask) {
		// Example: cfg 0x0B with mask 0x02 gives 0x02, so the node is visible. With mask 0x04 it
		// gives 0, so the node is hidden.
		return mask == (cfg & mask);
	}

	/**
	 * ツリーにノードを追加します。表示しないノードの出力項目はチェックを外します。
	 */
	private void addTreeItems() {
		// It is only called on a root with no children: once from the constructor, and after
		// removeAllChildrenCSV in updateTreeModel.
		root.add(subSystem);

		boolean single;
		int cfg;
		if (null != mngInfo) {
			single = mngInfo.isSingle();
			cfg = mngInfo.getCfg();
		} else {
			single = dfu.isSingle();
			cfg = dfu.getAllInfo().getPerformanceStatus();
		}

		for (int i = 0; i < 2; i++) {
			boolean registered;
			if (null != mngInfo) {
				registered = mngInfo.isRegistController(i);
			} else {
				registered = dfu.isRegistController(i);
			}
			// 単独構成はCTL0のみ
			if (single && 0 != i) {
				registered = false;
			}

			// An unregistered controller gets no CTL node, and all of its item nodes are hidden
			// and unchecked.
			if (registered) {
				subSystem.add(ctl[i]);
			}
			// ビットの意味は PfmOutputTreePanel と同じ
			addTreeItem(ctl[i], port[i], registered && isTreeNodeVisible(cfg, 0x01));
			// RAID groups and LU both follow bit 0x02. Cache follows 0x04, processor 0x08, back
			// end 0x10, drive 0x20 and drive operation 0x40, while port above uses 0x01.
			addTreeItem(ctl[i], raidgroups[i], registered && isTreeNodeVisible(cfg, 0x02));
			addTreeItem(ctl[i], lu[i], registered && isTreeNodeVisible(cfg, 0x02));
			addTreeItem(ctl[i], cache[i], registered && isTreeNodeVisible(cfg, 0x04));
			addTreeItem(ctl[i], processor[i], registered && isTreeNodeVisible(cfg, 0x08));
			addTreeItem(ctl[i], drive[i], registered && isTreeNodeVisible(cfg, 0x20));
			addTreeItem(ctl[i], drvOpe[i], registered && isTreeNodeVisible(cfg, 0x40));
			addTreeItem(ctl[i], backend[i], registered && isTreeNodeVisible(cfg, 0x10));
		}
	}

	private void addTreeItem(PerformanceViewTreeNode parent, PerformanceViewTreeNode child, boolean visible) {
		if (visible) {
			// Children are added in the call order of addTreeItems, which is the order they show
			// under each CTL node.
			parent.add(child);
		} else {
			// 表示されない項目は出力しない
			child.getCard().setSelectedAll(false);
		}
	}

	/**
	 * Only the links are cut. The node objects and their cards stay in the arrays for addTreeItems
	 * to reuse.
	 */
	private void removeAllChildrenCSV() {
		root.removeAllChildren();
		subSystem.removeAllChildren();
		for (int i = 0; i < 2; i++) {
			ctl[i].removeAllChildren();
		}
	}

	/**
	 * ツリーモデルを生成します。
	 * @return ツリーモデル
	 */
	public TreeModel createTreeModel() {
		addTreeItems();
		return new DefaultTreeModel(root);
	}

	/**
	 * 現在の管理ファイルの情報に従ってツリーを作り直し、先頭のノードを選択します。
	 */
	public void updateTreeModel() {
		DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
		removeAllChildrenCSV();
		addTreeItems();
		// reload tells the tree that the whole structure changed, so the view drops the old
		// children.
		model.reload();
		expandAll();
		// The root is hidden, so row 0 is the subsystem node. Selecting it calls valueChanged when
		// the selection changes.
		tree.setSelectionRow(0);
		tree.repaint();
	}

	private void expandAll() {
		// 展開すると行が増えるため、行が無くなるまで順に展開する
		for (int row = 0; row < tree.getRowCount(); row++) {
			// Expanding a row inserts its children just below it. getRowCount is read again on
			// each pass, so those new rows are reached and expanded too.
			tree.expandRow(row);
		}
	}

	/**
	 * 管理ファイルの情報を設定します。ツリーへの反映は updateTreeModel で行います。
	 * @param mngInfo 管理ファイルの情報(null可)
	 */
	public void setPerformanceMngInfo(PerformanceMngInfo mngInfo) {
		// A null value makes the next rebuild read single mode, registration and bits from the
		// unit.
		this.mngInfo = mngInfo;
	}

	public void setTreePanelListener(PerformanceViewTreePanelListener listener) {
		treePanelListener = listener;
	}

	public void removeTreePanelListener() {
		treePanelListener = null;
	}

	/**
	 * ツリーと出力項目パネルの有効/無効を設定します。
	 * @param enabled 有効ならtrue
	 */
	public void setTreeEnabled(boolean enabled) {
		// All sixteen cards are switched, including those of nodes that are not linked into the
		// tree.
		tree.setEnabled(enabled);
		for (int i = 0; i < 2; i++) {
			port[i].getCard().setEnabled(enabled);
			raidgroups[i].getCard().setEnabled(enabled);
			lu[i].getCard().setEnabled(enabled);
			cache[i].getCard().setEnabled(enabled);
			processor[i].getCard().setEnabled(enabled);
			drive[i].getCard().setEnabled(enabled);
			drvOpe[i].getCard().setEnabled(enabled);
			backend[i].getCard().setEnabled(enabled);
		}
	}

	public void valueChanged(TreeSelectionEvent e) {
		if (null == treePanelListener) {
			return;
		}
		// The path is the newly selected node's path. With no listener, the selection is only
		// shown.
		TreePath path = e.getPath();
		PerformanceViewTreeNode node = (PerformanceViewTreeNode) path.getLastPathComponent();
		treePanelListener.treeSelectChanged(node);
	}

	/**
	 * 選択中のノードを返します。
	 * @return 選択中のノード(未選択ならnull)
	 */
	public PerformanceViewTreeNode getSelectedTreeNode() {
		TreePath path = tree.getSelectionPath();
		if (null != path) {
			return (PerformanceViewTreeNode) path.getLastPathComponent();
		}
		return null;
	}

	public PerformanceViewTreeNodeSubsystem getSubsytem() {
		return subSystem;
	}

	/**
	 * ctlid は 0 または 1 です。
	 */
	public PerformanceViewTreeNodePort getPort(int ctlid) {
		// Returns the node whether or not it is currently linked into the tree.
		return port[ctlid];
	}

	public PerformanceViewTreeNodeRAIDGroups getRaidGroups(int ctlid) {
		return raidgroups[ctlid];
	}

	public PerformanceViewTreeNodeLU getLu(int ctlid) {
		return lu[ctlid];
	}

	public PerformanceViewTreeNodeCache getCache(int ctlid) {
		return cache[ctlid];
	}

	public PerformanceViewTreeNodeProcessor getProcessor(int ctlid) {
		return processor[ctlid];
	}

	public PerformanceViewTreeNodeDrive getDrive(int ctlid) {
		return drive[ctlid];
	}

	public PerformanceViewTreeNodeDriveOpe getDrvOpe(int ctlid) {
		return drvOpe[ctlid];
	}

	public PerformanceViewTreeNodeBackend getBackend(int ctlid) {
		return backend[ctlid];
	}

	public CTree getTree() {
		return tree;
	}
}
