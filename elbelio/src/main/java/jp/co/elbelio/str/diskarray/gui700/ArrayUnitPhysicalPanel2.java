/*
 * Shows a component-status view with a component tree on the left and a detail panel on the right
 * that changes to match the tree selection. Every detail panel is built once, when the object is
 * created, and reused; the inherited contentPanel field records which one is currently mounted in
 * contentView. TreeSelectChanged checks the selected node's type, calls the matching show method,
 * and that method swaps the panel and resets it with the node's view object. layoutInit must run
 * before any selection, reset or selectTreeItem call, because it creates the treePanel and
 * contentView that those calls use. tabSelected2 refreshes the drive list only while the drive
 * panel is showing.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitACPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitBBKPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitBatteryPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitCachePanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitENCPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitFanPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitLoopPanel;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitPanelBase;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitRMPathPanel;
import jp.co.elbelio.str.diskarray.gui.CTabbedPane;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeAC;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeBBK;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeBattery;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeCache;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeDFUnit;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeDrive;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeENC;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeFan;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeLoop;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeRMPath;
import jp.co.elbelio.str.diskarray.gui.DFTreeNodeSubsystem;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjAC;
import jp.co.elbelio.str.diskarray.gui.DFViewObjDFUnit;
import jp.co.elbelio.str.diskarray.gui.DFViewObjDrive;
import jp.co.elbelio.str.diskarray.gui.DFViewObjENC;
import jp.co.elbelio.str.diskarray.gui.DFViewObjFan;
import jp.co.elbelio.str.diskarray.gui.DFViewObjSubsystem;
import jp.co.elbelio.str.diskarray.gui.DFViewObjUnit;
import jp.co.elbelio.str.diskarray.gui.DriveConfigurationDialog;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/** Configuration Panel
 * <BR>
 */
public class ArrayUnitPhysicalPanel2 extends ArrayUnitPanelBase {

	/**
	 * Each panel gets this object as its owner and is kept for the life of this view, so selecting
	 * the same kind of component again reuses the instance and relies on its reset call to refresh
	 * the contents.
	 */
	private ArrayUnitDFUnitPanel2 		content_dfUnitPanel = new ArrayUnitDFUnitPanel2(this);
	private ArrayUnitSubsystemPanel2 	content_subsystemPanel2 = new ArrayUnitSubsystemPanel2(this);
	private ArrayUnitUnitsPanel2		content_unitsPanel2 = new ArrayUnitUnitsPanel2(this);
	private ArrayUnitUnitPanel2 		content_unitPanel2 = new ArrayUnitUnitPanel2(this);
	private ArrayUnitDrivePanel2 		content_drivePanel2 = new ArrayUnitDrivePanel2(this);
	private ArrayUnitCachePanel			content_cachePanel = new ArrayUnitCachePanel(this);
	private ArrayUnitBBKPanel			content_bbkPanel = new ArrayUnitBBKPanel(this);
	private ArrayUnitACPanel			content_acPanel = new ArrayUnitACPanel(this);
	private ArrayUnitENCPanel 			content_encPanel = new ArrayUnitENCPanel(this);
	private ArrayUnitFanPanel 			content_fanPanel = new ArrayUnitFanPanel(this);
	private ArrayUnitBatteryPanel 		content_batteryPanel = new ArrayUnitBatteryPanel(this);
	private ArrayUnitLoopPanel 			content_loopPanel = new ArrayUnitLoopPanel(this);
	private ArrayUnitRMPathPanel 		content_rmPathPanel = new ArrayUnitRMPathPanel(this);
	private ArrayUnitCTLPanel2 			content_ctlPanel2 = new ArrayUnitCTLPanel2(this);
	private ArrayUnitConectorPanel 		content_conectorPanel = new ArrayUnitConectorPanel(this);
	
	/** NAS panels */
	private ArrayUnitNASNNCPanel		 			content_nas_nncPanel 			= new ArrayUnitNASNNCPanel(this);
	/**
	 * NNC selection uses two different panels: content_nas_nncPanel for the whole-NNC node and
	 * content_nas_nncPartsPanel for a single NNC, chosen by isWholeObject in TreeSelectChanged.
	 */
	private ArrayUnitNASNNCPartsPanel 				content_nas_nncPartsPanel 		= new ArrayUnitNASNNCPartsPanel(this);
	private ArrayUnitNASDIMMPanel					content_nas_dimmPanel 			= new ArrayUnitNASDIMMPanel(this);
	private ArrayUnitNASPSPanel					content_nas_psPanel 			= new ArrayUnitNASPSPanel(this);
	private ArrayUnitNASFanPanel					content_nas_fanPanel 			= new ArrayUnitNASFanPanel(this);
	private ArrayUnitNASConnectorPanel				content_nas_connectorPanel 		= new ArrayUnitNASConnectorPanel(this);
	private ArrayUnitNASNNCBasePanel				content_nas_nncbasePanel 		= new ArrayUnitNASNNCBasePanel(this);
	private ArrayUnitNASExtensionSlotPanel			content_nas_extensionSlotPanel 	= new ArrayUnitNASExtensionSlotPanel(this);
	private ArrayUnitNASSlotPartsPanel				content_nas_slotPartsPanel 		= new ArrayUnitNASSlotPartsPanel(this);
	private ArrayUnitNASExtensionCardPanel			content_nas_extensionCardPanel 	= new ArrayUnitNASExtensionCardPanel(this);
	private ArrayUnitNASExtConnectorPanel			content_nas_extConnectorPanel 	= new ArrayUnitNASExtConnectorPanel(this);

	/** <B>Constructor</B>
	 * 
	 * @param uFrame	UnitDetailFrameBase
	 */
	public ArrayUnitPhysicalPanel2(UnitDetailFrameBase uFrame) {
		// TreeSelectChanged later reads an inherited field named uFrame, not this parameter, to
		// look up the drive configuration dialog.
		super(uFrame);

		// Starting with the blank panel means contentPanel is never null, so layoutInit can add it
		// and the first show method always has a mounted panel to remove.
		contentPanel = content_blankPanel;
	}
	
	//%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
	// ArrayUnitPanel interface
	//%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
	/** <B>Returns the panel title</B>
	 * @return title string
	 */
	public String getTitle() { return "Component Status"; };

	/** <B>Returns the help key</B>
	 * <BR>
	 * 
	 * @return help key string
	 */
	public String getHelpKey() { return ""; };
	
	//%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
	// ArrayUnitPhysicalPanel Methods
	//%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
	public void layoutInit() {
		//----------------------------------------------------------
		// layout
		//----------------------------------------------------------
		this.setLayout(new GridBagLayout());
		
		JSplitPane splitter = null;
		
		// Splitter
		splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// Both weights are 1.0 and fill is BOTH, so the splitter takes all of this panel's space
		// and grows with it when resized.
		add(splitter, new GridBagConstraints(
			GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 	// grid
			1, 1,														// grid width/height
			1.0, 1.0,													// weightx/y
			GridBagConstraints.CENTER, GridBagConstraints.BOTH,			// anchor/fill
			new Insets(2, 2, 2, 2),										// insets
			0, 0 ));													// ipadx/y
			
		// Creates Tree Panel
		treePanel = new ArrayUnitTreePhysicalPanel2(this);
		// The tree keeps its own minimum height, but its minimum width is forced to 120 so the
		// divider can be dragged until the tree is 120 pixels wide.
		Dimension d = treePanel.getMinimumSize();
		treePanel.setMinimumSize(new Dimension(120, d.height));
		
		// Creates Content View
		contentView = new JPanel(new BorderLayout());
		// Unless a selection has already run, contentPanel is still the blank panel here, so the
		// right side starts out empty.
		contentView.add(contentPanel, BorderLayout.CENTER);

		// Splitter Resize
		splitter.add(treePanel, JSplitPane.LEFT);
		splitter.add(contentView, JSplitPane.RIGHT);
		// The divider starts 200 pixels from the left, and continuous layout redraws both sides
		// while it is being dragged.
		splitter.setDividerLocation(200);
		splitter.setContinuousLayout(true);
		
		// The listener is registered before the selectObject call below, so the selection made
		// during startup can reach TreeSelectChanged and put a real panel in place of the blank
		// one.
		treePanel.setTreePanelListener(this);
		// Fresh view objects tell the tree which nodes to open; here the DF unit and subsystem
		// levels start expanded.
		treePanel.expandObject(new DFViewObjDFUnit());
		treePanel.expandObject(new DFViewObjSubsystem());
		
		// Auto Select
		treePanel.selectObject(new DFViewObjSubsystem());
	}

	/** <B>reset data</B>
	 */
	public void reset() {
		// Only the tree is reset here; the mounted detail panel is reset again only when a show
		// method runs for a new selection.
		treePanel.reset();
	}
	
	//%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
	// Event Handlers
	//%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
	/** <B> TreeSelectChanged </B>
	 */
	public void TreeSelectChanged(DFTreeNode node)
	{
		// The first matching instanceof test wins. A node that matches none of these types leaves
		// the current panel in place, but the layout refresh and the dialog highlight clearing
		// below still run.
		if ( node instanceof DFTreeNodeDFUnit ) {
			showDFUnit();
		}
		else if ( node instanceof DFTreeNodeSubsystem ) {
			showSubsystem();
		}
		else if ( node instanceof DFTreeNodeUnit2 )
		{
			// The cast expects Unit2 nodes to carry a DFViewObjUnit2. A whole-object node opens
			// the all-units summary, and any other node opens the single-unit panel with that
			// object.
			DFViewObjUnit2 obj = (DFViewObjUnit2)node.getDFViewObj();
			
			if ( obj.isWholeObject() ) {
				showUnits();
			}
			else {
				showUnit(obj);
			}
		}
		else if ( node instanceof DFTreeNodeDrive )
		{
			// Each typed branch casts the node's view object to the type the matching show method
			// expects, so a node carrying any other type throws ClassCastException.
			showDrive((DFViewObjDrive)node.getDFViewObj());
		}
		else if ( node instanceof DFTreeNodeCache )
		{
			showCache();
		}
		else if ( node instanceof DFTreeNodeBBK )
		{
			showBBK();
		}
		else if ( node instanceof DFTreeNodeAC )
		{
			showAC((DFViewObjAC)node.getDFViewObj());
		}
		else if ( node instanceof DFTreeNodeENC )
		{
			showENC((DFViewObjENC)node.getDFViewObj());
		}
		else if ( node instanceof DFTreeNodeFan )
		{
			showFan((DFViewObjFan)node.getDFViewObj());
		}
		else if ( node instanceof DFTreeNodeBattery )
		{
			showBattery();
		}
		else if ( node instanceof DFTreeNodeLoop )
		{
			showLoop();
		}
		else if ( node instanceof DFTreeNodeRMPath )
		{
			showRMPath();
		}
		else if ( node instanceof DFTreeNodeCTL2 )
		{
			showCTL();
		}
		else if ( node instanceof DFTreeNodeConector )
		{
			showConnector();
		}
		else if ( node instanceof DFTreeNodeNASNNC )
		{
			// NNC nodes use the same whole-or-part split as units: the whole object opens the NNC
			// list and any other object opens that NNC's parts panel.
			DFViewObjNASNNC obj = (DFViewObjNASNNC)node.getDFViewObj();
			
			if ( obj.isWholeObject() ) {
				showNNC();
			}
			else {
				showNNCParts(obj);
			}
		}
		else if ( node instanceof DFTreeNodeNASDIMM )
		{
			showNASDIMM((DFViewObjNASDIMM)node.getDFViewObj());
		}
		else if ( node instanceof DFTreeNodeNASPS )
		{
			showNASPS((DFViewObjNASPS)node.getDFViewObj());
		}
		else if ( node instanceof DFTreeNodeNASFan )
		{
			showNASFan((DFViewObjNASFan)node.getDFViewObj());
		}
		else if ( node instanceof DFTreeNodeNASConnector )
		{
			showNASConnector((DFViewObjNASConnector)node.getDFViewObj());
		}
		else if ( node instanceof DFTreeNodeNASNNCBase )
		{
			showNASNNCBase((DFViewObjNASNNCBase)node.getDFViewObj());
		}
		else if ( node instanceof DFTreeNodeNASExtensionSlot )
		{
			showNASExtensionSlot((DFViewObjNASExtensionSlot)node.getDFViewObj());
		}
		else if ( node instanceof DFTreeNodeNASSlot )
		{
			// Slot nodes carry a DFViewObjNASExtensionSlot, the same type as extension-slot nodes,
			// but they go to the slot-parts panel instead of the extension-slot panel.
			showNASSlotParts((DFViewObjNASExtensionSlot)node.getDFViewObj());
		}
		else if ( node instanceof DFTreeNodeNASExtensionCard )
		{
			showNASExtensionCard((DFViewObjNASExtensionCard)node.getDFViewObj());
		}
		else if ( node instanceof DFTreeNodeNASExtConnector )
		{
			showNASExtConnector((DFViewObjNASExtConnector)node.getDFViewObj());
		}
		
		// A child was just removed and another added to contentView, so the layout must be
		// recomputed and the area repainted before the new panel appears correctly.
		revalidate();
		repaint();
		
		//----------------------------------------------------------------------
		// Clear highlight in the drive configuration dialog
		//----------------------------------------------------------------------
		DriveConfigurationDialog dialog = uFrame.getDriveConfigDialog();
		
		// The dialog is null until one has been created and may have been closed since, so only an
		// open dialog gets its highlight cleared after a selection change.
		if ( ( null != dialog ) && ( ! dialog.isClosed() ) )
		{
			dialog.hilightClear();
		}
	}

	//%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
	// ContentView control
	//%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
	/** <B>showDFUnit</B>
	 */
	private void showDFUnit() {
		DiskArrayUtility.putAppLog("Selected DFUnit: ");

		// Every show method follows the same order: remove the mounted panel, add the new one in
		// CENTER, reset it with its data, then record it in contentPanel. contentPanel must be
		// updated last, because the remove call uses it to find the old panel. Selecting the same
		// kind twice removes and re-adds the same instance.
		contentView.remove(contentPanel);
		contentView.add(content_dfUnitPanel, BorderLayout.CENTER);
		content_dfUnitPanel.reset();
		contentPanel = content_dfUnitPanel;
	}

	/** <B>showSubsystem</B>
	 */
	private void showSubsystem() {
		DiskArrayUtility.putAppLog("Selected Subsystem: ");

		contentView.remove(contentPanel);
		contentView.add(content_subsystemPanel2, BorderLayout.CENTER);
		content_subsystemPanel2.reset();
		contentPanel = content_subsystemPanel2;
	}

	/** <B>showUnits</B>
	 */
	private void showUnits() {
		DiskArrayUtility.putAppLog("Selected Units: ");

		contentView.remove(contentPanel);
		contentView.add(content_unitsPanel2, BorderLayout.CENTER);
		// A new DFViewObjUnit is passed instead of the selected DFViewObjUnit2, so the summary
		// panel always receives the same fresh object, whichever node was clicked.
		content_unitsPanel2.reset(new DFViewObjUnit());
		contentPanel = content_unitsPanel2;
	}

	/** <B>showUnit</B>
	 */
	private void showUnit(DFViewObjUnit2 obj) {
		// The log line includes the unit number because this path only handles single units.
		DiskArrayUtility.putAppLog("Selected Unit: " + obj.getUnitNo() );

		contentView.remove(contentPanel);
		contentView.add(content_unitPanel2, BorderLayout.CENTER);
		content_unitPanel2.reset(obj);
		contentPanel = content_unitPanel2;
	}

	/** <B>showDrive</B>
	 */
	private void showDrive(DFViewObjDrive obj) {
		// For a whole-object selection both branches of the ternary give an empty string, so the
		// log reads just "Selected Drive: "; otherwise the unit number is appended, for example
		// "Selected Drive: 3".
		DiskArrayUtility.putAppLog("Selected Drive: " + (obj.isWholeObject() ? "" : "" + obj.getUnitNo() ) );

		contentView.remove(contentPanel);
		contentView.add(content_drivePanel2, BorderLayout.CENTER);

		// The selected drive object is passed through, so the drive panel shows either all drives
		// or one unit's drives, as that object indicates.
		content_drivePanel2.reset(obj);
		contentPanel = content_drivePanel2;
	}

	/** <B>showCache</B>
	 */
	private void showCache() {
		DiskArrayUtility.putAppLog("Selected Cache: ");

		contentView.remove(contentPanel);
		contentView.add(content_cachePanel, BorderLayout.CENTER);

		content_cachePanel.reset();
		contentPanel = content_cachePanel;
	}

	/** <B>showBBK</B>
	 */
	private void showBBK() {
		DiskArrayUtility.putAppLog("Selected Battery BK.: ");

		contentView.remove(contentPanel);
		contentView.add(content_bbkPanel, BorderLayout.CENTER);

		content_bbkPanel.reset();
		contentPanel = content_bbkPanel;
	}

	/** <B>showAC</B>
	 */
	private void showAC(DFViewObjAC obj) {
		DiskArrayUtility.putAppLog("Selected AC: " + (obj.isWholeObject() ? "" : "" + obj.getUnitNo() ) );

		contentView.remove(contentPanel);
		contentView.add(content_acPanel, BorderLayout.CENTER);

		// Like the ENC and fan panels, the AC panel takes the selected object, so one panel
		// instance covers both the whole-object node and the per-unit nodes.
		content_acPanel.reset(obj);
		contentPanel = content_acPanel;
	}

	/** <B>showENC</B>
	 */
	private void showENC(DFViewObjENC obj) {
		DiskArrayUtility.putAppLog("Selected ENC: " + (obj.isWholeObject() ? "" : "" + obj.getUnitNo() ) );

		contentView.remove(contentPanel);
		contentView.add(content_encPanel, BorderLayout.CENTER);

		content_encPanel.reset(obj);
		contentPanel = content_encPanel;
	}

	/** <B>showFan</B>
	 */
	private void showFan(DFViewObjFan obj) {
		DiskArrayUtility.putAppLog("Selected Fan: " + (obj.isWholeObject() ? "" : "" + obj.getUnitNo() ) );

		contentView.remove(contentPanel);
		contentView.add(content_fanPanel, BorderLayout.CENTER);

		content_fanPanel.reset(obj);
		contentPanel = content_fanPanel;
	}
	
	/** <B>showBattery</B>
	 */
	private void showBattery() {
		DiskArrayUtility.putAppLog("Selected Battery: ");

		contentView.remove(contentPanel);
		contentView.add(content_batteryPanel, BorderLayout.CENTER);

		// Battery, loop, remote path, controller, connector, cache and BBK panels are reset
		// without a view object, so they show the same content whichever node of that type was
		// selected.
		content_batteryPanel.reset();
		contentPanel = content_batteryPanel;
	}
	
	/** <B>showLoop</B>
	 */
	private void showLoop() {
		DiskArrayUtility.putAppLog("Selected Loop: ");

		contentView.remove(contentPanel);
		contentView.add(content_loopPanel, BorderLayout.CENTER);

		content_loopPanel.reset();
		contentPanel = content_loopPanel;
	}

	/** <B>showRMPath</B>
	 */
	private void showRMPath() {
		DiskArrayUtility.putAppLog("Selected Remote Path: ");

		contentView.remove(contentPanel);
		contentView.add(content_rmPathPanel, BorderLayout.CENTER);

		content_rmPathPanel.reset();
		contentPanel = content_rmPathPanel;
	}
	
	/** <B>showCTL</B>
	 */
	private void showCTL() {
		DiskArrayUtility.putAppLog("Selected Controller: ");

		contentView.remove(contentPanel);
		contentView.add(content_ctlPanel2, BorderLayout.CENTER);

		content_ctlPanel2.reset();
		contentPanel = content_ctlPanel2;
	}

	/** <B>showConnector</B>
	 */
	private void showConnector() {
		DiskArrayUtility.putAppLog("Selected Connector: ");

		contentView.remove(contentPanel);
		contentView.add(content_conectorPanel, BorderLayout.CENTER);

		content_conectorPanel.reset();
		contentPanel = content_conectorPanel;
	}
	
	/** <B>showNNC(NAS)</B>
	 */
	private void showNNC() {
		DiskArrayUtility.putAppLog("Selected NNC: ");
		
		contentView.remove(contentPanel);
		contentView.add(content_nas_nncPanel, BorderLayout.CENTER);
		
		// As with showUnits, a new view object is passed instead of the selected node's object, so
		// the NNC list panel receives no details from the selection.
		content_nas_nncPanel.reset(new DFViewObjNASNNC());
		contentPanel = content_nas_nncPanel;
	}
	
	/** <B>showNNCParts(NAS)</B>
	 */
	private void showNNCParts(DFViewObjNASNNC nasnnc) {
		// The log records which NNC was chosen; the same object is then handed to the parts panel.
		DiskArrayUtility.putAppLog("Selected NNCParts: " + nasnnc.getNNCNo());
		
		contentView.remove(contentPanel);
		contentView.add(content_nas_nncPartsPanel, BorderLayout.CENTER);
		
		content_nas_nncPartsPanel.reset(nasnnc);
		contentPanel = content_nas_nncPartsPanel;
	}
	
	/** <B>showDIMM(NAS)</B>
	 */
	private void showNASDIMM(DFViewObjNASDIMM nasdimm) {
		DiskArrayUtility.putAppLog("Selected NAS DIMM: " + nasdimm.getNNCNo());
		
		contentView.remove(contentPanel);
		contentView.add(content_nas_dimmPanel, BorderLayout.CENTER);
		
		content_nas_dimmPanel.reset(nasdimm);
		contentPanel = content_nas_dimmPanel;
	}
	
	/** <B>showPS(NAS)</B>
	 */
	private void showNASPS(DFViewObjNASPS nasps) {
		DiskArrayUtility.putAppLog("Selected NAS PS: " + nasps.getNNCNo());
		
		contentView.remove(contentPanel);
		contentView.add(content_nas_psPanel, BorderLayout.CENTER);
		
		content_nas_psPanel.reset(nasps);
		contentPanel = content_nas_psPanel;
	}
	
	/** <B>showFan(NAS)</B>
	 */
	private void showNASFan(DFViewObjNASFan fan) {
		DiskArrayUtility.putAppLog("Selected NAS Fan: " + fan.getNNCNo());
		
		contentView.remove(contentPanel);
		contentView.add(content_nas_fanPanel, BorderLayout.CENTER);
		
		content_nas_fanPanel.reset(fan);
		contentPanel = content_nas_fanPanel;
	}
	
	/** <B>showConnector(NAS)</B>
	 */
	private void showNASConnector(DFViewObjNASConnector connector) {
		DiskArrayUtility.putAppLog("Selected NAS Connector: " + connector.getNNCNo());
		
		contentView.remove(contentPanel);
		contentView.add(content_nas_connectorPanel, BorderLayout.CENTER);
		
		content_nas_connectorPanel.reset(connector);
		contentPanel = content_nas_connectorPanel;
	}
	
	/** <B>showNNCBase(NAS)</B>
	 */
	private void showNASNNCBase(DFViewObjNASNNCBase nncbase) {
		DiskArrayUtility.putAppLog("Selected NAS NNCBase: " + nncbase.getNNCNo());
		
		contentView.remove(contentPanel);
		contentView.add(content_nas_nncbasePanel, BorderLayout.CENTER);
		
		content_nas_nncbasePanel.reset(nncbase);
		contentPanel = content_nas_nncbasePanel;
	}
	
	/** <B>showExtentionSlot(NAS)</B>
	 */
	private void showNASExtensionSlot(DFViewObjNASExtensionSlot slots) {
		DiskArrayUtility.putAppLog("Selected NAS ExtensionSlot: " + slots.getNNCNo());
		
		contentView.remove(contentPanel);
		contentView.add(content_nas_extensionSlotPanel, BorderLayout.CENTER);
		
		content_nas_extensionSlotPanel.reset(slots);
		contentPanel = content_nas_extensionSlotPanel;
	}
	
	/** <B>showSlotParts(NAS)</B>
	 */
	private void showNASSlotParts(DFViewObjNASExtensionSlot slot) {
		// The log joins the slot and NNC numbers, for example slot 2 on NNC 0 gives "Selected NAS
		// Slot2: 0".
		DiskArrayUtility.putAppLog("Selected NAS Slot" + slot.getSlotNo() +": " + slot.getNNCNo());
		
		contentView.remove(contentPanel);
		contentView.add(content_nas_slotPartsPanel, BorderLayout.CENTER);
		
		content_nas_slotPartsPanel.reset(slot);
		contentPanel = content_nas_slotPartsPanel;
	}
	
	/** <B>showExtensionCard(NAS)</B>
	 */
	private void showNASExtensionCard(DFViewObjNASExtensionCard card) {
		DiskArrayUtility.putAppLog("Selected NAS Extension Card (slot" + card.getSlotNo() +"): " + card.getNNCNo());
		
		contentView.remove(contentPanel);
		contentView.add(content_nas_extensionCardPanel, BorderLayout.CENTER);
		
		content_nas_extensionCardPanel.reset(card);
		contentPanel = content_nas_extensionCardPanel;
	}
	
	/** <B>showExtConnector(NAS)</B>
	 */
	private void showNASExtConnector(DFViewObjNASExtConnector connector) {
		// The log joins connector, slot and NNC numbers, for example connector 1 in slot 2 on NNC
		// 0 gives "Selected NAS Connector1(slot2): 0".
		DiskArrayUtility.putAppLog("Selected NAS Connector" + connector.getConnectorNo() + "(slot" + connector.getSlotNo() +"): " + connector.getNNCNo());
		
		contentView.remove(contentPanel);
		contentView.add(content_nas_extConnectorPanel, BorderLayout.CENTER);
		
		content_nas_extConnectorPanel.reset(connector);
		contentPanel = content_nas_extConnectorPanel;
	}
	
	//%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
	// Helper methods
	//%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
	/** <B>selectTreeItem</B>
	 * @param obj	tree object to select [DFViewObjxxxx]
	 */
	public void selectTreeItem(DFViewObj obj) {
		// Selection is done through the tree instead of calling a show method directly, so a panel
		// change made here can go through TreeSelectChanged and run the same swap, layout refresh
		// and dialog clearing as a user click.
		treePanel.selectObject(obj);
	}

	//%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
	// ArrayUnitPanelBase Methods
	//%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
	/** <B>Handles the Selected event of customized tabbed panes</B>
	 * Updates the drive list when the drive view is active.
	 */
	public void tabSelected2(ChangeEvent e) {
		// Each guard below logs why it stopped, so the application log shows why a tab change did
		// not refresh the drive list.
		DiskArrayUtility.putAppLog("[ArrayUnitPhysicalPanel2.tabSelected2] called");
		
		// The cast on the next check needs a CTabbedPane source, so any other source stops the
		// method first.
		if ( ! ( e.getSource() instanceof CTabbedPane ) ) {
			DiskArrayUtility.putAppLog("Source is not CTabbedPane. Abort.");
			return;
		}
		
		// isValid is false while the pane still needs its layout redone, so the refresh is skipped
		// until the pane has been laid out.
		if ( ! ((CTabbedPane)e.getSource()).isValid() ) {
			DiskArrayUtility.putAppLog("CTabbedPane is invalid. Abort.");
			return;
		}
		
		// Only the drive panel provides updateDriveList, so the refresh runs only while it is the
		// mounted panel; the cast below depends on this check.
		if ( ! ( contentPanel instanceof ArrayUnitDrivePanel2 ) ) {
			DiskArrayUtility.putAppLog("Drive View is not active. Abort.");
			return;
		}
		
		((ArrayUnitDrivePanel2)contentPanel).updateDriveList();
	} 
}
