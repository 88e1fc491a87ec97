/*
 * Menu and toolbar action that opens either the add-unit dialog or the change-unit dialog,
 * depending on the mode fixed at construction. In add mode it supplies a toolbar icon and tooltip;
 * in change mode those come back as empty strings. Enablement is checked against the frame's watch
 * state and the current selection. The dialog it opens is modal-locked, and all further work
 * happens inside that dialog.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * 筐体パラメータ変更アクション
 */

@SuppressWarnings("serial")

public class UnitParamAction extends CAction {

    private ConmanFrame     frame;
    private boolean         isPopup;
    private UnitViewParentPanel    unitViewParentPanel;

    /**
     * Holds UNIT_PARAM_ACTION_MODE_ADD or UNIT_PARAM_ACTION_MODE_CHG; any value other than ADD
     * behaves as change mode throughout.
     */
    private int mode;
    public  static final int UNIT_PARAM_ACTION_MODE_ADD     = 0;
    public  static final int UNIT_PARAM_ACTION_MODE_CHG     = 1;

    public UnitParamAction(ConmanFrame frame, UnitViewParentPanel unitViewParentPanel,  boolean isPopup, int mode )
    {
        this.frame = frame;
        this.isPopup = isPopup;
        this.mode = mode;
        this.unitViewParentPanel = unitViewParentPanel;

        initialize();
    }

    /**
     * メニューを有効にするか否かを設定する
     */
    public boolean isSupport( ConmanMode conmanMode )
    {
        // Watch mode disables both add and change before any other check runs.
        if ( frame.isWatch() )
        {
            return false;
        }

        boolean ret = false;

        if(null != frame)
        {
            // Adding needs no selection, so the add mode is enabled whenever the frame is not in
            // watch mode.
            if ( UnitParamAction.UNIT_PARAM_ACTION_MODE_ADD == mode )
            {
                ret = true;
            }
            else
            {
                DFUnit[] selectedDFUnitArray = this.frame.getSelectedDFUnits();

                // Change mode needs exactly one selected unit whose DF type is DF500 or higher. A
                // selection of zero or of two or more units leaves the item disabled.
                if ( selectedDFUnitArray != null && selectedDFUnitArray.length == 1)
                {
                    if ( selectedDFUnitArray[0].getDFType() >= DFUnit.DF500 )
                    {
                        ret = true;
                    }
                }
            }
        }

        return ret;
    }

    /**
     * メニューとして表示されるか否か
     */
    public boolean isVisible( ConmanMode conmanMode )
    {
        return true;
    }

    public String getMenuKey()
    {
        if ( UNIT_PARAM_ACTION_MODE_ADD == mode )
        {
            return "UNIT";
        }
        else
        {
            return "EDIT_UNIT";
        }
    }


    public String getIconName()
    {
        if ( UNIT_PARAM_ACTION_MODE_ADD == mode )
        {
            return "tools/a09ArrayAdd-up.jpg";
        }
        else
        {
            // In change mode an empty icon name is returned for both the enabled and disabled
            // states.
            return "";
        }
    }
    public String getDisableIconName()
    {
        if ( UNIT_PARAM_ACTION_MODE_ADD == mode )
        {
            return "tools/a09ArrayAdd-x.jpg";
        }
        else
        {
            return "";
        }
    }


    public String getTooltipKey()
    {
        if ( UNIT_PARAM_ACTION_MODE_ADD == mode )
        {
            return "UNIT";
        }
        else
        {
            return "";
        }
    }

    public void actionPerformed2( ActionEvent e )
    {

        if ( UNIT_PARAM_ACTION_MODE_ADD == mode )
        {
            UnitParamAddDialog dialog = new UnitParamAddDialog( this.frame, this.frame.getUnitViewer(), this.frame.getConmanMode());
            dialog.setLockMode(true);
            dialog.setVisible(true);

        }
        else
        {
            // The change dialog edits the frame's single selected unit, which matches the one-unit
            // rule in isSupport.
            UnitParamChgDialog dialog = new UnitParamChgDialog( this.frame, this.frame.getSelectedDFUnit(), this.frame.getConmanMode() );
            dialog.setLockMode(true);
            dialog.setVisible(true);
        }
    }

    /**
     * ポップアップメニューとして表示されるか否か
     */
    public boolean isPopupVisible( ConmanMode conmanMode )
    {
        return true;
    }

}
