/*
 * Describes batteries, either all of them or one battery by number. Status and icon come from
 * DFUnit: the overall battery warning when no number is set, and otherwise the per-battery code,
 * where 2 means normal and 3 means alarm. equals compares the whole-object flag and the battery
 * number, so objects built with true and with false differ even though both have number -1.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * バッテリの情報を持つクラスです。
 * 内部でバッテリ番号も保持します。
 *
 */
public class DFViewObjBattery extends DFViewObjPhysicals
{
    /**
     * -1 means no specific battery; both boolean constructors leave it at -1.
     */
    private int battery_no = -1 ;

    /**
     * DFセットのアラーム確認用オブジェクトとして生成します。
     * @param flag true):パラメータ情報確認用 false:内容なし
     */
    public DFViewObjBattery( boolean flag )
    {
        // オブジェクトがバッテリー全体であることを示します。
        this.wholeObject = flag ;
    }

    /**
     * 指定されたIDのバッテリのビューオブジェクトとして生成します。<br>
     * 
     * @param battery_no バッテリ番号
     */
    public DFViewObjBattery( int battery_no )
    {
        this.battery_no = battery_no ;
    }

    /**
     * 他の対象機種オブジェクトと同一かどうかを比較します。
     */
    public boolean equals( DFViewObj obj )
    {
        if( null == obj )
        {
            return false ;
        }
        else if( false == obj instanceof DFViewObjBattery )
        {
            return false ;
        }

        DFViewObjBattery battery = (DFViewObjBattery)obj ;
        
        // wholeObject and battery_no are compared.
        if( wholeObject != battery.isWholeObject() || battery_no != battery.battery_no )
        {
            return false ;
        }
        return true ;
    }

    /**
     * このコ-ンポーネントを示す表示用の名前を返します。
     */
    public String getName( DFUnit dfUnit )
    {
        return DiskArrayUtility.getLabelStr( "COMPONENT_BATT" ) ;
    }
  
    /**
     * 構成コンポーネントの状態を表す文字列を返します。<br>
     * 状態の種類は、[通常、警告、アラーム]です。
     * @param dfUnit DFUnitオブジェクト
     * @return バッテリの状態を表す文字列
     */
    public String getStatus( DFUnit dfUnit )
    {
        // Stays "---" for a specific battery whose code is neither 2 nor 3.
        String status = "---" ;
        
        // The whole case is chosen by battery_no being -1, not by wholeObject.
        if( -1 == battery_no ) // 全体を表す場合
        {
            if( dfUnit.isBatteryWarning() )
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_WARNING" ) ;
            }
            else
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_NORMAL" ) ;
            }
        }
        else if( dfUnit.getBatteryStatus( battery_no ) == 2 )
        {
            status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_NORMAL" ) ;
        }
        else if( dfUnit.getBatteryStatus( battery_no ) == 3 )
        {
            status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_ALARM" ) ;
        }
        return status ;
    }
 
    /**
     * この表示オブジェクトに該当するアイコンの基本名を表す文字列を取得します。
     * @param dfUnit DFUnitオブジェクト
     * @return この表示オブジェクトに該当するアイコンの基本名
     * アイコンパス名は例えば「アイコンの基本名」-NORMAL.gifのようなものに
     * なるので注意してください。
     */
    public String getIconBaseName( DFUnit dfUnit )
    {
        String icon = "" ;
        // Mirrors getStatus with BT-N and BT-E. For a battery code other than 2 or 3, the result
        // is "".
        if( -1 == battery_no ) {
            if( dfUnit.isBatteryWarning() )
            {
                icon = "parts/16/BT-E" ;
            }
            else
            {
                icon = "parts/16/BT-N" ;                    
            }
        }
        else {
            if( dfUnit.getBatteryStatus( battery_no ) == 2 )
            {
                icon = "parts/16/BT-N" ;
            }
            else if( dfUnit.getBatteryStatus( battery_no ) == 3 )
            {
                icon = "parts/16/BT-E" ; 
            }
        }
        return icon ;
    }

    /**
     * バッテリ番号を取得します。
     */
    public String getBatteryNoString()
    {
        // Returns "-1" when no battery number was given.
        return String.valueOf( battery_no ) ;
    }
}
