/*
 * Maintenance tab for one SATA restore option, the collection copy count. refresh reads the unit's
 * SATADriveRestoration and reset shows its count. checkParameter validates the typed value and
 * stores it, and apply writes a changed copy to the unit and reads it back. Both refresh and
 * checkParameter must run before apply.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.SATADriveRestoration;


public class SATARestorePanel extends MaintePanel {
	
	private SATADriveRestoration driveRest = null;
	private NumberField copySizeTx;
	private int copySizeInt;

	public String getTitle() {
		return "SATA Restore Options";
	}
	
	public String getTabComment(){
		return  DiskArrayUtility.getLabelStr("MAINTE_SATA_RESTORE_OPTIONS_COMMENT");
	}

	public JPanel createCenterPanel(){
		String[] titles=new String[1];
	    Component[] components=new Component[1];
	    
	    titles[0]=DiskArrayUtility.getLabelStr("SATA_COLLECTION_COPY_MOUNT");
	    components[0]=createCollectionCopyMountPanel();
	    
		return new MakeTablePanel().makeTable(titles,components);
	}

	private JPanel createCollectionCopyMountPanel(){
		JPanel collPanel = new JPanel();
		copySizeTx = new NumberField(20);
		CLabel copyLabel = new CLabel(DiskArrayUtility.getLabelStr("SATA_COPY_MOUNT"));
		collPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		collPanel.add(copySizeTx);
		collPanel.add(copyLabel);
		return collPanel;
	}
	
	/**
	 * Does nothing until refresh has loaded the settings.
	 */
	public void reset(){
		if(null != driveRest){
			copySizeTx.setText(Integer.toString(driveRest.getCollectCopyTimes()));
		}
	}
	
	public String checkParameter(){
		try{
			copySizeInt = copySizeTx.getNumber();
		}catch(NumberFormatException e){
			return "INVALID_DATA";
		}
		// Accepts 1 to 10 inclusive: 0 or 11 return INVALID_DATA, while 3 returns null.
		if( copySizeInt <1 || 10 < copySizeInt){
			return "INVALID_DATA";
		}
		return null;
	}
	
	public boolean isSupport(ConmanMode mode){
		return dfu.isSupportSATAOption();
	}
	
	public boolean apply() throws DiskArrayException{
		// Changes a copy, so the count is the only setting that differs from the unit's current
		// ones.
		SATADriveRestoration driveRestAfter = driveRest.copy();
		driveRestAfter.setCollectCopyTimes(copySizeInt);
		dfu.setSATADriveRestoration(driveRestAfter);
		// Read back so the field shows what the unit actually stored.
		driveRest = dfu.getSATADriveRestoration();
		reset();
		return true;
	}
	
	public void refresh() throws DiskArrayException{
		driveRest = dfu.getSATADriveRestoration();
	}
}
