/*
 * Holds a board type and a transfer rate for each of four ports, stored as SyncPort objects
 * indexed 0 to 3, and turns both codes into text for toString. A static two-entry array, built
 * lazily by makeDummy, holds shared preset instances. setDummy replaces one of them and needs
 * makeDummy to have created the array first. copy returns a new instance whose ports are each
 * copied from this one.
 */
package jp.co.elbelio.str.diskarray;

public class SyncControl extends ApiData { //::Constant Values
    public static final int TYPE_NONE /*         */ = 0;
    public static final int TYPE_SINGLE /*       */ = 1;
    public static final int TYPE_DIFFERENTIAL /* */ = 2;
    public static final int TYPE_ULTRA2 /*       */ = 3;

    public static final int RATE_STANDARD /*      */ = 0;
    public static final int RATE_ASYNC /*         */ = 1;
    public static final int RATE_5MB /*           */ = 2;
    public static final int RATE_10MB /*          */ = 3;
    public static final int RATE_13MB /*          */ = 4;
    public static final int RATE_20MB /*          */ = 5;
    public static final int RATE_33MB /*          */ = 6;
    public static final int RATE_40MB /*          */ = 7;

    /**
     * Indices 0 to 3 are printed as ports A to D by toString; the constructor fills every slot, so
     * the accessors never meet an empty slot.
     */
    private SyncPort[] port_val = new SyncPort[4];

    /**
     * Shared by all callers and null until the first makeDummy call.
     */
    static SyncControl[] dummy;

    //::Constructor
    SyncControl() {
        for(int i = 0;i < 4;i ++) {
            port_val[i] = new SyncPort();
        }
    }

    //::転送レート・情報の取得
    /**
     * 指定ポートのBoardTypeを取得する
     */
    public int getBoardType(int this_board_type) {
        // The argument is a port index from 0 to 3, not a TYPE code; any other value throws
        // ArrayIndexOutOfBoundsException.
        return port_val[this_board_type].getBoardType();
    }

    /**
     * RATE_STANDARD, RATE_ASYNC, RATE_5MB, RATE_10MB, RATE_13MB, RATE_20MB,
     * RATE_33MB, or RATE_40MB を取得する
     */
    public int getRate(int this_board_type) {
        return port_val[this_board_type].getRate();
    }

    /**
     * <p>
     * Port毎に転送レート値を設定する
     * </p>
     */
    public void setRate(int this_board_type, int value) {
        port_val[this_board_type].setRate(value);
    }
    
    /**
     * 
     * オブジェクトのコピーを返します。
     * 
     * @return コピーされたオブジェクトを返します。
     * 
     */
    public SyncControl copy(){
    	// The constructor already makes four fresh ports; the loop then replaces each one with
    	// what the matching port's copy returns.
    	SyncControl tmp = new SyncControl();
    	for( int i = 0; i < tmp.port_val.length; i++){
    		tmp.port_val[i] = port_val[i].copy();
    	}
    	return tmp;
    }

    //::Private subs
    private String boardToString(int value) {
        // A code outside the four TYPE constants, for example 7, falls to the default and gives
        // this marker text.
        String header = "!!! UNKNOWN !!!!";

        switch(value) {
            case SyncControl.TYPE_DIFFERENTIAL:
                return "DIFFERENTIAL";

            case SyncControl.TYPE_NONE:
                return "NONE";

            case SyncControl.TYPE_SINGLE:
                return "SINGLE";

            case SyncControl.TYPE_ULTRA2:
                return "ULTRA2";

            default:
                return header;
        }
    }

    private String rateToString(int value) {
        String header = "!!! UNKNOWN !!!!";

        switch(value) {
            case SyncControl.RATE_STANDARD:
                return "STANDARD";

            case SyncControl.RATE_ASYNC:
                return "ASYNC";

            case SyncControl.RATE_5MB:
                return "5MB";

            case SyncControl.RATE_10MB:
                return "10MB";

            case SyncControl.RATE_13MB:
                return "13MB";

            case SyncControl.RATE_20MB:
                return "20MB";

            case SyncControl.RATE_33MB:
                return "33MB";

            case SyncControl.RATE_40MB:
                return "40MB";

            default:
                // An unknown rate such as 9 gives "RATE !!! UNKNOWN !!!!".
                return "RATE " + header;
        }
    }

    //::ToString() Overrides base
    @Override
    public String toString() {
        String value = "[SCSI Sync Object]";


        value = value +
                "\n    PORT A: " + boardToString(getBoardType(0)) + " : " +
                rateToString(getRate(0));
        value = value +
                "\n    PORT B: " + boardToString(getBoardType(1)) + " : " +
                rateToString(getRate(1));
        value = value +
                "\n    PORT C: " + boardToString(getBoardType(2)) + " : " +
                rateToString(getRate(2));
        value = value +
                "\n    PORT D: " + boardToString(getBoardType(3)) + " : " +
                rateToString(getRate(3));

        return value;
    }

    static SyncControl makeDummy(int idx) {
        // Both entries are built only once, each with all four ports set to differential and 10MB;
        // later calls return the stored objects, including any put there by setDummy. idx must be
        // 0 or 1.
        if(dummy == null) {
            dummy = new SyncControl[2];

            SyncControl sc = new SyncControl();

            for(int i = 0;i < 4;i ++) {
                sc.port_val[i].setBoardType(SyncControl.TYPE_DIFFERENTIAL);
                sc.port_val[i].setRate(SyncControl.RATE_10MB);
            }

            dummy[0] = sc;

            sc = new SyncControl();

            for(int i = 0;i < 4;i ++) {
                sc.port_val[i].setBoardType(SyncControl.TYPE_DIFFERENTIAL);
                sc.port_val[i].setRate(SyncControl.RATE_10MB);
            }

            dummy[1] = sc;
        }

        return dummy[idx];
    }

    static void setDummy(int idx, SyncControl sync)
                  throws DiskArrayException {
        // A null argument leaves the stored entry as it was; makeDummy must have run first,
        // because dummy is null until then.
        if(sync != null) {
            dummy[idx] = sync;
        }
    }
}
