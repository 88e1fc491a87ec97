/*
 * Holds a pair of LU numbers, insideLU and mediumLU, as mutable ints that default to 0 and are
 * stored without any checks.
 */
package jp.co.elbelio.str.diskarray.gui700.lumigration;

public class LUMigrationRelationshipObject {

    private int insideLU;
    private int mediumLU;
	
	public int getInsideLU() {
		return insideLU;
	}
	public void setInsideLU(int insideLU) {
		this.insideLU = insideLU;
	}
	public int getMediumLU() {
		return mediumLU;
	}
	public void setMediumLU(int mediumLU) {
		this.mediumLU = mediumLU;
	}


}
