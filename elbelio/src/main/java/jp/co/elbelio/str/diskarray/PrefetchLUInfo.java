/*
 * Holds two int prefetch sizes for an LU, a basis size and a fixed size, with getters, setters, a
 * copy method and a dummy factory.
 */
package jp.co.elbelio.str.diskarray;

public class PrefetchLUInfo extends ApiData {

    //----------------------------------------------------------------------
    //Instance
    //----------------------------------------------------------------------
    private int pre_size_basis;              //基本プリフェッチ領域設定変数
    private int pre_size_fixation;            //個別プリフェッチ領域設定変数

    public PrefetchLUInfo() {

    }

    public PrefetchLUInfo copy() {
        PrefetchLUInfo newData = new PrefetchLUInfo();
        // Both fields are ints, so the copy shares no state with the original.
        newData.pre_size_basis = pre_size_basis;
        newData.pre_size_fixation = pre_size_fixation;
        return newData;
    }

    //----------------------------------------------------------------------
	// returns		: int　基本プリフェッチ領域設定変数
	//----------------------------------------------------------------------
    public int getPreSizeBase(){
        // getPreSizeBase and setPreSizeBase work on pre_size_basis, while the Fixed pair works on
        // pre_size_fixation; neither setter checks the range.
        return pre_size_basis;
    }

    //----------------------------------------------------------------------
	// IN           : int　基本プリフェッチ領域設定変数
	// returns      : nothing
	//----------------------------------------------------------------------
    public void setPreSizeBase(int v) {
        this.pre_size_basis = v;
    }

    //----------------------------------------------------------------------
	// returns		: int　個別プリフェッチ領域設定変数
	//----------------------------------------------------------------------
    public int getPreSizeFixed(){
        return pre_size_fixation;
    }

    //----------------------------------------------------------------------
    // IN           : int　個別プリフェッチ領域設定変数
    // returns      : nothing
    //----------------------------------------------------------------------
    public void setPreSizeFixed(int v) {
        this.pre_size_fixation = v;
    }

    //----------------------------------------------------------------------
    public static PrefetchLUInfo makeDummy(int basis, int fixation) {
        // Not cached: a new object is built on each call, so callers can change it without
        // affecting others; e.g. makeDummy(64, 0) gives basis 64 and fixed 0.
        PrefetchLUInfo data = new PrefetchLUInfo();
        data.pre_size_basis = basis;
        data.pre_size_fixation = fixation;
        return data;
    }

}
