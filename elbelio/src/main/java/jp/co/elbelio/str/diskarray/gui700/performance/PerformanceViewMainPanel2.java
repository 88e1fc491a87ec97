package jp.co.elbelio.str.diskarray.gui700.performance;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitTreePanelListener;
import jp.co.elbelio.str.diskarray.gui.CScrollPane;
import jp.co.elbelio.str.diskarray.gui.DFTreeNode;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewActionListener;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewChartPanel2;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewDetailSettingPanel;
import jp.co.elbelio.str.diskarray.gui.performance.PerformanceViewItemListener;

/**
* <b>Performance Monitor View - Main Panel (TopPanel)</b>
 */
public class PerformanceViewMainPanel2 extends JPanel 
implements ArrayUnitTreePanelListener,
			 PerformanceViewActionListener , 
			 PerformanceViewItemListener {

	/** DiskArray Unit */
	protected DFUnit dfu;
	
	/** Parent Dialog */
	protected PerformanceViewParent parent;

	/** Unified Object Tree Panel */
	protected PerformanceViewTreePanelBase2 treePanel;

	/** Performance View Table Panel */
	protected PerformanceViewTable2 tablePanel;

	/** Performance View Setting Panel */
	protected PerformanceViewDetailSettingPanel settingPanel;

	/** Panel Having Table and Setting */
	protected JPanel base2Panel;

	/** Graph */
	protected PerformanceViewChartPanel2 chartPanel2;

	/**
	 * Constructor
	 * @param dfu DiskArray Unit
	 * @param parent Parent Dialog
	 * */
	public PerformanceViewMainPanel2( DFUnit dfu , PerformanceViewParent parent ){

		this.dfu = dfu;
		this.parent = parent;

		// layoutInit must run first, since it creates settingPanel, which the listener below is
		// attached to.
		layoutInit();

		settingPanel.getGraphItem().addItemListener(
				// GraphItemのSelectedItemが変更された場合に
				// Graphボタンの活性状態を変更する
				new ItemListener(){
					public void itemStateChanged( ItemEvent e ){
						// Events from other sources are ignored.
						if( e.getSource() !=
								settingPanel.getGraphItem() ) return;
						// A selection change fires DESELECTED for the old item and SELECTED for
						// the new one; reacting only to SELECTED updates the button once.
						if( e.getStateChange() == ItemEvent.SELECTED ){
							tablePanel.setGraphButtonEnable();
						}
					}
				}
		);
	}
	
	/** 
	 * Layout Initialize
	 * */
	public void layoutInit(){
		
		setLayout( new GridBagLayout() );
	
		JPanel topAndCenter = new JPanel( new GridBagLayout() );
	
		base2Panel = new JPanel( new GridBagLayout() );
		treePanel = createTreePanel();
		tablePanel = createTablePanel();
		JScrollPane sc = new CScrollPane( tablePanel , JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED ,  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		// Gives the table a starting viewport of 360 by 120 before the scroll bars appear.
		sc.setPreferredSize( new Dimension( 360 , 120 ) );
		tablePanel.setScrollPane( sc );
		settingPanel = new PerformanceViewDetailSettingPanel( dfu , this );
		chartPanel2 = new PerformanceViewChartPanel2( dfu );

		// Unified Object Tree Panel Preferred Size
		Dimension d = treePanel.getPreferredSize();
		// Fixes the tree width at 200 and keeps its natural height.
		d.width = 200;
		treePanel.setPreferredSize( d );
	
		// Chart, Setting, Table Panel Preferred Size
		d = topAndCenter.getPreferredSize();
		// Fixes the table and setting row at 120 high. With weighty 0 below, extra height goes to
		// the chart.
		d.height = 120;
		topAndCenter.setPreferredSize( d );
	
		// The table takes all spare width (weightx 1.0); the setting panel beside it takes none.
		base2Panel.add( sc, new GridBagConstraints( 0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets( 2,2,2,2 ),0,0 ) );
	
		base2Panel.add( settingPanel, new GridBagConstraints( 1,0,1,1,0.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets( 2,2,2,2 ),0,0 ) );
	
		// The tree spans three rows in column 0 with weightx 0, so the tree keeps its width and
		// column 1 grows.
		topAndCenter.add( base2Panel, new GridBagConstraints( 0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets( 2,2,2,2 ),0,0 ) );
	
		// [Panel] Unified Object
		add( treePanel , new GridBagConstraints( 0,0,1,3,0.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets( 2,2,2,2 ),0,0 ) );
		// [Panel] Table, etc
		add( topAndCenter , new GridBagConstraints( 1,0,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets( 2,2,2,2 ),0,0 ) );
		// [Panel] Chart
		add( chartPanel2 , new GridBagConstraints( 1,1,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets( 2,2,2,2 ),0,0 ) );
	
	}
	
	/** Creates the tree panel; called from layoutInit. */
	protected PerformanceViewTreePanelBase2 createTreePanel() {

		return new PerformanceViewTreePanel2( this );
	}

	/** Creates the table panel; called from layoutInit. */
	protected PerformanceViewTable2 createTablePanel() {

		return new PerformanceViewTable2( dfu , this );
	}

	/** 
	 * Initialization 
	 * */
	public void reset(){
		
	}
	
	/**
	 * When the Tree Object Item Selected
	 * @param node Tree Panel Selected Node
	 */
	public void TreeSelectChanged( DFTreeNode node ){
	
	}
	
	/** 
	 * Select Tree Item 
	 * @param obj Tree Panel Selected Node
	 */
	public void selectTreeItem( DFViewObj obj ){
	
		treePanel.selectObject( obj );
	}
	
	/** 
	 * Tree Focus Gained
	 * */
	public void treeFocusGained(){
		
	}
	
	/** 
	 * Get Selected DFViewObj 
	 * @return DFViewObj
	 * */
	public DFViewObj getDFViewObj(){
	
		return null;
	}

	/**  
	 * Get DiskArray Unit 
	 * @return DiskArray Unit
	 * */
	public DFUnit getDFUnit(){
		
		return dfu;
	}

	/** 
	 * Get Parent Dialog
	 * @return Parent Dialog
	 * */
	public PerformanceViewParent getParentDlg() {

		return parent;
	}

	/** 
	 * Get PerformanceViewTreePanel2
	 * @return PerformanceViewTreePanel2 Instance
	 * */
	public PerformanceViewTreePanelBase2 getPfmTreePanel() {

		return treePanel;
	}

	/** 
	 * Get PerformanceViewTable
	 * @return PerformanceViewTable Instance
	 * */
	public PerformanceViewTable2 getPfmTablePanel() {

		return tablePanel;
	}

	/** 
	 * Get DetailSettingPanel
	 * @return DetailSettingPanel Instance
	 * */
	public PerformanceViewDetailSettingPanel getPfmSettingPanel() {

		return settingPanel;
	}

	/** 
	 * Get PerformanceViewChartPanel2
	 * @return PerformanceViewChartPanel2 Instance
	 * */
	public PerformanceViewChartPanel2 getPfmChartPanel() {

		return chartPanel2;
	}


	/** 
	 * When Process Start
	 * */
	public void pfmProcessStart() {

		// Tree, settings, chart and table are locked together while monitoring runs; pfmProcessEnd
		// undoes each in the same order.
		treePanel.setTreeEnabled( false );
		settingPanel.pfmProcessStart();
		chartPanel2.pfmProcessStart();
		tablePanel.setEnabled( false);

	}

	/** 
	 * When Process End
	 * @param isStarted true : monitoring started
	 * */
	public void pfmProcessEnd(boolean isStarted) {

		treePanel.setTreeEnabled( true );
		// Passes whether monitoring actually started, so the setting panel can restore itself to
		// match.
		settingPanel.pfmProcessEnd( isStarted );
		chartPanel2.pfmProcessEnd();
		tablePanel.setEnabled( true);

	}

	public void requestUpdateYAxis(){

		parent.updateYAxis();
	}

	public void requestUpdateGraphTitle(){

		parent.updateGraphTitle();
	}

	public void requestDisplayChart(){

		// Checks run under the parent's lock; nothing happens once the parent is no longer
		// visible.
		synchronized ( parent.getSyncObject() ) {
			if ( !parent.isVisible() ) {
				return;
			}

			// Between 1 and 8 selected rows are accepted. For example, 0 rows or 9 rows show an
			// error and draw nothing.
			int rowCount = tablePanel.getSelectedRowCount();
			if ( rowCount < 1 ) {
				MessageDialog.displayError( this , "PFMVIEW_ITEMCOUNT_ATTENTION_NOTSEL" );
				return;
			}
			if ( rowCount > 8 ) {
				MessageDialog.displayError( this , "PFMVIEW_ITEMCOUNT_ATTENTION" );
				return;
			}

			// Runs later on the event thread after the lock is released, so the checks above are
			// not held when it runs. The Y axis is updated before the chart is drawn.
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					requestUpdateYAxis();
					parent.displayChart( true );
				}
			});
		}
	}

	/** 
	 * Get DetailSettingPanel
	 * @return DetailSettingPanel Instance
	 * */
	public PerformanceViewDetailSettingPanel getSettingPanel(){

		return settingPanel;
	}

	/** 
	 * Get PerformanceViewChartPanel2
	 * @return PerformanceViewChartPanel2 Instance
	 * */
	public PerformanceViewChartPanel2 getChartPanel(){

		return chartPanel2;
	}

	/**
	 * Hides or shows the table together with the graph item selector, the graph button and their
	 * container.
	 */
	public void setTablePanelVisible( boolean visible ) {
		tablePanel.setVisible( visible );
		settingPanel.getGraphItem().setVisible( visible );
		settingPanel.getGraphButton().setVisible( visible );
		base2Panel.setVisible( visible );
	}
}
