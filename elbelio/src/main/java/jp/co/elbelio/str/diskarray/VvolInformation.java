/*
 * Holds a count plus a fixed table of 8192 detail records, all allocated by the constructor, so
 * every index from 0 to 8191 holds a record from the start. copy deep-copies each record through
 * that record's own copy. getLUs hands out the live array.
 */
package jp.co.elbelio.str.diskarray;

public class VvolInformation extends ApiData {
    private int vvol_count = 0;
    private VvolDetailInformation[] lu;

    public VvolInformation() {
        lu = new VvolDetailInformation[8192];
        for (int i = 0; i < 8192; i++) {
            lu[i] = new VvolDetailInformation();
        }
    }

    public int getVvolCount() { return this.vvol_count; }
    public VvolDetailInformation[] getLUs() { return this.lu; }
    public VvolDetailInformation getLU(int index) {
        return this.lu[index];
    }

    public VvolInformation copy() {
        VvolInformation dst = new VvolInformation();
        dst.vvol_count = this.vvol_count;

        for (int i = 0; i < 8192; i++) {
            dst.lu[i] = this.lu[i].copy();
        }

        return dst;
    }
}
