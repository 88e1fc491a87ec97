/*
 * Holds one queue_error value, fixed by the constructor and read through getQueueError;
 * PAGE0A_QERR_0 and PAGE0A_QERR_1 name two values.
 */
package jp.co.elbelio.str.diskarray;



 public class ModeSelSns_Page0A
   extends ApiData {

    private int queue_error;

    public static final int
      PAGE0A_QERR_0 = 0x00000000,
      PAGE0A_QERR_1 = 0x00000001;

    public ModeSelSns_Page0A(){
    }

    public ModeSelSns_Page0A( int queue_error ){
      this.queue_error = queue_error;
    }


    public int getQueueError(){
      return queue_error;
    }

}
