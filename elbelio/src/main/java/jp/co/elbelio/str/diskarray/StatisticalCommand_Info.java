package jp.co.elbelio.str.diskarray;

/**
 * @brief   リード/ライトコマンド回数を格納する構造体。
 *
 * 
 */
public class StatisticalCommand_Info
extends		jp.co.elbelio.str.diskarray.ApiData {

	/**
	 * @brief	ホストからのリードコマンド回数。
	 */
    private		int 	read_count;

	/**
	 * @brief	ホストからのライトコマンド回数。
	 */
    private		int 	write_count;

	/**
	 * @brief	リードキャッシュヒット回数。
	 */
    private		int		read_cache;

	/**
	 * @brief	ライトキャッシュヒット回数。
	 */
    private		int		write_cache;

    StatisticalCommand_Info()
    {
    }

	/**
	 * @brief	ホストからのリードコマンド回数を返します。
	 * @return int リードコマンド回数。
	 */
    public int getReadCount()
    {
		return read_count;
    }

	/**
	 * @brief	ホストからのライトコマンド回数を返します。
	 * @return int ライトコマンド回数。
	 */
    public int getWriteCount()
    {
		return write_count;
    }

	/**
	 * @brief	リード/ライトコマンド回数を文字列で返します。
	 * @return String リード/ライトコマンド回数の文字列型。
 	 */
    public String toString()
    {
		String retStr = "";
		// For example, counts 1, 2, 3 and 4 give "r_cnt = 1  w_cnt = 2   r_cac = 3  w_cac = 4".
		retStr = "r_cnt = " + read_count + "  w_cnt = " + write_count + "   r_cac = " + read_cache + "  w_cac = " + write_cache;
		return retStr;
    }

}
