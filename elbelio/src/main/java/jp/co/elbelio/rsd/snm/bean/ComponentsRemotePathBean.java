/*
 * Shows the two remote paths to one remote array (RvrfSrcArrayUnit) by the remote serial number.
 * For path 0 and path 1 it gives the raw status code, localized status text and a status icon.
 * Icons take two steps: DTRemotePath maps the raw code to a status enum, then DTComponentStatus
 * maps that enum to an icon name. The record is kept by reference, not copied.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTComponentStatus;
import jp.co.elbelio.rsd.snm.datatype.DTRemotePath;
import jp.co.elbelio.str.diskarray.RvrfSrcArrayUnit;

public class ComponentsRemotePathBean extends AbstractBean {

    private RvrfSrcArrayUnit remotePathInfo;


    public ComponentsRemotePathBean (RvrfSrcArrayUnit remotePathInfo, Locale locale) {

        super(locale);

        this.remotePathInfo = remotePathInfo;

    }
    
    /**
     * Read from the record on each call.
     */
    public String getRemoteSerialNo() {
	return this.remotePathInfo.getOtherSerialNo();
    }
    public String getRemotePath0Status() {
	return DTRemotePath.getRemotePathStatus(this.remotePathInfo.getPathStatus(0), this.locale);
    }
    public String getRemotePath1Status() {
	return DTRemotePath.getRemotePathStatus(this.remotePathInfo.getPathStatus(1), this.locale);
    }
    public int getRemotePath0StatusValue() {
	return this.remotePathInfo.getPathStatus(0);
    }
    public int getRemotePath1StatusValue() {
	return this.remotePathInfo.getPathStatus(1);
    }    
    public int doCompareRemoteSerialNo(ComponentsRemotePathBean comparedTarget) {
        return super.doCompare(
            this.getRemoteSerialNo(),
            comparedTarget.getRemoteSerialNo()
        );
    }
    /**
     * Compares raw status codes, so the order follows the numeric codes, not the localized text
     * shown.
     */
    public int doCompareRemotePath0Status(ComponentsRemotePathBean comparedTarget) {
        return super.doCompare(
            this.getRemotePath0StatusValue(),
            comparedTarget.getRemotePath0StatusValue()
        );
    }
    public int doCompareRemotePath1Status(ComponentsRemotePathBean comparedTarget) {
        return super.doCompare(
            this.getRemotePath1StatusValue(),
            comparedTarget.getRemotePath1StatusValue()
        );
    }

    /**
     * Same icon for every remote path, since it takes no argument from the record.
     */
    public String getRemotePathIcon() {
        return DTRemotePath.getRemotePathIconName();
    }

    /**
     * Raw code for path 0 is turned into a status enum, and the enum into an icon name.
     */
    public String getRemotePath0StatusIcon() {
        return DTComponentStatus.getComponentStatusIcon(
                DTRemotePath.getRemotePathStatusIconEnum(getRemotePath0StatusValue()));
    }

    public String getRemotePath1StatusIcon() {
        return DTComponentStatus.getComponentStatusIcon(
                DTRemotePath.getRemotePathStatusIconEnum(getRemotePath1StatusValue()));
    }
}
