/*
 * Collects the settings for cancelling a RAID group expansion into one CancelRGGrow built in the
 * constructor. Each setter writes through to that object, and getCancelRGGrow returns the same
 * object, so it holds whatever setters were called before it is read.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.CancelRGGrow;

public class CancelRGGrowBean extends AbstractBean {

    private CancelRGGrow cancel;


    public CancelRGGrowBean(Locale locale) {

        super(locale);
        cancel  = new CancelRGGrow();
    }

    /**
     * Forwards to the record's setCancelOparationMainte.
     */
    public void setOparationMainte(boolean oparationMainte) {

        this.cancel.setCancelOparationMainte(oparationMainte);
    }

    public void setRgnum(int rgnum) {

        this.cancel.setRgnum(rgnum);
    }

    public void setCancelModeAfter(boolean cancelModeAfter) {

        this.cancel.setCancelModeAfter(cancelModeAfter);
    }

    public CancelRGGrow getCancelRGGrow(){

        return this.cancel;
    }
}
