/*
 * Checks two things. First, a DiskArrayException that callAPI throws on its first run reaches the
 * caller with its code, and a later startCall on the same runner succeeds. Second, a caller that
 * is already interrupted still waits for callAPI to finish and keeps its interrupt flag.
 */
package jp.co.elbelio.str.diskarray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * APICallerRunner.startCall runs callAPI on its own thread, waits for it and rethrows its
 * DiskArrayException on the calling thread.
 */
public class APICallerRunnerTest {

    @Test(timeout = 10000)
    public void errorIsRethrownAndClearedOnTheNextCall() throws DiskArrayException {
        // A one-element array, so the anonymous runner can count its runs.
        final int[] calls = {0};
        APICallerRunner runner = new APICallerRunner() {
            public void callAPI() throws DiskArrayException {
                calls[0]++;
                if (calls[0] == 1) {
                    throw new DiskArrayException(45072);
                }
                setObjectArray(new Object[] {"ok"});
            }
        };
        try {
            APICallerRunner.startCall(runner);
            fail("no exception");
        } catch (DiskArrayException e) {
            assertEquals(45072, e.getCode());
        }
        // The second run (calls[0] is 2) does not throw, so this passes only if the earlier error
        // is not raised again.
        APICallerRunner.startCall(runner);
        assertEquals("ok", runner.getObjectArray()[0]);
    }

    @Test(timeout = 10000)
    public void interruptedCallerStillWaitsAndKeepsItsInterrupt() throws DiskArrayException {
        APICallerRunner runner = new APICallerRunner() {
            public void callAPI() {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // If the interrupt reached the worker thread, no result is set and the "done"
                    // check below fails.
                    return;
                }
                setObjectArray(new Object[] {"done"});
            }
        };
        Thread.currentThread().interrupt();
        APICallerRunner.startCall(runner);
        // Thread.interrupted also clears the flag, so it does not leak into later tests.
        assertTrue(Thread.interrupted());
        assertEquals("done", runner.getObjectArray()[0]);
    }
}
