/*
 * Holds a device's vendor, product, revision, serial and type-name strings, all empty by default,
 * together with a flag constant and a fixed length for each field. copy duplicates every field
 * into a new instance. makeDummy builds a fresh sample instance on every call and does not cache
 * it.
 */
package jp.co.elbelio.str.diskarray;

public class VendorInfo extends ApiData {
    /**
     * Each index flag takes one bit, from 0x01 to 0x10, so several can be OR-ed into one mask, and
     * 0 means none is set.
     */
    public static final int SERIALLIST_IDX_NOTFOUND     = 0x0000;
    public static final int SERIALLIST_IDX_VENDOR       = 0x0001;
    public static final int SERIALLIST_IDX_PRODUCT      = 0x0002;
    public static final int SERIALLIST_IDX_REVISION     = 0x0004;
    public static final int SERIALLIST_IDX_SERIAL       = 0x0008;
    public static final int SERIALLIST_IDX_TYPE_NAME    = 0x0010;

    public static final int SERIALLIST_VENDOR_LENGTH    = 8;
    public static final int SERIALLIST_PRODUCT_LENGTH   = 16;
    public static final int SERIALLIST_REVISION_LENGTH  = 4;
    public static final int SERIALLIST_SERIALNO_LENGTH  = 8;
    public static final int SERIALLIST_TYPE_NAME_LENGTH = 8;

    private int support_index = 0;
    private int valid_index = 0;
    private String vendor = "";
    private String product = "";
    private String revision = "";
    private String serial = "";
    private String type_name = "";

    public String getVendor() { return vendor; }
    public String getProduct() { return product; }
    public String getRevision() { return revision; }
    public String getSerial() { return serial; }
    public String getTypeName() { return type_name; }

    public VendorInfo copy() {
	VendorInfo dest = new VendorInfo();

	dest.support_index = support_index;
	dest.valid_index = valid_index;
	dest.vendor = vendor;
	dest.product = product;
	dest.revision = revision;
	dest.serial = serial;
	dest.type_name = type_name;
 
	return dest;
    }
    /**
     * The sample strings have the declared lengths of 8, 16, 4 and 8 characters. The type name
     * stays empty and both index fields stay at zero.
     */
    public static VendorInfo makeDummy() {
        VendorInfo dummy = new VendorInfo();
        dummy.vendor = "01234567";
        dummy.product = "0123456789abcdef";
        dummy.revision = "REVI";
        dummy.serial = "01234567";
        return dummy;
    }
}
