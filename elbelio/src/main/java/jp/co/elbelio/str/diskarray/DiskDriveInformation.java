/*
 * Holds one disk drive's vendor, product, revision, capacity code, serial, unit type, rotation,
 * drive type and type name, and turns raw codes into display values. The capacity code in lastLBA
 * is mapped to a gigabyte number, and the bits of add_info_index decide, on every getter call,
 * whether serial, unit type, rotation, drive type and type name are returned or replaced by a
 * placeholder such as "---", "--------" or -1. So a stored value only shows once its matching bit
 * is set. copy() duplicates the fields into a fresh object, and the static makeDummy methods build
 * sample drives, keeping arrays in the shared static info field.
 */
package jp.co.elbelio.str.diskarray;

/********************************************************
 * ディスクドライブ情報クラス。
 * ベンダー、プロダクト、リビジョン、容量、シリアル番号、
 * Unitタイプ、回転数などのドライブ情報を保持する。
 *********************************************************/
public class DiskDriveInformation extends ApiData {

    /*********************************************
     * MODELの LAST_LBA
     *********************************************/
    /** 9GB */
    public static final int LAST_LBA_9     = 0x0001;
    /** 18GB */
    public static final int LAST_LBA_18    = 0x0002;
    /** 36GB */
    public static final int LAST_LBA_36    = 0x0004;
    /** 72GB */
    public static final int LAST_LBA_72    = 0x0008;
    /** 180GB */
    public static final int LAST_LBA_180   = 0x0010;
    /** 146GB */
    public static final int LAST_LBA_146   = 0x0020;
    /** 288GB */
    public static final int LAST_LBA_288   = 0x0040;
    /** 160GB */
    public static final int LAST_LBA_160   = 0x0080;
    /** 250GB */
    public static final int LAST_LBA_250   = 0x0100;
    /** 300GB */
    public static final int LAST_LBA_300   = 0x0200;
    /** 400GB */
    public static final int LAST_LBA_400   = 0x0400;
    /** 500GB */
    public static final int LAST_LBA_500   = 0x0800;
    /** 750GB */
    public static final int LAST_LBA_750   = 0x2000;
    /** 1TB */
    public static final int LAST_LBA_1000  = 0x4000;
    /** 450GB */
    public static final int LAST_LBA_450   = 0x8000;

    /** 9GBのブロック数 */
    public static final int LAST_LBA_9_BLOCK     = 17171159;
    /** 18GBのブロック数 */
    public static final int LAST_LBA_18_BLOCK    = 34910226;
    /** 36GBのブロック数 */
    public static final int LAST_LBA_36_BLOCK    = 69843428;
    /** 72GBのブロック数 */
    public static final int LAST_LBA_72_BLOCK    = 140066231;
    /** 180GBのブロック数 */
    public static final int LAST_LBA_180_BLOCK   = 343687168;
    /** 146GBのブロック数 */
    public static final int LAST_LBA_146_BLOCK   = 280682183;
    /** 288GBのブロック数 */
    public static final int LAST_LBA_288_BLOCK   = 0;
    /** 160GBのブロック数 */
    public static final int LAST_LBA_160_BLOCK   = 307648473;
    /** 250GBのブロック数 */
    public static final int LAST_LBA_250_BLOCK   = 480758981;
    /** 300GBのブロック数 */
    public static final int LAST_LBA_300_BLOCK   = 562561023;
    /** 400GBのブロック数 */
    public static final int LAST_LBA_400_BLOCK   = 769261567;
    /** 500GBのブロック数 */
    public static final int LAST_LBA_500_BLOCK   = 961609727;
    /** 750GBのブロック数 */
    public static final int LAST_LBA_750_BLOCK   = 1441202175;
    /** 1TBのブロック数 */
    public static final int LAST_LBA_1000_BLOCK  = 1922072575;
    /** 400GB(FC)のブロック数 */
    public static final int LAST_LBA_400_BLOCK_FC    = 767852543;

    /***********************************************
     * Unit Info用プロパティ
     ***********************************************/
    /** ドライブシリアル番号が有効がどうか */
    public static final int    DRIVE_SERIALNO_VALID         = 0x00001;
    /** Unitタイプが有効かどうか */
    public static final int    UNIT_TYPE_VALID              = 0x00002;
    /** ドライブの回転数を取得できるかどうか */
    public static final int    DRIVE_ROTATION_VALID         = 0x00004;
    /** ドライブタイプが有効がどうか */
    public static final int    DRIVE_TYPE_VALID             = 0x00008;
    /** ドライブ名が有効がどうか */
    public static final int    DRIVE_TYPE_NAME_VALID        = 0x00010;
    /** ドライブシリアル番号長 */
    public static final int    DRIVE_SERIALNO_LENGTH        = 8;
    /** Drive_type_name長 */
    public static final int    DRIVE_TYPE_NAME_LENGTH       = 8;


    /***********************************************
     * ドライブベンダー
     ***********************************************/
    private String vendor;
    /***********************************************
     * ドライブプロダクト
     ***********************************************/
    private String product;
    /***********************************************
     * ドライブリビジョン
     ***********************************************/
    private String revision;
    /***********************************************
     * ドライブのLast LBA
     ***********************************************/
    private int lastLBA;
    /***********************************************
     * ドライブ容量の文字列 [GB]を付加する。
     ***********************************************/
    private String drive_capacity;
    /***********************************************
     * ADDINFO INDEX
     * 0001h : シリアルナンバーは有効か。
     * 0002h : unit_typeは有効か.
     * 0004h : ドライブの回転数が取得できるか。
     * 0008h : ドライブタイプが有効かどうか。
     * 0010h : ドライブタイプ名が有効かどうか。
     ***********************************************/
    private int add_info_index;
    /***********************************************
     * シリアル番号
     ***********************************************/
    private String serial;
    /***********************************************
     * Unitタイプ
     * (1:FC, 2:SATA)
     ***********************************************/
    private int unit_type;
    /***********************************************
     * Unitタイプのサブコード
     ***********************************************/
    private int unit_type_sub_code;
    /***********************************************
     * ドライブの回転数
     ***********************************************/
    private int drive_rotation;
    /***********************************************
     * ドライブタイプ
     ***********************************************/
    private int drive_type;
    /***********************************************
     * ドライブタイプ名称
     ***********************************************/
    private String drive_type_name;
    /***********************************************
     * 進捗率
     ***********************************************/
    private int percent;

    /**
     * デフォルト値で初期化するコンストラクタ。<br>
     * 
     */
    DiskDriveInformation() {
        // Progress starts at -1, meaning not yet obtained, and the string fields start as empty
        // strings rather than null. Numeric fields, including add_info_index, stay 0, so every
        // validity bit is clear and the guarded getters return their placeholders until the index
        // is filled in.
        this.percent = -1;
        this.vendor = "";
        this.product = "";
        this.revision = "";
        this.drive_capacity = "";
        this.serial = "";
        this.drive_type_name = "";
    }

    /**
     * デフォルト値で初期化するコンストラクタ。<br>
     * 
     */
    DiskDriveInformation(boolean flag) {
        // The flag argument is never read; the object ends up exactly as the no-argument
        // constructor leaves it.
        this.vendor = "";
        this.product = "";
        this.revision = "";
        this.drive_capacity = "";
        this.serial = "";
        this.drive_type_name = "";
        this.percent = -1;
    }

    /**
     * @return vendor
     */
    public String getVendor() {
        return this.vendor;
    }

    /**
     * @return product
     */
    public String getProduct() {
        return this.product;
    }

    /**
     * @return revision
     */
    public String getRevision() {
        return this.revision;
    }

    /**
     * @return lastLBA
     */
    public int getLastLBA() {
        // Maps the capacity code to gigabytes by exact equality, so a value with several bits set,
        // or any unlisted value such as 0, falls through and returns -1. LAST_LBA_288 returns 288
        // here even though its block-count constant is 0.
        int returnValue = -1;
        if (this.lastLBA == LAST_LBA_180) {
            returnValue = 180;
        } else if ( (this.lastLBA == LAST_LBA_9) ||
                    (this.lastLBA == LAST_LBA_18) ||
                    (this.lastLBA == LAST_LBA_36) ||
                    (this.lastLBA == LAST_LBA_72)) {
            // The 9 to 72 GB codes are 1, 2, 4 and 8, so multiplying by 9 gives the size: code 4
            // yields 36 and code 8 yields 72.
            returnValue = this.lastLBA * 9;
        } else if (LAST_LBA_146 == this.lastLBA) {
            returnValue = 146;
        } else if (LAST_LBA_288 == this.lastLBA) {
            returnValue = 288;
        } else if (LAST_LBA_160 == this.lastLBA) {
            returnValue = 160;
        } else if (LAST_LBA_250 == this.lastLBA) {
            returnValue = 250;
        } else if (LAST_LBA_300 == this.lastLBA) {
            returnValue = 300;
        } else if (LAST_LBA_400 == this.lastLBA) {
            returnValue = 400;
        } else if (LAST_LBA_500 == this.lastLBA) {
            returnValue = 500;
        } else if (LAST_LBA_750 == this.lastLBA) {
            returnValue = 750;
        } else if (LAST_LBA_1000 == this.lastLBA) {
            returnValue = 1000;
        } else if (LAST_LBA_450 == this.lastLBA) {
            returnValue = 450;
        }
        return returnValue;
    }

    /**
     * 設定されたlastLBAをそのまま返す。
     * @return lastLBA
     */
    public int getLastLBAOrg() {
        return this.lastLBA;
    }

    /**
     * 容量の情報を取得する。
     * 問題なく取得できていたら容量文字列取得する。
     * エラードライブはLAST_LBAが-1で返るので「---」を返す。
     *
     * @return String 容量情報
     */
    public String getCapacityString() {
        // Only the -1 result of getLastLBA is used here, as a test that the code is one of the
        // known ones. For example, code 0 or 3 gives "---".
        int lastLba = getLastLBA();
        if (lastLba == -1) {
            return "---";
        }
        // The text returned is the stored drive_capacity string, not a value built from lastLBA,
        // so the two must be kept consistent by whoever fills them.
        return this.drive_capacity;
    }

    public void setLastLBA(int lastLBA) {
        this.lastLBA = lastLBA;
    }

    /********************************************************
     * 進捗率.未取得は-1
     *******************************************************/
    public int getPercent() {
        return this.percent;
    }

    /**
     * @param percent percent
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }

    /**
     * シリアル番号を取得する。
     * シリアル番号が無効な場合は「--------」を返す。
     * @return String シリアル番号
     */
    public String getSerial() {
        // The serial is returned only when bit 0x0001 is set in add_info_index. Otherwise eight
        // dashes come back, even if the serial field holds text.
        if (DiskDriveInformation.DRIVE_SERIALNO_VALID == (add_info_index & DiskDriveInformation.DRIVE_SERIALNO_VALID)) {
            return this.serial;
        } else {
            return "--------";
        }
    }

    /**
     * Unitタイプのサブコードを取得する。
     * Unitタイプが有効なSATAドライブ以外は0を返す。
     * @return int Unitタイプのサブコード
     */
    public int getUnit_type_sub_code() {
        // The literal 2 is the UNIT_TYPE_VALID bit, and unit type 2 is SATA. The sub code is
        // returned only when both hold; for example, a valid FC drive with type 1 gets 0.
        if ( (2 == ( 2 & add_info_index)) && (2 == unit_type)) {
            return unit_type_sub_code;
        }
        return 0;
    }

    /**
     * Unitタイプを取得する。無効な場合は-1を返す。
     * @return int Unitタイプ
     */
    public int getUnitType() {
        if (UNIT_TYPE_VALID == (add_info_index & UNIT_TYPE_VALID)) {
            return unit_type;
        }
        return -1;
    }

    /**
     * ドライブタイプ(FC/SATAの種別)を数値で取得する。
     *
     * @return int ドライブタイプ(1: FC, 2: SATA)
     */
    public int getTypeUni() {
        // Any result other than 1, including the -1 of an invalid unit type, maps to 2. So a drive
        // whose unit type bit is clear is reported as 2 here, while getDriveTypeString reports
        // "---".
        if (getUnitType() == 1) {
            return 1;
        } else {
            return 2;
        }
    }



    /**
     * ドライブがSATAドライブかそうでないかチェックする。
     * @return true:SATAドライブ false:それ以外
     *
     * @see DiskDriveInformation#getUnitType()
     */
    public boolean isSATADrive() {
        // This uses the same test as getUnit_type_sub_code: the unit type bit 0x02 must be set and
        // the unit type must be 2.
        if ((2 == (add_info_index & 0x02)) && (2 == unit_type)) {
            return true;
        }
        return false;
    }



    /**
     * ドライブのタイプを文字列で取得する。
     * @return-1 ---
     *       1 FC
     *       2 SATA
     * @see DiskDriveInformation#getUnitType()
     */
    public String getDriveTypeString() {
        // The text stays "---" both when getUnitType returns -1 and when it returns a code other
        // than 1 or 2. The empty first branch just skips the switch.
        String dateDriveTypeString = "---";
        int UnitType = getUnitType();
        if (-1 == UnitType) {
        } else {
            switch (UnitType) {
            case 1:
                dateDriveTypeString = "FC";
                break;
            case 2:
                dateDriveTypeString = "SATA";
                break;
            default:
                break;
            }
        }
        return dateDriveTypeString;
    }

    /**
     * ドライブのローテーションを取得する。
     * @return String ドライブローテーションを文字列で取得
     */
    public String getDriveRotation() {
        // This returns the raw field without checking the rotation bit, so it gives "0" for a
        // drive whose rotation was never set. getDriveRotationString applies the check.
        return Integer.toString(drive_rotation);
    }

    /**
     * ドライブのローテーションを取得する。
     * @return int ドライブローテーション
     */
    public int getDriveRotationValue() {
        return drive_rotation;
    }

    /**
     * ドライブローテーションを文字列で取得する。
     * 回転数が取得できない場合は「---」を返す。
     * @return String ドライブローテーション
     */
    public String getDriveRotationString() {
        String rotationString = "---";
        // The text is built only when bit 0x0004 is set; for example, 7200 becomes "7200rpm".
        if ((add_info_index & DiskDriveInformation.DRIVE_ROTATION_VALID) == DiskDriveInformation.DRIVE_ROTATION_VALID) {
            rotationString = this.drive_rotation + "rpm";
        }
        return rotationString;
    }

    /**
     * ドライブがBDドライブかどうかをチェックする。
     * @return true:BDドライブ false:それ以外
     *
     * @see DiskDriveInformation#UNIT_TYPE_VALID
     * @see DiskDriveInformation#getUnitType()
     */
    public boolean isBDDrive() {
        // This is the isSATADrive test with one extra condition, a sub code of exactly 1.
        if ( (2 == (add_info_index & DiskDriveInformation.UNIT_TYPE_VALID)) && (2 == unit_type) && (1 == unit_type_sub_code)) {
            return true;
        }
        return false;
    }


    /**
     * ドライブタイプの種別を取得する。
     * @return ドライブタイプ
     */
    public int getDriveType() {
        // Returns -1 unless bit 0x0008 is set, whatever value setDriveType stored.
        if (DiskDriveInformation.DRIVE_TYPE_VALID == (add_info_index & DiskDriveInformation.DRIVE_TYPE_VALID)) {
            return this.drive_type;
        } else {
            return -1;
        }
    }

    /**
     * ドライブタイプの種別を設定する。
     * @param drive_type ドライブタイプの種別
     */
    public void setDriveType(int drive_type) {
        this.drive_type = drive_type;
    }


    /**
     * ドライブタイプ名を返却する。無効な場合は「---」を返す。
     * @return ドライブタイプ名
     */
    public String getDriveTypeName() {
        // Returns the stored name only when bit 0x0010 is set, so a setDriveTypeName call has no
        // visible effect until that bit is on.
        if (DiskDriveInformation.DRIVE_TYPE_NAME_VALID == (add_info_index & DiskDriveInformation.DRIVE_TYPE_NAME_VALID)) {
            return this.drive_type_name;
        } else {
            return "---";
        }
    }

    /**
     * ドライブタイプ名を設定する。
     */
    public void setDriveTypeName(String drive_type_name) {
        this.drive_type_name = drive_type_name;
    }


    /**
     * 文字列表現を取得する
     */
    @Override
    public String toString() {
        // Only vendor, product and revision are printed, and the last line has no trailing
        // newline.
        String returnString = "[DriveInformation Object]" + "\n" ;
        returnString += "    VENDOR  : " + this.vendor + "\n";
        returnString += "    PRODUCT : " + this.product + "\n";
        returnString += "    Rev.    : " + this.revision;
        return returnString;
    }

    /**
     * コピーを取得する。
     * @return ディスクドライブ情報
     */
    public DiskDriveInformation copy() {
        // Every field except percent is copied, so the copy's progress is the constructor's -1
        // rather than this object's value. The String fields refer to the same string instances.
        DiskDriveInformation result = new DiskDriveInformation() ;
        result.vendor = this.vendor ;
        result.product = this.product ;
        result.revision = this.revision ;
        result.lastLBA = this.lastLBA ;
        result.drive_capacity = this.drive_capacity ;
        result.add_info_index = this.add_info_index ;
        result.serial = this.serial ;
        result.unit_type = this.unit_type ;
        result.drive_type = this.drive_type ;
        result.unit_type_sub_code = this.unit_type_sub_code ;
        result.drive_rotation = this.drive_rotation ;
        result.drive_type_name = this.drive_type_name ;

        return result;
    }

    /**
     * テスト用のダミーデータを作成。
     * @return ディスクドライブ情報
     */
    static DiskDriveInformation makeDummy() {
        // Only vendor, product and revision are set; add_info_index stays 0, so every guarded
        // getter on the dummy returns its placeholder.
        DiskDriveInformation dummy = new DiskDriveInformation() ;
        dummy.vendor = "HITACHI";
        dummy.product = "DISK DRIVE";
        dummy.revision = "0100";
        return dummy ;
    }

    /*** for test**************/

    static DiskDriveInformation[] info ;
    static DiskDriveInformation[] makeDummy500() {
        // デフォルト値
        info = new DiskDriveInformation[100] ;
        // Each call replaces the shared static info array, so arrays from earlier calls are no
        // longer referenced by the class. Defaults use code 1, so getLastLBA gives 9 for all 100
        // entries until the overrides below.
        for (int i=0; i<100; i++){
            info[i] = new DiskDriveInformation() ;
            info[i].vendor = "HITACHI";
            info[i].product = "DISK DRIVE";
            info[i].revision = "0100";
            // add_info_index is never set in this method, so these drives report serial "--------"
            // and unit type -1.
            info[i].lastLBA = 1;
            info[i].drive_capacity = "9GB";
        }

        info[0].vendor = "HITACHI";
        info[0].product = "DISK DRIVE";
        info[0].revision = "0000";
        // Code 2 gives 18 from getLastLBA, and index 1 below uses code 16, which is LAST_LBA_180,
        // so it gives 180.
        info[0].lastLBA = 2;
        info[0].drive_capacity = "18GB";

        info[1].revision = "0AA0";
        info[1].lastLBA = 16;
        info[1].drive_capacity = "180GB";

        info[50].vendor = "HITACHI";
        info[50].product = "DISK DRIVE";
        info[50].revision = "0500";
        info[50].lastLBA = 4;
        info[50].drive_capacity = "36GB";

        info[99].vendor = "HITACHI";
        info[99].product = "DISK DRIVE";
        info[99].revision = "0990";
        info[99].lastLBA = 8;
        info[99].drive_capacity = "72GB";
        return info ;
    }

    /**
     * テスト用のダミーデータを作成。
     * @param unit ユニット
     * @return ディスクドライブ情報
     */
    static DiskDriveInformation[] makeDummy600(DFUnit unit) {
        // Index i becomes SATA only when i is greater than FC_MAX. For a unit whose
        // checkRevision("x6x8") is true, indexes 0 to 60 (61 drives) are FC and 61 to 224 are
        // SATA.
        final int FC_MAX = 60 ;
        int maxSize = 225;

        // デフォルト値
        info = new DiskDriveInformation[maxSize] ;
        for (int i=0; i<maxSize; i++){
            info[i] = new DiskDriveInformation() ;
            info[i].vendor = "HITACHI";
            info[i].product = "DISK DRIVE";
            info[i].revision = "0100";
            info[i].lastLBA = 4;
            info[i].drive_capacity = "36GB";
            // The value 0x0003 sets the serial and unit type bits, so getSerial and getUnitType
            // return the stored values, while rotation and drive type stay invalid.
            info[i].add_info_index = 0x0003;

            // リビジョンx6x8以外は全てFC、x6x8はFC_MAXを超える位置をSATAとする。
            if ( !unit.checkRevision("x6x8")) {
                // checkRevision is called once per drive inside the loop, so all 225 drives take
                // the same branch only if it gives the same answer each time.
                info[i].unit_type = 1; // FC
            } else {
                if (FC_MAX < i) {
                    info[i].unit_type = 2; // SATA
                } else {
                    info[i].unit_type = 1; // FC
                }
            }
        }

        // These overrides change only capacity and revision fields; unit_type and add_info_index
        // keep the loop's values. Index 99 therefore remains SATA under the x6x8 rule because 99
        // is greater than 60.
        info[30].vendor = "HITACHI";
        info[30].product = "DISK DRIVE";
        info[30].revision = "0000";
        info[30].lastLBA = LAST_LBA_146;
        info[30].drive_capacity = "146GB";

        info[31].revision = "0AA0";
        // LAST_LBA_288 is matched in getLastLBA, so this drive shows "288GB" rather than "---".
        info[31].lastLBA = LAST_LBA_288;
        info[31].drive_capacity = "288GB";

        info[50].vendor = "HITACHI";
        info[50].product = "DISK DRIVE";
        info[50].revision = "0500";
        info[50].lastLBA = LAST_LBA_288;
        info[50].drive_capacity = "288GB";

        info[51].lastLBA = LAST_LBA_300;
        info[51].drive_capacity = "300GB";

        info[52].lastLBA = LAST_LBA_400;
        info[52].drive_capacity = "400GB";

        info[54].vendor = "HITACHI";
        info[54].product = "DISK DRIVE";
        info[54].revision = "0500";
        info[54].lastLBA = LAST_LBA_500;
        info[54].drive_capacity = "500GB";

        info[55].lastLBA = LAST_LBA_500;
        info[55].drive_capacity = "500GB";

        info[99].vendor = "HITACHI";
        info[99].product = "DISK DRIVE";
        info[99].revision = "0990";
        // Code 8 is LAST_LBA_72, and 8 times 9 gives 72.
        info[99].lastLBA = 8; // 72GB
        info[99].drive_capacity = "72GB";

        return info ;
    }

    /**
     * テスト用のダミーデータを作成。
     * @param unit ユニット
     * @return ディスクドライブ情報
     */
    static DiskDriveInformation[] makeDummy700(DFUnit unit){


        // A unit not matched by is700H gets 225 drives, and one that is matched gets 450. Both
        // branches fill indexes 0 to 164 the same way, and only the size of the last 72GB group
        // differs.
        if (!unit.is700H()) {
            final int size = 225 ;
            info = new DiskDriveInformation[size] ;

            // デバイスタイプ4の場合は全てSATA(2)とする。
            int modelFC_300, modelSATA_250, modelFC_72, modelFC_146 ;
            // For device type 4, every group's unit type becomes 2, so isSATADrive is true for all
            // 225 drives.
            if (unit.getDeviceType() == 4) {
                modelFC_300 = 2 ; modelFC_146 = 2 ; modelSATA_250 = 2 ; modelFC_72 = 2 ;
            } else {
                modelFC_300 = 1 ; modelFC_146 = 1 ;
                modelSATA_250 = 2 ; modelFC_72 = 1 ;
            }

            // 全ドライブデフォルト値
            for (int i=0; i<size; i++){
                info[i] = new DiskDriveInformation() ;
                info[i].vendor = "HITACHI";
                info[i].product = "DISK DRIVE";
                info[i].revision = "0200";
                info[i].serial = "01234567";
                // 0x07 sets the serial, unit type and rotation bits, so the stored serial
                // "01234567" and the rpm values are shown. Drive type and type name stay invalid.
                info[i].add_info_index = 0x07;
            }
            // 300GB 0-44
            for (int i=0; i<45; i++){
                info[i].unit_type = modelFC_300;
                info[i].lastLBA = LAST_LBA_300;
                info[i].drive_capacity = "300GB";
                info[i].drive_rotation = 10000;
            }
            // 250GB 45-89
            for (int i=45; i<90; i++){
                info[i].unit_type = modelSATA_250;
                info[i].lastLBA = LAST_LBA_250;
                info[i].drive_capacity = "250GB";
                info[i].drive_rotation = 7200;
            }
            // 750GB 90-104
            for (int i=90; i<105; i++){
                // The 750GB group reuses modelSATA_250 for its unit type, so it is SATA whenever
                // the 250GB group is.
                info[i].unit_type = modelSATA_250;
                info[i].lastLBA = LAST_LBA_750;
                info[i].drive_capacity = "750GB";
                info[i].drive_rotation = 10000;
            }

            // 146GB 105-164
            for (int i=105; i<165; i++){
                info[i].unit_type = modelFC_146;
                info[i].lastLBA = LAST_LBA_146;
                info[i].drive_capacity = "146GB";
                info[i].drive_rotation = 7200;
            }
            // 72GB 165-224
            for (int i=165; i<225; i++){
                info[i].unit_type = modelFC_72;
                info[i].lastLBA = LAST_LBA_72;
                info[i].drive_capacity = "72GB";
                info[i].drive_rotation = 7200;
            }
        } else {
            // In this branch the unit type choice does not depend on device type.
            final int size = 450 ;
            info = new DiskDriveInformation[size] ;
            int modelFC_300, modelSATA_250, modelFC_72, modelFC_146 ;
            modelFC_300 = 1 ; modelFC_146 = 1 ;
            modelSATA_250 = 2 ; modelFC_72 = 1 ;

            // 全ドライブデフォルト値
            for (int i=0; i<size; i++){
                info[i] = new DiskDriveInformation() ;
                info[i].vendor = "HITACHI";
                info[i].product = "DISK DRIVE";
                info[i].revision = "0200";
                info[i].serial = "01234567";
                info[i].add_info_index = 0x07;
            }
            // 300GB 0-44
            for (int i=0; i<45; i++){
                info[i].unit_type = modelFC_300;
                info[i].lastLBA = LAST_LBA_300;
                info[i].drive_capacity = "300GB";
                info[i].drive_rotation = 10000;
            }
            // 250GB 45-89
            for (int i=45; i<90; i++){
                info[i].unit_type = modelSATA_250;
                info[i].lastLBA = LAST_LBA_250;
                info[i].drive_capacity = "250GB";
                info[i].drive_rotation = 7200;
            }
            // 750GB 90-104
            for (int i=90; i<105; i++){
                info[i].unit_type = modelSATA_250;
                info[i].lastLBA = LAST_LBA_750;
                info[i].drive_capacity = "750GB";
                info[i].drive_rotation = 10000;
            }

            // 146GB 105-164
            for (int i=105; i<165; i++){
                info[i].unit_type = modelFC_146;
                info[i].lastLBA = LAST_LBA_146;
                info[i].drive_capacity = "146GB";
                info[i].drive_rotation = 7200;
            }
            // 72GB 165-449
            for (int i=165; i<size; i++){
                // This loop runs to size, so here the 72GB group covers indexes 165 to 449, which
                // is 285 drives.
                info[i].unit_type = modelFC_72;
                info[i].lastLBA = LAST_LBA_72;
                info[i].drive_capacity = "72GB";
                info[i].drive_rotation = 7200;
            }
        }
        // The same array is also left in the static info field, so a later makeDummy500, 600 or
        // 700 call replaces what that field holds.
        return info ;
    }

}
