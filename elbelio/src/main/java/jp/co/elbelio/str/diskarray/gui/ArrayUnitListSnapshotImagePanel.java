/*
 * Lists the snapshot images (mirror LUs) of one primary volume in a table. reset stores the
 * primary LUN, and getSnapshotImageItems reads the current pair information, orders the mirror LUs
 * with doSort and turns each into a row. While building the rows it fills vvol_luns in the same
 * order, so a table row index can be turned back into a mirror LUN. getIconName, getSelectedObject
 * and selectVvol all depend on that parallel array, so they only give sensible results after a
 * list has been built.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.MirrorLUInfo;
import jp.co.elbelio.str.diskarray.PairInfo;
import jp.co.elbelio.str.diskarray.PairLUInfo;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * SnapShot Image List
 *
 */
public class ArrayUnitListSnapshotImagePanel 
	extends ArrayUnitListPanel
	implements IconicTableCellRendererListener{

	/**
	 * Primary LUN whose images are listed; -1 means none, and no rows are built for it.
	 */
	private int pvol_lun;
	/**
	 * LUN of the mirror LU shown on each row, indexed by table row; rebuilt on every list build
	 * and null until the first one.
	 */
	private int [] vvol_luns;
	/**
	 * Sorting and ordering choices start at the only constants defined for them, so doSort orders
	 * by mirror number ascending.
	 */
	private int sort_type=0;

	public static final int SORT_TYPE_MU_NO=0;
	
	private int order_type=0;
	
	public static final int ORDER_TYPE_LARGER=0;
	
	public ArrayUnitListSnapshotImagePanel(DFUnit dfu){
		super(dfu);
	}
	
	protected void layoutInit(){
		Object [] columns = {
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_MU_NO"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_LUN"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_ENFORCEMENT_DATE"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_RATE_OF_CHG"),
			DiskArrayUtility.getLabelStr("ARRAY_UNIT_STATUS"),
			""
		};
		DefaultTableModel model  = new DefaultTableModel(columns,0);
		listTable.setModel(model);

		// セルレンダラ
		IconicTableCellRenderer iconRenderer = new IconicTableCellRenderer();
		iconRenderer.setCellRendererListener(this);
		TableColumnModel cm = listTable.getColumnModel();
		cm.getColumn(0).setCellRenderer(iconRenderer);
		
		// 列幅変更
		resetListColumnSize(new TableColumnSizeRenderer (){
			public int getSize(int column){
				// One width per model column; the last entry, -1, belongs to the unlabeled
				// trailing column.
				int[] sizes = {70,70,150,170,100,-1};
				return sizes[column];
			}
			public boolean isResizable(int column){ return true;}
		});
		
		DefaultTableCellRenderer dtcr = new DefaultTableCellRenderer();
		cm.getColumn(1).setCellRenderer(dtcr);
		dtcr.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
	}
	
	public void reset(int pvol_lun){
		initializeScrollBarPosition();		
		this.pvol_lun = pvol_lun;
		// The primary LUN is stored first because the row builder and the icon lookups read it
		// from the field.
		setDataObjects(getSnapshotImageItems());
	}
	
	public Object[][] getSnapshotImageItems(){
		DiskArrayUtility.putAppLog("List Snapshot Image: pvol="+pvol_lun);
		
		if(-1 == pvol_lun) return null;
		
		PairInfo pair_info = dfu.getAllInfo().getPairInformation();
		PairLUInfo lu = pair_info.getPairLUInfoByPvolLun(pvol_lun);
		// The pair may be gone after a refresh, and then no rows are built.
		if(null==lu) return null;
		MirrorLUInfo [] mlus = lu.getMirrorLUInfo();
		
		// Each row has five cells for the five labeled columns; the unlabeled sixth model column
		// gets no data.
		Object [][] ret = new Object[mlus.length][5];
		vvol_luns = new int [mlus.length];

		MirrorLUInfo [] smlus = doSort(mlus);	
		
		for(int i=0;i<smlus.length;i++){
			ret[i][0] = smlus[i].getMirrorNoString();
			ret[i][1] = StringTools.toNumberString(smlus[i].getLUN(),4);

			ret[i][2] = smlus[i].getPairCreateTime().getDateOfEnforcementString(smlus[i].getMirrorNo());

			// Rows whose mirror number string is "---" show only the change rate; the others also
			// append used capacity over total capacity in the unit mode of the unit.
			if( "---"==smlus[i].getMirrorNoString() ){
				// Vol使用率は追加しない。変化率だけ
				ret[i][3] = smlus[i].getChangedRateString();
			
			}else{
				pair_info.getPoolCtlCapaByCtlNo(smlus[i].getCtlNo()).getPoolDetailCapaByPoolNo(smlus[i].getPoolNo());
				long usedCapa = smlus[i].getUsedCapa();
				ret[i][3] = smlus[i].getChangedRateString() 
						+ " ("+smlus[i].getUsedCapaString(dfu.getConmanMode())
						+"/"+lu.getCapacityStringByUsedUnit(dfu.getConmanMode(), usedCapa)+
						")";
			}

			ret[i][4] = smlus[i].getPairStatusString();
			
			// Recorded at the same index as the row so that later row indices map back to this
			// mirror LUN.
			vvol_luns[i] = smlus[i].getLUN();
		}

		return ret;
	}

	/**
	 * For each mirror number from 0 up to the unit's snapshot pair maximum, the first LU carrying
	 * that number is taken, and then every LU numbered -1 is appended. For example, numbers {2,
	 * -1, 0} with a maximum of 4 give the order 0, 2, -1. The returned array has the input's
	 * length, so any slot not filled in this way stays null.
	 */
	public MirrorLUInfo[] doSort(MirrorLUInfo [] mlus){
		MirrorLUInfo [] ret = new MirrorLUInfo[mlus.length];
		
		// ソートする
		if(sort_type==ArrayUnitListSnapshotImagePanel.SORT_TYPE_MU_NO){
			int count        = dfu.getSSPairMaxCount();
			int rc=0;
			if(order_type==ORDER_TYPE_LARGER){
				for( int mu=0; mu<count; mu++ ) {
					for( int i=0; i<mlus.length; i++ ) {
						if( mu == mlus[i].getMirrorNo() ) {
							ret[rc] = mlus[i];
							rc++;
							break;
						}			
					}
				}
				for( int i=0; i<mlus.length; i++ ) {
					if(-1 == mlus[i].getMirrorNo() ) {
						ret[rc] = mlus[i];
						rc++;
					}			
				}
			}
		}else{
			ret = mlus;
		}
		return ret;
	}
	
	public String getIconName(int group, int row, boolean selected, boolean hasFocus){
		// Only the icon column (group 0) of a real row gets an icon; the status is read again from
		// the current pair information rather than from the built rows.
		if( 0==group && -1!=row){
			int vvol_lun = vvol_luns[row];
			PairInfo pair_info = dfu.getAllInfo().getPairInformation();
			PairLUInfo plu = pair_info.getPairLUInfoByPvolLun(pvol_lun);
			if(null==plu) return null;

			MirrorLUInfo mlu = plu.getMirrorLUInfoByVvolLun(vvol_lun);
			int status = -1;
			// A mirror LU no longer found for this row leaves the status at -1.
			if(null!=mlu) status = mlu.getPairStatus();

			String filename = null;
			// Statuses 1 to 3 share the normal icon, 4 uses the error icon and 6 the simplex icon,
			// and the selection state picks the -SEL or -NOTSEL image.
			switch(status){
				case 1:
				case 2:
				case 3:
					filename = "NORMAL";
					break;
				case 4:
					filename = "ERROR";
					break;
				case 6:
					filename = "SMPL";
					break;
			}
			if(selected) filename += "-SEL.jpg";
			else filename += "-NOTSEL.jpg";
			return "mirror/MIRROR-"+filename;
		}else{
			return null;
		}
	}

	
	public DFViewObj getSelectedObject(){
		int [] rows = getSelectedTableIndex(listTable);
		if(rows == null) return null;
		// Only the first selected row is used, paired with the primary LUN to identify one
		// snapshot image.
		return new DFViewObjSnapshotImage(pvol_lun,vvol_luns[rows[0]]);
	}

	public void selectVvol(int vvol_lun){
		// Nothing to select before the first list build; otherwise the first row whose mirror LUN
		// matches is selected.
		if(null == vvol_luns) return;

		for(int i=0;i<vvol_luns.length;i++){
			if(vvol_lun == vvol_luns[i]){	
				listTable.setRowSelectionInterval(i,i);
				break;
			}
		}
	}
	
}
