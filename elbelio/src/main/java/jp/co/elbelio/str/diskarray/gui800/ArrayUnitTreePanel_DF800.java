/*
 * Builds the navigation tree for one disk array unit's detail window and keeps it in step with the
 * unit's capabilities and the logged-in account's permissions. createTreeModel and updateTreeModel
 * pick one of two builders depending on whether account management is enabled on the unit. Each
 * builder makes a unit root node and calls the per-function helpers in a fixed order, so call
 * order is display order. Each helper adds its node, sometimes with fixed children, only when the
 * unit supports the function and isEnableAppletFunction allows the applet id. The panel also
 * reacts to mouse releases on the tree, and expandObject opens the branch holding a given view
 * object or its nearest ancestor that has a node.
 */
package jp.co.elbelio.str.diskarray.gui800;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitTreePanelBase;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeDFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeLDEVGuard;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeAccessMode;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeCP;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeFA;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeMapping;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.DFTreeNodeAccount;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.DFTreeNodeAccountManager;
import jp.co.elbelio.str.diskarray.gui700.lumigration.DFTreeNodeLUMigration;
import jp.co.elbelio.str.diskarray.gui700.lumigration.DFTreeNodeLUMigrationPair;
import jp.co.elbelio.str.diskarray.gui700.lumigration.DFTreeNodeLUMigrationReserveLU;
import jp.co.elbelio.str.diskarray.gui800.accountmanager.DFTreeNodeAccountOption;
import jp.co.elbelio.str.diskarray.gui800.auditlogging.DFTreeNodeAuditLogging;
import jp.co.elbelio.str.diskarray.gui800.configuration.DFTreeNodeConfigurationSettings;
import jp.co.elbelio.str.diskarray.gui800.maintenance.DFTreeNodeMaintenance;
import jp.co.elbelio.str.diskarray.gui800.mappingguard.DFTreeNodeMappingGuard;
import jp.co.elbelio.str.diskarray.gui800.paritycorrection.DFTreeNodeParityCorrection;
import jp.co.elbelio.str.diskarray.gui800.performance.DFTreeNodePerformance;
import jp.co.elbelio.str.diskarray.gui800.tuningparameter.DFTreeNodeTuningParameter;

/**
 *  筐体ツリーパネル用.
 */
public class ArrayUnitTreePanel_DF800 extends ArrayUnitTreePanelBase
		implements MouseListener
{
	/**
	 * コンストラクタ.
	 * @param panel 親となる筐体パネルのインスタンス.
	 */
	public ArrayUnitTreePanel_DF800(ArrayUnitPanelBase panel)
	{
		// The inherited tree field is dereferenced right after this call, so the base constructor
		// has to leave it set.
		super(panel);

		// Making the root visible shows the unit node itself as the top entry, with the function
		// nodes as its children.
		tree.setRootVisible(true);
		// Mouse events on the tree come back to this panel; of the five handlers only
		// mouseReleased does any work.
		tree.addMouseListener(this);

		// A JTree shows per-node tooltips only after it is registered with the shared
		// ToolTipManager.
		ToolTipManager.sharedInstance().registerComponent(tree);
	}

	/**
	 * ツリー展開モデルを生成する.
	 * @return 生成した結果.
	 */
	@Override
	public TreeModel createTreeModel()
	{
		// updateTreeModel repeats this same test, so the two methods must stay in agreement on
		// which builder applies.
		if (dfUnit.isEnableAccountManager()) {
			return createAllTreeItemsAccount();
		} else {
			return createAllTreeItems();
		}
	}

	/**
	 * ツリー展開モデルを生成する.<br>
	 * 充足筐体時にツリー展開を行う。
	 */
	@Override
	public void updateTreeModel()
	{
		/* キーフォーカスの変更のリスナーを一時的に削除 */
		tree.removeTreeSelectionListener(this);
		/* フォーカスを破棄 */
		tree.getSelectionModel().clearSelection();

		/* キーフォーカスの変更のリスナーを復活 */
		tree.addTreeSelectionListener(this);

		/* モデルを生成 */
		if (dfUnit.isEnableAccountManager()) {
			// By this point the old selection was cleared while this panel was detached as a
			// selection listener, so the rebuild does not run its selection handling against nodes
			// that are about to be dropped; setting a new model also discards the old expansion
			// state.
			tree.setModel(createAllTreeItemsAccount());
		} else {
			tree.setModel(createAllTreeItems());
		}
	}

	/**
	* ツリーに登録する順番は固定で以下の通り.<BR>
	* １．動作環境設定<BR>
	* ２．アクセスモード<BR>
	* 　　２−１．ホストストレージドメイン<BR>
	* ３．パフォーマンス<BR>
	* ４．チューニングパラメータ<BR>
	* ５．マッピングガード<BR>
	* ６．パリティ補正<BR>
	* ７．キャッシュレジデンシ<BR>
	* ８．キャッシュパーティション<BR>
	* ９．ボリュームマイグレーション<BR>
	* １０．データリテンション<BR>
	* １１．アカウント認証<BR>
	* １２．監査ログ<BR>
	* １３．保守<BR>
	*/
	private TreeModel createAllTreeItems()
	{
		// Every helper below appends to this root, so moving a call changes where that function
		// appears in the tree.
		DFTreeNodeDFUnit dfunit = new DFTreeNodeDFUnit(dfUnit);

		/* 動作環境設定 */
		createConfigurationSettingsTreeItems(dfunit);

		/* アクセスモード */
		createAccessModeTreeItems(dfunit);

		/* パフォーマンス */
		createPerformanceTreeItems(dfunit);

		/* チューニングパラメータ */
		createTuningParameterTreeItems(dfunit);

		/* マッピングガード */
		createMappingGuardTreeItems(dfunit);

		/* パリティ補正 */
		createParityCorrectionTreeItems(dfunit);

		/* キャッシュレジデンシ */
		createCacheResidencyTreeItems(dfunit);

		/* キャッシュパーティション */
		createCachePartitionTreeItems(dfunit);

		/* ボリュームマイグレーション */
		createLUMigrationTreeItems(dfunit);

		/* データリテンション */
		createDataRetentionTreeItems(dfunit);

		/* アカウント認証 */
		createAccountManagerTreeItems(dfunit);

		/* 監査ログ */
		createAuditLoggingTreeItems(dfunit);

		/* 保守（保守モードの場合のみ） */
		createMaintenanceTreeItems(dfunit);

		// For example, if only configuration settings and performance pass their checks, the root
		// ends up with exactly those two children, in that order.
		return new DefaultTreeModel(dfunit);
	}

	/**
	 * Permission-filtered twin of createAllTreeItems with the same order. The account manager call
	 * is not gated here because its helper does its own checks. Audit logging is tested with
	 * checkPermissionOR rather than checkPermission.
	 */
	private TreeModel createAllTreeItemsAccount()
	{
		DFTreeNodeDFUnit dfunit = new DFTreeNodeDFUnit(dfUnit);
		/* 動作環境設定 */
		if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_CONFIG_SETTING)) {
			createConfigurationSettingsTreeItems(dfunit);
		}

		/* アクセスモード */
		if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_ACSSESMODE)) {
			createAccessModeTreeItems(dfunit);
		}

		/* パフォーマンス */
		if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_PERFORMANCE)) {
			createPerformanceTreeItems(dfunit);
		}

		/* チューニングパラメータ */
		if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_TUNINGPARAM)) {
			createTuningParameterTreeItems(dfunit);
		}

		/* マッピングガード */
		if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_MAPPING_GUARD)) {
			createMappingGuardTreeItems(dfunit);
		}

		/* パリティ補正 */
		if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_PARITYCORRECT)) {
			createParityCorrectionTreeItems(dfunit);
		}

		/* キャッシュレジデンシ */
		if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_CACHERESIDENCY)) {
			createCacheResidencyTreeItems(dfunit);
		}

		/* キャッシュパーティション */
		if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_CACHEPARTITION)) {
			createCachePartitionTreeItems(dfunit);
		}

		/* ボリュームマイグレーション */
		if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_LUMIGRATION)) {
			createLUMigrationTreeItems(dfunit);
		}

		/* データリテンション */
		if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_DATERETENTION)) {
			createDataRetentionTreeItems(dfunit);
		}

		/* アカウント認証 */
		createAccountManagerTreeItems(dfunit);

		/* 監査ログ */
		if (dfUnit.checkPermissionOR(AccountPermissionCheck.PM_TREE_AUDITLOG)) {
			createAuditLoggingTreeItems(dfunit);
		}

		/* 保守（保守モードの場合のみ） */
		if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_MAINTENANCE)) {
			createMaintenanceTreeItems(dfunit);
		}

		// A helper skipped for lack of permission leaves no gap; the remaining nodes keep their
		// relative order.
		return new DefaultTreeModel(dfunit);
	}

	/**
	 * 動作環境設定アイテムを登録する. (正確には構成)
	 * @param parent 登録先となる親.
	 */
	private void createConfigurationSettingsTreeItems(DefaultMutableTreeNode parent)
	{
		// When the applet id is disabled the parent is left unchanged; the helpers below follow
		// the same pattern.
		if (isEnableAppletFunction("applet.sa.configuration")) {
			parent.add(new DFTreeNodeConfigurationSettings(dfUnit));
		}
	}

	/**
	 * アクセスモード [選択アイテムを登録する. HSD選択が可能]
	 * @param parent 登録先となるの親.
	 */
	private void createAccessModeTreeItems(DefaultMutableTreeNode parent)
	{
		if (isEnableAppletFunction("applet.sa.accessmode")) {
			// The access mode node is attached to the parent first and then given its single
			// mapping child.
			DefaultMutableTreeNode accessmodeTreeNode = new DFTreeNodeAccessMode(dfUnit);
			parent.add(accessmodeTreeNode);
			accessmodeTreeNode.add(new DFTreeNodeMapping(dfUnit));
		}
	}

	/**
	 * パフォーマンスアイテムを登録する.
	 * @param parent 登録先となる親.
	 */
	private void createPerformanceTreeItems(DefaultMutableTreeNode parent)
	{
		if (isEnableAppletFunction("applet.sa.performance")) {
			parent.add(new DFTreeNodePerformance(dfUnit));
		}
	}

	/**
	 * チューニングパラメータアイテムを登録する.
	 * @param parent 登録先となる親.
	 */
	private void createTuningParameterTreeItems(DefaultMutableTreeNode parent)
	{
		if (isEnableAppletFunction("applet.sa.tuningparameter")) {
			parent.add(new DFTreeNodeTuningParameter(dfUnit));
		}
	}

	/**
	 * マッピングガードアイテムを登録する.
	 * @param parent 登録先となる親.
	 */
	private void createMappingGuardTreeItems(DefaultMutableTreeNode parent)
	{
		if (isEnableAppletFunction("applet.sa.mappingguard")) {
			parent.add(new DFTreeNodeMappingGuard(dfUnit));
		}
	}

	/**
	 * パリティ補正
	 * @param parent 登録先となる親.
	 */
	private void createParityCorrectionTreeItems(DefaultMutableTreeNode parent)
	{
		if (isEnableAppletFunction("applet.sa.paritycorrection")) {
			parent.add(new DFTreeNodeParityCorrection(dfUnit));
		}
	}

	/**
	 * キャッシュレジデンシアイテムを登録する. [FA搭載可能かつ選択が可能な場合のみ登録する]
	 * @param parent 登録先となる親.
	 */
	private void createCacheResidencyTreeItems(DefaultMutableTreeNode parent)
	{
		/* ＦＡが有効な場合のみ */
		if (dfUnit.isEnableFlashAccess() && isEnableAppletFunction("applet.sa.cacheresidency")) {
			// Two conditions must both hold: the unit reports flash access as enabled, and the
			// applet id is enabled.
			parent.add(new DFTreeNodeFA(dfUnit));
		}
	}

	/**
	 * キャッシュパーティションアイテムを登録する.
	 * @param parent 登録先となる親.
	 */
	private void createCachePartitionTreeItems(DefaultMutableTreeNode parent)
	{
		// The cache partition node likewise needs both the unit's CLPR flag and the applet id.
		if (dfUnit.isEnableCLPR() && isEnableAppletFunction("applet.sa.cachepartition")) {
			parent.add(new DFTreeNodeCP(dfUnit));
		}
	}

	/**
	 * ボリュームマイグレーションアイテムを登録する.
	 * @param parent 登録先となる親.
	 */
	private void createLUMigrationTreeItems(DefaultMutableTreeNode parent)
	{
		if (dfUnit.isEnableLUMigration() && isEnableAppletFunction("applet.sa.volumemigration")) {
			// When present, the migration node always gets exactly two children, reserve LU first
			// and pair second.
			DefaultMutableTreeNode t_migrationTreeNode = new DFTreeNodeLUMigration(dfUnit);
			parent.add(t_migrationTreeNode);
			t_migrationTreeNode.add(new DFTreeNodeLUMigrationReserveLU(dfUnit));
			t_migrationTreeNode.add(new DFTreeNodeLUMigrationPair(dfUnit));
		}

	}

	/**
	 * データリテンションアイテムを登録する.
	 * @param parent 登録先となる親.
	 */
	private void createDataRetentionTreeItems(DefaultMutableTreeNode parent)
	{
		/* データリテンションを登録 */
		if (dfUnit.isEnableLDEVGuard() && isEnableAppletFunction("applet.sa.dataretention")) {
			// The data retention entry is a DFTreeNodeLDEVGuard node, gated by the unit's LDEV
			// guard flag and the data retention applet id.
			parent.add(new DFTreeNodeLDEVGuard(dfUnit));
		}
	}

	/**
	 * アカウント認証アイテムを登録する. [アカウント認証が有効な場合のみ登録する]
	 * @param parent 登録先となる親.
	 */
	private void createAccountManagerTreeItems(DefaultMutableTreeNode parent)
	{
		// Unlike the other helpers there is no applet-id check here. The account node is always
		// added under the manager node, and the option node only when PM_TREE_ACCOUNT_OPTION
		// passes.
		if (dfUnit.isEnableAccountManager()) {
			// The account option node is offered under the same permission as its row in the
			// account manager's list.
			DefaultMutableTreeNode accountManagerTreeNode = new DFTreeNodeAccountManager(dfUnit);
			parent.add(accountManagerTreeNode);
			accountManagerTreeNode.add(new DFTreeNodeAccount(dfUnit));
			if (dfUnit.checkPermission(AccountPermissionCheck.PM_TREE_ACCOUNT_OPTION)) {
				accountManagerTreeNode.add(new DFTreeNodeAccountOption(dfUnit));
			}
		}
	}

	/**
	 * 監査ログアイテムを登録する. [監査ログが有効な場合のみ登録する]
	 * @param parent 登録先となる親.
	 */
	private void createAuditLoggingTreeItems(DefaultMutableTreeNode parent)
	{
		// Audit logging depends only on the unit's audit log flag, not on an applet id.
		if (dfUnit.isEnableAuditLog()) {
			parent.add(new DFTreeNodeAuditLogging(dfUnit));
		}
	}

	/**
	 * 保守アイテムを登録する.
	 * @param parent 登録先となる親.
	 */
	private void createMaintenanceTreeItems(DefaultMutableTreeNode parent)
	{
		/* 保守作業が有効な場合のみ */
		if (dfUnit.getConmanMode().isMaintenanceMode() && isEnableAppletFunction("applet.sa.maintenance")) {
			// Maintenance is added only while the unit is in maintenance mode and the maintenance
			// applet id is enabled for that mode.
			parent.add(new DFTreeNodeMaintenance(dfUnit));
		}
	}

	/****************************************************************/
	/* 以降はMouseListenerの処理.									*/
	/****************************************************************/
	/**
	* ツリーのマウスクリック時に呼び出される.
	* (未使用)
	* @param e MouseEventクラス
	*/
	@Override
	public void mouseClicked(MouseEvent e)
	{
	}

	/**
	* ツリーのマウス左クリック時に呼び出される.
	* (未使用)
	* @param e MouseEventクラス
	*/
	@Override
	public void mousePressed(MouseEvent e)
	{
	}

	/**
	* ツリーのマウスエントリ時に呼び出される.
	* (未使用)
	* @param e MouseEventクラス
	*/
	@Override
	public void mouseEntered(MouseEvent e)
	{
	}

	/**
	* ツリーのマウスエグジット時に呼び出される.
	* (未使用)
	* @param e MouseEventクラス
	*/
	@Override
	public void mouseExited(MouseEvent e)
	{
	}

	/**
	* ツリーのマウスリリース時に呼び出される.
	* @param e MouseEventクラス
	*/
	@Override
	public void mouseReleased(MouseEvent e)
	{
		// Moving focus to the tree on every release lets keyboard navigation act on it after any
		// click.
		tree.requestFocusInWindow();

		// BUTTON3_MASK is the right mouse button, so only right-button releases change the
		// selection.
		if (0 != (e.getModifiers() & MouseEvent.BUTTON3_MASK)) {
			Component clip = (Component) e.getSource();
			if (null == clip) {
				return;
			}

			Point p = e.getPoint();
			// This is the path of the row under the pointer, in tree coordinates taken from the
			// event.
			TreePath path = tree.getPathForLocation(p.x, p.y);
			// addSelectionPath extends the current selection instead of replacing it, so a
			// right-click adds the row under the pointer to whatever is already selected.
			tree.addSelectionPath(path);
		}
	}

	/**
	 * 指定したオブジェクトを含むTreeNodeを展開する.
	 *
	 * @param object 指定したオブジェクト
	 */
	@Override
	public void expandObject(DFViewObj object)
	{
		// A null object is ignored and leaves the tree as it is.
		if (null == object) {
			return;
		}
		DFTreeNode rootNode = (DFTreeNode) tree.getModel().getRoot();
		DFTreeNode treeNode = lookupTreeNode(rootNode, object);
		// This walks up through getParentObj until some ancestor has a node. For example, an
		// object without its own node whose parent has one expands the parent's branch. If the
		// chain runs out at null, nothing is expanded.
		while (null == treeNode) {
			object = object.getParentObj();
			if (null == object) {
				return;
			}
			treeNode = lookupTreeNode(rootNode, object);
		}
		if (null == treeNode) {
			return;
		}

		// getPath yields the nodes from the root down to this node, which is what TreePath needs
		// to expand that exact branch.
		TreeNode nodes[] = treeNode.getPath();
		tree.expandPath(new TreePath(nodes));
	}

	/**
	 * SNM2定義のアプレット機能を,ツリーに表示するかを判断する.
	 * @param applet_id アプレットID
	 * @return true:表示, false:表示しない
	 */
	public boolean isEnableAppletFunction(String applet_id)
	{
		// Whether an applet id is shown depends on three inputs together: the current maintenance
		// mode, whether the unit is of the SA series, and the id itself. The answer comes from the
		// utility's applet function configuration.
		return dfUnit.getUtility().getSNMAppletFunctionCtlConf().isEnableAppletFunction(
				dfUnit.getConmanMode().isMaintenanceMode(), dfUnit.isSASeries(), applet_id);
	}
}
