package jp.co.elbelio.str.diskarray;

public class BootOption extends ApiData {
	// = seg {boot option index}
	// = セグメント 起動オプション
	public static final int BOOT_OPTION_IDX_STARTUP     = 0x01; // Start mode
	public static final int BOOT_OPTION_IDX_DATASHARE   = 0x02; // Data Share Method
	public static final int BOOT_OPTION_IDX_DRIVE_DETACH= 0x04; // Drive Detach Mode
	public static final int BOOT_OPTION_IDX_VENDOR      = 0x08; // Vendor ID
	public static final int BOOT_OPTION_IDX_PRODUCT     = 0x10; // Product ID
	public static final int BOOT_OPTION_IDX_ROM_MICRO   = 0x20; // ROM Version ID
	public static final int BOOT_OPTION_IDX_RAM_MICRO   = 0x40; // RAM Version ID
	// = end

	// = boot option startup attr
	// =　起動オプション
	public static final int BOOT_OPTION_STARTUP_DUAL    = 0x0;  // Dual structure startup
	public static final int BOOT_OPTION_STARTUP_SINGLE  = 0x1;  // Single structure startup
	// = end

	// = boot option data share
	// = 起動オプション
	public static final int BOOT_OPTION_DATA_SHARE_NOT_USED = 0x0; // Not Used
	public static final int BOOT_OPTION_DATA_SHARE_USED	    = 0x1; // Used
	// = end

	// = drive detach mode
	public static final int BOOT_OPTION_DRIVE_DETACH_DISABLE   = 0x0; // Disable
	public static final int BOOT_OPTION_DRIVE_DETACH_ENABLE	    = 0x1; // Enable
	// = end

	// = boot option length
	public static final int BOOT_OPTION_VENDOR_LENGTH   = 8;
	public static final int BOOT_OPTION_PRODUCT_LENGTH  = 16;
	public static final int BOOT_OPTION_ROM_MICRO_LENGTH= 2;
	public static final int BOOT_OPTION_RAM_MICRO_LENGTH= 2;
	// = end

	private int support_index; // Usable item
	private int valid_index;   // Valid item
	private int startup_attr;  // Startup setting Single/Dual
	private int data_share;    // Data share setting
	private int delay_time;    // Delay time
	private int drvdetachmode; // Drive Detach Mode
	private String vendor = "";  // Vendor
	private String product = ""; // Product
	private String rom_micro = ""; // ROM micro revision
	private String ram_micro = ""; // RAM micro revision

	/**
	 * All ten fields are copied. The String fields share references, which is harmless because
	 * Strings are immutable.
	 */
	public BootOption copy() {
		BootOption b = new BootOption();
		b.support_index = support_index;
		b.valid_index	= valid_index;
		b.startup_attr	= startup_attr;
		b.data_share	= data_share;
		b.delay_time	= delay_time;
		b.drvdetachmode	= drvdetachmode;
		b.vendor		= vendor;
		b.product		= product;
		b.rom_micro		= rom_micro;
		b.ram_micro		= ram_micro;
		return b;
	}

	public BootOption() {

	}

	// = seg {get support index}
	// = セグメント 起動オプション
	public int getSupportIndex() {
		return support_index;
	}

	// = seg {get valid index}
	// = セグメント 起動オプション
	public int getValidIndex() {
		return valid_index;
	}

	// = seg {get start up attr}
	// = セグメント 起動オプション
	public int getStartupAttr() {
		return startup_attr;
	}

	// = seg {get data share}
	// = セグメント 起動オプション
	public int getDataShare() {
		return data_share;
	}

	// = セグメント 起動オプション
	public int getDelay() {
		return delay_time;
	}

	// = seg {get drive detach mode}
	// = セグメント 起動オプション
	public int getDrvdetachmode() {
		return drvdetachmode;
	}

	// = seg {get vendor}
	// = セグメント 起動オプション
	public String getVendor() {
		return vendor;
	}

	// = seg {get product}
	// = セグメント 起動オプション
	public String getProduct() {
		return product;
	}

	// = seg {get rom micro}
	// = セグメント 起動オプション
	public String getRomMicro() {
		return rom_micro;
	}

	// = seg {get ram micro}
	// = セグメント 起動オプション
	public String getRamMicro() {
		return ram_micro;
	}

	// = 起動オプション
	public void setStartupAttr(int startupAttr) {
		this.startup_attr = startupAttr;
	}

	// = 起動オプション
	public void setDataShare(int dataShare) {
		this.data_share = dataShare;
	}

	// = 起動オプション
	public void setDelay(int delay) {
		this.delay_time = delay;
	}

	// = seg {set drive detach mode}
	// = セグメント 起動オプション
	public void setDrvdetachmode(int drvdetachmode)
	{
		this.drvdetachmode	= drvdetachmode;
	}

	// = セグメント 起動オプション
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	// = 起動オプション
	public void setProduct(String product) {
		this.product = product;
	}

	// = 起動オプション
	public void setRomMicro(String romMicro) {
		this.rom_micro = romMicro;
	}

	// = 起動オプション
	public void setRamMicro(String ramMicro) {
		this.ram_micro = ramMicro;
	}

	static BootOption dummy;

	/**
	 * Created on the first call only, after which the same instance is returned. support_index and
	 * valid_index stay 0 in it.
	 */
	public static BootOption getDummy() {
		if (dummy == null) {
			dummy = new BootOption();
			dummy.startup_attr = BootOption.BOOT_OPTION_STARTUP_DUAL;
			dummy.data_share = BootOption.BOOT_OPTION_DATA_SHARE_USED;
			dummy.delay_time = 0;
			dummy.drvdetachmode = BootOption.BOOT_OPTION_DRIVE_DETACH_ENABLE;
			dummy.vendor = "01234567";
			dummy.product = "0123456789abcdef";
			dummy.rom_micro = "11";
			dummy.ram_micro = "22";
		}
		return dummy;
	}

	/**
	 * This writes into the instance made by getDummy, so getDummy must have run first, since dummy
	 * starts out null. support_index and valid_index are not copied from bo.
	 */
	public static void setDummy(BootOption bo) {
		dummy.startup_attr = bo.startup_attr;
		dummy.data_share = bo.data_share;
		dummy.delay_time = bo.delay_time;
		dummy.drvdetachmode = bo.drvdetachmode;
		dummy.vendor = bo.vendor;
		dummy.product = bo.product;
		dummy.rom_micro = bo.rom_micro;
		dummy.ram_micro = bo.ram_micro;
	}
}
