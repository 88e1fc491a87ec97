/*
 * Holds one option's license entry (its name, key string, setting flag, result code, reboot
 * requirement and result index) and turns the result into display text. getResultString relies on
 * isNeedReboot and isAccountOpened, both of which require the setting flag to be ON, and picks
 * install or unlock labels from the DFUnit's type. A result of 0 is read as success; any other
 * code is turned into a message through DiskArrayException. copy and makeDummy build new instances
 * field by field, and makeDummy leaves index at 0.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ライセンス情報構造体
 */
public class LicenseTable extends ApiData
{

    //define【OPTION名】
    public static final int OPTION_NAME_MAX            = 32;                           ///<最大数


    //define【LicenseKey】
    public static final int LICENSEKEY_MAX_LEN         = 48;                          ///<最大長


    //define【setting_flag】
    public static final int LICENSE_SETTING_OFF        = 0x00000000;                  ///<ライセンス不可OFF
    public static final int LICENSE_SETTING_ON         = 0x00000001;                  ///<ライセンス可能ON


    //define【need_reboot】
    public static final int LICENSE_REBOOT_NEEDLESS     = 0x00000000;                 ///<再起動不要
    public static final int LICENSE_REBOOT_NEED         = 0x00000001;                 ///<再起動要


    //--------------------------

    private String name = "";               ///<OPTION名
    private String licensekey = "";         ///<LicenseKey
    private int setting_flag;               ///<設定可否情報
    private int result;                     ///<ライセンスキー結果
    private int need_reboot;                ///<再起動要否情報
    private int index;                      ///<index


    //--------------------------
    /**
     * LicenseTable の name フィールドの値を出力します。
     *
     * @return OPTION名
     */
    @Override
    public String toString()
    {
        // Returns only the option name, so code that prints an entry through toString shows the
        // name and not the key.
        return name;
    }


    /**
     * ライセンス情報を複製する。
     */
    public LicenseTable copy()
    {
        LicenseTable license = new LicenseTable();

        // name and licensekey are Strings, which are immutable, so sharing the references in the
        // copy is enough.
        license.name            = name;
        license.licensekey      = licensekey;
        license.setting_flag    = setting_flag;
        license.result          = result;
        license.need_reboot     = need_reboot;
        license.index           = index;

        return license;
    }

    //--------------------------
    /**
     * ライセンスキー名を取得
     */
    public String getName()
    {
        return  name;
    }


    /**
     * ライセンスキーを取得
     */
    public String getLicenseKey()
    {
        return licensekey;
    }


    /**
     * 設定可否情報のセットフラグを設定
     */
    public void setSettingFlag(boolean isSetting)
    {
        setting_flag = (isSetting)? LICENSE_SETTING_ON: LICENSE_SETTING_OFF;
    }


    /**
     * 設定可否情報のセットフラグを取得
     */
    public int getSettingFlag()
    {
        return  setting_flag;
    }


    /**
     * 設定可否情報のセットフラグがONかどうかをチェック
     */
    public boolean isSettingFlagON()
    {
        return (LICENSE_SETTING_ON == setting_flag)? true: false;
    }


    /**
     * ライセンスキー結果を取得
     */
    public int getResult()
    {
        return result;
    }


    /**
     * ライセンスキー結果を文字列で取得
     */
    public String getResultString(DFUnit df)
    {
        String str = "---";

        // A result of 0 (the same value as LICENSE_SETTING_OFF) is the success case.
        if (LICENSE_SETTING_OFF == result)
        {
            // A DFUnit of type 4 gets the install wording; every other type gets the unlock
            // wording.
            str = (df.getDFType() == 4)? DiskArrayUtility.getLabelStr("LICENSEKEY_INSTALL_RESULT_OK"): DiskArrayUtility.getLabelStr("LICENSEKEY_UNLOCK_RESULT_OK");
            if (isNeedReboot())
            {
                //再起動が必要な機能へ適応された場合
                str += DiskArrayUtility.getLabelStr("LICENSEKEY_UNLOCK_RESULT_REBOOT");
            }
        }
        else
        {
            // For type 4, a nonzero result can still show the install-OK label when
            // isAccountOpened recognises the code; other types always get the unlock-NG label.
            str = (df.getDFType() == 4)? (isAccountOpened())? DiskArrayUtility.getLabelStr("LICENSEKEY_INSTALL_RESULT_OK"): DiskArrayUtility.getLabelStr("LICENSEKEY_INSTALL_RESULT_NG"): DiskArrayUtility.getLabelStr("LICENSEKEY_UNLOCK_RESULT_NG");
            // The result code is handed to DiskArrayException to obtain its message, and
            // StringTools.replace is given that text to put in place of XXX in the chosen label.
            str = StringTools.replace(str, "XXX", new DiskArrayException(result).getMessage());
        }

        return str;
    }


    /**
     * 再起動要否情報のセットフラグを取得
     */
    public boolean isNeedReboot()
    {
        // All three conditions must hold: setting flag ON, result 0 and need_reboot equal to 1.
        // For example, need_reboot 1 with a nonzero result gives false, so no reboot suffix is
        // added to an error text.
        boolean isNeedReboot = false;
        //設定フラグON、かつライセンスキーエラーなし、かつ再起動が必要な機能へ適応された場合
        if ((isSettingFlagON()) && (LICENSE_SETTING_OFF == result) && (LICENSE_REBOOT_NEED == need_reboot))
        {
            isNeedReboot = true;
        }

        return  isNeedReboot;
    }


    /**
     * アカウント開通可否をチェック
     */
    public boolean isAccountOpened()
    {
        // ret never changes, so a setting flag that is not ON, or any other result value, returns
        // false.
        boolean ret = false;

        // 16881191: インストール済みを示す結果コード
        if ((isSettingFlagON()) && (16881191 == result))
        {
            return true;
        }

        return ret;
    }


    /**
     * 結果のインデックスを設定
     */
    public void setIndex(int index)
    {
        this.index = index;
    }


    /**
     * 結果のインデックスを取得
     */
    public int getIndex()
    {
        return  index;
    }


    /**
     * ロギング用文字列を取得
     */
    public String getLogString()
    {
        String strLog = "";

        // Concatenates every field as name:value pairs in declaration order, separated by commas.
        strLog += "name:" + name;
        strLog += ", licensekey:" + licensekey;
        strLog += ", setting_flag:" + setting_flag;
        strLog += ", result:" + result;
        strLog += ", need_reboot:" + need_reboot;
        strLog += ", index:" + index;

        return strLog;
    }


    /**
     * ダミーデータを生成
     */
    public static LicenseTable makeDummy(String name, String licensekey, int setting_flag, int result, int need_reboot)
    {
        LicenseTable license = new LicenseTable();

        // makeDummy leaves index at its default 0.
        license.name            = name;
        license.licensekey      = licensekey;
        license.setting_flag    = setting_flag;
        license.result          = result;
        license.need_reboot     = need_reboot;

        return license;
    }

}
