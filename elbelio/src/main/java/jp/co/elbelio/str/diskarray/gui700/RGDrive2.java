/*
 * Builds a grid of drive cells, indexed by unit and HDU, that pairs each disk record with the RAID
 * group number and level it belongs to. createRGDrives places the given disk records at their row
 * and port and fills every empty cell with a placeholder disk. It then walks each group's cells in
 * unit-major order from the group's start position and writes the group's number and level onto
 * valid drives. Cells that no group claims keep -1 for both values.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskDrive;
import jp.co.elbelio.str.diskarray.RaidGroupInformation;
import jp.co.elbelio.str.diskarray.RgDetail;

/**
 * このクラスは、ISSファイルのDisk情報とConMan Basic 700シリーズ用RG情報を保持するオブジェクトです。
 */
public class RGDrive2 {

        /** ISSファイルのDisk情報を保持するクラスです。 */
        private DiskDrive drive;
        /** RG番号を保持します。 */
        private int rgNumber;
        /** 設定されたRAIDレベルを示します。 */
        private int rgLevel;
        /** ユニット番号を保持します。 */
        private int unit;
        /** HDU番号を保持します。 */
        private int hdu;

        /**
         * このクラスのオブジェクトを、適切なdisk情報で生成します。
         *
         * @param drive RGDriveが管理するDisk情報を含む必要があります。
         */
        private RGDrive2( DiskDrive drive )
        {
                // Cells built this way hold -1 as RG number and level until createRGDrives assigns
                // a group.
                this( drive , -1 , -1 );
        }

        /**
         * 初期化コンストラクタ。
         *
         * @param drive ドライブ
         * @param rgNumber RGナンバー
         * @param rgLevel RGレベル
         */
        public RGDrive2( DiskDrive drive , int rgNumber , int rgLevel )
        {
                this.drive = drive;
                // Unit and HDU are copied once here as plain ints from the drive's row and port.
                this.unit = drive.getRow();
                this.hdu = drive.getPort();
                this.rgNumber = rgNumber;
                this.rgLevel  = rgLevel;
        }

        /**
         * ディスク情報をセットし、オブジェクトを生成します。
         *
         * @param dfu RaidFrameの情報保持にあたり利用される、DFUnit.
         * @param driveInfoList ディスク情報リスト、DFUnitからゲットできます。
         * @param rgInfo RAIDグループ情報、DFUnitからゲットできます。
         */
        public static RGDrive2[][] createRGDrives( DFUnit dfu , DiskDrive driveInfoList[] , RaidGroupInformation rgInfo )
        {
                // initialize list
                int unitcount = dfu.getMaxDriveUnit();
                int hducount  = dfu.getMaxDriveHDU();
                // Each record's row must be below unitcount and its port below hducount, or the
                // assignment below throws ArrayIndexOutOfBoundsException.
                RGDrive2 result[][] = new RGDrive2[ unitcount ][ hducount ];
                // set-up
                for( int i = 0; i < driveInfoList.length; i++ )
                {
                        int unit = driveInfoList[i].getRow();
                        int hdu  = driveInfoList[i].getPort();
                        // If two records share a row and port, the later one in the list replaces
                        // the earlier one.
                        result[unit][hdu] = new RGDrive2( driveInfoList[i] );
                }
                // check null and infill.
                for( int i = 0; i < result.length; i++ )
                {
                        for( int j = 0; j < result[i].length; j++ )
                        {
                                // Cells filled from the list are kept. After this loop no cell is
                                // null, and the group loop relies on that when it reads every
                                // cell's drive.
                                if( null != result[i][j] ) continue;
                                // 空き位置にダミーのドライブを生成
                                DiskDrive dd = new DiskDrive();
                                dd.setAttr( 0 );
                                dd.setDiskState( 0 );
                                // The placeholder carries its cell's coordinates, so getUnit and
                                // getHDU still report its grid position.
                                dd.setRowPort( i , j );
                                result[i][j] = new RGDrive2( dd );
                        }
                }
                // combine with rg-info
                for( int i = 0; i < rgInfo.getRGInfos().length; i++ )
                {
                        RgDetail view = rgInfo.getRGInfo(i);
                        // Null group entries are skipped and leave their cells unchanged.
                        if( null == view ) continue;
                        int rgnumber  = view.getNo();
                        int raidlevel = view.getRAIDLevel();
                        int starthdu  = view.getStartDriveHDUNo();
                        int startunit = view.getStartDriveUnitNo();
                        // pcount is how many grid cells the group spans, computed by the unit from
                        // the start position and the parity width and depth.
                        int pcount    = dfu.getRGDriveCellCount( starthdu , startunit ,
                                        view.getParityWidth() , view.getParityDepth() );
                        // set-up
                        int point = ( startunit * hducount ) + starthdu;
                        int rgdriveno = 0;
                        // The walk stops after pcount cells or at the grid's last cell, whichever
                        // comes first, so a group that runs past the end is cut short.
                        while( rgdriveno < pcount && point < ( unitcount * hducount ) )
                        {
                                // An invalid drive still uses up one of the pcount cells but keeps
                                // its existing number and level.
                                if( false == result[point / hducount][point % hducount].drive.isValidDrive() )
                                {
                                        rgdriveno++;
                                        point++;
                                        continue;
                                }
                                // set
                                int row = point / hducount;
                                int hdu = point % hducount;
                                // A cell covered by more than one group ends with the values of
                                // the group processed last.
                                result[row][hdu].rgLevel  = raidlevel;
                                result[row][hdu].rgNumber = rgnumber;
                                rgdriveno++;
                                point++;
                        }
                }
                return( result );
        }

        /**
         * このオブジェクトがバインドしたDiskのunitを取得します。
         *
         * @return バインドしたDiskのレイアウト指針となるUNIT
         */
        public int getUnit()
        {
                return( unit );
        }

        /**
         * このオブジェクトがバインドしたDiskのHDUを取得します。
         *
         * @return バインドしたDiskのレイアウト指針となるHDU。
         */
        public int getHDU()
        {
                return( hdu );
        }

        /**
         * このオブジェクトが保持するRGレベルを取得します。
         *
         * @return RGレベル
         */
        public int getRaidLevel()
        {
                return( rgLevel );
        }

        /**
         * このオブジェクトが保持するRG番号を取得します。
         *
         * @return RG番号
         */
        public int getRGNumber()
        {
                return( rgNumber );
        }

        /**
         * このオブジェクトが利用しているDiskDriveInfoを取得します。
         * DiskDriveInfoには特定のドライブの詳細な情報が含まれています。
         *
         * @return Disk Drive Info
         */
        public DiskDrive getDiskDrive()
        {
                // For a filler cell this is the placeholder drive created in createRGDrives.
                return( drive );
        }
}
