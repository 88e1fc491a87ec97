/*
 * Describes an array drive option in one of three modes. The no-argument constructor marks the
 * whole list through the inherited wholeObject flag. The one-argument constructor gives the group
 * of options in one enclosure, with ac_no left at -1, and the two-argument constructor gives one
 * option. getStatus and getIconBaseName branch on these modes in the same order and ask DFUnit for
 * an overall warning, a per-enclosure warning or a per-option status code. equals only treats two
 * objects as the same when mode, enclosure and option number all match.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * 配列ドライブオプションの情報を持つクラスです。
 * 内部で配列ドライブオプション番号と対応する筐体番号も保持します。
 *
 */
public class DFViewObjAC extends DFViewObjPhysicals
{
    /**
     * Left at 0 by the whole-list constructor, so whole-list objects always carry enclosure 0.
     */
    private int unit_no ;

    /** -1は筐体単位のオプションを意味する */
    private int ac_no = -1 ;
    
    /**
     * 配列ドライブオプション全体のリストオブジェクトであることを示します。 
     * この情報は、内部で true を保持するだけです。
     */
    public DFViewObjAC()
    {
        // オブジェクトが配列ドライブオプション全体であることを示します。
        this.wholeObject = true ;
    }
 
    /**
     * 引数の筐体番号に属する配列ドライブオプションのリストオブジェクトであることを示します。
     * @param unit_no 筐体番号
     */
    public DFViewObjAC( int unit_no )
    {
        // ac_no keeps its default of -1, which marks the enclosure-level group.
        this.unit_no = unit_no ;
    }

    /**
     * 配列ドライブオプションのオブジェクトであることを示します。
     * @param unit_no 筐体番号
     */
    public DFViewObjAC( int unit_no, int ac_no )
    {
        this.unit_no = unit_no ;
        this.ac_no = ac_no ;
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
        else if( false == obj instanceof DFViewObjAC )
        {
            return false ;
        }

        DFViewObjAC ac = (DFViewObjAC)obj ;
        // wholeObject, unit_no and ac_no are compared.
        if( wholeObject != ac.isWholeObject() )
        {
            return false ;
        }
        
        // ac_no is read straight from the other object's field, because both objects are the same
        // class.
        if( unit_no != ac.getUnitNo() || ac_no != ac.ac_no )
        {
            return false ;
        }

        return true ;
    }

    /**
     * 構成部品の筐体番号を取得します。
     * @return 筐体番号
     */
    public int getUnitNo()
    {
        return unit_no ;
    }

    /**
     * 構成部品の配列ドライブオプション番号を取得します。
     * @return 配列ドライブオプション番号
     */
    public int getACNo()
    {
        return ac_no ;
    }

    /**
     * このコ-ンポーネントを示す表示用の名前を返します。
     */
    public String getName(DFUnit dfUnit)
    {
        // The same label is returned in all three modes, and dfUnit is not consulted.
        return DiskArrayUtility.getLabelStr( "COMPONENT_AC" ) ;
    }
 
    /**
     * 構成コンポーネントの状態を表す文字列を返します。
     * 状態の種類は、[通常、警告、アラーム]です。
     * @param dfUnit DFUnitオブジェクト
     * @return 配列ドライブオプションの状態を表す文字列
     */
    public String getStatus( DFUnit dfUnit )
    {
        // Every branch below overwrites this value, so "---" is never returned.
        String status = "---" ;
        
        // The whole-list flag is checked before ac_no, so a whole-list object, whose ac_no is also
        // -1, uses the overall warning and not an enclosure warning.
        if( this.isWholeObject() )
        {
            if( dfUnit.isACWarning() )
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_WARNING" ) ; 
            }
            else
            {
                status =  DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_NORMAL" ) ;
            }
        }
        else if( -1 == ac_no ) // 筐体オプションを表す場合
        {
            if( dfUnit.isACWarning( unit_no ) )
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_WARNING" ) ;
            }
            else
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_NORMAL" ) ;
            }
        }
        else
        {
            // Only status code 3 maps to alarm; any other code is reported as normal, so a single
            // option never shows a warning.
            if( 3 == dfUnit.getACStatus( unit_no, ac_no ) )
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_ALARM" ) ;
            }
            else
            {
                status = DiskArrayUtility.getLabelStr( "COMPONENT_STATUS_NORMAL" ) ;
            }
        }
        return status ;
    }

    /**
     * この表示オブジェクトに該当するアイコンの基本名を表す文字列を取得します。
     * @param dfUnit DFUnitオブジェクト
     * @return この表示オブジェクトに該当するアイコンの基本名
     * アイコンパス名は例えば「アイコンの基本名」-NORMAL.gifのようなものになるので注意してください。
     */
    public String getIconBaseName( DFUnit dfUnit )
    {
        // Follows the same three-way branching as getStatus, with -E for a warning or alarm and -N
        // otherwise.
        String icon = "" ;
        if( this.isWholeObject() )
        {
            if( dfUnit.isACWarning() )
            {
                icon = "parts/16/AC-E" ;
            }
            else
            {
                icon = "parts/16/AC-N" ;                    
            }
        }
        else if( -1 == ac_no ) // 筐体オプションを表す場合
        {
            if( dfUnit.isACWarning( unit_no ) )
            {
                icon = "parts/16/AC-E" ;
            }
            else
            {
                icon = "parts/16/AC-N" ;                    
            }
        }
        else
        {
            if( 3 == dfUnit.getACStatus( unit_no, ac_no ) )
            {
                icon = "parts/16/AC-E" ;
            }
            else
            {
                icon = "parts/16/AC-N" ;                    
            }
        }
        return icon ;
    }

    /**
     * 筐体番号(CTUも含めたユニット番号)を文字列表現にして返します。
     * @param dfUnit DFUnitオブジェクト
     * @return 筐体番号(CTUも含めたユニット番号)の文字列表現
     */
    public String getUnitNoString( DFUnit dfUnit )
    {
        // When a CTU exists, enclosure 0 is the CTU and the other enclosures shift down by one.
        // For example, unit_no 3 is formatted as the number 2 with width argument 2.
        if( dfUnit.isCTUExists() )
        {
            if( 0 == unit_no )
            {
                return DiskArrayUtility.getLabelStr( "COMPONENT_CTU" ) ;
            }
            else
            {
                return StringTools.toNumberString( unit_no - 1, 2 ) ;                    
            }
        }
        else
        {
            // With no CTU, the stored number is formatted as it stands.
            return StringTools.toNumberString( unit_no, 2 ) ;                    
        }
    }

    /**
     * 配列ドライブオプション番号を文字列表現にして返します。<br>
     * -1の場合は対象オプションが群として扱われたことを示しています。
     * @return 配列ドライブオプション番号の文字列表現
     */
    public String getACNoString()
    {
        // The group-level value -1 is returned as the text "-1".
        return String.valueOf( ac_no ) ;
    }
}
