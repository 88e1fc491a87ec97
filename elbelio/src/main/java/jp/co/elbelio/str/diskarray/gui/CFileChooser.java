package jp.co.elbelio.str.diskarray.gui;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

/** JFileChooserラッパー<BR> */
public class CFileChooser extends JFileChooser {

    /** コンストラクタ<BR> */
    public CFileChooser() {
    	// Both arguments are null, so the superclass uses its default starting directory and file
    	// system view. The casts select the File overload.
    	this((File)null, (FileSystemView)null);
    }

    /** コンストラクタ<BR>
     * @param currentDirectoryPath カレントディレクトリパス
     */
    public CFileChooser(String currentDirectoryPath) {
    	this(currentDirectoryPath, (FileSystemView)null);
    }

    /** コンストラクタ<BR>
     * @param fsv ファイルシステムビュー
     */
    public CFileChooser(FileSystemView fsv) {
    	this((File)null, fsv);
    }

    /** コンストラクタ<BR>
     * @param currentDirectory カレントディレクトリ
     */
    public CFileChooser(File currentDirectory) {
    	this(currentDirectory, (FileSystemView)null);
    }

    /** コンストラクタ<BR>
     * @param currentDirectory カレントディレクトリ
     * @param fsv ファイルシステムビュー
     */
    public CFileChooser(File currentDirectory, FileSystemView fsv) {
    	super(currentDirectory, fsv);
        initialize();
    }

    /** コンストラクタ<BR>
     * @param currentDirectoryPath カレントディレクトリパス
     * @param fsv ファイルシステムビュー
     */
    public CFileChooser(String currentDirectoryPath, FileSystemView fsv) {
    	super(currentDirectoryPath, fsv);
        initialize();
    }

    /** 初期化<BR>
     * 全コンポーネントに等幅のデフォルトフォントを設定します。<BR>
     */
    private void initialize() {
    	// This runs after super() has built the chooser, so every child component already exists.
    	// Components added later keep their own font.
    	Component[] comps = ConmanCommon.getAllComponents(this);
        for(int i=0; i<comps.length; i++) {
            comps[i].setFont(ConmanCommon.getDefaultFont("MonoSpaced"));
        }

        // Repaints so the new fonts show without waiting for a resize.
        repaint();
    }

}
