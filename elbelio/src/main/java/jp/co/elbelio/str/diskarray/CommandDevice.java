/*
 * Holds one set of command-device settings: an option flag, a mode, three two-slot arrays read and
 * written by index 0 or 1, a sequence number, a count, and a table of COMMAND_DEVICE_MAX_COUNT
 * CmdDevInfo entries addressed by each entry's own number. copy builds a separate instance with
 * its own arrays, and toString renders the flag, the mode and the two-slot values. A static dummy
 * instance is shared by makeDummy, makeDummyDF700 and setDummy.
 */
package jp.co.elbelio.str.diskarray;

public class CommandDevice extends ApiData
{
  public static final int CMDDEV_MRCF_LITE_DISABLE = 0;
  public static final int CMDDEV_MRCF_LITE_ENABLE = 1;
  public static final int CMDDEV_MODE_REGIST = 0;
  public static final int CMDDEV_MODE_CLEAR = 1;
  public static final int CMDDEV_MODE_RMSEC_CHANGE = 2;
  public static final int CMDDEV_MODE_NOTHING = -1;

  public static final int CMDDEV_VALID_DISABLE = 0;
  public static final int CMDDEV_VALID_ENABLE = 1;

  public static final int CMDDEV_RMSEC_DISABLE = 0;
  public static final int CMDDEV_RMSEC_ENABLE = 1;

  public static final int COMMAND_DEVICE_MAX_COUNT = 128;
  private int mrcf_lite;
  private int mode;
  /**
   * Each of valid, lu and security has exactly two slots, so any index argument other than 0 or 1
   * throws ArrayIndexOutOfBoundsException.
   */
  private int[] valid = new int[2];
  private int[] lu = new int[2];
  private int[] security = new int[2];
  private String sequence_no;
  /**
   * cmd_count is kept apart from the table, and getMaxCommandDevice returns it rather than the
   * table's length.
   */
  private int cmd_count;
  private CmdDevInfo[] cmddev = new CmdDevInfo[COMMAND_DEVICE_MAX_COUNT];

  public CommandDevice() {
    // Every slot is filled so that copy can call copy() on each entry without meeting a null.
    for (int i = 0; i < this.cmddev.length; i++) {
      this.cmddev[i] = new CmdDevInfo();
    }
    this.sequence_no = "";
  }

  /**
   * Copies the settings, cmd_count and every cmddev entry through CmdDevInfo.copy.
   */
  public CommandDevice copy()
  {
    CommandDevice newInstance = new CommandDevice();
    newInstance.mrcf_lite = this.mrcf_lite;
    newInstance.mode = this.mode;
    newInstance.sequence_no = this.sequence_no;
    newInstance.cmd_count = this.cmd_count;
    for (int i = 0; i < 2; i++) {
      newInstance.valid[i] = this.valid[i];
      newInstance.lu[i] = this.lu[i];
      newInstance.security[i] = this.security[i];
    }
    // A fresh array replaces the one the constructor filled, so the two instances do not share the
    // table array itself; each slot takes whatever its source entry's copy returns.
    newInstance.cmddev = new CmdDevInfo[COMMAND_DEVICE_MAX_COUNT];
    for (int i = 0; i < this.cmddev.length; i++) {
      newInstance.cmddev[i] = this.cmddev[i].copy();
    }
    return newInstance;
  }

  public int getMaxCommandDevice() {
    return cmd_count;
  }
  public CmdDevInfo[] getCmdDevInfos() {
    // The internal array itself is returned, so writes into it change this object.
    return cmddev;
  }
  public void setCmdDevInfo(CmdDevInfo info) {
    // The entry's own number picks its slot and replaces what was there; a number outside 0 to 127
    // throws ArrayIndexOutOfBoundsException.
    int no = info.getCmdDevNo();
    cmddev[no] = info;
  }

  public boolean isOption() {
    // True only for CMDDEV_MRCF_LITE_ENABLE; any other stored value reads as false.
    return this.mrcf_lite == CMDDEV_MRCF_LITE_ENABLE;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  private boolean isRegistMode() {
    return this.mode == CMDDEV_MODE_REGIST;
  }

  public boolean isValid(int index) {
    return this.valid[index] == CMDDEV_VALID_ENABLE;
  }

  public void setValid(int index, boolean enable) {
    if (enable) this.valid[index] = CMDDEV_VALID_ENABLE;
    else this.valid[index] = CMDDEV_VALID_DISABLE;
  }

  public int getLu(int index) {
    return this.lu[index];
  }

  public void setLu(int index, int lun) {
    this.lu[index] = lun;
  }

  public boolean isRMSecurityEnable(int index) {
    return this.security[index] == CMDDEV_RMSEC_ENABLE;
  }
  public void setRMSecurity(int index, boolean enable) {
    if (enable) this.security[index] = CMDDEV_RMSEC_ENABLE;
    else this.security[index] = CMDDEV_RMSEC_DISABLE;
  }

  public String getSequenceNo() {
    return this.sequence_no;
  }

  public void setSequenceNo(String sequenceNo) {
    this.sequence_no = sequenceNo;
  }

  public String toString() {
    String result = "";
    result += "option: " + isOption() + "\n";

    result += "mode: ";
    // Any mode other than CMDDEV_MODE_REGIST, including CMDDEV_MODE_RMSEC_CHANGE and
    // CMDDEV_MODE_NOTHING, prints as Clear.
    if (isRegistMode()) result += "Regist\n";
    else result += "Clear\n";

    result += "valid: " + isValid(0) + ", " + isValid(1) + "\n";
    result += "lu: " + this.lu[0] + ", " + this.lu[1] + "\n";
    result += "RM security: " + isRMSecurityEnable(0) + ", " + isRMSecurityEnable(1) + "\n";
    result += "sequence no: " + this.sequence_no + "\n";
    return result;
  }

  /**
   * Both factory methods and setDummy work on this one instance; whichever factory runs first
   * builds it, and after that either factory returns that same object unchanged.
   */
  static CommandDevice dummy;
  static CommandDevice makeDummy() {
    if (null == dummy) {
      dummy = new CommandDevice();
      dummy.mrcf_lite = CMDDEV_MRCF_LITE_ENABLE;
      dummy.mode = CMDDEV_MODE_REGIST;
      dummy.sequence_no = "    ";
      dummy.valid[0] = CMDDEV_VALID_ENABLE;
      dummy.valid[1] = CMDDEV_VALID_DISABLE;
      dummy.lu[0] = 0;
      dummy.lu[1] = 1;
      dummy.security[0] = CMDDEV_RMSEC_ENABLE;
      dummy.security[1] = CMDDEV_RMSEC_DISABLE;
    }
    return dummy;
  }
  public static CommandDevice makeDummyDF700() {
    if (null == dummy) {
      dummy = new CommandDevice();
      dummy.mrcf_lite = CMDDEV_MRCF_LITE_ENABLE;
      dummy.mode = CMDDEV_MODE_REGIST;
      dummy.sequence_no = "    ";
      // The count matches the two table entries filled in below.
      dummy.cmd_count = 2;
      dummy.cmddev[0] = new CmdDevInfo(1, 0, 550, 1);
      dummy.cmddev[1] = new CmdDevInfo(0, 0, 0, 0);
    }
    return dummy;
  }

  static void setDummy(CommandDevice inst)
    throws DiskArrayException
  {
    dummy = inst;
  }
}
