/*
 * Shows a DFUnit's drives as a grid of DiskDriveButton cells, with one row per unit and one column
 * per HDU. reset rebuilds the grid from current RAID group data: DF700 uses RgDetail records and
 * other types use RaidGroup. initializeStatis fills a uniform placeholder grid, and
 * initializeSpare marks which drives can be chosen as spares. Each of these ends in initialize,
 * which installs a DiskDriveTableModel and fixes column widths, row height and header behaviour.
 * Mouse presses on enabled buttons are passed to the registered DiskDriveCellListener, and the
 * hilight methods forward to the model and repaint, so they need initialize to have run first.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;
import jp.co.elbelio.str.diskarray.DriveLocation;
import jp.co.elbelio.str.diskarray.RGDrive;
import jp.co.elbelio.str.diskarray.RaidGroup;
import jp.co.elbelio.str.diskarray.RgDetail;

//ディスクテーブルをあらわす。
public class DiskDriveTable extends CTable{

	/**
	 * Null until initialize runs; the hilight methods dereference it.
	 */
	protected DiskDriveTableModel model;
	protected DFUnit dfu;
	/**
	 * When null, editCellAt ignores every press, so clicks do nothing.
	 */
	protected DiskDriveCellListener listener = null;

	public DiskDriveTable(DFUnit dfu) {
		this.dfu = dfu;
	}

    public void reset(){
        if(this.dfu.getDFType() == DFUnit.DF700) {
            RgDetail[] rgds = this.dfu.getRaidGroupInformation().getRGInfos();
            DiskDrive dkd[] = this.dfu.getDiskDrive();
            RGDrive[][] rgdrv = RGDrive.createRGDrives(this.dfu, dkd, rgds);
            this.initializeArray(rgdrv);
        }
        else {
            RaidGroup     rg[]    = this.dfu.getRaidGroups();
            DiskDrive      dkd[] = this.dfu.getDiskDrive();

            RGDrive[][] rgdrv = RGDrive.createRGDrives(this.dfu, dkd, rg);
            this.initializeArray(rgdrv);
        }
        this.repaint();
    }

	/**
	 * Sized by the unit's maximum drive-unit and HDU counts; subclasses can override this to
	 * change the grid.
	 */
	protected DiskDriveButton[][] createDiskDriveButtonArray() {
		return new DiskDriveButton[this.dfu.getMaxDriveUnit()][this.dfu.getMaxDriveHDU()];
	}

	/**
	 * rgdrv must be at least as large as the button grid in both dimensions, as must the
	 * information grid from dfu.
	 */
	public void initializeArray(RGDrive[][] rgdrv){

		DiskDriveButton[][] disks = createDiskDriveButtonArray();

	    DiskDriveInformation dkinfo[][] = this.dfu.getDiskDriveAllInformation();

		for(int i=0;i<disks.length;i++){
			for(int j=0;j<disks[i].length;j++){
				DiskDriveButton ddb = new DiskDriveButton(rgdrv[i][j], dkinfo[i][j]);
				disks[i][j] = ddb;
				// A part status of 0 gives a disabled button, so editCellAt will not report
				// presses on it.
				if( ddb.getPartsStatus() == 0 ) {
					ddb.setEnabled(false);
				}
			}
		}

		this.initialize(disks);
	}

	public void initializeStatis(){
		DiskDriveButton[][] disks = this.createDiskDriveButtonArray();
		// A single drive object with data attribute and state 4 is shared by every normal cell in
		// this grid.
		DiskDrive dd = new DiskDrive();
		dd.setAttr(1);
		dd.setDiskState(4);
	    DiskDriveInformation dkinfo[][] = this.dfu.getDiskDriveAllInformation();

		for(int i=0;i<disks.length;i++){
			for(int j=0;j<disks[i].length;j++){
				// DFタイプ3(AT以外)の場合は、
				// 位置(0,14)のドライブは使用不可能ドライブとする。
				if( (0 == i) && (14 == j)
					&& (DFUnit.DF600 == this.dfu.getDFType()) && !this.dfu.is600AT() )
				{
					// On a DF600 that is not AT, position (0,14) is built as an undefined,
					// disabled drive instead of the shared placeholder.
					DiskDrive ddd = new DiskDrive();
					ddd.setAttr(0);
					ddd.setDiskState(0);
					disks[i][j] = new DiskDriveButton(ddd, dkinfo[i][j]);
					disks[i][j].setEnabled(false);
				} else {
					disks[i][j] = new DiskDriveButton(dd, dkinfo[i][j]);
				}
			}
		}

		this.initialize(disks);
	}

	public void initializeSpare(){
		RaidGroup     rg[]    = this.dfu.getRaidGroups();
		DiskDrive      dkd[] = this.dfu.getDiskDrive();

		RGDrive[][] rgdrv = RGDrive.createRGDrives(this.dfu, dkd, rg);

		DiskDriveButton[][] disks = this.createDiskDriveButtonArray();

		DiskDriveInformation dkinfo[][] = this.dfu.getDiskDriveAllInformation();

		// Iterates over rgdrv while writing into disks, which is sized from dfu, so both grids are
		// expected to have the same shape.
		for(int i=0; i<rgdrv.length; i++){
			for(int j=0; j<rgdrv[i].length; j++){
				RGDrive rgdrive = rgdrv[i][j];
				DiskDrive dd =rgdrive.getDiskDrive();

				DiskDrive ddd = new DiskDrive();
				ddd.setAttr(dd.getAttr());

				// Existing spares are shown with state 8 and stay selectable.
				if( dd.getAttr() == 2 ){
					ddd.setDiskState(8);
					disks[i][j] = new DiskDriveButton(ddd, dkinfo[i][j]);
					disks[i][j].setEnabled(true);
				}else{

					// Drives already in a RAID group are shown as normal data drives and cannot be
					// chosen.
					if( rgdrive.getRGNumber() != -1  ){ 	// 他のパリティグループに属する
						ddd.setAttr(1);
						ddd.setDiskState(6);
						disks[i][j] = new DiskDriveButton(ddd, dkinfo[i][j]);
						disks[i][j].setEnabled(false);
					}else{
						ddd.setAttr(1);
						// A temporary button built on the real drive is used only to call
						// isOutRGUndef; a true result shows an empty, disabled cell, and otherwise
						// the cell shows state 4 and is enabled.
						if(new DiskDriveButton(dd, dkinfo[i][j]).isOutRGUndef()){
							ddd.setDiskState(0);
							disks[i][j] = new DiskDriveButton(ddd, dkinfo[i][j]);
							disks[i][j].setEnabled(false);
						}else{
							ddd.setDiskState(4);
							disks[i][j] = new DiskDriveButton(ddd, dkinfo[i][j]);
							disks[i][j].setEnabled(true);
						}
					}
				}
			}
		}
		this.initialize(disks);
	}

	/**
	 * A factory hook, so subclasses can supply their own model type.
	 */
	protected DiskDriveTableModel createDiskDriveTableModel(DFUnit dfu, DiskDriveButton[][] buttons) {
		return new DiskDriveTableModel(dfu, buttons);
	}

	public void initialize(DiskDriveButton[][] disks){

		model = this.createDiskDriveTableModel(this.dfu, disks);

		setModel(model);
		setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		setRowSelectionAllowed(false);

		//  列幅を設定
		int prefwidth = 23;
		int colHeight = 0;
		// Header height is measured only under the Metal look and feel; other look-and-feels keep
		// their default header size.
		boolean fixedHeight = UIManager.getLookAndFeel().getClass().getName().equals("javax.swing.plaf.metal.MetalLookAndFeel");

		TableColumnModel tc = this.getColumnModel();
		for(int i=0;i<model.getColumnCount();i++){
			TableColumn col = tc.getColumn(i);
			col.setPreferredWidth(prefwidth);
			col.setMinWidth(prefwidth);
			col.setMaxWidth(prefwidth);

			if ( fixedHeight ) {
				// Get height of Header if Metal LookAndFeel
				TableCellRenderer rend = col.getHeaderRenderer();
				if ( rend == null ) {
					rend = this.getTableHeader().getDefaultRenderer();
				}
				Component c = rend.getTableCellRendererComponent( this, col.getHeaderValue(), false, false, -1, i );
				// The header height becomes the largest font height among all header cells,
				// measured with the table's own font.
				colHeight = Math.max( colHeight, c.getFontMetrics( this.getFont() ).getHeight() );
			}
		}

		int defaultheight = 38;

		// 行高さ
		this.setRowHeight( defaultheight );

		// Forces the measured height on the header while keeping its preferred width.
		if ( fixedHeight ) {
			JTableHeader header = this.getTableHeader();
			Dimension dimension = header.getPreferredSize();
			dimension.height = colHeight;
			header.setPreferredSize( dimension );
		}

		// Cellの描画
		ConmanTableCellRenderer isr = new ConmanTableCellRenderer();
		this.setDefaultRenderer(Object.class, isr);

		// Headerの動作を設定
		this.getTableHeader().setResizingAllowed(false);
		this.getTableHeader().setReorderingAllowed(false);
		this.setShowHorizontalLines(false);
		this.setShowVerticalLines(false);

		// AUTO_RESIZE_OFF keeps the fixed column widths.
		this.setAutoResizeMode(AUTO_RESIZE_OFF);
	}

	public void setDiskDriveCellListener(DiskDriveCellListener dcl){
		this.listener = dcl;
	}

	/**
	 * Always returns false, so no cell editor ever starts; a mouse press only notifies the
	 * listener. Column 0 is skipped and column-1 is passed as the HDU index, and the row is
	 * flipped because table row 0 shows the highest unit. For example, with 8 units a press on row
	 * 0, column 3 reports unit 7, HDU 2.
	 */
	public boolean editCellAt(int row, int column, EventObject eo){

	    if( listener == null ){
	        return false;
	    }

	    if( (column > 0) && (eo instanceof MouseEvent) ){
	        MouseEvent me = (MouseEvent)eo;
	        if( me.getID() == MouseEvent.MOUSE_PRESSED ){
	            Object obj = this.getValueAt(row,column);
	            if( obj == null ){
	                return false;
	            }
	            DiskDriveButton diskButton = (DiskDriveButton)obj;
	            if( diskButton.isEnabled() ) {
	                int r = this.dfu.getMaxDriveUnit() - 1 - row;
	                listener.cellSelected(diskButton,me,r,column-1);
	            }
	        }
	    }
	    return false;
	}

	/**
	 * Returning false keeps clicks from moving keyboard focus onto the table.
	 */
	public boolean isRequestFocusEnabled() {
		return false;
	}

    /**
     * Each hilight overload hands the selection to the model and then repaints, so the change
     * shows at once.
     */
    public void hilight( RaidGroup[] rgs )
    {
        this.model.hilight( rgs );

        this.repaint();
    }

    public void hilight( RgDetail[] rgds )
    {
        this.model.hilight( rgds );

        this.repaint();
    }

    public void hilight( DriveLocation[] dls )
    {
        this.model.hilight( dls );

        this.repaint();
    }

    /**
     * Removes every highlight through the model and then repaints.
     */
    public void hilightClear()
    {
        this.model.hilightClear();

        this.repaint();
    }
}
