/*
 * Holds one set of inquiry settings for a disk array: three integer codes for command queuing,
 * ANSI version and cache mode, five identity strings, and a link-separation flag that is kept as
 * an int but exposed as a boolean. copy and equals both walk all nine fields, so a field added
 * later has to go into both. A static dummy instance, created lazily by makeDummy and replaceable
 * through setDummy, is shared by every caller in the package.
 */
package jp.co.elbelio.str.diskarray;

public class WZInquiry extends ApiData {

	public static final int QUEUING_ON = 0;
	public static final int QUEUING_OFF = 8;
	public static final int ANSI_SCSI_2 = 0;
	public static final int ANSI_SCSI_3 = 32;

	public static final int CACHE_OFF = 0;
	public static final int CACHE_RANDOM = 4;
	public static final int CACHE_SEQUENTIAL = 8;
	/**
	 * Equals CACHE_RANDOM | CACHE_SEQUENTIAL (4 | 8 = 12), so the cache values can be read as two
	 * separate bits.
	 */
	public static final int CACHE_RAND_SEQ = 12;

	public static final int LINK_SEPARATION_ON = 4;
	public static final int LINK_SEPARATION_OFF = 0;

	private int command_que;
	private int ansi_version;
	private int cache_mode;
	private String vendor;
	private String product;
	private String rom_micro;
	private String ram_micro;
	private String web_title;
	private int link_separation;

	static WZInquiry dummy;

	/**
	 * The strings start non-null so that copy and equals, which call String.equals on them, work
	 * on a freshly built object.
	 */
	WZInquiry() {
		vendor = "";
		product = "";
		rom_micro = "";
		ram_micro = "";
		web_title = "";
	}

	public WZInquiry copy() {
		WZInquiry copied = new WZInquiry();

		copied.command_que = command_que;
		copied.ansi_version = ansi_version;
		copied.cache_mode = cache_mode;
		copied.vendor = vendor;
		copied.product = product;
		copied.web_title = web_title;
		copied.rom_micro = rom_micro;
		copied.ram_micro = ram_micro;
		copied.link_separation = link_separation;

		return copied;
	}

	boolean equals(WZInquiry lhs) {
		return lhs.command_que == command_que
				&& lhs.ansi_version == ansi_version
				&& lhs.cache_mode == cache_mode
				&& lhs.vendor.equals(vendor)
				&& lhs.product.equals(product)
				&& lhs.web_title.equals(web_title)
				&& lhs.rom_micro.equals(rom_micro)
				&& lhs.ram_micro.equals(ram_micro)
				&& lhs.link_separation == link_separation;
	}

	public int getCommandQueing() {
		return command_que;
	}

	public void setCommandQueing(int command_que) {
		this.command_que = command_que;
	}

	public int getAnsiVersion() {
		return ansi_version;
	}

	public void setAnsiVersion(int ansi_version) {
		this.ansi_version = ansi_version;
	}

	public int getCacheMode() {
		return cache_mode;
	}

	public void setCacheMode(int cache_mode) {
		this.cache_mode = cache_mode;
	}

	public String getVendorType() {
		return vendor;
	}

	public void setVendorType(String vendor) {
		this.vendor = vendor;
	}

	public String getProductType() {
		return product;
	}

	public void setProductType(String product) {
		this.product = product;
	}

	public String getRomMicro() {
		return rom_micro;
	}

	public void setRomMicro(String rom_micro) {
		this.rom_micro = rom_micro;
	}

	public String getRamMicro() {
		return ram_micro;
	}

	public void setRamMicro(String ram_micro) {
		this.ram_micro = ram_micro;
	}

	public String getWebTitle() {
		return web_title;
	}

	public void setWebTitle(String web_title) {
		this.web_title = web_title;
	}

	/**
	 * Any nonzero value reads as true, not only LINK_SEPARATION_ON, although setLinkSeparation
	 * itself only ever stores 0 or 4.
	 */
	public boolean isLinkSeparation() {
		return (link_separation != LINK_SEPARATION_OFF);
	}

	public void setLinkSeparation(boolean linkSeparation) {
		if (linkSeparation) {
			link_separation = LINK_SEPARATION_ON;
		} else {
			link_separation = LINK_SEPARATION_OFF;
		}
	}

	
	/**
	 * Builds the shared instance on the first call only, filling in the identity strings and
	 * leaving the three int codes and link separation at 0. Those zeros match QUEUING_ON,
	 * ANSI_SCSI_2, CACHE_OFF and LINK_SEPARATION_OFF. Later calls return the same object, so a
	 * change made to it is seen by every caller.
	 */
	static WZInquiry makeDummy(){
		if(dummy==null){
			dummy = new WZInquiry();
			dummy.vendor = "HITACHI";
			dummy.product = "DFDF";
			dummy.web_title = "HITACHI";
			dummy.rom_micro = "01";
			dummy.ram_micro = "03";
		}
		return dummy;
	}
	

	/**
	 * Replaces the shared instance outright; passing null makes the next makeDummy build a fresh
	 * default one.
	 */
	static void setDummy(WZInquiry data) throws DiskArrayException{
		dummy = data;
	}
	
}
