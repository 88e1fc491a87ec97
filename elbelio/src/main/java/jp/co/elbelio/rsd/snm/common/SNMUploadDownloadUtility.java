package jp.co.elbelio.rsd.snm.common;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts.upload.FormFile;

/**
 * <p>クラス説明<br>
 * ブラウザとのバイナリファイルやり取りする為のユーティリティクラス<br>
 * </p>
 */
public class SNMUploadDownloadUtility {

    /**
     * <p>クラス定数</p>
     */

    // クラス名
    private static final String CLASS_NM = "jp.co.elbelio.rsd.snm.common.SNMUploadDownloadUtility";

    // デバッグログに追加するサイン
    private static final String DEBUG_SIGN = "-<*>-";

    /**
     * <p>後処理メソッド識別子（自動消去）</p>
     */
    public static final boolean AUTO_CLEAN    = true;

    /**
     * <p>後処理メソッド識別子（手動消去）</p>
     */
    public static final boolean MANUAL_CLEAN  = false;

    /**
     * <p>上書フラグ（上書する有効）</p>
     */
    public static final boolean OVER_WRITE_TRUE  = true;

    /**
     * <p>上書フラグ（上書する無効(ファイルがある場合はException)）</p>
     */
    public static final boolean OVER_WRITE_FALSE  = false;

    /**
     * <p>コンストラクタ</p>
     */
    private SNMUploadDownloadUtility() {
    }

    /**
     * <p>FormFileのバイナリをファイルに出力する</p>
     * <p>備考<br>
     * コンテナーが制御するFormFileのバイナリをファイルで保存します。メモリ上にロードするのはバッファサイズのバイナリだけに抑えられます。<br>
     * </p>
     * @param sourceFormFile バイナリソース
     * @param savePath ファイル名（保存先）
     * @param overWrite 上書フラグ（上書する有効=true,上書する無効=false(ファイルがある場合はException)）
     * @throws FileNotFoundException ファイルが存在しない、作成に失敗、オープン出来ない時
     * @throws IOException ファイル書き込みに失敗した
     */
    public static void saveBinaryFileByFormFile(FormFile sourceFormFile, String savePath, boolean overWrite) throws FileNotFoundException, IOException {
        // メソッド開始位置ログを出力する。
        loggingMethodStart("saveBinaryFileByFormFile()", new Object[] {sourceFormFile, savePath, overWrite});
        // 処理を実行
        saveBinaryFileByFormFile(sourceFormFile, savePath, overWrite, SNMUploadDownloadUtility.AUTO_CLEAN);
        // メソッド終了位置ログを出力する。
        loggingMethodEnd("saveBinaryFileByFormFile()", void.class);
    }

    /**
     * <p>FormFileのバイナリをファイルに出力する</p>
     * <p>備考<br>
     * コンテナーが制御するFormFileのバイナリをファイルで保存します。メモリ上にロードするのはバッファサイズのバイナリだけに抑えられます。<br>
     * </p>
     * @param sourceFormFile バイナリソース
     * @param savePath ファイル名（保存先）
     * @param overWrite 上書フラグ（上書する有効=true,上書する無効=false(ファイルがある場合はException)）
     * @param cleanAfter 後処理メソッド識別子（自動消去=true、手動消去=false）
     * @throws FileNotFoundException ファイルが存在しない、作成に失敗、オープン出来ない時
     * @throws IOException ファイル書き込みに失敗した
     */
    private static void saveBinaryFileByFormFile(FormFile sourceFormFile, String savePath, boolean overWrite, boolean cleanAfter) throws FileNotFoundException, IOException {
        // メソッド開始位置ログを出力する。
        loggingMethodStart("saveBinaryFileByFormFile()", new Object[] {sourceFormFile, savePath, overWrite, cleanAfter});
        // 処理を実行
        // 設定ファイルよりバッファーサイズを取得
        int bufferSize = getBufferSize();

        // ソースリーダーのクラス
        SNMBinaryFileReader binaryFileReader = null;
        SNMBinaryFileWriter binaryFileWriter = null;
        // The finally block closes the reader, then the writer, and then destroys the FormFile.
        // This happens even when creating either stream or copying fails, so the upload cannot be
        // read again after this call.
        try {
            // バイナリリーダーを生成
            binaryFileReader = new SNMBinaryFileReader(sourceFormFile, bufferSize);

            // バイナリライターを生成
            binaryFileWriter =  new SNMBinaryFileWriter(savePath, bufferSize, overWrite);

            // 書き込み処理を実行
            executeCopy(binaryFileReader, binaryFileWriter);
        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so it must be caught before it.
            // Both are rethrown unchanged.
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            // 終わったので接続を閉じる
            if (null != binaryFileReader) {
                binaryFileReader.closeStream();
            }
            if (null != binaryFileWriter) {
                binaryFileWriter.closeStream();
            }
            // FormFileのバイナリファイルを自動的に消去
            if (SNMUploadDownloadUtility.AUTO_CLEAN == cleanAfter) {
                // The public overload always passes AUTO_CLEAN, so every upload saved through it
                // is destroyed here.
                cleaningFormFile(sourceFormFile);
            }
        }
        // メソッド終了位置ログを出力する。
        loggingMethodEnd("saveBinaryFileByFormFile()", void.class);
    }

    /**
     * <p>ファイルをレスポンスで返す</p>
     * @param response レスポンス
     * @param filePath ファイル名
     * @param displayFileName ダウンロードダイアログに表示するファイル名
     * @param deleteAfter ファイルを消すか true=消す
     * @throws FileNotFoundException ファイルが存在しない、作成に失敗、オープン出来ない時
     * @throws IllegalStateException レスポンスを出力出来ない時
     * @throws IOException ファイル読み込みに失敗した
     */
    public static void loadBinaryFileToResponse(HttpServletResponse response, String filePath, String displayFileName, boolean deleteAfter) throws FileNotFoundException, IllegalStateException, IOException {
        // メソッド開始位置ログを出力する。
        loggingMethodStart("loadBinaryFileToResponse()", new Object[] {response, filePath, displayFileName, deleteAfter});
        // 処理を実行
        // 設定ファイルよりバッファーサイズを取得
        int bufferSize = getBufferSize();

        // ソースリーダーのクラス
        SNMBinaryFileReader binaryFileReader = null;

        // 出力ライターのクラス
        SNMBinaryFileWriter binaryFileWriter = null;
        // The reader is created first. If the file cannot be opened, no writer is created.
        try {
            // バイナリリーダーを生成
            binaryFileReader = new SNMBinaryFileReader(filePath, bufferSize);

            // バイナリライターを生成
            binaryFileWriter =  new SNMBinaryFileWriter(response, bufferSize, displayFileName);

            // 書き込み処理を実行
            executeCopy(binaryFileReader, binaryFileWriter);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IllegalStateException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            // 終わったので接続を閉じる
            if (null != binaryFileReader) {
                binaryFileReader.closeStream();
                // ファイルを消す場合はファイルを消す
                if (deleteAfter) {
                    // Deletion runs in finally, so the file is removed even when writing the
                    // response failed. It happens only if the reader was created.
                    binaryFileReader.deleteFile();
                }
            }
            if (null != binaryFileWriter) {
                // The writer is closed after the reader and after any deletion.
                binaryFileWriter.closeStream();
            }
        }
        // メソッド終了位置ログを出力する。
        loggingMethodEnd("loadBinaryFileToResponse()", void.class);
    }
    /**
     * <p>リーダーから読み込んだバイナリをライターに書き込む</p>
     * <p>備考<br>
     * データがなくなるまでバッファサイズ単位で読み込み・書き込みを繰り返します。<br>
     * </p>
     * @param binaryFileReader バイナリソース
     * @param binaryFileWriter バイナリ出力先
     * @throws IOException 読み込み・書き込みに失敗した
     */
    private static void executeCopy(SNMBinaryFileReader binaryFileReader, SNMBinaryFileWriter binaryFileWriter) throws IOException {
        // メソッド開始位置ログを出力する。
        loggingMethodStart("executeCopy()", null);
        // 処理を実行
        // バイナリの配列を所得
        byte[] binaryFileBytes = null;
        // バイトのデータを格納
        boolean anyData = true;
        // 処理のループ
        while (anyData) {
            // ソースからバイナリデータを取得
            binaryFileBytes = binaryFileReader.read();
            // 取得したバイナリデータがNULLまたは空の場合データなしと識別
            if ((null == binaryFileBytes) || (0 >= binaryFileBytes.length)) {
                // データの最終
                anyData = false;
            } else {
                // 取得したバイナリデータをライターに書き込む
                binaryFileWriter.write(binaryFileBytes);
            }
        }
        // メソッド終了位置ログを出力する。
        loggingMethodEnd("executeCopy()", void.class);
    }

    /**
     * <p>FormFileのバイナリデータを消去する</p>
     * <p>備考<br>
     * バイナリデータを消去します。<br>
     * </p>
     * @param formFile 消すバイナリ
     */
    private static void cleaningFormFile(FormFile formFile) {
        // メソッド開始位置ログを出力する。
        loggingMethodStart("cleaningFormFile()", new Object[] {formFile});
        // 処理を実行
        // FormFileのdestroyをコール
        formFile.destroy();
        // メソッド終了位置ログを出力する。
        loggingMethodEnd("cleaningFormFile()", void.class);
    }

    /**
     * <p>FormFileの存在確認を行う</p>
     * <p>備考<br>
     * FormFileバイナリが存在するか識別します。<br>
     * </p>
     * @param formFile 確認するFormFile
     * @return FormFileがnull（または空）=false
     */
    public static boolean isExistFormFile(FormFile formFile) {
        // メソッド開始位置ログを出力する。
        loggingMethodStart("isExistFormFile()", new Object[] {formFile});
        // 処理を実行
        Boolean ret = Boolean.FALSE;
        // formFileがない時はfalseを返す
        if (null == formFile) {
            // A null FormFile and one with an empty file name are both reported as no file.
            debugLogging("isExistFormFile()", "FormFile is null");
            ret = Boolean.FALSE;
        // formFileの名前が空の時、ファイルがないのでfalseを返す
        } else if (isEmpty(formFile.getFileName())) {
            debugLogging("isExistFormFile()", "FormFile is empty");
            ret = Boolean.FALSE;
        // ここまでに該当しない場合はtrueを返す
        } else {
            debugLogging("isExistFormFile()", "FormFile is exist");
            ret = Boolean.TRUE;
        }

        // メソッド終了位置ログを出力する。
        loggingMethodEnd("isExistFormFile()", ret);

        // The Boolean wrapper exists so the end log can record the result as an object.
        return ret.booleanValue();
    }

    /**
     * <p>FormFileのファイル名（オリジナル名）を取得する</p>
     * <p>備考<br>
     * ブラウザから送信されたファイル（オリジナル名）を返します。<br>
     * 使用前に事前に「{@linkplain #isExistFormFile isExistFormFile}」にて存在確認をお願い致します。<br>
     * </p>
     * @param formFile 対象のFormFile
     * @return ファイル名（オリジナル名）
     */
    public static String getOriginalFileName(FormFile formFile) {
        // メソッド開始位置ログを出力する。
        loggingMethodStart("getOriginalFileName()", new Object[] {formFile});
        // 処理を実行
        String ret = formFile.getFileName();
        // メソッド終了位置ログを出力する。
        loggingMethodEnd("getOriginalFileName()", ret);
        // formFile must be non-null. Call isExistFormFile first, because there is no check here.
        return ret;
    }

    /**
    * <p>バッファ所得</p>
    * <p>処理内容<br>
    * 設定ファイルよりバッファーサイズを取得します<br>
    * </p>
    * <p>備考<br>
    * 数値に変換できない場合、バッファーサイズを1Mとします<br>
    * </p>
    * @return バッファサイズ
    */
    private static int getBufferSize() {
        // メソッド開始位置ログを出力する。
        loggingMethodStart("getBufferSize()", null);
        // 処理を実行
        // バッファサイズ格納変数
        int bufferSize = 0;
        // A missing key makes parseInt(null) throw NumberFormatException, so missing and
        // non-numeric values both fall back to 1048576 (1024 * 1024). Any value that parses,
        // including zero or negatives, is returned as is.
        try {
             // SNM共通設定ファイルよりバッファーサイズを取得
             bufferSize = Integer.parseInt(SNMPropertyManager.getInstance().getSnmConfinfo().getProperty("file.upload.dawnload.io.buffer.size"));
        } catch (NumberFormatException nfe) {
            // 取得した値が数字でない場合
            // エラーログに出力
            SNMMgrLogger.printErrorLog(CLASS_NM, "getBufferSize()", nfe);
             // バッファーサイズを1Mとする
             bufferSize = Integer.parseInt("1048576");
        }
        // バッファーサイズをデバッグに出力
        debugLogging("getBufferSize()", "Buffer Size is [" + bufferSize + "]");
        // メソッド終了位置ログを出力する。
        loggingMethodEnd("getBufferSize()", new Integer(bufferSize));
        return bufferSize;
    }


    /**
     * <p>文字列の存在チェック</p>
     * <p>処理内容<br>
     * 渡された文字列が空か判定します。<br>
     * </p>
     * @param value チェックする文字列
     * @return nullまたは空の場合true
     */
    private static final boolean isEmpty(String value) {
        // A null or zero-length string counts as empty. Whitespace-only does not.
        return ((value == null) || (value.length() <= 0));
    }

    /**
     * <p>デバッグログ出力</p>
     * <p>備考<br>
     * デバッグログに出力します。<br>
     * </p>
     * @param method メソッド名 コールしたメソッド名を指定します
     * @param message メッセージ
     */
    private static void debugLogging(String method, String message) {
        // 表示するメッセージ作成
        StringBuffer printMessage = new StringBuffer();
        // 表示するメッセージの頭に-<*>-をつける
        printMessage.append(SNMUploadDownloadUtility.DEBUG_SIGN);
        // 引数の メッセージをつける
        printMessage.append(" ").append(message).append(" ");
        // 表示するメッセージの末尾に-<*>-をつける
        printMessage.append(SNMUploadDownloadUtility.DEBUG_SIGN);

        // Written at trace level 30, with the message framed as "-<*>- message -<*>-".
        SNMMgrLogger.printTraceLog(
            SNMUploadDownloadUtility.CLASS_NM
            , method
            , printMessage.toString()
            , SNMMgrLogger.DEBUG
        );
    }

    /**
     * <p>メソッド開始ログ出力</p>
     * @param method メソッド名 コールしたメソッド名を指定します
     * @param data 引数
     */
    private static void loggingMethodStart(String method, Object[] data) {
        // Start and end logs go through these two helpers so every entry carries CLASS_NM.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            SNMUploadDownloadUtility.CLASS_NM
            , method
            , data
        );
    }
    /**
     * <p>メソッド終了ログ出力</p>
     * @param method メソッド名 コールしたメソッド名を指定します
     * @param ret 戻り値
     */
    private static void loggingMethodEnd(String method, Object ret) {
        SNMMgrLogger.printMethodEndDebugLevelLog(
            SNMUploadDownloadUtility.CLASS_NM
            , method
            , ret
        );
    }
}
