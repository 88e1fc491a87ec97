package jp.co.elbelio.str.diskarray;

/**
 * <p>
 * The serial number, storage array ID, SSD / drive, the serial number of I / O path related parts returned by the Serial List information of the system.
 */
public class PartsList extends ApiData {

    /** Serial number list index */
    /**  Storage array serial number */
    public final static int SERIALLIST_IDX_ARRAY_SERIAL = 0x01;
    /**  SSD / drive serial number */
    public final static int SERIALLIST_IDX_DRIVE = 0x02;
    /**  Serial number of controller */
    public final static int SERIALLIST_IDX_CONTROLLER = 0x04;
    /**  Serial number of the connector */
    public final static int SERIALLIST_IDX_CONNECTOR = 0x08;
    /**  Serial number of disk drive unit */
    public final static int SERIALLIST_IDX_UNIT = 0x10;
    /**  Serial number of the Enclosure */
    public final static int SERIALLIST_IDX_ENC = 0x20;
    /**  Storage array ID of mount */
    public final static int SERIALLIST_IDX_ARRAY_ID = 0x40;

    /**  Serial number length */
    public final static int SERIALLIST_SERIALNO_LENGTH = 8;
    /**  Maximum number of disk drive unit */
    public final static int DISK_DRIVE_UNIT_MAX_COUNT = 60;
    /**  Maximum number of HDU */
    public final static int DISK_DRIVE_HDU_MAX_COUNT = 30;
    /**  Maximum number of connector */
    public final static int CONNECTOR_MAX_COUNT = 2;
    /**  DF600 maximum number of HDU */
    public final static int DF600H_UNIT_COUNT = 31;
    /**  DF700 maximum number of Enclosure */
    public final static int DF700H_ENCLOSURE_COUNT = 2;
    /**  Storage array serial number */
    private String array_serial = "";
    /**  Storage array ID of mount */
    private String array_id = "";
    /**  Valid index */
    private int	valid_index;
    /**  Support index */
    private int	support_index;
    /**  Serial number of drive */
    private VendorInfo[][] drive = new VendorInfo[0][0];
    /**  Serial number of the connector */
    private VendorInfo[][][] connector = new VendorInfo[0][0][0];
    /**  Serial number of the controller */
    private VendorInfo[] controller = new VendorInfo[0];
    /**  Serial number of disk drive unit */
    private VendorInfo[] unit = new VendorInfo[0];
    /**  Serial number of the Enclosure */
    private VendorInfo[][] enc = new VendorInfo[0][0];

    /**
     * Get the storage array serial number.
     * @return Storage array serial number
     */
    public String getArraySerial() {
        // Starts as an empty string, never null, when nothing was filled in.
        return array_serial;
    }
    /**
     * Get the storage array ID.
     * @return Storage array ID
     */
    public String getArrayID() {
        return array_id;
    }
     /**
     * Get the serial numbers of the connectors.
     * @return Serial numbers of the connectors
     */
    public VendorInfo[][][] getConnector() {
        // Every array field starts with zero length, so the getters return empty arrays rather
        // than null when nothing was filled. The returned arrays are the internal ones.
        return connector;
    }
    /**
     * Get the serial numbers of the drives.
     * @return Serial numbers of the drives
     */
    public VendorInfo[][] getDrive() {
        return drive;
    }
    /**
     * Get the serial numbers of the controllers.
     * @return Serial numbers of the controllers
     */
    public VendorInfo[] getCTL() {
        return controller;
    }
    /**
     * Get the serial numbers of the disk drive units.
     * @return Serial numbers of the disk drive units
     */
    public VendorInfo[] getUnit() {
        return unit;
    }
    /**
     * Get the serial numbers of the enclosures.
     * @return Serial numbers of the enclosures
     */
    public VendorInfo[][] getEnc() {
        return enc;
    }

    /**
     * Demo data is returned. Operation of the real machine does not return the demo data.
     * @return Demo data
     */
    public static PartsList makeDummy() {
        // Only connector is filled. The other arrays stay zero-length and both strings stay empty.
        PartsList list = new PartsList();
        // Sets only the bit of SERIALLIST_IDX_ARRAY_SERIAL (0x01).
        list.valid_index = 1;
        // 2 × 4 × 2 gives 16 entries. The loop bounds below must match these dimensions.
        list.connector = new VendorInfo[2][4][2];
        int i, ii, iii;
        for (i = 0; i < 2; i++) {
            for (ii = 0; ii < 4; ii++) {
                for (iii = 0; iii < 2; iii++) {
                    list.connector[i][ii][iii] = VendorInfo.makeDummy();
                }
            }
        }
        return list;
    }
}
