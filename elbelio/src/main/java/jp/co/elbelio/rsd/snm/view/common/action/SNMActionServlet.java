package jp.co.elbelio.rsd.snm.view.common.action;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * SNM専用のサーブレットクラス<br>
 *
 */

public class SNMActionServlet extends HttpServlet {

	private static final long serialVersionUID = 0L;

	/** リクエストのエンコードタイプ */
	private static final String ENCODE_ENV_NAME = "UTF-8";

	/** フォワード設定にあるアクション名を指定した際にActionServletを実行するためのアクション名 */
	private static final String DISPATCH_ACTION_NAME = "action";

	/**
	 * POSTリクエスト時の処理
	 *
	 * @param req リクエスト
	 * @param res レスポンス
	 * @throws ServletException サーブレット例外
	 * @throws IOException IO例外
	 */
	protected void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		convertEncoding(req, res);
	}

	/**
	 * GETリクエスト時の処理
	 *
	 * @param req リクエスト
	 * @param res レスポンス
	 * @throws ServletException サーブレット例外
	 * @throws IOException IO例外
	 */
	protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		convertEncoding(req, res);
	}

	/**
	 * エンコードを統一してから指定されたアクション先へ飛ばす
	 *
	 * @param req
	 * @param res
	 * @throws ServletException
	 * @throws IOException
	 */
	private void convertEncoding(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {

		// Must run before any parameter is read, or the container decodes the parameters with its
		// default encoding.
		req.setCharacterEncoding(ENCODE_ENV_NAME);

		RequestDispatcher disp = getServletContext().getNamedDispatcher(DISPATCH_ACTION_NAME);
		// Forwards to the servlet registered under the name action, so that servlet sees the
		// request with UTF-8 already set; GET and POST both take this path.
		disp.forward(req, res);
	}
}
