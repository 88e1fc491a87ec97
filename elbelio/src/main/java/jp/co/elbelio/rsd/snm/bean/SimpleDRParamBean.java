package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple DR parameter that generates a Bean.
 */
public class SimpleDRParamBean
{
    /** Create Path. */
    private boolean doCreatePath = false;

    /** Remote Array ID. */
    private String remoteArrayId = "";

    /** Remote Array IP Address 0. */
    private String remoteIPAddress0 = "";

    /** Remote Array IP Address 1. */
    private String remoteIPAddress1 = "";

    /** Pair LUN List. */
    private List pairLUNList = new ArrayList();

    /** Port Flag. */
    private int portFlg = 0;

    /** Indicates to use iSCSI port. */
    public static final int PORT_IF_ISCSI = 1;

    /** Indicates to use Fibre port. */
    public static final int PORT_IF_FIBRE = 2;

    /**
     * Sets a "path creation flag".
     * 
     * @param doCreatePath Path creation flag
     */    
    public void setCreatePath(boolean doCreatePath)
    {
        // Defaults to false when never set.
        this.doCreatePath = doCreatePath;
    }

    /**
     * Sets a "remote array ID".
     * 
     * @param remoteArrayId Remote array ID
     */
    public void setRemoteArrayId(String remoteArrayId)
    {
        // The string fields default to empty strings; passing null here replaces that default with
        // null.
        this.remoteArrayId = remoteArrayId;
    }

    /**
     * Sets a "remote array's IP address 0".
     * 
     * @param remoteIPAddress0 Remote array's IP address 0
     */
    public void setRemoteIPAddress0(String remoteIPAddress0)
    {
        this.remoteIPAddress0 = remoteIPAddress0;

    }

    /**
     * Sets a "remote array's IP address 1".
     * 
     * @param remoteIPAddress1 Remote array's IP address 1
     */
    public void setRemoteIPAddress1(String remoteIPAddress1)
    {
        this.remoteIPAddress1 = remoteIPAddress1;
    }

    /**
     * Sets a "pair LUN list".
     * 
     * @param pairLUNList A list of pair LUN
     */
    public void setPairLUNList(List pairLUNList)
    {
        // The reference is stored, not copied, so later changes the caller makes to the list show
        // through getPairLUNList. Passing null replaces the default empty list with null.
        this.pairLUNList = pairLUNList;
    }

    /**
     * Returns whether the "path creation flag" is true or not.
     * 
     * @return true if the "path creation flag" is true
     */
    public boolean isDoCreatePath()
    {
        return this.doCreatePath;
    }

    /**
     * Gets the "remote array ID".
     * 
     * @return The "remote array ID"
     */
    public String getRemoteArrayId()
    {
        return this.remoteArrayId;
    }

    /**
     * Gets the "remote array's IP address 0".
     * 
     * @return The "remote array's IP address 0"
     */
    public String getRemoteIPAddress0()
    {
        return this.remoteIPAddress0;
    }

    /**
     * Gets the "remote array's IP address 1".
     * 
     * @return The "remote array's IP address 1"
     */
    public String getRemoteIPAddress1()
    {
        return this.remoteIPAddress1;
    }

    /**
     * Gets the "pair lun list".
     * 
     * @return The "pair lun list"
     */
    public List getPairLUNList()
    {
        // Returns the live list, which is an empty ArrayList if setPairLUNList was never called.
        return this.pairLUNList;
    }

    /**
     * Gets the "port flag".
     * 
     * @return The "port flag"
     */
    public int getPortFlg()
    {
        return this.portFlg;
    }

    /**
     * Sets the "port flag".
     * 
     * @param portFlg Port Flag
     */
    public void setPortFlg(int portFlg)
    {
        // Expected to be PORT_IF_ISCSI or PORT_IF_FIBRE, but no check is made here. The default 0
        // matches neither constant.
        this.portFlg = portFlg;
    }

}
