/*
 * Holds settings for a performance CSV export: a from/to time pair, from/to data numbers, two
 * output option slots and a directory name. The constructor fills every slot with a new object, so
 * the getters return null only if a setter stored null. copy builds a new holder that shares the
 * time and option objects with this one.
 */
package jp.co.elbelio.str.diskarray;

public class PerformanceCSVInfo extends ApiData {

    private PerformanceTime  fromtime;							
    private PerformanceTime  totime;
    private int              fromDataNum;
    private int              toDataNum;
    private PerformanceCSVOutputOpt opt[];
    private String           dirname;

		
    public PerformanceCSVInfo(){
        fromtime = new PerformanceTime();
        totime = new PerformanceTime();
        opt = new PerformanceCSVOutputOpt[2];
        for (int i =0; i < opt.length; i++) 
	    opt[i] = new PerformanceCSVOutputOpt();
        dirname = new String();
            
    }

    public PerformanceCSVInfo copy(){
        PerformanceCSVInfo cpy =  new PerformanceCSVInfo();
        cpy.fromtime = this.fromtime;
        cpy.totime = this.totime;

        // Both arrays always have length two, so the copy's bound also fits this.opt.
        for(int i =0; i<cpy.getOutputOpts().length; i++) 
	    cpy.setOutputOpts(i, this.opt[i]);

        cpy.dirname = this.dirname;
        return cpy;
    }

    public PerformanceTime  getFromTime(){
        return fromtime;
    }

    public PerformanceTime getToTime(){
        return totime;
    }

    public void setFromDataNum(int fromDataNum){
        this.fromDataNum = fromDataNum;
    }

    public void setToDataNum(int toDataNum){
        this.toDataNum = toDataNum;
    }

    /**
     * mode must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
     */
    public PerformanceCSVOutputOpt getOutputOpt(int mode){
        return opt[mode];
    }

    public PerformanceCSVOutputOpt[] getOutputOpts(){
        return opt;
    }
		
    public void setOutputOpts(int i , PerformanceCSVOutputOpt opt){
        this.opt[i] = opt;  
    }

    public String getDirname(){
        return dirname;
    }

    public void setDirName(String dirname){
        this.dirname = dirname;
    }

}
