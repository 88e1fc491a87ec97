/*
 * Supplies the two panels that HGSoptButtonPanel2 opens. Each is built for the host group held by
 * the listener's view object and is given the superclass's hginfocopy.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.gui700.DFViewObjHGOption2;
import jp.co.elbelio.str.diskarray.gui700.HGPropertyOptionAdditionalParamPanel2;
import jp.co.elbelio.str.diskarray.gui700.HGSoptButtonPanel2;

/**
 * HGSoptButtonPanel2 of the DF500/DF600 window: its Detail button opens that window's detail
 * panel, and both panels get the host group of the DF500/DF600 view object.
 */
public class HGSoptButtonPanel extends HGSoptButtonPanel2
{

    public HGSoptButtonPanel(Frame frame1, DFUnit dfunit, HGOptionInfo hgoptioninfo, ArrayViewerListener arrayviewerlistener, HGSoptOptionPanel hgsoptionpanel, HGPropertyPanel hgpropertypanel)
    {
        super(frame1, dfunit, hgoptioninfo, arrayviewerlistener, hgsoptionpanel, hgpropertypanel);
    }

    protected HGPropertyPanel createDetailPanel()
    {
        // The listener's view object must be a DFViewObjHGOption, or this cast throws
        // ClassCastException.
        return new HGPropertyOptionDetailPanel(frame, dfUnit, (DFViewObjHGOption)arrayViewerListener.getDFViewObj(), hginfocopy);
    }

    protected HGPropertyPanel createAdditionalParamPanel()
    {
        DFViewObjHGOption obj = (DFViewObjHGOption)arrayViewerListener.getDFViewObj();
        // The gui700 panel gets a new DFViewObjHGOption2 carrying only the controller, port and
        // host group numbers.
        return new HGPropertyOptionAdditionalParamPanel2(frame, dfUnit, new DFViewObjHGOption2(obj.getCtlNo(), obj.getPortNo(), obj.getHGNo()), hginfocopy);
    }
}
