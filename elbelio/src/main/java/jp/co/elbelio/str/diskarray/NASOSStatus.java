/*
 * Turns a validity flag and a status code into a display label. getNasOSStatusString checks bit 0
 * of valid_index first, then matches the code against the status constants and fetches the label
 * text through DiskArrayUtility.getLabelStr under that constant's name.
 */
package jp.co.elbelio.str.diskarray;


public class NASOSStatus
  extends ApiData {

  private static final int  NAS_OS_STATUS_INVALID  =0x0000;
  private static final int  NAS_OS_STATUS_VALID    =0x0001;

  private static final int  NAS_OS_STATUS_NEW      =0x0000;
  private static final int  NAS_OS_STATUS_INST     =0x0001;
  /**
   * ACTIVE and WARN share the low value 2 with INACTIVE but differ in the upper bits, so the
   * switch needs the full exact value to tell the three apart.
   */
  private static final int  NAS_OS_STATUS_ACTIVE   =0x01000002;
  private static final int  NAS_OS_STATUS_INACTIVE =0x0002;
  private static final int  NAS_OS_STATUS_WARN     =0x02000002;
  private static final int  NAS_OS_STATUS_STOP     =0x0003;
  private static final int  NAS_OS_STATUS_DOWN     =0x0004;
  private static final int  NAS_OS_STATUS_BOOT     =0x0005;
  private static final int  NAS_OS_STATUS_SHUTDOWN =0x0006;
  private static final int  NAS_OS_STATUS_FATAL    =0x0007;
  private static final int  NAS_OS_STATUS_DUMP     =0x0008;
  private static final int  NAS_OS_STATUS_DUMPSKIP =0x0009;
  private static final int  NAS_OS_STATUS_HUNGUP   =0x000A;
  private static final int  NAS_OS_STATUS_DISUSE   =0x000B;

  private int  valid_index;
  private int  nasosstatus;

  public int getValidIndex(){
    return valid_index;
  }

  public int getNasOSStatus(){
    return nasosstatus;
  }

  /**
   * Returns "---" when the status is not flagged valid or the code matches no constant; otherwise
   * it returns the label found under the constant's name.
   */
  public String getNasOSStatusString(){

    String ans = "---";

    // Tests bit 0 only: valid_index 3 passes, while 2 or 0 returns "---" without reading the
    // status.
    if((this.getValidIndex() & NAS_OS_STATUS_VALID) != NAS_OS_STATUS_VALID){
      return ans;
    }

    switch(this.getNasOSStatus()){
    // Status 0 with the valid bit set shows the NEW label, so a zero status is not treated as
    // missing.
    case NAS_OS_STATUS_NEW      :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_NEW");
      break;
    case NAS_OS_STATUS_INST     :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_INST");
      break;
    case NAS_OS_STATUS_ACTIVE   :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_ACTIVE");
      break;
    case NAS_OS_STATUS_INACTIVE :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_INACTIVE");
      break;
    case NAS_OS_STATUS_WARN     :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_WARN");
      break;
    case NAS_OS_STATUS_STOP     :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_STOP");
      break;
    case NAS_OS_STATUS_DOWN     :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_DOWN");
      break;
    case NAS_OS_STATUS_BOOT     :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_BOOT");
      break;
    case NAS_OS_STATUS_SHUTDOWN :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_SHUTDOWN");
      break;
    case NAS_OS_STATUS_FATAL    :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_FATAL");
      break;
    case NAS_OS_STATUS_DUMP     :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_DUMP");
      break;
    case NAS_OS_STATUS_DUMPSKIP :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_DUMPSKIP");
      break;
    case NAS_OS_STATUS_HUNGUP   :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_HUNGUP");
      break;
    case NAS_OS_STATUS_DISUSE   :
      ans = DiskArrayUtility.getLabelStr("NAS_OS_STATUS_DISUSE");
      break;
    // Codes outside the list, such as 0x0C or 0x03000002, keep the starting value "---".
    default:
      break;
    }
    return ans;
  }

  /**
   * Package-private factory that sets both fields without checks; makeDummy(1,2), for example,
   * gives a valid entry with status 2, which the switch reads as NAS_OS_STATUS_INACTIVE.
   */
  static NASOSStatus makeDummy(int valid_index,int nasosstatus){
    NASOSStatus nos = new NASOSStatus();
    nos.valid_index = valid_index;
    nos.nasosstatus = nasosstatus;
    return nos;
  }

}
