/*
 * Runs a background thread that wakes every 10 seconds and scans the temporary users held by
 * AppletUserManager. It removes any user who is not logged in and was registered more than 5
 * minutes ago. start launches the thread only when none is recorded. stop clears monitorThread and
 * wakes the wait, so the run loop exits on its next check.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.util.GregorianCalendar;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * アプレットユーザのタイムアウトを監視する。
 * タイムアウトの判断が必要なユーザは、「一時利用ユーザ」、かつ、現在ログイン中でないユーザである。
 * タイムアウトが発生したユーザは自動的にリストから削除される。
 */
class AppletUserMonitor implements Runnable {

	public AppletUserMonitor(AppletUserManager uManager) {

		this.uManager = uManager;

		return;
	}


	public void run() {

		Thread thisThread = Thread.currentThread();
		// The loop runs only while this thread is still the one recorded. stop sets the field to
		// null and a later start replaces it, so an old thread ends on its next pass.
		while (thisThread == monitorThread) {
			waitInterval(); // MONITORING_INTERVAL分待つ
			Vector tempUserVector = uManager.getTemporaryUserVector();
			int size = tempUserVector.size();
			if (size == 0) {
				continue;
			}

			for (int i=0; i<size; i++) {
				AppletUserInfo userInfo = (AppletUserInfo)tempUserVector.elementAt(i);
				if (userInfo.getMainLoginCount() > 0){
					continue; // 現在ログイン中のユーザは、削除することができない
				}
				// A user registered at time t becomes removable after t + 300000 ms. Because the
				// scan runs every 10 s, removal can come up to about 10 s after that.
				if (userInfo.getRegisteredTimeMillis() + AUTODELETE_LIMIT < (new GregorianCalendar()).getTimeInMillis()) {
					// 現在時刻が AUTODELETE_LIMIT を超えていたら削除
					DiskArrayServerUtilities.outputLog("[AppletUserMonitor] Over time limit. Removing user...");
					try {
						// ユーザを削除
						uManager.removeUser(userInfo.getUserId(), userInfo.getPassword());
						DiskArrayServerUtilities.outputLog("[AppletUserMonitor] Removed user.");
					} catch (DiskArrayException e) {
						// A failed removal is only logged, and the user is checked again on the
						// next pass.
						DiskArrayServerUtilities.outputLog("[AppletUserMonitor] Failed to remove user.");
					}
				}
			}
		}

		return;
	}


	public void start() {
    	if (monitorThread == null) {
    		DiskArrayServerUtilities.outputLog("[AppletUserMonitor] Thread start.");
    		monitorThread = new Thread(this);
    		monitorThread.start();
    	}

    	return;
    }


	public void stop() {
		DiskArrayServerUtilities.outputLog("[AppletUserMonitor] Thread stop.");
		// Clearing the field first makes the loop condition false. The notify below then cuts the
		// current wait short instead of letting it run out.
		monitorThread = null;
		synchronized (this) {
			this.notify();
		}
		return;
	}


	private void waitInterval() {

		synchronized (this) {
			try {
				// A notify or an interrupt ends the wait early, and the loop then rechecks
				// monitorThread.
				this.wait(MONITORING_INTERVAL);
		    } catch (InterruptedException e) {
		    	// 何もしない
		    }
		}

		return;
	}


	// 変数
	private AppletUserManager uManager;
    private Thread monitorThread = null;

    private static final int MONITORING_INTERVAL = 10 * 1000;
    private static final int AUTODELETE_LIMIT = 5 * 60 * 1000; // 自動削除限界時間msec
}
