package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * It includes the information which MirrorLUInfo class gathered.
 */
public class PairLUInfo extends ApiData {

    /** LDEV number of V-VOL LDEV of Pool-VOL */
    private int lun;
    /** Capacity of LUN (lower 32bit) */
    private int capacity;
    /** Capacity of LUN (Upper 32bit) */
    private int capacity_h;
    /** Capacity of LUN (Lower 32bit) */
    private int capacity_l;
    /** Upper 32 bits of the used Pool Capacity */
    private int pool_usedcapa_h;
    /** Lower 32 bits of the used Pool Capacity */
    private int pool_usedcapa_l;
    /** Pool usage */
    private int pool_usedrate;
    /**
     * The number of P-VOL related information (A-VVOL LDEV)
     */
    private int mirror_count;
    /** P-VOL related information structure */
    private MirrorLUInfo m_info[] = new MirrorLUInfo[MIRROR_MAX_COUNT];

    /** DF600F maximum number of mirrors */
    public static final int DF600_MIRROR_MAX = 14;
    /** DF700F maximum number of mirrors */
    public static final int DF700_MIRROR_MAX = 15;
    /** DF800F maximum number of mirrors */
    public static final int DF800_MIRROR_MAX = 32;

    public static final int MIRROR_MAX_COUNT = DF800_MIRROR_MAX;

    /** Dummy data used for screen check */
    private static PairLUInfo dummyPairLUInfo;

    /**
     * Fills every one of the MIRROR_MAX_COUNT (32) slots, so lookups and copy() never meet a null
     * entry unless setMirrorLUInfo supplies one.
     */
    public PairLUInfo() {
        int i;
        for (i = 0; i < m_info.length; i++)
            m_info[i] = new MirrorLUInfo();
    }

    /**
     * Get the LUN of LDEV of the pair information.
     * @return LUN value
     */
    public int getLUN() {
        return lun;
    }

    /**
     * Get the capacity of the LU of the pair information.
     * @return LUN capacity
     */
    public long getCapacity() {
        // A nonzero 32-bit capacity wins and the split fields are ignored. Only a zero capacity
        // falls back to capacity_h:capacity_l. Each part is read unsigned: capacity = 0xFFFFFFFF
        // gives 4294967295, and capacity_h = 1 with capacity_l = 0 gives 4294967296.
        long capa;
        if (capacity != 0)
        {
            capa = 0xffffffffL & (long) capacity;
        } else {
            capa = (0xffffffffL & (long) capacity_h) << 32;
            capa |= 0xffffffffL & (long) capacity_l;
        }
        return capa;
    }

    public String getCapacityString(ConmanMode conman) {
        return conman.getUtility().blockToFloatedAutoUnitString(getCapacity());
    }

    /**
     * The unit comes from lunCapacity, not from this LU. A reference of 1 GB or more prints this
     * capacity in GB, and anything smaller prints it in MB, with the unit label appended.
     */
    public String getCapacityStringByUsedUnit(ConmanMode conman, long lunCapacity) {
        String value = "";
        if (conman.getUtility().blockToGByte(lunCapacity) >= 1) {
            value = conman.getUtility().blockToFloatedGByteString(getCapacity())
                + DiskArrayUtility.getLabelStr("UNIT_GB");
        } else {
            value = conman.getUtility().blockToFloatedMByteString(getCapacity())
                + DiskArrayUtility.getLabelStr("UNIT_MB");
        }
        return value;
    }

    /**
     * Get the used pool capacity.
     * @return used pool capacity
     */
    public long getPoolUsedCapa() {
        return DiskArrayUtility.getBlockSize(pool_usedcapa_h, pool_usedcapa_l);
    }

    /**
     * Picks GB or MB from the used pool capacity itself and, unlike getCapacityStringByUsedUnit,
     * appends no unit label.
     */
    public String getPoolUsedCapaString(ConmanMode conman) {
        String value = "";
        if (conman.getUtility().blockToGByte(getPoolUsedCapa()) >= 1) {
            value = conman.getUtility().blockToFloatedGByteString(getPoolUsedCapa());
        } else {
            value = conman.getUtility().blockToFloatedMByteString(getPoolUsedCapa());
        }
        return value;
    }

    /**
     * Pool capacity usage.
     * @return Pool capacity usage (%)
     */
    public int getPoolUsedRate() {
        return pool_usedrate;
    }

    public String getPoolUsedRateString() {
        return Integer.toString(pool_usedrate) + "%";
    }

    /**
     * Get the number of LUN array P-VOL related information.
     * @return P-VOL related information
     */
    public int getMirrorCount() {
        return mirror_count;
    }

    /**
     * Get P-VOL-related information structure.
     * @return array of MirrorLUInfo
     */
    public MirrorLUInfo[] getMirrorLUInfo() {
        // Returns the internal array, so changes made by the caller change this object.
        return m_info;
    }

    /**
     * Stores the given array as is. copy() later needs it to have no null entry and at most
     * MIRROR_MAX_COUNT entries.
     */
    public void setMirrorLUInfo(MirrorLUInfo[] p_mirrorLUInfo) {
        m_info = p_mirrorLUInfo;
    }

    /**
     * Get P-VOL-related information by index.
     * @param index
     *            index
     * @return P-VOL-related information
     */
    public MirrorLUInfo getMirrorLUInfoByIndex(int index) {

        // The index must lie within the array. Slots at or past mirror_count hold the
        // constructor's empty entries, not null.
        return m_info[index];
    }

    /**
     * A-VVOL Based LUN Remote Copy Information Acquisition.
     * @param vvolLun
     *            A-VVOL LUN
     * @return the remote copy information whose LU matches, or null if none matches.
     */
    public MirrorLUInfo getMirrorLUInfoByVvolLun(int vvolLun) {
        // Only the first mirror_count entries are searched, and the first matching LUN wins.
        for (int i = 0; i < mirror_count; i ++) {
            if (m_info[i].getLUN() == vvolLun)
                return m_info[i];
        }
        return null;
    }

    /**
     * Copies every slot, including those past mirror_count, through each entry's own copy().
     */
    public PairLUInfo copy() {
        PairLUInfo pairInfo = new PairLUInfo();

        pairInfo.lun = lun;
        pairInfo.capacity = capacity;
        pairInfo.capacity_h = capacity_h;
        pairInfo.capacity_l = capacity_l;
        pairInfo.pool_usedcapa_h = pool_usedcapa_h;
        pairInfo.pool_usedcapa_l = pool_usedcapa_l;
        pairInfo.pool_usedrate = pool_usedrate;
        pairInfo.mirror_count = mirror_count;

        for (int i = 0; i < m_info.length; i++) {
            pairInfo.m_info[i] = m_info[i].copy();
        }
        return pairInfo;
    }

    /**
     * Demo data is returned. Operation of the real machine does not return the demo data.
     * @param index
     *            index value
     * @return Demo data
     */
    public static PairLUInfo makeDummy(int index) {
        // Each call replaces the shared static instance. An index other than 0 to 2 returns an
        // object with all values 0 and mirror_count 0.
        dummyPairLUInfo = new PairLUInfo();
        int i = 0;

        switch (index) {
        case 0:
            dummyPairLUInfo.lun = 0x0064;
            // This is nonzero, so getCapacity returns it directly (0xA70F = 42767) and
            // capacity_h/capacity_l stay unused.
            dummyPairLUInfo.capacity = 0xA70F;
            dummyPairLUInfo.pool_usedcapa_h = 0x0000;
            dummyPairLUInfo.pool_usedcapa_l = 0x10B5;
            dummyPairLUInfo.pool_usedrate = 10;
            dummyPairLUInfo.mirror_count = 4;
            // Only the first four slots are replaced; the rest keep the constructor's empty
            // entries.
            for (i = 0; i < dummyPairLUInfo.mirror_count; i++) {
                dummyPairLUInfo.m_info[i] = MirrorLUInfo.makeDummy(index, i);
            }
            break;
        case 1:
            dummyPairLUInfo.lun = 0x0294;
            dummyPairLUInfo.capacity = 0x00993D8F;
            dummyPairLUInfo.pool_usedcapa_h = 0x0000;
            dummyPairLUInfo.pool_usedcapa_l = 0x10B5;
            dummyPairLUInfo.pool_usedrate = 20;
            dummyPairLUInfo.mirror_count = 4;
            for (i = 0; i < dummyPairLUInfo.mirror_count; i++) {
                dummyPairLUInfo.m_info[i] = MirrorLUInfo.makeDummy(index, i);
            }
            break;
        case 2:
            dummyPairLUInfo.lun = 0x0295;
            dummyPairLUInfo.capacity = 0x00993D8F;
            dummyPairLUInfo.pool_usedcapa_h = 0x0000;
            dummyPairLUInfo.pool_usedcapa_l = 0x2055;
            dummyPairLUInfo.pool_usedrate = 20;
            dummyPairLUInfo.mirror_count = 4;
            for (i = 0; i < dummyPairLUInfo.mirror_count; i++) {
                dummyPairLUInfo.m_info[i] = MirrorLUInfo.makeDummy(index, i);
            }
            break;
        default:
            break;
        }
        return dummyPairLUInfo;
    }

}
