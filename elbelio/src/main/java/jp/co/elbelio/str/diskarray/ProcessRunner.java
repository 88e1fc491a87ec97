package jp.co.elbelio.str.diskarray;

/**
 * 処理を実行するためのインターフェイスです。<br>
 */
public interface ProcessRunner
{
	 /** 
	 * 処理を実行します。<br>
	 * @return 処理結果を表す値
	 */
	public int runProcess();
}
