package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.elbelio.rsd.snm.datatype.DTTray;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsHDU;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.DiskDriveInformation;

/**
 * 各ハードディスク部品のための情報を格納するBeanです。
 * <p>
 *
 */
public class TrayPartsHDUBean extends TrayPartsBean implements ListItemBean {
    
    /**
     * ドライブ情報
     */
    protected DiskDriveInformation driveInfo;
    
    /**
     * ディスクドライブ情報
     */
    protected DiskDrive diskDrive;
    
    /**
     * ドライブステータス（ステータス詳細表示）
     */
    protected String driveStatus;
    
    //----------<ドライブタイプ>----------------------------------------------------------------------------------
    /** ドライブタイプ値：ＳＡＳ */
    public static final int DRIVE_TYPE_SAS = 3;

    /** ドライブタイプ値：ＳＡＴＡ */
    public static final int DRIVE_TYPE_SATA = 2;

    /** ドライブタイプ値：ＦＣ */ 
    public static final int DRIVE_TYPE_FC = 1;
    
    //-----------<ドライブ属性情報>--------------------------------------------------------------------------------------
    /** ドライブ属性値：データドライブ */
    public static final int DATA_DISK_ATTR =  0x01;

    /** ドライブ属性値：スペアドライブ */
    public static final int SPARE_DISK_ATTR =  0x02;
    
    /** ドライブ属性値：未定義 */
    public static final int UNDEF_DISK_ATTR =  0x00;

    //------------<ドライブステータス>---------------------------------------------------------------------------------
    /** ドライブ状態値：ＲＧ未定義・未使用 */
    public static final int OUT_RG_UNDEF_STAT = 0x00;

    /** ドライブ状態値：ＲＧ定義済・未使用 */
    public static final int IN_RG_UNDEF_STAT = 0x02;

    /** ドライブ状態値：ＲＧ未定義・使用中 */
    public static final int OUT_RG_DEF_STAT = 0x04;

    /** ドライブ状態値：ＲＧ定義済・使用中（データドライブ） */
    public static final int NORMAL_DATA_STAT = 0x06;

    /** ドライブ状態値：ＲＧ定義済・使用中（代替スペアに使用中） */
    public static final int SUBSTITUTE_SPARE_STAT = 0x08;

    /** ドライブ状態値：データリコンストラクション中 */
    public static final int DATA_RECONSTRUCTION = 0x0A;

    /** ドライブ状態値：スペアドライブ・スタンバイ中 */
    public static final int STAND_BY_STAT = 0x0C;

    /** ドライブ状態値：ＲＧ代替用予約済未使用(ＲＧ定義済状態) */
    public static final int DETACHED_DEF_STAT = 0x0E;

    /** ドライブ状態値：ＲＧ代替用予約済未使用(ＲＧ未定義状態) */
    public static final int DETACHED_UNDEF_STAT = 0x10;

    /** マウント情報 : 実装 */
    public static final int MOUNT_YES = 0x01;
    
    /** マウント情報 : 非実装 */
    public static final int MOUNT_NO = 0x00;
    
    /** マウント情報 :  不定値*/
    public static final int MOUNT_UNDEFINED = -1;

    /** ドライブアラート状態属性値：アラート発生無し */
    public static final int DRIVE_ALERT_STATE_NO_ALARM = 0;
    
    /** ドライブアラート状態属性値：アラート発生有り */
    public static final int DRIVE_ALERT_STATE_ALARM_OCCURRED = 1;


    /**
     * S/Nのサイズ
     */
    public static final int SERIALLIST_TYPE_NAME_LENGTH = 8;
    
    /**
     * コンストラクタ
     * <p>
     * 空の本インスタンスが生成される。
     * 
     * @param locale ロケール
     */
    public TrayPartsHDUBean(Locale locale) {
        // Empty instance: ID, type and status are 0, driveStatus is null, and driveInfo is null
        // with no setter to fill it. Only getters backed by diskDrive (row, port, attribute,
        // mount, status value, alert) work. Anything that reads driveInfo, including
        // getTrayPartsIconName, throws NullPointerException.
        super(0, 0, 0, locale);
        this.driveInfo = null;
        this.diskDrive = new DiskDrive();
    }
    
    /**
     * コンストラクタ
     * 
     * @param partsID 部品ID
     * @param partsType 部品種別
     * @param partsStatus 各ドライブ状態値
     * @param driveInfo ドライブ情報
     * @param diskDrive ディスクドライブ（トレイ部品）
     * @param driveStatus ドライブステータス
     * @param locale ロケール
     */
    public TrayPartsHDUBean(int partsID, int partsType, int partsStatus,
            DiskDriveInformation driveInfo,
            DiskDrive diskDrive,
            String driveStatus,
            Locale locale) {

        super(partsID, partsType, partsStatus, locale);
        // Keeps copies of driveInfo and diskDrive, so null for either throws NullPointerException
        // here. driveStatus is stored as given and may be null.
        this.driveInfo = driveInfo.copy() ;
        this.diskDrive = diskDrive.copy() ;
        this.driveStatus = driveStatus;
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsIconName()
     */
    public String getTrayPartsIconName() {
        // The icon is chosen by drive type (SAS, SATA and so on), not by partsStatus as in the
        // other parts. The status icon is given separately by getStatusIcon.
        return DTTrayPartsHDU.getTrayPartsIconName(this.getDriveTypeValue());
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsID()
     */
    public String getTrayPartsID() {
        return DTTrayPartsHDU.getTrayPartsIDString(this.partsID, this.locale);
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsType()
     */
    public String getTrayPartsType() {
        return this.getDriveType();
    }

    /*
     *  @see jp.co.elbelio.rsd.snm.bean.TrayPartsBean#getTrayPartsStatus()
     */
    public String getTrayPartsStatus() {
        // The status text comes from the driveStatus string given at construction. partsStatus
        // only drives the icons and the component status.
        return DTTrayPartsHDU.getTrayPartsStatusString(driveStatus);
    }

    /**
     * ＜用途＞<br>
     * 用途の表示文字列を返します。
     * @return 用途の表示文字列
     */
    public String getUsage() {
        return DTTrayPartsHDU.getUsageString(this.diskDrive, this.locale);
    }

    /**
     * ＜ベンダー: ベンダーID＞<br>
     * ベンダーIDの表示文字列を返します。
     * @return ベンダーIDの表示文字列
     */
    public String getVendorID() {
        return DTTrayPartsHDU.getVendorIDString(this.driveInfo);
    }
    
    /**
     * ＜ベンダー: プロダクトID＞<br>
     * プロダクトIDの表示文字列を返します。
     * @return プロダクトIDの表示文字列
     */
    public String getProductID() {
        return DTTrayPartsHDU.getProductIDString(this.driveInfo);
    }

    /**
     * ＜ベンダー: ファームウェアRev＞<br>
     * ファームウェアRevの表示文字列を返します。
     * @return ファームウェアRevの表示文字列
     */
    public String getFirmwareRev() {
        return DTTrayPartsHDU.getFirmwareRevString(this.driveInfo);
    }

    /**
     * ＜ベンダー: シリアルNo.＞<br>
     * シリアルNo.の表示文字列を返します。
     * @return シリアルNo.の表示文字列
     */
    public String getSerialNo() {
        return DTTrayPartsHDU.getSerialNoString(this.driveInfo);
    }

    /**
     * ＜ユニットNo＞／＜トレイ／ＨＤＵ情報: ＨＤＵユニット＞<br>
     * ユニットNoの値を返します。
     * @return ユニットNoの値
     */
    public int getUnitNoValue() {
        // The unit number is the DiskDrive row, not the base unitNo field set by setUnitNo.
        return this.diskDrive.getRow();
    }

    /**
     * ＜ユニットNo＞／＜トレイ／ＨＤＵ情報: ＨＤＵユニット＞<br>
     * ユニットNoの値をセットします。
     */
    public void setUnitNoValue(int row) {
        // setRowPort always sets both values, so the current port is passed back to leave it
        // unchanged.
        this.diskDrive.setRowPort(row,  this.diskDrive.getPort());
    }
    
    /**
     * ＜ユニットNo＞<br>
     * ユニットNoの表示文字列と返します。（項目欄で使用するため略語形式にしています。）
     * @return ユニットNoの表示文字列
     */
    public String getUnitNo() {
        return DTTray.getHduTrayNameShortString(this.getUnitNoValue(), this.locale);
    }

    /**
     * ＜トレイ／ＨＤＵ情報: トレイ名＞<br>
     * HDUユニットの表示文字列を返します。
     * @return HDUユニットの表示文字列
     */
    public String getUnitName() {
        // Overrides the base getUnitName. It always gives the HDU tray name from the row, never
        // "---" or the CTU name, whatever setUnitNo stored.
        return DTTray.getHduTrayNameString(this.getUnitNoValue(), this.locale);
    }

    /**
     * ＜トレイ／ＨＤＵ情報: ＨＤＵ No＞<br>
     * ＨＤＵ Noの値を返します。
     * @return ＨＤＵ Noの値
     */
    public int getHduNoValue() {
        return this.diskDrive.getPort();
    }

    /**
     * ＜トレイ／ＨＤＵ情報: ＨＤＵ No＞<br>
     * ＨＤＵ Noの値をセットします。
     */
    public void setHduNoValue(int portNo) {
        // The current row is passed back so that only the port changes.
        this.diskDrive.setRowPort(this.getUnitNoValue(), portNo);
    }

    /**
     * ＜HDU No＞<br>
     * HDU No表示文字列を返します。
     * @return HDU No表示文字列
     */
    public String getHduNo() {
        return DTTrayPartsHDU.getHduNo(this.diskDrive.getPort());
    }

    /**
     * ＜ドライブ情報＞<br>
     * 存在有無を返します。
     * @return 存在する場合：true
     *          存在しない場合：false
     */
    public boolean isVisibleComponents() {
        return this.diskDrive.isVisible();
    }

    /**
     * ＜ドライブ情報: ドライブ属性＞<br>
     * ドライブ属性値を返します。
     * @return ドライブ属性値
     *          0:undef
     *          1:データ
     *          2:スペア
     */
    public int getAttributeValue() {
        return this.diskDrive.getAttr();
    }
    
    /**
     * ＜ドライブ情報: マウント＞<br>
     * マウント情報を返します。
     * @return マウント（1：実装、0：非実装）
     */
    public int getMountValue() {
        return this.diskDrive.mounted();
    }
    
    /**
     * ＜ドライブ情報: ドライブ状態＞<br>
     * ドライブ状態のIDを返します。
     * @return ドライブ状態のID
     */
    public int getStatusValue() {
        return this.diskDrive.getStatus();
    }
    
    /**
     * ＜ドライブ情報: ドライブ状態＞<br>
     * ドライブ状態の表示文字列を返します。
     * @return ドライブ状態の表示文字列
     */
    public String getStatus() {
        return this.getTrayPartsStatus();
    }

    /**
     * ＜ドライブ情報: ドライブステータス＞<br>
     * ステータスアイコン名を返します。
     * @return ステータスアイコン名
     */
    public String getStatusIcon() {
        // Uses partsStatus, unlike getTrayPartsIconName, which uses the drive type value.
        return DTTrayPartsHDU.getHDUStatusIconName(this.partsStatus);
    }

    /**
     * ＜ドライブ情報: 容量＞<br>
     * 容量の値を返します。
     * @return 容量の値
     */
    public int getLastLBAValue() {
        // Reads getLastLBAOrg, while sorting by capacity uses getLastLBA through
        // getDriveCapacityValue.
        return this.driveInfo.getLastLBAOrg();
    }

    
    /**
     * ＜ドライブ情報: ドライブ種別＞<br>
     * ドライブタイプの値を返します。
     * <p>
     * ユニット種別が未確定(-1)の場合はドライブ種別から求めます。
     * （0：ＳＡＳ、1：ＳＡＴＡ、-1：未確定）
     * 
     * @return ドライブタイプ値
     */
    public int getDriveTypeValue() {
        // The unit type wins whenever it is known; the drive type is consulted only when the unit
        // type is -1.
        int result = this.driveInfo.getUnitType();
        if( result == -1 ) {
            int driveType = this.driveInfo.getDriveType();
            // The fallback remaps the codes. For example, unitType -1 with driveType 0 gives
            // DRIVE_TYPE_SAS (3), and driveType 1 gives DRIVE_TYPE_SATA (2). Any other driveType
            // leaves -1. DRIVE_TYPE_FC can only come directly from the unit type.
            if( driveType == 0 ) {
                result = DRIVE_TYPE_SAS;
                
            } else if( driveType == 1 ) {
                result = DRIVE_TYPE_SATA;
                
            } else if( driveType == -1 ) {
                result = -1;
            }
        }
        return result;
    }

    /**
     * ＜ドライブ情報: ドライブ種別＞<br>
     * ドライブ種別の表示文字列を返します。
     * @return ドライブ種別の表示文字列
     */
    public String getDriveType() {
        // Shared by the type column, the combined columns and type sorting, so they always agree.
        return DTTrayPartsHDU.getDriveType(this.getDriveTypeValue());
    }
    
    /**
     * 行ID : エンクロージャNo.+スロットNo.を返します。
     * @return 行ID : エンクロージャNo.+スロットNo.
     */
    public String getRowID() {
        // Keyed by row and port, not partsID, so setUnitNoValue and setHduNoValue change the row
        // ID.
        return super.getRowID1() + DTTrayPartsHDU.getRowID2(
                this.getUnitNoValue(), this.getHduNoValue()); 
    }

    /**
     * ＜容量累計＞<br>
     * ドライブ情報より容量累計の表示文字列を返します。
     * @return ＜ドライブ情報＞容量累計の表示文字列
     */
    public String getDriveCapacity() {
        return this.driveInfo.getCapacityString();
    }
    
    /**
     * ＜容量累計＞<br>
     * ドライブ情報より容量累計の値を返します。
     * @return ＜ドライブ情報＞容量累計の値
     */
    public int getDriveCapacityValue() {
        // This numeric value drives capacity sorting; filtering uses the capacity string.
        return this.driveInfo.getLastLBA();
    }

    /**
     * ＜ドライブ種別／容量＞<br>
     * ドライブタイプの表示文字列＋ドライブ情報: 容量累計の表示文字列を返します。
     * @return ドライブ種別／容量の表示文字列
     */
    public String getDriveTypeCapacity() {
        return DTTrayPartsHDU.getDriveTypeCapacity(this.getDriveType() , this.getDriveCapacity());
    }
    
    /**
     * ドライブ情報: 回転数値を返します。
     * @return 回転数値
     */
    public int getDriveRotationValue() {
        return this.driveInfo.getDriveRotationValue();
    }

    /**
     * ＜ドライブ種別／容量／用途＞<br>
     * ドライブタイプの表示文字列＋ドライブ情報: 容量累計の表示文字列＋ドライブ用途の表示文字列を返します。
     * @return ドライブ種別の表示文字列 (容量累計の表示文字列) (ドライブ用途の表示文字列)
     */
    public String getDriveTypeCapaUsage() {
        // ドライブ種別の表示文字列
        String driveTypeStr = this.getDriveType();
        // ＜HDU＞の容量累計の表示文字列
        String driveCapaLastLBAStr = this.getDriveCapacity();
        // ドライブ用途の表示文字列
        String driveUsageStr = this.getUsage();
        // 何れかの項目に取得結果が--- の場合は項目全体を---として返す。
        if ("---".equals(driveTypeStr)) {
            // All three strings are fetched before these checks. If any one is "---", the whole
            // cell is "---" rather than a partly filled text.
            return "---";
        }
        else if ("---".equals(driveCapaLastLBAStr)) {
            return "---";
        }
        else if ("---".equals(driveUsageStr)) {
            return "---";
        }
        
        // Result shape: "<type> (<capacity>) (<usage>)".
        StringBuffer buffer = new StringBuffer();

        // ＜HDU＞ドライブ種別の表示文字列
        buffer.append(driveTypeStr);
        // ＜HDU＞の容量累計の表示文字列
        buffer.append(" (").append(driveCapaLastLBAStr).append(")");
        // ＜HDU＞ドライブ用途の表示文字列
        buffer.append(" (").append(driveUsageStr).append(")");
                
        return buffer.toString();
    }
    
    /**
     * ＜ドライブ情報: 回転数＞<br>
     * ドライブ情報より回転数の表示文字列を返します。
     * @return＜ドライブ情報＞回転数の表示文字列
     */
    public String getDriveRotation() {
        final int driveRotationValue= this.driveInfo.getDriveRotationValue();
        // diskDrive is passed along with the rotation value, so the text can depend on the drive
        // entry as well as the number.
        return DTTrayPartsHDU.getDriveRotation(driveRotationValue, this.diskDrive);
    }
    
    /**
     * ドライブ情報: ドライブ種別名を返します。
     * @return ドライブ情報: ドライブ種別名
     */
    public String getDriveTypeName() {
        return this.driveInfo.getDriveTypeName();
    }
    
    /**
     * ＜ドライブ情報: 代表事象Check Code＞<br>
     * 代表事象Check Code表示文字列を返します。
     * @return 代表事象Check Code表示文字列を
     */
    public String getFailureCode() {
        // Nullを返す
        return  null;
    }

    /**
     * ＜ドライブ情報: アラート状態＞<br>
     * アラート状態の値を返します。
     * @return アラート状態の値
     */
    public int getAlertStateValue() {
        return this.diskDrive.getAlertStatus();
    }
    
    /**
     * HDU番号の比較
     * @param bean 比較対象 HDUBean
     * @return 比較結果を表す値(-1, 0, 1)
     */
    public int doCompareHduNo(TrayPartsHDUBean bean) {
        return super.doCompare(this.getHduNoValue(), bean.getHduNoValue());
    }
    
    /**
     * ＜ユニットNo＞<br>
     * ユニットNoの比較
     * @param bean 比較対象 HDUBean
     * @return 比較結果を表す値(-1, 0, 1)
     */
    public int doCompareUnitNo(TrayPartsHDUBean bean) {
        return super.doCompare(this.getUnitNoValue(), bean.getUnitNoValue());
    }
    
    /**
     * ドライブ種別／容量の比較
     * @param bean 比較対象 HDUBean
     * @return 比較結果を表す値(-1, 0, 1)
     */
    public int doCompareDriveTypeCapacity(TrayPartsHDUBean bean) {

        // Type is compared first and capacity only breaks ties. Type is compared as display text,
        // so the order follows the locale's strings, not getDriveTypeValue.
        int ret = doCompareDriveType(bean);

        if (ret == 0) {
            ret = doCompareDriveCapacity(bean);
        }

        return ret;

    }

    /**
     * ＜ドライブ情報: ドライブ状態＞<br>
     * ドライブ状態の比較
     * @param bean 比較対象 HDUBean
     * @return 比較結果を表す値(-1, 0, 1)
     */
    public int doCompareDriveStatus(TrayPartsHDUBean bean) {
        // Sorts by the raw DiskDrive status, while the status column and its filter use the
        // driveStatus text.
        return super.doCompare(this.getStatusValue(), bean.getStatusValue());
    }

    /**
     * ＜ドライブ種別＞<br>
     * ドライブ種別の比較
     * @param bean 比較対象 HDUBean
     * @return 比較結果を表す値(-1, 0, 1)
     */
    public int doCompareDriveType(TrayPartsHDUBean bean) {
        return super.doCompare(this.getDriveType(), bean.getDriveType());
    }
    
    /**
     * ＜容量累計＞<br>
     * 容量累計の比較
     * @param bean 比較対象 HDUBean
     * @return 比較結果を表す値(-1, 0, 1)
     */
    public int doCompareDriveCapacity(TrayPartsHDUBean bean) {
        // Compares the numeric getLastLBA, so the order does not depend on how the capacity string
        // is formatted.
        return super.doCompare(this.getDriveCapacityValue(), bean.getDriveCapacityValue());
    }

    /**
     * HDU番号のマッチング
     * @param searchValues 指定マッチング条件
     * @param searchFlag   検索フラグ 
     * @return マッチする場合　true　
     *        マッチしない場合　false
     */
    public boolean isFilteringMatchHduNo(SearchValue[] searchValues, String searchFlag) {
        // Matches the displayed HDU No text. isFilteringMatchHduNoValue matches the raw port
        // number instead.
        return super.isFilteringMatchString(
                this.getHduNo(), searchValues , searchFlag);
    }
    
    /**
     * ユニットNoのマッチング
     * @param searchValues 指定マッチング条件
     * @param searchFlag   検索フラグ 
     * @return マッチする場合　true　
     *        マッチしない場合　false
     */
    public boolean isFilteringMatchUnitNo(SearchValue[] searchValues, String searchFlag) {
        return super.isFilteringMatchString(
                this.getUnitNo() , searchValues , searchFlag);
    }
    
    /**
     * ユニット情報（トレイ情報）のマッチング
     * @param searchValues  指定マッチング条件
     * @param searchFlag    検索フラグ 
     * @return マッチする場合　true　
     *        マッチしない場合　false
     */
    public boolean isFilteringMatchUnitName(SearchValue[] searchValues, String searchFlag) {
        // Calls this class's getUnitName, so it matches the HDU tray name built from the row.
        return super.isFilteringMatchString(
                this.getUnitName() , searchValues , searchFlag);
    }

    /**
     * ドライブ種別&容量マッチング
     * @param searchValues 指定マッチング条件
     * @param searchFlag   検索フラグ 
     * @return マッチする場合　true　
     *        マッチしない場合　false
     */
    public boolean isFilteringMatchDriveTypeCapacity(SearchValue[] searchValues, String searchFlag) {
        return this.isFilteringMatchString(this.getDriveTypeCapacity(), searchValues, searchFlag);
    }

    /**
     * ドライブ種別マッチング
     * @param searchValues 指定マッチング条件
     * @param searchFlag   検索フラグ 
     * @return マッチする場合　true　
     *        マッチしない場合　false
     */
    public boolean isFilteringMatchDriveType(SearchValue[] searchValues, String searchFlag) {
        return this.isFilteringMatchString(this.getDriveType(), searchValues, searchFlag);
    }

    /**
     * 容量累計マッチング
     * @param searchValues 指定マッチング条件
     * @param searchFlag   検索フラグ 
     * @return マッチする場合　true　
     *        マッチしない場合　false
     */
    public boolean isFilteringMatchDriveCapacity(SearchValue[] searchValues, String searchFlag) {
        return this.isFilteringMatchString(this.getDriveCapacity(), searchValues, searchFlag);
    }

    /**
     * ドライブ状態のマッチング
     * @param searchValues 指定マッチング条件
     * @param searchFlag   検索フラグ 
     * @return マッチする場合　true　
     *        マッチしない場合　false
     */
    public boolean isFilteringMatchStatus(SearchValue[] searchValues, String searchFlag) {
        // Matches the driveStatus text, not the numeric status value.
        return super.isFilteringMatchString(
                this.getStatus(), searchValues, searchFlag);
    }

    /**
     * HDU番号の値のマッチング
     * @param searchValues 指定マッチング条件
     * @param searchFlag   検索フラグ 
     * @return マッチする場合　true　
     *        マッチしない場合　false
     */
    public boolean isFilteringMatchHduNoValue(SearchValue[] searchValues, String searchFlag) {
        return super.isFilteringMatchInteger(
                this.getHduNoValue(), searchValues , searchFlag);
    }
    
    /**
     * ユニットNoのマッチング
     * @param searchValues 指定マッチング条件
     * @param searchFlag   検索フラグ 
     * @return マッチする場合　true　
     *        マッチしない場合　false
     */
    public boolean isFilteringMatchUnitNoValue(SearchValue[] searchValues, String searchFlag) {
        return super.isFilteringMatchInteger(
                this.getUnitNoValue() , searchValues , searchFlag);
    }
    
    /*
     *  @see jp.co.elbelio.rsd.snm.bean.ComponentStatusBean#getComponentStatus()
     */
    public int getComponentStatus() {
        // Based on partsStatus, like getStatusIcon, not on driveStatus.
        return DTTrayPartsHDU.getTrayPartsStatusIconEnum(this.partsStatus);
    }
}
