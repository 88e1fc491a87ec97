/*
 * Builds an editable tree over a freshly created AutoMigrationAccessPath2. The tree has one
 * controller bean per entry of its getCtl() array, and each controller bean wraps that
 * controller's ports. Callers fill in values through the beans' setters, then take the object back
 * with getAutoMigrationAccessPath2.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath2;

public class AutoMigration2AccessPathBean extends AbstractBean {

    /**
     * Port type codes taken by setPortType: 0 selects iSCSI and 1 selects Fibre Channel.
     */
    public static final int AUTO_MIGRATION_PORT_TYPE_ISCSI = 0;

    public static final int AUTO_MIGRATION_PORT_TYPE_FC = 1;

    public static final int CTL_MAX_COUNT = 2;
    
    private AutoMigrationAccessPath2 autoMigrationAccessPath2;

    private List<AutoMigration2AccessPathiSCSICTLInfoBean> accessPathiSCSICtlInfo = new java.util.ArrayList<AutoMigration2AccessPathiSCSICTLInfoBean>();

    public AutoMigration2AccessPathBean(Locale locale) {
        super(locale);
        autoMigrationAccessPath2 = new AutoMigrationAccessPath2();

        // The list index equals the controller index, so element 0 wraps getCtl(0) and element 1
        // wraps getCtl(1).
        for (int count = 0; count < autoMigrationAccessPath2.getCtl().length; count++) {
            AutoMigration2AccessPathiSCSICTLInfoBean AutoMigration2AccessPathiSCSICTLInfoBean = new AutoMigration2AccessPathiSCSICTLInfoBean(
                    autoMigrationAccessPath2.getCtl(count), locale);
            accessPathiSCSICtlInfo
                    .add(AutoMigration2AccessPathiSCSICTLInfoBean);
        }
    }
    
    public List<AutoMigration2AccessPathiSCSICTLInfoBean> getAccessPathiSCSICTLInfo() {
        return this.accessPathiSCSICtlInfo;
    }

    public void setPortType(int portType) {
        autoMigrationAccessPath2.setPortType(portType);
    }

    public AutoMigrationAccessPath2 getAutoMigrationAccessPath2() {
        return autoMigrationAccessPath2;
    }
}
