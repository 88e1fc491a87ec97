/*
 * Holds the numbers of the logical units added through a snapshot and reports the snapshot kind.
 * equals treats two objects as the same when their number arrays have the same length and hold the
 * same values in the same order.
 */
package jp.co.elbelio.str.diskarray.gui;

/**
 * スナップショットで構成された追加LUの情報を保持するクラスです。
 *
 */
public class DFViewObjAddedLogicalUnit extends DFViewObj
{
    int lu_nos[] ;

    /**
     * スナップショットで構成された追加LUの画面オブジェクトを生成します。
     * @param lu_nos 対象となる論理ユニットの番号
     */
    public DFViewObjAddedLogicalUnit( int lu_nos[] )
    {
        assoc_kind = ASSOC_KIND_SNAPSHOT ;
        // Only the array reference is stored, so later changes to the caller's array show up here.
        this.lu_nos = lu_nos ;
    }

    public boolean equals( DFViewObj obj )
    {
        if( null == obj )
        {
            return false ;
        }
        else if( false == obj instanceof DFViewObjAddedLogicalUnit )
        {
            return false ;
        }

        DFViewObjAddedLogicalUnit unit = (DFViewObjAddedLogicalUnit)obj ;
        
        if( lu_nos.length != unit.getAddedLuNos().length )
        {
            return false ;
        }
        
        // The comparison depends on order: {1, 2} and {2, 1} are not equal.
        for( int i=0; i<lu_nos.length; i++ ) {
            if( lu_nos[i] != unit.getAddedLuNos()[i] )
            {
                return false ;
            }
        }

        return true ;
    }


    public int[] getAddedLuNos()
    {
        return( lu_nos ) ;
    }
}
