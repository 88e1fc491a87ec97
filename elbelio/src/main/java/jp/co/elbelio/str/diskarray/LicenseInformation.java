/*
 * Holds up to 50 license entries in a fixed array, of which the first license_cnt are in use.
 * buildData numbers the used entries by position, and setLicenseTableUnlock later finds an entry
 * by that number to change its setting flag. The query methods scan only the used entries. Two
 * dummy builders produce a four-entry read result and an unlock result derived from it.
 */
package jp.co.elbelio.str.diskarray;

import java.util.Vector;

public class LicenseInformation extends ApiData
{
    
    // - ライセンス情報登録最大数
    public static final int OPTION_TABLE_MAX = 50;
    public static final int LICENSEKEY_OPTION_NAME_MAX = 58;
    
    // - ライセンス情報の数
    private int license_cnt = 0;
    
    // - ライセンス情報
    private LicenseTable[] license = new LicenseTable[OPTION_TABLE_MAX];
    
    /**
     * All 50 slots are filled, so copy and setLicenseTableUnlock, which touch every slot, never
     * meet a null.
     */
    public LicenseInformation()
    {
        for (int i = 0; i < OPTION_TABLE_MAX; i++)
        {
            license[i] = new LicenseTable();
        }
    }
    
    // インデックスの設定を行う
    public void buildData()
    {
        // インデックスの指定を行う。
        for(int i = 0; i < license_cnt; i++)
        {
            // The index is the array position, which is what setLicenseTableUnlock matches on.
            // Entries past license_cnt keep whatever index LicenseTable starts with.
            license[i].setIndex(i);
        }
        
        return;
    }
    
    // 値のコピー
    public LicenseInformation copy()
    {
        LicenseInformation obj = new LicenseInformation();
        
        obj.license_cnt           = this.license_cnt;             // - ライセンス情報の数
        // All 50 slots are copied, not just the used ones, each through LicenseTable.copy.
        obj.license = new LicenseTable[license.length];
        for (int i =  0; i < obj.license.length; i++)
            obj.license[i] = license[i].copy();          // - ライセンス情報
        
        return obj;
    }


    /**
     * ライセンス情報の有効の物のみを返す
     */
    public Vector getLicenseTable()
    {
         Vector al_licinfo = new Vector();

        for( int i = 0; i < license_cnt; i++ )
        {
            // Returns copies, so changing an element of the Vector does not change this object;
            // setLicenseTableUnlock is the way to change a flag.
            al_licinfo.addElement( license[i].copy() );
        }

         return al_licinfo;
    }


    /**
     * ライセンス情報解除設定
     */
    public void setLicenseTableUnlock( boolean settingflag ,LicenseTable nowLicenseFlag )
    {
        // Scans every slot, not only the used ones, and updates each slot whose index equals the
        // given table's index. buildData has to run first so that the used entries have unique
        // indexes.
        for( int i = 0 ;i < license.length ; i++ )
            if( nowLicenseFlag.getIndex() == license[i].getIndex() )
                license[i].setSettingFlag( settingflag );
    }

    /**
     * ライセンス数を返す
     */
    public int getLicenseCount()
    {
        return license_cnt;
    }

    /**
     * 再起動の必要性を返す
     */
    public boolean isNeedReboot()
    {
        // True as soon as any used entry needs a reboot; false when license_cnt is 0.
        for( int i = 0 ;i < license_cnt ; i++ )
            if( license[i].isNeedReboot() )
                return true;

        return false;
    }
    
    /**
     * アカウント開設状態のライセンスの有無を返す
     */
    public boolean isAccountOpened()
    {
        for( int i = 0 ;i < license_cnt ; i++ )
        {
            if( license[i].isAccountOpened() )
            {
                // 1つでもONならreturn true
                return true;
            }
        }
        return false;
    }
    
    /**
     * ライセンスキー登録確定 選択数を返す
     */
    public int getSettingFlagONCount()
    {
        int kensaku = 0;
        for( int i = 0 ;i < license_cnt; i++ )
            if( license[i].isSettingFlagON() )
                kensaku++;

        return kensaku;
    }
    //ログ出力処理
    public void outputLog()
    {
        // Logging errors are caught and dropped, so a failed log write never reaches the caller.
        try
        {
            DiskArrayUtility.putAppLog( "[" + "LicenseInformation" + "]" + " license_cnt:" +  license_cnt );
            for( int i = 0 ; i < license_cnt ; i++ )
            {
               DiskArrayUtility.putAppLog( "[" + "LicenseInformation" + "]" + " license["+i+"]:(" + license[i].getLogString() + ")" );
            }
        }catch( Exception e){}
    }

    //-----------------------------------
    // - 結果のダミーデータ設定
    //-----------------------------------

    public static LicenseInformation makeDummyRead()
    {
         LicenseInformation obj = new LicenseInformation();

        // Four entries are filled and counted; the other 46 slots keep the constructor's empty
        // tables.
        obj.license_cnt = 4;
        obj.license[0] = LicenseTable.makeDummy( "Performance Management - Base Monitor Function" ,
                   "012345678911234567892123456789312345678941234567" , 0 , 0
                   ,  0);
        obj.license[1] = LicenseTable.makeDummy( "SNMP Agent" ,
                   "012345678911234567892123456789312345678941234567" , 0 , 0
                   ,  0);
        obj.license[2] = LicenseTable.makeDummy( "LUN Expansion" ,
                   "012345678911234567892123456789312345678941234567" , 0 , 0
                   ,  0);
        obj.license[3] = LicenseTable.makeDummy( "Data Retention" ,
                   "012345678911234567892123456789312345678941234567" , 0 , 0
                   ,  0);

        return obj;
    }

    public static LicenseInformation makeDummyUnlock( LicenseInformation f_readlicense )
    {
         LicenseInformation obj = new LicenseInformation();

        // Reads entries 0 to 3 of the given object without checking its count, keeping each
        // entry's name, key and setting flag. The last two LicenseTable.makeDummy arguments are
        // set per entry here rather than copied.
        obj.license_cnt = f_readlicense.license_cnt;
        obj.license[0] = LicenseTable.makeDummy( f_readlicense.license[0].getName() ,
                   f_readlicense.license[0].getLicenseKey() , f_readlicense.license[0].getSettingFlag() , 0
                   ,  1);
        obj.license[1] = LicenseTable.makeDummy( f_readlicense.license[1].getName() ,
                   f_readlicense.license[1].getLicenseKey() , f_readlicense.license[1].getSettingFlag() , 17143114
                   ,  0);
        obj.license[2] = LicenseTable.makeDummy( f_readlicense.license[2].getName() ,
                   f_readlicense.license[2].getLicenseKey() , f_readlicense.license[2].getSettingFlag() , 0
                   ,  0);
        obj.license[3] = LicenseTable.makeDummy( f_readlicense.license[3].getName() ,
                   f_readlicense.license[3].getLicenseKey() , f_readlicense.license[3].getSettingFlag() , 0
                   ,  1);

        return obj;
    }
}
