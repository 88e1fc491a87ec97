/*
 * Resource keys and filter tables for the file dialog. Each table lists the choosable filters for
 * one dialog type, and index 0 is the filter selected first. Extensions are lower case without a
 * dot to suit FileFilterExtension.accept, and the "*" entries accept every file.
 */
package jp.co.elbelio.str.assist.dfDialog;

/**
 * <p>ファイル選択ダイアログ定数インターフェースクラス</p>
 * 
 */
public interface FileSelectDialogConst extends DialogConst{

	//リソース名
	public String RESOURCE_NAME_BASE = "dfDialog.FileSelectDialogResources";
	
	//***** リソース定義 *****
	public String RES_TITLE_DAMP = "TITLE_DAMP";
	public String RES_TITLE_LOAD = "TITLE_LOAD";
	public String RES_TITLE_SAVE = "TITLE_SAVE";
	
	//ファイルフィルタ
	public FileFilterExtension[] FILTER_DAMP = {
		new FileFilterExtension("txt",  "Text FILE(*.txt)"),	
		new FileFilterExtension("*",   "ALL FILES(*.*)")};
	
	public FileFilterExtension[] FILTER_LOAD = {
		new FileFilterExtension("csv",  "CSV FILE(*.CSV)"),	
		new FileFilterExtension("*",   "ALL FILES(*.*)")};

	public FileFilterExtension[] FILTER_SAVE = {
		new FileFilterExtension("csv",  "CSV FILE(*.CSV)")};
	
	//FILTER_DEFは選択するファイルフィルタを指定しない場合に使用する
	public FileFilterExtension[] FILTER_DEF = {
		new FileFilterExtension("*",   "ALL FILES(*.*)")};

	/**
	 * Suffix that showFileSaveDialog appends when the chosen name lacks it.
	 */
	public String CSV = ".csv";
}
