/*
 * Offers a combo box of only the RAID levels that the unit reports as enabled, and converts
 * between a list position and a numeric level. initialize adds the enabled choices in a fixed
 * order (RAID 0, 1, 5, 1+0, 6). For each one it appends the display name to the box and the level
 * to itemTable together, so a combo index and the itemTable index at the same position refer to
 * the same choice.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.util.Vector;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CComboBox;

/**
 *このクラスは、ConMan Basic 700シリーズ用RGフレームワークにおける
 * RAIDレベルの選択を行うコンボボックスです。
 * RAID 0/1/5/1+0/6を選べます。ただしユニットで許可されている
 * 範囲内に限ります。
 */
public class RGLevelCMBox extends CComboBox {

        /** 管理ユニットの情報を保持しています。 */
        private DFUnit dfu;
        /** インデックスからレベル取得をするための情報保持クラスです。 */
        private Vector itemTable;
        /** RAIDレベルの選択肢です。 */
        private ComboBoxItemObject itemObjects[] =
        {
            new ComboBoxItemObject( 0 , "RAID 0" ) ,
            new ComboBoxItemObject( 1 , "RAID 1" ) ,
            new ComboBoxItemObject( 5 , "RAID 5" ) ,
            new ComboBoxItemObject( 129 , "RAID 1+0" ) ,
            new ComboBoxItemObject( 6 , "RAID 6" ) ,
        };

        /**
         * 管理ユニットを指して、このオブジェクトを初期化します。
         *
         * @param dfu 管理ユニット、DFUnitを参照します。
         */
        public RGLevelCMBox( DFUnit dfu )
        {
                // dfu must be set before initialize runs, because initialize asks it which levels
                // are enabled.
                this.dfu = dfu;
                initialize();
        }

        /**
         * このメソッドはインターナルメソッドです。
         */
        private void initialize()
        {
                itemTable = new Vector();
                // RAID0
                if( dfu.isEnableRAID0() )
                {
                        // Name and level are added as a pair; leaving out either one would shift
                        // every later index. For example, with RAID 0 disabled, index 0 shows RAID
                        // 1 and maps to level 1.
                        addItem( itemObjects[0].getItemName() );
                        itemTable.add( new Integer( itemObjects[0].getIntValue() ) );
                }
                // RAID1
                if( dfu.isEnableRAID1() )
                {
                        addItem( itemObjects[1].getItemName() );
                        itemTable.add( new Integer( itemObjects[1].getIntValue() ) );
                }
                // RAID5
                if( dfu.isEnableRAID5() )
                {
                        addItem( itemObjects[2].getItemName() );
                        itemTable.add( new Integer( itemObjects[2].getIntValue() ) );
                }
                // RAID1+0
                if( dfu.isEnableRAIDA() )
                {
                        addItem( itemObjects[3].getItemName() );
                        itemTable.add( new Integer( itemObjects[3].getIntValue() ) );
                }
                // RAID6
                if( dfu.isEnableRAID6() )
                {
                        addItem( itemObjects[4].getItemName() );
                        itemTable.add( new Integer( itemObjects[4].getIntValue() ) );
                }
        }

        /**
         * ユーザーが選択したRAIDレベルを返します。
         *
         * @return RAIDレベル
         */
        public int getSelectedRAIDLevel()
        {
                int index = getSelectedIndex();
                // A result of -1 means nothing is selected and is returned as the level.
                if( -1 == index ) return( -1 );
                return( ((Integer) itemTable.elementAt( index )).intValue() );
        }

        /**
         * 選択されているRAIDレベルを設定します。
         *
         * @param level RAIDレベル
         */
        public void setSelectedRAIDLevel( int level )
        {
                for( int i = 0; i < itemTable.size(); i++ )
                {
                        // Only the first matching entry is selected. A level this unit does not
                        // offer leaves the current selection unchanged.
                        if( ((Integer)itemTable.elementAt(i)).intValue() != level ) continue;
                        setSelectedIndex( i );
                        break;
                }
        }
}
