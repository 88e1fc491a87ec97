/*
 * Holds an alternate path ID, a failover count and a fixed array of 20 FailoverInfo entries, with
 * getters, a copy that rebuilds every slot, and a shared sample instance that is built once and
 * that updateDummy can replace.
 */
package jp.co.elbelio.str.diskarray;

public class AlternatePathInfo extends ApiData {

  /** <i>private int</i>：交替パスID **/
  private int alternate_path_id;  // 代替パスの ID
  /** <i>private int</i>：フェールオーバ情報数 **/
  private int failover_count;  // フェールオーバ情報数
  /** <i>private FailoverInfo[]</i>：フェールオーバ情報 **/
  private FailoverInfo[] failinfo;  // フェールオーバ情報

  public AlternatePathInfo(){
    // Always 20 slots, each filled at construction so no entry starts null, whatever
    // failover_count holds.
    failinfo = new FailoverInfo[20];
    for( int i = 0; i< 20; i++){
      failinfo[i] = new FailoverInfo();
    }
  }

  public AlternatePathInfo copy(){
      AlternatePathInfo api = new AlternatePathInfo();
      api.alternate_path_id = alternate_path_id;
      api.failover_count = failover_count;
      for (int i = 0; i < 20; i++) {
          // Each slot gets that entry's own copy, so the new object does not share this array.
          api.failinfo[i] = failinfo[i].copy();
      }
      return api;
  }

  // メソッド
  /**
   * 交替パスIDを返す
   * @return 交替パスID
   */
  public int getAlternatePathID(){
    return alternate_path_id;
  }

  /**
   * フェールオーバ数を返す
   * @return フェールオーバ数
   */
  public int getFailoverCount(){
    return failover_count;
  }

  public FailoverInfo[] getFailoverInfos() {
    // Returns the internal array itself, so changes made through it affect this object.
    return failinfo;
  }

  /**
   * フェールオーバ情報を返す
   * @return フェールオーバ情報
   */
  public FailoverInfo getFailoverInfo(int path){
    // path must be 0 to 19, or the array access throws.
    return failinfo[path];
  }

  private static AlternatePathInfo dummyAlternatePathInfo;
  public static AlternatePathInfo makeDummy(int serialNum){
    // Built only on the first call; later calls return the same instance and ignore serialNum.
    if(null == dummyAlternatePathInfo){
      dummyAlternatePathInfo = new AlternatePathInfo();
      dummyAlternatePathInfo.alternate_path_id = serialNum;
      dummyAlternatePathInfo.failover_count = 3;

      for (int i = 0; i < 20; i++) {
        dummyAlternatePathInfo.failinfo[serialNum] = FailoverInfo.makeDummy(serialNum);
      }
    }
    return dummyAlternatePathInfo;
  }

  public static void updateDummy(int serialNum,AlternatePathInfo newDummyAlternatePathInfo){
    makeDummy(serialNum);
    dummyAlternatePathInfo = newDummyAlternatePathInfo;
    return;
  }

}
