/*
 * Writes byte arrays to a file, appending or overwriting, or to an HTTP response as a download
 * attachment. Each constructor validates the buffer size, obtains an output stream and wraps it in
 * a BufferedOutputStream through init. write sends a whole array and flushes it, and closeStream
 * closes the wrapper together with the stream beneath it.
 */
package jp.co.elbelio.rsd.snm.common;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

/**
 * バイナリファイルを書き出す機能を有したクラスです。<br>
 * 本クラスでは指定したファイル名でサーバ上に保存、または、クライアントにダウンロードをさせます。
 * byte 配列を指定したファイルに出力します。<br>
 * <br>
 * 
 */
public class SNMBinaryFileWriter extends AbstractSNMFileAccesser {

	private final String CLASS_NM = this.getClass().getName();

	/** BufferedOutputStream オブジェクト格納用 */
	private BufferedOutputStream writer = null;

	/** 配列インデックスの初期値 */
	private static final int FIRST_INDEX = 0;

	/**
	 * コンストラクタは禁止
	 * 
	 */
	@SuppressWarnings("unused")
    private SNMBinaryFileWriter() {
		super();
	}

	/**
	 * バイナリファイルをサーバ上に出力する際に利用します。<br>
	 * ファイル名とバッファーサイズを取得します。<br>
	 * 追記するか、上書きするかはコンストラクタの3番目の引数で指定する。<br>
	 * <br>
	 * 
	 * @param filepath
	 * @param size
	 * @param append
	 * @throws FileNotFoundException 指定したパスのファイルを開けない場合
	 * @throws IOException ファイルのストリームの初期化に失敗した場合
	 */
	public SNMBinaryFileWriter(String filepath, int size, boolean append)
			throws FileNotFoundException, IOException {

		Object[] beforeObjects = {
				filepath,
				new Integer(size),
				append,
		};
		SNMMgrLogger.printObjectCreateLog(this.CLASS_NM,
				beforeObjects, SNMMgrLogger.DEBUG);

		super.validateBufferSize(size);

		try {
			// With append true new bytes are added after an existing file's content; with false
			// the file is replaced. The flag is passed straight to the superclass stream factory.
			this.init(super.getOutputStream(filepath, append));
		}catch (FileNotFoundException eFnFE ){
			SNMMgrLogger.printErrorLog(this.CLASS_NM,
					"SNMBinaryFileWriter()",
					eFnFE);

			throw eFnFE;
		}catch (IOException eIOE ){
			SNMMgrLogger.printErrorLog(this.CLASS_NM,
					"SNMBinaryFileWriter()",
					eIOE);
			throw eIOE;
		}
	}

	/**
	 * バイナリファイルをクライアントPCへファイルダウンロードする際に利用します。
	 * HttpServletResponse のオブジェクトとバッファーサイズを取得します。<br>
	 * Content-Disposition に指定したファイル名(第3引数)が設定されます。<br>
	 * <br>
	 * 
	 * @param response
	 * @param size
	 * @param fileName
	 * @throws IllegalStateException レスポンスが既にコミットされている場合
	 * @throws IOException ストリームの初期化に失敗した場合
	 */
	public SNMBinaryFileWriter(
			HttpServletResponse response,
			int size,
			String fileName)
		throws IllegalStateException, IOException {

		Object[] beforeObjects = {
				response,
				new Integer(size),
		};
		SNMMgrLogger.printObjectCreateLog(this.CLASS_NM,
				beforeObjects, SNMMgrLogger.DEBUG);

		super.validateBufferSize(size);

		// ヘッダ分割を防ぐため改行文字を除去する
		String safeFileName = (fileName == null) ? null : fileName.replaceAll("[\\r\\n]", "");

		// The headers are set before getOutputStream is taken, so they are in place before any
		// body byte is written; octet-stream plus attachment makes the browser save the data as a
		// file.
		response.setContentType("application/octet-stream");
		response.setHeader("Content-Disposition", "attachment; filename=" + safeFileName);

		try {
			this.init(response.getOutputStream());
		} catch (IllegalStateException eISE) {
			SNMMgrLogger.printErrorLog(this.CLASS_NM,
					"SNMBinaryFileWriter()",
					eISE);
			throw eISE;
		} catch (IOException eIOE) {
			SNMMgrLogger.printErrorLog(this.CLASS_NM,
					"SNMBinaryFileWriter()",
					eIOE);
			throw eIOE;
		}

	}

	/**
	 * バッファーにためられたバイナリーをサーバ上に、または、クライアントへデータを出力します。<BR>
	 * <BR>
	 * 
	 * @param writeByte 保持しているバイナリー配列.
	 * @throws IOException I/Oエラーの場合
	 */
	public void write(byte[] writeByte) throws IOException {

		loggingMethodStart("write()", new Object[] { writeByte });

		try {
			// The whole array is written in one call, whatever its length.
			this.writer.write(
					writeByte,
					FIRST_INDEX,
					writeByte.length);
		} catch (IOException eWIOE) {
			SNMMgrLogger.printErrorLog(this.CLASS_NM, "write()", eWIOE);
			throw eWIOE;
		} finally {
			// Flushing in finally pushes the bytes to the file or response on every call, even
			// when the write failed, so nothing stays in the wrapper's buffer between calls.
			this.writer.flush();
		}

		loggingMethodEnd("write()", void.class);
	}

	/**
	 * ライターを閉じるメソッドです。<br>
	 * <br>
	 * 
	 * @throws IOException I/Oエラーの場合
	 */
	public void closeStream() throws IOException {
		loggingMethodStart("closeStream()", null);

		try {
			if (this.writer != null) {
				// Closing the BufferedOutputStream also flushes it and closes the underlying file
				// or response stream.
				this.writer.close();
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
	 * ライター用ワークの初期化します。
	 * 
	 * @param os
	 */
	private void init(OutputStream os) {

		loggingMethodStart("init()", new Object[] { os });

		this.writer = new BufferedOutputStream(os);

		loggingMethodEnd("init()", void.class);
	}
}
