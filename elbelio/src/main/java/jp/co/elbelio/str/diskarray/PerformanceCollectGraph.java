/*
 * Holds one snapshot of performance counters in fixed-size tables: per port, per LU, per drive,
 * per RG and per cache partition, plus single cache and processor records. The long constructor
 * fills every table with empty records stamped with one time. makeDummy fills them with random
 * sample records. The no-argument constructor leaves the tables full of nulls. compactData can
 * later null out LU slots, so code that reads the LU tables must check for null. The getters
 * return the internal arrays themselves, so edits made through them change this snapshot.
 */
package jp.co.elbelio.str.diskarray;

public class PerformanceCollectGraph extends ApiData {
	/**
	 * Two timestamps. getTime selects between them, and makeDummy sets the second one 1000 ms
	 * after the first.
	 */
	private DFTime[] mtime = new DFTime[2];
	private PerformanceCollectGraphPort[] port  = new PerformanceCollectGraphPort[8];
	private PerformanceCollectGraphVUPort[] vu_port  = new PerformanceCollectGraphVUPort[8];
	/**
	 * Indexed by LU number 0..8191. compactData loops over this same fixed range, so lu, vu_lu and
	 * luex must keep this length.
	 */
	private PerformanceCollectGraphLU[] lu   = new PerformanceCollectGraphLU[8192];
	private PerformanceCollectGraphVULU[] vu_lu   = new PerformanceCollectGraphVULU[8192];
	private PerformanceCollectGraphCache cache = new PerformanceCollectGraphCache();
	private PerformanceCollectGraphBackend[] backend  = new PerformanceCollectGraphBackend[8];
	/**
	 * A table of 60 rows by 30 entries. driveopr has the same shape, and both constructors walk it
	 * with nested loops over each row's length.
	 */
	private PerformanceCollectGraphDrive[][] drive   = new PerformanceCollectGraphDrive[60][30];
	private PerformanceCollectGraphProcessor processor = new PerformanceCollectGraphProcessor();
	private PerformanceCollectGraphDriveOpr[][] driveopr = new PerformanceCollectGraphDriveOpr[60][30];
	private PerformanceCollectGraphRG[] rg   = new PerformanceCollectGraphRG[200];
	private PerformanceCollectGraphCache2 cache2 = new PerformanceCollectGraphCache2();
	private PerformanceCollectGraphLUEx[] luex = new PerformanceCollectGraphLUEx[8192];
	private PerformanceCollectGraphCachePartition[] cachepartition = new PerformanceCollectGraphCachePartition[64];
	/**
	 * Leaves every table holding nulls; only cache, processor and cache2 are created, by their
	 * field initialisers.
	 */
	public PerformanceCollectGraph(){
	};

	// Releases the per-LU entries of LUs that do not exist on the unit
	public void compactData(DFUnit unit){
		// Uses the literal 8192 rather than lu.length, so it relies on the three LU tables having
		// that size. For example, if LU 5 is absent, lu[5], luex[5] and vu_lu[5] all become null.
		for(int i=0;i<8192;i++){
			if(unit.isLUExisted(i) == false){
				this.lu[i] = null;
				this.luex[i] = null;
				this.vu_lu[i] = null;
			}
		}
	}

	/**
	 * Calls this() first so the field initialisers have run, then replaces every null slot with an
	 * empty record. Both mtime entries get the same value, now.
	 */
	public PerformanceCollectGraph(long now){
		this();

		for(int mtimeCnt = 0; mtimeCnt < this.mtime.length; ++mtimeCnt){
			this.mtime[mtimeCnt] = new DFTime(now);
		}

		for (int portCnt = 0; portCnt < this.port.length; ++portCnt){
			this.port[portCnt] = new PerformanceCollectGraphPort();
		}

		for (int portCnt = 0; portCnt < this.vu_port.length; ++portCnt){
			this.vu_port[portCnt] = new PerformanceCollectGraphVUPort();
		}

		for (int luCnt = 0; luCnt < this.lu.length; ++luCnt){
			this.lu[luCnt] = new PerformanceCollectGraphLU();
		}
		for(int vuLuCnt = 0; vuLuCnt < this.vu_lu.length; ++vuLuCnt){
			this.vu_lu[vuLuCnt] = new PerformanceCollectGraphVULU();
		}

		for (int bkendCnt = 0; bkendCnt < this.backend.length; ++bkendCnt){
			this.backend[bkendCnt] = new PerformanceCollectGraphBackend();
		}

		for (int driveCnt = 0; driveCnt < this.drive.length; ++driveCnt){
			for (int driveCnt2 = 0; driveCnt2 < this.drive[driveCnt].length; ++driveCnt2){
				this.drive[driveCnt][driveCnt2] = new PerformanceCollectGraphDrive();
			}
		}

		for (int oprCnt = 0; oprCnt < this.driveopr.length; ++oprCnt){
			for (int oprCnt2 = 0; oprCnt2 < this.driveopr[oprCnt].length; ++oprCnt2){
				this.driveopr[oprCnt][oprCnt2] = new PerformanceCollectGraphDriveOpr();
			}
		}

		for (int rawCnt = 0; rawCnt < this.rg.length; ++rawCnt){
			this.rg[rawCnt] = new PerformanceCollectGraphRG();
		}

		for(int luexCnt = 0; luexCnt < this.luex.length; ++luexCnt){
				this.luex[luexCnt] = new PerformanceCollectGraphLUEx();
		}
		for(int cacheptCnt = 0; cacheptCnt < this.cachepartition.length; ++cacheptCnt){
				this.cachepartition[cacheptCnt] = new PerformanceCollectGraphCachePartition();
		}
	}

	/**
	 * 0 returns the first time; any other number, including negatives or values above 1, returns
	 * the second.
	 */
	public DFTime getTime(int number){
		if (0 == number) {
			return this.mtime[0];
		}else{
			return this.mtime[1];
		}
	}

	/**
	 * Returns the live array, so callers also see any nulls left by compactData.
	 */
	public PerformanceCollectGraphPort[] getPortInfo(){
		return this.port;
	}
	public PerformanceCollectGraphVUPort[] getVUPortInfo(){
		return this.vu_port;
	}

	public PerformanceCollectGraphLU[] getLuInfo(){
		return this.lu;
	}
	public PerformanceCollectGraphVULU[] getVULuInfo(){
		return this.vu_lu;
	}

	public PerformanceCollectGraphCache getCacheInfo(){
		return this.cache;
	}

	public PerformanceCollectGraphBackend[] getBkendInfo(){
		return this.backend;
	}

	public PerformanceCollectGraphDrive[][] getDriveInfo(){
		return this.drive;
	}

	public PerformanceCollectGraphProcessor getProcessorInfo(){
		return this.processor;
	}

	public PerformanceCollectGraphDriveOpr[][] getDrvOprInfo(){
		return this.driveopr;
	}

	public PerformanceCollectGraphRG[] getRGInfo(){
		return this.rg;
	}

	public PerformanceCollectGraphCache2 getCache2Info(){
		return this.cache2;
	}

	public PerformanceCollectGraphLUEx[] getLuexInfo(){
		return this.luex;
	}


	public PerformanceCollectGraphCachePartition[] getCachePartInfo(){
		return this.cachepartition;
	}

	/**
	 * A shared static slot that each makeDummy call overwrites; every call still returns a newly
	 * built graph.
	 */
	private static PerformanceCollectGraph dummyGraph;
	/**
	 * Builds a graph of random sample records, passing the slot index to the record factories that
	 * accept one.
	 */
	public static PerformanceCollectGraph makeDummy(){

    	dummyGraph = new PerformanceCollectGraph();
    	dummyGraph.mtime[0] = new DFTime(System.currentTimeMillis());
    	dummyGraph.mtime[1] = new DFTime(System.currentTimeMillis() + 1000);

    	for(int i=0; i<dummyGraph.port.length; i++){
    		dummyGraph.port[i] = PerformanceCollectGraphPort.makeDummy(i);
    	}
    	for(int i=0; i<dummyGraph.vu_port.length; i++){
    		dummyGraph.vu_port[i] = PerformanceCollectGraphVUPort.makeDummy(i);
    	}

    	for(int i=0; i<dummyGraph.lu.length; i++){
    		dummyGraph.lu[i] = PerformanceCollectGraphLU.makeDummy(i);
    	}
    	for(int i=0; i<dummyGraph.vu_lu.length; i++){
    		dummyGraph.vu_lu[i] = PerformanceCollectGraphVULU.makeDummy(i);
    	}

    	dummyGraph.cache = PerformanceCollectGraphCache.makeDummy();

    	for(int i=0; i<dummyGraph.backend.length; i++){
    		dummyGraph.backend[i] = PerformanceCollectGraphBackend.makeDummy();
    	}

    	for(int i=0; i<dummyGraph.drive.length; i++){
    		for(int j=0; j<dummyGraph.drive[i].length; j++){
    			dummyGraph.drive[i][j] = PerformanceCollectGraphDrive.makeDummy();
    		}
    	}

    	dummyGraph.processor = PerformanceCollectGraphProcessor.makeDummy();

    	for(int i=0; i<dummyGraph.driveopr.length; i++){
    		for(int j=0; j<dummyGraph.driveopr[i].length; j++){
    	    	dummyGraph.driveopr[i][j] = PerformanceCollectGraphDriveOpr.makeDummy();
    		}
    	}

    	for(int i=0; i<dummyGraph.rg.length; i++){
    		dummyGraph.rg[i] = PerformanceCollectGraphRG.makeDummy(i);
    	}

    	for(int i=0; i<dummyGraph.luex.length; i++){
    		dummyGraph.luex[i] = PerformanceCollectGraphLUEx.makeDummy(i);
    	}


    		dummyGraph.cache2 = PerformanceCollectGraphCache2.makeDummy();

    	// Must run after cache and cache2 are assigned above, because it receives those two
    	// objects. Moved earlier, it would be handed the cache records created by the field
    	// initialisers.
    	PerformanceCollectGraphCachePartition.makeDummy2(dummyGraph.cachepartition,dummyGraph.cache,dummyGraph.cache2);







		return dummyGraph;
	}

}
