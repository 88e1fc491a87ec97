/*
 * Stands for the device as a whole and holds no fields of its own, so any two instances of this
 * class compare equal and no other class does.
 */
package jp.co.elbelio.str.diskarray.gui;

/**
 *
 * DFを構成する機器を表すオブジェクトです。
 *
 */
public class DFViewObjDFUnit extends DFViewObjPhysicals
{

    /**
     * DFUnitに対応するDFViewObjDFUnitオブジェクトとして生成します。
     */
    public DFViewObjDFUnit()
    {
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
        else if( false == obj instanceof DFViewObjDFUnit )
        {
            return false ;
        }

        return true ;
    }
 
}
