/*
 * Pairs four BIOS revisions with four mount flags and reports through isDownloaded whether any
 * mounted slot has a non-empty revision.
 */
package jp.co.elbelio.str.diskarray;

/**
 * NNC BIOS リビジョンリスト
 *
 */
public class NNCBiosRevisionList extends ApiData {
	private NNCBiosRevision[] nnc = new NNCBiosRevision[NNC_MAX_COUNT];		//nncbiosrevision nnc[NNC_MAX_COUNT]
	private int[] mount = new int[NNC_MAX_COUNT];					//unsigned char NNCFlashLomaState
	public static final int NNC_UNMOUNT = 0x00;		// NNCFlash_UnMounted
	public static final int NNC_MOUNT = 0x01;		// NNCFlash_Mounted
	public static final int NNC_MAX_COUNT = 4;


	/**
	 * Both getters return the internal arrays, so writes by the caller change this object.
	 */
	public int[] getNncMounted() {
		return this.mount;
	}

	public NNCBiosRevision[] getDownloadRevAll() {
		return this.nnc;
	}

	/*
	 * download check
	 */
	public boolean isDownloaded() {
		// Unmounted slots are skipped before their revision is read; on a new object every mount
		// entry is 0 (NNC_UNMOUNT), so the still-null revisions are never touched and the result
		// is false.
		boolean downloadflag = false;
		for(int i = 0; i < NNC_MAX_COUNT; i++) {
			if (this.mount[i] == NNC_MOUNT) {
				if (!(this.nnc[i].getBiosRev().equals(""))) {
					downloadflag = true;
					break;
				}
			}
		}
		return downloadflag;
	}

	/**
	 * Slots 0 and 2 are mounted with revisions "0" and "2", so isDownloaded on this dummy returns
	 * true at slot 0.
	 */
	public static NNCBiosRevisionList makeBiosDummy () {
		NNCBiosRevisionList dummy = new NNCBiosRevisionList();
		dummy.nnc[0] = NNCBiosRevision.makeBiosDummy(0);
		dummy.nnc[1] = NNCBiosRevision.makeBiosDummy(1);
		dummy.nnc[2] = NNCBiosRevision.makeBiosDummy(2);
		dummy.nnc[3] = NNCBiosRevision.makeBiosDummy(3);

		dummy.mount[0]	= NNCBiosRevisionList.NNC_MOUNT;		// NNCFlash_Mounted
		dummy.mount[1]	= NNCBiosRevisionList.NNC_UNMOUNT;		// NNCFlash_UnMounted
		dummy.mount[2]	= NNCBiosRevisionList.NNC_MOUNT;		// NNCFlash_Mounted
		dummy.mount[3]	= NNCBiosRevisionList.NNC_UNMOUNT;		// NNCFlash_UnMounted

		return dummy;
	}

}
