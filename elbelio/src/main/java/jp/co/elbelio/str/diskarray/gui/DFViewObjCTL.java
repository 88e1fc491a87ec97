/*
 * Describes controllers, either all of them or one controller by number. For a single controller,
 * status and icon start from DFUnit's controller code: 2 is running, 5 is detached and 6 is
 * recovering. A running controller is still shown as a warning when its battery backup unit
 * reports alarm code 3 or its cache has a warning. The whole case uses DFUnit's overall controller
 * warning. equals compares the whole-object flag and the controller number.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * コントローラ、CTUを表示するための情報を持つクラスです。
 *
 */
public class DFViewObjCTL extends DFViewObjPhysicals
{
    /**
     * Package-private, unlike the other fields here; -1 marks the whole set, and both boolean
     * constructors leave it at -1.
     */
    int ctl_no = -1 ;

    /**
     * DFセットのアラーム確認用オブジェクトとして生成します。
     * @param flag true):パラメータ情報確認用 false:内容なし
     */
    public DFViewObjCTL( boolean flag )
    {
        // オブジェクトがCTL全体であることを示します。
        this.wholeObject = flag ;
    }

    /**
     * 指定されたIDのコントローラのビューオブジェクトとして生成します。<br>
     * 
     * @param ctl_no コントローラ番号
     */
    public DFViewObjCTL( int ctl_no )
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
        else if( false == obj instanceof DFViewObjCTL )
        {
            return false ;
        }

        DFViewObjCTL ctl = (DFViewObjCTL)obj ;
        
        // wholeObject and ctl_no are compared.
        if( wholeObject != ctl.isWholeObject() || ctl_no != ctl.ctl_no )
        {
            return false ;
        }
        return true ;
    }

    /**
     * CTLを示す表示用文字列を取得します。
     */
    public String getName( DFUnit dfUnit )
    {
        return DiskArrayUtility.getLabelStr( "COMPONENT_CTL" ) ;
    }
  
    /**
     * 構成コンポーネントの状態を表す文字列を返します。<br>
     * 状態の種類は、[通常、警告、閉塞、回復中]です。
     * @param dfUnit DFUnitオブジェクト
     * @return コントローラの状態を表す文字列
     */
    public String getStatus( DFUnit dfUnit )
    {
        String status = "---" ;
        
        // The whole case is chosen by ctl_no being -1, not by wholeObject.
        if( -1 == ctl_no ) // CTL全体を表す場合
        {
            if( dfUnit.isCTLWarning() )
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_WARNING" ) ;
            }
            else
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_NORMAL" ) ;
            }
        }
        else if( dfUnit.getCTLStatus( ctl_no ) == 2 )
        {
            // The battery backup unit is checked before the cache. Either one on its own is enough
            // to turn a running controller into a warning.
            if( dfUnit.getBBKStatus( ctl_no ) == 3 )
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_WARNING" ) ;                
            }
            else if( dfUnit.isCacheWarning( ctl_no ) )
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_WARNING" ) ;
            }
            else
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_NORMAL" ) ;
            }
        }
        else if( dfUnit.getCTLStatus( ctl_no ) == 5 )
        {
            // Code 5 gives the detached label; code 6 below gives the recovering label. Any other
            // code keeps "---".
            status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_DETACH" ) ;
        }
        else if( dfUnit.getCTLStatus( ctl_no ) == 6 )
        {
            status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_RECONST" ) ;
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
        if( -1 == ctl_no ) { // コントローラ全体
            if( dfUnit.isCTLWarning() )
            {
                icon = "parts/16/CON-E" ;
            }
            else
            {
                icon = "parts/16/CON-N" ;                    
            }
        }
        else {
            // Example: code 2 with BBK code 3 gives CON-ERR, code 2 with no BBK or cache problem
            // gives CON-N, and code 5 or 6 gives CON-E. Any other code gives "".
            if( dfUnit.getCTLStatus( ctl_no ) == 2 )
            {
                if( dfUnit.getBBKStatus( ctl_no ) == 3 )
                {
                    icon = "parts/16/CON-ERR" ;
                }
                else if( dfUnit.isCacheWarning( ctl_no ) )
                {
                    icon = "parts/16/CON-ERR" ;
                }
                else
                {
                    icon = "parts/16/CON-N" ; 
                }
            }
            else if( dfUnit.getCTLStatus( ctl_no ) == 5 )
            {
                icon = "parts/16/CON-E" ;
            }
            else if( dfUnit.getCTLStatus( ctl_no ) == 6 )
            {
                icon = "parts/16/CON-E" ;
            }
        }
        return icon ;
    }

    /**
     * コントローラ番号を取得します。
     */
    public String getCTLNoString()
    {
        return String.valueOf( ctl_no ) ;
    }
}
