package jp.co.elbelio.str.diskarray;

/**
 * スナップショットペア情報IFクラスです。
 */
public class SnapShotPairInfo extends ApiData {

}
