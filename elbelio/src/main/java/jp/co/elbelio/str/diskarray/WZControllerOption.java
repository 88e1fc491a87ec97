/*
 * Holds controller option settings: an identifier mode with front and rear identifier strings, an
 * error outflow mode and a write-verify mode, along with named codes for them. copy produces a
 * field-for-field duplicate, and the package-private equals compares two records. makeDummy lazily
 * creates one shared instance that setDummy can replace.
 */
package jp.co.elbelio.str.diskarray;

public class WZControllerOption extends ApiData {

    public static final int ID_MODE_DISABLE = 0x0;
    public static final int ID_MODE_ENABLE = 0x1;

    public static final int OUTFLOW_MODE_OFF = 0x0;
    /**
     * For the outflow codes, normal is bit 3 (0x8), and HITRAC is 0x18, which keeps bit 3 and adds
     * bit 4.
     */
    public static final int OUTFLOW_MODE_NORMAL = 0x8;
    public static final int OUTFLOW_MODE_HITRAC = 0x18;

    /**
     * Write verify is on at 0 and off at 0x20, so a freshly built record has verify on.
     */
    public static final int WRITE_VERIFY_MODE_ON = 0x0;
    public static final int WRITE_VERIFY_MODE_OFF = 0x20;

    private int id_mode = 0;
    private String id_front = "";
    private String id_rear = "";

    private int error_out_mode = 0;
    private int write_verify_mode = 0;

    // not defined in struct
    static WZControllerOption dummy;

    /**
     * The constructor is package-private, so only code in this package can construct one directly.
     * The static dummy above is the instance that makeDummy and setDummy manage.
     */
    WZControllerOption() { super(); }

    public WZControllerOption copy() {
        WZControllerOption dest = new WZControllerOption();

        dest.id_mode = this.id_mode;
        dest.id_front = this.id_front;
        dest.id_rear = this.id_rear;
        dest.error_out_mode = this.error_out_mode;
        dest.write_verify_mode = this.write_verify_mode;

        return dest;
    }

    /**
     * Overloads rather than overrides Object.equals, so calls through equals(Object) do not reach
     * it. A null argument, or a null id_front in the argument, throws NullPointerException, and
     * the method returns false at the first field that differs.
     */
    boolean equals(WZControllerOption option) {
        if (option.id_mode != this.id_mode) {
           return false; 
        }
        if (!option.id_front.equals(this.id_front)) {
           return false; 
        }
        if (!option.id_rear.equals(this.id_rear)) {
           return false; 
        }
        if (option.error_out_mode != this.error_out_mode) {
           return false; 
        }
        if (option.write_verify_mode != this.write_verify_mode) {
           return false; 
        }
        return true;
    }
    public int getIdentifer() { return this.id_mode; }
    public void setIdentifer(int id_mode) {
        this.id_mode = id_mode;
    }
    
    public String getControllerIdFront() { return this.id_front; }
    public void setControllerIdFront(String id_front) {
        this.id_front = id_front;
    }
    public String getControllerIdRear() { return this.id_rear; }

    public int getOutflowMode() { return this.error_out_mode; }
    public void setOutflowMode(int error_out_mode) {
        this.error_out_mode = error_out_mode;
    }

    public int getWriteVerifyMode() { return this.write_verify_mode; }
    public void setWriteVerifyMode(int write_verify_mode) {
        this.write_verify_mode = write_verify_mode;
    }

    /**
     * Every call after the first returns the same object, so changes made through its setters
     * persist for later callers until setDummy replaces it.
     */
    static WZControllerOption makeDummy() {
        if (dummy == null) {
            dummy = new WZControllerOption();
            dummy.id_front = "";
            dummy.id_rear = "";
        }
        return dummy;
    }
    static void setDummy(WZControllerOption dummy) throws DiskArrayException {
        WZControllerOption.dummy = dummy;
    }
}
