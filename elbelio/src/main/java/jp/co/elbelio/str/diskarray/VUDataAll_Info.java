/*
 * Groups control and data-transfer command statistics with timeout error statistics; the
 * constructor creates all three, so the getters never return null and callers edit the held
 * objects in place.
 */
package jp.co.elbelio.str.diskarray;

public class VUDataAll_Info extends ApiData {
    private VUCommandAll_Info control;		/* 制御情報 	*/
    private VUCommandAll_Info data_transfer;/* データ転送情報 	*/
    private VUError_Info error;				/* VUエラー情報 	*/

    public VUDataAll_Info() {
	control = new VUCommandAll_Info();
	data_transfer = new VUCommandAll_Info();
	error = new VUError_Info();
    }

    public VUCommandAll_Info getVUControlInfo() {
	return control;
    }

    public VUCommandAll_Info getVUDataTransInfo() {
	return data_transfer;
    }

    public VUError_Info getVUError() {
	return error;
    }
}
