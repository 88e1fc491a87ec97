/*
 * Carries the header data of a performance collection: unit identity strings, table size limits,
 * controller states, the sampling interval, a configuration value and the from/to time range.
 * Values arrive through the setters or makeDummy. The read side answers questions such as whether
 * a controller is registered or whether the unit runs with a single controller.
 */
package jp.co.elbelio.str.diskarray;

public class PerformanceMngInfo extends ApiData{

	private String dampver 				= new String();
	private String unitname 				= new String();
	private String microver 				= new String();
	private String serialno 				= new String();
	private int df_type;
	private int device_type;
	private int portMaxCount;
	private int rgMaxCount;
	private int luMaxCount;
	private int cacheMaxCount;
	private int processorMaxCount;
	private int hdd_hdu_count;
	private int hdd_unit_count;
	private int backendMaxCount;
	private int cachepartitionMaxCount;
	private int cpucoreCount;
	private int ctlcond;
 	private int ctl0;
 	private int ctl1;
 	/**
 	 * Held as an int but read back as unsigned by getIntervalTime.
 	 */
 	private int intervaltime;
 	private int cfg;
 	private String structver 			= new String();

	private PerformanceTime fromtime;
	private PerformanceTime totime;

 	/**
 	 * The values compared against ctl0, ctl1 and ctlcond.
 	 */
 	public static final int CTL_INVALID = 0;
 	public static final int CTL_VALID = 1;



	public String getUnitName(){
		return this.unitname;
	}

	public String getSerialNo(){
		return this.serialno;
	}

	public int getCtlCond(){
		return this.ctlcond;
	}

	/**
	 * 0 picks ctl0; every other number, even 2 or -1, picks ctl1.
	 */
	public int getCtl(int ctlno){
			if(0 == ctlno){
				return this.ctl0;
			}else{
				return this.ctl1;
			}
	}

	public long getIntervalTime(){
		// Masks to unsigned 32-bit, so a raw -1 reads as 4294967295.
		return 0xFFFFFFFFL & intervaltime;
	}

	public PerformanceTime getFromTime(){
		return this.fromtime;
	}

	public PerformanceTime getToTime(){
		return this.totime;
	}

	public int getCfg(){
		return this.cfg;
	}

	public void setIntervaltime(int intervaltime){
		this.intervaltime = intervaltime;
	}

	public void setUnitname(String unitname){
		this.unitname = unitname;
	}

	public void setCtl0(int ctl0){
		this.ctl0 = ctl0;
	}

	public void setCtl1(int ctl1){
		this.ctl1 = ctl1;
	}

	public void setCtlcond(int ctlcond){
		this.ctlcond = ctlcond;
	}

	public void setMicrover(String microver){
		this.microver = microver;
	}

	public void setSerialno(String serialno){
		this.serialno = serialno;
	}

	public void setCfg(int cfg){
		this.cfg = cfg;
	}
	public void setDf_type(int df_type){
		this.df_type = df_type;
	}

	public void setDevice_type(int device_type){
		this.device_type = device_type;
	}

	public void setHdd_unit_count(int hdd_unit_count){
		this.hdd_unit_count = hdd_unit_count;
	}
	public void setHdd_hdu_count(int hdd_hdu_count){
		this.hdd_hdu_count = hdd_hdu_count;
	}

	public void setCacheMaxCount(int cacheMaxCount){
		this.cacheMaxCount = cacheMaxCount;
	}

	public void setRgMaxCount(int rgMaxCount){
		this.rgMaxCount = rgMaxCount;
	}

	public void setBackendMaxCount(int backendMaxCount){
		this.backendMaxCount = backendMaxCount;
	}
	public void setCachePartitionMaxCount(int cachepartitionMaxCount){
		this.cachepartitionMaxCount = cachepartitionMaxCount;
	}

	public void setProcessorMaxCount(int processorMaxCount){
		this.processorMaxCount = processorMaxCount;
	}

	public void setPortMaxCount(int portMaxCount){
		this.portMaxCount = portMaxCount;
	}

	public void setLuMaxCount(int luMaxCount){
		this.luMaxCount = luMaxCount;
	}

	public void setCpuCoreCount(int cpucoreCount){
		this.cpucoreCount = cpucoreCount;
	}

	public int getCpuCoreCount(){
		return this.cpucoreCount;
	}

	/**
	 * Unlike getCtl, this recognises only 0 and 1; any other number returns false. A controller
	 * counts as registered only when its state equals CTL_VALID (1), so any other value, not just
	 * 0, means unregistered.
	 */
	public boolean isRegistController(int ctlNo){
		boolean isRegistered = false;
		switch(ctlNo){
		case 0: {
			if(CTL_VALID == this.ctl0){
				isRegistered = true;
			}
			break;
		}
		case 1: {
			if(CTL_VALID == this.ctl1){
				isRegistered = true;
			}
			break;
		}
		}
		return isRegistered;
	}
	/**
	 * Single only when ctlcond equals CTL_INVALID (0); any other value, such as 1 or 2, counts as
	 * not single.
	 */
	public boolean isSingle(){
		boolean isSingleCtl = false;
		if(CTL_INVALID == this.ctlcond){
			isSingleCtl = true;
		}
		return isSingleCtl;
	}


	private static PerformanceMngInfo dummyMng;
	/**
	 * Builds fixed sample values. ctlcond 1 makes isSingle false, and ctl0 and ctl1 set to 1 make
	 * both controllers registered. totime starts from its own PerformanceTime.makeDummy call and
	 * is then advanced by dummyTimeIncrease, so the range ends come from two separate calls.
	 */
	public static PerformanceMngInfo makeDummy(){


    dummyMng = new PerformanceMngInfo();

	dummyMng.dampver = "9.50";
	dummyMng.unitname = "DF600-0658";
	dummyMng.microver = "0658/A";
	dummyMng.serialno = "65010001";

 	dummyMng.ctlcond = 1;
 	dummyMng.ctl0 = 1;
 	dummyMng.ctl1 = 1;


 	dummyMng.intervaltime = 5;
 	dummyMng.cfg = 127;
 	dummyMng.structver = "0.01";


 	dummyMng.fromtime = PerformanceTime.makeDummy();
 	dummyMng.totime = PerformanceTime.makeDummy();
 	dummyMng.totime.dummyTimeIncrease(0, 0, 6, 1, 1, 1);

    return dummyMng;
	}


}
