/*
 * Wraps one DFUnit for the unit view, exposing its display strings and choosing its 16-pixel icon
 * path. Most getters pass straight through to the DFUnit or the mode's utility. The icon depends
 * on three things: single versus non-single configuration, OEM mode, and a monitoring status. That
 * status is seeded from the unit at construction and can later be overwritten through
 * setMonitoringStatus.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

public class UnitObj
{
    private int idx;

    private DFUnit          dfu;
    private ConmanMode              conmanMode;

    //画像用
    private int monitoringStatus = 3;
    private boolean nowEnabled = true;

    public UnitObj( int idx, DFUnit dfu, ConmanMode conmanMode )
    {
        this.idx = idx;
        this.dfu = dfu;
        this.conmanMode = conmanMode;
        this.monitoringStatus = dfu.getStatus();
    }

    public DFUnit getDFUnit()
    {
        return this.dfu;
    }

    /**
     * Builds the path as "array/16/" + S or W + 1 or 2 + a status suffix. For example, a single
     * unit outside OEM mode with status 1 gives "array/16/S2-ERR-NOTSEL.jpg".
     */
    public String getIconBaseName()
    {

        String ans = "array/16/";
        //シングルかどうか
        if ( this.dfu.isSingle() )
        {
            ans += "S";
        }
        else
        {
            ans += "W";
        }

        if (this.conmanMode.isOemMode()) {
            ans += "1";
        } else {
            ans += "2";
        }

        switch (this.monitoringStatus) {
        case 0:
            ans = ans + "-NORM-NOTSEL.jpg";
            break;
        case 1:
            ans = ans + "-ERR-NOTSEL.jpg";
            break;
        case 2:
            ans = ans + "-E-NOTSEL.jpg";
            break;
        case 3:
            ans = ans + "-N-NOTSEL.jpg";
            break;
        // Status 4 depends on configuration: single units get the "-E" suffix, and other units get
        // the "-ERR" suffix.
        case 4:
            if ( this.dfu.isSingle() )
            {
                ans = ans + "-E-NOTSEL.jpg";
            }
            else
            {
                ans = ans + "-ERR-NOTSEL.jpg";
            }
            break;
        // Any status outside 0 to 4 falls back to the same "-N" icon as status 3.
        default:
            ans = ans + "-N-NOTSEL.jpg";
            break;
        }

        return ans;
    }

    public String[] getOverIconNames()
    {
        return null;
    }

    public String getNameString()
    {
        String name = this.dfu.getName();

        // Names longer than 16 characters are cut for display. A 20-character name becomes its
        // first 16 characters plus "...", which is 19 characters.
        if (name.length() > 16) {
            name = name.substring(0, 16) + "...";
        }

        return name;
    }

    public String getGroupString()
    {
        return this.dfu.getGroupName();
    }

    public String getTypeString()
    {
        return this.conmanMode.getUtility().getArrayName(this.dfu.getUnitTypeString());
    }

    public String getUnitConstString()
    {
        return this.dfu.getConfigString();
    }

    public String getConnectTypeString()
    {
        return this.dfu.getConnectTypeString();
    }

    public String getCtlConnectionString( int ctlno )
    {
        return this.dfu.getIPAddress(ctlno);
    }

    public String getIsMonitoringString()
    {
        return this.dfu.getIsMonitoringString();
    }

    public String getMonitoringStatusString()
    {
        return this.dfu.getMonitoringStatusString();
    }

    public void setMonitoringStatus( int status )
    {
        this.monitoringStatus = status;
    }

    public void setEnabled(boolean enabled)
    {
        this.nowEnabled = enabled;
    }

    public boolean isEnabled()
    {
        return this.nowEnabled;
    }
}
