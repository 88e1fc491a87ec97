/*
 * Keeps four slots, each pairing a mount flag with a NASOSStatus. The constructor gives every slot
 * an empty status, and makeDummy builds one shared list whose contents depend on the kind text.
 */
package jp.co.elbelio.str.diskarray;


public class NASOSStatusList
  extends ApiData {

  private static final int  NNC_UNMOUNT =0;
  private static final int  NNC_MOUNT   =1;

  /**
   * Both arrays hold exactly four entries; an index outside 0 to 3 makes the getters throw
   * ArrayIndexOutOfBoundsException.
   */
  private int[] mount = new int[4];
  private NASOSStatus[] nnc = new NASOSStatus[4];


  public NASOSStatusList(){
    for(int loop = 0;loop < nnc.length;loop++){
      nnc[loop] = new NASOSStatus();
    }
  }

  public int getMount(int index){
    return mount[index];
  }

  /**
   * True only when the flag equals NNC_MOUNT (1); the default 0 and any other value give false.
   */
  public boolean isMouted(int index){
    boolean ans = false;
    if(this.getMount(index) == NNC_MOUNT){
      ans = true;
    }
    return ans;
  }

  public NASOSStatus getNASOSStatusByIndex(int index){
    return nnc[index];
  }


  /**
   * Filled on the first makeDummy call and returned unchanged by every later call.
   */
  static NASOSStatusList dummy;

  /**
   * kind is read only while dummy is null, so later calls return the first list whatever kind they
   * pass. "NAS" is checked before "SGL", so a kind containing both gets the NAS layout.
   */
  static NASOSStatusList makeDummy(String kind){
    if(null == dummy){
      dummy = new NASOSStatusList();

      if(kind.indexOf("NAS") > -1){

        dummy.mount[0] = NNC_MOUNT;
        dummy.nnc[0] = NASOSStatus.makeDummy(1,2);

        dummy.mount[1] = NNC_UNMOUNT;
        dummy.nnc[1] = NASOSStatus.makeDummy(0,0);

        dummy.mount[2] = NNC_MOUNT;
        dummy.nnc[2] = NASOSStatus.makeDummy(1,0x02000002);

        dummy.mount[3] = NNC_UNMOUNT;
        dummy.nnc[3] = NASOSStatus.makeDummy(0,0);
      }else if(kind.indexOf("SGL") > -1){
        dummy.mount[0] = NNC_MOUNT;
        dummy.nnc[0] = NASOSStatus.makeDummy(1,2);

        dummy.mount[1] = NNC_UNMOUNT;
        dummy.nnc[1] = NASOSStatus.makeDummy(0,0);

        dummy.mount[2] = NNC_UNMOUNT;
        dummy.nnc[2] = NASOSStatus.makeDummy(0,0);

        dummy.mount[3] = NNC_UNMOUNT;
        dummy.nnc[3] = NASOSStatus.makeDummy(0,0);
      }else{
        dummy.mount[0] = NNC_UNMOUNT;
        dummy.nnc[0] = NASOSStatus.makeDummy(0,0);

        dummy.mount[1] = NNC_UNMOUNT;
        dummy.nnc[1] = NASOSStatus.makeDummy(0,0);

        dummy.mount[2] = NNC_UNMOUNT;
        dummy.nnc[2] = NASOSStatus.makeDummy(0,0);

        dummy.mount[3] = NNC_UNMOUNT;
        dummy.nnc[3] = NASOSStatus.makeDummy(0,0);
      }
    }
    return dummy;
  }

}
