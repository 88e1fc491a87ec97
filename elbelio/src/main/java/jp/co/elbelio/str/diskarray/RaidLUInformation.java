/*
 * Holds RAID group, logical unit and spare disk settings and turns them into request objects.
 * makeCreateRGs builds one CreateRaidGroup per group, each with a drive list found by walking
 * linked drive entries from the group's start drive. makeCreateLUs and makeFormatLUs copy units
 * from luparam up to the first one with status 1. makeDummy builds one shared sample instance and
 * keeps it in a static field.
 */
package jp.co.elbelio.str.diskarray;

public class RaidLUInformation extends ApiData {
  private RaidGroupInformation rgparam;
  private LogicalUnit luparam[];
  private int spare_count;
  private SpareDisk spareinfo[];
  private static RaidLUInformation dummy;

  public void setRGInfo(RaidGroupInformation rgparam) { this.rgparam = rgparam; }
  public void setLu(LogicalUnit luparam[]) { this.luparam = luparam; }
  public void setSpareCnt(int spare_count) { this.spare_count = spare_count; }
  public void setSpareDisk(SpareDisk spareinfo[]) { this.spareinfo = spareinfo; }
  public RaidGroupInformation getRGInfo() { return rgparam; }
  public LogicalUnit[] getLu() { return luparam; }
  public int getSpareCnt() { return spare_count; }
  public SpareDisk[] getSpareDisk() { return spareinfo; }
  
  public CreateRaidGroup[] makeCreateRGs() {
    // The count comes from rgparam, so it must not exceed the length of the array from getRGInfos.
    int rgCount = rgparam.getRGCount();
    CreateRaidGroup res[] = new CreateRaidGroup[rgCount]; 
    RgDetail[] rginfos = rgparam.getRGInfos();
    for (int i = 0; i < rgCount; i++) {
      RgDetail rgInfo = rginfos[i];
      CreateRgDrive[] rgdrives = makeCreateRGDrives(rgInfo.getNo(), rgInfo);
      res[i] = new CreateRaidGroup(2, rgInfo.getNo(), rgInfo.getRAIDLevel(), 0, 0, 
          rgInfo.getParityWidth(), rgInfo.getParityDepth(), rgdrives);
    }
    return res;
  }
  
  // Follows the drive chain from the RG's start drive.
  private CreateRgDrive[] makeCreateRGDrives(int rgNo, RgDetail rgDet) {
    RgDriveInfo rgDrives[][] = rgparam.getRGDriveInfos();
    // The group uses depth times width drives, so a width of 4 and a depth of 2 follows 8 links.
    int max = rgDet.getParityDepth()*rgDet.getParityWidth();
    CreateRgDrive[] driveAry = new CreateRgDrive[max];
    int nowDriveNo=rgDet.getStartDriveUnitNo();
    int nowDriveHDUNo=rgDet.getStartDriveHDUNo();
    for (int i=0, res_idx = 0; i < max; i++) {
      driveAry[res_idx] = new CreateRgDrive(nowDriveNo, nowDriveHDUNo);
      // The grid is indexed by unit number, then HDU number, and each entry names the next drive.
      // The link read after the last drive is not used.
      RgDriveInfo rgd = rgDrives[nowDriveNo][nowDriveHDUNo];
      nowDriveNo = rgd.getNextDriveUnitNo();
      nowDriveHDUNo = rgd.getNextDriveHDUNo();
      res_idx++;
    }
    return driveAry;
  }

  public LogicalUnit[] makeCreateLUs() {
    int cnt = luparam.length;
    LogicalUnit tmp[] = new LogicalUnit[cnt];
    int count=0;
    for (int i = 0; i < cnt; i++) {
      // Scanning ends at the first status-1 unit and drops every unit after it. Statuses 0, 2, 1,
      // 0 keep only the first two.
      if (luparam[i].getStatus() == 1)
        break;
      tmp[count++] = luparam[i];
    }
    LogicalUnit res[] = new LogicalUnit[count];
    System.arraycopy(tmp, 0, res, 0, count);
    return res;
  }
  
  public LogicalUnit[] makeFormatLUs() {
    int cnt = luparam.length;
    LogicalUnit tmp[] = new LogicalUnit[cnt];
    int count=0;
    for (int i = 0; i < cnt; i++) {
      if (luparam[i].getStatus() == 1)
        break;
      // Only status-0 units are kept before the stop, so statuses 0, 2, 1, 0 keep only the first.
      if (luparam[i].getStatus() == 0)
        tmp[count++] = luparam[i];
    }
    LogicalUnit res[] = new LogicalUnit[count];
    System.arraycopy(tmp, 0, res, 0, count);
    return res;
  }
  
  public static RaidLUInformation makeDummy(DFUnit unit) {
    // Once built, the cached instance is returned for every later unit argument.
    if(null != dummy) {
      return dummy;
    }
    dummy = new RaidLUInformation();
    dummy.rgparam = RaidGroupInformation.makeDummy();
    dummy.luparam = LogicalUnit.makeDummyDF700(unit);
    dummy.spare_count = 2;
    dummy.spareinfo = new SpareDisk[30];
    for(int i=0; i < dummy.spareinfo.length; i++) {
      dummy.spareinfo[i] = SpareDisk.makeDummy();
    }
    return dummy;
  }


}
