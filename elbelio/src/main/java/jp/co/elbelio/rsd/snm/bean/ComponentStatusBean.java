package jp.co.elbelio.rsd.snm.bean;

/**
 * Contract for beans that report a component status as one of the four int codes below plus an
 * icon name for it.
 */
public interface ComponentStatusBean {
    public String getComponentStatusIcon();

    public static final int STATUS_UNKNOWN  = 0;
    public static final int STATUS_NORMAL   = 1;
    public static final int STATUS_WARNING  = 2;
    public static final int STATUS_ALERT    = 3;

    public int getComponentStatus();

}
