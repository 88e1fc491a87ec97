/*
 * Edits the LU mappings of one host group or target with three tables. One lists the current
 * host-LUN-to-LU pairs, one lists free host LUNs and one lists LUs that can still be mapped. Add
 * pairs selections from the two side tables, and delete hands pairs back to them.
 * createCenterPanel must run before reset, because reset dereferences the tables it builds. reset
 * loads the copied mapping info into all three tables. Only apply writes back to dfUnit, sending
 * the list table's pairs through setHGLuMapping. Selection listeners keep the add and delete
 * buttons enabled only when the current selections allow the action.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMappingCombination;
import jp.co.elbelio.str.diskarray.LuMappingHGInfo;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.HGPropertyPanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;

/**
 *  
 *
 *@brief    Mapping 設定のパネル
 */
public class HGPropertyMappingPanel2 extends HGPropertyPanel implements ActionListener
{
    /**
     * Holds the current host-LUN/LU pairs; its combination list is exactly what apply saves.
     */
    protected  HGMappingInfoTable     mappingListTable;
    /**
     * LUs still available for mapping; entries leave it on add and come back on delete.
     */
    protected  HGMappingAvailLUTable  mappingAddTable;
    /**
     * Host LUNs not yet used in a pair; addAction takes LUNs out of it and deleteAction puts them
     * back.
     */
    protected  HGMappingHLUNTable     mappinghluntable;

    /**
     * Filled by reset with the result of copy() and handed to all three tables so they start from
     * the same snapshot.
     */
    private    LuMappingHGInfo        mappingInfo;
    /**
     * Supplies the controller, port and host group numbers used for loading and saving, and
     * whether the object is a target.
     */
    private    DFViewObjHGMapping2    dfViewObj;

    private    JButton                addButton;
    private    JButton                delButton;

    /**
     * Action commands set on the two buttons and matched in actionPerformed.
     */
    private final static String       ACT_ADD = "ACTION_ADD";
    private final static String       ACT_DEL = "ACTION_DEL";


    /**
     *
     * @param  parent
     * @param  dfUnit
     * @param  obj
     */
    public  HGPropertyMappingPanel2( final Frame parent, final DFUnit dfUnit, final DFViewObjHGMapping2 obj ) {
        super( parent, dfUnit );
        dfViewObj = obj;
    }

    /**
     *  データを保存する。
     *
     *@return              true なら成功。
     *@exception  Executed raised if Error
     */
    public boolean apply() throws DiskArrayException {
		// The channel argument is fixed at 0. The list table's pairs are turned into an
		// LuMappingHGInfo for the controller, port and host group of dfViewObj. Failures surface
		// as DiskArrayException, otherwise true is returned.
		dfUnit.getAllInfo().setHGLuMapping( dfViewObj.getCtlNo(), dfViewObj.getPortNo(), dfViewObj.getHGNo(),
								0/*ch*/, LuMappingCombination.createLuMappingHGInfo( mappingListTable.getCombinationList() ) );
        return true;
    }
    /**
     *  パネル名を返す
     *
     *@return              パネル名
     */
    public String getTitle() {
        return("Mapping");
    }
    /**
     *  View上の値をリセットする。データ再取得などで使う。
     */

    public void reset() {

		int ctlNo = dfViewObj.getCtlNo();
		int portNo = dfViewObj.getPortNo();
		int hgNo = dfViewObj.getHGNo();

		// Walks controller, then port, then host group in the loaded mapping data, and keeps a
		// copy for the tables.
		mappingInfo = dfUnit.getAllInfo().getLuMapping().getLuMappingCtlInfo(ctlNo).getLuMappingPortInfo(portNo).getLuMappingHGInfo(hgNo).copy();

        // mapping情報を取得して渡す。
        mappingListTable.reset( mappingInfo );
        mappingAddTable.reset( mappingInfo );
        mappinghluntable.reset( mappingInfo );

        portField.setText( DiskArrayUtility.getPortString( ctlNo, portNo ) );
        // Targets show the target name, host groups show the host group name.
        if ( dfViewObj.isForTarget() ) {
            hgroupField.setText( dfUnit.getTargetName( ctlNo, portNo, hgNo, true ) );
        }
        else {
            hgroupField.setText( dfUnit.getHGName( ctlNo, portNo, hgNo, true ) );
        }
    }

    /**
     *  JPanelを返す。
     *
     *@return             CenterPanelのJPanel
     */
    public JPanel createCenterPanel() {
        // Labels must stay in the same order and count as labelComp; for a target the second label
        // is swapped.
        String[]    labelStr = new String[] { DiskArrayUtility.getLabelStr( "HG_PROPPANEL_PORT" ),
        										DiskArrayUtility.getLabelStr( "HG_PROPPANEL_HGROUP" ),
        										DiskArrayUtility.getLabelStr( "HG_PROPPANEL_MAPPING" ) };
        if ( dfViewObj.isForTarget() ) {
            labelStr[1] = DiskArrayUtility.getLabelStr( "TG_PROPPANEL_TARGET" );
        }
        Component[] labelComp = new Component[] {
            														// Port名
            														createShowPortPanel(),
            														// HostGroup名
            														createShowHGroupPanel(),
            														// マッピング設定
            														createMappingPanel(),
          													    };
        JPanel res = new MakeTablePanel().makeTable( labelStr, labelComp, 2 );

        return( res );
    }
    /**
     *  マッピング設定のパネルを返す。
     *
     *@return             マッピングパネル
     */
    private JPanel createMappingPanel() {

        JPanel listTable = createMappingTablePanel();
        listTable.setBorder( new CTitledBorder( DiskArrayUtility.getLabelStr( "HG_MAPPING_LIST_MAPPING" ) ) );
        listTable.setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );

        JPanel bttn = createButtonPanel();

        JPanel hlun = createHlunTable();
        hlun.setBorder( new CTitledBorder( DiskArrayUtility.getLabelStr( "HG_MAPPING_LIST_HLUN" ) ) );
        hlun.setMinimumSize( new Dimension( 100, 0 ) );

        JPanel addt = createMappingAddTablePanel();
        addt.setBorder( new CTitledBorder( DiskArrayUtility.getLabelStr( "HG_MAPPING_LIST_AVAILLU" ) ) );

        // パネルに追加していく。
        JPanel res = new JPanel( new GridBagLayout() );

        // The list table spans both columns of row 0 and takes all spare width and height; the
        // buttons sit centred in row 1 without stretching.
        res.add( listTable, new GridBagConstraints( 0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );

        res.add( bttn, new GridBagConstraints( 0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ) );

        // With weightx 0 the host LUN table gets no spare width, so the minimum width set above
        // keeps it visible; the available LU table in column 1 takes the extra width.
        res.add( hlun, new GridBagConstraints( 0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );

        res.add( addt, new GridBagConstraints( 1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );

        return( res );
    }

    /**
     *  マッピングの追加・削除を行なうボタンのパネルを返す
     *
     *@return             JPanelを返す.
     */
    private JPanel createButtonPanel() {
        JPanel res = new JPanel( new FlowLayout( FlowLayout.CENTER ) );

        addButton = new CButton( CIcon.getCIcon( "arrow-add.jpg" ) );
        addButton.setActionCommand( ACT_ADD );
        addButton.addActionListener( this );
        delButton = new CButton( CIcon.getCIcon( "arrow-del.jpg" ) );
        delButton.setActionCommand( ACT_DEL );
        delButton.addActionListener( this );

        res.setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );
        res.add( addButton );
        res.add( delButton );

        // Both buttons start disabled; only the selection listeners enable them.
        addButton.setEnabled( false );
        delButton.setEnabled( false );

        return  res;
    }



    /**
     *  マッピングのテーブルを返す。
     *
     *@return             JPanelを返す.
     */
    private JPanel createMappingTablePanel() {

        mappingListTable = new HGMappingInfoTable( dfUnit );
        // Any change of selection in the mapping list re-checks whether delete is allowed.
        mappingListTable.getSelectionModel().addListSelectionListener( new ListSelectionListener() {
                public void valueChanged( final ListSelectionEvent e ) {
                    resetDelButton();
                }
            } );

        return  ConmanCommon.makeScrollableTablePanel( mappingListTable );
    }

    /**
     *  追加可能なLUNのテーブルを返す。
     *
     *@return             JPanelを返す.
     */
    private JPanel createMappingAddTablePanel() {

        mappingAddTable = new HGMappingAvailLUTable( dfUnit );
        // Add needs a selection in both side tables, so this table and the host LUN table both
        // trigger resetAddButton.
        mappingAddTable.getSelectionModel().addListSelectionListener( new ListSelectionListener() {
                public void valueChanged( final ListSelectionEvent e ) {
                    resetAddButton();
                }
            } );

        return ConmanCommon.makeScrollableTablePanel( mappingAddTable );
    }

    /**
     *  HLunの一覧表のテーブルを返す。
     *
     *@return             JPanelを返す.
     */
    private JPanel createHlunTable() {

        mappinghluntable = new HGMappingHLUNTable( dfUnit );
        mappinghluntable.getSelectionModel().addListSelectionListener( new ListSelectionListener() {
                public void valueChanged( final ListSelectionEvent event ) {
                    resetAddButton();
                }
            } );

        return  ConmanCommon.makeScrollableTablePanel( mappinghluntable );
    }

    /**
     *  ボタンが押されたときのアクション
     */
    public void actionPerformed( ActionEvent event ) {
        // Clicks are ignored once the parent dialog is hidden. The check happens under the shared
        // sync object, but the add or delete work itself is queued with invokeLater and runs after
        // this handler returns, outside the lock.
        Object syncObj = getSyncObject();

        JDialog dialog = getParentDialog();
    	synchronized( syncObj ) {
    		if ( !dialog.isVisible() ) {
    			return;
    		}
    		String       actionType = event.getActionCommand();
    		if ( actionType.equals( ACT_ADD ) ) {
    			SwingUtilities.invokeLater( new Runnable() { public void run() { addAction(); } } );
    		}
    		else if ( actionType.equals( ACT_DEL ) ) {
    			SwingUtilities.invokeLater( new Runnable() { public void run() { deleteAction(); } } );
    		}
    	}
    }

    /**
     *  マッピング追加の時のアクション
     */
    public void addAction() {
        // allocCount caps how many pairs one add can create; -1 ends the add with nothing changed.
        int    allocCount = mappinghluntable.getSelectedAndAfterItemCount();
        if (  allocCount == -1 ) {
            return;
        }
        int[] selectLuns = mappingAddTable.getSelectedLUNs();
        int    copyCount = 0;//コピーする数
        // copyCount is the smaller of allocCount and the number of selected LUs. For example,
        // allocCount 3 with 5 LUs selected makes 3 pairs and leaves the other 2 LUs in the table;
        // allocCount 4 with 2 selected makes 2 pairs.
        if( allocCount < selectLuns.length ){
        	copyCount = allocCount;
        }
        else{
        	copyCount = selectLuns.length;
        }
        int[] availLuns = new int[ copyCount ];
        // Keeps the first copyCount selected LUs in the order getSelectedLUNs returned them.
        System.arraycopy( selectLuns, 0, availLuns, 0, copyCount );
        // Removes copyCount host LUNs and returns them; hLuns[i] is paired with availLuns[i] by
        // index, so both arrays must have the same length and order.
        int[] hLuns = mappinghluntable.deleteItems( copyCount );
//        マッピング追加表から削除する
        mappingAddTable.deleteItems( availLuns );

//      ここでマッピング一覧表にアイテム追加
        LuMappingCombination []lucombo = new LuMappingCombination[ copyCount ];
        for( int i=0; i< copyCount; ++i ) {
            lucombo[i] = new LuMappingCombination( hLuns[i], availLuns[i] );
        }
        mappingListTable.addItems( lucombo );
        // The new pairs are selected by host LUN. The first row of each side table is then
        // selected so another add can follow. The row-count guards matter because
        // setRowSelectionInterval throws on an empty table.
        mappingListTable.selectItems( hLuns );
        if ( mappinghluntable.getRowCount() > 0 ) {
            mappinghluntable.setRowSelectionInterval( 0, 0 );
        }
        if ( mappingAddTable.getRowCount() > 0 ) {
            mappingAddTable.setRowSelectionInterval( 0, 0 );
        }
    }
    /**
     *  マッピング削除の時のアクション
     */
    private void deleteAction() {
    	
        // A null result means nothing is selected, and delete does nothing.
        LuMappingCombination[] combo = mappingListTable.getSelectedItems();
        if ( combo == null ) {
            return;
        }
        // Splits each selected pair into its host LUN and its LU, keeping the same index order in
        // both arrays.
        int[] hLuns = new int[ combo.length ];
        for( int i=0; i< hLuns.length; ++i ) {
        	hLuns[i] = combo[i].getHLun();
        }
        int[] availLuns = new int[ combo.length ];
        for( int i=0; i< availLuns.length ; ++i ) {
        	availLuns[i] = combo[i].getILun();
        }

        //マッピング一覧表から削除する
        mappingListTable.deleteItems();
        //hluntable に追加する
        mappinghluntable.addItems( hLuns );
        //明示的に選択
        mappinghluntable.selectItems( hLuns );
        //マッピング追加表に追加する
        mappingAddTable.addItems( availLuns );
        //明示的に選択
        mappingAddTable.selectItems( availLuns );
    }

	/**
	  * データを保存する前に問い合わせをする。
	  * 
	  * @return true で処理継続。falseで処理中断
	*/
	public boolean inquiryMessage() {
		// Only a dialog result of 1 lets saving continue; any other result stops it.
		boolean res = false;
		
		int choice = 0;

		choice = MessageDialog.inquiry( ConmanCommon.getParentDialog(this), DiskArrayUtility.getConfirmStr( "HG_MAPPING_SET" ));
		if( 1 ==  choice){
			res = true;
		}
		return res;
	}

    /**
     *  Addボタンの有効無効をセットする。
     */
    private void resetAddButton() {
    	// Add is enabled only while both the host LUN table and the available LU table have at
    	// least one selected row.
    	boolean hLunChk  = (mappinghluntable.getSelectedRowCount() > 0)?true: false;
    	boolean availChk = (mappingAddTable.getSelectedRowCount() > 0)? true: false;
    	if( hLunChk && availChk )
        {
            addButton.setEnabled( true );
        }
        else
        {
            addButton.setEnabled( false );
        }
    }

    /**
     *  Deleteボタンの有効無効をセットする。
     */
    private void resetDelButton() {
        // Delete is disabled when nothing is selected. If even one selected pair's LU is reported
        // as guarded by the mapping guard list, the whole selection cannot be deleted.
        LuMappingCombination[]  combo = mappingListTable.getSelectedItems();
        if ( combo == null ) {
            delButton.setEnabled( false );
            return;
        }
        for( int i=0; i< combo.length; ++i ) {
        	if( dfUnit.getAllInfo().getMappingGuardList().isLumapGuardEnableByIndex( combo[i].getILun() ) ) {
        		delButton.setEnabled( false );
        		return;
        	}
        }
        delButton.setEnabled( true );
    }
    
    /**
     *  タイトルバーに表示する文字列を返す。 
     *
     */
    public String getTitleBarString(){
    	return "Modify Mapping";
    }
   
}
