/*
 * Groups the port settings of two controllers (index 0 and 1) with a logout-instruction flag. It
 * also holds a mode that selects between setting port numbers and opening or closing the normal
 * port.
 */
package jp.co.elbelio.str.diskarray;

public class LANPortNumber extends ApiData {
    
    private     LANPortNumberCtl[]  ctl = new LANPortNumberCtl[2];       // 0:CTL0 1:CTL1
    
    private     int logout_instruction;     // [0:無効 1:有効]
    private     int mode;                   // [0:port num set 1:normal port open close set]

    public  static final int LOGOUTINSTRUCTION_ENABLE               = 1;    // 有効
    public  static final int LOGOUTINSTRUCTION_DISABLE              = 0;    // 無効
    

    public static final int LAN_PORT_PORT_NUM_SET                  = 0;
    public static final int LAN_PORT_NORMAL_PORT_OPEN_CLOSE_SET     = 1;
    
    public LANPortNumber()
    {
        for (int i = 0; i < 2; i++)
        {
            ctl[i] = new LANPortNumberCtl();
        }
    }
    
    /**
     * Each controller entry is copied through LANPortNumberCtl.copy, so the result shares no
     * controller objects with this one.
     */
    public	LANPortNumber copy()
    {
        LANPortNumber obj = new LANPortNumber();
        
        obj.ctl = new LANPortNumberCtl[2];
        for (int i = 0; i < 2; i++)
        {
            obj.ctl[i]  = this.ctl[i].copy();
        }
        obj.logout_instruction = logout_instruction;
        obj.mode = mode;
        
        return obj;
    }
    
    public LANPortNumberCtl[] getPortNumCtl()
    {
        return ctl;
    }
    
    /**
     * Stores the given array as it is, so later changes by the caller show through here, and copy
     * expects two non-null entries.
     */
    public void setPortNum(LANPortNumberCtl[] num) 
    {
        ctl = num;
    }
    
    public void setLogoutInstruction(int instruction)
    {
        logout_instruction = instruction;
    }
    
    public void setMode(int mode)
    {
        this.mode = mode;
    }
            
    //-----------------------------------
    // - 結果のダミーデータ設定
    //-----------------------------------
    static LANPortNumber dummy = null;

    public static LANPortNumber makeDummy()
    {
        // Each controller is registered with LANPortNumberCtl.setDummy before its makeDummy call,
        // because that call edits and returns the registered object. Both controllers end up with
        // port 65535 and every other field 0. The result is built once and then shared.
        if (dummy == null)
        {
            dummy = new LANPortNumber();
            LANPortNumberCtl.setDummy(dummy.ctl[0]);
            dummy.ctl[0] = LANPortNumberCtl.makeDummy();
            LANPortNumberCtl.setDummy(dummy.ctl[1]);
            dummy.ctl[1] = LANPortNumberCtl.makeDummy();
        }
        return dummy;
    }

    static void setDummy(LANPortNumber obj)
    {
        dummy = obj;
    }
}
