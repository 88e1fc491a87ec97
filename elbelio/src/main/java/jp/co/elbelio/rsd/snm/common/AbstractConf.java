/*
 * Reads settings from a properties file whose name the subclass supplies, inside a directory given
 * to the constructor, over defaults the subclass also supplies; lookups then go through
 * getProperty.
 */
package jp.co.elbelio.rsd.snm.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * 設定ファイルから設定値読み込みを行うクラスが継承する抽象クラス
 * [機能]
 * 設定ファイルから設定情報を取得する。
 *
 * [補足]
 *
 */
public abstract class AbstractConf
{
	protected static final String PROP_DIRECTORY_NAME = "conf";
	private Properties confProperty;

	/**
	 * initialConf calls both abstract methods from this constructor, so subclass overrides run
	 * before the subclass's own fields are initialized.
	 */
	public AbstractConf(String propertiesFilePath)
	{
		initialConf(propertiesFilePath);
	}

	/** 設定ファイルから設定情報を取得する。
	 * @param confFilePath 設定ファイルパス
	 */
	private void initialConf(String confFilePath)
	{
		//プロパティファイルの読み込み
		String prop = confFilePath + File.separator + getConfFileName();
		File newFile = new File(prop);
		FileInputStream is = null;
		confProperty = new Properties();

		// デフォルト値を設定する
		setDefaultInfo(confProperty);

		// Defaults are loaded into the same Properties first, so keys in the file override them
		// and absent keys keep defaults; a missing file leaves only defaults.
		try
		{
			is = new FileInputStream(newFile);
			confProperty.load(is);
		} catch (FileNotFoundException ex)
		{
			// 設定ファイルが無い場合はデフォルト値を使用する
		} catch (IOException ex)
		{
			// On a read error, whatever was loaded before the failure stays in place.
			ex.printStackTrace();
		} finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				} catch (IOException closeEx)
				{
					// クローズ失敗は無視する
				}
			}
		}
	}

	/**
	 * 設定ファイル内の項目に対応した値を取得する。
	 * @param confName 項目名
	 * @return 項目名に対応した値
	 */
	public String getProperty(String confName)
	{
		// Returns null for a name set neither by default nor in the file.
		return confProperty.getProperty(confName);
	}

	/**
	 * デフォルトの設定情報を指定します。
	 * @param setProperties プロパティーファイル
	 */
	protected abstract void setDefaultInfo(Properties setProperties);

	/**
	 * 設定ファイル名を取得します。
	 * @return 設定ファイル名
	 */
	protected abstract String getConfFileName();


}
