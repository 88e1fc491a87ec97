package jp.co.elbelio.str.diskarray;

import java.util.Vector;

/**
 * RAID group free area information <br>
 * RAID group no, free areas and maximum LU capacity
 *
 */
public class RGFreeAreaInformation {
    private int rgNo;
    private AreaInfo[] freeArea;
    private long maxLUCapacity;
    
    public RGFreeAreaInformation(int rgNo, AreaInfo[] freeArea, long maxLUCapacity) {
        this.rgNo = rgNo;
        this.freeArea = freeArea;
        this.maxLUCapacity = maxLUCapacity;
        // Numbers each area by its index. The array is stored by reference, so the caller's
        // AreaInfo objects are renumbered too.
        setAreaNo();
    }
    
    /**
     * RAID group no acquisition
     * @return RAID group no
     */
    public int getRGNo() {
        return this.rgNo;
    }
    
    /**
     * Array of AreaInfo
     * @return Array of AreaInfo
     */
    public AreaInfo[] getFreeAreaInfos() {
        return this.freeArea;
    }
    
    /**
     * AreaInfo Vector creation and return
     * @return AreaInfo of Vector
     */
    public Vector getFreeAreaInfoVector() {
        Vector result = new Vector();
        for( int i = 0; i < this.freeArea.length; i++ ) {
            // Area numbers are reset to the index on every call.
            this.freeArea[i].setAreaNo( i );
            result.addElement( this.freeArea[i] );
        }
        return result;
    }
    
    private void setAreaNo(){
        for( int i = 0; i < this.freeArea.length; i++ ) {
            this.freeArea[i].setAreaNo( i );
        }
    }
    
    /**
     * AreaInfo return
     * @param areaNo AreaNo
     * @return AreaInfo infomation
     */
    public AreaInfo getFreeAreaInfo( int areaNo ) {
        // areaNo is the array index. A value out of range throws ArrayIndexOutOfBoundsException.
        return this.freeArea[areaNo];
    }
    
    /**
     * free capacity maximum AreaNo return
     * @return AreaNo
     */
    public int getMaxCapaFreeAreaNo() {
        // Returns 0 when the array is empty or no capacity is above 0. Only a strictly larger
        // capacity replaces the current choice, so a tie keeps the lowest index.
        int result = 0;
        long maxCapa = 0;
        for( int i = 0; i < this.freeArea.length; i++ ) {
            if( this.freeArea[i].getCapacity() > maxCapa) {
                result = i;
                maxCapa = this.freeArea[i].getCapacity();
            }
        }
        return result;
    }
    
    /**
     * the maximum capacity returns in which a LU can be made on this RAID group.
     * @return maximum capacity.
     */
    public long getMaxLUCapacity() {
        return this.maxLUCapacity;
    }
}
