/*
 * Static helpers for a key-creation tool: running OS commands and collecting their output,
 * checking the platform, port numbers and alphanumeric input, joining path parts, looking up texts
 * in one resource bundle, and turning a password into a prefixed hex string by XOR. execProcWrap
 * starts the process through execProcWrapPrm without waiting. It then drains standard error on a
 * second thread while the caller's thread drains standard output, and only then waits for the exit
 * code. Failures become SNMKeyException with a message key that getErrMsg can resolve.
 */
package jp.co.elbelio.rsd.snm.tools.snmkey;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

/**
 * SNM鍵Key作成ツールのUtilityクラス
 */
public class SNMKeyUtilities
{
    //----------------------------------------------------------------
    // 処理関連
    //----------------------------------------------------------------
    /**
     * OSコマンド実行をラップ。
     * 出力結果は取得しない。
     *
     * @param pCmd
     * @return 終了コード
     * @throws SNMKeyException
     */
    public static int execProcWrap(String[] pCmd)
            throws SNMKeyException {
        // Passing null lists still makes both streams get read and discarded, so the command
        // cannot stall on a full pipe.
        return execProcWrap(pCmd, null, null);
    }

    /**
     * OSコマンド実行をラップ。
     * 出力結果を取得。
     *
     * @param pCmd
     * @param paListOut
     * @param paListErr
     * @return 終了コード
     * @throws SNMKeyException
     */
    public static int execProcWrap(
    		String[] pCmd, List<String> paListOut, List<String> paListErr)
            throws SNMKeyException {

    	BufferedReader bfr = null;
        String tmp = null;

        //出力を読み終えてから終了を待つ(先に待つと、パイプが一杯になったコマンドが終わらない)
        final Process process = execProcWrapPrm(pCmd, false);
        // The anonymous thread can only capture a final local, hence this copy of the parameter.
        final List<String> listErr = paListErr;

        //エラー出力は別スレッドで読み、取得しない出力も読み捨てる
        Thread errThread = new Thread() {
            public void run() {
                BufferedReader bfrErr = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                String line = null;
                try {
                    while ((line = bfrErr.readLine()) != null) {
                        if(null != listErr) {
                            listErr.add(line);
                        }
                    }
                } catch (IOException ex) {
                    //読み込みエラーは無視する
                }
            }
        };
        errThread.start();

        //標準出力
        InputStream is = process.getInputStream();
        bfr = new BufferedReader(new InputStreamReader(is));

        try {
            while ((tmp = bfr.readLine()) != null) {
                if(null != paListOut) {
                    paListOut.add(tmp);
                }
            }
        } catch (IOException ex) {
            //読み込みエラーは無視する
        }

        try {
            // Joining first means every error line is in the list before the exit code is returned
            // to the caller.
            errThread.join();
            return process.waitFor();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            // Interruption while joining or waiting ends up as the same generic error key used for
            // start-up failures.
            throw new SNMKeyException("DMET001099");
        }
    }

    /**
     * OSコマンド実行をラップ。
     * パラメータ 同期非同期フラグあり
     *
     * @param pCmd
     * @param pWait true=コマンド終了を待つ
     * @return プロセス
     * @throws SNMKeyException
     */
    public static Process execProcWrapPrm(String[] pCmd, boolean pWait) throws SNMKeyException {

        Process process = null;
        try {
            process = Runtime.getRuntime().exec(pCmd);
            // With true the exit is awaited but the Process is still returned, so its streams are
            // left unread here.
            if (pWait) {
                //コマンド実行が終了するのを待つ
                process.waitFor();
            }
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            throw new SNMKeyException("DMET001099");
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new SNMKeyException("DMET001099");
        }
        return process;
    }

    /**
     * ツールがWindowsで実行されているかチェック
     * @return boolean true=Windows false=Unix/Linux
     */
    public static boolean isWindows() {
        boolean boWindows = false;
        // The os.name value starting with "Windows" is treated as Windows; anything else counts as
        // Unix/Linux.
        if( System.getProperty( "os.name" ).startsWith( "Windows" ) ) {
            boWindows = true;
        }
        return boWindows;
    }

    /**
     * 引数の文字列配列からパスを作成する。
     *
     * @param args
     * @return パス
     */
    public static String createPathName(String[] args) {
        String str = "";
        // The separator goes only between elements, e.g. {"a","b"} gives "a/b" on Unix; an empty
        // array gives "".
        for (int i = 0; i < args.length; i++) {
            str = str + args[i];
            if (i < args.length-1) {
                str = str + File.separator;
            }
        }
        return str;
    }


    //リソースバンドルからデータ取得
    public static String getResource(String pKey) {
            String pValue = "";
            ResourceBundle res = ResourceBundle.getBundle("jp.co.elbelio.rsd.snm.tools.snmkey.SNMKeyResourceBundle");
            try {
                    // A missing key, or any other lookup failure, leaves the value as an empty
                    // string.
                    pValue = res.getString(pKey);
            } catch (Exception e) { }
            return pValue;
    }

    //リソースバンドルからデータ取得
    public static String getErrMsg(String pKey) {
            String pValue = "";
            ResourceBundle res = ResourceBundle.getBundle("jp.co.elbelio.rsd.snm.tools.snmkey.SNMKeyResourceBundle");
            try {
                    pValue = res.getString(pKey);
            } catch (Exception e) { }
            // The key is always shown, so an unknown key yields just "DMET001099: ".
            return pKey + ": " + pValue;
    }


    /**
     * ポート番号が正しいか判定
     *
     * @param pString
     * @return true=正しい
     */
    public static boolean isPortNoValid(String pString) {
        try {
            // Non-numeric text and null both raise NumberFormatException here and give false; "80"
            // is valid, "0" and "65536" are not.
            return isPortNoValid(Integer.valueOf(pString).intValue());
        }
        catch (NumberFormatException nfe) {
            return false;
        }
    }
    /**
     * ポート番号が正しいか判定
     *
     * @param i
     * @return true=正しい
     */
    public static boolean isPortNoValid(int i) {
        return i >= 1 && i <= 65535;
    }


    /**
     * ------------------------------------------------------------------------------------------------------------------------
     * KEYファイルの作成処理
     * ------------------------------------------------------------------------------------------------------------------------
     */
    //英文字種別キーコード
    private static final String TYPE_KEY_CODE = "A";
    //XOR処理のキーコード
    private static final char XOR_KEY_CODE = '\u0101';
    /**
     * 引数の文字列が英数字のみか判定。
     * @param pStr
     * @return true=英数字のみ
     */
    public static boolean isAlphanumerics(String pStr) {
        for (int i = 0; i < pStr.length(); i++){
            if (! isAlphanumericChar(pStr.charAt(i))){
                return false;
            }
        }
        return true;
    }

    /**
     * 文字が英数字か判定。
     * @param c
     * @return true=英数字
     */
    public static boolean isAlphanumericChar(char c){
        // Accepts '0'-'9', 'A'-'Z' and 'a'-'z' by taking the span '0'..'z' and cutting out the two
        // gaps, e.g. '_' (0x5F) lies between 'Z' and 'a' and fails; an empty string passes
        // isAlphanumerics.
        if ((c >= '0') && (c <= 'z')){
            if( ('9' < c) && (c < 'A') ) return false;
            if( ('Z' < c) && (c < 'a') ) return false;
        } else return false;
        return true;
    }

    /**
     * 引数の文字列をXOR暗号化。
     * @param str
     * @return 暗号化文字列
     */
    public static String encryptPasswd(String str){
        // The output starts with the type code, followed by four hex digits per input character,
        // so its length is 1 + 4 × the input length.
        String encryptWord = TYPE_KEY_CODE;
        for (int index = 0; index < str.length(); index++)
        {
            // Example: 'a' (0x61) XOR 0x0101 gives 0x0160, appended as "0160".
            String tmp = getCharCodeXOR(str.charAt(index), XOR_KEY_CODE);
            encryptWord = encryptWord + tmp;
        }
        return encryptWord;
    }

    /**
     * 2文字のXORを4桁の16進文字列で返す。
     * @param c1
     * @param c2
     * @return 16進文字列
     */
    public static String getCharCodeXOR(char c1, char c2)
    {
        // The 16-bit mask keeps the hex at most four digits, so fitLength never receives a string
        // longer than 4.
        String str = Integer.toHexString((c1 ^ c2) & 0xFFFF).toUpperCase();

        return fitLength(str, 4);
    }

    /**
     * 文字列を指定長まで先頭0埋めする。
     * @param str
     * @param len
     * @return 指定長の文字列
     */
    public static String fitLength(String str, int len)
    {
        if (str.length() == len)
        {
            return str;
        }
        char[] cs = new char[len];

        Arrays.fill(cs, '0');

        // Copies the text to the right end of a zero-filled array, e.g. "160" with len 4 becomes
        // "0160".
        System.arraycopy(str.toCharArray(), 0, cs, len - str.length(), str.length());

        return new String(cs);
    }


    //----------------------------------------------------------------
    // 画面出力関連処理
    //----------------------------------------------------------------
    /**
     * 標準出力
     * @param str
     */
    public static void printOut(String str) {
        System.out.print(str);
    }
    public static void printOut(List<String> paListVal) {
        String str = "";
        for (int i = 0; i < paListVal.size(); i++) {
            str = paListVal.get(i);
            // Each list element is printed on its own line with a "\n" added.
            printOut(str + "\n");
        }
    }

    /**
     * 割り込み処理終了通知
     */
    public static void exitInterrupt() {
        printOut( "\n" + getResource("RESULT_CANCELED") + "\n");
        // The process ends with status 1 right after the cancellation text is printed.
        System.exit(1);
    }
}
