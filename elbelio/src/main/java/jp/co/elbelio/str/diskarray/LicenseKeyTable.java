/*
 * Carries one license key's settings and reports them through getters that first check the
 * license_valid bitmap. A field is reported only when its feature bit is set; otherwise a neutral
 * value ("---", 0 or -1) comes back. isUsable builds on getKey_type and getTrial_period, so its
 * answer depends on the same bits. makeDummy fills every field except unlockable_remaining_days,
 * which stays 0.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ライセンスキー情報構造体
 */
public class LicenseKeyTable extends ApiData
{
    //define【License_valid】
    private int license_valid ;  ///<license有効期限/容量管理

    //define【Key_type】
    private int key_type;                     ///<キータイプ

    //define【Capacity_limit_state】
    private int capacity_limit_state ;       ///<構成可能容量の状態

    //define【Capacity_Limit】
    private int capacity_limit ;             ///<保護容量最大値（10倍値）

    //define【Trial_Period】
    private int trial_period ;               ///<エマージェンシーキーの起動可能最大日数

    //define【Unlock_Remaining_Days】
    private int unlockable_remaining_days;   ///<アンロック可能な残り日数


    //define【license_validに設定される*_validビットマップ】

    public static final int OPTION_LICENSE_DISABLE                  = 0x00000000;       ///<ライセンス機能無効（ライセンスキーの全ての機能無効）
    /**
     * Flag bits of license_valid. getLicenseCapcityString, getKey_type and getTrial_period each
     * mask with the literal value of one of these (1, 2, 4) before reading their field, while
     * getUnlockable_remaining_days returns its field without testing 0x8.
     */
    public static final int OPTION_CAPACITY_ENABLE                  = 0x00000001;       ///<容量管理機能有効
    public static final int OPTION_KEYTYPE_ENABLE                   = 0x00000002;       ///<キータイプ管理機能有効
    public static final int OPTION_TRIAL_PERIOD_ENABLE              = 0x00000004;       ///<起動可能期間機能有効
    public static final int OPTION_UNLOCKABLE_REMAINING_DAYS_ENABLE = 0x00000008;       ///<アンロック可能残日数有効

    //define【key_typeに設定される値】

    public static final int OPTION_KEYTYPE_PERMANENT  = 0x00000000;         // 恒久キー（制限なし）
    public static final int OPTION_KEYTYPE_TEMPORARY  = 0x00000001;         // 期間制限キー
    public static final int OPTION_KEYTYPE_EMERCENCY  = 0x00000002;         // エマージェンシーキー


    //define【capacity_limit_stateに設定される値】

    public static final int OPTION_CAPACITY_NOT_USE          = 0x00000000;         // ライセンスキーの容量意識なし
    public static final int OPTION_CAPACITY_USE_LIMIT        = 0x00000001;         // ライセンスキーの容量意識あり、Capacity_Limitに登録されている容量まで有効
    public static final int OPTION_CAPACITY_USE_UNLIMIT      = 0x00000003;         // 容量無制限。Capacity_Limitに登録されている容量を無視


    /**
     * 構成可能容量を文字列に変換して取得
     */
    public String getLicenseCapcityString()
    {
        String str = "---";

        // Only bit 0 decides here and the other bits are ignored, so a license_valid of 0x5 still
        // passes.
        if (( 1 & license_valid) == OPTION_CAPACITY_ENABLE)
        {
            // The state is matched by exact value, so 3 does not also take the 1 branch even
            // though it contains that bit; any value other than 0, 1 or 3 leaves the result at
            // "---".
            switch (capacity_limit_state)
            {
                case OPTION_CAPACITY_NOT_USE:
                    str = "---";
                    break;

                case OPTION_CAPACITY_USE_LIMIT:
                    // capacity_limit holds ten times the terabytes: 125 gives 125/10 = 12 and
                    // 125%10 = 5, shown as "12.5TB".
                    str = Integer.toString(capacity_limit / 10) + "."+Integer.toString(capacity_limit % 10) + "TB";
                    break;

                case OPTION_CAPACITY_USE_UNLIMIT:
                    str = DiskArrayUtility.getLabelStr("OPTION_PERMITTED_VOLUMES_UNLIMITED");
                    break;
            }
        }

        return str;
    }


    /**
     * エマージェンシーキーの起動可能最大日数を取得
     */
    public int getTrial_period()
    {
        // Without bit 4 the stored trial_period is hidden and 0 is returned, which isUsable treats
        // as no trial.
        if ((4 & license_valid) == OPTION_TRIAL_PERIOD_ENABLE)
        {
            return (trial_period);
        }

        return 0;
    }


    /**
     * license有効期限
     */
    public int getLicense_valid()
    {
        return license_valid;
    }


    /**
     * キータイプ
     */
    public int getKey_type()
    {
        if ((2 & license_valid) == OPTION_KEYTYPE_ENABLE)
        {
            return key_type;
        }
        else
        {
            // -1 matches none of the key-type values (0, 1, 2), so a comparison with
            // OPTION_KEYTYPE_PERMANENT is false when the key-type bit is clear.
            return -1;
        }
    }


    /**
     * アンロック可能な残り日数
     */
    public int getUnlockable_remaining_days()
    {
        return unlockable_remaining_days;
    }


    /**
     * 利用可能なライセンスを持っているかをチェック
     */
    public boolean isUsable()
    {
        // Usable when the key is permanent (key-type bit set and key_type 0) or a positive trial
        // period is reported; a temporary key with a trial period of 0 gives false.
        if (OPTION_KEYTYPE_PERMANENT == getKey_type())
        {
            return true;
        }

        if (0 < getTrial_period())
        {
            return true;
        }

        return false;
    }


    /**
     * ダミーデータを生成
     */
    public static LicenseKeyTable makeDummy(int license_valid, int key_type, int capacity_limit_state, int capacity_limit, int trial_period)
    {
        LicenseKeyTable licenseKey = new LicenseKeyTable();
        licenseKey.license_valid = license_valid;
        licenseKey.key_type = key_type;
        licenseKey.capacity_limit_state = capacity_limit_state;
        licenseKey.capacity_limit = capacity_limit;
        licenseKey.trial_period = trial_period;

        return licenseKey;
    }

}
