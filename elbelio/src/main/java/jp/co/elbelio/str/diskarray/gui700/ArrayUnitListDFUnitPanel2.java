/*
 * Lists the top-level physical entries of a disk array unit in a two-column table: a subsystem
 * row, a units row, and a NAS row when the unit supports NAS parts and has an NNC connected. reset
 * rebuilds listObj and the table rows together, so table row i always maps to listObj[i].
 * getIconName and getSelectedObject index into that array, so they depend on reset having run
 * first. Double clicks are passed on to the list listener.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;
import jp.co.elbelio.str.diskarray.gui.DFViewObjSubsystem;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRenderer;
import jp.co.elbelio.str.diskarray.gui.IconicTableCellRendererListener;
import jp.co.elbelio.str.diskarray.gui.TableColumnSizeRenderer;

/**
 * The collect list of  DFUnit.
 */
public class ArrayUnitListDFUnitPanel2 extends ArrayUnitListPanel implements IconicTableCellRendererListener
{

  /**
   * Rebuilt on every reset. Its order sets both the displayed row order and which object each icon
   * and selection refers to.
   */
  private DFViewObjPhysicals[] listObj;

  public ArrayUnitListDFUnitPanel2(DFUnit p_dfu)
  {
    super(p_dfu);
  }

  public String getIconName( int colmn,int index,boolean isSelected,boolean isFocused )
  {
    // Only column 0 gets an icon. An index of -1 means no row.
    if( (0!=colmn) || (-1==index) ){
      return null;
    }
    String fileName="";
    String baseName="";
    // If no type matches, baseName stays empty and the name becomes just "-SEL.jpg" or
    // "-NOTSEL.jpg".
    if( listObj[index] instanceof DFViewObjSubsystem ){
        baseName="SSYS";
    }else if( listObj[index] instanceof DFViewObjUnit2 ){
        baseName="Units";
    }else if( listObj[index] instanceof DFViewObjNASNNC ) {
    	baseName="NAS_NNC";		// parts/16/NAS_NNC%.jpgを使う
    }
    if( isSelected ){
      fileName = baseName+"-SEL.jpg";
    }else{
      fileName = baseName+"-NOTSEL.jpg";
    }
    // Icons are looked up under parts/16, for example "parts/16/SSYS-SEL.jpg".
    return "parts/16/"+fileName;
  }

  /* (非 Javadoc)
   * @see jp.co.elbelio.str.diskarray.gui.ArrayUnitListPanel#layoutInit()
   */
  protected void layoutInit()
  {
    Object[] header = new Object[] {
        DiskArrayUtility.getLabelStr("COMPONENT_TITLE_ICON"), DiskArrayUtility.getLabelStr("COMPONENT_TITLE_CONTENTS"), "" };

    DefaultTableModel tableModel = new DefaultTableModel(header, 0);
    listTable.setModel(tableModel);
    //renderer
    IconicTableCellRenderer r=new IconicTableCellRenderer();
    r.setCellRendererListener( this );
    TableColumnModel cm=listTable.getColumnModel();
    cm.getColumn(0).setCellRenderer(r);

    // There is one width for each of the three model columns: icon, contents, and the unlabeled
    // trailing column. Every column may be resized.
    resetListColumnSize(new TableColumnSizeRenderer(){
      public int getSize( int column )
      {
        int s[]={20,540,-1};
        return s[column];
      }

      public boolean isResizable( int column )
      {
        return true;
      }});
  }

  public void reset()
  {
	// The scroll position goes back to its start before the rebuilt rows replace the old ones.
	initializeScrollBarPosition();
	setDataObjects(getTableItems());
  }

  private Object[][] getTableItems()
  {
    DiskArrayUtility.putAppLog( "List DFUnit: " );
   
 	// NNC DFが接続される、かつ対応DFの場合 NAS Panelを生成 
	if( dfu.isSupportNASParts() && dfu.isNNCConnected() ) {
		// The NAS row is added only when both checks hold, giving three rows. Otherwise the list
		// has two rows: subsystem, then units.
		listObj=new DFViewObjPhysicals[3];
		listObj[0]=new DFViewObjSubsystem();
		listObj[1]=new DFViewObjUnit2();
		listObj[2]=new DFViewObjNASNNC();
	} else {
		listObj=new DFViewObjPhysicals[2];
		listObj[0]=new DFViewObjSubsystem();
		listObj[1]=new DFViewObjUnit2();
	}
	Object[][] rows;
	// Two cells per row. Cell 0 stays null because the icon comes from getIconName.
	rows=new Object[listObj.length][2];
	for( int i=0;i<rows.length;i++ ){
      rows[i][1]=listObj[i].getName( dfu );
    }
    return rows;
  }

  public DFViewObj getSelectedObject()
  {
    int[] sel=getSelectedTableIndex( listTable );
    if( sel==null )return null;
    // Only the first selected row is returned.
    return listObj[sel[0]];
  }

  public void itemDoubleClicked( int colomn,int row )
  {
    if( null != listListener ){
      // The listener gets this panel and reads the selection itself. The clicked column and row
      // are not used.
      listListener.listItemDoubleClicked( this );
    }
  }

}
