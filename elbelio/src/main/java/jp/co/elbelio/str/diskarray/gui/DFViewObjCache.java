/*
 * Describes cache memory, either all of it or the cache in one slot of one controller. Status,
 * icon and size share one rule: if either number is -1, the object stands for the whole cache and
 * uses DFUnit's overall cache warning or no size. Otherwise the CacheStatus for that controller
 * and slot is fetched. Its condition 0 means normal, 1 means detached and 3 means empty. equals
 * compares the whole-object flag and both numbers.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.CacheStatus;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * キャッシュの情報をを持つクラスです。
 * 内部でコントローラ番号とスロット番号を値として保持します。
 *
 */
public class DFViewObjCache extends DFViewObjPhysicals
{
    /**
     * Both numbers default to -1, so the boolean constructors always describe the whole cache.
     */
    private int ctl_no = -1 ;
    private int slot_no = -1 ;

    /**
     * DFセットのアラーム確認用オブジェクトとして生成します。
     * @param flag true):パラメータ情報確認用 false:内容なし
     */
    public DFViewObjCache( boolean flag )
    {
        // オブジェクトがキャッシュ全体であることを示します。
        this.wholeObject = flag ;
    }

    /**
     * 指定されたIDのキャッシュオブジェクトとして生成します。<br>
     * 
     * @param ctl_no コントローラ番号
     * @param slot_no スロット番号
     */
    public DFViewObjCache( int ctl_no, int slot_no )
    {
        this.ctl_no = ctl_no ;
        this.slot_no = slot_no ;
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
        else if( false == obj instanceof DFViewObjCache )
        {
            return false ;
        }

        DFViewObjCache cache = (DFViewObjCache)obj ;
        
        // wholeObject, ctl_no and slot_no are all compared.
        if( wholeObject != cache.isWholeObject() || ctl_no != cache.ctl_no || slot_no != cache.slot_no )
        {
            return false ;
        }
        return true ;
    }

    /**
     * キャッシュの表示用の名前を取得します。
     */
    public String getName( DFUnit dfUnit )
    {
        return DiskArrayUtility.getLabelStr( "COMPONENT_CACHE" ) ;
    }
  
    /**
     * 構成コンポーネントの状態を表す文字列を返します。<br>
     * 
     * @param dfUnit DFUnitオブジェクト
     * @return キャッシュの状態を表す文字列
     */
    public String getStatus( DFUnit dfUnit )
    {
        String status = "---" ;
        
        // Either number being -1 is enough for the whole case. For example, (0, -1) is treated as
        // the whole cache.
        if( -1 == ctl_no || -1 == slot_no ) // キャッシュ全体を表す場合
        {
            if( dfUnit.isCacheWarning() )
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_WARNING" ) ;
            }
            else
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_NORMAL" ) ;
            }
        }
        else {
            // A condition other than 0, 1 or 3 keeps the "---" default.
            CacheStatus cacheStatus = dfUnit.getCacheStatus( ctl_no, slot_no ) ;
            if( cacheStatus.getCondition() == 0 )
            {
                status =  DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_NORMAL" ) ;
            }
            else if( cacheStatus.getCondition() == 1 )
            {
                status =  DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_DETACHED" ) ;
            }
            else if( cacheStatus.getCondition() == 3 )
            {
                status =  DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_NOTHING" ) ;
            }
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
        if( -1 == ctl_no || -1 == slot_no ) { // キャッシュ全体
            if( dfUnit.isCacheWarning() )
            {
                icon = "parts/16/Cache-E" ;
            }
            else
            {
                icon = "parts/16/Cache-N" ;                    
            }
        }
        else {
            CacheStatus cacheStatus = dfUnit.getCacheStatus( ctl_no, slot_no ) ;
            // Condition 0 gives Cache-N, 1 gives Cache-E and 3 gives Cache-EMP. Any other
            // condition gives "".
            if( cacheStatus.getCondition() == 0 )
            {
                icon =  "parts/16/Cache-N" ;
            }
            else if( cacheStatus.getCondition() == 1 )
            {
                icon = "parts/16/Cache-E" ;
            }
            else if( cacheStatus.getCondition() == 3 )
            {
                icon =  "parts/16/Cache-EMP" ;
            }
        }
        return icon ;
    }

    /**
     * コントローラ番号を文字列表現にして返します。
     * @return コントローラ番号の文字列表現
     */
    public String getCTLNoString()
    {
        return String.valueOf( ctl_no ) ;
    }

    /**
     * スロット番号を文字列表現にして返します。
     * @return スロット番号の文字列表現
     */
    public String getSlotNoString()
    {
        return String.valueOf( slot_no ) ;
    }

    /**
     * キャッシュの容量を文字列表現にして返します。
     * @param dfUnit DFUnitオブジェクト
     * @return キャッシュの容量の文字列表現
     */
    public String getSizeString( DFUnit dfUnit )
    {
        // The whole cache has no single size, so it shows "---".
        String size = "---" ;
        if( -1 != ctl_no && -1 != slot_no )
        {
            CacheStatus cacheStatus = dfUnit.getCacheStatus( ctl_no, slot_no ) ;
            // DF700 models use the second size format of CacheStatus; every other model uses the
            // first.
            if( dfUnit.getDFType() == DFUnit.DF700 ) {
                size = cacheStatus.getSizeString2() ;
            }
            else {
                size = cacheStatus.getSizeString() ;
            }
        }
        return size ;
    }
}
