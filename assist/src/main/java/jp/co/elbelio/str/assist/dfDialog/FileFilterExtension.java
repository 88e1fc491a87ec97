/*
 * Chooser filter that passes directories, passes files whose lower-cased name ends with the stored
 * extension, passes everything when the extension is "*", and returns the stored message as its
 * description.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * FileFilterを拡張したクラス。
 */
public class FileFilterExtension extends FileFilter{
	
	private String extension = null;	//拡張子
	private String msg = null;		//ファイルフィルタのダイアログ表示名
	
	/**
	 * 表示するファイルの拡張子とその説明文字列をセットする。
	 * @param extension
	 * @param msg
	 */
	public FileFilterExtension(String extension, String msg){
		this.extension = extension;
		this.msg = msg;
	}
	
	/**
	 * 引数で示したFileが表示条件（extensionで指定された拡張子のファイル）に一致しているか、
	 * またはディレクトリかを調べる
	 * @param f 確認するファイル
	 * @return 表示条件に一致してたらtrue
	 */
	public boolean accept(File f) {
        // Directories always pass, so the user can keep navigating.
        if (f.isDirectory()) {
            return true;
        }
        // Only the file name is lower-cased, so the extension must be given in lower case; with
        // "csv", a file named "Data.CSV" matches.
        if ((f.getName().toLowerCase().endsWith(extension))||("*".equals(extension))) {
            return true;
        }
        return false;
    }

	/**
	 * このfilterの説明を取得する ファイルダイアログで表示する時に使用。
	 */
	public String getDescription() {
        return msg;
    }
	
}
