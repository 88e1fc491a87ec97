/*
 * Shows a single-row summary of one host group: its platform, alternate path and failover names.
 * reset stores the controller, port and host group numbers. getOptOviewItems reads the three IDs
 * from the host group option data and turns each into a name through a lookup in dfu's
 * HGParameterID table. All three lookups follow the same rules: they run only when
 * checkRevision("x6x5") is true, and otherwise show the hyphen label.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.table.DefaultTableModel;

import jp.co.elbelio.str.diskarray.AlternatePathID;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.FailOverID;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGParameterID;
import jp.co.elbelio.str.diskarray.PlatFormID;

public class ArrayUnitListOptionOverViewPanel extends ArrayUnitListPanel{
	private int ctl_no;
	private int port_no;
	private int hg_no;

	public ArrayUnitListOptionOverViewPanel(DFUnit u){
		super(u);
	}

	protected void layoutInit(){
		Object listTableColumn[] = {
			DiskArrayUtility.getLabelStr("HGOPT_COLUMN_PLATFORM"),
			DiskArrayUtility.getLabelStr("HGOPT_COLUMN_ALT_PATH"),
			DiskArrayUtility.getLabelStr("HGOPT_COLUMN_FAILOVER"),
			""
		};
		DefaultTableModel model = new DefaultTableModel(listTableColumn, 0);
		listTable.setModel(model);

		TableColumnSizeRenderer sizeModel = new TableColumnSizeRenderer(){
			public int getSize(int column) {
				int[] list =	{
					180,
					180,
					200,
					-1
				};
				return list[column];
			}
			public boolean isResizable(int columnIndex){
				return true;
			}
		};
		resetListColumnSize(sizeModel);
	}

	public void reset(int ctl_no, int port_no, int hg_no){
		this.initializeScrollBarPosition();
		this.ctl_no = ctl_no;
		this.port_no = port_no;
		this.hg_no = hg_no;
		setDataObjects(getOptOviewItems());
	}

	public Object[][] getOptOviewItems(){
		DiskArrayUtility.putAppLog("List Host Group OverView: ctl="+ctl_no+", port="+port_no+", hg="+hg_no);
		HGOptionInfo info = dfu.getHGOptionInfo(ctl_no, port_no, hg_no);
		int platformID = info.getPlatformId();
		int pathID = info.getPathId();
		int failoverID = info.getFailoverId();

		String[][] items = new String[1][3];
		HGParameterID HGPID = dfu.getHGParameterID();
		items[0][0] = getPlatformString(platformID, HGPID);
		items[0][1] = getAltPathString(pathID, HGPID);
		items[0][2] = getFailOverString(failoverID, HGPID);
		return items;
	}

	/**
	 * Scans entries 0 to 19 of the platform table and returns the first entry whose ID matches. It
	 * returns the Unicode name when ConmanCommon.isAppletBoot() is true and the plain name
	 * otherwise, and the hyphen label when nothing matches. Each of the 20 entries is
	 * dereferenced, so the table must return an object for every index.
	 */
	public String getPlatformString(int ID, HGParameterID HGPID){
		String ret = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		if( this.dfu.checkRevision("x6x5") ){
			// This instance is replaced on the first pass of the loop; only the looked-up entries
			// are compared.
			PlatFormID platform = new PlatFormID();
			for(int i=0; i<20; i++)			{
				platform = HGPID.getPlatformID(i);
				if( platform.getPlatformID() == ID ){
					if( ConmanCommon.isAppletBoot() )
						return platform.getPlatformNameUnicode();
					else
						return platform.getPlatformName();
				}
			}
		}
		return ret;
	}

	/**
	 * Same lookup as getPlatformString, over the alternate path entries.
	 */
	public String getAltPathString(int ID, HGParameterID HGPID){
		String ret = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		if( this.dfu.checkRevision("x6x5") ){
			AlternatePathID pathid = new AlternatePathID();
			for(int i=0; i<20; i++)			{
				pathid = HGPID.getAlternatePathID(i);
				if( pathid.getAlternatePathID() == ID ){
					if( ConmanCommon.isAppletBoot() )
						return pathid.getAlternatePathNameUnicode();
					else
						return pathid.getAlternatePathName();
				}
			}
		}
		return ret;
	}

	/**
	 * Same lookup as getPlatformString, over the failover entries; e.g. ID 3 matching entry 7
	 * yields entry 7's name.
	 */
	public String getFailOverString(int ID, HGParameterID HGPID){
		String ret = DiskArrayUtility.getLabelStr("HGOPT_HYPHEN");
		if( this.dfu.checkRevision("x6x5") ){
			FailOverID foid = new FailOverID();
			for(int i=0; i<20; i++)			{
				foid = HGPID.getFailOverID(i);
				if( foid.getFailOverID() == ID ){
					if( ConmanCommon.isAppletBoot() )
						return foid.getFailOverNameUnicode();
					else
						return foid.getFailOverName();
				}
			}
		}
		return ret;
	}
}
