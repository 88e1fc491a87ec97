package jp.co.elbelio.str.diskarray;

/**
 * The valid and support words are bit masks with one bit per time field, from 0x01 for monitoring
 * time up to 0x40 for dual used time.
 */
public class CacheBusAll_Info
extends ApiData
{

  //
  // PRIVATE DATA
  //

  // Valid Flag
  private int valid;

  // Support Flag
  private int support;

  // Cache Monitoring Time
  private int cachebus_monitoring_time;

  // Cache Bus Used Time (Total)
  private int cachebus_used_time;

  // Cache Bus Used Time (Host)
  private int host_cachebus_used_time;

  // Cache Bus Used Time (Drive)
  private int drive_cachebus_used_time;

  // Cache Bus Used Time (DRR)
  private int drr_cachebus_used_time;

  // Cache Bus Used Time (CPU)
  private int cpu_cachebus_used_time;

  // Cache Bus Used Time (Dual)
  private int dual_cachebus_used_time;



  //
  // PUBLIC DATA
  //

  // Valid Flag
  public static final int CACHEBUSALL_MONITORING_TIME_VALID = 0x00000001;
  public static final int CACHEBUSALL_USED_TIME_VALID = 0x00000002;
  public static final int CACHEBUSALL_HOST_USED_TIME_VALID = 0x00000004;
  public static final int CACHEBUSALL_DRIVE_USED_TIME_VALID = 0x00000008;
  public static final int CACHEBUSALL_DRR_USED_TIME_VALID = 0x00000010;
  public static final int CACHEBUSALL_CPU_USED_TIME_VALID = 0x00000020;
  public static final int CACHEBUSALL_DUAL_USED_TIME_VALID = 0x00000040;

  // Support Flag
  public static final int CACHEBUSALL_MONITORING_TIME_SUPPORT = 0x00000001;
  /**
   * Support bits use the same values as the valid bits, so a field is tested with the same bit in
   * either mask, e.g. 0x04 for host used time.
   */
  public static final int CACHEBUSALL_USED_TIME_SUPPORT = 0x00000002;
  public static final int CACHEBUSALL_HOST_USED_TIME_SUPPORT = 0x00000004;
  public static final int CACHEBUSALL_DRIVE_USED_TIME_SUPPORT = 0x00000008;
  public static final int CACHEBUSALL_DRR_USED_TIME_SUPPORT = 0x00000010;
  public static final int CACHEBUSALL_CPU_USED_TIME_SUPPORT = 0x00000020;
  public static final int CACHEBUSALL_DUAL_USED_TIME_SUPPORT = 0x00000040;

}
