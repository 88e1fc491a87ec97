/*
 * Menu and popup action for LU integration, with its mode fixed at construction. UNIFICATION_MODE
 * opens the integration dialog for the selection, while ALL_CANCEL_MODE and LAST_CANCEL_MODE
 * separate one selected integrated LU after a confirmation. isSupport decides enablement from the
 * unit's state and the current selection, and the menu and popup visibility checks both delegate
 * to isVisible. After a successful change, the unit detail frame is reset so it reloads.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;

public class LUUnificationAction extends CAction
{
    private UnitDetailFrameBase  uframe;
    private ArrayViewerListener  arrayViewerListener;
    private int                  mode;
    private DFUnit                dfu;

    /**
     * Mode values; getMenuKey and getTooltipKey treat any value other than 0 or 1 as last-LU
     * separation.
     */
    public final static int UNIFICATION_MODE = 0;
    public final static int ALL_CANCEL_MODE  = 1;
    public final static int LAST_CANCEL_MODE = 2;

    public
    LUUnificationAction(UnitDetailFrameBase uframe,ArrayViewerListener arrayViewerListener,DFUnit dfu,int mode)
    {
        super();

        this.uframe = uframe;
        this.arrayViewerListener = arrayViewerListener;
        this.mode = mode;
        this.dfu = dfu;

        initialize();
    }

    public String getMenuKey()
    {
    	if( this.mode == UNIFICATION_MODE )
    	{
    		return "LU_UNIFIC_KEY";
    	}
    	else if( this.mode == ALL_CANCEL_MODE )
    	{
    		return "ALL_LU_CANCEL_KEY";
    	}
    	else
    	{
    		return "LAST_LU_CANCEL_KEY";
    	}
    }

    public String getTooltipKey()
    {
    	if( this.mode == UNIFICATION_MODE )
    	{
    		return "LU_UNIFIC_KEY";
    	}
    	else if( this.mode == ALL_CANCEL_MODE )
    	{
    		return "ALL_LU_CANCEL_KEY";
    	}
    	else
    	{
    		return "LAST_LU_CANCEL_KEY";
    	}
    }

    public String
    getIconName()
    {
        return "";
    }

    public String
    getDisableIconName()
    {
        return "";
    }

    public boolean
    isSupport(ConmanMode mode)
    {
    	// ステータスチェック：フォーマットキューの場合何もしない
        if (this.dfu.isFormattingQueue() )
        {
            return false;
        }
        //ステータスチェック：対象RG/LUが選択されていない場合何もしない。
        if (( getStateRGLU(mode) & 8) != 8)
        {
            return false;
        }

        if (false == this.dfu.isEnableLUNConcat())
        {
            return false;
        }

        FunctionPanel fpanel = (FunctionPanel)getValue("Target_FunctionPanel");

        // LU or Unit
        if (fpanel != null
        		&& (fpanel instanceof ArrayLogicalPanel
        		|| fpanel instanceof ArrayUnitPanel)
        		|| (this.dfu.getDFType() == DFUnit.DF600)
            && (isCheckTabPanel == false))
        {
        	//統合Luが複数選択されているかチェック
        	LogicalUnit[] selLus = this.arrayViewerListener.getSelectedLUs();
        	if( null != selLus )
        	{
        		// A single selected child LU can be neither integrated nor separated.
        		if( selLus.length == 1 )
        		{
        			if( selLus[0].isChild() )
        			{
		                return false;
        			}
        		}
        	}

        	if (this.mode != UNIFICATION_MODE)
        	{
            	//統合LU選択件数チェック
		        if (this.arrayViewerListener.getSelectedLUs().length != 1)
		        {
		        	return false;
		        }

                // Separation needs the one selected LU to be the parent of an integration.
                if( selLus[0].isParent() == false )
                {
                    return false;
                }
        	}
        	else
        	{
        		//統合LU登録
        		if (this.arrayViewerListener.getSelectedLUs().length > 1)
        		{
        			return false;
        		}
        		//非統合LUが２つ以上必要
        		if (this.arrayViewerListener.getValidLUCount() < 2)
        		{
        			return false;
        		}
        	}
        }
        return true;
    }

	public boolean isVisible(ConmanMode mode)
	{
    	// Hidden in bundle mode; otherwise shown only where the unit allows LUN concatenation.
    	if( mode.isBundleMode() )
    	{
    		return false;
    	}
        // LUN統合可否
        return	this.dfu.isEnableLUNConcat();
	}

    public boolean
    isMenuVisible(ConmanMode mode)
    {
    	return isVisible(mode);
    }
    public void
    actionPerformed2( ActionEvent evt )
    {
        Window      wnd  = this.arrayViewerListener.getParentWnd();
        LogicalUnit[] lus = this.arrayViewerListener.getSelectedLUs();

        if( this.mode == UNIFICATION_MODE )
        {
            // The dialog receives the current selection; isCancel is read after setVisible
            // returns, and the frame is reset only when the dialog was not cancelled.
            LUUnificationDialog frame = new LUUnificationDialog( this.uframe,this.dfu);

            frame.layoutInit();
            frame.reset(lus);
            frame.setVisible(true);

            if (!frame.isCancel())
            {
                this.uframe.reset();
            }
        }
        else
        {
        	// Separation works on exactly one LU; any other count shows an error and changes
        	// nothing.
        	if( 1 != lus.length )
        	{
	            MessageDialog.displayError(wnd,"SELECT_LU_ONE");
	            return;
        	}
        	int result = 0;

        	result = separateLu( wnd, lus[0] );

        	// separateLu returns 0 on both failure paths, so the frame is reset only for a
        	// non-zero result.
        	if( 0 != result )
        	{
	            this.uframe.reset();
        	}
        }
    }
    /**
     * Asks for confirmation, then separates either all members or only the last member of the
     * integrated LU with the given number, and re-reads the integration data. The wait dialog is
     * stopped on every path after it starts. A failed separation shows the error and returns 0;
     * otherwise, including after a cancel, the inquiry result is returned.
     */
    private int separateLu( Window wnd, LogicalUnit lu )
    {
    	int result = 0;
    	String msg = "";
    	if( this.mode == ALL_CANCEL_MODE )
    	{
    		msg = DiskArrayUtility.getConfirmStr("ALL_SEPAR_INFO");
    	}
    	else
    	{
    		msg = DiskArrayUtility.getConfirmStr("LAST_SEPAR_INFO");
    	}

    	result = MessageDialog.inquiry( wnd, msg);
    	if( result != MessageDialog.CANCEL_STATUS )
    	{
    		MessageDialog dialog = null;
    		dialog = MessageDialog.waitStart2( wnd );
    		try
    		{
    			if( this.mode == ALL_CANCEL_MODE )
    			{
    				this.dfu.getAllInfo().separateLuAll(lu.getNo());
    			}
    			else
    			{
    				this.dfu.getAllInfo().separateLuLast(lu.getNo());
    			}
    		}
    		catch( DiskArrayException de )
    		{
    			dialog.waitStop();
    			MessageDialog.display( wnd, de );
    			return 0;
    		}
    		try
    		{
    			// If this re-read fails, the frame is also closed with ERROR_CLOSE_GET in addition
    			// to the error message.
    			this.dfu.getAllInfo().regetIntegrationLu();
    		}
    		catch( DiskArrayException de )
    		{
    			dialog.waitStop();
    			MessageDialog.display( wnd, de );
    			this.uframe.errorClose( wnd, "ERROR_CLOSE_GET" );
    			return 0;
    		}
    		dialog.waitStop();
            MessageDialog.display( wnd, DiskArrayUtility.getConfirmStr( "SET_OK" ));
    	}
    	return result;
    }

	public boolean isPopupVisible(ConmanMode mode)
	{
		return isVisible(mode);
	}

}
