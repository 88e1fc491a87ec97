package jp.co.elbelio.str.diskarray;

/**
 * drive cell information
 *
 */
public class RGDrive {
    /**
     * unit and hdu are copied from the drive's row and port when the cell is built, so they do not
     * follow later changes to the drive.
     */
    private DiskDrive drive;
    private int rgNumber;
    private int rgLevel;
    
    private int unit;
    private int hdu;
    
    /**
     * Cell not yet in a RAID group: number and level stay -1 until a create method marks the cell.
     */
    private RGDrive( DiskDrive d ) {
        this( d, -1, -1 );
    }
    
    public RGDrive( DiskDrive drive, int rgNumber, int rgLevel ) {
        this.drive = drive;
        this.unit  = drive.getRow();
        this.hdu   = drive.getPort();
        this.rgNumber = rgNumber;
        this.rgLevel  = rgLevel;
    }
    /**
     * create drive cell information from RaidGroup information <br>
     * @param dfunit disk array unit
     * @param drives whole drive information
     * @param rgs RaidGroup infomation
     * @return drivecell information
     */
    public static RGDrive[][] createRGDrives( DFUnit dfunit, DiskDrive[] drives, RaidGroup[]rgs ) {
        // Builds a grid indexed [unit][hdu]. Every drive's row and port must be inside the maximum
        // sizes or the store throws ArrayIndexOutOfBoundsException. A later drive at the same slot
        // replaces an earlier one.
        int max_unit = dfunit.getMaxDriveUnit();
        int max_hdu = dfunit.getMaxDriveHDU();
        
        RGDrive[][] result = new RGDrive[max_unit][max_hdu];
        for( int i = 0; i < drives.length; i++ ) {
            DiskDrive dd = drives[i];
            int unit = dd.getRow();
            int hdu  = dd.getPort();
            result[unit][hdu] = new RGDrive( dd );
        }
        
        //fill empty cells with placeholder drives
        for( int u = 0; u < result.length; u++ ) { 
            for( int h = 0; h < result[u].length; h++ ) {
                if( result[u][h] == null ) {
                    // Placeholders get attribute and state 0 so that no cell is null. The marking
                    // loops below dereference cells without null checks.
                    DiskDrive dd = new DiskDrive();
                    dd.setAttr( 0 );
                    dd.setDiskState( 0 );
                    dd.setRowPort( u, h );
                    result[u][h] = new RGDrive( dd );
                }
            }
        }
        
        for( int k = 0; k < rgs.length; k++ ) {
            RaidGroup rg = rgs[k];
            // Null entries in rgs are skipped.
            if( rg == null ) {
                continue;
            }
            
            int rgno = rg.getNo();
            int rglv = rg.getLevel();
            int port = rg.getPort();
            int row  = rg.getRow();
            
            int wid  = rg.getWidth();
            int dep  = rg.getDepth();

            //drive cell count
            int maxcnt = dfunit.getRGDriveCellCount( port, row, wid, dep );
        
            //walk the cells from the start position and mark the valid drives
            int counter = 0;
            // Linear row-major index of the start cell, with max_hdu cells per unit. Example:
            // max_hdu 15, row 2, port 3 gives 33.
            int counter_start = row * max_hdu + port;
            
            for( int t = 0; t < maxcnt; t++ ) {
                // Stops at the end of the grid, so a group that runs past the last unit is only
                // partly marked.
                if( counter + counter_start >= max_unit * max_hdu ) {
                    break;
                }
                // The drive is read from the grid cell at the same linear index. An invalid drive
                // still uses one of the maxcnt steps, because continue also advances t.
                if( false == result[( counter + counter_start ) / max_hdu][( counter + counter_start ) % max_hdu].drive.isValidDrive() ) {
                    counter++;
                    continue;
                }
                
                // Converts the linear index back. With max_hdu 15, index 33 gives unit 2, hdu 3.
                int ctr_unit = ( counter + counter_start ) / max_hdu;
                int ctr_hdu  = ( counter + counter_start ) % max_hdu;
                result[ctr_unit][ctr_hdu].rgLevel  = rglv;
                result[ctr_unit][ctr_hdu].rgNumber = rgno;
                
                counter++;
            }
        }
        
        return result;
    }
    
    /**
     * create drive cell information from RgDetail information <br>
     * @param dfunit disk array unit
     * @param drives whole drive information
     * @param rgds RaidGroup infomation
     * @return RGDrive drive cell information
     */
    public static RGDrive[][] createRGDrives( DFUnit dfunit, DiskDrive[] drives, RgDetail[]rgds ) {
        // Same grid as the other overload. Here membership comes from the drive chain in the
        // unit's RaidGroupInformation, not from a port and row template.
        RGDrive[][] result = new RGDrive[dfunit.getMaxDriveUnit()][dfunit.getMaxDriveHDU()];
        for( int i = 0; i < drives.length; i++ ) {
            DiskDrive dd = drives[i];
            int unit = dd.getRow();
            int hdu  = dd.getPort();
            result[unit][hdu] = new RGDrive( dd );
        }

        //fill empty cells with placeholder drives
        for( int u = 0; u < result.length; u++ ) {
            for( int h = 0; h < result[u].length; h++ ) {
                if( result[u][h] == null ) {
                    DiskDrive dd = new DiskDrive();
                    dd.setAttr( 0 );
                    dd.setDiskState( 0 );
                    dd.setRowPort( u, h );
                    result[u][h] = new RGDrive( dd );
                }
            }
        }

        RaidGroupInformation rgInfo = dfunit.getRaidGroupInformation();
        RgDriveInfo[][] driveRgInfos = rgInfo.getRGDriveInfos(); 
        
        // follow the drive chain of each RAID group
        for( int k = 0; k < rgds.length; k++ ) {
            RgDetail rgd = rgds[k];
            int u = rgd.getStartDriveUnitNo();
            int h = rgd.getStartDriveHDUNo();
            
            int wid  = rgd.getParityWidth();
            int dep  = rgd.getParityDepth();

            // Marks width times depth cells by following each cell's next-drive link. Every link
            // must stay inside both the grid and the rgdrv table. A link back to an earlier cell
            // marks that cell again.
            for( int depCtr = 0; depCtr < dep; depCtr++ ) {
                for( int widCtr = 0; widCtr < wid; widCtr++ ) {
                    result[u][h].rgLevel  = rgd.getRAIDLevel();
                    result[u][h].rgNumber = rgd.getNo();

                    // The link is read from the cell just marked, so the start cell is marked
                    // first and the last link read is never used.
                    RgDriveInfo next_driveRgInfo = driveRgInfos[u][h];
                    u = next_driveRgInfo.getNextDriveUnitNo();
                    h = next_driveRgInfo.getNextDriveHDUNo();
                }
            }
        }

        return result;
    }
    
    /**
     * unit no
     * @return int no
     */
    public int getUnit() {
        return this.unit;
    }

    /**
     * hdu no
     * @return int no
     */
    public int getHDU() {
        return this.hdu;
    }

    /**
     * RAID level
     * @return int RAID lv
     */    
    public int getRaidLevel() {
        return this.rgLevel;
    }

    /**
     * RAID group no
     * @return int RAID no
     */   
    public int getRGNumber() {
        return this.rgNumber;
    }
    
    /**
     * DiskDrive infomation
     * @return @link DiskDrive DiskDrive infomation
     */
    public DiskDrive getDiskDrive() {
        return this.drive;
    }
    
    
}
