/*
 * Gathers summary facts about one disk array for display. It keeps the UnitCondition and
 * DFUnitParam it was built with and computes most answers on each call through DTComponentsSummary
 * and DTArrayInfo, so the values follow those objects. The three capacity strings and the
 * subsystem status are instead supplied by the caller through setters. The status int feeds both
 * the icon name and the status text, so one setSubsystemStatus call changes both.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTArrayInfo;
import jp.co.elbelio.rsd.snm.datatype.DTComponentsSummary;
import jp.co.elbelio.str.diskarray.DFUnitParam;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * 各種表示用共通情報を表わすクラスです。
 *
 */
public class ArraySummaryBean extends AbstractBean {

    private UnitCondition unitCondition;
    private DFUnitParam unitParam;
    /**
     * Starts at 0, so getSubsystemIcon and getSubsystemStatus map 0 unless setSubsystemStatus has
     * run.
     */
    private int subsystemStatus;
    /**
     * These three are formatted text held as given; each stays null until its setter runs.
     */
    private String allLUCapacity;
    private String unUsedDriveCapacity;
    private String allDriveCapacity;

    /** アレイ情報を表わすArraySummaryBeanを構築する
     *
     * @param unitCondition ArraySummaryBeanに格納するアレイ情報
     * @param unitParam ArraySummaryBeanに格納するアレイ情報
     *
     */
    public ArraySummaryBean(UnitCondition unitCondition, DFUnitParam unitParam, Locale locale) {
        super(locale);
        this.unitCondition = unitCondition;
        // Both references are kept as passed and read on every call. A null unitParam fails at the
        // first getter that uses it, such as getDFType.
        this.unitParam = unitParam;
    }

    /**
     * "DFType"パラメータを復帰する
     *
     * @return int "DFType"パラメータ
     */
    public int getDFType() {
        // This getter and the next read the device identifiers straight from unitParam, without
        // formatting.
        return unitParam.getDFType();
    }

    /**
     * "DeviceType"パラメータを復帰する
     *
     * @return int "DeviceType"パラメータ
     */
    public int getDeviceType() {
        return unitParam.getDevice_type();
    }

    /**
     * "SubsystemIcon"パラメータを復帰する
     *
     * @return String "SubsystemIcon"パラメータ
     */
    public String getSubsystemIcon() {
        return DTComponentsSummary.getSubsystemIconName(subsystemStatus);
    }

    /**
     * "SubsystemStatus"パラメータを設定する
     *
     * @param subsystemStatus
     */
    public void setSubsystemStatus(int subsystemStatus) {
        this.subsystemStatus = subsystemStatus;
    }
    /**
     * "SubsystemStatus"パラメータを復帰する
     *
     * @return String "SubsystemStatus"パラメータ
     */
    public String getSubsystemStatus() {
        // Localized through the bean's locale, while getSubsystemIcon maps the same int without
        // one.
        return DTComponentsSummary.getSubsystemStatusString(subsystemStatus, locale);
    }

    /**
     * "SubsystemType"パラメータを復帰する
     *
     * @return String "SubsystemType"パラメータ
     */
    public String getSubsystemType() {
        // Built from unitParam and the locale rather than from the stored status.
        return DTComponentsSummary.getDeviceType(unitParam, locale);
    }

    /**
     * "SerialNo"パラメータを復帰する
     *
     * @return String "SerialNo"パラメータ
     */
    public String getSerialNo() {
        return DTComponentsSummary.getSerialNo(unitCondition);
    }

    /**
     * "SerialID"パラメータを復帰する
     *
     * @return String "SerialID"パラメータ
     */
    public String getSerialID() {
        return DTComponentsSummary.getSerialID(unitCondition);
    }

    /**
     * "microRevCtl0"パラメータを復帰する
     *
     * @return String "microRevCtl0"パラメータ
     */
    public String getMicroRevCtl0() {
        // The third argument picks the controller: 0 here, 1 in getMicroRevCtl1.
        return DTComponentsSummary.getMicroRevision(unitCondition, unitParam, 0);
    }

    /**
     * "microRevCtl1"パラメータを復帰する
     *
     * @return String "microRevCtl1"パラメータ
     */
    public String getMicroRevCtl1() {
        return DTComponentsSummary.getMicroRevision(unitCondition, unitParam, 1);
    }

    /**
     * "CurrentMicroRev"パラメータを復帰する
     *
     * @return String "CurrentMicroRev"パラメータ
     */
    public String getCurrentMicroRev() {
        // Takes only unitCondition, with no controller index, unlike the two per-controller
        // revision getters.
        return DTComponentsSummary.getCurrentMicroRevision(unitCondition);
    }

    /**
     * "AllLUCapacity"パラメータを設定する
     *
     * @param allLUCapacity
     */
    public void setAllLUCapacity(String allLUCapacity) {
        this.allLUCapacity = allLUCapacity;
    }
    /**
     * "AllLUCapacity"パラメータを復帰する
     *
     * @return String "AllLUCapacity"パラメータ
     */
    public String getAllLUCapacity() {
        return allLUCapacity;
    }

     /**
      * "UnUsedDriveCapacity"パラメータを設定する
      *
      * @param unUsedDriveCapacity
      */
    public void setUnUsedDriveCapacity(String unUsedDriveCapacity) {
        this.unUsedDriveCapacity = unUsedDriveCapacity;
    }
    /**
     * "UnUsedDriveCapacity"パラメータを復帰する
     *
     * @return String "UnUsedDriveCapacity"パラメータ
     */
    public String getUnUsedDriveCapacity() {
        return unUsedDriveCapacity;
    }

    /**
     * "AllDriveCapacity"パラメータを設定する
     *
     * @param allDriveCapacity
     */
    public void setAllDriveCapacity(String allDriveCapacity) {
        this.allDriveCapacity = allDriveCapacity;
    }
    /**
     * "AllDriveCapacity"パラメータを復帰する
     *
     * @return String "AllDriveCapacity"パラメータ
     */
    public String getAllDriveCapacity() {
        return allDriveCapacity;
    }

    /**
     * "IpAddressCtl0"パラメータを復帰する
     *
     * @return String "IpAddressCtl0"パラメータ
     */
    public String getIpAddressCtl0() {
        // Formats the current IPv4 address of controller 0, read from unitCondition.
        return DTArrayInfo.getAddressCTL0String(unitCondition.getCurrentIP(0));
    }

    /**
     * "IpAddressCtl1"パラメータを復帰する
     *
     * @return String "IpAddressCtl1"パラメータ
     */
    public String getIpAddressCtl1() {
        // Unlike the controller 0 getter, this one also passes unitParam to the formatter.
        return DTArrayInfo.getAddressCTL1String(unitCondition.getCurrentIP(1), unitParam);
    }

    /**
     * "getIpv6AddressCtl0"パラメータを復帰する
     *
     * @return String "getIpv6AddressCtl0"パラメータ
     */
    public String getIpv6AddressCtl0() {
        return DTArrayInfo.getAddressCTL0String(unitCondition.getCTLIPIPV6(0));
    }

    /**
     * "getIpv6AddressCtl1"パラメータを復帰する
     *
     * @return String "getIpv6AddressCtl1"パラメータ
     */
    public String getIpv6AddressCtl1() {
        // Reads controller 1's IPv6 address through getCTLIPIPV6(1).
        return DTArrayInfo.getAddressCTL0String(unitCondition.getCTLIPIPV6(1));
    }
 }
