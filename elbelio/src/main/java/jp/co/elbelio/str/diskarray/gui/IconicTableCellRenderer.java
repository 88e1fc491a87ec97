/*
 * Renders table cells with an icon chosen by an optional listener from the cell's column, row,
 * selection and focus. When a listener is set, a null or empty name gives CIcon.getCIcon(""),
 * while overlay names produce a combined icon with the base name first. When no listener is set,
 * the icon is not changed here.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class IconicTableCellRenderer extends DefaultTableCellRenderer {

	protected IconicTableCellRendererListener cellRendererListener;
	
	public IconicTableCellRenderer() {
		this.setFont(ConmanCommon.getDefaultFont());
		return;
	}

	public void setCellRendererListener(IconicTableCellRendererListener cellRendererListener){
		this.cellRendererListener = cellRendererListener;
	}
	
	public void removeCellRendererListener(){
		this.cellRendererListener = null;
	}

	
	public Component getTableCellRendererComponent(JTable aTable,
			Object item, boolean aIsSelected, boolean aHasFocus,
			int aRow, int aColumn) {
		
		// The super call sets text and colours from item first; only the icon is replaced
		// afterwards.
		super.getTableCellRendererComponent(
				aTable, item, aIsSelected, aHasFocus, aRow, aColumn);
		
		String icon;
		String[] overIcons;

		if ( null != this.cellRendererListener ){
			icon = this.cellRendererListener.getIconName(aColumn,aRow,aIsSelected,aHasFocus);
			overIcons = this.cellRendererListener.getOverIconNames(aColumn,aRow,aIsSelected,aHasFocus);

			if ( (null != icon) ){
				if ( !icon.equals("") ){
					if ( (null == overIcons) ){
						this.setIcon(CIcon.getCIcon(icon));
					} else {
						String[] newIcons;
						// For example, base "a" with overlays {"b","c"} gives {"a","b","c"}, with
						// the base always at index 0.
						newIcons = new String[overIcons.length+1];
		
						newIcons[0] = icon;
						System.arraycopy(overIcons,0,newIcons,1,overIcons.length);
						this.setIcon(CIcon.getMultiIcon(newIcons));
					}
				} else {
					this.setIcon(CIcon.getCIcon(""));
				}
			} else /* (null == icon) */ {
				this.setIcon(CIcon.getCIcon(""));
			}
		} 

		return this;
	}
	
}
