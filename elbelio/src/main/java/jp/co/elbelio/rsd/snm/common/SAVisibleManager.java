/*
 * Decides whether a button or tab is shown for a client's subsystem, through a shared instance
 * kept in a static field that initialize replaces. isSAVisible looks up the client model, treats
 * maintenance mode as visible, and only for subsystems whose unit information reports isSA does it
 * consult a resource bundle, where the value OFF hides the item.
 */
package jp.co.elbelio.rsd.snm.common;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.ClientModel;

/**
 * サブシステムのUnitType情報を元に
 * 表示/非表示状態を判断する。
 * 
 * 
 *
 */
public class SAVisibleManager {

	// 共通属性
	/** クラス名格納用変数 */
	private static final String CLASS_NAME = "jp.co.elbelio.rsd.snm.common.SAVisibleManager";
	private static final String FLG_OFF = "OFF";

	/**
	 * The instance is created at class load, so getInstance returns one even before initialize is
	 * called.
	 */
	private static SAVisibleManager savisible = new SAVisibleManager();

	private final String SAVISIBLE_PROPERTY_PATH = "jp.co.elbelio.rsd.snm.view.SAVisibleAction";

	/**
	 * 初期化を行う
	 */
	public static void initialize() {

		savisible = new SAVisibleManager();
	}

	/**
	 * インスタンス取得メソッド。
	 * 
	 * @return インスタンス
	 */
	public static SAVisibleManager getInstance() {
		return savisible;
	}

	/**
	 * SSMボタン/タブの表示/非表示判定を行う
	 * 
	 * @param resourceKey
	 *            プロパティのキー
	 * @param clientId
	 *            クライアントID
	 * @param locale
	 *            ロケール
	 * @return true:ボタン/タブを表示する false:ボタン/タブを表示しない
	 */
	public boolean isSAVisible(
			final String resourceKey,
			final String clientId,
			final Locale locale) {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isSAVisible",
				new Object[] {
						resourceKey,
						clientId,
						locale
				});

		// 戻り値作成
		boolean ret = true;

		try {
			// クライアントモデル取得
			ClientController clientCtl =
					ClientController.getInstance();
			ClientModel clientModel = clientCtl.getClientModel(clientId);

			// Maintenance mode returns true early, skipping both the subsystem lookup and the
			// bundle.
			if (clientModel.isMainteMode()) {
				SNMMgrLogger.printMethodEndDebugLevelLog(
						CLASS_NAME,
						"isSAVisible",
						new Boolean(ret));
				return ret;
			}

			// SSMの場合
			if (SubsystemController.getInstance()
					.getSubsystemModel(
							clientId,
							clientModel.getUnitName(),
							locale)
					.getUnitInformationController(locale)
					.getUnitInformation()
					.isSA()) {

				// リソースからキーでプロパティ値の取得する
				// プロパティファイル
				ResourceBundle property_ = ResourceBundle.getBundle(
						SAVISIBLE_PROPERTY_PATH,
						Locale.getDefault(),
						this.getClass().getClassLoader());

				// 表示/非表示のフラグを取得
				String property = property_.getString(resourceKey);
				// Only the exact, case-sensitive value OFF hides the item; off or ON keep it
				// visible. The bundle is loaded for the JVM default locale, not for the locale
				// argument.
				if ((property != null) && (property.equals(FLG_OFF))) {
					// ボタンを非表示にする。
					ret = false;
				}
			}
		} catch (MissingResourceException mre) {
			// プロパティ読み込みに失敗した場合は表示とする
		} catch (SNMException snme) {
			// 取得に失敗しても処理を続行する。また、エラーとして非表示とする。
			SNMMgrLogger.printErrorLog(CLASS_NAME, "isSAVisible", snme);
			// An SNMException from the client or subsystem lookups hides the item, whereas a
			// missing bundle or key leaves it visible because ret is still true when that
			// exception is caught.
			ret = false;
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(
				CLASS_NAME,
				"isSAVisible",
				new Boolean(ret));
		return ret;
	}

}
