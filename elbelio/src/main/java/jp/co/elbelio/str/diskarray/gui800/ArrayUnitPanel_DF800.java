/*
 * Shows a split view for one array unit, with a tree on the left and, on the right, the content
 * panel that matches the tree node last selected. Each content panel is created once per instance
 * and reused: a selection removes the current panel from contentView, adds the chosen one in the
 * CENTER slot, records it in contentPanel and calls one of its reset methods. Some of these resets
 * take controller, port, target or host group numbers read from the node. Node types with no
 * dedicated panel fall back to the panel the node itself supplies. treePanel and contentView are
 * assigned in layoutInit, which the selection handlers rely on.
 */
package jp.co.elbelio.str.diskarray.gui800;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitContentPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.ArrayViewerListener;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeDFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeLDEVGuard;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjDFUnit;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitAccessModePanel;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitCHAPUserNamePanel;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitCHAPUserPanel;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitCPPanel;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitDFUnitLSPanel;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitFAPanel;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitHGMappingPanel2;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitHGOptionPanel2;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitISCSIPortPanel;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitLDEVGuardPanel2;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitLUEXPanel;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitMappingPanel;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitTargetInitiatorPanel;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitTargetPanel;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitTargetSecurityPanel;
import jp.co.elbelio.str.diskarray.gui700.ArrayUnitTargetsPanel;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeAccessMode;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeCHAPUser;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeCHAPUserName;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeCP;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeFA;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeHGMapping2;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeHGOption2;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeLUEX;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeMapping;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeTGPort;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeTarget;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeTargetInitiator;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeTargetSecurity;
import jp.co.elbelio.str.diskarray.gui700.DFTreeNodeTargets;
import jp.co.elbelio.str.diskarray.gui700.DFViewObjHGMapping2;
import jp.co.elbelio.str.diskarray.gui700.DFViewObjHGOption2;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.ArrayUnitAccountManagerPanel;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.ArrayUnitAccountPanel;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.DFTreeNodeAccount;
import jp.co.elbelio.str.diskarray.gui700.accountmanager.DFTreeNodeAccountManager;
import jp.co.elbelio.str.diskarray.gui700.lumigration.ArrayUnitLUMigrationPairPanel;
import jp.co.elbelio.str.diskarray.gui700.lumigration.ArrayUnitLUMigrationPanel;
import jp.co.elbelio.str.diskarray.gui700.lumigration.ArrayUnitLUMigrationRSVPanel;
import jp.co.elbelio.str.diskarray.gui700.lumigration.DFTreeNodeLUMigration;
import jp.co.elbelio.str.diskarray.gui700.lumigration.DFTreeNodeLUMigrationPair;
import jp.co.elbelio.str.diskarray.gui700.lumigration.DFTreeNodeLUMigrationReserveLU;
import jp.co.elbelio.str.diskarray.gui700.powersaving.ArrayUnitPowerSavingRGPanel;
import jp.co.elbelio.str.diskarray.gui700.powersaving.DFTreeNodePowerSavingRG;
import jp.co.elbelio.str.diskarray.gui800.accountmanager.ArrayUnitAccountOptionPanel;
import jp.co.elbelio.str.diskarray.gui800.accountmanager.DFTreeNodeAccountOption;
import jp.co.elbelio.str.diskarray.gui800.auditlogging.ArrayUnitAuditLoggingPanel;
import jp.co.elbelio.str.diskarray.gui800.auditlogging.DFTreeNodeAuditLogging;
import jp.co.elbelio.str.diskarray.gui800.configuration.ArrayUnitConfigurationSettingsPanel;
import jp.co.elbelio.str.diskarray.gui800.configuration.DFTreeNodeConfigurationSettings;
import jp.co.elbelio.str.diskarray.gui800.maintenance.ArrayUnitMaintenancePanel;
import jp.co.elbelio.str.diskarray.gui800.maintenance.DFTreeNodeMaintenance;
import jp.co.elbelio.str.diskarray.gui800.mappingguard.ArrayUnitMappingGuardPanel;
import jp.co.elbelio.str.diskarray.gui800.mappingguard.DFTreeNodeMappingGuard;
import jp.co.elbelio.str.diskarray.gui800.paritycorrection.ArrayUnitParityCorrectionPanel;
import jp.co.elbelio.str.diskarray.gui800.paritycorrection.DFTreeNodeParityCorrection;
import jp.co.elbelio.str.diskarray.gui800.paritycorrection.DFViewObjParityCorrection;
import jp.co.elbelio.str.diskarray.gui800.performance.ArrayUnitPerformancePanel;
import jp.co.elbelio.str.diskarray.gui800.performance.DFTreeNodePerformance;
import jp.co.elbelio.str.diskarray.gui800.tuningparameter.ArrayUnitTuningParameterPanel;
import jp.co.elbelio.str.diskarray.gui800.tuningparameter.DFTreeNodeTuningParameter;

/**
 * Panel to manage Array Unit<br>
 */
public class ArrayUnitPanel_DF800
    extends ArrayUnitPanelBase implements ArrayViewerListener {

    /**
     * Initial divider position in pixels between tree and content; it is read in layoutInit, and
     * being public static and non-final, a change applies to every instance laid out afterwards.
     */
    public static int TreePanelWidth = 200;

    /**
     * Every content panel below is built once per instance, right after the superclass constructor
     * returns, and is given this panel; selections reuse these instances and refresh them through
     * reset rather than creating new ones.
     */
    private ArrayUnitDFUnitLSPanel content_dfunitPanel = new ArrayUnitDFUnitLSPanel(this);
    private ArrayUnitConfigurationSettingsPanel content_ConfigSettings = new ArrayUnitConfigurationSettingsPanel(this);
    private ArrayUnitLUEXPanel content_luexPanel = new ArrayUnitLUEXPanel(this);
    private ArrayUnitTargetsPanel content_targetsPanel = new ArrayUnitTargetsPanel(this);
    private ArrayUnitISCSIPortPanel content_tgPortPanel = new ArrayUnitISCSIPortPanel(this); // iSCSI port
    private ArrayUnitTargetPanel content_tgPanel = new ArrayUnitTargetPanel(this); // iSCSI target
    /**
     * The host group option and mapping panels are reset with a new view object built on each
     * selection, see showHGOption and showHGMapping.
     */
    private ArrayUnitHGOptionPanel2  content_hgOptionPanel =
        new ArrayUnitHGOptionPanel2(this);
    private ArrayUnitHGMappingPanel2  content_hgMappingPanel =
        new ArrayUnitHGMappingPanel2(this);
    private ArrayUnitTargetInitiatorPanel
        content_tgInitiatorPanel = new ArrayUnitTargetInitiatorPanel(this);
    private ArrayUnitCHAPUserPanel
        content_chapUserPanel = new ArrayUnitCHAPUserPanel(this);
    private ArrayUnitCHAPUserNamePanel
        content_chapUserNamePanel = new ArrayUnitCHAPUserNamePanel(this);

    private ArrayUnitAccessModePanel content_accessModePanel = new ArrayUnitAccessModePanel(this);
    private ArrayUnitTargetSecurityPanel content_tgsecurityPanel = new ArrayUnitTargetSecurityPanel(this);
    private ArrayUnitMappingPanel content_mappingPanel = new ArrayUnitMappingPanel(this);
    /**
     * The performance, tuning, mapping guard and parity correction panels, like most below, are
     * shown through showPanel with its no-argument reset.
     */
    private ArrayUnitPerformancePanel content_Performance = new ArrayUnitPerformancePanel(this);
    private ArrayUnitTuningParameterPanel content_TuningParameter = new ArrayUnitTuningParameterPanel(this);
    private ArrayUnitMappingGuardPanel content_MappingGuard = new ArrayUnitMappingGuardPanel(this);
    private ArrayUnitParityCorrectionPanel content_ParityCorrection = new ArrayUnitParityCorrectionPanel(this);
    private ArrayUnitFAPanel content_flashAccessPanel = new ArrayUnitFAPanel(this);
    private ArrayUnitCPPanel content_clprPanel = new ArrayUnitCPPanel(this);
    private ArrayUnitLUMigrationPanel content_luMigrationPanel = new ArrayUnitLUMigrationPanel(this);	// LU migration
    private ArrayUnitLUMigrationRSVPanel content_luMigrationRSVPanel = new ArrayUnitLUMigrationRSVPanel(this);  // LU migration
    private ArrayUnitLUMigrationPairPanel content_luMigrationPairPanel = new ArrayUnitLUMigrationPairPanel(this);  // LU migration
    private ArrayUnitLDEVGuardPanel2 content_ldevGuardPanel = new ArrayUnitLDEVGuardPanel2(this);			// LDEV guard
    private ArrayUnitPowerSavingRGPanel content_PowerSavingRG = new ArrayUnitPowerSavingRGPanel(this);	// Power saving
    private ArrayUnitAccountManagerPanel content_AccountManager = new ArrayUnitAccountManagerPanel(this);
    private ArrayUnitAccountPanel content_Account = new ArrayUnitAccountPanel(this);
    private ArrayUnitAccountOptionPanel content_AccountOption = new ArrayUnitAccountOptionPanel(this);
    private ArrayUnitAuditLoggingPanel content_AuditLogging = new ArrayUnitAuditLoggingPanel(this);
    private ArrayUnitMaintenancePanel content_Maintenance = new ArrayUnitMaintenancePanel(this);


    /**
     * constructor
     * @param frame 親フレーム
     */
    public ArrayUnitPanel_DF800(UnitDetailFrameBase frame ) {
        // Superclass setup runs first; the field initializers above run right after it, before
        // contentPanel is assigned here.
        super(frame);
        // Starts with the blank panel so layoutInit has a component to place in contentView before
        // any tree node is selected.
        contentPanel = content_blankPanel;
    }

    /**
     * 初期のlayout
     */
    public void layoutInit() {
        setLayout(new GridBagLayout());

        // Horizontal split: the tree goes on the left and contentView on the right.
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

        add(splitPane,
            new GridBagConstraints(GridBagConstraints.RELATIVE,
                                   GridBagConstraints.RELATIVE,
                                   1, 1, 1.0, 1.0,
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.BOTH,
                                   new Insets(2, 2, 2, 2),
                                              0, 0));

        // The tree panel is built with a reference to this panel; treePanel and contentView are
        // both created in this method, so TreeSelectChanged and the show methods depend on it
        // having run.
        treePanel = new ArrayUnitTreePanel_DF800(this);
        Dimension minSize = treePanel.getMinimumSize();
        // Keeps the tree's own minimum height but sets its minimum width to 120, so the divider
        // can be dragged left down to that width and no further.
        treePanel.setMinimumSize(new Dimension(120, minSize.height));

        // contentView is the fixed holder on the right; content panels are swapped in and out of
        // its CENTER slot, and the split pane itself is not touched again.
        contentView = new JPanel(new BorderLayout());
        contentView.add(contentPanel,BorderLayout.CENTER);
        splitPane.add(treePanel, JSplitPane.LEFT);
        splitPane.add(contentView, JSplitPane.RIGHT);

        // Set after both sides are added; continuous layout re-lays out the children while the
        // divider is being dragged.
        splitPane.setDividerLocation(TreePanelWidth);
        splitPane.setContinuousLayout(true);

        // The listener is attached before the first selection so the initial DFUnit selection is
        // made with this panel already registered; swapping these two lines would select with no
        // listener set.
        treePanel.setTreePanelListener(this);
        treePanel.selectObject(new DFViewObjDFUnit());
    }

    /**
     * TreeItemCLickChanged
     * @param node 選択Node
     */
    public void TreeSelectChanged(DFTreeNode node) {
        // Dispatches on the node's runtime type; the first matching instanceof wins, so the branch
        // order decides the panel for any node class that extends another one listed here.
        if(node instanceof DFTreeNodeDFUnit){
            showRoot();
        }else if(node instanceof DFTreeNodeConfigurationSettings){
            // Panels that need nothing from the node go through showPanel, which calls their
            // no-argument reset.
            showPanel(content_ConfigSettings);
        }else if(node instanceof DFTreeNodeLUEX){
            showPanel(content_luexPanel);
        }else if(node instanceof DFTreeNodeTargets){
            showPanel(content_targetsPanel);
        }else if(node instanceof DFTreeNodeTGPort){
            // The port, target, initiator and CHAP branches cast the node and pass its controller,
            // port and other numbers to a show method, which hands them to that panel's reset.
            DFTreeNodeTGPort node_iSCSIPort = (DFTreeNodeTGPort)node;
            showISCSIPort(node_iSCSIPort.getCtlNo(),node_iSCSIPort.getPortNo());
        }else if(node instanceof DFTreeNodeTarget){
            DFTreeNodeTarget node_Target = (DFTreeNodeTarget)node;
            showTarget(node_Target.getCtlNo(),node_Target.getPortNo(),node_Target.getTGNo());
        }else if(node instanceof DFTreeNodeTargetInitiator){
            DFTreeNodeTargetInitiator node_tgInitiator = (DFTreeNodeTargetInitiator)node;
            showTGInitiator(node_tgInitiator.getCtlNo(),
                            node_tgInitiator.getPortNo(),
                            node_tgInitiator.getTGNo());
        }else if(node instanceof DFTreeNodeCHAPUser){
            DFTreeNodeCHAPUser node_chapUser = (DFTreeNodeCHAPUser)node;
            showCHAPUser(node_chapUser.getCtlNo(), node_chapUser.getPortNo());
        }else if(node instanceof DFTreeNodeCHAPUserName){
            DFTreeNodeCHAPUserName node_chapUserName = (DFTreeNodeCHAPUserName)node;
            showCHAPUserName(node_chapUserName.getCtlNo(), node_chapUserName.getPortNo(), node_chapUserName.getIndexNo());
        }else if(node instanceof DFTreeNodeHGOption2){
            // isForTarget is carried into the view object that showHGOption builds, and likewise
            // for showHGMapping below.
            DFTreeNodeHGOption2 node_hgOption = (DFTreeNodeHGOption2)node;
            showHGOption(node_hgOption.getCtlNo(),
                         node_hgOption.getPortNo(),
                         node_hgOption.getHGNo(),
                         node_hgOption.isForTarget());
        }else if(node instanceof DFTreeNodeHGMapping2){
            DFTreeNodeHGMapping2 node_hgMapping = (DFTreeNodeHGMapping2)node;
            showHGMapping(node_hgMapping.getCtlNo(),
                          node_hgMapping.getPortNo(),
                          node_hgMapping.getHGNo(),
                          node_hgMapping.isForTarget());
        } else if (node instanceof DFTreeNodeAccessMode) {
            showPanel(content_accessModePanel);
        } else if (node instanceof DFTreeNodeMapping) {
            showPanel(content_mappingPanel);
        } else if (node instanceof DFTreeNodeTargetSecurity) {
            showPanel(content_tgsecurityPanel);

        } else if (node instanceof DFTreeNodePerformance) {
           showPanel(content_Performance);
        } else if (node instanceof DFTreeNodeTuningParameter) {
            showPanel(content_TuningParameter);
        } else if (node instanceof DFTreeNodeMappingGuard) {
            showPanel(content_MappingGuard);
        } else if (node instanceof DFTreeNodeParityCorrection) {
            showPanel(content_ParityCorrection);

        } else if (node instanceof DFTreeNodeFA) {
            showPanel(content_flashAccessPanel);
        } else if (node instanceof DFTreeNodeCP) {
            showPanel(content_clprPanel);
        } else if (node instanceof DFTreeNodeLUMigration) {		// LU Migration
        	showPanel(content_luMigrationPanel);	// LU Migration
        } else if (node instanceof DFTreeNodeLUMigrationPair) {		// LU Migration
        	showPanel(content_luMigrationPairPanel);	// LU Migration
        } else if (node instanceof DFTreeNodeLUMigrationReserveLU) {		// LU Migration
        	showPanel(content_luMigrationRSVPanel);	// LU Migration
        } else if (node instanceof DFTreeNodeLDEVGuard) {
        	showPanel(content_ldevGuardPanel);
        } else if (node instanceof DFTreeNodePowerSavingRG) {
        	showPanel(content_PowerSavingRG);
        } else if (node instanceof DFTreeNodeAccountManager) {
        	showPanel(content_AccountManager);
        } else if (node instanceof DFTreeNodeAccount) {
        	showPanel(content_Account);
        } else if (node instanceof DFTreeNodeAccountOption) {
        	showPanel(content_AccountOption);
        } else if (node instanceof DFTreeNodeAuditLogging) {
        	showPanel(content_AuditLogging);
        } else if (node instanceof DFTreeNodeMaintenance) {
        	showPanel(content_Maintenance);
        } else {
            // Fallback for every other node type: the node supplies its own content panel. A null
            // node matches no instanceof test and lands here, where node.getName() throws
            // NullPointerException.
            DiskArrayUtility.putAppLog("Selected " + node.getName());
            ArrayUnitContentPanel panel = node.getContentPanel();
            // A null panel means the node has no content; the current panel stays shown and only a
            // log line is written.
            if (panel != null) {
                contentView.remove(contentPanel);
                contentView.add(panel,BorderLayout.CENTER);
                // inheritStatus runs before contentPanel is reassigned, so the new panel receives
                // the outgoing one; moving the assignment above this line would pass the panel to
                // itself.
                panel.inheritStatus(contentPanel);
                contentPanel = panel;
                contentPanel.reset();
            } else {
                DiskArrayUtility.putAppLog("No content panel.");
            }
        }

        // Every branch changes the children of contentView, so the hierarchy is revalidated and
        // repainted once here for the new panel to be laid out and drawn.
        revalidate();
        repaint();
    }

    /**
     * DFUnitContentPanelをdisplay
     */
    private void showRoot() {
        // Unlike the other panels, the DFUnit panel is reset with the tree panel's current view
        // object rather than with numbers from the node.
        DiskArrayUtility.putAppLog("Selected DFUnit: ");

        contentView.remove(contentPanel);
        contentView.add(content_dfunitPanel,BorderLayout.CENTER);

        content_dfunitPanel.reset(treePanel.getDFViewObj());
        contentPanel = content_dfunitPanel;

    }

    /**
     * 選択PanelをdisplayContentPanelに表示
     * @param panel 表示のPANEL
     */
    private void showPanel(ArrayUnitContentPanel panel) {
        // Selecting the panel already shown removes and re-adds the same component and then resets
        // it, so reselecting a node refreshes its view.
        contentView.remove(contentPanel);
        contentView.add(panel,BorderLayout.CENTER);

        contentPanel = panel;
        contentPanel.reset();
    }


    /**
     * Targets contentをdisplay
     */
    private void showTargets(){
        // Same swap as showPanel for the targets panel, plus a log line; reset is called on the
        // panel directly, so its place relative to the contentPanel assignment doesn't change
        // which panel is refreshed.
        DiskArrayUtility.putAppLog("Selected Targets: ");

        contentView.remove(contentPanel);
        contentView.add(content_targetsPanel, BorderLayout.CENTER);

        content_targetsPanel.reset();
        contentPanel = content_targetsPanel;
    }

    /**
     * Port ContentPanelをdisplay
     * @param ctlNo Port所属Controller番号
     * @param portNo Port番号
     */
    private void showISCSIPort(int ctlNo,int portNo){
        DiskArrayUtility.putAppLog("Selected Port: ");

        contentView.remove(contentPanel);
        contentView.add(content_tgPortPanel, BorderLayout.CENTER);

        contentPanel = content_tgPortPanel;
        // reset receives the controller and port numbers taken from the tree node, so one panel
        // instance serves every iSCSI port.
        content_tgPortPanel.reset(ctlNo,portNo);
    }

    /**
     * Target ContentPanelをdisplay
     * @param ctlNo Target所属Controller番号
     * @param portNo Target所属Port番号
     * @param tgNo Target番号
     */
    private void showTarget(int ctlNo,int portNo,int tgNo){
        DiskArrayUtility.putAppLog("Selected Target: ");

        contentView.remove(contentPanel);
        contentView.add(content_tgPanel, BorderLayout.CENTER);

        // The target is identified by controller, port and target number together.
        content_tgPanel.reset(ctlNo,portNo,tgNo);
        contentPanel = content_tgPanel;
    }

    /**
     * Initiator ContentPanelをdisplay
     * @param ctlNo Target所属Controller番号
     * @param portNo Target所属Port番号
     * @param tgNo Initiator所属Target番号
     */
    private void showTGInitiator(int ctlNo,int portNo,int tgNo){
        DiskArrayUtility.putAppLog("Selected Initiator: ");

        contentView.remove(contentPanel);
        contentView.add(content_tgInitiatorPanel, BorderLayout.CENTER);

        contentPanel = content_tgInitiatorPanel;
        // Same three keys as showTarget, handed to the initiator panel.
        content_tgInitiatorPanel.reset(ctlNo,portNo,tgNo);
    }
    /**
     * CHAP User ContentPanelの表示
     * @param ctlNo Target所属Controller番号
     * @param portNo Target所属Port番号
     */
    private void showCHAPUser(int ctlNo,int portNo){
        DiskArrayUtility.putAppLog("Selected CHAP User: ");

        contentView.remove(contentPanel);
        contentView.add(content_chapUserPanel, BorderLayout.CENTER);

        contentPanel = content_chapUserPanel;
        // The CHAP user panel is keyed by controller and port only.
        content_chapUserPanel.reset(ctlNo,portNo);
    }

    /**
     * CHAP User Name ContentPanelの表示
     * @param ctlNo Target所属Controller番号
     * @param portNo Target所属Port番号
     * @param iNo CHAP User Name番号
     */
    private void showCHAPUserName(int ctlNo,int portNo,int iNo){
        DiskArrayUtility.putAppLog("Selected CHAP User Name: ");

        contentView.remove(contentPanel);
        contentView.add(content_chapUserNamePanel, BorderLayout.CENTER);

        // iNo is the node's index number, the third key after controller and port.
        content_chapUserNamePanel.reset(ctlNo,portNo,iNo);
        contentPanel = content_chapUserNamePanel;
    }

    /**
     * Panel of HostGroupOptionを表示
     * @param ctlNo Port所属Controller番号
     * @param portNo HostGroup所属Port番号
     * @param hgNo HostGroup番号
     * @param forTarget ターゲットか否か
     */
    private void showHGOption(int ctlNo,int portNo,int hgNo,boolean forTarget){
        DiskArrayUtility.putAppLog("Selected Option: ");

        contentView.remove(contentPanel);
        contentView.add(content_hgOptionPanel, BorderLayout.CENTER);

        // A fresh view object is built on every selection from the node's numbers; forTarget is
        // set on it before reset so the panel receives the complete object.
        DFViewObjHGOption2 viewObj = new DFViewObjHGOption2(ctlNo,portNo,hgNo);
        viewObj.setForTarget(forTarget);

        content_hgOptionPanel.reset(viewObj);

        // contentPanel is updated last; until then it still refers to the panel just removed from
        // contentView.
        contentPanel = content_hgOptionPanel;
    }

    /**
     * Panel of HostGroupMappingを表示
     * @param ctlNo Port所属Controller番号
     * @param portNo HostGroup所属Port番号
     * @param hgNo HostGroup番号
     * @param forTarget ターゲットかどうか
     */
    private void showHGMapping(int ctlNo,int portNo,int hgNo,boolean forTarget){
        DiskArrayUtility.putAppLog("Selected Logical Unit: ");

        contentView.remove(contentPanel);
        contentView.add(content_hgMappingPanel, BorderLayout.CENTER);

        // Same pattern as showHGOption, with a mapping view object for the host group mapping
        // panel.
        DFViewObjHGMapping2 viewObj = new DFViewObjHGMapping2(ctlNo,portNo,hgNo);
        viewObj.setForTarget(forTarget);

        content_hgMappingPanel.reset(viewObj);

        contentPanel = content_hgMappingPanel;
    }

    /**
     * 選択されたDFViewObj
     */
    public DFViewObj getSelectedTreeItem(){
        // Delegates to the tree, so it reports the tree's selection, not anything chosen inside
        // the content panel.
        return treePanel.getSelectedObject();
    }

    /**
     * DFViewObjを選択する
     * @param obj DFViewObj
     */
    public void selectObject(DFViewObj obj){
        // Forwards to whichever content panel is shown now, not to the tree; what happens depends
        // on that panel's selectObject.
        contentPanel.selectObject(obj);
    }

    /**
     * Returns the logical units behind a parity correction view object, and an empty array for any
     * other view object, never null.
     */
    public LogicalUnit[] getSelectedLUs()
    {
        if (getDFViewObj() instanceof DFViewObjParityCorrection)
        {
            DFViewObjParityCorrection lus =
                (DFViewObjParityCorrection)getDFViewObj();
            // Example: LU numbers {3, 7} give a two-element array holding dfu.getLuforNum(3) then
            // dfu.getLuforNum(7), in the same order as the numbers.
            int[] iLUNos = lus.getLUNos();
            LogicalUnit lus_available[] = new LogicalUnit[iLUNos.length];
            for(int i=0;i<lus_available.length;i++)
            {
                lus_available[i] = dfu.getLuforNum(iLUNos[i]);
            }
            return lus_available;
        }
        else
        {
            // A zero-length array lets callers loop over the result without a null check.
            return new LogicalUnit[0];
        }
    }
}
