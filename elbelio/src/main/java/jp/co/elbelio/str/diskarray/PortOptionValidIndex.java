/*
 * Holds two int bit sets, one for LIP mode flags and one for the port common option flag, using
 * the same bit values as PortOptionCtlInfo. PortOption keeps one instance as its support index and
 * one as its valid index. Two separately cached dummy instances supply sample masks, copy clones
 * the pair, and updateDummy swaps both caches at once.
 */
package jp.co.elbelio.str.diskarray;

public class PortOptionValidIndex extends ApiData {

    //--------------------------------------------------------------------------
    //   Instance
    //--------------------------------------------------------------------------
    private int lip_mode_valid_index;         // lipモード抑止有効インデックス
    private int port_common_opt_valid_index;  // ポート共通領域有効インデックス

    /**
     * These have the same bit values as the matching PortOptionCtlInfo constants, and the dummy
     * makers below use the PortOptionCtlInfo ones.
     */
    public static final int PORT_OPTION_LIP_RSTP                  = 0x8000;
    public static final int PORT_OPTION_LIP_PROMODE               = 0x4000;
    public static final int PORT_OPTION_LIP_SIGMODE               = 0x2000;
    public static final int PORT_COMMON_OPTION_READ_FRAME         = 0x8000_0000;


    public PortOptionValidIndex() {
    }

    public int getLipModeValidIndex() {
        return lip_mode_valid_index;
    }

    public int getPortCommonOptValidIndex() {
        return port_common_opt_valid_index;
    }

    /**
     * Both fields are plain ints, so this copy shares nothing with the original.
     */
    public PortOptionValidIndex copy() {
        PortOptionValidIndex newData = new PortOptionValidIndex();
        newData.lip_mode_valid_index = lip_mode_valid_index;
        newData.port_common_opt_valid_index = port_common_opt_valid_index;
        return newData;
    }

    //--------------------------------------------------------------------------
    //   DummyData
    //--------------------------------------------------------------------------
    private static PortOptionValidIndex dummyPortSupport;

    public static PortOptionValidIndex makeDummyPortSupport() {
        if(null==dummyPortSupport) {
            dummyPortSupport = new PortOptionValidIndex();
            // All three LIP bits are set: 0x8000 | 0x4000 | 0x2000 = 0xE000.
            dummyPortSupport.lip_mode_valid_index = PortOptionCtlInfo.PORT_OPTION_LIP_RSTP
                                                  | PortOptionCtlInfo.PORT_OPTION_LIP_PROMODE
                                                  | PortOptionCtlInfo.PORT_OPTION_LIP_SIGMODE;
            dummyPortSupport.port_common_opt_valid_index = PortOptionCtlInfo.PORT_COMMON_OPTION_READ_FRAME;
        }
        return dummyPortSupport;
    }

    private static PortOptionValidIndex dummyPortValid;

    /**
     * Cached apart from dummyPortSupport, so the two dummies are different objects even though
     * they start with equal masks.
     */
    public static PortOptionValidIndex makeDummyPortValid() {
        if(null==dummyPortValid) {
            dummyPortValid = new PortOptionValidIndex();
            dummyPortValid.lip_mode_valid_index = PortOptionCtlInfo.PORT_OPTION_LIP_RSTP
                                                  | PortOptionCtlInfo.PORT_OPTION_LIP_PROMODE
                                                  | PortOptionCtlInfo.PORT_OPTION_LIP_SIGMODE;
            dummyPortValid.port_common_opt_valid_index = PortOptionCtlInfo.PORT_COMMON_OPTION_READ_FRAME;
        }
        return dummyPortValid;
    }

    /**
     * Both caches are replaced together; a null argument makes the matching maker rebuild its
     * default on the next call.
     */
    public static void updateDummy(PortOptionValidIndex dummyPortSupportData, PortOptionValidIndex dummyPortValidData) {
        // ダミーデータが既に作成されているかもしれないので先に作っておく
        makeDummyPortSupport();
        makeDummyPortValid();
        dummyPortSupport = dummyPortSupportData;
        dummyPortValid = dummyPortValidData;
    }
}
