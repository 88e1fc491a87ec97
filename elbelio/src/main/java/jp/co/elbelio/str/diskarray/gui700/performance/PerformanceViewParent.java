package jp.co.elbelio.str.diskarray.gui700.performance;

import jp.co.elbelio.str.diskarray.PerformanceCollectGraphInfo;

/**
 * The graph tab that holds the select-info panel and the main panel of the performance monitor:
 * PerformanceViewPanel2 of the DF700 dialog and PerformanceViewPanel of the DF500/DF600 dialog.
 */
public interface PerformanceViewParent {

	PerformanceCollectGraphInfo getLatestData();

	boolean getLatestSkipStatus();

	Object getSyncObject();

	/** The lock under which the start and end buttons act. */
	Object getLockObject();

	boolean isVisible();

	boolean isShowing();

	void updateYAxis();

	void updateGraphTitle();

	void displayChart(boolean historyChart);

	void startButtonPressed();

	void endButtonPressed();

	PerformanceViewMainPanel2 getMainPanel();

	PerformanceViewSelectInfoPanel2 getSelectInfoPanel();

	/** Whether the selected tree node can be monitored; the DF500/DF600 tab has no other node. */
	default boolean isValidCurrentTreeNode() {
		return true;
	}
}
