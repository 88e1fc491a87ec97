/*
 * Lists the connector positions (controller, port, connector) that the unit condition marks for
 * display. It builds one DFViewObjConector per position and shows them in reverse order.
 * initializeListObj scans every position and keeps the displayed ones. getTableItems fills the
 * table bottom-up, and getIconName maps a row back with the same reversal. getIconName depends on
 * listObj, which is filled only after reset.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * The collect list of connectors.
 */
public class ArrayUnitListConectorPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener
{
  /**
   * Kept in scan order: controller outermost, then port, then connector innermost. Table rows show
   * this order reversed.
   */
  private DFViewObjConector[] listObj;

  public ArrayUnitListConectorPanel(DFUnit p_dfu)
  {
    super(p_dfu);
  }

  public String getIconName(int colmn,int index,boolean isSelected,boolean isFocused)
  {
    // Before the first reset, no list exists and an empty string is returned instead of null.
    if( null==listObj )return "";
    if ( (0 != colmn) || (-1 == index) ){
      return null;
    }
    //list obj ord is reverse
    String baseName=listObj[listObj.length-(index+1)].getIconBaseName( dfu );
    String fileName;
    if( isSelected ){
      fileName = baseName+"-SEL.jpg";
    }else{
      fileName = baseName+"-NOTSEL.jpg";
    }
    return fileName;
  }

  /* (非 Javadoc)
   * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#layoutInit()
   */
  protected void layoutInit()
  {
    Object[] header=new Object[]{
      DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_ICON" ),
      DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_PORT" ),
      DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_HC" ),
      DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_STATUS" ),
      ""};
    DefaultTableModel tableModel=new DefaultTableModel(header,0);
    listTable.setModel(tableModel);
    //renderer
    IconicTableCellRenderer r=new IconicTableCellRenderer();
    r.setCellRendererListener( this );
    TableColumnModel cm=listTable.getColumnModel();
    cm.getColumn(0).setCellRenderer(r);
    // Centers the icon within column 0.
    r.setHorizontalAlignment( SwingConstants.CENTER );

    resetListColumnSize(new TableColumnSizeRenderer(){
      public int getSize( int column )
      {
        int s[]={20,100,100,340,-1};
        return s[column];
      }

      public boolean isResizable( int column )
      {
        if( 0==column ){
          return false;
        }else{
          return true;
        }
      }});
  }

  public void reset()
  {
    initializeScrollBarPosition();
    setDataObjects(getTableItems());
  }

  private Object[][] getTableItems()
  {
    initializeListObj();

    Object[][] rows;
    rows=new Object[listObj.length][4];

    String ctlNoS=null;
    String portS=null;
    String conNoS=null;
    int portNo=0;
    int ctlNo=0;
    int conNoI=0;
    // Writing to index-i puts listObj[0] in the last row, which matches the reversal in
    // getIconName.
    int index=rows.length-1;
    for( int i=0;i<rows.length;i++ ){
      ctlNoS = listObj[i].getCTLNoString();
      portS = listObj[i].getPortString();
      conNoS = listObj[i].getConectorNoString();
      portNo = listObj[i].getPortNo();
      // The controller and connector number strings are parsed as int for the status lookup. A
      // non-numeric string throws NumberFormatException.
      ctlNo = Integer.parseInt(ctlNoS);
      conNoI = Integer.parseInt(conNoS);
      rows[index-i][1] = ctlNoS+portS;	//Port
      rows[index-i][2] = conNoS;		//HC
      rows[index-i][3] = dfu.getConnectorStatusString( ctlNo, portNo, conNoI );
    }
    return rows;
  }

  /**
   * Collect element from dfunit and
   * create DFViewObjConector array.
   */
  private void initializeListObj()
  {
    int maxCTLNum;
    int maxPort;
    int maxCon;

    // Single-controller units scan only controller 0, while others scan controllers 0 and 1.
    if( dfu.isSingle() ){
      maxCTLNum=1;
    }else{
      maxCTLNum=2;
    }
    maxPort=dfu.getMaxPort();
    maxCon=dfu.getMaxConnector();

    Vector posVec=new Vector();
    //create DFViewObjConector's args
    for( int ctl=0;ctl<maxCTLNum;ctl++ ){
      for( int port=0;port<maxPort;port++ ){
        for( int con=0;con<maxCon;con++ ){
          // Checks maxCTLNum*maxPort*maxCon positions in total. For example, 2*4*2 gives 16, and
          // only the displayed ones are kept.
          if( dfu.getUnitCondition().isConectorDisplay( ctl,port,con ) ){
            posVec.addElement( new int[]{ctl,port,con} );
          }
        }
      }
    }

    //create objArray
    listObj=new DFViewObjConector[posVec.size()];
    for( int i=0;i<posVec.size();i++ ){
      int[] posIj=(int[])posVec.get( i );
      listObj[i]=new DFViewObjConector( posIj[0],posIj[1],posIj[2] );
    }
  }
}
