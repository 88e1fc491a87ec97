/*
 * Reads binary data in chunks no larger than a fixed buffer size, from either a file path or an
 * uploaded Struts FormFile. Each constructor validates the size through the superclass, obtains an
 * input stream and wraps it in a BufferedInputStream through init. read then returns at most one
 * buffer's worth per call and a zero-length array once the stream is exhausted, after which
 * closeStream closes the wrapper.
 */
package jp.co.elbelio.rsd.snm.common;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.struts.upload.FormFile;

/**
 * バイナリファイルを読み込む機能を有したクラスです。<br>
 * 本クラスでは指定したサイズのファイルを読み込み、配列形式で提供します。<br>
 * <br>
 * 
 */
public class SNMBinaryFileReader extends AbstractSNMFileAccesser {

	private final String CLASS_NM = this.getClass().getName();

	/** BufferedInputStream オブジェクト格納用 */
	private BufferedInputStream reader = null;

	/** 配列インデックスの初期値 */
	private static final int FIRST_INDEX = 0;

	/**
	 * コンストラクタは禁止
	 * 
	 */
	@SuppressWarnings("unused")
    private SNMBinaryFileReader() {
		super();
	}

	/**
	 * ファイル名とバッファーサイズを取得します。<br>
	 * ファイル名は一意である必要あり。また、当該ファイルが存在している必要あり。<br>
	 * <br>
	 * 
	 * @param filepath
	 * @param size
	 * @throws FileNotFoundException 指定したパスに読み込むべきファイルが存在しない場合
	 * @throws IllegalArgumentException バッファーサイズが不正な場合
	 */
	public SNMBinaryFileReader(String filepath, int size)
			throws FileNotFoundException, IllegalArgumentException {

		Object[] beforeObjects = {
				filepath,
				new Integer(size),
		};
		SNMMgrLogger.printObjectCreateLog(this.CLASS_NM,
				beforeObjects, SNMMgrLogger.DEBUG);

		// Validation runs before any stream is opened, so an invalid size fails without leaving a
		// stream open.
		super.validateBufferSize(size);

		try {
			this.init(super.getInputStream(filepath));
		} catch (FileNotFoundException eFnFE ){
			SNMMgrLogger.printErrorLog(this.CLASS_NM,
					"SNMBinaryFileReader()",
					eFnFE);
			// The exception is logged and then rethrown unchanged, so the caller still receives
			// the FileNotFoundException.
			throw eFnFE;
		}
	}

	/**
	 * FormFileとバッファサイズを取得します。<br>
	 * <br>
	 * 
	 * @param formFile
	 * @param size
	 * @throws FileNotFoundException 指定したパスに読み込むべきファイルが存在しない場合
	 * @throws IOException ファイルのストリームの初期化に失敗した場合
	 * @throws IllegalArgumentException バッファーサイズが不正な場合
	 */
	public SNMBinaryFileReader(FormFile formFile, int size) 
		throws FileNotFoundException, IOException, IllegalArgumentException {

		Object[] beforeObjects = {
				formFile,
				new Integer(size),
		};
		SNMMgrLogger.printObjectCreateLog(this.CLASS_NM,
				beforeObjects, SNMMgrLogger.DEBUG);

		super.validateBufferSize(size);

		try {
			this.init(formFile.getInputStream());
		} catch (FileNotFoundException eFnFE ){
			SNMMgrLogger.printErrorLog(this.CLASS_NM,
					"SNMBinaryFileReader()",
					eFnFE);
			throw eFnFE;
		} catch (IOException eIOE ){
			SNMMgrLogger.printErrorLog(this.CLASS_NM,
					"SNMBinaryFileReader()",
					eIOE);
			throw eIOE;
		}
	}

	/**
	 * ファイルを読み込み、byte配列で返します。
	 * 
	 * @return バイナリー配列.
	 * @throws IOException I/Oエラーの場合
	 */
	public byte[] read() throws IOException {

		loggingMethodStart("read()", null);

		// A new buffer is allocated on every call, so a full-size array returned earlier is never
		// overwritten by a later read.
		byte[] tmpBuf = new byte[this.bufferSize];
		byte[] ret = null;

		int readsize = 0;

		try {
			// BufferedInputStream can return fewer bytes than requested before the end, so a short
			// result does not by itself mean the data is exhausted; only -1 does.
			readsize = this.reader.read(tmpBuf, FIRST_INDEX, this.bufferSize);
		} catch (IOException eRIOE) {
			SNMMgrLogger.printErrorLog(this.CLASS_NM, "read()", eRIOE);
			throw eRIOE;
		}

		if (readsize < 0) {
			// ストリームの終端に達した場合は空の配列を返す
			ret = new byte[0];
		} else if (readsize != this.bufferSize) {
			// 読み込んだサイズが指定したバッファサイズと異なる場合は、読み込んだサイズに縮小
			ret = new byte[readsize];
			// For example, a buffer of 1048576 with 300 bytes read yields a 300-byte array holding
			// exactly those bytes.
			System.arraycopy(tmpBuf,FIRST_INDEX,ret,FIRST_INDEX,readsize);
		} else {
			ret = tmpBuf;
		}

		loggingMethodEnd("read()", ret);
		return ret;
	}

	/**
	 * 読み込みのStreamをクローズします。<br>
	 * 
	 * @throws IOException I/Oエラーの場合
	 */
	public void closeStream() throws IOException {
		loggingMethodStart("closeStream()", null);

		try {
			// The null check skips the close when init never set a reader.
			if (this.reader != null) {
				this.reader.close();
			}
		} catch (IOException eIOE) {
			SNMMgrLogger.printErrorLog(this.CLASS_NM,
					"closeStream()",
					eIOE);

			throw eIOE;
		}

		loggingMethodEnd("closeStream()", void.class);
	}

	/**
	 * リーダー用ワークの初期化します。
	 * 
	 * @param is
	 */
	private void init(InputStream is) {

		loggingMethodStart("init()", new Object[] { is });

		this.reader = new BufferedInputStream(is);

		loggingMethodEnd("init()", void.class);
	}
}
