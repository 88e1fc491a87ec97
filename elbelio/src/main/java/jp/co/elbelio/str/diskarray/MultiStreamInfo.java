/*
 * Carries multi-stream settings: a mode flag, a pre count, a next-pre flag and a pre size.
 * duplicate and copy move all four fields between instances.
 */
package jp.co.elbelio.str.diskarray;


 public class MultiStreamInfo
    extends ApiData {

    private int multistream_mode;
    private int pre_count;
    private int next_pre_mode;
    private int pre_size ;

    public static final int MULTI_STREAM_ENABLE = 0x00000001;
    public static final int MULTI_STREAM_DISABLE = 0x00000000;
    public static final int NEXT_PRE_MODE_ON    = 0x00000001;
    public static final int NEXT_PRE_MODE_OFF   = 0x00000000;


    /**
     * Returns a new independent instance; every field is an int, so changing the copy never
     * affects this one.
     */
    public MultiStreamInfo duplicate(){
      MultiStreamInfo ans = new MultiStreamInfo();
      ans.multistream_mode = this.multistream_mode;
      ans.pre_count = this.pre_count;
      ans.next_pre_mode = this.next_pre_mode;
      ans.pre_size = this.pre_size;
      return ans;
    }
    /**
     * Overwrites all four fields of this object from mi, so mi must not be null.
     */
    public void copy(MultiStreamInfo mi){
      this.multistream_mode = mi.multistream_mode;
      this.pre_count = mi.pre_count;
      this.next_pre_mode = mi.next_pre_mode;
      this.pre_size = mi.pre_size ;
    }

    public boolean isMultiStreamModeEnable(){
      // Only the exact value MULTI_STREAM_ENABLE (1) counts as enabled; 0 or any other number such
      // as 2 gives false.
      return (MULTI_STREAM_ENABLE == this.multistream_mode) ? true : false ;
    }

    public int getPreCount(){
      return this.pre_count;
    }

 
    public void setPreCount(int pre_count){
      this.pre_count = pre_count;
    }

    
    public boolean isNextPreModeON(){
      return (NEXT_PRE_MODE_ON == this.next_pre_mode) ? true : false;
    }

   
    public void setNextPreModeON(boolean value){
      this.next_pre_mode = (value) ? NEXT_PRE_MODE_ON : NEXT_PRE_MODE_OFF;
    }

  
    public int getPreSize(){
      return this.pre_size ;
    }

 
    public void setPreSize(int pre_size){
      this.pre_size = pre_size ; 
    }
    
 }
