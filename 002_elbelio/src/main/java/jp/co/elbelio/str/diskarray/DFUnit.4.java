package jp.co.elbelio.str.diskarray;

/**
 * Class DFUnit,DF装置を表すクラス
 *
 */

public class DFUnit implements Runnable {

    /**
     * Cached array information that nearly every method reads. Only the private getters below
     * tolerate it being null; the other methods dereference it directly.
     */
    private ArrayAllInformation allInfo = null;
    /**
     * Remembers the queue state from the last getFormatStatusList call. It changes only when that
     * call actually fetched a status list.
     */
    private boolean formattingQueue = false;

    /***************************************************************************
     *
     * 本オブジェクトが表すDFの機種に対して
     *
     **************************************************************************/
    /**
     * LUNの上限数を取得
     *
     * @return LUNの上限数
     */
    private int getLUMaxCount() {
        // DF type 0 allows 16 LUNs. Type 1 and every other type allow 64.
        if (getDFType() == 0) {
            return 16;
        }
        else if (getDFType() == 1) {
            return 64;
        }
        return 64;
    }

    /**
     * バッテリーのマウント数を取得 -ステータスが異常なバッテリーもカウント
     *
     * @return バッテリーのマウント数
     */
    public int getMaxBattery() {
        // Counts from loaded PhysicalInformation take precedence, and they include batteries with
        // an abnormal status. The type-based fallback applies only when no physical information is
        // loaded: type 4 gives 2, all others give 1.
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        if (null != physicalInfo) {
            iRet = physicalInfo.getBatteryCount();
        } else {
            if (getDFType() == 4) {
                iRet = 2;
            } else {
                iRet = 1;
            }
        }
        return iRet;
    }

    /**
     * バッテリー予備システムのマウント数を取得 -ステータスが異常なバッテリーもカウント
     *
     * @return バッテリー予備システムのマウント数
     */
    public int getMaxBatteryBackup() {
        // With no PhysicalInformation loaded, the backup count falls back to 2 for every model.
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        if (null != physicalInfo) {
            iRet = physicalInfo.getBatteryBackupCount();
        } else {
            iRet = 2;
        }
        return iRet;
    }

    /**
     * 電源の最大数を取得 -ステータスが異常な電源もカウント
     *
     * @return 電源の最大数
     */
    public int getMaxPS() {
        // This starts at 0, so a missing physical information with a DF type other than 3, 4 or 5
        // returns 0.
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        if (null != physicalInfo) {
            iRet = physicalInfo.getPsCount();
        } else {
            // Fallback table. Type 5 gives 32 for device types 2, 4 and 8, 48 for 0, 64 for 1, 120
            // for 16, and 48 otherwise. Type 4 gives 62 for device type 1, 30 for 0, 8 for 2 and
            // 4, and 30 otherwise. Type 3 gives 2 for device type 2 and 30 otherwise.
            if (getDFType() == 5) {
                if (getDeviceType() == 2) {
                    iRet = 32;
                } else if (getDeviceType() == 4) {
                    iRet = 32;
                } else if (getDeviceType() == 8) {
                    iRet = 32;
                } else if (getDeviceType() == 0) {
                    iRet = 48;
                } else if (getDeviceType() == 1) {
                    iRet = 64;
                } else if (getDeviceType() == 16) {
                    iRet = 120;
                } else {
                    iRet = 48;
                }
            } else if (getDFType() == 4) {
                if (getDeviceType() == 1) {
                    iRet = 62;
                } else if (getDeviceType() == 0) {
                    iRet = 30;
                } else if (getDeviceType() == 2) {
                    iRet = 8;
                } else if (getDeviceType() == 4) {
                    iRet = 8;
                } else {
                    iRet = 30;
                }
            } else if (getDFType() == 3) {
                if (getDeviceType() == 2) {
                    iRet = 2;
                } else {
                    iRet = 30;
                }
            }
        }
        return iRet;
    }

    /**
     * 電源ユニットの最大数を取得
     *
     * @return 電源ユニットの最大数
     */
    public int getMaxPSPerUnit() {
        // With no PhysicalInformation loaded, this falls back to 2 for every model.
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        if (null != physicalInfo) {
            iRet = physicalInfo.getPsCountUnit();
        } else {
            iRet = 2;
        }
        return iRet;
    }

    /**
     * ドライブBACの最大数を取得 -ステータスが異常なBACもカウント
     *
     * @return ドライブBACの最大数
     */
    public int getMaxENC() {
        // Same fallback table as getMaxPS, value for value. DF types other than 3, 4 and 5 return
        // 0 when no physical information is loaded.
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        if (null != physicalInfo) {
            iRet = physicalInfo.getEncCount();
        } else {
            if (getDFType() == 5) {
                if (getDeviceType() == 2) {
                    iRet = 32;
                } else if (getDeviceType() == 4) {
                    iRet = 32;
                } else if (getDeviceType() == 8) {
                    iRet = 32;
                } else if (getDeviceType() == 0) {
                    iRet = 48;
                } else if (getDeviceType() == 1) {
                    iRet = 64;
                } else if (getDeviceType() == 16) {
                    iRet = 120;
                } else {
                    iRet = 48;
                }
            } else if (getDFType() == 4) {
                if (getDeviceType() == 1) {
                    iRet = 62;
                } else if (getDeviceType() == 0) {
                    iRet = 30;
                } else if (getDeviceType() == 2) {
                    iRet = 8;
                } else if (getDeviceType() == 4) {
                    iRet = 8;
                } else {
                    iRet = 30;
                }
            } else if (getDFType() == 3) {
                if (getDeviceType() == 2) {
                    iRet = 2;
                } else {
                    iRet = 30;
                }
            }
        }
        return iRet;
    }

    /**
     * ドライブ BACユニットの最大数を取得
     *
     * @return ドライブ BACユニットの最大数
     */
    public int getMaxENCPerUnit() {
        // With no PhysicalInformation loaded, this falls back to 2 for every model.
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        if (null != physicalInfo) {
            iRet = physicalInfo.getEncCountUnit();
        } else {
            iRet = 2;
        }
        return iRet;
    }

    /**
     * FANの最大数を取得 -ステータスが異常なFANもカウント
     *
     * @return FANの最大数
     */
    public int getMaxFan() {
        // Unlike getMaxPS, type 5 here gives 56, 96, 128 or 240, and type 4 with device type 1
        // gives 93. Other DF types without physical information return 0.
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        if (null != physicalInfo) {
            iRet = physicalInfo.getFanCount();
        } else {
            if (getDFType() == 5) {
                if (getDeviceType() == 2) {
                    iRet = 56;
                } else if (getDeviceType() == 4) {
                    iRet = 56;
                } else if (getDeviceType() == 8) {
                    iRet = 56;
                } else if (getDeviceType() == 0) {
                    iRet = 96;
                } else if (getDeviceType() == 1) {
                    iRet = 128;
                } else if (getDeviceType() == 16) {
                    iRet = 240;
                } else {
                    iRet = 96;
                }
            } else if (getDFType() == 4) {
                if (getDeviceType() == 1) {
                    iRet = 93;
                } else if (getDeviceType() == 0) {
                    iRet = 30;
                } else if (getDeviceType() == 2) {
                    iRet = 8;
                } else if (getDeviceType() == 4) {
                    iRet = 8;
                } else {
                    iRet = 30;
                }
            } else if (getDFType() == 3) {
                if (getDeviceType() == 2) {
                    iRet = 2;
                } else {
                    iRet = 30;
                }
            }
        }
        return iRet;
    }

    /**
     * ファンユニットの最大数を取得
     *
     * @return ファンユニットの最大数
     */
    public int getMaxFanPerUnit() {
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        if (null != physicalInfo) {
            iRet = physicalInfo.getFanCountUnit();
        } else {
            // Type 5 gives 4. For any other DF type only the device type matters: 1 gives 3,
            // anything else gives 2.
            if (getDFType() == 5) {
                iRet = 4;
            } else if (getDeviceType() == 1) {
                iRet = 3;
            } else {
                iRet = 2;
            }
        }
        return iRet;
    }

    /**
     * Connector Alarm Boardの最大数を取得
     *
     * @return Connector Alarm Boardの最大数
     */
    public int getMaxConnector() {
        int iRet = 0;
        PhysicalInformation physicalInfo = getPhysicalInformation();
        // The device type is read once up front, even though the physical-information branch does
        // not use it.
        int deviceType = getDeviceType();
        if (null != physicalInfo) {
            iRet = physicalInfo.getConnectorCount();
        } else {
            // Type 5 and device types 0 and 1 give 1 connector board. Everything else gives 2.
            if (getDFType() == 5) {
                iRet = 1;
            } else if (deviceType == 1 || deviceType == 0) {
                iRet = 1;
            } else {
                iRet = 2;
            }
        }
        return iRet;
    }

    /**
     * UnitInformation取得
     *
     * @return UnitInformation
     */
    private UnitInformation getUnitInformation() {
        // Each level of this chain yields null when the level above is missing. Callers treat null
        // as "not loaded" and fall back to defaults.
        UnitInformation info = null;
        if (null != allInfo) {
            info = allInfo.getUnitInformation();
        }
        return info;
    }

    /**
     * LogicalInformation取得
     *
     * @return LogicalInformation
     */
    private LogicalInformation getLogicalInformation() {
        LogicalInformation info = null;
        // Null when either allInfo or its UnitInformation is missing.
        UnitInformation unitInfo = getUnitInformation();
        if (null != unitInfo) {
            info = unitInfo.getLogicalInformation();
        }
        return info;
    }

    /**
     * PhysicalInformation取得
     *
     * @return PhysicalInformation
     */
    private PhysicalInformation getPhysicalInformation() {
        PhysicalInformation info = null;
        // Null when either allInfo or its UnitInformation is missing; the getMax* methods rely on
        // this to choose their fallbacks.
        UnitInformation unitInfo = getUnitInformation();
        if (null != unitInfo) {
            info = unitInfo.getPhysicalInformation();
        }
        return info;
    }

    /**
     * 有効なホストグループ数を返す getValidHostGroupCount.
     *
     * 全てのホストグループがすべて有効(All Open)の場合は0 - 構成無 それ以外は1 - 構成有 となる
     *
     *
     * @return int 数値
     */
    public int getValidHostGroupCount() {
        // This is a 0/1 flag rather than a count: 0 when every host group is valid, 1 otherwise.
        int iRet = 0;
        HGOption hgoption = allInfo.getHGOption();
        if (hgoption.isAllHostGroupValid()) {
            iRet = 0;
        } else {
            iRet = 1;
        }
        return iRet;
    }

    /**
     * ホストグループオプション情報 取得
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @param lun
     *            HG_Index(ホストグループ)
     * @return HGOptionInfo
     */
    public HGOptionInfo getHGOptionInfo(int controller, int port, int lun) {
        HGOption hgoption = allInfo.getHGOption();
        return hgoption.getHGOptionCtlInfo(controller).getHGOptionPortInfo(port).getHGOptionInfo(lun);
    }

    /**
     * ホストグループ情報 設定する
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @param lun
     *            HG_Index(ホストグループ)
     * @param newHGOption
     *            HGオプション情報
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void setHGOptionInfo(int controller, int port, int lun, HGOptionInfo newHGOption)
            throws DiskArrayException {
        // The change is made on a copy of the HG option, not on the object getHGOption returned.
        // The whole copy is then handed back through setHGOption.
        HGOption newOption = allInfo.getHGOption().copy();
        newOption.getHGOptionCtlInfo(controller).getHGOptionPortInfo(port).setHGOptionInfo(newHGOption, lun);
        allInfo.setHGOption(newOption);
    }

    /**
     * getWWNPortInfo <br>
     * WWNPortInfoを取得
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @return WWNPortInfo
     */
    public WWNPortInfo getWWNPortInfo(int controller, int port) {
        WWNInformation info = allInfo.getWWNInformation();
        WWNPortInfo ret = info.getWWNCtlInfo(controller).getWWNPortInfo(port);
        return ret;
    }


    /*
     * WWNInformationのコピーに WWNPortInfo を設定して置き換える。
     *
     * @param controller ctl_no
     * @param port port_no
     * @param wwnportinfo WWNPortInfo
     * @throws DiskArrayException ディスクアレイエクセプション
     */
    public void setWWNPortInfo(int controller, int port, WWNPortInfo wwnportinfo) throws DiskArrayException {
        // Same pattern as setHGOptionInfo: edit a copy, then replace the stored WWNInformation
        // with it.
        WWNInformation newWWNInfo = allInfo.getWWNInformation().copy();
        newWWNInfo.getWWNCtlInfo(controller).setWWNPortInfo(wwnportinfo, port);
        allInfo.setWWNInformation(newWWNInfo);
    }

    /**
     * ドライブの存在有無をチェック
     *
     * @param HDU_No
     *            HDU_No
     * @param unit
     *            unit
     * @return true:存在あり / false:存在なし
     */
    public boolean isValidDrive(int HDU_No, int unit) {
        boolean ret = false;
        // Drives are stored unit by unit, so a drive's index is its HDU number plus the unit times
        // the HDU count per unit. For example, 15 HDUs per unit with HDU 3 in unit 2 gives index
        // 33.
        if ((HDU_No < getMaxDriveHDU()) && (unit < getMaxDriveUnit())) {
            int driveno = HDU_No + unit * getMaxDriveHDU();
            if (getDiskDrive()[driveno].isValidDrive()) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * LogicalInformation取得 - 無い場合は装置から取得
     *
     * @return LogicalInformation
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public LogicalInformation getLogicalInformation2() throws DiskArrayException {

        // Asks the device only when no cached LogicalInformation exists. The result is null if the
        // device also returns no UnitInformation.
        LogicalInformation logicalInfo = getLogicalInformation();
        if (null == logicalInfo) {
            DiskArrayUtility util = getUtility();
            UnitInformation unitInfo = util.DF_GetUnitInformation(this);
            if (null != unitInfo) {
                logicalInfo = unitInfo.getLogicalInformation();
            }
        }
        return logicalInfo;
    }

    /**
     * configインポート
     *
     * @param iPath
     *            コンフィグのパス
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void configImport(String iPath) throws DiskArrayException {
        // After a full import, the cached port, host group, mapping and WWN data are reloaded.
        // configImportPort skips this reload.
        DiskArrayUtility util = getUtility();
        util.DF_ConfigImport(this, iPath);
        regetAfterConfigImport();
    }

    /**
     * configportインポート
     *
     * @param iPath
     *            コンフィグのパス
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void configImportPort(String iPath) throws DiskArrayException {
        // Runs the same import call as configImport but leaves the cached information as it was.
        DiskArrayUtility util = getUtility();
        util.DF_ConfigImport(this, iPath);
    }

    /**
     * コンフィグ・エクスポート <br>
     *
     * @param oPath
     *            コンフィグのファイルパス
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void configExport(String oPath) throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        util.DF_ConfigExport(this, oPath);
    }

    /**
     * configインポート(モード指定)
     *
     * @param iPath
     *            コンフィグのパス
     * @param mode
     *            モード
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void configImportEx(String iPath, int mode) throws DiskArrayException {
        // Mode-specific variant of configImport; it reloads the cache in the same way afterwards.
        DiskArrayUtility util = getUtility();
        util.DF_ConfigImportEx(this, iPath, mode);
        regetAfterConfigImport();
    }

    /**
     * configportインポート(モード指定)
     *
     * @param iPath
     *            コンフィグのパス
     * @param mode
     *            モード
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void configImportPortEx(String iPath, int mode) throws DiskArrayException {
        // Mode-specific variant of configImportPort; the cache is not reloaded.
        DiskArrayUtility util = getUtility();
        util.DF_ConfigImportEx(this, iPath, mode);
    }

    /**
     * configインポート後に各種情報の再読み込み
     *
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    private void regetAfterConfigImport() throws DiskArrayException {
        // Port option, HG option and LU mapping are always reloaded. The two conditional blocks
        // may both run, in which case regetFibre runs twice.
        allInfo.regetPortOption();
        allInfo.regetHGOption();
        allInfo.regetLuMapping();
        if (getAllInfo().getWWNInformation().isOptionOpen()) {
            //LU Securityが構成済み
            allInfo.regetWWNInformation();
            allInfo.regetFibre();
        }
        // For types 3 and 4, this check reads the WWNHG information cached before the import,
        // because regetWWNHGInformation runs only inside this block.
        if (isEnableLUNManagement()) {
            //HG構成済み
            allInfo.regetHGList();
            allInfo.regetWWNHGInformation();
            allInfo.regetFibre();
        }
    }

    /**
     * 機種=DF600Sフラグの取得
     *
     * @return 機種=DF600Sの場合にはtrueを返す
     */
    public boolean is600S() {
        boolean bRet = false;
        // True only for DF type 3 combined with device type 2.
        if (getDFType() == 3 && getDeviceType() == 2) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * 機種=DF600SEフラグの取得
     *
     * @return 機種=DF600SEの場合にはtrueを返す
     */
    public boolean is600SE() {
        boolean bRet = false;
        // Needs sub code 1 in addition to type 3 and device type 0. getUnitCondition is called
        // only when the first two conditions hold.
        if (getDFType() == 3 && getDeviceType() == 0
                && getUnitCondition().getDevice_type_DF600_sub_code() == 1) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * LUN Managementフラグの取得
     *
     * @return LUN Management有効の場合にはtrueを返す
     */
    public boolean isEnableLUNManagement() {
        boolean bRet = false;
        // Type 3 needs revision x6x2 and type 4 always asks the WWNHG information. Type 5 and
        // above use option index 9, and a missing options array means disabled. All lower types
        // return false.
        if (getDFType() == 3 && checkRevision("x6x2")) {
            bRet = allInfo.getWWNHGInformation().isEnableLunManage();
        } else if (getDFType() == 4) {
            bRet = allInfo.getWWNHGInformation().isEnableLunManage();
        } else if (getDFType() >= 5) {
            Option[] options = getAllInfo().getOptions();
            if (options == null) {
                return false;
            }
            if (options[9].isOptionEnabled()) {
                bRet = true;
            }
        }
        return bRet;
    }

    /**
     * LUN Securityオプションフラグの取得
     *
     * @return LUN Securityの場合にはtrueを返す
     */
    public boolean isEnableLUNSecurity() {
        boolean bRet = false;
        // Only DF type 3 can report LU Security. Every other type returns false.
        if (getDFType() == 3) {
            bRet = getAllInfo().getWWNInformation().isOptionOpen();
        }
        return bRet;
    }

    /**
     * アクセスモード対応/未対応の取得
     *
     * @return 対応の場合true、未対応の場合false
     */
    public boolean isEnableAccessMode() {
        boolean bRet = true;
        // Access mode counts as supported unless the ports are NAS only.
        if (isPortTypeOnlyNAS()) {
            bRet = false;
        }
        return bRet;
    }

    /**
     * ホストグループ セキュリティ機能情報を返します。
     *
     * @param ctlno
     *            コントローラ番号
     * @param portGno
     *            ポート番号
     */
    public boolean isEnableHGSecurity(int ctlno, int portGno) {
        boolean bRet = false;
        // When LUN management is off, this returns false without reading the WWNHG information.
        if (isEnableLUNManagement()) {
            bRet = allInfo.getWWNHGInformation().getCtl(ctlno).getPort(portGno).isEnableSecurity();
        }
        return bRet;
    }

    /**
     * TG セキュリティ機能情報の取得
     *
     * @param ctlno
     *            コントローラ番号
     * @param portGno
     *            ポート番号
     */
    public boolean isEnableTGSecurity(int ctlno, int portGno) {
        boolean bRet = false;
        if (isEnableLUNManagement()) {
            // Same gating as isEnableHGSecurity, but the flag is read from the target information.
            bRet = allInfo.getTargetInformation().getCTL(ctlno).getPort(portGno).isEnableSecurity();
        }
        return bRet;
    }

    /**
     * WWNHGInformationにセットする <br>
     * HG機能の有効/無効を設定
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @param b
     *            HG機能の有効/無効
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void setHGSecurity(int controller, int port, boolean b) throws DiskArrayException {
        // The new security flag goes on a copy that replaces the stored WWNHG information. The HG
        // list, HG option and LU mapping are then read again so they follow the changed setting.
        WWNHGInformation newWWNHGInfo = allInfo.getWWNHGInformation().copy();
        newWWNHGInfo.getCtl(controller).getPort(port).setEnableSecurity(b);
        allInfo.setWWNHGInformation(newWWNHGInfo);
        allInfo.regetHGList();
        allInfo.regetHGOption();
        allInfo.regetLuMapping();
    }

    /**
     * ホストグループ名保持クラスを配列で返す
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @return HG名(LUN Management無効の場合はデフォルト名称)
     */
    public HGName[] getHGNames(int controller, int port) {
        HGName[] hgnames = null;
        // Shape of the result: several names only when both LUN management and HG security are on.
        // In every other case the array has exactly one entry, with index 0.
        if (isEnableLUNManagement()) {
            HGPortInfo portinfo = allInfo.getHGList().getCtl(controller).getPort(port);
            if (isEnableHGSecurity(controller, port)) {
                hgnames = portinfo.createHGNames();
            } else {
                hgnames = new HGName[1];
                // With security off, only host group 0 is used, so its name is taken from the list
                // entry at index 0.
                String name = portinfo.getHg(0).getHgname();
                hgnames[0] = new HGName(0, name);
            }
        } else {
            hgnames = new HGName[1];
            // When LUN management is off, no host group list is consulted and the default label is
            // used instead.
            String name = DiskArrayUtility.getLabelStr("HG_HGNAME_DEF");
            hgnames[0] = new HGName(0, name);
        }
        return hgnames;
    }

    /**
     * HG名を返す
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @param hgindex
     *            HGインデックス
     * @param formatted
     *            整形した名称を返すかどうか
     * @return HG名(LUN Management無効の場合はデフォルト名称)
     */
    public String getHGName(int controller, int port, int hgindex, boolean formatted) {
        String name = "";
        // The name comes from the HG list only under LUN management; otherwise the default label
        // is used for every index.
        if (isEnableLUNManagement()) {
            name = allInfo.getHGList().getCtl(controller).getPort(port).getHg(hgindex).getHgname();
        } else {
            name = DiskArrayUtility.getLabelStr("HG_HGNAME_DEF");
        }

        // The formatted name includes hgindex, which is passed through even when the default label
        // was used.
        if (formatted) {
            return DiskArrayUtility.getFormattedHGName(hgindex, name);
        } else {
            return name;
        }
    }

    /**
     * HG数を返す
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @return HG数
     *
     */
    public int getHGCount(int controller, int port) {
        int ret = 0;
        // Mirrors getHGNames, so both give the same count: the list's count only when management
        // and security are on, otherwise 1.
        if (isEnableLUNManagement()) {
            if (isEnableHGSecurity(controller, port)) {
                ret = allInfo.getHGList().getCtl(controller).getPort(port).getHgCount();
            } else {
                ret = 1;
            }
        } else {
            ret = 1;
        }
        return ret;
    }

    /**
     * HG作成<br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            ポート番号
     * @param hgindex
     *            HGインデックス
     * @param hgConfig
     *            HG設定情報
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void createHG(int controller, int port, int hgindex, HGConfig hgConfig) throws DiskArrayException {
        allInfo.createHG(controller, port, hgindex, hgConfig);
    }

    /**
     * HG変更<br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            ポート番号
     * @param hgindex
     *            HGインデックス
     * @param hgConfig
     *            HG変更情報
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void changeHG(int controller, int port, int hgindex, HGConfig hgConfig) throws DiskArrayException {
        allInfo.changeHG(controller, port, hgindex, hgConfig);
    }

    /**
     * HG削除<br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            ポート番号
     * @param hgindexs
     *            HGインデックス
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void deleteHG(int controller, int port, int[] hgindexs) throws DiskArrayException {
        // The indexes are wrapped in a DeleteHGList before going to allInfo.
        DeleteHGList deleteHG = DeleteHGList.createDeleteHGList(controller, port, hgindexs);
        allInfo.deleteHGList(deleteHG);
    }

    /**
     * HG初期化<br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            ポート番号
     * @param hgindexs
     *            HGインデックス
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void initHG(int controller, int port, int[] hgindexs) throws DiskArrayException {
        // The indexes are wrapped in an InitHGList before going to allInfo.
        InitHGList initHG = InitHGList.createInitHGList(controller, port, hgindexs);
        allInfo.initHGList(initHG);
    }

    /**
     * WWNHG情報を設定<br>
     *
     *
     * @param newWWNHGInformation
     *            新WWNHG情報
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void setWWNHGInformation(WWNHGInformation newWWNHGInformation) throws DiskArrayException {
        allInfo.setWWNHGInformation(newWWNHGInformation);
    }

    /**
     * オンラインシステムパラメータを設定
     *
     * @param newOnlineSystemParam
     *            オンラインシステムパラメータ
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void setOnlineSystemParam(OnlineSystemParam newOnlineSystemParam) throws DiskArrayException {
        allInfo.setOnlineSystemParam(newOnlineSystemParam);
    }

    /**
     * DF_LogicalUnitInvalid <br>
     * LUを無効化します。
     *
     * @param luno
     *            対象LUNo
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void invalidateLogicalUnit(int luno) throws DiskArrayException {
        // Sent straight to the device through the utility; allInfo is not touched here.
        getUtility().DF_LogicalUnitInvalid(this, luno);
    }

    /**
     * DF_LogicalUnitRestore <br>
     * LUを有効化します。
     *
     * @param luno
     *            対象LUNo
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void validateLogicalUnit(int luno) throws DiskArrayException {
        getUtility().DF_LogicalUnitRestore(this, luno);
    }

    /**
     * DF_LogicalUnitRealloc <br>
     * LUを再割り当てします。
     *
     * @param info
     *            LUReallocInfo
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void reallocateLogicalUnit(LUReallocInfo info) throws DiskArrayException {
        getUtility().DF_LogicalUnitRealloc(this, info);
    }

    /**
     * パスワード保護機能のEnable/Disableフラグ取得 <br>
     *
     * @return パスワード保護有効の場合true 無効の場合false
     */
    public boolean isEnablePasswdProtection() {
        // Type 2 needs revision x5x2, and types 3, 4 and 5 always qualify. Types above 5 return
        // false, unlike isEnableLUNManagement. Option index 3 must be both open and enabled.
        boolean bRet = false;
        if (((getDFType() == 2 && checkRevision("x5x2")) || getDFType() == 3
                || getDFType() == 4 || getDFType() == 5)) {
            Option[] options = getAllInfo().getOptions();
            if (options[3].getOpenOption() == 1
                    && options[3].getEnableOption() == 1) {
                bRet = true;
            }
        }
        return bRet;
    }

    /**
     * 初回ユーザ登録判断 <br>
     *
     * @return 最初のユーザ登録の場合true 最初のユーザ登録でない場合false
     */
    public boolean isfirstRegist() {
        boolean bRet = false;
        // A first registration is assumed whenever password protection is off. When it is on, the
        // user count must be 0.
        if (isEnablePasswdProtection()) {
            if (getAllInfo().getDFUserRegist().getUserCount() == 0) {
                bRet = true;
            }
        } else {
            bRet = true;
        }
        return bRet;
    }

    /**
     * フォーマット キューへ登録の実行 <br>
     *
     * @param aEntryFormatQueue
     *            LUN指定
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public void entryFormatQueue(FormatList aEntryFormatQueue) throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        util.DF_EntryFormatList(this, aEntryFormatQueue);
    }

    /**
     * フォーマットステータスリストの取得
     *
     * @return FormatStatusList
     * @exception DiskArrayException
     *                ディスクアレイエクセプション
     */
    public FormatStatusList getFormatStatusList() throws DiskArrayException {
        FormatStatusList status = null;
        // Only type 3 with revision x6x2 fetches a status list. Every other model gets null and
        // leaves formattingQueue unchanged.
        if (getDFType() == 3 && checkRevision("x6x2")) {
            DiskArrayUtility util = getUtility();
            status = util.DF_GetFormatStatusList(this);
            formattingQueue = status.isFormattingQueue();
        }
        return status;
    }

    /**
     * 前回のフォーマットステータスリストでフォーマットキューの状態を取得
     *
     * @return FormattingQueue true:動作中 false:完了済(または未構成)
     */
    public boolean isFormattingQueue() {
        // Type 4 always reports no running queue, whatever was cached earlier.
        if (getDFType() == 4) {
            return false;
        }
        return formattingQueue;
    }

    /**
     * オンラインチューニングパラメータの取得 <br>
     *
     * @return OnlineTuningParam
     */
    public OnlineTuningParam getOnlineTuningParam() throws DiskArrayException {
        // Read from the device through the utility, unlike getOnlineTunigParamFromAllInfo.
        DiskArrayUtility util = getUtility();
        return util.DF_GetOnlineTuningParam(this);
    }

    /**
     * オンラインチューニングパラメータの設定 <br>
     *
     * @param onlineTuningParam
     *            onlineTuningParam
     */
    public void setOnlineTuningParam(OnlineTuningParam onlineTuningParam) throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        util.DF_SetOnlineTuningParam(this, onlineTuningParam);
    }

    /**
     * Returns the copy cached in allInfo without contacting the device.
     */
    public OnlineTuningParam getOnlineTunigParamFromAllInfo() {
        return allInfo.getOnlineTuningParam();
    }

    /**
     * Stores through allInfo rather than through the utility call used by setOnlineTuningParam.
     */
    public void setOnlineTuningParamToAllInfo(OnlineTuningParam onlineTuningParam) throws DiskArrayException {
        allInfo.setOnlineTuningParam(onlineTuningParam);
    }

    /**
     * チューニングパラメータの取得 <br>
     *
     * @return TuningParam
     */
    public TuningParam getTuningParam() throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        return util.DF_GetTuningParam(this);
    }

    /**
     * チューニングパラメータの設定 <br>
     *
     * @param tuningParam
     *            tuningParam
     */
    public void setTuningParam(TuningParam tuningParam) throws DiskArrayException {
        DiskArrayUtility util = getUtility();
        util.DF_SetTuningParam(this, tuningParam);
    }

    /**
     * LUNの存在確認 <br>
     *
     * @param luNo
     *            対象LUNo
     * @return 指定LUN情報が存在する場合はtrue
     */
    public boolean isLUExisted(int luNo) {
        boolean bRet = false;
        LogicalUnit[] logicalUnits = allInfo.getLogicalUnits();
        // Matches on getNo rather than on array position. An empty array gives false.
        for (int iLUNoCount = 0; iLUNoCount < logicalUnits.length; iLUNoCount++) {
            if (logicalUnits[iLUNoCount].getNo() == luNo) {
                bRet = true;
                break;
            }
        }
        return bRet;
    }

    /**
     * スナップショットのEnable/Disableフラグ取得 <br>
     *
     * @return スナップショット有効の場合true 無効の場合false
     */
    public boolean isEnableSnapshot() {
        boolean bRet = false;
        // Type 3 needs revision x6x4 and reads the pool information. Type 4 reads option index 10,
        // where a missing options array means disabled. Other types return false.
        if (getDFType() == 3 && checkRevision("x6x4")) {
            bRet = allInfo.getPoolInformation().isOptionEnabled();
        } else if (getDFType() == 4) {
            Option[] options = getAllInfo().getOptions();
            if (options == null) {
                return false;
            }
            if (options[10].isOptionEnabled()) {
                bRet = true;
            }
        }
        return bRet;
    }

    /**
     * Pool変更
     *
     * @param newPoolInfo
     *            新Pool情報
     * @throws DiskArrayException
     *        ディスクアレイエクセプション
     */
    public void changePoolInformation(ChgPoolInfo newPoolInfo) throws DiskArrayException {
        // Pool changes go through allInfo.
        allInfo.changePoolInformation(newPoolInfo);
    }

    /**
     * プールにLUを追加
     *
     * @param iPool
     *            プールインデックス
     * @param iLUN
     *            LUN
     * @param iPartId
     *            パーティションID
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void addPoolLU(int iPool, int iLUN, int iPartId) throws DiskArrayException {
        allInfo.addPoolLU(iPool, iLUN, iPartId);
    }

    /**
     * プールLUをリストで追加
     *
     * @param iPool
     *            プールインデックス
     * @param iPartId
     *            パーティションID
     * @param addlist
     *            プールLU追加パラメータリスト
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void addPoolLUList(int iPool, int iPartId, PoolLuAddList addlist) throws DiskArrayException {
        // Unlike addPoolLU, the list variant goes directly to the utility instead of through
        // allInfo.
        getUtility().DF_PoolLUAddList(this, iPool, iPartId, addlist);
    }

    /**
     * プールのLUを全削除
     *
     * @param iPool
     *            プールインデックス
     * @param iPartId
     *            パーティションID
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void deleteAllPoolLU(int iPool, int iPartId) throws DiskArrayException {
        allInfo.deleteAllPoolLU(iPool, iPartId);
    }

    /**
     * Page Pool VVOL作成
     *
     * @param iPool
     *            プールインデックス
     * @param iVVOL
     *            VVOL
     * @param iPartId
     *            パーティションID
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void createVVOL(int iPool, int iVVOL, int iPartId) throws DiskArrayException {
        allInfo.createVVOL(iPool, iVVOL, iPartId);
    }

    /**
     * Page Pool VVOL 削除
     *
     * @param iPool
     *            プールインデックス
     * @param iVVOL
     *            VVOL
     * @throws DiskArrayException
     *             ディスクアレイエクセプション
     */
    public void deleteVVOL(int iPool, int iVVOL) throws DiskArrayException {
        allInfo.deleteVVOL(iPool, iVVOL);
    }


    /**
     * 機種=DF600Hフラグの取得
     *
     * @return 機種=DF600Hの場合にはtrueを返す
     */
    public boolean is600H() {
        boolean bRet = false;
        // True only for DF type 3 combined with device type 1.
        if (getDFType() == 3 && getDeviceType() == 1) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * 機種=DF700Hフラグの取得
     *
     * @return 機種=DF700Hの場合にはtrueを返す
     */
    public boolean is700H() {

        boolean bRet = false;
        // True only for DF type 4 combined with device type 1.
        if (getDFType() == 4 && getDeviceType() == 1) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * 機種=DF700Sフラグの取得
     *
     * @return 機種=DF700Sの場合にはtrueを返す
     */
    public boolean is700S() {

        boolean bRet = false;
        // True only for DF type 4 combined with device type 2.
        if (getDFType() == 4 && getDeviceType() == 2) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * 機種=DF700XSフラグの取得
     *
     * @return 機種=DF700XSの場合にはtrueを返す
     */
    public boolean is700XS() {

        boolean bRet = false;
        // True only for DF type 4 combined with device type 4.
        if (getDFType() == 4 && getDeviceType() == 4) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * ポートの存在チェック <br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @return true : 存在する false :
     *         存在しない
     */
    public boolean isPortMouted(int controller, int port) {
        boolean ret = false;

        // Type 4, type 5 and the is600H combination ask the unit condition. Other models treat
        // every port number below getMaxPort as mounted, whatever the controller.
        if (4 == getDFType() || is600H()) {
            ret = getUnitCondition().isPortMouted(controller, port);
        } else if (5 == getDFType()) {
            ret = getUnitCondition().isPortMouted(controller, port);
        } else {
            ret = (port < getMaxPort());
        }
        return ret;
    }

    /**
     * ポートの存在有無の検索(NNCを除く) <br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @return true : 存在する false :
     *         存在しない
     */
    public boolean isPortMountedNotNNC(int controller, int port) {
        boolean ret = false;

        // A port must first pass the mount check before its type is examined.
        if (isPortMouted(controller, port)) {
            int cur_type = getUnitCondition().getPortType(controller, port);
            // ポートタイプ 0:なし 2:NNC 以外
            if ((0 != cur_type) && (2 != cur_type)) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * ポートのホストグループ対応機能チェック <br>
     *
     * @param controller
     *            ctl_no
     * @param port
     *            port_no
     * @return true : 対応 false : 非対応
     */
    public boolean isPortSupportHostGroup(int controller, int port) {
        // For type 4, only port type 1 supports host groups, even if the port is mounted. Other
        // models fall back to the mount state from the unit condition, not to isPortMouted.
        if (getDFType() == 4) {
            // ポートタイプが1の場合のみtrue
            switch (getUnitCondition().getPortType(controller, port)) {
            case 1:
                return true;
            default:
                return false;
            }
        }
        if (getUnitCondition().isPortMouted(controller, port)) {
            return true;
        }
        return false;
    }

    /**
     * LU統合オプションフラグの取得<br>
     *
     * @return LU統合有効の場合true / 無効の場合false
     */
    public boolean isEnableLUNConcat() {
        boolean bRet = false;

        // Types 5 and 4 and the is600H combination read IntegrationLUInfo2. Any other model needs
        // revision x5x9 and reads the older IntegrationLU option; without it the result is false.
        if (getDFType() == 5) {
            bRet = getAllInfo().getIntegrationLUInfo2().isValidIntegrationLU();
        }
        else if (getDFType() == 4) {
            bRet = getAllInfo().getIntegrationLUInfo2().isValidIntegrationLU();

        }
        else if (is600H()) {
            bRet = getAllInfo().getIntegrationLUInfo2().isValidIntegrationLU();
        }

        else if (checkRevision("x5x9")) {
            bRet = getAllInfo().getIntegrationLU().isOptionOpen();
        }

        return bRet;
    }

    /**
     * 装置アイコン表示判断 <br>
     * ※アイコンでワーニング表示をしないといけないものの判断をしてワーニング表示を行う。
     *
     * @param unitNo
     *            表示装置位置
     *
     * @return trueの場合ワーニング表示を行う。
     */
    public boolean isUnitWarning(int unitNo) {
        // 本体装置の時
        if (0 == unitNo) {
            // 本体のディスクドライブ部分チェック
            if (!is600H() && !is600AT()) {
                if (isDriveWarning(unitNo)) {
                    return true;
                }
            }
            // 本体の電源部分チェック
            if (isACWarning(unitNo)) {
                return true;
            }
            // 本体のファン部分チェック
            if (isFanWarning(unitNo)) {
                return true;
            }
            // コントローラチェック
            if (isCTLWarning()) {
                return true;
            }
            // 本体のキャッシュメモリ部分チェック
            if (isCacheWarning()) {

                return true;
            }
            // 本体のBBKチェック
            if (isBBKWarning()) {

                return true;
            }
            // 本体のバッテリチェック
            if (isBatteryWarning()) {

                return true;
            }
            // 本体以外の時
        } else {
            // For is600H and is600AT, drive warnings use the unit number minus one, so unit 1
            // checks drive index 0. Power, ENC and fan checks still use the unit number unchanged.
            if (!is600H() && !is600AT()) {
                if (isDriveWarning(unitNo)) {
                    return true;
                }
            } else {
                if (isDriveWarning(unitNo - 1)) {
                    return true;
                }
            }
            // 電源チェック
            if (isACWarning(unitNo)) {
                return true;
            }
            // ドライブBACステータス表示
            if (isENCWarning(unitNo)) {
                return true;
            }
            // ファンステータス表示
            if (isFanWarning(unitNo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 装置アイコン表示判断 DF700シリーズ用
     *
     * @param unitNo
     *            表示装置位置
     *
     * @return trueの場合ワーニング表示を行う。
     */
    public boolean isUnitWarning700(int unitNo) {
        // 本体装置の時
        if (0 == unitNo) {
            // 本体のディスクドライブ部分チェック
            if (!is700H()) {
                // 700H以外はチェックする
                if (isDriveWarning(unitNo)) {
                    return true;
                }
            }
            // 本体の電源部分チェック
            if (isACWarning(unitNo)) {
                return true;
            }
            // 本体のファン部分チェック
            if (isFanWarning700(unitNo)) {
                return true;
            }
            // コントローラチェック
            if (isCTLWarning()) {
                return true;
            }
            // 本体のキャッシュメモリ部分チェック
            if (isCacheWarning()) {

                return true;
            }
            // 本体のBBKチェック
            if (isBBKWarning()) {

                return true;
            }
            // 本体のバッテリチェック
            if (isBatteryWarning()) {
                return true;
            }
            // 本体のコネクタボード部分チェック
            if (isConnectorArarm()) {
                return true;
            }
            // 本体以外の時
        } else {

            // 700Hの場合、ドライブは1つ前のインデックスで判定する
            if (is700H()) {
                // Same minus-one shift for drive checks as isUnitWarning applies to is600H, here
                // for is700H.
                if (isDriveWarning(unitNo - 1)) {
                    return true;
                }
            } else {
                if (isDriveWarning(unitNo)) {
                    return true;
                }
            }
            // 電源チェック
            if (isACWarning(unitNo)) {
                return true;
            }
            // ドライブBACステータス表示
            if (isENCWarning(unitNo)) {
                return true;
            }
            // ファンステータス表示
            if (isFanWarning700(unitNo)) {
                return true;
            }
        }
        return false;
    }
}
