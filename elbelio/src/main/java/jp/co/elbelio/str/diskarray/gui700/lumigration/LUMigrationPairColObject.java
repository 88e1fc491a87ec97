/*
 * Holds one row of values for a pair of volumes, keeping several values both as a number and as a
 * separate string, with getters and setters that store and return fields unchanged and check
 * nothing.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

/**
 * Every field starts at the Java default, zero or null, until its setter is called, so a getter
 * read before setting returns that default.
 */
public class LUMigrationPairColObject {
    private int iPVol;

    private int iSVol;

    private long lCapa;

    /**
     * Each string field is set apart from its numeric twin, and changing one never updates the
     * other, so callers must keep both in step.
     */
    private String strCapa;

    private int iCopy;

    private String strCopy;

    private int iOwner;

    private String strOwner;

    private int iStatus;

    private String strStatus;

    /**
     * The percent and error values have no string form.
     */
    private int iPercent;

    private int iError;



    public int getPVol() {
        return iPVol;
    }

    public void setPVol(int iPVol) {
        this.iPVol = iPVol;
    }

    public int getSVol() {
        return iSVol;
    }

    public void setSVol(int iSVol) {
        this.iSVol = iSVol;
    }

    /**
     * Returns null if setCapacityString has not been called.
     */
    public String getCapacityString() {
        return strCapa;
    }

    public void setCapacityString(String strCapa) {
        this.strCapa = strCapa;
    }

    public long getCapacity() {
        return lCapa;
    }

    public void setCapacity(long lCapa) {
        this.lCapa = lCapa;
    }

    public int getCopyPace() {
        return iCopy;
    }

    public void setCopyPace(int iCopy) {
        this.iCopy = iCopy;
    }

    public String getCopyPaceString() {
        return strCopy;
    }

    public void setCopyPaceString(String strCopy) {
        this.strCopy = strCopy;
    }

    public int getOwner() {
        return iOwner;
    }

    public void setOwner(int iOwner) {
        this.iOwner = iOwner;
    }

    public String getOwnerString() {
        return strOwner;
    }

    public void setOwnerString(String strOwner) {
        this.strOwner = strOwner;
    }

    public int getStatus() {
        return iStatus;
    }

    public void setStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public String getStatusString() {
        return strStatus;
    }

    public void setStatusString(String strStatus) {
        this.strStatus = strStatus;
    }

    public int getPercent() {
        return iPercent;
    }

    public void setPercent(int iPercent) {
        this.iPercent = iPercent;
    }

    public int getError() {
        return iError;
    }

    public void setError(int iError) {
        this.iError = iError;
    }

}
