/*
 * Carries an lu-migration request: a pair count, an owner id and a 4095-slot pair table,
 * preallocated so every slot is non-null.
 */
package jp.co.elbelio.str.diskarray;

public class RequestLuMigration extends ApiData
{
    private int request_pair_count;
    private int owner_id;
    private LuMigrationRequestPairInfo[] lu = new LuMigrationRequestPairInfo[4095];

    public RequestLuMigration() {
    	for (int i = 0; i < lu.length; i++) {
    		lu[i] = new LuMigrationRequestPairInfo();
    	}
    }

    public void setRequestPairCount(int request_pair_count) {
        this.request_pair_count = request_pair_count;
    }

    public void setOwner(int owner_id) {
        this.owner_id = owner_id;
    }

    public LuMigrationRequestPairInfo[] getRequestPairInfo() {
        return lu;
    }

    /**
     * Copies references into the existing table. Input longer than 4095 throws
     * ArrayIndexOutOfBoundsException, and shorter input leaves the later slots unchanged.
     */
    public void setRequestPairInfo(LuMigrationRequestPairInfo[] lu) {
    	for (int i = 0; i < lu.length; i++) {
    		this.lu[i] = lu[i];
    	}
    }
}
