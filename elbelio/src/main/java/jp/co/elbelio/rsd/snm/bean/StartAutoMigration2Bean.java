package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.StartAutoMigration2;

/**
 * Bean class for data when invoking AutoMigration(iSCSI).
 */
public class StartAutoMigration2Bean extends AbstractBean 
{
    /** The class that stores the AutoMigration(iSCSI) parameters. */
    private StartAutoMigration2 startAutoMigration2;
    
    /** Remote path iSCSI controller information list. */
    private List<AutoMigration2RemotePathiSCSICTLInfoBean> remotePathiSCSICtlInfo;
    
    /** Port Type : iSCSI. */
    public static final int AUTO_MIGRATION_PORT_TYPE_ISCSI = 0;
    
    /** Port Type : Fibre Channel. */
    public static final int AUTO_MIGRATION_PORT_TYPE_FC = 1;    
    
    /** Maximum length of serial number. */
    public static final int SERIALNO_MAX_LEN = 8;
    
    /** Maximum count of Ctl No. */
    public static final int CTL_MAX_COUNT = 2;
    
    /**
     * Default Constructor.
     * 
     * @param locale Locale information.
     */
    public StartAutoMigration2Bean(Locale locale)
    {
        super(locale);
        startAutoMigration2 = new StartAutoMigration2();
        remotePathiSCSICtlInfo = new ArrayList<AutoMigration2RemotePathiSCSICTLInfoBean>();
        // One wrapper bean is built per controller slot that StartAutoMigration2 already holds.
        // The list size therefore equals getCtl().length, which is not checked against
        // CTL_MAX_COUNT.
        int size = startAutoMigration2.getCtl().length;
        for(int i=0; i < size; i++)
        {
            // Wrapper i is built from getCtl(i), so list order matches controller index.
            AutoMigration2RemotePathiSCSICTLInfoBean cntrl_Bean 
                = new AutoMigration2RemotePathiSCSICTLInfoBean(startAutoMigration2.getCtl(i), locale);
            remotePathiSCSICtlInfo.add(cntrl_Bean);
        }
    }

    /**
     * Set Port Type.
     * 
     * @param portType Port Type
     */  
    public void setPortType(int portType)
    {
        // Expected to be AUTO_MIGRATION_PORT_TYPE_ISCSI or AUTO_MIGRATION_PORT_TYPE_FC; no check
        // is made here.
        this.startAutoMigration2.setPortType(portType);
    }

    /**
     * Set Serial No.
     * 
     * @param serial Serial No
     */
    public void setSerial(String serial)
    {
        // SERIALNO_MAX_LEN (8) is not enforced here.
        this.startAutoMigration2.setSerial(serial);
    }

    /**
     * Get remote path iSCSI controller information list.
     * 
     * @return Remote path iSCSI controller information list
     */
    public List<AutoMigration2RemotePathiSCSICTLInfoBean> getRemotePathiSCSICTLInfo()
    {
        // Returns the live list built in the constructor, not a copy.
        return this.remotePathiSCSICtlInfo;
    }
    
    /**
     * Get StartAutoMigration2 Class.
     * 
     * @return StartAutoMigration2 Class
     */
    public StartAutoMigration2 getStartAutoMigration2()
    {
        // Returns the same instance every time, so setters called later still change it.
        return this.startAutoMigration2;
    }    
}
