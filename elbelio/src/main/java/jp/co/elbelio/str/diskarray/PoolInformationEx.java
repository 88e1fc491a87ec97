package jp.co.elbelio.str.diskarray;

/**
 * プール情報クラス。
 * <br>
 */
public class PoolInformationEx extends ApiData
{
}
