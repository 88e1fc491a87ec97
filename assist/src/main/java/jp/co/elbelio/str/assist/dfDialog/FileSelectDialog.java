/*
 * File chooser that reads a chosen file into memory or writes caller-supplied text to a chosen
 * file, keeping the results in static fields. Call setFileDialog first to set the title and
 * filters. Then either call showFileOpenDialog followed by getFileName, getLoadData and
 * getLineCnt, or call setSaveData followed by showFileSaveDialog. Because the fields are static,
 * every instance shares the last loaded data, file name and save text.
 */
package jp.co.elbelio.str.assist.dfDialog;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.swing.plaf.basic.BasicFileChooserUI;

public class FileSelectDialog extends FileChooserExtension implements FileSelectDialogConst{
	
	private static Component parent = null;

	//リソース
	private static FileSelectDialogResource resFile = null;
	private static MsgDialog msgDialog = null;				//エラーダイアログ

	public final int TYPE_DAMP = 0;	//エミュレータ用ダンプデータファイル
	public final int TYPE_LOAD = 1;	//入力ファイル
	public final int TYPE_SAVE = 2;	//保存ファイル
	
	private static int dialogType = 0;	//FileDialogのタイプ(TYPE_DAMP,TYPE_LOAD,TYPE_SAVE)
	
	private static String title = "";	//ファイルダイアログのタイトル
	
	private static String fileName = "";	//ファイル名
	
	private static StringBuffer loadData = null;	//ロードファイルデータ
	private static int lineCnt = 0;					//ロードデータの行数
	
	private static String saveData = "";			//保存データ
	
	/**
	 * コンストラクタ（内部リソースファイルを作成）
	 * @param parent Frameの親クラス
	 */
	public FileSelectDialog(Component parent){
		// Browsing starts in the process working directory.
		super(".");
		this.parent = parent;
		resFile = new FileSelectDialogResource();
		// Message dialogs use this chooser as their parent.
		msgDialog = new MsgDialog(this);
	}
	
	
	/**
	 * ＜基本：モーダル＞ FileDialogの設定
	 * @param dialogType TYPE_DAMP/TYPE_LOAD/TYPE_SAVE
	 * @param curFileName カレントファイル名
	 */
	public void setFileDialog(int dialogType, String curFileName){
		//ファイル名の取得
		if(curFileName != null) ((BasicFileChooserUI)this.getUI()).setFileName(curFileName);
		// The UI cast above needs a look-and-feel whose chooser UI extends BasicFileChooserUI, or
		// it throws ClassCastException. Turning off the accept-all filter leaves only the filters
		// added below.
		this.setAcceptAllFileFilterUsed(false); // すべてのﾌｧｲﾙ を表示する では選択させない
		if(dialogType == TYPE_DAMP){
			this.setDialogTitle(resFile.TITLE_DAMP);
			this.addFileFilter(FILTER_DAMP, 0);		//第2引数は初期選択するフィルタのインデックス番号
		}else if (dialogType == TYPE_LOAD){
			this.setDialogTitle(resFile.TITLE_LOAD);
			this.addFileFilter(FILTER_LOAD, 0);		//第2引数は初期選択するフィルタのインデックス番号
		}else if (dialogType == TYPE_SAVE){
			this.setDialogTitle(resFile.TITLE_SAVE);
			this.addFileFilter(FILTER_SAVE, 0);		//第2引数は初期選択するフィルタのインデックス番号
		}else {
			// Any other type keeps the current title and offers only the catch-all filter, without
			// selecting a current one.
			this.addFileFilter(FILTER_DEF);
		}
	}
	

	
	/**
	 * ファイルを開くダイアログを表示する。
	 * 内部にロードデータ、行数カウント、ファイル名フィールドを持ち、これらの値を取得するために
	 * 別のメソッドを使用する。
	 * @return 読み込み成功/失敗
	 */
	public boolean showFileOpenDialog(){
		if (this.showOpenDialog(parent) == APPROVE_OPTION) {
			// The buffer and line count are reset only on approval, so getLoadData throws
			// NullPointerException if no file was ever opened.
			loadData = new StringBuffer();
			File selectFile = this.getSelectedFile();
            fileName = selectFile.getName();
            String data = "";
            lineCnt = 0;
            try {
				// JISAutoDetect lets the JDK detect among Japanese encodings. Each line is stored
				// with a trailing newline, so a three-line file gives lineCnt 3 and text ending in
				// a newline.
				BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(selectFile), "JISAutoDetect"));
				while (in.ready()) {
					data = in.readLine();
					loadData.append(data);
					loadData.append("\n");
					lineCnt++;
				}
				in.close();
			} catch (Exception e) {
				// Any read failure returns false and leaves the partly filled buffer and count.
				return false;
			}
		} else {
			// Cancel or close shows message 105.
			msgDialog.msgDisp(105, "");
			return false;
		}
		return true;
	}
	

	/**
	 * ファイルを保存ダイアログを表示する。
	 * 保存データはこのクラスのsaveData変数を利用する為、本メソッドの呼び出し前に
	 * setSaveDataメソッドを利用して値をセットする必要あり。
	 * @return 保存成功/失敗
	 */
	public boolean showFileSaveDialog(){
		boolean saveFileOk=false;
		File selectFile = null;
		// Loops until the user picks a new file or confirms overwriting an existing one; declining
		// the overwrite shows the chooser again.
		while (true) {
			if (this.showSaveDialog(parent) == APPROVE_OPTION) {
				selectFile = this.getSelectedFile();			//保存ファイルの取得
				fileName = selectFile.getName();
				// "report" becomes "report.csv"; the check is case-sensitive, so "report.CSV" also
				// gets ".csv" appended.
				if (!fileName.endsWith(CSV)) {							//CSVの拡張子を付与
					selectFile = new File(selectFile.getPath()
							+ CSV);
					fileName = selectFile.getName();
				}
				if (selectFile.exists()) {
					msgDialog.msgDisp(107, fileName);
					if (msgDialog.isOK()) {								//上書き確認でOKのとき
						saveFileOk = true;
					}
				} else {
					saveFileOk = true;
				}
				if (saveFileOk) break;
			} else {
				// Cancel shows message 102, and nothing is written.
				msgDialog.msgDisp(102, "");
				return false;
			}
		}
		try {
			// Writes saveData in the platform default charset and replaces any existing content; a
			// write failure returns false.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(selectFile)));
			bw.write(saveData);
			bw.close();
		} catch (Exception e) {
			return false;
		}
		return true;
	}	

	/**
	 * ファイル名を返す
	 * @return String fileName
	 */
	public String getFileName(){
	    return fileName;
	}
	
	/**
	 * ロードデータを返す。
	 * @return String loadData
	 */
	public String getLoadData(){
		return loadData.toString();
	}
	
	/**
	 * ロードデータの行数を返す。
	 * @return int lineCnt
	 */
	public int getLineCnt(){
		return lineCnt;
	}

	/**
	 * 保存データをセットする
	 * @param saveData 保存データ
	 */
	public void setSaveData(String saveData){
		this.saveData = saveData;
	}

}
