/*
 * Has the same shape as the access-path controller bean, but over a remote-path controller entry.
 * The constructor wraps each element of the entry's getPort() array in a remote port bean, in
 * index order, and getRemotePathiSCSIPortInfo hands out that list.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.AutoMigration2RemotePathDFiSCSICTLInfo;

public class AutoMigration2RemotePathiSCSICTLInfoBean extends AbstractBean {

    public static final int SA800_PORT_MAX_COUNT = 2;

    private AutoMigration2RemotePathDFiSCSICTLInfo remotePathiSCSICtlInfo;

    private List<AutoMigration2RemotePathiSCSIPortInfoBean> remotePathiSCSIPortInfo = new java.util.ArrayList<AutoMigration2RemotePathiSCSIPortInfoBean>();

    public AutoMigration2RemotePathiSCSICTLInfoBean(
            AutoMigration2RemotePathDFiSCSICTLInfo remotePathiSCSICTLInfo,
            Locale locale) {
        super(locale);
        this.remotePathiSCSICtlInfo = remotePathiSCSICTLInfo;

        // An entry whose getPort() array is empty yields an empty list, not null.
        for (int count = 0; count < this.remotePathiSCSICtlInfo.getPort().length; count++) {
            AutoMigration2RemotePathiSCSIPortInfoBean autoMigration2RemotePathiSCSIPortInfoBean = new AutoMigration2RemotePathiSCSIPortInfoBean(
                    this.remotePathiSCSICtlInfo.getPort(count), locale);
            remotePathiSCSIPortInfo.add(autoMigration2RemotePathiSCSIPortInfoBean);
        }
    }

    /**
     * Returns the bean's own list, so adding or removing elements changes what later callers see.
     */
    public List<AutoMigration2RemotePathiSCSIPortInfoBean> getRemotePathiSCSIPortInfo() {
        return this.remotePathiSCSIPortInfo;
    }

}
