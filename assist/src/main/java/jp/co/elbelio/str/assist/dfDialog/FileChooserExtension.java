/*
 * JFileChooser that adds a whole array of filters in one call and can optionally select one of
 * them as the current filter.
 */
package jp.co.elbelio.str.assist.dfDialog;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * JFileChooserを拡張したクラス。
 */
public class FileChooserExtension extends JFileChooser{
	
	public FileChooserExtension(String curDir){
		super(curDir);
	}

	/**
	 * FileFilterの追加
	 * @param filters FileFilterExtensionの配列
	 */
	public void addFileFilter(FileFilter[] filters){
		for(int i=0;i<filters.length;i++){
			this.addChoosableFileFilter(filters[i]);
	    }
	}

	/**
	 * ＜Filterの指定つき＞
	 * FileFilterの追加
	 * @param filters FileFilterExtensionの配列
	 * @param currentfiltersno 現在のフィルターの設定
	 */
	public void addFileFilter(FileFilter[] filters, int currentfiltersno){
		for(int i=0;i<filters.length;i++){
			this.addChoosableFileFilter(filters[i]);
	    }
		// currentfiltersno must index into filters, or ArrayIndexOutOfBoundsException is thrown;
		// all filters are added first, so the selected one is already a choosable option.
		this.setFileFilter(filters[currentfiltersno]);
	}
}
