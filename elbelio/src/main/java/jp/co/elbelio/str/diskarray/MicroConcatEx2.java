/*
 * Holds the settings for a microcode concatenation request: a transfer file path and a bitmask of
 * target devices. The device constants each take one bit and can be ORed together. copy returns an
 * independent copy of both fields.
 */
package jp.co.elbelio.str.diskarray;

/**
 * マイクロコード連結情報操作のデバイス指定機能拡張の時に必要なクラス
 *
 */
public class MicroConcatEx2 extends ApiData {

	/**
	 * Size of the path buffer. setPath does not check the path against it.
	 */
	public static final int PATH_MAX_LENGTH	= 256;	// 転送用パス指定用バッファのサイズ
	public static final int MICRO_CONCAT_DEVICE_DF800SA	= 0x00000001;		// 連結対象デバイスを指定(DF800SA)
	public static final int MICRO_CONCAT_DEVICE_DF800S	= 0x00000002;		// 連結対象デバイスを指定(DF800S)
	public static final int MICRO_CONCAT_DEVICE_DF800M	= 0x00000004;		// 連結対象デバイスを指定(DF800M)
	public static final int MICRO_CONCAT_DEVICE_DF800H	= 0x00000008;		// 連結対象デバイスを指定(DF800H)
	public static final int MICRO_CONCAT_DEVICE_DF800HX	= 0x00000010;		// 連結対象デバイスを指定(DF800HX)
	/**
	 * All 32 bits set, which is -1 as a Java int and covers every single-bit device flag.
	 */
	public static final int MICRO_CONCAT_ALL_DEVICE		= 0xFFFFFFFF;		// すべての機種
	
	
	/**
	 * 転送ファイルパスの設定
	 * @param path 転送ファイルパス
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * 連結対象のデバイス値の指定 
	 * @param device_valid デバイス値
	 */
	public void setDeviceValid(int device_valid) {
		this.device_valid = device_valid;
	}

	private String path;			// 転送用パス指定用
	private int device_valid;		// 連結対象デバイス状態

	/**
	 * constructor
	 */
	public MicroConcatEx2(){
		path="";
	}
	
	/**
	 * Copies both fields; the path is a String, so sharing it is harmless.
	 */
	public MicroConcatEx2 copy() {
		MicroConcatEx2 koitu = new MicroConcatEx2();
		koitu.path = this.path;
		koitu.device_valid = this.device_valid;
		return koitu;
	}
}
