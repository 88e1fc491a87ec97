/*
 * Shows a caller-supplied set of DFViewObj entries with an icon column and a name column. Units of
 * type DF800 or later also get a comment column. layoutInit and getTableItems each branch on the
 * DF type, so the column count of the header and of the rows stays in step. reset(set) stores the
 * set in listObj and builds the rows. The icon lookup and getSelectedObject then index listObj by
 * table row. A double-click is passed on to the registered listListener.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * The collect list of  DFUnit.
 */
public class ArrayUnitListDFUnitLSPanel extends ArrayUnitListPanel implements IconicTableCellRendererListener
{
  /**
   * Stays null until the first reset and is replaced on each reset. Row i of the table corresponds
   * to listObj[i].
   */
  private DFViewObj[] listObj;

  public ArrayUnitListDFUnitLSPanel(DFUnit p_dfu)
  {
    super(p_dfu);
  }

  public String getIconName(int colmn,int index,boolean isSelected,boolean isFocused)
  {
    if ( (0 != colmn) || (-1 == index) ){
      return null;
    }
    String baseName="";
    baseName = listObj[index].getIconBaseName();

    String fileName="";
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
	// DF800
	if( dfu.getDFType() >= DFUnit.DF800 ) {
		// DF types are compared numerically, so any type at or above DF800 takes the three-column
		// layout.
		layoutInit_DF800();
		return;
	}
	  
    Object[] header=new Object[]{
        DiskArrayUtility.getLabelStr( "COMPONENT_TITLE_ICON" ),
        DiskArrayUtility.getLabelStr( "LOGI_DFU" ),
        ""};
    DefaultTableModel tableModel=new DefaultTableModel(header,0);
    listTable.setModel(tableModel);
    //renderer
    IconicTableCellRenderer r=new IconicTableCellRenderer();
    r.setCellRendererListener( this );
    TableColumnModel cm=listTable.getColumnModel();
    cm.getColumn(0).setCellRenderer(r);

    resetListColumnSize(new TableColumnSizeRenderer(){
      public int getSize( int column )
      {
    	// Here, unlike the other panels, the icon column is also resizable.
    	int s[] = {20,540,-1};
        return s[column];
      }
      public boolean isResizable( int column )
      {
    	  return true;
      }
    });
  }
  
  private void layoutInit_DF800() {
	    Object[] header=new Object[]{
	    		DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"), DiskArrayUtility.getLabelStr("ARRAY_UNIT_ITEM"),
	    		DiskArrayUtility.getLabelStr("ARRAY_UNIT_COMMENT"), ""};
	    DefaultTableModel tableModel=new DefaultTableModel(header,0);
	    listTable.setModel(tableModel);
	    //renderer
	    IconicTableCellRenderer r=new IconicTableCellRenderer();
	    r.setCellRendererListener( this );
	    TableColumnModel cm=listTable.getColumnModel();
	    cm.getColumn(0).setCellRenderer(r);

	    resetListColumnSize(new TableColumnSizeRenderer(){
	      public int getSize( int column )
	      {
	        // Widths for the four DF800 header columns: icon, item, comment and the trailing empty
	        // column.
	        int s[] = {20,150,390,-1};
	        return s[column];
	      }
	      public boolean isResizable( int column )
	      {
	    	  return true;
	      }
	    });
	  }

  public void reset( DFViewObj[] dfunSet )
  {
	initializeScrollBarPosition();
    setDataObjects(getTableItems(dfunSet));
  }

  public Object[][] getTableItems( DFViewObj[] dfunSet )
  {
	  
	// DF800
	if( dfu.getDFType() >= DFUnit.DF800 ) {
		// Uses the same type test as layoutInit, so the rows built match the columns in the
		// header.
		return getTableItems_DF800(dfunSet);
	}
	  
    DiskArrayUtility.putAppLog( "List DFUnit:" );
    // Copies the references into a new array, so later changes to the caller's array slots do not
    // alter the listed rows.
    listObj=new DFViewObj[dfunSet.length];
    for( int i=0;i<listObj.length;i++ ){
      listObj[i]=dfunSet[i];
    }

    Object[][] rows;
    // Two cells per row. Cell 0 stays null because the icon renderer fills it.
    rows=new Object[listObj.length][2];

    for( int i=0;i<rows.length;i++ ){
      rows[i][1]=listObj[i].getName( dfu );
    }
    return rows;
  }

 public Object[][] getTableItems_DF800( DFViewObj[] dfunSet )
  {
    DiskArrayUtility.putAppLog( "List DFUnit:" );
    listObj=new DFViewObj[dfunSet.length];
    for( int i=0;i<listObj.length;i++ ){
      listObj[i]=dfunSet[i];
    }

    Object[][] rows;
    // Three cells per row, adding the comment for the DF800 layout.
    rows=new Object[listObj.length][3];

    for( int i=0;i<rows.length;i++ ){
      rows[i][1]=listObj[i].getName( dfu );
      rows[i][2]=listObj[i].getComment();
    }
    return rows;
  }
  public DFViewObj getSelectedObject()
  {
    int[] sel=getSelectedTableIndex( listTable );
    if( sel==null )return null;
    // Only the first selected row is returned, even when several rows are selected.
    return listObj[sel[0]];
  }

  /**
   * The column and row are not used. The listener receives this panel and can query the selection
   * itself.
   */
  public void itemDoubleClicked( int colomn,int row )
  {
    if( null != listListener ){
      listListener.listItemDoubleClicked( this );
    }
  }

}
