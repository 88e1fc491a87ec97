/*
 * Wraps one controller entry of an access path. The constructor builds a list of port beans once,
 * in the order of the entry's getPort() array, and the getter exposes that list.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.AutoMigration2AccessPathDFiSCSICTLInfo;

public class AutoMigration2AccessPathiSCSICTLInfoBean extends AbstractBean {

    public static final int SA800_PORT_MAX_COUNT = 2;

    private AutoMigration2AccessPathDFiSCSICTLInfo accessPathiSCSICtlInfo;

    private List<AutoMigration2AccessPathiSCSIPortInfoBean> accessPathiSCSIPortInfo = new java.util.ArrayList<AutoMigration2AccessPathiSCSIPortInfoBean>();

    public AutoMigration2AccessPathiSCSICTLInfoBean(
            AutoMigration2AccessPathDFiSCSICTLInfo accessPathiSCSICtlInfo,
            Locale locale) {
        super(locale);
        this.accessPathiSCSICtlInfo = accessPathiSCSICtlInfo;

        // The port list is built only here, so its size equals getPort().length at construction
        // time.
        for (int count = 0; count < this.accessPathiSCSICtlInfo.getPort().length; count++) {
            AutoMigration2AccessPathiSCSIPortInfoBean AutoMigration2AccessPathiSCSIPortInfoBean = new AutoMigration2AccessPathiSCSIPortInfoBean(
                    this.accessPathiSCSICtlInfo.getPort(count), locale);
            accessPathiSCSIPortInfo
                    .add(AutoMigration2AccessPathiSCSIPortInfoBean);
        }
    }

    /**
     * Returns the bean's own list, not a copy, and callers reach each port's setter through it.
     */
    public List<AutoMigration2AccessPathiSCSIPortInfoBean> getAccessPathiSCSIPortInfo() {
        return this.accessPathiSCSIPortInfo;
    }

}
