/*
 * Deletes the disk-array units selected in a unit viewer once the user confirms, then shows each
 * unit's result in a locked result dialog and refreshes the view and the frame's menu. Units are
 * deleted one at a time through the mode's utility, stopping at the first failure. Also checks
 * whether a group exists among the viewer's units, and enables itself only for a non-watch frame
 * with a selected unit.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui700.ShowResultDialog;
import jp.co.elbelio.str.diskarray.gui700.ShowResultDialogData;

public class UnitDeleteAction extends CAction
{
	private JFrame parent;
	private UnitViewer view;
	private ConmanMode conmanMode;
	
	public UnitDeleteAction( JFrame parent, UnitViewer view, ConmanMode conmanMode) {
		this.parent = parent;
		this.view = view;
		this.conmanMode = conmanMode;
		
		initialize();
	}
	
	public String getMenuKey()
	{
		return "UNIT_MENU_DELETE";
	}
	
	public String getTooltipKey()
	{
		return "UNIT_MENU_DELETE";
	}
	
	public String getIconName()
	{
		return "tools/b04Delete-up.jpg";
	}
	public String getDisableIconName()
	{
		return "tools/b04Delete-x.jpg";
	}

	public void actionPerformed2(ActionEvent e)
	{
		DFUnit[] dfu = view.getSelectedDFUnits();
		if( dfu == null ) {
			MessageDialog.displayError( parent, "SELECT_DFU");
			return;
		}

		//ログ
		DiskArrayUtility.putAppLog("Unit Delete: "+dfu);
		
		//メッセージを作る
		String mes = DiskArrayUtility.getConfirmStr( "UNIT_DEL");
		
		//1以外の応答では削除しない
		if( MessageDialog.inquiry( parent, mes) != MessageDialog.OK_STATUS) {
			return;
		}

		String[] columns = new String[2];
		columns[0] = DiskArrayUtility.getLabelStr("UNITDELETE_RESULT_HEADER_UNITNAME");
		columns[1] = DiskArrayUtility.getLabelStr("UNITDELETE_RESULT_HEADER_RESULT");

		// Every row starts as not complete, so units never reached after a failure keep that
		// label.
		String[][] values = new String[dfu.length][columns.length];
		for( int i = 0; i < values.length; i++ ){
			values[i][0] = dfu[i].getName();
			values[i][1] = DiskArrayUtility.getLabelStr("UNITDELETE_RESULT_STRING_NOT_COMPLETE");
		}
		
		String errorMsg = null;
		for( int i = 0; i < dfu.length; i++){
		try{
			conmanMode.getUtility().DF_UnitDelete( dfu[i].getName());
			values[i][1] = DiskArrayUtility.getLabelStr("UNITDELETE_RESULT_STRING_COMPLETE");
			// mail addi AddCheck 情報初期化
			dfu[i].setMailAddInformation( "", conmanMode);
		}
		catch ( DiskArrayException e2)
		{
			errorMsg = e2.getMessage();
			values[i][1] = errorMsg;
			// Remaining units are not attempted; with three units where the second fails, the rows
			// read complete, the error message, then not complete.
			break;
		}
		}
		ShowResultDialogData data = new ShowResultDialogData( columns, values);
		ShowResultDialog dlg = null;
		dlg = new ShowResultDialog( this.parent, data);
		dlg.setLockMode(true);
		dlg.setVisible( true);
		
		// Runs whether or not a deletion failed, so the view reflects any units that were already
		// removed.
		view.reset();
		((ConmanFrame)parent).refreshMenu();
	}


	
	/**
	 * Null gives false, "+Group+" matches anything, and "+NoGroup+" is true only when some unit
	 * has an empty group name.
	 */
	public boolean existGroup( String name)
	{
		if( name == null ) return false;

		//全グループ
		if( name.equals("+Group+") )
		{
			return true;
		}

		//グループなしは空のグループ名として扱う
		if( name.equals("+NoGroup+") )
		{
			name = "";
		}

		DFUnit[] units = view.getDFUnits();
		for( int i = 0; i < units.length; i++) {
			String s = units[i].getGroupName();
			if( s.equals(name)) return true;
		}
		return false;
	}
	
	/**
	 * The result depends only on the parent frame; the mode argument is not read.
	 */
	public boolean isSupport( ConmanMode mode)
	{
		boolean res = false;
		if( parent instanceof ConmanFrame)
		{
		    if(((ConmanFrame)parent).isWatch())
			{
		    	return false;
			}
			else if(null != ((ConmanFrame)parent).getSelectedDFUnit())
			{
				res = true;
			}
		}
		return res;
	}
}
