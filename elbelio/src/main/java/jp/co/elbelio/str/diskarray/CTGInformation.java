/*
 * Keeps two fixed tables of 256 CTGInfo entries, one for SISS and one for TC/TCE, with every slot
 * filled at construction so none is null.
 */
package jp.co.elbelio.str.diskarray;

public class CTGInformation extends ApiData {
	private CTGInfo siss_info[];
	private CTGInfo tctce_info[];

	// = 256 entries each for SISS and TC/TCE
	public CTGInformation() {
		siss_info = new CTGInfo[256];
		for(int i =0; i < 256; i++){
			siss_info[i]=new CTGInfo();
		}
		tctce_info = new CTGInfo[256];
		for(int i =0; i < 256; i++){
			tctce_info[i]=new CTGInfo();
		}
	}

	// = SISS
	public CTGInfo[] getSISSCtgInfos() {
		return siss_info;
	}

	public CTGInfo getSISSCtgInfo(int idx) {
		// Indexes 0 to 255 are valid; any other throws ArrayIndexOutOfBoundsException.
		return siss_info[idx];
	}

	// = TC/TCE
	public CTGInfo[] getTCTCECtgInfos() {
		return tctce_info;
	}

	public CTGInfo getTCTCECtgInfo(int idx) {
		return tctce_info[idx];
	}
}
