/*
 * Holds LU guard settings for a fixed table of 8192 logical units plus two flags, the guard option
 * and the expiration lock, each tested by equality with its enable constant. The constructor fills
 * every slot with an empty LuGuard, so no entry is null unless a caller replaces it. copy produces
 * an independent table by copying each entry through LuGuard.copy. The static builders fill one
 * shared dummy instance once and return it on later calls. The static setters change that same
 * instance in place, so they need a builder to have run first.
 */
package jp.co.elbelio.str.diskarray;

/**
 * <p> LUN Guard Information Structure</p>
 */
public class LuGuardInformation extends ApiData {

     /** Option (disable) */
    public static final int LU_GUARD_OPTION_DISABLE            = 0x00;

     /** Option (enable) */
    public static final int LU_GUARD_OPTION_ENABLE             = 0x01;

     /** Expiration LockStatus (disable) */
    public static final int LU_GUARD_EXPIRATIONLOCK_DISABLE   = 0x00;

     /** Expiration Lock Status (enable) */
    public static final int LU_GUARD_EXPIRATIONLOCK_ENABLE    = 0x01;

     /** Option */
    private int option;

     /** Expiration Lock Status */
    private int expirationlock;

     /** LU Guard Information */
    private LuGuard[] lu;

    /**
     * Shared by both static builders. Each one builds only when this is null, so whichever runs
     * first decides the contents, and the other then returns that same instance unchanged.
     */
    static LuGuardInformation dummy;


    /** <p>
      * LuGUardInformation constructor
      */
    public LuGuardInformation() {
        // Every slot gets its own LuGuard with all fields zero, which reads as guarding not valid
        // and the LU disabled; indexes run 0 to 8191.
        lu = new LuGuard[8192];
        for (int i = 0; i < lu.length; i++) {
            lu[i] = new LuGuard();
        }
    }

    public boolean isOptionOpen() {
        return LU_GUARD_OPTION_ENABLE == option;
    }

    public int getOption(){
        return option;
    }

    public boolean isExpirationLockEnable(){
        return LU_GUARD_EXPIRATIONLOCK_ENABLE == expirationlock;
    }

    public int getExpirationLock(){
        return expirationlock;
    }

    /**
     * Returns the internal array itself, so a caller's changes to it or its entries show up in
     * this object.
     */
    public LuGuard[] getLuGuards(){
        return lu;
    }

    /**
     * Valid indexes are 0 to 8191; any other index throws ArrayIndexOutOfBoundsException.
     */
    public LuGuard getLuGuardByIndex(int index){
        return lu[index];
    }

    /**
     * The constructor already supplies 8192 fresh entries; each is replaced by a field-by-field
     * copy of the matching entry here, so later edits to either table do not reach the other.
     */
    public LuGuardInformation copy(){
        LuGuardInformation copiedLuGuardInformation = new LuGuardInformation();
        copiedLuGuardInformation.option = option;
        copiedLuGuardInformation.expirationlock = expirationlock;
        for( int i = 0; i < lu.length; i++ ){
            copiedLuGuardInformation.lu[i] = lu[i].copy();
        }
        return copiedLuGuardInformation;
    }

    static
    LuGuardInformation makeDummy() {
        // Later calls skip this block and return the existing instance, including any changes made
        // through setDummy or setExpirationLock.
        if (null == dummy) {
            dummy = new LuGuardInformation();
            dummy.option = LU_GUARD_OPTION_ENABLE;
            dummy.expirationlock = LU_GUARD_EXPIRATIONLOCK_ENABLE;
            // Slot 1 and slots 9 onward keep the empty entries from the constructor. Every filled
            // slot uses capacity 65536, which getCapacity returns unchanged because it is nonzero.
            // Slot 0 is plain read/write: guarding valid, level normal, S-VOL disable off, no
            // inhibit mode, no attributes and retention forever.
            dummy.lu[0] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                65536,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_NORMAL,
                                                0x00,
                                                0x00,
                                                0x00,
                                                0x00,
                                                LuGuard.LU_RETENTION_FOREVER);
            // Slot 2 is read/write with S-VOL disable on and only the S-VOL attribute set. Its
            // changeable mask is 0, so the changeable set is empty and isEnableChangeLevel returns
            // true for every level.
            dummy.lu[2] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                65536, 
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_NORMAL,
                                                0x01,
                                                0x00,
                                                LuGuard.LU_ACCESS_ATTR_SVOL,
                                                0x00,
                                                LuGuard.LU_RETENTION_FOREVER);

            // Slot 3 is read-only with inhibit mode 0x30, which getModeID turns into both mode
            // bits. Its attributes and changeable bits are both S-VOL plus write (0x48), so
            // isEnableChangeLevel is true for read-only (0x48 & ~0x48 = 0). It is false for
            // normal, where S-VOL disable on leaves 0x40.
            dummy.lu[3] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                65536,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_READ_ONLY,
                                                    0x01,
                                                (LuGuard.LU_ACCESS_ATTR_RDCAP0 | LuGuard.LU_ACCESS_ATTR_INQ_REJ),
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                LuGuard.LU_RETENTION_FOREVER);

            // Slot 4 is protected and adds the read attribute (0xC8), but only S-VOL and write are
            // changeable (0x48). The changeable set is therefore 0x48, so moves to read-only or
            // protect pass while normal leaves 0x40 and fails.
            dummy.lu[4] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                65536,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_PROTECT,
                                                0x01,
                                                LuGuard.LU_ACCESS_ATTR_RDCAP0,
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_READ | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                LuGuard.LU_RETENTION_FOREVER);
            // Slot 5 uses the level value 0x08, for which getAccessLevelID has no case, so it
            // returns ID_LU_ATTR_CANNOTGUARD although guarding is valid. Its retention is the
            // 21900 maximum.
            dummy.lu[5] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                65536,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_INHIBIT_READCAP0,
                                                0x01,
                                                LuGuard.LU_ACCESS_ATTR_RDCAP0,
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_READ | LuGuard.LU_ACCESS_ATTR_RDCAP0 | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                LuGuard.LU_RETENTION_TERM_MAX);
            // Slot 6 uses the inquiry-reject level value with no inhibit mode and a retention term
            // of 0xff. Because the level is not normal, getRetentionTermString prints 255 followed
            // by the suffix label.
            dummy.lu[6] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                65536,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_INHIBIT_INQUIRY_REJECT,
                                                0x01,
                                                0x0,
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_READ | LuGuard.LU_ACCESS_ATTR_RDCAP0 | LuGuard.LU_ACCESS_ATTR_INQ_REJ | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                    0xff);

            // Slot 7 keeps level normal but passes 0x10 as the inhibit mode, so getModeID reports
            // the read-capacity-0 mode. getRetentionTermString shows the N/A label because the
            // level is normal.
            dummy.lu[7] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                65536,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_NORMAL,
                                                0x00,
                                                LuGuard.LU_ACCESS_LEVEL_INHIBIT_INQUIRY_REJECT,
                                                (LuGuard.LU_ACCESS_ATTR_RDCAP0 | LuGuard.LU_ACCESS_ATTR_INQ_REJ | LuGuard.LU_ACCESS_ATTR_READ),
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                LuGuard.LU_RETENTION_TERM_MAX);

            // Slot 8 reports access level status ILLEGAL, so isAccessLevelStatusError is true. Its
            // read attribute (0x80) is outside the changeable mask 0x48, so the changeable set is
            // empty.
            dummy.lu[8] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                65536,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_ILLEGAL,
                                                LuGuard.LU_ACCESS_LEVEL_NORMAL,
                                                0x00,
                                                LuGuard.LU_ACCESS_LEVEL_NORMAL,
                                                LuGuard.LU_ACCESS_ATTR_READ,
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                LuGuard.LU_RETENTION_TERM_MAX);
        }
        return dummy;
    }

    /**
     * Fills all 8192 slots with the same read/write entry, then overwrites slots 500 to 507 with
     * the eight entries that makeDummy places at slots 0 and 2 to 8, in the same order.
     */
    static
    LuGuardInformation makeDummyDF700() {
        if (null == dummy) {
            dummy = new LuGuardInformation();
            dummy.option = LU_GUARD_OPTION_ENABLE;
            dummy.expirationlock = LU_GUARD_EXPIRATIONLOCK_ENABLE;
            for (int i = 0; i < dummy.lu.length; i++) {
                // Capacity 0x10000000 is nonzero, so getCapacity returns 268435456 for every slot.
                dummy.lu[i] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                0x10000000,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_NORMAL,
                                                LuGuard.LU_SVOL_DISABLE_OFF,
                                                (LuGuard.LU_ACCESS_LEVEL_NORMAL),
                                                0x00,
                                                0x00,
                                                LuGuard.LU_RETENTION_FOREVER);
            }

            // 0x01F4
            int ii = 500;
            // Each ii++ uses the current slot and then advances, so the eight calls fill 500
            // through 507 and leave ii at 508.
            dummy.lu[ii++] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                0x10000000,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_NORMAL,
                                                0x00,
                                                0x00,
                                                0x00,
                                                0x00,
                                                LuGuard.LU_RETENTION_FOREVER);
            dummy.lu[ii++] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                0x10000000,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_NORMAL,
                                                0x01,
                                                0x00,
                                                LuGuard.LU_ACCESS_ATTR_SVOL,
                                                0x00,
                                                LuGuard.LU_RETENTION_FOREVER);

            dummy.lu[ii++] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                0x10000000,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_READ_ONLY,
                                                    0x01,
                                                (LuGuard.LU_ACCESS_ATTR_RDCAP0 | LuGuard.LU_ACCESS_ATTR_INQ_REJ),
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                LuGuard.LU_RETENTION_FOREVER);

            dummy.lu[ii++] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                0x10000000,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_PROTECT,
                                                0x01,
                                                LuGuard.LU_ACCESS_ATTR_RDCAP0,
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_READ | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                LuGuard.LU_RETENTION_FOREVER);
            dummy.lu[ii++] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                0x10000000,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_INHIBIT_READCAP0,
                                                0x01,
                                                LuGuard.LU_ACCESS_ATTR_RDCAP0,
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_READ | LuGuard.LU_ACCESS_ATTR_RDCAP0 | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                LuGuard.LU_RETENTION_TERM_MAX);
            dummy.lu[ii++] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                0x10000000,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_INHIBIT_INQUIRY_REJECT,
                                                0x01,
                                                0x0,
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_READ | LuGuard.LU_ACCESS_ATTR_RDCAP0 | LuGuard.LU_ACCESS_ATTR_INQ_REJ | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                    0xff);

            dummy.lu[ii++] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                0x10000000,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_NORMAL,
                                                LuGuard.LU_ACCESS_LEVEL_NORMAL,
                                                0x00,
                                                LuGuard.LU_ACCESS_LEVEL_INHIBIT_INQUIRY_REJECT,
                                                (LuGuard.LU_ACCESS_ATTR_RDCAP0 | LuGuard.LU_ACCESS_ATTR_INQ_REJ | LuGuard.LU_ACCESS_ATTR_READ),
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                LuGuard.LU_RETENTION_TERM_MAX);

            dummy.lu[ii++] = LuGuard.makeDummy(LuGuard.LU_ACCESS_LEVEL_ENABLE,
                                                LuGuard.LU_VALID_SINGLE_LU,
                                                0x10000000,
                                                LuGuard.LU_ACCESS_LEVEL_STATUS_ILLEGAL,
                                                LuGuard.LU_ACCESS_LEVEL_NORMAL,
                                                0x00,
                                                LuGuard.LU_ACCESS_LEVEL_NORMAL,
                                                LuGuard.LU_ACCESS_ATTR_READ,
                                                (LuGuard.LU_ACCESS_ATTR_SVOL | LuGuard.LU_ACCESS_ATTR_WRITE),
                                                LuGuard.LU_RETENTION_TERM_MAX);
        }
        return dummy;
    }

    /**
     * Writes into the entry at aplv.getLu() of the shared dummy, so a builder must have run first
     * or dummy is null. LuGuard.setDummy copies the level and retention term, and turns S-VOL
     * disable on for any level other than 0.
     */
    static
    void setDummy(LuAccessLevel aplv) {
        dummy.lu[aplv.getLu()].setDummy(aplv);
    }

    /**
     * Stores the value on the shared dummy without checking it against the lock constants; a
     * builder must have run first.
     */
    static
    void setExpirationLock(int expired) {
        dummy.expirationlock = expired;
    }
}
