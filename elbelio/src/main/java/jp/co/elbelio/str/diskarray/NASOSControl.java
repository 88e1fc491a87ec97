/*
 * Bundles an OS control code with a boot option string; each factory pairs one code constant with
 * its option, and shutdown gets an empty option.
 */
package jp.co.elbelio.str.diskarray;


public class NASOSControl
  extends ApiData {

    /**
     * Evaluates to 0x0001000C: the shutdown code 0x000C with bit 16 also set.
     */
    public static final int NAS_OSCONTROL_REBOOT   = 0x00010000 | 0x000C;
    public static final int NAS_OSCONTROL_SHUTDOWN = 0x000C;
    public static final int NAS_OSCONTROL_BOOT     = 0x80000000;

    public static final int NAS_BOOT_OPTION_MAX_LEN = 84;

    private int control;
    private String bootopt;


    public NASOSControl(){
    }


    /**
     * Stores both values as given, without checking control against the constants or bootopt
     * against NAS_BOOT_OPTION_MAX_LEN.
     */
    public NASOSControl( int control, String bootopt ){
      this.control = control;
      this.bootopt = bootopt;
    }

    public static NASOSControl createShutdown(){
      return new NASOSControl( NAS_OSCONTROL_SHUTDOWN, "" );
    }

    public static NASOSControl createBoot( String bootopt ){
      return new NASOSControl( NAS_OSCONTROL_BOOT, bootopt );
    }

    public static NASOSControl createReboot( String bootopt ){
      return new NASOSControl( NAS_OSCONTROL_REBOOT, bootopt );
    }


    public void setControl(int control){
      this.control = control;
    }

    public void setBootopt(String bootopt){
      this.bootopt = bootopt;
    }


}
