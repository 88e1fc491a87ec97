/*
 * Edits the LUN to H-LUN mapping of one host group, chosen by the controller, port and host group
 * numbers of dfViewObj. createCenterPanel builds the widgets, and reset loads the unit's current
 * mapping into the table and clears both lists. The Add and Delete buttons change only the table.
 * Nothing reaches the unit until apply writes the table's whole list back, after inquiryMessage
 * has asked the user. reset, apply and addAction all use fields that createCenterPanel creates, so
 * it must run first.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LuMappingCombination;

/**
 *  
 *
 *@brief    Mapping 設定のパネル
 * LUN 一覧(HGMappingLunPanel)で選んだ LUN を、H-LUN 一覧(HGMappingHLunPanel)でチェックした H-LUN に
 * 順に対応付けてマッピング表(HGLuMappingTable)に追加し、表の選択行を削除します。
 * 表の内容は apply でホストグループのマッピングとして設定されます。
 */
public class HGPropertyMappingPanel extends HGPropertyPanel implements ActionListener
{
    /** 一覧を編集可能にする種別 */
    private final static int    KIND_EDIT = 1;

    /**
     * Created in createMappingPanel; they stay null until createCenterPanel has run.
     */
    protected  HGLuMappingTable    mappingTable;
    protected  HGMappingLunPanel   lunPanel;
    protected  HGMappingHLunPanel  hlunPanel;

    /**
     * Source of the controller, port and host group numbers that both reset and apply use, so the
     * panel reads and writes the same host group.
     */
    private    DFViewObjHGMapping  dfViewObj;

    private    JButton             addButton;
    private    JButton             delButton;


    /**
     *
     * @param  parent
     * @param  dfUnit
     * @param  obj
     */
    public  HGPropertyMappingPanel( final Frame parent, final DFUnit dfUnit, final DFViewObjHGMapping obj ) {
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
		// The table's full combination list becomes one host group mapping info, written with
		// channel 0. A DiskArrayException propagates, so true is returned only when the write
		// completes.
		dfUnit.getAllInfo().setHGLuMapping( dfViewObj.getCtlNo(), dfViewObj.getPortNo(), dfViewObj.getHGNo(),
								0/*ch*/, LuMappingCombination.createLuMappingHGInfo( mappingTable.getCombinationList() ) );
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

        // 現在のマッピングを表に表示し、一覧の選択を解除する。
        mappingTable.setCombinationList( dfUnit.getAllInfo().getLuMapping().getLuMappingCtlInfo(ctlNo)
        		.getLuMappingPortInfo(portNo).getLuMappingHGInfo(hgNo).getLuMappingCombinations() );
        // The LUN list is filled according to mapping guard support before initialize, so the
        // cleared selection applies to the new list.
        lunPanel.setLunListDataByMapguardCheckStatus( dfUnit.isSupportMappingGuard() );
        lunPanel.initialize();
        hlunPanel.initialize();

        portField.setText( DiskArrayUtility.getPortString( ctlNo, portNo ) );
        // hgroupField is the text field that createShowHGroupPanel takes from the superclass
        // during createCenterPanel.
        hgroupField.setText( dfUnit.getHGName( ctlNo, portNo, hgNo, true ) );
    }

    /**
     *  JPanelを返す。
     *
     *@return             CenterPanelのJPanel
     */
    public JPanel createCenterPanel() {
        // Labels and components pair by index: port, host group, then the mapping editor.
        String[]    labelStr = new String[] { DiskArrayUtility.getLabelStr( "HG_PROPPANEL_PORT" ),
        										DiskArrayUtility.getLabelStr( "HG_PROPPANEL_HGROUP" ),
        										DiskArrayUtility.getLabelStr( "HG_PROPPANEL_MAPPING" ) };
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
     *  上段に LUN と H-LUN の一覧、中段に追加・削除ボタン、下段にマッピング表を置く。
     *
     *@return             マッピングパネル
     */
    private JPanel createMappingPanel() {

        lunPanel = new HGMappingLunPanel();
        hlunPanel = new HGMappingHLunPanel();
        // Both lists get the unit and the editable kind before they are wrapped in a titled
        // vertical panel.
        TargetIdDataPanel[] dataPanels = { lunPanel, hlunPanel };
        // One row, one column per list, with 4 pixels between them.
        JPanel data = new JPanel( new GridLayout( 1, dataPanels.length, 4, 0 ) );
        for ( int i = 0; i < dataPanels.length; i++ ) {
            dataPanels[i].setDFUnit( dfUnit );
            dataPanels[i].changeKind( KIND_EDIT );
            data.add( MakeTablePanel.makeVerticalPanel( dataPanels[i].getDataListTitle(), dataPanels[i], true ) );
        }

        mappingTable = new HGLuMappingTable( dfUnit );
        JPanel list = MakeTablePanel.makeVerticalPanel( DiskArrayUtility.getLabelStr( "HG_MAPPING_LIST_MAPPING" ),
        												new CScrollPane( mappingTable ), true );

        JPanel res = new JPanel( new GridBagLayout() );
        res.setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );
        // Rows 0 and 2 take weighty 1.0 and share the spare height, while the button row at 1 has
        // weighty 0.0 and stays at its preferred size.
        res.add( data, new GridBagConstraints( 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        res.add( createButtonPanel(), new GridBagConstraints( 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 2, 0, 2, 0 ), 0, 0 ) );
        res.add( list, new GridBagConstraints( 0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );

        return( res );
    }

    /**
     *  マッピングの追加・削除を行なうボタンのパネルを返す
     *
     *@return             JPanelを返す.
     */
    private JPanel createButtonPanel() {
        JPanel res = new JPanel( new FlowLayout( FlowLayout.CENTER ) );

        addButton = new CButton( DiskArrayUtility.getLabelStr( "ADD" ) );
        addButton.addActionListener( this );
        delButton = new CButton( DiskArrayUtility.getLabelStr( "DELETE" ) );
        delButton.addActionListener( this );

        res.setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );
        res.add( addButton );
        res.add( delButton );

        return  res;
    }

    /**
     *  ボタンが押されたときのアクション
     */
    public void actionPerformed( ActionEvent event ) {
        // Buttons are matched by identity; events from any other source are ignored.
        if ( event.getSource() == addButton ) {
            addAction();
        }
        else if ( event.getSource() == delButton ) {
            mappingTable.deleteItems();
        }
    }

    /**
     *  マッピング追加の時のアクション
     *  チェックした H-LUN の小さい順に、選んだ LUN から 1 ずつ増やした LUN を対応付ける。
     *  LUN が不正(-1)なら何も追加しない。
     */
    public void addAction() {
        // Only the first selected LUN counts. For LUN 10 and checked H-LUNs 2, 5 and 7, the table
        // gets 2 to 10, 5 to 11 and 7 to 12, pairing in the order getSelectedData returns them.
        int lun = lunPanel.getSelectedData()[0];
        if ( lun < 0 ) {
            return;
        }
        int[] hLuns = hlunPanel.getSelectedData();
        LuMappingCombination[] lucombo = new LuMappingCombination[ hLuns.length ];
        for ( int i = 0; i < hLuns.length; i++ ) {
            lucombo[i] = new LuMappingCombination( hLuns[i], lun + i );
        }
        mappingTable.addCombinationList( lucombo );
        // Both lists are reset after each add, so the next add starts from a fresh selection.
        lunPanel.initialize();
        hlunPanel.initialize();
    }

	/**
	  * データを保存する前に問い合わせをする。
	  * 
	  * @return true で処理継続。falseで処理中断
	*/
	public boolean inquiryMessage() {
		// Any answer other than OK_STATUS stops the save.
		return MessageDialog.OK_STATUS == MessageDialog.inquiry( ConmanCommon.getParentDialog(this), DiskArrayUtility.getConfirmStr( "HG_MAPPING_SET" ));
	}

    /**
     *  タイトルバーに表示する文字列を返す。 
     *
     */
    public String getTitleBarString(){
    	return "Modify Mapping";
    }
   
}
