/*
 * Slices one page of rows out of a caller-supplied list according to a PageCondition. The
 * constructor checks both arguments, stores them and, for a non-empty list, runs doPagging at
 * once, so the page is fixed at construction and getViewList only returns the stored result.
 * doPagging reads the 1-based calculated start index and the rows per page, clamps the range to
 * the list, and copies that range into a new list. It may also write a reset start index back into
 * the shared PageCondition, which getPageCondition then exposes to the caller.
 */
package jp.co.elbelio.rsd.snm.common;

import java.util.ArrayList;
import java.util.List;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.PageCondition;

/**
 * ページ情報からその範囲に該当する表示データのみを取得するためのユーティリティクラスです。<br>
 * 本クラスは、コンストラクタでリスト形式の表示データとページ情報を取得し、
 * getViewList()で表示範囲の表示データを返します。<br>
 * 
 *
 */
public class PageControllUtility {

	private final String CLASS_NM = this.getClass().getName();

	private static final String DEBUG_SIGN = "-<*>-"; // for debug

	/** ページ情報格納用 **/
	private PageCondition pageCondition = null;

	/** 表示御用のリストデータ格納用 **/
	private List inputLineList = null;

	/** 表示用データリスト **/
	private List outputLineList = null;

	/** 入力データの総レコード数 **/
	private int allRowsCount = 0;

	/**
	 * コンストラクタは使用禁止
	 */
	@SuppressWarnings("unused")
    private PageControllUtility() {
		super();
	}

	/**
	 * ページ情報とリスト形式の表示データを取得します。
	 * 
	 * @param pageCondition ページング設定情報
	 * @param inputLineList リスト形式の表示データ
	 * @throws IllegalArgumentException pageCondition または inputLineList にnullを設定した場合
	 */
	public PageControllUtility(PageCondition pageCondition, List inputLineList)
			throws IllegalArgumentException {

		Object[] beforeObjects = {
				pageCondition,
				inputLineList,
		};
		// The arguments go to the object-creation log before validation, so a null argument still
		// reaches the debug log before the exception below.
		SNMMgrLogger.printObjectCreateLog(this.CLASS_NM,
				beforeObjects, SNMMgrLogger.DEBUG);
		
		// エラーチェック
		if (pageCondition == null) {
			// Both null checks throw IllegalArgumentException carrying this class name before any
			// field is assigned.
			StringBuffer sb = new StringBuffer();
			sb.append(this.CLASS_NM).append("#PageControll()-->")
					.append(" PageCondition is empty");
			throw new IllegalArgumentException(sb.toString());
		}
		if (inputLineList == null) {
			StringBuffer sb = new StringBuffer();
			sb.append(this.CLASS_NM).append("#PageControll()-->")
					.append(" list is empty");
			throw new IllegalArgumentException(sb.toString());
		}

		// データ格納
		this.pageCondition = pageCondition;
		this.inputLineList = inputLineList;
		// A fresh list is needed because doPagging appends into outputLineList; it is replaced
		// just below when the input is empty.
		this.outputLineList = new ArrayList();

		// With no rows there is nothing to slice, so the output is the very list object passed in
		// and the PageCondition is left untouched.
		if (inputLineList.size() == 0) {
			// リストのデータが0の場合は、そのまま返す
			this.outputLineList = inputLineList;
		} else {
			// ページング処理実行
			doPagging();
		}
	}

	/**
	 * ページング設定情報を オブジェクト型 PageCondition で返します。本クラスコンストラクタ内で事前に変更された値も保持しています。<br>
	 * <br>
	 * 
	 * @return PageCondition のオブジェクト
	 */
	public PageCondition getPageCondition() {
		// This is the same object passed to the constructor, including any start index that
		// doPagging reset to 1.
		return this.pageCondition;
	}

	/**
	 * PageCondition 情報およびリスト形式データに基づき、該当有る表示範囲のデータをリスト形式で取得します。<br>
	 * <br>
	 * 
	 * @return List PageControll内で保持しているリスト形式の表示データをページング後で返します。
	 */
	public List getViewList() {
		// This is either the caller's own list, when that list was empty, or a new list holding
		// only this page's rows, which are the same element objects as in the input.
		return this.outputLineList;
	}

	/**
	 * メインのロジック部分です。
	 * PageCondition 情報に定義された1ページ当たりの行数と計算済み開始位置から、 現在取得すべき明細の開始位置および終了位置を計算し、
	 * 最終的に表示範囲データのみのリストデータを生成します。<br>
	 * 計算済み開始位置が入力リストのデータ件数を超えている場合は、その値を１に更新します。<br>
	 * <br>
	 */
	private void doPagging() {
		String methodNm = "doPagging()";
		loggingMethodStart(methodNm, null);
		SNMMgrLogger.printTraceLog(this.CLASS_NM, methodNm,
				DEBUG_SIGN + "this.pageCondition ",
				SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(this.CLASS_NM, methodNm,
				DEBUG_SIGN + "    #getCalculatedStartIndex()["
						+ this.pageCondition.getCalculatedStartIndex() + "]",
				SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(this.CLASS_NM, methodNm,
				DEBUG_SIGN + "    #getRowsPerPage()["
						+ this.pageCondition.getRowsPerPage() + "]",
				SNMMgrLogger.DEBUG);
		SNMMgrLogger.printTraceLog(this.CLASS_NM, methodNm,
				DEBUG_SIGN + "    #getStartIndex()["
						+ this.pageCondition.getStartIndex() + "]",
				SNMMgrLogger.DEBUG);

		// The calculated start index is 1-based, so it is shifted down by one to match list
		// indexes.
		this.allRowsCount = this.inputLineList.size();
		// リストのインデックスは 0 から始まっている
		int thisModeCalculatedStartIndex = this.pageCondition
				.getCalculatedStartIndex() - 1;

		// A start past the last row falls back to the first page; e.g. calculated start 31 with 25
		// rows gives index 30, which becomes 0, and 1 is stored back so the PageCondition matches
		// the page actually shown.
		if (thisModeCalculatedStartIndex >= this.allRowsCount) {
			// リストの表示開始位置がデータの総計を超えていた場合は、
			// 先頭からに変更
			thisModeCalculatedStartIndex = 0;
			this.pageCondition.setCalculatedStartIndex(thisModeCalculatedStartIndex + 1);
		}

		// 該当ページの最終データ位置
		int thisModeLastDateIndex = thisModeCalculatedStartIndex
				+ this.pageCondition.getRowsPerPage();

		// 最終ページの場合、最終データ位置が総件数を超える場合があるため
		// 総件数以下にする
		if (thisModeLastDateIndex >= this.allRowsCount) {
			// The end index is exclusive; e.g. 25 rows, start index 20 and 10 per page give 30,
			// clamped to 25, so the last page holds rows 20 to 24.
			thisModeLastDateIndex = this.allRowsCount;
		}

		for (int i = thisModeCalculatedStartIndex; i < thisModeLastDateIndex; i++) {
			this.outputLineList.add(this.inputLineList.get(i));
		}

		loggingMethodEnd(methodNm, void.class);
	}

	// logging Method
	private void loggingMethodStart(String methodNm, Object[] pAttrs) {
		SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, methodNm,
				pAttrs);
	}

	private void loggingMethodEnd(String methodNm, Object pRetObj) {
		SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, methodNm,
				pRetObj);
	}
}
