package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 *  Base class of the host group actions
 */
public abstract class HGAction extends CAction{


    protected Frame frame;
    protected DFUnit dfUnit;
    protected ArrayViewerListener arrayViewerListener;

    /**
     *  Constructor
     */
    public HGAction(Frame f,DFUnit dfUnit,ArrayViewerListener l){
        this.frame=f;
        this.dfUnit=dfUnit;
        this.arrayViewerListener=l;
        // Subclass fields are not yet assigned when this runs, so the host group subclasses call
        // initialize() again at the end of their own constructors.
        initialize();
    }


    /**
     *  Whether the target panel is an array unit panel
     */
    public boolean isValidTargetFrame() {

        boolean right_page_flag = false;
        //  Only an array unit panel is a valid target
        FunctionPanel f_panel=(FunctionPanel)getValue("Target_FunctionPanel");
        if (null!=f_panel && f_panel instanceof ArrayUnitPanel) {
            right_page_flag=true;
        }

        return right_page_flag;
    }

    /**
     * Whether this action is enabled
     */
    public boolean isSupport(ConmanMode conmanMode){

        boolean support=false;
        if(isValidTargetFrame() && isSupportCommon(conmanMode)){
            support=true;
        }
        return  support;
    }


    /**
     * Whether this action is enabled in the popup menu
     */
    public boolean isPopupSupport(ConmanMode conmanMode){

        boolean support=false;
        // Unlike isSupport, the popup path skips the target-panel check and uses only the common
        // conditions.
        if(isSupportCommon(conmanMode)){
            support=true;
        }
        return  support;
    }


    public abstract boolean isSupportCommon(ConmanMode conmanMode);



    /**
     * Visible only for DF type 3 or later
     */
    public boolean isVisible(ConmanMode conmanMode){
        boolean isVisible = false;
        // A null unit is never visible.
        if(null!=dfUnit){
            if (dfUnit.getDFType() >= DFUnit.DF600) {
                isVisible=  true;
            }
        }
        return isVisible;
    }


}
