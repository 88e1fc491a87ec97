/*
 * Holds a grow request and a 60 by 30 drive grid, with every cell created up front so copy and
 * callers never meet a null.
 */
package jp.co.elbelio.str.diskarray;

public class RequestRGGrow extends ApiData
{
    private ReqRGGrowInfo reqrggrow = new ReqRGGrowInfo();
    private RGGrowDrive[][] rg_hdd = new RGGrowDrive[60][30];

    public RequestRGGrow() {
    	for(int i = 0; i < 60; i++) {
    		for(int j = 0; j < 30; j++) {
    			rg_hdd[i][j] = new RGGrowDrive();
    		}
    	}
    }

	/**
	 * Deep copy with fixed bounds of 60 and 30. A grid passed to setRgHdd must therefore be at
	 * least that size with non-null cells, or copy throws.
	 */
	public RequestRGGrow copy() {
		RequestRGGrow info = new RequestRGGrow();
		info.reqrggrow = reqrggrow.copy();
    	for(int i = 0; i < 60; i++) {
    		for(int j = 0; j < 30; j++) {
    			info.rg_hdd[i][j] = rg_hdd[i][j].copy();
    		}
    	}
		return info;
	}

    public void setReqRgGrow(ReqRGGrowInfo reqrggrow) {
        this.reqrggrow = reqrggrow;
    }

    public ReqRGGrowInfo getReqRgGrow() {
        return reqrggrow;
    }

    public void setRgHdd(RGGrowDrive[][] rg_hdd) {
    	this.rg_hdd = rg_hdd;
    }

    /**
     * Replaces one cell; rgnum must be below 60 and no below 30.
     */
    public void setRgHdd(int rgnum, int no, RGGrowDrive rg_hdd) {
    	this.rg_hdd[rgnum][no] = rg_hdd;
    }

    public RGGrowDrive[][] getRgHdd() {
    	return rg_hdd;
    }
}
