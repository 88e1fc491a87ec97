/*
 * Holds a LUN, a capacity-specify flag and a 64-bit capacity stored as two 32-bit int halves.
 * setCapacity splits the long into those halves, getCapacity joins them back, and copy builds a
 * new instance with the same four field values.
 */
package jp.co.elbelio.str.diskarray;

public class VvolDetailInformation extends ApiData {
    /**
     * Values for capacity_specify.
     */
    public static final int VVOL_CAPACITY_DISABLE = 0;
    public static final int VVOL_CAPACITY_ENABLE  = 1;

    private int lun = 0;
    private int capacity_specify = 0;
    private int capacity_h = 0; // 64ビット容量を上位・下位32ビットに分けて保持
    private int capacity_l = 0;

    public void setLUN(int lun) { this.lun = lun; }
    public int getLUN() { return lun; }

    /**
     * Any int is stored as given; the two constants above are not enforced.
     */
    public void setCapacitySpecify(int specify) {
        this.capacity_specify = specify;
    }
    public int getCapacitySpecify() {
        return this.capacity_specify;
    }

    public void setCapacity(long capacity) {
        // Arithmetic shift, so a negative capacity leaves all ones in the high word.
        long capacity_h_long = capacity >> 32;
        // Keeps the low 32 bits, e.g. 0x100000005 gives high 1 and low 5; a low half above
        // 0x7fffffff becomes a negative int after the cast below.
        long capacity_l_long = capacity
                             & Long.parseLong("00000000ffffffff", 16);
        this.capacity_h = (int)capacity_h_long;
        this.capacity_l = (int)capacity_l_long;
    }
    public long getCapacity() {
        // Masking each half stops sign extension; e.g. high 1 and low -1 (0xffffffff) give
        // 0x1ffffffff.
        long capacity = (0xffffffffl & (long)capacity_h) << 32l
                      | (0xffffffffl & (long)capacity_l);
        return capacity;
    }

    /**
     * Copies only the four fields declared in this class.
     */
    public VvolDetailInformation copy() {
        VvolDetailInformation dest = new VvolDetailInformation();
        dest.lun = this.lun;
        dest.capacity_specify = this.capacity_specify;
        dest.capacity_h = this.capacity_h;
        dest.capacity_l = this.capacity_l;

        return dest;
    }
}
