/*
 * Describes battery backup units, either as a whole or the unit of one controller. Status and icon
 * come from DFUnit: the overall BBK warning when no controller is set, and otherwise the
 * per-controller code, where 2 means normal and 3 means alarm. equals compares the whole-object
 * flag and the controller number.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * バッテリバックアップユニットの情報を持つクラスです。
 * 内部でコントローラ番号も保持します。
 *
 */
public class DFViewObjBBK extends DFViewObjPhysicals
{
    /**
     * -1 means no controller; both boolean constructors leave it at -1.
     */
    private int ctl_no = -1 ;

    /**
     * DFセットのアラーム確認用オブジェクトとして生成します。
     * @param flag true):パラメータ情報確認用 false:内容なし
     */
    public DFViewObjBBK( boolean flag )
    {
        // オブジェクトがバッテリー全体であることを示します。
        this.wholeObject = flag ;
    }

    /**
     * 指定されたCTLに属するバッテリーのビューオブジェクトとして生成します。<br>
     * 
     * @param ctl_no コントローラ番号
     */
    public DFViewObjBBK( int ctl_no )
    {
        this.ctl_no = ctl_no ;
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
        else if( false == obj instanceof DFViewObjBBK )
        {
            return false ;
        }

        DFViewObjBBK bbk = (DFViewObjBBK)obj ;
        
        // wholeObject and ctl_no are compared.
        if( wholeObject != bbk.isWholeObject() || ctl_no != bbk.ctl_no )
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
        return DiskArrayUtility.getLabelStr( "COMPONENT_BBK" ) ;
    }
  
    /**
     * 構成コンポーネントの状態を表す文字列を返します。<br>
     * 状態の種類は、[通常、警告、アラーム]です。
     * @param dfUnit DFUnitオブジェクト
     * @return バッテリバックアップユニットの状態を表す文字列
     */
    public String getStatus( DFUnit dfUnit )
    {
        String status = "---" ;
        
        // Whether the object is the whole is decided by ctl_no, not by wholeObject, so an object
        // built with false is also reported from the overall warning.
        if( -1 == ctl_no ) // 全体を表す場合
        {
            if( dfUnit.isBBKWarning() )
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_WARNING" ) ;
            }
            else
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_NORMAL" ) ;
            }
        }
        else if( dfUnit.getBBKStatus( ctl_no ) == 2 )
        {
            status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_NORMAL" ) ;
        }
        else if( dfUnit.getBBKStatus( ctl_no ) == 3 )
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
        // Mirrors getStatus: Lump-OK for normal and Lump-E for a warning or alarm. For a
        // controller code other than 2 or 3, the result is "".
        if( -1 == ctl_no ) {
            if( dfUnit.isBBKWarning() )
            {
                icon = "parts/16/Lump-E" ;
            }
            else
            {
                icon = "parts/16/Lump-OK" ;                    
            }
        }
        else {
            if( dfUnit.getBBKStatus( ctl_no ) == 2 )
            {
                icon = "parts/16/Lump-OK" ;
            }
            else if( dfUnit.getBBKStatus( ctl_no ) == 3 )
            {
                icon = "parts/16/Lump-E" ; 
            }
        }
        return icon ;
    }

    /**
     * コントローラ番号を取得します。
     */
    public String getCTLNoString()
    {
        // Returns "-1" for objects created with the boolean constructor.
        return String.valueOf( ctl_no ) ;
    }
}
