package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.HGOptionInfo;

/**
 * The option panel of the simple host group option page, as the failover selector and the
 * buttons redraw it: HGSoptOptionPanel2, or the HGSoptOptionPanel of the DF500/DF600 window.
 */
public interface HGSoptOptionView {
    void reset(HGOptionInfo hginfo);
}
