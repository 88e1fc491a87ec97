package jp.co.elbelio.str.diskarray;

/**
 * Diskfrendユニットを定義するクラスです
 */
public class DFUnit implements java.lang.Runnable {

    /**
     * Most lookups read from allInfo. unit_condition is read directly only by
     * getMaxMountedDriveUnit, and hgParamID caches the last parameter ID fetched.
     */
    private ArrayAllInformation allInfo = null;
    private HGParameterID hgParamID = null;
    private UnitCondition unit_condition = null;

    /**
     * ディスクドライブに障害が発生しているかどうかを返す
     *
     * @param unit_id ユニット番号
     * @return true：障害あり、false：障害なし
     */
    public boolean isDriveWarning(int unit_id) {
        int minIndex = 0;
        int maxHDU = getMaxDriveHDU();
        // A unit_id of -1 means every unit; any other value selects one unit of the flat array
        // laid out as unit_id * maxHDU + hdu. For example, maxHDU 15 and unit 2 scan indices 30
        // through 44. An id past the array end throws ArrayIndexOutOfBoundsException.
        int maxIndex = (maxHDU * getMaxDriveUnit());
        if (-1 != unit_id) {
            minIndex = unit_id * maxHDU;
            maxIndex = minIndex + maxHDU;
        }
        boolean isWarning = false;
        DiskDrive[] drives = allInfo.getDiskDrives();
        for (int i = minIndex; i < maxIndex; i++) {
            if (drives[i].isWarning()) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * ディスクドライブに障害が発生しているかどうかを返す　全ユニット分
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isDriveWarning() {
        return isDriveWarning(-1);
    }

    /**
     * 引数で指定されたのディスクドライブを返す
     */
    public DiskDrive getDiskDrive(int unit_id, int hdu_id) {
        int maxHDU = getMaxDriveHDU();
        DiskDrive drive = null;
        // Type 5 keeps drives per unit in DiskDriveStatusAll rather than in one flat array, so the
        // index is split into unit and HDU. The element is assigned to DiskDrive, so
        // DiskDriveStatusHDU must be a DiskDrive type.
        if (getDFType() != 5) {
            DiskDrive[] driveList = allInfo.getDiskDrives();
            drive = driveList[unit_id * maxHDU + hdu_id];
        } else {
            DiskDriveStatusAll drivestatusall = allInfo.getDiskDriveStatusAll();
            DiskDriveStatusUnit driveStatusUnit[] = drivestatusall.getUnits();
            DiskDriveStatusHDU driverArray[] = driveStatusUnit[unit_id].getDrives();
            drive = driverArray[hdu_id];
        }
        return drive;
    }

    /**
     * 引数で指定されたのディスクドライブインフォメーションを返す
     */
    public DiskDriveInformation getDiskDriveInfo(int unit_id, int hdu_id) {
        // Unlike getDiskDrive, this always uses the flat unit_id * maxHDU + hdu_id layout,
        // whatever the array type.
        int maxHDU = getMaxDriveHDU();
        DiskDriveInformation[] driveInfo = allInfo.getDiskDriveInformations();
        return driveInfo[unit_id * maxHDU + hdu_id];
    }

    /**
     * ACdcに障害が発生しているかどうかを返す
     *
     * @param unit_id ユニット番号
     * @return true：障害あり、false：障害なし
     */
    public boolean isACWarning(int unit_id) {
        int minIndex = 0;
        int maxIndex = getMaxPS();
        if (-1 != unit_id) {
            // The per-unit range is unit_id * getMaxPSPerUnit() up to the next unit. With 2 per
            // unit, unit 3 scans indices 6 and 7. With -1 the whole getMaxPS() range is scanned.
            minIndex = unit_id * getMaxPSPerUnit();
            maxIndex = minIndex + getMaxPSPerUnit();
        }
        boolean isWarning = false;
        UnitCondition unit = getUnitCondition();
        int[] ps = unit.getPsStatus();
        for (int i = minIndex; i < maxIndex; i++) {
            if (3 == ps[i]) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * ACdcに障害が発生しているかどうかを返す
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isACWarning() {
        return isACWarning(-1);
    }

    /**
     * ENCに障害が発生しているかどうかを返す
     *
     * @param unit_id ユニット番号
     * @return true：障害あり、false：障害なし
     */
    public boolean isENCWarning(int unit_id) {
        int minIndex = 0;
        int maxIndex = getMaxENC();
        if (-1 != unit_id) {

            minIndex = unit_id * getMaxENCPerUnit();
            maxIndex = minIndex + getMaxENCPerUnit();
        }
        boolean isWarning = false;
        UnitCondition unit = getUnitCondition();
        int[] enc = unit.getEnclosureStatus();
        for (int i = minIndex; i < maxIndex; i++) {
            if (3 == enc[i]) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * ENCに障害が発生しているかどうかを返す
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isENCWarning() {
        return isENCWarning(-1);
    }

    /**
     * Fanに障害が発生しているかどうかを返す
     *
     * @param unit_id ユニット番号
     * @return true：障害あり、false：障害なし
     */
    public boolean isFanWarning(int unit_id) {
        int minIndex = 0;
        int maxIndex = getMaxFan();
        if (-1 != unit_id) {
            minIndex = unit_id * getMaxFanPerUnit();
            maxIndex = minIndex + getMaxFanPerUnit();
        }
        boolean isWarning = false;
        UnitCondition unit = getUnitCondition();
        int[] fan = unit.getFanStatus();
        for (int i = minIndex; i < maxIndex; i++) {
            if (3 == fan[i]) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * Fanに障害が発生しているかどうかを返す ユニットあたり3台のファン構成用
     *
     * @param unit_id ユニット番号
     * @return true：障害あり、false：障害なし
     */
    public boolean isFanWarning700(int unit_id) {
        int minIndex = 0;
        // Fans are counted with a fixed stride of 3 here rather than from getMaxFanPerUnit. For
        // example, unit 2 covers indices 6 through 8, and -1 covers getMaxUnit() * 3 entries.
        int maxIndex = (getMaxUnit() * 3);
        if (-1 != unit_id) {
            minIndex = unit_id * 3;
            maxIndex = minIndex + 3;
        }
        boolean isWarning = false;
        int[] fan = getUnitCondition().getFanStatus();
        for (int i = minIndex; i < maxIndex; i++) {
            if (3 == fan[i]) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * Fanに障害が発生しているかどうかを返す
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isFanWarning() {
        // Type 4 stores three fans per unit, so it uses the fixed-stride scan. Other types use
        // getMaxFanPerUnit.
        if (getDFType() == 4) {
            return isFanWarning700(-1);
        }
        return isFanWarning(-1);
    }

    /**
     * コントローラブロックに障害が発生しているかどうかを返す
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isCTLWarning() {
        // A single-controller setup checks controller 0 only, without a registration check.
        // Otherwise only registered controllers among 0 and 1 are checked.
        if (isSingle()) {
            return isDetach(0);
        } else {
            for (int i = 0; i < 2; i++) {
                if (isRegistController(i)) {
                    if (isDetach(i)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * コントローラのステータスを取得する
     *
     * @param index コントローラのインデックス
     * @return コントローラのステータス
     */
    public int getCTLStatus(int index) {
        if (!isRegistController(index)) {
            return 0;
        }
        // The checks run in a fixed order: unregistered gives 0, then reconstruction gives 6
        // before detach gives 5. A controller that is both reconstructing and detached therefore
        // reports 6. A registered controller with no condition object also gives 0.
        if (isReconst(index)) {
            return 6;
        }

        if (isDetach(index)) {
            return 5;
        }

        UnitCondition unit = getUnitCondition(index);
        if (null == unit) {
            return 0;
        }
        return 2;
    }

    /**
     * <p>
     * キャッシュブロックに障害が発生しているかどうかを返す</p>
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isCacheWarning() {
        boolean isWarning = false;
        // The single-controller branch reads controller 0's condition without a null check. The
        // dual branch skips controllers whose condition is null.
        if (isSingle()) {
            UnitCondition mainUnit = getUnitCondition(0);
            CacheStatus[] cacheStatuss = mainUnit.getCacheStatus();
            for (int i = 0; i < getCacheCount(); i++) {
                if (cacheStatuss[i].isDetach()) {
                    return true;
                }
            }
        } else {
            for (int k = 0; k < 2; k++) {
                if (isRegistController(k)) {
                    UnitCondition unit = getUnitCondition(k);
                    if (null != unit) {
                        CacheStatus[] cacheStatuss = unit.getCacheStatus();
                        for (int i = 0; i < getCacheCount(); i++) {
                            if (cacheStatuss[i].isDetach()) {
                                isWarning = true;
                                // This break leaves only the cache loop, so the next controller is
                                // still scanned. The result stays true either way.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return isWarning;
    }

    /**
     * 引数で指定されたコントローラでキャッシュブロックに障害が発生しているかどうかを返す
     *
     * @param ct_num コントローラのインデックス
     * @return true：障害あり、false：障害なし
     */
    public boolean isCacheWarning(int ct_num) {
        boolean isWarning = false;
        UnitCondition unit = getUnitCondition(ct_num);
        if (null != unit) {
            CacheStatus[] cacheStatuss = unit.getCacheStatus();
            // No registration check and no early exit: every cache of the controller is scanned,
            // and a null condition yields false.
            for (int i = 0; i < getCacheCount(); i++) {
                if (cacheStatuss[i].isDetach()) {
                    isWarning = true;
                }
            }
        }
        return isWarning;
    }

    /**
     * 引数で指定されたコントローラのキャッシュステータスを返す
     *
     * @param ct_num コントローラのインデックス
     * @param ch_num キャッシュのインデックス
     * @return キャッシュステータス（コントローラ未登録または状態取得不可の場合はnull）
     */
    public CacheStatus getCacheStatus(int ct_num, int ch_num) {
        // Returns null for an unregistered controller or a missing condition. ch_num is not
        // range-checked.
        if (!isRegistController(ct_num)) {
            return null;
        }
        UnitCondition unit = getUnitCondition(ct_num);
        if (null == unit) {
            return null;
        }
        CacheStatus[] cacheS = unit.getCacheStatus();
        return cacheS[ch_num];
    }

    /**
     * <p>
     * バッテリバックブロックに障害が発生しているかどうかを返す</p>
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isBBKWarning() {
        if (isSingle()) {
            UnitCondition unit = getUnitCondition();
            // Only element 0 of the battery-backup status array decides the warning.
            if (3 == unit.getBatteryBackupStatus()[0]) {
                return true;
            }
        } else {
            for (int i = 0; i < 2; i++) {
                if (isRegistController(i)) {
                    UnitCondition unit = getUnitCondition(i);
                    if (null != unit) {
                        if (3 == unit.getBatteryBackupStatus()[0]) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * <p>
     * 指定されたコントローラのバッテリバックステータスを返す</p>
     *
     * @param ctNo コントローラインデックス
     * @return バッテリバックステータス
     */
    public int getBBKStatus(int ctNo) {
        // 0 is returned both for an unregistered controller and for a missing condition, so a
        // caller cannot tell these apart from a stored status of 0.
        if (!isRegistController(ctNo)) {
            return 0;
        }
        UnitCondition unit = getUnitCondition(ctNo);
        if (null == unit) {
            return 0;
        }
        return unit.getBatteryBackupStatus()[0];
    }

    /**
     * <p>
     * バッテリに障害が発生しているかどうかを返す</p>
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isBatteryWarning() {
        boolean isWarning = false;
        UnitCondition unit = getUnitCondition();
        int[] batteryStatus = unit.getBatteryStatus();
        for (int k = 0; k < getMaxBattery(); k++) {
            if (3 == batteryStatus[k]) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * <p>
     * 指定のバッテリステータスを返す</p>
     *
     * @param index バッテリインデックス
     * @return バッテリステータス
     */
    public int getBatteryStatus(int index) {
        UnitCondition unit = getUnitCondition();
        int[] batteryStatus = unit.getBatteryStatus();
        return batteryStatus[index];
    }

    /**
     * <p>
     * ループに障害が発生しているかどうかを返す</p>
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isLoopWarning() {
        boolean isWarning = false;
        UnitCondition condition = getUnitCondition();
        int[] loopStatus = condition.getLoopStatus();
        for (int k = 0; k < getMaxLoopCount(); k++) {
            if (3 == loopStatus[k]) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * <p>
     * 指定されたループのループステータスを返す</p>
     *
     * @param unitNo ユニット番号
     * @param loopNo ループ番号　(Pathごとのループ番号)
     * @return ループステータス
     */
    public int getLoopStatus(int unitNo, int loopNo) {
        // Loops are stored two per unit, following getMaxLoopLoopCount. For example, unit 1 loop 1
        // reads index 3.
        int index = unitNo * getMaxLoopLoopCount() + loopNo;
        UnitCondition unit = getUnitCondition();
        return unit.getLoopStatus()[index];
    }

    /**
     * リモートパスのパス状態に障害が発生しているかどうかを返す
     *
     * @return true：障害あり、false：障害なし
     */
    public boolean isRMPathWarning() {
        boolean isWarning = false;
        RvrfSrcInfo srcInfo = getAllInfo().getRvrfInfo();
        // The loop body runs for unit 0 only. Either of paths 0 and 1 reporting 2 raises the
        // warning.
        for (int unit = 0; unit < 1; unit++) {
            RvrfSrcArrayUnit rvrfArrayunit = srcInfo.getRvrfArrayunit(unit);
            if (rvrfArrayunit.getPathStatus(0) == 2 || rvrfArrayunit.getPathStatus(1) == 2) {
                isWarning = true;
                break;
            }
        }
        return isWarning;
    }

    /**
     * 引数で指定されたACdcのステータスを返す
     *
     * @param unit_id ユニットインデックス
     * @param psNo dc番号(ユニット内番号)
     * @return ACdcのステータス
     */
    public int getACStatus(int unit_id, int psNo) {
        UnitCondition unit = getUnitCondition();
        int[] ps_condition = unit.getPsStatus();
        // Fixed stride of 2 per unit. It matches isACWarning's range only while getMaxPSPerUnit
        // returns 2; unit 3 dc 1 reads index 7.
        int num = unit_id * 2 + psNo;
        return ps_condition[num];
    }

    /**
     * 引数で指定されたENCのステータスを返す
     *
     * @param unit_id ユニットインデックス
     * @param encNo ENC番号(ユニット内番号)
     * @return ENCのステータス
     */
    public int getENCStatus(int unit_id, int encNo) {
        UnitCondition unit = getUnitCondition();
        int[] enc_condition = unit.getEnclosureStatus();
        // Fixed stride of 2 per unit, which lines up with isENCWarning only while getMaxENCPerUnit
        // returns 2.
        int num = unit_id * 2 + encNo;
        return enc_condition[num];
    }

    /**
     * 引数で指定されたファンのステータスを返す
     *
     * @param unit_id ユニットインデックス
     * @param fanNo ファン番号(ユニット内番号)
     * @return ファンのステータス
     */
    public int getFanStatus(int unit_id, int fanNo) {
        // ユニットあたり3台のファン構成
        if (getDFType() == 4) {
            UnitCondition unit = getUnitCondition();
            int[] fan_condition = unit.getFanStatus();
            int num = unit_id * 3 + fanNo;
            return fan_condition[num];
        } else {
            UnitCondition unit = getUnitCondition();
            int[] fan_condition = unit.getFanStatus();
            // This uses a fixed stride of 2 per unit, while isFanWarning(int) uses
            // getMaxFanPerUnit. The two address the same slot only while that method returns 2.
            // For example, unit 1 fan 1 reads index 3.
            int num = unit_id * 2 + fanNo;
            return fan_condition[num];
        }
    }

    /**
     * コネクタの状態を取得する。
     *
     * @param unitNo ユニットインデックス
     * @param portNo ポートインデックス(ユニット内のインデックス)
     * @param connectorNo コネクタインデックス(ポート内のインデックス)
     * @return コネクタステータス
     */
    public int getConnectorStatus(int unitNo, int portNo, int connectorNo) {
        UnitCondition unit = getUnitCondition();
        byte[][][] connectorStatus = unit.getConnector();
        return connectorStatus[unitNo][portNo][connectorNo];
    }

    /**
     * コネクタの状態がアラームになってないか確認する。
     *
     * @return true:アラームが存在する、false:アラームは存在しない
     */
    public boolean isConnectorArarm() {
        boolean isAlarm = false;
        UnitCondition unit = getUnitCondition();
        byte[][][] connectorStatus = unit.getConnector();
        int baseNum = 2;
        // A single-controller setup checks only the first index of the first dimension.
        if (isSingle()) {
            baseNum = 1;
        }
        int portCount = getMaxPort();
        int connectorCount = getMaxConnector();

        for (int k = 0; k < baseNum; k++) {
            for (int l = 0; l < portCount; l++) {
                for (int m = 0; m < connectorCount; m++) {
                    if (3 == connectorStatus[k][l][m]) {
                        isAlarm = true;
                        // This break leaves only the innermost loop, so scanning continues. The
                        // result stays true once set.
                        break;
                    }
                }
            }
        }
        return isAlarm;
    }

    /**
     * コネクタの状態を文字列で取得する。
     *
     * @param unitNo ユニットインデックス
     * @param portNo ポートインデックス(ユニット内のインデックス)
     * @param connectorNo コネクタインデックス(ポート内のインデックス)
     * @return コネクタステータス
     */
    public String getConnectorStatusString(int unitNo, int portNo, int connectorNo) {
        byte[][][] connectorStatus = getUnitCondition().getConnector();
        String ret = "---";
        // Only 2 and 3 map to labels; any other stored value shows as "---".
        if (connectorStatus[unitNo][portNo][connectorNo] == 2) {
            ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
        } else if (connectorStatus[unitNo][portNo][connectorNo] == 3) {
            ret = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_ALARM");
        }
        return ret;
    }

    /**
     * <p>
     * ループブロックの片側の台数(2)を返す</p>
     *
     * @return ループブロックの片側の台数(2)　
     */
    public int getMaxLoopLoopCount() {
        return 2;
    }

    /**
     * <p>
     * ループ数の最大値を返す</p>
     *
     * @return 最大ループ数を片側の台数で割った値
     */
    public int getMaxLoopPathCount() {
        // Integer division: 8 loops give 4 paths, and an odd loop count drops the remainder.
        return (getMaxLoopCount() / getMaxLoopLoopCount());
    }

    /**
     * <p>
     * 最小単位にドライブがマウントされているかどうかを返す IDX_DRIVE（ユニットインデックス）0の場合は常にtrue</p>
     *
     * @param idx_drive ユニットインデックス
     * @return true：マウントあり、false：マウントなし
     */
    public boolean isMountedUnit(int idx_drive) {
        DiskDrive drive;
        boolean li_result;

        li_result = false;
        // Index 0 is reported as mounted without looking at any drive. With a controller unit
        // present, callers pass drive-unit index plus one and the decrement below undoes it. For
        // example, loop index 0 becomes 1 in getMaxMountedDriveUnit, is decremented back to 0
        // here, and drive unit 0 is scanned. Without a controller unit, loop index 0 stays 0 and
        // counts as mounted unconditionally.
        if (0 == idx_drive) {
            return true;
        }

        /**
         * コントローラ筐体が存在する場合、ドライブユニットのインデックスに合わせるため調整を行う
         */
        if (isCTUExists()) {
            idx_drive--;
        }

        /**
         * IDX_DRIVEで指定されたユニットの HDUループから チェックを行う
         */
        for (int il_Id = 0; il_Id < getMaxDriveHDU(); il_Id++) {
            drive = getDiskDrive(idx_drive, il_Id);
            // A unit counts as mounted when any of its drives reports a non-zero status or a
            // non-zero mounted() value; the scan stops at the first such drive, and an all-zero
            // unit returns false.
            if ((0 != drive.getStatus()) || (0 != drive.mounted())) {
                li_result = true;
                break;
            }
        }
        return li_result;

    }

    /**
     * <p>
     * ドライブがマウントされている最小単位をユニットの数を返す</p>
     *
     * @return ドライブがマウントされている最小単位の数
     */
    public int getMaxMountedDriveUnit() {
        int il_CtrlUnit;
        int result;

        result = 0;

        // Type 5 takes the unit count straight from the unit_condition field instead of scanning
        // drives, so it skips the controller-unit index adjustment below.
        if (getDFType() == 5) {
            return unit_condition.getUnitCount();
        }

        for (il_CtrlUnit = 0; il_CtrlUnit < getMaxDriveUnit(); il_CtrlUnit++) {
            /**
             * ループ変数と IDX_DRIVE( ディスクユニット箇所 ) の対応を調整してから ユニットのマウントチェックを行う
             */
            int idx_drive = il_CtrlUnit;
            // This increment pairs with the decrement in isMountedUnit; changing one without the
            // other shifts every unit check by one.
            if (isCTUExists()) {
                idx_drive++;
            }
            if (isMountedUnit(idx_drive)) {
                result++;
            }
        }
        return result;

    }

    /**
     * パフォーマンスステータスを取得する
     *
     * @return パフォーマンスステータス
     */
    public int getPerformanceStatus() {
        return allInfo.getPerformanceStatus();
    }

    /**
     * パフォーマンスステータスをセットする
     *
     * @param status パフォーマンスステータス
     */
    public void setPerformanceStatus(int status) throws DiskArrayException {
        allInfo.setPerformanceStatus(status);
    }

    /**
     * パラメータIDを取得する
     */
    public HGParameterID getHGParameterID() {
        return hgParamID;
    }

    /**
     * 機種とリビジョンからパラメータIDが取得可能かを判定する。
     */
    public boolean isEnableParameterID() {
        // Type 3 needs the "x6x5" revision check. Type 4 and above always qualify, and lower types
        // never do.
        if ((getDFType() == 3) && (checkRevision("x6x5"))) {
            return true;
        } else if (getDFType() >= 4) {
            return true;
        }
        return false;
    }

    /**
     * DFUに格納されているParameterIDを返す
     */
    public HGParameterID getHGParameterID(int pdtNo) throws DiskArrayException {

        // When IDs are not available, this returns whatever the last fetch stored, and null if
        // none has run. The field is not cleared.
        if (isEnableParameterID()) {
            hgParamID = getUtility().DF_GetHGParameterID(this, pdtNo);
        }
        return hgParamID;
    }

    /**
     * 言語モードを取得する
     * @return Japanese:1 / English or other:0
     */
    private int getLanguageMode() {
        String lang = DiskArrayUtility.getLabelStr("LANG_MODE");
        // Only the exact label "Japanese" gives 1; any other text, including other case, gives 0.
        if (lang.equals("Japanese")) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * プールLU上限数を取得する
     * @return 上限数(対象外の機種:0)
     */
    public int getMaxPoolLu() {

        int maxPool = 0;
        switch (getDFType()) {
            // Types other than 3 and 4 return 0.
            case 3:
                // リビジョンによって拡張プールの可否が異なる
                if (checkRevision("x6x5")) {
                    maxPool = 64;
                } else {
                    maxPool = 2;
                }
                break;
            case 4:
                maxPool = 64;
                break;
            default :
                // No Proccess
                break;
        }
        return maxPool;
    }

    /**
     * LDEVガードが有効かどうかを判定する。
     * @return 有効:true / 無効:false
     */
    public boolean isEnableLDEVGuard() {

        // Type 3 needs both the revision check and the option. Types 4 and 5 need only the option,
        // and any other type is false.
        if (getDFType() == 3) {

            if (checkRevision("x6x5")) {

                if (getAllInfo().getLuGuardInformation().isOptionOpen()) {
                    return true;
                }

            }

        } else if (getDFType() == 4) {

            if (getAllInfo().getLuGuardInformation().isOptionOpen()) {
                return true;
            }

        }
        else if (getDFType() == 5) {

            if (getAllInfo().getLuGuardInformation().isOptionOpen()) {
                return true;
            }
        }
        
        return false;
    }

    
    /**
     * LU名の一覧表示で使用するアイコン名を作成して返す
     *
     * @param ldevNo LU番号
     * @param is_select 選択されているか否か
     * @return アイコン名
     */
    public String getLUListIconName(int ldevNo, boolean is_select) {
        String icon = "";
        LogicalUnit lu = getLuforNum(ldevNo);
        // An unknown LU number gives an empty string rather than a file name.
        if (null == lu) {
            return "";
        }
        CommandDevice commandDevice = getAllInfo().getCommandDevice();

        boolean isCommand = false;
        // Types other than 4 and 5 look at two command-device slots, and only if a command device
        // exists with its option on. Types 4 and 5 walk getMaxCommandDevice() entries and read
        // commandDevice without a null check.
        if ((getDFType() != 4) && (getDFType() != 5)) {
            if ((null != commandDevice)) {
                if (commandDevice.isOption()) {
                    for (int i = 0; i < 2; i++) {
                        if (commandDevice.isValid(i )) {
                            if (commandDevice.getLu(i) == ldevNo) {
                                isCommand = true;
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < commandDevice.getMaxCommandDevice(); i++) {
            		CmdDevInfo cmdDevInfo = commandDevice.getCmdDevInfos()[i];
                if(cmdDevInfo.isCmdDevValid()){
                    if(cmdDevInfo.getLUNo() == ldevNo){
                        isCommand = true;                        
                    }
                } 
                }
            }

        // DMLU is recognised only on types 4 and 5. Checks run in a fixed order: DMLU, command
        // device, pair PVOL, pair SVOL, snapshot PVOL, pool LU, IVOL, migration, then plain LU. An
        // LU that is both DMLU and command device shows as DMLU.
        boolean isDmlu = false;
        if (((getDFType() == 4) || (getDFType() == 5))
                && isDMLU(ldevNo)) {
            isDmlu = true;
        }

        if (isDmlu) {
            // Integrated status 0 maps to NORMAL, 2, 4 and 5 to UNFORMAT, 3 to REGRESS and 7 to
            // DETACH. Any other value adds no suffix, leaving "DMLU" branches empty and
            // prefix-style ones ending in "-".
            switch (lu.getIntegratedStatus()) {
                case 0:
                    icon = "DMLU-NORMAL";
                    break;
                case 2:
                case 4:
                case 5:
                    icon = "DMLU-UNFORMAT";
                    break;
                case 3:
                    icon = "DMLU-REGRESS";
                    break;
                case 7:
                    icon = "DMLU-DETACH";
                    break;
                default:
                    break;
            }
        } else if (isCommand) {
            switch (lu.getIntegratedStatus()) {
                case 0:
                    icon = "COMMAND-NORMAL";
                    break;
                case 2:
                case 4:
                case 5:
                    icon = "COMMAND-UNFORMAT";
                    break;
                case 3:
                    icon = "COMMAND-REGRESS";
                    break;
                case 7:
                    icon = "COMMAND-DETACH";
                    break;
                default:
                    break;
            }
        } else {
            /** ペア*/
            // PVOL
            if (lu.isCouplingPvol()) {
                switch (lu.getIntegratedStatus()) {
                    case 0:
                        icon = "PVOL-NORMAL";
                        break;
                    case 2:
                    case 4:
                    case 5:
                        icon = "PVOL-UNFORMAT";
                        break;
                    case 3:
                        icon = "PVOL-REGRESS";
                        break;
                    case 7:
                        icon = "PVOL-DETACH";
                        break;
                    default:
                        break;
                }
                if (4 == lu.getCouplingStatus()) {
                    icon = icon + "-ALERT";
                }
            } /**
             * SVOL
             */
            else if (lu.isCouplingSvol()) {
                icon = "SVOL-";
                switch (lu.getIntegratedStatus()) {
                    case 0:
                        icon = icon + "NORMAL";
                        break;
                    case 2:
                    case 4:
                    case 5:
                        icon = icon + "UNFORMAT";
                        break;
                    case 3:
                        icon = icon + "REGRESS";
                        break;
                    case 7:
                        icon = icon + "DETACH";
                        break;
                    default:
                        break;
                }
                if (4 == lu.getCouplingStatus()) {
                    icon = icon + "-ALERT";
                }
            }            
            /**
             * PVOL
             */
            else if (lu.isSnapshotPvol()) {
                switch (lu.getIntegratedStatus()) {
                    case 0:
                        icon = "PVOL-NORMAL";
                        break;
                    case 2:
                    case 4:
                    case 5:
                        icon = "PVOL-UNFORMAT";
                        break;
                    case 3:
                        icon = "PVOL-REGRESS";
                        break;
                    case 7:
                        icon = "PVOL-DETACH";
                        break;
                    default:
                        break;
                }
                if (lu.isPvolErrorStatus()) {
                    icon = icon + "-ALERT";
                }
            }            
            /**
             * DVOL
             */
            else if (lu.isSnapshotPoolLU()) {

                icon = "DVOL-";
                switch (lu.getIntegratedStatus()) {
                    case 0:
                        icon = icon + "NORMAL";
                        break;
                    case 2:
                    case 4:
                    case 5:
                        icon = icon + "UNFORMAT";
                        break;
                    case 3:
                        icon = icon + "REGRESS";
                        break;
                    case 7:
                        // Pool LUs use ERROR instead of DETACH for status 7.
                        icon = icon + "ERROR";
                        break;
                    default:
                        break;
                }

            }
            /**
             * Snapshot IVOL
             */
            else if (lu.isSnapshotVvol() || lu.isVvol()) {

                icon = "IVOL-";
                switch (lu.getIntegratedStatus()) {
                    case 0:
                        icon = icon + "NORMAL";
                        break;
                    case 2:
                    case 4:
                    case 5:
                        icon = icon + "UNFORMAT";
                        break;
                    case 3:
                        icon = icon + "REGRESS";
                        break;
                    case 7:
                        icon = icon + "DETACH";
                        break;
                    default:
                        break;
                }
                if (lu.isSnapShotVvolError()) {
                    icon = icon + "-ALERT";
                }
            }
            /**
             *  マイグレーション予約LU,PVOL,SVOL
             */
            else if(lu.isLUMigrationReserveLU(this) || lu.isLUMigrationPVOL(this) || lu.isLUMigrationSVOL(this)){
            		icon=chkLUMigrationStatus(lu);
            }                 
            else {

                // A parent LU gets UNIFY- and an invisible one INVALID-. A child ignores its
                // status and always becomes UNIFY-CHILD.
                if(lu.isParent()){
                    icon = "UNIFY-";
                }
                else if (!lu.isVisible()) {
                    icon = "INVALID-";
                }
            		
            		if(!lu.isChild()){
                switch (lu.getIntegratedStatus()) {
                    case 0:
                        icon = icon + "NORMAL";
                        break;
                    case 2:
                    case 4:
                    case 5:
                        icon = icon + "UNFORMAT";
                        break;
                    case 3:
                        icon = icon + "REGRESS";
                        break;
                    case 7:
                        icon = icon + "DETACH";
                        break;
                    default:
                        break;
                }
            		}
            		else {
                		icon = "UNIFY-CHILD";
                	}

                
            }
        	    	}
		    
        String a_icon = "";
        if (is_select) {
            // 選択アイコン
            a_icon = icon + "-SEL.jpg";
        } else {
            // 未選択アイコン
            a_icon = icon + "-NOTSEL.jpg";
        }
        
        // For example, a pair PVOL with status 0 and coupling status 4, when selected, gives
        // "lu/16/LU16-PVOL-NORMAL-ALERT-SEL.jpg". An unknown status on a DMLU gives
        // "lu/16/LU16--SEL.jpg".
        return "lu/16/LU16-" + a_icon;
	    }

	/**
	 * マイグレーションステータスチェック
	 * @param lu チェック対象LU
	 * @return マイグレーションステータス名称
	 */
	public String chkLUMigrationStatus(LogicalUnit lu){
		String migStatus = "";
		boolean isAlert=false;
		// SVOL is tested before reserve and reserve before PVOL, so an LU matching several gets
		// the first. Only SVOL and PVOL can get -ALERT. An LU matching none returns "".
		if(lu.isLUMigrationSVOL(this)){
			migStatus="SVOL-";
			isAlert=true;
		}
		else if(lu.isLUMigrationReserveLU(this)){
			migStatus="RSV-";
		}
		else if(lu.isLUMigrationPVOL(this)){
			migStatus="PVOL-";
			isAlert=true;
		}
		if(migStatus.length()>0){
			switch (lu.getIntegratedStatus()) {
            case 0:
            	migStatus = migStatus + "NORMAL";
                break;
            case 2:
            case 4:
            case 5:
            	migStatus = migStatus + "UNFORMAT";
                break;
            case 3:
            	migStatus = migStatus + "REGRESS";
                break;
            case 7:
            	migStatus = migStatus + "DETACH";
                break;
            default:
                break;
			}
			if(isAlert && lu.isLUMigrationErrorStatus(this)){
				migStatus=migStatus+"-ALERT";
			}
			}
		return migStatus;
		}
    /**
     * LDEVガードリスト上でLDEVガードステータスのアイコンを返す
     *
     * @param guardNo LDEVガード情報のインデックス
     * @return String 作成されたアイコン名
     */
    public String getLDEVGuardListIconName(int guardNo) {

        String icon_name = "";

        // Guard icons are returned only when the guard is enabled; other access levels give "".
        if (this.isEnableLDEVGuard()) {

            InformationLuGuard[] luguardinfos = getAllInfo().getLuGuardInformation().getLuGuards();
            InformationLuGuard luguardinfo = luguardinfos[guardNo];
    
            switch (luguardinfo.getAccessLevelID()) {
                // Read Only
                case 2:
                    icon_name = "luguard/readonly.jpg";
                    break;
                // Protect
                case 3:
                    icon_name = "luguard/protect.jpg";
                    break;
                default:
                    // No Process
                    break;
            }
        }
        
        return icon_name;
    }
    
    /**
     * フォーマット済みLUが存在するか否かを返します
     * @return true :フォーマット済みLUあり 
     * false:フォーマット済みLU無し
     */    
	public boolean isFormattedLUExist(){
		
		LogicalUnit lunits[] = getLogicalUnits();
		boolean      isEnable = false;
		
		// An empty LU array returns false.
		for (int i = 0; i < lunits.length; i++) {
	        if (lunits[i].isFormatted()) {
	            isEnable=true;
	            break;
	        }
	    }
		
		return isEnable;
	}
	
	/**
     * 混在モードでのマイクロダウンロード数を返す
     *
     * @return マイクロダウンロード数
     * @throws DiskArrayException
     */
	public int getWaitedMicroDownloadCount() throws DiskArrayException{
		int ret=-1;

		// The 1 passed here is the same value downloadWaitedMicro passes, so both calls address
		// the same download mode.
		ret = getUtility().DF_GetMicroDownloadCountEx(this, 1);

		return ret;
	}
	
	/**
     * 混在モードでマイクロダウンロードを実行する
     *
     * @param targetPoint ターゲット
     * @param onlineFlag オンラインフラグ
     * @param level レベル
     * @throws DiskArrayException
     */
	public void downloadWaitedMicro(int targetPoint,	int onlineFlag,	int level) throws DiskArrayException{
		
		getUtility().DF_MicroDownloadEx(this, 1,  targetPoint, onlineFlag, level);
	}
	
	public MicroReplaceInformation replaceMicroEx(int downloadType) throws DiskArrayException{
		MicroReplaceInformation minfo=null;
		
		minfo=getUtility().DF_MicroReplaceEx(this, downloadType);
		
		return minfo;
	}
	
	public void completeMicroReplace(int downloadType) throws DiskArrayException{

		getUtility().DF_CompleteMicroReplace(this, downloadType);
	}
	
	/**
     * パフォーマンス情報を取得する
	 * @param flg 取得フラグ
     * @throws DiskArrayException
     */
	public PerformanceAll[] getPerformanceAll(int flg) throws DiskArrayException{
		
        PerformanceAll perforInfo[] = null;
		int	status;
		try{

			//パフォーマンス情報の取得
			perforInfo = getUtility().DF_GetPerformanceAll(this, flg);
		    // A call that returns normally can still carry an error code in its results. A
		    // non-zero code is turned into a DiskArrayException, and caught ones are rethrown
		    // unchanged.
		    status = PerformanceAll.getErrorCode(perforInfo,flg);
		    if (0 != status) {
		        throw new DiskArrayException(status);
		    }
		} catch (DiskArrayException e) {
			throw e;
			}

		return perforInfo;
	}
	
	/**
     * パフォーマンス情報を取得する(スレッド対応版)
	 * @param flg 取得フラグ
     * @throws DiskArrayException
     */
	public PerformanceAll[] getPerformanceAllInThread(int flg) throws DiskArrayException{
		DiskArrayUtility.putAppLog("[Performance] getPerformanceAllInThread start");
        PerformanceAll perforInfo[] = null;
		int	status;
		
		try{

			//パフォーマンス情報の取得
			perforInfo = getUtility().DF_GetPerformanceAllInThread(this, flg);
		    status = PerformanceAll.getErrorCode(perforInfo,flg);
		    if (0 != status) {
		    	// A non-zero code is logged twice, once with the code here and once in the catch
		    	// below. The end line is logged only on success.
		    	DiskArrayUtility.putAppLog("[Performance] Error occured. code:" + status);
		        throw new DiskArrayException(status);
		    }
		} catch (DiskArrayException e) {
			DiskArrayUtility.putAppLog("[Performance] Error occured.");
			throw e;
			}
		DiskArrayUtility.putAppLog("[Performance] getPerformanceAllInThread end");
		return perforInfo;
	}
	
	/**
     * パフォーマンス情報ファイルを出力する
     * @throws DiskArrayException
     */
	public void PerformanceOutputAll(PerformanceOutputInfo outInfo) throws DiskArrayException{
		getUtility().DF_PerformanceOutputAll(this, outInfo);

	}

	/**
     * パフォーマンス情報ファイルを出力する（拡張版）
     * @throws DiskArrayException
     */
	public void PerformanceOutputAllEx(PerformanceOutputInfoEx outInfo) throws DiskArrayException{
		getUtility().DF_PerformanceOutputAllEx(this, outInfo);
		
	}

	/**
     * パフォーマンス情報からJavaで描画するための座標リストを取得する
     * @throws DiskArrayException
     */
	public PerformanceCollectGraphInfo getPerformanceOutputGraph(PerformanceOutputGraphInfo outGraphInfo) throws DiskArrayException{
		PerformanceCollectGraphInfo perfInfo =null;
		    perfInfo = getUtility().DF_PerformanceOutputGraphInfo(this, outGraphInfo);
		return perfInfo;
	}
	
	/**
     * パフォーマンス情報リセット
     * 
     * @param target ターゲット種別
     * @param mngInfo パフォーマンス管理情報
     * @throws DiskArrayException
     */
    public void performanceDataInitialize(String target, PerformanceMngInfo mngInfo) throws DiskArrayException {
        getUtility().DF_PerformanceDataInitialize(target, mngInfo);
    }
}
