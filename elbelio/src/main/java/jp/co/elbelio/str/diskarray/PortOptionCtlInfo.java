/*
 * Stores two four-element int arrays of per-port option bits for one controller. Every setter ANDs
 * its input with a class mask so only the defined flag bits survive. Getters return the arrays
 * themselves, and copy gives an independent clone.
 */
package jp.co.elbelio.str.diskarray;

public class PortOptionCtlInfo extends ApiData {

    //--------------------------------------------------------------------------
    //   Instance
    //--------------------------------------------------------------------------
    private int lip_mode[];                 // LIP SW抑止
    private int port_common_opt[];          // ポート共通領域

    public static final int PORT_OPTION_LIP_RSTP                  = 0x8000;
    public static final int PORT_OPTION_LIP_PROMODE               = 0x4000;
    public static final int PORT_OPTION_LIP_SIGMODE               = 0x2000;
    /**
     * Union of the three LIP bits: 0x8000 | 0x4000 | 0x2000 = 0xE000.
     */
    public static final int MASK_LIPMODE                          = 
        (PORT_OPTION_LIP_RSTP | PORT_OPTION_LIP_PROMODE | PORT_OPTION_LIP_SIGMODE);
    /**
     * 0x8000_0000 is the int sign bit, so a value holding this flag reads as negative.
     */
    public static final int PORT_COMMON_OPTION_READ_FRAME         = 0x8000_0000;
    public static final int MASK_PORT_COMMON_OPTION               =
        (PORT_COMMON_OPTION_READ_FRAME);


    public PortOptionCtlInfo() {
        // 要素数を4に設定
        lip_mode = new int[4];        
        port_common_opt = new int[4];
    }

    public int[] getLipModes() {
        return lip_mode;
    }

    public void setLipModes(int[] data) {
        // Reads data[0] to data[3] through setLipMode so each value is masked; a shorter array
        // throws ArrayIndexOutOfBoundsException.
        for(int ii = 0; ii < lip_mode.length; ++ii)
            setLipMode(data[ii], ii);
    }

    public int getLipMode(int index) {
        return lip_mode[index];
    }

    public void setLipMode(int data, int index) {
        // Bits outside MASK_LIPMODE are dropped, e.g. 0xFFFF becomes 0xE000 and 0x1234 becomes
        // 0x0000.
        lip_mode[index] = data & MASK_LIPMODE;
    }

    public int[] getPortCommonOpts() {
        return port_common_opt;
    }

    public void setPortCommonOpts(int[] data) {
        for(int ii = 0; ii < port_common_opt.length; ++ii)
            setPortCommonOpt(data[ii], ii);
    }

    public int getPortCommonOpt(int index) {
        return port_common_opt[index];
    }

    public void setPortCommonOpt(int data, int index) {
        // Keeps only the top bit: 0x8000_0001 is stored as 0x8000_0000.
        port_common_opt[index] = data & MASK_PORT_COMMON_OPTION;
    }

    public PortOptionCtlInfo copy() {
        PortOptionCtlInfo newData = new PortOptionCtlInfo();
        // One loop serves both arrays because both are created with four elements.
        for(int ii = 0; ii < lip_mode.length; ++ii) {
            newData.lip_mode[ii] = lip_mode[ii];
            newData.port_common_opt[ii] = port_common_opt[ii];
        }
        return newData;
    }

    //--------------------------------------------------------------------------
    //   DummyData
    //--------------------------------------------------------------------------
    private static PortOptionCtlInfo dummyPortOptionCtlInfo;

    public static PortOptionCtlInfo makeDummy() {
        if(null==dummyPortOptionCtlInfo) {
            dummyPortOptionCtlInfo = new PortOptionCtlInfo();
            // Slot 0 gets 0x8000 | 0x2000 = 0xA000 and slot 1 gets 0x4000; the other lip slots and
            // all port_common_opt slots stay 0.
            dummyPortOptionCtlInfo.lip_mode[0] = PortOptionCtlInfo.PORT_OPTION_LIP_RSTP
                                                  | PortOptionCtlInfo.PORT_OPTION_LIP_SIGMODE;
            dummyPortOptionCtlInfo.lip_mode[1] = PortOptionCtlInfo.PORT_OPTION_LIP_PROMODE;

        }
        return dummyPortOptionCtlInfo;
    }
}
